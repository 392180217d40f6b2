/*
 * Five failure origin constants, marked XmlRootElement; UNDEF is annotated EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum FailureOrigin {
  DFAIL_HARD, DFAIL_SOFT, PART_FAIL, PROD_FAIL, @EnumDefault UNDEF
}
