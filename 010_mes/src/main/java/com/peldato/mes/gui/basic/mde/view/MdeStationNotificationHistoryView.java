/*
 * Shows the history entries of one MDE notification in a modal dialog with a single table and a
 * Close button. The constructor opens the dialog over the main frame and calls init, which sets
 * the size, picks the title from the first entry, adds the table and adds the button. getHistTable
 * creates the table model before getHistColumnModel runs, because the columns need the model's
 * table id. Both closing the window and pressing Close dispose the dialog.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mde.model.MdeStationNotificationHistoryTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * <p>
 * Description: The dialog showing the history of an MDE notification
 * </p>
 * 
 * 
 */
public class MdeStationNotificationHistoryView extends GuiDialog {

    /** 
     * generated serialVersionUID
     */
    private static final long serialVersionUID = -4510202789143242768L;

    private MesTable histTable;
    
    private MdeStationNotificationHistoryTableModel tableModel;
    
    private GuiDefaultColumnModel columnModel;

    /**
     * Create a new notification history view.
     */
    public MdeStationNotificationHistoryView(List<BdeMdeNotificationHistDO> histList) {
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling MdeStationNotificationHistoryView", new Object[0]);
        init(histList);
    }
    
    private void init(List<BdeMdeNotificationHistDO> histList) {
    	// Being modal, the dialog blocks the caller until it is closed.
    	setModal(true);
        // The minimum size and the initial size are both 710 by 350 pixels.
        this.setMinimumSize(new Dimension(710, 350));
        this.setSize(new Dimension(710, 350));

        // Only a non-empty list sets a title, and its first entry decides the title for all rows;
        // with a null or empty list the dialog has no title, but the table is still added.
        if(histList != null && histList.size()>0 ) {
            // The MESSAGE type uses resources 77794 and 77796; any other type, including null,
            // uses 77795 and 77797. Both title texts show "code - name" of the first entry.
            if(histList.get(0).getMdeType() != null && histList.get(0).getMdeType().equals(BdeMdeNotificationDO.MDETYPE.MESSAGE)) {
                this.setTitle(ResourcePool.getInstance().getString(77794));
                this.setTitleText(new ResourceMessage(77796,new Object[] {
                        histList.get(0).getNotificationCode()+ " - " 
                          + histList.get(0).getNotificationName()} ) );
            } else {
                this.setTitle(ResourcePool.getInstance().getString(77795));
                this.setTitleText(new ResourceMessage(77797,new Object[] {
                        histList.get(0).getNotificationCode()+ " - " 
                          + histList.get(0).getNotificationName()} ) );
            }
        }
        // Disposing on window close means the dialog closes without going through doAction.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });

        add(getHistTable(histList));

        // Presses of this button arrive in doAction.
        addButton(GuiButton.CLOSE_ACTION_ID);

    }

    private GuiTable getHistTable(List<BdeMdeNotificationHistDO> histList) {
        // The table is built only once. The model must be created before getHistColumnModel runs,
        // because every column uses tableModel.getTableId().
        if (histTable == null) {
            histTable = new MesTable();
            tableModel = new MdeStationNotificationHistoryTableModel();

            histTable.setModel(tableModel);
            histTable.setColumnModel(getHistColumnModel());
            // The values are set after the model and the columns are in place.
            histTable.setValues(histList);
        }
        return histTable;
    }

    private GuiDefaultColumnModel getHistColumnModel() {
        if (columnModel == null) {
            
            columnModel = new GuiDefaultColumnModel();
            // The thirteen columns map model indices 0 to 12 in order. Each is 100 pixels wide
            // except State and Group, which are 80.
            columnModel.addColumn(tableModel.getTableId(), "Code", new ResourceString(57859),
                    0, 100);
            columnModel.addColumn(tableModel.getTableId(), "Name", new ResourceString(56801),
                    1, 100);
            columnModel.addColumn(tableModel.getTableId(), "Desc", new ResourceString(56411),
                    2, 100);
            columnModel.addColumn(tableModel.getTableId(), "Type", new ResourceString(56542),
                    3, 100);
            columnModel.addColumn(tableModel.getTableId(), "State", new ResourceString(56785),
                    4, 80);
            columnModel.addColumn(tableModel.getTableId(), "Group", new ResourceString(71514),
                    5, 80);
            columnModel.addColumn(tableModel.getTableId(), "Color", new ResourceString(73704),
                    6, 100);
            columnModel.addColumn(tableModel.getTableId(), "Comment", new ResourceString(75515),
                    7, 100);
            columnModel.addColumn(tableModel.getTableId(), "Stamp", new ResourceString(75514),
                    8, 100);
            columnModel.addColumn(tableModel.getTableId(), "User", new ResourceString(75513),
                    9, 100);
            columnModel.addColumn(tableModel.getTableId(), "Lohnart", new ResourceString(74407),
                    10, 100);
            columnModel.addColumn(tableModel.getTableId(), "TimeEvent", new ResourceString(95333),
                    11, 100);
            columnModel.addColumn(tableModel.getTableId(), "Duration", new ResourceString(94638),
                    12, 100);
        }
        return columnModel;
    }

    // (non-Javadoc)
    // @see
    // com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
    public void doAction(GuiAction action) {
       // Only the Close action disposes the dialog; every other action is ignored.
       if(action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
           dispose();
       }
    }
}
