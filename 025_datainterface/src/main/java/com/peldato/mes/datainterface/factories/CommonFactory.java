/*
 * Builds handler objects by reflection from class names, wires each handler's required handlers
 * into it, then configures and initialises them, caching the results. The maps are all keyed
 * "className@instanceName", except singletonHandlers, which is keyed by class name alone and
 * shared by every instance. get creates one handler and, when asked, its annotated handlers
 * recursively through getHandler, which calls get again. deepCreate first creates the whole tree
 * of required handlers through createNamedHandlers and registerActiveHandler, recording who needs
 * whom in a dependency map. It then configures handlers in dependency order and calls their init
 * hooks last. setDataInterfaceConfiguration should run before creation that reads handler names
 * from the configuration.
 */
package com.peldato.mes.datainterface.factories;

import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The casts to K are unchecked. A loaded class that is not an AConfigurableHandler therefore fails
 * with ClassCastException when the new object is assigned, and the creation paths report that as
 * FactoryException.
 */
public class CommonFactory<K extends AConfigurableHandler> extends AConfigurableHandler {

    private static final String LOGGER = CommonFactory.class.getSimpleName();
    /**
     * Handlers created for the current deepCreate instance whose dependencies are not yet
     * configured. Entries move out once their keys appear in configuredHandlers.
     */
    private Map<String, Object> unconfiguredHandlers;
    /**
     * Configured handlers of the current instance. deepCreate clears this map when it switches to
     * another instance name.
     */
    private Map<String, Object> configuredHandlers = new HashMap<String, Object>();
    /**
     * Every registered non-singleton handler, plus singletons configured in deepCreate's
     * dependency loop. Nothing shown clears it, so it keeps handlers of all instances for
     * getAllSmtConfigurations and getHandlersOfType.
     */
    private Map<String, Object> allRegisteredHandlers;
    /**
     * Shared objects keyed by class name only. They survive instance switches, and get returns
     * them for any instance name.
     */
    private Map<String, Object> singletonHandlers;
    /**
     * The instance name deepCreate last worked on. A different name resets the per-instance maps.
     */
    private Object currentInstanceName;

    /**
     * constructor
     */
	public CommonFactory() {
        unconfiguredHandlers = new HashMap<String, Object>();
        singletonHandlers = new HashMap<String, Object>();
        allRegisteredHandlers = new HashMap<String, Object>();
    }

