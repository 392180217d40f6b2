/*
 * Lists the kinds of role, with UNDEF marked by @EnumDefault as the fallback constant.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum RoleType {
    SYSTEM_ROLE,
    USER_ROLE,
    @EnumDefault
    UNDEF
}
