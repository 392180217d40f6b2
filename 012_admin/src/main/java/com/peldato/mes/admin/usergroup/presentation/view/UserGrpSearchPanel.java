/*
 * Builds the search filter form for user groups: text fields for name and description, combo boxes
 * for type, subgroup and state, and a load button whose action goes to the main panel. Each
 * control is created lazily by its getter, and initialize adds them in a fixed order. The subgroup
 * combo owns two models built once, and it is switched between them whenever the type selection
 * changes: the type combo's selection action reaches doAction, which calls updateSelectionOptions.
 * The type and state combos start with a no-selection entry and leave out the UNDEF enum value.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO.STATE;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO.USERGROUPTYPE;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

public class UserGrpSearchPanel extends GuiGridBagPanel
{

  private static final long serialVersionUID = -4861697513536131533L;

  private GuiComboBox cbType;
  private GuiTextField tfName;
  private GuiTextField tfDesc;
  private GuiComboBox cbState;
  private GuiComboBox cbSubGroup;
  private GuiGridBagPanel loadButtonPanel;
  private MesLoadButton btnLoadData;

  private UserGrpMainPanel mainPanel;
  /**
   * The filled model holds the no-selection entry plus one entry per dimension value; the empty
   * model holds only the no-selection entry. Both stay null until getCbSubGroup runs.
   */
  private MultiValueModel filledSubGroupsModel = null;
  private MultiValueModel emptySubGroupsModel = null;

  public UserGrpSearchPanel(UserGrpMainPanel mainPanel)
  {
    super(2);
    this.mainPanel = mainPanel;
    initialize();
  }

  private void initialize()
  {
    setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(
        73032)));
    add(new GuiLabelComponent(ResourcePool.getInstance().getString(
        77712), getTfName()), weight(1, 0));
    add(new GuiLabelComponent(ResourcePool.getInstance().getString(
        77713), getTfDesc()), weight(1, 0));
    add(new GuiLabelComponent(ResourcePool.getInstance().getString(
        71386), getCbType()), weight(1, 0));
    add(new GuiLabelComponent(ResourcePool.getInstance().getString(
        88265), getCbSubGroup()), weight(1, 0));
    add(new GuiLabelComponent(ResourcePool.getInstance().getString(
        87698), getCbState()), weight(1, 0));


    add(getLoadButtonPanel(), next().noInsets());
  }


  private GuiGridBagPanel getLoadButtonPanel()
  {
    if (loadButtonPanel == null)
    {
      loadButtonPanel = new GuiGridBagPanel();
      // The empty label carries weight 1,1 and so takes up the spare space, letting the button
      // keep its own size.
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1d,
          1d));

      loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
    }
    return loadButtonPanel;
  }

  private MesLoadButton getLoadDataButton()
  {
    if (btnLoadData == null)
    {
      btnLoadData = new MesLoadButton();
      // The load action is sent to mainPanel, not to this panel, so the main panel handles the
      // button press.
      btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, mainPanel);
    }
    return btnLoadData;
  }

  public GuiComboBox getCbType()
  {
    if (cbType == null)
    {
      MultiValueModel typeModel = new MultiValueModel();
      // The no-selection entry comes first so the user can leave the type filter unset.
      typeModel.addValue(SingleSelectionModel.NO_SELECTION);

      for (USERGROUPTYPE typeEnum : USERGROUPTYPE.values())
      {
        if (typeEnum != USERGROUPTYPE.UNDEF)
        {
          typeModel.addValue(typeEnum);
        }
      }
      cbType = new GuiComboBox(typeModel);
      // This registration is what keeps the subgroup list in step with the type: each selection
      // reaches doAction here.
      cbType.createAddAction(GuiComboBox.SELECTION_ACTION, this);
    }
    return cbType;
  }

  public GuiTextField getTfName()
  {
    if (tfName == null)
    {
      tfName = new GuiTextField();

    }
    return tfName;
  }

  public GuiTextField getTfDesc()
  {
    if (tfDesc == null)
    {
      tfDesc = new GuiTextField();

    }
    return tfDesc;
  }

  public GuiComboBox getCbState()
  {
    if (cbState == null)
    {
      MultiValueModel stateModel = new MultiValueModel();
      stateModel.addValue(SingleSelectionModel.NO_SELECTION);
      for (STATE stateEnum : STATE.values())
      {
        if (stateEnum != STATE.UNDEF)
        {
          stateModel.addValue(stateEnum);
        }
      }
      cbState = new GuiComboBox(stateModel);

    }
    return cbState;
  }

  public GuiComboBox getCbSubGroup()
  {
    if (cbSubGroup == null)
    {
      filledSubGroupsModel = new MultiValueModel();
      emptySubGroupsModel = new MultiValueModel();
      filledSubGroupsModel.addValue(SingleSelectionModel.NO_SELECTION);
      emptySubGroupsModel.addValue(SingleSelectionModel.NO_SELECTION);
      // The dimension values are read once, on the first call, and are not refreshed afterwards.
      List<DimensionValue> dimensionValues = UserGrpServices.getDimensionValues();
      for (DimensionValue dimValue : dimensionValues)
      {
        filledSubGroupsModel.addValue(new Value2StringPair(dimValue, dimValue.getValue()));
      }

      cbSubGroup = new GuiComboBox();
      // cbSubGroup must be assigned before this call because updateSelectionOptions dereferences
      // it; the call also builds the type combo if it does not exist yet.
      updateSelectionOptions();

    }
    return cbSubGroup;
  }

  public void updateSelectionOptions()
  {
    Object selectedType = getCbType().getSelectedObject();

    // For AMC_GROUP, BI_GROUP or APS_GROUP the subgroup combo offers only the no-selection entry.
    // Any other case, including NO_SELECTION or a null selection, offers the full dimension list.
    // For example, picking APS_GROUP installs emptySubGroupsModel, and going back to no selection
    // restores filledSubGroupsModel. The model is replaced only when a different one is in place.
    if ((selectedType != null) && (selectedType instanceof USERGROUPTYPE)
        && ((selectedType == USERGROUPTYPE.AMC_GROUP)
            || (selectedType == USERGROUPTYPE.BI_GROUP)
            || (selectedType == USERGROUPTYPE.APS_GROUP)))
    {
      if (cbSubGroup.getModel() != emptySubGroupsModel)
      {
        cbSubGroup.setModel(emptySubGroupsModel);
      }
    }
    else
    {
      if (cbSubGroup.getModel() != filledSubGroupsModel)
      {
        cbSubGroup.setModel(filledSubGroupsModel);
      }
    }
  }

  @Override
  public void doAction(GuiAction action)
  {
    // Only the type combo registers this panel for its selection action, so this branch runs on
    // every type change.
    if (action.getActionId() == GuiComboBox.SELECTION_ACTION)
    {
      updateSelectionOptions();
    }
  }

}
