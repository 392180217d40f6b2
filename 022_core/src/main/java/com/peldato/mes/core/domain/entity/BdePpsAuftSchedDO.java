/*
 * JPA entity for one row of BDE.PPS_AUFT_SCHED, identified by the WA_NR number. The nested COLUMN
 * enum lists each column with its Java type, maximum length and nullability. Those values agree
 * with the @Column annotations and with the arguments each setter passes to
 * DataObjectUtility.testFormat, so a change to a column must be made in all three places. A new
 * instance starts with defaults: zero for most numbers and the construction time for four of the
 * dates. Setters return the entity for chaining, dates are copied in and out, and equals and
 * hashCode use waNr alone.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Instances of this Class represent a single row of the Table
 * "PPS_AUFT_SCHED" located in the schema "BDE".
 */
@Entity
@Table(name="PPS_AUFT_SCHED", schema="BDE")
public class BdePpsAuftSchedDO implements Serializable, DO
{

	@Transient
	private static final long serialVersionUID = 1632897146;


	/**
	 * This enum lists all single columns of the table "PPS_AUFT_SCHED".
	 */
	public static enum COLUMN implements ColumnInfo 
	{
		/**
		 * Every constant passes resource id 0, so toString falls back to the constant name and
		 * getResourceId returns 0 for each one.
		 */
		AP_WDUP_ID(0, true, 10, Long.class),
		ARTBEZ(0,true, 80, String.class),
		ART_FART(0,true, 10, Long.class),
		ARTIKEL(0, false, 80, String.class),
		ART_STK_VERS(0,true, 10, Long.class),
		/**
		 * Date columns use length 11, the same length their setters pass to testFormat.
		 */
		CHANGE_DATE(0,true, 11, Date.class),
		CREATED(0,true, 11, Date.class),
		HAS_AUFTRAGSNETZ(0,true, 1, Integer.class),
		LAST_MRP_RUN(0,true, 11, Date.class),
		LTAG(0, false, 11, Date.class),
		ME(0, false, 10, Long.class),
		ME_FAKTOR_PARENT(0,true, 10, Double.class),
		MEH(0,true, 10, Long.class),
		MRPISVALID(0,true, 1, Integer.class),
		OBJECT_ID(0,true, 10, Long.class),
		/**
		 * PARENT_WA_NR and TOP_WA_NR share the length 19 of WA_NR, as does USER_ID.
		 */
		PARENT_WA_NR(0,true, 19, Long.class),
		STAG(0,true, 11, Date.class),
		STAMP(0, false, 11, Date.class),
		TOP_WA_NR(0,true, 19, Long.class),
		USER_ID(0, false, 19, Long.class),
		WA_NR(0, false, 19, Long.class),
		WDUP_VERS(0,true, 5, Integer.class)
		;

		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		private final int maxLen;
		private final boolean nullable;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes")final Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
		public Class getType()
		{
			return type;
		}

		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// A positive id is looked up as a display string in the shared ResourcePool; zero or a
			// negative id yields the enum name instead.
			if (resourceId > 0)
			{
                            return ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return name();
			}
		}

