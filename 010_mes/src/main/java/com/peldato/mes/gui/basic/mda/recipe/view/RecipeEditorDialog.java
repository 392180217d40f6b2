package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARecipe;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAEditorInterface;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipePDFPrinter;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class RecipeEditorDialog extends GuiDialog implements MDAEditorInterface {

  /**
   * Constructor only adds the buttons; content is built in load, which must run before the dialog
   * is shown.
   */
  private static final long serialVersionUID = 6185170535090536589L;
  /** Systemparameter fuer den Demo-Modus */
  public static final String RECIPEEDITOR_DEMO_MODE = "RECIPEEDITOR_DEMO_MODE";

  private RecipeEditorHeaderPanel recipeEditorHeaderPanel;
  private RecipeEditorValuePanel recipeEditorValuePanel;
  private GuiSplitPane guiSplitPane;
  /*
   * es sollte immer das Objekt des Typs MDARecipe benutzt werden,
   * auch wenn intern GloRcRevisionDO benutzt wird.
   */
  private MDARecipe mDARevision;
  private Dimension DIM = new Dimension(1024, 700);
  private int mode = 1;
  // Revision des zu bearbeitenden Rezeptes
  private GloRcRevisionDO rcRevisionDO;
  // Kopfdatensatz des zu bearbeitenden Rezeptes
  private GloRcHeaderDO rcHeaderDO;

  private GuiButton activateButton;
  private GuiButton deactivateButton;
  private GuiActionId idActivate;
  private GuiAction actActivate;
  private GuiActionId idDeactivate;
  private GuiAction actDeactivate;

  /** Constructor. */
  public RecipeEditorDialog() {
    super();
    setModal(true);
    addButton(GuiButton.OK_ACTION_ID);
    addButton(GuiButton.CANCEL_ACTION_ID);
    addButton(GuiButton.PRINT_ACTION);
  }

  /**
   * Oeffnet, zum lesenden Betrachten, das als Parameter angegebene Rezept.
   * @param revDo das zu betrachende Rezept
   * @throws Exception wenn das uebergebene Rezept nicht bearbeitet werden kann
   */
  public void load(GloRcRevisionDO revDo) throws Exception {
    // The convenience load always opens read-only: mode 0 blocks saving on OK.
    mode = 0;
    MDARecipe mdaRecipe = new MDARecipe();
    mdaRecipe.copyFrom(revDo.getRcRevision());
    load(mdaRecipe, mode);
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.basic.mda.MDAEditorInterface#load( com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision, int)
   */
  public boolean load(MDARevision revision, int aMode) throws Exception {    
    /* ####################################################
       Laden der klasseninternen Variablen fuer 
       GloRcRevisionsDO und GloRcHeaderDO
       #################################################### */
    mode = aMode;
    // The title is chosen from the mode, so the mode has to be stored before this call.
    setTitle();
    //Wenn intern mit GloRcRevisionDO gearbeitet wird, dann wird ein MDARecipe als interner Container benutzt
    if(mDARevision == null && !(revision instanceof MDARecipe)) {
      // On a first load another revision type is copied into a new MDARecipe first.
      MDARecipe recipe = new MDARecipe();
      recipe.copyFrom(revision);
      revision = recipe;
    }
    if(revision instanceof MDARecipe) {
      // Only an MDARecipe replaces the internal container and triggers a header lookup. Any other
      // revision type on a later load is copied into the existing container.
      mDARevision = (MDARecipe) revision; 
      rcRevisionDO = new GloRcRevisionDO(mDARevision);
      try {
        // A failed header lookup is reported and leaves rcHeaderDO as it was, so the header panel
        // may receive null.
        rcHeaderDO = getRcHeaderForRcId(rcRevisionDO.getRcId()); 
      } catch(Exception th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }      
    }    
    // For an MDARecipe this copies the object onto itself.
    mDARevision.copyFrom(revision);    

    /* ####################################################
       Initialisieren der View
       #################################################### */
    if(mode == 2) {
      //Setzten MDA-Typ Rezept
      mDARevision.setGrouppath(MDATyp.getMDATyp(2).toString());
      // In mode 2 the recipe is forced into group 2, the recipe root named by MDATyp 2.
      mDARevision.setGroupid(2L);      
    }
    // init relies on the mode and on mDARevision's active flag, so it must run after the data
    // above is loaded.
    init();
    /* ####################################################
       Mittlerer Kopfbereich fuer das 
       Rezept-Version-Setup
       #################################################### */
    getRecipeEditorHeaderPanel().setFieldValues(mDARevision, rcHeaderDO);

    return true;
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.basic.mda.MDAEditorInterface#setDefaultMDAGroup( com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup, java.lang.String, java.lang.String)
   */
  public void setDefaultMDAGroup(MdaGroup group, String fullPath, String name) {
    // Only a group of MDA type 2 that is not the root group 2 itself replaces the default group.
    if (group != null && 2 == group.getMdaTyp() && group.getGroupId() != 2L) {
      mDARevision.setGrouppath(fullPath);
      mDARevision.setGroupid(group.getGroupId());
    }
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.basic.mda.MDAEditorInterface#getMDARevision()
   */
  public MDARevision getMDARevision() {
    return mDARevision;
  }

  /**
   * Setzt den Titel in Abhaengigkeit zum 'oeffnen-modus'
   */
  private void setTitle() {
    // Modes 4 and anything not listed share one title text; only 0 and 1 get their own.
    if (mode == 1) {
      setTitleTitle(new ResourceString(82178));
      setTitleText(82179);
      
    } else if (mode == 4) {
      setTitleTitle(new ResourceString(82178));
      setTitleText(82287);
      
    } else if (mode == 0) {
      setTitleTitle(new ResourceString(82178));
      setTitleText(82180);
      
    } else {
      setTitleTitle(new ResourceString(82178));
      setTitleText(82287);
    }

  }

  /**
   * Initialisiert das Verhalten der View.
   */
  private void init() {

    /* aktiviere die ActivateButton, falls gefordert ----------- */
    if (mode == 3 && !mDARevision.isAktiv()) {
      // The activate button is offered only in mode 3 and only for an inactive revision;
      // deactivate only in mode 5 for an active one.
      idActivate = new GuiActionId(70020);
      actActivate = getActivateButton().createAddAction(idActivate, this);
      addButton(actActivate);
    } 
    
    else  /* deaktiviere die DeactivateButton, falls gefordert */
        if (mode == 5 && mDARevision.isAktiv()) {
      idDeactivate = new GuiActionId(72756);
      actDeactivate = getDeactivateButton().createAddAction(idDeactivate, this);
      addButton(actDeactivate);
    }
    /* ----------------------------------------------------------- */

    setSize(DIM);
    getGuiSplitPane().setTopBottom(getRecipeEditorHeaderPanel(), getRecipeEditorValuePanel());
    // The divider sits 5 pixels below the header panel's minimum height, so the whole header stays
    // visible.
    getGuiSplitPane().setDividerLocation(getRecipeEditorHeaderPanel().getMinimumSize().height + 5);
    
    add(getGuiSplitPane());
    
    // Both panels exist once they are placed in the split pane above, so the tree can be loaded at
    // this point.
    getRecipeEditorValuePanel().getRecipeEditorFunctionPanel().getTree().reloadTree();
  }

  /**
   * Liefert die SplitPane des RecipeEditorDialogs zurueck
   * @return splitPane
   */
  private GuiSplitPane getGuiSplitPane() {
    if (guiSplitPane == null) {
      guiSplitPane = new GuiSplitPane();
    }
    return guiSplitPane;
  }

  /**
   * Liefert das KopfPanel des RecipeEditorDialogs
   * @return recipeEditorHeaderPanel
   */
  private RecipeEditorHeaderPanel getRecipeEditorHeaderPanel() {
    if (recipeEditorHeaderPanel == null) {
      // The header panel keeps the mode it was created with; a later load with another mode does
      // not rebuild it.
      recipeEditorHeaderPanel = new RecipeEditorHeaderPanel(mode);
    }
    return recipeEditorHeaderPanel;
  }

  /**
   * Liefert den Rezept-Wert-Bereich. (mit Funktionsaufrufbaum)
   * @return recipeEditorValuePanel
   */
  public RecipeEditorValuePanel getRecipeEditorValuePanel() {
    if (recipeEditorValuePanel == null) {
      recipeEditorValuePanel = new RecipeEditorValuePanel(this);
    }
    return recipeEditorValuePanel;
  }

  /**
   * Getter for rcRevisionDO
   * @return rcRevisionDO
   */
  public GloRcRevisionDO getGloRcRevisionDO() {
    return rcRevisionDO;
  }

  /**
   * @return the mode
   */
  public int getMode() {
    return mode;
  }

  /**
   * Laedt den Funktionsbaum neu
   */
  public void reload() {
    getRecipeEditorValuePanel().getRecipeEditorFunctionPanel().getTree().reloadTree();
  }

  /**
   * Main-Methode fuer Testzwecke.
   * @param args
   */
  public static void main(String[] args) {
    // The property is set before the dialog is created so that components reading it see demo
    // mode.
    System.setProperty(RECIPEEDITOR_DEMO_MODE, "true");
    RecipeEditorDialog dialog = new RecipeEditorDialog();
    try {
      dialog.load(new MDARecipe(), 0);
    }
    catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }
    dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    dialog.setVisible(true);
  }

  /**
   * Liefert den Kopfdatensatz des bearbeitenden Rezeptes zurueck.
   * @return rcHeaderDO
   */
  public GloRcHeaderDO getGloRcHeaderDO() {
    return rcHeaderDO;
  }

  /**
   * Liefert den Kopf-Datensatz zu einer RezeptId zurueck.
   * @param aRcId Id des geforderten Rezeptes
   * @return der Kopf-Datensatz des Rezeptes oder <code>null</code>
   * @throws Exception im Fehlerfall
   */
  private GloRcHeaderDO getRcHeaderForRcId(long aRcId) throws Exception {

    return RecipeEditorController.instance().getRcHeaderFoRcId(aRcId);
  }

  /**
   * liefert den Button zur AktivierungsErmoeglichung.
   * @return activateButton
   * @category accessor
   */
  private GuiButton getActivateButton() {
    if (activateButton == null) {
      activateButton = new GuiButton();
    }
    return activateButton;
  }

  /**
   * liefert den Button zur DeAktivierungsErmoeglichung.
   * @return deactivateButton
   * @category accessor
   */
  private GuiButton getDeactivateButton() {
    if (deactivateButton == null) {
      deactivateButton = new GuiButton();
    }
    return deactivateButton;
  }

  /* (non-Javadoc)
   * @see com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
   */
  public void doAction(GuiAction action) {

    // Actions are compared by identity with the fields; before init they are null and never match.
    if (action.equals(actActivate)) {
      com.peldato.util.logging.LogHandler.debug("RecipeEditorDialog: activate");

      try {
        // The dialog closes only when the service returns 1; on any other result or an exception
        // it stays open.
        if (ServiceLocator.getService(AdminService.class).rcActivateRecipe(MesContext.instance().getSessionContext(), mDARevision.getId(),
            mDARevision.getVersId()) == 1) {
          dispose();
        };
      }
      catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
      super.doAction(action);
      return;
    } // endIf
    else if (action.equals(actDeactivate)) {

      com.peldato.util.logging.LogHandler.debug("RecipeEditorDialog: deactivate");

      try {

        if (ServiceLocator.getService(AdminService.class).rcDeactivateRecipe(MesContext.instance().getSessionContext(), mDARevision.getId(),
            mDARevision.getVersId()) == 1) {
          dispose();
        };
      }
      catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
      super.doAction(action);
      return;
    } // endIf

    // Print Recipe
    else if (action.equals(GuiButton.PRINT_ACTION)) {
      try {
        printRecipe();
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
      }
    }
    
    else {
      // OK Button gedrückt?
      if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
        // Mode 0 is read-only, so nothing is written back; every other mode saves the texts
        // entered in the header panel.
        if (mode != 0) {
          // Änderungsnotizen in GloRcRevision übertragen
          String rcComment = getRecipeEditorHeaderPanel().getTxtVersionDesc().getText();
          String rcChangeNotes = getRecipeEditorHeaderPanel().getTxtCheckoutChanges().getText();
          try {
            // The local recipe object is updated only after the controller update has returned
            // without an exception.
            RecipeEditorController.instance().updateGloRcRevision(rcRevisionDO, rcComment, rcChangeNotes);
            mDARevision.setVersDesc(rcComment);
            mDARevision.setChangeNotes(rcChangeNotes);
          }
          catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
          }
        }
      }
      // The dialog is disposed on OK and Cancel even when saving failed.
      dispose();
      super.doAction(action);
    }
  }
  
  /**
   * Prints the current recipe to a pdf file
   * @throws Exception
   */
  private void printRecipe() throws Exception {
    // The option dialog is modal, so setVisible blocks until it is closed and the checkbox state
    // is final afterwards.
    GuiDialog dialog = new GuiDialog();
    //HeadInformationen
    dialog.setTitleTitle(82615);
    dialog.setTitleText(82615);
    
    dialog.addButton(GuiButton.OK_ACTION_ID);
    
    dialog.setModal(true);
    GuiCheckBox chbWithAssignedErrors = new GuiCheckBox(82616);
    GuiGridBagPanel panel = new GuiGridBagPanel(1);
    panel.add(chbWithAssignedErrors);

    dialog.add(panel);
    dialog.pack();
    dialog.setVisible(true);
    
    //Create and open pdf printer
    RecipePDFPrinter printer = new RecipePDFPrinter(this, chbWithAssignedErrors.isSelected());
    // The file is closed before it is opened, so it has been written completely first.
    printer.closeFile();
    printer.openFile();
  }
}
