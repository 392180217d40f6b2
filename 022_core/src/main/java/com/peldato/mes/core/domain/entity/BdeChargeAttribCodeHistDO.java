/*
 * Maps one row of BDE.CHARGE_ATTRIB_CODE_HIST as a JPA entity, keyed by the pair id and
 * changeStamp through the BdeChargeAttribCodeHistDOBranchKey id class. Each checked setter first
 * hands the value, with the column's nullability, length and precision, to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Flag
 * columns are kept as Integer 1, 0 or null behind Boolean accessors, while TYP and EDITABLE_BY are
 * kept as flag strings behind enum accessors. Dates are copied in and out. The nested COLUMN enum
 * gives generic code the per-column metadata through ColumnInfo. equals and hashCode look only at
 * the two key fields.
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
@Table(name="CHARGE_ATTRIB_CODE_HIST", schema="BDE")
@IdClass(BdeChargeAttribCodeHistDOBranchKey.class)
public class BdeChargeAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {

    @Transient
    private static final long serialVersionUID = -290417773L;

    @Column(name="DESCRIPTION", precision=0,length=256,table="CHARGE_ATTRIB_CODE_HIST", nullable=true)
    private String description;

    /**
     * Stored as Integer 1, 0 or null; callers see it only as a Boolean through isUnique and
     * setUnique, which convert in both directions.
     */
    @Column(name="A_UNIQUE", precision=0,length=1,table="CHARGE_ATTRIB_CODE_HIST")
    private Integer unique;

    @Column(name="USER_ID", precision=0,length=19,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    private Long userId;

    @Column(name="CREATED", precision=3,length=14,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name="STAMP", precision=3,length=14,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Id
    @Column(name="ID", precision=0,length=19,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    private Long id;

    @Column(name="PLANT_ID", precision=0,length=19,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    private Long plantId;

    @Column(name="A_CODE", precision=0,length=100,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    private String code;

    @Column(name="ARCHIV_STAMP", precision=3,length=14,table="CHARGE_ATTRIB_CODE_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name="ERP_TRANSFER", precision=0,length=1,table="CHARGE_ATTRIB_CODE_HIST")
    private Integer erpTransfer;

    /**
     * Holds the flag string of an AttributeData.Typ, written by setTyp from getFlag and turned
     * back into the enum by getTyp through getForFlag.
     */
    @Column(name="TYP", precision=0,length=10,table="CHARGE_ATTRIB_CODE_HIST")
    private String typ;

    @Column(name="APS_TRANSFER", precision=0,length=1,table="CHARGE_ATTRIB_CODE_HIST")
    private Integer apsTransfer;

    @Column(name="ATTRIBUTE_CODE_CATALOG_ID", precision=0,length=19,table="CHARGE_ATTRIB_CODE_HIST")
    private Long attributeCodeCatalogId;

    @Column(name="ATTRIBUTE_CLASS_MEMBER", precision=0,length=1,table="CHARGE_ATTRIB_CODE_HIST")
    private Integer attributeClassMember;

    @Column(name="CONDITION_GROUP_MEMBER", precision=0,length=1,table="CHARGE_ATTRIB_CODE_HIST")
    private Integer conditionGroupMember;

    @Column(name="SCT_TRANSFER", precision=0,length=1,table="CHARGE_ATTRIB_CODE_HIST")
    private Integer sctTransfer;

    /**
     * Holds the flag string of an AttributeEditableBy; see setEditableBy for how UNDEF and null
     * are handled.
     */
    @Column(name="EDITABLE_BY", precision=0,length=10,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    private String editableBy;

    @Column(name="PUB_SUB_MESSAGE_SENDER", precision=0,length=1,table="CHARGE_ATTRIB_CODE_HIST")
    private Integer pubSubMessageSender;

    /**
     * Second half of the composite key, matching changeStamp in the id class; because the key is
     * the pair, one id can appear in several rows that differ only in this stamp.
     */
    @Id
    @Column(name="CHANGE_STAMP", precision=3,length=11,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name="CHANGE_USER_ID", precision=0,length=20,table="CHARGE_ATTRIB_CODE_HIST", nullable=false)
    private Long changeUserId;

    @Column(name="CHANGE_COMMENT", precision=0,length=80,table="CHARGE_ATTRIB_CODE_HIST", nullable=true)
    private String changeComment;

    @Column(name="DELETED_STAMP", precision=3,length=11,table="CHARGE_ATTRIB_CODE_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Enum for all columns of table CHARGE_ATTRIB_CODE_HIST
     */
    public static enum COLUMN implements ColumnInfo {
        /**
         * Each constant lists resourceId, nullable, maximum length and the Java type callers work
         * with. The 1-digit flag columns are typed Boolean, and TYP and EDITABLE_BY are typed as
         * the enums their getters return rather than the String they are stored as.
         */
        DESCRIPTION(0, true, 256, String.class),
        A_UNIQUE(0, true, 1, Boolean.class),
        USER_ID(0, false, 19, Long.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        A_CODE(0, false, 100, String.class),
        ARCHIV_STAMP(0, true, 14, Date.class),
        ERP_TRANSFER(0, true, 1, Boolean.class),
        TYP(0, true, 10, AttributeData.Typ.class),
        APS_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
        /**
         * Only these last four constants carry a positive resourceId, so only they get display
         * text from ResourcePool in toString.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        @SuppressWarnings("rawtypes")
        private final Class type;

        /**
         * The arguments come in the order resourceId, nullable, length, type, which differs from
         * the order the fields are declared in.
         */
        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            this.maxLen=aMaxLen;
            this.nullable=isNullable;
            this.type = aType;
            this.resourceId=aResourceId;
        }

        @SuppressWarnings("rawtypes")
        @Override
		public Class getType() {
           return this.type;
        }
        @Override
       public int getMaxLength(){
           return this.maxLen;
        }
        @Override
       public String toString(){
           // A positive resourceId is looked up in ResourcePool. With zero, the constant's own
           // name is returned, so DESCRIPTION prints as "DESCRIPTION".
           if(this.resourceId>0){
               return ResourcePool.getInstance().getString(this.resourceId);
           }else{
               return name();
           }
            }

        @Override
        public boolean isNullable(){
            return this.nullable;
        }
        @Override
		public int getResourceId(){
            return this.resourceId;
        }
    };

    public String getDescription() {
        return description;
    }

    /**
     * testFormat runs before the assignment, so if it throws, the field keeps its previous value.
     * true marks DESCRIPTION as nullable and 256 is its length.
     */
    public BdeChargeAttribCodeHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * String.valueOf turns the stored Integer into text for ValueParser, so 1 becomes "1" and a
     * null field becomes the text "null".
     */
    public Boolean isUnique() {
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    /**
     * true is stored as 1 and false as 0, and only a non-null value is checked. Null skips
     * testFormat and clears the field.
     */
    public BdeChargeAttribCodeHistDO setUnique(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp=aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        this.unique = temp;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeChargeAttribCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a new Date on each call, so changing the returned object leaves the entity's
        // timestamp untouched.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeChargeAttribCodeHistDO setCreated(Date aValue) {
        // Timestamp columns pass precision 3 where the numeric and text columns pass 0.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "CREATED", 14, 3, false);
        // Stores a copy, so a caller that later changes its own Date cannot alter this entity.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public BdeChargeAttribCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeChargeAttribCodeHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeChargeAttribCodeHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getCode() {
        return code;
    }

    public BdeChargeAttribCodeHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    public Date getArchivStamp() {
        return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
    }

    public BdeChargeAttribCodeHistDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 14, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    public BdeChargeAttribCodeHistDO setErpTransfer(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp=aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        this.erpTransfer = temp;
        return this;
    }

    public AttributeData.Typ getTyp() {
        // getForFlag maps the stored flag string back to the enum. setTyp stores getFlag's result,
        // or null, without calling testFormat.
        return AttributeData.Typ.getForFlag(typ);
    }

    public BdeChargeAttribCodeHistDO setTyp(AttributeData.Typ aValue) {
        String temp;
        if(aValue != null) {
            temp = aValue.getFlag();
        }else{
            temp = null;
        }
        this.typ = temp;
        return this;
    }

    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    public BdeChargeAttribCodeHistDO setApsTransfer(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp=aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        this.apsTransfer = temp;
        return this;
    }

    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    public BdeChargeAttribCodeHistDO setAttributeCodeCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }

    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    public BdeChargeAttribCodeHistDO setAttributeClassMember(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp=aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        this.attributeClassMember = temp;
        return this;
    }

    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    public BdeChargeAttribCodeHistDO setConditionGroupMember(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp=aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        this.conditionGroupMember = temp;
        return this;
    }

    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    public BdeChargeAttribCodeHistDO setSctTransfer(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp=aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        this.sctTransfer = temp;
        return this;
    }

    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * The current flag is the starting value. Null clears it, UNDEF leaves it unchanged, and any
     * other constant replaces it with that constant's flag. So if the field holds some constant's
     * flag and UNDEF is passed, the field still holds that flag afterwards.
     */
    public BdeChargeAttribCodeHistDO setEditableBy(AttributeEditableBy aValue) {
        String temp = this.editableBy;
        if(aValue == null) {
            temp = null;
        }else if(aValue != AttributeEditableBy.UNDEF){
            temp = aValue.getFlag();
        }
        this.editableBy = temp;
        return this;
    }

    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    public BdeChargeAttribCodeHistDO setPubSubMessageSender(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp=aValue?1:0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        this.pubSubMessageSender = temp;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    @Override
    public BdeChargeAttribCodeHistDO setChangeStamp(Date aValue) {
        // CHANGE_STAMP is checked as non-nullable with length 11, where CREATED and STAMP use 14.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeChargeAttribCodeHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeChargeAttribCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public BdeChargeAttribCodeHistDO setDeletedStamp(Date aValue) {
        // DELETED_STAMP is nullable, so null is passed on to testFormat as allowed and clears the
        // field.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality depends only on id and changeStamp, compared null-safely. Two rows with the same
     * key but different codes or descriptions are equal. The exact class must match, so a subclass
     * instance is never equal to this one.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeChargeAttribCodeHistDO other = (BdeChargeAttribCodeHistDO)aObject;
        if(this.id == null) {
            if(other.id != null) {
                return false;
            }
        } else if(!(this.id.equals(other.id))) {
            return false;
        }
        if(this.changeStamp == null) {
            if(other.changeStamp != null) {
                return false;
            }
        } else if(!(this.changeStamp.equals(other.changeStamp))) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this throws IllegalStateException when either key field is null, so both must
     * be set before the entity goes into a HashSet or becomes a HashMap key. Example: with id 5,
     * the step is 31*1+5 = 36, then 36*31 = 1116, plus the stamp's hash. A Date at 1000 ms hashes
     * to 1000, giving 2116.
     */
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        if(id == null){
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = (PRIME * hashCode)+ id.hashCode();
        if(changeStamp == null){
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = (PRIME * hashCode)+ changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Delegates with trace set to true, the same form the id class uses.
     */
    public String toString() {
        return toString(true);
    }

    /**
     * trace is passed through unchanged to DataObjectUtility.toString, which builds the text from
     * this object.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
