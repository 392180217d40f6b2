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
 * Data object for database table <tt>PRIORITY_ATTRIB_CODE</tt>: A workorder
 * priority AttributeCode in the MES.
 * <p>
 * Unique key: com.peldato.mes.core.domain.entity.BdePriorityAttribCodeUkUniqueKey
 */
@I18nResource(name = "priorityAttributeCode", description = "A workorder priority AttributeCode in the MES", resource = 104094)
@UniqueKeys(BdePriorityAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "PRIORITY_ATTRIB_CODE", schema = "BDE")
@AttributeFor(BdePriorityDO.class)
@AttributeConditionGroupClass(BdePriorityAttribCondGrpDO.class)
@I18nTranslatable(with = BdePriorityAcI18nDO.class)
public class BdePriorityAttribCodeDO implements Serializable, AttributeCodeDataObject<BdePriorityAttribCodeDO> {
	
	/** The serial version UID. */
	@Transient
	private static final long serialVersionUID = -1729415241L;
	
	/**
	 * Enum for all columns of this table. This enum can be used for generic query methods and defines the table name. 
	 */
	public enum COLUMN implements ColumnInfo {
		/** Id of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>ID</tt>. */		
		ID(			  0, false, 19, Long.class),
		/** Code of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>A_CODE</tt>. */
		A_CODE(		73525, false, 100, String.class),
		/** Description of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>DESCRIPTION</tt>. */
		DESCRIPTION(68162, true, 256, String.class),
		/** A_Unique of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>A_UNIQUE</tt>. */
		A_UNIQUE(	78187, false, 1, Boolean.class),
		/** UserId of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>USER_ID</tt>. */
		USER_ID(	81537, false, 19, Long.class),
		/** PlantId of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>PLANT_ID</tt>. */
		PLANT_ID(	77914, false, 19, Long.class),
		/** Created of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>CREATED</tt>. */
		CREATED(	77851, false, 11, Date.class),
		/** Stamp of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>STAMP</tt>. */
		STAMP(		79790, false, 11, Date.class),
		/** ArchivStamp of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>ARCHIV_STAMP</tt>. */
		ARCHIV_STAMP(77850, true, 11, Date.class),
		/** ErpTransfer of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>ERP_TRANSFER</tt>. */
		ERP_TRANSFER(74187, true, 1, Boolean.class),
		/** Typ of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>TYP</tt>. */
		TYP(		93345, true, 10, AttributeData.Typ.class),
		/** ApsTransfer of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>APS_TRANSFER</tt>. */
		APS_TRANSFER(0, true, 1, Boolean.class),
		/** SctTransfer of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>SCT_TRANSFER</tt>. */
		SCT_TRANSFER(0, true, 1, Boolean.class),
		/** AttributeCodeCatalogId of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>ATTRIBUTE_CODE_CATALOG_ID</tt>. */
		ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
		/** AttributeClassMember of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>ATTRIBUTE_CLASS_MEMBER</tt>. */
		ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
		/** ConditionGroupMember of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>CONDITION_GROUP_MEMBER</tt>. */
		CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
		/** EditableBy of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>EDITABLE_BY</tt>. */
		EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
		/** PubSubMessageSender of table <tt>PRIORITY_ATTRIB_CODE</tt>, column <tt>PUB_SUB_MESSAGE_SENDER</tt>. */
		PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);
		
		
		
		/** Maximum length of column. */
		private final int maxLen;
		/** Defines whether this column is nullable. */
		private final boolean nullable;
		/** Defines resource number. */
		private final int resourceId;
		
		@SuppressWarnings("unchecked")
		/** Cached type information of this column. */
		private final Class type;
		
		@SuppressWarnings("unchecked")
		/**
		 * Creates a column instance.
		 *
		 * @param aResourceId holds resource number
		 * @param isNullable defines whether this column is nullable
		 * @param aMaxLen maximum length of column
		 * @param aType type of column
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		/**
		 * Returns type info.
		 *
		 * @return type info.
		 */
		@SuppressWarnings("unchecked")
		public Class getType() {
			return type;
		}
		
