/*
 * Declares a runtime-retained field annotation that lists the field names which together form a
 * uniqueness check when a version is created.
 */
package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Configures a field to check available values/combinations on version creation.
 * 
 * The given fields are the names of the class's fields, that the (entity) instance tries to create
 * A single column constraint is a list of names e.g. 
 * <pre>{@code
 * @VersionCreateConstraint(constraintValue = {"name"})
 * public String testField;
 * }</pre>
 * while a more complex constraint like:
 * <pre>{@code
 * @VersionCreateConstraint(constraintValue = {"param_name", "param_id", "param_version", "param_typ"})
 * public String testField;
 * }</pre>
 * for example will block creation of an object with the given param_id, if another object with the same param_version
 * and param_type combination already exists.
 * If the selector consists of more than one column name, then the ordering of the column names should be like a composite index
 * to optimize database performance, if supported by the database implementation.
 */

@Target(value={ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionCreateConstraint {
    // These are field names of the annotated class. With several names, list them in the order a
    // composite index on the matching columns would use. An empty array is accepted by the
    // compiler but names no fields.
    String[] constraintValue();
}
