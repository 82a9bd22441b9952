/*
 * Exercises AbstractPluginManager through test plugin classes. The tests cover which types load
 * and which are refused at construction, calls to the plugin for a type, and the white list. They
 * also cover support questions, context properties, metadata, constraints, connections, and the
 * per-interface list of unsupported operations. JUnit makes a new test instance per test, so each
 * test gets a fresh manager built over GenericTestPlugin and white-list changes do not carry over.
 */
package com.dalvato.commons.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvato.backup.plugin.exception.BackupPluginException;
import com.dalvato.commons.model.ConnectionData;
import com.dalvato.commons.model.enumerator.ConstraintKey;
import com.dalvato.commons.plugin.annotation.PluginMetadata;
import com.dalvato.commons.plugin.exception.ComputeException;
import com.dalvato.commons.plugin.exception.HypervisorPluginError;
import com.dalvato.commons.plugin.exception.HypervisorPluginException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The plugin manager's jobs, through test plugins registered for ServiceLoader.
 */
public class PluginManagerTest
{
    /** The plugin interface of the tests. */
    public interface TestPlugin<C extends IConnection> extends Pluggable
    {
        String echo(C connection, String text) throws ComputeException;

        String deploy();

        String snapshot();
    }

    /** The operations asked by isSupported. */
    public interface TestIsSupported
    {
        /**
         * Each method is named after a TestPlugin operation; TryInvocationHandler matches by name
         * alone and answers whether the type's plugin implements it.
         */
        boolean echo();

        boolean deploy();

        boolean snapshot();
    }

    /** The context properties of the tests. */
    public interface TestContextProperties
    {
        /**
         * Each property is read by calling the plugin's public method of the same name; GoodPlugin
         * has no zone method, so zone reads as null.
         */
        String region();

        String zone();
    }

    /** A second plugin interface, where two plugins serve the same type. */
    public interface DuplicatedPlugin<C extends IConnection> extends Pluggable
    {
    }

    /** The generic plugin class: its operations are not implemented. */
    public abstract static class GenericTestPlugin<C extends IConnection> implements TestPlugin<C>
    {
        /**
         * Methods declared in the generic plugin class do not count as implementations, so deploy
         * stays unsupported for a plugin that only inherits it.
         */
        @Override
        public String deploy()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String snapshot()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void validateConfiguration()
        {
        }
    }

    /**
     * Keeps the data given to connect so that GoodPlugin.echo can read the endpoint; disconnect
     * drops it.
     */
    public static class TestConnection implements IConnection
    {
        private ConnectionData data;

        @Override
        public void connect(final ConnectionData data)
        {
            this.data = data;
        }

        @Override
        public void disconnect()
        {
            data = null;
        }
    }

    /**
     * Serves A and B; snapshot is marked unsupported for B in region r1, while A still supports
     * it.
     */
    @PluginMetadata(type = {"A", "B"}, friendlyName = {"Alpha", "Beta"})
    public static class GoodPlugin extends GenericTestPlugin<TestConnection>
    {
        @Override
        public String echo(final TestConnection connection, final String text)
            throws ComputeException
        {
            // A null text is refused with a BackupPluginException, which must reach the caller
            // unwrapped.
            if (text == null)
                throw new BackupPluginException(HypervisorPluginError.THURMAN2, "no text");
            return connection.data.getEndpoint() + " " + text;
        }

        @Override
        @UnsupportedOperation(types = "B", regions = "r1")
        public String snapshot()
        {
            return "snapshot";
        }

        // Not part of TestPlugin: it is found by name when the region context property is read for
        // A.
        public String region()
        {
            return "eu";
        }

        @Override
        public String getConstraint(final String key)
        {
            return ConstraintKey.HOST_CPU_RATIO.name().equals(key) ? "4" : null;
        }
    }

    /**
     * Its connection type argument is the IConnection interface, which cannot be instantiated; the
     * type still loads, but the test expects PLUGIN_NEW_INSTANCE_ERROR when a connection is opened
     * for BROKEN.
     */
    @PluginMetadata(type = "BROKEN", friendlyName = "Broken")
    public static class BrokenConnectionPlugin extends GenericTestPlugin<IConnection>
    {
        @Override
        public String echo(final IConnection connection, final String text)
        {
            return text;
        }
    }

    /** Names the plugin interface again, as its superclass does. */
    @PluginMetadata(type = "C", friendlyName = "Gamma")
    public static class RedeclaredPlugin extends BrokenConnectionPlugin
        implements TestPlugin<IConnection>
    {
    }

