/*
 * Declares the remote contract for external data: creating, updating and deleting external data
 * types and lists, assigning lists to objects, adding and deleting list values, and querying
 * values and assignments. Every operation takes an ItacMesSessionContext as its first argument and
 * reports failure by throwing the checked ItacMesException. Search objects from this package carry
 * filter criteria in, and the Glo*DO entity classes carry records in and out. Several mutating
 * calls for lists, values and assignments take a description or comment and a data change version
 * next to their ids.
 */
package com.peldato.mes.edata.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataSourceDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;
import com.peldato.mes.edata.domain.api.EdaDissolvingLevel;
import com.peldato.mes.edata.domain.api.ObjectForExternalDataResult;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.List;

/**
 * Service interface for external data.
 *
 */
@ServiceDescription(urlContext = "/edata", serviceName = "/service")
public interface ExternalDataService
{

  /**
   * Get a {@link List} of {@link GloExternalDataTypeDO} for the given filter.
   *
   * @param itacMesSessionContext session context.
   * @param filter                the given search object.
   * @return return a {@link List} of {@link GloExternalDataTypeDO}.
   */
  List<GloExternalDataTypeDO> getExternalDataTypes(ItacMesSessionContext itacMesSessionContext, ExternalDataTypeSearchObject filter) throws ItacMesException;

  /**
   * Create {@link GloExternalDataTypeDO}.
   *
   * @param itacMesSessionContext session context.
   * @param externalDataTypeDO    the object to create.
   * @return a {@link GloExternalDataTypeDO}.
   */
  GloExternalDataTypeDO createExternalDataType(ItacMesSessionContext itacMesSessionContext, GloExternalDataTypeDO externalDataTypeDO) throws ItacMesException;

  /**
   * Update the given {@link GloExternalDataTypeDO}.
   *
   * @param itacMesSessionContext session context.
   * @param externalDataTypeDO    object te be updated.
   * @return the updated object.
   */
  GloExternalDataTypeDO updateExternalDataType(ItacMesSessionContext itacMesSessionContext, GloExternalDataTypeDO externalDataTypeDO) throws ItacMesException;

  /**
   * Delete the given {@link GloExternalDataTypeDO}.
   *
   * @param itacMesSessionContext session context.
   * @param externalDataTypeDO    object te be deleted.
   */
  void deleteExternalDataType(ItacMesSessionContext itacMesSessionContext, GloExternalDataTypeDO externalDataTypeDO) throws ItacMesException;

  /**
   * Returns the external data lists matching the given search object; unlike the type operations,
   * lists are later changed and deleted by their numeric id rather than by passing the entity
   * back.
   */
  List<GloExternalDataListDO> getExternalDataLists(final ItacMesSessionContext itacMesSessionContext, final ExternalDataListSearchObject filter) throws ItacMesException;

  /**
   * Create {@link GloExternalDataListDO}.
   */
  GloExternalDataListDO createExternalDataList(final ItacMesSessionContext itacMesSessionContext, final GloExternalDataListDO externalDataTypeDO) throws ItacMesException;

  /**
   * Update ExternalDataList.
   *
   * @param externalDataListId    dataListId.
   * @param listName              New name for the List.
   * @param externalDataValueList to be removed values.
   * @param maxElementCount       new max element count for the list.
   * @param state                 The new state for the list.
   * @param description           Update list's description.
   * @param dataDatachangeVersion the data change version.
   * @return the updated {@link GloExternalDataListDO}.
   */
  GloExternalDataListDO updateExternalDataList(final ItacMesSessionContext itacMesSessionContext, final long externalDataListId,
                                               final String listName, List<String> externalDataValueList, Integer maxElementCount, GloExternalDataListDO.STATE state,
                                               String description, long dataDatachangeVersion) throws ItacMesException;

