/*
 * Creates the APIClientBean and loads the navigation icon and texts for the API client from the
 * resource pool. Its handlers act on that bean. A user change drops the cached menu trees and
 * revalidates and repaints the view, building the view first if it does not exist yet. A reload
 * runs FunctionSelectionInitThread synchronously on the caller's thread.
 */
package com.peldato.mes.api.presentation;

import com.peldato.mes.api.presentation.control.FunctionSelectionInitThread;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

/**
 * APIClientController übernimmt die Verarbeitung der User Events.
 *
 */
public class APIClientController implements Resources.APIClient {

    protected APIClientBean myAPIClientBean          = null;
    protected javax.swing.tree.DefaultMutableTreeNode[]    apiClientMenuTrees  = null;

    protected javax.swing.ImageIcon  API_FUNKTIONEN_ICON = null;
    protected String TXT_NAV_TREE_API_FUNKTIONEN = null;
    protected String TXT_MSG_NAV_TREE_API_FUNKTIONEN = null;

    protected boolean API_CLIENT_FUNKTIONEN = false;

    /**
     * Konstruktor von APIClientController.
     */
    public APIClientController() {
        // The bean is created first so the handlers always have one; its view is still built
        // lazily on first use.
        myAPIClientBean = new APIClientBean();
        updateAPIClientUser();
        createIcons();
    }

    /**
     * Hole Icons aus dem ResourceLoader.
     * Übernimmt die Initialisierung der benötigten Icons und Texte.
     */
    private void createIcons() {
        API_FUNKTIONEN_ICON = ResourcePool.getInstance().getImageIcon(71775);
        TXT_NAV_TREE_API_FUNKTIONEN  = ResourcePool.getInstance().getString(58097);
        TXT_MSG_NAV_TREE_API_FUNKTIONEN = ResourcePool.getInstance().getString(58102);
    }

    private void updateAPIClientUser() {
    }

    /**
     * Managet wechselnde User.
     */
    public void onUserChange(final Object aData) {
        // Cleared so that no menu trees from the previous user stay cached.
        this.apiClientMenuTrees = null;

        updateAPIClientUser();

        this.myAPIClientBean.getAPIClientView().validate();
        this.myAPIClientBean.getAPIClientView().repaint();
    }

    /**
     * Handle for button pressed.
     */
    protected void onActionReload(final java.awt.event.ActionEvent e) {
        final FunctionSelectionInitThread thread = new FunctionSelectionInitThread(myAPIClientBean);
        // run, not start: the function list is rebuilt before this handler returns.
        thread.run();
    }

    /**
     * Handle for a factory change.
     */
    protected void onItemChangedFactory(final java.awt.event.ItemEvent e) {
    }

    public void showDocument(final java.net.URL anUrl, final String aTarget) {
    }

    /**
     * Gibt die API-Client-Funktionen frei.
     *
     * @param ewUserPerm Userberechtigungen.
     */
    public void setPermissionFlags(final UserPermission ewUserPerm) {
        // Sets the flag to true whatever permissions are passed in.
        API_CLIENT_FUNKTIONEN = true;
    }
}
