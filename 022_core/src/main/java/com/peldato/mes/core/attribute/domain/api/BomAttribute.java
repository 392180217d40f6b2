/*
 * Fills an attribute DTO for a BOM version: it reads the part and version fields from the BOM
 * version, and the attribute's code and value through the base mapper.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloSkslVerAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloSkslVerAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;

/**
 * Attribute DTO for IMS RESTful API.
 */
public class BomAttribute extends BomAttributeBase implements IAttributeImsApiKeyMapper<GloSkslVerDO, GloSkslVerAttribCodeDO, GloSkslVerAttribDO> {

    private static final long serialVersionUID = -5722771812097482311L;

    @Override
    public void setData(GloSkslVerDO aHasAttributes, GloSkslVerAttribCodeDO aCode, GloSkslVerAttribDO aAttrib) {
        // The two overloads write disjoint fields, so their order does not change the result.
        super.setData(aHasAttributes);
        super.setData(aCode, aAttrib);
    }
}
