/*
 * Builds a modal editor for one testplan head and version, with the head and version panels on top
 * and the testplan tree and its data panels below. The constructor loads the workplan and version
 * items through TestplanEditorController, indexes the items in two maps, and only then builds the
 * panels, so the tree and the panels can read that data when they are built. On close, the edited
 * head and version fields are written back through the controller unless the view mode is 0. The
 * static map of items by RC revision is shared by every dialog and holds the items of the dialog
 * filled most recently.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.NotAssignedTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanPDFPrinter;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTree;
import com.peldato.mes.gui.tp.editor.presentation.model.WorkstepTreeNode;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Dialog for the testplan editor
 */
public class TestplanEditorDialog extends GuiDialog {

	private static final long serialVersionUID = 5965010027995878535L;

	/**
	 * Initial dialog size, applied in init.
	 */
	private final Dimension DIM = new Dimension(1024, 800);

	private GuiSplitPane splitPane;
	private final GloTpHeadDO gloTpHeadDO;
	private final GloTpHeadVersionDO gloTpHeadVersionDO;
	private final BdeWdupRefDO workplan;
	private List<GloTpHeadVersionItemDO> gloTpHeadVersionItemDOs;
	private final ViewMode viewMode;
	private TestplanValuePanel testplanValuePanel;
	private GuiGridBagPanel headerMainPanel;
	private TpHeadPanel tpHeadPanel;
	private TpHeadVersionPanel tpHeadVersionPanel;
	/**
	 * Version items keyed by their workplan position id; rebuilt by fillMap.
	 */
	private Map<Long, GloTpHeadVersionItemDO> tpHeadVersionItemMap;
	/**
	 * Static, so getTpHeadVersionItemForRcId can look items up without a dialog instance. Each new
	 * dialog and each reloadData replaces its entries.
	 */
	private static Map<Long, GloTpHeadVersionItemDO> tpHeadVersionItemRcRevMap;
	/**
	 * Lazy cache of RC headers by RC id, filled by getGloRcHeaderDo.
	 */
	private Map<Long, GloRcHeaderDO> gloRcHeaderMap;
	private JXTitledSeparator jXTitledSeparator;
	private final Component component;
	/**
	 * Set by setErrorOccured and read in setVisible, which shows an info dialog when the dialog is
	 * opened.
	 */
	private boolean errorOccured;
	private int errorReason;

	public TestplanEditorDialog(final Component aComponent, final GloTpHeadDO aGloTpHeadDO, final GloTpHeadVersionDO aGloTpHeadVersionDO,
			final ViewMode aViewMode) {
		super(aComponent);
		this.component = aComponent;
		this.viewMode = aViewMode;
		this.gloTpHeadDO = aGloTpHeadDO;
		this.gloTpHeadVersionDO = aGloTpHeadVersionDO;
		// The workplan and the items must be loaded before fillMap and init, because the maps and
		// the tree are built from them.
		this.workplan = TestplanEditorController.getInstance().getWorkplan(gloTpHeadDO.getWdupId());
		this.gloTpHeadVersionItemDOs = TestplanEditorController.getInstance().getTpHeadVersionItems(gloTpHeadDO, gloTpHeadVersionDO);
		fillMap();
		init();
	}

	private void init() {

		splitPane = new GuiSplitPane();
		// The header panel sits above the testplan value panel.
		splitPane.setTopBottom(getHeaderMainPanel(), getTestplanValuePanel());
		// The divider starts just below the header's minimum height, with 5 pixels of margin, so
		// the header is fully visible.
		splitPane.setDividerLocation(getHeaderMainPanel().getMinimumSize().height + 5);
		add(splitPane);

		setSize(DIM);
		setModal(true);
		setTitleTitle(82499);
		setTitleTextByMode();

		addButton(GuiButton.CLOSE_ACTION_ID);
		addButton(GuiButton.PRINT_ACTION);

		// The tree is reloaded only after every panel exists, because the reload works through
		// this dialog.
		getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree().reloadTree();
	}

