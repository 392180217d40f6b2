/*
 * Attaches rules to a field holding an IMS API key value: whether it is required or nullable, its
 * length and value bounds, a default, value mappings, and the error constants to report when a
 * rule fails.
 */
package com.peldato.util.annotation;

import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used With ImsApi API Calls for generating the correct configuration.
 * 
 * Most of methods being used below are part of enforcing API
 * compliance for IMS API.
 */
@Documented
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyParameter {
  ImsApiKey key();

  boolean ignoreTypeCheckFailure() default false;

  boolean required() default false;

  boolean nullable() default false;
  
  String defaultValue() default "";

  ImsApiVersion version() default ImsApiVersion.V7_01;

  // The default of Integer.MAX_VALUE places no practical limit on length.
  int maxLength() default Integer.MAX_VALUE;

  boolean trimToMaxLength() default false;

  KeyParameterMapping[] mappings() default {};

  // Error constants are plain ints, each paired with the rule just before it, and any of them can
  // be overridden per field.
  int requiredErrorConstant() default 20080069;

  String maxValue() default "";

  int maxValueErrorConstant() default 22030084;

  String minValue() default "";

  int minValueErrorConstant() default 22030640;
}
