package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacProductsParetoReportPanel;

/**
 * The model that represents the filter for the Product-Pareto.
 */
public class QmFacFilterProductParetoModel extends QmFacFilterCommonModel implements Cloneable {
    /**
     * Off by default; when set, the percentage calculation is based on the nok quantity.
     */
    private boolean useNokQuantity          = false;
    private boolean showFirstPassYield      = true;
    private boolean showFinalPassYield      = true;

    /**
     * Starts at the panel enum's default, so a new filter has a column selected.
     */
    private MesQmFacProductsParetoReportPanel.TOP_COLUMNS topColumn = MesQmFacProductsParetoReportPanel.TOP_COLUMNS.getDefaultValue();

    public QmFacFilterProductParetoModel() {
        // A new Product Pareto filter sorts on first pass yield, the same as the Line Pareto
        // filter.
        setSortField(EnumQmFacDataField.FIRST_PASS_YIELD);
    }

    /**
     * Use the nok quantity for percentage calcutaltion.
     * @param useNokQuantity
     */
    public void setUseNokQuantity(boolean useNokQuantity) {
        this.useNokQuantity = useNokQuantity;
    }

    /**
     * Returns the flag 'useNokQuantity'.
     */
    public boolean useNokQuantity() {
        return useNokQuantity;
    }

    /**
     * Flag to show/hide the column 'FIRST_PASS_YIELD'.
     */
    public boolean showFirstPassYield() {
        return showFirstPassYield;
    }
    /**
     * Set the flag to show/hide the column 'FIRST_PASS_YIELD'.
     * @param showFirstPassYield
     */
    public void setShowFirstPassYield(boolean showFirstPassYield) {
        this.showFirstPassYield = showFirstPassYield;
    }

    /**
     * Flag to show/hide the column 'FINAL_PASS_YIELD'.
     */
    public boolean showFinalPassYield() {
        return showFinalPassYield;
    }
    /**
     * Set the flag to show/hide the column 'FINAL_PASS_YIELD'.
     * @param showFinalPassYield
     */
    public void setShowFinalPassYield(boolean showFinalPassYield) {
        this.showFinalPassYield = showFinalPassYield;
    }

    /**
     * Returns the 'topColumn'
     */
    public MesQmFacProductsParetoReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     *  Sets the 'topColumn'
     */
    public void setTopColumn(MesQmFacProductsParetoReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    /**
     * Clone the instance
     */
    @Override
    public QmFacFilterProductParetoModel clone() {
        // The constructor sets a sort field that the copied value then replaces; any field not
        // listed below keeps its default in the copy.
        QmFacFilterProductParetoModel clone = new QmFacFilterProductParetoModel();
        clone.setCalcPercent   ( calcPercent()    );
        clone.setSortAsc       ( sortAsc()        );
        clone.setSortField     ( getSortField()   );
        clone.setUseNokQuantity( useNokQuantity() );
        clone.setShowFirstPassYield( showFirstPassYield() );
        clone.setShowFinalPassYield( showFinalPassYield() );
        clone.setTopColumn         ( getTopColumn()    );
        clone.setTopValue          ( getTopValue()     );
        return clone;
    }
}
