package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 *  Key object
 */
public class BdeLineUniqueKey1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 657159776L;

    private String lineNr;

    private String lineTyp;

    private String cellLineTyp;

    private java.lang.Long werkId;

    public BdeLineUniqueKey1UniqueKey() {
    }

    /**
     * The type arguments may be null, and then the matching flag is stored as null; line number
     * and plant id are validated with testFormat.
     */
    public BdeLineUniqueKey1UniqueKey(String aLineNr, BdeKastDO.KAPTYP aLineTyp, BdeLineDO.CELLLINETYP aCellLineTyp,
            java.lang.Long aWerkId) {
        // The validation limits are 50 characters for the line number and 10 digits for the plant
        // id.
        DataObjectUtility.testFormat(aLineNr, false, "LINE", "LINE_NR", 50, 0, false);
        this.lineNr = aLineNr;
        if (aLineTyp != null) {
            this.lineTyp = aLineTyp.getFlag();
        } else {
            this.lineTyp = null;
        }
        if (aCellLineTyp != null) {
            this.cellLineTyp = aCellLineTyp.getFlag();
        } else {
            this.cellLineTyp = null;
        }
        DataObjectUtility.testFormat(aWerkId, false, "LINE", "WERK_ID", 10, 0, false);
        this.werkId = aWerkId;
    }

    /**
     * Returns the value of LINE_NR
     *
     * @return LINE_NR
     */
    public String getLineNr() {
        return lineNr;
    }

    /**
     * Sets the value of LINE_NR
     *
     * @param aValue new value for LINE_NR as String
     * @return this object
     */
    public BdeLineUniqueKey1UniqueKey setLineNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE", "LINE_NR", 50, 0, false);
        this.lineNr = aValue;
        return this;
    }

    /**
     * Returns the line type
     *
     * @return line type
     */
    public BdeKastDO.KAPTYP getLineTyp() {
        // Converts the stored flag back to the enum via BdeKastDO.KAPTYP.getForFlag.
        return BdeKastDO.KAPTYP.getForFlag(lineTyp);
    }

    /**
     * Sets the line type
     *
     * @param aValue new line type as com.peldato.mes.core.domain.entity.BdeKastDO.KAPTYP
     * @return this object
     */
    public BdeLineUniqueKey1UniqueKey setLineTyp(BdeKastDO.KAPTYP aValue) {
        // Null clears the flag instead of failing; no format check is done on enum values.
        if (aValue == null) {
            this.lineTyp = null;
        } else if (aValue != BdeKastDO.KAPTYP.UNDEF) {
            this.lineTyp = aValue.getFlag();
        }
        return this;
    }

    /**
     * Returns the cell line type
     *
     * @return cell line type
     */
    public BdeLineDO.CELLLINETYP getCellLineTyp() {
        // Converts the stored flag back to the enum via BdeLineDO.CELLLINETYP.getForFlag.
        return BdeLineDO.CELLLINETYP.getForFlag(cellLineTyp);
    }

    /**
     * Sets the cell line type
     *
     * @param aValue new cell line type as com.peldato.mes.core.domain.entity.BdeLineDO.CELLLINETYP
     * @return this object
     */
    public BdeLineUniqueKey1UniqueKey setCellLineTyp(BdeLineDO.CELLLINETYP aValue) {
        if (aValue == null) {
            this.cellLineTyp = null;
        } else if (aValue != BdeLineDO.CELLLINETYP.UNDEF) {
            this.cellLineTyp = aValue.getFlag();
        }
        return this;
    }

    /**
     * Returns the value of WERK_ID
     *
     * @return WERK_ID
     */
    public java.lang.Long getWerkId() {
        return werkId;
    }

    /**
     * Sets the value of WERK_ID
     *
     * @param aValue new value for WERK_ID as java.lang.Long
     * @return this object
     */
    public BdeLineUniqueKey1UniqueKey setWerkId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE", "WERK_ID", 10, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Unlike the branch keys, every field may be null here, so hashing never throws; a null field
     * adds 0. Example with all fields null: 7 * 37^4 = 13124047.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.lineNr != null ? this.lineNr.hashCode() : 0);
        // The flag strings are hashed, not the enum constants, so the hash is the same in every
        // JVM run.
        hash = 37 * hash + (this.lineTyp != null ? this.lineTyp.hashCode() : 0);
        hash = 37 * hash + (this.cellLineTyp != null ? this.cellLineTyp.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        return hash;
    }

    /**
     * Checks whether aObject is equal to this one
     *
     * @param aObject Object to test for equality
     * @return true if equal
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Every field is compared with Objects.equals, so two null values count as equal, matching
        // hashCode's treatment of null as 0.
        final BdeLineUniqueKey1UniqueKey other = (BdeLineUniqueKey1UniqueKey) aObject;
        if (!Objects.equals(this.lineNr, other.lineNr)) {
            return false;
        }
        if (!Objects.equals(this.lineTyp, other.lineTyp)) {
            return false;
        }
        if (!Objects.equals(this.cellLineTyp, other.cellLineTyp)) {
            return false;
        }
        if (!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        return true;
    }

    /**
     * Creates a string representation for this object
     *
     * @return String representation of this object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
