package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * format of the DTB views'main content area provides
 * a tree view on the left side and a viewer for the
 * data and information on the selected node on the right side
 */
public class DTBStandardMainView extends DTBBasicPanel {

    /**
     * the F-Key labels
     */
    public static final String[] F_KEY_LABELS = {
        "Root Data", "", "", "", "", "", "",
        "", "", "", "", ""
    };

    BorderLayout lyDTBStandardMainView = new BorderLayout();
    JSplitPane sppDataView = new JSplitPane();
    JScrollPane spDTBTree = new JScrollPane();
    JPanel pnDTBTreeContainer = new JPanel();
    BorderLayout lyTreeViewContainer = new BorderLayout();
    JPanel pnDetailViewContainer = new JPanel();
    JPanel pnFooterContainer = new JPanel();
    JPanel pnHeaderContainer = new JPanel();
    BorderLayout lyDetailViewContainer = new BorderLayout();
    BorderLayout lyHeaderContainer = new BorderLayout();
    BorderLayout lyFooterContainer = new BorderLayout();
    DTBTree dtbTree;
    DTBNodeInfoViewContainer nodeInfoViewContainer;
    DTBUserIOView userIOView;
    /**
     * Each listener is created once and held in a field, so the same reference can later be added
     * and removed.
     */
    protected DTBViewListener fKeyListener = new FKeyListener();
    protected DTBViewListener riInputListener = new RootInfoInputListener();

    /**
     * default constructor
     */
    public DTBStandardMainView() {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * constructor used to set the used controller object
     * as parameter and not use the setController(...) method
     */
    public DTBStandardMainView(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        // The child views are built first because the layout code below inserts them into their
        // containers.
        dtbTree = new DTBTree(dtbController);
        
        // set view name
	dtbTree.setViewName("DTB Tree");
        
        nodeInfoViewContainer =
        	new DTBNodeInfoViewContainer(dtbController);
        
        // set view name
        nodeInfoViewContainer.setViewName("DTB Node Info View Container");
        
        userIOView =
        	new DTBUserIOView(dtbController);
        
        // set view name
        userIOView.setViewName("DTB Main User IO View");
        
        setLayout(lyDTBStandardMainView);
        sppDataView.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        sppDataView.setContinuousLayout(true);
        spDTBTree.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spDTBTree.setAutoscrolls(true);
        pnDTBTreeContainer.setLayout(lyTreeViewContainer);
        pnHeaderContainer.setLayout(lyHeaderContainer);
        pnFooterContainer.setLayout(lyFooterContainer);
        pnDetailViewContainer.setLayout(lyDetailViewContainer);
        add(sppDataView, java.awt.BorderLayout.CENTER);
        sppDataView.add(spDTBTree, JSplitPane.LEFT);
        sppDataView.add(pnDetailViewContainer, JSplitPane.RIGHT);
        spDTBTree.getViewport().add(pnDTBTreeContainer, null);

        add(pnFooterContainer, java.awt.BorderLayout.SOUTH);
        add(pnHeaderContainer, java.awt.BorderLayout.NORTH);
          // The child views are placed through the container getters, the same access path the
          // getters give to outside code.
          getDTBTreeContainer().add(dtbTree, BorderLayout.CENTER);
          getDetailViewContainer().add(nodeInfoViewContainer, BorderLayout.CENTER);
          getFooterContainer().add(userIOView, BorderLayout.CENTER);
        // F1's label "Root Data" matches the only command handled in FKeyListener.
        userIOView.setFKeyTexts(F_KEY_LABELS);
        userIOView.setExpanded(true);
        
        // add F-Key listener
        userIOView.addDTBViewListener(fKeyListener);
         // The tree side starts 250 pixels wide, and continuous layout redraws both sides while
         // the divider is dragged.
         sppDataView.setDividerLocation(250);
        this.validate();
    }
    public Container getHeaderContainer() {
        return pnHeaderContainer;
    }
    public Container getFooterContainer() {
        return pnFooterContainer;
    }
    public Container getDTBTreeContainer() {
        return pnDTBTreeContainer;
    }
    public Container getDetailViewContainer() {
        return pnDetailViewContainer;
    }
    public DTBView getUserIOView() {
        return userIOView;
    }

    /**
     * class for GUI callback on F-Key action commands
     */
    private class FKeyListener implements DTBViewListener {

        public void keyActionPerformed(DTBViewEvent dtbViewEvent) {
            // this view event type is currently not processed in this class
        }
        public void mouseActionPerformed(DTBViewEvent dtbViewEvent) {
            // this view event type is currently not processed in this class
        }
        public void viewActionPerformed(DTBViewEvent dtbViewEvent) {

            // check for valid parameter
            if (dtbViewEvent.getEventObject() instanceof ActionEvent) {

                // cast action event
                ActionEvent AE =
                    (ActionEvent)dtbViewEvent.getEventObject();

                // get action command
                String F_KEY = AE.getActionCommand();

                System.out.println(F_KEY);

                // F1 starts a two-step input. The root info listener is registered before the
                // prompt appears, so the typed answer reaches RootInfoInputListener.
                if (F_KEY.equals("F1")) {

                    // get root node info
                    userIOView.addDTBViewListener(riInputListener);
                    userIOView.getUserInput("please enter data source description!");
                }
            }
        }
    }

    /**
     * class for GUI callback on ROOT-Info input
     */
    private class RootInfoInputListener implements DTBViewListener {

        /**
         * The listener removes itself on the first key event that carries a String, whatever the
         * key. So any such key ends the input, and only Enter triggers loading the tree root with
         * the entered text.
         */
        public void keyActionPerformed(DTBViewEvent dtbViewEvent) {

            // check for valid parameters
            if (dtbViewEvent.getActionObject() instanceof String &&
                dtbViewEvent.getEventObject() instanceof KeyEvent) {

                // get user information input
                Object ROOT_INFO = dtbViewEvent.getActionObject();
                
                // get key event
                KeyEvent KE = (KeyEvent)dtbViewEvent.getEventObject();

                // get the key code
                int KEY_CODE = KE.getKeyCode();

                // remove this action listener
                userIOView.removeDTBViewListener(riInputListener);

                // check for "enter" key
                if (KEY_CODE == KeyEvent.VK_ENTER) {

                    // trigger tree model load operation
                    dtbController.loadDTBTreeRoot(ROOT_INFO);
                }
            }
        }
        public void viewActionPerformed(DTBViewEvent dtbViewEvent) {
            // this view event type is currently not processed in this class
        }
        public void mouseActionPerformed(DTBViewEvent dtbViewEvent) {
            // this view event type is currently not processed in this class
        }
    }
}
