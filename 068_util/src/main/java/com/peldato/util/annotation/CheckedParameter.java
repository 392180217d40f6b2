package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Designates that the parameter is enabled for validation.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckedParameter {

    /**
     * Identifies the validation failure return code.
     * 
     * @return The return code used when validation fails.
     */
    public int returnCode() default -196;
}
