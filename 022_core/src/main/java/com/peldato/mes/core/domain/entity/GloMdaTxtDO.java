/*
 * Maps one row of the GLO.MDA_TXT table: a text of up to 80 characters keyed by the pair id and
 * lfdNr, with creation and change timestamps and a user id. Each setter runs
 * DataObjectUtility.testFormat with the same table, column, nullability, length and precision as
 * the field's @Column before it stores the value, and returns this so calls can be chained. Date
 * fields are copied on the way in and on the way out, so callers never share the stored Date
 * object. Identity rests on id and lfdNr alone: equals and hashCode ignore every other field, and
 * hashCode needs both to be set.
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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MDA_TXT", schema = "GLO")
@IdClass(GloMdaTxtDOBranchKey.class)
public class GloMdaTxtDO implements Serializable, DO
    {
    /** Unique serialVersionUID */
    @Transient
    private static final long serialVersionUID = 2012200294;

    public enum COLUMN implements ColumnInfo
        {
        CREATED(0, false, 11, Date.class),
        ID(0, false, 19, Long.class),
        LFD_NR(0, false, 10, Long.class),
        STAMP(0, false, 11, Date.class),
        TEXT(0, true, 80, String.class),
        USER_ID(0, false, 19, Long.class);

        final private int maxLen;
        final private boolean nullable;
        final private Class type;
        final private int resourceId;

        /**
         * The arguments are in the order resource id, nullable, maximum length, type; every
         * constant here passes resource id 0.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
            {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
            }            

        @Override
        public Class getType()
            {
            return type;
            }

        @Override
        public int getMaxLength()
            {
            return maxLen;
            }

        @Override
        public String toString()
            {
            // Since every constant has resource id 0, this falls through to name(), so the label
            // is the plain column name such as LFD_NR; a positive id would instead look the label
            // up in the ResourcePool singleton.
            return resourceId > 0 ?
                    ResourcePool.getInstance().
                        getString(resourceId) :
                        name();
            }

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

    /** <code>NN:Date</code> */
    @Column(name = "CREATED", precision = 3, length = 11, table = "MDA_TXT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new Date();
    /** <code>PK:Long</code>: Fortlaufende ID der Textes */
    @Column(name = "ID", precision = 0, length = 19, table = "MDA_TXT", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDA_TXT")
    private java.lang.Long id;
    /** <code>PK:Long</code> */
    @Column(name = "LFD_NR", precision = 0, length = 10, table = "MDA_TXT", nullable = false)
    @Id
    private java.lang.Long lfdNr;
    /** <code>Date</code> */
    @Column(name = "STAMP", precision = 3, length = 11, table = "MDA_TXT", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new Date();
    /** <code>Text</code>: Text der Anmerkung */
    @Column(name = "TEXT", precision = 0, length = 80, table = "MDA_TXT", nullable = true)
    private java.lang.String text;
    /** <code>Long</code> */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MDA_TXT", nullable = false)
    private java.lang.Long userId;

    /** @return <code>created</code> of type <code>Date</code> */
    public java.util.Date getCreated()
        {
        // Returns a fresh copy, so a caller who changes the returned Date does not change this
        // entity; null stays null.
        return created != null ? new Date(created.getTime()) : null;
        }

    /**
     * <code>CREATED</code> invalide Uhrzeit
     * @param aValue must be of format 11.3 and not null
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDO setCreated(final java.util.Date aValue)
        {
        // The arguments mirror the CREATED column: not nullable, length 11, precision 3.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MDA_TXT",
                "CREATED",
                11,
                3,
                false);
        // Stores a copy, so later changes to the caller's Date object do not reach this entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }

    /** @return <code>id</code> of type <code>Long</code> */
    public java.lang.Long getId()
        {
        return id;
        }

    /**
     * <code>ID</code> Fortlaufende ID der Textes
     * @param aValue must be of format 19.0 and not null
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDO setId(final java.lang.Long aValue)
        {
        // Checks the value against the ID column's limits: not nullable, length 19, precision 0.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MDA_TXT",
                "ID",
                19,
                0,
                false);
        id = aValue;
        return this;
        }

    /** @return <code>lfdNr</code> of type <code>Long</code> */
    public java.lang.Long getLfdNr()
        {
        return lfdNr;
        }

    /**
     * <code>LFD_NR</code>
     * @param aValue must be of format 10.0 and not null
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDO setLfdNr(final java.lang.Long aValue)
        {
        // LFD_NR is checked against length 10, narrower than the 19 used for ID.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MDA_TXT",
                "LFD_NR",
                10,
                0,
                false);
        lfdNr = aValue;
        return this;
        }

    /** @return <code>stamp</code> of type <code>Date</code> */
    public java.util.Date getStamp()
        {
        return stamp != null ? new Date(stamp.getTime()) : null;
        }

    /**
     * <code>STAMP</code> invalide Uhrzeit
     * @param aValue must be of format 11.3 and not null
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDO setStamp(final java.util.Date aValue)
        {
        // STAMP gets the same check and the same copying as CREATED: not nullable, length 11,
        // precision 3.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MDA_TXT",
                "STAMP",
                11,
                3,
                false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }

    /** @return <code>text</code> of type <code>String</code> */
    public java.lang.String getText()
        {
        return text;
        }

    /**
     * <code>TEXT</code> Text der Anmerkung
     * @param aValue must not exceed a length of 80
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDO setText(final java.lang.String aValue)
        {
        // This is the only setter in the class that passes true for nullability, matching TEXT as
        // the one nullable column; the length limit is 80.
        DataObjectUtility.testFormat(
                aValue,
                true,
                "MDA_TXT",
                "TEXT",
                80,
                0,
                false);
        text = aValue;
        return this;
        }

    /** @return <code>userId</code> of type <code>Long</code> */
    public java.lang.Long getUserId()
        {
        return userId;
        }

    /**
     * <code>USER_ID</code>
     * @param aValue must be of format 19.0 and not null
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDO setUserId(final java.lang.Long aValue)
        {
        // USER_ID uses the same limits as ID: length 19, precision 0, not nullable.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MDA_TXT",
                "USER_ID",
                19,
                0,
                false);
        userId = aValue;
        return this;
        }

    @Override
    public boolean equals(final Object aObject)
        {
        if (this == aObject)
            {
            return true;
            }
        if (aObject == null)
            {
            return false;
            }
        // Requires the exact class, so an instance of any other class, including a subclass, is
        // never equal.
        if (getClass() != aObject.getClass())
            {
            return false;
            }
        final GloMdaTxtDO other =
                (GloMdaTxtDO)aObject;
        
        // Only id and lfdNr are compared, and null matches null; text, timestamps and user id play
        // no part.
        if (id == null)
            {
            if (other.id != null)
                {
                return false;
                }
            }
        else if (!id.equals(other.id))
            {
            return false;
            }
        if (lfdNr == null)
            {
            if (other.lfdNr != null)
                {
                return false;
                }
            }
        else if (!lfdNr.equals(other.lfdNr))
            {
            return false;
            }
        return true;
        }

    @Override
    public int hashCode()
        {
        // Combines the two key fields as 31 * (31 * 1 + id.hashCode()) + lfdNr.hashCode(). For id
        // 5 and lfdNr 2 that is 31 + 5 = 36, then 36 * 31 + 2 = 1118. GloMdaTxtDOBranchKey uses
        // the same formula, so an entity and its key give the same hash.
        int hashCode = 1;
        final int PRIME = 31;
        
        // Unlike equals, which accepts null keys, this throws IllegalStateException while id or
        // lfdNr is null. An instance must therefore have both keys before it is put into a
        // hash-based set or map.
        if(id == null) {throw new java.lang.IllegalStateException("Identifier id is null!");}
        hashCode = PRIME * hashCode + id.hashCode();
        if(lfdNr == null) {throw new java.lang.IllegalStateException("Identifier lfdNr is null!");}
        hashCode = PRIME * hashCode + lfdNr.hashCode();
        return hashCode;
        }

    @Override
    public String toString()
        {
        // Plain toString uses the traced form, which asks for all properties.
        return toString(true);
        }

    /**
     * Returns an string representation of this instance
     * @param trace if true, all properties of this instance are traced
     * @return the string representation
     */
    public String toString(final boolean trace)
        {
        // DataObjectUtility does the formatting; this method only passes the trace flag through.
        return DataObjectUtility.toString(this,trace);
        }
    }
