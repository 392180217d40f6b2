/*
 * Provides a two-tab screen for AQDEF configurations and layout heads, and routes the New, Load,
 * Print and Applications toolbar actions to whichever tab is selected. The tab pane and both
 * subpanels are created lazily on first access. Each subpanel receives this panel, and the service
 * methods below are exposed on it. Each of those service methods sets a wait cursor, calls
 * AQDEFService with the current session context, passes any Throwable to MesExceptionHandler and
 * restores the default cursor in a finally block. The methods that return data yield null when the
 * call failed.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAqdefConfigurationDO;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesErrorPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.domain.AQDEFService;
import com.peldato.mes.qm.presentation.view.MesQmPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import org.jdesktop.swingx.error.ErrorInfo;

public class MesQmAQDEFPanel extends MesQmPanel {

    private static final long serialVersionUID = 2928788053192509886L;
    /**
     * These indexes must match the order in which getMainTabPanel adds tabs: the configuration
     * panel is added first (index 0) and the layout panel second (index 1).
     */
    static final int CONFIGURATION_TAB = 0;
    static final int LAYOUT_TAB = 1;

    private GuiTabbedPane mainTabPanel;
    private AQDEFConfigurationPanel configurationPanel;
    private AQDEFLayoutPanel layoutPanel;

    public MesQmAQDEFPanel() {
        super(94310, 94235);
    }

    @Override
    public boolean mesHasPermission() {
        // The screen is offered only to users holding the QM_AQDEF_EXPORT permission.
        return hasPermission(UserPermission.QM_AQDEF_EXPORT);
    }

    @Override
    public void mesActivate() {

    }

    @Override
    protected void mesInitialize() {
        // The tab pane is added before the server check, so the screen is built even when that
        // check throws.
        add(getMainTabPanel());
        try {
            // Any failure here, including the service lookup, goes to the exception handler
            // instead of stopping initialization.
            boolean mountpoint = ServiceLocator.getService(AQDEFService.class)
                    .isAQDEFMountpointConfigured(MesContext.instance().getSessionContext());

            // warn the user when no AQDEF mountpoint is configured
            if (!mountpoint) {
                String title = ResourcePool.getInstance().getString(94280);
                String message = ResourcePool.getInstance().getString(94281);
                // Title and message come from the resource pool, the level is SEVERE, and no
                // exception or detail is attached; the info is handed to a MesErrorPanel with this
                // panel as parent.
                ErrorInfo errorInfo = new ErrorInfo(title, message, null, null, null, Level.SEVERE, null);
                new MesErrorPanel(errorInfo, this);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Only the selected tab reloads on a site change; the other tab keeps its old rows until
        // it is reloaded while selected.
        reloadData();
    }

    public GuiTabbedPane getMainTabPanel() {
        // The pane is built once, so both subpanels are added only once and later calls return the
        // same instances.
        if (mainTabPanel == null) {
            mainTabPanel = new GuiTabbedPane();
            mainTabPanel.addTab(94306, getConfigurationPanel());
            mainTabPanel.addTab(94311, getLayoutPanel());
        }
        return mainTabPanel;
    }

    public AQDEFConfigurationPanel getConfigurationPanel() {
        if (configurationPanel == null) {
            configurationPanel = new AQDEFConfigurationPanel(this);
        }
        return configurationPanel;
    }

    public AQDEFLayoutPanel getLayoutPanel() {
        if (layoutPanel == null) {
            layoutPanel = new AQDEFLayoutPanel(this);
        }
        return layoutPanel;
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void newData() {
        // Only one tab is selected at a time, so at most one of the two dialogs opens, in NEW mode
        // with no existing object to edit.
        if (getMainTabPanel().getSelectedIndex() == CONFIGURATION_TAB) {
            CreateEditAQDEFConfigurationDialog dialog = new CreateEditAQDEFConfigurationDialog(this,
                    CreateEditAQDEFConfigurationDialog.VIEW_MODE.NEW, null);
            dialog.setVisible(true);
        }
        if (getMainTabPanel().getSelectedIndex() == LAYOUT_TAB) {
            CreateEditAQDEFLayoutHeadDialog dialog = new CreateEditAQDEFLayoutHeadDialog(this,
                    CreateEditAQDEFLayoutHeadDialog.VIEW_MODE.NEW, null);
            dialog.setVisible(true);
        }
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData() {

        // This uses the same dispatch as newData; an index other than 0 or 1 does nothing.
        if (getMainTabPanel().getSelectedIndex() == CONFIGURATION_TAB) {
            getConfigurationPanel().loadConfigurationData();
        }
        if (getMainTabPanel().getSelectedIndex() == LAYOUT_TAB) {
            getLayoutPanel().loadLayoutData();
        }


    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        // Printing reuses the HTML export of the selected tab, with an empty external application
        // name.
        exportToHtml("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(String extApp) {
        if (getMainTabPanel().getSelectedIndex() == CONFIGURATION_TAB) {
            getConfigurationPanel().exportToHtml(extApp);
        }
        if (getMainTabPanel().getSelectedIndex() == LAYOUT_TAB) {
            getLayoutPanel().exportToHtml(extApp);
        }
    }

    public List<GloAqdefLayoutHeadDO> getAQDEFLayoutHead(String aNameFilter) {
        // The wait cursor is set before the server call, and the finally block resets it whether
        // the call returns or throws.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("MesQmAQDEFPanel.getAQDEFLayoutHead()");
        try {
            List<GloAqdefLayoutHeadDO> layoutHeadList = ServiceLocator.getService(AQDEFService.class)
                    .getAQDEFLayoutHead(MesContext.instance().getSessionContext(), aNameFilter);
            return layoutHeadList;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        // This is reached only when the service call threw, so callers must treat null as a failed
        // load, not as an empty result.
        return null;
    }

    public GloAqdefLayoutHeadDO saveAQDEFLayoutHead(GloAqdefLayoutHeadDO aAQDEFLayoutHeadDO) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        LogHandler.debug("MesQmAQDEFPanel.saveAQDEFLayoutHead()");
        try {
            // Along with the session context, the save also sends the current person id from
            // MesContext.
            GloAqdefLayoutHeadDO layoutHead =
                    ServiceLocator.getService(AQDEFService.class).saveAQDEFLayoutHead(
                            MesContext.instance().getSessionContext(), aAQDEFLayoutHeadDO,
                            MesContext.instance().getPersId());
            return layoutHead;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        }
        return null;
    }

    /**
     * The name filter and the nullable Boolean state are passed to the service unchanged.
     */
    public List<GloAqdefConfigurationDO> getAQDEFConfiguration(String aNameFilter, Boolean aState) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("MesQmAQDEFPanel.getAQDEFConfiguration()");
        try {
            List<GloAqdefConfigurationDO> configList =
                    ServiceLocator.getService(AQDEFService.class).getAQDEFConfiguration(
                            MesContext.instance().getSessionContext(), aNameFilter, aState);
            return configList;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        // A null here likewise means the request failed after the error was already reported.
        return null;
    }

    public GloAqdefConfigurationDO saveAQDEFConfiguration(GloAqdefConfigurationDO aAqdefConfigurationDO) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        LogHandler.debug("MesQmAQDEFPanel.saveAQDEFConfiguration()");
        try {
            GloAqdefConfigurationDO config =
                    ServiceLocator.getService(AQDEFService.class).saveAQDEFConfiguration(
                            MesContext.instance().getSessionContext(), aAqdefConfigurationDO,
                            MesContext.instance().getPersId());
            return config;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        }
        return null;
    }

    /**
     * No result is returned, so a caller cannot tell from this method whether the delete
     * succeeded; failures surface only through the exception handler.
     */
    public void deleteAQDEFConfiguration(GloAqdefConfigurationDO aAqdefConfigurationDO) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("MesQmAQDEFPanel.deleteAQDEFConfiguration()");
        try {
            ServiceLocator.getService(AQDEFService.class).deleteAqdefConfiguration(
                    MesContext.instance().getSessionContext(), aAqdefConfigurationDO, MesContext.instance().getPersId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    public void exportAQDEFConfiguration(GloAqdefConfigurationDO aAqdefConfigurationDO, Date fromDate, Date toDate,
            boolean useReplica) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("MesQmAQDEFPanel.exportAQDEFConfiguration()");
        try {
            // The date range and the replica flag are forwarded without checks. Unlike save and
            // delete, no person id is sent.
            ServiceLocator.getService(AQDEFService.class).triggerManualExport(
                    MesContext.instance().getSessionContext(), aAqdefConfigurationDO, fromDate, toDate, useReplica);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }


    /**
     * The three lookups differ only in the attribute type: serial number, part or workorder.
     */
    protected List<AttributeCodeDataObject> getSnrAttribCodeList() {
        return getAttributes(MesAttributeType.SERIAL_NUMBER);
    }

    protected List<AttributeCodeDataObject> getAdisAttribCodeList() {
        return getAttributes(MesAttributeType.PART);
    }

    protected List<AttributeCodeDataObject> getBdeChargeAttribCodeList() {
        return getAttributes(MesAttributeType.WORKORDER);
    }

    private List<AttributeCodeDataObject> getAttributes(MesAttributeType attributeType) {
        // The list is created up front, so callers always get a non-null list; it stays empty when
        // the service returns null or throws.
        List<AttributeCodeDataObject> attributeList = new ArrayList<AttributeCodeDataObject>();
        try {
            AttributeAdminService attributeAdminService =
                    ServiceLocator.getService(AttributeAdminService.class);
            ItacMesSessionContext context = MesContext.instance().getSessionContext();
            List<? extends AttributeCodeDataObject> result =
                    attributeAdminService.getAttributeCodes(context, attributeType.getEntityClassName(), MesContext
                            .instance().getWerkId());
            if (null != result) {
                // Copying into a new ArrayList turns the wildcard result into a plain
                // List<AttributeCodeDataObject> that callers can modify.
                for (AttributeCodeDataObject attrCodeDO : result) {
                    attributeList.add(attrCodeDO);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        return attributeList;
    }
}
