package com.peldato.mes.core.config.domain;

import com.peldato.mes.core.domain.entity.BdeWerkKonfigDO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

/**
 * PlantConfigItem is a comination of {@link com.peldato.mes.core.config.domain.PlantConfigCode} and {@link BdeWerkKonfigDO}<br>
 * It contains the value of the configuration when read from the DB.
 *
 */
public class PlantConfigItem  extends BdeWerkKonfigDO implements Comparable<PlantConfigItem>,Serializable{

	private static final long serialVersionUID = 571846458017085529L;

	/**
	 * Static code definition, or null when the code number is not registered.
	 */
	private PlantConfigCode plantConfigEnumItem; // default decl
	/**
	 * Plant-independent row used as the default; set only for non-persisted items.
	 */
	private BdeWerkKonfigDO defaultWerkKonfigDo; // db version
	private ConfigChangeModeEnum chgMode;
	protected ConfigGroupEnum group;
	protected DataTypEnum dataType;
	/**
	 * True when this item has its own row for the plant rather than a default.
	 */
	private boolean isPersist;

	public PlantConfigItem() {
		// nothing to do
	}

	/**
	 * Constructor
	 * @param aWerkKonfigDo
	 */
	public PlantConfigItem(BdeWerkKonfigDO aWerkKonfigDo) {
		if (aWerkKonfigDo==null) {
			throw new IllegalArgumentException("PlantConfigItem.constructor: Invalid Data passed: BdeWerkKonfigDO"
					+ "is null");
		}
		// An item built from a database row counts as already persisted.
		isPersist = true;

    	this.setCode(aWerkKonfigDo.getCode());
    	// A null value from the database is normalized to an empty string.
    	if (aWerkKonfigDo.getCodeValue()==null) {
    		this.setCodeValue("");
    	}
    	else {
        	this.setCodeValue(aWerkKonfigDo.getCodeValue());
    	}
    	this.setCodeBez(aWerkKonfigDo.getCodeBez());
    	this.setChangeable(aWerkKonfigDo.getChangeable());
    	this.setCreated(aWerkKonfigDo.getCreated());
    	this.setStamp(aWerkKonfigDo.getStamp());
    	this.setDescription(aWerkKonfigDo.getDescription());
    	this.setTxtCode(aWerkKonfigDo.getTxtCode());
    	this.setUserId(aWerkKonfigDo.getUserId());
    	this.setWerkId(aWerkKonfigDo.getWerkId());
    	this.setCodeTyp(aWerkKonfigDo.getCodeTyp());
    	this.dataType = DataTypEnum.getDataTypeEnum(aWerkKonfigDo.getCodeTyp());

    	// Changeable is compared to Integer 0, so any non-zero value marks the item as changeable.
    	// When no code is registered and the value is 0, chgMode stays null.
    	if (!aWerkKonfigDo.getChangeable().equals(0)) {
    		chgMode = ConfigChangeModeEnum.CHANGEABLE;
    	}
    	plantConfigEnumItem = PlantConfigCode.getPlantConfigEnumItem(aWerkKonfigDo.getCode());
    	// find plantConfigCodeEnum determining the group of this BdeWerkKonfigDO
    	if (plantConfigEnumItem!=null) {
        	this.group = plantConfigEnumItem.group;
        	// finally let enum override db settings
        	chgMode = plantConfigEnumItem.changeable;
        	dataType = plantConfigEnumItem.dataTyp;
    	}
    	else {
    		// A code that is not registered has no group, so NO_GROUP is used.
    		group = ConfigGroupEnum.NO_GROUP;
    	}
	}

