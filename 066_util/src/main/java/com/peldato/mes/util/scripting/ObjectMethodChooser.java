/*
 * Maps tags made of a prefix plus a method name to ObjectMethodProcessor instances. Templates are
 * registered by method name, and accepts strips the prefix and looks up the rest. A hit yields a
 * new processor that shares that template's target object, Method and parameter lists. The chooser
 * can also push every template's parameter types into a TypeChooser so that type tags for them are
 * recognized.
 */
package com.peldato.mes.util.scripting;

import java.util.HashMap;
import java.util.Map;

/**
 * chooses a {@link ObjectMethodProcessor}, if the
 * fragment name has the given prefix followed by a method name
 * and a method template is defined with the method name.
 */
public class ObjectMethodChooser extends FragmentChooser {

  //// variables ////
  
  String prefix; 
  /**
   * Keyed by Method.getName(), so overloaded methods share a key and the last template registered
   * wins.
   */
  Map<String, ObjectMethodTemplate> methodTemplates = new HashMap<String, ObjectMethodTemplate>();

  //// methods ////
  
  /**
   * constructor
   * @param prefix prefix of the fragment name in front of the method name
   */
  public ObjectMethodChooser(String prefix) {
    this.prefix = prefix;
  }

  /**
   * adds an object method to the chooser
   * @param methodTemplate the method template
   */
  public ObjectMethodChooser addMethodTemplate(ObjectMethodTemplate methodTemplate) {
    methodTemplates.put(methodTemplate.getMethodName(), methodTemplate);
    return this;
  }
  
  /**
   * chooses a processor, if the fragment name has the prefix followed by a known method name
   * @param fragmentName tagname of the XML tag
   * @param attributes attributes of the XML tag
   * @return processor which can handle the fragment,
   *         null if no processor is found
   */
  public FragmentProcessor accepts(String fragmentname, Map<String,String> attributes) {
    // With prefix "svc#" the tag "svc#ship" looks up "ship". An empty prefix makes every tag a
    // lookup candidate.
    if (fragmentname.startsWith(prefix)) {
      String methodName = fragmentname.substring(prefix.length());
      ObjectMethodTemplate methodTemplate = methodTemplates.get(methodName);
      if (methodTemplate != null) {
	// prefix+methodName rebuilds the full tag, so the processor's fragment name equals the tag.
	return createProcessor(prefix+methodName, attributes, methodTemplate);
      }
    }
    return null;
  }

  /**
   * creates a new processor instance.
   * @param methodName method name
   * @param attributes parameter and attributes
   * @return new processor instance
   */
  protected FragmentProcessor createProcessor(String methodName, Map<String, String> attributes, ObjectMethodTemplate methodTemplate) {
    // This is a protected factory, so a subclass can return its own processor type for the same
    // lookup.
    return new ObjectMethodProcessor(methodName, attributes, methodTemplate);
  }


  /**
   * fills the type chooser with all parameter types for basic types.
   * Complex types has already be filled with a TypeChooser processor
   * @param typeChooser chooser for types
   */
  public void fillTypeChooser(TypeChooser typeChooser) {
    for (ObjectMethodTemplate methodTemplate : methodTemplates.values()) {
      methodTemplate.fillTypeChooser(typeChooser);
    }
  }

}
