/*
 * Maps one row of the BDE.BDE_FK table to a JPA entity identified by the four @Id columns BELEGNR,
 * BUCH_LFD_NR, CHARGE_NR and KAP_ID, which BdeBdeFkDOBranchKey mirrors through @IdClass. Each
 * fluent setter first passes the value to DataObjectUtility.testFormat with the nullable flag,
 * length and precision its @Column declares, then assigns it and returns this so calls can be
 * chained. Date columns are copied on the way in and out, so callers never share a mutable Date
 * with the entity. The nested COLUMN enum repeats the per-column metadata through ColumnInfo, and
 * equals and hashCode look only at the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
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
@Table(name = "BDE_FK", schema = "BDE")
@IdClass(BdeBdeFkDOBranchKey.class)
public class BdeBdeFkDO implements Serializable, DO {
	@Transient
	private final static long serialVersionUID = 1957196264L;

	/**
	 * asNr has no initializer, so it stays null on a new instance until setAsNr is called,
	 * although its column is declared not nullable.
	 */
	@Column(name = "AS_NR", nullable = false, table = "BDE_FK", precision = 0, length = 10)
	private Long asNr;
	@Column(name = "AUFT_ART", nullable = true, table = "BDE_FK", precision = 0, length = 3)
	private String auftArt;
	/**
	 * Key fields belegnr and buchLfdNr start at 0, while chargeNr and kapId start null. hashCode
	 * throws until all four are non-null, so a freshly built entity cannot be put into a HashSet
	 * or HashMap before setChargeNr and setKapId have run.
	 */
	@Column(name = "BELEGNR", nullable = false, table = "BDE_FK", precision = 0, length = 15)
	@Id
	private Long belegnr = 0L;
	@Column(name = "BUCH_ART", nullable = true, table = "BDE_FK", precision = 0, length = 2)
	private String buchArt;
	/**
	 * buchdate, created and stamp default to the moment the instance is constructed, not the
	 * moment it is saved.
	 */
	@Column(name = "BUCHDATE", nullable = true, table = "BDE_FK", precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date buchdate = new Date();
	@Column(name = "BUCH_LFD_NR", nullable = false, table = "BDE_FK", precision = 0, length = 10)
	@Id
	private Long buchLfdNr = 0L;
	@Column(name = "BUCH_MENGE", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	private Long buchMenge = 0L;
	@Column(name = "BUCHZEIT_BASIS", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	private Long buchzeitBasis = 1L;
	@Column(name = "BUCHZEIT_M", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	private Long buchzeitM = 0L;
	@Column(name = "BUCHZEIT_P", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	private Long buchzeitP = 0L;
	@Column(name = "CHARGE_NR", nullable = false, table = "BDE_FK", precision = 0, length = 10)
	@Id
	private Long chargeNr;
	@Column(name = "CREATED", nullable = true, table = "BDE_FK", precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "GEBR_ZEIT_M", nullable = false, table = "BDE_FK", precision = 3, length = 13)
	private Long gebrZeitM = 0L;
	@Column(name = "GEBR_ZEIT_P", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	private Long gebrZeitP = 0L;
	@Column(name = "KAP_ID", nullable = false, table = "BDE_FK", precision = 0, length = 19)
	@Id
	private Long kapId;
	@Column(name = "KST_ID", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	private Long kstId = 0L;
	@Column(name = "KST_ID_APLA", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	private Long kstIdApla = 0L;
	@Column(name = "LA_ID", nullable = true, table = "BDE_FK", precision = 0, length = 19)
	private Long laId = 0L;
	@Column(name = "LAST_LOHN_DATE", nullable = true, table = "BDE_FK", precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastLohnDate;
	@Column(name = "PERS_ID", nullable = false, table = "BDE_FK", precision = 0, length = 19)
	private Long persId = 0L;
	@Column(name = "RATE_M", nullable = true, table = "BDE_FK", precision = 3, length = 10)
	private Double rateM = 0.0;
	@Column(name = "RATE_M_APLA", nullable = true, table = "BDE_FK", precision = 3, length = 10)
	private Double rateMApla= 0.0;
	@Column(name = "RATE_P", nullable = true, table = "BDE_FK", precision = 3, length = 10)
	private Double rateP= 0.0;
	@Column(name = "RATE_P_APLA", nullable = true, table = "BDE_FK", precision = 3, length = 10)
	private Double ratePApla= 0.0;
	@Column(name = "STAMP", nullable = true, table = "BDE_FK", precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp= new Date();
	@Column(name = "TEAM_ID", nullable = true, table = "BDE_FK", precision = 0, length = 19)
	private Long teamId= 0L;
	/**
	 * TextReference names BdeInfoTxtDO as the table this code value refers to.
	 */
	@Column(name = "TXT_CODE", nullable = true, table = "BDE_FK", precision = 0, length = 10)
	@TextReference(table=BdeInfoTxtDO.class)
	private Long txtCode = 0L;
	/**
	 * USER_ID is stored as text of up to 12 characters and defaults to the string "0", not to
	 * null.
	 */
	@Column(name = "USER_ID", nullable = true, table = "BDE_FK", precision = 0, length = 12)
	private String userId = "0";
	@Column(name = "SETUPTIME_RATE", nullable = false, table = "BDE_FK", precision = 3, length = 13)
	private Double setuptimeRate= 0.0;
	/**
	 * bdeBookingId and trCycleTime have no initializer, so unlike most optional columns here they
	 * are null rather than zero on a new instance.
	 */
	@Column(name = "BDE_BOOKING_ID", nullable = true, table = "BDE_FK", precision = 0, length = 19)
	private Long bdeBookingId;
	@Column(name = "TR_CYCLE_TIME", nullable = true, table = "BDE_FK", precision = 5, length = 19)
	private Double trCycleTime;

	public Long getAsNr() {
		return asNr;
	}
	/**
	 * Setter pattern used throughout: testFormat runs before the assignment, so if it throws, the
	 * field keeps its previous value. The arguments are the value, the nullable flag (false here),
	 * table, column, length 10, precision 0 and false.
	 */
	public BdeBdeFkDO setAsNr(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "AS_NR", 10, 0, false);
		this.asNr = aValue;
		return this;
	}
		
	public String getAuftArt() {
		return auftArt;
	}
	public BdeBdeFkDO setAuftArt(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "AUFT_ART", 3, 0, false);
		this.auftArt = aValue;
		return this;
	}
		
	public Long getBelegnr() {
		return belegnr;
	}
	public BdeBdeFkDO setBelegnr(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "BELEGNR", 15, 0, false);
		this.belegnr = aValue;
		return this;
	}
		
	/**
	 * Gets column BUCH_ART as a BUCHART value
	 */
	public BdeBdeMkDO.BUCHART getBuchArt() {
		// The column holds a short flag string of up to 2 characters, and BUCHART.getForFlag turns
		// it into the enum constant. The enum is nested in BdeBdeMkDO.
		return BdeBdeMkDO.BUCHART.getForFlag(buchArt);
	}
	/**
	 * Sets BUCH_ART by a BUCHART value
	 * 
	 * @param aValue The BUCHART item
	 */
	public BdeBdeFkDO setBuchArt(BdeBdeMkDO.BUCHART aValue) {
		// A null argument clears the column, UNDEF leaves the current flag untouched, and any
		// other constant stores its getFlag() string. No testFormat check runs here. For example,
		// setBuchArt(UNDEF) on a row that already holds a flag keeps that flag.
		if( aValue == null )
			buchArt = null;
		else if( aValue != BdeBdeMkDO.BUCHART.UNDEF )
			buchArt = aValue.getFlag();
		return this;
	}
		
	public Date getBuchdate() {
		// Returning a new Date keeps callers from changing the stored timestamp through the
		// returned object; a null field returns null.
		return buchdate != null ? new Date(buchdate.getTime()) : null;
	}
	public BdeBdeFkDO setBuchdate(Date aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "BUCHDATE", 11, 3, false);
		// The incoming Date is copied for the same reason, so later changes to the caller's object
		// do not reach the entity.
		this.buchdate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
		
	public Long getBuchLfdNr() {
		return buchLfdNr;
	}
	public BdeBdeFkDO setBuchLfdNr(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "BUCH_LFD_NR", 10, 0, false);
		this.buchLfdNr = aValue;
		return this;
	}
		
	public Long getBuchMenge() {
		return buchMenge;
	}
	/**
	 * This and the other quantity and time setters pass true as the nullable flag, matching their
	 * nullable columns.
	 */
	public BdeBdeFkDO setBuchMenge(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "BUCH_MENGE", 10, 0, false);
		this.buchMenge = aValue;
		return this;
	}
		
	public Long getBuchzeitBasis() {
		return buchzeitBasis;
	}
	public BdeBdeFkDO setBuchzeitBasis(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "BUCHZEIT_BASIS", 10, 0, false);
		this.buchzeitBasis = aValue;
		return this;
	}
		
	public Long getBuchzeitM() {
		return buchzeitM;
	}
	public BdeBdeFkDO setBuchzeitM(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "BUCHZEIT_M", 10, 0, false);
		this.buchzeitM = aValue;
		return this;
	}
		
	public Long getBuchzeitP() {
		return buchzeitP;
	}
	public BdeBdeFkDO setBuchzeitP(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "BUCHZEIT_P", 10, 0, false);
		this.buchzeitP = aValue;
		return this;
	}
		
	public Long getChargeNr() {
		return chargeNr;
	}
	public BdeBdeFkDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "CHARGE_NR", 10, 0, false);
		this.chargeNr = aValue;
		return this;
	}
		
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	public BdeBdeFkDO setCreated(Date aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
		
	public Long getGebrZeitM() {
		return gebrZeitM;
	}
	/**
	 * GEBR_ZEIT_M is one of the four non-key columns that reject null, together with AS_NR,
	 * PERS_ID and SETUPTIME_RATE. Its setter therefore passes false, along with length 13 and
	 * precision 3.
	 */
	public BdeBdeFkDO setGebrZeitM(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "GEBR_ZEIT_M", 13, 3, false);
		this.gebrZeitM = aValue;
		return this;
	}
		
	public Long getGebrZeitP() {
		return gebrZeitP;
	}
	public BdeBdeFkDO setGebrZeitP(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "GEBR_ZEIT_P", 10, 0, false);
		this.gebrZeitP = aValue;
		return this;
	}
		
	public Long getKapId() {
		return kapId;
	}
	public BdeBdeFkDO setKapId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}
		
	public Long getKstId() {
		return kstId;
	}
	public BdeBdeFkDO setKstId(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "KST_ID", 10, 0, false);
		this.kstId = aValue;
		return this;
	}
		
	public Long getKstIdApla() {
		return kstIdApla;
	}
	public BdeBdeFkDO setKstIdApla(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "KST_ID_APLA", 10, 0, false);
		this.kstIdApla = aValue;
		return this;
	}
		
	public Long getLaId() {
		return laId;
	}
	public BdeBdeFkDO setLaId(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "LA_ID", 19, 0, false);
		this.laId = aValue;
		return this;
	}
		
	public Date getLastLohnDate() {
		return lastLohnDate != null ? new Date(lastLohnDate.getTime()) : null;
	}
	public BdeBdeFkDO setLastLohnDate(Date aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "LAST_LOHN_DATE", 11, 3, false);
		this.lastLohnDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
		
	public Long getPersId() {
		return persId;
	}
	public BdeBdeFkDO setPersId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "PERS_ID", 19, 0, false);
		this.persId = aValue;
		return this;
	}
		
	public Double getRateM() {
		return rateM;
	}
	public BdeBdeFkDO setRateM(Double aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "RATE_M", 10, 3, false);
		this.rateM = aValue;
		return this;
	}

	public Double getRateMApla() {
		return rateMApla;
	}
	public BdeBdeFkDO setRateMApla(Double aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "RATE_M_APLA", 10, 3, false);
		this.rateMApla = aValue;
		return this;
	}
		
	public Double getRateP() {
		return rateP;
	}
	public BdeBdeFkDO setRateP(Double aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "RATE_P", 10, 3, false);
		this.rateP = aValue;
		return this;
	}

	public Double getRatePApla() {
		return ratePApla;
	}
	public BdeBdeFkDO setRatePApla(Double aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "RATE_P_APLA", 10, 3, false);
		this.ratePApla = aValue;
		return this;
	}
		
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	public BdeBdeFkDO setStamp(Date aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
		
	public Long getTeamId() {
		return teamId;
	}
	public BdeBdeFkDO setTeamId(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "TEAM_ID", 19, 0, false);
		this.teamId = aValue;
		return this;
	}
		
	public Long getTxtCode() {
		return txtCode;
	}
	public BdeBdeFkDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "TXT_CODE", 10, 0, false);
		this.txtCode = aValue;
		return this;
	}
		
	public String getUserId() {
		return userId;
	}
	public BdeBdeFkDO setUserId(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}
		
	public Double getSetuptimeRate() {
		return setuptimeRate;
	}
	public BdeBdeFkDO setSetuptimeRate(Double aValue) {
		DataObjectUtility.testFormat( aValue, false, "BDE_FK", "SETUPTIME_RATE", 13, 3, false);
		this.setuptimeRate = aValue;
		return this;
	}
		
	public Long getBdeBookingId() {
		return bdeBookingId;
	}
	public BdeBdeFkDO setBdeBookingId(Long aValue) {
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "BDE_BOOKING_ID", 19, 0, false);
		this.bdeBookingId = aValue;
		return this;
	}
		
	public Double getTrCycleTime() {
		return trCycleTime;
	}
	public BdeBdeFkDO setTrCycleTime(Double aValue) {
		// TR_CYCLE_TIME is the only column checked with precision 5, with length 19.
		DataObjectUtility.testFormat( aValue, true, "BDE_FK", "TR_CYCLE_TIME", 19, 5, false);
		this.trCycleTime = aValue;
		return this;
	}
			
	public enum COLUMN implements ColumnInfo {
		/** Marks field {@link BdeBdeFkDO#asNr} */
		AS_NR (0, false, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#auftArt} */
		AUFT_ART (0, true, 3, String.class),
		/** Marks field {@link BdeBdeFkDO#belegnr} */
		BELEGNR (0, false, 15, Long.class),
		/** Marks field {@link BdeBdeFkDO#buchArt} */
		BUCH_ART (0, true, 2, com.peldato.mes.core.domain.entity.BdeBdeMkDO.BUCHART.class),
		/** Marks field {@link BdeBdeFkDO#buchdate} */
		BUCHDATE (0, true, 11, Date.class),
		/** Marks field {@link BdeBdeFkDO#buchLfdNr} */
		BUCH_LFD_NR (0, false, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#buchMenge} */
		BUCH_MENGE (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#buchzeitBasis} */
		BUCHZEIT_BASIS (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#buchzeitM} */
		BUCHZEIT_M (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#buchzeitP} */
		BUCHZEIT_P (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#chargeNr} */
		CHARGE_NR (0, false, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#created} */
		CREATED (0, true, 11, Date.class),
		/** Marks field {@link BdeBdeFkDO#gebrZeitM} */
		GEBR_ZEIT_M (0, false, 13, Long.class),
		/** Marks field {@link BdeBdeFkDO#gebrZeitP} */
		GEBR_ZEIT_P (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#kapId} */
		KAP_ID (0, false, 19, Long.class),
		/** Marks field {@link BdeBdeFkDO#kstId} */
		KST_ID (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#kstIdApla} */
		KST_ID_APLA (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#laId} */
		LA_ID (0, true, 19, Long.class),
		/** Marks field {@link BdeBdeFkDO#lastLohnDate} */
		LAST_LOHN_DATE (0, true, 11, Date.class),
		/** Marks field {@link BdeBdeFkDO#persId} */
		PERS_ID (0, false, 19, Long.class),
		/** Marks field {@link BdeBdeFkDO#rateM} */
		RATE_M (0, true, 10, Double.class),
		/** Marks field {@link BdeBdeFkDO#rateMApla} */
		RATE_M_APLA (0, true, 10, Double.class),
		/** Marks field {@link BdeBdeFkDO#rateP} */
		RATE_P (0, true, 10, Double.class),
		/** Marks field {@link BdeBdeFkDO#ratePApla} */
		RATE_P_APLA (0, true, 10, Double.class),
		/** Marks field {@link BdeBdeFkDO#stamp} */
		STAMP (0, true, 11, Date.class),
		/** Marks field {@link BdeBdeFkDO#teamId} */
		TEAM_ID (0, true, 19, Long.class),
		/** Marks field {@link BdeBdeFkDO#txtCode} */
		TXT_CODE (0, true, 10, Long.class),
		/** Marks field {@link BdeBdeFkDO#userId} */
		USER_ID (0, true, 12, String.class),
		/** Marks field {@link BdeBdeFkDO#setuptimeRate} */
		SETUPTIME_RATE (0, false, 13, Double.class),
		/** Marks field {@link BdeBdeFkDO#bdeBookingId} */
		BDE_BOOKING_ID (0, true, 19, Long.class),
		/** Marks field {@link BdeBdeFkDO#trCycleTime} */
		TR_CYCLE_TIME (0, true, 19, Double.class);
		
				
		/**
		 * legal max length of this column
		 */
		private final int maxLen;
		/**
		 * set if null is allowed
		 */
		private final boolean nullable;
		/**
		 * resource id of the column's display name
		 */
		private final int resourceId;
		/**
		 * legal h4db data type
		 */
		private final Class type;
		/**
		 * internal constructor
		 * 
		 * @param aResourceId the resource id option basis
		 * @param isNullable flag indicating of that field may be null
		 * @param aMaxLen maximal length of the field
		 * @param aType java type of the field
		 */
		private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// Every constant here is built with resource id 0, so toString falls through to
			// name(); for example, RATE_M.toString() returns "RATE_M". A positive id would instead
			// fetch the display name from the ResourcePool singleton.
			if( resourceId > 0 )
				return ResourcePool.getInstance().getString( resourceId);
			else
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
	 * Identity is the composite key only: two entities with the same belegnr, buchLfdNr, chargeNr
	 * and kapId are equal whatever their other columns hold.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Comparing with getClass rather than instanceof means a subclass instance never equals a
		// BdeBdeFkDO, even when the key is the same.
		if (getClass() != aObject.getClass())
			return false;
		final BdeBdeFkDO other = (BdeBdeFkDO) aObject;
		// A null key field equals only a null field on the other side; unlike hashCode, this
		// method does not throw on nulls.
		if (belegnr == null) {
			if (other.belegnr != null)
				return false;
		} else if (!belegnr.equals(other.belegnr))
			return false;
		if (buchLfdNr == null) {
			if (other.buchLfdNr != null)
				return false;
		} else if (!buchLfdNr.equals(other.buchLfdNr))
			return false;
		if (chargeNr == null) {
			if (other.chargeNr != null)
				return false;
		} else if (!chargeNr.equals(other.chargeNr))
			return false;
		if (kapId == null) {
			if (other.kapId != null)
				return false;
		} else if (!kapId.equals(other.kapId))
			return false;
		return true;
	}

	/**
	 * Folds the four key fields with a multiplier of 31, starting from 1. For small positive
	 * numbers a Long's hash equals its value, so with belegnr 1, buchLfdNr 2, chargeNr 3 and kapId
	 * 4 the steps are 31*1+1=32, 31*32+2=994, 31*994+3=30817 and 31*30817+4=955331.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A null key field raises IllegalStateException instead of being hashed, so the key must
		// be complete before the object goes into a hash-based collection.
		if( this.belegnr != null)
			hashCode = PRIME * hashCode + belegnr.hashCode();
		else
			throw new IllegalStateException( "Identifier belegnr is null!");
		if( this.buchLfdNr != null)
			hashCode = PRIME * hashCode + buchLfdNr.hashCode();
		else
			throw new IllegalStateException( "Identifier buchLfdNr is null!");
		if( this.chargeNr != null)
			hashCode = PRIME * hashCode + chargeNr.hashCode();
		else
			throw new IllegalStateException( "Identifier chargeNr is null!");
		if( this.kapId != null)
			hashCode = PRIME * hashCode + kapId.hashCode();
		else
			throw new IllegalStateException( "Identifier kapId is null!");
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace set to true.
		return toString( true);
	}

	@SuppressWarnings("unchecked")
	public String toString(boolean trace) {
		// The formatting is done entirely by DataObjectUtility.toString, with the trace flag
		// passed through unchanged.
		return DataObjectUtility.toString( this, trace );
	}
	
	
	
}
