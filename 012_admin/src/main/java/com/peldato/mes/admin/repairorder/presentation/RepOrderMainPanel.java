/*
 * Runs the repair work order admin screen, with a filter panel, an order table and a table of Snr
 * records for the selected order. reloadData reads every filter value and queries the services
 * with the current site id. It then fills the order table and clears the Snr table. Most edit
 * actions check b_permission_edit, act on the selected order row and reload on success. services
 * is created in mesInitialize, so service-backed methods need that call first. Throwables are
 * logged and handed to MesExceptionHandler, except in the snr/part creation and dialog-launch
 * methods, which have no try block.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.workorder.presentation.MesAdminOrderPanel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.workorder.domain.WorkorderTree;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.bom.SkslChooserDialog;
import com.peldato.mes.gui.basic.wdup.PosChargeEditDialog;
import com.peldato.mes.gui.basic.wdup.PosChargeLinkDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This panel shows the rep work order list.
 * 
 */
public class RepOrderMainPanel extends MesAdminOrderPanel implements CoreElementProducer {

	private static final long serialVersionUID = 9143939620146410180L;

	private RepOrderDataPanel dataPanel;
	private RepOrderTablePanel tablePanel;
	private RepOrderSnrTablePanel snrTablePanel;
	private RepOrderServerServices services;

	/**
	 * Filled once by setPermissions during mesInitialize. It is checked by callAddSnrDialog,
	 * createRepairOrder, changeBomVersion and endWorkOrder before they open dialogs or change
	 * data.
	 */
	public boolean b_permission_edit;
	
	public static int VIEW = 0, EDIT = 1, NEW = 2;

	public RepOrderMainPanel() {
		super(77536, 73617);
	}

