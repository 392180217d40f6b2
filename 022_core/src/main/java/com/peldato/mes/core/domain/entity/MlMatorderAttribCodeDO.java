/*
 * JPA entity for one row of ML.MATORDER_ATTRIB_CODE: an attribute code (code, description, type,
 * editability) owned by the site in plantId. Each setter runs DataObjectUtility.testFormat against
 * the column's limits, where a check is made, before assigning, and returns this so calls can be
 * chained. Yes/no columns are held as Integer 1 or 0 and exposed as Boolean. Type and editability
 * are held as flag strings and exposed as enums. The nested COLUMN enum describes each column for
 * generic code. Equality and hashing use only id, so hashCode needs an assigned id.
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

@I18nResource(name = "purchaseOrderAttributeCode", description = "A PurchaseOrderAttributeCode in the MES", resource = 103438)
@UniqueKeys(MlMatorderAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "MATORDER_ATTRIB_CODE", schema = "ML")
@AttributeFor(MlMatorderDO.class)
@AttributeConditionGroupClass(MlMatorderAttribCondGrpDO.class)
@I18nTranslatable(with = MlMatorderAcI18nDO.class)
public class MlMatorderAttribCodeDO implements Serializable, AttributeCodeDataObject<MlMatorderAttribCodeDO> {

    /**
     * Fixes the serialized form across builds. It is static, so JPA would not map it in any case.
     */
    @Transient
    private static final long serialVersionUID = 973714065L;

    /**
     * Null until the persistence provider assigns a value from the SEQ_MATORDER_ATTRIB_CODE
     * generator. equals and hashCode depend on it.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "id", resource = 102838)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MATORDER_ATTRIB_CODE")
    private Long id;

    /**
     * Marked isKey in the i18n mapping, unlike description, which is the translatable text.
     * Limited to 100 characters by the setter's format check.
     */
    @Column(name = "A_CODE", precision = 0, length = 100, table = "MATORDER_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "code", resource = 101452, isKey = true)
    private String code;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "MATORDER_ATTRIB_CODE", nullable = true)
    @I18nColumn(name = "description", resource = 101451)
    private String description;

    /**
     * Stored as 1 or 0 in a one-digit column. Callers use isUnique and setUnique to see it as a
     * Boolean.
     */
    @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE", nullable = false)
    private Integer unique;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE", nullable = false)
    private Long userId;

    /**
     * Flagged isSiteId, so the i18n layer treats this column as the site key.
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE", nullable = false)
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private Long plantId;

    @Column(name = "CREATED", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "MATORDER_ATTRIB_CODE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private Integer erpTransfer;

    /**
     * Holds the flag string of an AttributeData.Typ, at most 10 characters. getTyp and setTyp
     * convert between the two forms.
     */
    @Column(name = "TYP", precision = 0, length = 10, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private String typ;

    @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private Integer apsTransfer;

    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private Integer sctTransfer;

    @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private Long attributeCodeCatalogId;

    @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private Integer attributeClassMember;

    @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private Integer conditionGroupMember;

    /**
     * Holds the flag string of an AttributeEditableBy. The column is NOT NULL, and the constructor
     * starts it at "ANY".
     */
    @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "MATORDER_ATTRIB_CODE", nullable = false)
    private String editableBy;

    @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "MATORDER_ATTRIB_CODE", nullable = true)
    private Integer pubSubMessageSender;

    /**
     * Not persisted. It holds only the conditions a caller attaches in memory through
     * setAttributeConditions.
     */
    @Transient
    private Collection<AttributeCondition> attributeConditions;

    /**
     * Column metadata for generic code. The constructor takes its arguments in the order resource
     * id, nullable, max length, type. The type is what the getters expose, not what is stored:
     * A_UNIQUE reports Boolean while its field is an Integer, and TYP reports AttributeData.Typ
     * while its field is a String.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0,false, 19, Long.class),
        A_CODE(73525,false, 100, String.class),
        DESCRIPTION(68162,true, 256, String.class),
        A_UNIQUE(78187,false, 1, Boolean.class),
        USER_ID(81537,false, 19, Long.class),
        PLANT_ID(77914,false, 19, Long.class),
        CREATED(77851,false, 11, Date.class),
        STAMP(79790,false, 11, Date.class),
        ARCHIV_STAMP(77850,true, 11, Date.class),
        ERP_TRANSFER(74187,true, 1, Boolean.class),
        TYP(93345,true, 10, AttributeData.Typ.class),
        APS_TRANSFER(0,true, 1, Boolean.class),
        SCT_TRANSFER(0,true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0,true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0,true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0,true, 1, Boolean.class),
        EDITABLE_BY(0,false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0,true, 1, Boolean.class);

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

        /**
         * Returns the underlying datatype for DataObject field.
         * @return The datatype of the column.
         */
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
            // A positive resource id gives a localized label from ResourcePool. With 0 the
            // constant name is returned, so APS_TRANSFER prints as "APS_TRANSFER".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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
    private transient MlMatorderAcI18nDO i18n = null;

    /**
     * Prefills most NOT NULL columns so a fresh object can be saved after setting its code.
     * unique, userId and plantId start at 0, created and stamp at the current time, and editableBy
     * at "ANY". apsTransfer starts at 1 while the other transfer and membership flags start at 0.
     * id, code, description, typ, erpTransfer, archivStamp and the catalog id stay null.
     */
    public MlMatorderAttribCodeDO() {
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
     * Names the entity class used for history records of this code.
     */
    public Class<MlMatorderAttribCodeHistDO> getHistoryDataObjectClass() {
        return MlMatorderAttribCodeHistDO.class;
    }

    public MlMatorderAttribCodeDO setI18n(final MlMatorderAcI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    public MlMatorderAcI18nDO getI18n() {
        return i18n;
    }

    public Long getId() {
        return id;
    }

    @Override
    public MlMatorderAttribCodeDO setId(final Long aValue) {
        // The arguments to testFormat are: value, whether null is allowed, table, column, maximum
        // length, precision (0 for non-dates), and a final false flag. The check runs before the
        // field is assigned.
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public MlMatorderAttribCodeDO setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public String getDescription(final boolean i18nTranslated) {
        // With translation requested and an i18n object attached, the stored description is passed
        // to the i18n object, which returns the text to show. Otherwise the stored description is
        // returned unchanged.
        return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
    }

    @Override
    public MlMatorderAttribCodeDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    public Boolean isUnique() {
        // The Integer is turned into text ("1" or "0") and parsed back as a Boolean by
        // ValueParser. All the other is… flag getters in this class use the same route.
        return ValueParser.format(Boolean.class, String.valueOf(unique));
    }

    @Override
    public MlMatorderAttribCodeDO setUnique(final Boolean aValue) {
        // true becomes 1 and false becomes 0, and only these are format-checked. null skips the
        // check and clears the field.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MATORDER_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
        }

        unique = temp;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public MlMatorderAttribCodeDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    @Override
    public MlMatorderAttribCodeDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public Date getCreated() {
        // A copy is returned so a caller who changes the Date cannot alter the stored creation
        // time. The setter copies its input for the same reason.
        return (created != null) ? new Date(created.getTime()) : null;
    }

    @Override
    public MlMatorderAttribCodeDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    @Override
    public MlMatorderAttribCodeDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "STAMP", 11, 3, false);
        // precision 3 and length 11 here match the TIMESTAMP column declaration, unlike the 0 used
        // for numeric and text columns.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getArchivStamp() {
        return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
    }

    @Override
    public MlMatorderAttribCodeDO setArchivStamp(final Date aValue) {
        // The nullable argument is true here, matching the nullable ARCHIV_STAMP column, while
        // created and stamp pass false.
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
        archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Boolean isErpTransfer() {
        // erpTransfer is not set by the constructor, so a new object passes the text "null" to the
        // parser here.
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    @Override
    public MlMatorderAttribCodeDO setErpTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
        }

        erpTransfer = temp;
        return this;
    }

    @Override
    public AttributeData.Typ getTyp() {
        // The stored flag string is resolved through getForFlag on each call.
        return AttributeData.Typ.getForFlag(typ);
    }

    @Override
    public MlMatorderAttribCodeDO setTyp(final AttributeData.Typ aValue) {
        if (aValue != null) {
            // Stores the enum's flag string directly, with no testFormat call, unlike the numeric
            // and text setters.
            typ = aValue.getFlag();
        } else {
            typ = null;
        }
        return this;
    }

    public Boolean isApsTransfer() {
        // Starts as 1 from the constructor, the only transfer flag that defaults to set.
        return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
    }

    @Override
    public MlMatorderAttribCodeDO setApsTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
        }

        apsTransfer = temp;
        return this;
    }

    public Boolean isSctTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
    }

    @Override
    public MlMatorderAttribCodeDO setSctTransfer(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
        }

        sctTransfer = temp;
        return this;
    }

    public Long getAttributeCodeCatalogId() {
        return attributeCodeCatalogId;
    }

    @Override
    public MlMatorderAttribCodeDO setAttributeCodeCatalogId(final Long aValue) {
        // Passes true for nullable because the catalog link is optional, as in its column
        // declaration.
        DataObjectUtility.testFormat(aValue, true, "MATORDER_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        attributeCodeCatalogId = aValue;
        return this;
    }

    public Boolean isAttributeClassMember() {
        return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
    }

    @Override
    public MlMatorderAttribCodeDO setAttributeClassMember(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }

        attributeClassMember = temp;
        return this;
    }

    public Boolean isConditionGroupMember() {
        return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
    }

    @Override
    public MlMatorderAttribCodeDO setConditionGroupMember(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }

        conditionGroupMember = temp;
        return this;
    }

    @Override
    public AttributeEditableBy getEditableBy() {
        return AttributeEditableBy.getForFlag(editableBy);
    }

    @Override
    public MlMatorderAttribCodeDO setEditableBy(final AttributeEditableBy aValue) {
        // null clears the field. UNDEF is ignored and keeps the current value. Any other constant
        // stores its flag. So setEditableBy(UNDEF) on a new object still leaves "ANY".
        if (aValue == null) {
            editableBy = null;
        } else if (aValue != AttributeEditableBy.UNDEF) {
            editableBy = aValue.getFlag();
        }
        return this;
    }

    public Boolean isPubSubMessageSender() {
        return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
    }

    @Override
    public MlMatorderAttribCodeDO setPubSubMessageSender(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MATORDER_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }

        pubSubMessageSender = temp;
        return this;
    }

    @Override
    public MlMatorderAttribCodeDO setAttributeConditions(final Collection<AttributeCondition> aAttributeConditions) {
        // Keeps the caller's collection reference as it is. Changes the caller makes later show
        // through getAttributeConditions.
        attributeConditions = aAttributeConditions;
        return this;
    }

    public Collection<AttributeCondition> getAttributeConditions() {
        return attributeConditions;
    }

    @Override
    public boolean equals(final Object aObject) {
        // Only id is compared. Two distinct unsaved objects whose ids are both null count as
        // equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlMatorderAttribCodeDO other = (MlMatorderAttribCodeDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws IllegalStateException while id is null, so an unsaved instance cannot go into a
        // HashSet or serve as a HashMap key. With id 5L the result is 31 * 1 + 5 = 36.
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Uses the tracing form of the generic DataObjectUtility rendering.
        return toString(true);
    }

    public String toString(final boolean trace) {
        // Delegates to DataObjectUtility with the given trace flag.
        return DataObjectUtility.toString(this, trace);
    }

    public int getMesAttributeTypFlag() {
        // Returns the PURCHASE_ORDER attribute type flag whatever the field values are. This marks
        // every code of this entity as belonging to that attribute type.
        return MesAttributeType.PURCHASE_ORDER.getFlag();
    }
}
