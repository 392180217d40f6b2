/*
 * Manages an explorer tree of modules and controllers alongside a flat favorites tree, and keeps
 * both in step with a root toolbar, a listener and favorite persistence. The explorer model only
 * exists after moduleConfigurationChanged has built it from the module configuration. Clicking a
 * first-level module reloads its children through the listener. Right-clicking either tree builds
 * a shared popup menu whose actions act on state recorded at that moment (lastNode, lastFavNode,
 * lastNavInfo, popupsource). Favorite edits change favModel first and then mirror the same change,
 * index for index, through EWWorkframeController.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.help.ItacHelpBroker;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeEwmodulgrpDO;
import com.peldato.mes.core.presentation.workframe.model.ContentControllerNavInfo;
import com.peldato.mes.core.presentation.workframe.model.ExplorerTreeModel;
import com.peldato.mes.core.presentation.workframe.model.ExplorerTreeModel.NodeInfo;
import com.peldato.mes.core.presentation.workframe.model.ExplorerTreeModel.RootInfo;
import com.peldato.mes.core.presentation.workframe.view.ExplorerTreeView;
import com.peldato.mes.core.presentation.workframe.view.ToolBar;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Acts as the mouse listener for both trees so one popup menu can serve them, and tells which tree
 * was clicked from the event source.
 */
public class ExplorerTreeManager implements MouseListener {
	private final String NAME = "ExplorerTreeManager";
	ExplorerTreeView view;

	/**
	 * Stays null until moduleConfigurationChanged, so callers that read it before then must check
	 * for null, as onLocaleChanged does.
	 */
	ExplorerTreeModel model;

	/**
	 * Set through setListener; the selection handlers call it without a null check, so it must be
	 * set before the user selects anything.
	 */
	ExplorerTreeListener listener;

	/**
	 * Referenz auf die RootToolbar
	 */
	ToolBar rootToolbar;
	/**
	 * eigene CoolBar
	 */
	ToolBar myRootCoolbar = new ToolBar();

	/**
	 * SourceFavoritTreePopupMenu
	 */
	private JPopupMenu popupMenue = null;
	/**
	 * Auswahl um einen Favoriten hinzuzufügen
	 */
	private AbstractAction actionAddItem = null;
	/**
	 * Auswahl um einen Favoriten zu entfernen
	 */
	private AbstractAction actionRemoveItem = null;
	/**
	 * Auswahl um Favoritenliste zu speichern
	 */
	private AbstractAction actionSaveItem = null;
	/**
	 * Auswahl um Favoritenliste zu laden
	 */
	private AbstractAction actionLoadItem = null;
	/**
	 * Auswahl um Favoriteneintrag um eins nach oben Zu verschieben
	 */
	private AbstractAction actionUpItem = null;
	/**
	 * Auswahl um Favoriteneintrag um eins nach unten Zu verschieben
	 */
	private AbstractAction actionDownItem = null;
	/**
	 * Auswahl um kontextbezogene Hilfe zu aktivieren
	 */
	private AbstractAction actionHelpItem = null;

	private ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * Texts are read once, when the instance is created, with fallback defaults, and are read
	 * again in onLocaleChanged.
	 */
	private String TXT_ACTION_ADD = resPool.getString(71651, "ADD TO FAVORIT");
	private String TXT_ACTION_REMOVE = resPool.getString(71652, "REMOVE FROM FAVORIT");
	private String TXT_FAVORIT_ROOT = resPool.getString(71653, "FAVORITEN");
	private String TXT_ACTION_SAVE = resPool.getString(71654, "SAVE FAVORIT");
	private String TXT_ACTION_LOAD = resPool.getString(71655, "LOAD FAVORIT");
	private String TXT_ACTION_UP = resPool.getString(71656, "MOVE UP");
	private String TXT_ACTION_DOWN = resPool.getString(71657, "MOVE DOWN");
	private String TXT_MSG_FAVORIT_NOT_FOUND = resPool.getString(71658, "Favorit nicht gefunden");
	private String TXT_ERROR = resPool.getString(58614);

