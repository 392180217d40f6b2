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
 * JPA entity for GLO.ORT; its primary key is kompName, objectId and pos, mirrored by
 * GloOrtDOBranchKey.
 */
@Entity
@Table(schema = "GLO", name = "ORT")
@IdClass(value = GloOrtDOBranchKey.class)
public class GloOrtDO implements Serializable, DO {

	public static enum COLUMN implements ColumnInfo {
		ACAD_OBJ(10, Long.class, true, 0),
		CREATED(11, Date.class, true, 0),
		KOMP_NAME(50, String.class, false, 0),
		LAGE_ZN(10, Long.class, true, 0),
		OBJECT_ID(10, Long.class, false, 0),
		POS(10, Long.class, false, 0),
		ROT(10, Long.class, true, 0),
		STAMP(11, Date.class, true, 0),
		USER_ID(12, String.class, false, 0),
		WERK_ID(19, Long.class, true, 0),
		X_KOORD_U1(126, Double.class, true, 0),
		X_KOORD_U2(126, Double.class, true, 0),
		X_KOORD_U3(126, Double.class, true, 0),
		X_KOORD_U4(126, Double.class, true, 0),
		X_MITTE(126, Double.class, true, 0),
		X_PIN1(126, Double.class, true, 0),
		Y_KOORD_U1(126, Double.class, true, 0),
		Y_KOORD_U2(126, Double.class, true, 0),
		Y_KOORD_U3(126, Double.class, true, 0),
		Y_KOORD_U4(126, Double.class, true, 0),
		Y_MITTE(126, Double.class, true, 0),
		Y_PIN1(126, Double.class, true, 0);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aMaxLen, final Class aType, final boolean isNullable, final int aResourceId) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * Returns the type of the column
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * Returns the max length of the column
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			if(this.resourceId > 0){
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			else{
				return this.name();
			}
		}

		/**
		 * Returns true if the column allows null
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * Returns the id of the columnname in the resource-table
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = -610535924L;
	@Column(table = "ORT", name = "ACAD_OBJ", precision = 0, nullable = true, length = 10)
	private Long acadObj = 0L;
	@Column(table = "ORT", name = "CREATED", precision = 3, nullable = true, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(table = "ORT", name = "KOMP_NAME", precision = 0, nullable = false, length = 50)
	@Id
	private String kompName;
	@Column(table = "ORT", name = "LAGE_ZN", precision = 0, nullable = true, length = 10)
	private Long lageZn = 0L;
	@Column(table = "ORT", name = "OBJECT_ID", precision = 0, nullable = false, length = 10)
	@Id
	private Long objectId = 0L;
	@Column(table = "ORT", name = "POS", precision = 0, nullable = false, length = 10)
	@Id
	private Long pos = 0L;
	@Column(table = "ORT", name = "ROT", precision = 0, nullable = true, length = 10)
	private Long rot = 0L;
	@Column(table = "ORT", name = "STAMP", precision = 3, nullable = true, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(table = "ORT", name = "USER_ID", precision = 0, nullable = false, length = 12)
	private String userId = "0";
	@Column(table = "ORT", name = "WERK_ID", precision = 0, nullable = true, length = 19)
	private Long werkId = 3000000L;
	@Column(table = "ORT", name = "X_KOORD_U1", precision = 126, nullable = true, length = 126)
	private Double xKoordU1 = 0.0;
	@Column(table = "ORT", name = "X_KOORD_U2", precision = 126, nullable = true, length = 126)
	private Double xKoordU2 = 0.0;
	@Column(table = "ORT", name = "X_KOORD_U3", precision = 126, nullable = true, length = 126)
	private Double xKoordU3 = 0.0;
	@Column(table = "ORT", name = "X_KOORD_U4", precision = 126, nullable = true, length = 126)
	private Double xKoordU4 = 0.0;
	@Column(table = "ORT", name = "X_MITTE", precision = 126, nullable = true, length = 126)
	private Double xMitte = 0.0;
	@Column(table = "ORT", name = "X_PIN1", precision = 126, nullable = true, length = 126)
	private Double xPin1 = 0.0;
	@Column(table = "ORT", name = "Y_KOORD_U1", precision = 126, nullable = true, length = 126)
	private Double yKoordU1 = 0.0;
	@Column(table = "ORT", name = "Y_KOORD_U2", precision = 126, nullable = true, length = 126)
	private Double yKoordU2 = 0.0;
	@Column(table = "ORT", name = "Y_KOORD_U3", precision = 126, nullable = true, length = 126)
	private Double yKoordU3 = 0.0;
	@Column(table = "ORT", name = "Y_KOORD_U4", precision = 126, nullable = true, length = 126)
	private Double yKoordU4 = 0.0;
	@Column(table = "ORT", name = "Y_MITTE", precision = 126, nullable = true, length = 126)
	private Double yMitte = 0.0;
	@Column(table = "ORT", name = "Y_PIN1", precision = 126, nullable = true, length = 126)
	private Double yPin1 = 0.0;

	/**
	 * Returns the ACAD_OBJ (keine PP Funktion) :
	 */
	public Long getAcadObj() {
		return this.acadObj;
	}

