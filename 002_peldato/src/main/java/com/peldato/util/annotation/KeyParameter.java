package com.peldato.util.annotation;

import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Legt einen IMS-API Eingangsparameter fest
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyParameter
{
    /**
     * Die Parametererkennung. Muss fuer die Methode (fuer einen Signaturvergleich) eindeutig sein.
     */
    ImsApiKey key();


    /**
     *
     * @return true wenn der Typ des Parameters ignoriert wird; alle Classforname-Fehler sind dann warning und
     * nicht error.
     */
    boolean ignoreTypeCheckFailure() default false;


    /**
     * liefert true, wenn das Signaturobjekt nur eingetragen werden darf, wenn auch im Setobjekt ein entsprechender
     * Eintrag vorhanden ist. Ansonsten darf der Eintrag leer sein
     */
    boolean required() default false;

    /**
     * liefert true, wenn das Signaturobjekt auf den Inhalt null gesetzte werden darf.
     */
    boolean nullable() default false;


    /**
     * Default-Wert des Parameters
     */
    String defaultValue() default "";
    
    /**
     * Version, in der dieser Parameter und seine Properties eingefuehrt wurde
     */
    ImsApiVersion version() default ImsApiVersion.V7_01;
    
    /**
     * Maximale Laenge des Parameterinhalts
     */
    int maxLength() default Integer.MAX_VALUE;
    
    /**
     * Laenge wird automatisch auf maxLength begrenzt
     */
    boolean trimToMaxLength() default false;
    
    /**
     *  Mapping ItacObject <-> IMSAPI
     */
    KeyParameterMapping[] mappings() default {};

    /**
     *  Fehlerkonstante, wenn ein erforderlicher Parameter fehlt
     */
    int requiredErrorConstant() default 20080069;
}
