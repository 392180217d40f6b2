/*
 * Maps one row of BDE.MASCH_BELEGT_VALIDITY as a JPA entity whose identity is CHARGE_NR, AS_NR,
 * KAP_ID and FROM_DATE, bound through an IdClass. FROM_DATE and TO_DATE bound the span in which
 * the row holds, and FETCH_VALID selects the rows whose span contains a given instant. Each setter
 * checks its value with DataObjectUtility.testFormat and returns this for chaining, and the date
 * getters and setters copy Date objects. The nested COLUMN enum supplies per-column metadata
 * through ColumnInfo. equals and hashCode use only the four identifier fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p/>
 * Hierarchy:<br>DO <br>+&nbsp;BdeMaschBelegtValidityDO
 * <p>
 * Named native queries:<br>
 * <p>
 * <ul>
 * <li>com.peldato.mes.core.domain.entity.BdeMaschBelegtValidityDO.fetchValid: SELECT * FROM BDE.MASCH_BELEGT_VALIDITY
 * WHERE CHARGE_NR = ? AND AS_NR = ? AND KAP_ID = ? AND ? BETWEEN
 * FROM_DATE AND
 * TO_DATE</li>
 * <p>
 *
 */
@NamedNativeQueries(
        {
            // Takes four positional parameters in this order: charge number, AS_NR, KAP_ID and the
            // instant to test. SQL BETWEEN includes both ends, so a row whose FROM_DATE or TO_DATE
            // equals the instant also matches.
            @NamedNativeQuery(name = BdeMaschBelegtValidityDO.FETCH_VALID,
                    query = "SELECT * FROM "
                    + "BDE.MASCH_BELEGT_VALIDITY "
                    + "WHERE CHARGE_NR = ? AND "
                    + "AS_NR = ? AND "
                    + "KAP_ID = ? AND "
                    + "? BETWEEN FROM_DATE AND TO_DATE")
        }
)
@Entity
@Table(name = "MASCH_BELEGT_VALIDITY", schema = "BDE")
@IdClass(BdeMaschBelegtValidityDOBranchKey.class)
public class BdeMaschBelegtValidityDO implements Serializable, DO
{

    @Transient
    private static final long serialVersionUID = 983697972L;
    // Name to use when creating the named query; the annotation above refers to this same
    // constant, so the two names cannot drift apart.
    @Transient
    public static final String FETCH_VALID
            = "com.peldato.mes.core.domain.entity.BdeMaschBelegtValidityDO.fetchValid";

    // Per-column metadata: resource id, nullable flag, maximum length and Java type. Each maximum
    // length agrees with the @Column length of its field and with the length its setter passes to
    // testFormat. Only AVO and LAGE_ZN_CHAR are marked nullable, as in their @Column entries.
    public enum COLUMN implements ColumnInfo
    {
        /**
         * Every constant passes 0 as its resource id, so toString falls back to the constant name.
         */
        CHARGE_NR(0, false, 10, Long.class),
        AS_NR(0, false, 5, Integer.class),
        KAP_ID(0, false, 10, Long.class),
        TE_M(0, false, 10, Long.class),
        TR_M(0, false, 10, Long.class),
        FROM_DATE(0, false, 14, Date.class),
        TO_DATE(0, false, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        WDUP_ID(0, false, 19, Long.class),
        WDUP_POS_ID(0, false, 19, Long.class),
        AVO(0, true, 10, Long.class),
        LAGE_ZN_CHAR(0, true, 5, Integer.class),
        ;

        private final int resourceId;
        private final boolean nullable;
        private final int maxLen;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return this.type;
        }

        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        @Override
        public String toString()
        {
            // A positive id is looked up as a display string in the ResourcePool singleton. Zero,
            // which every constant here uses, yields name(), for example "TE_M".
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }

