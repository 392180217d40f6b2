/*
 * Maps a daily special time tied to a machine group onto the BDE.SPECIAL_TIME table and the REST
 * name SpecialTimeMachineGroupDaily. Its constructor fixes both the entity type, MACHINE_GROUP,
 * and the repetition type, DAILY. The machine group id accessors work through the base class's
 * generic entity id rather than their own field.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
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
 * Special time that occurs {@linkplain REPETITIONTYPE#DAILY daily} for a particular {@link BdeMachineGroupDO}.
 *
 *
 * @since             9.10.00
 */
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name = "SPECIAL_TIME", schema = "BDE")
@MappedClass(name = "SpecialTimeMachineGroupDaily", since = "9.10.00")
public class BdeSpecialTimeMachineGroupDailyDO extends BdeSpecialTimeDateBaseDO {

	private static final long serialVersionUID = -5854021425979157432L;

	/**
	 * Machine group id for REST: the POST validation group requires it to be non-null, and the PUT
	 * group requires it to be null.
	 */
	@MappedField(name = "machineGroupId", description = "Id of the MachineGroup of a MachineGroup-related SpecialTime", since = "9.10.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	private Long machineGroupId;

	public BdeSpecialTimeMachineGroupDailyDO() {
		super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.MACHINE_GROUP);
		// The date base class is shared with the monthly base class, which sets MONTHLY, so each
		// daily class sets DAILY itself.
		super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
	}
	
	
	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#getMachineGroupId()
	 */
	@Override
	public Long getMachineGroupId() {
		// Returns the entity id, so whatever setEntityId stored comes back here.
		return super.getEntityId();
	}

	/** 
	 * @since 9.10.00
	 * 
	 * @see com.peldato.mes.core.domain.entity.BdeSpecialTimeDO#setMachineGroupId(java.lang.Long)
	 */
	@Override
	public BdeSpecialTimeMachineGroupDailyDO setMachineGroupId(Long machineGroupId) {
		super.setEntityId(machineGroupId);
		return this;
	}

}// END OF BdeSpecialTimeMachineGroupDailyDO
