/*
 * Holds the "smtcommon" configuration of the SMT data interface. The AParameter fields declare the
 * parameter tree, and values arrive through AParamValue fields and setters that check them, cap
 * pattern output lengths or map stored ordinals back to enum constants. atInit, marked AInit,
 * enforces rules that span several parameters and converts the legacy workorder filter into
 * workorder based setup settings. setLines merges the configured lines so that the last entry
 * carries the machines of every line, and checkSmtConfiguration then maps those machines to
 * stations through the toolbox. The two position generators fill MessageFormat patterns and cut
 * results to 80 characters, and setDefaultValues supplies the initial values.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.DeleteParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers a tool-type handler named "smtcommon" that also creates its root parameter; the same
 * string is the SMT_COMMON prefix of every parameter key below, so the two must stay equal.
 */
@AInstantiationType(type = InstantiationType.TOOL, name = "smtcommon", createRootParameter = true)
@DeleteParameter({"smtcommon.consumptionData", "smtcommon.workorderIdentificationFilter"})
public class SmtConfiguration extends AConfigurableHandler {

    // Logger name for the LogHandler.log calls, taken from the simple class name so it follows a
    // rename of the class.
    private static final String LOGGER = SmtConfiguration.class.getSimpleName();

    // Injected tool box; checkSmtConfiguration resolves each machine name to a Station through it,
    // so it must be set before that method runs.
    @AAutoHandler(InstantiationType.TOOL)
    protected Toolbox toolbox;

    // Root key; each key below is this prefix plus a dot and a suffix, e.g. PRODUCT_PATTERN
    // becomes "smtcommon.productPattern".
    private static final String SMT_COMMON = "smtcommon";
    private static final String PRODUCT_PATTERN = SMT_COMMON + ".productPattern";
    private static final String SERIALNUMBER_PATTERN = SMT_COMMON + ".serialnumberPattern";
    private static final String PLACEMENT_RECIPE_PATTERN = SMT_COMMON + ".placementRecipePattern";
    private static final String WORKORDER_PATTERN = SMT_COMMON + ".workorderPattern";
    private static final String CONTAINER_PATTERN = SMT_COMMON + ".containerPattern";
    private static final String DESIGNATOR_PATTERN = SMT_COMMON + ".designatorPattern";
    private static final String COMPONENT_PATTERN = SMT_COMMON + ".componentPattern";
    private static final String DEFAULT_ALARM_DURATION = SMT_COMMON + ".defaultAlarmDuration";
    private static final String DEFAULT_ALARM_CODE = SMT_COMMON + ".defaultAlarmCode";
    private static final String DEFAULT_CONDITION_CODE = SMT_COMMON + ".defaultConditionCode";
    private static final String DEFAULT_CONTAINER_QUANTITY = SMT_COMMON + ".defaultContainerQuantity";
    private static final String REEL_POSITION_GENERATE_PATTERN = SMT_COMMON + ".reelPositionGeneratePattern";
    private static final String TOWER_POSITION_GENERATE_PATTERN = SMT_COMMON + ".towerPositionGeneratePattern";
    private static final String TRANSACTION_TYPE_PLACED = SMT_COMMON + ".transactionTypePlaced";
    private static final String TRANSACTION_TYPE_WASTED = SMT_COMMON + ".transactionTypeWasted";
    private static final String TRANSACTION_TYPE_REJECTED = SMT_COMMON + ".transactionTypeRejected";
    private static final String TRANSACTION_TYPE_CORRECTION = SMT_COMMON + ".transactionTypeCorrection";
    // Registers 165 as the default of the negative correction transaction type; setDefaultValues
    // passes the same constant, so both default paths give the same value.
    @AParameterDefaultValue(name = TRANSACTION_TYPE_CORRECTION)
    private static final int TRANSACTION_TYPE_CORRECTION_DEFAULT = 165;
    private static final String TRANSACTION_TYPE_CORRECTION_POSITIVE = SMT_COMMON + ".transactionTypeCorrectionPositive";
    // Registers 160 as the default of the positive correction transaction type, in the same way as
    // the negative one above and again reused by setDefaultValues.
    @AParameterDefaultValue(name = TRANSACTION_TYPE_CORRECTION_POSITIVE)
    private static final int TRANSACTION_TYPE_CORRECTION_POSITIVE_DEFAULT = 160;
    private static final String TRACEABILITY_MODE = SMT_COMMON + ".traceabilityMode";
    private static final String CONTAINER_FILTER = SMT_COMMON + ".containerFilter";
    private static final String DESIGNATOR_FILTER = SMT_COMMON + ".designatorFilter";
    private static final String COMPONENT_FILTER = SMT_COMMON + ".componentFilter";
    private static final String WORKORDER_BASED_SETUP_IDENTIFIER = SMT_COMMON + ".workorderBasedSetupIdentifier";
    private static final String WORKORDER_BASED_SETUP_SETTINGS = SMT_COMMON + ".workorderBasedSetupSettings";
    private static final String CONSUMPTION_DATA_INTERVAL = SMT_COMMON + ".consumptionDataInterval";
    private static final String LINES_CONFIGURATION = SMT_COMMON + ".lines";
    private static final String SERIAL_NUMBER_POSITION_MODE = SMT_COMMON + ".serialnumberPositionMode";
    private static final String SERIAL_NUMBER_POSITION = SMT_COMMON + ".serialnumberPosition";
    private static final String MAX_LIFE_SPAN = SMT_COMMON + ".maxLifeSpan";
    private static final String PLACEMENT_RECIPE_CHECK = SMT_COMMON + ".placementRecipeCheck";

    // Root node of the tree; every AParameter below names SMT_COMMON as its parent, so they are
    // grouped under it.
    @AParameter(name = SMT_COMMON, description = "common parameters for smt functionality", dimPath = "{POOL,APPTYPE,APPID}", ordering = "2000")
    private Parameter paramRoot;

    // Pattern parameters are typed SearchReplacePattern; each value is delivered to the
    // AParamValue setter with the same key, which also sets the pattern's maximum length.
    @AParameter(name = PRODUCT_PATTERN, parent = SMT_COMMON, description = "pattern for product values", type = SearchReplacePattern.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "020")
    private Parameter paramProdPattern;

    @AParameter(name = SERIALNUMBER_PATTERN, parent = SMT_COMMON, description = "pattern for serialnumber values", type = SearchReplacePattern.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "030")
    private Parameter paramSnPattern;

    @AParameter(name = PLACEMENT_RECIPE_PATTERN, parent = SMT_COMMON, description = "pattern for placement recipe values", type = SearchReplacePattern.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "040")
    private Parameter paramPlacementRecipePattern;

    @AParameter(name = WORKORDER_PATTERN, parent = SMT_COMMON, description = "pattern for workorder values", type = SearchReplacePattern.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "050")
    private Parameter paramWorkorderPattern;

