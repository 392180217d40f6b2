/*
 * Yearly special time bound to a station. The constructor fixes the entity type to STATION, and
 * the station id is an alias for the inherited entity id, so both accessors of this class work on
 * that single value.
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
@MappedClass(name = "SpecialTimeStationYearly", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeStationYearlyDO extends BdeSpecialTimeYearlyBaseDO {

    private static final long serialVersionUID = -6419229952148845142L;

    /**
     * Validation groups: with POST a missing station id fails, and with PUT a supplied one fails.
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
    public BdeSpecialTimeStationYearlyDO() {
        // This constructor sets the entity type only. The repetition type is not assigned here.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION);
    }


    public Long getStationId() {
        // The getter reads the entity id held by the base, not the stationId field.
        return super.getEntityId();
    }


    public BdeSpecialTimeStationYearlyDO setStationId(Long stationId) {
        // The setter forwards to setEntityId and returns the same instance. For example,
        // setStationId(12L).getStationId() gives 12.
        super.setEntityId(stationId);

        return this;
    }


}
