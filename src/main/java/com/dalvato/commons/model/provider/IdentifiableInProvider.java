package com.dalvato.commons.model.provider;

/**
 * Represents any resource in DB that have some physical reference in the hypervisor. 
 */
public interface IdentifiableInProvider
{
    /**
     * Identifier of this resource as known on the hypervisor or provider side.
     */
    String getProviderId();
}
