/*
 * Holds the remote targets found by one or more search objects, fetched through
 * ExternalSystemService with the current session context. A refresh runs whenever the search list
 * changes. It clears the values, then appends each search's results in list order, and findById
 * scans whatever that left loaded.
 */
package com.peldato.mes.extsys.presentation.model;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.extsys.domain.ExternalSystemService;
import com.peldato.mes.extsys.domain.RemoteTargetSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;

import java.util.ArrayList;
import java.util.List;

public class RemoteTargetModel extends MultiValueModel<BdeRemoteTargetDO> {
	
	/**
	 * Criteria run on every refresh. The list constructor replaces this list with the caller's own
	 * list rather than a copy, so later addSearchObject calls add to that caller's list.
	 */
	List<RemoteTargetSearchObject> searchObjectList = new ArrayList<RemoteTargetSearchObject>();

	public RemoteTargetModel(RemoteTargetSearchObject searchObject) {
		searchObjectList.add(searchObject);
		refresh();
	}

	public RemoteTargetModel(List<RemoteTargetSearchObject> searchObject) {
		this.searchObjectList = searchObject;
		refresh();
	}
	
	public void addSearchObject(RemoteTargetSearchObject searchObject) {
		this.searchObjectList.add(searchObject);
		refresh();
	}

	/**
	 * Linear scan over the loaded values; returns null when no target's id equals the given one.
	 */
	public BdeRemoteTargetDO findById(Long remoteId) {
		for (BdeRemoteTargetDO target : values) {
			if (target.getId().equals(remoteId)) {
				return target;
			}
		}
		return null;
	}

	/**
	 * Final because both constructors call it, so a subclass could not change what runs before
	 * construction finishes.
	 */
	public final void refresh() {
		try {
			removeAllValues();
			for (RemoteTargetSearchObject searchObject : searchObjectList) {
				addValues(externalSystemService().searchRemoteTargets(
						MesContext.instance().getSessionContext(),
						searchObject));
			}
		} catch (Exception any) {
			MesOptionPane.showException(any);
		}
	}

	ExternalSystemService externalSystemService() throws LookupException {
		return ServiceLocator.getService(ExternalSystemService.class);
	}
}
