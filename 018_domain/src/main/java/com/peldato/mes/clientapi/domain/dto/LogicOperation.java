package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Enum für logische Verknüpfungen.
 */
@XmlRootElement
public enum LogicOperation {
  /**
   * logisches UND.
   */
  AND,
  /**
   * Verknüpfung wird ignoriert.
   */
  IGNORE,
  /**
   * logisches NICHT UND.
   */
  NAND,
  /**
   * logisches NICHT ODER.
   */
  NOR,
  /**
   * logisches ODER.
   */
  OR,
  /**
   * logisches XOR.
   */
  XOR,
  /**
   * nicht definiert
   */
  @EnumDefault
  UNDEF
}
