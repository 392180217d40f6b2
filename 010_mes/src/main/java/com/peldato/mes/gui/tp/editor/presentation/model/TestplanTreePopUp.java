/*
 * Builds and drives the right-click menu of the test plan editor tree. The menu items are created
 * once in the constructor. Each show rebuilds the visible entries from the kind of node selected
 * and sets their enabled state from the editor's view mode and the selected object's data. When an
 * item fires, doAction dispatches on the action object to helpers that open dialogs, save through
 * the recipe, test plan or TPA controllers, patch the lists held by tree nodes, and then reload or
 * fully refresh the tree. Most helpers climb to the enclosing WorkstepTreeNode and look up its
 * head version item in the editor dialog's map keyed by workstep id.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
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
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditGloRcDataDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditRcFuncDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.RcCatalogDialog;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tp.editor.presentation.view.DependencyAssignmentDialog;
import com.peldato.mes.gui.tp.editor.presentation.view.PVOCreationDialog;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanCriterionGroupSearchDialog;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanEditorDialog;
import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionGroupCellMarker;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.AQLDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.CreateEditSampleDefinitionDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.SampleDefinitionSearchDialog;
import com.peldato.mes.gui.tpa.param.presentation.view.TPADataEditDialog;
import com.peldato.mes.gui.tpa.param.presentation.view.TestplanFailureDialog;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.gui.tpa.presentation.view.TpaCatalogDialog;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Each GuiAction field below is built with this popup passed in, and doAction compares the fired
 * action against these fields to pick a handler. A new menu entry therefore needs a field here, an
 * item in the constructor, a branch in doAction, a place in addPopUpEntries and enabled rules in
 * show.
 */
public class TestplanTreePopUp extends GuiPopupMenu {

  private static final long serialVersionUID = -2486437746230057265L;

  private final GuiMenuItem createFunction;

  private final GuiMenuItem createFuncStep;

  private final GuiMenuItem createTestVariable;

  private final GuiMenuItem createTestAttributive;

  /**
   * Submenu that groups test creation. It always holds the variable test item; the two formula
   * items are added only when the plan type allows them, which the constructor decides once.
   */
  private final GuiMenu createTest;

  private final GuiMenuItem edit;

  private final GuiMenuItem remove;

  private final GuiMenuItem reload;

  /**
   * Source of the current selection for every handler, and the target of reloadTree or
   * refreshCompletely after a change.
   */
  private final TestplanTree tree;

  /**
   * Supplies the plan head and its type, the view mode, recipe revisions and headers, and the two
   * head version item maps that the handlers read and update.
   */
  private final TestplanEditorDialog testplanEditorDialog;

  private final GuiAction actCreateFunction = new GuiAction(new GuiActionId(82566), this);

  private final GuiAction actCreateFuncstep = new GuiAction(new GuiActionId(82567), this);

  private final GuiAction actCreateTestVariable = new GuiAction(new GuiActionId(82445), this);

  private final GuiAction actCreateTestAttributive = new GuiAction(new GuiActionId(82444), this);

  private final GuiAction actEdit = new GuiAction(new GuiActionId(61831), this);

  private final GuiAction actReload = new GuiAction(new GuiActionId(58636), this);

  private final GuiAction actRemove = new GuiAction(new GuiActionId(71631), this);

  /**
   * The PVO items appear only when a WorkstepTreeNode is selected. Their enabled state depends on
   * whether that workstep already has a PVO.
   */
  private final GuiMenuItem createPVO;

  private final GuiAction actCreatePVO = new GuiAction(new GuiActionId(82484), this);

  private final GuiMenuItem removePVO;

  private final GuiAction actRemovePVO = new GuiAction(new GuiActionId(82489), this);

  private final GuiMenuItem editPVO;

  private final GuiAction actEditPVO = new GuiAction(new GuiActionId(82568), this);

  /**
   * Submenu for adding tests from catalogs. Its two items lead to newFromRcCatalog and
   * newFromTPACatalog.
   */
  private final GuiMenu fromCatalog;

  private final GuiMenuItem fromRcCatalog;

  private final GuiMenuItem fromTPACatalog;

  private final GuiAction actFromRcCatalog = new GuiAction(new GuiActionId(82445), this);

  private final GuiAction actFromTPACatalog = new GuiAction(new GuiActionId(82444), this);

  /**
   * Sample definition items. In full edit mode, assign is enabled exactly when no positive sample
   * definition id is set, and show and remove are enabled otherwise.
   */
  private final GuiMenuItem menuItemAssignSampleDefinition;

  private final GuiMenuItem menuItemRemoveSampleDefinition;

  private final GuiMenuItem menuItemShowSampleDefinition;

  private final GuiAction actAssignSampleDefinition = new GuiAction(new GuiActionId(82612), this);

  private final GuiAction actRemoveSampleDefinition = new GuiAction(new GuiActionId(82613), this);

  private final GuiAction actShowSampleDefinition = new GuiAction(new GuiActionId(82539), this);

  /**
   * Linked elements item. In view mode it is enabled only for test nodes whose object reports an
   * attached MDA element. In full edit mode it is enabled for every test node.
   */
  GuiMenuItem menuItemLinkedElements;

  private final GuiAction actLinkedElements = new GuiAction(new GuiActionId(57968), this);

  /**
   * Dependency item. It is added to the menu only for variable and attributive test nodes, and
   * only for plan types other than incoming goods and approval.
   */
  private final GuiMenuItem menuItemDependency;

  private final GuiAction actDependency = new GuiAction(new GuiActionId(82957), this);

  private final GuiMenuItem createFormulaParameter;

  private final GuiMenuItem createFormulaResult;

  private final GuiAction actCreateFormulaParameter = new GuiAction(new GuiActionId(83012), this);

  private final GuiAction actCreateFormulaResult = new GuiAction(new GuiActionId(83013), this);

  /**
   * Criterion group submenu holding show, assign and remove. It is offered on workstep nodes and,
   * unless the plan type excludes it, on recipe nodes.
   */
  private final GuiMenu menuCriterionGroup;

  private final GuiMenuItem menuItemAssignCriterionGroup;

  private final GuiMenuItem menuItemRemoveCriterionGroup;

  private final GuiMenuItem menuItemShowCriterionGroup;

  private final GuiAction actAssignCriterionGroup = new GuiAction(new GuiActionId(80245), this);

  private final GuiAction actRemoveCriterionGroup = new GuiAction(new GuiActionId(81394), this);

  private final GuiAction actShowCriterionGroup = new GuiAction(new GuiActionId(57911), this);

