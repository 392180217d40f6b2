/*
 * Collects the counts, the PNS and the lookup maps that one attribute synchronization run fills
 * and reads. The two counters can be overwritten through their set methods or accumulated through
 * their add methods, and getSourceTotalCnt sums them. Every map getter hands out the stored map
 * itself, so callers fill and read its entries in place. Each map setter swaps in a whole new map.
 * All setters return this, so several calls can be chained on one instance. None of the methods is
 * synchronized, so a run that shares one instance across threads has to coordinate access itself.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attribute.domain.MmAttributeTypeDefinition;
import com.peldato.mes.core.domain.entity.MntPnsMapDO;
import com.peldato.util.container.LRUMap;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.HasAttributes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * explanations for synchronization process results. can contain different values for different synchronization
 * strategies.
 */
public class SynchronizeAttributeRunResult {

  /**
   * Total number of definitions in the source
   */
  private int sourceDxqCnt = 0;

  /**
   * Total number of definitions in the target
   */
  private int sourceMesCnt = 0;

  /**
   * Contains the PNS mapping information
   */
  private MntPnsMapDO pnsMapDO = new MntPnsMapDO();

  /** PNS of the synchronization run */
  private MaintenancePNS pns = new MaintenancePNS();

  /**
   * Definitions on the MES side
   */
  private Map<MesAttributeType, List<MmAttributeTypeDefinition>> attributeTypeDefinitionMap = new HashMap<>();

  /**
   * Definitions on the local/source side without STATION and PM
   */
  private Map<MesAttributeType, List<MmAttributeTypeDefinition>> attributeTypeDefinitionMapWithoutStationAndPm =
      new HashMap<MesAttributeType, List<MmAttributeTypeDefinition>>();

  /**
   * Map of attributes based on their PNS.
   */
  private Map<MaintenancePNS, List<MmKeyValue>> attribKeyValueMapByPnsFromDxq =
      new LRUMap<MaintenancePNS, List<MmKeyValue>>("attribKeyValueMapByPnsFromDxq", 1000, 20);

  /**
   * FunctionElementId Map
   */
  private Map<MaintenancePNS, Long> functionElementIdMapByPns =
      new LRUMap<MaintenancePNS, Long>("functionElementIdMapByPns", 1000, 20);

  /**
   * Definitions for attributes based on HasAttributes.
   */
  private Map<HasAttributes, List<? extends AttributeDataObject>> attribMapByHasAttributes =
      new LRUMap<HasAttributes, List<? extends AttributeDataObject>>("attribMapByHasAttributes", 1000, 20);

  /**
   * Definitions for attribute-codes based on site and HasAttributes.
   */
  private Map<Long, Map<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>>> attribCodeMapBySite =
      new LRUMap<Long, Map<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>>>(
          "attribCodeMapBySite", 1000, 20);

  /**
   * Definitions for attribute-codes based on HasAttributes.
   */
  private Map<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>> attribCodeMapByHasAttributesClass =
      new LRUMap<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>>(
          "attribCodeMapByHasAttributesClass", 1000, 20);

  /**
   * Template responses for extended task properties from Dxq, held as one list per site id; like
   * the other caches below, it starts as an LRUMap whose first argument is its own field name.
   */
  private Map<Long, List<MmDxqGetExtendedPropertiesTaskTemplateBodyResponse>> extPropTaskMapBySiteIdFromDxq =
      new LRUMap<Long, List<MmDxqGetExtendedPropertiesTaskTemplateBodyResponse>>("extPropTaskMapBySiteIdFromDxq",
          1000, 20);

  /**
   * Task bodies read from Dxq, grouped per PNS; the key relies on MaintenancePNS equality, so two
   * PNS objects that compare equal share one entry and the later put replaces the earlier list.
   */
  private Map<MaintenancePNS, List<MmDxqGetTasksBodyResponse>> tasksBodyResponseMapByPnsFromDxq =
      new LRUMap<MaintenancePNS, List<MmDxqGetTasksBodyResponse>>("tasksBodyResponseMapByPnsFromDxq", 1000, 20);

