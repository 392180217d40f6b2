package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Dieses Feld definiert eine Eigenschaft innerhalb eines DO, welche die eindeutige Version des DO fuer eine
 * Versionsgeneration definiert.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionCreateConstraint
{
    /**
     * Das Feld, welches einen Namen des Versionscontainer-DO fuer eine Gesamt-Version darstellt.
     */
    String constraintValue();


}
