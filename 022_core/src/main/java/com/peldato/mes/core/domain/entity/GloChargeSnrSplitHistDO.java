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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * History row of a card split, keyed by the pair created and snrId;
 * GloChargeSnrSplitHistDOBranchKey must keep the same two fields and names for the IdClass mapping
 * to work.
 */
@Entity
@Table(name="CHARGE_SNR_SPLIT_HIST", schema="GLO")
@IdClass(GloChargeSnrSplitHistDOBranchKey.class)
public class GloChargeSnrSplitHistDO implements Serializable, DO {

    /**
     * Columns of table GLO.CHARGE_SNR_SPLIT_HIST.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * The first constructor argument is a resource id; 0 means toString() falls back to the
         * enum constant name.
         */
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        SNR_ID(0, false, 19, Long.class),
        REF_SNR_ID(0, false, 19, Long.class),
        /**
         * NUTZEN_POS, KAP_ID and ORDER_CLUSTER_ID are the only nullable columns; their setters
         * pass true as the nullable flag to testFormat.
         */
        NUTZEN_POS(0, true, 4, Integer.class),
        KAP_ID(0, true, 19, Long.class),
        ORDER_CLUSTER_ID(0, true, 19, Long.class);

        private final int resourceId;
        private final boolean nullable;
        private final int maxLen;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Only a positive resource id is looked up in the ResourcePool; zero or negative ids
            // use name() instead.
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
     * Serial version UID
     */
    @Transient
    private static final long serialVersionUID = -748084218L;

