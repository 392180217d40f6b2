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

/**
*<pre>
* The persistent class for the SKSL_ATTRIB_CODE database table.
*</pre>
*/
@I18nResource(name = "bomPositionAttributeCode", description = "A BomPositionAttributeCode in the MES", resource = 103436)
@UniqueKeys(GloSkslAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "SKSL_ATTRIB_CODE", schema="GLO")
@AttributeFor(GloSkslDO.class)
@AttributeConditionGroupClass(GloSkslAttribCondGrpDO.class)
@I18nTranslatable(with = GloSkslAcI18nDO.class)
public class GloSkslAttribCodeDO implements Serializable, AttributeCodeDataObject<GloSkslAttribCodeDO>
{
	@Transient
	private static final long serialVersionUID = -1444368873L;
	
	/**
	 * Column metadata used for validation and labels. Each entry gives the resource id for the
	 * display name (0 means none), whether the column allows null, its maximum length, and the
	 * Java type it is exposed as. Flag columns are listed as Boolean here even though the fields
	 * are Integer.
	 */
	public static enum COLUMN implements ColumnInfo
	{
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
		TYP(93345, true, 10, AttributeData.Typ.class),
		APS_TRANSFER(0, true, 1, Boolean.class),
		SCT_TRANSFER(0, true, 1, Boolean.class),
		ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
		ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
		CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
		EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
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
	      // A resource id of 0 falls back to the enum constant's name, so columns without a label
	      // still print something readable.
	      if (resourceId > 0)
	      {
	        return ResourcePool.getInstance().getString(resourceId);
	      }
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
		
	@I18nColumn(name = "id", resource = 102838)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SKSL_ATTRIB_CODE")
	@Column(name = "ID", precision = 0, length = 19, table = "SKSL_ATTRIB_CODE", nullable = false)
	private Long id;

	@I18nColumn(name = "code", resource = 101452, isKey=true)
	@Column(name = "A_CODE", precision = 0, length = 100, table = "SKSL_ATTRIB_CODE", nullable = false)
	private String code;

	@I18nColumn(name = "description", resource = 101451)
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "SKSL_ATTRIB_CODE", nullable = true)
	private String description;

	@Column(name = "A_UNIQUE", precision = 0, length = 1, table = "SKSL_ATTRIB_CODE", nullable = false)
	private Integer unique;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_CODE", nullable = false)
	private Long userId;

	@I18nColumn(name = "siteId", resource = 101409, isSiteId=true)
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_CODE", nullable = false)
	private Long plantId;

	@Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_ATTRIB_CODE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_ATTRIB_CODE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "SKSL_ATTRIB_CODE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;

