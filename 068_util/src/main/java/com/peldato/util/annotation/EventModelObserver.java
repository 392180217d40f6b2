package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An alternative (or an addition) to standard CDI events. Marks a method as an observer of model events.
 */
@ItacAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventModelObserver {
    /**
     * Tells the registration engine which model types the method wants to observe.
     *
     * @return The list of models you want to subscribe to.
     */
    Class[] models();
}
