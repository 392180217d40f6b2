/*
 * Base of every attribute search object here. It holds the plant id, an optional date range, the
 * AND/OR search mode, a load-all flag that defaults to false, and a map from attribute codes to
 * accepted values. Subclasses add their own entity filters and call this constructor first.
 * Callers then add attribute conditions one at a time with addCondition.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PlantAttributeSearchObject {

    public enum SearchMode {AND, OR}

    /**
     * Keys are attribute codes and each value set is a TreeSet, so values are kept sorted and each
     * value is stored only once.
     */
    private Map<String, Set<String>> attributeCodeValueMap = new HashMap<>();
    private PlantAttributeSearchObject.SearchMode searchMode;
    private long plantId;
    private Date dateFrom;
    private Date dateTo;
    private boolean loadAllAttributes;

    public PlantAttributeSearchObject(final PlantAttributeSearchObject.SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        searchMode = aSearchMode;
        plantId = aPlantId;
        dateFrom = aDateFrom;
        dateTo = aDateTo;
    }

    /**
     * This method adds a new condition that will be used for searching
     */
    public void addCondition(String aAttributeCode, String aAttributeValue) {
        // A code seen for the first time gets an empty set even when its value is blank. For
        // example, addCondition("A", " ") leaves {A=[]}, while calling addCondition("A", "x")
        // twice leaves {A=[x]}. Values are stored untrimmed.
        Set<String> values = attributeCodeValueMap.get(aAttributeCode);
        if (values == null) {
            values = new TreeSet<>();
            attributeCodeValueMap.put(aAttributeCode, values);
        }
        if (aAttributeValue != null && !aAttributeValue.trim().isEmpty()) {
            values.add(aAttributeValue);
        }
    }

    /**
     * Returns the field itself, so any change the caller makes to the map goes straight into this
     * object.
     */
    public Map<String, Set<String>> getAttributeCodeValueMap() {
        return attributeCodeValueMap;
    }

    public PlantAttributeSearchObject.SearchMode getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(PlantAttributeSearchObject.SearchMode aSearchMode) {
        this.searchMode = aSearchMode;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(long aPlantId) {
        this.plantId = aPlantId;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date aDateFrom) {
        this.dateFrom = aDateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date aDateTo) {
        this.dateTo = aDateTo;
    }

    public boolean isLoadAllAttributes() {
        return loadAllAttributes;
    }

    public void setLoadAllAttributes(boolean loadAllAttributes) {
        this.loadAllAttributes = loadAllAttributes;
    }

    public boolean isSearchWithAndCondition() {
        // Returns false both for OR and for a null mode.
        return (null != searchMode) && (SearchMode.AND == searchMode);
    }

    @Override
    public String toString() {
        return "PlantAttributeSearchObject{" + "attributeCodeValueMap=" + attributeCodeValueMap + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo +
                ", searchMode=" + searchMode + ", loadAllAttributes=" + loadAllAttributes +
                ", plantId=" + plantId + '}';
    }
}
