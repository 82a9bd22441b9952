package com.dalvato.commons.plugin.internal;

import com.dalvato.commons.plugin.UnsupportedOperation;
import com.dalvato.commons.plugin.predicate.MethodNameEquivalence;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Answers whether the plugin supports the operation named after the called method.
 */
public class TryInvocationHandler implements InvocationHandler
{
    /** The plugin instance, null for a type that is not loaded. */
    private final Object plugin;

    /** The plugin type asked for. */
    private final String type;

    /** The generic plugin class, whose methods are not implementations of the operations. */
    private final Class<?> genericPluginClass;

    /**
     * @param plugin the plugin instance, or null.
     * @param type the plugin type.
     * @param genericPluginClass the generic plugin class.
     */
    public TryInvocationHandler(final Object plugin, final String type,
        final Class<?> genericPluginClass)
    {
        this.plugin = plugin;
        this.type = type;
        this.genericPluginClass = genericPluginClass;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args)
    {
        if (plugin == null)
            return false;

        for (Method m : plugin.getClass().getMethods())
        {
            if (!MethodNameEquivalence.INSTANCE.equivalent(method, m) || m.isSynthetic()
                || m.isBridge() || m.getDeclaringClass().equals(genericPluginClass))
                continue;

            UnsupportedOperation unsupported = m.getAnnotation(UnsupportedOperation.class);
            if (unsupported == null || (unsupported.types().length != 0
                && !Arrays.asList(unsupported.types()).contains(type)))
                return true;
        }
        return false;
    }
}
