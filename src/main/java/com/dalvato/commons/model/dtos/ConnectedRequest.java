/*
 * Base request carrying the ConnectionData that says which hypervisor to reach and with which
 * credentials.
 */
package com.dalvato.commons.model.dtos;

import com.dalvato.commons.model.ConnectionData;

public class ConnectedRequest
{
    public ConnectionData connection;

    public ConnectedRequest()
    {
    }
}
