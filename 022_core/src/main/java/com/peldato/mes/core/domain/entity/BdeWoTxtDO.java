package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Der Class BdeWoTxtDO.
 */
@Entity
@Table(name = "WO_TXT", schema = "BDE")
@IdClass(BdeWoTxtDOBranchKey.class)
public class BdeWoTxtDO implements Serializable, DO
{
    /**
     * The UID used for serialization.
     */
    @Transient
    private static final long serialVersionUID = -403354808L;

    /**
     * Enumeration specifying all columns for {@link BdeWoTxtDO}.
     * 
     */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * Datum und Uhrzeit vom Anlegen des Textes.
         */
        CREATED(0, true, 11, Date.class),
        /**
         * Datum und Uhrzeit der letzten Aenderung.
         */
        STAMP(0, true, 11, Date.class),
        /**
         * Code des Textes.
         */
        TXT_CODE(0, false, 19, Long.class),
        /**
         * Laufende Nummer.
         */
        TXT_LFD(0, false, 10, Long.class),
        /**
         * Text (485 Zeichen + 3 Spare + 24 Ref).
         */
        TXT_TEXT(0, true, 512, String.class),
        /**
         * Wer hat den Text erzeugt?.
         */
        USER_ID(0, true, 19, Long.class);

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
         * Standard Constructor defining the column attributes.
         * 
         * @param aResourceId
         *            Resource-ID to retrieve a translated string presentation of the column.
         * @param isNullable
         *            Flag, determining whether null values are allowed for this column.
         * @param aMaxLen
         *            Maximum length of a column value.
         * @param aType
         *            Type of the column.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            // Every constant passes resource ID 0, so toString falls back to the constant name.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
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
            // A resource ID of 0 or less skips the resource pool, so no translation lookup
            // happens.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return super.name();
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Datum und Uhrzeit vom Anlegen des Textes.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WO_TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    /**
     * Datum und Uhrzeit der letzten Aenderung.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "WO_TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /**
     * Code des Textes.
     */
    @Id
    @Column(name = "TXT_CODE", precision = 0, length = 19, table = "WO_TXT", nullable = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_WO_TXT")
    private java.lang.Long txtCode;

    /**
     * Laufende Nummer.
     */
    @Id
    @Column(name = "TXT_LFD", precision = 0, length = 10, table = "WO_TXT", nullable = false)
    private java.lang.Long txtLfd;

    /**
     * Text (485 Zeichen + 3 Spare + 24 Ref).
     */
    @Column(name = "TXT_TEXT", precision = 0, length = 512, table = "WO_TXT", nullable = true)
    private String txtText;

    /**
     * Wer hat den Text erzeugt?.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WO_TXT", nullable = true)
    private java.lang.Long userId = 0L;

    /**
     * Returns the Datum und Uhrzeit vom Anlegen des Textes.
     * 
     * @return the Datum und Uhrzeit vom Anlegen des Textes.
     */
    public java.util.Date getCreated()
    {
        // Returns a copy so the entity's date cannot be changed from outside; a null value stays
        // null.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * Sets Datum und Uhrzeit vom Anlegen des Textes. Creates a cloned instance of the argument.
     * 
     * @param aValue
     *            the Datum und Uhrzeit vom Anlegen des Textes.
     * @return This same object (builder set).
     */
    public BdeWoTxtDO setCreated(java.util.Date aValue)
    {
        // This column is nullable, so null is checked and then stored as null instead of being
        // copied.
        DataObjectUtility.testFormat(aValue, true, "WO_TXT", "CREATED", 11, 3, false);
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Returns the Datum und Uhrzeit der letzten Aenderung.
     * 
     * @return the Datum und Uhrzeit der letzten Aenderung.
     */
    public java.util.Date getStamp()
    {
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Sets Datum und Uhrzeit der letzten Aenderung. Creates a cloned instance of the argument.
     * 
     * @param aValue
     *            the Datum und Uhrzeit der letzten Aenderung.
     * @return This same object (builder set).
     */
    public BdeWoTxtDO setStamp(java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WO_TXT", "STAMP", 11, 3, false);
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Returns the Code des Textes.
     * 
     * @return the Code des Textes.
     */
    public java.lang.Long getTxtCode()
    {
        return txtCode;
    }

    /**
     * Sets the Code des Textes.
     * 
     * @param aValue
     *            the Code des Textes.
     * @return This same object (builder set).
     */
    public BdeWoTxtDO setTxtCode(java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WO_TXT", "TXT_CODE", 19, 0, false);
        // This value is normally filled from the sequence generator SEQ_BDE_WO_TXT declared on the
        // field. Setting it by hand overrides that.
        txtCode = aValue;

        return this;
    }

    /**
     * Returns the Laufende Nummer.
     * 
     * @return the Laufende Nummer.
     */
    public java.lang.Long getTxtLfd()
    {
        return txtLfd;
    }

    /**
     * Sets the Laufende Nummer.
     * 
     * @param aValue
     *            the Laufende Nummer.
     * @return This same object (builder set).
     */
    public BdeWoTxtDO setTxtLfd(java.lang.Long aValue)
    {
        // The sequence number is the second key part, checked against a maximum length of 10
        // rather than 19.
        DataObjectUtility.testFormat(aValue, false, "WO_TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aValue;

        return this;
    }

    /**
     * Returns the Text (485 Zeichen + 3 Spare + 24 Ref).
     * 
     * @return the Text (485 Zeichen + 3 Spare + 24 Ref).
     */
    public String getTxtText()
    {
        return txtText;
    }

    /**
     * Sets the Text (485 Zeichen + 3 Spare + 24 Ref).
     * 
     * @param aValue
     *            the Text (485 Zeichen + 3 Spare + 24 Ref).
     * @return This same object (builder set).
     */
    public BdeWoTxtDO setTxtText(String aValue)
    {
        // The column is limited to 512 characters in total; its description splits these into 485
        // text, 3 spare and 24 reference characters.
        DataObjectUtility.testFormat(aValue, true, "WO_TXT", "TXT_TEXT", 512, 0, false);
        txtText = aValue;

        return this;
    }

    /**
     * Returns the Wer hat den Text erzeugt?.
     * 
     * @return the Wer hat den Text erzeugt?.
     */
    public java.lang.Long getUserId()
    {
        return userId;
    }

    /**
     * Sets the Wer hat den Text erzeugt?.
     * 
     * @param aValue
     *            the Wer hat den Text erzeugt?.
     * @return This same object (builder set).
     */
    public BdeWoTxtDO setUserId(java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WO_TXT", "USER_ID", 19, 0, false);
        // Null is accepted here, even though a new object starts with 0 as its default.
        userId = aValue;

        return this;
    }

    /**
     * Determine whether the supplied <code>BdeWoTxtDO</code> object is identical to this object on basis of the entities key.
     * 
     * @see java.lang.Object#equals(Object)
     * @param aObject
     *            Object to be compared for equality.
     * @return <code>true</code> if objects are identical, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object aObject)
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

        final BdeWoTxtDO other = (BdeWoTxtDO) aObject;

        // Equality uses only the two key fields, so two objects with different text or stamps but
        // the same key are equal.
        if (txtCode == null)
        {
            if (other.txtCode != null)
            {
                return false;
            }
        }
        else if (!txtCode.equals(other.txtCode))
        {
            return false;
        }

        if (txtLfd == null)
        {
            if (other.txtLfd != null)
            {
                return false;
            }
        }
        else if (!txtLfd.equals(other.txtLfd))
        {
            return false;
        }

        return true;
    }

    /**
     * Determine a hash code for the supplied <code>BdeWoTxtDO</code> object.
     * 
     * @see java.lang.Object#hashCode()
     * @return the integer hash code.
     */
    @Override
    public int hashCode()
    {
        // Hash = 961 + 31 * h(txtCode) + h(txtLfd).
        int hashCode = 1;
        final int PRIME = 31;

        // A new entity whose generated txtCode has not been set yet makes this throw. Such an
        // object cannot be put in a hash-based collection until both key parts are set.
        if (txtCode == null)
        {
            throw new IllegalStateException("Identifier txtCode is null!");
        }
        hashCode = PRIME * hashCode + txtCode.hashCode();

        if (txtLfd == null)
        {
            throw new IllegalStateException("Identifier txtLfd is null!");
        }
        hashCode = PRIME * hashCode + txtLfd.hashCode();

        return hashCode;
    }

    /**
     * Returns the values of this object in a String representation including the object identity verbose.
     * 
     * @see java.lang.Object#toString()
     * @return the object as String representation incl. chain name.
     */
    @Override
    public String toString()
    {
        // Delegates with the trace flag set, so the default string includes the object's identity.
        return toString(true);
    }

    /**
     * Returns the values of this object in a String representation including the object identity verbose.
     * 
     * @param aTraceFlag
     *            Flag controlling, whether the resulting String representation shall include the identity of the object.
     * @return the object as String representation incl. chain name.
     */
    public String toString(boolean aTraceFlag)
    {
        return DataObjectUtility.toString(this, aTraceFlag);
    }
}
