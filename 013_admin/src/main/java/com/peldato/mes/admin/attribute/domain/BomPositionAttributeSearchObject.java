/*
 * Narrows a BOM search to positions by adding component, component description and component name
 * filters. These sit on top of the part, validity and plant-level criteria inherited from
 * BomAttributeSearchObject. All criteria come in through one constructor, and the void setters can
 * change each component filter afterwards.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

//@formatter:off
public class BomPositionAttributeSearchObject extends BomAttributeSearchObject {


    /**
     * The field name comcponent is what toString prints, while the accessors call it component.
     */
    private String comcponent;
    private String componentBez;
    private String componentName;
    
    /**
     * @param aComponent
     * @param aComponentBez
     * @param aComponentName
     * @param aPart zero length string or null for Attribute select
     * @param aPartBez zero length string or null for Attribute select
     * @param aPartGroup zero length string or null for Attribute select
     * @param aValid true or false for Attribute select
     * @param aSearchMode the search mode
     * @param aPlantId the plant to search in
     * @param aDateFrom the start date
     * @param aDateTo the end date
     */
    public BomPositionAttributeSearchObject(String aComponent, String aComponentBez, String aComponentName, String aPart, String aPartBez, String aPartGroup, boolean aValid, SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        // Everything except the three component values is passed up unchanged, so a position
        // search still carries the parent part filters and the valid flag.
        super(aPart, aPartBez, aPartGroup, aValid, aSearchMode, aPlantId, aDateFrom, aDateTo);
        this.comcponent = aComponent;
        this.componentBez = aComponentBez;
        this.componentName = aComponentName;
    }
    
    public String getComponent() {
        return comcponent;
    }

    public void setComponent(String aComponent) {
        this.comcponent = aComponent;
    }

    public String getComponentBez() {
        return componentBez;
    }

    public void setComponentBez(String aComponentBez) {
        this.componentBez = aComponentBez;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String aComponentName) {
        this.componentName = aComponentName;
    }

    @Override
    public String toString() {
        // Output includes the whole superclass chain through super.toString(), with the component
        // filters last.
        return "BomComponentAttributeSearchObject{" + 
                super.toString() +
                ", comcponent=" + comcponent + 
                ", componentBez=" + componentBez + 
                ", componentName=" + componentName +
                '}';
    }
}