		/**
		 * Returns the max supported length of the corresponding database column.
		 *
		 * @return max length as a number of characters
		 */
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		 *{@inheritDoc}
		 */
		public String toString() {
			
			// Columns with resource id 0 have no translated label and fall back to the enum
			// constant name. Every other column is looked up through the shared resource pool each
			// time.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
				
			}
			else {
				return name();
			}
		}
		
		/**
		 * May this column be null.
		 *
		 * @return <tt>true</tt>, if this column may be null
		 */
		public boolean isNullable() {
			return nullable;
		}
		
		/**
		 *{@inheritDoc}
		 */
		public int getResourceId() {
			return this.resourceId;
		}
	}
	
	/** Id. */
	@Column(name = "ID", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 19, nullable = false) 
	@I18nColumn(name = "id", resource = 102838)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PRIORITY_ATTRIB_CODE")
	private Long id;
	
	/** Code. */
	@Column(name = "A_CODE", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 100, nullable = false) 
	@I18nColumn(name = "code", resource = 101452, isKey = true)
	private String code;
	
	/** Description. */
	@Column(name = "DESCRIPTION", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 256, nullable = true) 
	@I18nColumn(name = "description", resource = 101451)
	private String description;
	
	/** Unique. */
	@Column(name = "A_UNIQUE", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 1, nullable = false) 
	private Integer unique;
	
	/** UserId. */
	@Column(name = "USER_ID", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 19, nullable = false) 
	private Long userId;
	
	/** PlantId. */
	@Column(name = "PLANT_ID", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 19, nullable = false) 
	@I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
	private Long plantId;
	
	/** Created. */
	@Column(name = "CREATED", table = "PRIORITY_ATTRIB_CODE", precision = 3, length = 11, nullable = false) 
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	/** Stamp. */
	@Column(name = "STAMP", table = "PRIORITY_ATTRIB_CODE", precision = 3, length = 11, nullable = false) 
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	/** ArchivStamp. */
	@Column(name = "ARCHIV_STAMP", table = "PRIORITY_ATTRIB_CODE", precision = 3, length = 11, nullable = true) 
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;
	
	/** ErpTransfer. */
	@Column(name = "ERP_TRANSFER", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 1, nullable = true) 
	private Integer erpTransfer;
	
	/** Typ. */
	@Column(name = "TYP", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 10, nullable = true) 
	private String typ;
	
	/** ApsTransfer. */
	@Column(name = "APS_TRANSFER", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 1, nullable = true) 
	private Integer apsTransfer;
	
	/** SctTransfer. */
	@Column(name = "SCT_TRANSFER", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 1, nullable = true) 
	private Integer sctTransfer;
	
	/** AttributeCodeCatalogId. */
	@Column(name = "ATTRIBUTE_CODE_CATALOG_ID", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 19, nullable = true) 
	private Long attributeCodeCatalogId;
	
	/** AttributeClassMember. */
	@Column(name = "ATTRIBUTE_CLASS_MEMBER", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 1, nullable = true) 
	private Integer attributeClassMember;
	
	/** ConditionGroupMember. */
	@Column(name = "CONDITION_GROUP_MEMBER", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 1, nullable = true) 
	private Integer conditionGroupMember;
	
	/** EditableBy. */
	@Column(name = "EDITABLE_BY", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 10, nullable = false) 
	private String editableBy;
	
	/** PubSubMessageSender. */
	@Column(name = "PUB_SUB_MESSAGE_SENDER", table = "PRIORITY_ATTRIB_CODE", precision = 0, length = 1, nullable = true) 
	private Integer pubSubMessageSender;
	
	/** i18n enhancement. */
	@Transient
	private transient BdePriorityAcI18nDO i18n = null;
	
	/** Collection holding AttributeConditions of this data object. */
	@Transient
	private Collection<AttributeCondition> attributeConditions;

	
	/**
	 * Construct empty BdePriorityAttribCodeDO.
	 */
	public BdePriorityAttribCodeDO() { 
		
		 
		
		
		
		// The constructor pre-fills every non-nullable column except ID and A_CODE, so a new
		// object violates the schema until code is set. Zero user and plant ids are placeholders
		// the caller is expected to overwrite.
		unique = 0;
		userId = 0L;
		plantId = 0L;
		// created and stamp each take the construction time from separate Date calls, so they may
		// differ by a millisecond.
		created = new Date();
		stamp = new Date();
		
		
		
		
		
		apsTransfer = 1;
		sctTransfer = 0;
		attributeClassMember = 0;
		conditionGroupMember = 0;
		// "ANY" is a stored flag string, not an enum name. It must stay equal to the flag that
		// AttributeEditableBy.getForFlag maps back.
		editableBy = "ANY"; //$NON-NLS-1$
		pubSubMessageSender = 0;

	}
	
	/**
	 * Returns the history data object class.
	 * @return history data object class
	 */
	public Class<BdePriorityAttribCodeHistDO> getHistoryDataObjectClass() {
		// History rows for this entity use BdePriorityAttribCodeHistDO.
		return BdePriorityAttribCodeHistDO.class;
	}
	
	/**
	 * Sets the i18n instance.
	 *
	 * @return this
	 */
	public BdePriorityAttribCodeDO setI18n(BdePriorityAcI18nDO i18n) {
		// The i18n instance is transient, so it is lost on serialization and must be set again
		// after deserialization.
		this.i18n = i18n;
		return this;
	}
	
	/**
	 * Returns the i18n instance.
	 *
	 * @return the i18n instance.
	 */
	public BdePriorityAcI18nDO getI18n() {
		return i18n;
	}
	
	/**
	 * The key of this row, column <tt>ID</tt>
	 *  this is: Id
	 * @return method return value
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * Sets the key of this row, column <tt>ID</tt>.
	 *
	 * @param aValue Id to set
	 */
	public BdePriorityAttribCodeDO setId(final Long aValue) {
		// The id setter checks the value as non-nullable, so passing null goes to testFormat with
		// nullable false.
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "ID", 19, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		id = aValue;
		return this;
	}

	
	/**
	 * Returns 'Code', column <tt>A_CODE</tt>.
	 * this is: Code
	 * @return method return value
	 */
	public String getCode() {
		return code;
	}
	
	/**
	 * Sets 'Code', column <tt>A_CODE</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setCode(final String aValue) {
		// A_CODE is the translatable key column, and it is checked against its 100-character limit
		// before it is assigned.
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "A_CODE", 100, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		code = aValue;
		return this;
	}

	
	/**
	 * Returns 'Description', column <tt>DESCRIPTION</tt>.
	 * this is: Description
	 * @return method return value
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Returns the description, translated if requested and an i18n instance is set.
	 *
	 * @param i18nTranslated
	 */
	public String getDescription(boolean i18nTranslated) {
		// The translation is used only when it is requested and an i18n instance is attached.
		// Otherwise the raw column value is returned, including null.
		return ( i18nTranslated && (i18n != null)) ? i18n.getDescription(description) : description;
	}
	
	/**
	 * Sets 'Description', column <tt>DESCRIPTION</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		description = aValue;
		return this;
	}

	
	/**
	 * Returns 'Unique', column <tt>A_UNIQUE</tt>.
	 * this is: Unique
	 * @return method return value
	 */
	public Boolean isUnique() {
		// The Integer column is converted by way of its string form, so a null field becomes the
		// text "null" before parsing. The result for null, or for values other than 0 and 1,
		// depends on ValueParser.format.
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}
	
	/**
	 * Sets 'Unique', column <tt>A_UNIQUE</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setUnique(final Boolean aValue) {
		
		Integer temp = null;
		
		if (aValue != null) {
			// The boolean is stored as 1 or 0 to fit the one-character numeric column. Passing
			// null skips the format check entirely and stores null, even though A_UNIQUE is
			// declared non-nullable.
			temp =  aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "PRIORITY_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		// This runs for null input too, so a null argument clears any earlier value instead of
		// leaving it unchanged.
		unique = temp;
		return this;
	}

	
	/**
	 * Returns 'UserId', column <tt>USER_ID</tt>.
	 * this is: UserId
	 * @return method return value
	 */
	public Long getUserId() {
		return userId;
	}
	
	/**
	 * Sets 'UserId', column <tt>USER_ID</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "USER_ID", 19, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		userId = aValue;
		return this;
	}

	
	/**
	 * Returns 'PlantId', column <tt>PLANT_ID</tt>.
	 * this is: PlantId
	 * @return method return value
	 */
	public Long getPlantId() {
		return plantId;
	}
	
	/**
	 * Sets 'PlantId', column <tt>PLANT_ID</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "PLANT_ID", 19, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		plantId = aValue;
		return this;
	}

	
	/**
	 * Returns 'Created', column <tt>CREATED</tt>.
	 * this is: Created
	 * @return method return value
	 */
	public Date getCreated() {
		// A copy is returned so a caller mutating the Date cannot change this object's timestamp.
		// This getter returns null when the field is null.
		return created != null ? new Date(created.getTime()) : null;
	}
	
	/**
	 * Sets 'Created', column <tt>CREATED</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "CREATED", 11, 3, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The argument is copied so later changes to the caller's Date do not reach this object.
		// The format check runs before the copy and is given the original reference.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	/**
	 * Returns 'Stamp', column <tt>STAMP</tt>.
	 * this is: Stamp
	 * @return method return value
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	/**
	 * Sets 'Stamp', column <tt>STAMP</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "STAMP", 11, 3, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	/**
	 * Returns 'ArchivStamp', column <tt>ARCHIV_STAMP</tt>.
	 * this is: ArchivStamp
	 * @return method return value
	 */
	public Date getArchivStamp() {
		return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	}
	
	/**
	 * Sets 'ArchivStamp', column <tt>ARCHIV_STAMP</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setArchivStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	/**
	 * Returns 'ErpTransfer', column <tt>ERP_TRANSFER</tt>.
	 * this is: ErpTransfer
	 * @return method return value
	 */
	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}
	
	/**
	 * Sets 'ErpTransfer', column <tt>ERP_TRANSFER</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setErpTransfer(final Boolean aValue) {
		
		Integer temp = null;
		
		if (aValue != null) {
			temp =  aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		erpTransfer = temp;
		return this;
	}

	
	/**
	 * Returns 'Typ', column <tt>TYP</tt>.
	 * this is: Typ
	 * @return method return value
	 */
	public AttributeData.Typ getTyp() {
		// The stored value is the flag string, not the enum name. Whatever getForFlag returns for
		// null or an unknown flag is passed straight to the caller.
		return AttributeData.Typ.getForFlag(typ);
	}
	
	/**
	 * Sets 'Typ', column <tt>TYP</tt>.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setTyp(final AttributeData.Typ aValue) {
		if (aValue != null) {
			// Only the flag is persisted, so renaming an enum constant is harmless, but changing
			// its flag breaks rows already stored.
			typ = aValue.getFlag();
		}
		else {
			typ = null;
		}
		return this;
	}

	
	/**
	 * Returns 'ApsTransfer', column <tt>APS_TRANSFER</tt>.
	 * this is: ApsTransfer
	 * @return method return value
	 */
	public Boolean isApsTransfer() {
		// apsTransfer starts as 1 in the constructor, so a fresh object reports true here. The
		// other transfer and member flags start as 0.
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}
	
	/**
	 * Sets 'ApsTransfer', column <tt>APS_TRANSFER</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setApsTransfer(final Boolean aValue) {
		
		Integer temp = null;
		
		if (aValue != null) {
			temp =  aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		apsTransfer = temp;
		return this;
	}

	
	/**
	 * Returns 'SctTransfer', column <tt>SCT_TRANSFER</tt>.
	 * this is: SctTransfer
	 * @return method return value
	 */
	public Boolean isSctTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}
	
	/**
	 * Sets 'SctTransfer', column <tt>SCT_TRANSFER</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setSctTransfer(final Boolean aValue) {
		
		Integer temp = null;
		
		if (aValue != null) {
			temp =  aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		sctTransfer = temp;
		return this;
	}

	
	/**
	 * Returns 'AttributeCodeCatalogId', column <tt>ATTRIBUTE_CODE_CATALOG_ID</tt>.
	 * this is: AttributeCodeCatalogId
	 * @return method return value
	 */
	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}
	
	/**
	 * Sets 'AttributeCodeCatalogId', column <tt>ATTRIBUTE_CODE_CATALOG_ID</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setAttributeCodeCatalogId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		attributeCodeCatalogId = aValue;
		return this;
	}

	
	/**
	 * Returns 'AttributeClassMember', column <tt>ATTRIBUTE_CLASS_MEMBER</tt>.
	 * this is: AttributeClassMember
	 * @return method return value
	 */
	public Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}
	
	/**
	 * Sets 'AttributeClassMember', column <tt>ATTRIBUTE_CLASS_MEMBER</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setAttributeClassMember(final Boolean aValue) {
		
		Integer temp = null;
		
		if (aValue != null) {
			temp =  aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		attributeClassMember = temp;
		return this;
	}

	
	/**
	 * Returns 'ConditionGroupMember', column <tt>CONDITION_GROUP_MEMBER</tt>.
	 * this is: ConditionGroupMember
	 * @return method return value
	 */
	public Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}
	
	/**
	 * Sets 'ConditionGroupMember', column <tt>CONDITION_GROUP_MEMBER</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setConditionGroupMember(final Boolean aValue) {
		
		Integer temp = null;
		
		if (aValue != null) {
			temp =  aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		conditionGroupMember = temp;
		return this;
	}

	
	/**
	 * Returns 'EditableBy', column <tt>EDITABLE_BY</tt>.
	 * this is: EditableBy
	 * @return method return value
	 */
	public AttributeEditableBy getEditableBy() {
		// EDITABLE_BY is non-nullable in the schema, but setEditableBy(null) can still leave the
		// field null here, and the result then depends on getForFlag.
		return AttributeEditableBy.getForFlag(editableBy);
	}
	
	/**
	 * Sets 'EditableBy', column <tt>EDITABLE_BY</tt>.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setEditableBy(final AttributeEditableBy aValue) {
		if (aValue == null) {
			editableBy = null;
		}
		else if (aValue != AttributeEditableBy.UNDEF) {
			editableBy = aValue.getFlag();
		}
		return this;
	}

	
	/**
	 * Returns 'PubSubMessageSender', column <tt>PUB_SUB_MESSAGE_SENDER</tt>.
	 * this is: PubSubMessageSender
	 * @return method return value
	 */
	public Boolean isPubSubMessageSender() {
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}
	
	/**
	 * Sets 'PubSubMessageSender', column <tt>PUB_SUB_MESSAGE_SENDER</tt>. This setter method forces a restriction to the maximum length.
	 *
	 * @param aValue value to set
	 */
	public BdePriorityAttribCodeDO setPubSubMessageSender(final Boolean aValue) {
		
		Integer temp = null;
		
		if (aValue != null) {
			temp =  aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "PRIORITY_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		
		pubSubMessageSender = temp;
		return this;
	}

	/**
	 * Set a collection of AttributeConditions, possibly empty.
	 * @param aAttributeConditions
	 * @return fluid api
	 */
	public BdePriorityAttribCodeDO setAttributeConditions(final Collection<AttributeCondition> aAttributeConditions) {
		// The collection reference is stored as given. It is transient and is not persisted with
		// this row.
		attributeConditions = aAttributeConditions;
		return this;
	}
	
	/**
	 * Get the collection of AttributeConditions, possibly empty.
	 * @return collection of AttributeConditions
	 */
	public Collection<AttributeCondition> getAttributeConditions() {
		return attributeConditions;
	}
	
	/**
	 *{@inheritDoc}
	 */
    @Override
	public boolean equals(final Object aObject) {
        
        if (this == aObject) {
        	return true;
        }
        
        if (aObject == null) {
        	return false;
        }
        
        // An exact class match is used instead of instanceof, so a subclass instance, such as a
        // persistence proxy, is never equal to a plain instance with the same id.
        if (getClass() != aObject.getClass()) {
        	return false;
        }
        
        final BdePriorityAttribCodeDO other = (BdePriorityAttribCodeDO)aObject;
        
        // identify by Id
        if (id == null) {
            // Two objects with null ids are equal here. Code and every other column are ignored,
            // so an unsaved object never equals its persisted copy.
            if (other.id != null) {
            	return false;
            }
        } 
        else if (!id.equals(other.id)) {
        	return false;
        }
        
        return true;
	}
	
	/**
	 *{@inheritDoc}
	 */
    @Override
	public int hashCode() {

        int hashCode = 1;
        
		final int PRIME = 31;
		
		// identify by Id
        if (id == null) {
        	// hashCode refuses an unsaved object: it throws while id is null, so a new instance
        	// must not go into a HashSet or be used as a HashMap key before an id is assigned.
        	// equals, by contrast, treats two null ids as equal, so two unsaved objects compare
        	// equal but have no usable hash.
        	throw new IllegalStateException("Identifier id is null!"); //$NON-NLS-1$
        }
        
        // The hash depends only on id, matching equals. Changing the id after the object is placed
        // in a hash-based collection leaves it under the old bucket.
        hashCode = PRIME * hashCode + id.hashCode();
        
        return hashCode;
	}
	
	/**
	 *{@inheritDoc}
	 */
	@Override
	public String toString() {
    	// The default string form passes trace true to DataObjectUtility.
    	return toString(true);
	}
	
	/**
	 * Returns a string representation of this data object.
	 * @param trace
	 */
	public String toString(boolean trace) {    	
		return DataObjectUtility.toString(this, trace);    	
	}
	
	public int getMesAttributeTypFlag() {
		// The attribute type is fixed to PRIORITY for this entity, matching
		// @AttributeFor(BdePriorityDO.class).
		return MesAttributeType.PRIORITY.getFlag();
	}
}
