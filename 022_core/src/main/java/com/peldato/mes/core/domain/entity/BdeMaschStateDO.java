/*
 * Maps one row of the BDE.MASCH_STATE table as a JPA entity whose identity is the four columns
 * AS_NR, CHARGE_NR, KAP_ID and PERS_ID, joined through the id class BdeMaschStateDOBranchKey. Each
 * persistent field has a getter and a fluent setter; the setter passes the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * it, then returns this so calls can be chained. The nested COLUMN enum repeats that per-column
 * metadata for code that works through ColumnInfo. ARBEIT is stored as a one-character flag and
 * translated through its own enum, and START_ACTIVE is stored as an integer but read and written
 * as a Boolean. equals and hashCode look only at the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The query binds three positional parameters in the order kap_id, charge_nr, as_nr. PERS_ID, the
 * fourth key column, is not bound, so rows that differ only in pers_id all match and a caller may
 * get several rows back.
 */
@NamedNativeQueries(@NamedNativeQuery(name = BdeMaschStateDO.FETCH_BY_KAP_ID_AND_CHARGE_AND_ASNR, query = "SELECT * FROM BDE.MASCH_STATE WHERE kap_id = ? and charge_nr = ? and as_nr = ?"))
@Entity
@Table(name = "MASCH_STATE", schema = "BDE")
@IdClass(BdeMaschStateDOBranchKey.class)
public class BdeMaschStateDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -757197546L;

	/**
	 * The annotation on the class uses this constant as the query name, so callers that look the
	 * query up by this constant always reach the same definition.
	 */
	@Transient
	public static final String FETCH_BY_KAP_ID_AND_CHARGE_AND_ASNR = "com.peldato.mes.core.domain.entity.BdeMaschStateDO.fetchByKapIdAndChargeAndAsNr";

	public static enum COLUMN implements ColumnInfo {

		AG_NR(0, true, 5, Integer.class),
		ANFANG(0, false, 11, Date.class),
		ARBEIT(0, false, 1, BdeMaschStateDO.ARBEIT.class),
		AS_NR(0, false, 5, Integer.class),
		AUS(0, true, 10, Long.class),
		BELEGNR(0, true, 15, Long.class),
		CHARGE_NR(0, false, 10, Long.class),
		CREATED(0, false, 11, Date.class),
		DELTA_ANFANG(0, true, 11, Date.class),
		DELTA_AUS(0, true, 10, Long.class),
		DELTA_GUT(0, true, 10, Long.class),
		DELTA_NA(0, true, 10, Long.class),
		ENDE(0, false, 11, Date.class),
		GUT(0, true, 10, Long.class),
		KAP_ID(0, false, 19, Long.class),
		LA_ID(0, true, 19, Long.class),
		ME(0, true, 10, Long.class),
		ME_FIRST_PASS(0, true, 10, Long.class),
		NA(0, true, 10, Long.class),
		PERS_ID(0, false, 10, Long.class),
		SETUP_STATE(0, false, 10, Long.class),
		STAMP(0, false, 11, Date.class),
		STRANG_NR(0, true, 10, Long.class),
		TXT_CODE(0, true, 10, Long.class),
		USER_ID(0, false, 12, String.class),
		DELTA_GUT_RJOU(0, false, 9, Integer.class),
		DELTA_AUS_RJOU(0, false, 9, Integer.class),
		DELTA_CYCLETIME(0, false, 13, Double.class),
		START_ACTIVE(0, false, 1, Boolean.class),
		ME_FIRST_FAIL(0, true, 9, Integer.class),
		ME_FIRST_SCRAP(0, true, 9, Integer.class),
		ORDER_CLUSTER_ID(0, true, 19, Long.class),
		SPLIT_ID(0, true, 9, Integer.class),
		ME_IN_PROCESS(0, true, 9, Integer.class),
		ME_INVALID(0, true, 9, Integer.class),
		DELTA_IN_PROCESS(0, true, 9, Integer.class),
		DELTA_INVALID(0, true, 9, Integer.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Arguments come in the order resource id, nullable, length, type. Every constant passes 0
		 * as the resource id, so toString returns the constant's name.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() { return type; }

		@Override
		public int getMaxLength() { return maxLen; }

		@Override
		public String toString() {
			// Only a positive resource id is looked up in ResourcePool; 0 or negative falls back
			// to name().
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() { return nullable; }

		@Override
		public int getResourceId() { return resourceId; }
	}

	// region "attributes"

	@Column(name = "AG_NR", precision = 0, length = 5, table = "MASCH_STATE", nullable = true)
	private Integer agNr;
	public Integer getAgNr() { return agNr; }
	/**
	 * The same setter pattern repeats for each column: the arguments are value, nullable flag,
	 * table, column, length, precision and false. The field is assigned only after testFormat
	 * returns, so this check decides what reaches the field.
	 */
	public BdeMaschStateDO setAgNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "AG_NR", 5, 0, false);
		agNr = aValue;
		return this;
	}

	@Column(name = "ANFANG", precision = 3, length = 11, table = "MASCH_STATE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date anfang = new Date(0L);
	/**
	 * Date getters and setters copy the value in both directions, so changing a Date held by a
	 * caller never changes this row, and the reverse.
	 */
	public Date getAnfang() { return anfang != null ? new Date(anfang.getTime()) : null; }
	public BdeMaschStateDO setAnfang(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "ANFANG", 11, 3, false);
		anfang = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Stored flags are "J", "O", "S" and "T". UNDEF has no flag and is the only constant with a
	 * resource id, so its toString comes from ResourcePool while the others print their names.
	 */
	public static enum ARBEIT implements FlaggedEnum<ARBEIT, String> {
		STATE_IDLE("J", null),
		STATE_OUT_OF_ORDER("O", null),
		STATE_SETUP("S", null),
		STATE_TASK("T", null),
		@Deprecated
		UNDEF(null, 75008);
		private final String flag;
		private final Integer resourceId;

		private ARBEIT(String aFlag, Integer aResourceId)
		{
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public String getFlag() { return flag; }

		@Override
		public String toString()
		{
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			} else {
				return name();
			}
		}

		public static ARBEIT getForFlag(String aFlag)
		{
			// A null or unmatched flag falls back to UNDEF rather than returning null, so
			// getArbeit never returns null.
			// The shared UNDEF constant is never changed; an unmatched flag stays only in the
			// row that holds it.
			return FlaggedEnumUtility.getForFlag(ARBEIT.class, aFlag, UNDEF);
		}

	}

	@Column(name = "ARBEIT", precision = 0, length = 1, table = "MASCH_STATE", nullable = false)
	private String arbeit;
	/**
	 * The stored string is converted again on each call. For example, a stored "S" gives
	 * STATE_SETUP and a stored "T" gives STATE_TASK.
	 */
	public ARBEIT getArbeit() { return ARBEIT.getForFlag(arbeit); }
	/**
	 * Only the flag string is kept. Passing UNDEF keeps the flag this row already holds. Passing
	 * null clears the column without any format check, although the column is declared
	 * non-nullable.
	 */
	public BdeMaschStateDO setArbeit(ARBEIT aValue) {
		if (aValue != null) {
			if (aValue != ARBEIT.UNDEF) {
				this.arbeit = aValue.getFlag();
			}
		} else {
			this.arbeit = null;
		}
		return this;
	}

	@Column(name = "AS_NR", precision = 0, length = 5, table = "MASCH_STATE", nullable = false)
	@Id
	private Integer asNr = 0;
	public Integer getAsNr() { return asNr; }
	public BdeMaschStateDO setAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "AS_NR", 5, 0, false);
		asNr = aValue;
		return this;
	}

	@Column(name = "AUS", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long aus = 0L;
	public Long getAus() { return aus; }
	public BdeMaschStateDO setAus(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "AUS", 10, 0, false);
		aus = aValue;
		return this;
	}

	@Column(name = "BELEGNR", precision = 0, length = 15, table = "MASCH_STATE", nullable = true)
	private Long belegnr;
	public Long getBelegnr() { return belegnr; }
	public BdeMaschStateDO setBelegnr(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "BELEGNR", 15, 0, false);
		belegnr = aValue;
		return this;
	}

	@Column(name = "CHARGE_NR", precision = 0, length = 10, table = "MASCH_STATE", nullable = false)
	@Id
	private Long chargeNr = 0L;
	public Long getChargeNr() { return chargeNr; }
	public BdeMaschStateDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "CHARGE_NR", 10, 0, false);
		chargeNr = aValue;
		return this;
	}

	@Column(name = "CREATED", precision = 3, length = 11, table = "MASCH_STATE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }
	public BdeMaschStateDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "DELTA_ANFANG", precision = 3, length = 11, table = "MASCH_STATE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deltaAnfang = new Date();
	public Date getDeltaAnfang() { return deltaAnfang != null ? new Date(deltaAnfang.getTime()) : null; }
	public BdeMaschStateDO setDeltaAnfang(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "DELTA_ANFANG", 11, 3, false);
		deltaAnfang = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "DELTA_AUS", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long deltaAus = 0L;
	public Long getDeltaAus() { return deltaAus; }
	public BdeMaschStateDO setDeltaAus(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "DELTA_AUS", 10, 0, false);
		deltaAus = aValue;
		return this;
	}

	@Column(name = "DELTA_GUT", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long deltaGut = 0L;
	public Long getDeltaGut() { return deltaGut; }
	public BdeMaschStateDO setDeltaGut(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "DELTA_GUT", 10, 0, false);
		deltaGut = aValue;
		return this;
	}

	@Column(name = "DELTA_NA", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long deltaNa = 0L;
	public Long getDeltaNa() { return deltaNa; }
	public BdeMaschStateDO setDeltaNa(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "DELTA_NA", 10, 0, false);
		deltaNa = aValue;
		return this;
	}

	@Column(name = "ENDE", precision = 3, length = 11, table = "MASCH_STATE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date ende = new Date(0L);
	public Date getEnde() { return ende != null ? new Date(ende.getTime()) : null; }
	public BdeMaschStateDO setEnde(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "ENDE", 11, 3, false);
		ende = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "GUT", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long gut = 0L;
	public Long getGut() { return gut; }
	public BdeMaschStateDO setGut(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "GUT", 10, 0, false);
		gut = aValue;
		return this;
	}

	@Column(name = "KAP_ID", precision = 0, length = 19, table = "MASCH_STATE", nullable = false)
	@Id
	private Long kapId;
	public Long getKapId() { return kapId; }
	public BdeMaschStateDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	@Column(name = "LA_ID", precision = 0, length = 19, table = "MASCH_STATE", nullable = true)
	private Long laId = 0L;
	public Long getLaId() { return laId; }
	public BdeMaschStateDO setLaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "LA_ID", 19, 0, false);
		laId = aValue;
		return this;
	}

	@Column(name = "ME", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long me = 0L;
	public Long getMe() { return me; }
	public BdeMaschStateDO setMe(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "ME", 10, 0, false);
		me = aValue;
		return this;
	}

	@Column(name = "ME_FIRST_PASS", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long meFirstPass = 0L;
	public Long getMeFirstPass() { return meFirstPass; }
	public BdeMaschStateDO setMeFirstPass(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "ME_FIRST_PASS", 10, 0, false);
		meFirstPass = aValue;
		return this;
	}

	@Column(name = "NA", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long na = 0L;
	public Long getNa() { return na; }
	public BdeMaschStateDO setNa(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "NA", 10, 0, false);
		na = aValue;
		return this;
	}

	@Column(name = "PERS_ID", precision = 0, length = 10, table = "MASCH_STATE", nullable = false)
	@Id
	private Long persId = 0L;
	public Long getPersId() { return persId; }
	public BdeMaschStateDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "PERS_ID", 10, 0, false);
		persId = aValue;
		return this;
	}

	@Column(name = "SETUP_STATE", precision = 0, length = 10, table = "MASCH_STATE", nullable = false)
	private Long setupState = 0L;
	public Long getSetupState() { return setupState; }
	public BdeMaschStateDO setSetupState(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "SETUP_STATE", 10, 0, false);
		setupState = aValue;
		return this;
	}

	@Column(name = "STAMP", precision = 3, length = 11, table = "MASCH_STATE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }
	public BdeMaschStateDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "STRANG_NR", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long strangNr;
	public Long getStrangNr() { return strangNr; }
	public BdeMaschStateDO setStrangNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "STRANG_NR", 10, 0, false);
		strangNr = aValue;
		return this;
	}

	@Column(name = "TXT_CODE", precision = 0, length = 10, table = "MASCH_STATE", nullable = true)
	private Long txtCode = 0L;
	public Long getTxtCode() { return txtCode; }
	public BdeMaschStateDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "TXT_CODE", 10, 0, false);
		txtCode = aValue;
		return this;
	}

	@Column(name = "USER_ID", precision = 0, length = 12, table = "MASCH_STATE", nullable = false)
	private String userId = "0";
	public String getUserId() { return userId; }
	public BdeMaschStateDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

	@Column(name = "DELTA_GUT_RJOU", precision = 0, length = 9, table = "MASCH_STATE", nullable = false)
	private Integer deltaGutRjou = 0;
	public Integer getDeltaGutRjou() { return deltaGutRjou; }
	public BdeMaschStateDO setDeltaGutRjou(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "DELTA_GUT_RJOU", 9, 0, false);
		deltaGutRjou = aValue;
		return this;
	}

	@Column(name = "DELTA_AUS_RJOU", precision = 0, length = 9, table = "MASCH_STATE", nullable = false)
	private Integer deltaAusRjou = 0;
	public Integer getDeltaAusRjou() { return deltaAusRjou; }
	public BdeMaschStateDO setDeltaAusRjou(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "DELTA_AUS_RJOU", 9, 0, false);
		deltaAusRjou = aValue;
		return this;
	}

	@Column(name = "DELTA_CYCLETIME", precision = 3, length = 13, table = "MASCH_STATE", nullable = false)
	private Double deltaCycletime = 0.0d;
	public Double getDeltaCycletime() { return deltaCycletime; }
	public BdeMaschStateDO setDeltaCycletime(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE", "DELTA_CYCLETIME", 13, 3, false);
		deltaCycletime = aValue;
		return this;
	}

	@Column(name = "START_ACTIVE", precision = 0, length = 1, table = "MASCH_STATE", nullable = false)
	private Integer startActive = 0;
	/**
	 * The Integer is turned into text and parsed as a Boolean. A null field reaches the parser as
	 * the text "null", because String.valueOf on a null Integer gives "null".
	 */
	public Boolean isStartActive() { return ValueParser.format(Boolean.class, String.valueOf(startActive)); }
	/**
	 * true stores 1 and false stores 0, and only those go through testFormat. null skips the check
	 * and stores null, although the column is non-nullable.
	 */
	public BdeMaschStateDO setStartActive(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "MASCH_STATE", "START_ACTIVE", 1, 0, false);
		}
		startActive = temp;
		return this;
	}

	@Column(name = "ME_FIRST_FAIL", precision = 0, length = 9, table = "MASCH_STATE", nullable = true)
	private Integer meFirstFail;
	public Integer getMeFirstFail() { return meFirstFail; }
	public BdeMaschStateDO setMeFirstFail(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "ME_FIRST_FAIL", 9, 0, false);
		meFirstFail = aValue;
		return this;
	}

	@Column(name = "ME_FIRST_SCRAP", precision = 0, length = 9, table = "MASCH_STATE", nullable = true)
	private Integer meFirstScrap;
	public Integer getMeFirstScrap() { return meFirstScrap; }
	public BdeMaschStateDO setMeFirstScrap(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "ME_FIRST_SCRAP", 9, 0, false);
		meFirstScrap = aValue;
		return this;
	}

	@Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table = "MASCH_STATE", nullable = true)
	private Long orderClusterId;
	public Long getOrderClusterId() { return orderClusterId; }
	public BdeMaschStateDO setOrderClusterId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "ORDER_CLUSTER_ID", 19, 0, false);
		orderClusterId = aValue;
		return this;
	}

	@Column(name = "SPLIT_ID", precision = 0, length = 9, table = "MASCH_STATE", nullable = true)
	private Integer splitId;
	public Integer getSplitId() { return splitId; }
	public BdeMaschStateDO setSplitId(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "SPLIT_ID", 9, 0, false);
		splitId = aValue;
		return this;
	}

	@Column(name = "ME_IN_PROCESS", precision = 0, length = 9, table = "MASCH_STATE", nullable = true)
	private Integer meInProcess;
	public Integer getMeInProcess() { return meInProcess; }
	public BdeMaschStateDO setMeInProcess(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "ME_IN_PROCESS", 9, 0, false);
		meInProcess = aValue;
		return this;
	}

	@Column(name = "ME_INVALID", precision = 0, length = 9, table = "MASCH_STATE", nullable = true)
	private Integer meInvalid;
	public Integer getMeInvalid() { return meInvalid; }
	public BdeMaschStateDO setMeInvalid(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "ME_INVALID", 9, 0, false);
		meInvalid = aValue;
		return this;
	}

	@Column(name = "DELTA_IN_PROCESS", precision = 0, length = 9, table = "MASCH_STATE", nullable = true)
	private Integer deltaInProcess;
	public Integer getDeltaInProcess() { return deltaInProcess; }
	public BdeMaschStateDO setDeltaInProcess(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "DELTA_IN_PROCESS", 9, 0, false);
		deltaInProcess = aValue;
		return this;
	}

	@Column(name = "DELTA_INVALID", precision = 0, length = 9, table = "MASCH_STATE", nullable = true)
	private Integer deltaInvalid;
	public Integer getDeltaInvalid() { return deltaInvalid; }
	public BdeMaschStateDO setDeltaInvalid(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE", "DELTA_INVALID", 9, 0, false);
		deltaInvalid = aValue;
		return this;
	}

	// endregion

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeMaschStateDO other = (BdeMaschStateDO) aObject;

		if (asNr == null) {
			if (other.asNr != null) {
				return false;
			}
		} else if (!asNr.equals(other.asNr)) {
			return false;
		}

		if (chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!chargeNr.equals(other.chargeNr)) {
			return false;
		}

		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}

		if (persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (asNr == null) {
			throw new IllegalStateException("Identifier asNr is null!");
		}
		hashCode = PRIME * hashCode + asNr.hashCode();

		if (chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + chargeNr.hashCode();

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();

		if (persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		hashCode = PRIME * hashCode + persId.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// The plain toString always asks for the trace form.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		// Formatting is left entirely to DataObjectUtility; the flag is passed through unchanged.
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Not persisted and not part of equals or hashCode. It holds a related object only for as long
	 * as a caller keeps it set.
	 */
	@Transient
	private BdeMaschBelegtTestDO maschBelegtTest;

	public BdeMaschBelegtTestDO getMaschBelegtTest() { return maschBelegtTest; }
	public BdeMaschStateDO setMaschBelegtTest(BdeMaschBelegtTestDO aMaschBelegtTest) {
		maschBelegtTest = aMaschBelegtTest;
		return this;
	}

	/**
	 * True only when the cluster id is present and positive: null or 0 gives false, and 7 gives
	 * true.
	 */
	public boolean isOrderClusterMember() {
		return orderClusterId != null && orderClusterId > 0;
	}

}
