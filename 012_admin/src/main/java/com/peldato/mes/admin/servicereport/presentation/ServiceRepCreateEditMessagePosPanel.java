/*
 * Shows a modal dialog to create, edit or view one position of a service message, depending on the
 * view mode given at construction. The constructor stores the caller's data, initialize builds the
 * form and buttons, and setFieldValues fills the fields from the existing position or from the
 * preset article, serial number and charge. OK goes to readFieldValues in NEW mode, which builds a
 * new position and hands it to the services, or to updatePos in EDIT mode, which sends only the
 * description and user text. Double-clicking either text label opens a text dialog, and user text
 * entered in NEW mode is kept in userTextForView until saving.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.domain.entity.BdeServiceMessagePosDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.servicemessage.domain.ServiceMessagePosData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageStatusEnum;
import com.peldato.mes.gui.MesChargeSnrField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.Icon;

public class ServiceRepCreateEditMessagePosPanel extends GuiDialog
{
  private static final long serialVersionUID = -2734820963991171733L;

  /**
   * Owning panel; it supplies the parent frame and the services object used for every lookup,
   * create and update call.
   */
  private ServiceRepMainPanel mainDialog;

  /**
   * Compared against ServiceRepMainPanel.VIEW, EDIT and NEW. It is set before initialize, so the
   * lazy getters read it once when they set the enabled and editable state of their fields.
   */
  private int viewMode = -1;

  private GuiButton okButton;
  private GuiButton cancelButton;
  private MesPartNoField txtPart;
  private GuiButton btnCharge;
  private GuiAction acCharge;
  private GuiActionId idCharge;
  private MesChargeSnrField txtSnrExt;
  private GuiTextField txtNumber;
  private GuiTextField txtCharge;
  private GuiTextField txtDesc;
  private GuiTextField txtState;
  private GuiTextField txtStarted;
  private GuiTextField txtEnded;
  private GuiTextField txtUser;
  private GuiTextField txtCreated;
  private GuiTextField txtChanged;
  private GuiLabel lblText;
  private GuiLabel lblErpText;

  private GuiGridBagPanel dialogPanel;

  /**
   * Existing position passed in by the caller; null means no position was given, and
   * setFieldValues then works only from the preset values.
   */
  private ServiceMessagePosData selectedSmPosData;

  /**
   * Charge used when saving in NEW mode; it comes from the preset selCharge or from the charge
   * selection dialog, and readFieldValues will not save while it is null.
   */
  private BdeVAuftDO selectedCharge;

  private GloAdisDO selectedAdisDo;

  /**
   * Id of the parent service message, written into each new position in readFieldValues.
   */
  private long smId = -1L;

  private String givenSnr;
  /**
   * User text entered while no position exists yet (NEW mode); it is held here until
   * readFieldValues attaches it to the new position.
   */
  private List<String> userTextForView;
  private BdeVAuftDO selCharge;
  /**
   * When present, its stk_vers is the version passed to createServiceMessagePos; otherwise the
   * version comes from the selected charge.
   */
  private StkHeader selStkHeader;

  private Icon iconOff;
  private Icon iconOn;

  public ServiceRepCreateEditMessagePosPanel(final ServiceRepMainPanel mainPanel,
                                             final ServiceMessagePosData selectedSmPosData,
                                             final int viewMode,
                                             final long smId,
                                             final GloAdisDO selectedAdisDo,
                                             final String snr,
                                             final BdeVAuftDO selCharge,
                                             final StkHeader stkHeader)
  {
    // The workplace frame of the main panel becomes the owner of this dialog.
    super(mainPanel.getWorkplaceFrame());
    LogHandler.debug("Calling ServiceRepCreateEditMessagePosPanel", new Object[0]);
    this.mainDialog = mainPanel;
    this.viewMode = viewMode;
    this.smId = smId;
    this.selectedSmPosData = selectedSmPosData;
    this.selectedAdisDo = selectedAdisDo;
    this.givenSnr = snr;
    this.selStkHeader = stkHeader;
    this.selCharge = selCharge;
    // initialize must run before setFieldValues so the icons are loaded and the form exists before
    // values are written into it.
    initialize();
    setFieldValues();
  }

  private void initialize()
  {
    LogHandler.debug("ServiceRepCreateEditMessagePosPanel.initialize()", new Object[0]);
    // The icons are loaded before getDialogPanel runs, because getLblText and getLblErpText set
    // iconOff when they create their labels.
    iconOff = ResourcePool.getInstance().getImageIcon(67038);
    iconOn = ResourcePool.getInstance().getImageIcon(69475);

    add(getDialogPanel());
    // In VIEW mode no OK button is added, so Cancel is the only way to close the dialog and
    // doAction never receives OK there.
    if (viewMode != ServiceRepMainPanel.VIEW)
    {
      GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
      addButton(actSave);
    }
    GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    addButton(actCancel);
    setTitleText(73759);
    setTitle(ResourcePool.getInstance().getString(73760));
    setModal(true);
    setSize(new Dimension(600, 400));
  }

  /**
   * Returns the value of the field dialogPanel.
   * 
   * @return Returns the value of the field dialogPanel.
   */
  private GuiGridBagPanel getDialogPanel()
  {
    LogHandler.debug("ServiceRepCreateEditMessagePosPanel.getDialogPanel()", new Object[0]);
    if (dialogPanel == null)
    {
      dialogPanel = new GuiGridBagPanel(2);
      dialogPanel.add(new GuiLabelComponent(73598,
                                            getTxtNumber()), dialogPanel.weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
      dialogPanel.add(new GuiLabelComponent(56898,
                                            getTxtDesc()), dialogPanel.weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
      dialogPanel.add(new GuiLabelComponent(56785,
                                            getTxtState()));
      dialogPanel.add(new GuiLabelComponent(70076,
                                            getTxtUser()));
      dialogPanel.add(new GuiLabelComponent(70070,
                                            getTxtPart()));
      dialogPanel.add(new GuiLabelComponent(57334,
                                            getTxtSnr()));
      GuiLabelComponent chargeLC = new GuiLabelComponent(57355,
                                                         getTxtCharge());
      // The charge selection button sits at the east edge of the charge field's labelled
      // component.
      chargeLC.add(getBtnCharge(), BorderLayout.EAST);
      dialogPanel.add(chargeLC);

      dialogPanel.add(new GuiVSpace());

      dialogPanel.add(new GuiLabelComponent(72847,
                                            getLblText()));
      dialogPanel.add(new GuiLabelComponent(73755,
                                            getLblErpText()));
      dialogPanel.add(new GuiLabelComponent(57214,
                                            getTxtStarted()));
      dialogPanel.add(new GuiLabelComponent(57200,
                                            getTxtEnded()));
      dialogPanel.add(new GuiLabelComponent(57193,
                                            getTxtCreated()));
      dialogPanel.add(new GuiLabelComponent(73601,
                                            getTxtChanged()));
    }
    return dialogPanel;
  }

  /**
   * Returns the value of the field lblText.
   * 
   * @return Returns the value of the field lblText.
   */
  private GuiLabel getLblText()
  {
    // Created lazily with the off icon; the mouse listener opens the user text dialog on a
    // double-click.
    if (lblText == null)
    {
      lblText = new GuiLabel(new ResourceString(""));
      lblText.setIcon(iconOff);
      lblText.addMouseListener(new LabelMouseListener());
    }
    return lblText;
  }

  /**
   * Returns the value of the field lblErpText.
   * 
   * @return Returns the value of the field lblErpText.
   */
  private GuiLabel getLblErpText()
  {
    // Same as the user text label, but a double-click opens the ERP text read-only.
    if (lblErpText == null)
    {
      lblErpText = new GuiLabel(new ResourceString(""));
      lblErpText.setIcon(iconOff);
      lblErpText.addMouseListener(new LabelMouseListener());
    }
    return lblErpText;
  }

  /**
   * Returns the value of the field okButton.
   * 
   * @return Returns the value of the field okButton.
   */
  private GuiButton getOkButton()
  {
    if (okButton == null)
    {
      okButton = new GuiButton();
    }
    return okButton;
  }

  /**
   * Returns the value of the field cancelButton.
   * 
   * @return Returns the value of the field cancelButton.
   */
  private GuiButton getCancelButton()
  {
    if (cancelButton == null)
    {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }

  /**
   * Returns the value of the field txtPart.
   * 
   * @return Returns the value of the field txtPart.
   */
  private MesPartNoField getTxtPart()
  {
    if (txtPart == null)
    {
      txtPart = new MesPartNoField();
      // Disabled outside NEW mode and never editable, so its value comes only from setValue in
      // setFieldValues.
      if (viewMode != ServiceRepMainPanel.NEW)
      {
        txtPart.setEnabled(false);
      }
      txtPart.setMandatory(true);
      txtPart.setEditable(false);
    }
    return txtPart;
  }

  private GuiTextField getTxtState()
  {
    if (txtState == null)
    {
      txtState = new GuiTextField();
      txtState.setEditable(false);
    }
    return txtState;
  }

  private GuiTextField getTxtCharge()
  {
    if (txtCharge == null)
    {
      txtCharge = new GuiTextField();
      // Not editable; the field is filled from a charge object, either in setFieldValues or after
      // the charge selection in doAction.
      txtCharge.setEditable(false);
      txtCharge.setMandatory(true);
    }
    return txtCharge;
  }

  /**
   * Returns the value of the field idCharge.
   * 
   * @return Returns the value of the field idCharge.
   */
  private GuiActionId getIdCharge()
  {
    if (idCharge == null)
    {
      idCharge = new GuiActionId(73758);
    }
    return idCharge;
  }

  /**
   * Returns the value of the field acCharge.
   * 
   * @return Returns the value of the field acCharge.
   */
  private GuiAction getAcCharge()
  {
    if (acCharge == null)
    {
      // doAction matches the action by comparing its id with getIdCharge(), so both must use the
      // same cached id.
      acCharge = getBtnCharge().createAction(getIdCharge(), this);
    }
    return acCharge;
  }

  /**
   * Returns the value of the field btnCharge.
   * 
   * @return Returns the value of the field btnCharge.
   */
  private GuiButton getBtnCharge()
  {
    if (btnCharge == null)
    {
      // btnCharge is assigned before getAcCharge is called, because getAcCharge calls back into
      // getBtnCharge; without this order the two getters would recurse into each other.
      btnCharge = new GuiButton(73968);
      btnCharge.addAction(getAcCharge());
      // Outside NEW mode the charge cannot be changed; setFieldValues also disables the button
      // when a charge is preset.
      if (viewMode != ServiceRepMainPanel.NEW)
      {
        btnCharge.setEnabled(false);
      }
    }
    return btnCharge;
  }

  /**
   * Returns the value of the field txtChanged.
   * 
   * @return Returns the value of the field txtChanged.
   */
  private GuiTextField getTxtChanged()
  {
    if (txtChanged == null)
    {
      txtChanged = new GuiTextField();
      txtChanged.setEditable(false);
    }
    return txtChanged;
  }

  /**
   * Returns the value of the field txtCreated.
   * 
   * @return Returns the value of the field txtCreated.
   */
  private GuiTextField getTxtCreated()
  {
    if (txtCreated == null)
    {
      txtCreated = new GuiTextField();
      txtCreated.setEditable(false);
    }
    return txtCreated;
  }

  /**
   * Returns the value of the field txtDesc.
   * 
   * @return Returns the value of the field txtDesc.
   */
  private GuiTextField getTxtDesc()
  {
    if (txtDesc == null)
    {
      txtDesc = new GuiTextField();
      txtDesc.setMandatory(true);
      // The description stays editable in NEW and EDIT modes, because updatePos saves it.
      if (viewMode == ServiceRepMainPanel.VIEW)
      {
        txtDesc.setEditable(false);
      }
    }
    return txtDesc;
  }

  /**
   * Returns the value of the field txtEnded.
   * 
   * @return Returns the value of the field txtEnded.
   */
  private GuiTextField getTxtEnded()
  {
    if (txtEnded == null)
    {
      txtEnded = new GuiTextField();
      txtEnded.setEditable(false);
    }
    return txtEnded;
  }

  /**
   * Returns the value of the field txtSnrExt.
   * 
   * @return Returns the value of the field txtSnrExt.
   */
  private MesChargeSnrField getTxtSnr()
  {
    if (txtSnrExt == null)
    {
      txtSnrExt = new MesChargeSnrField();
      // Disabled outside NEW mode; setFieldValues also makes it non-editable when a serial number
      // is preset or stored on the position.
      if (viewMode != ServiceRepMainPanel.NEW)
      {
        txtSnrExt.setEnabled(false);
      }
      txtSnrExt.setMandatory(true);
    }
    return txtSnrExt;
  }

  /**
   * Returns the value of the field txtNumber.
   * 
   * @return Returns the value of the field txtNumber.
   */
  private GuiTextField getTxtNumber()
  {
    if (txtNumber == null)
    {
      txtNumber = new GuiTextField();
      txtNumber.setMandatory(true);
      // The position number can be typed only when creating a position.
      if (viewMode != ServiceRepMainPanel.NEW)
      {
        txtNumber.setEditable(false);
      }
    }
    return txtNumber;
  }

  /**
   * Returns the value of the field txtStarted.
   * 
   * @return Returns the value of the field txtStarted.
   */
  private GuiTextField getTxtStarted()
  {
    if (txtStarted == null)
    {
      txtStarted = new GuiTextField();
      txtStarted.setEditable(false);
    }
    return txtStarted;
  }

  /**
   * Returns the value of the field txtUser.
   * 
   * @return Returns the value of the field txtUser.
   */
  private GuiTextField getTxtUser()
  {
    if (txtUser == null)
    {
      txtUser = new GuiTextField();
      txtUser.setEditable(false);
    }
    return txtUser;
  }

  /**
   * Returns the value of the field viewMode.
   * 
   * @return Returns the value of the field viewMode.
   */
  public int getCurrentViewMode()
  {
    return viewMode;
  }

  /**
   * Three cases: an existing position in VIEW or EDIT mode fills every field from the stored
   * record; position data in NEW mode fills only the user and the article; and no position data
   * fills the user and whichever presets were given. When the position data holds no position
   * record in VIEW or EDIT mode, nothing is filled.
   */
  private void setFieldValues()
  {
    LogHandler.debug("ServiceRepCreateEditMessagePosPanel.setFieldValues()", new Object[0]);
    try
    {
      if (selectedSmPosData != null)
      {
        BdeServiceMessagePosDO smDo = selectedSmPosData.getServiceMessagePos();
        if (smDo != null && viewMode != ServiceRepMainPanel.NEW)
        {
          getTxtNumber().setText(smDo.getPosNo());
          getTxtDesc().setText(smDo.getPosDesc());
          if (smDo.getStamp() != null)
          {
            getTxtChanged().setText(smDo.getStamp().toString());
          }
          if (smDo.getCreated() != null)
          {
            getTxtCreated().setText(smDo.getCreated().toString());
          }
          if (smDo.getStartDate() != null)
          {
            getTxtStarted().setText(smDo.getStartDate().toString());
          }
          if (smDo.getEndDate() != null)
          {
            getTxtEnded().setText(smDo.getEndDate().toString());
          }
          if (smDo.getArtikel() != null)
          {
            getTxtPart().setValue(smDo.getArtikel());
          }
          // A stored serial number is locked only when it is non-empty; an empty one leaves the
          // field as getTxtSnr built it.
          if (smDo.getSnrExt() != null && smDo.getSnrExt().length() > 0)
          {
            getTxtSnr().setValue(smDo.getSnrExt());
            getTxtSnr().setEditable(false);
          }
          if (smDo.getChargeNr() != null)
          {
            // The stored charge number is resolved through the services to show the external
            // charge. If no charge is found, the field stays blank, and selectedCharge is not set
            // in this path.
            VAuft vAuft = mainDialog.getServices().getChargeForChargeNo(smDo.getChargeNr());
            if (vAuft != null)
            {
              getTxtCharge().setValue(vAuft.getChargeExt());
            }
          }
          // The state shows the enum's text when the stored state maps to a known enum value, and
          // the raw state string otherwise.
          String enumString = "";
          if (ServiceMessageStatusEnum.getEnumForState(smDo.getState()) != null)
          {
            enumString = ServiceMessageStatusEnum.getEnumForState(smDo.getState()).toString();
          }
          else
          {
            enumString = smDo.getState();
          }

          getTxtState().setText(enumString);
          // VIEW shows the user stored on the position, while EDIT shows the current user. In both
          // modes an icon turns on only when its text list holds at least one line.
          if (viewMode == ServiceRepMainPanel.VIEW)
          {
            getTxtUser().setText(mainDialog.getServices().getUserForUserId(smDo.getUserId()));
            if (selectedSmPosData.getUserTxt() != null && selectedSmPosData.getUserTxt().size() > 0)
            {
              getLblText().setIcon(iconOn);
            }
            if (selectedSmPosData.getErpTxt() != null && selectedSmPosData.getErpTxt().size() > 0)
            {
              getLblErpText().setIcon(iconOn);
            }
          }
          else if (viewMode == ServiceRepMainPanel.EDIT)
          {
            getTxtUser().setText(mainDialog.getServices().getCurrentUser());
            if (selectedSmPosData.getUserTxt() != null && selectedSmPosData.getUserTxt().size() > 0)
            {
              getLblText().setIcon(iconOn);
            }
            if (selectedSmPosData.getErpTxt() != null && selectedSmPosData.getErpTxt().size() > 0)
            {
              getLblErpText().setIcon(iconOn);
            }
          }
        }
        else if (viewMode == ServiceRepMainPanel.NEW)
        {
          getTxtUser().setText(mainDialog.getServices().getCurrentUser());
          if (selectedAdisDo != null)
          {
            getTxtPart().setValue(selectedAdisDo.getArtikel());
          }
        }
      }
      else
      {
        getTxtUser().setText(mainDialog.getServices().getCurrentUser());
        if (selectedAdisDo != null)
        {
          getTxtPart().setValue(selectedAdisDo.getArtikel());
        }
        // A preset serial number is locked so the new position keeps it.
        if (givenSnr != null)
        {
          getTxtSnr().setValue(givenSnr);
          getTxtSnr().setEditable(false);
        }
        // A preset charge becomes the selected charge, and its button is disabled, so saving never
        // opens the charge selection.
        if (selCharge != null)
        {
          getTxtCharge().setValue(selCharge.getChargeExt());
          getBtnCharge().setEnabled(false);
          selectedCharge = selCharge;
        }
      }
    }
    catch (Throwable th)
    {
      LogHandler.error("ServiceRepCreateEditMessagePosPanel.setFieldValues() failed!", new Object[0]);
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Saves a new position in NEW mode and closes the dialog only when the services report success.
   */
  private void readFieldValues()
  {
    LogHandler.debug("ServiceRepCreateEditMessagePosPanel.readFieldValues()", new Object[0]);
    try
    {
      String smNumber = getTxtNumber().getValue();
      String smDesc = getTxtDesc().getValue();
      String snrExt = getTxtSnr().getValue();
      long werkId = MesContext.instance().getWerkId();
      long userId = mainDialog.getServices().getPersId();
      String[] txtArray = null;
      if (selectedSmPosData != null && selectedSmPosData.getUserTxt() != null && selectedSmPosData.getUserTxt().size() > 0)
      {
        txtArray = new String[selectedSmPosData.getUserTxt().size()];
        txtArray = selectedSmPosData.getUserTxt().toArray(txtArray);
      }
      else if (userTextForView != null)
      {
        txtArray = new String[userTextForView.size()];
        txtArray = userTextForView.toArray(txtArray);
      }
      else
      {
        txtArray = new String[0];
      }
      // no charge chosen yet: open the charge selection instead of saving
      if (selectedCharge == null)
      {
        // doClick runs the charge action through doAction, which opens the charge selection; this
        // save then returns, so the user has to press OK again after choosing a charge.
        btnCharge.doClick();
        return;
      }
      BdeServiceMessagePosDO newServiceMessagePosDO = new BdeServiceMessagePosDO();
      // Article number, article name and object id come only from the preset ADIS record; without
      // it these stay unset on the new position.
      if (selectedAdisDo != null)
      {
        newServiceMessagePosDO.setArtbez(selectedAdisDo.getArtbez());
        newServiceMessagePosDO.setArtikel(selectedAdisDo.getArtikel());
        newServiceMessagePosDO.setObjectId(selectedAdisDo.getObjectId());
      }
      if (selectedCharge != null)
      {
        newServiceMessagePosDO.setChargeNr(selectedCharge.getChargeNr());
      }
      // Position number, description and serial number are taken from the form; plant id, user id
      // and parent id come from the context and the constructor.
      newServiceMessagePosDO.setPosNo(smNumber);
      newServiceMessagePosDO.setPosDesc(smDesc);
      newServiceMessagePosDO.setSmId(smId);
      newServiceMessagePosDO.setSnrExt(snrExt);
      newServiceMessagePosDO.setWerkId(werkId);
      newServiceMessagePosDO.setUserId(userId);
      ServiceMessagePosData smPosData = new ServiceMessagePosData(newServiceMessagePosDO);
      // User text from the existing position data takes priority over text entered in NEW mode;
      // when neither exists, no user text is set.
      if (selectedSmPosData != null && selectedSmPosData.getUserTxt() != null && selectedSmPosData.getUserTxt().size() > 0)
      {
        smPosData.setUserTxt(selectedSmPosData.getUserTxt());
      }
      else if (userTextForView != null)
      {
        smPosData.setUserTxt(userTextForView);
      }
      // Example: with a header whose stk_vers is 3, the version passed is 3; without a header it
      // is the selected charge's article version, unboxed and narrowed to int.
      int skslVer = -1;
      if (selStkHeader != null)
      {
        skslVer = selStkHeader.stk_vers;
      }
      else
      {
        skslVer = (int) selectedCharge.getArtStkVers().longValue();
      }
      // On a false result the dialog stays open with its input, so the user can correct it and
      // retry.
      if (mainDialog.getServices().createServiceMessagePos(smPosData, skslVer))
      {
        dispose();
      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * Saves an EDIT: only the description and the user text are sent, keyed by the id of the
   * existing position. It needs selectedSmPosData and its position record to be non-null,
   * otherwise the exception goes to the handler.
   */
  private void updatePos()
  {
    LogHandler.debug("ServiceRepCreateEditMessagePosPanel.updatePos() failed!", new Object[0]);
    try
    {
      // change Position Description
      String smDesc = getTxtDesc().getValue();
      // The user text list is sent as an array, and an empty array is sent when there is no list.
      // The dialog closes once the update call returns without an exception.
      if (selectedSmPosData.getUserTxt() != null)
      {
        String[] txtArray = new String[selectedSmPosData.getUserTxt().size()];
        txtArray = selectedSmPosData.getUserTxt().toArray(txtArray);
        mainDialog.getServices().updateServiceMessagePos(selectedSmPosData.getServiceMessagePos().getId(),
                                                         smDesc,
                                                         txtArray);
        dispose();
      }
      else
      {
        List<String> oldTxtList = selectedSmPosData.getUserTxt();
        if (oldTxtList != null)
        {
          String[] txtArray = new String[oldTxtList.size()];
          txtArray = oldTxtList.toArray(txtArray);
          mainDialog.getServices().updateServiceMessagePos(selectedSmPosData.getServiceMessagePos().getId(),
                                                           smDesc,
                                                           txtArray);
          dispose();
        }
        else
        {
          mainDialog.getServices()
                    .updateServiceMessagePos(selectedSmPosData.getServiceMessagePos().getId(),
                                             smDesc,
                                             new String[0]);
          dispose();
        }
      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void doAction(final GuiAction action)
  {
    // Opens the charge selection for the preset article and reads its result once setVisible
    // returns. selectedCharge is overwritten even with null, so a selection that returns no charge
    // clears an earlier choice, while the charge field keeps its old text.
    if (action.getActionId().equals(getIdCharge()))
    {
      ServiceRepCreateSelectChargePanel chargePanel = new ServiceRepCreateSelectChargePanel(mainDialog, selectedAdisDo);
      chargePanel.setVisible(true);
      BdeVAuftDO chargeDo = chargePanel.getSelectedCharge();
      selectedCharge = chargeDo;
      if (selectedCharge != null)
      {
        getTxtCharge().setSelectedValue(selectedCharge.getChargeExt());
      }
    }
    // OK is routed by mode: NEW creates a position and EDIT updates one.
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
    {
      if (viewMode == ServiceRepMainPanel.NEW)
      {
        readFieldValues();
      }
      if (viewMode == ServiceRepMainPanel.EDIT)
      {
        updatePos();
      }
    }
    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
    {
      dispose();
    }
  }

  /**
   * The ERP text dialog is always built in VIEW mode, so it is read-only in every dialog mode and
   * its result is not read back.
   */
  private void processErpText()
  {
    ServiceRepTextPanel txtPanel = new ServiceRepTextPanel(ServiceRepMainPanel.VIEW, true);
    if (viewMode != ServiceRepMainPanel.NEW)
    {
      if (selectedSmPosData != null && selectedSmPosData.getErpTxt() != null
          && selectedSmPosData.getErpTxt().size() > 0)
      {
        txtPanel.setInitialMessageText(selectedSmPosData.getErpTxt());
      }
    }
    txtPanel.setVisible(true);
  }

  /**
   * The user text dialog uses this dialog's mode, so text can be edited in NEW and EDIT but only
   * viewed in VIEW.
   */
  private void processUserText()
  {
    ServiceRepTextPanel txtPanel = new ServiceRepTextPanel(viewMode, true);
    if (viewMode != ServiceRepMainPanel.NEW)
    {
      if (selectedSmPosData != null && selectedSmPosData.getUserTxt() != null
          && selectedSmPosData.getUserTxt().size() > 0)
      {
        txtPanel.setInitialMessageText(selectedSmPosData.getUserTxt());
      }
    }
    // Text entered earlier in NEW mode is loaded after the stored text, so reopening the dialog
    // shows that earlier text.
    if (userTextForView != null)
    {
      txtPanel.setInitialMessageText(userTextForView);
    }
    txtPanel.setVisible(true);
    // A null list from the text dialog leaves everything unchanged. Otherwise the list goes onto
    // the existing position data, or into userTextForView in NEW mode, where readFieldValues picks
    // it up.
    if (txtPanel.getTxtList() != null)
    {
      if (viewMode != ServiceRepMainPanel.NEW)
      {
        selectedSmPosData.setUserTxt(txtPanel.getTxtList());
      }
      else
      {
        userTextForView = txtPanel.getTxtList();
      }
      // The icon turns on only for a list that holds at least one entry.
      getLblText().setIcon(txtPanel.getTxtList().isEmpty() ? iconOff : iconOn);
    }
  }

  /**
   * Only mousePressed acts; the other callbacks are left empty.
   */
  class LabelMouseListener implements MouseListener
  {
    /**
     * {@inheritDoc}
     */
    @Override
    public void mouseClicked(final MouseEvent e)
    {
      // nothing to do
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mouseEntered(MouseEvent e)
    {
      // nothing to do
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mouseExited(MouseEvent e)
    {
      // nothing to do
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mouseReleased(MouseEvent e)
    {
      // nothing to do
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mousePressed(MouseEvent e)
    {
      // A double-click is detected on the press with a click count of 2. The source is compared by
      // identity with the two lazily created labels.
      if (e.getClickCount() == 2)
      {
        if (e.getSource() == lblErpText)
        {
          processErpText();
        }
        else if (e.getSource() == lblText)
        {
          processUserText();
        }
      }
    }
  }
}
