/*
 * Builds and drives the workframe's menu bar, toolbar buttons and plant selection combo box. The
 * constructor loads localized labels into the static ACTION_* and MENUE_* strings, creates one
 * Action per command, puts all but the menu-only ones on the ToolBar, and then assembles the
 * menus. Every Action funnels into doActionPerformed, which routes global commands to the
 * ActionHandler and content commands to the ActionListener bound to the active ContentController.
 * actionChanged re-reads that listener's enable flags and plant mode. reloadToolBarWerke fills the
 * combo box from the service's plant data, and static fields remember the last, default and
 * placeholder selections and the current mode.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.core.presentation.workframe.model.ContentControllerNavInfo;
import com.peldato.mes.core.presentation.workframe.view.ToolBar;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.dialog.TranMonitorDialog;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.tree.UserKapAutoFilter;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Diese Klasse verwaltet die Aktionen der Menüs und Buttons der EWWorkframe.
 * @see ContentController
 */
public final class ActionManager implements ActionControl, ItemListener, Resources.Workframe, Resources.Images {
		
	/**
	 * Source of all localized texts and icons; reassigned from ResourcePool.getInstance() again in
	 * reloadToolBarWerke.
	 */
	private ResourcePool 			resPool;
	
	/**
	 * These static texts are filled by the constructor and refilled in part by onLocaleChanged.
	 * constructAction tells the menu-only actions by them.
	 */
	public static String ACTION_NEW							= null;
	public static String ACTION_SAVE						= null;
	public static String ACTION_EXPORT						= null;
	public static String ACTION_PRINT						= null;
	public static String ACTION_UNDO						= null;
	public static String ACTION_REDO						= null;
	public static String ACTION_DELETE						= null;
	public static String ACTION_SEARCH						= null;
	public static String ACTION_REFRESH						= null;
	public static String ACTION_CONTEXTHELP					= null;
	public static String ACTION_CASTUSER					= null;
	public static String ACTION_OPTIONS						= null;
	public static String ACTION_SHOWTREE					= null;
	public static String ACTION_EXIT						= null;
	public static String ACTION_HELP						= null;
	public static String ACTION_ABOUT						= null;
	public static String ACTION_RELOAD 						= null;
	public static String ACTION_WERK  						= null;
	public static String ACTION_TRAN_MONITOR				= null;
	public static String ACTION_SHOWFAVORITTREE				= null;
	public static String ACTION_SYSTEM_INFO					= null;
	public static String ACTION_EW_MAIL					   	= null;
	public static String ACTION_EW_MESSAGE				  	= null;
	public static String ACTION_TOOLSHOWTREE				= null;
	public static String MENUE_DATEI						= null;
	public static String MENUE_KONFIG						= null;
	public static String MENUE_MAIL							= null;
	public static String MENUE_INFO							= null;
	public static String MENUE_FAVORIT						= null;
	
	/**
	 * Listeners are held weakly so that registration here does not keep a content controller
	 * alive. Cleared references are purged lazily while removeActionListener and getActionListener
	 * iterate.
	 */
	private Vector<WeakReference> actionListeners   = new Vector<WeakReference>();
	private ToolBar 				toolBar;
	private JMenuBar				menue; 
	private ComponentManager 		compManager;
	private ActionHandler 			actionHandler;
	/**
	 * Placeholder icon for actions built without an inactive image, so that text-only actions keep
	 * the same icon slot.
	 */
	private Icon 					leerImage 		= ResourcePool.getInstance().getImageIcon(66441);

	private Action 					actionNew;
	private Action 					actionSave;
	private Action 					actionExport;
	private Action 					actionPrint;
	private Action 					actionCastUser;
	private Action 					actionExit;

	private Action 					actionDelete;
	private Action 					actionSearch;
	private Action 					actionRefresh;
	private Action 					actionOptions;
	private Action 					actionShowTree;
	private Action 					actionHelp;
	private Action 					actionContextHelp;
	private Action 					actionAbout;
	private Action 					actionReload;
	private Action 					actionToolShowTree;
	private Action 					actionTranMonitor;
	private Action 					actionShowFavoritTree;
	private Action 					actionEWMail;
	private Action 					actionEWMessage;
	private Action 					actionSystemInfo;
	
	public static final int		SELECT_WERK_NORMAL	= 1;	//normal Benutzen
	public static final int		SELECT_WERK_DEFAULT	= 2; 	//init und default Benutzen
	public static final int		SELECT_WERK_SHOW	= 3; 	//anzeigen und default Benutzen
	public static final int		SELECT_WERK_NONE	= 4; 	//anzeigen kein Werk (default wird Benutzt)
		
	private JMenu				mn_datei		= null;
	private JMenu				mn_konfig		= null;
	private JMenu				mn_mail			= null;
	private JMenu				mn_info			= null;
	private JMenu				mn_favorit		= null;

	private JMenuItem			mi_exit			= null;
	private JMenuItem			mi_logout		= null;
	private JMenuItem			mi_tree			= null;
	private JMenuItem			mi_treeFavorit	= null;
	private JMenuItem			mi_konfigUser	= null;
	private JMenuItem			mi_system_info	= null;
	private JMenuItem			mi_mail			= null;
	private JMenuItem			mi_message		= null;
	private JMenuItem			mi_info			= null;
	private JMenuItem			mi_help			= null;
	private JMenuItem			mi_Tran			= null;

