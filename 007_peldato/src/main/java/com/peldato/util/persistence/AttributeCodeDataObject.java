/*
 * Declares the fields of an attribute code record as pairs of getters and setters, and takes on
 * the members of DO and HasHistory. Every setter returns the type parameter C, so an
 * implementation can chain its calls.
 */
package com.peldato.util.persistence;

import java.util.Collection;
import java.util.Date;

/**
 * Binding C to the implementing class keeps the concrete type through a chain, as in
 * obj.setCode("A").setDescription("B").
 */
public interface AttributeCodeDataObject<C extends AttributeCodeDataObject> extends DO, HasHistory {

    C setId(Long aId);

    Long getId();

    C setPlantId(Long aPlantId);

    Long getPlantId();

    C setCode(String code);

    String getCode();

    C setDescription(String aDescription);

    String getDescription();

    C setCreated(Date aCreated);

    Date getCreated();

    C setStamp(Date aStamp);

    Date getStamp();

    Long getUserId();

    C setUserId(Long aUserId);

    C setUnique(Boolean aUnique);

    /**
     * The Boolean wrapper can hold null, so unboxing this result into a boolean can throw
     * NullPointerException.
     */
    Boolean isUnique();

    C setArchivStamp(Date aArchivStamp);

    Date getArchivStamp();

    C setErpTransfer(Boolean erpTransfer);

    Boolean isErpTransfer();

    AttributeData.Typ getTyp();

    C setTyp(AttributeData.Typ typ);

    Boolean isApsTransfer();

    C setApsTransfer(Boolean apsTransfer);

    Boolean isSctTransfer();

    C setSctTransfer(Boolean sctTransfer);

    Long getAttributeCodeCatalogId();

    C setAttributeCodeCatalogId(Long attrCodeCatalogId);

    Collection<AttributeCondition> getAttributeConditions();

    C setAttributeConditions(Collection<AttributeCondition> attributeConditions);

    Boolean isAttributeClassMember();

    C setAttributeClassMember(Boolean attributeClassMember);

    Boolean isConditionGroupMember();

    C setConditionGroupMember(Boolean conditionGroupMember);

    /**
     * This returns a primitive int, so unlike the Boolean getters it can never be null; it has no
     * setter here.
     */
    int getMesAttributeTypFlag();

    C setEditableBy(AttributeEditableBy editableBy);

    AttributeEditableBy getEditableBy();

}
