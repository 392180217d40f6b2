/*
 * Registers a single list-valued configuration entry that holds ICT tester file description
 * objects. The entry is scoped to the application-server type and resolved along the pool
 * dimension. The constructor first hands the application type to the base class, then registers
 * every Keys constant under the shared prefix. The createDimensionPath override gives each key the
 * same pool-only path.
 */
package com.peldato.mes.tr.domain.config;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

import java.util.List;

/**
 * Configuration for ICT tester file descriptions.
 * 
 */
public class IctConfiguration extends AbstractConfiguration 
{
    public static final String PREFIX_ICT = "ApplicationServer.ict";
    /**
     * Static and not final, and holds only the POOL dimension set; every key gets this same
     * instance back from createDimensionPath.
     */
    static DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[]{POOL});

    /**
     * Keys. One for each configuration value
     * 
     */
    public enum Keys {
        /**
         * The stored value is a List, and meta names IctTesterFileDescConfig as the type of its
         * elements.
         */
        @ConfigValueKey(name="ICT tester file descriptions", 
            type=List.class, meta=IctTesterFileDescConfig.class)
        testerFileDescriptions
    }

    /**
     * Constructor
     * @param configFramework
     * @throws ItacConfigException
     */
    public IctConfiguration(ConfigFramework configFramework)
                throws ItacConfigException {
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, "ApplicationServer"));
        // Runs only after super has received the application type, and passing values() means any
        // constant added to Keys is registered here with no further code.
        initializeParameters(PREFIX_ICT, IctConfiguration.Keys.values());
    }

    /* ******************************************************************
     * Methods, used in BASE class.
     * ****************************************************************** */
    @Override
    protected DimensionPath createDimensionPath(Enum key,
        ConfigValueKey definition) {
        return DIM_PATH;
    }
}
