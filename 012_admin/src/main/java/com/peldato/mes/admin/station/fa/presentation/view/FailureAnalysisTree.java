/*
 * Shows and edits a Swing tree that maps failure classes to failure types and failure causes for
 * one station or, in plant mode, for several stations below a plant root. Data enters from the
 * server through setKastData or reloadTree, from user additions through addNodes, or from a
 * semicolon-separated UTF-8 file through importFromFile, and each path replaces or changes the
 * model and then fires TREE_CHANGED_SET_BTN_SAVE_ENABLED. Data leaves through
 * getFailureMapObjects, which flattens the tree into one mapping record per type/cause pair;
 * exportToFile writes those records as CSV lines. kapId and kapNr must be set before loading or
 * exporting, because the server query, the root label, import filtering and the records all use
 * them. Only station mode gets the popup menu and drag-and-drop.
 */
package com.peldato.mes.admin.station.fa.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.station.fa.presentation.model.FailureAnalysisTreeCellRenderer;
import com.peldato.mes.admin.station.fa.presentation.model.FailureAnalysisTreeModel;
import com.peldato.mes.admin.station.fa.presentation.model.FailureAnalysisTreePopUp;
import com.peldato.mes.admin.station.fa.presentation.model.FailureAnalysisTreeTransferHandler;
import com.peldato.mes.admin.station.fa.presentation.model.FailureTreeNode;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsFailureMapDO;
import com.peldato.mes.core.failure.domain.FailureAnalysisTreeData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXTree;

/**
 * Baum (Tree / ::JTree > ::JxTree ) zum Anzeigen und bearbeiten der Fehlerklassen/Fehlerart/Fehlerursache Zuordnung ( ::GloQsFailureMapDO > ::GloQsFailureMapDO )
 * dieses Tree kann als Client (Stationsauswahl = ImportMode.ImportForStation) und Server (Werkauswahl = ImportMode.ImportForPlant)
 *
 */
public class FailureAnalysisTree extends JXTree {

	/**
	 * Property fired after each model change so a surrounding dialog can switch its save button.
	 * Because the old value passed is always null, the event reaches listeners every time. The new
	 * value is false after a server load, true after a removal or import, and from addNodes true
	 * only when types or causes were added.
	 */
	public static final String TREE_CHANGED_SET_BTN_SAVE_ENABLED = "TREE_CHANGED_SET_BTN_SAVE_ENABLED";
	/**
	 * Replaced by a new instance on every server load or file import, so unsaved edits in the old
	 * model are dropped.
	 */
	private FailureAnalysisTreeModel failureAnalysisTreeModel;
	/**
	 * Station id sent to the server query and copied into station-mode records; stays 0 until
	 * setKastData is called.
	 */
	private long kapId;
	/**
	 * Station number used as the model's root label and as the filter for station-mode import
	 * lines.
	 */
	private String kapNr;
	private FailureAnalysisTreePopUp failureAnalysisTreePopUp;
	private ImportMode importMode;
	private Component component; // parent component from all kinds of dialogs (mus be passed to the filechooser)

	// import Mode for station or plant
	public enum ImportMode {
		/**
		 * Popup and drag-and-drop are enabled, and import keeps only lines whose station number
		 * equals kapNr.
		 */
		ImportForStation,
		/**
		 * Root children are stations, and every imported line must name a station from the set
		 * passed to importFromFile.
		 */
		ImportForPlant
	}


	/**
	 * Skips init, so no renderer, popup or transfer handler is installed and importMode stays
	 * null.
	 */
	public FailureAnalysisTree() {
		super();
	}

	/**
	 * Defaults to station mode.
	 */
	public FailureAnalysisTree(Component aComp) {
		this(aComp, ImportMode.ImportForStation);
	}

	public FailureAnalysisTree(Component aComp, ImportMode aImportMode) {
		super();
		this.component = aComp;
		this.importMode = aImportMode;
		// init must run after importMode is assigned, because it picks the listeners by mode.
		init();
	}

