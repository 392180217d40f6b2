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
 * JPA entity for one translated text row: a locale plus an ID together form the key, mirrored by
 * the branch key class named in IdClass; fields and column names must match that class.
 */
@Entity
@Table(name = "CUSTOM_ENTITY_AC_I18N", schema = "GLO")
@IdClass(GloCustomEntityAcI18nDOBranchKey.class)
@I18nTranslatable(of = GloCustomEntityAttribCodeDO.class)
public class GloCustomEntityAcI18nDO implements Serializable, I18nDO {

    /**
     * Mapping der Spaltennamen auf die Metadaten (speziell MAX_LENGTH).
     */
    public enum COLUMN implements ColumnInfo {

        /** Der Benutzer, der den Datensatz zuletzt gespeichert hat. */
        USER_ID(81537, false, 19, Long.class),
        /** Zeitpunkt der letzten Änderung. */
        STAMP(79790, false, 11, Date.class),
        /** Zeitpunkt der Erstellung. */
        CREATED(77851, false, 11, Date.class),
        /** Sprache für die I18N Texte. */
        I18N_LOCALE(0, false, 10, String.class),

        /**
         * A resource ID of 0 means toString falls back to the enum constant name, so I18N_LOCALE
         * and ID show their raw names.
         */
        ID(0, false, 19, Long.class),

        /**
         * Description for entity.
         */
        DESCRIPTION(68162, true, 256, String.class);

        private final int maxLen;

        private final boolean nullable;

        private final Class type;

        private final int resourceId;

        /**
         * Argument order is resource ID, nullable, max length, type; the fields are assigned in a
         * different order, so mixing up the two ints would pass silently.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {

            // Only positive resource IDs are looked up in the resource pool; zero or negative ones
            // print the enum constant name instead.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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
     * Changing this value breaks deserialization of instances serialized with the current value.
     */
    @Transient
    private static final long serialVersionUID = 1331283297L;

    /** Der Benutzer, der den Datensatz zuletzt gespeichert hat. */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_AC_I18N", nullable = false)
    private Long userId = 0L;

    /** Zeitpunkt der letzten Änderung. */
    @Column(name = "STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /** Zeitpunkt der Erstellung. */
    @Column(name = "CREATED", precision = 3, length = 11, table = "CUSTOM_ENTITY_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** Sprache für die I18N Texte. */
    @Id
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "CUSTOM_ENTITY_AC_I18N", nullable = false)
    private String i18nLocale;

    /**
     * The ID is that of the translated attribute code and part of the composite key, so until
     * it is assigned, hashCode
     * throws while equals still compares it as null.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_AC_I18N", nullable = false)
    @Id
    private Long id;

    /** Description for entity. */
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "CUSTOM_ENTITY_AC_I18N", nullable = true)
    private String description;

    public GloCustomEntityAcI18nDO() {
        // Empty constructor required for JPA
    }

    /**
     * Liefert die zugehörige History Klasse zurück.
     *
     * @return History Klasse
     */
    public Class<GloCustomEntityAcI18nHistDO> getHistoryDataObjectClass() {
        // Ties each translation row to its history entity, which mirrors these columns and adds
        // the change fields.
        return GloCustomEntityAcI18nHistDO.class;
    }

    /**
     * Liefert den Wert der Spalte <code>USER_ID</code> zurück.
     *
     * @return Wert der Spalte USER_ID
     */
    public Long getUserId() {

        return userId;
    }

    /**
     * Setzt den Wert der Spalte <code>USER_ID</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nDO setUserId(Long aValue) { // NO_UCD
        // Each setter checks the value against the column rules (nullability, length, precision)
        // before storing it; the same limits appear in the COLUMN enum and the Column annotations
        // and must be kept in step.
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>STAMP</code> zurück.
     *
     * @return Wert der Spalte STAMP
     */
    public Date getStamp() {

        // Returns a copy, so callers cannot change the stored timestamp through the returned Date.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setzt den Wert der Spalte <code>STAMP</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nDO setStamp(Date aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N", "STAMP", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this entity.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>CREATED</code> zurück.
     *
     * @return Wert der Spalte CREATED
     */
    public Date getCreated() {

        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setzt den Wert der Spalte <code>CREATED</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nDO setCreated(Date aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>I18N_LOCALE</code> zurück.
     *
     * @return Wert der Spalte I18N_LOCALE
     */
    public String getI18nLocale() {

        return i18nLocale;
    }

    /**
     * Setzt den Wert der Spalte <code>I18N_LOCALE</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    @Override
    public GloCustomEntityAcI18nDO setI18nLocale(String aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>ID</code> zurück.
     *
     * @return Wert der Spalte ID
     */
    public Long getId() {

        return id;
    }

    /**
     * Setzt den Wert der Spalte <code>ID</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nDO setId(Long aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>DESCRIPTION</code> zurück.
     * Description for entity.
     *
     * @return Wert der Spalte DESCRIPTION
     */
    public String getDescription() {

        return description;
    }

    /**
     * Liefert den Wert der Spalte <code>DESCRIPTION</code> zurück, oder den
     * Vorgabewert, wenn die Spalte leer ist.
     *
     * @param defaultValue Vorgabewert
     * @return Wert der Spalte DESCRIPTION oder der Vorgabewert
     */
    public String getDescription(String defaultValue) {
        // Both null and the empty string count as missing, so "" never comes back from this method
        // and the default does instead.
        return (description != null && !description.isEmpty()) ? description : defaultValue;
    }

    /**
     * Setzt den Wert der Spalte <code>DESCRIPTION</code>.
     * Description for entity.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nDO setDescription(String aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_AC_I18N", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloCustomEntityAcI18nDO other = (GloCustomEntityAcI18nDO) aObject;
        // Equality uses only the two key fields, locale and ID; description, user and timestamps
        // are ignored, so two loads of the same row compare equal.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        // hashCode requires both key fields. An entity whose ID is not yet set throws here,
        // so it must not be put in a hash-based collection before then.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        // Standard 31-multiplier combination, starting from 1: hash = 31 * (31 * 1 +
        // locale.hashCode()) + id.hashCode().
        hashCode = PRIME * hashCode + i18nLocale.hashCode();

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {

        return toString(true);
    }

    /**
     * Liefert eine String-Repräsentation des aktuellen Datensatzes zurück.
     *
     * @param trace wird an DataObjectUtility.toString weitergereicht
     * @return String-Repräsentation des aktuellen Datensatzes
     */
    public String toString(boolean trace) {

        return DataObjectUtility.toString(this, trace); // NO_UCD
    }
}
