package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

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
 * Modulstamm - Module DO com.peldato.mes.core.domain.entity.BdeEwmoduleDO
 */
@NamedNativeQueries({
    // Returns every module ordered by MODUL_NAME; the query name is the SELECT_MODULES constant,
    // so renaming that string changes the name callers look up.
    @NamedNativeQuery(name = BdeEwmoduleDO.SELECT_MODULES, query = "SELECT * FROM BDE.EWMODULE ORDER BY MODUL_NAME")
})
@Entity()
@Table(name = "EWMODULE", schema = "BDE")
public class BdeEwmoduleDO implements Serializable, DO {

    /**
     * COLUMN
     *
     * Definion von Konstanten zur Abfrage von Strukturinformationen
     *
     * Auf diese Konstanten muss zugegriffen werden, um Felder per Persistenzserver
     * zu lesen bzw. zu setzen.
     */
    public enum COLUMN implements ColumnInfo {
        /** Feld <code>ACTIVE_IMAGE</code> */
        ACTIVE_IMAGE(0, false, 80, String.class),
        /** Feld <code>CONTROLLER</code> */
        CONTROLLER(0, false, 255, String.class),
        /** Feld <code>CREATED</code> */
        CREATED(0, false, 11, Date.class),
        /** Feld <code>IMAGE_CODEBASE</code> */
        IMAGE_CODEBASE(0, false, 255, String.class),
        /** Feld <code>INACTIVE_IMAGE</code> */
        INACTIVE_IMAGE(0, false, 80, String.class),
        /** Feld <code>MODUL_DESC</code> */
        MODUL_DESC(0, false, 255, String.class),
        /** Feld <code>MODUL_ID</code> */
        MODUL_ID(0, false, 19, Long.class),
        /** Feld <code>MODUL_NAME</code> */
        MODUL_NAME(0, false, 40, String.class),
        /** Feld <code>PRELOAD</code> */
        PRELOAD(0, false, 1, Integer.class),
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
            // Values come from the constant declarations; here every column is declared
            // non-nullable.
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
            // Resource id 0, as all constants here use, falls back to the constant name.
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
    private static final long serialVersionUID = 1816550897L;

    // Only serves as the named-query key; its text has to stay in step with the @NamedNativeQuery
    // above.
    @Transient()
    public static final String SELECT_MODULES = "com.peldato.mes.core.domain.entity.BdeEwmoduleDO.selectModules()";

    /**
     * activeImage
     */
    @Column(name = "ACTIVE_IMAGE", precision = 0, length = 80, table = "EWMODULE", nullable = false)
    private String activeImage;

    /**
     * controller
     */
    @Column(name = "CONTROLLER", precision = 0, length = 255, table = "EWMODULE", nullable = false)
    private String controller;

    /**
     * created
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "EWMODULE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * imageCodebase
     */
    @Column(name = "IMAGE_CODEBASE", precision = 0, length = 255, table = "EWMODULE", nullable = false)
    private String imageCodebase;

    /**
     * inactiveImage
     */
    @Column(name = "INACTIVE_IMAGE", precision = 0, length = 80, table = "EWMODULE", nullable = false)
    private String inactiveImage;

    /**
     * modulDesc
     */
    @Column(name = "MODUL_DESC", precision = 0, length = 255, table = "EWMODULE", nullable = false)
    private String modulDesc;

    /**
     * modulId
     */
    @Id()
    @Column(name = "MODUL_ID", precision = 0, length = 19, table = "EWMODULE", nullable = false)
    private Long modulId;

    /**
     * modulName
     */
    @Column(name = "MODUL_NAME", precision = 0, length = 40, table = "EWMODULE", nullable = false)
    private String modulName;

    /**
     * preload
     */
    @Column(name = "PRELOAD", precision = 0, length = 1, table = "EWMODULE", nullable = false)
    private Integer preload = 0;

    /**
     * stamp
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "EWMODULE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * userId
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "EWMODULE", nullable = false)
    private Long userId = 0L;

    /**
     * getActiveImage
     *
     * @return Returns the activeImage.
     */
    public String getActiveImage() {
        return this.activeImage;
    }

    /**
     * @param aValue (NOT NULL)
     *            setActiveImage
     *
     *            activeImage.
     */
    public BdeEwmoduleDO setActiveImage(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "ACTIVE_IMAGE", 80, 0, false);
        this.activeImage = aValue;
        return this;
    }

    /**
     * getController
     *
     * @return Returns the controller.
     */
    public String getController() {
        return this.controller;
    }

