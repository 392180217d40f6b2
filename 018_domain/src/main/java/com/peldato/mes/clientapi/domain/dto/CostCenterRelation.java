/*
 * Three relation constants, of which ORIGINATOR carries the EnumDefault marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum CostCenterRelation {

    MASTER,
    @EnumDefault ORIGINATOR,
    WORKPLAN;
}
