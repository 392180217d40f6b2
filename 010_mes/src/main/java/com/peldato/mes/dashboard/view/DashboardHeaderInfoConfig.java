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
import com.peldato.util.logging.LogHandler;

import java.awt.Font;

/**
 * Configuration of the header info panel for one station: time scale, state display, reset trigger
 * and fonts. The constructor stores defaults for any value not yet present.
 */
public class DashboardHeaderInfoConfig extends AbstractConfiguration implements IDashboardConfiguration {
    public static final String PREFIX = "Dashboard";

    static DimensionSet STATION_SET = new DimensionSet(new ConfigDimension[] { ConfigDimension.POOL, ConfigDimension.STATION });
    static DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[] { STATION_SET, POOL });

    /**
     * These strings are the stored values of the reset trigger. Renaming one would break values
     * that are already saved.
     */
    public static final String triggerWorkorderChange = "WorkorderChange";
    public static final String triggerProgramChange = "ProgramChange";

    /**
     * Constructor
     */
    public DashboardHeaderInfoConfig(ConfigFramework configFramework, String stationNumber) throws ItacConfigException {
        // define default scope
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
        // define scope values
        initializeParameters(PREFIX, Keys.values());
        // set context parameter
        this.getContext().setValue(ConfigDimension.STATION, stationNumber);
        // Values are loaded only after the parameters are registered and the station context is
        // set. The init steps then fill gaps, and saveValues persists them.
        loadValues(Keys.values());
        // init stuff
        initViews();
        initTimeScale();
        initResetTrigger();

        // Store the initialized values
        saveValues();
    }

    @Override
    /**
     * We overwrite the createParameter method to add specific values to the reset trigger enumeration parameter.
     */
    protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
        // The reset trigger is declared with type Enum, so its two allowed values are attached
        // here as properties.
        Parameter parameter = super.createParameter(key, definition, name, display, type);
        if(key.equals(Keys.resetTrigger))
            parameter.setProperties(getRefreshTrigger().toString());
        return parameter;
    }

    /**
     * {@inheritDoc}
     */
    public DashboardStationConfigObject getMultiStations() {
        DashboardStationConfigObject stations = (DashboardStationConfigObject) getValue(Keys.headerInfoStations);
        return stations;
    }

    /**
     * An enum of config parameters
     * 
     */
    public static enum Keys {
        /**
         * There is no path, unlike the other keys.
         */
        @ConfigValueKey(type = Integer.class, name = "Time scale", descriptionResource = 82035) timeScale,
        @ConfigValueKey(type = Boolean.class, path = "Show", name = "Show state info") showState,
        @ConfigValueKey(type = Enum.class, path = "Reset", name = "Trigger", descriptionResource = 82011) resetTrigger,
        @ConfigValueKey(type = DashboardStationConfigObject.class, path = "HeaderInfo", name = "Stations") headerInfoStations,
        @ConfigValueKey(type = Font.class, path = "HeaderInfo.Font", name = "LabelFont") labelFont,
        @ConfigValueKey(type = Font.class, path = "HeaderInfo.Font", name = "TextFont") textFont,
        @ConfigValueKey(type = Boolean.class, path = "HeaderInfo", name = "Invisible") invisible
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
     * Initializes the value of the time scale parameter in hours
     */
    private void initTimeScale() {
        // The stored default is 24 hours, the upper limit that getTimeScaleProperty applies.
        Integer timeScaleHours = (Integer) getValue(Keys.timeScale);
        if(timeScaleHours == null) {
            timeScaleHours = 24;
            setValue(Keys.timeScale, timeScaleHours);
        }
    }

    /**
     * Initializes the value of the parameter show state info
     */
    private void initViews() {
        Boolean showStateInfo = (Boolean) getValue(Keys.showState);
        // Unlike the chart configs, the state info is shown by default.
        if(showStateInfo == null) {
            showStateInfo = true;
            setValue(Keys.showState, showStateInfo);
        }
    }

    /**
     * Initializes the value of the reset trigger parameter.
     */
    private void initResetTrigger() {
        // A missing trigger defaults to a reset on program change.
        String resetTriggerValue = (String) getValue(Keys.resetTrigger);
        if(resetTriggerValue == null) {
            resetTriggerValue = triggerProgramChange;
            setValue(Keys.resetTrigger, resetTriggerValue);
        }
    }

    /**
     * This method creates the "enumeration" parameter for the reset trigger.
     * 
     * @return
     */
    private ParameterEnumerationProperties<String> getRefreshTrigger() {
        // Create enumeration
        ParameterEnumerationProperties<String> paramValueSet = new ParameterEnumerationProperties<String>(String.class);
        paramValueSet.add(triggerWorkorderChange, "Workorder change");
        paramValueSet.add(triggerProgramChange, "Program change");
        return paramValueSet;
    }

    /**
     * This method returns the value of the configured timeScale.
     * 
     * @return
     */
    public int getTimeScaleProperty() {
        LogHandler.debug("DashboardConfiguration.getTimeScaleProperty()");
        // The value is clamped to the range 5 to 24 hours. For example, 48 gives 24 and 2 gives 5.
        // The stored value itself is not changed.
        int timeScaleProperty = getValue(Keys.timeScale, 24);
        LogHandler.debug("Configrued timeScale: " + timeScaleProperty);
        // limit timeScale to at most 24 hours
        if(timeScaleProperty > 24) {
            timeScaleProperty = 24;
        }
        // limit timeScale to at least 5 hours
        if(timeScaleProperty < 5) {
            timeScaleProperty = 5;
        }
        return timeScaleProperty;
    }

    /**
     * This method returns whether the stateInfo should be displayed.
     * 
     * @return
     */
    public boolean isShowState() {
        // The fallback of true matches the default written by initViews.
        boolean isShowState = getValue(Keys.showState, true);
        return isShowState;
    }

    /**
     * This method returns the label font configured.
     * 
     * @return
     */
    public Font getLabelFont() {
        Font labelFont = null;
        Object fontObject = getValue(Keys.labelFont);
        // A stored value that is not a Font gives null, so the panel keeps its default label font.
        if(fontObject != null && fontObject instanceof Font) {
            labelFont = (Font) fontObject;
        }
        return labelFont;
    }

    /**
     * This method returns the text font configured.
     * 
     * @return
     */
    public Font getTextFont() {
        Font textFont = null;
        Object fontObject = getValue(Keys.textFont);
        // A stored value that is not a Font gives null, so the panel keeps its default text font.
        if(fontObject != null && fontObject instanceof Font) {
            textFont = (Font) fontObject;
        }
        return textFont;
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

    @Override
    public void saveMultiStations(DashboardStationConfigObject multistations) {
        // An ItacConfigException is passed on to the caller as an unchecked exception.
        try {
            setValue(Keys.headerInfoStations, multistations);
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
