package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object class of <code>TRAN_SNR_ATTRIB</code> table.
 */
@Entity
@Table(name = "TRAN_SNR_ATTRIB", schema = "TRAN")
@IdClass(TranTranSnrAttribDOBranchKey.class)
public class TranTranSnrAttribDO implements Serializable, DO {

    /**
     * Column metadata for TRAN_SNR_ATTRIB. The constructor arguments are, in order, resource id,
     * nullable flag, maximum length and Java type. DELETE_FLAG is declared as Boolean here, while
     * the field holds an Integer that the accessor pair converts.
     */
    public enum COLUMN implements ColumnInfo {

        ATTRIB_ID(0, false, 19, Long.class),
        ATTRIB_NAME(0, false, 40, String.class),
        ATTRIB_VALUE(0, true, 512, String.class),
        CREATED(0, true, 11, Date.class),
        SOURCE(0, false, 1, Integer.class),
        STAMP(0, false, 11, Date.class),
        STATUS(0, true, 3, Integer.class),
        ERP_TRANSFER(0, true, 1, Integer.class),
        ATTRIB_CLASS_NAME(0, false, 80, String.class),
        ATTRIB_DATA_TYPE(0, true, 10, String.class),
        APS_TRANSFER(0, true, 1, Integer.class),
        SCT_TRANSFER(0, true, 1, Integer.class),
        EDITABLE_BY(0, true, 10, String.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Integer.class),
        DELETE_FLAG(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // All resource ids are 0, so the constant name is returned.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * This field is static and is not mapped to a column.
     */
    @Transient
    private static final long serialVersionUID = -2019818863L;

    /** Attribute for column <code>ATTRIB_ID</code>. */
    @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_SNR_ATTRIB", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_SNR_ATTRIB")
    private Long attribId;

    /** Attribute for column <code>ATTRIB_NAME</code>. */
    @Column(name = "ATTRIB_NAME", precision = 0, length = 40, table = "TRAN_SNR_ATTRIB", nullable = false)
    @Id
    private String attribName;

    /** Attribute for column <code>ATTRIB_VALUE</code>. */
    @Column(name = "ATTRIB_VALUE", precision = 0, length = 512, table = "TRAN_SNR_ATTRIB", nullable = true)
    private String attribValue;

    /** Attribute for column <code>CREATED</code>. */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_SNR_ATTRIB", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** Attribute for column <code>SOURCE</code>. */
    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_SNR_ATTRIB", nullable = false)
    @Id
    private Integer source = 0;

    /** Attribute for column <code>STAMP</code>. */
    @Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_SNR_ATTRIB", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /** Attribute for column <code>STATUS</code>. */
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_SNR_ATTRIB", nullable = true)
    private Integer status = 0;

    /** Attribute for column <code>ERP_TRANSFER</code>. */
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "TRAN_SNR_ATTRIB", nullable = true)
    private Integer erpTransfer = 0;

    /** Attribute for column <code>ATTRIB_CLASS_NAME</code>. */
    @Column(name = "ATTRIB_CLASS_NAME", precision = 0, length = 80, table = "TRAN_SNR_ATTRIB", nullable = false)
    @Id
    private String attribClassName = "-";

    /** Attribute for column <code>ATTRIB_DATA_TYPE</code>. */
    @Column(name = "ATTRIB_DATA_TYPE", precision = 0, length = 10, table = "TRAN_SNR_ATTRIB", nullable = true)
    private String attribDataType;