  /**
   * Master task ids per PNS are kept in a Set, so an id added twice for the same PNS is stored
   * once.
   */
  private Map<MaintenancePNS, Set<Long>> masterTaskIdMapByPnsFromDxq =
      new LRUMap<MaintenancePNS, Set<Long>>("masterTaskIdMapByPnsFromDxq", 1000, 20);

  /**
   * Two-level lookup: the outer key is a site id and the inner map is supplied by the caller, not
   * created here, so a site with no entry gives null on get and its inner map must be put before
   * it can be filled.
   */
  private Map<Long, Map<Long, List<MmKeyValue>>> extPropTaskKeyValueMapBySiteIdFromDxq =
      new LRUMap<Long, Map<Long, List<MmKeyValue>>>("extPropTaskKeyValueMapBySiteIdFromDxq", 1000, 20);

  /**
   * Extended property key-values keyed directly by a Long id, a flat counterpart to the site-level
   * map above; nothing in this class keeps the two maps in step.
   */
  private Map<Long, List<MmKeyValue>> extPropTaskKeyValueMapByMasterTaskIdFromDxq =
      new LRUMap<Long, List<MmKeyValue>>("extPropTaskKeyValueMapByMasterTaskIdFromDxq", 1000, 20);

  /**
   * Attribute key-values keyed by a Long id from Dxq, held next to the PNS-keyed
   * attribKeyValueMapByPnsFromDxq; filling one does not fill the other.
   */
  private Map<Long, List<MmKeyValue>> attribKeyValueMapByMasterTaskIdFromDxq =
      new LRUMap<Long, List<MmKeyValue>>("attribKeyValueMapByMasterTaskIdFromDxq", 1000, 20);

  /**
   * Returns the total number of data objects counted on both the Dxq and the MES side.
   *
   * @return sum of the Dxq and MES counts
   */
  public int getSourceTotalCnt() {
    // With sourceDxqCnt 12 and sourceMesCnt 5 this returns 17; both fields are ints, so the sum
    // wraps to a negative value once it passes Integer.MAX_VALUE.
    return sourceDxqCnt + sourceMesCnt;
  }

  public int getSourceDxqCnt() {
    return sourceDxqCnt;
  }

  /**
   * Overwrites the Dxq count, discarding anything added earlier, and returns this so it can be
   * chained.
   */
  public SynchronizeAttributeRunResult setSourceDxqCnt(final int sourceDxqCnt) {
    this.sourceDxqCnt = sourceDxqCnt;
    return this;
  }

  /**
   * Adds to the current Dxq count instead of replacing it: after
   * setSourceDxqCnt(10).addSourceDxqCnt(3) the count is 13, and a negative argument lowers it.
   */
  public SynchronizeAttributeRunResult addSourceDxqCnt(final int sourceDxqCnt) {
    this.sourceDxqCnt += sourceDxqCnt;
    return this;
  }

  public int getSourceMesCnt() {
    return sourceMesCnt;
  }

  public SynchronizeAttributeRunResult setSourceMesCnt(final int sourceMesCnt) {
    this.sourceMesCnt = sourceMesCnt;
    return this;
  }

  /**
   * Same accumulate-or-overwrite pair as for the Dxq count; this value is the second term of
   * getSourceTotalCnt.
   */
  public SynchronizeAttributeRunResult addSourceMesCnt(final int sourceMesCnt) {
    this.sourceMesCnt += sourceMesCnt;
    return this;
  }

  public MntPnsMapDO getPnsMapDO() {
    return pnsMapDO;
  }

  /**
   * Replaces the MntPnsMapDO created at construction; passing null stores null, so later
   * getPnsMapDO calls return null.
   */
  public SynchronizeAttributeRunResult setPnsMapDO(final MntPnsMapDO pnsMapDO) {
    this.pnsMapDO = pnsMapDO;
    return this;
  }

