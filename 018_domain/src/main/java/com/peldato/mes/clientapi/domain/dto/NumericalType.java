/*
 * Ways to read or show a number; INVALID, not UNKNOWN, carries @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum NumericalType {
  BINARY,
  DECIMAL_DE,
  DECIMAL_EN,
  HEXADECIMAL,
  @EnumDefault INVALID,
  OCTAL,
  TEXT,
  UNKNOWN;
}
