/*
 * Drag-and-drop for the recipe function tree: a drag packs the tree's selected entity into a
 * transferable of one private flavour, and a drop passes that entity to importData(JComponent,
 * Object). That method pairs it with the target tree's current selection and calls the matching
 * move on the tree. Recipe data may go onto a function step or the not-assigned node, and a
 * function step onto a function; other pairs are refused. Any exception is logged and shown, and
 * the tree is reloaded.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class FunctionTreeTransferHandler extends TransferHandler {
	/**
	 * Flavour keyed on the tree class; canImport and importData accept only this flavour, so drops
	 * carrying other flavours are refused.
	 */
	private static final DataFlavor TREE_FLAVOUR = new DataFlavor(RecipeFunctionTree.class, "RecipeFunctionTree");
	private static final long serialVersionUID = 7282290780223791407L;
	/** reference to the data tree */
	private final RecipeFunctionTree tree;

	/**
	 * The tree given here receives the move calls, whichever component the drop lands on.
	 */
	public FunctionTreeTransferHandler(RecipeFunctionTree aTree) {
		tree = aTree;
	}

	@Override
	protected Transferable createTransferable(JComponent c) {
		if (c instanceof RecipeFunctionTree) {
			final RecipeFunctionTree malTree = (RecipeFunctionTree) c;
			// Nothing is dragged when no node is selected or the selection is the not-assigned
			// node, so that node can only be a drop target.
			if ((malTree.getSelectedObject() != null) && !(malTree.getSelectedObject() instanceof NotAssignedTreeNode)) {
				return (new TreeTransferable(malTree));
			}
		}
		return null;
	}

	@Override
	public boolean importData(JComponent c, Transferable t) {
		DataFlavor[] fs = t.getTransferDataFlavors();

		for (int f = 0; f < fs.length; f++) {
			if (fs[f].equals(TREE_FLAVOUR)) {
				try {
					// Delegates to the object overload with the carried entity; if this step
					// fails, the error is logged and shown, and the loop goes on with later
					// flavours.
					return (importData(c, t.getTransferData(fs[f])));
				} catch (Exception e) {
					LogHandler.error("FunctionTreeTransferHandler.importData() failed!", e);
					MesOptionPane.showException(null, e);
				}
			}
		}
		return (false);
	}

	@Override
	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		for (int f = 0; f < flavors.length; f++) {
			if (flavors[f].equals(TREE_FLAVOUR) && c instanceof RecipeFunctionTree) {
				return (true);
			}
		}
		return (false);
	}

	@Override
	protected void exportDone(JComponent source, Transferable data, int action) {
		super.exportDone(source, data, action);
	}

	@Override
	public int getSourceActions(JComponent c) {
		return (COPY_OR_MOVE);
	}

	public boolean importData(JComponent dragTarget, Object dragData) {
		Serializable dragPlace;
		boolean isPossible = false;
		try {
			if ((dragData instanceof GloRcDataBaseDO || dragData instanceof GloRcFuncstepBaseDO) && dragTarget instanceof RecipeFunctionTree) {
				RecipeFunctionTree viewerTree = (RecipeFunctionTree) dragTarget;
				// The drop place is whatever the target tree has selected when the drop is
				// handled, not a position taken from the drop event.
				Serializable dropPlace = viewerTree.getSelectedObject();
				dragPlace = (Serializable) dragData;
				if (dragPlace instanceof GloRcDataBaseDO) {
					if (dropPlace instanceof GloRcFuncstepBaseDO) {
						isPossible = true;
						tree.moveRcData((GloRcDataBaseDO) dragPlace, (GloRcFuncstepBaseDO) dropPlace);
					} else if (dropPlace instanceof NotAssignedTreeNode) {
						isPossible = true;
						tree.moveRcDataToNotAssigned((GloRcDataBaseDO) dragPlace, (NotAssignedTreeNode) dropPlace);
					}
				} else if (dragPlace instanceof GloRcFuncstepBaseDO && dropPlace instanceof GloRcFunctionBaseDO) {
					isPossible = true;
					tree.moveFuncStep((GloRcFuncstepBaseDO) dragPlace, (GloRcFunctionBaseDO) dropPlace);
				}

				// Called for every accepted drag type, even when the pair of types matched no
				// move.
				tree.valueChanged(null);
			}
		} catch (Exception e) {
			LogHandler.error("FunctionTreeTransferHandler.importData() failed!", e);
			MesOptionPane.showException(null, e);
			isPossible = false;
			tree.reloadTree();
		}
		return isPossible;
	}

	public Serializable createTreeData(RecipeFunctionTree dragSourceTree) {
		return dragSourceTree.getSelectedObject();
	}

	public class TreeTransferable implements Transferable, Serializable {
		private static final long serialVersionUID = 1L;
		Object messageTree;

		public TreeTransferable(RecipeFunctionTree tree) {
			messageTree = createTreeData(tree);
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
			if (flavor.equals(FunctionTreeTransferHandler.TREE_FLAVOUR)) {
				return messageTree;
			}
			return null;
		}

		public DataFlavor[] getTransferDataFlavors() {
			return (new DataFlavor[] { TREE_FLAVOUR });
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return flavor.equals(FunctionTreeTransferHandler.TREE_FLAVOUR);
		}
	}
}
