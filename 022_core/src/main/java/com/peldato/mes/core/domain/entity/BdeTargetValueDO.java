/*
 * Maps one row of the BDE.TARGET_VALUE table onto a JPA entity whose fields mirror the table's
 * columns, and describes those columns a second time through the nested COLUMN enum for code that
 * works with column metadata. Each setter first passes its value to DataObjectUtility.testFormat
 * with that column's nullable flag, length and precision, then stores it and returns the object so
 * calls can be chained. The Date fields are copied on the way in and on the way out. Equality and
 * hashing rest on the id field alone.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JAVA-Klasse für die Tabelle 'TARGET_VALUE'.
 */
@Entity
@Table(name = "TARGET_VALUE", schema = "BDE")
public class BdeTargetValueDO implements Serializable, DO
{
    /** Die Versionsnummer */
    @Transient
    private static final long serialVersionUID = 32947764L;

    /** Aufzählungsliste zu den Spalten der Tabelle 'TARGET_VALUE' */
    public enum COLUMN implements ColumnInfo
    {
        ARTGRP_ID(0, true, 10, Long.class),
        CUST_HERST_ID(0, true, 19, Long.class),
        FEHLART(0, true, 10, Long.class),
        ID(0, false, 10, Long.class),
        KAP_ID(0, true, 10, Long.class),
        LINE_ID(0, true, 10, Long.class),
        MA_GRP_ID(0, true, 10, Long.class),
        OBJECT_ID(0, true, 10, Long.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, true, 10, Long.class),
        VALID_FROM(0, false, 11, Date.class),
        VALID_TO(0, false, 11, Date.class),
        /**
         * VALUE is the only Double column; its length 9 goes with precision 2 in both the
         * annotation and the check in setValue.
         */
        VALUE(0, false, 9, Double.class),
        VALUE_TYPE(0, false, 1, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Konstruktor zur Erzeugung der Enum-Elemente.
         *
         * @param aResourceId Resource-Id
         * @param isNullable ist leerer Inhalt zulässig?
         * @param aMaxLen maximale Länge
         * @param aType Datentyp der Spalte
         */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @return seinen Datentyp
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * @return die maximale Länge
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * @return die übersetzte Bezeichnung oder den Spaltennamen
         */
        @Override
        public String toString()
        {
            // Only a positive resource id is looked up in ResourcePool; zero or below falls back
            // to the constant's name. Every constant here passes 0, so ID.toString() yields "ID".
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        /**
         * @return ist leerer Inhalt zulässig?
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * @return liefere die Resource-Id.
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /** Spalte 'ARTGRP_ID' */
    @Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "TARGET_VALUE", nullable = true)
    private Long artgrpId = -1L;

    /** Spalte 'CUST_HERST_ID' */
    @Column(name = "CUST_HERST_ID", precision = 0, length = 19, table = "TARGET_VALUE", nullable = true)
    private Long custHerstId = -1L;

    /** Spalte 'FEHLART' */
    @Column(name = "FEHLART", precision = 0, length = 10, table = "TARGET_VALUE", nullable = true)
    private Long fehlart = -1L;

    /** Primärschlüsselfeld / -spalte 'ID' */
    @Column(name = "ID", precision = 0, length = 10, table = "TARGET_VALUE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TARGET_VALUE")
    private Long id;

    /** Spalte 'KAP_ID' */
    @Column(name = "KAP_ID", precision = 0, length = 10, table = "TARGET_VALUE", nullable = true)
    private Long kapId = -1L;

    /** Spalte 'LINE_ID' */
    @Column(name = "LINE_ID", precision = 0, length = 10, table = "TARGET_VALUE", nullable = true)
    private Long lineId = -1L;

    /** Spalte 'MA_GRP_ID' */
    @Column(name = "MA_GRP_ID", precision = 0, length = 10, table = "TARGET_VALUE", nullable = true)
    private Long maGrpId = -1L;

    /** Spalte 'OBJECT_ID' */
    @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "TARGET_VALUE", nullable = true)
    private Long objectId = -1L;

