/*
 * A panel whose only content is a scrolling TestplanTree bound to the owning editor dialog; the
 * tree is created in the constructor and exposed through getTree.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;

import javax.swing.JScrollPane;

public class TestplanEditorFunctionPanel extends GuiGridBagPanel { 
	
	private TestplanTree tree;
	private TestplanEditorDialog testplaneditorDialog;

	public TestplanEditorFunctionPanel(final TestplanEditorDialog aRecipeEditorDialog) {
		super(1);
		this.testplaneditorDialog = aRecipeEditorDialog;
		init();
	}

	private void init() {
		tree = new TestplanTree(testplaneditorDialog);
		add(new JScrollPane(tree), weight(1, 1));	
	}
	
	public TestplanTree getTree() {
		return tree;
	}

}
