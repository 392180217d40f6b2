/*
 * JPA entity for table BDE.KAST_ATTRIB_CODE_HIST. Its primary key is id together with changeStamp,
 * so one id can have several rows, each with a change user, a change comment and an optional
 * deleted stamp alongside the attribute code's own columns. Most setters first pass the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision, assign it only
 * after that call returns, and return this so calls can be chained. Boolean flags are stored as
 * Integer 1/0 columns and read back through ValueParser, enum-like columns are stored as flag
 * strings, and dates are copied both on the way in and on the way out. The nested COLUMN enum
 * describes each column's type, length, nullability and display label.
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
@Table(name = "KAST_ATTRIB_CODE_HIST", schema = "BDE")
@IdClass(BdeKastAttribCodeHistDOBranchKey.class)
public class BdeKastAttribCodeHistDO implements Serializable, AttributeCodeHistDataObject {
    @Transient
    private static final long serialVersionUID = -1397028805L;
    /**
     * First part of the key; because changeStamp is the second part, the same id may appear in
     * several rows that differ only by changeStamp.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    @Id
    private Long id;
    @Column(name = "A_CODE", precision = 0, length = 100, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    private String code;
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private String description;
    /**
     * Stored as 1, 0 or null and exposed as a Boolean through isUnique and setUnique, matching
     * COLUMN.A_UNIQUE, which reports Boolean.class.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    private Integer unique;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    private Long userId;
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    private Long plantId;
    @Column(name = "CREATED", precision = 3, length = 11, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "STAMP", precision = 3, length = 11, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private Integer erpTransfer;
    /**
     * Holds the flag string of an AttributeData.Typ rather than the enum itself; getTyp maps it
     * back with getForFlag.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private String typ;
    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private Integer apsTransfer;
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private Integer sctTransfer;
    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private Long attributeCodeCatalogId;
    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private Integer attributeClassMember;
    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private Integer conditionGroupMember;
    /**
     * Flag string of an AttributeEditableBy; setEditableBy never writes the flag of UNDEF into it.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    private String editableBy;
    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private Integer pubSubMessageSender;
    /**
     * Second part of the key; two rows with the same id are told apart only by this value.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "KAST_ATTRIB_CODE_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "KAST_ATTRIB_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Column metadata implementing ColumnInfo. Each constant carries a resource id for its label,
     * whether it may be null, its maximum length and the Java type its accessors expose: Boolean
     * for the Integer flag columns, and the enum types for TYP and EDITABLE_BY.
     */
    public enum COLUMN implements ColumnInfo {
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
        /**
         * A resource id of 0 means there is no label resource, so toString falls back to the
         * constant name; for example, APS_TRANSFER.toString() returns "APS_TRANSFER".
         */
        APS_TRANSFER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Uses the same resource id as USER_ID, so both constants show the same label from
         * ResourcePool.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
        @Override
        public String toString() {
            // Only positive resource ids are looked up in the ResourcePool singleton; 0 or a
            // negative id yields name().
            if (resourceId > 0) {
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

    public Long getId() {
        return id;
    }

    public BdeKastAttribCodeHistDO setId(final Long aValue) {
        // The check receives the value, whether null is allowed, the table and column names, the
        // maximum length and the precision from this column's annotation. It runs before the
        // assignment, so the field only changes after the check returns.
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public String getCode() {
        return code;
    }

    public BdeKastAttribCodeHistDO setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeKastAttribCodeHistDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    public Boolean isUnique() {
        // String.valueOf turns 1 into "1" and a null field into the text "null", and
        // ValueParser.format parses that text as a Boolean. Every is... getter in this class
        // follows the same pattern.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    public BdeKastAttribCodeHistDO setUnique(final Boolean aValue) {
        // true becomes 1 and false becomes 0; a null argument skips testFormat entirely and clears
        // the field.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "KAST_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        unique = temp;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeKastAttribCodeHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeKastAttribCodeHistDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public Date getCreated() {
        // Returning a copy means changes to the returned Date do not reach the stored field, and
        // each date setter also stores a copy of its argument.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeKastAttribCodeHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeKastAttribCodeHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    public BdeKastAttribCodeHistDO setArchivStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Boolean isErpTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    /**
     * This setter passes a precision of 0 to testFormat, like every other flag setter.
     */
    public BdeKastAttribCodeHistDO setErpTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            // Passes true for nullability here, unlike the A_UNIQUE setter, which matches the
            // nullable ERP_TRANSFER column.
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        erpTransfer = temp;
        return this;
    }

    public AttributeData.Typ getTyp() {
        // Maps the stored flag string back to its enum constant via getForFlag.
        return AttributeData.Typ.getForFlag(typ);
    }

    public BdeKastAttribCodeHistDO setTyp(final AttributeData.Typ aValue) {
        // Unlike most setters, there is no testFormat call here, so the flag's length is not
        // checked against the 10-character column.
        if (aValue != null) {
            typ = aValue.getFlag();
        }
        else {
            typ = null;
        }
        return this;
    }

    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    public BdeKastAttribCodeHistDO setApsTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        apsTransfer = temp;
        return this;
    }

    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    public BdeKastAttribCodeHistDO setSctTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        sctTransfer = temp;
        return this;
    }

    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    public BdeKastAttribCodeHistDO setAttributeCodeCatalogId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        attributeCodeCatalogId = aValue;
        return this;
    }

    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    public BdeKastAttribCodeHistDO setAttributeClassMember(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        attributeClassMember = temp;
        return this;
    }

    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    public BdeKastAttribCodeHistDO setConditionGroupMember(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        conditionGroupMember = temp;
        return this;
    }

    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    public BdeKastAttribCodeHistDO setEditableBy(final AttributeEditableBy aValue) {
        // There are three cases: null clears the stored flag, UNDEF leaves the previously stored
        // flag untouched, and any other constant stores its flag. For example,
        // setEditableBy(UNDEF) on an object that already holds a flag keeps that flag.
        if (aValue == null) {
            editableBy = null;
        }
        else if (aValue != AttributeEditableBy.UNDEF) {
            editableBy = aValue.getFlag();
        }
        return this;
    }

    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    public BdeKastAttribCodeHistDO setPubSubMessageSender(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "KAST_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        pubSubMessageSender = temp;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeKastAttribCodeHistDO setChangeStamp(final Date aValue) {
        // Changing changeStamp changes the key and with it the results of equals and hashCode, so
        // it must not change while the object is held in a hash-based collection.
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeKastAttribCodeHistDO setChangeUserId(final Long aValue) {
        // CHANGE_USER_ID is checked against length 20, one more than USER_ID's 19, as its column
        // annotation declares.
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeKastAttribCodeHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeKastAttribCodeHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "KAST_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(final Object aObject) {
        // Equality rests only on the key fields id and changeStamp, with nulls tolerated, so two
        // rows with the same id and stamp are equal even if every other column differs. The
        // exact-class check keeps subclasses from matching.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeKastAttribCodeHistDO other = (BdeKastAttribCodeHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashCode refuses an incomplete key and throws IllegalStateException when
        // id or changeStamp is null, so a new instance needs both set before it is used as a
        // HashSet element or HashMap key.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Starts at 1 and multiplies by 31 before adding each part. For id 5 (a Long hashing to 5)
        // this gives 31*1+5 = 36, then 36*31 + changeStamp.hashCode() = 1116 +
        // changeStamp.hashCode().
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed straight to DataObjectUtility.toString, and the no-argument
     * toString always passes true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
