/*
 * Modal dialog that shows the serials of one repair work order as an expanded tree and lets the
 * user add a serial by typing it. The add button and the text field's select action both end in
 * doAction, then getPartObject, then processSnr. processSnr looks the serial up: a single hit is
 * added by id, several hits open RepOrderSelectSnrPanel, and no hit asks whether to create it.
 * Creating a serial runs SkslChooserDialog to pick a version and then adds it by text. After each
 * successful add the tree is rebuilt and the main panel reloads. Components are built lazily by
 * their getters on first use.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.bom.SkslChooserDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * The Dialog for serial numbers of a designated repair order.
 */
public class RepOrderSnrPanel extends GuiDialog {

	private static final long serialVersionUID = -4675331298106422963L;

	/**
	 * Owner panel: source of the server services, and refreshed through reloadData after each
	 * successful add.
	 */
	private RepOrderMainPanel mainPanel; 
	
	private GuiButton addButton; 
	private GuiButton closeButton;
	
	private GuiAction acAdd; 
	private GuiActionId idAdd;
	
	private RepOrderSnrTree snrTree;
	
	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel dataPanel;
	private GuiTextField txtSnr;
	private JScrollPane scrollPane;
	
	/**
	 * Repair work order whose serials are shown. It supplies the title text, the article, the
	 * object id and the stock version used when adding.
	 */
	private BdeVAuftDO vAuftDo;
	
	/**
	 * Version picked in the most recent create-new run; it is null when the chooser returned no
	 * selection.
	 */
	private StkHeader selStkHeader;
	
	/**
	 * Fields are set before initialize because initialize reads vAuftDo for the title. The tree is
	 * expanded before it is placed in the scroll pane.
	 */
	public RepOrderSnrPanel(RepOrderMainPanel mainPanel, BdeVAuftDO vAuftDo) {
		
		super(mainPanel.getServices().getWorkplaceFrame());
		
		LogHandler.debug("Calling RepOrderSnrPanel", new Object[0]);
		this.mainPanel = mainPanel;
		this.vAuftDo = vAuftDo;
		initialize();
		getSnrTree().expandAll();
		getScrollPane().setViewportView(getSnrTree());
	}
	
	/**
	 * The close button's action uses CLOSE_ACTION_ID, which doAction answers with dispose.
	 */
	private void initialize() {
		
		LogHandler.debug("RepOrderSnrPanel.initialize()", new Object[0]);
		GuiAction actClose = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		
		add(getDialogDataPanel());
		addButton(actClose);
		setTitle(ResourcePool.getInstance().getString(73589));
		setTitleText(ResourcePool.getInstance().getString(73653) + " " + vAuftDo.getChargeExt());
		setModal(true);
		setSize(new Dimension(450,400));
	}

