/*
 * Serves as the composite primary key of GloRcCatalogDO, holding the same id and version pair as
 * that entity's two @Id fields. The constructor and the setters check each part against the same
 * column rules as the entity, using the entity's table name. Equality and hashing follow the
 * entity's formula, so a key and an entity with the same pair produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key (id, version) of {@link GloRcCatalogDO}.
 */
@Embeddable
public class GloRcCatalogDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 1030936690;

    private Long id;

    private Integer version;

    /**
     * JPA needs a public no-argument constructor for an id class. Both fields stay null until the
     * setters are called, so hashCode throws on a key built this way and not yet filled.
     */
    public GloRcCatalogDOBranchKey() {
        // empty constructor
    }

    /**
     * Checks each part before storing it: the id as a non-nullable 19-digit column and the version
     * as a non-nullable 9-digit column.
     */
    public GloRcCatalogDOBranchKey(final Long aId,final Integer aVersion) {
        super();
        DataObjectUtility.testFormat(aId, false, GloRcCatalogDO.TABLE, "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aVersion, false, GloRcCatalogDO.TABLE, "VERSION", 9, 0, false);
        this.version = aVersion;
    }

    
    public Long getId() {
        return this.id;
    }

    
    public GloRcCatalogDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, GloRcCatalogDO.TABLE, "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    
    public Integer getVersion() {
        return this.version;
    }

    
    public GloRcCatalogDOBranchKey setVersion(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, GloRcCatalogDO.TABLE, "VERSION", 9, 0, false);
        this.version = aValue;
        return this;
    }

    /**
     * Rejects a null id or version with IllegalStateException. Otherwise it computes 31 * (31 + id
     * hash) + version hash; for example, id 5 and version 1 give 1117.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.version == null) {
            throw new IllegalStateException("Identifier version is null!");
        }
        hashCode = PRIME * hashCode + this.version.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final GloRcCatalogDOBranchKey other = (GloRcCatalogDOBranchKey) aObject;

        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!this.version.equals(other.version)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
    
}
