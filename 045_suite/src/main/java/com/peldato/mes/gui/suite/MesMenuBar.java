/*
 * Application menu bar with File, Setup, Favorites and Info menus. Every item reports to this
 * class's actionPerformed, which dispatches by comparing the event source with each item field.
 * The bar also listens for user changes from MesContext. Language-related keys reload all menu
 * texts, the favorites key shows or hides the Favorites menu, and the login key enables items and
 * shows restricted entries according to the user. The File menu relabels its login item each time
 * it opens, and a nested modal dialog asks for a password before the SQL dialog opens.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiPasswordField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.gui.basic.dialog.SystemInfoDialog;
import com.peldato.mes.gui.basic.dialog.TranMonitorDialog;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.text.Password;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenuBar;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class MesMenuBar extends JMenuBar implements MesUserListener, ActionListener, Resources.Images,
        Resources.Workframe {

    static final ResourcePool resPool = ResourcePool.getInstance();

    // Menu items
    private GuiMenu menuFile;
    private GuiMenuItem menuFileNavigation;
    private GuiMenuItem menuFileFavorites;
    private GuiMenuItem menuFileLogin;
    private GuiMenuItem menuFileExit;
    private GuiMenu menuSetup;
    private GuiMenuItem menuSetupOptions;
    private GuiMenu menuFavorites;
    private GuiMenu menuInfo;
    private GuiMenuItem menuInfoAbout;
    private GuiMenuItem menuInfoHelp;
    private GuiMenuItem menuInfoSQL;
    private GuiMenuItem menuInfoTranMon;
    private GuiMenuItem menuInfoSystem;

    public MesMenuBar() {
        // Create the menu components
        initMenuItems();

        // Menu File
        menuFile = new GuiMenu(64857);
        // These items were created by initMenuItems above; before that call the fields are still
        // null.
        menuFile.add(menuFileNavigation);
        menuFile.add(menuFileFavorites);
        menuFile.add(menuFileLogin);
        menuFile.add(menuFileExit);
        add(menuFile);
        // This Listener controls the text of the login menu
        menuFile.addMenuListener(new MenuListener() {
            // Sub item "login" depends on whether it is currently logged
            // in or not
            @Override
            public void menuSelected(MenuEvent menuEvent) {

                // A person id above zero counts as logged in; zero or less means no one is.
                boolean in_loggedIn = (MesContext.instance().getPersId() > 0);

                // The label is chosen anew each time the menu opens, rather than being updated on
                // login events.
                if (!in_loggedIn) {
                    menuFileLogin.setText(new ResourceString(58664));
                } else {
                    menuFileLogin.setText(new ResourceString(61442));
                }
            }

            // Unused methods
            @Override
            public void menuDeselected(MenuEvent menuEvent) {
            }

            @Override
            public void menuCanceled(MenuEvent menuEvent) {
            }
        });

        // Menu Setup
        menuSetup = new GuiMenu(71665);
        menuSetup.add(menuSetupOptions);
        add(menuSetup);

        // Menu Favorites
        menuFavorites = new GuiMenu(71668);
        // The Favorites menu starts empty; getFavoritesMenu hands out this live instance so
        // callers can fill it.
        add(menuFavorites);

        // Menu Info
        menuInfo = new GuiMenu(71667);
        menuInfo.add(menuInfoAbout);
        menuInfo.add(menuInfoHelp);
        menuInfo.add(menuInfoSQL);
        menuInfo.add(menuInfoTranMon);
        menuInfo.add(menuInfoSystem);
        add(menuInfo);

        // Register me as a listener on user changes
        MesContext.instance().addUserChangeListener(this);
    }

    public GuiMenu getFavoritesMenu() {
        return menuFavorites;
    }

    /**
     * User profile has changed
     * 
     * @param in_event
     *            Event object
     * @see com.peldato.mes.gui.MesUserListener
     */
    @Override
    public void userChanged(MesUserChangeEvent in_event) {

        // Catch configuration related to the language
        if (in_event.containsAnyKey(new UserConfiguration.Keys[] { UserConfiguration.Keys.languageCode,
                UserConfiguration.Keys.countryCode, UserConfiguration.Keys.resourceDebug,
                UserConfiguration.Keys.resourceItacOnly, UserConfiguration.Keys.reflectionDebug,
                UserConfiguration.Keys.reflectionWithoutFramework })) {
            // Any one of these keys triggers a reload of every menu text. initLocale casts each
            // top-level component to GuiMenu, which holds because only GuiMenu instances are added
            // to this bar.
            initLocale();
        }
        if (in_event.containsKey(UserConfiguration.Keys.favoritMenueVisible)) {
            UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
            // A missing value defaults to true, so the menu is shown unless it is switched off.
            // The stored value must be a Boolean.
            menuFavorites.setVisible(userConfig.getValue(UserConfiguration.Keys.favoritMenueVisible, true));
        }

        if (in_event.containsKey(UserConfiguration.Keys.login)) {
            // Enable or disable menu items depending on the login state
            final boolean loggedIn = (in_event.getUser() != null);
            final boolean itacAdmin = loggedIn && in_event.getUser().isItacAdmin();
            menuSetupOptions.setEnabled(loggedIn);
            menuFileNavigation.setEnabled(loggedIn);
            menuFileFavorites.setEnabled(loggedIn);
            menuInfoSQL.setVisible(itacAdmin);
            // The loggedIn check comes first, so hasPermission is never called on a null user.
            menuInfoTranMon.setVisible(loggedIn && //
                    in_event.getUser().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_IDOC_TRAN_MONITOR));
        }
    }

    /**
     * Initialize menu and all submenu items with the current user locale.
     */
    private void initLocale() {
        // Initialize all sub menus
        for (Component comp : getComponents()) {
            ((GuiMenu) comp).reloadResource();
        }
        // Init JMenuBar size
        this.invalidate();
    }

    /**
     * Create menu items
     */
    private void initMenuItems() {

        // Menu "File"
        menuFileNavigation = createMenuItem(61456, 66430, false);
        // Navigation, favorites and options start disabled until a login event enables them; every
        // other item starts enabled.
        menuFileFavorites = createMenuItem(71662, 71866, false);
        menuFileLogin = createMenuItem(61442, 71805, true);
        menuFileExit = createMenuItem(61502, 71802, true);

        // Menu "Setup"
        menuSetupOptions = createMenuItem(61458, 66462, false);

        // Menu "Info"
        menuInfoAbout = createMenuItem(61597, 71808, true);
        menuInfoHelp = createMenuItem(61520, 71806, true);
        // As an accelerator, F1 triggers help even while the Info menu is closed.
        menuInfoHelp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        menuInfoSQL = createMenuItem(71661, 71804, true);
        // Shares its icon resource with the SQL item.
        menuInfoTranMon = createMenuItem(72937, 71804, true);
        menuInfoSystem = createMenuItem(71663, 71803, true);
    }

    /**
     * Create a menu item
     * 
     * @param in_idText
     *            Language-dependent string for the menu item
     * @param in_idImage
     *            Icon for the menu item
     * @param in_enabled
     *            Menu item initially enabled?
     * @return GuiMenuItem
     */
    private GuiMenuItem createMenuItem(int in_idText, int in_idImage, boolean in_enabled) {

        GuiMenuItem menuItem;

        menuItem = new GuiMenuItem(in_idText, in_idImage);
        // Every item reports to this bar's actionPerformed, so a new item also needs a branch
        // there.
        menuItem.setEnabled(in_enabled);
        menuItem.addActionListener(this);
        return menuItem;
    }

    /**
     * Login
     * 
     * @return true if successful
     */
    private boolean doLogin(boolean automatic) {
        // Login
        boolean in_success = MesContext.instance().doLogin(automatic);
        // Enable/disable the service menu for the current status
        menuSetupOptions.setEnabled(in_success);
        return in_success;
    }

    /**
     * Log out, shut down the context and exit the application
     */
    public void doExit() {
        // Logout comes before the context shutdown. System.exit(0) then ends the process, so
        // nothing after a call to doExit runs.
        MesContext mesContext = MesContext.instance();
        mesContext.logout();
        mesContext.shutdown();
        System.exit(0);
    }

    /**
     * Action listeners für Benutzerinterface
     * 
     * @param in_actionEvent
     *            Action event
     */
    @Override
    public void actionPerformed(ActionEvent in_actionEvent) {
        // Determine the source of each action event
        final Object source = in_actionEvent.getSource();
        // Items are matched by identity against the fields built in initMenuItems; a source
        // matching none of them is ignored.
        if (source == menuFileNavigation) {
            MesSuite.instance().getNavigation().toggleModulesTree();
        } else if (source == menuFileFavorites) {
            MesSuite.instance().getNavigation().toggleFavoritesTree();
        } else if (source == menuFileLogin) {
            // Choosing the login item always logs out first and then starts an interactive login
            // (false). If that login fails, the options item is disabled.
            MesContext.instance().logout();
            doLogin(false);
        } else if (source == menuFileExit) {
            doExit();
        } else if (source == menuSetupOptions) {
            // Create settings dialog
            new UserPreferencesDialog();
        } else if (source == menuInfoAbout) {
            new MesSuiteAbout(MesContext.instance().getFrame());
        } else if (source == menuInfoHelp) {
            // The toolbar's Help action is tried first; the fixed help topic opens only when the
            // toolbar reports false.
            if (!MesSuite.instance().getToolBar().doAction(MesToolBarAction.Help)) {
                MesSuiteHelp.instance().showTopic("80682");
            }
        } else if (source == menuInfoSQL) {
            // Check the password when clicking on the menu item "SQL"
            Password pw = new PasswordDialog().getPassword();
            // Closing the dialog without OK or the field's select action leaves the result null,
            // and nothing opens.
            if (pw != null) {
                // The input is compared with two fixed passwords. One opens the SQL dialog with
                // true and the other with false; any other input does nothing.
                if (pw.equals(new Password("<NEW_SQL_EDITOR_PASSWORD>"))) {
                    HiddenFeatureSqlDialog sqlDialog = new HiddenFeatureSqlDialog(MesContext.instance().getFrame(),
                            true);
                    sqlDialog.setVisible(true);
                } else if (pw.equals(new Password("<SQL_EDITOR_PASSWORD>"))) {
                    HiddenFeatureSqlDialog sqlDialog = new HiddenFeatureSqlDialog(MesContext.instance().getFrame(),
                            false);
                    sqlDialog.setVisible(true);
                }
            }
        } else if (source == menuInfoTranMon) {
            TranMonitorDialog tranMonitor = new TranMonitorDialog(MesContext.instance().getFrame());
            tranMonitor.setVisible(true);
        } else if (source == menuInfoSystem) {
            SystemInfoDialog systemInfo = new SystemInfoDialog(MesContext.instance().getFrame());
            systemInfo.setVisible(true);
        }
    }

    /**
     * Passworddialog for the hidden features
     * 
     */
    class PasswordDialog extends GuiDialog {

        /**
         * Stays null until the OK action or the field's select action stores the entered value.
         */
        Password result;
        GuiPasswordField password;

        PasswordDialog() {
            setTitleTitle(71661);
            // Being modal, the dialog makes setVisible in getPassword block until it closes.
            setModal(true);
            // Initialize components
            password = new GuiPasswordField();
            password.createAddAction(GuiPasswordField.SELECT_ACTION, this);

            // Layout
            GuiGridBagPanel panel = new GuiGridBagPanel(2);
            panel.add(new GuiLabel(61373));
            panel.add(password, panel.next().weight(1, 0));

            // Setup dialog
            setContentPane(panel);
            addCreateButton(GuiButton.OK_ACTION_ID);
            pack();
        }

        @Override
        public void doAction(GuiAction action) {
            if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
                result = password.getValue();
            } else if (action.hasActionId(GuiPasswordField.SELECT_ACTION)) {
                result = password.getValue();
            }
            // The value is stored first, and the base handling then runs for every action.
            super.doAction(action);
        }

        Password getPassword() {
            // Blocks while the modal dialog is open, then returns the stored password or null.
            setVisible(true);
            return result;
        }

    }

}
