/*
 * Actions a PermissionAuditTrailDelta can carry: GRANT, REVOKE, and UNDEF, marked EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * action of audit trail delta
 */
@XmlRootElement
public enum PermissionAuditTrailDeltaAction {
    GRANT,
    REVOKE,
    @EnumDefault UNDEF;
}
