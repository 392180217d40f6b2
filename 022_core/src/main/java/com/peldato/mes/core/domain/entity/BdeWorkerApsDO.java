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
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Bereich: APS. Dieser Class BdeWorkerApsDO.
 */
@Entity
@Table(name = "WORKER_APS", schema = "BDE")
@IdClass(BdeWorkerApsDOBranchKey.class)
public class BdeWorkerApsDO extends BdeApsBaseDO implements Serializable, DO
{
    /**
     * The UID used for serialization.
     */
    @Transient
    private static final long serialVersionUID = -1714607445L;

    /**
     * Enumeration specifying all columns for {@link BdeWorkerApsDO}.
     * 
     */

    public static enum COLUMN implements ColumnInfo
    {
        /**
         * Zeitstempel (Änderungsdatum/-zeit) des Datensatzes.
         */
        STAMP(0, false, 14, Date.class),
        /**
         * Erstelldatum/-zeit des Datensatzes.
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Bearbeiter (derjenige, der zuletzt an diesem Datensatz Änderungen vorgenommen hat).
         */
        USER_ID(0, false, 19, Long.class),
        /**
         * Verweis auf Arbeitsgang (Verweis auf WUP_WA.WA_NR).
         */
        WA_NR(0, false, 19, Long.class),
        /**
         * Verweis auf Arbeitsgangstyp.
         */
        AS_NR(0, false, 9, Integer.class),
        /**
         * Verweis auf Arbeitsgangtyppezifisches Dokument (Verweis auf WUP_PEN.WA_TYPE).
         */
        WDUP_AG_NR(0, false, 9, Integer.class),
        /**
         * Arbeitsgang-Aktivität.
         */
        ACTIVITY_ID(0, false, 9, Integer.class),
        /**
         * Arbeitsgang-Split.
         */
        SPLIT_ID(0, false, 9, Integer.class),
        /**
         * Intervalltyp.
         */
        INTERVAL_TYPE(0, true, 9, Integer.class),
        /**
         * Von-Datum/-Zeit des Intervalls.
         */
        FROM_DATE(0, false, 14, Date.class),
        /**
         * Bis-Datum/-Zeit des Intervalls.
         */
        TO_DATE(0, true, 14, Date.class),
        /**
         * Verweis auf Datensatz in PERSONNEL.PERS_STAMM (NR-Feld des Arbeiters).
         */
        PERS_ID(0, false, 19, Long.class);

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        private final int maxLen;

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        private final boolean nullable;

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        private final Class type;

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        private final int resourceId;

