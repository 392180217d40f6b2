/*
 * Resolves reflective Field objects for a class, either as every field carrying a given annotation
 * anywhere up the superclass chain or as one field found by name, and memoizes both kinds of
 * result. The three-argument getField tries the annotation search through getFields first, falls
 * back to the name lookup, and throws when both come up empty. Results live in two static maps
 * keyed by class, so every instance shares them. All reads and writes of those maps go through the
 * private accessors under the single sync lock, while the reflective search itself runs outside
 * the lock.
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
 * Cache for {@link Field} objects, looked up by name or by annotation.
 */
public class FieldCache {

    /**
     * Map of classes (key) to maps of field names (key) and their fields (value).
     */
    private static Map<Class, Map<String, Field>> classNameFieldMap = new HashMap<>();

    /**
     * Map of maps of class names (part of the key) with their annotations (part of the key) and fields as values in a list.
     */
    private static Map<Class, Map<Class, List<Field>>> classAnnotationFieldListMap = new HashMap<>();

    /**
     * Object used for synchronizing access to the cache.
     */
    private static final Object sync = new Object();

    /**
     * Retrieves a field of a field list retrieved with {@link #getFields(java.lang.Class, java.lang.Class)}. If no field
     * is annotated with aAnnotation, the matching field is retrieved with the gotten field name via {@link #getField(java.lang.Class, java.lang.String)}.
     * It is advised to annotate fields with the correct annotation.
     * In error cases a {@link RuntimeException} is thrown.
     * @param <T> The class-type that contains the field to retrieve.
     * @param aClass The class to retrieve the field from.
     * @param aAnnotation The annotation used for searching the correct field from the given class.
     * @param aDefaultFieldName The default field name, used when no field from the given class is annotated with aAnnotation.
     * @return The found field, never null.
     */
    public <T> Field getField(final Class<T> aClass, final Class aAnnotation, final String aDefaultFieldName) {
        // Stays null unless the annotation search or the name fallback finds something; the check
        // further down turns a remaining null into the exception.
        Field f = null;
        // Search for matching field
        List<Field> fieldsWithThisAnnotation = getFields(aClass, aAnnotation);
        // Was a field found?
        if (!fieldsWithThisAnnotation.isEmpty()) {
            // Takes the first field in getFields' sorted order, not the one nearest the subclass;
            // e.g. annotated fields "b" and "a" in the same class yield "a".
            f = fieldsWithThisAnnotation.get(0);
            // More than one result? Log warning.
            if (fieldsWithThisAnnotation.size() > 1) {
                // Several matches are tolerated and only logged; the choice above still stands.
                LogHandler.warn("FieldCache.getField(): Class " + aClass + " "
                        + "has " + fieldsWithThisAnnotation.size() + " "
                        + "fields annotated with " + aAnnotation);
            }
        }

        // Fall back to searching the field by its name
        if (f == null && aDefaultFieldName != null && aDefaultFieldName.trim().length() > 0) {
            // Reached only when no annotated field exists and the default name is non-blank; a
            // null or whitespace-only name skips straight to the exception.
            LogHandler.warn("FieldCache.getField(): Class " + aClass + " "
                    + "has no field annotated with " + aAnnotation + " "
                    + "searching for field with name" + aDefaultFieldName);
            // Returns null when neither aClass nor any superclass below Object declares the name,
            // leaving f null.
            f = getField(aClass, aDefaultFieldName);
        }

        if (f == null) {
            // This IllegalArgumentException is the RuntimeException the javadoc promises; the
            // method never returns null.
            throw new IllegalArgumentException("Given entity " + aClass + " "
                    + "has no field " + "with annotation " + aAnnotation + ", " + "or name " + aDefaultFieldName);
        }

        return f;
    }

    /**
     * Retrieves all fields of a given entity that are annotated with the given annotation.
     * @param <T> The class of the given entity to search fields from.
     * @param aClass The class of the given entity to search fields from.
     * @param aAnnotation The annotation that must be annotating the returned fields.
     * @return The list of all fields of the given entity that are annotated with the given annotation or an empty list.
     */
    public <T> List<Field> getFields(final Class<T> aClass, final Class aAnnotation) {

        // Search for cached list
        List<Field> fields = getFieldListFromCache(aClass, aAnnotation);
        // No entry found, create field list
        if (fields == null) {
            // Built only on a cache miss; the finished list is stored and later calls reuse it.
            fields = new ArrayList<>();
            // Use local field for iterating the inheritance-tree
            Class<T> clazz = aClass;

            // Walks from aClass upward, so inherited private fields are found too; fields declared
            // on Object itself are never inspected, and an interface stops after one pass because
            // its superclass is null.
            while (true) {
                // For each field...
                for (Field declaredField : clazz.getDeclaredFields()) {
                    // if this field is annotated by the given annotation, then...
                    if (declaredField.isAnnotationPresent(aAnnotation)) {
                        // Make the field accessible even if it is private
                        declaredField.setAccessible(true);
                        // add this field to the result
                        fields.add(declaredField);
                    }
                }
                // Get superclass of the current class to check for annotated fields in a deeper upper layer of the inheritance-tree.
                // Stop at java.lang.Object, which has no annotated fields of interest.
                if (clazz.getSuperclass() == null || clazz.getSuperclass() == Object.class) {
                    // Ends the walk once the next class would be Object or there is none.
                    break;
                }
                // Unchecked cast that only lets the same variable be reused; the superclass is not
                // actually a Class of T.
                clazz = (Class<T>) clazz.getSuperclass();
            }

            // Sort the fields by
            // 1) name of the declaring class
            // 2) name
            // 3) type
            // to ensure that they always have the same order at runtime
            Collections.sort(fields, new Comparator<Field>() {
                @Override
                public int compare(Field f1, Field f2) {
                    // Orders by declaring class name first, so with Base in com.a and Child in
                    // com.b, Base's fields come first whatever the inheritance direction.
                    int x = f1.getDeclaringClass().getName().compareTo(f2.getDeclaringClass().getName());

                    // Field name is the second key, applied only within one declaring class.
                    if (x == 0) {x = f1.getName().compareTo(f2.getName());}

                    // Type name is the third key; when all three compare equal, 0 is returned and
                    // the sort keeps the two fields in their original order.
                    if (x == 0) {x = f1.getType().getName().compareTo(f2.getType().getName());}

                    return x;
                }
            });

            // Cache the result
            addFieldListToCache(aClass, aAnnotation, fields);
        }

        // return a safe copy, so that calling methods cannot change the real cache, e.g. sort fields differently
        return new ArrayList<>(fields);
    }

