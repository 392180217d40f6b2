package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Attribute codes for lines.
 * 
 * Unique key (code, plant) for table LINE_ATTRIB_CODE.
 * 
 */
public class BdeLineAttribCodeUkUniqueKey implements UniqueKey, Serializable {
    /**
     * Transient has no effect on a static field.
     */
    @Transient
    private static final long serialVersionUID = -423944290L;

    private String code;

    private Long plantId;

    /** Default constructor. DataObject key empty. */
    public BdeLineAttribCodeUkUniqueKey() {

    }

    /**
     * Key constructor for table LINE_ATTRIB_CODE.
     *
     * @param aCode
     *            Code is unique within its plant / line_id
     *
     * @param aPlantId
     *            Plant of the line attribut code.
     *
     */
    public BdeLineAttribCodeUkUniqueKey(final String aCode,
            final Long aPlantId) {
        // Code is checked against the LINE_ATTRIB_CODE table, not the history table, since this
        // key belongs to the live table.
        DataObjectUtility.testFormat(aCode, false, "LINE_ATTRIB_CODE",
                "A_CODE", 100, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "LINE_ATTRIB_CODE",
                "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    /**
     * Returns the code. Code is unique within its plant / line_id
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Sets the code. Code is unique within its plant / line_id
     */
    public BdeLineAttribCodeUkUniqueKey setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE",
                "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * Returns the plant id. Plant of the line attribut code.
     */
    public Long getPlantId() {
        return this.plantId;
    }

    /**
     * Sets the plant id. Plant of the line attribut code.
     */
    public BdeLineAttribCodeUkUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE",
                "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Nulls hash as 0 here, so unlike the history keys this key can be hashed while
        // incomplete. Example: code null and plantId 3 give 37 * (37 * 7 + 0) + 3 = 9586.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeLineAttribCodeUkUniqueKey other = (BdeLineAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two null parts as equal, consistent with the null-tolerant hash.
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
