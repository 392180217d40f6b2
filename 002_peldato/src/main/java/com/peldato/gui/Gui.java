package com.peldato.gui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Qualifies an injected field as a gui component; the nested annotations give its label
 * resource, table model or tree renderers.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
public @interface Gui {

	/** The resource id of the component's text. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
	@interface Resource {
		int value();
	}

	@interface Table {

		/** The table model class of an injected table. */
		@Retention(RetentionPolicy.RUNTIME)
		@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
		@interface Model {
			Class<?> value();
		}
	}

	@interface Tree {

		/** A renderer class of an injected tree. */
		@Retention(RetentionPolicy.RUNTIME)
		@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
		@interface Renderer {
			Class<?> value();
		}

		@Retention(RetentionPolicy.RUNTIME)
		@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
		@interface Renderers {
			Renderer[] value();
		}
	}
}
