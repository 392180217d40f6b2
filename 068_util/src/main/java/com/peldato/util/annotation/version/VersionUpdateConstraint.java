/*
 * Field annotation that holds one field name to check when a version is updated. It is the
 * single-name counterpart of VersionCreateConstraint.
 */
package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Configures a field to check available values/combinations on version update.
 * Similar to {@code VersionCreateConstraint } but for the upate Logic.
 * Thus it has one constraint value.
 * 
 */
@Target(value = {ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionUpdateConstraint {
    // Required and a plain String, so it cannot list several names.
    String constraintValue();
}
