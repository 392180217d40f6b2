/*
 * Runs the main work frame. It owns the EWWorkframePanel, builds the action, status and
 * explorer-tree managers around one shared MyComponentManager, and swaps content views inside the
 * panel's desktop pane as tree nodes are selected. A tree click reaches selectionChanged, which
 * reuses a cached controller or gets a new one from the ContentControllerFactory. showView then
 * strips the frame's decoration, sizes it to the desktop and selects it, and the action and status
 * managers are told to refresh. A logon runs changeUserPrepare, which disables the frame, then
 * changeUser, which enables it again and passes the new user to every cached controller.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.ModuleGroupService;
import com.peldato.gui.help.ItacHelpBroker;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.core.presentation.logon.LogonView;
import com.peldato.mes.core.presentation.workframe.EwWorkframeApplet;
import com.peldato.mes.core.presentation.workframe.model.ContentControllerNavInfo;
import com.peldato.mes.core.presentation.workframe.model.ExplorerTreeModel;
import com.peldato.mes.core.presentation.workframe.view.AbstractContentView;
import com.peldato.mes.core.presentation.workframe.view.EWWorkframePanel;
import com.peldato.mes.core.presentation.workframe.view.ToolBar;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.dialog.SystemInfoDialog;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.mes.gui.basic.sessionUser.EwMailFrame;
import com.peldato.mes.gui.basic.sessionUser.SendEwMessageDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.timer.StopInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Single shared controller reached through the static instance methods. The inner handler and
 * component manager read its panel, am, sm, fac and startScreen fields directly.
 */
public class EWWorkframeController implements Resources.Workframe, Resources.Images {
    
    private final String NAME = "EWWorkframeController";
    /**
     * Set only by the MyActionHandler constructor, which the constructor runs with the listener it
     * was given. setWaitCursor and the change-user and exit actions forward to it.
     */
    private EWWorkframeListener wfListener;
    /**
     * True until the first changeUserPrepare call. That call only clears the flag and skips the
     * logout and divider capture.
     */
    private boolean firstLogin = true;
    /**
     * Both sets are created on the first add and are raw HashSets, so a task or process that is
     * equal to one already held is stored once.
     */
    private Set timerTaskSet;
    private Set processSet;
    private List tempFilesList;
    /**
     * Divider position saved by changeUserPrepare on every logon after the first. changeUser
     * restores it when it gets a null user; the value is -1 until the first save.
     */
    private int dividerLocationBeforeLogon = -1;
    /**
     * Holds whether the split pane's left component was visible when changeUserPrepare hid it.
     * changeUser with a null user shows that component again only when this is true.
     */
    private boolean treeTemporaryInvisible;
    
    public static EwWorkframeApplet ewWorkframeApplet;
    
    private static EWWorkframeController uniqueInstance;
    
    /**
     * Stores the given applet in the static field and creates the controller only when none
     * exists, passing the applet as its EWWorkframeListener. Later calls return the same object
     * until release clears it.
     */
    public static EWWorkframeController instance(EwWorkframeApplet ewWorkframeApplet_) {
        ewWorkframeApplet = ewWorkframeApplet_;
        if (uniqueInstance == null){
            uniqueInstance = new EWWorkframeController(ewWorkframeApplet);
        }
        return uniqueInstance;
    }
    
    public static EWWorkframeController instance(){
        return instance(ewWorkframeApplet);
    }
    
    private EWWorkframePanel panel;
    
    public EWWorkframePanel getEWWorkframePanel() {
        return panel;
    }
    
    public JPanel getPanel() {
        return panel;
    }
    
    /**
     * Desktop that hosts every content view, the start screen, the logon view, modal dialogs and
     * the mail frame.
     */
    public JDesktopPane getDesktopPanel(){
        return panel.desktopPanel;
    }
    
    /**
     * Created in the constructor from componentManager. It must exist before setNewMailAvailable,
     * prepareStartScreen or any component-manager view method runs, because all of them call it.
     */
    protected ActionManager am;
    private StatusManager sm;
    protected ExplorerTreeManager explorerTreeManager;
    
    private ComponentManager componentManager;
    
    /**
     * Assigned only in prepareModuleStart. release checks it for null, and disposeAllViews ignores
     * a NullPointerException around it.
     */
    private ContentControllerFactory fac;
    
    
    /**
     * Receives toolbar, menu and status-bar actions. Constructing it stores the listener in the
     * enclosing controller's wfListener field.
     */
    public class MyActionHandler implements ActionHandler {
        
        public MyActionHandler(EWWorkframeListener aWfListener) {
            wfListener = aWfListener;
        }
        
        /**
         * Stops registered processes and cancels timer tasks before handing the user change to the
         * listener, so nothing started for the old user keeps running.
         */
        public void actionCastUser_actionPerformed(java.awt.event.ActionEvent e) {
            stopProcesses();
            stopTimerTasks();
            
            wfListener.changeUser();
        }
        
        public void actionExit_actionPerformed(java.awt.event.ActionEvent e) {
            wfListener.exit();
        }
        
        public void actionHelp_actionPerformed(java.awt.event.ActionEvent e) {
            // The help broker is opened on its own thread, so the event thread does not wait for
            // it.
            new Thread(){
                public void run(){
                    ItacHelpBroker.instance().setVisible(true);
                }
            }.start();
            
        }
        
        public void actionOptions_actionPerformed(java.awt.event.ActionEvent e) {
        }
        
        public void actionShowTree_actionPerformed(java.awt.event.ActionEvent e) {
            onShowTree();
        }
        
        public void actionShowFavoritTree_actionPerformed(java.awt.event.ActionEvent e) {
            onFavoritShowTree();
        }
        
        /**
         * Mail frame currently on the desktop. It is compared with the EwMailFrame singleton so
         * that a replaced singleton gets swapped in.
         */
        protected EwMailFrame mailPanel = null;
        
