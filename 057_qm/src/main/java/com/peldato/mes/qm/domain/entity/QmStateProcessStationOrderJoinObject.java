/*
 * Holds one row of the DWH join declared in the Join annotation, in which each QM_STATE_PROCESS
 * record is matched to its QM_ORDER row through QM_ORDER_ID and to its QM_STATION row through
 * QM_STATION_ID. Every private field carries a Column annotation naming its source table and
 * column, and that mapping is how values reach the field, because the class itself only reads them
 * back through getters. The nested COLUMN enum lists the same columns under their column names. It
 * forwards type, length, nullability and display resource to the matching column of the three
 * single-table DO classes, so joined columns carry the same metadata as the base tables.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmOrderDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessDO;
import com.peldato.mes.core.domain.entity.DwhQmStationDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * Container for content from join table DWH_QM_ORDER, DWH_QM_STATE_PROCESS, DWH_QM_STATION
 */
@Join(baseTable =
@JoinBaseTable(name = "QM_STATE_PROCESS", schema = "DWH"
), joinTables = {
		@JoinTableInfo(condition = "QM_STATE_PROCESS.QM_ORDER_ID = QM_ORDER.ID"
				, name = "QM_ORDER", schema = "DWH"
		)
		, @JoinTableInfo(condition = "QM_STATE_PROCESS.QM_STATION_ID = QM_STATION.ID"
		, name = "QM_STATION", schema = "DWH"
		)
}
)
public class QmStateProcessStationOrderJoinObject implements Serializable, DO {



	// Fixed serialization version; instances serialized under this value stay readable only while
	// it is unchanged, so alter it only when the field layout changes incompatibly.
	private static final long serialVersionUID = 511222l;

	// The field is named after the state-process foreign key but is read from QM_ORDER with
	// columnDefinition ID. The join condition QM_STATE_PROCESS.QM_ORDER_ID = QM_ORDER.ID makes
	// both the same value in every row, so either source gives the same number.
	@Column(name = "QM_ORDER_ID", columnDefinition = "ID", table = "QM_ORDER")
	private Long qmOrderId;
	@Column(table = "QM_ORDER", name = "PART")
	private java.lang.String part;
	@Column(table = "QM_ORDER", name = "PART_NUMBER")
	private java.lang.String partNumber;
	@Column(table = "QM_ORDER", name = "PARTGROUP")
	private java.lang.String partGroup;
	@Column(table = "QM_ORDER", name = "PARTGROUP_NUMBER")
	private java.lang.String partGroupNumber;
	@Column(table = "QM_ORDER", name = "CHARGE_NR")
	private java.lang.Long chargeNr;
	
	// The Integer columns of QM_STATE_PROCESS from FAIL to TOTAL are boxed, so a NULL column
	// reaches callers as null from their getters; only inProcess and invalid are defaulted to 0.
	@Column(table = "QM_STATE_PROCESS", name = "FAIL")
	private java.lang.Integer fail;
	@Column(table = "QM_STATE_PROCESS", name = "SCRAP")
	private java.lang.Integer scrap;
	@Column(table = "QM_STATE_PROCESS", name = "FAILURE")
	private java.lang.Integer failure;
	// The unqualified id is the QM_STATE_PROCESS primary key, not an order or station key; those
	// are held separately in qmOrderId and qmStationId.
	@Column(table = "QM_STATE_PROCESS", name = "ID")
	private java.lang.Long id;
	@Column(table = "QM_STATE_PROCESS", name = "INDIVIDUAL_ITEM")
	private java.lang.Integer individualItem;
	@Column(table = "QM_STATE_PROCESS", name = "PASS")
	private java.lang.Integer pass;
	@Column(table = "QM_STATE_PROCESS", name = "PSEUDO_FAILURE")
	private java.lang.Integer pseudoFailure;
	@Column(table = "QM_STATE_PROCESS", name = "TOTAL")
	private java.lang.Integer total;
	@Column(table = "QM_STATION", name = "LINE")
	private java.lang.String line;
	@Column(table = "QM_STATION", name = "LINE_NUMBER")
	private java.lang.String lineNumber;
	@Column(table = "QM_STATION", name = "PLANT")
	private java.lang.String plant;
	@Column(table = "QM_STATION", name = "PLANT_NUMBER")
	private java.lang.String plantNumber;
	// Same pattern as qmOrderId: the QM_STATION ID column is exposed under the name QM_STATION_ID,
	// which the join condition equates with QM_STATE_PROCESS.QM_STATION_ID.
	@Column(name = "QM_STATION_ID", columnDefinition = "ID", table = "QM_STATION")
	private Long qmStationId;
	@Column(table = "QM_STATION", name = "STATION")
	private java.lang.String station;
	@Column(table = "QM_STATION", name = "STATION_GROUP")
	private java.lang.String stationGroup;
	@Column(table = "QM_STATION", name = "STATION_GROUP_NUMBER")
	private java.lang.String stationGroupNumber;
	@Column(table = "QM_STATION", name = "STATION_NUMBER")
	private java.lang.String stationNumber;
	@Column(table = "QM_STATION", name = "WERK_ID")
	private Long werkId;
	@Column(table = "QM_STATION", name = "LINE_ID")
	private Long lineId;
	@Column(table = "QM_STATION", name = "MA_GRP_ID")
	private Long maGrpId;
	// The field name partGrpId differs from its column ARTGRP_ID, and the enum constant keeps the
	// column name, so a rename must be matched by column, not by field name.
	@Column(table = "QM_ORDER", name = "ARTGRP_ID")
	private Long partGrpId;
	@Column(table = "QM_STATION", name = "KAP_ID")
	private Long kapId;
	@Column(table = "QM_STATE_PROCESS", name = "DATETIME_FROM")
	private Long datetimeFrom;
	@Column(table = "QM_STATE_PROCESS", name = "DATETIME_TO")
	private Long datetimeTo;
	@Column(table = "QM_ORDER", name = "ADIS_TYP_CODE")
	private Long adisTypCode;
	@Column(table = "QM_STATE_PROCESS", name = "QM_TIME_EVENT_ID")
	private Long qmTimeEventId;
	// Boxed so that a NULL IN_PROCESS or INVALID column can be held; the getters below turn that
	// null into 0.
	@Column(table = "QM_STATE_PROCESS", name = "IN_PROCESS")
	private Integer inProcess;
	@Column(table = "QM_STATE_PROCESS", name = "INVALID")
	private Integer invalid;

