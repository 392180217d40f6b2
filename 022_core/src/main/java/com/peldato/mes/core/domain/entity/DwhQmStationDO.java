/*
 * Maps one row of DWH.QM_STATION, which holds a station with its line, machine group and plant, to
 * a JPA entity that is also published outward under the name QmStation. Each column field has a
 * getter and a chaining setter. The setter checks its value through DataObjectUtility.testFormat,
 * using the column's nullable flag, length and scale. The COLUMN enum repeats that metadata for
 * code that works through ColumnInfo. Identity rests on the generated id alone: equals compares
 * only id, and hashCode requires it. DwhQmStationUniqueUniqueKey and the named query
 * FETCH_BY_KAP_ID offer other ways to find a row.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * DO for table QM_STATION
 *
 * Machine hierarchy and lines in QM
 *
 */
@NamedNativeQueries({
    // Selects all columns of the rows whose kap_id equals the single positional parameter; the
    // declared unique key spans four nullable columns, so kap_id alone is not shown to match only
    // one row.
    @NamedNativeQuery(
        name  = DwhQmStationDO.FETCH_BY_KAP_ID,
        query = "select * from dwh.qm_station where kap_id = ?")
})
@SuppressWarnings({ "unused", "serial", "unchecked" })
@UniqueKeys (
    {
        // The alternate key's four fields, kapId, maGrpId, lineId and werkId, are the same-named
        // fields of this entity.
        DwhQmStationUniqueUniqueKey.class
    }
)
@Entity
@Table(name="QM_STATION", schema="DWH")
@MappedClass(description = "station in qm", name = "QmStation", direction = MappedClass.Direction.OUT, since = "9.50.00")
public class DwhQmStationDO implements Serializable, DO {
    @Transient
	private static final long serialVersionUID = -1396548754;

    // The constructor takes a resource id, a nullable flag, a maximum length and a Java type.
    // These flags and lengths match the @Column annotations and the setters' testFormat calls, so
    // changing a column means updating all three places.
    public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
        KAP_ID(0, true, 19, Long.class),
        LINE(0, true, 50, String.class),
        LINE_ID(0, true, 19, Long.class),
        LINE_NUMBER(0, true, 50, String.class),
        MA_GRP_ID(0, true, 19, Long.class),
        PLANT(0, true, 40, String.class),
        PLANT_NUMBER(0, true, 20, String.class),
        STATION(0, true, 100, String.class),
        STATION_GROUP(0, true, 100, String.class),
        STATION_GROUP_NUMBER(0, true, 100, String.class),
        STATION_NUMBER(0, true, 100, String.class),
        WERK_ID(0, true, 19, Long.class),
		CREATED(0, true, 14, Date.class),
        STAMP(0, true, 14, Date.class);

    	private final int maxLen;
    	private final boolean nullable;
    	private final int resourceId;
    	private final Class type;

