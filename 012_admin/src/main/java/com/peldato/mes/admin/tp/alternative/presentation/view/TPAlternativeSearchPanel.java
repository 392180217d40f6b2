/*
 * Search form for tp alternatives, with name and description fields and a load button in a
 * three-column grid. getSearchObject copies the current field values and the plant from MesContext
 * into a new TpAlternativeSearchObject on each call. The load button forwards its action to the
 * listener passed in, which TPAlternativePanel supplies as itself.
 */
package com.peldato.mes.admin.tp.alternative.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.admin.tp.domain.TpAlternativeSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;

import javax.swing.BorderFactory;

class TPAlternativeSearchPanel extends GuiGridBagPanel {
    
    private GuiActionListener actionListener;
    private GuiTextField txtName;
    private GuiTextField txtDescription;
    private MesLoadButton loadButton;
    
    public TPAlternativeSearchPanel(GuiActionListener aActionListener) {
        super(3);
        actionListener = aActionListener;
        init();
    }
    
    public TpAlternativeSearchObject getSearchObject() {
        TpAlternativeSearchObject o = new TpAlternativeSearchObject();
        o.setName(getTxtName().getValue());
        o.setDescription(getTxtDescription().getValue());
        // The plant comes from MesContext, not from a field, so the user cannot change it in the
        // search.
        o.setPlantId(MesContext.instance().getWerkId());
        return o;
    }
    
    private void init() {
        setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
        add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
        add(new GuiLabelComponent(68162, getTxtDescription()), weight(1.0, 0.0));
        add(new GuiVSpace());
        add(new GuiVSpace());
        add(new GuiVSpace());
        add(getLoadButton(), next().noInsets());
    }
    
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            // Input is capped at 80 characters for the name and at 200 for the description.
            txtName.setMaxLength(80);
        }
        return txtName;
    }
    
    private GuiTextField getTxtDescription() {
        if (txtDescription == null) {
            txtDescription = new GuiTextField();
            txtDescription.setMaxLength(200);
        }
        return txtDescription;
    }
    
    private MesLoadButton getLoadButton() {
        if (loadButton == null) {
            loadButton = new MesLoadButton();
            // The constructor assigns actionListener before calling init; otherwise the load
            // button would register a null listener.
            loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return loadButton;
    }
}
