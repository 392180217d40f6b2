/*
 * Holds the two-part identifier of an MDE_NOTIFICATION_USAGE row, kapId plus mdeNotificationId, as
 * a JPA embeddable value. The argument constructor and both setters first pass the value to
 * DataObjectUtility.testFormat. They pass the table and column names, a not-nullable flag, a
 * length of 19 and a precision of 0, and then store the value. Equality and hashing look at both
 * fields only. toString delegates to DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * BdeMdeNotificationUsageDOBranchKey key class.
 */
@Embeddable
public class BdeMdeNotificationUsageDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1997078020L;

    private Long kapId;

    private Long mdeNotificationId;

    /**
     * The no-argument constructor leaves both fields null. Fill them through the setters before
     * the key is hashed.
     */
    public BdeMdeNotificationUsageDOBranchKey() {
    }

    public BdeMdeNotificationUsageDOBranchKey(Long aKapId, Long aMdeNotificationId) {
        DataObjectUtility.testFormat(aKapId, false, "MDE_NOTIFICATION_USAGE", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;

        DataObjectUtility.testFormat(aMdeNotificationId, false, "MDE_NOTIFICATION_USAGE", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aMdeNotificationId;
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
    public BdeMdeNotificationUsageDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        // Returns this so setters can be chained, e.g. new
        // BdeMdeNotificationUsageDOBranchKey().setKapId(5L).setMdeNotificationId(7L).
        return this;
    }

    /**
     * @return the mdeNotificationId
     */
    public Long getMdeNotificationId() {
        return mdeNotificationId;
    }


    /**
     * @param aValue the mdeNotificationId to set
     */
    public BdeMdeNotificationUsageDOBranchKey setMdeNotificationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }


    /**
     * CAUTION! Only identifier attributes are used; throws if one of them is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Throws IllegalStateException instead of hashing a null part. A partly filled key
        // therefore cannot go into a HashMap or HashSet, even though equals accepts nulls.
        // Example: kapId 5 and mdeNotificationId 7 give 31*1+5 = 36, then 31*36+7 = 1123.
        if (kapId != null) {
            hashCode = PRIME * hashCode + kapId.hashCode();
        } else {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        if (mdeNotificationId != null) {
            hashCode = PRIME * hashCode + mdeNotificationId.hashCode();
        } else {
            throw new IllegalStateException("Identifier mdeNotificationId is null!");
        }
        return hashCode;
    }


    /**
     * CAUTION! Only identifier attributes are used.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The exact class comparison means an instance of a subclass never equals this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMdeNotificationUsageDOBranchKey other = (BdeMdeNotificationUsageDOBranchKey)aObject;
        // A null field equals only a null field. Otherwise Long.equals decides.
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (mdeNotificationId == null) {
            if (other.mdeNotificationId != null) {
                return false;
            }
        } else if (!mdeNotificationId.equals(other.mdeNotificationId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
