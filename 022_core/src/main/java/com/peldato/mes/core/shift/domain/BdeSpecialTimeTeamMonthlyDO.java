/*
 * Monthly special time for a team. The constructor fixes the entity type to TEAM, and the team id
 * is routed to the inherited entity id, so the team id and the entity id cannot differ on one
 * instance.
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

@Entity
@Table(schema = "BDE", name = "SPECIAL_TIME")
@MappedClass(name = "SpecialTimeTeamMonthly", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeTeamMonthlyDO extends BdeSpecialTimeMonthlyBaseDO {

    private static final long serialVersionUID = 991000673099773528L;

    /**
     * The POST validation group requires a team id, and the PUT group fails when one is given.
     */
    @MappedField(name = "teamId", since = "9.10.00", description = "Id of the Team of a Team-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long teamId;

    /**
     * Constructor setting the Entity Type to TEAM.
     */
    public BdeSpecialTimeTeamMonthlyDO() {
        // Only the entity type is preset. The repetition type is left unchanged by this
        // constructor.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.TEAM);
    }

    /**
     * Getter for teamId.
     * 
     * @return the teamId
     */
    public Long getTeamId() {
        // The value is read from the base class entity id rather than from the teamId field.
        return super.getEntityId();
    }

    /**
     * Setter for teamId
     * 
     * @param teamId the teamId to set
     * @return the BdeSpecialTimeTeamMonthlyDO
     */
    public BdeSpecialTimeTeamMonthlyDO setTeamId(Long teamId) {
        // Chaining works because the setter returns this. new
        // BdeSpecialTimeTeamMonthlyDO().setTeamId(9L).getTeamId() yields 9, the same as
        // getEntityId().
        super.setEntityId(teamId);

        return this;
    }

}
