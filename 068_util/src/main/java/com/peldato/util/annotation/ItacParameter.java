package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a parameter a name that can be displayed for non SOAP clients, for example REST.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ItacParameter {
    /**
     * The name of the parameter.
     * 
     * @return The name that is displayed for the parameter.
     */
    String name();
}
