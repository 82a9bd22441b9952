package com.dalvato.commons.plugin.exception;

/**
 * Checked exception of the plugin operations.
 */
public class ComputeException extends Exception
{
    private static final long serialVersionUID = 4861307227410652191L;

    /**
     * Creates an exception with the given message and cause.
     */
    public ComputeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
