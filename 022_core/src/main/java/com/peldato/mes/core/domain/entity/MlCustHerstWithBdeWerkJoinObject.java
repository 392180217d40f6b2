/*
 * Read-only row object for a join of the BDE.WERK table with the ML.CUST_HERST table, carrying
 * each column of both tables under a name prefixed with its table. The class-level @Join
 * annotation names the two tables and the key condition. Each field's @Column gives the prefixed
 * result name, the source table, and the bare column name in that table. No method in the class
 * assigns a field, and Date getters hand out copies. The nested COLUMN enum describes each
 * prefixed column by delegating to the column descriptors of the two single-table classes.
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
 * WERK is the base table and CUST_HERST the joined one, matched on CUST_HERST_ID, so each object
 * pairs one WERK row with the CUST_HERST row it points to.
 */
@Join(baseTable = @JoinBaseTable(name = "WERK", schema = "BDE"), joinTables = @JoinTableInfo(name = "CUST_HERST", schema = "ML", condition = "WERK.CUST_HERST_ID = CUST_HERST.CUST_HERST_ID")
)
public class MlCustHerstWithBdeWerkJoinObject implements Serializable, com.peldato.util.persistence.DO {

  /**
   * A fixed serialVersionUID keeps serialized instances compatible across recompiles as long as
   * the fields stay the same.
   */
  private static final long serialVersionUID = 32943071L;

  /**
   * Columns follow one pattern: name is the table prefix plus the column, table is the source
   * table, and columnDefinition is the column as it is named in that table.
   */
  @Column(name = "WERK_ARCHIV_PLANT_ID", table = "WERK", columnDefinition = "ARCHIV_PLANT_ID")
  private Long werkArchivPlantId;

  public Long getWerkArchivPlantId() {
    return werkArchivPlantId;
  }

  @Column(name = "WERK_ARCHIV_STAMP", table = "WERK", columnDefinition = "ARCHIV_STAMP")
  private Date werkArchivStamp;

  public Date getWerkArchivStamp() {
    // Returns a new Date built from the stored millis, so a caller who mutates the result does not
    // change this object; a null field stays null.
    return werkArchivStamp != null ? new Date(werkArchivStamp.getTime()) : null;
  }

  @Column(name = "WERK_CLIENT_ID", table = "WERK", columnDefinition = "CLIENT_ID")
  private Long werkClientId;

  public Long getWerkClientId() {
    return werkClientId;
  }

  @Column(name = "WERK_COMPANY_ID", table = "WERK", columnDefinition = "COMPANY_ID")
  private Long werkCompanyId;

  public Long getWerkCompanyId() {
    return werkCompanyId;
  }

  @Column(name = "WERK_CREATED", table = "WERK", columnDefinition = "CREATED")
  private Date werkCreated;

  public Date getWerkCreated() {
    return werkCreated != null ? new Date(werkCreated.getTime()) : null;
  }

  /**
   * WERK's side of the join key; in a joined row it holds the same value as custHerstCustHerstId.
   */
  @Column(name = "WERK_CUST_HERST_ID", table = "WERK", columnDefinition = "CUST_HERST_ID")
  private Long werkCustHerstId;

  public Long getWerkCustHerstId() {
    return werkCustHerstId;
  }

  @Column(name = "WERK_DEFAULT_LAGER_ID", table = "WERK", columnDefinition = "DEFAULT_LAGER_ID")
  private Long werkDefaultLagerId;

  public Long getWerkDefaultLagerId() {
    return werkDefaultLagerId;
  }

  @Column(name = "WERK_EXT_WERK_NR", table = "WERK", columnDefinition = "EXT_WERK_NR")
  private String werkExtWerkNr;

  public String getWerkExtWerkNr() {
    return werkExtWerkNr;
  }

  @Column(name = "WERK_STAMP", table = "WERK", columnDefinition = "STAMP")
  private Date werkStamp;

  public Date getWerkStamp() {
    return werkStamp != null ? new Date(werkStamp.getTime()) : null;
  }

  @Column(name = "WERK_USER_ID", table = "WERK", columnDefinition = "USER_ID")
  private String werkUserId;

  public String getWerkUserId() {
    return werkUserId;
  }

  @Column(name = "WERK_WERK_BEZ", table = "WERK", columnDefinition = "WERK_BEZ")
  private String werkWerkBez;

  public String getWerkWerkBez() {
    return werkWerkBez;
  }

  @Column(name = "WERK_WERK_ID", table = "WERK", columnDefinition = "WERK_ID")
  private Long werkWerkId;

  public Long getWerkWerkId() {
    return werkWerkId;
  }

  @Column(name = "WERK_WERK_NR", table = "WERK", columnDefinition = "WERK_NR")
  private String werkWerkNr;

  public String getWerkWerkNr() {
    return werkWerkNr;
  }

