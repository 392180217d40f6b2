/*
 * Fills a DTO for an attribute of a BOM position. It first sets the base attribute fields, then
 * the fields of the enclosing BOM version through BomAttributeBase, then the component name and
 * the component part's number and description. As a result, the BOM id and object id inherited
 * from the base describe the parent BOM version, not the position.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloSkslAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute DTO for IMS RESTful API for BOM Positions.
 */
public class BomPositionAttribute extends BomAttributeBase implements IAttributeImsApiKeyMapper<GloSkslDO, GloSkslAttribCodeDO, GloSkslAttribDO> {

    private static final long serialVersionUID = 3843677965652083564L;

    @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String compName;

    @KeyParameter(key = ImsApiKey.COMP_PART_NUMBER)
    private String compPartNumber;

    @KeyParameter(key = ImsApiKey.COMP_PART_DESC)
    private String compPartDesc;

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompPartNumber() {
        return compPartNumber;
    }

    public void setCompPartNumber(String compPartNumber) {
        this.compPartNumber = compPartNumber;
    }

    public String getCompPartDesc() {
        return compPartDesc;
    }

    public void setCompPartDesc(String compPartDesc) {
        this.compPartDesc = compPartDesc;
    }

    @Override
    public String toString() {
        return "BomPositionAttribute{" + super.toString() + ", compName=" + compName + ", compPartNumber=" + compPartNumber + ", compPartDesc=" + compPartDesc + '}';
    }

    @Override
    public void setData(GloSkslDO aHasAttributes, GloSkslAttribCodeDO aCode, GloSkslAttribDO aAttrib) {
        // getBom() and getBomComponentPart() must both return non-null, or this method throws
        // partway through and leaves the fields set so far.
        super.setData(aCode, aAttrib);
        super.setData(aHasAttributes.getBom());
        this.compName = aHasAttributes.getKompName();
        this.compPartNumber = aHasAttributes.getBomComponentPart().getArtikel();
        this.compPartDesc = aHasAttributes.getBomComponentPart().getArtbez();
    }
}