        /**
         * Private constructor
         *
         * @param aResId
         * @param isNullable
         * @param aLen
         * @param aType
         */
        private COLUMN(final int aResId, final boolean isNullable, final int aLen, final Class aType)
        {
            // Every constant passes resource ID 0, so toString returns the plain constant name.
            this.maxLen = aLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResId;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType()
        {
            return this.type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        /**
         * Retrieve the name of the column along as described in {@link com.peldato.util.persistence.ColumnInfo#getResourceId()}.
         *
         * @return the name of the column or the translated string, if specified and the resource pool is available.
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString()
        {
            if (getResourceId() > 0)
            {
                return ResourcePool.getInstance().getString(getResourceId());
            }
            return super.name();
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }

    /**
     * Verweis auf Datensatz in PERSONNEL.PERS_STAMM (NR-Feld des Arbeiters).
     */
    @Id
    @Column(name = "PERS_ID", precision = 0, length = 19, table = "WORKER_APS", nullable = false)
    private Long persId;

    /**
     * Standard Default Constructor. Initializes attributes: <table border="1";>
     * <tr>
     * <th>DO attribute</th>
     * <th>Constructor attribute</th>
     * </tr>
     * <tr>
     * <td>stamp</td>
     * <td>new java.util.Date()</td>
     * </tr>
     * <tr>
     * <td>created</td>
     * <td>new java.util.Date()</td>
     * </tr>
     * </table>
     */
    public BdeWorkerApsDO()
    {
        // The stamp and created fields are inherited, and both are set to the construction time.
        this.stamp = new java.util.Date();
        this.created = new java.util.Date();
    }

    /**
     * Returns the Verweis auf Datensatz in PERSONNEL.PERS_STAMM (NR-Feld des Arbeiters).
     *
     * @return the Verweis auf Datensatz in PERSONNEL.PERS_STAMM (NR-Feld des Arbeiters).
     */
    public Long getPersId()
    {
        return this.persId;
    }

    /**
     * Returns fluent-style object for chaining. Sets the Verweis auf Datensatz in PERSONNEL.PERS_STAMM (NR-Feld des Arbeiters).
     *
     * @param aValue
     *            the Verweis auf Datensatz in PERSONNEL.PERS_STAMM (NR-Feld des Arbeiters).
     * @return This same object (builder set).
     */
    public BdeWorkerApsDO setPersId(final Long aValue)
    {
        // The personnel ID is checked as non-nullable with a maximum length of 19.
        DataObjectUtility.testFormat(aValue, false, "WORKER_APS", "PERS_ID", 19, 0, false);
        this.persId = aValue;

        return this;
    }

    /**
     * Determine whether the supplied object is identical to this object on basis of the entities key.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     * @param aObject
     *            Object to be compared for equality.
     * @return <code>true</code> if objects are identical, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (null == aObject)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeWorkerApsDO other = (BdeWorkerApsDO) aObject;

        // The key has seven parts: waNr, asNr, wdupAgNr, activityId, splitId and fromDate, which
        // are inherited fields, plus persId. The order of checks here matches the order in
        // hashCode.
        if (this.waNr == null)
        {
            if (other.waNr != null)
            {
                return false;
            }
        }
        else if (!this.waNr.equals(other.waNr))
        {
            return false;
        }

        if (this.asNr == null)
        {
            if (other.asNr != null)
            {
                return false;
            }
        }
        else if (!this.asNr.equals(other.asNr))
        {
            return false;
        }

        if (this.wdupAgNr == null)
        {
            if (other.wdupAgNr != null)
            {
                return false;
            }
        }
        else if (!this.wdupAgNr.equals(other.wdupAgNr))
        {
            return false;
        }

        if (this.activityId == null)
        {
            if (other.activityId != null)
            {
                return false;
            }
        }
        else if (!this.activityId.equals(other.activityId))
        {
            return false;
        }

        if (this.splitId == null)
        {
            if (other.splitId != null)
            {
                return false;
            }
        }
        else if (!this.splitId.equals(other.splitId))
        {
            return false;
        }

        // Date equality compares millisecond values, so an interval start that differs by a single
        // millisecond gives a different key.
        if (this.fromDate == null)
        {
            if (other.fromDate != null)
            {
                return false;
            }
        }
        else if (!this.fromDate.equals(other.fromDate))
        {
            return false;
        }

        if (this.persId == null)
        {
            if (other.persId != null)
            {
                return false;
            }
        }
        else if (!this.persId.equals(other.persId))
        {
            return false;
        }

        return true;
    }

    /**
     * Determine a hash code for this <code>BdeWorkerApsDO</code> object based on the entities key.
     *
     * @see java.lang.Object#hashCode()
     * @return the integer hash code.
     */
    @Override
    public int hashCode()
    {
        // The hash folds all seven key parts in with 31, in the same order as equals; any null
        // part makes it throw.
        int aHashCode = 1;
        final int PRIME = 31;

        if (this.waNr == null)
        {
            throw new IllegalStateException("Identifier waNr is null!");
        }
        aHashCode = PRIME * aHashCode + this.waNr.hashCode();

        if (this.asNr == null)
        {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        aHashCode = PRIME * aHashCode + this.asNr.hashCode();

        if (this.wdupAgNr == null)
        {
            throw new IllegalStateException("Identifier wdupAgNr is null!");
        }
        aHashCode = PRIME * aHashCode + this.wdupAgNr.hashCode();

        if (this.activityId == null)
        {
            throw new IllegalStateException("Identifier activityId is null!");
        }
        aHashCode = PRIME * aHashCode + this.activityId.hashCode();

        if (this.splitId == null)
        {
            throw new IllegalStateException("Identifier splitId is null!");
        }
        aHashCode = PRIME * aHashCode + this.splitId.hashCode();

        if (this.fromDate == null)
        {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        aHashCode = PRIME * aHashCode + this.fromDate.hashCode();

        if (this.persId == null)
        {
            throw new IllegalStateException("Identifier persId is null!");
        }
        aHashCode = PRIME * aHashCode + this.persId.hashCode();

        return aHashCode;
    }

    /**
     * Returns the values of this object as string representation including the object identity verbose.
     *
     * @see java.lang.Object#toString()
     * @return the object as String representation incl. chain name.
     */
    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Returns the values of this object as string representation including the object identity verbose.
     *
     * @param aTraceFlag
     *            Flag controlling, whether the resulting String representation shall include the identity of the object.
     * @see com.peldato.util.persistence.DO#toString(boolean)
     * @return the object as String representation incl. chain name.
     */
    @Override
    public String toString(final boolean aTraceFlag)
    {
        return DataObjectUtility.toString(this, aTraceFlag);
    }

    /**
     * These fields are transient, so they are not persisted and take no part in equals or
     * hashCode.
     */
    @Transient
    private BdeWdupPosDO wdupPosDO;

    @Transient
    private BdePersStammDO persStammDO;

    public BdeWdupPosDO getWdupPosDO()
    {
        return this.wdupPosDO;
    }

    /**
     * The reference is stored without a check or copy. Nothing here ties it to the key fields of
     * this object.
     */
    public void setWdupPosDO(final BdeWdupPosDO wdupPosDO)
    {
        this.wdupPosDO = wdupPosDO;
    }

    public BdePersStammDO getPersStammDO()
    {
        return this.persStammDO;
    }

    /**
     * The reference is stored as given and is not matched against persId.
     */
    public void setPersStammDO(final BdePersStammDO persStammDO)
    {
        this.persStammDO = persStammDO;
    }

}
