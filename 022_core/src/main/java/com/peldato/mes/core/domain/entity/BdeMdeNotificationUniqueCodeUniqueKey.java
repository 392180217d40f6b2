/*
 * Value object for the unique pair of notification code and plant id on the MDE_NOTIFICATION
 * table, exposed through the UniqueKey interface. The constructor and setters check the code
 * against a length of 256 and the plant id against a length of 19. Unlike the branch keys,
 * hashCode and equals both tolerate null fields and never throw.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeMdeNotificationUniqueCodeUniqueKey implements UniqueKey, Serializable {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = -769606575L;

    private String notificationCode;

    private Long   plantId;

    public BdeMdeNotificationUniqueCodeUniqueKey() {
        super();
    }

    public BdeMdeNotificationUniqueCodeUniqueKey(final String aNotificationCode, final Long aPlantId) {
        super();
        DataObjectUtility.testFormat(aNotificationCode, false, "MDE_NOTIFICATION", "NOTIFICATION_CODE", 256, 0, false);
        this.notificationCode = aNotificationCode;
        DataObjectUtility.testFormat(aPlantId, false, "MDE_NOTIFICATION", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    /**
     * @return notificationCode
     */
    public String getNotificationCode() {
        return this.notificationCode;
    }

    /**
     * @param aValue notificationCode to set
     */
    public BdeMdeNotificationUniqueCodeUniqueKey setNotificationCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "NOTIFICATION_CODE", 256, 0, false);
        this.notificationCode = aValue;
        return this;
    }

    /**
     * @return plantId
     */
    public Long getPlantId() {
        return this.plantId;
    }

    /**
     * @param aValue plantId to set
     */
    public BdeMdeNotificationUniqueCodeUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // A null field adds 0 instead of throwing; for example a null code and plant id 4 give
        // 37*7+0=259, then 37*259+4=9587.
        hash = 37 * hash + (this.notificationCode != null ? this.notificationCode.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (null == aObject) {
            return false;
        }
        // Object.equals is identity, so this is a shortcut for comparing an instance with itself.
        if (super.equals(aObject)) {
            return true;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMdeNotificationUniqueCodeUniqueKey other = (BdeMdeNotificationUniqueCodeUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so an empty key equals another empty key.
        if (!Objects.equals(this.notificationCode, other.notificationCode)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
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
