package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Holds the column values STORAGE_CELL_ID, WERK_ID and LAGER_GRP_NR of table LAGER_GRP for lookups
 * by this combination rather than by the primary key.
 */
public class MlLagerGrpUniqueKey1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 418859812L;

    /**
     * Default constructor.
     */

    public MlLagerGrpUniqueKey1UniqueKey() {
    }

    /**
     * Constructor.
     */

    public MlLagerGrpUniqueKey1UniqueKey(Long aStorageCellId, Long aWerkId, String aLagerGrpNr) {
        // The constructor rejects nulls through the format checks, but the no-argument constructor
        // leaves all three fields null.
        DataObjectUtility.testFormat(aStorageCellId, false, "LAGER_GRP", "STORAGE_CELL_ID", 19, 0, false);
        this.storageCellId = aStorageCellId;
        DataObjectUtility.testFormat(aWerkId, false, "LAGER_GRP", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
        DataObjectUtility.testFormat(aLagerGrpNr, false, "LAGER_GRP", "LAGER_GRP_NR", 20, 0, false);
        this.lagerGrpNr = aLagerGrpNr;
    }

    /**
     * Returns the value of attribute STORAGE_CELL_ID.
     */

    public Long getStorageCellId() {
        return storageCellId;
    }

    /**
     * Sets the value of attribute STORAGE_CELL_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for STORAGE_CELL_ID
     * @return the changed unique key instance
     */
    public MlLagerGrpUniqueKey1UniqueKey setStorageCellId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP", "STORAGE_CELL_ID", 19, 0, false);
        this.storageCellId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute WERK_ID.
     */

    public Long getWerkId() {
        return werkId;
    }

    /**
     * Sets the value of attribute WERK_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for WERK_ID
     * @return the changed unique key instance
     */
    public MlLagerGrpUniqueKey1UniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute LAGER_GRP_NR.
     */

    public String getLagerGrpNr() {
        return lagerGrpNr;
    }

    /**
     * Sets the value of attribute LAGER_GRP_NR.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for LAGER_GRP_NR
     * @return the changed unique key instance
     */
    public MlLagerGrpUniqueKey1UniqueKey setLagerGrpNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP", "LAGER_GRP_NR", 20, 0, false);
        this.lagerGrpNr = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Unlike the branch key this never throws: a null field adds 0. For example, with all
        // fields null the result is ((7 * 37) * 37) * 37 = 354571.
        int hash = 7;
        hash = 37 * hash + (this.storageCellId != null ? this.storageCellId.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        hash = 37 * hash + (this.lagerGrpNr != null ? this.lagerGrpNr.hashCode() : 0);
        return hash;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlLagerGrpUniqueKey1UniqueKey other = (MlLagerGrpUniqueKey1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, matching hashCode's use of 0 for null, so
        // partly filled keys stay consistent between equals and hashCode.
        if (!Objects.equals(this.storageCellId, other.storageCellId)) {
            return false;
        }
        if (!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        if (!Objects.equals(this.lagerGrpNr, other.lagerGrpNr)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

    //Attributes

    /**
     * The value of the column STORAGE_CELL_ID.
     */
    private Long storageCellId;

    /**
     * The value of the column WERK_ID.
     */
    private Long werkId;

    /**
     * The value of the column LAGER_GRP_NR.
     */
    private String lagerGrpNr;

}