	/**
	 * The plant selector sits on the toolbar. Its item indexes are the values stored in
	 * last_werk_selection, def_werk_selection and none_werk_selection.
	 */
	EWComboBox 						werksauswahl 			= new EWComboBox(false);
	/**
	 * Extra item listeners that itemStateChanged notifies on each user selection.
	 * addWerksauswahlItemListener keeps at most one entry per listener class.
	 */
	private ArrayList 				werksAuswahlListener 	= new ArrayList();
	
	/**
	 * Combo index of the last user-chosen plant, restored by modes NORMAL and SHOW; -1 until
	 * fillWerksAuswahl has selected something.
	 */
	private static int 				last_werk_selection 	= -1;
	/**
	 * Combo index chosen by fillWerksAuswahl, restored by mode DEFAULT while the user may not
	 * change the plant.
	 */
	private static int 				def_werk_selection 		= -1;

	/**
	 * Set while code itself changes the combo selection (fill, mode switch), so that
	 * itemStateChanged ignores those programmatic events.
	 */
	private static boolean 			blockWerksAuswahlListener = false;
	/**
	 * Mode last applied by updateWerksModus. 0 means none yet, and -1 forces the next mode to be
	 * applied even if it repeats.
	 */
	private static int 				last_art_selection 		= 0;
	/**
	 * Index of the "--" placeholder item added by mode NONE, or -1 when no placeholder is present.
	 */
	private static int 				none_werk_selection 	= -1;
	
	/**
	 * Plant list last returned by the BasicService. getToolBarAssoc and getToolBarAssocText map
	 * combo indexes onto its factoryDescritions.
	 */
	private static BasPermDescriptionStruct	werkDaten	= null;


	/**
	 * constructor, erzeugt alle Menü- und Buttonaktionen
	 */
	public ActionManager(ComponentManager compManager, ActionHandler actionHandler, ToolBar toolBar, JMenuBar menue) {
		// The ToolBar and menu bar are stored before any action is built, because constructAction
		// and init_menue add to them.
		this.actionHandler 	= actionHandler;
		this.compManager 	= compManager;
		this.toolBar 		= toolBar;
		this.menue	 		= menue;

		resPool = ResourcePool.getInstance();
		// All texts must be loaded before constructAction runs, since its menu-only check compares
		// the given text with these statics.
		ACTION_NEW				= resPool.getString(61511);
		ACTION_SAVE				= resPool.getString(61449);
		ACTION_EXPORT			= resPool.getString(70891);
		ACTION_PRINT			= resPool.getString(61568);
		ACTION_UNDO				= resPool.getString(61498);
		ACTION_REDO				= resPool.getString(61484);
		ACTION_DELETE			= resPool.getString(61501);
		ACTION_SEARCH			= resPool.getString(61541);
		ACTION_REFRESH			= resPool.getString(61601);
		ACTION_CONTEXTHELP		= resPool.getString(61594);
		ACTION_CASTUSER			= resPool.getString(61442);
		ACTION_OPTIONS			= resPool.getString(61458);
		ACTION_SHOWTREE		    = resPool.getString(61456);
		// The trailing space keeps the toolbar's tree action distinct from ACTION_SHOWTREE. For a
		// label of "Tree", the menu-only check matches "Tree" but not "Tree ", so only this
		// variant gets a toolbar button. doActionPerformed sends both to the same handler.
		ACTION_TOOLSHOWTREE	    = resPool.getString(61456) + " ";
		ACTION_EXIT				= resPool.getString(61502);
		ACTION_HELP				= resPool.getString(61520);
		ACTION_ABOUT			= resPool.getString(61597);
		ACTION_RELOAD			= resPool.getString(61512);
		// The combo's command is a fixed, non-localized key, so it stays the same across locale
		// changes.
		ACTION_WERK				= "EWComboBox_ACTION_WERK";
		ACTION_TRAN_MONITOR		= resPool.getString(72937);
		
		ACTION_SHOWFAVORITTREE		= resPool.getString(71662, "Favoriten");
		ACTION_SYSTEM_INFO			= resPool.getString(71663, "SYSTEM INFO");
		MENUE_DATEI					= resPool.getString(71664, "DATEI");
		MENUE_KONFIG				= resPool.getString(71665, "KONFIG");
		MENUE_MAIL					= resPool.getString(71666, "MAIL");
		MENUE_INFO					= resPool.getString(71667, "INFO");
		MENUE_FAVORIT				= resPool.getString(71668, "FAVORITEN");
		ACTION_EW_MAIL			 	= resPool.getString(71669, "EW MAIL");
		ACTION_EW_MESSAGE			= resPool.getString(71670, "EW MESSAGE");

		// The manager listens to its own combo box. itemStateChanged then forwards real user
		// selections to the registered plant listeners.
		werksauswahl.setActionCommand(ACTION_WERK);
		werksauswahl.addItemListener(this);
		Dimension size = new Dimension(150, 20);
		werksauswahl.setMinimumSize(size);
		werksauswahl.setMaximumSize(size);
		werksauswahl.setPreferredSize(size);
		
		werksauswahl.setToolTipText(resPool.getMessage(61469,new Object[] { "TXT_TITEL_WERKSAUSWAHL" }));
		
		// The combo starts disabled; updateWerksModus with mode NORMAL is what enables it.
		toolBar.add(werksauswahl);
		werksauswahl.setEnabled(false);
		
		// Menü und ToolBar konstruieren
		actionShowFavoritTree	= constructAction(ACTION_SHOWFAVORITTREE, 		71866, 	71866,	-1);		
		actionEWMessage 		= constructAction(ACTION_EW_MESSAGE, 			71807,	71807,	-1);
		actionEWMail 			= constructAction(ACTION_EW_MAIL, 	   			71809,	71809,	-1);		
		actionSystemInfo 		= constructAction(ACTION_SYSTEM_INFO, 			71803, 	71803, 	-1);
		actionShowTree 			= constructAction(ACTION_SHOWTREE, 				66431, 	66430, 	-1);
		actionToolShowTree 		= constructAction(ACTION_TOOLSHOWTREE, 			66431, 	66430, 	-1);
		actionReload 			= constructAction(ACTION_RELOAD, 				71801, 	71801, 	-1);
		actionNew 				= constructAction(ACTION_NEW, 					71798, 	71798, 	-1);
		actionSave 				= constructAction(ACTION_SAVE, 					71799, 	71799, 	-1);
		actionExport 			= constructAction(ACTION_EXPORT, 				71796, 	71796, 	-1);
		actionPrint 			= constructAction(ACTION_PRINT, 				71797, 	71797, 	-1);
		// The last argument is only passed on to ToolBar.addAction as a position. Menu-only
		// actions such as this one never reach the toolbar.
		actionCastUser 			= constructAction(ACTION_CASTUSER, 				71805, 	71805, 	0);
		actionExit 				= constructAction(ACTION_EXIT, 					71802, 	71802, 	0);
		actionDelete 			= constructAction(ACTION_DELETE, 				66470, 	66470, 	-1);
		actionSearch 			= constructAction(ACTION_SEARCH, 				71795, 	71795, 	-1);
		actionOptions 			= constructAction(ACTION_OPTIONS, 				66463, 	66462, 	2);
		actionRefresh 			= constructAction(ACTION_REFRESH, 				71800, 	71800, 	-1);
		actionHelp 				= constructAction(ACTION_HELP, 					71806, 	71806, 	4);
		// Actions built with an image get an empty name in constructAction. This gives Help a
		// visible label for its menu item.
		actionHelp.putValue(Action.NAME, ACTION_HELP);
		actionContextHelp 		= constructAction(ACTION_CONTEXTHELP, 			71806, 	71806, 	-1);
		actionTranMonitor 		= constructAction(ACTION_TRAN_MONITOR, 			71804, 	71804, 	-1);
		int wfIconPos = 99;
		actionAbout				= constructAction(ACTION_ABOUT, 				71808, 	71808, 	wfIconPos);
		
		// Global actions start disabled until setEnabled(true) is called. Help is the exception:
		// it is enabled here, and setEnabled never changes it.
		actionAbout.setEnabled(false);

		actionShowTree.setEnabled(false);		
		actionShowFavoritTree.setEnabled(false);
		actionToolShowTree.setEnabled(false);
		actionHelp.setEnabled(true);
		actionContextHelp.setEnabled(false);
		actionEWMessage.setEnabled(false);
		actionEWMail.setEnabled(false);
		actionSystemInfo.setEnabled(false);
		actionTranMonitor.setEnabled(false);
		
		// Menus are built last because every menu item is created from one of the actions above.
		init_menue();		
	}
	
