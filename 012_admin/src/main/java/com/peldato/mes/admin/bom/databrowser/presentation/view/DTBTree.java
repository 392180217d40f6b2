/*
 * Connects a JTree to a DTBController. Swing expansion, collapse and selection callbacks become
 * DTBTreeEvents, and mouse presses become DTBViewEvents. If the controller throws an
 * ExpandVetoException for an expansion or collapse, the extra tree listeners never see the event
 * and JTree cancels the change. setController moves the tree from one controller to another and
 * subscribes it to that controller's model. After that, a "dtbTreeModel" property change swaps the
 * displayed model. While the tree is locked, or has no controller, selection and mouse events are
 * dropped.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTreeEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTreeListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree view of the data browser: shows the tree model of the controller's model and passes
 * selection, expansion and mouse presses on to the controller.
 */
public class DTBTree extends JTree implements DTBView
{
  private static final long serialVersionUID = 1L;

  protected DTBController dtbController;
  protected String viewName;
  protected boolean locked;

  public DTBTree(DTBController dtbController)
  {
    // The tree starts with no model; setController at the end of the constructor installs the
    // controller's tree model, if the controller has a DTBModel.
    super((TreeModel) null);
    setCellRenderer(new DTBTreeCellRenderer());
    addTreeWillExpandListener(new TreeWillExpandListener()
    {
      public void treeWillExpand(TreeExpansionEvent tee) throws ExpandVetoException
      {
        // The event carries the node about to open and the Swing event. A veto thrown by the
        // controller or a listener passes through fireTreeAction and makes JTree cancel the
        // expansion.
        fireTreeAction(new DTBTreeEvent(DTBTreeEvent.TREE_WILL_EXPAND, DTBTree.this, tee.getPath().getLastPathComponent(), tee));
      }

      public void treeWillCollapse(TreeExpansionEvent tee) throws ExpandVetoException
      {
        // A veto here keeps the node open.
        fireTreeAction(new DTBTreeEvent(DTBTreeEvent.TREE_WILL_COLLAPSE, DTBTree.this, tee.getPath().getLastPathComponent(), tee));
      }
    });
    addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent tse)
      {
        // A selection made while locked, or before a controller is set, reaches neither the
        // controller nor the tree listeners.
        if (DTBTree.this.dtbController == null || locked) return;
        TreePath path = tse.getNewLeadSelectionPath();
        try
        {
          // Clearing the selection leaves no lead path, so the event's node is null.
          fireTreeAction(new DTBTreeEvent(DTBTreeEvent.NODE_SELECTED, DTBTree.this, path != null ? path.getLastPathComponent() : null, tse));
        }
        catch (ExpandVetoException e)
        {
          // a selection is never vetoed
        }
      }
    });
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent me)
      {
        if (DTBTree.this.dtbController == null || locked) return;
        // Only a press on a node row yields a path; a press on empty space still reaches the
        // controller, with a null node.
        TreePath path = getPathForLocation(me.getX(), me.getY());
        // The pressed node is selected first, so the controller receives NODE_SELECTED for it
        // before it receives MOUSE_PRESSED.
        if (path != null) setSelectionPath(path);
        DTBTree.this.dtbController.mouseActionPerformed(
          new DTBViewEvent(DTBViewEvent.MOUSE_PRESSED, DTBTree.this, path != null ? path.getLastPathComponent() : null, me));
      }
    });
    setController(dtbController);
  }

  /** Tree listeners in registration order; they get each tree event after the controller. */
  protected Vector dtbTreeListeners = new Vector();

  public void addDTBTreeListener(DTBTreeListener dtbtl)
  {
    dtbTreeListeners.addElement(dtbtl);
  }

  public void removeDTBTreeListener(DTBTreeListener dtbtl)
  {
    dtbTreeListeners.removeElement(dtbtl);
  }

  protected void fireTreeAction(DTBTreeEvent dtbte) throws ExpandVetoException
  {
    if (dtbController != null)
      dtbController.treeActionPerformed(dtbte);
    // Listeners are called from a copy, so a listener may add or remove listeners during the
    // dispatch without breaking the loop.
    Enumeration listeners = ((Vector) dtbTreeListeners.clone()).elements();
    while (listeners.hasMoreElements())
      ((DTBTreeListener) listeners.nextElement()).treeActionPerformed(dtbte);
  }

  public void setViewName(String name)
  {
    viewName = name;
  }

  public String getViewName()
  {
    return viewName;
  }

  /** The tree holds no data of its own to copy to the model. */
  public void updateDTBModel()
  {
  }

  public void setViewLocked(boolean aLocked)
  {
    locked = aLocked;
    // Disabling also stops user expansion; the locked flag additionally silences selection and
    // mouse forwarding.
    setEnabled(!aLocked);
  }

  public boolean isLocked()
  {
    return locked;
  }

  public Component getViewComponent()
  {
    return this;
  }

  /** Shows the tree model the controller's model is given. */
  public void propertyChange(PropertyChangeEvent evt)
  {
    if ("dtbTreeModel".equals(evt.getPropertyName()))
      setModel((DTBTreeModel) evt.getNewValue());
  }

  /** The tree model itself tells the tree of changed nodes. */
  public void nodesChanged(PropertyChangeEvent propEvent) throws Exception
  {
  }

  public void nodeChangesRejected(PropertyChangeEvent propEvent)
  {
    // Only rejections carrying an Exception are reported, as a type 2 (error) message with the
    // exception's text; other rejections are ignored.
    if (dtbController != null && propEvent.getNewValue() instanceof Exception)
      dtbController.sendMessage(new DTBMessage(2, ((Exception) propEvent.getNewValue()).getMessage()));
  }

  public void setController(DTBController aDtbController)
  {
    // The tree leaves the old controller and its model first, so neither keeps notifying it after
    // the switch.
    if (dtbController != null)
    {
      if (dtbController.getDTBModel() != null)
        dtbController.getDTBModel().removeDTBModelListener(this);
      dtbController.removeView(this);
    }
    dtbController = aDtbController;
    if (dtbController != null)
    {
      dtbController.addView(this);
      if (dtbController.getDTBModel() != null)
      {
        dtbController.getDTBModel().addDTBModelListener(this);
        // The current tree model is shown at once; later replacements arrive through
        // propertyChange.
        setModel(dtbController.getDTBModel().getDTBTreeModel());
      }
    }
  }

  public DTBController getController()
  {
    return dtbController;
  }

  public DTBView getUserIOView()
  {
    // The tree has no user IO view of its own.
    return null;
  }

  /** Messages are shown by the user IO view, not by the tree. */
  public void showMessage(DTBMessage message)
  {
  }
}
