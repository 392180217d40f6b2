package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.domain.mig.DependencyWorkstepTpa;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.admin.tp.domain.SampleDefinitionSearchObject;
import com.peldato.mes.admin.tp.domain.TestplanCopyPattern;
import com.peldato.mes.admin.tp.domain.TestplanSearchObject;
import com.peldato.mes.admin.tp.domain.TpAlternativeSearchObject;
import com.peldato.mes.admin.tpa.domain.TpaParamSearchObject;
import com.peldato.mes.admin.tpa.domain.TpaResultSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDOBranchKey;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDOBranchKey;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.core.tr.testplan.domain.TestplanChangeMessageObject;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;
import java.util.Set;

/**
 * Service for testplan manipulation (crud).
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/tp/service")
public interface TpService {

    /**
     *
     * @param itmSessionCtx
     * @param tpaParamId
     * @throws ItacMesException
     */
    List<String> getTpaText(final ItacMesSessionContext itmSessionCtx, final long tpaParamId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param newTpaParam
     * @param tpaParamDescriptions
     * @throws ItacMesException
     */
    GloTpaParamDO createTpaParam(final ItacMesSessionContext itmSessionCtx, final GloTpaParamDO newTpaParam, final List<String> tpaParamDescriptions) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param mainGloTpaParam
     * @param technProcDefIdentifiers
     * @throws ItacMesException
     */
    GloTpaParamDO createNewTpaParamVersion(final ItacMesSessionContext itmSessionCtx, final GloTpaParamDO mainGloTpaParam, final Set<Long> technProcDefIdentifiers) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @return list of {@link GloTpaParamDO}s
     */
    List<GloTpaParamDO> getTpaParam(final ItacMesSessionContext itmSessionCtx, final TpaParamSearchObject object) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpaParamId
     * @param version
     * @param tpaParamDescription
     * @param tpaSampleDescription
     * @param tpaParamText
     * @param sampleDefinitionId
     * @return the updated {@link GloTpaParamDO}
     */
    GloTpaParamDO updateTpaParam(final ItacMesSessionContext itmSessionCtx, final long tpaParamId, final int version,
                                 final String tpaParamDescription, final String tpaSampleDescription, final List<String> tpaParamText, final Long sampleDefinitionId)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    void updateTpaParamState(final ItacMesSessionContext itmSessionCtx, final GloTpaParamDO object) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpaParamKey
     * @param sampleDefinitionId
     */
    void updateTpaParamSampleDefinition(final ItacMesSessionContext itmSessionCtx, GloTpaParamDOBranchKey tpaParamKey, Long sampleDefinitionId)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @param tpaResultText
     * @throws ItacMesException
     */
    GloTpaResultDO createOrUpdateTpaResult(final ItacMesSessionContext itmSessionCtx, final GloTpaResultDO object, final List<String> tpaResultText)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @return list of {@link GloTpaResultDO}
     * @throws ItacMesException
     */
    List<GloTpaResultDO> getTpaResult(final ItacMesSessionContext itmSessionCtx, final TpaResultSearchObject object) throws ItacMesException;

    /**
     * @param ulSessionCtx
     * @param tpaResultVersionId
     * @param version
     * @param description
     * @param property
     * @return the updated {@link GloTpaParamValueDO}
     */
    GloTpaParamValueDO updateTpaParamValueDescription(final ItacMesSessionContext ulSessionCtx, final long tpaResultVersionId, final int version,
            final String description, final List<String> property) throws ItacMesException;

    /**
     * @param ulSessionCtx
     * @param tpaResultVersionId
     * @param description
     * @param property
     * @return the updated {@link GloTpaResultDO}
     */
    GloTpaResultDO updateTpaResultDescription(final ItacMesSessionContext ulSessionCtx, final long tpaResultVersionId, final String description,
            final List<String> property) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @param tpaValueDescription
     */
    GloTpaParamValueDO createOrUpdateTpaParamValue(final ItacMesSessionContext itmSessionCtx, final GloTpaParamValueDO object,
            final List<String> tpaValueDescription) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @throws ItacMesException
     */
    List<GloTpaParamValueDO> changeTpaParamValueSortOrder(final ItacMesSessionContext itmSessionCtx, final List<GloTpaParamValueDO> object)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    void deleteTpaParamValue(final ItacMesSessionContext itmSessionCtx, final GloTpaParamValueDO object) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    GloTpaParamGroupDO createTpaParamGroup(final ItacMesSessionContext itmSessionCtx, final GloTpaParamGroupDO object) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpaParamGroupId
     * @param description
     */
    void updateTpaParamGroupDescription(final ItacMesSessionContext itmSessionCtx, final long tpaParamGroupId, final String description)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    void deleteTpaParamGroup(final ItacMesSessionContext itmSessionCtx, final GloTpaParamGroupDO object) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpaParamId
     * @param enabledFilter
     * @return list of {@link GloTpaParamGroupDO}
     */
    List<GloTpaParamGroupDO> getTpaParamGroups(final ItacMesSessionContext itmSessionCtx, final long tpaParamId, final boolean enabledFilter)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    void updateTpaResultState(final ItacMesSessionContext itmSessionCtx, final GloTpaResultDO object) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param gloTpaParamValue
     * @param preparationFailures
     * @param failureCatalogId
     * @throws ItacMesException
     */
    GloTpaParamValueDO assignTpaParamValueFailures(final ItacMesSessionContext itmSessionCtx, GloTpaParamValueDO gloTpaParamValue,
            List<FailureMajorPreset> preparationFailures, final long failureCatalogId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param failures
     */
    List<GloTpaParamValueFailureDO> changeTpaParamValueFailureSortOrder(final ItacMesSessionContext itmSessionCtx,
            final List<GloTpaParamValueFailureDO> failures) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpaParamId
     * @param resBtpId
     * @throws ItacMesException
     */
    List<BdeKastDO> getStations(final ItacMesSessionContext itmSessionCtx, final long tpaParamId, final long resBtpId)
            throws ItacMesException;

    /**
     *
     * @param itmSessionCtx
     * @param tpHeadVersionId
     * @throws ItacMesException
     */
    List<String> getTpTxt(final ItacMesSessionContext itmSessionCtx, final long tpHeadVersionId)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpAlternativeItem
     * @return {@link GloTpAlternativeDO}
     */
    GloTpAlternativeDO createTpAlternative(final ItacMesSessionContext itmSessionCtx, final GloTpAlternativeDO tpAlternativeItem)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadVersionId
     * @param description
     */
    void updateTpAlternativeDescription(final ItacMesSessionContext itmSessionCtx, final long tpHeadVersionId, final String description)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    List<GloTpAlternativeDO> getTpAlternatives(final ItacMesSessionContext itmSessionCtx, final TpAlternativeSearchObject object)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadId
     */
    GloTpHeadDO getTpHead(final ItacMesSessionContext itmSessionCtx, final long tpHeadId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param searchObject
     */
    List<GloTpHeadDO> getTpHeads(final ItacMesSessionContext itmSessionCtx, final TestplanSearchObject searchObject) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadDO
     * @param tpheaders
     */
    GloTpHeadDO createTpHead(final ItacMesSessionContext itmSessionCtx, final GloTpHeadDO tpHeadDO, final List<String> tpheaders)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadId
     * @param description
     * @param property
     * @param tpHeadVersionId
     * @throws ItacMesException
     */
    GloTpHeadDO updateTpHeadDescription(final ItacMesSessionContext itmSessionCtx, final long tpHeadId, final String description,
            List<String> property, final long tpHeadVersionId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadDO
     * @param property
     * @param id
     * @param bisMandatory
     */
    GloTpHeadDO updateTpHead(final ItacMesSessionContext itmSessionCtx, final GloTpHeadDO tpHeadDO, final List<String> property, final long id,
            final String bisMandatory) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param workorderId
     * @param workstepId
     * @param stationId
     */
    List<GloTpHeadDO> getTpHeads(final ItacMesSessionContext itmSessionCtx, final long workorderId, final long workstepId,
            final Long stationId) throws ItacMesException;

    /**
     * @param itmSessionCtxtpHead
     * @param object
     * @param orderPosNo
     * @param tpheaders
     * @param stepId
     * @throws ItacMesException
     */
    GloTpHeadDO assignTestplanToWorkorder(final ItacMesSessionContext itmSessionCtxtpHead, final GloTpHeadDO object, final long orderPosNo,
            final List<String>tpheaders, final long stepId)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadDO
     * @param tpHeadVersionDO
     * @param selectedReSorIds
     */
    GloTpHeadVersionDO createNewTpHeadVersion(final ItacMesSessionContext itmSessionCtx, final GloTpHeadDO tpHeadDO, final GloTpHeadVersionDO tpHeadVersionDO,
            final Set<Long> selectedReSorIds) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadVersionId containing the branch
     * @param version of the {@link GloTpHeadVersionDO}
     * @param testplanParameters
     * @param testplanDescription
     * @param workwithtpaparameters
     * @param tpaParamVersionId
     * @param igExecution
     */
    GloTpHeadVersionDO updateTpHeadVersion(final ItacMesSessionContext itmSessionCtx, final long tpHeadVersionId, final int version,
            final String testplanParameters ,   final List<String> testplanDescription , final boolean workwithtpaparameters, final long tpaParamVersionId,
            GloTpHeadVersionDO.IGTESTEXECUTION igExecution)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadVersionId
     * @param version
     * @param nextState
     * @param tpHeadVersionDescription
     * @param newVersionId
     */
    GloTpHeadVersionDO updateTpHeadVersionState(final ItacMesSessionContext itmSessionCtx, final long tpHeadVersionId, final int version, GloRcCatalogDO.STATE nextState,
            String tpHeadVersionDescription, final long newVersionId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadVersionDO
     * @param workstepId
     */
    void activateTpHeadVersion(final ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionDO tpHeadVersionDO, final long workstepId)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadVersionDO
     * @param tpHeadId
     * @throws ItacMesException
     */
    void deleteTpHeadVersion(final ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionDO tpHeadVersionDO, final long tpHeadId)
    throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tpHeadId
     */
    List<GloTpHeadVersionDO> getTpHeadVersions(final ItacMesSessionContext itmSessionCtx, final long tpHeadId)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param id
     * @param version
     */
    List<GloTpHeadVersionItemDO> getTpHeadVersionItems(final ItacMesSessionContext itmSessionCtx, final long id, final int version)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param tesPlanItem
     */
    GloTpHeadVersionItemDO createTpHeadVersionItem(final ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionItemDO tesPlanItem)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    void deleteTpHeadVersionItem(final ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionItemDO object) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @param orderNO
     * @param tpHeadVersionId
     */
    GloTpHeadVersionItemDO updateTpHeadVersionItem(final ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionItemDOBranchKey object,  final String orderNO,
            final Long tpHeadVersionId) throws ItacMesException;

    /**
     * Locks a given {@link GloTpHeadVersionDO}
     *
     * @param itmSessionCtx
     * @param object
     * @param tpHeadId
     */
    void lockTestplan(final ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionDO object, final long tpHeadId)
            throws ItacMesException;

    /**
     * Unlocks a given {@link GloTpHeadVersionDO}
     *
     * @param itmSessionCtx
     * @param object
     * @param tpHeadId
     */
    void unlockTestplan(final ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionDO object, final long tpHeadId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @param newVersion
     * @param technProcDefIdentifiers
     */
    void copyTestplan(final ItacMesSessionContext itmSessionCtx, final List<TestplanCopyPattern> object, final boolean newVersion,
            final Set<Long> technProcDefIdentifiers) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @return newly created {@link GloSampleDefinitionDO}
     */
    GloSampleDefinitionDO createSampleDefinition(final ItacMesSessionContext itmSessionCtx, final GloSampleDefinitionDO object)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @param groupId
     * @param toleranceRange
     * @return updated {@link GloSampleDefinitionDO}
     */
    GloSampleDefinitionDO updateSampleDefinition(final ItacMesSessionContext itmSessionCtx, final GloSampleDefinitionDO object,
            final long groupId, final String toleranceRange) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @return list of {@link GloSampleDefinitionDO}
     */
    List<GloSampleDefinitionDO> getSampleDefinitions(final ItacMesSessionContext itmSessionCtx, final SampleDefinitionSearchObject object)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param sampleDefId
     */
    GloSampleDefinitionDO getSampleDefinition(final ItacMesSessionContext itmSessionCtx, final long sampleDefId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param sampleDefId
     * @param version
     * @param state
     * @param sampleDefinitionGroup
     * @param stepId
     */
    void updateSampleDefintionState(final ItacMesSessionContext itmSessionCtx, final long sampleDefId, final int version, GloRcCatalogDO.STATE state,
            long sampleDefinitionGroup, final String stepId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     * @param sampleDefinitionGroupId
     * @param listsampdef
     * @param tpaParamValueId
     * @return new version of {@link GloSampleDefinitionDO}
     * @throws ItacMesException
     */
    GloSampleDefinitionDO createNewSampleDefinitionVersion(final ItacMesSessionContext itmSessionCtx, final GloSampleDefinitionDO object,
            final long sampleDefinitionGroupId, final List<String> listsampdef, final long tpaParamValueId) throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param stepId
     * @return list of {@link GloSampleDefinitionGroupDO}
     */
    List<GloSampleDefinitionGroupDO> getSampleDefinitionGroups(final ItacMesSessionContext itmSessionCtx, final long stepId)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    GloSampleDefinitionGroupDO createSampleDefintionGroup(final ItacMesSessionContext itmSessionCtx, final GloSampleDefinitionGroupDO object)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param groupId
     * @param description
     */
    void updateSampleDefinitionGroupDescription(final ItacMesSessionContext itmSessionCtx, final long groupId, final String description)
            throws ItacMesException;

    /**
     * @param itmSessionCtx
     * @param object
     */
    void deleteSampleDefinitionGroup(final ItacMesSessionContext itmSessionCtx, final GloSampleDefinitionGroupDO object)
            throws ItacMesException;

    /**
     * Get list of affected worksteps for a given testplan.
     *
     * @param itmSessionCtx
     * @param tpHeadId
     * @param onlyThoseTpRelevant
     */
    List<DependencyWorkstepTpa> getDependenciesWorksteps(ItacMesSessionContext itmSessionCtx, long tpHeadId, boolean onlyThoseTpRelevant)
            throws ItacMesException;

    /**
     * Get list of affected domain objects if testplan gets changed.
     *
     * @param itmSessionCtx
     * @param tpHeadVersionId
     * @param firstAffectedStepId if >0, search can be limited to all steps following this first affected Step
     */
    TestplanChangeMessageObject getTestplanChangeConsequences(ItacMesSessionContext itmSessionCtx, long tpHeadVersionId, Long firstAffectedStepId)
            throws ItacMesException;

    /**
     * Get list of affected domain objects if the given testplan version gets changed.
     *
     * @param itmSessionCtx
     * @param tpHeadVersionDO
     */
    TestplanChangeMessageObject getTestplanChangeConsequences(ItacMesSessionContext itmSessionCtx, GloTpHeadVersionDO tpHeadVersionDO)
            throws ItacMesException;

    /**
     * Find all {@link TestplanFailure}s related to the checked tpa param version where there's no replacement in the new version
     *
     * @param itmSessionCtx
     * @param objectParent
     * @return list of {@link TestplanFailure}s
     */
    Set<TestplanFailure> getDeletedTestplanFailuresTpaParam(ItacMesSessionContext itmSessionCtx, final GloTpaParamDO objectParent);

    /**
     * Find all {@link TestplanFailure}s related to the checked rcCatalogVersion where there's no replacement in the new version
     *
     * @param itmSessionCtx
     * @param rcCatalogVersion
     * @return list of {@link TestplanFailure}s
     */
    Set<TestplanFailure> getDeletedTestplanFailuresRcCatalog(ItacMesSessionContext itmSessionCtx, final GloRcCatalogDO rcCatalogVersion);

    /**
     * Find all {@link TestplanFailure}s related to the checked tpHeadVersion where there's no replacement in the new version
     *
     * @param itmSessionCtx
     * @param objectParent
     * @return list of {@link TestplanFailure}s
     */
    Set<TestplanFailure> getDeletedTestplanFailuresTpHeadVersion(ItacMesSessionContext itmSessionCtx, final GloTpHeadVersionDO objectParent);

    /**
     * 
     * @param session
     * @param tpCriterionName
     * @param tpCriterionDescription
     * @param stepId
     */
	GloTpCriterionDO createTpCriterion(final ItacMesSessionContext session, final String tpCriterionName, final String tpCriterionDescription,
			final long stepId);

	/**
	 * 
	 * @param session
	 * @param tpCriterionId
	 * @param criterionName
	 * @param stepId
	 */
	void updateTpCriterion(final ItacMesSessionContext session, final long tpCriterionId, final String criterionName, final long stepId);

	/**
	 * 
	 * @param session
	 * @param tpCriterionId
	 * @param nextState
	 * @param stepId
	 * @throws ItacMesException
	 */
	void updateTpCriterionState(final ItacMesSessionContext session, final long tpCriterionId,
			GloRcCatalogDO.STATE nextState, final long stepId) throws ItacMesException;

	/**
	 * 
	 * @param session
	 * @param searchFilter
	 * @param stateFilter
	 */
	List<GloTpCriterionDO> getCriteria(final ItacMesSessionContext session, final String searchFilter,
			final GloRcCatalogDO.STATE stateFilter);

	/**
	 * 
	 * @param session
	 * @param tpHeadVersionId
	 */
	List<GloTpCriterionDO> getAvailableCriteria(final ItacMesSessionContext session, final Long tpHeadVersionId);

	/**
	 * 
	 * @param session
	 * @param criterionGroup
	 * @param stepId
	 */
	GloTpCriterionGroupDO createTpCriterionGroup(final ItacMesSessionContext session, final GloTpCriterionGroupDO criterionGroup,
			final long stepId);

	/**
	 * 
	 * @param session
	 * @param criterionGroup
	 * @param stepId
	 * @throws ItacMesException
	 */
	void updateTpCriterionGroup(final ItacMesSessionContext session, final GloTpCriterionGroupDO criterionGroup, final long stepId)
			throws ItacMesException;

	/**
	 * 
	 * @param session
	 * @param criterionGroupId
	 * @param nextState
	 * @param stepId
	 * @throws ItacMesException
	 */
	void updateTpCriterionGroupState(final ItacMesSessionContext session, final long criterionGroupId,
			GloRcCatalogDO.STATE nextState, final long stepId) throws ItacMesException;

	/**
	 * 
	 * @param session
	 * @param searchFilter
	 * @param stateFilter
	 */
	List<GloTpCriterionGroupDO> getCriterionGroups(final ItacMesSessionContext session, final String searchFilter,
			final GloRcCatalogDO.STATE stateFilter);

	/**
	 * 
	 * @param session
	 * @param tpCriterionGroupId
	 * @param tpCriterionId
	 * @param stepId
	 * @throws ItacMesException
	 */
	void addCriterionGroupMember(final ItacMesSessionContext session, final long tpCriterionGroupId, final long tpCriterionId,
			final long stepId) throws ItacMesException;

	/**
	 * 
	 * @param session
	 * @param tpCriterionGroupId
	 * @param tpCriterionId
	 * @param stepId
	 * @throws ItacMesException
	 */
	void removeCriterionGroupMember(final ItacMesSessionContext session, final long tpCriterionGroupId,
			final long tpCriterionId, final long stepId) throws ItacMesException;

	/**
	 * 
	 * @param session
	 * @param id
	 */
	GloTpCriterionGroupDO getCriterionGroup(final ItacMesSessionContext session, final long id);
}
