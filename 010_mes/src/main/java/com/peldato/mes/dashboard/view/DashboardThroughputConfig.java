/*
 * Holds the throughput chart settings for one station, stored in the config framework under the
 * "Dashboard" application type. The constructor declares the parameters, sets the station in the
 * context, loads the stored values, fills in defaults for show, level and target color, and then
 * saves them so the defaults are written back. The chart level parameter offers a fixed set of six
 * level choices. The getters supply fallbacks; the font, invisible flag and station selection have
 * no constructor default. saveMultiStations writes the station selection and persists it.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.model.DashboardStackTimeData;

import java.awt.Color;
import java.awt.Font;

/**
 * Config for {@link DashboardThroughputChartPanel}
 */
public class DashboardThroughputConfig extends AbstractConfiguration implements IDashboardConfiguration {

	//////////////////////////////////////
	// Constants
	public static final String PREFIX = "Dashboard";

	// DimensionPath for dimension STATION - POOL
	static DimensionSet STATION_SET = new DimensionSet(ConfigDimension.POOL,
			ConfigDimension.STATION);
	static DimensionPath DIM_PATH = new DimensionPath(STATION_SET, POOL);

	/**
	 * The config parameters
	 */
	public static enum Keys {
		// --------------------
		// Show panel
		// --------------------
		@ConfigValueKey(type = Boolean.class, path = "Show", name = "Show throughput chart")
		showThroughput,

		// --------------------
		// Throughput Chart
		// --------------------
		@ConfigValueKey(type = Enum.class, path = "ThroughputChart", name = "Level")
		throughputChartLevel,

		/**
		 * Color drawn for the target in the chart; defaults to yellow.
		 */
		@ConfigValueKey(type = Color.class, path = "ThroughputChart", name = "Target color")
		throughputChartTargetColor,
		
		/**
		 * Station selection returned by getMultiStations and written by saveMultiStations.
		 */
		@ConfigValueKey(type = DashboardStationConfigObject.class, path = "ThroughputChart", name = "Stations")
		throughputStations,
		
		/**
		 * Optional chart font; no default is stored, so a missing value leaves the chart fonts
		 * unchanged.
		 */
		@ConfigValueKey(type = Font.class, path = "ThroughputChart", name = "Font")
		throughputChartFont,
		
		/**
		 * When true, the panel is hidden in the docking layout.
		 */
		@ConfigValueKey(type = Boolean.class, path = "ThroughputChart", name = "Invisible")
		invisible
	}

	/**
	 * Gets the Scope of this configuration
	 *
	 * @return The Scope
	 */
	public static DimensionValue getSCOPE() {
		// Builds a new value on each call, matching the dimension the constructor passes to the
		// superclass.
		return new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
	}

	/**
	 * Constructor
	 */
	public DashboardThroughputConfig(ConfigFramework configFramework, String stationNumber) throws ItacConfigException {
		super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
		// Parameters are declared before the station is set and values loaded, so loadValues knows
		// every key.
		initializeParameters(PREFIX, DashboardThroughputConfig.Keys.values());
		getContext().setValue(ConfigDimension.STATION, stationNumber);
		// Loading follows the station assignment so that the values are read for this station; the
		// init calls then fill gaps before saveValues writes them back.
		loadValues(DashboardThroughputConfig.Keys.values());
		initViews();
		initThroughputLevel();
		initThroughputTargetColor();
		saveValues();
	}

