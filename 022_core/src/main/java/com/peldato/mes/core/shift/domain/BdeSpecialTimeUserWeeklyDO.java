/*
 * Models a weekly special time for a single user, persisted in BDE.SPECIAL_TIME and exposed as
 * SpecialTimeUserWeekly. The weekly base supplies the WEEKLY repetition type and the days list,
 * and this constructor adds the PERSON entity type. The user id is kept in the inherited entity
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
@MappedClass(name = "SpecialTimeUserWeekly", since = "9.10.00")
public class BdeSpecialTimeUserWeeklyDO extends BdeSpecialTimeWeeklyBaseDO {


    private static final long serialVersionUID = 8067874188750412492L;


    // Must be sent on POST and omitted on PUT, as the matching validation groups enforce.
    @MappedField(name = "specialTimeUserId",
            description = "Id of the User of a User-related SpecialTime",
            since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long specialTimeUserId;

    public BdeSpecialTimeUserWeeklyDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON);
    }

    public Long getSpecialTimeUserId() {
        return super.getEntityId();
    }

    // Writes the inherited entity id and returns this for chaining.
    public BdeSpecialTimeUserWeeklyDO setSpecialTimeUserId(Long specialTimeUserId) {
        super.setEntityId(specialTimeUserId);
        return this;
    }
}
