package com.peldato.mes.dashboard.presentation.view;

import com.peldato.mes.dashboard.presentation.control.DashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.noos.xing.mydoggy.AggregationPosition;
import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentManager;
import org.noos.xing.mydoggy.ContentManagerListener;
import org.noos.xing.mydoggy.ContentManagerUIListener;
import org.noos.xing.mydoggy.ContentUI;
import org.noos.xing.mydoggy.MultiSplitConstraint;
import org.noos.xing.mydoggy.MultiSplitContentManagerUI;
import org.noos.xing.mydoggy.TabbedContentManagerUI;
import org.noos.xing.mydoggy.ToolWindowManager;
import org.noos.xing.mydoggy.event.ContentManagerEvent;
import org.noos.xing.mydoggy.event.ContentManagerUIEvent;
import org.noos.xing.mydoggy.plaf.MyDoggyContentManager;
import org.noos.xing.mydoggy.plaf.MyDoggyToolWindowManager;
import org.noos.xing.mydoggy.plaf.ui.cmp.ContentFrame;
import org.noos.xing.mydoggy.plaf.ui.content.MyDoggyMultiSplitContentManagerUI;

/**
 * Places dashboard views as multi-split content of a MyDoggy ToolWindowManager and persists the
 * dock layout under the dockState configuration key. Views are matched to dock content by title,
 * ignoring case, and the title is also the content id.
 */
public class DashboardDoggy {

    private static final long serialVersionUID = 8159506388053363513L;
    /** Stores the {@link ToolWindowManager} */
    private ToolWindowManager toolWindowManager;

    /** Stores the main frame */
    private DashboardClientMainFrame mainFrame;

    /** Stores the dashboard configuration */
    private DashboardConfiguration config;

    /** Stores the dashboard views */
    private List<IDashboardView> dashboardViews;

    /**
     * Constructor
     */
    public DashboardDoggy(DashboardClientMainFrame mainFrame, DashboardConfiguration config) {
        // initialize the class
        this.mainFrame = mainFrame;
        this.config = config;
        // init the tool window manager
        initToolWindowManager();
        // Only registers a listener. The saved layout is applied when the main frame first opens,
        // so content added between construction and showing the frame is already there when the
        // stored state is applied.
        loadLocation();
    }

