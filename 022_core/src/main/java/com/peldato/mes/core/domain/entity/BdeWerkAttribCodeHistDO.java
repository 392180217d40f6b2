/*
 * Maps each row of the BDE.WERK_ATTRIB_CODE_HIST history table to a JPA entity. A row is
 * identified by id together with changeStamp, so one id can occur in several rows that differ only
 * in their stamp. Each validating setter first passes the value to DataObjectUtility.testFormat
 * with the column's nullability, length and precision, then stores it and returns this so that
 * calls can be chained. Boolean values are stored as Integer 1/0, enum values as their flag
 * strings, and dates are copied on the way in and on the way out. The nested COLUMN enum gives
 * generic code the metadata of each column, and equals/hashCode look only at the two key fields.
 */
package com.peldato.mes.core.domain.entity;

@javax.persistence.Entity
@javax.persistence.Table(name="WERK_ATTRIB_CODE_HIST",schema="BDE")
@javax.persistence.IdClass(BdeWerkAttribCodeHistDOBranchKey.class)
public class BdeWerkAttribCodeHistDO implements java.io.Serializable, com.peldato.util.persistence.AttributeCodeHistDataObject {

	 @javax.persistence.Transient
	 private static final long serialVersionUID = -452609141L;
	 
	 /**
	  * First half of the composite key; on its own it is not unique, because each history row for
	  * the same id differs only in changeStamp.
	  */
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=19,name="ID",precision=0)
	 @javax.persistence.Id
	 private java.lang.Long id;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=100,name="A_CODE",precision=0)
	 private java.lang.String code;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=256,name="DESCRIPTION",precision=0)
	 private java.lang.String description;
	 
	 /**
	  * Kept as an Integer 1/0 in a one-character column. Callers go through isUnique/setUnique,
	  * which convert to and from Boolean.
	  */
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=1,name="A_UNIQUE",precision=0)
	 private java.lang.Integer unique;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=19,name="USER_ID",precision=0)
	 private java.lang.Long userId;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=19,name="PLANT_ID",precision=0)
	 private java.lang.Long plantId;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=11,name="CREATED",precision=3)
	 @javax.persistence.Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	 private java.util.Date created;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=11,name="STAMP",precision=3)
	 @javax.persistence.Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	 private java.util.Date stamp;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=11,name="ARCHIV_STAMP",precision=3)
	 @javax.persistence.Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	 private java.util.Date archivStamp;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=1,name="ERP_TRANSFER",precision=0)
	 private java.lang.Integer erpTransfer;
	 
	 /**
	  * Holds the flag string of an AttributeData.Typ, up to 10 characters. getTyp and setTyp
	  * convert it.
	  */
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=10,name="TYP",precision=0)
	 private java.lang.String typ;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=1,name="APS_TRANSFER",precision=0)
	 private java.lang.Integer apsTransfer;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=1,name="SCT_TRANSFER",precision=0)
	 private java.lang.Integer sctTransfer;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=19,name="ATTRIBUTE_CODE_CATALOG_ID",precision=0)
	 private java.lang.Long attributeCodeCatalogId;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=1,name="ATTRIBUTE_CLASS_MEMBER",precision=0)
	 private java.lang.Integer attributeClassMember;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=1,name="CONDITION_GROUP_MEMBER",precision=0)
	 private java.lang.Integer conditionGroupMember;
	 
	 /**
	  * Holds the flag string of an AttributeEditableBy; the column is declared not nullable.
	  */
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=10,name="EDITABLE_BY",precision=0)
	 private java.lang.String editableBy;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=1,name="PUB_SUB_MESSAGE_SENDER",precision=0)
	 private java.lang.Integer pubSubMessageSender;
	 
	 /**
	  * Second half of the composite key. Changing it on an instance that already sits in a
	  * hash-based collection changes its hashCode.
	  */
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=11,name="CHANGE_STAMP",precision=3)
	 @javax.persistence.Id
	 @javax.persistence.Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	 private java.util.Date changeStamp;
	 
	 /**
	  * Declared with length 20, not the 19 used by the other Long columns, and setChangeUserId
	  * checks against 20 as well.
	  */
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=false,length=20,name="CHANGE_USER_ID",precision=0)
	 private java.lang.Long changeUserId;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=80,name="CHANGE_COMMENT",precision=0)
	 private java.lang.String changeComment;
	 
	 @javax.persistence.Column(table="WERK_ATTRIB_CODE_HIST",nullable=true,length=11,name="DELETED_STAMP",precision=3)
	 @javax.persistence.Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	 private java.util.Date deletedStamp;
	 
	 /**
	  * One constant per mapped column, in field order. Each constant carries its label resource
	  * id, its nullability, its maximum length and the Java type callers see. That type is Boolean
	  * for the Integer-backed flag columns and the enum type for TYP and EDITABLE_BY, not the type
	  * of the stored field.
	  */
	 public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		 
		 /**
		  * A resource id of 0, as here, means toString falls back to the constant name, so ID
		  * displays as "ID".
		  */
		 ID	(0,false,19,java.lang.Long.class),
		 A_CODE	(73525,false,100,java.lang.String.class),
		 DESCRIPTION	(68162,true,256,java.lang.String.class),
		 A_UNIQUE	(78187,false,1,java.lang.Boolean.class),
		 USER_ID	(81537,false,19,java.lang.Long.class),
		 PLANT_ID	(77914,false,19,java.lang.Long.class),
		 CREATED	(77851,false,11,java.util.Date.class),
		 STAMP	(79790,false,11,java.util.Date.class),
		 ARCHIV_STAMP	(77850,true,11,java.util.Date.class),
		 ERP_TRANSFER	(74187,true,1,java.lang.Boolean.class),
		 TYP	(93345,true,10,com.peldato.util.persistence.AttributeData.Typ.class),
		 APS_TRANSFER	(0,true,1,java.lang.Boolean.class),
		 SCT_TRANSFER	(0,true,1,java.lang.Boolean.class),
		 ATTRIBUTE_CODE_CATALOG_ID	(0,true,19,java.lang.Long.class),
		 ATTRIBUTE_CLASS_MEMBER	(0,true,1,java.lang.Boolean.class),
		 CONDITION_GROUP_MEMBER	(0,true,1,java.lang.Boolean.class),
		 EDITABLE_BY	(0,false,10,com.peldato.util.persistence.AttributeEditableBy.class),
		 PUB_SUB_MESSAGE_SENDER	(0,true,1,java.lang.Boolean.class),
		 CHANGE_STAMP	(93007,false,11,java.util.Date.class),
		 CHANGE_USER_ID	(81537,false,20,java.lang.Long.class),
		 CHANGE_COMMENT	(93008,true,80,java.lang.String.class),
		 DELETED_STAMP	(93009,true,11,java.util.Date.class);
		 
		 private final int resourceId;
		 private final boolean nullable;
		 private final int maxLen;
		 private final Class type;
		 
		 COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType) {
			 maxLen = aMaxLen;
			 nullable = isNullable;
			 type = aType;
			 resourceId = aResourceId;
		 }
		 
		 /* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return type;
		}
		 
		 /* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		 
		 /* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only positive ids are looked up through the ResourcePool singleton. A zero id skips
			// the lookup and returns name().
			if (resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		 
		 /* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}
		 
		 /* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	 
	 
	 public java.lang.Long getId(  ) {
		 return id;
	 }
	 
	 public BdeWerkAttribCodeHistDO setId(java.lang.Long aValue) {
		 // The check runs before the assignment, so the field changes only after testFormat
		 // returns. The arguments are the value, nullable=false, the table, the column, length 19
		 // and precision 0.
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","ID",19,0,false);
		 id = aValue;
		 return this;
	 }
	 public java.lang.String getCode(  ) {
		 return code;
	 }
	 
	 public BdeWerkAttribCodeHistDO setCode(java.lang.String aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","A_CODE",100,0,false);
		 code = aValue;
		 return this;
	 }
	 public java.lang.String getDescription(  ) {
		 return description;
	 }
	 
	 public BdeWerkAttribCodeHistDO setDescription(java.lang.String aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"WERK_ATTRIB_CODE_HIST","DESCRIPTION",256,0,false);
		 description = aValue;
		 return this;
	 }
	 public java.lang.Boolean isUnique(  ) {
		 // String.valueOf turns the stored Integer into "1", "0" or "null", and ValueParser.format
		 // parses that text into the returned Boolean.
		 return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class,String.valueOf(unique));
	 }
	 
	 public BdeWerkAttribCodeHistDO setUnique(java.lang.Boolean aValue) {
		 // A null argument skips the check and clears the field. true becomes 1 and false becomes
		 // 0 before the length-1 check.
		 java.lang.Integer temp = null;
		 if (aValue != null ) {
			 temp = aValue.booleanValue()?1:0;
			 com.peldato.util.persistence.DataObjectUtility.testFormat(temp,false,"WERK_ATTRIB_CODE_HIST","A_UNIQUE",1,0,false);
		 }
		 unique = temp;
		 return this;
	 }
	 public java.lang.Long getUserId(  ) {
		 return userId;
	 }
	 
	 public BdeWerkAttribCodeHistDO setUserId(java.lang.Long aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","USER_ID",19,0,false);
		 userId = aValue;
		 return this;
	 }
	 public java.lang.Long getPlantId(  ) {
		 return plantId;
	 }
	 
	 public BdeWerkAttribCodeHistDO setPlantId(java.lang.Long aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","PLANT_ID",19,0,false);
		 plantId = aValue;
		 return this;
	 }
	 public java.util.Date getCreated(  ) {
		 // Returns a copy, so a caller that mutates the Date cannot alter the entity's state.
		 return (created != null) ? new java.util.Date(created.getTime()) : null;
	 }
	 
	 public BdeWerkAttribCodeHistDO setCreated(java.util.Date aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","CREATED",11,3,false);
		 // Copies the argument, so later changes to the caller's Date do not reach the entity.
		 created = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		 return this;
	 }
	 public java.util.Date getStamp(  ) {
		 return (stamp != null) ? new java.util.Date(stamp.getTime()) : null;
	 }
	 
	 public BdeWerkAttribCodeHistDO setStamp(java.util.Date aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","STAMP",11,3,false);
		 stamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		 return this;
	 }
	 public java.util.Date getArchivStamp(  ) {
		 return (archivStamp != null) ? new java.util.Date(archivStamp.getTime()) : null;
	 }
	 
	 public BdeWerkAttribCodeHistDO setArchivStamp(java.util.Date aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"WERK_ATTRIB_CODE_HIST","ARCHIV_STAMP",11,3,false);
		 archivStamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		 return this;
	 }
	 public java.lang.Boolean isErpTransfer(  ) {
		 return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class,String.valueOf(erpTransfer));
	 }
	 
	 public BdeWerkAttribCodeHistDO setErpTransfer(java.lang.Boolean aValue) {
		 java.lang.Integer temp = null;
		 if (aValue != null ) {
			 temp = aValue.booleanValue()?1:0;
			 com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"WERK_ATTRIB_CODE_HIST","ERP_TRANSFER",1,0,false);
		 }
		 erpTransfer = temp;
		 return this;
	 }
	 public com.peldato.util.persistence.AttributeData.Typ getTyp(  ) {
		 // getForFlag maps the stored flag string back to its enum constant.
		 return com.peldato.util.persistence.AttributeData.Typ.getForFlag(typ);
	 }
	 
	 public BdeWerkAttribCodeHistDO setTyp(com.peldato.util.persistence.AttributeData.Typ aValue) {
		 // No testFormat call is made here; the stored value is whatever getFlag() returns.
		 if (aValue != null ) {
			 typ = aValue.getFlag();
		 } else {
			 typ = null;
		 }
		 return this;
	 }
	 public java.lang.Boolean isApsTransfer(  ) {
		 return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class,String.valueOf(apsTransfer));
	 }
	 
	 public BdeWerkAttribCodeHistDO setApsTransfer(java.lang.Boolean aValue) {
		 java.lang.Integer temp = null;
		 if (aValue != null ) {
			 temp = aValue.booleanValue()?1:0;
			 com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"WERK_ATTRIB_CODE_HIST","APS_TRANSFER",1,0,false);
		 }
		 apsTransfer = temp;
		 return this;
	 }
	 public java.lang.Boolean isSctTransfer(  ) {
		 return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class,String.valueOf(sctTransfer));
	 }
	 
	 public BdeWerkAttribCodeHistDO setSctTransfer(java.lang.Boolean aValue) {
		 java.lang.Integer temp = null;
		 if (aValue != null ) {
			 temp = aValue.booleanValue()?1:0;
			 com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"WERK_ATTRIB_CODE_HIST","SCT_TRANSFER",1,0,false);
		 }
		 sctTransfer = temp;
		 return this;
	 }
	 public java.lang.Long getAttributeCodeCatalogId(  ) {
		 return attributeCodeCatalogId;
	 }
	 
	 public BdeWerkAttribCodeHistDO setAttributeCodeCatalogId(java.lang.Long aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"WERK_ATTRIB_CODE_HIST","ATTRIBUTE_CODE_CATALOG_ID",19,0,false);
		 attributeCodeCatalogId = aValue;
		 return this;
	 }
	 public java.lang.Boolean isAttributeClassMember(  ) {
		 return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class,String.valueOf(attributeClassMember));
	 }
	 
	 public BdeWerkAttribCodeHistDO setAttributeClassMember(java.lang.Boolean aValue) {
		 java.lang.Integer temp = null;
		 if (aValue != null ) {
			 temp = aValue.booleanValue()?1:0;
			 com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"WERK_ATTRIB_CODE_HIST","ATTRIBUTE_CLASS_MEMBER",1,0,false);
		 }
		 attributeClassMember = temp;
		 return this;
	 }
	 public java.lang.Boolean isConditionGroupMember(  ) {
		 return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class,String.valueOf(conditionGroupMember));
	 }
	 
	 public BdeWerkAttribCodeHistDO setConditionGroupMember(java.lang.Boolean aValue) {
		 java.lang.Integer temp = null;
		 if (aValue != null ) {
			 temp = aValue.booleanValue()?1:0;
			 com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"WERK_ATTRIB_CODE_HIST","CONDITION_GROUP_MEMBER",1,0,false);
		 }
		 conditionGroupMember = temp;
		 return this;
	 }
	 public com.peldato.util.persistence.AttributeEditableBy getEditableBy(  ) {
		 return com.peldato.util.persistence.AttributeEditableBy.getForFlag(editableBy);
	 }
	 
	 public BdeWerkAttribCodeHistDO setEditableBy(com.peldato.util.persistence.AttributeEditableBy aValue) {
		 // null clears the field. UNDEF changes nothing, so a field holding some flag keeps it
		 // after setEditableBy(UNDEF). Any other constant stores its flag.
		 if (aValue == null ) {
			 editableBy = null;
		 } else if (aValue != com.peldato.util.persistence.AttributeEditableBy.UNDEF ) {
			 editableBy = aValue.getFlag();
		 }
		 return this;
	 }
	 public java.lang.Boolean isPubSubMessageSender(  ) {
		 return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class,String.valueOf(pubSubMessageSender));
	 }
	 
	 public BdeWerkAttribCodeHistDO setPubSubMessageSender(java.lang.Boolean aValue) {
		 java.lang.Integer temp = null;
		 if (aValue != null ) {
			 temp = aValue.booleanValue()?1:0;
			 com.peldato.util.persistence.DataObjectUtility.testFormat(temp,true,"WERK_ATTRIB_CODE_HIST","PUB_SUB_MESSAGE_SENDER",1,0,false);
		 }
		 pubSubMessageSender = temp;
		 return this;
	 }
	 /* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeCodeHistDataObject#getChangeStamp()
	 */
	@Override
	public java.util.Date getChangeStamp(  ) {
		 return (changeStamp != null) ? new java.util.Date(changeStamp.getTime()) : null;
	 }
	 
	 /* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeCodeHistDataObject#setChangeStamp(java.util.Date)
	 */
	@Override
	public BdeWerkAttribCodeHistDO setChangeStamp(java.util.Date aValue) {
		 // Checked as non-nullable with precision 3 before a defensive copy is stored.
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","CHANGE_STAMP",11,3,false);
		 changeStamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		 return this;
	 }
	 /* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeCodeHistDataObject#getChangeUserId()
	 */
	@Override
	public java.lang.Long getChangeUserId(  ) {
		 return changeUserId;
	 }
	 
	 /* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeCodeHistDataObject#setChangeUserId(java.lang.Long)
	 */
	@Override
	public BdeWerkAttribCodeHistDO setChangeUserId(java.lang.Long aValue) {
		 // Validated against length 20, matching the column annotation.
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","CHANGE_USER_ID",20,0,false);
		 changeUserId = aValue;
		 return this;
	 }
	 /* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeCodeHistDataObject#getChangeComment()
	 */
	@Override
	public java.lang.String getChangeComment(  ) {
		 return changeComment;
	 }
	 
	 /* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeCodeHistDataObject#setChangeComment(java.lang.String)
	 */
	@Override
	public BdeWerkAttribCodeHistDO setChangeComment(java.lang.String aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"WERK_ATTRIB_CODE_HIST","CHANGE_COMMENT",80,0,false);
		 changeComment = aValue;
		 return this;
	 }
	 public java.util.Date getDeletedStamp(  ) {
		 return (deletedStamp != null) ? new java.util.Date(deletedStamp.getTime()) : null;
	 }
	 
	 /* (non-Javadoc)
	 * @see com.peldato.util.persistence.AttributeCodeHistDataObject#setDeletedStamp(java.util.Date)
	 */
	@Override
	public BdeWerkAttribCodeHistDO setDeletedStamp(java.util.Date aValue) {
		 // Nullable, so null passes the check and clears the stamp.
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"WERK_ATTRIB_CODE_HIST","DELETED_STAMP",11,3,false);
		 deletedStamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		 return this;
	 }
	 
	 /**
	  * Equality depends only on id and changeStamp, compared null-safely. Two instances with the
	  * same key are equal even if every other column differs. The getClass comparison means an
	  * instance of a subclass is never equal to an instance of this class.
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
			 BdeWerkAttribCodeHistDO other = (BdeWerkAttribCodeHistDO)aObject;
			 if (id == null) {
				 if (other.id != null) {
					 return false;
				 }
			 } else if (!id.equals(other.id)) {
				 return false;
			 }
			 if (changeStamp == null) {
				 if (other.changeStamp != null) {
					 return false;
				 }
			 } else if (!changeStamp.equals(other.changeStamp)) {
				 return false;
			 }
			 return true;
		 }
	 }
	 
	 /**
	  * Unlike equals, this throws IllegalStateException while either key field is null, so both
	  * must be set before the object goes into a hash-based collection. Example: id 5 gives 31*1+5
	  * = 36, then the result is 31*36 plus changeStamp.hashCode(), that is 1116 plus that hash.
	  */
	 @Override
	 public int hashCode(){
		 int hashCode = 1;
		 final int PRIME = 31;
		 if (id == null) {
			 throw new IllegalStateException("Identifier " + "id" + " is null!");
		 }
		 hashCode = PRIME * hashCode + id.hashCode();
		 if (changeStamp == null) {
			 throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
		 }
		 hashCode = PRIME * hashCode + changeStamp.hashCode();
		 return hashCode;
	 }
	 
	 /* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		 // Uses the traced form of toString(boolean).
		 return toString(true);
	 }
	 
	public String toString(boolean trace) {
		// DataObjectUtility builds the text; the trace flag is passed through unchanged.
		return com.peldato.util.persistence.DataObjectUtility.toString(this,trace);
	}
}
