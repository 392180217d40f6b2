/*
 * Defines the station-scoped settings for the performance chart: the show flag, station selection
 * and hidden flag. The constructor registers the parameters from Keys, sets the station in the
 * context, loads the stored values, stores false for the show flag when it is unset and saves.
 * Every key is stored under the same pool and station dimension path. Changes to the station
 * selection are written back through saveMultiStations.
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
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;

/**
 * Configuration wrapper for the Performance Panel
 *
 */
public class DashboardPerformanceConfig extends AbstractConfiguration implements IDashboardConfiguration {

	/**
	 * Used both as the parameter prefix and as the APPTYPE dimension value of the scope.
	 */
	public static final String PREFIX = "Dashboard";

	/**
	 * Each constant is one parameter, with type, path and display name given by its annotation.
	 */
	public static enum Keys {

		// -------------------- Performance Chart --------------------

		@ConfigValueKey(type=Boolean.class, path="Show", name="Show performance chart") 
		showPerformance,
		
		/**
		 * Read and replaced as a whole by getMultiStations and saveMultiStations.
		 */
		@ConfigValueKey(type=DashboardStationConfigObject.class, path="BarCharts.BarChartPerformance", name="Stations") 
		performanceStations,
		
		/**
		 * Read by the performance panel's init to set the docking hidden state.
		 */
		@ConfigValueKey(type=Boolean.class, path="BarCharts.BarChartPerformance", name="Invisible") 
		invisible;

	}

	static DimensionSet STATION_SET =
	        new DimensionSet(
	                ConfigDimension.POOL, ConfigDimension.STATION);

	/**
	 * createDimensionPath returns this one path for every key, so values are kept per pool and
	 * station.
	 */
	static DimensionPath DIM_PATH =
	        new DimensionPath(STATION_SET, POOL);

	public static DimensionValue getSCOPE() {
        return new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
    }


    /**
     * constructor
     */
    public DashboardPerformanceConfig(ConfigFramework configFramework, String stationNumber) throws ItacConfigException {
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
        initializeParameters(PREFIX, Keys.values());
        
        // filter configuration values to the station
    	getContext().setValue(ConfigDimension.STATION, stationNumber);
        // Loads after the station is set in the context, so the values read are the ones for this
        // station.
        loadValues(Keys.values());
        
        initViews();
        // Persists the show flag default; an ItacConfigException leaves the constructor and the
        // panel's init catches it.
        saveValues();
    }


    @Override
    protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
        Parameter parameter = super.createParameter(key, definition, name, display, type);
        return parameter;
    }

    /**
     * Init view configuration (show/hide panels) and store default values if not configured yet.
     */
    private void initViews() {
        // chart
        Boolean showPerformanceChart = (Boolean) getValue(Keys.showPerformance);
        // Only a missing value counts as unset, so a stored false is kept.
        if (showPerformanceChart == null) {
            // store default
            showPerformanceChart = false;
            setValue(Keys.showPerformance, showPerformanceChart);
        }
    }

    /**
     * @return boolean for the performance chart is shown
     */
    public boolean isShowPerformance() {
        boolean isShowPerformance = getValue(Keys.showPerformance, false);
        return isShowPerformance;
    }
    
	/**
	 * @return the configured setting for hiding the panel in the dashboard
	 */
	public boolean isInvisible(){
		// No default is stored for this key, so false applies while it is unset.
		boolean isInvisible = getValue(Keys.invisible, false);
		return isInvisible;
		
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration#getMultiStations()
	 */
	@Override
	public DashboardStationConfigObject getMultiStations() {
			// null when no station selection has been stored yet.
			DashboardStationConfigObject stations = (DashboardStationConfigObject) getValue(Keys.performanceStations);
		return stations;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration#saveMultiStations(com.peldato.mes.dashboard.view.DashboardStationConfigObject)
	 */
	@Override
	public void saveMultiStations(DashboardStationConfigObject stationConfigObject) {
		// A failed save is reported to the caller.
		try {
			setValue(Keys.performanceStations, stationConfigObject);
			saveValues();
		} catch (ItacConfigException e) {
			// Wraps the checked exception in an unchecked IllegalStateException for the interface
			// caller.
			throw new IllegalStateException("Saving the multi-station list failed", e);
		}
	}

	protected DimensionPath createDimensionPath(Enum e, ConfigValueKey cvk) {
	    // Both arguments are ignored; every key uses the single shared path.
	    return DIM_PATH;
	}

	
}
