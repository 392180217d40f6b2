/*
 * Wraps every call made through an EWApiServices dynamic proxy. invoke looks up the real service
 * through ServiceLocator and calls it, then formats the arguments using the names registered from
 * @ItacMethodDescriptor. It adds the elapsed time and the return value's toString, and sends the
 * text to the log, the static protocol and the method call observer. createInstance must run
 * first, because it fills the static name tables that invoke reads, and all handler instances of
 * this class share those tables. A method whose name has no registered argument names is logged
 * without its arguments.
 */
package com.peldato.mes.client;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.api.domain.EWApiServices;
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
import java.util.Hashtable;

/**
 * Wrapper class for EWApiServices methods that logs core information like called method, time, arguments and return-value of a whole method call.<br/>
 * Creation of a wrapped proxy:<br/>
 * 	EWApiServices proxy = EwApiServiceProxy.createInstance()<br/>
 * The messages are also appended to the static protocol, if one is set.<br/><br/>
 *
 */
public class EwApiServiceProxy  extends Protocol implements InvocationHandler {

	/**
	 * Shared by all proxies of this class; when set, the text of each completed call is appended
	 * to it.
	 */
	public static Protocol protocol = null;
	/**
	 * Character limit checked before each append: once the protocol text is longer than this, it
	 * is cleared and the new message starts it afresh, so 2,500,001 characters drop to just the
	 * new message.
	 */
	public static int MAX_PROTOCOL_SIZE = 2500000;
	
    private static Hashtable<String,String[]> methodParameter = new Hashtable<String,String[]>(200);

    private ObjectEvaluator fieldEvaluator = new ObjectEvaluator();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Taken before the service lookup, and the end is read after the arguments are formatted,
        // so the reported time covers lookup, call and formatting.
        long startCall = System.currentTimeMillis();

        String[] methodParam = methodParameter.get(method.getName());

        StringBuffer paramStr = new StringBuffer();
        Object result;
        try {
            // The service is looked up again on each call rather than kept in the handler.
            result = method.invoke(ServiceLocator.getService(EWApiServices.class), args);
        } catch (InvocationTargetException e) {
            // Rethrows the service's own exception instead of the reflection wrapper, so callers
            // see the same exception as from a direct call; nothing is logged for a failed call.
            throw e.getCause();
        }
        if (methodParam != null) {
            // Argument i is paired with name i, so the registered names must follow the parameter
            // order.
            for (int i=0;i<methodParam.length;i++) {
                if (!ObjectEvaluator.CLASSES_IN_ONE_LINE) {
                    paramStr.append("  ");
                }
            	fieldEvaluator.evaluateObject(methodParam[i], args[i], paramStr);
                // The separator goes only between arguments: a comma in one-line mode, a newline
                // otherwise, with a two-space indent before each argument in that mode.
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
        if (result != null) {
            returnValues.append("\nreturn: ").append(result.toString());
        }
		LogHandler.log(EwApiServiceProxy.class.getSimpleName(), LogLevel.INFO, returnValues.toString(), new Object[0]);

		if (protocol != null) {
			if (protocol.getText().length() > MAX_PROTOCOL_SIZE) {
				protocol.clear();
			}
			protocol.appendMessage(returnValues);
		}

		// Null unless set on this handler; the observer gets the raw result after it has been
		// logged.
		if (methodCallObserver != null) {
			methodCallObserver.called(method.getName(), result);
		}
        return result;
    }

    /**
     * Records names already handled, so repeated createInstance calls register each method name
     * only once.
     */
    private static Hashtable<String,Method> methods = new Hashtable<String, Method>();
    public MethodCallObserver methodCallObserver;

    /**
     * Creates a logging proxy for the EWApiServices.
     *
     * @return EwApiServiceProxy instance, or null if the service lookup failed.
     */
    public static EWApiServices createInstance() {
        try {
        	EWApiServices result = null;
            Class<?>[] interfaces = new Class<?>[]{EWApiServices.class};
            // The proxy is built before the service lookup; if the lookup throws LookupException,
            // null is returned instead.
            result = (EWApiServices)Proxy.newProxyInstance(EwApiServiceProxy.class.getClassLoader(), interfaces, new EwApiServiceProxy());
            EWApiServices delegate = ServiceLocator.getService(EWApiServices.class);

            // Name tables are filled only when a delegate is found; with a null delegate the proxy
            // is still returned, but its calls log no arguments.
            if (delegate != null) {
                Method[] apiMethodArray = EWApiServices.class.getMethods();
                for (Method method : apiMethodArray) {
                    if (!methods.containsKey(method.getName())) {
                        methods.put(method.getName(),method);
                        LogHandler.trace("EwApiService: method "+method.getName());
                        ItacMethodDescriptor methodDescriptor = method.getAnnotation(ItacMethodDescriptor.class);
                        if (methodDescriptor == null) {
                            LogHandler.warn("method "+method.getName()+" is not annotated with \"@ItacMethodDescriptor\", method has no parameters ...\n");
                        }
                        else {
                            methodParameter.put(method.getName(), methodDescriptor.argNames());
                        }
                    }
                }
            }            
            return result;
        } catch (LookupException ex) {
			LogHandler.log(EwApiServiceProxy.class.getSimpleName(), LogLevel.ERROR, "creating proxy instance failed", ex, new Object[0]);
			return null;
        }
    }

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
                    catch (IllegalArgumentException e) {
                        LogHandler.log(EwApiServiceProxy.class.getSimpleName(), LogLevel.ERROR, "setting MethodCallObserver failed", e, new Object[0]);
                    } catch (IllegalAccessException e) {
                        LogHandler.log(EwApiServiceProxy.class.getSimpleName(), LogLevel.ERROR, "setting MethodCallObserver failed", e, new Object[0]);
                    }
        }
    }
}
