/*
 * Maps one row of GLO.SAMPLE_EVENT_LOG to a JPA entity. The row records a creation time, an AS_NR
 * number, an optional message type, ids of charge, kap, komponent and serial material rows, a
 * position and a start time. The message type is held as its short string flag; its getter and
 * setter convert it to and from the nested MESSAGETYP enum. The other setters check their value
 * with DataObjectUtility.testFormat, using the same table, column, length and precision as the
 * @Column annotation, and return this for chaining. The COLUMN enum mirrors each column's
 * nullability, length and Java type, and equals and hashCode use only the id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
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

@Entity
@Table(schema = "GLO", name = "SAMPLE_EVENT_LOG")
public class GloSampleEventLogDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -489485249L;
    /**
     * The id is drawn from the generator named SEQ_SAMPLE_EVENT_LOG, applied as the JPA provider
     * chooses under GenerationType.AUTO.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SAMPLE_EVENT_LOG", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_EVENT_LOG")
    private Long id;

    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),

        CREATED(0, false, 14, Date.class),

        AS_NR(0, false, 9, Integer.class),

        /**
         * This is the one column whose listed type is the MESSAGETYP enum rather than the String
         * held in the field; its length 3 fits the longest flags, MSC, MBC and WOC.
         */
        MESSAGE_TYP(0, true, 3, MESSAGETYP.class),

        CHARGE_NR(0, false, 19, Long.class),

        CS_CHARGE_ID(0, true, 19, Long.class),

        KAP_ID(0, false, 19, Long.class),

        KOMPONENT_ID(0, true, 19, Long.class),

        POSITION(0, true, 80, String.class),

        SNR_MAT_ID(0, true, 19, Long.class),

        START_TIME(0, false, 14, Date.class),

        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // All constants are built with resource id 0, so the label is always the constant's
            // name, for example CHARGE_NR.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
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
     * created defaults to the construction time, whereas startTime below has no default even
     * though its column is also declared non-nullable, so it stays null until setStartTime is
     * called.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_EVENT_LOG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "AS_NR", precision = 0, length = 9, table = "SAMPLE_EVENT_LOG", nullable = false)
    private Integer asNr;

    /**
     * Holds the raw flag string, not the enum, so the column receives values such as DU or UD;
     * setMessageTyp writes it without any testFormat check.
     */
    @Column(name = "MESSAGE_TYP", precision = 0, length = 3, table = "SAMPLE_EVENT_LOG", nullable = true)
    private String messageTyp;

    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "SAMPLE_EVENT_LOG", nullable = false)
    private Long chargeNr;

    @Column(name = "CS_CHARGE_ID", precision = 0, length = 19, table = "SAMPLE_EVENT_LOG", nullable = true)
    private Long csChargeId;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "SAMPLE_EVENT_LOG", nullable = false)
    private Long kapId;

    @Column(name = "KOMPONENT_ID", precision = 0, length = 19, table = "SAMPLE_EVENT_LOG", nullable = true)
    private Long komponentId;

    @Column(name = "POSITION", precision = 0, length = 80, table = "SAMPLE_EVENT_LOG", nullable = true)
    private String position;

    @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "SAMPLE_EVENT_LOG", nullable = true)
    private Long snrMatId;

    @Column(name = "START_TIME", precision = 3, length = 14, table = "SAMPLE_EVENT_LOG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    public Long getId() {
        return id;
    }

    public GloSampleEventLogDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_EVENT_LOG", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Datum der Erstellung
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloSampleEventLogDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_EVENT_LOG", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getAsNr() {
        return asNr;
    }

    /**
     * AS_NR is a non-nullable integer checked with length 9, the same length the COLUMN enum gives
     * it.
     */
    public GloSampleEventLogDO setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_EVENT_LOG", "AS_NR", 9, 0, false);
        asNr = aValue;
        return this;
    }

    /**
     * Each constant pairs the flag stored in MESSAGE_TYP with an optional resource id that
     * supplies its display text.
     */
    public static enum MESSAGETYP implements FlaggedEnum<MESSAGETYP, String> {

        DOWN_TIME_UP_TIME("DU", null),

        MATERIAL_SETUP_CHANGE("MSC", null),

        MAT_BIN_CHANGE("MBC", null),

        USER_DEFINED("UD", 85044),

        WORKORDER_CHANGE("WOC", null),

        /**
         * Fallback for unknown or null flags.
         */
        @Deprecated
        UNDEF(null, 75008),
        ;

        private final String flag;
        private final Integer resourceId;

        private MESSAGETYP(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override()
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // Only USER_DEFINED and UNDEF have a resource id, so they show a string from
            // ResourcePool; the other constants show their own name, such as WORKORDER_CHANGE.
            if (null != resourceId) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            } else {
                return name();
            }
        }

        public static MESSAGETYP getForFlag(String aFlag) {
            // Delegates the search to FlaggedEnumUtility with this enum's class and UNDEF;
            // getMessageTyp goes through here on every read.
            return FlaggedEnumUtility.getForFlag(MESSAGETYP.class, aFlag, UNDEF);
        }
    }

    /**
     * Converted on every call; an unknown stored flag comes back as UNDEF.
     */
    public MESSAGETYP getMessageTyp() {
        return MESSAGETYP.getForFlag(messageTyp);
    }

    public GloSampleEventLogDO setMessageTyp(final MESSAGETYP aValue) {
        // A null argument clears the stored flag, and UNDEF is ignored, leaving whatever flag was
        // stored before. Any other constant stores its flag, e.g. MATERIAL_SETUP_CHANGE stores
        // MSC.
        if (aValue == null) {
            messageTyp = null;
        } else if (aValue != MESSAGETYP.UNDEF) {
            messageTyp = aValue.getFlag();
        }
        return this;
    }

    /**
     * Bezug auf charge(0).nr.
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    public GloSampleEventLogDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_EVENT_LOG", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }

    /**
     * Zusätzlicher loser Bezug auf charge(0).id.
     */
    public Long getCsChargeId() {
        return csChargeId;
    }

    public GloSampleEventLogDO setCsChargeId(Long aValue) {
        // CS_CHARGE_ID is nullable, so true is passed here, unlike the non-nullable CHARGE_NR
        // checked in setChargeNr.
        DataObjectUtility.testFormat(aValue, true, "SAMPLE_EVENT_LOG", "CS_CHARGE_ID", 19, 0, false);
        csChargeId = aValue;
        return this;
    }

    /**
     * Bezug auf kap(0).id.
     */
    public Long getKapId() {
        return kapId;
    }

    public GloSampleEventLogDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_EVENT_LOG", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * Bezug auf komponent(0).id
     */
    public Long getKomponentId() {
        return komponentId;
    }

    public GloSampleEventLogDO setKomponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SAMPLE_EVENT_LOG", "KOMPONENT_ID", 19, 0, false);
        komponentId = aValue;
        return this;
    }

    /**
     * optional eine Positionsnr.
     */
    public String getPosition() {
        return position;
    }

    public GloSampleEventLogDO setPosition(String aValue) {
        // POSITION is the only free-text column besides the message flag and may hold up to 80
        // characters or null.
        DataObjectUtility.testFormat(aValue, true, "SAMPLE_EVENT_LOG", "POSITION", 80, 0, false);
        position = aValue;
        return this;
    }

    /**
     * Serienmaterial-Nr
     */
    public Long getSnrMatId() {
        return snrMatId;
    }

    public GloSampleEventLogDO setSnrMatId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SAMPLE_EVENT_LOG", "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    public Date getStartTime() {
        // Returns a copy, as with created, so callers cannot change the stored start time through
        // the returned Date.
        return startTime != null ? new Date(startTime.getTime()) : null;
    }

    public GloSampleEventLogDO setStartTime(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_EVENT_LOG", "START_TIME", 14, 3, false);
        // Keeps a copy, so later changes to the caller's Date do not reach the entity.
        startTime = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Tests the equality of this object and the object passed.
     * <p>
     * Both objects must be of the same class; only the id is compared.
     *
     * @param aObject the reference object with which to compare
     * @return true if the object is equal to this object
     */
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
        final GloSampleEventLogDO other = (GloSampleEventLogDO) aObject;

        // Two entries whose ids are both null compare equal, and entries with id 7 are equal even
        // if their start times or charges differ.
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
     * Returns the hash code of this object, calculated from the id.
     * 
     * @return hash code of this object.
     * @throws IllegalStateException if the id is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            // For id 12 this yields 31 + Long.hashCode(12) = 43; an entry therefore needs its id
            // before it is stored in a hash-based collection.
            hashCode = hashCode * PRIME + id.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
