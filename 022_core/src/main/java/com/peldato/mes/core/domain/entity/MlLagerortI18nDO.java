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
* Locale specific name for a storage place.
*
*      PRIMARY KEY(I18N_LOCALE,LAGER_ID)
*
*/


@Entity
@Table(name = "LAGERORT_I18N", schema = "ML")
@IdClass(MlLagerortI18nDOBranchKey.class)

@I18nTranslatable(of = MlLagerortDO.class)
public class MlLagerortI18nDO implements Serializable, I18nDO {

    @Transient
    private static final long serialVersionUID = 441547974;

    public enum COLUMN implements ColumnInfo {
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        /**
         * A resource id of 0 means the column has no translated label, so toString falls back to
         * the constant name.
         */
        I18N_LOCALE(0, false, 10, String.class),
        LAGER_ID(0, false, 19, Long.class),
        LAGER_BEZ(0, true, 40, String.class);

        private final Class type;

        private final int maxLen;

        private final int resourceId;

        private final boolean nullable;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,
            final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only positive resource ids are looked up in the ResourcePool; 0 or a negative id
            // yields the enum constant name, for example "LAGER_BEZ".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Defaults to 0 so a freshly constructed object already satisfies the NOT NULL constraint
     * before a user id is set.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "LAGERORT_I18N", nullable = false)
    private Long userId = Long.valueOf(0);

    /**
     * Defaulted to the construction time; STAMP and CREATED start with equal values only if both
     * initialisers run within the same millisecond.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "LAGERORT_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 11, table = "LAGERORT_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "LAGERORT_I18N", nullable = false)
    @Id
    private String i18nLocale;

    /**
     * Second key part; it holds the id of the translated storage, so the same lager id can appear
     * once per locale.
     */
    @Column(name = "LAGER_ID", precision = 0, length = 19, table = "LAGERORT_I18N", nullable = false)
    @Id
    private Long lagerId;

    /**
     * The only nullable column of this table, limited to 40 characters.
     */
    @Column(name = "LAGER_BEZ", precision = 0, length = 40, table = "LAGERORT_I18N", nullable = true)
    private String lagerBez;

    public MlLagerortI18nDO() {
        // Default constructor
    }

    /**
     * Returns the <code>HistoryDataObject</code> class for this data object which
     * holds all history entries.
     *
     * @return The class of the History DataObject
     * @see #getHistoryDataObjectClass()
     */
    public Class<MlLagerortI18nHistDO> getHistoryDataObjectClass() {
        // Pairs this entity with its history table LAGERORT_I18N_HIST, whose rows copy these
        // columns plus change data.
        return MlLagerortI18nHistDO.class;
    }

    /**
     * Returns the value of the <code>userId</code> property.
     *
     * @return Value of userId
     *
     * @hibernate.property column="USER_ID" not-null="true" length="19" type="long"
     * @persistence:column name="USER_ID"
     * @persistence:column precision="0"
     * @persistence:column nullable="false"
     * @see @vendor.table USER_ID
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the userId.
     *
     * @param aValue The new value for userId
     */
    public MlLagerortI18nDO setUserId(final Long aValue) {
        // Validation happens before assignment, so a value rejected by testFormat leaves the old
        // value in place.
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>stamp</code> property.
     *
     * @return Value of stamp
     *
     * @hibernate.property column="STAMP" not-null="true" length="11"
     * @persistence:column name="STAMP"
     * @persistence:column precision="3"
     * @persistence:column nullable="false"
     * @see @vendor.table STAMP
     */
    public Date getStamp() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the stamp.
     *
     * @param aValue The new value for stamp
     */
    public MlLagerortI18nDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N", "STAMP", 11, 3, false);
        // Stores a copy of the given Date; later changes to the caller's object do not reach this
        // entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of the <code>created</code> property.
     *
     * @return Value of created
     *
     * @hibernate.property column="CREATED" not-null="true" length="11"
     * @persistence:column name="CREATED"
     * @persistence:column precision="3"
     * @persistence:column nullable="false"
     * @see @vendor.table CREATED
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the created.
     *
     * @param aValue The new value for created
     */
    public MlLagerortI18nDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of the <code>i18nLocale</code> property.
     *
     * @return Value of i18nLocale
     *
     * @hibernate.property column="I18N_LOCALE" not-null="true" length="10"
     * @hibernate.id
     * @persistence:id
     * @persistence:column name="I18N_LOCALE"
     * @persistence:column precision="0"
     * @persistence:column nullable="false"
     * @see @vendor.table I18N_LOCALE
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Sets the i18nLocale.
     *
     * @param aValue The new value for i18nLocale
     */
    public MlLagerortI18nDO setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>lagerId</code> property.
     *
     * @return Value of lagerId
     *
     * @hibernate.property column="LAGER_ID" not-null="true" length="19" type="long"
     * @hibernate.id
     * @persistence:id
     * @persistence:column name="LAGER_ID"
     * @persistence:column precision="0"
     * @persistence:column nullable="false"
     * @see @vendor.table LAGER_ID
     */
    public Long getLagerId() {
        return this.lagerId;
    }

    /**
     * Sets the lagerId.
     *
     * @param aValue The new value for lagerId
     */
    public MlLagerortI18nDO setLagerId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGERORT_I18N", "LAGER_ID", 19, 0, false);
        this.lagerId = aValue;
        return this;
    }

