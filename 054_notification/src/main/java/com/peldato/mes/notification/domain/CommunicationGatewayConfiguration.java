/*
 * Reads the communication gateway URL lists from the application server configuration under
 * PREFIX. Both values are loaded on first access and then cached in the inherited value map. The
 * dimension path of every own key is fixed to DIM_PATH. The getters never return null.
 */
package com.peldato.mes.notification.domain;

import com.peldato.config.domain.ApplicationServerConfiguration;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;

import java.util.ArrayList;
import java.util.List;

public class CommunicationGatewayConfiguration extends ApplicationServerConfiguration {

    public enum Keys {
        @ConfigValueKey( type = List.class, meta = String.class )
        localGatewayUrls,
        @ConfigValueKey( type = List.class, meta = String.class )
        gatewayUrls;
    }

    public static final String         PREFIX      = "ApplicationServer.CommunicationGateway";

    /**
     * POOL_HOST comes before POOL in the path and is shared by both keys of Keys.
     */
    private static final DimensionPath DIM_PATH = new DimensionPath( new DimensionSet[] { POOL_HOST, POOL } );


    public CommunicationGatewayConfiguration( ConfigFramework configFramework ) throws ItacConfigException {
        super( configFramework );
        initializeParameters( PREFIX, Keys.values() );
    }


    @SuppressWarnings("javadoc")
    public List<String> getLocalGatewayUrls() {
        List<String> urls = getLazy( Keys.localGatewayUrls );
        // A missing value yields a new empty list on each call, so adding to it changes no stored
        // configuration.
        return null == urls ? new ArrayList<String>() : urls;
    }


    @SuppressWarnings("javadoc")
    public List<String> getGatewayUrls() {
        List<String> urls = getLazy( Keys.gatewayUrls );
        return null == urls ? new ArrayList<String>() : urls;
    }


    /**
     * Returns the cached value of the key, loading and caching it on first access.
     */
    @SuppressWarnings("unchecked")
    protected <T> T getLazy( Enum<Keys> key ) {
        T t = (T) getValue( key );

        // A null from getValue means nothing is cached yet. A key whose loaded value is itself
        // null is stored as null, and so it is loaded again on every call.
        if (null == t) {
            t = (T) loadValue( key );
            getValueMap().put( key, t );
        }

        return t;
    }


    @Override
    protected DimensionPath createDimensionPath( Enum key, ConfigValueKey definition ) {
        // Only keys of this class's Keys enum get DIM_PATH; any other enum key keeps the inherited
        // path.
        if (key instanceof Keys) {
            return DIM_PATH;
        }
        return super.createDimensionPath( key, definition );
    }
}