        /**
         * Errors while building or showing the modal dialog are shown through StandardDialog
         * rather than propagated.
         */
        public void actionSystemInfo_action_Peformed(java.awt.event.ActionEvent e) {
            try {
                SystemInfoDialog dlg = new SystemInfoDialog(MesContext.instance().getFrame());
                dlg.setModal(true);
                dlg.setVisible(true);
            } catch (Exception te) {
                StandardDialog.showErrorMessage(te);
            }
            
        }
        
        /**
         * Same pattern as the system info action: a modal dialog on the main frame, with failures
         * shown through StandardDialog.
         */
        public void actionEWMessage_action_Peformed(java.awt.event.ActionEvent e) {
            SendEwMessageDialog dlg;
            try {
                dlg = new SendEwMessageDialog(MesContext.instance().getFrame());
                dlg.setModal(true);
                dlg.setVisible(true);
            } catch (Exception te) {
                StandardDialog.showErrorMessage(te);
            }
        }
        
        public void actionEWMail_action_Peformed(java.awt.event.ActionEvent e) {
            // A frame left over from an earlier EwMailFrame instance is first taken off the
            // desktop, so only the current singleton is ever added.
            if ((mailPanel != null)
            && (EwMailFrame.getInstance() != mailPanel)){
                EWWorkframeController.instance().getDesktopPanel().remove(mailPanel);
                mailPanel = null;
            }
            
            if (mailPanel == null) {
                mailPanel = EwMailFrame.getInstance();
                EWWorkframeController.instance().getDesktopPanel().add(mailPanel);
            }
            
            // An iconified mail frame is maximized before it is loaded and shown.
            if (mailPanel.isIcon()) {
                try {
                    mailPanel.setMaximum(true);
                } catch (Exception e1) {
                    StandardDialog.showErrorMessage(e1);
                }
            }
            
            // Load and show each have their own try, so a failed load still lets the frame be
            // selected and made visible.
            try {
                mailPanel.load();
            } catch (Exception e1) {
                StandardDialog.showErrorMessage(e1);
            }
            
            try {
                mailPanel.setSelected(true);
                mailPanel.show();
                
                mailPanel.setVisible(true);
            } catch (Exception e1) {
                StandardDialog.showErrorMessage(e1);
            }
            
            // Opening the mail frame clears the new-mail flag in both the action manager and the
            // status bar.
            setNewMailAvailable(false);
        }
    }
    
    
    /**
     * Toggles the explorer tree. onFavoritShowTree does the same for the favourites tree.
     */
    public void onShowTree() {
        if (EWWorkframeController.this.panel.explorerTreeView.explorerTree.isVisible()) {
            hideTree();
        } else {
            showTree();
        }
        
    }
    
    
    
    /**
     * The divider position is saved and the divider moved to 0 only when both trees end up hidden.
     * Hiding one tree while the other stays visible leaves the split unchanged.
     */
    public void hideTree() {
        EWWorkframeController.this.panel.explorerTreeView.explorerTree.setVisible(false);
        if (!EWWorkframeController.this.panel.explorerTreeView.explorerTree.isVisible()
        && !EWWorkframeController.this.panel.explorerTreeView.favoritTree.isVisible()) {
            EWWorkframeController.this.panel.lastDividerPosition = EWWorkframeController.this.panel.splitPanel.getDividerLocation();
            EWWorkframeController.this.panel.splitPanel.setDividerLocation(0);
        }
        
        // A NullPointerException from validate is swallowed, and the visibility change stays in
        // place.
        try {
            EWWorkframeController.this.panel.validate();
        } catch (NullPointerException e) {}
    }
    
    
    /**
     * Makes the tree container and the tree visible, then restores the saved divider. A saved
     * value above 10 is used as is, for example 180 gives 180; 10 or less, such as 0 or 8, gives
     * 50.
     */
    public void showTree() {
        EWWorkframeController.this.panel.explorerTreeView.setVisible(true);
        EWWorkframeController.this.panel.explorerTreeView.explorerTree.setVisible(true);
        if (EWWorkframeController.this.panel.explorerTreeView.explorerTree.isVisible()
        || EWWorkframeController.this.panel.explorerTreeView.favoritTree.isVisible()) {
            if (EWWorkframeController.this.panel.lastDividerPosition > 10) {
                EWWorkframeController.this.panel.splitPanel.setDividerLocation(EWWorkframeController.this.panel.lastDividerPosition);
            } else {
                EWWorkframeController.this.panel.splitPanel.setDividerLocation(50);
            }
        }
        
        try {
            EWWorkframeController.this.panel.validate();
        } catch (NullPointerException e) {}
    }
    
    
    public void onFavoritShowTree() {
        if (EWWorkframeController.this.panel.explorerTreeView.favoritTree.isVisible()) {
            hideFavoritTree();
        } else {
            showFavoritTree();
        }
        
    }
    
    
    
    /**
     * Mirror of hideTree for the favourites tree. The divider collapses only when the explorer
     * tree is hidden as well.
     */
    public void hideFavoritTree() {
        EWWorkframeController.this.panel.explorerTreeView.favoritTree.setVisible(false);
        if (!EWWorkframeController.this.panel.explorerTreeView.explorerTree.isVisible()
        && !EWWorkframeController.this.panel.explorerTreeView.favoritTree.isVisible()) {
            EWWorkframeController.this.panel.lastDividerPosition = EWWorkframeController.this.panel.splitPanel.getDividerLocation();
            EWWorkframeController.this.panel.splitPanel.setDividerLocation(0);
        }
        
        try {
            EWWorkframeController.this.panel.validate();
        } catch (NullPointerException e) {}
    }
    
    
    /**
     * Mirror of showTree for the favourites tree, with the same threshold of 10 and fallback of 50
     * for the divider.
     */
    public void showFavoritTree() {
        EWWorkframeController.this.panel.explorerTreeView.setVisible(true);
        EWWorkframeController.this.panel.explorerTreeView.favoritTree.setVisible(true);
        if (EWWorkframeController.this.panel.explorerTreeView.explorerTree.isVisible()
        || EWWorkframeController.this.panel.explorerTreeView.favoritTree.isVisible()) {
            if (EWWorkframeController.this.panel.lastDividerPosition > 10) {
                EWWorkframeController.this.panel.splitPanel.setDividerLocation(EWWorkframeController.this.panel.lastDividerPosition);
            } else {
                EWWorkframeController.this.panel.splitPanel.setDividerLocation(50);
            }
        }
        
        try {
            EWWorkframeController.this.panel.validate();
        } catch (NullPointerException e) {}
    }
    
