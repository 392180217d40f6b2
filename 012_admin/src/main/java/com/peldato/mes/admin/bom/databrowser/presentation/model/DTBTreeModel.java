package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;

import java.beans.PropertyChangeEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The data bearer structure tree model implements the TreeModel interface for 
 * data bearer structure ({@link DTBNode}s). To enable loading data on demand
 * the DTBTreeModel implements the {@link DTBModelListener}. Model changes are
 * sent to the {@link DTBModel} by the property change method
 * {@link DTBModel#nodesChanged(PropertyChangeEvent)}.
 * 
 * @see DTBNode
 * @see DTBAlternativeNode
 * @see DTBModel
 * @see DTBModelListener
 * @see com.peldato.gui.util.GuiUtilities
 */
public class DTBTreeModel implements TreeModel, DTBModelListener {
	/** The root tree node of the DTBTreeModel. */
	protected DTBNode		root;
	/** The associated DTBModel of the DTBTreeModel. */
	protected DTBModel		dtbModel;
	/** The TreeModelListener vector of the  DTBTreeModel. */
	protected Vector		tmListeners				= new Vector();

	/**
	 * Constructs a DTBTreeModel with the given tree root.
	 * 
	 * @param root The tree root as {@link DTBNode}.
	 * @param dtbModel The associated DTBModel.
	 */
	public DTBTreeModel(DTBNode root, DTBModel dtbModel) {
		this.root = root;
		setDTBModel(dtbModel);
	}

	/**
	 * Constructs a DTBTreeModel with the given tree root object.
	 * 
	 * @param rootObject The tree root {@link DTBNodeObject}.
	 * @param dtbModel The associated DTBModel.
	 */
	public DTBTreeModel(DTBNodeObject rootObject, DTBModel dtbModel) {
		this.root = new DTBNode(null, rootObject);
		setDTBModel(dtbModel);
	}

	/**
	 * Returns the root of the tree. This is the root node of the data bearer
	 * structure {@link DTBNode}.
	 * 
	 * @return Returns the root node of the tree.
	 */
	public Object getRoot() {
		return root;
	}

	/**
	 * Returns the child of <code>parent</code> at index <code>index</code> in
	 * the parent's child array. <code>parent</code> must be a {@link DTBNode}
	 * object. <code>index</code> must be between <code>0</code> and <code>
	 * getChildCount(parent)</code>.<p>
	 * 
	 * @param parent A node in the <code>DTBTreeModel</code>.
	 * @param index An index into <code>parent</code>'s child array.
	 * @return The child of <code>parent</code> at index <code>index</code>.
	 */
	public Object getChild(Object parent, int index) {
		if (parent instanceof DTBNode) {
			DTBNode parentNode = (DTBNode) parent;
			return parentNode.getChildAt(index);
		}
		return null;
	}

	/**
	 * Returns the number of children of <code>parent</code>. Returns <code>0
	 * </code> if the node is a leaf or if it has no children.
	 * 
	 * @param parent A node in the <code>DTBTreeModel</code>.
	 * @return The number of children of the node <code>parent</code>.
	 */
	public int getChildCount(Object parent) {
		if (parent instanceof DTBNode) {
			DTBNode parentNode = (DTBNode) parent;
			return parentNode.getChildCount();
		}
		return 0;
	}

	/**
	 * Returns true if <code>node</code> is a leaf.
	 * 
	 * @param node A node in the <code>DTBTreeModel</code>.
	 * @return true if the node is a leaf, otherwise false.
	 */
	public boolean isLeaf(Object node) {
		if (node instanceof DTBNode) {
			DTBNode dtbNode = (DTBNode) node;
			return dtbNode.isLeaf();
		}
		return false;
	}

	/**
	 * Messaged when the user has altered the value for the item identified by 
	 * path to newValue. If newValue signifies a truly new value 
	 * the model should post a <code>treeNodesChanged</code> event.
	 * <p>
	 * 
	 * @param path The changed tree path.
	 * @param newValue The new value of the tree node.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {
		// Only Boolean edits on children of a DTBAlternativeNode are handled. Any other edit is
		// ignored and fires no event.
		if ((newValue instanceof Boolean) && (path.getLastPathComponent() instanceof DTBNode)) {
			DTBNode changedNode = (DTBNode) path.getLastPathComponent();
			if (changedNode.getParent() instanceof DTBAlternativeNode) {
				DTBAlternativeNode alternativeParent = (DTBAlternativeNode) changedNode.getParent();
				// Neue Selected Alternatives bestimmen...
				Vector altNodeList = new Vector(Arrays.asList(alternativeParent.getSelectedAlternatives()));
				Boolean selected = (Boolean) newValue;
				if (selected.booleanValue()) {
					// Removing before adding keeps the node from appearing twice and moves a
					// reselected node to the end of the selection order.
					altNodeList.removeElement(changedNode);
					altNodeList.addElement(changedNode);
				} else {
					altNodeList.removeElement(changedNode);
				}
				DTBNode[] newSelectedAlternatives = new DTBNode[altNodeList.size()];
				newSelectedAlternatives = (DTBNode[]) altNodeList.toArray(newSelectedAlternatives);
				alternativeParent.setSelectedAlternatives(newSelectedAlternatives);
				// TreeModelEvent feuern...
				Object[] changedChildren = new Object[alternativeParent.getChildCount()];
				int[] changedIndices = new int[alternativeParent.getChildCount()];
				for (int ci = 0; ci < alternativeParent.getChildCount(); ci++) {
					changedChildren[ci] = alternativeParent.getChildAt(ci);
					changedIndices[ci] = ci;
				}
				fireTreeNodesChanged(new TreeModelEvent(this, alternativeParent.createPathToNode(), changedIndices, changedChildren));
			}
		}
	}

	/**
	 * Returns the index of child in parent. If either the parent or child is
	 * null, returns -1. <code>parent</code> must be a {@link DTBNode}
	 * object. <code>child</code> must be a {@link DTBNode} object.
	 * 
	 * @param parent A node in the <code>DTBTreeModel</code>.
	 * @param child The child node to get the index from.
	 * @return The index value.
	 * @see #getChild
	 */
	public int getIndexOfChild(Object parent, Object child) {
		if (parent instanceof DTBNode && child instanceof DTBNode) {
			DTBNode parentNode = (DTBNode) parent;
			DTBNode childNode = (DTBNode) child;
			return parentNode.getIndex(childNode);
		}
		return -1;
	}

	/**
	 * Sets the DTBModel.
	 * 
	 * @param aDtbModel The new DTBModel.
	 */
	public void setDTBModel(DTBModel aDtbModel) {
		// The model is detached from the old DTBModel first, so it never receives events from two
		// DTBModels at once.
		if (dtbModel != null) {
			dtbModel.removeDTBModelListener(this);
		}
		dtbModel = aDtbModel;
		if (dtbModel != null) {
			// Any tree model already bound to the new DTBModel is unregistered, so only one
			// DTBTreeModel listens to a DTBModel.
			if (dtbModel.getDTBTreeModel() != null) {
				dtbModel.removeDTBModelListener(dtbModel.getDTBTreeModel());
			}
			dtbModel.setDTBTreeModel(this);
			dtbModel.addDTBModelListener(this);
		}
	}

	/**
	 * Returns the associated DTBModel.
	 * @return The associated DTBModel.
	 */
	public DTBModel getDTBModel() {
		return dtbModel;
	}

	/**
	 * Returns the associated {@link DTBNode} for the given 
	 * {@link DTBNodeObject}.
	 * 
	 * @param dtbNodeObject The {@link DTBNodeObject} to get the 
	 *	{@link DTBNode} from.
	 * @return Returns the {@link DTBNode} for the transmitted
	 *	{@link DTBNodeObject}.
	 */
	public DTBNode getNodeForDataObject(DTBNodeObject dtbNodeObject) {
		Enumeration nodeList = createNodeList();
		while (nodeList.hasMoreElements()) {
			DTBNode node = (DTBNode) nodeList.nextElement();
			// Nodes are matched by identity, not equals, in pre-order. Alternative nodes sharing
			// the object are skipped, so the first plain node is returned.
			if (node.getNodeObject() == dtbNodeObject) {
				if (!(node instanceof DTBAlternativeNode)) {
					return node;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the next parent node of the given child whose class is exactly
	 * the specified type. If no node is found null will be returned.
	 * @param child The child tree node.
	 * @param clazz The type of the parent.
	 * @return The next parent node of the specified type.
	 */
	public DTBNode getNextParentOfType(DTBNode child, Class clazz) {
		if (child != null && clazz != null) {
			TreeNode parent = child.getParent();
			while (parent != null) {
				if (parent instanceof DTBNode) {
					// The class must match exactly, so a subclass of clazz does not match.
					// Non-DTBNode ancestors are passed over while the search goes upward.
					if (parent.getClass() == clazz) {
						return (DTBNode) parent;
					}
				}
				parent = parent.getParent();
			}
			return null;
		}
		return null;
	}

	/**
	 * Inserts the transmitted {@link DTBNode}s into the given parent node.
	 * 
	 * @param dtbParent The parent {@link DTBNode}.
	 * @param dtbChild The new child {@link DTBNode}s to be inserted.
	 * @param insertBelow The index of the first child inserted as child node. 
	 */
	public void insertDTBNodes(DTBNode dtbParent, DTBNode[] dtbChild, int insertBelow) {
		// The arguments are copied into finals so the queued job below can use them; the insertion
		// itself runs later, not during this call.
		final DTBTreeModel treeModel = this;
		final DTBNode capturedParent = dtbParent;
		final DTBNode[] capturedChild = dtbChild;
		final int capturedInsertBelow = insertBelow;
		// A null child array inserts nothing but still fires an insert event with no indices and
		// reports a change to the DTBModel.
		final int insertCount = capturedChild != null ? capturedChild.length : 0;

		Runnable addNodeJob = new Runnable() {
			public void run() {
				// The child list is captured before inserting so the DTBModel gets both the old
				// and the new child list in one event.
				int oldChildCount = capturedParent.getChildCount();
				Object[] oldChildren = new Object[oldChildCount];
				for (int node = 0; node < oldChildCount; node++) {
					oldChildren[node] = capturedParent.getChildAt(node);
				}
				// Action ID 1: insert
				DTBChangeInfo oldNodeState = new DTBChangeInfo(1, capturedParent, oldChildren);

				int[] insertIndices = new int[insertCount];
				// Nodes hinzufuegen...
				for (int node = 0; node < insertCount; node++) {
					// The children go into consecutive slots starting at insertBelow, so
					// insertBelow must lie between 0 and the current child count. For example,
					// inserting 2 nodes at 3 fills positions 3 and 4.
					int insertPosition = capturedInsertBelow + node;
					capturedParent.insert(capturedChild[node], insertPosition);
					// Insert indices...
					insertIndices[node] = insertPosition;
				}
				// TreeModelEvent feuern...
				TreeModelEvent treeEvent = new TreeModelEvent(treeModel, capturedParent.createPathToNode(), insertIndices, null);
				treeModel.fireTreeNodesInserted(treeEvent);

				int newChildCount = capturedParent.getChildCount();
				Object[] children = new Object[newChildCount];
				for (int ci = 0; ci < newChildCount; ci++) {
					children[ci] = capturedParent.getChildAt(ci);
				}
				DTBChangeInfo newNodeState = new DTBChangeInfo(1, capturedParent, children);

				// Inserting is reported under the property name "DTBTreeModel". nodesChanged
				// ignores every name but "DTBModel", so this model does not act on its own
				// reports.
				if (treeModel.getDTBModel() != null) {
					PropertyChangeEvent pce = new PropertyChangeEvent(treeModel, "DTBTreeModel", oldNodeState, newNodeState);
					try {
						treeModel.getDTBModel().nodesChanged(pce);
					} catch (Exception e) {
						// A failure in the DTBModel is passed to nodeChangesRejected, which does
						// nothing, so the tree keeps the nodes it already inserted.
						treeModel.nodeChangesRejected(new PropertyChangeEvent(treeModel.getDTBModel(), "DTBModel", pce, e));
					}
				}
			}
		};
		GuiUtilities.invokeLater(addNodeJob);
	}

	/**
	 * Removes the transmitted {@link DTBNode}s from the given parent node.
	 * 
	 * @param dtbParent The parent {@link DTBNode}.
	 * @param dtbChild The child {@link DTBNode}s to be removed.
	 */
	public void removeDTBNodes(DTBNode dtbParent, DTBNode[] dtbChild) {
		final DTBTreeModel treeModel = this;
		final DTBNode capturedParent = dtbParent;
		final DTBNode[] capturedChild = dtbChild;
		final int removeCount = capturedChild != null ? capturedChild.length : 0;

		Runnable removeNodeJob = new Runnable() {
			public void run() {
				// The old child list is taken before removing so the change report can carry both
				// states.
				int oldChildCount = capturedParent.getChildCount();
				Object[] oldChildren = new Object[oldChildCount];
				for (int node = 0; node < oldChildCount; node++) {
					oldChildren[node] = capturedParent.getChildAt(node);
				}
				// Action ID 2: remove
				DTBChangeInfo oldNodeState = new DTBChangeInfo(2, capturedParent, oldChildren);

				Vector removedIndexList = new Vector();
				// Nodes entfernen...
				for (int node = 0; node < removeCount; node++) {
					// Each earlier removal shifts the later children, so the index the child had
					// before any removal is looked up in the old child list.
					int childIndex = capturedParent.getIndex(capturedChild[node]);
					// Children that are not under this parent are skipped and produce no index.
					if (childIndex != -1) {
						int removePosition = Arrays.asList(oldChildren).indexOf(capturedChild[node]);
						capturedParent.remove(capturedChild[node]);
						// The indices are collected in the order the children were given and
						// sorted afterwards.
						removedIndexList.addElement(removePosition);
					}
				}
				Collections.sort(removedIndexList);
				int removedIndexCount = removedIndexList.size();
				int[] removedIndices = new int[removedIndexCount];
				for (int ri = 0; ri < removedIndexCount; ri++) {
					removedIndices[ri] = ((Integer) removedIndexList.elementAt(ri)).intValue();
				}

				TreeModelEvent treeEvent = new TreeModelEvent(treeModel, capturedParent.createPathToNode(), removedIndices, null);
				treeModel.fireTreeNodesRemoved(treeEvent);

				int newChildCount = capturedParent.getChildCount();
				Object[] children = new Object[newChildCount];
				for (int ci = 0; ci < newChildCount; ci++) {
					children[ci] = capturedParent.getChildAt(ci);
				}
				DTBChangeInfo newNodeState = new DTBChangeInfo(2, capturedParent, children);

				if (treeModel.getDTBModel() != null) {
					PropertyChangeEvent pce = new PropertyChangeEvent(treeModel, "DTBTreeModel", oldNodeState, newNodeState);
					try {
						treeModel.getDTBModel().nodesChanged(pce);
					} catch (Exception e) {
						treeModel.nodeChangesRejected(new PropertyChangeEvent(treeModel.getDTBModel(), "DTBModel", pce, e));
					}
				}
			}
		};
		GuiUtilities.invokeLater(removeNodeJob);
	}

	/**
	 * Adds the child of the data bearer structure to be loaded on demand.
	 * @param dtbNode The parent data bearer node.
	 * @param addNdoList The child data bearer objects to be added.
	 */
	public void addNodeDataObjects(DTBNode dtbNode, DTBNodeObject[] addNdoList) {
		final DTBTreeModel treeModel = this;
		final DTBNode capturedParent = dtbNode;
		final DTBNodeObject[] capturedDataObjects = addNdoList;
		final int dataCount = capturedDataObjects != null ? addNdoList.length : 0;

		Runnable addNdoJob = new Runnable() {
			public void run() {
				DTBNode removeNode = null;
				// A node whose children are not yet loaded holds one entry at index 0 that is
				// dropped before the real children go in. This needs at least one child to exist.
				// The removal job is queued before the insertion job below.
				if (!capturedParent.getChildrenLoaded()) {
					removeNode = (DTBNode) capturedParent.getChildAt(0);
					treeModel.removeDTBNodes(capturedParent, new DTBNode[] { removeNode });
				}
				DTBNode[] newNodes = new DTBNode[dataCount];
				for (int node = 0; node < dataCount; node++) {
					// ...and create data bearer tree nodes.
					int alternativeCount = capturedDataObjects[node].getAlternatives() != null ? capturedDataObjects[node].getAlternatives().length : 1;
					if (alternativeCount == 1) {
						newNodes[node] = new DTBNode(null, capturedDataObjects[node]);
					} else {
						newNodes[node] = new DTBAlternativeNode(null, capturedDataObjects[node]);
					}
				}
				// The insert position is read when this job runs, so the new nodes go after the
				// children present at that moment, less the entry whose removal is already queued.
				treeModel.insertDTBNodes(capturedParent, newNodes, capturedParent.getChildCount() - (removeNode != null ? 1 : 0));
			}
		};
		GuiUtilities.invokeLater(addNdoJob);
	}

	/**
	 * Removes the child of the data bearer structure.
	 * @param dtbNode The parent data bearer node.
	 * @param rmvNdoList The child data bearer objects to be removed.
	 */
	public void removeNodeDataObjects(DTBNode dtbNode, DTBNodeObject[] rmvNdoList) {
		final DTBTreeModel treeModel = this;
		final DTBNode capturedParent = dtbNode;
		final DTBNodeObject[] capturedDataObjects = rmvNdoList;
		final int dataCount = capturedDataObjects != null ? rmvNdoList.length : 0;

		Runnable removeNdoJob = new Runnable() {
			public void run() {
				DTBNode removeNode = null;
				Vector nodesToRemove = new Vector();
				for (int rm = 0; rm < dataCount; rm++) {
					// Each data object is looked up in the whole tree, not only below
					// capturedParent. removeDTBNodes then skips nodes that are not children of
					// capturedParent.
					removeNode = treeModel.getNodeForDataObject(capturedDataObjects[rm]);
					if (removeNode != null) {
						nodesToRemove.addElement(removeNode);
					}
				}
				// An empty result fires no event and sends no change to the DTBModel.
				if (nodesToRemove.isEmpty()) {
					return;
				}
				treeModel.removeDTBNodes(capturedParent, (DTBNode[]) nodesToRemove.toArray(new DTBNode[nodesToRemove.size()]));
			}
		};
		GuiUtilities.invokeLater(removeNdoJob);
	}

	/**
	 * Adds <code>tml</code> as a listener to receive tree model events 
	 * from this data model.
	 * 
	 * @param tml A listener to receive tree model events.
	 */
	public void addTreeModelListener(TreeModelListener tml) {
		tmListeners.addElement(tml);
	}

	/**
	 * Removes <code>tml</code> as a listener to receive tree model events 
	 * from this data model.
	 * @param tml A listener to receive tree model events.
	 */
	public void removeTreeModelListener(TreeModelListener tml) {
		tmListeners.removeElement(tml);
	}

	/**
	 * Notifies all listeners of changes in the tree model. The method 
	 * <code>treeNodesChanged</code> will be invoked.
	 * 
	 * @param tme Holds the identifier of the tree node.
	 */
	protected void fireTreeNodesChanged(TreeModelEvent tme) {
		final TreeModelEvent event = tme;
		// The listener list is copied when the event is fired, so listeners added or removed
		// before the queued delivery do not change who is notified.
		final Enumeration listeners = new Vector(tmListeners).elements();
		Runnable notifier = new Runnable() {
			public void run() {
				// javax.swing.event.TreeModelListener.treeNodesChanged( TreeModelEvent e )
				while (listeners.hasMoreElements()) {
					TreeModelListener listener = (TreeModelListener) listeners.nextElement();
					if (listener != null) {
						listener.treeNodesChanged(event);
					}
				}
			}
		};
		GuiUtilities.invokeLater(notifier);
	}

	/**
	 * Notifies all listeners of changes in the tree model. The method 
	 * <code>treeNodesInserted</code> will be invoked.
	 * 
	 * @param tme Holds the identifier of the tree node.
	 */
	protected void fireTreeNodesInserted(TreeModelEvent tme) {
		final TreeModelEvent event = tme;
		final Enumeration listeners = new Vector(tmListeners).elements();
		Runnable notifier = new Runnable() {
			public void run() {
				// javax.swing.event.TreeModelListener.treeNodesInserted( TreeModelEvent e )
				while (listeners.hasMoreElements()) {
					TreeModelListener listener = (TreeModelListener) listeners.nextElement();
					if (listener != null) {
						listener.treeNodesInserted(event);
					}
				}
			}
		};
		GuiUtilities.invokeLater(notifier);
	}

	/**
	 * Notifies all listeners of changes in the tree model. The method 
	 * <code>treeNodesRemoved</code> will be invoked.
	 * 
	 * @param tme Holds the identifier of the tree node.
	 */
	protected void fireTreeNodesRemoved(TreeModelEvent tme) {
		final TreeModelEvent event = tme;
		final Enumeration listeners = new Vector(tmListeners).elements();
		Runnable notifier = new Runnable() {
			public void run() {
				// javax.swing.event.TreeModelListener.treeNodesRemoved( TreeModelEvent e )
				while (listeners.hasMoreElements()) {
					TreeModelListener listener = (TreeModelListener) listeners.nextElement();
					if (listener != null) {
						listener.treeNodesRemoved(event);
					}
				}
			}
		};
		GuiUtilities.invokeLater(notifier);
	}

	/**
	 * Notifies all listeners of changes in the tree model. The method 
	 * <code>treeStructureChanged</code> will be invoked.
	 * 
	 * @param tme Holds the identifier of the tree node.
	 */
	protected void fireTreeStructureChanged(TreeModelEvent tme) {
		final TreeModelEvent event = tme;
		final Enumeration listeners = new Vector(tmListeners).elements();
		Runnable notifier = new Runnable() {
			public void run() {
				// javax.swing.event.TreeModelListener.treeStructureChanged( TreeModelEvent e )
				while (listeners.hasMoreElements()) {
					TreeModelListener listener = (TreeModelListener) listeners.nextElement();
					if (listener != null) {
						listener.treeStructureChanged(event);
					}
				}
			}
		};
		GuiUtilities.invokeLater(notifier);
	}

	/**
	 * Returns the enumeration of all data bearer tree nodes.
	 * 
	 * @return Returns the enumeration of all data bearer nodes.
	 */
	public Enumeration createNodeList() {
		Vector nodeList = new Vector();
		if (root != null) {
			createNodeList(root, nodeList);
		}
		return nodeList.elements();
	}

	/**
	 * Fills the transmitted vector with the subtree nodes of the transmitted
	 * root node.
	 * 
	 * @param aRoot The root tree node.
	 * @param nodeList The vector to be filled out.
	 */
	protected void createNodeList(DTBNode aRoot, Vector nodeList) {
		// Nodes are collected in pre-order, parent before its children. This order decides which
		// node getNodeForDataObject finds first.
		int childCount = aRoot.getChildCount();
		nodeList.addElement(aRoot);
		for (int child = 0; child < childCount; child++) {
			createNodeList((DTBNode) aRoot.getChildAt(child), nodeList);
		}
	}

	/**
	 * Does nothing.
	 * 
	 * @param evt A PropertyChangeEvent object describing the event source 
	 * and the property that has changed.
	 */
	public void propertyChange(java.beans.PropertyChangeEvent evt) {
	}

	/**
	 * Handles node changes sent by the DTBModel. Depending on the action ID of
	 * the new node state the nodes are changed, inserted, removed or selected.
	 * 
	 * @param pce The tree node change data
	 * @throws Exception If the event could not be handling
	 * @see DTBModelListener
	 */
	public void nodesChanged(PropertyChangeEvent pce) throws Exception {
		String propertyName = pce.getPropertyName();
		// Only events named "DTBModel" are handled. This drops the "DTBTreeModel" events this
		// class sends itself.
		if (!propertyName.equals("DTBModel")) {
			return;
		}

		DTBChangeInfo oldNodeState = pce.getOldValue() instanceof DTBChangeInfo ? (DTBChangeInfo) pce.getOldValue() : null;
		DTBChangeInfo newNodeState = pce.getNewValue() instanceof DTBChangeInfo ? (DTBChangeInfo) pce.getNewValue() : null;

		// Check if the both PropertyChangedEvent values are instance of DTBChangeInfo.
		if (oldNodeState == null || newNodeState == null) {
			return;
		}

		// Action modification.
		int changeActionId = newNodeState.getActionID();
		// The action IDs are 0 change, 1 insert, 2 remove and 3 select, the same IDs
		// insertDTBNodes and removeDTBNodes write. Other IDs are ignored.
		switch (changeActionId) {
			case 0 : // change
				changeNodes(oldNodeState, newNodeState);
				break;
			case 1 : // insert
				insertNodes(oldNodeState, newNodeState);
				break;
			case 2 : // remove
				removeNodes(oldNodeState, newNodeState);
				break;
			case 3 : // select
				selectNode(oldNodeState, newNodeState);
		}
	}

	/**
	 * Does nothing.<i>DTBTreeModel</i> is a <i>read_only TreeModel</i> and is
	 * not able to reject changes by DTBModel.
	 * 
	 * @param pce A PropertyChangeEvent object describing the event source 
	 * and the property that has changed.
	 */
	public void nodeChangesRejected(PropertyChangeEvent pce) {
	}

	/**
	 * Fires a {@link TreeModelListener#treeNodesChanged(TreeModelEvent)} for an
	 * affected list of nodes which have been changed.
	 * 
	 * @param oldNodeState The old state of a node.
	 * @param newNodeState The new (changed) state of a node.
	 */
	protected void changeNodes(DTBChangeInfo oldNodeState, DTBChangeInfo newNodeState) {
		DTBNode changeRoot;
		if (newNodeState.getChangeRoot() instanceof DTBNode) {
			changeRoot = (DTBNode) newNodeState.getChangeRoot();
		} else if (newNodeState.getChangeRoot() instanceof DTBNodeObject) {
			changeRoot = getNodeForDataObject((DTBNodeObject) newNodeState.getChangeRoot());
		} else {
			changeRoot = null;
		}

		DTBNode[] changeChildren;
		if (newNodeState.getChangeChildren() instanceof DTBNode[]) {
			changeChildren = (DTBNode[]) newNodeState.getChangeChildren();
		} else if (newNodeState.getChangeChildren() instanceof DTBNodeObject[]) {
			DTBNodeObject[] childObjects = (DTBNodeObject[]) newNodeState.getChangeChildren();
			int childCount = childObjects.length;
			changeChildren = new DTBNode[childCount];
			for (int co = 0; co < childCount; co++) {
				changeChildren[co] = getNodeForDataObject(childObjects[co]);
			}
		} else {
			changeChildren = null;
		}
		if (changeChildren == null || changeRoot == null) {
			return;
		}

		// The children are put in index order so each child stays paired with its index.
		final DTBNode sortRoot = changeRoot;
		DTBNode[] sortedChildren = changeChildren.clone();
		Arrays.sort(sortedChildren, new Comparator() {
			public int compare(Object a, Object b) {
				return sortRoot.getIndex((DTBNode) a) - sortRoot.getIndex((DTBNode) b);
			}
		});
		changeChildren = sortedChildren;

		Object[] pathToRoot = changeRoot.createPathToNode();
		int changeChildCount = changeChildren.length;
		Vector indexList = new Vector(changeChildCount);
		for (int cc = 0; cc < changeChildCount; cc++) {
			indexList.addElement(new Integer(changeRoot.getIndex(changeChildren[cc])));
		}
		// The children are in index order, so the indices are ascending.
		int[] changeIndices = new int[changeChildCount];
		for (int cc = 0; cc < changeChildCount; cc++) {
			changeIndices[cc] = ((Integer) indexList.elementAt(cc)).intValue();
		}

		TreeModelEvent nodeChangeEvent = new TreeModelEvent(this, pathToRoot, changeIndices, changeChildren);
		fireTreeNodesChanged(nodeChangeEvent);
	}

	/**
	 * Inserts the nodes or node objects of the new node state below its
	 * change root.
	 *  
	 * @param oldNodeState The old state of a node.
	 * @param newNodeState The new (changed) state of a node.
	 */
	protected void insertNodes(DTBChangeInfo oldNodeState, DTBChangeInfo newNodeState) {
		DTBNode changeRoot;
		if (newNodeState.getChangeRoot() instanceof DTBNode) {
			changeRoot = (DTBNode) newNodeState.getChangeRoot();
		} else if (newNodeState.getChangeRoot() instanceof DTBNodeObject) {
			changeRoot = getNodeForDataObject((DTBNodeObject) newNodeState.getChangeRoot());
		} else {
			changeRoot = null;
		}
		if (changeRoot == null) {
			return;
		}

		// Data objects are wrapped into new nodes and appended. Ready nodes are appended as they
		// are. Any other child type is ignored.
		if (newNodeState.getChangeChildren() instanceof DTBNodeObject[]) {
			DTBNodeObject[] childObjects = (DTBNodeObject[]) newNodeState.getChangeChildren();
			addNodeDataObjects(changeRoot, childObjects);
			return;
		}
		if (newNodeState.getChangeChildren() instanceof DTBNode[]) {
			DTBNode[] changeChildren = (DTBNode[]) newNodeState.getChangeChildren();
			insertDTBNodes(changeRoot, changeChildren, changeRoot.getChildCount());
			return;
		}
		return;
	}

	/**
	 * Removes the nodes or node objects of the new node state from its
	 * change root.
	 *  
	 * @param oldNodeState The old state of a node.
	 * @param newNodeState The new (changed) state of a node.
	 */
	protected void removeNodes(DTBChangeInfo oldNodeState, DTBChangeInfo newNodeState) {
		DTBNode changeRoot;
		if (newNodeState.getChangeRoot() instanceof DTBNode) {
			changeRoot = (DTBNode) newNodeState.getChangeRoot();
		} else if (newNodeState.getChangeRoot() instanceof DTBNodeObject) {
			changeRoot = getNodeForDataObject((DTBNodeObject) newNodeState.getChangeRoot());
		} else {
			changeRoot = null;
		}
		if (changeRoot == null) {
			return;
		}

		// Data objects are first resolved to their tree nodes. Node arrays are removed directly.
		if (newNodeState.getChangeChildren() instanceof DTBNodeObject[]) {
			DTBNodeObject[] childObjects = (DTBNodeObject[]) newNodeState.getChangeChildren();
			removeNodeDataObjects(changeRoot, childObjects);
			return;
		}
		if (newNodeState.getChangeChildren() instanceof DTBNode[]) {
			DTBNode[] changeChildren = (DTBNode[]) newNodeState.getChangeChildren();
			removeDTBNodes(changeRoot, changeChildren);
			return;
		}
		return;
	}

	/**
	 * Sets the change root of the new node state as action node of the
	 * DTBModel.
	 *  
	 * @param oldNodeState The old state of a node.
	 * @param newNodeState The new (changed) state of a node.
	 */
	protected void selectNode(DTBChangeInfo oldNodeState, DTBChangeInfo newNodeState) {
		DTBNode changeRoot;
		if (newNodeState.getChangeRoot() instanceof DTBNode) {
			changeRoot = (DTBNode) newNodeState.getChangeRoot();
		} else if (newNodeState.getChangeRoot() instanceof DTBNodeObject) {
			changeRoot = getNodeForDataObject((DTBNodeObject) newNodeState.getChangeRoot());
		} else {
			changeRoot = null;
		}
		// The action node is set only when both a DTBModel and a resolvable change root exist.
		if ((dtbModel != null) && (changeRoot != null)) {
			dtbModel.setActionNode(changeRoot);
		}
	}
}
