package com.peldato.mes.core.domain.entity;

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

/**
 * Data object for table GLO.CUSTOM_ENTITY_HIST. All columns become properties
 * of this object.
 */
@Entity
@Table(name = "CUSTOM_ENTITY_HIST", schema = "GLO")
@IdClass(GloCustomEntityHistDOBranchKey.class)
public class GloCustomEntityHistDO
    implements
        Serializable, HistoryDataObject
{
    public enum COLUMN
        implements
            ColumnInfo
    {
        /** Allows access to column meta information.
        */
        ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19,
                Long.class), NAME(0, false, 255, String.class), DATA(0, true, 0, StringBuilder.class), DESCRIPTION(0, true,
                120, String.class), SITE_ID(0, false, 19, Long.class), CUSTOM_ENTITY_TYPE_ID(0, false, 19,
                Long.class), HAS_ATTRIBUTES(0, true, 1, Boolean.class), CHANGE_STAMP(93007, false, 11,
                Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true,
                80, String.class), DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class<?> type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class<?> aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         *
         */
        @Override
        public Class<?> getType()
        {
            return type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         *
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * @see java.lang.Object#toString()
         *
         */
        @Override
        public String toString()
        {
            // Only the four change-related columns carry a positive resource id, so only they
            // print localized text from ResourcePool. All other entries print their constant name.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         *
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         *
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         *
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Changing this value stops instances serialized under the old value from being deserialized.
     */
    @Transient
    private static final long serialVersionUID = 579843036L;

    @Column(
            name = "ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    @Id
    private Long  id;

    /**
     * This attribute is the timestamp of the last change or creation of this
     * record.
     */
    @Column(
            name = "STAMP",
            precision = 3,
            length = 14,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date  stamp;

    /**
     * Creation timestamp.
     */
    @Column(
            name = "CREATED",
            precision = 3,
            length = 14,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date  created;

    /**
     * User id of the last change to this record.
     */
    @Column(
            name = "USER_ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    private Long  userId;

    /**
     * Name of the custom entity.
     */
    @Column(
            name = "NAME",
            precision = 0,
            length = 255,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    private String name;

    /**
     * The column length is 0 here, and so is the max length in COLUMN.DATA and setData.
     */
    @Column(
            name = "DATA",
            precision = 0,
            length = 0,
            table = "CUSTOM_ENTITY_HIST",
            nullable = true)
    private StringBuilder data;

    @Column(
            name = "DESCRIPTION",
            precision = 0,
            length = 120,
            table = "CUSTOM_ENTITY_HIST",
            nullable = true)
    private String description;

    @Column(
            name = "SITE_ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    private Long  siteId;

    @Column(
            name = "CUSTOM_ENTITY_TYPE_ID",
            precision = 0,
            length = 19,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    private Long  customEntityTypeId;

    /**
     * Whether attributes exist, stored as 1 or 0.
     */
    @Column(
            name = "HAS_ATTRIBUTES",
            precision = 0,
            length = 1,
            table = "CUSTOM_ENTITY_HIST",
            nullable = true)
    private Integer hasAttributes;

    /**
     * Timestamp of the change.
     */
    @Column(
            name = "CHANGE_STAMP",
            precision = 3,
            length = 11,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date  changeStamp;

    /**
     * User id of the change.
     */
    @Column(
            name = "CHANGE_USER_ID",
            precision = 0,
            length = 20,
            table = "CUSTOM_ENTITY_HIST",
            nullable = false)
    private Long  changeUserId;

    /**
     * Comment to the change.
     */
    @Column(
            name = "CHANGE_COMMENT",
            precision = 0,
            length = 80,
            table = "CUSTOM_ENTITY_HIST",
            nullable = true)
    private String changeComment;

    /**
     * This is the only nullable timestamp. Null means the row does not record a deletion.
     */
    @Column(
            name = "DELETED_STAMP",
            precision = 3,
            length = 11,
            table = "CUSTOM_ENTITY_HIST",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date  deletedStamp;

    /**
     * Returns id.
     *
     * @return Long value
     *
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Sets id.
     * For table column ID
     * @param aValue Long
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns stamp, the timestamp of the last change or creation of this
     * record.
     *
     * @return Date value
     *
     */
    public Date getStamp()
    {
        // A copy is returned, so a caller changing the Date cannot alter this row.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets stamp, the timestamp of the last change or creation of this
     * record.
     * For table column STAMP
     * @param aValue Date
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "STAMP", 14, 3, false);
        // The value is checked and then copied, so the caller's Date stays independent of this
        // field.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns created, Creation timestamp.
     *
     * @return Date value
     *
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets created, Creation timestamp.
     * For table column CREATED
     * @param aValue Date
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns userId, User id of the last change to this record.
     *
     * @return Long value
     *
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Sets userId, User id of the last change to this record.
     * For table column USER_ID
     * @param aValue Long
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns name, name of the custom entity.
     *
     * @return String value
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets name, name of the custom entity.
     * For table column NAME
     * @param aValue String
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "NAME", 255, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Returns data.
     *
     * @return StringBuilder value
     *
     */
    public StringBuilder getData()
    {
        // This returns the StringBuilder itself, not a copy. Changes to it alter this row's DATA.
        return data;
    }

    /**
     * Sets data.
     * For table column DATA
     * @param aValue StringBuilder
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setData(StringBuilder aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_HIST", "DATA", 0, 0, false);
        // The builder is stored as given and is shared with the caller afterwards.
        this.data = aValue;
        return this;
    }

    /**
     * Returns description.
     *
     * @return String value
     *
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets description.
     * For table column DESCRIPTION
     * @param aValue String
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setDescription(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_HIST", "DESCRIPTION", 120, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Returns siteId.
     *
     * @return Long value
     *
     */
    public Long getSiteId()
    {
        return siteId;
    }

    /**
     * Sets siteId.
     * For table column SITE_ID
     * @param aValue Long
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setSiteId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /**
     * Returns customEntityTypeId.
     *
     * @return Long value
     *
     */
    public Long getCustomEntityTypeId()
    {
        return customEntityTypeId;
    }

    /**
     * Sets customEntityTypeId.
     * For table column CUSTOM_ENTITY_TYPE_ID
     * @param aValue Long
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setCustomEntityTypeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "CUSTOM_ENTITY_TYPE_ID", 19, 0, false);
        this.customEntityTypeId = aValue;
        return this;
    }

    /**
     * Returns whether attributes exist, parsed from the stored 1/0 value.
     *
     * @return Boolean value
     *
     */
    public Boolean isHasAttributes()
    {
        // String.valueOf gives "1", "0" or "null" for the stored Integer. Unlike the entity, this
        // field has no default, so a new row passes "null".
        return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
    }

    /**
     * Sets whether attributes exist, stored as 1 or 0; null clears the value.
     * For table column HAS_ATTRIBUTES
     * @param aValue
     * @return GloCustomEntityHistDO
     *
     */
    public GloCustomEntityHistDO setHasAttributes(Boolean aValue)
    {
        // Null skips the format check and clears the nullable column.
        Integer temp = null;
        if (aValue != null)
        {
            // true is stored as 1 and false as 0, the same encoding as the entity's
            // HAS_ATTRIBUTES.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_HIST", "HAS_ATTRIBUTES", 1, 0, false);
        }
        this.hasAttributes = temp;
        return this;
    }

    /**
     * Returns changeStamp, Timestamp of the change.
     *
     * @return Date value
     *
     */
    @Override
    public Date getChangeStamp()
    {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Sets changeStamp, Timestamp of the change.
     * For table column CHANGE_STAMP
     * @param aValue Date
     * @return GloCustomEntityHistDO
     *
     */
    @Override
    public GloCustomEntityHistDO setChangeStamp(Date aValue)
    {
        // Length 11 matches COLUMN.CHANGE_STAMP and @Column, which differ from the length 14 used
        // for STAMP and CREATED.
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "CHANGE_STAMP", 11, 3, false);
        // changeStamp is part of the key. Copying it keeps a caller's later change to the Date
        // from silently altering this row's identity or hash.
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns changeUserId, User id of the change.
     *
     * @return Long value
     *
     */
    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * Sets changeUserId, User id of the change.
     * For table column CHANGE_USER_ID
     * @param aValue Long
     * @return GloCustomEntityHistDO
     *
     */
    @Override
    public GloCustomEntityHistDO setChangeUserId(Long aValue)
    {
        // Length 20 here matches @Column and COLUMN.CHANGE_USER_ID, and differs from the 19 used
        // for USER_ID.
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Returns changeComment, Comment to the change.
     *
     * @return String value
     *
     */
    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * Sets changeComment, Comment to the change.
     * For table column CHANGE_COMMENT
     * @param aValue String
     * @return GloCustomEntityHistDO
     *
     */
    @Override
    public GloCustomEntityHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns deletedStamp.
     *
     * @return Date value
     *
     */
    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Sets deletedStamp.
     * For table column DELETED_STAMP
     * @param aValue Date
     * @return GloCustomEntityHistDO
     *
     */
    @Override
    public GloCustomEntityHistDO setDeletedStamp(Date aValue)
    {
        // Nullable, unlike CHANGE_STAMP, so null passes testFormat and is stored as null.
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@inheritDoc}.
     *
     * This method matches the identifying attributes of both data objects.
     *
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        GloCustomEntityHistDO other = (GloCustomEntityHistDO) aObject;
        // Equality uses both key parts, id and changeStamp. Two rows match when each part is equal
        // or both are null.
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    /**
     * Hash code of the identifiers; throws if one of them is null.
     *
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        final int PRIME = 31;

        // Both key parts must be set before hashing. A history row missing either one cannot go
        // into a hash-based collection.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + id.hashCode();
        if (changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // For id 5 the intermediate result is 36, and the final result is 36 * 31 +
        // changeStamp.hashCode(). Rows with the same id but different change times therefore
        // usually hash apart.
        result = PRIME * result + changeStamp.hashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     *
     *
     */
    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Returns the string representation of a data object.
     *
     * @param trace
     *            passed on to DataObjectUtility.toString
     * @return the string representation
     *
     */
    public String toString(boolean trace)
    {
        // The trace flag is passed unchanged to DataObjectUtility.toString, and toString() always
        // passes true.
        return DataObjectUtility.toString(this, trace);
    }
}
