/*
 * Holds per-run lookup caches for the quality data transfer, so each station, order, testplan,
 * workstep, failure and shift record is fetched once and then reused. Every pair of methods is a
 * put that stores a value and a get that returns it, or null when it is absent, so callers look up
 * first, load on a miss, then put. Testplans are cached twice, once by id and once by unique key,
 * and the two caches are filled independently. Excluded order ids sit in a plain set beside the
 * caches, and no method here is synchronized.
 */
package com.peldato.mes.qm.dwh.domain;

import com.peldato.mes.core.domain.entity.DwhQmFailureTypeDO;
import com.peldato.mes.core.domain.entity.DwhQmOrderDO;
import com.peldato.mes.core.domain.entity.DwhQmStationDO;
import com.peldato.mes.core.domain.entity.DwhQmTestplanDO;
import com.peldato.mes.core.domain.entity.DwhQmTestplanDataDO;
import com.peldato.mes.core.domain.entity.DwhQmTestplanDataUniqueUniqueKey;
import com.peldato.mes.core.domain.entity.DwhQmTestplanUniqueUniqueKey;
import com.peldato.mes.core.domain.entity.DwhQmWorkstepDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsFehlartDO;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.util.container.LRUMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransferDwhContext
{
  private Map<Long, DwhQmStationDO> cachedStations = new LRUMap("cachedStations",
      10000, 20);
  private Map<Long, DwhQmOrderDO> cachedOrders = new LRUMap("cachedOrders", 10000,
      20);
  /**
   * Keyed by TestplanDataKey for single-record lookups; cachedTestplanDataMap below instead holds
   * a whole per-testplan map keyed by testplan id.
   */
  private Map<TestplanDataKey, DwhQmTestplanDataDO> cachedTestplanData = new LRUMap(
      "cachedTestplanData", 10000, 20);
  private Map<Long, Map<DwhQmTestplanDataUniqueUniqueKey, DwhQmTestplanDataDO>> cachedTestplanDataMap = new LRUMap(
      "cachedTestplanDataMap", 10000, 20);
  private Map<Long, DwhQmTestplanDO> cachedTestplans = new LRUMap("cachedTestplans",
      10000, 20);
  private Map<WorkstepDataKey, DwhQmWorkstepDO> cachedWorksteps = new LRUMap(
      "cachedWorksteps", 10000, 20);
  private Map<String, GloQsFehlartDO> cachedFailureData = new LRUMap(
      "cachedFailureData", 10000, 20);
  private Map<Long, GloQsCodeDO> cachedFailureGroupData = new LRUMap(
      "cachedFailureGroupData", 10000, 20);
  /**
   * Batch quantities are keyed by a string the caller builds; getBatchAmount returns null, not
   * zero, for an unknown key.
   */
  private Map<String, Long> cachedBatchAmount = new LRUMap("cachedBatchAmount", 10000,
      20);
  /**
   * A plain HashSet rather than a cache: nothing here removes ids, so an excluded order stays
   * excluded for the life of this context.
   */
  private Set<Long> excludedOrderIds = new HashSet<>();
  private Map<Long, DwhQmFailureTypeDO> cachedFailureTypes = new LRUMap(
      "cachedFailureTypes", 10000, 20);
  private Map<Long, List<ShiftData>> cachedShiftDatas = new LRUMap(
      "cachedShiftDatas", 10000, 20);
  /**
   * This is the second index for testplans. putTestplan does not fill it, so a testplan stored by
   * id is not found by unique key until putTestplanByUniqueKey is also called.
   */
  private Map<DwhQmTestplanUniqueUniqueKey, DwhQmTestplanDO> cachedTestplansByUniqueKey = new LRUMap(
      "cachedTestplansByUniqueKey", 10000, 20);
  
  /**
   * Adding the same id twice has no effect; isOrderExcluded checks against the same set.
   */
  public void addExcludedOrder(Long chargeNr)
  {
    this.excludedOrderIds.add(chargeNr);
  }
  
  public boolean isOrderExcluded(Long chargeNr)
  {
    return this.excludedOrderIds.contains(chargeNr);
  }
  
  public void putOrder(Long orderId, DwhQmOrderDO orderDO)
  {
    this.cachedOrders.put(orderId, orderDO);
  }
  
  public DwhQmOrderDO getOrder(Long orderId)
  {
    return this.cachedOrders.get(orderId);
  }
  
  public void putStation(Long stationId, DwhQmStationDO stationDO)
  {
    this.cachedStations.put(stationId, stationDO);
  }
  
  public DwhQmStationDO getStation(Long stationId)
  {
    return this.cachedStations.get(stationId);
  }
  
  public void putTestplanData(TestplanDataKey testplanDataKey,
      DwhQmTestplanDataDO testplanDataDO)
  {
    this.cachedTestplanData.put(testplanDataKey, testplanDataDO);
  }
  
  public DwhQmTestplanDataDO getTestplanData(TestplanDataKey testplanDataKey)
  {
    return this.cachedTestplanData.get(testplanDataKey);
  }
  
  public void putTestplan(Long testplanId, DwhQmTestplanDO testplanDO)
  {
    this.cachedTestplans.put(testplanId, testplanDO);
  }
  
  public DwhQmTestplanDO getTestplan(Long testplanId)
  {
    return this.cachedTestplans.get(testplanId);
  }
  
  public void putWorkstep(WorkstepDataKey workstepDataKey, DwhQmWorkstepDO workstepDO)
  {
    this.cachedWorksteps.put(workstepDataKey, workstepDO);
  }
  
  public DwhQmWorkstepDO getWorkstep(WorkstepDataKey workstepDataKey)
  {
    return this.cachedWorksteps.get(workstepDataKey);
  }
  
  /**
   * Keyed by String, unlike the failure type cache, which uses Long ids; the key format is chosen
   * by the caller.
   */
  public void putFehlart(String key, GloQsFehlartDO fehlartDO)
  {
    this.cachedFailureData.put(key, fehlartDO);
  }
  
  public GloQsFehlartDO getFehlart(String key)
  {
    return this.cachedFailureData.get(key);
  }
  
  public void putFehlartGruppe(Long code, GloQsCodeDO codeDO)
  {
    this.cachedFailureGroupData.put(code, codeDO);
  }
  
  public GloQsCodeDO getFehlartGruppe(Long code)
  {
    return this.cachedFailureGroupData.get(code);
  }
  
  public void putBatchAmount(String key, Long qty)
  {
    this.cachedBatchAmount.put(key, qty);
  }
  
  public Long getBatchAmount(String key)
  {
    return this.cachedBatchAmount.get(key);
  }
  
  public DwhQmFailureTypeDO getFailureType(Long failureTypeId)
  {
    return this.cachedFailureTypes.get(failureTypeId);
  }
  
  public void putFailureType(Long failureTypeId,
      DwhQmFailureTypeDO cachedFailureType)
  {
    this.cachedFailureTypes.put(failureTypeId, cachedFailureType);
  }
  
  /**
   * On a miss this returns a new empty list without caching it, so callers never get null. On a
   * hit it returns the cached list itself, so changes to that list change the cache.
   */
  public List<ShiftData> getShiftDatas(Long stationId)
  {
    List<ShiftData> shiftDataList = this.cachedShiftDatas.get(stationId);
    if (shiftDataList == null) {
      shiftDataList = new ArrayList<>();
    }
    return shiftDataList;
  }
  
  /**
   * A null list is ignored, which leaves any earlier list for the station in place.
   */
  public void putShiftDatas(Long stationId, List<ShiftData> shiftDatas)
  {
    if (shiftDatas != null) {
      this.cachedShiftDatas.put(stationId, shiftDatas);
    }
  }
  
  /**
   * Appends to the station's list. With nothing cached for station 5, putShiftData(5, a) stores a
   * new list [a], and a later putShiftData(5, b) extends that same list to [a, b]. The put is what
   * stores the list on the first call, because getShiftDatas does not.
   */
  public void putShiftData(Long stationId, ShiftData shiftData)
  {
    if (shiftData != null)
    {
      List<ShiftData> shiftDataList = getShiftDatas(stationId);
      shiftDataList.add(shiftData);
      this.cachedShiftDatas.put(stationId, shiftDataList);
    }
  }
  
  public void putTestplanByUniqueKey(DwhQmTestplanUniqueUniqueKey testplanUniqueKey,
      DwhQmTestplanDO testplanDO)
  {
    this.cachedTestplansByUniqueKey.put(testplanUniqueKey, testplanDO);
  }
  
  public DwhQmTestplanDO getTestplanByUniqueKey(
      DwhQmTestplanUniqueUniqueKey testplanUniqueKey)
  {
    return this.cachedTestplansByUniqueKey.get(testplanUniqueKey);
  }
  
  /**
   * Records added later therefore only take effect if they are put into the map returned by
   * getTestplanDataMap.
   */
  public void putTestplanDataMap(Long testplanId,
      Map<DwhQmTestplanDataUniqueUniqueKey, DwhQmTestplanDataDO> testplanDataMap)
  {
    // an already cached map for this testplan is kept
    this.cachedTestplanDataMap.putIfAbsent(testplanId, testplanDataMap);
  }
  
  /**
   * Returns the cached map itself, or null when none is cached for the id.
   */
  public Map<DwhQmTestplanDataUniqueUniqueKey, DwhQmTestplanDataDO> getTestplanDataMap(
      Long testplanId)
  {
    return this.cachedTestplanDataMap.get(testplanId);
  }
}
