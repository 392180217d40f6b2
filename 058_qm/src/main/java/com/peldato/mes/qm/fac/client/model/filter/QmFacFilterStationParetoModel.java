package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacStationParetoReportPanel;

/**
 * The model that represent the filter for the station pareto report.
 */
public class QmFacFilterStationParetoModel extends QmFacFilterCommonModel implements Cloneable {
    private boolean showRate          = true;
    private boolean showQuantity      = true;

    private MesQmFacStationParetoReportPanel.TOP_COLUMNS topColumn = MesQmFacStationParetoReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Sorts by rate with sortAsc set to false, which presumably means descending, so the highest
     * rates come first.
     */
    public QmFacFilterStationParetoModel() {
        setSortField(EnumQmFacDataField.RATE);
        // The only filter here that sets the sort direction in its constructor, so clone must copy
        // sortAsc after construction to keep a user's change.
        setSortAsc(false);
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
     * Returns the 'topColumn'
     */
    public MesQmFacStationParetoReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Sets the 'topColumn'
     */
    public void setTopColumn(MesQmFacStationParetoReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }


    /**
     * Create and return a clone of the instance
     */
    @Override
    public QmFacFilterStationParetoModel clone() {
        // Fields are copied one by one; any field not listed keeps its constructor default in the
        // copy.
        QmFacFilterStationParetoModel clone = new QmFacFilterStationParetoModel();
        clone.setCalcPercent   ( calcPercent()    );
        clone.setSortAsc       ( sortAsc()        );
        clone.setSortField     ( getSortField()   );
        clone.setShowRate      ( showRate()       );
        clone.setShowQuantity  ( showQuantity()   );
        clone.setTopColumn         ( getTopColumn()    );
        clone.setTopValue          ( getTopValue()     );
        return clone;
    }
}
