package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureParetoReportPanel;

/**
 * Das Model QMFACFILTERFAILUREPARETOMODEL enthält die Filter Daten fuer den Fehler
 * Paretoreport, die das Model Aussehen, seine Formatierung und seinen 
 * Inhalt beinflussen.
 * Dieses Model erbt von QmFacFilterCommonModel die Werte ob Prozentes gesetzt ist,
 * den Top-Wert, die Sortierspalte und -art.
 *
 */
public class QmFacFilterFailureParetoModel extends QmFacFilterCommonModel implements Cloneable {

    private boolean showRate = true;
    private boolean showQuantity = true;

    /**
     * The default comes from this report's own panel enum.
     */
    private MesQmFacFailureParetoReportPanel.TOP_COLUMNS topColumn = MesQmFacFailureParetoReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Template Konstruktor fuer die Klasse
     * Sortiert nach dem Feld RATE.
     */
    public QmFacFilterFailureParetoModel() {
        // Sorts by RATE instead of the inherited FIRST_PASS_YIELD.
        setSortField(EnumQmFacDataField.RATE);
    }

    /**
     * Getter Methode zum Feld
     * @return Flag, ob Rate angezeigt wird
     */
    public boolean showRate() {
        return showRate;
    }

    /**
     * Setter Methode zum Feld
     * @param showRate Flag ob Rate angezeigt wird
     */
    public void setShowRate(boolean showRate) {
        this.showRate = showRate;
    }

    /**
     * Getter Methode zum Feld
     * @return Flag ob Mengen angezeigt werden sollen
     */
    public boolean showQuantity() {
        return showQuantity;
    }

    /**
     * Setter Methode zum Feld
     * @param showQuantity Flag ob Mengen angezeigt werden sollen
     */
    public void setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
    }

    /**
     * Getter Methode zum Feld
     * @return TopColumn, die bei Top/Flop Selektion herangezogen wird
     */
    public MesQmFacFailureParetoReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Setter Methode zum Feld
     * @param topColumn TopColumn, die bei Top/Flop Selektion herangezogen wird
     */
    public void setTopColumn(MesQmFacFailureParetoReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    @Override
    public QmFacFilterFailureParetoModel clone() {
        QmFacFilterFailureParetoModel clone = new QmFacFilterFailureParetoModel();
        clone.setCalcPercent(calcPercent());
        clone.setSortAsc(sortAsc());
        clone.setSortField(getSortField());
        clone.setShowRate(showRate());
        clone.setShowQuantity(showQuantity());
        clone.setTopColumn(getTopColumn());
        clone.setTopValue(getTopValue());
        return clone;
    }
}