  public MaintenancePNS getPns() {
    return pns;
  }

  /**
   * Replaces the default MaintenancePNS created at construction; as with the other setters, null
   * is stored as given.
   */
  public SynchronizeAttributeRunResult setPns(final MaintenancePNS pns) {
    this.pns = pns;
    return this;
  }

  /**
   * Returns the live map, not a copy, so entries a caller puts here are seen by every later reader
   * of this result.
   */
  public Map<MesAttributeType, List<MmAttributeTypeDefinition>> getAttributeTypeDefinitionMap() {
    return attributeTypeDefinitionMap;
  }

  public Map<MesAttributeType, List<MmAttributeTypeDefinition>> getAttributeTypeDefinitionMapWithoutStationAndPm() {
    return attributeTypeDefinitionMapWithoutStationAndPm;
  }

  /**
   * The live PNS-keyed cache; lookups depend on MaintenancePNS equality just as for the task body
   * map.
   */
  public Map<MaintenancePNS, List<MmKeyValue>> getAttribKeyValueMapByPnsFromDxq() {
    return attribKeyValueMapByPnsFromDxq;
  }

  public Map<MaintenancePNS, Long> getFunctionElementIdMapByPns() {
    return functionElementIdMapByPns;
  }

  public Map<HasAttributes, List<? extends AttributeDataObject>> getAttribMapByHasAttributes() {
    return attribMapByHasAttributes;
  }

  public Map<Long, Map<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>>> getAttribCodeMapBySite() {
    return attribCodeMapBySite;
  }

  public Map<Long, List<MmDxqGetExtendedPropertiesTaskTemplateBodyResponse>> getExtPropTaskMapBySiteIdFromDxq() {
    return extPropTaskMapBySiteIdFromDxq;
  }

  public Map<MaintenancePNS, List<MmDxqGetTasksBodyResponse>> getTasksBodyResponseMapByPnsFromDxq() {
    return tasksBodyResponseMapByPnsFromDxq;
  }

  public Map<MaintenancePNS, Set<Long>> getMasterTaskIdMapByPnsFromDxq() {
    return masterTaskIdMapByPnsFromDxq;
  }

  public Map<Long, List<MmKeyValue>> getExtPropTaskKeyValueMapByMasterTaskIdFromDxq() {
    return extPropTaskKeyValueMapByMasterTaskIdFromDxq;
  }

  /**
   * Replaces the map reference as a whole; a map obtained earlier from the getter stays with its
   * holder and is no longer seen by this object.
   */
  public SynchronizeAttributeRunResult
      setAttributeTypeDefinitionMap(final Map<MesAttributeType, List<MmAttributeTypeDefinition>> attributeTypeDefinitionMap) {
    this.attributeTypeDefinitionMap = attributeTypeDefinitionMap;
    return this;
  }

  public SynchronizeAttributeRunResult
      setAttributeTypeDefinitionMapWithoutStationAndPm(final Map<MesAttributeType, List<MmAttributeTypeDefinition>> attributeTypeDefinitionMapWithoutStationAndPm) {
    this.attributeTypeDefinitionMapWithoutStationAndPm = attributeTypeDefinitionMapWithoutStationAndPm;
    return this;
  }

  public SynchronizeAttributeRunResult
      setAttribKeyValueMapByPnsFromDxq(final Map<MaintenancePNS, List<MmKeyValue>> attribKeyValueMapByPnsFromDxq) {
    this.attribKeyValueMapByPnsFromDxq = attribKeyValueMapByPnsFromDxq;
    return this;
  }

  public SynchronizeAttributeRunResult
      setFunctionElementIdMapByPns(final Map<MaintenancePNS, Long> functionElementIdMapByPns) {
    this.functionElementIdMapByPns = functionElementIdMapByPns;
    return this;
  }

