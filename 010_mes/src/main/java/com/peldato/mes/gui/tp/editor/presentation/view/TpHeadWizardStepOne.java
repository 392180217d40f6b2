/*
 * First wizard step, which searches WdupRef entries by three text criteria and lets the user pick
 * one row in a single-selection table. The load button fills blank criteria with "*" and queries
 * BasicService for the current plant. In copy mode, the results are filtered to ap types that are
 * valid for the template head's tp type. Every selection change asks the wizard to revalidate this
 * step. isValidStep succeeds only when a row is selected, and as a side effect it passes that
 * row's ap type on to step two's head panel.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.model.WdupRefTableModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard step for selecting the WdupRef of the new testplan
 */
public class TpHeadWizardStepOne extends GuiWizardStep implements ListSelectionListener {

  private static final long serialVersionUID = 1244551210297461863L;

  /**
   * Owning wizard, used to read the template head, reach step two's panel and trigger validation.
   */
  private final TpHeadWizard                       tpHeadWizard;
  private GuiGridBagPanel mainpanel;
  private GuiGridBagPanel searchPanel;
  MesLoadButton                                    btnLoad;
  GuiTextField                                     txtWdupArtNr;
  GuiTextField                                     txtApAlternative;
  GuiTextField                                     txtChangeNo;
  private GuiGridBagPanel tablePanel;
  private MesTable                                 table;
  private WdupRefTableModel                        tableModel;

  public TpHeadWizardStepOne( TpHeadWizard aTpHeadWizard ) {

    super( new GuiBorderLayout() );

    tpHeadWizard = aTpHeadWizard;

    init();

  }// default constructor

  private void init() {

    mainpanel = new GuiGridBagPanel( 1 ); // 1 column

    initSearchPanel();

    initTablePanel();

    mainpanel.add( searchPanel );
    // The table takes all the extra space, while the search panel keeps its natural height.
    mainpanel.add( tablePanel, mainpanel.weight( 1, 1 ));

    add( mainpanel );

  }// init

  /**
   * init Searchpanel
   */
  private void initSearchPanel() {

    btnLoad          = new MesLoadButton();
    btnLoad.createAddAction( MesLoadButton.LOAD_ACTION, this );

    txtWdupArtNr     = new GuiTextField();
    txtApAlternative = new GuiTextField();
    txtChangeNo      = new GuiTextField();

    // Four columns hold the three labelled fields and the load button in a single row.
    searchPanel = new GuiGridBagPanel( 4 ); // 4 columns
    searchPanel.add( new GuiLabelComponent( 70210, txtWdupArtNr ), searchPanel.weight( 1, 10 ) );
    searchPanel.add( new GuiLabelComponent( 58550, txtApAlternative ), searchPanel.weight( 1, 10 ) );
    searchPanel.add( new GuiLabelComponent( 70211, txtChangeNo ), searchPanel.weight( 1, 10 ) );
    searchPanel.add( btnLoad, searchPanel.next().noInsets() );

  }// initSearchPanel

  /**
   *  init TablePanel
   */
  private void initTablePanel() {

    tableModel = new WdupRefTableModel();

    table = new MesTable( tableModel );
    // Single selection guarantees that getSelectedWdupRef yields at most one entry.
    table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    table.getSelectionModel().addListSelectionListener( this );

    tablePanel = new GuiGridBagPanel( 1 );// 1 column
    tablePanel.add( table, tablePanel.weight( 1, 1 ) );

  }// init Tablepanel

  @Override
  public void doAction( GuiAction action ) {

    // Only the load action is handled; every other action is ignored here.
    if ( action.equals( MesLoadButton.LOAD_ACTION ) )
      loadData();

  }

  /**
   * Load data and fill Table
   */
  private void loadData() {

    // A blank criterion is replaced by "*" in the field itself, so the user sees what was searched
    // and the query never gets an empty value.
    if ( txtChangeNo.getText().trim().length() == 0 )
      txtChangeNo.setText( "*" );

    if ( txtWdupArtNr.getText().trim().length() == 0 )
      txtWdupArtNr.setText( "*" );

    if ( txtApAlternative.getText().trim().length() == 0 )
      txtApAlternative.setText( "*" );

    try {

      List<WdupRef> list = ServiceLocator.getService( BasicService.class ).getWDUPforArtikelApAltAndErpChangeNo(
          MesContext.instance().getSessionContext(), txtWdupArtNr.getText(), txtApAlternative.getText(), txtChangeNo.getText(),
          MesContext.instance().getWerkId(), false );

      // The filtering happens only when the wizard was opened with a template head.
      if (tpHeadWizard.getTemplateGloTpHeadDO()!=null){

        GloTpaParamDO.TPTYPE tptype = tpHeadWizard.getTemplateGloTpHeadDO().getTpType();

        List<WdupRef> fList = list.stream().filter( wdupRef -> {
          // The char ap type is turned into a one-character string with "" + so it can be looked
          // up through getForFlag.
          return GloTpHeadDO.isApTypValidForTpType( tptype, BdeWdupRefDO.APTYP.getForFlag( "" + wdupRef.getApTyp() ) );
        })
        .collect(Collectors.toList());

        tableModel.setValues( fList );

      }
      else
        tableModel.setValues( list );

    }
    catch ( Throwable th ) {
      // Any failure is reported, and the table keeps whatever values it already had.
      MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
    }

  }// loadData

  /**
   * @return selected WdupRef
   */
  public WdupRef getSelectedWdupRef() {

    // -1 means no row is selected, in which case null is returned.
    int selRow = table.getSelectedRowSorted();

    if ( selRow > -1 ) {

      WdupRef obj = (WdupRef) table.getSelectedValue();
      if ( obj != null ) {

        return obj;

      }

    }

    return null;

  }// getSelectedWdupRef

  /**
   * @return true if step is valid
   */
  public boolean isValidStep() {

    // Besides validating, this pushes the selected ap type into step two's head panel, so step two
    // always matches the latest valid selection.
    if ( getSelectedWdupRef() != null ) {
      char at = getSelectedWdupRef().getApTyp();
      BdeWdupRefDO.APTYP aptyp = BdeWdupRefDO.APTYP.getForFlag( "" + at );
      tpHeadWizard.getHeadWizardStepTwo().getTpHeadPanel().setApTyp( aptyp );
      return true;
    }

    return false;

  }

  @Override
  public void valueChanged( ListSelectionEvent e ) {

    // Fires on every selection change, including when the selection is cleared, so the wizard's
    // buttons follow the current selection.
    tpHeadWizard.validateStep( this );

  }// valueChanged

}
