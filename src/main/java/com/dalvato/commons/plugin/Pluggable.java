package com.dalvato.commons.plugin;

import java.io.Closeable;
import java.io.IOException;

/**
 * Plugin entry point. It is Closeable so plugins can release their resources.
 */
public interface Pluggable extends Closeable
{
    /**
     * Validates the plugin configuration.
     *
     * @throws IllegalStateException when the configuration is not correct.
     */
    void validateConfiguration() throws IllegalStateException;

    /**
     * Gets a configuration constraint.
     */
    default String getConstraint(String key)
    {
        // Null means the plugin gives no value, and the manager then uses the key default.
        return null;
    }

    /**
     * No-op by default, for plugins that hold no resources.
     */
    @Override
    default void close() throws IOException
    {
    }
}
