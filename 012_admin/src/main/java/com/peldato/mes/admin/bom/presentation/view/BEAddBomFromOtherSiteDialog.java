/*
 * Shows a modal dialog that lists the part references from other sites and lets the user swap the
 * component of one stock position for the selected part, or ask for a bom version of that part.
 * The constructor turns the list into an array, keeps the editor model, the position and the data
 * browser view with its controller, and then builds and shows the window. doAction tells the
 * buttons apart by action id. The take button runs changeComp, which sends a replacement component
 * to the controller as a CHANGE_COMP_FROM_OTHER_SITE event. The version button sends a
 * CHOOSE_STK_VERS_FOR_PART event that carries the selected record.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JFrame;

/**
 * This class is for choosing a bom of another site.
 * 
 *
 */
public class BEAddBomFromOtherSiteDialog extends GuiDialog implements GuiActionListener 
{		
	/** Generated Serial Id .. */
    private static final long serialVersionUID = 3860478394490310589L;
    
    /** All parts which are available. */
    private AdisWerkRef[] data = null;
    
    /** The table model */
    private AdisWerkRefTableModel tableModel;
    
    /** The table panel */
    private EasyWorksSumTablePanel tablePanel;
    
    /** Take Part Button */
    private GuiButton takePartBtn;
    
    /** The choose stk version action id. */
    private GuiActionId CHOOSE_STK_VERS_ACTION_ID = new GuiActionId(73045);
    
    /** The button to choose a bom version for the selected part. */
    private GuiButton chooseStkVersBtn;
    
    /** Cancel Button */
    private GuiButton cancelBtn;
    
    /** The default selection model */
    private DefaultListSelectionModel selectionModel;
    
    /** The data browser controller */
    private DTBController dtbController;
    
    /** The data browser view */
    private DTBNodeTableView dtbView;
    
    /** The bom editor model */
    private BEEditModel beEditModel;
    
    /** The stk position to replace */
    private StkPosition stkPos;
    
	/**
	 * Constructor
	 * @param frame , the owner frame
	 */
	public BEAddBomFromOtherSiteDialog(JFrame frame, List<AdisWerkRef> dataList, StkPosition stkPos, BEEditModel beEditModel, DTBNodeTableView dtbView)
	{
		super(frame);
		// This must come before init, because init passes this.data to the table model.
		generateDataArray(dataList);
		this.beEditModel = beEditModel;
		this.stkPos = stkPos;
		this.dtbView = dtbView;
		// The controller is read once here and used by both events, so dtbView must not be null.
		dtbController = dtbView.getController();
		// init comes last because it reads stkPos for the title and makes the dialog visible.
		init();
	}
	
