package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Maps one row of TRAN.TRAN_MATERIAL. Every setter checks its value against the column's
 * nullability, length and decimal places before storing it, and returns this so that calls can be
 * chained.
 */
@Entity
@Table(name = "TRAN_MATERIAL", schema = "TRAN")
public class TranTranMaterialDO implements Serializable, DO
{

  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final @Transient long serialVersionUID = 691745516L;

  public static enum COLUMN implements ColumnInfo
  {
    /**
     * Attribute TranMaterial.backflush
     */
    BACKFLUSH(0, true, 1, String.class),
    /**
     * Attribute TranMaterial.bulk
     */
    BULK(0, true, 1, String.class),
    /**
     * Attribute TranMaterial.calcCost
     */
    CALC_COST(0, true, 10, Double.class),
    /**
     * Attribute TranMaterial.calcCostBase
     */
    CALC_COST_BASE(0, true, 10, Long.class),
    /**
     * Attribute TranMaterial.clientNo
     */
    CLIENT_NO(0, false, 20, String.class),
    /**
     * Attribute TranMaterial.companyNo
     */
    COMPANY_NO(0, false, 20, String.class),
    /**
     * Attribute TranMaterial.created
     */
    CREATED(0, true, 11, Date.class),
    /**
     * Attribute TranMaterial.defLotSize
     */
    DEF_LOT_SIZE(0, true, 15, Double.class),
    /**
     * Attribute TranMaterial.defMaGrpNo
     */
    DEF_MA_GRP_NO(0, true, 20, String.class),
    /**
     * Attribute TranMaterial.defStock
     */
    DEF_STOCK(0, true, 20, String.class),
    /**
     * Attribute TranMaterial.dispoLotSize
     */
    DISPO_LOT_SIZE(0, true, 10, Long.class),
    /**
     * Attribute TranMaterial.dispoRelevant
     */
    DISPO_RELEVANT(0, true, 1, String.class),
    /**
     * Attribute TranMaterial.expirationTime
     */
    EXPIRATION_TIME(0, true, 19, Long.class),
    /**
     * Attribute TranMaterial.idocId
     */
    IDOC_ID(0, true, 19, Long.class),
    /**
     * Attribute TranMaterial.info1
     */
    INFO1(0, true, 512, String.class),
    /**
     * Attribute TranMaterial.info2
     */
    INFO2(0, true, 512, String.class),
    /**
     * Attribute TranMaterial.info3
     */
    INFO3(0, true, 512, String.class),
    /**
     * Attribute TranMaterial.isDelete
     */
    IS_DELETE(0, true, 1, String.class),
    /**
     * Attribute TranMaterial.materialDesc
     */
    MATERIAL_DESC(0, false, 80, String.class),
    /**
     * Attribute TranMaterial.materialGrp
     */
    MATERIAL_GRP(0, true, 10, Long.class),
    /**
     * Attribute TranMaterial.materialGrpType
     */
    MATERIAL_GRP_TYPE(0, true, 5, Integer.class),
    /**
     * Attribute TranMaterial.materialNo
     */
    MATERIAL_NO(0, false, 80, String.class),
    /**
     * Attribute TranMaterial.numberOfPanels
     */
    NUMBER_OF_PANELS(0, false, 5, Integer.class),
    /**
     * Attribute TranMaterial.panelFlg
     */
    PANEL_FLG(0, false, 1, String.class),
    /**
     * Attribute TranMaterial.plantNo
     */
    PLANT_NO(0, false, 20, String.class),
    /**
     * Attribute TranMaterial.procurementType
     */
    PROCUREMENT_TYPE(0, true, 1, Integer.class),
    /**
     * Attribute TranMaterial.product
     */
    PRODUCT(0, true, 1, String.class),
    /**
     * Attribute TranMaterial.safetyStock
     */
    SAFETY_STOCK(0, true, 15, Long.class),
    /**
     * Attribute TranMaterial.secMaterialNo
     */
    SEC_MATERIAL_NO(0, true, 80, String.class),
    /**
     * Attribute TranMaterial.setupFlag
     */
    SETUP_FLAG(0, true, 1, String.class),
    /**
     * Attribute TranMaterial.source
     */
    SOURCE(0, false, 1, Integer.class),
    /**
     * Attribute TranMaterial.stamp
     */
    STAMP(0, true, 11, Date.class),
    /**
     * Attribute TranMaterial.status
     */
    STATUS(0, true, 4, Integer.class),
    /**
     * Attribute TranMaterial.tranId
     */
    TRAN_ID(0, false, 19, Long.class),
    /**
     * Attribute TranMaterial.unit
     */
    UNIT(0, false, 5, String.class),
    /**
     * Attribute TranMaterial.expirationLevel
     */
    EXPIRATION_LEVEL(0, false, 2, String.class),
    /**
     * Attribute TranMaterial.partform
     */
    PARTFORM(0, true, 20, String.class),
    /**
     * Attribute TranMaterial.materialType
     */
    MATERIAL_TYPE(0, true, 20, String.class),
    /**
     * Attribute TranMaterial.materialGrpNo
     */
    MATERIAL_GRP_NO(0, true, 40, String.class),
    /**
     * Attribute TranMaterial.attribId
     */
    ATTRIB_ID(0, true, 19, Long.class),
    /**
     * Attribute TranMaterial.mdaId
     */
    MDA_ID(0, true, 19, Long.class),
    /**
     * Attribute TranMaterial.materialState
     */
    MATERIAL_STATE(0, true, 2, MATERIALSTATE.class),
    /**
     * Attribute TranMaterial.pickingPart
     */
    PICKING_PART(0, true, 1, Integer.class),
    /**
     * Attribute TranMaterial.apsTransfer
     */
    APS_TRANSFER(0, false, 1, Integer.class),
    /**
     * Attribute TranMaterial.deleteStock
     */
    DELETE_STOCK(0, true, 1, String.class),
    /**
     * Attribute TranMaterial.dynamicOrderQty
     */
    DYNAMIC_ORDER_QTY(0, true, 1, Integer.class),
    /**
     * Attribute TranMaterial.translateId
     */
    TRANSLATE_ID(0, true, 19, Long.class),
    /**
     * Attribute TranMaterial.excessConsumptionPercent
     */
    EXCESS_CONSUMPTION_PERCENT(0, true, 5, Double.class),
    /**
     * Attribute TranMaterial.excessConsumptionUnit
     */
    EXCESS_CONSUMPTION_UNIT(0, true, 15, Double.class),
    /**
     * Attribute TranMaterial.mslGroup
     */
    MSL_GROUP(0, true, 80, String.class),
    /**
     * Attribute TranMaterial.equType
     */
    EQU_TYPE(0, true, 10, String.class);

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    /**
     * MATERIAL_STATE declares the enum class here while the field itself stores an Integer flag.
     */
    private final Class type;

    /**
     * Konstruktor
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    public Class getType()
    {
      return type;
    }

    /**
     * Maximale Länge des referenzierten Attribut
     *
     * @return Länge
     */
    public int getMaxLength()
    {
      return maxLen;
    }

    /**
     * Übersetzen des Attribut-Namens für die Darstellung
     */
    @Override
    public String toString()
    {
      // Every constant in this enum is built with resource id 0, so with the shown values this
      // always falls through to the constant name.
      if (resourceId > 0)
        return ResourcePool.getInstance().getString(resourceId);

      return name();
    }

