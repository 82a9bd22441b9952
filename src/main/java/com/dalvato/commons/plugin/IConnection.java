package com.dalvato.commons.plugin;

import com.dalvato.commons.model.ConnectionData;
import com.dalvato.commons.plugin.exception.ComputeException;

/**
 * The connection object used to connect to the device.
 *
 */
public interface IConnection
{
    /**
     * Connects to the device using the connection data.
     */
    public void connect(final ConnectionData data) throws ComputeException;

    /**
     * Disconnects from the device.
     */
    public void disconnect() throws ComputeException;

    /**
     * Support two kind of connection behavior. Stateful, reusing same connection or stateless
     * create a new connection for each interation with the device.
     * 
     * @return if a connection is able to reutilised.
     */
    default boolean reusable()
    {
        // Defaults to not reusable, so a new connection is made for each interaction.
        return false;
    }

    /**
     * If connection is reusable this method is called to check if the connection is broken.
     * 
     * @return true if is still available to be used.
     */
    default boolean check()
    {
        // Defaults to false, meaning the connection is not usable. Reusable connections should
        // override this.
        return false;
    }
}
