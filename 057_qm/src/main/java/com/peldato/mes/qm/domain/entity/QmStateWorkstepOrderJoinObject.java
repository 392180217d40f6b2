/*
 * Holds one row of a join that starts at DWH.QM_STATE_WORKSTEP and adds the matching DWH.QM_ORDER
 * and DWH.QM_WORKSTEP rows through their ID columns, as the @Join annotation declares. The nested
 * COLUMN enum lists the selectable columns. Each constant passes its type, length, nullability and
 * label on to the ColumnInfo of the source table's own DO column. Each annotated field holds one
 * column value, named by table and column in @Column, and a plain getter reads it back. Only the
 * IN_PROCESS and INVALID getters reshape their value, turning null into 0.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmOrderDO;
import com.peldato.mes.core.domain.entity.DwhQmStateWorkstepDO;
import com.peldato.mes.core.domain.entity.DwhQmWorkstepDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * The join needs QM_STATE_WORKSTEP.QM_ORDER_ID to equal QM_ORDER.ID and
 * QM_STATE_WORKSTEP.QM_WORKSTEP_ID to equal QM_WORKSTEP.ID, so each result row pairs one workstep
 * state with one order and one workstep.
 */
@Join(baseTable = @JoinBaseTable(name = "QM_STATE_WORKSTEP", schema = "DWH"),
		joinTables = { @JoinTableInfo(name = "QM_ORDER", schema = "DWH", condition = "QM_STATE_WORKSTEP.QM_ORDER_ID = QM_ORDER.ID"),
					   @JoinTableInfo(name = "QM_WORKSTEP", schema = "DWH", condition = "QM_STATE_WORKSTEP.QM_WORKSTEP_ID = QM_WORKSTEP.ID") })
public class QmStateWorkstepOrderJoinObject implements Serializable, DO
{
	// Fixed serialization version; changing it makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = 9588265L;

	// Column keys for the joined row. Each constant reuses the source DO's ColumnInfo, so ID means
	// QM_STATE_WORKSTEP.ID, not the order's or the workstep's ID.
	public enum COLUMN implements ColumnInfo
	{
			PART(DwhQmOrderDO.COLUMN.PART),
			PARTGROUP(DwhQmOrderDO.COLUMN.PARTGROUP),
			PARTGROUP_NUMBER(DwhQmOrderDO.COLUMN.PARTGROUP_NUMBER),
			PART_NUMBER(DwhQmOrderDO.COLUMN.PART_NUMBER),
			SAG_PART(DwhQmOrderDO.COLUMN.SAG_PART),
			WORKORDER_DESC(DwhQmOrderDO.COLUMN.WORKORDER_DESC),
			WORKORDER_NUMBER(DwhQmOrderDO.COLUMN.WORKORDER_NUMBER),
			CHARGE_NR(DwhQmOrderDO.COLUMN.CHARGE_NR),
			ERRONEOUS(DwhQmStateWorkstepDO.COLUMN.ERRONEOUS),
			FAIL(DwhQmStateWorkstepDO.COLUMN.FAIL),
			FAILURE(DwhQmStateWorkstepDO.COLUMN.FAILURE),
			FIRST_PASS(DwhQmStateWorkstepDO.COLUMN.FIRST_PASS),
			ID(DwhQmStateWorkstepDO.COLUMN.ID),
			UNCONFIRMED(DwhQmStateWorkstepDO.COLUMN.UNCONFIRMED),
			IN_REPAIR(DwhQmStateWorkstepDO.COLUMN.IN_REPAIR),
			PASS(DwhQmStateWorkstepDO.COLUMN.PASS),
			PSEUDO_ERRONEOUS(DwhQmStateWorkstepDO.COLUMN.PSEUDO_ERRONEOUS),
			PSEUDO_FAILURE(DwhQmStateWorkstepDO.COLUMN.PSEUDO_FAILURE),
			SCRAP(DwhQmStateWorkstepDO.COLUMN.SCRAP),
			TOTAL(DwhQmStateWorkstepDO.COLUMN.TOTAL),
			ERP_GRP_DESC(DwhQmWorkstepDO.COLUMN.ERP_GRP_DESC),
			ERP_GRP_NUMBER(DwhQmWorkstepDO.COLUMN.ERP_GRP_NUMBER),
			WORKSTEP(DwhQmWorkstepDO.COLUMN.WORKSTEP),
			WORKSTEP_DESC(DwhQmWorkstepDO.COLUMN.WORKSTEP_DESC),
			ERP_GRP_ID(DwhQmWorkstepDO.COLUMN.ERP_GRP_ID),
			AVO(DwhQmWorkstepDO.COLUMN.AVO),
			DATETIME_FROM(DwhQmStateWorkstepDO.COLUMN.DATETIME_FROM),
			QM_TIME_EVENT_ID(DwhQmStateWorkstepDO.COLUMN.QM_TIME_EVENT_ID),
			IN_PROCESS(DwhQmStateWorkstepDO.COLUMN.IN_PROCESS),
			INVALID(DwhQmStateWorkstepDO.COLUMN.INVALID);

