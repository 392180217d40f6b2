package com.peldato.mes.core.controlling.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeKstTxtDO;
import com.peldato.mes.core.domain.entity.BdeKstValidityDO;
import com.peldato.mes.core.domain.entity.BdeKstWithBdeLaKstJoinObject;
import com.peldato.mes.core.domain.entity.BdeLaKapPersDO;
import com.peldato.mes.core.domain.entity.BdeLaKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTxtDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdeLohnartValidityDO;
import com.peldato.mes.core.domain.entity.BdeLohnartWithBdeLaKapPersJoinObject;
import com.peldato.mes.core.domain.entity.BdeLohngruppeDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeTxtDO;
import com.peldato.mes.core.domain.entity.BdeLohngruppeValidityDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.core.domain.mig.LaKapPersTypeEnum;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Date;
import java.util.List;

/**
 * Remote service for cost centers, movement types, wage types, wage groups and the responsibility
 * links between them, published under the core URL context.
 */
@ServiceDescription(urlContext = "/core", serviceName = "/controlling/service")
public interface ControllingService {

	/**
	 * create a BDE KST which is linked to a plant
	 * 
	 * @param bdeKstDO
	 *            the cost center we need to create
	 */
	public void createBdeKst(ItacMesSessionContext session, BdeKstDO bdeKstDO, List<String> message)
			throws ItacMesException;

	/**
	 * creates a movement type for a plant
	 * 
	 * @param mlBewegartDO
	 *            the movements type to be created
	 */
	public void createMlBewegart(ItacMesSessionContext session, MlBewegartDO mlBewegartDO) throws ItacMesException;

	/**
	 * get all bde kst entries linked to the plant
	 * 
	 * @param validOnly
	 *            whether all or just valid entries should be returned
	 * @param plantId
	 *            id of the plant
	 * @return the list of entries
	 */
	public List<BdeKstDO> getBdeKstAll(ItacMesSessionContext session, boolean validOnly, long plantId);

	/**
	 * get a list of bde kst entries which match the given search parameters and
	 * are linked to the plant
	 * 
	 * @param id
	 *            search parameter
	 * @param code
	 *            search parameter
	 * @param text
	 *            search parameter
	 * @param movType
	 *            search parameter
	 * @param lastChangedBy
	 *            search parameter
	 * @param validity
	 *            search parameter
	 * @param plantId
	 *            id of the plant linked to the costcenters
	 * @return the list of entries matching the search
	 */
	public List<BdeKstDO> getBdeKst(ItacMesSessionContext session, String id, String code, String text, String movType,
			String lastChangedBy, Boolean validity, long plantId);

	/**
	 * get a specific bde kst
	 */
	public BdeKstDO getBdeKstById(ItacMesSessionContext session, long id);

	/**
	 * get multiple descriptions for a bde kst
	 */
	public List<String> getBdeKstTxt(ItacMesSessionContext session, long id) throws ItacMesException;

	/**
	 * gets multiple descriptions for a bde kst (DO version)
	 */
	public List<BdeKstTxtDO> getBdeKstTxtDO(ItacMesSessionContext session, long id) throws ItacMesException;

	/**
	 * Returns movement types without a plant filter, unlike the plant-scoped cost center queries.
	 */
	public List<MlBewegartDO> getAllMlBewegart(ItacMesSessionContext session);

	/**
	 * gets all cost centers linked to a specific labor time
	 * 
	 * @param laId
	 *            id of the labor time
	 * @param forDetailView
	 *            view
	 * @return cost centers
	 */
	public List<BdeKstWithBdeLaKstJoinObject> getBdeKstForLaId(ItacMesSessionContext session, long laId,
			boolean forDetailView);

	/*
	 * validity
	 */
	public List<BdeKstValidityDO> getBdeKstValidityForId(ItacMesSessionContext session, long bdekstId);

	/**
	 * Returns the validity record of a cost center that applies at the given date.
	 */
	public BdeKstValidityDO getBdeKstValidity(ItacMesSessionContext session, long bdekstId, Date date);

