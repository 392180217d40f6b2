/*
 * Holds the ten values that together identify one TIME_ACCOUNT_CONTENT row, so the row can be
 * compared or looked up as a single key object. Values enter through the full constructor or
 * through chainable setters, and each one is first passed to DataObjectUtility.testFormat with its
 * column's name and size. equals and hashCode both read all ten fields, so two keys match only
 * when every field matches, nulls included. The date is copied on the way in and on the way out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeTimeAccountContentUnique1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 55956080L;

    private Long persId;

    private Long teamId;

    private Long kapId;

    private Long chargeNr;

    private Long wdupId;

    private Date fromDate;

    private Long kstId;

    private Long lohnartId;

    private Long objectId;

    private Long timeAccountId;

    /**
     * Leaves all ten fields null, fromDate included; the key is then filled through the setters,
     * each of which returns this so calls can be chained.
     */
    public BdeTimeAccountContentUnique1UniqueKey() {
        super();
    }

    /**
     * Arguments come in the same order as the fields. Each is passed to
     * DataObjectUtility.testFormat with table TIME_ACCOUNT_CONTENT, its column name, a length and
     * a precision before it is stored.
     */
    public BdeTimeAccountContentUnique1UniqueKey(Long aPersId, Long aTeamId, Long aKapId, Long aChargeNr, Long aWdupId, Date aFromDate, Long aKstId, Long aLohnartId, Long aObjectId, Long aTimeAccountId) {
        super();
        // The second argument is false only for FROM_DATE and TIME_ACCOUNT_ID. BdeTimeAccountDO
        // passes its columns' nullability in this position, for example true for DESCRIPTION and
        // false for NAME.
        DataObjectUtility.testFormat(aPersId, true, "TIME_ACCOUNT_CONTENT", "PERS_ID", 19, 0, false);
        this.persId = aPersId;
        DataObjectUtility.testFormat(aTeamId, true, "TIME_ACCOUNT_CONTENT", "TEAM_ID", 19, 0, false);
        this.teamId = aTeamId;
        DataObjectUtility.testFormat(aKapId, true, "TIME_ACCOUNT_CONTENT", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aChargeNr, true, "TIME_ACCOUNT_CONTENT", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aWdupId, true, "TIME_ACCOUNT_CONTENT", "WDUP_ID", 19, 0, false);
        this.wdupId = aWdupId;
        // FROM_DATE is checked with length 14 and precision 3, the same pair BdeTimeAccountDO uses
        // for its STAMP and CREATED timestamps; every other part uses 19 and 0.
        DataObjectUtility.testFormat(aFromDate, false, "TIME_ACCOUNT_CONTENT", "FROM_DATE", 14, 3, false);
        // Date is mutable, so the key keeps its own copy. If the caller later calls setTime on its
        // object, this key's fromDate, and with it equals and hashCode, stay unchanged.
        this.fromDate = new Date(aFromDate.getTime());
        DataObjectUtility.testFormat(aKstId, true, "TIME_ACCOUNT_CONTENT", "KST_ID", 19, 0, false);
        this.kstId = aKstId;
        DataObjectUtility.testFormat(aLohnartId, true, "TIME_ACCOUNT_CONTENT", "LOHNART_ID", 19, 0, false);
        this.lohnartId = aLohnartId;
        DataObjectUtility.testFormat(aObjectId, true, "TIME_ACCOUNT_CONTENT", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aTimeAccountId, false, "TIME_ACCOUNT_CONTENT", "TIME_ACCOUNT_ID", 19, 0, false);
        this.timeAccountId = aTimeAccountId;
    }

    public Long getPersId() {
        return persId;
    }

    /**
     * Setters change the key in place, and every field feeds hashCode. A key must therefore not be
     * changed while it sits in a HashMap or HashSet, or lookups search the wrong bucket.
     */
    public BdeTimeAccountContentUnique1UniqueKey setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public Long getTeamId() {
        return teamId;
    }

    public BdeTimeAccountContentUnique1UniqueKey setTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "TEAM_ID", 19, 0, false);
        teamId = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public BdeTimeAccountContentUnique1UniqueKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public BdeTimeAccountContentUnique1UniqueKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public BdeTimeAccountContentUnique1UniqueKey setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "WDUP_ID", 19, 0, false);
        wdupId = aValue;
        return this;
    }

    public Date getFromDate() {
        // The getter returns a copy for the same reason. A key built with the no-argument
        // constructor has a null fromDate and returns null here until setFromDate is called.
        return fromDate == null ? null : new Date(fromDate.getTime());
    }

    public BdeTimeAccountContentUnique1UniqueKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT", "FROM_DATE", 14, 3, false);
        // Stores a copy, as the constructor does, so the key never shares the caller's Date.
        fromDate = new Date(aValue.getTime());
        return this;
    }

    public Long getKstId() {
        return kstId;
    }

    public BdeTimeAccountContentUnique1UniqueKey setKstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "KST_ID", 19, 0, false);
        kstId = aValue;
        return this;
    }

    public Long getLohnartId() {
        return lohnartId;
    }

    public BdeTimeAccountContentUnique1UniqueKey setLohnartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "LOHNART_ID", 19, 0, false);
        lohnartId = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BdeTimeAccountContentUnique1UniqueKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    public Long getTimeAccountId() {
        return timeAccountId;
    }

    public BdeTimeAccountContentUnique1UniqueKey setTimeAccountId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT", "TIME_ACCOUNT_ID", 19, 0, false);
        timeAccountId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 7, then for each field in declaration order multiplies by 37 and adds the
        // field's hash, using 0 for null; int overflow simply wraps. Keys equal in every field
        // therefore give the same result.
        int hash = 7;
        hash = 37 * hash + (this.persId != null ? this.persId.hashCode() : 0);
        hash = 37 * hash + (this.teamId != null ? this.teamId.hashCode() : 0);
        hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
        // Date.hashCode and Date.equals both depend only on getTime(), so two distinct Date
        // objects for the same instant hash and compare alike.
        hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
        hash = 37 * hash + (this.kstId != null ? this.kstId.hashCode() : 0);
        hash = 37 * hash + (this.lohnartId != null ? this.lohnartId.hashCode() : 0);
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.timeAccountId != null ? this.timeAccountId.hashCode() : 0);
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
        // Because this compares getClass() instead of using instanceof, an instance of a subclass
        // never equals a plain key, even when all its fields match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeTimeAccountContentUnique1UniqueKey other = (BdeTimeAccountContentUnique1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys left empty after the no-argument
        // constructor are equal. A key with kstId 5 and one with kstId null differ.
        if (!Objects.equals(this.persId, other.persId)) {
            return false;
        }
        if (!Objects.equals(this.teamId, other.teamId)) {
            return false;
        }
        if (!Objects.equals(this.kapId, other.kapId)) {
            return false;
        }
        if (!Objects.equals(this.chargeNr, other.chargeNr)) {
            return false;
        }
        if (!Objects.equals(this.wdupId, other.wdupId)) {
            return false;
        }
        if (!Objects.equals(this.fromDate, other.fromDate)) {
            return false;
        }
        if (!Objects.equals(this.kstId, other.kstId)) {
            return false;
        }
        if (!Objects.equals(this.lohnartId, other.lohnartId)) {
            return false;
        }
        if (!Objects.equals(this.objectId, other.objectId)) {
            return false;
        }
        if (!Objects.equals(this.timeAccountId, other.timeAccountId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Passes true, the same value BdeTimeAccountDO.toString() hands to
        // DataObjectUtility.toString.
        return DataObjectUtility.toString(this, true);
    }
}