	/**
	 * Only swaps the mail action's small icon between two resource images. Menu items bound to the
	 * action pick up the change through the Action's property support.
	 */
	public void setHasNewMail(boolean value){
		if(value){
			ImageIcon newIcon = ResourcePool.getInstance().getImageIcon(71867);
			actionEWMail.putValue(Action.SMALL_ICON, newIcon );
		}else{
			ImageIcon newIcon = ResourcePool.getInstance().getImageIcon(71868);
			actionEWMail.putValue(Action.SMALL_ICON, newIcon );
		}
	}
	
	/**
	 * Favorites in menu order. The Favorites menu is always rebuilt from this list, so the two
	 * must stay in step.
	 */
	private ArrayList favMenueItem = new ArrayList();
	
	protected void setVisibleFavoritMenue(boolean b){
		mn_favorit.setVisible(b);
	}
	
	protected boolean isFavoritMenueVisible(){
		return mn_favorit.isVisible();
	}
	
	/**
	 * Appends a single item without a full rebuild. The menu becomes enabled once it holds at
	 * least one entry.
	 */
	protected void addFavorit(final ContentControllerNavInfo nodeInfo) {
		favMenueItem.add(nodeInfo);
		createFavMenueItem(nodeInfo);
		mn_favorit.setEnabled(mn_favorit.getItemCount() > 0);
	}
	
	/**
	 * Removes first and then inserts into the shortened list. With [A,B,C], moving from 0 to 2
	 * gives [B,C] and then [B,C,A]. Indexes outside the list throw ArrayList's
	 * IndexOutOfBoundsException.
	 */
	protected void moveFavorit(int from,int to){
		Object element = favMenueItem.get(from);

		favMenueItem.remove(from);
		favMenueItem.add(to, element);
		
		rebuildFavaorit();
	}
	
	/**
	 * Removes the first entry equal to nodeInfo. The menu is rebuilt even when nothing matched.
	 */
	protected void removeFavorit(final ContentControllerNavInfo nodeInfo) {
		favMenueItem.remove(nodeInfo);
		rebuildFavaorit();

	}
	
