/*
 * Holds one row of a read-only join in schema BDE: each TEAM_VORGABE record together with its
 * matching TEAM record and LOHNART record. Every private field carries a @Column whose name is the
 * prefixed alias in the joined result, whose table is the source table and whose columnDefinition
 * is the column name in that table. The nested COLUMN enum mirrors those aliases and forwards
 * type, length, nullability and label lookups to the column enums of the single-table DOs. The
 * class declares no setters or constructor, so the fields can only be filled from outside by
 * reflection or deserialization. The getters hand back Date values as copies and turn the two
 * Integer ACTIVE columns into Boolean through ValueParser.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

@Join(
    baseTable = @JoinBaseTable(
      name = "TEAM_VORGABE",
      schema = "BDE"
    ),
    joinTables = { @JoinTableInfo(
          name = "TEAM",
          schema = "BDE",condition="TEAM_VORGABE.TEAM_ID = TEAM.TEAM_ID"
         ), @JoinTableInfo(
          name = "LOHNART",
          schema = "BDE",condition="TEAM_VORGABE.LA_ID = LOHNART.LA_ID"
         ) }
)
public class BdeTeamVorgabeWithBdeTeamAndBdeLohnartJoinObject
    implements Serializable, DO
{
  // Instances serialized under this id can only be read back by a class with the same value, so
  // changing it breaks stored or transmitted copies.
  private static final long serialVersionUID = 17503945L;

  // Each constant pairs a prefixed name with the column constant of the table it comes from, for
  // example TEAM_TEAM_BEZ wraps BdeTeamDO.COLUMN.TEAM_BEZ. The constant names match the @Column
  // name values of the fields below, so adding a joined column means adding both a constant and a
  // field.
  public enum COLUMN implements ColumnInfo
  {
    LOHNART_ACTIVE( BdeLohnartDO.COLUMN.ACTIVE ),
    LOHNART_BEANSTANDUNG( BdeLohnartDO.COLUMN.BEANSTANDUNG ),
    LOHNART_BUCHSTAMMKST( BdeLohnartDO.COLUMN.BUCHSTAMMKST ),
    LOHNART_CLIENT_ID( BdeLohnartDO.COLUMN.CLIENT_ID ),
    LOHNART_COMPANY_ID( BdeLohnartDO.COLUMN.COMPANY_ID ),
    LOHNART_CREATED( BdeLohnartDO.COLUMN.CREATED ),
    LOHNART_FAKTOR( BdeLohnartDO.COLUMN.FAKTOR ),
    LOHNART_FREMD_KA( BdeLohnartDO.COLUMN.FREMD_KA ),
    LOHNART_FREMD_LA( BdeLohnartDO.COLUMN.FREMD_LA ),
    LOHNART_GEMKO_BIS_ZEIT( BdeLohnartDO.COLUMN.GEMKO_BIS_ZEIT ),
    LOHNART_GEMKO_GEN( BdeLohnartDO.COLUMN.GEMKO_GEN ),
    LOHNART_LA_ID( BdeLohnartDO.COLUMN.LA_ID ),
    LOHNART_LA_KA_ART( BdeLohnartDO.COLUMN.LA_KA_ART ),
    LOHNART_LA_KA_BEZ( BdeLohnartDO.COLUMN.LA_KA_BEZ ),
    LOHNART_LA_KA_TYP( BdeLohnartDO.COLUMN.LA_KA_TYP ),
    LOHNART_MASTER_FLAG( BdeLohnartDO.COLUMN.MASTER_FLAG ),
    LOHNART_PPS_KA( BdeLohnartDO.COLUMN.PPS_KA ),
    LOHNART_PPS_LA( BdeLohnartDO.COLUMN.PPS_LA ),
    LOHNART_PRAE_REL( BdeLohnartDO.COLUMN.PRAE_REL ),
    LOHNART_RB_LA_KA( BdeLohnartDO.COLUMN.RB_LA_KA ),
    LOHNART_SAP_CO_SEND_KST( BdeLohnartDO.COLUMN.SAP_CO_SEND_KST ),
    LOHNART_SAP_LA_KA( BdeLohnartDO.COLUMN.SAP_LA_KA ),
    LOHNART_SAP_LEISTART( BdeLohnartDO.COLUMN.SAP_LEISTART ),
    LOHNART_STAMMKSTFLAG( BdeLohnartDO.COLUMN.STAMMKSTFLAG ),
    LOHNART_STAMP( BdeLohnartDO.COLUMN.STAMP ),
    LOHNART_TEF6_GEN( BdeLohnartDO.COLUMN.TEF6_GEN ),
    LOHNART_TXT_CODE( BdeLohnartDO.COLUMN.TXT_CODE ),
    LOHNART_USER_ID( BdeLohnartDO.COLUMN.USER_ID ),
    LOHNART_USE_SAP_CO( BdeLohnartDO.COLUMN.USE_SAP_CO ),
    LOHNART_VERURS_GEN( BdeLohnartDO.COLUMN.VERURS_GEN ),
    LOHNART_WERK_ID( BdeLohnartDO.COLUMN.WERK_ID ),
    TEAM_ABSICH_ANLAUF( BdeTeamDO.COLUMN.ABSICH_ANLAUF ),
    TEAM_ABSICH_AUSLAUF( BdeTeamDO.COLUMN.ABSICH_AUSLAUF ),
    TEAM_ACTIVE( BdeTeamDO.COLUMN.ACTIVE ),
    TEAM_CLIENT_ID( BdeTeamDO.COLUMN.CLIENT_ID ),
    TEAM_COMPANY_ID( BdeTeamDO.COLUMN.COMPANY_ID ),
    TEAM_CREATED( BdeTeamDO.COLUMN.CREATED ),
    TEAM_KST_ID( BdeTeamDO.COLUMN.KST_ID ),
    TEAM_PARENT_TEAM_ID( BdeTeamDO.COLUMN.PARENT_TEAM_ID ),
    TEAM_PRAE_REL( BdeTeamDO.COLUMN.PRAE_REL ),
    TEAM_STAMP( BdeTeamDO.COLUMN.STAMP ),
    TEAM_TEAM_BEZ( BdeTeamDO.COLUMN.TEAM_BEZ ),
    TEAM_TEAM_ID( BdeTeamDO.COLUMN.TEAM_ID ),
    TEAM_TEAM_KENNZ( BdeTeamDO.COLUMN.TEAM_KENNZ ),
    TEAM_TEAM_NR( BdeTeamDO.COLUMN.TEAM_NR ),
    TEAM_TXT_CODE( BdeTeamDO.COLUMN.TXT_CODE ),
    TEAM_USER_ID( BdeTeamDO.COLUMN.USER_ID ),
    TEAM_WERK_ID( BdeTeamDO.COLUMN.WERK_ID ),
    TEAM_VORGABE_ANLAUF( BdeTeamVorgabeDO.COLUMN.ANLAUF ),
    TEAM_VORGABE_AUSLAUF( BdeTeamVorgabeDO.COLUMN.AUSLAUF ),
    TEAM_VORGABE_CHG_USER_ID( BdeTeamVorgabeDO.COLUMN.CHG_USER_ID ),
    TEAM_VORGABE_CREATED( BdeTeamVorgabeDO.COLUMN.CREATED ),
    TEAM_VORGABE_FHL( BdeTeamVorgabeDO.COLUMN.FHL ),
    TEAM_VORGABE_FHL_FIX( BdeTeamVorgabeDO.COLUMN.FHL_FIX ),
    TEAM_VORGABE_GES_TEAM_MA( BdeTeamVorgabeDO.COLUMN.GES_TEAM_MA ),
    TEAM_VORGABE_LA_ID( BdeTeamVorgabeDO.COLUMN.LA_ID ),
    TEAM_VORGABE_STAMP( BdeTeamVorgabeDO.COLUMN.STAMP ),
    TEAM_VORGABE_TEAM_ID( BdeTeamVorgabeDO.COLUMN.TEAM_ID ),
    TEAM_VORGABE_USER_ID( BdeTeamVorgabeDO.COLUMN.USER_ID ),
    TEAM_VORGABE_USE_SAP_CO( BdeTeamVorgabeDO.COLUMN.USE_SAP_CO );

    private static final long serialVersionUID = -2166601440183344512L;
    /**
     * The wrapped single-table column that every metadata method below forwards to; it is set once
     * by the constructor.
     */
    ColumnInfo ci;
    private COLUMN( ColumnInfo ci )
    {
      this.ci = ci;
    }
    
    
    /**
     * The Java type comes from the source column, so TEAM_VORGABE_CREATED reports the same type as
     * BdeTeamVorgabeDO.COLUMN.CREATED.
     */
    public Class getType()
    {
      return ci.getType();
    }

    

    /**
     * The maximum length is taken unchanged from the source table's column definition.
     */
    public int getMaxLength()
    {
      return ci.getMaxLength();
    }

    /**
     * A positive resource id selects a localized label from the ResourcePool singleton. For an id
     * of zero or below, the result falls back to this enum's own prefixed name, such as
     * "LOHNART_FAKTOR", and not the shorter name of the wrapped column.
     */
    public String toString()
    {
      if ( this.getResourceId() > 0 )
      {
        return ResourcePool.getInstance().getString( this.getResourceId() );
      }

      return name();
    }
    
    
    
    /**
     * Nullability reflects the source table only and ignores whether the join can produce a row in
     * which that table has no values.
     */
    public boolean isNullable()
    {
      return ci.isNullable();
    }
    
    /**
     * The label id belongs to the wrapped column, so TEAM_ACTIVE and LOHNART_ACTIVE each use the
     * id defined for their own table's ACTIVE column.
     */
    public int getResourceId()
    {
      return ci.getResourceId();
    } 
  }

  // Stored as the raw Integer from the table and exposed only through isLohnartActive as a
  // Boolean.
  @Column(
    name = "LOHNART_ACTIVE",
    table = "LOHNART",
    columnDefinition = "ACTIVE"
  )
  private Integer lohnartActive;
  
  @Column(
    name = "LOHNART_BEANSTANDUNG",
    table = "LOHNART",
    columnDefinition = "BEANSTANDUNG"
  )
  private String lohnartBeanstandung;
  
  @Column(
    name = "LOHNART_BUCHSTAMMKST",
    table = "LOHNART",
    columnDefinition = "BUCHSTAMMKST"
  )
  private String lohnartBuchstammkst;
  
  @Column(
    name = "LOHNART_CLIENT_ID",
    table = "LOHNART",
    columnDefinition = "CLIENT_ID"
  )
  private Long lohnartClientId;
  
  @Column(
    name = "LOHNART_COMPANY_ID",
    table = "LOHNART",
    columnDefinition = "COMPANY_ID"
  )
  private Long lohnartCompanyId;
  
  // Date fields hold mutable objects, and every getter for them returns a fresh copy instead of
  // this reference.
  @Column(
    name = "LOHNART_CREATED",
    table = "LOHNART",
    columnDefinition = "CREATED"
  )
  private Date lohnartCreated;
  
  // The only floating-point column in the join, kept as a nullable Double.
  @Column(
    name = "LOHNART_FAKTOR",
    table = "LOHNART",
    columnDefinition = "FAKTOR"
  )
  private Double lohnartFaktor;
  
  @Column(
    name = "LOHNART_FREMD_KA",
    table = "LOHNART",
    columnDefinition = "FREMD_KA"
  )
  private String lohnartFremdKa;
  
  @Column(
    name = "LOHNART_FREMD_LA",
    table = "LOHNART",
    columnDefinition = "FREMD_LA"
  )
  private String lohnartFremdLa;
  
  @Column(
    name = "LOHNART_GEMKO_BIS_ZEIT",
    table = "LOHNART",
    columnDefinition = "GEMKO_BIS_ZEIT"
  )
  private Long lohnartGemkoBisZeit;
  
  @Column(
    name = "LOHNART_GEMKO_GEN",
    table = "LOHNART",
    columnDefinition = "GEMKO_GEN"
  )
  private String lohnartGemkoGen;
  
  // The key that the join condition matches against TEAM_VORGABE.LA_ID.
  @Column(
    name = "LOHNART_LA_ID",
    table = "LOHNART",
    columnDefinition = "LA_ID"
  )
  private Long lohnartLaId;
  
  @Column(
    name = "LOHNART_LA_KA_ART",
    table = "LOHNART",
    columnDefinition = "LA_KA_ART"
  )
  private String lohnartLaKaArt;
  
  @Column(
    name = "LOHNART_LA_KA_BEZ",
    table = "LOHNART",
    columnDefinition = "LA_KA_BEZ"
  )
  private String lohnartLaKaBez;
  
  @Column(
    name = "LOHNART_LA_KA_TYP",
    table = "LOHNART",
    columnDefinition = "LA_KA_TYP"
  )
  private String lohnartLaKaTyp;
  
  @Column(
    name = "LOHNART_MASTER_FLAG",
    table = "LOHNART",
    columnDefinition = "MASTER_FLAG"
  )
  private String lohnartMasterFlag;
  
  @Column(
    name = "LOHNART_PPS_KA",
    table = "LOHNART",
    columnDefinition = "PPS_KA"
  )
  private String lohnartPpsKa;
  
  @Column(
    name = "LOHNART_PPS_LA",
    table = "LOHNART",
    columnDefinition = "PPS_LA"
  )
  private String lohnartPpsLa;
  
  @Column(
    name = "LOHNART_PRAE_REL",
    table = "LOHNART",
    columnDefinition = "PRAE_REL"
  )
  private String lohnartPraeRel;
  
  @Column(
    name = "LOHNART_RB_LA_KA",
    table = "LOHNART",
    columnDefinition = "RB_LA_KA"
  )
  private String lohnartRbLaKa;
  
  @Column(
    name = "LOHNART_SAP_CO_SEND_KST",
    table = "LOHNART",
    columnDefinition = "SAP_CO_SEND_KST"
  )
  private String lohnartSapCoSendKst;
  
  @Column(
    name = "LOHNART_SAP_LA_KA",
    table = "LOHNART",
    columnDefinition = "SAP_LA_KA"
  )
  private String lohnartSapLaKa;
  
  @Column(
    name = "LOHNART_SAP_LEISTART",
    table = "LOHNART",
    columnDefinition = "SAP_LEISTART"
  )
  private String lohnartSapLeistart;
  
  @Column(
    name = "LOHNART_STAMMKSTFLAG",
    table = "LOHNART",
    columnDefinition = "STAMMKSTFLAG"
  )
  private String lohnartStammkstflag;
  
  @Column(
    name = "LOHNART_STAMP",
    table = "LOHNART",
    columnDefinition = "STAMP"
  )
  private Date lohnartStamp;
  
  @Column(
    name = "LOHNART_TEF6_GEN",
    table = "LOHNART",
    columnDefinition = "TEF6_GEN"
  )
  private String lohnartTef6Gen;
  
  @Column(
    name = "LOHNART_TXT_CODE",
    table = "LOHNART",
    columnDefinition = "TXT_CODE"
  )
  private Long lohnartTxtCode;
  
  @Column(
    name = "LOHNART_USER_ID",
    table = "LOHNART",
    columnDefinition = "USER_ID"
  )
  private Long lohnartUserId;
  
  @Column(
    name = "LOHNART_USE_SAP_CO",
    table = "LOHNART",
    columnDefinition = "USE_SAP_CO"
  )
  private String lohnartUseSapCo;
  
  @Column(
    name = "LOHNART_VERURS_GEN",
    table = "LOHNART",
    columnDefinition = "VERURS_GEN"
  )
  private String lohnartVerursGen;
  
  @Column(
    name = "LOHNART_WERK_ID",
    table = "LOHNART",
    columnDefinition = "WERK_ID"
  )
  private Long lohnartWerkId;
  
  // The TEAM columns start here, in the same alphabetical order as their COLUMN constants.
  @Column(
    name = "TEAM_ABSICH_ANLAUF",
    table = "TEAM",
    columnDefinition = "ABSICH_ANLAUF"
  )
  private Date teamAbsichAnlauf;
  
  @Column(
    name = "TEAM_ABSICH_AUSLAUF",
    table = "TEAM",
    columnDefinition = "ABSICH_AUSLAUF"
  )
  private Date teamAbsichAuslauf;
  
  // Kept as an Integer like lohnartActive and read through isTeamActive.
  @Column(
    name = "TEAM_ACTIVE",
    table = "TEAM",
    columnDefinition = "ACTIVE"
  )
  private Integer teamActive;
  
  @Column(
    name = "TEAM_CLIENT_ID",
    table = "TEAM",
    columnDefinition = "CLIENT_ID"
  )
  private Long teamClientId;
  
  @Column(
    name = "TEAM_COMPANY_ID",
    table = "TEAM",
    columnDefinition = "COMPANY_ID"
  )
  private Long teamCompanyId;
  
  @Column(
    name = "TEAM_CREATED",
    table = "TEAM",
    columnDefinition = "CREATED"
  )
  private Date teamCreated;
  
  @Column(
    name = "TEAM_KST_ID",
    table = "TEAM",
    columnDefinition = "KST_ID"
  )
  private Long teamKstId;
  
  @Column(
    name = "TEAM_PARENT_TEAM_ID",
    table = "TEAM",
    columnDefinition = "PARENT_TEAM_ID"
  )
  private Long teamParentTeamId;
  
  @Column(
    name = "TEAM_PRAE_REL",
    table = "TEAM",
    columnDefinition = "PRAE_REL"
  )
  private String teamPraeRel;
  
  @Column(
    name = "TEAM_STAMP",
    table = "TEAM",
    columnDefinition = "STAMP"
  )
  private Date teamStamp;
  
  @Column(
    name = "TEAM_TEAM_BEZ",
    table = "TEAM",
    columnDefinition = "TEAM_BEZ"
  )
  private String teamTeamBez;
  
  // The key that the join condition matches against TEAM_VORGABE.TEAM_ID.
  @Column(
    name = "TEAM_TEAM_ID",
    table = "TEAM",
    columnDefinition = "TEAM_ID"
  )
  private Long teamTeamId;
  
  @Column(
    name = "TEAM_TEAM_KENNZ",
    table = "TEAM",
    columnDefinition = "TEAM_KENNZ"
  )
  private String teamTeamKennz;
  
  @Column(
    name = "TEAM_TEAM_NR",
    table = "TEAM",
    columnDefinition = "TEAM_NR"
  )
  private String teamTeamNr;
  
  @Column(
    name = "TEAM_TXT_CODE",
    table = "TEAM",
    columnDefinition = "TXT_CODE"
  )
  private Long teamTxtCode;
  
  @Column(
    name = "TEAM_USER_ID",
    table = "TEAM",
    columnDefinition = "USER_ID"
  )
  private Long teamUserId;
  
  @Column(
    name = "TEAM_WERK_ID",
    table = "TEAM",
    columnDefinition = "WERK_ID"
  )
  private Long teamWerkId;
  
  // The columns of the base table TEAM_VORGABE start here.
  @Column(
    name = "TEAM_VORGABE_ANLAUF",
    table = "TEAM_VORGABE",
    columnDefinition = "ANLAUF"
  )
  private Date teamVorgabeAnlauf;
  
  @Column(
    name = "TEAM_VORGABE_AUSLAUF",
    table = "TEAM_VORGABE",
    columnDefinition = "AUSLAUF"
  )
  private Date teamVorgabeAuslauf;
  
  @Column(
    name = "TEAM_VORGABE_CHG_USER_ID",
    table = "TEAM_VORGABE",
    columnDefinition = "CHG_USER_ID"
  )
  private Long teamVorgabeChgUserId;
  
  @Column(
    name = "TEAM_VORGABE_CREATED",
    table = "TEAM_VORGABE",
    columnDefinition = "CREATED"
  )
  private Date teamVorgabeCreated;
  
  @Column(
    name = "TEAM_VORGABE_FHL",
    table = "TEAM_VORGABE",
    columnDefinition = "FHL"
  )
  private Long teamVorgabeFhl;
  
  @Column(
    name = "TEAM_VORGABE_FHL_FIX",
    table = "TEAM_VORGABE",
    columnDefinition = "FHL_FIX"
  )
  private Long teamVorgabeFhlFix;
  
  @Column(
    name = "TEAM_VORGABE_GES_TEAM_MA",
    table = "TEAM_VORGABE",
    columnDefinition = "GES_TEAM_MA"
  )
  private Long teamVorgabeGesTeamMa;
  
  // Foreign key into LOHNART; it has the same value as lohnartLaId in a matched row.
  @Column(
    name = "TEAM_VORGABE_LA_ID",
    table = "TEAM_VORGABE",
    columnDefinition = "LA_ID"
  )
  private Long teamVorgabeLaId;
  
  @Column(
    name = "TEAM_VORGABE_STAMP",
    table = "TEAM_VORGABE",
    columnDefinition = "STAMP"
  )
  private Date teamVorgabeStamp;
  
  // Foreign key into TEAM; it has the same value as teamTeamId in a matched row.
  @Column(
    name = "TEAM_VORGABE_TEAM_ID",
    table = "TEAM_VORGABE",
    columnDefinition = "TEAM_ID"
  )
  private Long teamVorgabeTeamId;
  
  @Column(
    name = "TEAM_VORGABE_USER_ID",
    table = "TEAM_VORGABE",
    columnDefinition = "USER_ID"
  )
  private Long teamVorgabeUserId;
  
  @Column(
    name = "TEAM_VORGABE_USE_SAP_CO",
    table = "TEAM_VORGABE",
    columnDefinition = "USE_SAP_CO"
  )
  private String teamVorgabeUseSapCo;

  // The Integer is turned into its decimal text, for example 1 becomes "1", and ValueParser.format
  // maps that text to a Boolean. The null check passes null to the parser rather than calling
  // toString on a null field, which would throw a NullPointerException.
  public Boolean isLohnartActive()
  {
    String temp = null;
    if(lohnartActive != null){
      temp = lohnartActive.toString();
    }
    return ValueParser.format(Boolean.class,temp);
  }

  public String getLohnartBeanstandung()
  {
    return lohnartBeanstandung;
  }

  public String getLohnartBuchstammkst()
  {
    return lohnartBuchstammkst;
  }

  // Long, String and Double values are immutable, so these getters return the field itself with no
  // copy.
  public Long getLohnartClientId()
  {
    return lohnartClientId;
  }

  public Long getLohnartCompanyId()
  {
    return lohnartCompanyId;
  }

  // A new Date built from the same millisecond value means that a caller running setTime on the
  // result leaves lohnartCreated unchanged; a null field gives null.
  public Date getLohnartCreated()
  {
    return lohnartCreated != null ? new Date(lohnartCreated.getTime()) : null;
  }

  public Double getLohnartFaktor()
  {
    return lohnartFaktor;
  }

  public String getLohnartFremdKa()
  {
    return lohnartFremdKa;
  }

  public String getLohnartFremdLa()
  {
    return lohnartFremdLa;
  }

  public Long getLohnartGemkoBisZeit()
  {
    return lohnartGemkoBisZeit;
  }

  public String getLohnartGemkoGen()
  {
    return lohnartGemkoGen;
  }

  public Long getLohnartLaId()
  {
    return lohnartLaId;
  }

  public String getLohnartLaKaArt()
  {
    return lohnartLaKaArt;
  }

  public String getLohnartLaKaBez()
  {
    return lohnartLaKaBez;
  }

  public String getLohnartLaKaTyp()
  {
    return lohnartLaKaTyp;
  }

  public String getLohnartMasterFlag()
  {
    return lohnartMasterFlag;
  }

  public String getLohnartPpsKa()
  {
    return lohnartPpsKa;
  }

  public String getLohnartPpsLa()
  {
    return lohnartPpsLa;
  }

  public String getLohnartPraeRel()
  {
    return lohnartPraeRel;
  }

  public String getLohnartRbLaKa()
  {
    return lohnartRbLaKa;
  }

  public String getLohnartSapCoSendKst()
  {
    return lohnartSapCoSendKst;
  }

  public String getLohnartSapLaKa()
  {
    return lohnartSapLaKa;
  }

  public String getLohnartSapLeistart()
  {
    return lohnartSapLeistart;
  }

  public String getLohnartStammkstflag()
  {
    return lohnartStammkstflag;
  }

  // Copied the same way as lohnartCreated, so the returned timestamp can be changed without
  // touching this row.
  public Date getLohnartStamp()
  {
    return lohnartStamp != null ? new Date(lohnartStamp.getTime()) : null;
  }

  public String getLohnartTef6Gen()
  {
    return lohnartTef6Gen;
  }

  public Long getLohnartTxtCode()
  {
    return lohnartTxtCode;
  }

  public Long getLohnartUserId()
  {
    return lohnartUserId;
  }

  public String getLohnartUseSapCo()
  {
    return lohnartUseSapCo;
  }

  public String getLohnartVerursGen()
  {
    return lohnartVerursGen;
  }

  public Long getLohnartWerkId()
  {
    return lohnartWerkId;
  }

  // Returns a copy as with the LOHNART dates; null stays null.
  public Date getTeamAbsichAnlauf()
  {
    return teamAbsichAnlauf != null ? new Date(teamAbsichAnlauf.getTime()) : null;
  }

  public Date getTeamAbsichAuslauf()
  {
    return teamAbsichAuslauf != null ? new Date(teamAbsichAuslauf.getTime()) : null;
  }

  // Follows the same path as isLohnartActive: the Integer becomes text, e.g. 0 becomes "0", before
  // ValueParser.format produces the Boolean, and a null column sends null to the parser.
  public Boolean isTeamActive()
  {
    String temp = null;
    if(teamActive != null){
      temp = teamActive.toString();
    }
    return ValueParser.format(Boolean.class,temp);
  }

  public Long getTeamClientId()
  {
    return teamClientId;
  }

  public Long getTeamCompanyId()
  {
    return teamCompanyId;
  }

  public Date getTeamCreated()
  {
    return teamCreated != null ? new Date(teamCreated.getTime()) : null;
  }

  public Long getTeamKstId()
  {
    return teamKstId;
  }

  public Long getTeamParentTeamId()
  {
    return teamParentTeamId;
  }

  public String getTeamPraeRel()
  {
    return teamPraeRel;
  }

  // Returns a copy, so a caller cannot move this row's stored timestamp.
  public Date getTeamStamp()
  {
    return teamStamp != null ? new Date(teamStamp.getTime()) : null;
  }

  public String getTeamTeamBez()
  {
    return teamTeamBez;
  }

  public Long getTeamTeamId()
  {
    return teamTeamId;
  }

  public String getTeamTeamKennz()
  {
    return teamTeamKennz;
  }

  public String getTeamTeamNr()
  {
    return teamTeamNr;
  }

  public Long getTeamTxtCode()
  {
    return teamTxtCode;
  }

  public Long getTeamUserId()
  {
    return teamUserId;
  }

  public Long getTeamWerkId()
  {
    return teamWerkId;
  }

  // The TEAM_VORGABE dates are copied like the other dates, so every Date getter in the class
  // returns a caller-owned object or null.
  public Date getTeamVorgabeAnlauf()
  {
    return teamVorgabeAnlauf != null ? new Date(teamVorgabeAnlauf.getTime()) : null;
  }

  public Date getTeamVorgabeAuslauf()
  {
    return teamVorgabeAuslauf != null ? new Date(teamVorgabeAuslauf.getTime()) : null;
  }

  public Long getTeamVorgabeChgUserId()
  {
    return teamVorgabeChgUserId;
  }

  public Date getTeamVorgabeCreated()
  {
    return teamVorgabeCreated != null ? new Date(teamVorgabeCreated.getTime()) : null;
  }

  // Returned as the stored Long; a null here means the database column had no value, not zero.
  public Long getTeamVorgabeFhl()
  {
    return teamVorgabeFhl;
  }

  public Long getTeamVorgabeFhlFix()
  {
    return teamVorgabeFhlFix;
  }

  public Long getTeamVorgabeGesTeamMa()
  {
    return teamVorgabeGesTeamMa;
  }

  // Same value as getLohnartLaId in a row matched by the LA_ID join condition.
  public Long getTeamVorgabeLaId()
  {
    return teamVorgabeLaId;
  }

  public Date getTeamVorgabeStamp()
  {
    return teamVorgabeStamp != null ? new Date(teamVorgabeStamp.getTime()) : null;
  }

  // Same value as getTeamTeamId in a row matched by the TEAM_ID join condition.
  public Long getTeamVorgabeTeamId()
  {
    return teamVorgabeTeamId;
  }

  public Long getTeamVorgabeUserId()
  {
    return teamVorgabeUserId;
  }

  // Returned as the raw String, unlike the ACTIVE flags, so no Boolean conversion is applied to
  // this column.
  public String getTeamVorgabeUseSapCo()
  {
    return teamVorgabeUseSapCo;
  }
  
  
}
