package com.peldato.mes.admin.tp.criterion.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import javax.swing.BorderFactory;

/**
 * The Class TestplanCriterionGroupSearchPanel.
 */
public class TestplanCriterionGroupSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 8549352275704759410L;

	/** The action listener. */
	private final GuiActionListener actionListener;

	/** The txt name. */
	private GuiTextField txtName;

	/** The cmb state. */
	private GuiComboBox cmbState;

	/** The load button. */
	private MesLoadButton loadButton;

	/**
	 * Instantiates a new test plan criterion group search panel.
	 *
	 * @param aActionListener the action listener
	 */
	public TestplanCriterionGroupSearchPanel(final GuiActionListener aActionListener) {
		// Three grid columns: name field, state combo and load button sit on one row.
		super(3);
		actionListener = aActionListener;
		init();
	}

	/**
	 * Builds the layout of the panel.
	 */
	private void init() {
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

		// Name and state fields take all horizontal growth; the load button keeps its size and
		// gets no insets.
		add(new GuiLabelComponent(58672, getTxtName()), weight(1, 0));
		add(new GuiLabelComponent(56785, getCmbState()), weight(1, 0));
		add(getLoadButton(), next().noInsets());
	}

	/**
	 * Gets the txt name.
	 *
	 * @return the txt name
	 */
	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			// Pressing Enter in the name field runs the same load action as clicking the button,
			// so both paths reach the listener given to the constructor.
			txtName.addGuiActionListener(new GuiActionListener() {

				@Override
				public void doAction(final GuiAction aCtion) {
					getLoadButton().doClick();
				}
			});
		}
		return txtName;
	}

	/**
	 * Gets the cmb state.
	 *
	 * @return the cmb state
	 */
	private GuiComboBox getCmbState() {
		if (cmbState == null) {
			cmbState = new GuiComboBox();
			cmbState.setModel(getStateModel());
		}
		return cmbState;
	}

	/**
	 * Gets the state model.
	 *
	 * @return the state model
	 */
	private MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> getStateModel() {
		final MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> model = new MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>>();
		// The first entry means "any state"; choosing it leaves no state filter on the search.
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (final GloRcCatalogDO.STATE state : GloRcCatalogDO.STATE.values()) {
			// UNDEF is never offered as a filter; INVALID gets a resource label instead of its
			// enum name.
			if (!state.equals(GloRcCatalogDO.STATE.UNDEF)) {
				if (state.equals(GloRcCatalogDO.STATE.INVALID)) {
					model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, resPool.getString(81834)));
				}
				else {
					model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, state.toString()));
				}
			}
		}
		return model;
	}

	/**
	 * Gets the load button.
	 *
	 * @return the load button
	 */
	private MesLoadButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new MesLoadButton();
			// The load action goes to the listener handed in, not to this panel; the main panel
			// reloads on it.
			loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
		}
		return loadButton;
	}

	/**
	 * Gets the criterion group name.
	 *
	 * @return the criterion group name
	 */
	public String getCriterionGroupName() {
		// Reads the field directly, so this relies on init having created it; the constructor
		// always does.
		return txtName.getValue();
	}

	/**
	 * Gets the criterion group state.
	 *
	 * @return the criterion group state
	 */
	public GloRcCatalogDO.STATE getCriterionGroupState() {
		// The combo holds Value2StringPair entries, so this cast relies on getSelectedValue
		// returning the wrapped state; with the "any" entry selected the result is the
		// no-selection value.
		return (GloRcCatalogDO.STATE) getCmbState().getSelectedValue();
	}

}
