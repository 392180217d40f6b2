/*
 * Maps one row of table TRAN.TRAN_TRACEDATA to a JPA entity, with fields, COLUMN constants and
 * accessors listed in alphabetical column order. Like TranTranTimeEventDO, each setter passes its
 * value and the column's limits to DataObjectUtility.testFormat before storing it, then returns
 * this for chaining. A few fields start with defaults: companyno, createdat, ewstatus and stamp.
 * Other columns declared nullable=false, such as event, eventdate, lineid, machineid and the slot
 * fields, start as null. Identity depends only on id, which hashCode requires to be non-null.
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
@Table(name= "TRAN_TRACEDATA", schema="TRAN")
public class TranTranTracedataDO implements Serializable, DO{
	@Transient
	private static final long serialVersionUID = 328333333L;

	public static enum COLUMN implements ColumnInfo {
		COMPANYNO(0,false,20, String.class),CONTAINERNO(0,false,40, String.class),CREATEDAT(0,true,11, Date.class),DATECODE(0,true,16, String.class),EVENT(0,false,8, String.class),EVENTDATE(0,false,11, Date.class),EWSTATUS(0,true,4, Integer.class),FEEDERDESC(0,true,64, String.class),ID(0,false,19, Long.class),LINEID(0,false,16, String.class),LOTNO(0,true,40, String.class),MACHINEDESC(0,true,64, String.class),MACHINEID(0,false,16, String.class),PARTNUMBER(0,false,80, String.class),PRODUKTNO(0,true,80, String.class),PROGRAMNAME(0,true,64, String.class),QUANTITY(0,true,10, Long.class),SLOT(0,false,10, Long.class),SOURCE(0,false,1, Integer.class),STAMP(0,true,11, Date.class),STATION(0,false,10, Long.class),SUBSLOT(0,false,10, Long.class),SUPPLIER(0,true,32, String.class)
;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		@SuppressWarnings("unchecked")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		public Class getType() {
			return type;
		}
		
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * All constants pass resource id 0, so this returns name(), for example "LOTNO", and
		 * ResourcePool is never consulted.
		 */
		public String toString() {
			if(resourceId > 0) {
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
	 * Starts as "01", so a new record has a company number without any setter call. setCompanyno
	 * replaces it after a check that treats null as not allowed.
	 */
	@Column(name="COMPANYNO", precision=0, length=20, table="TRAN_TRACEDATA", nullable=false)
	private String companyno = "01";
	
	@Column(name="CONTAINERNO", precision=0, length=40, table="TRAN_TRACEDATA", nullable=false)
	private String containerno;
	
	/**
	 * CREATEDAT and STAMP default to construction time even though both columns are nullable.
	 * Their setters accept null and then store null.
	 */
	@Column(name="CREATEDAT", precision=3, length=11, table="TRAN_TRACEDATA", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdat = new java.util.Date();
	
	@Column(name="DATECODE", precision=0, length=16, table="TRAN_TRACEDATA", nullable=true)
	private String datecode;
	
	@Column(name="EVENT", precision=0, length=8, table="TRAN_TRACEDATA", nullable=false)
	private String event;
	
	/**
	 * Unlike createdat and stamp, eventdate has no default and its column is not nullable, so it
	 * starts null until setEventdate is called.
	 */
	@Column(name="EVENTDATE", precision=3, length=11, table="TRAN_TRACEDATA", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date eventdate;
	
	/**
	 * Defaults to 0 rather than null, even though the column allows null.
	 */
	@Column(name="EWSTATUS", precision=0, length=4, table="TRAN_TRACEDATA", nullable=true)
	private Integer ewstatus = 0;
	
	@Column(name="FEEDERDESC", precision=0, length=64, table="TRAN_TRACEDATA", nullable=true)
	private String feederdesc;
	
	/** Primary key of table TRAN_TRACEDATA
	 */
	@Column(name="ID", precision=0, length=19, table="TRAN_TRACEDATA", nullable=false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_TRACEDATA")
	private Long id;
	
	@Column(name="LINEID", precision=0, length=16, table="TRAN_TRACEDATA", nullable=false)
	private String lineid;
	
	@Column(name="LOTNO", precision=0, length=40, table="TRAN_TRACEDATA", nullable=true)
	private String lotno;
	
	@Column(name="MACHINEDESC", precision=0, length=64, table="TRAN_TRACEDATA", nullable=true)
	private String machinedesc;
	
	@Column(name="MACHINEID", precision=0, length=16, table="TRAN_TRACEDATA", nullable=false)
	private String machineid;
	
	@Column(name="PARTNUMBER", precision=0, length=80, table="TRAN_TRACEDATA", nullable=false)
	private String partnumber;
	
	@Column(name="PRODUKTNO", precision=0, length=80, table="TRAN_TRACEDATA", nullable=true)
	private String produktno;
	
	@Column(name="PROGRAMNAME", precision=0, length=64, table="TRAN_TRACEDATA", nullable=true)
	private String programname;
	
	/**
	 * QUANTITY is a Long of length 10 that may be null. SLOT, STATION and SUBSLOT have the same
	 * type and length but are not nullable.
	 */
	@Column(name="QUANTITY", precision=0, length=10, table="TRAN_TRACEDATA", nullable=true)
	private Long quantity;
	
	@Column(name="SLOT", precision=0, length=10, table="TRAN_TRACEDATA", nullable=false)
	private Long slot;
	
	/**
	 * SOURCE has length 1 here, while the column of the same name in TRAN_TIME_EVENT has length 3.
	 */
	@Column(name="SOURCE", precision=0, length=1, table="TRAN_TRACEDATA", nullable=false)
	private Integer source;
	
	@Column(name="STAMP", precision=3, length=11, table="TRAN_TRACEDATA", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new java.util.Date();
	
	@Column(name="STATION", precision=0, length=10, table="TRAN_TRACEDATA", nullable=false)
	private Long station;
	
	@Column(name="SUBSLOT", precision=0, length=10, table="TRAN_TRACEDATA", nullable=false)
	private Long subslot;
	
	@Column(name="SUPPLIER", precision=0, length=32, table="TRAN_TRACEDATA", nullable=true)
	private String supplier;
	
	
	public String getCompanyno() {
		return companyno;
	}
	
		public TranTranTracedataDO setCompanyno(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "COMPANYNO", 20, 0, false);
		companyno = aValue;
		return this;
	}
		public String getContainerno() {
		return containerno;
	}
	
		public TranTranTracedataDO setContainerno(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "CONTAINERNO", 40, 0, false);
		containerno = aValue;
		return this;
	}
		public Date getCreatedat() {
		// Returns a copy, so mutating the result leaves createdat unchanged; null is passed
		// through as null.
		return createdat != null ? new java.util.Date(createdat.getTime()) : null;
	}
	
		public TranTranTracedataDO setCreatedat(Date aValue) {
		// Uses precision 3 and length 11, like the other timestamp columns of this table. Null is
		// accepted here, whereas setEventdate passes false for that flag.
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "CREATEDAT", 11, 3, false);
		createdat = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
		public String getDatecode() {
		return datecode;
	}
	
		public TranTranTracedataDO setDatecode(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "DATECODE", 16, 0, false);
		datecode = aValue;
		return this;
	}
		public String getEvent() {
		return event;
	}
	
		public TranTranTracedataDO setEvent(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "EVENT", 8, 0, false);
		event = aValue;
		return this;
	}
		public Date getEventdate() {
		// Copies on the way out, like the other Date getters, so the stored event time cannot be
		// changed through the returned object.
		return eventdate != null ? new java.util.Date(eventdate.getTime()) : null;
	}
	
		public TranTranTracedataDO setEventdate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "EVENTDATE", 11, 3, false);
		// Stores a copy, so a caller reusing its Date for the next event does not change this
		// record's eventdate.
		eventdate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
		public Integer getEwstatus() {
		return ewstatus;
	}
	
		public TranTranTracedataDO setEwstatus(Integer aValue) {
		// Passing null here replaces the default 0, since the nullable flag given is true.
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "EWSTATUS", 4, 0, false);
		ewstatus = aValue;
		return this;
	}
		public String getFeederdesc() {
		return feederdesc;
	}
	
		public TranTranTracedataDO setFeederdesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "FEEDERDESC", 64, 0, false);
		feederdesc = aValue;
		return this;
	}
		public Long getId() {
		return id;
	}
	
		public TranTranTracedataDO setId(Long aValue) {
		// id is marked @GeneratedValue, so the JPA provider normally fills it; setting it by hand
		// changes the result of equals and hashCode for this instance.
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
		public String getLineid() {
		return lineid;
	}
	
		public TranTranTracedataDO setLineid(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "LINEID", 16, 0, false);
		lineid = aValue;
		return this;
	}
		public String getLotno() {
		return lotno;
	}
	
		public TranTranTracedataDO setLotno(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "LOTNO", 40, 0, false);
		lotno = aValue;
		return this;
	}
		public String getMachinedesc() {
		return machinedesc;
	}
	
		public TranTranTracedataDO setMachinedesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "MACHINEDESC", 64, 0, false);
		machinedesc = aValue;
		return this;
	}
		public String getMachineid() {
		return machineid;
	}
	
		public TranTranTracedataDO setMachineid(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "MACHINEID", 16, 0, false);
		machineid = aValue;
		return this;
	}
		public String getPartnumber() {
		return partnumber;
	}
	
		public TranTranTracedataDO setPartnumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "PARTNUMBER", 80, 0, false);
		partnumber = aValue;
		return this;
	}
		public String getProduktno() {
		return produktno;
	}
	
		public TranTranTracedataDO setProduktno(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "PRODUKTNO", 80, 0, false);
		produktno = aValue;
		return this;
	}
		public String getProgramname() {
		return programname;
	}
	
		public TranTranTracedataDO setProgramname(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "PROGRAMNAME", 64, 0, false);
		programname = aValue;
		return this;
	}
		public Long getQuantity() {
		return quantity;
	}
	
		public TranTranTracedataDO setQuantity(Long aValue) {
		// The nullable flag is true, so a quantity may be cleared; the length passed is 10.
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "QUANTITY", 10, 0, false);
		quantity = aValue;
		return this;
	}
		public Long getSlot() {
		return slot;
	}
	
		public TranTranTracedataDO setSlot(Long aValue) {
		// Slot, station and subslot are each checked with nullable false and length 10.
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "SLOT", 10, 0, false);
		slot = aValue;
		return this;
	}
		public Integer getSource() {
		return source;
	}
	
		public TranTranTracedataDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "SOURCE", 1, 0, false);
		source = aValue;
		return this;
	}
		public Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}
	
		public TranTranTracedataDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "STAMP", 11, 3, false);
		// Passing null clears the stamp that was set at construction.
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
		public Long getStation() {
		return station;
	}
	
		public TranTranTracedataDO setStation(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "STATION", 10, 0, false);
		station = aValue;
		return this;
	}
		public Long getSubslot() {
		return subslot;
	}
	
		public TranTranTracedataDO setSubslot(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRACEDATA", "SUBSLOT", 10, 0, false);
		subslot = aValue;
		return this;
	}
		public String getSupplier() {
		return supplier;
	}
	
		public TranTranTracedataDO setSupplier(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRACEDATA", "SUPPLIER", 32, 0, false);
		supplier = aValue;
		return this;
	}

	/**
	 * Primary key field specifies identity
	 */

	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		@SuppressWarnings("unchecked") final TranTranTracedataDO other = (TranTranTracedataDO) aObject;
		// Two instances whose id is null compare equal; otherwise the Long values decide, so id 7
		// on both sides means equal.
		if (id == null) {
			if (other.id != null) return false;
		} else if (!id.equals(other.id)) 
					return false;
		return true;
	}

	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (id != null) {
			// With only id in the hash, the result is 31 + id.hashCode(); id 7 gives 38.
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			// A record without an id cannot be hashed, so it must have an id before it is placed
			// in a hash-based collection.
			throw new IllegalStateException("Identifier id is null!");
		}
		return hashCode;
	}

	public String toString() {
		// Delegates with trace set to true; the output format comes from
		// DataObjectUtility.toString.
		return toString(true);
	}
	
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
}
