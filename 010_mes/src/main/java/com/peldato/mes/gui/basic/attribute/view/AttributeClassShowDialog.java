/*
 * Modal dialog that displays attribute classes in a tree table. An AttributeClassTreeModel feeds a
 * GuiTree with a hidden root, which is wrapped in a GuiTreeTable whose columns come from
 * AttributeClassConditionTreeTableModel. The no-argument constructor builds the components and
 * layout, and the other two constructors then add the classes to the model and reload the tree
 * table from the tree. Only the close or cancel action closes the dialog.
 */
package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeClassConditionTreeTableModel;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;

public class AttributeClassShowDialog extends GuiDialog {

  private static final long serialVersionUID = -354310648934221476L;

  private AttributeClassTreeModel treeModel;
  private GuiTree tree;
  private GuiTreeTable treeTable;

  /**
   * Because this is a set, passing the same class twice shows it once, judged by the class's
   * equals.
   */
  private Set<GloAttributeClassDO> attributeClassesToDisplay = new HashSet<>();

  public AttributeClassShowDialog(GloAttributeClassDO attributeClass) {
    this();
    attributeClassesToDisplay.add(attributeClass);
    // Must follow this(), which creates treeModel and treeTable. reloadFromTree then refreshes the
    // tree table from the newly filled tree.
    treeModel.addAttributeClasses(attributeClassesToDisplay);
    treeTable.reloadFromTree();
  }

  public AttributeClassShowDialog(Collection<GloAttributeClassDO> attributeClasses) {
    this();
    attributeClassesToDisplay.addAll(attributeClasses);
    treeModel.addAttributeClasses(attributeClassesToDisplay);
    treeTable.reloadFromTree();
  }

  public AttributeClassShowDialog() {
    super();
    initComponents();
    initLayout();
    setTitleText(96593);
    setTitleTitle(96593);
    addButton(new GuiButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this));
    setModal(true);
    setPreferredSize(new Dimension(640, 480));
    pack();
  }

  private void initComponents() {
    treeModel = new AttributeClassTreeModel();
    tree = new GuiTree();
    tree.getWrappedComponent().setRootVisible(false);
    tree.getWrappedComponent().setShowsRootHandles(true);
    tree.getWrappedComponent().setModel(treeModel);
    tree.getWrappedComponent().setCellRenderer(new AttributeClassTreeCellRenderer());
    treeTable = new GuiTreeTable(tree);
    treeTable.setModel(new AttributeClassConditionTreeTableModel());
    // Zero preferred sizes for the tree table and its scroll pane stop it from setting the size,
    // so the dialog's own 640x480 preferred size governs pack().
    treeTable.setPreferredSize(new Dimension(0, 0));
    treeTable.getScr().setPreferredSize(new Dimension(0, 0));
  }

  private void initLayout() {
    FormLayout mainPanelLayout = new FormLayout("fill:pref:grow", "fill:pref:grow");
    JPanel mainPanel = new JPanel(mainPanelLayout);
    mainPanel.add(treeTable, "1, 1, fill, fill");
    add(mainPanel);
  }

  @Override
  public void doAction(final GuiAction action) {
    // Disposes before delegating to the superclass. Any other action is ignored here and never
    // reaches super.doAction.
    if (action.hasActionId(GuiButton.CANCEL_ACTION_ID) || action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
      this.dispose();
      super.doAction(action);
    }
  }

}
