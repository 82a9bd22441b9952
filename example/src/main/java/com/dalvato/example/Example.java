/*
 * Drives the example plugin manager from start to end. It prints each loaded type with its
 * friendly name, connects a connection for ALPHA, greets through that type's plugin and
 * disconnects. It then asks whether greet is supported and reads a constraint.
 */
package com.dalvato.example;

import com.dalvato.commons.model.ConnectionData;
import com.dalvato.commons.model.enumerator.ConstraintKey;
import com.dalvato.commons.plugin.IConnection;
import com.dalvato.commons.plugin.exception.ComputeException;

import java.util.TreeSet;

/**
 * Loads the example's plugin and uses it.
 */
public class Example
{
    /**
     * Needed because the manager hands back the raw ExamplePlugin type, so passing the connection
     * to greet is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static void main(final String[] args) throws ComputeException
    {
        ExamplePluginManager manager = new ExamplePluginManager();
        // The TreeSet sorts the types, so they always print in the same order.
        for (String type : new TreeSet<>(manager.getSupportedTypes()))
            System.out.println("Loaded " + type + ": " + manager.getFriendlyName(type).get());

        IConnection connection = manager.newConnectionData("ALPHA");
        connection.connect(new ConnectionData("https://alpha.example", "user", "secret", "ALPHA"));
        // connect must come first, since greet reads the endpoint that connect stored.
        System.out.println(manager.get("ALPHA").greet(connection, "world"));
        connection.disconnect();

        System.out.println("greet supported: " + manager.isSupported("ALPHA").greet());
        System.out.println("HOST_CPU_RATIO: "
            + manager.getConstraintValue("ALPHA", ConstraintKey.HOST_CPU_RATIO));
    }
}
