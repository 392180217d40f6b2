/*
 * Describes, for each MdaTargetType, the key parameters that identify a target and turns them into
 * MDA header attributes. The outer class acts as a factory: getObjectKeys builds one object key
 * per target type, and getKeyMapper resolves an Integer flag to the mapper class named by that
 * target type. Each nested mapper holds fields bound to IMS API keys through @KeyParameter, which
 * its setters fill. Its createHeaderInfo first takes the header built by its superclass and then
 * adds its own attributes, so a subclass header carries every attribute of its ancestors. For
 * example, PartGroupMapper yields serial, workorder and part number before the part group.
 */
package com.peldato.mes.core.mda.domain;

import static com.peldato.util.constants.imsapi.ImsApiKey.*;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;

import java.util.Arrays;

public class MdaTargetTypeMapper implements ImsApiKeyMapperFactory, MdaHeaderInfoFactory {

  private static final long serialVersionUID = 6822376418119309627L;

  @Override
  public ImsApiObjectKey[] getObjectKeys() {
    // Builds one object key per MdaTargetType constant, in the enum's declaration order, so the
    // array length equals the number of target types.
    return Arrays.stream(MdaTargetType.values()) //
        .map(MdaTargetType::createObjectKey) //
        .toArray(ImsApiObjectKey[]::new);
  }

  /**
   * The key must be an Integer flag, and any other non-null type fails with ClassCastException
   * before the lookup. The cast through the raw Class only satisfies the compiler; because
   * generics are erased, nothing checks at runtime that the returned class implements
   * ImsApiKeyMapper.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public Class<? extends ImsApiKeyMapper> getKeyMapper(Object key) {
    try {
      return (Class<? extends ImsApiKeyMapper>) (Class) MdaTargetType.getForFlag((Integer) key).getMapperClass();
    } catch (ItacMesException e) {
      // An unknown flag matches no target type, so no mapper class can be returned for it.
      throw new IllegalArgumentException("No MdaTargetType for flag " + key, e);
    }
  }

  @Override
  public MdaHeaderInfo createHeaderInfo() {
    // Each call returns a new, empty header. Subclasses start from it through super and chain
    // their add calls onto it, so attributes are added from the root class downward, and no header
    // instance is shared between calls.
    return new MdaHeaderInfo();
  }

  @Override
  public String toString() {
    // The base mapper holds no fields, so its text is constant.
    return "MdaTargetTypeMapper{}";
  }

  /**
   * None of the three keys is required, so any of these fields may still be null when
   * createHeaderInfo runs; the values are handed to add unchanged.
   */
  public static class PartMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = 1486723455745436983L;

    @KeyParameter(key = SERIAL_NUMBER)
    String serialNumber;

    @KeyParameter(key = WORKORDER_NUMBER)
    String workorderNumber;

    @KeyParameter(key = PART_NUMBER)
    String partNumber;

