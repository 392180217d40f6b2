/*
 * Interceptor binding for types and methods: interceptors bound to Logged wrap the marked calls,
 * and @Inherited extends a class-level mark to subclasses.
 */
package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

@InterceptorBinding
@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Logged {

}
