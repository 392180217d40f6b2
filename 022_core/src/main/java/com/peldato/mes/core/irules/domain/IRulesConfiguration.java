/*
 * Reads and seeds one configuration value, an IRuleCallLogMode, through the AbstractConfiguration
 * framework under the IRules app type. The constructor registers the parameters for Keys, then
 * createDefault writes TRIGGERED_RULES_ONLY under a pool, app type and app id context if no value
 * loads there. getLogMode puts site and station into the current context before loading, so its
 * result depends on those two values and on DIM_PATH, which createDimensionPath returns for every
 * key. createParameter attaches the enum's allowed values to each parameter it builds.
 */
package com.peldato.mes.core.irules.domain;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;

public class IRulesConfiguration extends AbstractConfiguration {
    public final static String PREFIX = "IRules";

    /**
     * Names three dimension sets: pool with station, pool with site, and pool alone.
     */
    public final static DimensionPath DIM_PATH = new DimensionPath(
            new DimensionSet(ConfigDimension.POOL, ConfigDimension.STATION),
            new DimensionSet(ConfigDimension.POOL, ConfigDimension.SITE),
            POOL);

    public static enum Keys {
        @ConfigValueKey(type = Enum.class)
        logLevel,
    }

    public IRulesConfiguration(ConfigFramework configFramework)
            throws ItacConfigException {
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE,
                PREFIX));
        initializeParameters(PREFIX, Keys.values());

        // Sicherstellen, dass min. ein Default-Wert gesetzt ist
        createDefault();
    }

    private void createDefault() throws ItacConfigException {
        pushContext(new ConfigContext(ConfigDimension.POOL,
                ConfigDimension.APPTYPE, ConfigDimension.APPID));

        // The load runs under the context pushed just above; a null result is treated as no value
        // yet.
        IRuleCallLogMode irrlm = (IRuleCallLogMode) loadValue(Keys.logLevel);
        if (irrlm == null) {
            setValue(Keys.logLevel, IRuleCallLogMode.TRIGGERED_RULES_ONLY);
        }

        // Save comes before pop so the write uses the pushed context; saveValues runs even when
        // nothing was set.
        saveValues();
        popContext();
    }

    public IRuleCallLogMode getLogMode(String aWerkNr, String aKapNr) {
        // Both values are written into the context object from getContext before the load,
        // replacing whatever was set there before.
        getContext().setValue(ConfigDimension.SITE, aWerkNr);
        getContext().setValue(ConfigDimension.STATION, aKapNr);

        return (IRuleCallLogMode) loadValue(Keys.logLevel);
    }

    protected DimensionPath createDimensionPath(Enum key,
            ConfigValueKey definition) {
        return DIM_PATH;
    }

    @Override
    protected Parameter createParameter(Enum key, ConfigValueKey definition,
            String name, String display, Class type) {
        Parameter parameter = super.createParameter(key, definition, name,
                display, type);

        // Builds properties from IRuleCallLogMode and stores their string form, so each parameter
        // made here carries that enum's values.
        ParameterEnumerationProperties enumProperties = new ParameterEnumerationProperties(
                IRuleCallLogMode.class);
        parameter.setProperties(enumProperties.toString());

        return parameter;
    }
}
