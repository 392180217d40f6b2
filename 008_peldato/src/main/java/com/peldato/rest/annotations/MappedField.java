/*
 * Runtime-readable field annotation with a name, a since string, an optional description, a type
 * class and an invert flag that defaults to false.
 */
package com.peldato.rest.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MappedField {

    String name();

    String since();

    String description() default "";

    /**
     * void.class is the default because annotation elements cannot default to null.
     */
    public Class type() default void.class;

    boolean invert() default false;
}
