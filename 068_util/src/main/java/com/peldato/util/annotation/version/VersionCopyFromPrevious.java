/*
 * Marks a field whose value is carried over from the previous version when a new version is
 * created. The copy depends on two separate elements: updateCondition picks which kind of update
 * allows it, and valueCondition picks whether a non-null value already in the new instance is
 * replaced. With both defaults, ALLWAYS and NULL, the value is copied on every update but only
 * into fields that are still null.
 */
package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attribute should include the value of the previous version as default value,
 * when creating a new version.
 * Field will be copied only if there is previous versions AND updateCondition is fullfilled
 * AND valueCondition is fullfilled.
 * (updateCondition==UpdateCondition.MINOR_UPDATES and context="new major version" then value is not copied.)
 */
@Target(value = {ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionCopyFromPrevious {
    /**
     * Defines, at which update events a copy from an existing previous version will be used.
     * the default mode is ALLWAYS, Values that should be copied to the updates new version.
     * Values that should be copied, until an update with new major version number is done,
     * but that should not be copied to a major update, will be configured 
     * with MINOR_UPDATES Values that should be copied to major updates but no minor updates
     * are marked as MAJOR_UPDATES
     * @return an UpdateCondition value, that defines when copy should be executed.
     */
    
    UpdateCondition updateCondition() default UpdateCondition.ALLWAYS;
    /**
     * valueCondition defined if a the default value in a newly created entity
     * should be overwritten, if the existing instance object's field value is not null.
     * By default the value will only be overwritten, if the field value is null.
     * @return default ValueCondition.NULL.
     */
    ValueCondition valueCondition() default ValueCondition.NULL;
    
    /**
     * Defines, at which update events the value of the old version is copied.
     * 
     */
    public enum UpdateCondition{
        /**
         * Copy on minor updates only; a new major version starts without the previous value.
         */
        MINOR_UPDATES,
        /**
         * Copy on major updates only; minor updates keep whatever the new instance already holds.
         */
        MAJOR_UPDATES,
        /**
         * Copy on every update; this is the default of updateCondition.
         */
        ALLWAYS;
    }
    
    /**
     * Determines if the value should be overwritten, if the object's fields has a non-null value.
     */
    public enum ValueCondition{
        NULL, //value is overwritten only, if target object's field value is null.
        ALLWAYS; // Value is always overwritten, even if target object's field value is not null.
    }
}