  /**
   * Fields from here on come from the joined CUST_HERST table and carry the CUST_HERST_ prefix.
   */
  @Column(name = "CUST_HERST_CLIENT_ID", table = "CUST_HERST", columnDefinition = "CLIENT_ID")
  private Long custHerstClientId;

  public Long getCustHerstClientId() {
    return custHerstClientId;
  }

  @Column(name = "CUST_HERST_COMPANY_ID", table = "CUST_HERST", columnDefinition = "COMPANY_ID")
  private Long custHerstCompanyId;

  public Long getCustHerstCompanyId() {
    return custHerstCompanyId;
  }

  @Column(name = "CUST_HERST_CREATED", table = "CUST_HERST", columnDefinition = "CREATED")
  private Date custHerstCreated;

  public Date getCustHerstCreated() {
    return custHerstCreated != null ? new Date(custHerstCreated.getTime()) : null;
  }

  @Column(name = "CUST_HERST_CUST_HERST_FLAG", table = "CUST_HERST", columnDefinition = "CUST_HERST_FLAG")
  private String custHerstCustHerstFlag;

  public String getCustHerstCustHerstFlag() {
    return custHerstCustHerstFlag;
  }

  /**
   * CUST_HERST's side of the join key that WERK.CUST_HERST_ID is matched against.
   */
  @Column(name = "CUST_HERST_CUST_HERST_ID", table = "CUST_HERST", columnDefinition = "CUST_HERST_ID")
  private Long custHerstCustHerstId;

  public Long getCustHerstCustHerstId() {
    return custHerstCustHerstId;
  }

  @Column(name = "CUST_HERST_CUST_HERST_NR", table = "CUST_HERST", columnDefinition = "CUST_HERST_NR")
  private String custHerstCustHerstNr;

  public String getCustHerstCustHerstNr() {
    return custHerstCustHerstNr;
  }

  @Column(name = "CUST_HERST_EXT_NR", table = "CUST_HERST", columnDefinition = "EXT_NR")
  private String custHerstExtNr;

  public String getCustHerstExtNr() {
    return custHerstExtNr;
  }

  /**
   * These CUST_HERST columns are kept as Integer, so a null column value stays null instead of
   * becoming 0.
   */
  @Column(name = "CUST_HERST_INVENTUR", table = "CUST_HERST", columnDefinition = "INVENTUR")
  private Integer custHerstInventur;

  public Integer getCustHerstInventur() {
    return custHerstInventur;
  }

  @Column(name = "CUST_HERST_ISHERSTELLER", table = "CUST_HERST", columnDefinition = "ISHERSTELLER")
  private Integer custHerstIshersteller;

  public Integer getCustHerstIshersteller() {
    return custHerstIshersteller;
  }

  @Column(name = "CUST_HERST_ISKUNDE", table = "CUST_HERST", columnDefinition = "ISKUNDE")
  private Integer custHerstIskunde;

  public Integer getCustHerstIskunde() {
    return custHerstIskunde;
  }

  @Column(name = "CUST_HERST_ISLIEFERANT", table = "CUST_HERST", columnDefinition = "ISLIEFERANT")
  private Integer custHerstIslieferant;

  public Integer getCustHerstIslieferant() {
    return custHerstIslieferant;
  }

  @Column(name = "CUST_HERST_LAND", table = "CUST_HERST", columnDefinition = "LAND")
  private String custHerstLand;

  public String getCustHerstLand() {
    return custHerstLand;
  }

  @Column(name = "CUST_HERST_NAME", table = "CUST_HERST", columnDefinition = "NAME")
  private String custHerstName;

  public String getCustHerstName() {
    return custHerstName;
  }

  @Column(name = "CUST_HERST_ORT", table = "CUST_HERST", columnDefinition = "ORT")
  private String custHerstOrt;

  public String getCustHerstOrt() {
    return custHerstOrt;
  }

  @Column(name = "CUST_HERST_PLZ", table = "CUST_HERST", columnDefinition = "PLZ")
  private String custHerstPlz;

  public String getCustHerstPlz() {
    return custHerstPlz;
  }

  @Column(name = "CUST_HERST_STAMP", table = "CUST_HERST", columnDefinition = "STAMP")
  private Date custHerstStamp;

  public Date getCustHerstStamp() {
    return custHerstStamp != null ? new Date(custHerstStamp.getTime()) : null;
  }

  @Column(name = "CUST_HERST_STATE", table = "CUST_HERST", columnDefinition = "STATE")
  private Integer custHerstState;

  public Integer getCustHerstState() {
    return custHerstState;
  }

  @Column(name = "CUST_HERST_STRASSE", table = "CUST_HERST", columnDefinition = "STRASSE")
  private String custHerstStrasse;

  public String getCustHerstStrasse() {
    return custHerstStrasse;
  }

  @Column(name = "CUST_HERST_USER_ID", table = "CUST_HERST", columnDefinition = "USER_ID")
  private String custHerstUserId;

