/*
 * Holds the three compare table models as bound properties and offers a static -1/0/1 quantity
 * comparison. Each setter swaps its model under the instance lock and fires a property change with
 * the old and new model through the inherited pcSupport, and the getters take the same lock.
 * clearTables casts each field to its concrete class and sets empty rows, so any model passed to a
 * setter must be of that class. The static state method reads only its argument.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.m.DefaultModel;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.mes.ml.domain.mig.MrpResultDeltaGrpStruct;

/**
 * Base model to store the compare table models
 * (DSPComparedOrderTableModel, DSPOrderMaterialCompareTableModel, DSPPlanPeriodCompareTableModel).
 * Furthermore some constant compare state values are available and a state method for a given
 * <code>MrpResultDeltaGrpStruct</code> object is implemented.
 */
public class DSPOrderCompareModel extends DefaultModel {

    /**
     * Definition when the quantity had decreased.
     */
    public static final int QTY_DECREASED = -1;

    /**
     * Definition when the quantity is unchanged.
     */
    public static final int QTY_UNCHANGED = 0;

    /**
     * Definition when the quantity had increased.
     */
    public static final int QTY_INCREASED = 1;

    /**
     * Property change event identifier for the compared order table model
     */
    public static final String DSP_COMPARED_ORDER_TABLE_MODEL = "DSP_COMPARED_ORDER_TABLE_MODEL";

    /**
     * Property change event identifier for the order material compare table model
     */
    public static final String DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL = "DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL";

    /**
     * Property change event identifier for the plan period compare table model
     */
    public static final String DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL = "DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL";

    /**
     * Holds value of property dspComparedOrderTableModel.
     */
    protected Model dspComparedOrderTableModel = new DSPComparedOrderTableModel();

    /**
     * Holds value of property dspOrderMaterialCompareTableModel.
     */
    protected Model dspOrderMaterialCompareTableModel = new DSPOrderMaterialCompareTableModel();

    /**
     * Holds value of property dspPlanPeriodCompareTableModel.
     */
    protected Model dspPlanPeriodCompareTableModel = new DSPPlanPeriodCompareTableModel();

    /**
     * Setter for property holding the dspComparedOrderTableModel storage object
     *
     * @param dspComparedOrderTableModel new value of property dspComparedOrderTableModel.
     */
    public synchronized void setDSPComparedOrderTableModel(Model dspComparedOrderTableModel) {
        // The old model is kept so listeners receive both values; an equal, non-null replacement
        // fires no event. A null model is accepted here but makes clearTables throw
        // NullPointerException.
        Model oldModel = this.dspComparedOrderTableModel;
        this.dspComparedOrderTableModel = dspComparedOrderTableModel;
        pcSupport.firePropertyChange(DSP_COMPARED_ORDER_TABLE_MODEL, oldModel, this.dspComparedOrderTableModel);
    }

    /**
     * Getter for property dspComparedOrderTableModel.
     *
     * @return Value of property dspComparedOrderTableModel.
     */
    public synchronized Model getDSPComparedOrderTableModel() {
        // Synchronizing with the setter ensures a reader sees the latest assigned model.
        return this.dspComparedOrderTableModel;
    }

    /**
     * Setter for property holding the dspOrderMaterialCompareTableModel storage object
     *
     * @param dspOrderMaterialCompareTableModel new value of property dspOrderMaterialCompareTableModel.
     */
    public synchronized void setDSPOrderMaterialCompareTableModel(Model dspOrderMaterialCompareTableModel) {
        // This follows the same swap-then-fire order as the compared-order setter, under its own
        // event name.
        Model oldModel = this.dspOrderMaterialCompareTableModel;
        this.dspOrderMaterialCompareTableModel = dspOrderMaterialCompareTableModel;
        pcSupport.firePropertyChange(DSP_ORDER_MATERIAL_COMPARE_TABLE_MODEL, oldModel, this.dspOrderMaterialCompareTableModel);
    }

    /**
     * Getter for property holding the dspOrderMaterialCompareTableModel storage object
     *
     * @return Value of property dspOrderMaterialCompareTableModel.
     */
    public synchronized Model getDSPOrderMaterialCompareTableModel() {
        return this.dspOrderMaterialCompareTableModel;
    }

    /**
     * Setter for property holding the dspPlanPeriodCompareTableModel storage object
     *
     * @param dspPlanPeriodCompareTableModel new value of property dspPlanPeriodCompareTableModel.
     */
    public synchronized void setDSPPlanPeriodCompareTableModel(Model dspPlanPeriodCompareTableModel) {
        // The swap-then-fire order is the same here, and clearTables later casts this field to
        // DSPPlanPeriodCompareTableModel.
        Model oldModel = this.dspPlanPeriodCompareTableModel;
        this.dspPlanPeriodCompareTableModel = dspPlanPeriodCompareTableModel;
        pcSupport.firePropertyChange(DSP_PLAN_PERIOD_COMPARE_TABLE_MODEL, oldModel, this.dspPlanPeriodCompareTableModel);
    }

    /**
     * Getter for property holding the dspPlanPeriodCompareTableModel storage object
     *
     * @return Value of dspPlanPeriodCompareTableModel.
     */
    public synchronized Model getDSPPlanPeriodCompareTableModel() {
        return this.dspPlanPeriodCompareTableModel;
    }

    /**
     * Getter for the compare state between the requirement ME_NEED of the orderMaterialCompare
     * and its new need values
     *
     * @return State value of the MeNeed the -1/0/1 constants are used as state values.
     */
    public static synchronized int getOrderMaterialCompareState(MrpResultDeltaGrpStruct orderMaterialCompare) {
        // The decrease test runs first and compares against getNewDateNeed, while the increase
        // test compares against getNewMeNeedStk. With ME_NEED 10 and newDateNeed 8 the result is
        // -1. With ME_NEED 10, newDateNeed 12 and newMeNeedStk 15 it is 1. With all three at 10 it
        // is 0. Being static synchronized, it locks the class object rather than an instance, and
        // a null argument throws NullPointerException.
        if (orderMaterialCompare.getReq().ME_NEED > orderMaterialCompare.getNewDateNeed()) {
            return QTY_DECREASED;
        } else if (orderMaterialCompare.getReq().ME_NEED < orderMaterialCompare.getNewMeNeedStk()) {
            return QTY_INCREASED;
        } else {
            return QTY_UNCHANGED;
        }
    }

    /**
     * Remove all rows from the table models
     */
    public void clearTables() {
        ((DSPComparedOrderTableModel) dspComparedOrderTableModel).setRows(new Object[0]);
        ((DSPOrderMaterialCompareTableModel) dspOrderMaterialCompareTableModel).setRows(new Object[0]);
        ((DSPPlanPeriodCompareTableModel) dspPlanPeriodCompareTableModel).setRows(new Object[0]);
    }
}
