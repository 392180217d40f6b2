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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistent class for table BDE.BDE_BOOKING_FAILURE.
 */
@Entity
@Table(name="BDE_BOOKING_FAILURE", schema="BDE")
@IdClass(BdeBdeBookingFailureDOBranchKey.class)
public class BdeBdeBookingFailureDO implements Serializable, DO{
	
	/**
	 * Static fields are not persisted anyway; the annotation marks the version id as no column.
	 */
	@Transient
	private static final long serialVersionUID = 1333048629;

	/**
	 * enum describing column infos for table BDE_BOOKING_FAILURE
	 *
	 */
    public enum COLUMN implements ColumnInfo{
        /** column STAMP */
        STAMP                                     (0, false, 14,  Date.class),
        /** column CREATED */
        CREATED                                   (0, false, 14,  Date.class),
        /** column USER_ID */
        USER_ID                                   (0, false, 19,  Long.class),
        /** column BDE_BOOKING_ID */
        BDE_BOOKING_ID                            (0, false, 19,  Long.class),
        /** column FAILURE_QTY */
        FAILURE_QTY                               (0, false, 9,  Integer.class),
        /** column FAILURE_TYPE */
        FAILURE_TYPE                              (0, false, 19,  Long.class),
        /** column PREMIUM_WAGE_RELEVANT */
        PREMIUM_WAGE_RELEVANT                     (0, false, 1,  Boolean.class),
        /** column FAILURE_CAUSE */
        FAILURE_CAUSE                             (0, false, 19,  Long.class),
        /** column FAILURE_IMAGE */
        FAILURE_IMAGE                             (0, false, 19,  Long.class),
        /** column QTY_SOLDERING_POINT_FAILURE */
        QTY_SOLDERING_POINT_FAILURE               (0, false, 9,  Integer.class);

        /**
         * Each constant carries resource id, nullability, maximum length and Java type in this
         * order, matching the constructor arguments.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        /**
         * Argument order differs from field order: resource id, nullable flag, maximum length,
         * then type.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){    
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }   
        
        /**
         * PREMIUM_WAGE_RELEVANT reports Boolean here although the entity field is an Integer; the
         * getter and setter convert between the two.
         */
        public Class getType() {
            return type;
        }
        
        public int getMaxLength(){
            return maxLen;
        }
        
        public String toString(){
            // Every constant here has resource id 0, so toString always returns the constant name,
            // such as "FAILURE_QTY".
            return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }    
    } 
	

			
    /**
     * STAMP and CREATED start at the time of construction unless a setter replaces them.
     */
    @Column(name="STAMP", precision=3, length=14, table="BDE_BOOKING_FAILURE", nullable=false)  
    @Temporal(TemporalType.TIMESTAMP) 
	private Date stamp = new Date();

			
    @Column(name="CREATED", precision=3, length=14, table="BDE_BOOKING_FAILURE", nullable=false)  
    @Temporal(TemporalType.TIMESTAMP) 
	private Date created = new Date();

			
    @Column(name="USER_ID", precision=0, length=19, table="BDE_BOOKING_FAILURE", nullable=false)  
	private Long userId;

			
    @Column(name="BDE_BOOKING_ID", precision=0, length=19, table="BDE_BOOKING_FAILURE", nullable=false)  
    @Id
	private Long bdeBookingId;

			
    @Column(name="FAILURE_QTY", precision=0, length=9, table="BDE_BOOKING_FAILURE", nullable=false)  
	private Integer failureQty;

			
    /**
     * Key columns FAILURE_TYPE, FAILURE_CAUSE and FAILURE_IMAGE default to 0, so only bdeBookingId
     * must be set before hashCode can succeed.
     */
    @Column(name="FAILURE_TYPE", precision=0, length=19, table="BDE_BOOKING_FAILURE", nullable=false)  
    @Id
	private Long failureType = 0L;

			
    /**
     * Kept as Integer to match the one-digit numeric column; use isPremiumWageRelevant and
     * setPremiumWageRelevant for Boolean access.
     */
    @Column(name="PREMIUM_WAGE_RELEVANT", precision=0, length=1, table="BDE_BOOKING_FAILURE", nullable=false)  
	private Integer premiumWageRelevant = 0;

			
    @Column(name="FAILURE_CAUSE", precision=0, length=19, table="BDE_BOOKING_FAILURE", nullable=false)  
    @Id
	private Long failureCause = 0L;

			
    @Column(name="FAILURE_IMAGE", precision=0, length=19, table="BDE_BOOKING_FAILURE", nullable=false)  
    @Id
	private Long failureImage = 0L;

			
    @Column(name="QTY_SOLDERING_POINT_FAILURE", precision=0, length=9, table="BDE_BOOKING_FAILURE", nullable=false)  
	private Integer qtySolderingPointFailure = 0;

	
    /**
     * Getter for STAMP
     * @return field STAMP
     */
    
