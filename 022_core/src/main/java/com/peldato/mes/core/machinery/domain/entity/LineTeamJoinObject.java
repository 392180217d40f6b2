package com.peldato.mes.core.machinery.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeLineTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * Read-only view of LINE_TEAM joined to both LINE and TEAM, so every row is one assignment of a
 * team to a line. An assignment whose line or team row is missing does not appear.
 */
@Join(baseTable=@JoinBaseTable(name="LINE_TEAM", schema="BDE"), joinTables={
		@JoinTableInfo(name="LINE", schema="BDE", condition="LINE_TEAM.LINE_ID = LINE.LINE_ID"),
		@JoinTableInfo(name="TEAM", schema="BDE", condition="LINE_TEAM.TEAM_ID = TEAM.TEAM_ID") })
public class LineTeamJoinObject implements Serializable, DO 
{
	
	private static final long serialVersionUID = 25669773L;

	// Constants are grouped by source table, and each one takes its metadata from that table's own
	// column enum.
	public static enum COLUMN
		implements ColumnInfo
	{
		LINE_BEZ(BdeLineDO.COLUMN.LINE_BEZ),
		LINE_NR(BdeLineDO.COLUMN.LINE_NR),
		LINE_TYP(BdeLineDO.COLUMN.LINE_TYP),
		
		CREATED(BdeLineTeamDO.COLUMN.CREATED),
		LINE_ID(BdeLineTeamDO.COLUMN.LINE_ID),
		STAMP(BdeLineTeamDO.COLUMN.STAMP),
		TEAM_ID(BdeLineTeamDO.COLUMN.TEAM_ID),
		
		TEAM_BEZ(BdeTeamDO.COLUMN.TEAM_BEZ),
		TEAM_KENNZ(BdeTeamDO.COLUMN.TEAM_KENNZ),
		/**
		 * The trailing comma before the semicolon is legal and adds no constant.
		 */
		TEAM_NR(BdeTeamDO.COLUMN.TEAM_NR),;
		
		ColumnInfo ci;
		
		COLUMN(ColumnInfo e) 
		{
			ci = e;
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

		/**
		 * Returns the localized label only when the resource id is positive, and otherwise the
		 * enum name.
		 */
		@Override
		public String toString() 
		{
			if (getResourceId() > 0)
				return ResourcePool.getInstance().getString(getResourceId());
			else
				return name();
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
	

	// The table attribute has to name one of the tables in @Join. LINE_ID and TEAM_ID are taken
	// from LINE_TEAM and not from the joined tables.
	@Column(name="LINE_BEZ", table="LINE")
	private String lineBez;
	
	@Column(name="LINE_NR", table="LINE")
	private String lineNr; 
	
	@Column(name="LINE_TYP", table="LINE")
	private String lineTyp;
	
	@Column(name="CREATED", table="LINE_TEAM")
	private Date created;
	
	@Column(name="LINE_ID", table="LINE_TEAM")
	private Long lineId;
	
	@Column(name="STAMP", table="LINE_TEAM")
	private Date stamp;
	
	@Column(name="TEAM_ID", table="LINE_TEAM")
	private Long teamId;
	
	@Column(name="TEAM_BEZ", table="TEAM")
	private String teamBez;
	
	@Column(name="TEAM_KENNZ", table="TEAM")
	private String teamKennz;
	
	@Column(name="TEAM_NR", table="TEAM")
	private String teamNr;

	/**
	 * Gets the value of the <code>lineBez</code> field.
	 * 
	 * @return the value of the lineBez field..
	 */
	public String getLineBez() 
	{
		return lineBez;
	}

	/**
	 * Gets the value of the <code>lineNr</code> field.
	 * 
	 * @return the value of the lineNr field..
	 */
	public String getLineNr() 
	{
		return lineNr;
	}

	/**
	 * Gets the line type for the <code>lineTyp</code> flag.
	 * 
	 * @return the KAPTYP matching the lineTyp field..
	 */
	
	public BdeKastDO.KAPTYP getLineTyp() 
	{
		return BdeKastDO.KAPTYP.getForFlag(lineTyp);
	}

	/**
	 * Gets the value of the <code>created</code> field.
	 * 
	 * @return the value of the created field..
	 */
	public Date getCreated() 
	{
		return created;
	}

	/**
	 * Gets the value of the <code>lineId</code> field.
	 * 
	 * @return the value of the lineId field..
	 */
	public Long getLineId() 
	{
		return lineId;
	}

	/**
	 * Gets the value of the <code>stamp</code> field.
	 * 
	 * @return the value of the stamp field..
	 */
	public Date getStamp() 
	{
		return stamp;
	}

	/**
	 * Gets the value of the <code>teamId</code> field.
	 * 
	 * @return the value of the teamId field..
	 */
	public Long getTeamId() 
	{
		return teamId;
	}

	/**
	 * Gets the value of the <code>teamBez</code> field.
	 * 
	 * @return the value of the teamBez field..
	 */
	public String getTeamBez() 
	{
		return teamBez;
	}

	/**
	 * Gets the value of the <code>teamKennz</code> field.
	 * 
	 * @return the value of the teamKennz field..
	 */
	public String getTeamKennz() 
	{
		return teamKennz;
	}

	/**
	 * Gets the value of the <code>teamNr</code> field.
	 * 
	 * @return the value of the teamNr field..
	 */
	public String getTeamNr() 
	{
		return teamNr;
	}
	
}
