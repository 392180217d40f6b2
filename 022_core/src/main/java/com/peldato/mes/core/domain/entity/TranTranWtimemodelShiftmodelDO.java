/*
 * Maps one row of table TRAN_WTIMEMODEL_SHIFTMODEL in schema TRAN to a JPA entity. The row links
 * an entity, given by type and key under a client, company and plant, to a named shift model with
 * a start date, an end of validity and a starting shift index. Each column setter passes its value
 * to DataObjectUtility.testFormat before storing it and returns the object, so calls can be
 * chained. The COLUMN enum exposes each column's Java type, maximum length and nullability through
 * ColumnInfo. Identity rests on tranId alone, and three transient ids are carried but never mapped
 * to columns.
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
@Table(name = "TRAN_WTIMEMODEL_SHIFTMODEL", schema = "TRAN")
public class TranTranWtimemodelShiftmodelDO implements Serializable, DO
{

    /**
     * Serialization checks that the writer's and reader's serialVersionUID match, so changing this
     * value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -102381090L;
    /**
     * Columns of table: TRAN_WTIMEMODEL_SHIFTMODEL
     */
    public enum COLUMN implements ColumnInfo
    {
        TRAN_ID(0, false, 19, Long.class),
        IDOC_ID(0, false, 19, Long.class),
        SOURCE(0, false, 3, Integer.class),
        STATUS(0, false, 4, Integer.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        CLIENT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        PLANT_NO(0, false, 20, String.class),
        ENTITY_TYPE(0, false, 20, String.class),
        ENTITY_KEY(0, false, 20, String.class),
        START_DATE(0, false, 14, Date.class),
        VALID_UNTIL(0, false, 14, Date.class),
        SHIFTMODEL_NAME(0, false, 80, String.class),
        START_SHIFT_INDEX(0, false, 9, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        /**
         * Raw Class as returned by getType, which callers use to know the Java type a column
         * holds, for example Date.class for START_DATE.
         */
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // A positive resource id would look up a text from ResourcePool, but every constant
            // here passes 0, so this always falls through to name(); for example,
            // SHIFTMODEL_NAME.toString() returns "SHIFTMODEL_NAME".
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Primary key, assigned through the JPA provider's AUTO strategy using the named generator
     * rather than by callers. equals and hashCode depend on this field alone.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_WTIMEMODEL_SHIFTMODEL")
    private Long tranId;

    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private Long idocId;

    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private Integer source;

    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private Integer status;

    /**
     * created and stamp start as the construction time, so a new object already has values for
     * these non-nullable columns. Their timestamp precision is 3 in both the annotation and the
     * setter checks.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private String clientNo;

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private String companyNo;

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private String plantNo;

    @Column(name = "ENTITY_TYPE", precision = 0, length = 20, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private String entityType;

    @Column(name = "ENTITY_KEY", precision = 0, length = 20, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private String entityKey;

    @Column(name = "START_DATE", precision = 3, length = 14, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;

    @Column(name = "VALID_UNTIL", precision = 3, length = 14, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validUntil;

    @Column(name = "SHIFTMODEL_NAME", precision = 0, length = 80, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private String shiftmodelName;

    @Column(name = "START_SHIFT_INDEX", precision = 0, length = 9, table = "TRAN_WTIMEMODEL_SHIFTMODEL", nullable = false)
    private Integer startShiftIndex;

    @Transient
    long werkId;

    @Transient
    long companyId;

    @Transient
    long clientId;

    public Long getTranId()
    {
        return tranId;
    }

    /**
     * Every column setter follows this pattern: the value, table name, column name, length and
     * precision go to testFormat first, so if that call throws, the field keeps its previous
     * value. Returning this allows chaining, e.g. new
     * TranTranWtimemodelShiftmodelDO().setIdocId(7L).setSource(1).
     */
    public TranTranWtimemodelShiftmodelDO setTranId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    public Long getIdocId()
    {
        return idocId;
    }

    public TranTranWtimemodelShiftmodelDO setIdocId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    public Integer getSource()
    {
        return source;
    }

    public TranTranWtimemodelShiftmodelDO setSource(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }

    public Integer getStatus()
    {
        return status;
    }

    public TranTranWtimemodelShiftmodelDO setStatus(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "STATUS", 4, 0, false);
        status = aValue;
        return this;
    }

    public Date getCreated()
    {
        // Returns a fresh Date built from the stored milliseconds, so a caller that mutates the
        // result does not change the entity. The other Date getters do the same.
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranWtimemodelShiftmodelDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "CREATED", 14, 3, false);
        // Stores a copy rather than the caller's Date, so later changes to the argument do not
        // reach the entity; a null argument is stored as null once testFormat accepts it. The
        // other Date setters follow the same rule.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranWtimemodelShiftmodelDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getClientNo()
    {
        return clientNo;
    }

    public TranTranWtimemodelShiftmodelDO setClientNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    public String getCompanyNo()
    {
        return companyNo;
    }

    public TranTranWtimemodelShiftmodelDO setCompanyNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    public String getPlantNo()
    {
        return plantNo;
    }

    public TranTranWtimemodelShiftmodelDO setPlantNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    public String getEntityType()
    {
        return entityType;
    }

    public TranTranWtimemodelShiftmodelDO setEntityType(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "ENTITY_TYPE", 20, 0, false);
        entityType = aValue;
        return this;
    }

    public String getEntityKey()
    {
        return entityKey;
    }

    public TranTranWtimemodelShiftmodelDO setEntityKey(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "ENTITY_KEY", 20, 0, false);
        entityKey = aValue;
        return this;
    }

    public Date getStartDate()
    {
        return startDate != null ? new Date(startDate.getTime()) : null;
    }

    public TranTranWtimemodelShiftmodelDO setStartDate(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "START_DATE", 14, 3, false);
        startDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getValidUntil()
    {
        return validUntil != null ? new Date(validUntil.getTime()) : null;
    }

    public TranTranWtimemodelShiftmodelDO setValidUntil(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "VALID_UNTIL", 14, 3, false);
        validUntil = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getShiftmodelName()
    {
        return shiftmodelName;
    }

    public TranTranWtimemodelShiftmodelDO setShiftmodelName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "SHIFTMODEL_NAME", 80, 0, false);
        shiftmodelName = aValue;
        return this;
    }

    public Integer getStartShiftIndex()
    {
        return startShiftIndex;
    }

    public TranTranWtimemodelShiftmodelDO setStartShiftIndex(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WTIMEMODEL_SHIFTMODEL", "START_SHIFT_INDEX", 9, 0, false);
        startShiftIndex = aValue;
        return this;
    }

    /**
     * Equality uses tranId only, so two objects with different column values but the same key are
     * equal, and two objects that both lack a key are also equal. The getClass comparison means an
     * instance of a subclass never equals an instance of this class.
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
        final TranTranWtimemodelShiftmodelDO other = (TranTranWtimemodelShiftmodelDO) aObject;
        // Null-safe comparison: a null key matches only another null key, and a non-null key is
        // compared with Long.equals.
        if (tranId == null)
        {
            if (other.tranId != null)
            {
                return false;
            }
        }
        else if (!tranId.equals(other.tranId))
        {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException while tranId is null, so an object must have its key before it
     * is used as a HashMap key or put into a HashSet. For tranId 5L the result is 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        if (tranId == null)
        {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Formatting is done entirely by DataObjectUtility.toString, and the no-argument toString
     * always passes true for trace.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Returns the transient client id, which is 0 unless setClientId was called; it is not the
     * clientNo column.
     */
    public long getClientId()
    {
        return clientId;
    }

    public void setClientId(long clientId)
    {
        this.clientId = clientId;
    }

    /**
     * Transient company id, separate from the companyNo column and 0 until set.
     */
    public long getCompanyId()
    {
        return companyId;
    }

    public void setCompanyId(long companyId)
    {
        this.companyId = companyId;
    }

    /**
     * Transient id kept beside the plantNo column, not mapped to it, and 0 until set.
     */
    public long getWerkId()
    {
        return werkId;
    }

    public void setWerkId(long werkId)
    {
        this.werkId = werkId;
    }

}
