package com.dalvato.example;

/**
 * The operations whose support can be asked, named after the plugin's methods.
 */
public interface IsExampleSupported
{
    boolean greet();
}