    /** Attribute for column <code>APS_TRANSFER</code>. */
    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "TRAN_SNR_ATTRIB", nullable = true)
    private Integer apsTransfer;

    /** Attribute for column <code>SCT_TRANSFER</code>. */
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "TRAN_SNR_ATTRIB", nullable = true)
    private Integer sctTransfer;

    /** Attribute for column <code>EDITABLE_BY</code>. */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "TRAN_SNR_ATTRIB", nullable = true)
    private String editableBy;

    /** Attribute for column <code>PUB_SUB_MESSAGE_SENDER</code>. */
    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "TRAN_SNR_ATTRIB", nullable = true)
    private Integer pubSubMessageSender;

    /** Attribute for column <code>DELETE_FLAG</code>. */
    @Column(name = "DELETE_FLAG", precision = 0, length = 1, table = "TRAN_SNR_ATTRIB", nullable = true)
    private Integer deleteFlag = 0;

    /**
     * Returns column value of column <code>ATTRIB_ID</code>.
     *
     * @return The value of column <code>ATTRIB_ID</code>.
     */
    public Long getAttribId() {
        return this.attribId;
    }

    /**
     * Sets column value of column <code>ATTRIB_ID</code>.
     *
     * @param aValue The new value of column <code>ATTRIB_ID</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setAttribId(Long aValue) {
        // Setting attribId explicitly supplies the key value that would otherwise come from
        // SEQ_TRAN_SNR_ATTRIB.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "ATTRIB_ID", 19, 0, false);
        this.attribId = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>ATTRIB_NAME</code>.
     *
     * @return The value of column <code>ATTRIB_NAME</code>.
     */
    public String getAttribName() {
        return this.attribName;
    }

    /**
     * Sets column value of column <code>ATTRIB_NAME</code>.
     *
     * @param aValue The new value of column <code>ATTRIB_NAME</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setAttribName(String aValue) {
        // ATTRIB_NAME is a key column of at most 40 characters and may not be null.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "ATTRIB_NAME", 40, 0, false);
        this.attribName = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>ATTRIB_VALUE</code>.
     *
     * @return The value of column <code>ATTRIB_VALUE</code>.
     */
    public String getAttribValue() {
        return this.attribValue;
    }

    /**
     * Sets column value of column <code>ATTRIB_VALUE</code>.
     *
     * @param aValue The new value of column <code>ATTRIB_VALUE</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setAttribValue(String aValue) {
        // ATTRIB_VALUE allows up to 512 characters and may be null.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "ATTRIB_VALUE", 512, 0, false);
        this.attribValue = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>CREATED</code>.
     *
     * @return The value of column <code>CREATED</code>.
     */
    public Date getCreated() {
        // A copy is returned so the stored CREATED value cannot be changed through the result.
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets column value of column <code>CREATED</code>.
     *
     * @param aValue The new value of column <code>CREATED</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "CREATED", 11, 3, false);
        // Passing null clears CREATED, which is nullable; otherwise the Date is copied.
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns column value of column <code>SOURCE</code>.
     *
     * @return The value of column <code>SOURCE</code>.
     */
    public Integer getSource() {
        return this.source;
    }

    /**
     * Sets column value of column <code>SOURCE</code>.
     *
     * @param aValue The new value of column <code>SOURCE</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setSource(Integer aValue) {
        // SOURCE is a key column limited to length 1 and defaults to 0.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "SOURCE", 1, 0, false);
        this.source = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>STAMP</code>.
     *
     * @return The value of column <code>STAMP</code>.
     */
    public Date getStamp() {
        // A copy is returned so callers cannot alter a key field in place, which would change
        // hashCode after insertion into a hash collection.
        return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets column value of column <code>STAMP</code>.
     *
     * @param aValue The new value of column <code>STAMP</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setStamp(Date aValue) {
        // STAMP is a non-nullable key column with precision 3. The value is copied in here and
        // copied again on read in getStamp.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "STAMP", 11, 3, false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns column value of column <code>STATUS</code>.
     *
     * @return The value of column <code>STATUS</code>.
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Sets column value of column <code>STATUS</code>.
     *
     * @param aValue The new value of column <code>STATUS</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setStatus(Integer aValue) {
        // STATUS is nullable here, unlike in TRAN_SM_TXT, even though the field defaults to 0.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "STATUS", 3, 0, false);
        this.status = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>ERP_TRANSFER</code>.
     *
     * @return The value of column <code>ERP_TRANSFER</code>.
     */
    public Integer getErpTransfer() {
        return this.erpTransfer;
    }

    /**
     * Sets column value of column <code>ERP_TRANSFER</code>.
     *
     * @param aValue The new value of column <code>ERP_TRANSFER</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setErpTransfer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "ERP_TRANSFER", 1, 0, false);
        this.erpTransfer = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>ATTRIB_CLASS_NAME</code>.
     *
     * @return The value of column <code>ATTRIB_CLASS_NAME</code>.
     */
    public String getAttribClassName() {
        return this.attribClassName;
    }

    /**
     * Sets column value of column <code>ATTRIB_CLASS_NAME</code>.
     *
     * @param aValue The new value of column <code>ATTRIB_CLASS_NAME</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setAttribClassName(String aValue) {
        // ATTRIB_CLASS_NAME is a non-nullable key column that defaults to "-". Setting null is
        // checked against nullable false.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SNR_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>ATTRIB_DATA_TYPE</code>.
     *
     * @return The value of column <code>ATTRIB_DATA_TYPE</code>.
     */
    public String getAttribDataType() {
        return this.attribDataType;
    }

    /**
     * Sets column value of column <code>ATTRIB_DATA_TYPE</code>.
     *
     * @param aValue The new value of column <code>ATTRIB_DATA_TYPE</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setAttribDataType(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "ATTRIB_DATA_TYPE", 10, 0, false);
        this.attribDataType = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>APS_TRANSFER</code>.
     *
     * @return The value of column <code>APS_TRANSFER</code>.
     */
    public Integer getApsTransfer() {
        return this.apsTransfer;
    }

    /**
     * Sets column value of column <code>APS_TRANSFER</code>.
     *
     * @param aValue The new value of column <code>APS_TRANSFER</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setApsTransfer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "APS_TRANSFER", 1, 0, false);
        this.apsTransfer = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>SCT_TRANSFER</code>.
     *
     * @return The value of column <code>SCT_TRANSFER</code>.
     */
    public Integer getSctTransfer() {
        return this.sctTransfer;
    }

    /**
     * Sets column value of column <code>SCT_TRANSFER</code>.
     *
     * @param aValue The new value of column <code>SCT_TRANSFER</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setSctTransfer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "SCT_TRANSFER", 1, 0, false);
        this.sctTransfer = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>EDITABLE_BY</code>.
     *
     * @return The value of column <code>EDITABLE_BY</code>.
     */
    public String getEditableBy() {
        return this.editableBy;
    }

    /**
     * Sets column value of column <code>EDITABLE_BY</code>.
     *
     * @param aValue The new value of column <code>EDITABLE_BY</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setEditableBy(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "EDITABLE_BY", 10, 0, false);
        this.editableBy = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>PUB_SUB_MESSAGE_SENDER</code>.
     *
     * @return The value of column <code>PUB_SUB_MESSAGE_SENDER</code>.
     */
    public Integer getPubSubMessageSender() {
        return this.pubSubMessageSender;
    }

    /**
     * Sets column value of column <code>PUB_SUB_MESSAGE_SENDER</code>.
     *
     * @param aValue The new value of column <code>PUB_SUB_MESSAGE_SENDER</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setPubSubMessageSender(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SNR_ATTRIB", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        this.pubSubMessageSender = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>DELETE_FLAG</code>.
     *
     * @return The value of column <code>DELETE_FLAG</code>.
     */
    public Boolean isDeleteFlag() {
        // The stored Integer is turned into a string, for example "1", "0" or "null", and handed
        // to ValueParser for conversion to Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.deleteFlag));
    }

    /**
     * Sets column value of column <code>DELETE_FLAG</code>.
     *
     * @param aValue The new value of column <code>DELETE_FLAG</code>.
     * @return Instance which has been modified
     */
    public TranTranSnrAttribDO setDeleteFlag(Boolean aValue) {
        // true is stored as 1 and false as 0. null skips validation entirely and clears the field
        // to null, although it defaults to 0.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "TRAN_SNR_ATTRIB", "DELETE_FLAG", 1, 0, false);
        }
        this.deleteFlag = temp;
        return this;
    }

    /** 
     * This implementation for <code>equals()</code> method tests if two
     * <code>TranTranSnrAttribDO</code> instances are equal.
     * 
     * Two primary keys are equal if all instance variables mapped to values of
     * the primary key are equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The check uses an exact class comparison, so a subclass instance is never equal.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranSnrAttribDO other = (TranTranSnrAttribDO) aObject;
        // Equality covers the five key columns only. Value, status, transfer flags and DELETE_FLAG
        // are ignored.
        if (attribId == null) {
            if (other.attribId != null) {
                return false;
            }
        } else if (!attribId.equals(other.attribId)) {
            return false;
        }
        if (attribName == null) {
            if (other.attribName != null) {
                return false;
            }
        } else if (!attribName.equals(other.attribName)) {
            return false;
        }
        if (source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!source.equals(other.source)) {
            return false;
        }
        // Date.equals compares milliseconds, so STAMP values that differ only below one
        // millisecond count as equal.
        if (stamp == null) {
            if (other.stamp != null) {
                return false;
            }
        } else if (!stamp.equals(other.stamp)) {
            return false;
        }
        if (attribClassName == null) {
            if (other.attribClassName != null) {
                return false;
            }
        } else if (!attribClassName.equals(other.attribClassName)) {
            return false;
        }
        return true;
    }

    /**
     * This implementation of <code>hashCode()</code> method is built to be
     * consistent with the <code>equals</code> implementation.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // The key fields are combined in the order attribId, attribName, source, stamp,
        // attribClassName. If any of them is null, hashCode throws.
        if (attribId != null) {
            hashCode = PRIME * hashCode + attribId.hashCode();
        } else {
            // attribId is generated through SEQ_TRAN_SNR_ATTRIB. Unless it has been set
            // explicitly, a new instance has no id until it is persisted, so hashing it before
            // persistence throws.
            throw new IllegalStateException("Identifier attribId is null!");
        }
        if (attribName != null) {
            hashCode = PRIME * hashCode + attribName.hashCode();
        } else {
            throw new IllegalStateException("Identifier attribName is null!");
        }
        if (source != null) {
            hashCode = PRIME * hashCode + source.hashCode();
        } else {
            throw new IllegalStateException("Identifier source is null!");
        }
        // stamp is part of the key and defaults to the construction time. Two otherwise identical
        // new instances created in different milliseconds have different hashes.
        if (stamp != null) {
            hashCode = PRIME * hashCode + stamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier stamp is null!");
        }
        if (attribClassName != null) {
            hashCode = PRIME * hashCode + attribClassName.hashCode();
        } else {
            throw new IllegalStateException("Identifier attribClassName is null!");
        }
        return hashCode;
    }

    /**
     * This <code>toString()</code> method builds a string that may be used to
     * print instances of this class.
     */
    @Override
    public String toString() {
        // The default string form passes trace=true.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
