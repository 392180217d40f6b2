/*
 * Holds one result row of the join of TEAM_KST with KST, one private field per column of both
 * tables, and exposes it through getters only, with Date values handed out as fresh copies so
 * callers cannot change the stored row. The nested COLUMN enum gives each join column its metadata
 * by forwarding to the column info of the table it comes from. The only mutable state with a
 * setter is the transient kstDO reference, which stays null until setKstDO is called. Column
 * fields have no setters.
 */
package com.peldato.mes.core.domain.entity;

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
 * TEAM_KST is the base table and KST is joined to it where both KST_ID columns are equal. Both
 * tables live in schema BDE, and the condition uses the bare table names.
 */
@Join(
	baseTable=
	@JoinBaseTable(
		name="TEAM_KST",
		schema="BDE"),	
	joinTables=
	@JoinTableInfo(
		name="KST", 
		schema="BDE", 
		condition="TEAM_KST.KST_ID = KST.KST_ID"))
/**
 * join type to refer to <b>TEAM_KST</b> and <b>KST</b> table<p>
 * 
 * this object provides:<br>
 * <ol>
 * <li>join-row object for result processing
 * <li>enum for every field
 * </ol>
 */
public class BdeTeamKstWithBdeKstJoinObject implements Serializable, DO
{	private static final long				serialVersionUID	= 26334000;
  	
	/**
	 * Every field follows one naming rule: the Column name is the source table name plus the
	 * source column, table names that table, and columnDefinition holds the column as it is named
	 * in that table. For example, KST.ABRBER becomes KST_ABRBER. The prefix keeps columns present
	 * in both tables apart, so CREATED becomes KST_CREATED and TEAM_KST_CREATED.
	 */
	@Column(name="KST_ABRBER", table="KST", columnDefinition="ABRBER")
	private String							kstAbrber;
	  	
	@Column(name="KST_AKTIV", table="KST", columnDefinition="AKTIV")
	private String							kstAktiv;
	  	
	@Column(name="KST_CLIENT_ID", table="KST", columnDefinition="CLIENT_ID")
	private Long							kstClientId;
	  	
	@Column(name="KST_COMPANY_ID", table="KST", columnDefinition="COMPANY_ID")
	private Long							kstCompanyId;
	  	
	@Column(name="KST_CREATED", table="KST", columnDefinition="CREATED")
	private Date							kstCreated;
	  	
	@Column(name="KST_FIX_CALC", table="KST", columnDefinition="FIX_CALC")
	private Double							kstFixCalc;
	  	
	@Column(name="KST_FREMD_KST_NR", table="KST", columnDefinition="FREMD_KST_NR")
	private String							kstFremdKstNr;
	  	
	@Column(name="KST_KSTELLE", table="KST", columnDefinition="KSTELLE")
	private String							kstKstelle;
	  	
	@Column(name="KST_KST_BEZ", table="KST", columnDefinition="KST_BEZ")
	private String							kstKstBez;
	  	
	/**
	 * KST_ID from KST. The join condition equates it with TEAM_KST.KST_ID, so in a row matched by
	 * that condition this field and teamKstKstId carry the same value.
	 */
	@Column(name="KST_KST_ID", table="KST", columnDefinition="KST_ID")
	private Long							kstKstId;
	  	
	@Column(name="KST_KST_NR", table="KST", columnDefinition="KST_NR")
	private String							kstKstNr;
	  	
	@Column(name="KST_KST_ORGA", table="KST", columnDefinition="KST_ORGA")
	private String							kstKstOrga;
	  	
	@Column(name="KST_KST_PRODUKTIV", table="KST", columnDefinition="KST_PRODUKTIV")
	private String							kstKstProduktiv;
	  	
	@Column(name="KST_KST_TYP", table="KST", columnDefinition="KST_TYP")
	private String							kstKstTyp;
	  	
	/**
	 * Parent cost centre id read from KST. Nothing in this class follows it to another row.
	 */
	@Column(name="KST_PARENT_KST_ID", table="KST", columnDefinition="PARENT_KST_ID")
	private Long							kstParentKstId;
	  	
