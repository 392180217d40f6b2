/*
 * Holds one row of the TRAN.TRAN_SHIFTMODEL table as a JPA entity, with a nested COLUMN enum that
 * repeats each mapped column's nullability, maximum length and Java type for code that works from
 * column metadata. Every persistent setter first hands the value, its nullable flag, the table
 * name, the column name, the length and the precision to DataObjectUtility.testFormat, then stores
 * it and returns this so calls can be chained. Identity rests on tranId alone: equals compares it,
 * and hashCode refuses to run until it is set. Three transient long ids are carried with the row
 * but are not mapped to any column.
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

@Entity
@Table(name = "TRAN_SHIFTMODEL", schema = "TRAN")
public class TranTranShiftmodelDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 364017958L;

    public static enum COLUMN implements ColumnInfo {

        /**
         * Every constant passes 0 as its resource id, so toString falls through to name(). Long
         * ids use length 19 and the two dates use 14, and only DESCRIPTION and INFO1 to INFO5 are
         * nullable.
         */
        TRAN_ID(0, false, 19, Long.class),
        IDOC_ID(0, false, 19, Long.class),
        SOURCE(0, false, 3, Integer.class),
        STATUS(0, false, 4, Integer.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        PLANT_NO(0, false, 20, String.class),
        CLIENT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 255, String.class),
        INFO1(0, true, 255, String.class),
        INFO2(0, true, 255, String.class),
        INFO3(0, true, 255, String.class),
        INFO4(0, true, 255, String.class),
        INFO5(0, true, 255, String.class),
        ACTIVE(0, false, 9, Integer.class);

        private final int maxLen;

        private final boolean nullable;

        private final Class type;

        private final int resourceId;

        /**
         * Arguments come in the order resource id, nullable, max length, type, which differs from
         * the field order; resource id and max length are both int, so swapping them would still
         * compile.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id would give a label looked up through ResourcePool; with the
            // ids used here, NAME.toString() returns the plain constant name "NAME".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Primary key, generated by the persistence provider through the SEQ_TRAN_SHIFTMODEL generator
     * with the AUTO strategy; equals and hashCode read only this field.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_SHIFTMODEL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_SHIFTMODEL")
    private Long tranId;

    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_SHIFTMODEL", nullable = false)
    private Long idocId;

    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_SHIFTMODEL", nullable = false)
    private Integer source;

    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_SHIFTMODEL", nullable = false)
    private Integer status;

    /**
     * Both timestamps start at construction time, so a new object already holds non-null CREATED
     * and STAMP values; precision 3 goes to testFormat along with length 14.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_SHIFTMODEL", nullable = false)
    private String plantNo;

    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_SHIFTMODEL", nullable = false)
    private String clientNo;

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_SHIFTMODEL", nullable = false)
    private String companyNo;

    @Column(name = "NAME", precision = 0, length = 80, table = "TRAN_SHIFTMODEL", nullable = false)
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "TRAN_SHIFTMODEL", nullable = true)
    private String description;

    @Column(name = "INFO1", precision = 0, length = 255, table = "TRAN_SHIFTMODEL", nullable = true)
    private String info1;

    @Column(name = "INFO2", precision = 0, length = 255, table = "TRAN_SHIFTMODEL", nullable = true)
    private String info2;

    @Column(name = "INFO3", precision = 0, length = 255, table = "TRAN_SHIFTMODEL", nullable = true)
    private String info3;

    @Column(name = "INFO4", precision = 0, length = 255, table = "TRAN_SHIFTMODEL", nullable = true)
    private String info4;

    @Column(name = "INFO5", precision = 0, length = 255, table = "TRAN_SHIFTMODEL", nullable = true)
    private String info5;

    @Column(name = "ACTIVE", precision = 0, length = 9, table = "TRAN_SHIFTMODEL", nullable = false)
    private Integer active;



    public Long getTranId() {
        return tranId;
    }

    /**
     * The value reaches the field only after testFormat returns, so if that call throws, the old
     * value stays in place; returning this lets setters be chained.
     */
    public TranTranShiftmodelDO setTranId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }



    public Long getIdocId() {
        return idocId;
    }

    public TranTranShiftmodelDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }



    public Integer getSource() {
        return source;
    }

    public TranTranShiftmodelDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }



    public Integer getStatus() {
        return status;
    }

    public TranTranShiftmodelDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "STATUS", 4, 0, false);
        status = aValue;
        return this;
    }



    /**
     * Returns a fresh copy, so a caller who changes the returned Date does not alter this entity;
     * a null field stays null.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranShiftmodelDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "CREATED", 14, 3, false);
        // Stores a copy rather than the caller's object, so later changes to the argument do not
        // leak into the entity; testFormat still sees the original.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }



    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranShiftmodelDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }



    public String getPlantNo() {
        return plantNo;
    }

    public TranTranShiftmodelDO setPlantNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }



    public String getClientNo() {
        return clientNo;
    }

    public TranTranShiftmodelDO setClientNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }



    public String getCompanyNo() {
        return companyNo;
    }

    public TranTranShiftmodelDO setCompanyNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }



    public String getName() {
        return name;
    }

    public TranTranShiftmodelDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }



    public String getDescription() {
        return description;
    }

    public TranTranShiftmodelDO setDescription(String aValue) {
        // The nullable flag passed here is true, as it is for INFO1 to INFO5, matching the only
        // nullable columns of this table.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIFTMODEL", "DESCRIPTION", 255, 0, false);
        description = aValue;
        return this;
    }



    public String getInfo1() {
        return info1;
    }

    public TranTranShiftmodelDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIFTMODEL", "INFO1", 255, 0, false);
        info1 = aValue;
        return this;
    }



    public String getInfo2() {
        return info2;
    }

    public TranTranShiftmodelDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIFTMODEL", "INFO2", 255, 0, false);
        info2 = aValue;
        return this;
    }



    public String getInfo3() {
        return info3;
    }

    public TranTranShiftmodelDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIFTMODEL", "INFO3", 255, 0, false);
        info3 = aValue;
        return this;
    }



    public String getInfo4() {
        return info4;
    }

    public TranTranShiftmodelDO setInfo4(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIFTMODEL", "INFO4", 255, 0, false);
        info4 = aValue;
        return this;
    }



    public String getInfo5() {
        return info5;
    }

    public TranTranShiftmodelDO setInfo5(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIFTMODEL", "INFO5", 255, 0, false);
        info5 = aValue;
        return this;
    }



    public Integer getActive() {
        return active;
    }

    public TranTranShiftmodelDO setActive(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIFTMODEL", "ACTIVE", 9, 0, false);
        active = aValue;
        return this;
    }



    @Override
    public boolean equals(Object aObject) {
        // Two objects are equal only when they have the same runtime class and equal tranId
        // values. Two unsaved objects whose tranId is null therefore compare equal, whatever their
        // other fields hold.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        TranTranShiftmodelDO other = (TranTranShiftmodelDO) aObject;
        if (tranId == null) {
            if (other.tranId != null)
                return false;
        } else if (!tranId.equals(other.tranId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws IllegalStateException while tranId is null, so an entity needs its id before it
        // is used as a HashSet element or HashMap key. With tranId 5 the result is 31 * 1 + 5 =
        // 36.
        int hashCode = 1;
        int PRIME = 31;
        if (tranId == null)
            throw new IllegalStateException("Identifier tranId is null!");
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    @Transient
    long werkId;

    /**
     * Accessors for clientId, whose field is declared at the end of the class.
     */
    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    @Transient
    long companyId;

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getWerkId() {
        return werkId;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    @Transient
    long clientId;
}
