/*
 * Evaluates one reflective method call described by a template. Each declared parameter is filled
 * from an attribute of the same name converted by the ScriptContext, or else from the child
 * fragment of that name. The resulting array is passed by position to Method.invoke on the
 * template's object. Every parameter and the result are written to the script log inside an
 * opening and closing level named after the tag. Invocation failures are logged and give null
 * instead of propagating.
 */
package com.peldato.mes.util.scripting;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * processor to handle object methods (&lt;instance&gt;#&lt;methodName&gt;).<br>
 * for example:<br>
 * <pre>
 * &lt;com.peldato.mesbase.production.WorkOrderService#newWorkOrder
 *   bankId=''$/standard/bank''
 *   workOrderId=''FabSup 1''
 *   shortInfo=''Lot 1>''
 *   priority=''normal''
 * '/&gt;
 * 
 * &lt;com.peldato.mesbase.production.WorkOrderService#newProcess&gt;
 *   &lt;mitControlSpecification
 *      controlSpecificationId=''run.TECH4U_A1''
 *   /&gt;
 * &lt;/com.peldato.mesbase.production.WorkOrderService#newProcess&gt;
 * </pre>
 */
public class ObjectMethodProcessor extends FragmentProcessor {

  //// variables ////

  // instance of the object, which owns the method
  Object object;
  
  // method of the object
  Method method;
  
  // list of method parameter names
  List<String> parameterNames;
  
  // list of method parameter types
  List<Class<?>> parameterTypes;
  
  //// methods ////

  /**
   * default constructor
   * @param name object#method
   * @param attributes parameter and attributes
   * @param methodTemplate tempalte with all metadata
   */
  public ObjectMethodProcessor(String objectMethodName,
			       Map<String, String> attributes,
			       ObjectMethodTemplate methodTemplate) {
    super(objectMethodName);
    
    setAttributes(attributes);

    // copy reference to metadata from template
    object = methodTemplate.object;
    // These lists are shared with the template, not copied, so every processor built from one
    // template sees the same parameter metadata.
    method = methodTemplate.method;
    parameterNames = methodTemplate.parameterNames;
    parameterTypes = methodTemplate.parameterTypes;
  }

  /**
   * creates a processor for a child (inner fragment).<br>
   * This method is used, if a type of the child is not known
   * and the type should created from an attribute
   * @param name fragment name
   * @param attributes fragment attributes
   */
  protected FragmentProcessor createProcessor(String name, Map<String, String> attributes) {
    // A child tag named like a parameter gets a TypeProcessor for that parameter's declared class.
    // For example, a child "materials" for a String[] parameter gets an array processor.
    for (int p = 0; p < parameterNames.size(); p++) {
      String parameterName = parameterNames.get(p);
      if (parameterName.equals(name)) {
	return TypeProcessor.create(parameterName, parameterTypes.get(p), attributes);
      }
    }
    return null;
  }

  /**
   * creates the object for the given parameter name
   * @param parameterName name in the attribute or child node name
   * @param parameterType parameter type
   */
  protected Object createParameterObject(ScriptContext context, String parameterName, Class<?> parameterType) {
    Object parameterObject = null;
    // An attribute takes precedence over a child of the same name. With neither, the parameter
    // stays null.
    String attributeValue = getAttribute(parameterName);
    if (attributeValue != null) {
      parameterObject = context.getValueAsType(attributeValue, parameterType);
    }
    else {
      FragmentProcessor child = getChild(parameterName);
      if (child != null) {
	parameterObject = child.process(context);
      }
    }
    return parameterObject;
  }

  /**
   * invokes the method<br>
   * Exception will be caught and logged
   */
  protected Object invokeMethod(ScriptContext context, Object object, Method method, Object[] parameterObjects) { 
    Object result = null;
    try {
      // A wrong argument count or wrong types, access errors and exceptions thrown by the method
      // itself all land in the catch below.
      result = method.invoke(object, parameterObjects);
    }
    catch (Exception any) {
      context.getLogger()
	.createLevel("<Error.MethodInvocationException type=''{0}''"+
		     " method=''{1}''>",
		     object.getClass().getName(),
		     method.getName());
      context.getLogger().log(any);
      context.getLogger().finishLevel("</Error.MethodInvocationException>");
    }
    return result;
  }

  /**
   * method executed by the processor when evaluation should be done
   * @param context script context
   */
  public Object process(ScriptContext context) {
    context.getLogger().createLevel("<{0}{1}>", fragmentName, getAttributesAsXml());

    // set object instance and method
    Object[] parameterObjects = new Object[parameterNames.size()];
    
    // create the parameter objects
    for (int p = 0; p < parameterNames.size(); p++) {
      // All parameters are built before any of them is logged, so conversions and child
      // evaluations, which may log on their own, run first.
      parameterObjects[p] = createParameterObject(context, parameterNames.get(p), parameterTypes.get(p));
    }
    
    // show parameter
    for (int p = 0; p < parameterNames.size(); p++) {
      // The '' pairs are MessageFormat escapes for a single quote, giving for example index='0'
      // name='materials'.
      context.getLogger().logObject("Method.Parameter",
				    parameterObjects[p],
				    "index=''{0}'' name=''{1}''",
				    p,
				    parameterNames.get(p));
    }
    
    // invoke the method and log result
    Object result = invokeMethod(context, object, method, parameterObjects);
    // An empty format with no arguments stays empty, and a null result is logged as a null='true'
    // element.
    context.getLogger().logObject("Method.Result", result,"");
    
    context.getLogger().finishLevel("</{0}>", fragmentName);
    return result;
  }

}
