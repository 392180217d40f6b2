package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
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

/**
 * <code>BdeTimeEventHistDO</code> maps the database table <code>BDE.TIME_EVENT_HIST</code>
 */
@Entity
@Table(name="TIME_EVENT_HIST",schema="BDE")
@IdClass(BdeTimeEventHistDOBranchKey.class)
public class BdeTimeEventHistDO
		implements Serializable,HistoryDataObject {

	/**
	 * Utility enum for structured column-informations.
	 */
	@SuppressWarnings("hiding")
	public enum COLUMN implements ColumnInfo {
		/**
		 * These columns mirror BdeTimeEventDO.COLUMN, and four history columns are added after
		 * them. Only the added columns carry resource ids, so only they print translated names.
		 */
		ID(0,false,19,Long.class),
		STAMP(0,false,14,Date.class),
		CREATED(0,false,14,Date.class),
		USER_ID(0,false,19,Long.class),
		NAME(0,false,80,String.class),
		PLANT_ID(0,false,19,Long.class),
		DESCRIPTION(0,true,255,String.class),
		PRODUCTIVE(0,false,1,Boolean.class),
		A_TYPE(0,false,9,BdeTimeEventDO.TYPE.class),
		IDENT_CODE(0,true,10,String.class),
		/**
		 * The change stamp has length 11, while the copied stamps use 14.
		 */
		CHANGE_STAMP(93007,false,11,Date.class),
		CHANGE_USER_ID(81537,false,20,Long.class),
		CHANGE_COMMENT(93008,true,80,String.class),
		DELETED_STAMP(93009,true,11,Date.class);

		private final boolean nullable;
		private final int maxLen;
		private final int resourceId;
		private final Class<?> type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class<?> aType){
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class<?> getType(){
			return this.type;
		}

		@SuppressWarnings("unused")
		public int getMaxLength(){
			return this.maxLen;
		}

		@Override
		public String toString(){
			if(resourceId>0){
				return ResourcePool.getInstance().getString(resourceId);
			}else{
				return this.name();
			}
		}

		@SuppressWarnings("unused")
		public boolean isNullable(){
			return this.nullable;
		}

		@Override
		public int getResourceId(){
			return resourceId;
		}

	}
	@Transient private static final long serialVersionUID = -1698978620;

	@Column(name="ID",precision=0,length=19,table="TIME_EVENT_HIST",nullable=false) @Id
	private Long id;
	@Column(name="STAMP",precision=3,length=14,table="TIME_EVENT_HIST",nullable=false) @Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name="CREATED",precision=3,length=14,table="TIME_EVENT_HIST",nullable=false) @Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name="USER_ID",precision=0,length=19,table="TIME_EVENT_HIST",nullable=false) 
	private Long userId;
	@Column(name="NAME",precision=0,length=80,table="TIME_EVENT_HIST",nullable=false)
	private String name;
	@Column(name="PLANT_ID",precision=0,length=19,table="TIME_EVENT_HIST",nullable=false)
	private Long plantId;
	@Column(name="DESCRIPTION",precision=0,length=255,table="TIME_EVENT_HIST",nullable=true)
	private String description;
	@Column(name="PRODUCTIVE",precision=0,length=1,table="TIME_EVENT_HIST",nullable=false)
	private Integer productive;
	@Column(name="A_TYPE",precision=0,length=9,table="TIME_EVENT_HIST",nullable=false)
	private Integer type;
	@Column(name="IDENT_CODE",precision=0,length=10,table="TIME_EVENT_HIST",nullable=true)
	private String identCode;
	/**
	 * The change stamp is the second key part, so every change to one id needs a distinct stamp.
	 * Two changes with the same timestamp would collide on the key.
	 */
	@Column(name="CHANGE_STAMP",precision=3,length=11,table="TIME_EVENT_HIST",nullable=false) @Id @Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name="CHANGE_USER_ID",precision=0,length=20,table="TIME_EVENT_HIST",nullable=false)
	private Long changeUserId;
	@Column(name="CHANGE_COMMENT",precision=0,length=80,table="TIME_EVENT_HIST",nullable=true)
	private String changeComment;
	/**
	 * The deleted stamp is nullable. It is set only when the row records the deletion of the
	 * source entry.
	 */
	@Column(name="DELETED_STAMP",precision=3,length=11,table="TIME_EVENT_HIST",nullable=true) @Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Unlike the entity, nothing is defaulted here. All fields start null and must be copied in
	 * before persisting.
	 */
	public BdeTimeEventHistDO(){
	}

	/**
	 * Returns "Unique internal Id of the TimeEvent".
	 * @return id
	 */
	public Long getId(){
		return this.id;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setId(final Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","ID",19,0,false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns "Last change-stamp of the TimeEvent".
	 * @return stamp
	 */
	public Date getStamp(){
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setStamp(final Date aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","STAMP",14,3,false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns "Creation-date of the TimeEvent".
	 * @return created
	 */
	public Date getCreated(){
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setCreated(final Date aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","CREATED",14,3,false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns "Internal Id of the user that created the TimeEvent".
	 * @return userId
	 */
	public Long getUserId(){
		return this.userId;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setUserId(final Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","USER_ID",19,0,false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns "Name of the TimeEvent".
	 * @return name
	 */
	public String getName(){
		return this.name;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setName(final String aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","NAME",80,0,false);
		this.name = aValue;
		return this;
	}

	/**
	 * Returns "Internal unique ID of the TimeEvent's plant".
	 * @return plantId
	 */
	public Long getPlantId(){
		return this.plantId;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setPlantId(final Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","PLANT_ID",19,0,false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Returns "Description of the TimeEvent".
	 * @return description
	 */
	public String getDescription(){
		return this.description;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setDescription(final String aValue){
		DataObjectUtility.testFormat(aValue,true,"TIME_EVENT_HIST","DESCRIPTION",255,0,false);
		this.description = aValue;
		return this;
	}

	/**
	 * Returns "Productive flag of the TimeEvent".
	 * @return productive
	 */
	public Boolean isProductive(){
		// This converts exactly as the entity does, so a null productive value is parsed from the
		// text "null".
		return ValueParser.format(Boolean.class,String.valueOf(this.productive));
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setProductive(final Boolean aValue){
		Integer temp = null;
		if(aValue != null){
			temp = aValue ? 1:0;
			DataObjectUtility.testFormat(temp,false,"TIME_EVENT_HIST","PRODUCTIVE",1,0,false);
		}
		this.productive = temp;
		return this;
	}

	/**
	 * Returns "Type of the TimeEvent".
	 * @return type
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventDO.TYPE getType(){
		// This reuses the entity's TYPE mapping. An unmapped stored flag becomes UNDEF.
		return BdeTimeEventDO.TYPE.getForFlag(this.type);
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	public BdeTimeEventHistDO setType(final BdeTimeEventDO.TYPE aValue){
		if(aValue == null){
			this.type = null;
		}else if(aValue != BdeTimeEventDO.TYPE.UNDEF){
			this.type = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns "Identifier of the TimeEvent".
	 * @return identCode
	 */
	public String getIdentCode(){
		return this.identCode;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventHistDO setIdentCode(final String aValue){
		DataObjectUtility.testFormat(aValue,true,"TIME_EVENT_HIST","IDENT_CODE",10,0,false);
		this.identCode = aValue;
		return this;
	}

	/**
	 * Returns "Change-stamp for the history.".
	 * @return changeStamp
	 */
	@Override
	public Date getChangeStamp(){
		// The key date is copied on the way out, so a caller cannot change the stamp that equals
		// and hashCode depend on.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	@Override
	public BdeTimeEventHistDO setChangeStamp(final Date aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","CHANGE_STAMP",11,3,false);
		// The key date is copied on the way in, so changing the caller's Date afterwards does not
		// move this row's key.
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns "Change-user of the entry.".
	 * @return changeUserId
	 */
	@Override
	public Long getChangeUserId(){
		return this.changeUserId;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	@Override
	public BdeTimeEventHistDO setChangeUserId(final Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT_HIST","CHANGE_USER_ID",20,0,false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Returns "Change-comment for the entry.".
	 * @return changeComment
	 */
	@Override
	public String getChangeComment(){
		return this.changeComment;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	@Override
	public BdeTimeEventHistDO setChangeComment(final String aValue){
		DataObjectUtility.testFormat(aValue,true,"TIME_EVENT_HIST","CHANGE_COMMENT",80,0,false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Returns "Set if this is a deletion entry of the source-table.".
	 * @return deletedStamp
	 */
	public Date getDeletedStamp(){
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	@Override
	public BdeTimeEventHistDO setDeletedStamp(final Date aValue){
		DataObjectUtility.testFormat(aValue,true,"TIME_EVENT_HIST","DELETED_STAMP",11,3,false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality check.
	 * @param aObject object with which to compare
	 * @return <code>true</code> if reference and this object have the same identity
	 *        <code>false</code> otherwise
	 */
	@Override
	public boolean equals(final Object aObject){
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeTimeEventHistDO other = (BdeTimeEventHistDO) aObject;
		// Both key parts must match for two rows to be equal. Null parts are equal only to null.
		if(this.id == null){
			if(other.id != null) return false;
		}else if( ! this.id.equals(other.id) ) return false;
		if(this.changeStamp == null){
			if(other.changeStamp != null) return false;
		}else if( ! this.changeStamp.equals(other.changeStamp) ) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Both key parts must be set before hashing. A missing part throws instead of producing a
		// partial hash.
		if(this.id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + this.id.hashCode();
		if(this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
		// With id 5, for example, the hash is 31 * (31 * 1 + 5) + changeStamp.hashCode().
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString(){
		return this.toString(true);
	}

	public String toString(final boolean trace){
		return DataObjectUtility.toString(this, trace);
	}

}
