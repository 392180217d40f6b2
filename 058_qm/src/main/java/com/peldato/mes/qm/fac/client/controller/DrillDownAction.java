/*
 * Serves as a base Swing Action that carries the drill-down context chosen so far (line, station,
 * parts, failure class, failure and failure origin) together with the selection model, for
 * subclasses whose actionPerformed performs the next step. The constructors chain from shortest to
 * longest, each passing null for the next level, so every level after the last one given is null.
 * The property, enabled-state and listener methods of Action are stubs.
 */
package com.peldato.mes.qm.fac.client.controller;

import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureOrigin;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACStation;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.Action;

public abstract class DrillDownAction implements Action {

    private BdeLineDO lineDO;
    private FACStation station;
    /**
     * The list is stored and returned as the same reference, so changes made by the caller or by a
     * subclass are shared.
     */
    private List<FACPart> parts;
    private FACFailureClass failureClass;
    private FACFailure failure;
    private FACFailureOrigin failureOrigin;

    private QmFacSelectionModel selectionModel;

    /**
     * For example, this constructor leaves station, parts, failure class, failure and origin all
     * null.
     */
    public DrillDownAction(BdeLineDO lineDO, QmFacSelectionModel selectionModel) {
        this(lineDO, null, selectionModel);
    }

    public DrillDownAction(BdeLineDO lineDO, FACStation station, QmFacSelectionModel selectionModel) {
        this(lineDO, station, null, selectionModel);
    }

    public DrillDownAction(BdeLineDO lineDO, FACStation station, List<FACPart> parts, QmFacSelectionModel selectionModel) {
        this(lineDO, station, parts, null, selectionModel);
    }

    public DrillDownAction(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass, QmFacSelectionModel selectionModel) {
        this(lineDO, station, parts, failureClass, null, selectionModel);
    }

    public DrillDownAction(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass, FACFailure failure, QmFacSelectionModel selectionModel) {
        this(lineDO, station, parts, failureClass, failure, null, selectionModel);
    }

    /**
     * All arguments are stored as given, with no null checks.
     */
    public DrillDownAction(BdeLineDO lineDO, FACStation station, List<FACPart> parts, FACFailureClass failureClass, FACFailure failure, FACFailureOrigin failureOrigin, QmFacSelectionModel selectionModel) {
        this.lineDO = lineDO;
        this.station = station;
        this.selectionModel = selectionModel;
        this.parts = parts;
        this.failureClass = failureClass;
        this.failure = failure;
        this.failureOrigin = failureOrigin;
    }

    public BdeLineDO getLineDO() {
        return lineDO;
    }

    public FACStation getStation() {
        return station;
    }

    public List<FACPart> getParts() {
        return parts;
    }

    public FACFailureClass getFailureClass() {
        return failureClass;
    }

    public FACFailure getFailure() {
        return failure;
    }

    public FACFailureOrigin getFailureOrigin() {
        return failureOrigin;
    }

    public QmFacSelectionModel getSelectionModel() {
        return selectionModel;
    }

    @Override
    public abstract void actionPerformed(ActionEvent event);

    @Override
    public Object getValue(String key) {
        // Because this is always null, a Swing button or menu item built from this action gets no
        // text, icon or tooltip from it.
        return null;
    }

    @Override
    public void putValue(String key, Object value) {
    }

    @Override
    public void setEnabled(boolean b) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
    }

}
