/*
 * Maps one row of BDE.SCHICHTEN to a JPA entity whose identity is the combination of anlauf,
 * auslauf and schichtId, declared through BdeSchichtenDOBranchKey as the id class. The COLUMN enum
 * gives each mapped column's nullability, maximum length and Java type. Each setter first passes
 * the value and that column's limits to DataObjectUtility.testFormat, then stores it and returns
 * this, so calls can be chained. Dates are copied on the way in and on the way out. equals and
 * hashCode use only the three key fields, and hashCode throws while any of them is null.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class represents an instance of table SCHICHTEN from schema BDE.
*/

@Entity
@Table(name="SCHICHTEN", schema="BDE")
@IdClass(BdeSchichtenDOBranchKey.class)
public class BdeSchichtenDO implements Serializable, DO
    {
    @Transient
    private static final long serialVersionUID = -1914277131L;
    /**
     * Holds one constant per mapped column, each built from a resource id, a nullable flag, a
     * maximum length and a type class. Every constant here has resource id 0, so toString falls
     * back to the constant name, for example "NAME".
     */
    public enum COLUMN implements ColumnInfo { 
    ANFANG(
        0,                           // resource id of the name
        false,                       // is nullable
        11,                          // maximum string length, only for strings
        Date.class),                 // fields type class
    ANLAUF(                          // primary key
        0,                           // resource id of the name
        false,                       // is nullable
        11,                          // maximum string length, only for strings
        Date.class),                 // fields type class
    AUSLAUF(                         // primary key
        0,                           // resource id of the name
        false,                       // is nullable
        11,                          // maximum string length, only for strings
        Date.class),                 // fields type class
    CREATED(
        0,                           // resource id of the name
        true,                        // is nullable
        11,                          // maximum string length, only for strings
        Date.class),                 // fields type class
    ENDE(
        0,                           // resource id of the name
        false,                       // is nullable
        11,                          // maximum string length, only for strings
        Date.class),                 // fields type class
    NAME(
        0,                           // resource id of the name
        false,                       // is nullable
        40,                          // maximum string length, only for strings
        String.class),               // fields type class
    PRODUKTIV(
        0,                           // resource id of the name
        true,                        // is nullable
        1,                           // maximum string length, only for strings
        String.class),               // fields type class
    SCHICHT_ID(                      // primary key
        0,                           // resource id of the name
        false,                       // is nullable
        19,                          // maximum string length, only for strings
        Long.class),                 // fields type class
    /**
     * SCHICHT_TYP is an Integer column limited to length 1, and the field defaults to 0.
     */
    SCHICHT_TYP(
        0,                           // resource id of the name
        true,                        // is nullable
        1,                           // maximum string length, only for strings
        Integer.class),              // fields type class
    USER_ID(
        0,                           // resource id of the name
        false,                       // is nullable
        19,                          // maximum string length, only for strings
        Long.class),                 // fields type class
    ZEIT_EFFEKTIV(
        0,                           // resource id of the name
        true,                        // is nullable
        12,                          // maximum string length, only for strings
        Double.class),               // fields type class
    IDENT_CODE(
        0,                           // resource id of the name
        true,                        // is nullable
        10,                          // maximum string length, only for strings
        String.class);               // fields type class

    private final int      maxLen;
    private final boolean  nullable;
    private final int      resourceId;
    private final Class    type;

    /**
     * Parameters arrive in the same order as the trailing comments on each constant: resource id,
     * nullable, maximum length, type.
     */
    private COLUMN( final int aResourceId,
                    final boolean isNullable,
                    final int aMaxLen,
                    final Class aType )
        {
        this.maxLen = aMaxLen;
        this.nullable = isNullable;
        this.type = aType;
        this.resourceId = aResourceId;
        }

    public Class getType()             {return this.type;}
    public int getMaxLength()          {return this.maxLen;}
    /**
     * A resource string is looked up only for a positive resource id, so with id 0 no ResourcePool
     * call happens.
     */
    public String toString()           {return (resourceId > 0) ? ResourcePool.getInstance().getString(resourceId) : name();}
    public boolean isNullable()        {return this.nullable;}
    public int getResourceId()         {return this.resourceId;}
    } // COLUMN

    /**
     * Has no default, so anfang stays null until setAnfang is called, even though the column is
     * declared not nullable.
     */
    @Column(name="ANFANG",
        table="SCHICHTEN",
        length=11,
        nullable=false,
        precision=3)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date anfang;
    
    /**
     * Defaults to the epoch instant, so a freshly built instance already has a non-null anlauf for
     * equals and hashCode.
     */
    @Column(name="ANLAUF",
        table="SCHICHTEN",
        length=11,
        nullable=false,
        precision=3)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date anlauf = new Date(0L); //01.01.1970 00:00:00.000 UTC
    
    /**
     * Like anlauf, this key field is non-null from construction.
     */
    @Column(name="AUSLAUF",
        table="SCHICHTEN",
        length=11,
        nullable=false,
        precision=3)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date auslauf = new Date(32535212399000L); //31.12.3000 22:59:59.000 UTC
    
    /**
     * The default is the moment this Java object is created, not the time the row is written.
     */
    @Column(name="CREATED",
        table="SCHICHTEN",
        length=11,
        nullable=true,
        precision=3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    
    @Column(name="ENDE",
        table="SCHICHTEN",
        length=11,
        nullable=false,
        precision=3)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date ende;
    
    @Column(name="NAME",
        table="SCHICHTEN",
        length=40,
        nullable=false,
        precision=0)
    private String name;
    
    @Column(name="PRODUKTIV",
        table="SCHICHTEN",
        length=1,
        nullable=true,
        precision=0)
    private String produktiv = "J";
    
    /**
     * Has no default and no generator, so schichtId is null until setSchichtId is called, and
     * hashCode throws until then.
     */
    @Column(name="SCHICHT_ID",
        table="SCHICHTEN",
        length=19,
        nullable=false,
        precision=0)
    @Id
    private java.lang.Long schichtId;
    
    @Column(name="SCHICHT_TYP",
        table="SCHICHTEN",
        length=1,
        nullable=true,
        precision=0)
    private Integer schichtTyp = 0;
    
    @Column(name="USER_ID",
        table="SCHICHTEN",
        length=19,
        nullable=false,
        precision=0)
    private Long userId = 0L;
    
    @Column(name="ZEIT_EFFEKTIV",
        table="SCHICHTEN",
        length=12,
        nullable=true,
        precision=2)
    private Double zeitEffektiv = 0.0;
    
    @Column(name="IDENT_CODE",
        table="SCHICHTEN",
        length=10,
        nullable=true,
        precision=0)
    private String identCode;
    
    /**
     * JPA needs this public no-argument constructor to create instances when loading rows.
     */
    public BdeSchichtenDO()
        {
        }
    
    public java.util.Date getAnfang()
        {
        // Returns a new Date, so a caller that changes the result does not change the entity.
        return this.anfang != null ? new Date(this.anfang.getTime()) : null;
        }
    
    public BdeSchichtenDO setAnfang(java.util.Date aValue)
        {
        // The arguments repeat the @Column settings for ANFANG: not nullable (false), length 11,
        // precision 3.
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "ANFANG", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach the entity; a null
        // argument is stored as null.
        this.anfang = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }
    
    public java.util.Date getAnlauf()
        {
        return this.anlauf != null ? new Date(this.anlauf.getTime()) : null;
        }
    
    public BdeSchichtenDO setAnlauf(java.util.Date aValue)
        {
        // anlauf is part of the identity, so changing it on an instance already held in a HashSet
        // or used as a HashMap key leaves that instance in the wrong hash bucket.
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "ANLAUF", 11, 3, false);
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }
    
    public java.util.Date getAuslauf()
        {
        return this.auslauf != null ? new Date(this.auslauf.getTime()) : null;
        }
    
    public BdeSchichtenDO setAuslauf(java.util.Date aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "AUSLAUF", 11, 3, false);
        this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }
    
    public java.util.Date getCreated()
        {
        return this.created != null ? new Date(this.created.getTime()) : null;
        }
    
    public BdeSchichtenDO setCreated(java.util.Date aValue)
        {
        // CREATED is the only date column checked as nullable (true), in line with its COLUMN
        // entry.
        DataObjectUtility.testFormat(aValue, true, "SCHICHTEN", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }
    
    public java.util.Date getEnde()
        {
        return this.ende != null ? new Date(this.ende.getTime()) : null;
        }
    
    public BdeSchichtenDO setEnde(java.util.Date aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "ENDE", 11, 3, false);
        this.ende = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }
    
    public java.lang.String getName()
        {
        return this.name;
        }
    
    public BdeSchichtenDO setName(java.lang.String aValue)
        {
        // NAME is checked against length 40 and as not nullable, the same values as its @Column.
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "NAME", 40, 0, false);
        this.name = aValue;
        return this;
        }
    
    public java.lang.String getProduktiv()
        {
        return this.produktiv;
        }
    
    public BdeSchichtenDO setProduktiv(java.lang.String aValue)
        {
        // PRODUKTIV is checked as a nullable one-character value; the field itself starts as "J".
        DataObjectUtility.testFormat(aValue, true, "SCHICHTEN", "PRODUKTIV", 1, 0, false);
        this.produktiv = aValue;
        return this;
        }
    
    public java.lang.Long getSchichtId()
        {
        return this.schichtId;
        }
    
    public BdeSchichtenDO setSchichtId(java.lang.Long aValue)
        {
        // schichtId is the third key field, so the same hash-bucket caution as for setAnlauf
        // applies here.
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "SCHICHT_ID", 19, 0, false);
        this.schichtId = aValue;
        return this;
        }
    
    public java.lang.Integer getSchichtTyp()
        {
        return this.schichtTyp;
        }
    
    public BdeSchichtenDO setSchichtTyp(java.lang.Integer aValue)
        {
        DataObjectUtility.testFormat(aValue, true, "SCHICHTEN", "SCHICHT_TYP", 1, 0, false);
        this.schichtTyp = aValue;
        return this;
        }
    
    public java.lang.Long getUserId()
        {
        return this.userId;
        }
    
    public BdeSchichtenDO setUserId(java.lang.Long aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
        }
    
    public java.lang.Double getZeitEffektiv()
        {
        return this.zeitEffektiv;
        }
    
    public BdeSchichtenDO setZeitEffektiv(java.lang.Double aValue)
        {
        // Checked with length 12 and precision 2, the same values as the ZEIT_EFFEKTIV column
        // mapping.
        DataObjectUtility.testFormat(aValue, true, "SCHICHTEN", "ZEIT_EFFEKTIV", 12, 2, false);
        this.zeitEffektiv = aValue;
        return this;
        }
    
    public java.lang.String getIdentCode()
        {
        return this.identCode;
        }
    
    public BdeSchichtenDO setIdentCode(java.lang.String aValue)
        {
        // IDENT_CODE is checked as nullable with a maximum length of 10.
        DataObjectUtility.testFormat(aValue, true, "SCHICHTEN", "IDENT_CODE", 10, 0, false);
        this.identCode = aValue;
        return this;
        }
    
    // ---------------------------------------------
    // Keine Fehlermeldung bei Aufruf
    // ---------------------------------------------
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
        if (getClass() != aObject.getClass())
            {
            return false;
            }
        final BdeSchichtenDO other = (BdeSchichtenDO) aObject;
        // Only the three key fields are compared. Two instances with the same anlauf, auslauf and
        // schichtId are equal even if name or anfang differ. A null field matches only another
        // null, and Date.equals compares millisecond values.
        if (this.anlauf == null)
            {
            if (other.anlauf != null)
                {
                return false;
                }
            }
        else if (!this.anlauf.equals(other.anlauf))
            {
            return false;
            }
        if (this.auslauf == null)
            {
            if (other.auslauf != null)
                {
                return false;
                }
            }
        else if (!this.auslauf.equals(other.auslauf))
            {
            return false;
            }
        // Both having a null schichtId counts as a match here, but hashCode would throw for such
        // instances.
        if (this.schichtId == null)
            {
            if (other.schichtId != null)
                {
                return false;
                }
            }
        else if (!this.schichtId.equals(other.schichtId))
            {
            return false;
            }
        return true;
        }

    public int hashCode()
        {
        final int PRIME = 31;
        int hashCode = 1;
        // anlauf is non-null by default, so this throw only happens after anlauf has been set to
        // null.
        if (this.anlauf == null)
            {
            throw new IllegalStateException("Identifier anlauf is null!");
            }
        // Builds 31·(31·(31·1 + a) + b) + c, which equals 29791 + 961a + 31b + c with int
        // wraparound. Here a, b and c are the hash codes of anlauf, auslauf and schichtId. For the
        // default anlauf, Date(0).hashCode() is 0; for a schichtId of 5L, c is 5.
        hashCode = (PRIME * hashCode) + this.anlauf.hashCode();
        if (this.auslauf == null)
            {
            throw new IllegalStateException("Identifier auslauf is null!");
            }
        hashCode = (PRIME * hashCode) + this.auslauf.hashCode();
        // A new instance reaches this throw until setSchichtId is called, so it cannot be added to
        // a hash-based collection before then.
        if (this.schichtId == null)
            {
            throw new IllegalStateException("Identifier schichtId is null!");
            }
        hashCode = (PRIME * hashCode) + this.schichtId.hashCode();
        return hashCode;
        }

    /**
     * Erzeugt einen String mit den Daten des Objekts (mit Trace).
     * @see Object#toString()
     * @return String mit Daten des Objekts.
     */
    public String toString()
        {
        // The no-argument form always asks DataObjectUtility for the trace variant.
        return toString(true);
        }

    /**
     * Erzeugt einen String mit den Daten des Objekts über DataObjectUtility.
     * @param trace wird an DataObjectUtility.toString weitergegeben
     * @return String mit Daten des Objekts.
     */
    public String toString( final boolean trace )
        {
        // Passes the whole entity and the trace flag on to DataObjectUtility, which builds the
        // text.
        return DataObjectUtility.toString(this, trace);
        }
    }
