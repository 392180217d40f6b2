/*
 * Maps one row of the TRAN_REQ_WORKORDER table in the TRAN schema to a JPA entity, and the nested
 * COLUMN enum holds each column's type, maximum length and nullability for generic column
 * handling. Every setter runs DataObjectUtility.testFormat with the column's nullable flag, length
 * and precision before storing the value, and returns this for chaining. Dates are copied in both
 * directions, and tranId is the sole identity used by equals and hashCode.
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
 * Only TRAN_ID is the key. All other columns except WORKPLAN_TYPE are declared non-nullable.
 */
@Entity
@Table(name = "TRAN_REQ_WORKORDER", schema = "TRAN")
public class TranTranReqWorkorderDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = -1317755773L;

    public enum COLUMN implements ColumnInfo
    {
        IDOC_ID(0, false, 19, Long.class),
        TRAN_ID(0, false, 19, Long.class),
        SOURCE(0, false, 3, Integer.class),
        STATUS(0, false, 9, Integer.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        PLANT_NO(0, false, 20, String.class),
        CLIENT_NO(0, false, 20, String.class),
        COMPANY_NO(0, false, 20, String.class),
        WORKORDER_NO(0, false, 80, String.class),
        WORKPLAN_TYPE(0, true, 3, String.class),
        DESTINATION(0, false, 1, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        /**
         * Declared as 0 for every constant, so toString returns the plain constant name, for
         * example "WORKPLAN_TYPE".
         */
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType()
        {
            return this.type;
        }

        public int getMaxLength()
        {
            return this.maxLen;
        }

        /**
         * Resource lookup happens only for a positive id. The fallback to name() keeps the text
         * equal to the database column name.
         */
        public String toString()
        {
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }
        
        public boolean isNullable()
        {
            return this.nullable;
        }

        public int getResourceId()
        {
            return this.resourceId;
        }
    }
    
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_REQ_WORKORDER", nullable = false)
    private Long idocId;

    /**
     * Generated through GenerationType.AUTO with the generator named here, yet setTranId can also
     * assign it. hashCode throws while it is still null.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_REQ_WORKORDER", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_REQ_WORKORDER")
    private Long tranId;

    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_REQ_WORKORDER", nullable = false)
    private Integer source;

    @Column(name = "STATUS", precision = 0, length = 9, table = "TRAN_REQ_WORKORDER", nullable = false)
    private Integer status;

    /**
     * Filled at construction, like stamp below, so both non-nullable timestamps hold values before
     * any setter is called. Their length here is 14, not 11 as in the message table.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_REQ_WORKORDER", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_REQ_WORKORDER", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_REQ_WORKORDER", nullable = false)
    private String plantNo;

    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_REQ_WORKORDER", nullable = false)
    private String clientNo;

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_REQ_WORKORDER", nullable = false)
    private String companyNo;

    @Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_REQ_WORKORDER", nullable = false)
    private String workorderNo;

    @Column(name = "WORKPLAN_TYPE", precision = 0, length = 3, table = "TRAN_REQ_WORKORDER", nullable = true)
    private String workplanType;

    /**
     * The only column with a non-date default. A new object starts with destination 0, so the
     * non-nullable column has a value even if setDestination is never called.
     */
    @Column(name = "DESTINATION", precision = 0, length = 1, table = "TRAN_REQ_WORKORDER", nullable = false)
    private Integer destination = 0;

    public TranTranReqWorkorderDO()
    {
    }

    public Long getIdocId()
    {
        return this.idocId;
    }

    public TranTranReqWorkorderDO setIdocId(Long aValue)
    {
        // The check comes before the assignment, so if testFormat throws, the field keeps its
        // previous value.
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }

    public Long getTranId()
    {
        return this.tranId;
    }

    public TranTranReqWorkorderDO setTranId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;
        return this;
    }

    public Integer getSource()
    {
        return this.source;
    }

    /**
     * Length 3 for SOURCE, whereas the message entity allows only 1, so validation limits differ
     * between the two tables.
     */
    public TranTranReqWorkorderDO setSource(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "SOURCE", 3, 0, false);
        this.source = aValue;
        return this;
    }

    public Integer getStatus()
    {
        return this.status;
    }

    public TranTranReqWorkorderDO setStatus(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "STATUS", 9, 0, false);
        this.status = aValue;
        return this;
    }

    public Date getCreated()
    {
        // Returns a copy, so mutating the returned Date cannot change the entity.
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranReqWorkorderDO setCreated(Date aValue)
    {
        // Precision 3 and length 14 go to testFormat. The value is then stored as a defensive
        // copy, so the caller's Date can be reused freely.
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranReqWorkorderDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getPlantNo()
    {
        return this.plantNo;
    }

    public TranTranReqWorkorderDO setPlantNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "PLANT_NO", 20, 0, false);
        this.plantNo = aValue;
        return this;
    }

    public String getClientNo()
    {
        return this.clientNo;
    }

    public TranTranReqWorkorderDO setClientNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "CLIENT_NO", 20, 0, false);
        this.clientNo = aValue;
        return this;
    }

    public String getCompanyNo()
    {
        return this.companyNo;
    }

    public TranTranReqWorkorderDO setCompanyNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "COMPANY_NO", 20, 0, false);
        this.companyNo = aValue;
        return this;
    }

    public String getWorkorderNo()
    {
        return this.workorderNo;
    }

    public TranTranReqWorkorderDO setWorkorderNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "WORKORDER_NO", 80, 0, false);
        this.workorderNo = aValue;
        return this;
    }

    public String getWorkplanType()
    {
        return this.workplanType;
    }

    public TranTranReqWorkorderDO setWorkplanType(String aValue)
    {
        // The only setter here that passes true as its nullable flag, matching WORKPLAN_TYPE's
        // nullable annotation.
        DataObjectUtility.testFormat(aValue, true, "TRAN_REQ_WORKORDER", "WORKPLAN_TYPE", 3, 0, false);
        this.workplanType = aValue;
        return this;
    }

    public Integer getDestination()
    {
        return this.destination;
    }

    public TranTranReqWorkorderDO setDestination(Integer aValue)
    {
        // Passes false for nullability, so replacing the default 0 with null goes through the same
        // check as any other value.
        DataObjectUtility.testFormat(aValue, false, "TRAN_REQ_WORKORDER", "DESTINATION", 1, 0, false);
        this.destination = aValue;
        return this;
    }

    /**
     * Compares tranId only, with two null ids counting as equal, and uses getClass so subclasses
     * never match this class.
     */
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
        final TranTranReqWorkorderDO other = (TranTranReqWorkorderDO)aObject;
        if (this.tranId == null)
        {
            if (other.tranId != null)
            {
                return false;
            }
        }
        else if (!this.tranId.equals(other.tranId))
        {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException instead of hashing a missing id. For tranId 7L the result is 31
     * * 1 + 7 = 38.
     */
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        if (this.tranId == null)
        {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        result = PRIME * result + this.tranId.hashCode();
        return result;
    }

    public String toString()
    {
        return toString(true);
    }

    /**
     * Delegates to DataObjectUtility. The no-argument toString above always passes true.
     */
    public String toString(boolean format)
    {
        return DataObjectUtility.toString(this, format);
    }
}
