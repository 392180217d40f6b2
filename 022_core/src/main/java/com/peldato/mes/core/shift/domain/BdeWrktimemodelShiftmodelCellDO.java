/*
 * Models a work time model entry tied to a cell, persisted in BDE.WRKTIMEMODEL_SHIFTMODEL and
 * exposed as WorkTimeModelCell. The constructor fixes the CELL entity type. The cell id is stored
 * through the inherited entity id, which the other work-time-model subtypes in this package also
 * use for their target id.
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
@MappedClass(name = "WorkTimeModelCell", since = "9.10.00")
public class BdeWrktimemodelShiftmodelCellDO extends BdeWrktimemodelShiftmodelDO {


    private static final long serialVersionUID = 4963965370905382101L;

    // Required under POST-group validation and must be null under PUT-group validation, so a PUT
    // body carries no cell id.
    @MappedField(name = "cellId", description = "Id of the Cell of a Cell-related WorkTimeModel", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    private Long cellId;

    public BdeWrktimemodelShiftmodelCellDO() {
        super.setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE.CELL);
    }

    public Long getCellId() {
        return super.getEntityId();
    }

    public BdeWrktimemodelShiftmodelCellDO setCellId(Long cellId) {
        super.setEntityId(cellId);
        return this;
    }
}
