package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The identity is the triple i18nLocale, laId and anlauf; it must match the fields of
 * BdeLohnartValidityI18nDOBranchKey by name and type for the IdClass mapping.
 */
@Entity
@Table( schema="BDE", name="LOHNART_VALIDITY_I18N" )
@IdClass( BdeLohnartValidityI18nDOBranchKey.class )
@I18nTranslatable( of= BdeLohnartValidityDO.class )
public class BdeLohnartValidityI18nDO implements Serializable, I18nDO {

    @Transient
    private static final long serialVersionUID = -511365641L;


    // Names the entity that records history rows for this translation table.
    public java.lang.Class<BdeLohnartValidityI18nHistDO> getHistoryDataObjectClass() {
        return BdeLohnartValidityI18nHistDO.class;
    }

    /**
     * Enumeration for columns of the data object <code>BdeLohnartValidityI18nDO</code>.
     *
     */
    public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /**
         * Each constant carries a resource id, nullability, maximum length and Java type; a
         * resource id of 0 means toString falls back to the constant name.
         */
        USER_ID( 81537, false, 19, java.lang.Long.class )
        ,
        STAMP( 79790, false, 11, java.util.Date.class )
        ,
        CREATED( 77851, false, 11, java.util.Date.class )
        ,
        I18N_LOCALE( 0, false, 10, java.lang.String.class )
        ,
        LA_ID( 0, false, 19, java.lang.Long.class )
        ,
        ANLAUF( 0, false, 11, java.util.Date.class )
        ,
        LA_KA_BEZ( 0, true, 80, java.lang.String.class )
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

            // Only positive resource ids are looked up in ResourcePool, so 0 yields the enum name,
            // for example "LA_KA_BEZ".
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


    // The audit fields default to 0L and the current time, so a new instance already meets their
    // not-null column rules before any setter is called.
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N", name="USER_ID", nullable=false, precision=0, length=19 )
    private java.lang.Long userId = 0L;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N", name="STAMP", nullable=false, precision=3, length=11 )
    @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
    private java.util.Date stamp = new Date();
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N", name="CREATED", nullable=false, precision=3, length=11 )
    @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
    private java.util.Date created = new Date();
    // i18nLocale, laId and anlauf carry @Id and together form the key that equals and hashCode
    // use.
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N", name="I18N_LOCALE", nullable=false, precision=0, length=10 )
    @javax.persistence.Id
    private java.lang.String i18nLocale;
    // laId is part of the composite key and holds the id of the translated activity type.
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N", name="LA_ID", nullable=false, precision=0, length=19 )
    @javax.persistence.Id
    private java.lang.Long laId;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N", name="ANLAUF", nullable=false, precision=3, length=11 )
    @javax.persistence.Id
    @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
    private java.util.Date anlauf;
    @javax.persistence.Column( table="LOHNART_VALIDITY_I18N", name="LA_KA_BEZ", nullable=true, precision=0, length=80 )
    private java.lang.String laKaBez;

    /**
     * Der interne Benutzer, der die Daten bearbeitet hat.
     *
     * @return the function result, should never be null.
     */
    public java.lang.Long getUserId() {
        return userId;
    }

    /**
     * Der interne Benutzer, der die Daten bearbeitet hat.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDO setUserId( java.lang.Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N", "USER_ID", 19, 0, false );
        userId = aValue;
        return this;
    }

    /**
     * Zeitstempel der letzten Bearbeitung.
     *
     * @return the function result, should never be null.
     */
    public java.util.Date getStamp() {
        // Dates are copied in and out so that callers cannot change the stored value through a
        // shared Date reference.
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    /**
     * Zeitstempel der letzten Bearbeitung.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDO setStamp( java.util.Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N", "STAMP", 11, 3, false );
        // The null branch only matters if testFormat lets a null through despite nullable being
        // false.
        stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Erstellungszeitpunkt des Übersetzungseintrags.
     *
     * @return the function result, should never be null.
     */
    public java.util.Date getCreated() {
        return created != null ? new Date( created.getTime() ) : null;
    }

    /**
     * Erstellungszeitpunkt des Übersetzungseintrags.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDO setCreated( java.util.Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N", "CREATED", 11, 3, false );
        created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Liefert definierte Locale für Übersetzungen
     *
     * @return the function result, should never be null.
     */
    public java.lang.String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Setzt Locale für einen Übersetzungseintrag
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     * @see com.peldato.util.persistence.I18nDO#setI18nLocale(java.lang.String)
     */
    @Override
    public BdeLohnartValidityI18nDO setI18nLocale( java.lang.String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false );
        i18nLocale = aValue;
        return this;
    }

