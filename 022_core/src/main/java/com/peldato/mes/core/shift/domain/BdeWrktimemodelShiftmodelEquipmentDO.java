/*
 * Models a work time model entry tied to one equipment, persisted in BDE.WRKTIMEMODEL_SHIFTMODEL
 * and exposed as WorkTimeModelEquipment. The constructor fixes the EQUIPMENT entity type. The
 * equipment id is read and written through the inherited entity id, not through a field of this
 * class.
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
@MappedClass(name = "WorkTimeModelEquipment", since = "9.10.00")
public class BdeWrktimemodelShiftmodelEquipmentDO extends BdeWrktimemodelShiftmodelDO {


    private static final long serialVersionUID = -7713468785659634338L;

    // Validation groups make it mandatory on POST and require it to be null on PUT.
    @MappedField(name = "equipmentId", description = "Id of the Equipment of a Equipment-related WorkTimeModel", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long equipmentId;

    public BdeWrktimemodelShiftmodelEquipmentDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT);
    }

    public Long getEquipmentId() {
        return super.getEntityId();
    }

    // Stores into the inherited entity id and returns this for chaining.
    public BdeWrktimemodelShiftmodelEquipmentDO setEquipmentId(Long equipmentId) {
        super.setEntityId(equipmentId);
        return this;
    }
}
