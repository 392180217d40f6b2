package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
 * This dataobject represents a record/row of the table <code>GLO.PM_PM_ALLOCATION_HIST</code>.
 * <p>
 * <table>
 * <tr>
 * <th align="left">Table Attribute</th>
 * <th align="left">Field Name</th>
 * <th align="left">PK</th>
 * <th align="left">FK</th>
 * <th align="left">Nullable</th>
 * <th align="left">Unique</th>
 * <th align="left">Resources</th>
 * </tr>
 * <tr>
 * <td>ID</td>
 * <td>id</td>
 * <td>X</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>STAMP</td>
 * <td>stamp</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>CREATED</td>
 * <td>created</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>USER_ID</td>
 * <td>userId</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>OBJECT_ID_PM</td>
 * <td>objectIdPm</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>OBJECT_ID</td>
 * <td>objectId</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>Y</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>ARTGRP_ID</td>
 * <td>artgrpId</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>Y</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>QUANTITY</td>
 * <td>quantity</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>VALID_FROM</td>
 * <td>validFrom</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>VALID_TO</td>
 * <td>validTo</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td>CHANGE_STAMP</td>
 * <td>changeStamp</td>
 * <td>X</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>93007</td>
 * </tr>
 * <tr>
 * <td>CHANGE_USER_ID</td>
 * <td>changeUserId</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>N</td>
 * <td>&nbsp;</td>
 * <td>81537</td>
 * </tr>
 * <tr>
 * <td>CHANGE_COMMENT</td>
 * <td>changeComment</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>Y</td>
 * <td>&nbsp;</td>
 * <td>93008</td>
 * </tr>
 * <tr>
 * <td>DELETED_STAMP</td>
 * <td>deletedStamp</td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * <td>Y</td>
 * <td>&nbsp;</td>
 * <td>93009</td>
 * </tr>
 * </table>
 */

@Entity
@Table(name = "PM_PM_ALLOCATION_HIST", schema = "GLO")
@IdClass(GloPmPmAllocationHistDOBranchKey.class)
public class GloPmPmAllocationHistDO implements Serializable, HistoryDataObject {

