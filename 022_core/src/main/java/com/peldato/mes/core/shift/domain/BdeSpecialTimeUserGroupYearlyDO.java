/*
 * Models a yearly special time tied to a user group, persisted in BDE.SPECIAL_TIME and exposed as
 * SpecialTimeUserGroupYearly. The yearly base fixes the YEARLY repetition type and this
 * constructor fixes PERSON_GROUP. The group id is read and written through the inherited entity
 * id.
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
@MappedClass(name = "SpecialTimeUserGroupYearly", since = "9.10.00")
public class BdeSpecialTimeUserGroupYearlyDO extends BdeSpecialTimeYearlyBaseDO {

    private static final long serialVersionUID = 2777840344951129380L;

    // Required when validated with the POST group, and required to be null when validated with the
    // PUT group.
    @MappedField(name = "userGroupId", description = "Id of the UserGroup of a UserGroup-related SpecialTime", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long userGroupId;

    public BdeSpecialTimeUserGroupYearlyDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON_GROUP);
    }

    public Long getUserGroupId() {
        return super.getEntityId();
    }

    // Stores into the inherited entity id and returns this subtype so calls can be chained.
    public BdeSpecialTimeUserGroupYearlyDO setUserGroupId(Long userGroupId) {
        super.setEntityId(userGroupId);
        return this;
    }
}
