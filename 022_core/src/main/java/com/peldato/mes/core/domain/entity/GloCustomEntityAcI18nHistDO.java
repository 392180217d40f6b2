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
 * History entity: each row is one saved state of a translation, keyed by locale, ID and change
 * stamp, so one translation can have many history rows.
 */
@Entity
@Table(name = "CUSTOM_ENTITY_AC_I18N_HIST", schema = "GLO")
@IdClass(GloCustomEntityAcI18nHistDOBranchKey.class)
public class GloCustomEntityAcI18nHistDO implements Serializable, HistoryDataObject {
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
         * As in the main entity, a resource ID of 0 means the column name is shown as the enum
         * constant name.
         */
        ID(0, false, 19, Long.class),

        /**
         * Description for entity.
         */
        DESCRIPTION(68162, true, 256, String.class),
        /**
         * These four columns exist only in the history table. CHANGE_USER_ID shares the resource
         * ID of USER_ID, so both show the same label.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * The max length is 20 here, against 19 for USER_ID; the setter and the Column annotation
         * use the same 20.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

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
    private static final long serialVersionUID = -289161526L;

    /**
     * Unlike the main entity, these fields have no initial values, so they stay null until they
     * are copied or set.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = false)
    private Long userId;

    @Column(name = "STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 11, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * The key parts are locale, ID and change stamp; the ID is not generated here and must be
     * copied from the translation row.
     */
    @Id
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = false)
    private String i18nLocale;

    @Id
    @Column(name = "ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = false)
    private Long id;

    /** Description for entity. */
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = true)
    private String description;

    /**
     * Part of the key, so two history rows for the same translation need different change stamps.
     */
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = false)
    private Date changeStamp;

    /** User, that changes the record. */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = false)
    private Long changeUserId;

    /**
     * An optional comment of at most 80 characters.
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = true)
    private String changeComment;

    /** Zeitpunkt der Löschung. */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_AC_I18N_HIST", nullable = true)
    private Date deletedStamp;

    public GloCustomEntityAcI18nHistDO() {
        // Empty constructor required for JPA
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
    public GloCustomEntityAcI18nHistDO setUserId(Long aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>STAMP</code> zurück.
     *
     * @return Wert der Spalte STAMP
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setzt den Wert der Spalte <code>STAMP</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nHistDO setStamp(Date aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "STAMP", 11, 3, false);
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
    public GloCustomEntityAcI18nHistDO setCreated(Date aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "CREATED", 11, 3, false);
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
    public GloCustomEntityAcI18nHistDO setI18nLocale(String aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
    public GloCustomEntityAcI18nHistDO setId(Long aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "ID", 19, 0, false);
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
     * Setzt den Wert der Spalte <code>DESCRIPTION</code>.
     * Description for entity.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nHistDO setDescription(String aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>CHANGE_STAMP</code> zurück.
     *
     * @return Wert der Spalte CHANGE_STAMP
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Setzt den Wert der Spalte <code>CHANGE_STAMP</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    @Override
    public GloCustomEntityAcI18nHistDO setChangeStamp(Date aValue) { // NO_UCD
        // The change stamp is part of the key, so it should be set before the entity is hashed or
        // persisted.
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * User, that changes the record.
     *
     * @return Wert der Spalte CHANGE_USER_ID
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * User, that changes the record.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    @Override
    public GloCustomEntityAcI18nHistDO setChangeUserId(Long aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>CHANGE_COMMENT</code> zurück.
     *
     * @return Wert der Spalte CHANGE_COMMENT
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Setzt den Wert der Spalte <code>CHANGE_COMMENT</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    @Override
    public GloCustomEntityAcI18nHistDO setChangeComment(String aValue) { // NO_UCD
        // Null is accepted, because the column is nullable.
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>DELETED_STAMP</code> zurück.
     *
     * @return Wert der Spalte DELETED_STAMP
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Setzt den Wert der Spalte <code>DELETED_STAMP</code>. Zeitpunkt der
     * Löschung.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    @Override
    public GloCustomEntityAcI18nHistDO setDeletedStamp(Date aValue) { // NO_UCD
        // Null is accepted; a row without a deleted stamp does not record a deletion.
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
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
        GloCustomEntityAcI18nHistDO other = (GloCustomEntityAcI18nHistDO) aObject;
        // Equality uses the three key fields, locale, ID and change stamp, and nothing else.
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
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        // Throws when the change stamp is unset, as for the other key parts; equals does not throw
        // in that case.
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Liefert eine String-Repräsentation des aktuellen Datensatzes zurück.
     *
     * @param  trace wird an DataObjectUtility.toString weitergereicht
     * @return String-Repräsentation des aktuellen Datensatzes
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace); // NO_UCD
    }
}
