package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.Storage;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The REST name "Storage" and the table ML.LAGERORT name the same entity; the unique key class and
 * the attribute, history and i18n classes named here are all tied to this table.
 */
@MappedClass(name = "Storage", since = "9.01.00")
@UniqueKeys(MlLagerortUniqueKey1UniqueKey.class)
@Entity
@Table(name="LAGERORT" ,schema="ML")
@AttributeClass(attributeClass = MlLagerortAttribDO.class,
                attributeCodeClass = MlLagerortAttribCodeDO.class)
@I18nTranslatable(with=MlLagerortI18nDO.class)
@I18nResource(name="storage",description = "A storage in the MES",
              resource=103458)
@SuppressWarnings("all")
public class MlLagerortDO
        extends Storage<MlLagerortDO>
        implements Serializable, HasAttributes<MlLagerortAttribDO, MlLagerortAttribCodeDO, MlLagerortDO>, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 1461827722L;

    @Column(name="AKTIV", precision = 0, length = 1, table = "LAGERORT", nullable = false)
    @MappedField(name = "active", type = Boolean.class, since = "9.01.00")
    private Integer aktiv;

    @Column(name="BARCODE", precision = 0, length = 40, table = "LAGERORT", nullable = true)
    @MappedField(name = "barcode", since = "9.01.00")
    private String barcode;

    @Column(name="CREATED", precision = 3, length = 11, table = "LAGERORT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the Storage", since = "9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created;

    @Column(name="INV_DATE", precision = 3, length = 11, table = "LAGERORT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date invDate;

    @Column(name="INV_START_DATE", precision = 3, length = 11, table = "LAGERORT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date invStartDate;

    @Column(name="LAGER_BEZ", precision = 0, length = 40, table = "LAGERORT", nullable = true)
    @MappedField(name = "description", description = "Description of the Storage", since = "9.01.00")
    @Size(max = 40)
    @I18nColumn(name = "description", resource = 103457)
    private String lagerBez;

    @Column(name="LAGER_GRP_ID", precision = 0, length = 19, table = "LAGERORT", nullable = false)
    @MappedField(name = "storageGroupId", description = "Unique internal Id of the Storage's group", since = "9.01.00")
    @NotNull(groups = {POST.class})
    private Long lagerGrpId;

    /**
     * The primary key is drawn from the sequence generator SEQ_LAGERORT, so a new object has a
     * null LAGER_ID until it has been persisted.
     */
    @Column(name="LAGER_ID", precision = 0, length = 19, table = "LAGERORT", nullable = false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_LAGERORT")
    @MappedField(name = "Id", description = "Unique internal Id of the Storage", since = "9.01.00")
    @I18nColumn(name = "id")
    private Long lagerId;

    @Column(name="LAGER_NR", precision = 0, length = 20, table = "LAGERORT", nullable = false)
    @MappedField(name = "number", description = "Number of the Storage", since = "9.01.00")
    @NotNull(groups = {POST.class})
    @Size(max = 20)
    @I18nColumn(name = "number", resource = 103512,
            isKey = true)
    private String lagerNr;

    @Column(name="STAMP", precision = 3, length = 11, table = "LAGERORT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp of the Storage", since = "9.01.00")
    @Null(groups = {POST.class})
    @NotNull(groups = {PUT.class})
    private Date stamp;

    @Column(name="USER_ID", precision = 0, length = 12, table = "LAGERORT", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the Storage", since = "9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private String userId;

    @Column(name="WERK_ID", precision = 0, length = 19, table = "LAGERORT", nullable = false)
    @MappedField(name = "siteId", description = "Unique internal Id of the Storage's site", since = "9.01.00")
    @Null(groups = {PUT.class, POST.class})
    @I18nColumn(name = "siteId", resource = 101409,
                isSiteId = true)
    private Long werkId;

    /**
     * State and type ids are mandatory on POST and are implemented here as overrides of the
     * generic storage contract.
     */
    @Column(name="STORAGE_STATE_ID", precision = 0, length = 19, table = "LAGERORT", nullable = false)
    @MappedField(name = "storageStateId", description = "Unique internal Id of the Storage's state", since = "9.01.00")
    @NotNull(groups = POST.class)
    private Long storageStateId;

    @Column(name="STORAGE_TYPE_ID", precision = 0, length = 19, table = "LAGERORT", nullable = false)
    @MappedField(name = "storageTypeId", description = "Unique internal Id of the Storage's type", since = "9.01.00")
    @NotNull(groups = POST.class)
    private Long    storageTypeId;

    @Column(name="MOBILE", precision = 0, length = 1, table = "LAGERORT", nullable = false)
    private Integer mobile;

    @Column(name="STORAGE_PART_ATTACHED", precision = 0, length = 1, table = "LAGERORT", nullable = true)
    private Integer storagePartAttached;

    @Column(name="STOP_POINT_ID", precision = 0, length = 19, table = "LAGERORT", nullable = true)
    private Long    stopPointId;

    /**
     * Clients may not set this flag on POST or PUT; it reports whether attribute rows exist for
     * this storage.
     */
    @Column(name="HAS_ATTRIBUTES", precision = 0, length = 1, table = "LAGERORT", nullable = true)
    @MappedField(name = "attributeAttached", description = "Boolean, indicating existing attached attributes.", type = Boolean.class, since = "9.01.00")
    @Null(groups = {POST.class, PUT.class})
    private Integer hasAttributes;

    /**
     * Attributes of this storage, keyed by attribute code and then by value key.
     */
    @Transient
    private Map<MlLagerortAttribCodeDO, Map<String, MlLagerortAttribDO>> attributes;

    /**
     * Enum describing the columns of the storage entity.
     */
    public enum COLUMN
            implements ColumnInfo {
        AKTIV(0,false,1,Boolean.class),
        BARCODE(0,true,40,String.class),
        CREATED(0,true,11,Date.class),
        INV_DATE(0,false,11,Date.class),
        INV_START_DATE(0,true,11,Date.class),
        LAGER_BEZ(0,true,40,String.class),
        LAGER_GRP_ID(0,false,19,Long.class),
        LAGER_ID(0,false,19,Long.class),
        LAGER_NR(0,false,20,String.class),
        STAMP(0,false,11,Date.class),
        USER_ID(0,false,12,String.class),
        WERK_ID(0,false,19,Long.class),
        STORAGE_STATE_ID(0,false,19,Long.class),
        STORAGE_TYPE_ID(0,false,19,Long.class),
        /**
         * The 0/1 integer columns are described here as Boolean because their public accessors
         * expose them as Boolean values.
         */
        MOBILE(0,false,1,Boolean.class),
        STORAGE_PART_ATTACHED(0,true,1,Boolean.class),
        STOP_POINT_ID(0,true,19,Long.class),
        HAS_ATTRIBUTES(0,true,1,Boolean.class);
        /**
         * Maximum size of this column.
         */
        private final int maxLen;
        /**
         * Flag, denoting whether a column is nullable or not.
         */
        private final boolean nullable;
        /**
         * Type of the column.
         */
        private final Class type;
        /**
         * Resource-ID of the column.
         */
        private final int resourceId;
        /**
         * Constructor.
         *
         * @param aResourceId resource-ID of the column
         * @param aNullable whether the column is nullable
         * @param aMaxLen maximum column-size
         * @param aType type of the column
         */
        private COLUMN(int aResourceId, boolean aNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = aNullable;
            type = aType;
            resourceId=aResourceId;
        }
        /**
         * Return type of the column (see getTypeXX() methods).
         *
         * @return type
         */
        public Class getType() {
            return type;
        }
        /**
         * Return maximum length of this column.
         *
         * @return max length of collumn
         */
        public int getMaxLength() {
            return maxLen;
        }
        /**
         * Return the localized column name if a resource-ID is set, otherwise the constant name.
         *
         * @return column-name
         */
        public String toString() {
            // Columns with a resource id above 0 are shown by their localized name from the
            // resource pool; every constant below is built with 0, so each of them prints its enum
            // constant name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }
        /**
         * Denotes whether a column is nullable or not.
         *
         * @return status flag for nullability
         */
        public boolean isNullable() {
            return nullable;
        }
        /**
         * Return resource-ID for this column.
         *
         * @return resource-ID for this column.
         */
        public int getResourceId() {
            return resourceId;
        }
    }
    // ==========================================================================
    // Transient members
    // ==========================================================================
    /**
     * I18n
     */
    @Transient
    private transient MlLagerortI18nDO i18n = null;
    // ==========================================================================

    /**
     * Constructor.
     */
    public MlLagerortDO() {
		// Initialize not null fields with default values
        aktiv = 1;
        // The constructor fills every column that is declared nullable = false, so a freshly built
        // object already holds a value for each mandatory column before any setter runs.
        created = new Date();
		// A Date of 0 milliseconds is the epoch start, used here as the initial inventory date.
		invDate = new Date(0);
		lagerGrpId = 0L;
		// STAMP carries @Version, so the persistence layer compares and advances it on each update
		// for optimistic locking; it must be null on POST and present on PUT.
		stamp = new Date();
		userId = "0";
		werkId = 3000000L;
		mobile = 0;
        hasAttributes = 0;
    }


    /**
     * The history entity class is returned so that history handling can build change records for
     * this storage.
     */
    public Class<MlLagerortHistDO> getHistoryDataObjectClass() {
        return MlLagerortHistDO.class;
    }

    /**
     * Set I18n object.
     *
     * @param i18n I18n
     * @return this object to allow chaining
     */
    public MlLagerortDO setI18n(MlLagerortI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    /**
     * Return I18n object.
     *
     * @return i18n
     */
    public MlLagerortI18nDO getI18n() {
        return i18n;
    }
    // ==========================================================================
    // Getter / Setter methods for fields
    // ==========================================================================
    /**
     * Return value of field AKTIV
     *
     * @return aktiv
     */
    public Boolean isAktiv() {
        // The stored 0/1 integer is handed to the parser as its decimal text, so 1 becomes "1" and
        // 0 becomes "0"; a null field becomes the text "null", because String.valueOf on a null
        // Integer reference yields that word.
        return ValueParser.format(Boolean.class, String.valueOf(aktiv));
    }

    /**
     * Set value of field AKTIV
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setAktiv(Boolean aValue) {
        // Null stays null and skips the format check; true is stored as 1 and false as 0, matching
        // the one-digit AKTIV column.
        Integer temp=null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            // The check runs on the converted integer, so the length limit of 1 applies to the
            // stored digit rather than to the Boolean.
            DataObjectUtility.testFormat(temp,false,"LAGERORT","AKTIV",1,0,false);
        }
        aktiv = temp;
        return this;
    }

    /**
     * Return value of field BARCODE
     *
     * @return barcode
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * Set value of field BARCODE
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setBarcode(String aValue) {
        DataObjectUtility.testFormat(aValue,true,"LAGERORT","BARCODE",40,0,false);
        barcode = aValue;
        return this;
    }

    /**
     * Return value of field CREATED
     *
     * @return created
     */
    public Date getCreated() {
        // Dates are copied both on the way in and on the way out, so a caller who changes a Date
        // it passed in or got back does not change this object's state.
        return (created!=null)?(new Date(created.getTime())):(null);
    }

    /**
     * Set value of field CREATED
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue,true,"LAGERORT","CREATED",11,3,false);
        created = (aValue!=null)?(new Date(aValue.getTime())):(null);
        return this;
    }

    /**
     * Return value of field INV_DATE
     *
     * @return invDate
     */
    public Date getInvDate() {
        return (invDate!=null)?(new Date(invDate.getTime())):(null);
    }

    /**
     * Set value of field INV_DATE
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setInvDate(Date aValue) {
        DataObjectUtility.testFormat(aValue,false,"LAGERORT","INV_DATE",11,3,false);
        invDate = (aValue!=null)?(new Date(aValue.getTime())):(null);
        return this;
    }

    /**
     * Return value of field INV_START_DATE
     *
     * @return invStartDate
     */
    public Date getInvStartDate() {
        return (invStartDate!=null)?(new Date(invStartDate.getTime())):(null);
    }

    /**
     * Set value of field INV_START_DATE
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setInvStartDate(Date aValue) {
        DataObjectUtility.testFormat(aValue,true,"LAGERORT","INV_START_DATE",11,3,false);
        invStartDate = (aValue!=null)?(new Date(aValue.getTime())):(null);
        return this;
    }

    /**
     * Return value of field LAGER_BEZ
     *
     * @return lagerBez
     */
    public String getLagerBez() {
        return lagerBez;
    }

    /**
     * Return translated value of field LAGER_BEZ (if i18n is set)
     *
     * @param i18nTranslated I18n-translation?
     * @return lagerBez
     */
    public String getLagerBez(boolean i18nTranslated) {
        // The translation is used only when both the flag is set and an i18n object has been
        // attached; otherwise the raw LAGER_BEZ value is returned.
        return (i18nTranslated && i18n != null)
                ? (i18n.getLagerBez(lagerBez)) : lagerBez;
    }

    /**
     * Set value of field LAGER_BEZ
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setLagerBez(String aValue) {
        DataObjectUtility.testFormat(aValue,true,"LAGERORT","LAGER_BEZ",40,0,false);
        lagerBez = aValue;
        return this;
    }

    /**
     * Return value of field LAGER_GRP_ID
     *
     * @return lagerGrpId
     */
    public Long getLagerGrpId() {
        return lagerGrpId;
    }

    /**
     * Set value of field LAGER_GRP_ID
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setLagerGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"LAGERORT","LAGER_GRP_ID",19,0,false);
        lagerGrpId = aValue;
        return this;
    }

    /**
     * Return value of field LAGER_ID
     *
     * @return lagerId
     */
    public Long getLagerId() {
        return lagerId;
    }

    /**
     * Set value of field LAGER_ID
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setLagerId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"LAGERORT","LAGER_ID",19,0,false);
        lagerId = aValue;
        return this;
    }

    /**
     * Return value of field LAGER_NR
     *
     * @return lagerNr
     */
    public String getLagerNr() {
        return lagerNr;
    }

    /**
     * Set value of field LAGER_NR
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setLagerNr(String aValue) {
        DataObjectUtility.testFormat(aValue,false,"LAGERORT","LAGER_NR",20,0,false);
        lagerNr = aValue;
        return this;
    }

    /**
     * Return value of field STAMP
     *
     * @return stamp
     */
    public Date getStamp() {
        return (stamp!=null)?(new Date(stamp.getTime())):(null);
    }

    /**
     * Set value of field STAMP
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setStamp(Date aValue) {
        // STAMP is declared non-nullable to the format check, unlike CREATED, which passes true
        // for nullability.
        DataObjectUtility.testFormat(aValue,false,"LAGERORT","STAMP",11,3,false);
        stamp = (aValue!=null)?(new Date(aValue.getTime())):(null);
        return this;
    }

    /**
     * Return value of field USER_ID
     *
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Set value of field USER_ID
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue,false,"LAGERORT","USER_ID",12,0,false);
        userId = aValue;
        return this;
    }

    /**
     * Return value of field WERK_ID
     *
     * @return werkId
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Set value of field WERK_ID
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"LAGERORT","WERK_ID",19,0,false);
        werkId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getStorageStateId() {
        return storageStateId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MlLagerortDO setStorageStateId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT", "STORAGE_STATE_ID", 19, 0, false);
        storageStateId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getStorageTypeId() {
        return storageTypeId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MlLagerortDO setStorageTypeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT", "STORAGE_TYPE_ID", 19, 0, false);
        storageTypeId = aValue;
        return this;
    }

    /**
     * Return value of field MOBILE
     *
     * @return mobile
     */
    public Boolean isMobile() {
        return ValueParser.format(Boolean.class, String.valueOf(mobile));
    }

    /**
     * Set value of field MOBILE
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setMobile(Boolean aValue) {
        Integer temp=null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,false,"LAGERORT","MOBILE",1,0,false);
        }
        mobile = temp;
        return this;
    }

    /**
     * Return value of field STORAGE_PART_ATTACHED
     *
     * @return storagePartAttached
     */
    public Boolean isStoragePartAttached() {
        return ValueParser.format(Boolean.class, String.valueOf(storagePartAttached));
    }

    /**
     * Set value of field STORAGE_PART_ATTACHED
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setStoragePartAttached(Boolean aValue) {
        Integer temp=null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            // This column is nullable, so the check is told that a null value is allowed; a null
            // argument skips the check entirely.
            DataObjectUtility.testFormat(temp, true, "LAGERORT", "STORAGE_PART_ATTACHED", 1, 0, false);
        }
        storagePartAttached = temp;
        return this;
    }

    /**
     * Return value of field STOP_POINT_ID
     *
     * @return stopPointId
     */
    public Long getStopPointId() {
        return stopPointId;
    }

    /**
     * Set value of field STOP_POINT_ID
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    public MlLagerortDO setStopPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGERORT", "STOP_POINT_ID", 19, 0, false);
        stopPointId = aValue;
        return this;
    }

    /**
     * Return value of field HAS_ATTRIBUTES
     *
     * @return hasAttributes
     */
    public Boolean isHasAttributes() {
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    /**
     * Set value of field HAS_ATTRIBUTES
     *
     * @param aValue new value
     * @return this object to allow chaining
     */
    @Override
    public MlLagerortDO setHasAttributes(Boolean aValue) {
        Integer temp=null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp,true,"LAGERORT","HAS_ATTRIBUTES",1,0,false);
        }
        hasAttributes = temp;
        return this;
    }

    /**
     * Set attributes of the storage
     *
     * @param aAttributeMap the map
     * @return this object to allow chaining
     */
    @Override
    public MlLagerortDO setAttributes(Map<MlLagerortAttribCodeDO, Map<String, MlLagerortAttribDO>> aAttributeMap) {
        // The map is stored as given, keyed first by attribute code and then by value key; it is
        // transient and never written by this entity's own columns.
        attributes = aAttributeMap;
        return this;
    }

    /**
     * Map of attributes
     *
     * @return map of attributes
     */
    public Map<MlLagerortAttribCodeDO, Map<String, MlLagerortAttribDO>> getAttributes() {
        return attributes;
    }

    /**
     * Compare with another object.
     *
     * @param aObject object to compare
     * @return equal?
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps a subclass instance from ever
        // equalling a plain storage with the same id.
        if ((aObject == null) || (getClass() != aObject.getClass())) {
            return false;
        }
        final MlLagerortDO other = (MlLagerortDO) aObject;
        // Equality rests on LAGER_ID alone, so two rows with the same id are equal whatever their
        // other fields hold; two instances that both have a null id also count as equal here.
        if (lagerId == null) {
            if (other.lagerId != null) return false;
        } else if (!lagerId.equals(other.lagerId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns this object's hash-code.
     *
     * @return hash-code for an object instance
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Hashing requires an identifier, so an instance that has no LAGER_ID yet throws here and
        // cannot be put into a hash-based set or used as a map key until the id is assigned.
        if (lagerId == null)
            throw new IllegalStateException("Identifier lagerId is null!");
        // With a start value of 1 and a factor of 31, an id of 5 gives 31 * 1 +
        // Long.valueOf(5).hashCode() = 31 + 5 = 36.
        hashCode = PRIME * hashCode + lagerId.hashCode();
        return hashCode;
    }

    /**
     * Return the richt string representation of this object.
     *
     * @return string representation
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Return richt, maybe truncated, string representation of this object.
     *
     * @param trace tracing (non-truncated) version?
     * @return string representation
     */
    public String toString(boolean trace) {
        // The trace flag selects the full, untruncated text; the no-argument toString always asks
        // for the full form.
        return DataObjectUtility.toString(this, trace);
    }
    // ==========================================================================

    /**
     * Count of equipments assigned to this storage.
     */
    @Transient
    private int equipmentCnt;
    /**
     * Count of materials assigned to this storage.
     */
    @Transient
    private int materialCnt;
    /**
     * Group of the storage
     */
    @Transient
    private MlLagerGrpDO lagerGrp;
    /**
     * StopPoint of the storage
     */
    @Transient
    private MlStopPointDO stopPoint;
    /**
     * StoragePartAssignments
     */
    @Transient
    private List<MlStoragePartAssignmentDO> partAssignments = new LinkedList<MlStoragePartAssignmentDO>();
    /**
     * Name of the mapped storage class.
     */
    static final String STORAGE = "Storage";
    // ==========================================================================

    /**
     * Return count of equipments assigned to this storage.
     *
     * @return count of equipments assigned to this storage
     */
    public int getEquipmentCnt() {
        return equipmentCnt;
    }
    /**
     * Set count of equipments assigned to this storage.
     *
     * @param aEquipmentCnt count of equipments assigned to this storage
     * @return this object to allow chaining
     */
    public MlLagerortDO setEquipmentCnt(int aEquipmentCnt) {
        equipmentCnt = aEquipmentCnt;
        return this;
    }
    /**
     * Return count of materials assigned to this storage.
     *
     * @return count of materials assigned to this storage
     */
    public int getMaterialCnt() {
        return materialCnt;
    }
    /**
     * Set count of materials assigned to this storage.
     *
     * @param aMaterialCnt count of materials assigned to this storage
     * @return this object to allow chaining
     */
    public MlLagerortDO setMaterialCnt(int aMaterialCnt) {
        materialCnt = aMaterialCnt;
        return this;
    }

    /**
     * Return group of storage.
     *
     * @return storage group
     */
    public MlLagerGrpDO getLagerGrp() {
		return lagerGrp;
	}
	/**
     * Set group of storage.
     *
     * @param lagerGrp storage group
     * @return this storage object to enable chaining
     */
	public MlLagerortDO setLagerGrp(MlLagerGrpDO lagerGrp) {
		// The transient group object and the persisted LAGER_GRP_ID are kept in step; setting the
		// group also overwrites the id column, and a null group passes a null id through the same
		// check as setLagerGrpId.
		this.lagerGrp = lagerGrp;

		if (lagerGrp == null)
			setLagerGrpId(null);
		else
			setLagerGrpId(lagerGrp.getLagerGrpId());
		return this;
	}

	/**
	 * Return the stop point of this storage
	 *
	 * @return stop point
	 */
	public MlStopPointDO getStopPoint() {
		return stopPoint;
	}

	/**
	 * Set the stop point of this storage
	 *
	 * @param stopPoint the stop point
	 * @return this object to allow chaining
	 */
	public MlLagerortDO setStopPoint(MlStopPointDO stopPoint) {
		// As with the group, the stop point object and STOP_POINT_ID are updated together; this
		// column is nullable, so clearing the stop point stores a null id.
		this.stopPoint = stopPoint;

		if (stopPoint == null) {
			setStopPointId(null);
		} else {
			setStopPointId(stopPoint.getId());
		}
		return this;
	}

	/**
	 * Return {@link MlStoragePartAssignmentDO}s
	 *
	 * @return {@link MlStoragePartAssignmentDO}s
	 */
	public List<MlStoragePartAssignmentDO> getPartAssignments() {
		return partAssignments;
	}

	/**
	 * Set {@link MlStoragePartAssignmentDO}s
	 *
	 * @param partAssignments {@link MlStoragePartAssignmentDO}s
	 * @return this object to allow chaining
	 */
	public MlLagerortDO setPartAssignments(List<MlStoragePartAssignmentDO> partAssignments) {
		this.partAssignments = partAssignments;
		return this;
	}
}