	@Column(name="KST_RATE_M", table="KST", columnDefinition="RATE_M")
	private Double							kstRateM;
	  	
	@Column(name="KST_RATE_P", table="KST", columnDefinition="RATE_P")
	private Double							kstRateP;
	  	
	/**
	 * STAMP, CREATED and USER_ID also exist in TEAM_KST. The KST prefix distinguishes these fields
	 * from the teamKst ones further down.
	 */
	@Column(name="KST_STAMP", table="KST", columnDefinition="STAMP")
	private Date							kstStamp;
	  	
	@Column(name="KST_TXT_CODE", table="KST", columnDefinition="TXT_CODE")
	private Long							kstTxtCode;
	  	
	@Column(name="KST_USER_ID", table="KST", columnDefinition="USER_ID")
	private Long							kstUserId;
	  	
	@Column(name="KST_VAR_CALC", table="KST", columnDefinition="VAR_CALC")
	private Double							kstVarCalc;
	  	
	/**
	 * ANLAUF, KST_ID and TEAM_ID of TEAM_KST are the three parts that BdeTeamKstDOBranchKey checks
	 * and combines into its key. With the getters below they can be used to build that key from a
	 * joined row.
	 */
	@Column(name="TEAM_KST_ANLAUF", table="TEAM_KST", columnDefinition="ANLAUF")
	private Date							teamKstAnlauf;
	  	
	@Column(name="TEAM_KST_AUSLAUF", table="TEAM_KST", columnDefinition="AUSLAUF")
	private Date							teamKstAuslauf;
	  	
	@Column(name="TEAM_KST_CREATED", table="TEAM_KST", columnDefinition="CREATED")
	private Date							teamKstCreated;
	  	
	/**
	 * TEAM_KST side of the join condition, matched against kstKstId.
	 */
	@Column(name="TEAM_KST_KST_ID", table="TEAM_KST", columnDefinition="KST_ID")
	private Long							teamKstKstId;
	  	
	@Column(name="TEAM_KST_STAMP", table="TEAM_KST", columnDefinition="STAMP")
	private Date							teamKstStamp;
	  	
	@Column(name="TEAM_KST_TEAM_ID", table="TEAM_KST", columnDefinition="TEAM_ID")
	private Long							teamKstTeamId;
	  	
	@Column(name="TEAM_KST_USER_ID", table="TEAM_KST", columnDefinition="USER_ID")
	private Long							teamKstUserId;
	  	

	
	/**
	 * column info container for every join column,
	 * delegating to the column info of the underlying table
	 */
	public enum COLUMN implements ColumnInfo
	{	KST_ABRBER(BdeKstDO.COLUMN.ABRBER),
		KST_AKTIV(BdeKstDO.COLUMN.AKTIV),
		KST_CLIENT_ID(BdeKstDO.COLUMN.CLIENT_ID),
		KST_COMPANY_ID(BdeKstDO.COLUMN.COMPANY_ID),
		KST_CREATED(BdeKstDO.COLUMN.CREATED),
		KST_FIX_CALC(BdeKstDO.COLUMN.FIX_CALC),
		KST_FREMD_KST_NR(BdeKstDO.COLUMN.FREMD_KST_NR),
		KST_KSTELLE(BdeKstDO.COLUMN.KSTELLE),
		KST_KST_BEZ(BdeKstDO.COLUMN.KST_BEZ),
		KST_KST_ID(BdeKstDO.COLUMN.KST_ID),
		KST_KST_NR(BdeKstDO.COLUMN.KST_NR),
		KST_KST_ORGA(BdeKstDO.COLUMN.KST_ORGA),
		KST_KST_PRODUKTIV(BdeKstDO.COLUMN.KST_PRODUKTIV),
		KST_KST_TYP(BdeKstDO.COLUMN.KST_TYP),
		KST_PARENT_KST_ID(BdeKstDO.COLUMN.PARENT_KST_ID),
		KST_RATE_M(BdeKstDO.COLUMN.RATE_M),
		KST_RATE_P(BdeKstDO.COLUMN.RATE_P),
		KST_STAMP(BdeKstDO.COLUMN.STAMP),
		KST_TXT_CODE(BdeKstDO.COLUMN.TXT_CODE),
		KST_USER_ID(BdeKstDO.COLUMN.USER_ID),
		KST_VAR_CALC(BdeKstDO.COLUMN.VAR_CALC),
		/**
		 * From here on, the constants delegate to the TEAM_KST column metadata instead of the KST
		 * metadata.
		 */
		TEAM_KST_ANLAUF(BdeTeamKstDO.COLUMN.ANLAUF),
		TEAM_KST_AUSLAUF(BdeTeamKstDO.COLUMN.AUSLAUF),
		TEAM_KST_CREATED(BdeTeamKstDO.COLUMN.CREATED),
		TEAM_KST_KST_ID(BdeTeamKstDO.COLUMN.KST_ID),
		TEAM_KST_STAMP(BdeTeamKstDO.COLUMN.STAMP),
		TEAM_KST_TEAM_ID(BdeTeamKstDO.COLUMN.TEAM_ID),
		TEAM_KST_USER_ID(BdeTeamKstDO.COLUMN.USER_ID);

