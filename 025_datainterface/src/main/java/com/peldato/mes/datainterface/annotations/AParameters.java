/*
 * Container annotation that Java uses when AParameter is repeated on one constructor, field or
 * method, with matching targets and runtime retention so repeated uses stay visible by reflection.
 */
package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Wrapper of multiple {@link AParameter} descriptions.
 */
@Target({ ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface AParameters {

	public abstract AParameter[] value();

}
