/*
 * Holds the pair ROLE_ID and PERMITTABLE_NAME that identifies a row of ROLE_PERMISSION by a unique
 * key. It is a plain value object used as a UniqueKey, not a persistence mapping. Values are
 * checked against the ROLE_PERMISSION column metadata when set, and equality covers both fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Schlussel Klasse fur den Unique-Key {@link UniqueKey} der
 * Table "ROLE_PERMISSION" auf den Spalten
 * <PRE>
 *     ROLE_ID,
 *     PERMITTABLE_NAME
 * </PRE>
 */
public class BdeRolePermissionUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -653103351L;
    private Long roleId;
    private String permittableName;

    /**
     * Leaves both fields null. Unlike the branch keys, this class can still be hashed in that
     * state.
     */
    public BdeRolePermissionUniqueUniqueKey() {
    }

    /**
     * Each value is checked against its ROLE_PERMISSION column definition: ROLE_ID with length 19,
     * and PERMITTABLE_NAME with length 500. Both are passed as not nullable.
     */
    public BdeRolePermissionUniqueUniqueKey(final Long aRoleId, final String aPermittableName) {

        DataObjectUtility.testFormat(aRoleId, false, "ROLE_PERMISSION",
                "ROLE_ID", 19, 0, false);
        this.roleId = aRoleId;
        DataObjectUtility.testFormat(aPermittableName, false, "ROLE_PERMISSION",
                "PERMITTABLE_NAME", 500, 0, false);
        this.permittableName = aPermittableName;
    }

    /**
     * Liefert ROLE_ID.
     *
     * @return Long
     */
    public Long getRoleId() {
        return roleId;
    }

    /**
     * Setzt ROLE_ID.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionUniqueUniqueKey setRoleId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION", "ROLE_ID",
                19, 0, false);
        this.roleId = aValue;
        return this;
    }

    /**
     * Liefert PERMITTABLE_NAME.
     *
     * @return String
     */
    public String getPermittableName() {
        return permittableName;
    }

    /**
     * Setzt PERMITTABLE_NAME.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionUniqueUniqueKey setPermittableName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION",
                "PERMITTABLE_NAME", 500, 0, false);
        this.permittableName = aValue;
        return this;
    }

    /**
     * Treats a null field as 0 instead of throwing. Example: roleId 2 and a null name give 7 * 37
     * + 2 = 261, then 261 * 37 + 0 = 9657.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.roleId != null ? this.roleId.hashCode() : 0);
        hash = 37 * hash + (this.permittableName != null ? this.permittableName.hashCode() : 0);
        return hash;
    }

    /**
     * Objects.equals treats two nulls as equal, so keys match only when both fields match, nulls
     * included.
     */
    @Override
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
        final BdeRolePermissionUniqueUniqueKey other = (BdeRolePermissionUniqueUniqueKey) aObject;
        if (!Objects.equals(this.roleId, other.roleId)) {
            return false;
        }
        if (!Objects.equals(this.permittableName, other.permittableName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
