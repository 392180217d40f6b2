/*
 * Builds the search criteria panel: code and name text fields and a load button inside a titled
 * grid. The fields' select action and the button's load action both go to the listener passed to
 * the constructor, which runs the search and reads the fields through the public getters. Each
 * component is created lazily by its getter.
 */
package com.peldato.mes.admin.optimizationgroup.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;

public class OptimizationGroupSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 8172949421690939085L;

	private GuiActionListener actionListener;

    private GuiTextField txtCode;
    private GuiTextField txtName;
    private MesLoadButton btnLoadData;

    private GuiGridBagPanel loadButtonPanel;

    /**
     * Create the panel.
     */
    public OptimizationGroupSearchPanel(GuiActionListener aActionListener) {
        super(3);
        // The listener must be stored before init, because the getters that init calls attach it
        // to the fields and the button.
        actionListener = aActionListener;
        init();
    }

    private void init() {
        LogHandler.debug("OptimizationGroupSearchPanel.init()");
        setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

        add(new GuiLabelComponent(92676, getTxtCode()), weight(1, 0));
        add(new GuiLabelComponent(92677, getTxtName()), weight(1, 0));
        // The two empty labels take up grid cells ahead of the load button panel.
        add(new GuiLabel(0));
        add(new GuiLabel(0));
        add(getLoadButtonPanel(), next().noInsets());
    }

    /**
     * @return the txtCode
     */
    public GuiTextField getTxtCode() {
        if (txtCode == null) {
            txtCode = new GuiTextField();
            // Firing the select action in this field sends a search request to the listener, just
            // as the load button does.
            txtCode.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
        }
        return txtCode;
    }

    /**
     * @return the txtName
     */
    public GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            txtName.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
        }
        return txtName;
    }

    private GuiGridBagPanel getLoadButtonPanel() {
        if (loadButtonPanel == null) {
            loadButtonPanel = new GuiGridBagPanel();
            // The weighted empty label takes up the spare space, which pushes the button to the
            // far end of its small panel.
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
            loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.BOTH));
        }
        return loadButtonPanel;
    }

    private MesLoadButton getLoadDataButton() {
        if (btnLoadData == null) {
            btnLoadData = new MesLoadButton();
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        }
        return btnLoadData;
    }
}
