package com.peldato.util.annotation;

import com.peldato.util.persistence.UniqueKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the unique keys of a model.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface UniqueKeys {
    /**
     * The Unique Key definitions for the model.
     *
     * @return The unique key definitions for access other than the primary key.
     */
    @SuppressWarnings("rawtypes")
    Class<? extends UniqueKey>[] value();
}
