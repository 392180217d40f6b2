/*
 * Holds the five values that together identify one PM_SNR_ALLOCATION row, so two keys with the
 * same values compare equal and hash alike. Each constructor argument and setter value first goes
 * to testFormat with its column's table, name, length and precision, and is then stored. The Date
 * fields are copied on the way in and on the way out. hashCode and equals both read all five
 * fields and treat null as a value, so a key from the default constructor is usable but equals
 * only another key whose fields are all null.
 */
package com.peldato.mes.core.domain.entity;

import static com.peldato.util.persistence.DataObjectUtility.testFormat;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings("nls")
public class GloPmSnrAllocationUniqueUniqueKey
  implements UniqueKey, Serializable {


    @Transient
    private static final long         serialVersionUID = 1928555867L;


    private Long                      objectIdPm;

    private Date                      validFrom;

    private Date                      validTo;

    private Long                      objectId;

    private Long                      artgrpId;


    /**
     * Default constructor.
     */
    public GloPmSnrAllocationUniqueUniqueKey() {}


    /**
     * The nullable flag passed to testFormat is false for OBJECT_ID_PM, VALID_FROM and VALID_TO
     * and true for OBJECT_ID and ARTGRP_ID. Both dates are dereferenced by getTime right after
     * their check, so a null date throws a NullPointerException here unless testFormat has already
     * rejected it.
     */
    public GloPmSnrAllocationUniqueUniqueKey(final Long aObjectIdPm,
            final Date aValidFrom, final Date aValidTo, final Long aObjectId,
            final Long aArtgrpId) {
        testFormat(aObjectIdPm, false, "PM_SNR_ALLOCATION", "OBJECT_ID_PM",
          19, 0, false);
        this.objectIdPm = aObjectIdPm;
        testFormat(aValidFrom, false, "PM_SNR_ALLOCATION", "VALID_FROM", 14,
          3, false);
        // Copying the Date means a caller that later changes its own Date object cannot alter this
        // key's equality or hash.
        this.validFrom = new Date(aValidFrom.getTime());
        testFormat(aValidTo, false, "PM_SNR_ALLOCATION", "VALID_TO", 14, 3,
          false);
        this.validTo = new Date(aValidTo.getTime());
        testFormat(aObjectId, true, "PM_SNR_ALLOCATION", "OBJECT_ID", 19, 0,
          false);
        this.objectId = aObjectId;
        testFormat(aArtgrpId, true, "PM_SNR_ALLOCATION", "ARTGRP_ID", 19, 0,
          false);
        this.artgrpId = aArtgrpId;
    }


    public Long getObjectIdPm() {
        return objectIdPm;
    }


    /**
     * Returns this so setters can be chained, e.g. new
     * GloPmSnrAllocationUniqueUniqueKey().setObjectIdPm(1L).setValidFrom(d).
     */
    public GloPmSnrAllocationUniqueUniqueKey setObjectIdPm(Long aValue) {
        testFormat(aValue, false, "PM_SNR_ALLOCATION", "OBJECT_ID_PM", 19, 0,
          false);
        objectIdPm = aValue;
        return this;
    }


    /**
     * On a key built with the default constructor, this returns null until
     * setValidFrom has been called. The same holds for getValidTo.
     */
    public Date getValidFrom() {
        return validFrom == null ? null : new Date(validFrom.getTime());
    }


    /**
     * Unlike the Long setters, a null value throws at getTime even if testFormat lets it through,
     * so a null validFrom only occurs on a key from the default constructor.
     */
    public GloPmSnrAllocationUniqueUniqueKey setValidFrom(Date aValue) {
        testFormat(aValue, false, "PM_SNR_ALLOCATION", "VALID_FROM", 14, 3, false);
        validFrom = new Date(aValue.getTime());
        return this;
    }


    public Date getValidTo() {
        return validTo == null ? null : new Date(validTo.getTime());
    }


    public GloPmSnrAllocationUniqueUniqueKey setValidTo(Date aValue) {
        testFormat(aValue, false, "PM_SNR_ALLOCATION", "VALID_TO", 14, 3, false);
        validTo = new Date(aValue.getTime());
        return this;
    }


    public Long getObjectId() {
        return objectId;
    }


    public GloPmSnrAllocationUniqueUniqueKey setObjectId(Long aValue) {
        testFormat(aValue, true, "PM_SNR_ALLOCATION", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }


    public Long getArtgrpId() {
        return artgrpId;
    }


    public GloPmSnrAllocationUniqueUniqueKey setArtgrpId(Long aValue) {
        testFormat(aValue, true, "PM_SNR_ALLOCATION", "ARTGRP_ID", 19, 0, false);
        artgrpId = aValue;
        return this;
    }


    @Override
    public int hashCode() {

        // Folds the fields in declaration order as hash = 37 * hash + fieldHash, with 0 for null;
        // a key with all five fields null hashes to 7 * 37^5 = 485407699.
        int hash = 7;

        hash = (37 * hash) + ((this.objectIdPm != null) ? this.objectIdPm.hashCode() : 0);
        hash = (37 * hash) + ((this.validFrom != null) ? this.validFrom.hashCode() : 0);
        hash = (37 * hash) + ((this.validTo != null) ? this.validTo.hashCode() : 0);
        hash = (37 * hash) + ((this.objectId != null) ? this.objectId.hashCode() : 0);
        hash = (37 * hash) + ((this.artgrpId != null) ? this.artgrpId.hashCode() : 0);

        return hash;
    }


    @Override
    public boolean equals(final Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Comparing exact classes rather than using instanceof keeps equals symmetric: a subclass
        // instance never equals a plain key.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloPmSnrAllocationUniqueUniqueKey other = (GloPmSnrAllocationUniqueUniqueKey) aObject;

        if (!Objects.equals(this.objectIdPm, other.objectIdPm)) {
            return false;
        }

        // Objects.equals treats two nulls as equal, and Date.equals compares millisecond values,
        // so the constructor's copies still match the caller's dates.
        if (!Objects.equals(this.validFrom, other.validFrom)) {
            return false;
        }

        if (!Objects.equals(this.validTo, other.validTo)) {
            return false;
        }

        if (!Objects.equals(this.objectId, other.objectId)) {
            return false;
        }

        if (!Objects.equals(this.artgrpId, other.artgrpId)) {
            return false;
        }

        return true;
    }


    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
