package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * History data object for table MESSAGE_CLASS_I18N_HIST.
 */
@Entity
@Table(name="MESSAGE_CLASS_I18N_HIST", schema="BDE"
)
@IdClass(BdeMessageClassI18nHistDOBranchKey.class)
public class BdeMessageClassI18nHistDO implements Serializable, HistoryDataObject
{

	/**
	 * Serial version uid.
	 */
	@Transient
	private final static long serialVersionUID = -1133874140L;

    /**
     * Enum containing column informations of column.
     */
	public enum COLUMN implements ColumnInfo
    {
		/**
		 * The first six constants mirror BdeMessageClassI18nDO.COLUMN; the rest hold audit data
		 * for each change.
		 */
		USER_ID( 81537, false, 19, Long.class )
		, STAMP( 79790, false, 11, Date.class )
		, CREATED( 77851, false, 11, Date.class )
		, I18N_LOCALE( 0, false, 10, String.class )
		, ID( 0, false, 19, Long.class )
		, DESCRIPTION( 0, true, 250, String.class )
		, CHANGE_STAMP( 93007, false, 11, Date.class )
		, CHANGE_USER_ID( 81537, false, 20, Long.class )
		, CHANGE_COMMENT( 93008, true, 80, String.class )
		, DELETED_STAMP( 93009, true, 11, Date.class );

        // ~ Instance fields   --------------------------------------------------------------------

        private final int maxLen;
        /**
         * Only DESCRIPTION, CHANGE_COMMENT and DELETED_STAMP allow null.
         */
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        // ~ Constructors -------------------------------------------------------------------------

        private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
        {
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
            // A positive resource id gives a label from ResourcePool; zero uses the constant name.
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
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = false
           )
        private Long userId;
    /**
     * Timestamp when new record is inserted in database.
     */
    @Column( name = "STAMP"
           , precision = 3, length = 11
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = false
           )
    @Temporal( TemporalType.TIMESTAMP )
        private Date stamp;
    /**
     * Date when new record is created in database.
     */
    @Column( name = "CREATED"
           , precision = 3, length = 11
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = false
           )
    @Temporal( TemporalType.TIMESTAMP )
        private Date created;
    /**
     * Field showing locale for which description is translated.
     */
    @Column( name = "I18N_LOCALE"
           , precision = 0, length = 10
           , table = "MESSAGE_CLASS_I18N_HIST"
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
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = false
           )

     @Id
        private Long id;
    /**
     * Description of message class translated to different language.
     */
    @Column( name = "DESCRIPTION"
           , precision = 0, length = 250
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = true
           )
        private String description;
    /**
     * Change stamp when new change entry is inserted in backup table.
     */
    @Column( name = "CHANGE_STAMP"
           , precision = 3, length = 11
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = false
           )

     @Id
    @Temporal( TemporalType.TIMESTAMP )
        private Date changeStamp;
    /**
     * User ID who inserted new change record into backup table.
     */
    @Column( name = "CHANGE_USER_ID"
           , precision = 0, length = 20
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = false
           )
        private Long changeUserId;
    /**
     * Comment reason for change.
     */
    @Column( name = "CHANGE_COMMENT"
           , precision = 0, length = 80
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = true
           )
        private String changeComment;
    /**
     * Timestamp when the record was deleted.
     */
    @Column( name = "DELETED_STAMP"
           , precision = 3, length = 11
           , table = "MESSAGE_CLASS_I18N_HIST"
           , nullable = true
           )
    @Temporal( TemporalType.TIMESTAMP )
        private Date deletedStamp;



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
        // Unlike the entity, no fields here have defaults; everything is copied in when the
        // history row is written.
        return this.userId;
    }


