/*
 * Carries the filters for a search of attribute conditions: name and description text, version
 * number, data type, state, minimum and maximum value, a list of values and a row limit. All of
 * these are scoped to a plant given at construction. Each setter returns this for chaining, and
 * every filter except the plant id can be left unset as null. The object only stores the values
 * and does not check or normalise them.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.util.persistence.AttributeData;

import java.util.Collection;

//@formatter:off
public class AttributeConditionSearchObject {

    private String name;
    private String description;
    private Integer versionNo;
    private AttributeData.Typ type;
    private GloRcCatalogDO.STATE state;
    /**
     * The bounds are kept as Strings for every AttributeData.Typ, so no numeric or date parsing
     * happens in this class.
     */
    private String minVal;
    private String maxVal;
    private Collection<String> valueList;
    /**
     * Not final, but with no setter it can only be assigned by the constructor, so it is fixed for
     * the object's life. As a primitive long it always has a value.
     */
    private long plantId;
    /**
     * Boxed Integer with a matching Integer setter, so unlike AttributeCodeCatalogSearchObject the
     * limit can be cleared again by passing null.
     */
    private Integer maxRows;

    /**
     * @param plantId the plant to filter for if mandtory
     */
    public AttributeConditionSearchObject(long plantId) {
        this.plantId = plantId;
    }

    public long getPlantId() {
        return plantId;
    }

    /**
     * Filter for name containing string value
     * @param value the name
     */
    public AttributeConditionSearchObject setName(String value) {
        this.name = value;
        return this;
    }

    /**
     * @return the name to filter for
     */
    public String getName() {
        return name;
    }

    /**
     * Filter for description containing string value
     * @param value the description
     */
    public AttributeConditionSearchObject setDescription(String value) {
        this.description = value;
        return this;
    }

    /**
     * @return the description to filter for
     */
    public String getDescription() {
        return description;
    }

    /**
     * Filter for version number
     * @param value the version number to filter for
     */
    public AttributeConditionSearchObject setVersionNo(Integer value) {
        this.versionNo = value;
        return this;
    }

    /**
     * @return the version number to filter for
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    /**
     * Filter for type value
     * @param value the type to filter for
     */
    public AttributeConditionSearchObject setType(AttributeData.Typ value) {
        this.type = value;
        return this;
    }

    /**
     * @return the type to filter for
     */
    public AttributeData.Typ getType() {
        return type;
    }

    /**
     * Filter for state
     * @param value the state to filter for
     */
    public AttributeConditionSearchObject setState(GloRcCatalogDO.STATE value) {
        this.state = value;
        return this;
    }

    /**
     * @return the state to filter for
     */
    public GloRcCatalogDO.STATE getState() {
        return state;
    }

    /**
     * Filter for min value
     * @param value the min value to filter for
     */
    public AttributeConditionSearchObject setMinVal(String value) {
        this.minVal = value;
        return this;
    }

    /**
     * @return the min value to filter for
     */
    public String getMinVal() {
        return minVal;
    }

    /**
     * Filter for max value
     * @param value the max value to filter for
     */
    public AttributeConditionSearchObject setMaxVal(String value) {
        this.maxVal = value;
        return this;
    }

    /**
     * @return the max value to filter for
     */
    public String getMaxVal() {
        return maxVal;
    }

    /**
     * Filter for value list
     * @param value the valuelist to filter for
     */
    public AttributeConditionSearchObject setValueList(Collection<String> value) {
        // Stores the caller's collection itself, not a copy, so adding to or clearing that
        // collection after this call changes the criteria this object reports.
        valueList = value;
        return this;
    }

    /**
     * @return the value list to filter for
     */
    public Collection<String> getValueList() {
        return valueList;
    }

    /**
     * @return the maximum number of rows to retrieve
     */
    public Integer getMaxRows() {
        return maxRows;
    }

    /**
     * Set a limit for the number of rows to retrieve
     * @param value the maximum number of rows to retrieve
     */
    public AttributeConditionSearchObject setMaxRows(Integer value) {
        this.maxRows = value;
        return this;
    }

    @Override
    public String toString() {
        // The value list is printed through the collection's own toString, so its format depends
        // on the collection type passed in.
        return "AttributeConditionSearchObject{" + 
                "name=" + name + 
                ", description=" + description + 
                ", versionNo=" + versionNo + 
                ", type=" + type +
                ", state=" + state + 
                ", minVal=" + minVal +
                ", maxVal=" + maxVal + 
                ", valueList=" + valueList + 
                ", plantId=" + plantId + 
                ", maxRows=" + maxRows +
                '}';
    }
}
