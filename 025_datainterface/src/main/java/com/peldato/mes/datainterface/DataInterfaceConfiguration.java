/*
 * Loads DataInterface parameter definitions and their values from the IMS API config service and
 * serves them to callers by name, one identity at a time. Construction imports the config bundle,
 * reads the definitions, verifies the application id dimension, builds the dimension context and
 * finally loads the suite identity. Values are cached per identity in allParamValueTables.
 * switchIdentifier selects which cached table paramValueTable points at and adjusts the
 * CONFIG_IDENTITY dimension sent with every select and update. getValue and containsParameterValue
 * fall back to the suite table when the active identity lacks an entry, while the check methods
 * report problems to the log and to a caller-supplied buffer.
 */
package com.peldato.mes.datainterface;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.config.domain.ImsApiConfigService;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_configGetDimensionValues;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataInterfaceConfiguration extends ImsApiConfigService {

    /**
     * Identity name for the suite-wide level; it is loaded at construction, is selected without a
     * CONFIG_IDENTITY dimension and serves as the fallback table for every other identity.
     */
    private static final String ITAC_MES_SUITE = "iTAC.MES.SUITE";

    private static final String LOGGER = DataInterfaceConfiguration.class
            .getSimpleName();

    /**
     * Value table of the active identity; it is the same map object stored in allParamValueTables,
     * so a put here (as in readValue) also changes the cached table.
     */
    protected Map<String, ParameterValue<?>> paramValueTable = new HashMap<String, ParameterValue<?>>();
    /**
     * Cache of value tables keyed by identity name; an identity is loaded from the service on its
     * first switchIdentifier and reused on every later switch.
     */
    protected Map<String, Map<String, ParameterValue<?>>> allParamValueTables = new HashMap<String, Map<String, ParameterValue<?>>>();
    /**
     * Scope dimension passed to bundle import, definition reading and value selection alike.
     */
    private KeyValue scope = new KeyValue(ImsApiKey.PARAMETER_SCOPE.name(), "DataInterface");
    /**
     * Dimensions sent with every select and update, keyed by dimension name so a re-put replaces
     * the earlier entry. CONFIG_IDENTITY is present only while a non-suite identity is active.
     */
    protected Map<String, KeyValue> configContextMap = new HashMap<String, KeyValue>();

    private List<Parameter> rootparams;
    /**
     * Parameter definitions keyed by name, shared by all identities; a later definition with the
     * same name replaces an earlier one.
     */
    private Map<String, Parameter> configuredParameters = new HashMap<String, Parameter>();
    /**
     * Name of the active identity; null only until the constructor's switchIdentifier call, and
     * getCurrentIdentifier maps null to an empty string.
     */
    private String currentIdentifier;

    public DataInterfaceConfiguration(final DataInterfaceServices services)
            throws LookupException, ConfigurationException, ConfigurationUpdateException {

        // Bundle import uses the non-logging IMS API service and the same DataInterface scope as
        // all later reads, and runs before any definition is read.
        ConfigBundleImport configBundleImport = new ConfigBundleImport(
                services.getIMSApiServiceNoLog(), this, scope);

        configBundleImport.checkAndUpdateBundle();

        final ParameterUpdateTool parameterUpdater = new ParameterUpdateTool();
        try {
            rootparams = new ArrayList<Parameter>();
            rootparams.addAll(parameterUpdater.createAllDataInterfaceParameter(this,
                    scope));
        } catch (ItacConfigException e) {
            throw new ConfigurationException(
                    "Unable to read configuration parameters for " + getKeyValueString(scope), e);
        }
        // An empty definition list fails construction like a read error, but without a cause
        // attached.
        if (rootparams == null || rootparams.size() == 0) {
            throw new ConfigurationException(
                    "Unable to read configuration parameters for " + getKeyValueString(scope));
        }

        // For these two application ids, compared ignoring case, construction ends here with
        // ConfigurationUpdateException, after definitions were read but before the dimension check
        // and value load.
        if (ArtesSettings.getAppId().equalsIgnoreCase("DatainterfaceClient")
                || ArtesSettings.getAppId()
                .equalsIgnoreCase("CustomerDatainterfaceGui")) {
            throw new ConfigurationUpdateException();
        }

        // Throws with a list of valid values when the itac.appid system property names no known
        // CONFIG_APPID value.
        checkConfigDimension(ImsApiKey.CONFIG_APPID.name(), System.getProperty("itac.appid"));

        for (Parameter parameter : rootparams) {
            configuredParameters.put(parameter.getName(), parameter);
        }

        // These three dimensions stay in the context for the object's lifetime; only
        // CONFIG_IDENTITY is added and removed later.
        configContextMap.put(ImsApiKey.CONFIG_APPTYPE.name(), new KeyValue(ImsApiKey.CONFIG_APPTYPE.name(),
                "DataInterface"));
        configContextMap.put(ImsApiKey.CONFIG_APPID.name(), new KeyValue(ImsApiKey.CONFIG_APPID.name(), System.getProperty("itac.appid")));
        configContextMap.put(ImsApiKey.CONFIG_CLUSTER.name(), new KeyValue(ImsApiKey.CONFIG_CLUSTER.name(), LocatorFactory.getLocator().getClusterName()));

        // Must run last: getValues sends the context built above, and this call sets
        // currentIdentifier and paramValueTable, which every getter needs.
        switchIdentifier(ITAC_MES_SUITE);
    }

    /**
     * Returns quietly when the exact value is known; otherwise it queries again for all values and
     * always throws, either because that query failed, returned nothing, or to report the
     * available values. Example with seven values a to g: the message lists 'a, b, c, d, e, ' then
     * a line break, then 'f, g'.
     */
    protected void checkConfigDimension(String dimension, String value) throws ConfigurationException {
        KeyValue[] options = new KeyValue[0];
        KeyValue[] dimensionFilter = new KeyValue[1];
        dimensionFilter[0] = new KeyValue(dimension, value);
        Result_configGetDimensionValues result = getImsApiService().configGetDimensionValues(
                getImsSessionContext() ,options, dimensionFilter);

        if(result.return_value == ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue() &&
                result.resultValues.length != 0) {
            return;
        }

        // Reuses the same filter array, now asking for '*' instead of the given value.
        dimensionFilter[0].value = "*";
        result = getImsApiService().configGetDimensionValues(getImsSessionContext(), options, dimensionFilter);
        if(result.return_value != ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
            throw new ConfigurationException("Datainterface is unable to check if dimension exists!");
        }

        if(result.resultValues.length == 0) {
            throw new ConfigurationException("Datainterface doesn't resolve any dimensions from configuration!");
        }

        StringBuilder message = new StringBuilder("\n--------------------------------------------------------------------------------\n");
        message.append("The given value '").append(value).append("' for dimension '").append(dimension).append("' doesn't exist in configuration!\n");
        message.append("Available values are:\n");
        for(int i = 0 ; i < result.resultValues.length ; i++) {
            message.append(result.resultValues[i]);
            if(i < result.resultValues.length -1) {
                message.append(", ");
            }
            // Breaks the line after every fifth value; the separator is appended first, so a
            // wrapped line ends with ', '.
            if((i+1) % 5 == 0) {
                message.append("\n");
            }
        }
        message.append("\nPlease check spelling of the dimensionvalue '"+ value + " '!\n");
        message.append("--------------------------------------------------------------------------------\n");
        throw new ConfigurationException(message.toString());
    }


    /**
     * Looks only at the active identity's table, without the suite fallback used by getValue and
     * containsParameterValue.
     */
    public boolean containsKey(String key) {
        if ( paramValueTable != null) {
            return paramValueTable.containsKey(key);
        }
        return false;
    }

    /**
     * resultText accumulates messages across calls, each ending in a newline, while the same text
     * goes to the log at ERROR level.
     */
    public boolean checkParameter(final String parameter, final StringBuffer resultText) {
        if (!containsKey(parameter)) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "missing parameter '" + parameter + "' for identity '" + currentIdentifier + "'");
            resultText.append("missing parameter '").append(parameter)
                    .append("' for identity '").append(currentIdentifier)
                    .append("'\n");
            return false;
        }
        return true;
    }

    /**
     * Reads the value as a String and parses it with Duration; a getMillies result of
     * Long.MIN_VALUE counts as unparseable, and the message names the expected 'HH:MM:SS,sss'
     * format.
     */
    public boolean checkParameterDuration(String parameter, final StringBuffer resultText) {
        if (!containsKey(parameter)) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "missing parameter '" + parameter + "' for identity '" + currentIdentifier + "'");
            resultText.append("missing parameter '").append(parameter)
                    .append("' for identity '").append(currentIdentifier)
                    .append("'\n");
            return false;
        }
        ParameterValue<?> pv = paramValueTable.get(parameter);
        String value = null;
        // If reading the String fails, the exception text is added and checking continues with
        // value still null.
        try {
            value = pv.getValue(String.class);
        } catch (ItacConfigException ex) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "getting value for parameter '" + parameter
                            + "'failed", ex);
            resultText.append(ex.getMessage());
        }
        final Duration duration = new Duration(value);
        if (duration.getMillies() == Long.MIN_VALUE) {
            resultText.append("wrong format for parameter '").append(parameter)
                    .append("', expected format is 'HH:MM:SS,sss' but current value is '").append(value)
                    .append("' for identity '").append(currentIdentifier)
                    .append("'\n");
            return false;
        }
        return true;
    }

    /**
     * @deprecated use checkDirectory with exception
     */
    @Deprecated
    public boolean checkDirectory(File directory, StringBuffer resultText) {
        // Falls back to the bare file name when the canonical path cannot be resolved, so messages
        // still name the directory.
        String canonicalName = directory.getName();
        try {
            canonicalName = directory.getCanonicalPath();
        } catch (IOException e) {
        }
        // Checks run in the order exists, is a directory, is writable; only the first failure is
        // reported.
        if (!directory.exists()) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "directory '" + canonicalName + "' does not exist for identity '"
                            + currentIdentifier + "'!");
            resultText.append("directory '").append(canonicalName).append("' does not exist for identity '")
                    .append(currentIdentifier).append("'!\n");
            return false;
        }
        if (!directory.isDirectory()) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "directory '" + canonicalName + "' is not a directory for identity '"
                            + currentIdentifier + "'!");
            resultText.append("directory '").append(canonicalName).append("' is not a directory")
                    .append("for identity '").append(currentIdentifier)
                    .append("'!\n");
            return false;
        }
        if (!directory.canWrite()) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "directory '" + canonicalName + "' is not writeable for identity '"
                            + currentIdentifier + "'!");
            resultText.append("directory '").append(canonicalName).append("' is not writeable")
                    .append(" for identity '").append(currentIdentifier)
                    .append("'!\n");
            return false;
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "directory '" + canonicalName
                + "' is usable for identity '" + currentIdentifier + "'!");
        return true;
    }

    /**
     * Same three checks in the same order as the boolean variant, but the first failure is thrown
     * as ConfigurationException and only success is logged.
     */
    public void checkDirectory(File directory) throws ConfigurationException {
        String canonicalName = directory.getName();
        try {
            canonicalName = directory.getCanonicalPath();
        } catch (IOException e) {
        }
        if (!directory.exists()) {
            throw new ConfigurationException("directory '" + canonicalName + "' does not exist for identity '"
                            + currentIdentifier + "'!");
        }
        if (!directory.isDirectory()) {
            throw new ConfigurationException("directory '" + canonicalName + "' is not a directory for identity '"
                            + currentIdentifier + "'!");
        }
        if (!directory.canWrite()) {
            throw new ConfigurationException("directory '" + canonicalName + "' is not writeable for identity '"
                            + currentIdentifier + "'!");
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "directory '" + canonicalName
                + "' is usable for identity '" + currentIdentifier + "'!");
    }

    /**
     * Reuses checkParameter for presence, so a missing name is logged and reported there; a
     * present entry with a null value fails with its own message, and a read error adds only its
     * exception text.
     */
    public boolean checkParameterNotEmpty(final String parameter, final StringBuffer resultText) {
        if(!checkParameter(parameter, resultText)){
            return false;
        }
        ParameterValue<?> pv =  paramValueTable.get(parameter);
        try {
            if (pv == null || pv.getValue() == null) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "parameter '"
                        + parameter + "' must not remain empty for identity '"
                        + currentIdentifier + "'!");
                resultText.append("parameter '").append(parameter)
                        .append("' must not remain empty for identity '")
                        .append(currentIdentifier).append("'!\n");
                return false;
            }
        } catch (ItacConfigException ex) {
            resultText.append(ex.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Shares the presence and emptiness checks of checkParameterNotEmpty, reporting those failures
     * as -1 instead of false.
     */
    public int checkParameter(final String parameter, final String[] values, final StringBuffer resultText) {
        if(!checkParameter(parameter, resultText)){
            return -1;
        }
        ParameterValue<?> pv =  paramValueTable.get(parameter);
        try {
            if (pv == null || pv.getValue() == null) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "parameter '"
                        + parameter + "' must not remain empty for identity '"
                        + currentIdentifier + "'!");
                resultText.append("parameter '").append(parameter)
                        .append("' must not remain empty for identity '")
                        .append(currentIdentifier).append("'!\n");
                return -1;
            }
        } catch (ItacConfigException ex) {
            resultText.append(ex.getMessage());
        }
        final StringBuilder valueBuffer = new StringBuilder("[");
        final int index = -1;
        for (int i = 0; i < values.length; i++) {
            if (valueBuffer.length() > 1) {
                valueBuffer.append(',');
            }
            valueBuffer.append(values[i]);
        }
        valueBuffer.append(']');
        return index;
    }


    /**
     * Returns milliseconds, or -1 on any failure: an absent parameter (pv is null and the call
     * throws), a value neither Integer nor Duration, a null value, or a Duration that cannot be
     * converted.
     */
    public long getParameterDuration(final String parameter) {
        final ParameterValue<?> pv = paramValueTable.get(parameter);
        Duration value = null;
        try {
            // Integer values are wrapped through Duration's long constructor; anything else must
            // already be a Duration, and a failed cast lands in the catch below.
            if(pv.getValue() instanceof Integer){
                value = new Duration(((Integer)pv.getValue()).longValue());
            }
            else{
                value = (Duration) pv.getValue();
            }
        } catch (Exception ex) {
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "error fetching parameter value for " + parameter, ex);
            return -1;
        }
        if (value == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "no value stored for parameter " + parameter);
            return -1;
        }
        final long xValue = value.getMillies();
        if (xValue == Long.MIN_VALUE) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "cannot convert value '"
                    + value + "' to millisec");
            return -1;
        }
        return xValue;
    }

    public <T>  T getValue(final String parameterName, final Class<T> clazz) {

        // Looks in the active identity first and, for any identity other than the suite, then in
        // the suite table; null means absent, wrong type or read error.
        ParameterValue<?> pv = paramValueTable.get(parameterName);
        if ( pv == null){
            if (! currentIdentifier.equals(ITAC_MES_SUITE)){
                Map<String,ParameterValue<?>> topParamValueList = this.allParamValueTables.get(ITAC_MES_SUITE);
                pv = topParamValueList.get(parameterName);
            }
            if (pv == null){
                return null;
            }
        }
        try {
            // getValue(clazz) is tried first; only when it yields null is the raw value checked
            // for an exact class match, so a subclass of clazz also gives null.
            if (pv.getValue(clazz) != null)
                return pv.getValue(clazz);

            LogHandler.log(LOGGER, LogLevel.TRACE,"parameter " + pv.getParameter().getName());
            LogHandler.log(LOGGER, LogLevel.TRACE,"parametertype " +pv.getParameter().getType().getName());
            Object o = pv.getValue();
            if (o == null){
                LogHandler.log(LOGGER, LogLevel.WARN,"no value stored for parameter " + pv.getParameter().getName());
                return null;
            }
            if (o.getClass() != clazz)
                return null;

            return (T) o;
        } catch (NullPointerException npe){
            LogHandler.log(LOGGER, LogLevel.ERROR,"unable to get value for parameter " + parameterName, npe);
        } catch ( ItacConfigException ex){
            LogHandler.log(LOGGER,LogLevel.ERROR, "", ex);
        }
        return null;
    }

    /**
     * The default replaces every null result of getValue, so it also covers a wrong type or a read
     * error, not just a missing parameter.
     */
    public <T>  T getValue(final String parameterName,final Class<T> clazz, final T defaultvalue) {
        final T value = getValue(parameterName, clazz);
        if (value != null)
            return value;
        return defaultvalue;
    }

    public String getCurrentIdentifier(){
        if (currentIdentifier == null)
            return "";
        return currentIdentifier;
    }

    /**
     * The first switch to an identity loads and caches it, and getValues sets or removes
     * CONFIG_IDENTITY itself; later switches only reset that entry here. Example: constructor
     * loads the suite, switching to A loads A, switching back to the suite only removes
     * CONFIG_IDENTITY, and a second switch to A only re-puts CONFIG_IDENTITY=A.
     */
    public final void switchIdentifier(final String identifier)
            throws LookupException, ConfigurationException {
        currentIdentifier = identifier;
        if (! allParamValueTables.containsKey(identifier)) {
            final Map<String,ParameterValue<?>> paramValues = getValues(identifier);
            allParamValueTables.put(identifier,paramValues);
        } else if (identifier.equals(ITAC_MES_SUITE)) {
            configContextMap.remove(ImsApiKey.CONFIG_IDENTITY.name());
        } else {
            configContextMap.put(ImsApiKey.CONFIG_IDENTITY.name(),
                    new KeyValue(ImsApiKey.CONFIG_IDENTITY.name(), identifier));
        }
        // Points paramValueTable at the cached map itself, not at a copy.
        paramValueTable = allParamValueTables.get(identifier);
    }

    /**
     * Builds a name-to-value map for one identity by selecting with the current dimension context;
     * throws ConfigurationException when the identity is no known CONFIG_IDENTITY value or the
     * select returns nothing.
     */
    private Map<String,ParameterValue<?>> getValues(String identity  ) throws ConfigurationException, LookupException{
        KeyValue configIdentity = null;

        if (identity.equals(ITAC_MES_SUITE)){
            // The suite is selected without a CONFIG_IDENTITY dimension; the nulled identity is
            // then used only in the trace log.
            identity = null;
            if (configContextMap.containsKey(ImsApiKey.CONFIG_IDENTITY.name())){
                configContextMap.remove(ImsApiKey.CONFIG_IDENTITY.name());
            }
        } else {
            configIdentity = new KeyValue(ImsApiKey.CONFIG_IDENTITY.name(), identity);
            // CONFIG_IDENTITY is put into the shared context before the select below, which sends
            // the whole map.
            configContextMap.put(ImsApiKey.CONFIG_IDENTITY.name(), configIdentity);

            checkConfigDimension(ImsApiKey.CONFIG_IDENTITY.name(), identity);
        }

        List<ParameterValue<?>> paramValueList = null;
        paramValueList = selectValues( getConfigContext(configContextMap), scope, configuredParameters);

        if (paramValueList == null || paramValueList.isEmpty()) {
            String errText = "Unable to read configuration values for " + getKeyValueString(scope);

            if (configIdentity != null) {
                errText += " and " + getKeyValueString(configIdentity);
            }

            throw new ConfigurationException(errText);
        }
        Map<String,ParameterValue<?>> localTable = new HashMap<String,ParameterValue<?>>();
        for (ParameterValue<?> parameterValue : paramValueList) {
            // Placeholders {0}, {1}, {2} map to value, identity and name in argument order, so the
            // text reads value, then name, then identity.
            LogHandler.log(LOGGER, LogLevel.TRACE,
                    "use value {0} for parameter {2} of instance {1}",
                    parameterValue.toString(), identity, parameterValue.getParameter().getName());
            // A duplicate parameter name in the result keeps the last value.
            localTable.put(parameterValue.getParameter().getName(),parameterValue);
        }
        return localTable;
    }

    private String getKeyValueString(KeyValue keyValue){
        return keyValue.key + "/" + keyValue.value;
    }

    /**
     * Array order follows HashMap iteration order, not the order in which dimensions were put.
     */
    private KeyValue[] getConfigContext(Map<String, KeyValue> configContextMap) {
        KeyValue[] resultKeyValue = new KeyValue[configContextMap.size()];
        configContextMap.values().toArray(resultKeyValue);
        return resultKeyValue;
    }

    /**
     * Reads only the active identity, without the suite fallback; the cast is unchecked, so a
     * wrong type surfaces as ClassCastException where the caller uses the result.
     */
    public <T> T getEnumValue(final String parameterName, final Class<T> classname) {
        if (! paramValueTable.containsKey(parameterName))
            return null;
        final ParameterValue<?> pv = paramValueTable.get(parameterName);
        try {
            return (T) pv.getValue();
        } catch (ItacConfigException ex){
            LogHandler.log(LOGGER, LogLevel.ERROR,
                    "error fetching enum value for parameter " + parameterName, ex);
            return null;
        }
    }

    /**
     * Definitions do not depend on the identity, so this answers the same after any
     * switchIdentifier.
     */
    public Parameter getParameter(String parameterName) {
        return configuredParameters.get(parameterName);
    }

    /**
     * Uses the same fallback rule as getValue, so true means getValue finds an entry, though it
     * may still return null for a wrong type.
     */
    public boolean containsParameterValue(String parameterName) {
        boolean found = paramValueTable.containsKey(parameterName);
        if ( ! found  && ! currentIdentifier.equals(ITAC_MES_SUITE)) {
            final Map<String, ParameterValue<?>> topParamValueList = this.allParamValueTables.get(ITAC_MES_SUITE);
            found = topParamValueList.containsKey(parameterName);
        }
        return found;
    }

    /**
     * Writes using the current dimension context, so the active identity decides
     * where the value is stored. Unknown parameters and id 0 are logged and skipped. Failures are
     * logged and never thrown.
     */
    public void updateValue(String parameterName, Object value){
        LogHandler.log(LOGGER, LogLevel.INFO, "updating value for parameter '" + parameterName + "'");

        Parameter parameter = getParameter(parameterName);

        if(parameter == null) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "parameter '" + parameterName + "' is unknown to DataInterface, no value updated");
            return;
        }

        if(parameter.getId() == 0) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Parameter "+ parameter +" ID is 0, no value updated");
            return;
        }

        try {
            ParameterValue pv = ParameterValue.create(parameter, value);
            // paramValueTable is not changed here, so getValue keeps returning the cached value
            // until readValue replaces it.
            updateValue(getConfigContext(configContextMap), pv);
        } catch (ItacConfigException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "updating parameter value for parameter '" + parameterName + "' failed", e);
        }
    }

    /**
     * Deletes by id through the inherited deleteParameter; the definition stays in
     * configuredParameters, so getParameter still finds it afterwards.
     */
    public boolean deleteParameter(String paramName) {
        if(!configuredParameters.containsKey(paramName)) {
            LogHandler.log(LOGGER, LogLevel.INFO, "do not drop parameter " + paramName + " because it doesn't exist!");
            return false;
        }
        Parameter param = configuredParameters.get(paramName);
        if(param.getId() == 0) {
            LogHandler.log(LOGGER, LogLevel.INFO, "do not drop parameter " + paramName + " because it's id =0!");
            return false;
        }
        return deleteParameter(param.getId());
    }

    /**
     * Bypasses the cache: selects the parameter again with the current context, stores it in the
     * active identity's table, then converts it through getValue.
     */
    public <T> T readValue(String parameterName, Class<T> parameterTypeClass) throws ConfigurationException {

        LogHandler.log(LOGGER, LogLevel.DEBUG, "read value for parameter {0}", parameterName);
        Parameter param = configuredParameters.get(parameterName);

        if(param == null) {
            throw new ConfigurationException("parameter " + parameterName + " not found in internal table");
        }
        ParameterValue paramValue = selectValue(getConfigContext(configContextMap), param);

        if(paramValue == null) {
            throw new ConfigurationException("Unable to read configuration values for " + getKeyValueString(scope));
        }
        // Since paramValueTable is the cached map itself, this refresh persists when the code
        // later switches back to this identity.
        paramValueTable.put(parameterName, paramValue);

        return getValue(parameterName, parameterTypeClass);
    }
}
