/*
 * Runtime-readable annotation for types or fields whose with and of class references are both
 * optional.
 */
package com.peldato.util.annotation;

import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.I18nDO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nTranslatable {

  // The base classes I18nDO.class and DO.class are the defaults because annotation elements cannot
  // be null, so an unset value reads back as the base class itself.
  public Class<? extends I18nDO> with() default I18nDO.class;

  public Class<? extends DO> of() default DO.class;
}
