/*
 * Checks the exception made from an unhandled failure: its error, its message, and that it keeps
 * the very same cause.
 */
package com.dalvato.backup.plugin.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalvato.commons.plugin.exception.HypervisorPluginError;

import org.junit.jupiter.api.Test;

public class BackupPluginExceptionTest
{
    @Test
    public void anUnhandledFailureIsAnInternalPluginError()
    {
        IllegalArgumentException cause = new IllegalArgumentException("bad size");
        BackupPluginException e = new BackupPluginException(cause);

        assertEquals(HypervisorPluginError.INTERNAL_PLUGIN_ERROR, e.getError());
        // The message is the error's code, a space, the error's text, then a colon and the cause's
        // message.
        assertEquals("PL-1 Internal hypervisor plugin error: bad size", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