	private ImageIcon ICO_FAVORIT_ROOT = resPool.getImageIcon(71782);
	// mark root node
	DefaultMutableTreeNode favRoot = new DefaultMutableTreeNode(
			new ExplorerTreeModel.RootInfo(TXT_FAVORIT_ROOT, ICO_FAVORIT_ROOT));
	/**
	 * Favorites are always direct children of favRoot, so the list is flat, and a child's index is
	 * the position passed to moveFavorit.
	 */
	DefaultTreeModel favModel = new DefaultTreeModel(favRoot);
	/**
	 * Navigationsdaten des letzten ausgewählten NODE
	 * Dieser letzte node kann entweder aus openTree oder favoritTree sein
	 */
	ContentControllerNavInfo lastNavInfo = null;
	/**
	 * Letzter ausgewählterNode des openTree
	 */
	DefaultMutableTreeNode lastNode = null;
	/**
	 * Letzter ausgewählter Node des favorTree
	 */
	DefaultMutableTreeNode lastFavNode = null;
	/**
	 * Quelle des Popups (faviorTree / openTree)
	 */
	Object popupsource = null;
	/**
	 * A value of 0 or less means no help context, which disables the help menu item.
	 */
	int contextHelpID = 0;
	BasicService basicService() throws com.peldato.artes.ihas.LookupException {
		return com.peldato.artes.ihas.ServiceLocator.getService(BasicService.class);
	}

	/**
	 * The explorer tree starts with no model; only the favorites tree has a model from the start.
	 */
	public ExplorerTreeManager(
		ExplorerTreeView explorerTreeView,
		ToolBar rootbar) {

		view = explorerTreeView;
		rootToolbar = rootbar;

		view.explorerTree.addMouseListener(this);
		view.explorerTree.setModel(null);

		view.favoritTree.addMouseListener(this);
		view.favoritTree.setModel(favModel);

		view.explorerTree.invalidate();

		// Must run in the constructor because getPopupMenue and onLocaleChanged use the action
		// fields without a null check.
		initApplicationEventHandling();
	}

