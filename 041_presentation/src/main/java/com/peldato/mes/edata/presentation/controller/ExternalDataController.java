/*
 * Serves the external data views as one shared facade over the backend services. Every method
 * takes the session context from MesContext, looks up the service it needs through ServiceLocator
 * and forwards the call. It covers external data types, lists with their part and part-group
 * assignments, list values, serial numbers by value, part and part-group searches, and identifier
 * generators. Creations stamp the current plant and person ids onto the object before sending it.
 * Parts and part groups fetched by id are kept in two LRU caches held by the single instance from
 * instance(), so all callers share them for the life of the program.
 */
package com.peldato.mes.edata.presentation.controller;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.archiv.domain.ArchivalService;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.IdentifierAdminService;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorHeadSearchObject;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataSourceDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.edata.domain.ExternalDataListSearchObject;
import com.peldato.mes.edata.domain.ExternalDataService;
import com.peldato.mes.edata.domain.ExternalDataTypeSearchObject;
import com.peldato.mes.edata.domain.ExternalDataValueSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.tr.domain.SnrExternalDataResult;
import com.peldato.mes.tr.domain.SnrExternalDataSearchObject;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.LRUMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExternalDataController {
	/**
	 * @see #selectPart(long)
	 */
	LRUMap<Long, GloAdisDO> partCache = new LRUMap<Long, GloAdisDO>("partCache", 100, 10);

	/**
	 * @see #selectPartGroup(long)
	 */
	LRUMap<Long, GloArtgrpDO> partGroupCache = new LRUMap<Long, GloArtgrpDO>("partGroupCache", 100, 10);

	/**
	 * @return the external data types matching the search object, sorted by name
	 */
	public List<GloExternalDataTypeDO> selectTypes(ExternalDataTypeSearchObject searchObject) throws Exception {
		// The list is sorted in place below, so the service must hand back a modifiable list.
		List<GloExternalDataTypeDO> types = externalDataService().getExternalDataTypes(ctx(), searchObject);

		Collections.sort(types, new Comparator<GloExternalDataTypeDO>() {
			@Override
			public int compare(GloExternalDataTypeDO o1, GloExternalDataTypeDO o2) {
				// String.compareTo orders by case, so "B" comes before "a", and a type with a null
				// name throws a NullPointerException here.
				return o1.getName().compareTo(o2.getName());
			}
		});

		return types;
	}

	public GloExternalDataTypeDO insertType(GloExternalDataTypeDO externalDataType) throws Exception {
		// Plant and owner come from the current MesContext and overwrite whatever the caller set,
		// so a type is always created for the logged-in plant and person.
		externalDataType.setPlantId(MesContext.instance().getWerkId());
		externalDataType.setUserId(MesContext.instance().getPersId());

		return externalDataService().createExternalDataType(ctx(), externalDataType);
	}

	public GloExternalDataTypeDO updateType(GloExternalDataTypeDO externalDataType) throws Exception {
		return externalDataService().updateExternalDataType(ctx(), externalDataType);
	}

	public void deleteType(GloExternalDataTypeDO externalDataType) throws Exception {
		externalDataService().deleteExternalDataType(ctx(), externalDataType);
	}

	public List<GloExternalDataListDO> selectLists(ExternalDataListSearchObject searchObject) throws Exception {
		return externalDataService().getExternalDataLists(ctx(), searchObject);
	}

	public GloExternalDataListDO createList(GloExternalDataListDO externalDataList) throws Exception {
		// Same stamping as insertType: the list is created for the current plant and person.
		externalDataList.setPlantId(MesContext.instance().getWerkId());
		externalDataList.setUserId(MesContext.instance().getPersId());

		return externalDataService().createExternalDataList(ctx(), externalDataList);
	}

	public GloExternalDataListDO updateList(GloExternalDataListDO externalDataList) throws Exception {
		// Only id, description, text, maximum element count and state are sent, with an
		// "updateList" tag and the current person id. Changes to other fields of the list object,
		// such as its name or type, are not passed on by this call.
		return externalDataService().updateExternalDataList(ctx(), externalDataList.getId(), externalDataList.getDescription(),
																						externalDataList.getText(), externalDataList.getMaxElementCnt(),
																						externalDataList.getState(), "updateList", MesContext.instance().getPersId());
	}

	/**
	 * Removes assignments missing in the new list, creates added ones and updates the active flag of changed ones
	 */
	public GloExternalDataListDO updateListAssignments(GloExternalDataListDO externalDataList, List<GloExternalDataAssignmentDO> newAssignments)
		throws Exception
	{
		// The old assignments come from the list object as the caller loaded it, so the diff is
		// only as current as that object. Membership below is decided by the assignments' equals.
		List<GloExternalDataAssignmentDO> oldAssignments = externalDataList.getAssignments();

		// First pass: every old assignment that is not in the new list is deleted with the tag
		// "remove".
		for (GloExternalDataAssignmentDO oldAssignment : oldAssignments) {
			if (!newAssignments.contains(oldAssignment)) {
				externalDataService().deleteExternalDataAssignment(ctx(), oldAssignment, MesContext.instance().getPersId(), "remove");
			}
		}

		// Second pass. Example: old {A active, B active} and new {B inactive, C inactive}. A was
		// deleted above; B exists, so only its flag changes and the active call runs with false; C
		// is created and then set inactive by the follow-up call.
		for (GloExternalDataAssignmentDO newAssignment : newAssignments) {
			if (!oldAssignments.contains(newAssignment)) {
				// The caller's object is bound to this list so it carries the list id afterwards.
				// The create request itself sends only list id, assignment type, assignment id and
				// person.
				newAssignment.setExternalDataListId(externalDataList.getId());

				externalDataService().createExternalDataAssignment(	ctx(), externalDataList.getId(), newAssignment.getAssignmentType(),
																														newAssignment.getAssignmentId(), MesContext.instance().getPersId());

				// The create call takes no active flag, so an inactive new assignment needs this
				// extra call to store its state.
				if (!newAssignment.isActive()) {
					newAssignment.setUserId(MesContext.instance().getPersId());
					externalDataService().setExternalDataAssignmentActive(ctx(), newAssignment, newAssignment.isActive(), "update",
																															MesContext.instance().getPersId());
				}
			}
			else {
				// indexOf uses the same equals as contains, so it is never -1 in this branch.
				GloExternalDataAssignmentDO oldAssignment = oldAssignments.get(oldAssignments.indexOf(newAssignment));

				// Only a changed active flag leads to a write; unchanged assignments cause no
				// service call.
				if (oldAssignment.isActive() != newAssignment.isActive()) {
					newAssignment.setUserId(MesContext.instance().getPersId());
					externalDataService().setExternalDataAssignmentActive(ctx(), newAssignment, newAssignment.isActive(), "update",
																															MesContext.instance().getPersId());
				}
			}
		}
			
		// The same list object is returned and its assignments list is not touched here, so
		// callers that need the stored state must reload it.
		return externalDataList;
	}

	public void deleteList(GloExternalDataListDO externalDataList) throws Exception {
		// Deletion goes by id, with a "deleteList" tag and the current person id.
		externalDataService().deleteExternalDataList(ctx(), externalDataList.getId(), "deleteList", MesContext.instance().getPersId());
	}

	public void insertValues(	GloExternalDataListDO externalDataList, List<String> externalDataValues, String firstValue, String lastValue)
		throws Exception
	{
		// Values are sent as a file import for the list's type and id, with firstValue and
		// lastValue passed alongside the explicit value list.
		externalDataService().addExternalDataValues(ctx(), externalDataList.getExternalDataTypId(), externalDataList.getId(), externalDataValues,
																								GloExternalDataSourceDO.SOURCETYPE.FILE_IMPORT, null, firstValue, lastValue, "importValues",
																								MesContext.instance().getPersId());
	}

	public PagingList<GloExternalDataValueDO> selectValues(GloExternalDataListDO externalDataList, int pagingStart, int pagingEnd)
		throws Exception
	{
		// The pool id of the search is set to the list id, and pagingStart and pagingEnd are
		// passed unchanged to the service.
		return externalDataService().getExternalDataValues(	ctx(), new ExternalDataValueSearchObject().setPoolId(externalDataList.getId()),
																												pagingStart, pagingEnd);
	}

	public List<SnrExternalDataResult> getSerialNumbersForValue(GloExternalDataValueDO externalDataValue) throws Exception {
		SnrExternalDataSearchObject searchObject = new SnrExternalDataSearchObject();
		// The search table gets a single entry, the value's type id mapped to its data value, so
		// the result holds serial numbers matching that one type and value.
		searchObject.getSearchTable().put(externalDataValue.getExternalDataTypeId(), externalDataValue.getDataValue());

		return trService().getSnrByExternalDataTypes(ctx(), searchObject);
	}

	/**
	 * Query the current session context from mes context
	 * @return
	 * The {@linkplain ItacMesSessionContext}
	 */
	private ItacMesSessionContext ctx() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * Parts whose number matches the filter, plus those whose description matches unless the filter is empty or "*"
	 * @return the found parts, never null
	 */
	public List<GloAdisDO> selectParts(String partNumberFilter) throws Exception {
		// The number query always runs. partNumberFilter must not be null, since isEmpty is called
		// on it below.
		List<GloAdisDO> parts = archivalService().getPartsForValues(ctx(), partNumberFilter, null, MesContext.instance().getWerkId(), false, false);

		// An empty filter or "*" uses the number query alone; any other filter is also matched
		// against descriptions. Example: filter "X1" gives parts whose number matches, followed by
		// description matches not already in the list.
		if(!partNumberFilter.isEmpty() && !partNumberFilter.equals("*")) {
			List<GloAdisDO> partsByDescription = archivalService().getPartsForValues(ctx(), null, partNumberFilter, MesContext.instance().getWerkId(), false, false);

			// Either query may return null. A null number result is replaced by the description
			// result; if that is null too, it becomes an empty list on return.
			if(parts == null) {
				parts = partsByDescription;
			}
			else if(partsByDescription != null) {
				for(GloAdisDO part : partsByDescription) {
					// Duplicates are dropped by equals, and the number-matched entry keeps its
					// earlier position.
					if(!parts.contains(part)) {
						parts.add(part);
					}
				}
			}
		}

		return parts != null ? parts : new ArrayList<GloAdisDO>();
	}

	/**
	 * @return the part with the given id, cached in {@linkplain #partCache}
	 */
	public GloAdisDO selectPart(long partId) throws Exception {
		// Only found parts are cached, so an unknown id reaches the admin service again on every
		// call.
		if(!partCache.containsKey(partId)) {
			GloAdisDO part = adminService().getArticle(ctx(), partId);

			if(part != null) {
				partCache.put(partId, part);
			}
		}

		// Reading back from the cache lets a hit and a fresh load take the same path.
		return partCache.get(partId);
	}

	/**
	 * Available part groups whose number matches the filter, plus those whose description matches unless the filter is empty or "*"
	 */
	public List<GloArtgrpDO> selectPartGroups(String partGroupNumberFilter) throws Exception {
		// Works like selectParts but returns only part groups with status AVAILABLE in the current
		// plant. The filter must not be null.
		List<GloArtgrpDO> partGroups =	adminService().getPartGroups(ctx(), partGroupNumberFilter, null, GloArtgrpDO.STATUS.AVAILABLE, null,
																																			MesContext.instance().getWerkId());

		if(!partGroupNumberFilter.isEmpty() && !partGroupNumberFilter.equals("*")) {
			List<GloArtgrpDO> partGroupsByDescription =	adminService().getPartGroups(	ctx(), null, partGroupNumberFilter, GloArtgrpDO.STATUS.AVAILABLE,
																																										null, MesContext.instance().getWerkId());

			// The description result is iterated directly and appended to the number result, so
			// both lists must be non-null and the number result must be modifiable.
			for(GloArtgrpDO partGroup : partGroupsByDescription) {
				if(!partGroups.contains(partGroup)) {
					partGroups.add(partGroup);
				}
			}
		}

		return partGroups;
	}

	/**
	 * @return the part group with the given id, cached in {@linkplain #partGroupCache}
	 */
	public GloArtgrpDO selectPartGroup(long partGroupId) throws Exception {
		// Same caching rule as selectPart: a miss is not remembered.
		if(!partGroupCache.containsKey(partGroupId)) {
			GloArtgrpDO partGroup = adminService().getPartGroup(ctx(), partGroupId);

			if(partGroup != null) {
				partGroupCache.put(partGroupId, partGroup);
			}
		}

		return partGroupCache.get(partGroupId);
	}

	/**
	 * @return the released generators of all external data generator heads of the plant
	 */
	public List<GloIdentGenDO> selectGenerators(long plantId) throws Exception {
		// Heads are searched for the given plant, which need not be the current one, and
		// restricted to external data heads. The generator search object asks for released
		// generators only.
		IdentifierGeneratorHeadSearchObject ighso = new IdentifierGeneratorHeadSearchObject(plantId);
		ighso.setObjectType(GloIdentGenHeadDO.OBJECTTYPE.EXTERNAL_DATA);

		IdentifierGeneratorSearchObject igso = new IdentifierGeneratorSearchObject();
		igso.setReleased(true);

		List<GloIdentGenDO> generators = new ArrayList<GloIdentGenDO>();
		List<GloIdentGenHeadDO> generatorHeads = identifierAdminService().getIdentifierGeneratorHeads(ctx(), ighso, igso);

		for(GloIdentGenHeadDO generatorHead : generatorHeads) {
			// A head without a generator map adds nothing. Every list in a map is appended, so
			// generators from all heads and keys end up in one flat list in iteration order.
			if(generatorHead.getIdentGenMap() != null) {
				for(List<GloIdentGenDO> generatorHeadValues : generatorHead.getIdentGenMap().values()) {
					generators.addAll(generatorHeadValues);
				}
			}
		}

		return generators;
	}

	/**
	 * Queries the service {@linkplain AdminService} from service locator
	 * @return
	 * The {@linkplain AdminService}
	 * @throws LookupException
	 * Lookup exception
	 */
	AdminService adminService() throws LookupException {
		// Services are looked up on every call rather than held in fields, and a failed lookup
		// surfaces as LookupException from the calling method.
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * Queries the service {@linkplain ArchivalService} from service locator
	 * @return
	 * The {@linkplain ArchivalService}
	 * @throws LookupException
	 * Lookup exception
	 */
	ArchivalService archivalService() throws LookupException {
		return ServiceLocator.getService(ArchivalService.class);
	}

	/**
	 * Queries the service {@linkplain ExternalDataService} from service locator
	 * @return
	 * The {@linkplain ExternalDataService}
	 * @throws LookupException
	 * Lookup exception
	 */
	ExternalDataService externalDataService() throws LookupException {
		return ServiceLocator.getService(ExternalDataService.class);
	}

	/**
	 * Queries the service {@linkplain IdentifierAdminService} from service locator
	 * @return
	 * The {@linkplain IdentifierAdminService}
	 * @throws LookupException
	 * Lookup exception
	 */
	IdentifierAdminService identifierAdminService() throws LookupException {
		return ServiceLocator.getService(IdentifierAdminService.class);
	}

	/**
	 * Queries the service {@linkplain TrService} from service locator
	 * @return
	 * The {@linkplain TrService}
	 * @throws LookupException
	 * Lookup exception
	 */
	TrService trService() throws LookupException {
		return ServiceLocator.getService(TrService.class);
	}

	/**
	 * Hidden standard constructor
	 */
	private ExternalDataController(){
	}

	/**
	 * Static instance of {@linkplain ExternalDataController}
	 */
	private static ExternalDataController instance;

	/**
	 * @return the controller instance
	 */
	public static ExternalDataController instance() {
		// Created lazily on the first call and reused afterwards, so the caches above are shared
		// by every caller.
		if(instance == null) {
			instance = new ExternalDataController();
		}

		return instance;
	}
}
