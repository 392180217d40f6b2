/*
 * Enumerates version constants in name order rather than numeric order, so V10_00 has a lower
 * ordinal than V5_00; V0_00 carries EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MesVersion {
  @EnumDefault V0_00,
V10_00,
V5_00,
V5_01,
V6_00,
V6_10,
V7_00,
V7_01,
V7_10,
V7_11,
V7_1101,
V8_0000,
V8_0001,
V8_0002,
V8_01,
V8_50,
V8_5001,
V8_51,
V8_52,
V9_00,
V9_0001,
V9_0100,
V9_1000,
V9_1001,
V9_2000,
V9_2001,
V9_5000,
V9_5100,
V9_5200;

}