  public SynchronizeAttributeRunResult
      setAttribMapByHasAttributes(final Map<HasAttributes, List<? extends AttributeDataObject>> attribMapByHasAttributes) {
    this.attribMapByHasAttributes = attribMapByHasAttributes;
    return this;
  }

  /**
   * Any Map implementation is accepted, so after this call the site map need no longer be an
   * LRUMap.
   */
  public SynchronizeAttributeRunResult
      setAttribCodeMapBySite(final Map<Long, Map<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>>> attribCodeMapBySite) {
    this.attribCodeMapBySite = attribCodeMapBySite;
    return this;
  }

  public SynchronizeAttributeRunResult
      setExtPropTaskMapBySiteIdFromDxq(final Map<Long, List<MmDxqGetExtendedPropertiesTaskTemplateBodyResponse>> extPropTaskMapBySiteIdFromDxq) {
    this.extPropTaskMapBySiteIdFromDxq = extPropTaskMapBySiteIdFromDxq;
    return this;
  }

  public SynchronizeAttributeRunResult
      setTasksBodyResponseMapByPnsFromDxq(final Map<MaintenancePNS, List<MmDxqGetTasksBodyResponse>> tasksBodyResponseMapByPnsFromDxq) {
    this.tasksBodyResponseMapByPnsFromDxq = tasksBodyResponseMapByPnsFromDxq;
    return this;
  }

  public SynchronizeAttributeRunResult
      setMasterTaskIdMapByPnsFromDxq(final Map<MaintenancePNS, Set<Long>> masterTaskIdMapByPnsFromDxq) {
    this.masterTaskIdMapByPnsFromDxq = masterTaskIdMapByPnsFromDxq;
    return this;
  }

  public SynchronizeAttributeRunResult
      setExtPropTaskKeyValueMapByMasterTaskIdFromDxq(final Map<Long, List<MmKeyValue>> extPropTaskKeyValueMapByMasterTaskIdFromDxq) {
    this.extPropTaskKeyValueMapByMasterTaskIdFromDxq = extPropTaskKeyValueMapByMasterTaskIdFromDxq;
    return this;
  }

  public Map<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>>
      getAttribCodeMapByHasAttributesClass() {
    return attribCodeMapByHasAttributesClass;
  }

  public SynchronizeAttributeRunResult setAttribCodeMapByHasAttributesClass(
      final Map<Class<? extends HasAttributes>, List<? extends AttributeCodeDataObject>> attribCodeMapByHasAttributesClass) {
    this.attribCodeMapByHasAttributesClass = attribCodeMapByHasAttributesClass;
    return this;
  }

  /**
   * Each value is itself a map, so reading a key-value list takes two gets, first by site id and
   * then by the inner Long key.
   */
  public Map<Long, Map<Long, List<MmKeyValue>>> getExtPropTaskKeyValueMapBySiteIdFromDxq() {
    return extPropTaskKeyValueMapBySiteIdFromDxq;
  }

  public SynchronizeAttributeRunResult setExtPropTaskKeyValueMapBySiteIdFromDxq(
      final Map<Long, Map<Long, List<MmKeyValue>>> extPropTaskKeyValueMapBySiteIdFromDxq) {
    this.extPropTaskKeyValueMapBySiteIdFromDxq = extPropTaskKeyValueMapBySiteIdFromDxq;
    return this;
  }

  public Map<Long, List<MmKeyValue>> getAttribKeyValueMapByMasterTaskIdFromDxq() {
    return attribKeyValueMapByMasterTaskIdFromDxq;
  }

  public SynchronizeAttributeRunResult setAttribKeyValueMapByMasterTaskIdFromDxq(
      final Map<Long, List<MmKeyValue>> attribKeyValueMapByMasterTaskIdFromDxq) {
    this.attribKeyValueMapByMasterTaskIdFromDxq = attribKeyValueMapByMasterTaskIdFromDxq;
    return this;
  }
}
