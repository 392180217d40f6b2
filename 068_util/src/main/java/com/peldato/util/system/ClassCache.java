/*
 * Caches, per class, the fields, methods and nested classes collected by reflection from the class
 * and all its superclasses, and adds static reflection helpers. getInstance builds an instance on
 * the first request. The constructor first fetches the superclass instance through getInstance, so
 * the whole chain up to Object is cached, and copies the superclass lists before appending the
 * class's own members. Classes in java. and javax. packages contribute nothing of their own.
 * Members are made accessible when collected, and fields and methods filter them by annotation.
 */
package com.peldato.util.system;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is a cache for a Class. If a class is cached once, the fields, methods
 * and inner classes are stored and this makes it more efficient.
 *
 *
 */
public class ClassCache {

    /**
     * Shared by all threads and never cleared; each key maps to the instance built for that class.
     */
    private static final Map<Class<?>, ClassCache> classCache = new ConcurrentHashMap<>();
    private List<Field> fields = new ArrayList<>();
    private List<Method> methods = new ArrayList<>();
    private List<Class<?>> subClasses = new ArrayList<>();

    /**
     * Package-private constructor to avoid the direct instantiation of this class. It
     * will be called over the getInstance() method of the ClassCache.
     *
     * @param objectClass
     */
    ClassCache(Class<?> objectClass) {
        /**
         * Collector object for all found methods, methods with the same
         * signature will be overridden
         */
        MethodCollector methodCollector = new MethodCollector();

        // add all from the parent-class first
        if (objectClass.getSuperclass() != null) {
            // The recursion ends at a class with no superclass, such as Object or an interface.
            // Copying the lists keeps the superclass instance unchanged by later additions here.
            ClassCache superClassCache = getInstance(objectClass.getSuperclass());
            fields.addAll(superClassCache.fields);
            methods.addAll(superClassCache.methods);
            subClasses.addAll(superClassCache.subClasses);
        }

        // analyse the object class if it is not a internal class
        if (objectClass.getName().startsWith("java.") || objectClass.getName().startsWith("javax.")) {
            // do not analyse java objects
        } else {
            // Declared members include private ones, and access is switched on here so they can
            // later be read and invoked through getField and invokeMethod.
            for (Field field : objectClass.getDeclaredFields()) {
                fields.add(setAccessibleTrue(field));
            }
            for (Method method : objectClass.getDeclaredMethods()) {
                // Within this class, the collector keeps only the last of several methods with
                // equal name and parameter types, such as a bridge method next to the method it
                // bridges. Superclass methods were added directly, so an override and the method
                // it overrides both stay in the list.
                methodCollector.add(setAccessibleTrue(method));
            }
            for (Class<?> subClass : objectClass.getDeclaredClasses()) {
                // Includes nested classes of every access level that are declared directly in this
                // class.
                subClasses.add(subClass);
            }
        }

        // finally add all collected methods
        methods.addAll(methodCollector);

    }

    /**
     * This methods only returns the fields which are matching the list of
     * Annotation classes
     *
     * @param annotationTypes The list of annotations the fields contain.
     * @return List of fields.
     */
    public final List<Field> fields(Class<? extends Annotation>... annotationTypes) {
        // A field is kept only if it carries every given annotation. With no arguments, count and
        // length are both 0, so all fields are returned. Example: with two annotation types, a
        // field that has just one of them reaches count 1 and is dropped.
        List<Field> fieldList = new ArrayList<>(fields.size());
        for (Field field : fields) {
            int count = 0;
            for (Class<? extends Annotation> annotationClass : annotationTypes) {
                if (field.isAnnotationPresent(annotationClass)) {
                    count++;
                }
            }
            if (count == annotationTypes.length) {
                fieldList.add(field);
            }
        }
        return fieldList;
    }

