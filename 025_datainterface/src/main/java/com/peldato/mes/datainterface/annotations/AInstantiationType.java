package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AInstantiationType {

	/**
	 * Decides which handler group the class belongs to and, with name, where its root parameter
	 * goes.
	 */
	public abstract InstantiationType type();

	/**
	 * Name of the root parameter node, e.g. "remoteSettings" under DataInterface.
	 */
	public abstract String name();

	// If a simple comparison with name is not possible this alternative name
	// will be used to create the root
	public abstract String alternativeName() default "";

	// Set this to true to create a root parameter for the instance.
	public abstract boolean createRootParameter() default false;

	/** true if a filtering by name isn't required and the child should be visible everywhere */
	public boolean inheritParameter() default true;
	

	// Set this to true if the instance will be used as a singleton (e.g.
	// statistics).
	public abstract boolean singleton() default false;
}
