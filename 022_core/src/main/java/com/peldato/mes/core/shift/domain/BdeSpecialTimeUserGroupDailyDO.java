/*
 * Daily special time for a user group. The constructor presets the entity type PERSON_GROUP and
 * the repetition type DAILY, so only the group id and the date values of the base class remain for
 * callers to fill. The group id is read and written through the inherited entity id, which keeps
 * it identical to getEntityId on every instance.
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
@MappedClass(name = "SpecialTimeUserGroupDaily", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeUserGroupDailyDO extends BdeSpecialTimeDateBaseDO {

    private static final long serialVersionUID = -6688470355905407089L;

    /**
     * Bean Validation groups: under POST the user group id must be given, and under PUT it must be
     * null, otherwise the constraint fails.
     */
    @MappedField(name = "userGroupId", since = "9.10.00", description = "Id of the UserGroup of a UserGroup-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long userGroupId;

    /**
     * Constructor setting the Entity Type to PERSON_GROUP and repetition type to DAILY.
     */
    public BdeSpecialTimeUserGroupDailyDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON_GROUP);
        // Presetting DAILY means the repetition type is already fixed on any instance created
        // through this constructor.
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
    }

    /**
     * Getter for user group id.
     * 
     * @return the userGroupId
     */
    public Long getUserGroupId() {
        // The getter returns the inherited entity id rather than the userGroupId field.
        return super.getEntityId();
    }

    /**
     * Setter for user group id
     * 
     * @param userGroupId the userGroupId to set
     * @return the BdeSpecialTimeUserGroupDailyDO
     */
    public BdeSpecialTimeUserGroupDailyDO setUserGroupId(Long userGroupId) {
        // The setter stores the id as the entity id and returns this. For example,
        // setUserGroupId(11L) makes getUserGroupId() and getEntityId() both return 11.
        super.setEntityId(userGroupId);

        return this;
    }

}
