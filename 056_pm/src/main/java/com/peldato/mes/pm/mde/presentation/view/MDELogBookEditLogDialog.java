/*
 * Shows a modal dialog for one log book entry and writes edits back to its station log. The
 * constructor stores the entry and calls initialize. initialize builds the layout through lazy
 * getters, which is where every field is first created, adds the save and cancel buttons, and then
 * fills the fields from the entry. Type, subject, user, detection point and all four date fields
 * are read-only; the text and the fifteen info fields are editable. On save, doAction copies the
 * editable values and the stamp into the entry's station log object and passes it to
 * MdeService.updateLogData together with the historize flag.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries;
import com.peldato.util.logging.LogHandler;

import java.util.Date;

public class MDELogBookEditLogDialog extends GuiDialog {

  private static final long serialVersionUID = -8153095861362221508L;

  private GuiGridBagPanel dialogPanel;
  private GuiGridBagPanel topPanel;

  private GuiButton cancelButton;
  private GuiButton saveButton;

  private GuiAction cancelAction;
  private GuiAction saveAction;

  // Fields
  private MesDateTimeField dtCreated;
  /**
   * The date fields are created empty and read-only in their getters; setFieldValues fills them.
   */
  private MesDateTimeField dtStamp;
  private MesDateTimeField dtAnlauf;
  private MesDateTimeField dtAuslauf;

  private GuiTextField tfLogType;
  private GuiTextField tfUser;
  private GuiTextField tfText;
  private GuiTextField tfSubject;
  private GuiTextField tfDetectionPoint;

  /**
   * Editable info fields; each one's maximum input length is taken from the matching INFO column
   * of BdeMdeStationLogDO.
   */
  private GuiTextField tfInfo1;
  private GuiTextField tfInfo2;
  private GuiTextField tfInfo3;
  private GuiTextField tfInfo4;
  private GuiTextField tfInfo5;
  private GuiTextField tfInfo6;
  private GuiTextField tfInfo7;
  private GuiTextField tfInfo8;
  private GuiTextField tfInfo9;
  private GuiTextField tfInfo10;
  private GuiTextField tfInfo11;
  private GuiTextField tfInfo12;
  private GuiTextField tfInfo13;
  private GuiTextField tfInfo14;
  private GuiTextField tfInfo15;
  
  /**
   * Its checked state is passed as the last argument to updateLogData on save; setFieldValues
   * starts it unchecked.
   */
  private GuiCheckBox cbHistorize;
  
  /**
   * Set only by the constructor. Its station log object is read to fill the fields and is modified
   * in place on save.
   */
  private MDELogBookEntries logBookEntry;

  /**
   * Creates the edit dialog for the given log book entry.
   * 
   * @param logBookEntry
   *          The entry to edit.
   */
  public MDELogBookEditLogDialog( MDELogBookEntries logBookEntry ) {
    // The application's main frame from MesContext is the dialog's owner.
    super( MesContext.instance().getFrame() );
    LogHandler.debug( "Calling MDELogBookEditDialog with ValueObject ");
    // With a null entry, initialize is never called, so no fields are built, filled or shown.
    if(null==logBookEntry)
    {
      super.doAction( null );
    }
    else
    {
      this.logBookEntry = logBookEntry;
      initialize();
    }
  }

  /**
   * Initializes the dialog. <BR>
   */
  protected void initialize() {

    LogHandler.debug( "MDELogBookEditDialog.initialize()" );

    // initialize the dialog
    try {

      setTitleTitle( 99184 );
      setTitleText( 99181 );

      // Modal, so the user must finish with this dialog before returning to the owner frame.
      setModal( true );

      // add panel to dialog
      add( getDialogPanel() );

      // add buttons
      addButton( getSaveAction() );
      addButton( getCancelAction() );

      // set values to text fields
      setFieldValues();

    }
    catch ( Throwable th ) {
      LogHandler.error( "Error initializing log book edit dialog!" );
      MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT );
    }

    // Sits outside the try, so the dialog is sized and shown even when building or filling failed
    // partway.
    pack();
    setVisible( true );

  }

  /**
   * Lazily builds a one-column panel holding only the top panel, with horizontal weight 1.0 and
   * vertical weight 0.0.
   */
  private GuiGridBagPanel getDialogPanel() {
    if( dialogPanel == null ) {
      dialogPanel = new GuiGridBagPanel( 1 );
      dialogPanel.add( getTopPanel(), dialogPanel.weight( 1.0, 0.0 ) );
    }
    return dialogPanel;
  }

  /**
   * Lazily builds a two-column grid of labelled components in the order they are added. Calling
   * each getter here is what first creates each field.
   */
  private GuiGridBagPanel getTopPanel() {
    if( topPanel == null ) {
      topPanel = new GuiGridBagPanel( 2 );
      
      topPanel.add( new GuiLabelComponent( 77186, getTfLogType() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 77416, getTfSubject() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 77649, getTfUser() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 57216, getCreated() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 56225, getDtStamp() ), topPanel.weight( 1.0, 0.0 ) );
      
      topPanel.add( new GuiLabelComponent( 12500000, getTfDetectionPoint() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 59057, getDtAnlauf() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 59716, getDtAuslauf() ), topPanel.weight( 1.0, 0.0 ) );

      topPanel.add( new GuiLabelComponent( 77391, getTfText() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99155, getTfInfo1() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99156, getTfInfo2() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99157, getTfInfo3() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99158, getTfInfo4() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99159, getTfInfo5() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99160, getTfInfo6() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99161, getTfInfo7() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99162, getTfInfo8() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99163, getTfInfo9() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99164, getTfInfo10() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99165, getTfInfo11() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99166, getTfInfo12() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99167, getTfInfo13() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99168, getTfInfo14() ), topPanel.weight( 1.0, 0.0 ) );
      topPanel.add( new GuiLabelComponent( 99169, getTfInfo15() ), topPanel.weight( 1.0, 0.0 ) );

      // The checkbox gets an empty label because it already carries its own text resource, given
      // in getCbHistorize.
      topPanel.add(  new GuiLabelComponent( "", getCbHistorize() ), topPanel.weight( 1.0, 0.0 ) );

    }
    return topPanel;
  }

  /**
   * @return Returns the dtCreated.
   */
  private MesDateTimeField getCreated() {
    // Created with a null initial value and not editable; the creation date from the entry is set
    // later.
    if( dtCreated == null ) {
      dtCreated = new MesDateTimeField( null );
      dtCreated.setName( "dtCreated" );
      dtCreated.setEditable(false);
    }
    return dtCreated;
  }

  /**
   * @return Returns the dtStamp.
   */
  private MesDateTimeField getDtStamp() {
    // Read-only; setFieldValues fills it with the current time, and that value is saved as the
    // log's stamp.
    if( dtStamp == null ) {
      dtStamp = new MesDateTimeField( null );
      dtStamp.setName( "dtStamp" );
      dtStamp.setEditable(false);
    }
    return dtStamp;
  }

  /**
   * @return Returns the dtAnlauf.
   */
  private MesDateTimeField getDtAnlauf() {
    if( dtAnlauf == null ) {
      dtAnlauf = new MesDateTimeField( null );
      dtAnlauf.setName( "dtAnlauf" );
      dtAnlauf.setEditable(false);
    }
    return dtAnlauf;
  }

  /**
   * @return Returns the dtAuslauf.
   */
  private MesDateTimeField getDtAuslauf() {
    if( dtAuslauf == null ) {
      dtAuslauf = new MesDateTimeField( null );
      dtAuslauf.setName( "dtAuslauf" );
      dtAuslauf.setEditable(false);
    }
    return dtAuslauf;
  }

  /**
   * @return Returns the tfLogType.
   */
  private GuiTextField getTfLogType() {
    // Read-only. It shows the entry's log book type as text and is never written back on save.
    if( tfLogType == null ) {
      tfLogType = new GuiTextField();
      tfLogType.setEditable(false);
    }
    return tfLogType;
  }

  /**
   * @return Returns the tfUser.
   */
  private GuiTextField getTfUser() {
    // Read-only. It shows the logged-in user's id, not the one stored on the log.
    if( tfUser == null ) {
      tfUser = new GuiTextField();
      tfUser.setEditable(false);
    }
    return tfUser;
  }

  /**
   * @return Returns the tfSubject.
   */
  private GuiTextField getTfSubject() {
    if( tfSubject == null ) {
      tfSubject = new GuiTextField();
      tfSubject.setEditable(false);
    }
    return tfSubject;
  }

  /**
   * @return Returns the tfText.
   */
  private GuiTextField getTfText() {
    if( tfText == null ) {
      tfText = new GuiTextField();
      // Input length is limited by the TXT column's declared maximum, so the saved text fits that
      // column.
      tfText.setMaxLength( BdeMdeStationLogDO.COLUMN.TXT.getMaxLength() );
      tfText.setEditable(true);
      tfText.setMandatory(false);
    }
    return tfText;
  }

  /**
   * @return Returns the tfDetectionPoint.
   */
  private GuiTextField getTfDetectionPoint() {
    // Read-only and left empty when the log has no detection point.
    if( tfDetectionPoint == null ) {
      tfDetectionPoint = new GuiTextField();
      tfDetectionPoint.setEditable(false);
    }
    return tfDetectionPoint;
  }

  /**
   * @return Returns the tfInfo1.
   */
  private GuiTextField getTfInfo1() {
    // Each info getter follows the same pattern: editable, optional, and limited to its own INFO
    // column's maximum length.
    if( tfInfo1 == null ) {
      tfInfo1 = new GuiTextField();
      tfInfo1.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO1.getMaxLength() );
      tfInfo1.setEditable(true);
      tfInfo1.setMandatory(false);
    }
    return tfInfo1;
  }

  /**
   * @return Returns the tfInfo2.
   */
  private GuiTextField getTfInfo2() {
    if( tfInfo2 == null ) {
      tfInfo2 = new GuiTextField();
      tfInfo2.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO2.getMaxLength() );
      tfInfo2.setEditable(true);
      tfInfo2.setMandatory(false);
    }
    return tfInfo2;
  }

  /**
   * @return Returns the tfInfo3.
   */
  private GuiTextField getTfInfo3() {
    if( tfInfo3 == null ) {
      tfInfo3 = new GuiTextField();
      tfInfo3.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO3.getMaxLength() );
      tfInfo3.setEditable(true);
      tfInfo3.setMandatory(false);
    }
    return tfInfo3;
  }

  /**
   * @return Returns the tfInfo4.
   */
  private GuiTextField getTfInfo4() {
    if( tfInfo4 == null ) {
      tfInfo4 = new GuiTextField();
      tfInfo4.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO4.getMaxLength() );
      tfInfo4.setEditable(true);
      tfInfo4.setMandatory(false);
    }
    return tfInfo4;
  }

  /**
   * @return Returns the tfInfo5.
   */
  private GuiTextField getTfInfo5() {
    if( tfInfo5 == null ) {
      tfInfo5 = new GuiTextField();
      tfInfo5.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO5.getMaxLength() );
      tfInfo5.setEditable(true);
      tfInfo5.setMandatory(false);
    }
    return tfInfo5;
  }

  /**
   * @return Returns the tfInfo6.
   */
  private GuiTextField getTfInfo6() {
    if( tfInfo6 == null ) {
      tfInfo6 = new GuiTextField();
      tfInfo6.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO6.getMaxLength() );
      tfInfo6.setEditable(true);
      tfInfo6.setMandatory(false);
    }
    return tfInfo6;
  }

  /**
   * @return Returns the tfInfo7.
   */
  private GuiTextField getTfInfo7() {
    if( tfInfo7 == null ) {
      tfInfo7 = new GuiTextField();
      tfInfo7.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO7.getMaxLength() );
      tfInfo7.setEditable(true);
      tfInfo7.setMandatory(false);
    }
    return tfInfo7;
  }

  /**
   * @return Returns the tfInfo8.
   */
  private GuiTextField getTfInfo8() {
    if( tfInfo8 == null ) {
      tfInfo8 = new GuiTextField();
      tfInfo8.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO8.getMaxLength() );
      tfInfo8.setEditable(true);
      tfInfo8.setMandatory(false);
    }
    return tfInfo8;
  }

  /**
   * @return Returns the tfInfo9.
   */
  private GuiTextField getTfInfo9() {
    if( tfInfo9 == null ) {
      tfInfo9 = new GuiTextField();
      tfInfo9.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO9.getMaxLength() );
      tfInfo9.setEditable(true);
      tfInfo9.setMandatory(false);
    }
    return tfInfo9;
  }

  /**
   * @return Returns the tfInfo10.
   */
  private GuiTextField getTfInfo10() {
    if( tfInfo10 == null ) {
      tfInfo10 = new GuiTextField();
      tfInfo10.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO10.getMaxLength() );
      tfInfo10.setEditable(true);
      tfInfo10.setMandatory(false);
    }
    return tfInfo10;
  }

  /**
   * @return Returns the tfInfo11.
   */
  private GuiTextField getTfInfo11() {
    if( tfInfo11 == null ) {
      tfInfo11 = new GuiTextField();
      tfInfo11.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO11.getMaxLength() );
      tfInfo11.setEditable(true);
      tfInfo11.setMandatory(false);
    }
    return tfInfo11;
  }

  /**
   * @return Returns the tfInfo12.
   */
  private GuiTextField getTfInfo12() {
    if( tfInfo12 == null ) {
      tfInfo12 = new GuiTextField();
      tfInfo12.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO12.getMaxLength() );
      tfInfo12.setEditable(true);
      tfInfo12.setMandatory(false);
    }
    return tfInfo12;
  }

  /**
   * @return Returns the tfInfo13.
   */
  private GuiTextField getTfInfo13() {
    if( tfInfo13 == null ) {
      tfInfo13 = new GuiTextField();
      tfInfo13.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO13.getMaxLength() );
      tfInfo13.setEditable(true);
      tfInfo13.setMandatory(false);
    }
    return tfInfo13;
  }

  /**
   * @return Returns the tfInfo14.
   */
  private GuiTextField getTfInfo14() {
    if( tfInfo14 == null ) {
      tfInfo14 = new GuiTextField();
      tfInfo14.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO14.getMaxLength() );
      tfInfo14.setEditable(true);
      tfInfo14.setMandatory(false);
    }
    return tfInfo14;
  }

  /**
   * @return Returns the tfInfo15.
   */
  private GuiTextField getTfInfo15() {
    if( tfInfo15 == null ) {
      tfInfo15 = new GuiTextField();
      tfInfo15.setMaxLength( BdeMdeStationLogDO.COLUMN.INFO15.getMaxLength() );
      tfInfo15.setEditable(true);
      tfInfo15.setMandatory(false);
    }
    return tfInfo15;
  }

  /**
   * @return Returns the cbHistorize.
   */
  public GuiCheckBox getCbHistorize() {
    if( cbHistorize == null ) {
      // Its label text comes from the resource id passed to the constructor.
      cbHistorize = new GuiCheckBox(96422);
      cbHistorize.setEditable(true);
    }
    return cbHistorize;
  }

  /**
   * Reads the values from the log book entry and sets them to the fields.
   */
  private void setFieldValues() {
    // Every field is dereferenced directly, so this only works after getTopPanel has run. A
    // missing field raises a NullPointerException, which initialize's catch reports.
    tfLogType.setValue( logBookEntry.getLogBookType().toString() );
    tfSubject.setValue( logBookEntry.getStationLogDO().getSubject() );
    // Shows the current session user's id. On save, doAction likewise stores the current user's
    // person id, not any id already on the log.
    tfUser.setValue( MesContext.instance().getUser().getPersStamm().getBdeUserid() );
    dtCreated.setValue( logBookEntry.getStationLogDO().getCreated() );
    // The stamp is the time the dialog was filled, not the save time. doAction saves exactly this
    // value.
    dtStamp.setValue( new Date() );
    // The detection point is optional; when it is null the field keeps its empty state instead of
    // failing on getName.
    if( (logBookEntry.getStationLogDO().getDetectionPointDO()) != null ) {
      tfDetectionPoint.setValue( logBookEntry.getStationLogDO().getDetectionPointDO().getName() );
    }
    dtAnlauf.setValue( logBookEntry.getStationLogDO().getFromDate() );
    dtAuslauf.setValue( logBookEntry.getStationLogDO().getToDate() );

    tfText.setValue( logBookEntry.getStationLogDO().getTxt() );
    tfInfo1.setValue( logBookEntry.getStationLogDO().getInfo1() );
    tfInfo2.setValue( logBookEntry.getStationLogDO().getInfo2() );
    tfInfo3.setValue( logBookEntry.getStationLogDO().getInfo3() );
    tfInfo4.setValue( logBookEntry.getStationLogDO().getInfo4() );
    tfInfo5.setValue( logBookEntry.getStationLogDO().getInfo5() );
    tfInfo6.setValue( logBookEntry.getStationLogDO().getInfo6() );
    tfInfo7.setValue( logBookEntry.getStationLogDO().getInfo7() );
    tfInfo8.setValue( logBookEntry.getStationLogDO().getInfo8() );
    tfInfo9.setValue( logBookEntry.getStationLogDO().getInfo9() );
    tfInfo10.setValue( logBookEntry.getStationLogDO().getInfo10() );
    tfInfo11.setValue( logBookEntry.getStationLogDO().getInfo11() );
    tfInfo12.setValue( logBookEntry.getStationLogDO().getInfo12() );
    tfInfo13.setValue( logBookEntry.getStationLogDO().getInfo13() );
    tfInfo14.setValue( logBookEntry.getStationLogDO().getInfo14() );
    tfInfo15.setValue( logBookEntry.getStationLogDO().getInfo15() );
    
    // Historize always starts unchecked, so each edit must opt in again.
    cbHistorize.setValue(false);
  }

  /**
   * Returns the cancelAction.
   * 
   * @return GuiAction
   */
  private GuiAction getCancelAction() {
    if( cancelAction == null ) {
      // Created from the cancel button with CANCEL_ACTION_ID and this dialog as handler, so a
      // click arrives in doAction with that id.
      cancelAction = getCancelButton().createAddAction( GuiButton.CANCEL_ACTION_ID, this );
    }
    return cancelAction;
  }

  /**
   * Returns the saveAction.
   * 
   * @return GuiAction
   */
  private GuiAction getSaveAction() {
    if( saveAction == null ) {
      // Same as cancel, but with SAVE_ACTION_ID, which doAction uses to start the update.
      saveAction = getSaveButton().createAddAction( GuiButton.SAVE_ACTION_ID, this );
    }
    return saveAction;
  }

  /**
   * Returns the cancelButton.
   * 
   * @return GuiButton
   */
  private GuiButton getCancelButton() {
    if( cancelButton == null ) {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }

  /**
   * Returns the saveButton.
   * 
   * @return GuiButton
   */
  private GuiButton getSaveButton() {
    if( saveButton == null ) {
      saveButton = new GuiButton();
    }
    return saveButton;
  }

  /**
   * Routes on the action id. Close and cancel go straight to the superclass. Save copies the
   * fields into the log and calls the service, and only on success closes the dialog and passes
   * the action on.
   */
  @Override
  public void doAction( GuiAction action ) {

    // if close or cancel action was fired, close dialog
    if( action.getActionId().equals( GuiButton.CLOSE_ACTION_ID )
        || action.getActionId().equals( GuiButton.CANCEL_ACTION_ID ) ) {
      super.doAction( action );
    }

    // This is a separate if, not else-if; it only matches the save id, so close and cancel never
    // reach it.
    if( action.getActionId().equals( GuiButton.SAVE_ACTION_ID ) ) {
      try {
        // The entry's own log object is changed in place. If updateLogData fails, it still holds
        // the edited values in memory.
        BdeMdeStationLogDO log = logBookEntry.getStationLogDO();
        // The current user's person id is written onto the log and is also passed separately to
        // updateLogData.
        Long userId = MesContext.instance().getUser().getPersStamm().getPersId();
        log.setUserId( userId );
        // Saves the time captured when the fields were filled, shown read-only in the dialog.
        log.setStamp(dtStamp.getValue());
        log.setTxt( tfText.getValue() );
        log.setInfo1( tfInfo1.getValue() );
        log.setInfo2( tfInfo2.getValue() );
        log.setInfo3( tfInfo3.getValue() );
        log.setInfo4( tfInfo4.getValue() );
        log.setInfo5( tfInfo5.getValue() );
        log.setInfo6( tfInfo6.getValue() );
        log.setInfo7( tfInfo7.getValue() );
        log.setInfo8( tfInfo8.getValue() );
        log.setInfo9( tfInfo9.getValue() );
        log.setInfo10( tfInfo10.getValue() );
        log.setInfo11( tfInfo11.getValue() );
        log.setInfo12( tfInfo12.getValue() );
        log.setInfo13( tfInfo13.getValue() );
        log.setInfo14( tfInfo14.getValue() );
        log.setInfo15( tfInfo15.getValue() );        
        
        // Sends the session context, the modified log, the user id, a fixed reason text and the
        // historize checkbox state to the service.
        ServiceLocator.getService( MdeService.class ).updateLogData( MesContext.instance()
            .getSessionContext(), log, userId, "UPDATE BY LogBook", cbHistorize.getValue() );
        // Reached only if updateLogData returns normally; the dialog is disposed before the action
        // goes to the superclass.
        dispose();
      }
      catch ( Throwable th ) {
        MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT );
        // On failure the error is reported and the method returns early. dispose and
        // super.doAction are skipped, so the dialog stays open for another try or a cancel.
        return;
      }
      // Runs only after a successful save and dispose.
      super.doAction( action );
    }
  }
}
