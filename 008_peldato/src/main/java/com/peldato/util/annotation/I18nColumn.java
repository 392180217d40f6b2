/*
 * Runtime-readable field annotation naming a column. It has an optional resource number, key and
 * site-id flags that are both false by default, and an i18nField string that defaults to empty.
 */
package com.peldato.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nColumn {

  public String name();

  public int resource() default 0;

  public boolean isKey() default false;

  public boolean isSiteId() default false;

  public String i18nField() default "";
}