    /**
     * This methods returns all methods which are matching the list of annotation
     * type
     *
     * @param annotationTypes
     * @return
     */
    public final List<Method> methods(Class<? extends Annotation>... annotationTypes) {
        // Same all-of rule as fields: methods(A.class, B.class) keeps only methods annotated with
        // both, and a call without arguments returns every collected method.
        List<Method> methodList = new ArrayList<>(methods.size());
        for (Method method : methods) {
            int count = 0;
            for (Class<? extends Annotation> annotationClass : annotationTypes) {
                if (method.isAnnotationPresent(annotationClass)) {
                    count++;
                }
            }
            if (count == annotationTypes.length) {
                methodList.add(method);
            }
        }
        return methodList;
    }

    /**
     * Returns the inner classes that are declared directly and within the superclasses
     * 
     * @return
     */
    public final List<Class<?>> subClasses() {
        // Returns the cached list itself, so a caller who changes it changes it for every later
        // user of this class's cache.
        return subClasses;
    }

    /**
     * Gets the ClassCache instance for this class. The instance is cached and
     * if it is called again it will be fetched from cache. It also caches
     * superclasses.
     *
     * @param aClass The class to scan
     * @return ClassCache instance for this class
     */
    public static ClassCache getInstance(Class<?> aClass) {
        if (!classCache.containsKey(aClass)) {
            // The constructor runs before the put, outside any map update, so its recursive
            // getInstance calls can insert the superclass entries.
            classCache.put(aClass, new ClassCache(aClass));
        }
        return classCache.get(aClass);
    }

    /**
     * Makes an object to be accessible by setting accessible to true but throws
     * no exception, just catches the SecurityException and returns the
     * parameter.
     *
     * @param <AO> extends AccessibleObject
     * @param accessibleObject The object to be accessible
     * @return The accessibleObject
     */
    public static <AO extends AccessibleObject> AO setAccessibleTrue(AO accessibleObject) {
        try {
            // If a SecurityException is swallowed, the object stays inaccessible, and a later get,
            // set or invoke on it may fail with IllegalAccessException.
            accessibleObject.setAccessible(true);
        } catch (SecurityException e) {
            // do nothing
        }
        return accessibleObject;
    }

