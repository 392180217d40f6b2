package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.table.GuiTableSorter;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeHistDO;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer fuer Datum in der Tabelle der Sonderzeiten. Abhaengig von der Wiederholung wird eine passende Darstellung
 * erzeugt.
 */
public class SpecialTimeDateRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = -9193272674087648908L;

    // fuer die Erzeugung der formatierten Datumsdarstellung
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    // Formatierung fuer Wiederholung einmalig
    private String repetitionOnceFormatString;
    // Formatierung fuer Wiederholung jaehrlich
    private String repetitionYearlyFormatString;

    public SpecialTimeDateRenderer() {
        // Both patterns are read once, when the renderer is constructed.
        ResourcePool resPool = ResourcePool.getInstance();
        repetitionOnceFormatString = resPool.getString(95426);
        repetitionYearlyFormatString = resPool
                .getString(95428);
    }

    /**
     * In Abhaengigkeit von der Art der Wiederholung wird eine passende Darstellung fuer den Datumswert erzeugt.
     *
     * @see DefaultTableCellRenderer#getTableCellRendererComponent
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        DefaultTableCellRenderer rendererComponent = (DefaultTableCellRenderer) super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, row, column);

        // Welche Art der Wiederholung ist ausgewaehlt worden
        BdeSpecialTimeDO.REPETITIONTYPE repetitionType = null;
        // The table model must be a GuiTableSorter, otherwise the cast throws. The sorter turns
        // the shown row into the row of its inner model.
        GuiTableSorter sorter = (GuiTableSorter) table.getModel();
        Object rowObject = sorter.getValue(row);
        // Rows that are neither special times nor special time history rows keep the default text.
        if (rowObject instanceof BdeSpecialTimeDO) {
            BdeSpecialTimeDO specialTime = (BdeSpecialTimeDO) rowObject;
            repetitionType = specialTime.getRepetitionType();
        } else if (rowObject instanceof BdeSpecialTimeHistDO) {
            BdeSpecialTimeHistDO specialTimeHist = (BdeSpecialTimeHistDO) rowObject;
            repetitionType = specialTimeHist.getRepetitionType();
        }
        if (repetitionType != null) {
            // nur Datumswerte formatieren
            if (value instanceof Date) {
                // For any other repetition type, the pattern from the last formatted cell is still
                // applied. If no earlier cell set a pattern, the formatter's own default pattern
                // is used.
                switch (repetitionType) {
                    case ONCE:
                        simpleDateFormat.applyPattern(repetitionOnceFormatString);
                        break;
                    case YEARLY:
                        simpleDateFormat.applyPattern(repetitionYearlyFormatString);
                        break;
                    default:
                        break;
                }
                // Non-Date values, and rows without a repetition type, keep the text set by the
                // superclass.
                rendererComponent.setText(simpleDateFormat.format(value));
            }
        }

        return rendererComponent;
    }
}
