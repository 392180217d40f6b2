package com.peldato.artes;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * This class uses reflection to access JMX methods. By this the
 * functionality can be used in environments that lack JMX support.
 */
public class ImonReflectionHelper {

    /**
     * A static variable indicating wether {@link Class#forName(java.lang.String)}
     * for all needed classes was already tried or not.
     */
    private static boolean jmxChecked = false;
    /**
     * A static variable indicating wether JMX is available or not.
     */
    private static boolean jmxAvailable = false;

    /**
     * JMX management object.
     */
    private static Object mbsObject;

    /**
     * The class object for {@link Class#forName(java.lang.String)}("java.lang.management.ManagementFactory").
     */
    private static Class<?> clsManagementFactory;
    /**
     * The class object for {@link Class#forName(java.lang.String)}("javax.management.MBeanServer").
     */
    private static Class<?> clsMBeanServer;
    /**
     * The class object for {@link Class#forName(java.lang.String)}("javax.management.ObjectName").
     */
    private static Class<?> clsObjectName;


    private ImonReflectionHelper() {
        // static use only
    }

    /**
     * Loads and initializes all classes and methods needed.
     * If one of these can not be found JMX is flagged as not available.
     */
    private static void initJMX() {
        // if already inited we are ready
        if (mbsObject != null) return;
        //Check if already initialization tried but failed
        if (jmxChecked) {
            // A recorded success means the classes are loaded, yet mbsObject is still null here,
            // so the JMX objects are unusable.
            if (jmxAvailable) {
                // Callers that continue from this point would then invoke methods on a null
                // mbsObject.
                return;
            } else {
                //If it has failed once before it will fail now, too
                throw new UnsupportedOperationException("JMX not available");
            }
        }
        // try it
        try {
            // try to get all classes
            clsManagementFactory = Class.forName("java.lang.management.ManagementFactory");
            clsMBeanServer = Class.forName("javax.management.MBeanServer");
            clsObjectName = Class.forName("javax.management.ObjectName");
            //Need to get management Object
            Method meth = clsManagementFactory.getMethod("getPlatformMBeanServer");
            // The no-argument static factory call needs no target, so null is passed as both the
            // receiver and the argument array.
            mbsObject = meth.invoke(null, (Object[]) null);
            // if successful we flag these as available
            jmxAvailable = true;
        } catch (Exception e) {
            // on any problem, we flag them as not available.
            // the exception will be caught by the calling method
            jmxAvailable = false;
            // Any failure while loading the classes or getting the server counts as JMX being
            // absent, and the finally block makes this verdict permanent.
            throw new UnsupportedOperationException("JMX not available");
        } finally {
            // flag that an loading was already tried, so to avoid following
            // tries, which would only fail for sure
            jmxChecked = true;
        }
    }

    /**
     * Returns TRUE if JMX is available or not.
     *
     * @return a TRUE if JMX is available, a FALSE otherwise.
     */
    public static boolean isJmxAvailable() {
        // After the first attempt the cached verdict is returned with no further class loading.
        if (jmxChecked) {
            return jmxAvailable;
        }
        try {
            // Thrown errors are swallowed because the result is read from jmxAvailable, which the
            // finally block in initJMX has already set.
            initJMX();
        } catch (Throwable e) {
            // this is intentionally
        }
        return jmxAvailable;
    }


    /**
     * Creates an MBean name for the given name using the MBeanServer available in
     * the current runtime.
     *
     * @param name the name for which to create the MBean name
     * @return the MBean name for the given name
     * @throws Exception in case any problem occurs during the execution of this operation.
     */
    public static Object createObjectName(String name) throws Exception {
        // The constructor is looked up by reflection so this class still loads where the
        // javax.management classes are absent.
        Object result = null;
        initJMX();
        Class<?>[] clsParams = new Class[]{String.class};
        Constructor<?> constructor = clsObjectName.getConstructor(clsParams);
        String[] stringArgs = new String[]{name};
        // The cast to Object[] passes the one-element array as the constructor's argument list,
        // not as a single argument.
        result = constructor.newInstance((Object[]) stringArgs);
        return result;
    }

    /**
     * Registers an object as an MBean using the given name.
     *
     * @param object     the object to register as an MBean
     * @param objectName the name under which to register
     * @throws Exception in case any problem occurs during the process.
     */
    public static void registerMBean(Object object, Object objectName) throws Exception {
        initJMX();
        // The MBeanServer method signature is matched exactly, so the second parameter must be an
        // ObjectName instance, such as one from createObjectName.
        Class<?>[] clsParams = new Class[]{Object.class, clsObjectName};
        Method meth = clsMBeanServer.getMethod("registerMBean", clsParams);
        Object[] objectArgs = new Object[]{object, objectName};
        // Exceptions thrown by the server arrive wrapped in InvocationTargetException.
        meth.invoke(mbsObject, objectArgs);
    }

    /**
     * Removes the registration of an MBean using the object name.
     *
     * @param objectName the object name for which to remove the registration
     * @throws Exception in case any problem occurs during the process.
     */
    public static void unregisterMBean(Object objectName) throws Exception {
        initJMX();
        Class<?>[] clsParams = new Class[]{clsObjectName};
        Method meth = clsMBeanServer.getMethod("unregisterMBean", clsParams);
        Object[] objectArgs = new Object[]{objectName};
        meth.invoke(mbsObject, objectArgs);
    }

    /**
     * Returns true in case the given object name is registered for an object.
     *
     * @param objectName the object name to check for
     * @return TRUE if there is such an object in the runtime, FALSE otherwise or on any problem
     */
    public static boolean isRegistered(Object objectName) {
        // Every failure, including JMX being unavailable, gives false rather than an exception.
        boolean result = false;
        try {
            initJMX();
            Class<?>[] clsParams = new Class[]{clsObjectName};
            Method meth = clsMBeanServer.getMethod("isRegistered", clsParams);
            Object[] objectArgs = new Object[]{objectName};
            result = (Boolean) meth.invoke(mbsObject, objectArgs);
        } catch (Exception e) {
            // treated as not registered
        }
        return result;
    }

}
