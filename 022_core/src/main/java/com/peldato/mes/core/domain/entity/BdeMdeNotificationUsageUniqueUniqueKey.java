/*
 * Describes the unique combination of kapId and mappedNotifiCode in MDE_NOTIFICATION_USAGE as a
 * UniqueKey value that is neither an entity nor an embeddable. The constructor and setters run
 * DataObjectUtility.testFormat with a not-nullable flag before storing. The length passed is 19
 * for kapId and 256 for mappedNotifiCode. Unlike the branch key above, hashCode and equals accept
 * null fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * BdeMdeNotificationUsageUniqueUniqueKey class.
 */
public class BdeMdeNotificationUsageUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1218806910L;

    private Long kapId;

    private String mappedNotifiCode;

    public BdeMdeNotificationUsageUniqueUniqueKey() {
    }

    public BdeMdeNotificationUsageUniqueUniqueKey(Long aKapId, String aMappedNotifiCode) {
        DataObjectUtility.testFormat(aKapId, false, "MDE_NOTIFICATION_USAGE", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;

        // mappedNotifiCode is checked with length 256 instead of the 19 used for the numeric
        // kapId.
        DataObjectUtility.testFormat(aMappedNotifiCode, false, "MDE_NOTIFICATION_USAGE", "MAPPED_NOTIFI_CODE", 256, 0, false);
        this.mappedNotifiCode = aMappedNotifiCode;
    }

    /**
     * @return the kapId
     */
    public Long getKapId() {
        return kapId;
    }


    /**
     * @param aValue the kapId to set
     */
    public BdeMdeNotificationUsageUniqueUniqueKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        // Returns this so setKapId and setMappedNotifiCode can be chained.
        return this;
    }

    /**
     * @return the mappedNotifiCode
     */
    public String getMappedNotifiCode() {
        return mappedNotifiCode;
    }


    /**
     * @param aValue the mappedNotifiCode to set
     */
    public BdeMdeNotificationUsageUniqueUniqueKey setMappedNotifiCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "MAPPED_NOTIFI_CODE", 256, 0, false);
        this.mappedNotifiCode = aValue;
        return this;
    }


    /**
     * Uses the key attributes only.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // A null field adds 0 instead of throwing, so an incomplete key can still be hashed.
        // Example: kapId 5 with a null code gives 37*7+5 = 264, then 264*37+0 = 9768.
        hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 37 * hash + (this.mappedNotifiCode != null ? this.mappedNotifiCode.hashCode() : 0);
        return hash;
    }


    /**
     * Uses the key attributes only.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The getClass comparison lets only instances of exactly this class be equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMdeNotificationUsageUniqueUniqueKey other = (BdeMdeNotificationUsageUniqueUniqueKey)aObject;
        // Objects.equals counts two nulls as equal, which matches the 0 that hashCode uses for
        // null.
        if (!Objects.equals(kapId, other.kapId)) {
            return false;
        }
        if (!Objects.equals(mappedNotifiCode, other.mappedNotifiCode)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