    /**
     * Returns the value of the <code>lagerBez</code> property.
     *
     * @return Value of lagerBez
     *
     * @hibernate.property column="LAGER_BEZ" length="40"
     * @persistence:column name="LAGER_BEZ"
     * @persistence:column precision="0"
     * @see @vendor.table LAGER_BEZ
     */
    public String getLagerBez() {
        return this.lagerBez;
    }

    /**
     * Returns the value of the <code>lagerBez</code> property or its given fallback
     * value if <code>lagerBez</code> is <code>null</code> or empty.
     *
     * @param fallback Fallback value to be used if property <code>lagerBez</code> is <code>null</code>
     * or empty
     * @return Value of lagerBez or its fallback value if <code>lagerBez</code> is <code>null</code>
     * or empty
     */
    public String getLagerBez(final String fallback) {
        // An empty string counts as missing here, so a blank translation yields the fallback, for
        // example the name from the untranslated storage place.
        return this.lagerBez == null || this.lagerBez.isEmpty()
                ? fallback
                : this.lagerBez;
    }

    /**
     * Sets the lagerBez.
     *
     * @param aValue The new value for lagerBez
     */
    public MlLagerortI18nDO setLagerBez(final String aValue) {
        // The second argument true allows null, matching the nullable LAGER_BEZ column.
        DataObjectUtility.testFormat(aValue, true, "LAGERORT_I18N", "LAGER_BEZ", 40, 0, false);
        this.lagerBez = aValue;
        return this;
    }

    /**
     * <code>equals</code> method.
     * Compares this object with another one.
     *
     * @param aObject Object to compare with
     * @return <code>true</code> if an only if <code>aObject</code> is not <code>null</code>,
     * is of class MlLagerortI18nDO and has the same identifier values
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so a subclass or proxy of a different class never equals this
        // object.
        if (super.getClass() != aObject.getClass()) {
            return false;
        }
        final MlLagerortI18nDO other = (MlLagerortI18nDO) aObject;
        // Only the two key columns take part; two objects with the same locale and lager id are
        // equal whatever their names or timestamps.
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.lagerId == null) {
            if (other.lagerId != null) {
                return false;
            }
        } else if (!this.lagerId.equals(other.lagerId)) {
            return false;
        }
        return true;
    }

    /**
     * <code>hashCode</code> method.
     *
     * @return The instance's HashCode value
     */
    @Override
    public int hashCode() {
        // Unlike equals, this throws when a key part is null, so an object must have both key
        // values set before it goes into a hash-based collection.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.i18nLocale != null) {
            hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        } else {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        if (this.lagerId != null) {
            hashCode = PRIME * hashCode + this.lagerId.hashCode();
        } else {
            throw new IllegalStateException("Identifier lagerId is null!");
        }
        return hashCode;
    }

    /**
     * <code>toString</code> method.
     *
     * @return A string representation of the instance
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * <code>toString</code> method.
     *
     * @param trace If true, all field values will be written
     * @return A string representation of the instance
     */
    public String toString(final boolean trace) {
        // With trace false DataObjectUtility may leave out field values.
        return DataObjectUtility.toString(this, trace);
    }
}
