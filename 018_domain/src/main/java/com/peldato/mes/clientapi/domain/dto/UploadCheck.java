/*
 * Lists the checks a caller can request on an upload, plus NONE and an UNDEF entry marked
 * EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Check functions that can be done on api-upload.
 */
@XmlRootElement
public enum UploadCheck {
    CHECK_BOM,
    CHECK_BOM_AND_PLACE,
    CHECK_BOM_AND_PLACE_AND_SCRAP_CAUSE,
    NONE,
    @EnumDefault UNDEF;
}
