/*
 * Wraps the optional monitoring and JMX classes behind reflection, so callers can use them when
 * present and get quiet no-ops when they are absent. On first use, getMonitorClassesAndObjects
 * resolves and caches in static fields the platform MBean server, the MBeanServer
 * register/unregister/query methods, the locator ObjectName, and the MonitorAgent, Host and
 * Process methods. Every public method first calls isMonitoringSupported, which triggers that
 * one-time resolution, and only then invokes a cached Method. Errors from the invoked code are
 * logged rather than thrown, and expected JMX outcomes such as a name already registered or not
 * found are ignored. The instance methods need an object from getMonitorAgentInstance.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihas.failover.FailoverProxyMBean;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.management.ManagementTools;
import com.peldato.util.system.SysParameter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Accesses the optional monitoring classes via reflection, so that IHAP works
 * without them being on the classpath.
 */
public class MonitorReflectionHelper {

    /**
     * platform MBeanServer
     */
    private static Object objectMBS = null;
    
    /**
     * Resolved MBeanServer.registerMBean(Object, ObjectName); invoked on objectMBS by
     * registerLocatorMBean and registerProxyMBean.
     */
    private static Method methodRegisterMBean = null;
    
    /**
     * Resolved MBeanServer.unregisterMBean(ObjectName); used for the locator name and for each
     * proxy name found by methodQueryNames.
     */
    private static Method methodUnregisterMBean = null;
    
    /**
     * Resolved MBeanServer.queryNames(ObjectName, QueryExp); unregisterAllProxyMBeans calls it
     * with a wildcard pattern and a null query.
     */
    private static Method methodQueryNames = null;
    
    /**
     * ObjectName under which the locator MBean is registered
     */
    private static Object locatorObjectName = null;

    /**
     * MonitorAgent class to access methods from
     */
    private static Class monitorAgentClass = null;

    /**
     * Static no-arg method on the agent class; it is invoked with a null target and its boxed
     * result is unboxed by a cast.
     */
    private static Method isMonitoringThreadMethod = null;
    
    /**
     * startAgent-Method
     */
    private static Method startAgentMethod = null;
    
    /**
     * shutdown-Method
     */
    private static Method shutdownMethod = null;    
    
    /**
     * sendMeasures
     */
    private static Method sendMeasuresMethod = null;    
    
    /**
     * initAgent
     */
    private static Method initAgentMethod = null;    
    
    /**
     * getNrOfManagedObjects
     */
    private static Method getNrOfManagedObjectsMethod = null;    
    
    /**
     * getNrOfSkippedObjects
     */
    private static Method getNrOfSkippedObjectsMethod = null;    
    
    /**
     * flushDeltas
     */
    private static Method flushDeltasMethod = null;    
    
    /**
     * Only used during resolution to look up its two static methods below; it is not instantiated
     * here.
     */
    private static Class hostClass = null;
    
    /**
     * Static no-arg method, invoked with a null target by registerHostMBean.
     */
    private static Method registerHostAsMXBeanMethod = null;

    private static Method unregisterHostAsMXBeanMethod = null;

    /**
     * Only used during resolution to look up the two static methods below.
     */
    private static Class processClass = null;

    /**
     * Static method taking an int and a String; registerProcessMBean passes the Java starting type
     * and the main class name from SysParameter.
     */
    private static Method registerProcessAsMXBeanMethod = null;
    
    private static Method unregisterProcessAsMXBeanMethod = null;
    
    /**
     * classtype of MonitorService
     */
    private static Class monitorServiceClass = null;
    
    /**
     * flag to check if class initialisation already done
     */
    private static boolean isClassResolved = false;
    
    
    /**
     * True exactly when the one-time resolution left monitorAgentClass non-null. Only the first
     * call pays for the reflection lookups; later calls just enter the synchronized resolver, see
     * the flag set and return the cached class.
     */
    public static boolean isMonitoringSupported() {
        boolean result = false;
        Class monitoringClass = getMonitorClassesAndObjects();
        if (monitoringClass != null) {
            result = true;
        }
        return result;
    }
    
