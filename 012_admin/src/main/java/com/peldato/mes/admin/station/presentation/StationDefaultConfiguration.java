/*
 * Declares the station parameters of this module as typed keys under the MesSuite.station prefix
 * and, on construction, writes a default for each key that has no value yet. The constructor
 * registers the keys and then calls initializeDefaultValues. That method pushes a POOL-only
 * context, calls loadValues, applies the defaults through setDefaultValue, calls saveValues, pops
 * the context and finally calls clearValues. Every key is given the same single-dimension path, so
 * all of them are handled at pool level only.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.gui.config.MesSuiteConfiguration;

public class StationDefaultConfiguration extends MesSuiteConfiguration {
    
    protected static final String PREFIX_STATION = "MesSuite.station";

    /**
     * Path with POOL as its only dimension; createDimensionPath hands out this one instance for
     * every key.
     */
    protected static final DimensionPath    DIM_PATH = new DimensionPath(new DimensionSet[] { POOL });
    
    /**
     * Keys for parameters of this component.
     */
    //@formatter:off
    public enum Keys {
        /**
         * The type in each annotation is the Java type the default must have, because
         * setDefaultValue takes Object. So 100.0 is boxed to a Double for EvonI and 200 to an
         * Integer for PpmWert, and passing 200 for a Double key would hand over an Integer.
         */
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefEvonI")            EvonI,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefQZielEvonI" )     QZielEvonI, 
        @ConfigValueKey(type=Integer.class, description="easyworks_AdminModule_KapKonfig_DefPpmWert")         PpmWert,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefQZiel")           QZiel,
        @ConfigValueKey(type=String.class,  description="easyworks_AdminModule_KapKonfig_DefPassword")        Password,
        @ConfigValueKey(type=Integer.class, description="easyworks_AdminModule_KapKonfig_DefMaxRekursion")    MaxRekursion,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefQZielFry")        QZielFry,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefQZielGab")        QZielGab,
        @ConfigValueKey(type=Integer.class, description="easyworks_AdminModule_KapKonfig_DefUploadCheck")     UploadCheck,
        @ConfigValueKey(type=Integer.class, description="easyworks_AdminModule_KapKonfig_DefOpmStatus")       OpmStatus,
        @ConfigValueKey(type=Boolean.class, description="easyworks_AdminModule_KapKonfig_DefFehlerUnique")    FehlerUnique,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefBtLeistMinInProz") BtLeistMinInProz,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefBtLeistNomAbsolut")BtLeistNomAbsolut,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefErzLeistMinInProz")ErzLeistMinInProz,
        @ConfigValueKey(type=Double.class,  description="easyworks_AdminModule_KapKonfig_DefErzLeistNomAbsolut")ErzLeistNomAbsolut,
        @ConfigValueKey(type=Integer.class, description="easyworks_AdminModule_KapKonfig_DefMessAnz")         MessAnz,
        @ConfigValueKey(type=Integer.class, description="easyworks_AdminModule_KapKonfig_DefMessMaxErr")      MessMaxErr,
        /**
         * Typed Character, so its default is written as a char literal and boxed to Character.
         */
        @ConfigValueKey(type=Character.class, description="easyworks_AdminModule_KapKonfig_DefStatusRelevant") StatusRelevant;
    }
    //@formatter:on
    /**
     * Constructor of StationDefaultConfiguration.
     * 
     * @throws ItacConfigException if the configuration cannot be initialized
     */
    public StationDefaultConfiguration() throws ItacConfigException {
        // All Keys values are registered under PREFIX_STATION first; the defaults that follow
        // address these same constants.
        initializeParameters(PREFIX_STATION, Keys.values());
        initializeDefaultValues();
    }
    
    /**
     * Initializes default values of different parameters. This method will be called in the
     * constructor.
     * 
     * @throws ItacConfigException if error occurs
     */
    protected void initializeDefaultValues() throws ItacConfigException {
        // The context holds only POOL, the same single dimension that DIM_PATH gives every key. It
        // stays pushed until popContext, which runs after saveValues.
        pushContext(new ConfigContext(new ConfigDimension[] { ConfigDimension.POOL }));
        loadValues();
        // Each default is written only when getValue for the key is null at this point, which is
        // after loadValues. A key that already has a value keeps it: with PpmWert at 150, the 200
        // below is skipped.
        setDefaultValue(Keys.EvonI,                 100.0);
        setDefaultValue(Keys.QZielEvonI,            90.0);
        setDefaultValue(Keys.PpmWert,               200);
        setDefaultValue(Keys.QZiel,                 90.0);
        setDefaultValue(Keys.Password,              "Password");
        setDefaultValue(Keys.MaxRekursion,          30);
        setDefaultValue(Keys.QZielFry,              90.0);
        setDefaultValue(Keys.QZielGab,              80.0);
        setDefaultValue(Keys.UploadCheck,           0);
        setDefaultValue(Keys.OpmStatus,             0);
        setDefaultValue(Keys.FehlerUnique,          false);
        setDefaultValue(Keys.BtLeistMinInProz,      80.0);
        setDefaultValue(Keys.BtLeistNomAbsolut,     12000.0);
        setDefaultValue(Keys.ErzLeistMinInProz,     80.0);
        setDefaultValue(Keys.ErzLeistNomAbsolut,    120.0);
        setDefaultValue(Keys.MessAnz,               100);
        setDefaultValue(Keys.MessMaxErr,            50);
        setDefaultValue(Keys.StatusRelevant,        'J');
        
        // Saving happens while the POOL context is still pushed; popContext and clearValues come
        // only after it.
        saveValues();
        popContext();
        
        clearValues();
    }
    
    /**
     * Writes value only if getValue returns null for key; a non-null value, even 0 or false, is
     * left as it is.
     */
    protected void setDefaultValue(Keys key, Object value) {
        if (getValue(key) == null) {
            setValue(key, value);
        }
    }
    
    /**
     * @see com.peldato.mes.gui.config.MesSuiteConfiguration#createDimensionPath(java.lang.Enum, com.peldato.config.domain.ConfigValueKey)
     */
    @Override
    protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
        // Key and definition are ignored, so every key, including any later added to Keys, gets
        // DIM_PATH.
        return DIM_PATH;
    }
}
