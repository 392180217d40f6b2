package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBTreeEvent;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBTreeListener;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBData;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBNodePackage;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a JTree view that reports selection, expand and collapse, mouse, and key events to
 * CBTreeListeners, chiefly its controller. It reacts to controller property changes by swapping
 * the model or by revealing and selecting nodes. Every node in the model is cast to CBTreeNode.
 */
public class ComponentBrowserTree extends JTree implements CBView
{
	protected CBController cbController;

	protected CBTreeSelectionListener cbTreeSelectionListener = new CBTreeSelectionListener();
	protected CBTreeWillExpandListener cbTreeWillExpandListener = new CBTreeWillExpandListener();
	protected CBTreeMouseListener cbTreeMouseListener = new CBTreeMouseListener();
	protected CBTreeKeyListener cbTreeKeyListener = new CBTreeKeyListener();

	protected Vector cbTreeListeners = new Vector();

	protected CBTreeNode pickNode;
	protected String pickNodeText;

	/**
	 * Creates a new ComponentBrowserTree object.
	 */
	public ComponentBrowserTree(CBController cbController)
	{
		setCBController(cbController);

		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Component initialization.
	 */
	protected void jbInit() throws Exception
	{
		this.setAutoscrolls(true);
		this.setScrollsOnExpand(true);

		this.setBackground(Color.lightGray);

		// Single selection keeps getSelectionPath a one-node answer, which the mouse and key
		// listeners rely on.
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		this.setCellRenderer(new CBTreeCellRenderer());

		this.getSelectionModel().addTreeSelectionListener(cbTreeSelectionListener);
		this.addTreeWillExpandListener(cbTreeWillExpandListener);
		this.addMouseListener(cbTreeMouseListener);
		this.addKeyListener(cbTreeKeyListener);

		this.addKeyListener(new KeyAdapter()
			{
				public void keyPressed(KeyEvent e)
				{
					// The numeric keypad * key expands the whole tree, and the keypad / key
					// collapses everything below the root.
					if(e.getKeyCode() == KeyEvent.VK_MULTIPLY)
					{
						expandSpez(-1);
					}
					else if(e.getKeyCode() == KeyEvent.VK_DIVIDE)
					{
						collapseAll();
					}
				}
			});
	}

	/**
	 * Schliesst den ganzen Baum bis auf die Wurzel.
	 */
	void collapseAll()
	{
		// Runs from the bottom up so that collapsing a row does not shift the indices still to be
		// visited. It stops at row 1, so row 0 (the root) stays expanded.
		for(int row = getRowCount(); row >= 1; row--)
		{
			collapseRow(row);
		} // end-for
	}

	/**
	 * Oeffnet den Baum spezifisch bis auf Level; -1 oeffnet den ganzen Baum.
	 */
	void expandSpez(int row)
	{
		int end = 0;

		if(row != -1)
		{
			// Keeps the last (row + 1) rows out of the loop. Because the row count is re-read on
			// every pass, rows revealed by an expansion push the bound further down. Example: 10
			// visible rows and row = 2 gives end = 7, so rows are expanded while row < rowCount -
			// 7.
			end = getRowCount() - (row + 1);
		}
		else
		{
			// With -1, end stays 0, so expansion runs until the growing row count stops outrunning
			// the index, which opens the whole tree.
			row = 0;
		} // end-else

		while(row < (getRowCount() - end))
		{
			expandRow(row++);
		} // end-while
	}

	public void updateCBData()
	{
	}

	public void setViewLocked(boolean isLocked)
	{
	}

	public boolean isLocked()
	{
		return false;
	}

	public Component getCBViewComponent()
	{
		return this;
	}

	/**
	 * Reagiert auf Aenderungen der Daten und der Suche.
	 *
	 * @param evt PropertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		String propName = evt.getPropertyName();

		// A new model replaces the whole tree. The expansion and selection that belonged to the
		// old model are not carried over.
		if(propName.equals("CB Data"))
		{
			CBData cbData = (CBData)evt.getNewValue();
			this.setModel(cbData.getCBTreeModel());

			return;
		}

		if(propName.equals("BOM List"))
		{
			CBNodePackage cbNodePackage = (CBNodePackage)evt.getNewValue();
			CBTreeNode node = cbNodePackage.getParent();
			Vector nodeList = new Vector();

			// Builds the root-to-node path by prepending each ancestor, so that index 0 is the
			// root, as TreePath expects. The parent is expanded here, not the node itself.
			while(node != null)
			{
				nodeList.insertElementAt(node, 0);
				node = (CBTreeNode)node.getParent();
			} // end-while

			Object[] nodes = new Object[nodeList.size()];
			nodes = nodeList.toArray(nodes);

			TreePath path = new TreePath(nodes);

			this.expandPath(path);
			this.scrollPathToVisible(path);

			this.treeDidChange();

			return;
		} // end-if

		if(propName.equals("COMP GROUP List"))
		{
			CBNodePackage cbNodePackage = (CBNodePackage)evt.getNewValue();
			CBTreeNode node = cbNodePackage.getParent();
			Vector nodeList = new Vector();

			while(node != null)
			{
				nodeList.insertElementAt(node, 0);
				node = (CBTreeNode)node.getParent();
			} // end-while

			Object[] nodes = new Object[nodeList.size()];
			nodes = nodeList.toArray(nodes);

			TreePath path = new TreePath(nodes);

			this.expandPath(path);
			this.scrollPathToVisible(path);

			this.treeDidChange();

			return;
		} // end-if

		if(propName.equals("COMP List"))
		{
			CBNodePackage cbNodePackage = (CBNodePackage)evt.getNewValue();
			CBTreeNode node = cbNodePackage.getParent();
			Vector nodeList = new Vector();

			while(node != null)
			{
				nodeList.insertElementAt(node, 0);
				node = (CBTreeNode)node.getParent();
			} // end-while

			Object[] nodes = new Object[nodeList.size()];
			nodes = nodeList.toArray(nodes);

			TreePath path = new TreePath(nodes);

			this.expandPath(path);
			this.scrollPathToVisible(path);

			this.treeDidChange();

			return;
		} // end-if

		if(propName.equals("CB Tree Node"))
		{
			CBTreeNode treeNode = (CBTreeNode)evt.getNewValue();
			showNode(treeNode);

			return;
		}

		if(propName.equals("CB Search Node"))
		{
			CBTreeNode searchNode = (CBTreeNode)evt.getNewValue();
			pickNode(searchNode);

			return;
		}

		if(propName.equals("CB Search Text"))
		{
			String searchText = (String)evt.getNewValue();
			pickNodeText(searchText);

			return;
		}
	}

	/**
	 * @param aCbController CBController
	 */
	public void setCBController(CBController aCbController)
	{
		// Detaches the old controller both as a view and as a tree listener before switching, so
		// events never reach two controllers.
		if(cbController != null)
		{
			cbController.removeCBView(this);
			removeCBTreeListener(cbController);
		} // end-if

		cbController = aCbController;

		if(cbController != null)
		{
			cbController.addCBView(this);
			addCBTreeListener(cbController);
		} // end-if
	}

	/**
	 * @return cbController
	 */
	public CBController getCBController()
	{
		return cbController;
	}

	/**
	 * @param cbTreeListener CBTreeListener
	 */
	public void addCBTreeListener(CBTreeListener cbTreeListener)
	{
		cbTreeListeners.addElement(cbTreeListener);
	}

	/**
	 * @param cbTreeListener CBTreeListener
	 */
	public void removeCBTreeListener(CBTreeListener cbTreeListener)
	{
		cbTreeListeners.removeElement(cbTreeListener);
	}

	/**
	 * @param cbTreeEvent CBTreeEvent
	 */
	protected void fireCBTreeKeyAction(CBTreeEvent cbTreeEvent)
	{
		// Listeners are called in the order they were registered. The enumeration runs over the
		// live Vector, so adding or removing listeners during a dispatch can skip a listener or
		// hit one twice.
		Enumeration aCbTreeListeners = cbTreeListeners.elements();

		for(; aCbTreeListeners.hasMoreElements();)
		{
			CBTreeListener listener = (CBTreeListener)aCbTreeListeners.nextElement();
			listener.keyActionPerformed(cbTreeEvent);
		}
	}

	/**
	 * @param cbTreeEvent CBTreeEvent
	 */
	protected void fireCBTreeMouseAction(CBTreeEvent cbTreeEvent)
	{
		Enumeration aCbTreeListeners = cbTreeListeners.elements();

		for(; aCbTreeListeners.hasMoreElements();)
		{
			CBTreeListener listener = (CBTreeListener)aCbTreeListeners.nextElement();
			listener.mouseActionPerformed(cbTreeEvent);
		}
	}

	/**
	 * @param cbTreeEvent CBTreeEvent
	 * @exception ExpandVetoException wenn ein Listener das Expandieren oder Kollabieren verhindert
	 */
	protected void fireCBTreeAction(CBTreeEvent cbTreeEvent) throws ExpandVetoException
	{
		Enumeration aCbTreeListeners = cbTreeListeners.elements();

		for(; aCbTreeListeners.hasMoreElements();)
		{
			CBTreeListener listener = (CBTreeListener)aCbTreeListeners.nextElement();
			listener.treeActionPerformed(cbTreeEvent);
		}
	}

	/**
	 * @param enabled boolean
	 */
	public void setCBTreeSelectionListenerEnabled(boolean enabled)
	{
		cbTreeSelectionListener.setEnabled(enabled);
	}

	/**
	 * @param enabled boolean
	 */
	public void setCBTreeWillExpandListenerEnabled(boolean enabled)
	{
		cbTreeWillExpandListener.setEnabled(enabled);
	}

	/**
	 * @param enabled boolean
	 */
	public void setCBTreeMouseListenerEnabled(boolean enabled)
	{
		cbTreeMouseListener.setEnabled(enabled);
	}

	/**
	 * @param enabled boolean
	 */
	public void setCBTreeKeyListenerEnabled(boolean enabled)
	{
		cbTreeKeyListener.setEnabled(enabled);
	}

	/**
	 * @return cbTreeSelectionListener
	 */
	public TreeSelectionListener getCBTreeSelectionListener()
	{
		return cbTreeSelectionListener;
	}

	/**
	 * @return cbTreeWillExpandListener
	 */
	public TreeWillExpandListener getCBTreeWillExpandListener()
	{
		return cbTreeWillExpandListener;
	}

	/**
	 * @return cbTreeMouseListener
	 */
	public MouseListener getCBTreeMouseListener()
	{
		return cbTreeMouseListener;
	}

	/**
	 * @return cbTreeKeyListener
	 */
	public KeyListener getCBTreeKeyListener()
	{
		return cbTreeKeyListener;
	}

	/**
	 * @return CBTreeNode
	 */
	public CBTreeNode getPickNode()
	{
		return pickNode;
	}

	/**
	 * @return String
	 */
	public String getPickNodeText()
	{
		return pickNodeText;
	}

	/**
	 * showNode: expandiert andockend an die Wurzel den Pfad und macht showNode
	 *           selektiert.
	 *
	 * @param showNode der anzuzeigende Knoten
	 */
	public void showNode(CBTreeNode showNode)
	{
		if(!(this.getModel() instanceof CBTreeModel))
		{
			return;
		}

		CBTreeModel treeModel = (CBTreeModel)getModel();
		CBTreeNode treeNode;
		Enumeration nodeList = treeModel.createNodeList();

		while(nodeList.hasMoreElements())
		{
			treeNode = (CBTreeNode)nodeList.nextElement();

			// Compared by identity, so only this exact node object is shown. The loop does not
			// break, and there is no return value.
			if(treeNode == showNode)
			{
				Vector pathToRoot = new Vector();
				CBTreeNode node = treeNode;

				while(node != null)
				{
					pathToRoot.insertElementAt(node, 0);
					node = (CBTreeNode)node.getParent();
				} // end-while

				Object[] nodes = new Object[pathToRoot.size()];
				nodes = pathToRoot.toArray(nodes);

				TreePath path = new TreePath(nodes);

				// Expands only the parent path, so the target node becomes visible without opening
				// its own children. For the root, getParentPath() is null.
				this.expandPath(path.getParentPath());
				this.setSelectionPath(path);
				this.scrollPathToVisible(path);

				this.treeDidChange();
			} // end-if
		} // end-while
	}

	/**
	 * pickNode: expandiert andockend an die Wurzel den Pfad und macht aPickNode
	 *           selektiert. Die pickNode wird aktuell gesetzt.
	 *
	 * @param aPickNode der gesuchte Knoten
	 *
	 * @return der erste Knoten, der aPickNode ist oder ihm aehnelt, sonst null
	 */
	public CBTreeNode pickNode(CBTreeNode aPickNode)
	{
		if(!(this.getModel() instanceof CBTreeModel))
		{
			return null;
		}

		CBTreeModel treeModel = (CBTreeModel)getModel();
		CBTreeNode treeNode;
		Enumeration nodeList = treeModel.createNodeList();

		while(nodeList.hasMoreElements())
		{
			treeNode = (CBTreeNode)nodeList.nextElement();

			// Takes the first node in createNodeList order that is either the same object or
			// passes looksLike. This also means aPickNode must be acceptable to looksLike.
			if((treeNode == aPickNode) || treeNode.looksLike(aPickNode))
			{
				// Remembers the hit so that pickNextNode can continue the search after it.
				pickNode = treeNode;

				Vector pathToRoot = new Vector();
				CBTreeNode node = treeNode;

				while(node != null)
				{
					pathToRoot.insertElementAt(node, 0);
					node = (CBTreeNode)node.getParent();
				} // end-while

				Object[] nodes = new Object[pathToRoot.size()];
				nodes = pathToRoot.toArray(nodes);

				TreePath path = new TreePath(nodes);

				this.expandPath(path.getParentPath());
				this.setSelectionPath(path);
				this.scrollPathToVisible(path);

				this.treeDidChange();

				return treeNode;
			} // end-if
		} // end-while

		return null;
	}

	/**
	 * pickNextNode: sucht ab der zuletzt gesetzten pickNode nach dem naechsten
	 *               Knoten, welcher pickNode aehnelt, expandiert andockend an die
	 *               Wurzel den Pfad und macht diesen selektiert. Die pickNode wird
	 *               aktuell gesetzt.
	 *
	 * @return naechster Knoten, welcher pickNode aehnelt
	 */
	public CBTreeNode pickNextNode()
	{
		if(!(this.getModel() instanceof CBTreeModel))
		{
			return null;
		}

		if(pickNode == null)
		{
			return null;
		}

		CBTreeModel treeModel = (CBTreeModel)getModel();
		CBTreeNode treeNode;
		Enumeration nodeList = treeModel.createNodeList();

		// bis hinter die aktuelle pickNode vorspulen
		while(nodeList.hasMoreElements() && (nodeList.nextElement() != pickNode))
		{
		} // end-while

		while(nodeList.hasMoreElements())
		{
			treeNode = (CBTreeNode)nodeList.nextElement();

			if((treeNode == pickNode) || treeNode.looksLike(pickNode))
			{
				pickNode = treeNode;

				Vector pathToRoot = new Vector();
				CBTreeNode node = treeNode;

				while(node != null)
				{
					pathToRoot.insertElementAt(node, 0);
					node = (CBTreeNode)node.getParent();
				} // end-while

				Object[] nodes = new Object[pathToRoot.size()];
				nodes = pathToRoot.toArray(nodes);

				TreePath path = new TreePath(nodes);

				this.expandPath(path.getParentPath());
				this.setSelectionPath(path);
				this.scrollPathToVisible(path);

				this.treeDidChange();

				return treeNode;
			} // end-if
		} // end-while

		return null;
	}

	/**
	 * pickNodeText: sucht den ersten Knoten, dessen Text aPickNodeText enthaelt,
	 * expandiert andockend an die Wurzel den Pfad und macht ihn selektiert.
	 * Ohne Text wird der Text der Wurzel verwendet.
	 *
	 * @param aPickNodeText gesuchter Text
	 *
	 * @return der erste Knoten, dessen CBTreeNode.getNodeText() aPickNodeText enthaelt
	 */
	public CBTreeNode pickNodeText(String aPickNodeText)
	{
		if(!(this.getModel() instanceof CBTreeModel))
		{
			return null;
		}

		// With no text given, the root's text is searched for instead, so normally the root
		// itself, or the first node containing that text, is picked.
		if(aPickNodeText == null)
		{
			CBTreeNode root = (CBTreeNode)this.getModel().getRoot();
			aPickNodeText = root.getNodeText();
		}

		CBTreeModel treeModel = (CBTreeModel)getModel();
		CBTreeNode treeNode;
		Enumeration nodeList = treeModel.createNodeList();

		while(nodeList.hasMoreElements())
		{
			treeNode = (CBTreeNode)nodeList.nextElement();

			// Plain case-sensitive substring match. An empty search text matches the first node in
			// the list.
			if(treeNode.getNodeText().indexOf(aPickNodeText) != -1)
			{
				pickNode = treeNode;
				// The text is stored only when there is a hit. A failed search leaves the previous
				// pickNode/pickNodeText unchanged, so pickNextNodeText keeps going with the old
				// term.
				pickNodeText = aPickNodeText;

				Vector pathToRoot = new Vector();
				CBTreeNode node = treeNode;

				while(node != null)
				{
					pathToRoot.insertElementAt(node, 0);
					node = (CBTreeNode)node.getParent();
				} // end-while

				Object[] nodes = new Object[pathToRoot.size()];
				nodes = pathToRoot.toArray(nodes);

				TreePath path = new TreePath(nodes);

				this.expandPath(path.getParentPath());
				this.setSelectionPath(path);
				this.scrollPathToVisible(path);

				this.treeDidChange();

				return treeNode;
			} // end-if
		} // end-while

		return null;
	}

	/**
	 * pickNextNodeText: sucht ab der zuletzt gesetzten pickNode nach dem
	 *                   naechsten Knoten, dessen Text pickNodeText enthaelt,
	 *                   expandiert andockend an die Wurzel den Pfad und macht
	 *                   diesen selektiert. Die pickNode wird aktuell gesetzt.
	 *
	 * @return naechster Knoten, dessen Text pickNodeText enthaelt
	 */
	public CBTreeNode pickNextNodeText()
	{
		if(!(this.getModel() instanceof CBTreeModel))
		{
			return null;
		}

		// Both values are set only by a successful pickNodeText (pickNode may also come from
		// pickNode), so "next" needs an earlier hit to continue from.
		if((pickNode != null) && (pickNodeText != null))
		{
			CBTreeModel treeModel = (CBTreeModel)getModel();
			CBTreeNode treeNode;
			Enumeration nodeList = treeModel.createNodeList();

			// bis hinter die aktuelle pickNode vorspulen
			while(nodeList.hasMoreElements() && (nodeList.nextElement() != pickNode))
			{
			} // end-while

			while(nodeList.hasMoreElements())
			{
				treeNode = (CBTreeNode)nodeList.nextElement();

				if(treeNode.getNodeText().indexOf(pickNodeText) != -1)
				{
					pickNode = treeNode;

					Vector pathToRoot = new Vector();
					CBTreeNode node = treeNode;

					while(node != null)
					{
						pathToRoot.insertElementAt(node, 0);
						node = (CBTreeNode)node.getParent();
					} // end-while

					Object[] nodes = new Object[pathToRoot.size()];
					nodes = pathToRoot.toArray(nodes);

					TreePath path = new TreePath(nodes);

					this.expandPath(path.getParentPath());
					this.setSelectionPath(path);
					this.scrollPathToVisible(path);

					this.treeDidChange();

					return treeNode;
				} // end-if
			} // end-while

			return null;
		} // end-if

		return null;
	}

	/**
	 * This class represents a tree selection listener.
	 */
	private class CBTreeSelectionListener implements TreeSelectionListener
	{
		/**
		 * When this flag is off, selection changes are not reported. This lets selection be set
		 * from code without triggering a round trip back to the controller.
		 */
		private boolean enabled = true; // defaults true

		public void valueChanged(TreeSelectionEvent tse)
		{
			if(!isEnabled()) // do not fire this event
			{
				return;
			} // end-if

			CBTreeNode selectedNode;
			TreePath selectedPath = tse.getNewLeadSelectionPath();

			if(selectedPath != null)
			{
				selectedNode = (CBTreeNode)selectedPath.getLastPathComponent();
			}
			else
			{
				selectedNode = null;
			} // end-else

			try
			{
				// Listeners may throw ExpandVetoException, but a veto has no meaning for selection, so
				// any exception is dropped here.
				fireCBTreeAction(new CBTreeEvent(CBTreeEvent.NODE_SELECTED, ComponentBrowserTree.this,
												 selectedNode, tse));
			}
			catch(Exception e)
			{
			} // end-try-catch
		}

		/**
		 * @param enabled boolean
		 */
		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		/**
		 * @return boolean
		 */
		public boolean isEnabled()
		{
			return enabled;
		}
	}

	/**
	 * This class represents a will expand tree listener.
	 */
	private class CBTreeWillExpandListener implements TreeWillExpandListener
	{
		private boolean enabled = true; // defaults true

		public void treeWillExpand(TreeExpansionEvent tee) throws ExpandVetoException
		{
			if(!isEnabled()) // do not fire this event
			{
				return;
			} // end-if

			CBTreeNode node = (CBTreeNode)tee.getPath().getLastPathComponent();
			// Selecting the node before notifying the listeners means that they, and the selection
			// listener, see the node being expanded as the current one.
			ComponentBrowserTree.this.setSelectionPath(tee.getPath());

			// An ExpandVetoException thrown by any listener propagates and cancels the expansion. Any listeners after it in the list are not notified.
			fireCBTreeAction(new CBTreeEvent(CBTreeEvent.TREE_WILL_EXPAND, ComponentBrowserTree.this, node,
											 tee));
		}

		public void treeWillCollapse(TreeExpansionEvent tee) throws ExpandVetoException
		{
			if(!isEnabled()) // do not fire this event
			{
				return;
			} // end-if

			CBTreeNode node = (CBTreeNode)tee.getPath().getLastPathComponent();

			// A veto from a listener cancels the collapse, just as for an expand.
			fireCBTreeAction(new CBTreeEvent(CBTreeEvent.TREE_WILL_COLLAPSE, ComponentBrowserTree.this, node,
											 tee));
		}

		/**
		 * @param enabled boolean
		 */
		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		/**
		 * @return boolean
		 */
		public boolean isEnabled()
		{
			return enabled;
		}
	}

	/**
	 * This class represents a mouse listener.
	 */
	private class CBTreeMouseListener extends MouseAdapter
	{
		private boolean enabled = true; // defaults true

		public void mousePressed(MouseEvent me)
		{
			if(!isEnabled()) // do not fire this event
			{
				return;
			} // end-if

			CBTreeNode node;
			TreePath selectedPath = getSelectionPath();
			TreePath clickedPath = getPathForLocation(me.getX(), me.getY());

			if((selectedPath != null) && (clickedPath != null))
			{
				CBTreeNode selectedNode = (CBTreeNode)selectedPath.getLastPathComponent();
				CBTreeNode clickedNode = (CBTreeNode)clickedPath.getLastPathComponent();

				// A node is reported only when the press or click lands on the node that is
				// already selected. Clicking an unselected node or empty space sends a null node.
				if(selectedNode == clickedNode)
				{
					node = selectedNode;
				}
				else
				{
					node = null;
				} // end-else
			}
			else
			{
				node = null;
			} // end-else

			// Clicks are sent separately, as MOUSE_CLICKED.
			fireCBTreeMouseAction(new CBTreeEvent(CBTreeEvent.MOUSE_PRESSED, ComponentBrowserTree.this,
												  node, me));
		}

		public void mouseClicked(MouseEvent me)
		{
			if(!isEnabled()) // do not fire this event
			{
				return;
			} // end-if

			CBTreeNode node;
			TreePath selectedPath = getSelectionPath();
			TreePath clickedPath = getPathForLocation(me.getX(), me.getY());

			if((selectedPath != null) && (clickedPath != null))
			{
				CBTreeNode selectedNode = (CBTreeNode)selectedPath.getLastPathComponent();
				CBTreeNode clickedNode = (CBTreeNode)clickedPath.getLastPathComponent();

				if(selectedNode == clickedNode)
				{
					node = selectedNode;
				}
				else
				{
					node = null;
				} // end-else
			}
			else
			{
				node = null;
			} // end-else

			fireCBTreeMouseAction(new CBTreeEvent(CBTreeEvent.MOUSE_CLICKED, ComponentBrowserTree.this, node,
												  me));
		}

		/**
		 * @param enabled boolean
		 */
		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		/**
		 * @return boolean
		 */
		public boolean isEnabled()
		{
			return enabled;
		}
	}

	/**
	 * This class represents a keyboard listener.
	 */
	private class CBTreeKeyListener extends KeyAdapter
	{
		private boolean enabled = true; // defaults true

		public void keyPressed(KeyEvent ke)
		{
			if(!isEnabled()) // do not fire this event
			{
				return;
			} // end-if

			CBTreeNode selectedNode;
			TreePath selectedPath = getSelectionPath();

			if(selectedPath != null)
			{
				selectedNode = (CBTreeNode)selectedPath.getLastPathComponent();
			}
			else
			{
				selectedNode = null;
			} // end-else

			// This fires alongside the anonymous listener that handles the * and / shortcuts, since
			// both are registered on the tree.
			fireCBTreeKeyAction(new CBTreeEvent(CBTreeEvent.KEY_PRESSED, ComponentBrowserTree.this,
												selectedNode, ke));
		}

		/**
		 * @param enabled boolean
		 */
		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		/**
		 * @return boolean
		 */
		public boolean isEnabled()
		{
			return enabled;
		}
	}
}
