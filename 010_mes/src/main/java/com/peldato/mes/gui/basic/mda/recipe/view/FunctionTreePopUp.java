/*
 * Shows a context menu over the recipe function tree that creates, edits, removes and reloads
 * recipe functions, funcsteps and data entries, including data entries built from catalog
 * selections. Before each display, show enables items from the owning recipe editor dialog's mode
 * and the type of the selected tree node. When an item fires, doAction reads the current selection
 * and passes it to a private helper. Each helper either opens an editing dialog or calls the
 * RecipeEditorController singleton, then usually reloads the tree so it reflects the change.
 * Revision, header and mode values always come from the owning dialog.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureEditDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepEditDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionEditDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeFunctionTree;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Context menu bound to one tree and one recipe editor dialog; the same selection drives both
 * which items are enabled and what the chosen item acts on.
 */
public class FunctionTreePopUp extends GuiPopupMenu {

    /**
     * Item fields are kept so that show can toggle each item's enabled state on every display.
     */
    private final GuiMenuItem createFunction;
    private final GuiMenuItem createFuncStep;
    private final GuiMenuItem createTestVariable;
    private final GuiMenu createTest;
    private final GuiMenuItem edit;
    private final GuiMenuItem remove;
    private final GuiMenuItem reload;

    /**
     * Source of the selected node and the target of every reloadTree call after a change.
     */
    private final RecipeFunctionTree tree;
    /**
     * Supplies the edit mode plus the revision and header objects passed to every dialog and new
     * data object.
     */
    private final RecipeEditorDialog recipeEditorDialog;

    /**
     * Each action is built with this popup as its second argument, and doAction tells them apart
     * by comparing the incoming action with these fields.
     */
    private final GuiAction actCreateFunction = new GuiAction(new GuiActionId(82566), this);
    private final GuiAction actCreateFuncstep = new GuiAction(new GuiActionId(82567), this);
    private final GuiAction actCreateTestVariable = new GuiAction(new GuiActionId(82445), this);
    private final GuiAction actEdit = new GuiAction(new GuiActionId(61831), this);
    private final GuiAction actReload = new GuiAction(new GuiActionId(58636), this);
    private final GuiAction actRemove = new GuiAction(new GuiActionId(71631), this);

    /**
     * Submenu holding the entry that creates data from catalog selections.
     */
    private final GuiMenu fromCatalog;
    private final GuiMenuItem fromRcCatalog;

    private final GuiAction actFromRcCatalog = new GuiAction(new GuiActionId(82445), this);

    /**
     * Builds the menu in a fixed order: create function, create funcstep, the test submenu, the
     * catalog submenu, edit, remove, a separator, then reload.
     */
    public FunctionTreePopUp(final RecipeEditorDialog aRecipeEditorDialog, final RecipeFunctionTree aTree) {
        super();
        tree = aTree;
        recipeEditorDialog = aRecipeEditorDialog;

        //Create Function
        createFunction = new GuiMenuItem(actCreateFunction);
        super.add(createFunction);

        //Create FuncStep
        createFuncStep = new GuiMenuItem(actCreateFuncstep);
        super.add(createFuncStep);

        // Create Test
        createTest = new GuiMenu(82443);
        createTestVariable = new GuiMenuItem(actCreateTestVariable);
        createTest.add(createTestVariable);
        super.add(createTest);

        fromCatalog = new GuiMenu(82177);
        fromRcCatalog = new GuiMenuItem(actFromRcCatalog);
        fromCatalog.add(fromRcCatalog);
        super.add(fromCatalog);

        //Edit
        edit = new GuiMenuItem(actEdit);
        super.add(edit);

        //Delete
        remove = new GuiMenuItem(actRemove);
        super.add(remove);

        super.add(new JPopupMenu.Separator());

        //Reload
        reload = new GuiMenuItem(actReload);
        super.add(reload);
    }

