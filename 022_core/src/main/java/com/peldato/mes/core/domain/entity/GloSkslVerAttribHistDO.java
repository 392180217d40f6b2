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

/**
 * SKSL_VER_ATTRIB_HIST This class is the default data object
 */
@Entity
@Table(name = "SKSL_VER_ATTRIB_HIST" , schema = "GLO")
@IdClass(GloSkslVerAttribHistDOBranchKey.class)
public class GloSkslVerAttribHistDO implements Serializable , HistoryDataObject {

	/** serial version UID */
	@Transient
	private static final long serialVersionUID = 1527199303L;

	/** Identifier field */
	@Column(name = "OBJECT_ID", precision=0 , length = 10 , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	@Id
	private Long objectId;

	/** Identifier field */
	@Column(name = "STK_VERS", precision=0 , length = 10 , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	@Id
	private Long stkVers;

	/** Identifier field */
	@Column(name = "ATTRIBUTE_CODE_ID", precision=0 , length = 19 , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	@Id
	private Long attributeCodeId;

	/** Identifier field */
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision=0 , length = 80 , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	@Id
	private String attributeClassName;

	/** nullable persistent field */
	@Column(name = "A_DATA" , precision = 0, length = 1024  , table = "SKSL_VER_ATTRIB_HIST" , nullable = true)
	private String data;

	/** nullable persistent field */
	@Column(name = "ATTRIBUTE_CLASS_ID" , precision = 0, length = 19  , table = "SKSL_VER_ATTRIB_HIST" , nullable = true)
	private Long attributeClassId;

	/** nullable persistent field */
	@Column(name = "VALIDATION_FAILURE" , precision = 0, length = 9  , table = "SKSL_VER_ATTRIB_HIST" , nullable = true)
	private Integer validationFailure;

	/** persistent field */
	@Column(name = "USER_ID" , precision = 0, length = 19  , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	private Long userId;

	/** persistent field */
	@Column(name = "STAMP" , precision = 3, length = 11  , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/** persistent field */
	@Column(name = "CREATED" , precision = 3, length = 11  , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/** Identifier field */
	@Column(name = "CHANGE_STAMP" , precision = 3, length = 11  , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** persistent field */
	@Column(name = "CHANGE_USER_ID" , precision = 0, length = 20  , table = "SKSL_VER_ATTRIB_HIST" , nullable = false)
	private Long changeUserId;

	/** nullable persistent field */
	@Column(name = "CHANGE_COMMENT" , precision = 0, length = 80  , table = "SKSL_VER_ATTRIB_HIST" , nullable = true)
	private String changeComment;

	/** nullable persistent field */
	@Column(name = "DELETED_STAMP" , precision = 3, length = 11  , table = "SKSL_VER_ATTRIB_HIST" , nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/** Column of table 'SKSL_VER_ATTRIB_HIST' */
	public static enum COLUMN implements ColumnInfo {
		/** Identifier field */
		OBJECT_ID(0, false, 10, Long.class ),
		/** Identifier field */
		STK_VERS(0, false, 10, Long.class ),
		/** Identifier field */
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class ),
		/** Identifier field */
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class ),
		/** nullable persistent field */
		A_DATA(78119, true, 1024, String.class ),
		/** nullable persistent field */
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class ),
		/** nullable persistent field */
		VALIDATION_FAILURE(0, true, 9, com.peldato.util.persistence.AttributeDataObject.ValidationFailure.class ),
		/** persistent field */
		USER_ID(81537, false, 19, Long.class ),
		/** persistent field */
		STAMP(79790, false, 11, java.util.Date.class ),
		/** persistent field */
		CREATED(77851, false, 11, java.util.Date.class ),
		/** Identifier field */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class ),
		/** persistent field */
		CHANGE_USER_ID(81537, false, 20, Long.class ),
		/** nullable persistent field */
		CHANGE_COMMENT(93008, true, 80, String.class ),
		/** nullable persistent field */
		DELETED_STAMP(93009, true, 11, java.util.Date.class ),
		/**
		 * Constant order and arguments mirror the mapped fields; the nullable flag and maximum
		 * length must agree with the matching column annotation and setter check.
		 */
		;

		/** resource id */
		private final int resourceId;
		/** max length */
		private final int maxLen;
		/** nullable flag */
		private final boolean nullable;
		/** table column type */
		private final Class type;
		/**
		 * creates an instance
		 * @param aResourceId resource id of this column
		 * @param isNullable whether this column is nullable
		 * @param aMaxLen columns maximum length
		 * @param aType columns type
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			// Stores the column metadata handed in by each constant; the fields are final, so
			// every constant's metadata is fixed once the enum is loaded.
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
			// A positive resource id yields a localized column label from the resource pool; zero
			// falls back to the enum constant name, e.g. OBJECT_ID.
			if ( resourceId > 0 ) {
				return ResourcePool.getInstance().getString( resourceId );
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
	};


	/**
	 * Access method for objectId
	 * @return the current value of objectId
	 */
	 public Long getObjectId() {
		 return objectId;
	 }

	/**
	 * Setter for objectId
	 * @param aValue the new value for objectId
	 */
	 public GloSkslVerAttribHistDO setObjectId(Long aValue) {
		 // The four key setters pass false for nullability, so a key part cannot be cleared back
		 // to null through them.
		 DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "OBJECT_ID", 10 , 0 , false	);
		 this.objectId = aValue;
		 return this;
	 }


	/**
	 * Access method for stkVers
	 * @return the current value of stkVers
	 */
	 public Long getStkVers() {
		 return stkVers;
	 }

	/**
	 * Setter for stkVers
	 * @param aValue the new value for stkVers
	 */
	 public GloSkslVerAttribHistDO setStkVers(Long aValue) {
		 DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "STK_VERS", 10 , 0 , false	);
		 this.stkVers = aValue;
		 return this;
	 }


	/**
	 * Access method for attributeCodeId
	 * @return the current value of attributeCodeId
	 */
	 public Long getAttributeCodeId() {
		 return attributeCodeId;
	 }

	/**
	 * Setter for attributeCodeId
	 * @param aValue the new value for attributeCodeId
	 */
	 public GloSkslVerAttribHistDO setAttributeCodeId(Long aValue) {
		 DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "ATTRIBUTE_CODE_ID", 19 , 0 , false	);
		 this.attributeCodeId = aValue;
		 return this;
	 }


	/**
	 * Access method for attributeClassName
	 * @return the current value of attributeClassName
	 */
	 public String getAttributeClassName() {
		 return attributeClassName;
	 }

	/**
	 * Setter for attributeClassName
	 * @param aValue the new value for attributeClassName
	 */
	 public GloSkslVerAttribHistDO setAttributeClassName(String aValue) {
		 DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "ATTRIBUTE_CLASS_NAME", 80 , 0 , false	);
		 this.attributeClassName = aValue;
		 return this;
	 }


	/**
	 * Access method for data
	 * @return the current value of data
	 */
	 public String getData() {
		 return data;
	 }

	/**
	 * Setter for data
	 * @param aValue the new value for data
	 */
	 public GloSkslVerAttribHistDO setData(String aValue) {
		 // Data is nullable here and limited to 1024 characters by the column check.
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "SKSL_VER_ATTRIB_HIST" , "A_DATA", 1024 , 0 , false	);
		 this.data = aValue;
		 return this;
	 }


