/*
 * Weekly special time for a team. The constructor presets the entity type TEAM, and the team id is
 * an alias for the inherited entity id shared with every other special time variant.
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
@MappedClass(name = "SpecialTimeTeamWeekly", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeTeamWeeklyDO extends BdeSpecialTimeWeeklyBaseDO {

    private static final long serialVersionUID = -6004445675329726826L;

    /**
     * The team id is required under the POST validation group and forbidden under the PUT group.
     */
    @MappedField(name = "teamId", since = "9.10.00", description = "Id of the Team of a Team-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long teamId;

    /**
     * Constructor setting the Entity Type to TEAM.
     */
    public BdeSpecialTimeTeamWeeklyDO() {
        // The entity type is the only thing set here. The repetition type is not assigned in this
        // constructor.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.TEAM);
    }

    /**
     * Getter for teamId.
     * 
     * @return the teamId
     */
    public Long getTeamId() {
        // The getter returns the base class entity id, whichever setter last changed it.
        return super.getEntityId();
    }

    /**
     * Setter for teamId
     * 
     * @param teamId the teamId to set
     * @return the BdeSpecialTimeTeamWeeklyDO
     */
    public BdeSpecialTimeTeamWeeklyDO setTeamId(Long teamId) {
        // The setter forwards to setEntityId and returns this. After setTeamId(6L), getEntityId()
        // returns 6.
        super.setEntityId(teamId);

        return this;
    }

}
