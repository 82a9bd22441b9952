/*
 * One class serving both ALPHA and BETA: greet joins the name with the endpoint the connection
 * stored on connect, and getConstraint answers a single key.
 */
package com.dalvato.example;

import com.dalvato.commons.model.enumerator.ConstraintKey;
import com.dalvato.commons.plugin.annotation.PluginMetadata;

/**
 * A plugin for two types, registered in META-INF/services.
 */
@PluginMetadata(type = {"ALPHA", "BETA"}, friendlyName = {"Alpha cloud", "Beta cloud"})
public class EchoPlugin implements ExamplePlugin<EchoConnection>
{
    @Override
    public void validateConfiguration()
    {
    }

    @Override
    public String greet(final EchoConnection connection, final String name)
    {
        return "Hello " + name + " from " + connection.endpoint;
    }

    @Override
    public String getConstraint(final String key)
    {
        // Any other key gets null; a null key is accepted because equals is called on the
        // constant's name, not on the key.
        return ConstraintKey.HOST_CPU_RATIO.name().equals(key) ? "4" : null;
    }
}
