/*
 * Maps one row of BDE.PARTITIONED_TABLE, identified by a generated id. A row carries the owner and
 * table name plus two optional max-partition-key columns, one numeric and one text. The
 * @UniqueKeys annotation ties the entity to BdePartitionedTableUniqueUniqueKey. Each setter checks
 * its value with DataObjectUtility.testFormat and returns this for chaining, and both Date fields
 * are copied in and out. Equality and hashing use id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

@UniqueKeys(BdePartitionedTableUniqueUniqueKey.class)
@Entity
@Table(
    name = "PARTITIONED_TABLE",
    schema = "BDE"
)
public class BdePartitionedTableDO implements Serializable, DO {
    
    @Transient
    private static final long serialVersionUID = 1962654432L;

    public static enum COLUMN implements ColumnInfo
    {
        ID(0, false, 19, Long.class)
        ,
        /**
         * Timestamps here use length 14, not the 11 used in ORDER_TYPE_HIST, and the setters check
         * against 14 as well.
         */
        STAMP(0, false, 14, Date.class)        
        ,
        CREATED(0, false, 14, Date.class)        
        ,
        USER_ID(0, false, 19, Long.class)        
        ,
        OWNER(0, false, 50, String.class)        
        ,
        TABLE_NAME(0, false, 50, String.class)        
        ,
        MAX_PARTITION_KEY_ID(0, true, 19, Long.class)        
        ,
        MAX_PARTITION_KEY_STRING(0, true, 200, String.class)        
        ;
        
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
    
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Every constant in this enum has resource id 0, so this branch is never taken and
            // toString always returns the constant name, such as "TABLE_NAME".
            if(resourceId > 0) {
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
    };
    
    
    /**
     * id stays null until the persistence provider generates it through SEQ_PARTITIONED_TABLE, so
     * a new instance must not be hashed before it has an id.
     */
    @Column(
        name = "ID",
        precision = 0,
        length = 19,
        table = "PARTITIONED_TABLE",
        nullable = false
    )
    @Id
    @GeneratedValue( strategy  = GenerationType.AUTO, generator = "SEQ_PARTITIONED_TABLE")
    private Long id;
    
    /**
     * stamp starts at the moment the object is built, so the non-null STAMP column has a value
     * even if no setter is called; created does the same.
     */
    @Column(
        name = "STAMP",
        precision = 3,
        length = 14,
        table = "PARTITIONED_TABLE",
        nullable = false
    )
    @Temporal(
        value = TemporalType.TIMESTAMP
    )
    private Date stamp = new Date();
    
    @Column(
        name = "CREATED",
        precision = 3,
        length = 14,
        table = "PARTITIONED_TABLE",
        nullable = false
    )
    @Temporal(
        value = TemporalType.TIMESTAMP
    )
    private Date created = new Date();
    
    @Column(
        name = "USER_ID",
        precision = 0,
        length = 19,
        table = "PARTITIONED_TABLE",
        nullable = false
    )
    private Long userId;
    
    @Column(
        name = "OWNER",
        precision = 0,
        length = 50,
        table = "PARTITIONED_TABLE",
        nullable = false
    )
    private String owner;
    
    @Column(
        name = "TABLE_NAME",
        precision = 0,
        length = 50,
        table = "PARTITIONED_TABLE",
        nullable = false
    )
    private String tableName;
    
    /**
     * The two max-partition-key columns are the only nullable columns in this table, so a row may
     * leave either or both empty.
     */
    @Column(
        name = "MAX_PARTITION_KEY_ID",
        precision = 0,
        length = 19,
        table = "PARTITIONED_TABLE",
        nullable = true
    )
    private Long maxPartitionKeyId;
    
    @Column(
        name = "MAX_PARTITION_KEY_STRING",
        precision = 0,
        length = 200,
        table = "PARTITIONED_TABLE",
        nullable = true
    )
    private String maxPartitionKeyString;
    
    public Long getId() {
        return id;
    } 

    public BdePartitionedTableDO setId(Long aValue) {
        // Allows an explicit id; the same non-null testFormat check as the other key fields runs
        // first.
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "ID", 19, 0, false);
        id = aValue;
        return this;
    } 

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    } 

    public BdePartitionedTableDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "STAMP", 14, 3, false);
        // Copy in, copy out: the stored Date is never the caller's object, and getStamp hands back
        // a fresh copy.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    } 

    public BdePartitionedTableDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    public Long getUserId() {
        return userId;
    } 

    public BdePartitionedTableDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    } 

    public String getOwner() {
        return owner;
    } 

    public BdePartitionedTableDO setOwner(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "OWNER", 50, 0, false);
        owner = aValue;
        return this;
    } 

    public String getTableName() {
        return tableName;
    } 

    public BdePartitionedTableDO setTableName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTITIONED_TABLE", "TABLE_NAME", 50, 0, false);
        tableName = aValue;
        return this;
    } 

    public Long getMaxPartitionKeyId() {
        return maxPartitionKeyId;
    } 

    public BdePartitionedTableDO setMaxPartitionKeyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PARTITIONED_TABLE", "MAX_PARTITION_KEY_ID", 19, 0, false);
        maxPartitionKeyId = aValue;
        return this;
    } 

    public String getMaxPartitionKeyString() {
        return maxPartitionKeyString;
    } 

    public BdePartitionedTableDO setMaxPartitionKeyString(String aValue) {
        // The text key column allows up to 200 characters, the longest limit in this table.
        DataObjectUtility.testFormat(aValue, true, "PARTITIONED_TABLE", "MAX_PARTITION_KEY_STRING", 200, 0, false);
        maxPartitionKeyString = aValue;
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
        final BdePartitionedTableDO other = (BdePartitionedTableDO) aObject;
        // Only id decides equality, so two unsaved instances with a null id compare equal,
        // although their hashCode throws.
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
        final int PRIME = 31;
        int hashCode = 1;
        // Example: id 5 gives 31*1 + 5 = 36. A null id throws IllegalStateException, so unsaved
        // entities must stay out of hash-based collections.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }
    
    @Override
    public String toString() {
        return toString(true);
    }
    
    /**
     * The trace flag goes unchanged to DataObjectUtility.toString; the no-argument toString passes
     * true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
} // End class BdePartitionedTableDO
