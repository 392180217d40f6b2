/*
 * Priority search criteria: optional code and name filters on top of the inherited plant, date and
 * attribute condition values. The constructor takes only the inherited values, and code and name
 * are set afterwards through setters that return this, as in new
 * PriorityAttributeSearchObject(mode, plantId, from, to).setCode(c).setName(n).
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

public class PriorityAttributeSearchObject extends PlantAttributeSearchObject {
    private String code;
    private String name;

    public PriorityAttributeSearchObject(PlantAttributeSearchObject.SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
    }

    public String getCode() {
        return code;
    }

    public PriorityAttributeSearchObject setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public PriorityAttributeSearchObject setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return "PriorityAttributeSearchObject [code=" + code + ", name=" + name + "]";
    }
}
