/*
 * Maps rows of a join of GLO.CHARGE_SNR with GLO.QS_HAUPT on SNR_ID onto three CHARGE_SNR columns:
 * CHARGE_NR, SNR_EXT and SNR_ID. The COLUMN enum takes type, length, nullability and resource id
 * from GloChargeSnrDO, so these columns are described the same way as in that table object.
 * getSerialInfo wraps the loaded id and external serial in a SerialInfo, and compareTo orders rows
 * by SNR_ID.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmSerialInfoDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * No QS_HAUPT column is mapped, so a serial that matches several QS_HAUPT rows yields several
 * objects with identical values.
 */
@Join(baseTable = @JoinBaseTable(name = "CHARGE_SNR", schema = "GLO"),
		joinTables = @JoinTableInfo(name = "QS_HAUPT", schema = "GLO", condition = "CHARGE_SNR.SNR_ID = QS_HAUPT.SNR_ID"))
public class ChargeSnrQsHauptJoinObject implements Serializable, DO, Comparable<ChargeSnrQsHauptJoinObject> {

	private static final long serialVersionUID = 9921725L;

	@Column(name = "CHARGE_NR", table = "CHARGE_SNR")
	private Long chargeNr;
	
	@Column(name = "SNR_EXT", table = "CHARGE_SNR")
	private String snrExt;
	
	@Column(name = "SNR_ID", table = "CHARGE_SNR")
	private Long snrId;
	
	/**
	 * Enumeration for the columns
	 */
	public static enum COLUMN implements ColumnInfo {
		CHARGE_NR(GloChargeSnrDO.COLUMN.CHARGE_NR),
		SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
		SNR_ID(GloChargeSnrDO.COLUMN.SNR_ID);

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

	/**
	 * <FIELD defDesc="Chargennummer" desc="Chargennummer" tag="ChargeNr" columnName="CHARGE_NR" columnType="NUMBER" fullyQualifiedFieldName="ChargeNr"/>
	 * 
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}

	/**
	 * <FIELD defDesc="Externe Seriennummer" desc="Externe Seriennummer" tag="SnrExt" columnName="SNR_EXT" columnType="STRING" fullyQualifiedFieldName="SnrExt"/>
	 * 
	 */
	public String getSnrExt() {
		return this.snrExt;
	}
	
	/**
	 * <FIELD defDesc="ID der Seriennummer" desc="ID der Seriennummer" tag="SnrID" columnName="SNR_ID" columnType="NUMBER" fullyQualifiedFieldName="SnrID"/>
	 * 
	 */
	public Long getSnrId() {
		return this.snrId;
	}
	
	/**
	 * Builds a new DwhQmSerialInfoDO on each call from snrId and snrExt only; chargeNr is not
	 * copied into it.
	 */
	public SerialInfo getSerialInfo() {
		DwhQmSerialInfoDO si = new DwhQmSerialInfoDO();
		si.setId(getSnrId());
		si.setSerial(getSnrExt());
		return new SerialInfo(si);
	}
	
	/**
	 * Delegates to Long.compareTo, so both objects need a non-null SNR_ID or a
	 * NullPointerException is thrown; for example, ids 7 and 12 give a negative result.
	 */
	@Override
	public int compareTo(ChargeSnrQsHauptJoinObject o) {
		return getSnrId().compareTo(o.getSnrId());
	}

}
