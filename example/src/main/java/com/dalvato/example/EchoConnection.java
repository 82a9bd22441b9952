package com.dalvato.example;

import com.dalvato.commons.model.ConnectionData;
import com.dalvato.commons.plugin.IConnection;

/**
 * The connection of the echo plugin: it keeps the endpoint it was given.
 */
public class EchoConnection implements IConnection
{
    /** The endpoint connected to. */
    String endpoint;

    @Override
    public void connect(final ConnectionData data)
    {
        endpoint = data.getEndpoint();
    }

    @Override
    public void disconnect()
    {
        endpoint = null;
    }
}
