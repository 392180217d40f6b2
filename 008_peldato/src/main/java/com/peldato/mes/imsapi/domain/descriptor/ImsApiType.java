/*
 * Runtime-readable parameter annotation that holds one ImsApiDataType. Because the element is
 * named value, uses can write the constant directly without "value =".
 */
package com.peldato.mes.imsapi.domain.descriptor;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.constants.imsapi.ImsApiDataType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface ImsApiType {
  public ImsApiDataType value();
}
