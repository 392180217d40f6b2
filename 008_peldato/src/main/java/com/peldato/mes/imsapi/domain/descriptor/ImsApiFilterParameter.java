/*
 * Runtime-readable parameter annotation naming an ImsApiKeyMapper subclass as its descriptor, with
 * an optional resource number; unlike the factory variant, it has no object parameter name.
 */
package com.peldato.mes.imsapi.domain.descriptor;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface ImsApiFilterParameter {

  public Class<? extends ImsApiKeyMapper> descriptor();
  
  public int resource() default 0;

}
