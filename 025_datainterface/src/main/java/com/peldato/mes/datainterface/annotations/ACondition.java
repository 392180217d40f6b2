/*
 * Runtime-retained marker annotation for fields with no members, so only its presence carries
 * meaning.
 */
package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ACondition {
}
