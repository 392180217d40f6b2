/*
 * Maps one row of ML.PRE_SETUP_SECTION for persistence, with fluent setters that check each value
 * through DataObjectUtility.testFormat against the column's nullability, length and precision
 * before storing it. The nested COLUMN enum repeats that metadata for generic callers. STATE
 * translates the stored one- or two-letter flag to and from a typed value on every get and set.
 * Dates are copied in and out, and a new instance starts with stamp and created at its
 * construction time and state CREATED. Items, station, equipment, storage and an exception can be
 * attached as transient fields that are never written to the table.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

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

/**
 * UniqueKeys names MlPreSetupSectionUniqueUniqueKey as the class describing this table's unique
 * key.
 */
@UniqueKeys(MlPreSetupSectionUniqueUniqueKey.class)
@Entity
@Table(name = "PRE_SETUP_SECTION", schema = "ML")
public class MlPreSetupSectionDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = 1562714942L;

    /**
     * Lists each column with resource id, nullability, maximum length and Java type, in that
     * constructor order. The maximum lengths match those passed to testFormat in the setters, and
     * STATE's length of 2 fits the longest flag, SR.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PRE_SETUP_ID(0, false, 19, Long.class),
        KAP_ID(0, true, 19, Long.class),
        DESTINATION(0, true, 256, String.class),
        DESCRIPTION(0, true, 256, String.class),
        STATE(0, false, 2, STATE.class),
        STORAGE_ID(0, true, 19, Long.class),
        PM_REF_ID(0, true, 19, Long.class),
        NAME(0, false, 256, String.class),
        SETUP_DATE(0, true, 14, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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

        /**
         * Every constant here has resource id 0, so this always falls back to the constant's name,
         * for example PRE_SETUP_ID.
         */
        public String toString() {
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
     * Stays null until the persistence provider assigns it from the SEQ_PRE_SETUP generator. This
     * matters because equals and hashCode depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PRE_SETUP")
    @Column(name = "ID", precision = 0, length = 19, table = "PRE_SETUP_SECTION", nullable = false)
    private Long id;

    /**
     * Both stamp and created are set when the object is constructed, so a new section carries its
     * creation time until a setter replaces it.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "PRE_SETUP_SECTION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "PRE_SETUP_SECTION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PRE_SETUP_SECTION", nullable = false)
    private Long userId;

    @Column(name = "PRE_SETUP_ID", precision = 0, length = 19, table = "PRE_SETUP_SECTION", nullable = false)
    private Long preSetupId;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "PRE_SETUP_SECTION", nullable = true)
    private Long kapId;

    @Column(name = "DESTINATION", precision = 0, length = 256, table = "PRE_SETUP_SECTION", nullable = true)
    private String destination;

    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PRE_SETUP_SECTION", nullable = true)
    private String description;

    @Column(name = "STATE", precision = 0, length = 2, table = "PRE_SETUP_SECTION", nullable = false)
    private String state = STATE.CREATED.getFlag();

    @Column(name = "STORAGE_ID", precision = 0, length = 19, table = "PRE_SETUP_SECTION", nullable = true)
    private Long storageId;

    @Column(name = "PM_REF_ID", precision = 0, length = 19, table = "PRE_SETUP_SECTION", nullable = true)
    private Long pmRefId;

    @Column(name = "NAME", precision = 0, length = 256, table = "PRE_SETUP_SECTION", nullable = false)
    private String name;

    @Column(name = "SETUP_DATE", precision = 3, length = 14, table = "PRE_SETUP_SECTION", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date setupDate;

    /**
     * Transient fields are filled by callers and are not mapped to columns, so a reloaded entity
     * comes back without them.
     */
    @Transient
    private List<MlPreSetupSectionItemDO> preSetupSectionItems;

    @Transient
    private BdeKastDO station;

    @Transient
    private GloPmRefDO equipment;

    @Transient
    private MlLagerortDO storage;

    /**
     * Lets a caller carry a failure alongside this section; nothing in this class reads it.
     */
    @Transient
    private Exception exception;

    /**
     * Satisfies HasHistory by naming MlPreSetupSectionHistDO as the class that records this
     * entity's history.
     */
    public Class<MlPreSetupSectionHistDO> getHistoryDataObjectClass() {
        return MlPreSetupSectionHistDO.class;
    }

    public MlPreSetupSectionDO() {
        super();
    }

    public Long getId() {
        return this.id;
    }

    public MlPreSetupSectionDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy so callers cannot change the stored timestamp; a null stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlPreSetupSectionDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlPreSetupSectionDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public MlPreSetupSectionDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getPreSetupId() {
        return this.preSetupId;
    }

    public MlPreSetupSectionDO setPreSetupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION", "PRE_SETUP_ID", 19, 0, false);
        this.preSetupId = aValue;
        return this;
    }

    public Long getKapId() {
        return this.kapId;
    }

    public MlPreSetupSectionDO setKapId(final Long aValue) {
        // KAP_ID is nullable, so true is passed as the nullable argument, unlike the required
        // columns above.
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public String getDestination() {
        return this.destination;
    }

    public MlPreSetupSectionDO setDestination(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION", "DESTINATION", 256, 0, false);
        this.destination = aValue;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public MlPreSetupSectionDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

    /**
     * Each constant pairs a stored flag with a resource id for its display text. UNDEF has no flag
     * of its own and serves as the fallback for unrecognized values.
     */
    public enum STATE implements FlaggedEnum<STATE, String> {
        CREATED("C", 75084),
        FINISHED("F", 85683),
        IN_PROCESS("I", 86018),
        READY("R", 95925),
        SETUP("S", 77365),
        SETUP_REMOVED("SR", 95938),
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        STATE(final String aFlag, final Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public String getFlag() {
            return this.flag;
        }

        /**
         * Every constant has a non-null resource id, so the display text always comes from
         * ResourcePool.
         */
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
        }

        // Unknown flags resolve to UNDEF
        public static STATE getForFlag(final String aFlag) {
            // UNDEF is supplied as the default result for a flag that matches no constant.
            return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
        }
    }

    public STATE getState() {
        // Resolves the stored flag on every call. A stored "SR" gives SETUP_REMOVED, while an
        // unknown stored value gives UNDEF. In that case setState(getState()) leaves the value
        // unchanged.
        return STATE.getForFlag(state);
    }

    public MlPreSetupSectionDO setState(final STATE aValue) {
        // Stores only the flag; null clears the field.
        if (aValue == null) {
            this.state = null;
        } else if (aValue != STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    public Long getStorageId() {
        return this.storageId;
    }

    public MlPreSetupSectionDO setStorageId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION", "STORAGE_ID", 19, 0, false);
        this.storageId = aValue;
        return this;
    }

    public Long getPmRefId() {
        return this.pmRefId;
    }

    public MlPreSetupSectionDO setPmRefId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION", "PM_REF_ID", 19, 0, false);
        this.pmRefId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public MlPreSetupSectionDO setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION", "NAME", 256, 0, false);
        this.name = aValue;
        return this;
    }

    public Date getSetupDate() {
        return setupDate != null ? new Date(setupDate.getTime()) : null;
    }

    public MlPreSetupSectionDO setSetupDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION", "SETUP_DATE", 14, 3, false);
        this.setupDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Identity rests on id alone, so two unsaved sections with null ids compare equal whatever
     * their other fields hold.
     */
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
        final MlPreSetupSectionDO other = (MlPreSetupSectionDO) aObject;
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
     * Stays consistent with equals by hashing only id; for example, id 7 gives 31 * 1 + 7 = 38.
     * The id must be assigned before the object goes into a hash-based collection, or
     * IllegalStateException is thrown.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    public String toString() {
        return toString(true);
    }

    /**
     * trace is handed straight to DataObjectUtility.toString; the no-argument form passes true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public List<MlPreSetupSectionItemDO> getPreSetupSectionItems() {
        return preSetupSectionItems;
    }

    public MlPreSetupSectionDO setPreSetupSectionItems(final List<MlPreSetupSectionItemDO> aPreSetupSectionItems) {
        // Keeps the caller's list itself, so later addPreSetupSectionItem calls also change that
        // list.
        this.preSetupSectionItems = aPreSetupSectionItems;
        return this;
    }

    public MlPreSetupSectionDO addPreSetupSectionItem(final MlPreSetupSectionItemDO aPreSetupSectionItem) {
        // Creates the list on the first add, so adding works even if no list was ever set.
        // Duplicate and null items are accepted, as ArrayList allows.
        if (preSetupSectionItems == null) {
            preSetupSectionItems = new ArrayList<MlPreSetupSectionItemDO>();
        }
        preSetupSectionItems.add(aPreSetupSectionItem);
        return this;
    }

    public BdeKastDO getStation() {
        return station;
    }

    public MlPreSetupSectionDO setStation(final BdeKastDO aStation) {
        this.station = aStation;
        return this;
    }

    public GloPmRefDO getEquipment() {
        return equipment;
    }

    public MlPreSetupSectionDO setEquipment(final GloPmRefDO aEquipment) {
        this.equipment = aEquipment;
        return this;
    }

    public MlLagerortDO getStorage() {
        return storage;
    }

    public MlPreSetupSectionDO setStorage(final MlLagerortDO aStorage) {
        this.storage = aStorage;
        return this;
    }

    public MlPreSetupSectionDO setException(final Exception aException) {
        this.exception = aException;
        return this;
    }

    public Exception getException() {
        return this.exception;
    }

}
