/*
 * Turns a type tag into a Java value of a given class, and create picks one of three nested
 * processors from the class alone. The array processor evaluates each child into an element. The
 * object processor instantiates classes outside java.* that have a package name and sets their
 * public fields from attributes. The simple processor converts its value attribute through
 * ScriptContext.getValueAsType. The type field is package-visible so an enclosing array processor
 * can retarget a child to its element class.
 */
package com.peldato.mes.util.scripting;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * base class for all types processors, which consist of these subclasses:<br>
 * <ul>
 *  <li>array types
 *  <li>simple types<br>
 *      for example: &lt;Long value='123'/&gt;
 *  <li>complex types<br>
 *      for example: &lt;ProductService#PartCriteria partNameFilter='*'/&gt;
 * </ul>
 */
public abstract class TypeProcessor extends FragmentProcessor {

  // type informations
  Class type;

  //// methods ////

  /**
   * default constructor
   * @param fragmentName that represents the type
   * @Param type java class, to the fragent name should convert
   */
  TypeProcessor(String fragmentName, Class type) {
    super(fragmentName);
    this.type = type;
  }

  /**
   * getter for the type depending on the fragment name
   * It can be a simple name 'String' ... or a fully qualified name like
   * 'com.peldato.mesbase.production.Position'.
   * @return type informations
   */
  public Class getType() {
    return type;
  }

  /**
   * creates the type processor for the given name, type and attributes
   * @param name fragment name
   * @param type java class
   * @param attributes attributes of the fragment as parameter set
   * @return processor for the given type
   */
  public static TypeProcessor create(String name, Class type, Map<String,String> attributes) {
    // For example, String[] is an array and com.x.Part is complex. java.lang.Integer and int,
    // which has no dot, are simple, as is any class in the default package.
    if (type.isArray()) {
      return new TypeArrayProcessor(name, type, attributes);
    }
    else if (!type.getName().startsWith("java.") &&
	     type.getName().contains(".")) {
      // choose complex types
      // (no base java type and class name contains a point)
      return new TypeObjectProcessor(name, type, attributes);
    }
    else {
      // choose simple types
      return new TypeSimpleProcessor(name, type, attributes);
    }
  }

  //// inner classes for different types as subclasses of the processor

  /**
   * processor class for array objects. The possible array content is dynamically created
   * during XML parsing.
   */
  public static class TypeArrayProcessor extends TypeProcessor {
    /**
     * default constructor
     * @param fragmentName that represents the type
     * @Param type java class, to the fragent name should convert
     */
    TypeArrayProcessor(String fragmentName, Class type, Map<String,String> attributes) {
      super(fragmentName, type);
    }

    /** override to propagate the type to the content */
    public void addChild(FragmentProcessor child) {
      // Children are retyped before being stored, so each element converts to the array's element
      // class whatever tag it came from.
      if (child instanceof TypeProcessor) {
	((TypeProcessor)child).type = type.getComponentType();
      }
      super.addChild(child);
    }

    /**
     * @param context script context
     * @see com.peldato.mes.util.scripting.FragmentProcessor#process(com.peldato.mes.util.scripting.ScriptContext)
     */
    public Object process(ScriptContext context) {
      // The array length equals the child count. A null child result stored into a primitive
      // element array makes Array.set throw IllegalArgumentException.
      Object result = Array.newInstance(type.getComponentType(), getChildren().size());
      int c = 0;
      for (FragmentProcessor child : getChildren()) {
	Array.set(result, c++, child.process(context));
      }
      return result;
    }
  }

  /**
   * processor class for simple types (String, Integer, ...)
   */
  public static class TypeSimpleProcessor extends TypeProcessor {

    // value of the parameter in string representation
    String value;

    /**
     * default constructor
     * @param fragmentName that represents the type
     * @Param type java class, to the fragent name should convert
     */
    TypeSimpleProcessor(String fragmentName, Class type, Map<String,String> attributes) {
      super(fragmentName, type);
      // A missing value attribute leaves value null, so process returns null.
      value = attributes.get("value");
    }

    /**
     * method executed by the processor when evaluation should be done
     * @param context script context
     */
    public Object process(ScriptContext context) {
      // For example, <Long value='123'/> gives the Long 123, while a value starting with '$' is
      // evaluated as a script instead.
      return context.getValueAsType(value, type);
    }
  }


  /**
   * processor class for complex objects
   * (all object names which start not with 'java.' and contain a '.')
   */
  public static class TypeObjectProcessor extends TypeProcessor {
    TypeObjectProcessor(String fragmentName, Class type, Map<String,String> attributes) {
      super(fragmentName, type);
      setAttributes(attributes);
    }

    /**
     * method executed by the processor when evaluation should be done
     * @param context script context
     */
    public Object process(ScriptContext context) {
      Object object = null;
      // newInstance needs an accessible no-argument constructor. If it fails, the failure is
      // logged and null is returned.
      try {
	// create new object
	object = type.newInstance();

	// scan attributes for public fields
	Field fields[] = type.getFields();
	// getFields yields the public fields, including inherited ones. A field is set only when an
	// attribute of the same name converts to a non-null value; otherwise it keeps its constructed
	// default.
	for (Field field : fields) {

	  // is the field set as attribute (create simple types)
	  String attributeString = getAttribute(field.getName());
	  // A malformed numeric attribute throws NumberFormatException here. That is outside the inner
	  // try and neither outer catch matches it, so it leaves process.
	  Object attributeObject = context.getValueAsType(attributeString, field.getType());
	  if (attributeObject != null) {
	    try {
	      field.set(object, attributeObject);
	    }
	    catch(Exception any) {
	      // The trailing toString result is discarded. On a Buffered logger the call also empties
	      // the buffer.
	      context.getLogger().logLine("{0}.{1}={2} failed: {3}", type.getSimpleName(), field.getName(), attributeString, any).toString();
	    }
	  }
	}
      }
      catch (IllegalAccessException illAccEx) {
	context.getLogger().logLine("{0}.newInstance() failed", type.getSimpleName()).toString();
      }
      catch (InstantiationException instEx) {
	context.getLogger().logLine("{0}.newInstance() failed", type.getSimpleName()).toString();
      }
      return object;
    }
  }

}
