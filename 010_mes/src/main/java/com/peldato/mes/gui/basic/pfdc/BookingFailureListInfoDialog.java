/*
 * Shows a list of booking failures in a modal dialog with one table and a close button. The
 * constructor stores the list and builds everything in initialize. There the table model is
 * created, wrapped in a MesTable, filled with the list and placed in the centre of a border panel.
 * Construction errors are logged and shown to the user rather than thrown. The close action is the
 * only one handled, and it disposes the dialog.
 */
package com.peldato.mes.gui.basic.pfdc;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.core.domain.entity.BdeBdeBookingFailureDO;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

public class BookingFailureListInfoDialog extends GuiDialog
{
    private static final long serialVersionUID = -2607759397597376835L;
    
    private GuiBorderPanel mainPanel;
    private GuiButton closeButton;
    private GuiAction closeAction;
    
    /**
     * Rows to show, exactly as passed in; the cell marker passes null when its service lookup
     * failed.
     */
    private List<BdeBdeBookingFailureDO> failureList;
    
    private BookingFailureListTableModel tableModel;
    private MesTable table;
    
    /**
     * Constructor
     * 
     * @param aComponent the parent component
     * @param failureList failure list to show
     */
    public BookingFailureListInfoDialog(Component aComponent,
	    List<BdeBdeBookingFailureDO> failureList)
    {
	super(aComponent);
	
	this.failureList = failureList;
	
	this.initialize();
    }

    private GuiBorderPanel getMainPanel()
    {
	if(this.mainPanel == null)
	    this.mainPanel = new GuiBorderPanel();
	
	return this.mainPanel;
    }
    
    /**
     * This method initializes this component.
     */
    private void initialize()
    {
	// Any exception while building is caught here, so a bad row or a failed table setup leaves a
	// partly built dialog instead of failing the caller.
	try
	{
	    this.setTitleText(94622, new Object[0]);
	    this.setTitleTitle(94623);

	    this.setModal(true);

	    this.setMinimumSize(new Dimension(630, 300));
	    this.setPreferredSize(new Dimension(630, 300));
    
	    this.addButton(getCloseAction());
	    
	    // The model is created first and bound to the table, and its values are set only after
	    // that. The table therefore shows the list through the model it already holds.
	    this.tableModel = new BookingFailureListTableModel();
	    this.table = new MesTable(this.tableModel);
	    
	    this.tableModel.setValues(this.failureList);
	    // "Center" is the border layout's centre region, so the table takes the space the other
	    // regions leave free.
	    this.getMainPanel().add(this.table, "Center");
	    this.add(getMainPanel());
	    this.pack();
	}
	catch (Exception e)
	{
	    LogHandler.error("Initiaize BookingFailureListInfoDialog failed!", new Object[0]);
	    MesOptionPane.showExceptionDialog(this, e);
	}
    }

    private GuiButton getCloseButton()
    {
	if(this.closeButton == null)
	    this.closeButton = new GuiButton();
	
	return this.closeButton;
    }

    /**
     * Created once from the close button with this dialog passed in, so the button's action
     * reaches doAction.
     */
    private GuiAction getCloseAction()
    {
	if(this.closeAction == null)
	    this.closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
	
	return this.closeAction;
    }
    
    @Override
    public void doAction(GuiAction action)
    {
	if(action.equals(GuiButton.CLOSE_ACTION_ID))
	    dispose();
    }
}
