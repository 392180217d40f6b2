/*
 * Holds the four values of the alternate unique key of QM_STATION, which DwhQmStationDO names in
 * its @UniqueKeys annotation. With it a station can be identified by kapId, maGrpId, lineId and
 * werkId instead of by its generated id. Every field is validated through
 * DataObjectUtility.testFormat with the same table, column, length 19 and scale 0 as the matching
 * setter in DwhQmStationDO. equals and hashCode both read all four fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key object for table QM_STATION
 */
@SuppressWarnings({ "unused", "serial", "unchecked" })
public class DwhQmStationUniqueUniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = 603721094;

    // hashCode folds the fields in this declaration order, so reordering the lines there changes
    // every hash value.
    private Long kapId;
    private Long maGrpId;
    private Long lineId;
    private Long werkId;

    /** Contains only default values. */
    public DwhQmStationUniqueUniqueKey() {
    }

    /** Contains all fields of the key. */
    public DwhQmStationUniqueUniqueKey (
        Long aKapId,
        Long aMaGrpId,
        Long aLineId,
        Long aWerkId
    ) {
        // All four columns are checked as nullable, which matches their nullable flags in
        // DwhQmStationDO.COLUMN.
        DataObjectUtility.testFormat(aKapId, true, "QM_STATION", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aMaGrpId, true, "QM_STATION", "MA_GRP_ID", 19, 0, false);
        this.maGrpId = aMaGrpId;
        DataObjectUtility.testFormat(aLineId, true, "QM_STATION", "LINE_ID", 19, 0, false);
        this.lineId = aLineId;
        DataObjectUtility.testFormat(aWerkId, true, "QM_STATION", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }

    /** Returns the field kapId. */
    public Long getKapId() {
        return this.kapId;
    }

    /** Sets the field kapId. */
    public DwhQmStationUniqueUniqueKey setKapId(Long aValue) {
        // The check runs before the assignment, and returning this allows chained calls such as
        // new DwhQmStationUniqueUniqueKey().setKapId(k).setWerkId(w).
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }
    /** Returns the field maGrpId. */
    public Long getMaGrpId() {
        return this.maGrpId;
    }

    /** Sets the field maGrpId. */
    public DwhQmStationUniqueUniqueKey setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "MA_GRP_ID", 19, 0, false);
        this.maGrpId = aValue;
        return this;
    }
    /** Returns the field lineId. */
    public Long getLineId() {
        return this.lineId;
    }

    /** Sets the field lineId. */
    public DwhQmStationUniqueUniqueKey setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }
    /** Returns the field werkId. */
    public Long getWerkId() {
        return this.werkId;
    }

    /** Sets the field werkId. */
    public DwhQmStationUniqueUniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
		int hash = 7;
		// Starts at 7, multiplies by 37 and adds each field's hash, or 0 for null; an all-null key
		// hashes to 13119127, and a key with only lineId = 2 gives 7*37^4 + 2*37 = 13119201.
		hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
		hash = 37 * hash + (this.maGrpId != null ? this.maGrpId.hashCode() : 0);
		hash = 37 * hash + (this.lineId != null ? this.lineId.hashCode() : 0);
		hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
		return hash;
    }

    @Override
    public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final DwhQmStationUniqueUniqueKey other = (DwhQmStationUniqueUniqueKey) aObject;
		// Objects.equals matches null with null, so two keys that both lack maGrpId are equal when
		// the other three fields agree.
		if (!Objects.equals(this.kapId, other.kapId)) {
			return false;
		}
		if (!Objects.equals(this.maGrpId, other.maGrpId)) {
			return false;
		}
		if (!Objects.equals(this.lineId, other.lineId)) {
			return false;
		}
		if (!Objects.equals(this.werkId, other.werkId)) {
			return false;
		}
		return true;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true, as DwhQmStationDO does from its no-argument toString.
        return DataObjectUtility.toString(this, true);
    }
}
