/*
 * Maps one row of table BDE.WRKTIMEMODEL_SHIFTMODEL to a JPA entity that ties an entity, given by
 * type flag and id, to a shift model from a start date until a validity end, beginning at a given
 * shift index. The column setters other than setEntityType pass each value to
 * DataObjectUtility.testFormat with its column's length and precision, copy Date values in and
 * out, and return the instance so calls can be chained. The stamp column serves as the JPA
 * version. Time-zone correction needs setClientOffset and setServerOffset to be called first;
 * correctOffsetServer and correctOffsetClient then shift startDate and validUntil in place.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiTime;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Names the unique-key class for this table; the interfaces link the entity to history tracking
 * and optimistic locking.
 */
@UniqueKeys(BdeWrktimemodelShiftmodelUkUniqueKey.class)
@Entity
@Table(name = "WRKTIMEMODEL_SHIFTMODEL", schema = "BDE")
public class BdeWrktimemodelShiftmodelDO implements Serializable, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 1549318739L;

    @Column(name = "STAMP", precision = 3, length = 14, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the WorkTimeModel", since = "9.10.00")
    @Version
    private Date stamp;

    /**
     * Must be absent from POST and PUT payloads; the constructor sets it to the time the instance
     * is built.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the WorkTimeModel", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created;

    /**
     * Like created, this must be absent from POST and PUT payloads.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the WorkTimeModel", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;

    /**
     * Stores the raw ENTITYTYPE flag string rather than the enum, and is read and written only
     * through getEntityType and setEntityType; unlike most columns it carries no MappedField.
     */
    @Column(name = "ENTITY_TYPE", precision = 0, length = 20, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    private String entityType;

    /**
     * Has no MappedField, like entityType.
     */
    @Column(name = "ENTITY_ID", precision = 0, length = 19, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    private Long entityId;

    /**
     * Required on POST and forbidden on PUT, so the start can be given only when the row is
     * created; it is exposed as timeFrom with the ClientApiTime type.
     */
    @Column(name = "START_DATE", precision = 3, length = 14, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "timeFrom", type = ClientApiTime.class, description = "Start time of the WorkTimeModel", since = "9.10.00")
    @NotNull(groups = {POST.class})
    @Null(groups = {PUT.class})
    private Date startDate;

    /**
     * Same POST-required, PUT-forbidden rule as startDate and startShiftIndex.
     */
    @Column(name = "SHIFTMODEL_ID", precision = 0, length = 19, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @MappedField(name = "shiftModelId", description = "Internal unique ID of ShiftModel of the WorkTimeModel", since = "9.10.00")
    @NotNull(groups = {POST.class})
    @Null(groups = {PUT.class})
    private Long shiftmodelId;

    @Column(name = "START_SHIFT_INDEX", precision = 0, length = 9, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @MappedField(name = "shiftModelWeekScheduleIndex", description = "Index of the WeekSchedule of the ShiftModel of the WorkTimeModel", since = "9.10.00")
    @NotNull(groups = {POST.class})
    @Null(groups = {PUT.class})
    private Integer startShiftIndex;

    /**
     * Exposed as timeTo; having no validation groups, it may be sent on both POST and PUT.
     */
    @Column(name = "VALID_UNTIL", precision = 3, length = 14, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "timeTo", type = ClientApiTime.class, description = "End time of the WorkTimeModel", since = "9.10.00")
    private Date validUntil;

    /**
     * Filled from the named sequence generator on persist; equals and hashCode depend on this
     * value alone.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WORKINGTIMEMODEL_SHIFTMODE")
    @MappedField(name = "id", description = "Unique internal Id of the WorkTimeModel", since = "9.10.00")
    private Long id;

    /**
     * Must be absent from POST and PUT payloads.
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "WRKTIMEMODEL_SHIFTMODEL", nullable = false)
    @MappedField(name = "siteId", description = "Internal unique ID of the WorkTimeModel's plant", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Long plantId;

    /**
     * Not persisted; carries the related shift model object alongside the stored shiftmodelId.
     */
    @Transient
    private BdeShiftmodelDO shiftmodelDO;

    @Transient
    private transient boolean erroneous;

    @Transient
    private BdeUserGroupDO userGroupDO;

    static final String WORKTIMEMODEL = "WorkTimeModel";

    /**
     * Describes each column for ColumnInfo users; every entry here has resource id 0 and is not
     * nullable, so toString yields the enum name.
     */
    public enum COLUMN implements ColumnInfo {

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        ENTITY_TYPE(0, false, 20, ENTITYTYPE.class),

        ENTITY_ID(0, false, 19, Long.class),

        START_DATE(0, false, 14, Date.class),

        SHIFTMODEL_ID(0, false, 19, Long.class),

        START_SHIFT_INDEX(0, false, 9, Integer.class),

        VALID_UNTIL(0, false, 14, Date.class),

        ID(0, false, 19, Long.class),

        PLANT_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Argument order is resource id, nullable, maximum length, type, which differs from the
         * order the fields are declared in.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id yields a localized text from ResourcePool; zero, as in every
            // entry here, falls back to name().
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }

    }

    /**
     * New instances start with stamp and created at the current time and validUntil at a fixed
     * default, while startDate stays null until set.
     */
    public BdeWrktimemodelShiftmodelDO() {
        stamp = new Date();
        created = new Date();
        validUntil = new Date(32535212399000L);
    }

    /**
     * Tells the history mechanism which entity class holds this table's history rows.
     */
    public Class<BdeWrktimemodelShiftmodelHistDO> getHistoryDataObjectClass() {
        return BdeWrktimemodelShiftmodelHistDO.class;
    }

    public Date getStamp() {
        // Returns a copy, so changing the returned Date does not change the stored stamp.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWrktimemodelShiftmodelDO setStamp(Date aValue) {
        // Validates with length 14 and precision 3, matching the @Column mapping, then stores a
        // copy so later changes to the caller's Date do not reach the entity.
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWrktimemodelShiftmodelDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeWrktimemodelShiftmodelDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Each constant pairs the flag stored in ENTITY_TYPE with a resource id used for display;
     * UNDEF has a null flag.
     */
    public enum ENTITYTYPE implements FlaggedEnum<ENTITYTYPE, String> {
        CELL("CELL", 77668),
        EQUIPMENT("EQUIPMENT", 94885),
        EQUIPMENT_GROUP("EQUIPMENT_GROUP", 94884),
        LINE("LINE", 94879),
        MACHINE_GROUP("MACHINE_GROUP", 94880),
        PERSON("PERSON", 94883),
        PERSON_GROUP("PERSON_GROUP", 98821),
        PLANT("PLANT", 94878),
        STATION("STATION", 94881),
        TEAM("TEAM", 94882),
        /** For internal use only */
        @Deprecated UNDEF(null, 75008);
        private final String flag;
        private final Integer resourceId;

        private ENTITYTYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // Every constant here has a non-null resource id, so the text always comes from
            // ResourcePool.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * An unknown or null flag maps to UNDEF, and setEntityType(getEntityType()) leaves the
         * stored flag unchanged.
         */
        public static ENTITYTYPE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(ENTITYTYPE.class, aFlag, UNDEF);
        }
    }

    /**
     * Builds the constant from the stored string on each call; no enum value is cached.
     */
    public ENTITYTYPE getEntityType() {
        return ENTITYTYPE.getForFlag(entityType);
    }

    /**
     * Null clears the column, while UNDEF skips the assignment; for example, with "LINE" stored,
     * setEntityType(UNDEF) leaves "LINE" in place.
     */
    public BdeWrktimemodelShiftmodelDO setEntityType(ENTITYTYPE aValue) {
        if (aValue == null) {
            entityType = null;
        } else if (aValue != ENTITYTYPE.UNDEF) {
            entityType = aValue.getFlag();
        }
        return this;
    }

    public Long getEntityId() {
        return entityId;
    }

    public BdeWrktimemodelShiftmodelDO setEntityId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "ENTITY_ID", 19, 0, false);
        this.entityId = aValue;
        return this;
    }

    public Date getStartDate() {
        return startDate != null ? new Date(startDate.getTime()) : null;
    }

    public BdeWrktimemodelShiftmodelDO setStartDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "START_DATE", 14, 3, false);
        this.startDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getShiftmodelId() {
        return shiftmodelId;
    }

    public BdeWrktimemodelShiftmodelDO setShiftmodelId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "SHIFTMODEL_ID", 19, 0, false);
        this.shiftmodelId = aValue;
        return this;
    }

    public Integer getStartShiftIndex() {
        return startShiftIndex;
    }

    public BdeWrktimemodelShiftmodelDO setStartShiftIndex(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "START_SHIFT_INDEX", 9, 0, false);
        this.startShiftIndex = aValue;
        return this;
    }

    public Date getValidUntil() {
        return validUntil != null ? new Date(validUntil.getTime()) : null;
    }

    public BdeWrktimemodelShiftmodelDO setValidUntil(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "VALID_UNTIL", 14, 3, false);
        this.validUntil = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeWrktimemodelShiftmodelDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeWrktimemodelShiftmodelDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Identity rests only on the exact class and id, so two instances whose ids are both null
     * compare equal, and a subclass instance never equals this class.
     */
    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWrktimemodelShiftmodelDO other = (BdeWrktimemodelShiftmodelDO) aObject;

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
     * Throws while id is null, so an instance must have an id before it is used as a HashMap key
     * or HashSet element; for id 5 the result is 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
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
        return toString(true);
    }

    /**
     * The trace flag is passed on to DataObjectUtility, and toString() always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public BdeShiftmodelDO getShiftmodelDO() {
        return shiftmodelDO;
    }

    public void setShiftmodelDO(BdeShiftmodelDO shiftmodelDO) {
        this.shiftmodelDO = shiftmodelDO;
    }

    public boolean isErroneous() {
        return erroneous;
    }

    public void setErroneous(boolean erroneous) {
        this.erroneous = erroneous;
    }

    public BdeUserGroupDO getUserGroupDO() {
        return userGroupDO;
    }

    public void setUserGroupDO(BdeUserGroupDO userGroupDO) {
        this.userGroupDO = userGroupDO;
    }

    /**
     * Stays null until setClientOffset runs; both correction methods do nothing while this or
     * serverTimeZone is null.
     */
    @Transient
    TimeZone clientTimeZone = null;

    /**
     * Captures the JVM default zone at call time, as setServerOffset does, so the two zones differ
     * only if the default changed between the two calls.
     */
    public void setClientOffset() {
        clientTimeZone = TimeZone.getDefault();
    }

    @Transient
    TimeZone serverTimeZone = null;

    public void setServerOffset() {
        serverTimeZone = TimeZone.getDefault();
    }

    /**
     * Rewrites startDate and validUntil in place using clientTimeZone, so a second call applies
     * the shift again; the first trace line is logged even when the method then returns early.
     */
    public void correctOffsetServer() {
        LogHandler.trace("BdeWrktimemodelShiftmodelDO.correctOffsetServer StartDate {0}, EndDate {1}",
                new Object[]{getStartDate(), getValidUntil()});

        if (clientTimeZone == null || serverTimeZone == null) {
            return;
        }
        LogHandler.trace("BdeWrktimemodelShiftmodelDO.done StartDate {0}, EndDate {1}, Offset Client {2}, server {3}",
                new Object[]{getStartDate(), getValidUntil(), clientTimeZone, serverTimeZone});
        startDate = addjustOffset(startDate, clientTimeZone);
        validUntil = addjustOffset(validUntil, clientTimeZone);
    }

    /**
     * Mirrors correctOffsetServer but shifts by serverTimeZone instead of clientTimeZone.
     */
    public void correctOffsetClient() {
        LogHandler.trace("BdeWrktimemodelShiftmodelDO.correctOffsetServer StartDate {0}, EndDate {1}",
                new Object[]{getStartDate(), getValidUntil()});

        if (clientTimeZone == null || serverTimeZone == null) {
            return;
        }
        LogHandler.trace("BdeWrktimemodelShiftmodelDO.done StartDate {0}, EndDate {1}, Offset Client {2}, server {3}",
                new Object[]{getStartDate(), getValidUntil(), clientTimeZone, serverTimeZone});
        startDate = addjustOffset(startDate, serverTimeZone);
        validUntil = addjustOffset(validUntil, serverTimeZone);
    }

    /**
     * Shifts the instant by the difference between tz's offset and the current default zone's
     * offset at that moment; date must not be null, because Calendar.setTime reads it.
     */
    private Date addjustOffset(Date date, TimeZone tz) {
        Calendar cal = Calendar.getInstance(tz);
        cal.setTime(date);
        // Sums standard and daylight-saving offsets of tz at this instant, in milliseconds.
        int clientOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
        // Changing the calendar's zone keeps the instant, so the next reading gives the default
        // zone's offset at the same moment.
        cal.setTimeZone(TimeZone.getDefault());
        int serverOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
        // If tz is at +02:00 (7,200,000 ms) and the default zone at +00:00, the result lies two
        // hours later; if tz equals the default zone, the date is returned unchanged as a new
        // object.
        return new Date(date.getTime() + (clientOffset - serverOffset));
    }

}
