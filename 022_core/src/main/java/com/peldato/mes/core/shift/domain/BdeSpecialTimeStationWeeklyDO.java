/*
 * Weekly special time bound to a station. The constructor presets the entity type STATION, and the
 * station id is mapped onto the inherited entity id, so reading or writing one is reading or
 * writing the other.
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
@MappedClass(name = "SpecialTimeStationWeekly", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeStationWeeklyDO extends BdeSpecialTimeWeeklyBaseDO {

    private static final long serialVersionUID = -3512218343226305711L;

    /**
     * The POST validation group demands a station id, while the PUT group demands that it be
     * absent.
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
    public BdeSpecialTimeStationWeeklyDO() {
        // Only the entity type is fixed. The repetition type is not touched in this constructor.
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION);
    }


    public Long getStationId() {
        // The getter delegates to getEntityId, so the result reflects whichever of the two setters
        // ran last.
        return super.getEntityId();
    }


    public BdeSpecialTimeStationWeeklyDO setStationId(Long stationId) {
        // The setter writes the entity id and returns this for chaining. After setStationId(3L),
        // getEntityId() returns 3.
        super.setEntityId(stationId);

        return this;
    }

}
