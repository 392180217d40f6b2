/*
 * Lays out a split pane with a modules tree and a favorites tree on the left and a card panel on
 * the right that shows one MesPanel at a time. A user change with one of the listed keys runs
 * reloadNavigation, which rebuilds everything in order. It first builds a definition tree under
 * rootPanel from the META-INF/services entries, then the modules tree filtered by the user's
 * module group. It then matches the stored favorites against that modules tree and mirrors them
 * into the menu bar. Tree selections, favorites and the public display, notify and find calls all
 * end in loadPanel. loadPanel initializes a panel on first use, adds it as a card keyed by
 * getCardName and, when displaying, switches the card and breadcrumbs.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiCardPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.ModuleGroupService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeEwmoduleDO;
import com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO;
import com.peldato.mes.core.domain.entity.BdeUserFavoritTreeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;
import com.peldato.util.cdi.CdiContainer;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.MetaInfServices;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class MesNavigation extends GuiSplitPane implements MesUserListener, TreeSelectionListener {

   private static final long serialVersionUID = 3975275360823662176L;

   /**
    * Holds the modules tree at north and the favorites tree in the center; leftPanel shows it
    * inside a scroll pane, and getNavigationTreePanel hands it out.
    */
   GuiBorderPanel navigationPanel;
   
   /** local left panel */
   GuiBorderPanel leftPanel;
   /** local right panel for modules and status bar */
   GuiBorderPanel rightPanel;

   /** right card panel */
   GuiCardPanel modulesPanel;

   /** modules tree */
   JTree modulesTree;

   /** modules root node */
   MesNavigationPanelNode modulesRoot;

   /**
    * Replaced on each loadFavorites; only the root's direct children are persisted by
    * saveFavorites and mirrored by loadFavoritesMenuBar.
    */
   JTree favoritesTree;
   MesNavigationFavoriteNode favoritesRoot;
   /**
    * Popup menu for popup-trigger clicks on either tree, built over the favorites tree model.
    */
   MesNavigationMenu favoritesMenu;

   /** start page panel */
   MesPanel startPanel;

   /** panel tree with icon, title and ref to panel implementing {@link MesPanel} */
   MesNavigationPanelDefinition rootPanel;

   /**
    * initialize runs before registration because userChanged reads the trees and panels created
    * there; until a matching user change arrives, the modules tree holds only the start panel.
    */
   MesNavigation() {
      initialize();
      MesContext.instance().addUserChangeListener(this);
   }

   /**
    * Looked up on every call rather than cached in a field.
    */
   BasicService basicService() throws LookupException {
      return ServiceLocator.getService(BasicService.class);
   }

   /** listen to user changes */
   @Override
   public void userChanged(MesUserChangeEvent event) {
      UserConfiguration userConfig =
              MesContext.instance().getConfiguration(UserConfiguration.class);
      // Login, locale and debug keys force a full rebuild, while the remaining keys only touch
      // visibility or the divider; defaults of visible and 150 match the state set up in
      // initialize.
      if (event.containsAnyKey(UserConfiguration.Keys.login, UserConfiguration.Keys.languageCode,
              UserConfiguration.Keys.countryCode, UserConfiguration.Keys.resourceDebug, UserConfiguration.Keys.resourceItacOnly,
              UserConfiguration.Keys.reflectionDebug,
              UserConfiguration.Keys.reflectionWithoutFramework))
         reloadNavigation();
      if (event.containsKey(UserConfiguration.Keys.explorerTreeVisible))
         modulesTree.setVisible(
                 userConfig.getValue(UserConfiguration.Keys.explorerTreeVisible, Boolean.TRUE));
      if (event.containsKey(UserConfiguration.Keys.favoritTreeVisible))
         favoritesTree.setVisible(
                 userConfig.getValue(UserConfiguration.Keys.favoritTreeVisible, Boolean.TRUE));
      if (event.containsKey(UserConfiguration.Keys.dividerPosition))
         setDividerLocation(userConfig.getValue(UserConfiguration.Keys.dividerPosition, 150));
   }

   /**
    * Loads the panel without displaying or scrolling, so a first call initializes it and adds its
    * card without showing it; null when no node has that resource id or loading fails.
    */
   public MesPanel find(int panelId) {
      MesNavigationPanelNode node = findNode(modulesRoot, panelId);
      return node == null ? null : loadPanel(node, false, false);
   }

   /** notify the panel */
   public Object notify(int panelId, Object... arguments) {
      // Unlike display, the active card, breadcrumbs and tree selection stay unchanged.
      return informPanel(panelId, false, arguments);
   }

   /** display the panel */
   public Object display(int panelId, Object... arguments) {
      return informPanel(panelId, true, arguments);
   }

   /** place the dialog window relative to the modules panel */
   public void adjustWindowToView(Window window) {
      window.setLocationRelativeTo(modulesPanel);
   }

   void setProgressBar(MesProgressBar progressBar) {
      leftPanel.add(new JScrollPane(progressBar), BorderLayout.SOUTH);
   }

   void setStatusBar(MesStatusBar statusBar) {
      rightPanel.add(statusBar, BorderLayout.SOUTH);
   }

   public void toggleModulesTree() {
      modulesTree.setVisible(!modulesTree.isVisible());
   }

   public void toggleFavoritesTree() {
      favoritesTree.setVisible(!favoritesTree.isVisible());
   }

   /**
    * The start panel is initialized up front and stays the only card until a reload; it is also
    * the fallback view.
    */
   private void initialize() {
      startPanel = new MesStartPanel();
      startPanel.mesInitialize();

      modulesTree = new MesNavigationNodeTree(this);
      modulesTree.setRootVisible(false);
      modulesTree.setName(getClass().getSimpleName() + ".Panels");
      // The root node wraps the start panel and is hidden, so only its children are listed, yet
      // loading the root shows the start panel.
      modulesRoot = new MesNavigationPanelNode(this, startPanel);
      modulesTree.setModel(new DefaultTreeModel(modulesRoot));
      // A single click expands or collapses a group node.
      modulesTree.setToggleClickCount(1);

      favoritesTree = new MesNavigationNodeTree(this);
      favoritesTree.setName(getClass().getSimpleName() + ".Favorites");
      favoritesRoot = new MesNavigationFavoriteNode(this, 71782, 71653, null);
      favoritesTree.setModel(new DefaultTreeModel(favoritesRoot));

      // mouse listener
      MouseListener menuListener = new MouseAdapter() {
         public void mousePressed(MouseEvent e) {
            mouseReleased(e);
         }

         public void mouseReleased(MouseEvent e) {
            if (!e.isPopupTrigger())
               return;
            TreePath path = ((JTree) e.getSource()).getPathForLocation(e.getX(), e.getY());
            // Both trees hold MesNavigationPanelNode instances (favorites subclass it), so the
            // cast holds for either source.
            if (path != null)
               favoritesMenu.show((MesNavigationPanelNode) path.getLastPathComponent(), e);
         }
      };
      // The listener reads this field only when an event fires, so assigning it after the listener
      // is created is enough.
      favoritesMenu = new MesNavigationMenu((DefaultTreeModel) favoritesTree.getModel());
      modulesTree.addMouseListener(menuListener);
      favoritesTree.addMouseListener(menuListener);

      // panels
      navigationPanel = new GuiBorderPanel();
      navigationPanel.add(modulesTree, BorderLayout.NORTH);
      navigationPanel.add(favoritesTree, BorderLayout.CENTER);
      leftPanel = new GuiBorderPanel();
      leftPanel.add(new JScrollPane(navigationPanel));

      modulesPanel = new GuiCardPanel();
      modulesPanel.add(startPanel, getCardName(startPanel));
      modulesPanel.show(getCardName(startPanel));

      rightPanel = new GuiBorderPanel();
      rightPanel.add(modulesPanel, BorderLayout.CENTER);
      setLeftRight(leftPanel, rightPanel);
      // Same default as the one used for dividerPosition in userChanged.
      setDividerLocation(150);
   }

   /**
    * Load all MesPanel classes listed in META-INF/services and build the panel tree.<br>
    * Panels that already contain components after construction are reported as "eager".
    */
   private void findMetaInfServicesPanels() {
      // A new root per reload drops every definition built for the previous user.
      rootPanel = new MesNavigationPanelDefinition(0, 0, startPanel);
      StringBuilder eagerMesPanels = new StringBuilder();
      // Keyed by the leaf title id returned by createNode, so two panels ending in the same title
      // are detected.
      Map<Integer, MesNavigationPanelDefinition> mapping = new HashMap<>();
      // classes specified in META-INF/services
      for (String metaInfLine : MetaInfServices.lines(MesPanel.class)) {
         try {
            // 1. load class
            Class mesPanelClass = Class.forName(metaInfLine);
            LogHandler.info("loading panel {0}", mesPanelClass);
            // 2. create instance
            MesPanel mesPanel = (MesPanel) mesPanelClass.newInstance();
            // 3. panels with components before initialization are eager
            if (mesPanel.getComponentCount() != 0)
               eagerMesPanels.append(metaInfLine + " " + mesPanel.getComponentCount() + "\n");
            // Panels without permission get no definition, so they never reach the modules tree.
            if (mesPanel.mesHasPermission()) {
               MesNavigationPanelDefinition node = createNode(mesPanel);
               // The duplicate triggers an info dialog and is left out of mapping, so later
               // duplicates are still compared against the first.
               if (mapping.get(node.title) != null) {
                  MesOptionPane.showInfoDialog(null, node.title, new ResourceString("Doppelt"));
                  continue;
               }
               mapping.put(node.title, node);
            }
         } catch (Exception any) {
            GuiOptionPane.showExceptionDialog(MesContext.instance().getFrame(), any);
         }
      }
      if (eagerMesPanels.length() > 0)
         GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(),
                                      new ResourceString("eager MesPanels"), new ResourceString(eagerMesPanels.toString()));
   }

   /** just clean data structure and reload */
   void reloadNavigation() {
      // Selections are cleared before the trees get new roots.
      modulesTree.getSelectionModel().clearSelection();
      favoritesTree.getSelectionModel().clearSelection();
      MesSitePicker sitePicker = MesSuite.instance().getSitePicker();
      // Every card that listens for site changes is unregistered before removeAll, so the site
      // picker stops notifying panels that are no longer cards.
      Enumeration<String> cardNames = modulesPanel.getCardNames();
      while (cardNames.hasMoreElements()) {
         Component card = modulesPanel.getComponent(cardNames.nextElement());
         if (card instanceof MesSiteChangeListener)
            sitePicker.removeSiteChangeListener((MesSiteChangeListener) card);
      }
      modulesPanel.removeAll();
      // The start panel is put back right away because it must always be a card and is shown at
      // the end.
      modulesPanel.add(startPanel, getCardName(startPanel));
      // Without a user rootPanel is not rebuilt, and loadModules and loadFavorites then add no
      // children.
      if (MesContext.instance().getUser() != null)
         findMetaInfServicesPanels();
      loadModules();
      loadFavorites();
      modulesPanel.show(getCardName(startPanel));
   }

   /** load modules tree */
   void loadModules() {
      // Built off-model and installed with setRoot at the end, so the tree is replaced in one
      // step.
      modulesRoot = new MesNavigationPanelNode(this, startPanel);
      try {
         // The else pairs with the isItacAdmin check: admins get every permitted top-level
         // definition, others only those matched by their module group.
         if (MesContext.instance().getUser() != null)
            if (MesContext.instance().getUser().isItacAdmin())
               for (MesNavigationPanelDefinition child : rootPanel)
                  modulesRoot.add(new MesNavigationPanelNode(this, child));
            else {
               ModuleGroupService modulGroupService = ServiceLocator.getService(ModuleGroupService.class);
               BdeEwmodulgrpDO moduleGroup =
                       modulGroupService.selectModuleGroupByPersId(MesContext.instance()
                                                                           .getSessionContext(),
                               MesContext.instance().getPersId());
               // A module matches a top-level definition when its name or description starts with
               // the resolved title, the description equals "#" plus the title id, or "#id name"
               // or "#id description" starts with the resolved title; for title 123, a description
               // of "#123" matches. The loop does not stop early, so the last matching definition
               // wins.
               if (moduleGroup != null)
                  for (BdeEwmoduleDO module : moduleGroup.getModules()) {
                     MesNavigationPanelDefinition found = null;
                     for (MesNavigationPanelDefinition child : rootPanel)
                        if (module.getModulName().startsWith(resPool.getString(child.title))
                            || module.getModulDesc().startsWith(resPool.getString(child.title)) ||
                            module.getModulDesc().equals("#" + child.title) ||
                            ("#" + child.title + " " + module.getModulName())
                                    .startsWith(resPool.getString(child.title)) ||
                            ("#" + child.title + " " + module.getModulDesc())
                                    .startsWith(resPool.getString(child.title)))
                           found = child;
                     // Modules without a matching panel are logged and left out of the tree.
                     if (found == null)
                        LogHandler.warn("Panel for {0} not found", module.getModulName());
                     else
                        modulesRoot.add(new MesNavigationPanelNode(this, found));
                  }
            }
      } catch (Exception ex) {
         MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
      }
      ((DefaultTreeModel) modulesTree.getModel()).setRoot(modulesRoot);
   }

   /** load favorites tree and menu */
   void loadFavorites() {
      // Fresh root per reload; favorites whose target is gone from the new modules tree simply do
      // not reappear.
      favoritesRoot = new MesNavigationFavoriteNode(this, 71782, 71653, null);
      if (MesContext.instance().getUser() != null)
         try {
            List<BdeUserFavoritTreeDO> favorites =
                    basicService().getUserFavoritTreeByUserId(MesContext.instance().getSessionContext(), MesContext.instance().getPersId());
            for (BdeUserFavoritTreeDO userFavoriteTree : favorites) {
               // Stored names may carry a trailing " Module", which is removed before matching.
               String nodeName = stripModule(userFavoriteTree.getNodeName());
               String parentName = stripModule(userFavoriteTree.getNodeParent());
               // The match uses the rebuilt modulesRoot, so loadModules must run first; each hit
               // is wrapped in a new favorite node that points back at the modules node.
               MesNavigationPanelNode favoriteNode = findNode(modulesRoot, nodeName, parentName);
               if (favoriteNode != null) {
                  favoriteNode = new MesNavigationFavoriteNode(this, favoriteNode);
                  favoritesRoot.add(favoriteNode);
               }
            }
         } catch (Exception any) {
            MesExceptionHandler.processThrowable(this, any, ExceptionSource.SERVER);
         }
      ((DefaultTreeModel) favoritesTree.getModel()).setRoot(favoritesRoot);
      // Reads from the model root, so it has to follow setRoot.
      loadFavoritesMenuBar();
   }

   MesNavigationPanelNode findNode(MesNavigationPanelNode node, String nodeName, String parentName) {
      // Depth-first and pre-order, so the first hit wins; a node matches by its display text or by
      // its resource id as a decimal string, the form saveFavorites writes.
      if (node.toString().equals(nodeName) || ("" + node.title.getResourceId()).equals(nodeName))
         return node;
      Enumeration<MesNavigationPanelNode> children = (Enumeration) node.children();
      while (children.hasMoreElements()) {
         MesNavigationPanelNode found = findNode(children.nextElement(), nodeName, parentName);
         if (found != null)
            return found;
      }
      return null;
   }

   /** load favorites bar */
   void loadFavoritesMenuBar() {
      // Rebuilt from scratch with one item per top-level favorite, each item's action being the
      // favorite node itself; nested favorites get no item.
      GuiMenu menuBar = MesSuite.instance().getMenuBar().getFavoritesMenu();
      menuBar.removeAll();
      Enumeration<MesNavigationFavoriteNode> favorites =
              (Enumeration) ((MesNavigationFavoriteNode) favoritesTree.getModel().getRoot()).children();
      while (favorites.hasMoreElements()) {
         MesNavigationFavoriteNode favorite = favorites.nextElement();
         GuiActionId favActionId = new GuiActionId(favorite.title.getResourceId(), favorite.icon);
         menuBar.add(new GuiMenuItem(new GuiAction(favActionId, favorite)));
      }
      // An empty favorites list leaves the menu disabled.
      menuBar.setEnabled(menuBar.getMenuComponentCount() > 0);
   }

   void saveFavorites() {
      try {
         List<BdeUserFavoritTreeDO> saveList = new ArrayList<BdeUserFavoritTreeDO>();
         Enumeration<MesNavigationFavoriteNode> favorites =
                 (Enumeration) ((MesNavigationFavoriteNode) favoritesTree.getModel().getRoot()).children();
         while (favorites.hasMoreElements()) {
            MesNavigationFavoriteNode favorite = favorites.nextElement();
            BdeUserFavoritTreeDO element = new BdeUserFavoritTreeDO();
            // The same persId fills both the person and the user fields.
            element.setPersId(MesContext.instance().getPersId());
            element.setUserId(MesContext.instance().getPersId());
            element.setIconName("" + favorite.icon);
            // Names are saved as resource ids, which findNode accepts on reload, so saved
            // favorites survive a language change.
            element.setNodeName("" + favorite.title.getResourceId());
            // For top-level favorites the parent is the favorites root, so its title id is stored.
            if (favorite.getParent() != null)
               element.setNodeParent("" +
                                     ((MesNavigationFavoriteNode) favorite.getParent()).title.getResourceId());
            saveList.add(element);
         }
         basicService().updateUserFavoritTree(MesContext.instance().getSessionContext(), saveList, MesContext.instance().getPersId());
      } catch (Exception any) {
         MesExceptionHandler.processThrowable(this, any, ExceptionSource.SERVER);
      }
   }

   /**
    * Seven is the length of " Module": "Orders Module" becomes "Orders"; null and names without
    * the suffix come back as given.
    */
   String stripModule(String nodeName) {
      if (nodeName != null && nodeName.endsWith(" Module"))
         return nodeName.substring(0, nodeName.length() - 7);
      return nodeName;
   }

   MesPanel loadPanel(MesNavigationPanelNode node, boolean display, boolean scroll) {
      MesSitePicker sitePicker = MesSuite.instance().getSitePicker();
      MesToolBar toolBar = MesSuite.instance().getToolBar();
      MesBreadCrumbs breadCrumbs = MesSuite.instance().getBreadCrumbs();
      // A node without a panel, or no node, loads nothing.
      if (node == null || node.panel == null)
         return null;
      try {
         // The outgoing panel is deactivated and the breadcrumbs cleared before the new panel is
         // prepared.
         if (display) {
            MesSuite.instance().getProgressBar().setBusy();

            // Every card is added as a MesPanel, so the cast holds.
            MesPanel oldPanel = (MesPanel) modulesPanel.getActive();
            breadCrumbs.setAddress();
            breadCrumbs.setStatus("");
            oldPanel.mesDeactivate();
         }
         MesPanel newPanel = node == null ? startPanel : node.panel;

         // A panel counts as loaded when a card with its card name exists; otherwise it goes
         // through injection, mesInitialize and site listener registration once, then becomes a
         // card.
         if (modulesPanel.getComponent(getCardName(newPanel)) == null) {
            // new panels needs to be injected
            CdiContainer.initialize(newPanel);
            // start of panel, before it's added to the card panel
            newPanel.mesInitialize();
            sitePicker.addSiteChangeListener(newPanel);
            modulesPanel.add(newPanel, getCardName(newPanel));
         }
         if (display) {
            List<String> addresses = new ArrayList<String>();
            // Walks from the node up to the root, inserting at the front, so a root, group and
            // panel chain gives [root, group, panel].
            for (MesNavigationPanelNode parent = node; parent != null;
                 parent = (MesNavigationPanelNode) parent.getParent())
               addresses.add(0, parent.toString());
            breadCrumbs.setAddress(addresses.toArray(new String[0]));
            toolBar.activatePanel(newPanel);
            // The toolbar is switched to the new panel before it is activated and its card shown;
            // setIdle ends the busy state set at the start.
            newPanel.mesActivate();
            modulesPanel.show(getCardName(newPanel));
            MesSuite.instance().getProgressBar().setIdle();
         }
         // Selects the node in the modules tree and scrolls its row into view, which lets a
         // favorite show where its panel lives.
         if (scroll) {
            TreePath path = new TreePath(node.getPath());
            modulesTree.setSelectionPath(path);
            // scroll the selected row into view
            modulesTree.scrollRowToVisible(modulesTree.getSelectionRows()[0]);
         }
         return newPanel;
      } catch (Exception any) {
         GuiOptionPane.showExceptionDialog(MesContext.instance().getFrame(), any);
         return null;
      }
   }

   private Object informPanel(int panelId, boolean display, Object... arguments) {
      MesNavigationPanelNode node = findNode(modulesRoot, panelId);
      if (node != null) {
         MesPanel panel = loadPanel(node, display, false);
         if (panel != null) {
            // Displaying also selects the node in the modules tree; the return value is whatever
            // the panel's mesDoNotify gives back.
            if (display)
               modulesTree.setSelectionPath(new TreePath(node.getPath()));
            return panel.mesDoNotify(arguments);
         }
      }
      return null;
   }

   /**
    * Depth-first search by title resource id, starting with the given node itself.
    */
   private MesNavigationPanelNode findNode(MesNavigationPanelNode node, int nodeId) {
      if (node.title.getResourceId() == nodeId)
         return node;
      Enumeration<MesNavigationPanelNode> children = (Enumeration) node.children();
      while (children.hasMoreElements()) {
         MesNavigationPanelNode found = findNode(children.nextElement(), nodeId);
         if (found != null)
            return found;
      }
      return null;
   }

   /**
    * getTitles gives the path from the top group down to the leaf. Intermediate groups are reused
    * when a child with that title exists, and otherwise created with this panel's icon and panel;
    * the leaf is always new. For titles {10, 20, 30}, 10 and 20 are found or created, and a new 30
    * goes under 20 and is returned. An empty array throws at titles[-1], which the caller reports.
    */
   private MesNavigationPanelDefinition createNode(MesPanel mesPanel) {
      int icon = mesPanel.getIcon();
      MesNavigationPanelDefinition parent = rootPanel;
      int[] titles = mesPanel.getTitles();
      for (int t = 0; t < titles.length - 1; t++) {
         MesNavigationPanelDefinition node = null;
         for (MesNavigationPanelDefinition child : parent)
            if (child.title == titles[t])
               node = child;
         if (node == null) {
            node = new MesNavigationPanelDefinition(icon, titles[t], mesPanel);
            parent.add(node);
         }
         parent = node;
      }
      MesNavigationPanelDefinition node =
              new MesNavigationPanelDefinition(icon, titles[titles.length - 1], mesPanel);
      parent.add(node);
      return node;
   }

   /**
    * Set only while the favorites selection is cleared programmatically, so the resulting
    * selection event is skipped.
    */
   boolean ignore = false;

   @Override
   public void valueChanged(final TreeSelectionEvent e) {
      TreePath path = e.getNewLeadSelectionPath();
      if (ignore)
         return;
      // A cleared selection falls back to the root, which shows the start panel.
      if (path == null)
         loadPanel(modulesRoot, true, false);
      else {
         Object lastPathComponent = path.getLastPathComponent();
         if (lastPathComponent instanceof MesNavigationPanelNode)
            ((MesNavigationPanelNode) lastPathComponent).doAction(null);
      }
      // afterwards clear the favorites selection without reacting to it
      GuiUtilities.invokeLater(new Runnable() {
         @Override
         public void run() {
            ignore = true;
            favoritesTree.clearSelection();
            ignore = false;
         }
      });
   }

   String getCardName(MesPanel panel) {
      // Icon and leaf title joined by a slash: icon 5 with titles {10, 30} gives "5/30"; two
      // panels with the same pair share one card.
      return panel.getIcon() + "/" + panel.getTitles()[panel.getTitles().length - 1];
   }

   public GuiBorderPanel getNavigationTreePanel() {
      return navigationPanel;
   }

   public JTree getModulesTree() {
      return modulesTree;
   }

   public JTree getFaveTree() {
      return favoritesTree;
   }

}
