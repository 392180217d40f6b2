package com.peldato.mes.admin.presentation;

import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

/**
 * subclass of {@link MesAdminPanel} to be used in the
 * AdminModule for all Stammdaten dependent panels.
 */
public class MesAdminStammdatenPanel extends MesAdminPanel
{
    public MesAdminStammdatenPanel()
    {
        // Default help id for Stammdaten panels without their own titles.
        this(75216);
    }

    public MesAdminStammdatenPanel(final int helpId, final int... titles)
    {
        // Title chain is module resource, then the Stammdaten title, then the caller's titles.
        super(helpId, MesPanel.concatTitles(57458, titles));
    }

    /**
     * @return whether the user holds the Stammdaten admin permission
     */
    public boolean mesHasPermission()
    {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN);
    }
}
