/*
 * Moves failure codes by drag and drop from a JTable whose model is a GuiTableSorter into a
 * FailureAnalysisTree. createTransferable wraps the GloQsCodeDO objects of the selected rows in a
 * FailureAnalysisTreeTransferable. Both canImport and the two-argument importData hand that
 * transferable to the three-argument importData. During a drag, canImport passes the drop
 * location, and the tree's checkAddPossible decides the answer. On the drop, importData passes
 * null, and the codes are added with addNodes.
 */
package com.peldato.mes.admin.station.fa.presentation.model;

import com.peldato.gui.table.GuiTableSorter;
import com.peldato.mes.admin.station.fa.presentation.view.FailureAnalysisTree;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.TransferHandler;

public class FailureAnalysisTreeTransferHandler extends TransferHandler {

  /**
   * Shared by the transferable and both import paths; a transfer is accepted only when one of its
   * flavors equals this one.
   */
  public static DataFlavor failureAnalysisFlavor = new DataFlavor(GloQsCodeDO.class, "GloQsCodeDO");

  @Override
  protected Transferable createTransferable(JComponent c) {
    if(c instanceof JTable) {
      JTable table = (JTable) c;
      // These indices come from the table and are passed unchanged to the sorter's getValue.
      int [] selectedRows = table.getSelectedRows();
      if(table.getModel() instanceof GuiTableSorter) {
        GuiTableSorter ts = (GuiTableSorter) table.getModel();

        List<GloQsCodeDO> qsCodeList = new ArrayList<>();
        for (int i = 0; i < selectedRows.length; i++) {
          int row = selectedRows[i];
          Object object = ts.getValue(row);
          // Rows holding anything other than a GloQsCodeDO are skipped, so the list can end up
          // empty; the three-argument importData then rejects it.
          if(object instanceof GloQsCodeDO) {
            qsCodeList.add((GloQsCodeDO) object);
          }
        }
        return new FailureAnalysisTreeTransferable(qsCodeList);
      }
    }
    // Returning null here, when the component is not a JTable or its model is not a
    // GuiTableSorter, means Swing starts no transfer.
    return null;
  }

  @Override
  public boolean importData(JComponent c, Transferable t) {
    DataFlavor[] flavors = t.getTransferDataFlavors();
    for (int i = 0; i < flavors.length; i++) {
      if (flavors[i].equals(failureAnalysisFlavor)) {
        try {
          // getTransferData returns the transferable itself, which is what the three-argument
          // importData checks for. The null drop location makes it add the nodes instead of only
          // checking them.
          return importData(c, t.getTransferData(flavors[i]), null);
        }
        catch (Exception e) {
          LogHandler.error("TestplanTreeTransferHandler.importData() failed!");
          MesOptionPane.showException(null, e);
        }
      }
    }
    // Reached when no flavor matches, or after a failed transfer has been logged and shown.
    return false;
  }

  @Override
  public boolean canImport(TransferSupport support) {
    Component c = support.getComponent();
    if(c instanceof JComponent) {
      JComponent jc = (JComponent) c;
      Transferable t = support.getTransferable();
      DataFlavor[] flavors = t.getTransferDataFlavors();

      for (int i = 0; i < flavors.length; i++) {
        if (flavors[i].equals(failureAnalysisFlavor)) {
          try {
            // Passing the drop location limits this to a check. Because canImport is called
            // repeatedly while the drag moves, an exception here is logged and shown each time.
            return importData(jc, t.getTransferData(flavors[i]), support.getDropLocation());
          }
          catch (Exception e) {
            LogHandler.error("TestplanTreeTransferHandler.importData() failed!");
            MesOptionPane.showException(null, e);
          }
        }
      }
    }
    return false;
  }

  @Override
  public int getSourceActions(JComponent c) {
    return COPY_OR_MOVE;
  }

  /**
   * Returns false unless dragData is a transferable with at least one code and the target is a
   * FailureAnalysisTree. Any exception is logged and shown, and the result is false.
   */
  public boolean importData(JComponent dragTarget, Object dragData, DropLocation dropLocation) {
    boolean isPossible = false;
    try {
      if(!(dragData instanceof FailureAnalysisTreeTransferable)) {
        return isPossible;
      }
      FailureAnalysisTreeTransferable fatt = (FailureAnalysisTreeTransferable) dragData;
      if(!(dragTarget instanceof FailureAnalysisTree)) {
        return isPossible;
      }
      List<GloQsCodeDO> qsCodes = fatt.getQsCodeList();
      if(qsCodes.isEmpty()) {
        return isPossible;
      }

      FailureAnalysisTree viewerTree = (FailureAnalysisTree) dragTarget;
      if(dropLocation != null) {
        isPossible = viewerTree.checkAddPossible(qsCodes, dropLocation);
      } else {
        isPossible = viewerTree.addNodes(qsCodes);
      }
    }
    catch (Exception e) {
      LogHandler.error("failureAnalysisTreeTransferHandler.importData() failed!");
      MesOptionPane.showException(null, e);
      isPossible = false;
    }
    return isPossible;
  }

  public class FailureAnalysisTreeTransferable implements Transferable, Serializable {

    private static final long serialVersionUID = -202174425841912444L;
    /**
     * Holds the list passed to the constructor; it is assigned directly.
     */
    private List<GloQsCodeDO> qsCodeList;

    public FailureAnalysisTreeTransferable(List<GloQsCodeDO> qsCodeList) {
      super();
      this.qsCodeList = qsCodeList;
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
      if (flavor.equals(failureAnalysisFlavor)) {
        // Returns the transferable itself rather than the list, so receivers read the codes
        // through getQsCodeList. Any other flavor yields null instead of throwing.
        return this;
      } else {
        return null;
      }
    }

    public List<GloQsCodeDO> getQsCodeList() {
      return qsCodeList;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
      return new DataFlavor[] {failureAnalysisFlavor};
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
      return flavor.equals(failureAnalysisFlavor);
    }
  }
}
