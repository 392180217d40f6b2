/*
 * Models a work time model entry tied to a machine group, persisted in BDE.WRKTIMEMODEL_SHIFTMODEL
 * and exposed as WorkTimeModelMachineGroup. The constructor fixes the MACHINE_GROUP entity type.
 * The machine group id is read and written through the inherited entity id, so setting it replaces
 * whatever id the base held.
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
@MappedClass(name = "WorkTimeModelMachineGroup", since = "9.10.00")
public class BdeWrktimemodelShiftmodelMachineGroupDO extends BdeWrktimemodelShiftmodelDO {

    private static final long serialVersionUID = -4575561599344114546L;

    // Required under POST-group validation and must be null under PUT-group validation.
    @MappedField(name = "machineGroupId", description = "Id of the MachineGroup of a MachineGroup-related WorkTimeModel", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long machineGroupId;

    public BdeWrktimemodelShiftmodelMachineGroupDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.MACHINE_GROUP);
    }

    public Long getMachineGroupId() {
        return super.getEntityId();
    }

    // Returns this for chaining.
    public BdeWrktimemodelShiftmodelMachineGroupDO setMachineGroupId(Long machineGroupId) {
        super.setEntityId(machineGroupId);
        return this;
    }
}
