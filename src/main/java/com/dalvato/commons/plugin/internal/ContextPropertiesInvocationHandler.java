package com.dalvato.commons.plugin.internal;

import java.lang.reflect.Method;

/**
 * Answers each call with the plugin's public method of the same name and parameter types, or null
 * where the plugin has none.
 */
public class ContextPropertiesInvocationHandler extends PluginInvocationHandler
{
    /**
     * @param plugin the plugin instance that holds the context properties.
     */
    public ContextPropertiesInvocationHandler(final Object plugin)
    {
        super(plugin);
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args)
        throws Throwable
    {
        Method property;
        try
        {
            property = plugin.getClass().getMethod(method.getName(), method.getParameterTypes());
        }
        catch (NoSuchMethodException e)
        {
            return null;
        }
        return super.invoke(proxy, property, args);
    }
}
