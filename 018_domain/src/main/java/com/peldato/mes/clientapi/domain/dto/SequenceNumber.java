/*
 * Filter choosing the first or last booking of a serial number.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@ApiModel(description = "Filter for serialnumber booking sequence")
public enum SequenceNumber {

    @ApiModelProperty(name = "FIRST", notes = "First booking of a Serialnumber. Since Version 9.0beta")
    FIRST,
    @ApiModelProperty(name = "LAST", notes = "Last booking of a Serialnumber. Since Version 9.0beta")
    LAST,
    @EnumDefault
    @XmlTransient
    UNDEF;
}
