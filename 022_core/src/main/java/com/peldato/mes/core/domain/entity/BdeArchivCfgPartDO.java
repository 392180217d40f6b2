/*
 * Maps one row of BDE.ARCHIV_CFG_PART, adding the partId and plantId columns to the fields
 * inherited from BdeArchivCfgDO, such as id, archivEnabled, created and stamp. Four named native
 * queries each select whole rows of the table, and the public string constants repeat their names,
 * so callers pass a constant instead of retyping the query name. getHistoryDataObjectClass ties
 * the table to BdeArchivCfgPartHistDO. The constructor presets the enable flag and both
 * timestamps, while equals and hashCode depend only on the inherited id.
 */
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
 * Das folgende Objekt stellt den Partarchivierungsauftrag dar.
 *
 */


@NamedNativeQueries( value = {@NamedNativeQuery( name = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_ALL",
        query = "SELECT * FROM BDE.ARCHIV_CFG_PART"), @NamedNativeQuery( name =
        "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_BY_ARCHIV_ENABLED", query =
        "SELECT * FROM BDE.ARCHIV_CFG_PART WHERE ARCHIV_ENABLED=1 and PLANT_ID=?"), @NamedNativeQuery( name =
        "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_BY_PLANT", query =
        "SELECT * FROM BDE.ARCHIV_CFG_PART WHERE PLANT_ID=?"), @NamedNativeQuery( name =
        "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_BY_ARCHIV_POLICY_ID", query =
        "SELECT * FROM BDE.ARCHIV_CFG_PART WHERE ARCHIV_POLICY_ID = ?"), })
@UniqueKeys( BdeArchivCfgPartUniqueUniqueKey.class)
@Entity
@Table( name = "ARCHIV_CFG_PART", schema = "BDE")
public class BdeArchivCfgPartDO extends BdeArchivCfgDO
        implements Serializable, HasHistory {

    @Transient private static final long serialVersionUID = 876259125L;

    // Each constant equals the name of one query above. FETCH_BY_PLANT and
    // FETCH_BY_ARCHIV_POLICY_ID each bind one positional parameter, and FETCH_BY_ARCHIV_ENABLED
    // binds the plant id and keeps only rows whose ARCHIV_ENABLED is 1.
    @Transient public static final String FETCH_BY_PLANT =
            "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_BY_PLANT";
    // FETCH_ALL binds no parameter and returns every row of the table.
    @Transient public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_ALL";
    @Transient public static final String FETCH_BY_ARCHIV_POLICY_ID =
            "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_BY_ARCHIV_POLICY_ID";
    @Transient public static final String FETCH_BY_ARCHIV_ENABLED =
            "com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO.FETCH_BY_ARCHIV_ENABLED";

    // Every constant here has resource id 0, so toString always returns the constant's name and
    // never consults the ResourcePool.
    public static enum COLUMN implements ColumnInfo {
        ID( 0, false, 19, Long.class),
        ARCHIV_POLICY_ID( 0, false, 19, Long.class),
        /**
         * Reported as Boolean, although the constructor below assigns the numeric value 0 to the
         * inherited archivEnabled.
         */
        ARCHIV_ENABLED( 0, false, 1, Boolean.class),
        FIRST_ARCH_STAMP( 0, true, 14, Date.class),
        LAST_ARCH_STAMP( 0, true, 14, Date.class),
        CREATED( 0, false, 14, Date.class),
        USER_ID( 0, false, 19, Long.class),
        STAMP( 0, false, 14, Date.class),
        PART_ID( 0, false, 19, Long.class),
        PLANT_ID( 0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        @SuppressWarnings( "rawtypes") private final Class type;
        private final int resourceId;

        private COLUMN( final int aResourceId,
                        final boolean isNullable,
                        final int aMaxLen,
                        @SuppressWarnings( "rawtypes") final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings( "rawtypes")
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
            if ( resourceId > 0) {
                return ResourcePool.getInstance().getString( resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /** History class for entity BDE.ARCHIV_CFG_PART. */
    public Class< BdeArchivCfgPartHistDO> getHistoryDataObjectClass() {
        return BdeArchivCfgPartHistDO.class;
    }

    /** Instance properties. */
    @Column( name = "PART_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PART", nullable = false)
    private Long partId;
    @Column( name = "PLANT_ID",
             precision = 0,
             length = 19,
             table = "ARCHIV_CFG_PART",
             nullable = false)
    private Long plantId;

    /** Default constructor. */
    public BdeArchivCfgPartDO() {
        super();
        // A new object starts with archiving disabled; created and stamp each come from their own
        // new Date() call, so they can differ by a millisecond.
        this.archivEnabled = 0;
        this.created = new Date();
        this.stamp = new Date();
    }

    public Long getPartId() {
        return partId;
    }

    public BdeArchivCfgPartDO setPartId( final Long aValue) {
        // The arguments repeat the @Column attributes of PART_ID: not nullable, length 19,
        // precision 0; setPlantId passes the same values for PLANT_ID.
        DataObjectUtility.testFormat( aValue, false, "ARCHIV_CFG_PART", "PART_ID", 19, 0, false);
        partId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeArchivCfgPartDO setPlantId( final Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "ARCHIV_CFG_PART", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /** Object methods. */

    @Override
    public boolean equals( final Object aObject) {
        if ( this == aObject) {
            return true;
        }
        if ( aObject == null) {
            return false;
        }
        if ( getClass() != aObject.getClass()) {
            return false;
        }

        final BdeArchivCfgPartDO other = ( BdeArchivCfgPartDO) aObject;

        // Equality rests on the inherited id alone, unlike the two-field key of the history
        // entity; partId and plantId are ignored, so two objects with a null id compare equal.
        if ( this.id == null) {
            if ( other.id != null) {
                return false;
            }
        } else {
            if ( !this.id.equals( other.id)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Nothing in this class's constructor sets id, so an instance needs an id before it is
        // hashed or it throws IllegalStateException. With id 7 the result is 31 * 1 + 7 = 38.
        if ( this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        } else {
            throw new IllegalStateException( "Identifier id is null!");
        }

        return hashCode;
    }

    @Override
    public String toString() {
        return toString( true);
    }

    @Override
    public String toString( final boolean trace) {
        // Overrides the inherited toString(boolean) and formats this object through
        // DataObjectUtility with the given trace flag.
        return DataObjectUtility.toString( this, trace);
    }

}
