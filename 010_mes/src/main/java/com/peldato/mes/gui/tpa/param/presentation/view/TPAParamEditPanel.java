/*
 * Form for the name, description, type, info text and number of a GloTpaDataBaseDO. The
 * constructor builds the rows, and initialize ends by copying baseDO into the fields. VIEW mode
 * then disables everything, and EDIT mode locks type and name. fillDO writes the fields back into
 * any passed object. The info text lines are kept in their own list and read through
 * getInfoTextList. The type combo box lists a no-selection entry followed by every type except
 * UNDEF.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;

public class TPAParamEditPanel extends GuiGridBagPanel
{

  private GuiTextField txtName;
  private GuiTextField txtDesc;

  private GuiLabel lblInfo;

  private GuiComboBox cmbTPTYPE;

  private List<String> aInfoTextList;

  private Icon iconOff;
  private Icon iconOn;

  private ViewMode viewMode;

  /**
   * The object shown when the panel is built. It is only read by setFieldValues; fillDO writes
   * into whatever object the caller passes.
   */
  private GloTpaDataBaseDO baseDO;

  private GuiNumberDoubleField nmbNr;

  public TPAParamEditPanel(ViewMode aMode, GloTpaDataBaseDO aBaseDO)
  {
    super(2);
    this.viewMode = aMode;
    baseDO = aBaseDO;

    initialize();
    // VIEW disables all five fields, including the info label.
    if (viewMode.equals(ViewMode.VIEW))
    {
      enableDisableFields(false);
    }

    // EDIT keeps description, info text and number editable but fixes the type and name that were
    // loaded.
    if (viewMode.equals(ViewMode.EDIT))
    {
      getCmbTPTYPE().setEnabled(false);
      getTxtName().setEnabled(false);
    }
  }

  private void initialize()
  {
    LogHandler.debug("ParamEditPanel.initialize()");
    try
    {
      // The icons must be loaded before getLblInfo creates the label with iconOff.
      iconOff =
              ResourcePool.getInstance().getImageIcon(67038);
      iconOn =
              ResourcePool.getInstance().getImageIcon(67097);

      this.add(new GuiLabelComponent(58672, getTxtName()), weight(1, 0));
      this.add(new GuiLabelComponent(68162, getTxtDesc()), weight(1,
              0));
      this
              .add(new GuiLabelComponent(81838, getCmbTPTYPE()), weight(1,
                      0));
      this.add(new GuiLabelComponent(56932, getLblInfo()), weight(1,
              0));
      this.add(new GuiLabelComponent(70086, getNmbNr()), weight(1, 0));
    }
    catch (Throwable th)
    {
      LogHandler.error("Initiaize ParamEditPanel failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    // This runs outside the try block, so the fields are filled even when building the rows
    // failed.
    setFieldValues();
  }

  private void enableDisableFields(boolean b)
  {
    getTxtName().setEnabled(b);
    getTxtDesc().setEnabled(b);
    getLblInfo().setEnabled(b);
    getCmbTPTYPE().setEnabled(b);
    getNmbNr().setEnabled(b);
  }

  public void setFieldValues()
  {
    if (baseDO != null)
    {
      // Only a positive text id switches the info icon on and loads the lines. Otherwise the label
      // keeps iconOff and the list stays null.
      if (baseDO.getTpaTxtId() != null && baseDO.getTpaTxtId() > 0)
      {
        getLblInfo().setIcon(iconOn);
        aInfoTextList =
                TPAController.getInstance().getTpaTxtData(baseDO.getTpaTxtId());
      }
      getTxtName().setValue(baseDO.getName());
      getTxtDesc().setValue(baseDO.getDescription());
      getCmbTPTYPE().setSelectedValue(baseDO.getTpType());
      // This overwrites the 0.0 default set in getNmbNr. With a null baseDO the field keeps
      // showing 0.0.
      getNmbNr().setValue(baseDO.getNr());
    }
    else
    {
      LogHandler.error("Selected gloTpaParamDO = null!");
    }
  }

  private GuiLabel getLblInfo()
  {
    if (lblInfo == null)
    {
      lblInfo = new GuiLabel(new ResourceString(""));
      lblInfo.setIcon(iconOff);
      lblInfo.addMouseListener(new LabelMouseListener());
    }
    return lblInfo;
  }

  class LabelMouseListener extends MouseAdapter
  {
    @Override
    public void mousePressed(MouseEvent aE)
    {
      // Only a double-click on lblInfo opens the editor.
      if (aE.getClickCount() == 2 && aE.getSource() == lblInfo)
      {
        processInfoText();
      }
    }
  }

  private void processInfoText()
  {
    // The view mode maps to the editor's number as NEW 0, EDIT 1 and VIEW 2, or -1 for any other
    // mode. This editor is built without an owner frame.
    int viewM = -1;

    if (viewMode.equals(ViewMode.NEW))
    {
      viewM = 0;
    }
    else if (viewMode.equals(ViewMode.EDIT))
    {
      viewM = 1;
    }
    else if (viewMode.equals(ViewMode.VIEW))
    {
      viewM = 2;
    }

    InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(viewM);

    // Existing lines are passed only when the list holds at least one entry.
    if (aInfoTextList != null && aInfoTextList.size() > 0)
    {
      snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
    }
    snrPoolTxtPanel.setVisible(true);
    // The editor's list replaces the stored one. The icon then shows on for a non-empty list and
    // off for a null or empty one.
    aInfoTextList = snrPoolTxtPanel.getTxtList();
    if (aInfoTextList != null && !aInfoTextList.isEmpty())
    {
      getLblInfo().setIcon(iconOn);
    }
    else
    {
      getLblInfo().setIcon(iconOff);
    }
  }

  public List<String> getInfoTextList()
  {
    return aInfoTextList;
  }

  /**
   * Copies description, name, type, current user id and number into the given object and returns
   * it. Any exception, including from the type cast, goes to the handler and null is returned.
   */
  public GloTpaDataBaseDO fillDO(GloTpaDataBaseDO aGloTpaDataBaseDO)
  {
    try
    {
      aGloTpaDataBaseDO.setDescription(getTxtDesc().getValue());
      aGloTpaDataBaseDO.setName(getTxtName().getValue());
      aGloTpaDataBaseDO.setTpType((GloTpaParamDO.TPTYPE) getCmbTPTYPE().getSelectedValue());

      aGloTpaDataBaseDO.setUserId(MesContext.instance().getPersId());
      aGloTpaDataBaseDO.setNr(getNmbNr().getValue());
      return aGloTpaDataBaseDO;
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    return null;
  }

  public GuiNumberDoubleField getNmbNr()
  {
    if (nmbNr == null)
    {
      // The number is optional and starts at 0.0, so an unfilled form still yields a number.
      nmbNr = new GuiNumberDoubleField();
      nmbNr.setMandatory(false);
      nmbNr.setValue(0.0);
    }
    return nmbNr;
  }

  public GuiTextField getTxtDesc()
  {
    if (txtDesc == null)
    {
      txtDesc = new GuiTextField();
    }
    return txtDesc;
  }

  private GuiTextField getTxtName()
  {
    if (txtName == null)
    {
      txtName = new GuiTextField();
      // The name is mandatory. The description and number are not.
      txtName.setMandatory(true);
    }
    return txtName;
  }

  public GuiComboBox getCmbTPTYPE()
  {
    if (cmbTPTYPE == null)
    {
      cmbTPTYPE = new GuiComboBox();
      cmbTPTYPE.setModel(getTPTYPEModel());
    }
    return cmbTPTYPE;
  }

  @SuppressWarnings("unchecked")
  private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> getTPTYPEModel()
  {
    // The no-selection entry is added first, then every TPTYPE except UNDEF, each labelled by its
    // toString. For an enum of UNDEF plus two other types, the model holds three entries:
    // no-selection and those two.
    MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();
    model.addValue(SingleSelectionModel.NO_SELECTION);
    for (GloTpaParamDO.TPTYPE t : GloTpaParamDO.TPTYPE.values())
    {
      if (!t.equals(GloTpaParamDO.TPTYPE.UNDEF))
      {
        model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(t, t.toString()));
      }
    }
    return model;
  }
}
