/*
 * Any type that exposes a vdc provider id through one getter.
 */
package com.dalvato.commons.model;

public interface WithVdcProviderId
{
    public String getVdcProviderId();
}
