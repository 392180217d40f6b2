/*
 * Maps one row of the history table ML.LAGERORT_ATTRIB_CODE_HIST as a JPA entity that also
 * implements AttributeCodeHistDataObject. Each row is identified by the pair id and changeStamp,
 * the same pair held by MlLagerortAttribCodeHistDOBranchKey, so one record id can own many history
 * rows, one per change. Before storing, most setters pass the value and the field's @Column
 * metadata to DataObjectUtility.testFormat. Yes/no flags are stored as the Integers 1 or 0, enum
 * values as flag strings, and dates as private copies. The nested COLUMN enum gives each column's
 * nullability, maximum length, accessor type and display label.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
@Table(name="LAGERORT_ATTRIB_CODE_HIST",schema="ML")
@IdClass(value=MlLagerortAttribCodeHistDOBranchKey.class)
public class MlLagerortAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {
 
	@Transient
    private static final long serialVersionUID = -1513551026L;

	/**
	 * First half of the composite key; equals and hashCode read this field directly, and hashCode
	 * throws while it is null.
	 */
	@Column(name="ID",precision=0,length=19,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	@Id
	private Long id;

	@Column(name="A_CODE",precision=0,length=100,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	private String code;

	@Column(name="DESCRIPTION",precision=0,length=256,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private String description;

	/**
	 * A flag stored as 1, 0 or null so it fits the one-digit numeric column; isUnique and
	 * setUnique convert between this and Boolean.
	 */
	@Column(name="A_UNIQUE",precision=0,length=1,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	private Integer unique;

	@Column(name="USER_ID",precision=0,length=19,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	private Long userId;

	@Column(name="PLANT_ID",precision=0,length=19,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	private Long plantId;

	@Column(name="CREATED",precision=3,length=11,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date created;

	@Column(name="STAMP",precision=3,length=11,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name="ARCHIV_STAMP",precision=3,length=11,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date archivStamp;

	/**
	 * The precision value here is 0 like the other flag columns; the same value is passed to
	 * testFormat in setErpTransfer.
	 */
	@Column(name="ERP_TRANSFER",precision=0,length=1,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private Integer erpTransfer;

	/**
	 * Holds the flag string of an AttributeData.Typ rather than the enum itself, so the column
	 * stores whatever getFlag returns.
	 */
	@Column(name="TYP",precision=0,length=10,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private String typ;

	@Column(name="APS_TRANSFER",precision=0,length=1,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private Integer apsTransfer;

	@Column(name="SCT_TRANSFER",precision=0,length=1,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private Integer sctTransfer;

	@Column(name="ATTRIBUTE_CODE_CATALOG_ID",precision=0,length=19,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private Long attributeCodeCatalogId;

	@Column(name="ATTRIBUTE_CLASS_MEMBER",precision=0,length=1,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private Integer attributeClassMember;

	@Column(name="CONDITION_GROUP_MEMBER",precision=0,length=1,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private Integer conditionGroupMember;

	/**
	 * Flag string of an AttributeEditableBy, up to 10 characters; see setEditableBy for which
	 * values reach this field.
	 */
	@Column(name="EDITABLE_BY",precision=0,length=10,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	private String editableBy;

	@Column(name="PUB_SUB_MESSAGE_SENDER",precision=0,length=1,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private Integer pubSubMessageSender;

	/**
	 * Second half of the composite key; a new history row for an existing id needs a different
	 * change stamp, because equals compares both fields.
	 */
	@Column(name="CHANGE_STAMP",precision=3,length=11,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	@Id
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Declared with length 20, one more than the other id columns, and setChangeUserId passes that
	 * same 20 to testFormat.
	 */
	@Column(name="CHANGE_USER_ID",precision=0,length=20,table="LAGERORT_ATTRIB_CODE_HIST",nullable=false)
	private Long changeUserId;

	@Column(name="CHANGE_COMMENT",precision=0,length=80,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	private String changeComment;

	@Column(name="DELETED_STAMP",precision=3,length=11,table="LAGERORT_ATTRIB_CODE_HIST",nullable=true)
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public MlLagerortAttribCodeHistDO() {
		super();
	}
	
	public Long getId() {
		return id;
	}

	public MlLagerortAttribCodeHistDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","ID",19,0,false);
		id=aValue;
		return this;
	}

	public String getCode() {
		return code;
	}

	public MlLagerortAttribCodeHistDO setCode(final String aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","A_CODE",100,0,false);
		code=aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public MlLagerortAttribCodeHistDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue,true,"LAGERORT_ATTRIB_CODE_HIST","DESCRIPTION",256,0,false);
		description=aValue;
		return this;
	}

	/**
	 * The stored Integer is turned into text first, giving "1", "0" or, when unset, "null".
	 * ValueParser.format then converts that text to a Boolean; the other flag getters work the
	 * same way.
	 */
	public Boolean isUnique() {
		return ValueParser.format(Boolean.class,String.valueOf(unique));
	}

	/**
	 * true becomes 1 and false becomes 0, and only a non-null value goes through testFormat, so
	 * null skips the check and clears the field. Example: setUnique(Boolean.FALSE) stores 0, which
	 * isUnique later reads back from the text "0".
	 */
	public MlLagerortAttribCodeHistDO setUnique(final Boolean aValue) {
		Integer temp=null;
		if( aValue != null ) {
			temp=aValue?1:0;
			DataObjectUtility.testFormat(temp,false,"LAGERORT_ATTRIB_CODE_HIST","A_UNIQUE",1,0,false);
		}		
		unique=temp;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MlLagerortAttribCodeHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","USER_ID",19,0,false);
		userId=aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public MlLagerortAttribCodeHistDO setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","PLANT_ID",19,0,false);
		plantId=aValue;
		return this;
	}

	/**
	 * Returns a new Date, so a caller who changes the result cannot alter the stored timestamp;
	 * the setter below copies its argument for the same reason.
	 */
	public Date getCreated() {
		return created !=null ? new Date(created.getTime()):null;
	}

	public MlLagerortAttribCodeHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","CREATED",11,3,false);
		created=aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Date getStamp() {
		return stamp !=null ? new Date(stamp.getTime()):null;
	}

	public MlLagerortAttribCodeHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","STAMP",11,3,false);
		stamp=aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Date getArchivStamp() {
		return archivStamp !=null ? new Date(archivStamp.getTime()):null;
	}

	public MlLagerortAttribCodeHistDO setArchivStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue,true,"LAGERORT_ATTRIB_CODE_HIST","ARCHIV_STAMP",11,3,false);
		archivStamp=aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class,String.valueOf(erpTransfer));
	}

	public MlLagerortAttribCodeHistDO setErpTransfer(final Boolean aValue) {
		Integer temp=null;
		if( aValue != null ) {
			temp=aValue?1:0;
			// Passes true as the nullable flag here, unlike A_UNIQUE, matching nullable=true on
			// this column.
			DataObjectUtility.testFormat(temp,true,"LAGERORT_ATTRIB_CODE_HIST","ERP_TRANSFER",1,0,false);
		}		
		erpTransfer=temp;
		return this;
	}

	/**
	 * Resolves the stored flag string back to an enum constant through
	 * AttributeData.Typ.getForFlag.
	 */
	public AttributeData.Typ getTyp() {
		return AttributeData.Typ.getForFlag(typ);
	}

	/**
	 * Makes no testFormat call; the enum's flag string is stored as is, and null clears the
	 * column.
	 */
	public MlLagerortAttribCodeHistDO setTyp(final AttributeData.Typ aValue) {
		if( aValue != null ) {
			typ=aValue.getFlag();
		} else {
			typ=null;
		}
		return this;
	}

	public Boolean isApsTransfer() {
		return ValueParser.format(Boolean.class,String.valueOf(apsTransfer));
	}

	public MlLagerortAttribCodeHistDO setApsTransfer(final Boolean aValue) {
		Integer temp=null;
		if( aValue != null ) {
			temp=aValue?1:0;
			DataObjectUtility.testFormat(temp,true,"LAGERORT_ATTRIB_CODE_HIST","APS_TRANSFER",1,0,false);
		}		
		apsTransfer=temp;
		return this;
	}

	public Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class,String.valueOf(sctTransfer));
	}

	public MlLagerortAttribCodeHistDO setSctTransfer(final Boolean aValue) {
		Integer temp=null;
		if( aValue != null ) {
			temp=aValue?1:0;
			DataObjectUtility.testFormat(temp,true,"LAGERORT_ATTRIB_CODE_HIST","SCT_TRANSFER",1,0,false);
		}		
		sctTransfer=temp;
		return this;
	}

	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	public MlLagerortAttribCodeHistDO setAttributeCodeCatalogId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,true,"LAGERORT_ATTRIB_CODE_HIST","ATTRIBUTE_CODE_CATALOG_ID",19,0,false);
		attributeCodeCatalogId=aValue;
		return this;
	}

	public Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class,String.valueOf(attributeClassMember));
	}

	public MlLagerortAttribCodeHistDO setAttributeClassMember(final Boolean aValue) {
		Integer temp=null;
		if( aValue != null ) {
			temp=aValue?1:0;
			DataObjectUtility.testFormat(temp,true,"LAGERORT_ATTRIB_CODE_HIST","ATTRIBUTE_CLASS_MEMBER",1,0,false);
		}		
		attributeClassMember=temp;
		return this;
	}

	public Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class,String.valueOf(conditionGroupMember));
	}

	public MlLagerortAttribCodeHistDO setConditionGroupMember(final Boolean aValue) {
		Integer temp=null;
		if( aValue != null ) {
			temp=aValue?1:0;
			DataObjectUtility.testFormat(temp,true,"LAGERORT_ATTRIB_CODE_HIST","CONDITION_GROUP_MEMBER",1,0,false);
		}		
		conditionGroupMember=temp;
		return this;
	}

	public AttributeEditableBy getEditableBy() {
		return AttributeEditableBy.getForFlag(editableBy);
	}

	/**
	 * Handles three cases: null clears the field, UNDEF leaves whatever flag was already stored,
	 * and any other constant stores its flag string. Example: after setEditableBy with some
	 * constant X, a later call with UNDEF keeps X's flag.
	 */
	public MlLagerortAttribCodeHistDO setEditableBy(final AttributeEditableBy aValue) {
		if( aValue == null ) {
			editableBy=null;
		} else if( aValue != AttributeEditableBy.UNDEF ) {
			editableBy=aValue.getFlag();
		}
		return this;
	}

	public Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class,String.valueOf(pubSubMessageSender));
	}

	public MlLagerortAttribCodeHistDO setPubSubMessageSender(final Boolean aValue) {
		Integer temp=null;
		if( aValue != null ) {
			temp=aValue?1:0;
			DataObjectUtility.testFormat(temp,true,"LAGERORT_ATTRIB_CODE_HIST","PUB_SUB_MESSAGE_SENDER",1,0,false);
		}		
		pubSubMessageSender=temp;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp !=null ? new Date(changeStamp.getTime()):null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MlLagerortAttribCodeHistDO setChangeStamp(final Date aValue) {
		// Checked as not nullable because the change stamp is half of the composite key.
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","CHANGE_STAMP",11,3,false);
		changeStamp=aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MlLagerortAttribCodeHistDO setChangeUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","CHANGE_USER_ID",20,0,false);
		changeUserId=aValue;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MlLagerortAttribCodeHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue,true,"LAGERORT_ATTRIB_CODE_HIST","CHANGE_COMMENT",80,0,false);
		changeComment=aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()):null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MlLagerortAttribCodeHistDO setDeletedStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue,true,"LAGERORT_ATTRIB_CODE_HIST","DELETED_STAMP",11,3,false);
		deletedStamp=aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	/**
	 * Equality rests only on the key pair id and changeStamp, each compared null-safely, and all
	 * other columns are ignored. Two rows with the same id and stamp but different codes are
	 * therefore equal. The classes must match exactly, so a subclass instance never equals this
	 * one.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if( this==aObject ) {
			return true;
		}
		if( aObject==null ) {
			return false;
		}
		if( getClass()!=aObject.getClass() ) {
			return false;
		}
		final MlLagerortAttribCodeHistDO other=(MlLagerortAttribCodeHistDO)aObject;
		if( id==null ) {
			if( other.id!=null ) {
				return false;
			}
		} else if( !id.equals(other.id) ) {
			return false;
		}
		if( changeStamp==null ) {
			if( other.changeStamp!=null ) {
				return false;
			}
		} else if( !changeStamp.equals(other.changeStamp) ) {
			return false;
		}
		return true;
	}

	/**
	 * Combines the same two fields as equals, as 31*(31+id.hashCode())+changeStamp.hashCode().
	 * Unlike equals, it throws IllegalStateException when either field is null, so both keys must
	 * be set before an instance goes into a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int PRIME=31;
		int hashCode=1;
		if( id==null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode=PRIME*hashCode+id.hashCode();
		if( changeStamp==null ) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode=PRIME*hashCode+changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Delegates to toString(true), which passes the flag on to DataObjectUtility.toString.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this,trace);
	}

    /**
     * Column names, their types and string length
     */
    public enum COLUMN implements ColumnInfo {
    	ID(0,false,19,Long.class),
    	A_CODE(73525,false,100,String.class),
    	DESCRIPTION(68162,true,256,String.class),
    	A_UNIQUE(78187,false,1,Boolean.class),
    	USER_ID(81537,false,19,Long.class),
    	PLANT_ID(77914,false,19,Long.class),
    	CREATED(77851,false,11,Date.class),
    	STAMP(79790,false,11,Date.class),
    	ARCHIV_STAMP(77850,true,11,Date.class),
    	ERP_TRANSFER(74187,true,1,Boolean.class),
    	TYP(93345,true,10,AttributeData.Typ.class),
    	/**
    	 * A resource id of 0 means there is no label resource, so toString returns the constant
    	 * name, here "APS_TRANSFER".
    	 */
    	APS_TRANSFER(0,true,1,Boolean.class),
    	SCT_TRANSFER(0,true,1,Boolean.class),
    	ATTRIBUTE_CODE_CATALOG_ID(0,true,19,Long.class),
    	ATTRIBUTE_CLASS_MEMBER(0,true,1,Boolean.class),
    	CONDITION_GROUP_MEMBER(0,true,1,Boolean.class),
    	EDITABLE_BY(0,false,10,AttributeEditableBy.class),
    	PUB_SUB_MESSAGE_SENDER(0,true,1,Boolean.class),
    	CHANGE_STAMP(93007,false,11,Date.class),
    	CHANGE_USER_ID(81537,false,20,Long.class),
    	CHANGE_COMMENT(93008,true,80,String.class),
    	DELETED_STAMP(93009,true,11,Date.class);

		private final int maxLen;
    	
    	private final boolean nullable;

    	private final int resourceId;

    	/**
    	 * The type the accessors use, not the stored column type; for example A_UNIQUE reports
    	 * Boolean although the field is an Integer.
    	 */
    	private final Class type;

		private COLUMN(final int aResourceId,final boolean isNullable,final int aMaxLen,final Class aType) {
	    	this.maxLen=aMaxLen;
	    	this.nullable=isNullable;
	    	this.type=aType;
	    	this.resourceId=aResourceId;
	    }

		@Override
	    public Class getType() {
	    	return type;
	    }

		/**
		 * Get maximum allowed length of values to be loaded into this column.
		 * @return Maximum allowed length for values to be loaded into this column.
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

	    @Override
	    public String toString() {
	    	// Only a positive resource id is looked up in the shared ResourcePool; zero or a
	    	// negative id falls back to name().
	    	if( resourceId>0 ) {
	    		return ResourcePool.getInstance().getString(resourceId);
	    	} else {
	    		return name();
	    	}
	    }

	    /**
	     * Database definition says nullable true/false
	     * @return true if nullable
	     */
	    @Override
	    public boolean isNullable() {
	    	return nullable;
	    }

	    @Override
	    public int getResourceId() {
	    	return resourceId;
	    }
    };
}
