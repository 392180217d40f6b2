package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Primary key class of the history data object <i>GloAdisAcI18nHistDO</i>.
 * for history data table : ADIS_AC_I18N_HIST
 */
@Embeddable
public class GloAdisAcI18nHistDOBranchKey implements Serializable {

    /**
     * Static fields are not persisted. The value only fixes the serialized form.
     */
    @Transient
    private static final long serialVersionUID = 1356534322;

    private String i18nLocale;
    private Long id;
    /**
     * Keeps the key's stamp mapped as a full timestamp, the same as the entity's changeStamp.
     */
    @Temporal( TemporalType.TIMESTAMP )
    private Date changeStamp;

    /**
     * Creates an empty key.
     */
    public GloAdisAcI18nHistDOBranchKey() {

    }

    /**
     * Initialize all keys (parent and own)
     *
     * @param aI18nLocale          the locale
     * @param aId                  the id of the object
     * @param aChangeStamp         the history stamp
     */
    public GloAdisAcI18nHistDOBranchKey( final String aI18nLocale, final Long aId, final Date aChangeStamp ) {
        // Every part is checked and then stored. The stamp is copied so the caller's Date cannot
        // change the key afterwards.
        super();

        DataObjectUtility.testFormat( aI18nLocale, false, "ADIS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
        i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat( aId, false, "ADIS_AC_I18N_HIST", "ID", 19, 0, false );
        id = aId;
        DataObjectUtility.testFormat( aChangeStamp, false, "ADIS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
        // Runs after the non-null check, so a null stamp is rejected there rather than being
        // dereferenced.
        changeStamp = new Date( aChangeStamp.getTime() );
    }

    /**
     * Get the value for i18n locale.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.I18N_LOCALE<br/>
     * Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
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
     * Database Column : ADIS_AC_I18N_HIST.I18N_LOCALE<br/>
     * Type : VARCHAR2(10)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * Locale for attribute code translation.<br/>
     * Example Value : en_US
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDOBranchKey setI18nLocale( final String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false );
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Get the value for id.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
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
     * Database Column : ADIS_AC_I18N_HIST.ID<br/>
     * Type : NUMBER(19)<br/>
     * <b>NOT NULL</b><br/>
     * Null is not allowed<br/>
     * Unique ID of the table entry. Taken from the database sequence<br/>
     * &quot;SEQ_ADIS_ATTRIB_CODE&quot;.<br/>
     * Example Value : 484949
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDOBranchKey setId( final Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "ID", 19, 0, false );
        this.id = aValue;
        return this;
    }

    /**
     * Get the value for change stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time when the history record was created.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @return a value of type Date
     */
    public Date getChangeStamp() {
        // Builds a new Date, or returns null while changeStamp is unset, as on a key created
        // with the no-argument constructor.
        return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
    }

    /**
     * Set the value for change stamp.
     * <p>
     * <html>
     * Database Column : ADIS_AC_I18N_HIST.CHANGE_STAMP<br/>
     * Type : TIMESTAMP(3)<br/>
     * <b>NOT NULL</b><br/>
     * Data Type TIMESTAMP(3): It consists of the values of year, month, day, hour,
     * minute, and second. Also included in a TimeStamp object is a nanosecond
     * value.<br/>
     * Null is not allowed<br/>
     * The time when the history record was created.<br/>
     * Example Value : 2008-02-18 17:22:04.1
     * </html>
     *
     * @param aValue the value to set to the field
     * @return this object is returned
     */
    public GloAdisAcI18nHistDOBranchKey setChangeStamp( final Date aValue ) {
        // The non-null check comes first. The copy on the next line then never sees null.
        DataObjectUtility.testFormat( aValue, false, "ADIS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = new Date( aValue.getTime() );
        return this;
    }

    /**
     * Throws IllegalStateException while any of the three parts is null, consistent with the
     * entity's hashCode.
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
        if( changeStamp == null ) {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        hashCode = ( PRIME * hashCode + changeStamp.hashCode() );

        return hashCode;
    }

    /**
     * Compares all three parts, with null equal to null, on the same fields as the entity's
     * equals.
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

        final GloAdisAcI18nHistDOBranchKey other = (GloAdisAcI18nHistDOBranchKey) aObject;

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
        // Date.equals compares millisecond values, so the stamp must match to the millisecond.
        if( changeStamp == null ) {
            // Compare identifiers
            if( other.changeStamp != null ) {
                return false;
            }
        } else if( !changeStamp.equals( other.changeStamp ) ) {
            return false;
        }

        return true;
    }

    @Override public String toString() {
        return DataObjectUtility.toString( this, true );
    }
}
