/*
 * Keeps one DataObjectDescriptor per data object class in a static map with no removal. It builds
 * and stores the descriptor on the first request and returns that same instance afterwards.
 */
package com.peldato.util.persistence;

import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory to provide cached DataObjectDescriptor.
 * If a Descriptor is not in Cache, it will be constructed/put and returned.
 * New Descriptors are put to the Descriptor-Cache-Map.
 */
public class DataObjectDescriptorFactory {

    private static final Map<Class<? extends DO>, DataObjectDescriptor> descriptorMap = new HashMap<>();

    /**
     * Returns DataObjectDescriptor, either instantiated for given class
     * or from internal Cache.
     *
     * @param dataObjectClass
     * @return
     */
    public static DataObjectDescriptor getDataObjectDescriptor(Class<? extends DO> dataObjectClass) {

        if (descriptorMap.containsKey(dataObjectClass)) {
            return descriptorMap.get(dataObjectClass);
        }

        LogHandler.debug(
                "DataObjectDescriptorFactory.getDataObjectDescriptor()::"
                + "Create a Descriptor for Class:" + dataObjectClass.getSimpleName() + " and "
                + "add Descriptor "
                + " to Cache.");
        // This is always a plain DataObjectDescriptor, never a DataObjectAccessor, and the first
        // request for a class logs at debug level before building it.
        DataObjectDescriptor dod = new DataObjectDescriptor(dataObjectClass);
        descriptorMap.put(dataObjectClass, dod);

        return dod;
    }
}
