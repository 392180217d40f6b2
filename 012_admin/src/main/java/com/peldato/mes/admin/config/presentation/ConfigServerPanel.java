/*
 * Builds a tabbed admin panel holding the PnServerKonfig tab, a timer tab (present only if it
 * constructs without error), the application-server parameter tab and the remote-configuration
 * tab. mesInitialize creates every tab and registers the panel as the tab change listener only at
 * the end. On each tab switch, stateChanged hands the toolbar either to this panel or to the
 * selected tab, then runs that tab's activation step. The Load and Save toolbar handlers act only
 * while the application-server parameter tab is selected, and a site change reloads only the
 * PnServerKonfig tab.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.config.presentation.view.ConfigClientPermission;
import com.peldato.config.presentation.view.ParametersValuePanel;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.presentation.timer.TimerConfigPanel;
import com.peldato.mes.extsys.presentation.view.RemoteConfigurationPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The fields are package-private and are set only in mesInitialize, so the toolbar handlers and
 * stateChanged assume initialization has already run; before that, tabs is null.
 */
public class ConfigServerPanel extends MesAdminConfigPanel implements ChangeListener {

    private static final long serialVersionUID = 8618231400924854201L;

    GuiTabbedPane tabs;

    PnServerKonfig serverKonfig;

    TimerConfigPanel timerConfig;

    ParametersValuePanel applicationServerConfig;

    RemoteConfigurationPanel remoteConfigurationPanel;

    public ConfigServerPanel() {
        // The first argument is the same number that help() shows as a topic, and the second is
        // passed on as a title to MesAdminConfigPanel.
        super(77516, 77636);
    }

    /**
     * Replaces the base check, so only the KONFIG bit opens this panel; a user holding only a
     * system-config view or edit bit passes the base check but not this one.
     */
    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_KONFIG);

    }

    @Override
    protected void mesInitialize() {

        tabs = new GuiTabbedPane();

        serverKonfig = new PnServerKonfig();
        tabs.addTab(74412, serverKonfig);

        // A failure while creating or adding the timer tab is reported, and the remaining tabs are
        // still built.
        try {
            timerConfig = new TimerConfigPanel();
            tabs.addTab(81156, timerConfig); // Timer Konfig
        } catch (Exception any) {
            MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
        }

        // Users with the edit bit get editing, context editing, value deletion and export/import;
        // everyone else gets a panel built with an empty permission array.
        if (hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_EDIT)) {
            ConfigContext context = new ConfigContext().initDefaults();
            applicationServerConfig = new ParametersValuePanel(context, false, new ConfigClientPermission[] {
                ConfigClientPermission.EDITABLE, ConfigClientPermission.EDIT_CONTEXT,
                ConfigClientPermission.DELETE_VALUE,
                ConfigClientPermission.EXPORT_IMPORT });
        } else {
            applicationServerConfig = new ParametersValuePanel(new ConfigContext().initDefaults(),
                    false, new ConfigClientPermission[] {});
        }
        // doLoadValues runs after doSetParameters so that values are read for the
        // ApplicationServer scope parameters just assigned; any failure is reported and does not
        // stop the tab being added.
        try {
            applicationServerConfig.doSetParameters(new ConfigFrameworkClient().getScopeParameters(
                    new DimensionValue(ConfigDimension.APPTYPE, "ApplicationServer")));
            applicationServerConfig.doLoadValues();
            applicationServerConfig.reloadTitle();
        } catch (Exception any) {
            MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
        }

        tabs.addTab(83088, applicationServerConfig);

        remoteConfigurationPanel = new RemoteConfigurationPanel(
                hasPermission(UserPermission.BDE_SCT_REMOTE_CONFIG_ADMIN));
        tabs.addTab(85978, remoteConfigurationPanel);

        // Registering after all tabs exist keeps the selection changes caused by addTab from
        // reaching stateChanged.
        tabs.addChangeListener(this);

        add(tabs);
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        // The application server parameters tab is identified by its component, so these handlers
        // act on it wherever mesInitialize places it.
        if (tabs.getSelectedComponent() == applicationServerConfig) {
            try {
                applicationServerConfig.doLoadValues();
            } catch (ItacConfigException e) {
                LogHandler.log(LogLevel.ERROR, "Error saving values", e);
            }
        }
    }

    /**
     * Unlike Load, a failed save is both logged and shown to the user through the exception
     * handler.
     */
    @MesToolBarListener(MesToolBarAction.Save)
    public void toolbarSave() {
        if (tabs.getSelectedComponent() == applicationServerConfig) {
            try {
                applicationServerConfig.doSave(false);
            } catch (ItacConfigException e) {
                LogHandler.log(LogLevel.ERROR, "Error saving values", e);
                MesExceptionHandler.processThrowable(this, e, ExceptionSource.CLIENT);
            }
        }
    }

    @MesToolBarListener(MesToolBarAction.Help)
    public void help() {
        MesSuiteHelp.instance().showTopic("77516");
    }

    /**
     * Save follows the edit permission, while Load stays enabled for every user who reaches this
     * tab.
     */
    private void revalidateToolbar() {
        if (hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_EDIT)) {
            getToolBar().setActionsEnabled(true, MesToolBarAction.Save);
        } else {
            getToolBar().setActionsEnabled(false, MesToolBarAction.Save);
        }
        getToolBar().setActionsEnabled(true, MesToolBarAction.Load);
    }

    /**
     * For the application-server tab, the toolbar is bound to this panel so that toolbarLoad and
     * toolbarSave receive its actions; any other tab receives the toolbar directly.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        if (tabs.getSelectedComponent() == applicationServerConfig) {
            getToolBar().activatePanels(this);
        } else {
            getToolBar().activatePanels(tabs.getSelectedComponent());
        }
        // The server configuration tab needs no activation step. The tabs are found by their
        // component, so a timer panel that failed to construct, and was never added, moves none.
        Object selected = tabs.getSelectedComponent();
        if (selected != null && selected == timerConfig) {
            timerConfig.mesActivate();
        } else if (selected == applicationServerConfig) {
            revalidateToolbar();
        } else if (selected == remoteConfigurationPanel) {
            remoteConfigurationPanel.mesActivate();
        }
    }

    /**
     * The new site is not used; the PnServerKonfig tab simply refetches its data.
     */
    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        serverKonfig.getData();
    }
}