    /**
     * Configures and then initialises each handler in configuredHandlers. A failure is logged per
     * handler, so the remaining handlers are still processed.
     */
    @AInit
    protected void atInitFactory() {
        for (Object o : configuredHandlers.values()) {
            if (o instanceof AConfigurableHandler) {
                try {
                    ((AConfigurableHandler) o).configure();
                    ((AConfigurableHandler) o).callAtInit();
                } catch (Exception iae) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "instance of  not created: " + iae.getMessage(), iae);
                }
            }
        }
    }
    /**
     * set the @Link Toolbox object
     * @param toolbox
     */
    public void setToolbox(Toolbox toolbox) {
        // Stored under the class name, so a handler that requires Toolbox is wired with this
        // object instead of a new one.
        singletonHandlers.put(Toolbox.class.getName(), toolbox);
    }

    /**
     * sets the DataInterfaceServices
     * @param services
     */
    public void setDataInterfaceServices(DataInterfaceServices services) {
        singletonHandlers.put(DataInterfaceServices.class.getName(), services);
    }

    /**
     * sets the DataInterfaceConfiguration 
     * @param configuration
     */
    public void setDataInterfaceConfiguration(DataInterfaceConfiguration configuration) {
        // The configuration is kept on the factory itself, because getHandler and
        // createNamedHandlers read handler class names from it via getConfiguration.
        setConfiguration(configuration);
        singletonHandlers.put(DataInterfaceConfiguration.class.getName(), configuration);
        // Each singleton handler, including ones registered earlier, is marked -5, handed the new
        // configuration, then reconfigured and reinitialised. A failing handler is logged and the
        // loop continues with the others.
        for (Object x : singletonHandlers.values()) {
            if (x instanceof AConfigurableHandler) {
                ((AConfigurableHandler) x).setConfigurationResult(-5);
                try {
                    ((AConfigurableHandler) x).setHandler(configuration, DataInterfaceConfiguration.class);
                    ((AConfigurableHandler) x).configure();
                    ((AConfigurableHandler) x).callAtInit();
                } catch (Exception e) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "unable to set DataIntConfig", e);
                }
            }
        }
    }

    /**
     * get the handler for the className. if handler is not available, instantiate it by reflection
     * @param className
     * @param instanceName
     * @param deepCreate
     * @return
     * @throws FactoryException
     */

    public K get(String className, String instanceName, boolean deepCreate) throws FactoryException {
        // Resolution order: a singleton registered under the class name wins for any instance,
        // then a cached handler for "className@instanceName", otherwise a new object is built.
        if (className == null) {
            throw new FactoryException("Can not create for classname null");
        }
        String key = className + "@" + instanceName;
        // Only singletons that are AConfigurableHandler instances are returned here. Other objects
        // stored by the setters fall through to creation.
        if (singletonHandlers.get(className) instanceof AConfigurableHandler) {
            return (K) singletonHandlers.get(className);
        }
        if (configuredHandlers.containsKey(key)) {
            K tempInstance = (K) configuredHandlers.get(key);
            LogHandler.log(LOGGER, LogLevel.DEBUG, "reuse previously created handler for {0}", tempInstance.getClass().getSimpleName());
            // A cached handler whose last configuration failed (-1) gets its default handlers set
            // and is configured and initialised again on every reuse. A failure there is rethrown
            // as FactoryException.
            if (tempInstance.getConfigurationResult() == -1) {
                try {
                    setDefaultHandlers(tempInstance);
                    tempInstance.configure();
                    tempInstance.callAtInit();
                } catch (Exception iae) {
                    throw new FactoryException("instance of " + className + " not created: " + iae.getMessage());
                }
            }
            return tempInstance;
        }

        try {
            LogHandler.log(LOGGER, LogLevel.TRACE, "before locating class " + className);
            Class<K> clazz = (Class<K>) Class.forName(className);
            Constructor<K> constructor = null;
            Object[] actualArguments = null;
            try {
                // Creation needs a public no-argument constructor. actualArguments is an empty
                // array, so newInstance passes no arguments.
                constructor = clazz.getConstructor();
                actualArguments = new Object[0];
            } catch (NoSuchMethodException nsme) {
                LogHandler.log(LOGGER, LogLevel.WARN, "missing constructor", nsme);
                constructor = clazz.getConstructor();
            }
            constructor.setAccessible(true);
            K tempInstance = constructor.newInstance(actualArguments);
            LogHandler.log(LOGGER, LogLevel.INFO, "{0}: handler {1} created", instanceName, clazz.getSimpleName());

            tempInstance.setInstanceName(instanceName);
            // Default handlers come only from configuredHandlers entries under the bare key
            // "className@" (see getDefaultHandlerForType). Missing ones are logged, not fatal.
            setDefaultHandlers(tempInstance);
            // Resets the text so that createHandlers can append one status line per injected
            // handler.
            tempInstance.setConfigurationText("");
            // With deepCreate, each @AAutoHandler method and field gets its own handler created
            // through getHandler and get. A FactoryException only marks this instance -1 with an
            // explanation, and creation continues, so the caller still gets an object.
            if (deepCreate) {
                try {
                    createHandlers(tempInstance, instanceName);
                } catch (FactoryException fe) {
                    tempInstance.setConfigurationResult(-1);
                    tempInstance.setConfigurationText(tempInstance.getConfigurationText() + "Failed to create instance of " + className + "\n" +
                            "Class probably does not extends AConfigurableHandler");
                }
            }
            // configure runs before registration and callAtInit. An exception from it reaches the
            // catch-all below and becomes a FactoryException.
            tempInstance.configure();
            //singleton tools are registered as singletons, all others per instance
            if (clazz.isAnnotationPresent(AInstantiationType.class)) {
                AInstantiationType instantiationType = clazz.getAnnotation(AInstantiationType.class);
                // A singleton TOOL is stored by class name alone, so later calls for any instance
                // name return it from the first check above. Every other annotated type is cached
                // per instance.
                if (instantiationType.type() == InstantiationType.TOOL && instantiationType.singleton()) {
                    LogHandler.log(LOGGER, LogLevel.INFO, "auto register singleton handler for type {0}@{1}", clazz.getSimpleName(), instanceName);
                    singletonHandlers.put(clazz.getName(), tempInstance);
                } else {
                    LogHandler.log(LOGGER, LogLevel.INFO, "#########auto register handler for {0}@{1}", clazz.getSimpleName(), instanceName);
                    configuredHandlers.put(clazz.getName() + "@" + instanceName, tempInstance);
                    allRegisteredHandlers.put(clazz.getName() + "@" + instanceName, tempInstance);
                }
            }

            // Initialisation runs after registration. If it throws, the handler stays cached while
            // the caller receives a FactoryException.
            tempInstance.callAtInit();
            return tempInstance;

        } catch (IllegalArgumentException iae) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "instance of " + className + " not created: " + iae.getMessage(), iae);
            throw new FactoryException("instance of " + className + " not created: " + iae.getMessage());
        } catch (ClassNotFoundException cnfe) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "class " + className + " not found", cnfe);
            throw new FactoryException("class " + className + " not found");
        } catch (ClassCastException exception) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Failed to create instance of :" + className + "\n" +
                    "Class probably does not extends AConfigurableHandler", exception);
            throw new FactoryException("Failed to create instance of :" + className + "\n" +
                    "Class probably does not extends AConfigurableHandler");
        } catch (Exception exception) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Failed to create instance of  :" + className, exception);
            throw new FactoryException("Failed to create instance of  :" + className);
        }
    }


    /**
     * extracts all annotated handlers from the class intantiation type and creates the objects instances if necessary in the right order.
     *
     * @param className
     * @param instanceName
     * @return
     * @throws ConfigurationException
     * @throws FactoryException
     */
    public K deepCreate(String className, String instanceName) throws ConfigurationException, FactoryException {
        if (className == null) {
            throw new FactoryException("Can not create for classname null");
        }
        // Switching to another instance name clears the per-instance maps. Singletons and
        // allRegisteredHandlers are kept.
        if (!instanceName.equals(currentInstanceName)) {
            configuredHandlers.clear();
            unconfiguredHandlers.clear();
            currentInstanceName = instanceName;
        }
        String key = className + "@" + instanceName;

        // Unlike get, a cached handler is returned as is, even if its configuration result is -1.
        if (configuredHandlers.containsKey(key)) {
            K tempInstance = (K) configuredHandlers.get(key);
            LogHandler.log(LOGGER, LogLevel.DEBUG, "reuse previously created handler for {0}", tempInstance.getClass().getSimpleName());
            return tempInstance;
        }

        // Maps a dependent class name to the set of class names it still waits for. Sets shrink as
        // handlers get configured, and an entry goes away once its set is empty.
        Map<String, Set<String>> dependencyMap = new HashMap<String, Set<String>>();
        K tempInstance = createInstanceForClass(className, instanceName);
        // The root is pending like every other created handler, so the dependency loop below can
        // configure it.
        unconfiguredHandlers.put(className + "@" + instanceName, tempInstance);

        try {
            // Recursively creates every required handler and fills dependencyMap and
            // unconfiguredHandlers. Singletons without pending dependencies are finished inside
            // this call.
            createNamedHandlers(tempInstance, instanceName, dependencyMap);
        } catch (Exception e) {
            throw new FactoryException("unable to deepCreate instance of "+className, e);
        }
        tempInstance.setSingletonHandler(singletonHandlers.values());
        // Singletons are already complete, so their names are struck from the waiting sets of
        // every pending handler. Example: if A waits for {ToolX, B} and ToolX is a singleton, A
        // now waits only for {B}.
        for (Object h : singletonHandlers.values()) {
            for (Object u : unconfiguredHandlers.values()) {
                Set<String> s = dependencyMap.get(u.getClass().getName());
                if (s != null) {
                    s.remove(h.getClass().getName());
                }
            }
        }

        // Each pass configures pending handlers whose sets are empty or that have no entry at all,
        // and strikes them from the others' sets. The map empties once the last waiting handler
        // resolves. Example: A waits {B}, and B has no entry. The first pass configures B and
        // leaves A with {}. The second pass configures A and removes A's entry.
        while (!dependencyMap.isEmpty()) {
            for (Object u : unconfiguredHandlers.values()) {
                if (!dependencyMap.containsKey(u.getClass().getName()) || dependencyMap.get(u.getClass().getName()).isEmpty()) {
                    LogHandler.log(LOGGER, LogLevel.INFO, "no more unresolved dependencies for handler = " + u.getClass().getName());
                    // Fetched again by the key it was stored under, which yields the same object
                    // as u, typed as a handler.
                    AConfigurableHandler handler = (AConfigurableHandler) unconfiguredHandlers.get(u.getClass().getName() + "@" + instanceName);
                    handler.configure();
                    handler.setSingletonHandler(singletonHandlers.values());
                    handler.setSingletonHandler(configuredHandlers.values());

                    AInstantiationType annoType = handler.getClass().getAnnotation(AInstantiationType.class);
                    // A singleton reached here was parked by registerActiveHandler. Its
                    // requirements are wired again, and it is then registered as a singleton and
                    // dropped from the map. It is still stored per instance below as well.
                    if (annoType != null && annoType.singleton()) {
                        LogHandler.log(LOGGER, LogLevel.DEBUG, "create configure and register singleton handler {0}", handler.getClass().getName());
                        try {
                            createNamedHandlers((K) handler, instanceName, dependencyMap);
                        } catch (Exception e) {
                            LogHandler.log(LOGGER, LogLevel.ERROR, "failed to call createNamedHandlers", e);
                        }
                        LogHandler.log(LOGGER, LogLevel.DEBUG, "singleton handler {0} ready", handler.getClass().getName());
                        singletonHandlers.put(handler.getClass().getName(), handler);
                        dependencyMap.remove(handler.getClass().getName());
                    }
                    
                    configuredHandlers.put(u.getClass().getName() + "@" + instanceName, handler);
                    allRegisteredHandlers.put(u.getClass().getName() + "@" + instanceName, handler);
                    // Strikes this class from every waiting set, which lets handlers that depend
                    // on it resolve in this or the next pass.
                    removeFromDependencyMap(dependencyMap, handler.getClass().getName());
                }
                // When only this handler's own entry is left, references to it are stripped and
                // its entry is dropped, but only if its set is already empty.
                if (dependencyMap.size() == 1 && dependencyMap.containsKey(u.getClass().getName())) {
                    //only this handler is left in the dependency map
                    removeFromDependencyMap(dependencyMap, u.getClass().getName());
                }
            }
            // Removes handlers configured in this pass from the pending map, so that the next pass
            // iterates only the handlers still waiting.
            cleanUnconfiguredHandler();
        }
        // The root is finished here only when its configuration result is -5 at this point. A
        // singleton root is initialised and registered by class name. Any other root is cached
        // under its key and removed from pending.
        if (tempInstance.getConfigurationResult() == -5) {
            tempInstance.setSingletonHandler(singletonHandlers.values());
            tempInstance.setSingletonHandler(configuredHandlers.values());
            tempInstance.configure();
            AInstantiationType annoType = tempInstance.getClass().getAnnotation(AInstantiationType.class);
            if (annoType != null && annoType.singleton()) {
                try {
                    tempInstance.callAtInit();
                    LogHandler.log(LOGGER, LogLevel.DEBUG, "singleton handler {0} ready", tempInstance.getClass().getName());
                    singletonHandlers.put(tempInstance.getClass().getName(), tempInstance);
                } catch (Exception e) {
                    LogHandler.log(LOGGER, LogLevel.WARN, "failed to call annotated atInit function", e);
                    tempInstance.setConfigurationResult(-1);
                    tempInstance.setConfigurationText(tempInstance.getConfigurationText() + "failed to call annotated atInit function");
                }
            } else {
                configuredHandlers.put(key, tempInstance);
                allRegisteredHandlers.put(key, tempInstance);
                cleanUnconfiguredHandler();
            }
        }

        // Init hooks of handlers configured for this instance run only now, after all of them are
        // configured. The "@" in the suffix keeps instance "i1" from matching a key ending in
        // "@xi1".
        for (Map.Entry<String, Object> item : configuredHandlers.entrySet()) {
            if (item.getKey().endsWith("@" + instanceName)) {
                if (item.getValue() instanceof AConfigurableHandler) {
                    try {
                        ((AConfigurableHandler) item.getValue()).callAtInit();
                    } catch (ConfigurationException configException){
                        // Any failure marks the root -1, not the failing handler. A
                        // ConfigurationException appends its message, while other exceptions
                        // replace the root's text.
                        tempInstance.setConfigurationResult(-1);
                        tempInstance.setConfigurationText(tempInstance.getConfigurationText() + configException.getMessage());
                    } catch (Exception e) {
                        LogHandler.log(LOGGER, LogLevel.WARN, "failed to call annotated atInit function", e);
                        tempInstance.setConfigurationResult(-1);
                        tempInstance.setConfigurationText("failed to call annotated atInit function");
                    }
                }
            }
        }

        return tempInstance;
    }

    /**
     * remove all registered handlers from unconfigured handlers
     */
    private void cleanUnconfiguredHandler() {
        // Removes every configured key from the pending map. Keys that are not pending are
        // ignored.
        for (String key : configuredHandlers.keySet()) {
            unconfiguredHandlers.remove(key);
        }
    }

    /**
     * remove all references to the given valueToRemove
     *
     * @param dependencyMap
     * @param valueToRemove
     */
    private void removeFromDependencyMap(Map<String, Set<String>> dependencyMap, String valueToRemove) {
        // First deletes valueToRemove from every waiting set. Then it drops valueToRemove's own
        // entry only if that entry is empty. Example: {A:{B}, B:{}} with "B" becomes {A:{}}.
        for (Map.Entry<String, Set<String>> entry : dependencyMap.entrySet()) {
            Set<String> dependencies = entry.getValue();
            if (dependencies.contains(valueToRemove)) {
                dependencies.remove(valueToRemove);
            }
        }
        if (dependencyMap.containsKey(valueToRemove)) {
            if (dependencyMap.get(valueToRemove).isEmpty()) {
                dependencyMap.remove(valueToRemove);
            }
        }
    }

    /**
     * debug print of configured handler
     *
     * @param unconfiguredHandlers
     */
    private void printConfiguredHandler(Collection<Object> unconfiguredHandlers) {
        // Logs the class of each object in the passed collection at INFO level.
        LogHandler.log(LOGGER, LogLevel.INFO, "configured Handlers: ");
        for (Object o : unconfiguredHandlers) {
            LogHandler.log(LOGGER, LogLevel.INFO, "   : " + o.getClass().toString());
        }
    }

    /**
     * debug print of unconfigured handler
     *
     * @param unconfiguredHandlers
     */
    private void printUnconfiguredHandler(Collection<Object> unconfiguredHandlers) {
        // Logs the class of each object in the passed collection at INFO level.
        LogHandler.log(LOGGER, LogLevel.INFO, "unconfigured Handlers: ");
        for (Object o : unconfiguredHandlers) {
            LogHandler.log(LOGGER, LogLevel.INFO, "   : " + o.getClass().toString());
        }
    }

    /**
     * debug print of dependency map
     *
     * @param dependencyMap
     */
    private void printDependencyMap(Map<String, Set<String>> dependencyMap) {
        // Logs each dependent class with the class names it still waits for.
        for (Map.Entry<String, Set<String>> entry : dependencyMap.entrySet()) {
            LogHandler.log(LOGGER, LogLevel.INFO, "Class: " + entry.getKey());
            for (Iterator<String> it = entry.getValue().iterator(); it.hasNext();) {
                LogHandler.log(LOGGER, LogLevel.INFO, "   dep: " + it.next());
            }
        }
    }

    /**
     * create all handlers for the given instance and assign them to the instance.
     *
     * @param relatedHandler
     * @return
     * @throws FactoryException
     * @throws ConfigurationException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private K createNamedHandlers(K relatedHandler, String instanceName, Map<String, Set<String>> dependencyMap) throws FactoryException, ConfigurationException, IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        // Required handlers are resolved type by type in this fixed order, so tools are wired into
        // the handler before applications, parsers and the others.
        InstantiationType[] types = new InstantiationType[]{InstantiationType.TOOL,
                InstantiationType.APPLICATION,
                InstantiationType.PARSER,
                InstantiationType.PROCESSOR,
                InstantiationType.DATASOURCE,
                InstantiationType.DBHANDLER, InstantiationType.DBREADER,
                InstantiationType.FILEHANDLER, InstantiationType.MACHINESIMULATION};
        for (InstantiationType type : types) {
            List<Class<?>> requiredHandlers = relatedHandler.getRequiredHandler(type);
            if (!requiredHandlers.isEmpty()) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "create {0} for {1}", type.name(), relatedHandler.getClass().getSimpleName());
                for (Class<?> requiredHandler : requiredHandlers) {
                    String handlerName = requiredHandler.getName();
                    // TOOL and APPLICATION handlers use the required class itself. For every other
                    // type, the concrete class name is read from the configuration entry named by
                    // the annotation, and a missing entry aborts with ConfigurationException.
                    if (type != InstantiationType.TOOL && type != InstantiationType.APPLICATION) {
                        AAutoHandler anno = relatedHandler.getHandlerAnnotation(requiredHandler);
                        handlerName = getConfiguration().getEnumValue(anno.value().getInstantiationName(), String.class);
                        if (handlerName == null) {
                            throw new ConfigurationException("no name configured for "+instanceName);
                        }
                    }
                    // A singleton is wired at once under its own class, which is loaded by name,
                    // and adds no dependency.
                    if (singletonHandlers.containsKey(handlerName)) {
                        Object handler = singletonHandlers.get(handlerName);
                        Class<?> clazz = Class.forName(handlerName);
                        relatedHandler.setHandler(handler, clazz);
                    } else {
                        String key = handlerName + "@" + instanceName;
                        // A handler already configured for this instance is wired immediately and
                        // adds no dependency.
                        if (configuredHandlers.containsKey(key)) {
                            relatedHandler.setHandler(configuredHandlers.get(key), Class.forName(handlerName));
                            continue;
                        }
                        addDependency(dependencyMap, relatedHandler.getClass().getName(), handlerName);

                        // A handler already pending for this instance is not created
                        // twice. The dependency is still recorded, and this also stops endless
                        // recursion on cyclic requirements.
                        if (unconfiguredHandlers.containsKey(key)) {
                            continue;
                        }
                        // A new required handler is created and registered, then its own
                        // requirements are resolved depth first with the same dependency map.
                        K instanceHandler = createInstanceForClass(handlerName, instanceName);
                        registerActiveHandler(instanceName, instanceHandler, dependencyMap);
                        createNamedHandlers(instanceHandler, instanceName, dependencyMap);
                    }
                }
            }
        }
        return relatedHandler;
    }

    /**
     * Records that class "to" waits for class "from". The set is created on first use and ignores
     * a repeated requirement. Example: requirements of A on B, then on C, then on B again leave
     * A:{B,C}.
     */
    private void addDependency(Map<String, Set<String>> dependencyMap, String to, String from) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "add dependency from {0} to {1}", from, to);
        Set<String> dependencySet = null;
        if (!dependencyMap.containsKey(to)) {
            dependencySet = new HashSet<String>();
            dependencyMap.put(to, dependencySet);
        } else {
            dependencySet = dependencyMap.get(to);
        }
        dependencySet.add(from);
    }

    /**
     * set the active handler to the list of referenced handlers
     *
     * @param instanceName
     * @param instanceHandler
     */
    private void registerActiveHandler(String instanceName, K instanceHandler, Map<String, Set<String>> dependencyMap)
            throws IllegalAccessException, InvocationTargetException, ConfigurationException, FactoryException, ClassNotFoundException {
        // Non-singletons are only parked in unconfiguredHandlers, and deepCreate's loop configures
        // them later.
        AInstantiationType annoType = instanceHandler.getClass().getAnnotation(AInstantiationType.class);
        // Singletons are fully built, configured and initialised at once, unless non-singleton
        // dependencies are still pending (see below), and taken out of the dependency map so
        // dependents see them as resolved.
        if (annoType != null && annoType.singleton()) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "create configure and register singleton handler {0}", instanceHandler.getClass().getName());
            createNamedHandlers(instanceHandler, instanceName, dependencyMap);
            Set<String> pending = dependencyMap.get(instanceHandler.getClass().getName());
            if (pending != null) {
                // Singletons already registered are not waited for, so only unconfigured
                // non-singleton names remain in pending.
                pending.removeAll(singletonHandlers.keySet());
            }
            if (pending != null && !pending.isEmpty()) {
                // Non-singleton dependencies are still unconfigured, so the dependency loop in
                // deepCreate configures this singleton after them.
                unconfiguredHandlers.put(instanceHandler.getClass().getName() + "@" + instanceName, instanceHandler);
                return;
            }
            instanceHandler.setSingletonHandler(singletonHandlers.values());
            instanceHandler.configure();
            instanceHandler.callAtInit();
            LogHandler.log(LOGGER, LogLevel.DEBUG, "singleton handler {0} ready", instanceHandler.getClass().getName());
            singletonHandlers.put(instanceHandler.getClass().getName(), instanceHandler);
            dependencyMap.remove(instanceHandler.getClass().getName());
            return;
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "register handler {0} for instance {1}", instanceHandler.getClass().getName(), instanceName);
        unconfiguredHandlers.put(instanceHandler.getClass().getName() + "@" + instanceName, instanceHandler);
    }

    /**
     * instantiates an object of the give classname
     *
     * @param className
     * @param instanceName
     * @return
     * @throws FactoryException
     */
    private K createInstanceForClass(String className, String instanceName) throws FactoryException {
        // Only builds the object through its public no-argument constructor and sets the instance
        // name. Configuration, wiring and registration are left to the caller.
        try {
            LogHandler.log(LOGGER, LogLevel.TRACE, "before locating class " + className);
            Class<K> clazz = (Class<K>) Class.forName(className);
            Constructor<K> constructor = null;
            Object[] actualArguments = null;
            try {
                constructor = clazz.getConstructor();
                actualArguments = new Object[0];
            } catch (NoSuchMethodException nsme) {
                LogHandler.log(LOGGER, LogLevel.WARN, "missing constructor", nsme);
                constructor = clazz.getConstructor();
            }
            constructor.setAccessible(true);
            K tempInstance = constructor.newInstance(actualArguments);
            LogHandler.log(LOGGER, LogLevel.DEBUG, "instance of {0} created", clazz.getSimpleName());
            tempInstance.setInstanceName(instanceName);
            return tempInstance;

        } catch (ClassNotFoundException cnfe) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "class " + className + " not found", cnfe);
            throw new FactoryException("class " + className + " not found");
        } catch (ClassCastException exception) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Failed to create instance of :" + className + "\n" +
                    "Class probably does not extends AConfigurableHandler", exception);
            throw new FactoryException("Failed to create instance of :" + className + "\n" +
                    "Class probably does not extends AConfigurableHandler");
        } catch (Exception exception) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Failed to create instance of  :" + className, exception);
            throw new FactoryException("Failed to create instance of  :" + className);
        }
    }

    /**
     * set all default handler instances.
     *
     * @param tempInstance
     * @throws FactoryException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private void setDefaultHandlers(K tempInstance) throws FactoryException, IllegalAccessException, InvocationTargetException {
        // Injection goes through the first parameter of each @AAutoHandler method, then through
        // each @AAutoHandler field. A type without a default handler is logged and skipped, not
        // fatal.
        LogHandler.log(LOGGER, LogLevel.INFO, "{0}: set all default handlers", tempInstance.getClass().getSimpleName());

        List<Method> annotatedMethod = tempInstance.getAnnotatedMethods(AAutoHandler.class);
        for (Method method : annotatedMethod) {
            try {
                Object handler = getDefaultHandlerForType(method.getParameterTypes()[0]);
                LogHandler.log(LOGGER, LogLevel.DEBUG, "{0}: set {1} by method {2}", tempInstance.getClass().getSimpleName(), handler.getClass().getSimpleName(), method.getName());
                method.invoke(tempInstance, handler);
            } catch (FactoryException e) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "{0}: handler for {1} not set by method", tempInstance.getClass().getSimpleName(), method.getParameterTypes()[0]);
            }
        }
        List<Field> fields = tempInstance.getAnnotatedClassFields(AAutoHandler.class);
        for (Field field : fields) {
            try {
                Object handler = getDefaultHandlerForType(field.getType());
                LogHandler.log(LOGGER, LogLevel.DEBUG, "{0}: set {1} to field {2}", new Object[]{tempInstance.getClass().getSimpleName(), handler.getClass().getSimpleName(), field.getName()});
                field.set(tempInstance, handler);
            } catch (FactoryException e) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "{0}: handler for {1} not set to field", tempInstance.getClass().getSimpleName(), field.getType());
            }
        }
    }

    /**
     * calls all method annotated with AAutoHandler and creates the handler by name. then the method is called of the handler object.
     *
     * @param tempInstance
     * @param instanceName
     * @throws FactoryException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws ConfigurationException
     */
    private void createHandlers(K tempInstance, String instanceName) throws FactoryException, IllegalAccessException, InvocationTargetException, ConfigurationException {
        // Unlike setDefaultHandlers, every annotated method and field gets a handler created or
        // reused through getHandler. Results are summed up in the configuration text, and a
        // failing handler sets this instance to -1.
        LogHandler.log(LOGGER, LogLevel.INFO, "{0}: create handlers for instance {1}", tempInstance.getClass().getSimpleName(), instanceName);

        List<Method> methods = tempInstance.getAnnotatedMethods(AAutoHandler.class);
        // A FactoryException from a method's handler is not caught in this loop and ends the call.
        // Field failures below are caught per field instead.
        for (Method method : methods) {
            AAutoHandler aHandler = method.getAnnotation(AAutoHandler.class);
            AConfigurableHandler handler = getHandler(aHandler, method.getParameterTypes()[0], instanceName);
            method.invoke(tempInstance, handler);
            // A handler result of 0 counts as success. Any other value marks the owner -1 and
            // copies the handler's text.
            if (handler.getConfigurationResult() != 0) {
                tempInstance.setConfigurationResult(-1);
                tempInstance.setConfigurationText(tempInstance.getConfigurationText() + handler.getConfigurationText());
            } else {
                tempInstance.setConfigurationText(tempInstance.getConfigurationText() + "configure handler " + handler.getClass().getSimpleName() + " @ " + tempInstance.getName() + ": OK\n");
            }
        }
        List<Field> fields = tempInstance.getAnnotatedClassFields(AAutoHandler.class);
        for (Field field : fields) {
            try {
                AAutoHandler aHandler = field.getAnnotation(AAutoHandler.class);
                AConfigurableHandler handler = getHandler(aHandler, field.getType(), instanceName);
                field.set(tempInstance, handler);
                if (handler.getConfigurationResult() != 0) {
                    tempInstance.setConfigurationResult(-1);
                    tempInstance.setConfigurationText(tempInstance.getConfigurationText() + handler.getConfigurationText());
                } else {
                    tempInstance.setConfigurationText(tempInstance.getConfigurationText() + "configure handler " + handler.getClass().getSimpleName() + " @ " + handler.getName() + ": OK\n");
                }
            } catch (FactoryException fe) {
                tempInstance.setConfigurationResult(-1);
                tempInstance.setConfigurationText(tempInstance.getConfigurationText()
                        + "cannot create handler " + field.getType() + ", check annotations");
            }
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "{0}: create handlers for instance {1} finished", tempInstance.getClass().getSimpleName(), instanceName);
    }

    /**
     * create the handler for the class and instance.
     *
     * @param aHandler
     * @param handlerClass
     * @param instanceName
     * @return
     * @throws FactoryException
     */
    private AConfigurableHandler getHandler(AAutoHandler aHandler, Class<?> handlerClass, String instanceName) throws FactoryException {
        String handlerName;
        // APPLICATION and TOOL handlers are resolved by the declared parameter or field class.
        // Other types take the class name from the configuration, so one declared type can be
        // served by the configured implementation.
        if (aHandler.value() == InstantiationType.APPLICATION || aHandler.value() == InstantiationType.TOOL) {
            handlerName = handlerClass.getName();
        } else {
            handlerName = getConfiguration().getEnumValue(aHandler.value().getInstantiationName(), String.class);
        }
        // Always a deep create, so the handler's own annotated handlers are built recursively.
        return get(handlerName, instanceName, true);
    }

    /**
     * get the default registered handler by type
     *
     * @param handlerClass
     * @return
     * @throws FactoryException
     */
    private Object getDefaultHandlerForType(Class<?> handlerClass) throws FactoryException {
        // Looks only under the class name plus "@" with no instance name after it. Handlers cached
        // for a named instance are not found here.
        Object handler = configuredHandlers.get(handlerClass.getName() + "@");
        if (handler == null) {
            throw new FactoryException("missing handler for class {0}", handlerClass.getSimpleName());
        }
        return handler;
    }

    /**
     * delivers the handler object for the given class and instance
     *
     * @param clazz
     * @param instanceName
     * @return
     * @throws FactoryException
     */
    public K get(Class<?> clazz, String instanceName) throws FactoryException {
        // Shallow variant: with deepCreate false, annotated handlers are not created, and only
        // default handlers are set.
        return get(clazz.getName(), instanceName, false);
    }

    /**
     * delivers all current configured instances of SmtConfiguration.class
     *
     * @return
     */
    public List<SmtConfiguration> getAllSmtConfigurations() {
        // Drawn from allRegisteredHandlers, so it covers every instance registered since startup.
        // Objects held only in singletonHandlers are not included.
        List<SmtConfiguration> retList = new ArrayList<SmtConfiguration>();
        for (Object x : allRegisteredHandlers.values()) {
            if (x instanceof SmtConfiguration) {
                retList.add((SmtConfiguration) x);
            }
        }
        return retList;
    }

    /**
     * delivers a list with all configured instances of ahandler for the given instantiation type.
     * @param instType
     * @return
     */
    public List<AConfigurableHandler> getHandlersOfType(InstantiationType instType) {
        // Matches on the concrete class's AInstantiationType annotation. Unannotated handlers and
        // those held only as singletons never appear.
        List<AConfigurableHandler> retList = new ArrayList<AConfigurableHandler>();
        for (Object x : allRegisteredHandlers.values()) {
            if ((x instanceof AConfigurableHandler)) {
                AInstantiationType aInstantiationType = x.getClass().getAnnotation(AInstantiationType.class);
                if (aInstantiationType != null) {
                    if (aInstantiationType.type().equals(instType)) {
                        retList.add((AConfigurableHandler) x);
                    }
                }
            }
        }
        return retList;
    }
}
