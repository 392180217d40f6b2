package com.peldato.util.annotation.version;

import com.peldato.util.annotation.ItacAnnotation;
import com.peldato.util.persistence.DO;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Markiert ein DO, welches ein Versionscontainer-DO fuer Detail-Versions-DO darstellt.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface VersionProvider
{
    /**
     * Definiert, fuer welche DO-Klassen dieses DO die Version liefert.
     */
    Class<? extends DO>[] providesVersionFor();


}
