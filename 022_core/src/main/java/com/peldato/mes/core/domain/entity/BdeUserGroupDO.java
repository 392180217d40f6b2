/*
 * Maps one row of table BDE.USER_GROUP to a JPA entity that is also exposed through the REST
 * mapping as "UserGroup". Each persistent column is a private field with a fluent setter that
 * hands the column's table, name, nullability, length and precision to
 * DataObjectUtility.testFormat before storing; the nested COLUMN enum repeats these column facts
 * as ColumnInfo. The state and type columns hold Integer flags and are exchanged as enum constants
 * through getForFlag and getFlag. Equality and hashing rest on the id alone. Two transient lists
 * carry user and role assignments that JPA does not store.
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

@MappedClass(name = "UserGroup", since = "9.01.00", description = "A Usergroup in MES")
@UniqueKeys(BdeUserGroupUniqueUniqueKey.class)
@Entity
@Table(name = "USER_GROUP", schema = "BDE")
public class BdeUserGroupDO implements Serializable, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = -304265130L;
    /**
     * Filled by the SEQ_USER_GROUP generator when JPA persists the entity; until then it stays
     * null unless setId is called, which matters for hashCode.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "USER_GROUP", nullable = false)
    @Id
    @MappedField(name = "id", description = "Unique internal Id of the Usergroup", since = "9.01.00")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_USER_GROUP")
    private Long id;
    /**
     * Required only in the POST validation group, so an update may leave it out; the 1 to 80 size
     * range matches the column length of 80.
     */
    @Column(name = "NAME", precision = 0, length = 80, table = "USER_GROUP", nullable = false)
    @MappedField(name = "name", description = "Name of the Usergroup", since = "9.01.00")
    @NotNull(groups = POST.class)
    @Size(max=80, min=1)
    private String name;
    /**
     * Holds the flag of a USERGROUPTYPE constant, not its ordinal; the REST mapping presents it as
     * that enum type.
     */
    @Column(name = "USER_GROUP_TYPE", precision = 0, length = 1, table = "USER_GROUP", nullable = false)
    @MappedField(name = "type", type = USERGROUPTYPE.class, since = "9.01.00")
    @NotNull(groups = POST.class)
    private Integer userGroupType;
    /**
     * Must be null in both POST and PUT, so clients cannot supply a site; since the column is NOT
     * NULL, the value has to be set on the server through setPlantId.
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "USER_GROUP", nullable = false)
    @MappedField(name = "siteId", description = "Unique internal Id of the Usergroup's site", since = "9.01.00")
    @Null(groups = { PUT.class, POST.class})
    private Long plantId;
    @Column(name = "DESCRIPTION", precision = 0, length = 250, table = "USER_GROUP", nullable = true)
    @MappedField(name = "description", description = "Description of the Usergroup", since = "9.01.00")
    @Size(max=250)
    private String description;

    public static enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class), NAME(0, false, 80, String.class), USER_GROUP_TYPE(0, false, 1,
                USERGROUPTYPE.class), PLANT_ID(0, false, 19, Long.class), DESCRIPTION(0, true, 250, String.class), CREATED(
                0, false, 14, Date.class), STAMP(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), STATE(0, false,
                1, BdeUserGroupDO.STATE.class), USER_GROUP_SUB_TYPE_ID(0, true, 19, Long.class), PERMISSION_BIT(0, false, 9,
                Integer.class), PRIORITY(0, false, 9, Integer.class);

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
            // Every constant here is built with resource id 0, so this test fails and the column
            // name is returned, for example "NAME" for NAME.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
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
     * Set to the construction time and forbidden in POST and PUT, so clients cannot choose the
     * creation date.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "USER_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the Usergroup", since = "9.01.00")
    @Null(groups = { POST.class, PUT.class})
    private Date created = new Date();
    @Column(name = "STAMP", precision = 3, length = 14, table = "USER_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the Usergroup", since = "9.01.00")
    @Version
    private Date stamp = new Date();
    /**
     * Forbidden in POST and PUT like created, so the creating user is not taken from the client.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "USER_GROUP", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the Usergroup", since = "9.01.00")
    @Null(groups = { POST.class, PUT.class})
    private Long userId;
    /**
     * Defaults to flag 0, which getState turns into ACTIVE.
     */
    @Column(name = "STATE", precision = 0, length = 1, table = "USER_GROUP", nullable = false)
    @MappedField(name = "state", type = BdeUserGroupDO.STATE.class, since = "9.01.00")
    private Integer state = 0;
    @Column(name = "USER_GROUP_SUB_TYPE_ID", precision = 0, length = 19, table = "USER_GROUP", nullable = true)
    @MappedField(name = "subUserGroupId", description = "Id of the Sub Usergroup", since = "9.01.00")
    private Long userGroupSubTypeId;
    @Column(name = "PERMISSION_BIT", precision = 0, length = 9, table = "USER_GROUP", nullable = false)
    private Integer permissionBit = 0;
    /**
     * Defaults to 10 when no priority is given.
     */
    @Column(name = "PRIORITY", precision = 0, length = 9, table = "USER_GROUP", nullable = false)
    @MappedField(name = "priority", description = "Priority for Usergroup", since = "9.01.00")
    private Integer priority = 10;
    private static final String USERGROUP = "Usergroup";
    
    // =======================================================
    // THESE ATTRIBUTES COME FROM JAVA CODE AND ARE NOT IN DB:
    // =======================================================
    
    @Transient
    private List<BdePersStammDO> userAssignments;
    
    @Transient
    private List<BdeRoleDefinitionDO> roleAssignments;

    /**
     * Supplies the class that HasHistory uses for this entity's history records.
     */
    @Override
    public Class<BdeUserGroupHistDO> getHistoryDataObjectClass() {
        return BdeUserGroupHistDO.class;
    }

    public Long getId() {
        return id;
    }

    public BdeUserGroupDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeUserGroupDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    /**
     * Converts the stored Integer back to a constant; for example a stored 3 gives APS_GROUP and a
     * stored 2 gives BI_GROUP.
     */
    public USERGROUPTYPE getUserGroupType() {
        return USERGROUPTYPE.getForFlag(userGroupType);
    }

    /**
     * Passing null stores null even though the column is NOT NULL. Only the POST validation group
     * requires a value. UNDEF keeps the value already stored.
     */
    public BdeUserGroupDO setUserGroupType(USERGROUPTYPE aValue) {
        if (aValue == USERGROUPTYPE.UNDEF)
            return this;
        if (aValue != null)
            userGroupType = aValue.getFlag();
        else
            userGroupType = null;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeUserGroupDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeUserGroupDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP", "DESCRIPTION", 250, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Both getter and setter copy the Date, so a caller mutating the returned or passed object
     * cannot change this entity's timestamp.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeUserGroupDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeUserGroupDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeUserGroupDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public STATE getState() {
        return STATE.getForFlag(state);
    }

    /**
     * Works like setUserGroupType: UNDEF leaves state unchanged and null clears it; for example
     * setState(INACTIVE) stores 1.
     */
    public BdeUserGroupDO setState(STATE aValue) {
        if (aValue == STATE.UNDEF)
            return this;
        if (aValue != null)
            state = aValue.getFlag();
        else
            state = null;
        return this;
    }

    public Long getUserGroupSubTypeId() {
        return userGroupSubTypeId;
    }

    public BdeUserGroupDO setUserGroupSubTypeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP", "USER_GROUP_SUB_TYPE_ID", 19, 0, false);
        userGroupSubTypeId = aValue;
        return this;
    }

    /**
     * Returned and set as a raw Integer, with no enum conversion in between.
     */
    public Integer getPermissionBit() {
        return permissionBit;
    }

    public BdeUserGroupDO setPermissionBit(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "PERMISSION_BIT", 9, 0, false);
        permissionBit = aValue;
        return this;
    }

    public Integer getPriority() {
        return priority;
    }

    public BdeUserGroupDO setPriority(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP", "PRIORITY", 9, 0, false);
        priority = aValue;
        return this;
    }

    /**
     * Compares ids only, so two entities that both have a null id count as equal, and the
     * exact-class check makes a subclass instance never equal to this class.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        BdeUserGroupDO other = (BdeUserGroupDO) aObject;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException while id is null, so an entity must have an id before it goes
     * into a HashSet or serves as a HashMap key. Example: id 5 gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        if (id == null)
            throw new IllegalStateException("Identifier id is null!");
        hashCode = (PRIME * hashCode) + id.hashCode();
        return hashCode;
    }

    /**
     * Delegates with trace set to true.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Values of the STATE column: each constant pairs the stored flag with a resource id for its
     * display text.
     */
    @MappedClass(name = "UserGroupState", description = "State of the Usergroup", since = "9.01.00")
    public static enum STATE implements FlaggedEnum<STATE, Integer> {

        /**
         * Flags 0, 1 and 2 are stored; UNDEF has no flag and is what getForFlag returns for a flag
         * that does not match.
         */
        @MappedEnumConstant(name = "ACTIVE", since = "9.01.00")
        ACTIVE(0, 77191), @MappedEnumConstant(name = "INACTIVE", since = "9.01.00")
        INACTIVE(1, 77192), @MappedEnumConstant(name = "PREDEFINED", since = "9.01.00")
        PREDEFINED(2, 91797), @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId;

        private STATE(Integer aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        /**
         * Every constant has a non-null resource id, so the text always comes from ResourcePool
         * rather than from name().
         */
        @Override
        public String toString() {
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId.intValue());
            return name();
        }

        /**
         * Flags with no matching constant, including null, resolve to UNDEF, whose flag stays null.
         */
        public static STATE getForFlag(Integer aFlag) {
            return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
        }
    }

    /**
     * Values of the USER_GROUP_TYPE column, with the same flag and resource-id pairing as STATE.
     */
    @MappedClass(name = "UserGroupType", description = "Type of the Usergroup", since = "9.01.00")
    public static enum USERGROUPTYPE implements FlaggedEnum<USERGROUPTYPE, Integer> {

        /**
         * Flags do not follow declaration order (CONFIG_GROUP is 0, APS_GROUP is 3), so the
         * ordinal must never be stored in place of getFlag.
         */
        @MappedEnumConstant(name = "AMC_GROUP", since = "9.01.00")
        AMC_GROUP(1, 91176), @MappedEnumConstant(name = "APS_GROUP", since = "9.01.00")
        APS_GROUP(3, 97718), @MappedEnumConstant(name = "BI_GROUP", since = "9.01.00")
        BI_GROUP(2, 91794), @MappedEnumConstant(name = "CONFIG_GROUP", since = "9.01.00")
        CONFIG_GROUP(0, 88264), @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId;

        private USERGROUPTYPE(Integer aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId.intValue());
            return name();
        }

        /**
         * Same rule as STATE.getForFlag: an unknown or null flag gives UNDEF, whose flag stays
         * null.
         */
        public static USERGROUPTYPE getForFlag(Integer aFlag) {
            return FlaggedEnumUtility.getForFlag(USERGROUPTYPE.class, aFlag, UNDEF);
        }
    }

    /**
     * Created lazily, so this getter never returns null and keeps returning the same list;
     * elements added through the returned list stay on the entity. After setUserAssignments(null),
     * the next call installs a fresh empty list.
     */
    public List<BdePersStammDO> getUserAssignments() {
        if (userAssignments == null) {
            userAssignments = new ArrayList<>();
        }
        return userAssignments;
    }

    public void setUserAssignments(List<BdePersStammDO> userAssignments) {
        this.userAssignments = userAssignments;
    }

    /**
     * Same lazy rule as getUserAssignments: never null, and the same list each time until it is
     * replaced.
     */
    public List<BdeRoleDefinitionDO> getRoleAssignments() {
        if (roleAssignments == null) {
            roleAssignments = new ArrayList<>();
        }
        return roleAssignments;
    }

    public void setRoleAssignments(List<BdeRoleDefinitionDO> roleAssignments) {
        this.roleAssignments = roleAssignments;
    }
}
