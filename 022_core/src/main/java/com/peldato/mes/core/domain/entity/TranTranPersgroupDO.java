/*
 * Maps one row of the TRAN.TRAN_PERSGROUP table onto a JPA entity: a personnel group with its
 * client, company and plant numbers, an IDOC status and an optional description. The class follows
 * the same pattern as the other entity here. Chained setters hand each value and its column
 * metadata to DataObjectUtility.testFormat before storing it. The nested COLUMN enum mirrors that
 * metadata through ColumnInfo. Equals and hashCode depend only on tranId. Transient fields carry
 * extra ids and an error code beside the mapped columns.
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
 * DOs of TRAN_PERSGROUP table
 */
@Entity
@Table(name = "TRAN_PERSGROUP", schema = "TRAN")
public class TranTranPersgroupDO implements Serializable, DO {

    /**
     * Serialization version for this Serializable class; static, so never mapped to a column.
     */
    @Transient
    private static final long serialVersionUID = -1394711700L;

    /**
     * 
     *             Primary key
     *         
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_PERSGROUP", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_PERSGROUP")
    private Long tranId;
    
    /**
     * 
     *             Source
     *         
     */
    @Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_PERSGROUP", nullable = false)
    private Integer source;
    
    /**
     * 
     *             Status
     *         
     */
    @Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_PERSGROUP", nullable = false)
    private Integer status;

    public enum COLUMN implements ColumnInfo {
        
        TRAN_ID(0, false, 19, Long.class),
        
        SOURCE(0, false, 3, Integer.class),
        
        /**
         * STATUS here has length 4, one less than STATUS in the capacity entity; the setter checks
         * against 4 as well.
         */
        STATUS(0, false, 4, Integer.class),
        
        CREATED(0, false, 14, Date.class),
        
        STAMP(0, false, 14, Date.class),
        
        CLIENT_NO(0, false, 20, String.class),
        
        COMPANY_NO(0, false, 20, String.class),
        
        PLANT_NO(0, false, 20, String.class),
        
        PERSGROUP_NO(0, false, 20, String.class),
        
        /**
         * A one-digit integer column, checked against length 1 in its setter.
         */
        PERSGROUP_STATUS(0, false, 1, Integer.class),
        
        IDOC_ID(0, false, 19, Long.class),
        
        /**
         * The one nullable column of this table, with the longest string length, 60.
         */
        PERSGROUP_DESC(0, true, 60, String.class),
        
        /**
         * Ends the constant list; new columns are added above this line.
         */
        ;

        /**
         * Length returned through getMaxLength, taken straight from the constructor argument.
         */
        final private int maxLen;
        final private boolean nullable;
        /**
         * A resource id of 0, as on every constant here, makes toString fall back to the enum
         * name.
         */
        final private int resourceId;
        @SuppressWarnings({"rawtypes" })
		final private Class type;

                /**
                 * Called once per constant at enum initialization; the stored values never change
                 * afterwards.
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
         * Labels come from ResourcePool only for ids above 0, so here toString always returns
         * names such as PERSGROUP_DESC.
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
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PERSGROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * 
     *             Date of update
     *         
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PERSGROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * 
     *             Client number
     *         
     */
    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP", nullable = false)
    private String clientNo;

    /**
     * 
     *             Company number
     *         
     */
    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP", nullable = false)
    private String companyNo;

    /**
     * 
     *             Plant number
     *         
     */
    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP", nullable = false)
    private String plantNo;
    
    /**
     * 
     *             Personnel Group number
     *         
     */
    @Column(name = "PERSGROUP_NO", precision = 0, length = 20, table = "TRAN_PERSGROUP", nullable = false)
    private String persgroupNo;
    
    /**
     * 
     *             Status from IDOC
     *         
     */
    @Column(name = "PERSGROUP_STATUS", precision = 0, length = 1, table = "TRAN_PERSGROUP", nullable = false)
    private Integer persgroupStatus;
    
    /**
     * 
     *             Foreign key to IDOC
     *         
     */
    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_PERSGROUP", nullable = false)
    private Long idocId;

