package com.peldato.artes.ihas;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Manages the lookup of interface calls. If the service was lookuped before
 * the cached service instance will be returned. In all other cases the lookup will
 * be delegated to the lookup service.
 *
 */

public class ServiceLocator {

    /**
     * Keyed by interface class only, so each interface maps to one cached instance for lookups
     * without a service name; a null lookup result is cached too, because only the presence of the
     * key is checked.
     */
    private static Map<Class, Object> lookupedServices = new HashMap<Class, Object>();  // cache lookuped services

    /**
     * Keyed by interface class and service name, for lookups with a service name.
     */
    private static Map<Object, Object> lookupedNamedServices = new HashMap<Object, Object>();

    private ServiceLocator() {
    }


    /**
     * Retrieves a reference to an IHAP/IHAS service that implements the specified
     * interface. If the service was already looked up before the cached service
     * is returned.
     * @param interfaceClass interface class to lookup for
     * @return returns a instance of the required interface
     * @throws LookupException is thrown if the lookup of the required service failed
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> interfaceClass) throws LookupException {

        T result = null;

        // Calls are serialized, so each interface is looked up once on a miss.
        if (!lookupedServices.containsKey(interfaceClass)) {
            // perform lookup
            IhapLocator locator = LocatorFactory.getLocator();
            result = locator.lookup(interfaceClass);
            // remember object
            lookupedServices.put(interfaceClass, result);
        } else {
            // retrieve object
            result = (T) lookupedServices.get(interfaceClass);
        }
        return result;
    }


    /**
     * Retrieves a reference to an IHAP/IHAS service that implements the specified
     * interface. If the service was already looked up before the cached service
     * is returned.
     * @param interfaceClass interface class to lookup for
     * @param serviceName the name of the service instance to lookup for
     * @return returns a instance of the required interface
     * @throws LookupException is thrown if the lookup of the required service failed
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> interfaceClass, String serviceName) throws LookupException {

        T result = null;
        Object key = Arrays.asList(interfaceClass, serviceName);

        // The cache is keyed by interface class and service name, so each name gets its own instance.
        if (!lookupedNamedServices.containsKey(key)) {
            // perform lookup
            IhapLocator locator = LocatorFactory.getLocator();
            result = locator.lookup(interfaceClass, serviceName);
            // remember object
            lookupedNamedServices.put(key, result);
        } else {
            // retrieve object
            result = (T) lookupedNamedServices.get(key);
        }
        return result;
    }


    /**
     * Removes all cached services.
     */
    public static synchronized void clearLookupedServices() {
        // Forces the next getService call for every interface to look up a fresh instance from the
        // locator.
        lookupedServices.clear();
        lookupedNamedServices.clear();
    }



}
