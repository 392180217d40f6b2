/*
 * Lists four sigma levels, with SIGMA_3 marked by @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum ConfidenceInterval
{
   @EnumDefault SIGMA_3,
   SIGMA_4,
   SIGMA_6,
   SIGMA_8
}