    /**
     * 
     *             Description of PersGroup
     *         
     */
    @Column(name = "PERSGROUP_DESC", precision = 0, length = 60, table = "TRAN_PERSGROUP", nullable = true)
    private String persgroupDesc;

    public Long getTranId() {
        return tranId;
    }

    /**
     * The provider assigns the id on insert under strategy AUTO with generator SEQ_TRAN_PERSGROUP.
     * Assigning one here changes the entity's identity for equals and hashCode.
     */
    public TranTranPersgroupDO setTranId(Long aValue) {
        // Validation precedes assignment, so if testFormat throws, the old value stays in place.
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    
    public Integer getSource() {
        return source;
    }

    public TranTranPersgroupDO setSource(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "SOURCE", 3, 0, false);
        source = aValue;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public TranTranPersgroupDO setStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "STATUS", 4, 0, false);
        status = aValue;
        return this;
    }

    /**
     * 
     *             Date of insert
     *         
     */
    public Date getCreated() {
        // Returns a copy, or null when the field is null; the field starts at the construction
        // time.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * 
     *             Date of insert
     *
     */
    public TranTranPersgroupDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "CREATED", 14, 3, false);
        // Stores a copy, so the caller can reuse its Date without affecting the entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 
     *             Date of update
     *         
     */
    public Date getStamp() {
        // Copy on read, as for created.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * 
     *             Date of update
     *
     */
    public TranTranPersgroupDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "STAMP", 14, 3, false);
        // Copy on write; the stamp cannot be changed through the caller's object afterwards.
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
    public TranTranPersgroupDO setClientNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "CLIENT_NO", 20, 0, false);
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
    public TranTranPersgroupDO setCompanyNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "COMPANY_NO", 20, 0, false);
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
    public TranTranPersgroupDO setPlantNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "PLANT_NO", 20, 0, false);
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
    public TranTranPersgroupDO setPersgroupNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "PERSGROUP_NO", 20, 0, false);
        persgroupNo = aValue;
        return this;
    }
    
    /**
     * 
     *             Status from IDOC
     *         
     */
    public Integer getPersgroupStatus() {
        return persgroupStatus;
    }

    /**
     * 
     *             Status from IDOC
     *
     */
    public TranTranPersgroupDO setPersgroupStatus(Integer aValue) {
        // Checked with length 1, so this status column holds a single-digit value.
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "PERSGROUP_STATUS", 1, 0, false);
        persgroupStatus = aValue;
        return this;
    }
    
    public Long getIdocId() {
        return idocId;
    }

    public TranTranPersgroupDO setIdocId(Long aValue) {
        // Same length-19 check as the primary key, matching the IDOC_ID annotation.
        DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    /**
     * 
     *             Description of PersGroup
     *         
     */
    public String getPersgroupDesc() {
        return persgroupDesc;
    }

    /**
     * 
     *             Description of PersGroup
     *
     */
    public TranTranPersgroupDO setPersgroupDesc(String aValue) {
        // Passes true as the nullable flag, matching nullable = true on PERSGROUP_DESC; every
        // other setter here passes false.
        DataObjectUtility.testFormat(aValue, true, "TRAN_PERSGROUP", "PERSGROUP_DESC", 60, 0, false);
        persgroupDesc = aValue;
        return this;
    }


    /**
     * Two instances are equal when their tranId values are equal or both null; no other field
     * takes part.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }

        // Requires the exact same runtime class, so subclass instances never compare equal to this
        // class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranPersgroupDO other = (TranTranPersgroupDO) aObject;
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
     * Refuses to hash an instance without an id by throwing IllegalStateException. With tranId 7
     * the result is 31 * 1 + 7 = 38.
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
     * Delegates formatting to DataObjectUtility, passing the trace flag through; toString() always
     * uses true.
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
    
    @Transient
    private int errorCode;
    
    public long getWerkId() {
        return werkId;
    }
    
    /**
     * Plain setter with no format check and a void return, unlike the chained column setters.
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
