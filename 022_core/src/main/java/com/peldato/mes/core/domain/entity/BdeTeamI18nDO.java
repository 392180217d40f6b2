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
 * Default data object class for table TEAM_I18N.
 * 
 * This class maps logic column names (enum COLUMN) of table TEAM_I18N to database column names via
 * {@link javax.persistence.Column} annotations.
 */
@Entity
@Table(name = "TEAM_I18N", schema = "BDE")
@IdClass(BdeTeamI18nDOBranchKey.class)
@I18nTranslatable(of = BdeTeamDO.class)
public class BdeTeamI18nDO implements Serializable, I18nDO {
    /**
     * Per-locale translation row for a team, keyed by the pair of locale and team id. Both key
     * parts must be set before hashCode is called.
     */
    @Transient
    private static final long serialVersionUID = -1547664485L;

    /**
     * Machine readable set of logical columns of the TEAM_I18N table.
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Column constant for USER_ID.
         */
        USER_ID(81537, false, 19, Long.class),

        /**
         * Column constant for STAMP.
         */
        STAMP(79790, false, 11, Date.class),

        /**
         * Column constant for CREATED.
         */
        CREATED(77851, false, 11, Date.class),

        /**
         * Column constant for I18N_LOCALE.
         */
        I18N_LOCALE(0, false, 10, String.class),

        /**
         * Column constant for TEAM_ID.
         */
        TEAM_ID(0, false, 19, Long.class),

        /**
         * Column constant for TEAM_BEZ.
         */
        TEAM_BEZ(0, true, 250, String.class);

        /**
         * Default constructor.
         * 
         * @param aResourceId
         *            ID of the resource string for localized user display messages.
         * @param isNullable
         *            true if Null is allowed, false otherwise.
         * @param aMaxLen
         *            The maximum length of the {@link #toString()} value.
         * @param aType
         *            The class of the database value.
         */
        private COLUMN(
            final int aResourceId,
            final boolean isNullable,
            final int aMaxLen,
            final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        public Class getType() {
            return type;
        }

        /** {@inheritDoc} */
        public int getMaxLength() {
            return maxLen;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /** {@inheritDoc} */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /** {@inheritDoc} */
        @Override
        public int getResourceId() {
            return resourceId;
        }

        /** The maximum length for this column */
        private final int maxLen;

        /** true if values for this column can be null */
        private final boolean nullable;

        /** The resourceId of the resource bundle for this column or 0 if none is available */
        private final int resourceId;

        /** The class of the database value for this column. */
        private final Class type;
    }

    /**
     * @return the data object class used for the history of this table.
     */
    public Class<BdeTeamI18nHistDO> getHistoryDataObjectClass() {
        // History rows for this table use BdeTeamI18nHistDO.
        return BdeTeamI18nHistDO.class;
    }

    /** userId column value. */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TEAM_I18N", nullable = false)
    private Long userId = 0L;

    /**
     * @return current userId.
     */
    public Long getUserId() {
        // Unlike the TEAM entity, the audit columns here default through field initialisers.
        // userId starts at 0 and both timestamps start at construction time.
        return userId;
    }

    /**
     * @param aValue
     *            The new userId.
     * @return This object for command chaining.
     */
    public BdeTeamI18nDO setUserId(final Long aValue) {
        // Instance field userId
        DataObjectUtility.testFormat(aValue, false, "TEAM_I18N", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /** stamp column value. */
    @Column(name = "STAMP", precision = 3, length = 11, table = "TEAM_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * @return current stamp.
     */
    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * @param aValue
     *            The new stamp.
     * @return This object for command chaining.
     */
    public BdeTeamI18nDO setStamp(final Date aValue) {
        // Instance field stamp
        DataObjectUtility.testFormat(aValue, false, "TEAM_I18N", "STAMP", 11, 3, false);
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** created column value. */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TEAM_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * @return current created.
     */
    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * @param aValue
     *            The new created.
     * @return This object for command chaining.
     */
    public BdeTeamI18nDO setCreated(final Date aValue) {
        // Instance field created
        DataObjectUtility.testFormat(aValue, false, "TEAM_I18N", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** i18nLocale column value. */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "TEAM_I18N", nullable = false)
    @Id
    private String i18nLocale;

    /**
     * @return current i18nLocale.
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * @param aValue
     *            The new i18nLocale.
     * @return This object for command chaining.
     */
    @Override public BdeTeamI18nDO setI18nLocale(final String aValue) {
        // Instance field i18nLocale
        DataObjectUtility.testFormat(aValue, false, "TEAM_I18N", "I18N_LOCALE", 10, 0, false);
        // The locale is limited to 10 characters and may not be null, since it is part of the
        // primary key.
        i18nLocale = aValue;
        return this;
    }

    /** teamId column value. */
    @Column(name = "TEAM_ID", precision = 0, length = 19, table = "TEAM_I18N", nullable = false)
    @Id
    private Long teamId;

    /**
     * @return current teamId.
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * @param aValue
     *            The new teamId.
     * @return This object for command chaining.
     */
    public BdeTeamI18nDO setTeamId(final Long aValue) {
        // Instance field teamId
        DataObjectUtility.testFormat(aValue, false, "TEAM_I18N", "TEAM_ID", 19, 0, false);
        teamId = aValue;
        return this;
    }

    /** teamBez column value. */
    @Column(name = "TEAM_BEZ", precision = 0, length = 250, table = "TEAM_I18N", nullable = true)
    private String teamBez;

    /**
     * @return current teamBez.
     */
    public String getTeamBez() {
        return teamBez;
    }

    /**
     * @param defaultValue
     *            The value to return if teamBez is null or empty.
     * @return current teamBez, or the default value if none is set.
     */
    public String getTeamBez(String defaultValue) {
        // An empty string counts as missing, so an empty translation falls back to the
        // untranslated text. For example, "" with default "Line A" returns "Line A".
        return teamBez == null || teamBez.isEmpty() ? defaultValue : teamBez;
    }

    /**
     * @param aValue
     *            The new teamBez.
     * @return This object for command chaining.
     */
    public BdeTeamI18nDO setTeamBez(final String aValue) {
        // Instance field teamBez
        DataObjectUtility.testFormat(aValue, true, "TEAM_I18N", "TEAM_BEZ", 250, 0, false);
        teamBez = aValue;
        return this;
    }

    /** Standard override of {@link Object#equals(Object)} method. */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeTeamI18nDO other = (BdeTeamI18nDO) aObject;
        // Equality compares both key parts. Null equals null for each, so two unkeyed rows compare
        // equal.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (teamId == null) {
            if (other.teamId != null) {
                return false;
            }
        } else if (!teamId.equals(other.teamId)) {
            return false;
        }
        return true;
    }

    /** Standard implementation of {@link Object#hashCode()} method. */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        {
            // Hashing combines locale then team id as 31*(31*1+locale)+teamId. It throws if either
            // part is null, keeping it consistent with equals only for fully keyed rows.
            if (i18nLocale == null) {
                throw new IllegalStateException("Identifier i18nLocale is null!");
            }
            hashCode = PRIME * hashCode + i18nLocale.hashCode();
        }
        {
            if (teamId == null) {
                throw new IllegalStateException("Identifier teamId is null!");
            }
            hashCode = PRIME * hashCode + teamId.hashCode();
        }
        return hashCode;
    }

    /** Returns a debug-friendly String representation of this instance. */
    @Override
    public String toString() {
        return toString(true);
    }

    /** Returns a debug-friendly String representation of this instance.
     * @param trace true, if the toString method of the super class should also be invoked, false otherwise
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
