/*
 * Maps one row of table GLO.QSZEICH to a JPA entity whose identity is the pair LAGE_ZN and
 * OBJECT_ID, declared through the GloQszeichDOBranchKey id class. Each setter first passes the
 * value to DataObjectUtility.testFormat with the same nullable flag, column name, length and
 * precision as the field's @Column annotation. It then assigns the value and returns this, so
 * calls can be chained. equals and hashCode look only at the two key fields. The nested COLUMN
 * enum repeats the per-column metadata for code that works through ColumnInfo.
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

/**
 * Die Entitaeten Klasse, Tabelle <code>GLO.QSZEICH</code>.
 * 
 */
@Entity
@Table(schema = "GLO", name = "QSZEICH")
@IdClass (com.peldato.mes.core.domain.entity.GloQszeichDOBranchKey.class)
public class GloQszeichDO implements Serializable, DO {

   /**
    * KONSTANTES ATTRIBUT.
    */
	@Transient
	private static final long serialVersionUID = -1503739884L;

	// Fields start with defaults, so a fresh instance holds a non-null value for every column
	// except OBJECT_ID; this default string is 10 characters long in a column that allows 20.
	@Column(name = "ADAPTER", nullable = true, table = "QSZEICH", length = 20)
	private String adapter = "0000000000";

	@Column(name = "ANZ_LOET", nullable = true, table = "QSZEICH", length = 10)
	private Long anzLoet = 0L;

	@Column(name = "ANZ_PAD_KONV", nullable = true, table = "QSZEICH", length = 10)
	private Long anzPadKonv = 0L;

	@Column(name = "ANZ_PAD_SMD", nullable = true, table = "QSZEICH", length = 10)
	private Long anzPadSmd = 0L;

	@Column(name = "ANZ_VIA", nullable = true, table = "QSZEICH", length = 10)
	private Long anzVia = 0L;

	@Column(name = "ANZ_1PIN", nullable = true, table = "QSZEICH", length = 10)
	private Long anz1pin = 0L;

