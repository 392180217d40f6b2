/*
 * Models a one-off special time for a single user, persisted in BDE.SPECIAL_TIME and exposed as
 * SpecialTimeUserOnce. The constructor sets both the PERSON entity type and the ONCE repetition
 * type. BdeSpecialTimeWeeklyBaseDO, which extends the same base, sets WEEKLY instead. The user id
 * is stored through the inherited entity id.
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
@Table(name = "SPECIAL_TIME", schema = "BDE")
@UniqueKeys({BdeSpecialTimeUniqueUniqueKey.class})
@MappedClass(name = "SpecialTimeUserOnce", since = "9.10.00")
public class BdeSpecialTimeUserOnceDO extends BdeSpecialTimeDateTimeBaseDO {

    private static final long serialVersionUID = 8300109709785847552L;

    // Required under POST-group validation and must be null under PUT-group validation.
    @MappedField(name = "specialTimeUserId", description = "Id of the User of a User-related SpecialTime", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long specialTimeUserId;

    // Both values are set after the base constructor has run, so they override anything it assigns
    // to those properties.
    public BdeSpecialTimeUserOnceDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON);
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);
    }

    public Long getSpecialTimeUserId() {
        return super.getEntityId();
    }

    public BdeSpecialTimeUserOnceDO setSpecialTimeUserId(Long specialTimeUserId) {
        super.setEntityId(specialTimeUserId);
        return this;
    }
}
