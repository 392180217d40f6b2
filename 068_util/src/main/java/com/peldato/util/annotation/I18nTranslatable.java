package com.peldato.util.annotation;

import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.I18nDO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates the model objects are in a table that can be further translated.
 */
@Documented
@Target({ ElementType.TYPE, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nTranslatable {
	/**
	 * The table that holds the i18n information. Used on a class it names the translation table of the class, used
	 * on a field it names an alternate translation table for that field.
	 * 
	 * @return The table that holds the translations.
	 */
	@SuppressWarnings("rawtypes")
	Class<? extends I18nDO> with() default I18nDO.class;

	/**
	 * The source model object. Only used on the class level.
	 * 
	 * @return Source Model.
	 */
	@SuppressWarnings("rawtypes")
	Class<? extends DO> of() default DO.class;

}