    /** Spalte 'STAMP' */
    @Column(name = "STAMP", precision = 3, length = 11, table = "TARGET_VALUE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /** Spalte 'USER_ID' */
    @Column(name = "USER_ID", precision = 0, length = 10, table = "TARGET_VALUE", nullable = true)
    private Long userId;

    /** Spalte 'VALID_FROM' */
    @Column(name = "VALID_FROM", precision = 3, length = 11, table = "TARGET_VALUE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date();

    /** Spalte 'VALID_TO' */
    @Column(name = "VALID_TO", precision = 3, length = 11, table = "TARGET_VALUE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date();

    /** Spalte 'VALUE' */
    @Column(name = "VALUE", precision = 2, length = 9, table = "TARGET_VALUE", nullable = false)
    private Double value = 100.0;

    /** Spalte 'VALUE_TYPE' */
    @Column(name = "VALUE_TYPE", precision = 0, length = 1, table = "TARGET_VALUE", nullable = false)
    private String valueType = "Q";

    /** Getter. Feld ARTGRP_ID */
    public Long getArtgrpId()
    {
        // A new object starts this field at -1 rather than null. The same holds for custHerstId,
        // fehlart, kapId, lineId, maGrpId and objectId, so an unset field reads -1 until a setter
        // replaces it.
        return artgrpId;
    }

    /** Setter. Feld ARTGRP_ID */
    public BdeTargetValueDO setArtgrpId(final Long aValue)
    {
        // The arguments are the value, true because the column allows null, the table and column
        // names, length 10 and precision 0. The field is assigned only after the check returns, so
        // a check that aborts leaves the old value in place.
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "ARTGRP_ID", 10, 0, false);
        artgrpId = aValue;
        return this;
    }

    /** Getter. Feld CUST_HERST_ID */
    public Long getCustHerstId()
    {
        return custHerstId;
    }

    /** Setter. Feld CUST_HERST_ID */
    public BdeTargetValueDO setCustHerstId(final Long aValue)
    {
        // This id column is checked against length 19, while the other id columns use 10.
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "CUST_HERST_ID", 19, 0, false);
        custHerstId = aValue;
        return this;
    }

    /** Getter. Feld FEHLART */
    public Long getFehlart()
    {
        return fehlart;
    }

    /** Setter. Feld FEHLART */
    public BdeTargetValueDO setFehlart(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "FEHLART", 10, 0, false);
        fehlart = aValue;
        return this;
    }

    /** Getter. Feld ID */
    public Long getId()
    {
        // id stays null on a new object until it is set or produced by the SEQ_TARGET_VALUE
        // generator, and both equals and hashCode depend on it.
        return id;
    }

    /** Setter. Feld ID */
    public BdeTargetValueDO setId(final Long aValue)
    {
        // Unlike the other id setters, this one passes false as the nullable flag, matching the
        // primary key column.
        DataObjectUtility.testFormat(aValue, false, "TARGET_VALUE", "ID", 10, 0, false);
        id = aValue;
        return this;
    }

    /** Getter. Feld KAP_ID */
    public Long getKapId()
    {
        return kapId;
    }

