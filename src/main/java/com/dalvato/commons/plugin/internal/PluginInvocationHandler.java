package com.dalvato.commons.plugin.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs each call on the plugin. An exception thrown by the plugin reaches the caller as itself.
 */
public class PluginInvocationHandler implements InvocationHandler
{
    /** The plugin instance. */
    protected final Object plugin;

    /**
     * @param plugin the plugin instance the calls run on.
     */
    public PluginInvocationHandler(final Object plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args)
        throws Throwable
    {
        try
        {
            return method.invoke(plugin, args);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }
    }
}
