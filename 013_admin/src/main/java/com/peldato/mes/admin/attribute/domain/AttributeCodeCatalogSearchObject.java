/*
 * Holds the filters for a search of attribute code catalogs in one plant: name, description, data
 * type, the APS, ERP, SCT and pub-sub transfer flags, uniqueness, who may edit, and a row limit.
 * The plant id is fixed at construction, and every other criterion is set through setters that
 * return this, so a search is usually built as one chain starting from the constructor. No setter
 * validates or normalises its argument.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;

//@formatter:off
public class AttributeCodeCatalogSearchObject {

    private String name;
    private String description;
    private AttributeData.Typ typ;
    /**
     * The transfer and uniqueness flags are boxed Booleans, so each has three states: true, false,
     * or null when never set.
     */
    private Boolean apsTransfer;
    private Boolean erpTransfer;
    private Boolean sctTransfer;
    private Boolean pubSubMessageSender;
    private Boolean unique;
    /**
     * Final and set only by the constructor, so every search built from this object is tied to
     * this one plant.
     */
    private final long plantId;
    /**
     * Boxed so the limit stays null until setMaxRows is called.
     */
    private Integer maxRows;
    private AttributeEditableBy editableBy;

    
    
    /**
     * @param aPlantId the id of the plant to search for attribute codecatalogs in
     */
    public AttributeCodeCatalogSearchObject(final long aPlantId) {
        this.plantId = aPlantId;
    }

    /**
     * @return the name to search for
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * @param aName the name to search for
     */
    public AttributeCodeCatalogSearchObject setName(final String aName) {
        this.name = aName;
        return this;
    }

    /** get description
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * the description
     * @param description the description to set
     */
    public AttributeCodeCatalogSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * @return the type to search for
     */
    public AttributeData.Typ getTyp() {
        return this.typ;
    }
    
    /**
     * @param aTyp the type to search for
     */
    public AttributeCodeCatalogSearchObject setTyp(final AttributeData.Typ aTyp) {
        this.typ = aTyp;
        return this;
    }
    
    
    public AttributeCodeCatalogSearchObject setApsTransfer(Boolean apsTransfer) {
        this.apsTransfer = apsTransfer;
        return this;
    }

    public Boolean isApsTransfer() {
        return apsTransfer;
    }

    public AttributeCodeCatalogSearchObject setErpTransfer(Boolean erpTransfer) {
        this.erpTransfer = erpTransfer;
        return this;
    }

    public Boolean isErpTransfer() {
        return erpTransfer;
    }

    public AttributeCodeCatalogSearchObject setSctTransfer(Boolean sctTransfer) {
        this.sctTransfer = sctTransfer;
        return this;
    }

    public Boolean isSctTransfer() {
        return sctTransfer;
    }

    public AttributeCodeCatalogSearchObject setUnique(Boolean unique) {
        this.unique = unique;
        return this;
    }

    public Boolean isUnique() {
        return unique;
    }

    /**
     * @return getPlantId
     */
    public long getPlantId() {
        return this.plantId;
    }

    /**
     * @param aMaxRows the maximum number of results to retrieve
     */
    public AttributeCodeCatalogSearchObject setMaxRows(final int aMaxRows) {
        // The int argument is autoboxed into the Integer field, so once a limit is set this setter
        // cannot put it back to null.
        this.maxRows = aMaxRows;
        return this;
    }

    /**
     * @return the maximum number of results to retrieve
     */
    public Integer getMaxRows() {
        // Returns null if no limit was set; unboxing it straight into an int, as in int n =
        // so.getMaxRows(), would then throw a NullPointerException.
        return this.maxRows;
    }

    
    
    
    
    
    
    /**
     * @return the editableBy to search for
     */
    public AttributeEditableBy getEditableBy() {
        return editableBy;
    }

    /**
     * @param editableBy the editableBy to set
     */
    public AttributeCodeCatalogSearchObject setEditableBy(AttributeEditableBy editableBy) {
        this.editableBy = editableBy;
        return this;
    }


    
    /**
     * get transfer to pubsub
     * @return
     */
    public Boolean isPubSubMessageSender() {
        return pubSubMessageSender;
    }


    /**
     * set transfer to pubsub 
     * @param pubSubMessageSender
     */
    public AttributeCodeCatalogSearchObject setPubSubMessageSender(Boolean pubSubMessageSender) {
        this.pubSubMessageSender = pubSubMessageSender;
        return this;
    }



    
    @Override
    public String toString() {
        // Lists every field including plantId and maxRows, with unset filters shown as null.
        return "AttributeCodeCatalogSearchObject [name=" + this.name + ", description=" + this.description
                + ", typ=" + this.typ + ", apsTransfer=" + this.apsTransfer + ", erpTransfer=" + this.erpTransfer + ", sctTransfer=" + this.sctTransfer
                + ", pubSubMessageSender=" + this.pubSubMessageSender
                + ", unique=" + this.unique + ", plantId=" + this.plantId + ", maxRows=" + this.maxRows + ", editableBy=" + this.editableBy + "]";
    }

}
