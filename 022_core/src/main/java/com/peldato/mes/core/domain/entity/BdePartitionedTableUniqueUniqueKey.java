/*
 * Holds the OWNER and TABLE_NAME values of a PARTITIONED_TABLE row as a key object, and both
 * fields count in equals and hashCode. The two-argument constructor and the chained setters pass
 * each value to DataObjectUtility.testFormat before storing it. That call marks the column as not
 * nullable, with a limit of 50. The no-argument constructor leaves both fields null and does not
 * check them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdePartitionedTableUniqueUniqueKey implements UniqueKey, Serializable {

    /**
     * SerializableID
     */
    @Transient
    private static final long serialVersionUID = 117984231L;
    private java.lang.String  owner;
    private java.lang.String  tableName;

    public BdePartitionedTableUniqueUniqueKey() {
    }

    public BdePartitionedTableUniqueUniqueKey(String aOwner, String aTableName) {
        DataObjectUtility.testFormat(aOwner, false, "PARTITIONED_TABLE", "OWNER", 50, 0, false); // NOSONAR
        this.owner = aOwner;
        DataObjectUtility.testFormat(aTableName, false, "PARTITIONED_TABLE", "TABLE_NAME", 50, 0, false); // NOSONAR
        this.tableName = aTableName;
    }

    public String getOwner() {
        return owner;
    }

    public BdePartitionedTableUniqueUniqueKey setOwner(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "OWNER", 50, 0, false); // NOSONAR
        this.owner = aValue;
        return this;
    }

    public String getTableName() {
        return tableName;
    }

    public BdePartitionedTableUniqueUniqueKey setTableName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "TABLE_NAME", 50, 0, false); // NOSONAR
        this.tableName = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field with factor 37, and a null field adds 0. With both
        // fields null the result is 37 * (37 * 7) = 9583. The setters change these fields, so a
        // key must not be changed while it is in a hash-based collection.
        int hash = 7;
        hash = 37 * hash + (this.owner != null ? this.owner.hashCode() : 0);
        hash = 37 * hash + (this.tableName != null ? this.tableName.hashCode() : 0);
        return hash;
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
        final BdePartitionedTableUniqueUniqueKey other = (BdePartitionedTableUniqueUniqueKey) aObject; // NOSONAR
        // Objects.equals treats two nulls as equal, which matches the 0 that a null field adds to
        // hashCode.
        if (!Objects.equals(this.owner, other.owner)) {
            return false;
        }
        if (!Objects.equals(this.tableName, other.tableName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
