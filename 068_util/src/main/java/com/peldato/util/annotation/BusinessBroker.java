package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A runtime-retained, type-level marker with no members, grouped with the other ITAC annotations
 * by ItacAnnotation.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface BusinessBroker {

}
