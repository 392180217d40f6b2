/*
 * Holds the state of a work order panel: a time interval and three child models, read through
 * synchronized getters. Each setter swaps its value and fires a property change named by the
 * matching constant, passing the old and new values. Static helpers classify a work order's
 * minimum start date and deep copy a work order.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.m.DefaultModel;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.tool.DeepCopy;

/**
 * Data Model des Work Order Panels
 */
public class DSPWorkOrderModel extends DefaultModel {

    /**
     * Event property names. Listeners must match on these values, and the state model's value
     * differs from its constant's name.
     */
    public static final String DSP_WORK_ORDER_INTERVAL = "DSP_WORK_ORDER_INTERVAL";
    public static final String DSP_WORK_ORDER_TABLE_MODEL = "DSP_WORK_ORDER_TABLE_MODEL";
    public static final String DSP_WORK_ORDER_EDIT_TABLE_MODEL = "DSP_WORK_ORDER_EDIT_TABLE_MODEL";
    public static final String DSP_WORK_ORDER_STATE_MODEL = "DSP_ORDER_STATE_MODEL";

    /**
     * Start and end in epoch milliseconds. Both hold the construction time until the array is
     * replaced.
     */
    protected long[] dspWorkOrderInterval = new long[] { System.currentTimeMillis(), System.currentTimeMillis() };
    private Model dspWorkOrderTableModel = new DSPWorkOrderTableModel();
    private Model dspWorkOrderEditTableModel = new DSPWorkOrderEditTableModel();
    protected Model dspWorkOrderStateModel = new DSPSelectableStateModel();

    /**
     * Field initializers run before this body, so the cast sees the state model created there.
     * Each state is keyed by the first character of its status flag, and the last argument is
     * false only for ended.
     */
    public DSPWorkOrderModel() {
        super();
        ((DSPSelectableStateModel)this.dspWorkOrderStateModel).setSelectableStateData(new DSPSelectableStateData[] {
                new DSPSelectableStateData(BdeChargeDO.BEASTATUS.CREATED.getFlag().charAt(0), 
                        DSPResource.ORDER_CREATED_ICON,
                        DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_CREATED, 
                        true),
                new DSPSelectableStateData(BdeChargeDO.BEASTATUS.STARTED.getFlag().charAt(0), 
                        DSPResource.ORDER_STARTED_ICON,
                        DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STARTED, 
                        true),
                new DSPSelectableStateData(BdeChargeDO.BEASTATUS.STOPPED.getFlag().charAt(0), 
                        DSPResource.ORDER_STOPPED_ICON,
                        DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STOPPED, 
                        true),
                new DSPSelectableStateData(BdeChargeDO.BEASTATUS.ENDED.getFlag().charAt(0), 
                        DSPResource.ORDER_FINISHED_ICON,
                        DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_FINISHED,
                        false) });
    }

    /**
     * Stores the caller's array itself, not a copy, and fires the event with the previous array as
     * the old value.
     */
    public synchronized void setDSPWorkOrderInterval(final long[] dspWorkOrderInterval) {
        final long[] DSP_WORK_ORDER_INTERVAL = this.dspWorkOrderInterval;
        this.dspWorkOrderInterval = dspWorkOrderInterval;
        this.pcSupport.firePropertyChange(DSPWorkOrderModel.DSP_WORK_ORDER_INTERVAL, DSP_WORK_ORDER_INTERVAL,
                this.dspWorkOrderInterval);
    }

    public synchronized long[] getDSPWorkOrderInterval() {
        return this.dspWorkOrderInterval;
    }

    public synchronized Model getDSPWorkOrderTableModel() {
        return this.dspWorkOrderTableModel;
    }

    /**
     * Accepts any Model, but clearTables casts this field, so a different type makes clearTables
     * throw ClassCastException.
     */
    public synchronized void setDSPWorkOrderEditTableModel(Model dspWorkOrderEditTableModel) {
        final Model DSP_WORK_ORDER_EDIT_TABLE_MODEL = this.dspWorkOrderEditTableModel;
        this.dspWorkOrderEditTableModel = dspWorkOrderEditTableModel;
        this.pcSupport.firePropertyChange(DSPWorkOrderModel.DSP_WORK_ORDER_EDIT_TABLE_MODEL, DSP_WORK_ORDER_EDIT_TABLE_MODEL,
                this.dspWorkOrderEditTableModel);
    }

    public synchronized Model getDSPWorkOrderEditTableModel() {
        return this.dspWorkOrderEditTableModel;
    }

    public synchronized void setDSPWorkOrderStateModel(Model dspWorkOrderStateModel) {
        final Model DSP_WORK_ORDER_STATE_MODEL = this.dspWorkOrderStateModel;
        this.dspWorkOrderStateModel = dspWorkOrderStateModel;
        this.pcSupport.firePropertyChange(DSPWorkOrderModel.DSP_WORK_ORDER_STATE_MODEL, DSP_WORK_ORDER_STATE_MODEL,
                this.dspWorkOrderStateModel);
    }

    public synchronized Model getDSPWorkOrderStateModel() {
        return this.dspWorkOrderStateModel;
    }

    /**
     * Returns -2 when mrpIsValid is false, -1 when the minimum start day is not positive, 0 when
     * it lies after both the due day and today, and 1 otherwise. Validity is checked first.
     */
    public static synchronized int getOrderMinStartDateState(final VAuftTriggerStruct workOrder) {
        // Dates become whole days since the epoch, but negative values stay raw, so a negative due
        // date is below any positive minimum start day. Example: minimum 20000, due 19990 and
        // today 19995 give 0, while today 20005 gives 1.
        final long TIME_STAMP = System.currentTimeMillis() / (1000L * 60L * 60L * 24L);
        final long DUE_DATE = workOrder.vAuft.STAG < 0 ? workOrder.vAuft.STAG
                : workOrder.vAuft.STAG / (1000L * 60L * 60L * 24L);
        final long MIN_START_DATE = workOrder.vAuft.minCalcSTAG < 0 ? workOrder.vAuft.minCalcSTAG
                : workOrder.vAuft.minCalcSTAG / (1000L * 60L * 60L * 24L);

        if (workOrder.vAuft.mrpIsValid == false) {
            return -2;
        } else if (MIN_START_DATE <= 0) {
            return -1;
        } else if (MIN_START_DATE > DUE_DATE && MIN_START_DATE > TIME_STAMP) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Null gives null. Otherwise the result of DeepCopy.copy is cast back, and any failure
     * propagates to the caller.
     */
    public static synchronized VAuftTriggerStruct copyWorkOrder(
            final VAuftTriggerStruct source) throws Throwable {
        if (source == null) {
            return null;
        }
        final VAuftTriggerStruct WORK_ORDER = (VAuftTriggerStruct)DeepCopy.copy(source);
        return WORK_ORDER;
    }

    /**
     * The table gets an empty row array but the edit table gets null. Both casts assume the fields
     * still hold the types their initializers created.
     */
    @SuppressWarnings("unchecked")
    public void clearTables() {
        ((DSPWorkOrderTableModel)this.dspWorkOrderTableModel).setRows(new Object[0]);
        ((DSPWorkOrderEditTableModel)this.dspWorkOrderEditTableModel).setRows(null);
    }

}
