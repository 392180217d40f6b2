/*
 * Adds no members to EquipmentBaseCavity, only its own serialization version.
 */
package com.peldato.mes.core.equipment.domain;

public class UpdateEquipmentCavity extends EquipmentBaseCavity {
  private static final long serialVersionUID = -3589765956943419358L;
}
