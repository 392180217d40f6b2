package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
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
 * Attribute entry of GLO.ADIS_ATTRIB belonging to a {@link GloAdisDO}.
 * @see GloAdisAttribHistDO GloAdisAttribHistDO
 * @see GloAdisAttribDOBranchKey GloAdisAttribDOBranchKey
 */
 @Entity
 @Table(schema="GLO", name = "ADIS_ATTRIB" )
@AttributeFor(GloAdisDO.class)
@IdClass(GloAdisAttribDOBranchKey.class)

public class GloAdisAttribDO implements Serializable , AttributeDataObject<GloAdisAttribCodeDO, GloAdisAttribDO, GloAttributeClassDO> {
	@Transient
    private static final long serialVersionUID = -1779284555L;
	
    /**
    * Column enumerator for convenient column access on the Entity bean.
    * Refer to this enumerator to retrieve informations from the entity
    * model.<br>
    * Usually you need <b>not</b> to instantiate this on your own, but
    * you may refer to the full set of columns available on the entity.
    */
    public static enum COLUMN implements ColumnInfo {
        /**
         * Owner: ADIS  (GLO)
         */
        OBJECT_ID(0,false,19, Long.class),
        /**
         * Owner: ADIS_ATTRIB_CODE  (GLO)
         */
        ATTRIBUTE_CODE_ID(0,false,19, Long.class),
        /**
         * Part of the primary key, yet it has no entry in the field list above, unlike OBJECT_ID
         * and ATTRIBUTE_CODE_ID.
         */
        ATTRIBUTE_CLASS_NAME(0,false,80, String.class),
        /**
         * Constructor arguments are resource id, nullable, maximum length and Java type; a
         * resource id of 0 means toString falls back to the constant name.
         */
        A_DATA(78119,true,1024, String.class),
        ATTRIBUTE_CLASS_ID(0,true,19, Long.class),
        VALIDATION_FAILURE(0,true,9, ValidationFailure.class),
        USER_ID(81537,false,19, Long.class),
        STAMP(79790,false,11, Date.class),
        CREATED(77851,false,11, Date.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        
        @SuppressWarnings("unchecked")
		private final Class type;

        @SuppressWarnings("unchecked")
		COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the type of the column as {@link java.lang.Class}
         */
        @SuppressWarnings("unchecked")
		@Override
        public Class getType() {
            return type;
        }

        /**
         * Returns the maximal allowed length of this column.
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Returns a human readable text description of the column, if available,
         * otherwise the column name.
         */
        @Override
        public String toString() {
            // Only positive resource ids are looked up, so 0 never reaches the resource pool.
            if ( resourceId > 0 ) {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        /**
         * Return whether this column may be null.
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Returns the resource id of the database documentation name of this column.
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    // Identifying column attributes

    /** <b>Identifier - Do <em>not </em> change this value.</b> */
    @Column(precision=0, scale=0, nullable=false, length=19, table="ADIS_ATTRIB", name="OBJECT_ID")
    @Id
    private Long objectId;
    
    /** <b>Identifier - Do <em>not </em> change this value.</b> */
    @Column(precision=0, scale=0, nullable=false, length=19, table="ADIS_ATTRIB", name="ATTRIBUTE_CODE_ID")
    @Id
    private Long attributeCodeId;
    
    /** <b>Identifier - Do <em>not </em> change this value.</b> */
    @Column(precision=0, scale=0, nullable=false, length=80, table="ADIS_ATTRIB", name="ATTRIBUTE_CLASS_NAME")
    @Id
    private String attributeClassName = "-";
    
    
     
    @Column(precision=0, scale=0, nullable=true, length=1024, table="ADIS_ATTRIB", name="A_DATA")
    private String data;
    
    @Column(precision=0, scale=0, nullable=true, length=19, table="ADIS_ATTRIB", name="ATTRIBUTE_CLASS_ID")
    private Long attributeClassId;
    
    @Column(precision=0, scale=0, nullable=true, length=9, table="ADIS_ATTRIB", name="VALIDATION_FAILURE")
    private Integer validationFailure;
    
    /**
     * Defaults to 0 so that the non-nullable column is filled even when no user is set.
     */
    @Column(precision=0, scale=0, nullable=false, length=19, table="ADIS_ATTRIB", name="USER_ID")
    private Long userId = 0L;
    
    @Column(precision=3, scale=0, nullable=false, length=11, table="ADIS_ATTRIB", name="STAMP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    
    @Column(precision=3, scale=0, nullable=false, length=11, table="ADIS_ATTRIB", name="CREATED")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    
    // Foreign dependency columns
    @Transient
    @I18nTranslatable
    private GloAdisAttribCodeDO attribCodeDataObject;
    @Transient
    private GloAttributeClassDO attribClass;
    
    
    /**
     * Points to the entity type used for history entries of this attribute.
     */
    public Class<GloAdisAttribHistDO> getHistoryDataObjectClass()
    { return GloAdisAttribHistDO.class; }
    
    /**
    @return Returns the value for the column OBJECT_ID 
    */ 
    public Long getObjectId() {
        return objectId;
    }
    /**
    Sets the identifying value for the column OBJECT_ID
    @param aValue used to qualify the object
    @return Returns this instance
    */
    public GloAdisAttribDO setObjectId(Long aValue) {
		// Checks the value against the nullable flag and column size before it is assigned;
		// identifier columns pass false, so null is subject to that check here.
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","OBJECT_ID", 19 , 0 , false);
	 	objectId = aValue;
        
        return this;
    }

    
    /**
    @return Returns the value for the column ATTRIBUTE_CODE_ID 
    */ 
    @Override
    public Long getAttributeCodeId() {
        return attributeCodeId;
    }
    /**
    Sets the identifying value for the column ATTRIBUTE_CODE_ID
    @param aValue used to qualify the object
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","ATTRIBUTE_CODE_ID", 19 , 0 , false);
	 	attributeCodeId = aValue;
        
        return this;
    }

    
    /**
    <i>Default value '-'</i>
    @return Returns the value for the column ATTRIBUTE_CLASS_NAME 
    */ 
    @Override
    public String getAttributeClassName() {
        return attributeClassName;
    }
    /**
    Sets the identifying value for the column ATTRIBUTE_CLASS_NAME
    @param aValue used to qualify the object
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","ATTRIBUTE_CLASS_NAME", 80 , 0 , false);
	 	attributeClassName = aValue;
        
        return this;
    }

    
    
    /**
    <i>Text data of the attribute.</i>
    @return Returns the value for the column A_DATA 
    */ 
    @Override
    public String getData() {
        return data;
    }
    /**
    Sets the text data for the column A_DATA
 
    @param aValue used as text data, refer to <i>A_DATA</i> for more informations about values allowed for this field.
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setData(String aValue) {
		// A_DATA passes true as the nullable flag, unlike the identifier columns, and allows up to
		// 1024 characters.
		DataObjectUtility.testFormat(aValue, true, "ADIS_ATTRIB","A_DATA", 1024 , 0 , false);
	 	data = aValue;
        
        return this;
    }

    
    
    /**
    @return Returns the value for the column ATTRIBUTE_CLASS_ID 
    */ 
    public Long getAttributeClassId() {
        return attributeClassId;
    }
    /**
    Sets the value for the column ATTRIBUTE_CLASS_ID
 
    @param aValue refer to <i>ATTRIBUTE_CLASS_ID</i> for more informations about values allowed for this field.
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADIS_ATTRIB","ATTRIBUTE_CLASS_ID", 19 , 0 , false);
	 	attributeClassId = aValue;
        
        return this;
    }

    
    
    /**
    @return Returns the value for the column VALIDATION_FAILURE 
    */ 
    @Override
    public AttributeDataObject.ValidationFailure getValidationFailure() {
        // The column holds only the integer flag, so the enum is rebuilt from it on every read.
        return ValidationFailure.getForFlag(validationFailure);
    }
    /**
    Sets the value for the column VALIDATION_FAILURE, stored as its flag
 
    @param aValue the validation failure, or null to clear it
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setValidationFailure(ValidationFailure aValue) {
        if (aValue != null) {
            validationFailure = aValue.getFlag();
        }else {
            validationFailure = null;
        }
        
        return this;
    }

    
    
    /**
    @return Returns the value for the column USER_ID 
    */ 
    public Long getUserId() {
        return userId;
    }
    /**
    Sets the value for the column USER_ID
 
    @param aValue refer to <i>USER_ID</i> for more informations about values allowed for this field.
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","USER_ID", 19 , 0 , false);
	 	userId = aValue;
        
        return this;
    }

    
    
    /**
    @return Returns a copy of the value for the column STAMP 
    */ 
    @Override
    public Date getStamp() {
		// A defensive copy is returned, so callers cannot change the stored timestamp through the
		// returned Date.
		return stamp != null ? new Date(stamp.getTime()) : null;
    }
    /**
    Sets a copy of the given value for the column STAMP
 
    @param aValue refer to <i>STAMP</i> for more informations about values allowed for this field.
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setStamp(Date aValue) {
		// Timestamp columns pass 3 in place of the 0 used for the other columns, matching
		// precision=3 in the column mapping.
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","STAMP", 11 , 3 , false);
	 	// The copy is taken after validation, so later changes to the caller's Date do not reach
	 	// this entity.
	 	stamp = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }

    
    
    /**
    @return Returns a copy of the value for the column CREATED 
    */ 
    public Date getCreated() {
		// A defensive copy is returned, as for STAMP.
		return created != null ? new Date(created.getTime()) : null;
    }
    /**
    Sets a copy of the given value for the column CREATED
 
    @param aValue refer to the value of column <i>CREATED</i>
    @return Returns this instance
    */
    @Override
    public GloAdisAttribDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","CREATED", 11 , 3 , false);
	 	// Stored as a copy for the same reason as STAMP.
	 	created = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }

    

    // Foreign column handling
    /**
    * For internal usage only!<br>
    * Used by the foreign dependency to store and retrieve the instance of the
    * referenced object. Must be set from the dependency relationship from outside.<br>
    * To receive the object, it has to be read first by iteration or by direct read.
    */
    @Override 
    public GloAdisAttribDO setAttributeCodeDataObject( GloAdisAttribCodeDO aAttributeCodeDataObject ) {
        // The code object is kept only in memory; it is transient and takes no part in equals,
        // hashCode or persistence.
        this.attribCodeDataObject = aAttributeCodeDataObject;

        return this;
    }

    /**
     * For internal usage only!
     * Returns the foreign object of type {@link GloAdisAttribCodeDO} staying in a parent foreign 
     * dependency relation to this object. This object exists, if the foreign 
     * dependency (foreign column) has been filled from outside or by iteration
     * after reading this entity.
     * @return the foreign entity or null, if no foreign object is set or accessible by foreign dependency.
     */
    @Override 
    public GloAdisAttribCodeDO getAttributeCodeDataObject() {
        return attribCodeDataObject;
    } 

     

     //Foreign column handling
 
         /**
    * For internal usage only!<br>
    * Used by the foreign dependency to store and retrieve the instance of the
    * referenced object. Must be set from the dependency relationship from outside.<br>
    * To receive the object, it has to be read first by iteration or by direct read.
    */
    @Override 
    public GloAdisAttribDO setAttributeClass( GloAttributeClassDO aAttributeClassDataObject ) {
        // Transient like the code object, and never derived from attributeClassId.
        this.attribClass = aAttributeClassDataObject;

        return this;
    }

    /**
     * For internal usage only!
     * Returns the foreign object of type {@link GloAttributeClassDO} staying in a parent foreign 
     * dependency relation to this object. This object exists, if the foreign 
     * dependency (foreign column) has been filled from outside or by iteration
     * after reading this entity.
     * @return the foreign entity or null, if no foreign object is set or accessible by foreign dependency.
     */
    @Override 
    public GloAttributeClassDO getAttributeClass() {
        return attribClass;
    }
       
    /**
     * The entity is uniquely identified by its primary 
     * key (OBJECT_ID, ATTRIBUTE_CODE_ID, ATTRIBUTE_CLASS_NAME).
     */ 
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Exact class comparison rather than instanceof, so a subclass instance never equals this
        // class even with the same key.
        if (getClass() != aObject.getClass())
            return false;
        GloAdisAttribDO other = (GloAdisAttribDO) aObject;
        // Two instances whose identifiers are all null compare equal here, yet hashCode throws for
        // them, so such instances must not be put into hashed collections.
        if (objectId == null) {
            if (other.objectId != null)
                return false;
        } else if (!objectId.equals(other.objectId))
            return false;
        if (attributeCodeId == null) {
            if (other.attributeCodeId != null)
                return false;
        } else if (!attributeCodeId.equals(other.attributeCodeId))
            return false;
        if (attributeClassName == null) {
            if (other.attributeClassName != null)
                return false;
        } else if (!attributeClassName.equals(other.attributeClassName))
            return false;
        return true;
    }
    
    /**
     * Hash code over the primary key. All identifiers must be set,
     * otherwise an {@link IllegalStateException} is thrown.
     */
    @Override
    public int hashCode() {
        // Standard 31-based fold over the three key parts in fixed order; for example, with all
        // three hash codes zero the result is 31 * (31 * (31 * 1)) = 29791. Reordering the steps
        // changes every hash.
        final int PRIME = 31;
        int hashCode = 1;
        
        // The checks run in key order, so when several identifiers are missing the exception names
        // the first: objectId, then attributeCodeId, then attributeClassName.
        if ( objectId == null ) throw new IllegalStateException("Identifier objectId is null!" );
        hashCode = PRIME * hashCode + objectId.hashCode();
        if ( attributeCodeId == null ) throw new IllegalStateException("Identifier attributeCodeId is null!" );
        hashCode = PRIME * hashCode + attributeCodeId.hashCode();
        if ( attributeClassName == null ) throw new IllegalStateException("Identifier attributeClassName is null!" );
        hashCode = PRIME * hashCode + attributeClassName.hashCode();
       
       return hashCode;
    }


    /**
     * Returns a string representation of the entities 
     * values.
     */
    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString( true );
    }
    
    
    public String toString( boolean trace ) {
        return DataObjectUtility.toString( this, trace );
    }
}
