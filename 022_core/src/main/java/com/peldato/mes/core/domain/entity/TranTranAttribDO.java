package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.List;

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
 * Class for data objects that maps to table TRAN_ATTRIB.
 */
@Entity
@Table(name = "TRAN_ATTRIB", schema = "TRAN")
@IdClass(TranTranAttribDOBranchKey.class)
public class TranTranAttribDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 232277664L;

    /**
     * Enumeration of the columns of table TRAN_ATTRIB.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Each entry gives resource id, nullable, maximum length and Java type; a resource id of 0
         * means toString shows the column name.
         */
        IDOC_ID(0, false, 19, java.lang.Long.class),
        ATTRIB_ID(0, false, 19, java.lang.Long.class),
        ATTRIB_NAME(0, false, 100, java.lang.String.class),
        ATTRIB_DESC(0, true, 256, java.lang.String.class),
        ATTRIB_UNIQUENESS(0, false, 1, java.lang.Integer.class),
        ATTRIB_VALUE(0, true, 1024, java.lang.String.class),
        /**
         * The column stores an integer flag; ATTRIBSOURCE is named here as the type callers work
         * with through the accessors.
         */
        ATTRIB_SOURCE(0, false, 5, ATTRIBSOURCE.class),
        SOURCE(0, false, 3, java.lang.Integer.class),
        CREATED(0, false, 14, java.util.Date.class),
        STATUS(0, false, 3, java.lang.Integer.class),
        STAMP(0, false, 14, java.util.Date.class),
        ERP_TRANSFER(0, true, 1, java.lang.Integer.class),
        ATTRIB_CLASS_NAME(0, false, 80, java.lang.String.class),
        APS_TRANSFER(0, true, 1, java.lang.Integer.class),
        SCT_TRANSFER(0, true, 1, java.lang.Integer.class),
        ATTRIB_DATA_TYPE(0, true, 10, java.lang.String.class),
        EDITABLE_BY(0, true, 10, java.lang.String.class),
        TRANSLATE_ID(0, true, 19, java.lang.Long.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, java.lang.Integer.class),
        DELETE_FLAG(0, true, 1, java.lang.Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * The order of the arguments differs from the order of the fields they set, so keep them
         * lined up when adding a column.
         */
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
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    @Column(name = "IDOC_ID", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 19)
    @Id
    private Long idocId;
    @Column(name = "ATTRIB_ID", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 19)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_ATTRIB")
    private Long attribId;

    @Column(name = "ATTRIB_NAME", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 100)
    @Id
    private String attribName;

    @Column(name = "ATTRIB_DESC", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 256)
    private String attribDesc;

    @Column(name = "ATTRIB_UNIQUENESS", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 1)
    private Integer attribUniqueness;

    @Column(name = "ATTRIB_VALUE", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 1024)
    private String attribValue;

    @Column(name = "ATTRIB_SOURCE", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 5)
    @Id
    private Integer attribSource;

    @Column(name = "SOURCE", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 3)
    private Integer source;

    @Column(name = "CREATED", nullable = false, table = "TRAN_ATTRIB", precision = 3, length = 14)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date created;

    @Column(name = "STATUS", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 3)
    private Integer status;

    @Column(name = "STAMP", nullable = false, table = "TRAN_ATTRIB", precision = 3, length = 14)
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    @Column(name = "ERP_TRANSFER", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 1)
    private Integer erpTransfer = 0;

    @Column(name = "ATTRIB_CLASS_NAME", nullable = false, table = "TRAN_ATTRIB", precision = 0, length = 80)
    @Id
    private String attribClassName = "-";

    @Column(name = "APS_TRANSFER", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 1)
    private Integer apsTransfer;

    @Column(name = "SCT_TRANSFER", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 1)
    private Integer sctTransfer;

    @Column(name = "ATTRIB_DATA_TYPE", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 10)
    private String attribDataType;

    @Column(name = "EDITABLE_BY", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 10)
    private String editableBy;

    @Column(name = "TRANSLATE_ID", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 19)
    private Long translateId;

    @Column(name = "PUB_SUB_MESSAGE_SENDER", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 1)
    private Integer pubSubMessageSender;

    @Column(name = "DELETE_FLAG", nullable = true, table = "TRAN_ATTRIB", precision = 0, length = 1)
    private Integer deleteFlag = 0;

    /**
     * Not mapped to any column; it only holds translations attached by the caller and is not
     * covered by equals, hashCode or the format checks.
     */
    @Transient
    private List<TranTranTranslateDO> translateDOs;

    /**
     * Gets the value of idocId. 
     */
    public Long getIdocId() {
        return this.idocId;
    }

    /**
     * Sets the value of idocId. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    /**
     * Gets the value of attribId. 
     */
    public Long getAttribId() {
        return this.attribId;
    }

    /**
     * Sets the value of attribId. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "ATTRIB_ID", 19, 0, false);
        this.attribId = aValue;
        return this;
    }

    /**
     * Gets the value of attribName. 
     */
    public String getAttribName() {
        return this.attribName;
    }

    /**
     * Sets the value of attribName. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "ATTRIB_NAME", 100, 0, false);
        this.attribName = aValue;
        return this;
    }

    /**
     * Gets the value of attribDesc. 
     */
    public String getAttribDesc() {
        return this.attribDesc;
    }

    /**
     * Sets the value of attribDesc. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "ATTRIB_DESC", 256, 0, false);
        this.attribDesc = aValue;
        return this;
    }

    /**
     * Gets the value of attribUniqueness. 
     */
    public Integer getAttribUniqueness() {
        return this.attribUniqueness;
    }

    /**
     * Sets the value of attribUniqueness. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribUniqueness(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "ATTRIB_UNIQUENESS", 1, 0, false);
        this.attribUniqueness = aValue;
        return this;
    }

    /**
     * Gets the value of attribValue. 
     */
    public String getAttribValue() {
        return this.attribValue;
    }

    /**
     * Sets the value of attribValue. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribValue(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "ATTRIB_VALUE", 1024, 0, false);
        this.attribValue = aValue;
        return this;
    }

    /**
     * Enumeration of attribSource.
     */
    public enum ATTRIBSOURCE implements FlaggedEnum<ATTRIBSOURCE, Integer> {

        /**
         * The flag numbers are what the ATTRIB_SOURCE column holds, so changing one makes existing
         * rows resolve to a different constant or to UNDEF; declaration order has no effect on
         * storage.
         */
        BIN(2, null),
        BOM(13, null),
        BOM_COMP(14, null),
        CELL(5, null),
        COMPONENT(21, null),
        EQUIPMENT(15, null),
        ERP_GROUP(8, null),
        INCOMING_GOOD_POS(19, null),
        LINE(4, null),
        MACHINE_GROUP(6, null),
        PART(10, null),
        PART_GROUP(9, null),
        PERSON(16, null),
        PLANT(3, null),
        PURCHASE_ORDER(18, null),
        SERIAL_NO(0, null),
        STATION(7, null),
        WORKORDER(1, null),
        WORK_PLAN(11, null),
        WORK_STEP(12, null),
        WO_BOM_COMP(17, null),
        /**
         * UNDEF has no flag of its own and shows its resource text instead of its name; it only
         * stands for stored values no other constant matches.
         */
        @Deprecated
        UNDEF(null, 75008);
        private final Integer flag;
        private final Integer resourceId;

        private ATTRIBSOURCE(Integer aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /**
         * Gets the flag to store in the DB.
         */       
        @Override
        public Integer getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            if (this.resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        /**
         * Gets an instance of ATTRIBSOURCE for a given flag.
         */
        public static ATTRIBSOURCE getForFlag(Integer aFlag) {
            // FlaggedEnumUtility falls back to UNDEF for a flag that matches no constant, so null
            // or an unknown stored value never yields a null result.
            return FlaggedEnumUtility.getForFlag(ATTRIBSOURCE.class, aFlag, UNDEF);
        }
    }

    /**
     * Gets the value of attribSource. 
     */
    public ATTRIBSOURCE getAttribSource() {
        // A null or unmatched stored flag comes back as UNDEF, which setAttribSource ignores, so
        // setAttribSource(getAttribSource()) keeps the same integer rather than losing it.
        return ATTRIBSOURCE.getForFlag(this.attribSource);
    }

    /**
     * Sets the value of attribSource. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribSource(ATTRIBSOURCE aValue) {
        // Unlike the other setters this one runs no format check, so a null key part is accepted
        // here and first fails in hashCode.
        if (aValue == null) {
            this.attribSource = null;
        } else if (aValue != ATTRIBSOURCE.UNDEF) {
            this.attribSource = aValue.getFlag();
        }
        return this;
    }

    /**
     * Gets the value of source. 
     */
    public Integer getSource() {
        return this.source;
    }

    /**
     * Sets the value of source. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "SOURCE", 3, 0, false);
        this.source = aValue;
        return this;
    }

    /**
     * Gets the value of created. 
     */
    public java.util.Date getCreated() {
        // Dates are copied on the way in and out, so callers cannot change the stored timestamp
        // through a reference they hold; the same holds for stamp below.
        return (this.created != null) ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * Sets the value of created. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets the value of status. 
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Sets the value of status. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "STATUS", 3, 0, false);
        this.status = aValue;
        return this;
    }

    /**
     * Gets the value of stamp. 
     */
    public java.util.Date getStamp() {
        return (this.stamp != null) ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Sets the value of stamp. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "STAMP", 14, 3, false);
        this.stamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gets the value of erpTransfer. 
     */
    public Integer getErpTransfer() {
        return this.erpTransfer;
    }

    /**
     * Sets the value of erpTransfer. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setErpTransfer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "ERP_TRANSFER", 1, 0, false);
        this.erpTransfer = aValue;
        return this;
    }

    /**
     * Gets the value of attribClassName. 
     */
    public String getAttribClassName() {
        return this.attribClassName;
    }

    /**
     * Sets the value of attribClassName. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB", "ATTRIB_CLASS_NAME", 80, 0, false);
        this.attribClassName = aValue;
        return this;
    }

    /**
     * Gets the value of apsTransfer. 
     */
    public Integer getApsTransfer() {
        return this.apsTransfer;
    }

    /**
     * Sets the value of apsTransfer. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setApsTransfer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "APS_TRANSFER", 1, 0, false);
        this.apsTransfer = aValue;
        return this;
    }

    /**
     * Gets the value of sctTransfer. 
     */
    public Integer getSctTransfer() {
        return this.sctTransfer;
    }

    /**
     * Sets the value of sctTransfer. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setSctTransfer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "SCT_TRANSFER", 1, 0, false);
        this.sctTransfer = aValue;
        return this;
    }

    /**
     * Gets the value of attribDataType. 
     */
    public String getAttribDataType() {
        return this.attribDataType;
    }

    /**
     * Sets the value of attribDataType. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setAttribDataType(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "ATTRIB_DATA_TYPE", 10, 0, false);
        this.attribDataType = aValue;
        return this;
    }

    /**
     * Gets the value of editableBy. 
     */
    public String getEditableBy() {
        return this.editableBy;
    }

    /**
     * Sets the value of editableBy. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setEditableBy(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "EDITABLE_BY", 10, 0, false);
        this.editableBy = aValue;
        return this;
    }

    /**
     * Gets the value of translateId. 
     */
    public Long getTranslateId() {
        return this.translateId;
    }

    /**
     * Sets the value of translateId. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setTranslateId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "TRANSLATE_ID", 19, 0, false);
        this.translateId = aValue;
        return this;
    }

    /**
     * Gets the value of pubSubMessageSender. 
     */
    public Integer getPubSubMessageSender() {
        return this.pubSubMessageSender;
    }

    /**
     * Sets the value of pubSubMessageSender. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setPubSubMessageSender(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        this.pubSubMessageSender = aValue;
        return this;
    }

    /**
     * Gets the value of deleteFlag. 
     */
    public Boolean isDeleteFlag() {
        // The Integer is turned into text before parsing, so a null column gives "null" and 1 or 0
        // give "1" or "0"; the Boolean returned is whatever ValueParser makes of that text.
        return ValueParser.format(Boolean.class, String.valueOf(this.deleteFlag));
    }

    /**
     * Sets the value of deleteFlag. 
     * @returns this BO for method chaining
     */
    public TranTranAttribDO setDeleteFlag(Boolean aValue) {
        // A null Boolean stores null rather than 0, so the default of 0 set at construction is
        // replaced; only non-null input is format-checked.
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0, which keeps the value within the one-digit
            // column.
            temp = (aValue) ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "TRAN_ATTRIB", "DELETE_FLAG", 1, 0, false);
        }
        this.deleteFlag = temp;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        final TranTranAttribDO other = (TranTranAttribDO) aObject;
        // Equality covers only the five @Id columns, so two rows with the same key but a different
        // value, status or stamp count as equal.
        if (this.idocId == null) {
            if (other.idocId != null) {
                return false;
            }
        } else if (!this.idocId.equals(other.idocId)) {
            return false;
        }
        if (this.attribId == null) {
            if (other.attribId != null) {
                return false;
            }
        } else if (!this.attribId.equals(other.attribId)) {
            return false;
        }
        if (this.attribName == null) {
            if (other.attribName != null) {
                return false;
            }
        } else if (!this.attribName.equals(other.attribName)) {
            return false;
        }
        if (this.attribSource == null) {
            if (other.attribSource != null) {
                return false;
            }
        } else if (!this.attribSource.equals(other.attribSource)) {
            return false;
        }
        if (this.attribClassName == null) {
            if (other.attribClassName != null) {
                return false;
            }
        } else if (!this.attribClassName.equals(other.attribClassName)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Every key part must be set before the object is hashed, so putting a half-built entity
        // into a HashSet or HashMap throws, while equals treats two nulls as equal and never
        // throws.
        if (this.idocId == null) {
            throw new IllegalStateException("Identifier idocId is null!");
        }
        hashCode = PRIME * hashCode + this.idocId.hashCode();
        if (this.attribId == null) {
            throw new IllegalStateException("Identifier attribId is null!");
        }
        hashCode = PRIME * hashCode + this.attribId.hashCode();
        if (this.attribName == null) {
            throw new IllegalStateException("Identifier attribName is null!");
        }
        hashCode = PRIME * hashCode + this.attribName.hashCode();
        if (this.attribSource == null) {
            throw new IllegalStateException("Identifier attribSource is null!");
        }
        // Hashes the stored integer flag, not the enum constant, so the value matches the one used
        // by equals and by TranTranAttribDOBranchKey.
        hashCode = PRIME * hashCode + this.attribSource.hashCode();
        if (this.attribClassName == null) {
            throw new IllegalStateException("Identifier attribClassName is null!");
        }
        hashCode = PRIME * hashCode + this.attribClassName.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns a string representation built by DataObjectUtility.
     *
     * @param trace passed on to DataObjectUtility.toString
     * @return String representation.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public String getKey() {
        // Throws NullPointerException if ATTRIB_SOURCE is unset, because getAttribSource then
        // yields UNDEF whose name is used; with attribId 42 and source PART the key is "42_PART",
        // and an unmatched stored flag gives "42_UNDEF".
        return getAttribId() + "_" + getAttribSource().name();
    }

    public List<TranTranTranslateDO> getTranslateDOs() {
        return translateDOs;
    }

    public void setTranslateDOs(List<TranTranTranslateDO> translateDOs) {
        this.translateDOs = translateDOs;
    }

    public boolean isDeleteAllAttribs() {
		// Both "*" and "-1" as the name mark the row as covering all attributes, but only when the
		// delete flag reads true; a null name throws NullPointerException, and a null from
		// isDeleteFlag throws when it is unboxed.
		return ((getAttribName().equals("*") || getAttribName().equals("-1")) && isDeleteFlag());
	}
}
