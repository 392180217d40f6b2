/*
 * Builds a form that shows, edits or creates a BdeKstDO record and copies values between its
 * fields and that record. The constructor lays out the fields through initialize. In view mode it
 * then loads the record into the fields and disables them, in edit mode it only loads them, and in
 * new mode the fields stay empty. Each field is created lazily by its getter, so layout, loading,
 * enabling and reading all work on one shared instance per field. Double-clicking the info label
 * opens an InfoTxtPanel on the cached text list, and getNewKst or getEditedKst copy the field
 * contents back into a record.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeKstTxtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class KostenstelleEditPanel extends GuiGridBagPanel {
  
  private static final long serialVersionUID = 1390181418383536530L;
  
  private GuiTextField txtKstNr = null;
  private GuiComboBox cmbKstTyp = null;
  private GuiTextField txtabReBer = null;
  private GuiTextField txtKStelle = null;
  private GuiTextField txtFremdKst = null;
  private GuiTextField txtKstOrga = null;
  private MesI18nTextField txtKstBez = null;
  private GuiLabel lblInfo = null;
  private GuiCheckBox chbKstProductiv = null;
  private GuiNumberDoubleField ndfFixCalc = null;
  private GuiNumberDoubleField ndfVarVCalc = null;
  private GuiCheckBox chbAktiv = null;
  
  /**
   * Holds the texts loaded for the record's text code in setFieldValues, or the list returned by
   * the last InfoTxtPanel. It stays null until one of these happens and is handed out unchanged by
   * getInfoTextList.
   */
  private List<String> aInfoTextList = null;
  
  /**
   * Both icons are loaded in initialize before the info label is first created, so the label can
   * start with iconOff; iconOn replaces it once texts exist.
   */
  private Icon iconOff = null;
  private Icon iconOn  = null;
  
  /**
   * The constructor overwrites this default; processInfoText later maps the mode to the numeric
   * mode of InfoTxtPanel.
   */
  private CreateEditKostenstelleDialog.ViewMode viewMode = CreateEditKostenstelleDialog.ViewMode.MODE_VIEW;
  
  /**
   * May be null: setFieldValues then only logs an error, and getEditedKst returns null.
   */
  private final BdeKstDO kstDO;
  
  public KostenstelleEditPanel( BdeKstDO kstDO, CreateEditKostenstelleDialog.ViewMode viewMode )
  {
    super( 2 );
    this.kstDO = kstDO;
    this.viewMode = viewMode;
    setName( "KostenstelleEditPanel" );
    // Must run before setFieldValues, because the icons it loads are what setFieldValues and
    // getLblInfo put on the info label.
    initialize();
    if( viewMode == CreateEditKostenstelleDialog.ViewMode.MODE_VIEW )
    {
      setFieldValues();
      enableDisableFields( false );
    }
    // MODE_NEW matches neither branch, so a new record starts with empty, enabled fields.
    if( viewMode == CreateEditKostenstelleDialog.ViewMode.MODE_EDIT )
    {
      setFieldValues();
    }
  }
  
  private void initialize()
  {
    LogHandler.debug( "KostenStelleEditPanel.initialize()" );
    try
    {
      // The icons are fetched first because getLblInfo, called while adding the info row, sets
      // iconOff on the new label.
      iconOff = ResourcePool.getInstance().getImageIcon( 67038 );
      iconOn  = ResourcePool.getInstance().getImageIcon( 67097 );
      
      // Each row pairs a label resource id with its lazily created field, and the rows appear in
      // the order of these calls.
      add( new GuiLabelComponent( 74317, getTxtKstNr() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74318, getCmbKstTyp() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74322, getTxtabReBer() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74323, getTxtKStelle() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74319, getTxtFremdKst() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74320, getTxtKstOrga() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74321, getTxtKstBez() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 56932, getLblInfo() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74324, getNdfFixCalc() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74325, getNdfVarVCalc() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 74326, getChbKstProductiv() ), weight( 1, 0 ) );
      add( new GuiLabelComponent( 56986, getChbAktiv() ), weight( 1, 0 ) );
    }
    catch( Throwable th )
    {
      // Any failure while building the layout is logged and reported as a client error; the
      // constructor still goes on to load field values.
      LogHandler.error( "Initiaize KostenStelleEditPanel failed!" );
      // Fehler in ein MessageObject wandeln
      MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT );
    }
  }
  
  /**
   * Switches every field, including the info label, at once; the constructor only calls it with
   * false, in view mode.
   */
  private void enableDisableFields( boolean enable )
  {
    getTxtKstNr().setEnabled( enable );
    getCmbKstTyp().setEnabled( enable );
    getTxtabReBer().setEnabled( enable );
    getTxtKStelle().setEnabled( enable );
    getTxtFremdKst().setEnabled( enable );
    getTxtKstOrga().setEnabled( enable );
    getTxtKstBez().setEnabled( enable );
    getLblInfo().setEnabled( enable );
    getNdfFixCalc().setEnabled( enable );
    getNdfVarVCalc().setEnabled( enable );
    getChbKstProductiv().setEnabled( enable );
    getChbAktiv().setEnabled( enable );
  }
  
  /**
   * setzt die Daten im Panel auf die vom Objekt kstDO
   */
  private void setFieldValues()
  {
    // When the record has no text code, or a code of 0 or less, the label keeps iconOff and no
    // texts are fetched.
    if( kstDO != null )
    {
      // The null check must come first, because the comparison with 0 unboxes the Long and would
      // throw on null.
      if( kstDO.getTxtCode() != null && kstDO.getTxtCode() > 0l )
      {
        getLblInfo().setIcon( iconOn );
        aInfoTextList = getKstTxtData( kstDO.getTxtCode() );
      }
      
      getTxtKstNr().setValue( kstDO.getKstNr() );
    
      getCmbKstTyp().setSelectedValue( kstDO.getKstTyp() );
      
      getTxtabReBer().setText( kstDO.getAbrber() );
      getTxtKStelle().setText( kstDO.getKstelle() );
      getTxtFremdKst().setText( kstDO.getFremdKstNr() );
      getTxtKstOrga().setText( kstDO.getKstOrga() );
      
      getTxtKstBez().setText( kstDO, kstDO::getKstBez );
      
      if( kstDO.isKstProduktiv() )
      {
        getChbKstProductiv().setSelected( true );
      }
      else
      {
        getChbKstProductiv().setSelected( false );
      }
      getNdfFixCalc().setNumber( kstDO.getFixCalc() );
      getNdfVarVCalc().setNumber( kstDO.getVarCalc() );
      
      if( kstDO.isAktiv() )
      {
        getChbAktiv().setSelected( true );
      }
      else
      {
        getChbAktiv().setSelected( false );
      }
    }
    else
    {
      LogHandler.error( "Selected kst object = null!" );
    }
    
  }
  
  /**
   * Holt zu der uebergebenen Nummer die KostenstellenTexte aus der Datenbank
   *
   * @param aKstTxtId - KstenstellenTextId
   * @return List - Texte der Kostenstelle
   */
  @SuppressWarnings("unchecked")
  public List<String> getKstTxtData( Long aKstTxtId )
  {
    setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    LogHandler.debug( "LohnartPflegePanel.getKstTxtData()" );
    try
    {
      // The service is looked up on each call and receives the current session context together
      // with the text id.
      ControllingService bdeKstService = ServiceLocator.getService( ControllingService.class );
      List<BdeKstTxtDO> temp = bdeKstService.getBdeKstTxtDO( MesContext.instance().getSessionContext(), aKstTxtId );
      
      // Ueberpruefung auf null, damit keine NullPointerException eintritt, wenn keine
      // KstTxtDO existiert
      if( temp == null )
      {
        return null;
      }
      else
      {
        List<String> ret = null;
        ret = new ArrayList<String>();
        for( BdeKstTxtDO txtDO : temp )
        {
          ret.add( txtDO.getText() );
        }
        return ret;
      }
    }
    catch( Throwable th )
    {
      MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
    }
    finally
    {
      setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }
    // Reached only after an exception has been reported in the catch block.
    return null;
  }
  
  /**
   * Liest die Daten in ein neues BdeKstDO-Objekt
   *
   * @return BdeKstDO - gefuelltes neues DO
   */
  public BdeKstDO getNewKst()
  {
    try
    {
      BdeKstDO kstDO = new BdeKstDO();
      return fillKst( kstDO );
    }
    catch( Exception e )
    {
      LogHandler.error( "Error filling new Kst object!" );
      return null;
    }
  }
  
  /**
   * Liest die Daten in das BdeKstDO-Objekt des Panels
   *
   * @return BdeKstDO - gefuelltes DO
   */
  public BdeKstDO getEditedKst()
  {
    if( kstDO != null )
    {
      try
      {
        return fillKst( kstDO );
      }
      catch( Throwable th )
      {
        LogHandler.error( "Error filling edited Kst object!" );
        // Fehler in ein MessageObject wandeln
        MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT );
        // Reached only by errors that fillKst does not handle itself, because fillKst catches
        // every Throwable and returns null.
        return null;
      }
    }
    else
    {
      LogHandler.error( "Selected Kst object = null!" );
      return null;
    }
  }
  
  /**
   * The parameter hides the field of the same name, so getNewKst writes into its new object and
   * not into the panel's record. The client, company, person and plant ids come from MesContext
   * and not from the form. Any Throwable is reported as a client error and null is returned;
   * setters that ran before the failure have already changed the object.
   */
  private BdeKstDO fillKst( BdeKstDO kstDO ) throws Exception
  {
    try
    {
      kstDO.setClientId( MesContext.instance().getClientId() );
      kstDO.setCompanyId( MesContext.instance().getCompanyId() );
      kstDO.setUserId( MesContext.instance().getPersId() );
      kstDO.setPlantId( MesContext.instance().getWerkId() );
      
      kstDO.setKstNr( getTxtKstNr().getText() );
      // The cast takes the value of the selected combo entry, which the model built in
      // getKstTypModel supplies.
      kstDO.setKstTyp( (BdeKstBaseDO.KSTTYP) getCmbKstTyp().getSelectedValue() );
      kstDO.setAbrber( getTxtabReBer().getText() );
      kstDO.setKstelle( getTxtKStelle().getText() );
      kstDO.setFremdKstNr( getTxtFremdKst().getText() );
      kstDO.setKstOrga( getTxtKstOrga().getText() );
      kstDO.setKstBez( getTxtKstBez().getText() );
      kstDO.setKstProduktiv( getChbKstProductiv().isSelected() );
      kstDO.setFixCalc( getNdfFixCalc().getNumber() );
      kstDO.setVarCalc( getNdfVarVCalc().getNumber() );
      kstDO.setAktiv( getChbAktiv().isSelected() );
    }
    catch( Throwable th )
    {
      MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT );
      return null;
    }
    
    return kstDO;
  }
  
  /**
   * The label has empty text, so it shows only its icon. The mouse listener is added once, when
   * the label is created.
   */
  private GuiLabel getLblInfo()
  {
    if( lblInfo == null )
    {
      lblInfo = new GuiLabel( new ResourceString( "" ) );
      lblInfo.setIcon( iconOff );
      lblInfo.addMouseListener( new LabelMouseListener() );
    }
    return lblInfo;
  }
  
  /**
   * Only mousePressed acts: the second press of a double click on the info label opens the text
   * dialog. A single press gives a click count of 1, and a third rapid press gives 3, so neither
   * opens it.
   */
  class LabelMouseListener implements MouseListener
  {
    public void mouseClicked( MouseEvent e )
    {
    }
    
    public void mouseEntered( MouseEvent e )
    {
    }
    
    public void mouseExited( MouseEvent e )
    {
    }
    
    public void mouseReleased( MouseEvent e )
    {
    }
    
    public void mousePressed( MouseEvent e )
    {
      if( e.getClickCount() == 2 )
      {
        if( e.getSource() == lblInfo )
        {
          processInfoText();
        }
      }
    }
  }
  
  private void processInfoText()
  {
    // Modi des InfoTxtPanel: 0 = neu, 1 = bearbeiten, 2 = nur lesen
    int intViewMode = 2;
    // Example: an edit dialog maps to 1, so InfoTxtPanel opens its texts for editing.
    switch( viewMode )
    {
      case MODE_NEW:
        intViewMode = 0;
      break;
      case MODE_EDIT:
        intViewMode = 1;
      break;
      case MODE_VIEW:
        intViewMode = 2;
      break;
      // Any other mode keeps the read-only value 2 set above.
      default:
      break;
    }
    InfoTxtPanel kostenstelleTextPanel = new InfoTxtPanel( intViewMode );
    // An empty or missing list leaves the panel unseeded instead of passing it an empty list.
    if( aInfoTextList != null && aInfoTextList.size() > 0 )
    {
      kostenstelleTextPanel.setInitialMessageText( aInfoTextList );
    }
    kostenstelleTextPanel.setVisible( true );
    // The list returned by the panel replaces the stored texts, and the icon shows iconOn only
    // when that list holds at least one entry.
    aInfoTextList = kostenstelleTextPanel.getTxtList();
    getLblInfo().setIcon( aInfoTextList != null && !aInfoTextList.isEmpty() ? iconOn : iconOff );
  }
  
  /**
   * @return the aInfoTextList
   */
  public List<String> getInfoTextList()
  {
    return aInfoTextList;
  }
  
  public GuiCheckBox getChbAktiv()
  {
    if( chbAktiv == null )
    {
      chbAktiv = new GuiCheckBox( 0 );
      chbAktiv.setName( "chbAktiv" );
    }
    return chbAktiv;
  }
  
  public GuiCheckBox getChbKstProductiv()
  {
    if( chbKstProductiv == null )
    {
      chbKstProductiv = new GuiCheckBox( 0 );
      chbKstProductiv.setName( "chbKstProductiv" );
    }
    return chbKstProductiv;
  }
  
  /**
   * The combo box is mandatory, and its model is built once, when the box is first requested.
   */
  public GuiComboBox getCmbKstTyp()
  {
    if( cmbKstTyp == null )
    {
      cmbKstTyp = new GuiComboBox();
      cmbKstTyp.setModel( getKstTypModel() );
      cmbKstTyp.setMandatory( true );
    }
    return cmbKstTyp;
  }
  
  /**
   * The first entry is NO_SELECTION, followed by every KSTTYP constant except UNDEF, in
   * declaration order, each shown by its toString. Example: an enum with UNDEF and two other
   * constants gives three entries.
   */
  private MultiValueModel<Value2StringPair<BdeKstBaseDO.KSTTYP>> getKstTypModel()
  {
    MultiValueModel<Value2StringPair<BdeKstBaseDO.KSTTYP>> model = new MultiValueModel<Value2StringPair<BdeKstBaseDO.KSTTYP>>();
    model.addValue( SingleSelectionModel.NO_SELECTION );
    for( BdeKstBaseDO.KSTTYP kstTyp : BdeKstBaseDO.KSTTYP.values() )
    {
      if( !kstTyp.equals( BdeKstBaseDO.KSTTYP.UNDEF ) )
      {
        model.addValue( new Value2StringPair<BdeKstBaseDO.KSTTYP>( kstTyp, kstTyp.toString() ) );
      }
    }
    return model;
  }
  
  public GuiNumberDoubleField getNdfFixCalc()
  {
    if( ndfFixCalc == null )
    {
      ndfFixCalc = new GuiNumberDoubleField();
      ndfFixCalc.setName( "ndfFixCalc" );
      ndfFixCalc.setPrecision( 10, 3 );
    }
    return ndfFixCalc;
  }
  
  public GuiNumberDoubleField getNdfVarVCalc()
  {
    if( ndfVarVCalc == null )
    {
      ndfVarVCalc = new GuiNumberDoubleField();
      ndfVarVCalc.setName( "ndfVarVCalc" );
      ndfVarVCalc.setPrecision( 10, 3 );
    }
    return ndfVarVCalc;
  }
  
  /**
   * Mandatory and limited to 5 characters; txtKStelle (10) and txtKstNr (20) are also mandatory,
   * while the foreign number, organisation and description fields are optional.
   */
  public GuiTextField getTxtabReBer()
  {
    if( txtabReBer == null )
    {
      txtabReBer = new GuiTextField();
      txtabReBer.setName( "txtabReBer" );
      txtabReBer.setMandatory( true );
      txtabReBer.setMaxLength( 5 );
    }
    return txtabReBer;
  }
  
  public GuiTextField getTxtFremdKst()
  {
    if( txtFremdKst == null )
    {
      txtFremdKst = new GuiTextField();
      txtFremdKst.setName( "txtFremdKst" );
      txtFremdKst.setMaxLength( 20 );
    }
    return txtFremdKst;
  }
  
  public MesI18nTextField getTxtKstBez()
  {
    if( txtKstBez == null )
    {
      txtKstBez = new MesI18nTextField( "description" );
      txtKstBez.setName( "txtKstBez" );
      txtKstBez.setMaxLength( 40 );
    }
    return txtKstBez;
  }
  
  public GuiTextField getTxtKStelle()
  {
    if( txtKStelle == null )
    {
      txtKStelle = new GuiTextField();
      txtKStelle.setName( "txtKStelle" );
      txtKStelle.setMandatory( true );
      txtKStelle.setMaxLength( 10 );
    }
    return txtKStelle;
  }
  
  public GuiTextField getTxtKstNr()
  {
    if( txtKstNr == null )
    {
      txtKstNr = new GuiTextField();
      txtKstNr.setName( "txtKstNr" );
      txtKstNr.setMandatory( true );
      txtKstNr.setMaxLength( 20 );
    }
    return txtKstNr;
  }
  
  public GuiTextField getTxtKstOrga()
  {
    if( txtKstOrga == null )
    {
      txtKstOrga = new GuiTextField();
      txtKstOrga.setName( "txtKstOrga" );
      txtKstOrga.setMaxLength( 40 );
    }
    return txtKstOrga;
  }
  
}
