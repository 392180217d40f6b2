/*
 * Persistent attribute code: identity, plant, code text, description, audit stamps, value type,
 * transfer and membership flags, catalog id, attribute conditions and the role allowed to edit its
 * values.
 */
package com.peldato.util.persistence;

import java.util.Collection;
import java.util.Date;

/**
 * C is the implementing type itself, and every setter returns C so calls can be chained.
 */
public interface AttributeCodeDataObject<C extends AttributeCodeDataObject> extends DO, HasHistory
{

    public C setId(Long MesAttributeCodeId);

    public Long getId();

    public C setPlantId(Long plantId);

    public Long getPlantId();

    public C setCode(String code);

    public String getCode();

    public C setDescription(String description);

    public String getDescription();

    /**
     * Variant of getDescription that takes a createIfNotExist flag; its effect lies with the
     * implementing class.
     */
    public String getDescription(boolean createIfNotExist);

    public C setCreated(Date date);

    public Date getCreated();

    public C setStamp(Date stamp);

    public Date getStamp();

    public Long getUserId();

    public C setUserId(Long userId);

    public C setUnique(Boolean unique);

    public Boolean isUnique();

    public C setArchivStamp(Date stamp);

    public Date getArchivStamp();

    public C setErpTransfer(Boolean erpTransfer);

    public Boolean isErpTransfer();

    /**
     * An AttributeData.Typ, whose getValue can turn this code's data strings into typed values.
     */
    public AttributeData.Typ getTyp();
    
    public C setTyp(AttributeData.Typ typ);

    public Boolean isApsTransfer();

    public C setApsTransfer(Boolean apsTransfer);

    public Boolean isSctTransfer();

    public C setSctTransfer(Boolean sctTransfer);

    public Long getAttributeCodeCatalogId();

    public C setAttributeCodeCatalogId(Long attributeCodeCatalog);

    public Collection<AttributeCondition> getAttributeConditions();

    public C setAttributeConditions(Collection<AttributeCondition> attributeConditions);

    public Boolean isAttributeClassMember();
    
    public C setAttributeClassMember(Boolean attributeClassMember);

    public Boolean isConditionGroupMember();
    
    public C setConditionGroupMember(Boolean conditionGroupMember);

    /**
     * Unlike the neighbouring Boolean flags, this one is a plain int.
     */
    public int getMesAttributeTypFlag();

    /**
     * Sets which role is allowed to edit attribute value.
     */
    public C setEditableBy(AttributeEditableBy value);

    public AttributeEditableBy getEditableBy();

    /**
     * If <code>TRUE</code> this attribute code posts changes of its values on a topic of message broker
     * (if adapter and this feature is enabled)
     */
    public Boolean isPubSubMessageSender();

    public C setPubSubMessageSender(Boolean value);

}
