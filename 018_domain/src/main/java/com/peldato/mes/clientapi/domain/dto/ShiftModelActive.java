/*
 * Activation states of a ShiftModel, used by its active field; UNDEF carries the EnumDefault
 * annotation.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ENUM ShiftModelActive
 *
 */
@XmlRootElement
public enum ShiftModelActive {

    DISABLED,
    ENABLED,
    MIGRATED,
    @EnumDefault
    UNDEF;

}
