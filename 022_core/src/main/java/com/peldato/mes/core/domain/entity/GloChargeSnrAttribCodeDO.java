/*
 * Maps rows of table GLO.CHARGE_SNR_ATTRIB_CODE, attribute code definitions for serial numbers,
 * onto a JPA entity, and describes every column through the nested COLUMN enum. Yes/no columns are
 * stored as Integer 0/1 and exposed as Boolean, and enum-valued columns are stored as flag strings
 * and converted on each get and set. Each checked setter passes the new value to
 * DataObjectUtility.testFormat before assigning it and returns this for chaining. Equality and
 * hashing rest on the generated id alone, so hashCode can be called only once an id has been
 * assigned.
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
import com.peldato.util.persistence.HasHistory;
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
 * The class annotations link this code to its translation class GloChargeSnrAcI18nDO, the entity
 * it describes attributes for (GloChargeSnrDO), its condition group class and its unique key
 * definition.
 */
@Entity
@Table(name = "CHARGE_SNR_ATTRIB_CODE", schema = "GLO")
@I18nResource(name = "serialNumberAttributeCode", description = "A serialNumber AttributeCode in the MES", resource = 103447)
@I18nTranslatable(with = GloChargeSnrAcI18nDO.class)
@AttributeFor(GloChargeSnrDO.class)
@AttributeConditionGroupClass(GloChargeSnrAttribCondGrpDO.class)
@UniqueKeys(GloChargeSnrAttribCodeUniqueUniqueKey.class)
public class GloChargeSnrAttribCodeDO
                implements Serializable, HasHistory, AttributeCodeDataObject<GloChargeSnrAttribCodeDO> {

   /**
	 * SerialVersionUID
	 */
	@Transient
	private static final long serialVersionUID = -849183062L;


	/**
	 * Gives, for each table column, the resource id, maximum length, nullability and Java-side
	 * type. Yes/no columns are listed as Boolean here even though their fields are Integer.
	 */
	public enum COLUMN implements ColumnInfo {
		A_CODE(0, 100, false, String.class),
		DESCRIPTION(0, 256, true, String.class),
		A_UNIQUE(0, 1, true, Boolean.class),
		USER_ID(0, 19, false, Long.class),
		CREATED(0, 14, false, Date.class),
		STAMP(0, 14, false, Date.class),
		ID(0, 19, false, Long.class),
		PLANT_ID(0, 19, false, Long.class),
		ARCHIV_STAMP(0, 14, true, Date.class),
		ERP_TRANSFER(0, 1, true, Boolean.class),
		TYP(0, 10, true, AttributeData.Typ.class),
		APS_TRANSFER(0, 1, true, Boolean.class),
		ATTRIBUTE_CODE_CATALOG_ID(0, 19, true, Long.class),
		ATTRIBUTE_CLASS_MEMBER(0, 1, true, Boolean.class),
		CONDITION_GROUP_MEMBER(0, 1, true, Boolean.class),
		SCT_TRANSFER(0, 1, true, Boolean.class),
		EDITABLE_BY(0, 10, false, AttributeEditableBy.class),
		PUB_SUB_MESSAGE_SENDER(0, 1, true, Boolean.class);

		private final boolean nullable;

		private final int maxLen;

		private final int resourceId;

		private final Class type;

		/**
		 * The parameters come in the order resource id, length, nullable, type, which differs from
		 * the field declaration order, so new constants must follow the parameter order.
		 */
		COLUMN(int aResourceId, int aMaxLen, boolean isNullable, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
        public int getMaxLength() {
		   return maxLen;
		}

		/**
		 * Returns the ResourcePool string for a positive resource id and otherwise the constant
		 * name. Every constant here passes 0, so A_CODE, for example, prints as "A_CODE".
		 */
		public String toString() {
		   if(resourceId > 0) {
		      return ResourcePool.getInstance().getString(resourceId);
		   }
		   return this.name();
		}

      @Override
      public boolean isNullable() {
         return nullable;
      }

      @Override
      public int getResourceId() {
         return resourceId;
      }
	}

	/**
	 * Is neither persisted nor serialized, and stays null until setI18n is called, in which case
	 * translated lookups fall back to the raw column values.
	 */
	@Transient
	private transient GloChargeSnrAcI18nDO i18n = null;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "A_CODE", precision = 0, length = 100, nullable = false)
    @I18nColumn(name = "code", isKey = true, resource = 101452)
	private String code;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "DESCRIPTION", precision = 0, length = 256, nullable = true)
    @I18nColumn(name = "description", resource = 101451)
    private String description;

    /**
     * Holds 0 or 1 (or null), matching the column length of 1, and is read back as a Boolean by
     * isUnique.
     */
    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "A_UNIQUE", precision = 0, length = 1, nullable = true)
	private Integer unique;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "USER_ID", precision = 0, length = 19, nullable = false)
	private Long userId;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "CREATED", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
	private Date created;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "STAMP", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * Drives both equals and hashCode; its value comes from the persistence provider using the
	 * generator named here.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CHARGE_SNR_ATTRIB_CODE")
    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "ID", precision = 0, length = 19, nullable = false)
    @I18nColumn(name = "id", resource = 102838)
	private Long id;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "PLANT_ID", precision = 0, length = 19, nullable = false)
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private Long plantId;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "ARCHIV_STAMP", precision = 3, length = 14, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "ERP_TRANSFER", precision = 0, length = 1, nullable = true)
	private Integer erpTransfer;

    /**
     * Stores the flag string of an AttributeData.Typ, not the enum itself; getTyp and setTyp
     * translate in each direction.
     */
    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "TYP", precision = 0, length = 10, nullable = true)
	private String typ;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "APS_TRANSFER", precision = 0, length = 1, nullable = true)
	private Integer apsTransfer;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, nullable = true)
	private Long attributeCodeCatalogId;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, nullable = true)
	private Integer attributeClassMember;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, nullable = true)
	private Integer conditionGroupMember;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "SCT_TRANSFER", precision = 0, length = 1, nullable = true)
    private Integer sctTransfer;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "EDITABLE_BY", precision = 0, length = 10, nullable = false)
    private String editableBy;

    @Column(table = "CHARGE_SNR_ATTRIB_CODE", name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, nullable = true)
    private Integer pubSubMessageSender;

	/**
	 * Returns the class of the history entity that HasHistory uses to record past states of this
	 * row.
	 */
	public Class<GloChargeSnrAttribCodeHistDO> getHistoryDataObjectClass() {
		return GloChargeSnrAttribCodeHistDO.class;
	}

	/**
	 * Sets the defaults unique 0, ERP transfer 0, APS transfer 1, condition group member 0, SCT
	 * transfer 0, pub/sub sender 0, editableBy "ANY", and created and stamp to the current time.
	 * Code, userId, plantId, typ and attributeClassMember stay null here, although the code,
	 * userId and plantId columns are declared not nullable.
	 */
	public GloChargeSnrAttribCodeDO() {
		unique = 0;
		created = new Date();
		stamp = new Date();
		erpTransfer = 0;
		apsTransfer = 1;
		conditionGroupMember = 0;
        sctTransfer = 0;
        editableBy = "ANY";
        pubSubMessageSender = 0;
	}

	public GloChargeSnrAttribCodeDO setI18n(GloChargeSnrAcI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	public GloChargeSnrAcI18nDO getI18n() {
		return i18n;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public GloChargeSnrAttribCodeDO setCode(String aValue) {
		// The arguments mirror the column mapping (not nullable, length 100, precision 0), so the
		// value is checked against the column before it is stored.
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "A_CODE", 100, 0, false);
		code = aValue;
		return this;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public String getDescription(boolean i18nTranslated) {
		// Delegates to the i18n companion, passing the stored description, only when a translation
		// is requested and a companion is attached. In every other case it returns the raw column
		// text.
		return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
	}

	@Override
	public GloChargeSnrAttribCodeDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	public Boolean isUnique() {
		// String.valueOf turns 1 into "1", 0 into "0" and a null field into the text "null", and
		// ValueParser.format then parses that text into a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(unique));
	}

	@Override
	public GloChargeSnrAttribCodeDO setUnique(Boolean aValue) {
		// A null argument skips the format check and clears the column. true becomes 1 and false
		// becomes 0, and that number is checked against the one-character column.
		Integer temp = null;
		if(aValue != null) {
			temp = (aValue ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
		}
		unique = temp;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	@Override
	public GloChargeSnrAttribCodeDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Date getCreated() {
	   // Returns a copy, so a caller that changes the returned Date does not change the entity's
	   // timestamp.
	   return created != null ? new Date(created.getTime()) : null;
	}

	@Override
	public GloChargeSnrAttribCodeDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date object do not leak
		// into the entity.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
	   return stamp != null ? new Date(stamp.getTime()) : null;
	}

	@Override
	public GloChargeSnrAttribCodeDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getId() {
		return id;
	}

	@Override
	public GloChargeSnrAttribCodeDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	 public Long getPlantId() {
	     return plantId;
	  }

	  @Override
	  public GloChargeSnrAttribCodeDO setPlantId(Long aValue) {
	     DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
	     plantId = aValue;
	     return this;
	  }

	 public Date getArchivStamp() {
	    return archivStamp != null ? new Date(archivStamp.getTime()) : null;
	 }

	 @Override
	 public GloChargeSnrAttribCodeDO setArchivStamp(Date aValue) {
	    // Passes true as the nullable argument, unlike created and stamp, so clearing the archive
	    // stamp with null is accepted.
	    DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE", "ARCHIV_STAMP", 14, 3, false);
	    archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
	    return this;
	 }

	public Boolean isErpTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
	}

	@Override
	public GloChargeSnrAttribCodeDO setErpTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = (aValue ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
		}
		erpTransfer = temp;
		return this;
	}

	@Override
	public com.peldato.util.persistence.AttributeData.Typ getTyp() {
		// Converts the stored flag string back into an AttributeData.Typ through getForFlag, which
		// also receives null when no type has been set.
		return AttributeData.Typ.getForFlag(typ);
	}

	@Override
	public GloChargeSnrAttribCodeDO setTyp(com.peldato.util.persistence.AttributeData.Typ aValue) {
		// A null argument clears the column; otherwise only the enum's flag string is kept.
		if(aValue != null) {
			typ = aValue.getFlag();
		} else {
			typ = null;
		}
		return this;
	}

	public Boolean isApsTransfer() {
		return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
	}

	@Override
	public GloChargeSnrAttribCodeDO setApsTransfer(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = (aValue ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
		}
		apsTransfer = temp;
		return this;
	}

	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	@Override
	public GloChargeSnrAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		attributeCodeCatalogId = aValue;
		return this;
	}

	public Boolean isAttributeClassMember() {
		return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
	}

	@Override
	public GloChargeSnrAttribCodeDO setAttributeClassMember(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = (aValue ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
		}
		attributeClassMember = temp;
		return this;
	}

	public Boolean isConditionGroupMember() {
		return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
	}

	@Override
	public GloChargeSnrAttribCodeDO setConditionGroupMember(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = (aValue ? 1 : 0);
			DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
		}
		conditionGroupMember = temp;
		return this;
	}

   public Boolean isSctTransfer() {
      return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
   }

   @Override
   public GloChargeSnrAttribCodeDO setSctTransfer(Boolean aValue) {
      Integer temp = null;
      if(aValue != null) {
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
      }
      sctTransfer = temp;
      return this;
   }

   @Override
   public AttributeEditableBy getEditableBy() {
      return AttributeEditableBy.getForFlag(editableBy);
   }

   @Override
   public GloChargeSnrAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
      // Null clears the column. AttributeEditableBy.UNDEF is ignored and leaves the previous flag
      // in place, so a fresh object keeps "ANY" after setEditableBy(UNDEF). Any other value stores
      // its flag.
      if(aValue == null) {
         editableBy = null;
      } else if(aValue != AttributeEditableBy.UNDEF) {
         editableBy = aValue.getFlag();
      }
      return this;
   }

   public Boolean isPubSubMessageSender() {
      return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
   }

   @Override
   public GloChargeSnrAttribCodeDO setPubSubMessageSender(Boolean aValue) {
      Integer temp = null;
      if(aValue != null) {
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
      }
      pubSubMessageSender = temp;
      return this;
   }

	/**
	 * Two objects are equal when they have exactly the same class and equal ids. Two unsaved
	 * objects whose ids are both null therefore count as equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		} else if (this.getClass() != aObject.getClass()) {
			return false;
		}
		GloChargeSnrAttribCodeDO other = (GloChargeSnrAttribCodeDO) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Throws while id is null, so an unsaved object cannot be put into a hash-based collection.
	 * For id 5L the result is 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Uses the traced form of DataObjectUtility.toString.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

    /**
     * Held in memory only. The collection is stored and returned as given, and it is null until
     * setAttributeConditions is called.
     */
    @Transient
    private Collection<AttributeCondition> attributeConditions;

    @Override
    public GloChargeSnrAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
      attributeConditions = aAttributeConditions;
      return this;
    }

    public Collection<AttributeCondition> getAttributeConditions() {
      return attributeConditions;
    }

    /**
     * Always reports the SERIAL_NUMBER attribute type flag, whatever the object's state, which
     * tells generic attribute code which kind of attribute this code belongs to.
     */
    public int getMesAttributeTypFlag() {
       return MesAttributeType.SERIAL_NUMBER.getFlag();
    }
}
