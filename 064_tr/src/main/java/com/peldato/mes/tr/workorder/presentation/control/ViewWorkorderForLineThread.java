/*
 * Opens the order view dialog for the open order selected in the panel, restricted to one layer of
 * that order on the current line. A first service call reports which layers the order has on the
 * line. The user picks one, or the only one is taken, and the layer text is mapped back to its
 * numeric code. A second call fetches per-station data for that layer, and each station row is
 * enriched with the layer, AVO and AS number from the first call before both arrays go to the
 * dialog. Without a selected row, a line or any layer, the dialog stays hidden.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.LineAsNrInfo;
import com.peldato.mes.tr.domain.mig.TrActiveLineData;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Hashtable;

import javax.swing.JOptionPane;

public class ViewWorkorderForLineThread extends MesThread {
    private AuftragsPanel auftragsPanel;

    public ViewWorkorderForLineThread(AuftragsPanel auftragsPanel) {
        super("ViewWorkorderForLineThread");
        this.auftragsPanel = auftragsPanel;
    }

    protected void process() throws LookupException, ItacMesException {
        // if something selected in charge table
        int rowCount = ((EasyWorksDefaultTable) auftragsPanel.getOpenOrdersTable()).getSelectedRowSorted();
        // getSelectedRowSorted returns -1 when nothing is selected; otherwise the index is used
        // below to read the charge number from the table model.
        if (rowCount == -1) {
            JOptionPane.showMessageDialog(
                    MesContext.instance().getFrame(),
                    resPool.getString(65084),
                    resPool.getString(65841),
                    JOptionPane.INFORMATION_MESSAGE,
                    MesTrPanel.stopImage);

            return;
        }

        // if line set
        TrLinieKapDef line = auftragsPanel.getLinie();
        if (line == null) {
            // A missing line ends the run silently, unlike the missing selection above.
            return;
        }

        // get selected chargeNr
        long workOrderId = auftragsPanel.getOpenOrdersTableModel().getChargeNr(rowCount);

        LineAsNrInfo asNrInfo = ServiceLocator.getService(TrService.class).trGetKapDoupleInWA
                (MesContext.instance().getSessionContext(), workOrderId, line);
        // lagen stays null when the service returns no info; that skips the whole layer block and
        // leaves lage null.
        String lagen[] = null;
        if (asNrInfo != null) {
            lagen = asNrInfo.lagen;
        }
        String lage = null;
        if ((lagen != null) && (lagen.length > 0)) {
            // if double layer existing in order

            // show a choice dialog
            String output = resPool.getString(65489);
            String title = resPool.getString(65499);
            Hashtable<String, String> lageTable = getLageTable();
            String[] options = null;
            // Example: lagen {"0","1"} gives options [TEXT_BESTUECKSEITE, TEXT_LOETSEITE,
            // TEXT_WENDENUTZEN], while lagen {"0","2"} gives only the two mapped texts; a code
            // missing from the table becomes a null option.
            if (isWendeNutzen(lagen)) {
                options = new String[lagen.length + 1];
                for (int n = 0; n < lagen.length; n++) {
                    options[n] = lageTable.get(lagen[n]);
                }
                options[lagen.length] = Constants.TEXT_WENDENUTZEN;
            } else {
                options = new String[lagen.length];
                for (int n = 0; n < lagen.length; n++) {
                    options[n] = lageTable.get(lagen[n]);
                }
            }
            // if more than one layer show choice dialog
            if (lagen.length > 1) {
                // Returns the chosen option text, or null when the dialog is cancelled.
                lage = (String) JOptionPane.showInputDialog(
                        MesContext.instance().getFrame(),
                        output, title, JOptionPane.QUESTION_MESSAGE,
                        MesTrPanel.infoImage, options, options[0]);
            } else {
                // With a single layer no dialog is shown; isWendeNutzen needs more than one entry,
                // so options holds just that layer's text.
                lage = options[0];
            }

            // if not cancel pressed in choice dialog
            if (lage != null) {
                // retrieve chosen lage
                lage = lageTable.get(lage);
                int lageInt = -1;
                try {
                    // A code that is not numeric leaves lageInt at -1, and that value is still
                    // passed to the service.
                    lageInt = Integer.parseInt(lage);
                } catch (NumberFormatException e) {
                }

                // take new simGetWorkOrderForLine to collect other necessary info
                // about kaps on the selected side
                TrActiveLineData[] data = ServiceLocator.getService(TrService.class).simGetWorkOrderForLine
                        (MesContext.instance().getSessionContext(), line, workOrderId,
                                new int[]{lageInt});
                for (int i = 0; i < data.length; i++) {
                    TrActiveLineData aData = data[i];
                    KapAsNrInfo[] kapInfoArr = asNrInfo.KapASNrInfoArr;
                    for (int j = 0; j < kapInfoArr.length; j++) {
                        KapAsNrInfo aKapInfo = kapInfoArr[j];
                        // Only entries for the same station and the chosen layer are copied; if
                        // several match, the last one wins.
                        if (aKapInfo.kapId == aData.kapId && aKapInfo.lage == lageInt) {
                            aData.lage = lageInt;
                            aData.avo = (int) aKapInfo.avoValue;
                            aData.asNr = aKapInfo.asNr;
                        }
                    }
                }
                auftragsPanel.getOrderViewDialog().setActiveLineData(data);
                auftragsPanel.getOrderViewDialog().setKapAsNrInfo(asNrInfo.KapASNrInfoArr);
            }
        }

        // lage is still null here when the order has no layers or the choice was cancelled, and
        // the dialog then stays hidden.
        if (lage != null) {
            auftragsPanel.getOrderViewDialog().setVisible(true);
        }

    }

    /**
     * Builds one map used in both directions: codes "0" to "3" map to their display texts, and
     * each text maps back to its code. Lookups in both directions depend on the four texts
     * differing from each other and from the code strings.
     */
    private Hashtable<String, String> getLageTable() {
        Hashtable<String, String> lt = new Hashtable<String, String>(4);

        lt.put(String.valueOf(0), Constants.TEXT_BESTUECKSEITE);
        lt.put(String.valueOf(1), Constants.TEXT_LOETSEITE);
        lt.put(String.valueOf(2), Constants.TEXT_BESTUECK_UND_LOETSEITE);
        lt.put(String.valueOf(3), Constants.TEXT_WENDENUTZEN);
        lt.put(Constants.TEXT_BESTUECKSEITE, String.valueOf(0));
        lt.put(Constants.TEXT_LOETSEITE, String.valueOf(1));
        lt.put(Constants.TEXT_BESTUECK_UND_LOETSEITE, String.valueOf(2));
        lt.put(Constants.TEXT_WENDENUTZEN, String.valueOf(3));

        return lt;
    }

    /**
     * Returns true only when there are at least two entries and both "0" and "1" occur. For
     * example, {"1","0"} is true, while {"0"} and {"0","2"} are false. Entries must be non-null.
     */
    private boolean isWendeNutzen(String lagen[]) {
        boolean bs = false;
        boolean ls = false;

        if (lagen.length > 1) {
            for (int n = 0; n < lagen.length; n++) {
                if (lagen[n].equals(String.valueOf(0))) {
                    bs = true;
                }
                if (lagen[n].equals(String.valueOf(1))) {
                    ls = true;
                }
            }
        }

        return bs && ls;
    }

}
