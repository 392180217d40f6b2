/*
 * Maps one row of the history table GLO.CHARGE_SNR_ATTRIB_CODE_HIST, whose primary key is the pair
 * ID plus CHANGE_STAMP, declared through the separate key class named in @IdClass. The nested
 * COLUMN enum describes each column's Java type, maximum length, nullability and an optional
 * resource id for a display label. Every setter except setTyp and setEditableBy runs
 * DataObjectUtility.testFormat with the column's own nullability, length and precision before
 * storing, and each setter returns this so calls can be chained. Boolean columns are held as
 * Integer 1/0, the two enum columns as flag strings, and Date values are copied both on the way in
 * and on the way out. equals and hashCode look only at id and changeStamp, and hashCode throws
 * until both are set.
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
@Table(name = "CHARGE_SNR_ATTRIB_CODE_HIST", schema="GLO")
@IdClass(GloChargeSnrAttribCodeHistDOBranchKey.class)
public class GloChargeSnrAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    /**
     * Column metadata for this table, one constant per mapped field in the same order as the
     * fields below; the constructor takes its arguments as (resourceId, nullable, maxLen, type),
     * which is not the order the fields are declared in, so new constants must follow the
     * constructor signature.
     */
    public enum COLUMN implements ColumnInfo {
        A_CODE(0, false, 100, String.class),
        DESCRIPTION(0, true, 256, String.class),
        A_UNIQUE(0, true, 1, Boolean.class),
        USER_ID(0, false, 19, Long.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        ARCHIV_STAMP(0, true, 14, Date.class),
        ERP_TRANSFER(0, true, 1, Boolean.class),
        /**
         * The declared Java type is the enum AttributeData.Typ even though the entity field is a
         * String; getTyp and setTyp do the conversion between flag and enum.
         */
        TYP(0, true, 10, AttributeData.Typ.class),
        APS_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
        /**
         * Only the four change-tracking columns carry a nonzero resource id, so only they get a
         * localized label from toString; all others show their constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        /**
         * Raw Class, returned unchanged by getType so callers can compare it with the value
         * classes used by the getters.
         */
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // A resource id of 0 means "no label", so the constant name is used instead; for
            // example, CHANGE_COMMENT (93008) is looked up in the ResourcePool singleton while
            // A_CODE (0) returns "A_CODE".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }

    
	/**
	 * Fixed serialization id for the entity; changing it makes earlier serialized instances
	 * unreadable.
	 */
	@Transient
	private static final long serialVersionUID = -1471983490L;

    /**
     * Required code text, at most 100 characters; setCode checks both the non-null rule and the
     * length.
     */
    @Column(name="A_CODE" ,precision = 0, length = 100, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    private String code;

    @Column(name="DESCRIPTION" ,precision = 0, length = 256, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private String description;

    /**
     * Boolean flag stored as Integer 1 or 0 (or null) in a one-character column; isUnique and
     * setUnique convert to and from Boolean.
     */
    @Column(name="A_UNIQUE" ,precision = 0, length = 1, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Integer unique;

    @Column(name="USER_ID" ,precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    private Long userId;

    /**
     * Timestamp columns use precision 3, the same value passed to testFormat in the matching
     * setters.
     */
    @Column(name="CREATED" ,precision = 3, length = 14, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name="STAMP" ,precision = 3, length = 14, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name="ID" ,precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name="PLANT_ID" ,precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    private Long plantId;

    @Column(name="ARCHIV_STAMP" ,precision = 3, length = 14, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name="ERP_TRANSFER" ,precision = 0, length = 1, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Integer erpTransfer;

    /**
     * Holds the flag string of an AttributeData.Typ, not the enum itself.
     */
    @Column(name="TYP" ,precision = 0, length = 10, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private String typ;

    @Column(name="APS_TRANSFER" ,precision = 0, length = 1, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Integer apsTransfer;

    @Column(name="ATTRIBUTE_CODE_CATALOG_ID" ,precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Long attributeCodeCatalogId;

    @Column(name="ATTRIBUTE_CLASS_MEMBER" ,precision = 0, length = 1, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Integer attributeClassMember;

    @Column(name="CONDITION_GROUP_MEMBER" ,precision = 0, length = 1, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Integer conditionGroupMember;

    @Column(name="SCT_TRANSFER" ,precision = 0, length = 1, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Integer sctTransfer;

    /**
     * Holds the flag string of an AttributeEditableBy value; the column is declared non-nullable,
     * although setEditableBy(null) clears it in memory.
     */
    @Column(name="EDITABLE_BY" ,precision = 0, length = 10, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    private String editableBy;

    @Column(name="PUB_SUB_MESSAGE_SENDER" ,precision = 0, length = 1, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private Integer pubSubMessageSender;

    /**
     * Second half of the composite key, so one ID can have many history rows that differ only by
     * the time of the change.
     */
    @Column(name="CHANGE_STAMP" ,precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name="CHANGE_USER_ID" ,precision = 0, length = 20, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = false)
    private Long changeUserId;

    @Column(name="CHANGE_COMMENT" ,precision = 0, length = 80, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    private String changeComment;

    @Column(name="DELETED_STAMP" ,precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /** Constructs a new GloChargeSnrAttribCodeHistDO. */
        public GloChargeSnrAttribCodeHistDO () {
    }

    
    /** Gets a_CODE. 
     * @return A_CODE */
        public String getCode() {
            return this.code;
    }
        
    /** Sets a_CODE.
     * @param aValue A_CODE */
        public GloChargeSnrAttribCodeHistDO setCode(String aValue) {
            // The check runs before the assignment, so if testFormat rejects the value by
            // throwing, the field keeps its previous value; false here matches the column's
            // non-nullable declaration.
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
            this.code = aValue;
        return this;
    }
        
    /** Gets dESCRIPTION. 
     * @return DESCRIPTION */
        public String getDescription() {
            return this.description;
    }
        
    /** Sets dESCRIPTION.
     * @param aValue DESCRIPTION */
        public GloChargeSnrAttribCodeHistDO setDescription(String aValue) {
            DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
            this.description = aValue;
        return this;
    }
        
    /** Gets a_UNIQUE. 
     * @return A_UNIQUE */
        public Boolean isUnique() {
            // String.valueOf on the Integer yields "1", "0" or, for an unset field, "null", and
            // ValueParser.format turns that text into the Boolean result.
            return ValueParser.format(Boolean.class, String.valueOf(this.unique));
    }
        
    /** Sets a_UNIQUE.
     * @param aValue A_UNIQUE */
        public GloChargeSnrAttribCodeHistDO setUnique(Boolean aValue) {
        // A null argument skips the check entirely and clears the field; true becomes 1 and false
        // becomes 0, and only that Integer is checked against the one-digit limit.
        Integer temp = null;
        if (aValue!=null) {
            temp = aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
            this.unique = temp;
        return this;
    }
        
    /** Gets uSER_ID. 
     * @return USER_ID */
        public Long getUserId() {
            return this.userId;
    }
        
    /** Sets uSER_ID.
     * @param aValue USER_ID */
        public GloChargeSnrAttribCodeHistDO setUserId(Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
            this.userId = aValue;
        return this;
    }
        
    /** Gets cREATED. 
     * @return CREATED */
        public Date getCreated() {
            // Returns a fresh Date, so a caller that mutates the result cannot change the stored
            // timestamp.
            return this.created != null ? new Date(this.created.getTime()) : null;
    }
        
    /** Sets cREATED.
     * @param aValue CREATED */
        public GloChargeSnrAttribCodeHistDO setCreated(Date aValue) {
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "CREATED", 14, 3, false);
            // Stores a copy of the argument for the same reason; a null argument stays null after
            // passing the nullability check.
            this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
        
    /** Gets sTAMP. 
     * @return STAMP */
        public Date getStamp() {
            return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }
        
    /** Sets sTAMP.
     * @param aValue STAMP */
        public GloChargeSnrAttribCodeHistDO setStamp(Date aValue) {
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "STAMP", 14, 3, false);
            this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
        
    /** Gets iD. 
     * @return ID */
        public Long getId() {
            return this.id;
    }
        
    /** Sets iD.
     * @param aValue ID */
        public GloChargeSnrAttribCodeHistDO setId(Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "ID", 19, 0, false);
            this.id = aValue;
        return this;
    }
        
    /** Gets pLANT_ID. 
     * @return PLANT_ID */
        public Long getPlantId() {
            return this.plantId;
    }
        
    /** Sets pLANT_ID.
     * @param aValue PLANT_ID */
        public GloChargeSnrAttribCodeHistDO setPlantId(Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
            this.plantId = aValue;
        return this;
    }
        
    /** Gets aRCHIV_STAMP. 
     * @return ARCHIV_STAMP */
        public Date getArchivStamp() {
            return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
    }
        
    /** Sets aRCHIV_STAMP.
     * @param aValue ARCHIV_STAMP */
        public GloChargeSnrAttribCodeHistDO setArchivStamp(Date aValue) {
            // Archive stamp is nullable, so unlike CREATED and STAMP a null value passes
            // testFormat here.
            DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 14, 3, false);
            this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
        
    /** Gets eRP_TRANSFER. 
     * @return ERP_TRANSFER */
        public Boolean isErpTransfer() {
            // Same Integer-to-Boolean conversion as isUnique; the other is... getters below repeat
            // it for their own columns.
            return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
    }
        
    /** Sets eRP_TRANSFER.
     * @param aValue ERP_TRANSFER */
        public GloChargeSnrAttribCodeHistDO setErpTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue!=null) {
            temp = aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
            this.erpTransfer = temp;
        return this;
    }
        
    /** Gets tYP. 
     * @return TYP */
        public AttributeData.Typ getTyp() {
            // Converts the stored flag back to the enum through AttributeData.Typ.getForFlag; what
            // comes back for a null or unknown flag depends on that method.
            return AttributeData.Typ.getForFlag(this.typ);
    }
        
    /** Sets tYP.
     * @param aValue TYP */
        public GloChargeSnrAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
            // No testFormat call here; the enum's flag is stored as is, and null clears the field.
            if (aValue!=null) {
                this.typ = aValue.getFlag();
            } else {
                this.typ = null;
            }
            
        return this;
    }
        
    /** Gets aPS_TRANSFER. 
     * @return APS_TRANSFER */
        public Boolean isApsTransfer() {
            return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
    }
        
    /** Sets aPS_TRANSFER.
     * @param aValue APS_TRANSFER */
        public GloChargeSnrAttribCodeHistDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue!=null) {
            temp = aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
            this.apsTransfer = temp;
        return this;
    }
        
    /** Gets aTTRIBUTE_CODE_CATALOG_ID. 
     * @return ATTRIBUTE_CODE_CATALOG_ID */
        public Long getAttributeCodeCatalogId() {
            return this.attributeCodeCatalogId;
    }
        
    /** Sets aTTRIBUTE_CODE_CATALOG_ID.
     * @param aValue ATTRIBUTE_CODE_CATALOG_ID */
        public GloChargeSnrAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
            // Catalog id is optional, so null is passed to testFormat as allowed.
            DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
            this.attributeCodeCatalogId = aValue;
        return this;
    }
        
    /** Gets aTTRIBUTE_CLASS_MEMBER. 
     * @return ATTRIBUTE_CLASS_MEMBER */
        public Boolean isAttributeClassMember() {
            return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
    }
        
    /** Sets aTTRIBUTE_CLASS_MEMBER.
     * @param aValue ATTRIBUTE_CLASS_MEMBER */
        public GloChargeSnrAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if (aValue!=null) {
            temp = aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
            this.attributeClassMember = temp;
        return this;
    }
        
    /** Gets cONDITION_GROUP_MEMBER. 
     * @return CONDITION_GROUP_MEMBER */
        public Boolean isConditionGroupMember() {
            return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
    }
        
    /** Sets cONDITION_GROUP_MEMBER.
     * @param aValue CONDITION_GROUP_MEMBER */
        public GloChargeSnrAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if (aValue!=null) {
            temp = aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
            this.conditionGroupMember = temp;
        return this;
    }
        
    /** Gets sCT_TRANSFER. 
     * @return SCT_TRANSFER */
        public Boolean isSctTransfer() {
            return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
    }
        
    /** Sets sCT_TRANSFER.
     * @param aValue SCT_TRANSFER */
        public GloChargeSnrAttribCodeHistDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if (aValue!=null) {
            temp = aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
            this.sctTransfer = temp;
        return this;
    }
        
    /** Gets eDITABLE_BY. 
     * @return EDITABLE_BY */
        public AttributeEditableBy getEditableBy() {
            // Converts the stored flag with AttributeEditableBy.getForFlag, mirroring getTyp.
            return AttributeEditableBy.getForFlag(this.editableBy);
    }
        
    /** Sets eDITABLE_BY.
     * @param aValue EDITABLE_BY */
        public GloChargeSnrAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
            // Three cases: null clears the field, UNDEF is ignored and leaves the previous flag in
            // place, and any other value stores its flag; for example, setting a value and then
            // UNDEF still returns the first value from getEditableBy.
            if (aValue==null) {
                this.editableBy = null;
            } else if (aValue!=AttributeEditableBy.UNDEF) {
                this.editableBy = aValue.getFlag();
            }
            
        return this;
    }
        
    /** Gets pUB_SUB_MESSAGE_SENDER. 
     * @return PUB_SUB_MESSAGE_SENDER */
        public Boolean isPubSubMessageSender() {
            return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
    }
        
    /** Sets pUB_SUB_MESSAGE_SENDER.
     * @param aValue PUB_SUB_MESSAGE_SENDER */
        public GloChargeSnrAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if (aValue!=null) {
            temp = aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
            this.pubSubMessageSender = temp;
        return this;
    }
        
    /** Gets cHANGE_STAMP. 
     * @return CHANGE_STAMP */
        @Override
        public Date getChangeStamp() {
            // Change-tracking accessors implement AttributeCodeHistDataObject, so generic history
            // code can read and write them without knowing this class.
            return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }
        
    /** Sets cHANGE_STAMP.
     * @param aValue CHANGE_STAMP */
        @Override
        public GloChargeSnrAttribCodeHistDO setChangeStamp(Date aValue) {
            // Change stamp is required and checked with length 11 and precision 3, the same
            // arguments the key class uses for this column.
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false); 
            this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
        
    /** Gets cHANGE_USER_ID. 
     * @return CHANGE_USER_ID */
        @Override
        public Long getChangeUserId() {
            return this.changeUserId;
    }
        
    /** Sets cHANGE_USER_ID.
     * @param aValue CHANGE_USER_ID */
        @Override
        public GloChargeSnrAttribCodeHistDO setChangeUserId(Long aValue) {
            // The change user id allows 20 digits, one more than USER_ID.
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
            this.changeUserId = aValue;
        return this;
    }
        
    /** Gets cHANGE_COMMENT. 
     * @return CHANGE_COMMENT */
        @Override
        public String getChangeComment() {
            return this.changeComment;
    }
        
    /** Sets cHANGE_COMMENT.
     * @param aValue CHANGE_COMMENT */
        @Override
        public GloChargeSnrAttribCodeHistDO setChangeComment(String aValue) {
            // Change comment is optional and limited to 80 characters.
            DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
            this.changeComment = aValue;
        return this;
    }
        
    /** Gets dELETED_STAMP. 
     * @return DELETED_STAMP */
        public Date getDeletedStamp() {
            return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }
        
    /** Sets dELETED_STAMP.
     * @param aValue DELETED_STAMP */
        @Override
        public GloChargeSnrAttribCodeHistDO setDeletedStamp(Date aValue) {
            // Deletion stamp is nullable, so a null argument passes the check and is stored as
            // null.
            DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false); 
            this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
        

    /** (non-Javadoc) 
     * @see java.lang.Object#equals(java.lang.Object) 
     */
    @Override
    public boolean equals(Object aObject) {
        // Fast paths: the same reference is equal, null is not, and only objects of exactly this
        // runtime class can be equal, so a subclass instance never equals a plain instance.
        if (this == aObject) { 
            return true; 
        }
        if (aObject == null) { 
            return false; 
        }
        if (this.getClass() != aObject.getClass()) {
            return false; 
        }
        GloChargeSnrAttribCodeHistDO other = (GloChargeSnrAttribCodeHistDO) aObject;
                // Compares id with null-safe logic: both null counts as a match, one null does
                // not.
                if (this.id == null) {
                    if (other.id != null) {
                        return false;
                    }
                } else if (!this.id.equals(other.id)) {
                    return false;
                }
                // Compares changeStamp the same way; every other column is ignored, so two rows
                // with the same key but different codes are equal.
                if (this.changeStamp == null) {
                    if (other.changeStamp != null) {
                        return false;
                    }
                } else if (!this.changeStamp.equals(other.changeStamp)) {
                    return false;
                }
        return true;
    }


    /** (non-Javadoc) 
     * @see java.lang.Object#hashCode() 
     */
    @Override
    public int hashCode() {
        // Combines the two key fields with multiplier 31; for example, id 5 (hash 5) and a stamp
        // whose getTime() is 1000 (hash 1000) gives 31*(31*1+5)+1000 = 2116.
        final int PRIME = 31;
        int hashCode = 1; 
                // Unlike equals, a missing key part throws, so an instance must have id and
                // changeStamp set before it is put into a HashSet or used as a HashMap key.
                if (this.id == null) {
                    throw new IllegalStateException("Identifier id is null!");
                }
                hashCode = PRIME * hashCode + this.id.hashCode();
                if (this.changeStamp == null) {
                    throw new IllegalStateException("Identifier changeStamp is null!");
                }
                hashCode = PRIME * hashCode + this.changeStamp.hashCode();
            return hashCode;
    }


    /** (non-Javadoc) 
     * @see java.lang.Object#toString() 
     */
    @Override
    public String toString() {
        // Default text form uses the traced variant, with fully qualified class and attribute
        // names.
        return this.toString(true);
    }

    /**
     * Creates a String representation of this object.
     * @param trace == true shows full qualified names of classes and attributes, otherwise the acronyms
     * @return String
     */
    public String toString(boolean trace) {
        // All formatting is delegated to DataObjectUtility; this class only passes the trace
        // choice through.
        return DataObjectUtility.toString(this, trace);
    }

}
