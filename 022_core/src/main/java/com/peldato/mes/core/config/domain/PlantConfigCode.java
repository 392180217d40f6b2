package com.peldato.mes.core.config.domain;

import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.version.MesVersionEnum;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

/**
 * This is a base class for all possible PlantConfigCodes. This class is used to define configurations which can be stored
 * in specific plants. Each configuration has a default value. If no record is stored in the DB, it is not persisted per
 * plant. The default value then ist the user-candidate. If configuration is stored in the DB, also the configuration
 * item must be persisted.</br>
 * The class PlantConfigCodeEnum extends this class and defines all plant configuration items.
 */
public class PlantConfigCode implements Serializable{

    /**
     * Fixed serial id, since instances are Serializable; changing it breaks deserialization of
     * already serialized codes.
     */
    private static final long serialVersionUID = -6154912097298949143L;
    
    protected long code;
    protected String name;
    protected int resourceId;
    protected String description;
    protected String defaultValue;
    protected DataTypEnum dataTyp;
    protected MesVersionEnum sinceVersion;
    protected ConfigGroupEnum group;
    protected ConfigChangeModeEnum changeable;

    /**
     * Registry of every constructed code by number, filled as a side effect of construction; a
     * later code with the same number replaces the earlier one.
     */
    private static HashMap<Long, PlantConfigCode> knownCodes = new HashMap<Long, PlantConfigCode>();


    /**
     * Bare constructor for subclasses; it does not register the instance in knownCodes.
     */
    protected PlantConfigCode() {
       // nothing
    }


    /**
     * Constructor
     * @param aCode
     * @param aName
     * @param aCodeTyp
     * @param aDefaultValue
     * @param aVersion
     * @param aGroup
     * @deprecated Use PlantConfigCode(long aCode, String aName, int aResourceId, DataTypEnum aCodeTyp, String aDefaultValue, MesVersionEnum aVersion, ConfigGroupEnum aGroup) instead
     */
    @Deprecated
    public PlantConfigCode(long aCode, String aName, DataTypEnum aCodeTyp, String aDefaultValue, MesVersionEnum aVersion, ConfigGroupEnum aGroup) {
       // Delegates with CHANGEABLE as the default change mode.
       this(aCode,aName,aCodeTyp,aDefaultValue,aVersion,aGroup,ConfigChangeModeEnum.CHANGEABLE);
    }

    /**
     * Constructor
     * 
     * @param aCode
     * @param aName
     * @param aResourceId
     * @param aCodeTyp
     * @param aDefaultValue
     * @param aVersion
     * @param aGroup
     */
    public PlantConfigCode(long aCode, String aName, int aResourceId, DataTypEnum aCodeTyp, String aDefaultValue, MesVersionEnum aVersion, ConfigGroupEnum aGroup) {
       // Delegates with CHANGEABLE as the default change mode.
       this(aCode,aName,aResourceId,aCodeTyp,aDefaultValue,aVersion,aGroup,ConfigChangeModeEnum.CHANGEABLE);
    }

    /**
     * Constructor
     * @param aCode
     * @param aName
     * @param aCodeTyp
     * @param aDefaultValue
     * @param aVersion
     * @param aGroup
     * @param aChangeableMode
     * @deprecated Use the constructor with resourceId instead
     */
    @Deprecated
    public PlantConfigCode(long aCode, String aName, DataTypEnum aCodeTyp, String aDefaultValue, MesVersionEnum aVersion, ConfigGroupEnum aGroup,
    		ConfigChangeModeEnum aChangeableMode) {
       // A resource id of -1 means no resource lookup, so getDescription falls back to the plain
       // description.
       this(aCode,aName,-1,aCodeTyp,aDefaultValue,aVersion,aGroup,aChangeableMode);
    }

    /**
     * Constructor
     * 
     * @param aCode
     * @param aName
     * @param aDescription
     * @param aCodeTyp
     * @param aDefaultValue
     * @param aVersion
     * @param aGroup
     * @param aChangeableMode
     * @deprecated Use the constructor with resourceId instead
     */
    @Deprecated
    public PlantConfigCode(long aCode, String aName, String aDescription, DataTypEnum aCodeTyp, String aDefaultValue, MesVersionEnum aVersion, ConfigGroupEnum aGroup,
    		ConfigChangeModeEnum aChangeableMode) {
       this(aCode, aName, -1, aCodeTyp, aDefaultValue, aVersion, aGroup, aChangeableMode);
       // Must run after delegation, because the delegated constructor resets description to an
       // empty string.
       description = aDescription;
    }

    /**
     * Constructor
     * 
     * @param aCode
     * @param aName
     * @param aResourceId
     * @param aCodeTyp
     * @param aDefaultValue
     * @param aVersion
     * @param aGroup
     * @param aChangeableMode
     */
    public PlantConfigCode(long aCode, String aName, int aResourceId, DataTypEnum aCodeTyp, String aDefaultValue, MesVersionEnum aVersion, ConfigGroupEnum aGroup,
    		ConfigChangeModeEnum aChangeableMode) {
       // A duplicate code is only logged with a stack trace, not rejected; the new instance still
       // overwrites the registry entry below.
       if (knownCodes.containsKey(aCode)) {
    	   String msg = "WerkKonfigCode "+aCode+ " with codeBez:"+aName+" already exists for CodeBez: "+knownCodes.get(aCode).name;
    	   LogHandler.warn("Warning in PlantConfigItem.Constructor. Code:"+aCode+" is already defined. Detail:"+msg,
    			   new IllegalStateException("Warning in PlantConfigItem.Constructor. Code:"+aCode+" is already defined"));
       }

       this.code = aCode;
       this.group = aGroup;
       this.name = aName;
       this.resourceId = aResourceId;
       this.description = "";
       this.dataTyp = aCodeTyp;
       this.defaultValue = aDefaultValue;
       this.sinceVersion = aVersion;
       changeable = aChangeableMode;
       // Registers the instance in the static registry before construction is complete.
       knownCodes.put(code, this);
    }

    public long getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
       // Only positive resource ids are looked up in ResourcePool; 0 or -1 returns the stored
       // description text.
       if ( resourceId > 0) {
    	   return ResourcePool.getInstance().getString(resourceId);
       }
       return description;
    }

    public DataTypEnum getDataTyp() {
        return dataTyp;
    }

    public MesVersionEnum getSinceVersion() {
       return sinceVersion;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public ConfigGroupEnum getGroup() {
    	return group;
    }

    public ConfigChangeModeEnum getChangeable() {
        return changeable;
    }

    /**
     * Mutates shared state: every item that reads this code afterwards sees the new change mode.
     */
    public void setChangeable(ConfigChangeModeEnum aChangeableMode) {
        changeable = aChangeableMode;
    }

	public static PlantConfigCode getPlantConfigEnumItem(long aCode) {
		// The registry stays empty until PlantConfigCodeEnum is loaded; touching one of its
		// constants forces class initialization, which runs the constructors that fill knownCodes.
		// The local variable exists only for that side effect.
		PlantConfigCodeEnum pcce = PlantConfigCodeEnum.ADIS_IDENT_ENABLED; // trigger classloading
		// Returns null for an unregistered code.
		return knownCodes.get(aCode);
	}

	public static Collection<PlantConfigCode> getKnownCodes() {
		// Same lazy class-loading trigger as getPlantConfigEnumItem.
		PlantConfigCodeEnum pcce = PlantConfigCodeEnum.ADIS_IDENT_ENABLED; // trigger classloading
		// Returns a live view of the registry values, not a copy.
		return knownCodes.values();
	}

}
