/*
 * Dialog showing the werk references of one article in a read-only table. The constructor builds
 * the view, then fetches the references for the article's object id and werk from BasicService on
 * the calling thread. It fills AdisWerkRefTableModel and then shows itself, so creating the object
 * is enough to display it.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.util.List;

public class AdisWerkRefViewer extends GuiDialog  {
    private static final long serialVersionUID = 1363486005294564886L;
    private AdisWerkRefTableModel werkRefTableModel;
    private EasyWorksSumTablePanel werkRefTablePanel;
    /**
     * The article whose references are shown: its object id keys the query, and its number and
     * description form the header text. It must not be null, since initView dereferences it.
     */
    private Adis adis;
    private long werkId;

    public AdisWerkRefViewer(Adis anAdis, long werkId)
    {
        super(MesContext.instance().getFrame());
        this.adis = anAdis;
        this.werkId = werkId;
        initView();
    }

    /**
     * Runs synchronously from initView after the table exists; the model must be created before
     * this call.
     */
    private void loadData() {
        try {
            BasicService basicService = ServiceLocator.getService(BasicService.class);
            List<AdisWerkRef> wrList = basicService.getAllAdisWerkRefsByObjectId(MesContext.instance().getSessionContext(), werkId, adis.getObjectId());
            werkRefTableModel.setValues(wrList);
        }
        catch (Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            werkRefTableModel.clearValues();  // loeschen anstatt alten Inhalt zu behalten
        }
    }

    private void initView() {
        setTitle(ResourcePool.getInstance().getMessage(72990));// Werkreferenzen
        // The header text is the resource prefix followed directly by the article number, " - "
        // and the description.
        setTitleText(ResourcePool.getInstance().getMessage(73897) + adis.getArtikel() + " - " + adis.getArtBez(true));
        setModal(true);
        setSize( new Dimension(550, 350) );

        werkRefTableModel = new AdisWerkRefTableModel();
        werkRefTablePanel = new EasyWorksSumTablePanel( werkRefTableModel );
        add( werkRefTablePanel );

        addButton(GuiButton.CLOSE_ACTION_ID);
        // Data is loaded before setVisible so the dialog opens with its rows already in place.
        loadData();
        setVisible(true);
    }

}