    /**
     * Standard setter for the userId.
     * User ID who inserted new record into database.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the userId to set.
     */
    public BdeMessageClassI18nHistDO setUserId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "USER_ID", 19, 0, false );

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
        // Returns a copy of the stored Date; null stays null.
        return ( this.stamp != null ) ? new Date( this.stamp.getTime() ) : null;
    }


    /**
     * Standard setter for the stamp.
     * Timestamp when new record is inserted in database.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the stamp to set.
     */
    public BdeMessageClassI18nHistDO setStamp( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "STAMP", 11, 3, false );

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
    public BdeMessageClassI18nHistDO setCreated( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "CREATED", 11, 3, false );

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
    public BdeMessageClassI18nHistDO setI18nLocale( final String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "I18N_LOCALE", 10, 0, false );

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
    public BdeMessageClassI18nHistDO setId( final Long aValue )
    {
        // Id is not generated here; it repeats the id of the translation row the entry comes from.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "ID", 19, 0, false );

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
     * Standard setter for the description.
     * Description of message class translated to different language.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the description to set.
     */
    public BdeMessageClassI18nHistDO setDescription( final String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_CLASS_I18N_HIST", "DESCRIPTION", 250, 0, false );

        this.description = aValue;

        return this;
    }


    /**
     * {@inheritDoc }
     */
    @Override
    public Date getChangeStamp( )
    {
        // Returns a copy, since change stamp is part of the key and must not be changed through
        // the returned object.
        return ( this.changeStamp != null ) ? new Date( this.changeStamp.getTime() ) : null;
    }


    /**
     * {@inheritDoc }.
     */
    @Override
    public BdeMessageClassI18nHistDO setChangeStamp( final Date aValue )
    {
        // Change stamp is the third key part, so each change to one locale and id needs its own
        // stamp.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "CHANGE_STAMP", 11, 3, false );

        this.changeStamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;

        return this;
    }


    /**
     * {@inheritDoc }
     */
    @Override
    public Long getChangeUserId( )
    {
        return this.changeUserId;
    }


    /**
     * {@inheritDoc }.
     */
    @Override
    public BdeMessageClassI18nHistDO setChangeUserId( final Long aValue )
    {
        // Allows length 20 here, as set in the COLUMN enum.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_CLASS_I18N_HIST", "CHANGE_USER_ID", 20, 0, false );

        this.changeUserId = aValue;

        return this;
    }


    /**
     * {@inheritDoc }
     */
    @Override
    public String getChangeComment( )
    {
        return this.changeComment;
    }


    /**
     * {@inheritDoc }.
     */
    @Override
    public BdeMessageClassI18nHistDO setChangeComment( final String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_CLASS_I18N_HIST", "CHANGE_COMMENT", 80, 0, false );

        this.changeComment = aValue;

        return this;
    }


    /**
     * Standard getter.
     * Retrieves the deletedStamp.
     * Timestamp when the record was deleted.
     *
     * @return the deletedStamp.
     */
    public Date getDeletedStamp( )
    {
        return ( this.deletedStamp != null ) ? new Date( this.deletedStamp.getTime() ) : null;
    }


    /**
     * Standard setter for the deletedStamp.
     * Timestamp when the record was deleted.
     *
     * @return Back reference to the referencing data object.
     * @param aValue the deletedStamp to set.
     */
    @Override
    public BdeMessageClassI18nHistDO setDeletedStamp( final Date aValue )
    {
        // The only nullable timestamp; null means the row was not deleted.
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_CLASS_I18N_HIST", "DELETED_STAMP", 11, 3, false );

        this.deletedStamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;

        return this;
    }



    /**
     * {@inheritDoc }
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

        final BdeMessageClassI18nHistDO other = (BdeMessageClassI18nHistDO) aObject;

        // Equality uses locale, id and change stamp, the three @Id fields, so versions of one
        // translation differ only by stamp.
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
     * {@inheritDoc }
     */
    @Override
    public int hashCode()
    {
        // initialize value for primary key fields as prime number
        int hashCode = 1;
        // The hash adds the change stamp after locale and id and must match
        // BdeMessageClassI18nHistDOBranchKey.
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
            // Throws when the change stamp is missing, so a history object must have it before it
            // goes into hashed collections.
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }

        return hashCode;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public String toString()
    {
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


}// BdeMessageClassI18nHistDO
