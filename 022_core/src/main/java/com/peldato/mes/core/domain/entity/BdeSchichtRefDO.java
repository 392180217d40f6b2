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
 * This class represents an instance of table SCHICHT_REF from schema BDE.
*/

@Entity
@Table(name="SCHICHT_REF", schema="BDE")
public class BdeSchichtRefDO implements Serializable, DO
    {
    @Transient
    private static final long serialVersionUID = -1985476504L;
    public enum COLUMN implements ColumnInfo { 
    CREATED(
        0,                           // resource id of the name
        true,                        // is nullable
        11,                          // maximum string length, only for strings
        Date.class),                 // fields type class
    SCHICHT_ID(
        0,                           // resource id of the name
        false,                       // is nullable
        19,                          // maximum string length, only for strings
        Long.class),                 // fields type class
    USER_ID(
        0,                           // resource id of the name
        false,                       // is nullable
        19,                          // maximum string length, only for strings
        Long.class);                 // fields type class

    private final int      maxLen;
    private final boolean  nullable;
    private final int      resourceId;
    private final Class    type;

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
     * When resourceId is above 0, the display name is looked up in the resource pool. Every column
     * here has 0, so toString always returns the enum constant name.
     */
    public String toString()           {return (resourceId > 0) ? ResourcePool.getInstance().getString(resourceId) : name();}
    public boolean isNullable()        {return this.nullable;}
    public int getResourceId()         {return this.resourceId;}
    } // COLUMN

    @Column(name="CREATED",
        table="SCHICHT_REF",
        length=11,
        nullable=true,
        precision=3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    
    @Column(name="SCHICHT_ID",
        table="SCHICHT_REF",
        length=19,
        nullable=false,
        precision=0)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SCHICHT_REF")
    private Long schichtId;
    
    @Column(name="USER_ID",
        table="SCHICHT_REF",
        length=19,
        nullable=false,
        precision=0)
    private Long userId = 0L;
    
    public BdeSchichtRefDO()
        {
        }
    
    public java.util.Date getCreated()
        {
        // A copy is returned because Date is mutable. A caller who changed the returned object
        // would otherwise change this entity's state without going through the setter.
        return this.created != null ? new Date(this.created.getTime()) : null;
        }
    
    public BdeSchichtRefDO setCreated(java.util.Date aValue)
        {
        // The second argument is true because CREATED is nullable. It is the only column here that
        // permits null, which agrees with the COLUMN enum and with @Column.
        DataObjectUtility.testFormat(aValue, true, "SCHICHT_REF", "CREATED", 11, 3, false);
        // The value is copied before it is stored, so the caller's Date object stays separate from
        // this entity. A null input stays null, which this column allows.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        }
    
    public java.lang.Long getSchichtId()
        {
        return this.schichtId;
        }
    
    public BdeSchichtRefDO setSchichtId(java.lang.Long aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_REF", "SCHICHT_ID", 19, 0, false);
        this.schichtId = aValue;
        return this;
        }
    
    public java.lang.Long getUserId()
        {
        return this.userId;
        }
    
    public BdeSchichtRefDO setUserId(java.lang.Long aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_REF", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
        }
    
    /**
     * Keine Fehlermeldung.
     * @param aObject Objekt, mit dem verglichen werden soll
     * @return true oder false
     */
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
        final BdeSchichtRefDO other = (BdeSchichtRefDO) aObject;
        // Two instances that both have a null id compare equal, yet neither one can be hashed.
        // Equality depends only on the id, so the USER_ID and CREATED values are ignored.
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
        if (this.schichtId == null)
            {
            // hashCode requires a non-null id, so an instance whose generated id has not yet been
            // assigned cannot be put into a HashSet or used as a HashMap key without an
            // IllegalStateException.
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
        // The no-argument form always passes trace=true.
        return toString(true);
        }

    /**
     * Erzeugt einen String mit den Daten des Objekts über DataObjectUtility.
     * @param trace wird an DataObjectUtility.toString weitergegeben
     * @return String mit Daten des Objekts.
     */
    public String toString( final boolean trace )
        {
        return DataObjectUtility.toString(this, trace);
        }
    }
