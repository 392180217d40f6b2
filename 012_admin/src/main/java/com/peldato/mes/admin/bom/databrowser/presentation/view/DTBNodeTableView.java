/*
 * Shows one table-model node info as a table with an optional title button above it. The table
 * sits in a plain scroll pane, or in an EwTableScrollPanel when useLimit is set. Finished row
 * selections reach tableActionPerformed and go to the controller as TABLE_ROW_SELECTED action
 * events. Popup mouse gestures reach showPopup and go to the controller together with the info's
 * root tree node, and the title button makes that root node the model's action node. setController
 * keeps the node info's model in step with the controller's model, and dispose detaches both this
 * view and its table.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;
import com.peldato.mes.gui.basic.table.view.EwTableScrollPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;

public class DTBNodeTableView extends DTBBasicPanel 
                              implements DTBNodeInfoView, 
                                         PopupManager,
                                         DTBTableListener,
                                         ActionListener
{


	// ==================================
	// constants
	//
	
    public static final String TABLE_ROW_SELECTED = "TABLE_ROW_SELECTED";

    
	// ==================================
	// controls
	//
	
    protected BorderLayout lyDTBNodeTableView = new BorderLayout();
	/**
	 * Holds the title button at the top and the chosen scroll container in the center.
	 */
	protected JPanel       pnContent          = new JPanel();
	protected BorderLayout lyContent          = new BorderLayout();
	
	/**
	 * Hidden by setTitled(false), for example when the view sits in a tab that already shows the
	 * name.
	 */
	protected JButton        btnViewTitle = new JButton();
	
	/**
	 * Placed in the layout only when useLimit is false.
	 */
	protected JScrollPane   spDTBView   = new JScrollPane();
	
	/**
	 * Created in every constructor before jbInit, since jbInit places it into a scroll container.
	 */
	protected DTBTable      nodeInfoTable;
	/**
	 * Chooses the scroll container in jbInit, so it must be set before jbInit runs; it stays false
	 * for the first two constructors.
	 */
	protected boolean useLimit;
	
	
	
	// ==================================
	// instance vars
	//
	
	EwTableScrollPanel pnScrollPartTable = new EwTableScrollPanel();
	/**
	 * Only ever set to a DTBTableModel, through setDTBNodeInfo.
	 */
	protected DTBNodeInfo dtbNodeInfo     ;
	/**
	 * Bound to the viewport of the limited panel or to the plain scroll pane, with this view as
	 * its popup manager.
	 */
	protected PopupTrigger ptNodeInfoView  ;

	 
	
	
	
	// ==================================
	// constructors
	//

	public DTBNodeTableView() 
	{
		super();
		// The no-argument constructor leaves dtbController unset, which createNodeInfoTable
		// allows for.
		nodeInfoTable = createNodeInfoTable(dtbController, null);		
		
		// Layout errors are printed and swallowed, leaving the view constructed even if jbInit
		// stops part way.
		try {
			jbInit();
			
		} catch (Exception e) {
			e.printStackTrace();
			
		} // end of try-catch
	        
		
	}
	
    /**
     * Creates the table, lays it out and then loads the info, so the title and rows are set on
     * components that already exist.
     */
    public DTBNodeTableView(DTBController dtbController, DTBNodeInfo dtbNodeInfo) 
    {
        super(dtbController);
        nodeInfoTable = createNodeInfoTable(this.dtbController, dtbNodeInfo);
        
        try {
            jbInit();
            
        } catch (Exception e) {
            e.printStackTrace();
            
        } // end of try-catch
	        
        setDTBNodeInfo(dtbNodeInfo);
			
    }
		
	
	/**
	 * @param dtbController
	 * @param dtbNodeInfo
	 * @param useLimit
	 */
	public DTBNodeTableView(DTBController dtbController, DTBNodeInfo dtbNodeInfo,
									   boolean useLimit)
	{
		super(dtbController);
		// Set before jbInit so that the matching scroll container is built.
		this.useLimit = useLimit;
		nodeInfoTable = createNodeInfoTable(this.dtbController, dtbNodeInfo);
		
		try {
			jbInit();
	            
		} catch (Exception e) {
			e.printStackTrace();
		            
		} // end of try-catch
				        
		setDTBNodeInfo(dtbNodeInfo);
		
	}

 
	// ==================================
	// methods
	//		
	

    private void jbInit() throws Exception 
    {
        
        this.setLayout(lyDTBNodeTableView);
        
        pnContent.setLayout(lyContent);
        
        btnViewTitle.setFont(new Font("Dialog", Font.BOLD, 11));
        btnViewTitle.setMargin(new Insets(1, 14, 1, 14));
        btnViewTitle.setToolTipText("click to view root node!");
        btnViewTitle.addActionListener(this);
        
        spDTBView.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spDTBView.setAutoscrolls(true);
        
        pnContent.setPreferredSize(new Dimension(150,150));
        
        this.add(pnContent,   BorderLayout.CENTER);
        pnContent.add(btnViewTitle,  BorderLayout.NORTH);
        
        // With useLimit the table goes into the EwTableScrollPanel, and the popup trigger listens
        // on that panel's viewport. Otherwise the plain scroll pane shows the table and carries
        // the trigger.
        if (useLimit) {
	        pnScrollPartTable.addTable(nodeInfoTable);
	        pnContent.add(pnScrollPartTable,  BorderLayout.CENTER);
	        
	        ptNodeInfoView = new PopupTrigger(pnScrollPartTable.getEwScrollPane().getViewport(),   this);
        } else {
	        pnContent.add(spDTBView,  BorderLayout.CENTER);
	        spDTBView.setViewportView(nodeInfoTable);
	        
	        ptNodeInfoView = new PopupTrigger(spDTBView,   this);        
        }
        
        this.validate();
        
    }
	
	
	/**
	 * Only the controller is used here; the table's model is set later by setDTBNodeInfo. The
	 * table starts locked if the controller is busy at creation time, and a null controller gives
	 * an unlocked table. This view registers as the table's listener, so the table's listener
	 * calls come back to the methods of this class.
	 */
	protected DTBTable createNodeInfoTable(DTBController dtbController, DTBNodeInfo dtbNodeInfo)
	{
		DTBTable NODE_INFO_TABLE = new DTBTable(dtbController);
		NODE_INFO_TABLE.setViewLocked((dtbController != null) && dtbController.isBusy());
		NODE_INFO_TABLE.addTableListener(this);
		
		return NODE_INFO_TABLE;
	
		
	}
	
	/**
	 * Returns the nodeInfoTable.
	 * @return DTBTable
	 */
	public DTBTable getNodeInfoTable()
	{
		return nodeInfoTable;
	}

	/**
	 * @param titled whether the title button is shown
	 */
	public void setTitled(boolean titled)
	{
		btnViewTitle.setVisible(titled);
		
	}


    // ########################################################
    // implements interface DTBNodeInfoView
    //
	public void setDTBNodeInfo(DTBNodeInfo aDtbNodeInfo)
	{
		// Infos that are not table models are ignored, and the current info and table model stay
		// in place.
		if (aDtbNodeInfo instanceof DTBTableModel)
		{
			DTBTableModel DTBTM = (DTBTableModel)aDtbNodeInfo;
			
			dtbNodeInfo = aDtbNodeInfo;
			// The info is tied to the controller's model only when both exist; setController
			// repeats this on later controller changes.
			if (    (dtbController != null)
			   && (dtbController.getDTBModel() != null)
			   )
			{
				dtbNodeInfo.setDTBModel(dtbController.getDTBModel());
			} // end of if ( (dtbController != null) ...)			
			// viewName belongs to the base panel; both it and the title button take the info name.
			viewName = dtbNodeInfo.getInfoName();
			
			btnViewTitle.setText(viewName);
			nodeInfoTable.setModel(DTBTM);

            // Selects the first row when there are rows, so a row is selected from the start; an
            // empty model leaves nothing selected.
            if (DTBTM.getRowCount() > 0)
            {
                nodeInfoTable.setRowSelectionInterval(0, 0);
            }
            else 
            {
                nodeInfoTable.clearSelection();
            }
			
			this.revalidate();
			this.repaint();

		} // end of if (aDtbNodeInfo instanceof DTBTableModel)

		
	}

	/**
	 * Method getDTBNodeInfo.
	 * @return DTBNodeInfo
	 */
	public DTBNodeInfo getDTBNodeInfo()
	{
		return dtbNodeInfo;
	}
	
	
	public Object[] getActionObjects()
	{
	    // Returns a one-element array holding the table's selected row object.
	    return new Object[] {nodeInfoTable.getSelectedRowObject()};
	}


    // ########################################################
    // implements interface DTBView
    //
	/**
	 * releases the controller of this view and of its table.
	 */
	public void dispose() 
	{
	    // This view leaves its controller and model first, which also unties the info from the
	    // model; then the table drops its controller.
	    setController(null);
	    nodeInfoTable.setController(null);
        
	}
	public void setController(DTBController dtbController) 
	{
	
	    // Leaving the old controller removes the view, the model listener and the info's model
	    // link, so the info never keeps the model of a controller this view has left.
	    if (this.dtbController != null) 
	    {
	        this.dtbController.removeView(this);
	        
			if (this.dtbController.getDTBModel() != null)
			{
				this.dtbController.getDTBModel().removeDTBModelListener(this);
		
				if (dtbNodeInfo != null)
				{
					dtbNodeInfo.setDTBModel(null);
				} // end of if (dtbNodeInfo != null)
				
				
			} // end of if (this.dtbController.getDTBModel() != null)		    
		    
		} // end of if (this.dtbController != null)
	    
		this.dtbController = dtbController;
		
		// Joining the new controller registers the view and, if the controller has a model, the
		// model listener and the info's model link. A null controller leaves the view detached,
		// which dispose relies on.
		if (this.dtbController != null)
		{
		    this.dtbController.addView(this);
	        
			if (this.dtbController.getDTBModel() != null)
			{
				this.dtbController.getDTBModel().addDTBModelListener(this);
		
				if (dtbNodeInfo != null)
				{
					dtbNodeInfo.setDTBModel(this.dtbController.getDTBModel());
				} // end of if (dtbNodeInfo != null)
				
				
			} // end of if (this.dtbController.getDTBModel() != null)
		    
		} // end of if (this.dtbController != null)

		
	}

   // ########################################################
   // implements interface PopupManager
   //
	/**
	 * @see PopupManager#showPopup(PopupTrigger, MouseEvent)
	 */
	public void showPopup(PopupTrigger pt, MouseEvent me)
	{
	
	    // Needs a controller with a model and a tree model, and a node info; without them a popup
	    // gesture does nothing.
	    if (    (dtbController != null)
	         && (dtbController.getDTBModel() != null)
	         && (dtbController.getDTBModel().getDTBTreeModel() != null)
	         && (dtbNodeInfo != null)
	       )
	    {
	        // dtbNodeInfo is checked for null here, like in actionPerformed; a missing tree
	        // node is passed on as null.
	        DTBNode INFO_ROOT_NODE = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(dtbNodeInfo.getRootNodeObject());        
	        // Hands the gesture on as a MOUSE_PRESSED view event carrying this view, the root node
	        // and the original mouse event, and leaves the popup to the controller.
	        DTBViewEvent POPUP_EVENT = new DTBViewEvent(DTBViewEvent.MOUSE_PRESSED, this, INFO_ROOT_NODE, me);
	        dtbController.mouseActionPerformed(POPUP_EVENT);   
	        
	    } // end of if (    (dtbController != null) ...)		
		
		
	}



