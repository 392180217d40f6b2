/*
 * Maps one row of table ML.CS_KAP_STATE to a mutable bean that callers fill with chained setters,
 * each of which returns this. Every persisted setter first passes its value to
 * DataObjectUtility.testFormat with the nullability, length and precision from that field's
 * @Column annotation, and only then stores it. Date values are copied both on the way in and on
 * the way out. Three named native queries select rows by kap id (optionally with feeder bank) or
 * by snr mat id, and callers refer to them through the FETCH_BY_* String constants. Identity rests
 * on the generated csKapStateId alone, while MlCsKapStateUk1UniqueKey names the kapId, position
 * and spliceOrder combination.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.TemporalType;

/**
 * Each query name is identical to one of the FETCH_BY_* constants below, and a lookup by constant
 * finds the query only while both strings match. The queries use positional ? parameters, so for
 * the two-parameter query the caller binds the kap id first and the feeder bank second.
 */
@javax.persistence.NamedNativeQueries(
        {
                @javax.persistence.NamedNativeQuery(
                        name = "com.peldato.mes.core.domain.entity.MlCsKapStateDO.FETCH_BY_KAP_ID_AND_FEEDER_BANK",
                        query = "select * from ml.cs_kap_state where kap_id = ? and feeder_bank = ?"
                ),
                @javax.persistence.NamedNativeQuery(
                        name = "com.peldato.mes.core.domain.entity.MlCsKapStateDO.FETCH_BY_KAP_ID",
                        query = "select * from ml.cs_kap_state where kap_id = ?"
                ),
                @javax.persistence.NamedNativeQuery(
                        name = "com.peldato.mes.core.domain.entity.MlCsKapStateDO.FETCH_BY_SNR_MAT_ID",
                        query = "select * from ml.cs_kap_state where snr_mat_id = ?"
                )
        }
)

@UniqueKeys(MlCsKapStateUk1UniqueKey.class)

@Entity
@Table(name = "CS_KAP_STATE", schema = "ML")
public class MlCsKapStateDO implements Serializable, DO {
    
