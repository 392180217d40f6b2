/*
 * Modal dialog that edits one work plan position as a two-column property table, either filled
 * from a row of the parent table or empty for a new position. Column 0 names a property. Column 1
 * borrows the renderer and editor of the parent table column whose header equals that name, so
 * values look and edit as they do in the parent table. After the dialog closes, getResult returns
 * the edited row object only when the user closed it with OK.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WPPosDataCreateDialog extends StandardDialog {
    protected String TXT_USER_INFO =
        resPool.getString(56727);
    protected String TXT_ACTION_CONFIRM_INPUT =
     resPool.getString(57924);
    protected String TXT_ACTION_CANCEL_INPUT =
        resPool.getString(56287);
    
    int row;
    EasyWorksDefaultTable parentTable;
    EasyWorksDefaultTable tbl_data;
    EasyWorksSumTablePanel tbl_data_panel;
    WPPosPropertyTableModel model;

    JLabel lbUserInfo = new JLabel();

    /**
     * A row above -1 loads that record from the parent's WPPosTableModel, while -1 or less starts
     * an empty model. defaultMaxLoop is passed on to the property model.
     */
    public WPPosDataCreateDialog(EasyWorksDefaultTable parentTable, int row, int defaultMaxLoop) {
        super(MesContext.instance().getFrame());
       
        this.row=row;
        this.parentTable = parentTable;

        // Any exception while building the model, table or layout is logged, and the dialog is
        // still sized and made modal, possibly without its table.
        try{
        if(row > -1)
        {
             WpWdupPosData wdupPos = (WpWdupPosData)(((WPPosTableModel)parentTable.getRealModel()).getRecord(row));
            
            model = new WPPosPropertyTableModel((WPPosTableModel)parentTable.getRealModel(), wdupPos);
         }
        else
        	model = new WPPosPropertyTableModel((WPPosTableModel)parentTable.getRealModel());
        
        model.setDefaultMaxLoop(defaultMaxLoop);
        
		tbl_data = new EasyWorksDefaultTable(model, -1L) {

			public TableCellRenderer getCellRenderer(int row, int column) {
				TableCellRenderer cr = null;

				
				// For column 0, the view row is converted through the sorter before the base table
				// is asked for its renderer.
				if (this.convertColumnIndexToModel(column) == 0) {
					cr = super.getCellRenderer(((EasyWorksDefaultTableSorter)getModel()).getSortedRowIndex(row), column); 
				}

				// the value column uses the renderer of the parent table column named in column 0
				if (this.convertColumnIndexToModel(column) == 1) {
					TableColumnModel tcm = WPPosDataCreateDialog.this.parentTable.getRealColumnModel();
					Enumeration enumColumns = tcm.getColumns();
				
					for (TableColumn tc = null; enumColumns.hasMoreElements();) {
						tc = (TableColumn) enumColumns.nextElement();
						
						// Read with the sorted row index, like column 0, and throws if the value is
						// null.
						Object o = WPPosDataCreateDialog.this.model.getValueAt(((EasyWorksDefaultTableSorter)getModel()).getSortedRowIndex(row), 0);
						if (tc.getHeaderValue().toString().equals(o.toString())) {
							cr = tc.getCellRenderer();
							// A matching column without a renderer still ends the search, so cr
							// stays null.
							if (null == cr)
								LogHandler.error("WPPosDataCreateDialog: cell renderer is null!");	
							break;
						}
					}
				}

				
				// cr stays null when the model column is neither 0 nor 1, or when no parent header
				// matches the property name.
				if (null == cr)
					LogHandler.error("WPPosDataCreateDialog: No cell renderer found!");
				return cr;
			}

			public TableCellEditor getCellEditor(int row, int column) {
								
				TableCellEditor te = null;		
								
				// The editor lookup mirrors getCellRenderer: column 0 comes from the base table
				// with the sorted row, and column 1 from the parent column whose header matches.
				if (this.convertColumnIndexToModel(column) == 0) {
					te = super.getCellEditor(((EasyWorksDefaultTableSorter)getModel()).getSortedRowIndex(row), column);
				}

				// the value column uses the editor of the parent table column named in column 0
				if (this.convertColumnIndexToModel(column) == 1) {
					TableColumnModel tcm = WPPosDataCreateDialog.this.parentTable.getRealColumnModel();
					Enumeration enumColumns = tcm.getColumns();
				
					for (TableColumn tc = null; enumColumns.hasMoreElements();) {
						tc = (TableColumn) enumColumns.nextElement();
						
						// This uses the same sorted row index as the renderer lookup, so the
						// renderer and the editor are resolved for the same property row.
						Object o = WPPosDataCreateDialog.this.model.getValueAt(((EasyWorksDefaultTableSorter)getModel()).getSortedRowIndex(row), 0);
						if (tc.getHeaderValue().toString().equals(o.toString())) {
							te = tc.getCellEditor();
							break;
						}
					}
				}

				
				if (null == te)
					LogHandler.error("WPPosDataCreateDialog: No cell editor found!");			
				return te;
			}			

		};
	
		// The table is wrapped in a sum panel, which jbInit places in the middle area.
		tbl_data_panel = new EasyWorksSumTablePanel(tbl_data);
        
        jbInit();
        }catch(Exception e){
        	LogHandler.error("WPPosDataCreateDialog:", e);
        }
        // These settings are applied even when construction failed above. The dialog is centered
        // on the main application frame.
        setModal(true);
        setSize(400, 700);
        setLocationRelativeTo(MesContext.instance().getFrame());
        setResizable(true);
    }

    /**
     * Sets the resource texts on the label and on the OK and cancel buttons from StandardDialog.
     * It then places the label on top, the table panel filling the middle with 5-pixel insets, and
     * the two buttons side by side at the bottom.
     */
    private void jbInit() throws Exception {
        lbUserInfo.setText(TXT_USER_INFO);
        btn_ok.setText(TXT_ACTION_CONFIRM_INPUT);
        btn_cancel.setText(TXT_ACTION_CANCEL_INPUT);

        addTop(lbUserInfo, 0, 0);
        
        addMiddle(tbl_data_panel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5), 0, 0));
        addBottom(btn_ok, 0, 0);
        addBottom(btn_cancel, 1, 0);
    }

    /**
     * Only an OK exit returns the model's row object; any other exit, including cancel, returns
     * null. Because the dialog is modal, call this after the call that shows the dialog returns.
     */
    public Object getResult(){
    	if(exitBy()==StandardDialog.OK_OPTION){
    		return	model.getRowObject();
    	}else{
    		return null;
    	}	
    }
    
}
