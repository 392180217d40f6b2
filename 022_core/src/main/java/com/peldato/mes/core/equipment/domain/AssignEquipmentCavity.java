package com.peldato.mes.core.equipment.domain;

/**
 * AssignEquipmentCavity data transfer object for list of cavity of an equipment.
 * 
 *
 */
public class AssignEquipmentCavity extends EquipmentBaseCavity {

	/**
	 * SUID.
	 */
	private static final long serialVersionUID = 6582061385835558296L;

	/**
	 * Standard constructor.
	 */
	public AssignEquipmentCavity() {
	}
}
