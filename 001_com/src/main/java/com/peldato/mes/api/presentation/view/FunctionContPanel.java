/*
 * Builds a two-tab pane around the API client bean: tab 0 holds an IMSApiMainPanel, and tab 1
 * holds a panel that stacks FunctionSelectionPanel above FunctionInOutPanel, both created with the
 * same bean. Each tab is enabled only when the current user holds the matching permission, and the
 * API tab is preselected when the IMS permission is missing. The getters expose the two API
 * sub-panels, which stay null if jbInit fails before creating them.
 */
package com.peldato.mes.api.presentation.view;

import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.imsapi.presentation.view.IMSApiMainPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * 
 * Container for the function selection and the function
 * panel. Implements the tabbed pane.
 *
 */
public class FunctionContPanel extends JTabbedPane{

	private static final long serialVersionUID = 5988092569432933468L;
	/**
    * Layout manager
    */
   private BorderLayout borderLayout1 = new BorderLayout();
 
   /**
    * The function selection panel
    */
   private FunctionSelectionPanel functionSelectionPanel;
   /**
    * the function in out panel
    */
   private FunctionInOutPanel functionInOutPanel;
   /**
    * The applet
    */
   private APIClientBean applet;

   private JPanel apiPanel;
   
   private IMSApiMainPanel imsApiPanel;
   
   /**
    * constructor
    */
   public FunctionContPanel(APIClientBean applet) {
      super();
      this.applet = applet;
      try {
            jbInit();
      } catch(Exception e) {
            e.printStackTrace();
      }
   }

  /**
    * Initialize panel components
    */
   private void jbInit() throws Exception {
	   
	   apiPanel = new JPanel();
	   apiPanel.setLayout(borderLayout1);
       apiPanel.setName("ApiFunctionContPanel");
	   apiPanel.setSize(new Dimension(626, 600));
	   
       imsApiPanel = new IMSApiMainPanel();
       imsApiPanel.setName("ImsApiFunctionContPanel");
	   
       this.setName("FunctionContPanel");
	   functionSelectionPanel = new FunctionSelectionPanel(applet);	   
	   functionInOutPanel = new FunctionInOutPanel(applet);	   
	   // BorderLayout places the selection panel on top and lets the in/out panel take the
	   // remaining space.
	   apiPanel.add(functionSelectionPanel,BorderLayout.NORTH);
	   apiPanel.add(functionInOutPanel,BorderLayout.CENTER);
	   
       // Insertion order fixes the tab indices used below, with IMS at 0 and API at 1; the tab
       // titles come from the resource pool.
       this.add(ResourcePool.getInstance().getString(80967), imsApiPanel);
       this.add(ResourcePool.getInstance().getString(80966), apiPanel);
       
       this.setEnabledAt(0, MesContext.instance().hasPermission(UserPermission.BIT_API_PERMISSION_IMS));
       // Without the IMS permission, selection moves to the API tab so the disabled first tab is
       // not shown; if neither permission is held, both tabs end up disabled.
       if (!MesContext.instance().hasPermission(UserPermission.BIT_API_PERMISSION_IMS)) {
           this.setSelectedIndex(1);
       }
       this.setEnabledAt(1, MesContext.instance().hasPermission(UserPermission.BIT_API_PERMISSION_API));
   }
   
   /**
    * Returns the function selection component
    * @return the function selection component
    */
   public FunctionSelectionPanel getFunctionSelectionPanel(){
	   return functionSelectionPanel;
   }
   
   /**
    * Returns the function in out component
    * @return the function in out component
    */
   public FunctionInOutPanel getFunctionInOutPanel(){
	   return functionInOutPanel;
   }
}
