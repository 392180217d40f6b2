package com.peldato.util.annotation.attribute;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.persistence.AttributeConditionGroup;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation to group attribute conditions. Should only be used by a group condition.
 * <p/>
 * To manage a large amount of attribute conditions, they can be merged to banks, that can be referenced
 * by ID to prevent having to configure similar conditions more than once. For this capability, the condition
 * values are encapsulated in one or more bean instances. The class used from these bean properties are configured
 * using this annotation on class level.
 */
@Target(value = {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
@Documented
public @interface AttributeConditionGroupClass {
    /**
     * Class used to group conditions into AttributeConditionGroups
     *
     * @return Class used to type the group condition entities.
     */
    Class<? extends AttributeConditionGroup> value();
}