    /**
     * <span style="color:blue;">stamp</span> - Zeitstempel der letzten Änderung der Row. Bei der Erzeugung der Row
     * wird der Anlagezeitpunkt übernommen.
     */
    @Column(
                   name="STAMP",
                   length = 14,
                   precision = 3,
                   nullable=false,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * <span style="color:blue;">created</span> - Anlagezeitpunkt des Satzes.<br> Bei der History Tabelle wurde dies
     * als explizite Id genommen.
     */
    @Column(
                   name="CREATED",
                   length = 14,
                   precision = 3,
                   nullable=false,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * <span style="color:blue;">userId</span> - User, der den Datensatz angelegt hat.
     */
    @Column(
                   name="USER_ID",
                   length = 19,
                   nullable=false,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    private Long userId = 0L;

    /**
     * <span style="color:blue;">snrId</span> - Eindeutige Nummer des Cards. Teil der Id.
     */
    @Column(
                   name="SNR_ID",
                   length = 19,
                   nullable=false,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    @Id
    private Long snrId;

    /**
     * <span style="color:blue;">refSnrId</span> - Referenz auf das Vorgängercard, aus dem dieses Objekt
     * hervorgegangen ist.
     */
    @Column(
                   name="REF_SNR_ID",
                   length = 19,
                   nullable=false,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    private Long refSnrId;

    /**
     * <span style="color:blue;">nutzenPos</span> - Diese Nutzennr zeigt ansteigend an, in welchem Chargennutzen das Card liegt.<br>
     * null = diese Angabe ist auf diesem <span style="color:blue;">snr</span> nicht gegeben.
     */
    @Column(
                   name="NUTZEN_POS",
                   length = 4,
                   nullable=true,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    private Integer nutzenPos = 1;

    /**
     * <span style="color:blue;">kapId</span> - kapId des zugehörigen Splits
     */
    @Column(
                   name="KAP_ID",
                   length = 19,
                   nullable=true,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    private Long kapId;

    /**
     * <span style="color:blue;">orderClusterId</span> - Bindet ein SNR an einen Auftrag.
     */
    @Column(
                   name="ORDER_CLUSTER_ID",
                   length = 19,
                   nullable=true,
                   table="CHARGE_SNR_SPLIT_HIST"
    )
    private Long orderClusterId;

    /**
     * Construct an object of type GloChargeSnrSplitHistDO
     */
    public GloChargeSnrSplitHistDO() {
    }

    /**
     * Get member variable stamp.<br>
     * <br>
     * Warning<br>
     * This method returns a copy of the original date.<br>
     *
     * @return a copy of the member variable stamp.<br>
     */
    public Date getStamp() {
        // A copy is returned so callers cannot change the stored timestamp through the returned
        // Date object.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set member variable stamp.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: 14</li>
     * <li>Precision: 3</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     * <br>
     * Warning<br>
     * This method stores a copy of the submitted date.<br>
     *
     * @param aValue New value for member variable stamp.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getStamp()
     *
     */
    public GloChargeSnrSplitHistDO setStamp(Date aValue) {
        // Validation runs before the assignment, so a rejected value leaves the field unchanged.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_SPLIT_HIST", "STAMP", 14, 3, false);
        // Null passes through here without a copy; whether null is accepted depends on testFormat
        // with nullable false.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get member variable created.<br>
     * <br>
     * Warning<br>
     * This method returns a copy of the original date.<br>
     *
     * @return a copy of the member variable created.<br>
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set member variable created.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: 14</li>
     * <li>Precision: 3</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     * <br>
     * Warning<br>
     * This method stores a copy of the submitted date.<br>
     *
     * @param aValue New value for member variable created.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getCreated()
     *
     */
    public GloChargeSnrSplitHistDO setCreated(Date aValue) {
        // created is part of the identity; changing it after the object is placed in a hash-based
        // collection leaves it under the old hash bucket.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_SPLIT_HIST", "CREATED", 14, 3, false);
        // A defensive copy, so later changes to the caller's Date do not alter the key.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get member variable userId.<br>
     *
     * @return the member variable userId.<br>
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set member variable userId.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: 0</li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 19</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable userId.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getUserId()
     *
     */
    public GloChargeSnrSplitHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_SPLIT_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Get member variable snrId.<br>
     *
     * @return the member variable snrId.<br>
     */
    public Long getSnrId() {
        return snrId;
    }

    /**
     * Set member variable snrId.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 19</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable snrId.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getSnrId()
     *
     */
    public GloChargeSnrSplitHistDO setSnrId(Long aValue) {
        // snrId is part of the identity, so the same hash-bucket warning as for created applies.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_SPLIT_HIST", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    /**
     * Get member variable refSnrId.<br>
     *
     * @return the member variable refSnrId.<br>
     */
    public Long getRefSnrId() {
        return refSnrId;
    }

    /**
     * Set member variable refSnrId.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 19</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable refSnrId.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getRefSnrId()
     *
     */
    public GloChargeSnrSplitHistDO setRefSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_SPLIT_HIST", "REF_SNR_ID", 19, 0, false);
        refSnrId = aValue;
        return this;
    }

    /**
     * Get member variable nutzenPos.<br>
     *
     * @return the member variable nutzenPos.<br>
     */
    public Integer getNutzenPos() {
        return nutzenPos;
    }

    /**
     * Set member variable nutzenPos.<br>
     * <ul>
     * <li>Nullable: true</li>
     * <li>Default: 1</li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 4</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable nutzenPos.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getNutzenPos()
     *
     */
    public GloChargeSnrSplitHistDO setNutzenPos(Integer aValue) {
        // nutzenPos starts at 1 but may be set to null, meaning the position is not given for this
        // card.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_SPLIT_HIST", "NUTZEN_POS", 4, 0, false);
        nutzenPos = aValue;
        return this;
    }

    /**
     * Get member variable kapId.<br>
     *
     * @return the member variable kapId.<br>
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * Set member variable kapId.<br>
     * <ul>
     * <li>Nullable: true</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 19</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable kapId.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getKapId()
     *
     */
    public GloChargeSnrSplitHistDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_SPLIT_HIST", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * Get member variable orderClusterId.<br>
     *
     * @return the member variable orderClusterId.<br>
     */
    public Long getOrderClusterId() {
        return orderClusterId;
    }

    /**
     * Set member variable orderClusterId.<br>
     * <ul>
     * <li>Nullable: true</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 19</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable orderClusterId.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getOrderClusterId()
     *
     */
    public GloChargeSnrSplitHistDO setOrderClusterId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_SPLIT_HIST", "ORDER_CLUSTER_ID", 19, 0, false);
        orderClusterId = aValue;
        return this;
    }

    /**
     * Test two DO objects for equality.<br>
     * Only the identifier columns created and snrId are compared.<br>
     *
     * @param aObject Object to test against
     * @return true, if both objects have the same identifiers.<br>
     */
    @Override
    public boolean equals(Object aObject) {
        // Equality uses only the key columns created and snrId; two rows differing only in stamp,
        // refSnrId or other data compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloChargeSnrSplitHistDO other = (GloChargeSnrSplitHistDO) aObject;

        // Two null keys count as equal here, while hashCode throws for the same null state.
        if (created == null) {
            if (other.created != null) {
                return false;
            }
        } else if (!created.equals(other.created)) {
            return false;
        }

        if (snrId == null) {
            if (other.snrId != null) {
                return false;
            }
        } else if (!snrId.equals(other.snrId)) {
            return false;
        }

        return true;
    }

    /**
     * Get the hash code for this DO.<br>
     * <br>
     *
     * @return the hash code for this object.<br>
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing an object whose key is incomplete fails immediately instead of producing a hash
        // that would change once the key is set.
        if (created == null) {
            throw new IllegalStateException("Identifier created is null!");
        }
        // Example: with created hash c and snrId hash s the result is 31 * (31 * 1 + c) + s,
        // computed with int overflow wrap-around.
        hashCode = PRIME * hashCode + created.hashCode();

        if (snrId == null) {
            throw new IllegalStateException("Identifier snrId is null!");
        }
        hashCode = PRIME * hashCode + snrId.hashCode();

        return hashCode;
    }

    /**
     * Render an String representation for this DO with all attributes.
     *
     * @return string representation of this object.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Render an String representation for this DO.
     *
     * @param aWithAllAttributes If true, all attributes contained in the DO would be rendered.<br>
     * @return string representation of this object.
     */
    public String toString(boolean aWithAllAttributes) {
        return DataObjectUtility.toString(this, aWithAllAttributes);
    }

    /**
     * Prepare neues GloChargeSnrSplitHistDO aus einem GloChargeSnrDO.
     * @param aChargeSnrDO GloChargeSnrDO
     * @param aKapId long
     * @param aCreated Date
     */
    public GloChargeSnrSplitHistDO(final GloChargeSnrDO aChargeSnrDO, long aKapId, Date aCreated) {
        // this() runs the field initialisers first; the assignments below then overwrite stamp,
        // created and nutzenPos with the given values.
        this();
        // The primitive long is boxed, so kapId is never null when this constructor is used.
        this.kapId = aKapId;
        // created and stamp both come from aCreated, so a new history row has matching creation
        // and change times; a null aCreated leaves both null.
        this.created = aCreated != null ? new Date(aCreated.getTime()) : null;
        this.stamp = aCreated != null ? new Date(aCreated.getTime()) : null;
        // aChargeSnrDO must not be null, or this line throws a NullPointerException.
        this.snrId = aChargeSnrDO.getSnrId();
        // nutzenPos is taken over even when it is null, replacing the default of 1.
        this.nutzenPos = aChargeSnrDO.getNutzenPos();
        this.refSnrId = aChargeSnrDO.getRefSnrId();
        this.orderClusterId = aChargeSnrDO.getOrderClusterId();
    }
}
