/*
 * Maps one row of the QS_PPM4 table in the GLO schema to a JPA entity whose identity is the pair
 * kapId and objectId, declared through the GloQsPpm4DOBranchKey id class. The nested COLUMN enum
 * holds each column's nullability, maximum length and Java type. The chained setters check each
 * value against the same figures through DataObjectUtility.testFormat before storing it. Most
 * non-key fields start with fixed defaults. The two helper constructors overwrite a subset of them
 * from a BdeKastDO or a BdeMaGrpDO. Equality and hashing look only at the two key fields, so both
 * must be set before an instance goes into a hash-based collection.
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
@Table(name = "QS_PPM4", schema = "GLO")
@IdClass(GloQsPpm4DOBranchKey.class)
public class GloQsPpm4DO implements Serializable, DO
{
	/**
	 * Holds per-column metadata as (resourceId, nullable, maxLen, type). Only KAP_ID, OBJECT_ID
	 * and USER_ID are non-nullable. The entries are listed alphabetically, not in field order, so
	 * code that relies on ordinal() depends on this listing.
	 */
	public enum COLUMN implements ColumnInfo
	{
		ANZ_FF_NP_RP(0, true, 10, Long.class), 
		ANZ_FF_VP_NP(0, true, 10, Long.class), 
		ANZ_INT_NP_VP(0, true, 10, Long.class), 
		BT_LEIST_VISIBLE(0, true, 1, String.class), 
		BT_MIN_PROZ(0, true, 126, Double.class), 
		BT_NOM_H(0, true, 126, Double.class), 
		CREATED(0, true, 11, Date.class), 
		ERZ_LEIST_VISIBLE(0, true, 1, String.class), 
		ERZ_MIN_PROZ(0, true, 126, Double.class), 
		ERZ_NOM_H(0, true, 126, Double.class), 
		E_VON_I(0, true, 126, Double.class), 
		FBG_KENN(0, true, 10, Long.class), 
		FBG_SPERR(0, true, 1, String.class), 
		KAP_ID(0, false, 10, Long.class), 
		MAX_FH_NP_VP(0, true, 10, Long.class), 
		OBJECT_ID(0, false, 10, Long.class), 
		PPM_WERT(0, true, 10, Long.class), 
		PRUEF_100(0, true, 1, String.class), 
		QZIEL(0, true, 10, Long.class), 
		QZIEL_E_VON_I(0, true, 126, Double.class), 
		QZIEL_FRY(0, true, 126, Double.class), 
		QZIEL_GAB(0, true, 10, Long.class), 
		STAMP(0, true, 11, Date.class), 
		ST_NP(0, true, 10, Long.class), 
		ST_RP(0, true, 10, Long.class), 
		ST_VP(0, true, 10, Long.class), 
		TXT_CODE(0, true, 10, Long.class), 
		USER_ID(0, false, 19, Long.class);
		private final int maxLen;
		private final boolean nullable;
		private final Class type;

		/**
		 * Every entry passes 0 here, so toString currently falls back to the constant name.
		 */
		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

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
			// A positive id switches the display text to the ResourcePool lookup. Zero or a
			// negative id keeps name(), e.g. KAP_ID.toString() returns "KAP_ID".
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return this.name();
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
	}; // COLUMN

	@Transient
	private static final long serialVersionUID = -298567713L;

	// 
	// attributes
	//
	@Column(name = "ANZ_FF_NP_RP", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				anzFfNpRp = 32767L;						// [N(10)/F]

	/**
	 * Defaults like this one apply to every new instance, including those built by the helper
	 * constructors, unless those constructors overwrite the field.
	 */
	@Column(name = "ANZ_FF_VP_NP", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				anzFfVpNp = 1L;							// [N(10)/F]

	@Column(name = "ANZ_INT_NP_VP", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				anzIntNpVp = 1L;							// [N(10)/F]

	@Column(name = "BT_LEIST_VISIBLE", precision = 0, length = 1, table = "QS_PPM4", nullable = true)
	private String			btLeistVisible = "N";					// [T(1)/F]

	@Column(name = "BT_MIN_PROZ", precision = 126, length = 126, table = "QS_PPM4", nullable = true)
	private Double				btMinProz = 1.0;

	@Column(name = "BT_NOM_H", precision = 126, length = 126, table = "QS_PPM4", nullable = true)
	private Double				btNomH = 100.0;

	/**
	 * Set to the moment of construction, not of insert, so an object built long before it is saved
	 * keeps the earlier time unless setCreated is called.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_PPM4", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date					created = new Date();						// [N(11,3)]

	@Column(name = "ERZ_LEIST_VISIBLE", precision = 0, length = 1, table = "QS_PPM4", nullable = true)
	private String			erzLeistVisible = "N";					// [T(1)/F]

	@Column(name = "ERZ_MIN_PROZ", precision = 126, length = 126, table = "QS_PPM4", nullable = true)
	private Double				erzMinProz = 1.0;

	@Column(name = "ERZ_NOM_H", precision = 126, length = 126, table = "QS_PPM4", nullable = true)
	private Double				erzNomH = 100.0;

	@Column(name = "E_VON_I", precision = 126, length = 126, table = "QS_PPM4", nullable = true)
	private Double				eVonI = 10.0;

	@Column(name = "FBG_KENN", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				fbgKenn = 2L;								// [N(10)/F]

	@Column(name = "FBG_SPERR", precision = 0, length = 1, table = "QS_PPM4", nullable = true)
	private String			fbgSperr = "N";							// [T(1)/F]

	/**
	 * First part of the composite key. It has no initializer and stays null after the no-argument
	 * constructor until setKapId or a helper constructor fills it.
	 */
	@Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_PPM4", nullable = false)
	@Id
	private Long				kapId;										//MaGrpId, bzw. KAP_ID in BDE_MA_GRP bzw. BDE_KAST [N(10)]			KEY
	
	@Column(name = "MAX_FH_NP_VP", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				maxFhNpVp = 2L;							// [N(10)/F]

	@Column(name = "OBJECT_ID", precision = 0, length = 10, table = "QS_PPM4", nullable = false)
	@Id
	private Long				objectId;									// [N(10)]							KEY

	@Column(name = "PPM_WERT", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				ppmWert = 0L;								// [N(10)/F]

	@Column(name = "PRUEF_100", precision = 0, length = 1, table = "QS_PPM4", nullable = true)
	private String			pruef100 = "J";						// [T(1)/F]

	@Column(name = "QZIEL", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				qziel = 90L;								// [N(10)/F]

	@Column(name = "QZIEL_E_VON_I", precision = 126, length = 126, table = "QS_PPM4", nullable = true)
	private Double				qzielEVonI = 10.0;

	@Column(name = "QZIEL_FRY", precision = 126, length = 126, table = "QS_PPM4", nullable = true)
	private Double				qzielFry = 95.0;

	@Column(name = "QZIEL_GAB", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				qzielGab = 80L;							// [N(10)/F]

	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_PPM4", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date					stamp = new Date();						// [N(11,3)]

	@Column(name = "ST_NP", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				stNp = 1L;									// [N(10)/F]

	@Column(name = "ST_RP", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				stRp = 1L;									// [N(10)/F]

	@Column(name = "ST_VP", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				stVp = 1L;									// [N(10)/F]

	@Column(name = "TXT_CODE", precision = 0, length = 10, table = "QS_PPM4", nullable = true)
	private Long				txtCode = 0L;								// [N(10)/F]

	/**
	 * Declared non-nullable with length 19, wider than the other Long columns. It starts at 0
	 * rather than null so a fresh object already meets the NOT NULL rule.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_PPM4", nullable = false)
	private Long				userId = 0L; 								// [N(19)]

	//
	// class constructors
	//
	public GloQsPpm4DO()
	{
		// Field initializers run after this call, so the defaults above are in place when the
		// constructor returns.
		super();
	}

	//
	// accessors
	//
	public Long getAnzFfNpRp()
	{
		return anzFfNpRp;
	}

	/**
	 * Setters return this so calls can be chained, e.g. new
	 * GloQsPpm4DO().setKapId(1L).setObjectId(2L).
	 */
	public GloQsPpm4DO setAnzFfNpRp(Long aValue)
	{
		// The format check runs before the assignment, so the field is written only after
		// testFormat returns. The arguments mirror the COLUMN entry: nullable true, length 10,
		// scale 0.
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ANZ_FF_NP_RP", 10, 0, false);

		anzFfNpRp = aValue;
		return this;
	}

	public Long getAnzFfVpNp()
	{
		return anzFfVpNp;
	}

	public GloQsPpm4DO setAnzFfVpNp(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ANZ_FF_VP_NP", 10, 0, false);

		anzFfVpNp = aValue;
		return this;
	}

	public Long getAnzIntNpVp()
	{
		return anzIntNpVp;
	}

	public GloQsPpm4DO setAnzIntNpVp(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ANZ_INT_NP_VP", 10, 0, false);

		anzIntNpVp = aValue;
		return this;
	}

	public String getBtLeistVisible()
	{
		return btLeistVisible;
	}

	public GloQsPpm4DO setBtLeistVisible(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "BT_LEIST_VISIBLE", 1, 0, false);

		btLeistVisible = aValue;
		return this;
	}

	public Double getBtMinProz()
	{
		return btMinProz;
	}

	public GloQsPpm4DO setBtMinProz(Double aValue)
	{
		// Double columns pass 126 as both length and scale, matching their @Column precision and
		// length values.
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "BT_MIN_PROZ", 126, 126, false);

		btMinProz = aValue;
		return this;
	}

	public Double getBtNomH()
	{
		return btNomH;
	}

	public GloQsPpm4DO setBtNomH(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "BT_NOM_H", 126, 126, false);

		btNomH = aValue;
		return this;
	}

	public Date getCreated()
	{
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		// A null field stays null.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public GloQsPpm4DO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "CREATED", 11, 3, false);

		// Stores a copy, so later changes to the caller's Date object do not reach the entity.
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getErzLeistVisible()
	{
		return erzLeistVisible;
	}

	public GloQsPpm4DO setErzLeistVisible(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ERZ_LEIST_VISIBLE", 1, 0, false);

		erzLeistVisible = aValue;
		return this;
	}

	public Double getErzMinProz()
	{
		return erzMinProz;
	}

	public GloQsPpm4DO setErzMinProz(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ERZ_MIN_PROZ", 126, 126, false);

		erzMinProz = aValue;
		return this;
	}

	public Double getErzNomH()
	{
		return erzNomH;
	}

	public GloQsPpm4DO setErzNomH(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ERZ_NOM_H", 126, 126, false);

		erzNomH = aValue;
		return this;
	}

	public Double getEVonI()
	{
		return eVonI;
	}

	public GloQsPpm4DO setEVonI(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "E_VON_I", 126, 126, false);

		eVonI = aValue;
		return this;
	}

	public Long getFbgKenn()
	{
		return fbgKenn;
	}

	public GloQsPpm4DO setFbgKenn(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "FBG_KENN", 10, 0, false);

		fbgKenn = aValue;
		return this;
	}

	public String getFbgSperr()
	{
		return fbgSperr;
	}

	public GloQsPpm4DO setFbgSperr(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "FBG_SPERR", 1, 0, false);

		fbgSperr = aValue;
		return this;
	}

	public Long getKapId()
	{
		return kapId;
	}

	public GloQsPpm4DO setKapId(Long aValue)
	{
		// Passes nullable false, unlike the optional columns, because this is a key column.
		DataObjectUtility.testFormat(aValue, false, "QS_PPM4", "KAP_ID", 10, 0, false);

		kapId = aValue;
		return this;
	}

	public Long getMaxFhNpVp()
	{
		return maxFhNpVp;
	}

	public GloQsPpm4DO setMaxFhNpVp(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "MAX_FH_NP_VP", 10, 0, false);

		maxFhNpVp = aValue;
		return this;
	}

	public Long getObjectId()
	{
		return objectId;
	}

	public GloQsPpm4DO setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_PPM4", "OBJECT_ID", 10, 0, false);

		objectId = aValue;
		return this;
	}

	public Long getPpmWert()
	{
		return ppmWert;
	}

	public GloQsPpm4DO setPpmWert(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "PPM_WERT", 10, 0, false);

		ppmWert = aValue;
		return this;
	}

	public String getPruef100()
	{
		return pruef100;
	}

	public GloQsPpm4DO setPruef100(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "PRUEF_100", 1, 0, false);

		pruef100 = aValue;
		return this;
	}

	public Long getQziel()
	{
		return qziel;
	}

	public GloQsPpm4DO setQziel(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "QZIEL", 10, 0, false);

		qziel = aValue;
		return this;
	}

	public Double getQzielEVonI()
	{
		return qzielEVonI;
	}

	public GloQsPpm4DO setQzielEVonI(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "QZIEL_E_VON_I", 126, 126, false);

		qzielEVonI = aValue;
		return this;
	}

	public Double getQzielFry()
	{
		return qzielFry;
	}

	public GloQsPpm4DO setQzielFry(Double aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "QZIEL_FRY", 126, 126, false);

		qzielFry = aValue;
		return this;
	}

	public Long getQzielGab()
	{
		return qzielGab;
	}

	public GloQsPpm4DO setQzielGab(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "QZIEL_GAB", 10, 0, false);

		qzielGab = aValue;
		return this;
	}

	public Date getStamp()
	{
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public GloQsPpm4DO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "STAMP", 11, 3, false);

		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getStNp()
	{
		return stNp;
	}

	public GloQsPpm4DO setStNp(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ST_NP", 10, 0, false);

		stNp = aValue;
		return this;
	}

	public Long getStRp()
	{
		return stRp;
	}

	public GloQsPpm4DO setStRp(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ST_RP", 10, 0, false);

		stRp = aValue;
		return this;
	}

	public Long getStVp()
	{
		return stVp;
	}

	public GloQsPpm4DO setStVp(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "ST_VP", 10, 0, false);

		stVp = aValue;
		return this;
	}

	public Long getTxtCode()
	{
		return txtCode;
	}

	public GloQsPpm4DO setTxtCode(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QS_PPM4", "TXT_CODE", 10, 0, false);

		txtCode = aValue;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	public GloQsPpm4DO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QS_PPM4", "USER_ID", 19, 0, false);

		userId = aValue;
		return this;
	}

	public boolean equals(Object aObject)
	{
		// Compares only kapId and objectId. Two rows with the same key but different settings
		// count as equal.
		if (this == aObject)
		{
			return true;
		}

		if (aObject == null)
		{
			return false;
		}

		// Requires the exact same runtime class, so an instance of a subclass is never equal to a
		// plain GloQsPpm4DO.
		if (this.getClass() != aObject.getClass())
		{
			return false;
		}

		GloQsPpm4DO other = (GloQsPpm4DO)aObject;

		// Two null keys compare as equal here, while hashCode throws for null keys.
		if (kapId == null)
		{
			if (other.kapId != null)
			{
				return false;
			}
		}
		else if (!kapId.equals(other.kapId))
		{
			return false;
		}
		if (objectId == null)
		{
			if (other.objectId != null)
			{
				return false;
			}
		}
		else if (!objectId.equals(other.objectId))
		{
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		// Fails fast with IllegalStateException when either key is null, instead of hashing an
		// incomplete identity. Example: kapId 5 and objectId 7 give 31*1+5 = 36, then 36*31+7 =
		// 1123.
		int PRIME = 31;
		int hashCode = 1;

		if (kapId == null)
		{
			throw new IllegalStateException("Identifier kapId is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + kapId.hashCode();
		}
		if (objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + objectId.hashCode();
		}

		return hashCode;
	}

	public String toString()
	{
		return toString(true);
	}

	public String toString(boolean trace)
	{
		// Output formatting is left to DataObjectUtility. The no-argument toString always passes
		// trace as true.
		return DataObjectUtility.toString(this, trace);
	}

	//
	// helpers
	//
	
	public GloQsPpm4DO(BdeKastDO aStation, long aObjectId, long aUserId)
	{
		// Runs the default constructor first so every field not copied below keeps its initializer
		// value, for example the counters ANZ_* and ST_* and the flags FBG_SPERR and PRUEF_100.
		this();
		
		// Assigns the fields directly, so none of these values go through testFormat. aStation
		// must not be null or the getter calls throw NullPointerException.
		objectId = aObjectId;
		kapId = aStation.getKapId();
		userId = aUserId;
		
		// Sollmengen 
		qziel = aStation.getQZiel() != null ? aStation.getQZiel().longValue() : 0L;
		// A null value in the source becomes 0 or 0.0, not the field default. For example, a
		// station with no QzielFry value yields 0.0 instead of 95.0.
		qzielEVonI = aStation.getQzielEVonI() != null ? aStation.getQzielEVonI().doubleValue() : 0.0;
		qzielFry = aStation.getQzielFry() != null ? aStation.getQzielFry().doubleValue() : 0.0;
		qzielGab = aStation.getQzielGab() != null ? aStation.getQzielGab().longValue() : 0L;
		
		eVonI = aStation.getEVonI() != null ? aStation.getEVonI().doubleValue() : 0.0;
		
		// Leistungsbewertung
		btLeistVisible = aStation.isBtLeistVisible() != null && aStation.isBtLeistVisible() ? "J" : "N";
		// The BT and ERZ bounds follow the same null-to-zero rule, replacing the defaults 1.0 and
		// 100.0.
		btMinProz = aStation.getBtMinProz() != null ? aStation.getBtMinProz().doubleValue() : 0.0;
		btNomH = aStation.getBtNomH() != null ? aStation.getBtNomH().doubleValue() : 0.0;
		erzMinProz = aStation.getErzMinProz() != null ? aStation.getErzMinProz().doubleValue() : 0.0;
		erzNomH = aStation.getErzNomH() != null ? aStation.getErzNomH().doubleValue() : 0.0;
		// The null check comes first because unboxing a null Boolean would throw. A null or false
		// value gives "N", and only true gives "J".
		erzLeistVisible = aStation.isErzLeistVisible() != null && aStation.isErzLeistVisible() ? "J" : "N";
	}
	
	/**
	 * Same copying as the station constructor, but the key part comes from the machine group's
	 * MaGrpId instead of a KapId getter.
	 */
	public GloQsPpm4DO(BdeMaGrpDO aMachineGroup, long aObjectId, long aUserId)
	{
		this();
		
		objectId = aObjectId;
		// Both helper constructors fill the same kapId column, so a station and a machine group
		// with the same id and the same objectId map to one row key.
		kapId = aMachineGroup.getMaGrpId();
		userId = aUserId;
		
		// Sollmengen 
		qziel = aMachineGroup.getQZiel() != null ? aMachineGroup.getQZiel().longValue() : 0L;
		qzielEVonI = aMachineGroup.getQzielEVonI() != null ? aMachineGroup.getQzielEVonI().doubleValue() : 0.0;
		qzielFry = aMachineGroup.getQzielFry() != null ? aMachineGroup.getQzielFry().doubleValue() : 0.0;
		qzielGab = aMachineGroup.getQzielGab() != null ? aMachineGroup.getQzielGab().longValue() : 0L;
		
		eVonI = aMachineGroup.getEVonI() != null ? aMachineGroup.getEVonI().doubleValue() : 0.0;
		
		// Leistungsbewertung
		btLeistVisible = aMachineGroup.isBtLeistVisible() != null && aMachineGroup.isBtLeistVisible() ? "J" : "N";
		btMinProz = aMachineGroup.getBtMinProz() != null ? aMachineGroup.getBtMinProz().doubleValue() : 0.0;
		btNomH = aMachineGroup.getBtNomH() != null ? aMachineGroup.getBtNomH().doubleValue() : 0.0;
		erzMinProz = aMachineGroup.getErzMinProz() != null ? aMachineGroup.getErzMinProz().doubleValue() : 0.0;
		erzNomH = aMachineGroup.getErzNomH() != null ? aMachineGroup.getErzNomH().doubleValue() : 0.0;
		// Like the station variant, this leaves FBG_KENN, PPM_WERT, TXT_CODE and the other
		// uncopied fields at their initializer defaults.
		erzLeistVisible = aMachineGroup.isErzLeistVisible() != null && aMachineGroup.isErzLeistVisible() ? "J" : "N";
	}
}
