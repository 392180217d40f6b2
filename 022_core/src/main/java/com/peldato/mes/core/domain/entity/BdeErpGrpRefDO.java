/*
 * Maps one row of table BDE.ERP_GRP_REF to a JPA entity that is also exposed through REST and i18n
 * annotations. Each column has a private field and a chained setter that hands the value to
 * DataObjectUtility.testFormat, with the column's nullability, length and precision, before
 * storing it. Flag columns are kept as "J"/"N" strings or 1/0 integers and turned into Boolean in
 * the is/set methods. The COLUMN enum gives the same columns as metadata, while the transient
 * attributes, i18n and items fields travel with the object without being persisted. Equality and
 * hashing rest on erpGrpId alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The class-level annotations bind the entity to BDE.ERP_GRP_REF and name the attribute,
 * attribute-code, translation and unique-key classes used with it.
 */
@MappedClass(name = "ErpGroup", description = "An ErpGroup in the MES", since = "9.10.00")
@I18nResource(name = "erpGroup", description = "An ErpGroup in the MES", resource = 102901)
@UniqueKeys(BdeErpGrpRefUniqueKey1UniqueKey.class)
@Entity
@Table(name = "ERP_GRP_REF", schema = "BDE")
@AttributeClass(attributeClass = BdeErpGrpRefAttribDO.class, attributeCodeClass = BdeErpGrpRefAttribCodeDO.class)
@I18nTranslatable(with = BdeErpGrpRefI18nDO.class)
public class BdeErpGrpRefDO implements Serializable, HasAttributes<BdeErpGrpRefAttribDO, BdeErpGrpRefAttribCodeDO, BdeErpGrpRefDO>, DO {

    @Transient
    private static final long serialVersionUID = -239388756L;

    public enum COLUMN implements ColumnInfo {

