/*
 * Builds the suite's main window content. It first makes sure PersonService is reachable and ends
 * the process if it is not. It then creates the MesSuite components, installs configured
 * look-and-feels and reloads the site picker for the user's plant. Menu bar, site picker, tool bar
 * and breadcrumbs go in the top area, with navigation in the center, and the title and tree
 * backgrounds come from the boot configuration. Login is attempted only after construction, on the
 * event queue: first quick login, then the automatic or interactive login.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.mes.gui.config.MesSuiteWorkplaceConfiguration;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.util.system.SysParameter;
import com.peldato.util.text.Password;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

public class MesSuitePanel extends GuiBorderPanel {

    MesSuiteBootConfiguration bootConfig;
    UserConfiguration userConfig;

    public MesSuitePanel(final String... args) {
        
        // Runs first because the rest of the constructor and the later login depend on server
        // services; on failure an error dialog is shown and the JVM exits with status -1.
        checkService();

        MesSuite.instance();

        bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
        userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);

        // retrieve local configuration
        MesSuiteWorkplaceConfiguration workConfig = MesContext.instance().getConfiguration(MesSuiteWorkplaceConfiguration.class);
        workConfig.createTempFiles();

        // set look&feels
        ArrayList<String> lookAndFeels = bootConfig.getValue(MesSuiteBootConfiguration.Keys.lookAndFeels, new ArrayList<>());
        
        for (String lookAndFeelClassName : lookAndFeels) {
            // Entries starting with "#" are skipped. Each remaining class is instantiated only to
            // read its display name, then registered with UIManager as an available look-and-feel
            // without becoming active. A failing entry shows an exception dialog and the loop
            // continues.
            if (!lookAndFeelClassName.startsWith("#")) {
                try {
                    // Look&Feel class name -> class -> instance
                    Class cls = Class.forName(lookAndFeelClassName);
                    LookAndFeel lookAndFeel = (LookAndFeel) cls.newInstance();

                    UIManager.installLookAndFeel(lookAndFeel.getName(), lookAndFeelClassName);
                } catch (Exception lafEx) {
                    GuiOptionPane.showExceptionDialog(null, lafEx);
                }
            }
        }
        // add site picker
        MesSitePicker sp = MesSuite.instance().getSitePicker();
        // Without a logged-in user and personnel record, the picker is not reloaded here;
        // MesSitePicker reloads itself on the next user change.
        if ((MesContext.instance().getUser() != null) && (MesContext.instance().getUser().getPersStamm() != null)) {
            sp.reload(MesContext.instance().getUser().getPersStamm().getWerkId());
        }

        // enable menu bar
        MesSuite.instance().getMenuBar().setEnabled(true);

        // compose gui
        GuiBorderPanel upperPanel = new GuiBorderPanel();
        upperPanel.add(MesSuite.instance().getMenuBar(), BorderLayout.NORTH);
        upperPanel.add(sp, BorderLayout.WEST);
        upperPanel.add(MesSuite.instance().getToolBar(), BorderLayout.CENTER);
        upperPanel.add(MesSuite.instance().getBreadCrumbs(), BorderLayout.SOUTH);

        add(upperPanel, BorderLayout.NORTH);
        add(MesSuite.instance().getNavigation(), BorderLayout.CENTER);

        // determine title from application configuration (if existing)
        String title = bootConfig.getValue(MesSuiteBootConfiguration.Keys.title);
        if (title != null) {
            MesContext.instance().getFrame().setTitle(title);
        }

        // background color
        Color backgroundColor = Color.WHITE;
        try {
            // Any failure while reading the color is printed and the background stays white.
            backgroundColor = bootConfig.getValue(MesSuiteBootConfiguration.Keys.backgroundColor, Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MesSuite.instance().getNavigation().getNavigationTreePanel().setBackground(backgroundColor);
        MesSuite.instance().getNavigation().getModulesTree().setBackground(backgroundColor);
        MesSuite.instance().getNavigation().getFaveTree().setBackground(backgroundColor);

        try {
            // Deferred to the event queue so login runs only after this panel has been fully
            // composed.
            GuiUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    tryQuickLoginAndAutoLogin(args);
                }
            });
        } catch (Exception intEx) {
            java.util.logging.Logger.getLogger(MesSuitePanel.class.getName()).log(Level.WARNING, null, intEx);
        }

    }

    /**
     * Tries login sources in a fixed order and stops at the first success. The quickLogin system
     * property comes first, then each "-quickLogin=" argument. Last comes MesContext.doLogin, with
     * the autoLogin flag read from the boot configuration for the operating-system user.
     */
    protected void tryQuickLoginAndAutoLogin(String... args) {
        // check system properties
        String quickLogin = System.getProperty("quickLogin", "");
        // An unset property gives "", which splits into one part and therefore never attempts a
        // login.
        if (checkQuickLogin(quickLogin.split(":"))) {
            return;
        }

        // now check runtime parameters of main
        for (String arg : args) {
            if (arg.startsWith("-quickLogin=")) {
                if (checkQuickLogin(arg.substring("-quickLogin=".length()).split(":"))) {
                    return;
                }
            }
        }

        // The USER dimension is set before loading autoLogin so a per-user value applies; the
        // default is false.
        bootConfig.getContext().setValue(ConfigDimension.USER, new SysParameter().getJavaUserName());
        bootConfig.loadValues(MesSuiteBootConfiguration.Keys.autoLogin);
        boolean autoLogin = bootConfig.getValue(MesSuiteBootConfiguration.Keys.autoLogin, false);
        MesContext.instance().doLogin(autoLogin);
    }

    boolean checkQuickLogin(String quickLogin[]) {
        // Needs exactly three colon-separated parts. For example, "u:p:x" calls loginUser("u",
        // Password("p"), "x"), and success means that call returned null. A value with two parts,
        // or with a colon inside any part, is rejected without calling loginUser.
        return (quickLogin.length == 3 && MesContext.instance().loginUser(quickLogin[0], new Password(quickLogin[1]), quickLogin[2]) == null);
    }

    void checkService() {
        // Check for existence of necessary services
        try {
            ServiceLocator.getService(PersonService.class);
        } catch (Exception ex) {
            java.util.logging.Logger.getLogger(MesSuitePanel.class.getName()).log(Level.SEVERE, null, ex);
            String title = resPool.getString(63682);
            String message = resPool.getString(61562);
            ErrorInfo errorInfo = new ErrorInfo(title, message, null, "Error", ex, Level.SEVERE, null);
            JXErrorPane.showDialog(this, errorInfo);
            System.exit(-1);
        }
    }

}
