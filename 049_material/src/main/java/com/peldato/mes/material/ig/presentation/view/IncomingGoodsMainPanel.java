/*
 * Defines the incoming goods main panel with fixed help and title ids. The second constructor puts
 * the same leading title id as the default constructor in front of any extra titles. Access is
 * granted if any one of six material-logistics permission bits is set.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.util.constants.UserPermission;

public class IncomingGoodsMainPanel extends MesMlPanel {
    public IncomingGoodsMainPanel() {
        super(83331, 62496);
    }

    public IncomingGoodsMainPanel(int helpId, int... titles) {
        super(helpId, MesPanel.concatTitles(62496, titles));
    }

    /**
     * The checks are ORed, so a user holding only one of the six bits already passes.
     */
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_MANUAL)
                || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_MATERIAL_TEST)
                || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_ERFASSEN)
                || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_WE_SICHTEN)
                || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_VIEW)
                || hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT);
    }

}