    /**
     * Loads the tool positions
     * 
     */
    private void loadLocation() {
        // add a window listener to listen on restore
        mainFrame.getFrame().addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                // AWT sends windowOpened only the first time the window is shown, so the layout is
                // restored at most once.
                restoreLocation();
            }
        });

    }

    /**
     * Saves the tool positions
     * 
     */
    public void saveLocation() {
        LogHandler.debug("DashboardDoggy.saveLocation()");

        // Failures are logged and never thrown. Each view gets beforeClosing before the layout is
        // written, even if no manager or persistence delegate exists.
        try {
            // first set close property for each entry
            beforeClosingAll();
            // then save now the tool location
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            if (toolWindowManager != null) {
                if (toolWindowManager.getPersistenceDelegate() != null) {
                    toolWindowManager.getPersistenceDelegate().save(out);
                    // convert now
                    String s = out.toString();
                    // Stored as a StringBuilder because restoreLocation casts the configured value
                    // back to StringBuilder.
                    StringBuilder sb = new StringBuilder(s);
                    // set the string builder
                    config.setValue(DashboardConfiguration.Keys.dockState, sb);
                    config.saveValues();
                }
            }
            out.close();
        }
        catch (Exception e) {
            LogHandler.error("Error saving location", e);
        }
    }

    /**
     * Restores the tool positions.
     * 
     */
    private void restoreLocation() {
        // A missing dockState (null) keeps the default layout. A value of another type or an
        // unreadable layout is only logged.
        try {
            // get the stored dock state from configuration
            StringBuilder sb = (StringBuilder)config.getValue(DashboardConfiguration.Keys.dockState);

            if (sb != null) {
                // parse now the stringbuilder
                String str = sb.toString();

                // then read now all properties for the tools
                ByteArrayInputStream bais = new ByteArrayInputStream(str.getBytes());
                toolWindowManager.getPersistenceDelegate().apply(bais);
                bais.close();
            }
        }
        catch (Exception e) {
            LogHandler.error("Error restoring location", e);
        }
    }

    /**
     * Init the dock manager
     * 
     */
    protected void initToolWindowManager() {
        // create and setup the dock manager
        this.toolWindowManager = new MyDoggyToolWindowManager();
        // The content manager UI and listeners must be installed before any content is added.
        setupContentManagerUI();
    }

    /**
     * Return the doggy manager
     * 
     * @return the doggy manager
     */
    public MyDoggyToolWindowManager getDoggyManager() {
        // The cast holds only while initToolWindowManager creates a MyDoggyToolWindowManager,
        // which overriding subclasses must keep.
        return (MyDoggyToolWindowManager)this.toolWindowManager;
    }

    /**
     * Creates a dockable view
     * 
     * @param component
     *            the component to add the view
     */
    public void createDockedView(IDashboardView component) {
        // A null view or a title already present (case-insensitive) is ignored, and any failure is
        // logged rather than thrown.
        try {
            ContentUI conUi;
            if (component == null) {
                return;
            }
            if (getViewForTitle(component.getTitle()) != null) {
                LogHandler.debug("View " + component.getTitle() + " is already available!");
                return;
            }

            String title = component.getTitle();

            if (dashboardViews == null) {
                dashboardViews = new ArrayList<IDashboardView>();
            }
            // Recorded before the content is added, so the content listeners can resolve this view
            // through getViewForTitle.
            dashboardViews.add(component);

            // .. fetch now the content panel
            DashboardDefaultPanel defaultPanel = component.getDashboardDefaultPanel();

            // now add the content to the dock now
            ContentManager contentManager = toolWindowManager.getContentManager();

            // Placement depends on how many contents exist. The 1st view takes the default spot,
            // the 2nd goes below the 1st, the 3rd goes to the right, and the 4th and later go
            // below the 3rd.
            if (contentManager.getContentCount() == 0) {
                contentManager.addContent(title, "", null, defaultPanel, title, new MultiSplitConstraint(
                    AggregationPosition.DEFAULT));
            }
            else if (contentManager.getContentCount() == 1) {
                contentManager.addContent(title, "", null, defaultPanel, title, new MultiSplitConstraint(
                    contentManager.getContent(0), AggregationPosition.BOTTOM));
            }
            else if (contentManager.getContentCount() == 2) {
                contentManager.addContent(title, "", null, defaultPanel, title, new MultiSplitConstraint(
                    AggregationPosition.RIGHT));
            }
            else {
                contentManager.addContent(title, "", null, defaultPanel, title, new MultiSplitConstraint(
                    contentManager.getContent(2), AggregationPosition.BOTTOM));
            }

            // fetch content and set properties for it
            Content c = contentManager.getContent(title);

            if (c != null) {
                conUi = c.getContentUI();

                // A hidden view is removed from the dock right after being added. The
                // contentRemoved listener skips hidden views, so it stays in dashboardViews and is
                // still configured below.
                if (component.getDockingConstraints().isIsHidden()) {
                    contentManager.removeContent(conUi.getContent());
                }
                // configure now
                conUi.setAddToTaskBarWhenDetached(true);
                conUi.setCloseable(component.getDockingConstraints().isIsClosable());
                conUi.setDetachable(component.getDockingConstraints().isIsDetachable());
                conUi.setMinimizable(component.getDockingConstraints().isIsMinimizable());

                // now also set the popup menu
                c.setPopupMenu(getPopup((MyDoggyContentManager)contentManager, conUi));
            }
        }
        catch (Throwable th) {
            LogHandler.error("Error adding dock content!", th);
        }
    }

    /**
     * Remove a specific view from the docks
     * 
     * @param view
     *            the view to remove
     */
    public void removeDockedView(IDashboardView view) {
        // Only content whose component is a DashboardDefaultPanel is removed. Titles without
        // content are ignored.
        LogHandler.debug("DashboardDoggy.removeDockedView()");
        try {
            // remove the view by its title
            if (view != null) {
                ContentManager contentManager = toolWindowManager.getContentManager();
                Content content = contentManager.getContent(view.getTitle());
                if (content != null) {
                    if (content.getComponent() instanceof DashboardDefaultPanel) {
                        contentManager.removeContent(content);
                        // remove now the view and station view
                        dashboardViews.remove(view);
                        mainFrame.removeStationView(view);
                    }
                }
            }
        }
        catch (Throwable th) {
            LogHandler.error("Error removing view " + view.getTitle(), th);
        }
    }

    /**
     * Returns all dashboard views
     * 
     * @return the dashboard views
     */
    public List<IDashboardView> getDashboardViews() {
        LogHandler.debug("DashboardDoggy.getDashboardViews()");
        // Sorts the internal list in place and returns it, not a copy. The result is null until a
        // view has been added.
        if (dashboardViews != null && dashboardViews.size() > 0) {
            Collections.sort(dashboardViews, VIP_COMPARATOR);
        }
        return dashboardViews;
    }

    /**
     * Holds the comparator to sort the views
     */
    final static Comparator<IDashboardView> VIP_COMPARATOR = new Comparator<IDashboardView>() {
        // VIP views sort before the others. A null element compares equal to everything.
        // Collections.sort is stable, so insertion order is kept within each group.
        public int compare(IDashboardView e1, IDashboardView e2) {
            if (e1 != null && e2 != null) {
                if (e1.isVip() && !e2.isVip()) {
                    return -1;
                }
                if (e2.isVip() && !e1.isVip()) {
                    return 1;
                }
            }
            return 0;
        }
    };

    /**
     * Return the view for the given title
     * 
     * @param title
     *            the title to get the view for
     * @return the view
     */
    private IDashboardView getViewForTitle(String title) {
        // The first title match wins, compared ignoring case.
        LogHandler.debug("DashboardDoggy.getViewForTitle()");
        if (dashboardViews != null) {
            for (IDashboardView iDashboardView : dashboardViews) {
                if (iDashboardView.getTitle().equalsIgnoreCase(title)) {
                    return iDashboardView;
                }
            }
        }
        return null;
    }

    /**
     * Method to clean up all views before they get closed.
     * 
     */
    private void beforeClosingAll() {
        LogHandler.debug("DashboardDoggy.beforeClosingAll()");
        if (dashboardViews != null) {
            for (IDashboardView iDashboardView : dashboardViews) {
                iDashboardView.beforeClosing();
            }
        }
    }

    /**
     * Return the popup menu
     * 
     * @param contentUI
     *            the content ui to set the popup on
     * @return the popup menu of the doggy content
     */
    private JPopupMenu getPopup(final MyDoggyContentManager contentManager, final ContentUI contentUI) {
        // Items are chosen from the ContentUI flags at build time, so later flag changes do not
        // alter this menu.
        JPopupMenu popup = new JPopupMenu();
        // create menu items
        JMenuItem itemDetach = new JMenuItem(ResourcePool.getInstance().getString(82078));
        itemDetach.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // set detached
                contentUI.getContent().setDetached(true);
            }
        });
        JMenuItem itemClose = new JMenuItem(ResourcePool.getInstance().getString(82031));
        itemClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The view is closed and dropped here, so contentRemoved, fired by removing the
                // content, no longer finds it.
                Content c = contentUI.getContent();
                if (c != null) {
                    IDashboardView view = getViewForTitle(c.getId());
                    if (view != null) {
                        view.beforeClosing();
                        DashboardDoggy.this.dashboardViews.remove(view);
                        mainFrame.removeStationView(view);
                    }
                }
                // set close
                contentManager.removeContent(contentUI.getContent());
            }
        });

        JMenuItem itemMinimize = new JMenuItem(ResourcePool.getInstance().getString(82357));
        itemMinimize.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // set minimize
                contentUI.getContent().setMinimized(true);
            }
        });
        if (contentUI.isDetachable()) {
            popup.add(itemDetach);
        }
        if (contentUI.isMinimizable()) {
            popup.add(itemMinimize);
        }
        if (contentUI.isCloseable()) {
            popup.add(itemClose);
        }
        return popup;
    }

    /**
     * Creates and sets a default contnent manager ui
     */
    protected void setupContentManagerUI() {
        final MyDoggyContentManager contentManager = (MyDoggyContentManager)toolWindowManager.getContentManager();
        MultiSplitContentManagerUI contentManagerUI = new MyDoggyMultiSplitContentManagerUI();

        contentManager.addContentManagerListener(new ContentManagerListener() {
            public void contentAdded(ContentManagerEvent cme) {
                // Each newly added content becomes the selected one.
                cme.getContent().setSelected(true);
            }

            public void contentRemoved(ContentManagerEvent cme) {
                Content c = cme.getContent();
                if (c != null) {
                    IDashboardView view = getViewForTitle(c.getId());
                    // Hidden views stay registered, so hiding one in createDockedView does not
                    // drop it.
                    if (view != null && !view.getDockingConstraints().isIsHidden()) {
                        // view is not hidden, now close and remove if required
                        view.beforeClosing();
                        DashboardDoggy.this.dashboardViews.remove(view);
                        mainFrame.removeStationView(view);
                    }
                }
            }

            public void contentSelected(ContentManagerEvent cme) {
            }
        });

        // set now the multi detach ui
        contentManager.setContentManagerUI(contentManagerUI);
        // some more properties
        contentManagerUI.setShowAlwaysTab(true);
        // Minimizing is disabled on the manager UI. Each content's minimizable flag comes from its
        // docking constraints.
        contentManagerUI.setMinimizable(false);
        contentManagerUI.setTabPlacement(TabbedContentManagerUI.TabPlacement.TOP);
        contentManagerUI.addContentManagerUIListener(new ContentManagerUIListener() {
            public boolean contentUIRemoving(ContentManagerUIEvent event) {
                // Removal is never vetoed.
                return true;
            }

            public void contentUIDetached(ContentManagerUIEvent event) {
                try {
                    // fetch the created dialog now, change its size and do not keep it on top
                    ContentFrame dialog = (ContentFrame)SwingUtilities.getWindowAncestor(event.getContentUI()
                        .getContent()
                        .getComponent());
                    dialog.setIconImage(((ImageIcon)ResourcePool.getInstance().getImage(71783).getIcon()).getImage());
                    // The detached window opens at 750x600 and cannot be shrunk below that size.
                    dialog.setSize(new Dimension(750, 600));
                    dialog.setMinimumSize(new Dimension(750, 600));
                    dialog.setAlwaysOnTop(false);
                }
                catch (Exception e) {
                    LogHandler.error("Error while detaching panel!", e);
                }
            }
        });
    }

    /**
     * Add the views from the given view list
     * 
     * @param currentViewList
     *            the view list
     */
    public void attachViews(List<IDashboardView> currentViewList) {
        if (currentViewList != null) {
            // add now to the tool window manager
            for (IDashboardView iDashboardView : currentViewList) {
                if (iDashboardView.getDashboardDefaultPanel() != null && iDashboardView.isShowPanel()) {
                    createDockedView(iDashboardView);
                }
            }
        }
    }
}
