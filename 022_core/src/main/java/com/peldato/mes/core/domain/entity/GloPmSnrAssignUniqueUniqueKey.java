/*
 * Identifies one PM_SNR_ASSIGN row by the combination of pmId, snrIdAssign, dateFrom and dateTo,
 * the columns GloPmSnrAssignDO names through its UniqueKeys annotation. Values go through
 * testFormat with their column's table, name, length and precision before being stored, and dates
 * are copied both on store and on read. equals and hashCode compare all four fields, so keys built
 * separately from the same values match in hash-based collections.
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
public class GloPmSnrAssignUniqueUniqueKey
  implements UniqueKey, Serializable {


    @Transient
    private static final long       serialVersionUID = 1772378088L;


    private Long                    pmId;

    private Long                    snrIdAssign;

    private Date                    dateFrom;

    private Date                    dateTo;


    /**
     * Default constructor.
     */
    public GloPmSnrAssignUniqueUniqueKey() {}


    /**
     * All four columns pass false as testFormat's nullable flag; a null date reaches getTime and
     * throws a NullPointerException unless testFormat has thrown already, while a null Long is
     * stored as given unless testFormat rejects it.
     */
    public GloPmSnrAssignUniqueUniqueKey(final Long aPmId,
            final Long aSnrIdAssign, final Date aDateFrom, final Date aDateTo) {
        testFormat(aPmId, false, "PM_SNR_ASSIGN", "PM_ID", 19, 0, false);
        this.pmId = aPmId;
        testFormat(aSnrIdAssign, false, "PM_SNR_ASSIGN", "SNR_ID_ASSIGN", 19, 0,
          false);
        this.snrIdAssign = aSnrIdAssign;
        testFormat(aDateFrom, false, "PM_SNR_ASSIGN", "DATE_FROM", 14, 3, false);
        this.dateFrom = new Date(aDateFrom.getTime());
        testFormat(aDateTo, false, "PM_SNR_ASSIGN", "DATE_TO", 14, 3, false);
        this.dateTo = new Date(aDateTo.getTime());
    }


    public Long getPmId() {
        return pmId;
    }


    public GloPmSnrAssignUniqueUniqueKey setPmId(Long aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "PM_ID", 19, 0, false);
        pmId = aValue;
        return this;
    }


    public Long getSnrIdAssign() {
        return snrIdAssign;
    }


    public GloPmSnrAssignUniqueUniqueKey setSnrIdAssign(Long aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "SNR_ID_ASSIGN", 19, 0,
          false);
        snrIdAssign = aValue;
        return this;
    }


    /**
     * On a default-constructed key, this returns null until setDateFrom is called.
     * The same holds for getDateTo.
     */
    public Date getDateFrom() {
        return dateFrom == null ? null : new Date(dateFrom.getTime());
    }


    /**
     * The copy stops later changes to the caller's Date from shifting this key's hash while it
     * sits in a set or map.
     */
    public GloPmSnrAssignUniqueUniqueKey setDateFrom(Date aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "DATE_FROM", 14, 3, false);
        dateFrom = new Date(aValue.getTime());
        return this;
    }


    public Date getDateTo() {
        return dateTo == null ? null : new Date(dateTo.getTime());
    }


    public GloPmSnrAssignUniqueUniqueKey setDateTo(Date aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "DATE_TO", 14, 3, false);
        dateTo = new Date(aValue.getTime());
        return this;
    }


    @Override
    public int hashCode() {

        // Each field in turn contributes as hash = 37 * hash + its hash, or 0 if null; with all
        // four null the result is 7 * 37^4 = 13119127.
        int hash = 7;

        hash = (37 * hash) + ((this.pmId != null) ? this.pmId.hashCode() : 0);
        hash = (37 * hash) + ((this.snrIdAssign != null) ? this.snrIdAssign.hashCode() : 0);
        hash = (37 * hash) + ((this.dateFrom != null) ? this.dateFrom.hashCode() : 0);
        hash = (37 * hash) + ((this.dateTo != null) ? this.dateTo.hashCode() : 0);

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

        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloPmSnrAssignUniqueUniqueKey other = (GloPmSnrAssignUniqueUniqueKey) aObject;

        // Fields are compared in the same order hashCode folds them, and the first mismatch ends
        // the check; two nulls count as equal.
        if (!Objects.equals(this.pmId, other.pmId)) {
            return false;
        }

        if (!Objects.equals(this.snrIdAssign, other.snrIdAssign)) {
            return false;
        }

        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }

        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }

        return true;
    }


    @Override
    public String toString() {
        // Text comes from DataObjectUtility.toString with its flag set to true, the same call
        // GloPmSnrAssignDO.toString() makes by default.
        return DataObjectUtility.toString(this, true);
    }

}