		public boolean isNullable()
		{
			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}
		
	};

	/**
	 * Nullable numeric columns start at 0 rather than null, so a fresh entity carries explicit
	 * zeros.
	 */
	@Column(name="AP_WDUP_ID", precision=0, length=10, table="PPS_AUFT_SCHED", nullable=true)
	private Long apWdupId = 0L;
	
	@Column(name="ARTBEZ", precision=0, length=80, table="PPS_AUFT_SCHED", nullable=true)
	private String artbez;
	
	@Column(name="ART_FART", precision=0, length=10, table="PPS_AUFT_SCHED", nullable=true)
	private Long artFart = 0L;

	/**
	 * ARTIKEL is declared non-nullable but starts null, so callers must set it; the same holds for
	 * waNr.
	 */
	@Column(name="ARTIKEL", precision=0, length=80, table="PPS_AUFT_SCHED", nullable=false)
	private String artikel;
	
	@Column(name="ART_STK_VERS", precision=0, length=10, table="PPS_AUFT_SCHED", nullable=true)
	private Long artStkVers = 0L;
	
	@Column(name="CHANGE_DATE", precision=3, length=11, table="PPS_AUFT_SCHED", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeDate = new Date();

	@Column(name="CREATED", precision=3, length=11, table="PPS_AUFT_SCHED", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();


	@Column(name="HAS_AUFTRAGSNETZ", precision=0, length=1, table="PPS_AUFT_SCHED", nullable=true)
	private Integer hasAuftragsnetz = 0;

	@Column(name="LAST_MRP_RUN", precision=3, length=11, table="PPS_AUFT_SCHED", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastMrpRun;

	@Column(name="LTAG", precision=3, length=11, table="PPS_AUFT_SCHED", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date ltag  = new Date();

	@Column(name="ME", precision=0, length=10, table="PPS_AUFT_SCHED", nullable=false)
	private Long me = 0L;

	@Column(name="ME_FAKTOR_PARENT", precision=3, length=10, table="PPS_AUFT_SCHED", nullable=true)
	private Double meFaktorParent = 1.0;

	@Column(name="MEH", precision=0, length=10, table="PPS_AUFT_SCHED", nullable=true)
	private Long meh = 11002L;

	@Column(name="MRPISVALID", precision=0, length=1, table="PPS_AUFT_SCHED", nullable=true)
	private Integer mrpisvalid = 0;

	@Column(name="OBJECT_ID", precision=0, length=10, table="PPS_AUFT_SCHED", nullable=true)
	private Long objectId = 0L;

	@Column(name="PARENT_WA_NR", precision=0, length=19, table="PPS_AUFT_SCHED", nullable=true)
	private Long parentWaNr = 0L;

	@Column(name="STAG", precision=3, length=11, table="PPS_AUFT_SCHED", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stag;
	
	@Column(name="STAMP", precision=3, length=11, table="PPS_AUFT_SCHED", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();;

	@Column(name="TOP_WA_NR", precision=0, length=19, table="PPS_AUFT_SCHED", nullable=true)
	private Long topWaNr = 0L;

	@Column(name="USER_ID", precision=0, length=19, table="PPS_AUFT_SCHED", nullable=false)
	private Long userId = 0L;

	@Column(name="WA_NR", precision=0, length=19, table="PPS_AUFT_SCHED", nullable=false)
	@Id
	private Long waNr;

	@Column(name="WDUP_VERS", precision=0, length=5, table="PPS_AUFT_SCHED", nullable=true)
	private Integer wdupVers = 1;


	/**
	 *
	 *
	 * @return the value of the column AP_WDUP_ID
	 */
	public Long getApWdupId()
	{
            return apWdupId;
	}

	public BdePpsAuftSchedDO setApWdupId(Long aValue)
	{
		// Passes true because AP_WDUP_ID is nullable; length 10 and precision 0 mirror its
		// @Column.
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "AP_WDUP_ID",10, 0, false);
		apWdupId = aValue;
		// BdePpsAuftSchedDO.this is the same object as a plain this; both forms appear among these
		// setters.
		return BdePpsAuftSchedDO.this;
	}
	
	/**
	 * @return the value of the column ARTBEZ
	 */
	public String getArtbez()
	{
            return artbez;
	}
	
	public BdePpsAuftSchedDO setArtbez(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "ARTBEZ",80, 0, false);
		artbez = aValue;
		return BdePpsAuftSchedDO.this;
	}

	/**
	 *
	 *
	 * @return the value of the column ART_FART
	 */
	public Long getArtFart()
	{
            return artFart;
	}
	
	public BdePpsAuftSchedDO setArtFart(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "ART_FART",10, 0, false);
		artFart = aValue;
		return BdePpsAuftSchedDO.this;
	}

	/**
	 *
	 *
	 * @return the value of the column ARTIKEL
	 */
	public String getArtikel()
	{
            return artikel;
	}

	public BdePpsAuftSchedDO setArtikel(String aValue)
	{
		// The false flag matches the non-nullable ARTIKEL column, unlike ARTBEZ above.
		DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_SCHED", "ARTIKEL",80, 0, false);
		artikel = aValue;
		return BdePpsAuftSchedDO.this;
	}

	public Long getArtStkVers()
	{
		return artStkVers;		
	}

	public BdePpsAuftSchedDO setArtStkVers(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "ART_STK_VERS",10, 0, false);
		artStkVers = aValue;
		return this;
	}

	public Date getChangeDate()
	{
		// Returns a copy, so a caller who changes the Date cannot change the entity; null stays
		// null.
		return changeDate != null ? new Date(changeDate.getTime()) : null;
	}

	public BdePpsAuftSchedDO setChangeDate(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "CHANGE_DATE",11, 3, false);
		// Stores a copy; because the column is nullable, a null argument is kept as null.
		changeDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 *
	 *
	 * @return the value of the column CREATED
	 */
	public Date getCreated()
	{
            return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter of column CREATED
	 *
	 * @param aValue the new value for column
	 */
	public BdePpsAuftSchedDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "CREATED",11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return BdePpsAuftSchedDO.this;
	}

	public Integer getHasAuftragsnetz()
	{
		return hasAuftragsnetz;
	}

	public BdePpsAuftSchedDO setHasAuftragsnetz(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "HAS_AUFTRAGSNETZ",1, 0, false);
		hasAuftragsnetz = aValue;
		return this;
	}

	public Date getLastMrpRun()
	{
		return lastMrpRun != null ? new Date(lastMrpRun.getTime()) : null;
	}

	public BdePpsAuftSchedDO setLastMrpRun(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "LAST_MRP_RUN",11, 3, false);
		lastMrpRun = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getLtag()
	{
		return ltag != null ? new Date(ltag.getTime()) : null;
	}

	public BdePpsAuftSchedDO setLtag(final Date aValue)
	{
		// LTAG is passed as non-nullable, yet the next line still maps null to null without
		// dereferencing it.
		DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_SCHED", "LTAG",11, 3, false);
		ltag = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getMe()
	{
		return me;		
	}

	public BdePpsAuftSchedDO setMe(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_SCHED", "ME",10, 0, false);
		me = aValue;
		return this;
	}

	public Double getMeFaktorParent()
	{
		return meFaktorParent;
	}

	public BdePpsAuftSchedDO setMeFaktorParent(Double aValue)
	{
		// Precision 3 is passed here, as for the date columns, while the other numeric setters
		// pass 0.
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "ME_FAKTOR_PARENT",10, 3, false);
		meFaktorParent = aValue;
		return this;
	}

	public Long getMeh()
	{
		return meh;		
	}

	public BdePpsAuftSchedDO setMeh(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "MEH",10, 0, false);
		meh = aValue;
		return this;
	}

	public Integer getMrpisvalid()
	{
		return mrpisvalid;
	}

	public BdePpsAuftSchedDO setMrpisvalid(Integer aValue)
	{
		// A one-digit integer column, like HAS_AUFTRAGSNETZ.
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "MRPISVALID",1, 0, false);
		mrpisvalid = aValue;
		return this;
	}

	public Long getObjectId()
	{
		return objectId;		
	}

	public BdePpsAuftSchedDO setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "OBJECT_ID",10, 0, false);
		objectId = aValue;
		return this;
	}

	public Long getParentWaNr()
	{
		return parentWaNr;		
	}

	public BdePpsAuftSchedDO setParentWaNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "PARENT_WA_NR",19, 0, false);
		parentWaNr = aValue;
		return this;
	}

	public Date getStag()
	{
		return stag != null ? new Date(stag.getTime()) : null;
	}

	public BdePpsAuftSchedDO setStag(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "STAG",11, 3, false);
		stag = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdePpsAuftSchedDO setStamp(final Date aValue)
	{
            // STAMP is non-nullable in both the enum and this testFormat call, and it starts at
            // the construction time, so a fresh entity already has a value.
            DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_SCHED", "STAMP",11, 3, false);
            stamp = aValue != null ? new Date(aValue.getTime()) : null;
            return BdePpsAuftSchedDO.this;
	}
	
	public Long getTopWaNr()
	{
		return topWaNr;		
	}

	public BdePpsAuftSchedDO setTopWaNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "TOP_WA_NR",19, 0, false);
		topWaNr = aValue;
		return this;
	}

	public Long getUserId()
	{
		return userId;		
	}

	public BdePpsAuftSchedDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_SCHED", "USER_ID",19, 0, false);
		userId = aValue;
		return this;
	}

	public Long getWaNr()
	{
		return waNr;		
	}

	public BdePpsAuftSchedDO setWaNr(Long aValue)
	{
		// Changing waNr changes equals and hashCode, so an instance must not be re-keyed while it
		// sits in a hash-based collection.
		DataObjectUtility.testFormat(aValue, false, "PPS_AUFT_SCHED", "WA_NR",19, 0, false);
		waNr = aValue;
		return this;
	}

	/**
	 *
	 *
	 * @return the value of the column WDUP_VERS
	 */
	public Integer getWdupVers()
	{
            return wdupVers;
	}

	/**
	 * Setter of column WDUP_VERS
	 *
	 * @param aValue the new value for column
	 */
	public BdePpsAuftSchedDO setWdupVers(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PPS_AUFT_SCHED", "WDUP_VERS",5, 0, false);
		wdupVers = aValue;
		return BdePpsAuftSchedDO.this;
	}

	/*
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		// Needs an exact class match, so a subclass instance with the same waNr is not equal.
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final BdePpsAuftSchedDO other = (BdePpsAuftSchedDO)aObject;
		// Two entities with null waNr compare equal, although neither can be hashed.
		if (waNr == null)
		{
			if (other.waNr != null)
			{
				return false;
			}
		}
		else if (!waNr.equals(other.waNr))
		{
			return false;
		}

		return true;
	}

	/*
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		if (waNr == null)
		{
			// Thrown instead of hashing null, so an entity without waNr cannot go into a HashSet
			// or serve as a HashMap key.
			throw new IllegalStateException("Identifier waNr is null!");
		}
		// Worked example: waNr 42 gives 31 * 1 + 42 = 73.
		result = PRIME * result + waNr.hashCode();
		return result;
	}


	@Override
	public String toString()
	{
		// Delegates with trace set to true.
		return toString(true);
	}

	public String toString(boolean trace)
	{
		// The trace flag is passed unchanged to DataObjectUtility.toString.
		return DataObjectUtility.toString(this, trace);
	}

}
