/*
 * Pairs a given input value with the value it translates to; KeyParameter.mappings() holds an
 * array of these.
 */
package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface KeyParameterMapping {
  String given();

  String mapsTo();
}
