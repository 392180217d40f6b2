/*
 * Adds optional name, description and active filters to the plant-level search criteria. The
 * constructor takes only the plant-level values, and the rest are set through chaining setters.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

//@formatter:off
public class ComponentAttributeSearchObject extends PlantAttributeSearchObject {

    private String name;
    private String description;
    /**
     * Boxed Boolean, so null is a third state beside true and false.
     */
    private Boolean active;

    public ComponentAttributeSearchObject(SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
    }

    public String getName() {
        return name;
    }

    public ComponentAttributeSearchObject setName(String aName) {
        name = aName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ComponentAttributeSearchObject setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Boolean isActive() {
        return active;
    }

    public ComponentAttributeSearchObject setActive(Boolean aActive) {
        active = aActive;
        return this;
    }

    @Override
    public String toString() {
        // Uses getClass().getSimpleName(), so a subclass prints its own name without overriding
        // this method.
        return getClass().getSimpleName() + "{" + 
                super.toString() + 
                ", name="+ name + 
                ", description=" + description +
                ", active=" + active +
                '}';
    }
}
