package com.peldato.mes.admin.bom.databrowser.presentation.model;

import static org.junit.Assert.assertArrayEquals;

import com.peldato.mes.admin.bom.presentation.model.BOMRootObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Before;
import org.junit.Test;

/**
 * The BOM tree's model: the indices it reports to the tree view when children come and go.
 */
public class DTBTreeModelTest {

	private DTBNode root;
	private DTBTreeModel model;
	private final List<int[]> inserted = new ArrayList<int[]>();
	private final List<int[]> removed = new ArrayList<int[]>();

	@Before
	public void loadRoot() throws Exception {
		root = new DTBNode(null, new BOMRootObject());
		model = new DTBTreeModel(root, null);
		model.addTreeModelListener(new TreeModelListener() {
			public void treeNodesChanged(TreeModelEvent e) {
			}

			public void treeNodesInserted(TreeModelEvent e) {
				inserted.add(e.getChildIndices());
			}

			public void treeNodesRemoved(TreeModelEvent e) {
				removed.add(e.getChildIndices());
			}

			public void treeStructureChanged(TreeModelEvent e) {
			}
		});
		// the root's children are loaded on demand, as when the tree is first expanded
		model.addNodeDataObjects(root, new DTBNodeObject[] { new DTBDummyRootObject("A"), new DTBDummyRootObject("B"), new DTBDummyRootObject("C"), new DTBDummyRootObject("D") });
		awaitEventThread();
	}

	@Test
	public void loadedChildrenAreReportedAtTheirPlaces() {
		assertArrayEquals(new int[] { 0, 1, 2, 3 }, inserted.get(0));
	}

	@Test
	public void childrenRemovedLastFirstAreReportedAtTheirFormerPlaces() throws Exception {
		removed.clear();
		model.removeDTBNodes(root, new DTBNode[] { (DTBNode) root.getChildAt(3), (DTBNode) root.getChildAt(1) });
		awaitEventThread();

		assertArrayEquals(new int[] { 1, 3 }, removed.get(0));
	}

	/** Each queued job of the model may queue another, so the event thread is waited for a few times. */
	private static void awaitEventThread() throws Exception {
		for (int round = 0; round < 4; round++) {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		}
	}
}
