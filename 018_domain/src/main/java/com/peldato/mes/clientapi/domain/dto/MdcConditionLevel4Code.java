/*
 * Lists the thirty codes an MdcConditionLevel4 may hold; UNDEF, the last constant, is marked
 * @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MdcConditionLevel4Code
{
	EN, ENE, ENP, ENS, NSI, NSS, NST, NSU, PR, PR3, PRE, PRP, PRR, SB, SBO, SBP, SBS, SDC, SDF, SDM, SDS, SDT, SDW, UA_L4, UDC, UDF, UDO, UDR, UDW, @EnumDefault UNDEF;
}
