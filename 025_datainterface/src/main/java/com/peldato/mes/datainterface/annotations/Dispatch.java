package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for dispatching events to corresponding method. A dispatch class
 * should listen to all dispatched elements and should figure out the correct
 * method. In this case the type of the dispatched element should be unique for
 * the class.
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Dispatch {

	// The annotation is the key for the dispatch strategy.
	// It should be unique for the annotated clazz.
	public Class<?> clazz();

}
