package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 *    The persistent class of all Partforms.
 * 
 *    The columns have following meaning:
 * Columnname: | Description
 * -----------------------------
 * formId	   | Primary Key
 * formTyp	   | Type of form
 * geo		   | flag for the geometry of this Spot
 * X_pos       | X-position
 * Y_pos       | Y-position
 * rotation    | Rotation around normal vector
 * X_offset    | X-offset
 * Y_offset    | Y-offset
 * thickness   | Thickness of Spot
 * pinAnz      | number of Pins
 * kurzBez     | short description
 */
@MappedClass(name = "PartForm", since = "9.10.00")
@UniqueKeys(GloPartformKeyUniqueKey.class)
@SuppressWarnings("serial")
@Entity
@Table(name = "PARTFORM", schema = "GLO")
public class GloPartformDO implements Serializable, HasHistory, OptimisticLockable {

	/**
	 * Columns of 'GloPartformDO'
	 */
	public static enum COLUMN implements ColumnInfo {
		CREATED (0, true,   11, Date.class),
		FORM_ID (0, false,  10, Long.class),
		FORM_TYP(0, false, 20, String.class),
		GEO(0, true, 1, String.class),
		KURZBEZ(0, true, 80, String.class),
		PIN_ANZ(0, true, 5, Integer.class),
		ROTATION(0, true, 4, Integer.class),
		STAMP   (0, false,  11, Date.class),
		USER_ID (0, false, 19, Long.class),
		X_OFFSET(0, true, 10, Double.class),
		X_POS(0, true, 10, Double.class),
		Y_OFFSET(0, true, 10, Double.class),
		Y_POS(0, true, 10, Double.class),
		THICKNESS(0, true, 15, Double.class)
		;
		
