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
 * Configuration of the head error bar chart for one station. It mirrors the feeder config but uses
 * its own keys, stored under BarCharts.BarChartHead.
 */
public class DashboardHeadConfig extends AbstractConfiguration implements IDashboardConfiguration {
    public static final String PREFIX = "Dashboard";

    static DimensionSet STATION_SET = new DimensionSet(new ConfigDimension[] { ConfigDimension.POOL, ConfigDimension.STATION });
    static DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[] { STATION_SET, POOL });

    /**
     * The order matters here. Parameters must be registered before the station context is set, and
     * values are loaded only after both. The init steps then fill in missing values and saveValues
     * persists them, so the defaults are stored the first time a station is opened.
     */
    public DashboardHeadConfig(ConfigFramework configFramework, String stationNumber) throws ItacConfigException {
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
        initBarCountHead();
        saveValues();
    }

    @Override
    /**
     * We overwrite the createParameter method to add specific values to the bar count enumeration parameter.
     */
    protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
        // The bar count key is declared with type Enum, so its allowed values (10, 15, 20) are
        // attached here as properties.
        Parameter parameter = super.createParameter(key, definition, name, display, type);
        if(key.equals(Keys.errorCntHead))
            parameter.setProperties(getHeadBarCountEnum().toString());
        return parameter;
    }

    /**
     * An enum of config parameters
     * 
     */
    public static enum Keys {
        @ConfigValueKey(type = Boolean.class, path = "Show", name = "Show head chart") showHead,
        @ConfigValueKey(type = Enum.class, path = "BarCharts.BarChartHead", name = "Bar Count", descriptionResource = 82145) errorCntHead,
        @ConfigValueKey(type = Double.class, path = "BarCharts.BarChartHead.BarColorHead", name = "Min", descriptionResource = 82018) barColorMinHead,
        @ConfigValueKey(type = Double.class, path = "BarCharts.BarChartHead.BarColorHead", name = "Max", descriptionResource = 82019) barColorMaxHead,
        @ConfigValueKey(type = DashboardStationConfigObject.class, path = "BarCharts.BarChartHead", name = "Stations") headStations,
        @ConfigValueKey(type = Font.class, path = "BarCharts.BarChartHead", name = "Font") headChartFont,
        @ConfigValueKey(type = Boolean.class, path = "BarCharts.BarChartHead", name = "Invisible") invisible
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
     * Initializes the value of the parameter show head chart
     */
    private void initViews() {
        // A missing value is stored as false, so the head chart stays hidden until it is switched
        // on.
        Boolean showHeadChart = (Boolean) getValue(Keys.showHead);
        if(showHeadChart == null) {
            showHeadChart = false;
            setValue(Keys.showHead, showHeadChart);
        }
    }

    /**
     * Initializes the values of the parameters min and max factor for misspick amount
     */
    private void initMisspickFactors() {
        // Both factors are read before either default is written, so each one is filled in on its
        // own.
        Double minFactorHead = (Double) getValue(Keys.barColorMinHead);
        Double maxFactorHead = (Double) getValue(Keys.barColorMaxHead);

        // Head
        if(minFactorHead == null) {
            minFactorHead = 0.8;
            setValue(Keys.barColorMinHead, minFactorHead);
        }
        if(maxFactorHead == null) {
            maxFactorHead = 1.2;
            setValue(Keys.barColorMaxHead, maxFactorHead);
        }
    }

    /**
     * Initializes the value of the parameter bar count
     */
    private void initBarCountHead() {
        // The stored default of 10 is the first enumeration entry and matches the fallback in
        // getHeadBarCount.
        Integer barCountHead = (Integer) getValue(Keys.errorCntHead);
        if(barCountHead == null) {
            barCountHead = 10;
            setValue(Keys.errorCntHead, barCountHead);
        }
    }

    /**
     * This method creates the "enumeration" parameter for the bar count.
     * 
     * @return
     */
    private ParameterEnumerationProperties<Integer> getHeadBarCountEnum() {
        // Create enumeration
        ParameterEnumerationProperties<Integer> paramValueSet = new ParameterEnumerationProperties<Integer>(Integer.class);
        // These are the only choices offered for the bar count. They must stay consistent with the
        // default of 10.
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
    public int getHeadBarCount() {
        // Falls back to 10 when no value is stored. The stored value must be an Integer to unbox.
        int headBarCount = getValue(Keys.errorCntHead, 10);
        return headBarCount;
    }

    /**
     * This method returns the mininum factor configured for the misspick bar chart.
     * 
     * @return
     */
    public double getMinFactorHead() {
        // The default of 0.8 matches the value written by initMisspickFactors.
        double minHead = getValue(Keys.barColorMinHead, 0.8);
        return minHead;
    }

    /**
     * This method returns the maximum factor configured for the misspick bar chart.
     * 
     * @return
     */
    public double getMaxFactorHead() {
        // The default of 1.2 matches the value written by initMisspickFactors.
        double minHead = getValue(Keys.barColorMaxHead, 1.2);
        return minHead;
    }

    /**
     * This method returns whether the head chart should be displayed.
     * 
     * @return
     */
    public boolean isShowHead() {
        boolean isShowHead = getValue(Keys.showHead, false);
        return isShowHead;
    }

    /**
     * This method returns the chart font configured.
     * 
     * @return
     */
    public Font getChartFont() {
        Font chartFont = null;
        Object fontObject = getValue(Keys.headChartFont);
        // A stored value that is not a Font gives null, so the chart keeps its default font.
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
        DashboardStationConfigObject stations = (DashboardStationConfigObject) getValue(Keys.headStations);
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
            setValue(Keys.headStations, multistations);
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
