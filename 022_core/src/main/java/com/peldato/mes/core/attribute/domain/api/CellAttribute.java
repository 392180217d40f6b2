/*
 * Fills an attribute DTO for a cell: it sets the base attribute fields, then takes the cell number
 * and description from the cell's line number and line description.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeCellAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeCellAttribDO;
import com.peldato.mes.core.domain.entity.BdeCellDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute DTO for IMS RESTful API. 
 */
public class CellAttribute extends AttributeImsApiKeyMapper<BdeCellDO> implements IAttributeImsApiKeyMapper<BdeCellDO, BdeCellAttribCodeDO, BdeCellAttribDO> {

    private static final long serialVersionUID = 4605569928098651273L;

    @KeyParameter(key = ImsApiKey.CELL_NUMBER)
    private String cellNumber;

    @KeyParameter(key = ImsApiKey.CELL_DESC)
    private String cellDesc;

    public String getCellNumber() {
        return cellNumber;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }

    public String getCellDesc() {
        return cellDesc;
    }

    public void setCellDesc(String cellDesc) {
        this.cellDesc = cellDesc;
    }

    @Override
    public String toString() {
        return "CellAttribute{" + super.toString() + ", cellNumber=" + cellNumber + ", cellDesc=" + cellDesc + '}';
    }

    @Override
    public void setData(BdeCellDO aHasAttributes, BdeCellAttribCodeDO aCode, BdeCellAttribDO aAttrib) {
        // The base fields are set first; the cell fields do not depend on them.
        super.setData(aCode, aAttrib);
        this.cellNumber = aHasAttributes.getLineNr();
        this.cellDesc = aHasAttributes.getLineBez();
    }
}
