/*
 * A read-only view of an attribute code history record: the getters of AttributeCodeDataObject
 * with no setters, conditions, attribute class flag or MES type flag.
 */
package com.peldato.util.persistence;

import java.util.Date;

public interface AttributeCodeHistDataObject extends HistoryDataObject {

    Long getId();

    Long getPlantId();

    String getCode();

    String getDescription();

    Date getCreated();

    Date getStamp();

    Long getUserId();

    Boolean isUnique();

    Date getArchivStamp();

    Boolean isErpTransfer();

    AttributeData.Typ getTyp();

    Boolean isApsTransfer();

    Boolean isSctTransfer();

    Long getAttributeCodeCatalogId();

    Boolean isConditionGroupMember();

    AttributeEditableBy getEditableBy();

}
