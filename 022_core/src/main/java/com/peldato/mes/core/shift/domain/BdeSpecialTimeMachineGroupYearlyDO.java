/*
 * Maps a yearly special time tied to a machine group onto the BDE.SPECIAL_TIME table and the REST
 * name SpecialTimeMachineGroupYearly, extending the yearly base class. Its constructor sets the
 * MACHINE_GROUP entity type. The machine group id is kept in the base class's entity id, so
 * getMachineGroupId and getEntityId give the same value.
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
 * Special time that occurs {@linkplain REPETITIONTYPE#YEARLY yearly} for a particular {@link BdeMachineGroupDO}.
 *
 *
 * @since             9.10.00
 */
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE")
@MappedClass(name = "SpecialTimeMachineGroupYearly", since = "9.10.00")
public class BdeSpecialTimeMachineGroupYearlyDO extends BdeSpecialTimeYearlyBaseDO {

	private static final long serialVersionUID = 5125094488298414076L;

	/**
	 * REST machine group id: the POST validation group needs it non-null, and the PUT group needs
	 * it null.
	 */
	@MappedField(name = "machineGroupId", description = "Id of the MachineGroup of a MachineGroup-related SpecialTime", since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long machineGroupId;

	public BdeSpecialTimeMachineGroupYearlyDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.MACHINE_GROUP);
	}
	
	
	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#getMachineGroupId()
	 */
	@Override
	public Long getMachineGroupId() {
		// Reads back the entity id.
		return super.getEntityId();
	}

	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#setMachineGroupId(java.lang.Long)
	 */
	@Override
	public BdeSpecialTimeMachineGroupYearlyDO setMachineGroupId(Long machineGroupId) {
		// Writes the entity id and returns this for chaining.
		super.setEntityId(machineGroupId);
		return this;
	}

}// END OF BdeSpecialTimeMachineGroupYearlyDO