    /**
     * PluginMetadata is not marked inherited, so this class declares no type and adds none to the
     * supported set.
     */
    public static class NoMetadataPlugin extends BrokenConnectionPlugin
    {
    }

    /**
     * An empty friendlyName list leaves NONAME unloaded.
     */
    @PluginMetadata(type = "NONAME", friendlyName = {})
    public static class NoNamePlugin extends BrokenConnectionPlugin
    {
    }

    /**
     * validateConfiguration throws, and the test expects INVALID to stay unloaded rather than stop
     * the manager from being built.
     */
    @PluginMetadata(type = "INVALID", friendlyName = "Invalid")
    public static class InvalidPlugin extends BrokenConnectionPlugin
    {
        @Override
        public void validateConfiguration()
        {
            throw new IllegalStateException("missing setting");
        }
    }

    @PluginMetadata(type = "D", friendlyName = "D1")
    public static class FirstDuplicatedPlugin implements DuplicatedPlugin<TestConnection>
    {
        @Override
        public void validateConfiguration()
        {
        }
    }

    /**
     * Repeats type D of its superclass, so a manager for DuplicatedPlugin refuses to be built.
     */
    @PluginMetadata(type = "D", friendlyName = "D2")
    public static class SecondDuplicatedPlugin extends FirstDuplicatedPlugin
    {
    }

    /**
     * Builds the manager as an anonymous subclass; otherPluginTypes names types already served by
     * plugins of another interface, and a clash with a loaded type makes construction throw.
     */
    private static AbstractPluginManager<TestPlugin, TestIsSupported, TestContextProperties> manager(
        final Set<String> otherPluginTypes)
    {
        return new AbstractPluginManager<TestPlugin, TestIsSupported, TestContextProperties>(
            GenericTestPlugin.class, otherPluginTypes, TestPlugin.class, TestIsSupported.class,
            TestContextProperties.class)
        {
        };
    }

    private final AbstractPluginManager<TestPlugin, TestIsSupported, TestContextProperties> manager =
        manager(Collections.<String> emptySet());

    @Test
    public void loadsValidPluginsAndSkipsTheOthers()
    {
        // RedeclaredPlugin adds C; INVALID and NONAME are left out.
        assertEquals(Set.of("A", "B", "BROKEN", "C"), manager.getSupportedTypes());
        assertFalse(manager.isLoaded("INVALID"));
        assertFalse(manager.isLoaded("NONAME"));
        // The device interface is the simple name of the plugin interface class.
        assertEquals("TestPlugin", manager.getDeviceInterface());
        assertEquals(TestPlugin.class, manager.getDeviceInterfaceClass());
    }

    @Test
    public void refusesATypeServedTwiceOrByAnotherInterface()
    {
        // Object is the generic plugin class here; construction throws because two plugins serve
        // D.
        IllegalStateException twice = assertThrows(IllegalStateException.class,
            () -> new AbstractPluginManager<DuplicatedPlugin, TestIsSupported, TestContextProperties>(
                Object.class, Collections.<String> emptySet(), DuplicatedPlugin.class,
                TestIsSupported.class, TestContextProperties.class)
            {
            });
        assertEquals("A plugin for D has been already loaded", twice.getMessage());
        // B is already served by GoodPlugin, so reserving B for another interface fails.
        IllegalStateException other =
            assertThrows(IllegalStateException.class, () -> manager(Set.of("B")));
        assertEquals("A plugin implementing another interface for B has been already loaded",
            other.getMessage());
    }

    @Test
    public void callsThePluginByType() throws ComputeException
    {
        IConnection connection = manager.newConnectionData("A");
        connection.connect(new ConnectionData("http://a", "user", "pass", "A"));

        // The connection must be connected first, because echo reads its endpoint.
        assertEquals("http://a hi", manager.get("A").echo(connection, "hi"));
        assertTrue(manager.tryFind("B").isPresent());
        assertFalse(manager.tryFind("Z").isPresent());
        // get throws for an unknown type, where tryFind gives an empty Optional.
        assertThrows(IllegalStateException.class, () -> manager.get("Z"));
    }

    @Test
    public void aPluginExceptionReachesTheCallerAsItself()
    {
        // The connection is never connected, but the null text is refused before it is read; the
        // thrown exception arrives as itself, not wrapped.
        BackupPluginException e = assertThrows(BackupPluginException.class,
            () -> manager.get("A").echo(manager.newConnectionData("A"), null));
        assertEquals(HypervisorPluginError.THURMAN2, e.getError());
        assertEquals("PL-TH-2 Invalid request state: no text", e.getMessage());
    }

