package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacLineFailureClassReportPanel;

/**
 * Das Model QMFACFILTERLINEFAILURECLASSMODEL enthält die Filter Daten fuer den Fehler-
 * klassen pro Linie Report, die das Model Aussehen, seine Formatierung und seinen 
 * Inhalt beinflussen.
 * Dieses Model erbt von QmFacFilterCommonModel die Werte ob Prozentes gesetzt ist,
 * den Top-Wert, die Sortierspalte und -art.
 *
 */
public class QmFacFilterLineFailureClassModel extends QmFacFilterCommonModel implements Cloneable {

    private boolean showQuantity = true;
    /**
     * Unlike the failure class report, costs are shown here by default.
     */
    private boolean showCost = true;

    /**
     * This count is separate from the inherited topValue; both start at 10 and are copied
     * separately in clone().
     */
    private int numberOfData = 10;
    private MesQmFacLineFailureClassReportPanel.TOP_COLUMNS topColumn = MesQmFacLineFailureClassReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Template Konstruktor fuer die Klasse
     * Sortiert nach dem Feld QUANTITY.
     */
    public QmFacFilterLineFailureClassModel() {
        // QUANTITY replaces the inherited default sort field FIRST_PASS_YIELD.
        setSortField(EnumQmFacDataField.QUANTITY);
    }

    /**
     * Getter Methode zum Feld
     * @return showQuantity Flag ob Mengen angezeigt werden sollen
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
     * @return showCost, Flag ob Kosten angezeigt werden sollen
     */
    public boolean showCost() {
        return showCost;
    }

    /**
     * Setter Methode zum Feld
     * @param showCost Flag ob Kosten angezeigt werden sollen
     */
    public void setShowCost(boolean showCost) {
        this.showCost = showCost;
    }

    /**
     * Setter Methode zum Feld
     * @param numberOfData Anzahl der anzuzeigenden Daten
     */
    public void setNumberOfData(int numberOfData) {
        // The value is kept as given, with no check for zero or negative numbers.
        this.numberOfData = numberOfData;
    }

    /**
     * Getter Methode zum Feld
     * @return Anzahl der anzuzeigenden Daten
     */
    public int getNumberOfData() {
        return this.numberOfData;
    }

    /**
     * Getter Methode zum Feld
     * @return topColumn Spalte, die bei Top/Flop Selektion herangezogen wird
     */
    public MesQmFacLineFailureClassReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Setter Methode zum Feld
     * @param topColumn Spalte, die bei Top/Flop Selektion herangezogen wird
     */
    public void setTopColumn(MesQmFacLineFailureClassReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    @Override
    public QmFacFilterLineFailureClassModel clone() {
        QmFacFilterLineFailureClassModel clone = new QmFacFilterLineFailureClassModel();
        clone.setCalcPercent(calcPercent());
        clone.setSortAsc(sortAsc());
        clone.setSortField(getSortField());
        clone.setShowCost(showCost());
        clone.setShowQuantity(showQuantity());
        clone.setNumberOfData(getNumberOfData());
        clone.setTopColumn(getTopColumn());
        clone.setTopValue(getTopValue());
        return clone;
    }
}
