/*
 * Persists one attribute code for storage places as a JPA entity in table ML.LAGERORT_ATTRIB_CODE,
 * and exposes typed accessors over columns stored in simpler database forms. Flags are held as
 * Integer 0/1 and read back as Boolean through ValueParser, while the type and editable-by values
 * are held as flag strings and mapped to enums. Each setter checks its value with
 * DataObjectUtility.testFormat against the column's nullability, length and precision before
 * storing it, and returns this so calls can be chained. The nested COLUMN enum repeats the same
 * column metadata for generic code that works through ColumnInfo, and identity rests only on the
 * generated id.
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

@I18nResource(name = "storagePlaceAttributeCode", description = "A StoragePlaceAttributeCode in the MES", resource = 103437)
@UniqueKeys(MlLagerortAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "LAGERORT_ATTRIB_CODE", schema = "ML")
@AttributeFor(MlLagerortDO.class)
@AttributeConditionGroupClass(MlLagerortAttribCondGrpDO.class)
@I18nTranslatable(with = MlLagerortAcI18nDO.class)
public class MlLagerortAttribCodeDO implements Serializable, AttributeCodeDataObject<MlLagerortAttribCodeDO> {

    /**
     * Column metadata as ColumnInfo. The arguments are label resource id, nullable, maximum length
     * and the value type the accessors expose. That type can differ from the stored field:
     * A_UNIQUE reports Boolean over an Integer field, and TYP reports AttributeData.Typ over a
     * String field.
     */
    public enum COLUMN implements ColumnInfo {

        ID                        (0,     false, 19, Long.class   ),
        A_CODE                    (73525, false, 100, String.class   ),
        DESCRIPTION               (68162, true, 256, String.class   ),
        A_UNIQUE                  (78187, false, 1, Boolean.class   ),
        USER_ID                   (81537, false, 19, Long.class   ),
        PLANT_ID                  (77914, false, 19, Long.class   ),
        CREATED                   (77851, false, 11, Date.class   ),
        STAMP                     (79790, false, 11, Date.class   ),
        ARCHIV_STAMP              (77850, true, 11, Date.class   ),
        ERP_TRANSFER              (74187, true, 1, Boolean.class   ),
        TYP                       (93345, true, 10, AttributeData.Typ.class      ),
        APS_TRANSFER              (0,     true, 1, Boolean.class   ),
        SCT_TRANSFER              (0,     true, 1, Boolean.class   ),
        ATTRIBUTE_CODE_CATALOG_ID (0,     true, 19, Long.class   ),
        ATTRIBUTE_CLASS_MEMBER    (0,     true, 1, Boolean.class   ),
        CONDITION_GROUP_MEMBER    (0,     true, 1, Boolean.class   ),
        EDITABLE_BY               (0,     false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER    (0,     true, 1, Boolean.class   );

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
         * Returns a localized label when a resource id is set. Entries with id 0 fall back to the
         * constant name, so ID.toString() yields "ID".
         */
        @Override
        public String toString() {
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

    @Transient
    private static final long serialVersionUID = -1456324232;

    /**
     * Filled from the sequence named SEQ_LAGERORT_ATTRIB_CODE. It stays null until the entity is
     * persisted or setId is called, which matters for hashCode.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "id", resource = 102838)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LAGERORT_ATTRIB_CODE")
    private  Long id;

    /**
     * Marked as the key column for i18n translation and limited to 100 characters by setCode.
     */
    @Column(name = "A_CODE", precision = 0, length = 100, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "code", resource = 101452, isKey = true)
    private  String code;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    @I18nColumn(name = "description", resource = 101451)
    private  String description;

    /**
     * Stored as 1 or 0 and exposed as Boolean through isUnique and setUnique. Every other Integer
     * flag field below works the same way.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    private  Integer unique;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    private  Long userId;

    /**
     * Flagged as the site id for i18n handling. Like userId, it starts at 0L rather than null.
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private  Long plantId;

    @Column(name = "CREATED", precision = 3, length = 11, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private  Date created;

    @Column(name = "STAMP", precision = 3, length = 11, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private  Date stamp;

    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private  Date archivStamp;

    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  Integer erpTransfer;

    /**
     * Holds the flag string of AttributeData.Typ, not the enum itself. getTyp and setTyp convert
     * in each direction.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  String typ;

    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  Integer apsTransfer;

    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  Integer sctTransfer;

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  Long attributeCodeCatalogId;

    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  Integer attributeClassMember;

    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  Integer conditionGroupMember;

    /**
     * Holds the flag string of AttributeEditableBy. The constructor default "ANY" is written here
     * raw, not through the enum.
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "LAGERORT_ATTRIB_CODE", nullable = false)
    private  String editableBy;

    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "LAGERORT_ATTRIB_CODE", nullable = true)
    private  Integer pubSubMessageSender;

    @Transient
    private Collection<AttributeCondition> attributeConditions;

    /**
     * Sets defaults for the non-nullable columns and most flags by writing fields directly, so
     * testFormat is not run here. apsTransfer starts at 1 and the other flags at 0. created and
     * stamp get the construction time. id, code, description, archivStamp, erpTransfer, typ and
     * attributeCodeCatalogId stay null.
     */
    public MlLagerortAttribCodeDO() {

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

    /**
     * Names the entity class used for history records of this code, so generic history handling
     * can find it.
     */
    public Class<MlLagerortAttribCodeHistDO> getHistoryDataObjectClass() {
        return MlLagerortAttribCodeHistDO.class;
    }

    /**
     * Holds the translation object. It is neither persisted nor serialized, so after loading or
     * deserialization it is null until setI18n is called.
     */
    @Transient
    private transient MlLagerortAcI18nDO i18n = null;
    public MlLagerortAttribCodeDO setI18n(MlLagerortAcI18nDO i18n) { this.i18n = i18n; return this; }
    public MlLagerortAcI18nDO getI18n() { return this.i18n; }

    public Long getId() {
        return id;
    }

    @Override
    public MlLagerortAttribCodeDO setId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_CODE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public MlLagerortAttribCodeDO setCode(final String aValue) {

        DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    @Override
    public String getDescription() { return this.description; }

    /**
     * Returns the translated text only when asked and when a translation object is attached.
     * i18n.getDescription receives the raw description as its argument. In every other case the
     * raw column value is returned unchanged.
     */
    public String getDescription(final boolean i18nTranslated) {
        return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
    }

    @Override
    public MlLagerortAttribCodeDO setDescription(final String aValue) {

        DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Converts the stored Integer through its string form, so 1 becomes "1" before parsing. A null
     * field becomes the string "null" before ValueParser sees it.
     */
    public Boolean isUnique() {

        return ValueParser.format(Boolean.class, String.valueOf(this.unique));
    }

    /**
     * Maps true to 1 and false to 0, then validates against the non-nullable one-digit column. A
     * null argument skips validation and stores null.
     */
    @Override
    public MlLagerortAttribCodeDO setUnique(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "LAGERORT_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
        }
        this.unique = temp;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public MlLagerortAttribCodeDO setUserId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_CODE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    @Override
    public MlLagerortAttribCodeDO setPlantId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Returns a copy, so a caller who changes the returned Date does not change this entity. The
     * setters copy their argument for the same reason, and all three Date columns follow this
     * pattern.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    @Override
    public MlLagerortAttribCodeDO setCreated(final Date aValue) {

        // Precision 3 matches the millisecond precision declared on the TIMESTAMP column.
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_CODE", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @Override
    public MlLagerortAttribCodeDO setStamp(final Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_CODE", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    @Override
    public MlLagerortAttribCodeDO setArchivStamp(final Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Boolean isErpTransfer() {

        return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
    }

    @Override
    public MlLagerortAttribCodeDO setErpTransfer(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            // Passes nullable true, unlike setUnique, because ERP_TRANSFER allows null. The
            // transfer and member flag setters below differ from each other only in column name.
            DataObjectUtility.testFormat(temp, true, "LAGERORT_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
        }
        this.erpTransfer = temp;
        return this;
    }

    /**
     * Maps the stored flag string back to the enum through AttributeData.Typ.getForFlag, including
     * when the field is null.
     */
    @Override
    public AttributeData.Typ getTyp() {

        return AttributeData.Typ.getForFlag(typ);
    }

    /**
     * Stores the enum's flag string, or null when given null. No testFormat check is made against
     * the ten-character column.
     */
    @Override
    public MlLagerortAttribCodeDO setTyp(final AttributeData.Typ aValue) {

        if (aValue != null) {
            this.typ = aValue.getFlag();
        } else {
            this.typ = null;
        }
        return this;
    }

    public Boolean isApsTransfer() {

        return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
    }

    @Override
    public MlLagerortAttribCodeDO setApsTransfer(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "LAGERORT_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
        }
        this.apsTransfer = temp;
        return this;
    }

    public Boolean isSctTransfer() {

        return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
    }

    @Override
    public MlLagerortAttribCodeDO setSctTransfer(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "LAGERORT_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
        }
        this.sctTransfer = temp;
        return this;
    }

    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    @Override
    public MlLagerortAttribCodeDO setAttributeCodeCatalogId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }

    public Boolean isAttributeClassMember() {

        return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
    }

    @Override
    public MlLagerortAttribCodeDO setAttributeClassMember(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "LAGERORT_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        this.attributeClassMember = temp;
        return this;
    }

    public Boolean isConditionGroupMember() {

        return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
    }

    @Override
    public MlLagerortAttribCodeDO setConditionGroupMember(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "LAGERORT_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        this.conditionGroupMember = temp;
        return this;
    }

    @Override
    public AttributeEditableBy getEditableBy() {

        return AttributeEditableBy.getForFlag(editableBy);
    }

    /**
     * Three cases are handled. Null clears the flag, and UNDEF is ignored so the current flag
     * stays as it was. Any other value stores its flag string. For example, UNDEF on a fresh
     * object leaves "ANY" in place.
     */
    @Override
    public MlLagerortAttribCodeDO setEditableBy(final AttributeEditableBy aValue) {

        if (aValue == null) {
            this.editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }

    public Boolean isPubSubMessageSender() {

        return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
    }

    @Override
    public MlLagerortAttribCodeDO setPubSubMessageSender(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "LAGERORT_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        this.pubSubMessageSender = temp;
        return this;
    }

    /**
     * Stores the caller's collection reference as given and does not copy it. Later changes to
     * that collection show through getAttributeConditions.
     */
    @Override
    public MlLagerortAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
        attributeConditions = aAttributeConditions;
        return this;
    }

    public Collection<AttributeCondition> getAttributeConditions() {
        return attributeConditions;
    }

    /**
     * Equality depends only on id and the exact runtime class. Two unsaved objects whose ids are
     * both null count as equal, even when their codes differ.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlLagerortAttribCodeDO other = (MlLagerortAttribCodeDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Hashing requires an id, so an object cannot go into a hash-based collection before its id is
     * set. With id 5L the result is 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {

        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException rather than hashing a null id.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * Uses trace mode true by default. Call toString(false) for the other mode of
     * DataObjectUtility.toString.
     */
    @Override
    public String toString() {

        return toString(true);
    }

    public String toString(final boolean trace) {

        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Tags this code as a storage-place attribute type for the generic attribute handling that
     * reads this flag.
     */
    public int getMesAttributeTypFlag() {
        return MesAttributeType.STORAGE_PLACE.getFlag();
    }
}