	/**
	 * enum that holds all joined field names.
	 *
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Constant names follow the column names rather than the field names, and each constant
		 * wraps the ColumnInfo of the single-table DO it comes from. QM_ORDER_ID and QM_STATION_ID
		 * wrap the plain ID columns of order and station, so the three ID columns stay distinct
		 * and ID alone means the state-process ID.
		 */
		QM_ORDER_ID(DwhQmOrderDO.COLUMN.ID),
		ARTGRP_ID(DwhQmOrderDO.COLUMN.ARTGRP_ID),
		PARTGROUP(DwhQmOrderDO.COLUMN.PARTGROUP),
		PARTGROUP_NUMBER(DwhQmOrderDO.COLUMN.PARTGROUP_NUMBER),
		PART(DwhQmOrderDO.COLUMN.PART),
		PART_NUMBER(DwhQmOrderDO.COLUMN.PART_NUMBER),
		CHARGE_NR(DwhQmOrderDO.COLUMN.CHARGE_NR),
		
		FAIL(DwhQmStateProcessDO.COLUMN.FAIL),
		FAILURE(DwhQmStateProcessDO.COLUMN.FAILURE),
		ID(DwhQmStateProcessDO.COLUMN.ID),
		INDIVIDUAL_ITEM(DwhQmStateProcessDO.COLUMN.INDIVIDUAL_ITEM),
		PASS(DwhQmStateProcessDO.COLUMN.PASS),
		PSEUDO_FAILURE(DwhQmStateProcessDO.COLUMN.PSEUDO_FAILURE),
		TOTAL(DwhQmStateProcessDO.COLUMN.TOTAL),
		LINE(DwhQmStationDO.COLUMN.LINE),
		LINE_NUMBER(DwhQmStationDO.COLUMN.LINE_NUMBER),
		PLANT(DwhQmStationDO.COLUMN.PLANT),
		PLANT_NUMBER(DwhQmStationDO.COLUMN.PLANT_NUMBER),
		SCRAP(DwhQmStateProcessDO.COLUMN.SCRAP),
		QM_STATION_ID(DwhQmStationDO.COLUMN.ID),
		STATION(DwhQmStationDO.COLUMN.STATION),
		STATION_GROUP(DwhQmStationDO.COLUMN.STATION_GROUP),
		STATION_GROUP_NUMBER(DwhQmStationDO.COLUMN.STATION_GROUP_NUMBER),
		STATION_NUMBER(DwhQmStationDO.COLUMN.STATION_NUMBER),
		KAP_ID(DwhQmStationDO.COLUMN.KAP_ID),
		MA_GRP_ID(DwhQmStationDO.COLUMN.MA_GRP_ID),
		LINE_ID(DwhQmStationDO.COLUMN.LINE_ID),
		WERK_ID(DwhQmStationDO.COLUMN.WERK_ID),
		DATETIME_FROM(DwhQmStateProcessDO.COLUMN.DATETIME_FROM),
		DATETIME_TO(DwhQmStateProcessDO.COLUMN.DATETIME_TO),
		ADIS_TYP_CODE(DwhQmOrderDO.COLUMN.ADIS_TYP_CODE),
		QM_TIME_EVENT_ID(DwhQmStateProcessDO.COLUMN.QM_TIME_EVENT_ID),
		IN_PROCESS(DwhQmStateProcessDO.COLUMN.IN_PROCESS),
		INVALID(DwhQmStateProcessDO.COLUMN.INVALID);

