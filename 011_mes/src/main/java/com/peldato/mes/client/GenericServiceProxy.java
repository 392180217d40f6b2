/*
 * Holds the shared logging machinery of the service proxies. initMethods caches each interface
 * method and its annotated argument names in static tables keyed by method name.
 * evaluateIOParameters formats the arguments and result, writes them to the log, appends them to
 * an optional Protocol and reports an integer return code to an optional MethodCallObserver. The
 * tables, protocol and observer are static, so every proxy and both service interfaces share them.
 */
package com.peldato.mes.client;

import com.peldato.util.annotation.ItacMethodDescriptor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.evaluation.ObjectEvaluator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Proxy for service executing methods.
 * 
 * 
 */
public class GenericServiceProxy {

  protected static String LOGGER = GenericServiceProxy.class.getSimpleName();

  /**
   * protocol to store a special log of the method calls
   */
  public static Protocol protocol;

  /**
   * method observer to start a new action, if signal methods are called
   */
  public static MethodCallObserver methodCallObserver;

  /**
   * max protocol size in characters
   */
  public static int MAX_PROTOCOL_SIZE = 2500000;

  /**
   * method identifier for caching contained field names
   */
  protected static Hashtable<String, String[]> methodParameter = new Hashtable<String, String[]>(200);

  /**
   * object evaluator to output bean values
   */
  protected ObjectEvaluator fieldEvaluator = new ObjectEvaluator();

  /**
   * Keyed by method name alone, so overloads collapse to the first one returned by getMethods.
   */
  protected static Hashtable<String, Method> methods= new Hashtable<String, Method>();

  /**
   * constructor
   */
  protected GenericServiceProxy() {
  }

  /**
   * collect the methods of the api class and cache their parameter names
   * 
   * @param clazz
   */
  public static void initMethods(Class<?> clazz) {
    Method[] apiMethodArray = clazz.getMethods();
    for (Method method : apiMethodArray) {
      // Names already cached are skipped, so the first registration wins when a name repeats
      // across overloads or interfaces.
      if (!methods.containsKey(method.getName())) {
        methods.put(method.getName(), method);
        LogHandler.log(LOGGER, LogLevel.TRACE, "add method " + method.getName() );

        ItacMethodDescriptor methodDescriptor = method.getAnnotation(ItacMethodDescriptor.class);
        // Without the annotation no argument names are stored, so invoke later passes null and no
        // parameters are logged.
        if (methodDescriptor == null) {
          LogHandler.warn("method " + method.getName()
              + " is not annotated with \"@ItacMethodDescriptor\", method has no parameters ...\n");
        }
        else {
          methodParameter.put(method.getName(), methodDescriptor.argNames());
        }
      }
    }
  }

  /**
   * log methods with output values and results
   * @param method the executed method
   * @param methodParam
   * @param args
   * @param time
   * @param result
   */
  public void evaluateIOParameters(Method method, String[] methodParam, Object[] args, long time, Object result) {
    StringBuffer paramStr = new StringBuffer();
    if (methodParam != null) {
      // Name i is paired with args[i]; if args is null or shorter, the exception is caught below
      // and that parameter is reported as unevaluable.
      for (int i = 0; i < methodParam.length; i++) {
        try {
          // With CLASSES_IN_ONE_LINE the parameters read like "a, b"; otherwise each is indented
          // two spaces on its own line.
          if (!ObjectEvaluator.CLASSES_IN_ONE_LINE) {
            paramStr.append("  ");
          }
          fieldEvaluator.evaluateObject(methodParam[i], args[i], paramStr);
          if (i < methodParam.length - 1) {
            if (ObjectEvaluator.CLASSES_IN_ONE_LINE) {
              paramStr.append(", ");
            }
            else {
              paramStr.append("\n");
            }
          }
        }
        catch (Throwable e) {
          paramStr.append("unable to evaluate parameter " + methodParam[i]);
        }
      }
    }
    StringBuffer returnValues = new StringBuffer();
    returnValues.append(method.getName()).append("() completed in ").append(time).append(" millies\n").append(paramStr);
    // Stays Integer.MIN_VALUE unless the result has a readable public int field return_value; a
    // result whose return_value is 0 reports 0 to the observer.
    int intReturnValue = Integer.MIN_VALUE;

    if (result != null) {
      StringBuffer resultString = new StringBuffer();
      try {
        fieldEvaluator.evaluateObject(result.getClass().getSimpleName(), result, resultString);
      }
      catch (Throwable e) {
        resultString.append("unable to evaluate rsult properly");
      }
      returnValues.append("\nreturn: ").append(resultString.toString());
      try {
        // A missing, non-public or non-int field throws here and lands in the ignored catch.
        Field field = result.getClass().getField("return_value");
        if (field != null) {
          intReturnValue = field.getInt(result);
        }
      }
      catch (Throwable e) {
        // ignore this
      }
    }
    LogHandler.log(LOGGER, LogLevel.INFO, returnValues.toString());

    // log calling parameters and return value to the protocol
    if (protocol != null) {
      // Checked before appending, so the protocol is emptied only after it has grown past
      // MAX_PROTOCOL_SIZE and can exceed it by one message.
      if (protocol.getText().length() > MAX_PROTOCOL_SIZE) {
        protocol.clear();
      }
      protocol.appendMessage(returnValues);
    }

    // notify possible listener
    if (methodCallObserver != null) {
      methodCallObserver.called(method.getName(), intReturnValue);
    }

  }

}
