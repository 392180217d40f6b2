/*
 * Runtime field annotation naming handler methods for the start, finish and cancel of a release
 * workflow; each name defaults to empty, meaning the default method, and RESET_TO_NULL is a named
 * constant offered alongside.
 */
package com.peldato.mes.util.releaseworkflow;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface ReleaseWorkflowSynchronized {
  public static final String RESET_TO_NULL = "resetToNull";

  /** if this value is empty the default-method will be used. */
  String onStartReleaseWorkflow() default "";

  /** if this value is empty the default-method will be used. */
  String onFinishReleaseWorkflow() default "";

  /** if this value is empty the default-method will be used. */
  String onCancelReleaseWorkflow() default "";
}
