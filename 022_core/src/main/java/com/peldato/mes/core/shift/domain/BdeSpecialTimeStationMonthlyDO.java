/*
 * Station-specific form of a monthly special time. The constructor fixes the entity type to
 * STATION, and the station id is read and written through the inherited entity id rather than a
 * field of its own. As a result, stationId and entityId always show the same value on an instance.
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
@MappedClass(name = "SpecialTimeStationMonthly", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeStationMonthlyDO extends BdeSpecialTimeMonthlyBaseDO {

    private static final long serialVersionUID = -951783795756165656L;

    /**
     * Under the POST validation group the station id is required. Under the PUT group any non-null
     * value fails validation.
     */
    @MappedField(name = "stationId", since = "9.10.00", description = "Id of the Station of a Station-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long stationId;


    /**
     * 
     * Constructor setting the Entity Type to STATION.
     * 
     */
    public BdeSpecialTimeStationMonthlyDO() {
        // Only the entity type is set here. Unlike the Once and Daily classes, this constructor
        // leaves the repetition type untouched.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION);
    }


    public Long getStationId() {
        // The getter reads the inherited entity id, so any value given through setStationId or
        // setEntityId comes back here.
        return super.getEntityId();
    }


    public BdeSpecialTimeStationMonthlyDO setStationId(Long stationId) {
        // The value passes unchanged to setEntityId. The setter returns this, so calls can be
        // chained: new BdeSpecialTimeStationMonthlyDO().setStationId(5L).getStationId() yields 5.
        super.setEntityId(stationId);

        return this;
    }

}