        BDE_KAP_TYP(0, true, 1, String.class),
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, true, 11, java.util.Date.class),
        ERP_GRP_BEZ(0, false, 40, String.class),
        ERP_GRP_ID(0, false, 10, Long.class),
        ERP_GRP_NR(0, false, 20, String.class),
        ERP_SYSTEM(0, true, 20, String.class),
        FIX_LAGE_ZN_CHAR(0, true, 5, Integer.class),
        KST_ID(0, true, 10, Long.class),
        MA_GRP_REF_ID(0, false, 19, Long.class),
        SEQUENTIELL(0, true, 1, String.class),
        STAMP(0, true, 11, java.util.Date.class),
        TRENN_PLATZ(0, true, 1, Boolean.class),
        USER_ID(0, false, 19, Long.class),
        WERK_ID(0, false, 19, Long.class),
        VALID(0, false, 1, Boolean.class),
        HAS_ATTRIBUTES(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Arguments come in the order resource id, nullable, max length, type, which differs from
         * the field declaration order above.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Every constant is declared with resource id 0, so this returns name() for all of
            // them; a ResourcePool lookup only happens for a positive id.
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

    @Column(name = "BDE_KAP_TYP", precision = 0, length = 1, table = "ERP_GRP_REF", nullable = true)
    private String bdeKapTyp;

    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "ERP_GRP_REF", nullable = false)
    private Long clientId;

    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "ERP_GRP_REF", nullable = false)
    private Long companyId;

    /**
     * A request validated under the POST or PUT group must leave created null.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "ERP_GRP_REF", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the ErpGroup", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created;

    /**
     * Required when validated under the POST group, and translatable through the i18n column
     * mapping.
     */
    @Column(name = "ERP_GRP_BEZ", precision = 0, length = 40, table = "ERP_GRP_REF", nullable = false)
    @MappedField(name = "description", description = "description of the ErpGroup", since = "9.10.00")
    @I18nColumn(name = "description", resource = 102904)
    @NotNull(groups = {POST.class})
    private String erpGrpBez;

    /**
     * Primary key produced by the SEQ_ERP_GRP generator; it is null until assigned, and it is the
     * only field equals and hashCode read.
     */
    @Column(name = "ERP_GRP_ID", precision = 0, length = 10, table = "ERP_GRP_REF", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ERP_GRP")
    @MappedField(name = "id", description = "ID of ErpGroup", since = "9.10.00")
    @I18nColumn(name = "id")
    private Long erpGrpId;

    /**
     * Must be given under POST and left null under PUT, so a PUT request cannot carry a new value
     * for this key column.
     */
    @Column(name = "ERP_GRP_NR", precision = 0, length = 20, table = "ERP_GRP_REF", nullable = false)
    @MappedField(name = "number", description = "name of the ErpGroup", since = "9.10.00")
    @I18nColumn(name = "name", resource = 102903, isKey = true)
    @NotNull(groups = {POST.class})
    @Null(groups = {PUT.class})
    private String erpGrpNr;

    @Column(name = "ERP_SYSTEM", precision = 0, length = 20, table = "ERP_GRP_REF", nullable = true)
    @MappedField(name = "erpSystem", since = "9.10.00")
    private String erpSystem;

    @Column(name = "FIX_LAGE_ZN_CHAR", precision = 0, length = 5, table = "ERP_GRP_REF", nullable = true)
    private Integer fixLageZnChar;

    @Column(name = "KST_ID", precision = 0, length = 10, table = "ERP_GRP_REF", nullable = true)
    @MappedField(name = "costCenterId", description = "ID of the cost center of the ErpGroup", since = "9.10.00")
    private Long kstId;

    @Column(name = "MA_GRP_REF_ID", precision = 0, length = 19, table = "ERP_GRP_REF", nullable = false)
    private Long maGrpRefId;

    @Column(name = "SEQUENTIELL", precision = 0, length = 1, table = "ERP_GRP_REF", nullable = true)
    @MappedField(name = "sequential", since = "9.10.00")
    private String sequentiell;

    @Column(name = "STAMP", precision = 3, length = 11, table = "ERP_GRP_REF", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the ErpGroup", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Date stamp;

    /**
     * Persisted as a one-character string but published as Boolean; isTrennPlatz and setTrennPlatz
     * convert between the two.
     */
    @Column(name = "TRENN_PLATZ", precision = 0, length = 1, table = "ERP_GRP_REF", nullable = true)
    @MappedField(name = "separation", type = Boolean.class, since = "9.10.00")
    private String trennPlatz;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ERP_GRP_REF", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the ErpGroup", since = "9.10.00")
    @NotNull(groups = {POST.class})
    private Long userId;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "ERP_GRP_REF", nullable = false)
    @MappedField(name = "siteId", since = "9.10.00")
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    @NotNull(groups = {POST.class})
    private Long werkId;

    /**
     * Holds 1 or 0 when set through setValid; the column is declared not nullable.
     */
    @Column(name = "VALID", precision = 0, length = 1, table = "ERP_GRP_REF", nullable = false)
    private Integer valid;

    @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "ERP_GRP_REF", nullable = true)
    private Integer hasAttributes;

    /**
     * Per attribute code, a map from String keys to attribute objects; not persisted and null
     * until setAttributes is called.
     */
    @Transient
    private Map<BdeErpGrpRefAttribCodeDO, Map<String, BdeErpGrpRefAttribDO>> attributes;


    /**
     * Translation holder consulted by getErpGrpBez(true); null unless setI18n attaches one.
     */
    @Transient private transient BdeErpGrpRefI18nDO i18n = null;

    /**
     * Child entries published as erpGroupItems; held only in memory and null until setItems.
     */
    @Transient @MappedField(name = "erpGroupItems", since = "9.10.00") private transient List<BdeErpGrpDO> items;

    /**
     * Defaults put a value in every non-null column except ERP_GRP_BEZ, ERP_GRP_ID and ERP_GRP_NR,
     * which stay null until set.
     */
    public BdeErpGrpRefDO() {

        bdeKapTyp = "M";
        clientId = 1L;
        companyId = 0L;
        // created and stamp get separate Date objects, both holding the construction time.
        created = new Date();
        fixLageZnChar = -1;
        kstId = 0L;
        maGrpRefId = 0L;
        sequentiell = "N";
        stamp = new Date();
        // "N" is the same string setTrennPlatz(false) would store, and valid = 1 below matches
        // setValid(true).
        trennPlatz = "N";
        userId = 0L;
        werkId = 3000000L;
        valid = 1;
        hasAttributes=0;
    }

    public BdeErpGrpRefDO setI18n(BdeErpGrpRefI18nDO i18n) {

        this.i18n = i18n;
        return this;
    }

    public BdeErpGrpRefI18nDO getI18n() {

        return i18n;
    }

    public String getBdeKapTyp() {

        return bdeKapTyp;
    }

    public BdeErpGrpRefDO setBdeKapTyp(String aValue) {

        // Validation runs before the assignment, so if testFormat throws, the field keeps its
        // previous value.
        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF", "BDE_KAP_TYP", 1, 0, false);

        bdeKapTyp = aValue;

        return this;
    }

    public Long getClientId() {

        return clientId;
    }

    public BdeErpGrpRefDO setClientId(Long aValue) {

        // The false flag here matches the not-nullable CLIENT_ID column; the same flag follows
        // each column's nullability in every setter.
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "CLIENT_ID", 19, 0, false);

        clientId = aValue;

        return this;
    }

    public Long getCompanyId() {

        return companyId;
    }

    public BdeErpGrpRefDO setCompanyId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "COMPANY_ID", 19, 0, false);

        companyId = aValue;

        return this;
    }

    public Date getCreated() {

        // Returns a copy so callers cannot change the stored timestamp through the returned Date;
        // null stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeErpGrpRefDO setCreated(Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF", "CREATED", 11, 3, false);

        // Stores a copy of the argument, so later changes to the caller's Date do not reach this
        // object.
        created = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    public String getErpGrpBez() {

        return erpGrpBez;
    }

    public String getErpGrpBez(boolean i18nTranslated) {

        // Falls back to the raw column value when translation is not requested or no i18n holder
        // is attached; otherwise the raw value is passed to the holder's getErpGrpBez.
        return i18nTranslated && i18n != null ? i18n.getErpGrpBez(erpGrpBez) : erpGrpBez;
    }

    public BdeErpGrpRefDO setErpGrpBez(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "ERP_GRP_BEZ", 40, 0, false);

        erpGrpBez = aValue;

        return this;
    }

    public Long getErpGrpId() {

        return erpGrpId;
    }

    public BdeErpGrpRefDO setErpGrpId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "ERP_GRP_ID", 10, 0, false);

        erpGrpId = aValue;

        return this;
    }

    public String getErpGrpNr() {

        return erpGrpNr;
    }

    public BdeErpGrpRefDO setErpGrpNr(String aValue) {

        // Non-nullable column, though the PUT validation group requires this field to be null in
        // update requests.
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "ERP_GRP_NR", 20, 0, false);

        erpGrpNr = aValue;

        return this;
    }

    public String getErpSystem() {

        return erpSystem;
    }

    public BdeErpGrpRefDO setErpSystem(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF", "ERP_SYSTEM", 20, 0, false);

        erpSystem = aValue;

        return this;
    }

    public Integer getFixLageZnChar() {

        return fixLageZnChar;
    }

    public BdeErpGrpRefDO setFixLageZnChar(Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF", "FIX_LAGE_ZN_CHAR", 5, 0, false);

        fixLageZnChar = aValue;

        return this;
    }

    public Long getKstId() {

        return kstId;
    }

    public BdeErpGrpRefDO setKstId(Long aValue) {

        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF", "KST_ID", 10, 0, false);

        kstId = aValue;

        return this;
    }

    public Long getMaGrpRefId() {

        return maGrpRefId;
    }

    public BdeErpGrpRefDO setMaGrpRefId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "MA_GRP_REF_ID", 19, 0, false);

        maGrpRefId = aValue;

        return this;
    }

    public String getSequentiell() {

        return sequentiell;
    }

    public BdeErpGrpRefDO setSequentiell(String aValue) {

        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF", "SEQUENTIELL", 1, 0, false);

        sequentiell = aValue;

        return this;
    }

    public Date getStamp() {

        // Same copy-on-read handling as getCreated.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeErpGrpRefDO setStamp(Date aValue) {

        DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF", "STAMP", 11, 3, false);

        stamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    public Boolean isTrennPlatz() {

        // String.valueOf turns a null field into the text "null" before ValueParser parses it.
        return ValueParser.format(Boolean.class, String.valueOf(trennPlatz));
    }

    public BdeErpGrpRefDO setTrennPlatz(Boolean aValue) {

        // A null argument skips testFormat and clears the field; true stores "J" and false stores
        // "N".
        String temp = null;

        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF", "TRENN_PLATZ", 1, 0, false);
        }

        trennPlatz = temp;

        return this;
    }

    public Long getUserId() {

        return userId;
    }

    public BdeErpGrpRefDO setUserId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "USER_ID", 19, 0, false);

        userId = aValue;

        return this;
    }

    public Long getWerkId() {

        return werkId;
    }

    public BdeErpGrpRefDO setWerkId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF", "WERK_ID", 19, 0, false);

        werkId = aValue;

        return this;
    }

    public Boolean isValid() {

        // With valid at 1 or 0 the string handed to ValueParser is "1" or "0"; a null field
        // becomes "null".
        return ValueParser.format(Boolean.class, String.valueOf(valid));
    }

    public BdeErpGrpRefDO setValid(Boolean aValue) {

        // Null clears the field without validation; true becomes 1 and false 0, each checked as a
        // one-digit value.
        Integer temp = null;

        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ERP_GRP_REF", "VALID", 1, 0, false);
        }

        valid = temp;

        return this;
    }

    public Boolean isHasAttributes() {

        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    @Override
    public BdeErpGrpRefDO setHasAttributes(Boolean aValue) {

        // Same mapping as setValid, true to 1 and false to 0, but validated with the column marked
        // nullable.
        Integer temp = null;

        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "ERP_GRP_REF", "HAS_ATTRIBUTES", 1, 0, false);
        }

        hasAttributes = temp;

        return this;
    }

    @Override
    public BdeErpGrpRefDO setAttributes(Map<BdeErpGrpRefAttribCodeDO, Map<String, BdeErpGrpRefAttribDO>> aAttributeMap) {

        // Stores the caller's map reference as is, so later changes to that map show through
        // getAttributes.
        this.attributes = aAttributeMap;
        return this;
    }

    public Map<BdeErpGrpRefAttribCodeDO, Map<String, BdeErpGrpRefAttribDO>> getAttributes() {

        return attributes;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject)
            return true;

        if (aObject == null)
            return false;

        // getClass comparison means an instance of a subclass never equals a BdeErpGrpRefDO, even
        // with the same id.
        if (getClass() != aObject.getClass())
            return false;

        final BdeErpGrpRefDO other = (BdeErpGrpRefDO)aObject;

        // Two instances whose erpGrpId is null count as equal, whatever their other fields hold.
        if (erpGrpId == null) {
            if (other.erpGrpId != null)
                return false;
        } else if (!erpGrpId.equals(other.erpGrpId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        int hashCode   = 1;
        int PRIME      = 31;

        // An instance without an id hashes as if erpGrpId contributed 0, consistent with equals,
        // which treats all null ids as equal.
        if (erpGrpId == null) {
            return PRIME * hashCode;
        }
        // For erpGrpId 5 this gives 31 * 1 + 5 = 36, and a null id gives 31, so equal objects
        // always share a hash.
        hashCode = PRIME * hashCode + erpGrpId.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {

        // Delegates with trace set to true; the text itself comes from DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {

        return DataObjectUtility.toString(this, trace);
    }

	/**
	 * Returns the stored list reference, which is null until setItems is called.
	 */
	public List<BdeErpGrpDO> getItems() {
		return items;
	}

	/**
	 * Keeps the given list reference without copying it and returns this for chaining.
	 */
	public BdeErpGrpRefDO setItems(List<BdeErpGrpDO> aItems) {
		this.items = aItems;
		return this;
	}
}
