/*
 * Fills an attribute DTO for an ERP group: it sets the base attribute fields, then takes the group
 * number and description from the ERP group reference.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute DTO for IMS RESTful API. 
 */
public class ErpGroupAttribute extends AttributeImsApiKeyMapper<BdeErpGrpRefDO> implements IAttributeImsApiKeyMapper<BdeErpGrpRefDO, BdeErpGrpRefAttribCodeDO, BdeErpGrpRefAttribDO> {

    private static final long serialVersionUID = 770647581558305996L;

    /**
     * Neither field has a getter or setter, so only setData assigns them.
     */
    @KeyParameter(key = ImsApiKey.ERP_GROUP_NUMBER)
    private String erpGroupNumber;

    @KeyParameter(key = ImsApiKey.ERP_GROUP_DESC)
    private String erpGroupDesc;

    @Override
    public String toString() {
        return "ErpGroupAttribute{" + super.toString() + ", erpGroupNumber=" + erpGroupNumber + ", erpGroupDesc=" + erpGroupDesc + '}';
    }

    @Override
    public void setData(BdeErpGrpRefDO aHasAttributes, BdeErpGrpRefAttribCodeDO aCode, BdeErpGrpRefAttribDO aAttrib) {
        // aHasAttributes must be non-null, since both of its getters are called.
        super.setData(aCode, aAttrib);
        this.erpGroupNumber = aHasAttributes.getErpGrpNr();
        this.erpGroupDesc = aHasAttributes.getErpGrpBez();
    }
}
