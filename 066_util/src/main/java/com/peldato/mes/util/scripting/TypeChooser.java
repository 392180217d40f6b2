/*
 * Recognizes tags named after the simple name of a registered class and builds a TypeProcessor of
 * that class through TypeProcessor.create. Types are registered here in the constructor and by
 * ObjectMethodTemplate.fillTypeChooser.
 */
package com.peldato.mes.util.scripting;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

/**
 * chooses a {@link TypeProcessor}, if the
 * fragment name has the same name as a type.
 * The type can be an String, Integer, double
 * and also an array.
 */
public class TypeChooser extends FragmentChooser {

  // list of registered types
  Map <String,Class> typeMap = new HashMap<String, Class>();

  //// methods ////

  /**
   * default constructor to register pre-defined types.
   */
  public TypeChooser() {
    // Array.class is not itself an array type, so its tag gets a simple processor. Placed inside
    // an array processor, that processor's type is replaced by the array's element class.
    addType(Array.class);
  }

  /**
   * adds a type with the name to the choosable list
   * @param type type to add to the type list
   */
  public final void addType(Class type) {
    // Keyed by simple name, so two classes with the same simple name collide and the later one
    // wins. Being final keeps the constructor's call from reaching a subclass override.
    typeMap.put(type.getSimpleName(), type);
  }

  /**
   * method to test if an fragment can handle a fragment
   * @param name the fragment name
   * @param attributes the fragments
   */
  public FragmentProcessor accepts(String name, Map<String,String> attributes) {
    Class type = typeMap.get(name);
    return type == null ? null : TypeProcessor.create(type.getSimpleName(),type,attributes);
  }
  
}
