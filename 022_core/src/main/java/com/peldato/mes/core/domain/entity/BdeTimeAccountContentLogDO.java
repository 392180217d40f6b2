/*
 * Maps one row of table BDE.TIME_ACCOUNT_CONTENT_LOG as a JPA entity, with the same column list
 * and the same superclass, BdeTimeAccountContentBaseDO, as the TIME_ACCOUNT_CONTENT entity. Its
 * persistent state comes from that superclass; the class supplies only the COLUMN metadata enum,
 * constructor defaults and id-based identity. Because equals checks the exact runtime class, a log
 * row never equals a content row, even when both carry the same id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A timeaccountcontentlog in MES
 *
 * @since 9.10.00
 */
@MappedClass(name = "TimeAccountContentLog", since = "9.10.00", description = "A timeaccountcontentlog in MES")
@UniqueKeys(BdeMeAccountContentLogUnique1UniqueKey.class)
@Entity
@Table( name = "TIME_ACCOUNT_CONTENT_LOG", schema = "BDE")
public class BdeTimeAccountContentLogDO
    extends BdeTimeAccountContentBaseDO
    implements    Serializable
    , DO
    , OptimisticLockable
{

    @Transient
    private static final long serialVersionUID = -1250747499L;

    /**
     * TIME_ACCOUNT_CONTENT_LOG columns enum
     */
    public static enum COLUMN implements ColumnInfo
    {
        /**
         * Id
         */
        ID(0, false,  19, Long.class ),
        /**
         * Stamp timestamp with fractional seconds precision
         */
        STAMP(0, false,  14, Date.class ),
        /**
         * Created timestamp with fractional seconds precision
         */
        CREATED(0, false,  14, Date.class ),
        /**
         * UserId
         */
        USER_ID(0, false,  19, Long.class ),
        /**
         * Foreignids-TimeAccount
         */
        TIME_ACCOUNT_ID(0, false,  19, Long.class ),
        /**
         * PersID
         */
        PERS_ID(0, true,  19, Long.class ),
        /**
         * BDE_USERID
         */
        BDE_USERID(0, true,  50, String.class ),
        /**
         * FIRST_NAME
         */
        FIRST_NAME(0, true,  40, String.class ),
        /**
         * LAST_NAME
         */
        LAST_NAME(0, true,  40, String.class ),
        /**
         * TeamID
         */
        TEAM_ID(0, true,  19, Long.class ),
        /**
         * TEAM_NR
         */
        TEAM_NR(0, true,  20, String.class ),
        /**
         * Kap_ID
         */
        KAP_ID(0, true,  19, Long.class ),
        /**
         * KAP_NR
         */
        KAP_NR(0, true,  20, String.class ),
        /**
         * CHARGE_NR
         */
        CHARGE_NR(0, true,  19, Long.class ),
        /**
         * CHARGE_EXT
         */
        CHARGE_EXT(0, true,  80, String.class ),
        /**
         * AS_NR and WDUP_ID are nullable. AS_NR is one of two Integer columns with length 9; the
         * Long columns, including WDUP_ID, use 19.
         */
        AS_NR(0, true,  9, Integer.class ),
        WDUP_ID(0, true,  19, Long.class ),
        /**
         * FROMDATE
         */
        FROM_DATE(0, false,  14, Date.class ),
        /**
         * TODATE
         */
        TO_DATE(0, false,  14, Date.class ),
        /**
         * KST_ID
         */
        KST_ID(0, true,  19, Long.class ),
        /**
         * KST_NR
         */
        KST_NR(0, true,  20, String.class ),
        /**
         * LOHNART_ID
         */
        LOHNART_ID(0, true,  19, Long.class ),
        /**
         * LEERKARTENNR
         */
        LA_KA_NR(0, true,  80, String.class ),
        /**
         * LEERKARTENTYP
         */
        LA_KA_TYP(0, true,  1, String.class ),
        /**
         * RESULT is the only Double column and, with RECORDS_PROCESSED, is marked non-null.
         * getMaxLength reports 19 for RESULT and 9 for RECORDS_PROCESSED.
         */
        RESULT(0, false,  19, Double.class ),
        OBJECT_ID(0, true,  19, Long.class ),
        ARTIKEL(0, true,  80, String.class ),
        RECORDS_PROCESSED(0, false,  9, Integer.class ),
        /**
         * Foreignid-Algorithm
         */
        TIME_ACCOUNT_ALGORITHM_ID(0, false,  19, Long.class ),
        /**
         * INFO
         */
        INFO(0, true,  4000, String.class ),
        /**
         * Flag - Content erfolgreich transferiert?
         */
        ERP_TRANSFERED(0, false,  1, Boolean.class ),
        /**
         * Foreignid-ProjectSet:Algorithm
         */
        TIME_ACCOUNT_PROC_SET_ITEM_ID(0, false,  19, Long.class );

        /**
         * Constructor
         * @param aResourceId
         * @param isNullable
         * @param aMaxLen
         * @param aType
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            // Stores the four constructor arguments unchanged. The enum has no setters, so these
            // values stay fixed for the life of each constant.
            maxLen      = aMaxLen;
            nullable    = isNullable;
            type        = aType;
            resourceId  = aResourceId;
        }

        /**
         * Type of COLUMN.
         */
        private final Class type;

        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * Max length of COLUMN.
         */
        private final int maxLen;

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * ResourceId of COLUMN.
         */
        private final int resourceId;

        @Override
        public String toString()
        {
            // A resource id of 0, as every constant here has, skips the ResourcePool lookup. For
            // example, FROM_DATE.toString() yields "FROM_DATE".
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * Nullable indicator of COLUMN.
         */
        private final boolean nullable;

        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }


    /**
     * Standardkonstruktor
     */
    public BdeTimeAccountContentLogDO()
    {
        // Both timestamps are set to the construction time as separate Date instances.
        this.stamp = new Date();

        this.created = new Date();

        // Every new log row begins with erpTransfered at 0. The column is declared non-null, so a
        // default is needed before the row can be stored.
        this.erpTransfered = 0;

    }

    @Override
    public boolean equals( Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }

        if (aObject == null)
        {
            return false;
        }

        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeTimeAccountContentLogDO other = (BdeTimeAccountContentLogDO) aObject;
        // A null id on both sides counts as equal, so unsaved log rows compare equal to each
        // other. This differs from hashCode, which throws for them.
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!this.id.equals(other.id))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // Throws instead of returning a placeholder, so a log row without an id cannot be used as
        // a key in a hash-based collection.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Worked example: id 7L gives 31*1+7 = 38. Equal ids always give equal hashes, which is
        // consistent with equals.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Overrides the superclass version. Trace true, the default used by the no-argument toString,
     * asks DataObjectUtility to write each member through its getter.
     */
    @Override
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