    // Column metadata exposed through ColumnInfo: resource id, nullability, maximum length and
    // Java type for each mapped column, with lengths and nullability mirroring the @Column
    // annotations below. Every entry here has resource id 0, so toString falls back to name() and
    // yields the plain column name, e.g. POSITION.
    public static enum COLUMN implements ColumnInfo {
        CREATED( 0, true, 11, Date.class),
        CS_CHARGE_ID( 0, false, 19, Long.class),
        CS_KAP_STATE_ID( 0, false, 19, Long.class),
        FEEDER_BANK( 0, true, 20, String.class),
        FEEDER_BANK_ACTIVE( 0, true, 1, String.class),
        KAP_ID( 0, false, 19, Long.class),
        KOMP_INDEX( 0, false, 19, Long.class),
        KOMPONENTE_ID( 0, true, 19, Long.class),
        OBJECT_ID( 0, false, 19, Long.class),
        PLACEMENT_NAME( 0, true, 255, String.class),
        POSITION( 0, false, 80, String.class),
        RUEST_DAT( 0, true, 11, Date.class),
        SNR_MAT_ID( 0, false, 19, Long.class),
        STAMP( 0, true, 11, Date.class),
        USER_ID( 0, false, 12, String.class),
        SPLICE_ORDER( 0, false, 9, Integer.class),
        PARENT_ID( 0, false, 19, Long.class),
        PRE_SETUP_ITEM_SECTION_ID( 0, true, 19, Long.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The argument order differs from the field order: FEEDER_BANK( 0, true, 20, String.class)
         * means resource id 0, nullable, at most 20 characters, String values.
         */
        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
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
            // A positive resource id switches to a localized label from ResourcePool; zero or a
            // negative id keeps the constant name.
            if ( resourceId > 0 ) {
                return ResourcePool.getInstance().getString( resourceId );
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
    

    // Callers pass these constants as query names, so each value must stay equal to the name of
    // its NamedNativeQuery above.
    @javax.persistence.Transient
    public static final String FETCH_BY_KAP_ID_AND_FEEDER_BANK = "com.peldato.mes.core.domain.entity.MlCsKapStateDO.FETCH_BY_KAP_ID_AND_FEEDER_BANK";
    @javax.persistence.Transient
    public static final String FETCH_BY_KAP_ID = "com.peldato.mes.core.domain.entity.MlCsKapStateDO.FETCH_BY_KAP_ID";
    @javax.persistence.Transient
    public static final String FETCH_BY_SNR_MAT_ID = "com.peldato.mes.core.domain.entity.MlCsKapStateDO.FETCH_BY_SNR_MAT_ID";
    
    @javax.persistence.Transient
    private static final long serialVersionUID = -411897003L;
    
    // Like ruestDat and stamp, this field starts at the moment the instance is constructed, so a
    // new object carries its own creation time unless a setter or a load overwrites it.
    @javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "CS_KAP_STATE", nullable = true)
    @javax.persistence.Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();
    
    @javax.persistence.Column(name = "CS_CHARGE_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = false)
    private Long csChargeId;
    
    // Primary key, filled from the SEQ_CS_KAP_STATE generator; it stays null until assigned, and
    // equals and hashCode depend on it alone.
    @javax.persistence.Column(name = "CS_KAP_STATE_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = false)
    @javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_CS_KAP_STATE")
    @javax.persistence.Id
    private Long csKapStateId;
    
    @javax.persistence.Column(name = "FEEDER_BANK", precision = 0, length = 20, table = "CS_KAP_STATE", nullable = true)
    private String feederBank;
    
    // New instances start as "N"; the column holds a single character.
    @javax.persistence.Column(name = "FEEDER_BANK_ACTIVE", precision = 0, length = 1, table = "CS_KAP_STATE", nullable = true)
    private String feederBankActive = "N";
    
    // kapId and most numeric fields default to 0 so that not-null columns start with a value,
    // whereas csChargeId and position have no default and start null.
    @javax.persistence.Column(name = "KAP_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = false)
    private Long kapId = 0L;
    
    @javax.persistence.Column(name = "KOMP_INDEX", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = false)
    private Long kompIndex = 0L;
    
    @javax.persistence.Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = true)
    private Long komponenteId = 0L;
    
    @javax.persistence.Column(name = "OBJECT_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = false)
    private Long objectId = 0L;
    
    @javax.persistence.Column(name = "PLACEMENT_NAME", precision = 0, length = 255, table = "CS_KAP_STATE", nullable = true)
    private String placementName;
    
    // position is one of the three fields of MlCsKapStateUk1UniqueKey, together with kapId and
    // spliceOrder.
    @javax.persistence.Column(name = "POSITION", precision = 0, length = 80, table = "CS_KAP_STATE", nullable = false)
    private String position;
    
    @javax.persistence.Column(name = "RUEST_DAT", precision = 3, length = 11, table = "CS_KAP_STATE", nullable = true)
    @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date ruestDat = new java.util.Date();
    
    @javax.persistence.Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = false)
    private Long snrMatId = 0L;
    
    @javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "CS_KAP_STATE", nullable = true)
    @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();
    
    @javax.persistence.Column(name = "USER_ID", precision = 0, length = 12, table = "CS_KAP_STATE", nullable = false)
    private String userId = "0";
    
    @javax.persistence.Column(name = "SPLICE_ORDER", precision = 0, length = 9, table = "CS_KAP_STATE", nullable = false)
    private Integer spliceOrder = 0;
    
    @javax.persistence.Column(name = "PARENT_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = false)
    private Long parentId = 0L;
    
    @javax.persistence.Column(name = "PRE_SETUP_ITEM_SECTION_ID", precision = 0, length = 19, table = "CS_KAP_STATE", nullable = true)
    private Long preSetupItemSectionId;
    
    // These two fields are not mapped to columns, and unlike the persisted fields their setters
    // skip testFormat.
    @javax.persistence.Transient
    Long destinationStoreId;
    
    @javax.persistence.Transient
    Long transctionType;
    
    public Date getCreated() {
        // Returns a copy, so changing the returned Date does not alter this entity; a null field
        // stays null.
        return created != null ? new Date( created.getTime() ) : null;
    }

    public MlCsKapStateDO setCreated( Date aValue ) {
        // Validation runs before the copy is stored, and null passes through because the column is
        // nullable.
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "CREATED", 11, 3, false );
        created = (aValue != null ? new Date( aValue.getTime() ) : null);
        return this;
    }

    public Long getCsChargeId() {
        return csChargeId;
    }

    public MlCsKapStateDO setCsChargeId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "CS_CHARGE_ID", 19, 0, false );
        csChargeId = aValue;
        return this;
    }

    public Long getCsKapStateId() {
        return csKapStateId;
    }

