/*
 * Stores an info text for the step agNr through PmService on its own thread, keyed either by a
 * document number or by a charge number with section position within the current plant. The
 * constructor chosen decides the path: the first sets belegNr and leaves chargeNr null, the second
 * does the reverse, and run picks the service call by whichever key is set. Exceptions from the
 * call go to MesExceptionHandler as server errors.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Thread. Speichert Fertigungsstand
 */
public class FKAuftragStoreThread extends Thread {

    /**
     * Shared pool from which the icons and message texts below are loaded by numeric key as each
     * instance is created.
     */
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    protected final ImageIcon STOP_DIALOG_ICON = resPool.getImageIcon(67110);
    protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67111);
    protected final String                    TXT_MSG_ERROR_SERVER_WARNING      = resPool.getString(59993);
    protected final String                    TXT_MSG_ERROR_NO_DATA_AVAILABLE   = resPool.getString(60047);
    protected final String                    TXT_MSG_ERROR_SERVER_FEHLER       = resPool.getString(59128);
    private Long                              belegNr;
    private String                            chargeNr;
    private String                            infoTxt;
    /**
     * -1 marks an unset value; run refuses any agNr of -1 or less.
     */
    private long asNr = -1;
    private long agNr = -1;

    /**
     * Fertigungsstand speichern in Produktion
     * @param belegNr Primaerschluessel der Anzeige für die die zusatzinfo gesetzt werden soll
     * @param agNr Arbeitsgang
     * @param infoTxt Zusatzinfo
     */
    public FKAuftragStoreThread(final long belegNr, final long agNr, final String infoTxt) {
        this.belegNr = belegNr;
        this.chargeNr = null;
        this.agNr = agNr;
        this.infoTxt = infoTxt;
    }

    /**
     * Fertigungsstand speichern in Lager
     * @param chargeNr Chargennummer
     * @param asNr Abschnitts-Position
     * @param infoTxt Zusatzinfo
     */
    public FKAuftragStoreThread(final String chargeNr, final long asNr, final long agNr, final String infoTxt) {
        this.chargeNr = chargeNr;
        this.belegNr = null;
        this.asNr = asNr;
        this.agNr = agNr;
        this.infoTxt = infoTxt;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // Nothing is stored without a key or a valid step, e.g. the second constructor given a
        // null chargeNr, or any agNr of -1.
        if ((Objects.isNull(chargeNr) && Objects.isNull(belegNr)) || agNr <= -1)
            return;

        try {
            int ret = 0;
            if (Objects.nonNull(belegNr)) {
                ServiceLocator.getService(PmService.class).rmStoreInfoAuftrag(getSessionContext(), belegNr.longValue(), agNr, infoTxt);
            } else {
                // The charge-based call takes a plant array; here it holds only the current plant
                // id from MesContext.
                long[] werke = { MesContext.instance().getWerkId() };
                ServiceLocator.getService(PmService.class).rmStoreInfoAuftragFstand(getSessionContext(), werke, chargeNr, asNr, agNr, infoTxt);
            }

            if (ret <= 0)
                return;

            // A return code of 1 selects the no-data text, any larger code the generic server
            // error text.
            final String message = (ret == 1) ? TXT_MSG_ERROR_NO_DATA_AVAILABLE : TXT_MSG_ERROR_SERVER_FEHLER;
            new InfoDialog(getFrame(), TXT_MSG_ERROR_SERVER_WARNING, message, Color.black, STOP_DIALOG_ICON.getImage());

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    private JFrame getFrame() {
        return MesContext.instance().getFrame();
    }

    private ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

}
