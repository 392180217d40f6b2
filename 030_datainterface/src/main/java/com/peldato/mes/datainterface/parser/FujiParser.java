/*
 * Receives decoded Fuji messages and routes each one by its exact runtime class to a handler
 * method that returns the upload units for it. Handlers are methods whose names start with
 * setMessage, found by reflection on this class and on each sub-parser handed in through the
 * annotated setters. For each message class, buildDispatchTable records both the method and the
 * object to invoke it on. The two dispatch maps are created on first use, so registrations may
 * arrive in any order, and a later registration for the same message class replaces the earlier
 * one. initParser also rejects a configuration that adjusts container quantities from consumptions
 * while consumption data is not collected.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.core.domain.entity.LineType;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.AParameters;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.annotations.LicenseCheck;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.fuji.FujiClientConnection;
import com.peldato.mes.datainterface.data.fuji.MessageSource;
import com.peldato.mes.datainterface.data.fuji.UnconfiguredFunctionException;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LicenseCheck(lineType = LineType.FUJI)
@AInstantiationType(type = InstantiationType.PARSER, name = "fuji")
public class FujiParser extends IParser {
    private static final String LOGGER = FujiParser.class.getSimpleName();

    private static final String FUJI_PARSER = "parser.fuji";

    private static final String FLEXA_RESPONSE_TIME = "parser.fuji.flexaResponseTime";
    /**
     * Receives the configured value of the FLEXA_RESPONSE_TIME parameter; getFlexaResponsetime
     * returns it.
     */
    @AParamValue(FLEXA_RESPONSE_TIME)
    protected void setFlexaResponseTime(Integer value) {
        iFlexaResponseTime = value;
    }
    /**
     * Declared default for FLEXA_RESPONSE_TIME, in seconds according to the parameter description.
     */
    @AParameterDefaultValue(name=FLEXA_RESPONSE_TIME)
    private int iFlexaResponseTimeDefault = 100;

    private int iFlexaResponseTime;

    @AAutoHandler(InstantiationType.TOOL)
    private SmtConfiguration smtConfiguration;

    @AAutoHandler(InstantiationType.TOOL)
    private Toolbox toolbox;

    /**
     * Keyed by the handler's first parameter type. dispatchObjectTable holds the instance to
     * invoke each method on under the same key, so the two maps must be updated together.
     */
    private Map<Class<?>, Method> dispatchMethodTable;
    private Map<Class<?>, Object> dispatchObjectTable;
    public static final String DEFAULT_LANE = "1";
    public static final String DEFAULT_MODULE = "1";

    @AAutoHandler(InstantiationType.TOOL)
    private FujiParserTool parserTool;

    /**
     * Kept so that setConnectionList can forward to it; it must be injected before that call.
     */
    private FujiCheckinParser checkinParser;


    private boolean clearMessagesRequired;

    @AParameters({
            @AParameter(name = "parser.fuji", description = "fuji", dimPath = "{POOL,APPTYPE,APPID}", visibility = "Parser=com.peldato.mes.datainterface.parser.FujiParser"),
            @AParameter(name = "parser.fuji.flexaResponseTime", parent = "parser.fuji", resource = 95672, description = "flexa response time (secs)", type = Integer.class)})
    public FujiParser() {
    }

    /**
     * Registers this class's own setMessage* methods. The check then fails when
     * MES_SET_UP_AND_CONSUMPTIONS is chosen but the consumption interval is 0 ms, because that
     * setting depends on consumption data being processed.
     */
    @AInit
    protected void initParser() throws ConfigurationException {
        buildDispatchTable(this);

        // check invalid configuration for consumption data
        if ((smtConfiguration.getLineConfiguration().getSmtLineSettings().getContainerQuantityAdjustment()
                == ContainerQuantityAdjustment.MES_SET_UP_AND_CONSUMPTIONS)
            && (smtConfiguration.getConsumptionDataInterval().getMillies() == 0)) {
           throw new ConfigurationException("Invalid configuration values: using ContainerQtyAdjustment \"{0}\" " +
                "without consumption data processing.", new Object[]{ContainerQuantityAdjustment.MES_SET_UP_AND_CONSUMPTIONS.toString()});
        }
    }

    /**
     * Scans only the methods declared directly in the given object's class, not inherited ones. A
     * setMessage* method is registered when it returns exactly List and takes either one parameter
     * whose class descends from Message, or two parameters whose second is exactly StringBuilder.
     * Other methods are logged as errors and skipped. This class's own three-parameter setMessage
     * therefore lands in the wrong-length branch and is not registered.
     */
    protected void buildDispatchTable(Object parserInstance) {
        if (dispatchMethodTable == null) {
            dispatchMethodTable = new HashMap<Class<?>, Method>();
        }
        if (dispatchObjectTable == null) {
            dispatchObjectTable = new HashMap<Class<?>, Object>();
        }

        for (Method method : parserInstance.getClass().getDeclaredMethods()) {
            if (method.getName().startsWith("setMessage")) {

                // check method signature
                if (method.getReturnType() != List.class) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "wrong return type for method {0}", new Object[]{method.getName()});
                } else if (method.getParameterTypes().length == 1) {
                    // the single parameter must be a Message subtype
                    Class<?> paramtype = method.getParameterTypes()[0];
                    // Walks up the superclass chain; reaching Object means the parameter is not a
                    // Message subclass.
                    while (paramtype != Object.class && paramtype != Message.class) {
                        paramtype = paramtype.getSuperclass();
                    }
                    if (paramtype == Object.class) {
                        LogHandler.log(LOGGER, LogLevel.ERROR, "wrong parameter type {0}", new Object[]{method.getName()});
                    } else {
                        LogHandler.log(LOGGER, LogLevel.DEBUG, "register handler method for type {0}", new Object[]{method
                                .getParameterTypes()[0]});
                        // The key is the declared parameter type, and lookup uses the message's
                        // exact class, so a handler declared for a superclass does not receive
                        // messages of its subclasses.
                        dispatchMethodTable.put(method.getParameterTypes()[0], method);
                        dispatchObjectTable.put(method.getParameterTypes()[0], parserInstance);
                    }
                } else if (method.getParameterTypes().length != 2) {

                    // invalid parameter count
                    LogHandler.log(LOGGER, LogLevel.ERROR, "wrong parameter length for method {0}", new Object[]{method.getName()});
                } else {
                    // In the two-parameter form, the first parameter is not checked against
                    // Message.
                    if (method.getParameterTypes()[1] != StringBuilder.class) {
                        LogHandler.log(LOGGER, LogLevel.ERROR, "invalid parameter types for parameter 2 for method {0}",
                                new Object[]{method.getName()});
                    } else {
                        LogHandler.log(LOGGER, LogLevel.DEBUG, "register handler method for type {0}", new Object[]{method
                                .getParameterTypes()[0]});
                        // For the two-parameter form the key is the first parameter type, the
                        // message class.
                        dispatchMethodTable.put(method.getParameterTypes()[0], method);
                        dispatchObjectTable.put(method.getParameterTypes()[0], parserInstance);
                    }
                }

            }
        }
    }

    /**
     * Each sub-parser setter adds that parser's handlers to the shared tables; only the check-in
     * and BOM list parsers are also kept in fields for later delegation.
     */
    @AAutoHandler(InstantiationType.TOOL)
    protected void setFujiCheckoutParser(FujiCheckoutParser checkoutParser) {
        buildDispatchTable(checkoutParser);
    }
    @AAutoHandler(InstantiationType.TOOL)
    protected void setFujiCheckinParser(FujiCheckinParser checkoutParser) {
        this.checkinParser = checkoutParser;
        buildDispatchTable(checkoutParser);
    }
    @AAutoHandler(InstantiationType.TOOL)
    protected void setFujiAlarmParser(FujiAlarmParser alarmParser) {
        buildDispatchTable(alarmParser);
    }
    @AAutoHandler(InstantiationType.TOOL)
    protected void setFujiBomListParser(FujiBomListParser bomListParser) {
        this.bomListParser = bomListParser;
        buildDispatchTable(bomListParser);
    }
    @AAutoHandler(InstantiationType.TOOL)
    protected void setFujiVerificationParser(FujiVerificationParser verificationParser) {
        buildDispatchTable(verificationParser);
    }
    @AAutoHandler(InstantiationType.TOOL)
    protected void setFujiPgChangeParser(FujiPgChangeParser pgChangeParser) {
        buildDispatchTable(pgChangeParser);
    }
    
    /**
     * Returns the handler's list, or an empty list when no handler is registered for the message's
     * class or when the call fails in a way that is only logged. The source argument is not passed
     * on.
     */
    public List<BasicUploadUnit> setMessage(MessageSource source, Message message, StringBuilder resultTxt)
                                                                            throws UnconfiguredFunctionException, ParseException {
        Method dispatchMethod = dispatchMethodTable.get(message.getClass());
        if (dispatchMethod != null) {
            try {
                Object object = dispatchObjectTable.get(message.getClass());
                Object result = null;
                // The argument count follows the registered signature; only two-parameter handlers
                // receive resultTxt.
                if (dispatchMethod.getParameterTypes().length == 1) {
                    result = dispatchMethod.invoke(object, message);
                } else {
                    result = dispatchMethod.invoke(object, message, resultTxt);
                }
                // The cast is unchecked, so a list holding other element types would fail only
                // where its elements are used.
                return (List<BasicUploadUnit>) result;
            } catch (InvocationTargetException ite) {
                // Exceptions from the handler arrive wrapped. These two are unwrapped and rethrown
                // as this method declares; any other cause is logged, and the empty list is
                // returned.
                if (ite.getTargetException() instanceof UnconfiguredFunctionException) {
                    throw (UnconfiguredFunctionException)ite.getTargetException();
                }
                if (ite.getTargetException() instanceof ParseException) {
                    throw (ParseException)ite.getTargetException();
                }
                LogHandler.log(LOGGER, LogLevel.ERROR, "setMessage() failed for type {0}", ite.getTargetException(),
                        new Object[]{message.getClass().getSimpleName()});

            } catch (IllegalAccessException | IllegalArgumentException iae) {
                // Access or argument mismatches are logged and also end in the empty list.
                LogHandler.log(LOGGER, LogLevel.ERROR, "No setMessage() method for type {0}!", new Object[]{message.getClass().getSimpleName()});
            }
        }
        return new ArrayList<BasicUploadUnit>();
    }

    /**
     * Always returns 0 after delegating the connection list to the check-in parser.
     */
    public int setConnectionList(List<FujiClientConnection> connectionList) {
        checkinParser.setConnectionList(connectionList);
        return 0;
    }

    @Override
    public Code parse(StringBuffer filecontent, String fileName, List<BasicUploadUnit> uploadUnitList,
            StringBuffer resultText) {
        return null;
    }

    public int getFlexaResponsetime() {
        return iFlexaResponseTime;
    }

    /**
     * Has no effect until a BOM list parser has been injected.
     */
    public void setClearMessagesRequired(boolean clearMessagesRequired) {
        if (bomListParser != null) {
            bomListParser.setClearMessagesRequired(clearMessagesRequired);
        }
    }

    private FujiBomListParser bomListParser;
}
