package com.peldato.mes.admin.equipment.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO.PMCLASS;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The class EquipAdisChooser represents the dialog for choosing an Adis.
 *
 */
public class EquipAdisChooser extends GuiDialog implements KeyListener {

	private static final long serialVersionUID = 435859183242658577L;

	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel topPanel;
	private GuiGridBagPanel tablePanel;

	private MesLoadButton loadButton;
	private GuiButton cancelButton;
	private GuiButton okButton;
	private GuiTextField tfAdisName;
	private EquipAdisChooserTableModel adisModel;
	private EquipAdisChooserTableColumnModel adisColumnModel;
	private EasyWorksDefaultTable adisTable;
	private EquipServerServices services;
	private JScrollPane scrollPaneEquipTable;
	private PMCLASS pmClass;

	/**
	 * The constructor for the dialog class <b>EquipAdisChooser</b>
	 */
	public EquipAdisChooser(EquipServerServices abstractEquipServerService) {
		this(abstractEquipServerService, null);
	}

	/**
	 * The constructor for the dialog class <b>EquipAdisChooser</b>
	 * 
	 * @param pmClass PmClass for filter the adis
	 */
	public EquipAdisChooser(EquipServerServices abstractEquipServerService, PMCLASS pmClass) {
		// The dialog is parented to the application frame, so the MesContext must be set up before
		// this dialog is built.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling EquipAdisChooser", new Object[0]);
		services = abstractEquipServerService;
		this.pmClass = pmClass;
		jbInit();
	}

	/**
	 * The method jbInit initializes the dialog.
	 */
	private void jbInit() {
		LogHandler.debug("EquipAdisChooser.jbInit()", new Object[0]);
		setTitleText(73041, new Object[0]);
		setTitleTitle(70203);
		// Both buttons route their actions back into this dialog's doAction, where anything other
		// than LOAD goes to the GuiDialog handling.
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);

		this.add(getDialogPanel());
		this.addButton(actSave);
		this.addButton(actCancel);

