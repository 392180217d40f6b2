package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacProductionShareReportPanel;

/**
 * The model that represents the filter for a ProductionShare report
 */
public class QmFacFilterProductionShareModel extends QmFacFilterCommonModel implements Cloneable {
    /**
     * The share chart is based on total quantity unless another data field is set.
     */
    private EnumQmFacDataField dataBase = EnumQmFacDataField.TOTAL_QUANTITY;

    private MesQmFacProductionShareReportPanel.TOP_COLUMNS topColumn = MesQmFacProductionShareReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Unlike the Pareto filters, no sort field is set here, so the common model's default applies.
     */
    public QmFacFilterProductionShareModel() {

    }

    /**
     * Sets the data-base for the share-chart.
     * @param dataBase the data field the chart is based on
     */
    public void setDataBase(EnumQmFacDataField dataBase) {
        this.dataBase = dataBase;
    }

    /**
     * Returns the data-base for the share-chart.
     * @return the data-base
     */
    public EnumQmFacDataField getDataBase() {
        return dataBase;
    }

    /**
     * Returns the 'topColumn'
     */
    public MesQmFacProductionShareReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Sets the 'topColumn'
     */
    public void setTopColumn(MesQmFacProductionShareReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    /**
     * Clone the instance
     */
    @Override
    public QmFacFilterProductionShareModel clone() {
        // The copy is built with defaults and then every field is set from this instance; a new
        // field must be added here too.
        QmFacFilterProductionShareModel clone = new QmFacFilterProductionShareModel();
        clone.setCalcPercent   ( calcPercent() );
        clone.setSortAsc       ( sortAsc()     );
        clone.setSortField     ( getSortField());
        // The data field is an enum constant, so original and copy share it safely.
        clone.setDataBase      ( getDataBase() );
        clone.setTopColumn     ( getTopColumn());
        clone.setTopValue      ( getTopValue() );
        return clone;
    }
}
