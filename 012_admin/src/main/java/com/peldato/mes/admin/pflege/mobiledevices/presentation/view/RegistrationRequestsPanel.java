/*
 * Groups one person's registration requests into two tabs, effective and history, and builds each
 * tab from its own data source and delegate. The tabs are created, post-constructed and returned
 * in that order. Only the effective tab is refreshed when requests change.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.Tab;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.multiview.view.TabbedContentPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;

import java.util.ArrayList;
import java.util.List;

public class RegistrationRequestsPanel extends TabbedContentPanel {

	private static final long serialVersionUID = 1L;

	private RegistrationRequestsEffectiveTabDataSource effectiveDataSource;

	private RegistrationRequestsEffectiveTabDelegate effectiveDelegate;

	private RegistrationRequestsHistTabDataSource histDataSource;

	private RegistrationRequestsHistTabDelegate histDelegate;

	private BdePersStammDO persStammDO;

	private RegistrationRequestsEffectiveTab effectiveTab;

	public RegistrationRequestsPanel(BdePersStammDO selectedPersStammDO,
			RegistrationRequestsEffectiveTabDataSource effectiveDataSource,
			RegistrationRequestsEffectiveTabDelegate effectiveDelegate,
			RegistrationRequestsHistTabDataSource histDataSource, RegistrationRequestsHistTabDelegate histDelegate) {
		this.persStammDO = selectedPersStammDO;
		this.effectiveDataSource = effectiveDataSource;
		this.effectiveDelegate = effectiveDelegate;
		this.histDataSource = histDataSource;
		this.histDelegate = histDelegate;

		initialize();
	}

	@Override
	protected List<Tab> createTabs() {
		List<Tab> tabs = new ArrayList<Tab>();
		this.effectiveTab = new RegistrationRequestsEffectiveTab(effectiveDataSource, effectiveDelegate, persStammDO);
		// postConstruct runs right after construction, before the tab is added to the list.
		this.effectiveTab.postConstruct();
		tabs.add(this.effectiveTab);
		RegistrationRequestsHistTab histTab = new RegistrationRequestsHistTab(histDataSource, histDelegate, persStammDO);
		histTab.postConstruct();
		tabs.add(histTab);

		return tabs;
	}
	
	/**
	 * Reloads only the effective tab, and the history tab is left as it is; effectiveTab stays
	 * null until createTabs has run.
	 */
	public void requestsDidChange() {
		this.effectiveTab.reloadTable();
	}

}
