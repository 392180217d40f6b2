package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Native queries select every column; the result is mapped onto this entity, including the columns
 * inherited from BdeArchivCfgDO.
 */
@NamedNativeQueries({
    @NamedNativeQuery(
        name = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO.FETCH_ALL",
        query = "SELECT * FROM BDE.ARCHIV_CFG_PARTGRP"
    ),
    @NamedNativeQuery(
        name = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO.FETCH_BY_PLANT",
        query = "SELECT * FROM BDE.ARCHIV_CFG_PARTGRP cpg WHERE PLANT_ID=?"
    ),
    @NamedNativeQuery(
        name = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO.FETCH_BY_ARCHIV_POLICY_ID",
        query = "SELECT * FROM BDE.ARCHIV_CFG_PARTGRP WHERE ARCHIV_POLICY_ID = ?"
    )
})
@UniqueKeys(BdeArchivCfgPartgrpUniqueUniqueKey.class)
@Entity
@Table(name = "ARCHIV_CFG_PARTGRP", schema = "BDE")
public class BdeArchivCfgPartgrpDO extends BdeArchivCfgDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID=446047425L;

    /** Name of the BdeArchivCfgPartgrpDO.FETCH_ALL named query */
    @Transient
    public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO.FETCH_ALL";

    /** Name of the BdeArchivCfgPartgrpDO.FETCH_BY_ARCHIV_POLICY_ID named query */
    @Transient
    public static final String FETCH_BY_ARCHIV_POLICY_ID = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO.FETCH_BY_ARCHIV_POLICY_ID";

    /** Name of the BdeArchivCfgPartgrpDO.FETCH_BY_PLANT named query */
    @Transient
    public static final String FETCH_BY_PLANT = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO.FETCH_BY_PLANT";

    @Column(name = "PART_GRP_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PARTGRP", nullable = false)
    private Long partGrpId;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PARTGRP", nullable = false)
    private Long plantId;

    /**
     * Enumeration defining type and length information
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * The first eight entries describe inherited columns and must stay in step with
         * BdeArchivCfgDO; only the last two belong to this table.
         */
        ID(0, false, 19, Long.class),
        ARCHIV_POLICY_ID(0, false, 19, Long.class),
        ARCHIV_ENABLED(0, false, 1, Boolean.class),
        FIRST_ARCH_STAMP(0, true, 14, Date.class),
        LAST_ARCH_STAMP(0, true, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        PART_GRP_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class);

        /**
         * Maximum length of table column
         */
        private final int maxLen;

        /**
         * Indicator if table column is NULLABLE
         */
        private final boolean nullable;

        /**
         * Resource BundleId of details field information
         */
        private final int resourceId;

        /**
         * Class type of table column
         */
        private final Class type;

        /**
         * Constructs an enumeration for field information
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Getter for type
         * @return class type
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * Getter for max length
         * @return maximum length
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Get resource bundle value or name of enumeration
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * Getter for nullable
         * @return nullable indicator
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    // New configurations start with archiving off (0), and with created and stamp both set to the
    // current time of construction.
    public BdeArchivCfgPartgrpDO() {
         archivEnabled = 0;
         created = new Date();
         stamp = new Date();
    }

    // Tells the history mechanism which entity receives the snapshot rows for this table.
    public Class<BdeArchivCfgPartgrpHistDO> getHistoryDataObjectClass() {
        return BdeArchivCfgPartgrpHistDO.class;
    }

	/**
	 * Get partGrpId (type BIGINT)<br> <br>
	 * @return parameter value
	 */
	public Long getPartGrpId(){
		return partGrpId;
	}
	/**
	 * Set partGrpId (type BIGINT)<br> <br>
	 * @param aValue new parameter value
     * @return self reference
	 */
	public BdeArchivCfgPartgrpDO setPartGrpId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP", "PART_GRP_ID", 19, 0, false);
		this.partGrpId = aValue;
        return this;
	}

	/**
	 * Get plantId (type BIGINT)<br> <br>
	 * @return parameter value
	 */
	public Long getPlantId(){
		return plantId;
	}
	/**
	 * Set plantId (type BIGINT)<br> <br>
	 * @param aValue new parameter value
     * @return self reference
	 */
	public BdeArchivCfgPartgrpDO setPlantId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
        return this;
	}


    /**
     * Compare with other object
     * @param aObject comparision object
     * @return true if same object
     */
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

        final BdeArchivCfgPartgrpDO other = (BdeArchivCfgPartgrpDO)aObject;

        // Equality depends only on the inherited id. Part group, plant and policy are ignored.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    /**
     * Calculates hash code for primary key
     * @return hash code
     */
    @Override
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        // Throws until an id is assigned, so an unsaved instance cannot be used as a key in a
        // HashMap or HashSet.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }


    /**
     * Create string representations of this object with trace mode enabled
     * @return string representation
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Create string representations of this object
     * @param trace trace modes
     * @return string representation
     */
    @Override
    public String toString(boolean trace) {
        // Overrides the trace variant so that formatting runs on this subclass instance, including
        // its own columns.
        return DataObjectUtility.toString(this, trace);
    }
}
