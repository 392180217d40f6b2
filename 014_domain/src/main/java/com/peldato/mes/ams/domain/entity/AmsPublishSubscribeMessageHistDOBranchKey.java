/*
 * Holds the composite primary key of the publish/subscribe message history entity: id plus
 * changeStamp, matching the two @Id fields of AmsPublishSubscribeMessageHistDO by name and type.
 * The setters and the two-argument constructor run each value through DataObjectUtility.testFormat
 * with the same table, column, length and precision as the entity. They then store the value,
 * copying dates.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class AmsPublishSubscribeMessageHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1575060183L;

    private Long id;
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * JPA needs this no-argument constructor to build the key, and it leaves both fields null
     * until the setters run.
     */
    public AmsPublishSubscribeMessageHistDOBranchKey() {
    }

    public AmsPublishSubscribeMessageHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        // aChangeStamp is dereferenced after the check, so this constructor can never store a null
        // stamp.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public AmsPublishSubscribeMessageHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // On a key from the no-argument constructor this returns null until setChangeStamp runs.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public AmsPublishSubscribeMessageHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Uses the same 31-based mix of id and changeStamp as the entity, so a key and an entity with
     * equal values hash alike. It throws IllegalStateException if either field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final AmsPublishSubscribeMessageHistDOBranchKey other = (AmsPublishSubscribeMessageHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
