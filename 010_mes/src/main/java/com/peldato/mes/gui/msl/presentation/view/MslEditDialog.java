/*
 * Lets the user choose an MSL group, level and thickness, shows the group's definitions, and on OK
 * assigns the matching definition and thickness to a set of material ids through the MSL service.
 * Selecting a group reloads the definition table and then re-runs the match; changing the level or
 * thickness only re-runs the match. findMatch asks the server for the definitions that fit all
 * three criteria and flags the single result in the table. The OK handler reads that flag back
 * from the table model. The constructor preselects the given values, loads the table and runs one
 * match, so a fitting definition is already flagged on opening.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.msl.domain.MslDefinitionSearchObject;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesMslGroupComboBox;
import com.peldato.mes.gui.msl.presentation.control.MslController;
import com.peldato.mes.ml.domain.MslService;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;
import java.awt.Dimension;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class	MslEditDialog extends GuiDialog
{
	private GuiGridBagPanel headerPanel;
	private MesMslGroupComboBox cmbMslGroup;
	private GuiComboBox cmbMslLevel;
	private GuiNumberDoubleField nmbThickness;

	private MslTablePresenter mslTablePresenter;
	private Dimension DIM = new Dimension(800, 600);
	private MlMslDefinitionDO mslDef;
	/**
	 * Material ids that the chosen definition is applied to on OK; kept as passed in.
	 */
	private Set<Long> snrMatIdSet;

	
	public MslEditDialog(Component aComp, Set<Long> aSnrMatIdSet, MlMslGroupDO aMslGroup, MlMslDefinitionDO.MSLLEVEL aMslLevel, Double aThickness) {
		super(aComp);
		this.snrMatIdSet = aSnrMatIdSet;

		initComponent();
		buildComponent();
		setValues(aMslGroup, aMslLevel, aThickness);
		findMatch();
	}


	
	/**
	 * Clears every match flag first, so a definition flagged under earlier criteria cannot stay
	 * selected. A thickness that fails to parse is reported as a client error and stays null, so
	 * no search is made.
	 */
	private void findMatch() {
		Long mslGroupId = null;
		MlMslDefinitionDO.MSLLEVEL level = null;
		Double thickness = null;
		
		mslGroupId = cmbMslGroup.getSelectedValue().getId();
		level = (MlMslDefinitionDO.MSLLEVEL) cmbMslLevel.getSelectedValue();
		try {
			thickness = nmbThickness.getNumber();
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
		
		for (MlMslDefinitionDO def : mslTablePresenter.mslDefinitionTableModel.getValueList()) {
			def.setMatchesCriteria(false);
		}
		// A search needs all three criteria and a thickness above zero. The field accepts 0, but 0
		// is excluded here.
		if (mslGroupId != null && level != null && thickness != null && thickness > 0) {
			MslDefinitionSearchObject so = new MslDefinitionSearchObject(MesContext.instance().getWerkId());
			so.setGroupId(mslGroupId);
			so.setMslLevel(level);
			so.setThickness(thickness);
			List<MlMslDefinitionDO> res = getMslDefValues(so);
			if (res != null && !res.isEmpty()) {
				// Exactly one result is flagged, its soak times are loaded, and the table scrolls
				// to its row. Example: a match in the third row gives index 3, so the view moves
				// to row 2. With two or more results a warning is shown and nothing is flagged.
				if (res.size() <= 1) {
					int index = 0;
					for (MlMslDefinitionDO def : mslTablePresenter.mslDefinitionTableModel.getValueList()) {
						index++;
						if (def.getId().equals(res.get(0).getId())) {
							def.setMatchesCriteria(true);
							mslTablePresenter.mslSoaktimeTableModel.setValues(def.getSoakTimes());
							break;
						}
					}
					mslTablePresenter.mslTableView.mslDefinitionTableView.table.setViewPosition(index - 1, 0);
				}
				else {
					GuiOptionPane.showWarnDialog(this, 
							58614, 
							new ResourceString(10000054));
				}
			}
		}
		// Fired on every path, including when no search was made, so the table redraws the cleared
		// or new flags.
		mslTablePresenter.mslDefinitionTableModel.fireTableDataChanged();
	}

	
	/**
	 * Each argument may be null. Only the non-null ones preselect their control and add a header
	 * line, after the fixed first line.
	 */
	private void setValues(MlMslGroupDO aGroup, MlMslDefinitionDO.MSLLEVEL aMslLevel, Double aThickness) {
		setTitleTitle(85139);

		StringBuilder s = new StringBuilder();
		s.append(ResourcePool.getInstance().getString(85455));
		s.append("<br>");

		if (aGroup != null) {
			cmbMslGroup.setSelectedValue(aGroup.getId());
			s.append(ResourcePool.getInstance().getString(85258));
			s.append(" ");
			s.append(aGroup.getName());
			s.append("<br>");
		}

		if (aMslLevel != null) {
			cmbMslLevel.setSelectedValue(aMslLevel);
			s.append(ResourcePool.getInstance().getString(85119));
			s.append(": ");
			s.append(aMslLevel.getFlag());
			s.append("<br>");
		}

		if (aThickness != null) {
			nmbThickness.setNumber(aThickness);
			s.append(ResourcePool.getInstance().getString(85120));
			s.append(": ");
			s.append(aThickness);
		}
		setTitleText(s.toString());

		// Loads the table for the preselected group, or for the default group when none was given.
		setTableValues();
	}


	/**
	 * Reloads the definition table for the selected group. With no selection, the default group is
	 * chosen from the combo entries, and if several are marked default the last one wins. The
	 * table then lists every definition of the group, whatever its level or thickness. A null
	 * result from the server leaves the previous rows in place.
	 */
	private void setTableValues() {
		
		MlMslGroupDO group = cmbMslGroup.getSelectedValue();
		if (group == null) {
			List<KeyValuePair<Long, Value2StringPair<MlMslGroupDO>>> groups = cmbMslGroup.getModel().getValueList();
			//selecting the default group
			for (KeyValuePair<Long, Value2StringPair<MlMslGroupDO>> keyValuePair : groups) {
				if (keyValuePair.getValue().getValue() instanceof MlMslGroupDO
						&& keyValuePair.getValue().getValue().isDefaultGroup()) {
					group = keyValuePair.getValue().getValue();
				}
			}
			cmbMslGroup.setSelectedValue(group.getId());
		}
		MslDefinitionSearchObject mdso = new MslDefinitionSearchObject(group.getWerkId());
		mdso.setGroupId(group.getId());

		List<MlMslDefinitionDO> defs = getMslDefValues(mdso);
		if (defs != null) {
			mslTablePresenter.mslDefinitionTableModel.setValues(defs);
		}
	}


	/**
	 * Returns null after reporting a server error, and each caller treats null as nothing to show.
	 */
	private List<MlMslDefinitionDO> getMslDefValues (MslDefinitionSearchObject searchObject) {
		try {
			List<MlMslDefinitionDO> defs = MslController.getInstance().getMslDefintions(searchObject);
			return defs;
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return null;
	}


	private void initComponent() {
		setTitleTitle(85125);
		setTitleText(85201);
		setModal(true);
		setSize(DIM);

		mslTablePresenter = new MslTablePresenter(true);
	
		// Row and cell selection are disabled in both tables, and the presenter's selection
		// listener is detached. A definition therefore becomes the chosen one only through the
		// match flag set by findMatch.
		mslTablePresenter.mslTableView.mslDefinitionTableView.table.getWrappedComponent().setCellSelectionEnabled(false);
		mslTablePresenter.mslTableView.mslDefinitionTableView.table.getWrappedComponent().setRowSelectionAllowed(false);
		
		mslTablePresenter.mslTableView.mslDefinitionTableView.table.getSelectionModel().
		removeListSelectionListener(mslTablePresenter.listSelectionListener);
		
		
		mslTablePresenter.mslTableView.mslSoaktimeTableView.table.getWrappedComponent().setCellSelectionEnabled(false);
		mslTablePresenter.mslTableView.mslSoaktimeTableView.table.getWrappedComponent().setRowSelectionAllowed(false);

		headerPanel = new GuiGridBagPanel(3);
		
		cmbMslGroup = new MesMslGroupComboBox(MesMslGroupComboBox.FILTER_WITHOUT_NO_SELECTION_ENTRY);
		// The group listener reloads the table before matching, because findMatch searches among
		// the rows of the newly selected group.
		cmbMslGroup.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
            public void doAction(GuiAction action) {
        		setTableValues();
        		findMatch();
            }
        });
		
		cmbMslLevel = new GuiComboBox();
		cmbMslLevel.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
            public void doAction(GuiAction action) {
        		findMatch();
            }
        });
		cmbMslLevel.setModel(getMslLevelModel());

		nmbThickness = new GuiNumberDoubleField(0, Double.MAX_VALUE);
		nmbThickness.createAddAction(GuiNumberDoubleField.SELECT_ACTION, new GuiActionListener() {
            public void doAction(GuiAction action) {
        		findMatch();
            }
        });
	}

	
	/**
	 * Builds the level choices with a no-selection entry first and every MSLLEVEL except UNDEF
	 * after it, in the enum's declaration order, each shown by its flag.
	 */
	private MultiValueModel<Value2StringPair<MlMslDefinitionDO.MSLLEVEL>> getMslLevelModel() {
		MultiValueModel<Value2StringPair<MlMslDefinitionDO.MSLLEVEL>> model = new MultiValueModel<Value2StringPair<MlMslDefinitionDO.MSLLEVEL>>();
		Set<MlMslDefinitionDO.MSLLEVEL> typeSet = EnumSet.allOf(MlMslDefinitionDO.MSLLEVEL.class);
		typeSet.remove(MlMslDefinitionDO.MSLLEVEL.UNDEF);
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (MlMslDefinitionDO.MSLLEVEL msllevel : typeSet) {
			model.addValue(new Value2StringPair<MlMslDefinitionDO.MSLLEVEL>(msllevel, msllevel.getFlag()));
		}
		return model;
	}


	private void buildComponent() {

		GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);

		headerPanel.add(cmbMslGroup, headerPanel.weight(1, 1));
		headerPanel.add(new GuiLabelComponent(resPool.getString(85119) + ":", cmbMslLevel), headerPanel.weight(1, 1));
		headerPanel.add(new GuiLabelComponent(resPool.getString(85120) + ":", nmbThickness), headerPanel.weight(1, 1));
		
		mainPanel.add(headerPanel);
		mainPanel.add(mslTablePresenter.buildComponent(), mainPanel.weight(1, 1));

		add(mainPanel);
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CLOSE_ACTION_ID);
	}


	/**
	 * OK takes the flagged definition, and if several are flagged the last one wins. With none
	 * flagged it warns and returns, skipping super.doAction.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			List<MlMslDefinitionDO> res = mslTablePresenter.mslDefinitionTableModel.getValueList();
			mslDef = null;
			for (MlMslDefinitionDO mlMslDefinitionDO : res) {
				if (mlMslDefinitionDO.isMatchesCriteria()) {
					mslDef = mlMslDefinitionDO;
				}
			}
			
			if (mslDef == null) {
				GuiOptionPane.showWarnDialog(this, 
						58391, 
						new ResourceString(85456));
				return;
			}
	
			// A null result means the service call failed and was already reported, so
			// super.doAction is skipped. A non-empty list of messages is shown as a warning on the
			// main frame, and then the action is passed on.
			List<String> mslRes = setMsl(snrMatIdSet, mslDef.getId(), nmbThickness.getNumber());
			if (mslRes == null) {
				return;
			}
			else if (!mslRes.isEmpty()) {
				GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(),
						85459, 
						new ResourceString(mslRes.toString()));
			}
			
		}
    	super.doAction(action);
	}

	/**
	 * Sends the material ids, the definition id and the entered thickness with the session context
	 * and the current person id. It returns the service's message list, or null when an exception
	 * was reported.
	 */
	private List<String> setMsl(Set<Long> snrMatIdSet, Long aMslDefId, Double aThickness) {
		try {
			return ServiceLocator.getService(MslService.class).setMsl(MesContext.instance().getSessionContext(), snrMatIdSet, aMslDefId, aThickness, MesContext.instance().getPersId());
		}
    	catch(Exception ex) {
    		MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    	}
		return null;
	}
	
}