		/**
		 * The source column this constant stands for. The constructor sets it once, and every
		 * overriding method below reads it, so each delegated answer comes from the wrapped DO
		 * column.
		 */
		ColumnInfo ci;

		COLUMN(ColumnInfo info)
		{
			ci = info;
		}

		@Override
		public Class getType()
		{
			return ci.getType();
		}

		@Override
		public int getMaxLength()
		{
			return ci.getMaxLength();
		}

		@Override
		public String toString()
		{
			// A positive resource id returns the localized label from ResourcePool; an id of 0 or
			// less falls back to the constant name, for example PART.
			if(getResourceId() > 0)
			{
				return ResourcePool.getInstance().getString(getResourceId());
			}
			else
			{
				return name();
			}
		}

		@Override
		public boolean isNullable()
		{
			return ci.isNullable();
		}

		@Override
		public int getResourceId()
		{
			return ci.getResourceId();
		}
	}

	// There are no setters; these fields get values only through their @Column mapping, and each
	// table attribute names the joined table the value comes from.
	@Column(name = "PART", table = "QM_ORDER")
	private String part;

	@Column(name = "PARTGROUP", table = "QM_ORDER")
	private String partgroup;

	@Column(name = "PARTGROUP_NUMBER", table = "QM_ORDER")
	private String partgroupNumber;

	@Column(name = "PART_NUMBER", table = "QM_ORDER")
	private String partNumber;

	@Column(name = "SAG_PART", table = "QM_ORDER")
	private String sagPartNumber;

	@Column(name = "WORKORDER_DESC", table = "QM_ORDER")
	private String workorderDesc;

	@Column(name = "WORKORDER_NUMBER", table = "QM_ORDER")
	private String workorderNumber;

	@Column(name = "CHARGE_NR", table = "QM_ORDER")
	private Long chargeNr;

	@Column(name = "ERRONEOUS", table = "QM_STATE_WORKSTEP")
	private Integer erroneous;

	@Column(name = "FAIL", table = "QM_STATE_WORKSTEP")
	private Integer fail;

	@Column(name = "FAILURE", table = "QM_STATE_WORKSTEP")
	private Integer failure;

	@Column(name = "FIRST_PASS", table = "QM_STATE_WORKSTEP")
	private Integer firstPass;

	// Primary key of the QM_STATE_WORKSTEP row, the base table of the join.
	@Column(name = "ID", table = "QM_STATE_WORKSTEP")
	private Long id;

	@Column(name = "UNCONFIRMED", table = "QM_STATE_WORKSTEP")
	private Integer unconfirmed;

	@Column(name = "IN_REPAIR", table = "QM_STATE_WORKSTEP")
	private Integer inRepair;

	@Column(name = "PASS", table = "QM_STATE_WORKSTEP")
	private Integer pass;

	@Column(name = "PSEUDO_ERRONEOUS", table = "QM_STATE_WORKSTEP")
	private Integer pseudoErroneous;

	@Column(name = "PSEUDO_FAILURE", table = "QM_STATE_WORKSTEP")
	private Integer pseudoFailure;

	@Column(name = "SCRAP", table = "QM_STATE_WORKSTEP")
	private Integer scrap;

	@Column(name = "TOTAL", table = "QM_STATE_WORKSTEP")
	private Integer total;

	@Column(name = "ERP_GRP_DESC", table = "QM_WORKSTEP")
	private String erpGrpDesc;

