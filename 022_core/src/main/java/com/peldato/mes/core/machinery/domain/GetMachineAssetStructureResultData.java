/*
 * Holds one flat record that combines site, ERP group, station, cell, line, machine group and
 * resource values, with most fields tagged by a KeyParameter annotation naming an ImsApiKey
 * constant. The two-argument constructor fills the site and ERP-reference fields from a BdeWerkDO
 * and a BdeErpGrpRefDO. The four-argument constructor runs that step first and then adds station
 * fields from a BdeErpGrpDO and a BdeKastDO. Cell, line, machine group and resource values, part
 * numbers and the APS capacity type are filled afterwards through setters and the null-tolerant
 * set...Part and setApsWorkcenter helpers. Copies come from clone() or cloneData(), both shallow,
 * and toString() renders the fields as name=value pairs.
 */
package com.peldato.mes.core.machinery.domain;

import com.peldato.mes.core.domain.entity.BdeApsWorkcenterDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

/**
 * Mutable record whose fields are all object types (String, Double, Integer, Long, Boolean, Date),
 * so any value not assigned by a constructor or setter reads back as null rather than a zero or
 * false default; the deprecation suppression applies to the whole class body.
 */
@SuppressWarnings("deprecation")
public class GetMachineAssetStructureResultData implements ImsApiKeyMapper, Cloneable {

  private static final long serialVersionUID = 2104977033500427129L;

  
  /**
   * Site-level key fields: number, description and external number are set as strings by the
   * two-argument constructor, and therefore also by the four-argument one, which delegates to it
   * first.
   */
  @KeyParameter(key = ImsApiKey.SITE_NUMBER)
  private String siteNumber;
  
  @KeyParameter(key = ImsApiKey.SITE_DESC)
  private String siteDescription;

  @KeyParameter(key = ImsApiKey.SITE_NUMBER_EXT)
  private String siteNumberExt;

  /**
   * Latitude and longitude are the only values the constructor converts with a third argument,
   * Double.valueOf(0), passed to ValueParser.format.
   */
  @KeyParameter(key = ImsApiKey.SITE_LATITUDE)
  private Double siteLatitude;

  @KeyParameter(key = ImsApiKey.SITE_LONGITUDE)
  private Double siteLongitude;

  /**
   * Site part values are assigned only by setSitePart or their individual setters; neither
   * constructor touches them, so they stay null until a part is supplied.
   */
  @KeyParameter(key = ImsApiKey.SITE_PART_NUMBER)
  private String sitePartNumber;

  @KeyParameter(key = ImsApiKey.SITE_PART_DESC)
  private String sitePartDesc;

  /**
   * Cell fields, including the ten info texts and the active value, are never set by a
   * constructor; each must be assigned through its own setter after construction.
   */
  @KeyParameter(key = ImsApiKey.CELL_NUMBER)
  private String cellNumber;
    
  @KeyParameter(key = ImsApiKey.CELL_DESC)
  private String cellDescription;

  /**
   * Holds whatever String the caller passes to setCellType, with no check against a fixed set of
   * types.
   */
  @KeyParameter(key = ImsApiKey.CELL_TYPE)
  private String cellType;
  
  @KeyParameter(key = ImsApiKey.CELL_PART_NUMBER)
  private String cellPartNumber;

  @KeyParameter(key = ImsApiKey.CELL_PART_DESC)
  private String cellPartDesc;

