/*
 * Runtime-retained annotation for classes that carries one string, the application type, and is
 * itself marked with ItacAnnotation.
 */
package com.peldato.util.system;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for the application TYPE. 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface ConfigAppType {
    String value();
}