    @Override
    public void doAction(final GuiAction aAction) {
        // Every branch reads the tree's selection again at the time the action fires, so it acts
        // on the node current at click time.
        if (aAction.equals(actCreateFunction)) {
            DefaultMutableTreeNode node = tree.getSelectedNode();
            // A new function can only be created when a function node or the not-assigned node is
            // selected; any other selection makes this a no-op.
            if ((node instanceof FunctionTreeNode) ||
                    (node instanceof NotAssignedTreeNode)) {
                createNewGloRcFunction();
            }
        } else if (aAction.equals(actCreateFuncstep)) {
            DefaultMutableTreeNode node = tree.getSelectedNode();
            // The new funcstep always belongs to a function: the selected function itself, or the
            // parent of a selected funcstep, so the new step becomes its sibling.
            if (node instanceof FunctionTreeNode) {
                FunctionTreeNode ftn = (FunctionTreeNode) node;
                createNewGloRcFuncstep(ftn.getGloRcFunctionBaseDO());
            } else if (node instanceof FuncStepTreeNode) {
                // Relies on a funcstep node's parent being a FunctionTreeNode; any other parent
                // type throws ClassCastException here.
                FunctionTreeNode ftn = (FunctionTreeNode) node.getParent();
                createNewGloRcFuncstep(ftn.getGloRcFunctionBaseDO());
            }
        } else if (aAction.equals(actCreateTestVariable)) {
            DefaultMutableTreeNode node = tree.getSelectedNode();
            // Resolves the owning funcstep: the node itself for a funcstep, or the parent for a
            // recipe data or TPA data node.
            if (node instanceof FuncStepTreeNode) {
                GuiTreeNode n = (GuiTreeNode) node;
                createNewGloRcData(n);
            } else if (node instanceof RcDataTreeNode) {
                GuiTreeNode n = (GuiTreeNode) node.getParent();
                createNewGloRcData(n);
            } else if (node instanceof TpaDataTreeNode) {
                GuiTreeNode n = (GuiTreeNode) node.getParent();
                createNewGloRcData(n);
            } else {
                // Any other selection is passed on as it is; a null selection casts to null and
                // leads to the dialog that has no funcstep id.
                createNewGloRcData((GuiTreeNode) node);
            }
        } else if (aAction.equals(actEdit)) {
            DefaultMutableTreeNode node = tree.getSelectedNode();
            // A funcstep is edited together with its parent function's data object, which the
            // funcstep dialog constructor needs.
            if (node instanceof FunctionTreeNode) {
                GloRcFunctionBaseDO o = ((FunctionTreeNode) node).getGloRcFunctionBaseDO();
                editGloRcFunction(o);
            } else if (node instanceof FuncStepTreeNode) {
                GloRcFuncstepBaseDO o = ((FuncStepTreeNode) node).getGloRcFuncstepDO();
                GloRcFunctionBaseDO p = ((FunctionTreeNode) node.getParent()).getGloRcFunctionBaseDO();
                editGloRcFuncstep(o, p);
            } else if (node instanceof RcDataTreeNode) {
                GloRcDataBaseDO o = ((RcDataTreeNode) node).getGloRcDataBaseDO();
                editGloRcData(o);
            }
        } else if (aAction.equals(actReload)) {
            tree.reloadTree();
        } else if (aAction.equals(actRemove)) {
            DefaultMutableTreeNode node = tree.getSelectedNode();
            // Removal only acts on Edit data objects; a node that holds a plain base object is
            // ignored with no reload.
            if (node instanceof FunctionTreeNode) {
                GloRcFunctionBaseDO o = ((FunctionTreeNode) node).getGloRcFunctionBaseDO();
                if (o instanceof GloRcFunctionEditDO) {
                    removeGloRcFunction((GloRcFunctionEditDO) o);
                }
            } else if (node instanceof FuncStepTreeNode) {
                GloRcFuncstepBaseDO o = ((FuncStepTreeNode) node).getGloRcFuncstepDO();
                if (o instanceof GloRcFuncstepEditDO) {
                    removeGloRcFuncstep((GloRcFuncstepEditDO) o);
                }
            } else if (node instanceof RcDataTreeNode) {
                GloRcDataBaseDO o = ((RcDataTreeNode) node).getGloRcDataBaseDO();
                removeGloRcData(o);
            }
        } else if (aAction.equals(actFromRcCatalog)) {
            DefaultMutableTreeNode node = tree.getSelectedNode();
            // The catalog flow accepts any selected node and decides inside whether it can attach
            // the new data to a funcstep.
            newFromRcCatalog((GuiTreeNode) node);
        }
    }

