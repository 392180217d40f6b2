/*
 * Logs each call made through an IMSApiService dynamic proxy. invoke looks up the real service and
 * calls it, then builds a text with the method name, the elapsed time, the arguments named by
 * @ItacMethodDescriptor and, through ImsApiResultEvaluator, the fields of the result. Paired key
 * and value arguments are printed together through ImsApiTools, and the key arrays are handed to
 * the result evaluator so that value arrays in the result can be shown against them. The text goes
 * to debug logging, the static protocol and the per-handler observer. createInstance fills the
 * static argument-name tables that invoke reads, and createInstance(boolean) can switch argument
 * and result logging off for one proxy.
 */
package com.peldato.mes.client;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.util.annotation.ItacMethodDescriptor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.evaluation.ObjectEvaluator;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Wrapper class for IMSApiService methods that logs core information like called method, time, arguments and return-value of a whole method call.<br/>
 * Creation of a wrapped proxy:<br/>
 * 	IMSApiService proxy = ImsApiServiceProxy.createInstance()<br/>
 * The messages are also appended to the static protocol, if one is set.<br/><br/>
 *
 */
public class ImsApiServiceProxy extends Protocol implements InvocationHandler {

	/**
	 * Shared by all proxies of this class; when set, the text of each completed call is appended
	 * to it.
	 */
	public static Protocol protocol = null;
	/**
	 * Checked before each append: a protocol longer than this is cleared first, so it then holds
	 * only the new message.
	 */
	public static int MAX_PROTOCOL_SIZE = 2500000;
	
    /**
     * Method name to argument names; overloads share one entry filled from the first overload
     * seen.
     */
    private static Hashtable<String,String[]> methodParameter = new Hashtable<String,String[]>(200);

    private ObjectEvaluator fieldEvaluator = new ObjectEvaluator();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        long startCall = System.currentTimeMillis();

        String[] methodParam = methodParameter.get(method.getName());