    public MlCsKapStateDO setCsKapStateId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "CS_KAP_STATE_ID", 19, 0, false );
        csKapStateId = aValue;
        return this;
    }

    public String getFeederBank() {
        return feederBank;
    }

    public MlCsKapStateDO setFeederBank( String aValue ) {
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "FEEDER_BANK", 20, 0, false );
        feederBank = aValue;
        return this;
    }

    public String getFeederBankActive() {
        return feederBankActive;
    }

    public MlCsKapStateDO setFeederBankActive( String aValue ) {
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "FEEDER_BANK_ACTIVE", 1, 0, false );
        feederBankActive = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public MlCsKapStateDO setKapId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "KAP_ID", 19, 0, false );
        kapId = aValue;
        return this;
    }

    public Long getKompIndex() {
        return kompIndex;
    }

    public MlCsKapStateDO setKompIndex( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "KOMP_INDEX", 19, 0, false );
        kompIndex = aValue;
        return this;
    }

    public Long getKomponenteId() {
        return komponenteId;
    }

    public MlCsKapStateDO setKomponenteId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "KOMPONENTE_ID", 19, 0, false );
        komponenteId = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public MlCsKapStateDO setObjectId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "OBJECT_ID", 19, 0, false );
        objectId = aValue;
        return this;
    }

    public String getPlacementName() {
        return placementName;
    }

    public MlCsKapStateDO setPlacementName( String aValue ) {
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "PLACEMENT_NAME", 255, 0, false );
        placementName = aValue;
        return this;
    }

    public String getPosition() {
        return position;
    }

    // Checked as a non-null value of at most 80 characters, matching the POSITION column.
    public MlCsKapStateDO setPosition( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "POSITION", 80, 0, false );
        position = aValue;
        return this;
    }

    public Date getRuestDat() {
        return ruestDat != null ? new Date( ruestDat.getTime() ) : null;
    }

    public MlCsKapStateDO setRuestDat( Date aValue ) {
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "RUEST_DAT", 11, 3, false );
        ruestDat = (aValue != null ? new Date( aValue.getTime() ) : null);
        return this;
    }

    public Long getSnrMatId() {
        return snrMatId;
    }

    public MlCsKapStateDO setSnrMatId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "SNR_MAT_ID", 19, 0, false );
        snrMatId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    public MlCsKapStateDO setStamp( Date aValue ) {
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "STAMP", 11, 3, false );
        stamp = (aValue != null ? new Date( aValue.getTime() ) : null);
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public MlCsKapStateDO setUserId( String aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "USER_ID", 12, 0, false );
        userId = aValue;
        return this;
    }

    public Integer getSpliceOrder() {
        return spliceOrder;
    }

    // Checked as a non-null value with length 9, matching SPLICE_ORDER in COLUMN.
    public MlCsKapStateDO setSpliceOrder( Integer aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "SPLICE_ORDER", 9, 0, false );
        spliceOrder = aValue;
        return this;
    }

    public Long getParentId() {
        return parentId;
    }

    public MlCsKapStateDO setParentId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, false, "CS_KAP_STATE", "PARENT_ID", 19, 0, false );
        parentId = aValue;
        return this;
    }

    public Long getPreSetupItemSectionId() {
        return preSetupItemSectionId;
    }

    public MlCsKapStateDO setPreSetupItemSectionId( Long aValue ) {
        DataObjectUtility.testFormat( aValue, true, "CS_KAP_STATE", "PRE_SETUP_ITEM_SECTION_ID", 19, 0, false );
        preSetupItemSectionId = aValue;
        return this;
    }

    // Equality compares only csKapStateId, so two instances with the same id are equal whatever
    // their other fields hold, and two instances whose ids are both null are equal as well. The
    // exact class must match, so an instance of a subclass never equals one of this class.
    @Override
    public boolean equals( final Object aObject ) {
        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }
        if ( getClass() != aObject.getClass() ) {
            return false;
        }
        final MlCsKapStateDO other = (MlCsKapStateDO) aObject;
        {
            if ( csKapStateId == null ) {
                if ( other.csKapStateId != null ) {
                    return false;
                }
            } else if ( !csKapStateId.equals( other.csKapStateId ) ) {
                return false;
            }
        }
        return true;
    }

    // Throws IllegalStateException while csKapStateId is null, so an instance that has no id yet
    // cannot be used in a hash-based set or as a map key. For id 5 the result is 31 * 1 + 5 = 36.
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        {
            if ( csKapStateId == null ) {
                throw new IllegalStateException( "Identifier csKapStateId is null!" );
            }
            hashCode = PRIME * hashCode + csKapStateId.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString( true );
    }

    // The no-argument toString passes true as the trace flag; both forms delegate the formatting
    // to DataObjectUtility.
    public String toString( boolean trace ) {
        return DataObjectUtility.toString( this, trace );
    }

    public Long getDestinationStoreId() {
        return destinationStoreId;
    }

    // Stored without any format check and returns this for chaining.
    public MlCsKapStateDO setDestinationStoreId(Long destinationStoreId) {
        this.destinationStoreId = destinationStoreId;
        return this;
    }

    public Long getTransctionType() {
        return transctionType;
    }

    // Takes a String but stores a Long. The text goes through Long.parseLong, and any text that
    // does not parse, including null or a number outside the long range, stores 122 instead: "7"
    // gives 7, "x" gives 122.
    public MlCsKapStateDO setTransctionType(String transctionType) {
        try {
        this.transctionType = Long.parseLong(transctionType);
        }catch (NumberFormatException ne) {
          this.transctionType =  122L;
        }
        return this;
    }
}