    // Filter parameters go to setters that reject null, which is why setDefaultValues gives each
    // of them an empty Filter object rather than no value.
    @AParameter(name = CONTAINER_FILTER, parent = SMT_COMMON, description = "container filter", type = Filter.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "055")
    private Parameter paramContainerFilter;

    @AParameter(name = CONTAINER_PATTERN, parent = SMT_COMMON, description = "pattern for container values", type = SearchReplacePattern.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "060")
    private Parameter paramContainerPattern;

    @AParameter(name = DESIGNATOR_FILTER, parent = SMT_COMMON, description = "designator filter", type = Filter.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "065")
    private Parameter paramDesignatorFilter;

    @AParameter(name = DESIGNATOR_PATTERN, parent = SMT_COMMON, description = "pattern for designator values", type = SearchReplacePattern.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "070")
    private Parameter paramDesignatorPattern;

    @AParameter(name = COMPONENT_FILTER, parent = SMT_COMMON, description = "component filter", type = Filter.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "075")
    private Parameter paramComponentFilter;

    @AParameter(name = COMPONENT_PATTERN, parent = SMT_COMMON, description = "pattern for component values", type = SearchReplacePattern.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "080")
    private Parameter paramComponentPattern;

    // setDefaultAlarmDuration accepts only a non-null duration with a positive number of
    // milliseconds.
    @AParameter(name = DEFAULT_ALARM_DURATION, parent = SMT_COMMON, description = "default alarm duration", type = Duration.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "090")
    private Parameter paramDefAlarmDuration;

    @AParameter(name = DEFAULT_ALARM_CODE, parent = SMT_COMMON, description = "default alarm code", type = String.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "100")
    private Parameter paramDefAlarmCode;

    @AParameter(name = DEFAULT_CONDITION_CODE, parent = SMT_COMMON, description = "default condition code", type = String.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "110")
    private Parameter paramDefConditionCode;

    // A positive interval here switches on the transaction type checks in atInit; zero or null
    // leaves them off.
    @AParameter(name = CONSUMPTION_DATA_INTERVAL, parent = SMT_COMMON, description = "consumption data interval", type = Duration.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "120")
    private Parameter paramConsumptionInterval;

    // setDefaultContainerQty accepts zero and positive values and rejects negative ones.
    @AParameter(name = DEFAULT_CONTAINER_QUANTITY, parent = SMT_COMMON, description = "default container quantity", type = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "130")
    private Parameter paramDEfContainerQty;

    @AParameter(name = REEL_POSITION_GENERATE_PATTERN, parent = SMT_COMMON, description = "reel position generate pattern", type = String.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "140")
    private Parameter paramReelPattern;

    @AParameter(name = TOWER_POSITION_GENERATE_PATTERN, parent = SMT_COMMON, description = "tower position generate pattern", type = String.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "150")
    private Parameter paramTowerPattern;

    // The placed, wasted and rejected transaction types are bound straight to int fields; atInit
    // refuses 0 for any of them while the consumption data interval is positive.
    @AParameter(name = TRANSACTION_TYPE_PLACED, parent = SMT_COMMON, description = "transaction type placed", type = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "160")
    private Parameter paramTransactPlaced;

    @AParameter(name = TRANSACTION_TYPE_WASTED, parent = SMT_COMMON, description = "transaction type wasted", type = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "170")
    private Parameter paramTransactWasted;

    @AParameter(name = TRANSACTION_TYPE_REJECTED, parent = SMT_COMMON, description = "transaction type rejected", type = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "180")
    private Parameter paramTransactReject;

    @AParameter(name = TRANSACTION_TYPE_CORRECTION, parent = SMT_COMMON, description = "transaction type correction (negative)", type = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "185")
    private Parameter paramTransactCorrection;

    @AParameter(name = TRANSACTION_TYPE_CORRECTION_POSITIVE, parent = SMT_COMMON, description = "transaction type correction (positive)", type = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "188")
    private Parameter paramTransactCorrectionPositive;

    // Stored as an Integer enumeration whose choices come from getProperties; the stored integer
    // is the ordinal of a TraceabilityMode constant.
    @AParameter(name = TRACEABILITY_MODE, parent = SMT_COMMON, description = "traceability mode", type = Enum.class, metaType = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "190")
    private Parameter paramTraceabilityMode;

    // Same ordinal scheme as the traceability mode, with the choices from getSnrPosModeProperties
    // and the mapping back in setSerialNoPositionMode.
    @AParameter(name = SERIAL_NUMBER_POSITION_MODE, parent = SMT_COMMON, description = "serialnumber position mode", type = Enum.class, metaType = Integer.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "200")
    private Parameter paramSerialPositionMode;

    // Read by getSerialnumberPos as the fixed position and as the fallback when a machine derived
    // position is not numeric.
    @AParameter(name = SERIAL_NUMBER_POSITION, parent = SMT_COMMON, description = "serialnumber position", type = String.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "210")
    private Parameter paramSerialPosition;

    /** workorder based setup identifier (hidden). The workorderBasedSetupSettings parameter should be configured
     * instead */
    @AParameter(name = WORKORDER_BASED_SETUP_IDENTIFIER, parent = SMT_COMMON, description = "workorder based setup identifier", type = Filter.class, dimPath = "{POOL,APPTYPE,APPID}",
        ordering = "220", visibility = "visible=false")
    private Parameter paramWorkorderBasedOld;

    // setWorkorderBasedSetupSettings stores this value; when only the hidden identifier above is
    // configured, getWorkorderBasedSetupSettings builds these settings from it.
    @AParameter(name = WORKORDER_BASED_SETUP_SETTINGS, parent = SMT_COMMON, description = "workorder based setup settings", type = WorkorderBasedSetupSettings.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "221")
    private Parameter paramWorkorderBased;

    // Bound directly to the maxLifeSpan field; this class only stores the duration and returns it
    // from getMaxLifeSpan.
    @AParameter(name = MAX_LIFE_SPAN, parent = SMT_COMMON, description = "ignore events older than", type = Duration.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "230")
    private Parameter paramMaxLifeSpan;

    // Bound directly to the placementRecipeCheck field; getPlacementRecipeCheck supplies a check
    // in mode OFF when no value was delivered.
    @AParameter(name = PLACEMENT_RECIPE_CHECK, parent = SMT_COMMON, description = "placement recipe operation", type = PlacementRecipeCheck.class, dimPath = "{POOL,APPTYPE,APPID}", ordering = "240")
    private Parameter paramRecipeOperation;

    // List of SmtLineConfiguration entries handed to setLines; its dimPath lists two alternatives,
    // one of them adding IDENTITY, and its ordering "010" is the lowest among the children.
    @AParameter(name = LINES_CONFIGURATION, parent = SMT_COMMON, description = "smt lines configuration", type = List.class, metaType = SmtLineConfiguration.class, dimPath = "{[POOL,APPTYPE,APPID,IDENTITY],[POOL,APPTYPE,APPID]}", ordering = "010")
    private Parameter paramsmtLines;

