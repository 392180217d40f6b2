/*
 * Runtime-retained annotation for fields or methods with one required name string and no default,
 * so every use must supply it.
 */
package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface AParameterDefaultValue {

	public abstract String name();

}
