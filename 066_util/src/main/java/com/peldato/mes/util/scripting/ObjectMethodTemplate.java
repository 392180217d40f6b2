/*
 * Holds the reflective target of a script method: the receiving object, the Method, and parallel
 * lists of parameter names and types built by chained addParameter calls. ObjectMethodProcessor
 * copies these references. It uses the names to find attributes or children and the types to
 * convert them.
 */
package com.peldato.mes.util.scripting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * contains method template informations of an object method. <br>
 * Only object informations without
 * parameter objects or method invocation
 */
public class ObjectMethodTemplate {

  //// variables ////

  // instance of the object, which owns the method
  Object object;

  // method of the object
  Method method;

  // list of method parameter names
  List<String> parameterNames = new ArrayList<String>();

  // list of method parameter types
  List<Class<?>> parameterTypes= new ArrayList<Class<?>>();


  //// methods ////

  /**
   * default constructor
   * @param name object#method
   * @param object the object, which owns the method
   * @param method the method, which should be executed
   */
  public ObjectMethodTemplate(String objectMethodName, Object object, Method method) {
    this.object = object;
    this.method = method;
  }


  /**
   * adds a parameter for the given parameter name and type
   * @param parameterName name in the attribute or child node name
   * @param parameterType parameter type
   */
  public ObjectMethodTemplate addParameter(String parameterName, Class<?> parameterType) {
    // Both lists grow together, so index p always pairs a name with its type. Calls must follow
    // the method's parameter order, because values are passed to invoke by position.
    parameterNames.add(parameterName);
    parameterTypes.add(parameterType);
    return this;
  }

  /**
   * getter for the method name
   * @return method name
   */
  public String getMethodName() {
    return method.getName();
  }

  /**
   * fills the type chooser with all parameter types for basic types.
   * Complex types has already be filled with a TypeChooser processor
   * @param typeChooser chooser for types
   */
  public void fillTypeChooser(TypeChooser typeChooser) {
    for (Class<?> parameterType : parameterTypes) {
      if (parameterType.isArray()) {
	// For an array parameter the element class is registered instead, e.g. String[] registers
	// String, so element tags inside the array are recognized.
	typeChooser.addType(parameterType.getComponentType());
      }
      else {
	typeChooser.addType(parameterType);
      }
    }
  }



}
