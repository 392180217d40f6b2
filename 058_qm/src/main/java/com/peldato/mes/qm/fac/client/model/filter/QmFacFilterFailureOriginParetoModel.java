package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureOriginParetoReportPanel;

/**
 * Das Model QMFACFILTERFAILUREORIGINPARETOMODEL enthält die Filter Daten fuer den Fehler-
 * ursache Paretoreport, die das Model Aussehen, seine Formatierung und seinen 
 * Inhalt beinflussen.
 * Dieses Model erbt von QmFacFilterCommonModel die Werte ob Prozentes gesetzt ist,
 * den Top-Wert, die Sortierspalte und -art.
 *
 */
public class QmFacFilterFailureOriginParetoModel extends QmFacFilterCommonModel implements Cloneable {

    private boolean showRate = true;
    private boolean showQuantity = true;

    /**
     * Each report model has its own TOP_COLUMNS type, taken from its own panel, so the values
     * cannot be exchanged between the models.
     */
    private MesQmFacFailureOriginParetoReportPanel.TOP_COLUMNS topColumn = MesQmFacFailureOriginParetoReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Template Konstruktor fuer die Klasse
     * Sortiert nach dem Feld RATE.
     */
    public QmFacFilterFailureOriginParetoModel() {
        // The default sort by RATE replaces the inherited FIRST_PASS_YIELD.
        setSortField(EnumQmFacDataField.RATE);
    }

    /**
     * Getter Methode zum Feld
     * @return Flag ob die Rate angezeigt wird
     */
    public boolean showRate() {
        return showRate;
    }

    /**
     * Setter Methode zum Feld
     * @param showRate ob die Rate angezeogt wird
     */
    public void setShowRate(boolean showRate) {
        this.showRate = showRate;
    }

    /**
     * Getter Methode zum Feld
     * @return showQuantity Flag ob die Mengen angezeigt werden sollen
     */
    public boolean showQuantity() {
        return showQuantity;
    }

    /**
     * Setter Methode zum Feld
     * @param showQuantity Flag ob die Mengen angezeigt werden sollen
     */
    public void setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
    }

    /**
     * Getter Methode zum Feld. Spalte, die bei Top/Flop-Selektion als Kriterium verwendet wird.
     * @return
     */
    public MesQmFacFailureOriginParetoReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Setter Methode zum Feld. Spalte, die bei Top/Flop-Selektion als Kriterium verwendet wird.
     * @param topColumn Spalte bei Top/Flop - Selektion
     */
    public void setTopColumn(MesQmFacFailureOriginParetoReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    @Override
    public QmFacFilterFailureOriginParetoModel clone() {
        QmFacFilterFailureOriginParetoModel clone = new QmFacFilterFailureOriginParetoModel();
        clone.setCalcPercent(calcPercent());
        clone.setSortAsc(sortAsc());
        clone.setSortField(getSortField());
        clone.setShowRate(showRate());
        clone.setShowQuantity(showQuantity());
        // Enum values are shared, which is enough because enum constants cannot be changed.
        clone.setTopColumn(getTopColumn());
        clone.setTopValue(getTopValue());
        return clone;
    }
}
