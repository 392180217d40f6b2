package com.peldato.artes.ihap;

import com.peldato.artes.ArtesSettings;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.management.ManagementTools;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper to retrieve monitor methods with reflection.
 */
public class MonitorReflectionHelper {

    /**
     * Instance of the java management bean server.
     */
    private static Object objectMBS = null;

    /**
     * MBeanServer.registerMBean - method.
     */
    private static Method methodRegisterMBean = null;

    /**
     * MBeanServer.unregisterMBean - method.
     */
    private static Method methodUnregisterMBean = null;

    /**
     * Instance of the java management ObjectName.
     */
    private static Object objectName = null;

    /**
     * Cached monitor agent class.
     */
    private static Class monitorAgentClass = null;

    /**
     * Reflection method: MonitorAgent.isMonitoringThread.
     */
    private static Method isMonitoringThreadMethod = null;

    /**
     * Reflection method: MonitorAgent.startAgent.
     */
    private static Method startAgentMethod = null;

    /**
     * Reflection method: MonitorAgent.shutdown.
     */
    private static Method shutdownMethod = null;

    /**
     * Reflection method: MonitorAgent.sendMeasures.
     */
    private static Method sendMeasuresMethod = null;

    /**
     * Reflection method: MonitorAgent.initAgent.
     */
    private static Method initAgentMethod = null;

    /**
     * Reflection method: MonitorAgent.getNrOfManagedObjects.
     */
    private static Method getNrOfManagedObjectsMethod = null;

    /**
     * Reflection method: MonitorAgent.getNrOfSkippedObjects.
     */
    private static Method getNrOfSkippedObjectsMethod = null;

    /**
     * Reflection method: MonitorAgent.flushDeltas.
     */
    private static Method flushDeltasMethod = null;

    /**
     * Reflection: Host Class.
     */
    private static Class hostClass = null;

    /**
     * Reflection method: Host.registerAsMXBean.
     */
    private static Method registerHostAsMXBeanMethod = null;

    /**
     * Reflection method: Host.unregister.
     */
    private static Method unregisterHostAsMXBeanMethod = null;

    /**
     * Reflection: Process  Class.
     */
    private static Class processClass = null;

    /**
     * Reflection method: Process.registerAsMXBean.
     */
    private static Method registerProcessAsMXBeanMethod = null;

    /**
     * Reflection method: Process.unregister.
     */
    private static Method unregisterProcessAsMXBeanMethod = null;

    /**
     * Monitor service class.
     */
    private static Class monitorServiceClass = null;

    /**
     * If class was already resolved (set to false to retry a resolve).
     */
    private static boolean isClassResolved = false;

    /**
     * Check if monitoring is supported.
     *
     * @return true if supported
     */
    public static boolean isMonitoringSupported() {
        // Monitoring counts as supported only if every reflective lookup below succeeded; a single
        // missing class or method disables all of it.
        boolean result = false;

        if (getMonitorClassesAndObjects() != null) {
            result = true;
        }

        return result;
    }

    /**
     * Check if the current thread is monitoring internal
     * (called by monitoring thread).
     *
     * @return true if called by the monitoring thread
     */
    public static boolean isMonitoringThread() {
        boolean result = false;

        if (isMonitoringSupported()) {
            try {
                // This reflective call is made on every IHAP call that checks trace logging, so it
                // must stay cheap.
                result = (Boolean) isMonitoringThreadMethod.invoke(null);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getSimpleName(),
                        t);
            }
        }

