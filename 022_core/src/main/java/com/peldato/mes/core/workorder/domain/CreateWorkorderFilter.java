/*
 * Collects the parameters for creating one workorder, either field by field through chained
 * setters that each return this, or copied from a CreateProductionLotData plus a parent workorder
 * name. Most fields carry a KeyParameter annotation that ties them to an ImsApiKey, and some of
 * those annotations also mark the field as required or give it a default. Several enum-typed
 * properties are stored as raw flags: the setters turn the enum into its flag, and the getters
 * turn the flag back through getForFlag. Sentinel values in bomVersion and workplanVers (-2, -1,
 * or greater than 0), together with workplanVersErp, decide the results of isCreateDummyBom and
 * getWorkplanMode.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.BART;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.RETROGRAD;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.WATYP;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CreateWorkorderFilter implements ImsApiKeyMapper {

  private static final long serialVersionUID = -494763344060378401L;

  @KeyParameter(key = ImsApiKey.CUSTOMER_WORKORDER_NUMBER)
  private String custWorkorderNumber;
  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String workorderNumber = "";
  @KeyParameter(key = ImsApiKey.WORKORDER_STATE)
  private String beaState = BdeChargeDO.BEASTATUS.CREATED.getFlag();
  @KeyParameter(key = ImsApiKey.WORKORDER_DESC)
  private String workorderDesc;
  @KeyParameter(key = ImsApiKey.WORKORDER_QUANTITY, required = true)
  private Integer workorderQty;
  @KeyParameter(key = ImsApiKey.WORKORDER_MAX_QUANTITY)
  private int maxWorkorderQty = -1;
  @KeyParameter(key = ImsApiKey.PART_NUMBER, required = true)
  private String partNumber;
  @KeyParameter(key = ImsApiKey.BOM_VERSION)
  private int bomVersion = -1;
  @KeyParameter(key = ImsApiKey.BOM_INDEX)
  private String bomIndex;
  @KeyParameter(key = ImsApiKey.BOM_VERSION_ERP)
  private String bomErpVersion;
  @KeyParameter(key = ImsApiKey.BOM_VARIANT)
  private String bomVariant;
  @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
  private int processVersion;
  @KeyParameter(key = ImsApiKey.WORKPLAN_ALT, required = true)
  private String workplanAlternative;
  @KeyParameter(key = ImsApiKey.WORKPLAN_VERS)
  private int workplanVers = -1;
  @KeyParameter(key = ImsApiKey.WORKPLAN_VERS_ERP)
  private String workplanVersErp;
  @KeyParameter(key = ImsApiKey.PRODUCTION_AREA)
  private Integer productionArea;
  @KeyParameter(key = ImsApiKey.WORKORDER_START_DATE_PLANNED)
  private long startDatePlanned = -1;
  @KeyParameter(key = ImsApiKey.WORKORDER_DELIVER_DATE_PLANNED)
  private long deliverDatePlanned = -1;
  @KeyParameter(key = ImsApiKey.WORKORDER_EARLIEST_START_DATE)
  private long earliestStartDate = -1;
  @KeyParameter(key = ImsApiKey.WORKORDER_EARLIEST_DELIVER_DATE)
  private long earliestDeliverDate = -1;
  @KeyParameter(key = ImsApiKey.WORKORDER_TYPE)
  private String workorderType;
  @KeyParameter(key = ImsApiKey.WORKORDER_CODE)
  private Integer workorderCode;
  @KeyParameter(key = ImsApiKey.CUSTOMER_CODE)
  private String customerCode;
  @KeyParameter(key = ImsApiKey.RETROGRAD)
  private int retrograd;
  @KeyParameter(key = ImsApiKey.POOL_NAME)
  private String serialNumberPool;
  @KeyParameter(key = ImsApiKey.INFO_TXT_1)
  private String text1;
  @KeyParameter(key = ImsApiKey.INFO_TXT_2)
  private String text2;
  @KeyParameter(key = ImsApiKey.INFO_TXT_3)
  private String text3;
  @KeyParameter(key = ImsApiKey.INFO_TXT_4)
  private String text4;
  @KeyParameter(key = ImsApiKey.INFO_TXT_5)
  private String text5;
  @KeyParameter(key = ImsApiKey.INFO_TXT_6)
  private String text6;
  @KeyParameter(key = ImsApiKey.INFO_NUMBER_1)
  private double number1;
  @KeyParameter(key = ImsApiKey.INFO_NUMBER_2)
  private double number2;
  @KeyParameter(key = ImsApiKey.INFO_NUMBER_3)
  private double number3;
  @KeyParameter(key = ImsApiKey.INFO_NUMBER_4)
  private double number4;
  @KeyParameter(key = ImsApiKey.INDEX_1)
  private String index1;
  @KeyParameter(key = ImsApiKey.INDEX_2)
  private String index2;
  @KeyParameter(key = ImsApiKey.INDEX_3)
  private String index3;
  @KeyParameter(key = ImsApiKey.INDEX_4)
  private String index4;
  @KeyParameter(key = ImsApiKey.INDEX_5)
  private String index5;
  @KeyParameter(key = ImsApiKey.PRODUCTION_CONTROLLER)
  private String productionController;
  @KeyParameter(key = ImsApiKey.PART_GROUP)
  private String partGrp = "";
  @KeyParameter(key = ImsApiKey.SPLIT_PARENT_WORKORDER)
  private String splitParentWorkorder;
  @KeyParameter(key = ImsApiKey.PRIORITY_CODE)
  private String priorityCode;
  @KeyParameter(key = ImsApiKey.APS_ORDER_FIXATION)
  private Integer apsOrderFixation;
  /**
   * The field itself starts null under the no-arg constructor, so isApsJobIdCopyOnSplit returns
   * null until it is set; the "true" default lives only in the annotation, and the lot constructor
   * sets false.
   */
  @KeyParameter(key = ImsApiKey.APS_JOB_ID_COPY_ON_SPLIT, defaultValue = "true")
  private Boolean apsJobIdCopyOnSplit;
  @KeyParameter(key=ImsApiKey.WORKORDER_SEQUENCE)
  private Long workorderSequence;

  /**
   * This field and the ones up to remark have no KeyParameter annotation, so they are filled only
   * through their setters.
   */
  private Long manufacturerId;
  /**
   * custId and productionControllerId start at 0L, and their setters ignore null, so once built
   * neither can become null.
   */
  private Long custId = 0L;
  private Long supplierId;
  private Long productionVersionId;
  private String productionVersion;
  private Long productionControllerId = 0L;
  private String remark;

  /**
   * The result of getWorkplanMode, chosen from workplanVers and workplanVersErp.
   */
  public static enum WorkplanMode {
    UseNewest, UseWdupVers, UseHostVers, UseWdupVersAndHostVers, CopyWdup
  }

  /**
   * Both constants are -2, but COPY_WDUP is compared with workplanVers and CREATE_DUMMY_BOM with
   * bomVersion.
   */
  public final static int COPY_WDUP = -2;
  public final static int CREATE_DUMMY_BOM = -2;
  private long userId;
  private long plantId;

  private long splitParentWoId = 0;
  private int erpSplitRm = 0;
  private boolean fromErp = false;

  public CreateWorkorderFilter() {
  }

  /**
   * Copies the workorder number, quantities, status, index, number and text fields, priority and
   * dates from the lot, and leaves every other field at its default. A null quantity stays null, a
   * null maximum becomes -1, a null number becomes 0, and apsJobIdCopyOnSplit is always set to
   * false.
   */
  public CreateWorkorderFilter(CreateProductionLotData lot, String parentWorkorder) {
    this.workorderNumber = lot.getWorkorderNumber();
    if (lot.getWorkorderQty() == null) {
      this.workorderQty = null;
    }
    else {
      // The lot quantity is converted with intValue(), so only values within int range arrive
      // unchanged.
      this.workorderQty = lot.getWorkorderQty().intValue();
    }
    if (lot.getMaxWorkorderQty() == null) {
      this.maxWorkorderQty = -1;
    }
    else {
      this.maxWorkorderQty = lot.getMaxWorkorderQty().intValue();
    }

    this.workorderDesc = lot.getWorkorderDesc();

    // Takes the lot's status as it stands, which replaces the CREATED default even if the lot
    // holds null.
    this.beaState = lot.getBeaState();

    this.index1 = lot.getIndex1();
    this.index2 = lot.getIndex2();
    this.index3 = lot.getIndex3();
    this.index4 = lot.getIndex4();
    this.index5 = lot.getIndex5();

    if (lot.getNumber1() == null) {
      this.number1 = 0;
    }
    else {
      this.number1 = lot.getNumber1().doubleValue();
    }

    if (lot.getNumber2() == null) {
      this.number2 = 0;
    }
    else {
      this.number2 = lot.getNumber2().doubleValue();
    }

    if (lot.getNumber3() == null) {
      this.number3 = 0;
    }
    else {
      this.number3 = lot.getNumber3().doubleValue();
    }

    if (lot.getNumber4() == null) {
      this.number4 = 0;
    }
    else {
      this.number4 = lot.getNumber4().doubleValue();
    }

    this.text1 = lot.getText1();
    this.text2 = lot.getText2();
    this.text3 = lot.getText3();
    this.text4 = lot.getText4();
    this.text5 = lot.getText5();
    this.text6 = lot.getText6();

    this.priorityCode = lot.getPriorityCode();

    this.startDatePlanned = lot.getStartDatePlanned();
    this.deliverDatePlanned = lot.getDeliverDatePlanned();
    this.earliestStartDate = lot.getEarliestStartDate();
    this.earliestDeliverDate = lot.getEarliestDeliverDate();
    this.apsJobIdCopyOnSplit = false;
    // Sets only the parent workorder name; splitParentWoId stays 0 unless setSplitParentWoId is
    // called.
    this.splitParentWorkorder = parentWorkorder;
  }
  
  public Long getManufacturerId() {
    return manufacturerId;
  }

  public CreateWorkorderFilter setManufacturerId(Long manufacturerId) {
    this.manufacturerId = manufacturerId;
    return this;
  }

  public Long getCustId() {
    return custId;
  }

  /**
   * A null argument leaves the current value (initially 0L) untouched instead of clearing it.
   */
  public CreateWorkorderFilter setCustId(Long custId) {
    if (custId == null) {
      return this;
    }
    this.custId = custId;
    return this;
  }

  public Long getSupplierId() {
    return supplierId;
  }

  public CreateWorkorderFilter setSupplierId(Long supplierId) {
    this.supplierId = supplierId;
    return this;
  }
  
  public String getProductionController() {
    return productionController;
  }

  public CreateWorkorderFilter setProductionController(String productionController) {
    this.productionController = productionController;
    return this;
  }

  /**
   * Converts the stored flag back to the enum on each call, so whatever getForFlag returns for an
   * unknown or null flag is passed straight through.
   */
  public BEASTATUS getBeaState() {
    return BEASTATUS.getForFlag(beaState);
  }

  /**
   * The argument must not be null, because its getFlag() is called without a check.
   */
  public CreateWorkorderFilter setBeaState(BEASTATUS beaState) {
    this.beaState = beaState.getFlag();
    return this;
  }

  public String getBomErpVersion() {
    return bomErpVersion;
  }

  public CreateWorkorderFilter setBomErpVersion(String bomErpVersion) {
    this.bomErpVersion = bomErpVersion;
    return this;
  }

  public String getBomIndex() {
    return bomIndex;
  }

  public CreateWorkorderFilter setBomIndex(String bomIndex) {
    this.bomIndex = bomIndex;
    return this;
  }

  public int getBomVersion() {
    return bomVersion;
  }

  public CreateWorkorderFilter setBomVersion(int bomVersion) {
    this.bomVersion = bomVersion;
    return this;
  }

  public String getCustWorkorderNumber() {
    return custWorkorderNumber;
  }

  public CreateWorkorderFilter setCustWorkorderNumber(String custWorkorderNumber) {
    this.custWorkorderNumber = custWorkorderNumber;
    return this;
  }

  public String getCustomerCode() {
    return customerCode;
  }

  public CreateWorkorderFilter setCustomerCode(String customerCode) {
    this.customerCode = customerCode;
    return this;
  }

  public long getDeliverDatePlanned() {
    return deliverDatePlanned;
  }

  public CreateWorkorderFilter setDeliverDatePlanned(long deliverDatePlanned) {
    this.deliverDatePlanned = deliverDatePlanned;
    return this;
  }

  public long getEarliestDeliverDate() {
    return earliestDeliverDate;
  }

  public CreateWorkorderFilter setEarliestDeliverDate(long earliestDeliverDate) {
    this.earliestDeliverDate = earliestDeliverDate;
    return this;
  }

  public long getEarliestStartDate() {
    return earliestStartDate;
  }

  public CreateWorkorderFilter setEarliestStartDate(long earliestStartDate) {
    this.earliestStartDate = earliestStartDate;
    return this;
  }

  public String getIndex1() {
    return index1;
  }

  public CreateWorkorderFilter setIndex1(String index1) {
    this.index1 = index1;
    return this;
  }

  public String getIndex2() {
    return index2;
  }

  public CreateWorkorderFilter setIndex2(String index2) {
    this.index2 = index2;
    return this;
  }

  public String getIndex3() {
    return index3;
  }

  public CreateWorkorderFilter setIndex3(String index3) {
    this.index3 = index3;
    return this;
  }

  public String getIndex4() {
    return index4;
  }

  public CreateWorkorderFilter setIndex4(String index4) {
    this.index4 = index4;
    return this;
  }

  public String getIndex5() {
    return index5;
  }

  public CreateWorkorderFilter setIndex5(String index5) {
    this.index5 = index5;
    return this;
  }

  public long getMaxWorkorderQty() {
    return maxWorkorderQty;
  }

  /**
   * The long is cast to int, so a value past the int range wraps, for example 3000000000 becomes
   * -1294967296; the getter widens the stored int back to long.
   */
  public CreateWorkorderFilter setMaxWorkorderQty(long maxWorkorderQty) {
    this.maxWorkorderQty = (int) maxWorkorderQty;
    return this;
  }

  public double getNumber1() {
    return number1;
  }

  public CreateWorkorderFilter setNumber1(double number1) {
    this.number1 = number1;
    return this;
  }

  public double getNumber2() {
    return number2;
  }

  public CreateWorkorderFilter setNumber2(double number2) {
    this.number2 = number2;
    return this;
  }

  public double getNumber3() {
    return number3;
  }

  public CreateWorkorderFilter setNumber3(double number3) {
    this.number3 = number3;
    return this;
  }

  public double getNumber4() {
    return number4;
  }

  public CreateWorkorderFilter setNumber4(double number4) {
    this.number4 = number4;
    return this;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public CreateWorkorderFilter setPartNumber(String partNumber) {
    this.partNumber = partNumber;
    return this;
  }

  public int getProcessVersion() {
    return processVersion;
  }

  public CreateWorkorderFilter setProcessVersion(int processVersion) {
    this.processVersion = processVersion;
    return this;
  }

  public RETROGRAD getRetrograd() {
    return RETROGRAD.getForFlag(retrograd);
  }

  /**
   * The argument must not be null. An enum constant whose flag is null is stored as -99, and
   * getRetrograd later looks up -99 through getForFlag.
   */
  public CreateWorkorderFilter setRetrograd(RETROGRAD retrograd) {
    if (retrograd.getFlag() != null) {
      this.retrograd = retrograd.getFlag();
    }
    else {
      this.retrograd = -99;
    }

    return this;
  }

  public String getSerialNumberPool() {
    return serialNumberPool;
  }

  public CreateWorkorderFilter setSerialNumberPool(String serialNumberPool) {
    this.serialNumberPool = serialNumberPool;
    return this;
  }

  public long getStartDatePlanned() {
    return startDatePlanned;
  }

  public CreateWorkorderFilter setStartDatePlanned(long startDatePlanned) {
    this.startDatePlanned = startDatePlanned;
    return this;
  }

  public String getText1() {
    return text1;
  }

  public CreateWorkorderFilter setText1(String text1) {
    this.text1 = text1;
    return this;
  }

  public String getText2() {
    return text2;
  }

  public CreateWorkorderFilter setText2(String text2) {
    this.text2 = text2;
    return this;
  }

  public String getText3() {
    return text3;
  }

  public CreateWorkorderFilter setText3(String text3) {
    this.text3 = text3;
    return this;
  }

  public String getText4() {
    return text4;
  }

  public CreateWorkorderFilter setText4(String text4) {
    this.text4 = text4;
    return this;
  }

  public String getText5() {
    return text5;
  }

  public CreateWorkorderFilter setText5(String text5) {
    this.text5 = text5;
    return this;
  }

  public String getText6() {
    return text6;
  }

  public CreateWorkorderFilter setText6(String text6) {
    this.text6 = text6;
    return this;
  }

  public String getWorkorderDesc() {
    return workorderDesc;
  }

  public CreateWorkorderFilter setWorkorderDesc(String workorderDesc) {
    this.workorderDesc = workorderDesc;
    return this;
  }

  public APTYP getWorkorderType() {
    return APTYP.getForFlag(workorderType);
  }

  /**
   * The argument must not be null. When the enum has no flag, the literal "unknownValue" is
   * stored, and getWorkorderType later passes that string to APTYP.getForFlag.
   */
  public CreateWorkorderFilter setWorkorderType(APTYP workorderType) {

    if (workorderType.getFlag() != null) {
      this.workorderType = workorderType.getFlag();
    }
    else {
      this.workorderType = "unknownValue";
    }
    return this;
  }

  public String getWorkplanAlternative() {
    return workplanAlternative;
  }

  public CreateWorkorderFilter setWorkplanAlternative(String workplanAlternative) {
    this.workplanAlternative = workplanAlternative;
    return this;
  }

  public int getWorkplanVers() {
    return workplanVers;
  }

  public CreateWorkorderFilter setWorkplanVers(int workplanVers) {
    this.workplanVers = workplanVers;
    return this;
  }

  public String getWorkplanVersErp() {
    return workplanVersErp;
  }

  public CreateWorkorderFilter setWorkplanVersErp(String workplanVersErp) {
    this.workplanVersErp = workplanVersErp;
    return this;
  }

  /**
   * Returns null when no area was ever set; otherwise the stored int is widened to long for the
   * WATYP lookup.
   */
  public WATYP getProductionArea() {
    if (this.productionArea != null) {
      return WATYP.getForFlag(productionArea.longValue());
    }
    return null;
  }

  /**
   * The argument must not be null; an enum whose flag is null is stored as area 0, which is not
   * the same as the unset (null) state.
   */
  public CreateWorkorderFilter setProductionArea(WATYP productionArea) {

    if (productionArea.getFlag() != null) {
      this.productionArea = productionArea.getFlag().intValue();
    }
    else {
      this.productionArea = 0;
    }
    return this;
  }

  /**
   * Unlike getProductionArea, an unset code does not return null directly but asks BART.getForFlag
   * for the entry matching null.
   */
  public BART getWorkorderCode() {

    if (this.workorderCode != null) {
      return BART.getForFlag(this.workorderCode.longValue());
    }

    return BART.getForFlag(null);
  }

  /**
   * The argument must not be null; a null flag is stored as code 0.
   */
  public CreateWorkorderFilter setWorkorderCode(BART workorderCode) {

    if (workorderCode.getFlag() != null) {
      this.workorderCode = workorderCode.getFlag().intValue();
    }
    else {
      this.workorderCode = 0;
    }
    return this;
  }

  /**
   * A null quantity stays null in both directions; otherwise the Integer is widened to Long here
   * and narrowed with intValue() in the setter.
   */
  public Long getWorkorderQty() {

    if (this.workorderQty == null) {
      return null;
    }

    return this.workorderQty.longValue();
  }

  public CreateWorkorderFilter setWorkorderQty(Long workorderQty) {

    if (workorderQty == null) {
      this.workorderQty = null;
    }
    else {
      this.workorderQty = workorderQty.intValue();
    }

    return this;
  }

  public long getUserId() {
    return userId;
  }

  public CreateWorkorderFilter setUserId(long aUserId) {
    userId = aUserId;
    return this;
  }

  public long getPlantId() {
    return plantId;
  }

  public CreateWorkorderFilter setPlantId(long aPlantId) {
    plantId = aPlantId;
    return this;
  }

  public String getPartGrp() {
    return partGrp;
  }

  public CreateWorkorderFilter setPartGrp(String partGrp) {
    this.partGrp = partGrp;
    return this;
  }

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public CreateWorkorderFilter setWorkorderNumber(String workorderNumber) {
    this.workorderNumber = workorderNumber;
    return this;
  }

  public long getSplitParentWoId() {
    return splitParentWoId;
  }

  public CreateWorkorderFilter setSplitParentWoId(long splitParentWoId) {
    this.splitParentWoId = splitParentWoId;
    return this;
  }

  public String getSplitParentWorkorder() {
    return splitParentWorkorder;
  }

  public CreateWorkorderFilter setSplitParentWorkorder(String splitParentWorkorder) {
    this.splitParentWorkorder = splitParentWorkorder;
    return this;
  }

  public String getPriorityCode() {
    return priorityCode;
  }

  public CreateWorkorderFilter setPriorityCode(String priorityCode) {
    this.priorityCode = priorityCode;
    return this;
  }

  public Integer getApsOrderFixation() {
    return apsOrderFixation;
  }

  public CreateWorkorderFilter setApsOrderFixation(Integer ApsOrderFixation) {
    this.apsOrderFixation = ApsOrderFixation;
    return this;
  }

  public CreateWorkorderFilter setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public String getRemark() {
    return this.remark;
  }

  /**
   * COPY_WDUP wins before anything else, and the two later blocks can overwrite each other's
   * result. A non-blank ERP version (checked after trim, so "  " counts as blank) lifts the result
   * to UseHostVers, or to UseWdupVersAndHostVers if workplanVers is also above 0. For example vers
   * -2 with ERP "B" gives CopyWdup, vers 3 with a null ERP gives UseWdupVers, vers 3 with "B"
   * gives UseWdupVersAndHostVers, vers -1 with "B" gives UseHostVers, and vers 0 with null gives
   * UseNewest.
   */
  public WorkplanMode getWorkplanMode() {
    WorkplanMode result = WorkplanMode.UseNewest;
    if (this.getWorkplanVers() == COPY_WDUP) {
      return WorkplanMode.CopyWdup;
    }

    if (this.getWorkplanVers() > 0) {
      result = WorkplanMode.UseWdupVers;
      if (this.getWorkplanVersErp() != null && !this.getWorkplanVersErp().trim().isEmpty()) {
        result = WorkplanMode.UseWdupVersAndHostVers;
      }
    }

    if (this.getWorkplanVersErp() != null && !this.getWorkplanVersErp().trim().isEmpty()) {
      result = WorkplanMode.UseHostVers;
      if (this.getWorkplanVers() > 0) {
        result = WorkplanMode.UseWdupVersAndHostVers;
      }
    }

    return result;
  }

  /**
   * True only for bomVersion -2; the default -1 and any real version return false.
   */
  public boolean isCreateDummyBom() {
    return (this.getBomVersion() == CREATE_DUMMY_BOM);
  }

  public int getErpSplitRm() {
    return erpSplitRm;
  }

  public CreateWorkorderFilter setErpSplitRm(int erpSplitRm) {
    this.erpSplitRm = erpSplitRm;
    return this;
  }

  /**
   * Returns the boxed field, which can be null, so callers that unbox it need a null check first.
   */
  public Boolean isApsJobIdCopyOnSplit() {
    return this.apsJobIdCopyOnSplit;
  }

  public CreateWorkorderFilter setApsJobIdCopyOnSplit(Boolean apsJobIdCopyOnSplit) {
    this.apsJobIdCopyOnSplit = apsJobIdCopyOnSplit;
    return this;
  }

  /**
   * A null, empty or "-1" variant returns null without a lookup; any other string, including
   * "unknownValue", is looked up in the same APTYP enum that getWorkorderType uses.
   */
  public APTYP getBomVariant() {

    if (this.bomVariant != null && !this.bomVariant.isEmpty() && !this.bomVariant.equals("-1")) {
      return APTYP.getForFlag(this.bomVariant);
    }
    else {
      return null;
    }
  }

  /**
   * The argument must not be null; when the enum has no flag, the literal "unknownValue" is
   * stored, matching setWorkorderType.
   */
  public CreateWorkorderFilter setBomVariant(APTYP bomVariant) {

    if (bomVariant.getFlag() != null) {
      this.bomVariant = bomVariant.getFlag();
    }
    else {
      this.bomVariant = "unknownValue";
    }
    return this;
  }
  
  public Long getWorkorderSequence() {
    return workorderSequence;
  }

  public CreateWorkorderFilter setWorkorderSequence(Long workorderSequence) {
    this.workorderSequence = workorderSequence;
    return this;
  }

  public Long getProductionVersionId() {
    return productionVersionId;
  }

  public CreateWorkorderFilter setProductionVersionId(Long productionVersionId) {
    this.productionVersionId = productionVersionId;
    return this;
  }

  public String getProductionVersion() {
    return productionVersion;
  }

  /**
   * Fills the productionVersion field that getProductionVersion returns, even though the setter's
   * name ends in "No".
   */
  public CreateWorkorderFilter setProductionVersionNo(String productionVersion) {
    this.productionVersion = productionVersion;
    return this;
  }

  public Long getProductionControllerId() {
    return productionControllerId;
  }

  /**
   * As with setCustId, null is ignored, so the field keeps its 0L default or its last non-null
   * value.
   */
  public CreateWorkorderFilter setProductionControllerId(Long productionControllerId) {
    if (productionControllerId == null) {
      return this;
    }
    this.productionControllerId = productionControllerId;
    return this;
  }

  public boolean isFromErp() {
    return fromErp;
  }

  /**
   * Plain flag that defaults to false and has no API key; only this setter changes it.
   */
  public CreateWorkorderFilter setFromErp(boolean fromErp) {
    this.fromErp = fromErp;
    return this;
  }

}
