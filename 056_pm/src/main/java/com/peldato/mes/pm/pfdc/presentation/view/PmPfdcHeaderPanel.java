/*
 * Puts the filter form and a statistics panel side by side in the view's header. The filter
 * controller is created here from the view controller and owns the filter panel, which this class
 * only takes and places.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcHeaderFilterController;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;

public class PmPfdcHeaderPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -1904024373198755223L;
	private PmPfdcHeaderFilterPanel filterPanel;
	private PmPfdcHeaderStatisticsPanel statisticsPanel;
	private PmPfdcHeaderFilterController filterController;

	public PmPfdcHeaderPanel(PmPfdcViewController viewController) {
		super(2);
		// Each header panel creates its own filter controller, which getFilterController exposes
		// to the rest of the view.
		this.filterController = new PmPfdcHeaderFilterController(viewController);
		this.initComponents();

	}

	private void initComponents() {
		this.filterPanel = this.filterController.getFilterPanel();
		this.statisticsPanel = new PmPfdcHeaderStatisticsPanel();
		// Both panels get horizontal weight 0.5, so extra width is split evenly between them.
		this.add(this.filterPanel, weight(0.5d, 1.0).fill(3));
		this.add(this.statisticsPanel, weight(0.5d, 1.0).fill(3));

	}

	public PmPfdcHeaderFilterController getFilterController() {
		return this.filterController;
	}

	public PmPfdcHeaderStatisticsPanel getStatisticsPanel() {
		return this.statisticsPanel;
	}

	public PmPfdcHeaderFilterPanel getFilterPanel() {
		return this.filterPanel;
	}

}
