/*
 * About dialog that asks BasicService for version information and shows it as resource-formatted
 * text. Below that it shows the current date, formatted with a resource date format. It adds a
 * close button and becomes visible as soon as it is constructed.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.VersionInfo;
import com.peldato.mes.gui.MesContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;

public class MesSuiteAbout extends GuiDialog {

    public MesSuiteAbout(Component parent) {
        super(parent);
        this.setTitleTitle(61597);

        try {

            VersionInfo versionInfo = basicService().getVersionInfo(MesContext.instance().getSessionContext());

            // Version, build time, database admin version and JDBC driver fill the resource
            // message's arguments in that order.
            String aboutText = resPool.getMessage(81412, versionInfo.getVersion(), versionInfo.getVersionBuildTime(), versionInfo.getDbAdminVersion(), versionInfo.getDbJdbcDriver());
            SimpleDateFormat copyright = resPool.getDateFormat(81413);
            getContentPane().add(new JLabel(aboutText), BorderLayout.CENTER);
            getContentPane().add(new JLabel(copyright.format(new Date())), BorderLayout.SOUTH);
        } catch (LookupException le) {
            // Only a failed service lookup is caught here. The title then shows a system property
            // value, or the property's own name when it is unset. Other exceptions from
            // getVersionInfo leave the constructor.
            setTitleText(System.getProperty("itac.artes.clusternodes", "itac.artes.clusternodes"));
        }

        initialize();
        setVisible(true);
    }

    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    void initialize() {
        addButton(GuiButton.CLOSE_ACTION_ID);
    }
}