	public Date getStamp() {
		// Returns a copy so a caller cannot change the stored timestamp through the returned Date;
		// null stays null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	
    /**
     * Setter for STAMP
     * @param aValue new value for STAMP
     */
	public BdeBdeBookingFailureDO setStamp(Date aValue) {
		// Checks the value against the column format (length 14, precision 3, not nullable) before
		// it is stored; the field is left unchanged if this check throws.
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "STAMP", 14, 3, false);	
		// Stores a copy of the caller's Date, so later changes to aValue do not reach this entity.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
    /**
     * Getter for CREATED
     * @return field CREATED
     */
    
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	
    /**
     * Setter for CREATED
     * @param aValue new value for CREATED
     */
	public BdeBdeBookingFailureDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "CREATED", 14, 3, false);	
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
    /**
     * Getter for USER_ID
     * @return field USER_ID
     */
    
	public Long getUserId() {
		return userId;
	}

	
    /**
     * Setter for USER_ID
     * @param aValue new value for USER_ID
     */
	public BdeBdeBookingFailureDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "USER_ID", 19, 0, false);	
		this.userId = aValue;
		return this;
	}
	
    /**
     * Getter for BDE_BOOKING_ID
     * @return field BDE_BOOKING_ID
     */
    
	public Long getBdeBookingId() {
		return bdeBookingId;
	}

	
    /**
     * Setter for BDE_BOOKING_ID
     * @param aValue new value for BDE_BOOKING_ID
     */
	public BdeBdeBookingFailureDO setBdeBookingId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "BDE_BOOKING_ID", 19, 0, false);	
		this.bdeBookingId = aValue;
		return this;
	}
	
    /**
     * Getter for FAILURE_QTY
     * @return field FAILURE_QTY
     */
    
	public Integer getFailureQty() {
		return failureQty;
	}

	
    /**
     * Setter for FAILURE_QTY
     * @param aValue new value for FAILURE_QTY
     */
	public BdeBdeBookingFailureDO setFailureQty(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "FAILURE_QTY", 9, 0, false);	
		this.failureQty = aValue;
		return this;
	}
	
    /**
     * Getter for FAILURE_TYPE
     * @return field FAILURE_TYPE
     */
    
	public Long getFailureType() {
		return failureType;
	}

	
    /**
     * Setter for FAILURE_TYPE
     * @param aValue new value for FAILURE_TYPE
     */
	public BdeBdeBookingFailureDO setFailureType(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "FAILURE_TYPE", 19, 0, false);	
		this.failureType = aValue;
		return this;
	}
	
    /**
     * Getter for PREMIUM_WAGE_RELEVANT
     * @return field PREMIUM_WAGE_RELEVANT
     */
    
	public Boolean isPremiumWageRelevant() {
    	// The column holds 1 or 0, so the value is turned into a string and parsed back into a
    	// Boolean.
    	return ValueParser.format(Boolean.class, String.valueOf(premiumWageRelevant));
    }
	
    /**
     * Setter for PREMIUM_WAGE_RELEVANT
     * @param aValue new value for PREMIUM_WAGE_RELEVANT
     */
	public BdeBdeBookingFailureDO setPremiumWageRelevant(Boolean aValue) {
		// A null argument leaves temp null, so the field becomes null and no format check is run
		// for it.
		Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0, which fits the column length of 1.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "BDE_BOOKING_FAILURE", "PREMIUM_WAGE_RELEVANT", 1, 0, false);
        }
		this.premiumWageRelevant = temp;
		return this;
	}
	
    /**
     * Getter for FAILURE_CAUSE
     * @return field FAILURE_CAUSE
     */
    
	public Long getFailureCause() {
		return failureCause;
	}

	
    /**
     * Setter for FAILURE_CAUSE
     * @param aValue new value for FAILURE_CAUSE
     */
	public BdeBdeBookingFailureDO setFailureCause(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "FAILURE_CAUSE", 19, 0, false);	
		this.failureCause = aValue;
		return this;
	}
	
    /**
     * Getter for FAILURE_IMAGE
     * @return field FAILURE_IMAGE
     */
    
	public Long getFailureImage() {
		return failureImage;
	}

	
    /**
     * Setter for FAILURE_IMAGE
     * @param aValue new value for FAILURE_IMAGE
     */
	public BdeBdeBookingFailureDO setFailureImage(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "FAILURE_IMAGE", 19, 0, false);	
		this.failureImage = aValue;
		return this;
	}
	
    /**
     * Getter for QTY_SOLDERING_POINT_FAILURE
     * @return field QTY_SOLDERING_POINT_FAILURE
     */
    
	public Integer getQtySolderingPointFailure() {
		return qtySolderingPointFailure;
	}

	
    /**
     * Setter for QTY_SOLDERING_POINT_FAILURE
     * @param aValue new value for QTY_SOLDERING_POINT_FAILURE
     */
	public BdeBdeBookingFailureDO setQtySolderingPointFailure(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_FAILURE", "QTY_SOLDERING_POINT_FAILURE", 9, 0, false);	
		this.qtySolderingPointFailure = aValue;
		return this;
	}
	
       
    /**
     * equals method.
     * @param aObject  other object to compare with
     * @return <code>true</code> if aObject is equal to this one,
     *         <code>false</code> otherwise
     */
    public boolean equals(Object aObject) {
        // Only the four key fields take part; two entities with the same key but different
        // quantities or stamps are equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass is never equal to an instance of
        // this class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        BdeBdeBookingFailureDO other = (BdeBdeBookingFailureDO) aObject;        
        if(bdeBookingId == null)  {
            if(other.bdeBookingId != null) {
                return false;
            }
        } else if(!bdeBookingId.equals(other.bdeBookingId)) {
            return false;
        } 
        if(failureType == null)  {
            if(other.failureType != null) {
                return false;
            }
        } else if(!failureType.equals(other.failureType)) {
            return false;
        } 
        if(failureCause == null)  {
            if(other.failureCause != null) {
                return false;
            }
        } else if(!failureCause.equals(other.failureCause)) {
            return false;
        } 
        if(failureImage == null)  {
            if(other.failureImage != null) {
                return false;
            }
        } else if(!failureImage.equals(other.failureImage)) {
            return false;
        } 
        return true;
    }   

    /**
     * hashCode method. Fits <b>equals</b> method.
     * 
     * @return hash code.
     */
    public int hashCode() {
        // Combines the key fields as 31 * h + field; with bdeBookingId 5 and the other keys 0 this
        // gives ((31 * (31 + 5) + 0) * 31 + 0) * 31 + 0.
        int hashCode = 1;
        final int PRIME = 31;
        	
    	// A null key field throws instead of hashing, so an entity without bdeBookingId cannot go
    	// into a hash-based set or map, although equals accepts nulls.
    	if(bdeBookingId == null) {
    		throw new IllegalStateException("Identifier bdeBookingId is null!");
    	} else {
    		hashCode = PRIME * hashCode + bdeBookingId.hashCode();
    	}
    	if(failureType == null) {
    		throw new IllegalStateException("Identifier failureType is null!");
    	} else {
    		hashCode = PRIME * hashCode + failureType.hashCode();
    	}
    	if(failureCause == null) {
    		throw new IllegalStateException("Identifier failureCause is null!");
    	} else {
    		hashCode = PRIME * hashCode + failureCause.hashCode();
    	}
    	if(failureImage == null) {
    		throw new IllegalStateException("Identifier failureImage is null!");
    	} else {
    		hashCode = PRIME * hashCode + failureImage.hashCode();
    	}
        return hashCode;
    }   
	
	/**
	 * toString method.
	 * @return string representation of this instance
	 */
	public String toString() {
		return toString(true);
	}

	/**
	 * toString method.
	 * @param trace whether tracing info is wanted
	 * @return string representation of this instance
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

    /**
     * These related code objects are not persisted; they stay null until a caller fills them.
     */
    @Transient
    private GloQsCodeDO qsCodeFailureType;

    @Transient
    private GloQsCodeDO qsCodeFailureCause;

    @Transient
    private GloQsCodeDO qsCodeFailureImage;

    /**
     * @return the qsCodeFailureType
     */
    public GloQsCodeDO getQsCodeFailureType() {
        return qsCodeFailureType;
    }

    /**
     * @param qsCodeFailureType the qsCodeFailureType to set
     */
    public void setQsCodeFailureType(GloQsCodeDO qsCodeFailureType) {
        this.qsCodeFailureType = qsCodeFailureType;
    }

    /**
     * @return the qsCodeFailureCause
     */
    public GloQsCodeDO getQsCodeFailureCause() {
        return qsCodeFailureCause;
    }

    /**
     * @param qsCodeFailureCause the qsCodeFailureCause to set
     */
    public void setQsCodeFailureCause(GloQsCodeDO qsCodeFailureCause) {
        this.qsCodeFailureCause = qsCodeFailureCause;
    }

    /**
     * @return the qsCodeFailureImage
     */
    public GloQsCodeDO getQsCodeFailureImage() {
        return qsCodeFailureImage;
    }

    /**
     * @param qsCodeFailureImage the qsCodeFailureImage to set
     */
    public void setQsCodeFailureImage(GloQsCodeDO qsCodeFailureImage) {
        this.qsCodeFailureImage = qsCodeFailureImage;
    }

}
