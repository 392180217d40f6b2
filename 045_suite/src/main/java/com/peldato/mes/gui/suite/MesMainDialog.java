/*
 * Main suite window. It holds a tabbed pane with tabs on the left, the shared site picker and
 * toolbar above, and the progress and status bars below, all taken from MesSuite. The constructor
 * sets the default config context and may log in from a -quickLogin argument. Panels are then
 * added with addPanel, and start shows the window. A panel is initialized when it is added, as the
 * navigation does before a panel is shown or notified, and activated on every selection. Closing
 * the window logs out and shuts down the locator.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.config.domain.ConfigContext;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridPanel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.util.cdi.CdiContainer;
import com.peldato.util.text.Password;

import java.awt.BorderLayout;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MesMainDialog extends GuiDialog {

    JTabbedPane tabs = new JTabbedPane(JTabbedPane.LEFT);
    /**
     * Holds the tab positions whose panel has already run mesInitialize; the key is the position,
     * not the panel.
     */
    Set<Integer> initializedTabs = new HashSet<>();

    /**
     * Creates a new instance of a suite main dialog.
     * 
     * @throws Exception
     *             if an error occurs
     */
    public MesMainDialog(String... args) throws Exception {
        setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
        ConfigContext.setDefaultContext(new ConfigFrameworkClient().createDefaultContext());

        for (String arg : args) {
            // Expected form is -quickLogin=user:password:client, where 12 is the length of the
            // prefix. Because split drops trailing empty parts, "a:b:" gives two parts and is
            // skipped. The loop stops at the first successful login.
            if (arg.startsWith("-quickLogin=")) {
                String[] loginParams = arg.substring(12).split(":");
                if (loginParams.length == 3)
                    if (login(loginParams[0], loginParams[1], loginParams[2]))
                        break;
            }
        }

        // Initialize a panel on its first activation
        tabs.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // The cast relies on every tab being a MesPanel, which is all that addPanel adds.
                MesPanel panel = (MesPanel) ((JTabbedPane) e.getSource()).getSelectedComponent();
                if (!initializedTabs.contains(tabs.getSelectedIndex())) {
                    initializedTabs.add(tabs.getSelectedIndex());
                    // Initialization runs before activation, so a panel's first mesActivate sees
                    // its initialized state.
                    panel.mesInitialize();
                }
                panel.mesActivate();
                MesSuite.instance().getToolBar().activatePanel(panel);
            }
        });
        // No tabs exist yet, so this passes -1 and leaves nothing selected. Swing selects the
        // first tab once addPanel adds it, and that fires the listener above.
        tabs.setSelectedIndex(tabs.getTabCount() - 1);

        GuiBorderPanel north = new GuiBorderPanel();
        north.add(MesSuite.instance().getSitePicker(), BorderLayout.WEST);
        north.add(MesSuite.instance().getToolBar(), BorderLayout.CENTER);

        GuiGridPanel south = new GuiGridPanel(1);
        south.add(MesSuite.instance().getProgressBar());
        south.add(MesSuite.instance().getStatusBar());

        GuiBorderPanel panel = new GuiBorderPanel();
        panel.add(north, BorderLayout.NORTH);
        panel.add(tabs);
        panel.add(south, BorderLayout.SOUTH);
        setContentPane(panel);

        setButtonPanelVisible(false);
        MesSuite.instance().getStatusBar().setClockVisible(false);
    }

    public MesMainDialog addPanel(MesPanel panel) {
        // CDI setup, initialization and the site listener come before the tab is added, because
        // adding the first tab selects it and at once activates the panel.
        CdiContainer.initialize(panel);
        panel.mesInitialize();
        initializedTabs.add(tabs.getTabCount());
        MesSuite.instance().getSitePicker().addSiteChangeListener(panel);
        tabs.add(panel, panel.getTitle());
        return this;
    }

    /**
     * Returns this so the call can be chained after addPanel calls; setVisible is deferred through
     * GuiUtilities.invokeLater.
     */
    public MesMainDialog start() {
        setSize(1000, 800);
        // Open GuiDialog
        GuiUtilities.invokeLater(() -> setVisible(true));
        return this;
    }

    /**
     * On success, the site list is reloaded and the toolbar gets a user change event flagged with
     * the login key. On failure, nothing else changes and false tells the caller to try the next
     * argument.
     */
    protected boolean login(String user, String password, String client) {
        if (MesContext.instance().doLogin(user, new Password(password), client)) {
            MesSuite.instance().getSitePicker().reload();
            MesSuite.instance().getToolBar()
                    .userChanged(new MesUserChangeEvent(MesContext.instance().getUser(),
                            new UserConfiguration.Keys[] { UserConfiguration.Keys.login }));
            return true;
        }
        return false;
    }

    @Override
    public void doClose() {
        MesContext.instance().logout();
        LocatorFactory.getLocator().shutdown();
    }
}