	/**
	 * Installs the renderer, the station-mode editing aids and single-tree selection; single
	 * selection lets getSelectedNode, addNodes and removeSelectNode act on exactly one node.
	 */
	private void init() {

		this.setCellRenderer(new FailureAnalysisTreeCellRenderer());

		// Plant mode gets neither popup nor drag support, so its tree changes only through imports
		// or direct calls to the public editing methods.
		if (importMode.equals(ImportMode.ImportForStation)) {
			// popup menu
			failureAnalysisTreePopUp = new FailureAnalysisTreePopUp(this);
			addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					// Button 3 is checked as well, because isPopupTrigger depends on the platform
					// and only click events are handled here.
					if (e.isPopupTrigger() || e.getButton() == java.awt.event.MouseEvent.BUTTON3) failureAnalysisTreePopUp.show(e.getComponent(), e.getX(), e.getY());
				}
			});

			// drag and drop
			setDragEnabled(true);
			setTransferHandler(new FailureAnalysisTreeTransferHandler());
		}
		
		// single line selection
		this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	/**
	 * set station informations for this tree
	 *
	 * @param aKapId
	 * @param aKapNr
	 */
	public void setKastData(long aKapId, String aKapNr) {
		// Both values are stored before loading, because loadTreeData queries by kapId and labels
		// the root with kapNr.
		this.kapId = aKapId;
		this.kapNr = aKapNr;
		loadTreeData();
	}

	/**
	 * return the selected object
	 *
	 * @return
	 */
	public Serializable getSelectedObject() {
		// Returns the selected node only when it is a FailureTreeNode; no selection, another node
		// type or an exception gives null, and an exception is also reported to the client
		// exception handler.
		Serializable result = null;
		try {
			DefaultMutableTreeNode selectedSource = getSelectedNode();
			if (!(selectedSource instanceof FailureTreeNode)) return result;
			FailureTreeNode malNode = (FailureTreeNode) selectedSource;
			result = malNode;
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		return result;
	}
	/**
	 * return the selected node or null
	 *
	 * @return
	 */
	public DefaultMutableTreeNode getSelectedNode() {
		DefaultMutableTreeNode selectedNode = null;
		final TreePath selPath = this.getSelectionPath();
		// The last path component is the selected node; the cast expects the model's nodes to be
		// DefaultMutableTreeNode instances.
		if (selPath != null) selectedNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
		return selectedNode;
	}

	/**
	 * reload tree from server
	 *
	 */
	public void reloadTree() {
		// Discards local edits and rebuilds the tree from the server for the current kapId.
		loadTreeData();
	}
	
	/**
	 * load tree data from server for a specific kastId
	 *
	 */
	private void loadTreeData() {
		FailureAnalysisTreeData fatd = null;
		try {
			// On failure the exception is reported as a server error, fatd stays null and the
			// empty-data branch below applies.
			fatd = ServiceLocator.getService(BasicService.class).getFailureAnalysisTreeData(MesContext.instance().getSessionContext(), kapId);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}

		// if no data exists create an empty FailureAnalysisTreeData object
		if (fatd == null || fatd.getQsCodeMap() == null || fatd.getFailureMapList() == null || fatd.getQsCodeMap().isEmpty() || fatd.getFailureMapList().isEmpty()) {
			// If either the code map or the mapping list is null or empty, the tree is built from
			// empty data. A station with codes but no mappings therefore shows only its root.
			fatd = new FailureAnalysisTreeData(new ArrayList<>(), new HashMap<>());
		}
		
		failureAnalysisTreeModel = new FailureAnalysisTreeModel(this.kapNr, fatd);
		this.setModel(failureAnalysisTreeModel);
		// False, because freshly loaded server data has nothing to save.
		this.firePropertyChange(TREE_CHANGED_SET_BTN_SAVE_ENABLED, null, false);
		this.expandAll();
	}

	/**
	 * deletes the selected node from the tree
	 *
	 */
	public void removeSelectNode() {
		// Does nothing without a FailureTreeNode selection; the root has no parent and is never
		// removed.
		final DefaultMutableTreeNode node = getSelectedNode();
		if (!(node instanceof FailureTreeNode)) return;
		FailureTreeNode failureTreeNode = (FailureTreeNode) node;
		FailureTreeNode parentTreeNode = (FailureTreeNode) failureTreeNode.getParent();
		if (parentTreeNode != null) {
			parentTreeNode.remove(failureTreeNode);
			// Re-sorts the list returned by the parent's getModel().getValueList() after the child
			// is removed.
			Collections.sort(parentTreeNode.getModel().getValueList());
			this.firePropertyChange(TREE_CHANGED_SET_BTN_SAVE_ENABLED, null, true);
			// The node was removed directly rather than through tree model events, so the UI is
			// rebuilt to show the change.
			this.updateUI();
		}
	}

	/**
	 * add a list of nodes to the selected tree node
	 *
	 * @param qsCodes
	 * @return
	 */
	public boolean addNodes(java.util.List<GloQsCodeDO> qsCodes) {
		// Adds codes under the current selection by the hierarchy rule: the root (null code) takes
		// FAILURE_IMAGE, a FAILURE_IMAGE node takes FAILURE_TYP, and a FAILURE_TYP node takes
		// FAILURE_CAUSE. Codes whose number already exists among the children are skipped.
		// Example: with a type node selected that has causes A and B, adding [B, C] appends only
		// C, returns true and fires true.
		boolean isPossible = false;
		boolean enableButton = false;
		// Only the first code's type is checked, so the list must be non-empty and hold a single
		// type; get(0) throws on an empty list.
		GloQsCodeDO codes = qsCodes.get(0);
		GloQsCodeDO.TYP toBeImportedTyp = codes.getTyp();

		final Serializable dropPlace = getSelectedObject();
		if (dropPlace instanceof FailureTreeNode) {
			FailureTreeNode ftn = (FailureTreeNode) dropPlace;

			// root node
			if (ftn.getQsCode() == null) {
				// Adding classes to the root leaves enableButton false, which fits
				// getFailureMapObjects rejecting a class that has no types yet.
				if (toBeImportedTyp.equals(GloQsCodeDO.TYP.FAILURE_IMAGE)) {
					isPossible = true;
					for (GloQsCodeDO gloQsCodeDO : qsCodes) {
						if (!contains(ftn, gloQsCodeDO)) ftn.add(new FailureTreeNode(gloQsCodeDO));
					}
				} else {
					isPossible = false;
				}
			} else // not the root node
			{
				if (ftn.getQsCode().getTyp().equals(GloQsCodeDO.TYP.FAILURE_IMAGE)) {
					if (toBeImportedTyp.equals(GloQsCodeDO.TYP.FAILURE_TYP)) {
						isPossible = true;
						enableButton = true;
						for (GloQsCodeDO gloQsCodeDO : qsCodes) {
							if (!contains(ftn, gloQsCodeDO)) ftn.add(new FailureTreeNode(gloQsCodeDO));
						}
					} else {
						isPossible = false;
					}
				}
				// A separate if rather than else-if, but a node has only one type, so at most one
				// branch runs. A cause node matches neither branch, which leaves isPossible false.
				if (ftn.getQsCode().getTyp().equals(GloQsCodeDO.TYP.FAILURE_TYP)) {
					if (toBeImportedTyp.equals(GloQsCodeDO.TYP.FAILURE_CAUSE)) {
						isPossible = true;
						enableButton = true;
						for (GloQsCodeDO gloQsCodeDO : qsCodes) {
							if (!contains(ftn, gloQsCodeDO)) ftn.add(new FailureTreeNode(gloQsCodeDO));
						}
					} else {
						isPossible = false;
					}
				}
			}
		}
		// The tree is refreshed and the event fired only when the drop was accepted, even if every
		// code was a duplicate and nothing was appended.
		if (isPossible) {
			this.expandAll();
			this.updateUI();
			this.firePropertyChange(TREE_CHANGED_SET_BTN_SAVE_ENABLED, null, enableButton);
		}
		return isPossible;
	}

	/**
	 * checks if it is possible to add the selected item to the point in the
	 * three where the new object is to be dropped
	 *
	 * @param qsCodes
	 * @param aDropLocation
	 * @return true if possible
	 */
	public boolean checkAddPossible(java.util.List<GloQsCodeDO> qsCodes, TransferHandler.DropLocation aDropLocation) {
		// Applies the same hierarchy rule as addNodes without changing anything, but to the node
		// under the drop location instead of the selection. Duplicates are not checked here. A
		// non-JTree drop location or a null path gives false.
		boolean isPossible = false;
		if (aDropLocation instanceof JTree.DropLocation) {
			JTree.DropLocation dl = (JTree.DropLocation) aDropLocation;
			if (dl.getPath() != null) {
				GloQsCodeDO codes = qsCodes.get(0);
				GloQsCodeDO.TYP toBeImportedTyp = codes.getTyp();

				Serializable dropPlace = (Serializable) dl.getPath().getLastPathComponent();
				if (dropPlace instanceof FailureTreeNode) {
					FailureTreeNode ftn = (FailureTreeNode) dropPlace;
					// root node
					if (ftn.getQsCode() == null) {
						if (toBeImportedTyp.equals(GloQsCodeDO.TYP.FAILURE_IMAGE)) {
							isPossible = true;
						} else {
							isPossible = false;
						}
					} else // not the root node
					{
						if (ftn.getQsCode().getTyp().equals(GloQsCodeDO.TYP.FAILURE_IMAGE)) {
							if (toBeImportedTyp.equals(GloQsCodeDO.TYP.FAILURE_TYP)) {
								isPossible = true;
							} else {
								isPossible = false;
							}
						}
						if (ftn.getQsCode().getTyp().equals(GloQsCodeDO.TYP.FAILURE_TYP)) {
							if (toBeImportedTyp.equals(GloQsCodeDO.TYP.FAILURE_CAUSE)) {
								isPossible = true;
							} else {
								isPossible = false;
							}
						}
					}
				}
			}
		}
		return isPossible;
	}

	/**
	 * Get list of GloQsFailureMap objects from Tree
	 *
	 * @return ArrayList
	 * @throws ItacMesException
	 */
	public List<GloQsFailureMapDO> getFailureMapObjects() throws ItacMesException {
		// Flattens the tree into mapping records. A Station root has class, type and cause levels;
		// a Plant root adds a station level above them; any other root gives an empty list.
		// Example: class C1 with type T1 (causes X and Y) and type T2 (no causes) yields
		// (C1,T1,X), (C1,T1,Y) and (C1,T2,-1). A class without types throws, which aborts the
		// whole result.
		List<GloQsFailureMapDO> result = new ArrayList<>();
		FailureTreeNode root = (FailureTreeNode) this.getModel().getRoot();
		// The root is cast to FailureTreeNode, so this expects a model built by
		// FailureAnalysisTreeModel.
		if (root.getObjectType().equals(FailureTreeNode.ObjectType.Station)) {
			// Failure class
			for (TreeNode failureClass : root.getChildren()) {
				FailureTreeNode fc = (FailureTreeNode) failureClass;
				Long failureClassCode = fc.getQsCode().getCode();
				String failureClassCodeNo = fc.getQsCode().getCodeNr();
				String failureClassCodeDesc = fc.getQsCode().getKurzbez();
				// check if child of failure class is empty.
				if (fc.getChildren().isEmpty()) throw new ItacMesException(Module.ADM, 20590193);
				// Failure typ
				for (TreeNode failureTyp : fc.getChildren()) {
					FailureTreeNode ft = (FailureTreeNode) failureTyp;
					Long failureTypCode = ft.getQsCode().getCode();
					String failureTypCodeNo = ft.getQsCode().getCodeNr();
					String failureTypCodeDesc = ft.getQsCode().getKurzbez();
					// Origin and weight come from the type node and are copied into every record
					// of that type, including its cause records.
					GloQsCodeDO.FAILUREORIGIN failureOrigin = ft.getQsCode().getFailureOrigin();
					GloQsCodeDO.FAILUREWEIGHT failureWeight = ft.getQsCode().getFailureWeight();
					// check if child of failure typ is empty.
					if (ft.getChildren().isEmpty()) {
						GloQsFailureMapDO failureMapDO = new GloQsFailureMapDO();
						failureMapDO.setKapId(this.kapId);
						failureMapDO.setKapNr(this.kapNr);
						failureMapDO.setFailureClass(failureClassCode);
						failureMapDO.setFailureClassCodeNo(failureClassCodeNo);
						failureMapDO.setFailureClassCodeDesc(failureClassCodeDesc);
						failureMapDO.setFehlart(failureTypCode);
						failureMapDO.setFailureTypeCodeNo(failureTypCodeNo);
						failureMapDO.setFailureTypeCodeDesc(failureTypCodeDesc);
						// -1 marks "no cause", and no cause number or description is set, so
						// getExportString writes those two fields as empty quoted fields when they
						// are null or empty.
						failureMapDO.setFehlurs(-1L);
						// The current user's id is stamped on every record at flatten time.
						failureMapDO.setUserId(MesContext.instance().getPersId());
						failureMapDO.setFailureOrigin(failureOrigin);
						failureMapDO.setFailureWeight(failureWeight);
						result.add(failureMapDO);
					} else {
						// Failure cause
						for (TreeNode failureCause : ft.getChildren()) {
							FailureTreeNode fcause = (FailureTreeNode) failureCause;
							Long failureCauseCode = fcause.getQsCode().getCode();
							String failureCauseCodeNo = fcause.getQsCode().getCodeNr();
							String failureCauseCodeDesc = fcause.getQsCode().getKurzbez();
							GloQsFailureMapDO failureMapDO = new GloQsFailureMapDO();
							failureMapDO.setKapId(this.kapId);
							failureMapDO.setKapNr(this.kapNr);
							failureMapDO.setFailureClass(failureClassCode);
							failureMapDO.setFailureClassCodeNo(failureClassCodeNo);
							failureMapDO.setFailureClassCodeDesc(failureClassCodeDesc);
							failureMapDO.setFehlart(failureTypCode);
							failureMapDO.setFailureTypeCodeNo(failureTypCodeNo);
							failureMapDO.setFailureTypeCodeDesc(failureTypCodeDesc);
							failureMapDO.setFehlurs(failureCauseCode);
							failureMapDO.setFailureCauseCodeNo(failureCauseCodeNo);
							failureMapDO.setFailureCauseCodeDesc(failureCauseCodeDesc);
							failureMapDO.setUserId(MesContext.instance().getPersId());
							failureMapDO.setFailureOrigin(failureOrigin);
							failureMapDO.setFailureWeight(failureWeight);
							result.add(failureMapDO);
						}
					}
				}
			}
		} else if (root.getObjectType().equals(FailureTreeNode.ObjectType.Plant)) {
			// Station
			for (TreeNode station : root.getChildren()) {
				FailureTreeNode stationNode = (FailureTreeNode) station;
				// In plant mode the station number comes from the station node's root description,
				// and no kapId is set on the records below it.
				String importedKapNr = stationNode.getRootDesc();
				// Failure class
				for (TreeNode failureClass : stationNode.getChildren()) {
					FailureTreeNode fc = (FailureTreeNode) failureClass;
					Long failureClassCode = fc.getQsCode().getCode();
					String failureClassCodeNo = fc.getQsCode().getCodeNr();
					String failureClassCodeDesc = fc.getQsCode().getKurzbez();
					// check if child of failure class is empty.
					if (fc.getChildren().isEmpty()) throw new ItacMesException(Module.ADM, 20590193);
					// Failure typ
					for (TreeNode failureTyp : fc.getChildren()) {
						FailureTreeNode ft = (FailureTreeNode) failureTyp;
						Long failureTypCode = ft.getQsCode().getCode();
						String failureTypCodeNo = ft.getQsCode().getCodeNr();
						String failureTypCodeDesc = ft.getQsCode().getKurzbez();
						GloQsCodeDO.FAILUREORIGIN failureOrigin = ft.getQsCode().getFailureOrigin();
						GloQsCodeDO.FAILUREWEIGHT failureWeight = ft.getQsCode().getFailureWeight();
						// check if child of failure typ is empty.
						if (ft.getChildren().isEmpty()) {
							GloQsFailureMapDO failureMapDO = new GloQsFailureMapDO();
							failureMapDO.setKapNr(importedKapNr);
							failureMapDO.setFailureClass(failureClassCode);
							failureMapDO.setFailureClassCodeNo(failureClassCodeNo);
							failureMapDO.setFailureClassCodeDesc(failureClassCodeDesc);
							failureMapDO.setFehlart(failureTypCode);
							failureMapDO.setFailureTypeCodeNo(failureTypCodeNo);
							failureMapDO.setFailureTypeCodeDesc(failureTypCodeDesc);
							failureMapDO.setFehlurs(-1L);
							failureMapDO.setUserId(MesContext.instance().getPersId());
							failureMapDO.setFailureOrigin(failureOrigin);
							failureMapDO.setFailureWeight(failureWeight);
							result.add(failureMapDO);
						} else {
							// Failure cause
							for (TreeNode failureCause : ft.getChildren()) {
								FailureTreeNode fcause = (FailureTreeNode) failureCause;
								Long failureCauseCode = fcause.getQsCode().getCode();
								String failureCauseCodeNo = fcause.getQsCode().getCodeNr();
								String failureCauseCodeDesc = fcause.getQsCode().getKurzbez();
								GloQsFailureMapDO failureMapDO = new GloQsFailureMapDO();
								failureMapDO.setKapNr(importedKapNr);
								failureMapDO.setFailureClass(failureClassCode);
								failureMapDO.setFailureClassCodeNo(failureClassCodeNo);
								failureMapDO.setFailureClassCodeDesc(failureClassCodeDesc);
								failureMapDO.setFehlart(failureTypCode);
								failureMapDO.setFailureTypeCodeNo(failureTypCodeNo);
								failureMapDO.setFailureTypeCodeDesc(failureTypCodeDesc);
								failureMapDO.setFehlurs(failureCauseCode);
								failureMapDO.setFailureCauseCodeNo(failureCauseCodeNo);
								failureMapDO.setFailureCauseCodeDesc(failureCauseCodeDesc);
								failureMapDO.setUserId(MesContext.instance().getPersId());
								failureMapDO.setFailureOrigin(failureOrigin);
								failureMapDO.setFailureWeight(failureWeight);
								result.add(failureMapDO);
							}
						}
					}
				}
			}
		}
		return result;
	}

	// checks if aNode contains aQsCode
	private boolean contains(FailureTreeNode aNode, GloQsCodeDO aQsCode) {
		// Matches children by code number, not by object identity, and ignores children that are
		// not FailureTreeNode.
		boolean result = false;
		for (TreeNode node : aNode.getChildren()) {
			if (node instanceof FailureTreeNode) {
				FailureTreeNode ftn = (FailureTreeNode) node;
				if (ftn.getQsCode().getCodeNr().equals(aQsCode.getCodeNr())) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Open a jFileChoose and filter the choosable content on .csv files
	 *
	 * @return
	 */
	private JFileChooser createExportFileChooser() {
		// The filter is added next to the chooser's default accept-all filter, so any name can
		// still be chosen; getExportFile appends .csv to new files. This check is case-sensitive,
		// unlike the import filter.
		JFileChooser fileChooser = new JFileChooser();
		FileFilter fileFilter = new FileFilter() {
			@Override
			public boolean accept(File file) {
				// Directories are accepted so the user can navigate into them.
				return file.isDirectory() || file.getName().endsWith(".csv");
			}

			@Override
			public String getDescription() {
				return ".csv";
			}
		};
		fileChooser.addChoosableFileFilter(fileFilter);
		return fileChooser;
	}

	/**
	 * return the file to be exported or null if the user cancels the saveDialog
	 *
	 * if the selected file does not exists it will be created
	 *
	 * @return
	 * @throws IOException
	 */
	public File getExportFile() throws IOException {
		JFileChooser fileChooser = createExportFileChooser();
		int returnValue = fileChooser.showSaveDialog(this.component);
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			File file = fileChooser.getSelectedFile();
			// Only a file that does not exist yet gets .csv appended and is created. An existing
			// file is returned as chosen, whatever its extension.
			if (!file.exists()) {
				if (!file.getName().endsWith(".csv")) file = new File(file.getAbsolutePath() + ".csv");
				// Creating the file first lets exportToFile's canWrite check succeed, since
				// canWrite is false for a file that does not exist.
				file.createNewFile();
			}
			return file;
		}
		return null;
	}

	/**
	 * return the export file content as string
	 * 
	 * @param aQsFailureMapList
	 * @return
	 * @throws ItacMesException
	 */
	public String getExportFileContent(List<GloQsFailureMapDO> aQsFailureMapList) throws ItacMesException {
		// A null list means "export the current tree", which may throw for a class without types.
		// Each record becomes one line ended by "\n"; an empty list gives an empty string.
		List<GloQsFailureMapDO> qsfailure;
		if (aQsFailureMapList == null )
			qsfailure = getFailureMapObjects();
		else
			qsfailure = aQsFailureMapList;
		

		StringBuilder stringBuilder = new StringBuilder();
		for (GloQsFailureMapDO gloQsFailureMapDO : qsfailure) {
			stringBuilder.append(getExportString(gloQsFailureMapDO));
			stringBuilder.append("\n");
		}

		return stringBuilder.toString();
	}
	
	
	/**
	 * get the file Output Stream for Export
	 * 
	 * @param file
	 * @return
	 * @throws ItacMesException
	 */
	private FileOutputStream getFileOutputStream(File file) throws ItacMesException {
		if (file != null) {

			FileOutputStream stream = null;
			try {
				// Opened in append mode, so lines written to an existing file are added after its
				// current content.
				stream = new FileOutputStream(file, true);
			} catch (Exception ex) {
				LogHandler.error("FailureAnalysisTree:exportToFile - " + file.getName() + " is currently in use by another process", new Object[0]);
				throw new ItacMesException(Module.ADM, 20290336, new Object[] { file.getName() });
			} finally {
				if (stream != null) return stream;
			}
		} else {
			// A null file is rejected with its own error code, separate from the open failure
			// above.
			throw new ItacMesException(Module.ADM, 21290491);
		}
		return null;
	}

	/**
	 * write the actual tree to a file
	 *
	 * @param aQsFailureMapList 
	 * @throws IOException
	 * @throws ItacMesException
	 */
	public void exportToFile(List<GloQsFailureMapDO> aQsFailureMapList) throws IOException, ItacMesException {
		// get the file to export
		File exportFile = getExportFile();

		// A cancelled dialog returns silently without writing.
		if (exportFile != null) {
			if (exportFile.canWrite()) {
				// get the file Content
				String fileContent = getExportFileContent(aQsFailureMapList);

				// get the stream to export
				FileOutputStream fileOutputStream = getFileOutputStream(exportFile);

				// export file content to selected file
				OutputStreamWriter outputStreamWriter = null;
				try {
					// ensure to write the file as UTF-8
					outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8.name());
					outputStreamWriter.write(fileContent);

				} catch (Exception ex) {
					LogHandler.error("FailureAnalysisTree:exportToFile - " + ex.getMessage(), new Object[0]);
					// Write errors are logged and rethrown as the module exception; the finally
					// block still flushes and closes.
					throw new ItacMesException(Module.ADM, 21290166);
				} finally {
					if (outputStreamWriter != null) {
						outputStreamWriter.flush();
						outputStreamWriter.close();
					}

					if (fileOutputStream != null) {
						fileOutputStream.flush();
						fileOutputStream.close();
					}
				}
			} else {
				LogHandler.error("FailureAnalysisTree:exportToFile - " + exportFile.getName() + " has no write access", new Object[0]);
				throw new ItacMesException(Module.ADM, 20290336, new Object[] { exportFile.getName() });
			}
		}
	}

	/**
	 * create the export string content in .csv format
	 *
	 * @param aFailureMapDO
	 * @return
	 */
	private String getExportString(GloQsFailureMapDO aFailureMapDO) {
		// Builds nine fields, each wrapped in quotes and followed by ';'. Example: a type without
		// a cause and with UNDEF origin and weight gives
		// "ST1";"C1";"Class";"T1";"Type";"";"";"";"";. An UNDEF or null origin or weight is
		// written as an empty field, and otherwise as its flag.
		StringBuilder s = new StringBuilder();
		s.append("\"").append(aFailureMapDO.getKapNr()).append("\";"); // station name
		s.append("\"").append(aFailureMapDO.getFailureClassCodeNo()).append("\";"); // failure class number
		s.append("\"").append(aFailureMapDO.getFailureClassCodeDesc()).append("\";"); // failure class name
		s.append("\"").append(aFailureMapDO.getFailureTypeCodeNo()).append("\";"); // failure type number
		s.append("\"").append(aFailureMapDO.getFailureTypeCodeDesc()).append("\";"); // failure type name
		s.append("\"");
		if (aFailureMapDO.getFailureCauseCodeNo()!=null && !aFailureMapDO.getFailureCauseCodeNo().isEmpty())
			s.append(aFailureMapDO.getFailureCauseCodeNo()); // failure cause number
		s.append("\";");
		s.append("\"");
		if (aFailureMapDO.getFailureCauseCodeDesc()!=null && !aFailureMapDO.getFailureCauseCodeDesc().isEmpty())
			s.append(aFailureMapDO.getFailureCauseCodeDesc()); // failure cause name
		s.append("\";");
		s.append("\"");
		if (aFailureMapDO.getFailureOrigin()!=null && !aFailureMapDO.getFailureOrigin().equals(GloQsCodeDO.FAILUREORIGIN.UNDEF))
			s.append(aFailureMapDO.getFailureOrigin().getFlag()); // blame
		s.append("\";");
		s.append("\"");
		if (aFailureMapDO.getFailureWeight()!=null && !aFailureMapDO.getFailureWeight().equals(GloQsCodeDO.FAILUREWEIGHT.UNDEF))
			s.append(aFailureMapDO.getFailureWeight().getFlag()); // failure weight
		s.append("\";");
		return s.toString();

	}

	/**
	 * import Tree data from selected file
	 *
	 * @param aStationNoSet 
	 * @throws IOException
	 * @return
	 */
	public boolean importFromFile(Set<String> aStationNoSet) throws IOException {

		// Opens a chooser and reads the chosen file line by line into records. Any invalid line
		// aborts the import with a warning and leaves the current model untouched; otherwise the
		// records replace the tree.
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new FileFilter() {

			public boolean accept(File f) {

				String extension = getExtension(f);
				if (extension != null) {
					return extension.equals("csv");
				}

				return false;
			}

			public String getDescription() {
				return ".csv";
			}

			private String getExtension(File f) {
				String ext = null;
				String s = f.getName();
				int i = s.lastIndexOf('.');

				// i > 0 rejects names that start with the only dot, and i < length - 1 rejects a
				// trailing dot; a name without an extension gives null and is rejected.
				if (i > 0 && i < s.length() - 1) {
					ext = s.substring(i + 1).toLowerCase();
				}

				return ext;
			}
		});

		int returnValue = fc.showOpenDialog(this.component);
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			java.util.List<GloQsFailureMapDO> qsFailureMapList = new ArrayList<>();

			File file = fc.getSelectedFile();
			// Read as UTF-8 to match exportToFile.
			InputStreamReader fr = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
			LineNumberReader lnreader = null;
			try {

				lnreader = new LineNumberReader(fr);
				String line;
				int lineNumber = 0;
				while ((line = lnreader.readLine()) != null) {
					lineNumber++;
					StringTokenizer tok = new StringTokenizer(line, ";");
					// StringTokenizer drops empty tokens, so a line must have nine non-empty
					// fields. The quoted empty fields written by getExportString still count,
					// because "" is a non-empty token, and the trailing ';' adds no tenth token.
					if (tok.countTokens() != 9) {
						LogHandler.error("FailureAnalysisTree:importFromFile - Data not valid. String contains != 6 tokens. String: " + line, new Object[0]);
						StringBuilder s = new StringBuilder();
						s.append(ResourcePool.getInstance().getString(21030002)).append(" ").append(ResourcePool.getInstance().getString(85620));
						// lineNumber is 1-based and matches what the user sees in the file.
						s.append(": ").append(lineNumber).append("\n");

						GuiOptionPane.showWarnDialog(this.component, 10000326, new ResourceString(s.toString()));
						return false;
					}

					// loop for the string tokens
					while (tok.hasMoreElements()){
						// Depending on which mode to import KAPNr mus be the active station or a valid station from client
						String importKapNr = tok.nextToken().replace("\"", "");
						String failureClass = tok.nextToken().replace("\"", "");
						String failureClassDesc = tok.nextToken().replace("\"", "");
						String failureType = tok.nextToken().replace("\"", "");
						String failureTypeDesc = tok.nextToken().replace("\"", "");
						String failureCause = tok.nextToken().replace("\"", "");
						String failureCauseDesc = tok.nextToken().replace("\"", "");
						String failureOrigin = tok.nextToken().replace("\"", "");
						String failureWeight = tok.nextToken().replace("\"", "");

						// In station mode, lines for other stations are silently skipped, and kept
						// records get this tree's id and number.
						if (importMode.equals(ImportMode.ImportForStation) && importKapNr.equals(this.kapNr)) {
							// GloQsFailureMapDO
							GloQsFailureMapDO failureMapDO = new GloQsFailureMapDO();
							
							failureMapDO.setKapNr(this.kapNr);
							failureMapDO.setKapId(this.kapId);
							failureMapDO.setFailureClassCodeNo(failureClass);
							failureMapDO.setFailureClassCodeDesc(failureClassDesc);
							failureMapDO.setFailureTypeCodeNo(failureType);
							failureMapDO.setFailureTypeCodeDesc(failureTypeDesc);
							failureMapDO.setFailureCauseCodeNo(failureCause);
							failureMapDO.setFailureCauseCodeDesc(failureCauseDesc);
							// Origin and weight flags written by getExportString are mapped back
							// to their enum values.
							failureMapDO.setFailureOrigin(GloQsCodeDO.FAILUREORIGIN.getForFlag(failureOrigin));
							failureMapDO.setFailureWeight(GloQsCodeDO.FAILUREWEIGHT.getForFlag(failureWeight));
							qsFailureMapList.add(failureMapDO);
						} else if (importMode.equals(ImportMode.ImportForPlant)) {
							// One line with an unknown station aborts the entire plant import.
							if (!aStationNoSet.contains(importKapNr)) {
								// display error message and return.
								LogHandler.error("FailureAnalysisTree:importFromFile - Data not valid. Station not valid!!", new Object[0]);
								StringBuilder s = new StringBuilder();
								s.append(ResourcePool.getInstance().getString(21030002)).append(" ").append(ResourcePool.getInstance().getString(73349));
								s.append(": ").append(importKapNr).append("\n");

								GuiOptionPane.showWarnDialog(this.component, 10000326, new ResourceString(s.toString()));
								return false;
							} else {
								GloQsFailureMapDO failureMapDO = new GloQsFailureMapDO();
								failureMapDO.setKapNr(importKapNr);
								failureMapDO.setFailureClassCodeNo(failureClass);
								failureMapDO.setFailureClassCodeDesc(failureClassDesc);
								failureMapDO.setFailureTypeCodeNo(failureType);
								failureMapDO.setFailureTypeCodeDesc(failureTypeDesc);
								failureMapDO.setFailureCauseCodeNo(failureCause);
								failureMapDO.setFailureCauseCodeDesc(failureCauseDesc);
								failureMapDO.setFailureOrigin(GloQsCodeDO.FAILUREORIGIN.getForFlag(failureOrigin));
								failureMapDO.setFailureWeight(GloQsCodeDO.FAILUREWEIGHT.getForFlag(failureWeight));
								qsFailureMapList.add(failureMapDO);
							}
						}
					}
				}
			} finally {
				lnreader.close();
			}
			// An empty result shows an info dialog and keeps the old tree. A station-mode file
			// whose lines all belong to other stations ends here.
			if (!qsFailureMapList.isEmpty()) {
				// importMode is passed so the model can build the plant-level station nodes.
				failureAnalysisTreeModel = new FailureAnalysisTreeModel(kapNr, qsFailureMapList, this.importMode);
				this.setModel(failureAnalysisTreeModel);
				// True, because imported data has not been saved yet.
				this.firePropertyChange(TREE_CHANGED_SET_BTN_SAVE_ENABLED, null, true);
				this.expandAll();
				return true;
			} else {
				GuiOptionPane.showInfoDialog(this.component, 84778);
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Manual harness: opens the import chooser in plant mode with no parent component and an empty
	 * station set, then shows the tree in a disposable dialog. With the empty set, any data line
	 * triggers the invalid-station warning. IOExceptions are logged through java.util.logging.
	 */
	public static void main(String[] args) {
		try {
			FailureAnalysisTree tree = new FailureAnalysisTree(null, ImportMode.ImportForPlant);
			tree.importFromFile(new HashSet<>());
			javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane();
			scrollPane.setViewportView(tree);
			javax.swing.JDialog dialog = new javax.swing.JDialog();
			dialog.add(scrollPane);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.pack();
			dialog.setVisible(true);
		} catch (IOException ex) {
			java.util.logging.Logger.getLogger(FailureAnalysisTree.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		} 	}
}