		/**
		 * maxLen, nullable and type are reported through ColumnInfo and are fixed per constant at
		 * class load.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return this.type;
    	}
		
		@Override
		public int getMaxLength() {
			return this.maxLen;
    	}		
		
		/**
		 * A positive resource id yields the text from ResourcePool; every constant here uses 0, so
		 * all of them print their enum name.
		 */
		@Override
		public String toString() {
	        if (resourceId > 0) {
	            return ResourcePool.getInstance().getString(resourceId);
	        }
	        return this.name();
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

	@Transient
	private static final long serialVersionUID = 408967618L;

	/**
	 * Rejected on POST and PUT in these validation groups, so clients cannot supply the creation
	 * time. The field starts at the epoch (new Date(0)) rather than null.
	 */
	@Null(groups = { POST.class, PUT.class })
    @MappedField(name = "created", since = "9.10.00")
    @Column ( name = "CREATED", nullable = true,             table = "PARTFORM", precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)

	private Date created = new Date(0);
	
	/**
	 * Identity of the entity: equals and hashCode use only this field, so it must be set before
	 * the object goes into a hash-based collection.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PARTFORM")
    @MappedField(name = "id", since = "9.10.00")
    @Column ( name = "FORM_ID", nullable = false,            table = "PARTFORM", precision = 0, length = 10)
	private Long formId;

    @MappedField(name = "type", since = "9.10.00")
    @Column ( name = "FORM_TYP", nullable = false,             table = "PARTFORM", precision = 0, length = 20)
	@Size(max = 20)
	private String formTyp;
	
	@Column ( name = "GEO", nullable = true,             table = "PARTFORM", precision = 0, length = 1)
	private String geo;
	
	@MappedField(name = "description", since = "9.10.00")
	@Column ( name = "KURZBEZ", nullable = true,             table = "PARTFORM", precision = 0, length = 80)
	@Size(max = 80)
	private String kurzbez;
	
	@MappedField(name = "pinCount", since = "9.10.00")
	@Column ( name = "PIN_ANZ", nullable = true,             table = "PARTFORM", precision = 0, length = 5)
	@Max(1000)
	private Integer pinAnz = 0;
	
	@Column ( name = "ROTATION", nullable = true,             table = "PARTFORM", precision = 0, length = 4)
	private Integer rotation = 0;
	
	@MappedField(name = "stamp", since = "9.10.00")
    @Column ( name = "STAMP", nullable = false,             table = "PARTFORM", precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @Null(groups = POST.class)
    @NotNull(groups = PUT.class)

	private Date stamp = new Date(0);
	
	/**
	 * Rejected on POST and PUT, so clients cannot set it, yet the column is non-nullable and
	 * setUserId refuses null.
	 */
	@MappedField(name = "userId", since = "9.10.00")
    @Column ( name = "USER_ID", nullable = false,             table = "PARTFORM", precision = 0, length = 19)
	@Null(groups = { POST.class, PUT.class })
	private Long userId;
	
	/**
	 * The position and offset fields start at 0.0, and thickness starts as null, so an unset
	 * thickness stays distinguishable from zero.
	 */
	@Column ( name = "X_OFFSET", nullable = true,             table = "PARTFORM", precision = 3, length = 10)
	private Double xOffset = 0.0;
	
	@Column ( name = "X_POS", nullable = true,             table = "PARTFORM", precision = 3, length = 10)
	private Double xPos = 0.0;
	
	@Column ( name = "Y_OFFSET", nullable = true,             table = "PARTFORM", precision = 3, length = 10)
	private Double yOffset = 0.0;
	
	@Column ( name = "Y_POS", nullable = true,             table = "PARTFORM", precision = 3, length = 10)
	private Double yPos = 0.0;
	
    @MappedField(name = "thickness", since = "9.10.00")
    @Column ( name = "THICKNESS", nullable = true,             table = "PARTFORM", precision = 5, length = 15)
    private Double thickness;
	
	/**
	 * Names the entity class that receives history rows for this table, as required by HasHistory.
	 */
	public Class<GloPartformHistDO> getHistoryDataObjectClass() {
		return GloPartformHistDO.class;
	}
    
	/**
	 * Creates an instance of GloPartformDO with default values
	 */
	public GloPartformDO() {

	}


	
	
	/**
	 * Gets {@link #created}
	 *
	 * @return {@link #created}
	 */
	public Date getCreated() {
		// Date is mutable, so both the getter and the setter copy it and callers never share the
		// stored instance.
		return created != null ? new Date(created.getTime()) : null; // Defensive copy of passed by reference
	}
	
	/**
	 * Sets {@link #created}
	 *
	 * @param aValue new value to set {@link #created}
	 * @return this for method chaining
	 */
	public GloPartformDO setCreated(Date aValue) {
		// Every setter passes the same nullable flag, length and precision as the field's @Column,
		// here 11 and 3. Keep the two in sync when a column changes.
		DataObjectUtility.testFormat(aValue,  true,  "PARTFORM", "CREATED",  11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null; // Defensive copy of passed by reference
		return this;
	}

	/**
	 * Gets {@link #formId}
	 *
	 * @return {@link #formId}
	 */
	public Long getFormId() {
		return formId;
	}
	
	/**
	 * Sets {@link #formId}
	 *
	 * @param aValue new value to set {@link #formId}
	 * @return this for method chaining
	 */
	public GloPartformDO setFormId(Long aValue) {
		// Called with nullable=false, so null is handed to testFormat as not allowed, even though
		// the database generates this id.
		DataObjectUtility.testFormat(aValue,  false, "PARTFORM", "FORM_ID",  10, 0, false);
		this.formId = aValue;
		return this;
	}

	/**
	 * Gets the type of form
	 * 
	 * @return {@link #formTyp}
	 */
	public String getFormTyp() {
		return formTyp;
	}
	
	/**
	 * Sets {@link #formTyp}
	 *
	 * @param aValue string that defines the type of form
	 * @return this for method chaining
	 */
	public GloPartformDO setFormTyp(String aValue) {
		DataObjectUtility.testFormat(aValue,  false, "PARTFORM", "FORM_TYP",  20, 0, false);
		this.formTyp = aValue;
		return this;
	}
	
	/**
	 * Gets the flag for the geometry of this spot
	 *
	 * @return {@link #geo}
	 */
	public String getGeo() {
		return geo;
	}
	
	/**
	 * Sets {@link #geo}
	 *
	 * @param aValue new value to set {@link #geo}
	 * @return this for method chaining
	 */
	public GloPartformDO setGeo(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "GEO",  1, 0, false);
		this.geo = aValue;
		return this;
	}

	/**
	 * Gets {@link #kurzbez}, a short description for this partform
	 *
	 * @return {@link #kurzbez}
	 */
	public String getKurzbez() {
		return kurzbez;
	}
	
	/**
	 * Sets {@link #kurzbez}
	 *
	 * @param aValue new value to set {@link #kurzbez}
	 * @return this for method chaining
	 */
	public GloPartformDO setKurzbez(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "KURZBEZ",  80, 0, false);
		this.kurzbez = aValue;
		return this;
	}

	/**
	 * Gets {@link #pinAnz}
	 *
	 * @return {@link #pinAnz}
	 */
	public Integer getPinAnz() {
		return pinAnz;
	}
	
	/**
	 * Sets {@link #pinAnz}
	 *
	 * @param aValue new value to set {@link #pinAnz}
	 * @return this for method chaining
	 */
	public GloPartformDO setPinAnz(Integer aValue) {
		DataObjectUtility.testFormat(aValue,  true,  "PARTFORM", "PIN_ANZ",  5, 0, false);
		this.pinAnz = aValue;
		return this;
	}

