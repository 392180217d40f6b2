/*
 * Declares a runtime-retained type annotation for attribute data and code classes. Its one
 * required value names the HasAttributes entity they belong to, the reverse of the link that
 * AttributeClass records on the entity.
 */
package com.peldato.util.annotation.attribute;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.persistence.HasAttributes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define for which entity an AttributeDataObject and an AttributeCodeDataObject exist.
 *
 */
@Target(value={ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface AttributeFor{
    Class<? extends HasAttributes> value();
}
