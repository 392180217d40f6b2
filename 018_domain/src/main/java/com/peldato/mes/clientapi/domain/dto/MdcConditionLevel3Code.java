/*
 * Lists the codes an MdcConditionLevel3 may hold, with UA_L3 marked @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MdcConditionLevel3Code
{
	EN_L3, NS, PR_L3, SB_L3, SD, @EnumDefault UA_L3, UD;
}
