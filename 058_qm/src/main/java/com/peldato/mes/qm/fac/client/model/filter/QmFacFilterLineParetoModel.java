package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineParetoReportPanel;

/**
 * Model that represents the filter for a LineeParentoReport
 */
public class QmFacFilterLineParetoModel extends QmFacFilterCommonModel implements Cloneable {
    /**
     * Off by default, so percentages use the plain base until the caller opts in to the nok serial
     * quantity.
     */
    private boolean nokQuantity         = false;
    private boolean showFirstPassYield  = true;
    private boolean showFinalPassYield  = true;
    private boolean showMinFirstPassYield = true;
    private boolean showMinFinalPassYield = true;
    private boolean showCost            = true;

    /**
     * Starts at the panel enum's default, so a fresh filter never holds a null column until
     * setTopColumn is called with null.
     */
    private MesQmFacLineParetoReportPanel.TOP_COLUMNS topColumn = MesQmFacLineParetoReportPanel.TOP_COLUMNS.getDefaultValue();

    public QmFacFilterLineParetoModel() {
        // A new Line Pareto filter sorts on first pass yield; the sort direction stays at whatever
        // the common model starts with.
        setSortField(EnumQmFacDataField.FIRST_PASS_YIELD);
    }

    /**
     * Use the quantity of the nok serials for percentage calculation.
     * @param nokQuantity
     */
    public void setNokQuantity(boolean nokQuantity) {
        this.nokQuantity = nokQuantity;
    }

    /**
     * Returns the flag 'nokQuantity'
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

    /**
     * @return the showMinFirstPassYield
     */
    public boolean showMinFirstPassYield() {
        return showMinFirstPassYield;
    }

    /**
     * @param showMinFirstPassYield the showMinFirstPassYield to set
     */
    public void setShowMinFirstPassYield(boolean showMinFirstPassYield) {
        this.showMinFirstPassYield = showMinFirstPassYield;
    }

    /**
     * @return the showMinFinalPassYield
     */
    public boolean showMinFinalPassYield() {
        return showMinFinalPassYield;
    }

    /**
     * @param showMinFinalPassYield the showMinFinalPassYield to set
     */
    public void setShowMinFinalPassYield(boolean showMinFinalPassYield) {
        this.showMinFinalPassYield = showMinFinalPassYield;
    }

    /**
     * @return the showCost
     */
    public boolean showCost() {
        return showCost;
    }

    /**
     * @param showCost the showCost to set
     */
    public void setShowCost(boolean showCost) {
        this.showCost = showCost;
    }

    /**
     * @return the topColumn
     */
    public MesQmFacLineParetoReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * @param topColumn the topColumn to set
     */
    public void setTopColumn(MesQmFacLineParetoReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    /**
     * Clone of this instance
     */
    @Override
    public QmFacFilterLineParetoModel clone() {
        // Built through the constructor, so the copy first gets the default sort field, which the
        // setSortField call below then overwrites.
        QmFacFilterLineParetoModel clone = new QmFacFilterLineParetoModel();
        // Every inherited setting must be copied by hand here; a field added to the common model
        // or to this class stays at its default in the copy unless a line is added.
        clone.setCalcPercent   ( calcPercent()    );
        clone.setSortAsc       ( sortAsc()        );
        clone.setSortField     ( getSortField()   );
        clone.setNokQuantity   ( nokQuantity()    );
        clone.setShowFirstPassYield( showFirstPassYield() );
        clone.setShowFinalPassYield( showFinalPassYield() );
        clone.setShowMinFirstPassYield(showMinFirstPassYield());
        clone.setShowMinFinalPassYield(showMinFinalPassYield());
        clone.setShowCost          (showCost());
        // The enum constant is shared between original and copy, which is fine since enum values
        // are singletons.
        clone.setTopColumn         (getTopColumn());
        clone.setTopValue          (getTopValue());

        return clone;
    }
}