	/**
	 * Constructor
	 * <br>This constructor should only be used when all {@link BdeWerkKonfigDO} from the DB are in RAM<br>
	 * @param aWerkKonfigDo
	 */
	public PlantConfigItem(BdeWerkKonfigDO aWerkKonfigDo, long aWerkId) {
		if (aWerkKonfigDo==null) {
			throw new IllegalArgumentException("PlantConfigItem.constructor: Invalid Data passed: No BdeWerkKonfigDO given. "
					+ "Cancelation");
		}
		// Rejects rows belonging to a different plant; rows with plant id 0 or less are the global
		// defaults and are accepted for any plant.
		if ((aWerkKonfigDo.getWerkId()>0) && !aWerkKonfigDo.getWerkId().equals(aWerkId)) {
			throw new IllegalArgumentException("PlantConfigItem.constructor: Invalid Data passed: Invalid BdeWerkKonfigDO "
					+ "given, PlantId of WrkKonfig:" + aWerkKonfigDo.getWerkId()
					+ ", PlantId Selection:"+aWerkId+". Cancelation");
		}

		// A global row has not yet been stored for this plant: it is kept as the default, and its
		// audit fields are blanked.
		if (aWerkKonfigDo.getWerkId()<=0) {
			isPersist = false;
			defaultWerkKonfigDo = aWerkKonfigDo;

			// these values are filled from the "parent" item in BDE
			this.setCreated(new Date(-1));
			this.setStamp(new Date(-1));
			this.setTxtCode(0L);
			this.setUserId(0L);
		}
		else {
			isPersist = true;
			
			// fill just global attributes
			this.setCreated(aWerkKonfigDo.getCreated());
			this.setStamp(aWerkKonfigDo.getStamp());
			this.setTxtCode(aWerkKonfigDo.getTxtCode());
			this.setUserId(aWerkKonfigDo.getUserId());
		}
		
    	this.setCode(aWerkKonfigDo.getCode());
    	this.setCodeTyp(aWerkKonfigDo.getCodeTyp());
    	// Unlike the single-argument constructor, a null code value is kept as null here.
    	this.setCodeValue(aWerkKonfigDo.getCodeValue());
    	this.setCodeBez(aWerkKonfigDo.getCodeBez());
    	this.setChangeable(aWerkKonfigDo.getChangeable());
    	this.setDescription(aWerkKonfigDo.getDescription());
    	// Always uses the requested plant, even when the row is the global default.
    	this.setWerkId(aWerkId);
    	this.dataType = DataTypEnum.getDataTypeEnum(aWerkKonfigDo.getCodeTyp());

		if (!aWerkKonfigDo.getChangeable().equals(0)) {
    		chgMode = ConfigChangeModeEnum.CHANGEABLE;
    	}


    	plantConfigEnumItem = PlantConfigCode.getPlantConfigEnumItem(aWerkKonfigDo.getCode());
    	// find plantConfigCodeEnum determining the group of this BdeWerkKonfigDO
    	if (plantConfigEnumItem!=null) {
        	this.group = plantConfigEnumItem.group;
        	// finally let enum override db settings
        	chgMode = plantConfigEnumItem.changeable;
        	dataType = plantConfigEnumItem.dataTyp;
        	String desc = plantConfigEnumItem.getDescription();
        	// A translated description replaces the database one only when it is non-empty.
        	if ((desc != null) && !desc.isEmpty()) {
        		// set translated description when available
        		this.setDescription(desc);
        	}
    	}
    	else {
    		group = ConfigGroupEnum.NO_GROUP;
    	}
	}

	/**
	 * Constructor for items not yet existing in the DB
	 * @param aPlantConfigEnumItem
	 * @param aPlantId
	 */
	public PlantConfigItem(PlantConfigCode aPlantConfigEnumItem, long aPlantId) {
		if (aPlantConfigEnumItem==null) {
			throw new IllegalArgumentException("PlantConfigItem.constructor: Invalid Data passed: "
					+ "PlantConfigEnumItem is null");
		}
		isPersist = false; // this item does not yet exist as part of a BdeWerkKonfigDO
    	plantConfigEnumItem = aPlantConfigEnumItem;

    	this.setCode(aPlantConfigEnumItem.getCode());
    	// Without a database row, the registered default value becomes the current value, so
    	// isDefault is true.
    	this.setCodeValue(aPlantConfigEnumItem.getDefaultValue());
    	this.setCodeBez(aPlantConfigEnumItem.getName());
    	// Stores the numeric code of the change mode; getChangeable() must not return null.
    	this.setChangeable(aPlantConfigEnumItem.getChangeable().item.code);
    	this.setCreated(new Date(-1));
    	this.setStamp(new Date(-1));
    	this.setDescription(aPlantConfigEnumItem.getDescription());
    	this.setTxtCode(0L);
    	this.setUserId(0L);
    	this.setWerkId(aPlantId);

    	group = plantConfigEnumItem.group;
    	chgMode = plantConfigEnumItem.changeable;
    	dataType = plantConfigEnumItem.dataTyp;
    	// Stores the enum name as the code type text.
    	super.setCodeTyp(plantConfigEnumItem.dataTyp.name());
	}

