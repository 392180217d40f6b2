/*
 * Maps one row of table BDE.TIME_ACCOUNT_CONTENT as a JPA entity. It declares no persistent field
 * of its own: id, stamp, created and erpTransfered are assigned here but come from
 * BdeTimeAccountContentBaseDO. The nested COLUMN enum describes each column's Java type, maximum
 * length and nullability through the ColumnInfo interface. The class adds only the constructor
 * defaults and an identity based on id alone: equals compares ids, and hashCode refuses to run
 * while id is null.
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
 * A timeaccountcontent in MES
 *
 * @since 9.10.00
 */
@MappedClass(name = "TimeAccountContent", since = "9.10.00", description = "A timeaccountcontent in MES")
@UniqueKeys(BdeTimeAccountContentUnique1UniqueKey.class)
@Entity
@Table( name = "TIME_ACCOUNT_CONTENT", schema = "BDE")
public class BdeTimeAccountContentDO
    extends BdeTimeAccountContentBaseDO
    implements    Serializable
    , DO
    , OptimisticLockable
{

    @Transient
    private static final long serialVersionUID = -286816180L;

    /**
     * TIME_ACCOUNT_CONTENT columns enum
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
         * AS_NR and WDUP_ID are both nullable. AS_NR is one of the two Integer columns, each with
         * a length of 9, while every Long column here uses 19.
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
         * RESULT is the only Double column. Like RECORDS_PROCESSED below it, it is marked
         * non-null, so getMaxLength returns 19 and isNullable returns false for it.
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
            // The parameters arrive in the order of each constant's arguments: resource id,
            // nullable flag, maximum length, type. Every constant above passes 0 as the resource
            // id.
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
            // Only a positive resource id is looked up in ResourcePool. Since every constant here
            // has 0, TIME_ACCOUNT_ID.toString() returns the constant name "TIME_ACCOUNT_ID".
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
    public BdeTimeAccountContentDO()
    {
        // stamp and created both start at construction time. They are separate Date objects, so
        // changing one later does not affect the other.
        this.stamp = new Date();

        this.created = new Date();

        // A new content row starts with erpTransfered at 0. The ERP_TRANSFERED column is declared
        // non-null, so the field needs a value before the first insert.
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

        final BdeTimeAccountContentDO other = (BdeTimeAccountContentDO) aObject;
        // Two instances whose ids are both null count as equal, while hashCode throws for such
        // instances. Unsaved objects can therefore be compared but cannot be put into hash-based
        // collections.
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

        // Hashing requires an assigned id, so any HashSet or HashMap use must wait until id is
        // set.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Worked example: id 42L hashes to 42, giving 31*1+42 = 73.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Overrides the superclass's toString(boolean), so both toString forms go through
     * DataObjectUtility with this concrete object.
     */
    @Override
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
