/*
 * JSR-330 qualifier for fields and parameters, kept at runtime, whose value string tells injection
 * points of the same type apart.
 */
package com.peldato.mes.util.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientIdentifier {
    String value();
}
