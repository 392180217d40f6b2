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
 * Class representing the data object <i>GloAdisAcI18nDO</i>.
 * for table : ADIS_AC_I18N in db
 * for history data table : ADIS_AC_I18N_HIST
 */
@Entity
@Table( name = "ADIS_AC_I18N", schema = "GLO" )
@IdClass( GloAdisAcI18nDOBranchKey.class )
@I18nTranslatable( of = GloAdisAttribCodeDO.class )
public class GloAdisAcI18nDO implements Serializable, I18nDO {

    /**
     * Static fields are never persisted, so the annotation has no effect on mapping. The value
     * only fixes the serialized form of this class.
     */
    @Transient
    private static final long serialVersionUID = 279034608;

    /**
     * Links this entity to the class that receives its history rows. Keep it in step with the
     * history table's entity if either is renamed.
     */
    public Class<GloAdisAcI18nHistDO> getHistoryDataObjectClass() {
        return GloAdisAcI18nHistDO.class;
    }

    /**
     * Column information for table ADIS_AC_I18N in data base schema GLO
     */
    public enum COLUMN implements ColumnInfo {
        USER_ID( 0x013e81, false, 19, Long.class ),
        STAMP( 0x0137ae, false, 11, Date.class ),
        CREATED( 0x01301b, false, 11, Date.class ),
        /**
         * A resource ID of zero makes toString fall back to the enum constant name for this
         * column.
         */
        I18N_LOCALE( 0x0, false, 10, String.class ),
        ID( 0x0, false, 19, Long.class ),
        DESCRIPTION( 0x010a42, true, 256, String.class );

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Declaration order of the constants is their ordinal. Reordering them changes values()
         * order for any code that iterates columns.
         */
        private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override public Class getType() {
            return type;
        }

        @Override public int getMaxLength() {
            return maxLen;
        }

