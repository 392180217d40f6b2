/*
 * Lays out the value area of the testplan editor. Each sub-panel is created lazily on first access
 * and receives the editor dialog, so the same instance is returned on every later call. init
 * requests the panels that go into the split panes.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;

/**
 * A left/right split: the testplan tree panel takes the left side, at 30% of the width, and a
 * nested top/bottom split holds the data and TPA data panels, each at half the height.
 */
public class TestplanValuePanel extends GuiSplitPane {

	private TestplanEditorDataPanel recipeEditorDataPanel;
	private TestplanEditorTPADataPanel recipeEditorTPADataPanel;
	private TestplanEditorFunctionPanel recipeEditorFunctionPanel;
	private TestplanEditorDialog testplanEditorDialog;
	private GuiSplitPane splitPane;

	public TestplanValuePanel(final TestplanEditorDialog aTestplanEditorDialog) {
		this.testplanEditorDialog = aTestplanEditorDialog;
		init();
	}

	private void init() {
		setLeftComponent(getTestplanEditorFunctionPanel());
		setRightComponent(getSplitPane());
		setDividerLocation(0.3);
	}

	public TestplanEditorDataPanel getTestplanEditorDataPanel() {
		if (recipeEditorDataPanel == null) {
			recipeEditorDataPanel = new TestplanEditorDataPanel(testplanEditorDialog);
		}
		return recipeEditorDataPanel;
	}

	public TestplanEditorFunctionPanel getTestplanEditorFunctionPanel() {
		if (recipeEditorFunctionPanel == null) {
			recipeEditorFunctionPanel = new TestplanEditorFunctionPanel(testplanEditorDialog);
		}
		return recipeEditorFunctionPanel;
	}

	public TestplanEditorTPADataPanel getTestplanEditorTPADataPanel() {
		if (recipeEditorTPADataPanel == null) {
			recipeEditorTPADataPanel = new TestplanEditorTPADataPanel(testplanEditorDialog);
		}
		return recipeEditorTPADataPanel;
	}
	
	/**
	 * Built once, with the data panel on top and the TPA data panel below.
	 */
	private GuiSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new GuiSplitPane();
			splitPane.setTopBottom(getTestplanEditorDataPanel(), getTestplanEditorTPADataPanel());
			splitPane.setDividerLocation(0.5);
		}		
		return splitPane;
	}
}
