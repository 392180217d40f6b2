package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A history row is identified only by i18nLocale and changeStamp; laId and anlauf are not columns
 * here.
 */
@Entity
@Table( schema="BDE", name="LOHNART_VALIDITY_I18N_HIST" )
@IdClass( BdeLohnartValidityI18nHistDOBranchKey.class )
public class BdeLohnartValidityI18nHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 1831318887L;

    /**
     * Enumeration for columns of the data object <code>BdeLohnartValidityI18nHistDO</code>.
     * 
     */
    public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /**
         * USER_ID and CHANGE_USER_ID share resource id 81537, so both columns display the same
         * label.
         */
        USER_ID( 81537, false, 19, java.lang.Long.class )
        ,
        STAMP( 79790, false, 11, java.util.Date.class )
        ,
        CREATED( 77851, false, 11, java.util.Date.class )
        ,
        I18N_LOCALE( 0, false, 10, java.lang.String.class )
        ,
        CHANGE_STAMP( 93007, false, 11, java.util.Date.class )
        ,
        /**
         * CHANGE_USER_ID allows length 20, while USER_ID allows 19; the column annotation and
         * testFormat both use 20.
         */
        CHANGE_USER_ID( 81537, false, 20, java.lang.Long.class )
        ,
        CHANGE_COMMENT( 93008, true, 80, java.lang.String.class )
        ,
        /**
         * DELETED_STAMP is nullable; a non-null value records when the entry was deleted.
         */
        DELETED_STAMP( 93009, true, 11, java.util.Date.class )
        ;
        
        private final int resourceId;
        private final boolean nullable;
        private final int maxLen;
        private final Class type;

        COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() { return maxLen; }

        @Override
        public String toString() {
            
            // Only positive ids are resolved through ResourcePool; I18N_LOCALE, with id 0, prints
            // its enum name.
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }


    /**
     * Unlike the live entity, these fields have no defaults, so every not-null column must be set
     * before persisting.
     */
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="USER_ID", nullable=false, precision=0, length=19 )
    private java.lang.Long userId;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="STAMP", nullable=false, precision=3, length=11 )
    @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
    private java.util.Date stamp;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="CREATED", nullable=false, precision=3, length=11 )
    @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
    private java.util.Date created;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="I18N_LOCALE", nullable=false, precision=0, length=10 )
    @javax.persistence.Id
    private java.lang.String i18nLocale;
    /**
     * changeStamp is part of the key, so two changes for one locale with the same millisecond
     * timestamp would collide.
     */
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="CHANGE_STAMP", nullable=false, precision=3, length=11 )
    @javax.persistence.Id
    @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
    private java.util.Date changeStamp;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="CHANGE_USER_ID", nullable=false, precision=0, length=20 )
    private java.lang.Long changeUserId;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="CHANGE_COMMENT", nullable=true, precision=0, length=80 )
    private java.lang.String changeComment;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N_HIST", name="DELETED_STAMP", nullable=true, precision=3, length=11 )
    @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
    private java.util.Date deletedStamp;

    /**
     * Der interne Benutzer, der die Daten angelegt hat
     *
     * @return the function result, should never be null.
     */
    public java.lang.Long getUserId() {
        return userId;
    }

    /**
     * Der interne Benutzer, der die Daten angelegt hat
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nHistDO setUserId( java.lang.Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N_HIST", "USER_ID", 19, 0, false );
        userId = aValue;
        return this;
    }

    /**
     * Zeitstempel der letzten Änderung des Datensatzes.
     *
     * @return the function result, should never be null.
     */
    public java.util.Date getStamp() {
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    /**
     * Zeitstempel der letzten Änderung des Datensatzes.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nHistDO setStamp( java.util.Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N_HIST", "STAMP", 11, 3, false );
        stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Erstellungszeitpunkt des Datensatzes.
     *
     * @return the function result, should never be null.
     */
    public java.util.Date getCreated() {
        return created != null ? new Date( created.getTime() ) : null;
    }

    /**
     * Erstellungszeitpunkt des Datensatzes.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nHistDO setCreated( java.util.Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N_HIST", "CREATED", 11, 3, false );
        created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Locale as key of i18 dictionary.
     *
     * @return the function result, should never be null.
     */
    public java.lang.String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Locale as key of i18 dictionary.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nHistDO setI18nLocale( java.lang.String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N_HIST", "I18N_LOCALE", 10, 0, false );
        i18nLocale = aValue;
        return this;
    }

    /**
     * Zeitstempel der Änderung
     *
     * @return the function result, should never be null.
     */
    @Override
    public java.util.Date getChangeStamp() {
        // changeStamp overrides HistoryDataObject, so history handling reads and writes the key
        // timestamp through these methods.
        return changeStamp != null ? new Date( changeStamp.getTime() ) : null;
    }

    /**
     * Zeitstempel der Änderung
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    @Override
    public BdeLohnartValidityI18nHistDO setChangeStamp( java.util.Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N_HIST", "CHANGE_STAMP", 11, 3, false );
        changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Der interne Benutzer, der die Änderung vorgenommen hat.
     *
     * @return the function result, should never be null.
     */
    @Override
    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Der interne Benutzer, der die Änderung vorgenommen hat.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    @Override
    public BdeLohnartValidityI18nHistDO setChangeUserId( java.lang.Long aValue ) {
        // The change user is checked with length 20, matching the CHANGE_USER_ID column rather
        // than USER_ID's 19.
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N_HIST", "CHANGE_USER_ID", 20, 0, false );
        changeUserId = aValue;
        return this;
    }

    /**
     * Kommentar des Benutzers zum Änderungsgrund.
     *
     * @return the function result, might be null.
     */
    @Override
    public java.lang.String getChangeComment() {
        return changeComment;
    }

    /**
     * Kommentar des Benutzers zum Änderungsgrund.
     *
     * @param aValue new field content might be null.
     *
     * @return this object for concatenated call of method.
     */
    @Override
    public BdeLohnartValidityI18nHistDO setChangeComment( java.lang.String aValue ) {
        DataObjectUtility.testFormat( aValue, true, "LOHNART_VALIDITY_I18N_HIST", "CHANGE_COMMENT", 80, 0, false );
        changeComment = aValue;
        return this;
    }

    /**
     * Zeitstempel der Löschung.
     *
     * @return the function result, might be null.
     */
    public java.util.Date getDeletedStamp() {
        return deletedStamp != null ? new Date( deletedStamp.getTime() ) : null;
    }

    /**
     * Zeitstempel der Löschung.
     *
     * @param aValue new field content might be null.
     *
     * @return this object for concatenated call of method.
     */
    @Override
    public BdeLohnartValidityI18nHistDO setDeletedStamp( java.util.Date aValue ) {
        // The check is passed true for nullable, so null is allowed and clears the deletion stamp.
        DataObjectUtility.testFormat( aValue, true, "LOHNART_VALIDITY_I18N_HIST", "DELETED_STAMP", 11, 3, false );
        deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object aObject ) {
        // Equality considers only locale and changeStamp, the two @Id fields; audit and comment
        // fields are ignored.
        if (this == aObject) { return true; }
        if (aObject == null) { return false; }
        if (getClass() != aObject.getClass()) { return false; }

        final BdeLohnartValidityI18nHistDO other = (BdeLohnartValidityI18nHistDO)aObject;

        // Vergleiche auf natürliche Ids aus lokalem Schlüssel.
        // NULL-Werte erlaubt und ist nur passend wenn alle gemeinsam NULL sind.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else {
            if (!i18nLocale.equals(other.i18nLocale)) {
                return false;
            }
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else {
            if (!changeStamp.equals(other.changeStamp)) {
                return false;
            }
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // hashCode throws if either key field is null, so a history row needs both locale and
        // changeStamp before it goes into a hash-based collection.
        if (i18nLocale == null) { throw new IllegalStateException("Identifier i18nLocale is null!"); }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (changeStamp == null) { throw new IllegalStateException("Identifier changeStamp is null!"); }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns a debug-friendly String formed from this object.
     *
     * @return the String representation of this object. All attributes are printed (means primitives and classes) using their
     *         toString representation and arrays with their length and their elements.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns a String formed from this object.
     *
     * @param trace 'true' means to print all attributes of this object using their toString representation and arrays with their
     *        length and their elements; 'false' for less output.
     *
     * @return the String representation of this object, not null's.
     */
    public String toString( boolean trace ) {

        return DataObjectUtility.toString(this, trace);
    }
}
