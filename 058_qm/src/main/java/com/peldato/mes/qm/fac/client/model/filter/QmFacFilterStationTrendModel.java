package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacStationTrendReportPanel;
import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

/**
 * Model that represents the filter for the StationTrend-Report
 */
public class QmFacFilterStationTrendModel extends QmFacFilterCommonModel implements Cloneable {
    private boolean showRate          = true;
    private boolean showQuantity      = true;

    /**
     * Zero rather than null, so getQuantityLine returns a number until a caller sets null.
     */
    private Double quantityLine = new Double(0);

    /**
     * Trend data is grouped by week unless another consolidation level is set.
     */
    private EnumQmFacConsolidationLevel consLevel = EnumQmFacConsolidationLevel.WEEK;

    private MesQmFacStationTrendReportPanel.TOP_COLUMNS topColumn = MesQmFacStationTrendReportPanel.TOP_COLUMNS.getDefaultValue();

    public QmFacFilterStationTrendModel() {
        // Sorts by rate, but unlike the Station Pareto filter the direction is left at the common
        // model's default.
        setSortField(EnumQmFacDataField.RATE);
    }

    /**
     * Flag to show/hide the column 'RATE'
     */
    public boolean showRate() {
        return showRate;
    }

    /**
     * Set the flag to show/hide the column 'RATE'
     * @param showRate
     */
    public void setShowRate(boolean showRate) {
        this.showRate = showRate;
    }

    /**
     * Flag to show/hide the column 'QUANTITY'
     */
    public boolean showQuantity() {
        return showQuantity;
    }

    /**
     * Set the flag to show/hide the column 'QUANTITY'
     * @param showQuantity
     */
    public void setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
    }

    /**
     * Set a Quantity to represent in a line in the diagram
     * @param quantityLine The Quantity (Double)
     */
    public void setQuantityLine(Double quantityLine) {
        this.quantityLine = quantityLine;
    }

    /**
     * Get the Quantity to represent in a line in the diagram
     * @return
     */
    public Double getQuantityLine() {
        return quantityLine;
    }

    /**
     * Set the consolidation level
     * @param consLevel the consolidation level
     */
    public void setConsolidationLevel(EnumQmFacConsolidationLevel consLevel) {
        this.consLevel = consLevel;
    }

    /**
     * Get the consolidation level
     * @return consolidation level
     */
    public EnumQmFacConsolidationLevel getConsolidationLevel() {
        return consLevel;
    }

    /**
     * Returns the 'topColumn'
     */
    public MesQmFacStationTrendReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Sets the 'topColumn'
     */
    public void setTopColumn(MesQmFacStationTrendReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    /**
     * Clone the instance
     */
    @Override
    public QmFacFilterStationTrendModel clone() {
        // The constructor sets the rate sort field, which the copied value then overwrites; fields
        // not listed below keep their defaults in the copy.
        QmFacFilterStationTrendModel clone = new QmFacFilterStationTrendModel();
        clone.setCalcPercent     (calcPercent()    );
        clone.setSortAsc         (sortAsc()        );
        clone.setSortField       (getSortField()   );
        clone.setShowRate        (showRate()       );
        clone.setShowQuantity    (showQuantity()   );
        // The same immutable Double object is shared by original and copy.
        clone.setQuantityLine    (getQuantityLine());
        clone.setConsolidationLevel(getConsolidationLevel());
        clone.setTopColumn           ( getTopColumn());
        clone.setTopValue            ( getTopValue() );
        return clone;
    }
}
