/*
 * Lists the time units a slice can use. RAW is the constant marked EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum QmSliceTypeUnit {

    DAY,


    HOUR,


    MINUTE,


    MONTH,


    @EnumDefault
    RAW,


    WEEK,


    YEAR;

}
