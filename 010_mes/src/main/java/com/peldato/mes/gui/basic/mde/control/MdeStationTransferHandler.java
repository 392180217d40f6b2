package com.peldato.mes.gui.basic.mde.control;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel3NodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel4NodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeTree;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;

/**
 * The handler for TransferHandler for Drag'n Drop for the tree with station classes.
 * - Object datas are dragged between tree points -> only internal Drag'n Drop with the selected tree object is supported.
 * - it is also supported to differentiate between movements -> depending on the movement there are different check if this movement is possible and there is a warning if is is not possible.
 * - source can be a group or a item -> the target can be a class or a group as next point
 * 
 */
public class MdeStationTransferHandler
    extends TransferHandler
{
  private static final long serialVersionUID = 349743796115813746L;

  /** The Flavor, that is chosen for this TransferHandler */
  public static DataFlavor messageTreeFlavor = new DataFlavor(MdeTree.class, "MdeStationTree");

  private MdeStationTreeFunctions treeFunctions;

  /**
   * The Constructor for this TransferHandler.
   * @param treeFunctions The functions on the tree, where Drag'n Drop is used. -> the transfer of datas is executed with functions on the tree.
   */
  public MdeStationTransferHandler(MdeStationTreeFunctions treeFunctions)
  {
    LogHandler.debug("Calling MdeStationTransferHandler");
    this.treeFunctions = treeFunctions;
  }

  /**
   * Creates the data, that will be dragged. -> In this case the selected Object on the station tree.
   * @param dragSourceTree the tree, were the drag'n drop is performed.
   * @return the selected object on the tree
   */
  public Serializable createTreeData(MdeTree dragSourceTree)
  {
    return dragSourceTree.getSelectedObject();
  }

  /**
   * Creates the Transferable data container with the selected object (that is not Transferable!, it is only used for the checking, of there are objects are moved - not for the transfer of datas/objects)
   * @param c the JTree, were the drag'n drop is performed.
   * @return the Transferable data container that is necessary for DnD of a JTree
   */
  protected Transferable createTransferable(JComponent c)
  {
    if (c instanceof JTree)
    {
      // The drag source passed in is the inner JTree, so the enclosing MdeTree is taken from its
      // parent; a JTree not placed directly inside an MdeTree fails this cast.
      MdeTree malTree = (MdeTree) c.getParent();
      Serializable s = malTree.getSelectedObject();

      // With no selection nothing is dragged, because returning null from createTransferable
      // cancels the drag.
      if (s != null)
      {
        // it is not allowed to drag datas from the nodes: class, Level 4 or Level 3!
        if ((s instanceof MdeStationClassNodeObject) || (s instanceof MdeStationLevel4NodeObject) || (s instanceof MdeStationLevel3NodeObject))
        {
          return null;
        }
        // The transferable holds the selected node object itself, read once when the drag starts,
        // and is never converted to a portable format.
        return new MessageTreeTransferable(malTree);
      }
    }
    return null;
  }

  /**
   * Creates the Transferable data container for the JTree.
   */
  public class MessageTreeTransferable
      implements Transferable
  {
    Object messageTree;

    // Creates a new MessageTreeTransferable for the drag'n drop from the specified JTree.
    public MessageTreeTransferable(MdeTree tree)
    {
      messageTree = createTreeData(tree);
    }

    /**
     * Returns the messageTree object if the flavor is
     * messageTreeFlavor
     * <p/>
     * 
     * @param flavor a Transferable flavor for drag and drop
     * @return a messageTree object if the flavor is
     *         supported. Returns null if an unsupported flavor is passed in.
     */
    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException
    {
      // Any other flavor yields null instead of the UnsupportedFlavorException that Transferable
      // allows, so callers have to check the flavor first.
      if (flavor.equals(messageTreeFlavor))
      {
        return messageTree;
      }
      return null;
    }

    /**
     * Returns an array of supported flavors.
     * <p/>
     * 
     * @return an array of supported flavors.
     */
    public DataFlavor[] getTransferDataFlavors()
    {
      return new DataFlavor[] { messageTreeFlavor };
    }

    /**
     * Returns true if flavor is supported.
     * <p/>
     * @param flavor a flavor for drag and drop
     * @return true if flavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
      if (flavor.equals(messageTreeFlavor))
      {
        return true;
      }
      return false;
    }
  } // End of MessageTreeTransferable class

  /**
   * Import the transfered data - here with the dragged object as parameter - check if movement is possible, if it is then the object is moved, if not then there is a warning to the user.
   * @param dragTarget the target of the dragging object.
   * @param dragData the dragged data (the parameter with the object reference only).
   * 
   * @return true if the object was moved, else false.
   */
  public boolean importData(JComponent dragTarget, Object dragData)
  {
    // Stays false for every refused move and for any combination of drag and drop objects that
    // matches no branch, so the drop is reported as not done.
    boolean isPossible = false;
    try
    {
      if ((dragData instanceof MdeStationGroupNodeObject) || (dragData instanceof MdeStationNodeObject))
      {
        if (dragTarget instanceof JTree)
        {
          MdeTree viewerTree = (MdeTree) dragTarget.getParent();
          // The drop target is the current selection of the target tree, not the node under the
          // cursor, so it only gives the hovered node if the tree selects nodes while dragging.
          Serializable dropPlace = viewerTree.getSelectedObject();

          Serializable dragPlace = (Serializable) dragData;
          // Only a group onto a class and an item onto a group are moved; every other pairing
          // shows a warning naming that combination.
          if (dragPlace instanceof MdeStationGroupNodeObject)
          {
            if (dropPlace instanceof MdeStationClassNodeObject)
            {
              LogHandler.debug("Move Group to Class!");
              isPossible = true;
              treeFunctions.moveGroupNode((MdeStationGroupNodeObject) dragPlace, (MdeStationClassNodeObject) dropPlace);
            }
            else if (dropPlace instanceof MdeStationGroupNodeObject)
            {
              LogHandler.debug("Doesn't work -> Move group to group!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77312));
            }
            else if (dropPlace instanceof MdeStationNodeObject)
            {
              LogHandler.debug("Doesn't work -> Move group to item!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77313));
            }
            else if (dropPlace instanceof MdeStationLevel4NodeObject)
            {
              LogHandler.debug("Doesn't work -> Move group to Level 4!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77314));
            }
            else if (dropPlace instanceof MdeStationLevel3NodeObject)
            {
              LogHandler.debug("Doesn't work -> Move group to Level 3!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77315));
            }
          } // dragPlace = group
          else if (dragPlace instanceof MdeStationNodeObject)
          {
            if (dropPlace instanceof MdeStationGroupNodeObject)
            {
              LogHandler.debug("Move Item to Group!");
              // check if the target point can carry this message type: consecutive fault? and group? must be the same...
              MdeStationNodeObject sNode = (MdeStationNodeObject) dragPlace;
              MdeStationGroupNodeObject gNode = (MdeStationGroupNodeObject) dropPlace;
              // An item and its target group must agree on the consecutive fault flag; each of the
              // two mismatches has its own warning text.
              if (sNode.getBdeMdeNotificationDO().isConsecutiveFault() && !gNode.getBdeMdeNotificationGrpDO().isConsecutiveFault())
              {
                LogHandler.debug("Doesn't work -> Move consecutive fault item to non-consecutive fault group!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(79976));
              }
              else if (!sNode.getBdeMdeNotificationDO().isConsecutiveFault() && gNode.getBdeMdeNotificationGrpDO().isConsecutiveFault())
              {
                LogHandler.debug("Doesn't work -> Move non-consecutive fault item to consecutive fault group!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(79977));
              }
              else
              {
                // This is set before the move is called, so if the move throws, the catch below
                // resets it to false.
                isPossible = true;
                treeFunctions.moveItemNode((MdeStationNodeObject) dragPlace, (MdeStationGroupNodeObject) dropPlace);
              }
            }
            else if (dropPlace instanceof MdeStationClassNodeObject)
            {
              LogHandler.debug("Doesn't work -> Move item to class!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77316));
            }
            else if (dropPlace instanceof MdeStationNodeObject)
            {
              LogHandler.debug("Doesn't work -> Move item to item!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77317));
            }
            else if (dropPlace instanceof MdeStationLevel4NodeObject)
            {
              LogHandler.debug("Doesn't work -> Move item to Level 4!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77318));
            }
            else if (dropPlace instanceof MdeStationLevel3NodeObject)
            {
              LogHandler.debug("Doesn't work -> Move item to Level 3!");
              MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77319));
            }
          } // dragPlace = item
        }
      }
    }
    catch (Exception e)
    {
      LogHandler.error("MdeStationTransferHandler.importData() failed!");
      MesOptionPane.showException(MesContext.instance().getFrame(), e);
      isPossible = false;
    }

    return isPossible;
  }

  /**
   * 
   * Import the transfered data
   * 
   * @return true if the import of the data was successful, else false.
   */
  public boolean importData(JComponent c, Transferable t)
  {
    DataFlavor[] fs = t.getTransferDataFlavors();

    // Only the first matching flavor is imported, and it returns straight away; if fetching its
    // data throws, the loop goes on and false is returned in the end.
    for (int f = 0; f < fs.length; f++)
    {
      if (fs[f].equals(messageTreeFlavor))
      {
        try
        {
          return importData(c, t.getTransferData(fs[f]));
        }
        catch (Exception e)
        {
          LogHandler.error("MdeStationTransferHandler.importData() failed!");
          MesOptionPane.showException(MesContext.instance().getFrame(), e);
        }
      }
    }
    return false;
  }

  /**
   * Checks if the data can be imported - only into a JTree with the tree flavor.
   * @param c the JComponent that is the target. -> must be a tree in this case
   * @param flavors the DataFlavors that are dragged out -> always only flavor for the object
   * @return true if the tree flavor is offered and the target is a JTree
   */
  public boolean canImport(JComponent c, DataFlavor[] flavors)
  {
    // The target has to be a JTree, the same type that createTransferable accepts as a drag
    // source.
    for (int f = 0; f < flavors.length; f++)
    {
      if (flavors[f].equals(messageTreeFlavor))
      {
        // must be JTree!
        if (c instanceof JTree)
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * When the transfer of the data is done.
   * @param source the source of the transfer
   * @param data the transfered data
   * @param action the method of the transfer 
   */
  protected void exportDone(JComponent source, Transferable data, int action)
  {
    super.exportDone(source, data, action);
  }

  /**
   * When the data is transfered, all actions possible to the data -> MOVE and COPY are supported
   * @param c the transfered component (here tree)
   */
  public int getSourceActions(JComponent c)
  {
    // COPY is offered as well, but importData always moves the node, whatever the drop action is.
    return COPY_OR_MOVE;
  }

}