	@Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "SKSL_ATTRIB_CODE", nullable = true)
	private Integer erpTransfer;

	@Column(name = "TYP", precision = 0, length = 10, table = "SKSL_ATTRIB_CODE", nullable = true)
	private String typ;

	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "SKSL_ATTRIB_CODE", nullable = true)
	private Integer apsTransfer;

	@Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "SKSL_ATTRIB_CODE", nullable = true)
	private Integer sctTransfer;

	@Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "SKSL_ATTRIB_CODE", nullable = true)
	private Long attributeCodeCatalogId;

	@Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "SKSL_ATTRIB_CODE", nullable = true)
	private Integer attributeClassMember;

	@Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "SKSL_ATTRIB_CODE", nullable = true)
	private Integer conditionGroupMember;

	@Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "SKSL_ATTRIB_CODE", nullable = false)
	private String editableBy;

	@Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "SKSL_ATTRIB_CODE", nullable = true)
	private Integer pubSubMessageSender;

	/**
	 * These conditions are not persisted with this table; they are set by callers and held only in
	 * memory.
	 */
	@javax.persistence.Transient
	private Collection<AttributeCondition> attributeConditions;

	/**
	 * The translation texts are transient as well, so they are lost on serialization and must be
	 * set again with setI18n.
	 */
	@javax.persistence.Transient
	private transient GloSkslAcI18nDO i18n = null;

	/**
	 * The defaults cover every column declared not nullable except id, code and editableBy's enum
	 * form, so a new instance can be saved once a code is set. APS_TRANSFER defaults to 1 while
	 * the other flags default to 0.
	 */
	public GloSkslAttribCodeDO() {
		// Set the default values.
		unique = 0;
		userId = 0L;
		plantId = 0L;
		// Created and stamp are set to the construction time; a loaded entity overwrites them with
		// the stored values.
		created = new Date();
		stamp = new Date();
		apsTransfer = 1;
		sctTransfer = 0;
		attributeClassMember = 0;
		conditionGroupMember = 0;
		editableBy = "ANY";
		pubSubMessageSender = 0;
	}

	/**
	 * Names the entity class that holds the history rows for this table.
	 */
	public Class<GloSkslAttribCodeHistDO> getHistoryDataObjectClass()
	{
		return GloSkslAttribCodeHistDO.class;
	}

	/**
	 * Sets the i18n alternative texts for this instance.
	 * @param i18n Valid {@link com.peldato.mes.core.domain.entity.GloSkslAcI18nDO} instance containing the preferred texts.
	 * @return The current {@link com.peldato.mes.core.domain.entity.GloSkslAttribCodeDO} instance that has been modified.
	*/
	public GloSkslAttribCodeDO setI18n(GloSkslAcI18nDO i18n)
	{
		this.i18n = i18n;
		return this;
	}
	
	/**
	 * Returns the i18n alternative texts for this instance.
	 * @return The i18n texts in use with the current {@link com.peldato.mes.core.domain.entity.GloSkslAttribCodeDO} instance.
	*/
	public GloSkslAcI18nDO getI18n()
	{
		return i18n;
	}

	/**
	 * Getter for the field <b>id</b>.
	 * @return The property value of the field <b>id</b>.
	 */
	public Long getId()
	{
		return this.id;
	}

	/**
	 * Setter for the field <b>id</b>.
	 * @param aValue Value to be set to the property <b>id</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setId(Long aValue)
	{
		// Every setter first checks the value against the column's nullability, length and
		// precision, so a value that does not fit is rejected before the field changes.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Getter for the field <b>code</b>.
	 * @return The property value of the field <b>code</b>.
	 */
	@Override
	public String getCode()
	{
		return this.code;
	}

	/**
	 * Setter for the field <b>code</b>.
	 * @param aValue Value to be set to the property <b>code</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setCode(String aValue)
	{
		// The code is the key column of this entity and may hold at most 100 characters.
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aValue;
		return this;
	}

	/**
	 * Getter for the field <b>description</b>.
	 * @return The property value of the field <b>description</b>.
	 */
	@Override
	public String getDescription()
	{
		return this.description;
	}

	public String getDescription(boolean i18nTranslated)
	{
		// A translation is used only when it is asked for and i18n has been set; otherwise the
		// stored description is returned.
		return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
	}

	/**
	 * Setter for the field <b>description</b>.
	 * @param aValue Value to be set to the property <b>description</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Getter for the field <b>unique</b>.
	 * @return The property value of the field <b>unique</b>.
	 */
	public Boolean isUnique()
	{
		// The column stores 1 or 0, so the Integer is turned into its text form ("1" or "0") and
		// ValueParser converts that back to a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(this.unique));
	}

	/**
	 * Setter for the field <b>unique</b>.
	 * @param aValue Value to be set to the property <b>unique</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setUnique(Boolean aValue)
	{
		Integer temp = null;

		// Passing null skips the format check and clears the field. The column itself is declared
		// not nullable, so the null only fails once the row is written.
		if (aValue != null)
		{
			// Booleans are stored as 1 or 0 to fit the one-digit A_UNIQUE column; true becomes 1
			// and false becomes 0.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SKSL_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
		}

		this.unique = temp;
		return this;
	}

	/**
	 * Getter for the field <b>userId</b>.
	 * @return The property value of the field <b>userId</b>.
	 */
	public Long getUserId()
	{
		return this.userId;
	}

	/**
	 * Setter for the field <b>userId</b>.
	 * @param aValue Value to be set to the property <b>userId</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Getter for the field <b>plantId</b>.
	 * @return The property value of the field <b>plantId</b>.
	 */
	public Long getPlantId()
	{
		return this.plantId;
	}

	/**
	 * Setter for the field <b>plantId</b>.
	 * @param aValue Value to be set to the property <b>plantId</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Getter for the field <b>created</b>.
	 * @return The property value of the field <b>created</b>.
	 */
	public Date getCreated()
	{
		// A copy is returned so callers cannot change the stored timestamp through the returned
		// Date.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Setter for the field <b>created</b>.
	 * @param aValue Value to be set to the property <b>created</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "CREATED", 11, 3, false);
		// The incoming Date is copied so later changes by the caller do not reach this entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for the field <b>stamp</b>.
	 * @return The property value of the field <b>stamp</b>.
	 */
	public Date getStamp()
	{
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Setter for the field <b>stamp</b>.
	 * @param aValue Value to be set to the property <b>stamp</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for the field <b>archivStamp</b>.
	 * @return The property value of the field <b>archivStamp</b>.
	 */
	public Date getArchivStamp()
	{
		return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
	}

	/**
	 * Setter for the field <b>archivStamp</b>.
	 * @param aValue Value to be set to the property <b>archivStamp</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setArchivStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
		this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for the field <b>erpTransfer</b>.
	 * @return The property value of the field <b>erpTransfer</b>.
	 */
	public Boolean isErpTransfer()
	{
		return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
	}

	/**
	 * Setter for the field <b>erpTransfer</b>.
	 * @param aValue Value to be set to the property <b>erpTransfer</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setErpTransfer(Boolean aValue)
	{
		Integer temp = null;

		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			// This check passes the same precision as the ERP_TRANSFER column annotation, so both
			// places must be changed together.
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
		}

		this.erpTransfer = temp;
		return this;
	}

	@Override
	public AttributeData.Typ getTyp()
	{
		// The column keeps only the short flag string of the type, and the enum is rebuilt from it
		// on every read.
		return AttributeData.Typ.getForFlag(typ);
	}

	@Override
	public GloSkslAttribCodeDO setTyp(AttributeData.Typ aValue)
	{
		// A null type clears the stored flag; TYP is the only enum column here declared nullable.
		if (aValue != null)
		{
			typ = aValue.getFlag();
		}
		else
		{
			typ = null;
		}
		return this;
	}

	/**
	 * Getter for the field <b>apsTransfer</b>.
	 * @return The property value of the field <b>apsTransfer</b>.
	 */
	public Boolean isApsTransfer()
	{
		return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
	}

	/**
	 * Setter for the field <b>apsTransfer</b>.
	 * @param aValue Value to be set to the property <b>apsTransfer</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setApsTransfer(Boolean aValue)
	{
		Integer temp = null;

		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
		}

		this.apsTransfer = temp;
		return this;
	}

	/**
	 * Getter for the field <b>sctTransfer</b>.
	 * @return The property value of the field <b>sctTransfer</b>.
	 */
	public Boolean isSctTransfer()
	{
		return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
	}

	/**
	 * Setter for the field <b>sctTransfer</b>.
	 * @param aValue Value to be set to the property <b>sctTransfer</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setSctTransfer(Boolean aValue)
	{
		Integer temp = null;

		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
		}

		this.sctTransfer = temp;
		return this;
	}

	/**
	 * Getter for the field <b>attributeCodeCatalogId</b>.
	 * @return The property value of the field <b>attributeCodeCatalogId</b>.
	 */
	public Long getAttributeCodeCatalogId()
	{
		return this.attributeCodeCatalogId;
	}

	/**
	 * Setter for the field <b>attributeCodeCatalogId</b>.
	 * @param aValue Value to be set to the property <b>attributeCodeCatalogId</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setAttributeCodeCatalogId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "SKSL_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		this.attributeCodeCatalogId = aValue;
		return this;
	}

	/**
	 * Getter for the field <b>attributeClassMember</b>.
	 * @return The property value of the field <b>attributeClassMember</b>.
	 */
	public Boolean isAttributeClassMember()
	{
		return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
	}

	/**
	 * Setter for the field <b>attributeClassMember</b>.
	 * @param aValue Value to be set to the property <b>attributeClassMember</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setAttributeClassMember(Boolean aValue)
	{
		Integer temp = null;

		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}

		this.attributeClassMember = temp;
		return this;
	}

	/**
	 * Getter for the field <b>conditionGroupMember</b>.
	 * @return The property value of the field <b>conditionGroupMember</b>.
	 */
	public Boolean isConditionGroupMember()
	{
		return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
	}

	/**
	 * Setter for the field <b>conditionGroupMember</b>.
	 * @param aValue Value to be set to the property <b>conditionGroupMember</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setConditionGroupMember(Boolean aValue)
	{
		Integer temp = null;

		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}

		this.conditionGroupMember = temp;
		return this;
	}

	@Override
	public AttributeEditableBy getEditableBy()
	{
		// The column keeps the flag text, and the constructor default "ANY" must stay a flag that
		// getForFlag recognises.
		return AttributeEditableBy.getForFlag(editableBy);
	}

	@Override
	public GloSkslAttribCodeDO setEditableBy(AttributeEditableBy aValue)
	{
		// Unlike TYP, EDITABLE_BY is declared not nullable, so clearing it here is only caught
		// when the row is saved.
		if (aValue == null)
		{
			editableBy = null;
		}
		else if (aValue != AttributeEditableBy.UNDEF)
		{
			editableBy = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Getter for the field <b>pubSubMessageSender</b>.
	 * @return The property value of the field <b>pubSubMessageSender</b>.
	 */
	public Boolean isPubSubMessageSender()
	{
		return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
	}

	/**
	 * Setter for the field <b>pubSubMessageSender</b>.
	 * @param aValue Value to be set to the property <b>pubSubMessageSender</b>.
	 */
	@Override
	public GloSkslAttribCodeDO setPubSubMessageSender(Boolean aValue)
	{
		Integer temp = null;

		if (aValue != null)
		{
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}

		this.pubSubMessageSender = temp;
		return this;
	}

	/**
	 * The collection is kept as given, not copied, so later changes by the caller show up here.
	 */
	@Override
	public GloSkslAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions)
	{
		this.attributeConditions = aAttributeConditions;
		return this;
	}

	public Collection<AttributeCondition> getAttributeConditions()
	{
		return this.attributeConditions;
	}

	/**
	 * Indicates whether some other data object is equal to this one and represents the same object - depending on db entry id.
	 * @param aObject  the reference data object with which to compare.
	 * @return true if this data object is the same as the aObject argument or both represent the same object; 
	 *         false otherwise.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		
		final GloSkslAttribCodeDO other = (GloSkslAttribCodeDO) aObject;
		
		// Two instances are equal when their ids match, so two unsaved instances (both ids null)
		// compare equal even if every other field differs.
		if (id == null) 
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!id.equals(other.id))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * @return A hash for this instance to be used by a hash map or the like depending on the id.
	 * @throws IllegalStateException If the id is null.
	 */
	@Override
	public int hashCode()
	{
		// With one field the result is 31 * 1 + id.hashCode(); for id 5 that gives 36.
		int hashCode = 1;

		final int PRIME = 31;
		
		if (id == null)
		{
			// hashCode depends only on id and throws while id is null, so a new instance must not
			// be put into a HashSet or used as a HashMap key before the generated id is assigned.
			throw new IllegalStateException("Identifier id is null!");
		}		
		hashCode = PRIME * hashCode + id.hashCode();
		
		return hashCode;
	}

	/**
	 * A description of all component properties of this instance.
	 * @return A structured representation of all persitent properties.
	 * @see {@link Object#toString()}
	 */
	@Override
	public String toString()
	{
		// Defaults to the traced form of the description.
		return toString(true);
	}
	
	/**
	 * A description of all component properties of this instance.
	 * @param trace Trace flag passed on to the description builder.
	 * @return A structured representation of all persitent properties.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	public int getMesAttributeTypFlag()
	{
		// Marks codes from this table as bill-of-material position attributes, which matches the
		// annotation linking them to GloSkslDO.
		return MesAttributeType.BOM_POSITION.getFlag();
	}
}
