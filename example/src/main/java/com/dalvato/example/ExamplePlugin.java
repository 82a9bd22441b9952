package com.dalvato.example;

import com.dalvato.commons.plugin.IConnection;
import com.dalvato.commons.plugin.Pluggable;

/**
 * The example's plugin interface.
 *
 * @param <C> the connection class of the plugin.
 */
public interface ExamplePlugin<C extends IConnection> extends Pluggable
{
    /**
     * Greets someone through the connection.
     */
    String greet(final C connection, final String name);
}
