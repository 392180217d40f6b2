package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.ColorRGB;
import com.peldato.mes.core.domain.mdc.MdeLevel4;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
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

@NamedNativeQueries({
    // Positional parameters come in the order group or code first, then enabled-state flag. These
    // queries select every column, including disabled and deleted rows, depending on the flag
    // passed.
    @NamedNativeQuery(name = BdeMdeNotificationDO.FETCH_BY_NOTIFICATION_GRP_ID_AND_ENABLED_STATE,
        query = "SELECT * FROM BDE.MDE_NOTIFICATION WHERE NOTIFICATION_GRP_ID = ? AND ENABLED_STATE = ?"),
    @NamedNativeQuery(name = BdeMdeNotificationDO.FETCH_BY_NOTIFICATION_CODE_AND_ENABLED_STATE,
        query = "SELECT * FROM BDE.MDE_NOTIFICATION WHERE NOTIFICATION_CODE = ? AND ENABLED_STATE = ?")
})
@MappedClass(name = BdeMdeNotificationDO.MDC_CONDITION, since = "9.01.00")
@I18nResource(name = "mdcNotification", description = "A MdcNotification in the MES", resource = 102910)
@UniqueKeys(BdeMdeNotificationUniqueCodeUniqueKey.class)
@Entity
@Table(name = "MDE_NOTIFICATION", schema = "BDE")
@I18nTranslatable(with = BdeMdeNotificationI18nDO.class)
public class BdeMdeNotificationDO implements Serializable, HasHistory, OptimisticLockable {

    // Excluded from serialization changes. Altering this value breaks deserialization of
    // previously serialized instances.
    @Transient
    private static final long serialVersionUID = -799180274L;

    @Transient
    public static final String FETCH_BY_NOTIFICATION_GRP_ID_AND_ENABLED_STATE = "com.peldato.mes.core.domain.entity.BdeMdeNotificationDO.fetchByNotificationGrpIdAndEnabledState";

    @Transient
    public static final String FETCH_BY_NOTIFICATION_CODE_AND_ENABLED_STATE = "com.peldato.mes.core.domain.entity.BdeMdeNotificationDO.fetchByNotificationCodeAndEnabledState";

    // Column metadata is given as resource id, nullable flag, maximum length and Java type. It
    // must agree with the matching @Column annotations and testFormat calls.
    public static enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NOTIFICATION_CODE(0, false, 256, String.class),
        NOTIFICATION_NAME(0, false, 256, String.class),
        NOTIFICATION_DESC(0, true, 256, String.class),
        NOTIFICATION_GRP_ID(0, false, 19, Long.class),
        ENABLED_STATE(0, false, 9, ENABLEDSTATE.class),

        LEVEL_4(0, true, 20, String.class),

        COLOR(0, false, 10, Integer.class),
        NOTIFY_CHANGES_ONLY(0, false, 1, Boolean.class),
        NOTIFICATION_CLASS_ID(0, false, 19, Long.class),

        NOTIFICATION_TYPE(0, true, 1, NOTIFICATIONTYPE.class),

        ORIGINATOR(0, true, 3, BdeMdeNotificationClassDO.ORIGINATOR.class),

        MDE_TYPE(0, false, 9, MDETYPE.class),
        CONSECUTIVE_FAULT(0, false, 1, Boolean.class),

        LOHNART_ID(0, true, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),

        MESSAGE_TYPE_ID(0, true, 19, Long.class),
        DYNAMIC_MESSAGE(0, false, 1, Boolean.class),
        DESCRIPTION_LONG(0, true, 256, String.class),

        TIME_EVENT_ID(0, true, 19, Long.class),
        TIME_EVENT_EXPECTED_DURATION(0, true, 9, Integer.class),

        ERP_TRANFER(0, true, 1, Integer.class)

        ;

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A resource id of 0, used by every column here, falls back to the enum constant name.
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
    private transient BdeMdeNotificationI18nDO i18n = null;

    // Marker string, static and excluded from persistence.
    @Transient
    public static final String DELETE_KEY = "_DEL_";

    // Related objects kept only in memory, never loaded or saved by this entity's mapping.
    @Transient
    private BdeMdeMessageTypeDO messageType;