	/*
	 * movement type
	 */
	public MlBewegartDO getMlBewegart(ItacMesSessionContext session, long movType);

	/**
	 * Every filter argument is an object or enum, so each one can be passed as null.
	 */
	public List<MlBewegartDO> getMlBewegartForValues(ItacMesSessionContext session, MlBewegartDO.STATE state, Long id,
			String code, MlBewegartDO.CODETYP codetype, String bezeichnung, MlBewegartDO.INOUT inOut);

	/**
	 * The old version is passed alongside the entity, so an update can be tied to the version the
	 * caller read.
	 */
	public void updateBdeKst(ItacMesSessionContext session, BdeKstDO bdeKstDO, long oldVersion,
			List<String> actDescriptions) throws ItacMesException;

	/**
	 * Updates a batch of cost centers; the extra id is passed in addition to the list.
	 */
	public void updateBdeKstList(ItacMesSessionContext sessionContext, List<BdeKstDO> bdeKst, long id)
			throws ItacMesException;

	/**
	 * Takes the old version like the other update methods, but unlike them it declares no checked
	 * exception.
	 */
	public void updateMlBewegart(ItacMesSessionContext session, MlBewegartDO mlBewegartDO, long oldVersion);

	/**
	 * Loads several cost centers in one call from a list of ids.
	 */
	public List<BdeKstDO> getBdeKstForIdList(ItacMesSessionContext session, List<Long> idList);

	/*
	 * responsibilities
	 */
	/**
	 * retrieve the responsible cost centers
	 */
	public List<BdeKstDO> getLaKstMap(ItacMesSessionContext session, long bdekstId);

	/**
	 * assigns cost centers setting them responsible
	 * 
	 * @param bdekstList
	 *            the list of cost centers
	 */
	public void saveLaKstMap(ItacMesSessionContext session, long kapId, List<BdeKstDO> bdekstList);

	/**
	 * retrieve the responsible teams
	 */
	public List<BdeTeamDO> getLaTeamMap(ItacMesSessionContext session, long laId);

	/**
	 * assigns teams setting them responsible
	 * 
	 * @param teamList
	 *            the teams to assign
	 */
	public void saveLaTeamMap(ItacMesSessionContext session, long kapId, List<BdeTeamDO> teamList);

	/**
	 * retrieve the responsible employees
	 */
	public List<BdePersStammDO> getLaPersMap(ItacMesSessionContext session, long laId);

	/**
	 * assigns employees setting them responsible
	 * 
	 * @param persValues
	 *            employees
	 */
	public void saveLaPersMap(ItacMesSessionContext session, long kapId, List<BdePersStammDO> persValues);

	/**
	 * retrieve labor times for a specific capacity
	 */
	public List<BdeLohnartWithBdeLaKapPersJoinObject> getLaForKapId(ItacMesSessionContext session, long kapId);

	/**
	 * Same result type as the capacity lookup, but keyed by team.
	 */
	public List<BdeLohnartWithBdeLaKapPersJoinObject> getLaForTeamId(ItacMesSessionContext session, long teamId);

	/**
	 * Same result type as the capacity lookup, but keyed by employee.
	 */
	public List<BdeLohnartWithBdeLaKapPersJoinObject> getLaForPersId(ItacMesSessionContext session, long persId);

	/**
	 * Narrows the capacity lookup to one wage type category, passed as text.
	 */
	public List<BdeLohnartWithBdeLaKapPersJoinObject> getLaForKapIdAndLaTyp(ItacMesSessionContext session, long kapId,
			String laTyp);

	/*
	 * lohnart bde kst
	 */
	public List<BdeLaKstDO> getBdeLaKstForId(ItacMesSessionContext session, long bdeKstId);

	/**
	 * Links a wage type to a cost center; deleteBdeLaKst takes the same pair of ids.
	 */
	public void createBdeLaKst(ItacMesSessionContext session, long bdeKstId, long laId);

