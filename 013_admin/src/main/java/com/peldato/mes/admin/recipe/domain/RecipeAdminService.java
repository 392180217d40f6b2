/*
 * Declares the recipe administration operations on catalogs, catalog groups and their failures, rc
 * datas, functions, funcsteps, revisions, tp dependencies, and tpa datas with their values and
 * failures. Every method takes an ItacMesSessionContext first. All but getRcRevision declare
 * ItacMesException, so only that call needs no catch. The generic reads such as getRcDatas,
 * getRcFunction, getRcFuncsteps and getTpaDatas let the caller pick the element subtype through
 * the assignment target, which the interface itself does not check. The create-or-update methods
 * treat an identifier of 0 as a request to create.
 */
package com.peldato.mes.admin.recipe.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepEditDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionEditDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDOBranchKey;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.List;
import java.util.Set;

/**
 * Overloads are picked at compile time from the static argument types. The four createTpDependency
 * variants differ by whether source and target are tpa data edits or rc data edits, and the two
 * setRcFuncstepIdToNull variants by rc data versus tpa data. The two getRcDatas variants take an
 * rc id and version or a revision and funcstep. For updateRcRevision, passing bare nulls for both
 * revisions matches both the Long and the String variant, so the call does not compile without a
 * cast. The getTpaDatas variant with a Long rcId accepts null there.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/recipe/service")
public interface RecipeAdminService {

  /**
   * Updates the cleanup mode of a list of RcDatas.
   * 
   * @param sessionContext
   * @param rcDatas
   *          The List with the RcDatas to update
   * @param cleanupMode
   * @param optimisticLocking
   * @throws ItacMesException
   */
  public void updateCleanupMode(final ItacMesSessionContext sessionContext, final List<GloRcDataBaseDO> rcDatas,
      final GloRcDataBaseDO.CLEANUPMODE cleanupMode, boolean optimisticLocking) throws ItacMesException;

  /**
   * Returns all Rc Datas for a given RC
   * 
   * @param sessionContext
   * @param rcId
   * @param version
   * @return
   * @throws ItacMesException
   */
  public <T extends GloRcDataBaseDO> List<T> getRcDatas(final ItacMesSessionContext sessionContext, final long rcId,
      int version) throws ItacMesException;

  /**
   * if the identifier of the given rc data is 0, a new rc data will be created, otherwise the corresponding rc data
   * will be updated
   * 
   * @param sessionContext
   * @param rcData
   * @param userName
   * @param plantId
   * @param artGrpIds
   * @return
   * @throws ItacMesException
   */
  public <T extends GloRcDataBaseDO> T updateOrCreateRcData(final ItacMesSessionContext sessionContext,
      final T rcData, final String userName, final long plantId, final Set<Long> artGrpIds) throws ItacMesException;

  /**
   * create a rc catalog element and insert all child relations
   * 
   * @param sessionContext
   * @param rcCatalog
   * @return
   * @throws ItacMesException
   */
  public GloRcCatalogDO createRcCatalog(final ItacMesSessionContext sessionContext, final GloRcCatalogDO rcCatalog)
      throws ItacMesException;

  /**
   * create a new version of the rc catalog
   * 
   * @param sessionContext
   * @param rcCatalog
   * @param artGrpIds
   * @return
   * @throws ItacMesException
   */
  public GloRcCatalogDO createNewRcCatalogVersion(final ItacMesSessionContext sessionContext,
      final GloRcCatalogDO rcCatalog, final Set<Long> artGrpIds) throws ItacMesException;

  /**
   * method for full text search in rc catalog
   * 
   * @param sessionContext
   * @param searchObject
   * @param pageStart
   * @param pageSize
   * @return
   * @throws ItacMesException
   */
  public PagingList<GloRcCatalogDO> getRcCatalog(final ItacMesSessionContext sessionContext,
      final RcCatalogSearchObject searchObject, int pageStart, int pageSize) throws ItacMesException;

  /**
   * updates the remark value of a rc catalog
   * 
   * @param sessionContext
   * @param rcCatalogId
   * @param version
   * @param remark
   * @return
   * @throws ItacMesException
   */
  public GloRcCatalogDO updateRcCatalogRemark(final ItacMesSessionContext sessionContext, final long rcCatalogId,
      int version, String remark) throws ItacMesException;

  /**
   * updates the state of a rc catalog
   * 
   * @param sessionContext
   * @param rcCatalog
   * @param userName
   * @throws ItacMesException
   */
  public void updateRcCatalogState(final ItacMesSessionContext sessionContext, final GloRcCatalogDO rcCatalog,
      final String userName, final long plantId) throws ItacMesException;

  /**
   * updates all values of a catalog element, without operating some other dependencies.
   * 
   * @param sessionContext
   * @param rcCatalog
   * @param userName
   * @throws ItacMesException
   */
  public void updateRcCatalog(final ItacMesSessionContext sessionContext, final GloRcCatalogDO rcCatalog,
      final String userName, final long plantId) throws ItacMesException;

  /**
   * Updates the order of a list of Catalog Failures.
   * 
   * @param sessionContext
   * @param catalogFailures
   * @return
   * @throws ItacMesException
   */
  public List<GloRcCatalogFailureDO> changeRcCatalogFailureSortOrder(final ItacMesSessionContext sessionContext,
      final List<GloRcCatalogFailureDO> catalogFailures) throws ItacMesException;

  /**
   * Delete a Catalog Failure
   * 
   * @param sessionContext
   * @param rcCatalogFailure
   * @throws ItacMesException
   */
  public void deleteRcCatalogFailure(final ItacMesSessionContext sessionContext,
      final GloRcCatalogFailureDO rcCatalogFailure) throws ItacMesException;

  /**
   * assign rc catalog failure for a rc catalog
   * 
   * @param sessionContext
   * @param rcCatalog
   * @param failureMajorPresets
   * @param violation
   * @param plantId
   * @return
   * @throws ItacMesException
   */
  public GloRcCatalogDO assignRcCatalogFailures(final ItacMesSessionContext sessionContext,
      final GloRcCatalogDO rcCatalog, final List<FailureMajorPreset> failureMajorPresets,
      GloRcCatalogFailureDO.RCVIOLATION violation, final long plantId) throws ItacMesException;

  /**
   * retrieve all rc datas for given revision and functional step
   * 
   * @param sessionContext
   * @param rcRevision
   * @param rcFuncstep
   * @return
   * @throws ItacMesException
   */
  public <T extends GloRcDataBaseDO> List<T> getRcDatas(final ItacMesSessionContext sessionContext,
      GloRcRevisionDO rcRevision, final GloRcFuncstepBaseDO rcFuncstep) throws ItacMesException;

  /**
   * assign rc data failure for a rc data
   * 
   * @param sessionContext
   * @param rcDataEdit
   * @param failureMajorPresets
   * @param violation
   * @param plantId
   * @return
   * @throws ItacMesException
   */
  public GloRcDataEditDO assignRcDataFailures(final ItacMesSessionContext sessionContext,
      final GloRcDataEditDO rcDataEdit, final List<FailureMajorPreset> failureMajorPresets,
      GloRcCatalogFailureDO.RCVIOLATION violation, final long plantId) throws ItacMesException;

  /**
   * Updates the order of a list of RcData Failures.
   * 
   * @param sessionContext
   * @param dataFailures
   * @param userName
   * @param plantId
   * @return
   * @throws ItacMesException
   */
  public <T extends GloRcDataFailureBaseDO> List<T> changeRcDataFailureSortOrder(ItacMesSessionContext sessionContext,
      List<T> dataFailures, String userName, long plantId) throws ItacMesException;

  /**
   * create rc catalog group
   * 
   * @param sessionContext
   * @param catalogGroup
   * @return
   * @throws ItacMesException
   */
  public GloRcCatalogGroupDO createRcCatalogGroup(final ItacMesSessionContext sessionContext,
      final GloRcCatalogGroupDO catalogGroup) throws ItacMesException;

  /**
   * update the description for rc catalog group
   * 
   * @param sessionContext
   * @param rcCatalogGroupId
   * @param description
   * @throws ItacMesException
   */
  public void updateRcCatalogGroupDescription(final ItacMesSessionContext sessionContext, final long rcCatalogGroupId,
      String description) throws ItacMesException;

  /**
   * delete rc catalog group
   * 
   * @param sessionContext
   * @param catalogGroup
   * @throws ItacMesException
   */
  public void deleteRcCatalogGroup(final ItacMesSessionContext sessionContext, final GloRcCatalogGroupDO catalogGroup)
      throws ItacMesException;

  /**
   * retrieve all rc catalog groups for a plant
   * 
   * @param sessionContext
   * @param plantId
   * @param eagerFetching
   * @return
   * @throws ItacMesException
   */
  public List<GloRcCatalogGroupDO> getRcCatalogGroups(final ItacMesSessionContext sessionContext, final long plantId,
      boolean eagerFetching) throws ItacMesException;

  /**
   * update the relation of Rc Funcstep for a rc data to NULL Links the rc_data to the "independent IDG"
   * 
   * @param sessionContext
   * @param rcData
   * @throws ItacMesException
   */
  public void setRcFuncstepIdToNull(final ItacMesSessionContext sessionContext, final GloRcDataBaseDO rcData)
      throws ItacMesException;

  /**
   * if the identifier of the given rc function is 0, a new rc function will be created, otherwise the corresponding rc
   * function will be updated
   * 
   * @param sessionContext
   * @param rcFunctionEdit
   * @return
   * @throws ItacMesException
   */
  public GloRcFunctionEditDO updateOrCreateRcFunction(final ItacMesSessionContext sessionContext,
      final GloRcFunctionEditDO rcFunctionEdit) throws ItacMesException;

  /**
   * updates the remark value of a rc function
   * 
   * @param sessionContext
   * @param rcFunctionId
   * @param version
   * @param remark
   * @throws ItacMesException
   */
  public void updateRcFunctionRemark(final ItacMesSessionContext sessionContext, final long rcFunctionId, int version,
      String remark) throws ItacMesException;

  /**
   * retrieve all rc functions for a rc
   * 
   * @param sessionContext
   * @param rcId
   * @return
   * @throws ItacMesException
   */
  public <T extends GloRcFunctionBaseDO> List<T> getRcFunction(final ItacMesSessionContext sessionContext,
      final long rcId) throws ItacMesException;

  /**
   * delete rc function
   * 
   * @param sessionContext
   * @param rcFunction
   * @throws ItacMesException
   */
  public void deleteRcFunction(final ItacMesSessionContext sessionContext, final GloRcFunctionEditDO rcFunction)
      throws ItacMesException;

  /**
   * if the identifier of the given rc funcstep is 0, a new rc funcstep will be created, otherwise the corresponding rc
   * funcstep will be updated
   * 
   * @param sessionContext
   * @param rcFuncstepEdit
   * @return
   * @throws ItacMesException
   */
  public GloRcFuncstepEditDO updateOrCreateRcFuncstep(final ItacMesSessionContext sessionContext,
      final GloRcFuncstepEditDO rcFuncstepEdit) throws ItacMesException;

  /**
   * updates the remark value of a rc funcstep
   * 
   * @param sessionContext
   * @param rcFuncstepId
   * @param rcFunctionstepVersion
   * @param remark
   * @throws ItacMesException
   */
  public void updateRcFuncstepRemark(final ItacMesSessionContext sessionContext, final long rcFuncstepId,
      int rcFunctionstepVersion, String remark) throws ItacMesException;

  /**
   * retrieve all rc funcsteps for a rc function
   * 
   * @param sessionContext
   * @param rcfunctionId
   * @param plantId
   * @return
   * @throws ItacMesException
   */
  public <T extends GloRcFuncstepBaseDO> List<T> getRcFuncsteps(final ItacMesSessionContext sessionContext,
      final long rcfunctionId, long plantId) throws ItacMesException;

  /**
   * delete rc funcstep
   * 
   * @param sessionContext
   * @param rcFuncstepEdit
   * @throws ItacMesException
   */
  public void deleteRcFuncstep(final ItacMesSessionContext sessionContext, final GloRcFuncstepEditDO rcFuncstepEdit)
      throws ItacMesException;

  /**
   * retrieve rc header for a rc
   * 
   * @param sessionContext
   * @param rcId
   * @return
   * @throws ItacMesException
   */
  public GloRcHeaderDO getRcHeaderForRcId(final ItacMesSessionContext sessionContext, final long rcId)
      throws ItacMesException;

  /**
   * gets the rc revision
   *
   * @param sessionContext
   * @param revisionId
   * @return
   */
  public GloRcRevisionDO getRcRevision(final ItacMesSessionContext sessionContext, final long revisionId);

  /**
   * change the rc or update comment for the revision branch
   * 
   * @param sessionContext
   * @param branchKey
   * @param revisionFrom
   * @param revisionTo
   * @throws ItacMesException
   */
  public void updateRcRevision(final ItacMesSessionContext sessionContext, final GloRcRevisionDOBranchKey branchKey,
      final Long revisionFrom, Long revisionTo, final long plantId) throws ItacMesException;

  /**
   * change the rc or update comment for the revision branch
   * 
   * @param sessionContext
   * @param branchKey
   * @param revisionFrom
   * @param revisionTo
   * @throws ItacMesException
   */
  public void updateRcRevision(final ItacMesSessionContext sessionContext, final GloRcRevisionDOBranchKey branchKey,
      final String revisionFrom, String revisionTo, final long plantId) throws ItacMesException;

  /**
   * create tp dependency with two tp parameter, the dependency have to be active in specific rc
   * 
   * @param sessionContext
   * @param source
   * @param target
   * @param condition
   * @param ruleId
   * @param sequence
   * @param limit
   * @throws ItacMesException
   */
  public GloTpDependencyDO createTpDependency(final ItacMesSessionContext sessionContext,
      final GloTpaDataEditDO source, final GloTpaDataEditDO target, final String condition, Long ruleId, int sequence,
      Integer limit, final long plantId) throws ItacMesException;

  /**
   * create tp dependency where rc data depends on tp parameter the sequence/limit we have to be equal to source
   * 
   * @param sessionContext
   * @param source
   * @param target
   * @param onRcDataResult
   * @param sequence
   * @param limit
   * @throws ItacMesException
   */
  public GloTpDependencyDO createTpDependency(final ItacMesSessionContext sessionContext, final GloTpaDataEditDO source,
      final GloRcDataEditDO target, final GloTpDependencyDO.DEPONRCDATARESULT onRcDataResult, int sequence,
      Integer limit, final long plantId) throws ItacMesException;

  /**
   * create tp dependency where rc data depends on tp parameter where the sequence/limit we have to be equal to source
   * 
   * @param sessionContext
   * @param source
   * @param target
   * @param condition
   * @param ruleId
   * @param sequence
   * @param limit
   * @throws ItacMesException
   */
  public GloTpDependencyDO createTpDependency(final ItacMesSessionContext sessionContext, final GloRcDataEditDO source,
      final GloTpaDataEditDO target, final String condition, Long ruleId, int sequence, Integer limit,
      final long plantId) throws ItacMesException;

  /**
   * create tp dependency where rc data depends on rc data
   * 
   * @param sessionContext
   * @param source
   * @param target
   * @param onRcDataResult
   * @param sequence
   * @param limit
   * @throws ItacMesException
   */
  public GloTpDependencyDO createTpDependency(final ItacMesSessionContext sessionContext,
      final GloRcDataEditDO source, final GloRcDataEditDO target,
      final GloTpDependencyDO.DEPONRCDATARESULT onRcDataResult, int sequence, Integer limit, final long plantId)
      throws ItacMesException;

  /**
   * marks the dependency as synchronous.
   *
   * @param sessionContext
   * @param dependency
   * @throws ItacMesException
   */
  public void setSyncron(final ItacMesSessionContext sessionContext, final GloTpDependencyDO dependency)
      throws ItacMesException;

  /**
   * delete tp dependency
   * 
   * @param sessionContext
   * @param tpDependency
   * @throws ItacMesException
   */
  public void deleteTpDependency(final ItacMesSessionContext sessionContext, final GloTpDependencyDO tpDependency)
      throws ItacMesException;

  /**
   * get dependencies
   * 
   * @param sessionContext
   * @return
   * @throws ItacMesException
   */
  public List<GloTpDependencyDO> getDependencies(final ItacMesSessionContext sessionContext, final long plantId,
      int version) throws ItacMesException;

  /**
   * Logic for updating the name for the tpa data edit
   * 
   * @param sessionContext
   * @param tpaDataId
   * @param name
   * @throws ItacMesException
   */
  public void updateTpaDataDescription(final ItacMesSessionContext sessionContext, final long tpaDataId, String name,
      final List<String> values, final String whoWhen, final long plantId, final Double thickness)
      throws ItacMesException;

  /**
   * delete rc data edit
   * 
   * @param sessionContext
   * @param rcDataEdit
   * @throws ItacMesException
   */
  public void deleteRcDataEdit(final ItacMesSessionContext sessionContext, final GloRcDataEditDO rcDataEdit)
      throws ItacMesException;

  /**
   * retrieve all tpa datas in a version
   * 
   * @param sessionContext
   * @param plantId
   * @param version
   * @return
   * @throws ItacMesException
   */
  public <T extends GloTpaDataBaseDO> List<T> getTpaDatas(final ItacMesSessionContext sessionContext,
      final long plantId, int version) throws ItacMesException;;

  /**
   * retrieve all tpaData for given revision and functional step
   * 
   * @param sessionContext
   * @param rcRevision
   * @param rcFuncstep
   * @return
   * @throws ItacMesException
   */
  public <T extends GloTpaDataBaseDO> List<T> getTpaDatas(final ItacMesSessionContext sessionContext,
      GloRcRevisionDO rcRevision, final GloRcFuncstepBaseDO rcFuncstep) throws ItacMesException;

  /**
   * retrieve all tpa datas in a version without dependencies to rc
   * 
   * @param sessionContext
   * @param plantId
   * @param version
   * @return
   * @throws ItacMesException
   */
  public <T extends GloTpaDataBaseDO> List<T> getTpaDatas(final ItacMesSessionContext sessionContext,
      final long plantId, int version, Long rcId) throws ItacMesException;;

  /**
   * if the identifier of the given tpa data edit is 0, a new tpa data edit will be created, otherwise the
   * corresponding tpa data edit will be updated
   * 
   * @param sessionContext
   * @param tpaDataEdit
   * @param objectIds
   * @throws ItacMesException
   */
  public GloTpaDataEditDO updateOrCreateTpaDataEdit(final ItacMesSessionContext sessionContext,
      final GloTpaDataEditDO tpaDataEdit, final Set<Long> objectIds) throws ItacMesException;

  /**
   * updates the description value of a tpa data edit
   * 
   * @param sessionContext
   * @param tpDataEditId
   * @param description
   * @param values
   * @throws ItacMesException
   */
  public void updateTpaDataEditDescription(final ItacMesSessionContext sessionContext, final long tpDataEditId,
      String description, final List<String> values, final Double thickness) throws ItacMesException;

  /**
   * delete a given tpa data edit
   * 
   * @param sessionContext
   * @param tpaDataEdit
   * @throws ItacMesException
   */
  public void deleteTpaDataEdit(final ItacMesSessionContext sessionContext, final GloTpaDataEditDO tpaDataEdit)
      throws ItacMesException;

  /**
   * if the identifier of the given tpa data value edit is 0, a new tpa data value will be created, otherwise the
   * corresponding tpa data value will be updated
   * 
   * @param sessionContext
   * @param tpaDataValueEdit
   * @throws ItacMesException
   */
  public GloTpaDataValueEditDO updateOrCreateTpaDataValueEdit(final ItacMesSessionContext sessionContext,
      final GloTpaDataValueEditDO tpaDataValueEdit) throws ItacMesException;

  /**
   * Logic for updating the name for the tpa data value edit
   * 
   * @param sessionContext
   * @param tpaDataValueId
   * @param name
   * @throws ItacMesException
   */
  public void updateTpaDataValueEditDescription(final ItacMesSessionContext sessionContext, final long tpaDataValueId,
      String name, final List<String> values) throws ItacMesException;

  /**
   * assign tpa data value failure for a tpa data value
   * 
   * @param sessionContext
   * @param tpaDataValueEdit
   * @param failureMajorPresets
   * @param plantId
   * @return
   * @throws ItacMesException
   */
  public GloTpaDataValueEditDO assignTpaDataValue(final ItacMesSessionContext sessionContext,
      final GloTpaDataValueEditDO tpaDataValueEdit, final List<FailureMajorPreset> failureMajorPresets, final long plantId)

      throws ItacMesException;

  /**
   * delete tpa data value edit
   * 
   * @param sessionContext
   * @param tpaDataValueEdit
   * @throws ItacMesException
   */
  public void deleteTpaDataValueEdit(final ItacMesSessionContext sessionContext,
      final GloTpaDataValueEditDO tpaDataValueEdit) throws ItacMesException;

  /**
   * Updates the order of a list of TpaDataValues.
   * 
   * @param sessionContext
   * @param tpaDataValues
   * @param userName
   * @param plantId
   * @return
   * @throws ItacMesException
   */
  public List<GloTpaDataValueDO> changeTpaDataValueSortOrder(final ItacMesSessionContext sessionContext,
      final List<GloTpaDataValueDO> tpaDataValues, String userName, long plantId) throws ItacMesException;

  /**
   * Updates the order of a list of TpaDataValueEdit.
   * 
   * @param sessionContext
   * @param tpaDataValueEdits
   * @return
   * @throws ItacMesException
   */
  public List<GloTpaDataValueEditDO> changeTpaDataValueEditSortOrder(final ItacMesSessionContext sessionContext,
      final List<GloTpaDataValueEditDO> tpaDataValueEdits) throws ItacMesException;

  /**
   * Updates the order of a list of TpaDataValueFailures.
   * 
   * @param sessionContext
   * @param tpaDataValueFailures
   * @param whoWhen
   * @param plantId
   * @throws ItacMesException
   */
  public List<GloTpaDataValueFailureDO> changeTpaDataValueFailureSortOrder(final ItacMesSessionContext sessionContext,
      final List<GloTpaDataValueFailureDO> tpaDataValueFailures, String whoWhen, long plantId)
      throws ItacMesException;

  /**
   * Updates the order of a list of TpaDataValueFailureEdits.
   * 
   * @param sessionContext
   * @param tpaDataValueFailureEdits
   * @throws ItacMesException
   */
  public List<GloTpaDataValueFailureEditDO> changeTpaDataValueFailureEditSortOrder(
      final ItacMesSessionContext sessionContext, final List<GloTpaDataValueFailureEditDO> tpaDataValueFailureEdits)
      throws ItacMesException;

  /**
   * delete tpa data value failure
   * 
   * @param sessionContext
   * @param tpaDataValueFailureEdit
   * @throws ItacMesException
   */
  public void deleteTpaDataValueFailureEdit(final ItacMesSessionContext sessionContext,
      final GloTpaDataValueFailureEditDO tpaDataValueFailureEdit) throws ItacMesException;

  /**
   * Logic for updating the name for the tpa data value
   * 
   * @param sessionContext
   * @param tpaDataValueId
   * @param name
   * @throws ItacMesException
   */
  public void updateTpaDataValueDescription(final ItacMesSessionContext sessionContext, final long tpaDataValueId,
      String name, final List<String> values, String whoWhen, long plantId) throws ItacMesException;

  /**
   * update the relation of Rc Funcstep for a tpa data to NULL Links the tpa_data to the "independent IDG"
   * 
   * @param sessionContext
   * @param tpaData
   * @throws ItacMesException
   */
  public void setRcFuncstepIdToNull(final ItacMesSessionContext sessionContext, final GloTpaDataBaseDO tpaData)
      throws ItacMesException;
}
