package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * 
 * Transferhandler for export or import of equipment datanodes of trees 
 */
public class EquipmentTransferHandler extends TransferHandler {
	private static final long serialVersionUID = -4937430133707801906L;

	/**
	 * The chooser tree's transferable exports under this flavor, and the viewer's import accepts
	 * only this flavor.
	 */
	public static DataFlavor equipTreeFlavor = new DataFlavor(
			EquipChooserTree.class, "EquipChooserTree");

	/**
	 * A viewer tree's transferable exports under this flavor, which no import path here accepts.
	 */
	public static DataFlavor chooserTreeFlavor = new DataFlavor(
			EquipViewerTree.class, "EquipViewerTree");

	private long wdupPosId = -1l;
	private long wdupId = -1l;
	
	private WdupEquipmentViewer equipmentViewer;

	/**
	 * Constructor, id workcontent and service link
	 */
	public EquipmentTransferHandler(long wdupId, long wdupPosId, WdupEquipmentViewer equipmentViewer) {
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.equipmentViewer = equipmentViewer;
	}

	/**
	 * @return AdminService
	 */
	AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * Returns the selected object of the drag source tree
	 * @param dragSourceTree Import source objects
	 * @return Object selected object of the source tree
	 */
	public Object createTreeData(EquipChooserTree dragSourceTree) {
		return dragSourceTree.getSelectedObject();
	}

	/**
	 * Import TreePath array
	 * @param dragTarget  Import target tree object
	 * @param dragData Incoming object.
	 * @return Success import or not.
	 */
	public boolean importData(JComponent dragTarget, Object dragData) {
		// Only a TreePath array dropped onto a viewer tree is imported; anything else reports
		// failure without touching the server.
		if ((dragData instanceof TreePath[])
				&& (dragTarget instanceof EquipViewerTree)) {
			EquipViewerTree viewerTree = (EquipViewerTree) dragTarget;

			Object o = viewerTree.getSelectedObject();

			TreePath[] path = (TreePath[]) dragData;

			// add new group to equipment tree
			if (o == null) {
				createNewEquipGrp(path, getNextGroupName());
			}
			// add to the selected existing group
			if (o instanceof EquipGrpNodeObject) {
				addToEquipGrp(o, path);
			}

			return (o == null) || (o instanceof EquipGrpNodeObject);
		}
		return false;
	}

	/**
	 * @see javax.swing.TransferHandler#importData(javax.swing.JComponent,Transferable)
	 */
	public boolean importData(JComponent c, Transferable t) {
		// check the flavors
		DataFlavor[] fs = t.getTransferDataFlavors();
		// The first matching flavor decides the result; a failure while reading it is printed, and
		// the loop goes on to the other flavors.
		for (int f = 0; f < fs.length; f++) {
			if (fs[f].equals(chooserTreeFlavor)) {
				try {
					return importData(c, t.getTransferData(fs[f]));
				} catch (Exception e) {
					System.err.println("importData " + e);
				}
			}
		}
		return false;
	}

	/**
	 * Wraps up TreePath in EquipmentChooserTreeTransferable or
	 * EquipmentViewerTreeTransferable.
	 */
	protected Transferable createTransferable(JComponent c) {
		// Any other component yields null, so no drag starts from it.
		if (c instanceof EquipChooserTree) {
			return new EquipChooserTreeTransferable((EquipChooserTree) c);
		}
		if (c instanceof EquipViewerTree) {
			return new EquipmentViewerTreeTransferable((EquipViewerTree) c);
		}
		return null;
	}

	/**
	 * @see javax.swing.TransferHandler#canImport(javax.swing.JComponent, DataFlavor[])
	 * Check the flavors of the transferable object and return true if it is
	 * one of the types we support.
	 */
	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		for (int f = 0; f < flavors.length; f++) {
			// Drops are accepted only from the chooser tree onto a viewer tree.
			if ((flavors[f].equals(chooserTreeFlavor))
					&& (c instanceof EquipViewerTree)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see javax.swing.TransferHandler#getSourceActions(javax.swing.JComponent)
	 */
	public int getSourceActions(JComponent c) {
		return (TransferHandler.COPY_OR_MOVE);
	}


	/**
	 * This is the Transferable implementation used by EquipmentTransferHandler.
	 */
	public class EquipmentViewerTreeTransferable implements Transferable {
		Object data = null;

		/**
		 * The tree is not read, so the data stays null and a drop of this transferable carries
		 * nothing.
		 */
		public EquipmentViewerTreeTransferable(EquipViewerTree tree) {
		}

		public Object getTransferData(DataFlavor flavor)
				throws UnsupportedFlavorException {
			if (flavor.equals(equipTreeFlavor))
				return data;
			else
				return null;
		}

		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] { equipTreeFlavor };
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return (flavor.equals(equipTreeFlavor));
		}
	}