	@Column(name = "ERP_GRP_NUMBER", table = "QM_WORKSTEP")
	private String erpGrpNumber;

	@Column(name = "WORKSTEP", table = "QM_WORKSTEP")
	private Long workstep;

	@Column(name = "WORKSTEP_DESC", table = "QM_WORKSTEP")
	private String workstepDesc;

	@Column(name = "ERP_GRP_ID", table = "QM_WORKSTEP")
	private Long erpGrpId;

	@Column(name = "AVO", table = "QM_WORKSTEP")
	private String avo;

	@Column(name = "DATETIME_FROM", table = "QM_STATE_WORKSTEP")
	private Long datetimeFrom;

	// DATETIME_TO, LAYER and ADIS_TYP_CODE are mapped here but have no COLUMN constant, so they
	// cannot be addressed through COLUMN.
	@Column(name = "DATETIME_TO", table = "QM_STATE_WORKSTEP")
	private Long datetimeTo;

	@Column(name = "LAYER", table = "QM_WORKSTEP")
	private String layer;

	@Column(name = "ADIS_TYP_CODE", table = "QM_ORDER")
	private Long adisTypCode;

	@Column(name = "QM_TIME_EVENT_ID", table = "QM_STATE_WORKSTEP")
	private Long qmTimeEventId;

	@Column(name = "IN_PROCESS", table = "QM_STATE_WORKSTEP")
	private Integer inProcess;

	@Column(name = "INVALID", table = "QM_STATE_WORKSTEP")
	private Integer invalid;

	// Public no-argument constructor; every field starts as null.
	public QmStateWorkstepOrderJoinObject()
	{
		super();
	}

	public String getPart()
	{
		return part;
	}

	public String getPartgroup()
	{
		return partgroup;
	}

	public String getPartgroupNumber()
	{
		return partgroupNumber;
	}

	public String getPartNumber()
	{
		return partNumber;
	}

	public String getSagPartNumber()
	{
		return sagPartNumber;
	}

	public String getWorkorderDesc()
	{
		return workorderDesc;
	}

	public String getWorkorderNumber()
	{
		return workorderNumber;
	}

	public Long getChargeNr()
	{
		return chargeNr;
	}

	// The counter getters from here to getTotal return the raw Integer with null included, so
	// callers doing arithmetic must check for null first.
	public Integer getErroneous()
	{
		return erroneous;
	}

	public Integer getFail()
	{
		return fail;
	}

	public Integer getFailure()
	{
		return failure;
	}

	public Integer getFirstPass()
	{
		return firstPass;
	}

	public Long getId()
	{
		return id;
	}

	public Integer getUnconfirmed()
	{
		return unconfirmed;
	}

	public Integer getInRepair()
	{
		return inRepair;
	}

	public Integer getPass()
	{
		return pass;
	}

	public Integer getPseudoErroneous()
	{
		return pseudoErroneous;
	}

	public Integer getPseudoFailure()
	{
		return pseudoFailure;
	}

	public Integer getScrap()
	{
		return scrap;
	}

	public Integer getTotal()
	{
		return total;
	}

	public String getErpGrpDesc()
	{
		return erpGrpDesc;
	}

	public String getErpGrpNumber()
	{
		return erpGrpNumber;
	}

	public Long getWorkstep()
	{
		return workstep;
	}

	public String getWorkstepDesc()
	{
		return workstepDesc;
	}

	public Long getErpGrpId()
	{
		return erpGrpId;
	}

	public String getAvo()
	{
		return avo;
	}

	public Long getDatetimeFrom()
	{
		return datetimeFrom;
	}

	public Long getDatetimeTo()
	{
		return datetimeTo;
	}

	public String getLayer()
	{
		return layer;
	}

	public Long getAdisTypCode()
	{
		return adisTypCode;
	}

	public Long getQmTimeEventId()
	{
		return qmTimeEventId;
	}

	// Returns 0 when the column was null, so a row with a null IN_PROCESS reads as 0, while count
	// getters such as getFail would return null.
	public Integer getInProcess()
	{
		return inProcess == null ? 0 : inProcess;
	}

	// Same null-to-0 rule as getInProcess: a null INVALID becomes 0, and any stored value, for
	// example 3, comes back unchanged.
	public Integer getInvalid()
	{
		return invalid == null ? 0 : invalid;
	}
}