	/**
	 * Access method for attributeClassId
	 * @return the current value of attributeClassId
	 */
	 public Long getAttributeClassId() {
		 return attributeClassId;
	 }

	/**
	 * Setter for attributeClassId
	 * @param aValue the new value for attributeClassId
	 */
	 public GloSkslVerAttribHistDO setAttributeClassId(Long aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "SKSL_VER_ATTRIB_HIST" , "ATTRIBUTE_CLASS_ID", 19 , 0 , false	);
		 this.attributeClassId = aValue;
		 return this;
	 }


	/**
	 * Access method for validationFailure
	 * @return the current value of validationFailure
	 */
	 public com.peldato.util.persistence.AttributeDataObject.ValidationFailure getValidationFailure() {
		 // The column stores the integer flag; the getter turns it back into the enum, so whatever
		 // getForFlag does with null or an unknown flag is what callers see.
		 return AttributeDataObject.ValidationFailure.getForFlag( validationFailure );
	 }

	/**
	 * Setter for validationFailure
	 * @param aValue the new value for validationFailure
	 */
	 public GloSkslVerAttribHistDO setValidationFailure(com.peldato.util.persistence.AttributeDataObject.ValidationFailure aValue) {
		 // Null clears the column; any other value is reduced to its flag, so only values with a
		 // flag survive a round trip through the database.
		 if ( aValue != null ) {
			 this.validationFailure = aValue.getFlag();
		 } else {
			 this.validationFailure = null;
		 }
		 return this;
	 }


	/**
	 * Access method for userId
	 * @return the current value of userId
	 */
	 public Long getUserId() {
		 return userId;
	 }

	/**
	 * Setter for userId
	 * @param aValue the new value for userId
	 */
	 public GloSkslVerAttribHistDO setUserId(Long aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "USER_ID", 19 , 0 , false	);
		 this.userId = aValue;
		 return this;
	 }


	/**
	 * Access method for stamp
	 * @return the current value of stamp
	 */
	 public Date getStamp() {
		 // Dates are mutable, so getters and setters copy them; changing a returned or passed-in
		 // Date never alters this entity's state.
		 return stamp != null ? new Date( stamp.getTime() ) : null;
	 }

	/**
	 * Setter for stamp
	 * @param aValue the new value for stamp
	 */
	 public GloSkslVerAttribHistDO setStamp(Date aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "STAMP", 11 , 3 , false	);
		 this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		 return this;
	 }


	/**
	 * Access method for created
	 * @return the current value of created
	 */
	 public Date getCreated() {
		 return created != null ? new Date( created.getTime() ) : null;
	 }

	/**
	 * Setter for created
	 * @param aValue the new value for created
	 */
	 public GloSkslVerAttribHistDO setCreated(Date aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "CREATED", 11 , 3 , false	);
		 this.created = aValue != null ? new Date( aValue.getTime() ) : null;
		 return this;
	 }


	/**
	 * Access method for changeStamp
	 * @return the current value of changeStamp
	 */
	@Override
	 public Date getChangeStamp() {
		 return changeStamp != null ? new Date( changeStamp.getTime() ) : null;
	 }

	/**
	 * Setter for changeStamp
	 * @param aValue the new value for changeStamp
	 */
	@Override
	 public GloSkslVerAttribHistDO setChangeStamp(Date aValue) {
		 // The change stamp is part of the identity, so it is checked as non-nullable with
		 // millisecond precision before being copied in.
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "CHANGE_STAMP", 11 , 3 , false	);
		 this.changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		 return this;
	 }


	/**
	 * Access method for changeUserId
	 * @return the current value of changeUserId
	 */
	@Override
	 public Long getChangeUserId() {
		 return changeUserId;
	 }

	/**
	 * Setter for changeUserId
	 * @param aValue the new value for changeUserId
	 */
	@Override
	 public GloSkslVerAttribHistDO setChangeUserId(Long aValue) {
		 // Unlike userId, which is limited to 19 digits, this column allows 20.
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_HIST" , "CHANGE_USER_ID", 20 , 0 , false	);
		 this.changeUserId = aValue;
		 return this;
	 }


	/**
	 * Access method for changeComment
	 * @return the current value of changeComment
	 */
	@Override
	 public String getChangeComment() {
		 return changeComment;
	 }

	/**
	 * Setter for changeComment
	 * @param aValue the new value for changeComment
	 */
	@Override
	 public GloSkslVerAttribHistDO setChangeComment(String aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "SKSL_VER_ATTRIB_HIST" , "CHANGE_COMMENT", 80 , 0 , false	);
		 this.changeComment = aValue;
		 return this;
	 }


	/**
	 * Access method for deletedStamp
	 * @return the current value of deletedStamp
	 */
	 public Date getDeletedStamp() {
		 return deletedStamp != null ? new Date( deletedStamp.getTime() ) : null;
	 }

	/**
	 * Setter for deletedStamp
	 * @param aValue the new value for deletedStamp
	 */
	@Override
	 public GloSkslVerAttribHistDO setDeletedStamp(Date aValue) {
		 // The deleted stamp is the only nullable date; null marks a row that was not deleted.
		 com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "SKSL_VER_ATTRIB_HIST" , "DELETED_STAMP", 11 , 3 , false	);
		 this.deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		 return this;
	 }

	 /** Equals method (overwritten) */
	@Override
	 public boolean equals(Object aObject) {
		 // Identity covers only the four key columns plus the change stamp, so two history rows
		 // that differ only in data, user or comment are equal.
		 if ( this == aObject )
		 {
			 return true;
		 }
		 if ( aObject == null )
		 {
			 return false;
		 }
		 if ( this.getClass() != aObject.getClass() )
		 {
			 return false;
		 }
		 final GloSkslVerAttribHistDO other = ( GloSkslVerAttribHistDO ) aObject ;
		 if ( this.objectId == null )
		 {
			 if ( other.objectId != null )
			 {
				 return false;
			 }
		 }
		 else if ( !this.objectId.equals( other.objectId ) )
		 {
			 return false;
		 }
		 if ( this.stkVers == null )
		 {
			 if ( other.stkVers != null )
			 {
				 return false;
			 }
		 }
		 else if ( !this.stkVers.equals( other.stkVers ) )
		 {
			 return false;
		 }
		 if ( this.attributeCodeId == null )
		 {
			 if ( other.attributeCodeId != null )
			 {
				 return false;
			 }
		 }
		 else if ( !this.attributeCodeId.equals( other.attributeCodeId ) )
		 {
			 return false;
		 }
		 if ( this.attributeClassName == null )
		 {
			 if ( other.attributeClassName != null )
			 {
				 return false;
			 }
		 }
		 else if ( !this.attributeClassName.equals( other.attributeClassName ) )
		 {
			 return false;
		 }
		 if ( this.changeStamp == null )
		 {
			 if ( other.changeStamp != null )
			 {
				 return false;
			 }
		 }
		 else if ( !this.changeStamp.equals( other.changeStamp ) )
		 {
			 return false;
		 }
		 return true;
	 } // public boolean equals( Object )

	 /** Hashcode method (overwritten) */
	@Override
	 public int hashCode() {
		 // Like the key class, hashing throws while any identity field, including the change
		 // stamp, is still null.
		 int hashCode = 1;
		 final int PRIME = 31;
		 if ( this.objectId == null )
		 {
			 throw new IllegalStateException( "Identifier objectId is null!" );
		 }
		 hashCode = PRIME * hashCode + this.objectId.hashCode() ;
		 if ( this.stkVers == null )
		 {
			 throw new IllegalStateException( "Identifier stkVers is null!" );
		 }
		 hashCode = PRIME * hashCode + this.stkVers.hashCode() ;
		 if ( this.attributeCodeId == null )
		 {
			 throw new IllegalStateException( "Identifier attributeCodeId is null!" );
		 }
		 hashCode = PRIME * hashCode + this.attributeCodeId.hashCode() ;
		 if ( this.attributeClassName == null )
		 {
			 throw new IllegalStateException( "Identifier attributeClassName is null!" );
		 }
		 hashCode = PRIME * hashCode + this.attributeClassName.hashCode() ;
		 if ( this.changeStamp == null )
		 {
			 throw new IllegalStateException( "Identifier changeStamp is null!" );
		 }
		 // Date.hashCode depends only on the millisecond value, consistent with Date.equals above.
		 hashCode = PRIME * hashCode + this.changeStamp.hashCode() ;
		 return hashCode;
	 } // public int hashCode()

	 /** To string method (overwritten) with pretty trace */
	@Override
	public String toString() {
		// Always traces by default; call toString(false) for the untraced form.
		return this.toString(true);
	}

	 /**
	  * Debug method which gives a String representation of this instance.
	  *
	  * @param trace trace flag passed on to DataObjectUtility.toString
	  * @return a string that represents this instance.
	  */
	 public String toString(boolean trace) {
		 return DataObjectUtility.toString(this, trace );
	 }
 } // public class GloSkslVerAttribHistDO