    /** Setter. Feld KAP_ID */
    public BdeTargetValueDO setKapId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "KAP_ID", 10, 0, false);
        kapId = aValue;
        return this;
    }

    /** Getter. Feld LINE_ID */
    public Long getLineId()
    {
        return lineId;
    }

    /** Setter. Feld LINE_ID */
    public BdeTargetValueDO setLineId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "LINE_ID", 10, 0, false);
        lineId = aValue;
        return this;
    }

    /** Getter. Feld MA_GRP_ID */
    public Long getMaGrpId()
    {
        return maGrpId;
    }

    /** Setter. Feld MA_GRP_ID */
    public BdeTargetValueDO setMaGrpId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "MA_GRP_ID", 10, 0, false);
        maGrpId = aValue;
        return this;
    }

    /** Getter. Feld OBJECT_ID */
    public Long getObjectId()
    {
        return objectId;
    }

    /** Setter. Feld OBJECT_ID */
    public BdeTargetValueDO setObjectId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "OBJECT_ID", 10, 0, false);
        objectId = aValue;
        return this;
    }

    /** Getter. Feld STAMP */
    public Date getStamp()
    {
        // The getter returns a fresh copy, so changing the returned Date does not alter the
        // entity; null is returned as null. stamp starts at the time the object is built.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /** Setter. Feld STAMP */
    public BdeTargetValueDO setStamp(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "STAMP", 11, 3, false);
        // The incoming Date is copied, so later changes to the caller's object do not reach this
        // entity.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Getter. Feld USER_ID */
    public Long getUserId()
    {
        // Unlike the other nullable id fields, userId has no -1 default and starts as null.
        return userId;
    }

    /** Setter. Feld USER_ID */
    public BdeTargetValueDO setUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TARGET_VALUE", "USER_ID", 10, 0, false);
        userId = aValue;
        return this;
    }

    /** Getter. Feld VALID_FROM */
    public Date getValidFrom()
    {
        // validFrom and validTo each start as the time they are initialized during construction.
        // validFrom is initialized first, so on a new object validTo is never earlier than
        // validFrom.
        return validFrom != null ? new Date(validFrom.getTime()) : null;
    }

    /** Setter. Feld VALID_FROM */
    public BdeTargetValueDO setValidFrom(final Date aValue)
    {
        // Both validity dates are checked with nullable false and precision 3. The null branch of
        // the copy mirrors the getter.
        DataObjectUtility.testFormat(aValue, false, "TARGET_VALUE", "VALID_FROM", 11, 3, false);
        validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Getter. Feld VALID_TO */
    public Date getValidTo()
    {
        return validTo != null ? new Date(validTo.getTime()) : null;
    }

    /** Setter. Feld VALID_TO */
    public BdeTargetValueDO setValidTo(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TARGET_VALUE", "VALID_TO", 11, 3, false);
        validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Getter. Feld VALUE */
    public Double getValue()
    {
        // A new object holds 100.0 here until setValue is called.
        return value;
    }

    /** Setter. Feld VALUE */
    public BdeTargetValueDO setValue(final Double aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TARGET_VALUE", "VALUE", 9, 2, false);
        value = aValue;
        return this;
    }

    /** Getter. Feld VALUE_TYPE */
    public String getValueType()
    {
        // A new object holds the one-character value "Q" here.
        return valueType;
    }

    /** Setter. Feld VALUE_TYPE */
    public BdeTargetValueDO setValueType(final String aValue)
    {
        // The check uses length 1, matching the single-character column.
        DataObjectUtility.testFormat(aValue, false, "TARGET_VALUE", "VALUE_TYPE", 1, 0, false);
        valueType = aValue;
        return this;
    }

    /**
     * Diese Methode dient dem Vergleich von Objekten (Objektidentität).<br>
     * <br>
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object aObject)
    {
        // The same reference is equal without comparing any field.
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Classes are compared exactly rather than with instanceof, so an instance of a subclass
        // is never equal to a BdeTargetValueDO, even with the same id.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        BdeTargetValueDO other = (BdeTargetValueDO)aObject;
        // Two objects that both have a null id count as equal. hashCode throws for a null id, so
        // such objects can be compared but not hashed.
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        } else if (!id.equals(other.id))
        {
            return false;
        }
        return true;
    }

    /**
     * Diese Methode ermittelt den Hash-Code des Objektes über den Primärschlüssel.<br>
     * <br>
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // The result is 31 * 1 + id.hashCode(); for id 5 that is 31 + 5 = 36.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id == null)
        {
            // The exception comes before any hashing, so adding an object whose id is unset to a
            // HashSet or HashMap fails here.
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /**
     * @return den erzeugten Meldungsstring des Objektes
     */
    @Override
    public String toString()
    {
        // The no-argument form always passes true for the trace flag.
        return (toString(true));
    }

    /**
     * @param trace soll der Datenstring eingefügt werden?
     * @return den erzeugten Meldungsstring des Objektes
     */
    public String toString(final boolean trace)
    {
        // Formatting is left to DataObjectUtility.toString, which receives this object and the
        // trace flag unchanged.
        return DataObjectUtility.toString(this, trace);
    }
}
