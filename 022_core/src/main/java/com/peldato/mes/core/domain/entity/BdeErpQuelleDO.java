/*
 * Maps one row of the BDE.ERP_QUELLE table to a JPA entity whose identity is the numeric
 * erpquellId alone. The nested COLUMN enum restates each column's nullability, maximum length and
 * Java type for code that works through ColumnInfo, while the @Column annotations carry the same
 * facts for the persistence layer. Every setter passes its value and those column facts to
 * DataObjectUtility.testFormat before storing it, then returns this so setters can be chained.
 * Date values are copied in and out, and equals and hashCode both look only at erpquellId.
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
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(BdeErpQuelleUniqueKey1UniqueKey.class)
@Entity
@Table(name = "ERP_QUELLE", schema = "BDE")
public class BdeErpQuelleDO implements Serializable, DO {

    // BEGIN_PERSISTENT_DEFINITION
    @Transient
    private static final long serialVersionUID = 902111707L;

    /**
     * Each constant's constructor call reads (resourceId, nullable, maxLen, type), and all six
     * pass resourceId 0.
     */
    public enum COLUMN implements ColumnInfo {

        ERPQUELL_BEZ(0, true, 80, String.class),
        ERPQUELL_ID(0, false, 10, Long.class),
        ERPQUELL_NR(0, false, 20, String.class),
        ERPQUELL_ORDER(0, false, 10, Long.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, false, 19, Long.class);

        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        /**
         * The argument order differs from the field order, so a new constant must pass resourceId
         * first and the type last.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // With resourceId 0, as every constant here has, the pool is never asked:
            // ERPQUELL_BEZ.toString() returns "ERPQUELL_BEZ". A positive id would return the
            // pooled text instead of the name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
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

    @Column(name = "ERPQUELL_BEZ", precision = 0, length = 80,
            table = "ERP_QUELLE", nullable = true)
    private String              erpquellBez;

    /**
     * The primary key starts at 0L rather than null, so a new object can be hashed before an id is
     * assigned.
     */
    @Column(name = "ERPQUELL_ID", precision = 0, length = 10,
            table = "ERP_QUELLE", nullable = false)
    @Id
    private Long                erpquellId = 0L;

    @Column(name = "ERPQUELL_NR", precision = 0, length = 20,
            table = "ERP_QUELLE", nullable = false)
    private String              erpquellNr;

    @Column(name = "ERPQUELL_ORDER", precision = 0, length = 10,
            table = "ERP_QUELLE", nullable = false)
    private Long                erpquellOrder = 0L;

    /**
     * Defaults to the moment the object is constructed; precision 3 matches the 3 that setStamp
     * passes to testFormat.
     */
    @Column(name = "STAMP", precision = 3, length = 11,
            table = "ERP_QUELLE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                stamp = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19,
            table = "ERP_QUELLE", nullable = false)
    private Long                userId = 0L;
    // END_PERSISTENT_DEFINITION

    public String getErpquellBez() {
        return erpquellBez;
    }

    public BdeErpQuelleDO setErpquellBez(String aValue) {
        // If testFormat throws, the assignment below is skipped and the old value stays.
        DataObjectUtility.testFormat(aValue, true, "ERP_QUELLE", "ERPQUELL_BEZ", 80, 0, false);
        erpquellBez = aValue;
        return this;
    }
    public Long getErpquellId() {
        return erpquellId;
    }

    public BdeErpQuelleDO setErpquellId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_QUELLE", "ERPQUELL_ID", 10, 0, false);
        erpquellId = aValue;
        return this;
    }
    public String getErpquellNr() {
        return erpquellNr;
    }

    public BdeErpQuelleDO setErpquellNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_QUELLE", "ERPQUELL_NR", 20, 0, false);
        erpquellNr = aValue;
        return this;
    }
    public Long getErpquellOrder() {
        return erpquellOrder;
    }

    public BdeErpQuelleDO setErpquellOrder(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_QUELLE", "ERPQUELL_ORDER", 10, 0, false);
        erpquellOrder = aValue;
        return this;
    }
    public Date getStamp() {
        // Returns a copy, so a caller changing the returned Date cannot change this entity's
        // field; null stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeErpQuelleDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ERP_QUELLE", "STAMP", 11, 3, false);
        // Stores a copy of the argument for the same reason, so later changes to the caller's Date
        // do not reach the entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getUserId() {
        return userId;
    }

    public BdeErpQuelleDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_QUELLE", "USER_ID", 19, 0, false);
        userId = aValue;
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
        final BdeErpQuelleDO other = (BdeErpQuelleDO) aObject;
        {
            // Two objects with a null id count as equal, and no other column is compared, so rows
            // that differ only in name, number or order are equal when their ids match.
            if (erpquellId == null) {
                if (other.erpquellId != null) {
                    return false;
                }
            } else if (!erpquellId.equals(other.erpquellId)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Unlike equals, hashCode rejects a null id, so an object whose id was set to null cannot
        // go into a hash-based collection. Example: id 5L gives 31 * 1 + 5 = 36.
        if (erpquellId == null) {
            throw new IllegalStateException("Identifier erpquellId is null!");
        }
        hashCode = PRIME * hashCode + erpquellId.hashCode();
        return hashCode;
    }


    @Override
    public String toString() {
        return toString(true);
    }


    /**
     * trace is passed straight through; the no-argument toString uses true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
