/*
 * Runtime-readable parameter annotation that ties a parameter to an ImsApiKeyMapperFactory
 * subclass and a required object parameter name, with a resource number that is 0 unless set.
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
public @interface ImsApiFilterFactoryParameter {

  public Class<? extends ImsApiKeyMapperFactory> descriptor();
  
  public int resource() default 0;

  public String objectParameterName();

}
