/*
 * Represents one advice in a table cell: it shows the given text, uses a shared icon and prints
 * the same text. A double-click on a cell with non-empty text loads the advice by id from
 * BasicService, using the current session. It then builds a report of label-and-value lines and
 * shows it in an info dialog on the main frame. If the lookup or any step of building the report
 * throws, the error is only printed and no dialog appears.
 */
package com.peldato.mes.gui.basic.advice;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class AdviceCellMarker implements EasyWorksDefaultCellMarker {

    /**
     * Shared by every instance and loaded from the resource pool on the first getImageIcon call;
     * later calls return the same icon.
     */
    private static ImageIcon icon;

    /**
     * Used only on double-click, to fetch the full advice record.
     */
    long adviceId;
    /**
     * Text shown in the cell and in printouts; when it is null or empty, a double-click does
     * nothing.
     */
    String shownText;

    public AdviceCellMarker(long adviceId, String shownText) {
        this.adviceId = adviceId;
        this.shownText = shownText;
    }

    @Override
    public ImageIcon getImageIcon() {
        if (icon == null) {
            icon = ResourcePool.getInstance().getImageIcon(66451);
        }
        return icon;
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }

    @Override
    public String toString() {
        return shownText;
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        // Only cells with visible text react, so a blank cell never triggers a service lookup.
        if (shownText != null && shownText.length() > 0) {
            Advice advice = null;
            try {
                BasicService basicService = ServiceLocator.getService(BasicService.class);
                // The advice is fetched anew on each double-click, so the dialog reflects the
                // current stored state rather than what was loaded with the table.
                advice = basicService.getAdviceById(MesContext.instance().getSessionContext(), adviceId);
                // Each report line is "label:\tvalue" ending in CRLF, for example
                // "label:\tvalue\r\n" for the name line.
                String BR = "\r\n";
                String SE = ":\t";
                String buff = "";
                StringBuffer buffi = new StringBuffer();
                ResourcePool resPool = ResourcePool.getInstance();
                // The name line is always written. Charge, part number, part description and
                // serial number follow only when their text has length above zero.
                buffi.append(resPool.getString(56801)).append(SE).append(advice.getAdviceName()).append(BR);
                if (advice.getChargeExt().length() > 0) {
                    buffi.append(resPool.getString(57355)).append(SE).append(advice.getChargeExt()).append(BR);
                }
                if (advice.getArtikel().length() > 0) {
                    buffi.append(resPool.getString(57929)).append(SE).append(advice.getArtikel()).append(BR);
                }
                if (advice.getArtBez().length() > 0) {
                    buffi.append(resPool.getString(56858)).append(SE).append(advice.getArtBez()).append(BR);
                }
                if (advice.getSnrExt().length() > 0) {
                    buffi.append(resPool.getString(57334)).append(SE).append(advice.getSnrExt()).append(BR);
                }
                // Advice types 0 to 3 each select their own text. Any other value leaves buff
                // empty, and the label line is still written with no value.
                if (advice.getAdviceType() == 0) {
                    buff = resPool.getString(72783);
                } else if (advice.getAdviceType() == 1) {
                    buff = resPool.getString(72784);
                } else if (advice.getAdviceType() == 2) {
                    buff = resPool.getString(72785);
                } else if (advice.getAdviceType() == 3) {
                    buff = resPool.getString(72786);
                }
                buffi.append(resPool.getString(72780)).append(SE).append(buff).append(BR);
                // buff is reset here; a reminder type other than 0 to 2 leaves it empty and
                // shows the label with no value.
                buff = "";
                if (advice.getReminderType() == 0) {
                    buff = resPool.getString(72787);
                } else if (advice.getReminderType() == 1) {
                    buff = resPool.getString(72788);
                } else if (advice.getReminderType() == 2) {
                    buff = resPool.getString(72789);
                }
                // The reminder type line is written even when buff stayed empty.
                buffi.append(resPool.getString(72781)).append(SE).append(buff).append(BR);
                // Plant, line, machine group and capacity each appear only when their description
                // is non-empty.
                if (advice.getWerkBez().length() > 0) {
                    buffi.append(resPool.getString(57799)).append(SE).append(advice.getWerkBez()).append(BR);
                }
                if (advice.getLineBez().length() > 0) {
                    buffi.append(resPool.getString(57155)).append(SE).append(advice.getLineBez()).append(BR);
                }
                if (advice.getMaGrpBez().length() > 0) {
                    buffi.append(resPool.getString(56766)).append(SE).append(advice.getMaGrpBez()).append(BR);
                }
                if (advice.getKapBez().length() > 0) {
                    buffi.append(resPool.getString(57977)).append(SE).append(advice.getKapBez()).append(BR);
                }
                // The ERP group line appears if either the number or the description is non-empty,
                // joined as "number - description". A number of "12" with an empty description
                // therefore shows "12 - ".
                if (advice.getErpGrpBez().length() > 0 || advice.getErpGrpNr().length() > 0) {
                    buffi.append(resPool.getString(56580)).append(SE).append(advice.getErpGrpNr() + " - " + advice.getErpGrpBez()).append(BR);
                }
                // A header id of 0 or above adds a tab-indented line holding only a label, with no
                // value.
                if (advice.getMdaHeaderId() > -1) {
                    buffi.append("\t").append(resPool.getString(57968)).append(BR);
                }
                // Active advices get a similar tab-indented label-only line.
                if (advice.isActive()) {
                    buffi.append("\t").append(resPool.getString(56986)).append(BR);
                }
                // Both validity dates are always shown, formatted through a MesDateTimeField built
                // from each value.
                buffi.append(resPool.getString(72812)).append(SE).append(new MesDateTimeField(advice.getValidFrom()).getValue()).append(BR);
                buffi.append(resPool.getString(72813)).append(SE).append(new MesDateTimeField(advice.getValidTo()).getValue()).append(BR);

                MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 0, new ResourceString(buffi.toString()));
            } catch (Throwable th) {
                // Any Throwable, including a failed service lookup or a null field, ends up here.
                // It is printed to standard error and the user sees no dialog.
                th.printStackTrace();
            }
        }

    }
}
