/*
 * Maps one row of the GLO.TPA_RESULT table as a JPA entity. Most of its fluent setters pass the
 * new value to DataObjectUtility.testFormat, with the nullability, length and precision from the
 * column's @Column annotation, before storing it, and every setter returns the entity so calls can
 * be chained. The test type, state and workflow state are held as raw flag values and converted to
 * and from their enums on every get and set. Dates are copied in both directions so no caller
 * shares the stored Date. Identity rests on the generated id alone, and the nested COLUMN enum
 * repeats each column's type, length and nullability as ColumnInfo metadata.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowSynchronized;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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

@Entity
@Table(name = "TPA_RESULT", schema = "GLO")
@UniqueKeys({GloTpaResultUniqueUniqueKey.class, GloTpaResultWfUkUniqueKey.class})
@SuppressWarnings({"PMD.TooManyFields"})
public class GloTpaResultDO
    implements
      Serializable, HasReleaseWorkflow, DO
{
    // Primary key filled from the SEQ_TPA_RESULT generator; equals and hashCode depend on it
    // alone.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TPA_RESULT")
    @Column(name = "ID", nullable = false, precision = 0, table = "TPA_RESULT", length = 19)
    private Long id;

    // STAMP and CREATED start at the instant the object is built, so a new entity already has
    // values for these non-null columns.
    @Column(name = "STAMP", nullable = false, precision = 3, table = "TPA_RESULT", length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", nullable = false, precision = 3, table = "TPA_RESULT", length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", nullable = false, precision = 0, table = "TPA_RESULT", length = 19)
    private Long userId;

    // Optional reference to GloTpaTxtDO, the table named by the @TextReference annotation.
    @Column(name = "TPA_TXT_ID", nullable = true, precision = 0, table = "TPA_RESULT", length = 19)
    @TextReference(table = GloTpaTxtDO.class)
    private Long tpaTxtId;

    // Defaults to 1; the column is a one-digit integer and the Boolean accessors translate to and
    // from it.
    @Column(name = "PASS", nullable = false, precision = 0, table = "TPA_RESULT", length = 1)
    private Integer pass = 1;

    // Holds the flag string of a GloTpaParamDO.TPTYPE rather than the enum, in a column of at most
    // two characters.
    @Column(name = "TP_TYPE", nullable = true, precision = 0, table = "TPA_RESULT", length = 2)
    private String tpType;

    @Column(name = "A_NAME", nullable = false, precision = 0, table = "TPA_RESULT", length = 80)
    private String name;

    @Column(name = "DESCRIPTION", nullable = true, precision = 0, table = "TPA_RESULT", length = 200)
    private String description;

    // Holds the flag of a GloRcCatalogDO.STATE and starts at "I"; the annotation ties the field to
    // the release workflow with "R" given for finishing it and "L" for cancelling it.
    @Column(name = "STATE", nullable = false, precision = 0, table = "TPA_RESULT", length = 1)
    @ReleaseWorkflowSynchronized(onFinishReleaseWorkflow = "R", onCancelReleaseWorkflow = "L")
    private String state = "I";

    @Column(name = "PLANT_ID", nullable = false, precision = 0, table = "TPA_RESULT", length = 19)
    private Long plantId;

    // Defaults to 1; together with name and tpType it makes up GloTpaResultUniqueUniqueKey.
    @Column(name = "SEQ_NO", nullable = false, precision = 0, table = "TPA_RESULT", length = 9)
    private Integer seqNo = 1;

    // Optional workflow process id; GloTpaResultWfUkUniqueKey makes it a unique key on its own.
    @Column(name = "WF_PROCESS_ID", nullable = true, precision = 0, table = "TPA_RESULT", length = 19)
    private Long wfProcessId;

    // Holds the integer flag of a release workflow State, or null.
    @Column(name = "WF_STATE", nullable = true, precision = 0, table = "TPA_RESULT", length = 5)
    private Integer wfState;

    @Column(name = "WF_RELEASED_DATE", nullable = true, precision = 3, table = "TPA_RESULT", length = 11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date wfReleasedDate;
    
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
    public GloTpaResultDO setId(Long aValue)
    {
        // The arguments mirror the @Column annotation of ID: not nullable, length 19, precision 0;
        // the other checked setters follow the same pattern for their own columns.
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * STAMP;
     *
     * @return STAMP
     */
    public Date getStamp()
    {
        // Returns a copy, so changing the returned Date does not alter the entity; null stays
        // null.
        return (stamp != null ? new Date(stamp.getTime()) : null);
    }
    
    /**
     * STAMP;
     * <br/>
     *
     * @param aValue the value to set
     */   
    @Override
    public GloTpaResultDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "STAMP", 14, 3, false);
        // Keeps a copy of the argument, so later changes to the caller's Date do not reach this
        // entity.
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * CREATED;
     *
     * @return CREATED
     */
    public Date getCreated()
    {
        return (created != null ? new Date(created.getTime()) : null);
    }
    
    /**
     * CREATED;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaResultDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "CREATED", 14, 3, false);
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
    public GloTpaResultDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * TPA_TXT_ID;
     *
     * @return TPA_TXT_ID
     */
    public Long getTpaTxtId()
    {
        return tpaTxtId;
    }
    
    /**
     * TPA_TXT_ID;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
    public GloTpaResultDO setTpaTxtId(Long aValue)
    {
        // Passes true as the nullable flag, matching the optional TPA_TXT_ID column.
        DataObjectUtility.testFormat(aValue, true, "TPA_RESULT", "TPA_TXT_ID", 19, 0, false);
        tpaTxtId = aValue;
        return this;
    }

    /**
     * PASS;
     *
     * @return PASS
     */
    public Boolean isPass()
    {
        // Turns the stored integer into text, e.g. 1 becomes "1", and lets ValueParser build the
        // Boolean from it; a null field is passed on as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(pass));
    }
    
    /**
     * PASS; stored as 1 (true) or 0 (false).
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
       
    public GloTpaResultDO setPass(Boolean aValue)
    {
        // A null argument skips the format check and leaves pass null; otherwise only the
        // converted integer is checked against the one-digit column.
        Integer             temp = null;
                
        if(aValue != null)
        {
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "TPA_RESULT", "PASS", 1, 0, false);
        }
        
        pass = temp;
        return this;
    }

    /**
     * TP_TYPE;
     *
     * @return TP_TYPE
     */
    public GloTpaParamDO.TPTYPE getTpType()
    {
        // Maps the stored flag back to its enum through getForFlag each time it is read.
        return GloTpaParamDO.TPTYPE.getForFlag(tpType);
    }
    
    /**
     * TP_TYPE;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
       
    public GloTpaResultDO setTpType(GloTpaParamDO.TPTYPE aValue)
    {
        // Null clears the flag, while UNDEF matches neither branch, so the flag already stored is
        // kept; this setter makes no format check.
        if (aValue == null)
        {
            tpType = null;
        }
        else if (aValue != GloTpaParamDO.TPTYPE.UNDEF)        
            tpType = aValue.getFlag();
             
        return this;
    }

    /**
     * A_NAME;
     *
     * @return A_NAME
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * A_NAME;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaResultDO setName(String aValue)
    {
        // The name is required and limited to 80 characters by its column.
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "A_NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    /**
     * DESCRIPTION;
     *
     * @return DESCRIPTION
     */
    public String getDescription()
    {
        return description;
    }
    
    /**
     * DESCRIPTION;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
    public GloTpaResultDO setDescription(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TPA_RESULT", "DESCRIPTION", 200, 0, false);
        description = aValue;
        return this;
    }

    /**
     * STATE;
     *
     * @return STATE
     */
    public GloRcCatalogDO.STATE getState()
    {
        // Like getTpType, the stored flag is turned back into the enum on each read.
        return GloRcCatalogDO.STATE.getForFlag(state);
    }
    
    /**
     * STATE;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
       
    public GloTpaResultDO setState(GloRcCatalogDO.STATE aValue)
    {
        // Same rule as setTpType: null clears the state, and UNDEF leaves the current flag in
        // place.
        if (aValue == null)
        {
            state = null;
        }
        else if (aValue != GloRcCatalogDO.STATE.UNDEF)        
            state = aValue.getFlag();
             
        return this;
    }

    /**
     * PLANT_ID;
     *
     * @return PLANT_ID
     */
    public Long getPlantId()
    {
        return plantId;
    }
    
    /**
     * PLANT_ID;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaResultDO setPlantId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * SEQ_NO;
     *
     * @return SEQ_NO
     */
    public Integer getSeqNo()
    {
        return seqNo;
    }
    
    /**
     * SEQ_NO;
     * <br/>
     *
     * @param aValue the value to set
     */   
    public GloTpaResultDO setSeqNo(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TPA_RESULT", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    /**
     * WF_PROCESS_ID;
     *
     * @return WF_PROCESS_ID
     */
    public Long getWfProcessId()
    {
        return wfProcessId;
    }
    
    /**
     * WF_PROCESS_ID;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
    @Override
    public GloTpaResultDO setWfProcessId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TPA_RESULT", "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aValue;
        return this;
    }

    /**
     * WF_STATE;
     *
     * @return WF_STATE
     */
    public State getWfState()
    {
        // State.getForFlag maps the stored integer, which may be null, back to a State.
        return State.getForFlag(wfState);
    }
    
    /**
     * WF_STATE;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
    @Override
    public GloTpaResultDO setWfState(State aValue)
    {
        // Null clears the workflow state, and UNDEF keeps whatever flag is already stored.
        if (aValue == null)
        {
            wfState = null;
        }
        else if (aValue != State.UNDEF)        
            wfState = aValue.getFlag();
             
        return this;
    }

    /**
     * WF_RELEASED_DATE;
     *
     * @return WF_RELEASED_DATE
     */
    public Date getWfReleasedDate()
    {
        return (wfReleasedDate != null ? new Date(wfReleasedDate.getTime()) : null);
    }
    
    /**
     * WF_RELEASED_DATE;
     * <br/>
     *
     * @param aValue the value to set; may be <code>null</code>
     */   
    @Override
    public GloTpaResultDO setWfReleasedDate(Date aValue)
    {
        // Length 11 differs from the 14 used for STAMP and CREATED, following the @Column
        // declaration of WF_RELEASED_DATE.
        DataObjectUtility.testFormat(aValue, true, "TPA_RESULT", "WF_RELEASED_DATE", 11, 3, false);
        wfReleasedDate = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }



    // Two entities are equal when they have exactly the same class and equal ids; two objects
    // whose ids are both null also count as equal.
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
        
        // Exact class comparison rather than instanceof, so an instance of a subclass never equals
        // a GloTpaResultDO.
        if(getClass() != aObject.getClass())
        {
            return false;
        }
                
        GloTpaResultDO       other = (GloTpaResultDO)aObject;
        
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
        
        return true;
    }
    
    // Hashes only the id, matching equals; for id 5 the result is 31 * 1 + 5 = 36.
    @Override
    public int hashCode()
    {
        final int               PRIME   = 31;
        int                     hashCode = 1;

        // Throws while id is null, so an entity cannot go into a hash-based set or serve as a map
        // key before it has an id.
        if(id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }
    
    // Column metadata for ColumnInfo users; each constant gives resource id, nullability, maximum
    // length and Java type in that order, matching the @Column annotations of the fields.
    public enum COLUMN
        implements
        ColumnInfo
    {    
        /**
         * Every constant here has resource id 0, so toString returns the constant's name.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        TPA_TXT_ID(0, true, 19, Long.class),
        PASS(0, false, 1, Boolean.class),
        TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class),
        A_NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 200, String.class),
        STATE(0, false, 1, GloRcCatalogDO.STATE.class),
        PLANT_ID(0, false, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        WF_PROCESS_ID(0, true, 19, Long.class),
        WF_STATE(0, true, 5, State.class),
        WF_RELEASED_DATE(0, true, 11, Date.class);
    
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
            // Only a positive resource id is looked up in ResourcePool; zero or a negative id
            // yields the enum name.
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
    private static final long serialVersionUID = 1784036212;
}
