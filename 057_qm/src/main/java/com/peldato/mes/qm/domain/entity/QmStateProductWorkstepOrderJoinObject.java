/*
 * Holds one row of the DWH join declared in the Join annotation, in which each QM_STATE_PRODUCT
 * record is matched to its QM_ORDER row through QM_ORDER_ID and to its QM_WORKSTEP row through
 * QM_WORKSTEP_ID. The Column annotation on each private field names its source table and column
 * and is how values reach the field, because the class only reads them back through getters. The
 * nested COLUMN enum lists the columns under their column names. It forwards type, length,
 * nullability and display resource to the matching column of the three single-table DO classes.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmOrderDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProductDO;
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
 * Container for content from join table DWH_QM_ORDER, DWH_QM_STATE_PRODUCT, DWH_QM_WORKSTEP
 */
@Join(baseTable =
@JoinBaseTable(name = "QM_STATE_PRODUCT", schema = "DWH"
), joinTables = {
		@JoinTableInfo(condition = "QM_STATE_PRODUCT.QM_ORDER_ID = QM_ORDER.ID"
				, name = "QM_ORDER", schema = "DWH"
		)
		, @JoinTableInfo(condition = "QM_STATE_PRODUCT.QM_WORKSTEP_ID = QM_WORKSTEP.ID"
		, name = "QM_WORKSTEP", schema = "DWH"
		)
}
)
public class QmStateProductWorkstepOrderJoinObject implements Serializable, DO {


	// Fixed serialization version; keep it unchanged unless the field layout changes incompatibly,
	// or instances serialized earlier stop deserializing.
	private static final long serialVersionUID = -3692448218431590063l;

	@Column(table = "QM_ORDER", name = "PART")
	private java.lang.String part;
	@Column(table = "QM_ORDER", name = "PARTGROUP")
	private java.lang.String partgroup;
	@Column(table = "QM_ORDER", name = "PARTGROUP_NUMBER")
	private java.lang.String partgroupNumber;
	@Column(table = "QM_ORDER", name = "PART_NUMBER")
	private java.lang.String partNumber;
	// The field and its getter use the name sagPartNumber, while the column and the enum constant
	// are SAG_PART, so match by column name when tracing this value.
	@Column(table = "QM_ORDER", name = "SAG_PART")
	private java.lang.String sagPartNumber;
	@Column(table = "QM_ORDER", name = "WORKORDER_DESC")
	private java.lang.String workorderDesc;
	@Column(table = "QM_ORDER", name = "WORKORDER_NUMBER")
	private java.lang.String workorderNumber;
	@Column(table = "QM_ORDER", name = "CHARGE_NR")
	private java.lang.Long chargeNr;
	
