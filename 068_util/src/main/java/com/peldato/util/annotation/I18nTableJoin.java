package com.peldato.util.annotation;

import com.peldato.util.persistence.DO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that the children must be brought in with the model.
 * 
 * This annotation is part of the @I18nTranslatable chain and is meant to be used with that annotation.
 */
@Documented
@Target({ ElementType.TYPE, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nTableJoin {
    /**
     * Table the join is done to for translation resources.
     * 
     * @return The child table for this operation.
     */
    @SuppressWarnings("rawtypes")
    Class<? extends DO> table();

    /**
     * The child fields on the table that are to be joined as aliases on the main DO.
     * 
     * @return The columns to join on the child table.
     */
    String[] columns();
}
