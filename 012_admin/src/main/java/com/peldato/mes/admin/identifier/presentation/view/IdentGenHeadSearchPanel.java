/*
 * A search form with a name field, object type and state combo boxes, and a load button.
 * `getSearchObject` turns the current inputs into a search object scoped to the current plant.
 * Each component is built lazily by its getter on first use, and `init` calls every getter once to
 * lay them out. The load button sends its LOAD action to the listener given to the constructor;
 * with the no-argument constructor that listener is null.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorHeadSearchObject;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;

import java.util.EnumSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class IdentGenHeadSearchPanel extends JPanel {

	private GuiActionListener actionListener;

	private GuiTextField txtName;

	private GuiComboBox typComboBox;

	private GuiComboBox stateComboBox;

	private MesLoadButton loadButton;

	public IdentGenHeadSearchPanel() {
		init();
	}

	/**
	 * The listener must be stored before `init`, because `getLoadButton` registers it with the
	 * button during `init`.
	 */
	public IdentGenHeadSearchPanel(GuiActionListener aActionListener) {
		actionListener = aActionListener;
		init();
	}

	/**
	 * Reads the three filters at call time; the plant id always comes from the context, not from
	 * the form.
	 */
	public IdentifierGeneratorHeadSearchObject getSearchObject() {
		IdentifierGeneratorHeadSearchObject o = new IdentifierGeneratorHeadSearchObject(
				MesContext.instance().getWerkId());
		o.setName(getTxtName().getValue());
		o.setObjectType((GloIdentGenHeadDO.OBJECTTYPE) getTypComboBox().getSelectedValue());
		// The state combo box can hold `NO_SELECTION`, its initial choice, in addition to the real
		// states.
		o.setState((GloIdentGenHeadDO.STATE) getStateComboBox().getSelectedValue());
		return o;
	}

	private void init() {
		GuiGridBagPanel p = new GuiGridBagPanel(5);
		p.add(new GuiLabelComponent(58672, getTxtName()), p.weight(1.0, 0.0));
		p.add(new GuiLabelComponent(56542, getTypComboBox()), p.weight(1.0, 0.0));
		p.add(new GuiLabelComponent(56785, getStateComboBox()), p.weight(1.0, 0.0));
		p.add(new GuiVSpace(), p.weight(2.0, 0.0));
		p.add(getLoadButton(), p.next().noInsets());
		super.add(p);
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			// Allows up to 80 characters in the name filter.
			txtName.setMaxLength(80);
		}
		return txtName;
	}

	private GuiComboBox getTypComboBox() {
		if (typComboBox == null) {
			// Unlike the head dialog, the search also offers `EXTERNAL_DATA`. `SERIAL_NUMBER` is
			// preselected, so a search filters by it unless the user changes the choice.
			Set<GloIdentGenHeadDO.OBJECTTYPE> typeSet = EnumSet.noneOf(GloIdentGenHeadDO.OBJECTTYPE.class);
			typeSet.add(GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
			typeSet.add(GloIdentGenHeadDO.OBJECTTYPE.EXTERNAL_DATA);
			MultiValueModel model = new MultiValueModel(typeSet.toArray());
			typComboBox = new GuiComboBox(model);
			typComboBox.setSelectedValue(GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
		}
		return typComboBox;
	}

	private GuiComboBox getStateComboBox() {
		if (stateComboBox == null) {
			Set<GloIdentGenHeadDO.STATE> typeSet = EnumSet.allOf(GloIdentGenHeadDO.STATE.class);
			// `UNDEF` is dropped, and `NO_SELECTION` is added and selected so the state filter
			// starts empty.
			typeSet.remove(GloIdentGenHeadDO.STATE.UNDEF);
			MultiValueModel model = new MultiValueModel(typeSet.toArray());
			model.addValue(SingleSelectionModel.NO_SELECTION);
			stateComboBox = new GuiComboBox(model);
			stateComboBox.setSelectedValue(SingleSelectionModel.NO_SELECTION);
		}
		return stateComboBox;
	}

	private MesLoadButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new MesLoadButton();
			// Registers the LOAD action with the stored listener, which is null when the panel was
			// built with the no-argument constructor.
			loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
		}
		return loadButton;
	}

	/**
	 * Standalone preview in a frame that exits on close; there is no listener, so the load button
	 * is wired to null.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame("IdentGenHeadSearchPanel");
		IdentGenHeadSearchPanel testee = new IdentGenHeadSearchPanel();
		frame.add(testee);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}

}