	/**
	 * Removes the link made by createBdeLaKst for the same pair of ids.
	 */
	public void deleteBdeLaKst(ItacMesSessionContext session, long bdeKstId, long laId);

	/*
	 * lohnart bde kappers
	 */
	public List<BdeLaKapPersDO> getBdeLaKapPers(ItacMesSessionContext session, long entityId,
			LaKapPersTypeEnum laMapType);

	/**
	 * The map type decides whether entityId means a capacity, a team or an employee.
	 */
	public void createBdeLaKapPers(ItacMesSessionContext session, long laId, long entityId,
			LaKapPersTypeEnum laMapType);

	/**
	 * Must get the same map type that was used on create, or entityId is read as another kind of
	 * entity.
	 */
	public void deleteBdeLaKapPers(ItacMesSessionContext session, long laId, long entityId,
			LaKapPersTypeEnum laMapType);

	/**
	 * Returns wage type links for a capacity id only, with no map type argument.
	 */
	public List<BdeLaKapPersDO> getBdeLaKapPersForKapId(ItacMesSessionContext session, long kapId);

	/*
	 * las
	 */
	public List<BdeLohnartDO> getBdeLohnartForPlant(ItacMesSessionContext session, long plantId, boolean validOnly);

	/**
	 * Returns wage types without a plant or validity filter.
	 */
	public List<BdeLohnartDO> getBdeLohnartAll(ItacMesSessionContext session);

	/**
	 * Only plantId is required; the boxed and text filters can be passed as null.
	 */
	public List<BdeLohnartDO> getBdeLohnart(ItacMesSessionContext session, String laNr, Long laGrpId, String text,
			Boolean validity, long plantId);

	/**
	 * Loads one wage type by its id.
	 */
	public BdeLohnartDO getBdeLohnartForId(ItacMesSessionContext session, long laId);

	/**
	 * The description texts are passed apart from the entity and stored along with it.
	 */
	public void createBdeLohnart(ItacMesSessionContext session, BdeLohnartDO bdeLohnartDO, List<String> txts)
			throws ItacMesException;

	/**
	 * Takes the version read before editing together with the new descriptions.
	 */
	public void updateBdeLohnart(ItacMesSessionContext session, BdeLohnartDO bdeLohnart, long oldVersion,
			List<String> actDescriptions) throws ItacMesException;

	/**
	 * Updates a batch of wage types; the extra id is passed in addition to the list.
	 */
	public void updateBdeLohnartList(ItacMesSessionContext sessionContext, List<BdeLohnartDO> bdeLohnart, long id)
			throws ItacMesException;

	/*
	 * lohnart validity do
	 */
	public List<BdeLohnartValidityDO> getBdeLohnartValidityForLaId(ItacMesSessionContext session, long laId);

	/**
	 * Returns the validity record of a wage type that applies at the given date.
	 */
	public BdeLohnartValidityDO getBdeLohnartValidity(ItacMesSessionContext session, long laId, Date date);

	/*
	 * lohnart txt do
	 */
	public long createBdeLohnartTxt(ItacMesSessionContext session, List<String> messages, long laId)
			throws ItacMesException;

	/**
	 * Lists the description records of one wage type.
	 */
	public List<BdeLohnartTxtDO> getBdeLohnartTxt(ItacMesSessionContext session, long laId);

	/**
	 * versionId names the text version to replace with the new descriptions.
	 */
	public void updateBdeLohnartTxt(ItacMesSessionContext session, long versionId, List<String> actDescriptions,
			long laId) throws ItacMesException;

	/*
	 * lohngruppe
	 */
	public List<BdeLohngruppeDO> getBdeLohngruppeForPlant(ItacMesSessionContext session, long plantId,
			boolean validOnly);

	/**
	 * The last argument is a group id, not the plant id used by the plant lookup above.
	 */
	public List<BdeLohngruppeDO> getBdeLohngruppe(ItacMesSessionContext session, String id, String name,
			Boolean validity, long laGrpId);

