/*
 * Holds the fail bookings chart settings for one station, stored under the "Dashboard" application
 * type. The constructor declares the parameters, sets the station in the context, loads the
 * values, fills defaults for the show flag, bar count and view time where none were loaded, and
 * then saves. The getters read values with their own fallbacks. The two overrides restrict the bar
 * count to an enumeration and give every key the same dimension path.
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

import java.awt.Font;

/**
 * <code>DashboardFailBookingsConfig</code> is the configuration for the sub chart fail bookings.
 */
public class DashboardFailBookingsConfig extends AbstractConfiguration implements IDashboardConfiguration {

	public static final String PREFIX = "Dashboard";
		
	static DimensionSet STATION_SET = new DimensionSet(ConfigDimension.POOL, ConfigDimension.STATION);

	static DimensionPath DIM_PATH = new DimensionPath(STATION_SET, POOL);
	
	/**
	 * The order of steps matters. Parameters are declared before anything is loaded, and the
	 * station is put into the context before loadValues, so the load runs with that station set.
	 */
	public DashboardFailBookingsConfig(ConfigFramework cs, String stationNumber) throws ItacConfigException {

		super(cs, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));

		initializeParameters(PREFIX, Keys.values());
		
		getContext().setValue(ConfigDimension.STATION, stationNumber);
		
		loadValues(Keys.values());
		
		initViews();
		
		initBarCountFailBookings();
		
		initFailBookingsTime();
		
		// Saving here also writes back any defaults that the three init methods set with setValue.
		saveValues();
	}

	/**
	 * @see AbstractConfiguration#createParameter(Enum, ConfigValueKey, String, String, Class)
	 */
	protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {

		Parameter parameter = super.createParameter(key, definition, name, display, type);
		
		// Only the bar count key gets a list of allowed values, 1 to 10 from
		// getFailBookingsBarCountEnum. Every other parameter keeps the base definition.
		if (key.equals(Keys.errorCntFailBookings))
			parameter.setProperties(getFailBookingsBarCountEnum().toString());
		
		return parameter;
	}
	
	public enum Keys {

		@ConfigValueKey(type = Boolean.class, path = "Show", name = "Show fail bookings chart") showFailBookings,
        @ConfigValueKey(type = Enum.class, path = "BarCharts.BarChartFailBookings", name = "Bar Count") errorCntFailBookings,
        @ConfigValueKey(type = DashboardMStationConfigObject.class, path = "BarCharts.BarChartFailBookings", name = "Line") failBookingsLine,
        @ConfigValueKey(type = DashboardStationConfigObject.class, path = "BarCharts.BarChartFailBookings", name = "Stations") failBookingsStations,
        @ConfigValueKey(type = Font.class, path = "BarCharts.BarChartFailBookings", name = "Font") failBookingsChartFont,
        @ConfigValueKey(type = Integer.class, path = "BarCharts.BarChartFailBookings", name = "View time (h)") failBookingsTime,
        @ConfigValueKey(type = Boolean.class, path = "BarCharts.BarChartFailBookings", name = "Invisible") invisible
	}

	public static DimensionValue getSCOPE() {
		
		return new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
	}

	private void initViews() {
		
		// A null value means no value was loaded. The default false is stored with setValue, so
		// the constructor's saveValues persists it.
		Boolean showFailBookingsChart = getValue(Keys.showFailBookings);
		if (showFailBookingsChart == null) {

			showFailBookingsChart = false;
			setValue(Keys.showFailBookings, showFailBookingsChart);
		}
	}
	
	private void initBarCountFailBookings() {
		
		Integer barCountFailBookings = getValue(Keys.errorCntFailBookings);
		if (barCountFailBookings == null) {

			// The default of 10 matches both the largest enumeration entry and the fallback used
			// in getFailBookingsBarCount.
			barCountFailBookings = 10;
			setValue(Keys.errorCntFailBookings, barCountFailBookings);
		}
	}
	
	private void initFailBookingsTime() {
		
		Integer failBookingsTime = getValue(Keys.failBookingsTime);
		if (failBookingsTime == null) {

			// The chart panel subtracts this many hours from the refresh time. With the default 6
			// and a refresh at 14:00, the window runs from 08:00 to 14:00.
			failBookingsTime = 6;
			setValue(Keys.failBookingsTime, failBookingsTime);
		}
	}

	private ParameterEnumerationProperties<Integer> getFailBookingsBarCountEnum() {

		ParameterEnumerationProperties<Integer> paramValueSet = new ParameterEnumerationProperties<Integer>(Integer.class);

		paramValueSet.add(Integer.valueOf(1), "1");
		paramValueSet.add(Integer.valueOf(2), "2");
		paramValueSet.add(Integer.valueOf(3), "3");
		paramValueSet.add(Integer.valueOf(4), "4");
		paramValueSet.add(Integer.valueOf(5), "5");
		paramValueSet.add(Integer.valueOf(6), "6");
		paramValueSet.add(Integer.valueOf(7), "7");
		paramValueSet.add(Integer.valueOf(8), "8");
		paramValueSet.add(Integer.valueOf(9), "9");
		paramValueSet.add(Integer.valueOf(10), "10");

		return paramValueSet;
	}

	/**
	 * @return the errorCntFailBookings
	 */
	public int getFailBookingsBarCount() {
		
		// The second argument is the fallback used when no value is present. It equals the default
		// that initBarCountFailBookings stores.
		int failBookingsBarCount = getValue(Keys.errorCntFailBookings, 10);
		return failBookingsBarCount;
	}
	
    public boolean isShowFailBookings() {
		
		boolean isShowFailBookings = getValue(Keys.showFailBookings, false);

		return isShowFailBookings;
	}


	/**
	 * @return the configured chart font, or null if none is set
	 */
	public Font getChartFont() {

		Font chartFont = null;
		// The value is read as Object and type-checked. Any value that is not a Font yields null,
		// and the caller then keeps the chart's own tick fonts.
		Object fontObject = getValue(Keys.failBookingsChartFont);
		if ((fontObject != null) && (fontObject instanceof Font))
			chartFont = (Font) fontObject;
		return chartFont;
	}

	public DashboardMStationConfigObject getLineStations() {

		DashboardMStationConfigObject stations = getValue(Keys.failBookingsLine);
		return stations;
	}
	
	/**
	 * @return the failBookingsTime
	 */
	public int getFailBookingsTime() {
		
		int failBookingsTime = getValue(Keys.failBookingsTime, 6);
		return failBookingsTime;
	}

	@Override
	public DashboardStationConfigObject getMultiStations() {
		// This is the multi-station selection, and saveMultiStations writes it back.
		DashboardStationConfigObject stations = getValue(Keys.failBookingsStations);
		return stations;
	}

	public boolean isInvisible() {

		boolean isInvisible = getValue(Keys.invisible, false);
		return isInvisible;
	}
	
    @Override
	public void saveMultiStations(DashboardStationConfigObject stationConfigObject) {
		
		// A failed save is passed to the caller as an unchecked exception.
		try {
			// The new value is set before saveValues so that it is part of what gets saved.
			setValue(Keys.failBookingsStations, stationConfigObject);
			saveValues();
		} catch (ItacConfigException e) {
			throw new IllegalStateException("Saving the stations failed", e);
		}
	}

	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {

		// The same pool and station path is returned for every key, whatever the key or
		// definition.
		return DIM_PATH;
	}
}