    public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
    }

    public void setWorkorderNumber(String workorderNumber) {
      this.workorderNumber = workorderNumber;
    }

    public void setPartNumber(String partNumber) {
      this.partNumber = partNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      // The workorder number goes into ATTR_CHARGE_EXT, the same attribute that WorkorderMapper
      // and SerialNummerMapper fill.
      return super.createHeaderInfo().add(MDAAttribute.ATTR_SERIAL_NO, serialNumber)
          .add(MDAAttribute.ATTR_CHARGE_EXT, workorderNumber).add(MDAAttribute.ATTR_ARTIKEL_NR, partNumber);
    }

    @Override
    public String toString() {
      return "PartMapper{" + "serialNumber=" + serialNumber + ", " + "workorderNumber=" + workorderNumber + ", "
          + "partNumber=" + partNumber + '}';
    }
  }

  /**
   * Inherits the optional serial, workorder and part number keys from PartMapper, so its header
   * holds those three attributes followed by the part group.
   */
  public static class PartGroupMapper extends PartMapper {

    private static final long serialVersionUID = -7782604804227845151L;

    @KeyParameter(key = PART_GROUP)
    String partGroupNumber;

    public void setPartGroupNumber(String partGroupNumber) {
      this.partGroupNumber = partGroupNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo().add(MDAAttribute.ATTR_ARTGRP_NR, partGroupNumber);
    }

    @Override
    public String toString() {
      return "PartGroupMapper{" + super.toString() + "partGroupNumber=" + partGroupNumber + '}';
    }
  }

  /**
   * All three workplan keys are required. The version is an Integer, while the number and the
   * alternative stay strings.
   */
  public static class WorkplanMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = 8940195574480572301L;

    @KeyParameter(key = WORKPLAN_NUMBER, required = true)
    String workplanNumber;
    @KeyParameter(key = WORKPLAN_VERS, required = true)
    Integer workplanVersion;
    @KeyParameter(key = WORKPLAN_ALT, required = true)
    String workplanAlt;

    public void setWorkplanNumber(String workplanNumber) {
      this.workplanNumber = workplanNumber;
    }

    public void setWorkplanVersion(Integer workplanVersion) {
      this.workplanVersion = workplanVersion;
    }

    public void setWorkplanAlt(String workplanAlt) {
      this.workplanAlt = workplanAlt;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_WDUP_NR, workplanNumber) //
          .add(MDAAttribute.ATTR_WDUP_VERS, workplanVersion) //
          .add(MDAAttribute.ATTR_WDUP_ALT, workplanAlt);
    }

    @Override
    public String toString() {
      return "WorkplanMapper{" + "workplanNumber=" + workplanNumber + ", workplanVersion=" + workplanVersion
          + ", workplanAlt=" + workplanAlt + '}';
    }
  }

  /**
   * Extends WorkplanMapper, so the required workplan number, version and alternative remain part
   * of its key and header, with the two workstep keys added as optional.
   */
  public static class WorkstepMapper extends WorkplanMapper {

    private static final long serialVersionUID = 4670615034162256530L;

    @KeyParameter(key = WORKSTEP_NUMBER)
    Integer workstepNumber;
    @KeyParameter(key = WORKSTEP_AVO)
    String workstepERP;

    public void setWorkstepNumber(Integer workstepNumber) {
      this.workstepNumber = workstepNumber;
    }

    public void setWorkstepERP(String workstepERP) {
      this.workstepERP = workstepERP;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      // The ERP workstep value is held as text but sent as a Long. For example, "0010" becomes 10
      // and null stays null, while text that is not a whole number makes Long.valueOf throw
      // NumberFormatException during header creation.
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_AS_NR, workstepNumber) //
          .add(MDAAttribute.ATTR_AS_AVO, workstepERP != null ? Long.valueOf(workstepERP) : null);
    }

    @Override
    public String toString() {
      return "WorkstepMapper{" + super.toString() + "workstepNumber=" + workstepNumber + ", workstepERP="
          + workstepERP + '}';
    }
  }

  /**
   * Adds a required Integer BOM version, sent as ATTR_STK_VERS, after the optional part keys
   * inherited from PartMapper.
   */
  public static class BomVersionMapper extends PartMapper {

    private static final long serialVersionUID = 8221436612689324960L;

    @KeyParameter(key = BOM_VERSION, required = true)
    Integer bomVersion;

    public void setBomVersion(Integer bomVersion) {
      this.bomVersion = bomVersion;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_STK_VERS, bomVersion);
    }

    @Override
    public String toString() {
      return "BomVersionMapper{" + super.toString() + "bomVersion=" + bomVersion + '}';
    }
  }

  /**
   * Shares the optional part keys with BomVersionMapper, but its required BOM version is a string
   * sent as ATTR_STK_HOST rather than an Integer sent as ATTR_STK_VERS.
   */
  public static class BomVersionErpMapper extends PartMapper {

    private static final long serialVersionUID = 6389374062026450262L;

    @KeyParameter(key = BOM_VERSION_ERP, required = true)
    String bomVersionERP;

    public void setBomVersionERP(String bomVersionERP) {
      this.bomVersionERP = bomVersionERP;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_STK_HOST, bomVersionERP);
    }

    @Override
    public String toString() {
      return "BomVersionErpMapper{" + super.toString() + "bomVersionERP=" + bomVersionERP + '}';
    }
  }

  /**
   * The station number alone identifies this target and is sent as ATTR_KAP_NR, the same attribute
   * filled by the station-based equipment and process version mappers.
   */
  public static class StationMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = -7764017162858842030L;

    @KeyParameter(key = STATION_NUMBER, required = true)
    String stationNumber;

    public void setStationNumber(String stationNumber) {
      this.stationNumber = stationNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_KAP_NR, stationNumber);
    }

    @Override
    public String toString() {
      return "StationMapper{" + "stationNumber=" + stationNumber + '}';
    }
  }

  /**
   * Unlike PartMapper and SerialNummerMapper, this mapper requires the workorder number, and it is
   * the only attribute added.
   */
  public static class WorkorderMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = 6839395608791436406L;

    @KeyParameter(key = WORKORDER_NUMBER, required = true)
    String workorderNumber;

    public void setWorkorderNumber(String workorderNumber) {
      this.workorderNumber = workorderNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_CHARGE_EXT, workorderNumber);
    }

    @Override
    public String toString() {
      return "WorkorderMapper{" + "workorderNumber=" + workorderNumber + '}';
    }

  }

  public static class ContainerMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = -6992365399200718052L;

    @KeyParameter(key = CONTAINER_NUMBER, required = true)
    String containerNumber;

    public void setContainerNumber(String containerNumber) {
      this.containerNumber = containerNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_CONTAINER_NR, containerNumber);
    }

    @Override
    public String toString() {
      return "ContainerMapper{" + "containerNumber=" + containerNumber + '}';
    }
  }

  /**
   * The equipment number is required, while class and type are optional. Its setters return this
   * so they can be chained, which the void setters of most other nested mappers do not allow.
   */
  public static class EquipmentMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = 4781344772112389298L;

    @KeyParameter(key = EQUIPMENT_NUMBER, required = true)
    String equipmentNumber;

    @KeyParameter(key = EQUIPMENT_CLASS)
    String equipmentClass;

    @KeyParameter(key = EQUIPMENT_TYPE)
    String equipmentType;

    public EquipmentMapper setEquipmentNumber(String equipmentNumber) {
      this.equipmentNumber = equipmentNumber;
      return this;
    }

    public EquipmentMapper setEquipmentClass(String equipmentClass) {
      this.equipmentClass = equipmentClass;
      return this;
    }

    public EquipmentMapper setEquipmentType(String equipmentType) {
      this.equipmentType = equipmentType;
      return this;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_EQUIPMENT_NR, equipmentNumber) //
          .add(MDAAttribute.ATTR_EQUIPMENT_CLASS, equipmentClass) //
          .add(MDAAttribute.ATTR_EQUIPMENT_TYPE, equipmentType);
    }

    @Override
    public String toString() {
      return "EquipmentMapper{" + "equipmentNumber=" + equipmentNumber + '}';
    }
  }

  /**
   * Requires an equipment index on top of the inherited required equipment number and optional
   * class and type.
   */
  public static class EquipmentIndexMapper extends EquipmentMapper {

    private static final long serialVersionUID = 4226265648404876044L;

    @KeyParameter(key = EQUIPMENT_INDEX, required = true)
    String equipmentIndex;

    public void setEquipmentIndex(String equipmentIndex) {
      this.equipmentIndex = equipmentIndex;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_EQUIPMENT_INDEX, equipmentIndex);
    }

    @Override
    public String toString() {
      return "EquipmentIndexMapper{" + super.toString() + "equipmentIndex=" + equipmentIndex + '}';
    }
  }

  /**
   * Extends EquipmentMapper rather than EquipmentIndexMapper, so the equipment index is optional
   * here while the station number is required. The header receives the equipment attributes first,
   * then the index, then the station.
   */
  public static class StationEquipmentMapper extends EquipmentMapper {

    private static final long serialVersionUID = -1895036728871854449L;

    @KeyParameter(key = STATION_NUMBER, required = true)
    String stationNumber;

    @KeyParameter(key = EQUIPMENT_INDEX)
    String equipmentIndex;

    public void setStationNumber(String stationNumber) {
      this.stationNumber = stationNumber;
    }

    public void setEquipmentIndex(String equipmentIndex) {
      this.equipmentIndex = equipmentIndex;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_EQUIPMENT_INDEX, equipmentIndex) //
          .add(MDAAttribute.ATTR_KAP_NR, stationNumber);
    }

    @Override
    public String toString() {
      return "StationEquipmentMapper{" + super.toString() + "equipmentIndex=" + equipmentIndex + "stationNumber="
          + stationNumber + '}';
    }
  }

  /**
   * Adds a required part number, so the full key is station, equipment number and part number,
   * with equipment class, type and index optional.
   */
  public static class StationEquipmentPartMapper extends StationEquipmentMapper {

    private static final long serialVersionUID = -2674403802323469053L;

    @KeyParameter(key = PART_NUMBER, required = true)
    String partNumber;

    public void setPartNumber(String partNumber) {
      this.partNumber = partNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_ARTIKEL_NR, partNumber);
    }

    @Override
    public String toString() {
      return "StationEquipmentPartMapper{" + super.toString() + "partNumber=" + partNumber + '}';
    }
  }

  /**
   * Unlike PartMapper, this mapper requires the serial number and takes no part number.
   */
  public static class SerialNummerMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = 7683990026001128402L;

    @KeyParameter(key = SERIAL_NUMBER, required = true)
    String serialNumber;

    @KeyParameter(key = WORKORDER_NUMBER)
    String workorderNumber;

    public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
    }

    public void setWorkorderNumber(String workorderNumber) {
      this.workorderNumber = workorderNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_SERIAL_NO, serialNumber) //
          .add(MDAAttribute.ATTR_CHARGE_EXT, workorderNumber);
    }

    @Override
    public String toString() {
      return "SerialNummerMapper [serialNumber=" + serialNumber + ", workorderNumber=" + workorderNumber + "]";
    }
  }

  /**
   * Extends BomVersionMapper, so the header holds the part attributes and the required BOM version
   * before the optional process version in ATTR_FART.
   */
  public static class ProcessVersionMapper extends BomVersionMapper {

    private static final long serialVersionUID = 1701114181885347750L;

    @KeyParameter(key = PROCESS_VERSION)
    Integer processVersion;

    public void setProcessVersion(Integer processVersion) {
      this.processVersion = processVersion;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_FART, processVersion);
    }

    @Override
    public String toString() {
      return "ProcessVersionMapper{" + super.toString() + "processVersion=" + processVersion + '}';
    }
  }

  /**
   * Adds a required station number, sent last as ATTR_KAP_NR, after everything
   * ProcessVersionMapper sends.
   */
  public static class ProcessVersionStationMapper extends ProcessVersionMapper {

    private static final long serialVersionUID = 759310602496406052L;

    @KeyParameter(key = STATION_NUMBER, required = true)
    String stationNumber;

    public void setStationNumber(String stationNumber) {
      this.stationNumber = stationNumber;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_KAP_NR, stationNumber);
    }

    @Override
    public String toString() {
      return "ProcessVersionStationMapper{" + super.toString() + "stationNumber= " + stationNumber + '}';
    }
  }

  /**
   * Binds TEST_STEP_ID, the same key AttributiveTestStepMapper uses, but sends it as
   * ATTR_VARIABLE_TEST_STEP_ID. The mapper class resolved for the flag decides which attribute
   * receives the id.
   */
  public static class VariableTestStepMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = -5541445471486389139L;

    @KeyParameter(key = TEST_STEP_ID, required = true)
    Long rcDataId;

    public Long getRcDataId() {
      return rcDataId;
    }

    public void setRcDataId(Long aRcDataId) {
      rcDataId = aRcDataId;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_VARIABLE_TEST_STEP_ID, rcDataId);
    }

    @Override
    public String toString() {
      return "VariableTestStepMapper{" + "rcDataId=" + rcDataId + '}';
    }

  }

  public static class AttributiveTestStepMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = -5541445471486389139L;

    @KeyParameter(key = TEST_STEP_ID, required = true)
    Long tpaDataId;

    public Long getTpaDataId() {
      return tpaDataId;
    }

    public void setTpaDataId(Long aTpaDataId) {
      tpaDataId = aTpaDataId;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_ATTRIBUTIVE_TEST_STEP_ID, tpaDataId);
    }

    @Override
    public String toString() {
      return "AttributiveTestStepMapper{" + "tpaDataId=" + tpaDataId + '}';
    }

  }

  /**
   * The required resource name is the only key and is sent as ATTR_COMPONENT_NAME.
   */
  public static class ComponentMapper extends MdaTargetTypeMapper {

    private static final long serialVersionUID = -6128813879741306784L;

    @KeyParameter(key = RESOURCE_NAME, required = true)
    private String resourceName;

    public String getResourceName() {
      return resourceName;
    }

    public void setResourceName(final String aResourceName) {
      this.resourceName = aResourceName;
    }

    @Override
    public MdaHeaderInfo createHeaderInfo() {
      return super.createHeaderInfo() //
          .add(MDAAttribute.ATTR_COMPONENT_NAME, resourceName);
    }

    @Override
    public String toString() {
      return String.format("ComponentMapper {resourceName=%s}", resourceName);
    }
  }

}
