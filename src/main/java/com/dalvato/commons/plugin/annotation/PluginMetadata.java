package com.dalvato.commons.plugin.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a plugin class: the types it serves and their friendly names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginMetadata
{
    /**
     * @return the types served by the plugin.
     */
    String[] type();

    /**
     * @return the friendly name of each type, at the type's index.
     */
    String[] friendlyName();
}
