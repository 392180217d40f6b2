package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * Identifies a virtual table view.
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface View {
    /**
     * @return The View's name.
     */
    String name();

    /**
     * @return The View's schema.
     */
    String schema();
}
