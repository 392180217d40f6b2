/*
 * Three failure category constants, marked XmlRootElement; UNDEF is annotated EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum FailureCategory {
  COMPONENT_FAILURE, SOLDERING_FAILURE, @EnumDefault UNDEF
}
