/*
 * Shows the customer assignments of one part group in a single-selection table and lets the user
 * create, edit or delete them from the table's popup menu. loadPartGroupCust stores the group id
 * and fills the table with a fresh model from AdminService. The menu items send their commands to
 * actionPerformed, which opens a modal PartGroupCustDialog and calls the matching AdminService
 * method once the user confirms. It then asks PartGroupPanel.ownRef.setPartGroupCust to reload.
 * Any Throwable from these steps goes to MesExceptionHandler as a server error.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.part.presentation.model.PartGroupCustTableModel;
import com.peldato.mes.core.domain.entity.GloArtgrpCustDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Panel which display all part group customers for a part group.
 */
public class PartGroupCustPanel extends JPanel implements ActionListener {

	private static final String ACTION_DELETE = "delete";
	private static final String ACTION_EDIT = "edit";
	private static final String ACTION_NEW = "new";
	private MesTable table;
	private GuiMenuItem createMenuItem;
	private GuiMenuItem updateMenuItem;
	private GuiMenuItem deleteMenuItem;
	/**
	 * Group the panel currently shows. loadPartGroupCust sets it, and it is the target for creates
	 * and refreshes, so that method must run before the menu is used.
	 */
	private long artgrpId;

	/**
	 * Constructs a part group customer panel.
	 */
	public PartGroupCustPanel() {
		super(new BorderLayout());
		init();
	}
	
	private void init() {
		table = new MesTable();
		// Single selection matters because the edit and delete branches act on one row, taken from
		// getSelectedValue.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		table.getPopupMenu().addSeparator();
		
		createMenuItem = new GuiMenuItem(61789);
		createMenuItem.addActionListener(this);
		createMenuItem.setActionCommand(ACTION_NEW);
		table.getPopupMenu().add(createMenuItem);
		
		updateMenuItem = new GuiMenuItem(56333);
		updateMenuItem.addActionListener(this);
		updateMenuItem.setActionCommand(ACTION_EDIT);
		table.getPopupMenu().add(updateMenuItem);
		
		deleteMenuItem = new GuiMenuItem(58735);
		deleteMenuItem.addActionListener(this);
		deleteMenuItem.setActionCommand(ACTION_DELETE);
		table.getPopupMenu().add(deleteMenuItem);
		
		add(new JScrollPane(table), BorderLayout.CENTER);
	}
	

	/**
	 * Loads all part group customer and displays the data.
	 */
	public void loadPartGroupCust(final long aArtgrpId) {
		artgrpId = aArtgrpId;
		try {
			final List<GloArtgrpCustDO> artgrpCusts = 
				ServiceLocator
						.getService(AdminService.class)
						.getArtgrpCusts(MesContext.instance()
								.getSessionContext(), aArtgrpId);
			// A new model is built on each load, so the table shows exactly the list just
			// returned.
			final PartGroupCustTableModel model = new PartGroupCustTableModel();
			model.setValues(artgrpCusts);
			table.setModel(model);
		} catch (final Throwable th) {
			// On failure the table keeps its previous model, while artgrpId already holds the new
			// id.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(final ActionEvent aEvent) {
		try {
			// The dialog is application-modal, so create and edit below block until it closes;
			// getExitValue then tells whether OK was pressed.
			final PartGroupCustDialog d = new PartGroupCustDialog(this);
			if (aEvent.getActionCommand().equals(ACTION_NEW)) {
				d.create(artgrpId);
				// Only OK saves. The dialog's OK handling has already copied the fields into
				// getData and stays open if a value is missing, so cancel or close leaves the
				// server untouched.
				if (d.getExitValue().hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
					ServiceLocator.getService(AdminService.class).
						createArtgrpCust(
								MesContext.instance().getSessionContext(), 
								d.getData(),
								MesContext.instance().getPersId());
					PartGroupPanel.ownRef.setPartGroupCust(artgrpId);
				}
			} else if (aEvent.getActionCommand().equals(ACTION_EDIT)) {
				final GloArtgrpCustDO selectedArtgrpCust = (GloArtgrpCustDO)table.getSelectedValue();
				// With no selected row, the command is ignored.
				if (selectedArtgrpCust == null) {
					// nothing to do
					return;
				}
				d.edit(selectedArtgrpCust);
				if (d.getExitValue().hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
					ServiceLocator.getService(AdminService.class).
						updateArtgrpCust(
								MesContext.instance().getSessionContext(), 
								d.getData());
					PartGroupPanel.ownRef.setPartGroupCust(artgrpId);
				}
			} else if (aEvent.getActionCommand().equals(ACTION_DELETE)) {
				final GloArtgrpCustDO selectedArtgrpCust = (GloArtgrpCustDO)table.getSelectedValue();
				if (selectedArtgrpCust == null) {
					// nothing to do
					return;
				}
				// Deletion asks for confirmation first and runs only on a yes answer.
				final GuiAction ack = GuiOptionPane.showConfirmDialog(this, 82506);
				if (ack.hasActionId(new GuiActionId[]{GuiButton.YES_ACTION_ID})) {
					ServiceLocator.getService(AdminService.class).
							deleteArtgrpCust(
									MesContext.instance().getSessionContext(), 
									selectedArtgrpCust);
					// Each successful change reloads through PartGroupPanel for the same group id
					// rather than by calling loadPartGroupCust directly.
					PartGroupPanel.ownRef.setPartGroupCust(artgrpId);
				}
			} else {
				return;
			}
		} catch (Throwable th) {
			// This also catches failures from the dialog and the selection lookup, and all of them
			// are reported with ExceptionSource.SERVER.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Returns the table of the part group customer panel.
	 */
	public MesTable getTable() {
		return table;
	}
}
