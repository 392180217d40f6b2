package com.peldato.mes.core.config.domain;

import com.peldato.mes.core.domain.entity.BdeTxtKonfigDO;
import com.peldato.mes.core.domain.entity.KapKonfiguration;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;

/**
 * Holds one station configuration value together with the code definition that describes it; the
 * optional text config record marks it as stored.
 */
public class StationConfigItem implements Serializable {

	private static final long serialVersionUID = -606923952195427235L;

	private StationConfigCode stationConfigCode;
	private String value;

	private BdeTxtKonfigDO bdeTxtKonfigDO;
	/**
	 * Stays false until a text config record is attached, so items built only from a code default
	 * report as not persisted.
	 */
	private boolean isPersist = false;

	public StationConfigItem() {
		// nothing to do
	}

	/**
	 * Creates a new StationConfigItem and initializes the value with the Code
	 * Default Value
	 */
	public StationConfigItem(StationConfigCode stationConfigCode) {
		this.stationConfigCode = stationConfigCode;
		// Value starts from the code's default, so an item is never created with a null value
		// unless the default itself is null.
		this.value = stationConfigCode.getDefaultValue();
	}

	@Deprecated
	public StationConfigItem(KapKonfiguration configData) {
		value = configData.getCodeWert();
		// The code definition is rebuilt here with id -1, empty texts and both flags false, so
		// type checks such as isActive see a non-boolean code.
		stationConfigCode = new StationConfigCode(-1, (int) configData.getCodeNr(), "", "", false, false, null);
	}

	public StationConfigItem(BdeTxtKonfigDO txtKonfigDO) {
		// Builds a placeholder code definition with id -1 from the record's code number and
		// description; the type flags are false.
		stationConfigCode = new StationConfigCode(-1, txtKonfigDO.getCodeNr().getCodeNo(), txtKonfigDO.getCodeBez(), "",
				false, false, null);

		// Must run after the code is set; it copies the record's value and marks the item as
		// persisted.
		setBdeTxtKonfigDO(txtKonfigDO);
	}

	public boolean isPersist() {
		return isPersist;
	}

	public void setPersist(boolean isPersist) {
		this.isPersist = isPersist;
	}

	/**
	 * Gets the code definition, to read property information about the value.
	 */
	public StationConfigCode getStationConfigCode() {
		return stationConfigCode;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Deprecated
	public KapKonfiguration getKapKonfiguration() {
		// Builds a fresh object on each call carrying only code number and value; no station id is
		// set.
		KapKonfiguration kk = new KapKonfiguration();

		// TODO what about the station id?
		kk.setCodeNr(stationConfigCode.getCodeNo());
		kk.setCodeWert(value);

		return kk;
	}

	/**
	 * Logs an error but still parses when the code is not declared boolean, so a wrong code type
	 * shows in the log rather than failing.
	 */
	public boolean isActive() {
		if (!getStationConfigCode().isTypeBoolean()) {
			// TODO errorHandler?
			LogHandler.error("Station config code " + getStationConfigCode().getCodeNo()
					+ " is not declared as a boolean! If " + getValue() + " is no boolean it will always answer false");
		}

		// Relies on the parser yielding a Boolean for the value; a non-boolean text answers false
		// per the logged message.
		return ValueParser.format(Boolean.class, getValue());
	}

	public BdeTxtKonfigDO getBdeTxtKonfigDO() {
		return bdeTxtKonfigDO;
	}

	/**
	 * Replaces the current value with the record's value and sets the persisted flag, overwriting
	 * any value set before.
	 */
	public void setBdeTxtKonfigDO(BdeTxtKonfigDO bdeTxtKonfigDO) {
		this.bdeTxtKonfigDO = bdeTxtKonfigDO;
		value = bdeTxtKonfigDO.getCodeWert();
		isPersist = true;
	}

}
