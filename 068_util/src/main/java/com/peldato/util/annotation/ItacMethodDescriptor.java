/*
 * Attaches argument names to a method, readable through reflection at runtime.
 */
package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Supplies the argument names of a method.
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ItacMethodDescriptor {
	// This has no default, so every use must list the names.
	public String[] argNames();
}
