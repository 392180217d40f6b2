package com.peldato.mes.qm.fac.client.model.filter;

import com.peldato.mes.qm.fac.client.model.EnumQmFacDataField;

/**
 * Das Model QMFACFILTERCOMMONMODEL enthaelt die Werte und Einstellungen, die fuer 
 * die Filter Models unabhängig von der Grafik Art sind:
 * Prozentangabe, Sortierung und der Top-Wert.
 *
 */
public class QmFacFilterCommonModel {

    /**
     * Defaults are ascending sort, percent shown, sort by FIRST_PASS_YIELD and a top value of 10.
     * Subclass constructors may replace the sort field.
     */
    private boolean sortAsc = true;
    private boolean calcPercent = true;
    private EnumQmFacDataField sortField = EnumQmFacDataField.FIRST_PASS_YIELD;
    /**
     * Stored without range checks; zero or negative values are accepted as given.
     */
    private int topValue = 10;

    /**
     * Setter Methode zum Feld.
     * Ob Prozentes angegeben wird/muss.
     * @param calcPercent
     */
    public void setCalcPercent(boolean calcPercent) {
        this.calcPercent = calcPercent;
    }

    /**
     * Getter Methode zum Feld.
     * Ob Prozentes angegeben wird/muss.
     * @return
     */
    public boolean calcPercent() {
        return this.calcPercent;
    }

    /**
     * Setter Methode zum Feld.
     * Die Sortierung ist aufsteigend.
     * @param sortAsc
     */
    public void setSortAsc(boolean sortAsc) {
        this.sortAsc = sortAsc;
    }

    /**
     * Getter Methode zum Feld.
     * Die Sortierung ist aufsteigend.
     * @return
     */
    public boolean sortAsc() {
        return this.sortAsc;
    }

    /**
     * Setter Methode zum Feld.
     * Die Spalte nach der sortiert wurde.
     * @param sortField
     */
    public void setSortField(EnumQmFacDataField sortField) {
        this.sortField = sortField;
    }

    /**
     * Getter Methode zum Feld. 
     * Die Spalte nach der sortiert wurde.
     * @return
     */
    public EnumQmFacDataField getSortField() {
        return sortField;
    }

    /**
     * Getter Methode zum Feld.
     * Wert aus der Top Spalte.
     * @return
     */
    public int getTopValue() {
        return topValue;
    }

    /**
     * Setter Methode zum Feld.
     * Wert aus der Top Spalte.
     * @param topValue
     */
    public void setTopValue(int topValue) {
        // No validation takes place here, so any int value is kept.
        this.topValue = topValue;
    }
}