		private static final long			serialVersionUID	= 9065562995980418164L;
		
		/**
		 * Metadata of the source column. Type, maximum length, nullability and resource id are all
		 * read from it rather than stored in the join constant.
		 */
		ColumnInfo							columnInfo;
		
		/**
		 * Each constant receives its source column at enum initialisation, so columnInfo is set
		 * before any getter can be called.
		 */
		COLUMN(
				final ColumnInfo aColumnInfo)
		{	columnInfo							= aColumnInfo;									
		}

 		
		/**
		 * Returns the Java type of the source column, for example the Date type that the matching
		 * field in this class also uses.
		 */
		@Override
		public Class getType()
		{	return columnInfo.getType();						
		}

		/**
		 * Maximum length comes from the source column, so the join reports the same limit as the
		 * table itself.
		 */
		@Override
		public int getMaxLength()
		{return columnInfo.getMaxLength();					
		}
  
		/**
		 * A positive resource id makes the label come from ResourcePool. Otherwise the join
		 * constant's own name is used, for example "TEAM_KST_ANLAUF", and not the source
		 * constant's name "ANLAUF".
		 */
		@Override
		public String toString() 
		{	if (getResourceId() > 0)
			{	return ResourcePool.getInstance().getString(this.getResourceId());
			}else
			{	return name();			    
			}
		}
  
		/**
		 * Nullability is taken from the source table. The join itself does not change it here.
		 */
		@Override
		public boolean isNullable()
		{return columnInfo.isNullable();					
		}		

		/**
		 * The id returned here also decides the branch taken in toString above.
		 */
		@Override
		public int getResourceId()
		{	return columnInfo.getResourceId();				
		}
	}

 
	/**
	 * @return Returns the kstAbrber.
	 */
	public String getKstAbrber()
	{	return kstAbrber;
	}
	
	/**
	 * @return Returns the kstAktiv.
	 */
	public String getKstAktiv()
	{	return kstAktiv;
	}
	
	/**
	 * @return Returns the kstClientId.
	 */
	public Long getKstClientId()
	{	return kstClientId;
	}
	
	/**
	 * @return Returns the kstCompanyId.
	 */
	public Long getKstCompanyId()
	{	return kstCompanyId;
	}
	
	/**
	 * @return Returns the kstCreated.
	 */
	public Date getKstCreated()
	{	return kstCreated != null? new Date(kstCreated.getTime()) : null;
	}
	
	/**
	 * @return Returns the kstFixCalc.
	 */
	public Double getKstFixCalc()
	{	return kstFixCalc;
	}
	
	/**
	 * @return Returns the kstFremdKstNr.
	 */
	public String getKstFremdKstNr()
	{	return kstFremdKstNr;
	}
	
