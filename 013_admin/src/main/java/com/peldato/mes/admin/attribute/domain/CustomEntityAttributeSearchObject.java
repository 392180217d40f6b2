/*
 * Carries search criteria for custom entity attributes: the inherited plant id, date range, search
 * mode and attribute conditions, plus optional name, description and type filters. The constructor
 * sets only the inherited values, so the three filters start as null and are filled in afterwards
 * through chainable setters.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

public class CustomEntityAttributeSearchObject extends PlantAttributeSearchObject {
    private String name;
    private String description;
    private String type;

    public CustomEntityAttributeSearchObject(SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
    }


    public String getName() {
        return name;
    }

    /**
     * Returns this object so calls can be chained, for example new
     * CustomEntityAttributeSearchObject(mode, plantId, from, to).setName(n).setType(t).
     */
    public CustomEntityAttributeSearchObject setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public CustomEntityAttributeSearchObject setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getType() {
        return type;
    }

    public CustomEntityAttributeSearchObject setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "CustomEntityAttributeSearchObject [name=" + name + ", description=" + description + ", type=" + type + "]";
    }
}
