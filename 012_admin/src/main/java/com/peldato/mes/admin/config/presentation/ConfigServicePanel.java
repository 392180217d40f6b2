/*
 * Hosts one ConfigClientPanel whose permission level is chosen from the user's rights, and
 * forwards the toolbar's Load, Save and New actions to it. Refresh rebuilds the bundle
 * configuration and merges its resources for the current locale's language into the resource pool.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.ParameterType;
import com.peldato.config.presentation.model.MesSuiteConfigConfiguration;
import com.peldato.config.presentation.view.ConfigClientPanel;
import com.peldato.config.presentation.view.ConfigClientPermission;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

import java.util.Properties;

/**
 * config center panel
 */
public class ConfigServicePanel extends MesAdminConfigPanel {

    private static final long serialVersionUID = 988728383757383196L;

    ConfigClientPanel panel;

    public ConfigServicePanel() {
        super(77519, 77399);
    }

    /**
     * Rights are checked from highest to lowest, so a user holding both the ADMIN and the EDIT bit
     * gets ADMIN, and a user holding neither gets VIEW.
     */
    @Override
    protected void mesInitialize() {
        if (hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_ADMIN)) {
            panel = new ConfigClientPanel(false, ConfigClientPermission.ADMIN);
        } else if (hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_EDIT)) {
            panel = new ConfigClientPanel(false, ConfigClientPermission.EDIT);
        } else {
            panel = new ConfigClientPanel(false, ConfigClientPermission.VIEW);
        }
        add(panel);
        // Activation is queued through toolbarNew, so it runs on a later event-thread pass, after
        // this method has added the panel.
        toolbarNew();
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void toolbarRefresh() {
        // Cached bundle mappers are cleared only when verifyBundleClassLoaders returns true;
        // resources are merged either way, and any configuration error is reported to the user.
        try {
            MesSuiteConfigConfiguration bundleConfiguration = new MesSuiteConfigConfiguration();
            if (bundleConfiguration.verifyBundleClassLoaders()) {
                ParameterType.cleanBundleMappers();
            }
            for (Properties properties : bundleConfiguration
                    .getBundleResources(resPool.getLocale().getLanguage())) {
                resPool.mergeResources(properties);
            }
        } catch (ItacConfigException any) {
            MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
        }

    }

    @MesToolBarListener(MesToolBarAction.New)
    public void toolbarNew() {
        GuiUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                panel.activatePanel();
            }
        });
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        panel.load();
    }

    @MesToolBarListener(MesToolBarAction.Save)
    public void toolbarSave() {
        panel.save();
    }

    /**
     * Accepts a user holding only the ADMIN bit, whom the base check rejects, but rejects a user
     * holding only the KONFIG bit.
     */
    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_VIEW)
                || hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_EDIT)
                || hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_ADMIN);
    }
}