    @Test
    public void enablesASubsetAndAllAgain()
    {
        // Z is not loaded and is ignored, so only B stays enabled and A is no longer found.
        manager.setWhiteList(List.of("B", "Z"));
        assertEquals(Set.of("B"), manager.getSupportedTypes());
        assertFalse(manager.tryFind("A").isPresent());

        // Clearing the white list enables every loaded type again.
        manager.resetWhiteList();
        assertTrue(manager.isLoaded("A"));
    }

    @Test
    public void answersWhetherATypeSupportsAnOperation()
    {
        assertTrue(manager.isSupported("A").echo());
        // Only inherited from the generic plugin class.
        assertFalse(manager.isSupported("A").deploy());
        // Unsupported for B alone.
        assertTrue(manager.isSupported("A").snapshot());
        // B is listed in the annotation's types, so snapshot is unsupported there; an annotation
        // with no types would make it unsupported for every type.
        assertFalse(manager.isSupported("B").snapshot());
        // A type that is not loaded answers false for every operation.
        assertFalse(manager.isSupported("Z").echo());
    }

    @Test
    public void readsContextProperties()
    {
        assertEquals("eu", manager.contextProperties("A").region());
        // GoodPlugin has no zone method, so the property reads as null instead of failing.
        assertNull(manager.contextProperties("A").zone());
    }

    @Test
    public void readsMetadataAndFriendlyNames()
    {
        assertEquals("Beta", manager.getFriendlyName("B").get());
        // A's metadata is the whole annotation, which lists both types the class serves.
        assertEquals(2, manager.getPluginMetadata("A").get().type().length);
        assertFalse(manager.getFriendlyName("Z").isPresent());
    }

    @Test
    public void readsConstraintsWithTheKeyDefaults()
    {
        assertEquals("4", manager.getConstraintValue("A", ConstraintKey.HOST_CPU_RATIO));
        // Where the plugin answers null, the test expects the key's default instead, here and for
        // BROKEN.
        assertEquals("ISCSI,NFS",
            manager.getConstraintValue("A", ConstraintKey.EXTERNAL_STORAGE_SUPPORTED_PROTOCOLS));
        assertEquals("1", manager.getConstraintValue("BROKEN", ConstraintKey.HOST_CPU_RATIO));
        // getConstraints holds only the keys the plugin itself answers; a type that is not loaded
        // gives an empty map.
        assertEquals(Map.of(ConstraintKey.HOST_CPU_RATIO, "4"), manager.getConstraints("A"));
        assertTrue(manager.getConstraints("Z").isEmpty());
    }

    @Test
    public void opensANewConnectionPerCall() throws ComputeException
    {
        IConnection connection = manager.newConnectionData("A");
        assertTrue(connection instanceof TestConnection);
        // Each call creates a new TestConnection.
        assertNotSame(connection, manager.newConnectionData("A"));
    }

    @Test
    public void reportsAConnectionThatCannotBeOpened()
    {
        HypervisorPluginException notLoaded =
            assertThrows(HypervisorPluginException.class, () -> manager.newConnectionData("Z"));
        assertEquals(HypervisorPluginError.THURMAN0, notLoaded.getError());
        // A type that is not loaded gives THURMAN0, with the detail message made of Plugin type
        // and the type name.
        assertEquals("PL-TH-0 Hypervisor type not supported: Plugin type Z", notLoaded.getMessage());

        HypervisorPluginException broken = assertThrows(HypervisorPluginException.class,
            () -> manager.newConnectionData("BROKEN"));
        assertEquals(HypervisorPluginError.PLUGIN_NEW_INSTANCE_ERROR, broken.getError());
    }

    @Test
    public void listsUnsupportedOperationsPerInterfaceAndRegion()
    {
        // The expected map goes from each plugin interface name to each unsupported operation and
        // then to the regions in its annotation, so B lists snapshot with r1.
        assertEquals(
            ImmutableMap.of("TestPlugin", ImmutableMap.of("snapshot", ImmutableList.of("r1"))),
            manager.operations("B"));
        // A supports every operation, so its interface maps to an empty map; a type that is not
        // loaded gives an empty result.
        assertEquals(ImmutableMap.of("TestPlugin", ImmutableMap.of()), manager.operations("A"));
        assertTrue(manager.operations("Z").isEmpty());
    }
}
