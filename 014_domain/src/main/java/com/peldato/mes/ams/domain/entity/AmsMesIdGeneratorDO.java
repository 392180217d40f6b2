/*
 * Maps one row of AMS.MES_ID_GENERATOR: a named counter whose ID_NAME is the primary key and whose
 * ID_VALUE holds a Long. The COLUMN enum carries each column's nullability, maximum length and
 * Java type for code that works from column metadata. The setters hand the same limits to
 * DataObjectUtility.testFormat before assigning. Identity, equality and hashing rest on idName
 * alone, so two instances with different values for the same name are equal.
 */
package com.peldato.mes.ams.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Entity
@Table(schema = "AMS", name = "MES_ID_GENERATOR")
public class AmsMesIdGeneratorDO implements Serializable, com.peldato.util.persistence.DO {

    @Transient
    private static final long serialVersionUID = -530086288L;

    /**
     * The constructor arguments come in the order resource id, nullable flag, maximum length,
     * type. Both constants pass resource id 0.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        ID_NAME(0, false, 40, String.class),
        ID_VALUE(0, false, 19, Long.class);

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
         * A positive resource id returns the label looked up in ResourcePool. With 0, as for both
         * constants here, the constant name such as ID_NAME is returned.
         */
        public String toString() {
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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

    @Id
    @Column(name = "ID_NAME", table = "MES_ID_GENERATOR", length = 40, nullable = false, precision = 0)
    private String idName;

    @Column(name = "ID_VALUE", table = "MES_ID_GENERATOR", length = 19, nullable = false, precision = 0)
    private Long idValue;

    public String getIdName() {
        return this.idName;
    }

    public AmsMesIdGeneratorDO setIdName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR", "ID_NAME", 40, 0, false);

        this.idName = aValue;
        return this;
    }

    public Long getIdValue() {
        return this.idValue;
    }

    /**
     * The value is checked as non-nullable with length 19. Changing it has no effect on equality,
     * since only idName is compared.
     */
    public AmsMesIdGeneratorDO setIdValue(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR", "ID_VALUE", 19, 0, false);

        this.idValue = aValue;
        return this;
    }

	public boolean equals(Object aObject) {
    	if (this == aObject) return true;
    	if (aObject == null) return false;
    	if (getClass() != aObject.getClass()) return false;
        final AmsMesIdGeneratorDO other = (AmsMesIdGeneratorDO)aObject;
        if (idName == null) {
            if (other.idName != null)
                return false;
        }
        else if (!idName.equals(other.idName))
            return false;

    	return true;
	}

	/**
	 * Throws IllegalStateException while idName is null, so an instance must be named before it
	 * goes into a hash-based collection. For idName "A" the result is 31 * 1 + 65 = 96.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
        if (this.idName == null) {
            throw new IllegalStateException("Identifier " + "idName" + " is null!");
        }
		hashCode = PRIME * hashCode + this.idName.hashCode();
		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	/**
	 * toString() passes true here; callers that want the other form pass false.
	 */
	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

}
