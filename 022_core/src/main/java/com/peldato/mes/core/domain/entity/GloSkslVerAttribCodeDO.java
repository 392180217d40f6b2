/*
 * Maps one row of GLO.SKSL_VER_ATTRIB_CODE, an attribute code attached to GloSkslVerDO as its
 * annotations declare, and exposes it through AttributeCodeDataObject. Each setter checks its
 * value with DataObjectUtility.testFormat, using the column's name, length and nullable flag,
 * before storing it. Setters return this so calls chain. Yes/no columns are kept as Integer 1 or 0
 * and read back as Boolean through ValueParser, while TYP and EDITABLE_BY are kept as enum flag
 * strings. The COLUMN enum repeats each column's nullability, length, type and resource id. Two
 * transient fields carry a translation and attribute conditions that are never stored.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeConditionGroupClass;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Collection;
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

@I18nResource( name = "bomAttributeCode", description = "A BomAttributeCode in the MES", resource = 103435 )
@UniqueKeys(GloSkslVerAttribCodeUkUniqueKey.class)
@Entity
@Table( name = "SKSL_VER_ATTRIB_CODE", schema = "GLO" )
@AttributeFor(GloSkslVerDO.class)
@AttributeConditionGroupClass( GloSkslVerAttribCondGrpDO.class )
@I18nTranslatable( with = GloSkslVerAcI18nDO.class )
public class GloSkslVerAttribCodeDO implements Serializable, AttributeCodeDataObject< GloSkslVerAttribCodeDO >
{
	@Transient
	private static final long serialVersionUID = -1631932729L;

	/**
	 * Meta information for the columns.
	 */
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Arguments are, in order, resource id, nullable flag, maximum length and Java type. The
		 * type is the one the getters expose, so TYP and EDITABLE_BY list their enums although the
		 * fields hold strings, and the yes/no columns list Boolean although their fields are
		 * Integer.
		 */
		ID(0, false, 19, Long.class),
		A_CODE(73525, false, 100, String.class),
		DESCRIPTION(68162, true, 256, String.class),
		A_UNIQUE(78187, false, 1, Boolean.class),
		USER_ID(81537, false, 19, Long.class),
		PLANT_ID(77914, false, 19, Long.class),
		CREATED(77851, false, 11, Date.class),
		STAMP(79790, false, 11, Date.class),
		ARCHIV_STAMP(77850, true, 11, Date.class),
		ERP_TRANSFER(74187, true, 1, Boolean.class),
		TYP(93345, true, 10,  AttributeData.Typ.class),
		APS_TRANSFER(0, true, 1, Boolean.class),
		SCT_TRANSFER(0, true, 1, Boolean.class),
		ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
		ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
		CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
		EDITABLE_BY(0, false, 10,  AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return type;
		}

		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// A positive resource id is looked up in ResourcePool to give a display label;
			// constants with 0, such as APS_TRANSFER, fall back to the constant name, here
			// "APS_TRANSFER".
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			return name();
		}

		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}

	}

	/**
	 * Optional translation.
	 */
	@Transient
	private transient GloSkslVerAcI18nDO i18n = null;

	/**
	 * Gives every non-nullable column except ID and A_CODE a default: user and plant 0, both
	 * stamps the current time, unique no, and EDITABLE_BY "ANY". Among the yes/no columns only
	 * APS_TRANSFER starts as yes, and ERP_TRANSFER stays null. TYP, DESCRIPTION, ARCHIV_STAMP and
	 * the catalog id also stay null.
	 */
	public GloSkslVerAttribCodeDO()
	{
		// defaults
		unique = 0;
		userId = 0L;
		plantId = 0L;
		created = new Date();
		stamp = new Date();
		apsTransfer = 1;
		sctTransfer = 0;
		attributeClassMember = 0;
		conditionGroupMember = 0;
		editableBy = "ANY";
		pubSubMessageSender = 0;
	}

	public Class< GloSkslVerAttribCodeHistDO > getHistoryDataObjectClass()
	{
		return GloSkslVerAttribCodeHistDO.class;
	}

	/**
	 * Optional translation data object for this.
	 */
	public GloSkslVerAttribCodeDO setI18n(GloSkslVerAcI18nDO i18n)
	{
		// The translation lives only in memory: the field is both transient and @Transient, so it
		// is neither persisted nor serialized, and it is null again after deserialization.
		this.i18n = i18n;
		return this;
	}

	/**
	 * Optional translation data object for this.
	 */
	public GloSkslVerAcI18nDO getI18n()
	{
		return i18n;
	}

	/**
	ID
	*/
	@Column( name = "ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	@I18nColumn( name = "id", resource = 102838 )
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_SKSL_VER_ATTRIB_CODE" )
	private Long id;

	/**
	ID
	*/
	public Long getId()
	{
		// Null until assigned, either through setId or by the persistence provider from the
		// SEQ_SKSL_VER_ATTRIB_CODE generator; equals and hashCode depend on this value alone.
		return id;
	}

	/**
	ID
	*/
	public GloSkslVerAttribCodeDO setId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_CODE", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}

	/**
	A-CODE
	*/
	@Column( name = "A_CODE", precision = 0, length = 100, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	@I18nColumn( name = "code", resource = 101452, isKey = true )
	private String code;

	/**
	A-CODE
	*/
	public String getCode()
	{
		return code;
	}

	/**
	A-CODE
	*/
	public GloSkslVerAttribCodeDO setCode( String aValue )
	{
		// Checked with nullable false and length 100, matching A_CODE, which @I18nColumn marks as
		// the key column for translations.
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_CODE", "A_CODE", 100, 0, false );
		this.code = aValue;
		return this;
	}

	/**
	DESCRIPTION
	*/
	@Column( name = "DESCRIPTION", precision = 0, length = 256, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	@I18nColumn( name = "description", resource = 101451 )
	private String description;

	/**
	DESCRIPTION
	*/
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * The <b>description</b>, translated by the optional translation object if requested.
	 */   
	public String getDescription(boolean i18nTranslated)
	{
		// Uses the translation only when it is both asked for and attached, passing the stored
		// description to i18n.getDescription; otherwise the stored description comes back
		// unchanged.
		return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
	}	

	/**
	DESCRIPTION
	*/
	public GloSkslVerAttribCodeDO setDescription( String aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "SKSL_VER_ATTRIB_CODE", "DESCRIPTION", 256, 0, false );
		this.description = aValue;
		return this;
	}

	/**
	UNIQUE
	*/
	@Column( name = "A_UNIQUE", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	private Integer unique;

	/**
	UNIQUE
	*/
	public Boolean isUnique()
	{
		// The stored number is turned into text and parsed by ValueParser, and a null field
		// becomes the text "null" through String.valueOf before parsing; every is-getter below
		// converts the same way.
		return ValueParser.format( Boolean.class, String.valueOf( unique ) );
	}

	/**
	UNIQUE
	*/
	public GloSkslVerAttribCodeDO setUnique( Boolean aValue )
	{
		// A null argument skips the format check and clears the field; otherwise true becomes 1
		// and false becomes 0, and only that number is checked. The other yes/no setters follow
		// the same steps.
		Integer temp = null;
		if( aValue != null )
		{
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat( temp, false, "SKSL_VER_ATTRIB_CODE", "A_UNIQUE", 1, 0, false );
		}
		this.unique = temp;
		return this;
	}

	/**
	USER-ID
	*/
	@Column( name = "USER_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	private Long userId;

	/**
	USER-ID
	*/
	public Long getUserId()
	{
		return userId;
	}

	/**
	USER-ID
	*/
	public GloSkslVerAttribCodeDO setUserId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_CODE", "USER_ID", 19, 0, false );
		this.userId = aValue;
		return this;
	}

	/**
	PLANT-ID
	*/
	@Column( name = "PLANT_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	@I18nColumn( name = "siteId", resource = 101409, isSiteId = true )
	private Long plantId;

	/**
	PLANT-ID
	*/
	public Long getPlantId()
	{
		return plantId;
	}

	/**
	PLANT-ID
	*/
	public GloSkslVerAttribCodeDO setPlantId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_CODE", "PLANT_ID", 19, 0, false );
		this.plantId = aValue;
		return this;
	}

	/**
	CREATED
	*/
	@Column( name = "CREATED", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;

	/**
	CREATED
	*/
	public Date getCreated()
	{
		// Dates are copied in both directions so callers never share the stored instance; STAMP
		// and ARCHIV_STAMP are handled the same way.
		return created != null ? new Date( created.getTime() ) : null;
	}

	/**
	CREATED
	*/
	public GloSkslVerAttribCodeDO setCreated( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_CODE", "CREATED", 11, 3, false );
		this.created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	STAMP
	*/
	@Column( name = "STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;

	/**
	STAMP
	*/
	public Date getStamp()
	{
		return stamp != null ? new Date( stamp.getTime() ) : null;
	}

	/**
	STAMP
	*/
	public GloSkslVerAttribCodeDO setStamp( Date aValue )
	{
		DataObjectUtility.testFormat( aValue, false, "SKSL_VER_ATTRIB_CODE", "STAMP", 11, 3, false );
		this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	ARCHIV_STAMP
	*/
	@Column( name = "ARCHIV_STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date archivStamp;

	/**
	ARCHIV_STAMP
	*/
	public Date getArchivStamp()
	{
		return archivStamp != null ? new Date( archivStamp.getTime() ) : null;
	}

	/**
	ARCHIV_STAMP
	*/
	public GloSkslVerAttribCodeDO setArchivStamp( Date aValue )
	{
		// ARCHIV_STAMP is the only date column checked with the nullable flag set.
		DataObjectUtility.testFormat( aValue, true, "SKSL_VER_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false );
		this.archivStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	/**
	ERP_TRANSFER
	*/
	@Column( name = "ERP_TRANSFER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private Integer erpTransfer;

	/**
	ERP_TRANSFER
	*/
	public Boolean isErpTransfer()
	{
		return ValueParser.format( Boolean.class, String.valueOf( erpTransfer ) );
	}

	/**
	ERP_TRANSFER
	*/
	public GloSkslVerAttribCodeDO setErpTransfer( Boolean aValue )
	{
		Integer temp = null;
		if( aValue != null )
		{
			temp = aValue.booleanValue() ? 1 : 0;
			// From ERP_TRANSFER on, the yes/no columns are checked with the nullable flag true,
			// unlike A_UNIQUE.
			DataObjectUtility.testFormat( temp, true, "SKSL_VER_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false );
		}
		this.erpTransfer = temp;
		return this;
	}

	/**
	TYP
	*/
	@Column( name = "TYP", precision = 0, length = 10, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private String typ;

	/**
	TYP
	*/
	public AttributeData.Typ getTyp()
	{
		// Converts the stored flag string back to the enum through getForFlag; what a null or
		// unknown flag yields is decided by that method.
		return AttributeData.Typ.getForFlag(typ);
	}

	/**
	TYP
	*/
	public GloSkslVerAttribCodeDO setTyp( AttributeData.Typ aValue )
	{
		// Stores the enum's flag string with no testFormat call, unlike the other setters; null
		// clears the column.
		if(aValue != null)
				typ = aValue.getFlag();
			else
				typ = null;
		return this;
	}

	/**
	APS-TRANSFER
	*/
	@Column( name = "APS_TRANSFER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private Integer apsTransfer;

	/**
	APS-TRANSFER
	*/
	public Boolean isApsTransfer()
	{
		return ValueParser.format( Boolean.class, String.valueOf( apsTransfer ) );
	}

	/**
	APS-TRANSFER
	*/
	public GloSkslVerAttribCodeDO setApsTransfer( Boolean aValue )
	{
		Integer temp = null;
		if( aValue != null )
		{
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat( temp, true, "SKSL_VER_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false );
		}
		this.apsTransfer = temp;
		return this;
	}

	/**
	SCT-TRANSFER
	*/
	@Column( name = "SCT_TRANSFER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private Integer sctTransfer;

	/**
	SCT-TRANSFER
	*/
	public Boolean isSctTransfer()
	{
		return ValueParser.format( Boolean.class, String.valueOf( sctTransfer ) );
	}

	/**
	SCT-TRANSFER
	*/
	public GloSkslVerAttribCodeDO setSctTransfer( Boolean aValue )
	{
		Integer temp = null;
		if( aValue != null )
		{
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat( temp, true, "SKSL_VER_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false );
		}
		this.sctTransfer = temp;
		return this;
	}

	/**
	ATTRIBUTE-CODE-CATALOG-ID
	*/
	@Column( name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private Long attributeCodeCatalogId;

	/**
	ATTRIBUTE-CODE-CATALOG-ID
	*/
	public Long getAttributeCodeCatalogId()
	{
		return attributeCodeCatalogId;
	}

	/**
	ATTRIBUTE-CODE-CATALOG-ID
	*/
	public GloSkslVerAttribCodeDO setAttributeCodeCatalogId( Long aValue )
	{
		DataObjectUtility.testFormat( aValue, true, "SKSL_VER_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false );
		this.attributeCodeCatalogId = aValue;
		return this;
	}

	/**
	ATTRIBUTE-CLASS-MEMBER
	*/
	@Column( name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private Integer attributeClassMember;

	/**
	ATTRIBUTE-CLASS-MEMBER
	*/
	public Boolean isAttributeClassMember()
	{
		return ValueParser.format( Boolean.class, String.valueOf( attributeClassMember ) );
	}

	/**
	ATTRIBUTE-CLASS-MEMBER
	*/
	public GloSkslVerAttribCodeDO setAttributeClassMember( Boolean aValue )
	{
		Integer temp = null;
		if( aValue != null )
		{
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat( temp, true, "SKSL_VER_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false );
		}
		this.attributeClassMember = temp;
		return this;
	}

	/**
	CONDITION-GROUP-MEMBER
	*/
	@Column( name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private Integer conditionGroupMember;

	/**
	CONDITION-GROUP-MEMBER
	*/
	public Boolean isConditionGroupMember()
	{
		return ValueParser.format( Boolean.class, String.valueOf( conditionGroupMember ) );
	}

	/**
	CONDITION-GROUP-MEMBER
	*/
	public GloSkslVerAttribCodeDO setConditionGroupMember( Boolean aValue )
	{
		Integer temp = null;
		if( aValue != null )
		{
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat( temp, true, "SKSL_VER_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false );
		}
		this.conditionGroupMember = temp;
		return this;
	}

	/**
	EDITABLE-BY
	*/
	@Column( name = "EDITABLE_BY", precision = 0, length = 10, table = "SKSL_VER_ATTRIB_CODE", nullable = false )
	private String editableBy;

	/**
	EDITABLE-BY
	*/
	public AttributeEditableBy getEditableBy()
	{
		return AttributeEditableBy.getForFlag(editableBy);
	}

	/**
	EDITABLE-BY
	*/
	public GloSkslVerAttribCodeDO setEditableBy( AttributeEditableBy aValue )
	{
		// Null clears the column, UNDEF leaves the current flag as it was, and any other value
		// stores its flag. For example, setEditableBy(UNDEF) on a new object keeps "ANY".
		if(aValue == null)
				editableBy = null;
			else if(aValue != AttributeEditableBy.UNDEF)
				editableBy = aValue.getFlag();
		return this;
	}

	/**
	PUB-SUB-MESSAGE-SENDER
	*/
	@Column( name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "SKSL_VER_ATTRIB_CODE", nullable = true )
	private Integer pubSubMessageSender;

	/**
	PUB-SUB-MESSAGE-SENDER
	*/
	public Boolean isPubSubMessageSender()
	{
		return ValueParser.format(Boolean.class, String.valueOf( pubSubMessageSender ) );
	}

	/**
	PUB-SUB-MESSAGE-SENDER
	*/
	public GloSkslVerAttribCodeDO setPubSubMessageSender( Boolean aValue )
	{
		Integer temp = null;
		if( aValue != null )
		{
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat( temp, true, "SKSL_VER_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false );
		}
		this.pubSubMessageSender = temp;
		return this;
	}

	@Transient
	private Collection< AttributeCondition > attributeConditions;

	@Override
	public GloSkslVerAttribCodeDO setAttributeConditions( Collection< AttributeCondition > aAttributeConditions )
	{
		// The given collection reference is stored as is and marked @Transient, so the conditions
		// live only in memory and are never written with the row.
		attributeConditions = aAttributeConditions;
		return this;
	}

	public Collection< AttributeCondition > getAttributeConditions()
	{
		// Returns the very collection passed to setAttributeConditions, or null if that was never
		// called.
		return attributeConditions;
	}

	/**
	 * Identity is the id alone: two objects with the same id are equal whatever their other
	 * columns hold, and two objects that both lack an id are also equal.
	 */
	public boolean equals( Object aObject )
	{
		if( this == aObject ) return true;
		if( aObject == null ) return false;
		if(getClass() != aObject.getClass()) return false;
		GloSkslVerAttribCodeDO other = (GloSkslVerAttribCodeDO)aObject;
		if( id == null )
		{
			if( other.id != null ) return false;
			}
		else if( !id.equals( other.id ) ) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Needs an assigned id: an object not yet given one throws IllegalStateException, so it
		// cannot be added to a hash-based collection before then. With id 5 the result is 31*1 + 5
		// = 36.
		if( id == null ) throw new IllegalStateException( "Identifier id is null!" );
		result = prime * result + id.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return toString( true );
	}

	/**
	 * The trace flag goes straight to DataObjectUtility.toString; the no-argument toString passes
	 * true.
	 */
	public String toString( boolean trace )
	{
		return DataObjectUtility.toString( this, trace );
	}

	public int getMesAttributeTypFlag()
	{
		// Always reports the BOM attribute type, whatever the row holds.
		return MesAttributeType.BOM.getFlag();
	}

}