	/**
	 * @return Returns the kstKstelle.
	 */
	public String getKstKstelle()
	{	return kstKstelle;
	}
	
	/**
	 * @return Returns the kstKstBez.
	 */
	public String getKstKstBez()
	{	return kstKstBez;
	}
	
	/**
	 * @return Returns the kstKstId.
	 */
	public Long getKstKstId()
	{	return kstKstId;
	}
	
	/**
	 * @return Returns the kstKstNr.
	 */
	public String getKstKstNr()
	{	return kstKstNr;
	}
	
	/**
	 * @return Returns the kstKstOrga.
	 */
	public String getKstKstOrga()
	{	return kstKstOrga;
	}
	
	/**
	 * @return Returns the kstKstProduktiv.
	 */
	public String getKstKstProduktiv()
	{	return kstKstProduktiv;
	}
	
	/**
	 * @return Returns the kstKstTyp.
	 */
	public String getKstKstTyp()
	{	return kstKstTyp;
	}
	
	/**
	 * @return Returns the kstParentKstId.
	 */
	public Long getKstParentKstId()
	{	return kstParentKstId;
	}
	
	/**
	 * @return Returns the kstRateM.
	 */
	public Double getKstRateM()
	{	return kstRateM;
	}
	
	/**
	 * @return Returns the kstRateP.
	 */
	public Double getKstRateP()
	{	return kstRateP;
	}
	
	/**
	 * @return Returns the kstStamp.
	 */
	public Date getKstStamp()
	{	return kstStamp != null? new Date(kstStamp.getTime()) : null;
	}
	
	/**
	 * @return Returns the kstTxtCode.
	 */
	public Long getKstTxtCode()
	{	return kstTxtCode;
	}
	
	/**
	 * @return Returns the kstUserId.
	 */
	public Long getKstUserId()
	{	return kstUserId;
	}
	
	/**
	 * @return Returns the kstVarCalc.
	 */
	public Double getKstVarCalc()
	{	return kstVarCalc;
	}
	
	/**
	 * @return Returns the teamKstAnlauf.
	 */
	public Date getTeamKstAnlauf()
	{	return teamKstAnlauf != null? new Date(teamKstAnlauf.getTime()) : null;
	}
	
	/**
	 * @return Returns the teamKstAuslauf.
	 */
	public Date getTeamKstAuslauf()
	{	return teamKstAuslauf != null? new Date(teamKstAuslauf.getTime()) : null;
	}
	
	/**
	 * @return Returns the teamKstCreated.
	 */
	public Date getTeamKstCreated()
	{	return teamKstCreated != null? new Date(teamKstCreated.getTime()) : null;
	}
	
	/**
	 * @return Returns the teamKstKstId.
	 */
	public Long getTeamKstKstId()
	{	return teamKstKstId;
	}
	
	/**
	 * @return Returns the teamKstStamp.
	 */
	public Date getTeamKstStamp()
	{	return teamKstStamp != null? new Date(teamKstStamp.getTime()) : null;
	}
	
	/**
	 * @return Returns the teamKstTeamId.
	 */
	public Long getTeamKstTeamId()
	{	return teamKstTeamId;
	}
	
	/**
	 * @return Returns the teamKstUserId.
	 */
	public Long getTeamKstUserId()
	{	return teamKstUserId;
	}
	


	
	/**
	 * Marked transient, so Java serialization skips it and a deserialized row has kstDO null
	 * again. It is also null until setKstDO is called, because no code in this class fills it from
	 * the kst column fields.
	 */
	transient	BdeKstDO kstDO;
	
	/**
	 * the referred <b>BdeKstDO</b>, if it has been set
	 * @return full data object <b>BdeKstDO</b> or null
	 */
	public BdeKstDO getKstDO()
	{	return kstDO;
	}  	
	
	/**
	 * set method for the referred object
	 * @param aBdeKstDO
	 */
	public void setKstDO(BdeKstDO aBdeKstDO)
	{	this.kstDO								= aBdeKstDO;
	}

};
