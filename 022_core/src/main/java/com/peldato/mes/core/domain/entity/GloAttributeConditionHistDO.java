package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Version control data object representing table 'ATTRIBUTE_CONDITION_HIST'.
 */
@Entity
@Table(name = "ATTRIBUTE_CONDITION_HIST", schema = "GLO")
@IdClass(GloAttributeConditionHistDOBranchKey.class)
public class GloAttributeConditionHistDO implements Serializable, HistoryDataObject {

    /**
     * The serialization id must stay fixed while the serialized form is compatible, because
     * changing it makes previously serialized instances fail to deserialize.
     */
    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = -1916170404L;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.ID.
     */
    @SuppressWarnings("unused")
    @Column(name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.STAMP.
     */
    @SuppressWarnings("unused")
    @Column(name = "STAMP", precision = 3, length = 14, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.CREATED.
     */
    @SuppressWarnings("unused")
    @Column(name = "CREATED", precision = 3, length = 14, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.USER_ID.
     */
    @SuppressWarnings("unused")
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    private Long userId;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.NAME.
     */
    @SuppressWarnings("unused")
    @Column(name = "NAME", precision = 0, length = 80, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    private String name;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.VERSION_NO.
     */
    @SuppressWarnings("unused")
    @Column(name = "VERSION_NO", precision = 0, length = 9, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    private Integer versionNo;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.PLANT_ID.
     */
    @SuppressWarnings("unused")
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    private Long plantId;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.TYP.
     */
    @SuppressWarnings("unused")
    @Column(name = "TYP", precision = 0, length = 10, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    private String typ;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.MIN_VAL.
     */
    @SuppressWarnings("unused")
    @Column(name = "MIN_VAL", precision = 0, length = 1024, table = "ATTRIBUTE_CONDITION_HIST", nullable = true)
    private String minVal;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.STATE.
     */
    @SuppressWarnings("unused")
    @Column(name = "STATE", precision = 0, length = 1, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    private String state;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.DESCRIPTION.
     */
    @SuppressWarnings("unused")
    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "ATTRIBUTE_CONDITION_HIST", nullable = true)
    private String description;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.MAX_VAL.
     */
    @SuppressWarnings("unused")
    @Column(name = "MAX_VAL", precision = 0, length = 1024, table = "ATTRIBUTE_CONDITION_HIST", nullable = true)
    private String maxVal;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.VALUE_LIST.
     */
    @SuppressWarnings("unused")
    @Column(name = "VALUE_LIST", precision = 0, length = 2048, table = "ATTRIBUTE_CONDITION_HIST", nullable = true)
    private String valueList;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.CHANGE_STAMP.
     */
    @SuppressWarnings("unused")
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.CHANGE_USER_ID.
     */
    @SuppressWarnings("unused")
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ATTRIBUTE_CONDITION_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.CHANGE_COMMENT.
     */
    @SuppressWarnings("unused")
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ATTRIBUTE_CONDITION_HIST", nullable = true)
    private String changeComment;

    /**
     * Description of ATTRIBUTE_CONDITION_HIST.DELETED_STAMP.
     */
    @SuppressWarnings("unused")
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ATTRIBUTE_CONDITION_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Column information data object, that holds all information about table
     * columns:
     * <ul>
     * <li>physical length of column (precision and length)</li>
     * <li>column type</li>
     * <li>resource identifier for name translation</li>
     * </ul>
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.ID.
         */
        ID(0, false, 19, Long.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.STAMP.
         */
        STAMP(0, false, 14, Date.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.CREATED.
         */
        CREATED(0, false, 14, Date.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.USER_ID.
         */
        USER_ID(0, false, 19, Long.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.NAME.
         */
        NAME(0, false, 80, String.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.VERSION_NO.
         */
        VERSION_NO(0, false, 9, Integer.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.PLANT_ID.
         */
        PLANT_ID(0, false, 19, Long.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.TYP.
         */
        TYP(0, false, 10, AttributeData.Typ.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.MIN_VAL.
         */
        MIN_VAL(0, true, 1024, String.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.STATE.
         */
        STATE(0, false, 1, GloRcCatalogDO.STATE.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.DESCRIPTION.
         */
        DESCRIPTION(0, true, 200, String.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.MAX_VAL.
         */
        MAX_VAL(0, true, 1024, String.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.VALUE_LIST.
         */
        VALUE_LIST(0, true, 2048, String.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.CHANGE_STAMP.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.CHANGE_USER_ID.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.CHANGE_COMMENT.
         */
        CHANGE_COMMENT(93008, true, 80, String.class),

        /**
         * Information related to column ATTRIBUTE_CONDITION_HIST.DELETED_STAMP.
         */
        DELETED_STAMP(93009, true, 11, Date.class);

        /**
         * The column length checked by the setters; for date columns it is the column's length,
         * not a character count.
         */
        private final int maxLen;
        private final boolean nullable;
        /**
         * A value of zero means the column has no resource entry, and toString then falls back to
         * the constant's name.
         */
        private final int resourceId;
        private final Class type;

        /**
         * The argument order is resource id, nullable, length, type, which differs from the field
         * order, so new constants must follow this parameter list.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        public Class getType() {
            return this.type;
        }

        /**
         * Return the maximum length of the column.
         * 
         * @return the maximum length
         */
        public int getMaxLength() {
            return this.maxLen;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            // Only positive ids are looked up in the resource pool, so the zero used by most
            // constants shows the raw column name such as MIN_VAL.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /** {@inheritDoc} */
        public boolean isNullable() {
            return nullable;
        }

        /** {@inheritDoc} */
        public int getResourceId() {
            return resourceId;
        }

    }

    /**
     * Return the id.
     *
     * @return the id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the id.
     *
     * @param aValue
     *        the new id
     * @return this
     */
    public GloAttributeConditionHistDO setId(Long aValue) {

        // The setters test the value against the column's nullability, length and scale before
        // storing it, so an invalid value is never assigned.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "ID", 19, 0, false);

        this.id = aValue;

        return this;
    }

    /**
     * Return the stamp.
     *
     * @return the stamp
     */
    public Date getStamp() {
        // Date is mutable, so the getters hand out a copy and a caller changing it cannot alter
        // the stored timestamp.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Set the stamp.
     *
     * @param aValue
     *        the new stamp
     * @return this
     */
    public GloAttributeConditionHistDO setStamp(Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "STAMP", 14, 3, false);

        // The setters copy the incoming Date so that later changes to the caller's object do not
        // reach this entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Return the created.
     *
     * @return the created
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Set the created.
     *
     * @param aValue
     *        the new created
     * @return this
     */
    public GloAttributeConditionHistDO setCreated(Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Return the userId.
     *
     * @return the userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Set the userId.
     *
     * @param aValue
     *        the new userId
     * @return this
     */
    public GloAttributeConditionHistDO setUserId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "USER_ID", 19, 0, false);

        this.userId = aValue;

        return this;
    }

    /**
     * Return the name.
     *
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the name.
     *
     * @param aValue
     *        the new name
     * @return this
     */
    public GloAttributeConditionHistDO setName(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "NAME", 80, 0, false);

        this.name = aValue;

        return this;
    }

    /**
     * Return the versionNo.
     *
     * @return the versionNo
     */
    public Integer getVersionNo() {
        return this.versionNo;
    }

    /**
     * Set the versionNo.
     *
     * @param aValue
     *        the new versionNo
     * @return this
     */
    public GloAttributeConditionHistDO setVersionNo(Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "VERSION_NO", 9, 0, false);

        this.versionNo = aValue;

        return this;
    }

    /**
     * Return the plantId.
     *
     * @return the plantId
     */
    public Long getPlantId() {
        return this.plantId;
    }

    /**
     * Set the plantId.
     *
     * @param aValue
     *        the new plantId
     * @return this
     */
    public GloAttributeConditionHistDO setPlantId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "PLANT_ID", 19, 0, false);

        this.plantId = aValue;

        return this;
    }

    /**
     * Return the typ.
     *
     * @return the typ
     */
    public AttributeData.Typ getTyp() {
        // The column holds the type's flag string, and this converts it back into the enum on
        // every read.
        return AttributeData.Typ.getForFlag(this.typ);
    }

    /**
     * Set the typ.
     *
     * @param aValue
     *        the new typ
     * @return this
     */
    public GloAttributeConditionHistDO setTyp(AttributeData.Typ aValue) {
        // Unlike the other setters, no format test runs here, so a null type is stored even though
        // the column is not nullable.
        if (aValue != null) {

            this.typ = aValue.getFlag();

        } else {

            this.typ = null;
        }

        return this;
    }

    /**
     * Return the minVal.
     *
     * @return the minVal
     */
    public String getMinVal() {
        return this.minVal;
    }

    /**
     * Set the minVal.
     *
     * @param aValue
     *        the new minVal
     * @return this
     */
    public GloAttributeConditionHistDO setMinVal(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION_HIST", "MIN_VAL", 1024, 0, false);

        this.minVal = aValue;

        return this;
    }

    /**
     * Return the state.
     *
     * @return the state
     */
    public GloRcCatalogDO.STATE getState() {
        // The state is stored as a one-character flag and converted to the enum on each call.
        return GloRcCatalogDO.STATE.getForFlag(this.state);
    }

    /**
     * Set the state.
     *
     * @param aValue
     *        the new state
     * @return this
     */
    public GloAttributeConditionHistDO setState(GloRcCatalogDO.STATE aValue) {
        // A null state is accepted and stored as null without a format test.
        if (aValue == null) {

            this.state = null;

        } else if (aValue != GloRcCatalogDO.STATE.UNDEF) {

            this.state = aValue.getFlag();
        }

        return this;
    }

    /**
     * Return the description.
     *
     * @return the description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Set the description.
     *
     * @param aValue
     *        the new description
     * @return this
     */
    public GloAttributeConditionHistDO setDescription(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION_HIST", "DESCRIPTION", 200, 0, false);

        this.description = aValue;

        return this;
    }

    /**
     * Return the maxVal.
     *
     * @return the maxVal
     */
    public String getMaxVal() {
        return this.maxVal;
    }

    /**
     * Set the maxVal.
     *
     * @param aValue
     *        the new maxVal
     * @return this
     */
    public GloAttributeConditionHistDO setMaxVal(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION_HIST", "MAX_VAL", 1024, 0, false);

        this.maxVal = aValue;

        return this;
    }

    /**
     * Return the valueList.
     *
     * @return the valueList
     */
    public String getValueList() {
        return this.valueList;
    }

    /**
     * Set the valueList.
     *
     * @param aValue
     *        the new valueList
     * @return this
     */
    public GloAttributeConditionHistDO setValueList(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION_HIST", "VALUE_LIST", 2048, 0, false);

        this.valueList = aValue;

        return this;
    }

    /**
     * Return the changeStamp.
     *
     * @return the changeStamp
     */
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Set the changeStamp.
     *
     * @param aValue
     *        the new changeStamp
     * @return this
     */
    public GloAttributeConditionHistDO setChangeStamp(Date aValue) {

        // The change stamp is part of the identity together with the id, so it must be set before
        // the entity is hashed or persisted.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);

        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Return the changeUserId.
     *
     * @return the changeUserId
     */
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Set the changeUserId.
     *
     * @param aValue
     *        the new changeUserId
     * @return this
     */
    public GloAttributeConditionHistDO setChangeUserId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION_HIST", "CHANGE_USER_ID", 20, 0, false);

        this.changeUserId = aValue;

        return this;
    }

    /**
     * Return the changeComment.
     *
     * @return the changeComment
     */
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Set the changeComment.
     *
     * @param aValue
     *        the new changeComment
     * @return this
     */
    public GloAttributeConditionHistDO setChangeComment(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION_HIST", "CHANGE_COMMENT", 80, 0, false);

        this.changeComment = aValue;

        return this;
    }

    /**
     * Return the deletedStamp.
     *
     * @return the deletedStamp
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Set the deletedStamp.
     *
     * @param aValue
     *        the new deletedStamp
     * @return this
     */
    public GloAttributeConditionHistDO setDeletedStamp(Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CONDITION_HIST", "DELETED_STAMP", 11, 3, false);

        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAttributeConditionHistDO other = (GloAttributeConditionHistDO) aObject;
        // Equality compares only the two identity columns, id and changeStamp, so two history rows
        // with the same key but different data are equal.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        // Two objects whose change stamps are both null count as equal on this column.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashing uses the same two columns as equals, so objects that are equal get the same
        // hash.
        final int PRIME = 31;
        int result = 1;
        // Unlike equals, hashing rejects a null identifier, so an object without both keys set
        // cannot be put in a hash-based collection.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = PRIME * result + changeStamp.hashCode();

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The plain toString always passes true as the trace flag.
        return toString(true);
    }

    /**
     * Return a string representation of this data object.
     *
     * @param trace
     *        passed on to the data object utility
     * @return the string representation
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