    /**
     * Clears the selection of the explorer tree only; the favourites tree keeps its selection.
     */
    public void clearSelection() {
        panel.explorerTreeView.explorerTree.clearSelection();
    }
    
    
    
    /**
     * Keeps the cache of content controllers and tracks which one is active. Every change of the
     * active view ends with am.actionChanged and sm.statusChanged, so toolbar, menu and status bar
     * follow the active controller.
     */
    public class MyComponentManager implements ComponentManager {
        /**
         * Focus manager that was current when this manager was built. selectionChanged reinstalls
         * it if another one has been set since.
         */
        private KeyboardFocusManager defaultFocusManager;
        private Object userObject;
        /**
         * buildNewController stores controllers under the factory key. showDialog stores
         * automatically resizable dialogs under ctrl.getClass().toString(). Entries are dropped
         * when a view closes and through remove.
         */
        private Hashtable controllers = new Hashtable();
        private ContentController activController;
        /**
         * Private clipboard named "EWWorkframe", returned to every caller of getClipboard and
         * separate from the system clipboard.
         */
        private Clipboard clipbd = new Clipboard("EWWorkframe");
        
        /**
         * Frame listener shared by every view shown through showView, so each view holds it once.
         */
        private InternalFrameAdapter viewFrameListener = new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e){
                activController = ((AbstractContentView)e.getSource()).getContentController();
                am.actionChanged();
                sm.statusChanged();
            }
            
