package com.peldato.mes.gui.basic.service_message;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * SM selection panel. With this panel the user may select a SM for a charge.
 * 
 * 
 */
public class ServiceMessageSelectPanel extends GuiDialog {

	private static final long serialVersionUID = 619197736298138955L;

	/** The panel to show the table. */
	private GuiGridBagPanel tablePanel;

	/** SM select table model. */
	private ServiceMessageSelectTableModel smModel;

	/** SM select table column model. */
	private ServiceMessageSelectTableColumnModel smColumnModel;

	/** Data table. */
	private EasyWorksDefaultTable smTable;

	/** Decorates the table panel. */
	private JScrollPane scrollPaneEquipTable;

	/** The cancel action button. */
	private GuiButton cancelButton = new GuiButton();
	/** The save action button. */
	private GuiButton okButton = new GuiButton();

	/** The data object list to build the table from. */
	private List<ServiceMessageData> dol;

	/**
	 * true if cancel was pushed.
	 */
	private boolean isCancel;

	/**
	 * Create instance of ServiceMessageSelectPanel.
	 * 
	 * @param dol All possible service messages for a charge.
	 */
	public ServiceMessageSelectPanel(List<ServiceMessageData> dol) {
		// Modal dialog that lets the user pick one service message of a charge; the caller reads
		// the result with getSelectedValueObject after the dialog closes.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling ServiceMessageSelectPanel");
		this.dol = dol;
		jbInit();
	}

	private void jbInit() {
		LogHandler.debug("ServiceMessageSelectPanel.jbInit()");

		setTitleText(73854, new Object[0]);
		setTitleTitle(73052);

		GuiAction actCancel = cancelButton.createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actSave = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);

		add(getTablePanel());
		addButton(actSave);
		addButton(actCancel);

		setSize(new Dimension(450, 350));
		setModal(true);
	}

	/**
	 * Get a panel to show the data table in.
	 */
	private GuiGridBagPanel getTablePanel() {
		LogHandler.debug("ServiceMessageSelectPanel.getTablePanel()");
		if ( tablePanel == null ) {
			tablePanel = new GuiGridBagPanel(1);
			tablePanel.add(getScrollPaneSmTable(), tablePanel.weight(1.0, 1.0));
		}
		return tablePanel;
	}

	/**
	 * Get a decorated scroll panel for the data table.
	 */
	private JScrollPane getScrollPaneSmTable() {
		LogHandler.debug("ServiceMessageSelectPanel.getScrollPaneAdisTable()");
		if ( scrollPaneEquipTable == null ) {
			scrollPaneEquipTable = new JScrollPane();
			scrollPaneEquipTable.setViewportView(getAdisTable());
		}
		return scrollPaneEquipTable;
	}

	/**
	 * Get the data table model and build the data to be presented.
	 */
	private EasyWorksDefaultTable getAdisTable() {
		LogHandler.debug("ServiceMessageSelectPanel.getAdisTable()");
		// The table is built only for a non-empty list; with a null or empty list no table is
		// created, the scroll pane stays empty, and both the OK action and getSelectedValueObject
		// treat this as having no selection.
		if ( smTable == null && dol != null && dol.size() > 0 ) {
			smModel = new ServiceMessageSelectTableModel(dol);
			smColumnModel = new ServiceMessageSelectTableColumnModel();
			smTable = new EasyWorksDefaultTable(smColumnModel, smModel, MesContext.instance().getPersId());
			// Single selection is required because getSelectedValueObject returns only one record.
			smTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return smTable;
	}

	/**
	 * If the user has selected a value this value is returned. Work for single
	 * selection mode.
	 * 
	 * @return The selected ServiceMessage value object or null if no value is
	 *         selected.
	 */
	public ServiceMessageData getSelectedValueObject() {
		LogHandler.debug("ServiceMessageSelectPanel.getSelectedValueObject()");
		if ( smTable == null )
			return null;
		// The sorted row index is used so that the record matches the row the user sees, even
		// after the table has been sorted.
		int row = smTable.getSelectedRowSorted();
		if ( row == -1 )
			return null;
		else if ( isCancel )
			return null;
		else
			return smModel.getRecord(row);
	}

	/**
	 * The actions implemented for the buttons.
	 */
	@Override
	public void doAction(GuiAction action) {
		if ( action.getActionId().equals(GuiButton.OK_ACTION_ID) ) {
			isCancel = false;
			// Pressing OK with no table or no selected row shows an info message and keeps the
			// dialog open, so OK only closes the dialog with a valid selection.
			int row = smTable == null ? -1 : smTable.getSelectedRowSorted();
			if ( row == -1 ) {
				GuiOptionPane.showInfoDialog(this, 73970);
				return;
			}
			super.doAction(action);
		}
		if ( action.getActionId().equals(GuiButton.CANCEL_ACTION_ID) ){
			isCancel = true;
			// Cancel sets the flag before disposing so the caller's later getSelectedValueObject
			// returns null.
			dispose();
		}
	}

}
