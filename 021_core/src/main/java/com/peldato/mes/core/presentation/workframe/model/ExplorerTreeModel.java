/*
 * Builds the navigation tree model. The root carries a RootInfo with the given title, and it gets
 * one NodeInfo child per module of the module group, in the group's order. The constructor first
 * sets a placeholder root and creates the moduleControllers set; populateTree then replaces the
 * root and inserts the nodes. Each node is also added to moduleControllers, which its comparator
 * keeps sorted by initOrder, so the modules can be initialised in order regardless of the visible
 * tree. Any failure while building a node is rethrown as EWRuntimeException.
 */
package com.peldato.mes.core.presentation.workframe.model;

import com.peldato.mes.core.domain.entity.BdeEwmoduleDO;
import com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Class used to provide the context-dependent modules in the tree-navigation.
 *
 */
public class ExplorerTreeModel extends DefaultTreeModel implements Resources.Images {

	// debug flag
	private static final boolean _DEBUG = false;

	/**
	 * Class for context independent content in tree navigation:
	 */
	public static class RootInfo {
		// name of the navigation item
		public String name = "";

		// image icon for icon menu bars
		public ImageIcon image = null;

		/**
		 * toString returns the name, so default tree rendering shows the title.
		 */
		public RootInfo ( String name, ImageIcon image )
		{
			this.name = name;
			this.image = image;
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * Class for context dependent content in tree navigation.
	 * This includes special handling information for the registered controller instance.
	 */
	public class NodeInfo {
		/**
		 * name of the navigation item
		 */
		public String name = "";

		/**
		 * The identifier for a content-controller (can be a
		 * full java path or a gevot-id). Must be implemented by a <code>Class</code> or
		 * a <code>Constructor</code>.
		 */
		public String ctrl = "";

		/**
		 * image icon for icon menu bars
		 */
		public ImageIcon imageActive = null;

		/**
		 * image icon for icon menu bars
		 */
		public ImageIcon imageInactive = null;

		/**
		 * defined toolbarIcon-button
		 */
		public AbstractButton btn = null;

		/**
		 * number of initialisation of the module (lower values are initialised first...)
		 */
		public int initOrder = 0;

		/**
		 * the module should be initialised at startup (preload on the backend is still possible)
		 */
		public boolean preload = false;

		/**
		 * Constructor.
		 */
		public NodeInfo(String name, String ctrl, ImageIcon imageActive, ImageIcon imageInactive, boolean preload) {
			this.name = name;
			this.ctrl = ctrl;
			this.imageActive = imageActive;
			this.imageInactive = imageInactive;
			this.preload = preload;
		}

		/**
		 * Returning the name lets a plain tree renderer display the module name.
		 */
		public String toString() {
			return name;
		}
	}

	/**
	 * Set to keep part of the treemodel active over deletions of the visible part
	 */
	public TreeSet moduleControllers = null;

	/**
	 * Internal counter for init order sequence.
	 */
	private int initOrderCounter = 0;

	/**
	 * Comparator for NodeInfo elements
	 */
	private class ModulesComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			if ( o1 instanceof NodeInfo && o2 instanceof NodeInfo ) {
				NodeInfo n1 = (NodeInfo)o1;
				NodeInfo n2 = (NodeInfo)o2;
				// Lower initOrder sorts first; for example, 2 against 5 gives -3. The set treats
				// two nodes with the same initOrder as duplicates and keeps only the first.
				// Anything other than NodeInfo throws ClassCastException, so only NodeInfo objects
				// may go into moduleControllers.
				return n1.initOrder - n2.initOrder;
			} else {
				throw new ClassCastException("Not a NodeInfo !");
			}
		}
	}

	// Konstruktor
	public ExplorerTreeModel(BdeEwmodulgrpDO modulesConf, String title)
	{
		// This placeholder root is replaced by the RootInfo root in populateTree.
		super(new DefaultMutableTreeNode("iTaC WorkFrame"));
		// The set must exist before populateTree runs, because makeNode adds every node to it.
		moduleControllers = new TreeSet(new ModulesComparator());
		populateTree(modulesConf, title);
	}


	/**
	 * Fill up the tree-model with the desired content, defined externally (module definitions etc.).
	 */
	private void populateTree(BdeEwmodulgrpDO modulesConf, String title) {

        DefaultMutableTreeNode itacRoot = new DefaultMutableTreeNode(new RootInfo(title,
                ResourcePool.getInstance().getImageIcon(71788)));
        // setRoot replaces the placeholder and notifies tree listeners of the new structure.
        setRoot(itacRoot);

		// With no module group, the tree holds only the root.
		if (modulesConf != null) {
			// pos is the child index; nodes are inserted in sequence, so pos always equals the
			// current child count and each node is appended at the end.
			int pos = 0;
			for (BdeEwmoduleDO m : modulesConf.getModules()) {
				makeNode(m.getModulName(), m.getController(), m.getImageCodebase(), m.getActiveImage(),
						   m.getInactiveImage(), m.getPreload(), pos++);
			}
		}
    }


	/**
	 * This is an utility method to make a node of the tree-view.<br>
	 * It also initialises the action that has to be executed.
	 */
	private void makeNode(String name, String ctrl, String imageCodebase, String imageActive, String imageInactive, Integer preload, int pos) {
		try {

			// preload is true only when the value is exactly 1; null or any other number gives
			// false.
			NodeInfo ni = new NodeInfo(
					name,
					ctrl,
					ResourcePool.getInstance().getImageIcon(imageActive),
					ResourcePool.getInstance().getImageIcon(imageInactive),
					(preload!=null && preload.intValue() == 1));

			// The counter belongs to the model and is never reset, so modules get 0, 1, 2 … in
			// configuration order; each value is unique, so no node is dropped from
			// moduleControllers as a duplicate.
			ni.initOrder = initOrderCounter++;

			DefaultMutableTreeNode sub = new DefaultMutableTreeNode(ni);

			// Add to tree
			// but call insertNodeInto to fire off the Notification for new nodes
			this.insertNodeInto(sub, (DefaultMutableTreeNode)this.getRoot(), pos);

			// Add to the list of controllers for massive initialisation
			moduleControllers.add(ni);

		} catch (Exception e) {
			// Wraps any failure, including one from the icon lookup, so a bad module entry aborts
			// building the model.
			throw new EWRuntimeException(e);
		}
	}


}
