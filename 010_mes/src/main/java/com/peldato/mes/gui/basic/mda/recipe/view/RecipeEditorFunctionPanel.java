package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeFunctionTree;

import javax.swing.JDialog;
import javax.swing.JFrame;

/** Panel fuer den FunktionenBaum im RezeptEditor.
  */
public class RecipeEditorFunctionPanel extends GuiGridBagPanel {
  // Baum des Panels
  private RecipeFunctionTree tree;
  // Verweis auf den RezeptEditorDialog
  private RecipeEditorDialog recipeEditorDialog;

  /** Creates new RecipeEditorFunctionPanel
 * @param aRecipeEditorDialog Verweis auf den RezeptEditorDialog
     */
  public RecipeEditorFunctionPanel(RecipeEditorDialog aRecipeEditorDialog) {
    // Panel holding only the recipe function tree, stretched with weight 1.0 in both directions to
    // fill its space.
    super(1);
    recipeEditorDialog = aRecipeEditorDialog;
    init();
  }

  private void init() {
    // The tree is given the dialog, so the dialog must exist before the panel is built.
    tree = new RecipeFunctionTree(recipeEditorDialog);
    this.add(tree, weight(1.0, 1.0));
  }

  /** Liefert den Baum - darum geht's!
    */
  public RecipeFunctionTree getTree() {
    return tree;
  }

  /** nur zu Testzwecken und als Beispiel!
    */
  public static void main(String[] args) {
    // The dialog passed in was never loaded, so the tree has no recipe data.
    JDialog dialog = new JDialog();
    dialog.add(new RecipeEditorFunctionPanel(new RecipeEditorDialog()));
    dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    dialog.pack();
    dialog.setVisible(true);
  }
}
