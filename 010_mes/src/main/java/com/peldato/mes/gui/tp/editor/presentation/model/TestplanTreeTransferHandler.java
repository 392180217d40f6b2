/*
 * Drag and drop inside a TestplanTree. When a drag starts, the tree's selected domain object is
 * captured in a TreeTransferable under the private TREE_FLAVOUR. On drop, the matching flavor is
 * unpacked and the pair of dragged object and the target tree's current selection picks one move
 * method on the handler's own tree, after which the tree is notified. Failures are logged, shown
 * in a dialog and answered with a full tree refresh.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepEditDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionEditDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * TestPlanTreeTransferHandler handles the actions performed while drag o drop on the tree of TestPlanEditor
 */
public class TestplanTreeTransferHandler extends TransferHandler {

	private static final long serialVersionUID = -4372439035889736024L;

	/**
	 * Serves only as a tag that matches source and target. The payload under it is the selected
	 * Serializable object, not a TestplanTree.
	 */
	private static DataFlavor TREE_FLAVOUR = new DataFlavor(TestplanTree.class, "TestplanTree");

    /**
     * The tree that performs every move and refresh, whatever component the drop reaches.
     */
    private final TestplanTree tree;

    /**
     * Constructs a new TestPlanTreeTransferHandler
     * @param aTree	instance of TestplanTree on which this is working
     */
    public TestplanTreeTransferHandler(TestplanTree aTree) {
        tree = aTree;
    }

    /**
     * creates the user readable data stored here
     * @param c	used component in javax.swing.TransferHandler
     * @return	a Transferable instance
     */
    @Override
    protected Transferable createTransferable(JComponent c) {
        // Returning null here means Swing starts no drag. That happens for other components, for
        // an empty selection and for the NotAssignedTreeNode placeholder, so the placeholder can
        // be a drop target but never a drag source.
        if (c instanceof TestplanTree) {
        	TestplanTree malTree = (TestplanTree)c;
            if (malTree.getSelectedObject() == null || malTree.getSelectedObject() instanceof NotAssignedTreeNode)
            	return null;
            return new TreeTransferable(malTree);
        }
        return null;
    }

    /**
     * TestplanTreeTransferHandler.importData(JComponent c, Transferable t)
     */
    @Override
    public boolean importData(JComponent c, Transferable t) {

        // The first flavor equal to TREE_FLAVOUR decides the result. If reading or moving it
        // throws, the error is shown and the loop goes on, so the method ends with false.
        DataFlavor[] fs = t.getTransferDataFlavors();

        for (int f = 0; f < fs.length; f++) {
            if (fs[f].equals(TREE_FLAVOUR)) {
                try {
                    return importData(c, t.getTransferData(fs[f]));
                } catch (Exception e) {
                    LogHandler.error("TestplanTreeTransferHandler.importData() failed!", new Object[] {});
                    MesOptionPane.showException(null, e);
                }
            }
        }

        return false;
    }

