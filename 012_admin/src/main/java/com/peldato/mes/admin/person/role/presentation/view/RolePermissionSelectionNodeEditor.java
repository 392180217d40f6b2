/*
 * Lets users tick permission checkboxes directly in a JTree by serving the checkbox renderer's
 * panel as the editing component. isCellEditable admits only mouse clicks on tree nodes whose node
 * data is marked editable. getTreeCellEditorComponent then renders that node and hooks the
 * checkbox so that a toggle calls stopCellEditing at once. The tree then reads getCellEditorValue,
 * which rebuilds the node data from the same renderer's panel, so that call depends on the editor
 * component having been built first.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.mes.clientapi.domain.dto.Permittable;

import java.awt.Component;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Optional;

import javax.swing.AbstractCellEditor;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

public class RolePermissionSelectionNodeEditor extends AbstractCellEditor implements TreeCellEditor {

  /**
   * This renderer instance belongs to the editor alone; its panel is both the component being
   * edited and the source of the value read back.
   */
  private final RolePermissionSelectionCheckBoxNodeRenderer renderer = new RolePermissionSelectionCheckBoxNodeRenderer();
  private final JTree permissionSelectionTree;
  /**
   * Kept in a field so the same listener reference can be removed before it is re-added to a
   * reused checkbox.
   */
  private final ItemListener checkListener = event -> stopCellEditing();

  public RolePermissionSelectionNodeEditor(final JTree aPermissionSelectionTree) {
    permissionSelectionTree = aPermissionSelectionTree;
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.CellEditor#getCellEditorValue()
   */
  @Override
  public Object getCellEditorValue() {
    // Only the checked state comes from the checkbox; permittable, path, label and editable flag
    // are copied unchanged from the panel's current node data.
    RolePermissionSelectionNodePanel permissionSelectionNodePanel = renderer.getPanel();
    Optional<Permittable> permittable = permissionSelectionNodePanel.getNodeData().getPermittable();
    String nodePath = permissionSelectionNodePanel.getNodeData().getNodePath();
    String displayString = permissionSelectionNodePanel.getNodeData().getDisplayString();
    boolean selected = permissionSelectionNodePanel.isSelected();
    boolean editable = permissionSelectionNodePanel.getNodeData().isEditable();
    return new RolePermissionSelectionNodeData(permittable, nodePath, displayString, selected, editable);
  }

  /*
   * (non-Javadoc)
   *
   * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
   */
  @Override
  public boolean isCellEditable(final EventObject event) {
    boolean returnValue = true;
    // Keyboard starts and a null event are refused, so editing begins only by clicking.
    if (!(event instanceof MouseEvent)) {
      return false;
    }

    // working only for mouse events
    MouseEvent mouseEvent = (MouseEvent) event;
    TreePath path = permissionSelectionTree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());

    // A click below the last row or beside the rows maps to no path.
    if (path == null) {
      return false;
    }

    Object node = path.getLastPathComponent();
    if (node instanceof DefaultMutableTreeNode) {
      DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) node;
      Object userObject = treeNode.getUserObject();
      if (userObject instanceof RolePermissionSelectionNodeData) {
        RolePermissionSelectionNodeData nodeData = (RolePermissionSelectionNodeData) userObject;
        returnValue = nodeData.isEditable();
      } else {
        return false;
      }
    } else {
      return false;
    }

    return returnValue;
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * javax.swing.tree.TreeCellEditor#getTreeCellEditorComponent(javax.swing.JTree,
   * java.lang.Object, boolean, boolean, boolean, int)
   */
  @Override
  public Component getTreeCellEditorComponent(final JTree tree, final Object value, final boolean selected,
      final boolean expanded, final boolean leaf, final int row) {
    // Always passes selected=true and hasFocus=true, ignoring the selected argument, so the row
    // being edited is drawn highlighted.
    Component editor = renderer.getTreeCellRendererComponent(tree, value, true, expanded, leaf, row, true);
    if (editor instanceof RolePermissionSelectionNodePanel) {
      RolePermissionSelectionNodePanel panel = (RolePermissionSelectionNodePanel) editor;
      // The checkbox carries a single item listener; a toggle ends editing at once, so a
      // single click commits the new value to the model.
      panel.getCheck().removeItemListener(checkListener);
      panel.getCheck().addItemListener(checkListener);
    }

    return editor;
  }

}
