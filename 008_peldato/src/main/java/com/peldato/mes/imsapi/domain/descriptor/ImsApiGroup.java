/*
 * Runtime-readable type annotation that puts a class in a group and gives it a resource number,
 * both required.
 */
package com.peldato.mes.imsapi.domain.descriptor;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface ImsApiGroup {

  /**
   * The enum is written fully qualified because this annotation already uses the simple name.
   */
  public com.peldato.util.constants.imsapi.ImsApiGroup group();

  public int resource();

}
