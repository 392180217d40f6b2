/*
 * Maps a row of GLO.RC_DATA_FAILURE_EDIT on top of GloRcDataFailureBaseDO, with an RC_REV_ID
 * column where GloRcDataFailureDO has version bounds. @VersionReceiver names GloRcDataDO as the
 * version provider. An instance is built from a GloRcCatalogFailureDO plus rc id, revision id and
 * user id. toGloRcDataFailure turns it into a new GloRcDataFailureDO by copying a subset of the
 * base fields. As in GloRcDataFailureDO, equals and hashCode rest on the inherited id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.Date;

import javax.persistence.Transient;

@VersionReceiver(
    versionProvidedBy = GloRcDataDO.class
)
@javax.persistence.Entity
@javax.persistence.Table(
    name = "RC_DATA_FAILURE_EDIT",
    schema = "GLO"
)
public class GloRcDataFailureEditDO extends GloRcDataFailureBaseDO
        implements java.io.Serializable, DO {



    @Transient
    private static final long serialVersionUID = -1798662772L;



/**
 * Non-null in the mapping but not set by the no-argument constructor, so it stays null until
 * setRcRevId or the four-argument constructor fills it.
 */
@javax.persistence.Column(
        name = "RC_REV_ID",
        table = "RC_DATA_FAILURE_EDIT",
    nullable = false,
    precision = 0,
    length = 19


    )


    private Long rcRevId;


    /**
     * Same layout as the COLUMN enum of GloRcDataFailureDO, except that RC_REV_ID takes the place
     * of VERS_FROM and VERS_TO; all resource ids are 0, so each constant prints its name.
     */
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        RC_ID(0, false, 19, Long.class),

        QS_CODE_ID(0, false, 19, Long.class),

        RC_VIOLATION(0, false, 10, GloRcCatalogFailureDO.RCVIOLATION.class),

        SEQ_NO(0, false, 9, Integer.class),

        RC_CATALOG_ID(0, false, 19, Long.class),

        RC_REV_ID(0, false, 19, Long.class),

        MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class);


        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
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
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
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





    /**
     * Sets both timestamps to now and puts seqNo 1 and majorPreset 0 straight into the fields;
     * this class has no version fields to default.
     */
    public GloRcDataFailureEditDO() {
        super();
        stamp = new Date();
        created = new Date();
        seqNo = 1;
            majorPreset = 0;        
    }
    

    
    /**
     * constructor with fields.
     * @see com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO
     */
        public GloRcDataFailureEditDO(GloRcCatalogFailureDO aCatalogFailure, long aRcId, long aRcRevId, long aUserId) {
        // Defaults come first, then the catalog's seqNo and majorPreset replace 1 and 0; aRcRevId
        // is a primitive boxed to Long for setRcRevId, so it never arrives there as null.
        this();
        setQsCodeId(aCatalogFailure.getQsCodeId());
        setQsCodeKurzBez(aCatalogFailure.getQsCodeKurzBez());
        setQsCodeNr(aCatalogFailure.getQsCodeNr());
        setRcViolation(aCatalogFailure.getRcViolation());
        setSeqNo(aCatalogFailure.getSeqNo());
        setRcCatalogId(aCatalogFailure.getRcCatalogId());
            setUserId(aUserId);
        setRcId(aRcId);
        setRcRevId(aRcRevId);
        setMajorPreset(aCatalogFailure.getMajorPreset());
            }
    



    public Long getRcRevId() {
        return rcRevId;
    }


    /**
     * Checked by DataObjectUtility.testFormat with length 19 and precision 0 before storing; a
     * throw there leaves rcRevId unchanged.
     */
    public GloRcDataFailureEditDO setRcRevId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_EDIT", "RC_REV_ID", 19, 0, false);
        rcRevId = aValue;
                return this;
    }


    /**
     * Prueft auf logische Gleichheit. Zwei DataObjects sind dann gleich,
     * wenn alle primären Schlüsselattribute (PK) den gleichen
     * Wert aufweisen.
     * @param aObject das zu vergleichende DataObject.
     * @return true, wenn der PK in allen Feldern übereinstimmt.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        // Exact class match, then an id comparison in which two null ids are equal.
        if (this.getClass() != aObject.getClass()) return false;
        
        GloRcDataFailureEditDO other = (GloRcDataFailureEditDO) aObject;
        
        if (id == null) {
                        if (other.id != null) return false;
            } else if (!id.equals(other.id)) return false;
                        
        return true;
    }



    /**
     * Hashcode auf Basis der PK-Felder.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // A null id throws IllegalStateException, so the id must be set before hashing; id 7 gives
        // 31 * 1 + 7 = 38.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
                } else {
            hashCode = PRIME * hashCode + id.hashCode();
                    }
        return hashCode;
    }



    /**
     * @see #toString(boolean)
     */
    @Override
    public String toString() {
        return toString(true);
    }



    /**
     * String repräsentation des Entity, falls das Objekt Vaterobjekte 
     * besitzt, werden diese ausgebahnt, sofern aExpand true ist. Dies kann
     * beim Debuggen sinnvoll sein.
     * Falls das Entity abgeleitet ist, muss toString überschrieben werden.
     * @param aExpand Soll das Vaterobjekt ausgebahnt werden?
     * @return String repräsentation des Entity.
     */
    @Override
    public String toString(boolean aExpand) {
        return DataObjectUtility.toString(this, aExpand);
    }
    

        
    /**
     * The new GloRcDataFailureDO first gets its no-argument defaults, including versFrom 1 and
     * versTo 999999. It then takes created, qsCodeId, rcCatalogId, rcId, rcViolation, seqNo,
     * stamp, userId and majorPreset from this object. id, rcRevId, qsCodeKurzBez and qsCodeNr are
     * not carried over.
     */
    public GloRcDataFailureDO toGloRcDataFailure() {
        GloRcDataFailureDO result = new GloRcDataFailureDO();
                result.setCreated(getCreated());
        result.setQsCodeId(getQsCodeId());
        result.setRcCatalogId(getRcCatalogId());
        result.setRcId(getRcId());
        result.setRcViolation(getRcViolation());
        result.setSeqNo(getSeqNo());
        result.setStamp(getStamp());
        result.setUserId(getUserId());
        result.setMajorPreset(getMajorPreset());
    return result;
    }


}
