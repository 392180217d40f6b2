/*
 * One-time special time for a team. Construction presets the entity type TEAM and the repetition
 * type ONCE, leaving callers to set the team id and the date-time values of the base class. The
 * team id is held in the inherited entity id, and both accessors pass through it.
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

@Entity
@Table(schema = "BDE", name = "SPECIAL_TIME")
@MappedClass(name = "SpecialTimeTeamOnce", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeTeamOnceDO extends BdeSpecialTimeDateTimeBaseDO {

    private static final long serialVersionUID = 6348703799497355101L;

    /**
     * Validation: a null team id fails under the POST group, and a non-null one fails under the
     * PUT group.
     */
    @MappedField(name = "teamId", since = "9.10.00", description = "Id of the Team of a Team-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long teamId;

    /**
     * Constructor setting the Entity Type to TEAM and repetition type to ONCE.
     */
    public BdeSpecialTimeTeamOnceDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.TEAM);
        // With ONCE set here, every instance made through this constructor is a single occurrence
        // before any field is filled.
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);
    }

    /**
     * Getter for teamId.
     * 
     * @return the teamId
     */
    public Long getTeamId() {
        // The getter delegates to getEntityId, so the field above plays no part in the returned
        // value.
        return super.getEntityId();
    }

    /**
     * Setter for teamId
     * 
     * @param teamId the teamId to set
     * @return the BdeSpecialTimeTeamOnceDO
     */
    public BdeSpecialTimeTeamOnceDO setTeamId(Long teamId) {
        // The setter writes the entity id and returns this. For example, setTeamId(2L) followed by
        // getTeamId() returns 2.
        super.setEntityId(teamId);

        return this;
    }

}
