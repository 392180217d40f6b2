/*
 * Shows the lock administration screen as two tabs, one for lock classes and one for lock groups.
 * Both panels are built on initialization and given the current site. Each time the selected tab
 * changes or the screen is activated, the toolbar is rebound to the visible panel and that panel
 * is activated.
 */
package com.peldato.mes.admin.lock.presentation.view;

import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;

import javax.swing.event.ChangeEvent;

public class MesAdminLockPanel extends MesAdminPflegePanel implements Resources.AdmRes.Lock {
	private static final long serialVersionUID = -5355677554071708348L;

	GuiTabbedPane tabs;

	AdminLockClassPanel lockClassPanel;
	AdminLockGroupPanel lockGroupPanel;

	public MesAdminLockPanel() {
		super(96441, 96442);
	}

	@Override
	public boolean mesHasPermission() {
		// Either view or edit permission is enough to open the screen.
		return hasPermission(UserPermission.ADMIN_LOCK_VIEW) 
				|| hasPermission(UserPermission.ADMIN_LOCK_EDIT);
	}

	@Override
	protected void mesInitialize() {
		BdeWerkDO currentSite = MesContext.instance().getWerk();

		lockClassPanel = new AdminLockClassPanel();
		// Each panel is told the current site before it is shown.
		lockClassPanel.siteChanged(currentSite);

		lockGroupPanel = new AdminLockGroupPanel();
		lockGroupPanel.siteChanged(currentSite);

		tabs = new GuiTabbedPane();
		tabs.addTab(96460, lockClassPanel);
		tabs.addTab(96599, lockGroupPanel);
		tabs.addChangeListener(this::onTabChanged);

		add(tabs);
	}

	@Override
	public void mesActivate() {
		super.mesActivate();
		// Activation runs the tab-change logic so that the toolbar and the selected tab stay in
		// step.
		onTabChanged(null);
	}

	void onTabChanged(ChangeEvent changeEvent) {
		// Every tab component has to implement MesActivateable, or this cast fails.
		getToolBar().activatePanels(this, tabs.getSelectedComponent());
		((MesActivateable) tabs.getSelectedComponent()).mesActivate();
	}
}
