package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import javax.persistence.Column;

/**
 * Read-only join that chains KAST to its MA_GRP, each LINE holding that group through LINE_MA_GRP,
 * and the WERK of that line; a KAST whose group sits on several lines yields one row per line.
 */
@Join (baseTable =  @JoinBaseTable(schema = "bde", name = "kast"),
    joinTables =
    {
        @JoinTableInfo (schema = "bde", name = "ma_grp", condition = "ma_grp.ma_grp_id = kast.ma_grp_id"),
        @JoinTableInfo (schema = "bde", name = "line_ma_grp", condition = "line_ma_grp.ma_grp_id = ma_grp.ma_grp_id"),
        @JoinTableInfo (schema = "bde", name = "line", condition = "line.line_id = line_ma_grp.line_id"),
        @JoinTableInfo (schema = "bde", name = "werk", condition = "werk.werk_id = line.werk_id")
    }
)
public class WerkLinieMaGrpKastJoinObject implements DO
{
  // Each field names its source table, so the join can read same-named columns from different
  // tables without ambiguity.
  @Column (name = "KAP_ID", table = "KAST")
  private Long kapId;
  @Column (name = "KAP_NR", table = "KAST")
  private String kapNr;
  @Column (name = "KAP_BEZ", table = "KAST")
  private String kapBez;
  
  @Column (name = "MA_GRP_ID", table = "MA_GRP")
  private Long maGrpId;
  @Column (name = "MA_GRP_NR", table = "MA_GRP")
  private String maGrpNr;
  @Column (name = "MA_GRP_BEZ", table = "MA_GRP")
  private String maGrpBez;

  @Column (name = "LINE_ID", table = "LINE")
  private Long lineId;
  @Column (name = "LINE_NR", table = "LINE")
  private String lineNr;
  @Column (name = "LINE_BEZ", table = "LINE")
  private String lineBez;

  @Column (name = "WERK_ID", table = "WERK")
  private Long werkId;
  @Column (name = "WERK_NR", table = "WERK")
  private String werkNr;
  @Column (name = "WERK_BEZ", table = "WERK") 
  private String werkBez;

  
  
  // Column metadata is taken from the DO of the joined table, so type, length, nullability and
  // resource id always match the table's own definition.
  public enum COLUMN implements ColumnInfo
  {
    KAP_ID(BdeKastDO.COLUMN.KAP_ID),
    KAP_NR(BdeKastDO.COLUMN.KAP_NR),
    KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
    
    MA_GRP_ID(BdeMaGrpDO.COLUMN.MA_GRP_ID),
    MA_GRP_NR(BdeMaGrpDO.COLUMN.MA_GRP_NR),
    MA_GRP_BEZ(BdeMaGrpDO.COLUMN.MA_GRP_BEZ),
    
    LINE_ID(BdeLineDO.COLUMN.LINE_ID),
    LINE_NR(BdeLineDO.COLUMN.LINE_NR),
    LINE_BEZ(BdeLineDO.COLUMN.LINE_BEZ),
    
    WERK_ID(BdeWerkDO.COLUMN.WERK_ID),
    WERK_NR(BdeWerkDO.COLUMN.WERK_NR),
    WERK_BEZ(BdeWerkDO.COLUMN.WERK_BEZ);
    
    /** the column of the joined table this column delegates to */
    ColumnInfo columnInfo;

    /**
     * Create an instance of the column enum.
     */
    private COLUMN(ColumnInfo aColumnInfo)
    {
      columnInfo = aColumnInfo;
    }

    @Override
    public Class getType()
    {
      return columnInfo.getType();
    }

    @Override
    public int getMaxLength()
    {
      return columnInfo.getMaxLength();
    }

    /**
     * Returns the internationalized name if available or name if getResourceId() returns < 1.
     * @return the internationalized name or name
     */
    @Override
    public String toString()
    {
      // A resource id of zero or below means no translation exists, so the enum constant name is
      // shown instead.
      return getResourceId() > 0 ? ResourcePool.getInstance().getString(getResourceId()) : name();
    }
    
    /**
     * Is this parameter nullable / optional?
     * @return the flag, true if nullable / optional
     */
    @Override
    public boolean isNullable()
    {
        return columnInfo.isNullable();
    }

    /**
     * Get the ResourceId for the name of this object.
     * @return the resource id
     */
    @Override
    public int getResourceId()
    {
        return columnInfo.getResourceId();
    }
  }
  
  /**
   * @return the kapBez
   */
  public String getKapBez()
  {
    return kapBez;
  }

  /**
   * @return the kapId
   */
  public Long getKapId()
  {
    return kapId;
  }

  /**
   * @return the kapNr
   */
  public String getKapNr()
  {
    return kapNr;
  }

  /**
   * @return the lineBez
   */
  public String getLineBez()
  {
    return lineBez;
  }

  /**
   * @return the lineId
   */
  public Long getLineId()
  {
    return lineId;
  }

  /**
   * @return the lineNr
   */
  public String getLineNr()
  {
    return lineNr;
  }

  /**
   * @return the maGrpBez
   */
  public String getMaGrpBez()
  {
    return maGrpBez;
  }

  /**
   * @return the maGrpId
   */
  public Long getMaGrpId()
  {
    return maGrpId;
  }

  /**
   * @return the maGrpNr
   */
  public String getMaGrpNr()
  {
    return maGrpNr;
  }

  /**
   * @return the werkBez
   */
  public String getWerkBez()
  {
    return werkBez;
  }

  /**
   * @return the werkId
   */
  public Long getWerkId()
  {
    return werkId;
  }

  /**
   * @return the werkNr
   */
  public String getWerkNr()
  {
    return werkNr;
  }

  
}