    /**
     * Retrieves the field of name aFieldName from aClass. If there is no field with name aFieldName in class
     * aClass, Reflection retrieves fields of superclasses and provides a reference to the field when found.
     * Returns null if given class has no field with name aFieldName and neither any of its super-classes.
     * @param aClass The class where the field cache must look for the field.
     * @param aFieldName The regarded field name, where the field will be searched for.
     * @return The found field of name aFieldName inside aClass
     */
    public Field getField(final Class aClass, final String aFieldName) {
        // Search for cached
        Field field = getFieldFromCache(aClass, aFieldName);

        // Not cached yet, create Field object and cache it.
        if (field == null) {
            try {
                // getDeclaredField sees only fields declared directly on aClass, private ones
                // included, and throws when the name is absent there.
                field = aClass.getDeclaredField(aFieldName);
            } catch (NoSuchFieldException nsfe) {
                // Recurses only while a superclass other than Object exists; otherwise field stays
                // null and null is returned.
                if (aClass.getSuperclass() != null && aClass.getSuperclass() != Object.class) {
                    // The recursive call also caches the hit under the superclass key, and this
                    // call then caches it again under aClass.
                    field = getField(aClass.getSuperclass(), aFieldName);
                }
            }

            // Misses are not cached, so an unknown name repeats the full reflective search on
            // every call.
            if (field != null) {
                // Make the field accessible even if it is private
                field.setAccessible(true);
                // Stored under the requested class, not the declaring class, matching the key
                // getFieldFromCache reads.
                addFieldToCache(aClass, aFieldName, field);
            }
        }
        return field;
    }

    /**
     * Getter for a cached {@link Field} with aClass as key and aFieldName.
     * @param aClass The class/entity to get the cached value from.
     * @param aFieldName The field-name to get the cached value from.
     * @return The cached field or null.
     */
    private Field getFieldFromCache(final Class aClass, final String aFieldName) {
        // The one lock shared by all four cache accessors, so no thread sees a name map while
        // another is filling it.
        synchronized (sync) {
            Field field = null;

            // No inner map for the class yet means nothing has been cached for it, and null is
            // returned.
            Map<String, Field> nameMap = classNameFieldMap.get(aClass);
            if (nameMap != null) {
                field = nameMap.get(aFieldName);
            }

            return field;
        }
    }

    /**
     * Adder for a cache entry in {@link FieldCache#classNameFieldMap}.
     * @param aClass The class/entity to cache.
     * @param aFieldName The field-name to cache.
     * @param aField The {@link Field}-object to cache.
     */
    private void addFieldToCache(final Class aClass, final String aFieldName, final Field aField) {
        synchronized (sync) {
            // A null name is never cached.
            if (aFieldName != null) {
                Map<String, Field> nameMap = classNameFieldMap.get(aClass);

                if (nameMap == null) {
                    // Inner map created on the first field cached for this class.
                    nameMap = new HashMap();
                    classNameFieldMap.put(aClass, nameMap);
                }

                nameMap.put(aFieldName, aField);
            }
        }

    }

    /**
     * Getter for a cached list of {@link Field} with aClass as key and aAnnotation as sub-key.
     * @param aClass The class/entity to get the cached value from.
     * @param aAnnotation The annotation to get the cached value from.
     * @return The cached field-list or null.
     */
    private List<Field> getFieldListFromCache(final Class aClass, final Class aAnnotation) {
        synchronized (sync) {
            List<Field> fields = null;

            // A null annotation always reads as a miss, matching addFieldListToCache, which never
            // stores one.
            if (aAnnotation != null) {
                Map<Class, List<Field>> annotationMap = classAnnotationFieldListMap.get(aClass);
                if (annotationMap != null) {
                    fields = annotationMap.get(aAnnotation);
                }
            }

            return fields;
        }
    }

    /**
     * Adder for a cache entry in {@link FieldCache#classAnnotationFieldListMap}.
     * @param aClass The class/entity to cache.
     * @param aAnnotation The annotation to cache.
     * @param aFieldList The list of {@link Field} objects to cache.
     */
    private void addFieldListToCache(final Class aClass, final Class aAnnotation, final List<Field> aFieldList) {
        synchronized (sync) {
            // A null annotation key is silently not stored.
            if (aAnnotation != null) {
                Map<Class, List<Field>> annotationMap = classAnnotationFieldListMap.get(aClass);

                if (annotationMap == null) {
                    annotationMap = new HashMap<>();
                    classAnnotationFieldListMap.put(aClass, annotationMap);
                }

                // Stores the list that getFields built; callers only receive copies of it, so the
                // cached order stays fixed.
                annotationMap.put(aAnnotation, aFieldList);
            }
        }

    }

}
