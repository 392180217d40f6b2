/*
 * Maps a monthly special time tied to a machine group onto the BDE.SPECIAL_TIME table and the REST
 * name SpecialTimeMachineGroupMonthly. Creating one first runs the monthly base constructor, which
 * sets the MONTHLY repetition type. This constructor then sets the MACHINE_GROUP entity type, and
 * the machine group id is held as the base class's entity id.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeUniqueUniqueKey;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Special time that occurs {@linkplain REPETITIONTYPE#MONTHLY monthly} for a particular {@link BdeMachineGroupDO}.
 *
 *
 * @since             9.10.00
 */
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE")
@MappedClass(name = "SpecialTimeMachineGroupMonthly", since = "9.10.00")
public class BdeSpecialTimeMachineGroupMonthlyDO extends BdeSpecialTimeMonthlyBaseDO {

	private static final long serialVersionUID = 276581769831167284L;
	
	/**
	 * Machine group id for REST: it must be non-null under the POST validation group and null
	 * under the PUT group.
	 */
	@MappedField(name = "machineGroupId", description = "Id of the MachineGroup of a MachineGroup-related SpecialTime", since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long machineGroupId;

	public BdeSpecialTimeMachineGroupMonthlyDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.MACHINE_GROUP);
	}
	
	
	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#getMachineGroupId()
	 */
	@Override
	public Long getMachineGroupId() {
		// Reads the shared entity id.
		return super.getEntityId();
	}

	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#setMachineGroupId(java.lang.Long)
	 */
	@Override
	public BdeSpecialTimeMachineGroupMonthlyDO setMachineGroupId(Long machineGroupId) {
		// Writes through to the entity id and returns this for chaining.
		super.setEntityId(machineGroupId);
		return this;
	}

}// END OF BdeSpecialTimeMachineGroupMonthlyDO
