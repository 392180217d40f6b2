/*
 * Carries the filter parameters of a BOM request, each field tagged with @KeyParameter to link it
 * to an ImsApiKey. Most string and int filters default to "-1" or -1, some ints to 0, and
 * bomVariant, deltaMode, bomVersionErp and compTyp start as null. The function mode and the delta
 * mode are stored as raw flags and turned into enum constants only in their getters, each falling
 * back to a default constant. getBomVariant likewise treats null, empty and "-1" as no variant.
 * toString prints the raw stored values.
 */
package com.peldato.mes.core.masterdata.domain;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

/**
 * The Bom Data Object provides a set of parameters for a Bom-Request.
 *
 */
public class BomDataFilter implements ImsApiKeyMapper {

  /**
   * Function mode constants; the filter keeps only the int flag and maps it back through
   * getForFlag.
   */
  public enum FUNC_MODE {
    /* Functional flags */
    ALL_BOM_POSITIONS(0x00),
    // send only one position in case of an in-house-assembly - 0x01
    HEAD_DATA_ONLY(0x01);

    private int flag = 0x00;

    private FUNC_MODE(final int aFlag) {
      flag = aFlag;
    }

    public int getFlag() {
      return flag;
    }

    /**
     * Linear search over the constants; a flag that matches none, such as 0x05, yields
     * ALL_BOM_POSITIONS instead of null or an exception.
     */
    public static FUNC_MODE getForFlag(final int aFlag) {
      FUNC_MODE result = ALL_BOM_POSITIONS;
      for (FUNC_MODE f : FUNC_MODE.values()) {
        if (f.getFlag() == aFlag) {
          result = f;
          break;
        }
      }
      return result;
    }
  }

  // Filter
  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String workorderNumber = "-1";

  /**
   * Defaults to -1 like the other numeric identifiers, while processBased, processType,
   * alternative and bomType default to 0.
   */
  @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
  private int workstepNumber = -1;

  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
  private String serialNumber = "-1";

  @KeyParameter(key = ImsApiKey.PRODUCT_NUMBER)
  private String productNumber = "-1";

  @KeyParameter(key = ImsApiKey.BOM_VERSION)
  private int bomVersion = -1;

  @KeyParameter(key = ImsApiKey.BOM_INDEX)
  private String bomIndex = "-1";

  /**
   * Stored as a raw string with no default, so it starts as null, and it is turned into a
   * BdeWdupRefDO.APTYP only on read.
   */
  @KeyParameter(key = ImsApiKey.BOM_VARIANT)
  private String bomVariant;

  @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
  private int processVersion = -1;

  @KeyParameter(key = ImsApiKey.PROCESS_BASED)
  private int processBased = 0;

  @KeyParameter(key = ImsApiKey.PROCESS_TYPE)
  private int processType = 0;

  @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
  private int processLayer = -1;

  @KeyParameter(key = ImsApiKey.BOM_ALTERNATIVE)
  private int alternative = 0;

  @KeyParameter(key = ImsApiKey.BOM_TYPE)
  private int bomType = 0;

  /**
   * Held as the int flag, 0x00 by default, rather than as the enum; setFuncMode and getFuncMode do
   * the conversion.
   */
  @KeyParameter(key = ImsApiKey.FUNC_MODE)
  private int funcMode = FUNC_MODE.ALL_BOM_POSITIONS.getFlag();

  /**
   * Boxed so that it can stay null when no mode was set; getDeltaMode then reports WORKORDER.
   */
  @KeyParameter(key = ImsApiKey.DELTA_MODE)
  private Integer deltaMode;

  @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
  private String bomVersionErp;

  @KeyParameter(key = ImsApiKey.COMP_TYPE)
  private Long compTyp;

  @KeyParameter(key = ImsApiKey.OBSERVE_ZERO_QUANTITY)
  private boolean observeZeroQuantity = false;

  public FUNC_MODE getFuncMode() {
    return FUNC_MODE.getForFlag(funcMode);
  }

  /**
   * The argument must be non-null, because its flag is read directly and null throws
   * NullPointerException.
   */
  public void setFuncMode(final FUNC_MODE aFuncMode) {
    funcMode = aFuncMode.getFlag();
  }

  public int getAlternative() {
    return alternative;
  }

  public void setAlternative(final int alternative) {
    this.alternative = alternative;
  }

  public String getBomIndex() {
    return bomIndex;
  }

  public void setBomIndex(final String bomIndex) {
    this.bomIndex = bomIndex;
  }

  public int getBomType() {
    return bomType;
  }

  public void setBomType(final int bomType) {
    this.bomType = bomType;
  }

  public int getBomVersion() {
    return bomVersion;
  }

  public void setBomVersion(final int bomVersion) {
    this.bomVersion = bomVersion;
  }

  public String getProductNumber() {
    return productNumber;
  }

  public void setProductNumber(final String productNumber) {
    this.productNumber = productNumber;
  }

