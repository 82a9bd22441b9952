package com.dalvato.commons.plugin.exception;

/**
 * A plugin failure, described by its {@link HypervisorPluginError}.
 */
public class HypervisorPluginException extends ComputeException
{
    private static final long serialVersionUID = -3526470325207916683L;

    /** The plugin error. */
    private final HypervisorPluginError error;

    /**
     * Creates an exception for the given error.
     */
    public HypervisorPluginException(final HypervisorPluginError error)
    {
        this(error, null, null);
    }

    /**
     * Creates an exception for the given error with a detail message.
     */
    public HypervisorPluginException(final HypervisorPluginError error, final String message)
    {
        this(error, message, null);
    }

    /**
     * Creates an exception for the given error with a detail message and its cause.
     */
    public HypervisorPluginException(final HypervisorPluginError error, final String message,
        final Throwable cause)
    {
        super(error.getCode() + " " + error.getMessage() + (message != null ? ": " + message : ""),
            cause);
        this.error = error;
    }

    /**
     * Creates an exception for a failure that the plugin did not handle.
     */
    public HypervisorPluginException(final Throwable cause)
    {
        this(HypervisorPluginError.INTERNAL_PLUGIN_ERROR, cause.getMessage(), cause);
    }

    /**
     * @return the plugin error.
     */
    public HypervisorPluginError getError()
    {
        return error;
    }
}
