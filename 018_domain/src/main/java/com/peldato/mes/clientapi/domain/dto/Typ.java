package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Defines the Typ in MES.
 */
@XmlRootElement
public enum Typ {
    /** A */
    A
    , /** C */
    C
    , /** F */
    F
    , /** I */
    I
    , /** O */
    O
    , /** R */
    R
    , /** T */
    T
    , /** U */
    U
    , /** UNDEF */
    @EnumDefault
    UNDEF
    ;
}
