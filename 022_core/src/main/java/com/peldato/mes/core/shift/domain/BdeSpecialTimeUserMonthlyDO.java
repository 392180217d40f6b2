/*
 * Models a monthly special time tied to a single user, persisted in BDE.SPECIAL_TIME and exposed
 * as SpecialTimeUserMonthly. The constructor marks the row with the PERSON entity type. The user
 * id is read and written through the inherited entity id, the same id the user-group variants use
 * for their group.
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
@MappedClass(name = "SpecialTimeUserMonthly", since = "9.10.00")
public class BdeSpecialTimeUserMonthlyDO extends BdeSpecialTimeMonthlyBaseDO {

    private static final long serialVersionUID = -8721524250797550572L;

    // Required under POST-group validation and must be null under PUT-group validation, so a PUT
    // body names no user.
    @MappedField(name = "specialTimeUserId",
            description = "Id of the User of a User-related SpecialTime",
            since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long specialTimeUserId;

    public BdeSpecialTimeUserMonthlyDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON);
    }

    public Long getSpecialTimeUserId() {
        return super.getEntityId();
    }

    public BdeSpecialTimeUserMonthlyDO setSpecialTimeUserId(Long specialTimeUserId) {
        super.setEntityId(specialTimeUserId);
        return this;
    }
}