	/**
	 * Gets the plantConfigEnumItem of the defined Code.<br>
	 * If the element in the DB is not persist (table BdeWerkKonfig) the default item is returned
	 * @return PlantConfigCode
	 */
	public PlantConfigCode getPlantConfigEnumItem() {
		return plantConfigEnumItem;
	}

	/**
	 * Get default codeValue
	 * @return String
	 */
	public String getDefaultString() {
		// Prefers the plant-independent database row over the registered default; returns null
		// when neither exists.
		if (defaultWerkKonfigDo != null) {
			return defaultWerkKonfigDo.getCodeValue();
		}
		else if (plantConfigEnumItem!=null) {
			return plantConfigEnumItem.getDefaultValue();
		}
		else {
			return null;
		}
	}

	/**
	 * Get default value as defined in MES or from DB entry
	 * @return String
	 */
	public String getDefaultValue() {
		// Same lookup order as getDefaultString.
		if (defaultWerkKonfigDo != null) {
			return defaultWerkKonfigDo.getCodeValue();
		}
		else if (plantConfigEnumItem!=null) {
			return plantConfigEnumItem.getDefaultValue();
		}
		else {
			return null;
		}
	}

	/**
	 * Gives the default value for the user-selected plant.<br>
	 * This might differ from the plantConfigEnumItem() default value which is the default value for the "global" entry.
	 * @param <T>
	 * @return object of type
	 */
	@SuppressWarnings("hiding")
	public <T> T getTypedDefaultValue() {
		if (defaultWerkKonfigDo != null) {
			return getTypedValue(defaultWerkKonfigDo.getCodeValue());
		}
		else if (plantConfigEnumItem!=null) {
			return getTypedValue(plantConfigEnumItem.getDefaultValue());
		}
		else {
			return null;
		}
	}

	/**
	 * Is the user-selected {@link com.peldato.mes.core.config.domain.PlantConfigCode} the default entry for the plant?
	 * @return true if default values
	 */
	public boolean isDefault() {
		// With no default available, the item is never reported as default.
		if ((this.getDefaultValue()==null)) {
			// indicates an error
			return false;
		}
		// Any code of 0 or less is treated as default.
		if (this.getCode()<=0) {
			// case impossible in fact
			return true;
		}
		if (this.getDefaultValue().equals(this.getCodeValue())) {
			return true;
		}
		return false;
	}

	public String toInfo() {
	   return "PlantConfig Code:"+this.getCode()+",PlantId:"+this.getWerkId()+", Value:"
			   +getTypedCodeValue()+", DefaultValue:"+getDefaultValue()+", DataType:"+dataType;
	}


	public ConfigChangeModeEnum getChgMode() {
		return chgMode;
	}

	/**
	 * Is this item already persisted as part of a BdeWerkKonfig entry in the DB?
	 * @return true Item is persisted in the DB
	 */
	public boolean isPersist() {
		return isPersist;
	}

	/**
	 * If the valued of this item is set true once the user makes a setting
	 * for the selected plant. The set value is then overwritten based on the bdewerkkonfig table.
	 * @param isPersist set true, if an update for User Group is made
	 */
	public void setPersist(boolean isPersist) {
		this.isPersist = isPersist;
	}

	public ConfigGroupEnum getGroup() {
		return group;
	}

	public BdeWerkKonfigDO getDefaultWerkKonfigDo() {
		return defaultWerkKonfigDo;
	}