    /**
     * Gets the field value form an object
     *
     * @param anObject The object to get the value out
     * @param aField The field to get out
     * @return The value of aField
     */
    public static Object getField(Object anObject, Field aField) {
        if (aField != null) {
            try {
                // A null result can mean a null field, a null value or an IllegalAccessException.
                // Other exceptions, such as IllegalArgumentException for an object of the wrong
                // class, still propagate.
                return aField.get(anObject);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Sets a value of a field
     *
     * @param anObject
     * @param aField
     * @param aValue
     */
    public static void setField(Object anObject, Field aField, Object aValue) {
        if (aField != null) {
            try {
                // An IllegalAccessException is dropped, which leaves the field unchanged with no
                // sign to the caller.
                aField.set(anObject, aValue);
            } catch (IllegalAccessException e) {
                // do nothing
            }
        }
    }

    /**
     * Gets the value of an enum by name (must be exact)
     *
     * @param <E>
     * @param enumClass
     * @param name
     * @return The enum value or null
     */
    public static <E extends Enum> E getEnum(Class<E> enumClass, String name) {
        return getEnum(enumClass, name, null);
    }

    /**
     * Gets the value of an enum by name (must be exact) or default value
     *
     * @param <E>
     * @param enumClass
     * @param name
     * @param defaultValue
     * @return The enum value or null
     */
    public static <E extends Enum> E getEnum(Class<E> enumClass, String name, E defaultValue) {
        // The match is on name() rather than toString() and is case-sensitive. Example: "ANY"
        // finds AttributeEditableBy.ANY, while "any" or null falls to the default.
        for (E e : enumClass.getEnumConstants()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        return defaultValue;
    }

    /**
     * Invokes a method of an object
     *
     * @param anObject The object on which the method should be called
     * @param method The method to be called
     * @param args The arguments to pass
     * @return The return value from the method called
     */
    public static Object invokeMethod(Object anObject, Method method, Object... args) {
        if (method != null) {
            try {
                // Exceptions thrown inside the invoked method arrive wrapped in
                // InvocationTargetException. They are printed to standard error with the class and
                // method name, and the call returns null, as a void method also does.
                return method.invoke(anObject, args);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                System.err.println((anObject != null ? anObject.getClass() : method.getDeclaringClass())
                        .getSimpleName() + "." + method.getName());
                // not every reflective exception carries a cause
                Throwable cause = reflectiveOperationException.getCause() != null
                        ? reflectiveOperationException.getCause() : reflectiveOperationException;
                cause.printStackTrace(System.err);
            }
        }
        return null;
    }

    /**
     * Checks if a method contains the given signature of parameters
     * @param method
     * @param parameterTypes
     * @return true when the parameterTypes are assigneble to the given method
     */
    public static boolean hasSignature(Method method, Class<?> ...parameterTypes) {
        // Each given type must be a supertype of the method's parameter. Example: for m(String),
        // hasSignature(m, Object.class) is true and hasSignature(m, Integer.class) is false.
        if(method.getParameterCount() != parameterTypes.length) return false;
        int i = 0;
        for(Class<?> type : method.getParameterTypes()) {
            if(!parameterTypes[i++].isAssignableFrom(type)) return false;
        }
        return true;
    }

    /**
     * Checks if a method is getter
     * @param method
     * @return
     */
    public static boolean isGetter(Method method) {
        // check return type
        if(method.getReturnType() == void.class) return false;
        // boolean getters must start with is
        if(method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class) {
            // A boolean getter must start with is, so getActive returning boolean is rejected
            // while isActive is accepted; the parameter count is not checked.
            return method.getName().startsWith("is");
        }
        // all other getter start with get
        return method.getName().startsWith("get");
    }

    /**
     * Checks if a method is setter
     * @param method
     * @return
     */
    public static boolean isSetter(Method method) {
        // check parameter count
        if(method.getParameterCount() != 1) return false;
        // check method name
        return method.getName().startsWith("set");
    }

    /**
     * Checks if a method can be called with the given signature of parameters
     * @param method
     * @param parameterTypes
     * @return true when the parameterTypes are assigneble to the given method
     */
    public static boolean isCallable(Method method, Class<?> ...parameterTypes) {
        // Works in the opposite direction to hasSignature: each parameter must accept the given
        // type. Example: for m(Object), isCallable(m, String.class) is true, but for m(String),
        // isCallable(m, Object.class) is false.
        if(method.getParameterCount() != parameterTypes.length) return false;
        int i = 0;
        for(Class<?> type : method.getParameterTypes()) {
            if(!type.isAssignableFrom(parameterTypes[i++])) return false;
        }
        return true;
    }

    /**
     * Returns the classpath that is configured for this JVM
     * @return
     */
    public static Collection<String> classPath() {
        // Splits the java.class.path system property on the platform's path separator, giving one
        // entry per classpath element.
        return Arrays.asList( System.getProperty("java.class.path").split(File.pathSeparator));
    }

    /**
     * A collector for collecting Methods, Methods with the same Signature will
     * be overridden.
     */
    static class MethodCollector extends ArrayList<Method> {

        /**
         * Maps each signature to the method currently held for it, so a duplicate can be found and
         * removed.
         */
        Map<String, Method> signatures = new HashMap<>();

        @Override
        public boolean add(Method method) {
            String signature = getSignature(method);
            // The earlier method is removed from the list and the new one appended, so the last
            // one added wins and moves to the end.
            if(signatures.containsKey(signature)) {
                remove(signatures.get(signature));
            }
            signatures.put(signature, method);
            return super.add(method);
        }

        public String getSignature(Method method) {
            // Builds the name plus fully qualified parameter types, without the return type.
            // Example: m(int, String) becomes "m(int, java.lang.String)".
            String signature = method.getName()+"(";
            String delim = "";
            for(Class<?> paramType : method.getParameterTypes()) {
                signature += delim+paramType.getName();
                delim = ", ";
            }
            return signature+=")";
        }
    }

}
