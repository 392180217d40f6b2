/*
 * Builds the search-criteria panel for MSL definitions: a group combo box, a level combo box, an
 * optional thickness field and a load button. Each control reports its action to the listener
 * given to the constructor. The listener can then call getSearchObject, which turns the current
 * inputs and MesContext.instance().getWerkId() into a MslDefinitionSearchObject. The group is
 * preset to the default group during construction. setSearchValues and setGroup let callers preset
 * values, and setSearchValues also locks each field it sets. buildComponent lays out the controls
 * and returns the panel.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.msl.domain.MslDefinitionSearchObject;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesMslGroupComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class MslSearchView {

    private GuiGridBagPanel mainPanel;
    private GuiGridBagPanel btnPanel;

    private GuiLabel lblSearchCriteria;

    /**
     * Shared by all four controls for their actions; main passes null.
     */
    private GuiActionListener actionListener;

    private MesMslGroupComboBox cmbGroup;
    private GuiComboBox levelComboBox;
    private GuiNumberDoubleField thicknessTextField;
    private GuiButton loadButton;

    /**
     * Konstruktor erzeugt die View fuer die Suchkriterien.<br>
     * <p>
     * 
     * @param aActionListener {@link GuiActionListener}
     */
    public MslSearchView(GuiActionListener aActionListener) {
        actionListener = aActionListener;
        initComponent();
    }

    /**
     * Liefert das Suchkriterienobjekt fuer die Suche.
     * 
     * @return <code>MslDefinitionSearchObject</code>
     */
    public MslDefinitionSearchObject getSearchObject() {
        // The group id is set only when a group is selected; the thickness is passed as read and
        // may be null.
        MslDefinitionSearchObject o = new MslDefinitionSearchObject(MesContext.instance().getWerkId());
        
        o.setMslLevel((MlMslDefinitionDO.MSLLEVEL) levelComboBox.getSelectedValue());
        
        MlMslGroupDO group = cmbGroup.getSelectedValue();
        if(group != null) {
            o.setGroupId(group.getId());
        }
        
        o.setThickness(thicknessTextField.getValue());
        return o;
    }

    /**
     * Initializes view components.
     */
    private void initComponent() {

        mainPanel = new GuiGridBagPanel(1);
        lblSearchCriteria = new GuiLabel(ResourcePool.getInstance().getString(73032) + ":");

        // setDefaultGroup must run after the combo box exists, because it reads the combo's model.
        cmbGroup = new MesMslGroupComboBox(MesMslGroupComboBox.FILTER_WITHOUT_NO_SELECTION_ENTRY);
        cmbGroup.createAddAction(GuiComboBox.SELECTION_ACTION, actionListener);
        setDefaultGroup();

        // The level list is a no-selection entry followed by every MSLLEVEL except UNDEF, each
        // shown by its flag. EnumSet iterates in declaration order, so the list follows the enum
        // order.
        MultiValueModel<Value2StringPair<MlMslDefinitionDO.MSLLEVEL>> model = new MultiValueModel<>();
        Set<MlMslDefinitionDO.MSLLEVEL> typeSet = EnumSet.allOf(MlMslDefinitionDO.MSLLEVEL.class);
        typeSet.remove(MlMslDefinitionDO.MSLLEVEL.UNDEF);
        
        model.addValue(SingleSelectionModel.NO_SELECTION);
        for (MlMslDefinitionDO.MSLLEVEL msllevel : typeSet) {
        	model.addValue(new Value2StringPair<MlMslDefinitionDO.MSLLEVEL>(msllevel, msllevel.getFlag()));
        }
        
        levelComboBox = new GuiComboBox(model);
        levelComboBox.createAddAction(GuiComboBox.SELECTION_ACTION, actionListener);
        // Starts on the no-selection entry, so no level is chosen until the user picks one or
        // setSearchValues sets it.
        levelComboBox.setSelectedValue(SingleSelectionModel.NO_SELECTION);
        
        thicknessTextField = new GuiNumberDoubleField();
        thicknessTextField.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
        thicknessTextField.setMandatory(false);
        // Optional and empty at start, so getSearchObject passes null until a value is entered.
        thicknessTextField.setValue(null);
        
        loadButton = new GuiButton(72896);
        // Registered under MesLoadButton.LOAD_ACTION even though this is a plain GuiButton, so the
        // listener receives it as the load action.
        loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
        loadButton.setIcon(null);
    }

    /**
     * setzt default Gruppe, wird initial einmal aufgerufen.<br>
     * <p>
     */
    public void setDefaultGroup() {
    	try {
    		// Walks every entry of the combo's model and selects each one whose group is flagged
    		// as default. If several groups are flagged, the last one stays selected; if none is,
    		// the selection is left unchanged. Any error is reported with source SERVER.
    		for(KeyValuePair<Long, Value2StringPair<MlMslGroupDO>> mlMslGroupDO : (List<KeyValuePair<Long, Value2StringPair<MlMslGroupDO>>>) cmbGroup.getModel().getValueList()) {
    			MlMslGroupDO g = mlMslGroupDO.getValue().getValue();
    			if(g != null && g.isDefaultGroup()) {
    				cmbGroup.setSelectedValue(mlMslGroupDO);
    			}
    		}
    	} catch (Exception ex) {
    		MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    	}
    }    

    /**
     * Assembles view components to a complex component.
     * 
     * @return <code>GuiGridBagPanel</code>
     */
    public GuiGridBagPanel buildComponent() {
        // Controls are added in this order: group, level, a spacer, thickness, a spacer, then the
        // button panel.
        mainPanel.add(lblSearchCriteria, mainPanel.next().noInsets());

        GuiGridBagPanel p = new GuiGridBagPanel(3);

        p.add(new GuiLabelComponent(ResourcePool.getInstance().getString(72624) + ":", cmbGroup), p.weight(1, 0));
        p.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85119) + ":", levelComboBox), p.weight(1, 0));
        p.add(new GuiVSpace(), p.weight(1, 0));

        p.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85120) + ":", thicknessTextField), p.weight(1, 0));
        p.add(new GuiVSpace(), p.weight(1, 0));

        btnPanel = new GuiGridBagPanel(2);
        // The weighted spacer sits in front of the load button inside its panel.
        btnPanel.add(new GuiVSpace(), btnPanel.weight(1, 1));
        btnPanel.add(loadButton);

        p.add(btnPanel, p.next().noInsets());

        mainPanel.add(p, mainPanel.weight(1, 1).noInsets());

        return mainPanel;
    }

    /**
     * Liefert die ausgewaehlte {@link MlMslGroupDO} ab.
     * 
     * @return <code>MlMslGroupDO</code> ggf. <code>null</code>
     */
    public MlMslGroupDO getSelectedGroup() {
        return cmbGroup.getSelectedValue();
    }

	/**
	 * Setzt Suchkriterien und sperrt die gesetzten Felder fuer die Bearbeitung.
	 * 
     * @param aMslLevel MSL-Level, ggf. <code>null</code>
     * @param aThickness Dicke, ggf. <code>null</code>
	 */
	void setSearchValues(MlMslDefinitionDO.MSLLEVEL aMslLevel, Double aThickness) {
		// A null argument leaves that field as it was and still editable. A given value is set and
		// then locked. For example, a level with a null thickness locks only the level combo box.
		if (aMslLevel != null) {
			levelComboBox.setSelectedValue(aMslLevel);
			levelComboBox.setEditable(false);
		}

		if (aThickness != null) {
			thicknessTextField.setValue(aThickness);
			thicknessTextField.setEditable(false);
		}
	}	

	/**
	 * Setzt die Gruppe.
	 * 
     * @param aGroupId Id der Gruppe
	 */
	void setGroup(Long aGroupId) {
		// Selects by passing the raw id, whereas setDefaultGroup passes a whole model entry to
		// setSelectedValue.
		cmbGroup.setSelectedValue(aGroupId);
	}

    /**
     * Main-Methode<br>
     * Startet die View zu Testzwecken.
     * 
     * @param args keine Argumente
     */
    public static void main(String[] args) {
        // Shows the panel in a frame with a null listener; the constructor still runs the
        // default-group lookup.
        JFrame frame = new JFrame("MslSearchPanel");

        MslSearchView testee = new MslSearchView(null);
        frame.add(testee.buildComponent());
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        frame.setLocationRelativeTo(null);

        // pack sizes the frame to the panel before it is shown.
        frame.pack();
        frame.setVisible(true);
    }

}
