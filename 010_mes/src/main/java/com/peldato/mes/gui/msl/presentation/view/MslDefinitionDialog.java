/*
 * Builds the dialog for creating, editing or viewing an MSL definition: thickness range, level,
 * floor lifetime with unit, and description. The constructor creates and fills the fields, and
 * buildComponent lays them out and adds buttons. The class itself handles button actions and
 * level-combo selections. On OK, doAction checks the range locally and through the presenter, then
 * fillMslDefinition copies the fields into the definition and records whether anything changed.
 * Callers read getDefinition and hasEntryChanged afterwards. Floor lifetime is stored in minutes
 * and shown in the unit chosen by UnitUtility.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO.MSLLEVEL;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.msl.presentation.util.UnitUtility;
import com.peldato.mes.gui.msl.presentation.util.UnitUtility.Unit;
import com.peldato.mes.gui.msl.presentation.util.UnitUtility.UnitResult;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;
import java.awt.Dimension;
import java.util.EnumSet;
import java.util.Set;

public class MslDefinitionDialog implements GuiActionListener
{
	private GuiDialog dialog;
	private GuiGridBagPanel mainPanel;
	private GuiNumberDoubleField nmbThicknessFrom;
	private GuiNumberDoubleField nmbThicknessTo;
	private GuiComboBox cmbMslLevel;
	private GuiTextField txtDescription;
	private GuiNumberIntegerField nmbFloorLifetime;
	private GuiComboBox cmbUnit;
	private Component comp;
	private MslTablePresenter presenter;
	private MlMslDefinitionDO definition;
	private ViewMode viewMode;
	private Dimension FIELD_DIM = new Dimension(70, 20);
	/**
	 * Shown in the floor-lifetime field for level 1 instead of a number.
	 */
	public static final String INFINITY_UNICODE = "\u221e";
	private UnitUtility unitUtility = new UnitUtility();
	/**
	 * Only fillMslDefinition sets this. It stays false if OK never gets that far or if no compared
	 * field differs.
	 */
	private boolean entryHasChanged;
	
	public static enum ViewMode
	{
		NEW, EDIT, OPEN
	};
	
	public MslDefinitionDialog(MslTablePresenter aPresenter, Component aComp, MlMslDefinitionDO aDefinition, ViewMode aViewMode)
	{
		comp = aComp;
		presenter = aPresenter;
		definition = aDefinition;
		viewMode = aViewMode;
		initComponent();
	}

	private void initComponent()
	{
		dialog = new GuiDialog(comp);
		dialog.setModal(true);
		if (viewMode.equals(ViewMode.NEW))
		{
			dialog.setTitleTitle(61789);
		}
		else if (viewMode.equals(ViewMode.EDIT))
		{
			dialog.setTitleTitle(61831);
		}
		else if (viewMode.equals(ViewMode.OPEN))
		{
			dialog.setTitleTitle(78460);
		}

		
		dialog.setTitleText(85142);
		mainPanel = new GuiGridBagPanel(1);
		nmbThicknessFrom = new GuiNumberDoubleField();
		nmbThicknessFrom.setMinimumSize(FIELD_DIM);
		nmbThicknessFrom.setSize(FIELD_DIM);
		nmbThicknessFrom.setPreferredSize(FIELD_DIM);
		nmbThicknessFrom.setMaximumSize(FIELD_DIM);
		
		nmbThicknessTo = new GuiNumberDoubleField();
		nmbThicknessTo.setMinimumSize(FIELD_DIM);
		nmbThicknessTo.setSize(FIELD_DIM);
		nmbThicknessTo.setPreferredSize(FIELD_DIM);
		nmbThicknessTo.setMaximumSize(FIELD_DIM);
		
		cmbMslLevel = new GuiComboBox();
		cmbMslLevel.setModel(getMslLevelModel());
		cmbUnit = new GuiComboBox();
		cmbUnit.setModel(getUnitModel());
		// Non-editable levels show their default in hours, which matches this starting unit.
		cmbUnit.setSelectedValue(Unit.HOUR);
		cmbUnit.setEditable(false);
		txtDescription = new GuiTextField();
		nmbFloorLifetime = new GuiNumberIntegerField();
		nmbFloorLifetime.setMinimumSize(FIELD_DIM);
		nmbFloorLifetime.setSize(FIELD_DIM);
		nmbFloorLifetime.setPreferredSize(FIELD_DIM);
		nmbFloorLifetime.setMaximumSize(FIELD_DIM);
		// setNmbFloorLifeTime decides editability later, based on the selected level.
		nmbFloorLifetime.setEditable(false);
		

		// The explicit setNmbFloorLifeTime(definition) call below runs after the stored level is
		// selected, so the stored lifetime is what ends up in the field.
		cmbMslLevel.createAddAction(GuiComboBox.SELECTION_ACTION, this);
		if (definition != null)
		{
			nmbThicknessFrom.setValue(definition.getThicknessFrom());
			nmbThicknessTo.setValue(definition.getThicknessTo());
			cmbMslLevel.setSelectedValue(definition.getMslLevel());
			txtDescription.setValue(definition.getDescription());
		}
		
		// With no definition (NEW), the field shows the value for whichever level the combo starts
		// on.
		setNmbFloorLifeTime(definition);
		
		// OPEN locks every input after loading, overriding what setNmbFloorLifeTime enabled for
		// level 6.
		if (viewMode.equals(ViewMode.OPEN))
		{
			nmbThicknessFrom.setEditable(false);
			nmbThicknessTo.setEditable(false);
			cmbMslLevel.setEditable(false);
			nmbFloorLifetime.setEditable(false);
			cmbUnit.setEditable(false);
			txtDescription.setEditable(false);
		}
		
		
		
	}

	/**
	 * Each call adds the fields and buttons again, so call it once per instance. The GuiDialog is
	 * returned so the caller can show it.
	 */
	public Component buildComponent()
	{
		StringBuilder s = new StringBuilder();
		s.append(ResourcePool.getInstance().getString(85120));
		s.append(" ");
		s.append(ResourcePool.getInstance().getString(72867));
		s.append(":");
		// "from
		mainPanel.add(new GuiLabelComponent(s.toString(), nmbThicknessFrom));
		mainPanel.add(new GuiVSpace(), mainPanel.weight(1.0, 1.0));
		// "to
		s = new StringBuilder();
		s.append(ResourcePool.getInstance().getString(85120));
		s.append(" ");
		s.append(ResourcePool.getInstance().getString(70362));
		s.append(":");
		mainPanel.add(new GuiLabelComponent(s.toString(), nmbThicknessTo));
		mainPanel.add(new GuiVSpace(), mainPanel.weight(1.0, 0.7));
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85119) + ":", cmbMslLevel), mainPanel.span(2, 1));
		// Floorlifetime & unit
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(85127) + ":", nmbFloorLifetime));
		mainPanel.add(cmbUnit);
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(56898) + ":", txtDescription), mainPanel.span(2, 1));
		dialog.add(mainPanel);
		if (viewMode.equals(ViewMode.OPEN))
		{
			// OPEN offers only Close, which doAction passes to the dialog without validation.
			dialog.addButton(new GuiAction(GuiButton.CLOSE_ACTION_ID, this));
		}
		else
		{
			dialog.addButton(new GuiAction(GuiButton.OK_ACTION_ID, this));
			dialog.addButton(new GuiAction(GuiButton.CANCEL_ACTION_ID, this));
		}
		dialog.pack();
		dialog.setResizable(false);
		return dialog;
	}

	private MultiValueModel getMslLevelModel()
	{
		// Every level except UNDEF is offered, labeled as flag plus localized name, so the
		// selection is never UNDEF.
		MultiValueModel<Value2StringPair<MSLLEVEL>> model = new MultiValueModel<>();
		Set<MSLLEVEL> typeSet = EnumSet.allOf(MSLLEVEL.class);
		typeSet.remove(MSLLEVEL.UNDEF);

		for (MSLLEVEL msllevel : typeSet)
		{
			model.addValue(new Value2StringPair<MSLLEVEL>(msllevel, msllevel.getFlag() + " - " + MlMslDefinitionDO.getResourceForLevel(msllevel)));
		}

		return model;
	}
	
	private MultiValueModel getUnitModel()
	{
		MultiValueModel<Value2StringPair<Unit>> model = new MultiValueModel<>();
		
		for (Unit u : Unit.values())
		{
			// Unit.toString fetches the localized label from the ResourcePool.
			model.addValue(new Value2StringPair<>(u, u.toString()));
		}
		
		return model;
	}
	
	/**
	 * Copies the fields into the definition, creating one in NEW mode. entryHasChanged is set
	 * whenever a stored non-null value differs from its field. A stored null counts as a change
	 * only for a non-empty description.
	 */
	private void fillMslDefinition()
	{
		MSLLEVEL msllevel = (MSLLEVEL)cmbMslLevel.getSelectedValue();
		Unit u = (Unit) cmbUnit.getSelectedValue();
		// Stored lifetime is in minutes: 3 in HOUR becomes 3 × 60 = 180, and 2 in DAY becomes
		// 2880. Level 1 ignores the field, which holds the infinity sign.
		int value = msllevel.equals(MSLLEVEL.LEVEL_1) ? 0 : nmbFloorLifetime.getValue() * u.getFactor();
		if (definition == null && viewMode.equals(ViewMode.NEW))
		{
			definition = new MlMslDefinitionDO();
			// if a new entry is added entry has changed must be true, too
			entryHasChanged = true;
			definition.setUserId(MesContext.instance().getPersId());
		}
		if (definition.getThicknessFrom() != null)
		{
			if (!definition.getThicknessFrom().equals(nmbThicknessFrom.getValue()))
			{
				entryHasChanged = true;
			}
		}
		definition.setThicknessFrom(nmbThicknessFrom.getValue());
		if (definition.getThicknessTo() != null)
		{
			if (!definition.getThicknessTo().equals(nmbThicknessTo.getValue()))
			{
				entryHasChanged = true;
			}
		}
		definition.setThicknessTo(nmbThicknessTo.getValue());
		if (definition.getMslLevel() != null)
		{
			if (!definition.getMslLevel().equals(msllevel))
			{
				entryHasChanged = true;
			}
		}
		definition.setMslLevel(msllevel);
		if (definition.getDescription() != null)
		{
			if (!definition.getDescription().equals(txtDescription.getValue()))
			{
				entryHasChanged = true;
			}
		}
		if (definition.getDescription() == null && !txtDescription.getValue().isEmpty())
		{
			entryHasChanged = true;
		}
		definition.setDescription(txtDescription.getValue());
		if (msllevel.equals(MSLLEVEL.LEVEL_1))
		{	
			// Level 1 always gets the domain default and is never counted as a lifetime change.
			definition.setFloorLifetimeTotal(MlMslDefinitionDO.getDefaultFloorLifeTime(msllevel));
		}
		else
		{
			if (definition.getFloorLifetimeTotal() != null)
			{
				if (!definition.getFloorLifetimeTotal().equals(value))
				{
					entryHasChanged = true;
				}
			}
			definition.setFloorLifetimeTotal(value);
		}
		
	}
	
	@Override
	public void doAction(GuiAction action)
	{
		// The local range check, the presenter check and then fillMslDefinition run in that order.
		// Any failure or exception returns before dialog.doAction, so the dialog stays open.
		if (action.hasActionId(GuiButton.OK_ACTION_ID))
		{
			try
			{
				// Example: from 1.0 to 1.0 is rejected, because "to" must be strictly greater than
				// "from".
				if (nmbThicknessTo.getValue() <= nmbThicknessFrom.getValue())
				{
					GuiOptionPane.showInfoDialog(comp, 85188);
					return;
				}
				MlMslDefinitionDO.MSLLEVEL msllevel = (MlMslDefinitionDO.MSLLEVEL) cmbMslLevel.getSelectedValue();
				Long id = null;
				if (definition == null)
				{
					// -99 is passed as the id when no definition exists yet.
					id = -99L;
				}
				else
				{
					id = definition.getId();
				}
				if (!presenter.checkThickness(msllevel, id, nmbThicknessFrom.getValue(), nmbThicknessTo.getValue()))
				{
					GuiOptionPane.showInfoDialog(comp, 85187);
					return;
				}
				fillMslDefinition();
			}
			catch (Exception ex)
			{
				MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
				return;
			}
			dialog.doAction(action);
		}
		else if (action.hasActionId(GuiComboBox.SELECTION_ACTION))
		{
			setNmbFloorLifeTime(null);
		}
		else
		{
			// Cancel and Close go straight to the dialog.
			dialog.doAction(action);
		}
	}

	/**
	 * Only level 6 lets the user enter a lifetime and unit. Stored minutes are split by
	 * UnitUtility, so 1440 shows as 1 DAY. Other levels show their fixed default in hours.
	 */
	private void setNmbFloorLifeTime(MlMslDefinitionDO aDefinition)
	{
		MlMslDefinitionDO.MSLLEVEL level = (MlMslDefinitionDO.MSLLEVEL) cmbMslLevel.getSelectedValue();
		if (level.equals(MlMslDefinitionDO.MSLLEVEL.LEVEL_6))
		{
			nmbFloorLifetime.setEditable(true);
			cmbUnit.setEditable(true);
			if (aDefinition != null)
			{
				// Reads the definition field; the parameter only decides whether stored data is
				// loaded.
				UnitResult ur = unitUtility.getUnitResult(definition.getFloorLifetimeTotal());
				nmbFloorLifetime.setValue(ur.getValue());
				cmbUnit.setSelectedValue(ur.getUnit());
			}
			else
			{
				nmbFloorLifetime.setValue(null);
			}
		}
		else if (level.equals(MlMslDefinitionDO.MSLLEVEL.LEVEL_1))
		{
			// Level 1 shows the infinity sign and leaves the unit and editability as they were.
			nmbFloorLifetime.setText(INFINITY_UNICODE);
		}
		else
		{
			nmbFloorLifetime.setEditable(false);
			cmbUnit.setSelectedValue(Unit.HOUR);
			cmbUnit.setEditable(false);
			int value = MlMslDefinitionDO.getDefaultFloorLifeTime(level);
			// Defaults are in minutes, and integer division gives whole hours: 1440 shows as 24 in
			// HOUR.
			nmbFloorLifetime.setValue(value / 60);
		}
	}

	public MlMslDefinitionDO getDefinition()
	{
		return definition;
	}

	/**
	 * True after OK when a new entry was created or any compared field differed.
	 */
	public boolean hasEntryChanged()
	{
		return entryHasChanged;
	}

	/**
	 * Manual preview of an empty NEW dialog with no presenter or parent.
	 */
	public static void main(String[] args)
	{
		MslDefinitionDialog main = new MslDefinitionDialog(null, null, null, ViewMode.NEW);
		GuiDialog dialog = (GuiDialog) main.buildComponent();
		dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
		dialog.setVisible(true);
	}
}