    /**
     * Lets the user pick catalog entries and turns them into new recipe data objects for the
     * current revision. If exactly one entry is picked, the data can be prefilled as a template
     * and opened in the data dialog. If several are picked, each is saved directly. If the catalog
     * dialog is not confirmed with OK, nothing is created and the tree is not reloaded.
     */
    private void newFromRcCatalog(final GuiTreeNode o) {
        RcCatalogDialog rcCatalogDialog = new RcCatalogDialog(recipeEditorDialog, recipeEditorDialog.getGloRcHeaderDO().getTpType());
        rcCatalogDialog.setVisible(true);
        if (rcCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            // The selection is read after dispose, from the dialog object's own state.
            rcCatalogDialog.dispose();
            List<GloRcCatalogDO> rcCatalogDOList = rcCatalogDialog.getSelectCatalog();
            // The single-entry path is the only one that offers template prefill and follow-up
            // editing. Zero or several entries take the loop below.
            if (rcCatalogDOList.size() == 1) {
                GloRcCatalogDO rcCatalogDO = rcCatalogDOList.get(0);
                // The new data object takes its recipe id and revision id from the editor's
                // revision and is stamped with the current person id.
                GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(rcCatalogDO, recipeEditorDialog.getGloRcRevisionDO().getRcId(),
                        recipeEditorDialog.getGloRcRevisionDO().getRcRevId(), MesContext.instance().getPersId());
                // The funcstep id is only set when a funcstep node is selected. Later null checks
                // on it choose which dialog constructor is used.
                if (o instanceof FuncStepTreeNode) {
                    FuncStepTreeNode fstn = (FuncStepTreeNode) o;
                    rcDataEdit.setRcFuncstepId(fstn.getGloRcFuncstepDO().getRcFuncstepId());
                }
                if (rcCatalogDialog.getChbUseAsTemplate().isSelected()) {
                    // Catalog failures are copied as new data failure objects tied to the new
                    // data's recipe and revision. A null or empty failure list adds nothing.
                    if (rcCatalogDO.getFailures() != null && rcCatalogDO.getFailures().size() > 0) {
                        List<GloRcDataFailureEditDO> dataFailures = new ArrayList<GloRcDataFailureEditDO>();
                        for (GloRcCatalogFailureDO catalogFailures : rcCatalogDO.getFailures()) {
                            dataFailures.add(new GloRcDataFailureEditDO(catalogFailures, rcDataEdit.getRcId(), rcDataEdit.getRcRevId(),
                                    MesContext.instance().getPersId()));
                        }
                        rcDataEdit.addFailures(dataFailures);
                    }
                    // Template mode copies the catalog's QS codes and major presets into the new
                    // data before the user sees the dialog.
                    rcDataEdit.setCpViolationQsCode(rcCatalogDO.getCpViolationQsCode());
                    rcDataEdit.setCpkViolationQsCode(rcCatalogDO.getCpkViolationQsCode());
                    rcDataEdit.setMinLimitQsCode(rcCatalogDO.getMinLimitQsCode());
                    rcDataEdit.setMinOkLimitQsCode(rcCatalogDO.getMinOkLimitQsCode());
                    rcDataEdit.setMinScrapQsCode(rcCatalogDO.getMinScrapQsCode());
                    rcDataEdit.setMaxLimitQsCode(rcCatalogDO.getMaxLimitQsCode());
                    rcDataEdit.setMaxOkLimitQsCode(rcCatalogDO.getMaxOkLimitQsCode());
                    rcDataEdit.setMaxScrapQsCode(rcCatalogDO.getMaxScrapQsCode());
                    rcDataEdit.setCpMajorPreset(rcCatalogDO.getCpMajorPreset());
                    rcDataEdit.setCpkMajorPreset(rcCatalogDO.getCpkMajorPreset());
                    rcDataEdit.setMinLimMajorPreset(rcCatalogDO.getMinLimMajorPreset());
                    rcDataEdit.setMinOkMajorPreset(rcCatalogDO.getMinOkMajorPreset());
                    rcDataEdit.setMinScrpMajorPreset(rcCatalogDO.getMinScrpMajorPreset());
                    rcDataEdit.setMaxLimMajorPreset(rcCatalogDO.getMaxLimMajorPreset());
                    rcDataEdit.setMaxOkMajorPreset(rcCatalogDO.getMaxOkMajorPreset());
                    rcDataEdit.setMaxScrpMajorPreset(rcCatalogDO.getMaxScrpMajorPreset());
                    // The sample definition is copied only when it is present and positive. For
                    // example, 0 or null leaves whatever the constructor set.
                    if (rcCatalogDO.getSampleDefinitionId() != null && rcCatalogDO.getSampleDefinitionId() > 0) {
                        rcDataEdit.setSampleDefinitionId(rcCatalogDO.getSampleDefinitionId());
                    }
                    // In template mode nothing is saved here; the data dialog is opened with the
                    // prefilled object, with or without the funcstep id.
                    if (rcDataEdit.getRcFuncstepId() != null) {
                        CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null,
                                GloRcDataEditDO.class, 2, rcDataEdit.getRcFuncstepId().longValue(), recipeEditorDialog.getGloRcRevisionDO(),
                                recipeEditorDialog.getGloRcHeaderDO(), CreateEditGloRcDataDialog.RcDataMode.RECIPE);
                        dialog.setGloRcDataBase(rcDataEdit, null);
                        dialog.setVisible(true);
                    } else {
                        CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null, GloRcDataEditDO.class,
                                2, recipeEditorDialog.getGloRcRevisionDO(), recipeEditorDialog.getGloRcHeaderDO(), CreateEditGloRcDataDialog.RcDataMode.RECIPE);
                        dialog.setGloRcDataBase(rcDataEdit, null);
                        dialog.setVisible(true);
                    }
                } else {
                    // Without a template, the data is saved at once. A server error is reported
                    // through MesExceptionHandler and the method continues, so the type check
                    // below still runs.
                    try {
                        RecipeEditorController.instance().createUpdateGloRcData(rcDataEdit, null);
                    } catch (Exception th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                    // Only a formula-result entry gets a follow-up dialog after saving; other
                    // types are finished once saved.
                    if (rcDataEdit.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
                        if (rcDataEdit.getRcFuncstepId() != null) {
                            CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null,
                                    GloRcDataEditDO.class, 2, rcDataEdit.getRcFuncstepId().longValue(), recipeEditorDialog.getGloRcRevisionDO(),
                                    recipeEditorDialog.getGloRcHeaderDO(), CreateEditGloRcDataDialog.RcDataMode.RECIPE);
                            dialog.setGloRcDataBase(rcDataEdit, null);
                            dialog.setVisible(true);
                        } else {
                            CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(null, GloRcDataEditDO.class,
                                    2, recipeEditorDialog.getGloRcRevisionDO(), recipeEditorDialog.getGloRcHeaderDO(), CreateEditGloRcDataDialog.RcDataMode.RECIPE);
                            dialog.setGloRcDataBase(rcDataEdit, null);
                            dialog.setVisible(true);
                            // This extra reload happens before the final reload at the end of the
                            // OK branch, so the tree is reloaded twice on this path.
                            tree.reloadTree();
                        }
                    }
                }
            } else {
                // Each entry is saved on its own, so one failure is reported and the rest are
                // still attempted. An empty selection saves nothing but still reloads.
                for (GloRcCatalogDO gloRcCatalogDO : rcCatalogDOList) {
                    GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(gloRcCatalogDO, recipeEditorDialog.getGloRcRevisionDO().getRcId(),
                            recipeEditorDialog.getGloRcRevisionDO().getRcRevId(), MesContext.instance().getPersId());
                    if (o instanceof FuncStepTreeNode) {
                        FuncStepTreeNode fstn = (FuncStepTreeNode) o;
                        rcDataEdit.setRcFuncstepId(fstn.getGloRcFuncstepDO().getRcFuncstepId());
                    }
                    try {
                        RecipeEditorController.instance().createUpdateGloRcData(rcDataEdit, null);
                    } catch (Exception th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }
            }
            // Runs after every path in the OK branch, so saved or prefilled data shows in the
            // tree.
            tree.reloadTree();
        }
    }

    /**
     * Opens an empty data dialog owned by the application frame. It is tied to the funcstep when
     * the node is a FuncStepTreeNode, and unassigned otherwise.
     */
    private void createNewGloRcData(final GuiTreeNode o) {
        if (o instanceof FuncStepTreeNode) {
            FuncStepTreeNode fstn = (FuncStepTreeNode) o;
            // The funcstep id is unboxed with longValue for this constructor overload.
            CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(MesContext.instance().getFrame(),
                    GloRcDataEditDO.class, 2, fstn.getGloRcFuncstepDO().getRcFuncstepId().longValue(), recipeEditorDialog.getGloRcRevisionDO(),
                    recipeEditorDialog.getGloRcHeaderDO(), CreateEditGloRcDataDialog.RcDataMode.RECIPE);
            dialog.setVisible(true);
        } else {
            final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(MesContext.instance().getFrame(),
                    GloRcDataEditDO.class, 2, recipeEditorDialog.getGloRcRevisionDO(), recipeEditorDialog.getGloRcHeaderDO(),
                    CreateEditGloRcDataDialog.RcDataMode.RECIPE);
            dialog.setVisible(true);
        }
        // The tree is reloaded whatever the user chose in the dialog, unlike the function dialogs,
        // which reload only on OK.
        tree.reloadTree();
    }

    /**
     * The function, funcstep and new-function helpers share one pattern: open the modal
     * CreateEditRcFuncDialog, then reload only if it closed with OK.
     */
    private void editGloRcFunction(final GloRcFunctionBaseDO aFunctionDO) {
        CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(aFunctionDO, recipeEditorDialog.getGloRcRevisionDO());
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            tree.reloadTree();
        }
    }

    private void editGloRcFuncstep(final GloRcFuncstepBaseDO aFuncstepDO, final GloRcFunctionBaseDO aParent) {
        CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(aFuncstepDO, aParent, recipeEditorDialog.getGloRcRevisionDO());
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            tree.reloadTree();
        }
    }

    private void createNewGloRcFunction() {
        // A fresh, empty function object is the only sign the dialog gets that it is in create
        // mode rather than edit mode.
        CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(new GloRcFunctionEditDO(), recipeEditorDialog.getGloRcRevisionDO());
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            tree.reloadTree();
        }
    }

    private void createNewGloRcFuncstep(final GloRcFunctionBaseDO aParent) {
        // The parent function is passed so the new funcstep is created under it.
        CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(new GloRcFuncstepEditDO(), aParent, recipeEditorDialog.getGloRcRevisionDO());
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            tree.reloadTree();
        }
    }

    /**
     * Opens the data dialog with the editor's current mode, rather than the fixed value 2 used by
     * the create paths.
     */
    private void editGloRcData(GloRcDataBaseDO o) {
        // Plain data objects are checked before Edit objects. A value of neither type, including
        // null, opens no dialog but the tree is still reloaded.
        if (o instanceof GloRcDataDO) {
            GloRcDataDO dataDO = (GloRcDataDO) o;
            CreateEditGloRcDataDialog<GloRcDataDO> dialog = new CreateEditGloRcDataDialog<>(MesContext.instance()
                    .getFrame(), GloRcDataDO.class, recipeEditorDialog.getMode(), recipeEditorDialog.getGloRcRevisionDO(),
                    recipeEditorDialog.getGloRcHeaderDO(), CreateEditGloRcDataDialog.RcDataMode.RECIPE);
            dialog.setGloRcDataBase(dataDO, null);
            dialog.setVisible(true);
        } else if (o instanceof GloRcDataEditDO) {
            GloRcDataEditDO editDO = (GloRcDataEditDO) o;
            CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<GloRcDataEditDO>(
                    MesContext.instance().getFrame(), GloRcDataEditDO.class, recipeEditorDialog.getMode(),
                    recipeEditorDialog.getGloRcRevisionDO(), recipeEditorDialog.getGloRcHeaderDO(),
                    CreateEditGloRcDataDialog.RcDataMode.RECIPE);
            dialog.setGloRcDataBase(editDO, null);
            dialog.setVisible(true);
        }
        tree.reloadTree();
    }

    /**
     * Sets each item's enabled state from the editor mode and then the selection on every display,
     * so the state never carries over from the last display. The reload item and the two submenus
     * themselves are never changed here.
     */
    @Override
    public void show(final Component aInvoker, final int aX, final int aY) {

        // In mode 0 every change item is disabled, leaving only reload usable.
        if (recipeEditorDialog.getMode() == 0) {
            createFunction.setEnabled(false);
            createFuncStep.setEnabled(false);
            createTestVariable.setEnabled(false);
            fromRcCatalog.setEnabled(false);
            edit.setEnabled(false);
            remove.setEnabled(false);
        } else if (recipeEditorDialog.getMode() == 4) {
            createFunction.setEnabled(false);
            createFuncStep.setEnabled(false);
            createTestVariable.setEnabled(false);
            fromRcCatalog.setEnabled(false);
            edit.setEnabled(true);
            remove.setEnabled(false);
        } else if (recipeEditorDialog.getMode() == 5 ||
                recipeEditorDialog.getMode() == 3) {
            createFunction.setEnabled(false);
            createFuncStep.setEnabled(false);
            createTestVariable.setEnabled(false);
            fromRcCatalog.setEnabled(false);
            edit.setEnabled(false);
            remove.setEnabled(false);
        } else {
            // In any other mode everything is enabled first, then narrowed by the node type. For
            // example, with a funcstep selected only create function ends up disabled.
            DefaultMutableTreeNode node = tree.getSelectedNode();
            createFunction.setEnabled(true);
            createFuncStep.setEnabled(true);
            createTestVariable.setEnabled(true);
            fromRcCatalog.setEnabled(true);
            edit.setEnabled(true);
            remove.setEnabled(true);
            // A function node cannot directly own test variables or catalog data.
            if (node instanceof FunctionTreeNode) {
                createTestVariable.setEnabled(false);
                fromRcCatalog.setEnabled(false);
            } else if (node instanceof FuncStepTreeNode) {
                createFunction.setEnabled(false);
            } else if ((node instanceof RcDataTreeNode) || (node instanceof TpaDataTreeNode)) {
                createFunction.setEnabled(false);
                createFuncStep.setEnabled(false);
            } else if (node instanceof NotAssignedTreeNode) {
                edit.setEnabled(false);
                remove.setEnabled(false);
            }
        }
        // The enabled states must be set before the superclass shows the menu.
        super.show(aInvoker, aX, aY);
    }

    /**
     * Calls the controller and then reloads. An exception from the controller skips the reload.
     */
    private void removeGloRcFunction(final GloRcFunctionEditDO o) {
        RecipeEditorController.instance().removeGloRcFunction(o);
        tree.reloadTree();
    }

    private void removeGloRcFuncstep(final GloRcFuncstepEditDO o) {
        RecipeEditorController.instance().removeGloRcFuncstep(o);
        tree.reloadTree();
    }

    /**
     * Only Edit data objects are passed to the controller; any other value is ignored with no
     * reload.
     */
    private void removeGloRcData(final GloRcDataBaseDO o) {
        if (o instanceof GloRcDataEditDO) {
            RecipeEditorController.instance().removeGloRcDataEdit((GloRcDataEditDO) o);
            tree.reloadTree();
        }
    }
}
