/*
 * Runtime-readable annotation for types or fields that names a DO subclass as its table and lists
 * column names; both elements are required.
 */
package com.peldato.util.annotation;

import com.peldato.util.persistence.DO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nTableJoin {

  public Class<? extends DO> table();

  public String[] columns();
}
