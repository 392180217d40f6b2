/*
 * Runtime-readable field marker with no elements; only its presence carries meaning, found by
 * reflection such as FieldCache.getField.
 */
package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface PessimisticLockStamp {

}
