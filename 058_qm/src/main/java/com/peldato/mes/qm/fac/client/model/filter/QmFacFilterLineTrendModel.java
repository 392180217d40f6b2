package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineTrendReportPanel;
import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

/**
 * Model for the LineTrend filter.
 */
public class QmFacFilterLineTrendModel extends QmFacFilterCommonModel implements Cloneable {
    private boolean nokQuantity         = false;
    private boolean showFirstPassYield  = true;
    private boolean showFinalPassYield  = true;
    private boolean showOkQuantity      = false;
    private boolean showNokQuantity     = false;

    private boolean showDataLabels      = true;

    /**
     * Starts at zero rather than null, so readers get a number until setQuantityLine is given
     * null.
     */
    private Double quantityLine = new Double(0);

    /**
     * Trend data is grouped by week unless another consolidation level is set.
     */
    private EnumQmFacConsolidationLevel consLevel = EnumQmFacConsolidationLevel.WEEK;

    /**
     * Starts at the panel enum's default, so the column is never null until set to null.
     */
    private MesQmFacLineTrendReportPanel.TOP_COLUMNS topColumn = MesQmFacLineTrendReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Use the nok quantity for percentage calculation.
     * @param nokQuantity
     */
    public void setNokQuantity(boolean nokQuantity) {
        this.nokQuantity = nokQuantity;
    }

    /**
     * Return the flag 'nokQuantity'
     * @return
     */
    public boolean nokQuantity() {
        return nokQuantity;
    }

    /**
     * Flag to show/hide the column 'FIRST_PASS_YIELD'.
     * @return
     */
    public boolean showFirstPassYield() {
        return showFirstPassYield;
    }

    /**
     * Flag to show/hide the column 'FIRST_PASS_YIELD'.
     * @param showFirstPassYield
     */
    public void setShowFirstPassYield(boolean showFirstPassYield) {
        this.showFirstPassYield = showFirstPassYield;
    }

    /**
     * Flag to show/hide the column 'FINAL_PASS_YIELD'.
     * @return
     */
    public boolean showFinalPassYield() {
        return showFinalPassYield;
    }

    /**
     * Flag to show/hide the column 'FINAL_PASS_YIELD'.
     * @param showFinalPassYield
     */
    public void setShowFinalPassYield(boolean showFinalPassYield) {
        this.showFinalPassYield = showFinalPassYield;
    }

    public boolean showOkQuantity() {
        return showOkQuantity;
    }

    public void setShowOkQuantity(boolean showOkQuantity) {
        this.showOkQuantity = showOkQuantity;
    }

    public boolean showNokQuantity() {
        return showNokQuantity;
    }

    public void setShowNokQuantity(boolean showNokQuantity) {
        this.showNokQuantity = showNokQuantity;
    }

    public boolean showDataLabels() {
        return showDataLabels;
    }

    public void setShowDataLabels(boolean showDataLabels) {
        this.showDataLabels = showDataLabels;
    }

    /**
     * Set the quantity for the line in diagram.
     * @param quantityLine The Quantity (Double-Value)
     */
    public void setQuantityLine(Double quantityLine) {
        // Null is accepted as is and is handed on unchanged by getQuantityLine and by clone.
        this.quantityLine = quantityLine;
    }

    /**
     * Get the Quantity to represent in a line in the diagram
     * @return the quantity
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
    public MesQmFacLineTrendReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Sets the 'topColumn'
     */
    public void setTopColumn(MesQmFacLineTrendReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    /**
     * Clone this instance
     */
    @Override
    public QmFacFilterLineTrendModel clone() {
        // There is no explicit constructor, so unlike the Pareto filters the sort field stays at
        // the common model's default until the copy below sets it.
        QmFacFilterLineTrendModel clone = new QmFacFilterLineTrendModel();
        // Each inherited and local setting is copied field by field; a new field left out here
        // falls back to its default in the copy.
        clone.setCalcPercent(calcPercent());
        clone.setSortAsc(sortAsc());
        clone.setSortField(getSortField());
        clone.setNokQuantity(nokQuantity());
        clone.setShowFirstPassYield(showFirstPassYield());
        clone.setShowFinalPassYield(showFinalPassYield());
        clone.setShowNokQuantity(showNokQuantity());
        clone.setShowOkQuantity(showOkQuantity());
        clone.setShowDataLabels(showDataLabels());
        // The same Double object is passed to the copy; Double is immutable, so neither filter can
        // change the other's value through it.
        clone.setQuantityLine(getQuantityLine());
        clone.setConsolidationLevel(getConsolidationLevel());
        clone.setTopColumn(getTopColumn());
        clone.setTopValue(getTopValue());
        return clone;
    }
}
