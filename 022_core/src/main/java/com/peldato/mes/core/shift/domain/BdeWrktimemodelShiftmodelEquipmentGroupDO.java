/*
 * Models a work time model entry tied to an equipment group, persisted in
 * BDE.WRKTIMEMODEL_SHIFTMODEL and exposed as WorkTimeModelEquipmentGroup. The constructor fixes
 * the EQUIPMENT_GROUP entity type. The group id is read and written through the inherited entity
 * id.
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
@MappedClass(name = "WorkTimeModelEquipmentGroup", since = "9.10.00")
public class BdeWrktimemodelShiftmodelEquipmentGroupDO extends BdeWrktimemodelShiftmodelDO {

    private static final long serialVersionUID = -9036047105781642301L;

    // Required under POST-group validation and must be null under PUT-group validation.
    @MappedField(name = "equipmentGroupId", description = "Id of the EquipmentGroup of a EquipmentGroup-related WorkTimeModel", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long equipmentGroupId;

    // Runs after the base constructor, so the entity type set here is what every new instance
    // starts with.
    public BdeWrktimemodelShiftmodelEquipmentGroupDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.EQUIPMENT_GROUP);
    }

    public Long getEquipmentGroupId() {
        return super.getEntityId();
    }

    public BdeWrktimemodelShiftmodelEquipmentGroupDO setEquipmentGroupId(Long equipmentGroupId) {
        super.setEntityId(equipmentGroupId);
        return this;
    }
}
