/*
 * Maps one row of the DWH.MDE_STATION_DIM table, keyed by a generated ID and unique on STATION_ID
 * through DwhMdeStationDimUniqueUniqueKey. A new instance stamps CREATED with the current time.
 * The BdeKastDO constructor then copies station id, number and description straight into the
 * fields. The fluent setters instead pass each value to DataObjectUtility.testFormat, with the
 * column's table, name, length, precision and nullability, before storing it. The nested COLUMN
 * enum repeats the same nullability, length and Java type per column for code that works from
 * column metadata. Equality and hashing rest on id alone, so an instance needs an id before it
 * goes into a hash-based collection.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings({ "unused", "serial" })
@Entity
@Table(name = "MDE_STATION_DIM", schema = "DWH")
@UniqueKeys(value = DwhMdeStationDimUniqueUniqueKey.class)
public class DwhMdeStationDimDO implements Serializable,DO
{
    @Transient
    private static final long serialVersionUID = 216143515L;

    @Column(name = "ID", precision=0, length=19, table = "MDE_STATION_DIM", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_STATION_DIM")
    private Long id;

    @Column(name = "CREATED", precision=3, length=14, table = "MDE_STATION_DIM", nullable = false)
    @Temporal(value=TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STATION_ID", precision=0, length=19, table = "MDE_STATION_DIM", nullable = false)
    private Long stationId;

    @Column(name = "STATION_NUMBER", precision=0, length=100, table = "MDE_STATION_DIM", nullable = false)
    private String stationNumber;

    @Column(name = "STATION_DESC", precision=0, length=100, table = "MDE_STATION_DIM", nullable = true)
    private String stationDesc;

    // Column metadata in declaration order. The constructor arguments are resource id, nullable,
    // max length and type, so STATION_DESC(0, true, 100, String.class) is the only nullable column
    // and allows 100 characters.
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        CREATED(0, false, 14, Date.class),
        STATION_ID(0, false, 19, Long.class),
        STATION_NUMBER(0, false, 100, String.class),
        STATION_DESC(0, true, 100, String.class)
        ; 
        private Class type;
        private int maxLen;
        private int resourceId;
        private boolean nullable;
        
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            maxLen=aMaxLen;
            nullable=isNullable;
            type=aType;
            resourceId=aResourceId;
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
            // Every constant here passes resource id 0, so this branch is not taken and the enum
            // name, such as STATION_NUMBER, is returned.
            if (resourceId>0) {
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
    
    public DwhMdeStationDimDO()
    {
        // Stamps the creation time at construction. The BdeKastDO constructor reaches this through
        // this(), so it gets a timestamp too.
        this.created = new Date();

    }
    
    public Long getId() {
        return this.id;
    }

    public DwhMdeStationDimDO setId(Long aValue) {
        // testFormat runs before the assignment, so if it throws, the field keeps its previous
        // value; the other setters follow the same order.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_DIM", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        // setCreated copies on the way in for the same reason, unlike the other fields, which are
        // immutable types.
        return (this.created!=null)?new Date(this.created.getTime()):null;
    }

    public DwhMdeStationDimDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_DIM", "CREATED", 14, 3, false);
        this.created = (aValue!=null)?new Date(aValue.getTime()):null;
        return this;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public DwhMdeStationDimDO setStationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_DIM", "STATION_ID", 19, 0, false);
        this.stationId = aValue;
        return this;
    }

    public String getStationNumber() {
        return this.stationNumber;
    }

    public DwhMdeStationDimDO setStationNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_DIM", "STATION_NUMBER", 100, 0, false);
        this.stationNumber = aValue;
        return this;
    }

    public String getStationDesc() {
        return this.stationDesc;
    }

    public DwhMdeStationDimDO setStationDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_DIM", "STATION_DESC", 100, 0, false);
        this.stationDesc = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(this.getClass() != aObject.getClass()) {
            return false;
        }

        DwhMdeStationDimDO other = (DwhMdeStationDimDO)aObject;
        // Two instances that both have a null id compare equal here, while hashCode throws for
        // them.
        if (this.id == null) {
            if(other.id != null) {
                return false;
            }
        } else if(!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        if(this.id == null) {
            // Hashing an instance without an id fails immediately. With id 5 the result is 31 * 1
            // + 5 = 36.
            throw new java.lang.IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // Builds a dimension row from a BdeKastDO by assigning the fields directly, so the testFormat
    // checks in the setters are not applied here. The id stays unset.
    public DwhMdeStationDimDO(BdeKastDO aBdeKast) {
        this();
        this.stationId=aBdeKast.getKapId();
        this.stationNumber=aBdeKast.getKapNr();
        this.stationDesc=aBdeKast.getKapBez();
    }


}
