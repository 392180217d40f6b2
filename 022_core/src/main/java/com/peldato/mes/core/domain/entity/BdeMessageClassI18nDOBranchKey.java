package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Compound key class for data object BdeMessageClassI18nDO.
 */
@Embeddable
public class BdeMessageClassI18nDOBranchKey implements Serializable
{

	/**
	 * The key class serializes separately from the entity and has its own serial version uid.
	 */
	@Transient
	private final static long serialVersionUID = 1541424703L;

    // ~ Instance fields
    // --------------------------------------------------------------------------------------

    private String i18nLocale;

    private Long id;

    // ~ Constructors
    // -------------------------------------------------------------------------------------

    /**
     * No parameter constructor.
     */
    public BdeMessageClassI18nDOBranchKey()
    {
        // A no-argument constructor is needed for JPA to create the key; it leaves both fields
        // null until setters run.
        super();
    }


    /**
     * Constructor containing all compound key parameters for data object.
     */
    public BdeMessageClassI18nDOBranchKey( final String aI18nLocale, final Long aId )
    {
        super();

        // Checks each part with the same rules as the entity columns before assigning it, so a bad
        // value is rejected before the key changes.
        DataObjectUtility.testFormat( aI18nLocale, false, "MESSAGE_CLASS_I18N", "I18N_LOCALE", 10, 0, false );

        this.i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat( aId, false, "MESSAGE_CLASS_I18N", "ID", 19, 0, false );

        this.id = aId;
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
    public BdeMessageClassI18nDOBranchKey setI18nLocale( final String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N", "I18N_LOCALE", 10, 0, false );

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
    public BdeMessageClassI18nDOBranchKey setId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N", "ID", 19, 0, false );

        this.id = aValue;

        return this;
    }


    /**
     * Uses the same 31-based formula and field order as the entity, so a key and its entity hash
     * alike.
     */
    @Override
    public int hashCode()
    {
        // initialize value for primary key fields as prime number
        int hashCode = 1;
        final int PRIME = 31;

        if( this.i18nLocale != null )
        {
            hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        }
        else
        {
            // A key missing either part throws here instead of giving a hash.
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

        return hashCode;
    }


    /**
     * Compares only class and the two key fields; an entity object never equals its key object.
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
        final BdeMessageClassI18nDOBranchKey other = (BdeMessageClassI18nDOBranchKey) aObject;
        // Null fields count as equal to each other, unlike hashCode, which throws on null.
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
