/*
 * Modal dialog that shows a recipe's header data: checkout and release dates and users, checkout
 * change count, release notes, first usage, group path and test plan type. The constructor first
 * creates the text fields, then places them with labels on a three-column panel and adds that
 * panel, so initFields must run before addFields. A caller then fills the fields through
 * setFieldValues, which looks up user display text through the recipe controller. The mode passed
 * in decides only whether the release notes can be edited.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARecipe;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.text.SimpleDateFormat;

/** Dialog mit Informationen zum Kopfbereich des RezeptEditors.
  * Im RezeptEditorDialog zu benutzen
  */
public class RecipeEditorHeaderInfoDialog extends GuiDialog {
  private GuiGridBagPanel mainPanel;
  private GuiTextField txtFirstUsage;
  private GuiTextField txtCheckOutUser;
  private GuiTextField txtCheckoutDate;
  private GuiTextField txtCheckoutChanges;
  private GuiTextField txtReleaseNotes;
  private GuiTextField txtReleaseUser;
  private GuiTextField txtReleaseDate;
  private GuiTextField txtGrp;
  private GuiTextField txtTpType;
  /**
   * Read by initFields, so it is assigned before initFields is called; modes 1, 2 and 4 make the
   * release notes editable.
   */
  private int mode;
  
  /** Creates new RecipeEditorHeaderInfoDialog
    */
  public RecipeEditorHeaderInfoDialog(int aMode) {
    super();
    mode = aMode;
    setModal(true);
    setSize(new Dimension(778, 202));
    // Must come before addFields and add(mainPanel): both use the panel and fields that initFields
    // creates, and would hit null without it.
    initFields();
    addFields();
    setTitleTitle(69922);
    setTitleText(82421);
    add(mainPanel);
    addButton(GuiButton.CLOSE_ACTION_ID);
  }
  /** Initialisiert Komponenten fuer Felder wie Textfield usw.
    */
  private void initFields() {
    LogHandler.debug("RecipeEditorHeaderInfoDialog.initFields()");
    // With three columns, the nine labelled fields added in addFields fill three rows in the order
    // they are added.
    mainPanel = new GuiGridBagPanel(3);
    txtFirstUsage = new GuiTextField();
    txtCheckOutUser = new GuiTextField();
    txtCheckoutDate = new GuiTextField();
    txtCheckoutChanges = new GuiTextField();
    txtReleaseNotes = new GuiTextField();
    txtReleaseUser = new GuiTextField();
    txtReleaseDate = new GuiTextField();
    txtGrp = new GuiTextField();
    txtTpType = new GuiTextField();
    txtFirstUsage.setEditable(false);
    txtCheckOutUser.setEditable(false);
    txtCheckoutDate.setEditable(false);
    // Any other mode, including 0, which the editor dialog uses for read-only viewing, leaves the
    // release notes read-only like every other field.
    if ( mode==2 || mode==1 || mode==4) {
      txtReleaseNotes.setEditable(true);
    }
    else {
      txtReleaseNotes.setEditable(false);
    }    
    txtCheckoutChanges.setEditable(false);
    txtReleaseUser.setEditable(false);
    txtReleaseDate.setEditable(false);
    txtGrp.setEditable(false);
    txtTpType.setEditable(false);    
  }
  /** Fuegt alle Felder dem Panel hinzu
    */
  private void addFields() {
    LogHandler.debug("RecipeEditorHeaderInfoDialog.addFields()");
    mainPanel.add(new GuiLabelComponent(69917, txtCheckoutDate));
    mainPanel.add(new GuiLabelComponent(69916, txtCheckOutUser));
    mainPanel.add(new GuiLabelComponent(69918, txtCheckoutChanges));
    mainPanel.add(new GuiLabelComponent(69920, txtReleaseDate));
    mainPanel.add(new GuiLabelComponent(69919, txtReleaseUser));
    mainPanel.add(new GuiLabelComponent(69992, txtReleaseNotes));    
    mainPanel.add(new GuiLabelComponent(69912, txtFirstUsage));
    mainPanel.add(new GuiLabelComponent(72624, txtGrp));
    mainPanel.add(new GuiLabelComponent(81838, txtTpType));
  }
  
  /** Zeigt die Informationen des Rezeptes an. */
  public void setFieldValues(MDARecipe mdaRecipe, GloRcHeaderDO aGloRcHeaderDO) {
    LogHandler.debug("RecipeEditorHeaderInfoDialog.setFieldValues()");    
    //Date-Format
    SimpleDateFormat sdf = ResourcePool.getInstance().getDateFormat(54795);
    
    // A date is written only when it is set; a null date leaves whatever the field already holds,
    // as do the other date fields below.
    if (mdaRecipe.getFirstUseDate() != null) txtFirstUsage.setValue(sdf.format(mdaRecipe.getFirstUseDate()));
    
    txtCheckOutUser.setValue(getBdePersStammDOForUserId(mdaRecipe.getEditUserId()));
    
    if (mdaRecipe.getEditDate() != null)txtCheckoutDate.setValue(sdf.format(mdaRecipe.getEditDate()));
    
    // The checkout change count is an int and is boxed so it can be passed to setValue.
    txtCheckoutChanges.setValue(Integer.valueOf(mdaRecipe.getCheckoutChanges()));
    
    txtReleaseNotes.setValue(mdaRecipe.getChangeNotes());
    
    txtReleaseUser.setValue(getBdePersStammDOForUserId(mdaRecipe.getVersUserId()));
    
    if (mdaRecipe.getWfReleasedDate() != null)txtReleaseDate.setValue(sdf.format(mdaRecipe.getWfReleasedDate()));
    
    // Gruppenpfad, aber nicht bei Root-Ordner
    if (MdaGroup.isRootNode( mdaRecipe.getGroupid())) txtGrp.setValue(MDATyp.getTypBez((int)mdaRecipe.getGroupid()));
       
    else txtGrp.setValue(mdaRecipe.getFullGroupPath());
       
    // Anzeige des Testplan-Typs    
    if (aGloRcHeaderDO != null && aGloRcHeaderDO.getTpType() != null) txtTpType.setValue(aGloRcHeaderDO.getTpType().toString()); 
    else txtTpType.setValue("");
  }  
  
  /** Liefert den Anzeigetext des BdePersStammDO-DatenObjekts fuer eine UserId.
    * <p>Fehlerbehandlung: die Methode wird nie Exceptions weitereichen.
    *                      Falls ein Benutzer nicht gefunden wird, wird "unknown" zurueck geliefert
    * @param userId
    * @return Anzeigetext des Benutzers oder "unknown"
    */
  private String getBdePersStammDOForUserId(long userId) {
    LogHandler.debug("RecipeEditorHeaderInfoDialog.getBdePersStammDOForUserId()");

    // Catches every Throwable and reports it, so a caller never sees an exception; an unknown user
    // and a failed lookup both give "unknown".
    try {      
      BdePersStammDO persStammDO = RecipeEditorController.instance().getBdePersStammDOForUserId( userId );
      if ( persStammDO==null ) return "unknown";
      // Display text is the user id, " - ", the surname, a comma and the first name, e.g. "<id> -
      // <name>,<vorname>".
      return persStammDO.getBdeUserid()+" - "+persStammDO.getName()+","+persStammDO.getVorname();
      
    } catch ( Throwable e ) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      return "unknown";
    }
  }
  
  /** Liefert das Feld fuer die Aenderungsnotizen
    * @return the txtReleaseNotes
    */
  public GuiTextField getTxtCheckoutChanges() {
    // Returns the release notes field, which is the only field that can be editable.
    return txtReleaseNotes;
  }
}
