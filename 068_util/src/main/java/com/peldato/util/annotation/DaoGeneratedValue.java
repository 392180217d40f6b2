package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.persistence.GenerationType;

/**
 * Relates an entity attribute to a generator.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface DaoGeneratedValue {
  /**
   * Generator name. 
   * @return Name of generator.
   */
  String generator() default "";
  /**
   * Generator strategy.
   * @return Strategy of generator. 
   */
  GenerationType strategy() default GenerationType.AUTO;
}
