package com.peldato.mes.qm.fac.client.model;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureOrigin;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACStation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Das Model QmFacSelectionModel enthaelt alle Selektionsdaten
 * inklusive der ausgewählten Zeiten der Auswertung wie
 *    - Zeitintervall
 *    - ausgewählte Lines
 * und der Stationen, der Bauteile, Fehler und Ursachen.
 *
 */
public class QmFacSelectionModel implements Cloneable {

    /**
     * All lists start empty rather than null. The setters store the given list itself, so a caller
     * that changes its list later also changes this model.
     */
    private List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
    private List<FACStation> stations = new ArrayList<FACStation>();
    private List<FACPart> parts = new ArrayList<FACPart>();
    private List<FACFailureClass> failureClasses = new ArrayList<FACFailureClass>();
    private List<FACFailure> failures = new ArrayList<FACFailure>();
    private List<FACFailureOrigin> failureOrigins = new ArrayList<FACFailureOrigin>();
    /**
     * The dates start as null; clone() needs both of them set.
     */
    private Date dateFrom;
    private Date dateTo;
    /**
     * The drill-down flags are simple state and are not copied by clone().
     */
    private boolean drillDown = false;
    private boolean drillDownSelectAllStations = false;
    private boolean drillDownSelectAllParts = false;
    private boolean drillDownSelectAllFailureClasses = false;
    private boolean drillDownSelectAllFailures = false;
    private boolean drillDownSelectAllFailureOrigins = false;

    /**
     * Setzt den drilldown Flag
     * @param drillDown
     */
    public void setDrillDown(boolean drillDown) {
        this.drillDown = drillDown;
    }

    /**
     * Gibt den drilldown Flag an aufrufende Methode zurück.
     * @return
     */
    public boolean drillDown() {
        return drillDown;
    }

    /**
     * Setzt die drilldown SelectAllStations Flag
     * @param select
     */
    public void setDrillDownSelectAllStations(boolean select) {
        this.drillDownSelectAllStations = select;
    }

    /**
     * Gibt die drilldown SelectAllStations an aufrufende Methode zurück.
     * @return
     */
    public boolean drillDownSelectAllStations() {
        return drillDownSelectAllStations;
    }

    /**
     * Setzt die drilldown SelectAllParts Flag
     * @param select
     */
    public void setDrillDownSelectAllParts(boolean select) {
        this.drillDownSelectAllParts = select;
    }

    /**
     * Gibt die drilldown SelectAllParts an aufrufende Methode zurück.
     * @return
     */
    public boolean drillDownSelectAllParts() {
        return drillDownSelectAllParts;
    }

    /**
     * Setzt die drilldown SelectAllFailureClasses Flag
     * @param select
     */
    public void setDrillDownSelectAllFailureClasses(boolean select) {
        this.drillDownSelectAllFailureClasses = select;
    }

    /**
     * Gibt die drilldown SelectAllFailureClasses an aufrufende Methode zurück.
     * @return
     */
    public boolean drillDownSelectAllFailureClasses() {
        return drillDownSelectAllFailureClasses;
    }

    /**
     * Setzt die drilldown SelectAllFailures Flag
     * @param select
     */
    public void setDrillDownSelectAllFailures(boolean select) {
        this.drillDownSelectAllFailures = select;
    }

    /**
     * Gibt die drilldown SelectAllFailures an aufrufende Methode zurück.
     * @return
     */
    public boolean drillDownSelectAllFailures() {
        return drillDownSelectAllFailures;
    }

    /**
     * Setzt die drilldown SelectAllFailureOrigins Flag
     * @param select
     */
    public void setDrillDownSelectAllFailureOrigins(boolean select) {
        this.drillDownSelectAllFailureOrigins = select;
    }

    /**
     * Gibt die drilldown SelectAllFailureOrigins an aufrufende Methode zurück.
     * @return
     */
    public boolean drillDownSelectAllFailureOrigins() {
        return drillDownSelectAllFailureOrigins;
    }

    /*******************************************************************/
    /**						Setter Methoden		 					  */
    /*******************************************************************/
    /**
     * Setter Methode zum Feld
     * @param lines
     */
    public void setLines(List<BdeLineDO> lines) {
        // Stores the reference as given; null is accepted and makes a later clone() throw.
        this.lines = lines;
    }

    /**
     * Setter Methode zum Feld
     * @param objStations
     */
    public void setStationsFromObjList(List<Object> objStations) {
        List<FACStation> stations = new ArrayList<FACStation>();
        // Each element is cast; a wrong type throws ClassCastException before the current stations
        // are replaced, so the model stays unchanged.
        for (Object o : objStations) {
            stations.add((FACStation) o);
        }
        setStations(stations);
    }

    /**
     * Setter Methode zum Feld
     * @param objParts
     */
    public void setPartsFromObjList(List<Object> objParts) {
        List<FACPart> parts = new ArrayList<FACPart>();
        // Same cast rule as for stations: any element that is not a FACPart aborts the call and
        // leaves the parts unchanged.
        for (Object o : objParts) {
            parts.add((FACPart) o);
        }
        setParts(parts);
    }