    // maximum lengths of the target columns
    private static final int ML_CSLOG_DO_POSITION_MAXLENGTH = 80;
    // Each limit is handed to SearchReplacePattern.setMaxLength by a pattern setter: 255 for
    // placement recipes, 40 for workorder and designator, 30 for product and component, 20 for
    // container and 200 for serial numbers; the 80 above caps generated reel and tower positions.
    private static final int ML_CS_KAP_STATE_DO_PLACEMENT_NAME_MAXLENGTH = 255;
    private static final int BDE_CHARGE_DO_CHARGE_EXT_MAXLENGTH = 40;
    private static final int ML_CHARGE_SNR_MAT_DO_SNR_MAT_EXT_MAXLENGTH = 40;
    private static final int GLO_ADIS_DO_ARTIKEL_MAXLENGTH = 30;
    private static final int ML_CS_LOG_KOMP_DO_KOMP_NAME_MAXLENGTH = 20;
    private static final int GLO_CHARGE_SNR_DO_SNR_EXT_MAXLENGTH = 200;

    // Each holds the object its setter received after setMaxLength was applied, and is null until
    // that setter runs.
    private SearchReplacePattern serialnumberPattern;
    private SearchReplacePattern productPattern;
    private SearchReplacePattern componentPattern;
    private SearchReplacePattern designatorPattern;
    private SearchReplacePattern placementRecipePattern;
    private SearchReplacePattern workorderPattern;
    private SearchReplacePattern containerPattern;

    // The container, designator and component filters are never null once set, since their setters
    // throw on null; workorderBasedSetupIdentifier may stay null.
    private Filter containerFilter;
    private Filter designatorFilter;
    private Filter componentFilter;
    private Filter workorderBasedSetupIdentifier;
    // Filled either by its setter or lazily by getWorkorderBasedSetupSettings from the legacy
    // identifier; null when neither is configured.
    private WorkorderBasedSetupSettings workorderBasedSetupSettings;

    /* PARAMETERS */
    @AParamValue(SERIAL_NUMBER_POSITION)
    private String serialnumberPosition;

    // Set from the stored ordinal in setSerialNoPositionMode; getSerialnumberPos switches on it,
    // so it must be set before that method is called.
    private SerialnumberPositionMode serialnumberPositionMode;

    // Primitive transaction type fields read 0 until the configuration delivers a value, which is
    // the case atInit checks for.
    @AParamValue(TRANSACTION_TYPE_PLACED)
    private int transactionTypePlaced;

    @AParamValue(TRANSACTION_TYPE_WASTED)
    private int transactionTypeWasted;

    @AParamValue(TRANSACTION_TYPE_REJECTED)
    private int transactionTypeRejected;

    @AParamValue(TRANSACTION_TYPE_CORRECTION)
    private int transactionTypeCorrectionNegative;

    @AParamValue(TRANSACTION_TYPE_CORRECTION_POSITIVE)
    private int transactionTypeCorrectionPositive;

    // Null until setDefaultAlarmDuration runs; after a successful call it holds a positive
    // duration.
    private Duration defaultAlarmDuration;

    private String defaultAlarmCode;

    private String defaultConditionCode;

    // Primitive, so it reads 0 before configuration; once set it is never negative.
    private int defaultContainerQuantity;

    // Null until configured; atInit skips its transaction type checks while it is null.
    private Duration consumptionDataInterval;

    // Starts at OFF so getTraceabilityMode has a value before configuration; setTraceabilityMode
    // replaces it only when the ordinal maps to a constant.
    private TraceabilityMode traceabilityMode = TraceabilityMode.OFF;

    // Raw MessageFormat patterns; their setters check them by formatting once with sample letters.
    private String reelPositionGeneratePattern;
    private String towerPositionGeneratePattern;

    // Set by setLines to the last list entry, which by then holds the machines of all entries and
    // its own line settings.
    private SmtLineConfiguration lineConfiguration;

    // Bound with a literal key equal to MAX_LIFE_SPAN rather than the constant.
    @AParamValue("smtcommon.maxLifeSpan")
    private Duration maxLifeSpan;

    // Null when the parameter is not delivered; getPlacementRecipeCheck then creates a default in
    // mode OFF.
    @AParamValue("smtcommon.placementRecipeCheck")
    private PlacementRecipeCheck placementRecipeCheck;

    // Names of the configured lines; being a HashSet, a name used by two entries counts once, and
    // the set is null until setLines runs.
    private Set<String> lineNames;
    
    @AParameterProperties(name = TRACEABILITY_MODE)
    public static ParameterEnumerationProperties<Integer> getProperties()
    {
        // Pairs each TraceabilityMode ordinal with its toString text; setTraceabilityMode maps
        // back by index, so reordering the enum constants changes the meaning of stored values.
        ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<>(Integer.class);
        for (TraceabilityMode mode : TraceabilityMode.values())
        {
            props.add(mode.ordinal(), mode.toString());
        }
        return props;
    }

    @AParameterProperties(name = SERIAL_NUMBER_POSITION_MODE)
    public static ParameterEnumerationProperties<Integer> getSnrPosModeProperties()
    {
        // Same pairing for SerialnumberPositionMode, read back through
        // SerialnumberPositionMode.values()[value].
        ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<>(Integer.class);
        for (SerialnumberPositionMode mode : SerialnumberPositionMode.values())
        {
            props.add(mode.ordinal(), mode.toString());
        }
        return props;
    }

    // The value is assigned first, so a null value makes setMaxLength throw NullPointerException,
    // which the catch turns into a ConfigurationException naming PRODUCT_PATTERN.
    @AParamValue(PRODUCT_PATTERN)
    protected void setProdPattern(SearchReplacePattern value) throws ConfigurationException {
        try {
            this.productPattern = value;
            // Product values are limited to 30 characters.
            this.productPattern.setMaxLength(GLO_ADIS_DO_ARTIKEL_MAXLENGTH);
        } catch (Exception e) {
            throw new ConfigurationException("invalid value for parameter '" + PRODUCT_PATTERN + "'");
        }
    }

    // Works like setProdPattern, with a 40 character limit for workorder values.
    @AParamValue(WORKORDER_PATTERN)
    protected void setWorkorderPattern(SearchReplacePattern value) throws ConfigurationException {
        try {
            this.workorderPattern = value;
            this.workorderPattern.setMaxLength(BDE_CHARGE_DO_CHARGE_EXT_MAXLENGTH);
        } catch (Exception e) {
            throw new ConfigurationException("invalid value for parameter '" + WORKORDER_PATTERN + "'");
        }
    }

