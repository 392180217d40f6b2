package com.peldato.artes.ihas;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the URL context and service name of a service type.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceDescription
{
	String urlContext();
	String serviceName() default "/service";
	/** true: calls use the hash protocol (BINARY_HASH), false: the field protocol (BINARY_FIELD) */
	boolean strictCompatibility() default true;
}
