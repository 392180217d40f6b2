/*
 * Declares a runtime-retained type annotation that links an entity class to its attribute data
 * class and its attribute code class, plus the three column names the attribute storage uses. Each
 * column element falls back to a constant declared here, so an annotated class only has to name
 * the two classes.
 */
package com.peldato.util.annotation.attribute;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anootation for class-level attribute storage definition. Attribute support is
 * based on the facts that each class with attributes needs its own attribute
 * code list and some table storage to reference them. This annotation simply
 * includes the two attribute specific classes and a hasAttributes/indicator
 * column that needs to be present on the table
 * The AttributeDataObject class needs an id-column referencing the AttributeCode 
 * class Id, the column name can be overridden by using the joinColumn attribute 
 * of this annotation.
 * 
 * @see com.peldato.util.persistence.AttributeDataObject
 * @see com.peldato.util.persistence.AttributeCodeDataObject
 *
 */
@Target(value = {ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface AttributeClass{
    // Fields declared in an annotation type are implicitly public static final, so code that
    // resolves the annotation can read these defaults as AttributeClass.DEFAULT_JOIN_COLUMN and so
    // on.
    final String DEFAULT_JOIN_COLUMN="ATTRIBUTE_CODE_ID";
    final String DEFAULT_DATA_COLUMN="A_DATA";
    final String DEFAULT_HAS_ATTRIBUTES_COLUMN="HAS_ATTRIBUTES";
    // Required, because neither class element has a default.
    Class<? extends AttributeDataObject> attributeClass();
    Class<? extends AttributeCodeDataObject>attributeCodeClass();
    String joinColumn() default DEFAULT_JOIN_COLUMN;
    String dataColumn() default DEFAULT_DATA_COLUMN;
    String hasAttributesColumn()default DEFAULT_HAS_ATTRIBUTES_COLUMN;    
}
