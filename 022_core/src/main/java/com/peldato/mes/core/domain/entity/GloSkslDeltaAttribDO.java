package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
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
 * This class declares the persistence of table SKSL_DELTA_ATTRIB.
 * <br>
 * Die Klasse stellt den Zugriff auf die Datenbank (Tabelle "SKSL_DELTA_ATTRIB") dar.
 */
@Entity
@Table(name="SKSL_DELTA_ATTRIB", schema="GLO")
@AttributeFor(GloSkslDeltaDO.class)
@IdClass(GloSkslDeltaAttribDOBranchKey.class)
public class GloSkslDeltaAttribDO
implements Serializable, AttributeDataObject<GloSkslAttribCodeDO, GloSkslDeltaAttribDO, GloAttributeClassDO>
{
	//
	// Constants

	/** the serial version UID */
    @Transient
	private static final long serialVersionUID = -1096267751L;

	/**
	 * List of all columns.
	 *
	 */
	public enum COLUMN implements ColumnInfo
	{
		/** Column: BEDARF_ID */
		BEDARF_ID (0, false, 19, Long.class),
		/** Column: CHARGE_NR */
		CHARGE_NR (0, false, 19, Long.class),
		/** Column: OBJECT_ID */
		OBJECT_ID (0, false, 19, Long.class),
		/** Column: POSITION_NR */
		POSITION_NR (0, false, 10, Long.class),
		/** Column: WA_NR */
		WA_NR (0, false, 19, Long.class),
		/** Column: WERK_ID */
		WERK_ID (0, false, 19, Long.class),
		/** Column: ATTRIBUTE_CODE_ID */
		ATTRIBUTE_CODE_ID (0, false, 19, Long.class),
		/** Column: ATTRIBUTE_CLASS_NAME */
		ATTRIBUTE_CLASS_NAME (0, false, 80, String.class),
		/** Column: A_DATA */
		A_DATA (78119, true, 1024, String.class),
		/** Column: ATTRIBUTE_CLASS_ID */
		ATTRIBUTE_CLASS_ID (0, true, 19, Long.class),
		/** Column: VALIDATION_FAILURE */
		VALIDATION_FAILURE (0, true, 9, ValidationFailure.class),
		/** Column: USER_ID */
		USER_ID (81537, false, 19, Long.class),
		/** Column: STAMP */
		STAMP (79790, false, 11, Date.class),
		/** Column: CREATED */
		CREATED (77851, false, 11, Date.class);

		//
		// Member

		/** maximum length */
		private final int maxLen;
		/** nullable */
		private final boolean nullable;
		/** the column's class */
		@SuppressWarnings("unchecked")
		private final Class type;
		/** the resource id */
		private final int resourceId;

		//
		// Constructor

		/**
		 * Standard constructor
		 *
		 * @param aResourceId the resource number
		 * @param isNullable true if the column is nullable, false otherwise
		 * @param aMaxLen the maximum column length
		 * @param aType the column's class
		 */
		@SuppressWarnings("unchecked")
		COLUMN (final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
		{
			// Values are stored as given. The resource id, nullability, length and type mirror the
			// @Column mapping of the matching field, so a change to a column must be made in both
			// places.
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		//
		// ColumnInfo implementation

		/**
		 * Getter: Returns the column class
		 *
		 * @return the column class
		 */
		@SuppressWarnings("unchecked")
		public Class getType ()
		{
			return type;
		}

		/**
		 * Getter: Returns the maximum column length
		 *
		 * @return maximum column length
		 */
		public int getMaxLength ()
		{
			return maxLen;
		}

		/**
		 * Getter: Returns the localized column name, or the constant name if no resource is assigned
		 *
		 * @return column name
		 */
		public String toString ()
		{
			// A resource id of 0 means no localized name exists. Only positive ids are looked up
			// in the resource pool; otherwise the enum constant name is shown.
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}

			return name();
		}

		/**
		 * Getter: Returns the nullable info
		 *
		 * @return true if the column is nullable, false otherwise
		 */
		public boolean isNullable ()
		{
			return nullable;
		}
		
		/**
		 * Getter: Returns the resource number
		 *
		 * @return the resource id, 0 if no resource is assigned
		 */
		public int getResourceId ()
		{
			return resourceId;
		}
	}

	// member variables

	/**
	 * determine bedarfs id
	 *
	 * PRIMARY KEY
	 */
	@Column(name="BEDARF_ID", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private Long bedarfId = 0L;

	/**
	 * particular batch of cargo
	 *
	 * PRIMARY KEY
	 */
	@Column(name="CHARGE_NR", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private Long chargeNr = 0L;

	/**
	 * sequence code as internal database handle
	 *
	 * PRIMARY KEY
	 */
	@Column(name="OBJECT_ID", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private Long objectId;

	/**
	 * position of cargo per batch (charge nr)
	 *
	 * PRIMARY KEY
	 */
	@Column(name="POSITION_NR", precision=0, length=10, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private Long positionNr;

	/**
	 * active plant number
	 *
	 * PRIMARY KEY
	 */
	@Column(name="WA_NR", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private Long waNr = 0L;

	/**
	 * determine werk-nr (shop-id, guide-id)
	 *
	 * PRIMARY KEY
	 */
	@Column(name="WERK_ID", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private Long werkId;

	/**
	 * Attribute code ID.
	 *
	 * PRIMARY KEY
	 */
	@Column(name="ATTRIBUTE_CODE_ID", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private Long attributeCodeId;

	/**
	 * Attribute class name.
	 *
	 * PRIMARY KEY
	 */
	@Column(name="ATTRIBUTE_CLASS_NAME", precision=0, length=80, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Id
	private String attributeClassName = "-";

	/** A_DATA string */
	@Column(name="A_DATA", precision=0, length=1024, table="SKSL_DELTA_ATTRIB", nullable=true)
	private String data;

	/** ID leading to the registered class name. */
	@Column(name="ATTRIBUTE_CLASS_ID", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=true)
	private Long attributeClassId;

	/** Validation failure flag. */
	@Column(name="VALIDATION_FAILURE", precision=0, length=9, table="SKSL_DELTA_ATTRIB", nullable=true)
	private Integer validationFailure;

	/** user identifier, which was responsible for database action */
	@Column(name="USER_ID", precision=0, length=19, table="SKSL_DELTA_ATTRIB", nullable=false)
	private Long userId = 0L;

	/** time stamp of database action */
	@Column(name="STAMP", precision=3, length=11, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/** creation timestamp */
	@Column(name="CREATED", precision=3, length=11, table="SKSL_DELTA_ATTRIB", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

    /** Attribute code data object. */
	@I18nTranslatable
	@Transient
    private GloSkslAttribCodeDO attribCodeDataObject;

	/** the attribute class */
	@Transient
	private GloAttributeClassDO attribClass;

	/**
	 * Returns the history data object class.
	 *
	 * @return the history data object class
	 */
	public Class<GloSkslDeltaAttribHistDO> getHistoryDataObjectClass()
	{
		// Rows of this entity pair with GloSkslDeltaAttribHistDO as their history counterpart.
		return GloSkslDeltaAttribHistDO.class;
	}


    // public

	/**
	 * Gets the bedarf id
	 *
	 * @return the bedarfId
	 */
	public Long getBedarfId()
	{
		return bedarfId;
	}

	/**
	 * Sets the bedarf id
	 *
	 * @param aValue the bedarfId to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setBedarfId(final Long aValue)
	{
		// The column's nullability, length and scale are checked before the field is assigned. If
		// the check throws, the field keeps its previous value. Key columns pass false for
		// nullable.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "BEDARF_ID", 19, 0, false);
		bedarfId = aValue;
		return this;
	}

	/**
	 * Gets the charge number
	 *
	 * @return the chargeNr
	 */
	public Long getChargeNr()
	{
		return chargeNr;
	}

	/**
	 * Sets the charge number
	 *
	 * @param aValue the chargeNr to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setChargeNr(final Long aValue)
	{
		// Same check as the other key columns: non-null, length 19, scale 0.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * Gets the sequence code as internal database handle
	 *
	 * @return the objectId
	 */
	public Long getObjectId()
	{
		return objectId;
	}

	/**
	 * Sets the sequence code as internal database handle
	 *
	 * @param aValue the objectId to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setObjectId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * Gets the position number
	 *
	 * @return the positionNr
	 */
	public Long getPositionNr()
	{
		return positionNr;
	}

	/**
	 * Sets the position number
	 *
	 * @param aValue the positionNr to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setPositionNr(final Long aValue)
	{
		// POSITION_NR is declared with length 10, not 19 like the other numeric keys. The check
		// here and in COLUMN.POSITION_NR must keep that value.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "POSITION_NR", 10, 0, false);
		positionNr = aValue;
		return this;
	}

	/**
	 * Gets the WA number
	 *
	 * @return the waNr
	 */
	public Long getWaNr()
	{
		return waNr;
	}

	/**
	 * Sets the WA number
	 *
	 * @param aValue the waNr to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setWaNr(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "WA_NR", 19, 0, false);
		waNr = aValue;
		return this;
	}

	/**
	 * Gets the werk id
	 *
	 * @return the werkId
	 */
	public Long getWerkId()
	{
		return werkId;
	}

	/**
	 * Sets the werk id
	 *
	 * @param aValue the werkId to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setWerkId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**
	 * Gets the attribute code ID.
	 *
	 * @return the attribute code ID
	 */
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	/**
	 * Sets the attribute code ID.
	 *
	 * @param aValue the attribute code ID
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setAttributeCodeId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * Gets the attribute class name.
	 *
	 * @return the attribute class name
	 */
	public String getAttributeClassName ()
	{
		return attributeClassName;
	}

	/**
	 * Sets the attribute class name.
	 *
	 * @param aValue the attribute class name
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setAttributeClassName (final String aValue)
	{
		// The field starts as "-" rather than null, so it satisfies the non-null key rule until a
		// real class name is set.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	/**
	 * Getter: Returns the data (nullable)
	 *
	 * @return data
	 */
	public String getData ()
	{
		return data;
	}

	/**
	 * Setter: Set data (nullable)
	 *
	 * @param aValue data
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setData (final String aValue)
	{
		// A_DATA is the only text column checked with nullable true. A null value clears the data,
		// and isDisabled then reports false.
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_ATTRIB", "A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}

	/**
	 * Gets the ID leading to the registered class name.
	 *
	 * @return the ID leading to the registered class name
	 */
	public Long getAttributeClassId ()
	{
		return attributeClassId;
	}

	/**
	 * Sets the ID leading to the registered class name.
	 *
	 * @param aValue the ID leading to the registered class name
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setAttributeClassId (final Long aValue)
	{
		// ATTRIBUTE_CLASS_ID is nullable, unlike ATTRIBUTE_CODE_ID, so null passes the check here.
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	/**
	 * Gets the validation failure flag.
	 *
	 * @return the validation failure flag
	 */
	public ValidationFailure getValidationFailure ()
	{
		// The column holds an Integer flag. The enum is rebuilt on every call, so the stored form
		// is always the flag and never the enum.
		return ValidationFailure.getForFlag(validationFailure);
	}

	/**
	 * Sets the validation failure flag.
	 *
	 * @param aValue the validation failure flag
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setValidationFailure (final ValidationFailure aValue)
	{
		// A null argument writes null to the nullable VALIDATION_FAILURE column. There is no
		// format check here, unlike the other setters.
		if (aValue != null)
		{
		    validationFailure = aValue.getFlag();
		}
		else
		{
			validationFailure = null;
		}

		return this;
	}

	/**
	 * Gets the user id
	 *
	 * @return the userId
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Sets the user id
	 *
	 * @param aValue the userId to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setUserId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Gets the time stamp
	 *
	 * @return the stamp
	 */
	public Date getStamp()
	{
		// A copy is returned so callers cannot change the stored timestamp through the returned
		// Date.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the time stamp
	 *
	 * @param aValue the stamp to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "STAMP", 11, 3, false);
		// The argument is copied, so later changes to the caller's Date do not reach this object.
		// Scale 3 matches the column precision.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter: Returns the created timestamp
	 *
	 * @return created timestamp
	 */
	public Date getCreated ()
	{
		// A copy is returned for the same reason as getStamp.
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter: Set the created timestamp
	 *
	 * @param aValue created timestamp
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setCreated (final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB", "CREATED", 11, 3, false);
		// The argument is copied on the way in, as in setStamp.
		created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}


	/**
	 * Sets the attribute code data object.
	 *
	 * @param aAttributeCodeDataObject the attribute code data object to set
	 * @return the data object
	 */
    @Override
	public GloSkslDeltaAttribDO setAttributeCodeDataObject(final GloSkslAttribCodeDO aAttributeCodeDataObject)
	{
		// This reference is @Transient. It is held only in memory and is not written to
		// SKSL_DELTA_ATTRIB.
		this.attribCodeDataObject = aAttributeCodeDataObject;
		return this;
	}

	/**
	 * Gets the attribute code data object.
	 *
	 * @return the attribute code data object
	 */
    @Override
	public GloSkslAttribCodeDO getAttributeCodeDataObject()
	{
		return this.attribCodeDataObject;
	}

	/**
	 * Setter: Set the linked attribute class
	 *
	 * @param aAttributeClass the linked attribute class to set
	 * @return the data object
	 */
	public GloSkslDeltaAttribDO setAttributeClass (final GloAttributeClassDO aAttributeClass)
	{
		// The attribute class is @Transient as well. It is separate from attributeClassId and
		// attributeClassName, and setting it does not change either field.
		this.attribClass = aAttributeClass;
		return this;
	}

	/**
	 * Getter: Return the linked attribute class
	 *
	 * @return attribute class, <code>null</code> if none is set
	 */
	public GloAttributeClassDO getAttributeClass ()
	{
		return attribClass;
	}

	/** {@inheritDoc} */
	@Override
    public boolean equals (final Object aObject)
    {
		if (this == aObject)
		{
			return true;
		}

		if (aObject == null)
		{
			return false;
		}

		// An exact class match is required, so a subclass instance never equals this class.
		if (getClass() != aObject.getClass())
		{
			return false;
		}

		final GloSkslDeltaAttribDO other = (GloSkslDeltaAttribDO) aObject;

		// Only the eight @Id fields are compared. Data, class id, validation flag, user and
		// timestamps do not affect equality. Two nulls in the same field count as equal.
		if (bedarfId == null)
		{
			if (other.bedarfId != null)
			{
				return false;
			}
		}
		else if (!bedarfId.equals(other.bedarfId))
		{
			return false;
		}

		if (chargeNr == null)
		{
			if (other.chargeNr != null)
			{
				return false;
			}
		}
		else if (!chargeNr.equals(other.chargeNr))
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

		if (positionNr == null)
		{
			if (other.positionNr != null)
			{
				return false;
			}
		}
		else if (!positionNr.equals(other.positionNr))
		{
			return false;
		}

		if (waNr == null)
		{
			if (other.waNr != null)
			{
				return false;
			}
		}
		else if (!waNr.equals(other.waNr))
		{
			return false;
		}

		if (werkId == null)
		{
			if (other.werkId != null)
			{
				return false;
			}
		}
		else if (!werkId.equals(other.werkId))
		{
			return false;
		}

		if (attributeCodeId == null)
		{
			if (other.attributeCodeId != null)
			{
				return false;
			}
		}
		else if (!attributeCodeId.equals(other.attributeCodeId))
		{
			return false;
		}

		if (attributeClassName == null)
		{
			if (other.attributeClassName != null)
			{
				return false;
			}
		}
		else if (!attributeClassName.equals(other.attributeClassName))
		{
			return false;
		}

		return true;
	}

    /** {@inheritDoc} */
	@Override
    public int hashCode()
    {
		int hashCode = 1;
		final int PRIME = 31;

		// Unlike equals, hashCode rejects null key fields. objectId, positionNr, werkId and
		// attributeCodeId start as null, so hashing a new instance (for example, adding it to a
		// HashSet) throws IllegalStateException until all of them are set.
		if (bedarfId == null)
        {
        	throw new IllegalStateException("Identifier bedarfId is null!");
        }
		// Each key field is folded in as 31 * hash + fieldHash, starting from 1. Example: with
		// bedarfId 5, the hash is 31 * 1 + 5 = 36 after this step.
		hashCode = PRIME * hashCode + bedarfId.hashCode();

		if (chargeNr == null)
        {
        	throw new IllegalStateException("Identifier chargeNr is null!");
        }
		hashCode = PRIME * hashCode + chargeNr.hashCode();

		if (objectId == null)
        {
        	throw new IllegalStateException("Identifier objectId is null!");
        }
		hashCode = PRIME * hashCode + objectId.hashCode();

		if (positionNr == null)
        {
        	throw new IllegalStateException("Identifier positionNr is null!");
        }
		hashCode = PRIME * hashCode + positionNr.hashCode();

		if (waNr == null)
        {
        	throw new IllegalStateException("Identifier waNr is null!");
        }
		hashCode = PRIME * hashCode + waNr.hashCode();

		if (werkId == null)
        {
        	throw new IllegalStateException("Identifier werkId is null!");
        }
		hashCode = PRIME * hashCode + werkId.hashCode();

		if (attributeCodeId == null)
        {
        	throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		if (attributeClassName == null)
        {
        	throw new IllegalStateException("Identifier attributeClassName is null!");
        }
		hashCode = PRIME * hashCode + attributeClassName.hashCode();

		// Overflow in the int arithmetic wraps silently, which is acceptable for a hash value. The
		// same formula and field order are used in GloSkslDeltaAttribDOBranchKey, so an entity and
		// a key with equal values hash the same.
		return hashCode;

    }

	/** {@inheritDoc} */
	@Override
	public String toString ()
	{
		// The plain toString always passes trace as true.
		return toString(true);
	}

	/**
	 * Returns the string representation of the data object.
	 *
	 * @param trace passed on to the data object utility
	 * @return the string representation
	 */
	public String toString (final boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	//
	// AttributeDataObject implementation

    /** Code for invalidation of the attribute */
    @Transient
    public static final String DISABLED = "###DISABLED###";

	/**
	 * Checks whether the attribute is flagged as invalidated
	 *
	 * @return <code>true</code> if the attribute is disabled
	 */
	public boolean isDisabled ()
	{
		// The match is exact and case-sensitive against the marker "###DISABLED###". Null data
		// yields false.
		final boolean disabled = DISABLED.equals(data);
		if (disabled)
		{
	        // The primary key is logged only when the marker is found, and only at debug level.
	        LogHandler.debug("GloSkslDeltaAttribDO.isDisabled: attribute is disabled " +
            		(new DataObjectUtility()).getPrimaryKey(this), new Object [0]);
		}

		return disabled;
	}
}
