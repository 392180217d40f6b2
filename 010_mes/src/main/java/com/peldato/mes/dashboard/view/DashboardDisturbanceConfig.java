/*
 * Holds the dashboard disturbance chart settings for one station. The constructor registers every
 * Keys parameter under the "Dashboard" prefix and puts the station number into the context. It
 * then loads stored values, writes defaults for the show flag (false), bar count (10) and view
 * time (6) where nothing is stored, and saves the result. The getters read values back with the
 * same fallbacks. saveMultiStations stores a new station selection and saves it. Every key
 * resolves through the one shared DIM_PATH.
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

public class DashboardDisturbanceConfig extends AbstractConfiguration implements IDashboardConfiguration {

    /**
     * Used both as the APPTYPE dimension value passed to the superclass and as the parameter
     * prefix; getSCOPE builds an equal DimensionValue from it.
     */
    public static final String PREFIX = "Dashboard";

    /**
     * The station-level set combines the POOL and STATION dimensions, so values are bound to a
     * station inside its pool.
     */
    static DimensionSet STATION_SET =
        new DimensionSet(new ConfigDimension[]{ConfigDimension.POOL, ConfigDimension.STATION});
    /**
     * Lists STATION_SET before POOL; createDimensionPath returns this same instance for every key.
     */
    static DimensionPath DIM_PATH =
        new DimensionPath(new DimensionSet[]{STATION_SET, POOL});

    /**
     * The order of steps matters: parameters must exist before loadValues, and the station is put
     * into the context before loading so values are read in that station's context. The init
     * methods then fill gaps before the single save.
     */
    public DashboardDisturbanceConfig(ConfigFramework cs, String stationNumber) throws ItacConfigException {

        super(cs, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
        this.initializeParameters(PREFIX, Keys.values());
        getContext().setValue(ConfigDimension.STATION, stationNumber);
        this.loadValues(Keys.values());
        initViews();
        initBarCountDisturbance();
        initDisturbanceTime();
        // Saves the loaded values together with any defaults the init methods just wrote, so a
        // station seen for the first time gets stored defaults.
        this.saveValues();
    }

    /**
     * Only errorCntDisturbance is changed: it gets the 1–10 choice list from
     * getDisturbanceBarCountEnum as its properties string. All other keys keep the superclass
     * parameter unchanged.
     */
    @Override
    protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
        Parameter parameter = super.createParameter(key, definition, name, display, type);

        if (key.equals(Keys.errorCntDisturbance)) {
            parameter.setProperties(getDisturbanceBarCountEnum().toString());
        }
        return parameter;
    }

    /**
     * Each constant's annotation gives its value type, its tree path and its display name.
     * errorCntDisturbance is declared with type Enum but is cast to Integer when read, and its
     * allowed values come from createParameter.
     */
    public enum Keys {

        @ConfigValueKey(type = Boolean.class, path = "Show", name = "Show disturbance chart")
        showDisturbance,
        @ConfigValueKey(type = Enum.class, path = "BarCharts.BarChartDisturbance", name = "Bar Count")
        errorCntDisturbance,
        @ConfigValueKey(type = DashboardMStationConfigObject.class, path = "BarCharts.BarChartDisturbance", name = "Line")
        disturbanceLine,
        @ConfigValueKey(type = DashboardStationConfigObject.class, path = "BarCharts.BarChartDisturbance", name = "Stations")
        disturbanceStations,
        @ConfigValueKey(type = Font.class, path = "BarCharts.BarChartDisturbance", name = "Font")
        disturbanceChartFont,
        @ConfigValueKey(type = Integer.class, path = "BarCharts.BarChartDisturbance", name = "View time (h)")
        disturbanceTime,
        @ConfigValueKey(type = Boolean.class, path = "BarCharts.BarChartDisturbance", name = "Invisible")
        invisible
;
    }

    /**
     * Returns a new instance on each call, equal to the scope the constructor passes to the
     * superclass.
     */
    public static DimensionValue getSCOPE() {

        return new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
    }

    /**
     * A missing show flag is stored as false, so the chart stays hidden until it is switched on.
     */
    private void initViews() {

        Boolean showDisturbanceChart = (Boolean) getValue(Keys.showDisturbance);
        if (showDisturbanceChart == null) {
            showDisturbanceChart = false;
            setValue(Keys.showDisturbance, showDisturbanceChart);
        }
    }
    
    /**
     * A missing bar count becomes 10, the largest entry in the choice list; getDisturbanceBarCount
     * uses the same fallback.
     */
    private void initBarCountDisturbance() {
        Integer barCountDisturbance = (Integer) getValue(Keys.errorCntDisturbance);
        if (barCountDisturbance == null) {
        	barCountDisturbance = 10;
            setValue(Keys.errorCntDisturbance, barCountDisturbance);
        }
    }
    
    /**
     * A missing view time becomes 6, matching the "View time (h)" label and the fallback in
     * getDisturbanceTime.
     */
    private void initDisturbanceTime() {
        Integer disturbanceTime = (Integer) getValue(Keys.disturbanceTime);
        if (disturbanceTime == null) {
        	disturbanceTime = 6;
            setValue(Keys.disturbanceTime, disturbanceTime);
        }
    }
    
    /**
     * Builds ten entries in which each value equals its label, 1 through 10. A new object is
     * created each time createParameter asks for it.
     */
    private ParameterEnumerationProperties<Integer> getDisturbanceBarCountEnum() {
        ParameterEnumerationProperties<Integer> paramValueSet = new ParameterEnumerationProperties<Integer>(Integer.class);

        paramValueSet.add(1, "1");
        paramValueSet.add(2, "2");
        paramValueSet.add(3, "3");
        paramValueSet.add(4, "4");
        paramValueSet.add(5, "5");
        paramValueSet.add(6, "6");
        paramValueSet.add(7, "7");
        paramValueSet.add(8, "8");
        paramValueSet.add(9, "9");
        paramValueSet.add(10, "10");

        return paramValueSet;
    }

    /**
     * The fallback 10 applies when no value is stored; the result is unboxed into an int.
     */
    public int getDisturbanceBarCount() {
    	int disturbanceBarCount = getValue(Keys.errorCntDisturbance, 10);
        return disturbanceBarCount;
    }

    public boolean isShowDisturbance() {
    	boolean isShowDisturbance = getValue(Keys.showDisturbance, false);
        return isShowDisturbance;
    }

    /**
     * Returns null when no font is stored or when the stored object is not a Font, so callers must
     * handle null.
     */
    public Font getChartFont() {
    	Font chartFont = null;
        Object fontObject = getValue(Keys.disturbanceChartFont);
        if (fontObject != null && fontObject instanceof Font) {
            chartFont = (Font) fontObject;
        }
        return chartFont;
    }

    /**
     * A direct cast: null when nothing is stored, and a ClassCastException if the stored object
     * has another type.
     */
    public DashboardMStationConfigObject getLineStations() {
		DashboardMStationConfigObject stations = (DashboardMStationConfigObject) getValue(Keys.disturbanceLine);
		return stations;
	} 
    
    /**
     * The fallback 6 matches the default written by initDisturbanceTime.
     */
    public int getDisturbanceTime() {
    	int disturbanceTime = getValue(Keys.disturbanceTime, 6);
        return disturbanceTime;
    }

    @Override
	public DashboardStationConfigObject getMultiStations() {
		DashboardStationConfigObject stations = (DashboardStationConfigObject) getValue(Keys.disturbanceStations);
		return stations;
	}
    
    /**
     * False unless a value of true is stored.
     */
    public boolean isInvisible() {
    	boolean isInvisible = getValue(Keys.invisible, false);
        return isInvisible;
    }

	@Override
	public void saveMultiStations(DashboardStationConfigObject stationConfigObject) {
		// A failed save is passed to the caller as an unchecked exception; the value set in memory
		// stays in place.
		try {
			setValue(Keys.disturbanceStations, stationConfigObject);
			saveValues();

		} catch (ItacConfigException e) {
			throw new IllegalStateException(e);
		}
		
	}
    
    /**
     * Every key shares DIM_PATH, so the station-then-pool path applies to all settings.
     */
    protected DimensionPath createDimensionPath(Enum e, ConfigValueKey cvk) {
        // always the same for all keys
        return DIM_PATH;
    }
}