//  #########################################
   // implement DTBTableListener
   // 
	
	/**
	 * @param dtbTableEvent
	 * @see com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableListener#tableActionPerformed(com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent)
	 */
	public void tableActionPerformed(DTBTableEvent dtbTableEvent)
	{
		
	    ListSelectionEvent LSE;
	    DTBActionEvent     DTB_AE;

	    // Forwards only list selection events, and only when there is a controller.
	    if (    (dtbTableEvent.getEventObject() instanceof ListSelectionEvent)
	         && (dtbController != null )
	       ) 
	    {
	        LSE = (ListSelectionEvent)dtbTableEvent.getEventObject();
	        
            // ignore adjust events
            if (LSE.getValueIsAdjusting()) return;
	        
	       
	        // The action event carries the table event, this view and the TABLE_ROW_SELECTED
	        // command, with null and true as its remaining arguments.
	        DTB_AE = new DTBActionEvent(dtbTableEvent, this, TABLE_ROW_SELECTED, null, true);
	        
	        try {
	            
		        dtbController.dtbActionPerformed(DTB_AE);
		        
	        } catch (Exception e) {
	            // errors of the controller are ignored here
		    } // end of try-catch
	        
	    } // end of if (dtbTableEvent.getEventObject() instanceof ListSelectionEvent)
	    

		
	}


	
	
	/**
	 * @see com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableListener#keyActionPerformed(com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent)
	 */
	public void keyActionPerformed(DTBViewEvent dtbViewEvent)
	{
		
	}
	
	/**
	 * @see com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableListener#mouseActionPerformed(com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent)
	 */
	public void mouseActionPerformed(DTBViewEvent dtbViewEvent)
	{
		
	}
	
	/**
	 * @see com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableListener#viewActionPerformed(com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent)
	 */
	public void viewActionPerformed(DTBViewEvent dtbViewEvent)
	{
		
	}

	
	
	
   // ########################################################
   // implement interface ActionListener: the title button
   // makes the root node of the node info the action node
   //
	public void actionPerformed(ActionEvent ae)
	{
	    DTBNodeObject NODE_OBJECT;
	    DTBNode       ACTION_NODE; 
	    
	    // Same lookup as showPopup. A root object without a tree node changes nothing and sends no
	    // message, unlike in DTBNodeInfoViewContainer.
	    if (    (dtbNodeInfo     != null) 
	         && (dtbController   != null) 
	         && (dtbController.getDTBModel() != null) 
	         && (dtbController.getDTBModel().getDTBTreeModel() != null)
	       )
	    {
	        NODE_OBJECT = dtbNodeInfo.getRootNodeObject();
	        ACTION_NODE = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(NODE_OBJECT);
	        
	        if (ACTION_NODE != null)
	        {
	            dtbController.getDTBModel().setActionNode(ACTION_NODE);
	            
	        } // end of if (ACTION_NODE != null)
	        
	    } // end of if (    (dtbNodeInfo     != null) ...)
	    
	    
		
	}

	/**
	 * The limited panel exists for every instance but is in the layout only when useLimit is true.
	 */
	public EwTableScrollPanel getPnScrollPartTable() {
		return pnScrollPartTable;
	}
	
	
}