    /**
     * This nested enum represents all columns of a record in the database.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Column ID
         */
        ID(0, false, 19, Long.class),
        /**
         * Column STAMP
         */
        STAMP(0, false, 14, Date.class),
        /**
         * Column CREATED
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Column USER_ID
         */
        USER_ID(0, false, 19, Long.class),
        /**
         * Column OBJECT_ID_PM
         */
        OBJECT_ID_PM(0, false, 19, Long.class),
        /**
         * Column OBJECT_ID
         */
        OBJECT_ID(0, true, 19, Long.class),
        /**
         * Column ARTGRP_ID
         */
        ARTGRP_ID(0, true, 19, Long.class),
        /**
         * Column QUANTITY
         */
        QUANTITY(0, false, 9, Integer.class),
        /**
         * Column VALID_FROM
         */
        VALID_FROM(0, false, 14, Date.class),
        /**
         * Column VALID_TO
         */
        VALID_TO(0, false, 14, Date.class),
        /**
         * Column CHANGE_STAMP
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Column CHANGE_USER_ID
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        /**
         * Column CHANGE_COMMENT
         */
        CHANGE_COMMENT(93008, true, 80, String.class),
        /**
         * Column DELETED_STAMP
         */
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Creates a new column object.
         *
         * @param aResourceId Resource id of the column text, 0 if there is none.
         * @param isNullable  Is the column nullable?
         * @param aMaxLen     The maximal length of the columns content.
         * @param aType       The java type of the column.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Liefert den Spaltennamen oder den Text aus dem ResourcePool.
         *
         * @return Name oder Text der Spalte.
         */
        @Override
        public String toString() {
            // A resource id of 0 means there is no column text. Only a positive id is looked up in
            // ResourcePool; any other value falls back to the constant name, which is the column
            // name.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    @Transient
    private static final long serialVersionUID = 763712982;

    @Column(name = "ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    private Long userId;

    @Column(name = "OBJECT_ID_PM", precision = 0, length = 19, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    private Long objectIdPm;

    /**
     * OBJECT_ID and ARTGRP_ID are the only nullable data columns. Their setters pass true as the
     * nullable flag.
     */
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION_HIST", nullable = true)
    private Long objectId;

    @Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "PM_PM_ALLOCATION_HIST", nullable = true)
    private Long artgrpId;

    @Column(name = "QUANTITY", precision = 0, length = 9, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    private Integer quantity;

    @Column(name = "VALID_FROM", precision = 3, length = 14, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom;

    @Column(name = "VALID_TO", precision = 3, length = 14, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo;

    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PM_PM_ALLOCATION_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PM_PM_ALLOCATION_HIST", nullable = true)
    private String changeComment;

    /**
     * Null when no deletion stamp is set. The setter passes true as the nullable flag.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PM_PM_ALLOCATION_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Default constructor.
     */
    public GloPmPmAllocationHistDO() {
        // JPA needs a no-argument constructor. It leaves every field null, including both key
        // parts, so hashCode throws until id and changeStamp are set.
        super();
    }

    /**
     * Getter for attribute id
     *
     * @return Value of id.
     */
    public Long getId() {
        return id;
    }

    /**
     * Chaining setter for attribute id.
     *
     * <p>Sets id = aValue</p>
     *
     * @param aValue Value to set for id.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setId(Long aValue) {
        // The check runs before the assignment, so the field is written only after testFormat
        // returns. The second argument is the column's nullable flag, false here.
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Getter for attribute stamp
     *
     * @return Copy of stamp.
     */
    public Date getStamp() {
        // Date is mutable, so a copy is returned and callers cannot change the stored stamp. A
        // null value stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Chaining setter for attribute stamp.
     *
     * <p>Sets stamp = aValue</p>
     *
     * @param aValue Value to set for stamp.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "STAMP", 14, 3, false);
        // A copy is stored so that later changes to the caller's Date do not reach this object.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for attribute created
     *
     * @return Copy of created.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Chaining setter for attribute created.
     *
     * <p>Sets created = aValue</p>
     *
     * @param aValue Value to set for created.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for attribute userId
     *
     * @return Value of userId.
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Chaining setter for attribute userId.
     *
     * <p>Sets userId = aValue</p>
     *
     * @param aValue Value to set for userId.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Getter for attribute objectIdPm
     *
     * @return Value of objectIdPm.
     */
    public Long getObjectIdPm() {
        return objectIdPm;
    }

    /**
     * Chaining setter for attribute objectIdPm.
     *
     * <p>Sets objectIdPm = aValue</p>
     *
     * @param aValue Value to set for objectIdPm.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setObjectIdPm(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "OBJECT_ID_PM", 19, 0, false);
        objectIdPm = aValue;
        return this;
    }

    /**
     * Getter for attribute objectId
     *
     * @return Value of objectId.
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * Chaining setter for attribute objectId.
     *
     * <p>Sets objectId = aValue</p>
     *
     * @param aValue Value to set for objectId.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setObjectId(Long aValue) {
        // The nullable flag is true, matching COLUMN.OBJECT_ID.
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION_HIST", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Getter for attribute artgrpId
     *
     * @return Value of artgrpId.
     */
    public Long getArtgrpId() {
        return artgrpId;
    }

    /**
     * Chaining setter for attribute artgrpId.
     *
     * <p>Sets artgrpId = aValue</p>
     *
     * @param aValue Value to set for artgrpId.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION_HIST", "ARTGRP_ID", 19, 0, false);
        artgrpId = aValue;
        return this;
    }

    /**
     * Getter for attribute quantity
     *
     * @return Value of quantity.
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Chaining setter for attribute quantity.
     *
     * <p>Sets quantity = aValue</p>
     *
     * @param aValue Value to set for quantity.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setQuantity(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "QUANTITY", 9, 0, false);
        quantity = aValue;
        return this;
    }

    /**
     * Getter for attribute validFrom
     *
     * @return Copy of validFrom.
     */
    public Date getValidFrom() {
        return validFrom != null ? new Date(validFrom.getTime()) : null;
    }

    /**
     * Chaining setter for attribute validFrom.
     *
     * <p>Sets validFrom = aValue</p>
     *
     * @param aValue Value to set for validFrom.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "VALID_FROM", 14, 3, false);
        validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for attribute validTo
     *
     * @return Copy of validTo.
     */
    public Date getValidTo() {
        return validTo != null ? new Date(validTo.getTime()) : null;
    }

    /**
     * Chaining setter for attribute validTo.
     *
     * <p>Sets validTo = aValue</p>
     *
     * @param aValue Value to set for validTo.
     *
     * @return Reference to this object.
     */
    public GloPmPmAllocationHistDO setValidTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "VALID_TO", 14, 3, false);
        validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for stamp of change.
     *
     * @return Stamp the object was changed. <code>null</code> if not set.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Chaining setter.
     * <p>
     * Sets stamp for change.
     * <p>
     * There is no check of actuality.
     *
     * @param aValue Stamp to set for change.
     *
     * @return Reference to this object.
     */
    @Override
    public GloPmPmAllocationHistDO setChangeStamp(Date aValue) {
        // These arguments must stay the same as the CHANGE_STAMP checks in the branch key's
        // constructor and setter, since both describe the same key column.
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for userId of change.
     *
     * @return UserId who has changed the object. <code>null</code> if not set.
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Chaining setter.
     * <p>
     * Sets userId for change.
     * <p>
     * There is no check of actuality.
     *
     * @param aValue UserId of that being who has changed the object.
     *
     * @return Reference to this object.
     */
    @Override
    public GloPmPmAllocationHistDO setChangeUserId(Long aValue) {
        // The width is 20 here against 19 for USER_ID, matching COLUMN.CHANGE_USER_ID.
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Getter for changeComment.
     *
     * @return changeComment
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Chaining setter for changeComment.
     *
     * @param aValue String for changeComment.
     *
     * @return Reference to this object.
     */
    @Override
    public GloPmPmAllocationHistDO setChangeComment(String aValue) {
        // The width 80 matches COLUMN.CHANGE_COMMENT. Null is accepted.
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Getter for stamp of deletion.
     *
     * @return Stamp the object was deleted. <code>null</code> if not set.
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Chaining setter.
     * <p>
     * Sets stamp for deletion.
     * <p>
     * There is no check of actuality.
     *
     * @param aValue Stamp the object is deleted.
     *
     * @return Reference to this object.
     */
    @Override
    public GloPmPmAllocationHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_PM_ALLOCATION_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Tests equality.
     * <p>
     * Two dataobjects are equal when both have the same primary key.
     *
     * @param aObject Object to test for equality.
     *
     * @return Does this objects equal the passed parameter?
     */
    @Override
    public boolean equals(Object aObject) {
        // Equality uses only the primary key, id plus changeStamp. Two objects with the same key
        // but a different quantity or validity range are equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Classes are compared exactly, so an instance of a subclass is never equal to an instance
        // of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloPmPmAllocationHistDO other = (GloPmPmAllocationHistDO) aObject;
        // A null key part equals another null, so two objects whose id and changeStamp are both
        // null compare equal even though hashCode throws for them.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // Date.equals compares millisecond values, so stamps one millisecond apart are different
        // keys.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Unlike equals, this rejects null key parts and throws IllegalStateException when id or
        // changeStamp is null. Put an object into hash-based collections only after both parts are
        // set. Example: id 5 with a change stamp of 0 ms (hash 0) gives 31*1+5 = 36, then 31*36+0
        // = 1116.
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

    /**
     * Creates a string representation of this business object following a specific format.
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        // The no-argument form always uses debug mode.
        return toString(true);
    }

    /**
     * Creates a string representation of this business object following a specific format.
     *
     * @param aDebug Use debug mode?
     *
     * @return String representation of this object.
     */
    public String toString(boolean aDebug) {
        return DataObjectUtility.toString(this, aDebug);
    }
}
