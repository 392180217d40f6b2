/*
 * Maps one row of the BDE.TIME_ACCOUNT table to a JPA entity, and the MappedClass and MappedField
 * annotations expose it under REST names. Enum and boolean values are stored in column form and
 * converted in the accessors: resultType and state hold flag strings, and erpTransfer holds 0 or
 * 1. Callers see RESULTTYPE, STATE and Boolean. Most setters check values with
 * DataObjectUtility.testFormat and return this for chaining, and dates are copied in and out.
 * stamp is the JPA version value for optimistic locking, and equals and hashCode rest on id alone.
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Binds the entity to BDE.TIME_ACCOUNT, exposes it to REST as TimeAccount, and names
 * BdeTimeAccountUniqueUniqueKey as its unique key class.
 */
@MappedClass(name = "TimeAccount", since = "9.10.00", description = "A timeaccount in MES")
@UniqueKeys(BdeTimeAccountUniqueUniqueKey.class)
@Entity()
@Table(name = "TIME_ACCOUNT", schema = "BDE")
public class BdeTimeAccountDO implements Serializable, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 314125460L;
    @Column(name = "ID", precision = 0, length = 19, table = "TIME_ACCOUNT", nullable = false)
    @Id()
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TIME_ACCOUNT")
    @MappedField(name = "id", description = "Unique internal Id of the TimeAccount", since = "9.10.00")
    private Long id;

    /**
     * Column metadata for TIME_ACCOUNT, one constant per mapped column: nullability, maximum
     * length and the type callers see. RESULT_TYPE and STATE list their enum types although the
     * fields hold strings, and ERP_TRANSFER lists Boolean although the field is an Integer.
     */
    public static enum COLUMN implements ColumnInfo {
        /**
         * Every constant passes 0 as its resource id, so getResourceId returns 0 and toString
         * falls back to the constant's name.
         */
        ID(0, /* isNullable */ false, /* maxLen */ 19, Long.class),
        STAMP(0, /* isNullable */ false, /* maxLen */ 14, Date.class),
        CREATED(0, /* isNullable */ false, /* maxLen */ 14, Date.class),
        USER_ID(0, /* isNullable */ false, /* maxLen */ 19, Long.class),
        NAME(0, /* isNullable */ false, /* maxLen */ 80, String.class),
        DESCRIPTION(0, /* isNullable */ true, /* maxLen */ 200, String.class),
        INFO(0, /* isNullable */ true, /* maxLen */ 4000, String.class),
        ERP_TRANSFER(0, /* isNullable */ false, /* maxLen */ 1, Boolean.class),
        RESULT_TYPE(0, /* isNullable */ false, /* maxLen */ 20, BdeTimeAccountDO.RESULTTYPE.class),
        PARTNER_PROFILE(0, /* isNullable */ true, /* maxLen */ 80, String.class),
        STATE(0, /* isNullable */ false, /* maxLen */ 20, BdeTimeAccountProcSetDO.STATE.class),
        PLANT_ID(0, /* isNullable */ false, /* maxLen */ 19, Long.class);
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

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Only a positive id is looked up in ResourcePool; with 0, PLANT_ID.toString() returns
            // "PLANT_ID".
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
    @Column(name = "STAMP", precision = 3, length = 14, table = "TIME_ACCOUNT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the TimeAccount", since = "9.10.00")
    @Version
    private Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 14, table = "TIME_ACCOUNT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the TimeAccount", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_ACCOUNT", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the TimeAccount", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;
    @Column(name = "NAME", precision = 0, length = 80, table = "TIME_ACCOUNT", nullable = false)
    @MappedField(name = "name", description = "Name of the TimeAccount", since = "9.10.00")
    @NotNull(groups = {POST.class})
    @Size(max = 80, min = 1)
    private String name;
    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TIME_ACCOUNT", nullable = true)
    @MappedField(name = "description", description = "Description of the TimeAccount", since = "9.10.00")
    @Size(max = 200)
    private String description;
    @Column(name = "INFO", precision = 0, length = 4000, table = "TIME_ACCOUNT", nullable = true)
    @MappedField(name = "info", description = "Info for TimeAccount", since = "9.10.00")
    @Size(max = 4000)
    private String info;
    /**
     * Holds 0 or 1, or null once cleared, in a one-character column. MappedField exposes it to
     * REST as Boolean, and a new instance starts at 0.
     */
    @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "TIME_ACCOUNT", nullable = false)
    @MappedField(name = "erpTransfer", type = java.lang.Boolean.class, description = "Transfer to ERP", since = "9.10.00")
    private Integer erpTransfer = 0;
    /**
     * Stores a RESULTTYPE flag, not the enum, and REST exposes it as "type". Besides null, the
     * setter only writes "SUB_TOTAL" or "TOTAL".
     */
    @Column(name = "RESULT_TYPE", precision = 0, length = 20, table = "TIME_ACCOUNT", nullable = false)
    @MappedField(name = "type", type = BdeTimeAccountDO.RESULTTYPE.class, since = "9.01.00")
    @NotNull(groups = {POST.class})
    private String resultType;
    @Column(name = "PARTNER_PROFILE", precision = 0, length = 80, table = "TIME_ACCOUNT", nullable = true)
    @MappedField(name = "partnerProfile", description = "Profile for Partner", since = "9.10.00")
    @Size(max = 80)
    private String partnerProfile;
    @Column(name = "STATE", precision = 0, length = 20, table = "TIME_ACCOUNT", nullable = false)
    @MappedField(name = "state", type = BdeTimeAccountProcSetDO.STATE.class, since = "9.01.00")
    @NotNull(groups = {POST.class})
    private String state;
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "TIME_ACCOUNT", nullable = false)
    @MappedField(name = "siteId", description = "Unique internal Id of the TimeAccount's site", since = "9.10.00")
    @Null(groups = {PUT.class, POST.class})
    private Long plantId;
    private static final String TIME_ACCOUNT = "TimeAccount";

    @Override
    public Class<BdeTimeAccountHistDO> getHistoryDataObjectClass() {
        return BdeTimeAccountHistDO.class;
    }

    public Long getId() {
        return id;
    }

    public BdeTimeAccountDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so a caller that changes the returned Date cannot alter the version
        // value JPA compares.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeTimeAccountDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT", "STAMP", 14, 3, false);
        // A non-null Date is copied so the entity keeps its own instance, and null is stored as it
        // is.
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeTimeAccountDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT", "CREATED", 14, 3, false);
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeTimeAccountDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeTimeAccountDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeTimeAccountDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT", "DESCRIPTION", 200, 0, false);
        description = aValue;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public BdeTimeAccountDO setInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT", "INFO", 4000, 0, false);
        info = aValue;
        return this;
    }

    public Boolean isErpTransfer() {
        // The stored integer becomes the text "1", "0", or "null" when cleared, and
        // ValueParser.format parses that text as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
    }

    public BdeTimeAccountDO setErpTransfer(Boolean aValue) {
        // Null skips the format check and clears the field. true becomes 1 and false becomes 0,
        // and each is checked against the one-character ERP_TRANSFER column.
        Integer temp = null;
        if (aValue != null) {
            temp = (aValue.booleanValue() ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "TIME_ACCOUNT", "ERP_TRANSFER", 1, 0, false);
        }
        erpTransfer = temp;
        return this;
    }

    /**
     * Each constant's flag is the text stored in the RESULT_TYPE column, and SUB_TOTAL and TOTAL
     * use their own names as flags.
     */
    @MappedClass(name = "TimeAccountResultType", description = "Result Type of the TimeAccount", since = "9.10.00")
    public enum RESULTTYPE implements FlaggedEnum<BdeTimeAccountDO.RESULTTYPE, String> {

        @MappedEnumConstant(name = "SUB_TOTAL", since = "9.10.00")
        SUB_TOTAL("SUB_TOTAL", Integer.valueOf(96691)),
        @MappedEnumConstant(name = "TOTAL", since = "9.10.00")
        TOTAL("TOTAL", Integer.valueOf(96690)),
        /**
         * Fallback returned for flags that no constant matches; its flag stays null.
         */
        @Deprecated
        UNDEF(null, Integer.valueOf(75008));
        private final String flag;
        private final Integer resourceId;

        private RESULTTYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // All three constants carry a resource id, so each one reads its display text from
            // ResourcePool; name() is reached only for a null id.
            if (this.resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId.intValue());
            } else {
                return name();
            }
        }

        /**
         * Lookup falls back to UNDEF. The unknown flag stays on the entity, not on the shared
         * UNDEF constant.
         */
        public static BdeTimeAccountDO.RESULTTYPE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(BdeTimeAccountDO.RESULTTYPE.class, aFlag, BdeTimeAccountDO.RESULTTYPE.UNDEF);
        }
    }

    public BdeTimeAccountDO.RESULTTYPE getResultType() {
        // For example, a stored "TOTAL" yields TOTAL.
        return BdeTimeAccountDO.RESULTTYPE.getForFlag(resultType);
    }

    /**
     * Null clears the stored flag; reading it back then goes through getForFlag with null. UNDEF
     * keeps the flag already stored.
     */
    public BdeTimeAccountDO setResultType(BdeTimeAccountDO.RESULTTYPE aValue) {
        if (aValue == null) {
            resultType = null;
        } else if (aValue != BdeTimeAccountDO.RESULTTYPE.UNDEF) {
            // Only SUB_TOTAL and TOTAL reach this branch.
            resultType = aValue.getFlag();
        }
        return this;
    }

    public String getPartnerProfile() {
        return partnerProfile;
    }

    public BdeTimeAccountDO setPartnerProfile(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT", "PARTNER_PROFILE", 80, 0, false);
        partnerProfile = aValue;
        return this;
    }

    public BdeTimeAccountProcSetDO.STATE getState() {
        // The field stores a flag string, and this getter turns it into
        // BdeTimeAccountProcSetDO.STATE through STATE.getForFlag.
        return BdeTimeAccountProcSetDO.STATE.getForFlag(state);
    }

    public BdeTimeAccountDO setState(BdeTimeAccountProcSetDO.STATE aValue) {
        // Follows the same rules as setResultType: null clears the flag, STATE.UNDEF leaves the
        // stored flag unchanged, and any other constant stores its getFlag().
        if (aValue == null) {
            state = null;
        } else if (aValue != BdeTimeAccountProcSetDO.STATE.UNDEF) {
            state = aValue.getFlag();
        }
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeTimeAccountDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT", "PLANT_ID", 19, 0, false);
        plantId = aValue;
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
        final BdeTimeAccountDO other = (BdeTimeAccountDO) aObject;
        // Equality rests on id alone. Two instances of exactly this class with the same id are
        // equal whatever their other fields hold, and two unsaved instances with null ids are also
        // equal.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, this does not accept a null id, so an entity needs its id before it goes
        // into a HashSet or HashMap.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // For id 5: Long's hash of 5 is 5, so the result is 31 * 1 + 5 = 36.
        hashCode = (PRIME * hashCode) + ((id.hashCode()));

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Hands trace to DataObjectUtility.toString unchanged; toString() passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
