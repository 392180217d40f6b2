package com.peldato.util.annotation;

import com.peldato.util.persistence.DO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies a DO and any DO's joined to that model that contain i18n translatable data.
 * 
 * @see com.peldato.util.annotation.I18nColumn
 * @see com.peldato.util.annotation.I18nTranslatable
 * @see com.peldato.util.annotation.I18nTableJoin
 * @see com.peldato.util.persistence.UniqueKey
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface I18nResource {

    /**
     * Provides a logical Resource name
     * 
     * @return Short name of Resource.
     */
    String name();

    /**
     * Description of the Resource.
     * 
     * @return Desc. of resource content.
     */
    String description();

    /**
     * Labels the resource this is for.
     * 
     * @return number indicating translation resource
     */
    int resource() default 0;

    /**
     * For instances where the resource model will need to inherit filters from the parent model.
     *
     * @return The name of the field on the parent to copy to the joined objects.
     */
    String subResourceFilter() default "";

    /**
     * Optional list of sub resources to join for generating resources.
     * 
     * @return The list of child resources this DO is connected to.
     */
    @SuppressWarnings("rawtypes")
    Class<? extends DO>[] subResources() default {};
}