		/**
		 * Wrapped single-table column metadata that every ColumnInfo method of this enum delegates
		 * to; it is assigned once in the constructor.
		 */
		ColumnInfo ci;

		private COLUMN(ColumnInfo e) {
			ci = e;
		}

		@Override
		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		@Override
		public String toString() {
			// A positive resource ID selects a localized label from the shared ResourcePool. Zero
			// or a negative value falls back to the constant's name, so a column whose wrapped
			// metadata reports resource ID 0 prints as, for example, FAIL.
			if (getResourceId() > 0)
				return ResourcePool.getInstance().getString(getResourceId());
			else
				return name();
		}

		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
	}




	/**
	 * @return the qmOrderId
	 */
	public Long getQmOrderId() {
		return qmOrderId;
	}

	
	/**
	 * @return the part
	 */
	public java.lang.String getPart() {
		return part;
	}

	
	/**
	 * @return the partNumber
	 */
	public java.lang.String getPartNumber() {
		return partNumber;
	}

	
	/**
	 * @return the partGroup
	 */
	public java.lang.String getPartGroup() {
		return partGroup;
	}

	
	/**
	 * @return the partGroupNumber
	 */
	public java.lang.String getPartGroupNumber() {
		return partGroupNumber;
	}

	
	/**
	 * @return the chargeNr
	 */
	public java.lang.Long getChargeNr() {
		return chargeNr;
	}

	
	/**
	 * @return the fail
	 */
	public java.lang.Integer getFail() {
		return fail;
	}
	/**
	 * @return the scrap
	 */
	public java.lang.Integer getScrap() {
		return scrap;
	}

	
	/**
	 * @return the failure
	 */
	public java.lang.Integer getFailure() {
		return failure;
	}

	
	/**
	 * @return the id
	 */
	public java.lang.Long getId() {
		return id;
	}

	
	/**
	 * @return the individualItem
	 */
	public java.lang.Integer getIndividualItem() {
		return individualItem;
	}

	
	/**
	 * @return the pass
	 */
	public java.lang.Integer getPass() {
		return pass;
	}

	
	/**
	 * @return the pseudoFailure
	 */
	public java.lang.Integer getPseudoFailure() {
		return pseudoFailure;
	}

	
	/**
	 * @return the total
	 */
	public java.lang.Integer getTotal() {
		return total;
	}

	
	/**
	 * @return the line
	 */
	public java.lang.String getLine() {
		return line;
	}

	
	/**
	 * @return the lineNumber
	 */
	public java.lang.String getLineNumber() {
		return lineNumber;
	}

	
	/**
	 * @return the plant
	 */
	public java.lang.String getPlant() {
		return plant;
	}

	
	/**
	 * @return the plantNumber
	 */
	public java.lang.String getPlantNumber() {
		return plantNumber;
	}

	
	/**
	 * @return the qmStationId
	 */
	public Long getQmStationId() {
		return qmStationId;
	}

	/**
	 * @return the station
	 */
	public java.lang.String getStation() {
		return station;
	}

	
	/**
	 * @return the stationGroup
	 */
	public java.lang.String getStationGroup() {
		return stationGroup;
	}

	
	/**
	 * @return the stationGroupNumber
	 */
	public java.lang.String getStationGroupNumber() {
		return stationGroupNumber;
	}

	
	/**
	 * @return the stationNumber
	 */
	public java.lang.String getStationNumber() {
		return stationNumber;
	}

	
	/**
	 * @return the werkId
	 */
	public Long getWerkId() {
		return werkId;
	}

	
	/**
	 * @return the lineId
	 */
	public Long getLineId() {
		return lineId;
	}

	
	/**
	 * @return the maGrpId
	 */
	public Long getMaGrpId() {
		return maGrpId;
	}

	
	/**
	 * @return the partGrpId
	 */
	public Long getPartGrpId() {
		return partGrpId;
	}

	
	/**
	 * @return the kapId
	 */
	public Long getKapId() {
		return kapId;
	}

	
	/**
	 * @return the datetimeFrom
	 */
	public Long getDatetimeFrom() {
		return datetimeFrom;
	}

	
	/**
	 * @return the datetimeTo
	 */
	public Long getDatetimeTo() {
		return datetimeTo;
	}

	
	/**
	 * @return the adisTypCode
	 */
	public Long getAdisTypCode() {
		return adisTypCode;
	}

	
	/**
	 * @return the qmTimeEventId
	 */
	public Long getQmTimeEventId() {
		return qmTimeEventId;
	}
	

	/**
	 * @return the inProcess
	 */
	public Integer getInProcess() {
		 // Unlike the other getters, a NULL IN_PROCESS column is reported as 0 rather than null,
		 // so callers can unbox the result without a null check; a stored 1 comes back as 1.
		 return inProcess == null ? 0 : inProcess;
	}

	
	/**
	 * @return the invalid
	 */
	public Integer getInvalid() {
		 // Same null-to-0 rule as getInProcess: a missing INVALID value reads as 0, and any stored
		 // value is returned unchanged.
		 return invalid == null ? 0 : invalid;
	}

}
