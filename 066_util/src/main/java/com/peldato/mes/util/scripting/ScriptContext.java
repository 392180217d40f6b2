/*
 * Carries the evaluation state of a script run. It holds a BeanShell Interpreter that keeps named
 * variables and evaluates expressions, plus the ScriptLogger that every processor writes to.
 * Processors store results with setValue and read them back with getValue or '$' expressions. They
 * turn attribute strings into typed arguments through getValueAsType. Interpreter errors are
 * logged and turned into null instead of being thrown.
 */
package com.peldato.mes.util.scripting;

import bsh.EvalError;
import bsh.Interpreter;

/**
 * performs an XML script and logs every action
 * to an internal buffer.
 */
public class ScriptContext {

  //// variables

  // logger to store processes protocol
  ScriptLogger scriptLogger;

  // BeanShell script interpreter
  Interpreter scriptEngine = new Interpreter();


  //// methods ////

  /**
   * default constructor
   */
  public ScriptContext(ScriptLogger scriptLogger) {
    // The logger can be replaced through setLogger. Processors fetch it through getLogger on every
    // use, so a swap affects all later log calls.
    this.scriptLogger = scriptLogger;
  }

  /**
   * getter for the internal logger
   */
  public ScriptLogger getLogger() {
    return scriptLogger;
  }


  /**
   * setter for the internal logger
   * @param scriptLogger new logger to assign
   */
  public ScriptContext setLogger(ScriptLogger scriptLogger) {
    this.scriptLogger = scriptLogger;
    return this;
  }

  /**
   * sets a hash map of objects, where every object have an id/name
   * @param id name of the object in the context
   * @param value value to set (objects as result of executions)
   */
  public void setValue(String id, Object value) {
    // A null id is ignored without any logging, here and in removeValue and getValue.
    if (id != null) {
      try {
	scriptEngine.set(id, value);
      }
      catch(EvalError ee) {
	scriptLogger.log(ee,"ScriptContext.setValue({0}, {1})", id, value);
      }
    }
  }

  /**
   * removes a variable form the hash map of objects, where every object have an id/name
   * @param id name of the object in the context
   */
  public void removeValue(String id) {
    if (id != null) {
      try {
	scriptEngine.unset(id);
      }
      catch(EvalError ee) {
	scriptLogger.log(ee,"ScriptContext.removeValue({0})", id);
      }
    }
  }

  /**
   * gets a hash map of objects, where every object have an id/name.
   * objects are returned, which was set before in a previous method invocation.<br>
   * with setValue("x", new Integer(1)), getValue("x") return new Integer(1)
   * @param id name of the object in the context
   * @return result of the executed create object or method invocation
   */
  public Object getValue(String id) {
    if (id != null) {
      try {
	return scriptEngine.get(id);
      }
      catch(EvalError ee) {
	scriptLogger.log(ee,"ScriptContext.getValue({0})", id);
      }
    }
    return null;
  }

  /**
   * converts a string to an object.<br>
   * Depending on the value, an object is created in the following order<br>
   * <ul>
   *  <li>if value is not set or null, null is returned
   *  <li>if value starts with '$', it is treated as a script.<br>
   *     For example '$/standard/bank/' could be a already existing variable.
   *     '$bankId+1' could be a script code. The return value of the script will be converted
   *     to the given attribute type
   *  <li>conversion of an string to the parameter type as last try.
   *     Supported types are Integer, Long, Double, Float, Boolean, Byte and String
   * <ul>
   * If no value can be done the method returns null<br>
   * for example
   * <pre>
   * varObj1 = prefVar
   *   .param=''someName''
   * /&gt;
   * ...
   * varObj2 = prefVar
   *   .param=''$someName''
   * /&gt;
   * </pre>
   * @param value string representation of the value
   * @param type java class of the parameter
   * @return Java object
   */
  public Object getValueAsType(String value, Class type) {
    // The '$' check comes before the null check and before any type handling. The script result is
    // returned as the interpreter gives it, with no conversion to type; for example "$count+1"
    // evaluates "count+1".
    if (value != null && value.startsWith("$")) {
      // handle special top level marker as a beanshell script
      return runScript(value.substring(1));
    }
    
    if (value == null) {
      // catch the null setting as null
      return null;
    }

    // check for String
    if (type == String.class) {
      return value;
    }
    if (type == Integer.class || type == Integer.TYPE) {
      // A malformed number throws NumberFormatException from the wrapper parsers, and it is not
      // caught here.
      return Integer.valueOf(value);
    }
    
    if (type == Long.class || type == Long.TYPE) {
      return Long.valueOf(value);
    }
    
    if (type == Double.class || type == Double.TYPE) {
      return new Double(value);
    }
    
    if (type == Float.class || type == Float.TYPE) {
      return new Float(value);
    }
    
    if (type == Byte.class || type == Byte.TYPE) {
      return Byte.valueOf(value);
    }

    if (type == Boolean.class || type == Boolean.TYPE) {
      // Anything other than "true" in any letter case, including "yes" or "1", gives false.
      return value.equalsIgnoreCase("true");
    }

    // Types outside this list, and a null type, give null, which callers treat as no value.
    return null;
  }

  /**
   * runs a script expression
   * @param script bean shell script expression
   * @return result of the script
   */
  public Object runScript(String script) {
    try {
      // A second leading '$' is also stripped, so getValueAsType("$$x") and runScript("$x") both
      // evaluate "x".
      if (script.startsWith("$")) {
	return scriptEngine.eval(script.substring(1));
      }
      else {
	return scriptEngine.eval(script);
      }
    }
    catch(EvalError ee) {
      scriptLogger.log(ee,"ScriptContext.runScript({0})", script);
    }
    return null;
  }

}
