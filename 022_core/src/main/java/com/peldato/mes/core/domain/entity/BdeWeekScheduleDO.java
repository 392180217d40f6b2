/*
 * Maps one row of BDE.WEEK_SCHEDULE with JPA and exposes it to the REST and i18n layers through
 * the Mapped* and I18n* annotations. The COLUMN enum describes each table column: its type,
 * maximum length, whether it allows null, and a resource id. Each setter validates its value with
 * DataObjectUtility.testFormat before assigning it. The ACTIVE enum converts between the integer
 * stored in the ACTIVE column and named states. Besides the column fields, the object carries an
 * optional translation object, a list of interval objects and RGB views of the two color integers;
 * none of these are table columns. Identity, as used by equals and hashCode, rests on id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.ColorRGB;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * Names BdeWeekScheduleUniqueUniqueKey as the unique-key class for this entity, and
 * BdeWeekScheduleI18nDO as the type that holds its translations.
 */
@UniqueKeys({BdeWeekScheduleUniqueUniqueKey.class})
@Entity
@Table(name = "WEEK_SCHEDULE", schema = "BDE")
@I18nTranslatable(with = BdeWeekScheduleI18nDO.class)
@MappedClass(name = "WeekSchedule", description = "A WeekSchedule in the MES", since = "9.10.00")
@I18nResource(name = "weekPlan", description = "A WeekPlan in the MES", resource = 102991)
public class BdeWeekScheduleDO implements Serializable, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = -203333706L;
        
    /**
     * COLUMN enumeration containing metadata about columns of DB table WEEK_SCHEDULE like length, nullability and column type.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * column ID of type java.lang.Long
         */
        ID(0, false, 19, java.lang.Long.class),
        /**
         * column STAMP of type java.util.Date
         */
        STAMP(0, false, 14, java.util.Date.class),
        /**
         * column CREATED of type java.util.Date
         */
        CREATED(0, false, 14, java.util.Date.class),
        /**
         * column USER_ID of type java.lang.Long
         */
        USER_ID(0, false, 19, java.lang.Long.class),
        /**
         * column NAME of type java.lang.String
         */
        NAME(0, false, 80, java.lang.String.class),
        /**
         * column PLANT_ID of type java.lang.Long
         */
        PLANT_ID(0, false, 19, java.lang.Long.class),
        /**
         * column ACTIVE of type ACTIVE
         */
        ACTIVE(0, false, 9, ACTIVE.class),
        /**
         * column DESCRIPTION of type java.lang.String
         */
        DESCRIPTION(0, true, 255, java.lang.String.class),
        /**
         * column COLOR_BACKGROUND of type java.lang.Integer
         */
        COLOR_BACKGROUND(0, true, 9, java.lang.Integer.class),
        /**
         * column COLOR_FONT of type java.lang.Integer
         */
        COLOR_FONT(0, true, 9, java.lang.Integer.class);

        /**
         * Fields are set once per constant and only read back through the ColumnInfo getters.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The parameter order is resource id, nullability, maximum length, type. So ID(0, false,
         * 19, Long.class) means resource 0, not nullable, at most 19 long, typed Long.
         */
        COLUMN(int aResourceId,boolean isNullable, int aMaxLen, Class aType) {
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
            // Every constant here is built with resource id 0, so this always falls through to
            // name(), for example "COLOR_FONT".
            if(resourceId > 0) {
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


    /**
     * Column id of type java.lang.Long<br>Unique internal Id of the WeekSchedule
     */
    @Column(name = "ID", precision = 0, length = 19, table = "WEEK_SCHEDULE", nullable = false)
    @Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WEEK_SCHEDULE")
    @MappedField(name = "id", description = "Unique internal Id of the WeekSchedule", since = "9.10.00")
    @I18nColumn(name = "id")
    private java.lang.Long id;
    /**
     * Column stamp of type java.util.Date<br>Last change-stamp of the WeekSchedule
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "WEEK_SCHEDULE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the WeekSchedule", since = "9.10.00")
    @Version
    private java.util.Date stamp;
    /**
     * Column created of type java.util.Date<br>Creation-date of the WeekSchedule
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "WEEK_SCHEDULE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the WeekSchedule", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private java.util.Date created;
    /**
     * Column userId of type java.lang.Long<br>Internal Id of the user that created the WeekSchedule
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WEEK_SCHEDULE", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the WeekSchedule", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private java.lang.Long userId;
    /**
     * Column name of type java.lang.String<br>Name of the WeekSchedule
     */
    @Column(name = "NAME", precision = 0, length = 80, table = "WEEK_SCHEDULE", nullable = false)
    @MappedField(name = "name", description = "Name of the WeekSchedule", since = "9.10.00")
    @NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Size(max = 80)
    @I18nColumn(name = "name", resource = 102976, isKey = true)
    private java.lang.String name;
    /**
     * Column plantId of type java.lang.Long<br>Internal unique ID of the WeekSchedule's plant
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "WEEK_SCHEDULE", nullable = false)
    @MappedField(name = "siteId", description = "Internal unique ID of the WeekSchedule's plant", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private java.lang.Long plantId;
    /**
     * Column active of type ACTIVE
     */
    @Column(name = "ACTIVE", precision = 0, length = 9, table = "WEEK_SCHEDULE", nullable = false)
    @MappedField(name = "active", type = ACTIVE.class, since = "9.10.00")
    private java.lang.Integer   active;
    /**
     * Column description of type java.lang.String<br>Description of the WeekSchedule
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WEEK_SCHEDULE", nullable = true)
    @MappedField(name = "description", description = "Description of the WeekSchedule", since = "9.10.00")
    @Size(max = 255)
    @I18nColumn(name = "description", resource = 102977)
    private java.lang.String description;
    /**
     * Column colorBackground of type java.lang.Integer
     */
    @Column(name = "COLOR_BACKGROUND", precision = 0, length = 9, table = "WEEK_SCHEDULE", nullable = true)
    private java.lang.Integer   colorBackground;
    /**
     * Column colorFont of type java.lang.Integer
     */
    @Column(name = "COLOR_FONT", precision = 0, length = 9, table = "WEEK_SCHEDULE", nullable = true)
    private java.lang.Integer   colorFont;

    
    // Is not persisted and is skipped by Java serialization. It stays null until setI18n is
    // called, and getDescription(true) falls back to the raw text while it is null.
    @Transient
    private transient BdeWeekScheduleI18nDO i18n = null;
    
    // A new instance starts with stamp and created set to the current time and active set to
    // ENABLED, whose stored flag is 1. id, name and plantId stay null until they are set.
    public BdeWeekScheduleDO() {
        super();
        this.stamp = new java.util.Date();
        this.created = new java.util.Date();
        this.active = ACTIVE.ENABLED.getFlag();
        
    }

    // Tells the history mechanism of HasHistory which entity class records past versions of this
    // row.
    public Class<BdeWeekScheduleHistDO> getHistoryDataObjectClass() {
        return BdeWeekScheduleHistDO.class;
    }
    public BdeWeekScheduleDO setI18n(BdeWeekScheduleI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }
    public BdeWeekScheduleI18nDO getI18n() {
        return i18n;
    }

    public java.lang.Long getId() {
        return this.id;
    }

    public BdeWeekScheduleDO setId(java.lang.Long aValue) {
        // The length and precision arguments match the @Column attributes. For example, STAMP and
        // CREATED pass 14 and 3. The boolean matches the column's nullable flag in COLUMN.
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public java.util.Date getStamp() {
        // Returns a copy, so a caller that changes the returned Date does not change the version
        // stamp that JPA uses for optimistic locking through @Version.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public BdeWeekScheduleDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "STAMP", 14, 3, false);
        // Stores a copy of the argument, so the caller's Date object can change afterwards without
        // affecting this entity.
        this.stamp =  aValue != null ? new Date(aValue.getTime()): null;
        return this;
    }

    public java.util.Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeWeekScheduleDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return this.userId;
    }

    public BdeWeekScheduleDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public BdeWeekScheduleDO setName(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public java.lang.Long getPlantId() {
        return this.plantId;
    }

    public BdeWeekScheduleDO setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @MappedClass(name = "WeekScheduleActive", description = "Active state of a WeekSchedule", since = "9.10.00")
    public static enum ACTIVE implements FlaggedEnum<ACTIVE, java.lang.Integer> {
        /**
         * The number is the value stored in the ACTIVE column and the second number is a
         * ResourcePool id. DISABLED is 0, ENABLED is 1 and MIGRATED is 2.
         */
        @MappedEnumConstant(name = "DISABLED", since = "9.10.00") DISABLED(0, 77192),
        @MappedEnumConstant(name = "ENABLED", since = "9.10.00") ENABLED(1, 77191),
        @MappedEnumConstant(name = "MIGRATED", since = "9.10.00") MIGRATED(2, 95716),
        /**
         * UNDEF has a null flag. It is the fallback result when a stored integer matches no other
         * constant, and setActive never writes it.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final java.lang.Integer flag;
        private final java.lang.Integer resourceId;


        private ACTIVE(java.lang.Integer aFlag, java.lang.Integer aResourceId) {
           flag = aFlag;
           resourceId = aResourceId;
        }
        
        @Override
        public java.lang.Integer getFlag() {
            return flag;
        }
        
        @Override
        public String toString() {
            // Every constant has a non-null resource id, so the display text always comes from
            // ResourcePool, not from name().
            if(resourceId != null) {
               return ResourcePool.getInstance().getString(resourceId.intValue());
           }
           return (this.name());
        }
        
        public static ACTIVE getForFlag(java.lang.Integer aFlag) {
            // Looks up the constant whose flag equals aFlag, passing UNDEF as the fallback
            // argument.
            return FlaggedEnumUtility.getForFlag(ACTIVE.class, aFlag,UNDEF);
       }
    
    }
    public ACTIVE getActive() {
        // Converts the stored integer on each call. A stored 2 yields MIGRATED.
        return ACTIVE.getForFlag(active);
    }

    public BdeWeekScheduleDO setActive(ACTIVE aValue) {
        // There are three cases. null clears the column, UNDEF leaves the current value untouched,
        // and any other constant stores its flag, so setActive(ENABLED) stores 1.
        if(aValue == null) {
            this.active = null;
        } else if(aValue != ACTIVE.UNDEF) {
            this.active = aValue.getFlag();
        }
        return this;
    }
    
    public java.lang.String getDescription() {
        return this.description;
    }

    public java.lang.String getDescription(boolean i18nTranslated) {
        // Translation needs both conditions: the flag must be true and an i18n object must be
        // attached. Then the raw description is passed to the i18n object, which returns the text.
        // Otherwise the stored text is returned unchanged.
        return i18nTranslated && (i18n != null) ? i18n.getDescription(this.description) : this.description;
    }

    public BdeWeekScheduleDO setDescription(java.lang.String aValue) {
        // Passes true here and for the two color setters, matching the nullable columns
        // DESCRIPTION, COLOR_BACKGROUND and COLOR_FONT in COLUMN.
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    public java.lang.Integer getColorBackground() {
        return this.colorBackground;
    }

    public BdeWeekScheduleDO setColorBackground(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE", "COLOR_BACKGROUND", 9, 0, false);
        this.colorBackground = aValue;
        return this;
    }

    public java.lang.Integer getColorFont() {
        return this.colorFont;
    }

    public BdeWeekScheduleDO setColorFont(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE", "COLOR_FONT", 9, 0, false);
        this.colorFont = aValue;
        return this;
    }


    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final BdeWeekScheduleDO other = (BdeWeekScheduleDO) aObject;
        
        // Compares id only. Two instances with the same id are equal even when their names, stamps
        // or intervals differ.
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if(this.id == null) {
            // Hashing needs an assigned id. An instance with a null id throws
            // IllegalStateException from hashCode, for example when it is added to a HashSet or
            // used as a HashMap key.
            throw new IllegalStateException("Identifier id is null!");    
        }
        // For id 5 the result is 31 × 1 + 5 = 36.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }
    // The trace flag is passed unchanged to DataObjectUtility; the no-argument toString uses true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this,trace);
    }

    // Is not a table column; it is carried for the REST mapping. Under the POST validation group
    // the list must be non-null, and @Size requires at least one interval in the default group. It
    // starts as an empty ArrayList.
    @Transient
    @MappedField(name = "weekScheduleIntervals", description = "Intervals assigned to the WeekSchedule", since = "9.10.00")
    @NotNull(groups = javax.ws.rs.POST.class)
    @Size(min = 1)
    private List<BdeWeekScheduleIntervalDO> weekScheduleIntervals = new ArrayList<>();

    static final String WEEKSCHEDULE = "WeekSchedule";

    // Is not persisted. The RGB accessors below read and write the integer column colorBackground,
    // not this field.
    @Transient
    @MappedField(name = "colorBackground", description = "RGB-Color of the background.", since = "9.10.00")
    private ColorRGB   colorBackgroundRGB;
    
    @Transient
    @MappedField(name = "colorFont", description = "RGB-Color of the font.", since = "9.10.00")
    private ColorRGB   colorFontRGB;

    /**
     * 
     * @param aWeekScheduleIntervalDO interval to add to this WeekSchedule
     * @return Current instance extended with dependent data
     */
    public BdeWeekScheduleDO addWeekScheduleInterval(BdeWeekScheduleIntervalDO aWeekScheduleIntervalDO){

        // Appends to whatever list the entity currently holds. If setWeekScheduleIntervals was
        // given null, this throws NullPointerException.
        this.weekScheduleIntervals.add(aWeekScheduleIntervalDO);
        return this;

    }

    public List<BdeWeekScheduleIntervalDO> getWeekScheduleIntervals() {

        // Returns the entity's own list, not a copy, so changes made by the caller change this
        // entity.
        return weekScheduleIntervals;

    }

    public BdeWeekScheduleDO setWeekScheduleIntervals(List<BdeWeekScheduleIntervalDO> weekScheduleIntervals) {

        // Keeps the given list itself, so later changes to it by the caller show up in this
        // entity.
        this.weekScheduleIntervals = weekScheduleIntervals;
        return this;
        
    }

    public ColorRGB getColorBackgroundRGB() {
        // Builds a new ColorRGB from the stored integer on every call. A null column gives null.
        return colorBackground == null ? null : new ColorRGB(colorBackground.intValue());
    }

    public BdeWeekScheduleDO setColorBackgroundRGB(ColorRGB aColorRGB) {
        // Stores the integer form from toInteger, or null for a null argument. This setter skips
        // the testFormat check that setColorBackground performs.
        this.colorBackground = aColorRGB == null ? null : aColorRGB.toInteger();
        return this;
    }

    public ColorRGB getColorFontRGB() {
        // Works like the background pair, but reads the colorFont integer.
        return colorFont == null ? null : new ColorRGB(colorFont.intValue());
    }

    public BdeWeekScheduleDO setColorFontRGB(ColorRGB aColorRGB) {
        this.colorFont = aColorRGB == null ? null : aColorRGB.toInteger();
        return this;
    }

}