	/**
	 * Generates data array from list.
	 * @param dataList
	 */
	private void generateDataArray(List<AdisWerkRef> dataList)
	{
		// The array is sized to fit, so toArray fills it and returns it. An empty list gives a
		// zero-length array and a table with no rows.
		data = new AdisWerkRef[dataList.size()];
		data = dataList.toArray(data);
	}
	
	
	/**
	 * Init the gui components
	 */
	private void init()
	{
		// The title is two resource messages joined with the position's ARTIKEL and KOMP_NAME, so
		// stkPos must not be null.
		setTitle(ResourcePool.getInstance().getMessage(73047) + stkPos.ARTIKEL + " " + 
				 ResourcePool.getInstance().getMessage(73046) + stkPos.KOMP_NAME);
		// set modal 
		setModal(true);
		// The dialog is made modal before it is shown at the end of this method, so every
		// component must be added before then.
		setSize(new Dimension(600,400));
		//set layout
		getContentPane().setLayout(new GuiBorderLayout());
		//create data table model
		tableModel = new AdisWerkRefTableModel();
		// setData turns a null array into an empty one.
		tableModel.setData(this.data);
		selectionModel = new DefaultListSelectionModel();
		// With single selection, getSelectedRow stands for exactly one record, or -1 when nothing
		// is selected.
		selectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		//create a data table panel
		tablePanel = new EasyWorksSumTablePanel(tableModel);
		// doAction reads the selected row from this same masterTable.
		tablePanel.masterTable.setSelectionModel(this.selectionModel);

		// All three buttons report to this dialog's doAction, which tells them apart only by
		// action id.
		takePartBtn = new GuiButton(GuiButton.OK_ACTION_ID);
		takePartBtn.addGuiActionListener(this);
		chooseStkVersBtn = new GuiButton(CHOOSE_STK_VERS_ACTION_ID);
		chooseStkVersBtn.addGuiActionListener(this);
		cancelBtn = new GuiButton(GuiButton.CANCEL_ACTION_ID);
		cancelBtn.addGuiActionListener(this);
		
		GuiPanel panelBtn = new GuiPanel(new GuiGridBagLayout(3));
		panelBtn.add(takePartBtn);
		panelBtn.add(chooseStkVersBtn);
		panelBtn.add(cancelBtn);
		
		getContentPane().add(tablePanel, BorderLayout.CENTER);
		getContentPane().add(panelBtn, BorderLayout.SOUTH);
		//set visible
		setVisible(true);
	
	}
	
	
    /**
     * This method is called by the application toolkit if an action is performed.
     * 
     * @param action the <code>GuiAction</code> object describing the performed action
     */
    public void doAction(GuiAction action) 
    {
    	// These are separate if blocks, not else-if. Each action carries one id, so at most one
    	// block runs.
    	if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
        {
    		this.dispose();
        }
    	
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
        {
        	// The selected row is passed straight to getRecord as an index into the data array.
        	int row = tablePanel.masterTable.getSelectedRow();
        	// When nothing is selected, an info message is shown and the dialog stays open.
        	if (row  < 0)
        	{
        		GuiOptionPane.showInfoDialog(null, 73048);
        		return;
        	}
        	else
        	{
        		try 
        		{
					changeComp(row);
				} 
        		catch (AppError e) 
				{
        			// The warning always shows message 73048, not the text of the AppError that
        			// was caught.
        			GuiOptionPane.showWarnDialog(null, 60443, new ResourceString(73048));
					e.printStackTrace();
				}
        		// The dialog closes after the attempt whether changeComp worked or failed.
        		this.dispose();
        	}
        	
        }
        
        // This branch never disposes, so the dialog stays open after a version has been requested.
        if (action.getActionId().equals(CHOOSE_STK_VERS_ACTION_ID))
        {
        	int row = tablePanel.masterTable.getSelectedRow();
        	if (row  < 0)
        	{
        		GuiOptionPane.showInfoDialog(null, 73048);
        		return;
        	}
        	else
        	{
        		AdisWerkRef selectedWerkRef = (AdisWerkRef)tableModel.getRecord(row);
        		// The dialog is the event source and the selected record is the payload.
        		// changeComp instead uses the edit model as source.
        		DTBActionEvent chooseStkVersEvt = new DTBActionEvent(this, dtbView,"CHOOSE_STK_VERS_FOR_PART", "choose bom version for part", selectedWerkRef, false);
        		try 
        		{
					// Any exception from the controller only shows a warning, and the dialog stays
					// open.
					dtbController.dtbActionPerformed(chooseStkVersEvt);
				} 
        		catch (Exception e) 
				{
        			GuiOptionPane.showWarnDialog(null, 60443, new ResourceString(73048));
					e.printStackTrace();
				}

        	}
        	
        }
        
        
    }
    
    /**
     *  If a Cell of the stk position should be replaced by another part of another site.
     * @param rowNum
     * @throws AppError 
     */
    protected void changeComp(int rowNum) throws AppError
    {
    	// getRecord indexes the array directly. An out-of-range row throws an index exception, and
    	// null comes back only if the array holds a null entry.
    	AdisWerkRef selectedWerkRef = (AdisWerkRef)tableModel.getRecord(rowNum);
    	if (selectedWerkRef == null)
    	{
    		throw new AppError(0, ResourcePool.getInstance().getMessage(73048));
    	}
    	
    	// The editor components are copied into a list and matched to the position by KOMP_NAME
    	// alone.
    	ArrayList<CompNodeObject> list = new ArrayList<CompNodeObject>(Arrays.asList(this.beEditModel.getEditorComponents()));
     	for (int i = 0; i < list.size(); i++)
     	{
     		CompNodeObject compNode = list.get(i);
    		// A null KOMP_NAME on the component info would throw here.
    		if (compNode.getCompInfo().KOMP_NAME.equals(this.stkPos.KOMP_NAME))
    		{
    			// The new position starts from a copy made by BEModel.createComponent, and then
    			// the fields below are overwritten.
    			StkPosition newCompInfo = BEModel.createComponent(compNode.getCompInfo());
    			// The selected reference's werk id for the other site moves the component to that
    			// site.
    			newCompInfo.werk_id = selectedWerkRef.getWerkIdOther();
    			// set compStkVers to 0 so the first bom version is taken
    			newCompInfo.kompStkVers = 0;
    			// The start value is set to the first date that Datum provides.
    			newCompInfo.kompSkslStg = Datum.getFirstDate().getTime();
    			// The timestamp is set to the current time when the component is built.
    			newCompInfo.updateInfo.updateCode = -1;
    			newCompInfo.updateInfo.timeStamp = System.currentTimeMillis();
    			
    			CompNodeObject newCNO = new CompNodeObject(newCompInfo);
    			
	    		// The edit model is the event source and the new CompNodeObject is the payload.
	    		DTBActionEvent changeCompEvt = new DTBActionEvent(this.beEditModel, dtbView,"CHANGE_COMP_FROM_OTHER_SITE", "change comp from other site", newCNO, false);
	        		
	        	try {
					dtbController.dtbActionPerformed(changeCompEvt);
				} catch (Exception e) {
					// Any controller failure becomes an AppError with message 73049, which
					// doAction catches.
					throw new AppError(0, ResourcePool.getInstance().getMessage(73049));
				}
	        	// Only the first matching component is replaced. If none matches, the method
	        	// returns quietly and doAction still closes the dialog.
	        	return;
    		}
     	}	
     	
     	
    }
    