        StringBuffer paramStr = new StringBuffer();
        Object result;
        try {
            // Looked up anew on every call; the target exception is rethrown unwrapped, so a
            // failed call is not logged here.
            result = method.invoke(ServiceLocator.getService(IMSApiService.class), args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        // Collects key arrays by base name, so "attributeKeys" is stored under "attribute", for
        // the result evaluator to pair with result fields ending in "Values"; it stays empty when
        // parameter logging is off.
        Map<String, String[]> uploadValues = new HashMap<String, String[]>();
        
        // methods without @ItacMethodDescriptor have no registered parameter names
        if (parameterLogging && methodParam != null) {
            for (int i=0;i<methodParam.length;i++) {
                if (!ObjectEvaluator.CLASSES_IN_ONE_LINE) {
                    paramStr.append("  ");
                }
                
                // Example: with names {"session", "attributeKeys", "attributeValues"} this matches
                // at i=1 with base "attribute"; the next name starts with that base and ends in
                // "Values", so both arrays print as one key/value block and i moves past the
                // values.
                if (methodParam[i].endsWith("Keys")) {
                	String baseName = methodParam[i].substring(0, methodParam[i].length()-"Keys".length());
                	uploadValues.put(baseName, (String[])args[i]);
                	if (methodParam.length > i+1 && methodParam[i+1].startsWith(baseName) && methodParam[i+1].endsWith("Values")) {

                        StringBuilder stb = new StringBuilder();
                		ImsApiTools.printKeyValues(stb, baseName, (String[])args[i], (String[])args[i+1]);
                		paramStr.append(stb.toString());
                		paramStr.append('\n');
                		// Skipping the values argument also skips the separator below, since the
                		// block already ends in a newline.
                		i++;
                		continue;
                	}
                }

                fieldEvaluator.evaluateObject(methodParam[i], args[i], paramStr);
                if (i<methodParam.length-1) {
                    if (ObjectEvaluator.CLASSES_IN_ONE_LINE) {
                        paramStr.append(", ");
                    }
                    else {
                        paramStr.append("\n");
                    }
                }
            }
        }
        StringBuffer returnValues = new StringBuffer();
        long end = System.currentTimeMillis() - startCall;
        returnValues.append(method.getName()).append("() completed in ").append(end).append(" millies\n").append(paramStr);
        // With parameter logging off, only the name, time and any collected arguments are
        // recorded; a null result adds no return section.
        if (parameterLogging) {
        	StringBuffer stbResult = new StringBuffer();
        	if (result != null) {
        		ImsApiResultEvaluator evaluator = new ImsApiResultEvaluator();
        		stbResult.append(evaluator.evaluate(result, uploadValues));
            	returnValues.append("\nreturn:\n"+stbResult.toString());
        	}
        }
        LogHandler.debug(returnValues.toString());

		if (protocol != null) {
			// A protocol over the limit is cleared before appending, so it then holds only this
			// message.
			if (protocol.getText().length() > MAX_PROTOCOL_SIZE) {
				protocol.clear();
			}
			protocol.appendMessage(returnValues);
		}

		if (methodCallObserver != null) {
			methodCallObserver.called(method.getName(), result);
		}
        return result;
    }

    private static Hashtable<String,Method> methods = new Hashtable<String, Method>();
    /**
     * Set per handler, normally through createInstance(boolean); it defaults to full argument and
     * result logging.
     */
    protected boolean parameterLogging  = true;
    public MethodCallObserver methodCallObserver;
    
    /**
     * Creates the proxy, then writes parameterLogging into its handler by reflection; any failure
     * there is ignored, which leaves logging on.
     */
    public static IMSApiService createInstance(boolean parameterLogging) {
		IMSApiService result = createInstance();
		if (result != null && result instanceof Proxy) {
	        try {
	            InvocationHandler handler = Proxy.getInvocationHandler(result);
	            Field[] fields = ImsApiServiceProxy.class.getDeclaredFields();
	            for (Field f : fields) {
	                if (f.getName().equals("parameterLogging")) {
	                    f.setAccessible(true);
	                    f.setBoolean(handler, parameterLogging);
	                }
	            }
	        } catch (Exception e) {
	        }
		}
		return result;
    }

    /**
     * Creates a logging proxy for the IMSApiService.
     *
     * @return ImsApiServiceProxy instance, or null if the service lookup failed.
     */
    public static IMSApiService createInstance() {
        try {
        	IMSApiService result = null;
            Class<?>[] interfaces = new Class<?>[]{IMSApiService.class};
            // The proxy is created before the lookup; a LookupException makes the method return
            // null.
            result = (IMSApiService)Proxy.newProxyInstance(ImsApiServiceProxy.class.getClassLoader(), interfaces, new ImsApiServiceProxy());
            IMSApiService delegate = ServiceLocator.getService(IMSApiService.class);

            // Name tables are filled only when a delegate is found; otherwise calls log no
            // arguments.
            if (delegate != null) {
                Method[] apiMethodArray = IMSApiService.class.getMethods();
                for (Method method : apiMethodArray) {
                    // The static table lets repeated createInstance calls register each name once.
                    if (!methods.containsKey(method.getName())) {
                        methods.put(method.getName(),method);
                        LogHandler.log(ImsApiServiceProxy.class.getName(), LogLevel.TRACE, "calling method "+method.getName());
                        ItacMethodDescriptor methodDescriptor = method.getAnnotation(ItacMethodDescriptor.class);
                        if (methodDescriptor == null) {
                            LogHandler.log(ImsApiServiceProxy.class.getName(), LogLevel.WARN,"method "+method.getName()+" is not annotated with \"@ItacMethodDescriptor\", method has no parameters ...\n");
                        }
                        else {
                            methodParameter.put(method.getName(), methodDescriptor.argNames());
                        }
                    }
                }
            }            
            return result;
        } catch (LookupException ex) {
        	LogHandler.log(ImsApiServiceProxy.class.getName(), LogLevel.ERROR, "service lookup failed", ex);
        	return null;
        }
    }

    /**
     * Sets the observer on the handler behind the given proxy by reflection; a null or non-proxy
     * argument is ignored, and so is any failure during reflection.
     */
    public static void setMethodCallObserver(IMSApiService imsApiServiceProxy, MethodCallObserver methodCallObserver) {
        if (imsApiServiceProxy != null && imsApiServiceProxy instanceof Proxy) {
        	try {
                InvocationHandler handler = Proxy.getInvocationHandler(imsApiServiceProxy);
                Field[] fields = ImsApiServiceProxy.class.getDeclaredFields();
                for (Field f : fields) {
                    if (f.getName().equals("methodCallObserver")) {
                        f.setAccessible(true);
                        f.set(handler, methodCallObserver);
                    }
                }
            } 
        	catch (Exception e) {}
        }
    }
}
