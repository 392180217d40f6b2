/*
 * Supplies application parameters for an ARTES client: app id and type delegate to ArtesSettings,
 * the cluster name comes from a locator obtained through LocatorFactory, and the canonical host
 * name comes from a SysParameter created at construction.
 */
package com.peldato.artes;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.util.system.ApplicationParameters;
import com.peldato.util.system.SysParameter;

public class ClientParameters implements ApplicationParameters {

    protected SysParameter sysParameter;

    protected IhapLocator locator;
    
    public ClientParameters() {
        sysParameter = new SysParameter();
    }
    
    public String getAppId() {
        return ArtesSettings.getAppId();
    }

    public String getAppType() {
    	return ArtesSettings.getAppType();
    }
    
    public String getClusterName() {
        // The locator is fetched on first use and kept for later calls on this instance.
        if (locator == null)
            locator = LocatorFactory.getLocator();
        
        return locator.getClusterName();
    }

    public String getJavaCanonicalHostName() {
        if (sysParameter == null) {
            sysParameter = new SysParameter();
        }
        return sysParameter.getJavaCanonicalHostName();
    }

}