	/**
	 * Recreates every menu item from favMenueItem in list order, then disables the menu if it
	 * ended up empty.
	 */
	private void rebuildFavaorit(){
		mn_favorit.removeAll();
		for(Iterator iter = favMenueItem.iterator(); iter.hasNext();) {
			ContentControllerNavInfo element = (ContentControllerNavInfo) iter.next();
			createFavMenueItem(element);
		}
		
		mn_favorit.setEnabled(mn_favorit.getItemCount() > 0);
	}
	
	/**
	 * The click wraps the stored nav info in a fresh tree node and asks the explorer tree manager
	 * to select it, so a favorite opens as a tree selection would.
	 */
	private void createFavMenueItem(final ContentControllerNavInfo nodeInfo){
		JMenuItem item = new JMenuItem(nodeInfo.name,nodeInfo.image);	
		item.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				EWWorkframeController.instance().explorerTreeManager.doTreeSelect(new DefaultMutableTreeNode(nodeInfo) );
			}
		});
		mn_favorit.add(item);
	}
	
	private void init_menue() {
		mn_datei	= new JMenu(MENUE_DATEI);
		mn_konfig	= new JMenu(MENUE_KONFIG);
		mn_mail		= new JMenu(MENUE_MAIL);
		mn_info		= new JMenu(MENUE_INFO);
		mn_favorit	= new JMenu(MENUE_FAVORIT);
		// Favorites stay disabled until addFavorit or rebuildFavaorit finds at least one item.
		mn_favorit.setEnabled(false);
		
		
		mi_exit			= new JMenuItem(actionExit);
		mi_logout		= new JMenuItem(actionCastUser);
		mi_tree			= new JMenuItem(actionShowTree);
		mi_treeFavorit	= new JMenuItem(actionShowFavoritTree);
		mi_konfigUser	= new JMenuItem(actionOptions);
		mi_system_info	= new JMenuItem(actionSystemInfo);
		mi_mail  		= new JMenuItem(actionEWMail);
		mi_message 		= new JMenuItem(actionEWMessage);
		mi_info			= new JMenuItem(actionAbout);
		mi_help			= new JMenuItem(actionHelp);
		// F1 is bound only on the menu item; the toolbar has no Help button, because Help is
		// menu-only.
		mi_help.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
		
		mi_Tran			= new JMenuItem(actionTranMonitor);
		

		mn_datei.add(mi_tree);
		mn_datei.add(mi_treeFavorit);
		mn_datei.add(mi_logout);
		mn_datei.add(mi_exit);
		
		mn_konfig.add(mi_konfigUser);
		mn_mail.add(mi_mail);
		mn_mail.add(mi_message);
		mn_info.add(mi_info);
		mn_info.add(mi_help);
		mn_info.add(mi_Tran);
		mn_info.add(mi_system_info);

		// The order of adds fixes the menu order on the bar: File, Config, Favorites, Mail, Info.
		menue.add(mn_datei);
		menue.add(mn_konfig);
		menue.add(mn_favorit);
		menue.add(mn_mail);
		menue.add(mn_info);
	}
	
	/**
	 * Resolves resource ids to icons and delegates to the overload below.
	 */
	private Action constructAction(String text, int iconActiv, int iconInactive, int toolbarPos) {
		return constructAction(text,resPool.getImageIcon(iconActiv),resPool.getImageIcon(iconInactive),toolbarPos);
	}
	
	/**
	 * Actions with an inactive image are icon-only with an empty name, and the rest show text with
	 * the blank placeholder icon. Both kinds route their events to doActionPerformed.
	 */
	private Action constructAction(String text, ImageIcon imageActive,ImageIcon imageInactive, int toolbarPos) {
		Action action = null;
		
		if (imageInactive != null) {
			action = new AbstractAction("", imageInactive) {
				
				public void actionPerformed(ActionEvent e) {
					doActionPerformed(e);
				}
			};
		}
		else {
			action = new AbstractAction(text, leerImage) {
				
				public void actionPerformed(ActionEvent e) {
					doActionPerformed(e);
				}
			};
		}
		
		// Diese Aktionen erscheinen nur im Menü, nicht in der ToolBar
		boolean noToolbar =  text.equals(ACTION_CASTUSER) 			||
		text.equals(ACTION_SYSTEM_INFO)  		||
		text.equals(ACTION_EW_MAIL)   			||
		text.equals(ACTION_EW_MESSAGE)  		||
		text.equals(ACTION_SHOWFAVORITTREE)  	||
		text.equals(ACTION_SHOWTREE)			||
		text.equals(ACTION_OPTIONS)  			||
		text.equals(ACTION_EXIT)  				||
		text.equals(ACTION_ABOUT)  				||
		text.equals(ACTION_HELP)    			||
		text.equals(ACTION_TRAN_MONITOR);
		
		// Every action not listed as menu-only gets a toolbar button, and its tooltip is the same
		// localized text.
		if(!noToolbar) {		
			JButton btn = null;
			
			btn = toolBar.addAction(text, action, toolbarPos);
			btn.setToolTipText(text);
		}
		return action;
	}
	
	/**
	 * Tauscht die ToolBar.
	 */
	public void setMenuAndToolBar(ToolBar coolbar, JMenu coolmenu, JInternalFrame frame) {		
		// Only the active controller's coolbar is passed on to the ToolBar; the menu and frame
		// arguments are not read here.
		toolBar.addToolbar(coolbar);
	}	
	
	/*****************************************/
	/** Begin Handler ... **/
	/*****************************************/ 
	private void doActionPerformed(ActionEvent e) {
		// Routing is by the action behind the button or menu item, since the texts of several
		// actions may be equal (all blank without the resource files).
		Action ac = ((AbstractButton) e.getSource()).getAction();
		
		if (ac == actionExit) {
			actionHandler.actionExit_actionPerformed(e);
		} else if (ac == actionOptions) {
			actionHandler.actionOptions_actionPerformed(e);
		} else if (ac == actionShowTree) {
			actionHandler.actionShowTree_actionPerformed(e);
		} else if (ac == actionToolShowTree) {
			actionHandler.actionShowTree_actionPerformed(e);
		} else if (ac == actionCastUser) {
			actionHandler.actionCastUser_actionPerformed(e);
		} else if(ac == actionHelp) {
			actionHandler.actionHelp_actionPerformed(e);
		}else if(ac == actionShowFavoritTree){
			actionHandler.actionShowFavoritTree_actionPerformed(e);
		}
		else if(ac == actionEWMessage){
			actionHandler.actionEWMessage_action_Peformed(e);
		}
		else if(ac == actionEWMail){
			actionHandler.actionEWMail_action_Peformed(e);
		}
		else if(ac == actionSystemInfo){
			actionHandler.actionSystemInfo_action_Peformed(e);
		}
		else if (ac == actionTranMonitor){
			Object server = null;
			// The transaction monitor is handled here directly, as a dialog on the main frame,
			// rather than through the ActionHandler.
			TranMonitorDialog dialog = new TranMonitorDialog(MesContext.instance().getFrame());
			dialog.setVisible(true);
		}
		else {
			// Content commands need the listener bound to the active controller. With no active
			// controller or no bound listener, the command is silently ignored.
			ContentController activeCtrl = compManager.getActiveController();
			ActionListener al = null;
			
			if(null != activeCtrl) {
				al = getActionListener(activeCtrl);
			}
			if(null != al) {
				if(ac == actionNew)
					al.actionNew(e);
				else if(ac == actionReload) {
					// Shared combo-box models are refreshed before the controller reloads, so the
					// reloaded view reads current model data.
					MesModelFactory.refreshAllModels();
					al.actionReload(e);
				}
				else if(ac == actionSave)
					al.actionSave(e);
				else if(ac == actionExport)
					al.actionExport(e);
				else if(ac == actionPrint)
					al.actionPrint(e);
				else if(ac.equals(ACTION_UNDO))
					al.actionUndo(e);
				else if(ac.equals(ACTION_REDO))
					al.actionRedo(e);
				else if(ac == actionDelete)
					al.actionDelete(e);
				else if(ac == actionSearch)
					al.actionSearch(e);
				else if(ac == actionRefresh)
					al.actionRefresh(e);
				else if(ac == actionContextHelp)
					al.actionContextHelp(e);
			}
		}
	}
	/*****************************************/
	/** Ende Handler ... **/
	/*****************************************/ 

	/*****************************************/
	/** Begin zur Steuerung der Gui		**/
	/*****************************************/ 
	/**
	 * Aktiviert/Deaktiviert die ToolBarknöpfe.
	 * @param b
	 */
	public void setEnabled(boolean b) {
		// Toggles only the global actions. actionChanged then recomputes the content actions from
		// the active controller, so disabling here does not leave them in a stale state.
		actionCastUser.setEnabled(b);
		actionExit.setEnabled(b);		
		actionOptions.setEnabled(b);
		actionShowTree.setEnabled(b);
		actionShowTree.setEnabled(b);  
		actionShowFavoritTree.setEnabled(b);
		actionToolShowTree.setEnabled(b);
		actionAbout.setEnabled(b);
		actionContextHelp.setEnabled(b);
		actionEWMessage.setEnabled(b);
		actionEWMail.setEnabled(b);
		actionSystemInfo.setEnabled(b);
		actionTranMonitor.setEnabled(b);
		actionChanged();
	}
	
	/*****************************************/
	/** Ende zur Steuerung der Gui		**/
	/*****************************************/ 
	public void actionChanged() {
		// Called whenever the active controller or its state changes. Each content action's
		// enabled flag is copied from the bound listener's isEnablable* answers.
		ContentController activeCtrl = compManager.getActiveController();
		ActionListener al = null;
		
		if(null != activeCtrl) {
			al = getActionListener(activeCtrl);
		}
		
		if(null != al) {
			actionReload.setEnabled(al.isEnablableReload());
			actionNew.setEnabled(al.isEnablableNew());
			actionSave.setEnabled(al.isEnablableSave());
			// Export is enabled only when the listener provides a non-null export source.
			if (actionExport != null)
				actionExport.setEnabled(al.getExportSource() != null);
			actionPrint.setEnabled(al.isEnablablePrint());
			actionDelete.setEnabled(al.isEnablableDelete());
			actionSearch.setEnabled(al.isEnablableSearch());
			actionRefresh.setEnabled(al.isEnablableRefresh());
			actionContextHelp.setEnabled(al.isEnablableContextHelp());
			// The listener's plant mode decides whether the combo box is editable, fixed to the
			// default plant, or showing "--".
			updateWerksModus(al.getModusWerksauswahl());
			// Hands the controller's own toolbar to the ToolBar on every refresh.
			setMenuAndToolBar(al.getCoolbar(), al.getMenu(),activeCtrl.getView());

		}
		else {
			// Without a bound listener every content action is disabled, and the plant selection
			// falls back to the default mode.
			actionReload.setEnabled(false);
			actionNew.setEnabled(false);
			actionSave.setEnabled(false);
			if (actionExport != null)
				actionExport.setEnabled(false);
			actionPrint.setEnabled(false);
			actionDelete.setEnabled(false);
			actionSearch.setEnabled(false);
			actionRefresh.setEnabled(false);
			actionContextHelp.setEnabled(false);
			updateWerksModus(ActionManager.SELECT_WERK_DEFAULT);
		}
	}

	/**
	 * Removing first keeps one entry per listener, so registering the same listener twice does not
	 * duplicate it.
	 */
	public void addActionListener(ActionListener l){   
		removeActionListener(l);
		actionListeners.add(new WeakReference(l));
	}   
    	
	public void removeActionListener(ActionListener l) {
		Iterator i = actionListeners.iterator();
		
		while(i.hasNext()) {
			WeakReference weak = (WeakReference)i.next();
			ActionListener listener = (ActionListener)weak.get();       		

			// Cleared weak references are dropped while searching, so the vector shrinks as
			// listeners are garbage-collected.
			if(null == listener) {
				i.remove();
				weak.clear();
				weak = null;       			
				continue;
			}
			else if(listener.equals(l)) {
				i.remove();
				weak.clear();
				weak = null;    			
				break;
			}
		}
	}
	
	/**
	 * Liefert einen ActionListenerZurück der an den Controller c gebunden ist.
	 * @param c
	 * @return an den Controller gunden
	 */
	private ActionListener getActionListener(ContentController c) {
		Iterator i = actionListeners.iterator();
		
		while(i.hasNext()) {
			WeakReference weak = (WeakReference)i.next();
			ActionListener listener = (ActionListener)weak.get();        			

			if(null == listener) {
				i.remove();
				weak.clear();
				weak = null;
				continue;
			}
			// Listeners that are no longer bound to any controller are purged as well, not only
			// cleared references.
			ContentController actionController = listener.getActionController();
			if( null == actionController) {
				i.remove();
				weak.clear();
				weak = null;
				continue;
			}
			
			// Returns the first listener whose controller equals c, or null if none does.
			if(actionController.equals(c))    
				return listener;
		}
		
		return null;
	}	
	
	/**
	 * Refreshes the texts of the menu-only actions, which are both their labels and their dispatch
	 * keys. Toolbar actions only get new tooltips, since their buttons show icons.
	 */
	public void onLocaleChanged() { 
		
		ACTION_CASTUSER			= resPool.getString(61442);
		ACTION_SYSTEM_INFO		= resPool.getString(71663,		"SYSTEM INFO");
		ACTION_EW_MAIL		 	= resPool.getString(71669,		"EW MAIL");
		ACTION_EW_MESSAGE		= resPool.getString(71670,		"EW MESSAGE");
		ACTION_SHOWFAVORITTREE	= resPool.getString(71662,		"Favoriten");
		ACTION_OPTIONS			= resPool.getString(61458);
		ACTION_EXIT				= resPool.getString(61502);
		ACTION_ABOUT			= resPool.getString(61597);
		ACTION_HELP				= resPool.getString(61520);
		ACTION_SHOWTREE 		= resPool.getString(61456);
		ACTION_TRAN_MONITOR		= resPool.getString(72937);
		
		actionShowFavoritTree.putValue(Action.NAME, ACTION_SHOWFAVORITTREE);
		actionEWMail.putValue(Action.NAME, ACTION_EW_MAIL);
		actionEWMessage.putValue(Action.NAME, ACTION_EW_MESSAGE);
		actionSystemInfo.putValue(Action.NAME, ACTION_SYSTEM_INFO);
		actionCastUser.putValue(Action.NAME, ACTION_CASTUSER);
		actionExit.putValue(Action.NAME, ACTION_EXIT);
		actionOptions.putValue(Action.NAME, ACTION_OPTIONS);
		actionShowTree.putValue(Action.NAME, ACTION_SHOWTREE);
		actionHelp.putValue(Action.NAME, ACTION_HELP);
		actionAbout.putValue(Action.NAME, ACTION_ABOUT);

		mn_datei.setText(resPool.getString(71664, "DATEI"));
		mn_konfig.setText(resPool.getString(71665, "KONFIG"));
		mn_mail.setText(resPool.getString(71666, "MAIL"));
		mn_info.setText(resPool.getString(71667, "INFO"));
		mn_favorit.setText(resPool.getString(71668, "favorit"));
		
 		actionCastUser.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61442));
		actionExit.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61502));
		actionOptions.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61458));
		actionToolShowTree.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61456));		
		actionHelp.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61520));
		actionNew.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61511));
		actionSave.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61449));
		if (actionExport != null)
			actionExport.putValue(Action.SHORT_DESCRIPTION, resPool.getString(70891));
		actionPrint.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61568));
		actionReload.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61512));
		actionDelete.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61501));
		actionSearch.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61541));
		actionRefresh.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61601));
		actionContextHelp.putValue(Action.SHORT_DESCRIPTION, resPool.getString(61594));
		actionTranMonitor.putValue(Action.SHORT_DESCRIPTION, resPool.getString(72937));
		actionTranMonitor.putValue(Action.NAME, ACTION_TRAN_MONITOR);
		werksauswahl.setToolTipText(resPool.getMessage(61469,new Object[] { "TXT_TITEL_WERKSAUSWAHL" }));
		
		// Drops all plant listeners, so the controllers must register again through
		// addWerksauswahlItemListener after a locale change.
		clearWerksauswahlItemListener();
		
		// Re-reads enablement and the plant mode so the refreshed actions match the active
		// controller again.
		actionChanged();  
	}

	/**
	 * -1 means keep the currently selected plant, if one can be determined.
	 */
	public void reloadToolBarWerke() {
		reloadToolBarWerke(-1);
	}
	public void reloadToolBarWerke(long werkId) {
		LogHandler.debug("ActionManager.reloadToolBarWerke called. werkId:" + werkId, new Object[0]);
		
		// Any id of zero or below is replaced by the current combo selection. Failures are
		// ignored, so the list is still loaded with no preselection.
		if(werkId <= 0) {
			try{
				werkId = getToolBarAssoc();
			}
			catch (Exception e) {
				//Falls werkkompo noch nicht initialisiert ... 
			}
		}
		
		try {
			resPool = ResourcePool.getInstance();
			BasicService basicService = ServiceLocator.getService(BasicService.class);
			BasPermDescriptionStruct tempWerkdaten = basicService.getPermDescription(MesContext.instance().getSessionContext(),"einerlei");  
			// A null answer keeps the previous plant data and leaves the combo contents unchanged.
			// Exceptions are only printed.
			if (tempWerkdaten != null) {
				werkDaten = tempWerkdaten;
				fillWerksAuswahl(werkId);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		LogHandler.debug("ActionManager.reloadToolBarWerke finished. werkId:" + werkId, new Object[0]);
	}
	
	public void userChanged() {
		
		LogHandler.debug("ActionManager.userChanged called", new Object[0]);
		
		// The filter is refreshed before the plants reload, because the reload can fire selection
		// work that relies on it.
		UserKapAutoFilter.refresh();
		
		reloadToolBarWerke();			
		// The transaction monitor menu entry is shown only to users holding the matching
		// permission.
		mi_Tran.setVisible(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_IDOC_TRAN_MONITOR));
				
		LogHandler.debug("ActionManager.userChanged finished", new Object[0]);
	}
	
	private void fillWerksAuswahl(long werkId) {
		
		int preSelectWerkIdIdx = -1;
		int userWerkIdIdx = -1;
		
		// Blocks itemStateChanged while items are cleared and re-added, so the listeners do not
		// see the intermediate selections.
		blockWerksAuswahlListener = true;
		MesUser userObject = MesContext.instance().getUser();
		werksauswahl.removeAllItems();
		int i = -1;
		// Only plants with factoryId > 0 become items, and i counts the items added. For ids
		// [0,5,7] with werkId 7, the items are 5 and 7, i ends at 1, and preSelectWerkIdIdx is 1.
		for (int n = 0; n < werkDaten.factoryDescritions.length; n++) {
			if(werkDaten.factoryDescritions[n].factoryId >0){
				werksauswahl.addItem(werkDaten.factoryDescritions[n].factoryNo + " - " +
						werkDaten.factoryDescritions[n].factoryDescr);
				i++;
					
				if(werkId > 0 && werkId == (werkDaten.factoryDescritions[n].factoryId)){
					preSelectWerkIdIdx = i;
				}
					
				if(userObject.getPersStamm().getWerkId().longValue() == (werkDaten.factoryDescritions[n].factoryId)){
					userWerkIdIdx = i;
				}	
			}
		}
		
		//Selektieren !?
		int idx = -1;
		
		// Priority: the requested plant, then the user's own plant, then the first item. If no
		// item was added, nothing is selected and the stored indexes are left unchanged.
		if(preSelectWerkIdIdx >=0) {
			idx = preSelectWerkIdIdx;
		}
		else if(userWerkIdIdx >= 0) {
			idx = userWerkIdIdx;
		}
		else if(i >= 0) { //bei mindestens einem Werk!!! -> -1 wäre kein werk!!
			idx = 0;
		}
		
		if(idx >=0) {
			werksauswahl.setSelectedIndex(idx);
			// A new fill resets both the user's last choice and the default to this index.
			last_werk_selection = idx;
			def_werk_selection = idx;
		}
		
		//WerksAuswahl nur anzeigen (visible = true) wenn mehrere Werke verfügbar sind (werkScombo.itemCount > 1) 
		werksauswahl.setVisible((werksauswahl.getItemCount() > 1));
		
		blockWerksAuswahlListener = false;
	}


	
	/**
	 * Applies a plant mode only when it differs from the last one applied. Mode 0 never changes
	 * anything.
	 */
	private void updateWerksModus(int modus) {		
		
		// Modus 0: Werksauswahl nicht ändern
		if(last_art_selection == modus || modus  == 0)
			return;
		
		blockWerksAuswahlListener = true;
		
		// A "--" placeholder left by mode NONE is removed first, but only while it is still the
		// last item.
		if ((werksauswahl.getItemCount()-1) == none_werk_selection && none_werk_selection != -1) {
			werksauswahl.removeItemAt(none_werk_selection);
			none_werk_selection = -1;
		}
		switch(modus) {
			case SELECT_WERK_NORMAL:
				werksauswahl.setSelectedIndex(last_werk_selection);
				werksauswahl.setEnabled(true);
				break;
	
			case SELECT_WERK_DEFAULT: 
				werksauswahl.setSelectedIndex(def_werk_selection);
				werksauswahl.setEnabled(false);
				break;
		
			case SELECT_WERK_SHOW: 
				werksauswahl.setSelectedIndex(last_werk_selection);
				werksauswahl.setEnabled(false);
				break;
			
			// Appends "--" and selects it. With three plants, the placeholder lands at index 3 and
			// none_werk_selection becomes 3 until the next mode change removes it.
			case SELECT_WERK_NONE:
				werksauswahl.addItem("--");
				none_werk_selection = werksauswahl.getItemCount()-1;
				werksauswahl.setSelectedIndex(none_werk_selection);
				werksauswahl.setEnabled(false);
				break;
		}
		
		// Recorded after the switch, so a repeat call with the same mode returns early.
		last_art_selection = modus;
		blockWerksAuswahlListener = false;
	}

	public void clearWerksauswahlItemListener(){
		// A new list is assigned rather than clearing the old one, so a notification loop still
		// running over the old list is not disturbed.
		werksAuswahlListener = new ArrayList(); 
	}
	
	public void addWerksauswahlItemListener(ItemListener listener){
		
		// contains uses equals, so the same listener instance is not added twice.
		if(werksAuswahlListener.contains(listener))	//schon da, nix tun!
			return;
		
		ArrayList holder = new ArrayList(); 
		//Alte liste durchgehen
		
		for(int i = 0; i < werksAuswahlListener.size(); i++) {
			holder.add(werksAuswahlListener.get(i));
			for(int j = 0; j < holder.size(); j++) {
				if(holder.get(j).getClass().getName().equals(listener.getClass().getName())){
					holder.remove(werksAuswahlListener.get(i));
				}
			}
		}
		
		werksAuswahlListener = holder;
		werksAuswahlListener.add(listener);
		
		// The new listener immediately gets a synthetic SELECTED event for the current combo
		// state, so it learns the selected plant without waiting for a user change.
		final ItemListener neuesterListener = listener;
		
		Thread derWarumAuchImmerThread = new Thread(){
			public void run(){
				setName("derWieAuchImmerThread");
				neuesterListener.itemStateChanged(new ItemEvent(werksauswahl,0,werksauswahl,ItemEvent.SELECTED));
			}
		};
		// The Thread object is only handed over as a Runnable; it is never started here.
		GuiUtilities.invokeLater(derWarumAuchImmerThread);
	}
	
	public void itemStateChanged(ItemEvent e) {
		
		// DESELECTED events and selections made by code while blockWerksAuswahlListener is set are
		// ignored.
		if (e.getStateChange() == ItemEvent.SELECTED && !blockWerksAuswahlListener) {

			// UserKap vor dem Benachrichtigen der Listener aktualisieren
			UserKapAutoFilter.refresh();
		
			// The new index becomes the remembered user choice that modes NORMAL and SHOW restore.
			last_werk_selection = werksauswahl.getSelectedIndex();
			werksauswahl.getUI().setPopupVisible(werksauswahl, false);
			
			for (int i = 0; i < werksAuswahlListener.size(); i++) {
				// Around each call the mode is forced to NORMAL: setting -1 defeats the early
				// return in updateWerksModus. Afterwards the saved mode is reapplied, so each
				// listener sees an enabled combo with the user's choice, and the previous mode is
				// then restored.
				int mode = last_art_selection;
				last_art_selection = -1;
				
				updateWerksModus(SELECT_WERK_NORMAL);
				
				//Listener auslösen
					
				((ItemListener) werksAuswahlListener.get(i)).itemStateChanged(e);
				
				updateWerksModus(mode);
			}
			
			System.gc();
		}
	}
	
	
	/**
	 * Liefert den angezeigten Namen des gewählten Werks
	 * @return Name des Werks
	 */
	public String getToolBarAssocText() {
		// The combo index is mapped to the factoryDescritions entry it was filled from.
		return werkDaten.factoryDescritions[toWerkDatenIndex(werksauswahl.getSelectedIndex())].factoryDescr;
	}
	
	/**
	 * Liefert die WerksId des ausgewählten Werks.
	 * @return die Id des ausgewählten Werks
	 */
	public long getToolBarAssoc() {
		int selected_index = werksauswahl.getSelectedIndex();
		// When the "--" placeholder is selected, the last real user choice is used instead. With
		// none_werk_selection 3 and last_werk_selection 1, index 1 is read.
		if (selected_index == none_werk_selection)
			selected_index = last_werk_selection;
		if (werkDaten.factoryDescritions.length < selected_index){
			System.err.println("bitte werkscombobox checken werkDaten.factoryDescritions.length < selected_index ");
			return 0;
		}
		// Any failed lookup, including a missing plant list or a -1 index, is printed and reported
		// as plant id 0.
		try {
			return werkDaten.factoryDescritions[toWerkDatenIndex(selected_index)].factoryId;
		}
		catch(Exception e) {
			e.printStackTrace();
			return 0;
		}
	}	

	/**
	 * Maps a combo index to the factoryDescritions index, skipping entries that fillWerksAuswahl
	 * did not add; -1 if there is none.
	 */
	private int toWerkDatenIndex(int comboIdx) {
		int i = -1;
		for (int n = 0; n < werkDaten.factoryDescritions.length; n++) {
			if (werkDaten.factoryDescritions[n].factoryId > 0 && ++i == comboIdx)
				return n;
		}
		return -1;
	}
}
