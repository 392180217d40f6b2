/*
 * Carries one attribute of a custom entity for the IMS API, together with the entity's name,
 * description and type name. Each field is tied to its API key by @KeyParameter. setData fills the
 * attribute code and value through the superclass and then copies the three entity fields, so one
 * call with entity, code and attribute fills the whole object. toString appends the three fields
 * to the superclass text.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloCustomEntityAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityAttribDO;
import com.peldato.mes.core.domain.entity.GloCustomEntityDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute DTO for IMS RESTful API: a custom entity attribute with the entity's name, description
 * and type name.
 */
public class CustomEntityAttribute extends AttributeImsApiKeyMapper<GloCustomEntityDO> implements IAttributeImsApiKeyMapper<GloCustomEntityDO, GloCustomEntityAttribCodeDO, GloCustomEntityAttribDO> {

    private static final long serialVersionUID = -3150626493371250791L;

    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_NAME)
    private String customEntityName;

    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_DESC)
    private String customEntityDesc;

    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_TYPE)
    private String customEntityType;

    public String getCustomEntityName() {
        return customEntityName;
    }

    public void setCustomEntityName(String customEntityName) {
        this.customEntityName = customEntityName;
    }

    public String getCustomEntityDesc() {
        return customEntityDesc;
    }

    public void setCustomEntityDesc(String customEntityDesc) {
        this.customEntityDesc = customEntityDesc;
    }

    public String getCustomEntityType() {
        return customEntityType;
    }

    public void setCustomEntityType(String customEntityType) {
        this.customEntityType = customEntityType;
    }

    /**
     * The superclass text comes first, so the output shows the code and value before the entity
     * fields.
     */
    @Override
    public String toString() {
        return "CustomEntityAttribute{" + super.toString() + ", customEntityName=" + customEntityName + ", customEntityDesc="
                + customEntityDesc + ", customEntityType=" + customEntityType + '}';
    }

    /**
     * The entity must not be null, because its getters are called without a check; code and
     * attribute go to the superclass first.
     */
    @Override
    public void setData(GloCustomEntityDO aHasAttributes, GloCustomEntityAttribCodeDO aCode, GloCustomEntityAttribDO aAttrib) {
        super.setData(aCode, aAttrib);
        // Name, description and type name are copied as they are, so null values on the entity
        // stay null here.
        this.customEntityName = aHasAttributes.getName();
        this.customEntityDesc = aHasAttributes.getDescription();
        this.customEntityType = aHasAttributes.getTypeName();
    }
}
