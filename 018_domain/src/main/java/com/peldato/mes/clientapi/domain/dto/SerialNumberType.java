/*
 * Kinds of serial number from BATCH to SCT_SERIALNUMBER, used by SerialNumberHistory's
 * serialNumberType; UNDEF carries the EnumDefault annotation.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum SerialNumberType {

    BATCH,
    EXTERNAL,
    GOLDEN_UNIT,
    LABEL,
    SCT_BATCH,
    SCT_SERIALNUMBER,
    @EnumDefault
    UNDEF;

}
