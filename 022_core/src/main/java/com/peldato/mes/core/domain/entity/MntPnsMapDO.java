/*
 * A JPA entity for the MNT.PNS_MAP table that links an ident number, function group and function
 * element to an asset id, asset number and asset type, plus an optional PM index and maintenance
 * location. The same class is exposed through the REST mapping annotations, where the POST, PUT
 * and DELETE validation groups decide which fields a client must send and which it must leave
 * empty. Setters check values through DataObjectUtility.testFormat, store them and return this, so
 * calls can be chained. The active flag and asset type are stored as Integers and converted to
 * Boolean and ASSETTYPE in the accessors. Identity rests on id alone, and the version stamp drives
 * optimistic locking.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "PnsMapping", description = "Pns Mapping", since = "9.20.01")
@Entity
@Table(name = "PNS_MAP", schema = "MNT")
@UniqueKeys(MntPnsMapUniqueUniqueKey.class)
public class MntPnsMapDO implements Serializable, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 1756933745L;

    /**
     * Must be null on POST and present on PUT; the value itself comes from the SEQ_PNS_MAP
     * generator when the row is persisted.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "PNS_MAP", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PNS_MAP")
    @MappedField(name = "Id", description = "Unique internal Id of the PnsMapping", since = "9.20.01")
    @NotNull(groups = PUT.class)
    @Null(groups = POST.class)
    private Long id;

    public enum COLUMN
        implements
            ColumnInfo {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        ACTIVE(0, false, 1, Boolean.class),
        ASSET_ID(0, false, 19, Long.class),
        SITE_ID(0, false, 19, Long.class),
        IDENTNUMBER(0, false, 80, String.class),
        FUNCTIONGROUP(0, false, 80, String.class),
        FUNCTIONELEMENT(0, false, 80, String.class),
        ASSET_NUMBER(0, false, 100, String.class),
        /**
         * Typed as ASSETTYPE although the field itself holds the enum's Integer flag.
         */
        ASSET_TYPE(0, false, 9, ASSETTYPE.class),
        PM_INDEX(0, true, 20, String.class),
        PM_MAINT_LOC(0, true, 19, Long.class);

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable,
            int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Every constant is built with resource id 0, so this falls through to name(); for
         * example, ASSET_NUMBER.toString() returns "ASSET_NUMBER".
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance()
                    .getString(resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    @Column(name = "STAMP", precision = 3, length = 14, table = "PNS_MAP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp of the PnsMapping", since = "9.20.01")
    @Null(groups = POST.class)
    @NotNull(groups = { PUT.class, DELETE.class })
    private Date stamp = new Date();

    /**
     * Set at construction; clients may not supply it on POST or PUT.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "PNS_MAP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the PnsMapping", since = "9.20.01")
    @Null(groups = { POST.class, PUT.class })
    private Date created = new Date();

    /**
     * Rejected from clients on POST and PUT, so it has to be filled in on the server side.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "PNS_MAP", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the PnsMapping", since = "9.20.01")
    @Null(groups = { POST.class, PUT.class })
    private Long userId;

    /**
     * Stored as 0 or 1 in a one-digit column but mapped to clients as Boolean; a new object starts
     * at 0, which is inactive.
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "PNS_MAP", nullable = false)
    @MappedField(name = "active", type = Boolean.class, description = "On/Off switch for the PnsMapping", since = "9.20.01")
    @NotNull(groups = { POST.class })
    private Integer active = 0;

    @Column(name = "ASSET_ID", precision = 0, length = 19, table = "PNS_MAP", nullable = false)
    @MappedField(name = "assetId", description = "Asset Id for the PnsMapping", since = "9.20.01")
    private Long assetId;

    /**
     * Like userId, this must be absent in POST and PUT payloads.
     */
    @Column(name = "SITE_ID", precision = 0, length = 19, table = "PNS_MAP", nullable = false)
    @MappedField(name = "siteId", description = "Internal unique ID of the station's plant", since = "9.20.01")
    @Null(groups = { POST.class, PUT.class })
    private Long siteId;

    @Column(name = "IDENTNUMBER", precision = 0, length = 80, table = "PNS_MAP", nullable = false)
    @MappedField(name = "identNumber", description = "ident Number from DXQe.m", since = "9.20.01")
    @NotNull(groups = { POST.class })
    private String identnumber;

    @Column(name = "FUNCTIONGROUP", precision = 0, length = 80, table = "PNS_MAP", nullable = false)
    @MappedField(name = "functionGroup", description = "Function Group from DXQe.m", since = "9.20.01")
    @NotNull(groups = { POST.class })
    private String functiongroup;

    @Column(name = "FUNCTIONELEMENT", precision = 0, length = 80, table = "PNS_MAP", nullable = false)
    @MappedField(name = "functionElement", description = "Function element from DXQe.m", since = "9.20.01")
    @NotNull(groups = { POST.class })
    private String functionelement;

    @Column(name = "ASSET_NUMBER", precision = 0, length = 100, table = "PNS_MAP", nullable = false)
    @MappedField(name = "assetNumber", description = "Asset Number for the PnsMapping", since = "9.20.01")
    @NotNull(groups = { POST.class })
    private String assetNumber;

    /**
     * Holds the ASSETTYPE flag, 1 for PM and 0 for STATION, rather than the constant's name.
     */
    @Column(name = "ASSET_TYPE", precision = 0, length = 9, table = "PNS_MAP", nullable = false)
    @MappedField(name = "assetType", description = "Asset Type for the PnsMapping ", type = ASSETTYPE.class, since = "9.20.01")
    @NotNull(groups = { POST.class })
    private Integer assetType;

    @Column(name = "PM_INDEX", precision = 0, length = 20, table = "PNS_MAP", nullable = true)
    @MappedField(name = "pmIndex", description = "Index of the PM if the PnsMapping is a PM type", since = "9.20.01")
    private String pmIndex;

    @Column(name = "PM_MAINT_LOC", precision = 0, length = 19, table = "PNS_MAP", nullable = true)
    @MappedField(name = "pmMaintLoc", description = "Id of the Maintenance Location/group if the PnsMapping is a PM type", since = "9.20.01")
    private Long pmMaintLoc;

    static final String PNS_MAP = "PnsMapping";

    /**
     * Names the history entity paired with this one, as required by HasHistory.
     */
    public Class<MntPnsMapHistDO> getHistoryDataObjectClass() {
        return MntPnsMapHistDO.class;
    }

    public Long getId() {
        return id;
    }

    public MntPnsMapDO setId(Long aValue) {
        // This check pattern recurs in every setter except setAssetType: value, column nullability
        // (true only for PM_INDEX and PM_MAINT_LOC), table, column, length and precision, all
        // matching the @Column declaration. setActive runs it only for non-null input.
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "ID", 19, 0,
            false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy so a caller cannot change the version stamp in place.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MntPnsMapDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "STAMP", 14, 3,
            false);
        // Copies the argument for the same reason: later changes to the caller's Date must not
        // alter the lock value.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MntPnsMapDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "CREATED", 14,
            3, false);
        // Defensive copy, as with stamp.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MntPnsMapDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "USER_ID", 19, 0,
            false);
        userId = aValue;
        return this;
    }

    public Boolean isActive() {
        // String.valueOf turns 1 into "1", 0 into "0" and null into "null", and ValueParser then
        // parses that text as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    public MntPnsMapDO setActive(Boolean aValue) {
        // Null input clears the field to null. true becomes 1 and false becomes 0, and only those
        // converted values are checked against the one-digit column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "PNS_MAP", "ACTIVE", 1, 0,
                false);
        }
        this.active = temp;
        return this;
    }

    public Long getAssetId() {
        return assetId;
    }

    public MntPnsMapDO setAssetId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "ASSET_ID", 19,
            0, false);
        assetId = aValue;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public MntPnsMapDO setSiteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "SITE_ID", 19, 0,
            false);
        siteId = aValue;
        return this;
    }

    public String getIdentnumber() {
        return identnumber;
    }

    public MntPnsMapDO setIdentnumber(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "IDENTNUMBER",
            80, 0, false);
        identnumber = aValue;
        return this;
    }

    public String getFunctiongroup() {
        return functiongroup;
    }

    public MntPnsMapDO setFunctiongroup(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "FUNCTIONGROUP",
            80, 0, false);
        functiongroup = aValue;
        return this;
    }

    public String getFunctionelement() {
        return functionelement;
    }

    public MntPnsMapDO setFunctionelement(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP",
            "FUNCTIONELEMENT", 80, 0, false);
        functionelement = aValue;
        return this;
    }

    public String getAssetNumber() {
        return assetNumber;
    }

    public MntPnsMapDO setAssetNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PNS_MAP", "ASSET_NUMBER",
            100, 0, false);
        assetNumber = aValue;
        return this;
    }

    public ASSETTYPE getAssetType() {
        // The stored Integer flag is mapped back to a constant; a null field is passed through to
        // getForFlag unchanged.
        return ASSETTYPE.getForFlag(assetType);
    }

    public MntPnsMapDO setAssetType(ASSETTYPE aValue) {
        // Null clears the field. UNDEF is ignored, so the previous flag stays in place: after
        // setAssetType(PM), a call with UNDEF still leaves 1. No testFormat check runs here,
        // because the flag comes from the enum.
        if (aValue == null) {
            assetType = null;
        } else if (aValue != ASSETTYPE.UNDEF) {
            assetType = aValue.getFlag();
        }
        return this;
    }

    public String getPmIndex() {
        return pmIndex;
    }

    public MntPnsMapDO setPmIndex(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PNS_MAP", "PM_INDEX", 20,
            0, false);
        pmIndex = aValue;
        return this;
    }

    public Long getPmMaintLoc() {
        return pmMaintLoc;
    }

    public MntPnsMapDO setPmMaintLoc(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PNS_MAP", "PM_MAINT_LOC",
            19, 0, false);
        pmMaintLoc = aValue;
        return this;
    }

    /**
     * Compares only the ids after an exact class match. Two unsaved objects whose ids are both
     * null count as equal.
     */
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
        MntPnsMapDO other = (MntPnsMapDO) aObject;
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
     * Throws IllegalStateException while id is null, so objects should be persisted before they go
     * into hash-based collections. For id 5 the result is 31 * 1 + 5 = 36.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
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
     * The trace flag is handed straight to DataObjectUtility.toString; the no-argument toString
     * always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Persisted as Integer flags via FlaggedEnum: PM is 1 and STATION is 0. UNDEF has no flag and
     * serves as the fallback for unknown stored values.
     */
    @MappedClass(name = "AssetType", description = "Asset Type", since = "9.20.01")
    public enum ASSETTYPE
        implements
            FlaggedEnum<ASSETTYPE, Integer> {

        @MappedEnumConstant(name = "PM", since = "9.20.01")
        PM(1, null),

        @MappedEnumConstant(name = "STATION", since = "9.20.01")
        STATION(0, null),

        /**
         * Its null flag means it can never be stored by setAssetType. Unlike the other two
         * constants, it carries a resource id for its display text.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;

        private final Integer resourceId;

        private ASSETTYPE(Integer aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public Integer getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // PM and STATION have no resource id and print their names; only UNDEF takes its text
            // from ResourcePool.
            if (resourceId != null) {
                return ResourcePool.getInstance()
                    .getString(resourceId.intValue());
            }
            return name();
        }

        /**
         * Maps a stored flag back to a constant, falling back to UNDEF when FlaggedEnumUtility
         * finds no match.
         */
        public static ASSETTYPE getForFlag(Integer aFlag) {
            return FlaggedEnumUtility.getForFlag(ASSETTYPE.class, aFlag, UNDEF);
        }
    }
}
