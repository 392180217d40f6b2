package com.peldato.mes.gui.basic.adis;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisPm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesAdisTypComboBox;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Part editor: creates (mode 0), edits (mode 1), copies (mode 2) or shows (mode 3) a part of a
 * plant. A part created here is announced by the property "newPart" with its part number; the
 * listener given to the constructor is called when the dialog closes.
 */
public class CreateEditPartDialog extends GuiDialog
{
  private static final long serialVersionUID = 1L;

  public static final int MODE_NEW = 0;
  public static final int MODE_EDIT = 1;
  public static final int MODE_COPY = 2;
  public static final int MODE_VIEW = 3;

  /** Property fired with the part number of a part created by this dialog. */
  public static final String NEW_PART_PROPERTY = "newPart";

  private final int mode;
  private final long werkId;
  private final ActionListener listener;
  private final AdisPm adisPm;
  private Adis part;
  private boolean closed;

  private final EWTextField partNumberField = new EWTextField(true, String.class);
  private final EWTextField descriptionField = new EWTextField(false, String.class);
  private final EWTextField nutzenField = new EWTextField(true, Integer.class);
  private final MesPartGroupComboBox partGroupBox = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
  private final MesAdisTypComboBox partTypeBox = new MesAdisTypComboBox();

  /** New part. */
  public CreateEditPartDialog(int mode, long werkId, ActionListener listener)
  {
    this((Adis) null, null, mode, werkId, listener);
  }

  /** Copy of a part together with its PM data (null when it has none). */
  public CreateEditPartDialog(Adis part, AdisPm adisPm, int mode, long werkId, ActionListener listener)
  {
    super(MesContext.instance().getFrame());
    this.part = part;
    this.adisPm = adisPm;
    this.mode = mode;
    this.werkId = werkId;
    this.listener = listener;
    setModal(true);
    initializeGui();
    showPart();
  }

  public CreateEditPartDialog(Adis part, int mode, long werkId, ActionListener listener)
  {
    this(part, null, mode, werkId, listener);
  }

  public CreateEditPartDialog(String partNumber, int mode, long werkId, ActionListener listener)
  {
    this(partNumber, mode, werkId, listener, 0);
  }

  /** Part read by its number; with a customer id above 0 the part of that customer is taken. */
  public CreateEditPartDialog(String partNumber, int mode, long werkId, ActionListener listener, long customerId)
  {
    this(readPart(partNumber, werkId, customerId), null, mode, werkId, listener);
  }

  /**
   * Part read by its object id when byObjectId is set, otherwise by its number; processId names
   * the workflow process it was opened from and changes nothing in the dialog.
   */
  public CreateEditPartDialog(String partNumber, long objectId, int mode, long werkId, ActionListener listener,
                              long customerId, boolean byObjectId, long processId)
  {
    this(byObjectId ? readPart(objectId) : readPart(partNumber, werkId, customerId), null, mode, werkId, listener);
  }

  /** Part of a table cell. */
  public CreateEditPartDialog(ArtikelCellMarker marker, int mode, ActionListener listener)
  {
    this(marker.getArtikelNr(), mode, marker.getWerkId(), listener, marker.getCustomerId());
  }

  private void initializeGui()
  {
    setTitleTitle(71581);
    nutzenField.setName("NutzenTextField");
    nutzenField.setInputVerifier(new TextInputVerifier(this));

    GuiGridBagPanel panel = new GuiGridBagPanel(2);
    panel.add(new GuiLabel(71581));
    panel.add(partNumberField, panel.next().weight(1, 0));
    panel.add(new GuiLabel(64980));
    panel.add(descriptionField, panel.next().weight(1, 0));
    panel.add(new GuiLabel(partGroupBox.getLabel()));
    panel.add(partGroupBox, panel.next().weight(1, 0));
    panel.add(new GuiLabel(56856));
    panel.add(partTypeBox, panel.next().weight(1, 0));
    panel.add(new GuiLabel(56870));
    panel.add(nutzenField, panel.next().weight(1, 0));
    setContentPane(panel);

    boolean editable = mode != MODE_VIEW;
    // The number of an existing part stays as it is; new parts and copies get their own.
    partNumberField.setEditable(mode == MODE_NEW || mode == MODE_COPY);
    descriptionField.setEditable(editable);
    partGroupBox.setEnabled(editable);
    partTypeBox.setEnabled(editable);
    nutzenField.setEditable(editable);
    if (editable)
      addButton(GuiButton.SAVE_ACTION_ID);
    addButton(GuiButton.CLOSE_ACTION_ID);
    pack();
  }

