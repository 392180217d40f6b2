/*
 * Daily special time for a team. The constructor sets the entity type TEAM and the repetition type
 * DAILY up front. The team id is kept in the inherited entity id and is reached only through
 * getTeamId and setTeamId.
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
@MappedClass(name = "SpecialTimeTeamDaily", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeTeamDailyDO extends BdeSpecialTimeDateBaseDO {

    private static final long serialVersionUID = 2499585687845676807L;

    /**
     * When validated with the POST group the team id must be present; when validated with the PUT
     * group it must be null.
     */
    @MappedField(name = "teamId", since = "9.10.00", description = "Id of the Team of a Team-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long teamId;


    /**
     * 
     * Constructor setting the Entity Type to TEAM and repetition type to DAILY.
     * 
     */
    public BdeSpecialTimeTeamDailyDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.TEAM);
        // DAILY is preset so that no caller has to choose the repetition type for this class.
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
    }


    public Long getTeamId() {
        // The getter returns the inherited entity id, the same value getEntityId gives.
        return super.getEntityId();
    }


    public BdeSpecialTimeTeamDailyDO setTeamId(Long teamId) {
        // The setter stores the team id as the entity id and returns this. For example,
        // setTeamId(4L) makes getEntityId() return 4.
        super.setEntityId(teamId);

        return this;
    }
}
