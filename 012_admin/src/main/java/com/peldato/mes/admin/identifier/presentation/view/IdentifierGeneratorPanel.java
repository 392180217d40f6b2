/*
 * Admin maintenance screen for identifier generators that delegates all work to an IDPanel.
 * mesInitialize creates the IDPanel, loads it and then adds it, and must run before doNew or
 * reload are used, because both call into that panel. Site changes and the toolbar Load action
 * reload it, and the New action forwards to its doNew. Access is tied to one permission bit.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

public class IdentifierGeneratorPanel extends MesAdminPflegePanel {

    private static final long serialVersionUID = 5081787882304629290L;

    private IDPanel idPanel;

    public IdentifierGeneratorPanel() {
        super(77541, 71251);
    }

    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_SNRMODEL);
    }

    public void mesInitialize() {
        idPanel = new IDPanel();
        reload();
        super.add(idPanel);
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        reload();
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void doNew() {
        idPanel.doNew();
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void reload() {
        idPanel.reload();
    }
}
