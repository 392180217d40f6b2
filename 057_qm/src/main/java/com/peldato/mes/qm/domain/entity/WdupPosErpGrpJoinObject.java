/*
 * Holds one row of a join from BDE.ERP_GRP_REF to BDE.WDUP_POS on a matching ERP_GRP_ID. The
 * COLUMN enum lists the selectable columns and passes their type, length, nullability and resource
 * id on to the source DO column. The getters return the mapped fields unchanged.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

@Join(baseTable = @JoinBaseTable(name = "ERP_GRP_REF", schema = "BDE"),
	joinTables = { @JoinTableInfo(name = "WDUP_POS", schema = "BDE", condition = "ERP_GRP_REF.ERP_GRP_ID = WDUP_POS.ERP_GRP_ID")})
public class WdupPosErpGrpJoinObject implements Serializable, DO
{
	// Each constant reuses the ColumnInfo of the table its value comes from: the three ERP_GRP_
	// constants from ERP_GRP_REF, and the rest from WDUP_POS.
	public enum COLUMN implements ColumnInfo
	{
		ERP_GRP_BEZ(BdeErpGrpRefDO.COLUMN.ERP_GRP_BEZ),
		ERP_GRP_ID(BdeErpGrpRefDO.COLUMN.ERP_GRP_ID),
		ERP_GRP_NR(BdeErpGrpRefDO.COLUMN.ERP_GRP_NR),
		AG_BESCHR(BdeWdupPosDO.COLUMN.AG_BESCHR),
		AG_NR(BdeWdupPosDO.COLUMN.AG_NR),
		AS_NR(BdeWdupPosDO.COLUMN.AS_NR),
		ID(BdeWdupPosDO.COLUMN.ID),
		LAGE_ZN_CHAR(BdeWdupPosDO.COLUMN.LAGE_ZN_CHAR),
		WDUP_ID(BdeWdupPosDO.COLUMN.WDUP_ID),
		WDUP_POS_ID(BdeWdupPosDO.COLUMN.ID),
		AVO(BdeWdupPosDO.COLUMN.AVO);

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
			// A positive resource id returns the localized label from ResourcePool; an id of 0
			// falls back to the constant name, for example AG_NR.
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

	// Fixed serialization version for this class; changing it breaks reading of previously
	// serialized instances.
	private static final long serialVersionUID = 30632266L;

	// There are no setters; each field gets its value only through its @Column table and name.
	@Column(name = "ERP_GRP_BEZ", table = "ERP_GRP_REF")
	private String erpGrpBez;
	// Read from ERP_GRP_REF; under the join condition it equals WDUP_POS.ERP_GRP_ID in every row.
	@Column(name = "ERP_GRP_ID", table = "ERP_GRP_REF")
	private Long erpGrpId;
	@Column(name = "ERP_GRP_NR", table = "ERP_GRP_REF")
	private String erpGrpNr;
	@Column(name = "AG_BESCHR", table = "WDUP_POS")
	private String agBeschr;
	@Column(name = "AG_NR", table = "WDUP_POS")
	private Integer agNr;
	@Column(name = "AS_NR", table = "WDUP_POS")
	private Integer asNr;
	@Column(name = "ID", table = "WDUP_POS")
	private Long id;
	@Column(name = "LAGE_ZN_CHAR", table = "WDUP_POS")
	private String lageZnChar;
	@Column(name = "WDUP_ID", table = "WDUP_POS")
	private Long wdupId;
	// Annotated with the same table and column, WDUP_POS.ID, as id.
	@Column(name = "ID", table = "WDUP_POS")
	private Long wdupPosId;
	@Column(name = "AVO", table = "WDUP_POS")
	private Integer avo;

	public String getErpGrpBez()
	{
		return erpGrpBez;
	}

	public Long getErpGrpId()
	{
		return erpGrpId;
	}

	public String getErpGrpNr()
	{
		return erpGrpNr;
	}

	public String getAgBeschr()
	{
		return agBeschr;
	}

	public Integer getAgNr()
	{
		return agNr;
	}

	public Integer getAsNr()
	{
		return asNr;
	}

	public Long getId()
	{
		return id;
	}

	public String getLageZnChar()
	{
		return lageZnChar;
	}

	public Long getWdupId()
	{
		return wdupId;
	}

	public Long getWdupPosId()
	{
		return wdupPosId;
	}

	public Integer getAvo()
	{
		return avo;
	}
}