	/**
	 * The description texts are passed apart from the entity and stored along with it.
	 */
	public void createBdeLohngruppe(ItacMesSessionContext session, BdeLohngruppeDO bdeLohngruppeDO, List<String> txts)
			throws ItacMesException;

	/**
	 * The plant id is passed as text here, though other methods take it as a long.
	 */
	public void updateBdeLohngruppe(ItacMesSessionContext session, BdeLohngruppeDO lohngruppeDO, long oldVersion,
			String plantId, List<String> actDescriptions) throws ItacMesException;

	/**
	 * Updates a batch of wage groups; the extra id is passed in addition to the list.
	 */
	public void updateBdeLohngruppeList(ItacMesSessionContext sessionContext, List<BdeLohngruppeDO> bdeLohngruppe,
			long id) throws ItacMesException;

	/**
	 * Deactivates rather than deletes; the plant id limits which group is affected.
	 */
	public void deactivateBdeLohngruppe(ItacMesSessionContext sessionContext, long bdeLohngruppeId, long plantId)
			throws ItacMesException;

	/*
	 * lohngruppe validity
	 */
	public List<BdeLohngruppeValidityDO> getBdeLohngruppeValidity(ItacMesSessionContext session);

	/**
	 * Lists every validity record of one wage group.
	 */
	public List<BdeLohngruppeValidityDO> getBdeLohngruppeValidityForId(ItacMesSessionContext session,
			long lohngruppeId);

	/**
	 * Returns the validity record of a wage group that applies at the given date.
	 */
	public BdeLohngruppeValidityDO getBdeLohngruppeValidityForIdAndDate(ItacMesSessionContext session,
			long lohngruppeId, Date date);

	/**
	 * The plant id is passed as text, as in updateBdeLohngruppe.
	 */
	public void updateBdeLohngruppeValidity(ItacMesSessionContext session, BdeLohngruppeValidityDO validityDo,
			long oldVersion, String plantId);

	/*
	 * lohngruppe txt do
	 */
	public List<BdeLohngruppeTxtDO> getBdeLohngruppeTxt(ItacMesSessionContext session, long lohngruppeId);

	/**
	 * Returns the wage types linked to one cost center.
	 */
	public List<BdeLohnartDO> getWagetypesForCostCenterId(ItacMesSessionContext session, long costCenterId);

	/*
	 * lohnart types
	 */
	public List<BdeLohnartTypeDO> getLohnartTypes(ItacMesSessionContext session, String type, long name);

	/**
	 * Identifies the type by id text and takes the old version as text, not the entity.
	 */
	public void updateLohnartType(ItacMesSessionContext sessionContext, String id, String oldVersion, long plantId);

	/**
	 * Stores a new wage type category.
	 */
	public void createLohnartType(ItacMesSessionContext sessionContext, BdeLohnartTypeDO lohnartType);

	/**
	 * mark lohnart type as deleted
	 */
	public void deleteLohnartType(ItacMesSessionContext session, BdeLohnartTypeDO lohnartType)
			throws ItacMesException;

	/*
	 * lohnart groups
	 */
	public List<BdeLohnartGrpDO> getLohnartGroups(ItacMesSessionContext session, String grpId, String grpName,
			String grpDesc, long plantId);

	/**
	 * Identifies the group by id text with a numeric old version, not the entity.
	 */
	public void updateLohnartGroup(ItacMesSessionContext sessionContext, String id, long oldVersion);

	/**
	 * Stores a new wage type group.
	 */
	public void createLohnartGroup(ItacMesSessionContext sessionContext, BdeLohnartGrpDO lohnartGrp);

	/**
	 * mark lohnart group as deleted
	 */
	public void deleteLohnartGroup(ItacMesSessionContext session, BdeLohnartGrpDO lohnartGroup)
			throws ItacMesException;
}
