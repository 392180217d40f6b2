package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * <code>BdeTimeEventDO</code> maps the database table <code>BDE.TIME_EVENT</code>
 */
@UniqueKeys(BdeTimeEventUniqueUniqueKey.class)
@Entity
@Table(name="TIME_EVENT",schema="BDE")
@I18nTranslatable(with=BdeTimeEventI18nDO.class)
@MappedClass(name=BdeTimeEventDO.TIMEEVENT, description="A TimeEvent in the MES", since="9.10.00")
@I18nResource(name="timeEvent", description="A TimeEvent in the MES",  resource=102990)
public class BdeTimeEventDO
		implements Serializable,HasHistory,OptimisticLockable {

	/**
	 * Utility enum for structured column-informations.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Each constant is built from a resource id, a nullability flag, a maximum length and a
		 * Java type. A resource id of 0 makes toString fall back to the constant name.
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
		IDENT_CODE(0,true,10,String.class);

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
			// Only positive ids are looked up in the ResourcePool. The zero ids used by every
			// constant of this enum resolve to the plain name, so ID prints as "ID".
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
	@Transient private static final long serialVersionUID = -820454951;

	/**
	 * The id comes from the SEQ_TIME_EVENT generator, so a new entity has a null id until it is
	 * persisted. Until then hashCode throws on it.
	 */
	@Column(name="ID",precision=0,length=19,table="TIME_EVENT",nullable=false) @Id @GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_TIME_EVENT") 
	@MappedField(name="id",description="Unique internal Id of the TimeEvent",since="9.10.00") @I18nColumn(name="id")
	private Long id;
	@Column(name="STAMP",precision=3,length=14,table="TIME_EVENT",nullable=false) @Temporal(TemporalType.TIMESTAMP) @Version
	@MappedField(name="stamp",description="Last change-stamp of the TimeEvent",since="9.10.00")
	private Date stamp;
	/**
	 * The validation groups reject a client-supplied creation date on both POST and PUT, so the
	 * value must be set on the server side.
	 */
	@Column(name="CREATED",precision=3,length=14,table="TIME_EVENT",nullable=false) @Temporal(TemporalType.TIMESTAMP)
	@MappedField(name="created",description="Creation-date of the TimeEvent",since="9.10.00")
    @javax.validation.constraints.Null(groups = { POST.class, PUT.class })
	private Date created;
	@Column(name="USER_ID",precision=0,length=19,table="TIME_EVENT",nullable=false) 
	@MappedField(name="userId",description="Internal Id of the user that created the TimeEvent",since="9.10.00")
    @javax.validation.constraints.Null(groups = { POST.class, PUT.class })
	private Long userId;
	@Column(name="NAME",precision=0,length=80,table="TIME_EVENT",nullable=false) @I18nColumn(name="name",resource=102975, isKey = true)
	@MappedField(name="name",description="Name of the TimeEvent",since="9.10.00")
    @javax.validation.constraints.NotNull(groups = POST.class)
    @javax.validation.constraints.Null(groups = PUT.class)
	@Size(max = 80)
	private String name;
	/**
	 * The plant id is rejected from clients on POST and PUT, so it must be filled in on the server
	 * before persisting.
	 */
	@Column(name="PLANT_ID",precision=0,length=19,table="TIME_EVENT",nullable=false) @I18nColumn(name="siteId",resource=101409,isSiteId=true)
	@MappedField(name="siteId",description="Internal unique ID of the TimeEvent's plant",since="9.10.00")
    @javax.validation.constraints.Null(groups = { POST.class, PUT.class })
	private Long plantId;
	@Column(name="DESCRIPTION",precision=0,length=255,table="TIME_EVENT",nullable=true) @I18nColumn(name="description",resource=102978)
	@MappedField(name="description",description="Description of the TimeEvent",since="9.10.00")
	@Size(max = 255)
	private String description;
	/**
	 * The column stores the flag as the integer 0 or 1, while the mapped type exposed outward is
	 * Boolean. isProductive and setProductive convert between the two.
	 */
	@Column(name="PRODUCTIVE",precision=0,length=1,table="TIME_EVENT",nullable=false)
	@MappedField(name="productive",type=Boolean.class,description="Productive flag of the TimeEvent",since="9.10.00")
	private Integer productive;
	/**
	 * The column holds the integer flag of TYPE, not the enum name. getType maps it back through
	 * TYPE.getForFlag.
	 */
	@Column(name="A_TYPE",precision=0,length=9,table="TIME_EVENT",nullable=false)
	@MappedField(name="type",type=BdeTimeEventDO.TYPE.class,since="9.10.00")
	private Integer type;
	@Column(name="IDENT_CODE",precision=0,length=10,table="TIME_EVENT",nullable=true)
	@MappedField(name="identifier",description="Identifier of the TimeEvent",since="9.10.00")
	@Size(max = 10)
	private String identCode;


	/**
	 * The translation holder is neither persisted nor serialized. After deserialization it is null
	 * and getDescription(true) returns the raw description.
	 */
	@Transient private transient BdeTimeEventI18nDO i18n = null;

	static final String TIMEEVENT = "TimeEvent";


	/**
	 * Contructor for initalizing the class-attributes maped by the columns "CREATED","STAMP","PRODUCTIVE","A_TYPE".
	 */
	public BdeTimeEventDO(){
		// Both stamps start at construction time so that the non-null columns are filled before
		// the first persist. created does not change when the object is later saved.
		this.stamp = new Date();
		this.created = new Date();
		// The flags start at 0, which reads back as not productive and TYPE.UNDEFNIED, so both
		// non-null columns have a value from the start.
		this.productive = 0;
		this.type = 0;
	}

	/**
	 * Returns the data-object-class for the history.
	 * @return class of the history
	 */
	@SuppressWarnings("unused")
	public Class<BdeTimeEventHistDO> getHistoryDataObjectClass(){
		return BdeTimeEventHistDO.class;
	}

	/**
	 * Set an I18nObject to the main object.
	 * @param i18n Object to set
	 * @return updated DO
	 */
	public BdeTimeEventDO setI18n(BdeTimeEventI18nDO i18n){
		this.i18n = i18n;
		return this;
	}

	/**
	 * Returns the set I18nObject.
	 * @return i18n - Object
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventI18nDO getI18n(){
		return this.i18n;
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
	public BdeTimeEventDO setId(final Long aValue){
		// The check runs before the assignment, so a value the check rejects leaves the field
		// unchanged.
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT","ID",19,0,false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns "Last change-stamp of the TimeEvent".
	 * @return stamp
	 */
	public Date getStamp(){
		// Dates are copied in and out because Date is mutable. Changing a returned Date does not
		// alter the stamp that the version check relies on.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventDO setStamp(final Date aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT","STAMP",14,3,false);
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
	public BdeTimeEventDO setCreated(final Date aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT","CREATED",14,3,false);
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
	public BdeTimeEventDO setUserId(final Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT","USER_ID",19,0,false);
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
	public BdeTimeEventDO setName(final String aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT","NAME",80,0,false);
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
	public BdeTimeEventDO setPlantId(final Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TIME_EVENT","PLANT_ID",19,0,false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Returns "Description of the TimeEvent".
	 * @return description
	 */
	@SuppressWarnings("unused")
	public String getDescription(){
		return this.description;
	}

	/**
	 * Returns "localized description of the TimeEvent".
	 * @param i18nTranslated use to force a i18n-translation of the current return value.
	 * @return description
	 */
	public String getDescription(boolean i18nTranslated){
		// The translated value is used only when asked for and when a translation holder is set.
		// Otherwise this returns the stored description.
		return i18nTranslated && this.i18n != null ? this.i18n.getDescription(description) : this.description;
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	public BdeTimeEventDO setDescription(final String aValue){
		DataObjectUtility.testFormat(aValue,true,"TIME_EVENT","DESCRIPTION",255,0,false);
		this.description = aValue;
		return this;
	}

	/**
	 * Returns "Productive flag of the TimeEvent".
	 * @return productive
	 */
	public Boolean isProductive(){
		// The stored integer is turned into text and parsed as a Boolean. A null field becomes the
		// text "null" before it is parsed.
		return ValueParser.format(Boolean.class,String.valueOf(this.productive));
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	public BdeTimeEventDO setProductive(final Boolean aValue){
		// A null argument stores null and skips the format check, so the non-null column is only
		// enforced on write.
		Integer temp = null;
		if(aValue != null){
			// true becomes 1 and false becomes 0, which is what the one-digit column holds.
			temp = aValue ? 1:0;
			DataObjectUtility.testFormat(temp,false,"TIME_EVENT","PRODUCTIVE",1,0,false);
		}
		this.productive = temp;
		return this;
	}

	/**
	 * Enum for enumeration field <code>A_TYPE</code> of table <code>BDE.TIME_EVENT</code>.<br>
	 * values types:<ul><li>{@link #EARLY_SHIFT} : 1,</li><li>{@link #LATE_SHIFT} : 2,</li><li>{@link #NIGHT_SHIFT} : 3,</li><li>{@link #UNDEFNIED} : 0,</li><li>{@link #UNDEF} : null, used for unmapped flags</li></ul>
	 */
	@MappedClass(name="TimeEventType",description="Type of a TimeEvent", since="9.10.00")
	public enum TYPE implements FlaggedEnum<TYPE,Integer>{
		/**
		 * Each constant is built from a database flag and a resource id. The flags 0 to 3 are what
		 * the A_TYPE column stores.
		 */
		@MappedEnumConstant(name="EARLY_SHIFT",since="9.10.00") EARLY_SHIFT(1,95444),
		@MappedEnumConstant(name="LATE_SHIFT",since="9.10.00") LATE_SHIFT(2,95445),
		@MappedEnumConstant(name="NIGHT_SHIFT",since="9.10.00") NIGHT_SHIFT(3,95446),
		@MappedEnumConstant(name="UNDEFINED",since="9.10.00") UNDEFNIED(0,95443),
		/**
		 * UNDEF has no flag of its own; getForFlag returns it for any unmapped value.
		 */
		@Deprecated UNDEF(null,75008);

		private final Integer flag;
		private final Integer resourceId;

		private TYPE(final Integer aFlag,final Integer aResourceId){
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings({"unused","boxing"})
		public Integer getFlag(){
			return this.flag;
		}

		@Override
		@SuppressWarnings("boxing")
		public String toString(){
			if(resourceId != null){
				return ResourcePool.getInstance().getString(resourceId);
			}else{
				return this.name();
			}
		}

		/**
		 * Returns the enumeration constant for a flag found in the database.
		 * @return instance of enumeration type that matches the given flag or undefined instance otherwise
		 */
		public static TYPE getForFlag(final Integer aFlag){
			@SuppressWarnings("boxing")
			final TYPE tmp = FlaggedEnumUtility.getForFlag(TYPE.class,aFlag,UNDEF);
			return tmp;
		}

	}

	/**
	 * Returns "Type of the TimeEvent".
	 * @return type
	 */
	@SuppressWarnings("unused")
	public BdeTimeEventDO.TYPE getType(){
		return TYPE.getForFlag(this.type);
	}

	/**
	 * Sets the attribute.
	 * @return this htvObject
	 */
	public BdeTimeEventDO setType(final BdeTimeEventDO.TYPE aValue){
		// The enum's flag is stored. If UNDEF is passed in, the flag already stored is kept.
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
	public BdeTimeEventDO setIdentCode(final String aValue){
		DataObjectUtility.testFormat(aValue,true,"TIME_EVENT","IDENT_CODE",10,0,false);
		this.identCode = aValue;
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
		final BdeTimeEventDO other = (BdeTimeEventDO) aObject;
		// Equality rests on the id alone, so two unsaved objects with null ids compare equal.
		if(this.id == null){
			if(other.id != null) return false;
		}else if( ! this.id.equals(other.id) ) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Hashing an unsaved entity throws, so it must not be put into a hash-based collection
		// before it has an id.
		if(this.id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + this.id.hashCode();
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
