/*
 * Type annotation for a DO whose versions follow another entity's timeline. versionProvidedBy
 * names that provider, which in turn lists this class in its own VersionProvider annotation.
 */
package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.persistence.DO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This will mark a DO to be a receiver of a version-timeline model.
 *
 * The versionProvidedBy is a Class that is annotated with @VersionProvider.
 * Usually a VersionReceiver will have fields anotated with {@code VersionFrom} and/or {@code VersionTo}.
 *
 * @see com.peldato.util.annotation.version.VersionProvider
 *
 */
@Documented
@Target(value = {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionReceiver {
    // Required. The bound only checks for a DO subtype; it does not check that the class carries
    // VersionProvider.
    Class<? extends DO> versionProvidedBy();
    //for possible low level record lock example.
    boolean isEditManaged() default false;
}
