/*
 * Models a weekly special time tied to a user group, persisted in BDE.SPECIAL_TIME and exposed as
 * SpecialTimeUserGroupWeekly. The weekly base fixes the WEEKLY repetition type and this
 * constructor fixes the PERSON_GROUP entity type. The group id is not kept here but travels
 * through the inherited entity id.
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
@Table(name = "SPECIAL_TIME", schema = "BDE")
@UniqueKeys({BdeSpecialTimeUniqueUniqueKey.class})
@MappedClass(name = "SpecialTimeUserGroupWeekly", since = "9.10.00")
public class BdeSpecialTimeUserGroupWeeklyDO extends BdeSpecialTimeWeeklyBaseDO {


    private static final long serialVersionUID = -7052373585777386723L;

    // Under POST-group validation the id is required. Under PUT-group validation it must be null,
    // so an update body cannot carry a group id.
    @MappedField(name = "userGroupId", description = "Id of the UserGroup of a UserGroup-related SpecialTime", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long userGroupId;

    public BdeSpecialTimeUserGroupWeeklyDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON_GROUP);
    }

    public Long getUserGroupId() {
        return super.getEntityId();
    }

    public BdeSpecialTimeUserGroupWeeklyDO setUserGroupId(Long userGroupId) {
        super.setEntityId(userGroupId);
        return this;
    }
}
