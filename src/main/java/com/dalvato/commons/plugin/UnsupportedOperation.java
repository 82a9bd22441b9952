package com.dalvato.commons.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a plugin method as not supported.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UnsupportedOperation
{
    /**
     * @return the plugin types where the operation is not supported; none means every type.
     */
    String[] types() default {};

    /**
     * @return the regions where the operation is not supported.
     */
    String[] regions() default {};
}
