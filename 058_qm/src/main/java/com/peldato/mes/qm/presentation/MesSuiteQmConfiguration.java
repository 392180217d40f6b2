/*
 * Registers the quality-management configuration parameters under the prefix "MesSuite.qm" and
 * decides, per key, which dimension sets the key is resolved over and which value description it
 * carries. The constructor runs the base setup and then passes every Keys constant to
 * initializeParameters. createDimensionPath and createParameter branch on the key the same way.
 * The timezoneMapping key is looked up over POOL_USER_HOST, POOL_USER and POOL, and is limited to
 * the TimezoneMapping constants. Any other key falls back to POOL alone and keeps the base
 * parameter unchanged.
 */
package com.peldato.mes.qm.presentation;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.gui.config.MesSuiteConfiguration;

/**
 * Konfiguration der MesSuite für den Bereich Qualitätsmanagement (QM).
 */
public class MesSuiteQmConfiguration extends MesSuiteConfiguration {

    /** Präfix für Parameternamen des Packages "MesSuiteQm". */
    public static final String QM_PREFIX = "MesSuite.qm";
    
    /**
     * Zeitzonen.
     */
    public enum TimezoneMapping {
    	/**
    	 * These constants are the allowed values of the timezoneMapping parameter, because
    	 * createParameter builds its enumeration properties from this enum.
    	 */
    	CLIENT,
        SERVER;
    }

    /**
     * Konfigurierbare Schlüssel.
     */
    public enum Keys {
        
        /** Zeitzonenmapping. */
		@ConfigValueKey(type=Enum.class) timezoneMapping;
    }

    /**
     * Standardkonstruktor.
     */
    public MesSuiteQmConfiguration() throws ItacConfigException {        
        super();
        // Keys.values() hands over every constant, so a constant added to Keys is included here
        // without editing this call.
        initializeParameters(QM_PREFIX, Keys.values());
    }

    /**
     * The timezoneMapping key gets three dimension sets in the order host, user, pool. Every other
     * key, whether a later Keys constant or an enum from another class, gets POOL only. Today the
     * default branch has no Keys constant to match.
     */
    protected DimensionPath createDimensionPath(Enum key, ConfigValueKey annotation){
        DimensionPath path = null;
        if(key instanceof Keys){
            switch(((Keys)key)){
            case timezoneMapping:
                path = new DimensionPath(new DimensionSet[]{POOL_USER_HOST, POOL_USER, POOL});
                break;         
            default:
                path = new DimensionPath(new DimensionSet[]{POOL});
                break;                        
            }           
        }
        else {
            path = new DimensionPath(new DimensionSet[]{POOL});
        }
        return path;        
    }

    @Override
    protected Parameter createParameter(Enum key, ConfigValueKey annotation, String fullValueName, String pkg,
            Class clazz) {
        // The base parameter is built first, and only its properties are replaced afterwards. A
        // key that is not a Keys constant, or a Keys constant without a case, is returned as the
        // base built it.
        Parameter parameter = super.createParameter(key, annotation, fullValueName, pkg, clazz);
        
        if(key instanceof Keys){
            switch(((Keys)key)){
            case timezoneMapping:
                //Hier wird KEINE Datei geschrieben!
                parameter.setProperties(new ParameterEnumerationProperties(TimezoneMapping.class).toString());
                break;
            default:
                break;
            }
        }

        return parameter;
    }   
}
