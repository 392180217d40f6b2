package com.peldato.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the I18N relevant fields on a DO model.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nColumn {
    /**
     * The name of the column in the resource model.
     * 
     * @return The column name.
     */
    String name();

    /**
     * The resource the column is bound to.
     *
     * @return The resource number, 0 if not set.
     */
    int resource() default 0;

    /**
     * Is the column translation the unique identifier of the Resource.
     *
     * @return Is this the key for the resource, usually set true for the name column?
     */
    boolean isKey() default false;

    /**
     * Is this column the representation of the SiteId in the model?
     * 
     * @return Whether this column holds the SiteId.
     */
    boolean isSiteId() default false;

    /**
     * Specifies that this is an i18n field on a non-translation table. 
     * Needs to link to the i18n table field name like i18nTranslationName.
     */
    String i18nField() default "";
}
