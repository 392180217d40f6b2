package com.peldato.util.annotation;

import com.peldato.util.persistence.DO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies the views that show the data of the annotated model.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface ViewedBy {
    /**
     * @return The views of this model.
     */
    @SuppressWarnings("rawtypes")
    Class<? extends DO>[] value();
}