            public void internalFrameClosing(InternalFrameEvent e) {
                String c = ((AbstractContentView)e.getSource()).getContentController().getClass().toString();
                controllers.remove(c);
            }
        };
        
        public MyComponentManager(){
            defaultFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        }
        
        public void setUserObject(Object anUserObject) {
            userObject = anUserObject;
        }
        
        
        public ContentController getActiveController(){
            return activController;
        }
        
        /**
         * ctrl must not be null, because its view is shown and selected at once. A vetoed
         * selection is only logged, and the action and status managers still refresh.
         */
        public void setActiveController(ContentController ctrl){
            activController = ctrl;
            activController.getView().show();
            try {
                activController.getView().setSelected(true);
            } catch (java.beans.PropertyVetoException pev) {
                LogHandler.error("EWWorkframeController.MyComponentManager.setActiveController failed: "+pev, new Object[]{this,pev});
            }
            am.actionChanged();
            sm.statusChanged();
        }
        
        public ActionManager getActionManager(){
            return am;
        }
        
        public StatusManager getStatusManager(){
            return sm;
        }
        
        public void showAnHtmlDocument(URL anUrl, String aTarget) {
            MesContext.instance().showDocumentInBrowser(anUrl, aTarget);
        }
        
        /**
         * Goes through the outer setWaitCursor, which forwards the cursor to wfListener.
         */
        public void setCursor(Cursor cur){
            setWaitCursor(cur);
        }
        
        public Clipboard getClipboard(){
            return clipbd;
        }
        
        /**
         * Sets the context id and opens help on its own thread, so the caller does not wait for
         * the broker.
         */
        public void showContextHelp(final String helpID){
            new Thread(){
                public void run(){
                    ItacHelpBroker.instance().setContextId(helpID);
                    ItacHelpBroker.instance().setVisible(true);
                }
            }.start();
        }
        
        
        /**
         * Centers the logon view in the panel. With a panel of 800x600 and a view of 400x300, the
         * location is (200,150). A view 1000 wide has its width clamped to 800, giving x 0.
         * getSize returns a copy, so the clamp only changes the position, not the view's size.
         */
        public void showLogon(LogonView lview) {
            Dimension screenSize = panel.getSize();
            Dimension frameSize = lview.getSize();
            if (frameSize.height > screenSize.height) {
                frameSize.height = screenSize.height;
            }
            if (frameSize.width > screenSize.width) {
                frameSize.width = screenSize.width;
            }
            
            int lx = (screenSize.width - frameSize.width) / 2;
            int ly = (screenSize.height - frameSize.height) / 2;
            try {
                lview.setLocation(lx, ly);
                
                
                // The logon controller becomes active before the view is shown, so the action and
                // status refresh below reflect the logon screen.
                activController =  lview.getContentController();
                
                panel.desktopPanel.add(lview);
                lview.setVisible(true);
                lview.setSelected(true);
                
                am.actionChanged();
                sm.statusChanged();
                
            } catch (Exception dex) {
                LogHandler.error("EWWorkframeController.MyComponentManager.showLogon failed: "+dex, new Object[]{this,dex});
                throw new EWRuntimeException(dex);
            }
        }
        
        /**
         * Shows ctrl's view as a modal internal frame above the active view and returns only after
         * the dialog closes. activController must be set, because its view becomes the owner and
         * gets an absorbing EWGlassPane. The dialog goes on the MODAL_LAYER of the desktop holding
         * that view. The method always returns true; any failure is logged and rethrown as
         * EWRuntimeException.
         */
        public boolean showDialog(AbstractContentController ctrl) {
            try {
                AbstractContentView frame = (AbstractContentView)ctrl.getView();
                AbstractContentView f = (AbstractContentView)activController.getView();
                EWGlassPane gp = new EWGlassPane();
                gp.setAbsorbierend(true);
                f.setGlassPane(gp);
                
                // From here on the dialog's controller is the active one, so the refresh calls
                // below describe the dialog.
                activController = ctrl;
                Container parent= JOptionPane.getDesktopPaneForComponent(f);
                parent.add( frame, JLayeredPane.MODAL_LAYER);
                
                frame.setFrameIcon(ResourcePool.getInstance().getImageIcon(66440));
                
                // Only automatically resizable dialogs are fitted to the desktop and put into
                // controllers, which lets resizeAllViews refit them while they are open. Other
                // dialogs keep their own size.
                if(frame.isAutomaticResizable()){
                    frame.automaticResize((int)panel.desktopPanel.getSize().getWidth(),(int)panel.desktopPanel.getSize().getHeight());
                    controllers.put(ctrl.getClass().toString(),ctrl);
                };
                // Resizing, iconifying and maximizing are turned off. The frameType client
                // property followed by updateUI redraws the frame as an option dialog.
                frame.setResizable(false);
                frame.setIconifiable(false);
                frame.setMaximizable(false);
                
                frame.putClientProperty("JInternalFrame.frameType", "optionDialog");
                frame.updateUI();
                panel.desktopPanel.validate();
                try {
                    frame.setSelected(true);
                } catch (java.beans.PropertyVetoException e) {
                    e.printStackTrace();
                }
                
                frame.setVisible(true);
                
                
                am.actionChanged();
                sm.statusChanged();
                
                // blocks until the modal frame is closed
                frame.startModal(f);
                // After the modal loop ends, the frame is unregistered and removed from the
                // desktop, and the glass pane stops absorbing input.
                controllers.remove(ctrl.getClass().toString());
                
                parent.remove(frame);
                gp.setAbsorbierend(false);
                gp = null;
                return true;
            } catch (Exception ex) {
                LogHandler.error("EWWorkframeController.MyComponentManager.showDialog failed: "+ex, new Object[]{this,ex});
                throw new EWRuntimeException(ex);
            }
        }
        
        
        /**
         * Handles a tree selection. Timer tasks are cancelled and the wait cursor shown first. A
         * ContentControllerNavInfo node brings its controller's view forward, notifies its
         * listener and returns null. A NodeInfo node reuses a cached controller or builds a new
         * one and returns that controller's navigation handler nodes. Any other node only resets
         * the cursor.
         */
        public DefaultMutableTreeNode[] selectionChanged(Object nodeInfo){
            
            stopTimerTasks();
            
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (nodeInfo instanceof ContentControllerNavInfo){
                ContentControllerNavInfo info  = (ContentControllerNavInfo)nodeInfo;
                explorerTreeManager.setHelpID(info.getContextHelpId());
                ContentController ctrl = info.getNavActionListener().getContentController();
                // A view already on the desktop is only raised and selected; any other view is
                // added through showView.
                if (isDesktopComponent(ctrl.getView())){
                    ctrl.getView().show();
                    try {
                        ctrl.getView().setSelected(true);
                    } catch (java.beans.PropertyVetoException pev) {
                        LogHandler.error("EWWorkframeController.MyComponentManager.selectionChanged(1) failed: "+pev, new Object[]{this,pev});
                    }
                } else {
                    showView(ctrl);
                }
                info.notifyListener();
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return null;
            } else if (nodeInfo instanceof ExplorerTreeModel.NodeInfo) {
                
                ExplorerTreeModel.NodeInfo info = (ExplorerTreeModel.NodeInfo)nodeInfo;
                
                try {
                    // An empty ctrl string opens nothing: the cursor is reset and null is
                    // returned.
                    if (info.ctrl.length() == 0) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        return null;
                    }
                    
                    // Reinstalls the focus manager captured at construction if another one is
                    // current.
                    if (KeyboardFocusManager.getCurrentKeyboardFocusManager() != defaultFocusManager){
                        KeyboardFocusManager.setCurrentKeyboardFocusManager(defaultFocusManager);
                    }
                    
                    // Cached path: the controller becomes active, and its help id is pushed to
                    // both the tree manager and its action adapter.
                    if (controllers.containsKey(info.ctrl)) {
                        ContentController ctrl = (ContentController)controllers.get(info.ctrl);
                        if (isDesktopComponent(ctrl.getView())){
                            ctrl.getView().show();
                            try {
                                ctrl.getView().setSelected(true);
                            } catch (java.beans.PropertyVetoException pev) {
                                LogHandler.error("EWWorkframeController.MyComponentManager.selectionChanged(2) failed: "+pev, new Object[]{this,pev});
                            }
                        } else {
                            showView(ctrl);
                        }
                        activController = ctrl;
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        explorerTreeManager.setHelpID(activController.getHelpID());
                        activController.getActionAdapter().setContextHelpID(activController.getHelpID());
                        return activController.getNavigationHandler();
                    } else {
                        // buildNewController sets activController itself. If the factory returned
                        // no controller, or one without a view, the help id is set to 0 and null
                        // is returned at the end.
                        buildNewController(info.ctrl);
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        
                        if ((activController != null)
                        && (activController.getView() != null)){
                            explorerTreeManager.setHelpID(activController.getHelpID());
                            activController.getActionAdapter().setContextHelpID(activController.getHelpID());
                            return activController.getNavigationHandler();
                        } else
                            explorerTreeManager.setHelpID(0);
                    }
                } catch (EWRuntimeException ewEx) {
                    LogHandler.error("EWWorkframeController.MyComponentManager.selectionChanged(3) failed: "+ewEx, new Object[]{this,ewEx});
                    throw ewEx;
                } catch (Exception ex) {
                    LogHandler.error("EWWorkframeController.MyComponentManager.selectionChanged(4) failed: "+ex, new Object[]{this,ex});
                    throw new EWRuntimeException(ex);
                }
            } else {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            return null;
        }
        
        /**
         * Compares by reference against the desktop's direct children only; returns true when f is
         * one of them.
         */
        private boolean isDesktopComponent(JInternalFrame f){
            Component[] comps = panel.desktopPanel.getComponents();
            boolean b = false;
            for (int i=0;i<comps.length;i++){
                if(comps[i] == f)
                    b = true;
            }
            return b;
        }
        
        /**
         * Makes the factory's controller for info active even when it is null or has no view; in
         * that case nothing is cached or shown. Otherwise the controller is cached under info,
         * shown, given the stored user object, and the action manager is told the user changed.
         */
        public void buildNewController(String info){
            try {
                activController = fac.getContentController(info);
                if ((activController == null)
                || (activController.getView() == null))
                    return;
                controllers.put(info,activController);
                
                showView(activController);
                activController.onUserChange(userObject);
                am.userChanged();
            } catch (EWRuntimeException ewEx) {
                LogHandler.error("EWWorkframeController.MyComponentManager.buildNewController failed: "+ewEx, new Object[]{this,ewEx});
                throw ewEx;
            } catch (Exception ex) {
                LogHandler.error("EWWorkframeController.MyComponentManager.buildNewController failed: "+ex, new Object[]{this,ex});
                throw new EWRuntimeException(ex);
            }
        }
        
        
        /**
         * The start screen is removed and forgotten the first time any view is shown.
         */
        private void showView(ContentController ctrl){
            if (startScreen != null){
                panel.desktopPanel.remove(startScreen);
                startScreen = null;
            }
            try {
                // Removing first detaches the view, so it is on the desktop exactly once after the
                // add.
                panel.desktopPanel.remove(ctrl.getView());
                panel.desktopPanel.add(ctrl.getView());
                ((BasicInternalFrameUI)ctrl.getView().getUI()).setNorthPane(null);
                // With the title pane removed above, dropping the border and sizing to the desktop
                // makes the view fill the desktop with no frame decoration.
                ctrl.getView().setBorder(null);
                ctrl.getView().setSize(panel.desktopPanel.getSize());
                ctrl.getView().setVisible(true);
                try {
                    ctrl.getView().setSelected(true);
                } catch (java.beans.PropertyVetoException pev) {
                    LogHandler.error("EWWorkframeController.MyComponentManager.showView failed: "+pev, new Object[]{this,pev});
                }
                ctrl.getView().setResizable(false);
                ctrl.getView().setFrameIcon(ResourcePool.getInstance().getImageIcon(66440));
                // Activating a view makes its controller the active one and refreshes action and
                // status. Closing a view removes the controllers entry keyed by its controller's
                // class toString text.
                ctrl.getView().removeInternalFrameListener(viewFrameListener);
                ctrl.getView().addInternalFrameListener(viewFrameListener);
                ctrl.getView().setSelected(true);
                am.actionChanged();
                sm.statusChanged();
            } catch (Exception e) {
                e.printStackTrace();
                throw new EWRuntimeException(e);
            }
        }
        
        /**
         * Called from the desktop resize listener. Every cached view must be an
         * AbstractContentView. Automatically resizable views compute their own size from the
         * desktop's width and height; all others simply fill the desktop.
         */
        public void resizeAllViews(){
            Enumeration enume = controllers.elements();
            while(enume.hasMoreElements()){
                AbstractContentView view = (AbstractContentView)((ContentController)enume.nextElement()).getView();
                ((BasicInternalFrameUI)view.getUI()).setNorthPane(null);
                view.setBorder(null);
                if(view.isAutomaticResizable())
                    view.automaticResize((int)panel.desktopPanel.getSize().getWidth(),(int)panel.desktopPanel.getSize().getHeight());
                else
                    view.setSize(panel.desktopPanel.getSize());
            }
            // The start screen, while present, is refit to fill the desktop as well.
            if (startScreen != null){
                ((BasicInternalFrameUI)startScreen.getUI()).setNorthPane(null);
                startScreen.setBorder(null);
                startScreen.setSize(panel.desktopPanel.getSize());
            }
        }
        
        /**
         * Disposes every cached view and forgets the active controller. It then clears the
         * factory's prepared controllers, ignoring a NullPointerException there, empties the cache
         * and shows a fresh start screen.
         */
        public void disposeAllViews(){
            Enumeration enume = controllers.elements();
            while(enume.hasMoreElements()){
                ContentController ctrl = (ContentController)enume.nextElement();
                ctrl.disposeView();
                ctrl = null;
            }
            activController = null;
            try {
                fac.clearPreparedController();
            } catch (NullPointerException e) {
            }
            controllers.clear();
            prepareStartScreen();
        }
        
        
        /**
         * Empties the desktop first, removing every view including the start screen, then passes
         * the user to each cached controller. Those controllers stay cached, so the next selection
         * of one fails isDesktopComponent and is re-added through showView.
         */
        public void broadcastUserChange(Object userObject) {
            panel.desktopPanel.removeAll();
            
            activController = null;
            Enumeration enume = controllers.elements();
            while (enume.hasMoreElements()) {
                ContentController ctrl = (ContentController)enume.nextElement();
                ctrl.onUserChange(userObject);
            }
            am.userChanged();
            prepareStartScreen();
        }
        
        /**
         * Removes the controller from both the cache and the factory, keyed by its fully qualified
         * class name.
         */
        public void remove(AbstractContentController ctrl){
            String ctrlName = ctrl.getClass().getName();
            controllers.remove(ctrlName);
            fac.remove(ctrlName);
        }
    }
    
    /**
     * Builds the panel and applies the configured background color to the trees, their panels and
     * the status bar, keeping the fallback color if the lookup fails. Order matters:
     * componentManager must exist before the action and status managers that take it, am before
     * setNewMailAvailable, and the resize listener casts componentManager. Any failure is logged
     * and rethrown as EWRuntimeException.
     */
    private EWWorkframeController(EWWorkframeListener wfListener) {
        try {
            panel = new EWWorkframePanel();
            MesSuiteBootConfiguration bootConfig;
            bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
            Color backgroundColor = new Color(0xFFFFFF);
            try {
                backgroundColor = (Color) bootConfig.getValue(MesSuiteBootConfiguration.Keys.backgroundColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            panel.explorerTreeView.explorerTree.setBackground(backgroundColor);
            panel.explorerTreeView.favoritTree.setBackground(backgroundColor);
            panel.explorerTreeView.treePanel.setBackground(backgroundColor);
            panel.explorerTreeView.maintreePanel.setBackground(backgroundColor);
            panel.statusbar.setBackground(backgroundColor);
            
            componentManager = new MyComponentManager();
            // Creating the handler also sets the wfListener field from the constructor's argument.
            MyActionHandler ah = new MyActionHandler(wfListener);
            am = new ActionManager(componentManager, ah, panel.toolbar, panel.menue);
            
            
            sm = new StatusManager(componentManager);
            panel.statusbar.setActionHandler(ah);
            
            initDesktopPaneStuff();
            
            setNewMailAvailable(false);
            
            // The tree manager gets a new ToolBar instead of panel.toolbar, and componentManager
            // is registered as its listener.
            explorerTreeManager = new ExplorerTreeManager(panel.explorerTreeView, new ToolBar());
            
            explorerTreeManager.setListener(componentManager);
        }
        
        catch (Exception ex) {
            LogHandler.error("Initializing EWWorkframeController failed: "+ex, new Object[]{this,ex});
            throw new EWRuntimeException(ex);
        }
    }
    
    
    /**
     * Looks the service up on every call; a LookupException reaches the caller.
     */
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }
    
    
    /**
     * Keeps the action manager's mail state and the status bar indicator in step.
     */
    public void setNewMailAvailable(boolean value) {
        am.setHasNewMail(value);
        panel.statusbar.setNewMailAvailable(value);
    }
    
    /**
     * Starts as an empty frame that is not on the desktop. showView removes it and sets it to
     * null, and prepareStartScreen replaces it.
     */
    private javax.swing.JInternalFrame startScreen = new JInternalFrame();
    private ImageIcon start_icon = null;
    
    /**
     * Loads the icon once and keeps it in start_icon, but builds a new centered label panel on
     * every call.
     */
    public JPanel getStartPanel() {
        
        if ( start_icon == null ) {
            start_icon = ResourcePool.getInstance().getImageIcon(66487);
        }
        
        javax.swing.JLabel lbl_start = new JLabel();
        lbl_start.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_start.setIcon(start_icon);
        JPanel pnl_start = new JPanel();
        pnl_start.setLayout(new java.awt.BorderLayout());
        pnl_start.add(lbl_start, java.awt.BorderLayout.CENTER);
        
        return pnl_start;
    }
    
    /**
     * Replaces the start screen with a new undecorated frame that fills the desktop, selects it
     * and refreshes action and status. Called after disposeAllViews and broadcastUserChange; the
     * next showView removes it again.
     */
    public void prepareStartScreen() {
        if (startScreen != null)
            panel.desktopPanel.remove(startScreen);
        
        startScreen = new JInternalFrame();
        try {
            startScreen.getContentPane().setLayout(new java.awt.BorderLayout());
            startScreen.getContentPane().add(getStartPanel(), java.awt.BorderLayout.CENTER);
            panel.desktopPanel.add(startScreen);
            ((BasicInternalFrameUI)startScreen.getUI()).setNorthPane(null);
            startScreen.setBorder(null);
            startScreen.setSize(panel.desktopPanel.getSize());
            startScreen.setVisible(true);
            try {
                startScreen.setSelected(true);
            } catch (java.beans.PropertyVetoException pev) {
                LogHandler.error("EWWorkframeController.MyComponentManager.showView failed: "+pev, new Object[]{this,pev});
            }
            startScreen.setResizable(false);
            startScreen.setSelected(true);
            am.actionChanged();
            sm.statusChanged();
        } catch (Exception e) {
            e.printStackTrace();
            throw new EWRuntimeException(e);
        }
    }
    
    /**
     * Releases every non-null controller the factory holds and clears the singleton, so the next
     * instance call builds a new controller. It then empties the desktop and the panel.
     */
    public void release() {
        LogHandler.debug("Calling EWWorkframeController.release ...",new Object[]{this});
        if (fac!=null) {
            ContentController[] ctrls = fac.getControllers();
            for (int i=0; i<ctrls.length; i++){
                if (ctrls[i] != null)
                    ctrls[i].release();
            }
        }
        uniqueInstance = null;
        panel.desktopPanel.removeAll();
        panel.removeAll();
    }
    
    /**
     * Every resize of the desktop refits all cached views and the start screen.
     */
    private void initDesktopPaneStuff() {
        panel.desktopPanel.addComponentListener(new ComponentAdapter(){
            public void componentResized(ComponentEvent e){
                ((MyComponentManager)componentManager).resizeAllViews();
            }
        });
    }
    
    
    /**
     * Creates the factory over the tree model's module controllers and hands it to a
     * ContentControllerInitTask through go.
     */
    private void prepareModuleStart() {
        
        ContentControllerInitTask task = new ContentControllerInitTask();
        
        fac = new ContentControllerFactory(explorerTreeManager.model.moduleControllers.iterator());
        
        task.go(fac);
    }
    
    
    
    
    /**
     * Disables the frame before a logon. Every call after the first saves the divider, calls
     * setModusWerksauswahl(4) on the active controller's action adapter, and logs out any open
     * session. Every call then hides the tree side, collapses the divider and disables toolbar
     * dragging, status bar, actions and menu.
     */
    public void changeUserPrepare() {
        if (firstLogin) {
            firstLogin = false;
        } else {
            dividerLocationBeforeLogon = panel.splitPanel.getDividerLocation();
            if (getComponentManager().getActiveController() != null) {
                getComponentManager().getActiveController().getActionAdapter().setModusWerksauswahl(4);
            }
            try {
                // Logs out only when the session id is not -1. -1 is written back either way, and
                // any failure is only printed.
                long sessionID = MesContext.instance().getSessionContext().getSessionId();
                if (sessionID != -1) {
                    MesContext.instance().logout();
                }
                MesContext.instance().getSessionContext().setSessionId(-1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        
        // Records whether the left component was visible, so a changeUser with a null user can
        // restore it.
        treeTemporaryInvisible = panel.splitPanel.getLeftComponent().isVisible();
        panel.splitPanel.getLeftComponent().setVisible(false);
        panel.splitPanel.setDividerLocation(0);
        
        panel.toolbar.setFloatable(false);
        
        panel.statusbar.setEnabled(false);
        am.setEnabled(false);
        panel.menue.setEnabled(false);
        
    }
    
    
    /**
     * Re-enables what changeUserPrepare disabled. With a user object it stores and broadcasts the
     * user, shows the user's name, sets the divider to 50 and loads the permission description.
     * With null it restores the left component and saved divider, but only if that component was
     * visible before.
     */
    public void changeUser(Object userObject) {
        LogHandler.debug("EwWorkframeController.changeUser called", new Object[0]);
        
        
        panel.statusbar.setEnabled(true);
        am.setEnabled(true);
        panel.menue.setEnabled(true);
        
        if ( userObject != null ) {
            
            
            ((MyComponentManager)componentManager).setUserObject(userObject);
            ((MyComponentManager)componentManager).broadcastUserChange(userObject);
            
            try {
                panel.setUserText(MesContext.instance().getUser().getPersStamm().getName());
                panel.splitPanel.setDividerLocation(50);
                // the user's modules make the navigation tree and the factory that builds their controllers
                explorerTreeManager.moduleConfigurationChanged(ServiceLocator.getService(ModuleGroupService.class).selectModuleGroupByPersId(MesContext.instance().getSessionContext(), MesContext.instance().getPersId()));
                prepareModuleStart();
                
                BasPermDescriptionStruct permStruct = basicService().getPermDescription(MesContext.instance().getSessionContext(),"");
                // With no company or no factory descriptions the method returns at once, skipping
                // setMandantAuswahl and the tree and host-name update below.
                if ( permStruct.companyDescritions.length==0 ||permStruct.factoryDescritions.length==0) {
                    return;
                }
                panel.setMandantAuswahl( permStruct );
            } catch ( Exception ex ) {
                LogHandler.error("EWWorkframeController.changeUser failed: "+ex, new Object[]{this,ex});
                throw new EWRuntimeException(ex);
                
                
            }
        } else {
            if ( treeTemporaryInvisible ) {
                panel.splitPanel.getLeftComponent().setVisible(true);
                panel.splitPanel.setDividerLocation(dividerLocationBeforeLogon);
            }
        }
        // The tree container stays visible only if at least one tree is visible. The host name
        // comes from the locator's cluster name, and failures here are only printed.
        try {
            panel.explorerTreeView.setVisible((panel.explorerTreeView.explorerTree.isVisible()
            || panel.explorerTreeView.favoritTree.isVisible()));
            
            String clusterName = LocatorFactory.getLocator().getClusterName();
            panel.setHostName(clusterName);
            
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        LogHandler.debug("EwWorkframeController.changeUser finished", new Object[0]);
        
        
    }
    
    /**
     * A null process is ignored, and the set is created on the first add.
     */
    public void addProcess(StopInterface process) {
        if (process == null) {
            return;
        }
        if (processSet == null) {
            processSet = new HashSet();
        }
        processSet.add(process);
        LogHandler.debug(getClassName(process)+" added to processSet of EWWorkframeController", new Object[]{uniqueInstance});
    }
    
    /**
     * A null task is ignored, and the set is created on the first add.
     */
    public void addTimerTask(TimerTask task) {
        if (task == null) {
            return;
        }
        if (timerTaskSet == null) {
            timerTaskSet = new HashSet();
        }
        timerTaskSet.add(task);
        LogHandler.debug(getClassName(task)+" added to timerTaskSet of EWWorkframeController", new Object[]{uniqueInstance});
    }
    
    /**
     * Does nothing when the process is null or nothing was ever added.
     */
    public void removeProcess(StopInterface process) {
        if ((process == null) || (processSet == null)) {
            return;
        }
        processSet.remove(process);
        LogHandler.debug(getClassName(process)+" removed from processSet of EWWorkframeController", new Object[]{uniqueInstance});
    }
    
    /**
     * Does nothing when the task is null or nothing was ever added.
     */
    public void removeTimerTask(TimerTask task) {
        if ((task == null) || (timerTaskSet == null)) {
            return;
        }
        timerTaskSet.remove(task);
        LogHandler.debug(getClassName(task)+" removed from timerTaskSet of EWWorkframeController", new Object[]{uniqueInstance});
    }
    
    /**
     * Calls setStop on each registered process, then forgets them all, so a process must be added
     * again to be stopped on a later call.
     */
    public void stopProcesses() {
        if ((processSet == null) || (processSet.isEmpty())) {
            return;
        }
        Iterator itProcessSet = processSet.iterator();
        while (itProcessSet.hasNext()) {
            StopInterface process = (StopInterface)itProcessSet.next();
            if (process == null) {
                continue;
            }
            process.setStop();
            LogHandler.info(getClassName(process)+" stopped", new Object[]{this});
        }
        processSet.clear();
    }
    
    /**
     * Cancels and forgets every registered task. selectionChanged calls this on every tree
     * selection, so a task lives only until the next navigation or user change.
     */
    public void stopTimerTasks() {
        if ((timerTaskSet == null) || (timerTaskSet.isEmpty())) {
            return;
        }
        Iterator itTimerTaskSet = timerTaskSet.iterator();
        while (itTimerTaskSet.hasNext()) {
            TimerTask task = (TimerTask)itTimerTaskSet.next();
            if (task == null) {
                continue;
            }
            task.cancel();
            LogHandler.info(getClassName(task)+" stopped", new Object[]{this});
        }
        timerTaskSet.clear();
    }
    
    /**
     * Created on first access. Callers add paths straight into the returned list, and
     * deleteTempFiles reads them with toString.
     */
    public List getTempFilesList() {
        if (tempFilesList == null) {
            tempFilesList = new ArrayList();
        }
        return tempFilesList;
    }
    
    /**
     * Does not delete at once: each existing regular file is registered with File.deleteOnExit and
     * is removed when the JVM ends normally. Missing paths and non-files are logged and skipped,
     * and the list is left as is.
     */
    public void deleteTempFiles() {
        if ((tempFilesList == null) || (tempFilesList.isEmpty())) {
            return;
        }
        for (int i=0; i<tempFilesList.size(); i++) {
            File tempFile = new File(tempFilesList.get(i).toString());
            if (!tempFile.exists()) {
                LogHandler.error("EWWorkframeController.deleteTempFiles failed - "+tempFilesList.get(i)+" does not exist", new Object[]{this});
                continue;
            }
            if (!tempFile.isFile()) {
                LogHandler.error("EWWorkframeController.deleteTempFiles failed - "+tempFilesList.get(i)+" is no file", new Object[]{this});
                continue;
            }
            tempFile.deleteOnExit();
        }
    }
    
    /**
     * Strips the package part of the class name: "a.b.Foo" gives "Foo", a nested "a.B$C" gives
     * "B$C", and a name with no dot is returned unchanged.
     */
    private String getClassName(Object obj) {
        String className = obj.getClass().getName();
        int posDot = className.lastIndexOf(".");
        if (posDot > -1) {
            return className.substring(posDot+1);
        }
        return className;
    }
    
    public void setWaitCursor(Cursor cur) {
        wfListener.setWaitCursor(cur);
    }
    
    
    /**
     * Static route to the shared component manager through instance().
     */
    public static ComponentManager getComponentManager(){
        return instance().getMyComponentManager();
    }
    
    private ComponentManager getMyComponentManager(){
        return componentManager;
    }
    
    /**
     * fac must already exist; any failure, including a null fac, is logged and rethrown as
     * EWRuntimeException.
     */
    public AbstractContentController getContentController(String info){
        try {
            return (AbstractContentController)fac.getContentController(info);
        } catch (Exception ex) {
            LogHandler.error("EWWorkframeController.MyComponentManager.getContentController failed: "+ex, new Object[]{this,ex});
            throw new EWRuntimeException(ex);
        }
    }
    
    
    
    
    public EwWorkframeApplet getEWWorkframeApplet(){
        return ewWorkframeApplet;
    }
    
    
    
    public static EwClientCache getWorkFrameChache() {
        return EwClientCache.getInstance();
    }
    
    
    /**
     * Builds and shows the controller first, whether or not a matching node exists. It then checks
     * only the root's direct children and, for the first whose ctrl equals the name, calls
     * reaktionAufTreeClickSecondLevel and returns true.
     */
    public boolean findAndActivateRootNode(String controllerclassname) {
        getComponentManager().buildNewController(controllerclassname);
        DefaultMutableTreeNode roodNode = (DefaultMutableTreeNode) explorerTreeManager.model.getRoot();
        int childnodescount = roodNode.getChildCount();
        for (int i = 0; i < childnodescount; i++) {
            ExplorerTreeModel.NodeInfo childNodeInfo = (ExplorerTreeModel.NodeInfo) ((DefaultMutableTreeNode) roodNode
            .getChildAt(i)).getUserObject();
            if (childNodeInfo.ctrl.equals(controllerclassname)) {
                explorerTreeManager.reaktionAufTreeClickSecondLevel((DefaultMutableTreeNode) roodNode.getChildAt(i));
                return true;
            }
        }
        return false;
    }
    
    /**
     * depthFirstEnumeration walks in postorder, so children are checked before their parents and
     * the first ContentControllerNavInfo with this name wins. That node is selected and scrolled
     * into view in the explorer tree.
     */
    public boolean findAndActivateRootNodeWithName(String nodeName) {
        DefaultMutableTreeNode roodNode = (DefaultMutableTreeNode) explorerTreeManager.model.getRoot();
        Enumeration en = roodNode.depthFirstEnumeration();
        while (en.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) en.nextElement();
            if (node.getUserObject() instanceof ContentControllerNavInfo) {
                ContentControllerNavInfo childNodeInfo = (ContentControllerNavInfo) node.getUserObject();
                if (childNodeInfo.name.equals(nodeName)) {
                    
                    explorerTreeManager.view.explorerTree.setSelectionPath(new TreePath(node.getPath()));
                    explorerTreeManager.view.explorerTree.scrollPathToVisible(new TreePath(node.getPath()));
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Removes each given node from the explorer model, then clears the tree's current selection
     * rows.
     */
    public void removeTreeNode(DefaultMutableTreeNode[] parents){
        ExplorerTreeModel model = (ExplorerTreeModel)explorerTreeManager.view.explorerTree.getModel();
        for(int idx1=0; idx1<parents.length; idx1++){
            model.removeNodeFromParent(parents[idx1]);
        }
        explorerTreeManager.view.explorerTree.removeSelectionRows(explorerTreeManager.view.explorerTree.getSelectionRows());
    }
    
    /**
     * Progress bar taken from the panel's status bar.
     */
    JProgressBar getProgressBar() {
        return panel.statusbar.getProgressBar();
    }
}