	// Timestamp columns declare length 11 with precision 3. Both date fields default to the moment
	// the object is constructed, and their accessors copy the Date so callers cannot change the
	// stored instance.
	@Column(name = "CREATED", nullable = true, table = "QSZEICH", length = 11, precision = 3)
        @Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "EINHEIT", nullable = true, table = "QSZEICH", length = 10)
	private Long einheit = 0L;

	// First half of the composite key; its name and type must match the property of the same name
	// in GloQszeichDOBranchKey for the @IdClass mapping. It defaults to 0 rather than null.
	@Column(name = "LAGE_ZN", nullable = false, table = "QSZEICH", length = 10)
	@Id
	private Long lageZn = 0L;

	// Defaults to 1, as do X_ANZ_BG and Y_ANZ_BG, while the other Long counters default to 0.
	@Column(name = "NUTZEN_ANORD", nullable = true, table = "QSZEICH", length = 10)
	private Long nutzenAnord = 1L;

	// Second half of the composite key and the only field without an initializer, so it stays null
	// until setObjectId is called, and hashCode throws until then.
	@Column(name = "OBJECT_ID", nullable = false, table = "QSZEICH", length = 10)
	@Id
	private Long objectId;

	// Double columns declare both length and precision as 126, and their setters pass both 126
	// values to testFormat.
	@Column(name = "PLANQ_SIZE", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double planqSize = 0D;

	@Column(name = "PLANQ_TYP", nullable = true, table = "QSZEICH", length = 10)
	private Long planqTyp = 0L;

	@Column(name = "ROT", nullable = true, table = "QSZEICH", length = 10)
	private Long rot = 0L;

	@Column(name = "STAMP", nullable = true, table = "QSZEICH", length = 11, precision = 3)
        @Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "UNITS", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double units = 0D;

	// Unlike most columns this one is not nullable, so setUserId passes false as the nullable
	// flag.
	@Column(name = "USER_ID", nullable = false, table = "QSZEICH", length = 12)
	private String userId = "0";

	// Defaults to 3000000, and its declared length of 19 is wider than that of the other Long
	// columns.
	@Column(name = "WERK_ID", nullable = true, table = "QSZEICH", length = 19)
	private Long werkId = 3000000L;

	@Column(name = "X_ANZ", nullable = true, table = "QSZEICH", length = 10)
	private Long xAnz = 0L;

	@Column(name = "X_ANZ_BG", nullable = true, table = "QSZEICH", length = 10)
	private Long xAnzBg = 1L;

	@Column(name = "X_CAD_OFFS", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double xCadOffs = 0D;

	@Column(name = "X_PLANQ", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double xPlanq = 0D;

	@Column(name = "X_REF", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double xRef = 0D;

	@Column(name = "X_SENSOR", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double xSensor = 0D;

	@Column(name = "Y_ANZ", nullable = true, table = "QSZEICH", length = 10)
	private Long yAnz = 0L;

	@Column(name = "Y_ANZ_BG", nullable = true, table = "QSZEICH", length = 10)
	private Long yAnzBg = 1L;

	@Column(name = "Y_CAD_OFFS", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double yCadOffs = 0D;

	@Column(name = "Y_PLANQ", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double yPlanq = 0D;

	@Column(name = "Y_REF", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double yRef = 0D;

	@Column(name = "Y_SENSOR", nullable = true, table = "QSZEICH", length = 126, precision = 126)
	private Double ySensor = 0D;

   /**
    * @return {@link String}
    */
	public String getAdapter() {
		return adapter;
	}

	/**
    * @param aValue
    *            {@link String}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setAdapter(String aValue) {
		// The check runs before the assignment, so if testFormat throws, the field keeps its
		// previous value; every setter below uses the same order.
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "ADAPTER", 20, 0,
				false);
		this.adapter = aValue;
		// Returning this lets setters chain, for example new
		// GloQszeichDO().setObjectId(7L).setLageZn(2L).
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getAnzLoet() {
		return anzLoet;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setAnzLoet(Long aValue) {
		// Long columns pass length 10 and precision 0, the same figures as their annotations.
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "ANZ_LOET", 10, 0,
				false);
		this.anzLoet = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getAnzPadKonv() {
		return anzPadKonv;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setAnzPadKonv(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "ANZ_PAD_KONV",
				10, 0, false);
		this.anzPadKonv = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getAnzPadSmd() {
		return anzPadSmd;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setAnzPadSmd(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "ANZ_PAD_SMD", 10,
				0, false);
		this.anzPadSmd = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getAnzVia() {
		return anzVia;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setAnzVia(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "ANZ_VIA", 10, 0,
				false);
		this.anzVia = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getAnz1pin() {
		return anz1pin;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setAnz1pin(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "ANZ_1PIN", 10, 0,
				false);
		this.anz1pin = aValue;
		return this;
	}

   /**
    * @return {@link Date}
    */
	public Date getCreated() {
		// Returns a fresh Date with the same millisecond value, or null, so changing the result
		// leaves the entity unchanged.
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
    * @param aValue
    *            {@link Date}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "CREATED", 11, 3,
				false);
		// Stores a copy, so later changes to the caller's Date do not reach the entity; a null
		// argument is stored as null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getEinheit() {
		return einheit;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setEinheit(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "EINHEIT", 10, 0,
				false);
		this.einheit = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getLageZn() {
		return lageZn;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setLageZn(Long aValue) {
		// Key columns pass false as the nullable flag, matching nullable = false on the field.
		DataObjectUtility.testFormat(aValue, false, "QSZEICH", "LAGE_ZN", 10, 0,
				false);
		this.lageZn = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getNutzenAnord() {
		return nutzenAnord;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setNutzenAnord(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "NUTZEN_ANORD",
				10, 0, false);
		this.nutzenAnord = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getObjectId() {
		return objectId;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setObjectId(Long aValue) {
		// This must be called before hashCode can succeed, because the field starts out null.
		DataObjectUtility.testFormat(aValue, false, "QSZEICH", "OBJECT_ID", 10,
				0, false);
		this.objectId = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getPlanqSize() {
		return planqSize;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setPlanqSize(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "PLANQ_SIZE", 126,
				126, false);
		this.planqSize = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getPlanqTyp() {
		return planqTyp;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setPlanqTyp(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "PLANQ_TYP", 10,
				0, false);
		this.planqTyp = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getRot() {
		return rot;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setRot(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "ROT", 10, 0,
				false);
		this.rot = aValue;
		return this;
	}

   /**
    * @return {@link Date}
    */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
    * @param aValue
    *            {@link Date}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "STAMP", 11, 3,
				false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getUnits() {
		return units;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setUnits(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "UNITS", 126, 126,
				false);
		this.units = aValue;
		return this;
	}

   /**
    * @return {@link String}
    */
	public String getUserId() {
		return userId;
	}

	/**
    * @param aValue
    *            {@link String}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QSZEICH", "USER_ID", 12, 0,
				false);
		this.userId = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getWerkId() {
		return werkId;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "WERK_ID", 19, 0,
				false);
		this.werkId = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getXAnz() {
		return xAnz;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setXAnz(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "X_ANZ", 10, 0,
				false);
		this.xAnz = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getXAnzBg() {
		return xAnzBg;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setXAnzBg(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "X_ANZ_BG", 10, 0,
				false);
		this.xAnzBg = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getXCadOffs() {
		return xCadOffs;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setXCadOffs(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "X_CAD_OFFS", 126,
				126, false);
		this.xCadOffs = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getXPlanq() {
		return xPlanq;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setXPlanq(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "X_PLANQ", 126,
				126, false);
		this.xPlanq = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getXRef() {
		return xRef;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setXRef(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "X_REF", 126, 126,
				false);
		this.xRef = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getXSensor() {
		return xSensor;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setXSensor(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "X_SENSOR", 126,
				126, false);
		this.xSensor = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getYAnz() {
		return yAnz;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setYAnz(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "Y_ANZ", 10, 0,
				false);
		this.yAnz = aValue;
		return this;
	}

   /**
    * @return {@link Long}
    */
	public Long getYAnzBg() {
		return yAnzBg;
	}

	/**
    * @param aValue
    *            {@link Long}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setYAnzBg(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "Y_ANZ_BG", 10, 0,
				false);
		this.yAnzBg = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getYCadOffs() {
		return yCadOffs;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setYCadOffs(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "Y_CAD_OFFS", 126,
				126, false);
		this.yCadOffs = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getYPlanq() {
		return yPlanq;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setYPlanq(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "Y_PLANQ", 126,
				126, false);
		this.yPlanq = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getYRef() {
		return yRef;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setYRef(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "Y_REF", 126, 126,
				false);
		this.yRef = aValue;
		return this;
	}

   /**
    * @return {@link Double}
    */
	public Double getYSensor() {
		return ySensor;
	}

	/**
    * @param aValue
    *            {@link Double}
    * @return {@link GloQszeichDO}
    */
	public GloQszeichDO setYSensor(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "QSZEICH", "Y_SENSOR", 126,
				126, false);
		this.ySensor = aValue;
		return this;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Compares exact classes rather than using instanceof, so a subclass instance never equals
		// a GloQszeichDO even when it has the same key.
		if (getClass() != aObject.getClass())
			return false;
		final GloQszeichDO other = (GloQszeichDO) aObject;
		// Only the two key fields decide equality, so rows with equal LAGE_ZN and OBJECT_ID but
		// different data compare equal; a null key matches only another null key.
		if (lageZn == null) {
			if (other.lageZn != null)
				return false;
		} else if (!lageZn.equals(other.lageZn))
			return false;
		if (objectId == null) {
			if (other.objectId != null)
				return false;
		} else if (!objectId.equals(other.objectId))
			return false;
		return true;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	public int hashCode() {
		// Combines the two keys with the usual factor 31: for lageZn 2 and objectId 7 the result
		// is 31*1+2 = 33, then 31*33+7 = 1030.
		int result = 1;
		final int PRIME = 31;
		// Unlike equals, which accepts null keys, hashCode throws IllegalStateException when
		// either key is null, so both must be set before the entity is put into a HashSet or used
		// as a HashMap key.
		if (lageZn == null)
			throw new IllegalStateException("Identifier lageZn is null!");
		result = PRIME * result + lageZn.hashCode();
		if (objectId == null)
			throw new IllegalStateException("Identifier objectId is null!");
		result = PRIME * result + objectId.hashCode();
		return result;
	}

   /**
    * Liefert eine String Representation.
    * 
    * @return {@link String}
    */
	@Override
	public String toString() {
		// Delegates to the overload with tracing switched on.
		return toString(true);
	}

	/**
    * Liefert eine String Representation.
    * 
    * @param trace
    *            Tracing ein/aus
    * @return {@link String}
    */
	public String toString(boolean trace) {
		// Leaves the formatting to DataObjectUtility, which receives the entity itself and the
		// trace flag.
		return DataObjectUtility.toString(this, trace);
	}

	/**
    * Enthaelt die Metadaten fuer die Persistenz. Das Enum implementiert ColumnInfo.
    * 
    */
	public static enum COLUMN implements ColumnInfo {

		/**
		 * The constants list the columns in the same order as the fields, each given as resource
		 * id, nullable flag, maximum length and Java type; every constant passes resource id 0.
		 */
		ADAPTER(0, true, 20, String.class),

		ANZ_LOET(0, true, 10, Long.class),

		ANZ_PAD_KONV(0, true, 10, Long.class),

		ANZ_PAD_SMD(0, true, 10, Long.class),

		ANZ_VIA(0, true, 10, Long.class),

		ANZ_1PIN(0, true, 10, Long.class),

		CREATED(0, true, 11, Date.class),

		EINHEIT(0, true, 10, Long.class),

		/**
		 * The two key columns and USER_ID are the only constants marked not nullable, matching the
		 * field annotations.
		 */
		LAGE_ZN(0, false, 10, Long.class),

		NUTZEN_ANORD(0, true, 10, Long.class),

		OBJECT_ID(0, false, 10, Long.class),

		PLANQ_SIZE(0, true, 126, Double.class),

		PLANQ_TYP(0, true, 10, Long.class),

		ROT(0, true, 10, Long.class),

		STAMP(0, true, 11, Date.class),

		UNITS(0, true, 126, Double.class),

		USER_ID(0, false, 12, String.class),

		WERK_ID(0, true, 19, Long.class),

		X_ANZ(0, true, 10, Long.class),

		X_ANZ_BG(0, true, 10, Long.class),

		X_CAD_OFFS(0, true, 126, Double.class),

		X_PLANQ(0, true, 126, Double.class),

		X_REF(0, true, 126, Double.class),

		X_SENSOR(0, true, 126, Double.class),

		Y_ANZ(0, true, 10, Long.class),

		Y_ANZ_BG(0, true, 10, Long.class),

		Y_CAD_OFFS(0, true, 126, Double.class),

		Y_PLANQ(0, true, 126, Double.class),

		Y_REF(0, true, 126, Double.class),

		Y_SENSOR(0, true, 126, Double.class);

		/**
		 * Per-column metadata set once in the constructor and exposed through the ColumnInfo
		 * methods below.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The parameter order differs from the field order: resource id, nullable flag, maximum
		 * length, then type.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
       * @return {@link Class}
       * @see com.peldato.util.persistence.ColumnInfo#getType()
       */
		@Override
      public Class getType() {
			return type;
		}

		/**
       * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
       */
		@Override
      public int getMaxLength() {
			// Returns the same length figures as the @Column annotations, for example 20 for
			// ADAPTER and 126 for every Double column.
			return maxLen;
		}

		@Override
		public String toString() {
			// Uses the localized text from ResourcePool only for a positive resource id; since
			// every constant here has 0, this returns the constant's name, for example "ANZ_LOET".
			return this.resourceId > 0 ? ResourcePool.getInstance().getString(
					this.resourceId) : this.name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * Returns 0 for every constant here, the value that makes toString fall back to the name.
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
}
