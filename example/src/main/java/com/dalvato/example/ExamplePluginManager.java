/*
 * Plugin manager for the example, fixing the three type parameters of the generic manager.
 */
package com.dalvato.example;

import com.dalvato.commons.plugin.AbstractPluginManager;

import java.util.Collections;

/**
 * The plugin manager of the example's plugins.
 */
@SuppressWarnings("rawtypes")
public class ExamplePluginManager
    extends AbstractPluginManager<ExamplePlugin, IsExampleSupported, ExampleContextProperties>
{
    public ExamplePluginManager()
    {
        // ExamplePlugin is passed as the generic plugin class and also as the interface; the empty
        // set reserves no types for plugins of another interface.
        super(ExamplePlugin.class, Collections.<String> emptySet(), ExamplePlugin.class,
            IsExampleSupported.class, ExampleContextProperties.class);
    }
}
