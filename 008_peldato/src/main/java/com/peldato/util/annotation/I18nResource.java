/*
 * Runtime-readable type annotation with a required name and description, a resource number
 * defaulting to 0, an optional subResourceFilter string, and an array of DO subclasses that is
 * empty by default.
 */
package com.peldato.util.annotation;

import com.peldato.util.persistence.DO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nResource {

  public String name();

  public String description();

  public int resource() default 0;

  public String subResourceFilter() default "";

  public Class<? extends DO>[] subResources() default {};
}
