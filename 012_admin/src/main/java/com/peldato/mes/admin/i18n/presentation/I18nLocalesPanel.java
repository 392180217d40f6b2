/*
 * Shows a text area and, on the toolbar Refresh action, fills it with the current time followed by
 * one line per locale returned by ClientApiService, using each locale's string form. Load and Save
 * are bound to the toolbar but have empty bodies.
 */
package com.peldato.mes.admin.i18n.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.clientapi.domain.ClientApiService;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nLocale;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.util.Date;
import java.util.List;

public class I18nLocalesPanel extends GuiBorderPanel {
    GuiTextArea log = new GuiTextArea();

    protected void mesInitialize() {
        log.setValue("Hallo");
        add(log, BorderLayout.CENTER);
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void toolbarRefresh() throws Exception {
        // The timestamp heads the text, so each refresh visibly replaces the previous listing.
        StringBuilder sb = new StringBuilder(new Date() + "\n");
        ClientApiService cas = ServiceLocator.getService(ClientApiService.class);
        for (I18nLocale i18nLocale : cas.getLocales().getValue()) {
            sb.append(i18nLocale + "\n");
        }
        log.setText(sb);
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {

    }

    @MesToolBarListener(MesToolBarAction.Save)
    public void toolbarSave() {

    }
}