    public static boolean isMonitoringThread() {
        boolean result = false;
        if (isMonitoringSupported()) {
            try {
                // Method.invoke returns the boolean boxed, and the cast unboxes it. Any error is
                // logged and leaves the result false.
                result = (Boolean)isMonitoringThreadMethod.invoke(null);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getSimpleName(), t);
            }
        }
        return result;
    }
    
    
    /**
     * start of agent
     * @param locator
     */
    public static void startAgent(IhapLocator locator) {
        // This guard also guarantees that startAgentMethod and monitorServiceClass were resolved
        // before they are used below.
        if (isMonitoringSupported()) {
            try {
                // Fetches an implementation of the resolved MonitorService type through the
                // locator. It becomes the first argument of startAgent.
                Object monitorService = locator.lookup(monitorServiceClass);
                
                // define input data (values are boxed by reflection)
                Boolean isMonitoringOnObj = ArtesSettings.isMonitoringOn();
                // These wrapper values line up with the primitive boolean and long parameters
                // resolved for startAgent; Method.invoke unwraps them.
                Long millisPerSecondObj = ArtesSettings.getMillisPerSecond();
                Boolean isMonitoringDebugOnObj = ArtesSettings.isMonitoringDebugOn();
                String clusterName = locator.getClusterName();
                String appId = ArtesSettings.getAppId();
                
                // call method 
                startAgentMethod.invoke(null, 
                        monitorService, 
                        isMonitoringOnObj, 
                        millisPerSecondObj, 
                        isMonitoringDebugOnObj, 
                        clusterName, 
                        appId);

            }
            catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                // A target exception whose simple class name is InstanceAlreadyExistsException, as
                // a repeated start would give, is treated as expected and not logged. Matching on
                // the simple name means no JMX exception class has to be referenced at compile
                // time.
                if (!target.getClass().getSimpleName().equals("InstanceAlreadyExistsException")) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    
    /**
     * shutdown of monitor agent
     */
    public static void shutdown() {
        if (isMonitoringSupported()) {
            try {
                Boolean isMonitoringDebugOnObj = ArtesSettings.isMonitoringDebugOn();
                shutdownMethod.invoke(null, isMonitoringDebugOnObj);
            }
            catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                // An InstanceNotFoundException, as a shutdown with nothing running would give, is
                // ignored in the same way. Every other target exception is logged.
                if (!target.getClass().getSimpleName().equals("InstanceNotFoundException")) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
        
    }
    
    
    /**
     * The result is null when monitoring is unsupported or construction fails. Passing such a null
     * to sendMeasures or the other instance helpers makes invoke throw, and that error is only
     * logged.
     */
    public static Object getMonitorAgentInstance() {
        Object result = null;
        if (isMonitoringSupported()) {
            try {
                // make a new MonitorAgent instance
                result = monitorAgentClass.newInstance();
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
        return result;
    }
    
    public static void sendMeasures(Object instance, String objectNameString) {
        if (isMonitoringSupported()) {
            try {
                // The instance must come from getMonitorAgentInstance; the object name is passed
                // as the single String argument.
                sendMeasuresMethod.invoke(instance, objectNameString);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
    }

    
    public static void initAgent(Object instance, Object monitorService) {
        if (isMonitoringSupported()) {
            try {
                // ArtesSettings.getMillisPerSecond is read on every call, and reflection unwraps
                // it for the long parameter.
                initAgentMethod.invoke(instance, monitorService, ArtesSettings.getMillisPerSecond());
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }
    
    
    public static int getNrOfManagedObjects(Object instance) {
        int result = 0;
        if (isMonitoringSupported()) {
            try {
                // Returns 0 both when monitoring is unsupported and when the call fails, so 0 does
                // not tell "no objects" apart from an error.
                result = (Integer)getNrOfManagedObjectsMethod.invoke(instance);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
        return result;
    }

    
    public static int getNrOfSkippedObjects(Object instance) {
        int result = 0;
        if (isMonitoringSupported()) {
            try {
                // Same rules as getNrOfManagedObjects: 0 on unsupported or failing calls.
                result = (Integer)getNrOfSkippedObjectsMethod.invoke(instance);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
        return result;
    }
    
    public static void flushDeltas() {
        if (isMonitoringSupported()) {
            try {
                Boolean isMonitoringDebugOnObj = ArtesSettings.isMonitoringDebugOn();
                // Static method call with a null target, passing the current debug flag.
                flushDeltasMethod.invoke(null, isMonitoringDebugOnObj);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
    }
    
    
    /**
     * Register the locator MBean
     * 
     * @param abstractLocatorMBean
     */
    public static void registerLocatorMBean(AbstractLocatorMBean abstractLocatorMBean) {
        if (isMonitoringSupported()) {
            try {
                // call method of MbeanServer with abstractLocatorMBean as first value and
                // locatorObjectName as second value
                methodRegisterMBean.invoke(objectMBS, abstractLocatorMBean, locatorObjectName);
            }
            catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                if (!target.getClass().getSimpleName().equals("InstanceAlreadyExistsException")) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }

    
    /**
     * 
     * @param proxyMBean
     */
    public static void registerProxyMBean(FailoverProxyMBean proxyMBean) {
        if (isMonitoringSupported()) {
            try {
                // The last key is the proxy's name, so proxies with distinct names get distinct
                // MBeans. unregisterAllProxyMBeans later finds them by putting "*" in that
                // position.
                String oNameString = ManagementTools.createObjectName("Artes", "Services", proxyMBean.getName());
                // create the ObjectName and call method of MbeanServer with proxyMBean as first value and
                // objectName as second value
                Class clazzObjectName = Class.forName("javax.management.ObjectName");
                Constructor constructorObjectName = clazzObjectName.getConstructor(new Class[]{String.class});
                Object objectName = constructorObjectName.newInstance(new Object[]{oNameString});
                
                methodRegisterMBean.invoke(objectMBS, proxyMBean, objectName);
            }
            catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                if (!target.getClass().getSimpleName().equals("InstanceAlreadyExistsException")) {
                    LogHandler.error("Error in " + monitorAgentClass.getName(), target);
                }
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
    }

    
    public static void registerHostMBean() {
        if (isMonitoringSupported()) {
            try {
                // Static no-arg call on Host with a null target.
                registerHostAsMXBeanMethod.invoke(null);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
    }
    
    
    public static void unregisterHostMBean() {
        if (isMonitoringSupported()) {
            try {
                unregisterHostAsMXBeanMethod.invoke(null);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
    }

    
    public static void registerProcessMBean() {
        if (isMonitoringSupported()) {
            try {
                // SysParameter supplies the int starting type and the main class name that the
                // resolved registerAsMXBean signature expects.
                SysParameter sysParameter = new SysParameter();
                
                registerProcessAsMXBeanMethod.invoke(null, sysParameter.getJavaStartingType(), sysParameter.getMainClassName());
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
    }
    
    
    public static void unregisterProcessMBean() {
        if (isMonitoringSupported()) {
            try {
                // Static no-arg call on Process with a null target.
                unregisterProcessAsMXBeanMethod.invoke(null);
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
            
        }
    }
    
    public static void unregisterLocatorMBean() {
        if (isMonitoringSupported()) {
            try {
                // call method of MbeanServer with locatorObjectName
                methodUnregisterMBean.invoke(objectMBS, locatorObjectName);
            }
            catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                if (!target.getClass().getSimpleName().equals("InstanceNotFoundException")) {
                    LogHandler.error("Error during unregister", target);
                }
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }
    
    public static void unregisterAllProxyMBeans() {
        if (isMonitoringSupported()) {
            try {
                // Same domain and keys as registerProxyMBean, but with "*" as the name, so the
                // resulting ObjectName is a pattern.
                String oNameString = ManagementTools.createObjectName("Artes", "Services", "*");

                Object oName = createObjectName(oNameString);
                // With a null QueryExp, queryNames returns every registered name that matches the
                // pattern.
                Set objectNames = (Set)methodQueryNames.invoke(objectMBS, oName, null);

                // A name that is already gone is skipped, and the loop goes on with the rest.
                for (Object objectName : objectNames) {
                    try {
                        methodUnregisterMBean.invoke(objectMBS, objectName);
                    }
                    catch (InvocationTargetException iteName) {
                        if (!iteName.getTargetException().getClass().getSimpleName().equals("InstanceNotFoundException")) {
                            // Any other failure is rethrown, which leaves the loop, so the
                            // remaining names stay registered. The outer catch then logs it.
                            throw iteName;
                        }
                    }
                }
                
            }
            catch (InvocationTargetException ite) {
                Throwable target = ite.getTargetException();
                if (!target.getClass().getSimpleName().equals("InstanceNotFoundException")) {
                    LogHandler.error("Error during unregister", target);
                }
            }
            catch (Throwable t) {
                LogHandler.error("Error in " + MonitorReflectionHelper.class.getName(), t);
            }
        }
    }
    
    
    /**
     * 
     * @param oNameString
     * @return
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    private static Object createObjectName(String oNameString) 
            throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, 
            IllegalArgumentException, InvocationTargetException {
        // Builds an ObjectName by reflection, the same as new ObjectName(oNameString) but with no
        // compile-time dependency. Errors from the constructor arrive wrapped in
        // InvocationTargetException.
        Class clazzObjectName = Class.forName("javax.management.ObjectName");
        Constructor constructorObjectName = clazzObjectName.getConstructor(new Class[]{String.class});
        return constructorObjectName.newInstance(new Object[]{oNameString});
    }
    

    /**
     * get Class and method objects for monitoring
     * @return
     */
    private static synchronized Class getMonitorClassesAndObjects() {
        // check if monitoring is supported and initialise data if necessary
        if (!isClassResolved) {
            // just prevent to do this too often
            isClassResolved = true;
            // The flag is already set before this block runs, so a failure here is cached for the
            // life of the class and never retried. Because the method is synchronized, only one
            // thread resolves, and later callers see the fields it filled in.
            try {

                // MBean registration
                
                // get MBeanServer
                Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
                Method methodGetPlatformMBeanServer =  clazzManagementFactory.getMethod("getPlatformMBeanServer");
                // getPlatformMBeanServer is static, so it is invoked with a null target. All later
                // MBean calls go through this one server.
                objectMBS = methodGetPlatformMBeanServer.invoke(null);
                
                // get methods and classes to invoke the MBeanServer
                Class clazzMBS = Class.forName("javax.management.MBeanServer");
                Class clazzObjectName = Class.forName("javax.management.ObjectName");
                Class clazzQueryExp = Class.forName("javax.management.QueryExp"); 
                // Methods are looked up by exact parameter types. This is why ObjectName and
                // QueryExp are resolved as Class objects first.
                methodRegisterMBean = clazzMBS.getMethod("registerMBean", Object.class, clazzObjectName);
                methodUnregisterMBean = clazzMBS.getMethod("unregisterMBean", clazzObjectName);
                methodQueryNames = clazzMBS.getMethod("queryNames", clazzObjectName, clazzQueryExp);

                // The locator MBean name is computed once here and reused by both
                // registerLocatorMBean and unregisterLocatorMBean.
                String oNameString = ManagementTools.createObjectName("Artes");
                locatorObjectName = createObjectName(oNameString);

                
                // MonitorAgent implementation handling
                monitorAgentClass = Class.forName("com.peldato.artes.imon.MonitorAgent");

                // Used both as a parameter type for startAgent and initAgent and as the lookup key
                // in startAgent.
                monitorServiceClass = Class.forName("com.peldato.artes.imon.domain.MonitorService");
                
                // getDeclaredMethod finds only methods declared on the agent class itself, not
                // inherited ones. A missing one throws and disables all monitoring.
                isMonitoringThreadMethod = monitorAgentClass.getDeclaredMethod("isMonitoringThread");

                // signature of start of a MonitorAgent (no return)
                // method startAgent()
                startAgentMethod = monitorAgentClass.getDeclaredMethod("startAgent", 
                        monitorServiceClass, 
                        boolean.class, 
                        long.class, 
                        boolean.class, 
                        String.class, 
                        String.class);


                // signature of shutdown of a MonitorAgent (no return)
                // method shutdown()
                shutdownMethod = monitorAgentClass.getDeclaredMethod("shutdown", 
                        boolean.class);                
                
                
                // method sendMeasures()
                sendMeasuresMethod = monitorAgentClass.getDeclaredMethod("sendMeasures", 
                        String.class);                
                
                
                // method initAgent()
                initAgentMethod = monitorAgentClass.getDeclaredMethod("initAgent", 
                        monitorServiceClass, 
                        long.class);                
                
                
                // signature of getNrOfManagedObjects (GUI needed infos)
                getNrOfManagedObjectsMethod = monitorAgentClass.getDeclaredMethod("getNrOfManagedObjects");
                
                
                // signature of getNrOfSkippedObjects (GUI needed infos)
                getNrOfSkippedObjectsMethod = monitorAgentClass.getDeclaredMethod("getNrOfSkippedObjects");
                
                // signature of flushDeltas
                flushDeltasMethod = monitorAgentClass.getDeclaredMethod("flushDeltas", 
                        boolean.class);
                
                
                // host registration
                
                hostClass = Class.forName("com.peldato.artes.imon.jmx.Host");
                
                // Static methods on Host, resolved with no parameters.
                registerHostAsMXBeanMethod = hostClass.getDeclaredMethod("registerAsMXBean");
                
                unregisterHostAsMXBeanMethod = hostClass.getDeclaredMethod("unregister");
                
                
                // process registration
                
                processClass = Class.forName("com.peldato.artes.imon.jmx.Process");
                
                // The parameter types must match exactly (int, String), or resolution fails and
                // monitoring is disabled.
                registerProcessAsMXBeanMethod = processClass.getDeclaredMethod("registerAsMXBean", int.class, String.class);
                
                // Static no-arg unregister on Process.
                unregisterProcessAsMXBeanMethod = processClass.getDeclaredMethod("unregister");
                
            }
            catch (Throwable t) {
                // monitoring classes not available: IHAP works without monitoring
                monitorAgentClass = null;
            }
        }
        // When the catch ran, monitorAgentClass is null. Fields that were already filled stay set,
        // but no public method uses them, because each one checks this result first.
        return monitorAgentClass;
    }

    
}