    /**
     * Die LA_ID kopiert aus Lohnart.id dient das Erzeugen einer generierten Schlüsseltabelle.
     *
     * @return the function result, should never be null.
     */
    public java.lang.Long getLaId() {
        return laId;
    }

    /**
     * Die LA_ID kopiert aus Lohnart.id dient das Erzeugen einer generierten Schlüsseltabelle.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDO setLaId( java.lang.Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N", "LA_ID", 19, 0, false );
        laId = aValue;
        return this;
    }

    /**
     * Anlaufdatum der Gültigkeit der Lohnart.
     *
     * @return the function result, should never be null.
     */
    public java.util.Date getAnlauf() {
        return anlauf != null ? new Date( anlauf.getTime() ) : null;
    }

    /**
     * Anlaufdatum der Gültigkeit der Lohnart.
     *
     * @param aValue new field content cannot be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDO setAnlauf( java.util.Date aValue ) {
        DataObjectUtility.testFormat( aValue, false, "LOHNART_VALIDITY_I18N", "ANLAUF", 11, 3, false );
        anlauf = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Bezeichnung der (reservierten) Lohnart.
     *
     * @return the function result, might be null.
     */
    public java.lang.String getLaKaBez() {
        return laKaBez;
    }

    /**
     * Bezeichnung der (reservierten) Lohnart.
     *
     * @param defaultValue is used when laKaBez is null or empty.
     *
     * @return the function result, is laKaBez when not null and not empty, otherwise defaultValue.
     */
    public java.lang.String getLaKaBez( java.lang.String defaultValue ) {
        // An empty string is treated like null here: laKaBez "" with default "X" returns "X".
        return laKaBez != null && !laKaBez.isEmpty() ? laKaBez : defaultValue;
    }

    /**
     * Bezeichnung der (reservierten) Lohnart.
     *
     * @param aValue new field content might be null.
     *
     * @return this object for concatenated call of method.
     */
    public BdeLohnartValidityI18nDO setLaKaBez( java.lang.String aValue ) {
        // This is the only column checked as nullable, matching LA_KA_BEZ(0, true, 80, ...) in
        // COLUMN.
        DataObjectUtility.testFormat( aValue, true, "LOHNART_VALIDITY_I18N", "LA_KA_BEZ", 80, 0, false );
        laKaBez = aValue;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object aObject ) {
        // Only the key fields are compared; rows differing only in laKaBez or the audit fields are
        // equal.
        if (this == aObject) { return true; }
        if (aObject == null) { return false; }
        if (getClass() != aObject.getClass()) { return false; }

        final BdeLohnartValidityI18nDO other = (BdeLohnartValidityI18nDO)aObject;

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
        if (laId == null) {
            if (other.laId != null) {
                return false;
            }
        } else {
            if (!laId.equals(other.laId)) {
                return false;
            }
        }
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else {
            if (!anlauf.equals(other.anlauf)) {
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
        // Hashing requires the full key; a transient instance without locale, laId or anlauf
        // throws IllegalStateException, so do not put it into a HashSet before its key is set.
        if (i18nLocale == null) { throw new IllegalStateException("Identifier i18nLocale is null!"); }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (laId == null) { throw new IllegalStateException("Identifier laId is null!"); }
        hashCode = PRIME * hashCode + laId.hashCode();
        if (anlauf == null) { throw new IllegalStateException("Identifier anlauf is null!"); }
        hashCode = PRIME * hashCode + anlauf.hashCode();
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
        // The no-argument form always produces the full trace output.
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
