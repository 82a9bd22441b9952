package com.dalvato.commons.plugin;

import com.dalvato.commons.model.enumerator.ConstraintKey;
import com.dalvato.commons.plugin.annotation.PluginMetadata;
import com.dalvato.commons.plugin.exception.ComputeException;
import com.dalvato.commons.plugin.exception.HypervisorPluginError;
import com.dalvato.commons.plugin.exception.HypervisorPluginException;
import com.dalvato.commons.plugin.internal.ContextPropertiesInvocationHandler;
import com.dalvato.commons.plugin.internal.PluginInvocationHandler;
import com.dalvato.commons.plugin.internal.TryInvocationHandler;
import com.dalvato.commons.plugin.predicate.MethodNameEquivalence;
import com.fasterxml.classmate.ResolvedType;
import com.fasterxml.classmate.TypeResolver;
import com.google.common.base.Equivalence;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.reflect.Reflection;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generified plugin manager. Implement a new plugin manager just by
 * extending this class and defining the required types.
 *
 * @param <AbsPluginInterface> the abstraction interface used by plugins as entry point.
 * @param <AbsIsPluginSupported> the operations available to check if plugins are supported.
 * @param <AbsContextProperties> the operation available to read the context information of a plugin.
 */
public class AbstractPluginManager<AbsPluginInterface extends Pluggable,
    AbsIsPluginSupported,
    AbsContextProperties>
{
    /** The logger. */
    private static final Logger LOG = LoggerFactory.getLogger(AbstractPluginManager.class);

    /** Type resolver and cache. */
    private static final TypeResolver typeResolver = new TypeResolver();

    /** Control of plugins state. */
    private final PluginAccessControl plugins;

    /** Abstract interfaces. */
    private final Class<AbsPluginInterface> absPluginInterfaceClass;

    private final Class<AbsIsPluginSupported> absIsPluginSupportedClass;

    private final Class<AbsContextProperties> absContextPropertiesClass;

    /**
     * Passed to every TryInvocationHandler, including the one built for unknown types in
     * isSupported.
     */
    private Class<?> genericPluginClass;

    /**
     * Generic holder for the plugins loaded at runtime.
     */
    protected class LoadedAbsPlugin
    {
        /** The cached connection data implementation. */
        private final Class<IConnection> connectionClass;

        /** The proxy to the plugin instance. */
        private final AbsPluginInterface proxy;

        /** The metadata of the plugin instance. */
        private final PluginMetadata metadata;

        /** The plugin constraints. */
        private final Map<ConstraintKey, String> constraints;

        /** The isPluginSupported instance. */
        private final AbsIsPluginSupported triable;

        /** The context properties of the plugin. */
        private final AbsContextProperties contextProperties;

        /** The available operations in a region. */
        private final Map<String, Map<String, List<String>>> operations;

        /** Immutable instance of plugin. */
        LoadedAbsPlugin(final String type,
            final Class<IConnection> connectionClass,
            final AbsPluginInterface computableObject)
        {
            // One holder is built per declared type. The plugin instance and connection class are
            // shared across those types, but the triable proxy and operations are built for each
            // type.
            this.connectionClass = connectionClass;
            this.proxy =
                Reflection.newProxy(absPluginInterfaceClass,
                    new PluginInvocationHandler(computableObject));
            // loadPlugin only builds holders for classes carrying this annotation.
            this.metadata = computableObject.getClass().getAnnotation(PluginMetadata.class);
            this.triable =
                Reflection.newProxy(absIsPluginSupportedClass,
                    new TryInvocationHandler(computableObject, type, genericPluginClass));
            this.contextProperties =
                Reflection.newProxy(absContextPropertiesClass,
                    new ContextPropertiesInvocationHandler(computableObject));
            // Wrapped unmodifiable because getConstraints hands this map straight to callers.
            this.constraints = Collections.unmodifiableMap(loadConstraints(computableObject));
            // Computed per type, because UnsupportedOperation can be limited to some types.
            this.operations = getOperations(computableObject, type);
        }
    }

    /**
     * Internal class that controls the plugins loaded.
     */
    private class PluginAccessControl
    {
        /** All the loaded plugins. */
        private final Map<String, LoadedAbsPlugin> instances;

        /** Which of the loaded plugins are enabled. */
        private final Set<String> whiteList;

        /**
         * The loaded set is fixed from here on. The whitelist starts with every loaded type
         * enabled.
         */
        public PluginAccessControl(final Map<String, LoadedAbsPlugin> instances)
        {
            this.instances = Collections.unmodifiableMap(instances);
            // Synchronized because the whitelist can be replaced at runtime while other threads
            // read it.
            this.whiteList = Collections.synchronizedSet(new HashSet<String>(instances.keySet()));
        }

        /** Types of the loaded plugins. */
        public Set<String> loadedTypes()
        {
            synchronized (whiteList)
            {
                // Types that are whitelisted but have no loaded plugin are dropped. The result is
                // copied under the lock, so later whitelist changes don't show through it.
                return ImmutableSet.copyOf(Sets.intersection(whiteList, instances.keySet()));
            }
        }

        /** Check if there's a plugin for an hypervisor type. */
        public boolean has(final String type)
        {
            // A type must be both enabled and loaded. Whitelisting an unknown type has no effect.
            return this.whiteList.contains(type) && this.instances.containsKey(type);
        }

        /** Gets the plugin instance. */
        public Optional<LoadedAbsPlugin> tryGet(final String type)
        {
            return has(type) ? Optional.of(instances.get(type)) : Optional.<LoadedAbsPlugin> absent();
        }

        /** Set the enabled plugins. */
        public void setEnabledPlugins(final Collection<String> types)
        {
            // Clear and refill under the set's own monitor, the one contains() also takes, so
            // has() never sees the empty intermediate state.
            synchronized (whiteList)
            {
                whiteList.clear();
                whiteList.addAll(types);
            }
        }

        /** Enables all the loaded plugins. */
        public void enableAllPlugins()
        {
            setEnabledPlugins(instances.keySet());
        }
    }

    /**
     * Finds implementations through ServiceLoader. A plugin with bad metadata, failed validation
     * or an unresolvable type is logged and skipped. A duplicated type throws
     * IllegalStateException and aborts construction.
     */
    protected AbstractPluginManager(final Class<?> genericPluginClass,
        final Set<String> otherPluginTypes,
        final Class<AbsPluginInterface> absPluginInterfaceClass,
        final Class<AbsIsPluginSupported> absIsPluginSupportedClass,
        final Class<AbsContextProperties> absContextPropertiesClass)
    {
        this.genericPluginClass = genericPluginClass;
        this.absPluginInterfaceClass = absPluginInterfaceClass;
        this.absIsPluginSupportedClass = absIsPluginSupportedClass;
        this.absContextPropertiesClass = absContextPropertiesClass;

        Map<String, LoadedAbsPlugin> loadedPlugins = Maps.newHashMap();

        // ServiceLoader creates each provider while it is being iterated.
        for (AbsPluginInterface pluggable : ServiceLoader.load(absPluginInterfaceClass))
        {
            Optional<Map<String, LoadedAbsPlugin>> plugin = loadPlugin(pluggable);

            if (plugin.isPresent())
                add(loadedPlugins, plugin, otherPluginTypes);
        }

        this.plugins = new PluginAccessControl(loadedPlugins);
    }

    /**
     * @return the current hypervisor interface name.
     */
    public String getDeviceInterface()
    {
        return absPluginInterfaceClass.getSimpleName();
    }

    /**
     * @return the class of the current interface.
     */
    public Class<AbsPluginInterface> getDeviceInterfaceClass()
    {
        return absPluginInterfaceClass;
    }

    private void add(final Map<String, LoadedAbsPlugin> plugins,
        final Optional<Map<String, LoadedAbsPlugin>> plugin, final Set<String> otherPluginTypes)
    {
        for (Map.Entry<String, LoadedAbsPlugin> e : plugin.get().entrySet())
        {
            // Checked before put, otherwise a second plugin for the same type would silently
            // replace the first.
            checkDuplicatedPlugins(plugins, e.getKey(), otherPluginTypes);
            plugins.put(e.getKey(), e.getValue());
        }
    }

    private void checkDuplicatedPlugins(final Map<String, LoadedAbsPlugin> plugins,
        final String type, final Set<String> otherPluginTypes)
    {
        if (plugins.containsKey(type))
        {
            String message = String.format("A plugin for %s has been already loaded", type);
            LOG.error(message);
            throw new IllegalStateException(message);
        }

        // Types already served by plugins of another interface are fatal as well.
        if (otherPluginTypes.contains(type))
        {
            String message =
                String.format("A plugin implementing another interface "
                    + "for %s has been already loaded", type);
            LOG.error(message);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Gets the list of all the hypervisor types for which there is a plugin.
     */
    public Set<String> getSupportedTypes()
    {
        return plugins.loadedTypes();
    }

    /**
     * Enables a subset of plugins on-the-fly.
     * 
     * @param types The plugins to enable
     */
    public void setWhiteList(final Collection<String> types)
    {
        // Unknown types are kept but ignored by has(). An empty collection disables every plugin.
        plugins.setEnabledPlugins(types);
    }

    /**
     * Resets the enabled plugins.
     */
    public void resetWhiteList()
    {
        plugins.enableAllPlugins();
    }

    /**
     * Gets the plugin for the specified hypervisor type.
     * 
     * @param type hypervisor type to get the interface for.
     * @return plugin interface.
     */
    public AbsPluginInterface get(final String type)
    {
        // Throws for types that are not loaded or are disabled. tryFind is the non-throwing
        // variant.
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(type);

        if (!plugin.isPresent())
        {
            LOG.error("Trying to get the plugin instance for the non supported type {}", type);
            throw new IllegalStateException("Plugin " + type + " is not loaded!");
        }

        return plugin.get().proxy;
    }

    /**
     * Gets the plugin for the specified hypervisor type.
     *
     * @param type hypervisor type to get the interface for.
     * @return plugin interface.
     */
    public Optional<AbsPluginInterface> tryFind(final String type)
    {
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(type);

        if (!plugin.isPresent())
            return Optional.absent();

        return Optional.of(plugin.get().proxy);
    }

    /**
     * Check if a hypervisor type is supported.
     * 
     * @param type hypervisor type to check if is supported.
     * @return plugin interface.
     */
    public AbsIsPluginSupported isSupported(final String type)
    {
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(type);

        if (!plugin.isPresent())
        {
            LOG.error("Trying to check supported for the non supported type {}", type);

            // For unknown or disabled types this returns a handler with no plugin instead of
            // throwing. Its answers are up to TryInvocationHandler.
            return Reflection.newProxy(absIsPluginSupportedClass, new TryInvocationHandler(null, type,
                genericPluginClass));
        }

        return plugin.get().triable;
    }

    /**
     * Gets the context properties of a plugin.
     *
     * @param type hypervisor type to get the interface for.
     * @return the context properties interface.
     */
    public AbsContextProperties contextProperties(final String type)
    {
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(type);

        if (!plugin.isPresent())
        {
            LOG.error("Trying to get context properties for the non supported type {}", type);
            throw new IllegalStateException("Plugin " + type + " is not loaded!");
        }

        return plugin.get().contextProperties;
    }

    public Optional<PluginMetadata> getPluginMetadata(final String type)
    {
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(type);

        if (!plugin.isPresent())
        {
            LOG.warn("Trying to get the plugin metadata for the non supported hypervisor type {}", type);
            return Optional.absent();
        }

        return Optional.fromNullable(plugin.get().metadata);
    }

    public Optional<String> getFriendlyName(final String type)
    {
        Optional<PluginMetadata> metadata = getPluginMetadata(type);

        if (!metadata.isPresent())
        {
            LOG.warn("getFriendlyName: Trying to aquire name for an unloaded plugin");
            return Optional.absent();
        }

        // type and friendlyName are parallel arrays, and the name at the type's index is returned.
        // For example, type {"A","B"} with friendlyName {"a","b"} maps "B" to "b". friendlyName
        // must have at least as many entries as type.
        int typeIndex = Arrays.asList(metadata.get().type()).indexOf(type);

        return Optional.of(metadata.get().friendlyName()[typeIndex]);
    }

    public String getConstraintValue(final String hypervisorType,
        final ConstraintKey constraintKey)
    {
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(hypervisorType);

        if (plugin.isPresent())
        {
            String value = plugin.get().constraints.get(constraintKey);
            // The plugin's value wins. A missing key falls back to the key default, as for an
            // unloaded type.
            return value == null ? constraintKey.getDefaultValue() : value;
        }

        return constraintKey.getDefaultValue();
    }

    public Map<ConstraintKey, String> getConstraints(final String hypervisorType)
    {
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(hypervisorType);

        // Never null. Unknown or disabled types get an empty immutable map.
        return plugin.isPresent() ? plugin.get().constraints : ImmutableMap
            .<ConstraintKey, String> of();
    }

    public boolean isLoaded(final String hypervisorType)
    {
        return plugins.has(hypervisorType);
    }

    /**
     * Gets a new {@link IConnection} instance for the given plugin type.
     */
    public IConnection newConnectionData(final String type) throws ComputeException
    {
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(type);

        if (!plugin.isPresent())
        {
            LOG.error("Trying to get the connection instance for the non supported plugin type {}",
                type);
            throw new HypervisorPluginException(HypervisorPluginError.THURMAN0, "Plugin type "
                + type);
        }

        try
        {
            // A fresh instance on each call, built through the no-arg constructor. Any failure
            // becomes PLUGIN_NEW_INSTANCE_ERROR.
            return plugin.get().connectionClass.newInstance();
        }
        catch (Exception e)
        {
            LOG.error("Unable to create new plugin instance plugin type {}", type);
            throw new HypervisorPluginException(HypervisorPluginError.PLUGIN_NEW_INSTANCE_ERROR,
                "Plugin type " + type);
        }
    }

    /**
     * Returns absent instead of throwing, so one bad plugin does not stop the others from loading.
     * The result holds one entry per declared type.
     */
    protected Optional<Map<String, LoadedAbsPlugin>> loadPlugin(final AbsPluginInterface plugin)
        throws IllegalStateException
    {
        Optional<PluginMetadata> optionalMetadata = extractPluginMetadata(plugin);

        if (!optionalMetadata.isPresent())
        {
            LOG.error("The plugin {} has invalid format. {} annotation is missing. Ignoring this plugin",
                plugin.getClass().getName(), PluginMetadata.class.getName());
            return Optional.absent();
        }

        final PluginMetadata metadata = optionalMetadata.get();

        if (metadata.type().length == 0)
        {
            LOG.error("The type of the plugin {} is null or empty. Ignoring this plugin",
                plugin.getClass().getName());
            return Optional.absent();
        }

        if (metadata.friendlyName().length == 0)
        {
            LOG.error("The friendly name of the plugin {} is null or empty. Ignoring this plugin",
                new Object[] {metadata.type()});
            return Optional.absent();
        }

        /**
         * Do the plugin static (non blocking) configuration checks.
         */
        try
        {
            // Only IllegalStateException skips the plugin. Other runtime exceptions propagate out
            // of the manager constructor.
            validatePluginConfiguration(plugin);
        }
        catch (IllegalStateException e)
        {
            LOG.error("The plugin {} has invalid configuration: {}",
                String.join(",", metadata.type()),
                e.getMessage());
            return Optional.absent();
        }

        // resolves the Type.
        try
        {
            // Resolved once per plugin class and shared by all of its types.
            Class<IConnection> connectionClass = resolveIConnectionData(plugin.getClass());

            // build() throws if metadata.type() repeats a type. That failure is caught below and
            // the plugin is skipped.
            ImmutableMap.Builder<String, LoadedAbsPlugin> builder = ImmutableMap.builder();

            for (String pluginType : metadata.type())
            {
                LoadedAbsPlugin loadedPlugin = new LoadedAbsPlugin(pluginType, connectionClass, plugin);
                builder.put(pluginType, loadedPlugin);
                LOG.debug("Loaded plugin for type {}", pluginType);
            }
            return Optional.of(builder.build());

        }
        catch (Exception e)
        {
            LOG.error("Unable to load plugin for type {}", String.join(",", metadata.type()), e);
            return Optional.absent();
        }
    }

    /**
     * Hook for subclasses. Throwing IllegalStateException makes loadPlugin skip the plugin.
     */
    protected void validatePluginConfiguration(final AbsPluginInterface plugin)
    {
        plugin.validateConfiguration();
    }

    private Optional<PluginMetadata> extractPluginMetadata(final Pluggable plugin)
    {
        return Optional.fromNullable(plugin.getClass().getAnnotation(PluginMetadata.class));
    }

    private Map<ConstraintKey, String> loadConstraints(final Pluggable plugin)
    {
        Map<ConstraintKey, String> constraints = Maps.newHashMap();

        // Only non-null values are stored, so absent keys fall back to the key default in
        // getConstraintValue.
        for (ConstraintKey key : ConstraintKey.values())
        {
            // The plugin is asked with the enum constant name as the key.
            String value = plugin.getConstraint(key.name());
            if (value != null)
                constraints.put(key, value);
        }

        return constraints;
    }

    @SuppressWarnings("unchecked")
    private Class<IConnection> resolveIConnectionData(final Type hclass)
        throws HypervisorPluginException
    {
        // Resolves the type arguments the plugin class binds to the plugin interface. For example,
        // implementing Iface<MyConn> yields [MyConn]. Anything other than exactly one argument
        // throws THURMAN0.
        List<ResolvedType> rt =
            typeResolver.resolve(hclass).typeParametersFor(absPluginInterfaceClass);

        if (rt == null || rt.size() != 1)
            throw new HypervisorPluginException(HypervisorPluginError.THURMAN0, hclass.toString());

        return (Class<IConnection>) rt.get(0).getErasedType();
    }

    /**
     * @param type that we want to obtain the not allowed operations.
     * @return map of not allowed region operations of the desire type per plugin interface and
     *         region operation.
     */
    public Map<String, Map<String, List<String>>> operations(final String type)
    {
        // Unknown or disabled types get an empty map.
        Optional<LoadedAbsPlugin> plugin = plugins.tryGet(type);

        if (!plugin.isPresent())
        {
            return ImmutableMap.of();
        }
        return plugin.get().operations;
    }

    /**
     * Get unsupported operations per region.
     * 
     * @param plugin to know which region operations methods are implemented.
     * @param type to know which are the unsupported method (annotated with {@link UnsupportedOperation} on the desire type.
     */
    private Map<String, Map<String, List<String>>> getOperations(final Pluggable plugin,
        final String type)
    {
        // Outer key is the simple name of each interface in the hierarchy. Inner key is a method
        // name, mapped to its unsupported regions. For example, deploy annotated with types {"X"}
        // and regions {"r1"} gives {"Iface": {"deploy": ["r1"]}} for type X.
        ImmutableMap.Builder<String, Map<String, List<String>>> operations = ImmutableMap.builder();
        // Wrapped with MethodNameEquivalence so the membership test below uses that equivalence
        // instead of Method.equals.
        ImmutableList<Equivalence.Wrapper<Method>> list =
            FluentIterable.from(Lists.newArrayList(plugin.getClass().getMethods()))
                .transform(MethodNameEquivalence.WRAP).toList();

        // Superclass interfaces come first, then the class's own. Only interfaces named directly
        // in implements clauses are included, not their super-interfaces. An interface named
        // again lower in the hierarchy is taken once.
        for (Class<?> clazz : ImmutableSet.copyOf(hyerarchyInterfaces(plugin.getClass())))
        {
            Set<Equivalence.Wrapper<Method>> interfaceMethods =
                FluentIterable.from(Sets.<Method> newHashSet(clazz.getMethods()))
                    .transform(MethodNameEquivalence.WRAP).toSet();

            // Select the methods defined in the plugin that matches with the method defined in the
            // interface.
            Iterable<Equivalence.Wrapper<Method>> elegibleMethods =
                Iterables.filter(list, Predicates.in(interfaceMethods));

            ImmutableMap.Builder<String, List<String>> unsupporteds = ImmutableMap.builder();

            for (Equivalence.Wrapper<Method> wrapper : elegibleMethods)
            {
                Method m = wrapper.get();

                // Bridge and synthetic methods are skipped, so each method is judged by the
                // annotation on its declared implementation.
                if (m.isSynthetic() || m.isBridge())
                    continue;

                if (m.isAnnotationPresent(UnsupportedOperation.class))
                {
                    final UnsupportedOperation unsupported =
                        m.getAnnotation(UnsupportedOperation.class);

                    // An empty types list means the method is unsupported for every plugin type.
                    if (unsupported.types().length == 0 || Arrays.asList(unsupported.types()).contains(type))
                        unsupporteds.put(m.getName(), ImmutableList.copyOf(unsupported.regions()));
                }
            }

            // Interfaces without unsupported methods still get an empty entry.
            operations.put(clazz.getSimpleName(), unsupporteds.build());
        }

        return operations.build();
    }

    /**
     * @return list of the interfaces implemented by the plugin in its hierarchy.
     */
    private List<Class<?>> hyerarchyInterfaces(final Class<?> plugin)
    {
        List<Class<?>> interfaces = new ArrayList<>();
        // Recursion ends at the class whose superclass is null.
        if (plugin.getSuperclass() != null)
            interfaces.addAll(hyerarchyInterfaces(plugin.getSuperclass()));
        interfaces.addAll(Arrays.asList(plugin.getInterfaces()));
        return interfaces;
    }
}
