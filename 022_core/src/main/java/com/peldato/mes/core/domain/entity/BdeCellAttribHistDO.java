/*
 * Maps one row of the history table BDE.CELL_ATTRIB_HIST as a JPA entity. Its identity is four
 * columns, and @IdClass links them to BdeCellAttribHistDOBranchKey. The nested COLUMN enum
 * describes each column's nullability, maximum length, Java type and a resource id for its label.
 * Every setter except setValidationFailure passes the value to DataObjectUtility.testFormat with
 * the same nullability, length and precision as the field's @Column, then stores it and returns
 * this so calls can be chained. Date values are copied on the way in and out, and equals and
 * hashCode look only at the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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
 * The DataObject for history table CELL_ATTRIB_HIST.
 */
@Entity
@Table(name = "CELL_ATTRIB_HIST", schema = "BDE")
@IdClass(BdeCellAttribHistDOBranchKey.class)
public class BdeCellAttribHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 222799574L;

    /**
     * Column metadata served through ColumnInfo. A resource id of 0 means the column has no
     * looked-up label; only the four CHANGE_ and DELETED_ columns carry nonzero ids.
     */
    public static enum COLUMN implements ColumnInfo{
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class)
        ,A_DATA(0, true, 1024, String.class)
        ,USER_ID(0, false, 19, Long.class)
        ,CREATED(0, false, 14, Date.class)
        ,STAMP(0, false, 14, Date.class)
        ,LINE_ID(0, false, 19, Long.class)
        ,VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class)
        ,ATTRIBUTE_CLASS_ID(0, true, 19, Long.class)
        ,ATTRIBUTE_CLASS_NAME(0, false, 80, String.class)
        ,CHANGE_STAMP(93007, false, 11, Date.class)
        ,CHANGE_USER_ID(81537, false, 20, Long.class)
        ,CHANGE_COMMENT(93008, true, 80, String.class)
        ,DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The arguments come in the order resource id, nullable, max length, type, which is not
         * the order in which the fields are declared.
         */
        private COLUMN(final int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A positive resourceId asks ResourcePool for the text under that id, so CHANGE_COMMENT
         * looks up 93008. A zero id falls back to the constant name, so A_DATA prints as "A_DATA".
         */
        public String toString() {
            if(resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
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

    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "CELL_ATTRIB_HIST", nullable = false) 
    @Id
    private Long attributeCodeId;

    /**
     * The Java name data maps to the column A_DATA. It is the only nullable text column here apart
     * from CHANGE_COMMENT.
     */
    @Column(name = "A_DATA", precision = 0, length = 1024, table = "CELL_ATTRIB_HIST", nullable = true) 
    private String data;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "CELL_ATTRIB_HIST", nullable = false) 
    private Long userId;

    /**
     * Stored as a TIMESTAMP with precision 3. The getter and setter hand out and keep their own
     * Date copies.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "CELL_ATTRIB_HIST", nullable = false) 
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 14, table = "CELL_ATTRIB_HIST", nullable = false) 
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "LINE_ID", precision = 0, length = 19, table = "CELL_ATTRIB_HIST", nullable = false) 
    @Id
    private Long lineId;

    /**
     * Kept as the Integer flag of AttributeDataObject.ValidationFailure rather than the enum
     * itself. The getter and setter convert between the two.
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "CELL_ATTRIB_HIST", nullable = true) 
    private Integer validationFailure;

    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "CELL_ATTRIB_HIST", nullable = true) 
    private Long attributeClassId;

    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "CELL_ATTRIB_HIST", nullable = false) 
    @Id
    private String attributeClassName;

    /**
     * Part of the key, so rows that share the other three identifiers are told apart only by this
     * timestamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CELL_ATTRIB_HIST", nullable = false) 
    @Id 
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CELL_ATTRIB_HIST", nullable = false) 
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CELL_ATTRIB_HIST", nullable = true) 
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CELL_ATTRIB_HIST", nullable = true) 
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    /**
     * testFormat checks the value against the column rules (not nullable, length 19, precision 0)
     * before it is stored. What happens on a breach is up to DataObjectUtility.
     */
    public BdeCellAttribHistDO setAttributeCodeId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }

    public String getData() {
        return data;
    }

    public BdeCellAttribHistDO setData(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB_HIST", "A_DATA", 1024, 0, false);
        this.data = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeCellAttribHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a fresh Date so a caller who changes it does not alter the entity's field. A
        // null field gives null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeCellAttribHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "CREATED", 14, 3, false);
        // Copies the incoming Date so later changes to the caller's object do not reach the
        // entity.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeCellAttribHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getLineId() {
        return lineId;
    }

    public BdeCellAttribHistDO setLineId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }

    /**
     * Turns the stored flag back into the enum through getForFlag. What a null flag yields is
     * decided by that method.
     */
    public AttributeDataObject.ValidationFailure getValidationFailure() {
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }

    /**
     * Stores only the enum's flag and skips testFormat. Null clears the column.
     */
    public BdeCellAttribHistDO setValidationFailure(final AttributeDataObject.ValidationFailure aValue) {
        if(aValue != null) {
            this.validationFailure = aValue.getFlag();
        }
        else {
            this.validationFailure = null;
        }
        return this;
    }

    public Long getAttributeClassId() {
        return attributeClassId;
    }

    public BdeCellAttribHistDO setAttributeClassId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aValue;
        return this;
    }

    public String getAttributeClassName() {
        return attributeClassName;
    }

    public BdeCellAttribHistDO setAttributeClassName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }

    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    public BdeCellAttribHistDO setChangeStamp(final Date aValue) {
        // The key timestamp uses length 11 while CREATED and STAMP use 14. Both are validated with
        // precision 3.
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public BdeCellAttribHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public BdeCellAttribHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    public BdeCellAttribHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Only the four identifier fields are compared, so two objects with the same key but different
     * data, user or comment count as equal. The getClass test means an instance of a subclass
     * never equals an instance of this class.
     */
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeCellAttribHistDO other = (BdeCellAttribHistDO) aObject;

        // Here two null identifiers count as equal, while hashCode throws on a null identifier.
        if (attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        }
        else if (!attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        }
        else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (attributeClassName == null) {
            if (other.attributeClassName != null) {
                return false;
            }
        }
        else if (!attributeClassName.equals(other.attributeClassName)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the four key hashes with 31. For example, attributeCodeId 1 gives 31*1+1 = 32, and
     * lineId 2 then gives 31*32+2 = 994. The class name's hash and then the change stamp's hash
     * are folded in the same way.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;

        if (attributeCodeId != null) {
            result = PRIME * result + attributeCodeId.hashCode();
        }
        else {
            // Every key field must be set before the object is put in a hash-based collection. The
            // first null identifier raises IllegalStateException.
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        if (lineId != null) {
            result = PRIME * result + lineId.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier lineId is null!");
        }
        if (attributeClassName != null) {
            result = PRIME * result + attributeClassName.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        if (changeStamp != null) {
            result = PRIME * result + changeStamp.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return result;
    }

    /**
     * Override toString
     */
    @Override
    public String toString() {
        // The plain toString always uses trace mode true.
        return toString(true);
    }

    /**
     * Passes the trace flag through to DataObjectUtility.toString, which decides what the flag
     * changes in the output.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
