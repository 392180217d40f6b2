/*
 * Lists the codes an MdcConditionLevel2 may hold, with UA_L2 marked @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MdcConditionLevel2Code
{
	DN, NDU, NS_L2, @EnumDefault UA_L2, UP;
}
