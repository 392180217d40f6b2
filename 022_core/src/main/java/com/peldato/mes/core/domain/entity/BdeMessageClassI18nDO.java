package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
 * Data object for table MESSAGE_CLASS_I18N, the translations of BdeMessageClassDO.
 */
@Entity
@Table(name="MESSAGE_CLASS_I18N", schema="BDE"
)
@IdClass(BdeMessageClassI18nDOBranchKey.class)
@I18nTranslatable(of = BdeMessageClassDO.class)
public class BdeMessageClassI18nDO implements Serializable, I18nDO
{

	/**
	 * Serial version uid.
	 */
	@Transient
	private final static long serialVersionUID = 531800343L;

    /**
     * Enum containing column informations of column.
     */
	public enum COLUMN implements ColumnInfo
    {
		/**
		 * Constructor argument order is resource id, nullable flag, maximum length, type. A
		 * resource id of 0 means toString falls back to the constant name.
		 */
		USER_ID( 81537, false, 19, Long.class )
		, STAMP( 79790, false, 11, Date.class )
		, CREATED( 77851, false, 11, Date.class )
		, I18N_LOCALE( 0, false, 10, String.class )
		, ID( 0, false, 19, Long.class )
		, DESCRIPTION( 0, true, 250, String.class );

        // ~ Instance fields ----------------------------------------------------------------------

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        // ~ Constructors -------------------------------------------------------------------------

        private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
        {
            // Maximum length matches the @Column length, for example 250 for DESCRIPTION and 11
            // for the timestamp columns.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        // ~ Methods ------------------------------------------------------------------------------

        @Override
        public Class getType()
        {
            return this.type;
        }// getType

        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }// getMaxLength

        @Override
        public String toString()
        {
            // A positive resource id yields a label from ResourcePool; zero gives the bare enum
            // name, as for I18N_LOCALE, ID and DESCRIPTION.
            if( this.resourceId > 0 )
            {
                return ResourcePool.getInstance().getString( this.resourceId );
            }
            else
            {
                return name();
            }
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

       	@Override
        public int getResourceId()
        {
            return this.resourceId;
    	}
    }


    // ~ Instance fields   --------------------------------------------------------------------




    /**
     * User ID who inserted new record into database.
     */
    @Column( name = "USER_ID"
           , precision = 0, length = 19
           , table = "MESSAGE_CLASS_I18N"
           , nullable = false
           )
        private Long userId = 0L;
    /**
     * Timestamp when new record is inserted in database.
     */
    @Column( name = "STAMP"
           , precision = 3, length = 11
           , table = "MESSAGE_CLASS_I18N"
           , nullable = false
           )
    @Temporal( TemporalType.TIMESTAMP )
        private Date stamp = new Date();
    /**
     * Date when new record is created in database.
     */
    @Column( name = "CREATED"
           , precision = 3, length = 11
           , table = "MESSAGE_CLASS_I18N"
           , nullable = false
           )
    @Temporal( TemporalType.TIMESTAMP )
        private Date created = new Date();
    /**
     * Field showing locale for which description is translated.
     */
    @Column( name = "I18N_LOCALE"
           , precision = 0, length = 10
           , table = "MESSAGE_CLASS_I18N"
           , nullable = false
           )

     @Id
        private String i18nLocale;
    /**
     * Unique record identifier by which is record uniquely identified. If is is referenced from other table referenced table should have
     * identifier of same type in order to have possibility of definition of foreign key constraint!
     */
    @Column( name = "ID"
           , precision = 0, length = 19
           , table = "MESSAGE_CLASS_I18N"
           , nullable = false
           )
    @Id
        private Long id;
    /**
     * Description of message class translated to different language.
     */
    @Column( name = "DESCRIPTION"
           , precision = 0, length = 250
           , table = "MESSAGE_CLASS_I18N"
           , nullable = true
           )
        private String description;






    // ~ Methods   ----------------------------------------------------------------------------















    /**
     * Standard getter.
     * Retrieves the userId.
     * User ID who inserted new record into database.
     *
     * @return the userId.
     */
    public Long getUserId( )
    {
        // Starts as 0L rather than null, so a new translation passes the non-null USER_ID check
        // before any user is set.
        return this.userId;
    }


    /**
     * Standard setter for the userId.
     * User ID who inserted new record into database.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the userId to set.
     */
    public BdeMessageClassI18nDO setUserId( final Long aValue )
    {
        // The checks here use the same table, column, length and precision as the @Column above;
        // both must change together.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N", "USER_ID", 19, 0, false );

        this.userId = aValue;

        return this;
    }


    /**
     * Standard getter.
     * Retrieves the stamp.
     * Timestamp when new record is inserted in database.
     *
     * @return the stamp.
     */
    public Date getStamp( )
    {
        // Returns a copy so a caller changing the Date cannot change this entity's timestamp; null
        // stays null.
        return ( this.stamp != null ) ? new Date( this.stamp.getTime() ) : null;
    }