    /**
     * TestplanTreeTransferHandler.canImport(JComponent c, DataFlavor[] flavors)
     */
    @Override
    public boolean canImport(JComponent c, DataFlavor[] flavors) {

        // Accepts any drop of the tree flavor onto a TestplanTree without looking at node types.
        // Whether the pair is valid is decided only later in importData.
        for (int f = 0; f < flavors.length; f++) {
            if (flavors[f].equals(TREE_FLAVOUR)) {

                if (c instanceof TestplanTree) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
	protected void exportDone(JComponent source, Transferable data, int action) {
		super.exportDone(source, data, action);
	}

	/**
     * TestplanTreeTransferHandler.getSourceActions(JComponent c)
     */
    @Override
    public int getSourceActions(JComponent c) {
        // Allows both copy and move gestures, but importData always moves.
        return COPY_OR_MOVE;
    }

    /**
     * importData
     *
     * @param dragTarget JComponent
     * @param dragData Object
     * @return boolean
     */
    public boolean importData(JComponent dragTarget, Object dragData) {
    	
        // Stays false unless one of the supported drag/drop type pairs below matches. The caller
        // sees this as whether the drop took effect.
        boolean isPossible = false;

        try {

            // A GloTpHeadVersionItemDO passes this check but matches no branch below. Such a drop
            // still triggers valueChanged and returns false.
            if (dragData instanceof GloRcDataEditDO
            		|| dragData instanceof GloTpaDataEditDO
            		|| dragData instanceof GloRcFuncstepEditDO
            		|| dragData instanceof GloTpHeadVersionItemDO
            		|| dragData instanceof GloRcFunctionEditDO) {
                if (dragTarget instanceof TestplanTree) {
                    TestplanTree viewerTree = (TestplanTree)dragTarget;
                    // The drop place is read as the target tree's selection at the time of the
                    // drop, not from a drop location.
                    Serializable dropPlace = viewerTree.getSelectedObject();
                    Serializable dragPlace = (Serializable)dragData;

                    // Valid pairs: RC data or TPA data onto a function step or the not-assigned
                    // node, a function step onto a function, and a function onto a head version
                    // item. For example, dragging GloRcDataEditDO onto GloRcFuncstepEditDO calls
                    // moveRcData and returns true.
                    if (dragPlace instanceof GloRcDataEditDO) {
                        if (dropPlace instanceof GloRcFuncstepEditDO) {
                            isPossible = true;
                            tree.moveRcData( (GloRcDataEditDO)dragPlace, (GloRcFuncstepEditDO)dropPlace);
                        } else if(dropPlace instanceof NotAssignedTreeNode) {
                        	isPossible = true;
                        	tree.moveRcDataToNotAssigned((GloRcDataEditDO)dragPlace, (NotAssignedTreeNode)dropPlace);
                        }
                    } else if (dragPlace instanceof GloTpaDataEditDO) {
                    	if (dropPlace instanceof GloRcFuncstepEditDO) {
                    		isPossible = true;
                            tree.moveTpaData( (GloTpaDataEditDO)dragPlace, (GloRcFuncstepEditDO)dropPlace);
                    	} else if(dropPlace instanceof NotAssignedTreeNode) {
                        	isPossible = true;
                        	tree.moveTpaDataToNotAssigned((GloTpaDataEditDO)dragPlace, (NotAssignedTreeNode)dropPlace);
                        }
                    	
                    } else if (dragPlace instanceof GloRcFuncstepEditDO) {
                        if (dropPlace instanceof GloRcFunctionEditDO) {
                            isPossible = true;
                            tree.moveFuncStep( (GloRcFuncstepEditDO)dragPlace,  (GloRcFunctionEditDO)dropPlace);
                        }
                    } else if (dragPlace instanceof GloRcFunctionEditDO) {
                        if (dropPlace instanceof GloTpHeadVersionItemDO) {
                            isPossible = true;
                            tree.moveFunction( (GloRcFunctionEditDO)dragPlace,  (GloTpHeadVersionItemDO)dropPlace);
                        }
                    }
                    // Runs after every drop that reaches this point, including drops where no pair
                    // matched.
                    tree.valueChanged(null);
                }
            }
        } catch (Exception e) {
            LogHandler.error("FunctionTreeTransferHandler.importData() failed!", new Object[] {});
            MesOptionPane.showException(null, e);
            isPossible = false;
            // Rebuilds the tree because a move may have failed halfway and left the view out of
            // step.
            tree.refreshCompletely();
        }

        return isPossible;
    }

    /**
     * createTreeData
     *
     * @param dragSourceTree TestplanTree
     * @return Serializable
     */
    public Serializable createTreeData(TestplanTree dragSourceTree) {

    	// the selected object itself is transferred, no copy is made
    	return dragSourceTree.getSelectedObject();
    }

    /**
     * TransferableEntity
     *
     */
    public class TreeTransferable implements Transferable, Serializable {

		private static final long serialVersionUID = 1L;

        /**
         * Captured once in the constructor, so it is the selection at drag start even if the
         * selection changes before the drop.
         */
        Object messageTree;

        /**
         * Constructor
         *
         * @param tree TestplanTree
         */
        public TreeTransferable(TestplanTree tree) {
            messageTree = TestplanTreeTransferHandler.this.createTreeData(tree);
        }

        /**
         * getTransferData
         *
         * @param flavor DataFlavor
         * @return Object
         * @throws UnsupportedFlavorException
         */
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            // Other flavors yield null rather than an UnsupportedFlavorException.
            if (flavor.equals(TREE_FLAVOUR)) {
                return messageTree;
            } else {
                return null;
            }
        }

        /**
         * getTransferDataFlavors
         */
        public DataFlavor[] getTransferDataFlavors() {
            DataFlavor[] df = {TREE_FLAVOUR};
            return df;
        }

        /**
         * isDataFlavorSupported
         *
         * @param flavor DataFlavor
         * @return boolean
         */
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            if (flavor.equals(TREE_FLAVOUR)) {
                return true;
            }
            return false;
        }
    }

}