	/**
	 * Single column: the input row fills horizontally, and the scroll pane takes all extra space
	 * through weight 1.0/1.0.
	 */
	private GuiGridBagPanel getDialogDataPanel() {
		
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getDataPanel(), dialogPanel.fill(1));
			dialogPanel.add(getScrollPane(),dialogPanel.weight(1.0, 1.0).fill(1));
		}
		return dialogPanel;
	}
	
	/**
	 * Two columns: the labelled serial field stretches horizontally and the add button keeps its
	 * natural size.
	 */
	private GuiGridBagPanel getDataPanel() {
		
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(2);
			dataPanel.add(new GuiLabelComponent(73611, getTxtSnr()), dataPanel.weight(1.0, 0.0).fill(2));
			dataPanel.add(getAddButton());
		}
		return dataPanel;
	}
	
	/**
	 * getAddButton and getAcAdd call each other. addButton is assigned before getAcAdd runs, so
	 * the nested getAddButton call returns this button instead of recursing.
	 */
	private GuiButton getAddButton() {
		
		if (addButton == null) {
			addButton = new GuiButton(73605);
			addButton.addAction(getAcAdd());
		}
		return addButton;
	}
	
	/**
	 * doAction compares incoming ids with equals against this cached instance.
	 */
	private GuiActionId getIdAdd() {
		
		if (idAdd == null) {
			idAdd = new GuiActionId(73605);
		}
		return idAdd;
	}
	
	private GuiAction getAcAdd() {
		
		if (acAdd == null) {
			acAdd = getAddButton().createAction(getIdAdd(), this);
		}
		return acAdd;
	}
	
	private GuiButton getCloseButton() {
		
		if (closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}
	
	private JScrollPane getScrollPane() {
	    	  
		if (scrollPane == null) {
		   scrollPane = new JScrollPane();
		}
		return scrollPane ;
	 }
	
	private RepOrderSnrTree getSnrTree() {
		
		if (snrTree == null) {
			snrTree = new RepOrderSnrTree(mainPanel, vAuftDo);
		}
		return snrTree;
	}
	
	/**
	 * The field's select action is handled in doAction by clicking the add button, so both inputs
	 * follow the same path.
	 */
	private GuiTextField getTxtSnr() {
		
		if (txtSnr == null) {
			txtSnr = new GuiTextField();
			txtSnr.createAddAction(GuiComponent.SELECT_ACTION, this);
		}
		return txtSnr;
	}
	
	/**
	 * Opens the selection dialog and reads its choice once setVisible returns. A null choice adds
	 * nothing and returns false.
	 */
	private boolean callSnrSelectionDialog(List<GloChargeSnrWithBdeChargeJoinObject> chargeList) {
		
		RepOrderSelectSnrPanel snrPanel = new RepOrderSelectSnrPanel(mainPanel, chargeList);
		snrPanel.setVisible(true);
		GloChargeSnrWithBdeChargeJoinObject selChargeSnr = snrPanel.getSelectedChargeSnr();
		
		if (selChargeSnr != null) {
			// The chosen charge's object id is used here, as in the single-hit path.
			mainPanel.getServices().addSnrIdToRepOrder(selChargeSnr.getChargeSnrSnrId(), vAuftDo, selChargeSnr.getChargeObjectId(), (int)vAuftDo.getArtStkVers().longValue());
			// A new tree is built and swapped into the viewport instead of updating the old one.
			snrTree = new RepOrderSnrTree(mainPanel, vAuftDo);
			snrTree.expandAll();
			getScrollPane().setViewportView(snrTree);
			return true;
		}
		return false;
	}
	
	/**
	 * Process the snr for the current work order.
	 * @return boolean true: List is to be reloaded
	 */
	private boolean processSnr() {
		
		// Any non-empty input is looked up. Null or empty input only shows a warning and returns
		// false.
		LogHandler.debug("RepOrderSnrPanel.processSnr()", new Object[0]);
		String snrExt = getTxtSnr().getValue();
		if ((snrExt != null) && (snrExt.length() > 0)) {
			// The list is the result of getChargeSnrForSnrExt; a failed lookup yields an empty
			// list and leads to the create prompt.
			List<GloChargeSnrWithBdeChargeJoinObject> chargeSnrList = mainPanel.getServices().getChargeSnrForSnrExt(getTxtSnr().getValue());
			
			if ((chargeSnrList != null)&&(chargeSnrList.size() > 0)) {
				if (chargeSnrList.size() == 1) {
					GloChargeSnrWithBdeChargeJoinObject chargeSnrDo = chargeSnrList.get(0);
					if (chargeSnrDo != null) {
						// The stock version is narrowed from Long to int, e.g. 3L becomes 3. The
						// charge's own object id is passed, not the order's.
						mainPanel.getServices().addSnrIdToRepOrder(chargeSnrDo.getChargeSnrSnrId(), vAuftDo, chargeSnrDo.getChargeObjectId(), (int)vAuftDo.getArtStkVers().longValue());
						snrTree = new RepOrderSnrTree(mainPanel, vAuftDo);

						snrTree.expandAll();
						getScrollPane().setViewportView(snrTree);
						return true;
					} else {
						return false;
					}
					
				} else if (chargeSnrList.size() > 1) {	
				//Call a dialog to select one serial
				 return callSnrSelectionDialog(chargeSnrList);
				} else {
					return false;
				}
			} else {
				LogHandler.debug("Serial number not known!", new Object[0]);
				// Only a YES answer leads to createNewSnr; any other answer returns false.
				GuiAction confirmAction = MesOptionPane.showConfirmDialog(this, 73861);

				if (confirmAction.getActionId() == GuiButton.YES_ACTION_ID) {
					return createNewSnr(snrExt);
				}
				return false;
			}
		} else {
			LogHandler.debug("No serial number input!", new Object[0]); 
			MesOptionPane.showWarnDialog(this, 73695, new ResourceString(73696));
			return false;
		}
	}
	
	/**
	 * Creating a new serial number.
	 * No corresponding entry could be found
	 * @param snrExt
	 * @return boolean true: reload and data changed
	 */
	private boolean createNewSnr(final String snrExt) {
				
		// Without a work order there is no article or object id to add to.
		if(vAuftDo == null) {
			return false;
		} 
		
		// Chooser limited to this plant and the order's article, in MODE_SKSL mode.
		SkslChooserDialog skslChooser 
	     = new SkslChooserDialog(getWerkId(), vAuftDo.getArtikel(), SkslChooserDialog.MODE_SKSL, false, false);
			
		skslChooser.setVisible(true);
		selStkHeader = skslChooser.getSelectedSksl();
		
		if (selStkHeader == null) {
			return false;
		} else {
			// Unlike the by-id paths, this uses the order's own objectId and the stk_vers picked
			// in the chooser.
			mainPanel.getServices().addSnrToRepOrder(snrExt, vAuftDo, vAuftDo.getObjectId(), selStkHeader.stk_vers);
		    snrTree = new RepOrderSnrTree(mainPanel, vAuftDo);
		    snrTree.expandAll();
		    getScrollPane().setViewportView(snrTree);
		    return true;
		}
		
		
	}
	
	/**
	 * Process the entered serial number for the current work order.
	 * @return boolean true: list is to be reloaded
	 */
	private boolean getPartObject() {
		
		LogHandler.debug("RepOrderSnrPanel.getPartObject()", new Object[0]);
		// Any Throwable from the lookup or the dialogs is reported as a CLIENT exception.
		// Returning false then prevents the reload.
		try {
			return processSnr();
		} catch (Throwable aThrowable) {
			LogHandler.error("RepOrderSnrPanel.getPartObject() failed!", new Object[0]);
	        MesExceptionHandler.processThrowable(aThrowable, ExceptionSource.CLIENT);
	        return false;
		}
	}

	/**
	 * The three checks are independent ifs on the action id. The main panel reloads only when the
	 * add reported a change.
	 */
	public void doAction(GuiAction action) {

		if (action.getActionId().equals(getIdAdd())) {
			if (getPartObject() == true) {
				mainPanel.reloadData();
			}			
		}	
		
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
		}	
		
		if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
			getAddButton().doClick();
		}
	}
	
	/**
	 * Plant id passed to the version chooser.
	 */
	private long getWerkId() {
		
		return MesContext.instance().getWerkId();
	}
}
