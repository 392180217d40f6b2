/*
 * Runtime-readable parameter annotation like the filter factory variant, with resultValues added.
 * The descriptor, resultValues and objectParameterName elements have no defaults, so each use must
 * give them, while resource falls back to 0.
 */
package com.peldato.mes.imsapi.domain.descriptor;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface ImsApiKeyFactoryParameter {

  public Class<? extends ImsApiKeyMapperFactory> descriptor();
  
  public String[] resultValues();

  public int resource() default 0;

  public String objectParameterName();

}
