package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.date.DateRange;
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * BdeSpecialTimeDO 
 *
 * Time based exception with recurrence rule [BdeSpecialTimeDO].
 */
@UniqueKeys(BdeSpecialTimeUniqueUniqueKey.class)
@Entity
@Table(name="SPECIAL_TIME", schema="BDE")
public class BdeSpecialTimeDO implements
        Serializable,
        HasHistory,
        OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 1577965824L;
    // member variables
    
    /**
     * Column [ENTITY_TYPE].
     *  An ENTITY_TYPE flag from the BdeWrktimemodelShiftmodelDO.ENTITYTYPE.getFlag() entries.
     */
    @Column(name="ENTITY_TYPE", precision=0, length=20, table="SPECIAL_TIME", nullable=false)
    private String            entityType;
    
    /**
     * Column [ENTITY_ID].
     *  Id of the entity this SpecialTime is for.
     */
    @Column(name="ENTITY_ID", precision=0, length=19, table="SPECIAL_TIME", nullable=false)
    private Long              entityId;
    
    /**
     * Column [TIME_EVENT_ID].
     *  Id of the TimeEvent for the SpecialTime.
     */
    @Column(name="TIME_EVENT_ID", precision=0, length=19, table="SPECIAL_TIME", nullable=false)
    @MappedField(name="timeEventId", description="Id of the TimeEvent of the SpecialTime", since="9.10.00")
    @NotNull(groups=POST.class)
    @Null(groups=PUT.class)
    private Long              timeEventId;
    
    /**
     * Column [DATE_FROM]. Start date for the special time.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
     @Column(name="DATE_FROM", precision=3, length=14, table="SPECIAL_TIME", nullable=false)
     @Temporal(TemporalType.TIMESTAMP)
    private Date              dateFrom;
    
    /**
     * Column [DATE_TO]. End date for the special time.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
     @Column(name="DATE_TO", precision=3, length=14, table="SPECIAL_TIME", nullable=false)
     @Temporal(TemporalType.TIMESTAMP)
    private Date              dateTo;
    
    /**
     * Column [REPETITION_TYPE].
     *  A REPETITION_TYPE flag from these REPETITIONTYPE.getFlag() entries: [DAILY, MONTHLY, ONCE, WEEKLY, YEARLY, UNDEF]
     */
    @Column(name="REPETITION_TYPE", precision=0, length=20, table="SPECIAL_TIME", nullable=false)
    private String            repetitionType;
    
    /**
     * Column [DESCRIPTION].
     * A free text description of the special time.
     */
    @Column(name="DESCRIPTION", precision=0, length=255, table="SPECIAL_TIME", nullable=true)
    @MappedField(name="description", description="Description of the SpecialTime", since="9.10.00")
    @Size(max=255)
    private String            description;
    
    /**
     * Column [CREATED].
     * The timestamp of the creation of this data object.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Default</td><td>Current Time</td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
     @Column(name="CREATED", precision=3, length=14, table="SPECIAL_TIME", nullable=false)
     @Temporal(TemporalType.TIMESTAMP)
     @MappedField(name="created", description="Creation-date of the SpecialTime", since="9.10.00")
     @Null(groups={POST.class,PUT.class})
    private Date              created;
    
    /**
     * Column [STAMP].
     * The timestamp of the last modification of this data object.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Default</td><td>Current Time</td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
     @Column(name="STAMP", precision=3, length=14, table="SPECIAL_TIME", nullable=false)
     @Temporal(TemporalType.TIMESTAMP)
     @MappedField(name="stamp", description="Last change-stamp of the SpecialTime", since="9.10.00")
     @Version
    private Date              stamp;
    
    /**
     * Column [USER_ID].
     *  Id of the user that created the entry.
     */
    @Column(name="USER_ID", precision=0, length=19, table="SPECIAL_TIME", nullable=false)
    @MappedField(name="userId", description="Internal Id of the user that created the SpecialTime", since="9.10.00")
    @Null(groups={POST.class,PUT.class})
    private Long              userId;
    
    /**
     * Column [ID].
     *  The ID is the primary key of this data object.
     */
    @Column(name="ID", precision=0, length=19, table="SPECIAL_TIME", nullable=false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_SPECIAL_TIME")
    @MappedField(name="id", description="Unique internal Id of the SpecialTime", since="9.10.00")
    private Long              id;
    
    /**
     * Column [PLANT_ID].
     *  Plant ID of the entry used as reference to the plant dependent master data.
     */
    @Column(name="PLANT_ID", precision=0, length=19, table="SPECIAL_TIME", nullable=false)
    @MappedField(name="siteId", description="Internal unique ID of the SpecialTime's plant", since="9.10.00")
    @Null(groups={POST.class,PUT.class})
    private Long              plantId;
    
    /**
     * Column [YEAR_FROM].
     * Start year for the special time (included).
     */
    @Column(name="YEAR_FROM", precision=0, length=9, table="SPECIAL_TIME", nullable=false)
    private Integer           yearFrom;
    
    /**
     * Column [YEAR_TO].
     * End year for the special time (included).
     */
    @Column(name="YEAR_TO", precision=0, length=9, table="SPECIAL_TIME", nullable=false)
    private Integer           yearTo;
    
    /**
     * Column [DAYS_IN_WEEK].
     * Defines on days in the week where this SPECIAL_TIME entry should be applied.
     */
    @Column(name="DAYS_IN_WEEK", precision=0, length=50, table="SPECIAL_TIME", nullable=true)
    private String            daysInWeek;
    
    /**
     * Column [DAY_OF_INTERVAL].
     *  Day of the week interval
     */
    @Column(name="DAY_OF_INTERVAL", precision=0, length=9, table="SPECIAL_TIME", nullable=true)
    private Integer           dayOfInterval;
    
    /**
     * Column [WEEK_DAY].
     *  A WEEK_DAY flag from the BdeWeekScheduleIntervalDO.WEEKDAY.getFlag() entries.
     */
    @Column(name="WEEK_DAY", precision=0, length=20, table="SPECIAL_TIME", nullable=true)
    private String            weekDay;
    
    /**
     * Column [DAY_WEEK_MONTH_FROM].
     * Start day-week-month for the special time (included).
     */
    @Column(name="DAY_WEEK_MONTH_FROM", precision=3, length=14, table="SPECIAL_TIME", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date              dayWeekMonthFrom;
    
    /**
     * Column [DAY_WEEK_MONTH_TO].
     * End day-week-month for the special time (included).
     */
    @Column(name="DAY_WEEK_MONTH_TO", precision=3, length=14, table="SPECIAL_TIME", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date              dayWeekMonthTo;
    
    /**
     * Column [MDE_NOTIFICATION_ID].
     *  Id of the MdcCondition for the SpecialTime.
     */
    @Column(name="MDE_NOTIFICATION_ID", precision=0, length=19, table="SPECIAL_TIME", nullable=true)
    @MappedField(name="mdcConditionId", description="Id of the MdcCondition of the SpecialTime", since="9.10.00")
    private Long              mdeNotificationId;

    /**
     * Interface for columns of this class.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * The arguments are resource id 0, nullable, max length and type. Resource id 0 makes
         * toString fall back to the constant name.
         */
        ENTITY_TYPE(0, false, 20, BdeWrktimemodelShiftmodelDO.ENTITYTYPE.class),
        ENTITY_ID(0, false, 19, Long.class),
        TIME_EVENT_ID(0, false, 19, Long.class),
        DATE_FROM(0, false, 14, Date.class),
        DATE_TO(0, false, 14, Date.class),
        REPETITION_TYPE(0, false, 20, REPETITIONTYPE.class),
        DESCRIPTION(0, true, 255, String.class),
        CREATED(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        YEAR_FROM(0, false, 9, Integer.class),
        YEAR_TO(0, false, 9, Integer.class),
        DAYS_IN_WEEK(0, true, 50, String.class),
        DAY_OF_INTERVAL(0, true, 9, Integer.class),
        WEEK_DAY(0, true, 20, BdeWeekScheduleIntervalDO.WEEKDAY.class),
        DAY_WEEK_MONTH_FROM(0, true, 14, Date.class),
        DAY_WEEK_MONTH_TO(0, true, 14, Date.class),
        MDE_NOTIFICATION_ID(0, true, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Constructor.
         * @param aResourceId the resource id.
         * @param isNullable if null is allowed.
         * @param aMaxLen the databse field length.
         * @param aType the column type.
         */
        private COLUMN(final int aResourceId,
                       final boolean isNullable,
                       final int aMaxLen,
                       final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * @see ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * @see ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * @see ColumnInfo#toString()
         */
        @Override
        public String toString() {
            // Without a positive resource id there is no localized label, so the enum name is
            // used.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * @see ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * @see ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Default constructor.
     */
    public BdeSpecialTimeDO() {
        // Defaults fill the non-null year and timestamp columns; years 1970 to 3000 inclusive mean
        // no year restriction.
        created = new Date();
        stamp = new Date();
        // 1970 and 3000 fit within the 9-digit YEAR_FROM/YEAR_TO columns.
        yearFrom = 1970;
        yearTo = 3000;
    }

    /**
     * @see HasHistory#getHistoryDataObjectClass()
     */
    @Override
    public Class<BdeSpecialTimeHistDO> getHistoryDataObjectClass() {
        return BdeSpecialTimeHistDO.class;
    }

    /**
     * @return A ENTITY_TYPE flag from the BdeWrktimemodelShiftmodelDO.ENTITYTYPE.getFlag() entries.
     */
    public BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityType() {
        // Stored as the flag string; unknown values resolve through getForFlag of that enum.
        return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.getForFlag(entityType);
    }

    /**
     * Set ENTITY_TYPE.
     */
    public BdeSpecialTimeDO setEntityType(final BdeWrktimemodelShiftmodelDO.ENTITYTYPE aValue) {
        // A null enum clears the column; getEntityType then resolves the null flag through
        // getForFlag.
        if (aValue == null) {
            this.entityType = null;
        } else if (aValue != BdeWrktimemodelShiftmodelDO.ENTITYTYPE.UNDEF) {
            this.entityType = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return Id of the entity this SpecialTime is for.
     */
    public Long getEntityId() {
        return entityId;
    }

    /**
     * Set ENTITY_ID.
     */
    public BdeSpecialTimeDO setEntityId(final Long aValue) {
        // ENTITY_ID may not be null and is limited to 19 digits with scale 0.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "ENTITY_ID",
                                     19,
                                     0,
                                     false);
        entityId = aValue;
        return this;
    }

    /**
     * The entity id read as the id of a site; the site-related subclasses use this name.
     */
    public Long getSpecialTimeSiteId() {
        return getEntityId();
    }

    public BdeSpecialTimeDO setSpecialTimeSiteId(final Long aValue) {
        return setEntityId(aValue);
    }

    /**
     * The entity id read as the id of a machine group.
     */
    public Long getMachineGroupId() {
        return getEntityId();
    }

    public BdeSpecialTimeDO setMachineGroupId(final Long aValue) {
        return setEntityId(aValue);
    }

    /**
     * The entity id read as the id of a line.
     */
    public Long getLineId() {
        return getEntityId();
    }

    public BdeSpecialTimeDO setLineId(final Long aValue) {
        return setEntityId(aValue);
    }

    /**
     * The entity id read as the id of a station.
     */
    public Long getStationId() {
        return getEntityId();
    }

    public BdeSpecialTimeDO setStationId(final Long aValue) {
        return setEntityId(aValue);
    }

    /**
     * @return Id of the TimeEvent for the SpecialTime.
     */
    public Long getTimeEventId() {
        return timeEventId;
    }

    /**
     * Set TIME_EVENT_ID.
     */
    public BdeSpecialTimeDO setTimeEventId(final Long aValue) {
        // TIME_EVENT_ID may not be null here, although REST PUT requests require it to be absent.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "TIME_EVENT_ID",
                                     19,
                                     0,
                                     false);
        timeEventId = aValue;
        return this;
    }

    /**
     * @return Start date for the special time.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public Date getDateFrom() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return dateFrom != null ? new Date(dateFrom.getTime()) : null;
    }

    /**
     * Set DATE_FROM.
     * Start date for the special time.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public BdeSpecialTimeDO setDateFrom(final Date aValue) {
        // DATE_FROM is non-nullable, so testFormat is asked to reject null.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "DATE_FROM",
                                     14,
                                     3,
                                     false);
        // Stores a copy so later changes to the caller's Date do not reach this object.
        dateFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return End date for the special time.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public Date getDateTo() {
        return dateTo != null ? new Date(dateTo.getTime()) : null;
    }

    /**
     * Set DATE_TO.
     * End date for the special time.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public BdeSpecialTimeDO setDateTo(final Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "DATE_TO",
                                     14,
                                     3,
                                     false);
        dateTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public enum REPETITIONTYPE implements FlaggedEnum<REPETITIONTYPE, String> {
        DAILY("DAILY", 84316),
        MONTHLY("MONTHLY", 84318),
        ONCE("ONCE", 94886),
        WEEKLY("WEEKLY", 84317),
        YEARLY("YEARLY", 84319),
        /**
         * UNDEF has a null flag; setRepetitionType(UNDEF) keeps the flag already stored.
         */
        @Deprecated UNDEF(null, 75008);

        private final String flag;

        private final Integer resourceId;

        private REPETITIONTYPE(final String aFlag,
                               final Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // The resource id is an Integer; null would fall back to the constant name.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public static REPETITIONTYPE getForFlag(String aFlag) {
            // Unknown or null flags fall back to UNDEF rather than null.
            return FlaggedEnumUtility.getForFlag(REPETITIONTYPE.class, aFlag, REPETITIONTYPE.UNDEF);
        }
    }

    /**
     * @return A REPETITION_TYPE flag from these REPETITIONTYPE.getFlag() entries: [DAILY, MONTHLY, ONCE, WEEKLY, YEARLY, UNDEF]
     */
    public REPETITIONTYPE getRepetitionType() {
        // Never returns null; a null or unknown stored flag gives UNDEF.
        return REPETITIONTYPE.getForFlag(repetitionType);
    }

    /**
     * Set REPETITION_TYPE.
     */
    public BdeSpecialTimeDO setRepetitionType(final REPETITIONTYPE aValue) {
        // A null value clears the column, and getRepetitionType then returns UNDEF.
        if (aValue == null) {
            this.repetitionType = null;
        } else if (aValue != REPETITIONTYPE.UNDEF) {
            this.repetitionType = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return A free text description of the special time.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set DESCRIPTION.
     */
    public BdeSpecialTimeDO setDescription(final String aValue) {
        // DESCRIPTION may be null; length is checked against 255 characters.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "SPECIAL_TIME",
                                     "DESCRIPTION",
                                     255,
                                     0,
                                     false);
        description = aValue;
        return this;
    }

    /**
     * @return The timestamp of the creation of this data object.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Default</td><td>Current Time</td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set CREATED.
     * The timestamp of the creation of this data object.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Default</td><td>Current Time</td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public BdeSpecialTimeDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "CREATED",
                                     14,
                                     3,
                                     false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return The timestamp of the last modification of this data object.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Default</td><td>Current Time</td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set STAMP.
     * The timestamp of the last modification of this data object.
     *
     * <p><table align="right" border="1" width="50%">
     *   <tr>
     *     <td colspan="2"><b>Remarks:</b></td>
     *   </tr>
     *   <tr>
     *     <td>Default</td><td>Current Time</td>
     *   </tr>
     *   <tr>
     *     <td>Java Class</td><td>${java.util.Date}</td>
     *   </tr>
     *   <tr>
     *     <td>Database field type</td><td>TIMESTAMP</td>
     *   </tr>
     * </table>
     */
    public BdeSpecialTimeDO setStamp(final Date aValue) {
        // STAMP is the @Version field; changing it by hand affects the optimistic lock check.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "STAMP",
                                     14,
                                     3,
                                     false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Id of the user that created the entry.
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set USER_ID.
     */
    public BdeSpecialTimeDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "USER_ID",
                                     19,
                                     0,
                                     false);
        userId = aValue;
        return this;
    }

    /**
     * @return The ID is the primary key of this data object.
     */
    public Long getId() {
        return id;
    }

    /**
     * Set ID.
     */
    public BdeSpecialTimeDO setId(final Long aValue) {
        // The id is normally generated from SEQ_SPECIAL_TIME; setting it changes equals and
        // hashCode.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "ID",
                                     19,
                                     0,
                                     false);
        id = aValue;
        return this;
    }

    /**
     * @return Plant ID of the entry used as reference to the plant dependent master data.
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set PLANT_ID.
     */
    public BdeSpecialTimeDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "PLANT_ID",
                                     19,
                                     0,
                                     false);
        plantId = aValue;
        return this;
    }

    /**
     * @return Start year for the special time (included).
     */
    public Integer getYearFrom() {
        return yearFrom;
    }

    /**
     * Set YEAR_FROM.
     */
    public BdeSpecialTimeDO setYearFrom(final Integer aValue) {
        // YEAR_FROM may not be null; the range is inclusive of both years.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "YEAR_FROM",
                                     9,
                                     0,
                                     false);
        yearFrom = aValue;
        return this;
    }

    /**
     * @return End year for the special time (included).
     */
    public Integer getYearTo() {
        return yearTo;
    }

    /**
     * Set YEAR_TO.
     */
    public BdeSpecialTimeDO setYearTo(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "SPECIAL_TIME",
                                     "YEAR_TO",
                                     9,
                                     0,
                                     false);
        yearTo = aValue;
        return this;
    }

    /**
     * @return Defines on days in the week where this SPECIAL_TIME entry should be applied.
     */
    public String getDaysInWeek() {
        return daysInWeek;
    }

    /**
     * Set DAYS_IN_WEEK.
     * Defines on days in the week where this SPECIAL_TIME entry should be applied.
     */
    public BdeSpecialTimeDO setDaysInWeek(final String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "SPECIAL_TIME",
                                     "DAYS_IN_WEEK",
                                     50,
                                     0,
                                     false);
        daysInWeek = aValue;
        return this;
    }

    /**
     * @return Day of the week interval
     */
    public Integer getDayOfInterval() {
        return dayOfInterval;
    }

    /**
     * Set DAY_OF_INTERVAL.
     */
    public BdeSpecialTimeDO setDayOfInterval(final Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "SPECIAL_TIME",
                                     "DAY_OF_INTERVAL",
                                     9,
                                     0,
                                     false);
        dayOfInterval = aValue;
        return this;
    }

    /**
     * @return A WEEK_DAY flag from the BdeWeekScheduleIntervalDO.WEEKDAY.getFlag() entries.
     */
    public BdeWeekScheduleIntervalDO.WEEKDAY getWeekDay() {
        // Resolves the stored flag through BdeWeekScheduleIntervalDO.WEEKDAY.getForFlag; null when
        // cleared depends on that method.
        return BdeWeekScheduleIntervalDO.WEEKDAY.getForFlag(weekDay);
    }

    /**
     * Set WEEK_DAY.
     */
    public BdeSpecialTimeDO setWeekDay(final BdeWeekScheduleIntervalDO.WEEKDAY aValue) {
        // A null enum clears the nullable WEEK_DAY column.
        if (aValue == null) {
            this.weekDay = null;
        } else if (aValue != BdeWeekScheduleIntervalDO.WEEKDAY.UNDEF) {
            this.weekDay = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return Start day-week-month for the special time (included).
     */
    public Date getDayWeekMonthFrom() {
        return dayWeekMonthFrom != null ? new Date(dayWeekMonthFrom.getTime()) : null;
    }

    /**
     * Set DAY_WEEK_MONTH_FROM.
     */
    public BdeSpecialTimeDO setDayWeekMonthFrom(final Date aValue) {
        // DAY_WEEK_MONTH_FROM may be null; when set, a copy is stored.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "SPECIAL_TIME",
                                     "DAY_WEEK_MONTH_FROM",
                                     14,
                                     3,
                                     false);
        dayWeekMonthFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return End day-week-month for the special time (included).
     */
    public Date getDayWeekMonthTo() {
        return dayWeekMonthTo != null ? new Date(dayWeekMonthTo.getTime()) : null;
    }

    /**
     * Set DAY_WEEK_MONTH_TO.
     */
    public BdeSpecialTimeDO setDayWeekMonthTo(final Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "SPECIAL_TIME",
                                     "DAY_WEEK_MONTH_TO",
                                     14,
                                     3,
                                     false);
        dayWeekMonthTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Id of the MdcCondition for the SpecialTime.
     */
    public Long getMdeNotificationId() {
        return mdeNotificationId;
    }

    /**
     * Set MDE_NOTIFICATION_ID.
     */
    public BdeSpecialTimeDO setMdeNotificationId(final Long aValue) {
        // MDE_NOTIFICATION_ID may be null; the transient BdeMdeNotificationDO is not updated to
        // match.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "SPECIAL_TIME",
                                     "MDE_NOTIFICATION_ID",
                                     19,
                                     0,
                                     false);
        mdeNotificationId = aValue;
        return this;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) { return true; }
        if (aObject == null) { return false; }
        if (getClass() != aObject.getClass()) { return false; }

        final BdeSpecialTimeDO other = (BdeSpecialTimeDO) aObject;
        // Equality depends on id alone; two unsaved objects with null ids are equal only if they
        // are the same instance.
        if (id == null) {
            if (other.id != null) { return false; }
        } else if (!id.equals(other.id)) { return false; }
        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // hashCode throws while id is null, so a new object cannot go into a HashSet or serve as a
        // HashMap key until an id has been assigned.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // The default form passes trace as true.
        return toString(true);
    }

    /**
     * With trace true the output is delegated entirely to DataObjectUtility.toString.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // custom variables
    public final static Long MINIMUM_DATERANGE = 60000L; // one minute in miliseconds
    @Transient
    private com.peldato.mes.core.domain.entity.BdeMdeNotificationDO bdeMdeNotificationDO;
    @Transient
    private com.peldato.mes.core.domain.entity.BdeTimeEventDO timeEventDO;
    @Transient
    private transient boolean erroneous;

    /**
     * Not persisted; filled per shift by the caller and may be null.
     */
    @Transient
    private Date shiftSpecialTimeStart;

    @Transient
    private Date shiftSpecialTimeEnd;

    final static String SPECIALTIME = "SpecialTime";

    // custom methodes
    public com.peldato.mes.core.domain.entity.BdeMdeNotificationDO getBdeMdeNotificationDO() {
        return bdeMdeNotificationDO;
    }

    /**
     * Transient reference only; it is neither persisted nor synced with mdeNotificationId.
     */
    public void setBdeMdeNotificationDO(BdeMdeNotificationDO bdeMdeNotificationDO) {
        this.bdeMdeNotificationDO = bdeMdeNotificationDO;
    }

    public com.peldato.mes.core.domain.entity.BdeTimeEventDO getTimeEventDO() {
        return timeEventDO;
    }

    /**
     * Transient reference only; it is not kept in step with timeEventId.
     */
    public void setTimeEventDO(BdeTimeEventDO timeEventDO) {
        this.timeEventDO = timeEventDO;
    }

    public boolean isErroneous() {
        return erroneous;
    }

    public void setErroneous(boolean erroneous) {
        this.erroneous = erroneous;
    }

    /**
     * Builds the range from the stored fields directly, without the defensive copies the getters
     * make.
     */
    public DateRange getDateRange() {
        return new DateRange(dateFrom, dateTo);
    }

    public Date getShiftSpecialTimeStart() {
        return shiftSpecialTimeStart;
    }

    public void setShiftSpecialTimeStart(Date shiftSpecialTimeStart) {
        this.shiftSpecialTimeStart = shiftSpecialTimeStart;
    }

    public Date getShiftSpecialTimeEnd() {
        return shiftSpecialTimeEnd;
    }

    public void setShiftSpecialTimeEnd(Date shiftSpecialTimeEnd) {
        this.shiftSpecialTimeEnd = shiftSpecialTimeEnd;
    }
    
    
    /**
     * The current time zone of the client, set by {@link #setClientOffset()}.
     */
    @Transient
    TimeZone clientTimeZone = null;
    
    /**
     * Stores the default zone of the JVM running this call; it must run on the client so the value
     * reflects the client's zone.
     */
    public void setClientOffset() {
        clientTimeZone = TimeZone.getDefault();
    }
    
    /**
     * The current time zone of the server, set by {@link #setServerOffset()}.
     */
    @Transient
    TimeZone serverTimeZone = null;
    
    /**
     * Stores the default zone of the JVM running this call; it must run on the server.
     */
    public void setServerOffset() {
        serverTimeZone = TimeZone.getDefault();
    }

    /**
     * Adjust offset between client and server OS time.
     * Every date object handled in the server side needs to have it's server OS time.
     * If the server and client time zones are different the object will receive time so that time offset is removed.
     * Offset adjustment based on offset values difference between client and server times.
     * 
     */
    public void correctOffsetServer() {
        // Nothing is shifted unless both setClientOffset and setServerOffset have been called on
        // this object; each records TimeZone.getDefault() of the JVM it ran in.
        if (clientTimeZone == null || serverTimeZone == null) {
        } else {
            // Only dateFrom and dateTo are shifted; dayWeekMonthFrom/To, created and stamp keep
            // their values. Calling this twice shifts the dates twice.
            dateFrom = addjustOffset(dateFrom, clientTimeZone);
            dateTo = addjustOffset(dateTo, clientTimeZone);
        }
    }
    
    /**
     * Adjust offset between server and client OS time.
     * Every date object handled in the client side needs to have it's client OS time.
     * If the server and client time zones are different the object will receive time so that time offset is removed.
     * Offset adjustment based on offset values difference between client and server times.
     * 
     */
    public void correctOffsetClient() {
        // Same precondition as correctOffsetServer; both zones must be recorded first or the call
        // does nothing.
        if (clientTimeZone == null || serverTimeZone == null) {
        } else {
            // Shifts by the server zone against the local default, the reverse direction of
            // correctOffsetServer when run on the other side.
            dateFrom = addjustOffset(dateFrom, serverTimeZone);
            dateTo = addjustOffset(dateTo, serverTimeZone);
        }
    }
    
    
    /**
     * Adjust offset between current OS time and given time zone timeZone.
     * 
     * @param date date that is to be adjusted
     * @param tz time zone according to which date will be adjusted
     * @return date after adjustment
     */
    private Date addjustOffset(Date date, TimeZone tz) {
        // Shifts the instant by the offset difference between zone tz and the JVM default zone at
        // that instant, both including daylight saving. Example: tz at UTC+2 and default at UTC
        // gives clientOffset 7200000 and serverOffset 0, so 2 hours are added. A null date fails
        // at cal.setTime, so callers must have dateFrom and dateTo set.
        Calendar cal = Calendar.getInstance(tz);
        cal.setTime(date);
        // Offsets are taken for the given instant, not a fixed one, so a date on either side of a
        // daylight saving change gets its own offset.
        int clientOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
        // Changing the zone keeps the same instant, so the second reading gives the default zone's
        // offset for that same moment.
        cal.setTimeZone(TimeZone.getDefault());
        int serverOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
        // int milliseconds are enough here, since offsets stay within a day; the result is a new
        // Date and the argument is left unchanged.
        return new Date(date.getTime() + (clientOffset - serverOffset));
    }
}
