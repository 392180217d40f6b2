package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation can be used to automatically initialise Fields as well as
 * Methods. A corresponding handler will be initialised and injected at
 * annotated field or will be injected as parameter for the annotated method.
 * <p>
 * The type of handler, which should be injected, will be specified in the
 * 'value' parameter. 'value' has to be one of the values of the enum
 * {@link InstantiationType}.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface AAutoHandler {

	// Selects which kind of handler is injected into the annotated field or passed to the
	// annotated method.
	public abstract InstantiationType value();

}