  public int getProcessBased() {
    return processBased;
  }

  public void setProcessBased(final int processBased) {
    this.processBased = processBased;
  }

  public int getProcessType() {
    return processType;
  }

  public void setProcessType(final int processType) {
    this.processType = processType;
  }

  public int getProcessVersion() {
    return processVersion;
  }

  public void setProcessVersion(final int processVersion) {
    this.processVersion = processVersion;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(final String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public void setWorkorderNumber(final String workorderNumber) {
    this.workorderNumber = workorderNumber;
  }

  public BdeWdupRefDO.APTYP getBomVariant() {
    // Null, empty and "-1" all count as no variant, so both the null default and an explicit "-1"
    // return null without calling APTYP.getForFlag.
    if (bomVariant == null || bomVariant.isEmpty() || bomVariant.equals("-1")) {
      return null;
    }
    return BdeWdupRefDO.APTYP.getForFlag(bomVariant);
  }

  public void setBomVariant(final String bomVariant) {
    this.bomVariant = bomVariant;
  }

  /**
   * As with setFuncMode, a null argument throws NullPointerException, so this setter cannot put
   * deltaMode back to null.
   */
  public void setDeltaMode(final DeltaMode aDeltaMode) {
    deltaMode = aDeltaMode.getFlag();
  }

  /**
   * A deltaMode that was never set is null and comes back as WORKORDER.
   */
  public DeltaMode getDeltaMode() {
    return DeltaMode.getForFlag(deltaMode);
  }

  public String getBomVersionErp() {
    return bomVersionErp;
  }

  public void setBomVersionErp(final String aBomVersionErp) {
    bomVersionErp = aBomVersionErp;
  }

  public Long getCompTyp() {
    return compTyp;
  }

  public void setCompTyp(final Long aCompTyp) {
    compTyp = aCompTyp;
  }

  /**
   * @return the workstepNumber
   */
  public int getWorkstepNumber() {
    return workstepNumber;
  }

  /**
   * @param workstepNumber the workstepNumber to set
   */
  public void setWorkstepNumber(int workstepNumber) {
    this.workstepNumber = workstepNumber;
  }

  /**
   * @return the processLayer
   */
  public int getProcessLayer() {
    return processLayer;
  }

  /**
   * @param processLayer the processLayer to set
   */
  public void setProcessLayer(int processLayer) {
    this.processLayer = processLayer;
  }

  /**
   * @return the observeZeroQuantity
   */
  public boolean isObserveZeroQuantity() {
    return observeZeroQuantity;
  }

  /**
   * When set, BOM components with a quantity of zero are taken into account as well.
   *
   * @param observeZeroQuantity the observeZeroQuantity to set
   */
  public void setObserveZeroQuantity(boolean observeZeroQuantity) {
    this.observeZeroQuantity = observeZeroQuantity;
  }

  /**
   * Delta mode constants; implementing FlaggedEnum lets FlaggedEnumUtility resolve them from their
   * Integer flags.
   */
  public enum DeltaMode implements FlaggedEnum<DeltaMode, Integer> {
    WORKORDER(0),
    MASTER_ONLY(1),
    DELTA_ONLY(2);

    private final Integer flag;

    private DeltaMode(final Integer aFlag) {
      flag = aFlag;
    }

    @Override
    public Integer getFlag() {
      return flag;
    }

    /**
     * Null returns WORKORDER directly without reaching FlaggedEnumUtility; any other value is
     * resolved there, with WORKORDER passed as the third argument.
     */
    public static DeltaMode getForFlag(final Integer aFlag) {
      if (aFlag == null) {
        return WORKORDER;
      }
      return FlaggedEnumUtility.getForFlag(DeltaMode.class, aFlag, WORKORDER);
    }
  }

  /**
   * Prints raw stored values, so funcMode and deltaMode appear as numbers (deltaMode as null when
   * unset) and bomVariant as the string, not as the enum.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BomDataFilter{");
    sb.append("workorderNumber=").append(workorderNumber);
    sb.append(", serialNumber=").append(serialNumber);
    sb.append(", productNumber=").append(productNumber);
    sb.append(", bomVersion=").append(bomVersion);
    sb.append(", bomIndex=").append(bomIndex);
    sb.append(", bomVariant=").append(bomVariant);
    sb.append(", processVersion=").append(processVersion);
    sb.append(", processBased=").append(processBased);
    sb.append(", processType=").append(processType);
    sb.append(", alternative=").append(alternative);
    sb.append(", bomType=").append(bomType);
    sb.append(", funcMode=").append(funcMode);
    sb.append(", deltaMode=").append(deltaMode);
    sb.append(", bomVersionErp=").append(bomVersionErp);
    sb.append(", compTyp=").append(compTyp);
    sb.append(", observeZeroQuantity=").append(observeZeroQuantity);
    sb.append('}');
    return sb.toString();
  }
}