    	COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
    		this.maxLen = aMaxLen;
    		this.nullable = isNullable;
    		this.type = aType;
    		this.resourceId = aResourceId;
    	}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// Every constant is declared with resource id 0, so this branch is not taken for any
			// current constant and toString returns the enum name, for example "KAP_ID"; a
			// positive id would take the label from ResourcePool instead.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}


    // The query name is the fully qualified class name plus the constant's name, which keeps it
    // distinct from other entities' queries; the @NamedNativeQuery above refers to this constant.
    @Transient
    public static final String FETCH_BY_KAP_ID = "com.peldato.mes.core.domain.entity.DwhQmStationDO.FETCH_BY_KAP_ID";

    // ID is the only non-nullable column, and its value comes from the SEQ_QM_STATION generator
    // with the AUTO strategy.
    @Column(name="ID", nullable=false, precision=0, length=19, table="QM_STATION")
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_QM_STATION")
    @MappedField(name = "id", since = "9.50.00")
    private Long id;

    // The outward names differ from the column names: KAP_ID is published as stationId, and
    // further down WERK_ID is published as siteId, PLANT as siteDescription and MA_GRP_ID as
    // machineGroupId.
    @Column(name="KAP_ID", nullable=true, precision=0, length=19, table="QM_STATION")
    @MappedField(name = "stationId", since = "9.50.00")
    private Long kapId;

    @Column(name="LINE", nullable=true, precision=0, length=50, table="QM_STATION")
    @MappedField(name = "lineDescription", since = "9.50.00")
    private String line;

    @Column(name="LINE_ID", nullable=true, precision=0, length=19, table="QM_STATION")
    @MappedField(name = "lineId", since = "9.50.00")
    private Long lineId;

    @Column(name="LINE_NUMBER", nullable=true, precision=0, length=50, table="QM_STATION")
    @MappedField(name = "lineNumber", since = "9.50.00")
    private String lineNumber;

    @Column(name="MA_GRP_ID", nullable=true, precision=0, length=19, table="QM_STATION")
    @MappedField(name = "machineGroupId", since = "9.50.00")
    private Long maGrpId;

    @Column(name="PLANT", nullable=true, precision=0, length=40, table="QM_STATION")
    @MappedField(name = "siteDescription", since = "9.50.00")
    private String plant;

    @Column(name="PLANT_NUMBER", nullable=true, precision=0, length=20, table="QM_STATION")
    @MappedField(name = "siteNumber", since = "9.50.00")
    private String plantNumber;

    @Column(name="STATION", nullable=true, precision=0, length=100, table="QM_STATION")
    @MappedField(name = "stationDescription", since = "9.50.00")
    private String station;

    @Column(name="STATION_GROUP", nullable=true, precision=0, length=100, table="QM_STATION")
    @MappedField(name = "machineGroupDescription", since = "9.50.00")
    private String stationGroup;

    @Column(name="STATION_GROUP_NUMBER", nullable=true, precision=0, length=100, table="QM_STATION")
    @MappedField(name = "machineGroupNumber", since = "9.50.00")
    private String stationGroupNumber;

    @Column(name="STATION_NUMBER", nullable=true, precision=0, length=100, table="QM_STATION")
    @MappedField(name = "stationNumber", since = "9.50.00")
    private String stationNumber;

    @Column(name="WERK_ID", nullable=true, precision=0, length=19, table="QM_STATION")
    @MappedField(name = "siteId", since = "9.50.00")
    private Long werkId;

    // CREATED and STAMP start at the time the object is constructed, so a new instance carries a
    // timestamp even if neither setter is called.
    @Column(name="CREATED", nullable=true, precision=3, length=14, table="QM_STATION")
    @Temporal(value=TemporalType.TIMESTAMP)
    @MappedField(name = "created", since = "9.50.00")
    private Date created = new Date();

    @Column(name="STAMP", nullable=true, precision=3, length=14, table="QM_STATION")
    @Temporal(value=TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", since = "9.50.00")
    private Date stamp = new Date();

    // licensed has no @Column annotation and no COLUMN constant, and its setter skips testFormat;
    // among the annotations shown, only @MappedField refers to it.
    @MappedField(name = "licensed", since = "9.50.00")
    private boolean licensed;

    /** Contains only default values. */
    public DwhQmStationDO() {
    }

    /** Returns the field id. */
    public Long getId() {
        return this.id;
    }
    /** Sets the field id. */
    public DwhQmStationDO setId(Long aValue) {
        // ID is checked with nullable false, while every other column setter passes true; a value
        // the check rejects by throwing never reaches the field.
        DataObjectUtility.testFormat(aValue, false, "QM_STATION", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** Returns the field kapId. */
    public Long getKapId() {
        return this.kapId;
    }
    /** Sets the field kapId. */
    public DwhQmStationDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /** Returns the field line. */
    public String getLine() {
        return this.line;
    }
    /** Sets the field line. */
    public DwhQmStationDO setLine(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "LINE", 50, 0, false);
        this.line = aValue;
        return this;
    }

    /** Returns the field lineId. */
    public Long getLineId() {
        return this.lineId;
    }
    /** Sets the field lineId. */
    public DwhQmStationDO setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }

    /** Returns the field lineNumber. */
    public String getLineNumber() {
        return this.lineNumber;
    }
    /** Sets the field lineNumber. */
    public DwhQmStationDO setLineNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "LINE_NUMBER", 50, 0, false);
        this.lineNumber = aValue;
        return this;
    }

    /** Returns the field maGrpId. */
    public Long getMaGrpId() {
        return this.maGrpId;
    }
    /** Sets the field maGrpId. */
    public DwhQmStationDO setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "MA_GRP_ID", 19, 0, false);
        this.maGrpId = aValue;
        return this;
    }

    /** Returns the field plant. */
    public String getPlant() {
        return this.plant;
    }
    /** Sets the field plant. */
    public DwhQmStationDO setPlant(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "PLANT", 40, 0, false);
        this.plant = aValue;
        return this;
    }

    /** Returns the field plantNumber. */
    public String getPlantNumber() {
        return this.plantNumber;
    }
    /** Sets the field plantNumber. */
    public DwhQmStationDO setPlantNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "PLANT_NUMBER", 20, 0, false);
        this.plantNumber = aValue;
        return this;
    }

    /** Returns the field station. */
    public String getStation() {
        return this.station;
    }
    /** Sets the field station. */
    public DwhQmStationDO setStation(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "STATION", 100, 0, false);
        this.station = aValue;
        return this;
    }

    /** Returns the field stationGroup. */
    public String getStationGroup() {
        return this.stationGroup;
    }
    /** Sets the field stationGroup. */
    public DwhQmStationDO setStationGroup(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "STATION_GROUP", 100, 0, false);
        this.stationGroup = aValue;
        return this;
    }

    /** Returns the field stationGroupNumber. */
    public String getStationGroupNumber() {
        return this.stationGroupNumber;
    }
    /** Sets the field stationGroupNumber. */
    public DwhQmStationDO setStationGroupNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "STATION_GROUP_NUMBER", 100, 0, false);
        this.stationGroupNumber = aValue;
        return this;
    }

    /** Returns the field stationNumber. */
    public String getStationNumber() {
        return this.stationNumber;
    }
    /** Sets the field stationNumber. */
    public DwhQmStationDO setStationNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "STATION_NUMBER", 100, 0, false);
        this.stationNumber = aValue;
        return this;
    }

    /** Returns the field werkId. */
    public Long getWerkId() {
        return this.werkId;
    }
    /** Sets the field werkId. */
    public DwhQmStationDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /** Returns the field created. */
    public Date getCreated() {
        // Returns a copy, so a caller that changes the returned Date does not alter this entity;
        // null stays null.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /** Sets the field created. */
    public DwhQmStationDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "CREATED", 14, 3, false);
        // Stores a copy of the argument, so later changes to the caller's Date object are not seen
        // here.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    /** Returns the field stamp. */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /** Sets the field stamp. */
    public DwhQmStationDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_STATION", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    /** Only the fields that are part of the primary key are used for equality. */
    public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class comparison, so an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != aObject.getClass()) {
			return false;
		}

        final DwhQmStationDO other = (DwhQmStationDO) aObject;

		// Only id decides equality: two stations with different descriptions but the same id are
		// equal, and two stations whose ids are both null are also equal.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

		// A null id throws IllegalStateException, so an instance must have an id before it is put
		// into a HashSet or used as a HashMap key.
		if (this.id == null) {
			throw new java.lang.IllegalStateException("Identifier id is null!");
		}
 		// With id 5 the result is 31*1 + Long.hashCode(5) = 36.
 		hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /** toString method calls toString with trace activated. */
    public String toString() {
        return toString(true);
    }

    // The flag is passed unchanged to DataObjectUtility; the no-argument toString always passes
    // true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

	public boolean isLicensed() {
		return licensed;
	}

	// Returns this so that it chains like the column setters.
	public DwhQmStationDO setLicensed(boolean licensed) {
		this.licensed = licensed;
		return this;
	}

}