  public String getCustHerstUserId() {
    return custHerstUserId;
  }

  /**
   * Column descriptors for the join result, one constant per prefixed field, each wrapping the
   * descriptor of the underlying single-table column.
   */
  public enum COLUMN implements ColumnInfo {

    /**
     * WERK constants delegate to BdeWerkDO.COLUMN, so type, length, nullability and resource id
     * are whatever that table's descriptor reports.
     */
    WERK_ARCHIV_PLANT_ID(BdeWerkDO.COLUMN.ARCHIV_PLANT_ID),
    WERK_ARCHIV_STAMP(BdeWerkDO.COLUMN.ARCHIV_STAMP),
    WERK_CLIENT_ID(BdeWerkDO.COLUMN.CLIENT_ID),
    WERK_COMPANY_ID(BdeWerkDO.COLUMN.COMPANY_ID),
    WERK_CREATED(BdeWerkDO.COLUMN.CREATED),
    WERK_CUST_HERST_ID(BdeWerkDO.COLUMN.CUST_HERST_ID),
    WERK_DEFAULT_LAGER_ID(BdeWerkDO.COLUMN.DEFAULT_LAGER_ID),
    WERK_EXT_WERK_NR(BdeWerkDO.COLUMN.EXT_WERK_NR),
    WERK_STAMP(BdeWerkDO.COLUMN.STAMP),
    WERK_USER_ID(BdeWerkDO.COLUMN.USER_ID),
    WERK_WERK_BEZ(BdeWerkDO.COLUMN.WERK_BEZ),
    WERK_WERK_ID(BdeWerkDO.COLUMN.WERK_ID),
    WERK_WERK_NR(BdeWerkDO.COLUMN.WERK_NR),


    /**
     * CUST_HERST constants delegate to MlCustHerstDO.COLUMN in the same way.
     */
    CUST_HERST_CLIENT_ID(MlCustHerstDO.COLUMN.CLIENT_ID),
    CUST_HERST_COMPANY_ID(MlCustHerstDO.COLUMN.COMPANY_ID),
    CUST_HERST_CREATED(MlCustHerstDO.COLUMN.CREATED),
    CUST_HERST_CUST_HERST_FLAG(MlCustHerstDO.COLUMN.CUST_HERST_FLAG),
    CUST_HERST_CUST_HERST_ID(MlCustHerstDO.COLUMN.CUST_HERST_ID),
    CUST_HERST_CUST_HERST_NR(MlCustHerstDO.COLUMN.CUST_HERST_NR),
    CUST_HERST_EXT_NR(MlCustHerstDO.COLUMN.EXT_NR),
    CUST_HERST_INVENTUR(MlCustHerstDO.COLUMN.INVENTUR),
    CUST_HERST_ISHERSTELLER(MlCustHerstDO.COLUMN.ISHERSTELLER),
    CUST_HERST_ISKUNDE(MlCustHerstDO.COLUMN.ISKUNDE),
    CUST_HERST_ISLIEFERANT(MlCustHerstDO.COLUMN.ISLIEFERANT),
    CUST_HERST_LAND(MlCustHerstDO.COLUMN.LAND),
    CUST_HERST_NAME(MlCustHerstDO.COLUMN.NAME),
    CUST_HERST_ORT(MlCustHerstDO.COLUMN.ORT),
    CUST_HERST_PLZ(MlCustHerstDO.COLUMN.PLZ),
    CUST_HERST_STAMP(MlCustHerstDO.COLUMN.STAMP),
    CUST_HERST_STATE(MlCustHerstDO.COLUMN.STATE),
    CUST_HERST_STRASSE(MlCustHerstDO.COLUMN.STRASSE),
    CUST_HERST_USER_ID(MlCustHerstDO.COLUMN.USER_ID)
;

    /**
     * The wrapped single-table descriptor, set once by the constructor; every ColumnInfo method
     * except toString forwards to it.
     */
    ColumnInfo columnInfo;

    private COLUMN(ColumnInfo aColumnInfo) {
      this.columnInfo = aColumnInfo;
    }

    @Override
    public Class getType() {
      return columnInfo.getType();
    }

    @Override
    public int getMaxLength() {
      return columnInfo.getMaxLength();
    }

    @Override
    public String toString() {
      // A positive resource id is looked up as a text in ResourcePool; with id 0 the lookup is
      // skipped.
      if (getResourceId() > 0) {
        return ResourcePool.getInstance().getString(getResourceId());
      }
      // Falls back to the constant's own name, for example WERK_WERK_NR, which includes the table
      // prefix rather than the wrapped column's name.
      return name();
    }

    @Override
    public boolean isNullable() {
      return columnInfo.isNullable();
    }

    @Override
    public int getResourceId() {
      return columnInfo.getResourceId();
    }

  }

}
