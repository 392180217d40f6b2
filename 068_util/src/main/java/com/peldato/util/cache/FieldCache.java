/*
 * Caches reflective field lookups per class, so a class hierarchy is scanned only once for each
 * kind of lookup. Two static maps, shared by every FieldCache instance and guarded by the single
 * sync lock, hold the results. getField(Class, String) fills the name map, and getFields fills the
 * list map; getAllFields and the annotation-based getField both go through getFields. Every field
 * handed out from a fresh lookup has been made accessible first.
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

/**
 * Caching proxy for java.lang.reflect.Field functionality. All already found fields are stored in a Map and retrieved from there.
 */
public class FieldCache {

    /**
     * Maps a class, then a field name, to its Field. Only successful lookups are stored, so a
     * missing name is searched again by reflection on every call.
     */
    private static Map<Class, Map<String, Field>> classNameFieldMap = new HashMap<Class, Map<String, Field>>();
    /**
     * Maps a class, then an annotation type (or ANY), to the sorted field list. The stored lists
     * never leave this class, because getFields returns copies.
     */
    private static Map<Class, Map<Class, List<Field>>> classAnnotationFieldListMap = new HashMap<Class, Map<Class, List<Field>>>();
    /**
     * Single lock for both maps, which are plain HashMaps and need external synchronization.
     */
    private static final Object sync = new Object();
    // marker for "any field, regardless of annotations"
    private final static Class<Void> ANY = void.class;

    /**
     * Searches the Field of the given class that is annotated with the given
     * annotation Class or has the given name. Return the first occurrence being found (Using exactly one is assumed).
     * If it happens that there is more than one instance found, a warning is logged.
     *
     * @param <T> The DO Class Type.
     * @param aClass The DO Class to be examined.
     * @param aAnnotation The searched annotation Class
     * @param aDefaultFieldName Name of the field to be returned, if no field with this annotation could be found.
     * @return The field that is annotated with the given annotation Class or has the given name.
     * @throws java.lang.IllegalArgumentException If nor annotation nor name was found.
     */
    public <T> Field getField(final Class<T> aClass, final Class aAnnotation, final String aDefaultFieldName) {
        Field f = null;
        //iterate over all declared fields of class and super-classes, if the right annotation is found, return the first hit
        List<Field> fieldsWithThisAnnotation = getFields(aClass, aAnnotation);
        if (!fieldsWithThisAnnotation.isEmpty()) {
            // Lists are sorted by declaring class name first, so the pick is stable but need not
            // be the subclass's field. For example, if subclass com.a.Item and superclass
            // com.b.Base each have an annotated field, the field of com.a.Item wins because
            // "com.a" sorts before "com.b".
            f = fieldsWithThisAnnotation.get(0);
            if (fieldsWithThisAnnotation.size() > 1) {
                LogHandler.warn("FieldCache.getField(): Class " + aClass
                        + " has "
                        + fieldsWithThisAnnotation.size()
                        + " fields annotated with "
                        + aAnnotation);
            }

        }
        // A null or blank default name skips the name fallback, so the exception below follows
        // directly.
        if (f == null && aDefaultFieldName != null && aDefaultFieldName.trim().length() > 0) {
            LogHandler.warn("FieldCache.getField(): Class " + aClass
                    + " has no field annotated with "
                    + aAnnotation
                    + " searching for field with name"
                    + aDefaultFieldName);
            //fall back to search by name
            f = getField(aClass, aDefaultFieldName);
        }
        // Reached when no annotated field exists and the name fallback is skipped or returns null.
        if (f == null) {
            throw new IllegalArgumentException("Given entity " + aClass + " has no field with annotation "
                    + String.valueOf(aAnnotation)
                    + ", or name "
                    + String.valueOf(aDefaultFieldName));
        }
        return f;
    }

    /**
     * Return all fields of the given class. Searches the class and it's super-classes, too.
     *
     * @param <T> The Entity Class type.
     * @param aClass The Entity Class be examined.
     * @return List of found fields, sorted by declaring class, name and type
     */
    public <T> List<Field> getAllFields(final Class<T> aClass) {
        return getFields(aClass, ANY);
    }