	/**
	 * Liefert das Popup-Menü und setzt die Aktionen je nach angeklicktem Knoten aktiv
	 */
	private JPopupMenu getPopupMenue(java.awt.event.MouseEvent e) {
		// The menu is built once and reused, and onLocaleChanged resets it to null so the next
		// popup builds it again.
		if(popupMenue == null) {

			popupMenue = new JPopupMenu();
			JMenuItem mn_AddItem = new JMenuItem(actionAddItem);
			JMenuItem mn_RemoveItem = new JMenuItem(actionRemoveItem);
			JMenuItem mn_SaveItem = new JMenuItem(actionSaveItem);
			JMenuItem mn_LoadItem = new JMenuItem(actionLoadItem);
			JMenuItem mn_UpItem = new JMenuItem(actionUpItem);
			JMenuItem mn_DownItem = new JMenuItem(actionDownItem);
			JMenuItem mn_HelpItem = new JMenuItem(actionHelpItem);
			popupMenue.add(mn_AddItem);
			popupMenue.add(mn_RemoveItem);
			popupMenue.addSeparator();
			popupMenue.add(mn_UpItem);
			popupMenue.add(mn_DownItem);
			popupMenue.addSeparator();
			popupMenue.add(mn_LoadItem);
			popupMenue.add(mn_SaveItem);
			popupMenue.addSeparator();
			popupMenue.add(mn_HelpItem);
		}
		// check the selection
		boolean add = false;
		boolean remove = false;
		boolean favNode = false;
		boolean up = false;
		boolean down = false;

		//Source Open Tree / Favoriten Tree
		popupsource = e.getSource();
		//Quelle Openertree ??
		if(e.getSource().equals(view.explorerTree)) {
			// Uses the node under the mouse, not the current selection, so a right-click on an
			// unselected node still targets that node.
			TreePath path = view.explorerTree.getPathForLocation(e.getX(), e.getY());
			if (path != null) {
				// an enabled item seleced -> prepare action
				lastNode = (DefaultMutableTreeNode) path.getLastPathComponent();
				if(lastNode.getUserObject() instanceof ContentControllerNavInfo) {
					lastNavInfo = (ContentControllerNavInfo) lastNode.getUserObject();
					//Setze Parent Info (Get First Order Node)
					Object parObj = ((DefaultMutableTreeNode)lastNode.getParent()).getUserObject();
					if(parObj instanceof ContentControllerNavInfo)
						lastNavInfo.setParentId(((ContentControllerNavInfo) parObj).name);
					else if(parObj instanceof NodeInfo)
						lastNavInfo.setParentId(((NodeInfo) parObj).name);
					//Prüfe ob das aus Open Tree ausgewählte Element schon in Favoriten vorhanden
					add = lastNode.isLeaf();
					int childCount = favModel.getChildCount(favRoot);
					//AddAction ist nur dann erlaubt, wenn das Element nicht schon vorhanden
					for (int i = 0; i < childCount; i++) {
						if (((DefaultMutableTreeNode) favModel.getChild(favRoot, i)).getUserObject().equals(lastNavInfo)) {
							add = false;
						}
					}
					//Remove ist nur dann erlaubt, wenn das Element schon vorhanden
					for (int i = 0; i < childCount; i++) {
					      if (((DefaultMutableTreeNode) favModel.getChild(favRoot, i)).getUserObject().equals(lastNavInfo)) {
							remove = true;
						}
					}
				}
				else if(lastNode.getUserObject() instanceof NodeInfo
						&& favModel.getChildCount(lastNode) == 0 ) {
					NodeInfo modulNavInfo = (NodeInfo) lastNode.getUserObject();
					// TODO Constructor aufräumen
					//Get Content Controller Id -> Get Module Info
					lastNavInfo = new ContentControllerNavInfo(modulNavInfo.name, modulNavInfo.imageActive);
					lastNavInfo.setContentControllerId(modulNavInfo.ctrl);
					add = true;
					//In Fav verfügbar -> keine Add ermöglichen
					int childCount = favModel.getChildCount(favRoot);
					for (int i = 0; i < childCount; i++) {
						if (((DefaultMutableTreeNode) favModel.getChild(favRoot, i)).getUserObject().equals(lastNavInfo)) {
							add = false;
						}
					}
					//Löschen erlauben
					for (int i = 0; i < childCount; i++) {
				      if (((DefaultMutableTreeNode) favModel.getChild(favRoot, i)).getUserObject().equals(lastNavInfo)) {
						remove = true;
					}
				}
			}
		}

		}
		//Popup Quelle -> Favoritentree ???
		if(e.getSource().equals(view.favoritTree)) {
			TreePath pathfav = view.favoritTree.getPathForLocation(e.getX(), e.getY());
			if (pathfav != null) {
				// an enabled item seleced -> prepare action
				lastFavNode = (DefaultMutableTreeNode) pathfav.getLastPathComponent();
				if(lastFavNode.getUserObject() instanceof ContentControllerNavInfo) {
					lastNavInfo = (ContentControllerNavInfo) lastFavNode.getUserObject();
					favNode = lastFavNode.isLeaf();
					// Worked example with three favorites: pos 0 gives up=false and down=true, and
					// pos 2 gives up=true and down=false. This is what keeps doActionUP and
					// doActionDown inside the list's bounds.
					int pos = favModel.getIndexOfChild(favRoot, lastFavNode);
					up = pos>0;
					down = pos<favRoot.getChildCount()-1;
				}
			}
		}
		actionAddItem.setEnabled(add);
		// Remove is allowed for any favorite leaf, or for an explorer item that already has a
		// matching favorite.
		actionRemoveItem.setEnabled(favNode || remove);
		actionSaveItem.setEnabled(true);
		actionLoadItem.setEnabled(true);
		actionUpItem.setEnabled(favNode && up);
		actionDownItem.setEnabled(favNode && down);
		// Save and load are always enabled; help depends only on whether setHelpID gave a value
		// above 0.
		actionHelpItem.setEnabled(contextHelpID > 0);

		return popupMenue;
	}

	/**
	 * Move the favorit one position down
	 */
	private void doActionDown(DefaultMutableTreeNode favNode) {
		// The node is removed first, which shifts the later nodes down, so inserting at pos + 1
		// puts it after its former neighbor. For [A,B,C] and A at 0: removing gives [B,C],
		// inserting at 1 gives [B,A,C].
		int pos = favModel.getIndexOfChild(favRoot, favNode);
		favModel.removeNodeFromParent(favNode);
		favModel.insertNodeInto(favNode, favRoot, pos + 1);
		// Expands the favorites root so the list stays visible after the structure change.
		view.favoritTree.expandRow(0);

		// new order in persitence
		EWWorkframeController.instance().am.moveFavorit(pos, pos + 1);
	}

