package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key class of the data object <i>GloAdisAcI18nDO</i>.
 * for table : ADIS_AC_I18N in db
 */
@Embeddable
public class GloAdisAcI18nDOBranchKey implements Serializable {

    /**
     * Static fields are not persisted. The value only fixes the serialized form.
     */
    @Transient
    private static final long serialVersionUID = 46982396;

    private String i18nLocale;
    private Long id;

    /**
     * Creates an empty key.
     */
    public GloAdisAcI18nDOBranchKey() {

    }

    /**
     * Initialize all keys (parent and own)
     *
     * @param aI18nLocale          the locale
     * @param aId                  the id of the object
     */
    public GloAdisAcI18nDOBranchKey( final String aI18nLocale, final Long aId ) {
        // Each part is checked with the same column rules as the entity's setters before it is
        // stored.
        super();

        DataObjectUtility.testFormat( aI18nLocale, false, "ADIS_AC_I18N", "I18N_LOCALE", 10, 0, false );
        i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat( aId, false, "ADIS_AC_I18N", "ID", 19, 0, false );
        id = aId;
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
    public GloAdisAcI18nDOBranchKey setI18nLocale( final String aValue ) {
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
    public GloAdisAcI18nDOBranchKey setId( final Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N", "ID", 19, 0, false );
        this.id = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException while any part is null. Only keys built with both parts can be
     * hashed or used as map keys.
     */
    @Override public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if( i18nLocale == null ) {
            throw new IllegalStateException( "Identifier i18nLocale is null!" );
        }
        hashCode = ( PRIME * hashCode + i18nLocale.hashCode() );
        if( id == null ) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = ( PRIME * hashCode + id.hashCode() );

        return hashCode;
    }

    /**
     * Compares both parts, with null equal to null, which matches the entity's equals on the same
     * fields.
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

        final GloAdisAcI18nDOBranchKey other = (GloAdisAcI18nDOBranchKey) aObject;

        // Locale is compared case-sensitively by String.equals, so "en_US" and "en_us" are
        // different keys.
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

    @Override public String toString() {
        return DataObjectUtility.toString( this, true );
    }
}
