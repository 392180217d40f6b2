/*
 * Runtime-retained annotation for type declarations holding one required LineType, with no
 * default, readable by reflection from the annotated class.
 */
package com.peldato.mes.datainterface.annotations;

import com.peldato.mes.core.domain.entity.LineType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Overrides {@link AInstantiationType} when set.  
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LicenseCheck {
	
	public LineType lineType();

}
