/*
 * Shows one tab per node info of the data browser model, above which a header shows a button and a
 * label for the root node of the selected info. When a DTBModel fires a "dtbNodeInfos" change,
 * propertyChange disposes the previous info views and builds new ones according to each info's
 * type. It then swaps in a fresh tabbed pane, refreshes the header label and makes this container
 * the controller's active view. Selecting a tab, single-clicking a tab header or pressing the
 * header button each lead to showInfoRootNode, which resolves the info's root object to a tree
 * node and makes it the model's action node. The views in viewRefs and the current tabbed pane are
 * shared state that each rebuild replaces together.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBChangeNoteInputModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DTBNodeInfoViewContainer extends DTBBasicPanel 
                                      implements DTBModelListener, MouseListener, ActionListener, ChangeListener 
{

	// ==================================
	// instance fields
	//

	protected BorderLayout lyDTBNodeInfoViewContainer	= new BorderLayout();
	/**
	 * Replaced by a new pane on every updateViewContainer call, so code must read this field
	 * afresh rather than keep an older reference; only the current pane has this container as its
	 * change and mouse listener.
	 */
	protected JTabbedPane  tpNodeInfoView 				= new JTabbedPane();
	
	protected JPanel        pnInfoRootText   			= new JPanel();
	protected BorderLayout  lyInfoRootText   			= new BorderLayout();
	/**
	 * Acts as a clickable header: its action shows the root node of the selected tab's info.
	 */
	protected JButton       btnDescriptionText			= new JButton();
	/**
	 * Holds the text of the root node object of the selected tab's info, or an empty string.
	 */
	protected JLabel        lbInfoNodeText      		= new JLabel();
	
	/**
	 * Holds the views made by the last createNodeInfoViews call; they are disposed at the start of
	 * the next call.
	 */
	protected Vector viewRefs = new Vector();
	
	public DTBNodeInfoViewContainer() 
	{
		super();
		// Layout errors are printed and swallowed, so the panel is still constructed even if
		// jbInit stops part way.
		try {
			jbInit();
			
		} catch (Exception e) {
			e.printStackTrace();
			
		} // end of try-catch
		
		
	}
    /**
     * Same build as the no-argument constructor, with the controller handed to the base panel.
     */
    public DTBNodeInfoViewContainer(DTBController dtbController) 
    {
        super(dtbController);
        
        try {
            jbInit();
            
        } catch (Exception e) {
            e.printStackTrace();
            
        } // end of try-catch
        
        
    }
 

	/**
	 * Puts the header panel at the top, with the button on the left and the label filling the
	 * rest, and the tab pane in the center.
	 */
	private void jbInit() throws Exception 
	{
		
    	// ==================================
		// build panel
		//
		
		this.setLayout(lyDTBNodeInfoViewContainer);
		
		
		pnInfoRootText   .setLayout(lyInfoRootText );
		pnInfoRootText   .setBorder(BorderFactory.createRaisedBevelBorder());
		
		
		btnDescriptionText.setFont(new Font("Dialog", Font.BOLD, 11));
		btnDescriptionText.setText("Node Info for:");
		btnDescriptionText.addActionListener(this);
		btnDescriptionText.setToolTipText("click to view root node!");
		btnDescriptionText.setMargin(new Insets(1, 2, 1, 2));
		lyInfoRootText.setHgap(5);

		
		lbInfoNodeText.setFont(new Font("Dialog", Font.BOLD, 11));
		lbInfoNodeText.setHorizontalAlignment(SwingConstants.CENTER);
		lbInfoNodeText.setHorizontalTextPosition(SwingConstants.CENTER);

		
		
		
		this.add(tpNodeInfoView, BorderLayout.CENTER);
		
		this.add(pnInfoRootText, BorderLayout.NORTH);

		
		pnInfoRootText.add(btnDescriptionText, BorderLayout.WEST);
		pnInfoRootText.add(lbInfoNodeText, BorderLayout.CENTER);
		
		
	}
	
	/**
	 * Builds a new tabbed pane with one tab per view, titled by the info name. For example, three
	 * infos of which one is neither a table model nor a change note input model give two tabs. The
	 * old pane is removed and stops notifying this container before the new pane takes its place,
	 * so stale panes no longer call back. Listeners are attached only after the tabs are added, so
	 * selecting the first tab during the build fires no stateChanged; propertyChange therefore
	 * calls updateInfoRootTextView itself.
	 */
	protected void updateViewContainer(Vector nodeInfos)
	{
		DTBNodeInfoView[] NODE_INFO_VIEWS = createNodeInfoViews(nodeInfos);
		int NIV_COUNT = NODE_INFO_VIEWS.length;
		
		JTabbedPane NEW_JTP = new JTabbedPane();
		for (int niv = 0; niv < NIV_COUNT; niv++)
		{
			NEW_JTP.addTab( NODE_INFO_VIEWS[niv].getDTBNodeInfo().getInfoName(), NODE_INFO_VIEWS[niv].getViewComponent() );
		} // end of for (int niv = 0; niv < NIV_COUNT; niv++)
		
		this.remove(tpNodeInfoView);
		tpNodeInfoView.removeChangeListener(this);
		tpNodeInfoView.removeMouseListener(this);
		tpNodeInfoView = NEW_JTP;
		this.add(tpNodeInfoView, BorderLayout.CENTER);
		tpNodeInfoView.addChangeListener(this);
		tpNodeInfoView.addMouseListener(this);
		
		// Revalidate and repaint so the swapped child is laid out and shown.
		this.revalidate();
		this.repaint();		
		
	}
	
	/**
	 * Sets the header label from the root node object of the selected tab's info; no selection, no
	 * root object or a null text all give an empty string.
	 */
	protected void updateInfoRootTextView()
	{
		// The selected tab component is taken as the view itself; it is null when the pane has no
		// tabs.
		DTBNodeInfoView NODE_INFO_VIEW = (DTBNodeInfoView)tpNodeInfoView.getSelectedComponent();
		
		String NODE_INFO_TEXT;
		if (NODE_INFO_VIEW != null)
		{
			DTBNodeInfo       NODE_INFO   	= NODE_INFO_VIEW.getDTBNodeInfo();
			DTBNodeObject     INFO_OBJECT 	= NODE_INFO.getRootNodeObject();
			if (INFO_OBJECT != null)
			{
				NODE_INFO_TEXT = (INFO_OBJECT.getNodeObjectText() != null ? INFO_OBJECT.getNodeObjectText() : "");
			} 
			else
			{
				NODE_INFO_TEXT = "";
			} // else
		} 
		else
		{
			NODE_INFO_TEXT = "";
			
		} // else
		
		lbInfoNodeText.setText(NODE_INFO_TEXT);
		
		lbInfoNodeText.revalidate();
		lbInfoNodeText.repaint();
		
		
	}
		
    // ########################################################
    // implements interface DTBView
    //
	/**
	 * sets the dtbControler of this view.
	 * @param aDtbController The controler to set.
	 */
	public void setController(DTBController aDtbController) 
	{
	    
	    // Before switching, this container leaves the old controller's views and its model's
	    // listeners, so an old model no longer drives it.
	    if (this.dtbController != null)
	    {
	        if (dtbController.getDTBModel() != null)
	        {
	            dtbController.getDTBModel().removeDTBModelListener(this);
	        } // end of if (dtbController.getDTBModel() != null)
	        
	        dtbController.removeView(this);
	    } // end of if (this.dtbController != null)
	    
		this.dtbController = aDtbController;
		
	    // The model listener is added only if the new controller already has a model at this
	    // point.
	    if (dtbController != null)
	    {
	        dtbController.addView(this);
	        if (dtbController.getDTBModel() != null)
	        {
	        	dtbController.getDTBModel().addDTBModelListener(this);
	        } // end of if (dtbController.getDTBModel() != null)
	    } // end of if (this.dtbController != null)
	    
	    
	    
	}


    // ########################################################
    // implements interface DTBModelListener
    //
	/**
	 * This method gets called when a bound property is changed.
	 * @param pce A PropertyChangeEvent object describing the event source 
	 * 	and the property that has changed.
	 */
	public void propertyChange(PropertyChangeEvent pce) 
	{

		// Only a "dtbNodeInfos" change fired by a DTBModel is handled; every other event is
		// ignored.
		Object 	 SOURCE 	   = pce.getSource();
		String 	 PROPERTY_NAME = pce.getPropertyName();
		
		if (	(SOURCE instanceof DTBModel)
	 		 && (PROPERTY_NAME.equals("dtbNodeInfos"))
	 	   ) 
		{
			DTBModel DTB_MODEL = (DTBModel)SOURCE;
			
			// Rebuild the tabs first and refresh the label second, since the label reads the
			// selected tab of the new pane.
			updateViewContainer(DTB_MODEL.getDTBNodeInfos());
			updateInfoRootTextView();
			

			if (dtbController != null)
			{
				// Makes this container the active view once its tabs show the new infos.
				dtbController.setActiveView(this);
			}
			
			return;
			
		} // end of if ( (SOURCE instanceof DTBModel) && ...)
		
	}

 
    // ==================================
    // helper
    //
	protected DTBNodeInfoView[] createNodeInfoViews(Vector dtbNodeInfos)
	{
		
	    Enumeration NODE_INFO_VIEWS;
	    
		// Dispose every view of the last build and empty viewRefs before making new ones, so the
		// list only ever holds the current views.
		NODE_INFO_VIEWS = viewRefs.elements();
		while (NODE_INFO_VIEWS.hasMoreElements())
		{
		    
			DTBNodeInfoView nodeInfoView = (DTBNodeInfoView)NODE_INFO_VIEWS.nextElement();
		    nodeInfoView.dispose();
		    nodeInfoView = null;
			
		} // end of while (NODE_INFO_VIEWS.hasMoreElements())
		
		viewRefs.removeAllElements();
		
		
		// A null vector counts as zero infos, which yields an empty array and an empty tab pane.
		int NODE_INFO_COUNT = (dtbNodeInfos != null ? dtbNodeInfos.size() : 0);
		DTBNodeInfoView NODE_INFO_VIEW;
		for (int ni = 0; ni < NODE_INFO_COUNT; ni++)
		{
			DTBNodeInfo NODE_INFO = (DTBNodeInfo)dtbNodeInfos.elementAt(ni);
			NODE_INFO_VIEW = createDTBNodeInfoView(NODE_INFO);
			
			// Infos of types without a matching view give null and are skipped, so the array can
			// be shorter than the input.
			if (NODE_INFO_VIEW != null)
			{
				viewRefs.addElement(NODE_INFO_VIEW);
			} // end of if (NODE_INFO_VIEW != null)
		} // end of for (int ni = 0; ni < NODE_INFO_COUNT; ni++)
		
		// The array follows viewRefs in insertion order, so tab order matches the order of the
		// infos.
		DTBNodeInfoView[] nodeInfoViews = new DTBNodeInfoView[viewRefs.size()];
		nodeInfoViews = (DTBNodeInfoView[])viewRefs.toArray(nodeInfoViews);
		
		
		return nodeInfoViews;
		
		
	}

	/**
	 * Picks the view by the info's runtime type. Table models get a table view without its own
	 * title button, since the tab already shows the name. Change note input models get an input
	 * view, and any other info yields null.
	 */
	protected DTBNodeInfoView createDTBNodeInfoView(DTBNodeInfo dtbNodeInfo)
	{
		
		if (dtbNodeInfo instanceof DTBTableModel)
		{
			DTBNodeTableView NODE_TABLE_VIEW = new DTBNodeTableView(dtbController, dtbNodeInfo);
			NODE_TABLE_VIEW.setTitled(false);
			
			return NODE_TABLE_VIEW;
			
		} // end of if ( (dtbNodeInfo   instanceof DTBTableModel)  ...)

		if (dtbNodeInfo instanceof DTBChangeNoteInputModel)
		{
			DTBChangeNoteInputView CN_INPUT_VIEW = new DTBChangeNoteInputView(dtbController);
			CN_INPUT_VIEW.setDTBNodeInfo(dtbNodeInfo);
			
			return CN_INPUT_VIEW;
			
		} // end of if (dtbNodeInfo instanceof DTBChangeNoteInputModel)

		
		return null;
		
	}
	
	/**
	 * Finds the tab whose header bounds contain the click point; the point is in tab pane
	 * coordinates because the mouse listener sits on the pane. The loop stops at the first hit
	 * even if that tab's component is not a DTBNodeInfoView, and a click outside every header does
	 * nothing.
	 */
	protected void showInfoRootNode(Point clickPos)
	{
		int TAB_COUNT = tpNodeInfoView.getTabCount();		
		Rectangle TAB_BOUNDS;
		
		for (int tab = 0; tab < TAB_COUNT; tab++)
		{
			TAB_BOUNDS = tpNodeInfoView.getBoundsAt(tab);
			if (TAB_BOUNDS.contains(clickPos))
			{
				if (tpNodeInfoView.getComponentAt(tab) instanceof DTBNodeInfoView)
				{
					DTBNodeInfoView NODE_INFO_VIEW = (DTBNodeInfoView)tpNodeInfoView.getComponentAt(tab);
					showInfoRootNode(NODE_INFO_VIEW);
						
				} // end of if (tpNodeInfoView.getComponentAt(tab) instanceof DTBNodeInfoView)
				
				break;
				
			} // end of if (TAB_BOUNDS.contains(clickPos))
			
		} // end of for (int tab = 0; tab < TAB_COUNT; tab++)
		
	}

	/**
	 * Resolves the info's root object to a tree node through the controller's model. A missing
	 * node is reported by a message with code 2; a found node becomes the action node, followed by
	 * a message with code 0. Nothing happens without a root object, a controller, a model or a
	 * tree model.
	 */
	protected void showInfoRootNode(DTBNodeInfoView dtbNodeInfoView)
	{
		DTBNodeInfo NODE_INFO = dtbNodeInfoView.getDTBNodeInfo();
		
		if (NODE_INFO != null)
		{
			DTBNodeObject INFO_ROOT_OBJECT = NODE_INFO.getRootNodeObject();
			
			if (	(INFO_ROOT_OBJECT != null)
				 && (dtbController != null)
				 && (dtbController.getDTBModel() != null)
				 && (dtbController.getDTBModel().getDTBTreeModel() != null)
			   )
			{
				DTBNode INFO_ROOT_NODE = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(INFO_ROOT_OBJECT);
				
				if (INFO_ROOT_NODE == null)
				{
					dtbController.sendMessage(new DTBMessage(2, "root node for info not found!"));
					
				} 
				else 
				{
					dtbController.getDTBModel().setActionNode(INFO_ROOT_NODE);
					dtbController.sendMessage(new DTBMessage(0, "show root node for node info"));

				} // end of else				
				
			} // end of if ( (INFO_ROOT_OBJECT != null) ...)
			
		} // end of if (NODE_INFO != null)	
		
		
	}

    // ################################################
    // implements interface MouseListener.
    // 
    public void  mouseClicked(MouseEvent e)
    {
        
        // Only single clicks on the current pane count; a click that also changes the selection
        // reaches showInfoRootNode through stateChanged as well.
        if (	(e.getSource() == tpNodeInfoView)
             && (e.getClickCount() == 1)
           )
        {
        	showInfoRootNode(e.getPoint());
            
        } // end of if ( ( e.getSource() == tpNodeInfoView)...
        
    }
    /**
     * The other mouse events need no handling.
     */
    public void    mousePressed(MouseEvent e){;}
    public void   mouseReleased(MouseEvent e){;}
    public void     mouseEntered(MouseEvent e){;}
    public void      mouseExited(MouseEvent e){;}
	
	
    // ################################################
    // implements interface ActionListener.
    // 
    public void actionPerformed(ActionEvent ae)
    {
    	
		// The header button shows the root node of the selected tab's info, if a tab is selected.
		if (ae.getSource() == btnDescriptionText)
		{
			DTBNodeInfoView NODE_INFO_VIEW = (DTBNodeInfoView)tpNodeInfoView.getSelectedComponent();
			if (NODE_INFO_VIEW != null)
			{
		        showInfoRootNode(NODE_INFO_VIEW);
			} // end of if (NODE_INFO_VIEW != null)
			
		} // end of if (ae.getSource() == btnDescriptionText)
		
	    
    }    
	
    
    // ################################################
    // implements interface ChangeListener.
    // 
    public void stateChanged(ChangeEvent ce)
    {
    	
		// On each tab switch the new tab's root node becomes the action node, and the header label
		// follows the new selection.
		DTBNodeInfoView NODE_INFO_VIEW = (DTBNodeInfoView)tpNodeInfoView.getSelectedComponent();
		if (NODE_INFO_VIEW != null)
		{
	        showInfoRootNode(NODE_INFO_VIEW);
		} // end of if (NODE_INFO_VIEW != null)
		
		updateInfoRootTextView();
	    
    }
	
	
}