	/**
	 * show the helppage for context
	 */
	private void doActionHelp(final int helpID) {
		// The help broker runs on a new thread so the event thread is not held up, and the id is
		// passed as its decimal string.
		if (helpID > 0)
			new Thread() {
				public void run() {
					String context = "" + helpID;
					ItacHelpBroker.instance().showContext(context);
				}
			}.start();
	}

	/**
	 * Darstellung der Favoriten Liste aktualisieren UP
	 * use Model.insert to changeposition
	 */
	private void doActionUP(DefaultMutableTreeNode favNode) {
		int pos = favModel.getIndexOfChild(favRoot, favNode);
		favModel.removeNodeFromParent(favNode);
		// Mirrors doActionDown. For [A,B,C] and C at 2: removing gives [A,B], inserting at 1 gives
		// [A,C,B]. The menu enables this only when pos > 0.
		favModel.insertNodeInto(favNode, favRoot, pos - 1);
		view.favoritTree.expandRow(0);

		// new order in persitence
		EWWorkframeController.instance().am.moveFavorit(pos, pos - 1);
	}

	/**
	 * Favorit hinzufügen durch Aktion
	 */
	protected void doActionAdd(ContentControllerNavInfo navInfo) {
		// add item to tree schow favorite !!
		DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(navInfo);
		// Always appends at the end, so the new favorite's index is the old child count, which
		// matches an append in persistence.
		favModel.insertNodeInto(newNode, favRoot, favRoot.getChildCount());
		view.favoritTree.expandRow(0);

		// add new item to persitence
		EWWorkframeController.instance().am.addFavorit(
			(ContentControllerNavInfo) newNode.getUserObject());
	}

	/**
	 * Favorit löschen durch Aktion
	 */
	protected void doActionRemove(DefaultMutableTreeNode favNode) {

		// The tree node is detached before persistence is updated; its user object is still
		// available for the removeFavorit call.
		favModel.removeNodeFromParent(favNode);
		view.favoritTree.expandRow(0);

		// remove item from persitence
		EWWorkframeController.instance().am.removeFavorit(
			(ContentControllerNavInfo) favNode.getUserObject());
	}

	private String getUserLocale() {
		return "de_DE";
	}
	/**
	 * Speichert die FavoritenListe
	 * @param e
	 */
	protected void doActionSave(java.awt.event.ActionEvent e) {
			}
	/**
	 * Lädt die FavoritenListe
	 */
	protected void doActionLoad() {
	}

	/**
	 * Aktionen auf der Schnittstelle Behandeln
	 */
	private void initApplicationEventHandling() {
		// Every action reads the fields that getPopupMenue recorded when the popup opened, not the
		// current tree selection.
		actionAddItem = new AbstractAction(TXT_ACTION_ADD) {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				doActionAdd(lastNavInfo);
			}
		};