	/**
	 * Appends a mode-specific resource text to the base title for modes 1, 4 and 0. Any other mode
	 * gets the base title alone.
	 */
	private void setTitleTextByMode() {
		StringBuilder s = new StringBuilder();
		s.append(resPool.getString(82499));
		if (viewMode.getMdaEditorMode() == 1) {
			s.append(" - ");
			s.append(resPool.getString(82503));
		} else if (viewMode.getMdaEditorMode() == 4) {
			s.append(" - ");
			s.append(resPool.getString(82501));
		} else if (viewMode.getMdaEditorMode() == 0) {
			s.append(" - ");
			s.append(resPool.getString(82502));
		}
		setTitleText(s.toString());
	}

	/**
	 * Both maps are created together, and only on the first call. After that they are cleared by
	 * reloadData and refilled here. An item whose key matches an earlier one replaces it.
	 */
	private void fillMap() {
		if (tpHeadVersionItemMap == null) {
			tpHeadVersionItemMap = new HashMap<>();
			tpHeadVersionItemRcRevMap = new HashMap<>();
		}
		for (GloTpHeadVersionItemDO object : gloTpHeadVersionItemDOs) {
			tpHeadVersionItemMap.put(object.getWdupPosId(), object);
			tpHeadVersionItemRcRevMap.put(object.getRcRevId(), object);
		}
	}

	/**
	 * Maps the RC id to its revision id through the controller, then looks that revision id up in
	 * the shared map. Returns null when there is no revision id or no matching item.
	 */
	public static GloTpHeadVersionItemDO getTpHeadVersionItemForRcId(final long aRcId) {
		final Long aRcRevId = TestplanEditorController.getInstance().getIdForRcRev(aRcId);
		if (aRcRevId != null && tpHeadVersionItemRcRevMap.containsKey(aRcRevId)) {
			return tpHeadVersionItemRcRevMap.get(aRcRevId);
		}
		return null;
	}

	public TestplanValuePanel getTestplanValuePanel() {
		if (testplanValuePanel == null) {
			testplanValuePanel = new TestplanValuePanel(this);
		}
		return testplanValuePanel;
	}

	protected TpHeadPanel getTpHeadPanel() {
		if (tpHeadPanel == null) {
			tpHeadPanel = new TpHeadPanel(viewMode, gloTpHeadDO);
		}
		return tpHeadPanel;
	}

	private TpHeadVersionPanel getTpHeadVersionPanel() {
		if (tpHeadVersionPanel == null) {
			tpHeadVersionPanel = new TpHeadVersionPanel(component, viewMode, gloTpHeadDO, gloTpHeadVersionDO);
		}
		return tpHeadVersionPanel;
	}

	/**
	 * Built once: the head panel takes the spare space, followed by a titled separator and the
	 * version panel.
	 */
	private GuiGridBagPanel getHeaderMainPanel() {
		if (headerMainPanel == null) {
			headerMainPanel = new GuiGridBagPanel(1);
			jXTitledSeparator = new JXTitledSeparator(resPool.getString(82504));
			headerMainPanel.add(getTpHeadPanel(), headerMainPanel.weight(1.0, 1.0));
			headerMainPanel.add(jXTitledSeparator);
			headerMainPanel.add(getTpHeadVersionPanel());
		}
		return headerMainPanel;
	}

	public ViewMode getMode() {
		return viewMode;
	}

	public BdeWdupRefDO getWorkplan() {
		return workplan;
	}

	public List<GloTpHeadVersionItemDO> getGloTpHeadVersionItemDOs() {
		return gloTpHeadVersionItemDOs;
	}

	public Map<Long, GloTpHeadVersionItemDO> getTpHeadVersionItemMap() {
		return tpHeadVersionItemMap;
	}

	public Map<Long, GloTpHeadVersionItemDO> getTpHeadVersionItemRcRevMap() {
		return tpHeadVersionItemRcRevMap;
	}

