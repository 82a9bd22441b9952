/*
 * Exception type for the backup plugin that hands each constructor's arguments unchanged to
 * HypervisorPluginException, so an error can carry a HypervisorPluginError alone, with a message,
 * with a message and a cause, or only a cause.
 */
package com.dalvato.backup.plugin.exception;

import com.dalvato.commons.plugin.exception.HypervisorPluginError;
import com.dalvato.commons.plugin.exception.HypervisorPluginException;

public class BackupPluginException extends HypervisorPluginException
{
    private static final long serialVersionUID = -1690944478793534756L;

    public BackupPluginException(final HypervisorPluginError pluginError)
    {
        super(pluginError);
    }

    public BackupPluginException(final HypervisorPluginError pluginError, final String message)
    {
        super(pluginError, message);
    }

    public BackupPluginException(final HypervisorPluginError pluginError, final String message, final Throwable t)
    {
        super(pluginError, message, t);
    }

    public BackupPluginException(final Throwable cause)
    {
        super(cause);
    }
}
