/*
 * Maps one row of table BDE.USER_GROUP_PERMISSION for JPA and adds the userGroupId column to the
 * state inherited from BdePermissionBaseDO. The stamp, created and id fields come from that base
 * class. @MappedClass and @MappedField annotate the type for the com.peldato.rest mapping, and
 * @UniqueKeys names BdeUserGroupPermissionUniqueUniqueKey. Through HasHistory, the class reports
 * BdeUserGroupPermissionHistDO as its history type. equals and hashCode read only the inherited
 * id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "UserGroupPermission", since="9.01.00", description = "Usergroup Permissions")
@UniqueKeys(BdeUserGroupPermissionUniqueUniqueKey.class)
@Entity
@Table(schema = "BDE", name = "USER_GROUP_PERMISSION")
public class BdeUserGroupPermissionDO extends BdePermissionBaseDO implements Serializable, HasHistory {
    @Transient private static final long serialVersionUID = 1261436570L;

    @Column(name = "USER_GROUP_ID", table="USER_GROUP_PERMISSION", nullable = false, precision = 0, length = 19)
    @MappedField(name = "userGroupId", description = "Internal Id of the user group", since = "9.01.00")
    @NotNull(groups = { POST.class, PUT.class, DELETE.class })
    private Long userGroupId;

    /**
     * Lists every column of the row, including those declared in the base class. Each entry has
     * resource id 0, so toString of each entry returns its constant name.
     */
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        USER_GROUP_ID(0, false, 19, java.lang.Long.class),
        PERMITTABLE_NAME(0, false, 500, java.lang.String.class),
        ID(0, false, 19, java.lang.Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return super.toString();
            }

        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    };

    /**
     * Both timestamps start at construction time, while id and userGroupId stay null until set.
     * Until id is assigned, hashCode throws IllegalStateException.
     */
    public BdeUserGroupPermissionDO() {
        super();
        // Initialize all required fields
        this.stamp = new Date();
        this.created = new Date();
    }

    /**
     * Links this entity to its history entity type for code working through HasHistory; this class
     * creates no history rows itself.
     */
    public Class<BdeUserGroupPermissionHistDO> getHistoryDataObjectClass() {
        return BdeUserGroupPermissionHistDO.class;
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    public BdeUserGroupPermissionDO setUserGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aValue;
        return this;
    }

    /**
     * Identity is the id alone, so two unsaved objects with null id compare equal. Because of the
     * getClass test, a subclass instance is never equal to this class even when the id matches.
     */
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(getClass() != aObject.getClass()) {
            return false;
        }

        final BdeUserGroupPermissionDO other = (BdeUserGroupPermissionDO)aObject;

        if (id != null) {
            if (!id.equals(other.id)) {
                return false;
            }
        } else {
            if (other.id != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: id 42 gives 31*1 + 42 = 73, because Long.hashCode of a small non-negative value is
     * the value itself.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }

        return hashCode;
    }

    public String toString() {
        return this.toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
