package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Most fields on a versionable object should remain immutable unless being explicitly set in a UI.
 * Each field annotated with {@code VersionNotUpdatable} is excluded from this check.
 * Fields marked with {@code VersionNotUpdatable}
 * can be changed without a version update and publishing a new version.
 */
@Target(value = {ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionNotUpdatable {
}
