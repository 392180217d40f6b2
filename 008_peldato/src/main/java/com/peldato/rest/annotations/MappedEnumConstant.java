/*
 * Runtime-readable field annotation with a name, a since string, an optional description and an
 * isDefault flag that is false unless set.
 */
package com.peldato.rest.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MappedEnumConstant {

  String name();

  String description() default "";

  String since();

  boolean isDefault() default false;

}