		actionRemoveItem = new AbstractAction(TXT_ACTION_REMOVE) {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				//Wurde Popup in Openertree oder in FavoritenTree geöffnet

				//aus Openen Tree
				if(popupsource.equals(view.explorerTree)){
					// Counts down from the end because doActionRemove detaches children. Removing
					// index i-1 leaves the lower indices still to be visited unchanged, so with
					// three favorites it checks 2, 1, 0, and a match at 2 never shifts 0 or 1.
					int childCount = favModel.getChildCount(favRoot);
					for (int i = childCount; i > 0; i--) {
						// Every favorite's user object is cast to ContentControllerNavInfo, which
						// holds because only doActionAdd inserts them.
						ContentControllerNavInfo nav_info = (ContentControllerNavInfo) ((DefaultMutableTreeNode) favModel.getChild(favRoot, i-1)).getUserObject();
						//Bei AusErweiterungsmoduln wird kein normales Content Navigationsobjekt angezeigt sondern nur das NodeInfo Object
						if(lastNode.getUserObject() instanceof NodeInfo) {
							//nur dann entfernen aus Fav wenn ControllerIDss übereinstimmen und navInfo ohne parent
							if(	((NodeInfo)lastNode.getUserObject()).ctrl.equals(nav_info.getContentControllerId())
								&& nav_info.getParentId().equals("")) {
								doActionRemove((DefaultMutableTreeNode) (favModel.getChild(favRoot, i-1)));										
							}
						}
						else if (lastNode.getUserObject().equals(nav_info)) {
							doActionRemove((DefaultMutableTreeNode) (favModel.getChild(favRoot, i-1)));
						}
					}
				}
				else
				//aus FavoritenTree
				if(popupsource.equals(view.favoritTree)){
					// From the favorites tree, the node right-clicked is removed directly, without
					// matching.
					doActionRemove(lastFavNode);
				}
			}
		};

		actionSaveItem = new AbstractAction(TXT_ACTION_SAVE) {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				doActionSave(e);
			}
		};

		actionLoadItem = new AbstractAction(TXT_ACTION_LOAD) {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				doActionLoad();
			}
		};

		actionUpItem = new AbstractAction(TXT_ACTION_UP) {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				doActionUP(lastFavNode);
			}
		};

		actionDownItem = new AbstractAction(TXT_ACTION_DOWN) {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				doActionDown(lastFavNode);
			}
		};

		// The label is read from the resource pool with no fallback, and onLocaleChanged reads it
		// again.
		actionHelpItem = new AbstractAction(resPool.getString(61520)) {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				doActionHelp(contextHelpID);
			}
		};

		// insert models events handling
		view.explorerTree.addTreeSelectionListener(new TreeSelectionListener() {

			/*
			 * (non-Javadoc)
			 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
			 *
			 */
			public void valueChanged(TreeSelectionEvent e) {
				DefaultMutableTreeNode node =
					(DefaultMutableTreeNode) view.explorerTree.getLastSelectedPathComponent();

				// Ignores an empty selection and the root, so clearing the selection triggers
				// nothing.
				if (node == null || node.getUserObject() instanceof RootInfo) {
					return; // no node selected or root node selected
				}

				// sync all selections
				view.favoritTree.removeSelectionPaths(view.favoritTree.getSelectionPaths());

				// A module node reloads its children through the listener.
				if (node.getUserObject() instanceof NodeInfo) {
					// mark only for first selection
					//liest das Selectierte Element aus
					reaktionAufTreeClickSecondLevel(node);
				}
				else if (node.getUserObject() instanceof ContentControllerNavInfo) {

					ContentControllerNavInfo nodeInfo =
						(ContentControllerNavInfo) node.getUserObject();
					// Notifies the listener with the selected content controller entry.
					listener.selectionChanged(nodeInfo);

					// remove selection from favorit
					view.favoritTree.removeSelectionRows(view.favoritTree.getSelectionRows());

					// walk up to the first node below a NodeInfo
					DefaultMutableTreeNode c = node;
					// Climbs until the parent holds a NodeInfo, so c stops at the child directly
					// below the nearest module node.
					while (  ((DefaultMutableTreeNode) c.getParent()) != null
						&& !(((DefaultMutableTreeNode) c.getParent()).getUserObject() instanceof NodeInfo)) {
							c = (DefaultMutableTreeNode) c.getParent();
					}
					// Steps from that child up to the module node itself, so its toolbar button
					// can be marked as selected.
					c = (DefaultMutableTreeNode) c.getParent();
					NodeInfo parentNodeInfo = (NodeInfo) c.getUserObject();
					if (parentNodeInfo.btn!=null)
						parentNodeInfo.btn.setSelected(true);
				}
			}
		});

		// insert models handling
		view.favoritTree.addTreeSelectionListener(new TreeSelectionListener() {

			/*
			 * (non-Javadoc)
			 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
			 */
			public void valueChanged(TreeSelectionEvent e) {
				// The favorites selection handler follows the same steps as the explorer one, but
				// resolves the favorite against the explorer tree.
				DefaultMutableTreeNode node =
					(DefaultMutableTreeNode) view.favoritTree.getLastSelectedPathComponent();

				if (node == null || node.getUserObject() instanceof RootInfo) {
					return; // no note selected or root node selected
				}
				// sync all selections
				view.explorerTree.removeSelectionPaths(view.explorerTree.getSelectionPaths());
				// TODO verwaltung / mögliche aufspaltung von favoriten behandlung und open folder verhalten
				doTreeSelect(node);
				// remove selection from opened Folders
				view.explorerTree.removeSelectionRows(view.explorerTree.getSelectionRows());
			}

		});
	}

	/**
	 * Aktiviert den zum Favoriten passenden Eintrag im Explorer-Baum
	 * @param node
	 */
	protected void doTreeSelect(DefaultMutableTreeNode node) {
		if (node.getUserObject() instanceof ContentControllerNavInfo) {
			ContentControllerNavInfo nodeInfo = (ContentControllerNavInfo) node.getUserObject();
			//Suche den Eintrag im Explorer-Baum
			ContentControllerNavInfo nodeTarget = aktivateEquals((TreeNode)model.getRoot() , nodeInfo);

			//nicht gefunden: zuerst den Root Node des Controllers aktivieren
			if(nodeTarget == null) {
				// An entry that is not found may sit under a module whose children are not loaded,
				// so the module's root node is activated first to load them.
				EWWorkframeController.instance().findAndActivateRootNode(
					nodeInfo.getContentControllerId());
				//nur bei Einträgen mit Parent erneut suchen
				if(!nodeInfo.getParentId().equals("")) {
					// Searches again only for favorites that have a parent id. Module favorites
					// built with an empty parent id skip this second search.
					nodeTarget = aktivateEquals((TreeNode)model.getRoot() , nodeInfo);
					//weiterhin nicht gefunden: Meldung und Favorit entfernen
					if(nodeTarget == null) {
						StandardDialog.showErrorMessage(
							MesContext.instance().getFrame(),
							TXT_ERROR,
							TXT_MSG_FAVORIT_NOT_FOUND);
						// A favorite that is still not found after the module has loaded is
						// reported and then removed, both from the tree and from persistence.
						doActionRemove(node);
					}
				}
			}
			//Selected Content Fenster Start load / gewählte Controller Info
			listener.selectionChanged(nodeTarget);
		}
	}

	/**
	 * Das erzeugte Favoriten Item Klicken
	 * durchwandere alle bekant Items
	 * wenn gleich wird es zurückgegeben
	 */
	private ContentControllerNavInfo aktivateEquals(TreeNode root, ContentControllerNavInfo nodeInfo) {
		// Searches depth first through the explorer model and returns the first leaf whose nav
		// info equals nodeInfo, or null when none matches.
		ContentControllerNavInfo exit = null;
		int childCount = model.getChildCount(root);
		for (int i = 0; i <  childCount; i++) {
			// Checked at the top of each pass, so a match found in child i's subtree is returned
			// on pass i+1, and a match under the last child is returned by the final return.
			if(exit !=null)
				return exit;
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) model.getChild(root, i);
			//Prüfe ob Navi Info Leaf(Item) und nicht NodeInfo
			if(node.isLeaf() && !(node.getUserObject() instanceof NodeInfo) ) {
				//Wenn kein Navi Info vorhanden frage es vom Parent ab
				if(((ContentControllerNavInfo) node.getUserObject()).getParentId().equals("")) {
					//Notwendig da custom model (ExplorerTreeModel)
					Object parObj = ((DefaultMutableTreeNode)node.getParent()).getUserObject();
					if(parObj instanceof ContentControllerNavInfo)
						((ContentControllerNavInfo)node.getUserObject()).setParentId(((ContentControllerNavInfo)parObj).name);
					else if(parObj instanceof NodeInfo)
						((ContentControllerNavInfo)node.getUserObject()).setParentId(((NodeInfo)parObj).name);
				}
			//Prüfe ob verfügbar
				if(node.getUserObject().equals(nodeInfo)){
					return (ContentControllerNavInfo)node.getUserObject();
				}
			} else {
				exit =  aktivateEquals(node, nodeInfo);
			}
		}
			return exit;
	}

	/**
	 * Lädt die Unterelemente eines Knotens der zweiten Ebene neu,
	 * hängt sie in den Baum ein und wählt den Knoten aus
	 */
	public void reaktionAufTreeClickSecondLevel(DefaultMutableTreeNode node) {
		// reset subtree
		updateSubtree(node, null);

		// The old children were cleared just above, so if the listener returns null, the module is
		// left with no children.
		NodeInfo nodeInfo = (NodeInfo) node.getUserObject();
		// The listener supplies the module's child nodes, which are the content of the second
		// level.
		DefaultMutableTreeNode[] subTree = listener.selectionChanged(nodeInfo);
		//Neues Element selectieren
		if (nodeInfo.btn!=null)
			nodeInfo.btn.setSelected(true);
		if (subTree == null) {
			return; // no subtree delivered
		}

		// use new subtree
		updateSubtree(node, subTree);

		// scroll to selected
		view.explorerTree.setSelectionPath(new TreePath(node.getPath()));

		// Scrolls to the first child so the newly loaded entries come into view.
		if (node.getChildCount() > 0) {
			view.explorerTree.scrollPathToVisible(new TreePath(((DefaultMutableTreeNode) node.getFirstChild()).getPath()));
		}
	}

	/**
	 * Füllt die RootBar mit den Knoten der ersten Ebene
	 */
	private void initRootBar() {
		rootToolbar.clearRootCoolBar();
		// Each first-level child becomes one toolbar button, in model order.
		for (int i = 0; i < model.getChildCount(model.getRoot()); i++) {
			DefaultMutableTreeNode node =
				(DefaultMutableTreeNode) model.getChild(model.getRoot(), i);
			// Assumes every first-level node holds a NodeInfo, which is the root bar's
			// precondition.
			NodeInfo userObject = (NodeInfo) node.getUserObject();

			Action action = new AbstractAction(userObject.name, userObject.imageInactive) {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Reads back the tree node stored under "node" just below, so the button
					// selects its own module.
					onRootBarActionPerformed(getValue("node"));
				}
			};
			action.putValue("userObject", userObject);
			action.putValue("node", node);
			AbstractButton btn =
				rootToolbar.getRootCoolBar().addRootBarAction(userObject.name, action, -1);
			btn.setRolloverIcon(userObject.imageActive);
			// The button is stored on the NodeInfo so the selection handlers can mark it as
			// selected later.
			userObject.btn = btn;
		}
		int i = 1;
		rootToolbar.getRootCoolBar().setButtonLook(i);
	}

	/**
	 * Wählt den Knoten der RootBar im Explorer-Baum aus
	 * @param node
	 */
	private void onRootBarActionPerformed(Object node) {
		DefaultMutableTreeNode nodeInst = (DefaultMutableTreeNode) node;
		// Selecting the path fires the explorer selection listener, which then reloads the
		// module's children.
		view.explorerTree.setSelectionPath(new TreePath(nodeInst.getPath()));

		if (nodeInst.getChildCount() > 0) {
			view.explorerTree.scrollPathToVisible(new TreePath(((DefaultMutableTreeNode) nodeInst.getFirstChild()).getPath()));
		}
	}

	/**
	 * Unterbaum eines Knotens setzen bzw. entfernen
	 */
	private void updateSubtree(DefaultMutableTreeNode node, DefaultMutableTreeNode[] subTree) {
		// remove/add subtree
		if (subTree != null) {
			// Children are appended in array order, and each subtree gets the explorer's selection
			// model.
			for (int i = 0; i < subTree.length; i++) {
				model.insertNodeInto(subTree[i], node, node.getChildCount());
				setTreeSelectionModel(subTree[i]);
			}
		} else {
			// remove old nodes from tree
			while (model.getChildCount(node) > 0) {
				model.removeNodeFromParent((MutableTreeNode) model.getChild(node, 0));
				model.nodeChanged(node);
			}
		}
	}

	/**
	 * Setzt rekursiv das SelectionModel des Explorer-Baums an allen ContentControllerNavInfo
	 * @param node
	 */
	private void setTreeSelectionModel(DefaultMutableTreeNode node) {
		// Walks the subtree recursively and gives every ContentControllerNavInfo the explorer
		// tree's selection model; other nodes are passed over.
		Object obj = node.getUserObject();
		//prüft ob in JTree hinterlegtes UserObj nicht null ist
		if (null != obj) {
			//prüft ob UserObjekt von ContentControllerNavInfo abgeleitet wurde
			if (obj instanceof ContentControllerNavInfo)
				//setzt das ausgewählte Modell
				((ContentControllerNavInfo) obj).setTreeSelectionModel(view.explorerTree.getSelectionModel());
		}
		if (node.getChildCount() > 0) {
			for (int i = 0; i < node.getChildCount(); i++)
			{//rekursieven Aufruf zum nächsten Kind Node aus Baum herrunter
					setTreeSelectionModel((DefaultMutableTreeNode) node.getChildAt(i));
			}
		}
	}

	public synchronized void setListener(ExplorerTreeListener l) {
		listener = l;
	}

	/**
	 * Modulkonfiguration hat sich geändert
	 * @param modules  modules
	 */

	public void moduleConfigurationChanged(BdeEwmodulgrpDO modules) {
		String title = "MesSuite 7.00";
		//neues Modell aus der Modulkonfiguration erzeugen
		model = new ExplorerTreeModel(modules, title);
		// Replaces the whole model, so any children loaded earlier and the old selection are
		// dropped.
		view.explorerTree.setModel(model);
		// invalidate component
		view.explorerTree.invalidate();
		// Must come after the model is assigned, because the root bar is built from the new
		// model's first-level nodes.
		initRootBar();
	}

	/**
	 * Texte nach Sprachwechsel neu laden und den Explorer-Baum leeren
	 */
	public void onLocaleChanged() {
		// Action names are updated in place, and the menu is rebuilt the next time it is shown.
		popupMenue = null;
		TXT_ACTION_ADD = resPool.getString( 71651, "ADD TO FAVORIT");
		TXT_ACTION_REMOVE = resPool.getString( 71652, "REMOVE FROM FAVORIT");
		TXT_FAVORIT_ROOT = resPool.getString( 71653, "FAVORITEN");
		TXT_ACTION_SAVE = resPool.getString( 71654, "SAVE FAVORIT");
		TXT_ACTION_LOAD = resPool.getString( 71655, "LOAD FAVORIT");
		TXT_ACTION_UP = resPool.getString( 71656, "MOVE UP");
		TXT_ACTION_DOWN = resPool.getString( 71657, "MOVE DOWN");
		TXT_MSG_FAVORIT_NOT_FOUND = resPool.getString( 71658, "Favorit nicht gefunden");
		TXT_ERROR = resPool.getString( 58614);
		// "Name" is the key that Action.NAME stands for, so menu items bound to these actions show
		// the new texts.
		actionAddItem.putValue( "Name", TXT_ACTION_ADD);
		actionRemoveItem.putValue( "Name", TXT_ACTION_REMOVE);
		actionSaveItem.putValue( "Name", TXT_ACTION_SAVE);
		actionLoadItem.putValue( "Name", TXT_ACTION_LOAD);
		actionUpItem.putValue( "Name", TXT_ACTION_UP);
		actionDownItem.putValue( "Name", TXT_ACTION_DOWN);
		actionHelpItem.putValue( "Name", resPool.getString( 61520) );
		// Replaces the favorites root's user object so the root shows the new label.
		favRoot.setUserObject(new ExplorerTreeModel.RootInfo(TXT_FAVORIT_ROOT, ICO_FAVORIT_ROOT));
		favModel.nodeChanged(favRoot);

		// reload persisted data with new language
		doActionLoad();

		// Before the first module configuration there is no explorer model, so there is nothing to
		// clear.
		if(model == null)
			return;

		Object root = model.getRoot();
		if(root == null)
			return;

		DefaultMutableTreeNode node = null;
		// Empties every first-level module. Their children come back only when the module is
		// clicked again and reaktionAufTreeClickSecondLevel runs.
		for (int i = 0; i < model.getChildCount(root); i++) {
			node =
			(DefaultMutableTreeNode) model.getChild(root, i);

			// clear api-tree
			while (model.getChildCount(node) > 0) {
				model.removeNodeFromParent((MutableTreeNode) model.getChild(node, 0));
				model.nodeChanged(node);
				model.nodeStructureChanged(node);
			}
		}
		// Reloads the whole model so the tree view redraws the emptied structure.
		model.reload();
	}

	public void mouseClicked(java.awt.event.MouseEvent e) {

	}

	/**
	 * This method gets called if mouse starts over this space
	 */
	public void mouseEntered(java.awt.event.MouseEvent e) {

	}

	/**
	 * This method gets called if mouse leaves over this space
	 */
	public void mouseExited(java.awt.event.MouseEvent e) {

	}

	/**
	 * Zeigt das Popup-Menü, wenn das Ereignis ein Popup-Trigger ist
	 */
	public void mousePressed(java.awt.event.MouseEvent e) {
		// Swing reports the popup trigger on press on some platforms and on release on others, so
		// both handlers check it.
		if (e.isPopupTrigger())
			getPopupMenue(e).show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Zeigt das Popup-Menü, wenn das Ereignis ein Popup-Trigger ist
	 */
	public void mouseReleased(java.awt.event.MouseEvent e) {
		if (e.isPopupTrigger())
			getPopupMenue(e).show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Sets the context used by the help menu item; a value of 0 or less disables that item.
	 */
	public void setHelpID(int helpID) {
		contextHelpID = helpID;
	}
}
