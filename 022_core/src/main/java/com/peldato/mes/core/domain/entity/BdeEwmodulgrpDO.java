package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Module Gruppen - Module DO com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO
 */
@NamedNativeQueries({
    // SELECT_GROUPS reads all groups with no ordering; SELECT_MAX_ID yields the largest GRP_ID, or
    // null on an empty table per SQL MAX.
    @NamedNativeQuery(name = BdeEwmodulgrpDO.SELECT_GROUPS, query = "SELECT * FROM BDE.EWMODULGRP"),
    @NamedNativeQuery(name = BdeEwmodulgrpDO.SELECT_MAX_ID, query = "SELECT MAX(GRP_ID) FROM BDE.EWMODULGRP")
})
@Entity()
@Table(name = "EWMODULGRP", schema = "BDE")
public class BdeEwmodulgrpDO implements Serializable, DO {

    /**
     * COLUMN
     *
     * Definion von Konstanten zur Abfrage von Strukturinformationen
     *
     * Auf diese Konstanten muss zugegriffen werden, um Felder per Persistenzserver
     * zu lesen bzw. zu setzen.
     */
    public enum COLUMN implements ColumnInfo {
        /** Feld <code>CREATED</code> */
        CREATED(0, false, 11, Date.class),
        /** Feld <code>GRP_BEZ</code> */
        GRP_BEZ(0, true, 255, String.class),
        /** Feld <code>GRP_ID</code> */
        GRP_ID(0, false, 19, Long.class),
        /** Feld <code>GRP_NAME</code> */
        GRP_NAME(0, true, 80, String.class),
        /** Feld <code>STAMP</code> */
        STAMP(0, false, 11, Date.class),
        /** Feld <code>USER_ID</code> */
        USER_ID(0, false, 19, Long.class);

        ///////////////////////////////////////////////////////////////////////////
        // begin private

        /** Maximale Feldlaenge */
        private final int maxLen;

        /** ID in Resourcebundle */
        private final int resourceId;

        /** Feld darf Null sein Ja oder Nein */
        private final boolean nullable;

        /** Datentyp des Feldes */
        private final Class type;

        /**
         * Standard Konstruktor
         *
         * @param aResourceId
         *            ID in Resourcebundle
         * @param isNullable
         *            Spalte darf null sein oder nicht
         * @param aMaxLen
         *            Maximale Feldlaenge
         * @param aType
         *            Datentyp des Feldes
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
                final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        // end private
        ///////////////////////////////////////////////////////////////////////////

        /**
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /**
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#toString()
         */
        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        /**
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /** {@inheritDoc} */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    @Transient()
    private static final long serialVersionUID = -907641720L;

    // Named-query keys; each must match the name given in @NamedNativeQueries.
    @Transient()
    public static final String SELECT_MAX_ID = "com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO.selectMaxId()";

    @Transient()
    public static final String SELECT_GROUPS = "com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO.selectGroups()";


    /**
     * created
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "EWMODULGRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * grpBez
     */
    @Column(name = "GRP_BEZ", precision = 0, length = 255, table = "EWMODULGRP", nullable = true)
    private String grpBez;

    /**
     * grpId
     */
    @Id()
    @Column(name = "GRP_ID", precision = 0, length = 19, table = "EWMODULGRP", nullable = false)
    private Long grpId;

    /**
     * grpName
     */
    @Column(name = "GRP_NAME", precision = 0, length = 80, table = "EWMODULGRP", nullable = true)
    private String grpName;

    /**
     * stamp
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "EWMODULGRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * userId
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "EWMODULGRP", nullable = false)
    private Long userId;

    /**
     * Konstruktor
     */
    public BdeEwmodulgrpDO() {
        // Defaults are set here rather than at the fields: both timestamps at construction time,
        // and user id 0.
        this.created = new Date();
        this.stamp = new Date();
        this.userId = 0L;
    }

