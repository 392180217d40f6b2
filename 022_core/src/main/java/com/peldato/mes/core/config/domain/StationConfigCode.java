package com.peldato.mes.core.config.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.version.MesVersionEnum;

import java.io.Serializable;

/**
 * Describes the possible configuration options for a station. This is used for user interface generation, e.g. in CONAS, for values of the
 * installed {@link Station} or {@link RegionModule}
 */
@MappedClass(name="StationConfigurationDefinition", direction=MappedClass.Direction.OUT, since="9.10.00")
public class StationConfigCode implements Serializable {
	/**
	 * Fixed serial id for the Serializable contract.
	 */
	private static final long serialVersionUID = -4694643625646577153L;

	/** code identifying the described preferences value, defined in {@link SrvStationConfigItemEnum} or {@link RegionModuleConfigItemEnum} */
	private int code;

	/**
	 * Detail to code, additionally identifying the described preferences value. 0 => applies for all.
	 * ID of {@link RegionModule} => applies for modules of this type
	 */
	@MappedField(name="id", type=Integer.class, description="id of the StationConfigurationDefinition", since="9.10.00")
	private int codeNo;

	/** descriptive text describing the preference */
	@MappedField(name="description", description="description of the StationConfigurationDefinition", since="9.10.00")
	private String description;

	/** The default value for this entry */
	@MappedField(name="defaultValue", description="default value of the StationConfigurationDefinition", since="9.10.00")
	private String defaultValue;

	/** the version since the configuration code is available */
	@MappedField(name="since", description="version since when the station configuration definition is set", since="9.10.00")
	protected MesVersionEnum sinceVersion;

	/**
	 * Mark a configuration as enabled for history change or not
	 * On true there will be write access to history table for the configuration entry
	 */
	private boolean withHistory = true;

	/**
	 * Indicates whether this is a system configuration, i.e. a system configuration may not be
	 * changed by the user
	 */
	private final boolean systemUse;

	/**
	 * Indicates whether the station configuration code contains a boolean */
	private final boolean typeBoolean;

	/**
	 * An inactive configuration code item is contained in the station configuration, but is not
	 * the configuration currently in use. Saving of value is prohibited in this case.
	 */
	private boolean isActive = false;

	/**
	 * mark the entry is persistent or not
	 * When persistent the entry is also saved in the database
	 */
	private boolean isPersitent = false;

	/**
	 * Default constructor
	 */
	public StationConfigCode() {
		// Final flags have to be assigned in every constructor; the default constructor sets them
		// to false.
		systemUse = false;
		typeBoolean = false;
	}

	/**
	 * NOT persistent item.
	 *
	 * @param code WerkStationKonfigCode number
	 * @param codeNo detail number to the code
	 * @param description description of the code item
	 * @param value the default value for the configuration item
	 * @param systemUse system configuration not to be changed by user
	 * @param typeBoolean configuration uses a boolean value
	 * @param sinceVersion version from which the configuration is available
	 */
	public StationConfigCode(int code, int codeNo, String description, String value, boolean systemUse, boolean typeBoolean, MesVersionEnum sinceVersion) {
		this.code = code;
		this.codeNo = codeNo;
		this.description = description;
		this.defaultValue = value;
		this.systemUse = systemUse;
		this.typeBoolean = typeBoolean;
		this.sinceVersion = sinceVersion;
	}

	/**
	 * Same as {@link #StationConfigCode(int, int, String, String, boolean, boolean, MesVersionEnum) StationConfigCode(..)} but including the
	 * withHistory setting.<br>
	 * This setting is required for configurations for which this information is read directly from the history sql, i.e. if a file is modified in the
	 * backend which is not read by the mes, the tracking in the history table needs to be done in the write process in the backend.
	 *
	 * @param withHistory write access to history table is needed on true otherwise not
	 */
	public StationConfigCode(int code, int codeNo, String description, String value, boolean systemUse, boolean typeBoolean, boolean withHistory,
		MesVersionEnum sinceVersion) {
		this.code = code;
		this.codeNo = codeNo;
		this.description = description;
		this.defaultValue = value;
		this.systemUse = systemUse;
		this.typeBoolean = typeBoolean;
		this.sinceVersion = sinceVersion;
		// Assigned after the other fields, so it overrides the field default of true.
		this.withHistory = withHistory;
	}

	/**
	 * Same as {@link #StationConfigCode(int, int, String, String, boolean, boolean, MesVersionEnum) StationConfigCode(..)} but including the isPersitent
	 * setting
	 * If set to true the entry will also be persist in the database
	 */
	public StationConfigCode(int code, int codeNo, String description, String value, boolean systemUse, boolean typeBoolean, MesVersionEnum sinceVersion,
		boolean isPersistent) {
		this.code = code;
		this.codeNo = codeNo;
		this.description = description;
		this.defaultValue = value;
		this.systemUse = systemUse;
		this.typeBoolean = typeBoolean;
		this.sinceVersion = sinceVersion;
		// The other constructors leave isPersitent false and isActive false.
		this.isPersitent = isPersistent;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public int getCodeNo() {
		return codeNo;
	}

	public void setCodeNo(int codeNo) {
		this.codeNo = codeNo;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String value) {
		this.defaultValue = value;
	}

	public MesVersionEnum getSinceVersion() {
		return sinceVersion;
	}

	public void setSinceVersion(MesVersionEnum sinceVersion) {
		this.sinceVersion = sinceVersion;
	}

	public boolean isSystemUse() {
		return systemUse;
	}

	public boolean isTypeBoolean() {
		return typeBoolean;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isWithHistory() {
		return withHistory;
	}

	public void setWithHistory(boolean withHistory) {
		this.withHistory = withHistory;
	}

	public boolean isPersitent() {
		return isPersitent;
	}

	public void setPersitent(boolean isPersitent) {
		this.isPersitent = isPersitent;
	}

}
