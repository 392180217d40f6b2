/*
 * Declares cleanup settings bound to the ApplicationServer application type and fills in any that
 * are missing. The constructor registers the Keys constants under "ApplicationServer.Cleanup", and
 * createDimensionPath scopes every key to the POOL dimension set. initDefaults runs inside a
 * pushed context: it loads the stored values, fills any gaps, saves, and then restores the
 * context.
 */
package com.peldato.mes.core.cleanup.domain;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

public class CleanupConfiguration extends AbstractConfiguration {

    public final static String PREFIX = ".Cleanup";

    /**
     * Each constant is one setting; its annotation supplies the value type, display path, name and
     * description.
     */
    public enum Keys {

        //Section 1
        @ConfigValueKey(type = Integer.class, path="Unit data", name="Offset Min (SNR_ID) SQL", description="Offset for Unit Data Cleanup Min (SNR_ID) SQL")
        cleanupMinSnrIdSQLOffset, 
        @ConfigValueKey(type = Boolean.class, path="Unit data", name="DROP TABLESPACE for PARTITION", description="EXECUTE DROP TABLESPACE XXXX INCLUDING CONTENTS AND DATAFILES")
        executeDropTablespace,
        ;
    }

    public CleanupConfiguration(final ConfigFramework configFramework) throws ItacConfigException {
        super(configFramework,new DimensionValue(ConfigDimension.APPTYPE, "ApplicationServer"));
        initializeParameters("ApplicationServer.Cleanup", Keys.values());
    }

    protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
        return new DimensionPath(new DimensionSet[]{POOL});
    }

    /**
     * Defaults are written only for keys that have no stored value, so existing settings are kept.
     * An absent offset becomes -1 and an absent drop flag becomes false.
     */
    public void initDefaults() throws ItacConfigException{
    	super.pushContext(new ConfigContext(ConfigDimension.POOL,ConfigDimension.APPTYPE, ConfigDimension.APPID));
        try {
        loadValues();
        if (!super.containsValue(Keys.cleanupMinSnrIdSQLOffset))    	super.setValue(Keys.cleanupMinSnrIdSQLOffset,-1);
        if (!super.containsValue(Keys.executeDropTablespace))    	super.setValue(Keys.executeDropTablespace,false);
       
        super.saveValues();
        } finally {
            // This runs in finally, so a failed load or save still removes the context pushed
            // above.
            super.popContext();
        }
    }

  }
