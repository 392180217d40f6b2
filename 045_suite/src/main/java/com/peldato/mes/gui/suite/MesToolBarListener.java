/*
 * Marks a method, kept at runtime for reflection, as handler for the listed toolbar actions;
 * listing Override replaces earlier handlers.
 */
package com.peldato.mes.gui.suite;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface MesToolBarListener {
	MesToolBarAction [] value() default {};
}
