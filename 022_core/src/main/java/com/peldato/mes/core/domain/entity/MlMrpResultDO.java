/*
 * Maps one row of table ML.MRP_RESULT onto a mutable object whose fields each carry a JPA @Column
 * mapping and a default value. The nested COLUMN enum repeats each column's nullability, maximum
 * length and Java type behind the ColumnInfo interface, for code that works over columns
 * generically. Every setter first passes the value, with its column's nullability, length and
 * scale, to DataObjectUtility.testFormat, then stores it and returns this so calls can be chained.
 * Seven @Id fields form the composite key that the IdClass mirrors and that equals and hashCode
 * rely on. Date values are copied on the way in and on the way out.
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
@Table(name = "MRP_RESULT", schema = "ML")
@IdClass(value = MlMrpResultDOBranchKey.class)
public class MlMrpResultDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -368611332L;

	public static enum COLUMN implements ColumnInfo {

		AUTO_DISPO_STATUS(0, true, 3, Integer.class), BEARBEITET(0, true, 1, Integer.class), BEDARF_DISPO_MODE(0, true,
				4, Integer.class), BEDARF_ID(0, false, 19, Long.class), CHARGE_NR(0, false, 19, Long.class), CHILD_OBJECT_ID(
				0, false, 19, Long.class), CLIENT_ID(0, false, 19, Long.class), COMPANY_ID(0, false, 19, Long.class), CREATED(
				0, false, 11, Date.class), CUST_ID(0, false, 19, Long.class), DATE_NEED(0, false, 11, Date.class), ERZEUGNISFLAG(
				0, true, 1, String.class), FART(0, false, 10, Long.class), HERST_ANZ(0, false, 10, Long.class), KOMP_COUNT(
				0, false, 10, Long.class), KOMP_FART(0, true, 10, Long.class), KOMPONENTE_ID(0, false, 19, Long.class), KOMP_STK_VERS(
				0, false, 10, Long.class), LIEFERZEIT(0, true, 32, Long.class), MAT_TYP(0, true, 1, String.class), MEH(
				0, true, 10, Long.class), MEHRVERBRAUCH(0, true, 5, Double.class), MEHRVERBRAUCH_UNIT(0, true, 15,
				Double.class), ME_NEED(0, false, 16, Double.class), ME_NEED_ACT(0, true, 16, Double.class), ME_NEED_STK(
				0, false, 16, Double.class), ME_NEED_STK_ACT(0, true, 16, Double.class), ME_ON_ORDER(0, true, 16,
				Double.class), ME_ON_REQUEST(0, true, 16, Double.class), ME_ON_STOCK(0, true, 16, Double.class), ME_ORDER(
				0, false, 16, Double.class), MRP_ID(0, false, 19, Long.class), MRP_LFD(0, false, 19, Long.class), OBJECT_ID(
				0, false, 19, Long.class), ORDER_CHECK(0, true, 19, Long.class), PARENT_MRP_ID(0, false, 19, Long.class), PARENT_MRP_LFD(
				0, false, 19, Long.class), REQNUM(0, true, 19, Long.class), REQUEST_DATE(0, true, 11, Date.class), SICHBESTAND(
				0, false, 15, Double.class), STAMP(0, false, 11, Date.class), STK_VERS(0, false, 10, Long.class), TEMP_USE(
				0, true, 1, Integer.class), USER_ID(0, false, 12, String.class), WA_NR(0, false, 19, Long.class), WERK_ID(
				0, false, 19, Long.class);

		private final int maxLen;

		private final boolean nullable;

		/**
		 * A positive value selects a display label from ResourcePool; 0 means there is none, and
		 * toString falls back to the constant name.
		 */
		private final int resourceId;

		/**
		 * This is a raw Class holding the type of the matching entity field, e.g. Long.class for
		 * BEDARF_ID and Date.class for CREATED.
		 */
		private final Class type;

		/**
		 * The parameter order (resource id, nullable, max length, type) differs from the field
		 * order. Because both the resource id and the length are ints, swapping them in a constant
		 * would still compile, but it would produce wrong metadata.
		 */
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
		 * A label is looked up only for a positive resource id. Since every constant here uses 0,
		 * the result is always name(), e.g. "ME_NEED".
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * This nullable integer column and the others like it start at 0 instead of null, so a fresh
	 * object already holds a value for them.
	 */
	@Column(name = "AUTO_DISPO_STATUS", precision = 0, length = 3, table = "MRP_RESULT", nullable = true)
	private Integer autoDispoStatus = 0;

	@Column(name = "BEARBEITET", precision = 0, length = 1, table = "MRP_RESULT", nullable = true)
	private Integer bearbeitet = 0;

	@Column(name = "BEDARF_DISPO_MODE", precision = 0, length = 4, table = "MRP_RESULT", nullable = true)
	private Integer bedarfDispoMode = 0;

	@Column(name = "BEDARF_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	@Id
	private Long bedarfId = 0L;

	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	@Id
	private Long chargeNr = 0L;

	@Column(name = "CHILD_OBJECT_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	@Id
	private Long childObjectId = 0L;

	/**
	 * Unlike most id fields, which start at 0, this one defaults to 1.
	 */
	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long clientId = 1L;

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long companyId = 0L;

	/**
	 * Both created and stamp default to the moment the object is constructed, and TIMESTAMP
	 * mapping keeps the time of day. The precision 3 given here is also the scale that setCreated
	 * passes to testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "MRP_RESULT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "CUST_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	@Id
	private Long custId = 0L;

	/**
	 * This field starts null even though its column is declared non-nullable. It gets a value only
	 * through setDateNeed or when the row is loaded.
	 */
	@Column(name = "DATE_NEED", precision = 3, length = 11, table = "MRP_RESULT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateNeed;

	/**
	 * This single-character flag defaults to "N"; its length of 1 matches the maximum length given
	 * in the enum.
	 */
	@Column(name = "ERZEUGNISFLAG", precision = 0, length = 1, table = "MRP_RESULT", nullable = true)
	private String erzeugnisflag = "N";

	@Column(name = "FART", precision = 0, length = 10, table = "MRP_RESULT", nullable = false)
	private Long fart = 0L;

	@Column(name = "HERST_ANZ", precision = 0, length = 10, table = "MRP_RESULT", nullable = false)
	private Long herstAnz = 0L;

	/**
	 * This count defaults to 1, not 0.
	 */
	@Column(name = "KOMP_COUNT", precision = 0, length = 10, table = "MRP_RESULT", nullable = false)
	private Long kompCount = 1L;

	@Column(name = "KOMP_FART", precision = 0, length = 10, table = "MRP_RESULT", nullable = true)
	private Long kompFart = 0L;

	/**
	 * This is the only key field without a default, so it stays null until it is set. Until then,
	 * hashCode throws IllegalStateException, which matters before the object is put into any
	 * hash-based collection.
	 */
	@Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	@Id
	private Long komponenteId;

	@Column(name = "KOMP_STK_VERS", precision = 0, length = 10, table = "MRP_RESULT", nullable = false)
	@Id
	private Long kompStkVers = 0L;

	@Column(name = "LIEFERZEIT", precision = 0, length = 32, table = "MRP_RESULT", nullable = true)
	private Long lieferzeit = 0L;

	/**
	 * This field has no default, and its column is nullable, so a null value here is allowed.
	 */
	@Column(name = "MAT_TYP", precision = 0, length = 1, table = "MRP_RESULT", nullable = true)
	private String matTyp;

	/**
	 * This column is nullable but still starts with a fixed non-null default.
	 */
	@Column(name = "MEH", precision = 0, length = 10, table = "MRP_RESULT", nullable = true)
	private Long meh = 11002L;

	/**
	 * The setter for this field hands testFormat a length of 5 and a scale of 2, the smallest
	 * numeric limits in the class.
	 */
	@Column(name = "MEHRVERBRAUCH", precision = 2, length = 5, table = "MRP_RESULT", nullable = true)
	private Double mehrverbrauch = 0.0;

	@Column(name = "MEHRVERBRAUCH_UNIT", precision = 3, length = 15, table = "MRP_RESULT", nullable = true)
	private Double mehrverbrauchUnit = 0.0;

	/**
	 * meNeed, meNeedStk and meOrder all start null although their columns are non-nullable. Most
	 * nullable quantity columns start at 0.0; meOnRequest and meOnStock are the two nullable ones
	 * left null.
	 */
	@Column(name = "ME_NEED", precision = 4, length = 16, table = "MRP_RESULT", nullable = false)
	private Double meNeed;

	@Column(name = "ME_NEED_ACT", precision = 4, length = 16, table = "MRP_RESULT", nullable = true)
	private Double meNeedAct = 0.0d;

	@Column(name = "ME_NEED_STK", precision = 4, length = 16, table = "MRP_RESULT", nullable = false)
	private Double meNeedStk;

	@Column(name = "ME_NEED_STK_ACT", precision = 4, length = 16, table = "MRP_RESULT", nullable = true)
	private Double meNeedStkAct = 0.0;

	@Column(name = "ME_ON_ORDER", precision = 4, length = 16, table = "MRP_RESULT", nullable = true)
	private Double meOnOrder = 0.0;

	@Column(name = "ME_ON_REQUEST", precision = 4, length = 16, table = "MRP_RESULT", nullable = true)
	private Double meOnRequest;

	@Column(name = "ME_ON_STOCK", precision = 4, length = 16, table = "MRP_RESULT", nullable = true)
	private Double meOnStock;

	@Column(name = "ME_ORDER", precision = 4, length = 16, table = "MRP_RESULT", nullable = false)
	private Double meOrder;

	/**
	 * mrpId, mrpLfd, parentMrpId and parentMrpLfd are non-nullable, have no defaults and are not
	 * key fields, so equals and hashCode ignore them.
	 */
	@Column(name = "MRP_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long mrpId;

	@Column(name = "MRP_LFD", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long mrpLfd;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long objectId = 0L;

	@Column(name = "ORDER_CHECK", precision = 0, length = 19, table = "MRP_RESULT", nullable = true)
	private Long orderCheck = 0L;

	@Column(name = "PARENT_MRP_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long parentMrpId;

	@Column(name = "PARENT_MRP_LFD", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long parentMrpLfd;

	@Column(name = "REQNUM", precision = 0, length = 19, table = "MRP_RESULT", nullable = true)
	private Long reqnum = 0L;

	@Column(name = "REQUEST_DATE", precision = 3, length = 11, table = "MRP_RESULT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date requestDate;

	/**
	 * This column is non-nullable, and it defaults to 0.0, so a fresh object already satisfies
	 * that rule.
	 */
	@Column(name = "SICHBESTAND", precision = 3, length = 15, table = "MRP_RESULT", nullable = false)
	private Double sichbestand = 0.0d;

	@Column(name = "STAMP", precision = 3, length = 11, table = "MRP_RESULT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "STK_VERS", precision = 0, length = 10, table = "MRP_RESULT", nullable = false)
	private Long stkVers = 0L;

	@Column(name = "TEMP_USE", precision = 0, length = 1, table = "MRP_RESULT", nullable = true)
	private Integer tempUse = 0;

	/**
	 * The user id is held as a String with the default "0", and its setter checks it against a
	 * length of 12.
	 */
	@Column(name = "USER_ID", precision = 0, length = 12, table = "MRP_RESULT", nullable = false)
	private String userId = "0";

	/**
	 * This is the last key field; equals and hashCode both process the keys in this declaration
	 * order.
	 */
	@Column(name = "WA_NR", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	@Id
	private Long waNr = 0L;

	/**
	 * This field defaults to the fixed value 3000000, not 0.
	 */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "MRP_RESULT", nullable = false)
	private Long werkId = 3000000L;

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows. All defaults
	 * come from the field initializers, so the constructor body stays empty.
	 */
	public MlMrpResultDO() {
	}

	public Integer getAutoDispoStatus() {
		return autoDispoStatus;
	}

	/**
	 * Each setter follows this pattern. testFormat receives the value, whether null is allowed,
	 * the table and column names, the maximum length, the scale and a trailing false. Assignment
	 * comes only after the check, so if testFormat throws, the field keeps its old value.
	 * Returning this allows chains such as new MlMrpResultDO().setBedarfId(1L).setWaNr(2L).
	 */
	public MlMrpResultDO setAutoDispoStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "AUTO_DISPO_STATUS", 3, 0, false);
		this.autoDispoStatus = aValue;
		return this;
	}

	public Integer getBearbeitet() {
		return bearbeitet;
	}

	public MlMrpResultDO setBearbeitet(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "BEARBEITET", 1, 0, false);
		this.bearbeitet = aValue;
		return this;
	}

	public Integer getBedarfDispoMode() {
		return bedarfDispoMode;
	}

	public MlMrpResultDO setBedarfDispoMode(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "BEDARF_DISPO_MODE", 4, 0, false);
		this.bedarfDispoMode = aValue;
		return this;
	}

	public Long getBedarfId() {
		return bedarfId;
	}

	/**
	 * This is a key setter. Changing a key after the object is in a HashSet, or used as a HashMap
	 * key, changes its hashCode and strands the entry under its old bucket.
	 */
	public MlMrpResultDO setBedarfId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "BEDARF_ID", 19, 0, false);
		this.bedarfId = aValue;
		return this;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public MlMrpResultDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	public Long getChildObjectId() {
		return childObjectId;
	}

	public MlMrpResultDO setChildObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "CHILD_OBJECT_ID", 19, 0, false);
		this.childObjectId = aValue;
		return this;
	}

	public Long getClientId() {
		return clientId;
	}

	public MlMrpResultDO setClientId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public MlMrpResultDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	/**
	 * The getter returns a new Date so that a caller's setTime on the result cannot change the
	 * stored value; a stored null is returned as null.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * The setter stores its own copy, taken after the check, so later changes to the caller's Date
	 * do not reach this object.
	 */
	public MlMrpResultDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getCustId() {
		return custId;
	}

	public MlMrpResultDO setCustId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "CUST_ID", 19, 0, false);
		this.custId = aValue;
		return this;
	}

	public Date getDateNeed() {
		return dateNeed != null ? new Date(dateNeed.getTime()) : null;
	}

	public MlMrpResultDO setDateNeed(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "DATE_NEED", 11, 3, false);
		this.dateNeed = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getErzeugnisflag() {
		return erzeugnisflag;
	}

	public MlMrpResultDO setErzeugnisflag(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "ERZEUGNISFLAG", 1, 0, false);
		this.erzeugnisflag = aValue;
		return this;
	}

	public Long getFart() {
		return fart;
	}

	public MlMrpResultDO setFart(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "FART", 10, 0, false);
		this.fart = aValue;
		return this;
	}

	public Long getHerstAnz() {
		return herstAnz;
	}

	public MlMrpResultDO setHerstAnz(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "HERST_ANZ", 10, 0, false);
		this.herstAnz = aValue;
		return this;
	}

	public Long getKompCount() {
		return kompCount;
	}

	/**
	 * The stored default for this field is 1, so calling this setter is the only way to change
	 * that count.
	 */
	public MlMrpResultDO setKompCount(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "KOMP_COUNT", 10, 0, false);
		this.kompCount = aValue;
		return this;
	}

	public Long getKompFart() {
		return kompFart;
	}

	public MlMrpResultDO setKompFart(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "KOMP_FART", 10, 0, false);
		this.kompFart = aValue;
		return this;
	}

	public Long getKomponenteId() {
		return komponenteId;
	}

	/**
	 * On a new object, this is the only way to give komponenteId a value; hashCode needs it to be
	 * non-null.
	 */
	public MlMrpResultDO setKomponenteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "KOMPONENTE_ID", 19, 0, false);
		this.komponenteId = aValue;
		return this;
	}

	public Long getKompStkVers() {
		return kompStkVers;
	}

	public MlMrpResultDO setKompStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "KOMP_STK_VERS", 10, 0, false);
		this.kompStkVers = aValue;
		return this;
	}

	public Long getLieferzeit() {
		return lieferzeit;
	}

	public MlMrpResultDO setLieferzeit(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "LIEFERZEIT", 32, 0, false);
		this.lieferzeit = aValue;
		return this;
	}

	public String getMatTyp() {
		return matTyp;
	}

	public MlMrpResultDO setMatTyp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "MAT_TYP", 1, 0, false);
		this.matTyp = aValue;
		return this;
	}

	public Long getMeh() {
		return meh;
	}

	public MlMrpResultDO setMeh(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "MEH", 10, 0, false);
		this.meh = aValue;
		return this;
	}

	public Double getMehrverbrauch() {
		return mehrverbrauch;
	}

	public MlMrpResultDO setMehrverbrauch(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "MEHRVERBRAUCH", 5, 2, false);
		this.mehrverbrauch = aValue;
		return this;
	}

	public Double getMehrverbrauchUnit() {
		return mehrverbrauchUnit;
	}

	public MlMrpResultDO setMehrverbrauchUnit(Double aValue) {
		// This setter hands testFormat a length of 15 and a scale of 3, the same limits as
		// setSichbestand.
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "MEHRVERBRAUCH_UNIT", 15, 3, false);
		this.mehrverbrauchUnit = aValue;
		return this;
	}

	public Double getMeNeed() {
		return meNeed;
	}

	/**
	 * Here nullable is passed as false, matching the column, even though the field itself starts
	 * out null.
	 */
	public MlMrpResultDO setMeNeed(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "ME_NEED", 16, 4, false);
		this.meNeed = aValue;
		return this;
	}

	public Double getMeNeedAct() {
		return meNeedAct;
	}

	public MlMrpResultDO setMeNeedAct(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "ME_NEED_ACT", 16, 4, false);
		this.meNeedAct = aValue;
		return this;
	}

	public Double getMeNeedStk() {
		return meNeedStk;
	}

	public MlMrpResultDO setMeNeedStk(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "ME_NEED_STK", 16, 4, false);
		this.meNeedStk = aValue;
		return this;
	}

	public Double getMeNeedStkAct() {
		return meNeedStkAct;
	}

	public MlMrpResultDO setMeNeedStkAct(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "ME_NEED_STK_ACT", 16, 4, false);
		this.meNeedStkAct = aValue;
		return this;
	}

	public Double getMeOnOrder() {
		return meOnOrder;
	}

	public MlMrpResultDO setMeOnOrder(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "ME_ON_ORDER", 16, 4, false);
		this.meOnOrder = aValue;
		return this;
	}

	public Double getMeOnRequest() {
		return meOnRequest;
	}

	public MlMrpResultDO setMeOnRequest(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "ME_ON_REQUEST", 16, 4, false);
		this.meOnRequest = aValue;
		return this;
	}

	public Double getMeOnStock() {
		return meOnStock;
	}

	public MlMrpResultDO setMeOnStock(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "ME_ON_STOCK", 16, 4, false);
		this.meOnStock = aValue;
		return this;
	}

	public Double getMeOrder() {
		return meOrder;
	}

	public MlMrpResultDO setMeOrder(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "ME_ORDER", 16, 4, false);
		this.meOrder = aValue;
		return this;
	}

	public Long getMrpId() {
		return mrpId;
	}

	public MlMrpResultDO setMrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "MRP_ID", 19, 0, false);
		this.mrpId = aValue;
		return this;
	}

	public Long getMrpLfd() {
		return mrpLfd;
	}

	public MlMrpResultDO setMrpLfd(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "MRP_LFD", 19, 0, false);
		this.mrpLfd = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public MlMrpResultDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getOrderCheck() {
		return orderCheck;
	}

	public MlMrpResultDO setOrderCheck(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "ORDER_CHECK", 19, 0, false);
		this.orderCheck = aValue;
		return this;
	}

	public Long getParentMrpId() {
		return parentMrpId;
	}

	public MlMrpResultDO setParentMrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "PARENT_MRP_ID", 19, 0, false);
		this.parentMrpId = aValue;
		return this;
	}

	public Long getParentMrpLfd() {
		return parentMrpLfd;
	}

	public MlMrpResultDO setParentMrpLfd(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "PARENT_MRP_LFD", 19, 0, false);
		this.parentMrpLfd = aValue;
		return this;
	}

	public Long getReqnum() {
		return reqnum;
	}

	public MlMrpResultDO setReqnum(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "REQNUM", 19, 0, false);
		this.reqnum = aValue;
		return this;
	}

	public Date getRequestDate() {
		return requestDate != null ? new Date(requestDate.getTime()) : null;
	}

	/**
	 * Of the four Date setters, this is the only one that passes true for nullable to testFormat.
	 */
	public MlMrpResultDO setRequestDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "REQUEST_DATE", 11, 3, false);
		this.requestDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Double getSichbestand() {
		return sichbestand;
	}

	public MlMrpResultDO setSichbestand(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "SICHBESTAND", 15, 3, false);
		this.sichbestand = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public MlMrpResultDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getStkVers() {
		return stkVers;
	}

	public MlMrpResultDO setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "STK_VERS", 10, 0, false);
		this.stkVers = aValue;
		return this;
	}

	public Integer getTempUse() {
		return tempUse;
	}

	public MlMrpResultDO setTempUse(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MRP_RESULT", "TEMP_USE", 1, 0, false);
		this.tempUse = aValue;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * The length check here is the character limit 12 of the String column.
	 */
	public MlMrpResultDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getWaNr() {
		return waNr;
	}

	public MlMrpResultDO setWaNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "WA_NR", 19, 0, false);
		this.waNr = aValue;
		return this;
	}

	public Long getWerkId() {
		return werkId;
	}

	public MlMrpResultDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MRP_RESULT", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Only the seven key fields are compared, so two objects that differ only in quantities, dates
	 * or MRP ids are equal. The getClass test means an instance of a subclass is never equal to an
	 * instance of this class.
	 */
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
		final MlMrpResultDO other = (MlMrpResultDO) aObject;
		// Each key is compared with a null check first: both null counts as a match, one null
		// counts as a mismatch, and otherwise Long.equals decides.
		if (bedarfId == null) {
			if (other.bedarfId != null) {
				return false;
			}
		} else if (!bedarfId.equals(other.bedarfId)) {
			return false;
		}
		if (chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!chargeNr.equals(other.chargeNr)) {
			return false;
		}
		if (childObjectId == null) {
			if (other.childObjectId != null) {
				return false;
			}
		} else if (!childObjectId.equals(other.childObjectId)) {
			return false;
		}
		if (custId == null) {
			if (other.custId != null) {
				return false;
			}
		} else if (!custId.equals(other.custId)) {
			return false;
		}
		if (komponenteId == null) {
			if (other.komponenteId != null) {
				return false;
			}
		} else if (!komponenteId.equals(other.komponenteId)) {
			return false;
		}
		if (kompStkVers == null) {
			if (other.kompStkVers != null) {
				return false;
			}
		} else if (!kompStkVers.equals(other.kompStkVers)) {
			return false;
		}
		if (waNr == null) {
			if (other.waNr != null) {
				return false;
			}
		} else if (!waNr.equals(other.waNr)) {
			return false;
		}
		// This line is reached only when all seven keys have matched.
		return true;
	}

	/**
	 * The seven keys are folded in the same order as in equals, starting from 1 and computing
	 * hashCode = 31 * hashCode + key.hashCode(), with int overflow wrapping around. For example,
	 * with komponenteId set to 0 and the other keys left at their 0 defaults, Long.hashCode(0) is
	 * 0, so the result is 31^7 = 27512614111 wrapped to an int, which is 1742810335.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Each key is checked before it is used, so the exception names the first null key in the
		// fixed order. A fresh object fails at komponenteId, because the four keys before it
		// default to 0.
		if (bedarfId == null) {
			throw new IllegalStateException("Identifier bedarfId is null!");
		}
		hashCode = PRIME * hashCode + bedarfId.hashCode();
		if (chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + chargeNr.hashCode();
		if (childObjectId == null) {
			throw new IllegalStateException("Identifier childObjectId is null!");
		}
		hashCode = PRIME * hashCode + childObjectId.hashCode();
		if (custId == null) {
			throw new IllegalStateException("Identifier custId is null!");
		}
		hashCode = PRIME * hashCode + custId.hashCode();
		if (komponenteId == null) {
			throw new IllegalStateException("Identifier komponenteId is null!");
		}
		hashCode = PRIME * hashCode + komponenteId.hashCode();
		if (kompStkVers == null) {
			throw new IllegalStateException("Identifier kompStkVers is null!");
		}
		hashCode = PRIME * hashCode + kompStkVers.hashCode();
		if (waNr == null) {
			throw new IllegalStateException("Identifier waNr is null!");
		}
		hashCode = PRIME * hashCode + waNr.hashCode();
		return hashCode;
	}

	/**
	 * This delegates with trace set to true; what the flag changes is decided by
	 * DataObjectUtility.toString.
	 */
	public String toString() {
		return toString(true);
	}

	/**
	 * This overload lets callers choose the trace flag themselves, instead of the true used by
	 * toString().
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
