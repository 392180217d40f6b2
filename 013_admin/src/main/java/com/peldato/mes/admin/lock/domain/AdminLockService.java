/*
 * Remote service contract for lock administration. It offers generic select, create, update and
 * delete over DO entities, plus variants for HasHistory entities that take a history name. It also
 * changes the state of a lock class or lock group with a reason. Every call takes the caller's
 * ItacMesSessionContext first. Lookups take one or more SearchObject instances such as
 * LockClassSearch or LockGroupSearch. Both list and varargs overloads are given for each write
 * operation.
 */
package com.peldato.mes.admin.lock.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.HasHistory;

import java.util.List;

/**
 * Service for locks.
 *
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/lock/service")
public interface AdminLockService {

  <T extends DO> List<T> select(final ItacMesSessionContext sessionContext, final SearchObject... searchObject);

  <T extends DO> T selectFirst(final ItacMesSessionContext sessionContext, final SearchObject... searchObject);

  <T extends DO> T selectSingle(final ItacMesSessionContext sessionContext, final SearchObject... searchObject);

  <T extends DO> List<T> create(final ItacMesSessionContext sessionContext, final List<T> dataObjects)
      throws ItacMesException;

  <T extends DO> List<T> create(final ItacMesSessionContext sessionContext, final T... dataObjects)
      throws ItacMesException;

  <T extends DO> List<T> update(final ItacMesSessionContext sessionContext, final List<T> dataObjects)
      throws ItacMesException;

  <T extends DO> List<T> update(final ItacMesSessionContext sessionContext, final T... dataObjects)
      throws ItacMesException;

  <T extends HasHistory> List<T> updateHistory(final ItacMesSessionContext sessionContext, final String historyName,
      final List<T> dataObjects) throws ItacMesException;

  <T extends HasHistory> List<T> updateHistory(final ItacMesSessionContext sessionContext, final String historyName,
      final T... dataObjects) throws ItacMesException;

  /**
   * The parameter is List<DO>, not a generic List<T>, so a List<GloLockClassDO> cannot be passed
   * directly; copy it into a List<DO> or use the varargs overload.
   */
  void delete(final ItacMesSessionContext sessionContext, final List<DO> dataObjects) throws ItacMesException;

  /**
   * Varargs of DO accepts any mix of DO subtypes in one call.
   */
  void delete(final ItacMesSessionContext sessionContext, final DO... dataObjects) throws ItacMesException;

  /**
   * Like delete, this takes List<HasHistory> exactly, so a list typed on a concrete entity class
   * must be widened first.
   */
  void deleteHistory(final ItacMesSessionContext sessionContext, final String historyName,
      final List<HasHistory> dataObjects) throws ItacMesException;

  /**
   * historyName selects which history the entries are removed from, as in updateHistory.
   */
  void deleteHistory(final ItacMesSessionContext sessionContext, final String historyName,
      final HasHistory... dataObjects) throws ItacMesException;
  
  /**
   * Update state of a lock class.
   * 
   * @param sessionContext    The session context for the current connection.
   * @param lockClassId       ID of the lock class.
   * @param state             New state of the lock class.
   * @param reason            Reason for changing the state.
   * @throws ItacMesException if the state could not be updated
   */
  void updateLockClassState(final ItacMesSessionContext sessionContext, final Long lockClassId, final GloRcCatalogDO.STATE state, final String reason)
      throws ItacMesException;
  
  /**
   * Update state of a lockGroup.
   * 
   * @param sessionContext    The session context for the current connection.
   * @param lockGroupId       ID of the lockGroup.
   * @param state             New state of the lockGroup.
   * @param reason            Reason for changing the state.
   * @throws ItacMesException if the state could not be updated
   */
  void updateLockGroupState(final ItacMesSessionContext sessionContext, final Long lockGroupId, final GloRcCatalogDO.STATE state, final String reason)
      throws ItacMesException;
}
