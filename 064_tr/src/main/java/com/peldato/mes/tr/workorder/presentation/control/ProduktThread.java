/*
 * Loads the products for the line and article group currently chosen in the order panel and pushes
 * them into that panel's product data and product table. With no line chosen it shows an
 * information dialog, sets the suite progress bar idle and stops before any service call. After
 * loading it empties the wdup table and clears the selection of both tables, so the panel's line
 * and group must already be set when this runs.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrProduktDataStruct;
import com.peldato.mes.tr.domain.mig.TrWdupData;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.resource.ResourcePool;

import javax.swing.JOptionPane;

public class ProduktThread extends MesThread {
    private AuftragsPanel auftragsPanel;

    public ProduktThread(AuftragsPanel auftragsPanel) {
        super("ProduktThread");
        this.auftragsPanel = auftragsPanel;
    }

    protected void process() throws Exception {
        TrLinieKapDef line = auftragsPanel.getLinie();
        // if no line selected, show a message and stop
        if (line == null) {
            // The dialog texts come from the resource pool by numeric key, and the stop icon marks
            // the missing line selection.
            JOptionPane.showMessageDialog(
                    MesContext.instance().getFrame(),
                    ResourcePool.getInstance().getString(71874),
                    ResourcePool.getInstance().getString(65090),
                    JOptionPane.INFORMATION_MESSAGE,
                    MesTrPanel.stopImage);
            // The progress bar is set idle here because this early return skips the loading steps
            // below.
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }

        // return only produkts for the active line
        int artGrpId = auftragsPanel.getArtgrpId();
        // The service result may be null; the branch below then gives the panel empty arrays, so
        // both setters always receive a non-null array.
        TrProduktDataStruct[] linienDaten = ServiceLocator.getService(TrService.class).
                trGetProdukteForLineGroup(MesContext.instance().getSessionContext(),
                line, artGrpId, MesContext.instance().getWerkId());

        // set produktData available
        if (linienDaten != null) {
            auftragsPanel.setProduktData(linienDaten);
            auftragsPanel.setProduktTable(linienDaten);
        } else {
            auftragsPanel.setProduktData(new TrProduktDataStruct[0]);
            auftragsPanel.setProduktTable(new TrProduktDataStruct[0]);
        }

        // This runs after every successful load, so wdup rows left from an earlier product
        // selection are dropped.
        auftragsPanel.setWdupTable(new TrWdupData[0]);
        auftragsPanel.getProduktTable().clearSelection();
        auftragsPanel.getWdupTable().clearSelection();
    }
}