	@Override
	public boolean mesHasPermission() {
		// Uses the same permission bit as setPermissions, but asks the superclass rather than
		// MesContext.
		return super.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG_REP);
	}

	protected void mesInitialize() {
		LogHandler.debug("RepOrderMainPanel.initialize()", new Object[0]);
		// Until this line runs, getServices returns null and every service call would fail.
		this.services = new RepOrderServerServices();
		this.setPermissions();

		// A one-column grid: the data panel gets no vertical weight and keeps its height, while
		// the two tables, each with weight 1, share the extra height.
		GuiGridBagPanel panel = new GuiGridBagPanel(1);
		panel.add(this.getDataPanel(), panel.weight(1, 0));
		panel.add(this.getTablePanel(), panel.weight(1, 1));
		panel.add(this.getSnrTablePanel(), panel.weight(1, 1));

		this.add(panel);
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// readRepOrder filters by the current site id, so a site change must requery.
		this.reloadData();
	}

	public RepOrderDataPanel getDataPanel() {
		if (this.dataPanel == null)
			this.dataPanel = new RepOrderDataPanel(this);
		return this.dataPanel;
	}

	public RepOrderTablePanel getTablePanel() {
		if (this.tablePanel == null)
			this.tablePanel = new RepOrderTablePanel(this);
		return this.tablePanel;
	}

	public RepOrderSnrTablePanel getSnrTablePanel() {
		if (this.snrTablePanel == null)
			this.snrTablePanel = new RepOrderSnrTablePanel(this);
		return this.snrTablePanel;
	}

	private void setPermissions() {
		LogHandler.debug("RepOrderMainPanel.setPermissions()", new Object[0]);

		this.b_permission_edit = MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG_REP);
	}

	public RepOrderServerServices getServices() {
		return this.services;
	}

	/**
	 * Returns null when no row is selected (index -1) or when the lookup throws, after reporting
	 * the throwable.
	 */
	private BdeVAuftDO getSelectedWorkOrderData() {
		LogHandler.debug("RepOrderMainPanel.getSelectedWorkOrderData()", new Object[0]);
		try {
			BdeVAuftDO vAuftDo = null;
			int selRow = this.getTablePanel().getOrderTable().getSelectedRowSorted();
			if (selRow > -1)
				vAuftDo = this.getTablePanel().getOrderTableModel().getRecord(selRow);
			return vAuftDo;
		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.getSelectedWorkOrderData() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return null;
	}

	/***************************************************************************
	 * Tasks associated with tableaction panel
	 **************************************************************************/

	/**
	 * Add one or more serialnumbers to a workorder.
	 */
	public void callAddSnrDialog() {
		LogHandler.debug("RepOrderMainPanel.addSerialnumbersToWorkOrder()", new Object[0]);
		try {

			if (this.b_permission_edit) {
				BdeVAuftDO vAuftDo = this.getSelectedWorkOrderData();
				if (vAuftDo != null) {
					RepOrderSnrPanel snrPanel = new RepOrderSnrPanel(this, vAuftDo);
					snrPanel.setVisible(true);
				} else {
					LogHandler
							.error("RepOrderMainPanel.addSerialnumbersToWorkOrder() failed! No data selected or selected data = null!",
									new Object[0]);
				}
			} else {
				MesOptionPane.showWarnDialog(null, 57277,
						new ResourceString(73689));
				LogHandler.debug("Permission to edit repair orders denied!", new Object[0]);
			}

		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.addSerialnumbersToWorkOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Loads all seralnumbers for one workorder selected from the tabel and
	 * updates snr-table.
	 */
	public void showSerialnumbersForWorkOrder() {
		LogHandler.debug("RepOrderMainPanel.showSerialnumbersForWorkOrder()", new Object[0]);
		try {
			BdeVAuftDO chargeData = this.getSelectedWorkOrderData();
			if (chargeData != null) {
				// Snr rows are read by the selected order's charge number. With no selection
				// nothing changes and the Snr table keeps its old content.
				List<GloChargeSnrDO> snrData = this.getServices().readSerialnumbersForWorkOrder(chargeData.getChargeNr());
				this.getSnrTablePanel().setSnrData(snrData);
			}
		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.showSerialnumbersForWorkOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Opens the create rep order panel.
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void createRepairOrder() {
		LogHandler.debug("RepOrderMainPanel.createRepairOrder()", new Object[0]);

		if (this.b_permission_edit) {
			LogHandler.debug("RepOrderMainPanel.createRepairOrder()", new Object[0]);
			RepOrderCreateOrderPanel orderPanel = new RepOrderCreateOrderPanel(this);
			orderPanel.setVisible(true);
		} else {
			MesOptionPane.showWarnDialog(null, 57277,
					new ResourceString(73689));
			LogHandler.debug("Permission to edit repair orders denied!", new Object[0]);
		}
	}

	/**
	 * Create a repair order (VAUF) for a certain serial nummer and update tabel
	 * and snr-tabel.
	 * 
	 * @param snrExt
	 */
	public void createRepOrderForSnr(String snrExt, String repOrderNo) {

		// No permission check or try block here; exceptions reach the caller.
		BdeVAuftDO vAuft = this.getServices().createRepWorkOrderForSnr(snrExt, repOrderNo);

		if (vAuft != null) {
			// add snrId to rep order
			List<GloChargeSnrWithBdeChargeJoinObject> chargeSnrList = this.getServices().getChargeSnrForSnrExt(snrExt);
			// The Snr id is linked only when exactly one charge-Snr record matches snrExt. With
			// zero or several matches the order is still created and reloaded, but unlinked.
			if (chargeSnrList != null && chargeSnrList.size() == 1) {
				GloChargeSnrWithBdeChargeJoinObject chargeSnrDo = chargeSnrList.get(0);
				// The long version is narrowed with an int cast, which keeps only the low 32 bits
				// for values outside the int range.
				this.getServices().addSnrIdToRepOrder(chargeSnrDo.getChargeSnrSnrId(), vAuft,
						chargeSnrDo.getChargeObjectId(), (int) vAuft.getArtStkVers().longValue());
			}
			this.reloadData();
		}
	}

	/**
	 * Creates a rep work order for a part.
	 * 
	 * @param adisDo
	 * @param repOrderNo
	 */
	public void createRepOrderForPart(GloAdisDO adisDo, String repOrderNo) {
		// adisDo must be non-null; its object id identifies the part.
		BdeVAuftDO vAuft = this.getServices().createRepWorkOrderForPart(adisDo.getObjectId(), repOrderNo);
		if (vAuft != null)
			this.reloadData();
	}

	/**
	 * Changes the bom version for a workorder.
	 */
	public void changeBomVersion() {
		LogHandler.debug("RepOrderMainPanel.changeBomVersion()", new Object[0]);
		try {

			if (this.b_permission_edit) {
				BdeVAuftDO vAuftDo = this.getSelectedWorkOrderData();
				if (vAuftDo != null) {

					// Null means the user picked nothing or the dialog failed, and in that case no
					// version change is sent.
					StkHeader newStkVers = this.getNewStkVers(vAuftDo);
					if (newStkVers != null) {

						BdePpsAuftDO ppsAuftDo = this.getServices().changeBomVersion(vAuftDo.getWaNr(),
								newStkVers.stk_vers, newStkVers.fart);
						if (ppsAuftDo != null)
							this.reloadData();
					}
				} else {
					LogHandler.error(
							"RepOrderMainPanel.changeBomVersion() failed! No data selected or selected data = null!",
							new Object[0]);
				}
			} else {
				MesOptionPane.showWarnDialog(null, 57277,
						new ResourceString(73689));
				LogHandler.debug("Permission to edit repair orders denied!", new Object[0]);
			}

		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.changeBomVersion() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private StkHeader getNewStkVers(BdeVAuftDO vAuftDo) {
		LogHandler.debug("RepOrderMainPanel.getNewStkVers()", new Object[0]);

		// -1 is passed when the current version cannot be converted. For example, 3000000000
		// exceeds the int range, so Integer.valueOf throws, the error is logged and -1 is kept. A
		// null version fails on unboxing with the same result.
		int oldStkVersInt = -1;
		try {
			try {
				long oldStkVers = vAuftDo.getArtStkVers();
				oldStkVersInt = Integer.valueOf(String.valueOf(oldStkVers));
			} catch (Exception e) {
				LogHandler.error("Could not pre-select current bom version!", new Object[0]);
			}

			SkslChooserDialog changeBomPanel = new SkslChooserDialog(MesContext.instance().getWerkId(), vAuftDo.getArtikel(), SkslChooserDialog.MODE_SKSL,
					false, false, oldStkVersInt, BdeWdupRefDO.APTYP.REPAIR);
			changeBomPanel.setVisible(true);
			// The selection is read after setVisible returns; null is passed through to the
			// caller.
			StkHeader stkHeader = changeBomPanel.getSelectedSksl();
			if (stkHeader == null)
				return null;

			return stkHeader;
		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.getNewStkVers() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}

	/**
	 * Ends a workorder.
	 */
	public void endWorkOrder() {
		LogHandler.debug("RepOrderMainPanel.endWorkOrder()", new Object[0]);
		try {
			if (this.b_permission_edit) {
				BdeVAuftDO vAuftDo = this.getSelectedWorkOrderData();
				if (vAuftDo != null) {
					// The order is ended by charge number, and the table reloads only when the
					// service returns the charge record.
					BdeChargeDO chargeDo = this.getServices().endWorkOrder(vAuftDo.getChargeNr());
					if (chargeDo != null)
						this.reloadData();
				} else {
					LogHandler.error("RepOrderMainPanel.endWorkOrder() failed! No data selected or selected data = null!",
							new Object[0]);
				}
			} else {
				MesOptionPane.showWarnDialog(null, 57277,
						new ResourceString(73689));
				LogHandler.debug("Permission to edit repair orders denied!", new Object[0]);
			}
		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.endWorkOrder() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Shows the product tree for a certain workorder.
	 */
	public void showWorkOrderTree() {
		LogHandler.debug("RepOrderMainPanel.showWorkOrderTree()", new Object[0]);
		try {
			BdeVAuftDO vAuftDo = this.getSelectedWorkOrderData();
			if (vAuftDo != null) {
				RepOrderTreePanel treePanel = new RepOrderTreePanel(this);
				// The tree is fetched by the order's WA number and set before the panel is shown.
				WorkorderTree woTree = this.getServices().getWorkOrderTree(vAuftDo.getWaNr());
				treePanel.setTreeData(woTree);
				treePanel.setVisible(true);
			}
		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.showWorkOrderTree() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Opens panel to link parts to a workorder.
	 */
	public void callWPLinkDialog() {
		BdeVAuftDO vAuftDo = this.getSelectedWorkOrderData();
		if (vAuftDo != null) {
			// The table reloads after the dialog returns whatever the user did there, so any edits
			// appear in the table.
			long wdupId = vAuftDo.getWdupId();
			PosChargeLinkDialog linkDialog = new PosChargeLinkDialog(MesContext.instance().getFrame(), wdupId, vAuftDo);
			linkDialog.setVisible(true);
			this.reloadData();
		}
	}

	/**
	 * Opens panel to allocate a serial nummer.
	 */
	public void callWPDialog() {
		BdeVAuftDO vAuftDo = this.getSelectedWorkOrderData();
		if (vAuftDo != null) {
			long wdupId = vAuftDo.getWdupId();
			PosChargeEditDialog editDialog = new PosChargeEditDialog(MesContext.instance().getFrame(), wdupId, vAuftDo);
			editDialog.setVisible(true);
			this.reloadData();
		}
	}

	/***************************************************************************
	 * Filter tasks
	 **************************************************************************/
	/**
	 * Reloads data for workorder table from server.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void reloadData() {
		LogHandler.debug("RepOrderMainPanel.reloadData()", new Object[0]);
		try {
			// Charge, part and Snr are read with getText, the Sm fields with getValue.
			String sCharge = this.getDataPanel().getTxtChargeField().getText();
			String sPart = this.getDataPanel().getTxtPartField().getText();
			String sSnr = this.getDataPanel().getTxtSnrNo().getText();
            String smNo = this.getDataPanel().getTxtSmNo().getValue();
            String smPosNo = this.getDataPanel().getTxtSmPosNo().getValue();
			// The arguments go as Snr, part, charge, then the Sm values, which differs from the
			// read order above; keep them aligned with the service signature.
			List<BdeVAuftDO> vAuftList = this.getServices().readRepOrder(sSnr,
                  sPart, sCharge, smNo , smPosNo, this.getWoBeaStatus(), MesContext.instance().getWerkId());

			this.getTablePanel().getOrderTableModel().setData(vAuftList);
			// The Snr table is cleared because the order it belonged to may no longer be selected
			// or listed.
			this.getSnrTablePanel().getSnrTableModel().setData(null);

		} catch (Throwable th) {
			LogHandler.error("RepOrderMainPanel.reloadData() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * A status entry gives a one-element list. The resource string entry gives every status except
	 * null, UNDEF and ENDED, but only when its text is non-empty. Any other selection, or an empty
	 * model, gives an empty list.
	 */
	private List<BdeChargeDO.BEASTATUS> getWoBeaStatus() {
		int selStateIndex = this.getDataPanel().getCbState().getSelectedIndex();
		MultiValueModel<Object> stateModel = this.getDataPanel().getCbState().getModel();
		if (stateModel.getSize() > 0 && stateModel.getValue(selStateIndex) instanceof BdeChargeDO.BEASTATUS) {
			BdeChargeDO.BEASTATUS beaState = (BdeChargeDO.BEASTATUS) stateModel.getValue(selStateIndex);
			List<BdeChargeDO.BEASTATUS> beaList = new ArrayList<BdeChargeDO.BEASTATUS>();
			beaList.add(beaState);
			return beaList;
		} else if (stateModel.getSize() > 0
				&& stateModel.getValue(selStateIndex) instanceof ResourceString) {
			/* only return 'Alles ausser beendet' if anything has been selected */
			ResourceString allExceptFinished = (ResourceString) stateModel.getValue(selStateIndex);
			// An empty text makes this entry act like no selection and fall through to the empty
			// list.
			if (allExceptFinished.toString().length() > 0) {
				List<BdeChargeDO.BEASTATUS> beaList = new ArrayList<BdeChargeDO.BEASTATUS>();
				for (BdeChargeDO.BEASTATUS beaState : BdeChargeDO.BEASTATUS.values())
					if (null != beaState && beaState != BdeChargeDO.BEASTATUS.UNDEF
							&& beaState != BdeChargeDO.BEASTATUS.ENDED)
						beaList.add(beaState);
				return beaList;
			}
		}
		return new ArrayList<BdeChargeDO.BEASTATUS>();
	}

	/***************************************************************************
	 * Export functions
	 **************************************************************************/

	/**
	 * Desired method when selecting print in toolbar. Calls exportToHtml.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		// Printing is the HTML export with a null command.
		this.exportToHtml(null);
	}

	/**
	 * Generate program specific html export of the work order table.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String command) {
		LogHandler.debug("RepOrderMainPanel.exportToHtml()", new Object[0]);
		if (this.getTablePanel().getOrderTable() != null) {
			// An empty text vector is passed, so no extra lines are supplied beyond the table and
			// title.
			Vector<String> textVector = new Vector<String>();
			String title = "WorkOrderTable";
			this.getTablePanel().getOrderTable().exportToHtml(command, textVector,
					title);
		}
	}

	/**
	 * Builds a block with a level-1 title, an empty text list and the table's own element. If the
	 * table is null, the block stays empty.
	 */
	public CoreElement produceElement() {
		LogHandler.debug("RepOrderMainPanel.produceElement()", new Object[0]);
		TextBlock block = new TextBlock();
		if (this.getTablePanel().getOrderTable() != null) {
			String title = "WorkOrderTable";
			block.addElement(new TextTitle(1).addText(title));
			TextList list = new TextList();
			block.addElement(list);
			block.addElement(this.getTablePanel().getOrderTable().produceElement());
		}
		return block;
	}
}
