package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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

/*
 * Klasse: GloSkslDeltaAttribHistDO
 * Tabelle: GLO.SKSL_DELTA_ATTRIB_HIST
 */
@Entity
@Table(name = "SKSL_DELTA_ATTRIB_HIST", schema = "GLO")
@IdClass(GloSkslDeltaAttribHistDOBranchKey.class)
public class GloSkslDeltaAttribHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -12824294L;

	/**
	 * Attributes for field BEDARF_ID.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "BEDARF_ID", nullable = false, precision = 0, length = 19)
	@Id
	private Long bedarfId;

	/**
	 * Attributes for field CHARGE_NR.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "CHARGE_NR", nullable = false, precision = 0, length = 19)
	@Id
	private Long chargeNr;

	/**
	 * Attributes for field OBJECT_ID.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "OBJECT_ID", nullable = false, precision = 0, length = 19)
	@Id
	private Long objectId;

	/**
	 * Attributes for field POSITION_NR.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "POSITION_NR", nullable = false, precision = 0, length = 10)
	@Id
	private Long positionNr;

	/**
	 * Attributes for field WA_NR.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "WA_NR", nullable = false, precision = 0, length = 19)
	@Id
	private Long waNr;

	/**
	 * Attributes for field WERK_ID.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "WERK_ID", nullable = false, precision = 0, length = 19)
	@Id
	private Long werkId;

	/**
	 * Attributes for field ATTRIBUTE_CODE_ID.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "ATTRIBUTE_CODE_ID", nullable = false, precision = 0, length = 19)
	@Id
	private Long attributeCodeId;

	/**
	 * Attributes for field ATTRIBUTE_CLASS_NAME.
	 * SQL Type: varchar - java.sql.Types.VARCHAR
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "ATTRIBUTE_CLASS_NAME", nullable = false, precision = 0, length = 80)
	@Id
	private String attributeClassName;

	/**
	 * Attributes for field A_DATA.
	 * SQL Type: varchar - java.sql.Types.VARCHAR
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "A_DATA", nullable = true, precision = 0, length = 1024)
	private String data;

	/**
	 * Attributes for field ATTRIBUTE_CLASS_ID.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "ATTRIBUTE_CLASS_ID", nullable = true, precision = 0, length = 19)
	private Long attributeClassId;

	/**
	 * Attributes for field VALIDATION_FAILURE.
	 * SQL Type: integer - java.sql.Types.INTEGER
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "VALIDATION_FAILURE", nullable = true, precision = 0, length = 9)
	private Integer validationFailure;

	/**
	 * Attributes for field USER_ID.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "USER_ID", nullable = false, precision = 0, length = 19)
	private Long userId;

	/**
	 * Attributes for field STAMP.
	 * SQL Type: timestamp - java.sql.Types.TIMESTAMP
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "STAMP", nullable = false, precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * Attributes for field CREATED.
	 * SQL Type: timestamp - java.sql.Types.TIMESTAMP
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "CREATED", nullable = false, precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * Attributes for field CHANGE_STAMP.
	 * SQL Type: timestamp - java.sql.Types.TIMESTAMP
	 * identifier field
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "CHANGE_STAMP", nullable = false, precision = 3, length = 11)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Attributes for field CHANGE_USER_ID.
	 * SQL Type: decimal - java.sql.Types.DECIMAL
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "CHANGE_USER_ID", nullable = false, precision = 0, length = 20)
	private Long changeUserId;

	/**
	 * Attributes for field CHANGE_COMMENT.
	 * SQL Type: varchar - java.sql.Types.VARCHAR
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "CHANGE_COMMENT", nullable = true, precision = 0, length = 80)
	private String changeComment;

	/**
	 * Attributes for field DELETED_STAMP.
	 * SQL Type: timestamp - java.sql.Types.TIMESTAMP
	 */
	@Column(table = "SKSL_DELTA_ATTRIB_HIST", name = "DELETED_STAMP", nullable = true, precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * @return value for field bedarfId: BEDARF_ID
	 */
	public Long getBedarfId() {
		return bedarfId;
	}
	/**
	 * Sets new value for bedarfId: BEDARF_ID
	  *
	 * @param aValue Attribute <code>bedarfId</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setBedarfId(Long aValue) {
		// The testFormat arguments mirror the column annotation: the nullable flag (false here),
		// the length (19) and the precision (0). Keep them in step with @Column and with COLUMN
		// when the schema changes.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "BEDARF_ID", 19, 0, false);
		bedarfId = aValue;
		return this;
	}

	/**
	 * @return value for field chargeNr: CHARGE_NR
	 */
	public Long getChargeNr() {
		return chargeNr;
	}
	/**
	 * Sets new value for chargeNr: CHARGE_NR
	  *
	 * @param aValue Attribute <code>chargeNr</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * @return value for field objectId: OBJECT_ID
	 */
	public Long getObjectId() {
		return objectId;
	}
	/**
	 * Sets new value for objectId: OBJECT_ID
	  *
	 * @param aValue Attribute <code>objectId</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * @return value for field positionNr: POSITION_NR
	 */
	public Long getPositionNr() {
		return positionNr;
	}
	/**
	 * Sets new value for positionNr: POSITION_NR
	  *
	 * @param aValue Attribute <code>positionNr</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setPositionNr(Long aValue) {
		// POSITION_NR is checked against length 10 rather than 19, matching both its annotation
		// and COLUMN.POSITION_NR.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "POSITION_NR", 10, 0, false);
		positionNr = aValue;
		return this;
	}

	/**
	 * @return value for field waNr: WA_NR
	 */
	public Long getWaNr() {
		return waNr;
	}
	/**
	 * Sets new value for waNr: WA_NR
	  *
	 * @param aValue Attribute <code>waNr</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setWaNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "WA_NR", 19, 0, false);
		waNr = aValue;
		return this;
	}

	/**
	 * @return value for field werkId: WERK_ID
	 */
	public Long getWerkId() {
		return werkId;
	}
	/**
	 * Sets new value for werkId: WERK_ID
	  *
	 * @param aValue Attribute <code>werkId</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**
	 * @return value for field attributeCodeId: ATTRIBUTE_CODE_ID
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}
	/**
	 * Sets new value for attributeCodeId: ATTRIBUTE_CODE_ID
	  *
	 * @param aValue Attribute <code>attributeCodeId</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * @return value for field attributeClassName: ATTRIBUTE_CLASS_NAME
	 */
	public String getAttributeClassName() {
		return attributeClassName;
	}
	/**
	 * Sets new value for attributeClassName: ATTRIBUTE_CLASS_NAME
	  *
	 * @param aValue Attribute <code>attributeClassName</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		attributeClassName = aValue;
		return this;
	}

	/**
	 * @return value for field data: A_DATA
	 */
	public String getData() {
		return data;
	}
	/**
	 * Sets new value for data: A_DATA
	  *
	 * @param aValue Attribute <code>data</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setData(String aValue) {
		// A_DATA is nullable and is checked against length 1024, the widest column in this table.
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_ATTRIB_HIST", "A_DATA", 1024, 0, false);
		data = aValue;
		return this;
	}

	/**
	 * @return value for field attributeClassId: ATTRIBUTE_CLASS_ID
	 */
	public Long getAttributeClassId() {
		return attributeClassId;
	}
	/**
	 * Sets new value for attributeClassId: ATTRIBUTE_CLASS_ID
	  *
	 * @param aValue Attribute <code>attributeClassId</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		attributeClassId = aValue;
		return this;
	}

	/**
	 * Validation failure value, stored as its Integer flag in DB.
	  * 
	  * @return Value of validationFailure. 
	  */
    public AttributeDataObject.ValidationFailure getValidationFailure() {
        // The column holds an Integer flag, and this getter maps it back to the enum through
        // getForFlag. The raw Integer is never exposed.
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }
    
    /**
     * Validation failure value, stored as its Integer flag in DB.
     * 
     * @param  aValue 
     *             New value.
     * @return      Entity object
     */
    public GloSkslDeltaAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue){
        // A null enum clears the column to SQL null. Any other value stores only its flag. Unlike
        // the other setters, no testFormat call runs here.
        if(aValue != null) {
            this.validationFailure = aValue.getFlag();
        }else {
            this.validationFailure = null;
        } 
        return this;
    }
	/**
	 * @return value for field userId: USER_ID
	 */
	public Long getUserId() {
		return userId;
	}
	/**
	 * Sets new value for userId: USER_ID
	  *
	 * @param aValue Attribute <code>userId</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * @return value for field stamp: STAMP
	 */
	public Date getStamp() {
		// A copy is returned because Date is mutable. A caller changing the result cannot alter
		// the stored stamp behind the entity's back.
		return (stamp != null ? new Date(stamp.getTime()) : null);
	}
	/**
	 * Sets new value for stamp: STAMP
	 *
	 * @param aValue Attribute <code>stamp</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "STAMP", 11, 3, false);
		// The incoming Date is copied, so later changes to the caller's object do not reach this
		// field.
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * @return value for field created: CREATED
	 */
	public Date getCreated() {
		return (created != null ? new Date(created.getTime()) : null);
	}
	/**
	 * Sets new value for created: CREATED
	  *
	 * @param aValue Attribute <code>created</code>
	 * @return Entity object
	 */
	public GloSkslDeltaAttribHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "CREATED", 11, 3, false);
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Timestamp when the entry was last changed.
	  *
	 * @return value for field changeStamp: CHANGE_STAMP
	 */
	@Override
	public Date getChangeStamp() {
		// A copy of changeStamp is returned. This matters especially here because changeStamp is a
		// key field: mutating a shared Date would silently change equals and hashCode for an
		// object already held in a hash collection.
		return (changeStamp != null ? new Date(changeStamp.getTime()) : null);
	}
	/**
	 * Sets new value for changeStamp: CHANGE_STAMP
	  * <br> Timestamp when the entry was last changed.
	 *
	 * @param aValue Attribute <code>changeStamp</code>
	 * @return Entity object
	 */
	@Override
	public GloSkslDeltaAttribHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		// The copy is taken on the way in as well. The key then stays fixed even if the caller
		// reuses the Date it passed.
		changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * User who last changed the entry.
	  *
	 * @return value for field changeUserId: CHANGE_USER_ID
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}
	/**
	 * Sets new value for changeUserId: CHANGE_USER_ID
	  * <br> User who last changed the entry.
	 *
	 * @param aValue Attribute <code>changeUserId</code>
	 * @return Entity object
	 */
	@Override
	public GloSkslDeltaAttribHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID uses length 20, while USER_ID uses 19. Each value matches its own
		// annotation and COLUMN entry.
		DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * @return value for field changeComment: CHANGE_COMMENT
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}
	/**
	 * Sets new value for changeComment: CHANGE_COMMENT
	  *
	 * @param aValue Attribute <code>changeComment</code>
	 * @return Entity object
	 */
	@Override
	public GloSkslDeltaAttribHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * @return value for field deletedStamp: DELETED_STAMP
	 */
	public Date getDeletedStamp() {
		return (deletedStamp != null ? new Date(deletedStamp.getTime()) : null);
	}
	/**
	 * Sets new value for deletedStamp: DELETED_STAMP
	  *
	 * @param aValue Attribute <code>deletedStamp</code>
	 * @return Entity object
	 */
	@Override
	public GloSkslDeltaAttribHistDO setDeletedStamp(Date aValue) {
		// DELETED_STAMP is the only nullable timestamp. Precision 3 matches the other stamps.
		DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}


    /** Compares this object against the passed object. Two GloSkslDeltaAttribHistDO objects are
     * considered being equal if their identifiers (primary keys) are equal.
     * @param aObject object to compare with, might be <code>null</code>
     * @return <code>true</code> if both objects have the same identifiers.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        } else {
            GloSkslDeltaAttribHistDO other = (GloSkslDeltaAttribHistDO) aObject;
		// Equality looks only at the nine key fields. Rows that differ only in data, user, comment
		// or the other non-key columns compare equal. Unlike hashCode, this method tolerates null
		// keys: two nulls in the same field count as a match.
		if (this.bedarfId == null) {
			if (other.bedarfId != null) return false;
				
		} else if (!this.bedarfId.equals(other.bedarfId)) {
			return false;
		}

		if (this.chargeNr == null) {
			if (other.chargeNr != null) return false;
				
		} else if (!this.chargeNr.equals(other.chargeNr)) {
			return false;
		}

		if (this.objectId == null) {
			if (other.objectId != null) return false;
				
		} else if (!this.objectId.equals(other.objectId)) {
			return false;
		}

		if (this.positionNr == null) {
			if (other.positionNr != null) return false;
				
		} else if (!this.positionNr.equals(other.positionNr)) {
			return false;
		}

		if (this.waNr == null) {
			if (other.waNr != null) return false;
				
		} else if (!this.waNr.equals(other.waNr)) {
			return false;
		}

		if (this.werkId == null) {
			if (other.werkId != null) return false;
				
		} else if (!this.werkId.equals(other.werkId)) {
			return false;
		}

		if (this.attributeCodeId == null) {
			if (other.attributeCodeId != null) return false;
				
		} else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}

		if (this.attributeClassName == null) {
			if (other.attributeClassName != null) return false;
				
		} else if (!this.attributeClassName.equals(other.attributeClassName)) {
			return false;
		}

		// changeStamp belongs to the key. Each recorded change of the same attribute is a distinct
		// entity and is never equal to an earlier one with another timestamp. Two changes that
		// share one timestamp value collapse into one key.
		if (this.changeStamp == null) {
			if (other.changeStamp != null) return false;
				
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}


            return true;
        }
    }
    
    /** Returns a hash code value for the object based on its primary key fields.
     * An IllegalStateException is thrown if any primary key field is not set.
     * @return an integer value as hash code
     */
    @Override
    public int hashCode() {
        // The hash folds each key field in with hashCode = 31 * hashCode + fieldHash. For example,
        // with bedarfId 5 and chargeNr 7 the first two steps give 31 * 1 + 5 = 36, then 31 * 36 +
        // 7 = 1123. Overflow simply wraps, as with any int arithmetic.
        int hashCode = 1;
        int PRIME = 31;
            
		// Every key field must be set before this object is hashed. A null key field throws
		// IllegalStateException instead of producing a hash. Adding a half-built object to a
		// HashSet or using it as a HashMap key therefore fails, so set all nine key fields first.
		if (this.bedarfId != null) {
			hashCode = PRIME * hashCode + this.bedarfId.hashCode();
		} else {
			throw new IllegalStateException("Identifier bedarfId is null!");
		}

		if (this.chargeNr != null) {
			hashCode = PRIME * hashCode + this.chargeNr.hashCode();
		} else {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}

		if (this.objectId != null) {
			hashCode = PRIME * hashCode + this.objectId.hashCode();
		} else {
			throw new IllegalStateException("Identifier objectId is null!");
		}

		if (this.positionNr != null) {
			hashCode = PRIME * hashCode + this.positionNr.hashCode();
		} else {
			throw new IllegalStateException("Identifier positionNr is null!");
		}

		if (this.waNr != null) {
			hashCode = PRIME * hashCode + this.waNr.hashCode();
		} else {
			throw new IllegalStateException("Identifier waNr is null!");
		}

		if (this.werkId != null) {
			hashCode = PRIME * hashCode + this.werkId.hashCode();
		} else {
			throw new IllegalStateException("Identifier werkId is null!");
		}

		if (this.attributeCodeId != null) {
			hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		} else {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}

		if (this.attributeClassName != null) {
			hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
		} else {
			throw new IllegalStateException("Identifier attributeClassName is null!");
		}

		// changeStamp is the last key field, so two history rows that share the other eight keys
		// hash apart only through their timestamps.
		if (this.changeStamp != null) {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		} else {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}


		return hashCode;
	}
	
	/** Converts the object to string.
	 * 
	 * @return Object string representation
	 */
	
	@Override
	public String toString() {
		// The no-argument form always asks DataObjectUtility for the deep trace.
		return toString(true);
	}

	/** Converts the object to string.
	 *   
	 * @param deepTrace passed on to DataObjectUtility.toString
	 * @return Object string representation
	 */
	
	public String toString(boolean deepTrace) {
		return DataObjectUtility.toString(this, deepTrace);
	}

	/** Columns of related table. */
	public enum COLUMN implements ColumnInfo {

		BEDARF_ID( 0, false, 19, Long.class),
		CHARGE_NR( 0, false, 19, Long.class),
		OBJECT_ID( 0, false, 19, Long.class),
		POSITION_NR( 0, false, 10, Long.class),
		WA_NR( 0, false, 19, Long.class),
		WERK_ID( 0, false, 19, Long.class),
		ATTRIBUTE_CODE_ID( 0, false, 19, Long.class),
		ATTRIBUTE_CLASS_NAME( 0, false, 80, String.class),
		A_DATA( 78119, true, 1024, String.class),
		ATTRIBUTE_CLASS_ID( 0, true, 19, Long.class),
		/**
		 * The declared type is the enum, not Integer, even though the table stores an Integer
		 * flag.
		 */
		VALIDATION_FAILURE( 0, true, 9, AttributeDataObject.ValidationFailure.class),
		/**
		 * USER_ID and CHANGE_USER_ID share one resource id, so both display the same text.
		 */
		USER_ID( 81537, false, 19, Long.class),
		STAMP( 79790, false, 11, Date.class),
		CREATED( 77851, false, 11, Date.class),
		CHANGE_STAMP( 93007, false, 11, Date.class),
		CHANGE_USER_ID( 81537, false, 20, Long.class),
		CHANGE_COMMENT( 93008, true, 80, String.class),
		DELETED_STAMP( 93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The argument order (resource id, nullable, length, type) differs from the order in which
		 * fields are assigned. Keep new entries in the argument order.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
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
			// Constants with a positive resource id display the text looked up in ResourcePool.
			// Constants built with 0 fall back to the enum constant name, so they have no resource
			// entry.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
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
	
}
