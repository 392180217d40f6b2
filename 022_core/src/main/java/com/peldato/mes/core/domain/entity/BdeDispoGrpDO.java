/*
 * Maps one row of the BDE.DISPO_GRP table to a JPA entity whose single key is dispogrpId. Every
 * field except the key starts with a preset value from its initializer, so a new instance already
 * carries values for all five non-key columns until a setter replaces them. Each setter checks its
 * value with DataObjectUtility.testFormat, using the column's nullability and length, before
 * storing it, and returns this for chaining. The nested COLUMN enum exposes the same six columns
 * to generic code through ColumnInfo, and equality and hashing rest on dispogrpId alone.
 */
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
 * Entity bean representing a DISPO_GRP persistence object.
 */
@Entity
@Table( name = "DISPO_GRP", schema = "BDE" )
public class BdeDispoGrpDO implements Serializable, DO {

    /**
     * Holder for table column info.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Every constant has resource id 0, so toString returns the constant's name. The flags
         * mark CLIENT_ID, COMPANY_ID and WERK_ID as nullable and the other three as not nullable.
         */
        CLIENT_ID( 0, true, 20, String.class ),
        COMPANY_ID( 0, true, 20, String.class ),
        DISPOGRP_BEZ( 0, false, 20, String.class ),
        DISPOGRP_CODE( 0, false, 3, String.class ),
        DISPOGRP_ID( 0, false, 5, Integer.class ),
        WERK_ID( 0, true, 20, String.class );

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        /**
         * Constructor.
         * 
         * @param aResourceId resource id
         * @param isNullable is null allowed
         * @param aMaxLen maximal lenght of column
         * @param aType type of column
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /*
     * Implements bean/entity serial identifier for this class.
     */
    @Transient
    private static final long serialVersionUID = 1424479292L;

    /**
     * The preset values below are plain field initializers; a setter may replace them, and the
     * nullable ones may also be set to null.
     */
    @Column( name = "CLIENT_ID", precision = 0, length = 20, table = "DISPO_GRP", nullable = true )
    private String clientId = "1";

    @Column( name = "COMPANY_ID", precision = 0, length = 20, table = "DISPO_GRP", nullable = true )
    private String companyId = "0";

    @Column( name = "DISPOGRP_BEZ", precision = 0, length = 20, table = "DISPO_GRP", nullable = false )
    private String dispogrpBez = "no_def";

    @Column( name = "DISPOGRP_CODE", precision = 0, length = 3, table = "DISPO_GRP", nullable = false )
    private String dispogrpCode = "X";

    /**
     * Sole primary key. It has no preset value, so it stays null until setDispogrpId is called,
     * and hashCode throws until then.
     */
    @Column( name = "DISPOGRP_ID", precision = 0, length = 5, table = "DISPO_GRP", nullable = false )
    @Id
    private Integer dispogrpId;

    @Column( name = "WERK_ID", precision = 0, length = 20, table = "DISPO_GRP", nullable = true )
    private String werkId = "0";

    public String getClientId() {
        return clientId;
    }

    public BdeDispoGrpDO setClientId(final String aValue) {
        DataObjectUtility.testFormat( aValue, true, "DISPO_GRP", "CLIENT_ID", 20, 0, false );
        clientId = aValue;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public BdeDispoGrpDO setCompanyId(final String aValue) {
        DataObjectUtility.testFormat( aValue, true, "DISPO_GRP", "COMPANY_ID", 20, 0, false );
        companyId = aValue;
        return this;
    }

    public String getDispogrpBez() {
        return dispogrpBez;
    }

    public BdeDispoGrpDO setDispogrpBez(final String aValue) {
        DataObjectUtility.testFormat( aValue, false, "DISPO_GRP", "DISPOGRP_BEZ", 20, 0, false );
        dispogrpBez = aValue;
        return this;
    }

    public String getDispogrpCode() {
        return dispogrpCode;
    }

    public BdeDispoGrpDO setDispogrpCode(final String aValue) {
        // The code column allows at most 3 characters, so the preset "X" fits, and longer codes
        // run against the limit of 3 passed to testFormat.
        DataObjectUtility.testFormat( aValue, false, "DISPO_GRP", "DISPOGRP_CODE", 3, 0, false );
        dispogrpCode = aValue;
        return this;
    }

    public Integer getDispogrpId() {
        return dispogrpId;
    }

    public BdeDispoGrpDO setDispogrpId(final Integer aValue) {
        // Checked as not nullable, with length 5 as the column's digit limit.
        DataObjectUtility.testFormat( aValue, false, "DISPO_GRP", "DISPOGRP_ID", 5, 0, false );
        dispogrpId = aValue;
        return this;
    }

    public String getWerkId() {
        return werkId;
    }

    public BdeDispoGrpDO setWerkId(final String aValue) {
        DataObjectUtility.testFormat( aValue, true, "DISPO_GRP", "WERK_ID", 20, 0, false );
        werkId = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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
        final BdeDispoGrpDO other = BdeDispoGrpDO.class.cast( aObject );
        // Only dispogrpId decides equality, so two groups with the same id but different codes or
        // names are equal, and two instances with null ids are equal too.
        if (dispogrpId == null) {
            if (other.dispogrpId != null) {
                return false;
            }
        }
        else if (!dispogrpId.equals( other.dispogrpId )) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException while the key is null. Otherwise the result is 31 plus the
        // Integer's own hash, which is its value, so id 12 hashes to 43.
        if (dispogrpId == null) {
            throw new IllegalStateException( "Identifier dispogrpId is null!" );
        }
        hashCode = PRIME * hashCode + dispogrpId.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString( true );
    }

    /**
     * trace is passed unchanged to DataObjectUtility.toString; toString() uses true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString( this, trace );
    }
}