	@Override
	protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display,
			Class type) {
		Parameter parameter = super.createParameter(key, definition, name, display, type);

		// Only the level parameter gets an enumeration value set, passed in its string form.
		if (key.equals(DashboardThroughputConfig.Keys.throughputChartLevel))
			parameter.setProperties(getThroughputLevel().toString());

		return parameter;
	}

	protected DimensionPath createDimensionPath(Enum e, ConfigValueKey cvk) {
		return DashboardNozzleConfig.DIM_PATH;
	}

	////////////////////////////
	// initialization methods
	////////////////////////////

	private void initViews() {
		Boolean showThroughputChart = getValue(DashboardThroughputConfig.Keys.showThroughput);
		// An absent flag is stored as false, so the panel stays off until it is enabled in the
		// configuration.
		if (showThroughputChart == null) {
			showThroughputChart = false;
			setValue(DashboardThroughputConfig.Keys.showThroughput, showThroughputChart);
		}
	}
	/**
	 * Initialize the throughput chart level. Default is NOTIFICATION
	 */
	private void initThroughputLevel() {
		String throughputLevel = getValue(DashboardThroughputConfig.Keys.throughputChartLevel);
		if (throughputLevel == null) {
			// Stored as the string form, the same form the panel matches against LEVEL values.
			throughputLevel = DashboardStackTimeData.LEVEL.NOTIFICATION.toString();
			setValue(DashboardThroughputConfig.Keys.throughputChartLevel, throughputLevel);
		}
	}
	/**
	 * Initialize the throughput chart target color. Default is YELLOW
	 */
	private void initThroughputTargetColor() {
		Color throughputTargetColor = getValue(DashboardThroughputConfig.Keys.throughputChartTargetColor);
		if (throughputTargetColor == null) {
			throughputTargetColor = Color.YELLOW;
			setValue(DashboardThroughputConfig.Keys.throughputChartTargetColor, throughputTargetColor);
		}
	}
	///////////////////
	// value set
	//////////////////
	/**
	 * Provides the value set for throughput chart level
	 *
	 * @return the value set
	 */
	private ParameterEnumerationProperties<String> getThroughputLevel() {
		ParameterEnumerationProperties<String> paramValueSet = new ParameterEnumerationProperties<>(String.class);
		// The first argument is the stored value and the second is the label shown; NOTIFICATION
		// is listed under the label "LEVEL 5".
		paramValueSet.add(DashboardStackTimeData.LEVEL.LEVEL2.toString(), "LEVEL 2");
		paramValueSet.add(DashboardStackTimeData.LEVEL.LEVEL3.toString(), "LEVEL 3");
		paramValueSet.add(DashboardStackTimeData.LEVEL.LEVEL4.toString(), "LEVEL 4");
		paramValueSet.add(DashboardStackTimeData.LEVEL.NOTIFICATION.toString(), "LEVEL 5");
		paramValueSet.add(DashboardStackTimeData.LEVEL.GROUP.toString(), "Group");
		paramValueSet.add(DashboardStackTimeData.LEVEL.CLASS.toString(), "Class");
		return paramValueSet;
	}
	///////////////////////////
	// value getter / setter
	///////////////////////////
	/**
	 * Whether to show throughput chart
	 *
	 * @return true, if to show throughput chart
	 */
	public boolean isShowThroughput() {
		// Falls back to false when no value is stored.
		boolean isShowThroughput = getValue(DashboardThroughputConfig.Keys.showThroughput, false);
		return isShowThroughput; 
		
	}
	/**
	 * @return the throughput level
	 */
	public String getThroughputChartLevel() {
		// Uses the same NOTIFICATION fallback as the panel's string-to-level lookup.
		String throughputLevel = getValue(DashboardThroughputConfig.Keys.throughputChartLevel, DashboardStackTimeData.LEVEL.NOTIFICATION.toString());
		return throughputLevel; 
	}
	/**
	 * @return the throughput chart target color
	 */
	public Color getThroughputChartTargetColor() {
		Color throughputTargetColor = getValue(DashboardThroughputConfig.Keys.throughputChartTargetColor, Color.YELLOW);
		return throughputTargetColor; 
	}
	
	/**
	 * @return the font of the chart
	 */
	public Font getChartFont() {
		Font chartFont = null;
		Object fontObject = getValue(DashboardThroughputConfig.Keys.throughputChartFont);
		// A stored value that is not a Font is ignored and null is returned.
		if(fontObject != null && fontObject instanceof Font) {
			chartFont = (Font)fontObject;
		}
		return chartFont;
	}	
	public boolean isInvisible() {
		boolean isInvisible = getValue(DashboardThroughputConfig.Keys.invisible, false);
		return isInvisible; 
	}
	@Override
	public DashboardStationConfigObject getMultiStations() {
		// Null when no selection has been saved, since no default is stored for this key.
		DashboardStationConfigObject stations = getValue(DashboardThroughputConfig.Keys.throughputStations);
		return stations;
	}

	@Override
	public void saveMultiStations(DashboardStationConfigObject stationConfigObject){
		// A failed save is reported to the caller; the value set before it may still be held in memory.
		try {
			setValue(DashboardThroughputConfig.Keys.throughputStations, stationConfigObject);
			saveValues();
		} catch (ItacConfigException e) {
			throw new IllegalStateException("Station selection could not be saved", e);
		}
	}
}
