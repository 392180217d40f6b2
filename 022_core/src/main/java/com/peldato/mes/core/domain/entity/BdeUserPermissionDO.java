/*
 * A JPA entity for the BDE.USER_PERMISSION table that ties a person id and a plant id to the id,
 * stamp and created fields it inherits from BdePermissionBaseDO. The nested COLUMN enum gives
 * generic ColumnInfo code each column's nullability, maximum length and Java type, and its display
 * label. Each setter checks the value with DataObjectUtility.testFormat before storing it and
 * returns this, so calls can be chained. getHistoryDataObjectClass points HasHistory callers at
 * BdeUserPermissionHistDO. Equality and hashing use id alone, and @UniqueKeys names
 * BdeUserPermissionUniqueUniqueKey as the business key.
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

@MappedClass(name = "UserPermission", since = "9.01.00", description = "User Permissions")
@UniqueKeys(value = { BdeUserPermissionUniqueUniqueKey.class })
@Entity
@Table(name = "USER_PERMISSION", schema = "BDE")
public class BdeUserPermissionDO extends BdePermissionBaseDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = -850229811L;

    // Every constant here passes resource id 0, so toString falls back to the constant name;
    // PERS_ID.toString(), for example, returns "PERS_ID".
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), PERS_ID(0, false, 19, Long.class),
        PERMITTABLE_NAME(0, false, 500, String.class), ID(0, false, 19, Long.class), PLANT_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {

            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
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

            // Only a positive resource id is looked up in ResourcePool; zero or a negative id
            // gives name().
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return this.name();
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

    // Names the class that stores this entity's history rows, which repeat these columns and add
    // CHANGE_* and DELETED_STAMP.
    public Class<BdeUserPermissionHistDO> getHistoryDataObjectClass() {
        return BdeUserPermissionHistDO.class;
    }

    // Under the REST mapping this field appears as permissionUserId, and @NotNull is enforced only
    // in the POST, PUT and DELETE validation groups.
    @MappedField(name = "permissionUserId",description = "Internal Id of the user",since = "9.01.00")
    @Column(name = "PERS_ID", precision = 0, scale = 0, length = 19, nullable = false, table = "USER_PERMISSION")
    @NotNull(groups = { POST.class, PUT.class, DELETE.class })
    private Long persId;

    // The column is non-null but has no @NotNull, so only the setter's testFormat call, which
    // passes false as the nullable flag, checks it in Java.
    @Column(name = "PLANT_ID", precision = 0, scale = 0, length = 19, nullable = false, table = "USER_PERMISSION")
    private Long plantId;

    // Both stamps start at construction time because both columns are declared non-null.
    public BdeUserPermissionDO() {
        super();
        stamp = new Date();
        created = new Date();
    }

    public Long getPersId() {
        return persId;
    }

    public BdeUserPermissionDO setPersId(Long aValue) {
        // The limits are 19 digits with scale 0, matching the @Column above, and the check runs
        // before the field is written.
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeUserPermissionDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION", "PLANT_ID", 19, 0, false);
        plantId = aValue;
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
        BdeUserPermissionDO other = (BdeUserPermissionDO) aObject;
        // Only id is compared, so two unsaved objects with null ids count as equal, whatever their
        // persId or plantId.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // A new entity cannot be put in a HashSet or used as a HashMap key until id is assigned.
        // With id 5 the result is 31 * 1 + 5 = 36.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    @Override
    public String toString(boolean aVerbose) {
        return DataObjectUtility.toString(this, aVerbose);
    }
}