  /**
   * The ten numbered info texts have separate fields, getters and setters; cloneData copies each
   * one by its own call, so a text added or removed must be changed there and in toString as well.
   */
  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_1)
  private String cellInfoTxt1;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_2)
  private String cellInfoTxt2;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_3)
  private String cellInfoTxt3;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_4)
  private String cellInfoTxt4;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_5)
  private String cellInfoTxt5;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_6)
  private String cellInfoTxt6;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_7)
  private String cellInfoTxt7;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_8)
  private String cellInfoTxt8;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_9)
  private String cellInfoTxt9;

  @KeyParameter(key = ImsApiKey.CELL_INFO_TXT_10)
  private String cellInfoTxt10;

  /**
   * An Integer, unlike stationActive which is a Boolean; the setter stores any value, so the range
   * of this number is set by the caller.
   */
  @KeyParameter(key = ImsApiKey.CELL_ACTIVE)
  private Integer cellActive;

  /**
   * Machine group fields are filled only through setters; setMachineGroupPart fills the part
   * number and description from a GloAdisDO.
   */
  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
  private String machineGroupNumber;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_DESC)
  private String machineGroupDescription;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_TYPE)
  private String machineGroupType;

  /**
   * Start and end dates are stored as given; nothing in this class checks that the start lies
   * before the end, and the Date objects are kept by reference.
   */
  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_START_DATE)
  private Date machineGroupStartDate;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_END_DATE)
  private Date machineGroupEndDate;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_PART_NUMBER)
  private String machineGroupPartNumber;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_PART_DESC)
  private String machineGroupPartDesc;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_ACTIVE)
  private Integer machineGroupActive;

  /**
   * Station fields: the four-argument constructor fills number, description, type, start and end
   * dates, active value and the ERP dates; part number and description come later through
   * setStationPart.
   */
  @KeyParameter(key = ImsApiKey.STATION_NUMBER)
  private String stationNumber;

  @KeyParameter(key = ImsApiKey.STATION_DESC)
  private String stationDescription;

  @KeyParameter(key = ImsApiKey.STATION_TYPE)
  private String stationType;

  /**
   * stationStartDate and stationEndDate are read from the BdeKastDO, while stationErpStartDate and
   * stationErpEndDate below are read from the BdeErpGrpDO.
   */
  @KeyParameter(key = ImsApiKey.STATION_START_DATE)
  private Date stationStartDate;

  @KeyParameter(key = ImsApiKey.STATION_END_DATE)
  private Date stationEndDate;


  @KeyParameter(key = ImsApiKey.STATION_ERP_START_DATE)
  private Date stationErpStartDate;
  
  @KeyParameter(key = ImsApiKey.STATION_ERP_END_DATE)
  private Date stationErpEndDate;

  @KeyParameter(key = ImsApiKey.STATION_PART_NUMBER)
  private String stationPartNumber;

  @KeyParameter(key = ImsApiKey.STATION_PART_DESC)
  private String stationPartDesc;

  /**
   * Boolean, copied directly from the station's isAktiv() by the four-argument constructor; its
   * getter is named isStationActive rather than getStationActive.
   */
  @KeyParameter(key = ImsApiKey.STATION_ACTIVE)
  private Boolean stationActive;

  /**
   * ERP group fields: number, description, type and validity come from the BdeErpGrpRefDO in the
   * two-argument constructor.
   */
  @KeyParameter(key = ImsApiKey.ERP_GROUP_NUMBER)
  private String erpGroupNumber;

  @KeyParameter(key = ImsApiKey.ERP_GROUP_DESC)
  private String erpGroupDescription;

  @KeyParameter(key = ImsApiKey.ERP_GROUP_TYPE)
  private String erpGroupType;

  /**
   * Not set by either constructor; only setErpGroupStartDate and cloneData assign it.
   */
  @KeyParameter(key = ImsApiKey.ERP_GROUP_START_DATE)
  private Date erpGroupStartDate;

  /**
   * The constructor stores 1 or 0 converted from a Boolean, while setErpGroupValid accepts any
   * Integer.
   */
  @KeyParameter(key = ImsApiKey.ERP_GROUP_VALID)
  private Integer erpGroupValid;

  /**
   * Line fields, including ten info texts and the active value, are set only through setters, just
   * as the cell fields are.
   */
  @KeyParameter(key = ImsApiKey.LINE_NUMBER)
  private String lineNumber;
  
  @KeyParameter(key = ImsApiKey.LINE_DESC)
  private String lineDescription;

  @KeyParameter(key = ImsApiKey.LINE_TYPE)
  private String lineType;

  @KeyParameter(key = ImsApiKey.LINE_PART_NUMBER)
  private String linePartNumber;

  @KeyParameter(key = ImsApiKey.LINE_PART_DESC)
  private String linePartDesc;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_1)
  private String lineInfoTxt1;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_2)
  private String lineInfoTxt2;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_3)
  private String lineInfoTxt3;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_4)
  private String lineInfoTxt4;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_5)
  private String lineInfoTxt5;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_6)
  private String lineInfoTxt6;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_7)
  private String lineInfoTxt7;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_8)
  private String lineInfoTxt8;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_9)
  private String lineInfoTxt9;

  @KeyParameter(key = ImsApiKey.LINE_INFO_TXT_10)
  private String lineInfoTxt10;

  @KeyParameter(key = ImsApiKey.LINE_ACTIVE)
  private Integer lineActive;

  /**
   * Resource fields, including the parent resource's name and active value, are filled only
   * through setters and setResourcePart.
   */
  @KeyParameter(key = ImsApiKey.RESOURCE_DESC)
  private String resourceDesc;
  
  @KeyParameter(key = ImsApiKey.RESOURCE_NAME)
  private String resourceName;

  @KeyParameter(key = ImsApiKey.RESOURCE_PART_NUMBER)
  private String resourcePartNumber;

  @KeyParameter(key = ImsApiKey.RESOURCE_PART_DESC)
  private String resourcePartDesc;

  @KeyParameter(key = ImsApiKey.PARENT_RESOURCE_NAME)
  private String parentResourceName;

  @KeyParameter(key = ImsApiKey.RESOURCE_ACTIVE)
  private Integer resourceActive;
  
  @KeyParameter(key = ImsApiKey.PARENT_RESOURCE_ACTIVE)
  private Integer parentResourceActive;

  /**
   * Assigned from a workcenter's capacity-type flag by setApsWorkcenter or directly by its setter.
   */
  @KeyParameter(key = ImsApiKey.APS_CAPACITY_TYPE)
  private Integer apsCapacityType;

  /**
   * The id fields from here down have no KeyParameter annotation, unlike the fields above; of
   * them, only siteObjectId, stationObjectId and stationId are set by a constructor.
   */
  private Long siteObjectId; 
  
  private Long cellObjectId; 

  private Long lineObjectId; 

  private Long machineGroupObjectId; 

  private Long stationObjectId; 

  private Long resourceObjectId;

  /**
   * Filled from the station's getKapId(), a separate getter from the getObjectId() that supplies
   * stationObjectId.
   */
  private Long stationId;
  
  /**
   * Set only through setStationIdT and copied by cloneData; no constructor assigns it.
   */
  private Long stationIdT;
  
  /**
   * Leaves every field null; cloneData starts from this constructor and copies values in through
   * setters.
   */
  public GetMachineAssetStructureResultData() {
    super();
  }
  
  /**
   * Fills site and ERP-reference fields only; both arguments are dereferenced without a null
   * check, so both must be non-null, and station, cell, line, machine group and resource fields
   * stay null.
   */
  public GetMachineAssetStructureResultData(final BdeWerkDO aWerk, final BdeErpGrpRefDO aErpGrpRef) {
    super();
    
    // String values pass through ValueParser.format with String.class as the target type, so the
    // getters on BdeWerkDO need not return Strings themselves.
    this.siteNumber = ValueParser.format(String.class, aWerk.getWerkNr());
    this.siteDescription = ValueParser.format(String.class, aWerk.getWerkBez());
    this.siteNumberExt = ValueParser.format(String.class, aWerk.getExtWerkNr());
    this.siteLatitude = ValueParser.format(Double.class, aWerk.getLatitude(), Double.valueOf(0));
    this.siteLongitude = ValueParser.format(Double.class, aWerk.getLongitude(), Double.valueOf(0));
    // The object id is copied as is, without conversion, because the field is already a Long.
    this.siteObjectId = aWerk.getObjectId();
    this.erpGroupNumber = ValueParser.format(String.class, aErpGrpRef.getErpGrpNr());
    this.erpGroupDescription = ValueParser.format(String.class, aErpGrpRef.getErpGrpBez());
    // erpGroupType takes the reference's BdeKapTyp value converted to a String.
    this.erpGroupType = ValueParser.format(String.class, aErpGrpRef.getBdeKapTyp());
    // isValid() is unboxed with booleanValue(), so it must return a non-null Boolean or a
    // NullPointerException is thrown; for example TRUE gives erpGroupValid = 1 and FALSE gives 0.
    this.erpGroupValid = (aErpGrpRef.isValid().booleanValue())?1:0;
  }

  
  /**
   * Delegates to the two-argument constructor first, so site and ERP-reference fields are set
   * before the station fields; aErpGrp and aStation are dereferenced without checks and must be
   * non-null.
   */
  public GetMachineAssetStructureResultData(
      final BdeWerkDO aWerk,
      final BdeErpGrpRefDO aErpGrpRef,
      final BdeErpGrpDO aErpGrp,
      final BdeKastDO aStation) {
    this(aWerk, aErpGrpRef);
    
    // The station's ERP start and end dates come from aErpGrp, not aStation, and are stored by
    // reference, so later changes to those Date objects show through this record.
    this.stationErpStartDate = aErpGrp.getKapAnlauf();
    this.stationErpEndDate = aErpGrp.getKapAuslauf();
    this.stationNumber = aStation.getKapNr();
    this.stationDescription = aStation.getKapBez();
    // Keeps only the flag of the station's KapTyp; getKapTyp() must not return null here because
    // getFlag() is called on it directly.
    this.stationType = aStation.getKapTyp().getFlag();
    this.stationStartDate = aStation.getAnlauf();
    this.stationEndDate = aStation.getAuslauf();
    // The station's object id and its KapId below go to separate fields, and cloneData copies
    // both.
    this.stationObjectId = aStation.getObjectId();
    this.stationActive = aStation.isAktiv();
    // Completes the station fields; the cell, line, machine group and resource values stay null
    // until their setters are called.
    this.stationId = aStation.getKapId();
    
  }
  
  
  
  
  /**
   * Copies the part's Artikel into sitePartNumber and its Artbez into sitePartDesc; a null part
   * leaves both fields unchanged rather than clearing them, so a later null call keeps values from
   * an earlier part.
   */
  public void setSitePart(final GloAdisDO aPart) {
    if (aPart != null) {
      this.sitePartNumber = aPart.getArtikel();
      this.sitePartDesc = aPart.getArtbez();
    }
    
  }
  
  
  /**
   * Same mapping as setSitePart at cell level: Artikel to cellPartNumber, Artbez to cellPartDesc,
   * and a null part is ignored.
   */
  public void setCellPart(final GloAdisDO aPart) {
    if (aPart != null) {
      this.cellPartNumber = aPart.getArtikel();
      this.cellPartDesc = aPart.getArtbez();
    }
    
  }

  /**
   * Line-level version of the same mapping; a null part leaves linePartNumber and linePartDesc as
   * they were.
   */
  public void setLinePart(final GloAdisDO aPart) {
    if (aPart != null) {
      this.linePartNumber = aPart.getArtikel();
      this.linePartDesc = aPart.getArtbez();
    }
    
  }


  /**
   * Machine-group version of the same mapping; no constructor fills these two fields, so this or
   * the plain setters are the only sources.
   */
  public void setMachineGroupPart(final GloAdisDO aPart) {
    if (aPart != null) {
      this.machineGroupPartNumber = aPart.getArtikel();
      this.machineGroupPartDesc = aPart.getArtbez();
    }
    
  }


  /**
   * Station version of the same mapping; the four-argument constructor sets the other station
   * fields but not these two.
   */
  public void setStationPart(final GloAdisDO aPart) {
    if (aPart != null) {
      this.stationPartNumber = aPart.getArtikel();
      this.stationPartDesc = aPart.getArtbez();
    }
    
  }


  /**
   * Resource version of the same mapping, feeding resourcePartNumber and resourcePartDesc.
   */
  public void setResourcePart(final GloAdisDO aPart) {
    if (aPart != null) {
      this.resourcePartNumber = aPart.getArtikel();
      this.resourcePartDesc = aPart.getArtbez();
    }
    
  }

  
  
  /**
   * Plain accessors from here on store and return references without validation or copying, so a
   * Date passed to a setter stays shared with the caller.
   */
  public String getCellDescription() {
    return cellDescription;
  }

  public void setCellDescription(String cellDescription) {
    this.cellDescription = cellDescription;
  }

  public String getCellNumber() {
    return cellNumber;
  }

  public void setCellNumber(String cellNumber) {
    this.cellNumber = cellNumber;
  }

  public String getCellType() {
    return cellType;
  }

  public void setCellType(String cellType) {
    this.cellType = cellType;
  }

  public String getErpGroupDescription() {
    return erpGroupDescription;
  }

  public void setErpGroupDescription(String erpGroupDescription) {
    this.erpGroupDescription = erpGroupDescription;
  }

  public String getErpGroupNumber() {
    return erpGroupNumber;
  }

  public void setErpGroupNumber(String erpGroupNumber) {
    this.erpGroupNumber = erpGroupNumber;
  }

  public Date getErpGroupStartDate() {
    return erpGroupStartDate;
  }

  public void setErpGroupStartDate(Date erpGroupStartDate) {
    this.erpGroupStartDate = erpGroupStartDate;
  }

  public String getErpGroupType() {
    return erpGroupType;
  }

  public void setErpGroupType(String erpGroupType) {
    this.erpGroupType = erpGroupType;
  }

  public String getLineDescription() {
    return lineDescription;
  }

  public void setLineDescription(String lineDescription) {
    this.lineDescription = lineDescription;
  }

  public String getLineNumber() {
    return lineNumber;
  }

  public void setLineNumber(String lineNumber) {
    this.lineNumber = lineNumber;
  }

  public String getLineType() {
    return lineType;
  }

  public void setLineType(String lineType) {
    this.lineType = lineType;
  }

  public String getMachineGroupDescription() {
    return machineGroupDescription;
  }

  public void setMachineGroupDescription(String machineGroupDescription) {
    this.machineGroupDescription = machineGroupDescription;
  }

  public String getMachineGroupNumber() {
    return machineGroupNumber;
  }

  public void setMachineGroupNumber(String machineGroupNumber) {
    this.machineGroupNumber = machineGroupNumber;
  }

  public Date getMachineGroupStartDate() {
    return machineGroupStartDate;
  }

  public void setMachineGroupStartDate(Date machineGroupStartDate) {
    this.machineGroupStartDate = machineGroupStartDate;
  }

  public String getMachineGroupType() {
    return machineGroupType;
  }

  public void setMachineGroupType(String machineGroupType) {
    this.machineGroupType = machineGroupType;
  }

  public String getSiteNumberExt() {
    return siteNumberExt;
  }

  public void setSiteNumberExt(String siteNumberExt) {
    this.siteNumberExt = siteNumberExt;
  }

  public String getSiteDescription() {
    return siteDescription;
  }

  public void setSiteDescription(String siteDescription) {
    this.siteDescription = siteDescription;
  }

  public String getSiteNumber() {
    return siteNumber;
  }

  public void setSiteNumber(String siteNumber) {
    this.siteNumber = siteNumber;
  }

  public String getStationDescription() {
    return stationDescription;
  }

  public void setStationDescription(String stationDescription) {
    this.stationDescription = stationDescription;
  }

  public Date getStationErpStartDate() {
    return stationErpStartDate;
  }

  public void setStationErpStartDate(Date stationErpStartDate) {
    this.stationErpStartDate = stationErpStartDate;
  }

  public String getStationNumber() {
    return stationNumber;
  }

  public void setStationNumber(String stationNumber) {
    this.stationNumber = stationNumber;
  }

  public Date getStationStartDate() {
    return stationStartDate;
  }

  public void setStationStartDate(Date stationStartDate) {
    this.stationStartDate = stationStartDate;
  }

  public String getStationType() {
    return stationType;
  }

  public void setStationType(String stationType) {
    this.stationType = stationType;
  }

  /**
   * Reads back the value converted in the constructor or any Double later passed to the setter,
   * which may be null.
   */
  public Double getSiteLatitude() {
    return siteLatitude;
  }

  public void setSiteLatitude(Double siteLatitude) {
    this.siteLatitude = siteLatitude;
  }

  public Double getSiteLongitude() {
    return siteLongitude;
  }

  public void setSiteLongitude(Double siteLongitude) {
    this.siteLongitude = siteLongitude;
  }

  public String getResourceDesc() {
    return resourceDesc;
  }

  /**
   * The parameter uses an a prefix here, while some other setters reuse the field name; both
   * simply assign the argument.
   */
  public void setResourceDesc(String aResourceDesc) {
    this.resourceDesc = aResourceDesc;
  }

  /**
   * @return the resourceName
   */
  public String getResourceName() {
    return resourceName;
  }

  /**
   * @param aResourceName the resourceName to set
   */
  public void setResourceName(String aResourceName) {
    this.resourceName = aResourceName;
  }

  /**
   * @return the parentResourceName
   */
  public String getParentResourceName() {
    return parentResourceName;
  }

  /**
   * @param aParentResourceName the parentResourceName to set
   */
  public void setParentResourceName(String aParentResourceName) {
    this.parentResourceName = aParentResourceName;
  }

  /**
   * @return the sitePartNumber
   */
  public String getSitePartNumber() {
    return sitePartNumber;
  }

  /**
   * @param aSitePartNumber the sitePartNumber to set
   */
  public void setSitePartNumber(String aSitePartNumber) {
    this.sitePartNumber = aSitePartNumber;
  }

  /**
   * @return the sitePartDesc
   */
  public String getSitePartDesc() {
    return sitePartDesc;
  }

  /**
   * @param aSitePartDesc the sitePartDesc to set
   */
  public void setSitePartDesc(String aSitePartDesc) {
    this.sitePartDesc = aSitePartDesc;
  }

  /**
   * @return the cellPartNumber
   */
  public String getCellPartNumber() {
    return cellPartNumber;
  }

  /**
   * @param aCellPartNumber the cellPartNumber to set
   */
  public void setCellPartNumber(String aCellPartNumber) {
    this.cellPartNumber = aCellPartNumber;
  }

  /**
   * @return the cellPartDesc
   */
  public String getCellPartDesc() {
    return cellPartDesc;
  }

  /**
   * @param aCellPartDesc the cellPartDesc to set
   */
  public void setCellPartDesc(String aCellPartDesc) {
    this.cellPartDesc = aCellPartDesc;
  }

  /**
   * @return the machineGroupPartNumber
   */
  public String getMachineGroupPartNumber() {
    return machineGroupPartNumber;
  }

  /**
   * @param aMachineGroupPartNumber the machineGroupPartNumber to set
   */
  public void setMachineGroupPartNumber(String aMachineGroupPartNumber) {
    this.machineGroupPartNumber = aMachineGroupPartNumber;
  }

  /**
   * @return the machineGroupPartDesc
   */
  public String getMachineGroupPartDesc() {
    return machineGroupPartDesc;
  }

  /**
   * @param aMachineGroupPartDesc the machineGroupPartDesc to set
   */
  public void setMachineGroupPartDesc(String aMachineGroupPartDesc) {
    this.machineGroupPartDesc = aMachineGroupPartDesc;
  }

  /**
   * @return the stationPartNumber
   */
  public String getStationPartNumber() {
    return stationPartNumber;
  }

  /**
   * @param aStationPartNumber the stationPartNumber to set
   */
  public void setStationPartNumber(String aStationPartNumber) {
    this.stationPartNumber = aStationPartNumber;
  }

  /**
   * @return the stationPartDesc
   */
  public String getStationPartDesc() {
    return stationPartDesc;
  }

  /**
   * @param aStationPartDesc the stationPartDesc to set
   */
  public void setStationPartDesc(String aStationPartDesc) {
    this.stationPartDesc = aStationPartDesc;
  }

  /**
   * @return the linePartNumber
   */
  public String getLinePartNumber() {
    return linePartNumber;
  }

  /**
   * @param aLinePartNumber the linePartNumber to set
   */
  public void setLinePartNumber(String aLinePartNumber) {
    this.linePartNumber = aLinePartNumber;
  }

  /**
   * @return the linePartDesc
   */
  public String getLinePartDesc() {
    return linePartDesc;
  }

  /**
   * @param aLinePartDesc the linePartDesc to set
   */
  public void setLinePartDesc(String aLinePartDesc) {
    this.linePartDesc = aLinePartDesc;
  }

  /**
   * @return the resourcePartNumber
   */
  public String getResourcePartNumber() {
    return resourcePartNumber;
  }

  /**
   * @param aResourcePartNumber the resourcePartNumber to set
   */
  public void setResourcePartNumber(String aResourcePartNumber) {
    this.resourcePartNumber = aResourcePartNumber;
  }

  /**
   * @return the resourcePartDesc
   */
  public String getResourcePartDesc() {
    return resourcePartDesc;
  }

  /**
   * @param aResourcePartDesc the resourcePartDesc to set
   */
  public void setResourcePartDesc(String aResourcePartDesc) {
    this.resourcePartDesc = aResourcePartDesc;
  }

  /**
   * @return the siteObjectId
   */
  public Long getSiteObjectId() {
    // Set by the two-argument constructor from the BdeWerkDO's object id; this setter can
    // overwrite it with any Long, including null.
    return siteObjectId;
  }

  /**
   * @param aSiteObjectId the siteObjectId to set
   */
  public void setSiteObjectId(Long aSiteObjectId) {
    this.siteObjectId = aSiteObjectId;
  }

  /**
   * @return the cellObjectId
   */
  public Long getCellObjectId() {
    return cellObjectId;
  }

  /**
   * @param aCellObjectId the cellObjectId to set
   */
  public void setCellObjectId(Long aCellObjectId) {
    this.cellObjectId = aCellObjectId;
  }

  /**
   * @return the lineObjectId
   */
  public Long getLineObjectId() {
    return lineObjectId;
  }

  /**
   * @param aLineObjectId the lineObjectId to set
   */
  public void setLineObjectId(Long aLineObjectId) {
    this.lineObjectId = aLineObjectId;
  }

  /**
   * @return the machineGroupObjectId
   */
  public Long getMachineGroupObjectId() {
    return machineGroupObjectId;
  }

  /**
   * @param aMachineGroupObjectId the machineGroupObjectId to set
   */
  public void setMachineGroupObjectId(Long aMachineGroupObjectId) {
    this.machineGroupObjectId = aMachineGroupObjectId;
  }

  /**
   * @return the stationObjectId
   */
  public Long getStationObjectId() {
    return stationObjectId;
  }

  /**
   * @param aStationObjectId the stationObjectId to set
   */
  public void setStationObjectId(Long aStationObjectId) {
    this.stationObjectId = aStationObjectId;
  }

  /**
   * @return the resourceObjectId
   */
  public Long getResourceObjectId() {
    return resourceObjectId;
  }

  /**
   * @param aResourceObjectId the resourceObjectId to set
   */
  public void setResourceObjectId(Long aResourceObjectId) {
    this.resourceObjectId = aResourceObjectId;
  }

  /**
   * @return the cellInfoTxt1
   */
  public String getCellInfoTxt1() {
    return cellInfoTxt1;
  }

  /**
   * @param aCellInfoTxt1 the cellInfoTxt1 to set
   */
  public void setCellInfoTxt1(String aCellInfoTxt1) {
    this.cellInfoTxt1 = aCellInfoTxt1;
  }

  /**
   * @return the cellInfoTxt2
   */
  public String getCellInfoTxt2() {
    return cellInfoTxt2;
  }

  /**
   * @param aCellInfoTxt2 the cellInfoTxt2 to set
   */
  public void setCellInfoTxt2(String aCellInfoTxt2) {
    this.cellInfoTxt2 = aCellInfoTxt2;
  }

  /**
   * @return the cellInfoTxt3
   */
  public String getCellInfoTxt3() {
    return cellInfoTxt3;
  }

  /**
   * @param aCellInfoTxt3 the cellInfoTxt3 to set
   */
  public void setCellInfoTxt3(String aCellInfoTxt3) {
    this.cellInfoTxt3 = aCellInfoTxt3;
  }

  /**
   * @return the cellInfoTxt4
   */
  public String getCellInfoTxt4() {
    return cellInfoTxt4;
  }

  /**
   * @param aCellInfoTxt4 the cellInfoTxt4 to set
   */
  public void setCellInfoTxt4(String aCellInfoTxt4) {
    this.cellInfoTxt4 = aCellInfoTxt4;
  }

  /**
   * @return the cellInfoTxt5
   */
  public String getCellInfoTxt5() {
    return cellInfoTxt5;
  }

  /**
   * @param aCellInfoTxt5 the cellInfoTxt5 to set
   */
  public void setCellInfoTxt5(String aCellInfoTxt5) {
    this.cellInfoTxt5 = aCellInfoTxt5;
  }

  /**
   * @return the cellInfoTxt6
   */
  public String getCellInfoTxt6() {
    return cellInfoTxt6;
  }

  /**
   * @param aCellInfoTxt6 the cellInfoTxt6 to set
   */
  public void setCellInfoTxt6(String aCellInfoTxt6) {
    this.cellInfoTxt6 = aCellInfoTxt6;
  }

  /**
   * @return the cellInfoTxt7
   */
  public String getCellInfoTxt7() {
    return cellInfoTxt7;
  }

  /**
   * @param aCellInfoTxt7 the cellInfoTxt7 to set
   */
  public void setCellInfoTxt7(String aCellInfoTxt7) {
    this.cellInfoTxt7 = aCellInfoTxt7;
  }

  /**
   * @return the cellInfoTxt8
   */
  public String getCellInfoTxt8() {
    return cellInfoTxt8;
  }

  /**
   * @param aCellInfoTxt8 the cellInfoTxt8 to set
   */
  public void setCellInfoTxt8(String aCellInfoTxt8) {
    this.cellInfoTxt8 = aCellInfoTxt8;
  }

  /**
   * @return the cellInfoTxt9
   */
  public String getCellInfoTxt9() {
    return cellInfoTxt9;
  }

  /**
   * @param aCellInfoTxt9 the cellInfoTxt9 to set
   */
  public void setCellInfoTxt9(String aCellInfoTxt9) {
    this.cellInfoTxt9 = aCellInfoTxt9;
  }

  /**
   * @return the cellInfoTxt10
   */
  public String getCellInfoTxt10() {
    return cellInfoTxt10;
  }

  /**
   * @param aCellInfoTxt10 the cellInfoTxt10 to set
   */
  public void setCellInfoTxt10(String aCellInfoTxt10) {
    this.cellInfoTxt10 = aCellInfoTxt10;
  }

  /**
   * @return the lineInfoTxt1
   */
  public String getLineInfoTxt1() {
    return lineInfoTxt1;
  }

  /**
   * @param aLineInfoTxt1 the lineInfoTxt1 to set
   */
  public void setLineInfoTxt1(String aLineInfoTxt1) {
    this.lineInfoTxt1 = aLineInfoTxt1;
  }

  /**
   * @return the lineInfoTxt2
   */
  public String getLineInfoTxt2() {
    return lineInfoTxt2;
  }

  /**
   * @param aLineInfoTxt2 the lineInfoTxt2 to set
   */
  public void setLineInfoTxt2(String aLineInfoTxt2) {
    this.lineInfoTxt2 = aLineInfoTxt2;
  }

  /**
   * @return the lineInfoTxt3
   */
  public String getLineInfoTxt3() {
    return lineInfoTxt3;
  }

  /**
   * @param aLineInfoTxt3 the lineInfoTxt3 to set
   */
  public void setLineInfoTxt3(String aLineInfoTxt3) {
    this.lineInfoTxt3 = aLineInfoTxt3;
  }

  /**
   * @return the lineInfoTxt4
   */
  public String getLineInfoTxt4() {
    return lineInfoTxt4;
  }

  /**
   * @param aLineInfoTxt4 the lineInfoTxt4 to set
   */
  public void setLineInfoTxt4(String aLineInfoTxt4) {
    this.lineInfoTxt4 = aLineInfoTxt4;
  }

  /**
   * @return the lineInfoTxt5
   */
  public String getLineInfoTxt5() {
    return lineInfoTxt5;
  }

  /**
   * @param aLineInfoTxt5 the lineInfoTxt5 to set
   */
  public void setLineInfoTxt5(String aLineInfoTxt5) {
    this.lineInfoTxt5 = aLineInfoTxt5;
  }

  /**
   * @return the lineInfoTxt6
   */
  public String getLineInfoTxt6() {
    return lineInfoTxt6;
  }

  /**
   * @param aLineInfoTxt6 the lineInfoTxt6 to set
   */
  public void setLineInfoTxt6(String aLineInfoTxt6) {
    this.lineInfoTxt6 = aLineInfoTxt6;
  }

  /**
   * @return the lineInfoTxt7
   */
  public String getLineInfoTxt7() {
    return lineInfoTxt7;
  }

  /**
   * @param aLineInfoTxt7 the lineInfoTxt7 to set
   */
  public void setLineInfoTxt7(String aLineInfoTxt7) {
    this.lineInfoTxt7 = aLineInfoTxt7;
  }

  /**
   * @return the lineInfoTxt8
   */
  public String getLineInfoTxt8() {
    return lineInfoTxt8;
  }

  /**
   * @param aLineInfoTxt8 the lineInfoTxt8 to set
   */
  public void setLineInfoTxt8(String aLineInfoTxt8) {
    this.lineInfoTxt8 = aLineInfoTxt8;
  }

  /**
   * @return the lineInfoTxt9
   */
  public String getLineInfoTxt9() {
    return lineInfoTxt9;
  }

  /**
   * @param aLineInfoTxt9 the lineInfoTxt9 to set
   */
  public void setLineInfoTxt9(String aLineInfoTxt9) {
    this.lineInfoTxt9 = aLineInfoTxt9;
  }

  /**
   * @return the lineInfoTxt10
   */
  public String getLineInfoTxt10() {
    return lineInfoTxt10;
  }

  /**
   * @param aLineInfoTxt10 the lineInfoTxt10 to set
   */
  public void setLineInfoTxt10(String aLineInfoTxt10) {
    this.lineInfoTxt10 = aLineInfoTxt10;
  }

  /**
   * @return the cellActive
   */
  public Integer getCellActive() {
    return cellActive;
  }

  /**
   * @param cellActive the cellActive to set
   */
  public void setCellActive(Integer cellActive) {
    // Takes any Integer; no constructor sets this field, so it is null unless this setter or
    // cloneData assigns it.
    this.cellActive = cellActive;
  }

  /**
   * @return the machineGroupActive
   */
  public Integer getMachineGroupActive() {
    return machineGroupActive;
  }

  /**
   * @param machineGroupActive the machineGroupActive to set
   */
  public void setMachineGroupActive(Integer machineGroupActive) {
    this.machineGroupActive = machineGroupActive;
  }

  /**
   * @return the stationActive
   */
  public Boolean isStationActive() {
    // Returns the wrapper as is, null until the four-argument constructor or setStationActive
    // assigns it, so unboxing the result to boolean can throw NullPointerException.
    return stationActive;
  }

  /**
   * @param stationActive the stationActive to set
   */
  public void setStationActive(Boolean stationActive) {
    this.stationActive = stationActive;
  }

  /**
   * @return the lineActive
   */
  public Integer getLineActive() {
    return lineActive;
  }

  /**
   * @param lineActive the lineActive to set
   */
  public void setLineActive(Integer lineActive) {
    this.lineActive = lineActive;
  }

  /**
   * @return the resourceActive
   */
  public Integer getResourceActive() {
    return resourceActive;
  }

  /**
   * @param resourceActive the resourceActive to set
   */
  public void setResourceActive(Integer resourceActive) {
    this.resourceActive = resourceActive;
  }

  /**
   * @return the parentResourceActive
   */
  public Integer getParentResourceActive() {
    return parentResourceActive;
  }

  /**
   * @param parentResourceActive the parentResourceActive to set
   */
  public void setParentResourceActive(Integer parentResourceActive) {
    this.parentResourceActive = parentResourceActive;
  }

  /**
   * @return the erpGroupValid
   */
  public Integer getErpGroupValid() {
    return erpGroupValid;
  }

  /**
   * @param erpGroupValid the erpGroupValid to set
   */
  public void setErpGroupValid(Integer erpGroupValid) {
    // Stores the Integer as given, without the Boolean-to-1/0 conversion the constructor applies
    // to isValid().
    this.erpGroupValid = erpGroupValid;
  }

  /**
   * @return the machineGroupEndDate
   */
  public Date getMachineGroupEndDate() {
    return machineGroupEndDate;
  }

  /**
   * @param machineGroupEndDate the machineGroupEndDate to set
   */
  public void setMachineGroupEndDate(Date machineGroupEndDate) {
    this.machineGroupEndDate = machineGroupEndDate;
  }

  /**
   * @return the stationEndDate
   */
  public Date getStationEndDate() {
    return stationEndDate;
  }

  /**
   * @param stationEndDate the stationEndDate to set
   */
  public void setStationEndDate(Date stationEndDate) {
    this.stationEndDate = stationEndDate;
  }

  /**
   * @return the stationErpEndDate
   */
  public Date getStationErpEndDate() {
    return stationErpEndDate;
  }

  /**
   * @param stationErpEndDate the stationErpEndDate to set
   */
  public void setStationErpEndDate(Date stationErpEndDate) {
    this.stationErpEndDate = stationErpEndDate;
  }

  /**
   * @return the apsCapacityType
   */
  public Integer getApsCapacityType() {
    return apsCapacityType;
  }

  /**
   * @param apsCapacityType the apsCapacityType to set
   */
  public void setApsCapacityType(Integer apsCapacityType) {
    // Plain assignment; setApsWorkcenter also passes through this setter after deriving the flag.
    this.apsCapacityType = apsCapacityType;
  }

  /**
   * @return the stationId
   */
  public Long getStationId() {
    return stationId;
  }

  /**
   * @param aStationId the stationId to set
   */
  public void setStationId(Long aStationId) {
    // Overwrites the KapId the four-argument constructor stored; there is no link back to
    // stationObjectId.
    this.stationId = aStationId;
  }

  /**
   * @return the stationIdT
   */
  public Long getStationIdT() {
    return stationIdT;
  }

  /**
   * @param aStationIdT the stationIdT to set
   */
  public void setStationIdT(Long aStationIdT) {
    this.stationIdT = aStationIdT;
  }

  /**
   * Copies the flag of the workcenter's capacity type into apsCapacityType; a null workcenter
   * leaves the current value, and getCapacityType() must be non-null for a non-null workcenter
   * because getFlag() is called on it directly.
   */
  public void setApsWorkcenter(final BdeApsWorkcenterDO aApsWorkcenter) {
    if (aApsWorkcenter != null) {
      this.apsCapacityType = aApsWorkcenter.getCapacityType().getFlag();
      this.setApsCapacityType(apsCapacityType);
    }
    
  }


  /**
   * Joins fields into name=value pairs inside braces, grouped by level rather than in declaration
   * order; null fields print as null and Dates use their own toString, so a new field appears only
   * after a line is added here.
   */
  @Override
  public String toString() {
    // Built with string concatenation, which turns each value into text with String.valueOf, so
    // null fields give no exception.
    return "GetMachineAssetStructureResultData{"
        + "siteNumber=" + siteNumber
        + ", siteDescription=" + siteDescription
        + ", siteNumberExt=" + siteNumberExt
        + ", siteLatitude=" + siteLatitude
        + ", siteLongitude=" + siteLongitude
        + ", sitePartNumber=" + sitePartNumber
        + ", sitePartDesc=" + sitePartDesc
        + ", cellNumber=" + cellNumber
        + ", cellDescription=" + cellDescription
        + ", cellType=" + cellType
        + ", cellPartNumber=" + cellPartNumber
        + ", cellPartDesc=" + cellPartDesc
        
        + ", machineGroupNumber=" + machineGroupNumber
        + ", machineGroupDescription=" + machineGroupDescription
        + ", machineGroupType=" + machineGroupType
        + ", machineGroupStartDate=" + machineGroupStartDate
        + ", machineGroupPartNumber=" + machineGroupPartNumber
        + ", machineGroupPartDesc=" + machineGroupPartDesc

        + ", stationNumber=" + stationNumber
        + ", stationDescription=" + stationDescription
        + ", stationType=" + stationType
        + ", stationStartDate=" + stationStartDate
        + ", stationErpStartDate=" + stationErpStartDate
        + ", stationPartNumber=" + stationPartNumber
        + ", stationPartDesc=" + stationPartDesc
        
        + ", erpGroupNumber=" + erpGroupNumber
        + ", erpGroupDescription=" + erpGroupDescription
        + ", erpGroupType=" + erpGroupType
        + ", erpGroupStartDate=" + erpGroupStartDate
        
        + ", lineNumber=" + lineNumber
        + ", lineDescription=" + lineDescription
        + ", lineType=" + lineType
        + ", linePartNumber=" + linePartNumber
        + ", linePartDesc=" + linePartDesc
        
        + ", resourceDesc=" + resourceDesc
        + ", resourceName=" + resourceName
        + ", resourcePartNumber=" + resourcePartNumber
        + ", resourcePartDesc=" + resourcePartDesc
        + ", parentResourceName=" + parentResourceName

        + ", siteObjectId=" + siteObjectId
        + ", cellObjectId=" + cellObjectId
        + ", lineObjectId=" + lineObjectId
        + ", machineGroupObjectId=" + machineGroupObjectId
        + ", stationObjectId=" + stationObjectId
        + ", resourceObjectId=" + resourceObjectId
        
        + ", cellInfoTxt1=" + cellInfoTxt1
        + ", cellInfoTxt2=" + cellInfoTxt2
        + ", cellInfoTxt3=" + cellInfoTxt3
        + ", cellInfoTxt4=" + cellInfoTxt4
        + ", cellInfoTxt5=" + cellInfoTxt5
        + ", cellInfoTxt6=" + cellInfoTxt6
        + ", cellInfoTxt7=" + cellInfoTxt7
        + ", cellInfoTxt8=" + cellInfoTxt8
        + ", cellInfoTxt9=" + cellInfoTxt9
        + ", cellInfoTxt10=" + cellInfoTxt10
        + ", lineInfoTxt1=" + lineInfoTxt1
        + ", lineInfoTxt2=" + lineInfoTxt2
        + ", lineInfoTxt3=" + lineInfoTxt3
        + ", lineInfoTxt4=" + lineInfoTxt4
        + ", lineInfoTxt5=" + lineInfoTxt5
        + ", lineInfoTxt6=" + lineInfoTxt6
        + ", lineInfoTxt7=" + lineInfoTxt7
        + ", lineInfoTxt8=" + lineInfoTxt8
        + ", lineInfoTxt9=" + lineInfoTxt9
        + ", lineInfoTxt10=" + lineInfoTxt10
        
        + ", cellActive=" + cellActive
        + ", machineGroupActive=" + machineGroupActive
        + ", stationActive=" + stationActive
        + ", erpGroupValid=" + erpGroupValid
        + ", lineActive=" + lineActive
        + ", resourceActive=" + resourceActive
        + ", parentResourceActive=" + parentResourceActive
        
        + ", machineGroupEndDate=" + machineGroupEndDate
        + ", stationEndDate=" + stationEndDate
        + ", stationErpEndDate=" + stationErpEndDate
        
        + ", apsCapacityType=" + apsCapacityType
        + ", stationId=" + stationId
        + ", stationIdT=" + stationIdT
        + '}';

      }

  
  
  
  /**
   * Object.clone makes a shallow field-by-field copy; since the class implements Cloneable the
   * call does not throw, though callers must still handle the declared checked exception, and the
   * copy shares its Date references with the original.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }


  /**
   * Builds the copy with the no-arg constructor and one setter call per field instead of
   * Object.clone, so it declares no checked exception; values are copied by reference, so Dates
   * stay shared, and a new field stays null in the copy unless a line is added here.
   */
  public GetMachineAssetStructureResultData cloneData() {
    GetMachineAssetStructureResultData clone = new GetMachineAssetStructureResultData();

    // apsCapacityType is read through its getter and the rest straight from the fields; the result
    // is the same because that getter only returns the field.
    clone.setApsCapacityType(this.getApsCapacityType());
    // The calls run roughly alphabetically rather than in declaration order, so check coverage
    // against the field list, not against their position.
    clone.setCellActive(this.cellActive);
    clone.setCellDescription(this.cellDescription);
    clone.setCellInfoTxt1(this.cellInfoTxt1);
    clone.setCellInfoTxt10(this.cellInfoTxt10);
    clone.setCellInfoTxt2(this.cellInfoTxt2);
    clone.setCellInfoTxt3(this.cellInfoTxt3);
    clone.setCellInfoTxt4(this.cellInfoTxt4);
    clone.setCellInfoTxt5(this.cellInfoTxt5);
    clone.setCellInfoTxt6(this.cellInfoTxt6);
    clone.setCellInfoTxt7(this.cellInfoTxt7);
    clone.setCellInfoTxt8(this.cellInfoTxt8);
    clone.setCellInfoTxt9(this.cellInfoTxt9);
    clone.setCellNumber(this.cellNumber);
    clone.setCellObjectId(this.cellObjectId);
    clone.setCellPartNumber(this.cellPartNumber);
    clone.setCellPartDesc(this.cellPartDesc);
    clone.setCellType(this.cellType);
    clone.setErpGroupDescription(this.erpGroupDescription);
    clone.setErpGroupNumber(this.erpGroupNumber);
    clone.setErpGroupStartDate(this.erpGroupStartDate);
    clone.setErpGroupType(this.erpGroupType);
    clone.setErpGroupValid(this.erpGroupValid);
    clone.setLineActive(this.lineActive);
    clone.setLineDescription(this.lineDescription);
    clone.setLineInfoTxt1(this.lineInfoTxt1);
    clone.setLineInfoTxt10(this.lineInfoTxt10);
    clone.setLineInfoTxt2(this.lineInfoTxt2);
    clone.setLineInfoTxt3(this.lineInfoTxt3);
    clone.setLineInfoTxt4(this.lineInfoTxt4);
    clone.setLineInfoTxt5(this.lineInfoTxt5);
    clone.setLineInfoTxt6(this.lineInfoTxt6);
    clone.setLineInfoTxt7(this.lineInfoTxt7);
    clone.setLineInfoTxt8(this.lineInfoTxt8);
    clone.setLineInfoTxt9(this.lineInfoTxt9);
    clone.setLineNumber(this.lineNumber);
    clone.setLineObjectId(this.lineObjectId);
    clone.setLinePartDesc(this.linePartDesc);
    clone.setLinePartNumber(this.linePartNumber);
    clone.setLineType(this.lineType);
    clone.setMachineGroupActive(this.machineGroupActive);
    clone.setMachineGroupDescription(this.machineGroupDescription);
    clone.setMachineGroupEndDate(this.machineGroupEndDate);
    clone.setMachineGroupNumber(this.machineGroupNumber);
    clone.setMachineGroupObjectId(this.machineGroupObjectId);
    clone.setMachineGroupPartDesc(this.machineGroupPartDesc);
    clone.setMachineGroupPartNumber(this.machineGroupPartNumber);
    clone.setMachineGroupStartDate(this.machineGroupStartDate);
    clone.setMachineGroupType(this.machineGroupType);
    clone.setSiteDescription(this.siteDescription);
    clone.setSiteLatitude(this.siteLatitude);
    clone.setSiteLongitude(this.siteLongitude);
    clone.setSiteNumber(this.siteNumber);
    clone.setSiteNumberExt(this.siteNumberExt);
    clone.setSiteObjectId(this.siteObjectId);
    clone.setSitePartDesc(this.sitePartDesc);
    clone.setSitePartNumber(this.sitePartNumber);
    // The Boolean is copied as a reference, null included, so the copy's isStationActive returns
    // exactly what this object's does.
    clone.setStationActive(this.stationActive);
    clone.setStationDescription(this.stationDescription);
    clone.setStationEndDate(this.stationEndDate);
    clone.setStationErpEndDate(this.stationErpEndDate);
    clone.setStationErpStartDate(this.stationErpStartDate);
    clone.setStationId(this.stationId);
    clone.setStationIdT(this.stationIdT);
    clone.setStationNumber(this.stationNumber);
    clone.setStationObjectId(this.stationObjectId);
    clone.setStationPartDesc(this.stationPartDesc);
    clone.setStationPartNumber(this.stationPartNumber);
    clone.setStationStartDate(this.stationStartDate);
    clone.setStationType(this.stationType);
    clone.setResourceDesc(this.resourceDesc);
    clone.setResourceName(this.resourceName);
    clone.setResourcePartNumber(this.resourcePartNumber);
    clone.setResourcePartDesc(this.resourcePartDesc);
    clone.setParentResourceName(this.parentResourceName);
    clone.setResourceActive(this.resourceActive);
    clone.setParentResourceActive(this.parentResourceActive);
    // resourceObjectId is the last of the six object ids copied; stationId and stationIdT were
    // copied earlier with the other station values.
    clone.setResourceObjectId(this.resourceObjectId);
    
    
    // Reassigning a field on the returned copy leaves this object unchanged; only in-place changes
    // to a shared Date reach both objects.
    return clone;
  }
  
  
}
