/*
 * Models the RC_CATALOG unique key made of version and name as a value object implementing
 * UniqueKey. The two-argument constructor and the setters hand each value to
 * DataObjectUtility.testFormat with nullable false before storing it. Both equals and hashCode
 * compare both fields and accept nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloRcCatalogUk1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -2127599464L;
    private Integer version;
    private String name;

    public GloRcCatalogUk1UniqueKey() {
    }

    public GloRcCatalogUk1UniqueKey(Integer aVersion, String aName) {
        DataObjectUtility.testFormat(aVersion, false, "RC_CATALOG", "VERSION", 9, 0, false);
        this.version = aVersion;
        DataObjectUtility.testFormat(aName, false, "RC_CATALOG", "NAME", 80, 0, false);
        this.name = aName;
    }

    public Integer getVersion() {
        return version;
    }

    public GloRcCatalogUk1UniqueKey setVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_CATALOG", "VERSION", 9, 0, false);
        this.version = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public GloRcCatalogUk1UniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_CATALOG", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Unlike the entity keys, a null field adds 0 instead of throwing, so a key built with the
        // no-argument constructor can still be hashed. With version 1 and name null: 37 * 7 + 1 =
        // 260, then 37 * 260 + 0 = 9620.
        int hash = 7;
        hash = 37 * hash + (this.version != null ? this.version.hashCode() : 0);
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloRcCatalogUk1UniqueKey other = (GloRcCatalogUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for a
        // null field.
        if (!Objects.equals(this.version, other.version)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
