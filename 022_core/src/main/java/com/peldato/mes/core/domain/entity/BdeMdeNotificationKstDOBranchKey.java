/*
 * Composite key class for BdeMdeNotificationKstDO, holding the notification id and the
 * cost-centre-style id kstId under the same names as the entity's @Id fields. Both constructor
 * arguments and both setters are checked with testFormat against the MDE_NOTIFICATION_KST column
 * rules. hashCode uses the same formula as the entity, so an entity and its key with the same ids
 * produce equal hash codes. equals still returns false between the two, because it checks the
 * class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeMdeNotificationKstDOBranchKey implements Serializable{

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = 277158568L;

    private Long mdeNotificationId;

    private Long kstId;

    /**
     * Both fields stay null, so hashCode throws until each one has been set.
     */
    public BdeMdeNotificationKstDOBranchKey() {
        super();
    }

    /**
     * Each argument is checked before it is stored, in the order notification id, then kstId.
     */
    public BdeMdeNotificationKstDOBranchKey(final Long aMdeNotificationId, final Long aKstId) {
        super();
        DataObjectUtility.testFormat(aMdeNotificationId, false, "MDE_NOTIFICATION_KST", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aMdeNotificationId;
        DataObjectUtility.testFormat(aKstId, false, "MDE_NOTIFICATION_KST", "KST_ID", 19, 0, false);
        this.kstId = aKstId;
    }

    public Long getMdeNotificationId() {
        return this.mdeNotificationId;
    }

    /**
     * @param aValue mdeNotificationId to set
     */
    public BdeMdeNotificationKstDOBranchKey setMdeNotificationId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_KST", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }

    public Long getKstId() {
        return this.kstId;
    }

    /**
     * @param aValue kstId to set
     */
    public BdeMdeNotificationKstDOBranchKey setKstId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_KST", "KST_ID", 19, 0, false);
        this.kstId = aValue;
        return this;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same order and multiplier as the entity; ids 10 and 3 give 1274.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.mdeNotificationId == null)
            throw new IllegalStateException("Identifier mdeNotificationId is null!");
        hashCode = PRIME * hashCode + mdeNotificationId.hashCode();
        if (this.kstId == null)
            throw new IllegalStateException("Identifier kstId is null!");
        hashCode = PRIME * hashCode + kstId.hashCode();
        return hashCode;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        // Null fields are equal only to null fields; instances of any other class, the entity
        // included, are never equal.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (this.getClass() != aObject.getClass())
            return false;

        final BdeMdeNotificationKstDOBranchKey other = (BdeMdeNotificationKstDOBranchKey) aObject;
        if (this.mdeNotificationId == null) {
            if(other.mdeNotificationId != null)
                return false;
        } else if(!mdeNotificationId.equals(other.mdeNotificationId))
            return false;
        if (this.kstId == null) {
            if (other.kstId != null)
                return false;
        } else if(!kstId.equals(other.kstId))
            return false;

        return true;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Delegates to DataObjectUtility with the flag set to true.
        return DataObjectUtility.toString(this, true);
    }
}
