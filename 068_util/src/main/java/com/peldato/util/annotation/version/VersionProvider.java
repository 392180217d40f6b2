/*
 * Type annotation for the entity that owns a version timeline. It names the DO classes whose
 * versions follow that timeline, and each of those classes points back through VersionReceiver.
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
 * Entity annotation to define the entities for which the annotated entity provides version relation events.
 *
 * VersionProvider means that the entity provides the versionling Id-fields and ranges 
 * for other versioned entities to be managed by the same version-timeline.
 *
 */
@Documented
@Target(value = {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionProvider {
    // Required; an empty array compiles and names no receivers.
    Class<? extends DO>[] providesVersionFor();
}
