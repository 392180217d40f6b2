/*
 * Admin panel for the cleanup journal. It looks up the AdminService, then wires a new journal view
 * to a presenter and shows the view's panel inside a scroll pane. A failed service lookup goes to
 * the exception handler as a server error, and the view field stays unset.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesExceptionHandler;

import java.util.LinkedList;

import javax.swing.JScrollPane;

public class MesCleanupJournalAdminPanel extends MesCleanupAdminPanel {

	private static final long serialVersionUID = 6118523796278048646L;

	private CleanupJournalHomeView view;

	public MesCleanupJournalAdminPanel() {
		super(99225, 99227);
	}

	@Override
	protected void mesInitialize() {
		try {
			final AdminService service = ServiceLocator.getService(AdminService.class);

			this.view = new CleanupJournalHomeView();
			// The presenter is not kept in a field; the panel itself talks only to the view.
			new CleanupJournalHomePresenter(this.view, service);

			add(new JScrollPane(this.view.buildPanel()));
		} catch (final LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	@Override
	protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
		// On a site change the table is emptied by handing it a fresh empty list, not reloaded.
		this.view.setData(new LinkedList<>());
	}

}
