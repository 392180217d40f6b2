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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * class for displaying a stack of dedicated DTBNodeInfoViews
 */
public class DTBStackedNodeInfoViewContainer
    extends DTBBasicPanel implements DTBModelListener {

    protected JPanel pnUserInfo = new JPanel();
    protected FlowLayout lyUserInfo = new FlowLayout();
    protected JLabel lbUserInfo = new JLabel();

    /**
     * this vector contains the DTBNodeInfoView references corresponding
     * to the DTBNodeInfo objects stored within the DTBModel
     */
    protected Vector viewRefs = new Vector();

    /**
     * this vector is used to store the split panes for the views
     */
    protected Vector splitPaneBuffer = new Vector();

    /**
     * creates a standard DTBStackedNodeInfoViewContainer
     */
    public DTBStackedNodeInfoViewContainer() {
        // A failure in jbInit is only printed, so the container may be left without its
        // placeholder.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * creates a standard DTBStackedNodeInfoViewContainer
     * and sets the given DTBController as new controller
     */
    public DTBStackedNodeInfoViewContainer(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * initialisation of this container
     */
    private void jbInit() throws Exception {
        pnUserInfo.setLayout(lyUserInfo);
        lyUserInfo.setHgap(0);
        lyUserInfo.setVgap(50);
        lbUserInfo.setFont(new java.awt.Font("Dialog", Font.BOLD, 16));
        lbUserInfo.setText("View for Node Infos");
        // This label is the placeholder shown until node infos arrive, and again whenever the info
        // list yields no views.
        add(pnUserInfo, BorderLayout.CENTER);
        pnUserInfo.add(lbUserInfo, null);
    }
    /**
     * method to update the information within this container
     */
    protected void updateViewContainer(Vector nodeInfos) {

        // create the new node information views
        DTBNodeInfoView[] NODE_INFO_VIEWS = createNodeInfoViews(nodeInfos);

        // get the new count of views
        int NIV_COUNT = NODE_INFO_VIEWS.length;

        // remove all assigned components
        removeAll();

        // set components
        if (NIV_COUNT == 0) {
            add(pnUserInfo, BorderLayout.CENTER);
        }
        else if (NIV_COUNT == 1) {
            // A single view needs no split pane, so the buffer is trimmed to zero and the view
            // fills the center directly.
            prepareSplitPanes(0);
            add(NODE_INFO_VIEWS[0].getViewComponent(),
                BorderLayout.CENTER);
        }
        else if (NIV_COUNT > 1) {
            // n views need n-1 nested vertical split panes. For 3 views that is 2 panes: pane 0
            // holds view 0 on top and pane 1 at the bottom, and pane 1 holds view 1 on top and
            // view 2 at the bottom.
            prepareSplitPanes(NIV_COUNT - 1);
            int SPP_COUNT = splitPaneBuffer.size();
            for (int spp = 0; spp < SPP_COUNT; spp++) {
                JSplitPane SPP = (JSplitPane)splitPaneBuffer.elementAt(spp);
                Component TOP_COMPONENT = NODE_INFO_VIEWS[spp].getViewComponent();
                // A minimum height of 100 stops a divider from collapsing a view to nothing.
                if (TOP_COMPONENT instanceof JComponent)
                    ((JComponent)TOP_COMPONENT).setMinimumSize(new Dimension(0, 100));
                SPP.setTopComponent(TOP_COMPONENT);
                SPP.setDividerLocation(100);
            }
            // Only the last pane gets a bottom view, because every other pane's bottom slot holds
            // the next nested pane.
            JSplitPane LAST_SPP = (JSplitPane)splitPaneBuffer.lastElement();
            Component BOTTOM_COMPONENT = NODE_INFO_VIEWS[NIV_COUNT - 1].getViewComponent();
            if (BOTTOM_COMPONENT instanceof JComponent)
                ((JComponent)BOTTOM_COMPONENT).setMinimumSize(new Dimension(0, 100));
            LAST_SPP.setBottomComponent(BOTTOM_COMPONENT);
            LAST_SPP.setDividerLocation(100);
            // Only the outermost pane is added, since the other panes are reached through its
            // nested bottom components.
            add((JSplitPane)splitPaneBuffer.firstElement(), BorderLayout.CENTER);
        }
        
        revalidate();
        repaint();
    }
    /**
     * overwritten method for assigning a DTBController to the view
     */
    public void setController(DTBController dtbController) {
        
        // remove link to old controller
        if (this.dtbController != null) {

            // remove listener from previously set dtb model
            if (this.dtbController.getDTBModel() != null)
                this.dtbController.getDTBModel().removeDTBModelListener(this);

            // remove link to this view
            this.dtbController.removeView(this);
        }

        // overwrite controller link
        this.dtbController = dtbController;

        // The view is registered with the new controller before the model listener is added,
        // mirroring the removal order above.
        if (this.dtbController != null) {

            // add link to this view
            this.dtbController.addView(this);

            // add listener to new dtb model
            if (this.dtbController.getDTBModel() != null)
                this.dtbController.getDTBModel().addDTBModelListener(this);
        }
    }
    /**
     * model listener method
     */
    public void propertyChange(PropertyChangeEvent pce) {

        // get the event's source
        Object SOURCE = pce.getSource();
        
        // get the name of changed property
        String PROPERTY_NAME = pce.getPropertyName();
        
        // check if change event came from dtb model
        if (SOURCE instanceof DTBModel &&
            PROPERTY_NAME.equals("dtbNodeInfos")) {
            // cast reference for the model
            DTBModel DTB_MODEL = (DTBModel)SOURCE;

            // update viewed node information
            updateViewContainer(DTB_MODEL.getDTBNodeInfos());

            // set this view as the active viewer
            if (dtbController != null) dtbController.setActiveView(this);
            
        }
    }
    /**
     * method to prepare the correct amount of split panes within the
     * pane buffer for visualization of the given count of items
     */
    protected void prepareSplitPanes(int sppCount) {
        
        // remove surplus panes from buffer
        while (splitPaneBuffer.size() > sppCount) {

            // get reference on master split pane
            JSplitPane MASTER_SPP = (splitPaneBuffer.size() > 1) ?
                (JSplitPane)splitPaneBuffer.elementAt(splitPaneBuffer.size() - 2) : null;

            // get reference on child split pane
            JSplitPane CHILD_SPP = (JSplitPane)splitPaneBuffer.lastElement();

            // remove child spp from master spp
            if (MASTER_SPP != null) MASTER_SPP.remove(CHILD_SPP);

            // remove child spp from buffer
            splitPaneBuffer.removeElement(CHILD_SPP);
        }
        
        // add missing split panes
        while (splitPaneBuffer.size() < sppCount) {

            // create new spp
            JSplitPane CHILD_SPP = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);

            // insert pane into hierachy
            if (!splitPaneBuffer.isEmpty()) {

                // get last pane from buffer
                JSplitPane MASTER_SPP = (JSplitPane)splitPaneBuffer.lastElement();

                // Each new pane is chained as the bottom component of the previous last pane,
                // which gives the nesting that updateViewContainer relies on.
                MASTER_SPP.setBottomComponent(CHILD_SPP);
            }

            // add spp to buffer list
            splitPaneBuffer.addElement(CHILD_SPP);
        }
    }
    /**
     * method to create the necessary DTBNodeInfoView objects
     * according to the given node information objects
     */
    protected DTBNodeInfoView[] createNodeInfoViews(Vector dtbNodeInfos) {

        // free the existing views
        Enumeration NODE_INFO_VIEWS = viewRefs.elements();
        // Old views are disposed before new ones are created, so each view exists only for a
        // single update.
        while (NODE_INFO_VIEWS.hasMoreElements()) {

            DTBNodeInfoView nodeInfoView =
                (DTBNodeInfoView)NODE_INFO_VIEWS.nextElement();
            
            // free the view from memory
            nodeInfoView.dispose();
            nodeInfoView = null;
        }

        // remove all view references (for now)
        viewRefs.removeAllElements();

        // get the count of node information objects
        int NODE_INFO_COUNT = (dtbNodeInfos != null) ? dtbNodeInfos.size() : 0;

        // build up the information objects and
        // create DTBNodeInfoView objects
        DTBNodeInfoView NODE_INFO_VIEW;
        // Infos without a matching view type yield null and are skipped, so the result can be
        // shorter than the info vector. Callers count views, not infos.
        for (int ni = 0; ni < NODE_INFO_COUNT; ni++) {

            // get reference on current information object
            DTBNodeInfo NODE_INFO = (DTBNodeInfo)dtbNodeInfos.elementAt(ni);

            // create a view for the current node information object
            NODE_INFO_VIEW = createDTBNodeInfoView(NODE_INFO);

            // add the view to the views object
            if (NODE_INFO_VIEW != null)
                viewRefs.addElement(NODE_INFO_VIEW);
        }

        // provide the node information views as result
        DTBNodeInfoView[] nodeInfoViews =
            new DTBNodeInfoView[viewRefs.size()];
        // Passing an array of exactly the right size lets toArray fill it and return it with the
        // DTBNodeInfoView element type.
        nodeInfoViews =
            (DTBNodeInfoView[])viewRefs.toArray(nodeInfoViews);

        return nodeInfoViews;
    }
    /**
     * method to create a dedicated DTBNodeInfoView for the
     * given information node
     */
    protected DTBNodeInfoView createDTBNodeInfoView(DTBNodeInfo dtbNodeInfo) {

        // Table models get a table view built around the info. Change note models get an input
        // view that receives the info afterwards. Any other type gets no view.
        if (dtbNodeInfo instanceof DTBTableModel) {

            // create node table view and mount the table model
            DTBNodeTableView NODE_TABLE_VIEW =
                new DTBNodeTableView(dtbController, dtbNodeInfo);
                
            return NODE_TABLE_VIEW;
        }
        else if (dtbNodeInfo instanceof DTBChangeNoteInputModel) {

            // create change note input view and mount the input model
            DTBChangeNoteInputView CN_INPUT_VIEW =
                new DTBChangeNoteInputView(dtbController);

            CN_INPUT_VIEW.setDTBNodeInfo(dtbNodeInfo);
            
            return CN_INPUT_VIEW;
        }
        else {

            // for now no view
            return null;
        }
    }
    /**
     * method to set the base node within the dtb tree to the
     * table node info by actualizing the dtb model
     */
    protected void showInfoRootNode(DTBNodeInfoView dtbNodeInfoView) {

        // get reference on the table model
        DTBNodeInfo NODE_INFO = dtbNodeInfoView.getDTBNodeInfo();

        // return if node info not available
        if (NODE_INFO == null)
            return;

        // get reference on the root node object for navigation
        DTBNodeObject INFO_ROOT_OBJECT = NODE_INFO.getRootNodeObject();

        // return if root node object not available
        if (INFO_ROOT_OBJECT == null || dtbController == null ||
            dtbController.getDTBModel() == null ||
            dtbController.getDTBModel().getDTBTreeModel() == null)
            return;

        // find root node for the INFO_ROOT_OBJECT
        DTBNode INFO_ROOT_NODE =
            dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(INFO_ROOT_OBJECT);

        // return if root node ot available
        if (INFO_ROOT_NODE == null) {
            // When no tree node matches, the action node is left unchanged and only this message
            // goes out.
            dtbController.sendMessage(
                new DTBMessage(2, "root node for info not found!"));
            return;
        }

        // assign the node as new action node:
        dtbController.getDTBModel().setActionNode(INFO_ROOT_NODE);

        // send message to set new root node
        dtbController.sendMessage(
            new DTBMessage(0, "show root node for node info"));
    }
}