	public GloTpHeadDO getGloTpHeadDO() {
		return gloTpHeadDO;
	}

	public GloTpHeadVersionDO getGloTpHeadVersionDO() {
		return gloTpHeadVersionDO;
	}

	public GloRcRevisionDO getGloRcRevisionDO(final long aRcRevId) {
		return TestplanEditorController.getInstance().getGloRcRevisionDO(aRcRevId);
	}

	/**
	 * Returns null when the controller finds no revision id for the RC id; otherwise fetches the
	 * revision itself.
	 */
	public GloRcRevisionDO getGloRcRevisionDOForRcId(final long aRcId) {
		final Long aRcRevId = TestplanEditorController.getInstance().getIdForRcRev(aRcId);
		if (aRcRevId != null) {
			return getGloRcRevisionDO(aRcRevId);
		}
		return null;
	}

	/**
	 * Only non-null results are cached, so an RC id with no header is queried again on every call.
	 */
	public GloRcHeaderDO getGloRcHeaderDo(final long aRcId) {
		if (gloRcHeaderMap == null) {
			gloRcHeaderMap = new HashMap<>();
		}
		if (gloRcHeaderMap.containsKey(aRcId)) {
			return gloRcHeaderMap.get(aRcId);
		}
		GloRcHeaderDO gloRcHeaderDO = TestplanEditorController.getInstance().getGloRcHeaderFoRcId(aRcId);
		if (gloRcHeaderDO != null) {
			gloRcHeaderMap.put(aRcId, gloRcHeaderDO);
			return gloRcHeaderDO;
		}
		return null;
	}

	public void reload() {
		getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree().reloadTree();
	}

	/**
	 * Refetches the items and rebuilds both maps in place. The tree is not reloaded here; reload
	 * does that separately.
	 */
	public void reloadData() {
		gloTpHeadVersionItemDOs = TestplanEditorController.getInstance().getTpHeadVersionItems(gloTpHeadDO, gloTpHeadVersionDO);
		tpHeadVersionItemMap.clear();
		tpHeadVersionItemRcRevMap.clear();
		fillMap();
	}

	/**
	 * Handles close and print itself and passes other actions to the superclass. Any exception
	 * goes to MesExceptionHandler as a client exception instead of propagating.
	 */
	@Override
	public void doAction(final GuiAction action) {

		try {
			if (action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
				close(action);
			} else if (action.hasActionId(GuiButton.PRINT_ACTION)) {
				printTestplan();
			} else {
				super.doAction(action);
			}
		} catch (final Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
	}

	/**
	 * In mode 0 nothing is saved and the dialog simply closes. In any other mode the head and the
	 * version are written back before super.doAction closes the dialog.
	 */
	protected void close(final GuiAction aAction) {

		/*
		 * setting the glotpDO the description
		 */
		if (viewMode.getMdaEditorMode() != 0) {
			// Once released versions exist, only the description and the info texts of the head
			// are updated. Otherwise the whole edited head is saved.
			if (getTpHeadPanel().hasReleasedVersions()) {
				GloTpHeadDO gthdo = getTpHeadPanel().getEditedGlotpHeadDo();
				String desc = getTpHeadPanel().getTxtDescription().getValue();
				List<String> infoTxtList = getTpHeadPanel().getInfoTextList();
				TestplanEditorController.getInstance().updateGloTpHeadDescription(gthdo, desc, infoTxtList);
			} else {
				final GloTpHeadDO gthdo = getTpHeadPanel().getEditedGlotpHeadDo();
				final List<String> infoTxtList = getTpHeadPanel().getInfoTextList();
				TestplanEditorController.getInstance().updateGloTpHeadDO(gthdo, infoTxtList);
			}

			/*
			 * setting from the glotpversionDO the parameter
			 */
			final String erpTpVersion = getTpHeadVersionPanel().getTxtERPTpVersion().getValue();
			final Boolean sequential = getTpHeadVersionPanel().getChbSequential().isSelected();
			final List<String> infoTxtList = getTpHeadVersionPanel().getInfoTextList();
			// The acquisition duty is saved only for the testplan types INCOMING_GOODS and
			// APPROVAL. For every other type it stays null.
			GloTpHeadVersionDO.IGTESTEXECUTION te = null;
			if (getTpHeadPanel().getEditedGlotpHeadDo().getTpType().equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS)
					|| getTpHeadPanel().getEditedGlotpHeadDo().getTpType().equals(GloTpaParamDO.TPTYPE.APPROVAL)) {
				te = (GloTpHeadVersionDO.IGTESTEXECUTION) getTpHeadVersionPanel().getCmbAcquisitionDuty().getSelectedValue();
			}
			TestplanEditorController.getInstance().updateGloTpHeadversion(gloTpHeadVersionDO.getId(), gloTpHeadVersionDO.getTpVersion(), erpTpVersion,
					infoTxtList, sequential, te);
		}
		super.doAction(aAction);
	}

