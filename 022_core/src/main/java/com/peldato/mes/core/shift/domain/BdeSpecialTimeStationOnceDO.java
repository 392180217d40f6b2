/*
 * One-time special time tied to a station. The constructor presets both the entity type STATION
 * and the repetition type ONCE, so callers only supply the station id and the date-time data of
 * the base class. The station id itself lives in the inherited entity id, which getStationId and
 * setStationId both go through.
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
@Table(schema = "BDE", name = "SPECIAL_TIME")
@MappedClass(name = "SpecialTimeStationOnce", since = "9.10.00")
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
public class BdeSpecialTimeStationOnceDO extends BdeSpecialTimeDateTimeBaseDO {

    private static final long serialVersionUID = -7497421534351892815L;

    /**
     * Validation rule: the POST group rejects a null station id, and the PUT group rejects a
     * non-null one.
     */
    @MappedField(name = "stationId", since = "9.10.00", description = "Id of the Station of a Station-related SpecialTime")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long stationId;


    /**
     * 
     * Constructor setting the Entity Type to STATION and repetition type to ONCE.
     * 
     */
    public BdeSpecialTimeStationOnceDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION);
        // Because the repetition type is preset, every instance built through this constructor
        // counts as a single occurrence without any further call.
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);
    }


    public Long getStationId() {
        // The getter returns the inherited entity id, not the field above.
        return super.getEntityId();
    }


    public BdeSpecialTimeStationOnceDO setStationId(Long stationId) {
        // The setter stores into the entity id and returns this. For example, setStationId(7L)
        // makes both getStationId() and getEntityId() return 7.
        super.setEntityId(stationId);

        return this;
    }

}
