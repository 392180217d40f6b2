/*
 * Shows a modal dialog, parented to the application frame, that lists persons in one table backed
 * by a UserGrpPersonTableModel, with a single close button. The panel, table, model, button and
 * action are each created on first use by their getters and then reused, so initialize wires them
 * once. Callers fill the model returned by getPersonTableModel, and pressing close reaches
 * doAction, which disposes the dialog.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.usergroup.presentation.model.UserGrpPersonTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;

public class UserGrpAssignedUsersTableDialog extends GuiDialog {

	private static final long serialVersionUID = -6228311623241503910L;
	
	private GuiGridBagPanel 			assignmentPanel;
	private GuiButton					closeButton;
	private GuiAction					closeAction;
	private MesTable					assignmentTable;
	private UserGrpPersonTableModel			personTableModel;

	public UserGrpAssignedUsersTableDialog() {
		super(MesContext.instance().getFrame());
		// The given resource key becomes the window title, while initialize takes the subtitle
		// text from a separate fixed key.
		initialize(88247);
	}
	
	private void initialize(int titleResource) {
		add(getPersonPanel());
		addButton(getCloseAction());

		setTitle(ResourcePool.getInstance().getString(titleResource));
		setTitleText(ResourcePool.getInstance().getString(88262));
		setModal(true);
		setSize(new Dimension(345, 410));
	}

    
    /**
     * Builds a one-column grid whose only child is the table, with full horizontal and vertical
     * weight so the table takes all the space the dialog gives it.
     */
    public GuiGridBagPanel getPersonPanel() {
        if (assignmentPanel == null) {
        	assignmentPanel = new GuiGridBagPanel(1);
        	assignmentPanel.add(getPersonTable(), assignmentPanel.weight(1.0, 1.0));
        	
        }
        return assignmentPanel;
    }
    
    public MesTable getPersonTable() {
		if (assignmentTable == null) {
			assignmentTable = new MesTable(getPersonTableModel());
		}
		return assignmentTable;
	}

	public UserGrpPersonTableModel getPersonTableModel() {
		if (personTableModel == null) {
			personTableModel = new UserGrpPersonTableModel();
		}
		return personTableModel;
	}

	private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    private GuiAction getCloseAction() {
        if (closeAction == null) {
        	closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

    public void doAction(GuiAction action) {
    	// Identity comparison against the cached action means only the action created for the
    	// close button disposes the dialog; any other action is ignored.
    	if ((action == getCloseAction())) {
    		this.dispose();
    	}
    }

}
