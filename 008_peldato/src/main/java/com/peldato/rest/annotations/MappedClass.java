/*
 * Runtime-readable type annotation giving a mapped name, a required since string and an optional
 * description. Direction defaults to IN_OUT, and IN and OUT are the only other choices.
 */
package com.peldato.rest.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MappedClass {

  String name();

  String description() default "";

  String since();

  Direction direction() default Direction.IN_OUT;

  public enum Direction {
    IN, OUT, IN_OUT
  }
}
