/*
 * Lists three booking-count filter values: ONCE and MULTIPLE, which carry API documentation, and
 * UNDEF.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@ApiModel(description = "Filter for number of Bookings")
public enum BookingCount {

    @ApiModelProperty(name = "ONCE",
            notes = "A Serialnumber has been booked only once. Since Version 9.0beta")
    ONCE,
    @ApiModelProperty(name = "MULTIPLE",
            notes = "A Serialnumber has been booked multiple times. Since Version 9.0beta")
    MULTIPLE,
    @EnumDefault
    @XmlTransient
    UNDEF;
}
