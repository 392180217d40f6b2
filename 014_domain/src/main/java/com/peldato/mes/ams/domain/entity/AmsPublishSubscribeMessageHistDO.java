/*
 * Maps one row of the AMS PUBLISH_SUBSCRIBE_MESSAGE_HIST table, a history record keyed by the pair
 * id plus changeStamp through the AmsPublishSubscribeMessageHistDOBranchKey id class. Every setter
 * first hands the value to DataObjectUtility.testFormat, along with the column's nullable flag,
 * length and precision, then stores it and returns this so calls can be chained. Date fields are
 * copied on the way in and on the way out, so callers never share a Date instance with the entity.
 * The nested COLUMN enum lists each column's nullability, length and Java type for code that works
 * through ColumnInfo. equals and hashCode use only the two key fields.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "PUBLISH_SUBSCRIBE_MESSAGE_HIST", schema = "AMS")
@IdClass(AmsPublishSubscribeMessageHistDOBranchKey.class)
public class AmsPublishSubscribeMessageHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -1796325618L;

    @Column(name = "ID", nullable = false, precision = 0, length = 19, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    @Id
    private Long id;
    @Column(name = "STAMP", nullable = false, precision = 3, length = 14, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", nullable = false, precision = 3, length = 14, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    private Long userId;
    @Column(name = "DESCRIPTION", nullable = true, precision = 0, length = 128, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    private String description;
    /**
     * Stored as 0 or 1 in a one-digit column, and callers see it as a Boolean through isActive and
     * setActive.
     */
    @Column(name = "ACTIVE", nullable = false, precision = 0, length = 1, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    private Integer active;
    @Column(name = "PLANT_ID", nullable = false, precision = 0, length = 19, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    private Long plantId;
    @Column(name = "TOPIC", nullable = true, precision = 0, length = 80, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    private String topic;
    /**
     * This is the second half of the composite key, so rows that share an id are told apart by
     * this value.
     */
    @Column(name = "CHANGE_STAMP", nullable = false, precision = 3, length = 11, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", nullable = false, precision = 0, length = 20, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", nullable = true, precision = 0, length = 80, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    private String changeComment;
    @Column(name = "DELETED_STAMP", nullable = true, precision = 3, length = 11, table = "PUBLISH_SUBSCRIBE_MESSAGE_HIST")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Gives metadata for each field in constructor order: the resource id for a display label,
     * nullability, maximum length and Java type.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        DESCRIPTION(0, true, 128, String.class),
        /**
         * Typed Boolean although the field is an Integer, which matches the type callers see
         * through isActive and setActive.
         */
        ACTIVE(0, false, 1, Boolean.class),
        PLANT_ID(0, false, 19, Long.class),
        TOPIC(0, true, 80, String.class),
        /**
         * From here on the resource id is nonzero, so toString returns a looked-up label instead
         * of the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // For example, ID has resource id 0, so toString returns "ID", while CHANGE_STAMP has
            // a positive id, so its text comes from ResourcePool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    public Long getId() {
        return id;
    }

    /**
     * The check runs before the assignment, and every setter below repeats this pattern with its
     * own column's nullable flag, length and precision.
     */
    public AmsPublishSubscribeMessageHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy so that a caller who changes the Date cannot alter the entity, and a null
        // field stays null.
        return stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public AmsPublishSubscribeMessageHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "STAMP", 14, 3, false);
        // Copying the argument keeps later changes to the caller's Date out of the entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(this.created.getTime()) : null;
    }

    public AmsPublishSubscribeMessageHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public AmsPublishSubscribeMessageHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AmsPublishSubscribeMessageHistDO setDescription(String aValue) {
        // Passes nullable true here, unlike the id and key columns, which matches the column
        // declaration.
        DataObjectUtility.testFormat(aValue, true, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "DESCRIPTION", 128, 0, false);
        this.description = aValue;
        return this;
    }

    public Boolean isActive() {
        // Converts the stored Integer through its string form, so 1 becomes "1" before ValueParser
        // turns it into a Boolean, and a null field becomes the string "null".
        return ValueParser.format(Boolean.class, String.valueOf(this.active));
    }

    public AmsPublishSubscribeMessageHistDO setActive(Boolean aValue) {
        // A null argument skips the format check and stores null. Otherwise true maps to 1 and
        // false to 0, and only that integer is checked.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public AmsPublishSubscribeMessageHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getTopic() {
        return topic;
    }

    public AmsPublishSubscribeMessageHistDO setTopic(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "TOPIC", 80, 0, false);
        this.topic = aValue;
        return this;
    }

    public Date getChangeStamp() {
        return changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    @Override
    public AmsPublishSubscribeMessageHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public AmsPublishSubscribeMessageHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public AmsPublishSubscribeMessageHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public AmsPublishSubscribeMessageHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PUBLISH_SUBSCRIBE_MESSAGE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality uses only the composite key, id and changeStamp, compared in a null-safe way. The
     * exact class check means a subclass instance is never equal to an instance of this class.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final AmsPublishSubscribeMessageHistDO other = (AmsPublishSubscribeMessageHistDO) aObject;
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

    /**
     * Unlike equals, this throws IllegalStateException when either key field is null, so both must
     * be set before the object goes into a hash-based collection. For example, with id 5L (hash 5)
     * the first step gives 31*1+5=36, and the result is 36*31 plus changeStamp's hash.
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
    public String toString() {
        return toString(true);
    }

    /**
     * trace is passed straight to DataObjectUtility.toString, and the no-argument toString passes
     * true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
