/*
 * Admin maintenance panel that holds one I18nTranslationsPanel, created in mesInitialize, and is
 * available only to users with the I18N_TRANSLATIONS permission.
 */
package com.peldato.mes.admin.i18n.presentation;

import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesI18nPanel extends MesAdminPflegePanel {
    I18nTranslationsPanel translationsPanel;

    public MesI18nPanel() {
        super(101394, 101453);
    }

    protected void mesInitialize() {
        translationsPanel = new I18nTranslationsPanel();
        add(translationsPanel);
    }

    @Override
    public void mesActivate() {
        // Activates the toolbar for both this panel and the translations panel, whose annotated
        // methods handle Refresh, Load and Save.
        getToolBar().activatePanels(this, translationsPanel);
    }

    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.I18N_TRANSLATIONS);
    }
}
