package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * The projects {@link HistoryDataObject} for "GloPartformHistDO".
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "PARTFORM_HIST", schema = "GLO")
@IdClass(value = GloPartformHistDOBranchKey.class)
public class GloPartformHistDO implements Serializable, HistoryDataObject {

	/**
	 * Columns of 'GloPartformHistDO'
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Same columns as the live table, plus four change-tracking columns. Unlike the live
		 * table, STAMP is nullable here.
		 */
		CREATED (0, true,   11, Date.class),
		FORM_ID (0, false,  10, Long.class),
		FORM_TYP(0, false, 20, String.class),
		GEO(0, true, 1, String.class),
		KURZBEZ(0, true, 80, String.class),
		PIN_ANZ(0, true, 5, Integer.class),
		ROTATION(0, true, 4, Integer.class),
		STAMP   (0, true,  11, Date.class),
		USER_ID (0, false, 19, Long.class),
		X_OFFSET(0, true, 10, Double.class),
		X_POS(0, true, 10, Double.class),
		Y_OFFSET(0, true, 10, Double.class),
		Y_POS(0, true, 10, Double.class),
		THICKNESS(0, true, 15, Double.class),
		/**
		 * The change columns have non-zero resource ids, so toString shows the localized label
		 * from ResourcePool instead of the constant name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		/**
		 * CHANGE_USER_ID allows 20 digits, while USER_ID allows 19.
		 */
		CHANGE_USER_ID(81537, false,  20, Long.class),
		CHANGE_COMMENT(93008,  true,      80, String.class),
		DELETED_STAMP(93009,  true,  11, Date.class)
		;
		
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
		