	/**
	 * For the listed node types, walks up to the enclosing workstep and returns the RC revision of
	 * its version item. Returns null for any other node type or for a workstep without an item.
	 */
	public GloRcRevisionDO getSelectedGloRcRevisionDO() {
		DefaultMutableTreeNode node = getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree().getSelectedNode();
		if (node instanceof NotAssignedTreeNode || node instanceof FunctionTreeNode || node instanceof FuncStepTreeNode || node instanceof RcDataTreeNode
				|| node instanceof TpaDataTreeNode || node instanceof WorkstepTreeNode) {
			WorkstepTreeNode wstn;
			if (node instanceof WorkstepTreeNode) {
				wstn = (WorkstepTreeNode) node;
			} else {
				wstn = getWorkstepTreeNode(node);
			}
			if (wstn.getGloTpHeadVersionItemDO() != null) {
				return wstn.getGloTpHeadVersionItemDO().getRcRevision();
			}
		}
		return null;
	}

	/**
	 * Climbs parent by parent until it reaches a WorkstepTreeNode.
	 */
	private WorkstepTreeNode getWorkstepTreeNode(final TreeNode n) {
		if (n instanceof WorkstepTreeNode) {
			return (WorkstepTreeNode) n;
		}
		return getWorkstepTreeNode(n.getParent());
	}

	/**
	 * Asks for two print options in a modal dialog. setVisible blocks until that dialog closes,
	 * and a PDF printer is created only when it closes with OK.
	 */
	private void printTestplan() throws Exception {
		GuiDialog dialog = new GuiDialog();
		dialog.setTitleTitle(82615);
		dialog.setTitleText(82615);
		dialog.addButton(GuiButton.OK_ACTION_ID);
		dialog.setModal(true);
		GuiCheckBox chbWithAssignedErrors = new GuiCheckBox(82616);
		GuiCheckBox chbWithSampleDef = new GuiCheckBox(82617);
		GuiGridBagPanel p = new GuiGridBagPanel(1);
		p.add(chbWithAssignedErrors);
		p.add(chbWithSampleDef);
		dialog.add(p);
		dialog.pack();
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			TestplanPDFPrinter printer = new TestplanPDFPrinter(this, chbWithAssignedErrors.isSelected(), chbWithSampleDef.isSelected());
			printer.closeFile();
			printer.openFile();
		}
	}

	public TestplanTree getTestplanTree() {
		return getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree();
	}

	public void setErrorOccured(int aReason) {
		errorOccured = true;
		errorReason = aReason;
	}

	/**
	 * The stored error reason is shown as an info dialog before the dialog itself becomes visible.
	 */
	@Override
	public void setVisible(final boolean b) {
		if (b && errorOccured) {
			GuiOptionPane.showInfoDialog(this, 58511, new ResourceString(errorReason));
		}
		super.setVisible(b);
	}

}