    @AParamValue(CONTAINER_PATTERN)
    protected void setDesignatorPattern(SearchReplacePattern value) throws ConfigurationException {
        try {
            this.containerPattern = value;
            this.containerPattern.setMaxLength(ML_CS_LOG_KOMP_DO_KOMP_NAME_MAXLENGTH);
        } catch (Exception e) {
            throw new ConfigurationException("invalid value for parameter '" + CONTAINER_PATTERN + "'");
        }
    }

    @AParamValue(PLACEMENT_RECIPE_PATTERN)
    protected void setPlacementRecipePattern(SearchReplacePattern value) throws ConfigurationException {
        // Same scheme with the widest limit, 255 characters, for placement recipe values.
        try {
            this.placementRecipePattern = value;
            this.placementRecipePattern.setMaxLength(ML_CS_KAP_STATE_DO_PLACEMENT_NAME_MAXLENGTH);
        } catch (Exception e) {
            throw new ConfigurationException("invalid value for parameter '" + PLACEMENT_RECIPE_PATTERN + "'");
        }
    }

    @AParamValue(DESIGNATOR_PATTERN)
    protected void setContainerPattern(SearchReplacePattern value) throws ConfigurationException {
        try {
            this.designatorPattern = value;
            this.designatorPattern.setMaxLength(BDE_CHARGE_DO_CHARGE_EXT_MAXLENGTH);
        } catch (Exception e) {
            throw new ConfigurationException("invalid value for parameter '" + DESIGNATOR_PATTERN + "'");
        }
    }

    @AParamValue(COMPONENT_PATTERN)
    protected void setComponentPattern(SearchReplacePattern value) throws ConfigurationException {
        // Component values get the same 30 character limit as product values.
        try {
            this.componentPattern = value;
            this.componentPattern.setMaxLength(GLO_ADIS_DO_ARTIKEL_MAXLENGTH);
        } catch (Exception e) {
            throw new ConfigurationException("invalid value for parameter '" + COMPONENT_PATTERN + "'");
        }
    }

    @AParamValue(SERIALNUMBER_PATTERN)
    protected void setSerialPattern(SearchReplacePattern value) throws ConfigurationException {
        // Serial number values get the largest pattern limit apart from placement recipes, 200
        // characters.
        try {
            this.serialnumberPattern = value;
            this.serialnumberPattern.setMaxLength(GLO_CHARGE_SNR_DO_SNR_EXT_MAXLENGTH);
        } catch (Exception e) {
            throw new ConfigurationException("invalid value for parameter '" + SERIALNUMBER_PATTERN + "'");
        }
    }

    @AParamValue(DEFAULT_ALARM_DURATION)
    protected void setDefaultAlarmDuration(Duration value) throws ConfigurationException {
        // Two separate failures: null gives the generic message, while a duration of 0 or fewer
        // milliseconds gives a message quoting the rejected value, e.g. a 0 ms duration is
        // refused.
        this.defaultAlarmDuration = value;
        if (this.defaultAlarmDuration == null) {
            throw new ConfigurationException("invalid value for parameter '" + DEFAULT_ALARM_DURATION + "'");
        } else if (this.defaultAlarmDuration.getMillies() <= 0) {
            throw new ConfigurationException(String.format(
                    "value '%s' for parameter " + "%s" + " is not allowed, value must be greater\n",
                    this.defaultAlarmDuration.toString(), DEFAULT_ALARM_DURATION));
        }
    }

    @AParamValue(CONTAINER_FILTER)
    protected void setContainerFilter(Filter value) throws ConfigurationException {
        // Only null is rejected; an empty Filter object is accepted.
        this.containerFilter = value;
        if (this.containerFilter == null) {
            throw new ConfigurationException("invalid value for parameter '" + CONTAINER_FILTER + "'");
        }
    }

    @AParamValue(DESIGNATOR_FILTER)
    protected void setDesignatorFilter(Filter value) throws ConfigurationException {
        this.designatorFilter = value;
        if (this.designatorFilter == null) {
            throw new ConfigurationException("invalid value for parameter '" + DESIGNATOR_FILTER + "'");
        }
    }

    @AParamValue(COMPONENT_FILTER)
    protected void setComponentFilter(Filter value) throws ConfigurationException {
        this.componentFilter = value;
        if (this.componentFilter == null) {
            throw new ConfigurationException("invalid value for parameter '" + COMPONENT_FILTER + "'");
        }
    }

    // allowEmpty and storeDefault are set and there is no check, so a missing legacy value leaves
    // the identifier null and getWorkorderBasedSetupSettings performs no conversion.
    @AParamValue(value = WORKORDER_BASED_SETUP_IDENTIFIER, allowEmpty = true, storeDefault = false) // allow empty value
    protected void setWorkorderFilter(Filter value) throws ConfigurationException {
        this.workorderBasedSetupIdentifier = value;
    }

    @AParamValue(value = WORKORDER_BASED_SETUP_SETTINGS, allowEmpty = true)
    protected void setWorkorderBasedSetupSettings(WorkorderBasedSetupSettings value) throws ConfigurationException {
        // A null value raises ConfigurationException; a non-null value takes precedence, since
        // getWorkorderBasedSetupSettings converts only while this field is null.
        this.workorderBasedSetupSettings = value;
        if (this.workorderBasedSetupSettings == null) {
            throw new ConfigurationException("invalid value for parameter '" + WORKORDER_BASED_SETUP_SETTINGS + "'");
        }
    }

    @AParamValue(CONSUMPTION_DATA_INTERVAL)
    protected void setConsumptionDataInterval(Duration value) throws ConfigurationException {
        // Only null is rejected; zero is accepted and keeps the consumption checks in atInit
        // switched off.
        this.consumptionDataInterval = value;
        if (this.consumptionDataInterval == null) {
            throw new ConfigurationException("invalid value for parameter '" + CONSUMPTION_DATA_INTERVAL + "'");
        }
    }

