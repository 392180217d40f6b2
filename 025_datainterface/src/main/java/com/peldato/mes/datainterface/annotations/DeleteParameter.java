/*
 * Has no @Target, so it applies to any declaration, and its value holds required strings.
 */
package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteParameter {

	public abstract String[] value();
}