	// The QM_STATE_PRODUCT Integer columns from ERRONEOUS to TOTAL are boxed, so a NULL column
	// reaches callers as null from their getters; only inProcess and invalid are defaulted to 0.
	@Column(table = "QM_STATE_PRODUCT", name = "ERRONEOUS")
	private java.lang.Integer erroneous;
	@Column(table = "QM_STATE_PRODUCT", name = "FAIL")
	private java.lang.Integer fail;
	@Column(table = "QM_STATE_PRODUCT", name = "FAILURE")
	private java.lang.Integer failure;
	@Column(table = "QM_STATE_PRODUCT", name = "FIRST_PASS")
	private java.lang.Integer firstPass;
	// id is the QM_STATE_PRODUCT primary key. Unlike the state-process join, no ID column of
	// QM_ORDER or QM_WORKSTEP itself is mapped here, so COLUMN.ID always means the state-product
	// ID.
	@Column(table = "QM_STATE_PRODUCT", name = "ID")
	private java.lang.Long id;
	@Column(table = "QM_STATE_PRODUCT", name = "PASS")
	private java.lang.Integer pass;
	@Column(table = "QM_STATE_PRODUCT", name = "PSEUDO_ERRONEOUS")
	private java.lang.Integer pseudoErroneous;
	@Column(table = "QM_STATE_PRODUCT", name = "PSEUDO_FAILURE")
	private java.lang.Integer pseudoFailure;
	@Column(table = "QM_STATE_PRODUCT", name = "TOTAL")
	private java.lang.Integer total;
	@Column(table = "QM_WORKSTEP", name = "ERP_GRP_DESC")
	private java.lang.String erpGrpDesc;
	@Column(table = "QM_WORKSTEP", name = "ERP_GRP_NUMBER")
	private java.lang.String erpGrpNumber;
	// WORKSTEP is mapped as a Long while the workstep columns around it are Strings, so
	// getWorkstep returns a number or null.
	@Column(table = "QM_WORKSTEP", name = "WORKSTEP")
	private java.lang.Long workstep;
	@Column(table = "QM_WORKSTEP", name = "WORKSTEP_DESC")
	private java.lang.String workstepDesc;
	@Column(table = "QM_WORKSTEP", name = "ERP_GRP_ID")
	private java.lang.Long erpGrpId;
	@Column(table = "QM_STATE_PRODUCT", name = "DATETIME_FROM")
	private java.lang.Long datetimeFrom;
	@Column(table = "QM_STATE_PRODUCT", name = "DATETIME_TO")
	private java.lang.Long datetimeTo;
	@Column(table = "QM_ORDER", name = "ADIS_TYP_CODE")
	private java.lang.Long adisTypCode;
	@Column(table = "QM_STATE_PRODUCT", name = "QM_TIME_EVENT_ID")
	private Long qmTimeEventId;
	// Boxed so a NULL IN_PROCESS or INVALID column can be held; getInProcess and getInvalid turn
	// that null into 0.
	@Column(table = "QM_STATE_PRODUCT", name = "IN_PROCESS")
	private Integer inProcess;
	@Column(table = "QM_STATE_PRODUCT", name = "INVALID")
	private Integer invalid;

	/**
	 * enum that holds all joined field names.
	 *
	 */

	public static enum COLUMN implements ColumnInfo {
		/**
		 * Constant names follow column names, not field names (SAG_PART for sagPartNumber,
		 * PARTGROUP for partgroup). Each constant wraps the ColumnInfo of the single-table DO
		 * column it stands for, so the order, state-product and workstep metadata is reused rather
		 * than redefined.
		 */
		PART(DwhQmOrderDO.COLUMN.PART),
		PARTGROUP(DwhQmOrderDO.COLUMN.PARTGROUP),
		PARTGROUP_NUMBER(DwhQmOrderDO.COLUMN.PARTGROUP_NUMBER),
		PART_NUMBER(DwhQmOrderDO.COLUMN.PART_NUMBER),
		SAG_PART(DwhQmOrderDO.COLUMN.SAG_PART),
		WORKORDER_DESC(DwhQmOrderDO.COLUMN.WORKORDER_DESC),
		WORKORDER_NUMBER(DwhQmOrderDO.COLUMN.WORKORDER_NUMBER),
		CHARGE_NR(DwhQmOrderDO.COLUMN.CHARGE_NR),
		
		ERRONEOUS(DwhQmStateProductDO.COLUMN.ERRONEOUS),
		FAIL(DwhQmStateProductDO.COLUMN.FAIL),
		FAILURE(DwhQmStateProductDO.COLUMN.FAILURE),
		FIRST_PASS(DwhQmStateProductDO.COLUMN.FIRST_PASS),
		ID(DwhQmStateProductDO.COLUMN.ID),
		PASS(DwhQmStateProductDO.COLUMN.PASS),
		PSEUDO_ERRONEOUS(DwhQmStateProductDO.COLUMN.PSEUDO_ERRONEOUS),
		PSEUDO_FAILURE(DwhQmStateProductDO.COLUMN.PSEUDO_FAILURE),
		TOTAL(DwhQmStateProductDO.COLUMN.TOTAL),
		ERP_GRP_DESC(DwhQmWorkstepDO.COLUMN.ERP_GRP_DESC),
		ERP_GRP_NUMBER(DwhQmWorkstepDO.COLUMN.ERP_GRP_NUMBER),
		WORKSTEP(DwhQmWorkstepDO.COLUMN.WORKSTEP),
		WORKSTEP_DESC(DwhQmWorkstepDO.COLUMN.WORKSTEP_DESC),
		ERP_GRP_ID(DwhQmWorkstepDO.COLUMN.ERP_GRP_ID),
		DATETIME_FROM(DwhQmStateProductDO.COLUMN.DATETIME_FROM),
		DATETIME_TO(DwhQmStateProductDO.COLUMN.DATETIME_TO),
		ADIS_TYP_CODE(DwhQmOrderDO.COLUMN.ADIS_TYP_CODE),
		QM_TIME_EVENT_ID(DwhQmStateProductDO.COLUMN.QM_TIME_EVENT_ID),
		IN_PROCESS(DwhQmStateProductDO.COLUMN.IN_PROCESS),
		INVALID(DwhQmStateProductDO.COLUMN.INVALID);

