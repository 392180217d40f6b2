package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.util.constants.UserPermission;

public class MesAdminShiftCalendarPanel extends MesAdminPanel {
    private static final long serialVersionUID = 3957055278135213942L;

    /**
     * Constructor.
     */
    public MesAdminShiftCalendarPanel() {
        // Delegates with no extra title arguments, so the title is the shift calendar title alone.
        this(75251); // Hilfe Schichtkalender
    }

    /**
     * Constructor.
     *
     * @param helpId      help id of the panel
     * @param resourceIds MesPanel#getTitle() title arguments
     */
    public MesAdminShiftCalendarPanel(int helpId, int... resourceIds) {
        // The shift calendar title id comes first, followed by the subclass's title ids in the
        // order given.
        super(helpId, /* Schichtkalender */MesPanel.concatTitles(95237, resourceIds));
    }

    /**
     * Every shift calendar admin panel shares this one permission bit; subclasses don't check
     * their own.
     */
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SCHICHTKALENDAR);
    }
}
