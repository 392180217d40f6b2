/*
 * Models a yearly special time for a single user, persisted in BDE.SPECIAL_TIME and exposed as
 * SpecialTimeUserYearly. The yearly base supplies the YEARLY repetition type and the year range,
 * and this constructor adds the PERSON entity type. The user id is stored in the inherited entity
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
@MappedClass(name = "SpecialTimeUserYearly", since = "9.10.00")
public class BdeSpecialTimeUserYearlyDO extends BdeSpecialTimeYearlyBaseDO {

    private static final long serialVersionUID = -4800025448186600127L;

    // Required for POST-group validation and required to be null for PUT-group validation.
    @MappedField(name = "specialTimeUserId",
            description = "Id of the User of a User-related SpecialTime",
            since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long specialTimeUserId;

    // Runs after the yearly base constructor, which has already set YEARLY, so only the entity
    // type is added here.
    public BdeSpecialTimeUserYearlyDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON);
    }

    public Long getSpecialTimeUserId() {
        return super.getEntityId();
    }

    public BdeSpecialTimeUserYearlyDO setSpecialTimeUserId(Long specialTimeUserId) {
        super.setEntityId(specialTimeUserId);
        return this;
    }
}