  private void showPart()
  {
    if (part == null)
    {
      part = new Adis();
      part.setNutzen(1);
    }
    partNumberField.setEditorObject(mode == MODE_COPY ? "" : part.getArtikel());
    descriptionField.setEditorObject(part.getArtBez());
    nutzenField.setEditorObject(Integer.valueOf(part.getNutzen()));
    partGroupBox.setSelectedValue(partGroupBox.getPartGroupForPartGroupId(Long.valueOf(part.getArtGrpId())));
    for (Object value : partTypeBox.getValues())
      if (value instanceof AdisTyp && ((AdisTyp) value).getCode() == part.getArtikelTyp())
        partTypeBox.setSelectedValue(value);
  }

  @Override
  public void doAction(GuiAction action)
  {
    if (action.hasActionId(GuiButton.SAVE_ACTION_ID))
    {
      if (!save())
        return;
    }
    super.doAction(action);
  }

  /**
   * Writes the fields into the part and stores it: new parts and copies are inserted (a copy
   * takes the PM data of its original along), edited parts are updated.
   */
  private boolean save()
  {
    String partNumber = partNumberField.getText().trim();
    if (partNumber.isEmpty())
    {
      JOptionPane.showMessageDialog(this, resPool.getString(71581), getTitle(), JOptionPane.WARNING_MESSAGE);
      return false;
    }
    part.setArtikel(partNumber);
    part.setArtBez(descriptionField.getText());
    part.setNutzen(nutzenField.getInt());
    Artgrp artgrp = partGroupBox.getSelectedValue();
    if (artgrp != null)
      part.setArtGrpId(artgrp.getArtgrpId());
    Object partType = partTypeBox.getSelectedValue();
    if (partType instanceof AdisTyp)
      part.setArtikelTyp(((AdisTyp) partType).getCode());
    part.setWerkId(werkId);
    try
    {
      BasicService basicService = basicService();
      if (mode == MODE_NEW || mode == MODE_COPY)
      {
        part.setObjectId(0);
        AdisHist created = basicService.insertAdis(MesContext.instance().getSessionContext(), part, werkId);
        if (adisPm != null && created != null)
        {
          adisPm.setObjectId(created.getObjectId());
          adisPm.setWerkId(werkId);
          basicService.setAdisPm(MesContext.instance().getSessionContext(), Collections.singletonList(adisPm), 0);
        }
        firePropertyChange(NEW_PART_PROPERTY, null, partNumber);
      }
      else
        basicService.updateAdis(MesContext.instance().getSessionContext(), part, werkId);
      return true;
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return false;
    }
  }

  /** Tells the listener once that the dialog closed. */
  @Override
  public void dispose()
  {
    super.dispose();
    if (!closed && listener != null)
    {
      closed = true;
      listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "closed"));
    }
  }

  private static BasicService basicService() throws Exception
  {
    return ServiceLocator.getService(BasicService.class);
  }

  private static Adis readPart(String partNumber, long werkId, long customerId)
  {
    if (partNumber == null || partNumber.isEmpty())
      return null;
    try
    {
      List<Adis> parts = basicService().getAdisForPartNoAndWerkId(MesContext.instance().getSessionContext(), partNumber, werkId);
      if (parts == null || parts.isEmpty())
        return null;
      for (Adis candidate : parts)
        if (customerId > 0 && candidate.getCustId() == customerId)
          return candidate;
      return parts.get(0);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return null;
    }
  }

  private static Adis readPart(long objectId)
  {
    try
    {
      return basicService().getAdisForObjectId(MesContext.instance().getSessionContext(), objectId);
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      return null;
    }
  }
}
