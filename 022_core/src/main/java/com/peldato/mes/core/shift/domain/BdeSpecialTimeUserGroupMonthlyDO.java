/*
 * Monthly special time for a user group. The constructor sets the entity type PERSON_GROUP, and
 * the user group id is mapped onto the inherited entity id, so the accessors here and the base
 * accessors see one value.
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
@MappedClass(name = "SpecialTimeUserGroupMonthly", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeUserGroupMonthlyDO extends BdeSpecialTimeMonthlyBaseDO {

    private static final long serialVersionUID = -2431157728035827746L;

    /**
     * When validated with POST the user group id is required; when validated with PUT any value
     * fails.
     */
    @MappedField(name = "userGroupId", since = "9.10.00", description = "Id of the UserGroup of a UserGroup-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long userGroupId;

    /**
     * Constructor setting the Entity Type to PERSON_GROUP.
     */
    public BdeSpecialTimeUserGroupMonthlyDO() {
        // Only the entity type is preset. The repetition type is not touched, unlike in the Daily
        // and Once user group classes.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON_GROUP);
    }

    /**
     * Getter for userGroupId.
     * 
     * @return the userGroupId
     */
    public Long getUserGroupId() {
        // The getter delegates to getEntityId, so it reflects the last value set through either
        // name.
        return super.getEntityId();
    }

    /**
     * Setter for userGroupId
     * 
     * @param userGroupId the userGroupId to set
     * @return the BdeSpecialTimeUserGroupMonthlyDO
     */
    public BdeSpecialTimeUserGroupMonthlyDO setUserGroupId(Long userGroupId) {
        // The setter writes through to setEntityId and returns this. For example,
        // setUserGroupId(10L).getEntityId() yields 10.
        super.setEntityId(userGroupId);

        return this;
    }

}
