/*
 * Values for MdcConditionHistory's originator field; UNDEF carries the @EnumDefault marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MdcConditionOriginator
{
	EXTERNAL, INTERNAL, TIME_ADJUST, @EnumDefault UNDEF;
}
