/*
 * Yearly special time for a team. The constructor fixes the entity type to TEAM, and the team id
 * is stored through the inherited entity id, so a value set on one name is read back under the
 * other.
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
@MappedClass(name = "SpecialTimeTeamYearly", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeTeamYearlyDO extends BdeSpecialTimeYearlyBaseDO {

    private static final long serialVersionUID = 262099059556105909L;

    /**
     * Validation rule: POST needs a team id present, and PUT needs it null.
     */
    @MappedField(name = "teamId", since = "9.10.00", description = "Id of the Team of a Team-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long teamId;

    /**
     * Constructor setting the Entity Type to TEAM.
     */
    public BdeSpecialTimeTeamYearlyDO() {
        // This constructor does not assign the repetition type, unlike the Once and Daily team
        // classes.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.TEAM);
    }

    /**
     * Getter for teamId.
     * 
     * @return the teamId
     */
    public Long getTeamId() {
        // The value is taken from the entity id in the base class, not from the teamId field.
        return super.getEntityId();
    }

    /**
     * Setter for teamId
     * 
     * @param teamId the teamId to set
     * @return the BdeSpecialTimeTeamYearlyDO
     */
    public BdeSpecialTimeTeamYearlyDO setTeamId(Long teamId) {
        // The setter returns the same instance for chaining. For example,
        // setTeamId(8L).getTeamId() yields 8, since both go through the entity id.
        super.setEntityId(teamId);

        return this;
    }

}
