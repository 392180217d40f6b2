/*
 * One-time special time for a user group. The constructor presets the entity type PERSON_GROUP and
 * the repetition type ONCE, and the date-time values come from the base class. The user group id
 * is not kept separately: both accessors use the inherited entity id, so it always matches
 * getEntityId.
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
@MappedClass(name = "SpecialTimeUserGroupOnce", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeUserGroupOnceDO extends BdeSpecialTimeDateTimeBaseDO {

    private static final long serialVersionUID = 7957740400235264503L;

    /**
     * POST validation rejects a missing user group id, and PUT validation rejects a supplied one.
     */
    @MappedField(name = "userGroupId", since = "9.10.00", description = "Id of the UserGroup of a UserGroup-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long userGroupId;

    /**
     * Constructor setting the Entity Type to PERSON_GROUP and repetition type to ONCE.
     */
    public BdeSpecialTimeUserGroupOnceDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON_GROUP);
        // ONCE is fixed here, so every instance from this constructor starts as a single
        // occurrence without further calls.
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);
    }

    /**
     * Getter for userGroupId.
     * 
     * @return the userGroupId
     */
    public Long getUserGroupId() {
        // The getter returns the base entity id, not the userGroupId field.
        return super.getEntityId();
    }

    /**
     * Setter for userGroupId
     * 
     * @param userGroupId the userGroupId to set
     * @return the BdeSpecialTimeUserGroupOnceDO
     */
    public BdeSpecialTimeUserGroupOnceDO setUserGroupId(Long userGroupId) {
        // The setter forwards the id to setEntityId and returns this for chaining. After
        // setUserGroupId(15L), getUserGroupId() returns 15.
        super.setEntityId(userGroupId);

        return this;
    }

}