    /**
     * Return the fields of the given class annotated with the given annotation. Searches the class and it's super-classes, too.
     *
     * @param <T> The Entity Class type.
     * @param aClass The Entity Class be examined.
     * @param aAnnotation The searched annotation Class
     * @return List of found fields, sorted by declaring class, name and type
     */
    public <T> List<Field> getFields(final Class<T> aClass, final Class aAnnotation) {
        // c moves up the hierarchy during the scan, while aClass stays as the cache key.
        Class<T> c = aClass;
        List<Field> fields = getFieldListFromCache(c, aAnnotation);
        if (fields == null) {
            fields = new ArrayList<>();
            //lookup in superclass
            do {
                for (Field f : c.getDeclaredFields()) {
                    // Synthetic fields are never included in the result.
                    if (!f.isSynthetic()) {
                        // ANY is void.class, which can never be an annotation on a field. It
                        // therefore works as a cache key distinct from every annotation type, and
                        // comparing by identity is enough.
                        if ((aAnnotation == ANY) || f.isAnnotationPresent(aAnnotation)) {

                            // Made accessible here so callers can read private fields directly.
                            // The cached Field objects keep this setting.
                            f.setAccessible(true);
                            fields.add(f);
                        }
                    }
                }
                // The walk stops below Object. For interfaces the superclass is null, so only the
                // first class is scanned.
                if (c.getSuperclass() != null && c.getSuperclass() != Object.class) {
                    c = (Class<T>) c.getSuperclass();
                    //continue the loop for the super-class
                    continue;
                } else {
                    //the order is made deterministic by sorting on declaring class, name and type
                    Collections.sort(fields, new Comparator<Field>() {
                        @Override
                        public int compare(Field f1, Field f2) {
                            // Orders by declaring class name, then field name, then type name.
                            // getDeclaredFields guarantees no order, so this sort is what keeps
                            // the first element of a list stable across runs.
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
                    // Stored under aClass rather than c, because by now c has moved to the topmost
                    // superclass below Object.
                    addFieldListToCache(aClass, aAnnotation, fields);
                    break;
                }
            } while (true);
        }
        // A copy is returned, so callers can modify the list without changing the cached one.
        return new ArrayList<>(fields);
    }

    /**
     * Searches the Field of the given class or its super-classes that has the given name.
     * Return value gives null, if no field with the given name was found.
     *
     * @param aClass The DO Class to be examined.
     * @param aFieldName Name of the field to be returned.
     * @return The field that has the given name, or null.
     */
    public Field getField(final Class aClass, final String aFieldName) {
        // On a cache miss, this class's own declared field is tried before the superclasses. A
        // subclass field therefore hides a superclass field with the same name.
        Field field = getFieldFromCache(aClass, aFieldName);
        if (field == null) {
            try {
                field = aClass.getDeclaredField(aFieldName);
            } catch (NoSuchFieldException nsfe) {
                if (aClass.getSuperclass() != null && aClass.getSuperclass() != Object.class) {
                    // The recursive call caches a hit under the superclass key, and the code below
                    // caches it again under aClass.
                    field = getField(aClass.getSuperclass(), aFieldName);
                }
            }
            // A synthetic field found by name is returned but is neither made accessible nor
            // cached. A null result is not cached either.
            if (field != null && !field.isSynthetic()) {
                field.setAccessible(true);
                this.addFieldToCache(aClass, aFieldName, field);
            }
        }

        return field;
    }

    private Field getFieldFromCache(final Class aClass, final String aFieldName) {
        Field field;
        synchronized (sync) {

            field = null;
            Map<String, Field> nameMap = classNameFieldMap.get(aClass);
            if (nameMap != null) {
                field = (Field) nameMap.get(aFieldName);
            }
        }
        return field;
    }

    private void addFieldToCache(final Class aClass, final String aFieldName, final Field aField) {

        synchronized (sync) {
            // A null name is not stored.
            if (aFieldName != null) {
                Map<String, Field> nameMap = classNameFieldMap.get(aClass);
                if (nameMap == null) {
                    nameMap = new HashMap<String, Field>();
                    classNameFieldMap.put(aClass, nameMap);
                }
                nameMap.put(aFieldName, aField);
            }
        }
    }

    private List<Field> getFieldListFromCache(final Class aClass, final Class aAnnotation) {
        synchronized (sync) {
            List<Field> fields = null;
            // A null annotation is never stored, so a lookup with null always misses.
            if (aAnnotation != null) {
                Map<Class, List<Field>> annotationMap = classAnnotationFieldListMap.get(aClass);
                if (annotationMap != null) {
                    fields = annotationMap.get(aAnnotation);
                }
            }
            return fields;
        }
    }

    private void addFieldListToCache(final Class aClass, final Class aAnnotation, final List<Field> aFieldList) {
        synchronized (sync) {
            // A null annotation key is skipped, matching the read side.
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
