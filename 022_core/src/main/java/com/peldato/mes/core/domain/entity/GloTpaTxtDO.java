/*
 * Maps the GLO.TPA_TXT table, whose rows are keyed by the pair of a generated id and a line
 * number, with the key class named by @IdClass; GloTpaResultDO points at this entity through its
 * tpaTxtId field. Each setter checks its value with DataObjectUtility.testFormat against the
 * column's nullability, length and precision, then stores it and returns the entity for chaining.
 * Dates are copied on the way in and out. equals and hashCode both use id and lineNo together, and
 * the nested COLUMN enum gives each column's type, length and nullability as ColumnInfo metadata.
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
@Table(name = "TPA_TXT", schema = "GLO")
@IdClass(GloTpaTxtDOBranchKey.class)
@SuppressWarnings({"PMD.TooManyFields"})
public class GloTpaTxtDO
    implements
      Serializable, DO
{
    // First part of the composite key, generated from SEQ_TPA_TXT; only the pair with lineNo has
    // to be unique.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TPA_TXT")
    @Column(name = "ID", nullable = false, precision = 0, table = "TPA_TXT", length = 19)
    private Long id;

    // Second part of the key; it has no generator, so the caller sets it.
    @Id
    @Column(name = "LINE_NO", nullable = false, precision = 0, table = "TPA_TXT", length = 19)
    private Long lineNo;

    // The only optional column, holding up to 200 characters of text.
    @Column(name = "A_TEXT", nullable = true, precision = 0, table = "TPA_TXT", length = 200)
    private String text;

    // CREATED and STAMP start at construction time, so a new row already has values for these
    // non-null columns.
    @Column(name = "CREATED", nullable = false, precision = 3, table = "TPA_TXT", length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", nullable = false, precision = 0, table = "TPA_TXT", length = 19)
    private Long userId;

    @Column(name = "STAMP", nullable = false, precision = 3, table = "TPA_TXT", length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    
    /**
     * ID;
     *
     * @return ID
     */
    public Long getId()
    {
        return id;
    }
    
    /**
     * ID;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaTxtDO setId(Long aValue)
    {
        // The arguments mirror the @Column annotation of ID: not nullable, length 19, precision 0.
        DataObjectUtility.testFormat(aValue, false, "TPA_TXT", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * LINE_NO;
     *
     * @return LINE_NO
     */
    public Long getLineNo()
    {
        return lineNo;
    }
    
    /**
     * LINE_NO;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaTxtDO setLineNo(Long aValue)
    {
        // LINE_NO uses the same length 19 and precision 0 as ID.
        DataObjectUtility.testFormat(aValue, false, "TPA_TXT", "LINE_NO", 19, 0, false);
        lineNo = aValue;
        return this;
    }

    /**
     * A_TEXT;
     *
     * @return A_TEXT
     */
    public String getText()
    {
        return text;
    }
    
    /**
     * A_TEXT;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
    public GloTpaTxtDO setText(String aValue)
    {
        // The true argument lets null through, as A_TEXT is nullable.
        DataObjectUtility.testFormat(aValue, true, "TPA_TXT", "A_TEXT", 200, 0, false);
        text = aValue;
        return this;
    }

    /**
     * CREATED;
     *
     * @return CREATED
     */
    public Date getCreated()
    {
        // Returns a copy, so the caller cannot change the stored Date.
        return (created != null ? new Date(created.getTime()) : null);
    }
    
    /**
     * CREATED;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaTxtDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_TXT", "CREATED", 14, 3, false);
        // Keeps a copy, so later changes to the argument do not reach this entity.
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * USER_ID;
     *
     * @return USER_ID
     */
    public Long getUserId()
    {
        return userId;
    }
    
    /**
     * USER_ID;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaTxtDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_TXT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * STAMP;
     *
     * @return STAMP
     */
    public Date getStamp()
    {
        // Returns a copy of the stamp; null stays null.
        return (stamp != null ? new Date(stamp.getTime()) : null);
    }
    
    /**
     * STAMP;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaTxtDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_TXT", "STAMP", 14, 3, false);
        // Stores a copy of the argument rather than the caller's instance.
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }



    // Equal only when both id and lineNo match, with null matching null in each part, so two lines
    // sharing an id are different objects.
    @Override
    public boolean equals(final Object aObject)
    {
        if(this == aObject)
        {
            return true;
        }
        
        if(aObject == null)
        {
            return false;
        }
        
        // Exact class comparison, so a subclass instance is never equal to a GloTpaTxtDO.
        if(getClass() != aObject.getClass())
        {
            return false;
        }
                
        GloTpaTxtDO       other = (GloTpaTxtDO)aObject;
        
        if(id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (id.equals(other.id) == false)
        {
            return false;
        }
        if(lineNo == null)
        {
            if (other.lineNo != null)
            {
                return false;
            }
        }
        else if (lineNo.equals(other.lineNo) == false)
        {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode()
    {
        final int               PRIME   = 31;
        int                     hashCode = 1;

        // Throws when either key part is null; for id 3 and lineNo 2 the hash is 31 * (31 * 1 + 3)
        // + 2 = 1056.
        if(id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if(lineNo == null)
        {
            throw new IllegalStateException("Identifier lineNo is null!");
        }
        hashCode = PRIME * hashCode + lineNo.hashCode();

        return hashCode;
    }
    
    // Same layout as the COLUMN enum of GloTpaResultDO: resource id, nullability, maximum length
    // and type, in that order.
    public enum COLUMN
        implements
        ColumnInfo
    {    
        /**
         * Every constant has resource id 0, so toString returns the constant's name.
         */
        ID(0, false, 19, Long.class),
        LINE_NO(0, false, 19, Long.class),
        A_TEXT(0, true, 200, String.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class);
    
        final private int               maxLen;
        final private boolean           nullable;
        final private Class             type;
        final private int               resourceId;
    
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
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
            // Only a positive resource id is looked up in ResourcePool.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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
    };
    
    // Passes true as the trace flag to the overload below.
    @Override
    public String toString()
    {
        return toString(true);
    }

    // Hands the entity and the flag to DataObjectUtility.toString unchanged.
    public String toString(final boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    @Transient
    private static final long serialVersionUID = -1809361399;
}
