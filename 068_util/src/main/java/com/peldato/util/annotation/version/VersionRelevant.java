package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only Fields marked with VersionRelevant
 * cause a new version and publishing a new version
 *
 */
@Target(value={ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionRelevant {
}
