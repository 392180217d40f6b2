/*
 * Shows the delta factor of one AdmErpGrpData record in a titled panel owned by a PnChooseList and
 * lets the user edit it. setFieldValues loads a record into the field. Each change of the field
 * comes back through doAction, which calls the owning list so it can rebuild its text from the
 * data. getFieldValues writes the field back into that same record. Edit, save and cancel are
 * reported to ChoosenErpGrpKastListener objects as status codes 0, 1 and -1.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.mig.AdmErpGrpData;
import com.peldato.mes.core.domain.entity.BdeErpGrpDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;

public class PnChoosenErpGrpKast extends GuiGridBagPanel
{
    private static final long serialVersionUID = -2679388246477979599L;
    private GuiNumberDoubleField deltaFactorField;
    /**
     * Record currently shown; null until setFieldValues supplies one, and while null
     * getFieldValues returns null without reading the field.
     */
    private AdmErpGrpData data;
    private GuiGridBagPanel mainPanel;
    /**
     * Owning list, called from doAction on every change action of the field.
     */
    private PnChooseList pnChooseList;
    Vector listeners = new Vector();

    public PnChoosenErpGrpKast(PnChooseList aPnChooseList)
    {
        super(1);
        LogHandler.debug("Calling " + getClass().getSimpleName(), new Object[0]);

        pnChooseList = aPnChooseList;
        initComponents();
    }

    private void initComponents()
    {
        LogHandler.debug(getClass().getSimpleName() + ".initComponents()", new Object[0]);
        // Errors while building are logged and handed to MesExceptionHandler instead of being
        // thrown, so the panel can end up partly built.
        try
        {
            mainPanel = new GuiGridBagPanel(3);
            this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(104142)));
            mainPanel.add(new GuiLabelComponent(104139, getDeltaFactorField()),
                    weight(1.0, 0.0));

            mainPanel.add(new GuiLabel(0));
            mainPanel.add(new GuiLabel(0));

            add(mainPanel);
        }
        catch (Throwable th)
        {
            LogHandler.error("Error creating " + this.getClass().getSimpleName(), new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }

    }

    /**
     * Created on the first call, so initComponents and the value setters share one instance. This
     * panel is registered for the field's change action, which comes back through doAction. The
     * length limit is taken from the DELTA_FACTOR column definition.
     */
    public GuiNumberDoubleField getDeltaFactorField()
    {
        if (deltaFactorField == null)
        {
            deltaFactorField = new GuiNumberDoubleField();
            deltaFactorField.createAddAction(GuiTextField.CHANGE_ACTION, this);
            deltaFactorField.setMaxLength(BdeErpGrpDO.COLUMN.DELTA_FACTOR.getMaxLength());
            deltaFactorField.setMandatory(false);
            deltaFactorField.setValue(null);
        }

        return deltaFactorField;
    }

    public void setFieldValues(AdmErpGrpData aData)
    {
        this.data = aData;

        if (data != null)
        {
            getDeltaFactorField().setValue(data.getDELTA_FACTOR());
        }
        else
        {
            getDeltaFactorField().setValue(null);
        }
    }

    /**
     * Writes into the record given to setFieldValues rather than into a copy, so the caller's
     * object changes too.
     */
    public AdmErpGrpData getFieldValues()
    {
        if(this.data != null)
        {
            // The field's value must be a Double or null.
            this.data.setDELTA_FACTOR(getDeltaFactorField().getValue());
        }

        return this.data;
    }

    @Override
    public void doAction(GuiAction action)
    {
        super.doAction(action);

        // Other actions get only the superclass handling.
        if (action.hasActionId(GuiTextField.CHANGE_ACTION))
        {
            pnChooseList.replaceErpKastDataStringFromAdmErpGrpData();
        }
    }

    /**
     * Clears the field and hides the panel but keeps the record, so a later getFieldValues writes
     * the cleared value into it.
     */
    public void removeFieldValues()
    {
        getDeltaFactorField().setValue(null);
        this.setVisible(false);
    }

    public void edit_actionPerformed(ActionEvent e)
    {
        fireEvent(new ChoosenErpGrpKastEvent(this, 0));
    }

    public void save_actionPerformed(ActionEvent e)
    {
        fireEvent(new ChoosenErpGrpKastEvent(this, 1));
    }

    public void cancel_actionPerformed(ActionEvent e)
    {
        fireEvent(new ChoosenErpGrpKastEvent(this, -1));
    }

    void fireEvent(ChoosenErpGrpKastEvent e)
    {
        // Dispatches over a copy so listeners can register or unregister while being notified;
        // statuses other than -1, 0 and 1 reach no listener.
        Vector list = (Vector) listeners.clone();

        for (int i = 0; i < list.size(); i++)
        {
            ChoosenErpGrpKastListener l = (ChoosenErpGrpKastListener) list.elementAt(i);

            switch(e.getStatus())
            {
                // canceled
                case -1:
                    l.inputCanceled(e);
                    break;
                // done
                case 1:
                    l.inputDone(e);
                    break;
                // edit
                case 0:
                    l.edit(e);
                    break;
            }
        }
    }

    public void addChoosenErpGrpKastListener(ChoosenErpGrpKastListener l)
    {
        listeners.addElement(l);
    }

    public void removeChoosenErpGrpKastListener(ChoosenErpGrpKastListener l)
    {
        listeners.removeElement(l);
    }


}
