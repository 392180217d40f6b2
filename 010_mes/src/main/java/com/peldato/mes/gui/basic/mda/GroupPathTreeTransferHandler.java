/*
 * Moves MDA groups and MDA revisions by drag and drop onto a GroupPathTree. A tree drag carries
 * the selected MdaGroup and a table drag carries the selected revisions as an array, both under
 * one shared flavor. importData(JComponent, Transferable) unwraps the payload and hands it to
 * importData(JComponent, Object), which chooses the branch by the payload's type. In both branches
 * the drop target is the tree's currently selected group: a group is moved under it, and revisions
 * of the same MDA type are reassigned to it.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class GroupPathTreeTransferHandler extends TransferHandler {
    /**
     * One flavor serves both transferables; the receiving side tells the payloads apart by
     * instanceof, not by flavor.
     */
    public static DataFlavor groupTreeFlavor = new DataFlavor(GroupPathTree.class, "GroupPathTree");
    int index;

    public Serializable createTreeData(GroupPathTree dragSourceTree) {
        return dragSourceTree.getSelectedMdaGroup();
    }

    public Serializable createTableData(EasyWorksDefaultTable table) {
        // Jede Revision (gleiche Id) nur einmal übernehmen
        int[] rows = table.getSelectedRowsSorted();
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<MDARevision> list = new ArrayList<MDARevision>();
        for (int i = 0; i < rows.length; i++) {
            MDARevision rev = (MDARevision) ((EasyWorksDefaultTableModel) table.getRealModel()).getRecord(rows[i]);
            if (!keys.contains("" + rev.getId())) {
                list.add(rev);
                keys.add("" + rev.getId());
            }
        }

        MDARevision[] data = new MDARevision[list.size()];
        data = list.toArray(data);

        return data;
    }

    public boolean importData(JComponent dragTarget, Object dragData) {
        // MDAGroups
        if (dragData instanceof MdaGroup && dragTarget instanceof GroupPathTree) {
            GroupPathTree tree = (GroupPathTree) dragTarget;
            MdaGroup dropingData = (MdaGroup) dragData;
            MdaGroup targetGroup = tree.getSelectedMdaGroup();

            // The move needs the same MDA type, a different group, and a target that is not inside
            // the mover's subtree, so no cycle is created. For example, with 5 under 3, dropping
            // group 3 onto 5 is refused.
            if (targetGroup.getMdaTyp() == dropingData.getMdaTyp() && targetGroup.getGroupId() != dropingData.getGroupId() && !tree.getGroupTreeModel().isMdaGroupChild(targetGroup.getGroupId(), dropingData.getGroupId())) {
                dropingData.setUserId(MesContext.instance().getPersId());
                tree.getGroupTreeModel().moveMdaGroup(targetGroup, dropingData);
                tree.expandAll();
                return true;
            } else {
                // A drop onto itself is refused without any message.
                if (targetGroup.getGroupId() != dropingData.getGroupId())
                    MesOptionPane.showInfoDialog(null, 79695);
                return false;
            }
        }
        // MDAElements
        else if (dragData instanceof MDARevision[] && dragTarget instanceof GroupPathTree) {
            GroupPathTree tree = (GroupPathTree) dragTarget;
            MdaGroup targetGroup = tree.getSelectedMdaGroup();
            MDARevision[] dropingData = (MDARevision[]) dragData;
            int wrongcounter = 0;
            // Each revision with the target's type is assigned and saved on its own; the others
            // are only counted and reported together in one dialog.
            for (int i = 0; i < dropingData.length; i++) {
                if (targetGroup.getMdaTyp() == dropingData[i].getMdaTyp()) {
                    dropingData[i].setGroupid(targetGroup.getGroupId());
                    dropingData[i].setGrouppath(targetGroup.getGroupDesc());
                    MDAEditor.mdaUpdate(dropingData[i]);
                } else
                    wrongcounter++;
            }
            if (wrongcounter != 0)
                MesOptionPane.showInfoDialog(null, 79693, new ResourceMessage(79694, new Object[] { Integer.valueOf(wrongcounter) }));
            // This branch then goes on to return false, however many revisions were saved.
            tree.reselectSelected();
        }
        return false;
    }

    @Override
    public boolean importData(JComponent c, Transferable t) {
        // Tries each offered flavor that matches. A failed getTransferData is printed to stderr
        // and the loop goes on; if nothing is imported, the method returns false.
        DataFlavor[] flavors = t.getTransferDataFlavors();
        for (int f = 0; f < flavors.length; f++) {
            if (flavors[f].equals(groupTreeFlavor)) {
                try {
                    return importData(c, t.getTransferData(flavors[f]));
                } catch (Exception e) {
                    System.err.println("importData " + e);
                }
            }
        }
        return false;
    }

    @Override
    protected Transferable createTransferable(JComponent c) {
        // Other components get null, so no drag starts from them.
        if (c instanceof GroupPathTree)
            return new MDAGroupTreeTransferable((GroupPathTree) c);
        else if (c instanceof EasyWorksDefaultTable)
            return new MDARevisionTableTransferable((EasyWorksDefaultTable) c);
        return null;
    }

    @Override
    public boolean canImport(JComponent c, DataFlavor[] flavors) {
        // Accepts drops only on a GroupPathTree and only with the shared flavor.
        for (int f = 0; f < flavors.length; f++) {
            if (flavors[f].equals(groupTreeFlavor) && c instanceof GroupPathTree)
                return true;
        }
        return false;
    }

    @Override
    public int getSourceActions(JComponent c) {
        // MOVE (2) plus COPY (1) equals COPY_OR_MOVE (3).
        return MOVE + COPY;
    }

    public class MDAGroupTreeTransferable implements Transferable {
        MdaGroup data;

        public MDAGroupTreeTransferable(GroupPathTree tree) {
            // The selected group is captured when the drag starts, not when it is dropped.
            data = (MdaGroup) createTreeData(tree);
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            if (flavor.equals(groupTreeFlavor))
                return data;
            else
                return null;
        }

        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] { groupTreeFlavor };
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return flavor.equals(groupTreeFlavor);
        }
    }

    public class MDARevisionTableTransferable implements Transferable {
        MDARevision[] data;

        public MDARevisionTableTransferable(EasyWorksDefaultTable table) {
            data = (MDARevision[]) createTableData(table);
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            // An unknown flavor yields null instead of an UnsupportedFlavorException.
            if (flavor.equals(groupTreeFlavor))
                return data;
            else
                return null;
        }

        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] { groupTreeFlavor };
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return flavor.equals(groupTreeFlavor);
        }
    }
}
