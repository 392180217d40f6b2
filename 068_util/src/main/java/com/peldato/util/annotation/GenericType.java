package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation on properties on type Map to coerce the key or value (or both) to a specific type at runtime.
 * Without this annotation, type coercion may fail because properties on type Map do not contain generic type
 * information.
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface GenericType {
    /**
     * @return A class that is considered the Map Key or Value type.
     */
    Class value();
}