		this.setSize(new java.awt.Dimension(450, 350));
		// Modal, so the caller reads getSelectedValueObject only after the dialog has closed.
		this.setModal(true);
	}

	/**
	 * Method for getting the top panel for the system.
	 * 
	 * @return the top panel for the system
	 */
	private GuiGridBagPanel getTopPanel() {
		LogHandler.debug("EquipAdisChooser.getTopPanel()", new Object[0]);
		// Top Panel -- Start
		if (topPanel == null) {
			topPanel = new GuiGridBagPanel(2);
			topPanel.add(new GuiLabelComponent(58393, getAdisNameTextField()),
					topPanel.weight(1.0, 0.0));
			topPanel.add(getLoadButton(), topPanel.weight(0.0, 0.0));
		}
		// Top Panel -- End
		return topPanel;
	}

	/**
	 * Method for getting the dialog panel.
	 * 
	 * @return the dialog panel
	 */
	private GuiGridBagPanel getDialogPanel() {
		LogHandler.debug("EquipAdisChooser.getDialogPanel()", new Object[0]);
		// Dialog Panel -- Start
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getTopPanel(), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(getTablePanel(), dialogPanel.weight(1.0, 1.0));
		}
		// Dialog Panel -- End
		return dialogPanel;
	}

	/**
	 * Method for getting the table panel.
	 * 
	 * @return the table panel
	 */
	private GuiGridBagPanel getTablePanel() {
		LogHandler.debug("EquipAdisChooser.getTablePanel()", new Object[0]);
		if (tablePanel == null) {
			tablePanel = new GuiGridBagPanel(1);
			tablePanel.add(getScrollPaneAdisTable(), tablePanel.weight(1.0, 1.0));
		}
		return tablePanel;
	}

	/**
	 * Method for get scroll pane for equip table.
	 * 
	 * @return the scroll pane for equip table.
	 */
	private JScrollPane getScrollPaneAdisTable() {
		LogHandler.debug("EquipAdisChooser.getScrollPaneAdisTable()", new Object[0]);
		if (scrollPaneEquipTable == null) {
			scrollPaneEquipTable = new javax.swing.JScrollPane();
			scrollPaneEquipTable.setViewportView(getAdisTable());
		}
		return scrollPaneEquipTable;
	}

	/**
	 * Method for getting the adis table.
	 * 
	 * @return the adis table.
	 */
	private EasyWorksDefaultTable getAdisTable() {
		LogHandler.debug("EquipAdisChooser.getAdisTable()", new Object[0]);
		if (adisTable == null) {
			adisModel = new EquipAdisChooserTableModel(null);
			adisColumnModel = new EquipAdisChooserTableColumnModel();
			adisTable = new EasyWorksDefaultTable(adisColumnModel, adisModel, MesContext.instance().getPersId());
			adisTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The key listener is registered on the model's table, and keyPressed compares the
			// event source against that same object, so both must keep referring to one component.
			adisModel.getTable().addKeyListener(this); // Enter in List -->
														// Save
		}
		return adisTable;
	}

	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private MesLoadButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new MesLoadButton();
			loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return loadButton;
	}

	private GuiTextField getAdisNameTextField() {
		if (tfAdisName == null) {
			tfAdisName = new GuiTextField();
			// The listener sits on the wrapped Swing component, not the GuiTextField, because
			// keyPressed compares the event source against the wrapped component.
			tfAdisName.getWrappedComponent().addKeyListener(this);
		}
		return tfAdisName;
	}

	/**
	 * Method for creating a query and loading the data from the database.
	 */
	private void loadEquipAdis() {
		LogHandler.debug("EquipAdisChooser.loadEquipAdis()", new Object[0]);
		// Any failure, including the artgrp lookup, is caught here so the table keeps its previous
		// rows instead of being partly updated.
		try {
			String artString = getAdisNameTextField().getValue();
			List<GloAdisDO> gloAdisDO = new ArrayList<>();
			// getPmClass is used rather than the field so that a null filter is turned into UNDEF,
			// which means searching by the part text alone.
			if (getPmClass().equals(PMCLASS.UNDEF)) {
				gloAdisDO = services.getEquipmentPartInfo(artString);
			} else {
				gloAdisDO = services.getEquipPartByNumberAndPmClass(artString, pmClass);
			}
			// The article groups are fetched on every load so that column 2 of the table can show
			// the group name for each row's artgrp id.
			List<Artgrp> artgrpList = getBasicService().fetchAllArtgrps(getSessionContext(), getWerkId());
			
			adisModel.setData(gloAdisDO, artgrpList);
			
		} catch (Throwable th) {
			// An ItacMesException is shown to the user as an info message by its resource id,
			// while any other throwable goes to the general handler as a server error.
			if (th instanceof ItacMesException) {
				ItacMesException iMex = (ItacMesException) th;
				MesOptionPane.showInfoDialog(null, iMex.getResourceId());
			} else {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadEquipAdis();
		} else {
			super.doAction(action);
		}
	}

	/**
	 * Method for getting the value object.
	 * 
	 * @return the value object
	 */
	public GloAdisDO getSelectedValueObject() {
		LogHandler.debug("EquipAdisChooser.getSelectedValueObject()", new Object[0]);
		// Uses the sorted-row lookup so that the chosen record matches what the user sees after
		// sorting. The method returns null when no row is selected.
		int row = adisTable.getSelectedRowSorted();
		if (row == -1) {
			return null;
		} else {
			return adisModel.getRecord(row);
		}
	} // end getSelectedValueObject:

	@Override
	public void keyPressed(KeyEvent e) {
		// Enter in the name field starts a search, and Enter in the result list confirms the
		// selection through the OK button.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) { // Laden
			if (e.getSource() == getAdisNameTextField().getWrappedComponent()) {
				loadEquipAdis();
			}
			if (e.getSource() == adisModel.getTable()) {
				getOkButton().doClick();
			}
		}
	} // --------keyPressed--------

	@Override
	public void keyReleased(KeyEvent e) {
		// Nothing to do
	} // --------keyReleased--------

	@Override
	public void keyTyped(KeyEvent e) {
		// Nothing to do
	} // --------keyTyped--------

	/**
	 * Method for getting the basic service.
	 * 
	 * @return the basic service
	 * 
	 * @throws LookupException if an error occurs
	 */
	private BasicService getBasicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}

	/**
	 * Method for getting the werk id.
	 * 
	 * @return the werk id.
	 */
	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}

	/**
	 * Method for getting the sessionContext.
	 * 
	 * @return the sessionContext.
	 */
	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}
	
	/**
	 * Method for getting the pmClass filter, defaulting to UNDEF.
	 * 
	 * @return PmClass
	 */
	private PMCLASS getPmClass() {
		// The null default is stored in the field, so later calls, including the pmClass passed to
		// the service, see UNDEF rather than null.
		if (pmClass == null) {
		    pmClass = PMCLASS.UNDEF;
		}
		return pmClass;
	}

}
