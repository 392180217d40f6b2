/*
 * Maps one row of the TRAN.TRAN_PERSGROUP_CAPACITY table onto a JPA entity, keyed by TRAN_ID and
 * holding client, company, plant and personnel group numbers, a valid-from date and a quantity.
 * Each mapped field has a chained setter that first passes the value, with the column's length,
 * precision and nullability, to DataObjectUtility.testFormat and only then assigns it. The nested
 * COLUMN enum repeats that column metadata for callers that work through ColumnInfo. Identity
 * rests solely on tranId, so equals and hashCode depend on the id being set. Four @Transient
 * fields carry extra ids and an error code with the row without being mapped to columns.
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
 * DOs of TRAN_PERSGROUP_CAPACITY table
 */
@Entity
@Table(name = "TRAN_PERSGROUP_CAPACITY", schema = "TRAN")
public class TranTranPersgroupCapacityDO implements Serializable, DO {

    /**
     * Version marker for Java serialization of this Serializable entity; being static, it is never
     * a mapped column.
     */
    @Transient
    private static final long serialVersionUID = -1277756790L;

    /**
     * 
     *             Primary key
     *         
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_PERSGROUP_CAPACITY")
    private Long tranId;

    /**
     * 
     *             Foreign key to IDOC
     *         
     */
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private Long idocId;
    
    /**
     * 
     *             Source
     *         
     */
    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private Integer source;
    
