package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Compound key class for data object BdeMessageClassI18nHistDO.
 */
@Embeddable
public class BdeMessageClassI18nHistDOBranchKey implements Serializable
{

	/**
	 * The key class has its own serial version uid, separate from the history entity.
	 */
	@Transient
	private final static long serialVersionUID = 2066759275L;

	    // ~ Instance fields
	    // --------------------------------------------------------------------------------------

	    private String i18nLocale;

	    private Long id;

	    /**
	     * Timestamp mapping matches the entity's CHANGE_STAMP column so key values compare the
	     * same way.
	     */
	    @Temporal( TemporalType.TIMESTAMP )
	    private Date changeStamp;

	    // ~ Constructors
	    // -------------------------------------------------------------------------------------

	    /**
	     * No parameter constructor.
	     */
	    public BdeMessageClassI18nHistDOBranchKey()
	    {
	        // For JPA only; changeStamp stays null, so getChangeStamp returns null until it is set.
	        super();
	    }


	    /**
	     * Constructor containing all compound key parameters for data object.
	     */
	    public BdeMessageClassI18nHistDOBranchKey( final String aI18nLocale, final Long aId, final Date aChangeStamp )
	    {
	        super();

	        DataObjectUtility.testFormat( aI18nLocale, false, "MESSAGE_CLASS_I18N_HIST", "I18N_LOCALE", 10, 0, false );

	        this.i18nLocale = aI18nLocale;

	        DataObjectUtility.testFormat( aId, false, "MESSAGE_CLASS_I18N_HIST", "ID", 19, 0, false );

	        this.id = aId;

	        DataObjectUtility.testFormat( aChangeStamp, false, "MESSAGE_CLASS_I18N_HIST", "CHANGE_STAMP", 11, 3, false );

	        // Copies the Date; a null argument fails here if testFormat lets it through, since
	        // getTime is called on it.
	        this.changeStamp = new Date( aChangeStamp.getTime() );
	    }

	    // ~ Methods
	    // ------------------------------------------------------------------------------------------

	    /**
	    * Standard getter.
	    * Retrieves the value of field i18nLocale.
	    *
	    * @return the i18nLocale.
	    */
	    public String getI18nLocale()
	    {
	        return this.i18nLocale;
	    }


	    /**
	     * Standard setter for the i18nLocale.
	     * Sets the value of field i18nLocale.
	     *
	     * @return this key.
	     */
	    public BdeMessageClassI18nHistDOBranchKey setI18nLocale( final String aValue )
	    {
	        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "I18N_LOCALE", 10, 0, false );

	        this.i18nLocale = aValue;

	        return this;
	    }


	    /**
	    * Standard getter.
	    * Retrieves the value of field id.
	    *
	    * @return the id.
	    */
	    public Long getId()
	    {
	        return this.id;
	    }


	    /**
	     * Standard setter for the id.
	     * Sets the value of field id.
	     *
	     * @return this key.
	     */
	    public BdeMessageClassI18nHistDOBranchKey setId( final Long aValue )
	    {
	        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "ID", 19, 0, false );

	        this.id = aValue;

	        return this;
	    }


	    /**
	    * Standard getter.
	    * Retrieves the value of field changeStamp.
	    *
	    * @return the changeStamp.
	    */
	    public Date getChangeStamp()
	    {
	        // Like the entity getter, this returns
	        // null when no stamp is set.
	        return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
	    }


	    /**
	     * Standard setter for the changeStamp.
	     * Sets the value of field changeStamp.
	     *
	     * @return this key.
	     */
	    public BdeMessageClassI18nHistDOBranchKey setChangeStamp( final Date aValue )
	    {
	        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "CHANGE_STAMP", 11, 3, false );

	        // Copies the Date with no null check, so a null argument ends in NullPointerException
	        // unless testFormat has already rejected it.
	        this.changeStamp = new Date( aValue.getTime() );

	        return this;
	    }


	    /**
	     * {@inheritDoc}
	     */
	    @Override
	    public int hashCode()
	    {
	        // initialize value for primary key fields as prime number
	        int hashCode = 1;
	        // Hash formula: 31 * (31 * (31 + locale hash) + id hash) + stamp hash, the same as in
	        // the history entity.
	        final int PRIME = 31;

	        if( this.i18nLocale != null )
	        {
	            hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
	        }
	        else
	        {
	            throw new IllegalStateException( "Identifier i18nLocale is null!" );
	        }

	        if( this.id != null )
	        {
	            hashCode = PRIME * hashCode + this.id.hashCode();
	        }
	        else
	        {
	            throw new IllegalStateException( "Identifier id is null!" );
	        }

	        if( this.changeStamp != null )
	        {
	            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
	        }
	        else
	        {
	            throw new IllegalStateException( "Identifier changeStamp is null!" );
	        }

	        return hashCode;
	    }


	    /**
	     * {@inheritDoc}
	     */
	    @Override
	    public boolean equals( final Object aObject )
	    {
	        if( this == aObject )
	        {
	            return true;
	        }
	        if( aObject == null )
	        {
	            return false;
	        }
	        if( getClass() != aObject.getClass() )
	        {
	            return false;
	        }
	        final BdeMessageClassI18nHistDOBranchKey other = (BdeMessageClassI18nHistDOBranchKey) aObject;
	        if( this.i18nLocale == null )
	        {
	            if( other.i18nLocale != null )
	            {
	                return false;
	            }
	        }
	        else if( !this.i18nLocale.equals( other.i18nLocale ) )
	        {
	            return false;
	        }
	        if( this.id == null )
	        {
	            if( other.id != null )
	            {
	                return false;
	            }
	        }
	        else if( !this.id.equals( other.id ) )
	        {
	            return false;
	        }
	        // Date.equals compares milliseconds, so stamps that differ by one millisecond are
	        // different keys.
	        if( this.changeStamp == null )
	        {
	            if( other.changeStamp != null )
	            {
	                return false;
	            }
	        }
	        else if( !this.changeStamp.equals( other.changeStamp ) )
	        {
	            return false;
	        }
	        return true;
	    }


	    /**
	     * Returns string representation of the object.
	     *
	     * @return String representation of the object.
	     */
	    @Override
	    public String toString()
	    {
	        return DataObjectUtility.toString( this, true );
	    }
	}
