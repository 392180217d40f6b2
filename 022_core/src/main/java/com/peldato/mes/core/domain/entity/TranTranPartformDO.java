/*
 * Maps one row of TRAN.TRAN_PARTFORM to a JPA entity keyed by the generated partformId: a part
 * form with a required type and an optional description, pin count and thickness. Each fluent
 * setter first passes its value to DataObjectUtility.testFormat with the column's nullable flag,
 * length and scale, then stores it and returns this. The nested COLUMN enum restates each column's
 * nullable flag, maximum length and Java type for generic use through ColumnInfo. equals and
 * hashCode use partformId alone, and hashCode requires it to be non-null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Plain Object to store the contents in table TRAN_PARTFORM into the database.
 */

@Entity
@Table(schema = "TRAN", name = "TRAN_PARTFORM")
public class TranTranPartformDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1504469740L;



    /**
     * Generated by the persistence provider through the SEQ_TRAN_PARTFORM generator, so a new
     * object holds null here until it is persisted.
     */
    @Column(name = "PARTFORM_ID", precision = 0, length = 19, table = "TRAN_PARTFORM", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_PARTFORM") private Long partformId;
    @Column(name = "PARTFORM_TYPE", precision = 0, length = 20, table = "TRAN_PARTFORM", nullable = false) private String partformType;
    @Column(name = "PARTFORM_DESC", precision = 0, length = 80, table = "TRAN_PARTFORM", nullable = true) private String partformDesc;
    @Column(name = "PIN_COUNT", precision = 0, length = 5, table = "TRAN_PARTFORM", nullable = true) private Integer pinCount;
    /**
     * Length 15 with scale 5 is the only non-zero scale among this table's non-date columns, and
     * setThickness passes the same 15 and 5 to testFormat.
     */
    @Column(name = "THICKNESS", precision = 5, length = 15, table = "TRAN_PARTFORM", nullable = true) private Double thickness;

    /**
     * Constants follow the table's column order, which differs from the field declaration order
     * (CREATED, STAMP and IDOC_ID are declared after the enum). All constants use resource id 0,
     * so toString yields the constant name, for example "PIN_COUNT".
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * All columns of table TRAN_PARTFORM with all properties.
         * This enumeration implements the interface ColumnInfo.
         *
         */

        @SuppressWarnings("rawtypes") PARTFORM_ID (0, false, 19, Long.class),
        @SuppressWarnings("rawtypes") PARTFORM_TYPE (0, false, 20, String.class),
        @SuppressWarnings("rawtypes") PARTFORM_DESC (0, true, 80, String.class),
        @SuppressWarnings("rawtypes") PIN_COUNT (0, true, 5, Integer.class),
        /**
         * Holds maxLen 15 but not the scale of 5 used by the field annotation and its setter.
         */
        @SuppressWarnings("rawtypes") THICKNESS (0, true, 15, Double.class),
        @SuppressWarnings("rawtypes") CREATED (0, false, 14, Date.class),
        @SuppressWarnings("rawtypes") STAMP (0, false, 14, Date.class),
        @SuppressWarnings("rawtypes") IDOC_ID (0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        @SuppressWarnings("rawtypes")private final Class type;
        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @SuppressWarnings("rawtypes")
        @Override public Class getType() {
            return this.type;
        }
        /** {@inheritDoc} */
        @Override public int getMaxLength() {
            return this.maxLen;
        }
        /** {@inheritDoc} */
        @Override public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }
        /** {@inheritDoc} */
        @Override public boolean isNullable() {
            return this.nullable;
        }
        /** {@inheritDoc} */
        @Override public int getResourceId() {
            return this.resourceId;
        }

    }


    /**
     * Both timestamps start at construction time, so a new row has values for these NOT NULL
     * columns before any setter is called.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PARTFORM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP) private Date created = new Date();
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PARTFORM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP) private Date stamp = new Date();
    /**
     * A required column with no default, so a new object holds null here until setIdocId is
     * called.
     */
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_PARTFORM", nullable = false) private Long idocId;

    public Long getPartformId() {
        return this.partformId;
    }

    public TranTranPartformDO setPartformId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PARTFORM", "PARTFORM_ID", 19, 0, false);
        this.partformId = aValue;
        return this;
    }

    public String getPartformType() {
        return this.partformType;
    }

    public TranTranPartformDO setPartformType(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PARTFORM", "PARTFORM_TYPE", 20, 0, false);
        this.partformType = aValue;
        return this;
    }

    public String getPartformDesc() {
        return this.partformDesc;
    }

    /**
     * The description is optional: testFormat receives nullable true and a length of 80.
     */
    public TranTranPartformDO setPartformDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_PARTFORM", "PARTFORM_DESC", 80, 0, false);
        this.partformDesc = aValue;
        return this;
    }

    public Integer getPinCount() {
        return this.pinCount;
    }

    public TranTranPartformDO setPinCount(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_PARTFORM", "PIN_COUNT", 5, 0, false);
        this.pinCount = aValue;
        return this;
    }

    public Double getThickness() {
        return this.thickness;
    }

    public TranTranPartformDO setThickness(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_PARTFORM", "THICKNESS", 15, 5, false);
        this.thickness = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy so callers cannot mutate the stored timestamp; the setters below likewise
        // copy their argument.
        return (this.created != null ? new Date(this.created.getTime()) : null);
    }

    public TranTranPartformDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PARTFORM", "CREATED", 14, 3, false);
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getStamp() {
        return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
    }

    public TranTranPartformDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PARTFORM", "STAMP", 14, 3, false);
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getIdocId() {
        return this.idocId;
    }

    public TranTranPartformDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PARTFORM", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    @Override public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class match, so an instance of any subclass never compares equal to an instance of
        // this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranPartformDO other = (TranTranPartformDO) aObject;
        // Two unsaved instances whose ids are both null compare equal here, while hashCode throws
        // for those same objects.
        if (this.partformId == null) {
            if (other.partformId != null) {
                return false;
            }
        } else if (!this.partformId.equals(other.partformId)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Fails immediately on a null id. For partformId 12 the hash is 31 * 1 + 12 = 43, since
        // Long.hashCode of a small non-negative value is the value itself.
        if (this.partformId == null) {
            throw new IllegalStateException("Identifier partformId is null!");
        }
        hashCode = PRIME * hashCode + partformId.hashCode();
        return hashCode;
    }

    @Override public String toString() {
        // Delegates with trace set to true; the formatting is left to DataObjectUtility.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