	/**
	 * This is the Transferable implementation used by EquipmentTransferHandler.
	 */
	public class EquipChooserTreeTransferable implements Transferable {
		Object adisNodeObject = null;

		public EquipChooserTreeTransferable(EquipChooserTree tree) {
			// The selection is captured when the drag starts, so later changes to the selection do
			// not alter what is dropped.
			adisNodeObject = createTreeData(tree);
		}

		public Object getTransferData(DataFlavor flavor)
				throws UnsupportedFlavorException {
			if (flavor.equals(chooserTreeFlavor))
				return adisNodeObject;
			else
				return null;
		}

		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] { chooserTreeFlavor };
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return (flavor.equals(chooserTreeFlavor));
		}

	}

	 /**
	  * Equip group or machine assingments to equip workspace group  
	  * @param o Object DataNode import
	  * @param givenPath TreeNode set for equip objects
	  */
	private void addToEquipGrp(Object o, TreePath[] givenPath) {
		LogHandler.debug("EquipmentTransferHandler.addToEquipGrp()");

		EquipGrpNodeObject grpObject = (EquipGrpNodeObject) o;
		String grpDesc = grpObject.getGroupItem().getPmGrpDescr();

		// Passing the existing description makes the server add to that group instead of creating
		// another.
		createNewEquipGrp(givenPath, grpDesc);
	}

	/**
	 * Create new equip grp with assigned data nodes
	 * @param givenPath treepaths set from equip data
	 * @param grpName Name of group to create
	 */
	private void createNewEquipGrp(TreePath[] givenPath, String grpName) {
		LogHandler.debug("EquipmentTransferHandler.createNewEquipGrp()");

		if (givenPath != null) {
			// Slots stay null for path nodes of any other type; addSelectedObjects skips them.
			Object[] selObject = new Object[givenPath.length];
			for (int i=0; i<givenPath.length; i++) {
				TreePath path = givenPath[i];
				Object pathNodeObject = path.getLastPathComponent();
				if (pathNodeObject instanceof EquipAdisNode) {
					selObject[i] = ((EquipAdisNode) pathNodeObject).getInfo();
				} else if (pathNodeObject instanceof EquipPmNode) {
					selObject[i] = ((EquipPmNode) pathNodeObject).getInfo();
				} else if (pathNodeObject instanceof EquGrpDONode) {
					selObject[i] = ((EquGrpDONode) pathNodeObject).getInfo();
				}
			}
    	    addSelectedObjects(selObject, grpName);
    	}

    	// The tree is reloaded even when nothing was imported.
    	equipmentViewer.reloadTree();
	}



	/**
	 * Goes through the direct child nodes and checks if the group name exists.  
	 * @param node Current node to search
	 * @param child for string if group exists
	 * @param nodeLength Number node length 
	 */
	private int visitGroupNodes(DefaultMutableTreeNode node,
			final String child, int nodeLength) {
		if (node.getChildCount() >= 0) {
			for (Enumeration<?> e = node.children(); e.hasMoreElements();) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) e
						.nextElement();
				// Children are visited in order, so a match bumps the counter and only later
				// siblings can match the new number.
				if (n.getUserObject().toString().equalsIgnoreCase(
						child + " " + nodeLength)) {
					nodeLength++;
				}
			}
		}
		return nodeLength;
	}

	/**
	 * Goes through all tree objects and looks for available next group name
	 * @return String Next group name available
	 */
	private String getNextGroupName() {
		LogHandler.debug("EquipmentTransferHandler.getNextGroupName()");
		String groupString = ResourcePool.getInstance().getString(71514);
		try {
			DefaultMutableTreeNode currentRootNode = equipmentViewer
					.getCurrentRootNode();

			// Starts at child count plus one, e.g. three children gives the candidate "<group> 4".
			int nodeLength = currentRootNode.getChildCount() + 1;

			// Repeating the pass lets a bump found late in the children catch names listed
			// earlier; the bound grows along with nodeLength.
			for (int i = 0; i < nodeLength; i++) {
				nodeLength = visitGroupNodes(currentRootNode, groupString,
						nodeLength);
			}
			return groupString + " " + nodeLength;
		} catch (Exception e) {
			LogHandler
					.error("EquipmentTransferHandler.getNextGroupName() failed! Set equipment group name to \'new group\'!");
			// Any failure, such as a missing root node, falls back to this fixed name.
			return "new group";
		}
	}

	/**
	 * Add equipment acis machine or equip groups to workdependency-position in scd
	 * @param selObject Selected equipgroup nodes to create
	 * @param wpGrpDesc Set for workspace name for import nodes
	 */
	public void addSelectedObjects(Object[] selObject, String wpGrpDesc) {
        LogHandler.debug("EquipmentTransferHandler.addSelectedObjects()");
		try {
            ArrayList<Long> objectIdList = new ArrayList<Long>();
            ArrayList<GloPmRefDO> pmList = new ArrayList<GloPmRefDO>();
            ArrayList<Long> equGrpIdList = new ArrayList<Long>();
			for (int i=0; i<selObject.length; i++) {
				if (selObject[i] instanceof EquipAdisNodeObject) {
					EquipAdisNodeObject adisObject = (EquipAdisNodeObject) selObject[i];
					if (adisObject != null) {
						objectIdList.add(adisObject.getAdisDo().getObjectId());
					}
				} else if (selObject[i] instanceof EquipPmNodeObject) {
					EquipPmNodeObject pmObject = (EquipPmNodeObject) selObject[i];
					if (pmObject != null) {
						pmList.add(pmObject.getPmRefDo());
					}
				} else if (selObject[i] instanceof EquGrpDONodeObject) {
					EquGrpDONodeObject equGrpObject = (EquGrpDONodeObject) selObject[i];
					if (equGrpObject != null) {
						equGrpIdList.add(equGrpObject.getGroupItem().getId());
					}
				}
			}
            // The service calls take primitive arrays, so the boxed ids are unboxed here.
            long[] objectIds = new long[objectIdList.size()];
            for (int j=0; j<objectIdList.size(); j++) {
            	objectIds[j] = objectIdList.get(j);
            }
            long[] equGrpIds = new long[equGrpIdList.size()];
            for (int l=0; l<equGrpIdList.size(); l++) {
            	equGrpIds[l] = equGrpIdList.get(l);
            }
            // The three kinds go to the server in separate calls, each catching its own errors, so
            // one failing does not stop the others; they are made even when a list is empty.
            addEquipmentGroupsToWorkstep(objectIds, wpGrpDesc);
            addEquipmentsToWorkstep(pmList, wpGrpDesc);
            addEquGroupsToWorkstep(equGrpIds, wpGrpDesc);
		} catch (Exception ex) {
			LogHandler.error("EquipChooserDialog.addSelectedObjects() failed!");
			MesOptionPane.showExceptionDialog(MesContext.instance().getFrame(), ex);
		}
	}

	/**
	 * Add dependency to workstep between equip ges_aeq and given workdependency-position
	 * @param equGrpIds List of equip groups to import
	 * @param desc Set workspace name 
	 */
	public void addEquGroupsToWorkstep(long[] equGrpIds, String desc) {
		LogHandler.debug("EquipChooserDialog.addEquipmentToWorkstep()");
		try {
	        // Errors are passed to the shared handler as server errors and are not rethrown to the
	        // caller.
	        adminService().addRealEquipmentGroupsToWorkstep(
	        		MesContext.instance().getSessionContext(), equGrpIds, wdupId, wdupPosId, 
	        		MesContext.instance().getPersId(), desc);
		} catch (Throwable th) {
			LogHandler.error("EquipChooserDialog.addEquipmentToWorkstep() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}		
	}
	
	/**
	 * Add dependency to workstep between equip ges_aeq and given workdependency-position
	 * @param pmList List of equip machines to import
	 * @param desc Set workspace name 
	 */
	public void addEquipmentsToWorkstep(List<GloPmRefDO> pmList, String desc) {
		LogHandler.debug("EquipChooserDialog.addEquipmentToWorkstep()");
		try {
			adminService().addEquipmentsToWorkstep(
	        		MesContext.instance().getSessionContext(), pmList, wdupId, wdupPosId, 
	        		MesContext.instance().getPersId(), desc);
		} catch (Throwable th) {
			LogHandler.error("EquipChooserDialog.addEquipmentToWorkstep() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Add dependency to workstep between equip ges_aeq and given workdependency-position
	 * @param objectIds List of equip nodes to import
	 * @param desc Set workspace name 
	 */
	public void addEquipmentGroupsToWorkstep(long[] objectIds, String desc) {
		LogHandler.debug("EquipChooserDialog.addEquipmentGroupToWorkstep()");
		try {
	        adminService().addEquipmentGroupsToWorkstep(
	        		MesContext.instance().getSessionContext(), objectIds, wdupId, wdupPosId, 
	        		MesContext.instance().getPersId(), desc);
		} catch (Throwable th) {
			LogHandler.error("EquipChooserDialog.addEquipmentGroupToWorkstep() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}		
	}

}
