/*
 * Base panel for config administration: it adds a fixed leading title to the subclass titles and
 * grants access for any one of three permission bits.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesAdminConfigPanel extends MesAdminPanel {

    public MesAdminConfigPanel() {
        this(75211);
    }

    /**
     * Example: super(77516, 77636) from ConfigServerPanel yields the title chain 57795 followed by
     * 77636.
     */
    public MesAdminConfigPanel(int helpId, int... titles) {
        super(helpId, MesPanel.concatTitles(57795, titles));
    }

    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_KONFIG)
                || hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_VIEW)
                || hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_EDIT);
    }

}
