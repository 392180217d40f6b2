/*
 * Bundles a key object with an int resource and an IMS-API version; the constructor sets all
 * three, and no setters exist.
 */
package com.peldato.util.constants.imsapi;

public class ImsApiObjectKey {

    Object key;
    int resource;
    ImsApiVersion version;
    
    public ImsApiObjectKey(Object key, int resource, ImsApiVersion version) {
        this.key = key;
        this.resource = resource;
        this.version = version;
    }
    
    public Object getKey() {
        return key;
    }
    
    public int getResource() {
        return resource;
    }
    
    public ImsApiVersion getVersion() {
        return version;
    }
    
    /**
     * Prints only the key, so a null key throws here.
     */
    public String toString() {
        return key.toString();
    }
    
        
}
