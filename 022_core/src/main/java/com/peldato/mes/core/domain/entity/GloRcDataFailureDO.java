/*
 * Maps a row of GLO.RC_DATA_FAILURE as a JPA entity on top of GloRcDataFailureBaseDO, adding the
 * VERS_FROM and VERS_TO columns marked @VersionFrom and @VersionTo. @VersionReceiver names
 * GloRcRevisionDO as the version provider and sets isEditManaged. The no-argument constructor
 * fills timestamps and defaults, and the catalog constructor builds on those defaults before
 * taking the failure fields from a GloRcCatalogFailureDO. Through HasHistory it names
 * GloRcDataFailureHistDO as its history class. Identity for equals and hashCode rests on the
 * inherited id alone, and COLUMN holds per-column metadata.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.util.Date;

import javax.persistence.Transient;

@VersionReceiver(
    versionProvidedBy = GloRcRevisionDO.class,
    isEditManaged = true
)
@javax.persistence.Entity
@javax.persistence.Table(
    name = "RC_DATA_FAILURE",
    schema = "GLO"
)
public class GloRcDataFailureDO extends GloRcDataFailureBaseDO
        implements java.io.Serializable, HasHistory {



    @Transient
    private static final long serialVersionUID = 695644303L;



/**
 * Non-null in the mapping; the no-argument constructor starts it at 1.
 */
@javax.persistence.Column(
        name = "VERS_FROM",
        table = "RC_DATA_FAILURE",
    nullable = false,
    precision = 0,
    length = 9


    )


    @VersionFrom
    private Integer versFrom;


/**
 * Non-null in the mapping; the no-argument constructor starts it at 999999, which fits the
 * declared length of 9.
 */
@javax.persistence.Column(
        name = "VERS_TO",
        table = "RC_DATA_FAILURE",
    nullable = false,
    precision = 0,
    length = 9


    )


    @VersionTo
    private Integer versTo;


    /**
     * One constant per column in table order, each holding a resource id, nullability, maximum
     * length and Java type; every resource id here is 0, so toString prints the constant name, and
     * MAJOR_PRESET is the only nullable column.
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

        VERS_FROM(0, false, 9, Integer.class),

        VERS_TO(0, false, 9, Integer.class),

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
     * Both timestamps get the current time, and seqNo 1, versFrom 1, versTo 999999 and majorPreset
     * 0 are assigned to the fields directly, without going through the setters.
     */
    public GloRcDataFailureDO() {
        super();
        stamp = new Date();
        created = new Date();
        seqNo = 1;
        versFrom = 1;
        versTo = 999999;
            majorPreset = 0;        
    }
    

    
    /**
     * constructor with fields.
     * @see com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO
     */
    public GloRcDataFailureDO(GloRcCatalogFailureDO aCatalogFailure) {
        // this() runs first so the defaults are in place; the catalog's seqNo and majorPreset then
        // replace 1 and 0, rcId and userId are not set here, and the version bounds stay at 1 and
        // 999999.
        this();
        setQsCodeId(aCatalogFailure.getQsCodeId());
        setQsCodeKurzBez(aCatalogFailure.getQsCodeKurzBez());
        setQsCodeNr(aCatalogFailure.getQsCodeNr());
        setRcViolation(aCatalogFailure.getRcViolation());
        setSeqNo(aCatalogFailure.getSeqNo());
        setRcCatalogId(aCatalogFailure.getRcCatalogId());
        setMajorPreset(aCatalogFailure.getMajorPreset());
    }
    


    public Class<GloRcDataFailureHistDO> getHistoryDataObjectClass() {
        return GloRcDataFailureHistDO.class;
    }



    public Integer getVersFrom() {
        return versFrom;
    }


    /**
     * Passes the value with table, column, length 9 and precision 0 to
     * DataObjectUtility.testFormat before storing it, so a throw there leaves versFrom unchanged;
     * returning this allows chained setter calls.
     */
    public GloRcDataFailureDO setVersFrom(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE", "VERS_FROM", 9, 0, false);
        versFrom = aValue;
                return this;
    }



    public Integer getVersTo() {
        return versTo;
    }


    public GloRcDataFailureDO setVersTo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE", "VERS_TO", 9, 0, false);
        versTo = aValue;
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
        // Exact class comparison, so a subclass instance never equals this one even with the same
        // id; two objects whose ids are both null count as equal.
        if (this.getClass() != aObject.getClass()) return false;
        
        GloRcDataFailureDO other = (GloRcDataFailureDO) aObject;
        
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
        // Unlike equals, a null id throws IllegalStateException, so the id must be set before the
        // object goes into a hash-based collection; for id 5 the result is 31 * 1 + 5 = 36.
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
    

        
}
