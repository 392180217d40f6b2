/*
 * Gives the lock admin screens one entry point for reading, creating, updating, changing the state
 * of and deleting lock records. Each lookup or change method fetches the current session context
 * and a service on every call and forwards the work to it. Searches and record changes go to
 * AdminLockService, and the paged lock group list goes to LockService. A single instance is
 * created on the first call to instance() and handed out after that.
 */
package com.peldato.mes.admin.lock.presentation.controller;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.lock.domain.AdminLockService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.lock.LockGroupPagingSearchObject;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.HasHistory;

import java.util.List;

public class AdminLockController {

	public <T extends DO> List<T> findAll(SearchObject searchObject) {
		return adminLockService().select(ctx(), searchObject);
	}

	public <T> T findFirst(SearchObject searchObject) {
		return adminLockService().selectFirst(ctx(), searchObject);
	}

	public <T> T findSingle(SearchObject searchObject) {
		return adminLockService().selectSingle(ctx(), searchObject);
	}

	public <T extends DO> List<T> create(T... objects) throws ItacMesException {
		return adminLockService().create(ctx(), objects);
	}

	public <T extends DO> List<T> update(T... objects) throws ItacMesException {
		return adminLockService().update(ctx(), objects);
	}

	/**
	 * Only the id and the new state go to the service. The passed object is then given the new
	 * state too, so callers see the change without reloading. If the service throws, the object
	 * keeps its old state.
	 */
	public GloLockClassDO updateState(GloLockClassDO lockClass, GloRcCatalogDO.STATE newState) throws ItacMesException {
		adminLockService().updateLockClassState(ctx(), lockClass.getId(), newState, "updateState");
		return lockClass.setState(newState);
	}

	/**
	 * Same as the lock class variant, applied to lock groups.
	 */
	public GloLockGrpDO updateState(GloLockGrpDO lockGrp, GloRcCatalogDO.STATE newState) throws ItacMesException {
		adminLockService().updateLockGroupState(ctx(), lockGrp.getId(), newState, "updateState");
		return lockGrp.setState(newState);
	}

	public <T extends HasHistory> void delete(T... objects) throws ItacMesException {
		adminLockService().deleteHistory(ctx(), "delete", objects);
	}

	public PagingList<GloLockGrpDO> findAllLockGroups(final LockGroupPagingSearchObject searchObject) throws ItacMesException {
		return lockService().getLockGroups(ctx(), searchObject);
	}

	/**
	 * Read on each call, so every service call uses the session context that is current at that
	 * moment.
	 */
	ItacMesSessionContext ctx() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * The service is looked up on each call. A lookup failure is rethrown as an
	 * IllegalStateException that carries the lookup error as its cause.
	 */
	AdminLockService adminLockService() {
		try {
			return ServiceLocator.getService(AdminLockService.class);
		}
		catch (Exception any) {
			throw new IllegalStateException(any);
		}
	}

	/**
	 * Looked up the same way as adminLockService: a failure becomes an unchecked
	 * IllegalStateException that wraps the cause.
	 */
	LockService lockService() {
		try {
			return ServiceLocator.getService(LockService.class);
		}
		catch (Exception any) {
			throw new IllegalStateException(any);
		}
	}

	////////////////////////////////
	// singleton
	////////////////////////////////

	private AdminLockController() {
	}

	private static AdminLockController singleton = null;

	public static AdminLockController instance() {
		if (singleton == null) {
			singleton = new AdminLockController();
		}
		return singleton;
	}
}
