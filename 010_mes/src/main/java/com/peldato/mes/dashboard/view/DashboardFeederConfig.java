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
 * Configuration of the feeder error bar chart for one station. Values are looked up by pool and
 * station, and the constructor writes defaults for any value not yet stored.
 */
public class DashboardFeederConfig extends AbstractConfiguration implements IDashboardConfiguration {
    public static final String PREFIX = "Dashboard";

    static DimensionSet STATION_SET = new DimensionSet(new ConfigDimension[] { ConfigDimension.POOL, ConfigDimension.STATION });
    static DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[] { STATION_SET, POOL });

    /**
     * The order matters here. Parameters must be registered before the station context is set, and
     * values are loaded only after both. The init steps then fill in missing values and saveValues
     * persists them, so the defaults are stored the first time a station is opened.
     */
    public DashboardFeederConfig(ConfigFramework configFramework, String stationNumber) throws ItacConfigException {
        // define default scope
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
        // define scope values
        initializeParameters(PREFIX, Keys.values());
        // set context parameter
        this.getContext().setValue(ConfigDimension.STATION, stationNumber);
        loadValues(Keys.values());
        // init stuff
        initViews();
        initMisspickFactors();
        initBarCountFeeder();
        saveValues();
    }

    @Override
    /**
     * We overwrite the createParameter method to add specific values to the bar count enumeration parameter.
     */
    protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
        // The bar count key is declared with type Enum, so its allowed values (10, 15, 20) are
        // attached here as properties. Any other key is returned unchanged.
        Parameter parameter = super.createParameter(key, definition, name, display, type);
        if(key.equals(Keys.errorCntFeeder))
            parameter.setProperties(getFeederBarCountEnum().toString());
        return parameter;
    }

    /**
     * An enum of config parameters
     * 
     */
    public static enum Keys {
        @ConfigValueKey(type = Boolean.class, path = "Show", name = "Show feeder chart") showFeeder,
        @ConfigValueKey(type = Enum.class, path = "BarCharts.BarChartFeeder", name = "Bar Count", descriptionResource = 82016) errorCntFeeder,
        @ConfigValueKey(type = Double.class, path = "BarCharts.BarChartFeeder.BarColorFeeder", name = "Min", descriptionResource = 82018) barColorMinFeeder,
        @ConfigValueKey(type = Double.class, path = "BarCharts.BarChartFeeder.BarColorFeeder", name = "Max", descriptionResource = 82019) barColorMaxFeeder,
        @ConfigValueKey(type = DashboardStationConfigObject.class, path = "BarCharts.BarChartFeeder", name = "Stations") feederStations,
        @ConfigValueKey(type = Font.class, path = "BarCharts.BarChartFeeder", name = "Font") feederChartFont,
        @ConfigValueKey(type = Boolean.class, path = "BarCharts.BarChartFeeder", name = "Invisible") invisible
    }

    /**
     * This method returns the scope of this configuration.
     * 
     * @return
     */
    public static DimensionValue getSCOPE() {
        return new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
    }

    /**
     * Initializes the value of the parameter show feeder chart
     */
    private void initViews() {
        // A missing value is stored as false, so the feeder chart stays hidden until it is
        // switched on.
        Boolean showFeederChart = (Boolean) getValue(Keys.showFeeder);
        if(showFeederChart == null) {
            showFeederChart = false;
            setValue(Keys.showFeeder, showFeederChart);
        }
    }

    /**
     * Initializes the values of the parameters min and max factor for misspick amount
     */
    private void initMisspickFactors() {
        // Both factors are read before either default is written, so each one is filled in on its
        // own. A stored min stays as it is even when max is missing.
        Double minFactorFeeder = (Double) getValue(Keys.barColorMinFeeder);
        Double maxFactorFeeder = (Double) getValue(Keys.barColorMaxFeeder);

        // Feeder
        if(minFactorFeeder == null) {
            minFactorFeeder = 0.8;
            setValue(Keys.barColorMinFeeder, minFactorFeeder);
        }
        if(maxFactorFeeder == null) {
            maxFactorFeeder = 1.2;
            setValue(Keys.barColorMaxFeeder, maxFactorFeeder);
        }
    }

    /**
     * Initializes the value of the parameter bar count
     */
    private void initBarCountFeeder() {
        // The stored default of 10 is the first entry of the bar count enumeration and matches the
        // fallback in getFeederBarCount.
        Integer barCountFeeder = (Integer) getValue(Keys.errorCntFeeder);
        if(barCountFeeder == null) {
            barCountFeeder = 10;
            setValue(Keys.errorCntFeeder, barCountFeeder);
        }
    }

    /**
     * This method creates the "enumeration" parameter for the bar count.
     * 
     * @return
     */
    private ParameterEnumerationProperties<Integer> getFeederBarCountEnum() {
        // Create enumeration
        ParameterEnumerationProperties<Integer> paramValueSet = new ParameterEnumerationProperties<Integer>(Integer.class);
        // These are the only choices offered for the bar count. A new choice must be added here
        // and stay consistent with the default of 10.
        paramValueSet.add(10, "10");
        paramValueSet.add(15, "15");
        paramValueSet.add(20, "20");
        return paramValueSet;
    }

    /**
     * This method returns the configured count of bars in bar charts.
     * 
     * @return
     */
    public int getFeederBarCount() {
        // Falls back to 10 when no value is stored. The stored value is unboxed, so it must be an
        // Integer.
        int feederBarCount = getValue(Keys.errorCntFeeder, 10);
        return feederBarCount;
    }

    /**
     * This method returns the mininum factor configured for the misspick bar chart.
     * 
     * @return
     */
    public double getMinFactorFeeder() {
        // The default of 0.8 matches the value written by initMisspickFactors.
        double minFeeder = getValue(Keys.barColorMinFeeder, 0.8);
        return minFeeder;
    }

    /**
     * This method returns the maximum factor configured for the misspick bar chart.
     * 
     * @return
     */
    public double getMaxFactorFeeder() {
        // The default of 1.2 matches the value written by initMisspickFactors.
        double minFeeder = getValue(Keys.barColorMaxFeeder, 1.2);
        return minFeeder;
    }

    /**
     * This method returns whether the feeder chart should be displayed.
     * 
     * @return
     */
    public boolean isShowFeeder() {
        boolean isShowFeeder = getValue(Keys.showFeeder, false);
        return isShowFeeder;
    }

    /**
     * This method returns the chart font configured.
     * 
     * @return
     */
    public Font getChartFont() {
        Font chartFont = null;
        Object fontObject = getValue(Keys.feederChartFont);
        // A stored value that is not a Font is treated like no value, so the result is null and
        // callers keep their default font.
        if(fontObject != null && fontObject instanceof Font) {
            chartFont = (Font) fontObject;
        }
        return chartFont;
    }

    /**
     * Returns true if this panel should be set invisible by default.
     * 
     * @return
     */
    public boolean isInvisible() {
        boolean isInvisible = getValue(Keys.invisible, false);
        return isInvisible;
    }

    /**
     * This method returns the objects saved while storing the panel.
     * 
     * @return Object which holds multistation configuration
     */
    public DashboardStationConfigObject getMultiStations() {
        // Returns null when no stations have been saved.
        DashboardStationConfigObject stations = (DashboardStationConfigObject) getValue(Keys.feederStations);
        return stations;
    }

    /**
     * This method saves the multistations
     * 
     * @param multistations
     */
    public void saveMultiStations(DashboardStationConfigObject multistations) {
        // An ItacConfigException is passed on to the caller as an unchecked exception.
        try {
            setValue(Keys.feederStations, multistations);
            saveValues();
        } catch(ItacConfigException e) {
            throw new IllegalStateException("Saving the multistation configuration failed", e);
        }
    }

    /**
     * Every key uses the same path: the pool and station set first, then the pool.
     */
    protected DimensionPath createDimensionPath(Enum key, ConfigValueKey annotation) {
        return DIM_PATH;
    }
}
