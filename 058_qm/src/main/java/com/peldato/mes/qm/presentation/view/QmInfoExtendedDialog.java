/*
 * Shows a modal dialog with five tabs, each a QmInfoExtendedPanel, filled from one QmInfo. The
 * constructor only builds the layout, and data arrives through setQmInfo, called either by the
 * caller or by the reload button. Reload asks the QM service for fresh data and passes it to both
 * this dialog and the controller. The panels are created lazily by their getters, and the tabbed
 * pane getter calls those getters in tab order.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmInfo;
import com.peldato.mes.qm.presentation.control.QmContentController;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Componente welche die Erweiterten-Informationen in Tabellenform darsellt
 * 
 */
public class QmInfoExtendedDialog extends GuiDialog {

	private static final long serialVersionUID = -129193162828774524L;
	/**
	 * Receives each QmInfo loaded by reload, so the controller's state matches what the dialog
	 * shows.
	 */
	private QmContentController controller;
	private GuiTabbedPane tabbedPane;
	private QmInfoExtendedPanel periodPanel;
	private QmInfoExtendedPanel initialPanel;
	private QmInfoExtendedPanel consiPanel;
	private QmInfoExtendedPanel consiDelPanel;
	private QmInfoExtendedPanel qm2Panel;

	public QmInfoExtendedDialog(QmContentController aController) {
		this.controller = aController;
		init();
	}

	private void init() {
		addButton(GuiButton.RELOAD_ACTION);
		addButton(GuiButton.CLOSE_ACTION_ID);
		setButtonPanelVisible(true);

		setTitleText(78290);
		setTitleTitle(64237);
		add(getTabbedPane());
		setModal(true);
		setSize(new Dimension(750, 600));
	}

	public void setQmInfo(QmInfo aQmInfo) {
		StringBuilder s = new StringBuilder(ResourcePool.getInstance()
				.getString(78290));
		s.append("<br>");
		s.append(ResourcePool.getInstance().getString(80524));
		// Appends the server time zone's long standard-time name and its raw offset in whole
		// hours; integer division truncates, so 3,600,000 ms gives 1 and 19,800,000 ms gives 5.
		s.append(aQmInfo.getServerTimeZone()
				.getDisplayName(
						false,
						TimeZone.LONG));
		s.append(" GMT ");
		s.append(aQmInfo.getServerTimeZone().getRawOffset() / 60 / 60 / 1000);
		s.append("<br>");
		s.append(ResourcePool.getInstance().getString(73917));
		
		// A calendar in the client's default zone is set to the server calendar's first day of the
		// week, only to get that weekday's long name in the default locale.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_WEEK, aQmInfo.getServerCalendar().getFirstDayOfWeek());
		
		s
				.append(" "
						+ cal.getDisplayName(Calendar.DAY_OF_WEEK,
								Calendar.LONG, Locale.getDefault()));
		
		setTitleText(s.toString());

		// Each of the five tabs receives its own extended-info part of the QmInfo.
		getPeriodPanel().setData(aQmInfo.getPeriodicalQIE());
		getInitialPanel().setData(aQmInfo.getInitialQIE());
		getConsiPanel().setData(aQmInfo.getConsiQIE());
		getConsiDelPanel().setData(aQmInfo.getConsiDelQIE());
		getQm2Panel().setData(aQmInfo.getQm2QIE());
	}

	public void doAction(GuiAction action) {
		if (action.equals(GuiButton.RELOAD_ACTION)) {
			// Any Throwable from the lookup or the call goes to the exception handler tagged as a
			// server error, and the dialog keeps its previous data.
			try {
				QMService service = ServiceLocator.getService(QMService.class);
				QmInfo info = service.getQmInfo(MesContext
						.instance().getSessionContext());
				setQmInfo(info);
				controller.setQmInfo(info);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th,
						ExceptionSource.SERVER);
			}
		} else
			super.doAction(action);
	}

	private GuiTabbedPane getTabbedPane() {
		if (tabbedPane == null) {
			tabbedPane = new GuiTabbedPane();
			tabbedPane.addTab(80305, getPeriodPanel());
			tabbedPane.addTab(80306, getInitialPanel());
			tabbedPane.addTab(80307, getConsiPanel());
			tabbedPane.addTab(80308, getConsiDelPanel());
			tabbedPane.addTab(new ResourceString("QM2"), getQm2Panel());
		}
		return tabbedPane;
	}

	public QmInfoExtendedPanel getConsiDelPanel() {
		if (consiDelPanel == null) {
			// Built with false, so this is the only tab without a timer table.
			consiDelPanel = new QmInfoExtendedPanel(false);
		}
		return consiDelPanel;
	}

	public QmInfoExtendedPanel getConsiPanel() {
		if (consiPanel == null) {
			consiPanel = new QmInfoExtendedPanel(true);
		}
		return consiPanel;
	}

	public QmInfoExtendedPanel getInitialPanel() {
		if (initialPanel == null) {
			initialPanel = new QmInfoExtendedPanel(true);
		}
		return initialPanel;
	}

	public QmInfoExtendedPanel getPeriodPanel() {
		if (periodPanel == null) {
			periodPanel = new QmInfoExtendedPanel(true);
		}
		return periodPanel;
	}

	public QmInfoExtendedPanel getQm2Panel() {
		if (qm2Panel == null) {
			qm2Panel = new QmInfoExtendedPanel(true);
		}
		return qm2Panel;
	}

}
