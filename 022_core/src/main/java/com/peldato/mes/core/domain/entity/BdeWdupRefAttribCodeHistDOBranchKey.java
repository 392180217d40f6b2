/*
 * Composite primary key for the history entity, holding the same id and changeStamp as that
 * entity's two @Id fields so JPA can find a row by both values. The two-argument constructor and
 * the setters run each value through DataObjectUtility.testFormat with the column's length and
 * scale. They copy the Date, so later changes to the caller's object do not reach the key. equals
 * and hashCode use both fields, and hashCode throws while either is still null, as after the
 * no-argument constructor.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupRefAttribCodeHistDOBranchKey implements Serializable
{
	  @Transient
	  private final static long serialVersionUID = -2112779850L;

	/**
	 * Both fields start null when the no-argument constructor is used, as JPA does, and must be
	 * filled before the key is hashed.
	 */
	private Long id;

    @Temporal( TemporalType.TIMESTAMP )
    private Date changeStamp;

    //-----------------------------------------------------------------------------------------------------------------

    public BdeWdupRefAttribCodeHistDOBranchKey()
    {

    }

    public BdeWdupRefAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aId, false, "WDUP_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date, so changing the caller's object afterwards leaves the key unchanged.
        changeStamp = new Date(aChangeStamp.getTime());
    }

	/*
     * ID
     */

	public Long getId()
    {
        return this.id;
    }

	public BdeWdupRefAttribCodeHistDOBranchKey setId( Long aValue )
	{
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aValue;
        return this;
	}

	/*
     * CHANGE_STAMP
     */

	public Date getChangeStamp()
    {
        // Returns null if changeStamp was never set, for example after the
        // no-argument constructor.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

	public BdeWdupRefAttribCodeHistDOBranchKey setChangeStamp( Date aValue )
	{
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
        return this;
	}

	//=========================================================================

	@Override
	public int hashCode()
	{
        int hashCode = 1;
        final int PRIME = 31;

        if ( this.id == null )
        {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        else
        {
            // For id 5 and a changeStamp at epoch millisecond 0: 31*1+5 = 36, then 31*36+0 = 1116,
            // the same value the history entity computes for the same key.
            hashCode = PRIME * hashCode + this.id.hashCode();
        }

        if ( this.changeStamp == null )
        {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        else
        {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }

        return hashCode;
	}

	//=========================================================================

	@Override
    public boolean equals(Object aObject)
    {
		if ( this == aObject )
		{
			return true;
		}

        if ( aObject == null )
        {
			return false;
        }

        if ( getClass() != aObject.getClass() )
        {
			return false;
        }

		final BdeWdupRefAttribCodeHistDOBranchKey other = (BdeWdupRefAttribCodeHistDOBranchKey) aObject ;

        // A null field equals only a null field on the other key, so two keys built with the
        // no-argument constructor compare equal even though hashCode throws on both.
        if ( this.id == null )
        {
            if ( other.id != null )
            {
                return false;
            }
        }
        else if ( !this.id.equals(other.id))
        {
            return false;
        }

        if ( this.changeStamp == null )
        {
            if ( other.changeStamp != null )
            {
                return false;
            }
        }
        else if ( !this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }

        return true;
	}

	//=========================================================================

	@Override
	public String toString()
    {
		return DataObjectUtility.toString(
                this,
				true
        );
	}

}
