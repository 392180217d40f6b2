package com.peldato.artes.ihap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Service methods marked with this annotation contain an <b>additional auth-token argument</b>.
 * When the <b>reset</b> attribute is set to true, the current authorization token of the client is invalidated.
 */
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthToken {
    /**
     * @return true if the authentication token should be reset.
     */
    boolean reset() default false;
}
