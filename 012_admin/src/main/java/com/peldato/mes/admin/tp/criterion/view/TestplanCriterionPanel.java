package com.peldato.mes.admin.tp.criterion.view;

import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPanel;

/**
 * The Class TestplanCriterionPanel.
 */
public class TestplanCriterionPanel extends GuiPanel {

	private static final long serialVersionUID = 5423325041477381009L;

	TestplanCriterionSearchPanel searchPanel;

	TestplanCriterionTablePanel tablePanel;

	TestplanCriterionMainPanel criterionMainPanel;

	/**
	 * Instantiates a new test plan criterion panel.
	 *
	 * @param aCriterionMainPanel the test plan criterion main panel
	 */
	public TestplanCriterionPanel(final TestplanCriterionMainPanel aCriterionMainPanel) {
		super(new GuiBorderLayout());
		criterionMainPanel = aCriterionMainPanel;

		// The main panel is passed as listener so the search panel's load button and Enter key
		// reach its doAction.
		searchPanel = new TestplanCriterionSearchPanel(aCriterionMainPanel);
		add(searchPanel, "North");

		// Search sits above the table, which fills the remaining space.
		tablePanel = new TestplanCriterionTablePanel(criterionMainPanel);
		add(tablePanel, "Center");

	}

	/**
	 * Gets the search panel.
	 *
	 * @return the search panel
	 */
	public TestplanCriterionSearchPanel getSearchPanel() {
		return searchPanel;
	}

	/**
	 * Gets the table panel.
	 *
	 * @return the table panel
	 */
	public TestplanCriterionTablePanel getTablePanel() {
		return tablePanel;
	}
}
