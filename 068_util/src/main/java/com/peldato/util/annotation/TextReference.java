package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to identify the table to query from when retrieving text for a attribute usually on a primary DO.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface TextReference {
    /**
     * @return The actual class where the text is located.
     */
    @SuppressWarnings("rawtypes")
    Class table();
}
