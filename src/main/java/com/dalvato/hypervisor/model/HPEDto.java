package com.dalvato.hypervisor.model;

import com.dalvato.commons.plugin.exception.HypervisorPluginError;

/**
 * A plugin error carried back in an asynchronous response.
 */
public class HPEDto
{
    public HypervisorPluginError error;

    public String message;

    public HPEDto()
    {
    }
}
