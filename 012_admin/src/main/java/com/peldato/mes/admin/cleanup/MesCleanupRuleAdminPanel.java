/*
 * Admin panel for cleanup rules, wired like the journal panel. It keeps its presenter so that both
 * a site change and the toolbar Refresh action rebuild the view state through initViewState. A
 * failed service lookup goes to the exception handler as a server error.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import javax.swing.JScrollPane;

public class MesCleanupRuleAdminPanel extends MesCleanupAdminPanel {

	private static final long serialVersionUID = -4851296270181650987L;

	private CleanupRuleHomeView view;
	private CleanupRuleHomePresenter presenter;

	public MesCleanupRuleAdminPanel() {
		super(99224, 99226);
	}

	@Override
	protected void mesInitialize() {
		try {
			final AdminService service = ServiceLocator.getService(AdminService.class);

			this.view = new CleanupRuleHomeView();
			// Stored in a field because mesSiteChanged and refresh both call it later.
			this.presenter = new CleanupRuleHomePresenter(this.view, service);

			add(new JScrollPane(this.view.buildPanel()));
		} catch (final LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	@Override
	protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
		this.presenter.initViewState();
	}

	/**
	 * The annotation connects this method to the suite toolbar's Refresh action.
	 */
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void refresh() {
		this.presenter.initViewState();
	}

}
