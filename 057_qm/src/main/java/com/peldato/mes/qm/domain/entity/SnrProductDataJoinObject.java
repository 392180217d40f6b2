/*
 * Holds one row of a join from GLO.CHARGE_SNR through GLO.QS_HAUPT, BDE.CHARGE and GLO.ADIS. Only
 * the charge number and the serial's id and external text are mapped. getSerialInfo packs the id
 * and text into a SerialInfo, and compareTo orders rows by serial id.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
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
 * QS_HAUPT and ADIS take part only through join conditions; no field reads from them.
 */
@Join(baseTable = @JoinBaseTable(name = "CHARGE_SNR", schema = "GLO"),
	joinTables = { @JoinTableInfo(name = "QS_HAUPT", schema = "GLO", condition = "CHARGE_SNR.SNR_ID = QS_HAUPT.SNR_ID"),
				   @JoinTableInfo(name = "CHARGE", schema = "BDE", condition = "CHARGE.CHARGE_NR = CHARGE_SNR.CHARGE_NR"),
				   @JoinTableInfo(name = "ADIS", schema = "GLO", condition = "ADIS.OBJECT_ID = CHARGE.OBJECT_ID") })
public class SnrProductDataJoinObject implements Serializable, DO, Comparable<SnrProductDataJoinObject>
{
	private static final long serialVersionUID = 31935875L;

	public enum COLUMN implements ColumnInfo
	{
		CHARGE_NR(BdeChargeDO.COLUMN.CHARGE_NR),
		SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
		SNR_ID(GloChargeSnrDO.COLUMN.SNR_ID);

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

	@Column(name = "CHARGE_NR", table = "CHARGE")
	private String chargeNr;
	@Column(name = "SNR_EXT", table = "CHARGE_SNR")
	private String snrExt;
	@Column(name = "SNR_ID", table = "CHARGE_SNR")
	private Long snrId;

	public String getChargeNr()
	{
		return chargeNr;
	}

	public String getSnrExt()
	{
		return snrExt;
	}

	public Long getSnrId()
	{
		return snrId;
	}

	// Builds a new DwhQmSerialInfoDO on every call, copying SNR_ID into its id and SNR_EXT into
	// its serial, then wraps it in a SerialInfo.
	public SerialInfo getSerialInfo()
	{
		DwhQmSerialInfoDO si = new DwhQmSerialInfoDO();
		si.setId(getSnrId());
		si.setSerial(getSnrExt());
		return new SerialInfo(si);
	}

	@Override
	public int compareTo(SnrProductDataJoinObject o)
	{
		// Sorts ascending by SNR_ID, so ids 5 and 9 give a negative result. Both ids must be
		// non-null, since otherwise Long.compareTo or the call on a null receiver throws
		// NullPointerException. Rows with equal ids compare as 0.
		return getSnrId().compareTo(o.getSnrId());
	}
}
