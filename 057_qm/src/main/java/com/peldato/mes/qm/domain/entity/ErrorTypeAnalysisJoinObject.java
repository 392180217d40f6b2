/*
 * Maps rows of a DWH join that starts at QM_FAILURE_PROCESS and pulls in state process, order and
 * station data, giving one object per joined failure-process row with its component, failure,
 * count and order details. The COLUMN enum takes each column's type, length, nullability and
 * resource id from DwhQmFailureProcessDO, DwhQmOrderDO or DwhQmStateProcessDO. Most fields are
 * read-only. total, produced, failureNumber and componentNumber also have setters, so callers can
 * overwrite them after loading.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmFailureProcessDO;
import com.peldato.mes.core.domain.entity.DwhQmOrderDO;
import com.peldato.mes.core.domain.entity.DwhQmStateProcessDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * QM_ORDER and QM_STATION are reached through QM_STATE_PROCESS, not directly from the base table,
 * so a failure row without a matching state process cannot link to an order or station. No
 * QM_STATION column is mapped; the station join only affects which rows appear and how many.
 */
@Join(baseTable = @JoinBaseTable(name = "QM_FAILURE_PROCESS", schema = "DWH"), joinTables = { // @formatter:off
        @JoinTableInfo(name = "QM_STATE_PROCESS", schema = "DWH", condition = "QM_FAILURE_PROCESS.QM_STATE_PROCESS_ID = QM_STATE_PROCESS.ID"),
        @JoinTableInfo(name = "QM_ORDER", schema = "DWH", condition = "QM_ORDER.ID = QM_STATE_PROCESS.QM_ORDER_ID"),
        @JoinTableInfo(name = "QM_STATION", schema = "DWH", condition = "QM_STATION.ID = QM_STATE_PROCESS.QM_STATION_ID")
	}) // @formatter:on
public class ErrorTypeAnalysisJoinObject implements Serializable, DO {

	private static final long serialVersionUID = 27440362L;

	@Column(name = "COMPONENT_DESC", table = "QM_FAILURE_PROCESS")
	private String componentDesc;

	@Column(name = "COMPONENT_NUMBER", table = "QM_FAILURE_PROCESS")
	private String componentNumber;

	@Column(name = "FAILURE_DESC", table = "QM_FAILURE_PROCESS")
	private String failureDesc;

	@Column(name = "FAILURE_NUMBER", table = "QM_FAILURE_PROCESS")
	private String failureNumber;
	
	@Column(name = "TOTAL", table = "QM_FAILURE_PROCESS")
    private Integer total;
	
	@Column(name = "COMPONENT_AMOUNT_CS", table = "QM_ORDER")
	private Integer componentAmountCs;

	@Column(name = "COMPONENT_AMOUNT_SS", table = "QM_ORDER")
	private Integer componentAmountSs;
	
	@Column(name = "CHARGE_NR", table = "QM_ORDER")
	private Long chargeNr;
	
	@Column(name = "PART", table = "QM_ORDER")
	private String part;
	
	@Column(name = "PART_NUMBER", table = "QM_ORDER")
	private String partNumber;
	
	@Column(name = "COMPONENT_ID", table = "QM_FAILURE_PROCESS")
	private Long componentId;
	
	@Column(name = "FAILURE_CODE", table = "QM_FAILURE_PROCESS")
	private Long failureCode;
	
	// Unlike total, which reads QM_FAILURE_PROCESS, this value is tied to the QM_STATE_PROCESS
	// table.
	@Column(name = "PROUCED", table = "QM_STATE_PROCESS", columnDefinition="TOTAL")
    private Integer produced;

	/**
	 * Enumeration for the columns
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * The constant order differs from the field order; each constant only forwards to the
		 * descriptor it wraps.
		 */
		COMPONENT_ID(DwhQmFailureProcessDO.COLUMN.COMPONENT_ID),
        COMPONENT_DESC(DwhQmFailureProcessDO.COLUMN.COMPONENT_DESC),
        COMPONENT_NUMBER(DwhQmFailureProcessDO.COLUMN.COMPONENT_NUMBER),
        FAILURE_CODE(DwhQmFailureProcessDO.COLUMN.FAILURE_CODE),
        FAILURE_DESC(DwhQmFailureProcessDO.COLUMN.FAILURE_DESC),
        FAILURE_NUMBER(DwhQmFailureProcessDO.COLUMN.FAILURE_NUMBER),
        TOTAL(DwhQmFailureProcessDO.COLUMN.TOTAL),

        COMPONENT_AMOUNT_CS(DwhQmOrderDO.COLUMN.COMPONENT_AMOUNT_CS),
        COMPONENT_AMOUNT_SS(DwhQmOrderDO.COLUMN.COMPONENT_AMOUNT_SS),
        CHARGE_NR(DwhQmOrderDO.COLUMN.CHARGE_NR),
        /**
         * PRODUCED takes the TOTAL descriptor of DwhQmStateProcessDO, so its type, length and
         * nullability follow the state-process TOTAL rather than the failure-process TOTAL used by
         * the TOTAL constant.
         */
        PRODUCED(DwhQmStateProcessDO.COLUMN.TOTAL), // @formatter:off
        PART(DwhQmOrderDO.COLUMN.PART),
        PART_NUMBER(DwhQmOrderDO.COLUMN.PART_NUMBER);
		// @formatter:on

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
			// With a positive resource id the label comes from ResourcePool; with 0 or a negative
			// id the constant name is returned, for example "CHARGE_NR".
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			} else {
				return name();
			}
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

	public String getComponentDesc() {
		return this.componentDesc;
	}

	public String getComponentNumber() {
		return this.componentNumber;
	}

	public String getFailureDesc() {
		return this.failureDesc;
	}

	public String getFailureNumber() {
		return this.failureNumber;
	}

	public Integer getTotal() {
		return this.total;
	}

	// Replaces the loaded count; nothing here keeps it in step with produced or with the database
	// row.
	public void setTotal(Integer total) {
		this.total = total;
	}

	public Integer getComponentAmountCs() {
		return componentAmountCs;
	}

	public Integer getComponentAmountSs() {
		return componentAmountSs;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public String getPart() {
		return part;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public Long getComponentId() {
		return componentId;
	}

	public Long getFailureCode() {
		return failureCode;
	}

    public Integer getProduced() {
        return this.produced;
    }

    public void setProduced(Integer produced) {
        this.produced = produced;
    }

	
	// Overwrites the loaded value; the COLUMN enum and the @Column mapping are unaffected.
	public void setFailureNumber(String failureNumber) {
		this.failureNumber = failureNumber;
	}

	public void setComponentNumber(String componentNumber) {
		this.componentNumber = componentNumber;
	}

}
