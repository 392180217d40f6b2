/*
 * Models a work time model entry tied to a line, persisted in BDE.WRKTIMEMODEL_SHIFTMODEL and
 * exposed as WorkTimeModelLine. The constructor fixes the LINE entity type. The line id is held
 * only in the inherited entity id, with the getter and setter delegating to it.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelUkUniqueKey;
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
@Table(name = "WRKTIMEMODEL_SHIFTMODEL", schema = "BDE")
@UniqueKeys({BdeWrktimemodelShiftmodelUkUniqueKey.class})
@MappedClass(name = "WorkTimeModelLine", since = "9.10.00")
public class BdeWrktimemodelShiftmodelLineDO extends BdeWrktimemodelShiftmodelDO {


    private static final long serialVersionUID = 8900271812507807010L;


    // Must be present when validated with the POST group and null when validated with the PUT
    // group.
    @MappedField(name = "lineId", description = "Id of the Line of a Line-related WorkTimeModel", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long lineId;

    public BdeWrktimemodelShiftmodelLineDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.LINE);
    }

    public Long getLineId() {
        return super.getEntityId();
    }

    // Returns this so setters can be chained.
    public BdeWrktimemodelShiftmodelLineDO setLineId(Long lineId) {
        super.setEntityId(lineId);
        return this;
    }
}