	/**
	 * Sets the default setting for this plants {@link BdeWerkKonfigDO}.<br>
	 * If this is an const or already persisted entry not changes to code value are done.
	 * @param aDefaultWerkKonfigDo
	 */
	public void setDefaultWerkKonfigDo(BdeWerkKonfigDO aDefaultWerkKonfigDo) {
		// Throws NullPointerException when the argument is null; the codes must match.
		if (!this.getCode().equals(aDefaultWerkKonfigDo.getCode())) {
			throw new IllegalArgumentException("PlantConfigItem.setDefaultWerkKonfigDo: Invalid Data passed: Different Codes. BdeWerkKonfigDO:" + this.getCode()
					+ ", DefWerkKonfig:" + aDefaultWerkKonfigDo.getCode()
					+ ", PlantId Selection:"+aDefaultWerkKonfigDo.getWerkId()+". Cancelation");
		}

		this.defaultWerkKonfigDo = aDefaultWerkKonfigDo;
		
		// An item that is already persisted keeps its own values; only the default reference is
		// replaced.
		if (!isPersist) {
			// Entry not yet persisted
	    	this.setCodeValue( aDefaultWerkKonfigDo.getCodeValue());
	    	this.setCodeTyp(aDefaultWerkKonfigDo.getCodeTyp());
	    	// Repeats the assignment made two lines above.
	    	this.setCodeValue(aDefaultWerkKonfigDo.getCodeValue());
	    	this.setCodeBez(aDefaultWerkKonfigDo.getCodeBez());
	    	this.setChangeable(aDefaultWerkKonfigDo.getChangeable());
	    	this.setDescription(aDefaultWerkKonfigDo.getDescription());
	    	this.dataType = DataTypEnum.getDataTypeEnum(aDefaultWerkKonfigDo.getCodeTyp());

			if (!aDefaultWerkKonfigDo.getChangeable().equals(0)) {
	    		chgMode = ConfigChangeModeEnum.CHANGEABLE;
	    	}
	    	if (plantConfigEnumItem!=null) {
	        	// finally let enum override db settings
	        	chgMode = plantConfigEnumItem.changeable;
	        	dataType = plantConfigEnumItem.dataTyp;
	    	}
		}
	}

	/**
	 * Gets the value of the "global" {@link BdeWerkKonfigDO)} Code for plantId=0
	 * @param <T>
	 * @return typed item
	 */
	@SuppressWarnings("hiding")
	public <T> T getTypedDefaultValueMES() {
		if (plantConfigEnumItem==null) {
			// nothing loaded
			return null;
		}
		return getTypedValue(plantConfigEnumItem.getDefaultValue());
	}

	/**
	 * Gets the value of the {@link BdeWerkKonfigDO} for the user-selected plantId.<br>
	 * If this an own value for this plant identical to the default value
	 * @param <T>
	 * @return typed value
	 */
	@SuppressWarnings("hiding")
	public <T> T getTypedDefaultValueUser() {
		if (defaultWerkKonfigDo ==null) {
			// nothing loaded
			return null;
		}
		return getTypedValue(getDefaultWerkKonfigDo().getCodeValue());
	}

	/**
	 * Returns the value of the user-selected {@link BdeWerkKonfigDO} Code with the proper type
	 * @param <T>
	 * @return Object of type T
	 */
	@SuppressWarnings("hiding")
	public <T> T getTypedCodeValue() {
		// get code value with type form enumeration
		return getTypedValue(this.getCodeValue());
	}

