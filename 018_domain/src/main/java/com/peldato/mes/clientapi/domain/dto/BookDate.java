/*
 * Lists three booking-sequence filter values: IN_TIME and ALL, which carry API documentation, and
 * UNDEF.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@ApiModel(description = "Filter for serialnumber booking sequence")
public enum BookDate {

    @ApiModelProperty(name = "IN_TIME",
            notes = "Only booking of Serialnumbers in given timespan. Since Version 9.0beta")
    IN_TIME,
    @ApiModelProperty(name = "ALL",
            notes = "All bookings of all Serialnumber that have been booked in given timespan. Since Version 9.0beta")
    ALL,
    @EnumDefault
    @XmlTransient
    UNDEF;
}