	/**
	 * Gets the rotation around the normal vector
	 * 
	 * @return {@link #rotation}
	 */
	public Integer getRotation() {
		return rotation;
	}
	
	/**
	 * Sets {@link #rotation}
	 *
	 * @param aValue new value to set {@link #rotation}
	 * @return this for method chaining
	 */
	public GloPartformDO setRotation(Integer aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "ROTATION",  4, 0, false);
		this.rotation = aValue;
		return this;
	}

	
	
	/**
	 * Gets the version stamp used for optimistic locking
	 * @return {@link #stamp}
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null; // Defensive copy of passed by reference
	}
	
	/**
	 * Sets {@link #stamp}
	 *
	 * @param aValue new value to set {@link #stamp}
	 * @return this for method chaining
	 */
	public GloPartformDO setStamp(Date aValue) {
		// Nullable is false here, so passing null is checked against the non-null rule for the
		// version column.
		DataObjectUtility.testFormat(aValue,  false,  "PARTFORM", "STAMP",  11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null; // Defensive copy of passed by reference
		return this;
	}

	/**
	 * Gets the id of the user of this partform
	 *
	 * @return {@link #userId}
	 */
	public Long getUserId() {
		return userId;
	}
	
	/**
	 * Sets {@link #userId}
	 *
	 * @param aValue new value to set {@link #userId}
	 * @return this for method chaining
	 */
	public GloPartformDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "PARTFORM", "USER_ID",  19, 0, false);
		this.userId = aValue;
		return this;
	}

	
	/**
	 * x-coordinate of the offset of partform
	 *
	 * @return {@link #xOffset}
	 */
	public Double getXOffset() {
		return xOffset;
	}
	
	/**
	 * Sets {@link #xOffset}
	 *
	 * @param aValue new value to set {@link #xOffset}
	 * @return this for method chaining
	 */
	public GloPartformDO setXOffset(Double aValue) {
		// Length 10 with precision 3, matching the column, for example a value such as
		// 1234567.891.
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "X_OFFSET",  10, 3, false);
		this.xOffset = aValue;
		return this;
	}

	/**
	 * x-position of partform
	 *
	 * @return {@link #xPos}
	 */
	public Double getXPos() {
		return xPos;
	}
	
	/**
	 * Sets {@link #xPos}
	 *
	 * @param aValue new value to set {@link #xPos}
	 * @return this for method chaining
	 */
	public GloPartformDO setXPos(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "X_POS",  10, 3, false);
		this.xPos = aValue;
		return this;
	}

	/**
	 * y-coordinate of the offset of partform
	 *
	 * @return {@link #yOffset}
	 */
	public Double getYOffset() {
		return yOffset;
	}
	
	/**
	 * Sets {@link #yOffset}
	 *
	 * @param aValue new value to set {@link #yOffset}
	 * @return this for method chaining
	 */
	public GloPartformDO setYOffset(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "Y_OFFSET",  10, 3, false);
		this.yOffset = aValue;
		return this;
	}

	/**
	 * y-position of partform
	 * @return {@link #yPos}
	 */
	public Double getYPos() {
		return yPos;
	}
	
	/**
	 * Sets {@link #yPos}
	 *
	 * @param aValue new value to set {@link #yPos}
	 * @return this for method chaining
	 */
	public GloPartformDO setYPos(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "Y_POS",  10, 3, false);
		this.yPos = aValue;
		return this;
	}

	/**
	 * Gets the thickness of the partform, if available
	 * 
	 * @return the {@link #thickness}
	 */
	public Double getThickness() {
		return thickness;
	}

	/**
	 * Sets the {@link #thickness}
	 * 
	 * @param aValue new value to set {@link #thickness}
	 * @return this for method chaining
	 */
	public GloPartformDO setThickness(Double aValue) {
		// Thickness uses length 15 with precision 5, unlike the coordinate fields, which use 10
		// and 3.
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM", "THICKNESS",  15, 5, false);
		this.thickness = aValue;
		return this;
	}
	
	// INHERITED
	
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		// Exact class comparison, so a subclass or proxy of a different runtime class never equals
		// this instance.
		if (getClass() != aObject.getClass())
			return false;

		GloPartformDO other = (GloPartformDO)aObject;

		// Two instances that both have a null formId compare as equal.
		if (this.formId == null) {
			if (other.formId != null)
				return false;
		} else if (!this.formId.equals(other.formId))
			return false;

		return true;
	}

	/**
	 * Throws IllegalStateException while formId is null, so an unsaved entity cannot be hashed.
	 * This differs from equals, which accepts null ids.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (this.formId == null)
			throw new IllegalStateException("Identifier formId is null!");
		hashCode = PRIME * hashCode + this.formId.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
