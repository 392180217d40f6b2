/*
 * Maps one row of the BDE.ERP_GRP_REF_ATTRIB_CODE_HIST table to a JPA entity whose identity is the
 * pair of id and changeStamp, so several rows may share an id and are told apart by their change
 * stamp. The nested COLUMN enum carries per-column metadata (label resource id, nullability,
 * maximum length, exposed Java type) for callers that work column by column. Each setter hands the
 * value with its column's nullability, length and precision to DataObjectUtility.testFormat before
 * storing it, and returns this so calls can be chained. Boolean properties are stored as 0/1
 * Integers, enum properties as flag strings, and dates as private copies. Both key fields must be
 * set before hashCode is called.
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
@Table(name = "ERP_GRP_REF_ATTRIB_CODE_HIST", schema = "BDE")
@IdClass(BdeErpGrpRefAttribCodeHistDOBranchKey.class)
public class BdeErpGrpRefAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject
{
	@Transient
	private static final long serialVersionUID = -2133379635L;

	/**
	 * Column metadata in declaration order; the types listed are what the accessors expose
	 * (Boolean, Date, enum types), not the Integer or String types of the stored fields.
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * A resource id of 0, as here, makes toString fall back to the enum constant name.
		 */
		ID                            					 (0, false,  19, Long.class), 
		A_CODE                                            (73525, false, 100, String.class), 
		DESCRIPTION                                     (68162, true,  256, String.class),
		A_UNIQUE                                          (78187, false,   1, Boolean.class),
		USER_ID                                           (81537, false,  19, Long.class),
		PLANT_ID                                          (77914, false,  19, Long.class), 
		CREATED                                           (77851, false,  11, Date.class), 
		STAMP                                             (79790, false,  11, Date.class), 
		ARCHIV_STAMP                                      (77850, true,  11, Date.class), 
		ERP_TRANSFER                                     (74187, true,   1, Boolean.class),
		/**
		 * Exposed as the AttributeData.Typ enum, though the typ field holds only its flag string.
		 */
		TYP                                               (93345, true,  10, AttributeData.Typ.class),
		APS_TRANSFER                                      (0, true,   1, Boolean.class),
		SCT_TRANSFER                                      (0, true,   1, Boolean.class),
		ATTRIBUTE_CODE_CATALOG_ID                         (0, true,  19, Long.class),
		ATTRIBUTE_CLASS_MEMBER                            (0, true,   1, Boolean.class),
		CONDITION_GROUP_MEMBER                            (0, true,   1, Boolean.class),
		EDITABLE_BY                                       (0, false,  10, AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER                            (0, true,   1, Boolean.class),
		CHANGE_STAMP                              (93007, false,  11, Date.class), 
		CHANGE_USER_ID                  (81537, false,  20, Long.class), 
		CHANGE_COMMENT                                     (93008, true,  80, String.class),  
		DELETED_STAMP                                     (93009, true,  11, Date.class)
		;
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		/**
		 * Positive values select a localized label from ResourcePool; 0 means no label exists.
		 */
		private final int resourceId;


		/**
		 * Argument order (resource id, nullable, max length, type) differs from the field order
		 * above, which matters when adding constants.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Returns the type of the column
		 * 
		 * @return the type of the column
		 */
		public Class getType () {
			return type;
		}

		/**
		 * Returns the maximum length of the column
		 * 
		 * @return maximum length of the column
		 */
		public int getMaxLength () {
			return maxLen;
		}

		/**
		 * Returns the localized column description, or the column name if no resource id is set
		 * 
		 * @return column description or name
		 */
		@Override
		public String toString () { 
			// For example APS_TRANSFER (resource id 0) prints as "APS_TRANSFER", while
			// CHANGE_STAMP (93007) prints whatever ResourcePool holds under that id.
			if ( resourceId > 0 ) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/**
		 * Returns <code>true</code> if the column could have a null value
		 * 
		 * @return <code>true</code> if the column could have a null value
		 */
		public boolean isNullable () {
			return nullable;
		}
		
		/**
		 * Returns the resource id of the description string.
		 * 
		 * @return the resource id
		 */
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * First half of the composite key; changeStamp below is the second.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	@Id
	private Long id;

	@Column(name = "A_CODE", precision = 0, length = 100, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	private String code;

	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private String description;

	/**
	 * Holds 1 for true, 0 for false, or null; only isUnique and setUnique convert it to and from
	 * Boolean.
	 */
	@Column(name = "A_UNIQUE", precision = 0, length = 1, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	private Integer unique;
  
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	private Long userId;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	private Long plantId;

	@Column(name = "CREATED", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date archivStamp;

	@Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private Integer erpTransfer;

	/**
	 * Holds the flag string of an AttributeData.Typ; getTyp and setTyp do the conversion.
	 */
	@Column(name = "TYP", precision = 0, length = 10, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private String typ;

	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private Integer apsTransfer;

	@Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private Integer sctTransfer;

	@Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private Long attributeCodeCatalogId;

	@Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private Integer attributeClassMember;

	@Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private Integer conditionGroupMember;

	/**
	 * Flag string of an AttributeEditableBy value; see setEditableBy for how UNDEF is handled.
	 */
	@Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	private String editableBy;

	@Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private Integer pubSubMessageSender;

	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_CODE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	public Long getId () { 
		return id;
	}

	public BdeErpGrpRefAttribCodeHistDO setId (final Long aValue) {
		// The column is non-nullable and 19 long with precision 0, matching the @Column mapping on
		// the field.
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		id = aValue;

		return this;
	}
	
	public String getCode () { 
		return code;
	}

	public BdeErpGrpRefAttribCodeHistDO setCode (final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
		code = aValue;

		return this;
	}

	public String getDescription () { 
		return description;
	}

	public BdeErpGrpRefAttribCodeHistDO setDescription (final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;

		return this;
	}

	public Boolean isUnique () { 
		// String.valueOf turns the Integer into "1", "0" or "null", and ValueParser.format parses
		// that text into the Boolean returned.
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	public BdeErpGrpRefAttribCodeHistDO setUnique (final Boolean aValue) {
		Integer temp = null;

		// A null argument skips the check and stores null; otherwise true becomes 1 and false
		// becomes 0 before validation, e.g. setUnique(Boolean.TRUE) stores 1.
		if ( aValue != null ) {
            temp = ((aValue.booleanValue()) ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
		}
		unique = temp;

		return this;
	}

	
    public Long getUserId() {
        return userId;
    }
    
    public BdeErpGrpRefAttribCodeHistDO setUserId(Long value) {
        DataObjectUtility.testFormat(value, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = value;
        return this;
    }

	public Long getPlantId () { 
		return plantId;
	}

	public BdeErpGrpRefAttribCodeHistDO setPlantId (final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;

		return this;
	}

	public Date getCreated () { 
		// Returns a copy so callers cannot change the stored stamp through the returned Date.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public BdeErpGrpRefAttribCodeHistDO setCreated (final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
		// Stores a copy so later changes to the caller's Date do not alter this entity.
		created = (aValue != null) ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Date getStamp () { 
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public BdeErpGrpRefAttribCodeHistDO setStamp (final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Date getArchivStamp () { 
		return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
	}

	public BdeErpGrpRefAttribCodeHistDO setArchivStamp (final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
		archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Boolean isErpTransfer () { 
		// Same Integer-to-text-to-Boolean path as isUnique.
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	public BdeErpGrpRefAttribCodeHistDO setErpTransfer (final Boolean aValue) {
		Integer temp = null;

		if ( aValue != null ) {
            temp = ((aValue.booleanValue()) ? 1 : 0);
			// Passes nullable as true here, unlike A_UNIQUE, matching the nullable ERP_TRANSFER
			// column.
			DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
		}
		erpTransfer = temp;

		return this;
	}

    public AttributeData.Typ getTyp() {
        // Conversion from the stored flag string back to the enum is left entirely to
        // AttributeData.Typ.getForFlag, including the case where typ is null.
        return AttributeData.Typ.getForFlag(typ);
    }
	
    /**
     * Stores the enum's flag string, or null for a null argument; unlike most setters this one
     * calls no testFormat check.
     */
    public BdeErpGrpRefAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        if(aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }
    
	public Boolean isApsTransfer () { 
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	public BdeErpGrpRefAttribCodeHistDO setApsTransfer (final Boolean aValue) {
		Integer temp = null;

		if ( aValue != null ) {
            temp = ((aValue.booleanValue()) ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
		}
		apsTransfer = temp;

		return this;
	}

	public Boolean isSctTransfer () { 
		return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
	}

	public BdeErpGrpRefAttribCodeHistDO setSctTransfer (final Boolean aValue) {
		Integer temp = null;

		if ( aValue != null ) {
            temp = ((aValue.booleanValue()) ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
		}
		sctTransfer = temp;

		return this;
	}

    public Long getAttributeCodeCatalogId() {
       return attributeCodeCatalogId;
    }
    
    public BdeErpGrpRefAttribCodeHistDO setAttributeCodeCatalogId(Long value) {
        DataObjectUtility.testFormat(value, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = value;
        return this;
    }

	public Boolean isAttributeClassMember () { 
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}

	public BdeErpGrpRefAttribCodeHistDO setAttributeClassMember (final Boolean aValue) {
		Integer temp = null;

		if ( aValue != null ) {
            temp = ((aValue.booleanValue()) ? 1: 0);
			DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		attributeClassMember = temp;

		return this;
	}

	public Boolean isConditionGroupMember () { 
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}

	public BdeErpGrpRefAttribCodeHistDO setConditionGroupMember (final Boolean aValue) {
		Integer temp = null;

		if ( aValue != null ) {
            temp = ((aValue.booleanValue()) ? 1: 0);
			DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		conditionGroupMember = temp;

		return this;
	}

    public AttributeEditableBy getEditableBy() {
        // The stored flag string is resolved by AttributeEditableBy.getForFlag.
        return AttributeEditableBy.getForFlag(editableBy);
    }
	
    public BdeErpGrpRefAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        // Null clears the flag, UNDEF leaves the current flag unchanged, and any other value
        // stores its flag string.
        if(aValue == null) {
            this.editableBy = null;
        } else if(aValue != AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }
    
	public Boolean isPubSubMessageSender () { 
		return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
	}

	public BdeErpGrpRefAttribCodeHistDO setPubSubMessageSender (final Boolean aValue) {
		Integer temp = null;

		if ( aValue != null ) {
            temp = ((aValue.booleanValue()) ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
		}
		pubSubMessageSender = temp;

		return this;
	}

	@Override
	public Date getChangeStamp () { 
		return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
	}

	@Override
    public BdeErpGrpRefAttribCodeHistDO setChangeStamp (final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;

		return this;
	}

	@Override
    public Long getChangeUserId() {
        return changeUserId;
    }

	@Override
    public BdeErpGrpRefAttribCodeHistDO setChangeUserId(Long value) {
        // Checked with length 20, as the @Column on changeUserId declares.
        DataObjectUtility.testFormat(value, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = value;

        return this;
    }

	@Override
    public String getChangeComment() {
		return changeComment;
    }

	@Override
    public BdeErpGrpRefAttribCodeHistDO setChangeComment(final String value) {
        DataObjectUtility.testFormat(value, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = value;
        return this;
    }

	public Date getDeletedStamp () { 
		return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
    public BdeErpGrpRefAttribCodeHistDO setDeletedStamp (final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
		// Null is allowed here and clears the deleted stamp; a non-null value is stored as a copy.
		deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;

		return this;
	}
	
	@Override
	public boolean equals( Object aObject ) {
		if ( this == aObject ) {
			return true;
		}
		if ( aObject == null ) {
			return false;
		}
		// An exact class match is required, so a subclass instance never equals an instance of
		// this class.
		if ( this.getClass() != aObject.getClass() ) {
			return false;
		}

		BdeErpGrpRefAttribCodeHistDO other = (BdeErpGrpRefAttribCodeHistDO)aObject;

		if ( id == null ) {
			if ( other.id != null ) {
				return false;
			}
		} else if ( !id.equals( other.id ) ) {
			return false;
		}

		if ( changeStamp == null ) {
			if ( other.changeStamp != null ) {
				return false;
			}
		} else if ( !changeStamp.equals( other.changeStamp ) ) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		if ( id == null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// With id 5L this gives 31 * 1 + 5 = 36, and the next step gives 36 * 31 +
		// changeStamp.hashCode() = 1116 plus the stamp's hash.
		hashCode = PRIME * hashCode + id.hashCode();
		
		if ( changeStamp == null ) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}

	/*
	 * Identical to toString(true).
	 */
	@Override
	public String toString() {
		// toString() always delegates with detailed set to true.
		return toString( true );
	}

	/**
	 * Dumps the content of the data object.
	 * 
	 * @param detailed
	 *            - set TRUE if full traceable string should be filled
	 * @return a dump of the content of the data object
	 */
	public String toString(final boolean detailed) {
		// The actual formatting is done by DataObjectUtility.toString.
		return DataObjectUtility.toString(this, detailed);
	}
	
}