    @Transient
    private BdeMdeStationConditionDO stationCondition;

    /**
     * Constante for name of entity.
     */
    static final String MDC_CONDITION = "MdcCondition";

    @Column(name = "ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_MDE_NOTIFICATION")
    @MappedField(name = "id", description = "Unique internal Id of the MdcCondition", since = "9.01.00")
    @I18nColumn(name = "id")
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "MDE_NOTIFICATION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the MdcCondition", since = "9.01.00")
    @Version
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_NOTIFICATION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the MdcCondition", since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the MdcCondition", since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    private Long userId;

    @Column(name = "NOTIFICATION_CODE", precision = 0, length = 256, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "code", description = "Code has to be unique for each site", since = "9.01.00")
    @NotNull(groups = POST.class)
    @Size(max = 40)
    @I18nColumn(name = "code", resource = 102913, isKey = true)
    private String notificationCode;

    @Column(name = "NOTIFICATION_NAME", precision = 0, length = 256, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "name", description = "Name of the MdcCondition", since = "9.01.00")
    @Size(max = 30)
    @NotNull(groups = POST.class)
    @I18nColumn(name = "name", resource = 102911)
    private String notificationName;

    @Column(name = "NOTIFICATION_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION", nullable = true)
    @MappedField(name = "description", description = "Description of the MdcCondition", since = "9.01.00")
    @Size(max = 150)
    @I18nColumn(name = "description", resource = 102912)
    private String notificationDesc;

    @Column(name = "NOTIFICATION_GRP_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "MdcConditionGroupId", description = "Unique internal Id of the MdcCondition's MdcConditionGroup", since = "9.01.00")
    @NotNull(groups = POST.class)
    private Long notificationGrpId;

    @Column(name = "ENABLED_STATE", precision = 0, length = 9, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "MdcConditionState", since = "9.01.00", type = ENABLEDSTATE.class)
    @NotNull(groups = POST.class)
    private Integer enabledState;

    /**
     * Code of parent class
     */
    @Column(name = "LEVEL_4", precision = 0, length = 20, table = "MDE_NOTIFICATION", nullable = true)
    private String level4;

    @Column(name = "COLOR", precision = 0, length = 10, table = "MDE_NOTIFICATION", nullable = false)
    private Integer color;

    @Column(name = "NOTIFY_CHANGES_ONLY", precision = 0, length = 1, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "MdcConditionOnChangesOnly", since = "9.01.00", type = Boolean.class)
    private Integer notifyChangesOnly;

    @Column(name = "NOTIFICATION_CLASS_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "MdcConditionClassId", description = "Unique internal Id of the MdcCondition's MdcConditionClass", since = "9.01.00")
    @NotNull(groups = POST.class)
    private Long notificationClassId;

    @Column(name = "NOTIFICATION_TYPE", precision = 0, length = 1, table = "MDE_NOTIFICATION", nullable = true)
    @MappedField(name = "type", since = "9.01.00", type = NOTIFICATIONTYPE.class)
    @NotNull(groups = POST.class)
    private String notificationType;

    @Column(name = "ORIGINATOR", precision = 0, length = 3, table = "MDE_NOTIFICATION", nullable = true)
    @MappedField(name = "originator", description = "will be inherited from parent-group", since = "9.01.00", type = BdeMdeNotificationClassDO.ORIGINATOR.class)
    private String originator;

    @Column(name = "MDE_TYPE", precision = 0, length = 9, table = "MDE_NOTIFICATION", nullable = false)
    private Integer mdeType;

    @Column(name = "CONSECUTIVE_FAULT", precision = 0, length = 1, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "consecutiveFault", since = "9.01.00", type = Boolean.class)
    private Integer consecutiveFault;

    @Column(name = "LOHNART_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = true)
    @MappedField(name = "WageTypeId", description = "Unique internal Id of the MdcCondition's  wageType", since = "9.01.00")
    private Long lohnartId;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "siteId", description = "Unique internal Id of the MdcCondition's site", since = "9.01.00")
    @Null(groups = { POST.class, PUT.class })
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private Long plantId;

    // MessageType
    @Column(name = "MESSAGE_TYPE_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = true)
    private Long messageTypeId;

    @Column(name = "DYNAMIC_MESSAGE", precision = 0, length = 1, table = "MDE_NOTIFICATION", nullable = false)
    @MappedField(name = "dynamic", description = "If true, DescriptionLong may contain placeholder to be replaced dynamicaly on upload. Will be set automatically on update/create.", type = Boolean.class, since = "9.01.00")
    @Null(groups = { PUT.class, POST.class })
    private Integer dynamicMessage;

    @Column(name = "DESCRIPTION_LONG", precision = 0, length = 256, table = "MDE_NOTIFICATION", nullable = true)
    @MappedField(name = "descriptionLong", description = "May contain placeholder to be replaced dynamicaly on upload (see 'dynamic')", since = "9.01.00")
    @Size(max = 256)
    private String descriptionLong;

    /**
     * Time Event ID
     */
    @Column(name = "TIME_EVENT_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION", nullable = true)
    private Long timeEventId;

    /**
     * Expected duration of the time event
     */
    @Column(name = "TIME_EVENT_EXPECTED_DURATION", precision = 0, length = 9, table = "MDE_NOTIFICATION", nullable = true)
    private Integer timeEventExpectedDuration;

    /**
     * ERP transfer flag, defaults to 1
     */
    @Column(name = "ERP_TRANFER", precision = 0, length = 1, table = "MDE_NOTIFICATION", nullable = true)
    private Integer erpTranfer;

    /**
     * Default constructor (creates object of type MdcCondition)
     */
    public BdeMdeNotificationDO() {
        // These defaults match the non-nullable columns COLOR, NOTIFY_CHANGES_ONLY,
        // CONSECUTIVE_FAULT and DYNAMIC_MESSAGE, so a freshly built object can be inserted without
        // setting them. ERP_TRANFER is nullable but starts at 1, as its field comment says.
        color = 255255255;
        notifyChangesOnly = 0;
        consecutiveFault = 0;
        dynamicMessage = 0;
        erpTranfer = 1;
    }

    @Override
    public Class<BdeMdeNotificationHistDO> getHistoryDataObjectClass() {
        return BdeMdeNotificationHistDO.class;
    }

    // Only held in memory. The field is transient and @Transient, so it is neither serialized nor
    // persisted and must be attached again after loading.
    public BdeMdeNotificationDO setI18n(BdeMdeNotificationI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    public BdeMdeNotificationI18nDO getI18n() {
        return i18n;
    }

    /**
     * Get value.
     *
     * Unique internal Id of the MdcCondition
     *
     * @return value
     */
    public Long getId() {
        return id;
    }

    /**
     * Add value.
     *
     * Unique internal Id of the MdcCondition
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setId(Long aValue) {
        // testFormat receives the nullable flag, table, column, length and precision matching the
        // @Column annotation. These arguments must be kept in step when the column changes.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "ID", 19, 0, false);

        this.id = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Last change-stamp of the MdcCondition
     *
     * @return value
     */
    public Date getStamp() {
        // The Date is copied on the way out and on the way in, so a caller mutating the returned
        // or passed Date cannot change the version stamp behind the persistence layer's back.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Add value.
     *
     * Last change-stamp of the MdcCondition
     *
     * @param aValue as Date
     */
    public BdeMdeNotificationDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "STAMP", 14, 3, false);

        // This is the @Version field. The value set here takes part in optimistic-lock checks, so
        // it should normally be left to the persistence layer.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get value.
     *
     * Creation-date of the MdcCondition
     *
     * @return value
     */
    public Date getCreated() {
        // Returns a copy, so the caller cannot change the creation date in place.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Add value.
     *
     * Creation-date of the MdcCondition
     *
     * @param aValue as Date
     */
    public BdeMdeNotificationDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "CREATED", 14, 3, false);

        // Stored as a copy of the argument. REST POST and PUT require this field to be null, so it
        // is filled on the server side.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get value.
     *
     * Internal Id of the user that created the MdcCondition
     *
     * @return value
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Add value.
     *
     * Internal Id of the user that created the MdcCondition
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Code has to be unique for each site
     *
     * @return value
     */
    public String getNotificationCode() {
        return notificationCode;
    }

    /**
     * Add value.
     *
     * Code has to be unique for each site
     *
     * @param aValue as String
     */
    public BdeMdeNotificationDO setNotificationCode(String aValue) {
        // The database column allows 256 characters, but @Size limits API input to 40. The code is
        // the key column for i18n and a unique key.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "NOTIFICATION_CODE", 256, 0, false);

        this.notificationCode = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Name of the MdcCondition
     *
     * @return value
     */
    public String getNotificationName() {
        return this.notificationName;
    }

    /**
     * @param i18nTranslated true to return the translated value if an i18n data object is available.
     * @return translated value
     */
    public String getNotificationName(boolean i18nTranslated) {
        // Falls back to the raw stored name when translation is not requested or no i18n object is
        // attached. The stored name is passed to i18n as its fallback value.
        return i18nTranslated && i18n != null ? i18n.getNotificationName(this.notificationName) : this.notificationName;
    }

    /**
     * Add value.
     *
     * Name of the MdcCondition
     *
     * @param aValue as String
     */
    public BdeMdeNotificationDO setNotificationName(String aValue) {
        // The column allows 256 characters, while @Size limits API input to 30.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "NOTIFICATION_NAME", 256, 0, false);

        this.notificationName = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Description of the MdcCondition
     *
     * @return value
     */
    public String getNotificationDesc() {
        return this.notificationDesc;
    }

    /**
     * @param i18nTranslated true to return the translated value if an i18n data object is available.
     * @return translated value
     */
    public String getNotificationDesc(boolean i18nTranslated) {
        // Same fallback rule as the translated name: the stored description is used when no i18n
        // object is attached.
        return i18nTranslated && i18n != null ? i18n.getNotificationDesc(this.notificationDesc) : this.notificationDesc;
    }

    /**
     * Add value.
     *
     * Description of the MdcCondition
     *
     * @param aValue as String
     */
    public BdeMdeNotificationDO setNotificationDesc(String aValue) {
        // Nullable column. The column allows 256 characters, while @Size limits API input to 150.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION", "NOTIFICATION_DESC", 256, 0, false);

        this.notificationDesc = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Unique internal Id of the MdcCondition's MdcConditionGroup
     *
     * @return value
     */
    public Long getNotificationGrpId() {
        return notificationGrpId;
    }

    /**
     * Add value.
     *
     * Unique internal Id of the MdcCondition's MdcConditionGroup
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setNotificationGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "NOTIFICATION_GRP_ID", 19, 0, false);

        this.notificationGrpId = aValue;
        return this;
    }

    /**
     * Flagged enumerator.
     *
     * State of the MdcCondition: enabled, disabled, deleted
     *
     * @return value
     */
    public ENABLEDSTATE getEnabledState() {
        return ENABLEDSTATE.getForFlag(enabledState);
    }

    /**
     * Set flagged enumerator.
     *
     * State of the MdcCondition: enabled, disabled, deleted
     *
     * @param aValue as ENABLEDSTATE
     */
    public BdeMdeNotificationDO setEnabledState(ENABLEDSTATE aValue) {
        if (aValue != null) {
            // Only the enum's integer flag is persisted, for example ENABLED becomes 1 and DELETED
            // becomes -1. Changing a flag number would reinterpret existing rows. UNDEF keeps the
            // stored value.
            if (aValue != ENABLEDSTATE.UNDEF) {
                this.enabledState = aValue.getFlag();
            }
        } else {
            this.enabledState = null;
        }
        return this;
    }

    /**
     * Get value.
     *
     * Color of the MdcCondition
     *
     * @return value
     */
    public Integer getColor() {
        return color;
    }

    /**
     * Add value.
     *
     * Color of the MdcCondition
     *
     * @param aValue as Integer
     */
    public BdeMdeNotificationDO setColor(Integer aValue) {
        // Checked against a ten-digit column. The value is handled as packed RGB by getColorRGB
        // and setColorRGB.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "COLOR", 10, 0, false);

        this.color = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Represents if the MdcCondition should notify only on changes.
     *
     * @return value
     */
    public Boolean isNotifyChangesOnly() {
        // The stored 0/1 Integer is turned into text and parsed back into a Boolean. The result
        // for a null field depends on how ValueParser handles the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(notifyChangesOnly));
    }

    /**
     * Add value.
     *
     * Represents if the MdcCondition should notify only on changes.
     *
     * @param aValue as Boolean
     */
    public BdeMdeNotificationDO setNotifyChangesOnly(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // true becomes 1 and false becomes 0, the only values the one-digit column takes.
            // Passing null stores null and skips the format check, even though the column is not
            // nullable.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MDE_NOTIFICATION", "NOTIFY_CHANGES_ONLY", 1, 0, false);
        }

        this.notifyChangesOnly = temp;
        return this;
    }

    /**
     * Get value.
     *
     * Unique internal Id of the MdcCondition's MdcConditionClass
     *
     * @return value
     */
    public Long getNotificationClassId() {
        return notificationClassId;
    }

    /**
     * Add value.
     *
     * Unique internal Id of the MdcCondition's MdcConditionClass
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setNotificationClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "NOTIFICATION_CLASS_ID", 19, 0, false);

        this.notificationClassId = aValue;
        return this;
    }

    /**
     * Flagged enumerator.
     *
     * Type of the MdcCondition: organisation, quality, setup, systemic, technic
     *
     * @return value
     */
    public NOTIFICATIONTYPE getNotificationType() {
        return NOTIFICATIONTYPE.getForFlag(notificationType);
    }

    /**
     * Set flagged enumerator.
     *
     * Type of the MdcCondition: organisation, quality, setup, systemic, technic
     *
     * @param aValue as NOTIFICATIONTYPE
     */
    public BdeMdeNotificationDO setNotificationType(NOTIFICATIONTYPE aValue) {
        if (aValue != null) {
            // The one-letter code is persisted, for example SYSTEMIC is stored as "X", not "S".
            // Codes must stay unique across constants, or getForFlag becomes ambiguous. UNDEF keeps
            // the stored value.
            if (aValue != NOTIFICATIONTYPE.UNDEF) {
                this.notificationType = aValue.getFlag();
            }
        } else {
            this.notificationType = null;
        }
        return this;
    }

    /**
     * Flagged enumerator.
     *
     * will be inherited from parent-group
     *
     * @return value
     */
    public BdeMdeNotificationClassDO.ORIGINATOR getOriginator() {
        return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(originator);
    }

    /**
     * Set flagged enumerator.
     *
     * will be inherited from parent-group
     *
     * @param aValue as ORIGINATOR
     */
    public BdeMdeNotificationDO setOriginator(BdeMdeNotificationClassDO.ORIGINATOR aValue) {
        if (aValue != null) {
            // Only the ORIGINATOR flag string is stored, in a three-character column. UNDEF keeps
            // the stored value.
            if (aValue != BdeMdeNotificationClassDO.ORIGINATOR.UNDEF) {
                this.originator = aValue.getFlag();
            }
        } else {
            this.originator = null;
        }
        return this;
    }

    /**
     * Flagged enumerator.
     *
     * 1=Condition, 2=Message
     *
     * @return value
     */
    public MDETYPE getMdeType() {
        return MDETYPE.getForFlag(mdeType);
    }

    /**
     * Set flagged enumerator.
     *
     * 1=Condition, 2=Message
     *
     * @param aValue as MDETYPE
     */
    public BdeMdeNotificationDO setMdeType(MDETYPE aValue) {
        if (aValue != null) {
            // Stored as 1 for CONDITION or 2 for MESSAGE. UNDEF keeps the stored value.
            if (aValue != MDETYPE.UNDEF) {
                this.mdeType = aValue.getFlag();
            }
        } else {
            this.mdeType = null;
        }
        return this;
    }

    /**
     * Get value.
     *
     * Consecutive fault flag of the MdcCondition
     *
     * @return value
     */
    public Boolean isConsecutiveFault() {
        return ValueParser.format(Boolean.class, String.valueOf(consecutiveFault));
    }

    /**
     * Add value.
     *
     * Consecutive fault flag of the MdcCondition
     *
     * @param aValue as Boolean
     */
    public BdeMdeNotificationDO setConsecutiveFault(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // true becomes 1 and false becomes 0. Passing null stores null without a format check,
            // even though CONSECUTIVE_FAULT is declared non-nullable.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MDE_NOTIFICATION", "CONSECUTIVE_FAULT", 1, 0, false);
        }

        this.consecutiveFault = temp;
        return this;
    }

    /**
     * Get value.
     *
     * Unique internal Id of the MdcCondition's wageType
     *
     * @return value
     */
    public Long getLohnartId() {
        return lohnartId;
    }

    /**
     * Add value.
     *
     * Unique internal Id of the MdcCondition's wageType
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setLohnartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION", "LOHNART_ID", 19, 0, false);

        this.lohnartId = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Unique internal Id of the MdcCondition's site
     *
     * @return value
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Add value.
     *
     * Unique internal Id of the MdcCondition's site
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setPlantId(Long aValue) {
        // The site id is marked @I18nColumn isSiteId and must be null in REST POST and PUT
        // requests, so it is assigned on the server side.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION", "PLANT_ID", 19, 0, false);

        this.plantId = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Internal Id of the MdcCondition's message type
     *
     * @return value
     */
    public Long getMessageTypeId() {
        return messageTypeId;
    }

    /**
     * Add value.
     *
     * Internal Id of the MdcCondition's message type
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setMessageTypeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION", "MESSAGE_TYPE_ID", 19, 0, false);

        this.messageTypeId = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * If true, DescriptionLong may contain placeholder to be replaced dynamicaly on upload. Will be set automatically on update/create.
     *
     * @return value
     */
    public Boolean isDynamicMessage() {
        return ValueParser.format(Boolean.class, String.valueOf(dynamicMessage));
    }

    /**
     * Add value.
     *
     * If true, DescriptionLong may contain placeholder to be replaced dynamicaly on upload. Will be set automatically on update/create.
     *
     * @param aValue as Boolean
     */
    public BdeMdeNotificationDO setDynamicMessage(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            // true becomes 1 and false becomes 0. Passing null stores null without a format check.
            // The mapped-field description says this value is set automatically on update and
            // create.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MDE_NOTIFICATION", "DYNAMIC_MESSAGE", 1, 0, false);
        }

        this.dynamicMessage = temp;
        return this;
    }

    /**
     * Get value.
     *
     * May contain placeholder to be replaced dynamicaly on upload (see 'dynamic')
     *
     * @return value
     */
    public String getDescriptionLong() {
        return descriptionLong;
    }

    /**
     * Add value.
     *
     * May contain placeholder to be replaced dynamicaly on upload (see 'dynamic')
     *
     * @param aValue as String
     */
    public BdeMdeNotificationDO setDescriptionLong(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION", "DESCRIPTION_LONG", 256, 0, false);

        this.descriptionLong = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Time Event ID
     *
     * @return value
     */
    public Long getTimeEventId() {
        return timeEventId;
    }

    /**
     * Add value.
     *
     * Time Event ID
     *
     * @param aValue as Long
     */
    public BdeMdeNotificationDO setTimeEventId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION", "TIME_EVENT_ID", 19, 0, false);

        this.timeEventId = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * Expected duration of the time event
     *
     * @return value
     */
    public Integer getTimeEventExpectedDuration() {
        return timeEventExpectedDuration;
    }

    /**
     * Add value.
     *
     * Expected duration of the time event
     *
     * @param aValue as Integer
     */
    public BdeMdeNotificationDO setTimeEventExpectedDuration(Integer aValue) {
        // Nullable nine-digit integer column. No unit is enforced here.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION", "TIME_EVENT_EXPECTED_DURATION", 9, 0, false);

        this.timeEventExpectedDuration = aValue;
        return this;
    }

    /**
     * Get value.
     *
     * ERP transfer flag, defaults to 1
     *
     * @return value
     */
    public Integer getErpTranfer() {
        return erpTranfer;
    }

    /**
     * Add value.
     *
     * ERP transfer flag, defaults to 1
     *
     * @param aValue as Integer
     */
    public BdeMdeNotificationDO setErpTranfer(Integer aValue) {
        // Nullable one-digit column. The constructor default is 1.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION", "ERP_TRANFER", 1, 0, false);

        this.erpTranfer = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // getClass() rather than instanceof, so a subclass instance is never equal to a plain
        // instance with the same id.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeMdeNotificationDO other = (BdeMdeNotificationDO) aObject;
        // Identity is the database id alone. Two unsaved objects, both with a null id, compare
        // equal even if every other field differs.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Only a persisted instance, one with an id, can be hashed. Putting a new, unsaved object
        // into a HashSet or HashMap key throws here, while equals on two such objects still
        // succeeds.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;

    }

    /**
     * Get all attributes as <i>trace</i> formatted string.
     *
     * @return Formatted string with all attributes.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Get all attributes as formatted string.
     *
     * @param trace enable/disable trace format.
     * @return Formatted string with all attributes.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public BdeMdeNotificationDO setLevel4(BdeMdeNotificationClassDO.LEVEL_4 aLevel4) {
        if (aLevel4 != null) {
            // Stores the constant's code, not its name or ordinal. Renaming a constant is harmless
            // as long as its code stays the same. UNDEF keeps the stored code.
            if (aLevel4 != BdeMdeNotificationClassDO.LEVEL_4.UNDEF) {
                this.level4 = aLevel4.getCode();
            }
        } else {
            this.level4 = null;
        }
        return this;
    }

    public BdeMdeNotificationClassDO.LEVEL_4 getLevel4() {
        // Only the code string is persisted in LEVEL_4. The enum is resolved from it on every
        // call, so an unknown stored code yields whatever getForCode returns for it.
        return BdeMdeNotificationClassDO.LEVEL_4.getForCode(level4);
    }

    public BdeMdeMessageTypeDO getMessageType() {
        return messageType;
    }

    public BdeMdeNotificationDO setMessageType(BdeMdeMessageTypeDO aMessageType) {
        this.messageType = aMessageType;
        return this;
    }

    /**
     * @param aLevel2 to check.
     * @return true if level 2 is identical.
     */
    public boolean isLevel2(BdeMdeNotificationClassDO.LEVEL_2 aLevel2) {
        BdeMdeNotificationClassDO.LEVEL_4 l4 = getLevel4();
        // Level 4 is linked to level 2 through its parent's parent. This returns false when no
        // level 4 code is stored, the stored code resolves to null or its level 4 has no parent.
        return l4 != null && l4.getParent() != null && l4.getParent().getParent().equals(aLevel2);
    }

    public BdeMdeStationConditionDO getStationCondition() {
        return stationCondition;
    }

    public BdeMdeNotificationDO setStationCondition(BdeMdeStationConditionDO stationCondition) {
        this.stationCondition = stationCondition;
        return this;
    }

    /**
     * Type of the MDC entry: condition or message.
     */
    public enum MDETYPE implements FlaggedEnum<MDETYPE, Integer> {
        /**
         * Flags 1 and 2 are persisted in MDE_TYPE. UNDEF carries a null flag and stands for any
         * value without a matching constant.
         */
        CONDITION(1, 99108),
        MESSAGE(2, 99109)

        // DEPRECATED

        , @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;

        private final Integer resourceId;

        private MDETYPE(Integer aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /**
         * Internal code of the constant
         *
         * @see FlaggedEnum#getFlag()
         */
        @Override
        public Integer getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            // Shows the localized text for the resource id. UNDEF uses a shared resource id, so
            // all unknown values display the same text.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        public static MDETYPE getForFlag(Integer aFlag) {
            // An unmatched flag, including null, returns the shared UNDEF constant, whose flag
            // stays null; setMdeType keeps the stored value when handed UNDEF.
            return FlaggedEnumUtility.getForFlag(MDETYPE.class, aFlag, UNDEF);
        }
    }

    @MappedClass(name = "MdcState", since = "9.01.00")
    public static enum ENABLEDSTATE implements FlaggedEnum<ENABLEDSTATE, Integer> {
        /**
         * Flags -1, 0 and 1 are persisted in ENABLED_STATE and are the parameter values for the
         * named queries that filter by enabled state.
         */
        @MappedEnumConstant(name = "DELETED", since = "9.01.00")
        DELETED(-1, 77193),

        @MappedEnumConstant(name = "DISABLED", since = "9.01.00")
        DISABLED(0, 77192),

        @MappedEnumConstant(name = "ENABLED", since = "9.01.00")
        ENABLED(1, 77191),

        // DEPRECATED

        @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;

        private final Integer resourceId;

        private ENABLEDSTATE(Integer aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /**
         * Internal code of the constant
         *
         * @see FlaggedEnum#getFlag()
         */
        @Override
        public Integer getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        public static ENABLEDSTATE getForFlag(Integer aFlag) {
            // An unmatched flag, including null, returns the shared UNDEF constant, whose flag
            // stays null; setEnabledState keeps the stored value when handed UNDEF.
            return FlaggedEnumUtility.getForFlag(ENABLEDSTATE.class, aFlag, UNDEF);
        }
    }

    @MappedClass(name = "MdcConditionType", since = "9.01.00")
    public static enum NOTIFICATIONTYPE implements FlaggedEnum<NOTIFICATIONTYPE, String> {
        @MappedEnumConstant(name = "ORGANIZATION", since = "9.01.00")
        ORGANISATION("O", 77368),

        @MappedEnumConstant(name = "QUALITY", since = "9.01.00")
        QUALITY("Q", 77366),

        @MappedEnumConstant(name = "SETUP", since = "9.01.00")
        SETUP("S", 77365),

        @MappedEnumConstant(name = "SYSTEMIC", since = "9.01.00")
        SYSTEMIC("X", 99573),

        @MappedEnumConstant(name = "TECHNIC", since = "9.01.00")
        TECHNIC("T", 77367),

        // DEPRECATED

        @Deprecated
        UNDEF(null, 75008);

        private final String flag;

        private final Integer resourceId;

        private NOTIFICATIONTYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /**
         * Internal code of the constant
         *
         * @see FlaggedEnum#getFlag()
         */
        @Override
        public String getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        public static NOTIFICATIONTYPE getForFlag(String aFlag) {
            // An unmatched code, including null, returns the shared UNDEF constant, whose flag
            // stays null; setNotificationType keeps the stored value when handed UNDEF.
            return FlaggedEnumUtility.getForFlag(NOTIFICATIONTYPE.class, aFlag, UNDEF);
        }
    }

    // Exposed to the REST mapping in place of the raw color integer, but read and written through
    // getColorRGB and setColorRGB, which work on color.
    @Transient
    @MappedField(name = "colorRgb", description = "RGB-Color. If not given on create, it will be inherited from parent Group.", since = "9.01.00")
    private ColorRGB colorRGB;

    @Transient
    @MappedField(name = "mdcConditionLevel4", since = "9.01.00")
    private MdeLevel4 mdcLevel4;

    public ColorRGB getColorRGB() {
        // Fails with a NullPointerException when color is null. The constructor always sets a
        // value, so this only happens if setColor(null) was called or the loaded row had no color.
        return new ColorRGB(color.intValue());
    }

    public BdeMdeNotificationDO setColorRGB(ColorRGB aColorRGB) {
        // A null argument throws here. Unlike setColor, this value skips the testFormat length
        // check.
        this.color = aColorRGB.toInteger();
        return this;
    }

    public MdeLevel4 getMdcLevel4() {
        BdeMdeNotificationClassDO.LEVEL_4 l = this.getLevel4();
        // A fresh wrapper is created per call, so a change made to the returned object does not
        // write back to level4.
        return l != null ? new MdeLevel4(l) : null;
    }

    public void setMdcLevel4(MdeLevel4 aMdcLevel4) {
        // A null level clears the stored code. Otherwise only the code is kept, and getMdcLevel4
        // builds a new MdeLevel4 wrapper on each call, so identity is not preserved.
        setLevel4(aMdcLevel4 != null ? aMdcLevel4.getCode() : null);
    }

    // In-memory reference only. timeEventId is the persisted link.
    @Transient
    private BdeTimeEventDO timeEventDO;

    public BdeTimeEventDO getTimeEventDO() {
        return timeEventDO;
    }

    public BdeMdeNotificationDO setTimeEventDO(BdeTimeEventDO timeEventDO) {
        this.timeEventDO = timeEventDO;
        return this;
    }

}
