package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureLevelTrendReportPanel;
import com.peldato.mes.qm.fac.domain.util.EnumQmFacConsolidationLevel;

/**
 * Das Model QMFACFILTERFAILURELEVELTRENDMODEL enthält die Filter Daten fuer den Fehler-
 * niveau Report, die das Model Aussehen, seine Formatierung und seinen Inhalt beinflussen.
 * Dieses Model erbt von QmFacFilterCommonModel die Werte ob Prozentes gesetzt ist,
 * den Top-Wert, die Sortierspalte und -art.
 *
 */
public class QmFacFilterFailureLevelTrendModel extends QmFacFilterCommonModel implements Cloneable {

    /**
     * There is no constructor here, so the sort field stays at the inherited FIRST_PASS_YIELD.
     */
    private boolean showPPM = true;
    private boolean showQuantity = true;
    /**
     * Starts at 0.0. The setter also accepts null, and clone() passes null on unchanged.
     */
    private Double quantityLine = new Double(0.0);
    /**
     * The data is grouped by week unless another consolidation level is set.
     */
    private EnumQmFacConsolidationLevel consLevel = EnumQmFacConsolidationLevel.WEEK;

    /**
     * This TOP_COLUMNS belongs to the failure level trend panel, not to the other report panels.
     */
    private MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS topColumn = MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Setter Methode zum Feld
     * @param quantityLine Wert der Linie in Mengendiagramm
     */
    public void setQuantityLine(Double quantityLine) {
        this.quantityLine = quantityLine;
    }

    /**
     * Getter Methode zum Feld
     * @return Wert der Linie in Mengendiagramm
     */
    public Double getQuantityLine() {
        return quantityLine;
    }

    /**
     * Getter Methode zum Feld
     * @return Flag ob ppm angezeigt werden soll
     */
    public boolean showPPM() {
        return showPPM;
    }

    /**
     * Setter Methode zum Feld
     * @param showPPM Flag ob ppm angezeigt werden soll
     */
    public void setShowPPM(boolean showPPM) {
        this.showPPM = showPPM;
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
     * Setter Methode zum Feld
     * @param consLevel zeitliche Zusammenfassung
     */
    public void setConsolidationLevel(EnumQmFacConsolidationLevel consLevel) {
        this.consLevel = consLevel;
    }

    /**
     * Getter Methode zum Feld
     * @return consLevel zeitliche Zusammenfassung
     */
    public EnumQmFacConsolidationLevel getConsolidationLevel() {
        return this.consLevel;
    }

    /**
     * Getter Methode zum Feld
     * @return topColumn Spalte, die als Kriterium fuer Top selektion herangezogen wird
     */
    public MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Setter Methode zum Feld
     * @param topColumn Spalte, die als Kriterium fuer Top selektion herangezogen wird
     */
    public void setTopColumn(MesQmFacFailureLevelTrendReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    @Override
    public QmFacFilterFailureLevelTrendModel clone() {
        QmFacFilterFailureLevelTrendModel clone = new QmFacFilterFailureLevelTrendModel();
        clone.setCalcPercent(calcPercent());
        clone.setSortAsc(sortAsc());
        clone.setSortField(getSortField());
        clone.setShowPPM(showPPM());
        clone.setShowQuantity(showQuantity());
        clone.setQuantityLine(getQuantityLine());
        clone.setConsolidationLevel(getConsolidationLevel());
        clone.setTopColumn(getTopColumn());
        clone.setTopValue(getTopValue());
        return clone;
    }
}
