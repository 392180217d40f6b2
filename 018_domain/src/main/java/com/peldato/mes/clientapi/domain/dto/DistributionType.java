/*
 * Names distribution kinds for client API data; the default marker is on NORMAL_DISTRIBUTION, not
 * on the first constant.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum DistributionType {
    LOGNORMAL_DISTRIBUTION, 
    @EnumDefault
    NORMAL_DISTRIBUTION,   
    NO_DISTRIBUTION, 
    TRUNCATED_DISTRIBUTION;
}
