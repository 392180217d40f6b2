/*
 * Maps one row of table ML.CS_KAP_PLAN to a JPA entity. Its primary key is the combination of
 * kapId, position and ruestName, which the MlCsKapPlanDOBranchKey id class mirrors. The nested
 * COLUMN enum restates each column's length, nullability and Java type. Each setter passes the new
 * value to DataObjectUtility.testFormat with the same table, column, nullability, length and
 * precision as the field's @Column annotation, then stores it and returns this so calls can be
 * chained. Date columns are copied on the way in and on the way out, and equals and hashCode use
 * only the three key fields.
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
 * Die Enitiy Klasse bildet die persistente Abbildung der Datenbank, Tabelle ML.CS_KAP_PLAN.
 *
 */
@Entity
@Table(schema="ML", name="CS_KAP_PLAN")
@IdClass(MlCsKapPlanDOBranchKey.class)
public class MlCsKapPlanDO
	implements Serializable, DO
{
	// the COLUMNS
	public enum COLUMN implements ColumnInfo {
		// resourceId, isNullable, maxLen, type
		COMPONENT(0, true, 80, String.class),
		CREATED(0, true, 11, Date.class),
		FEEDERNAME(0, true, 20, String.class),
		FEEDERTYPE(0, true, 20, String.class),
		KAP_ID(0, false, 19, Long.class),
		KOMP_INDEX(0, false, 19, Long.class),
		KOMPONENTE_ID(0, false, 19, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		PLAN_DAT(0, true, 11, Date.class),
		POSITION(0, false, 40, String.class),
		RUEST_NAME(0, false, 80, String.class),
		RUEST_STATE(0, false, 1, String.class),
		SNR_MAT_ID(0, false, 19, Long.class),
		SNR_MAT_ID_BOX(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		USER_ID(0, false, 12, String.class);
		
		@SuppressWarnings("rawtypes")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		private final boolean nullable;
		private final int maxLen;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return this.type;
		}
		
		public int getMaxLength() {
			return this.maxLen;
		}
		
		public String toString() {
			// A positive resource id would look the label up in the ResourcePool singleton; every
			// constant here uses 0, so toString yields the plain constant name, for example
			// KAP_ID.
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return name();
			}
		}
		
		public boolean isNullable() {
			return this.nullable;
		}
		
		public int getResourceId() {
			return this.resourceId;
		}
	}
	
	@Transient
	private static final long serialVersionUID = -159495572L;
	@Column(precision=0, length=80, table="CS_KAP_PLAN", name="COMPONENT", nullable=true)
	private String component;
	/**
	 * CREATED, PLAN_DAT and STAMP start at the time the object is constructed, not at insert time,
	 * and TemporalType.TIMESTAMP keeps the time of day.
	 */
	@Column(precision=3, length=11, table="CS_KAP_PLAN", name="CREATED", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(precision=0, length=20, table="CS_KAP_PLAN", name="FEEDERNAME", nullable=true)
	private String feedername;
	@Column(precision=0, length=20, table="CS_KAP_PLAN", name="FEEDERTYPE", nullable=true)
	private String feedertype;
	@Column(precision=0, length=19, table="CS_KAP_PLAN", name="KAP_ID", nullable=false)
	@Id
	private Long kapId;
	/**
	 * Non-nullable numeric columns default to 0, so a new instance already holds a value for each
	 * of them.
	 */
	@Column(precision=0, length=19, table="CS_KAP_PLAN", name="KOMP_INDEX", nullable=false)
	private Long kompIndex = 0L;
	@Column(precision=0, length=19, table="CS_KAP_PLAN", name="KOMPONENTE_ID", nullable=false)
	private Long komponenteId = 0L;
	@Column(precision=0, length=19, table="CS_KAP_PLAN", name="OBJECT_ID", nullable=false)
	private Long objectId = 0L;
	@Column(precision=3, length=11, table="CS_KAP_PLAN", name="PLAN_DAT", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date planDat = new Date();
	@Column(precision=0, length=40, table="CS_KAP_PLAN", name="POSITION", nullable=false)
	@Id
	private String position;
	/**
	 * Third key part; its name and type must match the ruestName field of MlCsKapPlanDOBranchKey
	 * for the id class mapping to work.
	 */
	@Column(precision=0, length=80, table="CS_KAP_PLAN", name="RUEST_NAME", nullable=false)
	@Id
	private String ruestName;
	@Column(precision=0, length=1, table="CS_KAP_PLAN", name="RUEST_STATE", nullable=false)
	private String ruestState;
	@Column(precision=0, length=19, table="CS_KAP_PLAN", name="SNR_MAT_ID", nullable=false)
	private Long snrMatId = 0L;
	@Column(precision=0, length=19, table="CS_KAP_PLAN", name="SNR_MAT_ID_BOX", nullable=false)
	private Long snrMatIdBox = 0L;
	@Column(precision=3, length=11, table="CS_KAP_PLAN", name="STAMP", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/**
	 * USER_ID defaults to the one-character string "0", well within its length of 12.
	 */
	@Column(precision=0, length=12, table="CS_KAP_PLAN", name="USER_ID", nullable=false)
	private String userId = "0";
	
	/**
	 * Liefert Spalte COMPONENT, Typ String
	 *
	 */
	public String getComponent() {
		return this.component;
	}
	
	/**
	 * Setzt Spalte COMPONENT, Typ String
	 *
	 */
	public MlCsKapPlanDO setComponent(String aValue) {
		// The check runs before the field is assigned; the true argument corresponds to
		// nullable=true in this column's annotation.
		DataObjectUtility.testFormat(aValue, true, "CS_KAP_PLAN", "COMPONENT", 80, 0, false);
		this.component = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte CREATED, Typ Date
	 *
	 */
	public Date getCreated() {
		// Returns a new Date so a caller changing the result cannot alter the stored value; null
		// stays null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
	/**
	 * Setzt Spalte CREATED, Typ Date
	 *
	 */
	public MlCsKapPlanDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_KAP_PLAN", "CREATED", 11, 3, false);
		// Stores a copy for the same reason, so later changes to the caller's Date object do not
		// reach this entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Liefert Spalte FEEDERNAME, Typ String
	 *
	 */
	public String getFeedername() {
		return this.feedername;
	}
	
	/**
	 * Setzt Spalte FEEDERNAME, Typ String
	 *
	 */
	public MlCsKapPlanDO setFeedername(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_KAP_PLAN", "FEEDERNAME", 20, 0, false);
		this.feedername = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte FEEDERTYPE, Typ String
	 *
	 */
	public String getFeedertype() {
		return this.feedertype;
	}
	
	/**
	 * Setzt Spalte FEEDERTYPE, Typ String
	 *
	 */
	public MlCsKapPlanDO setFeedertype(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_KAP_PLAN", "FEEDERTYPE", 20, 0, false);
		this.feedertype = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte KAP_ID, Typ Long
	 *
	 */
	public Long getKapId() {
		return this.kapId;
	}
	
	/**
	 * Setzt Spalte KAP_ID, Typ Long
	 *
	 */
	public MlCsKapPlanDO setKapId(Long aValue) {
		// Key column: false here corresponds to nullable=false, the same argument the key class
		// uses for KAP_ID.
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte KOMP_INDEX, Typ Long
	 *
	 */
	public Long getKompIndex() {
		return this.kompIndex;
	}
	
	/**
	 * Setzt Spalte KOMP_INDEX, Typ Long
	 *
	 */
	public MlCsKapPlanDO setKompIndex(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "KOMP_INDEX", 19, 0, false);
		this.kompIndex = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte KOMPONENTE_ID, Typ Long
	 *
	 */
	public Long getKomponenteId() {
		return this.komponenteId;
	}
	
	/**
	 * Setzt Spalte KOMPONENTE_ID, Typ Long
	 *
	 */
	public MlCsKapPlanDO setKomponenteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "KOMPONENTE_ID", 19, 0, false);
		this.komponenteId = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte OBJECT_ID, Typ Long
	 *
	 */
	public Long getObjectId() {
		return this.objectId;
	}
	
	/**
	 * Setzt Spalte OBJECT_ID, Typ Long
	 *
	 */
	public MlCsKapPlanDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte PLAN_DAT, Typ Date
	 *
	 */
	public Date getPlanDat() {
		return this.planDat != null ? new Date(this.planDat.getTime()) : null;
	}
	
	/**
	 * Setzt Spalte PLAN_DAT, Typ Date
	 *
	 */
	public MlCsKapPlanDO setPlanDat(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_KAP_PLAN", "PLAN_DAT", 11, 3, false);
		this.planDat = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Liefert Spalte POSITION, Typ String
	 *
	 */
	public String getPosition() {
		return this.position;
	}
	
	/**
	 * Setzt Spalte POSITION, Typ String
	 *
	 */
	public MlCsKapPlanDO setPosition(String aValue) {
		// POSITION is part of the key, so changing it on an instance already held in a HashSet or
		// used as a HashMap key changes its hashCode and leaves it in the wrong bucket.
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "POSITION", 40, 0, false);
		this.position = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte RUEST_NAME, Typ String
	 *
	 */
	public String getRuestName() {
		return this.ruestName;
	}
	
	/**
	 * Setzt Spalte RUEST_NAME, Typ String
	 *
	 */
	public MlCsKapPlanDO setRuestName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "RUEST_NAME", 80, 0, false);
		this.ruestName = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte RUEST_STATE, Typ String
	 *
	 */
	public String getRuestState() {
		return this.ruestState;
	}
	
	/**
	 * Setzt Spalte RUEST_STATE, Typ String
	 *
	 */
	public MlCsKapPlanDO setRuestState(String aValue) {
		// RUEST_STATE is declared with length 1, so this column holds a single-character code.
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "RUEST_STATE", 1, 0, false);
		this.ruestState = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte SNR_MAT_ID, Typ Long
	 *
	 */
	public Long getSnrMatId() {
		return this.snrMatId;
	}
	
	/**
	 * Setzt Spalte SNR_MAT_ID, Typ Long
	 *
	 */
	public MlCsKapPlanDO setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte SNR_MAT_ID_BOX, Typ Long
	 *
	 */
	public Long getSnrMatIdBox() {
		return this.snrMatIdBox;
	}
	
	/**
	 * Setzt Spalte SNR_MAT_ID_BOX, Typ Long
	 *
	 */
	public MlCsKapPlanDO setSnrMatIdBox(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "SNR_MAT_ID_BOX", 19, 0, false);
		this.snrMatIdBox = aValue;
		return this;
	}
	
	/**
	 * Liefert Spalte STAMP, Typ Date
	 *
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
	/**
	 * Setzt Spalte STAMP, Typ Date
	 *
	 */
	public MlCsKapPlanDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_KAP_PLAN", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Liefert Spalte USER_ID, Typ String
	 *
	 */
	public String getUserId() {
		return this.userId;
	}
	
	/**
	 * Setzt Spalte USER_ID, Typ String
	 *
	 */
	public MlCsKapPlanDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_KAP_PLAN", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}
	
	/**
	 * equals( ... ) verwendet nur die Schlüsselspalten.
	 *
	 */
	public boolean equals(Object aObject) {
		// test Identity
		if(this == aObject) {
			return true;
		}
		
		// test empty
		if(aObject == null) {
			return false;
		}
		
		// test Type
		if(this.getClass() != aObject.getClass()) {
			// Comparing getClass instead of using instanceof means an instance of a subclass never
			// equals a plain MlCsKapPlanDO.
			return false;
		}
		
		// cast
		MlCsKapPlanDO other = (MlCsKapPlanDO) aObject;
		
		// check
		if(this.kapId == null) {
			if(other.kapId != null) {
				return false;
			}
		}
		else if(!this.kapId.equals(other.kapId)) {
			return false;
		}
		// Each key field is compared in a null-safe way: both null counts as a match, exactly one
		// null does not, and otherwise String or Long equals decides.
		if(this.position == null) {
			if(other.position != null) {
				return false;
			}
		}
		else if(!this.position.equals(other.position)) {
			return false;
		}
		if(this.ruestName == null) {
			if(other.ruestName != null) {
				return false;
			}
		}
		else if(!this.ruestName.equals(other.ruestName)) {
			return false;
		}
		
		// Non-key columns such as ruestState, stamp or userId play no part, so two objects with
		// the same key are equal even when their other values differ.
		return true;
	}
	
	/**
	 * hashCode() verwendet nur die Schlüsselspalten.
	 * 
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Unlike equals, hashCode rejects an incomplete key with IllegalStateException, so all
		// three key fields must be set before an instance goes into a hash-based collection.
		if (this.kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		// Standard 31-based combination: for kapId 1L, position "A" and ruestName "A" the steps
		// are 31*1+1=32, then 32*31+65=1057, then 1057*31+65=32832.
		hashCode = (PRIME * hashCode) + (this.kapId.hashCode());
		if (this.position == null) {
			throw new IllegalStateException("Identifier position is null!");
		}
		hashCode = (PRIME * hashCode) + (this.position.hashCode());
		if (this.ruestName == null) {
			throw new IllegalStateException("Identifier ruestName is null!");
		}
		hashCode = (PRIME * hashCode) + (this.ruestName.hashCode());
		return hashCode;
	}
	
	/**
	 * Liefert toString( true ).
	 *
	 */
	public String toString() {
		// The no-arg form always asks for the traced description.
		return this.toString(true);
	}
	
	/**
	 * Liefert einen String, der diese Instanz beschreibt.
	 *
	 */
	public String toString(boolean trace) {
		// Formatting is left to DataObjectUtility, and trace is passed on unchanged.
		return DataObjectUtility.toString(this, trace);
	}
}
