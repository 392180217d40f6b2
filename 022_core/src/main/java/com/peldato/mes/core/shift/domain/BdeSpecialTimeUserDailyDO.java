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

/**
 * Daily user special time in the shared BDE.SPECIAL_TIME table; the user is recorded under the
 * PERSON entity type with DAILY repetition.
 */
@Entity
@Table(schema = "BDE", name = "SPECIAL_TIME")
@MappedClass(name = "SpecialTimeUserDaily", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeUserDailyDO extends BdeSpecialTimeDateBaseDO {

    private static final long serialVersionUID = -5297125127231028848L;

    /**
     * Present for REST mapping and validation only, required on POST and null on PUT. The value
     * itself is stored as the inherited entity id.
     */
    @MappedField(name = "specialTimeUserId", since = "9.10.00", description = "Id of the User of a User-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long specialTimeUserId;

    /**
     * Constructor setting the Entity Type to PERSON and repetition type to DAILY.
     */
    public BdeSpecialTimeUserDailyDO() {
        // Users are stored under the PERSON entity type, so the REST name "User" and the PERSON
        // type refer to the same owner kind.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.PERSON);
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.DAILY);
    }

    /**
     * Getter for special Time user id.
     * 
     * @return the specialTimeUserId
     */
    public Long getSpecialTimeUserId() {
        // Reads the inherited entity id, not the specialTimeUserId field.
        return super.getEntityId();
    }

    /**
     * Setter for special time user id.
     * 
     * @param specialTimeUserId the specialTimeUserId to set
     * @return the BdeSpecialTimeUserDailyDO
     */
    public BdeSpecialTimeUserDailyDO setSpecialTimeUserId(Long specialTimeUserId) {
        // Stores the user id into the inherited entity id; the annotated field remains unset.
        super.setEntityId(specialTimeUserId);

        return this;
    }

}
