/*
 * Field marker kept at runtime, so reflective code can find the report document properties on
 * these domain classes.
 */
package com.peldato.mes.report.custom.domain;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ItacAnnotation
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ReportCustomDocumentProperty {

}