    /**
     * 
     *             Status
     *         
     */
    @Column(name = "STATUS", precision = 0, length = 5, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private Integer status;

    public enum COLUMN implements ColumnInfo {
        
        TRAN_ID(0, false, 19, Long.class),
        
        IDOC_ID(0, false, 19, Long.class),
        
        SOURCE(0, false, 3, Integer.class),
        
        STATUS(0, false, 5, Integer.class),
        
        CREATED(0, false, 14, Date.class),
        
        STAMP(0, false, 14, Date.class),
        
        CLIENT_NO(0, false, 20, String.class),
        
        COMPANY_NO(0, false, 20, String.class),
        
        PLANT_NO(0, false, 20, String.class),
        
        PERSGROUP_NO(0, false, 20, String.class),
        
        VALID_FROM(0, false, 14, Date.class),
        
        QUANTITY(0, false, 5, Integer.class),
        
        /**
         * The lone semicolon ends the constant list so the fields and constructor can follow; a
         * new column goes above it.
         */
        ;

        /**
         * Length reported through getMaxLength, e.g. 19 for the Long key columns and 20 for the
         * string number columns.
         */
        final private int maxLen;
        final private boolean nullable;
        /**
         * Key into ResourcePool for a display label; toString only looks it up when it is above 0.
         */
        final private int resourceId;
        @SuppressWarnings({"rawtypes" })
		final private Class type;

                /**
                 * Runs once per constant when the enum is initialized, so these values are fixed
                 * for the life of the class.
                 */
                @SuppressWarnings({ "rawtypes" })
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings({ "rawtypes" })
		public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Yields a pooled label only for a positive resource id. Every constant here has 0, so the
         * result is the constant's own name, e.g. PERSGROUP_NO.
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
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

    /**
     * 
     *             Date of insert
     *         
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * 
     *             Date of update
     *         
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * 
     *             Client number
     *         
     */
    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private String clientNo;

    /**
     * 
     *             Company number
     *         
     */
    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private String companyNo;

    /**
     * 
     *             Plant number
     *         
     */
    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private String plantNo;
    
    /**
     * 
     *             Personnel Group number
     *         
     */
    @Column(name = "PERSGROUP_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private String persgroupNo;
    
    /**
     * 
     *             Validity valid-from
     *         
     */
    @Column(name = "VALID_FROM", precision = 3, length = 14, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date();

    /**
     * 
     *             Qty of employees from same PersGroup
     *         
     */
    @Column(name = "QUANTITY", precision = 0, length = 5, table = "TRAN_PERSGROUP_CAPACITY", nullable = false)
    private Integer quantity;

    public Long getTranId() {
        return tranId;
    }

    /**
     * On insert the persistence provider normally assigns the id under strategy AUTO with the
     * generator named SEQ_TRAN_PERSGROUP_CAPACITY. Setting it by hand changes what equals and
     * hashCode compare.
     */
    public TranTranPersgroupCapacityDO setTranId(Long aValue) {
        // The check runs before the assignment, so if it throws, the field keeps its previous
        // value. Length 19 and precision 0 repeat the @Column values; the same pattern holds in
        // every column setter below.
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    
    public Long getIdocId() {
        return idocId;
    }

    public TranTranPersgroupCapacityDO setIdocId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }
    
    
    public Integer getSource() {
        return source;
    }

    public TranTranPersgroupCapacityDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public TranTranPersgroupCapacityDO setStatus(Integer aValue) {
        // Status is checked against length 5 here, matching both the annotation and the STATUS
        // constant.
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "STATUS", 5, 0, false);
        status = aValue;
        return this;
    }

    /**
     * 
     *             Date of insert
     *         
     */
    public Date getCreated() {
        // Returns a copy, so changing the returned Date does not alter the entity; null stays
        // null. Until set, created holds the time this object was constructed.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * 
     *             Date of insert
     *
     */
    public TranTranPersgroupCapacityDO setCreated(Date aValue) {
        // Date columns are checked with precision 3, as declared on their @Column annotations.
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "CREATED", 14, 3, false);
        // Keeps a copy of the caller's Date, so later changes to the caller's object do not reach
        // the entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 
     *             Date of update
     *         
     */
    public Date getStamp() {
        // Copy on read, as for created; stamp also defaults to the construction time.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * 
     *             Date of update
     *
     */
    public TranTranPersgroupCapacityDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "STAMP", 14, 3, false);
        // Copy on write, so the stored stamp cannot be changed through the argument afterwards.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 
     *             Client number
     *         
     */
    public String getClientNo() {
        return clientNo;
    }

    /**
     * 
     *             Client number
     *
     */
    public TranTranPersgroupCapacityDO setClientNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    /**
     * 
     *             Company number
     *         
     */
    public String getCompanyNo() {
        return companyNo;
    }

    /**
     * 
     *             Company number
     *
     */
    public TranTranPersgroupCapacityDO setCompanyNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    /**
     * 
     *             Plant number
     *         
     */
    public String getPlantNo() {
        return plantNo;
    }

    /**
     * 
     *             Plant number
     *
     */
    public TranTranPersgroupCapacityDO setPlantNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }
    
    /**
     * 
     *             Personnel Group Number
     *         
     */
    public String getPersgroupNo() {
        return persgroupNo;
    }

    /**
     * 
     *             Personnel Group Number
     *
     */
    public TranTranPersgroupCapacityDO setPersgroupNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "PERSGROUP_NO", 20, 0, false);
        persgroupNo = aValue;
        return this;
    }
    
    /**
     * 
     *             Validity valid-from
     *         
     */
    public Date getValidFrom() {
        // Copy on read; validFrom likewise defaults to the construction time rather than to a
        // value from the data.
        return validFrom != null ? new Date(validFrom.getTime()) : null;
    }

    /**
     * 
     *             Validity valid-from
     *
     */
    public TranTranPersgroupCapacityDO setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "VALID_FROM", 14, 3, false);
        // Copy on write, as for the other Date columns.
        validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * 
     *             Qty of employees from same PersGroup
     *         
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * 
     *             Qty of employees from same PersGroup
     *
     */
    public TranTranPersgroupCapacityDO setQuantity(Integer aValue) {
        // Checked as a length-5 integer column with precision 0.
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_CAPACITY", "QUANTITY", 5, 0, false);
        quantity = aValue;
        return this;
    }
    
    
    /**
     * Equality rests on tranId alone: two instances with the same id are equal whatever their
     * other fields hold, and two instances whose ids are both null are equal too.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }

        // Exact class comparison, so an instance of a subclass is never equal to an instance of
        // this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranPersgroupCapacityDO other = (TranTranPersgroupCapacityDO) aObject;
        if (tranId == null) {
            if (other.tranId != null) { 
                return false; 
            }
        } else 
        if (!tranId.equals(other.tranId)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException while tranId is null, so an entity without an id cannot be
     * hashed into a HashSet or HashMap. For tranId 5 the result is 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        } else {
            hashCode = PRIME * hashCode + tranId.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag goes unchanged to DataObjectUtility.toString; the no-argument form always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    @Transient
    private long werkId;
    
    @Transient
    private long clientId;
    
    @Transient
    private long companyId;
    
    /**
     * Carries an error code with the row; nothing in this class sets or reads it apart from its
     * accessors.
     */
    @Transient
    private int errorCode;

    public long getWerkId() {
        return werkId;
    }
    
    /**
     * Unlike the column setters, these setters run no format check and return void, so they cannot
     * be chained.
     */
    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }
    
    public long getClientId() {
        return clientId;
    }
    
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }
    
    public long getCompanyId() {
        return companyId;
    }
    
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
    
    public int getErrorCode() {
        return errorCode;
    }
    
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    
}
