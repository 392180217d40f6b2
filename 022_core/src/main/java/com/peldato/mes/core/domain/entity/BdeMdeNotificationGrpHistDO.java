/*
 * JPA entity mapping one row of BDE.MDE_NOTIFICATION_GRP_HIST, identified by the pair id plus
 * changeStamp through the BdeMdeNotificationGrpHistDOBranchKey id class. Each plain setter first
 * passes the value to DataObjectUtility.testFormat with the table name, the column name, the
 * column's nullable flag and its declared length and precision, and only then assigns it. Date
 * fields are copied on the way in and out. Enum-typed columns are stored as raw flags or codes and
 * converted back on read. The nested COLUMN enum gives each mapped column's nullability, maximum
 * length and Java type through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MDE_NOTIFICATION_GRP_HIST", schema = "BDE")
@SuppressWarnings("unused")
@IdClass(BdeMdeNotificationGrpHistDOBranchKey.class)
public class BdeMdeNotificationGrpHistDO implements Serializable, HistoryDataObject {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = -946012178;

    /** ID: Technischer Primärschlüssel */
    @Id
    @Column(name = "ID", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 19)
    private Long id;

    /** STAMP: Zeitstempel des Datensatzes */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", precision = 3, table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 14)
    private Date stamp;

    /** CREATED: Zeitstempel der Erstanlage */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", precision = 3, table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 14)
    private Date created;

    /** USER_ID: Benutzer-ID */
    @Column(name = "USER_ID", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 19)
    private Long userId;

    /** NOTIFICATION_CLASS_ID: Referenz auf MDE_NOTIFICATION_CLASS. */
    @Column(name = "NOTIFICATION_CLASS_ID", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 19)
    private Long notificationClassId;

    /** GRP_NAME: Gruppenname */
    @Column(name = "GRP_NAME", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 256)
    private String grpName;

    /** GRP_DESC: Gruppenbeschreibung */
    @Column(name = "GRP_DESC", table = "MDE_NOTIFICATION_GRP_HIST", length = 256)
    private String grpDesc;

    /**
     * LEVEL_4: Die Gruppenzugehoerigkeit einer MDE-Meldung zu einer Gruppe auf der Ebene 4 muss immer eindeutig sein (Kardinalität
     * 1). Info: MDE existiert bis Ebene 3 (PP-, EAC- und Maschinenebene verwalten). Die Gruppenzugehoerigkeit kann hier
     * zwischengespeichert werden, falls die Gruppe auf Ebene 4 geloescht wird um die Beziehung zur Gruppe zu der MDE auf Ebene 3
     * nochmal erneut herzustellen.
     */
    @Column(name = "LEVEL_4", table = "MDE_NOTIFICATION_GRP_HIST", length = 20)
    private String level4;

    /** COLOR: Farbe für Gruppe (ARGB) */
    @Column(name = "COLOR", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 10)
    private Integer color;

    /** ORIGINATOR: Erzeuger der Klasse */
    @Column(name = "ORIGINATOR", table = "MDE_NOTIFICATION_GRP_HIST", length = 3)
    private String originator;

    /** MDE_TYPE: MDE-Klasse */
    @Column(name = "MDE_TYPE", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 9)
    private Integer mdeType;

    /** CONSECUTIVE_FAULT: Definiert, ob MDE-Meldungen anhand der Gruppenzugehörigkeit miteinander verkettet werden sollen. */
    @Column(name = "CONSECUTIVE_FAULT", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 1)
    private Integer consecutiveFault;

    /** USAGE_MODE: USAGECLASS */
    @Column(name = "USAGE_MODE", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 1)
    private String usageMode;

    /** PLANT_ID: Referenz auf PLANT */
    @Column(name = "PLANT_ID", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 19)
    private Long plantId;

    /** CHANGE_STAMP: Änderungszeitstempel */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CHANGE_STAMP", precision = 3, table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 11)
    @Id
    private Date changeStamp;

    /** CHANGE_USER_ID: Benutzer-ID */
    @Column(name = "CHANGE_USER_ID", table = "MDE_NOTIFICATION_GRP_HIST", nullable = false, length = 20)
    private Long changeUserId;

    /** CHANGE_COMMENT: Änderungsgrund */
    @Column(name = "CHANGE_COMMENT", table = "MDE_NOTIFICATION_GRP_HIST", length = 80)
    private String changeComment;

    /** DELETED_STAMP: Zeitstempel der Löschung */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DELETED_STAMP", precision = 3, table = "MDE_NOTIFICATION_GRP_HIST", length = 11)
    private Date deletedStamp;

    public Long getId() {
        return id;
    }

    /**
     * Validation runs before the assignment, so if testFormat rejects the value the previous id
     * stays in place.
     */
    public BdeMdeNotificationGrpHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh Date so a caller changing the result cannot alter the entity's field; a
        // null field stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeMdeNotificationGrpHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "STAMP", 14, 3, false);
        // Stores a copy rather than the caller's Date, so later changes to the argument do not
        // reach the entity.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeMdeNotificationGrpHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeMdeNotificationGrpHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getNotificationClassId() {
        return notificationClassId;
    }

    public BdeMdeNotificationGrpHistDO setNotificationClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "NOTIFICATION_CLASS_ID", 19, 0, false);
        notificationClassId = aValue;
        return this;
    }

    public String getGrpName() {
        return grpName;
    }

    public BdeMdeNotificationGrpHistDO setGrpName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "GRP_NAME", 256, 0, false);
        grpName = aValue;
        return this;
    }

    public String getGrpDesc() {
        return grpDesc;
    }

    public BdeMdeNotificationGrpHistDO setGrpDesc(String aValue) {
        // The second argument is true here, unlike in setGrpName, because GRP_DESC is the nullable
        // column of the two.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_GRP_HIST", "GRP_DESC", 256, 0, false);
        grpDesc = aValue;
        return this;
    }

    public Integer getColor() {
        return color;
    }

    public BdeMdeNotificationGrpHistDO setColor(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "COLOR", 10, 0, false);
        color = aValue;
        return this;
    }

    public BdeMdeNotificationClassDO.ORIGINATOR getOriginator() {
        // Converts the stored flag string back into the enum with getForFlag; what a null or
        // unknown flag yields depends on that method.
        return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(originator);
    }

    public BdeMdeNotificationGrpHistDO setOriginator(BdeMdeNotificationClassDO.ORIGINATOR aValue) {
        // Null clears the flag, UNDEF leaves the previously stored flag unchanged, and any other
        // constant stores its flag; this setter does no testFormat check.
        if (Objects.isNull(aValue)) {
            originator = null;
        } else if (aValue != BdeMdeNotificationClassDO.ORIGINATOR.UNDEF) {
            originator = aValue.getFlag();
        }
        return this;
    }

    public BdeMdeNotificationDO.MDETYPE getMdeType() {
        // MDE_TYPE holds an Integer flag, which getForFlag turns back into the MDETYPE constant.
        return BdeMdeNotificationDO.MDETYPE.getForFlag(mdeType);
    }

    public BdeMdeNotificationGrpHistDO setMdeType(BdeMdeNotificationDO.MDETYPE aValue) {
        if (Objects.isNull(aValue)) {
            mdeType = null;
        } else if (aValue != BdeMdeNotificationDO.MDETYPE.UNDEF) {
            mdeType = aValue.getFlag();
        }
        return this;
    }

    public Boolean isConsecutiveFault() {
        // The stored Integer is turned into text first, giving "1", "0" or "null", and ValueParser
        // then parses that text as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(consecutiveFault));
    }

    public BdeMdeNotificationGrpHistDO setConsecutiveFault(Boolean aValue) {
        // true is stored as 1 and false as 0, and only that number is checked against the
        // one-digit column; a null argument skips the check and clears the field.
        Integer temp = null;
        if (Objects.nonNull(aValue)) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MDE_NOTIFICATION_GRP_HIST", "CONSECUTIVE_FAULT", 1, 0, false);
        }
        consecutiveFault = temp;
        return this;
    }

    public BdeMdeNotificationGrpDO.USAGEMODE getUsageMode() {
        // Same flag-to-enum read as getOriginator, using the single-character USAGE_MODE flag.
        return BdeMdeNotificationGrpDO.USAGEMODE.getForFlag(usageMode);
    }

    public BdeMdeNotificationGrpHistDO setUsageMode(BdeMdeNotificationGrpDO.USAGEMODE aValue) {
        // Null clears the flag, UNDEF keeps the old flag, and any other constant stores its flag,
        // without a testFormat check.
        if (Objects.isNull(aValue)) {
            usageMode = null;
        } else if (aValue != BdeMdeNotificationGrpDO.USAGEMODE.UNDEF) {
            usageMode = aValue.getFlag();
        }
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeMdeNotificationGrpHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeMdeNotificationGrpHistDO setChangeStamp(Date aValue) {
        // Checked against the column's length 11 and precision 3 before a copy of the date is
        // stored.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeMdeNotificationGrpHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID is declared with length 20, one more than USER_ID, and the check uses
        // that length.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeMdeNotificationGrpHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeMdeNotificationGrpHistDO setDeletedStamp(Date aValue) {
        // Passes true as the nullable flag because DELETED_STAMP is an optional column; null is
        // stored as null.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_GRP_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeMdeNotificationGrpHistDO other = (BdeMdeNotificationGrpHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Uses the trace variant of DataObjectUtility.toString by default.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public enum COLUMN implements ColumnInfo {

        ID(false, 19, Long.class), //
        STAMP(false, 14, Date.class), //
        CREATED(false, 14, Date.class), //
        USER_ID(false, 19, Long.class), //
        NOTIFICATION_CLASS_ID(false, 19, Long.class), //
        GRP_NAME(false, 256, String.class), //
        GRP_DESC(true, 256, String.class), //
        LEVEL_4(true, 20, String.class), //
        COLOR(false, 10, Integer.class), //
        ORIGINATOR(true, 3, BdeMdeNotificationClassDO.ORIGINATOR.class), //
        MDE_TYPE(false, 9, BdeMdeNotificationDO.MDETYPE.class), //
        CONSECUTIVE_FAULT(false, 1, Boolean.class), //
        USAGE_MODE(false, 1, BdeMdeNotificationGrpDO.USAGEMODE.class), //
        PLANT_ID(false, 19, Long.class), //
        /**
         * Only the four change-tracking columns carry a resource id; all others get 0 through the
         * three-argument constructor.
         */
        CHANGE_STAMP(93007, false, 11, Date.class), //
        CHANGE_USER_ID(81537, false, 20, Long.class), //
        CHANGE_COMMENT(93008, true, 80, String.class), //
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * A resource id of 0 means toString falls back to the constant's name.
         */
        COLUMN(boolean isNullable, int aMaxLen, Class aType) {
            this(0, isNullable, aMaxLen, aType);
        }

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

    /**
     * Same rule as the other enum setters, using the enum's code: null clears, UNDEF keeps the old
     * value, anything else stores getCode(); it returns void and performs no testFormat check.
     */
    public void setLevel4(BdeMdeNotificationClassDO.LEVEL_4 aLevel4) {
        if (aLevel4 == null) {
            level4 = null;
        } else if (aLevel4 != BdeMdeNotificationClassDO.LEVEL_4.UNDEF) {
            level4 = aLevel4.getCode();
        }
    }

    /**
     * Rebuilds the LEVEL_4 constant from the stored code with getForCode.
     */
    public BdeMdeNotificationClassDO.LEVEL_4 getLevel4() {
        return BdeMdeNotificationClassDO.LEVEL_4.getForCode(level4);
    }
}
