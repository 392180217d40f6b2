/*
 * Carries the tree paths selected in a drag as a Transferable under its own flavor;
 * setTransferData must be called before the data is read.
 */
package com.peldato.mes.qm.presentation.model;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.TreePath;

public class TestPlanTreePathTransferable implements Transferable {
	public final static DataFlavor FLAVOR = new DataFlavor(TestPlanTreePathTransferable.class, TestPlanTreePathTransferable.class.getSimpleName());
	private DataFlavor[] _flavors = { FLAVOR };
	private TreePath[] _transferData;

	public TestPlanTreePathTransferable() {
	}

	public void setTransferData(TreePath[] transferData) {
		_transferData = transferData;
	}

	public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException, IOException {
		// Returns the stored paths whatever flavor is passed, or null if none were set.
		return _transferData;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return _flavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return FLAVOR.equals(flavor);
	}
}
