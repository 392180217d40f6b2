/*
 * Runtime-readable parameter annotation that binds a parameter to an ImsApiKeySetMapper subclass
 * and a named key set. Descriptor and keySet are required; resultValues defaults to an empty array
 * and resource to 0.
 */
package com.peldato.mes.imsapi.domain.descriptor;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.constants.imsapi.ImsApiKeySetMapper;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface ImsApiKeySetParameter {

  public Class<? extends ImsApiKeySetMapper> descriptor();
  
  public String keySet();
  
  public String[] resultValues() default {};

  public int resource() default 0;

}