    /**
     * Standard setter for the stamp.
     * Timestamp when new record is inserted in database.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the stamp to set.
     */
    public BdeMessageClassI18nDO setStamp( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N", "STAMP", 11, 3, false );

        // Stores a copy so the caller keeps no handle on the field; stamp and created default to
        // the time the object is built.
        this.stamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;

        return this;
    }


    /**
     * Standard getter.
     * Retrieves the created.
     * Date when new record is created in database.
     *
     * @return the created.
     */
    public Date getCreated( )
    {
        return ( this.created != null ) ? new Date( this.created.getTime() ) : null;
    }




    /**
     * Standard setter for the created.
     * Date when new record is created in database.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the created to set.
     */
    public BdeMessageClassI18nDO setCreated( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N", "CREATED", 11, 3, false );

        this.created = ( aValue != null ) ? new Date( aValue.getTime() ) : null;

        return this;
    }


    /**
     * Standard getter.
     * Retrieves the i18nLocale.
     * Field showing locale for which description is translated.
     *
     * @return the i18nLocale.
     */
    public String getI18nLocale( )
    {
        return this.i18nLocale;
    }


    /**
     * Standard setter for the i18nLocale.
     * Field showing locale for which description is translated.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the i18nLocale to set.
     */
    @Override
	public BdeMessageClassI18nDO setI18nLocale( final String aValue )
    {
        // The locale is half of the composite key with id, so it must be set before hashCode is
        // called.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N", "I18N_LOCALE", 10, 0, false );

        this.i18nLocale = aValue;

        return this;
    }


    /**
     * Standard getter.
     * Retrieves the id.
     * Unique record identifier by which is record uniquely identified. If is is referenced from other table referenced table should have
     * identifier of same type in order to have possibility of definition of foreign key constraint!
     *
     * @return the id.
     */
    public Long getId( )
    {
        return this.id;
    }


    /**
     * Standard setter for the id.
     * Unique record identifier by which is record uniquely identified. If is is referenced from other table referenced table should have
     * identifier of same type in order to have possibility of definition of foreign key constraint!
     *
     * @return Back reference to the referencing data object.
     * @param aValue the id to set.
     */
    public BdeMessageClassI18nDO setId( final Long aValue )
    {
        // Id is the id of the translated message class.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N", "ID", 19, 0, false );

        this.id = aValue;

        return this;
    }


    /**
     * Standard getter.
     * Retrieves the description.
     * Description of message class translated to different language.
     *
     * @return the description.
     */
    public String getDescription( )
    {
        return this.description;
    }


    /**
     * Standard getter. Retrieves the description or the default value in case the translation is empty.
     * Description of message class translated to different language.
     *
     * @return the description.
     */
    public String getDescription( final String defaultValue )
    {
    	// Null and the empty string both count as "no translation", so getDescription("x") gives
    	// "x" in either case, but " " is returned as is.
    	return ((description != null) && ( ! description.isEmpty() ) ? description : defaultValue);
    }


    /**
     * Standard setter for the description.
     * Description of message class translated to different language.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the description to set.
     */
    public BdeMessageClassI18nDO setDescription( final String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_CLASS_I18N", "DESCRIPTION", 250, 0, false );

        this.description = aValue;

        return this;
    }

   /**
     * Returns the class of the history data object belonging to this data object.
     *
     * @return the history data object class.
     */
    public Class<BdeMessageClassI18nHistDO> getHistoryDataObjectClass()
    {
        // Links each translation row to the history class that stores its audited copies.
        return BdeMessageClassI18nHistDO.class;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals( final Object aObject )
    {
        // Equality uses only the two key fields, i18nLocale and id, so two objects with the same
        // key but different descriptions are equal.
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

        final BdeMessageClassI18nDO other = (BdeMessageClassI18nDO) aObject;

        // Two unsaved objects with null keys are equal here, even though hashCode throws for them.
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
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // initialize value for primary key fields as prime number
        int hashCode = 1;
        // Hash of the key in order: 31 * (31 * 1 + locale hash) + id hash. It must stay in step
        // with the branch key class.
        final int PRIME = 31;

        if( this.i18nLocale != null )
        {
            hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        }
        else
        {
            // Throws instead of hashing null, so an object without a locale cannot go into a
            // HashSet or be used as a HashMap key.
            throw new IllegalStateException( "Identifier i18nLocale is null!" );
        }

        if( this.id != null )
        {
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        else
        {
            // An unsaved object whose id has not been set also throws, so add it to hashed
            // collections only after the id is assigned.
            throw new IllegalStateException( "Identifier id is null!" );
        }

        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // The plain toString always passes trace as true.
        return toString( true );
    }


    /**
     * Returns string representation of the object.
     *
     * @param trace passed on to DataObjectUtility.toString.
     * @return String representation of the object.
     */
    public String toString( final boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }


}// BdeMessageClassI18nDO
