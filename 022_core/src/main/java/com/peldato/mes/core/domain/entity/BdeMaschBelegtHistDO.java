/*
 * Maps one row of table BDE.MASCH_BELEGT_HIST as a JPA entity whose identity is the five @Id
 * fields asNr, buchdate, chargeNr, created and kapId, matched by the BdeMaschBelegtHistDOBranchKey
 * id class. The nested COLUMN enum describes each column's Java type, maximum length and
 * nullability through ColumnInfo, mirroring the @Column annotations on the fields. Every setter
 * first passes its value, with the column's nullability, length and precision, to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. All five
 * Date fields are copied on the way in and out, so callers never share a mutable Date with the
 * entity. equals and hashCode look only at the five key fields, and hashCode demands that all of
 * them are non-null.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="MASCH_BELEGT_HIST", schema="BDE")
@IdClass(BdeMaschBelegtHistDOBranchKey.class)
public class BdeMaschBelegtHistDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1377689368L;

    /**
     * Enumeration for the columns of this Data Object.
     */
    @SuppressWarnings("rawtypes")
    public enum COLUMN implements ColumnInfo {

        AS_NR(0, false, 5, Integer.class),
        AUS(0, false, 10, Long.class),
        BELEGNR(0, false, 15, Long.class),
        BUCHDATE(0, false, 11, Date.class),
        CHARGE_NR(0, false, 10, Long.class),
        CREATED(0, false, 11, Date.class),
        ENDE_DATE(0, false, 11, Date.class),
        GUT(0, false, 10, Long.class),
      
        /**
         * INVMOVE_STATUS, TE_M_A and TE_P_A are the only nullable columns in this first block.
         */
        INVMOVE_STATUS(0, true, 2, Integer.class),
        KAP_ID(0, false, 10, Long.class),
        ME(0, false, 10, Long.class),
        ME_FIRST_PASS(0, false, 10, Long.class),
        NA(0, false, 10, Long.class),
        RUECK_ART(0, false, 1, String.class),
        STAMP(0, false, 11, Date.class),
        START_DATE(0, false, 11, Date.class),
        TE_M_A(0, true, 10, Long.class),
        TE_P_A(0, true, 10, Long.class),
        USER_ID(0, false, 12, String.class),

        /**
         * Every column from here to the end of the enum is nullable, and none of their fields has
         * a default value.
         */
        ME_FIRST_FAIL(0, true, 9, Integer.class),
        ME_FIRST_SCRAP(0, true, 9, Integer.class),
        BDE_BOOKING_ID(0, true, 19, Long.class),
        ORDER_CLUSTER_ID(0, true, 19, Long.class),
        /**
         * TR_CYCLE_TIME is the only Double column; its field annotation and setter check both use
         * precision 5.
         */
        TR_CYCLE_TIME(0, true, 19, Double.class),
        SPLIT_ID(0, true, 9, Integer.class),
        ME_IN_PROCESS(0, true, 9, Integer.class),
        ME_INVALID(0, true, 9, Integer.class);

        /**
         * Raw Class, which is why the enum carries the rawtypes suppression.
         */
        private final Class type;
        private final int maxLen;
        private final int resourceId;
        private final boolean nullable;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id would make the display text come from ResourcePool. With 0
            // for every constant, this always returns name(); for example, AS_NR.toString() yields
            // "AS_NR".
            if (this.resourceId > 0)
                 return ResourcePool.getInstance().getString(this.resourceId);
            else return name();
        }
        
        // Implementation of ColumnInfo interface...
        
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }
  
	/**
	 * First of the five key fields. It has no default and stays null until set, and hashCode
	 * throws while it is null.
	 */
	@Column(name = "AS_NR", precision = 0, length = 5, table="MASCH_BELEGT_HIST", nullable = false)
    @Id
    private Integer asNr;

    /**
     * The count columns default to 0L, so a new object already holds a non-null value for these
     * non-nullable columns.
     */
    @Column(name = "AUS", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = false)
    private Long aus = 0L;
  
	/**
	 * Non-nullable, yet there is no default, so a caller has to set it before the row is complete.
	 */
	@Column(name = "BELEGNR", precision = 0, length = 15, table="MASCH_BELEGT_HIST", nullable = false)
    private Long belegnr;

    /**
     * Datum, an dem bebucht wurde
     */
    @Column(name = "BUCHDATE", precision = 3, length = 11, table="MASCH_BELEGT_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date buchdate = new Date();

   
	/**
	 * Key field with no default; hashCode rejects null here as well.
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = false)
    @Id
    private Long chargeNr;

    /**
     * Like buchdate, this key field defaults to the moment of construction. Two objects built at
     * different times therefore differ in identity unless both dates are set explicitly.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table="MASCH_BELEGT_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Defaults to construction time like startDate. Nothing in this class checks how the two dates
     * relate to each other.
     */
    @Column(name = "ENDE_DATE", precision = 3, length = 11, table="MASCH_BELEGT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date endeDate = new Date();

    @Column(name = "GUT", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = false)
    private Long gut = 0L;

  
	/**
	 * The column is nullable, but the field still starts at 0 rather than null.
	 */
	@Column(name = "INVMOVE_STATUS", precision = 0, length = 2, table="MASCH_BELEGT_HIST", nullable = true)
    private Integer invmoveStatus = 0;

	  /**
	   * Last key field. It is the fifth and final term in hashCode.
	   */
	  @Column(name = "KAP_ID", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = false)
	    @Id
	    private Long kapId;

  
	  @Column(name = "ME", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = false)
	    private Long me = 0L;

	  
	    @Column(name = "ME_FIRST_PASS", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = false)
	    private Long meFirstPass = 0L;

	    @Column(name = "NA", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = false)
	    private Long na = 0L;

	    /**
	     * One-character column; setRueckArt passes length 1 to the format check.
	     */
	    @Column(name = "RUECK_ART", precision = 0, length = 1, table="MASCH_BELEGT_HIST", nullable = false)
	    private String rueckArt;

	    /**
	     * Letzter Aenderungszeitpunkt
	     */
	    @Column(name = "STAMP", precision = 3, length = 11, table="MASCH_BELEGT_HIST", nullable = false)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date stamp = new Date();

	    /**
	     * Defaults to construction time; getter and setter copy the Date.
	     */
	    @Column(name = "START_DATE", precision = 3, length = 11, table="MASCH_BELEGT_HIST", nullable = false)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date startDate = new Date();

	    /**
	     * Nullable column whose field still defaults to 0L, as does tePA below.
	     */
	    @Column(name = "TE_M_A", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = true)
	    private Long teMA = 0L;

	    @Column(name = "TE_P_A", precision = 0, length = 10, table="MASCH_BELEGT_HIST", nullable = true)
	    private Long tePA = 0L;

	    /**
	     * Defaults to the string "0", not null, so the non-nullable column starts filled.
	     */
	    @Column(name = "USER_ID", precision = 0, length = 12, table="MASCH_BELEGT_HIST", nullable = false)
	    private String userId = "0";

	    /**
	     * These nullable columns keep null until a setter runs.
	     */
	    @Column(name = "ME_FIRST_FAIL", precision = 0, length = 9, table="MASCH_BELEGT_HIST", nullable = true)
	    private Integer meFirstFail;
	    
	    @Column(name = "ME_FIRST_SCRAP", precision = 0, length = 9, table="MASCH_BELEGT_HIST", nullable = true)
	    private Integer meFirstScrap;
	    
	    @Column(name = "BDE_BOOKING_ID", precision = 0, length = 19, table="MASCH_BELEGT_HIST", nullable = true)
	    private Long bdeBookingId;
	    
	    @Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table="MASCH_BELEGT_HIST", nullable = true)
	    private Long orderClusterId;
	    
	    /**
	     * Passes length 19 and precision 5 to the setter's format check.
	     */
	    @Column(name = "TR_CYCLE_TIME", precision = 5, length = 19, table="MASCH_BELEGT_HIST", nullable = true)
	    private Double trCycleTime;
	    
	    @Column(name = "SPLIT_ID", precision = 0, length = 9, table="MASCH_BELEGT_HIST", nullable = true)
	    private Integer splitId;
	    
	    @Column(name = "ME_IN_PROCESS", precision = 0, length = 9, table="MASCH_BELEGT_HIST", nullable = true)
	    private Integer meInProcess;
	    
	    @Column(name = "ME_INVALID", precision = 0, length = 9, table="MASCH_BELEGT_HIST", nullable = true)
	    private Integer meInvalid;
	    

	    public Integer getAsNr() {
	        return this.asNr;
	    }
	    public BdeMaschBelegtHistDO setAsNr(Integer aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "AS_NR", 5, 0, false);
	        this.asNr = aValue;
	        return this;
	    }

	    public Long getAus() {
	        return this.aus;
	    }
	    public BdeMaschBelegtHistDO setAus(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "AUS", 10, 0, false);
	        this.aus = aValue;
	        return this;
	    }
	
	    public Long getBelegnr() {
	        return this.belegnr;
	    }
	    public BdeMaschBelegtHistDO setBelegnr(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "BELEGNR", 15, 0, false);
	        this.belegnr = aValue;
	        return this;
	    }
	
	    /**
	     * Returns a fresh copy, so changing the returned Date leaves the key field untouched; a
	     * null field gives null.
	     */
	    public Date getBuchdate() {
	        return this.buchdate!=null? new Date(this.buchdate.getTime()) : null;
	    }
	    /**
	     * Stores a copy rather than the caller's instance, so later changes to aValue cannot alter
	     * the key or its hash. Date columns pass length 11 and precision 3 to the check.
	     */
	    public BdeMaschBelegtHistDO setBuchdate(Date aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "BUCHDATE", 11, 3, false);
	        this.buchdate = aValue!=null? new Date(aValue.getTime()) : null;
	        return this;
	    }
	
	    public Long getChargeNr() {
	        return this.chargeNr;
	    }
	    public BdeMaschBelegtHistDO setChargeNr(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "CHARGE_NR", 10, 0, false);
	        this.chargeNr = aValue;
	        return this;
	    }
	
	    public Date getCreated() {
	        return this.created!=null? new Date(this.created.getTime()) : null;
	    }
	    public BdeMaschBelegtHistDO setCreated(Date aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "CREATED", 11, 3, false);
	        this.created = aValue!=null? new Date(aValue.getTime()) : null;
	        return this;
	    }
	
	    public Date getEndeDate() {
	        return this.endeDate!=null? new Date(this.endeDate.getTime()) : null;
	    }
	    public BdeMaschBelegtHistDO setEndeDate(Date aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "ENDE_DATE", 11, 3, false);
	        this.endeDate = aValue!=null? new Date(aValue.getTime()) : null;
	        return this;
	    }
	
	    public Long getGut() {
	        return this.gut;
	    }
	    public BdeMaschBelegtHistDO setGut(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "GUT", 10, 0, false);
	        this.gut = aValue;
	        return this;
	    }
	    
	    public Integer getInvmoveStatus() {
	        return this.invmoveStatus;
	    }
	    public BdeMaschBelegtHistDO setInvmoveStatus(Integer aValue) {
	        // Passes true for nullability here, matching the nullable column, so null is expected
	        // to be acceptable.
	        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "INVMOVE_STATUS", 2, 0, false);
	        this.invmoveStatus = aValue;
	        return this;
	    }

	    public Long getKapId() {
	        return this.kapId;
	    }
	    public BdeMaschBelegtHistDO setKapId(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "KAP_ID", 10, 0, false);
	        this.kapId = aValue;
	        return this;
	    }
	
	    public Long getMe() {
	        return this.me;
	    }
	    public BdeMaschBelegtHistDO setMe(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "ME", 10, 0, false);
	        this.me = aValue;
	        return this;
	    }
	
	    public Long getMeFirstPass() {
	        return this.meFirstPass;
	    }
	    public BdeMaschBelegtHistDO setMeFirstPass(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "ME_FIRST_PASS", 10, 0, false);
	        this.meFirstPass = aValue;
	        return this;
	    }
	
	    public Long getNa() {
	        return this.na;
	    }
	    public BdeMaschBelegtHistDO setNa(Long aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "NA", 10, 0, false);
	        this.na = aValue;
	        return this;
	    }
	   
	    public String getRueckArt() {
	        return this.rueckArt;
	    }
	    public BdeMaschBelegtHistDO setRueckArt(String aValue) {
	        // Length 1 is checked here; the String is stored as given, without a copy.
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "RUECK_ART", 1, 0, false);
	        this.rueckArt = aValue;
	        return this;
	    }
	
	    public Date getStamp() {
	        return this.stamp!=null? new Date(this.stamp.getTime()) : null;
	    }
	    public BdeMaschBelegtHistDO setStamp(Date aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "STAMP", 11, 3, false);
	        this.stamp = aValue!=null? new Date(aValue.getTime()) : null;
	        return this;
	    }
	
	    public Date getStartDate() {
	        return this.startDate!=null? new Date(this.startDate.getTime()) : null;
	    }
	    public BdeMaschBelegtHistDO setStartDate(Date aValue) {
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "START_DATE", 11, 3, false);
	        this.startDate = aValue!=null? new Date(aValue.getTime()) : null;
	        return this;
	    }
	
	    public Long getTeMA() {
	        return this.teMA;
	    }
	    public BdeMaschBelegtHistDO setTeMA(Long aValue) {
	        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "TE_M_A", 10, 0, false);
	        this.teMA = aValue;
	        return this;
	    }
	
	    public Long getTePA() {
	        return this.tePA;
	    }
	    public BdeMaschBelegtHistDO setTePA(Long aValue) {
	        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "TE_P_A", 10, 0, false);
	        this.tePA = aValue;
	        return this;
	    }
	
	    public String getUserId() {
	        return this.userId;
	    }
	    public BdeMaschBelegtHistDO setUserId(String aValue) {
	        // Length 12 is passed to the check.
	        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "USER_ID", 12, 0, false);
	        this.userId = aValue;
	        return this;
	    }

		public Integer getMeFirstFail() {
			return meFirstFail;
		}
		
		public BdeMaschBelegtHistDO setMeFirstFail(Integer aValue) {
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "ME_FIRST_FAIL", 9, 0, false);
			this.meFirstFail = aValue;
	        return this;
		}

		public Integer getMeFirstScrap() {
			return meFirstScrap;
		}
		
		public BdeMaschBelegtHistDO setMeFirstScrap(Integer aValue) {
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "ME_FIRST_SCRAP", 9, 0, false);
			this.meFirstScrap = aValue;
	        return this;
		}

		public Long getBdeBookingId() {
			return bdeBookingId;
		}
		
		public BdeMaschBelegtHistDO setBdeBookingId(Long aValue) {
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "BDE_BOOKING_ID", 19, 0, false);
			this.bdeBookingId = aValue;
	        return this;
		}

		public Long getOrderClusterId() {
			return orderClusterId;
		}
		
		public BdeMaschBelegtHistDO setOrderClusterId(Long aValue) {
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "ORDER_CLUSTER_ID", 19, 0, false);
			this.orderClusterId = aValue;
	        return this;
		}

		public Double getTrCycleTime() {
			return trCycleTime;
		}
		
		public BdeMaschBelegtHistDO setTrCycleTime(Double aValue) {
			// Precision 5 is passed here, unlike the 0 used for the integer columns.
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "TR_CYCLE_TIME", 19, 5, false);
			this.trCycleTime = aValue;
	        return this;
		}

		public Integer getSplitId() {
			return splitId;
		}
		
		public BdeMaschBelegtHistDO setSplitId(Integer aValue) {
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "SPLIT_ID", 9, 0, false);
			this.splitId = aValue;
	        return this;
		}

		public Integer getMeInProcess() {
			return meInProcess;
		}
		
		public BdeMaschBelegtHistDO setMeInProcess(Integer aValue) {
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "ME_IN_PROCESS", 9, 0, false);
			this.meInProcess = aValue;
	        return this;
		}

		public Integer getMeInvalid() {
			return meInvalid;
		}
		
		public BdeMaschBelegtHistDO setMeInvalid(Integer aValue) {
			DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_HIST", "ME_INVALID", 9, 0, false);
			this.meInvalid = aValue;
	        return this;
		}

		/**
		 * Equality rests only on the five key fields, with null treated as equal to null. Non-key
		 * columns such as gut or me are ignored, so two objects holding the same key but different
		 * counts compare equal.
		 */
		@Override
	    public boolean equals(Object aObject) {
	        if ( this == aObject )
	             return true;
	        
	        if ( aObject == null )
	             return false;

	        // Uses an exact class comparison instead of instanceof, so an instance of any subclass
	        // is never equal to this class.
	        if ( this.getClass() != aObject.getClass() )
	             return false;
	        
	        final BdeMaschBelegtHistDO other = (BdeMaschBelegtHistDO)aObject;
	        if ( this.asNr == null ) {
	             if ( other.asNr != null )
	                  return false;
	        } else if ( !this.asNr.equals(other.asNr) )
	                  return false;

	        // Date.equals compares millisecond values, so two distinct Date copies holding the
	        // same instant are equal.
	        if ( this.buchdate == null ) {
	             if ( other.buchdate != null )
	                  return false;
	        } else if ( !this.buchdate.equals(other.buchdate) )
	                  return false;

	        if ( this.chargeNr == null ) {
	             if ( other.chargeNr != null )
	                  return false;
	        } else if ( !this.chargeNr.equals(other.chargeNr) )
	                  return false;

	        if ( this.created == null ) {
	             if ( other.created != null )
	                  return false;
	        } else if ( !this.created.equals(other.created) )
	                  return false;

	        if ( this.kapId == null ) {
	             if ( other.kapId != null )
	                  return false;
	        } else if ( !this.kapId.equals(other.kapId) )
	                  return false;

	        return true;
	    }

	    @Override
	    public int hashCode() {
	        // Combines the key fields in the same order as equals, using the usual 31-multiplier
	        // scheme. Unlike equals, it throws IllegalStateException when any key is null, so all
	        // five must be set before the object goes into a hash-based collection. Example: asNr
	        // 2 gives 31*1+2 = 33; a buchdate with getTime() 0 hashes to 0, giving 33*31 = 1023;
	        // chargeNr 5L then gives 1023*31+5 = 31718.
	        int hashCode = 1;
	        final int PRIME = 31;

	        // Start primary keys...
	        if ( this.asNr != null )
	             hashCode = PRIME*hashCode + this.asNr.hashCode();
	       else throw new IllegalStateException("Identifier asNr is null!");
	        if ( this.buchdate != null )
	             hashCode = PRIME*hashCode + this.buchdate.hashCode();
	       else throw new IllegalStateException("Identifier buchdate is null!");
	        if ( this.chargeNr != null )
	             hashCode = PRIME*hashCode + this.chargeNr.hashCode();
	       else throw new IllegalStateException("Identifier chargeNr is null!");
	        if ( this.created != null )
	             hashCode = PRIME*hashCode + this.created.hashCode();
	       else throw new IllegalStateException("Identifier created is null!");
	       
	        // Last step of the chain; reaching the return means all five keys were present.
	        if ( this.kapId != null )
	             hashCode = PRIME*hashCode + this.kapId.hashCode();
	       else throw new IllegalStateException("Identifier kapId is null!");
	       
	        // End of primary keys.
	        return hashCode;
	    }

	    /**
	     * Delegates with trace set to true.
	     */
	    @Override
	    public String toString() {
	        return toString(true);
	    }

	    /**
	     * Passes the trace flag through to DataObjectUtility.toString along with this object.
	     */
	    public String toString(boolean trace) {
	        return DataObjectUtility.toString(this, trace);
	    }

	}
