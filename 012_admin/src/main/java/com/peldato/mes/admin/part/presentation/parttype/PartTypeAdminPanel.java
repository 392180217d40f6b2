/*
 * Admin master-data panel for part types. mesInitialize creates the list view, and a presenter
 * backed by the looked-up AdminService, places the view in a scroll pane and triggers the first
 * load. The toolbar Load and New actions, a site change, and the paging methods all hand their
 * work to that presenter. The presenter stays null until mesInitialize gets past the service
 * lookup, so the toolbar handlers check for it first.
 */
package com.peldato.mes.admin.part.presentation.parttype;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

public class PartTypeAdminPanel extends MesAdminStammdatenPanel {

    private static final long serialVersionUID = 1854064190744092344L;
    private PartTypeListView view;
    private PartTypeListPresenter presenter;

    public PartTypeAdminPanel() {
        super(99883, 99884);
    }

    /*
     ************************************************************************************************************
     * Methods Annotations
     ************************************************************************************************************
     */

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        LogHandler.debug(".toolbarLoad(): Toolbar load was called.");
        // The true argument is passed on to the presenter's load unchanged. The null check covers
        // calls made before initialization or after a failed lookup.
        if (presenter != null) presenter.executeLoad(true);
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void toolbarNew() {
        LogHandler.debug(".toolbarNew(): Toolbar new was called.");
        // Checks create permission again, even though the toolbar button is already disabled when
        // creation is not allowed.
        if (presenter != null && presenter.isCreateAllowed()) {
            this.presenter.onCreatePartType();
        }
    }

    /*
     ************************************************************************************************************
     * Methods Implementation
     ************************************************************************************************************
     */

    protected void mesInitialize() {
        try {
            view = new PartTypeListView(this);
            // A failed service lookup jumps to the catch. The view then exists but the presenter
            // stays null, and nothing is added to the panel.
            presenter = new PartTypeListPresenter(view, ServiceLocator.getService(AdminService.class));
            final boolean isCreateAllowed = presenter.isCreateAllowed();
            // The New toolbar action's enabled state is set once, from the presenter's permission
            // check.
            getToolBar().setActionsEnabled(isCreateAllowed, MesToolBarAction.New);
            JScrollPane partTypeListPane = new JScrollPane(view.buildPanel());
            add(partTypeListPane);
            // Loads the data only after the view is in the panel.
            toolbarLoad();
        } catch (LookupException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    @Override
    protected void mesSiteChanged(final BdeWerkDO aNewSite) {
        // Reload data for new site.
        toolbarLoad();
    }

    @Override
    public boolean mesHasPermission() {
        // Access to this panel depends on one permission bit of the current user.
        return MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE);
    }

    public void loadPrevoiusPageOfPartTypes() {
        presenter.loadPrevoiusPageOfPartTypes();
    }

    public void loadNextPageOfPartTypes() {
        presenter.loadNextPageOfPartTypes();
    }

}
