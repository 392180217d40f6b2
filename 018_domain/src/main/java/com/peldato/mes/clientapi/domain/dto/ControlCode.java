/*
 * Lists order and process kinds as plain constants for XML binding. The last constant, UNDEF,
 * carries the EnumDefault marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum ControlCode {

    BUSINESS_ORDER,
    EXTERNAL_PRODUCTS,
    EXTERNAL_RETURN,
    FIRST_LOT_ORDER,
    INTERNAL_RETURN,
    MAINTENANCE,
    MANUFACTURING_SAMPLE,
    MATERIAL_TEST,
    MODIFICATION_ORDER,
    PRODUCTION_WORKORDER,
    RECEIVING,
    SCT_WORK_ORDER,
    SHIPPING_ORDER,
    SPECIAL_ORDER,
    @EnumDefault UNDEF;
}
