/*
 * Request filter for attribute-type queries, bound to IMS API keys. The object type and the
 * maximum row count are declared required, and the merge level is declared with a default of 0.
 * Each setter returns this, so calls can be chained.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class AttributeTypeFilter implements ImsApiKeyMapper {

    private static final long serialVersionUID = 271632999489873098L;

    @KeyParameter(key = ImsApiKey.OBJECT_TYPE, required = true)
    private Integer objectType;
    
    /**
     * The annotation declares "0" as the default value for this key.
     */
    @KeyParameter(key = ImsApiKey.ALL_MERGE_LEVEL, defaultValue = "0")
    private Integer allMergeLevel;

    /**
     * The annotation limits maxRows to the range 1 to 10000 and gives a separate error constant
     * for values below and above that range.
     */
    @KeyParameter(key = ImsApiKey.MAX_ROWS, required = true, minValue = "1", minValueErrorConstant = 22300640, maxValue = "10000", maxValueErrorConstant = 22300084)
    private Integer maxRows;

    public Integer getObjectType() {
        return objectType;
    }

    public AttributeTypeFilter setObjectType(Integer objectType) {
        this.objectType = objectType;
        return this;
    }

    public Integer getAllMergeLevel() {
        return allMergeLevel;
    }

    public AttributeTypeFilter setAllMergeLevel(Integer allMergeLevel) {
        this.allMergeLevel = allMergeLevel;
        return this;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public AttributeTypeFilter setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
        return this;
    }

    @Override
    public String toString() {
        return "AttributeTypeFilter [objectType=" + objectType + ", allMergeLevel=" + allMergeLevel + ", maxRows=" + maxRows + "]";
    }

}
