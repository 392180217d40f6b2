package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.persistence.DO;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Markiert ein DO, welches in eine Versionsgeneration eingebunden wird.
 * Details siehe VersionProvider.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionReceiver
{
    /**
     * Definiert, welches Versionscontainer-DO die Version fuer dieses DO liefert.
     */
    Class<? extends DO> versionProvidedBy();

    /**
     * Definiert, ob die Version waehrend der Editphase verwaltet wird.
     */
    boolean isEditManaged() default false;
}