    /**
     * Kann das Attribut-Wert null akzeptieren?
     *
     * @return true - Attributwert kann null sein
     */
    public boolean isNullable()
    {
      return nullable;
    }

    /**
     * Gibt die Resource-ID für die Übersetzungen zurück.
     *
     * @return Resource ID oder 0, falls keine Übersetzung vorhanden ist.
     */
    public int getResourceId()
    {
      return resourceId;
    }
  }

  /**
   * Feld Attribute <b>backflush</b>
   *
   * @see TranTranMaterialDO#getBackflush()
   * @see TranTranMaterialDO#setBackflush(java.lang.String)
   */
  private @Column(
      name = "BACKFLUSH",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  String backflush;

  /**
   * Liefert den Wert für das Attribut <b>backflush</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#backflush
   * @see TranTranMaterialDO#setBackflush(java.lang.String)
   */
  public String getBackflush()
  {
    return backflush;
  }

  /**
   * Setzt den Wert für das Attribut <b>backflush</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#backflush
   * @see TranTranMaterialDO#getBackflush()
   */
  public TranTranMaterialDO setBackflush(String aValue)
  {
    // The arguments repeat the @Column annotation (nullable, table, column, length, precision). A
    // change to the column definition has to be made in both places and in COLUMN.
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "BACKFLUSH", 1, 0, false);
    backflush = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>bulk</b>
   *
   * @see TranTranMaterialDO#getBulk()
   * @see TranTranMaterialDO#setBulk(java.lang.String)
   */
  private @Column(
      name = "BULK",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  String bulk;

  /**
   * Liefert den Wert für das Attribut <b>bulk</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#bulk
   * @see TranTranMaterialDO#setBulk(java.lang.String)
   */
  public String getBulk()
  {
    return bulk;
  }

  /**
   * Setzt den Wert für das Attribut <b>bulk</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#bulk
   * @see TranTranMaterialDO#getBulk()
   */
  public TranTranMaterialDO setBulk(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "BULK", 1, 0, false);
    bulk = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>calcCost</b>
   *
   * @see TranTranMaterialDO#getCalcCost()
   * @see TranTranMaterialDO#setCalcCost(java.lang.Double)
   */
  private @Column(
      name = "CALC_COST",
      precision = 3,
      length = 10,
      table = "TRAN_MATERIAL",
      nullable = true)
  Double calcCost = 1.0;

  /**
   * Liefert den Wert für das Attribut <b>calcCost</b> <br />
   *
   * @return Double
   *
   * @see TranTranMaterialDO#calcCost
   * @see TranTranMaterialDO#setCalcCost(java.lang.Double)
   */
  public Double getCalcCost()
  {
    return calcCost;
  }

  /**
   * Setzt den Wert für das Attribut <b>calcCost</b> <br />
   *
   * @param aValue Double
   *
   *
   * @see TranTranMaterialDO#calcCost
   * @see TranTranMaterialDO#getCalcCost()
   */
  public TranTranMaterialDO setCalcCost(Double aValue)
  {
    // Values are checked against a total length of 10 with 3 decimal places, as declared on the
    // field.
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "CALC_COST", 10, 3, false);
    calcCost = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>calcCostBase</b>
   *
   * @see TranTranMaterialDO#getCalcCostBase()
   * @see TranTranMaterialDO#setCalcCostBase(java.lang.Long)
   */
  private @Column(
      name = "CALC_COST_BASE",
      precision = 0,
      length = 10,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long calcCostBase = 1L;

  /**
   * Liefert den Wert für das Attribut <b>calcCostBase</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#calcCostBase
   * @see TranTranMaterialDO#setCalcCostBase(java.lang.Long)
   */
  public Long getCalcCostBase()
  {
    return calcCostBase;
  }

  /**
   * Setzt den Wert für das Attribut <b>calcCostBase</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#calcCostBase
   * @see TranTranMaterialDO#getCalcCostBase()
   */
  public TranTranMaterialDO setCalcCostBase(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "CALC_COST_BASE", 10, 0, false);
    calcCostBase = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>clientNo</b>
   *
   * @see TranTranMaterialDO#getClientNo()
   * @see TranTranMaterialDO#setClientNo(java.lang.String)
   */
  private @Column(
      name = "CLIENT_NO",
      precision = 0,
      length = 20,
      table = "TRAN_MATERIAL",
      nullable = false)
  String clientNo = "01";

  /**
   * Liefert den Wert für das Attribut <b>clientNo</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#clientNo
   * @see TranTranMaterialDO#setClientNo(java.lang.String)
   */
  public String getClientNo()
  {
    return clientNo;
  }

  /**
   * Setzt den Wert für das Attribut <b>clientNo</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#clientNo
   * @see TranTranMaterialDO#getClientNo()
   */
  public TranTranMaterialDO setClientNo(String aValue)
  {
    // Non-nullable column: the check is made with nullable false, so null is refused here rather
    // than at flush time.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "CLIENT_NO", 20, 0, false);
    clientNo = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>companyNo</b>
   *
   * @see TranTranMaterialDO#getCompanyNo()
   * @see TranTranMaterialDO#setCompanyNo(java.lang.String)
   */
  private @Column(
      name = "COMPANY_NO",
      precision = 0,
      length = 20,
      table = "TRAN_MATERIAL",
      nullable = false)
  String companyNo = "01";

  /**
   * Liefert den Wert für das Attribut <b>companyNo</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#companyNo
   * @see TranTranMaterialDO#setCompanyNo(java.lang.String)
   */
  public String getCompanyNo()
  {
    return companyNo;
  }

  /**
   * Setzt den Wert für das Attribut <b>companyNo</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#companyNo
   * @see TranTranMaterialDO#getCompanyNo()
   */
  public TranTranMaterialDO setCompanyNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "COMPANY_NO", 20, 0, false);
    companyNo = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>created</b>
   *
   * @see TranTranMaterialDO#getCreated()
   * @see TranTranMaterialDO#setCreated(java.util.Date)
   */
  private @Column(
      name = "CREATED",
      precision = 3,
      length = 11,
      table = "TRAN_MATERIAL",
      nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  Date created = new Date();

  /**
   * Liefert den Wert für das Attribut <b>created</b> <br />
   *
   * @return Date
   *
   * @see TranTranMaterialDO#created
   * @see TranTranMaterialDO#setCreated(java.util.Date)
   */
  public Date getCreated()
  {
    // Returns a copy, so a caller who changes the returned Date does not change the entity's state
    // behind the persistence layer's back.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Setzt den Wert für das Attribut <b>created</b> <br />
   *
   * @param aValue Date
   *
   *
   * @see TranTranMaterialDO#created
   * @see TranTranMaterialDO#getCreated()
   */
  public TranTranMaterialDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "CREATED", 11, 3, false);
    // The value is stored as a copy, so the caller's Date object can change later without
    // affecting this entity; null stays null.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Feld Attribute <b>defLotSize</b>
   *
   * @see TranTranMaterialDO#getDefLotSize()
   * @see TranTranMaterialDO#setDefLotSize(java.lang.Double)
   */
  private @Column(
      name = "DEF_LOT_SIZE",
      precision = 3,
      length = 15,
      table = "TRAN_MATERIAL",
      nullable = true)
  Double defLotSize = 1.0;

  /**
   * Liefert den Wert für das Attribut <b>defLotSize</b> <br />
   *
   * @return Double
   *
   * @see TranTranMaterialDO#defLotSize
   * @see TranTranMaterialDO#setDefLotSize(java.lang.Double)
   */
  public Double getDefLotSize()
  {
    return defLotSize;
  }

  /**
   * Setzt den Wert für das Attribut <b>defLotSize</b> <br />
   *
   * @param aValue Double
   *
   *
   * @see TranTranMaterialDO#defLotSize
   * @see TranTranMaterialDO#getDefLotSize()
   */
  public TranTranMaterialDO setDefLotSize(Double aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "DEF_LOT_SIZE", 15, 3, false);
    defLotSize = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>defMaGrpNo</b>
   *
   * @see TranTranMaterialDO#getDefMaGrpNo()
   * @see TranTranMaterialDO#setDefMaGrpNo(java.lang.String)
   */
  private @Column(
      name = "DEF_MA_GRP_NO",
      precision = 0,
      length = 20,
      table = "TRAN_MATERIAL",
      nullable = true)
  String defMaGrpNo;

  /**
   * Liefert den Wert für das Attribut <b>defMaGrpNo</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#defMaGrpNo
   * @see TranTranMaterialDO#setDefMaGrpNo(java.lang.String)
   */
  public String getDefMaGrpNo()
  {
    return defMaGrpNo;
  }

  /**
   * Setzt den Wert für das Attribut <b>defMaGrpNo</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#defMaGrpNo
   * @see TranTranMaterialDO#getDefMaGrpNo()
   */
  public TranTranMaterialDO setDefMaGrpNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "DEF_MA_GRP_NO", 20, 0, false);
    defMaGrpNo = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>defStock</b>
   *
   * @see TranTranMaterialDO#getDefStock()
   * @see TranTranMaterialDO#setDefStock(java.lang.String)
   */
  private @Column(
      name = "DEF_STOCK",
      precision = 0,
      length = 20,
      table = "TRAN_MATERIAL",
      nullable = true)
  String defStock = "1";

  /**
   * Liefert den Wert für das Attribut <b>defStock</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#defStock
   * @see TranTranMaterialDO#setDefStock(java.lang.String)
   */
  public String getDefStock()
  {
    return defStock;
  }

  /**
   * Setzt den Wert für das Attribut <b>defStock</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#defStock
   * @see TranTranMaterialDO#getDefStock()
   */
  public TranTranMaterialDO setDefStock(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "DEF_STOCK", 20, 0, false);
    defStock = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>dispoLotSize</b>
   *
   * @see TranTranMaterialDO#getDispoLotSize()
   * @see TranTranMaterialDO#setDispoLotSize(java.lang.Long)
   */
  private @Column(
      name = "DISPO_LOT_SIZE",
      precision = 0,
      length = 10,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long dispoLotSize;

  /**
   * Liefert den Wert für das Attribut <b>dispoLotSize</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#dispoLotSize
   * @see TranTranMaterialDO#setDispoLotSize(java.lang.Long)
   */
  public Long getDispoLotSize()
  {
    return dispoLotSize;
  }

  /**
   * Setzt den Wert für das Attribut <b>dispoLotSize</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#dispoLotSize
   * @see TranTranMaterialDO#getDispoLotSize()
   */
  public TranTranMaterialDO setDispoLotSize(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "DISPO_LOT_SIZE", 10, 0, false);
    dispoLotSize = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>dispoRelevant</b>
   *
   * @see TranTranMaterialDO#getDispoRelevant()
   * @see TranTranMaterialDO#setDispoRelevant(java.lang.String)
   */
  private @Column(
      name = "DISPO_RELEVANT",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  String dispoRelevant;

  /**
   * Liefert den Wert für das Attribut <b>dispoRelevant</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#dispoRelevant
   * @see TranTranMaterialDO#setDispoRelevant(java.lang.String)
   */
  public String getDispoRelevant()
  {
    return dispoRelevant;
  }

  /**
   * Setzt den Wert für das Attribut <b>dispoRelevant</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#dispoRelevant
   * @see TranTranMaterialDO#getDispoRelevant()
   */
  public TranTranMaterialDO setDispoRelevant(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "DISPO_RELEVANT", 1, 0, false);
    dispoRelevant = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>expirationTime</b>
   *
   * @see TranTranMaterialDO#getExpirationTime()
   * @see TranTranMaterialDO#setExpirationTime(java.lang.Long)
   */
  private @Column(
      name = "EXPIRATION_TIME",
      precision = 0,
      length = 19,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long expirationTime;

  /**
   * Liefert den Wert für das Attribut <b>expirationTime</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#expirationTime
   * @see TranTranMaterialDO#setExpirationTime(java.lang.Long)
   */
  public Long getExpirationTime()
  {
    return expirationTime;
  }

  /**
   * Setzt den Wert für das Attribut <b>expirationTime</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#expirationTime
   * @see TranTranMaterialDO#getExpirationTime()
   */
  public TranTranMaterialDO setExpirationTime(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "EXPIRATION_TIME", 19, 0, false);
    expirationTime = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>idocId</b>
   *
   * @see TranTranMaterialDO#getIdocId()
   * @see TranTranMaterialDO#setIdocId(java.lang.Long)
   */
  private @Column(
      name = "IDOC_ID",
      precision = 0,
      length = 19,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long idocId;

  /**
   * Liefert den Wert für das Attribut <b>idocId</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#idocId
   * @see TranTranMaterialDO#setIdocId(java.lang.Long)
   */
  public Long getIdocId()
  {
    return idocId;
  }

  /**
   * Setzt den Wert für das Attribut <b>idocId</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#idocId
   * @see TranTranMaterialDO#getIdocId()
   */
  public TranTranMaterialDO setIdocId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>info1</b>
   *
   * @see TranTranMaterialDO#getInfo1()
   * @see TranTranMaterialDO#setInfo1(java.lang.String)
   */
  private @Column(
      name = "INFO1",
      precision = 0,
      length = 512,
      table = "TRAN_MATERIAL",
      nullable = true)
  String info1;

  /**
   * Liefert den Wert für das Attribut <b>info1</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#info1
   * @see TranTranMaterialDO#setInfo1(java.lang.String)
   */
  public String getInfo1()
  {
    return info1;
  }

  /**
   * Setzt den Wert für das Attribut <b>info1</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#info1
   * @see TranTranMaterialDO#getInfo1()
   */
  public TranTranMaterialDO setInfo1(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "INFO1", 512, 0, false);
    info1 = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>info2</b>
   *
   * @see TranTranMaterialDO#getInfo2()
   * @see TranTranMaterialDO#setInfo2(java.lang.String)
   */
  private @Column(
      name = "INFO2",
      precision = 0,
      length = 512,
      table = "TRAN_MATERIAL",
      nullable = true)
  String info2;

  /**
   * Liefert den Wert für das Attribut <b>info2</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#info2
   * @see TranTranMaterialDO#setInfo2(java.lang.String)
   */
  public String getInfo2()
  {
    return info2;
  }

  /**
   * Setzt den Wert für das Attribut <b>info2</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#info2
   * @see TranTranMaterialDO#getInfo2()
   */
  public TranTranMaterialDO setInfo2(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "INFO2", 512, 0, false);
    info2 = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>info3</b>
   *
   * @see TranTranMaterialDO#getInfo3()
   * @see TranTranMaterialDO#setInfo3(java.lang.String)
   */
  private @Column(
      name = "INFO3",
      precision = 0,
      length = 512,
      table = "TRAN_MATERIAL",
      nullable = true)
  String info3;

  /**
   * Liefert den Wert für das Attribut <b>info3</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#info3
   * @see TranTranMaterialDO#setInfo3(java.lang.String)
   */
  public String getInfo3()
  {
    return info3;
  }

  /**
   * Setzt den Wert für das Attribut <b>info3</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#info3
   * @see TranTranMaterialDO#getInfo3()
   */
  public TranTranMaterialDO setInfo3(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "INFO3", 512, 0, false);
    info3 = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>isDelete</b>
   *
   * @see TranTranMaterialDO#getIsDelete()
   * @see TranTranMaterialDO#setIsDelete(java.lang.String)
   */
  private @Column(
      name = "IS_DELETE",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  String isDelete;

  /**
   * Liefert den Wert für das Attribut <b>isDelete</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#isDelete
   * @see TranTranMaterialDO#setIsDelete(java.lang.String)
   */
  public String getIsDelete()
  {
    return isDelete;
  }

  /**
   * Setzt den Wert für das Attribut <b>isDelete</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#isDelete
   * @see TranTranMaterialDO#getIsDelete()
   */
  public TranTranMaterialDO setIsDelete(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "IS_DELETE", 1, 0, false);
    isDelete = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>materialDesc</b>
   *
   * @see TranTranMaterialDO#getMaterialDesc()
   * @see TranTranMaterialDO#setMaterialDesc(java.lang.String)
   */
  private @Column(
      name = "MATERIAL_DESC",
      precision = 0,
      length = 80,
      table = "TRAN_MATERIAL",
      nullable = false)
  String materialDesc;

  /**
   * Liefert den Wert für das Attribut <b>materialDesc</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#materialDesc
   * @see TranTranMaterialDO#setMaterialDesc(java.lang.String)
   */
  public String getMaterialDesc()
  {
    return materialDesc;
  }

  /**
   * Setzt den Wert für das Attribut <b>materialDesc</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#materialDesc
   * @see TranTranMaterialDO#getMaterialDesc()
   */
  public TranTranMaterialDO setMaterialDesc(String aValue)
  {
    // MATERIAL_DESC, MATERIAL_NO, PLANT_NO, SOURCE and UNIT are non-nullable but have no default,
    // so they must be set before the entity is persisted.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "MATERIAL_DESC", 80, 0, false);
    materialDesc = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>materialGrp</b>
   *
   * @see TranTranMaterialDO#getMaterialGrp()
   * @see TranTranMaterialDO#setMaterialGrp(java.lang.Long)
   */
  private @Column(
      name = "MATERIAL_GRP",
      precision = 0,
      length = 10,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long materialGrp;

  /**
   * Liefert den Wert für das Attribut <b>materialGrp</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#materialGrp
   * @see TranTranMaterialDO#setMaterialGrp(java.lang.Long)
   */
  public Long getMaterialGrp()
  {
    return materialGrp;
  }

  /**
   * Setzt den Wert für das Attribut <b>materialGrp</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#materialGrp
   * @see TranTranMaterialDO#getMaterialGrp()
   */
  public TranTranMaterialDO setMaterialGrp(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "MATERIAL_GRP", 10, 0, false);
    materialGrp = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>materialGrpType</b>
   *
   * @see TranTranMaterialDO#getMaterialGrpType()
   * @see TranTranMaterialDO#setMaterialGrpType(java.lang.Integer)
   */
  private @Column(
      name = "MATERIAL_GRP_TYPE",
      precision = 0,
      length = 5,
      table = "TRAN_MATERIAL",
      nullable = true)
  Integer materialGrpType;

  /**
   * Liefert den Wert für das Attribut <b>materialGrpType</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#materialGrpType
   * @see TranTranMaterialDO#setMaterialGrpType(java.lang.Integer)
   */
  public Integer getMaterialGrpType()
  {
    return materialGrpType;
  }

  /**
   * Setzt den Wert für das Attribut <b>materialGrpType</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#materialGrpType
   * @see TranTranMaterialDO#getMaterialGrpType()
   */
  public TranTranMaterialDO setMaterialGrpType(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "MATERIAL_GRP_TYPE", 5, 0, false);
    materialGrpType = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>materialNo</b>
   *
   * @see TranTranMaterialDO#getMaterialNo()
   * @see TranTranMaterialDO#setMaterialNo(java.lang.String)
   */
  private @Column(
      name = "MATERIAL_NO",
      precision = 0,
      length = 80,
      table = "TRAN_MATERIAL",
      nullable = false)
  String materialNo;

  /**
   * Liefert den Wert für das Attribut <b>materialNo</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#materialNo
   * @see TranTranMaterialDO#setMaterialNo(java.lang.String)
   */
  public String getMaterialNo()
  {
    return materialNo;
  }

  /**
   * Setzt den Wert für das Attribut <b>materialNo</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#materialNo
   * @see TranTranMaterialDO#getMaterialNo()
   */
  public TranTranMaterialDO setMaterialNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "MATERIAL_NO", 80, 0, false);
    materialNo = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>numberOfPanels</b>
   *
   * @see TranTranMaterialDO#getNumberOfPanels()
   * @see TranTranMaterialDO#setNumberOfPanels(java.lang.Integer)
   */
  private @Column(
      name = "NUMBER_OF_PANELS",
      precision = 0,
      length = 5,
      table = "TRAN_MATERIAL",
      nullable = false)
  Integer numberOfPanels = 1;

  /**
   * Liefert den Wert für das Attribut <b>numberOfPanels</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#numberOfPanels
   * @see TranTranMaterialDO#setNumberOfPanels(java.lang.Integer)
   */
  public Integer getNumberOfPanels()
  {
    return numberOfPanels;
  }

  /**
   * Setzt den Wert für das Attribut <b>numberOfPanels</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#numberOfPanels
   * @see TranTranMaterialDO#getNumberOfPanels()
   */
  public TranTranMaterialDO setNumberOfPanels(Integer aValue)
  {
    // Non-nullable with a default of 1, so a new object passes the null check without this setter
    // being called.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "NUMBER_OF_PANELS", 5, 0, false);
    numberOfPanels = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>panelFlg</b>
   *
   * @see TranTranMaterialDO#getPanelFlg()
   * @see TranTranMaterialDO#setPanelFlg(java.lang.String)
   */
  private @Column(
      name = "PANEL_FLG",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = false)
  String panelFlg = "N";

  /**
   * Liefert den Wert für das Attribut <b>panelFlg</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#panelFlg
   * @see TranTranMaterialDO#setPanelFlg(java.lang.String)
   */
  public String getPanelFlg()
  {
    return panelFlg;
  }

  /**
   * Setzt den Wert für das Attribut <b>panelFlg</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#panelFlg
   * @see TranTranMaterialDO#getPanelFlg()
   */
  public TranTranMaterialDO setPanelFlg(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "PANEL_FLG", 1, 0, false);
    panelFlg = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>plantNo</b>
   *
   * @see TranTranMaterialDO#getPlantNo()
   * @see TranTranMaterialDO#setPlantNo(java.lang.String)
   */
  private @Column(
      name = "PLANT_NO",
      precision = 0,
      length = 20,
      table = "TRAN_MATERIAL",
      nullable = false)
  String plantNo;

  /**
   * Liefert den Wert für das Attribut <b>plantNo</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#plantNo
   * @see TranTranMaterialDO#setPlantNo(java.lang.String)
   */
  public String getPlantNo()
  {
    return plantNo;
  }

  /**
   * Setzt den Wert für das Attribut <b>plantNo</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#plantNo
   * @see TranTranMaterialDO#getPlantNo()
   */
  public TranTranMaterialDO setPlantNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "PLANT_NO", 20, 0, false);
    plantNo = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>procurementType</b>
   *
   * @see TranTranMaterialDO#getProcurementType()
   * @see TranTranMaterialDO#setProcurementType(java.lang.Integer)
   */
  private @Column(
      name = "PROCUREMENT_TYPE",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  Integer procurementType;

  /**
   * Liefert den Wert für das Attribut <b>procurementType</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#procurementType
   * @see TranTranMaterialDO#setProcurementType(java.lang.Integer)
   */
  public Integer getProcurementType()
  {
    return procurementType;
  }

  /**
   * Setzt den Wert für das Attribut <b>procurementType</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#procurementType
   * @see TranTranMaterialDO#getProcurementType()
   */
  public TranTranMaterialDO setProcurementType(Integer aValue)
  {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "TRAN_MATERIAL",
        "PROCUREMENT_TYPE",
        1,
        0,
        false);
    procurementType = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>product</b>
   *
   * @see TranTranMaterialDO#getProduct()
   * @see TranTranMaterialDO#setProduct(java.lang.String)
   */
  private @Column(
      name = "PRODUCT",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  String product;

  /**
   * Liefert den Wert für das Attribut <b>product</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#product
   * @see TranTranMaterialDO#setProduct(java.lang.String)
   */
  public String getProduct()
  {
    return product;
  }

  /**
   * Setzt den Wert für das Attribut <b>product</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#product
   * @see TranTranMaterialDO#getProduct()
   */
  public TranTranMaterialDO setProduct(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "PRODUCT", 1, 0, false);
    product = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>safetyStock</b>
   *
   * @see TranTranMaterialDO#getSafetyStock()
   * @see TranTranMaterialDO#setSafetyStock(java.lang.Long)
   */
  private @Column(
      name = "SAFETY_STOCK",
      precision = 0,
      length = 15,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long safetyStock;

  /**
   * Liefert den Wert für das Attribut <b>safetyStock</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#safetyStock
   * @see TranTranMaterialDO#setSafetyStock(java.lang.Long)
   */
  public Long getSafetyStock()
  {
    return safetyStock;
  }

  /**
   * Setzt den Wert für das Attribut <b>safetyStock</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#safetyStock
   * @see TranTranMaterialDO#getSafetyStock()
   */
  public TranTranMaterialDO setSafetyStock(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "SAFETY_STOCK", 15, 0, false);
    safetyStock = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>secMaterialNo</b>
   *
   * @see TranTranMaterialDO#getSecMaterialNo()
   * @see TranTranMaterialDO#setSecMaterialNo(java.lang.String)
   */
  private @Column(
      name = "SEC_MATERIAL_NO",
      precision = 0,
      length = 80,
      table = "TRAN_MATERIAL",
      nullable = true)
  String secMaterialNo;

  /**
   * Liefert den Wert für das Attribut <b>secMaterialNo</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#secMaterialNo
   * @see TranTranMaterialDO#setSecMaterialNo(java.lang.String)
   */
  public String getSecMaterialNo()
  {
    return secMaterialNo;
  }

  /**
   * Setzt den Wert für das Attribut <b>secMaterialNo</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#secMaterialNo
   * @see TranTranMaterialDO#getSecMaterialNo()
   */
  public TranTranMaterialDO setSecMaterialNo(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "SEC_MATERIAL_NO", 80, 0, false);
    secMaterialNo = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>setupFlag</b>
   *
   * @see TranTranMaterialDO#getSetupFlag()
   * @see TranTranMaterialDO#setSetupFlag(java.lang.String)
   */
  private @Column(
      name = "SETUP_FLAG",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  String setupFlag;

  /**
   * Liefert den Wert für das Attribut <b>setupFlag</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#setupFlag
   * @see TranTranMaterialDO#setSetupFlag(java.lang.String)
   */
  public String getSetupFlag()
  {
    return setupFlag;
  }

  /**
   * Setzt den Wert für das Attribut <b>setupFlag</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#setupFlag
   * @see TranTranMaterialDO#getSetupFlag()
   */
  public TranTranMaterialDO setSetupFlag(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "SETUP_FLAG", 1, 0, false);
    setupFlag = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>source</b>
   *
   * @see TranTranMaterialDO#getSource()
   * @see TranTranMaterialDO#setSource(java.lang.Integer)
   */
  private @Column(
      name = "SOURCE",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = false)
  Integer source;

  /**
   * Liefert den Wert für das Attribut <b>source</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#source
   * @see TranTranMaterialDO#setSource(java.lang.Integer)
   */
  public Integer getSource()
  {
    return source;
  }

  /**
   * Setzt den Wert für das Attribut <b>source</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#source
   * @see TranTranMaterialDO#getSource()
   */
  public TranTranMaterialDO setSource(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "SOURCE", 1, 0, false);
    source = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>stamp</b>
   *
   * @see TranTranMaterialDO#getStamp()
   * @see TranTranMaterialDO#setStamp(java.util.Date)
   */
  private @Column(
      name = "STAMP",
      precision = 3,
      length = 11,
      table = "TRAN_MATERIAL",
      nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  Date stamp = new Date();

  /**
   * Liefert den Wert für das Attribut <b>stamp</b> <br />
   *
   * @return Date
   *
   * @see TranTranMaterialDO#stamp
   * @see TranTranMaterialDO#setStamp(java.util.Date)
   */
  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setzt den Wert für das Attribut <b>stamp</b> <br />
   *
   * @param aValue Date
   *
   *
   * @see TranTranMaterialDO#stamp
   * @see TranTranMaterialDO#getStamp()
   */
  public TranTranMaterialDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "STAMP", 11, 3, false);
    // Same copy-on-write and copy-on-read rule as for created.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Feld Attribute <b>status</b>
   *
   * @see TranTranMaterialDO#getStatus()
   * @see TranTranMaterialDO#setStatus(java.lang.Integer)
   */
  private @Column(
      name = "STATUS",
      precision = 0,
      length = 4,
      table = "TRAN_MATERIAL",
      nullable = true)
  Integer status = 0;

  /**
   * Liefert den Wert für das Attribut <b>status</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#status
   * @see TranTranMaterialDO#setStatus(java.lang.Integer)
   */
  public Integer getStatus()
  {
    return status;
  }

  /**
   * Setzt den Wert für das Attribut <b>status</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#status
   * @see TranTranMaterialDO#getStatus()
   */
  public TranTranMaterialDO setStatus(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "STATUS", 4, 0, false);
    status = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>tranId</b>
   *
   * @see TranTranMaterialDO#getTranId()
   * @see TranTranMaterialDO#setTranId(java.lang.Long)
   */
  private @Column(
      name = "TRAN_ID",
      precision = 0,
      length = 19,
      table = "TRAN_MATERIAL",
      nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRANMATERIAL")
  Long tranId;

  /**
   * Liefert den Wert für das Attribut <b>tranId</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#tranId
   * @see TranTranMaterialDO#setTranId(java.lang.Long)
   */
  public Long getTranId()
  {
    return tranId;
  }

  /**
   * Setzt den Wert für das Attribut <b>tranId</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#tranId
   * @see TranTranMaterialDO#getTranId()
   */
  public TranTranMaterialDO setTranId(Long aValue)
  {
    // The id is normally filled from the SEQ_TRANMATERIAL generator. This setter refuses null, so
    // it cannot be used to clear an id.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "TRAN_ID", 19, 0, false);
    tranId = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>unit</b>
   *
   * @see TranTranMaterialDO#getUnit()
   * @see TranTranMaterialDO#setUnit(java.lang.String)
   */
  private @Column(
      name = "UNIT",
      precision = 0,
      length = 5,
      table = "TRAN_MATERIAL",
      nullable = false)
  String unit;

  /**
   * Liefert den Wert für das Attribut <b>unit</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#unit
   * @see TranTranMaterialDO#setUnit(java.lang.String)
   */
  public String getUnit()
  {
    return unit;
  }

  /**
   * Setzt den Wert für das Attribut <b>unit</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#unit
   * @see TranTranMaterialDO#getUnit()
   */
  public TranTranMaterialDO setUnit(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "UNIT", 5, 0, false);
    unit = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>expirationLevel</b>
   *
   * @see TranTranMaterialDO#getExpirationLevel()
   * @see TranTranMaterialDO#setExpirationLevel(java.lang.String)
   */
  private @Column(
      name = "EXPIRATION_LEVEL",
      precision = 0,
      length = 2,
      table = "TRAN_MATERIAL",
      nullable = false)
  String expirationLevel = "0";

  /**
   * Liefert den Wert für das Attribut <b>expirationLevel</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#expirationLevel
   * @see TranTranMaterialDO#setExpirationLevel(java.lang.String)
   */
  public String getExpirationLevel()
  {
    return expirationLevel;
  }

  /**
   * Setzt den Wert für das Attribut <b>expirationLevel</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#expirationLevel
   * @see TranTranMaterialDO#getExpirationLevel()
   */
  public TranTranMaterialDO setExpirationLevel(String aValue)
  {
    // Non-nullable with a default of "0", stored as a string of at most two characters.
    DataObjectUtility.testFormat(
        aValue,
        false,
        "TRAN_MATERIAL",
        "EXPIRATION_LEVEL",
        2,
        0,
        false);
    expirationLevel = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>partform</b>
   *
   * @see TranTranMaterialDO#getPartform()
   * @see TranTranMaterialDO#setPartform(java.lang.String)
   */
  private @Column(
      name = "PARTFORM",
      precision = 0,
      length = 20,
      table = "TRAN_MATERIAL",
      nullable = true)
  String partform;

  /**
   * Liefert den Wert für das Attribut <b>partform</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#partform
   * @see TranTranMaterialDO#setPartform(java.lang.String)
   */
  public String getPartform()
  {
    return partform;
  }

  /**
   * Setzt den Wert für das Attribut <b>partform</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#partform
   * @see TranTranMaterialDO#getPartform()
   */
  public TranTranMaterialDO setPartform(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "PARTFORM", 20, 0, false);
    partform = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>materialType</b>
   *
   * @see TranTranMaterialDO#getMaterialType()
   * @see TranTranMaterialDO#setMaterialType(java.lang.String)
   */
  private @Column(
      name = "MATERIAL_TYPE",
      precision = 0,
      length = 20,
      table = "TRAN_MATERIAL",
      nullable = true)
  String materialType;

  /**
   * Liefert den Wert für das Attribut <b>materialType</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#materialType
   * @see TranTranMaterialDO#setMaterialType(java.lang.String)
   */
  public String getMaterialType()
  {
    return materialType;
  }

  /**
   * Setzt den Wert für das Attribut <b>materialType</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#materialType
   * @see TranTranMaterialDO#getMaterialType()
   */
  public TranTranMaterialDO setMaterialType(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "MATERIAL_TYPE", 20, 0, false);
    materialType = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>materialGrpNo</b>
   *
   * @see TranTranMaterialDO#getMaterialGrpNo()
   * @see TranTranMaterialDO#setMaterialGrpNo(java.lang.String)
   */
  private @Column(
      name = "MATERIAL_GRP_NO",
      precision = 0,
      length = 40,
      table = "TRAN_MATERIAL",
      nullable = true)
  String materialGrpNo;

  /**
   * Liefert den Wert für das Attribut <b>materialGrpNo</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#materialGrpNo
   * @see TranTranMaterialDO#setMaterialGrpNo(java.lang.String)
   */
  public String getMaterialGrpNo()
  {
    return materialGrpNo;
  }

  /**
   * Setzt den Wert für das Attribut <b>materialGrpNo</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#materialGrpNo
   * @see TranTranMaterialDO#getMaterialGrpNo()
   */
  public TranTranMaterialDO setMaterialGrpNo(String aValue)
  {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "TRAN_MATERIAL",
        "MATERIAL_GRP_NO",
        40,
        0,
        false);
    materialGrpNo = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>attribId</b>
   *
   * @see TranTranMaterialDO#getAttribId()
   * @see TranTranMaterialDO#setAttribId(java.lang.Long)
   */
  private @Column(
      name = "ATTRIB_ID",
      precision = 0,
      length = 19,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long attribId;

  /**
   * Liefert den Wert für das Attribut <b>attribId</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#attribId
   * @see TranTranMaterialDO#setAttribId(java.lang.Long)
   */
  public Long getAttribId()
  {
    return attribId;
  }

  /**
   * Setzt den Wert für das Attribut <b>attribId</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#attribId
   * @see TranTranMaterialDO#getAttribId()
   */
  public TranTranMaterialDO setAttribId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "ATTRIB_ID", 19, 0, false);
    attribId = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>mdaId</b>
   *
   * @see TranTranMaterialDO#getMdaId()
   * @see TranTranMaterialDO#setMdaId(java.lang.Long)
   */
  private @Column(
      name = "MDA_ID",
      precision = 0,
      length = 19,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long mdaId;

  /**
   * Liefert den Wert für das Attribut <b>mdaId</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#mdaId
   * @see TranTranMaterialDO#setMdaId(java.lang.Long)
   */
  public Long getMdaId()
  {
    return mdaId;
  }

  /**
   * Setzt den Wert für das Attribut <b>mdaId</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#mdaId
   * @see TranTranMaterialDO#getMdaId()
   */
  public TranTranMaterialDO setMdaId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "MDA_ID", 19, 0, false);
    mdaId = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>materialState</b>
   *
   * @see TranTranMaterialDO#getMaterialState()
   * @see TranTranMaterialDO#setMaterialState(com.peldato.mes.core.domain.entity.TranTranMaterialDO.MATERIALSTATE)
   */
  private @Column(
      name = "MATERIAL_STATE",
      precision = 0,
      length = 2,
      table = "TRAN_MATERIAL",
      nullable = true)
  Integer materialState;

  /**
   * Maps the Integer MATERIAL_STATE column to named states through FlaggedEnum. NOTSET uses -1 so
   * that "no state" is a real stored value, distinct from a SQL null.
   */
  public static enum MATERIALSTATE
      implements FlaggedEnum<TranTranMaterialDO.MATERIALSTATE, Integer>
  {
    /**
     * Material is available
     */
    AVAILABLE(0, null),
    /**
     * Material is blocked for use
     */
    BLOCKED(2, null),
    /**
     * Material is marked for deletion
     */
    DELETED(3, null),
    /**
     * Material is discharged
     */
    DISCHARGED(1, null),
    /**
     * No status set
     */
    NOTSET(-1, null),
    /**
     * Material status has not been determined (Invalid value)
     */
    @Deprecated UNDEF(null, 75008);

    private final Integer flag;

    private final Integer resourceId;

    /**
     * resourceId stays fixed, and only UNDEF has one, so it alone is translated through the
     * ResourcePool.
     */
    private MATERIALSTATE(Integer aFlag, Integer aResourceId)
    {
      flag = aFlag;
      resourceId = aResourceId;
    }

    /**
     * Liefert den zugrundeliegenden Flag-Wert.
     *
     * @return Flag bzw. bei UNDEF null
     */
    public Integer getFlag()
    {
      return flag;
    }

    /**
     * Übersetzen des Status für die Klartext-Darstellung
     */
    @Override
    public String toString()
    {
      // Only constants with a resource id are translated; all others show their enum name.
      if (resourceId != null)
        return ResourcePool.getInstance().getString(resourceId.intValue());
      else
        return name();
    }

    /**
     * Flag-Wert suchen.
     *
     * @param aFlag gesuchter Flag-Wert
     * @return gefundener Status, bzw. UNDEF, falls kein entsprechender Status gefunden wurde
     */
    public static TranTranMaterialDO.MATERIALSTATE getForFlag(Integer aFlag)
    {
      // The lookup goes by flag value, not by declaration order. The constants are deliberately
      // not sorted by flag (DISCHARGED is 1 but declared after DELETED), so the ordinal must never
      // be stored in place of getFlag().
      return FlaggedEnumUtility.getForFlag(MATERIALSTATE.class,
          aFlag, UNDEF);
    }
  }

  /**
   * Liefert den Wert für das Attribut <b>materialState</b> <br />
   *
   * @return TranTranMaterialDO.MATERIALSTATE
   *
   * @see TranTranMaterialDO#materialState
   * @see TranTranMaterialDO#setMaterialState(com.peldato.mes.core.domain.entity.TranTranMaterialDO.MATERIALSTATE)
   */
  public TranTranMaterialDO.MATERIALSTATE getMaterialState()
  {
    // The column holds a raw Integer, and every read maps it back to a constant. A stored number
    // with no matching constant comes back as UNDEF rather than failing.
    return TranTranMaterialDO.MATERIALSTATE.getForFlag(materialState);
  }

  /**
   * Setzt den Wert für das Attribut <b>materialState</b> <br />
   *
   * @param aValue TranTranMaterialDO.MATERIALSTATE
   *
   *
   * @see TranTranMaterialDO#materialState
   * @see TranTranMaterialDO#getMaterialState()
   */
  public TranTranMaterialDO setMaterialState(TranTranMaterialDO.MATERIALSTATE aValue)
  {
    // Unlike the other setters, this one runs no testFormat check, and any flag is stored as is.
    // Writing back an UNDEF keeps the stored number.
    if (aValue == null)
      materialState = null;
    else if (aValue != TranTranMaterialDO.MATERIALSTATE.UNDEF)
      materialState = aValue.getFlag();
    return this;
  }

  /**
   * Feld Attribute <b>pickingPart</b>
   *
   * @see TranTranMaterialDO#getPickingPart()
   * @see TranTranMaterialDO#setPickingPart(java.lang.Integer)
   */
  private @Column(
      name = "PICKING_PART",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  Integer pickingPart;

  /**
   * Liefert den Wert für das Attribut <b>pickingPart</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#pickingPart
   * @see TranTranMaterialDO#setPickingPart(java.lang.Integer)
   */
  public Integer getPickingPart()
  {
    return pickingPart;
  }

  /**
   * Setzt den Wert für das Attribut <b>pickingPart</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#pickingPart
   * @see TranTranMaterialDO#getPickingPart()
   */
  public TranTranMaterialDO setPickingPart(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "PICKING_PART", 1, 0, false);
    pickingPart = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>apsTransfer</b>
   *
   * @see TranTranMaterialDO#getApsTransfer()
   * @see TranTranMaterialDO#setApsTransfer(java.lang.Integer)
   */
  private @Column(
      name = "APS_TRANSFER",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = false)
  Integer apsTransfer = 1;

  /**
   * Liefert den Wert für das Attribut <b>apsTransfer</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#apsTransfer
   * @see TranTranMaterialDO#setApsTransfer(java.lang.Integer)
   */
  public Integer getApsTransfer()
  {
    return apsTransfer;
  }

  /**
   * Setzt den Wert für das Attribut <b>apsTransfer</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#apsTransfer
   * @see TranTranMaterialDO#getApsTransfer()
   */
  public TranTranMaterialDO setApsTransfer(Integer aValue)
  {
    // Non-nullable with a default of 1.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL", "APS_TRANSFER", 1, 0, false);
    apsTransfer = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>deleteStock</b>
   *
   * @see TranTranMaterialDO#getDeleteStock()
   * @see TranTranMaterialDO#setDeleteStock(java.lang.String)
   */
  private @Column(
      name = "DELETE_STOCK",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  String deleteStock;

  /**
   * Liefert den Wert für das Attribut <b>deleteStock</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#deleteStock
   * @see TranTranMaterialDO#setDeleteStock(java.lang.String)
   */
  public String getDeleteStock()
  {
    return deleteStock;
  }

  /**
   * Setzt den Wert für das Attribut <b>deleteStock</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#deleteStock
   * @see TranTranMaterialDO#getDeleteStock()
   */
  public TranTranMaterialDO setDeleteStock(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "DELETE_STOCK", 1, 0, false);
    deleteStock = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>dynamicOrderQty</b>
   *
   * @see TranTranMaterialDO#getDynamicOrderQty()
   * @see TranTranMaterialDO#setDynamicOrderQty(java.lang.Integer)
   */
  private @Column(
      name = "DYNAMIC_ORDER_QTY",
      precision = 0,
      length = 1,
      table = "TRAN_MATERIAL",
      nullable = true)
  Integer dynamicOrderQty;

  /**
   * Liefert den Wert für das Attribut <b>dynamicOrderQty</b> <br />
   *
   * @return Integer
   *
   * @see TranTranMaterialDO#dynamicOrderQty
   * @see TranTranMaterialDO#setDynamicOrderQty(java.lang.Integer)
   */
  public Integer getDynamicOrderQty()
  {
    return dynamicOrderQty;
  }

  /**
   * Setzt den Wert für das Attribut <b>dynamicOrderQty</b> <br />
   *
   * @param aValue Integer
   *
   *
   * @see TranTranMaterialDO#dynamicOrderQty
   * @see TranTranMaterialDO#getDynamicOrderQty()
   */
  public TranTranMaterialDO setDynamicOrderQty(Integer aValue)
  {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "TRAN_MATERIAL",
        "DYNAMIC_ORDER_QTY",
        1,
        0,
        false);
    dynamicOrderQty = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>translateId</b>
   *
   * @see TranTranMaterialDO#getTranslateId()
   * @see TranTranMaterialDO#setTranslateId(java.lang.Long)
   */
  private @Column(
      name = "TRANSLATE_ID",
      precision = 0,
      length = 19,
      table = "TRAN_MATERIAL",
      nullable = true)
  Long translateId;

  /**
   * Liefert den Wert für das Attribut <b>translateId</b> <br />
   *
   * @return Long
   *
   * @see TranTranMaterialDO#translateId
   * @see TranTranMaterialDO#setTranslateId(java.lang.Long)
   */
  public Long getTranslateId()
  {
    return translateId;
  }

  /**
   * Setzt den Wert für das Attribut <b>translateId</b> <br />
   *
   * @param aValue Long
   *
   *
   * @see TranTranMaterialDO#translateId
   * @see TranTranMaterialDO#getTranslateId()
   */
  public TranTranMaterialDO setTranslateId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "TRANSLATE_ID", 19, 0, false);
    translateId = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>excessConsumptionPercent</b>
   *
   * @see TranTranMaterialDO#getExcessConsumptionPercent()
   * @see TranTranMaterialDO#setExcessConsumptionPercent(java.lang.Double)
   */
  private @Column(
      name = "EXCESS_CONSUMPTION_PERCENT",
      precision = 2,
      length = 5,
      table = "TRAN_MATERIAL",
      nullable = true)
  Double excessConsumptionPercent;

  /**
   * Liefert den Wert für das Attribut <b>excessConsumptionPercent</b> <br />
   *
   * @return Double
   *
   * @see TranTranMaterialDO#excessConsumptionPercent
   * @see TranTranMaterialDO#setExcessConsumptionPercent(java.lang.Double)
   */
  public Double getExcessConsumptionPercent()
  {
    return excessConsumptionPercent;
  }

  /**
   * Setzt den Wert für das Attribut <b>excessConsumptionPercent</b> <br />
   *
   * @param aValue Double
   *
   *
   * @see TranTranMaterialDO#excessConsumptionPercent
   * @see TranTranMaterialDO#getExcessConsumptionPercent()
   */
  public TranTranMaterialDO setExcessConsumptionPercent(Double aValue)
  {
    // Length 5 with 2 decimal places, as declared on the field.
    DataObjectUtility.testFormat(
        aValue,
        true,
        "TRAN_MATERIAL",
        "EXCESS_CONSUMPTION_PERCENT",
        5,
        2,
        false);
    excessConsumptionPercent = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>excessConsumptionUnit</b>
   *
   * @see TranTranMaterialDO#getExcessConsumptionUnit()
   * @see TranTranMaterialDO#setExcessConsumptionUnit(java.lang.Double)
   */
  private @Column(
      name = "EXCESS_CONSUMPTION_UNIT",
      precision = 3,
      length = 15,
      table = "TRAN_MATERIAL",
      nullable = true)
  Double excessConsumptionUnit;

  /**
   * Liefert den Wert für das Attribut <b>excessConsumptionUnit</b> <br />
   *
   * @return Double
   *
   * @see TranTranMaterialDO#excessConsumptionUnit
   * @see TranTranMaterialDO#setExcessConsumptionUnit(java.lang.Double)
   */
  public Double getExcessConsumptionUnit()
  {
    return excessConsumptionUnit;
  }

  /**
   * Setzt den Wert für das Attribut <b>excessConsumptionUnit</b> <br />
   *
   * @param aValue Double
   *
   *
   * @see TranTranMaterialDO#excessConsumptionUnit
   * @see TranTranMaterialDO#getExcessConsumptionUnit()
   */
  public TranTranMaterialDO setExcessConsumptionUnit(Double aValue)
  {
    DataObjectUtility.testFormat(
        aValue,
        true,
        "TRAN_MATERIAL",
        "EXCESS_CONSUMPTION_UNIT",
        15,
        3,
        false);
    excessConsumptionUnit = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>mslGroup</b>
   *
   * @see TranTranMaterialDO#getMslGroup()
   * @see TranTranMaterialDO#setMslGroup(java.lang.String)
   */
  private @Column(
      name = "MSL_GROUP",
      precision = 0,
      length = 80,
      table = "TRAN_MATERIAL",
      nullable = true)
  String mslGroup;

  /**
   * Liefert den Wert für das Attribut <b>mslGroup</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#mslGroup
   * @see TranTranMaterialDO#setMslGroup(java.lang.String)
   */
  public String getMslGroup()
  {
    return mslGroup;
  }

  /**
   * Setzt den Wert für das Attribut <b>mslGroup</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#mslGroup
   * @see TranTranMaterialDO#getMslGroup()
   */
  public TranTranMaterialDO setMslGroup(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "MSL_GROUP", 80, 0, false);
    mslGroup = aValue;
    return this;
  }

  /**
   * Feld Attribute <b>equType</b>
   *
   * @see TranTranMaterialDO#getEquType()
   * @see TranTranMaterialDO#setEquType(java.lang.String)
   */
  private @Column(
      name = "EQU_TYPE",
      precision = 0,
      length = 10,
      table = "TRAN_MATERIAL",
      nullable = true)
  String equType;

  /**
   * Liefert den Wert für das Attribut <b>equType</b> <br />
   *
   * @return String
   *
   * @see TranTranMaterialDO#equType
   * @see TranTranMaterialDO#setEquType(java.lang.String)
   */
  public String getEquType()
  {
    return equType;
  }

  /**
   * Setzt den Wert für das Attribut <b>equType</b> <br />
   *
   * @param aValue String
   *
   *
   * @see TranTranMaterialDO#equType
   * @see TranTranMaterialDO#getEquType()
   */
  public TranTranMaterialDO setEquType(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL", "EQU_TYPE", 10, 0, false);
    equType = aValue;
    return this;
  }

  /**
   * Equality and hashing follow the primary key only, so two copies of one row compare equal
   * whatever their other fields hold.
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    // Exact class comparison, so an instance of a subclass or a generated subclass never equals a
    // plain instance with the same id.
    if (getClass() != aObject.getClass())
      return false;

    final TranTranMaterialDO other = (TranTranMaterialDO) aObject;

    // Identity is tranId alone. Two entities that both have a null id compare equal even though
    // hashCode would throw for them, and all other columns are ignored.
    if (tranId == null)
    {
      if (other.tranId != null)
        return false;
    } else if (!tranId.equals(other.tranId))
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // An entity whose tranId is not yet assigned cannot be put into a hash-based collection: this
    // throws instead of returning a value. Assign or persist the id before adding the entity to a
    // HashSet or using it as a HashMap key.
    if (tranId == null)
      throw new IllegalStateException("Identifier tranId is null!");

    // The hash depends only on tranId, matching equals, so changing the id of an entity already
    // inside a hash collection makes it unreachable there.
    hashCode = PRIME * hashCode + tranId.hashCode();

    return hashCode;
  }

  @Override
  public String toString()
  {
    // Delegates with trace enabled; the output format is decided entirely by DataObjectUtility.
    return toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}