    /**
     * Setter Methode zum Feld
     * @param objFailureClasses
     */
    public void setFailureClassesFromObjList(List<Object> objFailureClasses) {
        List<FACFailureClass> failureClasses = new ArrayList<FACFailureClass>();
        // Any element that is not a FACFailureClass aborts the call and leaves the old list in
        // place.
        for (Object o : objFailureClasses) {
            failureClasses.add((FACFailureClass) o);
        }
        setFailureClasses(failureClasses);
    }

    /**
     * Setter Methode zum Feld
     * @param objFailures
     */
    public void setFailuresFromObjList(List<Object> objFailures) {
        List<FACFailure> failures = new ArrayList<FACFailure>();
        // Any element that is not a FACFailure aborts the call and leaves the old list in place.
        for (Object o : objFailures) {
            failures.add((FACFailure) o);
        }
        setFailures(failures);
    }

    /**
     * Setter Methode zum Feld
     * @param objFailureOrigins
     */
    public void setFailureOriginsFromObjList(List<Object> objFailureOrigins) {
        List<FACFailureOrigin> failureOrigins = new ArrayList<FACFailureOrigin>();
        // Any element that is not a FACFailureOrigin aborts the call and leaves the old list in
        // place.
        for (Object o : objFailureOrigins) {
            failureOrigins.add((FACFailureOrigin) o);
        }
        setFailureOrigins(failureOrigins);
    }

    /**
     * Setter Methode zum Feld
     * @param stations
     */
    public void setStations(List<FACStation> stations) {
        this.stations = stations;
    }

    /**
     * Setter Methode zum Feld
     * @param parts
     */
    public void setParts(List<FACPart> parts) {
        this.parts = parts;
    }

    /**
     * Setter Methode zum Feld
     * @param failureClasses
     */
    public void setFailureClasses(List<FACFailureClass> failureClasses) {
        this.failureClasses = failureClasses;
    }

    /**
     * Setter Methode zum Feld
     * @param failures
     */
    public void setFailures(List<FACFailure> failures) {
        this.failures = failures;
    }

    /**
     * Setter Methode zum Feld
     * @param failureOrigins
     */
    public void setFailureOrigins(List<FACFailureOrigin> failureOrigins) {
        this.failureOrigins = failureOrigins;
    }
    /*******************************************************************/

    /*******************************************************************/
    /**						Getter Methoden		 					  */
    /*******************************************************************/
    /**
     * Getter Methode zum Feld
     * @return
     */
    public List<BdeLineDO> getLines() {
        return lines;
    }

    /**
     * Getter Methode zum Feld
     * @return
     */
    public List<FACStation> getStations() {
        return stations;
    }

    /**
     * Getter Methode zum Feld
     * @return
     */
    public List<FACPart> getParts() {
        return parts;
    }

    /**
     * Getter Methode zum Feld
     * @return
     */
    public List<FACFailureClass> getFailureClasses() {
        return failureClasses;
    }

    /**
     * Getter Methode zum Feld
     * @return
     */
    public List<FACFailure> getFailures() {
        return failures;
    }

    /**
     * Getter Methode zum Feld
     * @return
     */
    public List<FACFailureOrigin> getFailureOrigins() {
        return failureOrigins;
    }
    /*******************************************************************/

    /**
     * Setter Methode zum Feld
     * @param dateFrom
     */
    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Getter Methode zum Feld
     * @return
     */
    public Date getDateFrom() {
        return dateFrom;
    }

    /**
     * Setter Methode zum Feld
     * @param dateTo
     */
    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Getter Methode zum Feld
     * @return
     */
    public Date getDateTo() {
        return dateTo;
    }

    /**
     * Copies the dates and makes new lists for lines, stations and parts. The elements themselves
     * are shared with the original.
     */
    @Override
    public QmFacSelectionModel clone() {
        QmFacSelectionModel clone = new QmFacSelectionModel();
        // Throws NullPointerException if dateFrom or dateTo is unset. The dates are cloned because
        // Date is mutable.
        clone.setDateFrom((Date) getDateFrom().clone());
        clone.setDateTo((Date) getDateTo().clone());

        // A new list, so adding to or removing from the clone's lines leaves the original
        // unchanged.
        List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
        for (BdeLineDO lineDO : getLines()) {
            lines.add(lineDO);
        }
        clone.setLines(lines);

        List<FACStation> stations = new ArrayList<FACStation>();
        for (FACStation station : getStations()) {
            stations.add(station);
        }
        clone.setStations(stations);

        List<FACPart> parts = new ArrayList<FACPart>();
        for (FACPart part : getParts()) {
            parts.add(part);
        }

        // Failure classes, failures, failure origins and all drill-down flags are not copied; the
        // clone keeps empty lists and false flags.
        clone.setParts(parts);
        return clone;
    }
}