		/**
		 * Wrapped single-table column metadata; every ColumnInfo method of this enum delegates to
		 * it, and it is set once in the constructor.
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
			// A positive resource ID gives a localized label from the shared ResourcePool. Zero or
			// a negative ID falls back to the constant's name, so a column whose metadata reports
			// resource ID 0 prints as, for example, WORKSTEP.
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
	 * @return the part
	 */
	public java.lang.String getPart() {
		return part;
	}

	
	/**
	 * @return the partgroup
	 */
	public java.lang.String getPartgroup() {
		return partgroup;
	}

	
	/**
	 * @return the partgroupNumber
	 */
	public java.lang.String getPartgroupNumber() {
		return partgroupNumber;
	}

	
	/**
	 * @return the partNumber
	 */
	public java.lang.String getPartNumber() {
		return partNumber;
	}

	
	/**
	 * @return the sagPartNumber
	 */
	public java.lang.String getSagPartNumber() {
		return sagPartNumber;
	}

	
	/**
	 * @return the workorderDesc
	 */
	public java.lang.String getWorkorderDesc() {
		return workorderDesc;
	}

	
	/**
	 * @return the workorderNumber
	 */
	public java.lang.String getWorkorderNumber() {
		return workorderNumber;
	}

	
	/**
	 * @return the chargeNr
	 */
	public java.lang.Long getChargeNr() {
		return chargeNr;
	}

	
	/**
	 * @return the erroneous
	 */
	public java.lang.Integer getErroneous() {
		return erroneous;
	}

	
	/**
	 * @return the fail
	 */
	public java.lang.Integer getFail() {
		return fail;
	}

	
	/**
	 * @return the failure
	 */
	public java.lang.Integer getFailure() {
		return failure;
	}

	
	/**
	 * @return the firstPass
	 */
	public java.lang.Integer getFirstPass() {
		return firstPass;
	}

	
	/**
	 * @return the id
	 */
	public java.lang.Long getId() {
		return id;
	}

	
	/**
	 * @return the pass
	 */
	public java.lang.Integer getPass() {
		return pass;
	}

	
	/**
	 * @return the pseudoErroneous
	 */
	public java.lang.Integer getPseudoErroneous() {
		return pseudoErroneous;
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
	 * @return the erpGrpDesc
	 */
	public java.lang.String getErpGrpDesc() {
		return erpGrpDesc;
	}

	
	/**
	 * @return the erpGrpNumber
	 */
	public java.lang.String getErpGrpNumber() {
		return erpGrpNumber;
	}

	
	/**
	 * @return the workstep
	 */
	public java.lang.Long getWorkstep() {
		return workstep;
	}

	
	/**
	 * @return the workstepDesc
	 */
	public java.lang.String getWorkstepDesc() {
		return workstepDesc;
	}

	
	/**
	 * @return the erpGrpId
	 */
	public java.lang.Long getErpGrpId() {
		return erpGrpId;
	}

	
	/**
	 * @return the datetimeFrom
	 */
	public java.lang.Long getDatetimeFrom() {
		return datetimeFrom;
	}

	
	/**
	 * @return the datetimeTo
	 */
	public java.lang.Long getDatetimeTo() {
		return datetimeTo;
	}

	
	/**
	 * @return the adisTypCode
	 */
	public java.lang.Long getAdisTypCode() {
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
		 // A NULL IN_PROCESS column is reported as 0 instead of null, so callers can unbox the
		 // result directly; the other numeric getters return null in that case.
		 return inProcess == null ? 0 : inProcess;
	}

	
	/**
	 * @return the invalid
	 */
	public Integer getInvalid() {
		 // Same null-to-0 rule as getInProcess: a missing INVALID value reads as 0, and any stored
		 // value is returned as is.
		 return invalid == null ? 0 : invalid;
	}

}