    @AParamValue(TRACEABILITY_MODE)
    protected void setTraceabilityMode(Integer value) throws ConfigurationException {
        // The integer is used as an index into TraceabilityMode.values(); a null value (unboxing)
        // or an index outside 0 to length-1 throws, becomes a ConfigurationException, and the
        // previous mode is kept. E.g. 0 selects the first constant.
        try {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "traceability mode value (" + value + ") read from configuration");
            this.traceabilityMode = TraceabilityMode.values()[value.intValue()];
        } catch (Exception e) {
            throw new ConfigurationException("traceability mode not read properly from configuration");
        }
        // Reached only when the mapping succeeded, so the logged mode is the one now in effect.
        LogHandler.log(LOGGER, LogLevel.DEBUG, "traceabilityMode is " + this.traceabilityMode.toString());
    }

    @AParamValue(DEFAULT_ALARM_CODE)
    protected void setDefaultAlarmCode(String value) throws ConfigurationException {
        // Null is rejected, but an empty string passes.
        this.defaultAlarmCode = value;
        if (this.defaultAlarmCode == null) {
            throw new ConfigurationException("invalid value for parameter '" + DEFAULT_ALARM_CODE + "'");
        }
    }

    @AParamValue(DEFAULT_CONDITION_CODE)
    protected void setDefaultconditionCode(String value) throws ConfigurationException {
        this.defaultConditionCode = value;
        if (this.defaultConditionCode == null) {
            throw new ConfigurationException("invalid value for parameter '" + DEFAULT_CONDITION_CODE + "'");
        }
    }

    @AParamValue(DEFAULT_CONTAINER_QUANTITY)
    protected void setDefaultContainerQty(Integer value) throws ConfigurationException {
        // Unboxing happens before the range check, so a null Integer throws NullPointerException
        // here; e.g. -1 is rejected, 0 and 10000 are accepted.
        this.defaultContainerQuantity = value.intValue();
        if (this.defaultContainerQuantity < 0) {
            throw new ConfigurationException("invalid value for parameter '" + DEFAULT_CONTAINER_QUANTITY + "'");
        }
    }

    /* parameter for position mode */
    @AParamValue(SERIAL_NUMBER_POSITION_MODE)
    protected void setSerialNoPositionMode(int value) throws ConfigurationException {
        // Same index mapping as setTraceabilityMode; the parameter is a primitive int, so only a
        // negative or too large index can fail.
        try {
            LogHandler.log(LOGGER, LogLevel.DEBUG,
                    "serialnumberPositionMode value (" + value + ") read from configuration");
            this.serialnumberPositionMode = SerialnumberPositionMode.values()[value];
        } catch (Exception e) {
            throw new ConfigurationException("serialnumberPositionMode not read properly from configuration");
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "serialnumberPositionMode is " + this.serialnumberPositionMode.toString());
    }

    /** 
     * Reads the configured smt lines and collects their line names.
     *     
     */
    @AParamValue(LINES_CONFIGURATION)
    @SuppressWarnings("unchecked")
    public void setLines(List<SmtLineConfiguration> value) throws ConfigurationException {
        // Both fields are rebuilt from scratch on every call, so a new delivery replaces the
        // previous lines rather than merging with them.
        List<SmtLineConfiguration> lines = value;
        
        lineNames = new HashSet<String>();
        lineConfiguration = new SmtLineConfiguration();
        // A null or empty list leaves lineConfiguration as a freshly constructed
        // SmtLineConfiguration, not null, and lineNames empty.
        if (lines != null && !lines.isEmpty()) {
            // Trace with entries A (TR machine t1) and B (TR machine t2): after A,
            // lineConfiguration is A holding t1; for B, t1 is copied into B, which then holds t1
            // and t2 and becomes lineConfiguration.
            for (SmtLineConfiguration lineCfg : lines) {
                try {
                    // Copies the TR machines gathered so far into this entry.
                    Enumeration<TrMachine> trMachineEnum = lineConfiguration.getSmtMachineListTR().values();
                    while (trMachineEnum.hasMoreElements()) {
                        lineCfg.getSmtMachineListTR().add(trMachineEnum.nextElement());
                    }
                    // Copies the PM machines gathered so far the same way.
                    Enumeration<PmMachine> pmrMachineEnum = lineConfiguration.getSmtMachineListPM().values();
                    while (pmrMachineEnum.hasMoreElements()) {
                        lineCfg.getSmtMachineListPM().add(pmrMachineEnum.nextElement());
                    }

                    // A null entry or entry without line settings throws here or above, which the
                    // catch reports as a failed line configuration.
                    lineNames.add(lineCfg.getSmtLineSettings().getLineName());
                    // lineConfiguration is replaced by the current entry, which now holds the
                    // machines of all lines so far and its own line settings.
                    lineConfiguration = lineCfg;
                } catch (Exception e) {
                    // The loop stops at the first failing entry; lineNames and lineConfiguration
                    // keep what the earlier entries contributed.
                    throw new ConfigurationException("line configuration reading failed");
                }
            }
        }
    }

    @AInit
    protected void atInit() throws ConfigurationException {
        // The checks apply only when an interval is set and positive; zero means consumption data
        // processing is off.
        if (consumptionDataInterval != null) {
            String message = "value 0 for parameter {0} is not allowed when processing consumption data is activated";
            if (consumptionDataInterval.getMillies() > 0) {
                // The first zero found is reported: with an interval of 60000 ms, placed 12,
                // wasted 0 and rejected 0, only the wasted parameter is named.
                if (transactionTypePlaced == 0) {
                    // The parameter name is passed along with the message, which has a {0} slot
                    // for it.
                    throw new ConfigurationException(message, TRANSACTION_TYPE_PLACED);
                } else if (transactionTypeWasted == 0) {
                    throw new ConfigurationException(message, TRANSACTION_TYPE_WASTED);
                } else if (transactionTypeRejected == 0) {
                    throw new ConfigurationException(message, TRANSACTION_TYPE_REJECTED);
                }
            }
        }
        // Runs the legacy conversion once at init, so settings built from the old filter are
        // passed to updateValue even if no caller asks for them.
        getWorkorderBasedSetupSettings();
    }

    /**
     * do some consistency checks.
     * 
     * @param identifier
     *            module name
     * @param resultText
     *            provides already a reference for the displayed text
     * @return 0 if the checks were successful, -1 if errors occurred
     */
    public int checkSmtConfiguration(String identifier, StringBuilder resultText) {
        // code starts at 0 and any failed check sets it to -1, but checking continues, so
        // resultText collects every problem in one pass.
        int code = 0;
        Station tempStation;
        SmtLineConfiguration linesConfiguration = getLineConfiguration();
        // lineConfiguration is null only when setLines never ran, because setLines always assigns
        // an object.
        if (linesConfiguration == null) {
            resultText.append("missing smt lines configuration Parameter is '")
                    .append("").append(
                            "'; at least one line needs to be configured\n");
            code = -1;
        } else {
            // Since setLines copies machines forward, the TR list of the last entry holds the TR
            // machines of every line, so this one pass covers all lines.
            if ((linesConfiguration.getSmtMachineListTR() == null) || (linesConfiguration.getSmtMachineListTR().size() == 0)) {
                resultText.append("missing TR-machines in smt lines configuration \n");
                code = -1;
            } else {
                Enumeration<TrMachine> trMachineEnum = linesConfiguration.getSmtMachineListTR().values();
                while (trMachineEnum.hasMoreElements()) {
                    TrMachine machine = trMachineEnum.nextElement();
                    // Each machine name must map to a Station; an unmapped machine adds a line
                    // naming it and its smt line, a mapped one is logged at DEBUG.
                    tempStation = toolbox.getStation(machine.getName());
                    if (tempStation == null) {
                        resultText.append("missing client mapping for tr machine '")
                            .append(machine.getName())
                            .append("' for smt line configuration '")
                            .append(machine.getSmtLineSettings().getLineName())
                            .append("'\n");
                        code = -1;
                    } else {
                        LogHandler.log(LOGGER, LogLevel.DEBUG, "use station " + tempStation.toString() + " for machine '" + machine.getName() + "'");
                    }
                }
            }
            // The PM check runs whatever the TR check found, so missing machines of both kinds are
            // reported together.
            if ((linesConfiguration.getSmtMachineListPM() == null) || (linesConfiguration.getSmtMachineListPM().size() == 0)) {
                resultText.append("missing PM-machines in smt lines configuration \n");
                code = -1;
            } else {
                Enumeration<PmMachine> pmMachineEnum = linesConfiguration.getSmtMachineListPM().values();
                while (pmMachineEnum.hasMoreElements()) {
                    PmMachine machine = pmMachineEnum.nextElement();
                    tempStation = toolbox.getStation(machine.getName());
                    if (tempStation == null) {
                        resultText.append("missing client mapping for pm machine '")
                            .append(machine.getName())
                            .append("' for smt line configuration '")
                            .append(machine.getSmtLineSettings().getLineName())
                            .append("'\n");
                        code = -1;
                    } else {
                        LogHandler.log(LOGGER, LogLevel.DEBUG, "use station " + tempStation.toString() + " for machine '" + machine.getName() + "'");
                    }
                }
            }
        }
        // 0 when every check passed, -1 otherwise, with the details already appended to
        // resultText.
        return code;
    }

    /**
     * @return the productPattern
     */
    public SearchReplacePattern getProductPattern() {
        // The pattern getters return null until the matching setter has run.
        return productPattern;
    }

    /**
     * @return the serialnumberPattern
     */
    public SearchReplacePattern getSerialnumberPattern() {
        return serialnumberPattern;
    }

    /**
     * @return the componentPattern
     */
    public SearchReplacePattern getComponentPattern() {
        return componentPattern;
    }

    /**
     * @return the designatorPattern
     */
    public SearchReplacePattern getDesignatorPattern() {
        return designatorPattern;
    }

    /**
     * @return the placementRecipePattern
     */
    public SearchReplacePattern getPlacementRecipePattern() {
        return placementRecipePattern;
    }

    /**
     * @return the workorderPattern
     */
    public SearchReplacePattern getWorkorderPattern() {
        return workorderPattern;
    }

    /**
     * @return the containerPattern
     */
    public SearchReplacePattern getContainerPattern() {
        return containerPattern;
    }

    /**
     * @return the containerFilter
     */
    public Filter getContainerFilter() {
        return containerFilter;
    }

    /**
     * @return the designatorFilter
     */
    public Filter getDesignatorFilter() {
        return designatorFilter;
    }

    /**
     * @return the componentFilter
     */
    public Filter getComponentFilter() {
        return componentFilter;
    }

    /**
     * Get the workorder based setup identifier
     * 
     * @return the workorderBasedSetupIdentifier
     */
    private final Filter getWorkorderBasedSetupIdentifier() {
        return workorderBasedSetupIdentifier;
    }

    /**
     * @return the workorderBasedSetupSettings
     */
    @AParameterDefaultValue(name = WORKORDER_BASED_SETUP_SETTINGS)
    public WorkorderBasedSetupSettings getWorkorderBasedSetupSettings() {
        // Converts only when no new settings exist and a legacy filter is present; e.g. a legacy
        // filter with pattern P yields settings with setup processing on, consumption processing
        // off and barcode pattern P.
        if ((workorderBasedSetupSettings == null) && (workorderBasedSetupIdentifier != null)) {
            // convert old configuration with just a filter into settings
            workorderBasedSetupSettings = new WorkorderBasedSetupSettings();
            workorderBasedSetupSettings.setProcessSetupData(true);
            workorderBasedSetupSettings.setProcessConsumptionData(false);
            workorderBasedSetupSettings.setBarcodePattern(workorderBasedSetupIdentifier.getFilterPattern());
            // The converted settings are passed to updateValue under the new parameter key; the
            // field now holds them, so later calls skip the conversion.
            updateValue(WORKORDER_BASED_SETUP_SETTINGS, workorderBasedSetupSettings);
        }
        // Returns null when neither the settings nor the legacy identifier are configured; the
        // AParameterDefaultValue mark also registers this method for the settings parameter
        // default.
        return workorderBasedSetupSettings;
    }

    /**
     * Returns the value for transaction type placed.
     * 
     * @return the transactionTypePlaced
     */
    public int getTransactionTypePlaced() {
        return transactionTypePlaced;
    }

    /**
     * @return the transactionTypeWasted
     */
    public int getTransactionTypeWasted() {
        return transactionTypeWasted;
    }

    /**
     * @return the transactionTypeRejected
     */
    public int getTransactionTypeRejected() {
        return transactionTypeRejected;
    }

    /**
     * @return the transactionTypeCorrection
     */
    public int getTransactionTypeCorrectionNegative() {
        return transactionTypeCorrectionNegative;
    }

    /**
     * @return the transactionTypeCorrectionPositive
     */
    public int getTransactionTypeCorrectionPositive() {
        return transactionTypeCorrectionPositive;
    }

    /**
     * @return the defaultAlarmDuration
     */
    public Duration getDefaultAlarmDuration() {
        return defaultAlarmDuration;
    }

    /**
     * @return the defaultConditionCode
     */
    public String getDefaultConditionCode() {
        return defaultConditionCode;
    }

    // Not bound to a parameter and without the null check of setDefaultconditionCode, so it
    // accepts any value.
    public void setDefaultConditionCode(String defaultConditionCode) {
        this.defaultConditionCode = defaultConditionCode;
    }

    /**
     * @return the defaultAlarmCode
     */
    public String getDefaultAlarmCode() {
        return defaultAlarmCode;
    }

    /**
     * @return the defaultContainerQuantity
     */
    public int getDefaultContainerQuantity() {
        return defaultContainerQuantity;
    }

    /**
     * Returns the interval to read the consumption data. This interval should be equal to 0 when this feature is not
     * activated.
     * 
     * @return the consumptionDataInterval
     */
    public Duration getConsumptionDataInterval() {
        return consumptionDataInterval;
    }

    /**
     * @return the maxLifeSpan
     */
    public Duration getMaxLifeSpan() {
        return maxLifeSpan;
    }

    /**
     * @return the placementRecipeCheck
     */
    public PlacementRecipeCheck getPlacementRecipeCheck() {
        // Creates the default only once and keeps it, so later calls return the same object in
        // mode OFF.
        if (placementRecipeCheck == null) {
            placementRecipeCheck = new PlacementRecipeCheck();
            placementRecipeCheck.setPlacementRecipeCheckMode(PlacementRecipeMode.OFF);
        }
        return placementRecipeCheck;
    }

    /**
     * 
     * Generate a reel position content based on configured pattern and parameters (using MessageFormat).
     * 
     * @param line
     *            object for mapping to first position of pattern
     * @param station
     *            object for mapping to second position of pattern
     * @param module
     *            object for mapping to third position of pattern
     * @param area
     *            object for mapping to fourth position of pattern
     * @param slot
     *            object for mapping to fifth position of pattern
     * @param subslot
     *            object for mapping to sixth position of pattern
     * @return the generated content
     */
    @SuppressWarnings("javadoc")
    public String getReelPositionWithPattern(Object line, Object station, Object module, Object area, Object slot,
            Object subslot) {
        // MessageFormat fills {0} to {5} from the six arguments; e.g. "{0}-{1}-{4}/{5}" with L1,
        // S2, M, A, 7, 1 gives "L1-S2-7/1", a higher index such as {6} is printed unchanged, and
        // single quotes act as MessageFormat quoting.
        String result = MessageFormat.format(reelPositionGeneratePattern, line, station, module, area, slot, subslot);
        // Results longer than 80 characters are cut to their first 80, e.g. a 95 character result
        // keeps characters 0 to 79, and the full values are logged at TRACE.
        if (result.length() > ML_CSLOG_DO_POSITION_MAXLENGTH) {
            // truncate
            String shortResult = result.substring(0, ML_CSLOG_DO_POSITION_MAXLENGTH);
            LogHandler.log(LOGGER, LogLevel.TRACE,
                    "applying values \n" + "{0}: '" + line + "'\n"
                            + "{1}: '" + station + "'\n" + "{2}: '" + module + "'\n" + "{3}: '" + area
                            + "'\n" + "{4}: '" + slot + "'\n" + "{5}: '" + subslot + "'\n" + "to "
                            + "reelPositionGeneratePattern" + " results in " + result + ", which is "
                            + result.length() + " characters, but allowed size is " + ML_CSLOG_DO_POSITION_MAXLENGTH
                            + " characters from MlCsLogDO.COLUMN.POSITION.\n"
                            + "Result will be limited to " + ML_CSLOG_DO_POSITION_MAXLENGTH
                            + " characters and is now '" + shortResult + "'");
            result = shortResult;
        }
        return result;
    }

    /**
     * Parameter value setter for reel position generate pattern. Validates the pattern, cause of deeply nested
     * exceptions of underlying library, the pattern may contain numeric place holders only for a number from zero to
     * five including.
     * 
     * @param value
     *            value setting, should be a valid pattern including numeric placeholders
     * @throws ConfigurationException
     *             if pattern cannot be applied to a set of six parameters
     */
    @AParamValue(REEL_POSITION_GENERATE_PATTERN)
    public void setReelPositionGeneratePattern(String value) throws ConfigurationException {
        // Null is rejected first; otherwise the pattern is formatted once with sample letters, and
        // any exception, such as IllegalArgumentException for an unmatched brace, becomes a
        // ConfigurationException quoting the pattern.
        this.reelPositionGeneratePattern = value;
        if (this.reelPositionGeneratePattern == null) {
            throw new ConfigurationException("invalid value for parameter '" + REEL_POSITION_GENERATE_PATTERN + "'");
        } else {
            try {
                // The formatted result is discarded; only whether formatting throws matters.
                getReelPositionWithPattern("L", "S", "M", "A", "S", "U");
            } catch (Exception e) {
                // this pattern cannot be applied, so it will not be accepted as valid pattern
                throw new ConfigurationException("reelPositionGeneratePattern has invalid format '" + this.reelPositionGeneratePattern + "'");
            }
        }
    }

    /**
     * Parameter value setter validator for tower position generate pattern. Validates the pattern, cause of deeply
     * nested exceptions of underlying library, the pattern may contain numeric place holders only for a number from
     * zero to six including.
     * 
     * @param value
     *            The value setting, should be a valid pattern including numeric placeholders.
     * @throws ConfigurationException
     *             If pattern cannot be applied to a set of seven parameters.
     */
    @AParamValue(TOWER_POSITION_GENERATE_PATTERN)
    public void setTowerPositionGeneratePattern(String value) throws ConfigurationException {
        // Same null and trial formatting scheme as the reel pattern, but with seven sample values
        // to match getTowerPositionWithPattern.
        this.towerPositionGeneratePattern = value;
        if (this.towerPositionGeneratePattern == null) {
            throw new ConfigurationException("invalid value for parameter '" + TOWER_POSITION_GENERATE_PATTERN + "'");
        } else {
            try {
                getTowerPositionWithPattern("L", "S", "M", "A", "T", "L", "D");
            } catch (Exception e) {
                // this pattern cannot be applied, so it will not be accepted as valid pattern
                throw new ConfigurationException("towerPositionGeneratePattern has invalid format '" + this.towerPositionGeneratePattern + "'");
            }
        }
    }

    /**
     * Generate an tower position content based on configured pattern and parameters (using MessageFormat).
     * 
     * @param line
     *            Object for mapping to first position of pattern.
     * @param station
     *            Object for mapping to second position of pattern.
     * @param module
     *            Object for mapping to third position of pattern.
     * @param area
     *            Object for mapping to fourth position of pattern.
     * @param tower
     *            Object for mapping to fifth position of pattern.
     * @param level
     *            Object for mapping to sixth position of pattern.
     * @param division
     *            Object for mapping to seventh position of pattern.
     * @return The generated content.
     */
    public String getTowerPositionWithPattern(Object line, Object station, Object module, Object area, Object tower,
            Object level, Object division) {
        // Fills {0} to {6}; e.g. "{0}/{4}-{5}-{6}" with L1, S2, M, A, 3, 2, 1 gives "L1/3-2-1",
        // and results over 80 characters are cut the same way as reel positions.
        String result = MessageFormat.format(towerPositionGeneratePattern, line, station, module, area, tower, level, division);
        if (result.length() > ML_CSLOG_DO_POSITION_MAXLENGTH) {
            // truncate
            String shortResult = result.substring(0, ML_CSLOG_DO_POSITION_MAXLENGTH);
            // This truncation is logged at WARN level rather than TRACE.
            LogHandler.log("", LogLevel.WARN, "applying values \n" + "{0}: '" + line + "'\n"
                    + "{1}: '" + station + "'\n" + "{2}: '" + module + "'\n" + "{3}: '" + area
                    + "'\n" + "{4}: '" + tower + "'\n" + "{5}: '" + level + "'\n"
                    + "to " + "towerPositionGeneratePattern" + " results in " + result + ", which is "
                    + result.length() + " characters, but allowed size is " + ML_CSLOG_DO_POSITION_MAXLENGTH
                    + " characters from MlCsLogDO.COLUMN.POSITION.\n" + "Result will be limited to "
                    + ML_CSLOG_DO_POSITION_MAXLENGTH + " characters and is now '" + shortResult + "'");
            result = shortResult;
        }
        return result;
    }

    /**
     * @return the actual traceability mode
     */
    public TraceabilityMode getTraceabilityMode() {
        return traceabilityMode;
    }

    /**
     * @return the lineConfiguration
     */
    public SmtLineConfiguration getLineConfiguration() {
        return lineConfiguration;
    }

    /**
     * returns the serialnumber position according to the setting in the configuration and the passed parameters.
     * 
     * @param position
     *            a given default position
     * @param panelPositionPattern
     *            an optional pattern-object
     * @param panelName
     *            the traceability panel name
     * @return the serialnumber position
     */
    public String getSerialnumberPos(String position, SearchReplacePattern panelPositionPattern, String panelName) {
        String resultPosition;

        // Requires serialnumberPositionMode to be set, since a switch on a null enum throws
        // NullPointerException; FIX_SERIALNUMBER_POSITION ignores all arguments and returns the
        // configured position.
        switch (serialnumberPositionMode) {
        case FIX_SERIALNUMBER_POSITION:
            resultPosition = serialnumberPosition;
            break;
        case MACHINE_IDENTIFIER:
            // With a pattern, it is applied to panelName and the result must parse as an int; e.g.
            // "12" or "007" is returned as is, while "A3" falls back to the configured position
            // with a warning.
            if (panelPositionPattern != null) {
                resultPosition = "";
                try {
                    resultPosition = panelPositionPattern.applyPattern(panelName);
                    // The parse only checks the value; the string from the pattern is returned,
                    // not the parsed number.
                    Integer.parseInt(resultPosition);
                } catch (Exception e) {
                    LogHandler.log(LOGGER, LogLevel.WARN,
                            "non numerical serialnumber position, use configured value");
                    resultPosition = this.serialnumberPosition;
                }
            } else {
                // Without a panel position pattern the given position is returned unchanged.
                resultPosition = position;
            }
            break;
        default:
            // Any other mode also returns the given position.
            resultPosition = position;
            break;
        }
        return resultPosition;
    }

    /**
     * @return the set of configuration line names
     */
    public Set<String> getLineNames() {
        return lineNames;
    }

    /**
     * Adds the default values for the smt parameters to the given list.
     * 
     * @param prefix
     *            prefix of the parameter
     * @param allParameter
     *            all the parameters
     * @param paramList
     *            a list of parameter values
     * @throws ItacConfigException
     *             if default values cannot be set
     */
    public static void setDefaultValues(String prefix, Map<String, Parameter> allParameter,
            List<ParameterValue<?>> paramList) throws ItacConfigException {
        // Each default is looked up by its full key in allParameter; all seven pattern parameters
        // start as empty SearchReplacePattern objects.
        paramList.add(ParameterValue.create(allParameter.get(PRODUCT_PATTERN), new SearchReplacePattern()));
        paramList.add(ParameterValue.create(allParameter.get(SERIALNUMBER_PATTERN), new SearchReplacePattern()));
        paramList.add(ParameterValue.create(allParameter.get(PLACEMENT_RECIPE_PATTERN), new SearchReplacePattern()));
        paramList.add(ParameterValue.create(allParameter.get(WORKORDER_PATTERN), new SearchReplacePattern()));
        paramList.add(ParameterValue.create(allParameter.get(CONTAINER_PATTERN), new SearchReplacePattern()));
        paramList.add(ParameterValue.create(allParameter.get(DESIGNATOR_PATTERN), new SearchReplacePattern()));
        paramList.add(ParameterValue.create(allParameter.get(COMPONENT_PATTERN), new SearchReplacePattern()));
        // Both position generate patterns default to an empty string.
        paramList.add(ParameterValue.create(allParameter.get(REEL_POSITION_GENERATE_PATTERN), ""));
        paramList.add(ParameterValue.create(allParameter.get(TOWER_POSITION_GENERATE_PATTERN), ""));
        // Placed, wasted and rejected default to 0, which atInit refuses once the consumption data
        // interval is made positive.
        paramList.add(ParameterValue.create(allParameter.get(TRANSACTION_TYPE_PLACED), 0));
        paramList.add(ParameterValue.create(allParameter.get(TRANSACTION_TYPE_WASTED), 0));
        paramList.add(ParameterValue.create(allParameter.get(TRANSACTION_TYPE_REJECTED), 0));
        // The correction defaults reuse the constants also registered through
        // AParameterDefaultValue.
        paramList.add(ParameterValue.create(allParameter.get(TRANSACTION_TYPE_CORRECTION), TRANSACTION_TYPE_CORRECTION_DEFAULT));
        paramList.add(ParameterValue.create(allParameter.get(TRANSACTION_TYPE_CORRECTION_POSITIVE), TRANSACTION_TYPE_CORRECTION_POSITIVE_DEFAULT));
        // The alarm duration defaults to 0 ms, a value setDefaultAlarmDuration rejects when it is
        // delivered.
        paramList.add(ParameterValue.create(allParameter.get(DEFAULT_ALARM_DURATION), new Duration(0L)));
        // 10000 passes the non-negative check in setDefaultContainerQty.
        paramList.add(ParameterValue.create(allParameter.get(DEFAULT_CONTAINER_QUANTITY), 10000));
        paramList.add(ParameterValue.create(allParameter.get(DEFAULT_ALARM_CODE), ""));
        paramList.add(ParameterValue.create(allParameter.get(DEFAULT_CONDITION_CODE), ""));
        // Empty Filter objects satisfy the non-null checks of the filter setters.
        paramList.add(ParameterValue.create(allParameter.get(CONTAINER_FILTER), new Filter()));
        paramList.add(ParameterValue.create(allParameter.get(DESIGNATOR_FILTER), new Filter()));
        paramList.add(ParameterValue.create(allParameter.get(COMPONENT_FILTER), new Filter()));
        // Traceability mode defaults to OFF, the same value the field starts with.
        paramList.add(ParameterValue.create(allParameter.get(TRACEABILITY_MODE), TraceabilityMode.OFF));
        // A zero consumption data interval keeps the transaction type checks in atInit switched
        // off.
        paramList.add(ParameterValue.create(allParameter.get(CONSUMPTION_DATA_INTERVAL), new Duration(0L)));
        // With FIX_SERIALNUMBER_POSITION as default, getSerialnumberPos returns the configured
        // serialnumberPosition whatever it is passed.
        paramList.add(ParameterValue.create(allParameter.get(SERIAL_NUMBER_POSITION_MODE), SerialnumberPositionMode.FIX_SERIALNUMBER_POSITION));
        paramList.add(ParameterValue.create(allParameter.get(SERIAL_NUMBER_POSITION), ""));
        paramList.add(ParameterValue.create(allParameter.get(MAX_LIFE_SPAN), new Duration(0L)));
        // A new PlacementRecipeCheck object is the default for the placement recipe check.
        paramList.add(ParameterValue.create(allParameter.get(PLACEMENT_RECIPE_CHECK), new PlacementRecipeCheck()));

    }

}
