/*
 * Admin panel for detection points. The no-argument constructor supplies a fixed help id, while
 * subclasses pass their own help id and titles, which are combined with a fixed base title.
 * Whether the panel is available depends on the view-detection-points permission.
 */
package com.peldato.mes.admin.detectionpoint;

import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesDetectionPointAdminPanel extends MesAdminPflegePanel {
    private static final long serialVersionUID = 2410257885598135375L;


    public MesDetectionPointAdminPanel() {
        this(98806);
    }

    protected MesDetectionPointAdminPanel(final int helpId, final int... titles) {
        super(helpId, MesPanel.concatTitles(98798, titles));
    }

    @Override
    public boolean mesHasPermission() {
        return MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_VIEW_DETECTION_POINTS);
    }

}