	/**
	 * Sets the ACAD_OBJ (keine PP Funktion) :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setAcadObj(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "ACAD_OBJ", 10, 0, false);
		this.acadObj = aValue;
		return this;
	}

	/**
	 * Returns the CREATED :
	 */
	public Date getCreated() {
		// Date fields are copied on the way in and out so the stored value cannot be changed
		// through a shared Date reference.
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Sets the CREATED :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the KOMP_NAME (Artikel Nummer) :
	 */
	public String getKompName() {
		return this.kompName;
	}

	/**
	 * Sets the KOMP_NAME (Artikel Nummer) :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setKompName(String aValue) {
		// Passes false for nullability and 50 as length, matching the column; strings beyond 50
		// characters are checked against that limit here.
		DataObjectUtility.testFormat(aValue, false, "ORT", "KOMP_NAME", 50, 0, false);
		this.kompName = aValue;
		return this;
	}

	/**
	 * Returns the LAGE_ZN :
	 */
	public Long getLageZn() {
		return this.lageZn;
	}

	/**
	 * Sets the LAGE_ZN :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setLageZn(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "LAGE_ZN", 10, 0, false);
		this.lageZn = aValue;
		return this;
	}

	/**
	 * Returns the OBJECT_ID :
	 */
	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * Sets the OBJECT_ID :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORT", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	/**
	 * Returns the POS :
	 */
	public Long getPos() {
		return this.pos;
	}

	/**
	 * Sets the POS :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setPos(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORT", "POS", 10, 0, false);
		this.pos = aValue;
		return this;
	}

	/**
	 * Returns the ROT :
	 */
	public Long getRot() {
		return this.rot;
	}

	/**
	 * Sets the ROT :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setRot(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "ROT", 10, 0, false);
		this.rot = aValue;
		return this;
	}

	/**
	 * Returns the STAMP :
	 */
	public Date getStamp() {
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the STAMP :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the USER_ID (Erzeugender Anwender) :
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * Sets the USER_ID (Erzeugender Anwender) :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORT", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns the WERK_ID :
	 */
	public Long getWerkId() {
		return this.werkId;
	}

	/**
	 * Sets the WERK_ID :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Returns the X_KOORD_U1 :
	 */
	public Double getXKoordU1() {
		return this.xKoordU1;
	}

	/**
	 * Sets the X_KOORD_U1 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setXKoordU1(Double aValue) {
		// Length and precision of 126 are passed to the check for every coordinate column, the
		// same value given in the @Column annotations.
		DataObjectUtility.testFormat(aValue, true, "ORT", "X_KOORD_U1", 126, 126, false);
		this.xKoordU1 = aValue;
		return this;
	}

	/**
	 * Returns the X_KOORD_U2 :
	 */
	public Double getXKoordU2() {
		return this.xKoordU2;
	}

	/**
	 * Sets the X_KOORD_U2 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setXKoordU2(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "X_KOORD_U2", 126, 126, false);
		this.xKoordU2 = aValue;
		return this;
	}

	/**
	 * Returns the X_KOORD_U3 :
	 */
	public Double getXKoordU3() {
		return this.xKoordU3;
	}

	/**
	 * Sets the X_KOORD_U3 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setXKoordU3(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "X_KOORD_U3", 126, 126, false);
		this.xKoordU3 = aValue;
		return this;
	}

	/**
	 * Returns the X_KOORD_U4 :
	 */
	public Double getXKoordU4() {
		return this.xKoordU4;
	}

	/**
	 * Sets the X_KOORD_U4 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setXKoordU4(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "X_KOORD_U4", 126, 126, false);
		this.xKoordU4 = aValue;
		return this;
	}

	/**
	 * Returns the X_MITTE :
	 */
	public Double getXMitte() {
		return this.xMitte;
	}

	/**
	 * Sets the X_MITTE :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setXMitte(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "X_MITTE", 126, 126, false);
		this.xMitte = aValue;
		return this;
	}

	/**
	 * Returns the X_PIN1 :
	 */
	public Double getXPin1() {
		return this.xPin1;
	}

	/**
	 * Sets the X_PIN1 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setXPin1(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "X_PIN1", 126, 126, false);
		this.xPin1 = aValue;
		return this;
	}

	/**
	 * Returns the Y_KOORD_U1 :
	 */
	public Double getYKoordU1() {
		return this.yKoordU1;
	}

	/**
	 * Sets the Y_KOORD_U1 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setYKoordU1(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "Y_KOORD_U1", 126, 126, false);
		this.yKoordU1 = aValue;
		return this;
	}

	/**
	 * Returns the Y_KOORD_U2 :
	 */
	public Double getYKoordU2() {
		return this.yKoordU2;
	}

	/**
	 * Sets the Y_KOORD_U2 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setYKoordU2(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "Y_KOORD_U2", 126, 126, false);
		this.yKoordU2 = aValue;
		return this;
	}

	/**
	 * Returns the Y_KOORD_U3 :
	 */
	public Double getYKoordU3() {
		return this.yKoordU3;
	}

	/**
	 * Sets the Y_KOORD_U3 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setYKoordU3(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "Y_KOORD_U3", 126, 126, false);
		this.yKoordU3 = aValue;
		return this;
	}

	/**
	 * Returns the Y_KOORD_U4 :
	 */
	public Double getYKoordU4() {
		return this.yKoordU4;
	}

	/**
	 * Sets the Y_KOORD_U4 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setYKoordU4(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "Y_KOORD_U4", 126, 126, false);
		this.yKoordU4 = aValue;
		return this;
	}

	/**
	 * Returns the Y_MITTE :
	 */
	public Double getYMitte() {
		return this.yMitte;
	}

	/**
	 * Sets the Y_MITTE :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setYMitte(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "Y_MITTE", 126, 126, false);
		this.yMitte = aValue;
		return this;
	}

	/**
	 * Returns the Y_PIN1 :
	 */
	public Double getYPin1() {
		return this.yPin1;
	}

	/**
	 * Sets the Y_PIN1 :
	 * @param aValue the new value 
	 * @return this-Object for reuse in a chain
	 */
	public GloOrtDO setYPin1(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORT", "Y_PIN1", 126, 126, false);
		this.yPin1 = aValue;
		return this;
	}

	/**
	 * Bean Equals
	 */
	@Override
	public boolean equals(final Object aObject) {
		if(this == aObject){
			return true;
		}
		if(aObject == null){
			return false;
		}
		if(this.getClass() != aObject.getClass()){
			return false;
		}
		final GloOrtDO other = (GloOrtDO) aObject;
		// Equality uses only the key kompName, objectId and pos; coordinates, stamps and user
		// fields are ignored.
		if(this.kompName == null){
			if(other.kompName != null){
				return false;
			}
		}
		else if(!this.kompName.equals(other.kompName)){
			return false;
		}
		if(this.objectId == null){
			if(other.objectId != null){
				return false;
			}
		}
		else if(!this.objectId.equals(other.objectId)){
			return false;
		}
		if(this.pos == null){
			if(other.pos != null){
				return false;
			}
		}
		else if(!this.pos.equals(other.pos)){
			return false;
		}

		return true;
	}

	/**
	 * Hash-Code (kompName + objectId + pos)
	 */
	@Override
	public int hashCode(){
		final int PRIME = 31;
		int hashCode = 1;

		// hashCode throws while any key field is null, whereas equals treats two nulls as equal;
		// an object with no kompName therefore cannot be put into a hash collection.
		if(this.kompName == null){
			throw new IllegalStateException("Identifier kompName is null!");
		}
		hashCode = PRIME * hashCode + this.kompName.hashCode();

		if(this.objectId == null){
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + this.objectId.hashCode();

		if(this.pos == null){
			throw new IllegalStateException("Identifier pos is null!");
		}
		// Example: hash codes 2, 3 and 4 for the three key fields give 31 * (31 * (31 + 2) + 3) +
		// 4 = 31810.
		hashCode = PRIME * hashCode + this.pos.hashCode();

		return hashCode;
	}

	/**
	 * Standard toString
	 */
	@Override
	public String toString(){
		// Delegates with trace set to true, so the plain toString always uses the traced form.
		return this.toString(true);
	}

	/**
	 * Standard toString
	 * @param trace 
	 */
	public String toString(final boolean trace){
		return DataObjectUtility.toString(this, trace);
	}


}
