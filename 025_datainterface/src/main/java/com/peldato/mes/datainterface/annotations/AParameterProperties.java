package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation which allows defining meta information for external properties
 * files which can be read by using @ADataAccess.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AParameterProperties {
	
	public abstract String name();

}
