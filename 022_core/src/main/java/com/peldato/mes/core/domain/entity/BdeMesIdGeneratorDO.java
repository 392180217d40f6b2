package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Stores one row per id name holding the last number issued for it. Identity comes from ID_NAME
 * alone.
 */
@Entity
    @Table(name = "MES_ID_GENERATOR", schema = "BDE")
        public class BdeMesIdGeneratorDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 62720167L;

    /**
     * Columnn ID_NAME
     */
    @Column(name = "ID_NAME", precision = 0, length = 40, table = "MES_ID_GENERATOR", nullable = false)
    @Id
    private String idName;

    /**
     * Columnn ID_VALUE
     */
    @Column(name = "ID_VALUE", precision = 0, length = 19, table = "MES_ID_GENERATOR", nullable = false)
    private Long idValue;

    /** Enum Type for defining the metadata of all table rows */
    public enum COLUMN implements ColumnInfo {
        /**
         * Metadata arguments in order: resource id, nullable flag, maximum length and Java type. A
         * resource id of 0 means no text lookup, and toString falls back to the constant name.
         */
        ID_NAME(0, false, 40, String.class),
        ID_VALUE(0, false, 19, Long.class);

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
                /**
         * Returns the Java-Class of a table ({@link COLUMN}}) column
         *
         * @return the Java-Class of the table column's type
         */
                public Class getType() {
            return this.type;
        }

        /**
         * Returns max length of a table ({@link COLUMN}}) column
         *
         * @return the max length of the table column
         */
                public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a positive resource id is looked up in the resource pool. Zero or a negative id
            // uses the enum constant name instead.
            if ( this.resourceId > 0 ) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
                        return name();
        }

        /**
         * Returns true if the column can contain the "null" value, false otherwise
         *
         * @return Returns true if the column can contain the "null" value, false otherwise
         */
                public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Returns the name of the ID_OBJECT this number range should apply to
     *
     * @return the name of the ID_OBJECT this number range should apply to
     */
            public String getIdName() {
        return idName;
    }

    /**
     * Sets the name of the ID_OBJECT this number range should apply to
     *
     * @param aValue
     *                        the name of the ID_OBJECT this number range should apply to
     * @return
     *          BdeMesIdGeneratorDO reference to this data object instance to
     *                allow method chaining
     */
            public BdeMesIdGeneratorDO setIdName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR",
                "ID_NAME", 40, 0, false);
                this.idName = aValue;
        return this;
    }

    /**
     * Returns the value of the last ID_OBJECT for which a number has been issued
     *
     * @return the value of the last ID_OBJECT for which a number has been issued
     */
            public Long getIdValue() {
        return idValue;
    }

    /**
     * Sets the value of the last ID_OBJECT for which a number has been issued
     *
     * @param aValue
     *                        the value of the last ID_OBJECT for which a number has been issued
     * @return
     *          BdeMesIdGeneratorDO reference to this data object instance to
     *                allow method chaining
     */
            public BdeMesIdGeneratorDO setIdValue(Long aValue) {
        // ID_VALUE is declared not nullable with 19 digits, which matches the number of digits in
        // the largest Long.
        DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR",
                "ID_VALUE", 19, 0, false);
                this.idValue = aValue;
        return this;
    }

    /**
     * Equality uses only idName, so two rows with the same name but different values are equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }
                if ( getClass() != aObject.getClass() ) {
            return false;
        }
        final BdeMesIdGeneratorDO other = (BdeMesIdGeneratorDO) aObject;
        if ( idName == null ) {
            if ( other.idName != null ) {
                return false;
            }
        } else if ( !idName.equals(other.idName) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Hashing throws on an unset name, while equals accepts two null names as equal. Do not
        // put an instance in a hash-based collection before its name is set.
        if ( idName == null ) {
            throw new IllegalStateException(
                    "Identifier idName is null!");
        }
        hashCode = PRIME * hashCode + idName.hashCode();
                return hashCode;
    }

    /**
     * Returns the toString() result of the object, traversing attribute-
     * references.
     * {@inheritDoc}
     *
     * @return the toString() result of the object, traversing attribute-
     *             references.
     */
            @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns the toString() result of the object, traversing attribute-
     * references or not.
     *
     * @param trace
     *                        bool
     * @return the toString() result of the object, traversing attribute-
     *             references or not.
     */
            public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
