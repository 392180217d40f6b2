/*
 * Stores and loads a list of TranTableClearEntry rules as one Properties-typed configuration
 * parameter named "timer.TranTableClear". The constructor finds or creates that parameter and puts
 * it in the static clearParameter, which saveConfig and loadConfig both use, so an instance must
 * be constructed before either is called. saveConfig turns each entry into a bracketed,
 * pipe-separated string under the keys "0", "1" and so on. loadConfig parses those strings back
 * field by field in the same order and returns the entries sorted.
 */
package com.peldato.mes.erp.domain;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.container.ItacSessionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

public class TranTableClearConfiguration {

    /**
     * Static and reassigned on every construction, so all instances share the parameter resolved
     * most recently.
     */
    public static Parameter clearParameter;
    public static final String PREFIX = "timer";

    DimensionValue scope;
    ConfigFramework configFramework;

    public TranTableClearConfiguration(ConfigFramework configFramework) throws Exception {
        this.configFramework = configFramework;
        scope = new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
        initParameters();
    }

    /**
     * Writes the ten fields in the fixed order in which createTranTableClearEntry reads them:
     * time, ewStatus, ewStatusOperator, errorCode, errorCodeOperator, contentTyp,
     * contentTypOperator, idocTyp, tracedata, bestPos. A null value is concatenated as the text
     * "null", which the setters for ewStatus, errorCode, contentTyp and idocTyp skip when reading.
     * The brackets keep every field a non-empty token, since StringTokenizer drops empty tokens
     * between adjacent delimiters; values must not contain '|', '[' or ']'.
     */
    private String createProperty(TranTableClearEntry data)
    {
        final String prop = "[" + data.getTime() + "]" + "|" + "[" + data.getEwStatus() + "]" + "|" + "[" + data.getEwStatusOperator() + "]" + "|" + "[" +
                data.getErrorCode() + "]" +  "|" + "[" + data.getErrorCodeOperator() +  "]" + "|" +  "[" + data.getContentTyp() + "]"  + "|" + "[" + data.getContentTypOperator() + "]"  +"|" + "["
                + data.getIdocTyp() + "]"   + "|" + "[" + data.isTracedata()   +  "]"  + "|" + "[" + data.isBestPos() + "]";
        return prop;
    }

    /**
     * An empty value yields a default entry. If a token is missing or a setter throws, the stack
     * trace is printed and the entry is returned with only the fields set before the failure.
     */
    private TranTableClearEntry createTranTableClearEntry(String value)
    {

        TranTableClearEntry data = new TranTableClearEntry();
        try {

            StringTokenizer tokenizer = new StringTokenizer(value, "|");
            if(tokenizer.hasMoreElements())
            {
                data.setTime(getNextToken(tokenizer));
                data.setEwStatus(getNextToken(tokenizer));
                data.setEwStatusOperator(getNextToken(tokenizer));
                data.setErrorCode(getNextToken(tokenizer));
                data.setErrorCodeOperator(getNextToken(tokenizer));
                data.setContentTyp(getNextToken(tokenizer));
                data.setContentTypOperator(getNextToken(tokenizer));
                data.setIdocTyp(getNextToken(tokenizer));
                data.setTracedata(getNextToken(tokenizer));
                data.setBestPos(getNextToken(tokenizer));
            }

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }


        return data;
    }


    /**
     * Gibt eine Session Context zurück.
     * Wird benutzt um Config 'Objekte' abzufragen.
     * @return Session Kontext
     */
    protected ItacSessionContext ctx() {
        return ItacSessionContext.getDefaultConfigSessionContext();
    }


    /**
     * Removes every bracket in the token, not only the enclosing pair. Throws
     * NoSuchElementException once the tokens are used up, which the caller's catch absorbs.
     */
    private String getNextToken(StringTokenizer tokenizer)
    {
        String token = tokenizer.nextToken().replace("[", "").replace("]", "");
        return token;
    }

    /**
     * Keys are the array indexes, and all entries are written together as one Properties value of
     * clearParameter.
     */
    public void saveConfig(TranTableClearEntry [] datas) throws Exception {
        List<ParameterValue<?>> myClearParameterList = new ArrayList<ParameterValue<?>>();

        Properties properties = new Properties();
        for(int i = 0; i < datas.length; i++)
        {
            properties.setProperty("" + i, createProperty(datas[i]));
        }

        myClearParameterList.add(ParameterValue.create(clearParameter, properties));
        configFramework.updateValues(new ConfigContext().initDefaults(), myClearParameterList, true);
    }

    /**
     * An empty selection gives an empty array. Properties iteration order is unspecified, so the
     * sort by TranTableClearEntry.compareTo is what fixes the returned order; the saved keys play
     * no part.
     */
    public  TranTableClearEntry[] loadConfig() throws Exception {

        List<Parameter> myClearParameterList = new ArrayList<Parameter>();

        myClearParameterList.add(clearParameter);
        List<ParameterValue<?>> resParamValueList = configFramework.selectValues(
                new ConfigContext().initDefaults(), myClearParameterList, true);

        List<TranTableClearEntry> result = new ArrayList<>();

        if(resParamValueList.isEmpty())
        {
            return new TranTableClearEntry[]{};
        }

        Properties properties = (Properties)resParamValueList.get(0).getValue();


        for(Object valueStr :  properties.values())
        {
             result.add(createTranTableClearEntry(valueStr.toString()));
        }

        Collections.sort(result);

        return result.toArray(new TranTableClearEntry[result.size()]);
    }


    /**
     * Reuses the first parameter found under this name. Otherwise it defines one as a Properties
     * value on a POOL dimension path and keeps the instance that mergeParameter returns.
     */
    protected void initParameters()
            throws Exception {
        List<Parameter> parameterList = configFramework.getParametersByName(PREFIX + ".TranTableClear");

        if (parameterList == null || parameterList.size() == 0) {
            DimensionSet ds = new DimensionSet(new ConfigDimension[]{ConfigDimension.POOL});
            DimensionPath path = new DimensionPath(new DimensionSet[]{ds});
            clearParameter = new Parameter(PREFIX + ".TranTableClear", Properties.class, path);
            clearParameter = configFramework.mergeParameter(clearParameter);
        } else {
            clearParameter = parameterList.get(0);
        }
    }


}
