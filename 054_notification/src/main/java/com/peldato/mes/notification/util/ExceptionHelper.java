/*
 * Builds and logs ItacMesExceptions for an origin object, prefixing each log line with the
 * origin's simple class name and the method name. Each createException call first logs the
 * resolved resource message joined with the log message. It then builds the exception for the
 * configured module and trims stack frames so the trace starts at the caller. The logError
 * overloads chain downward: resource id to message text, then message plus log text, then one
 * LogHandler call.
 */
package com.peldato.mes.notification.util;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.Arrays;

/**
 * Helps to create and log exceptions. 
 */
public class ExceptionHelper {
  protected Object origin;
  /**
   * Stays empty when origin is null, giving log lines such as ".load: ..." with nothing before the
   * dot.
   */
  protected String className = "";
  /**
   * Passed unchanged into every created exception; it may be null if the constructor received
   * null.
   */
  protected Module module = null;
  
  /**
   * Constructs the helper with the given origin-object and the given module.
   * @param origin
   * @param module to be used by created exceptions
   */
  public ExceptionHelper(Object origin, Module module) {
    this.origin = origin;
    if(origin != null){
      // getSimpleName yields an empty string for anonymous classes, which gives the same ".method"
      // prefix.
      this.className = origin.getClass().getSimpleName();
    }
    this.module = module;
  }

  /** @return the simple-name of the class the helper was created for */
  public String getClassName() {
    // className is protected and could be set to null elsewhere; this guard makes the getter
    // return an empty string instead.
    if(className == null){
      return "";
    }
    return className;
  }

  /**
   * Creates an {@link ItacMesException} without a cause.
   * @param errorMessageResourceId the resource-id of the error-message to be created
   * @param methodName name of the origin
   * @param logMessage optional log-message to be logged
   * @param errorMessageParams parameters to be set within the localized error-message
   * @return the created exception
   */
  public ItacMesException createException(int errorMessageResourceId, String methodName, String logMessage, Object ... errorMessageParams){
    // The delegate has already removed its own frame, so this call removes one more. Trace [inner
    // createException, this createException, caller] becomes [caller].
    ItacMesException ex = createException(errorMessageResourceId, methodName, null, logMessage, errorMessageParams);
    //delete last trace element; which would be the one of this method
    removeLastAddedStackTraceElement(ex);
    return ex;
  }
  
  /**
   * Creates an {@link ItacMesException} with the given cause.
   * @param errorMessageResourceId
   * @param methodName name of the origin
   * @param cause optional cause to be used
   * @param logMessage optional log-message to be logged
   * @param errorMessageParams parameters to be set within the localized error-message
   * @return the created exception
   */
  public ItacMesException createException(int errorMessageResourceId, String methodName, Throwable cause, String logMessage, Object ... errorMessageParams){
    // Logging happens before construction, so every created exception is logged even if it is
    // never thrown; the cause is not logged here.
    logError(methodName, errorMessageResourceId, logMessage, errorMessageParams);
    
    ItacMesException ex;
    // Picks the constructor by whether a cause was given, so a null cause never reaches the
    // cause-taking constructor.
    if(cause == null){
      ex = new ItacMesException(module, errorMessageResourceId, errorMessageParams);
    }else{
      ex = new ItacMesException(module, errorMessageResourceId, cause, errorMessageParams);
    }
    //delete last trace element; which would be the one of this method
    removeLastAddedStackTraceElement(ex);
    return ex;
  }
  
  /**
  * Logs an error with the given log-message and additional errorMessage and parameters for the passed resource-id.
  * @param methodName name of the origin
   * @param errorMessageResourceId
   * @param logMessage optional log-message to be logged
   * @param arguments parameters to be logged
  */
  public void logError(String methodName, int errorMessageResourceId, String logMessage, Object ... arguments){
    // Turns the resource id into message text through ResourceString.toString before passing it
    // on.
    String errorMessage = new ResourceString(errorMessageResourceId).toString();
    logError(methodName, errorMessage, logMessage, arguments);
  }
  
  /**
   * Logs an error with the given log-message and additional errorMessage.
   * @param methodName name of the origin
   * @param errorMessage
   * @param logMessage
   * @param arguments
   */
  public void logError(String methodName, String errorMessage, String logMessage, Object ... arguments){
    // Joins with plain concatenation, so errorMessage "Station missing" with a null logMessage
    // logs as "Station missing | null".
    logError(methodName, errorMessage + " | " + logMessage, arguments);
  }
  
  /**
   * Logs an error with the given log-message and arguments.
   * @param methodName name of the origin
   * @param message
   * @param arguments
   */
  public void logError(String methodName, String message, Object ... arguments){
    // For className "Foo", methodName "load" and message "m", this logs "Foo.load: m" and passes
    // the arguments on separately.
    String log = this.className + "." + methodName + ": " + message;
      LogHandler.error(log, arguments);
  }
  
  /**
   * Removes the last added (topmost) element of the stack-trace of the given exception,
   * i.e. the frame of the method in this class that created it.
   * @param exception
   */
  private static void removeLastAddedStackTraceElement(Exception exception){
    StackTraceElement[] stackTrace = exception.getStackTrace();
    // An empty trace is left as is; copyOfRange(stackTrace, 1, 0) would throw
    // IllegalArgumentException.
    if (stackTrace.length == 0) {
      return;
    }
    // Drops index 0, the newest frame, and keeps the rest in order; a one-frame trace becomes
    // empty.
    stackTrace = Arrays.copyOfRange(stackTrace, 1, stackTrace.length);
    exception.setStackTrace(stackTrace);
  }
}
