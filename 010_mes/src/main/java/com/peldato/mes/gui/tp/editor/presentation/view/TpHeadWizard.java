/*
 * A modal wizard dialog that creates a new testplan head, optionally as a copy of a template head
 * and version. Steps one and two are always added, and step three is added only when a template
 * version is given. On finish, the head is built from the reference selected in step one and the
 * panel data of step two, then stored through the controller. In copy mode, the rows of step three
 * are then turned into copy patterns for the controller. After that the wizard disposes itself and
 * opens an editor dialog in edit mode on the new head's single version. Step getters create each
 * step lazily and cache it, so the wizard and its steps always share the same instances.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.dialog.GuiWizardDialog;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.tp.domain.TestplanCopyPattern;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

public class TpHeadWizard extends GuiWizardDialog {

  /**
   * Each step stays null until its getter first runs; init creates steps one and two, and creates
   * step three only in copy mode.
   */
  private TpHeadWizardStepOne           tpHeadWizardStepOne;
  private TpHeadWizardStepTwo           tpHeadWizardStepTwo;
  private TpHeadWizardStepThree         tpHeadWizardStepThree;

  /**
   * Applied by both constructors after init, with resizing disabled, so the dialog keeps this
   * fixed size.
   */
  private Dimension                     DIM = new Dimension(800, 400);

  // We need templateGloTpHeadVersionDO to load data for WizardStepThree
  private GloTpHeadVersionDO            gloTpHeadVersionDO;

  /**
   * Template head; a non-null value puts doAction into copy mode for both the Next and Finish
   * handling.
   */
  private GloTpHeadDO                   gloTpHeadDO;

  /**
   * Handed unchanged to copyTestplan, so it only takes effect when a copy actually runs.
   */
  private Set<Long>                     qsCodeIdsThatSHouldNotBeCopied;

  /**
   * Constructor without template
   * @param aFrame
   */
  public TpHeadWizard( Frame aFrame ) {

    // This constructor leaves both template fields null, so init adds only two steps and Finish
    // never copies.
    super( aFrame );
    setTitleTitle( 82492 );
    init();
    setModal( true );
    setResizable( false );
    setSize( DIM );

  }// default Constructor

  /**
   * Constructor with templateTpHeadVersion and TpHead
   * @param aFrame
   * @param aGloTpHeadDO
   * @param aGloTpHeadVersionDO
   * @param idsThatShuldNotCopiedForTestplanEditor
   */
  public TpHeadWizard( JFrame aFrame, GloTpHeadDO aGloTpHeadDO, GloTpHeadVersionDO aGloTpHeadVersionDO,
      Set<Long> idsThatShuldNotCopiedForTestplanEditor ) {

    super( aFrame );

    // The template fields must be assigned before init(), because init decides on step three from
    // gloTpHeadVersionDO and step three's constructor receives both templates.
    this.qsCodeIdsThatSHouldNotBeCopied = idsThatShuldNotCopiedForTestplanEditor;

    this.gloTpHeadVersionDO = aGloTpHeadVersionDO;

    this.gloTpHeadDO = aGloTpHeadDO;

    setTitleTitle( 82492 );
    init();
    setModal( true );
    setResizable( false );
    setSize( DIM );

  }

  /**
   * init Wizard
   */
  private void init() {

    addStep( getHeadWizardStepOne() );

    addStep( getHeadWizardStepTwo() );

    if ( gloTpHeadVersionDO != null )
      addStep( getHeadWizardStepThree() );

  }// init

  /**
   * @return WizardstepOne
   */
  public TpHeadWizardStepOne getHeadWizardStepOne() {

    if ( tpHeadWizardStepOne == null )
      tpHeadWizardStepOne = new TpHeadWizardStepOne( this );

    return tpHeadWizardStepOne;

  }

  /**
   * @return WizardStep Two
   */
  public TpHeadWizardStepTwo getHeadWizardStepTwo() {

    if ( tpHeadWizardStepTwo == null )
      tpHeadWizardStepTwo = new TpHeadWizardStepTwo( this );

    return tpHeadWizardStepTwo;

  }

  /**
   * @return WizardStep Three
   */
  public TpHeadWizardStepThree getHeadWizardStepThree() {

    if ( tpHeadWizardStepThree == null )
      // If Copy Wizard, we need the old gloTpHeadDO and gloTpHeadVersionDO for Step three
      tpHeadWizardStepThree = new TpHeadWizardStepThree( this, gloTpHeadDO, gloTpHeadVersionDO );

    return tpHeadWizardStepThree;

  }

  @Override
  public void doAction( GuiAction action ) {

    if ( action.hasActionId( FINISH_ACTION ) ) {
      // Wizard Dialog is Finished, now open EditorDialog
      GloTpHeadDO newTpHeadDo = null;

      // New TpHead
      newTpHeadDo = createNewTpHead();
      // If no head comes back, the method returns before super.doAction, so the wizard stays open.
      if ( newTpHeadDo == null )
        return;

      // A freshly created head is expected to carry exactly one version; any other count only logs
      // an error and falls through to super.doAction without opening the editor.
      if ( newTpHeadDo != null && newTpHeadDo.getTpHeadVersions().size() == 1 ) {

        // Wir haben einen neuen TestplanHead
        // Im Falls des Kopierens, muessen wir den Testplan 2ten Kopieren

        // If new TpHead cerated successfully, and wizardDialog is for copying, then copy the testplan
        if ( gloTpHeadDO != null && gloTpHeadVersionDO != null ) {

          List<TpHeadWizardStepThree.DataHolder> res = getHeadWizardStepThree().getNewPVOTable().getModel().getValueList();

          List<TestplanCopyPattern> copyPatterns = new ArrayList<TestplanCopyPattern>();

          for ( TpHeadWizardStepThree.DataHolder dataHolder : res ) {

            // Rows without an original item have nothing to copy from and are skipped.
            if ( dataHolder.getGloTpHeadVersionItemDO() == null )
              continue;

            GloTpHeadVersionItemDO origGloTpHeadVersionItemDO = dataHolder.getGloTpHeadVersionItemDO();

            // create GloTpHeadVersionItemDO
            GloTpHeadVersionItemDO newGloTpHeadVersionItemDO = new GloTpHeadVersionItemDO();
            // The copy is always version 1 of the new head; position data comes from the row's
            // WdupPos, while the pvo name and kap come from the original item.
            newGloTpHeadVersionItemDO.setTpHeadId( newTpHeadDo.getId() );
            newGloTpHeadVersionItemDO.setTpHeadVersion( 1 );
            newGloTpHeadVersionItemDO.setAsNr( dataHolder.getWdupPos().getAsNr() );
            newGloTpHeadVersionItemDO.setWdupPosId( dataHolder.getWdupPos().getId() );
            newGloTpHeadVersionItemDO.setPvoName( dataHolder.getGloTpHeadVersionItemDO().getPvoName() );
            newGloTpHeadVersionItemDO.setAvo( dataHolder.getWdupPos().getAvo() );
            newGloTpHeadVersionItemDO.setCreated( new Date() );
            newGloTpHeadVersionItemDO.setUserId( MesContext.instance().getPersId() );
            newGloTpHeadVersionItemDO.setStamp( new Date() );

            // the kap of the original item is taken over for the copy
            newGloTpHeadVersionItemDO.setKapId( origGloTpHeadVersionItemDO.getKapId() );

            TestplanCopyPattern copyPattern = new TestplanCopyPattern( origGloTpHeadVersionItemDO, newGloTpHeadVersionItemDO );

            copyPatterns.add( copyPattern );

          }

          // With no usable rows the server copy call is skipped entirely.
          if ( copyPatterns.size() > 0 ) {

            try {

              TestplanEditorController.getInstance().copyTestplan( copyPatterns,
                  getHeadWizardStepThree().isCopyWithDependenciesAndFormulas(),
                  qsCodeIdsThatSHouldNotBeCopied );

            }
            catch ( Exception ex ) {
              // A failed copy is only reported, and the editor still opens on the new head.
              MesExceptionHandler.processThrowable( ex, ExceptionSource.SERVER );
            }

          }
        }

        // Open Editor Dialog
        GloTpHeadVersionDO tpHeadVersionDO = newTpHeadDo.getTpHeadVersions().get( 0 );
        TestplanEditorDialog dialog = new TestplanEditorDialog( MesContext.instance().getFrame(), newTpHeadDo, tpHeadVersionDO,
            ViewMode.EDIT );

        dispose();

        dialog.setVisible( true );

      }
      else {
        // This should not happen
        LogHandler.error( "Illegal qty of Tp_Head_Versions, New Tp_Head should only contain one Tp_Head_Version" );
      }

    }

    // If WizardDialog is for Copyying TpHead and last Step already entered (step three active), then enable finish button
    // (because simply by clicking on next , user does not validateStep)
    if ( gloTpHeadDO != null && action.hasActionId( NEXT_ACTION ) ) {

      // The current step is checked before super.doAction moves on, so being on step two here
      // means Next is leading into step three.
      if ( getCurrentStep() instanceof TpHeadWizardStepTwo ) {

        getHeadWizardStepThree().setFinishable( true );

      }

    }

    // Runs for every action, including Finish after the editor has been opened; only the null-head
    // case skips it.
    super.doAction( action );

  }// doAction

  private GloTpHeadDO createNewTpHead() {

    // Returns null when no row is selected in step one.
    WdupRef ref = getHeadWizardStepOne().getSelectedWdupRef();

    GloTpHeadDO tp = getHeadWizardStepTwo().getTpHeadPanel().getNewGloTpHeadDo();
    tp.setWdupId( ref.getWdupId() );
    tp.setObjectId( ref.getObjectId() );

    // The stored head returned by the controller replaces the local object, together with the info
    // texts from step two's panel.
    tp = TestplanEditorController.getInstance().createGloTpHeadDo( tp, getHeadWizardStepTwo().getTpHeadPanel().getInfoTextList() );

    return tp;

  }// createNewTpHead

  @Override
  public void setEnabled( GuiWizardStep step, boolean enabled ) {

    // The title text changes only for steps one and two; enabling step three leaves the previous
    // title in place.
    if ( step instanceof TpHeadWizardStepOne )
      setTitleText( 82493 );
    else if ( step instanceof TpHeadWizardStepTwo )
      setTitleText( 82494 );

    super.setEnabled( step, enabled );

  }

  public GloTpHeadVersionDO getTemplateGloTpHeadVersionDO() {

    return gloTpHeadVersionDO;

  }// getTemplateGloTpHeadVersionDO

  public GloTpHeadDO getTemplateGloTpHeadDO() {

    return this.gloTpHeadDO;

  }// getTemplateGloTpHeadDO

}
