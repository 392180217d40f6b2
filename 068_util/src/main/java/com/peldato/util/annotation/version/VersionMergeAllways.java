package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attribute should include always each change between consecutive minor versions.
 */
@Target(value = {ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionMergeAllways {
}
