/*
 * Search form for test plans that turns its current field values into a new TestplanSearchObject.
 * The fields are created lazily by their getters and laid out in init. The load button forwards
 * its action to the listener passed to the constructor, and that listener reads getSearchObject. A
 * workplan-filter label opens a filter dialog on double click. It keeps the chosen filters between
 * searches and switches its icon to show whether any filters are active.
 */
package com.peldato.mes.admin.tp.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.tp.domain.TestplanSearchObject;
import com.peldato.mes.core.domain.entity.GloTpaParamDO.TPTYPE;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesTpAlternativeComboBox;
import com.peldato.mes.gui.workplan.view.WorkplanFilterDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;

public class TestplanSearchPanel extends GuiGridBagPanel {
	private GuiActionListener actionListener;
	private GuiTextField txtName;
	private GuiTextField txtWorkorder;
	private GuiTextField txtPart;
	private GuiComboBox cmbTpType;
	private MesTpAlternativeComboBox alternativeComboBox;
	private MesLoadButton loadButton;
	private MesProducerComboBox cmbProducer;
	private MesCustomerComboBox cmbCustomer;
	private List<WdupRef> availableFilters;
	private Icon iconOff;
	private Icon iconOn;
	private GuiLabel lblWorkplanFilter;

	public TestplanSearchPanel(GuiActionListener aActionListener) {
		super(3);
		actionListener = aActionListener;
		init();
	}

	private void init() {
		// Both icons must be loaded before init first calls getLblWorkplanFilter. That getter sets
		// iconOff when it creates the label, and it would receive null if this ran later.
		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
		add(new GuiLabelComponent(58672, getTxtName()), weight(1, 0));
		add(new GuiLabelComponent(81838, getCmbTpType()), weight(1, 0));
		add(new GuiLabelComponent(56400, getTxtPart()), weight(1, 0));
		add(new GuiLabelComponent(57355, getTxtWorkorder()), weight(1, 0));
		add(new GuiLabelComponent(getAlternativeComboBox()), weight(1, 0));
		add(new GuiLabelComponent(getCmbCustomer()), weight(1, 0));
		add(new GuiLabelComponent(getCmbProducer()), weight(1, 0));
		add(new GuiLabelComponent(84472, getLblWorkplanFilter()), weight(1, 0));
		add(getLoadButton(), next().noInsets());
	}

	/**
	 * The plant id comes from the context, and the three text fields are always copied. The type,
	 * alternative, producer and customer are set only when their combo returns a non-null value,
	 * otherwise they stay unset.
	 */
	public TestplanSearchObject getSearchObject() {
		TestplanSearchObject tpso = new TestplanSearchObject();
		tpso.setPlantId(MesContext.instance().getWerkId());
		tpso.setName(getTxtName().getValue());
		tpso.setWorkorder(getTxtWorkorder().getValue());
		tpso.setPart(getTxtPart().getValue());
		if (getCmbTpType().getSelectedValue() != null) {
			// The cast relies on getSelectedValue returning the TPTYPE inside the selected
			// Value2StringPair, not the pair itself.
			tpso.setTptype((TPTYPE) getCmbTpType().getSelectedValue());
		}
		if (getAlternativeComboBox().getSelectedValue() != null) {
			tpso.setTpAlternativeId(getAlternativeComboBox().getSelectedValue().getId());
		}
		if (getCmbProducer().getSelectedValue() != null) {
			// The producer and customer combos both supply their id through getCustHerstId.
			tpso.setProducerId(getCmbProducer().getSelectedValue().getCustHerstId());
		}

		if (getCmbCustomer().getSelectedValue() != null) {
			tpso.setCustomerId(getCmbCustomer().getSelectedValue().getCustHerstId());
		}
		// The id list is set only when filters exist. For example, two stored filters with wdup
		// ids 5 and 9 give the list [5, 9], while null or no filters leave the list unset.
		if ((availableFilters != null) && (!availableFilters.isEmpty())) {
			List<Long> wdupIds = new ArrayList<Long>();
			for (WdupRef wdupRef : availableFilters) {
				wdupIds.add(wdupRef.getWdupId());
			}
			tpso.setWdupIdList(wdupIds);
		}
		return tpso;
	}
	
	private GuiLabel getLblWorkplanFilter() {
		if (lblWorkplanFilter == null) {
			lblWorkplanFilter = new GuiLabel(new ResourceString(""));
			lblWorkplanFilter.setIcon(iconOff);
			lblWorkplanFilter.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					// Only a double press on the label itself opens the filter dialog. Single
					// presses are ignored.
					if ((e.getClickCount() == 2) && (e.getSource() == lblWorkplanFilter)) {
						processWorkplanFilters();
					}
				}
			});
		}
		return lblWorkplanFilter;
	}

	private void processWorkplanFilters() {
		// The dialog receives the part text currently typed and the filters chosen so far, so it
		// opens with the previous choice.
		String part = getTxtPart().getText();
		WorkplanFilterDialog wfd =	new WorkplanFilterDialog(MesContext.instance().getFrame(), part, availableFilters);
		wfd.setVisible(true);
		// Whatever the dialog returns replaces the stored filters. A null or empty result turns
		// the icon off, and both the icon and getSearchObject then treat the filter as inactive.
		availableFilters = wfd.getFilters();
		if ((availableFilters == null) || (availableFilters.isEmpty())) {
			getLblWorkplanFilter().setIcon(iconOff);
		} else {
			getLblWorkplanFilter().setIcon(iconOn);
		}
	}
	
	private MesCustomerComboBox getCmbCustomer() {
		if (cmbCustomer == null) {
			cmbCustomer = new MesCustomerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
		}
		return cmbCustomer;
	}

	private MesProducerComboBox getCmbProducer() {
		if (cmbProducer == null) {
			cmbProducer = new MesProducerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
		}
		return cmbProducer;
	}

	private MesTpAlternativeComboBox getAlternativeComboBox() {
		if (alternativeComboBox == null) {
			alternativeComboBox = new MesTpAlternativeComboBox();
		}
		return alternativeComboBox;
	}

	private GuiTextField getTxtWorkorder() {
		if (txtWorkorder == null) {
			txtWorkorder = new GuiTextField();
		}
		return txtWorkorder;
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
		}
		return txtName;
	}

	private GuiTextField getTxtPart() {
		if (txtPart == null) {
			txtPart = new GuiTextField();
		}
		return txtPart;
	}

	private GuiComboBox getCmbTpType() {
		if (cmbTpType == null) {
			cmbTpType = new GuiComboBox();
			cmbTpType.setModel(getTpTypeModel());
		}
		return cmbTpType;
	}

	/**
	 * Builds a new model with NO_SELECTION first, then every TPTYPE in declaration order except
	 * UNDEF and EQUIPMENT. Each type is labelled with its toString.
	 */
	private MultiValueModel<Value2StringPair<TPTYPE>> getTpTypeModel() {
		MultiValueModel<Value2StringPair<TPTYPE>> model = new MultiValueModel<Value2StringPair<TPTYPE>>();
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (TPTYPE tpatype : TPTYPE.values()) {
			if (tpatype.equals(TPTYPE.UNDEF) || tpatype.equals(TPTYPE.EQUIPMENT)) {
				continue;
			}
			model.addValue(new Value2StringPair<TPTYPE>(tpatype, tpatype.toString()));
		}
		return model;
	}

	private MesLoadButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new MesLoadButton();
			// Binds LOAD_ACTION to the listener given to the constructor, which is where the
			// search actually runs.
			loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
		}
		return loadButton;
	}
}