    // The four @Id fields must match the fields of the IdClass named on the class; together,
    // CHARGE_NR, AS_NR, KAP_ID and FROM_DATE identify one row.
    @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    @Id
    private Long chargeNr;
    @Column(name = "AS_NR", precision = 0, length = 5, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    @Id
    private Integer asNr;
    @Column(name = "KAP_ID", precision = 0, length = 10, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    @Id
    private Long kapId;
    @Column(name = "TE_M", precision = 0, length = 10, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    private Long teM;
    @Column(name = "TR_M", precision = 0, length = 10, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    private Long trM;
    // FROM_DATE is both part of the identifier and the start of the span. It defaults to the time
    // the object was created, so a new entity has a non-null identifier date unless
    // setFromDate(null) is called.
    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate = new Date();
    // TO_DATE starts with a fixed millisecond default rather than null, so the non-null column has
    // a span end even if setToDate is never called.
    @Column(name = "TO_DATE", precision = 3, length = 14, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date toDate = new Date(32535212399000L);
    // Unlike the two range dates, STAMP has no default and stays null until setStamp is called.
    @Column(name = "STAMP", precision = 3, length = 14, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    private Long userId;
    @Column(name = "WDUP_ID", precision = 0, length = 19, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    private Long wdupId;
    @Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "MASCH_BELEGT_VALIDITY", nullable = false)
    private Long wdupPosId;
    @Column(name = "AVO", precision = 0, length = 10, table = "MASCH_BELEGT_VALIDITY", nullable = true)
    private Long avo;
    @Column(name = "LAGE_ZN_CHAR", precision = 0, length = 5, table = "MASCH_BELEGT_VALIDITY", nullable = true)
    private Integer lageZnChar;

    public Long getChargeNr()
    {
        return this.chargeNr;
    }

    // Passes table, column, length 10 and precision 0, the same values as its @Column, to
    // testFormat before storing. The other numeric setters follow this pattern with their own
    // column and length.
    public BdeMaschBelegtValidityDO setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Integer getAsNr()
    {
        return this.asNr;
    }

    public BdeMaschBelegtValidityDO setAsNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "AS_NR", 5, 0, false);
        this.asNr = aValue;
        return this;
    }

    public Long getKapId()
    {
        return this.kapId;
    }

    public BdeMaschBelegtValidityDO setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "KAP_ID", 10, 0, false);
        this.kapId = aValue;
        return this;
    }

    public Long getTeM()
    {
        return this.teM;
    }

    public BdeMaschBelegtValidityDO setTeM(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "TE_M", 10, 0, false);
        this.teM = aValue;
        return this;
    }

    public Long getTrM()
    {
        return this.trM;
    }

    public BdeMaschBelegtValidityDO setTrM(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "TR_M", 10, 0, false);
        this.trM = aValue;
        return this;
    }

    public Date getFromDate()
    {
        // Returns a copy, so changing the returned Date changes neither the entity nor its hash
        // code.
        return this.fromDate != null ? new Date(this.fromDate.getTime()) : null;
    }

    public BdeMaschBelegtValidityDO setFromDate(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "FROM_DATE", 14, 3, false);
        // Stores a copy of the argument, so later changes to the caller's Date do not alter this
        // identifier field; null stays null. The check passes 3 as precision, as the date columns
        // declare in @Column.
        this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getToDate()
    {
        return this.toDate != null ? new Date(this.toDate.getTime()) : null;
    }

    public BdeMaschBelegtValidityDO setToDate(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "TO_DATE", 14, 3, false);
        this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp()
    {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public BdeMaschBelegtValidityDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return this.userId;
    }

    public BdeMaschBelegtValidityDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getWdupId()
    {
        return this.wdupId;
    }

    public BdeMaschBelegtValidityDO setWdupId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    public Long getWdupPosId()
    {
        return this.wdupPosId;
    }

    public BdeMaschBelegtValidityDO setWdupPosId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_VALIDITY", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aValue;
        return this;
    }

    public Long getAvo()
    {
        return this.avo;
    }

    public BdeMaschBelegtValidityDO setAvo(Long aValue)
    {
        // Passes true as the second argument, in line with nullable = true on its @Column and in
        // COLUMN.AVO; LAGE_ZN_CHAR below is handled the same way.
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_VALIDITY", "AVO", 10, 0, false);
        this.avo = aValue;
        return this;
    }

    public Integer getLageZnChar()
    {
        return this.lageZnChar;
    }

    public BdeMaschBelegtValidityDO setLageZnChar(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_VALIDITY", "LAGE_ZN_CHAR", 5, 0, false);
        this.lageZnChar = aValue;
        return this;
    }

    // Compares only the four @Id fields. Two objects that differ only in TE_M, TR_M, TO_DATE,
    // STAMP or another non-key column are therefore equal.
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        BdeMaschBelegtValidityDO other = (BdeMaschBelegtValidityDO) aObject;

        if (this.chargeNr == null)
        {
            if (other.chargeNr != null)
            {
                return false;
            }
        } else if (!this.chargeNr.equals(other.chargeNr))
        {
            return false;
        }

        if (this.asNr == null)
        {
            if (other.asNr != null)
            {
                return false;
            }
        } else if (!this.asNr.equals(other.asNr))
        {
            return false;
        }

        if (this.kapId == null)
        {
            if (other.kapId != null)
            {
                return false;
            }
        } else if (!this.kapId.equals(other.kapId))
        {
            return false;
        }

        // Date.equals compares millisecond values, so two separate copies of the same instant are
        // equal.
        if (this.fromDate == null)
        {
            if (other.fromDate != null)
            {
                return false;
            }
        } else if (!this.fromDate.equals(other.fromDate))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Throws IllegalStateException at the first null identifier, in the order chargeNr, asNr,
        // kapId, fromDate. Because fromDate is preset, a fresh entity fails at chargeNr until the
        // three numeric ids are set. Example: ids 1, 2 and 3 give 32, then 994, then 30817, and
        // the result is 31*30817 plus the hash of fromDate.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.chargeNr == null)
        {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + this.chargeNr.hashCode();

        if (this.asNr == null)
        {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + this.asNr.hashCode();

        if (this.kapId == null)
        {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + this.kapId.hashCode();

        if (this.fromDate == null)
        {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();

        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    // Passes the flag unchanged to DataObjectUtility.toString; the no-argument toString calls this
    // with true.
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
