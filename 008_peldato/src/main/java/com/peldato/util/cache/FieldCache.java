/*
 * Caches reflective Field lookups per class, either by field name or as sorted lists of fields
 * with a given annotation, collected from the class and its superclasses below Object. Both maps
 * are static, so all instances share them. Each map read or write holds the sync lock, while the
 * reflective scan runs outside it. The annotation-based getField builds on getFields and falls
 * back to the name lookup, and getAllFields reuses getFields with the ANY key.
 */
package com.peldato.util.cache;

import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldCache {
  /**
   * Keyed by the class passed in, not the declaring class, so a subclass gets its own entry that
   * points at an inherited Field.
   */
  private static Map<Class, Map<String, Field>> classNameFieldMap = new HashMap<Class, Map<String, Field>>();
  private static Map<Class, Map<Class, List<Field>>> classAnnotationFieldListMap = new HashMap<Class, Map<Class, List<Field>>>();
  private static final Object sync = new Object();
  
  /**
   * Key that means all fields; getFields tests for it by identity and then skips the annotation
   * check.
   */
  private static final Class ANY = void.class;

  /**
   * Returns the first match in getFields' sort order, so when several fields match the choice
   * follows declaring class name and then field name, not declaration order. A null or blank
   * default name skips the fallback and goes straight to the exception.
   */
  public <T> Field getField(Class<T> aClass, Class aAnnotation, String aDefaultFieldName) {
    Field f = null;
    List<Field> fieldsWithThisAnnotation = getFields(aClass, aAnnotation);
    if (!fieldsWithThisAnnotation.isEmpty()) {
      f = fieldsWithThisAnnotation.get(0);
      if (fieldsWithThisAnnotation.size() > 1) {
        LogHandler.warn("FieldCache.getField(): Class "+aClass+" has "+fieldsWithThisAnnotation.size()+" fields annotated with "+aAnnotation);
      }
    }
    if (f == null && aDefaultFieldName != null && aDefaultFieldName.trim().length() > 0) {
      LogHandler.warn("FieldCache.getField(): Class "+aClass+" has no field annotated with "+aAnnotation+" searching for field with name"+aDefaultFieldName);
      f = getField(aClass, aDefaultFieldName);
    }
    if (f == null) {
      throw new IllegalArgumentException("Given entity " + aClass + " has no field with annotation " + aAnnotation + ", or name " + aDefaultFieldName);
    }
    return f;
  }
  
  public <T> List<Field> getAllFields(Class<T> aClass) {
    return getFields(aClass, ANY);
  }

  /**
   * An empty result is cached too, so a class with no matching fields is scanned only once per
   * annotation. Callers get a copy, so their changes never reach the cached list.
   */
  public <T> List<Field> getFields(Class<T> aClass, Class aAnnotation) {
    List<Field> fields = getFieldListFromCache(aClass, aAnnotation);
    if (fields == null) {
      fields = new ArrayList<Field>();
      Class<T> clazz = aClass;
      while (true) {
        for (Field declaredField : clazz.getDeclaredFields()) {
          if (!declaredField.isSynthetic() && (aAnnotation == ANY || declaredField.isAnnotationPresent(aAnnotation))) {
            declaredField.setAccessible(true);
            fields.add(declaredField);
          }
        }
        // Stops before Object, or at null, which getSuperclass returns for interfaces.
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
          clazz = (Class<T>) clazz.getSuperclass();
        } else {
          break;
        }
      }
      // Declaring class names sort alphabetically, not by hierarchy: for com.a.Sub extending
      // com.b.Base, Sub's fields come first because "com.a.Sub" sorts before "com.b.Base".
      Collections.sort(fields, new Comparator<Field>() {
        public int compare(Field f1, Field f2) {
          int x = f1.getDeclaringClass().getName().compareTo(f2.getDeclaringClass().getName());
          if (x == 0) {
            x = f1.getName().compareTo(f2.getName());
          }
          if (x == 0) {
            x = f1.getType().getName().compareTo(f2.getType().getName());
          }
          return x;
        }
      });
      // add sorted list of fields for given class and annotation as key
      addFieldListToCache(aClass, aAnnotation, fields);
    }
    // always return new list
    return new ArrayList<Field>(fields);
  }

  /**
   * Checks the class's own declared fields, then recurses into superclasses below Object, and
   * returns null if none has the field. Misses and synthetic fields are not cached, so each such
   * call repeats the search.
   */
  public Field getField(Class aClass, String aFieldName) {
    Field field = getFieldFromCache(aClass, aFieldName);
    if (field == null) {
      try {
        field = aClass.getDeclaredField(aFieldName);
      } catch (NoSuchFieldException nsfe) {
        // find/search through super classes
        if (aClass.getSuperclass() != null && aClass.getSuperclass() != Object.class) {
          // The recursive call also caches the field under the superclass.
          field = getField(aClass.getSuperclass(), aFieldName);
        }
      }
      if (field != null && !field.isSynthetic()) {
        field.setAccessible(true);
        addFieldToCache(aClass, aFieldName, field);
      }
    }
    return field;
  }
  
  private Field getFieldFromCache(Class aClass, String aFieldName){
    synchronized (sync) {
      Field field = null;
      Map<String, Field> nameMap = classNameFieldMap.get( aClass );
      if (nameMap != null)
        field = nameMap.get(aFieldName);
      return field;
    }
  }
  
  private void addFieldToCache(Class aClass, String aFieldName, Field aField){
    synchronized (sync) {
      if (aFieldName != null ) {
        Map<String, Field> nameMap = classNameFieldMap.get( aClass );
        if (nameMap == null){
          nameMap = new HashMap<String, Field>();
          classNameFieldMap.put( aClass, nameMap);
        }
        nameMap.put(aFieldName,  aField);
      }
    }
  }
    
  private List<Field> getFieldListFromCache(Class aClass, Class aAnnotation) {
    synchronized (sync) {
      List<Field> fields = null;
      // A null annotation never hits the cache and is never stored, so such lists are rebuilt on
      // every call.
      if (aAnnotation != null) {
        Map<Class, List<Field>> annotationMap = classAnnotationFieldListMap.get(aClass);
        if (annotationMap != null)
          fields = annotationMap.get(aAnnotation);
      }
      return fields;
    }
  }

  private void addFieldListToCache(Class aClass, Class aAnnotation, List<Field> aFieldList) {
    synchronized (sync) {
      if (aAnnotation != null) {
        Map<Class, List<Field>> annotationMap = classAnnotationFieldListMap.get(aClass);
        if (annotationMap == null) {
          annotationMap = new HashMap<Class, List<Field>>();
          classAnnotationFieldListMap.put(aClass, annotationMap);
        }
        annotationMap.put(aAnnotation, aFieldList);
      }
    }
  }
  
 
}