        /**
         * Resource IDs above zero are looked up as display labels. Zero or less gives the raw
         * constant name, so the key columns show as I18N_LOCALE and ID.
         */
        @Override public String toString() {
            if( resourceId > 0 ) {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        @Override public boolean isNullable() {
            return nullable;
        }

        @Override public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * <html>
     * Database Column : ADIS_AC_I18N.USER_ID<br/>
     * Data Type : NUMBER(19)<br/>
     * <b>NOT NULL</b>
     *
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     */
    @Column( name = "USER_ID", precision = 0, length = 19, table = "ADIS_AC_I18N", nullable = false )
    private Long userId = 0L;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N.STAMP<br/>
     * Data Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b>
     *
     * The Timestamp of the last change or insert.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     */
    @Column( name = "STAMP", precision = 3, length = 11, table = "ADIS_AC_I18N", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date stamp = new Date();

    /**
     * <html>
     * Database Column : ADIS_AC_I18N.CREATED<br/>
     * Data Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b>
     *
     * The time the record was created for the first time.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     */
    @Column( name = "CREATED", precision = 3, length = 11, table = "ADIS_AC_I18N", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date created = new Date();

    /**
     * <html>
     * Database Column : ADIS_AC_I18N.I18N_LOCALE<br/>
     * Data Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b>
     *
     * Locale for attribute code translation.<br/>
     * Example Value : en_US
     * </html>
     */
    @Column( name = "I18N_LOCALE", precision = 0, length = 10, table = "ADIS_AC_I18N", nullable = false )
    @Id
    private String i18nLocale;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N.ID<br/>
     * Data Type : NUMBER(19)<br/>
     * <b>NOT NULL</b>
     *
     * Unique ID of the table entry. Taken from the database sequence<br/>
     * &quot;SEQ_ADIS_ATTRIB_CODE&quot;.<br/>
     * Example Value : 484949
     * </html>
     */
    @Column( name = "ID", precision = 0, length = 19, table = "ADIS_AC_I18N", nullable = false )
    @Id
    private Long id;

    /**
     * <html>
     * Database Column : ADIS_AC_I18N.DESCRIPTION<br/>
     * Data Type : VARCHAR2(256)<br/>
     * <b>NULL</b>
     *
     * Description of the attribute code<br/>
     * Example Value : The description of the attribute code.
     * </html>
     */
    @Column( name = "DESCRIPTION", precision = 0, length = 256, table = "ADIS_AC_I18N", nullable = true )
    private String description;

    /**
     * Get the value for user id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.USER_ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     *
     * @return a value of type Long
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Set the value for user id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.USER_ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * The ID of the user that executed the last change or insert of the information.<br/>
     * Example Value : 3434
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nDO setUserId( final Long aValue ) {
        // Checks the value against the column rules before assigning. The arguments are: not
        // nullable, table, column, length 19, scale 0. The field keeps its old value if the check
        // throws.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N", "USER_ID", 19, 0, false );
        this.userId = aValue;
        return this;
    }

    /**
     * Get the value for stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * The Timestamp of the last change or insert.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @return a value of type Date
     */
    public Date getStamp() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        // A null stamp stays null.
        return stamp != null ? new Date( this.stamp.getTime() ) : null;
    }

    /**
     * Set the value for stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * The Timestamp of the last change or insert.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nDO setStamp( final Date aValue ) {
        // Scale 3 matches TIMESTAMP(3), so millisecond precision is the column limit.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N", "STAMP", 11, 3, false );
        // Stores a copy so later changes to the caller's Date do not reach this entity.
        this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Get the value for created.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.CREATED<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * The time the record was created for the first time.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @return a value of type Date
     */
    public Date getCreated() {
        return created != null ? new Date( this.created.getTime() ) : null;
    }

    /**
     * Set the value for created.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.CREATED<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * The time the record was created for the first time.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nDO setCreated( final Date aValue ) {
        // Same checks as setStamp. CREATED is also NOT NULL with millisecond precision.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N", "CREATED", 11, 3, false );
        this.created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Get the value for i18n locale.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.I18N_LOCALE<br/>
     * Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b><br/>
     * Locale for attribute code translation.<br/>
     * Example Value : en_US
     * </html>
     *
     * @return a value of type String
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Set the value for i18n locale.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.I18N_LOCALE<br/>
     * Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b><br/>
     * Locale for attribute code translation.<br/>
     * Example Value : en_US
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    @Override
    public GloAdisAcI18nDO setI18nLocale( final String aValue ) {
        // Locale is part of the primary key. At most 10 characters are allowed, for example
        // "en_US" (5).
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N", "I18N_LOCALE", 10, 0, false );
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Get the value for id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Unique ID of the table entry. Taken from the database sequence<br/>
     * &quot;SEQ_ADIS_ATTRIB_CODE&quot;.<br/>
     * Example Value : 484949
     * </html>
     *
     * @return a value of type Long
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the value for id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Unique ID of the table entry. Taken from the database sequence<br/>
     * &quot;SEQ_ADIS_ATTRIB_CODE&quot;.<br/>
     * Example Value : 484949
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nDO setId( final Long aValue ) {
        // ID is the id of the translated attribute code. Setting it is checked for 19
        // digits and non-null.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N", "ID", 19, 0, false );
        this.id = aValue;
        return this;
    }

    /**
     * Get the value for description.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.DESCRIPTION<br/>
     * Type : VARCHAR2(256)<br/>
     * <b>NULL</b><br/>
     * Description of the attribute code<br/>
     * Example Value : The description of the attribute code.
     * </html>
     *
     * @return a value of type String
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Get the value for description.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.DESCRIPTION<br/>
     * Type : VARCHAR2(256)<br/>
     * Description of the attribute code<br/>
     * Example Value : The description of the attribute code.
     * </html>
     *
     * @param defaultValue a value of type String
     * @return the description, or defaultValue if it is null or empty
     */
    public String getDescription( final String defaultValue ) {
        // Both null and "" fall back to defaultValue. For example, with description "" and default
        // "n/a", the result is "n/a".
        return description != null && !description.isEmpty() ? description : defaultValue;
    }

    /**
     * Set the value for description.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N.DESCRIPTION<br/>
     * Type : VARCHAR2(256)<br/>
     * <b>NULL</b><br/>
     * Description of the attribute code<br/>
     * Example Value : The description of the attribute code.
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nDO setDescription( final String aValue ) {
        // The second argument is true here, the only nullable column of this entity, so null
        // passes the check.
        DataObjectUtility.testFormat( aValue, true, "ADIS_AC_I18N", "DESCRIPTION", 256, 0, false );
        this.description = aValue;
        return this;
    }

    /**
     * Equality uses only the key fields (locale and id). Two rows with different descriptions but
     * the same key are equal.
     */
    @Override public boolean equals( final Object aObject ) {
        if( this == aObject ) {
            return true;
        }
        if( aObject == null ) {
            return false;
        }
        if( getClass() != aObject.getClass() ) {
            return false;
        }

        final GloAdisAcI18nDO other = (GloAdisAcI18nDO) aObject;

        // Two null locales count as equal, so two unsaved entities with null keys compare equal.
        if( i18nLocale == null ) {
            // Compare identifiers
            if( other.i18nLocale != null ) {
                return false;
            }
        } else if( !i18nLocale.equals( other.i18nLocale ) ) {
            return false;
        }
        if( id == null ) {
            // Compare identifiers
            if( other.id != null ) {
                return false;
            }
        } else if( !id.equals( other.id ) ) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same key fields that equals compares, so equal objects get equal hashes.
     */
    @Override public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // hashCode throws while either key field is null. A new entity cannot go into a HashSet or
        // HashMap before both locale and id are set.
        if( i18nLocale == null ) {
            throw new IllegalStateException( "Identifier i18nLocale is null!" );
        }
        // Standard 31-based combine. Example: 31 * (31 * 1 + localeHash) + idHash.
        hashCode = ( PRIME * hashCode + i18nLocale.hashCode() );
        if( id == null ) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = ( PRIME * hashCode + id.hashCode() );

        return hashCode;
    }

    @Override public String toString() {
        return toString( true );
    }

    /**
     * trace is passed through to the shared formatter. toString() always uses true.
     */
    public String toString( final boolean trace ) {
        return DataObjectUtility.toString( this, trace );
    }
}
