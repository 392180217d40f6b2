/*
 * Modal dialog with one tab per ReportParameterChooser. editParameter gives the parameter to every
 * chooser that accepts its class and null to the others, brings the accepting tab to the front,
 * and blocks until the dialog closes. It returns whether the dialog closed through the accept
 * button. getParameter should be called after that, and reads the result from whichever tab is
 * selected.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.report.custom.domain.ReportParameterDefinition;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.util.List;

public class ReportParameterDialog extends GuiDialog {
	GuiTabbedPane tabs;
	List<ReportParameterChooser<?>> choosers;
	ReportParameterDialog(Component component, List<ReportParameterChooser<?>> choosers) {
		super(component);
		this.choosers = choosers;
		setTitleTitle(83426);
		setTitleText(83427);
		setModal(true);
		
		tabs = new GuiTabbedPane();
		for (ReportParameterChooser<?> chooser : choosers) {
			// The cast requires every chooser to also be a GuiComponent; the chooser itself
			// becomes the tab content.
			tabs.addTab(new ResourceString(chooser.getTab()), (GuiComponent) chooser);
		}
		setContentPane(tabs);
		
		addButton(ReportCustomResources.ACCEPT_ACTION_ID);
		addButton(ReportCustomResources.ABORT_ACTION_ID);
		setSize(800, 600);
	}

	@SuppressWarnings("unchecked")
	public boolean editParameter(ReportParameterDefinition parameter) {
		for (final ReportParameterChooser chooser : choosers) {
			if (chooser.accepts(parameter.getClass())) {
				// The tab switch is queued for the event thread rather than done at once; if
				// several choosers accept, the switches run in order and the last one stays
				// selected.
				GuiUtilities.invokeLater(new Runnable() {

					@Override
					public void run() {
						tabs.setSelectedComponent((GuiComponent) chooser);
					}
				});
				chooser.setParameter(parameter);
			} else {
				chooser.setParameter(null);
			}
		}
		// Because the dialog is modal, setVisible returns only after it closes, so the exit value
		// is final when it is checked.
		setVisible(true);
		return hasExitValue(ReportCustomResources.ACCEPT_ACTION_ID);
	}
	
	public ReportParameterDefinition getParameter(ReportParameterDefinition parameter) {
		// Uses the tab selected when the dialog closed, which may be a tab the user switched to
		// and not the one editParameter brought forward.
		return ((ReportParameterChooser<?>)tabs.getSelectedComponent()).getParameter(parameter);
	}
}
