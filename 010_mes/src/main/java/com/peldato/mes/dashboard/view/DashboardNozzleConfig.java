/*
 * Defines the station-scoped settings for the nozzle error chart: the show flag, bar count, lower
 * and upper color factors, station selection, font and hidden flag, with defaults and typed
 * getters. The constructor registers the parameters from Keys, sets the station in the context,
 * loads the stored values, fills in any missing defaults and saves them. createParameter limits
 * the bar count to the options 10, 15 and 20. Every key is stored under the same pool and station
 * dimension path. Changes to the station selection are written back through saveMultiStations.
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

public class DashboardNozzleConfig extends AbstractConfiguration implements IDashboardConfiguration {

	/**
	 * Used both as the parameter prefix for initializeParameters and as the APPTYPE dimension
	 * value of the configuration scope.
	 */
	public static final String PREFIX = "Dashboard";

	/**
	 * Each constant is one configuration parameter: its annotation gives the value type, path and
	 * display name, and the constant is the key passed to getValue and setValue.
	 */
	public static enum Keys {

		// -------------------- NOZZLE Chart --------------------

		@ConfigValueKey(type=Boolean.class, path="Show", name="Show nozzle chart") 
		showNozzle,

		/**
		 * Declared with type Enum, but initBarCountNozzle and getNozzleBarCount read and write it
		 * as an Integer; createParameter attaches the allowed values.
		 */
		@ConfigValueKey(type=Enum.class, path="BarCharts.BarChartNozzle", name="Bar Count", descriptionResource=82017) 
		errorCntNozzle,

		/**
		 * Min and Max share one path and differ only by name; initMisspickFactors sets their
		 * defaults of 0.8 and 1.2.
		 */
		@ConfigValueKey(type=Double.class, path="BarCharts.BarChartNozzle.BarColorNozzle", name="Min", descriptionResource=82018) 
		barColorMinNozzle,
		
		@ConfigValueKey(type=Double.class, path="BarCharts.BarChartNozzle.BarColorNozzle", name="Max", descriptionResource=82019)  
		barColorMaxNozzle,
		
		/**
		 * Read and replaced as a whole object by getMultiStations and saveMultiStations.
		 */
		@ConfigValueKey(type=DashboardStationConfigObject.class, path="BarCharts.BarChartNozzle", name="Stations") 
		nozzleStations,
		
		@ConfigValueKey(type=Font.class, path="BarCharts.BarChartNozzle", name="Font") 
		nozzleChartFont,
		
		@ConfigValueKey(type=Boolean.class, path="BarCharts.BarChartNozzle", name="Invisible") 
		invisible;

	}

	/**
	 * Pool and station are the two dimensions every value of this configuration varies by.
	 */
	static DimensionSet STATION_SET =
	        new DimensionSet(
	                ConfigDimension.POOL, ConfigDimension.STATION);

	/**
	 * createDimensionPath returns this one path for every key, so all values are kept per pool and
	 * station.
	 */
	static DimensionPath DIM_PATH =
	        new DimensionPath(STATION_SET, POOL);

	/**
	 * Builds a new value on each call, equal to the scope the constructor passes to the
	 * superclass.
	 */
	public static DimensionValue getSCOPE() {
        return new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
    }


    /**
     * constructor
     */
    public DashboardNozzleConfig(ConfigFramework configFramework, String stationNumber) throws ItacConfigException {
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
        initializeParameters(PREFIX, Keys.values());
        
        // filter configuration values to the station
    	getContext().setValue(ConfigDimension.STATION, stationNumber);
        // Loads after the station is set in the context, so the values read are the ones for this
        // station.
        loadValues(Keys.values());
        
        initViews();
        initMisspickFactors();
        initBarCountNozzle();
        // Persists the defaults written by the init steps; an ItacConfigException leaves the
        // constructor, and the panel's init catches it and leaves config null.
        saveValues();
    }


    @Override
    protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
        Parameter parameter = super.createParameter(key, definition, name, display, type);
        // Only the bar count parameter gets enumeration properties; every other parameter is
        // returned as the superclass built it.
        if(key.equals(Keys.errorCntNozzle)) {
           parameter.setProperties(getNozzleBarCountEnum().toString());
        }
        return parameter;
    }

    /**
     * Init view configuration (show/hide panels) and store default values if not configured yet.
     */
    private void initViews() {
        // nozzle
        Boolean showNozzleChart = (Boolean) getValue(Keys.showNozzle);
        // Only a missing value counts as unset, so a stored false is kept and not overwritten.
        if (showNozzleChart == null) {
            // store default
            showNozzleChart = false;
            setValue(Keys.showNozzle, showNozzleChart);
        }
    }




	private void initMisspickFactors() {
		Double minFactorNozzle = (Double) getValue(Keys.barColorMinNozzle);
		Double maxFactorNozzle = (Double) getValue(Keys.barColorMaxNozzle);
		// Each bound is checked separately, so a stored min can stay next to a defaulted max.
		if (minFactorNozzle == null) {
			minFactorNozzle = 0.8;
			setValue(Keys.barColorMinNozzle, minFactorNozzle);
		}
		if (maxFactorNozzle == null) {
			maxFactorNozzle = 1.2;
			setValue(Keys.barColorMaxNozzle, maxFactorNozzle);
		}
	}
	
	private void initBarCountNozzle(){
		Integer barCountNozzle = (Integer) getValue(Keys.errorCntNozzle);
		// The default of 10 is also the first of the options offered by getNozzleBarCountEnum.
		if(barCountNozzle == null){
			barCountNozzle = 10;
			setValue(Keys.errorCntNozzle, barCountNozzle);
		}
	}


    /**
     * Get possible Nozzle Bar Count
     */
    private ParameterEnumerationProperties<Integer> getNozzleBarCountEnum() {
        // Each entry pairs a value with its display label; these three are the only choices
        // offered for the bar count.
        ParameterEnumerationProperties<Integer> paramValueSet = new ParameterEnumerationProperties<Integer>(Integer.class);
        paramValueSet.add(10, "10");
        paramValueSet.add(15, "15");
        paramValueSet.add(20, "20");
        return paramValueSet;
    }
    
    /**
     * @return Number of nozzle bars
     */
    public int getNozzleBarCount() {
        // Fails if the stored value is not an Integer.
        int nozzleBarCount = getValue(Keys.errorCntNozzle, 10);
        return nozzleBarCount;
    }

	/**
	 * @return Factor that defines the lower bound color setting
	 */
	public double getMinFactorNozzle() {
		// 0.8 is passed as the default argument, matching the value initMisspickFactors stores.
		double minNozzle = getValue(Keys.barColorMinNozzle, 0.8);
		return minNozzle;
	}

	/**
	 * @return Factor that defines the upper bound color setting
	 */
	public double getMaxFactorNozzle() {
		// 1.2 is passed as the default argument, matching the value initMisspickFactors stores.
		double minNozzle = getValue(Keys.barColorMaxNozzle, 1.2);
		return minNozzle;
	}

	/**
	 * @return the configured setting to show/hide the nozzle chart
	 */
	public boolean isShowNozzle() {
		// false is passed as the default argument, matching the value initViews stores.
		boolean isShowNozzle = getValue(Keys.showNozzle, false);
		return isShowNozzle;
	}

	/**
	 * @return the configured font to be applied to the nozzle chart
	 */
	public Font getChartFont(){
	    Font chartFont = null;
		Object fontObject = getValue(Keys.nozzleChartFont);
		// Returns null when no font is stored or the stored value is not a Font; the nozzle panel
		// then keeps the chart's own tick label fonts.
		if(fontObject != null && fontObject instanceof Font){
	        chartFont = (Font) fontObject;
	    }
	    return chartFont;
	}
	
	/**
	 * @return the configured setting for hiding the panel in the dashboard
	 */
	public boolean isInvisible(){
		// No default is stored for this key, so the false passed here is the value used when it is
		// unset.
		boolean isInvisible = getValue(Keys.invisible, false);
		return isInvisible;
		
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration#getMultiStations()
	 */
	@Override
	public DashboardStationConfigObject getMultiStations() {
			// null when no station selection has been stored yet.
			DashboardStationConfigObject stations = (DashboardStationConfigObject) getValue(Keys.nozzleStations);
		return stations;
	}
	

	
	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration#saveMultiStations()
	 */
	@Override
	public void saveMultiStations(DashboardStationConfigObject stationConfigObject) {
		// A failed save is passed to the caller as an unchecked exception.
		try {
			// The value is set first and then saved, so saveValues also writes any other pending
			// changes.
			setValue(Keys.nozzleStations, stationConfigObject);
			saveValues();
		} catch (ItacConfigException e) {
			// Wraps the checked ItacConfigException in an unchecked IllegalStateException, so
			// callers of the interface method need no throws clause.
			throw new IllegalStateException("Multi-station selection could not be saved", e);
		}
	}

	protected DimensionPath createDimensionPath(Enum e, ConfigValueKey cvk) {
	    // Both arguments are ignored; the single shared path applies to every key.
	    return DIM_PATH;
	}

}
