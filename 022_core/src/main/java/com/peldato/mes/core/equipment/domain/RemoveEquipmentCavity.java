/*
 * Adds no members to EquipmentBaseCavity, only its own serialization version.
 */
package com.peldato.mes.core.equipment.domain;

public class RemoveEquipmentCavity extends EquipmentBaseCavity {
  private static final long serialVersionUID = -4907499742946951491L;
}
