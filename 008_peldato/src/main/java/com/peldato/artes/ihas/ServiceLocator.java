package com.peldato.artes.ihas;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;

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
     * Keyed by interface class only, so each interface maps to one cached instance, whatever
     * service name was used; a null lookup result is cached too, because only the presence of the
     * key is checked.
     */
    private static Map<Class, Object> lookupedServices = new HashMap<Class, Object>();  // cache lookuped services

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
    public static <T> T getService(Class<T> interfaceClass) throws LookupException {

        T result = null;

        // On a miss the lookup and the put are separate steps, so concurrent first calls may each
        // perform a lookup, and the last put wins.
        if (!lookupedServices.containsKey(interfaceClass)) {
            // perform lookup
            IhapLocator locator = LocatorFactory.getLocator();
            result = (T) locator.lookup(interfaceClass);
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
    public static <T> T getService(Class<T> interfaceClass, String serviceName) throws LookupException {

        T result = null;

        // The service name is only used on a cache miss. Once the class is cached, later calls
        // with a different name get the instance found under the first name.
        if (!lookupedServices.containsKey(interfaceClass)) {
            // perform lookup
            IhapLocator locator = LocatorFactory.getLocator();
            result = (T) locator.lookup(interfaceClass, serviceName);
            // remember object
            lookupedServices.put(interfaceClass, result);
        } else {
            // retrieve object
            result = (T) lookupedServices.get(interfaceClass);
        }
        return result;
    }


    /**
     * Removes all cached services.
     */
    public static void clearLookupedServices() {
        // Forces the next getService call for every interface to look up a fresh instance from the
        // locator.
        lookupedServices.clear();
    }



}
