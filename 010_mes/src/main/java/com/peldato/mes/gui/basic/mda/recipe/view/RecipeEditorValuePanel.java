/*
 * Splits the recipe editor area into the function panel on the left, inside a scroll pane, and the
 * data panel on the right. Both panels are created lazily through their getters and receive the
 * same RecipeEditorDialog given to the constructor.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.layout.GuiSplitPane;

import javax.swing.JScrollPane;

/**
 * Container panel for Function and Data Panel
 */
public class RecipeEditorValuePanel extends GuiSplitPane {

	private RecipeEditorDataPanel recipeEditorDataPanel;
	private RecipeEditorFunctionPanel recipeEditorFunctionPanel;
	/**
	 * Passed to both child panels when they are first created; it is not used here otherwise.
	 */
	private RecipeEditorDialog recipeEditorDialog;

	public RecipeEditorValuePanel(RecipeEditorDialog aRecipeEditorDialog) {
		this.recipeEditorDialog = aRecipeEditorDialog;
		init();
	}

	/**
	 * Initialiser-method, which adds the FunctionPanel and the Data (Validation) Panel
	 */
	private void init() {
		// Going through the getters means the panels added here are the same instances that later
		// getter calls return.
		setLeftComponent(new JScrollPane(getRecipeEditorFunctionPanel()));
		setRightComponent(getRecipeEditorDataPanel());
		setDividerLocation(.3d);
	}

	/**
	 * Validation Panel/Data Panel
	 */
	public RecipeEditorDataPanel getRecipeEditorDataPanel() {
		// Built on first request; init calls this during construction, so later calls return the
		// existing panel.
		if(recipeEditorDataPanel == null) {
			recipeEditorDataPanel = new RecipeEditorDataPanel(this.recipeEditorDialog);
		}
		return recipeEditorDataPanel;
	}

	/**
	 * Function Panel
	 */
	public RecipeEditorFunctionPanel getRecipeEditorFunctionPanel() {
		if(recipeEditorFunctionPanel == null) {
			recipeEditorFunctionPanel = new RecipeEditorFunctionPanel(this.recipeEditorDialog);
		}

		return recipeEditorFunctionPanel;
	}
}