	/**
	 * Get typed Value for given value and {@link DataTypEnum type}
	 * @param <T>
	 * @param aValue
	 * @return Object of type T or null when aValue==null
	 */
	@SuppressWarnings("unchecked")
	protected <T> T getTypedValue(String aValue) {
		// Empty strings and a missing data type return the raw string uncast; the generic cast is
		// unchecked, so a wrong T fails at the caller.
		if (aValue==null) {
			return null;
		}
		else if (dataType == null || aValue.toString().length() == 0) {
			return (T) aValue;
		}
		else if (dataType.equals(DataTypEnum.BOOLEAN)) {
			// Parsing is left to ValueParser, including how malformed text is handled.
			return (T) Boolean.class.cast(ValueParser.format(Boolean.class, aValue));
		}

        if (dataType.equals(DataTypEnum.LONG)) {
			return (T) Long.class.cast(ValueParser.format(Long.class, aValue));
        }

		if (dataType.equals(DataTypEnum.DOUBLE)) {
			return (T) Double.class.cast(ValueParser.format(Double.class, aValue));
		}

        if (dataType.equals(DataTypEnum.PASSWORD)) {
			return (T) aValue;
        }

        if (dataType.equals(DataTypEnum.STRING)) {
			return (T) aValue;
        }

        if (dataType.equals(DataTypEnum.UNKNOWN)) {
			return (T) aValue;
        }

        if (dataType.equals(DataTypEnum.RANGE)) {
			return (T) aValue;
        }

        // Every type not parsed above is returned as the raw string.
        return (T) aValue; // default case
	}


	public DataTypEnum getDataType() {
		return dataType;
	}

    /**
     * Get Boolean value of configured item
     * 
     * @param aDefault Value to use if configured value is null
     * @return boolean value
     */
    public boolean getBooleanValue(boolean aDefault) {
       // Unboxing throws NullPointerException if ValueParser returns null.
       return ValueParser.format(Boolean.class, this.getCodeValue(), aDefault);
    }

    /**
     * Get integer value of configured item
     * 
     * @param aDefault Value to use if configured value is null
     * @return int value
     */
    public int getIntValue(int aDefault) {
       return ValueParser.format(Integer.class, this.getCodeValue(), aDefault);
    }

    /**
     * Get long value of configured item
     * 
     * @param aDefault Value to use if configured value is null
     * @return long value
     */
    public long getLongValue(long aDefault) {
       return ValueParser.format(Long.class, this.getCodeValue(), aDefault);
    }

    /**
     * Get double value of configured item
     * 
     * @param aDefault Value to use if configured value is null
     * @return double value
     */
    public double getDoubleValue(double aDefault) {
       return ValueParser.format(Double.class, this.getCodeValue(), aDefault);
    }

	/**
	 * Return the configured value for the aDefault is the stored value is <code>null</code>
	 * @param aDefault
	 * @return String
	 */
	public String getCodeValue(String aDefault) {
		// Returns the supplied default only for null; an empty string is returned as is.
		if (this.getCodeValue()==null) {
			return aDefault;
		}
		return this.getCodeValue();
	}

	/**
	 * Orders by plant id, then by code. getWerkId and getCode are boxed, so null values throw
	 * NullPointerException.
	 */
	@Override
	public int compareTo(PlantConfigItem o) {
		// plant id
		if (this.getWerkId() > o.getWerkId()) {
			return 1;
		}
		else if (this.getWerkId() < o.getWerkId()) {
			return-1;
		}

		// config code
		if (this.getCode() > o.getCode()) {
			return 1;
		}
		else if (this.getCode() < o.getCode()) {
			return-1;
		}
		else {
			return 0;
		}
	}

	/**
	 * Gets the BdeWerkKonfigDO stored in this item
	 * @return BdeWerkKonfigDO
	 */
	public BdeWerkKonfigDO convertToBdeWerkKonfigDO() {
		// Builds a new plain data object, dropping the fields that only exist on this item (group,
		// persistence flag, default row).
		BdeWerkKonfigDO wk = new BdeWerkKonfigDO();
		wk.setCreated(this.getCreated());
		wk.setStamp(this.getStamp());
		wk.setTxtCode(this.getTxtCode());
		wk.setUserId(this.getUserId());
		wk.setCode(this.getCode());
		wk.setCodeTyp(this.getCodeTyp());
		wk.setCodeValue(this.getCodeValue());
		wk.setCodeBez(this.getCodeBez());
		wk.setChangeable(this.getChangeable());
		wk.setDescription(this.getDescription());
		wk.setWerkId(this.getWerkId());
		return wk;
	}
}