    /**
     * @param aValue (NOT NULL)
     *            setController
     *
     *            controller.
     */
    public BdeEwmoduleDO setController(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "CONTROLLER", 255, 0, false);
        this.controller = aValue;
        return this;
    }

    /**
     * getCreated
     *
     * @return Returns the created.
     */
    public Date getCreated() {
        // Defensive copy on read so the stored timestamp cannot change through the returned
        // object.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * @param aValue (NOT NULL)
     *            setCreated
     *
     *            created.
     */
    public BdeEwmoduleDO setCreated(final Date aValue) {
        // Checked as non-nullable, yet the copy expression still tolerates null if the check lets
        // one through.
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * getImageCodebase
     *
     * @return Returns the imageCodebase.
     */
    public String getImageCodebase() {
        return this.imageCodebase;
    }

    /**
     * @param aValue (NOT NULL)
     *            setImageCodebase
     *
     *            imageCodebase.
     */
    public BdeEwmoduleDO setImageCodebase(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "IMAGE_CODEBASE", 255, 0, false);
        this.imageCodebase = aValue;
        return this;
    }

    /**
     * getInactiveImage
     *
     * @return Returns the inactiveImage.
     */
    public String getInactiveImage() {
        return this.inactiveImage;
    }

    /**
     * @param aValue (NOT NULL)
     *            setInactiveImage
     *
     *            inactiveImage.
     */
    public BdeEwmoduleDO setInactiveImage(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "INACTIVE_IMAGE", 80, 0, false);
        this.inactiveImage = aValue;
        return this;
    }

    /**
     * getModulDesc
     *
     * @return Returns the modulDesc.
     */
    public String getModulDesc() {
        return this.modulDesc;
    }

    /**
     * @param aValue (NOT NULL)
     *            setModulDesc
     *
     *            modulDesc.
     */
    public BdeEwmoduleDO setModulDesc(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "MODUL_DESC", 255, 0, false);
        this.modulDesc = aValue;
        return this;
    }

    /**
     * getModulId
     *
     * @return Returns the modulId.
     */
    public Long getModulId() {
        return this.modulId;
    }

    /**
     * @param aValue (NOT NULL)
     *            setModulId
     *
     *            modulId.
     */
    public BdeEwmoduleDO setModulId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "MODUL_ID", 19, 0, false);
        this.modulId = aValue;
        return this;
    }

    /**
     * getModulName
     *
     * @return Returns the modulName.
     */
    public String getModulName() {
        return this.modulName;
    }

    /**
     * @param aValue (NOT NULL)
     *            setModulName
     *
     *            modulName.
     */
    public BdeEwmoduleDO setModulName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "MODUL_NAME", 40, 0, false);
        this.modulName = aValue;
        return this;
    }

    /**
     * getPreload
     *
     * @return Returns the preload.
     */
    public Integer getPreload() {
        return this.preload;
    }

    /**
     * @param aValue (NOT NULL)
     *            setPreload
     *
     *            preload.
     */
    public BdeEwmoduleDO setPreload(final Integer aValue) {
        // Column length is 1, so the check is given a maximum of one digit; the field defaults to
        // 0.
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "PRELOAD", 1, 0, false);
        this.preload = aValue;
        return this;
    }

    /**
     * getStamp
     *
     * @return Returns the stamp.
     */
    public Date getStamp() {
        // Copy on read, like created.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * @param aValue (NOT NULL)
     *            setStamp
     *
     *            stamp.
     */
    public BdeEwmoduleDO setStamp(final Date aValue) {
        // Stored as a copy so later changes to the caller's Date do not leak into the entity.
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "STAMP", 11, 3, false);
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
    public BdeEwmoduleDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULE", "USER_ID", 19, 0, false);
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
        // Hash depends on modulId only: 31 * 1 + h(modulId), e.g. 31 + 7 = 38 for id 7.
        if (this.modulId != null)
            hashCode = PRIME * hashCode + this.modulId.hashCode();
        else {
            // Throws while modulId is unset, so a new module cannot sit in a hash set or serve as
            // a map key before it gets an id.
            throw new IllegalStateException("Identifier modulId is null!");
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
        BdeEwmoduleDO other = (BdeEwmoduleDO) aObject;
        // Only modulId decides equality; name, images and stamps are ignored.
        if (this.modulId == null) {
            if (other.modulId != null) {
                return false;
            }
        } else if (!this.modulId.equals(other.modulId)) {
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

    // Passes the flag through unchanged; toString() always passes true.
    public String toString(final boolean recursive) {
        return DataObjectUtility.toString(this, recursive);
    }

}