    /**
     * Returns the stk position being replaced.
     */
    public StkPosition getStkPosition()
    {
    	// Returns the reference that was given to the constructor.
    	return this.stkPos;
    }
    
    
    /**
     * Read-only table model listing the parts available at other sites.
     */
    private class AdisWerkRefTableModel extends EasyWorksDefaultTableModel 
    {
        /** Generated serial id */
        private static final long serialVersionUID = -2075883329783356416L;
        
        /** The column titles */ 
        private String TXT_COL_PART_NO = ResourcePool.getInstance().getMessage(60085);
        /**
         * Column titles are read from the resource pool when the model is created.
         */
        private String TXT_COL_PART_DESC = ResourcePool.getInstance().getMessage(60125);
        private String TXT_COL_WERK = ResourcePool.getInstance().getMessage(60523);
       
        /**
         * The array starts empty, so getRowCount and getValueAt work before setData is called.
         */
        private AdisWerkRef[] data = new AdisWerkRef[0];

		/**
         * Constructor
         */
        public AdisWerkRefTableModel()
        {
        	super("BEAdisWerkRefTableModel");
        	// The columns are added in the same order as the cases in getValueAt's switch.
        	addColumn(TXT_COL_PART_NO, TXT_COL_PART_NO, 0, 150);
        	addColumn(TXT_COL_PART_DESC, TXT_COL_PART_DESC, 1, 200);
        	addColumn(TXT_COL_WERK, TXT_COL_WERK, 2, 120);
        }
        

        /**
         * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getColumnCount()
         */
        public int getColumnCount()
        {
            // The count is fixed at 3, so it must match the columns added and the cases in
            // getValueAt.
            return 3;
            
        }
        
        /**
         * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRowCount()
         */
        public int getRowCount()
        {
            return data.length;    
        }
        
        /**
         * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
         */
        public Object getRecord(int row)
        {
        	// Unlike getValueAt, this does not check bounds, so a bad row throws.
        	return data[row];
        }
        
        /**
         * Sets the Data which is displayed.
         * @param newData The new Data
         */
        public void setData(AdisWerkRef[] newData)
        {
        	// A null input becomes an empty array, so later calls never meet a null data field.
        	if (newData == null)
        		newData = new AdisWerkRef[0];
        	data = newData;
        	// This tells the attached table to reload its rows and cells.
        	fireTableDataChanged();
        }
        
        /**
         * @see javax.swing.table.TableModel#isCellEditable(int, int)
         */
        public boolean isCellEditable(int nRow, int nCol)
        {
        	// Every cell is read-only, so rows can only be selected.
        	return false;                
        }
        
        /**
         * @see javax.swing.table.TableModel#getValueAt(int, int)
         */
        public Object getValueAt(int row, int nCol)
        {                   
        	// A row out of range gives "-". For example, with 2 records, row 2 returns "-".
        	if ((row >= 0) && (row < getRowCount()))
            {
                AdisWerkRef value = data[row];
                
                switch (nCol)
                {
                    case 0:
                        return value.getArtNrOther();

                    case 1:
                        return value.getArtBezOther();
                        
                    case 2:
                        return value.getWerkText();
                }
                
                // A column index other than 0 to 2 gives an empty string.
                return "";
            }
            else
            {
                return "-";
            }
        }
    }
}