		@Override
		public String toString() {
			
	        // Returns localized text only for the change columns; all other constants fall back to
	        // name().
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
	private static final long serialVersionUID = 890170193L;

	/**
	 * History fields carry no defaults and no validation groups, so every value, including
	 * created, starts as null until it is copied in.
	 */
	@Column ( name = "CREATED", nullable = true,             table = "PARTFORM_HIST", precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	/**
	 * A history row is keyed by formId together with changeStamp through the IdClass, so one
	 * partform can have many rows, one per change time.
	 */
	@Id
	@Column ( name = "FORM_ID", nullable = false,            table = "PARTFORM_HIST", precision = 0, length = 10)
	private Long formId;
	
	@Column ( name = "FORM_TYP", nullable = false,             table = "PARTFORM_HIST", precision = 0, length = 20)
	private String formTyp;
	
	@Column ( name = "GEO", nullable = true,             table = "PARTFORM_HIST", precision = 0, length = 1)
	private String geo;
	
	@Column ( name = "KURZBEZ", nullable = true,             table = "PARTFORM_HIST", precision = 0, length = 80)
	private String kurzbez;
	
	@Column ( name = "PIN_ANZ", nullable = true,             table = "PARTFORM_HIST", precision = 0, length = 5)
	private Integer pinAnz;
	
	@Column ( name = "ROTATION", nullable = true,             table = "PARTFORM_HIST", precision = 0, length = 4)
	private Integer rotation;
	
	@Column ( name = "STAMP", nullable = true,             table = "PARTFORM_HIST", precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column ( name = "USER_ID", nullable = false,             table = "PARTFORM_HIST", precision = 0, length = 19)
	private Long userId;
	
	@Column ( name = "X_OFFSET", nullable = true,             table = "PARTFORM_HIST", precision = 3, length = 10)
	private Double xOffset;
	
	@Column ( name = "X_POS", nullable = true,             table = "PARTFORM_HIST", precision = 3, length = 10)
	private Double xPos;
	
	@Column ( name = "Y_OFFSET", nullable = true,             table = "PARTFORM_HIST", precision = 3, length = 10)
	private Double yOffset;
	
	@Column ( name = "Y_POS", nullable = true,             table = "PARTFORM_HIST", precision = 3, length = 10)
	private Double yPos;
	
    @Column ( name = "THICKNESS", nullable = true,             table = "PARTFORM_HIST", precision = 5, length = 15)
    private Double thickness;
	
	/**
	 * Second half of the composite key. Two changes of the same form that carry an identical
	 * timestamp would collide.
	 */
	@Id
    @Column ( name = "CHANGE_STAMP", nullable = false,      table = "PARTFORM_HIST", precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column ( name = "CHANGE_USER_ID", nullable = false,    table = "PARTFORM_HIST", precision = 0, length = 20)
    private Long changeUserId;

    @Column ( name = "CHANGE_COMMENT", nullable = true,     table = "PARTFORM_HIST", precision = 0, length = 80)
    private String changeComment;

    /**
     * Null unless the row records a deletion.
     */
    @Column ( name = "DELETED_STAMP", nullable = true,     table = "PARTFORM_HIST", precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	

	/**
	 * Creates an instance of GloPartformHistDO with default values
	 */
	public GloPartformHistDO() {

	}


	
	
	/**
	 * Gets {@link #created}
	 *
	 * @return {@link #created}
	 */
	public Date getCreated() {
		// The copy keeps the stored Date independent of callers.
		return created != null ? new Date(created.getTime()) : null; // Defensive copy of passed by reference
	}
	
	/**
	 * Sets {@link #created}
	 *
	 * @param aValue new value to set {@link #created}
	 * @return this for method chaining
	 */
	public GloPartformHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue,  true,  "PARTFORM_HIST", "CREATED",  11, 3, false);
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
	public GloPartformHistDO setFormId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "PARTFORM_HIST", "FORM_ID",  10, 0, false);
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
	public GloPartformHistDO setFormTyp(String aValue) {
		DataObjectUtility.testFormat(aValue,  false, "PARTFORM_HIST", "FORM_TYP",  20, 0, false);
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
	public GloPartformHistDO setGeo(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "GEO",  1, 0, false);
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
	public GloPartformHistDO setKurzbez(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "KURZBEZ",  80, 0, false);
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
	public GloPartformHistDO setPinAnz(Integer aValue) {
		DataObjectUtility.testFormat(aValue,  true,  "PARTFORM_HIST", "PIN_ANZ",  5, 0, false);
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
	public GloPartformHistDO setRotation(Integer aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "ROTATION",  4, 0, false);
		this.rotation = aValue;
		return this;
	}

	
	
	/**
	 * Gets the version stamp of the recorded partform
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
	public GloPartformHistDO setStamp(Date aValue) {
		// Nullable is true here, whereas the live setter rejects null.
		DataObjectUtility.testFormat(aValue,  true,  "PARTFORM_HIST", "STAMP",  11, 3, false);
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
	public GloPartformHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "PARTFORM_HIST", "USER_ID",  19, 0, false);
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
	public GloPartformHistDO setXOffset(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "X_OFFSET",  10, 3, false);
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
	public GloPartformHistDO setXPos(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "X_POS",  10, 3, false);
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
	public GloPartformHistDO setYOffset(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "Y_OFFSET",  10, 3, false);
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
	public GloPartformHistDO setYPos(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "Y_POS",  10, 3, false);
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
	public GloPartformHistDO setThickness(Double aValue) {
		DataObjectUtility.testFormat(aValue,  true, "PARTFORM_HIST", "THICKNESS",  15, 5, false);
		this.thickness = aValue;
		return this;
	}
	
	// INHERITED
    /** {@inheritDoc} */
    @Override
    public Date getChangeStamp() {
        // The copy keeps callers from mutating the key field that hashCode depends on.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null; // Defensive copy of passed by
                                                                             // reference
    }

    /** {@inheritDoc} */
    @Override
    public GloPartformHistDO setChangeStamp(Date aValue) {
        // A key column, so null is checked as not allowed.
        DataObjectUtility.testFormat(aValue, false, "PARTFORM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null; // Defensive copy of passed by
                                                                               // reference
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /** {@inheritDoc} */
    @Override
    public GloPartformHistDO setChangeUserId(Long aValue) {
        // Validated with length 20, matching CHANGE_USER_ID.
        DataObjectUtility.testFormat(aValue, false, "PARTFORM_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /** {@inheritDoc} */
    @Override
    public GloPartformHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PARTFORM_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Gets {@link #deletedStamp}
     *
     * @return {@link #deletedStamp}
     */
    public Date getDeletedStamp() {
        // getDeletedStamp has no @Override, unlike the other change-column accessors, while its
        // setter overrides.
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null; // Defensive copy of passed by
                                                                               // reference
    }

    /** {@inheritDoc} */
    @Override
    public GloPartformHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PARTFORM_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null; // Defensive copy of passed by
                                                                                // reference
        return this;
    }
	
	/**
	 * Equality uses only the composite key, formId plus changeStamp; all other fields are ignored.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		GloPartformHistDO other = (GloPartformHistDO)aObject;

		// Each key part treats two nulls as equal.
		if (this.formId == null) {
			if (other.formId != null)
				return false;
		} else if (!this.formId.equals(other.formId))
			return false;

		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!this.changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	/**
	 * Throws if either key part is null, so a history row can be hashed only once both formId and
	 * changeStamp are set. For example, with formId 5 and changeStamp hash h, the result is
	 * 31*(31*1+5)+h = 1116+h.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (this.formId == null)
			throw new IllegalStateException("Identifier formId is null!");
		hashCode = PRIME * hashCode + this.formId.hashCode();

		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Delegates formatting to DataObjectUtility, as the live entity does.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