  /**
   * Deletes a list by its id; the description and data change version travel with the id instead
   * of a GloExternalDataListDO, in the same way as updateExternalDataList.
   */
  void deleteExternalDataList(final ItacMesSessionContext itacMesSessionContext, final long externalDataListId, String description, long dataDatachangeVersion) throws ItacMesException;

  /**
   * Builds an assignment from plain ids (objectId, id, datavolumeId) and an ASSIGNMENTTYPE rather
   * than from an entity, and returns the created GloExternalDataAssignmentDO.
   */
  GloExternalDataAssignmentDO createExternalDataAssignment(final ItacMesSessionContext itacMesSessionContext, long objectId, GloExternalDataAssignmentDO.ASSIGNMENTTYPE assignmentType, long id, long datavolumeId) throws ItacMesException;

  /**
   * Removes an assignment given as an entity; the plant id is passed separately from the
   * assignment, and a description accompanies the change.
   */
  void deleteExternalDataAssignment(final ItacMesSessionContext itacMesSessionContext, final GloExternalDataAssignmentDO externalDataAssignmentDO, final long plantId, String description) throws ItacMesException;

  /**
   * Sets the active flag of an assignment to the given boolean and returns a
   * GloExternalDataAssignmentDO; the data change version is passed with it, as for the list
   * operations.
   */
  GloExternalDataAssignmentDO setExternalDataAssignmentActive(final ItacMesSessionContext itacMesSessionContext, final GloExternalDataAssignmentDO externalDataAssignmentDO,
                                                              final boolean active, String description, final long dataDatachangeVersion) throws ItacMesException;

  /**
   * Adds the strings in externalDataValueList to the list externalDataListId inside data volume
   * dataVolumeId; the source is named by a SOURCETYPE constant plus a nullable Long id, contact,
   * comment and reference describe the change, and lastDataChange carries the version.
   */
  void addExternalDataValues(final ItacMesSessionContext itacMesSessionContext, long dataVolumeId, long externalDataListId, List<String> externalDataValueList, GloExternalDataSourceDO.SOURCETYPE externalDataSourceName, Long externalDataSourceID, String contact, String comment, String reference, long lastDataChange) throws ItacMesException;


  /**
   * Mark the given data values as deleted.
   *
   * @param itacMesSessionContext the session context.
   * @param externalDataListId    the external data list id.
   * @param externalDataValueList the {@link List<String>} of external data values.
   * @param contact               the changer's contact.
   * @param reference             the given reference.
   * @param comment               the given comment.
   * @param dataDatachangeVersion the current change version.
   */
  void deleteExternalDataValues(final ItacMesSessionContext itacMesSessionContext, final long externalDataListId, List<String> externalDataValueList, String contact, String reference, String comment, long dataDatachangeVersion) throws ItacMesException;

  /**
   * Pages through values matching the search object using the usual offset and size pair:
   * firstResult 40 with maxResults 20 asks for the twenty rows starting at offset 40, returned as
   * a PagingList.
   */
  PagingList<GloExternalDataValueDO> getExternalDataValues(final ItacMesSessionContext itacMesSessionContext, final ExternalDataValueSearchObject externalDataObjectForExternalObjectSearchObject, int firstResult, int maxResults) throws ItacMesException;

  /**
   * Lists the values assigned to one key; dataType selects which ASSIGNTYPE the dataKey belongs
   * to.
   */
  List<GloExternalDataValueDO> getAssignedExternalDataValues(final ItacMesSessionContext itacMesSessionContext, final GloExternalDataValueDO.ASSIGNTYPE dataType, long dataKey) throws ItacMesException;

  /**
   * Looks up external data assigned to an object named by a type string, an object number and a
   * plant; the EdaDissolvingLevel chooses between NO_DISSOLVE_MERGE and DISSOLVE_MERGES for the
   * selection.
   */
  List<ObjectForExternalDataResult> getAssignedExternalData(ItacMesSessionContext itacMesSessionContext, String objectType, String objectNumber, long plantId, EdaDissolvingLevel dissolvingLevelSelection)
          throws ItacMesException;

}
