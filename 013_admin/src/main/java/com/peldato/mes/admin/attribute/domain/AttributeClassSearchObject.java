/*
 * Collects the criteria for a search of attribute classes within one plant. The plant id is fixed
 * when the object is built, while name, version number, ERP version, active flag and state are
 * optional and added afterwards. Most setters return this so they can be chained, as in new
 * AttributeClassSearchObject(plantId).setName(n).setActive(true).
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;

//@formatter:off
public class AttributeClassSearchObject {

    private String name;
    /**
     * Boxed Integer so the version filter can stay null when not set, which a primitive int could
     * not express.
     */
    private Integer versionNo;
    private Boolean active;
    private GloRcCatalogDO.STATE state;
    /**
     * Final and assigned only in the constructor, so the plant scope of a search cannot change
     * after creation.
     */
    private final long plantId;
    private String versionErp;

    /**
     * @param aPlantId the id of the plant to search for attribute classes in
     */
    public AttributeClassSearchObject(final long aPlantId) {
        this.plantId = aPlantId;
    }

    public long getPlantId() {
        return this.plantId;
    }

    
    
    
    
    /**
     * @param aName the name to search for
     */
    public AttributeClassSearchObject setName(final String aName) {
        this.name = aName;
        return this;
    }

    /**
     * @return the name to search for
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param aVersion the version to search for
     */
    public AttributeClassSearchObject setVersionNo(final Integer aVersion) {
        this.versionNo = aVersion;
        return this;
    }

    /**
     * @return the version number to search for
     */
    public Integer getVersionNo() {
        return this.versionNo;
    }

    /**
     * @param aState the state to search for
     */
    public AttributeClassSearchObject setState(final GloRcCatalogDO.STATE aState) {
        this.state = aState;
        return this;
    }

    /**
     * @return the state to search for
     */
    public GloRcCatalogDO.STATE getState() {
        return this.state;
    }

    /**
     * @return the active filter value
     */
    public Boolean isActive() {
        // Returns null when setActive was never called or was given null.
        return this.active;
    }

    /**
     * @param aActive if set to <code>true</code> only active (activated)
     *        attribute catalogs are searched for; if set to <code>false</code>
     *        only inactive (deactivated) attribute catalogs are searched for;
     *        if set to <code>null</code> all attribute catalogs are searched
     *        for
     */
    public AttributeClassSearchObject setActive(Boolean aActive) {
        this.active = aActive;
        return this;
    }

    
    
    
    
    
    
    /**
     * @return versionErp the erp version that will be searched for
     */
    public String getVersionErp() {
        return versionErp;
    }

    /**
     * @param versionErp the erp version ro search for
     */
    public void setVersionErp(String versionErp) {
        // Returns void, unlike the other setters, so it must be called as a separate statement and
        // cannot sit inside a setter chain.
        this.versionErp = versionErp;
    }

    @Override
    public String toString() {
        // Prints every filter, with unset ones shown as null.
        return "AttributeClassSearchObject{" + 
                "name=" + this.name + 
                ", versionNo=" + this.versionNo + 
                ", versionErp=" + this.versionErp + 
                ", active=" + this.active +
                ", state=" + this.state + 
                ", plantId=" + this.plantId + 
                '}';
    }
}