  /**
   * Creates every menu item and submenu once; show later only re-adds them and changes their
   * enabled flags. The plan type is read from the head only here, so the formula entries stay as
   * built for the whole life of this popup.
   */
  public TestplanTreePopUp(final TestplanEditorDialog aTestplanEditorDialog, final TestplanTree aTree) {
    super();
    tree = aTree;
    testplanEditorDialog = aTestplanEditorDialog;
    createFunction = new GuiMenuItem(actCreateFunction);
    createFuncStep = new GuiMenuItem(actCreateFuncstep);
    createTest = new GuiMenu(82443);
    createTestVariable = new GuiMenuItem(actCreateTestVariable);
    createTestAttributive = new GuiMenuItem(actCreateTestAttributive);
    createFormulaParameter = new GuiMenuItem(actCreateFormulaParameter);
    createFormulaResult = new GuiMenuItem(actCreateFormulaResult);
    createTest.add(createTestVariable);

    // formula tests are not offered for incoming goods and approval test plans
    if (((aTestplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS))
        || (aTestplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.APPROVAL)))) {

    } else {
      createTest.add(createFormulaParameter);
      createTest.add(createFormulaResult);

    }

    // Catalog submenu, with the recipe catalog entry first and the TPA catalog entry second.
    fromCatalog = new GuiMenu(82177);
    fromRcCatalog = new GuiMenuItem(actFromRcCatalog);
    fromTPACatalog = new GuiMenuItem(actFromTPACatalog);
    fromCatalog.add(fromRcCatalog);
    fromCatalog.add(fromTPACatalog);
    edit = new GuiMenuItem(actEdit);
    remove = new GuiMenuItem(actRemove);
    reload = new GuiMenuItem(actReload);
    createPVO = new GuiMenuItem(actCreatePVO);
    removePVO = new GuiMenuItem(actRemovePVO);
    editPVO = new GuiMenuItem(actEditPVO);
    menuItemAssignSampleDefinition = new GuiMenuItem(actAssignSampleDefinition);
    menuItemRemoveSampleDefinition = new GuiMenuItem(actRemoveSampleDefinition);
    menuItemShowSampleDefinition = new GuiMenuItem(actShowSampleDefinition);
    menuItemLinkedElements = new GuiMenuItem(actLinkedElements);
    menuItemDependency = new GuiMenuItem(actDependency);

    // Criterion group submenu, ordered show, assign, remove.
    menuCriterionGroup = new GuiMenu(93468);
    menuItemAssignCriterionGroup = new GuiMenuItem(actAssignCriterionGroup);
    menuItemRemoveCriterionGroup = new GuiMenuItem(actRemoveCriterionGroup);
    menuItemShowCriterionGroup = new GuiMenuItem(actShowCriterionGroup);
    menuCriterionGroup.add(menuItemShowCriterionGroup);
    menuCriterionGroup.add(menuItemAssignCriterionGroup);
    menuCriterionGroup.add(menuItemRemoveCriterionGroup);

  }

  /**
   * Dispatches on which action field fired. Each handler reads the current tree selection itself,
   * so the selection at click time decides the target. Branches that call getWorkstepTreeNode need
   * a workstep ancestor and a head version item mapped for that workstep's id; a missing map entry
   * makes the following getter call fail.
   */
  @Override
  public void doAction(final GuiAction action) {
    if (action.equals(actCreateFunction)) {
      // The workstep's recipe revision is resolved through its head version item before the node
      // kind is checked. Only a function node or the not-assigned node then leads to creating a
      // function; other kinds still do the lookup but create nothing.
      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      WorkstepTreeNode wstn = getWorkstepTreeNode(node);
      GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
      GloRcRevisionDO gloRcRevisionDO = gloTpHeadVersionItemDO.getRcRevision();
      if (node instanceof FunctionTreeNode || node instanceof NotAssignedTreeNode) {
        createNewGloRcFunction(gloRcRevisionDO);
      }

    } else if (action.equals(actCreateFuncstep)) {
      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      WorkstepTreeNode wstn = getWorkstepTreeNode(node);
      GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
      GloRcRevisionDO gloRcRevisionDO = gloTpHeadVersionItemDO.getRcRevision();
      // From a function node the new step goes under that function. From a step node the parent is
      // cast to FunctionTreeNode, so steps are expected to sit directly below their function.
      // Other node kinds do nothing.
      if (node instanceof FunctionTreeNode) {
        createNewGloRcFuncstep(((FunctionTreeNode) node).getGloRcFunctionBaseDO(), gloRcRevisionDO);
      } else if (node instanceof FuncStepTreeNode) {
        createNewGloRcFuncstep(((FunctionTreeNode) node.getParent()).getGloRcFunctionBaseDO(), gloRcRevisionDO);

      }

    } else if (action.equals(actCreateTestVariable)) {
      // Picks the container for the new variable test. A test node's parent is used, which is its
      // step or the not-assigned node; otherwise the selected node itself is used.
      // createNewGloRcData then ties the test to a step only when the container is a
      // FuncStepTreeNode.
      DefaultMutableTreeNode node = this.tree.getSelectedNode();

      if (node instanceof FuncStepTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.TESTPLAN);
      } else if (node instanceof RcDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.TESTPLAN);
      } else if (node instanceof TpaDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.TESTPLAN);
      } else {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.TESTPLAN);
      }
    } else if (action.equals(actCreateTestAttributive)) {
      // Uses the same container choice as for variable tests. The TPA catalog dialog opened in
      // createNewGloTpaData picks the attributes.
      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      if (node instanceof FuncStepTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloTpaData(n);
      } else if (node instanceof TpaDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloTpaData(n);
      } else if (node instanceof RcDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloTpaData(n);
      } else {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloTpaData(n);
      }

    } else if (action.equals(actEdit)) {
      // Revision and recipe header are looked up before the node kind is known. The header is used
      // only by the variable test edit dialog.
      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      WorkstepTreeNode wstn = getWorkstepTreeNode(node);
      GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
      GloRcRevisionDO gloRcRevisionDO = gloTpHeadVersionItemDO.getRcRevision();
      GloRcHeaderDO gloRcHeaderDO = this.testplanEditorDialog.getGloRcHeaderDo(gloRcRevisionDO.getRcId());

      if (node instanceof FunctionTreeNode) {
        GloRcFunctionBaseDO o = ((FunctionTreeNode) node).getGloRcFunctionBaseDO();
        editGloRcFunction(o, gloRcRevisionDO);
      } else if (node instanceof FuncStepTreeNode) {
        GloRcFuncstepBaseDO o = ((FuncStepTreeNode) node).getGloRcFuncstepDO();
        GloRcFunctionBaseDO p = ((FunctionTreeNode) node.getParent()).getGloRcFunctionBaseDO();
        editGloRcFuncstep(o, p, gloRcRevisionDO);
      } else if (node instanceof RcDataTreeNode) {
        GloRcDataBaseDO o = ((RcDataTreeNode) node).getGloRcDataBaseDO();

        CreateEditGloRcDataDialog.RcDataMode mode = CreateEditGloRcDataDialog.RcDataMode.TESTPLAN;
        // Derives the dialog mode from the test type. CONFIG, RESULT and RESULT_CONFIG give
        // TESTPLAN, FOMULA_PARAMETER gives FORMULA_PARAMETER and FORMULA_RESULT gives
        // FORMULA_RESULT. Any other type keeps the TESTPLAN default. For example, a FORMULA_RESULT
        // test opens the dialog in FORMULA_RESULT mode.
        if (!o.getTyp().equals(GloRcDataBaseDO.TYP.CONFIG) && !o.getTyp().equals(GloRcDataBaseDO.TYP.RESULT)
            && !o.getTyp().equals(GloRcDataBaseDO.TYP.RESULT_CONFIG)) {
          if (o.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
            mode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER;
          } else if (o.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
            mode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT;
          }
        } else {
          mode = CreateEditGloRcDataDialog.RcDataMode.TESTPLAN;
        }

        editGloRcData(o, gloRcRevisionDO, gloRcHeaderDO, mode);
      } else if (node instanceof TpaDataTreeNode) {
        GloTpaDataBaseDO o = ((TpaDataTreeNode) node).getGloTpaDataBaseDO();
        editGloTpaData(o);
      }
      // Reloads after every edit branch, even when the dialog was cancelled or no node kind
      // matched. The helpers reload once more on OK.
      this.tree.reloadTree();
    } else if (action.equals(actReload)) {
      // Editor data is reloaded before the tree, so the rebuild works from the fetched data.
      this.testplanEditorDialog.reloadData();
      this.tree.reloadTree();

    } else if (action.equals(actRemove)) {
      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      // The parent is taken before removal because the helpers need it to drop the object from the
      // in-memory list that the parent node shows.
      TreeNode parentNode = node.getParent();

      if (node instanceof FunctionTreeNode) {
        GloRcFunctionBaseDO o = ((FunctionTreeNode) node).getGloRcFunctionBaseDO();
        // Only edit-state functions and steps are removable; persisted ones are ignored without a
        // message. A function's parent is cast to WorkstepTreeNode and a step's parent to
        // FunctionTreeNode.
        if (o instanceof GloRcFunctionEditDO) {
          removeGloRcFunction((GloRcFunctionEditDO) o, (WorkstepTreeNode) parentNode);
        }
      } else if (node instanceof FuncStepTreeNode) {
        GloRcFuncstepBaseDO o = ((FuncStepTreeNode) node).getGloRcFuncstepDO();
        if (o instanceof GloRcFuncstepEditDO) {
          removeGloRcFuncstep((GloRcFuncstepEditDO) o, (FunctionTreeNode) parentNode);
        }
      } else if (node instanceof RcDataTreeNode) {
        GloRcDataBaseDO o = ((RcDataTreeNode) node).getGloRcDataBaseDO();
        // Variable and attributive tests are handed over whatever their class; the helpers remove
        // only edit-state objects.
        removeGloRcData(o, parentNode);
      } else if (node instanceof TpaDataTreeNode) {
        GloTpaDataBaseDO o = ((TpaDataTreeNode) node).getGloTpaDataBaseDO();
        removeGloTpaData(o, parentNode);
      }

    } else if (action.equals(actCreatePVO)) {

      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      if (node instanceof WorkstepTreeNode) {
        WorkstepTreeNode wstn = (WorkstepTreeNode) node;
        // PVO creation acts only on a workstep node. Any other selection ignores the action.
        createPVO(wstn);
      }

    } else if (action.equals(actRemovePVO)) {

      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      if (node instanceof WorkstepTreeNode) {
        WorkstepTreeNode wstn = (WorkstepTreeNode) node;
        removePVO(wstn);
      }

    } else if (action.equals(actFromRcCatalog)) {
      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      // The selection is passed on as the container for the imported tests. The helper resolves
      // the workstep and revision from it.
      this.newFromRcCatalog((GuiTreeNode) node);

    } else if (action.equals(actFromTPACatalog)) {
      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      this.newFromTPACatalog((GuiTreeNode) node);

    } else if (action.equals(actEditPVO)) {

      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      if (node instanceof WorkstepTreeNode) {
        WorkstepTreeNode wstn = (WorkstepTreeNode) node;
        // Editing needs an existing head version item; without one the action does nothing.
        if (wstn.getGloTpHeadVersionItemDO() != null) {
          editPVO(wstn);
        }
      }

    } else if (action.equals(this.actAssignSampleDefinition)) {
      // The following handlers cast the selection to GuiTreeNode and decide by node kind inside
      // the helper.
      assignSampleDefinition((GuiTreeNode) this.tree.getSelectedNode());
    } else if (action.equals(this.actRemoveSampleDefinition)) {
      removeSampleDefinition((GuiTreeNode) this.tree.getSelectedNode());
    } else if (action.equals(this.actShowSampleDefinition)) {
      showSampleDefinition((GuiTreeNode) this.tree.getSelectedNode());
    } else if (action.equals(this.actDependency)) {
      dependencyAssigment((GuiTreeNode) this.tree.getSelectedNode());

    } else if (action.equals(this.actCreateFormulaParameter)) {
      // Formula parameter and formula result tests use the same container choice as variable
      // tests. They differ only in the dialog mode passed on.
      final DefaultMutableTreeNode node = this.tree.getSelectedNode();

      if (node instanceof FuncStepTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER);
      } else if (node instanceof RcDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER);
      } else if (node instanceof TpaDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER);
      } else {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER);
      }
    } else if (action.equals(this.actCreateFormulaResult)) {
      final DefaultMutableTreeNode node = this.tree.getSelectedNode();

      if (node instanceof FuncStepTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT);
      } else if (node instanceof RcDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT);
      } else if (node instanceof TpaDataTreeNode) {
        final GuiTreeNode n = (GuiTreeNode) node.getParent();
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT);
      } else {
        final GuiTreeNode n = (GuiTreeNode) node;
        createNewGloRcData(n, CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT);
      }
    } else if (action.equals(this.actAssignCriterionGroup)) {
      assignCriterionGroup((GuiTreeNode) this.tree.getSelectedNode());
    } else if (action.equals(this.actRemoveCriterionGroup)) {
      removeCriterionGroup((GuiTreeNode) this.tree.getSelectedNode());
    } else if (action.equals(this.actShowCriterionGroup)) {
      showCriterionGroup((GuiTreeNode) this.tree.getSelectedNode());
    } else if (action.equals(this.actLinkedElements)) {
      // Linked elements are resolved from the selected test node and its workstep's revision.
      showMdaElementsDialog((GuiTreeNode) this.tree.getSelectedNode());
    }
  }

  /**
   * Opens the dependency dialog only for variable or attributive test nodes. Its outcome is read
   * as soon as setVisible returns, so it reflects the user's choice only if the dialog blocks
   * until closed. When it reports a change, editor data and then the tree are reloaded.
   */
  private void dependencyAssigment(final GuiTreeNode selectedNode) {
    if (selectedNode instanceof RcDataTreeNode || selectedNode instanceof TpaDataTreeNode) {
      final DependencyAssignmentDialog dialog = new DependencyAssignmentDialog(this.testplanEditorDialog, selectedNode, this.tree);
      dialog.setVisible(true);
      if (dialog.isReloadNecessary()) {
        this.testplanEditorDialog.reloadData();
        this.tree.reloadTree();
      }

    }

  }

  /**
   * On OK, writes the chosen sample definition id onto the object behind the node and saves it
   * with the controller call for that object kind. A workstep node changes its recipe revision
   * only when one exists. Function, step and attributive objects are cast to their edit types, so
   * they must be in edit state. A ClassCastException or server error goes to the exception handler
   * and skips the tree reload.
   */
  private void assignSampleDefinition(final GuiTreeNode selectedNode) {
    final SampleDefinitionSearchDialog dialog = new SampleDefinitionSearchDialog(this.testplanEditorDialog);
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      try {
        final GloSampleDefinitionDO s = dialog.getSampleDefinitionDO();
        if (selectedNode instanceof WorkstepTreeNode) {
          final WorkstepTreeNode w = (WorkstepTreeNode) selectedNode;
          if (w.getGloRcRevisionDO() != null) {
            w.getGloRcRevisionDO().setSampleDefinitionId(s.getId());
            RecipeEditorController.instance().updateGloRcRevision(w.getGloRcRevisionDO());
          }
        } else if (selectedNode instanceof FunctionTreeNode) {
          final FunctionTreeNode w = (FunctionTreeNode) selectedNode;
          w.getGloRcFunctionBaseDO().setSampleDefinitionId(s.getId());
          RecipeEditorController.instance().createOrUpdateGloRcFunctionDO((GloRcFunctionEditDO) w.getGloRcFunctionBaseDO());

        } else if (selectedNode instanceof FuncStepTreeNode) {
          final FuncStepTreeNode w = (FuncStepTreeNode) selectedNode;
          w.getGloRcFuncstepDO().setSampleDefinitionId(s.getId());
          RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO((GloRcFuncstepEditDO) w.getGloRcFuncstepDO());

        } else if (selectedNode instanceof RcDataTreeNode) {
          final RcDataTreeNode w = (RcDataTreeNode) selectedNode;
          w.getGloRcDataBaseDO().setSampleDefinitionId(s.getId());
          RecipeEditorController.instance().createUpdateGloRcData(w.getGloRcDataBaseDO(), null);
        } else if (selectedNode instanceof TpaDataTreeNode) {
          final TpaDataTreeNode w = (TpaDataTreeNode) selectedNode;
          w.getGloTpaDataBaseDO().setSampleDefinitionId(s.getId());
          RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) w.getGloTpaDataBaseDO(), null);

        }

        tree.reloadTree();
      } catch (final Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
  }

  /**
   * Collects the id from the node's object and opens that definition read-only only when the id is
   * positive. Null or 0, or a workstep without revision, shows nothing. AQL_BASED definitions open
   * in AQLDialog; all other types open in the generic sample definition dialog.
   */
  private void showSampleDefinition(final GuiTreeNode selectedNode) {
    Long sampleDefID = null;

    if (selectedNode instanceof WorkstepTreeNode) {
      final WorkstepTreeNode w = (WorkstepTreeNode) selectedNode;
      if (w.getGloRcRevisionDO() != null) {
        sampleDefID = w.getGloRcRevisionDO().getSampleDefinitionId();
      }
    } else if (selectedNode instanceof FunctionTreeNode) {
      final FunctionTreeNode w = (FunctionTreeNode) selectedNode;
      sampleDefID = w.getGloRcFunctionBaseDO().getSampleDefinitionId();
    } else if (selectedNode instanceof FuncStepTreeNode) {
      final FuncStepTreeNode w = (FuncStepTreeNode) selectedNode;
      sampleDefID = w.getGloRcFuncstepDO().getSampleDefinitionId();
    } else if (selectedNode instanceof RcDataTreeNode) {
      final RcDataTreeNode w = (RcDataTreeNode) selectedNode;
      sampleDefID = w.getGloRcDataBaseDO().getSampleDefinitionId();
    } else if (selectedNode instanceof TpaDataTreeNode) {
      final TpaDataTreeNode w = (TpaDataTreeNode) selectedNode;
      sampleDefID = w.getGloTpaDataBaseDO().getSampleDefinitionId();
    }

    if (sampleDefID != null && sampleDefID > 0) {
      try {
        final GloSampleDefinitionDO sampleDef = SampleDefinitionController.getInstance().getSampleDefinition(sampleDefID);

        if (sampleDef.getTyp().equals(GloSampleDefinitionDO.TYP.AQL_BASED)) {
          // The wait cursor covers only the construction of the dialog. The finally block restores
          // the default cursor even when loading or building the dialog throws.
          MesContext.instance().getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          final AQLDialog dialog = new AQLDialog(this.testplanEditorDialog, sampleDef, ViewMode.VIEW);
          MesContext.instance().getFrame().setCursor(Cursor.getDefaultCursor());
          dialog.setVisible(true);
        } else {
          MesContext.instance().getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          final CreateEditSampleDefinitionDialog dialog = new CreateEditSampleDefinitionDialog(this.testplanEditorDialog, sampleDef, ViewMode.VIEW);
          MesContext.instance().getFrame().setCursor(Cursor.getDefaultCursor());
          dialog.setVisible(true);
        }

      } catch (final Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      } finally {
        MesContext.instance().getFrame().setCursor(Cursor.getDefaultCursor());
      }
    }

  }

  /**
   * Clears the id to null and saves through the same controller calls as assignment, with no
   * confirmation prompt. The same edit-type casts apply. Any failure is reported and the tree is
   * not reloaded.
   */
  private void removeSampleDefinition(final GuiTreeNode selectedNode) {
    try {
      if (selectedNode instanceof WorkstepTreeNode) {
        final WorkstepTreeNode w = (WorkstepTreeNode) selectedNode;
        if (w.getGloRcRevisionDO() != null) {
          w.getGloRcRevisionDO().setSampleDefinitionId(null);
          RecipeEditorController.instance().updateGloRcRevision(w.getGloRcRevisionDO());
        }
      } else if (selectedNode instanceof FunctionTreeNode) {
        final FunctionTreeNode w = (FunctionTreeNode) selectedNode;
        w.getGloRcFunctionBaseDO().setSampleDefinitionId(null);
        RecipeEditorController.instance().createOrUpdateGloRcFunctionDO((GloRcFunctionEditDO) w.getGloRcFunctionBaseDO());

      } else if (selectedNode instanceof FuncStepTreeNode) {
        final FuncStepTreeNode w = (FuncStepTreeNode) selectedNode;
        w.getGloRcFuncstepDO().setSampleDefinitionId(null);
        RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO((GloRcFuncstepEditDO) w.getGloRcFuncstepDO());

      } else if (selectedNode instanceof RcDataTreeNode) {
        final RcDataTreeNode w = (RcDataTreeNode) selectedNode;
        w.getGloRcDataBaseDO().setSampleDefinitionId(null);
        RecipeEditorController.instance().createUpdateGloRcData(w.getGloRcDataBaseDO(), null);
      } else if (selectedNode instanceof TpaDataTreeNode) {
        final TpaDataTreeNode w = (TpaDataTreeNode) selectedNode;
        w.getGloTpaDataBaseDO().setSampleDefinitionId(null);
        RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) w.getGloTpaDataBaseDO(), null);

      }

      tree.reloadTree();
    } catch (final Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }

  }

  /**
   * Adds variable tests from the recipe catalog, either to the selected step or to the recipe
   * without a step. A single selected entry can be opened as a template and edited before saving;
   * several entries are saved directly. In both cases the user can choose to leave out failure
   * codes that the catalog entries list as deleted.
   */
  private void newFromRcCatalog(final GuiTreeNode o) {

    WorkstepTreeNode wstn = getWorkstepTreeNode(o);
    GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
    // Reads the revision through the editor dialog by the head version item's revision id. When
    // that yields null, nothing is opened.
    GloRcRevisionDO gloRcRevisionDO = this.testplanEditorDialog.getGloRcRevisionDO(gloTpHeadVersionItemDO.getRcRevId());
    if (gloRcRevisionDO != null) {

      final RcCatalogDialog rcCatalogDialog = new RcCatalogDialog(this.testplanEditorDialog, this.testplanEditorDialog.getGloTpHeadDO()
          .getTpType());
      rcCatalogDialog.setVisible(true);
      if (rcCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        rcCatalogDialog.dispose();

        final List<GloRcCatalogDO> rcCatalogDOList = rcCatalogDialog.getSelectCatalog();
        // Exactly one entry takes the single-entry path. Zero or several entries take the bulk
        // path; an empty list saves nothing, but the tree is still refreshed.
        if (rcCatalogDOList.size() == 1) {
          final GloRcCatalogDO rcCatalogDO = rcCatalogDOList.get(0);
          // The new edit object is tied to the revision's recipe id, revision id and the current
          // person. It is not saved at this point.
          GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(rcCatalogDO, gloRcRevisionDO.getRcId(), gloRcRevisionDO.getRcRevId(), MesContext
              .instance().getPersId());
          // Only a step node sets the step id; for any other node the test stays without a step.
          if (o instanceof FuncStepTreeNode) {
            FuncStepTreeNode fstn = (FuncStepTreeNode) o;
            rcDataEdit.setRcFuncstepId(fstn.getGloRcFuncstepDO().getRcFuncstepId());
          }

          // Exclusion set with three states. Null copies all failure codes, and a non-empty set
          // lists the qs code ids to leave out. An empty set is treated like null by the checks
          // below.
          Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;
          Set<TestplanFailure> tpfs = TPAController.getInstance().getDeletedTestplanFailures(rcCatalogDO);
          // If the catalog entry has deleted test plan failures, the user decides. Cancel ends the
          // whole action without a refresh, Yes copies everything, and No collects each failure's
          // qs code id for exclusion. Any other exit keeps null, so all codes are copied.
          if (tpfs != null && !tpfs.isEmpty()) {
            TestplanFailureDialog tpfdialog = new TestplanFailureDialog(MesContext.instance().getFrame(), new ArrayList<>(tpfs));
            tpfdialog.pack();
            tpfdialog.setVisible(true);
            final GuiAction exitAction = tpfdialog.getExitValue();
            if (exitAction.hasActionId(new GuiActionId[] { GuiButton.CANCEL_ACTION_ID })) {
              return;
            } else if (exitAction.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
              qsCodeIdsThatSHouldNotBeCopied = null;
            } else if (exitAction.hasActionId(new GuiActionId[] { GuiButton.NO_ACTION_ID })) {
              qsCodeIdsThatSHouldNotBeCopied = new HashSet<>();
              Iterator<TestplanFailure> it = tpfs.iterator();
              while (it.hasNext()) {
                TestplanFailure testplanFailure = it.next();
                qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
              }
            }
          }

          // Template path. Copies failures, qs codes, presets and sample definition into the
          // unsaved object and hands it to the data dialog. Saving is left to that dialog.
          if (rcCatalogDialog.getChbUseAsTemplate().isSelected()) {
            if (rcCatalogDO.getFailures() != null && rcCatalogDO.getFailures().size() > 0) {

              List<GloRcDataFailureEditDO> dataFailures = new ArrayList<>();
              // Drops catalog failures whose qs code is excluded. Example: with the exclusion set
              // {7} and catalog failures carrying qs codes 5 and 7, one data failure is created,
              // the one for 5.
              for (GloRcCatalogFailureDO catalogFailures : rcCatalogDO.getFailures()) {
                if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()) {
                  dataFailures.add(new GloRcDataFailureEditDO(catalogFailures, rcDataEdit.getRcId(), rcDataEdit.getRcRevId(), MesContext.instance()
                      .getPersId()));
                } else {
                  if (!qsCodeIdsThatSHouldNotBeCopied.contains(catalogFailures.getQsCodeId())) {
                    dataFailures.add(new GloRcDataFailureEditDO(catalogFailures, rcDataEdit.getRcId(), rcDataEdit.getRcRevId(), MesContext.instance()
                        .getPersId()));
                  }

                }
              }
              rcDataEdit.addFailures(dataFailures);
            }
            // Each limit and capability qs code below is copied from the catalog entry in both
            // branches, so the exclusion set has no effect on these fields.
            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getCpViolationQsCode())) {
              rcDataEdit.setCpViolationQsCode(rcCatalogDO.getCpViolationQsCode());
            } else {
              rcDataEdit.setCpViolationQsCode(rcCatalogDO.getCpViolationQsCode());
            }
            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getCpkViolationQsCode())) {
              rcDataEdit.setCpkViolationQsCode(rcCatalogDO.getCpkViolationQsCode());
            } else {
              rcDataEdit.setCpkViolationQsCode(rcCatalogDO.getCpkViolationQsCode());
            }

            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMinLimitQsCode())) {
              rcDataEdit.setMinLimitQsCode(rcCatalogDO.getMinLimitQsCode());
            } else {
              rcDataEdit.setMinLimitQsCode(rcCatalogDO.getMinLimitQsCode());
            }

            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMinOkLimitQsCode())) {
              rcDataEdit.setMinOkLimitQsCode(rcCatalogDO.getMinOkLimitQsCode());
            } else {
              rcDataEdit.setMinOkLimitQsCode(rcCatalogDO.getMinOkLimitQsCode());
            }

            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMinScrapQsCode())) {
              rcDataEdit.setMinScrapQsCode(rcCatalogDO.getMinScrapQsCode());
            } else {
              rcDataEdit.setMinScrapQsCode(rcCatalogDO.getMinScrapQsCode());
            }

            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMaxLimitQsCode())) {
              rcDataEdit.setMaxLimitQsCode(rcCatalogDO.getMaxLimitQsCode());
            } else {
              rcDataEdit.setMaxLimitQsCode(rcCatalogDO.getMaxLimitQsCode());
            }
            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMaxOkLimitQsCode())) {
              rcDataEdit.setMaxOkLimitQsCode(rcCatalogDO.getMaxOkLimitQsCode());
            } else {
              rcDataEdit.setMaxOkLimitQsCode(rcCatalogDO.getMaxOkLimitQsCode());
            }
            if (qsCodeIdsThatSHouldNotBeCopied == null || qsCodeIdsThatSHouldNotBeCopied.isEmpty()
                || qsCodeIdsThatSHouldNotBeCopied.contains(rcCatalogDO.getMaxScrapQsCode())) {
              rcDataEdit.setMaxScrapQsCode(rcCatalogDO.getMaxScrapQsCode());
            } else {
              rcDataEdit.setMaxScrapQsCode(rcCatalogDO.getMaxScrapQsCode());
            }

            // Major presets are copied without regard to the exclusion set.
            rcDataEdit.setCpMajorPreset(rcCatalogDO.getCpMajorPreset());
            rcDataEdit.setCpkMajorPreset(rcCatalogDO.getCpkMajorPreset());
            rcDataEdit.setMinLimMajorPreset(rcCatalogDO.getMinLimMajorPreset());
            rcDataEdit.setMinOkMajorPreset(rcCatalogDO.getMinOkMajorPreset());
            rcDataEdit.setMinScrpMajorPreset(rcCatalogDO.getMinScrpMajorPreset());
            rcDataEdit.setMaxLimMajorPreset(rcCatalogDO.getMaxLimMajorPreset());
            rcDataEdit.setMaxOkMajorPreset(rcCatalogDO.getMaxOkMajorPreset());
            rcDataEdit.setMaxScrpMajorPreset(rcCatalogDO.getMaxScrpMajorPreset());

            // Only a positive sample definition id is taken over; null or 0 leaves the object's
            // own value in place.
            if (rcCatalogDO.getSampleDefinitionId() != null && rcCatalogDO.getSampleDefinitionId() > 0) {
              rcDataEdit.setSampleDefinitionId(rcCatalogDO.getSampleDefinitionId());
            }

            // The dialog mode follows the type the new object carries. Formula parameter and
            // formula result types get their own modes; every other type gets TESTPLAN.
            CreateEditGloRcDataDialog.RcDataMode rcDataMode = CreateEditGloRcDataDialog.RcDataMode.TESTPLAN;
            if (rcDataEdit.getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
              rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_PARAMETER;
            } else if (rcDataEdit.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
              rcDataMode = CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT;
            }
            // With a step id, the dialog is built with that id; otherwise the test belongs to the
            // recipe without a step. Both variants get the editor's tree and the prefilled object.
            if (rcDataEdit.getRcFuncstepId() != null) {
              final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(null, GloRcDataEditDO.class,
                  2, rcDataEdit.getRcFuncstepId(), gloRcRevisionDO, this.testplanEditorDialog.getGloRcHeaderDo(gloRcRevisionDO
                      .getRcId()), rcDataMode);
              dialog.setTestplanTree(this.testplanEditorDialog.getTestplanTree());
              dialog.setGloRcDataBase(rcDataEdit, null);
              dialog.setVisible(true);
            } else {
              final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(null, GloRcDataEditDO.class,
                  2, gloRcRevisionDO, this.testplanEditorDialog.getGloRcHeaderDo(gloRcRevisionDO.getRcId()), rcDataMode);
              dialog.setTestplanTree(this.testplanEditorDialog.getTestplanTree());
              dialog.setGloRcDataBase(rcDataEdit, null);
              dialog.setVisible(true);
            }

          } else {

            try {
              // Non-template path. Saves at once with the exclusion set and appends the returned
              // object to the in-memory list of the step or of the not-assigned recipe, so the
              // later refreshCompletely shows it.
              GloRcDataEditDO r = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(rcDataEdit, qsCodeIdsThatSHouldNotBeCopied);

              if (o instanceof FuncStepTreeNode) {
                FuncStepTreeNode fstn = (FuncStepTreeNode) o;
                ((GloRcFuncstepEditDO) fstn.getGloRcFuncstepDO()).getRcDatas().add(r);
              } else if (o instanceof NotAssignedTreeNode) {
                NotAssignedTreeNode natn = (NotAssignedTreeNode) o;
                natn.getRecipe().getRcDatas().add(r);
              }

              // A newly saved formula result is opened in its dialog right away, and editor data
              // is reloaded afterwards. Other types need no follow-up.
              if (r.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
                final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(MesContext.instance().getFrame(),
                    GloRcDataEditDO.class, this.testplanEditorDialog.getMode().getMdaEditorMode(), gloRcRevisionDO, this.testplanEditorDialog
                        .getGloRcHeaderDo(gloRcRevisionDO.getRcId()), CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT);
                dialog.setTestplanTree(this.testplanEditorDialog.getTestplanTree());
                dialog.setGloRcDataBase(r, null);
                dialog.setVisible(true);
                this.testplanEditorDialog.reloadData();
              }

            } catch (Exception th) {
              MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

          }

        } else {

          // Bulk path. Gathers the deleted failures of all selected entries into one set, so the
          // user is asked only once. The same Cancel, Yes and No rules then apply to every entry.
          Set<TestplanFailure> tpfs = new HashSet<>();
          for (GloRcCatalogDO gloRcCatalogDO : rcCatalogDOList) {
            Set<TestplanFailure> tpfs2 = TPAController.getInstance().getDeletedTestplanFailures(gloRcCatalogDO);
            tpfs.addAll(tpfs2);

          }
          Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;

          if (!tpfs.isEmpty()) {
            TestplanFailureDialog tpfdialog = new TestplanFailureDialog(MesContext.instance().getFrame(), new ArrayList<>(tpfs));
            tpfdialog.pack();
            tpfdialog.setVisible(true);
            final GuiAction exitAction = tpfdialog.getExitValue();
            if (exitAction.hasActionId(new GuiActionId[] { GuiButton.CANCEL_ACTION_ID })) {
              return;
            } else if (exitAction.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
              qsCodeIdsThatSHouldNotBeCopied = null;
            } else if (exitAction.hasActionId(new GuiActionId[] { GuiButton.NO_ACTION_ID })) {
              qsCodeIdsThatSHouldNotBeCopied = new HashSet<>();
              Iterator<TestplanFailure> it = tpfs.iterator();
              while (it.hasNext()) {
                TestplanFailure testplanFailure = it.next();
                qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
              }

            }

          }

          // Each entry is saved on its own. A failing save is reported and the loop goes on with
          // the next entry, so only part of the selection may be imported.
          for (GloRcCatalogDO gloRcCatalogDO : rcCatalogDOList) {

            final GloRcDataEditDO rcDataEdit = new GloRcDataEditDO(gloRcCatalogDO, gloRcRevisionDO.getRcId(), gloRcRevisionDO.getRcRevId(),
                MesContext.instance().getPersId());
            if (o instanceof FuncStepTreeNode) {
              FuncStepTreeNode fstn = (FuncStepTreeNode) o;
              rcDataEdit.setRcFuncstepId(fstn.getGloRcFuncstepDO().getRcFuncstepId());
            }
            try {
              GloRcDataEditDO r = (GloRcDataEditDO) RecipeEditorController.instance().createUpdateGloRcData(rcDataEdit, qsCodeIdsThatSHouldNotBeCopied);
              if (o instanceof FuncStepTreeNode) {
                FuncStepTreeNode fstn = (FuncStepTreeNode) o;
                ((GloRcFuncstepEditDO) fstn.getGloRcFuncstepDO()).getRcDatas().add(r);
              } else if (o instanceof NotAssignedTreeNode) {
                NotAssignedTreeNode natn = (NotAssignedTreeNode) o;
                natn.getRecipe().getRcDatas().add(r);

              }
            } catch (Exception th) {
              MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
          }

        }
        // Runs after either path unless Cancel returned early, including after the template dialog
        // has closed.
        tree.refreshCompletely();

      }
    }

  }

  /**
   * Adds attributive tests from the TPA catalog in bulk. It uses the same deleted-failure prompt
   * and the same exclusion-set rules as the bulk path of the recipe catalog import.
   */
  private void newFromTPACatalog(final GuiTreeNode o) {

    WorkstepTreeNode wstn = getWorkstepTreeNode(o);
    GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
    GloRcRevisionDO gloRcRevisionDO = this.testplanEditorDialog.getGloRcRevisionDO(gloTpHeadVersionItemDO.getRcRevId());
    if (gloRcRevisionDO != null) {

      final TpaCatalogDialog tpaCatalogDialog = new TpaCatalogDialog(this.testplanEditorDialog);
      tpaCatalogDialog.setVisible(true);
      if (tpaCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        tpaCatalogDialog.dispose();
        final List<GloTpaParamDO> selectedCatalogList = tpaCatalogDialog.getSelectCatalog();

        Set<TestplanFailure> tpfs = new HashSet<>();
        for (GloTpaParamDO gloTpaParamDO : selectedCatalogList) {
          Set<TestplanFailure> tpfs2 = TPAController.getInstance().getDeletedTestplanFailures(gloTpaParamDO);
          tpfs.addAll(tpfs2);

        }

        Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;

        if (!tpfs.isEmpty()) {
          TestplanFailureDialog tpfdialog = new TestplanFailureDialog(MesContext.instance().getFrame(), new ArrayList<>(tpfs));
          tpfdialog.pack();
          tpfdialog.setVisible(true);
          final GuiAction exitAction = tpfdialog.getExitValue();
          if (exitAction.hasActionId(new GuiActionId[] { GuiButton.CANCEL_ACTION_ID })) {
            return;
          } else if (exitAction.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
            qsCodeIdsThatSHouldNotBeCopied = null;
          } else if (exitAction.hasActionId(new GuiActionId[] { GuiButton.NO_ACTION_ID })) {
            qsCodeIdsThatSHouldNotBeCopied = new HashSet<>();
            Iterator<TestplanFailure> it = tpfs.iterator();
            while (it.hasNext()) {
              TestplanFailure testplanFailure = it.next();
              qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
            }

          }

        }

        for (GloTpaParamDO gloTpaParamDO : selectedCatalogList) {
          long rcId = gloRcRevisionDO.getRcId();
          long rcRevId = gloRcRevisionDO.getRcRevId();

          // Built with step id 0. A step node overwrites it with the real step id; any other node
          // keeps 0.
          GloTpaDataEditDO tpaData = new GloTpaDataEditDO(gloTpaParamDO, rcId, rcRevId, MesContext.instance().getPersId(), 0l);

          try {
            if (o instanceof FuncStepTreeNode) {
              FuncStepTreeNode fstn = (FuncStepTreeNode) o;
              tpaData.setRcFuncstepId(fstn.getGloRcFuncstepDO().getRcFuncstepId());
            }

            GloTpaDataEditDO r = RecipeEditorController.instance().updateOrCreateTpaDataEdit(tpaData, qsCodeIdsThatSHouldNotBeCopied);
            // A null result from the controller is not added to any list. Exceptions are reported
            // per entry and the loop continues.
            if (r != null) {
              if (o instanceof FuncStepTreeNode) {
                FuncStepTreeNode fstn = (FuncStepTreeNode) o;
                ((GloRcFuncstepEditDO) fstn.getGloRcFuncstepDO()).getTpaDatas().add(r);
              } else if (o instanceof NotAssignedTreeNode) {
                NotAssignedTreeNode natn = (NotAssignedTreeNode) o;
                natn.getRecipe().getTpaDatas().add(r);

              }
            }

          } catch (Exception th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
          }
        }

        // Refreshes after OK even when nothing was added.
        tree.refreshCompletely();
      }
    }

  }

  /**
   * Removes the workstep's head version item after the user confirms. The item is deleted through
   * the controller, then dropped from the editor's workstep-keyed map by its wdup pos id; the map
   * keyed by revision id is not touched here. Nothing happens for a workstep without a PVO.
   */
  private void removePVO(WorkstepTreeNode wstn) {
    if (wstn.hasPVO()) {
      GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);

      if (action.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
        GloTpHeadVersionItemDO gloTpHeadVersionItemDO = wstn.getGloTpHeadVersionItemDO();
        TestplanEditorController.getInstance().removeTpHeadVersionItem(gloTpHeadVersionItemDO);
        this.testplanEditorDialog.getTpHeadVersionItemMap().remove(gloTpHeadVersionItemDO.getWdupPosId());
        this.tree.refreshCompletely();
      }

    }
  }

  /**
   * On OK, builds a new head version item from the plan head id and version, the workstep's id, as
   * number and avo, the entered name, the current person and, when given, the kap id. It is then
   * saved through the controller.
   */
  private void createPVO(WorkstepTreeNode wstn) {
    final PVOCreationDialog dialog = new PVOCreationDialog(this.testplanEditorDialog, wstn.getWorkstep().getWdupId(), wstn.getWorkstep().getId());
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {

      GloTpHeadVersionItemDO gTHVIDO = new GloTpHeadVersionItemDO();
      gTHVIDO.setTpHeadId(testplanEditorDialog.getGloTpHeadDO().getId());
      gTHVIDO.setTpHeadVersion(testplanEditorDialog.getGloTpHeadVersionDO().getTpVersion());
      gTHVIDO.setAsNr(wstn.getWorkstep().getAsNr());

      gTHVIDO.setWdupPosId(wstn.getWorkstep().getId());
      gTHVIDO.setPvoName(dialog.getPvoName());
      gTHVIDO.setAvo(wstn.getWorkstep().getAvo());
      gTHVIDO.setUserId(MesContext.instance().getPersId());

      if (dialog.getKapId() != null) {
        gTHVIDO.setKapId(dialog.getKapId());
      }
      // The saved item replaces the local one. On a null result neither map is updated, but the
      // tree still reloads.
      gTHVIDO = TestplanEditorController.getInstance().createNewTpHeadVersionItem(gTHVIDO);

      if (gTHVIDO != null) {
        // Both lookup maps receive the saved item, one keyed by workstep id and one by revision
        // id. The revision key is read from the saved item.
        this.testplanEditorDialog.getTpHeadVersionItemMap().put(gTHVIDO.getWdupPosId(), gTHVIDO);
        this.testplanEditorDialog.getTpHeadVersionItemRcRevMap().put(gTHVIDO.getRcRevId(), gTHVIDO);
      }

      tree.reloadTree();
    }

  }

  /**
   * Prefills the dialog with the current item, then writes the name and kap id back. Unlike
   * creation, the kap id is set even when it is null. The updated item replaces the map entry for
   * its workstep when the controller returns one.
   */
  private void editPVO(WorkstepTreeNode wstn) {
    final PVOCreationDialog dialog = new PVOCreationDialog(this.testplanEditorDialog, wstn.getWorkstep().getWdupId(), wstn.getWorkstep().getId());
    dialog.setGloTpHeadVersionItemDO(wstn.getGloTpHeadVersionItemDO());
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {

      GloTpHeadVersionItemDO gTHVIDO = dialog.getGloTpHeadVersionItemDO();

      gTHVIDO.setPvoName(dialog.getPvoName());
      gTHVIDO.setKapId(dialog.getKapId());
      gTHVIDO = TestplanEditorController.getInstance().updateTpHeadVersionItem(gTHVIDO);
      if (gTHVIDO != null) {
        this.testplanEditorDialog.getTpHeadVersionItemMap().put(gTHVIDO.getWdupPosId(), gTHVIDO);

      }

      tree.reloadTree();
    }

  }

  /**
   * Opens the data dialog in the given mode. On OK, it appends the created test to the in-memory
   * list that the tree shows. The revision comes from the editor dialog's revision lookup, and the
   * header from the revision's recipe id.
   */
  private void createNewGloRcData(final GuiTreeNode o, CreateEditGloRcDataDialog.RcDataMode aRcDataMode) {
    WorkstepTreeNode wstn = getWorkstepTreeNode(o);
    GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
    GloRcRevisionDO gloRcRevisionDO = this.testplanEditorDialog.getGloRcRevisionDO(gloTpHeadVersionItemDO.getRcRevId());
    GloRcHeaderDO gloRcHeaderDO = this.testplanEditorDialog.getGloRcHeaderDo(gloRcRevisionDO.getRcId());

    // Under a step, the new test gets the step id and joins the step's list, whose object is cast
    // to the edit type. This branch decides by the requested mode: formula results need
    // refreshCompletely, other modes a reload.
    if (o instanceof FuncStepTreeNode) {
      FuncStepTreeNode fstn = (FuncStepTreeNode) o;

      final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(MesContext.instance().getFrame(),
          GloRcDataEditDO.class, 2, fstn.getGloRcFuncstepDO().getRcFuncstepId(), gloRcRevisionDO, gloRcHeaderDO, aRcDataMode);
      dialog.setTestplanTree(this.testplanEditorDialog.getTestplanTree());
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        ((GloRcFuncstepEditDO) fstn.getGloRcFuncstepDO()).getRcDatas().add(dialog.getRcData());
        if (aRcDataMode.equals(CreateEditGloRcDataDialog.RcDataMode.FORMULA_RESULT)) {
          this.tree.refreshCompletely();
        } else {
          this.tree.reloadTree();
        }
      }

    } else {
      // Any other container opens the dialog without a step. Only a not-assigned node gets the
      // object in its recipe list. This branch decides by the saved object's type: a new formula
      // result also reloads editor data. For other node kinds the tree just reloads.
      final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(MesContext.instance().getFrame(), GloRcDataEditDO.class,
          2, gloRcRevisionDO, gloRcHeaderDO, aRcDataMode);
      dialog.setTestplanTree(this.testplanEditorDialog.getTestplanTree());
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        if (o instanceof NotAssignedTreeNode) {
          NotAssignedTreeNode natn = (NotAssignedTreeNode) o;
          GloRcDataEditDO newRcData = dialog.getRcData();
          natn.getRecipe().getRcDatas().add(newRcData);
          if (newRcData.getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
            this.testplanEditorDialog.reloadData();
          }
        }
        this.tree.reloadTree();
      }
    }

  }

  /**
   * Walks up the parent chain until a WorkstepTreeNode is found. Example: for a variable test
   * under a step under a function under a workstep, it returns after three steps up. A node with
   * no workstep ancestor ends at a null parent and throws NullPointerException.
   */
  private WorkstepTreeNode getWorkstepTreeNode(TreeNode n) {
    if (n instanceof WorkstepTreeNode) {
      return (WorkstepTreeNode) n;
    }

    return getWorkstepTreeNode(n.getParent());
  }

  /**
   * Lets the user pick attributes in the TPA catalog dialog and saves one attributive test per
   * selected entry, with no exclusion set. Under a step, each test gets the step id and is added
   * to the step's list. Elsewhere the step id is 0, and only a not-assigned node adds the test to
   * its recipe list. Unlike the catalog import, there is no deleted-failure prompt and exceptions
   * are not caught here.
   */
  private void createNewGloTpaData(final GuiTreeNode o) {
    WorkstepTreeNode wstn = getWorkstepTreeNode(o);
    GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
    GloRcRevisionDO gloRcRevisionDO = this.testplanEditorDialog.getGloRcRevisionDO(gloTpHeadVersionItemDO.getRcRevId());

    if (o instanceof FuncStepTreeNode) {
      FuncStepTreeNode fstn = (FuncStepTreeNode) o;
      final TpaCatalogDialog tpaCatalogDialog = new TpaCatalogDialog(this.testplanEditorDialog);
      tpaCatalogDialog.setVisible(true);
      if (tpaCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        tpaCatalogDialog.dispose();
        final List<GloTpaParamDO> selectedCatalogList = tpaCatalogDialog.getSelectCatalog();
        long rcId = gloRcRevisionDO.getRcId();
        long rcRevId = gloRcRevisionDO.getRcRevId();
        for (GloTpaParamDO gloTpaParamDO : selectedCatalogList) {
          GloTpaDataEditDO tpaEditDO = new GloTpaDataEditDO(gloTpaParamDO, rcId, rcRevId, MesContext.instance().getPersId(), fstn.getGloRcFuncstepDO()
              .getRcFuncstepId());
          tpaEditDO = RecipeEditorController.instance().updateOrCreateTpaDataEdit(tpaEditDO, null);
          ((GloRcFuncstepEditDO) fstn.getGloRcFuncstepDO()).getTpaDatas().add(tpaEditDO);
        }

        this.tree.reloadTree();
      }
    } else {
      final TpaCatalogDialog tpaCatalogDialog = new TpaCatalogDialog(this.testplanEditorDialog);
      tpaCatalogDialog.setVisible(true);
      if (tpaCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        tpaCatalogDialog.dispose();
        final List<GloTpaParamDO> selectedCatalogList = tpaCatalogDialog.getSelectCatalog();
        long rcId = gloRcRevisionDO.getRcId();
        long rcRevId = gloRcRevisionDO.getRcRevId();
        for (GloTpaParamDO gloTpaParamDO : selectedCatalogList) {
          GloTpaDataEditDO tpaEditDO = new GloTpaDataEditDO(gloTpaParamDO, rcId, rcRevId, MesContext.instance().getPersId(), 0l);
          GloTpaDataEditDO r = RecipeEditorController.instance().updateOrCreateTpaDataEdit(tpaEditDO, null);
          if (o instanceof NotAssignedTreeNode) {
            NotAssignedTreeNode natn = (NotAssignedTreeNode) o;
            natn.getRecipe().getTpaDatas().add(r);
          }
        }

        this.tree.reloadTree();
      }
    }

  }

  /**
   * Opens the function dialog on the existing function and its revision. The tree reloads only on
   * OK.
   */
  private void editGloRcFunction(final GloRcFunctionBaseDO aFunctionDO, GloRcRevisionDO aGloRcRevisionDO) {
    final CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(aFunctionDO, aGloRcRevisionDO);
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      this.tree.reloadTree();
    }
  }

  /**
   * Step editing passes the parent function as well as the revision to the dialog.
   */
  private void editGloRcFuncstep(final GloRcFuncstepBaseDO aFuncstepDO, final GloRcFunctionBaseDO aParent, GloRcRevisionDO aGloRcRevisionDO) {
    final CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(aFuncstepDO, aParent, aGloRcRevisionDO);
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      this.tree.reloadTree();
    }
  }

  /**
   * Hands a new empty function object to the same dialog that is used for editing. The tree
   * reloads only on OK.
   */
  private void createNewGloRcFunction(GloRcRevisionDO aGloRcRevisionDO) {

    final CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(new GloRcFunctionEditDO(), aGloRcRevisionDO);
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      this.tree.reloadTree();
    }
  }

  /**
   * Creates a new empty step object under the given function. The same OK-then-reload rule
   * applies.
   */
  private void createNewGloRcFuncstep(final GloRcFunctionBaseDO aParent, GloRcRevisionDO aGloRcRevisionDO) {
    final CreateEditRcFuncDialog dialog = new CreateEditRcFuncDialog(new GloRcFuncstepEditDO(), aParent, aGloRcRevisionDO);
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      this.tree.reloadTree();
    }
  }

  /**
   * Opens the data dialog typed to the object's concrete class, in the editor mode taken from the
   * view mode, and prefilled with the object. Persisted data reloads the tree on OK. Edit-state
   * data refreshes completely when the result is a formula result and reloads otherwise. Objects
   * of neither class do nothing.
   */
  private void editGloRcData(final GloRcDataBaseDO o, final GloRcRevisionDO aGloRcRevisionDO, final GloRcHeaderDO aGloRcHeaderDO,
      final CreateEditGloRcDataDialog.RcDataMode aRcDataMode) {
    if (o instanceof GloRcDataDO) {
      final GloRcDataDO dataDO = (GloRcDataDO) o;
      final CreateEditGloRcDataDialog<GloRcDataDO> dialog = new CreateEditGloRcDataDialog<>(MesContext.instance().getFrame(), GloRcDataDO.class, this.testplanEditorDialog
          .getMode().getMdaEditorMode(), aGloRcRevisionDO, aGloRcHeaderDO, aRcDataMode);
      dialog.setTestplanTree(this.testplanEditorDialog.getTestplanTree());
      dialog.setGloRcDataBase(dataDO, null);
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        this.tree.reloadTree();
      }
    } else if (o instanceof GloRcDataEditDO) {
      final GloRcDataEditDO editDO = (GloRcDataEditDO) o;
      final CreateEditGloRcDataDialog<GloRcDataEditDO> dialog = new CreateEditGloRcDataDialog<>(MesContext.instance().getFrame(), GloRcDataEditDO.class, this.testplanEditorDialog
          .getMode().getMdaEditorMode(), aGloRcRevisionDO, aGloRcHeaderDO, aRcDataMode);
      dialog.setTestplanTree(this.testplanEditorDialog.getTestplanTree());
      dialog.setGloRcDataBase(editDO, null);
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        if (dialog.getRcData().getTyp().equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
          this.tree.refreshCompletely();
        } else {
          this.tree.reloadTree();
        }

      }

    }

  }

  /**
   * Persisted attributive tests only get their description, info texts and number updated by id.
   * Edit-state tests are first rebuilt by the dialog's updateParam and saved. The description
   * update then uses the saved object's id and description; if saving returns null, only the
   * reload happens.
   */
  private void editGloTpaData(final GloTpaDataBaseDO o) {
    if (o instanceof GloTpaDataDO) {
      final GloTpaDataDO dataDO = (GloTpaDataDO) o;
      final TPADataEditDialog dataEditDialog = new TPADataEditDialog(ViewMode.EDIT, dataDO);
      dataEditDialog.setVisible(true);
      if (dataEditDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        final List<String> infoTextList = dataEditDialog.getInfoTextList();
        final String desc = dataEditDialog.getDescription();
        // The number field value must be a Double. A field holding another numeric type would
        // fail here.
        final Double nr = dataEditDialog.getParamEditPanel().getNmbNr().getValue();
        RecipeEditorController.instance().updateTpaDataDescription(dataDO.getId(), desc, infoTextList, nr);
        this.tree.reloadTree();
      }
    } else if (o instanceof GloTpaDataEditDO) {
      final GloTpaDataEditDO editDO = (GloTpaDataEditDO) o;
      final TPADataEditDialog dataEditDialog = new TPADataEditDialog(ViewMode.EDIT, editDO);
      dataEditDialog.setVisible(true);
      if (dataEditDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        GloTpaDataBaseDO updateParam = dataEditDialog.updateParam();
        final List<String> infoTextList = dataEditDialog.getInfoTextList();
        final Double nr = dataEditDialog.getParamEditPanel().getNmbNr().getValue();
        // The rebuilt object is cast to the edit type before saving, so updateParam must return an
        // edit-state object here.
        GloTpaDataEditDO updateOrCreateTpaDataEdit = RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) updateParam, null);
        if (updateOrCreateTpaDataEdit != null) {
          RecipeEditorController.instance().updateTpaDataEditDescription(updateOrCreateTpaDataEdit.getId(), updateOrCreateTpaDataEdit.getDescription(), infoTextList, nr);
        }

        this.tree.reloadTree();
      }
    }

  }

  /**
   * Rebuilds the entries from scratch for the current selection, because the same item objects are
   * re-added on every show. Recipe nodes get the creation, catalog, edit, remove, linked elements,
   * reload and sample definition items. Workstep nodes get the PVO, reload, sample definition and
   * criterion group items. Anything else, including no selection, gets only reload.
   */
  private void addPopUpEntries() {
    super.removeAll();
    DefaultMutableTreeNode node = this.tree.getSelectedNode();
    if ((node instanceof FunctionTreeNode) || (node instanceof FuncStepTreeNode) || (node instanceof RcDataTreeNode) || (node instanceof NotAssignedTreeNode)
        || (node instanceof TpaDataTreeNode)) {
      super.add(this.createFunction);
      super.add(this.createFuncStep);
      super.add(this.createTest);
      super.add(this.fromCatalog);
      super.add(this.edit);
      super.add(this.remove);
      super.add(this.menuItemLinkedElements);
      super.add(new JPopupMenu.Separator());
      super.add(this.reload);
      super.add(new JPopupMenu.Separator());

      super.add(this.menuItemAssignSampleDefinition);
      super.add(this.menuItemShowSampleDefinition);
      super.add(this.menuItemRemoveSampleDefinition);
      // dependencies and criterion groups are not offered for incoming goods and approval test plans
      if (((this.testplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS))
          || (this.testplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.APPROVAL)))) {

      } else {
        // Dependency is offered only on test nodes. The criterion group submenu is offered on
        // every recipe node of an allowed plan type.
        if ((node instanceof RcDataTreeNode) || (node instanceof TpaDataTreeNode)) {
          super.add(new JPopupMenu.Separator());
          super.add(this.menuItemDependency);
        }
        super.add(new JPopupMenu.Separator());
        super.add(this.menuCriterionGroup);

      }
    } else if (node instanceof WorkstepTreeNode) {
      super.removeAll();
      super.add(this.createPVO);
      super.add(this.editPVO);
      super.add(this.removePVO);
      super.add(new JPopupMenu.Separator());
      super.add(this.reload);
      super.add(new JPopupMenu.Separator());
      super.add(this.menuItemAssignSampleDefinition);
      super.add(this.menuItemShowSampleDefinition);
      super.add(this.menuItemRemoveSampleDefinition);
      super.add(new JPopupMenu.Separator());
      super.add(this.menuCriterionGroup);
    } else {
      super.removeAll();
      super.add(this.reload);

    }

  }

  /**
   * Rebuilds the entries, then sets the enabled flags in one of three branches: VIEW, EDIT_LIGHT,
   * or any other mode as full edit. Items are reused between shows, so an item not set in the
   * active branch keeps the state that the previous show left. Each branch sets the flags it
   * relies on before super.show displays the menu.
   */
  @Override
  public void show(final Component invoker, final int x, final int y) {
    addPopUpEntries();
    // Read-only mode. Every item that changes data is disabled, and the show items are enabled
    // only where the selected object carries a positive id.
    if (this.testplanEditorDialog.getMode().equals(ViewMode.VIEW)) {

      this.createFunction.setEnabled(false);

      this.createFuncStep.setEnabled(false);

      this.createTestVariable.setEnabled(false);

      this.createFormulaParameter.setEnabled(false);
      this.createFormulaResult.setEnabled(false);

      this.createTestAttributive.setEnabled(false);
      this.fromRcCatalog.setEnabled(false);

      this.fromTPACatalog.setEnabled(false);

      this.edit.setEnabled(false);
      this.remove.setEnabled(false);
      this.menuItemLinkedElements.setEnabled(false);

      this.createPVO.setEnabled(false);
      this.removePVO.setEnabled(false);
      this.editPVO.setEnabled(false);

      this.menuItemAssignSampleDefinition.setEnabled(false);
      this.menuItemRemoveSampleDefinition.setEnabled(false);

      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      if (node instanceof FunctionTreeNode) {
        final FunctionTreeNode n = (FunctionTreeNode) node;
        if (n.getGloRcFunctionBaseDO().getSampleDefinitionId() != null && n.getGloRcFunctionBaseDO().getSampleDefinitionId() > 0) {
          this.menuItemShowSampleDefinition.setEnabled(true);
        } else {
          this.menuItemShowSampleDefinition.setEnabled(false);
        }
        this.menuItemShowCriterionGroup.setEnabled(n.getGloRcFunctionBaseDO().getTpCriterionGroupId() != null
            && n.getGloRcFunctionBaseDO().getTpCriterionGroupId() > 0);
      } else if (node instanceof FuncStepTreeNode) {
        final FuncStepTreeNode f = (FuncStepTreeNode) node;
        if (f.getGloRcFuncstepDO().getSampleDefinitionId() != null && f.getGloRcFuncstepDO().getSampleDefinitionId() > 0) {
          this.menuItemShowSampleDefinition.setEnabled(true);
        } else {
          this.menuItemShowSampleDefinition.setEnabled(false);
        }
        this.menuItemShowCriterionGroup.setEnabled(f.getGloRcFuncstepDO().getTpCriterionGroupId() != null
            && f.getGloRcFuncstepDO().getTpCriterionGroupId() > 0);
      } else if (node instanceof RcDataTreeNode || node instanceof TpaDataTreeNode) {
        if (node instanceof RcDataTreeNode) {
          final RcDataTreeNode f = (RcDataTreeNode) node;
          // Formula parameter tests never offer a sample definition, whatever id they carry.
          if (f.getGloRcDataBaseDO().getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
            this.menuItemShowSampleDefinition.setEnabled(false);
          } else if (f.getGloRcDataBaseDO().getSampleDefinitionId() != null && f.getGloRcDataBaseDO().getSampleDefinitionId() > 0) {
            this.menuItemShowSampleDefinition.setEnabled(true);

          } else {
            this.menuItemShowSampleDefinition.setEnabled(false);
          }

          final GloRcDataBaseDO gloRcDataBaseDO = f.getGloRcDataBaseDO();

          if (gloRcDataBaseDO instanceof GloRcDataDO) {

            final GloRcDataDO rcData = (GloRcDataDO) gloRcDataBaseDO;

            // Linked elements was disabled above and is enabled again only when the object reports
            // an attached element.
            if (rcData.getMdaElementAttached() != null) {
              menuItemLinkedElements.setEnabled(true);
            }
            this.menuItemShowCriterionGroup.setEnabled(rcData.getTpCriterionGroupId() != null && rcData.getTpCriterionGroupId() > 0);
          }

          if (gloRcDataBaseDO instanceof GloRcDataEditDO) {

            final GloRcDataEditDO rcDataEdit = (GloRcDataEditDO) gloRcDataBaseDO;
            if (rcDataEdit.getMdaElementAttached() != null) {
              menuItemLinkedElements.setEnabled(true);
            }
            this.menuItemShowCriterionGroup.setEnabled(rcDataEdit.getTpCriterionGroupId() != null && rcDataEdit.getTpCriterionGroupId() > 0);
          }

        } else if (node instanceof TpaDataTreeNode) {
          final TpaDataTreeNode f = (TpaDataTreeNode) node;
          if (f.getGloTpaDataBaseDO().getMdaElementAttached() != null) {
            menuItemLinkedElements.setEnabled(true);
          }
          if (f.getGloTpaDataBaseDO().getSampleDefinitionId() != null && f.getGloTpaDataBaseDO().getSampleDefinitionId() > 0) {
            this.menuItemShowSampleDefinition.setEnabled(true);
          } else {
            this.menuItemShowSampleDefinition.setEnabled(false);
          }

          this.menuItemShowCriterionGroup.setEnabled(f.getGloTpaDataBaseDO().getTpCriterionGroupId() != null
              && f.getGloTpaDataBaseDO().getTpCriterionGroupId() > 0);
        }

      } else if (node instanceof NotAssignedTreeNode) {

        this.menuItemShowSampleDefinition.setEnabled(false);
        this.menuItemShowCriterionGroup.setEnabled(false);
      } else if (node instanceof WorkstepTreeNode) {
        final WorkstepTreeNode wstn = (WorkstepTreeNode) node;
        // A workstep without a PVO, or with a PVO but no revision, leaves the show items as the
        // previous show set them.
        if (wstn.hasPVO()) {
          if (wstn.getGloRcRevisionDO() != null) {
            if (wstn.getGloRcRevisionDO().getSampleDefinitionId() != null && wstn.getGloRcRevisionDO().getSampleDefinitionId() > 0) {
              this.menuItemShowSampleDefinition.setEnabled(true);
            } else {
              this.menuItemShowSampleDefinition.setEnabled(false);
            }
            this.menuItemShowCriterionGroup.setEnabled(wstn.getGloRcRevisionDO().getTpCriterionGroupId() != null
                && wstn.getGloRcRevisionDO().getTpCriterionGroupId() > 0);
          }
        }

      }
      // Assigning or removing criterion groups is never possible in view mode.
      this.menuItemAssignCriterionGroup.setEnabled(false);
      this.menuItemRemoveCriterionGroup.setEnabled(false);
    }

    else if (this.testplanEditorDialog.getMode().equals(ViewMode.EDIT_LIGHT)) {
      // Light edit mode. Edit is the only data-changing item enabled. The show items follow the
      // same positive-id rules as in view mode, and linked elements stays disabled.
      this.createFunction.setEnabled(false);

      this.createFuncStep.setEnabled(false);

      this.createTestVariable.setEnabled(false);

      this.createFormulaParameter.setEnabled(false);
      this.createFormulaResult.setEnabled(false);
      this.menuItemDependency.setEnabled(false);

      this.createTestAttributive.setEnabled(false);
      this.fromRcCatalog.setEnabled(false);

      this.fromTPACatalog.setEnabled(false);

      this.edit.setEnabled(true);
      this.remove.setEnabled(false);
      this.menuItemLinkedElements.setEnabled(false);

      this.createPVO.setEnabled(false);
      this.removePVO.setEnabled(false);
      this.editPVO.setEnabled(false);

      this.menuItemAssignSampleDefinition.setEnabled(false);
      this.menuItemRemoveSampleDefinition.setEnabled(false);

      DefaultMutableTreeNode node = this.tree.getSelectedNode();
      if (node instanceof FunctionTreeNode) {
        final FunctionTreeNode n = (FunctionTreeNode) node;
        if (n.getGloRcFunctionBaseDO().getSampleDefinitionId() != null && n.getGloRcFunctionBaseDO().getSampleDefinitionId() > 0) {
          this.menuItemShowSampleDefinition.setEnabled(true);
        } else {
          this.menuItemShowSampleDefinition.setEnabled(false);
        }
        this.menuItemShowCriterionGroup.setEnabled(n.getGloRcFunctionBaseDO().getTpCriterionGroupId() != null
            && n.getGloRcFunctionBaseDO().getTpCriterionGroupId() > 0);
      } else if (node instanceof FuncStepTreeNode) {
        final FuncStepTreeNode f = (FuncStepTreeNode) node;
        if (f.getGloRcFuncstepDO().getSampleDefinitionId() != null && f.getGloRcFuncstepDO().getSampleDefinitionId() > 0) {
          this.menuItemShowSampleDefinition.setEnabled(true);
        } else {
          this.menuItemShowSampleDefinition.setEnabled(false);
        }
        this.menuItemShowCriterionGroup.setEnabled(f.getGloRcFuncstepDO().getTpCriterionGroupId() != null
            && f.getGloRcFuncstepDO().getTpCriterionGroupId() > 0);
      } else if (node instanceof RcDataTreeNode || node instanceof TpaDataTreeNode) {
        if (node instanceof RcDataTreeNode) {
          final RcDataTreeNode f = (RcDataTreeNode) node;
          if (f.getGloRcDataBaseDO().getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
            this.menuItemShowSampleDefinition.setEnabled(false);
          } else if (f.getGloRcDataBaseDO().getSampleDefinitionId() != null && f.getGloRcDataBaseDO().getSampleDefinitionId() > 0) {
            this.menuItemShowSampleDefinition.setEnabled(true);

          } else {
            this.menuItemShowSampleDefinition.setEnabled(false);
          }

          final GloRcDataBaseDO gloRcDataBaseDO = f.getGloRcDataBaseDO();
          if (gloRcDataBaseDO instanceof GloRcDataDO) {

            final GloRcDataDO rcData = (GloRcDataDO) gloRcDataBaseDO;

            this.menuItemShowCriterionGroup.setEnabled(rcData.getTpCriterionGroupId() != null && rcData.getTpCriterionGroupId() > 0);
          }

          if (gloRcDataBaseDO instanceof GloRcDataEditDO) {

            final GloRcDataEditDO rcDataEdit = (GloRcDataEditDO) gloRcDataBaseDO;
            this.menuItemShowCriterionGroup.setEnabled(rcDataEdit.getTpCriterionGroupId() != null && rcDataEdit.getTpCriterionGroupId() > 0);
          }

        } else if (node instanceof TpaDataTreeNode) {
          final TpaDataTreeNode f = (TpaDataTreeNode) node;
          if (f.getGloTpaDataBaseDO().getSampleDefinitionId() != null && f.getGloTpaDataBaseDO().getSampleDefinitionId() > 0) {
            this.menuItemShowSampleDefinition.setEnabled(true);
          } else {
            this.menuItemShowSampleDefinition.setEnabled(false);
          }

          this.menuItemShowCriterionGroup.setEnabled(f.getGloTpaDataBaseDO().getTpCriterionGroupId() != null
              && f.getGloTpaDataBaseDO().getTpCriterionGroupId() > 0);
        }

      } else if (node instanceof NotAssignedTreeNode) {

        this.menuItemShowSampleDefinition.setEnabled(false);
        this.menuItemShowCriterionGroup.setEnabled(false);
      } else if (node instanceof WorkstepTreeNode) {
        final WorkstepTreeNode wstn = (WorkstepTreeNode) node;
        if (wstn.hasPVO()) {
          if (wstn.getGloRcRevisionDO() != null) {
            if (wstn.getGloRcRevisionDO().getSampleDefinitionId() != null && wstn.getGloRcRevisionDO().getSampleDefinitionId() > 0) {
              this.menuItemShowSampleDefinition.setEnabled(true);
            } else {
              this.menuItemShowSampleDefinition.setEnabled(false);
            }
            this.menuItemShowCriterionGroup.setEnabled(wstn.getGloRcRevisionDO().getTpCriterionGroupId() != null
                && wstn.getGloRcRevisionDO().getTpCriterionGroupId() > 0);
          }
        }

      }
      this.menuItemAssignCriterionGroup.setEnabled(false);
      this.menuItemRemoveCriterionGroup.setEnabled(false);
    } else {

      // Full edit mode starts from defaults: creation and catalog items on, step creation off,
      // linked elements off. Each node kind then overrides these defaults.
      DefaultMutableTreeNode node = this.tree.getSelectedNode();

      this.createFunction.setEnabled(true);
      this.createFuncStep.setEnabled(false);
      this.createTestVariable.setEnabled(true);
      this.createFormulaParameter.setEnabled(true);
      this.createFormulaResult.setEnabled(true);
      this.menuItemDependency.setEnabled(true);
      this.createTestAttributive.setEnabled(true);
      this.fromRcCatalog.setEnabled(true);
      this.fromTPACatalog.setEnabled(true);
      this.edit.setEnabled(true);
      this.remove.setEnabled(true);
      this.menuItemLinkedElements.setEnabled(false);
      if (node instanceof FunctionTreeNode) {

        final FunctionTreeNode n = (FunctionTreeNode) node;

        // On a function, only step creation applies, so test creation, dependency and the catalog
        // items are switched off.
        this.createFuncStep.setEnabled(true);
        this.createTestVariable.setEnabled(false);
        this.createFormulaParameter.setEnabled(false);
        this.createFormulaResult.setEnabled(false);
        this.menuItemDependency.setEnabled(false);

        this.createTestAttributive.setEnabled(false);
        this.fromRcCatalog.setEnabled(false);
        this.fromTPACatalog.setEnabled(false);

        // Assign is exclusive with show and remove: with a positive id only show and remove are
        // on, otherwise only assign. Example: an id of 0 counts as none and enables assign.
        if (n.getGloRcFunctionBaseDO().getSampleDefinitionId() != null && n.getGloRcFunctionBaseDO().getSampleDefinitionId() > 0) {
          this.menuItemAssignSampleDefinition.setEnabled(false);
          this.menuItemShowSampleDefinition.setEnabled(true);
          this.menuItemRemoveSampleDefinition.setEnabled(true);
        } else {
          this.menuItemAssignSampleDefinition.setEnabled(true);

          this.menuItemShowSampleDefinition.setEnabled(false);
          this.menuItemRemoveSampleDefinition.setEnabled(false);
        }
        if (n.getGloRcFunctionBaseDO().getTpCriterionGroupId() != null && n.getGloRcFunctionBaseDO().getTpCriterionGroupId() > 0) {
          this.menuItemAssignCriterionGroup.setEnabled(false);
          this.menuItemShowCriterionGroup.setEnabled(true);
          this.menuItemRemoveCriterionGroup.setEnabled(true);
        } else {
          this.menuItemAssignCriterionGroup.setEnabled(true);

          this.menuItemShowCriterionGroup.setEnabled(false);
          this.menuItemRemoveCriterionGroup.setEnabled(false);
        }
      } else if (node instanceof FuncStepTreeNode) {

        // On a step, function creation is off and step creation is on; test creation keeps the
        // defaults.
        this.createFunction.setEnabled(false);
        this.createFuncStep.setEnabled(true);
        final FuncStepTreeNode f = (FuncStepTreeNode) node;
        if (f.getGloRcFuncstepDO().getSampleDefinitionId() != null && f.getGloRcFuncstepDO().getSampleDefinitionId() > 0) {
          this.menuItemAssignSampleDefinition.setEnabled(false);
          this.menuItemShowSampleDefinition.setEnabled(true);
          this.menuItemRemoveSampleDefinition.setEnabled(true);
        } else {
          this.menuItemAssignSampleDefinition.setEnabled(true);

          this.menuItemShowSampleDefinition.setEnabled(false);
          this.menuItemRemoveSampleDefinition.setEnabled(false);
        }
        if (f.getGloRcFuncstepDO().getTpCriterionGroupId() != null && f.getGloRcFuncstepDO().getTpCriterionGroupId() > 0) {
          this.menuItemAssignCriterionGroup.setEnabled(false);
          this.menuItemShowCriterionGroup.setEnabled(true);
          this.menuItemRemoveCriterionGroup.setEnabled(true);
        } else {
          this.menuItemAssignCriterionGroup.setEnabled(true);

          this.menuItemShowCriterionGroup.setEnabled(false);
          this.menuItemRemoveCriterionGroup.setEnabled(false);
        }
      } else if (node instanceof RcDataTreeNode || node instanceof TpaDataTreeNode) {
        this.createFunction.setEnabled(false);
        this.createFuncStep.setEnabled(false);

        // Test nodes enable linked elements, while function and step creation are off.
        this.menuItemLinkedElements.setEnabled(true);
        if (node instanceof RcDataTreeNode) {
          final RcDataTreeNode f = (RcDataTreeNode) node;
          if (f.getGloRcDataBaseDO().getTyp().equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)) {
            this.menuItemAssignSampleDefinition.setEnabled(false);
            this.menuItemShowSampleDefinition.setEnabled(false);
            this.menuItemRemoveSampleDefinition.setEnabled(false);
          } else if (f.getGloRcDataBaseDO().getSampleDefinitionId() != null && f.getGloRcDataBaseDO().getSampleDefinitionId() > 0) {
            this.menuItemAssignSampleDefinition.setEnabled(false);
            this.menuItemShowSampleDefinition.setEnabled(true);
            this.menuItemRemoveSampleDefinition.setEnabled(true);

          } else {
            this.menuItemAssignSampleDefinition.setEnabled(true);
            this.menuItemShowSampleDefinition.setEnabled(false);
            this.menuItemRemoveSampleDefinition.setEnabled(false);
          }

          // The flag is collected from whichever concrete class the object has, then applied to
          // the three criterion group items together.
          boolean hasCriterionGroup = false;

          final GloRcDataBaseDO base = f.getGloRcDataBaseDO();

          if (base instanceof GloRcDataDO) {

            final GloRcDataDO data = (GloRcDataDO) base;
            // A test that is dependant, or that carries a positive dependency id, cannot be
            // removed from this menu. Example: a dependency id of 12 disables remove; null or 0
            // without the dependant flag enables it.
            if (data.isDependant() || (data.getTpDependencyId() != null && data.getTpDependencyId() > 0)) {
              this.remove.setEnabled(false);

            } else {
              this.remove.setEnabled(true);
            }

            hasCriterionGroup = (data.getTpCriterionGroupId() != null && data.getTpCriterionGroupId() > 0);

          }
          if (base instanceof GloRcDataEditDO) {

            final GloRcDataEditDO data = (GloRcDataEditDO) base;
            if (data.isDependant() || (data.getTpDependencyId() != null && data.getTpDependencyId() > 0)) {
              this.remove.setEnabled(false);
            } else {
              this.remove.setEnabled(true);
            }
            hasCriterionGroup = (data.getTpCriterionGroupId() != null && data.getTpCriterionGroupId() > 0);

          }

          if (hasCriterionGroup) {
            this.menuItemAssignCriterionGroup.setEnabled(false);
            this.menuItemShowCriterionGroup.setEnabled(true);
            this.menuItemRemoveCriterionGroup.setEnabled(true);
          } else {
            this.menuItemAssignCriterionGroup.setEnabled(true);

            this.menuItemShowCriterionGroup.setEnabled(false);
            this.menuItemRemoveCriterionGroup.setEnabled(false);
          }

        } else if (node instanceof TpaDataTreeNode) {
          final TpaDataTreeNode f = (TpaDataTreeNode) node;
          if (f.getGloTpaDataBaseDO().getSampleDefinitionId() != null && f.getGloTpaDataBaseDO().getSampleDefinitionId() > 0) {
            this.menuItemAssignSampleDefinition.setEnabled(false);
            this.menuItemShowSampleDefinition.setEnabled(true);
            this.menuItemRemoveSampleDefinition.setEnabled(true);
          } else {
            this.menuItemAssignSampleDefinition.setEnabled(true);
            this.menuItemShowSampleDefinition.setEnabled(false);
            this.menuItemRemoveSampleDefinition.setEnabled(false);
          }

          if (f.getGloTpaDataBaseDO().getTpCriterionGroupId() != null && f.getGloTpaDataBaseDO().getTpCriterionGroupId() > 0) {
            this.menuItemAssignCriterionGroup.setEnabled(false);
            this.menuItemShowCriterionGroup.setEnabled(true);
            this.menuItemRemoveCriterionGroup.setEnabled(true);
          } else {
            this.menuItemAssignCriterionGroup.setEnabled(true);

            this.menuItemShowCriterionGroup.setEnabled(false);
            this.menuItemRemoveCriterionGroup.setEnabled(false);
          }

          final GloTpaDataBaseDO base = f.getGloTpaDataBaseDO();

          if (base instanceof GloTpaDataDO) {

            final GloTpaDataDO data = (GloTpaDataDO) base;
            if (data.isDependant() || (data.getTpDependencyId() != null && data.getTpDependencyId() > 0)) {
              this.remove.setEnabled(false);

            } else {
              this.remove.setEnabled(true);
            }

          }
          if (base instanceof GloTpaDataEditDO) {

            final GloTpaDataEditDO data = (GloTpaDataEditDO) base;
            if (data.isDependant() || (data.getTpDependencyId() != null && data.getTpDependencyId() > 0)) {
              this.remove.setEnabled(false);

            } else {
              this.remove.setEnabled(true);
            }

          }

        }

      } else if (node instanceof NotAssignedTreeNode) {
        // The not-assigned node is a container. Edit, remove and all sample definition and
        // criterion group items are off, while the creation items keep the defaults.
        this.edit.setEnabled(false);
        this.remove.setEnabled(false);

        this.menuItemAssignSampleDefinition.setEnabled(false);
        this.menuItemShowSampleDefinition.setEnabled(false);
        this.menuItemRemoveSampleDefinition.setEnabled(false);

        this.menuItemAssignCriterionGroup.setEnabled(false);
        this.menuItemShowCriterionGroup.setEnabled(false);
        this.menuItemRemoveCriterionGroup.setEnabled(false);
      } else if (node instanceof WorkstepTreeNode) {
        final WorkstepTreeNode wstn = (WorkstepTreeNode) node;
        // With a PVO, the workstep can be edited or removed but cannot get a second PVO. If a
        // revision exists, the sample definition and criterion group items follow the revision's
        // ids.
        if (wstn.hasPVO()) {
          this.createPVO.setEnabled(false);

          this.editPVO.setEnabled(true);
          this.removePVO.setEnabled(true);
          if (wstn.getGloRcRevisionDO() != null) {

            if (wstn.getGloRcRevisionDO().getSampleDefinitionId() != null && wstn.getGloRcRevisionDO().getSampleDefinitionId() > 0) {
              this.menuItemAssignSampleDefinition.setEnabled(false);
              this.menuItemShowSampleDefinition.setEnabled(true);
              this.menuItemRemoveSampleDefinition.setEnabled(true);
            } else {
              this.menuItemAssignSampleDefinition.setEnabled(true);
              this.menuItemShowSampleDefinition.setEnabled(false);
              this.menuItemRemoveSampleDefinition.setEnabled(false);
            }

            if (wstn.getGloRcRevisionDO().getTpCriterionGroupId() != null && wstn.getGloRcRevisionDO().getTpCriterionGroupId() > 0) {
              this.menuItemAssignCriterionGroup.setEnabled(false);
              this.menuItemShowCriterionGroup.setEnabled(true);
              this.menuItemRemoveCriterionGroup.setEnabled(true);
            } else {
              this.menuItemAssignCriterionGroup.setEnabled(true);

              this.menuItemShowCriterionGroup.setEnabled(false);
              this.menuItemRemoveCriterionGroup.setEnabled(false);
            }
          }

        } else {
          // Without a PVO only creation is possible, and everything tied to the revision is off.
          this.createPVO.setEnabled(true);

          this.editPVO.setEnabled(false);
          this.removePVO.setEnabled(false);
          this.menuItemAssignSampleDefinition.setEnabled(false);
          this.menuItemShowSampleDefinition.setEnabled(false);
          this.menuItemRemoveSampleDefinition.setEnabled(false);

          this.menuItemAssignCriterionGroup.setEnabled(false);
          this.menuItemShowCriterionGroup.setEnabled(false);
          this.menuItemRemoveCriterionGroup.setEnabled(false);

        }

      }

    }

    // The flags are set before display, so the menu appears in its final state.
    super.show(invoker, x, y);
  }

  /**
   * After confirmation, deletes the function through the controller and drops it from the parent
   * revision's function list. It then moves the tests of each of its steps to recipe level so they
   * stay in the tree. The parent revision is read from the workstep node.
   */
  private void removeGloRcFunction(final GloRcFunctionEditDO aFunction, final WorkstepTreeNode aParentNode) {

    GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);

    if (action.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
      RecipeEditorController.instance().removeGloRcFunction(aFunction);
      final GloRcRevisionDO parentRecipe = aParentNode.getGloRcRevisionDO();
      parentRecipe.getFunctions().remove(aFunction);
      for (GloRcFuncstepBaseDO funcstep : aFunction.getFuncsteps()) {
        moveTestsToRecipe(funcstep, parentRecipe);
      }
      tree.refreshCompletely();
    }

  }

  /**
   * Does the same for a step: deletes it, drops it from the function's list, and moves its tests
   * to the revision held by the workstep above the function node.
   */
  private void removeGloRcFuncstep(final GloRcFuncstepEditDO aFuncstep, final FunctionTreeNode aParentNode) {

    GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);

    if (action.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
      RecipeEditorController.instance().removeGloRcFuncstep(aFuncstep);
      aParentNode.getGloRcFunctionBaseDO().getFuncsteps().remove(aFuncstep);
      moveTestsToRecipe(aFuncstep, ((WorkstepTreeNode) aParentNode.getParent()).getGloRcRevisionDO());
      tree.refreshCompletely();
    }

  }

  /**
   * Clears the step id of each variable and attributive test and appends the test to the
   * revision's lists. Only the in-memory objects change; no controller call is made here. Tests
   * are cast to their edit types, so they must be edit-state objects; null lists are skipped.
   */
  protected void moveTestsToRecipe(GloRcFuncstepBaseDO aFuncstep, GloRcRevisionDO aParentRecipe) {
    if (aFuncstep.getRcDatas() != null) {
      for (final GloRcDataBaseDO rcData : aFuncstep.getRcDatas()) {
        ((GloRcDataEditDO) rcData).setRcFuncstepId(null);
        aParentRecipe.getRcDatas().add(rcData);
      }
    }

    if (aFuncstep.getTpaDatas() != null) {
      for (final GloTpaDataBaseDO tpaData : aFuncstep.getTpaDatas()) {
        ((GloTpaDataEditDO) tpaData).setRcFuncstepId(null);
        aParentRecipe.getTpaDatas().add(tpaData);
      }
    }

  }

  /**
   * Only edit-state variable tests can be removed. After confirmation and server removal, the test
   * is dropped from its parent's list, either the step's or the not-assigned recipe's, and then
   * the tree refreshes completely.
   */
  private void removeGloRcData(final GloRcDataBaseDO o, final TreeNode parent) {
    if (o instanceof GloRcDataEditDO) {

      GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);

      if (action.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {

        RecipeEditorController.instance().removeGloRcDataEdit((GloRcDataEditDO) o);
        if (parent instanceof FuncStepTreeNode) {
          ((FuncStepTreeNode) parent).getGloRcFuncstepDO().getRcDatas().remove(o);
        } else if (parent instanceof NotAssignedTreeNode) {
          ((NotAssignedTreeNode) parent).getRecipe().getRcDatas().remove(o);
        }
        this.tree.refreshCompletely();
      }

    }
  }

  /**
   * Attributive counterpart, with the same rules: edit-state only, confirm, remove on the server,
   * drop from the parent's list, refresh completely.
   */
  private void removeGloTpaData(final GloTpaDataBaseDO o, final TreeNode parent) {
    if (o instanceof GloTpaDataEditDO) {
      GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);

      if (action.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {

        RecipeEditorController.instance().removeTpaDataEdit((GloTpaDataEditDO) o);
        if (parent instanceof FuncStepTreeNode) {
          ((FuncStepTreeNode) parent).getGloRcFuncstepDO().getTpaDatas().remove(o);
        } else if (parent instanceof NotAssignedTreeNode) {
          ((NotAssignedTreeNode) parent).getRecipe().getTpaDatas().remove(o);
        }
        this.tree.refreshCompletely();
      }
    }
  }

  /**
   * Mirrors sample definition assignment for criterion groups. Variable test objects of either
   * concrete class get the id and are saved as the base type. Function, step and attributive
   * objects are cast to edit types. Errors are reported and skip the reload.
   */
  private void assignCriterionGroup(final GuiTreeNode aSelectedNode) {
    final TestplanCriterionGroupSearchDialog dialog = new TestplanCriterionGroupSearchDialog(this.testplanEditorDialog);
    dialog.setVisible(true);
    if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
      try {
        final GloTpCriterionGroupDO g = dialog.getSelectedCriterionGroup();
        if (aSelectedNode instanceof WorkstepTreeNode) {
          final WorkstepTreeNode w = (WorkstepTreeNode) aSelectedNode;
          if (w.getGloRcRevisionDO() != null) {
            w.getGloRcRevisionDO().setTpCriterionGroupId(g.getId());
            RecipeEditorController.instance().updateGloRcRevision(w.getGloRcRevisionDO());
          }
        } else if (aSelectedNode instanceof FunctionTreeNode) {
          final FunctionTreeNode w = (FunctionTreeNode) aSelectedNode;
          w.getGloRcFunctionBaseDO().setTpCriterionGroupId(g.getId());
          RecipeEditorController.instance().createOrUpdateGloRcFunctionDO((GloRcFunctionEditDO) w.getGloRcFunctionBaseDO());

        } else if (aSelectedNode instanceof FuncStepTreeNode) {
          final FuncStepTreeNode w = (FuncStepTreeNode) aSelectedNode;
          w.getGloRcFuncstepDO().setTpCriterionGroupId(g.getId());
          RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO((GloRcFuncstepEditDO) w.getGloRcFuncstepDO());

        } else if (aSelectedNode instanceof RcDataTreeNode) {
          final RcDataTreeNode w = (RcDataTreeNode) aSelectedNode;
          final GloRcDataBaseDO rcDataBase = w.getGloRcDataBaseDO();

          if (rcDataBase instanceof GloRcDataDO) {
            ((GloRcDataDO) rcDataBase).setTpCriterionGroupId(g.getId());
          }

          if (rcDataBase instanceof GloRcDataEditDO) {
            ((GloRcDataEditDO) rcDataBase).setTpCriterionGroupId(g.getId());
          }
          RecipeEditorController.instance().createUpdateGloRcData(rcDataBase, null);
        } else if (aSelectedNode instanceof TpaDataTreeNode) {
          final TpaDataTreeNode w = (TpaDataTreeNode) aSelectedNode;
          w.getGloTpaDataBaseDO().setTpCriterionGroupId(g.getId());
          RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) w.getGloTpaDataBaseDO(), null);
        }

        tree.reloadTree();
      } catch (final Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
  }

  /**
   * Asks for confirmation first, unlike sample definition removal. It then sets the id to null and
   * uses the same save calls as assignment.
   */
  private void removeCriterionGroup(final GuiTreeNode aSelectedNode) {
    GuiAction action = GuiOptionPane.showConfirmDialog(null, 82506);

    if (action.hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
      try {
        if (aSelectedNode instanceof WorkstepTreeNode) {
          final WorkstepTreeNode w = (WorkstepTreeNode) aSelectedNode;
          if (w.getGloRcRevisionDO() != null) {
            w.getGloRcRevisionDO().setTpCriterionGroupId(null);
            RecipeEditorController.instance().updateGloRcRevision(w.getGloRcRevisionDO());
          }
        } else if (aSelectedNode instanceof FunctionTreeNode) {
          final FunctionTreeNode w = (FunctionTreeNode) aSelectedNode;
          w.getGloRcFunctionBaseDO().setTpCriterionGroupId(null);
          RecipeEditorController.instance().createOrUpdateGloRcFunctionDO((GloRcFunctionEditDO) w.getGloRcFunctionBaseDO());

        } else if (aSelectedNode instanceof FuncStepTreeNode) {
          final FuncStepTreeNode w = (FuncStepTreeNode) aSelectedNode;
          w.getGloRcFuncstepDO().setTpCriterionGroupId(null);
          RecipeEditorController.instance().createOrUpdateGloRcFuncstepDO((GloRcFuncstepEditDO) w.getGloRcFuncstepDO());

        } else if (aSelectedNode instanceof RcDataTreeNode) {
          final RcDataTreeNode w = (RcDataTreeNode) aSelectedNode;

          final GloRcDataBaseDO rcDataBase = w.getGloRcDataBaseDO();

          if (rcDataBase instanceof GloRcDataDO) {
            ((GloRcDataDO) rcDataBase).setTpCriterionGroupId(null);
          }

          if (rcDataBase instanceof GloRcDataEditDO) {
            ((GloRcDataEditDO) rcDataBase).setTpCriterionGroupId(null);
          }

          RecipeEditorController.instance().createUpdateGloRcData(rcDataBase, null);
        } else if (aSelectedNode instanceof TpaDataTreeNode) {
          final TpaDataTreeNode w = (TpaDataTreeNode) aSelectedNode;
          w.getGloTpaDataBaseDO().setTpCriterionGroupId(null);
          RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) w.getGloTpaDataBaseDO(), null);
        }

        tree.reloadTree();
      } catch (final Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }

  }

  /**
   * Opens the MDA element chooser for the linked elements of a test node. The chooser opens in
   * edit mode when the view mode's editor mode is 1 or 2, and in view mode otherwise. For
   * edit-state tests the version is the revision's version; persisted tests use their own
   * versFrom. The key's werk id comes from the recipe header.
   */
  private void showMdaElementsDialog(final GuiTreeNode aSelectedNode) {
    final MDARootKeyInfo rki = new MDARootKeyInfo();
    long mode = MDAElementChooser.MODE_VIEW;

    final ViewMode viewMode = this.testplanEditorDialog.getMode();

    final WorkstepTreeNode wstn = getWorkstepTreeNode(aSelectedNode);
    GloTpHeadVersionItemDO gloTpHeadVersionItemDO = this.testplanEditorDialog.getTpHeadVersionItemMap().get(wstn.getWorkstep().getId());
    GloRcRevisionDO gloRcRevisionDO = gloTpHeadVersionItemDO.getRcRevision();

    GloRcHeaderDO gloRcHeaderDO = this.testplanEditorDialog.getGloRcHeaderDo(gloRcRevisionDO.getRcId());

    if (viewMode.getMdaEditorMode() == 2 || viewMode.getMdaEditorMode() == 1) {
      mode = MDAElementChooser.MODE_EDIT;
    }
    if (aSelectedNode instanceof RcDataTreeNode) {

      RcDataTreeNode node = (RcDataTreeNode) aSelectedNode;

      long rcCatalogId;
      long rcId;
      Integer rcRevisionVersion;

      if (node.getGloRcDataBaseDO() instanceof GloRcDataEditDO) {
        GloRcDataEditDO rcDataDO = (GloRcDataEditDO) node.getGloRcDataBaseDO();
        rcCatalogId = rcDataDO.getRcCatalogId();
        rcId = rcDataDO.getRcId();
        rcRevisionVersion = gloRcRevisionDO.getVersion();
      } else {
        GloRcDataDO rcDataDO = (GloRcDataDO) node.getGloRcDataBaseDO();
        rcCatalogId = rcDataDO.getRcCatalogId();
        rcId = rcDataDO.getRcId();
        rcRevisionVersion = rcDataDO.getVersFrom();
      }

      rki.fromVariableTestStep(rcCatalogId, rcId, rcRevisionVersion, gloRcHeaderDO.getWerkId());

    } else if (aSelectedNode instanceof TpaDataTreeNode) {
      TpaDataTreeNode node = (TpaDataTreeNode) aSelectedNode;
      long tpaParamId;
      long rcId;
      Integer rcRevisionVersion;
      if (node.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO) {
        GloTpaDataEditDO tpaDO = (GloTpaDataEditDO) node.getGloTpaDataBaseDO();
        tpaParamId = tpaDO.getTpaParamId();
        rcId = tpaDO.getRcId();
        rcRevisionVersion = gloRcRevisionDO.getVersion();
      } else {
        GloTpaDataDO tpaDO = (GloTpaDataDO) node.getGloTpaDataBaseDO();
        tpaParamId = tpaDO.getTpaParamId();
        rcId = tpaDO.getRcId();
        rcRevisionVersion = tpaDO.getVersFrom();
      }
      rki.fromAttributiveTestStep(tpaParamId, rcId, rcRevisionVersion, gloRcHeaderDO.getWerkId());
    }

    // The chooser receives the werk id from the context, while the key uses the header's werk id.
    // For node kinds other than test nodes the key stays as constructed.
    new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki, mode, null).setVisible(true);

  }

  /**
   * The id starts at -1, so a node kind without a criterion group passes -1 to the marker. A
   * matching node replaces it with its own value, which may be null.
   */
  private void showCriterionGroup(final GuiTreeNode aSelectedNode) {

    Long tpCriterionGroupId = -1l;

    if (aSelectedNode instanceof WorkstepTreeNode) {
      final WorkstepTreeNode w = (WorkstepTreeNode) aSelectedNode;
      if (w.getGloRcRevisionDO() != null) {
        tpCriterionGroupId = w.getGloRcRevisionDO().getTpCriterionGroupId();
      }
    } else if (aSelectedNode instanceof FunctionTreeNode) {
      final FunctionTreeNode w = (FunctionTreeNode) aSelectedNode;
      tpCriterionGroupId = w.getGloRcFunctionBaseDO().getTpCriterionGroupId();

    } else if (aSelectedNode instanceof FuncStepTreeNode) {
      final FuncStepTreeNode w = (FuncStepTreeNode) aSelectedNode;
      tpCriterionGroupId = w.getGloRcFuncstepDO().getTpCriterionGroupId();

    } else if (aSelectedNode instanceof RcDataTreeNode) {
      final RcDataTreeNode w = (RcDataTreeNode) aSelectedNode;
      final GloRcDataBaseDO rcDataBase = w.getGloRcDataBaseDO();
      if (rcDataBase instanceof GloRcDataDO) {
        tpCriterionGroupId = ((GloRcDataDO) rcDataBase).getTpCriterionGroupId();
      }

      if (rcDataBase instanceof GloRcDataEditDO) {
        tpCriterionGroupId = ((GloRcDataEditDO) rcDataBase).getTpCriterionGroupId();
      }
    } else if (aSelectedNode instanceof TpaDataTreeNode) {
      final TpaDataTreeNode w = (TpaDataTreeNode) aSelectedNode;
      tpCriterionGroupId = w.getGloTpaDataBaseDO().getTpCriterionGroupId();
    }

    new TpCriterionGroupCellMarker(this.tree, tpCriterionGroupId).show();
  }
}