    /**
     * getCreated
     *
     * @return Returns the created.
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * @param aValue (NOT NULL)
     *            setCreated
     *
     *            created.
     */
    public BdeEwmodulgrpDO setCreated(final Date aValue) {
        // Non-nullable check, then a stored copy of the date.
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * getGrpBez
     *
     * @return Returns the grpBez.
     */
    public String getGrpBez() {
        return this.grpBez;
    }

    /**
     * @param aValue (null)
     *            setGrpBez
     *
     *            grpBez.
     */
    public BdeEwmodulgrpDO setGrpBez(final String aValue) {
        // GRP_BEZ may be null, so true is passed for nullable; the length limit is 255.
        DataObjectUtility.testFormat(aValue, true, "EWMODULGRP", "GRP_BEZ", 255, 0, false);
        this.grpBez = aValue;
        return this;
    }

    /**
     * getGrpId
     *
     * @return Returns the grpId.
     */
    public Long getGrpId() {
        return this.grpId;
    }

    /**
     * @param aValue (NOT NULL)
     *            setGrpId
     *
     *            grpId.
     */
    public BdeEwmodulgrpDO setGrpId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP", "GRP_ID", 19, 0, false);
        this.grpId = aValue;
        return this;
    }

    /**
     * getGrpName
     *
     * @return Returns the grpName.
     */
    public String getGrpName() {
        return this.grpName;
    }

    /**
     * @param aValue (null)
     *            setGrpName
     *
     *            grpName.
     */
    public BdeEwmodulgrpDO setGrpName(final String aValue) {
        // Nullable with a limit of 80, matching the GRP_NAME column.
        DataObjectUtility.testFormat(aValue, true, "EWMODULGRP", "GRP_NAME", 80, 0, false);
        this.grpName = aValue;
        return this;
    }

    /**
     * getStamp
     *
     * @return Returns the stamp.
     */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * @param aValue (NOT NULL)
     *            setStamp
     *
     *            stamp.
     */
    public BdeEwmodulgrpDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * getUserId
     *
     * @return Returns the userId.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * @param aValue (NOT NULL)
     *            setUserId
     *
     *            userId.
     */
    public BdeEwmodulgrpDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        /** Prime */
        final int PRIME = 31;
        /** hashCode */
        int hashCode = 1;
        // Hash is 31 + h(grpId); throws while grpId is unset.
        if (this.grpId != null)
            hashCode = PRIME * hashCode + this.grpId.hashCode();
        else {
            throw new IllegalStateException("Identifier grpId is null!");
        }
        return hashCode;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        /* Umbedingt erforderlich */
        if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        }
        /** other */
        BdeEwmodulgrpDO other = (BdeEwmodulgrpDO) aObject;
        // Groups are equal exactly when grpId matches; the module list plays no part.
        if (this.grpId == null) {
            if (other.grpId != null) {
                return false;
            }
        } else if (!this.grpId.equals(other.grpId)) {
            return false;
        }
        return true;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return this.toString(true);
    }

    public String toString(final boolean recursive) {
        return DataObjectUtility.toString(this, recursive);
    }


    /**
     * Liste von Modulen
     */
    @Transient()
    List<BdeEwmoduleDO> modules = new LinkedList<BdeEwmoduleDO>();

    /**
     * removeAllModules
     *
     */
    public void removeAllModules() {
        // The module list is @Transient, so clearing it changes only this in-memory object.
        this.modules.clear();
    }

    /**
     * addModule
     *
     * @param module .
     */
    public void addModule(final BdeEwmoduleDO module) {
        // No null or duplicate check; the same module can be added twice.
        this.modules.add(module);
    }

    /**
     * getModules
     *
     * @return Returns the modules.
     */
    public List<BdeEwmoduleDO> getModules() {
        // Returns the live list itself, so callers' changes alter this group's modules directly.
        return this.modules;
    }

}
