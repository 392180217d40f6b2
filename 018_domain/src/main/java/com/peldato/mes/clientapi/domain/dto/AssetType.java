package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Terminology of AssetType.
 */
@XmlRootElement
public enum AssetType {
    PM,
    STATION,
    @EnumDefault
    UNDEF
}