        return result;
    }

    /**
     * Start the Monitor agent.
     *
     * @param locator IHAP locator
     */
    public static void startAgent(IhapLocator locator) {
        if (isMonitoringSupported()) {
            try {
                Object monitorService = locator.lookup(monitorServiceClass);
                Boolean isMonitoringOnObj = ArtesSettings.isMonitoringOn();
                Long millisPerSecondObj = ArtesSettings.getMillisPerSecond();
                Boolean isMonitoringDebugOnObj = ArtesSettings.isMonitoringDebugOn();
                startAgentMethod.invoke(null,
                        monitorService,
                        isMonitoringOnObj,
                        millisPerSecondObj,
                        isMonitoringDebugOnObj);
            } catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                // The agent already running is expected on repeated starts and is not logged. The
                // class is matched by simple name because the JMX exception types are only reached
                // through reflection.
                if (!(target.getClass().getSimpleName().equals("InstanceAlreadyExistsException"))) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Shutdown the monitoring.
     */
    public static void shutdown() {
        if (isMonitoringSupported()) {
            try {
                Boolean isMonitoringDebugOnObj = ArtesSettings.isMonitoringDebugOn();
                shutdownMethod.invoke(null,
                        isMonitoringDebugOnObj);
            } catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                // Shutting down an agent that is not registered is expected and is not logged.
                if (!(target.getClass().getSimpleName().equals("InstanceNotFoundException"))) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Get instance of the monitoring agent.
     *
     * @return instance of the monitoring agent
     */
    public static Object getMonitorAgentInstance() {
        Object result = null;

        if (isMonitoringSupported()) {
            try {
                // This creates a new agent instance on each call; the result is null when
                // monitoring is unsupported or construction fails.
                result = monitorAgentClass.newInstance();
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }

        return result;
    }

    /**
     * Sends the measures to the monitor service.
     *
     * @param instance         Monitor Agent instance
     * @param objectNameString object name
     */
    public static void sendMeasures(Object instance, String objectNameString) {
        if (isMonitoringSupported()) {
            try {
                sendMeasuresMethod.invoke(instance,
                        objectNameString);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Initialize the MonitorAgent.
     *
     * @param instance       Monitor Agent instance
     * @param monitorService Monitor Service endpoint
     */
    public static void initAgent(Object instance, Object monitorService) {
        if (isMonitoringSupported()) {
            try {
                initAgentMethod.invoke(instance,
                        monitorService,
                        ArtesSettings.getMillisPerSecond());
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Return number of managed objects.
     *
     * @param instance Monitor Agent instance
     * @return number of managed objects
     */
    public static int getNrOfManagedObjects(Object instance) {
        // Returns 0 both when monitoring is unsupported and when the reflective call fails.
        int result = 0;

        if (isMonitoringSupported()) {
            try {
                result = (Integer) getNrOfManagedObjectsMethod.invoke(instance);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }

        return result;
    }

    /**
     * Return number of skipped objects.
     *
     * @param instance Monitor Agent instance
     * @return number of skipped objects
     */
    public static int getNrOfSkippedObjects(Object instance) {
        int result = 0;

        if (isMonitoringSupported()) {
            try {
                result = (Integer) getNrOfSkippedObjectsMethod.invoke(instance);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }

        return result;
    }

    /**
     * Flush accumulated deltas.
     */
    public static void flushDeltas() {
        if (isMonitoringSupported()) {
            try {
                Boolean isMonitoringDebugOnObj = ArtesSettings.isMonitoringDebugOn();
                flushDeltasMethod.invoke(null,
                        isMonitoringDebugOnObj);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Register the monitoring MBean.
     *
     * @param abstractLocatorMBean AbstractLocator MBean instance
     */
    public static void registerMBean(AbstractLocatorMBean abstractLocatorMBean) {
        if (isMonitoringSupported()) {
            try {
                methodRegisterMBean.invoke(objectMBS, abstractLocatorMBean, objectName);
            } catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                // Registering twice under the same ObjectName is tolerated silently; any other
                // failure is logged.
                if (!(target.getClass().getSimpleName().equals("InstanceAlreadyExistsException"))) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Register the host as MBean.
     */
    public static void registerHostMBean() {
        if (isMonitoringSupported()) {
            try {
                registerHostAsMXBeanMethod.invoke(null);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Unregister the host as MBean.
     */
    public static void unregisterHostMBean() {
        if (isMonitoringSupported()) {
            try {
                unregisterHostAsMXBeanMethod.invoke(null);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Register the process MBean.
     */
    public static void registerProcessMBean() {
        if (isMonitoringSupported()) {
            try {
                registerProcessAsMXBeanMethod.invoke(null);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Unregister the process MBean.
     */
    public static void unregisterProcessMBean() {
        if (isMonitoringSupported()) {
            try {
                unregisterProcessAsMXBeanMethod.invoke(null);
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Unregister the monitoring MBean.
     */
    public static void unregisterMBean() {
        if (isMonitoringSupported()) {
            try {
                methodUnregisterMBean.invoke(objectMBS, objectName);
            } catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                // Unregistering a name that is not registered is tolerated silently.
                if (!(target.getClass().getSimpleName().equals("InstanceNotFoundException"))) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            } catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    /**
     * Resolve and cache monitor classes and objects.
     *
     * @return Class MonitorAgent reflection class (null if class was not found)
     */
    private static synchronized Class getMonitorClassesAndObjects() {
        // Resolution runs only once. The flag is set before the attempt, so a failure is never
        // retried unless the flag is reset to false. The check is synchronized.
        if (!isClassResolved) {
            isClassResolved = true;

            try {
                Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");

                Method methodGetPlatformMBeanServer = clazzManagementFactory.getMethod("getPlatformMBeanServer");

                // Everything under java.lang.management and javax.management is reached by
                // reflection, so a platform without JMX only turns monitoring off instead of
                // failing at link time.
                objectMBS = methodGetPlatformMBeanServer.invoke(null);

                Class clazzMBS = Class.forName("javax.management.MBeanServer");

                Class clazzObjectName = Class.forName("javax.management.ObjectName");

                Constructor constructorObjectName = clazzObjectName.getConstructor(String.class);

                methodRegisterMBean = clazzMBS.getMethod("registerMBean", Object.class, clazzObjectName);

                methodUnregisterMBean = clazzMBS.getMethod("unregisterMBean", clazzObjectName);

                String oNameString = ManagementTools.createObjectName("Artes");

                objectName = constructorObjectName.newInstance(oNameString);

                // The monitoring module is optional at runtime. If these classes are missing, the
                // catch below nulls monitorAgentClass, and that null is the "unsupported" signal.
                monitorAgentClass = Class.forName("com.peldato.artes.imon.MonitorAgent");
                monitorServiceClass = Class.forName("com.peldato.artes.imon.domain.MonitorService");

                isMonitoringThreadMethod = monitorAgentClass.getDeclaredMethod("isMonitoringThread");
                // The parameter types here must match the boxed arguments passed in startAgent;
                // Method.invoke unboxes them to the primitive types.
                startAgentMethod = monitorAgentClass.getDeclaredMethod("startAgent", monitorServiceClass, Boolean.TYPE, Long.TYPE, Boolean.TYPE);
                shutdownMethod = monitorAgentClass.getDeclaredMethod("shutdown", Boolean.TYPE);
                sendMeasuresMethod = monitorAgentClass.getDeclaredMethod("sendMeasures", String.class);
                initAgentMethod = monitorAgentClass.getDeclaredMethod("initAgent", monitorServiceClass, Long.TYPE);
                getNrOfManagedObjectsMethod = monitorAgentClass.getDeclaredMethod("getNrOfManagedObjects");
                getNrOfSkippedObjectsMethod = monitorAgentClass.getDeclaredMethod("getNrOfSkippedObjects");
                flushDeltasMethod = monitorAgentClass.getDeclaredMethod("flushDeltas", Boolean.TYPE);

                hostClass = Class.forName("com.peldato.artes.imon.jmx.Host");
                registerHostAsMXBeanMethod = hostClass.getDeclaredMethod("registerAsMXBean");
                unregisterHostAsMXBeanMethod = hostClass.getDeclaredMethod("unregister");

                processClass = Class.forName("com.peldato.artes.imon.jmx.Process");
                registerProcessAsMXBeanMethod = processClass.getDeclaredMethod("registerAsMXBean");
                unregisterProcessAsMXBeanMethod = processClass.getDeclaredMethod("unregister");

            } catch (Throwable t) {
                // Monitoring classes not available
                monitorAgentClass = null;
            }
        }

        return monitorAgentClass;
    }

}
