package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacFailureClassParetoReportPanel;
import com.peldato.util.container.Value2StringPair;

/**
 * Das Model QMFACFILTERFAILURECLASSMODEL enthält die Filter Daten fuer den Fehler-
 * gruppen Report, die das Model Aussehen, seine Formatierung und seinen Inhalt beinflussen.
 * Dieses Model erbt von QmFacFilterCommonModel die Werte ob Prozentes gesetzt ist,
 * den Top-Wert, die Sortierspalte und -art.
 *
 */
public class QmFacFilterFailureClassModel extends QmFacFilterCommonModel implements Cloneable {

    private boolean showRate = true;
    private boolean showQuantity = true;
    private boolean showCost = false;

    /**
     * The constructor fills both arrays with all enum values, so by default no origin or weight is
     * left out.
     */
    private GloQsCodeDO.FAILUREORIGIN[] failureOrigins;
    private GloQsCodeDO.FAILUREWEIGHT[] failureWeights;
    private MesQmFacFailureClassParetoReportPanel.TOP_COLUMNS topColumn = MesQmFacFailureClassParetoReportPanel.TOP_COLUMNS.getDefaultValue();

    /**
     * Template Konstruktor fuer die Klasse
     * Sortiert nach dem Feld RATE und die beiden 
     * Arrays FAILUREORIGIN und FAILUREWEIGHT erhalten
     * alle Werte aus GLOQSCODEDO.
     */
    public QmFacFilterFailureClassModel() {
        // RATE replaces the inherited default sort field FIRST_PASS_YIELD.
        setSortField(EnumQmFacDataField.RATE);
        // values() returns a new array on each call, so later changes to these arrays do not
        // affect the enum.
        failureOrigins = GloQsCodeDO.FAILUREORIGIN.values();
        failureWeights = GloQsCodeDO.FAILUREWEIGHT.values();
    }

    /**
     * Getter Methode zum Feld.
     * Gibt an, ob die Rate angezeogt werden soll (flag)
     * @return
     */
    public boolean showRate() {
        return showRate;
    }

    /**
     * Setter Methode zum Feld.
     * Gibt an, ob die Rate angezeigt werden soll
     * @param showRate Flag ob die Rate angezeigt werden soll
     */
    public void setShowRate(boolean showRate) {
        this.showRate = showRate;
    }

    /**
     * Getter Methode zum Feld.
     * Gibt an, ob die Menge angezeogt werden soll (flag)
     * @return Flag ob diese Menge angezeogt werden soll
     */
    public boolean showQuantity() {
        return showQuantity;
    }

    /**
     * Setter Methode zum Feld.
     * 
     * @param showQuantity Flag ob diese Mengen angezeigt werden sollen
     */
    public void setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
    }

    /**
     * Getter Methode zum Feld.
     * Gibt an, ob die Kosten angezeogt werden sollen (flag)
     * @return Flag ob die Kosten angezeogt werden sollen
     */
    public boolean showCost() {
        return showCost;
    }

    /**
     * Setter Methode zum Feld.
     * @param showCost Flag ob die Kosten angezeigt werden sollen
     */
    public void setShowCost(boolean showCost) {
        this.showCost = showCost;
    }

    /**
     * Setter Methode zum Feld.
     * @param failureOrigins Array der zu beruecksichtigenden Ursachen
     */
    public void setFailureOrigins(Object[] failureOrigins) {
        // A new array is allocated each time, so the argument array is never kept.
        this.failureOrigins = new GloQsCodeDO.FAILUREORIGIN[failureOrigins.length];
        for (int i = 0; i < failureOrigins.length; i++) {
            if (failureOrigins[i] instanceof Value2StringPair) {
                this.failureOrigins[i] = (GloQsCodeDO.FAILUREORIGIN) ((Value2StringPair) failureOrigins[i]).getValue();
            } else {
                this.failureOrigins[i] = (GloQsCodeDO.FAILUREORIGIN) failureOrigins[i];
            }
        }
    }

    /**
     * Getter Methode zum Feld. 
     * Gibt das Array mit den zu beruecksichtigenden Ursachen.
     * @return
     */
    public GloQsCodeDO.FAILUREORIGIN[] getFailureOrigins() {
        // Returns the internal array itself; a caller that writes to it changes this model.
        return failureOrigins;
    }

    /**
     * Setter Methode zum Feld. Fuellt das Array mit den zu beruecksichtigenden
     * Gewichtungen.
     * @param failureWeights Das Array mit den zu beruecksichtigenden Gewichtungen
     */
    public void setFailureWeights(Object[] failureWeights) {
        // Unwraps entries the same way as setFailureOrigins; other element types throw
        // ClassCastException.
        this.failureWeights = new GloQsCodeDO.FAILUREWEIGHT[failureWeights.length];
        for (int i = 0; i < failureWeights.length; i++) {
            if (failureWeights[i] instanceof Value2StringPair) {
                this.failureWeights[i] = (GloQsCodeDO.FAILUREWEIGHT) ((Value2StringPair) failureWeights[i]).getValue();
            } else {
                this.failureWeights[i] = (GloQsCodeDO.FAILUREWEIGHT) failureWeights[i];
            }
        }
    }

    /**
     * Getter Methode zum Feld
     * @return Array mit den Gewichtungen
     */
    public GloQsCodeDO.FAILUREWEIGHT[] getFailureWeights() {
        return failureWeights;
    }

    /**
     * Getter Methode zum Feld
     * @return TopColumn Spalte bei Top/Flop Selektion
     */
    public MesQmFacFailureClassParetoReportPanel.TOP_COLUMNS getTopColumn() {
        return topColumn;
    }

    /**
     * Setter Methode zum Feld
     * @param topColumn Spalte bei Top/Flop Selektion
     */
    public void setTopColumn(MesQmFacFailureClassParetoReportPanel.TOP_COLUMNS topColumn) {
        this.topColumn = topColumn;
    }

    @Override
    public QmFacFilterFailureClassModel clone() {
        QmFacFilterFailureClassModel clone = new QmFacFilterFailureClassModel();
        // Each inherited field is copied through its setter, so a field added to
        // QmFacFilterCommonModel must also be added here.
        clone.setCalcPercent(calcPercent());
        clone.setSortAsc(sortAsc());
        clone.setSortField(getSortField());
        clone.setShowRate(showRate());
        clone.setShowQuantity(showQuantity());
        clone.setShowCost(showCost());
        clone.setFailureOrigins(getFailureOrigins());
        clone.setFailureWeights(getFailureWeights());
        clone.setTopColumn(getTopColumn());
        clone.setTopValue(getTopValue());
        return clone;
    }
}
