/*
 * Lets the user assign failure types to a station and remove them, using a PnChooseList for the
 * selection and a values panel above it for the numbers applied to new assignments. Nothing is
 * written while the user edits the lists. onButtonSaveClicked reads the pending additions and
 * removals from the choose list and passes them to the failure type panel reached through
 * PnKapMain, then reloads its table. openCreateFehlerartDialog is separate: it creates a new
 * failure type code through BasicService.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.tool.presentation.gui.ChooseListEvent;
import com.peldato.mes.admin.tool.presentation.gui.ChooseListListener;
import com.peldato.mes.admin.tool.presentation.gui.PnChooseList;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Objects;
import java.util.Vector;

import javax.swing.JPanel;

/* PnChooseFehlarten
 * 
 * Mit diesem Panel werden Fehlerarten zugewiesen bzw. entfernt.
 * Jede Änderung der Zuweisung wird beim Speichern sofort gespeichert.
 */
public class PnChooseFehlarten extends JPanel implements ChooseListListener
{
   protected static final ResourcePool resPool = ResourcePool.getInstance();
   private static final long serialVersionUID 	= -6203302628370565090L;

   /**
    * Its added and removed elements are the only source of pending changes that
    * onButtonSaveClicked reads.
    */
   private PnChooseList pnChooseList;

   /**
    * Both vectors are replaced with the choose list's vectors on each save, so their contents are
    * only meaningful during a save.
    */
   private Vector<Object> newFailureTypes 		= new Vector<Object>();
   private Vector<Object> removedFailureTypes 	= new Vector<Object>();
   private PnKapMain kapMain;
   private PnKapFehlartValuesPanel failureTypeValuePanel;


   /**
    * Any error from jbInit goes to the exception handler instead of being thrown, so the panel can
    * end up only partly built.
    */
   public PnChooseFehlarten(final PnKapMain kapMain)
   {
      this.kapMain = kapMain;
      try
      {
         jbInit();
      }
      catch(Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
   }


   private void jbInit()
   {
      this.pnChooseList = new PnChooseList(false);
      this.pnChooseList.setRemoveOnlyAddedElelemts(true);
      this.pnChooseList.addChooseListListener(this);

      this.failureTypeValuePanel = this.buildFailureTypeValuesPanel();
      add(this.failureTypeValuePanel, "South");

      // There is one stretching column: the values panel sits on row 0 at its default height, and
      // the choose list fills the growing row 1.
      final ColumnSpec[] columnSpecs = new ColumnSpec[] {ColumnSpec.decode("fill:0:grow")};
      final RowSpec[] rowSpecs = new RowSpec[] {FormSpecs.DEFAULT_ROWSPEC, // failure type values
                                                RowSpec.decode("fill:pref:grow")}; // choose list

      setLayout(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout());

      add(this.failureTypeValuePanel, new GuiFormPanel().xy(0, 0));
      add(pnChooseList, new GuiFormPanel().xy(0, 1));

      initTexte();
   }


   /**
    * @return Panel with values for failure types <br>
    */
   private PnKapFehlartValuesPanel buildFailureTypeValuesPanel()
   {
      final PnKapFehlartValuesPanel panel = new PnKapFehlartValuesPanel(null);
      panel.build();
      return panel;
   }


   /**
    * Reapplies the localized list titles and repaints, for use after the resource language
    * changes.
    */
   public void setupLanguage()
   {
      initTexte();
      repaint();
   }


   private void initTexte()
   {
      pnChooseList.setDestListTitel(resPool.getString(56421));
      pnChooseList.setSourceListTitel(resPool.getString(57616));
   }


   /**
    * This panel ignores the list's done and cancel events. Changes are only written through
    * onButtonSaveClicked.
    */
   @Override
   public void inputDone(ChooseListEvent e)
   {
      // empty
   }


   @Override
   public void inputCanceled(ChooseListEvent e)
   {
      // empty
   }


   /** InitTree<br>
      * <br>
	  * @param kapTreeData  KapFehlartTree of KapTreeData
	  * @param assignedFailureTypes Assigned Failure Types
      */
   public void initializeChooseList(final KapTreeData kapTreeData, final Vector<Object> assignedFailureTypes)
   {
      // Resets the list for a new station: the tree is rebuilt from the assigned types and
      // toRemove is emptied, so earlier pending removals are dropped.
      pnChooseList.setTitel("");
      pnChooseList.setButtonVisible(false);
      pnChooseList.initTree(assignedFailureTypes);
      pnChooseList.toRemove.removeAllElements();
      failureTypeValuePanel.setData(kapTreeData, 1);
   }


   /**
    * Button 'saven' wurde gedrückt <br>
    *  <br>
    */
   public boolean onButtonSaveClicked()
   {
      removedFailureTypes.removeAllElements();
      // The vector is taken from the choose list rather than filled, so the next save clears
      // whatever vector the list returned here.
      removedFailureTypes = pnChooseList.getRemovedElements();

      newFailureTypes.removeAllElements();
      newFailureTypes = pnChooseList.getAddedElements();

      // With nothing pending, this returns success without calling the failure type panel or
      // reloading its table.
      if(newFailureTypes.isEmpty() && removedFailureTypes.isEmpty())
      {
         return true;
      }

      if(!newFailureTypes.isEmpty())
      {
         final Integer ppmValue 							= failureTypeValuePanel.getPpmValue();
         final Integer ereignisAnzGes 						= failureTypeValuePanel.getEreignisAnzGesValue();
         final Integer consecutionFailureValue 			= failureTypeValuePanel.getMaximumConsecutionFailureValue();

         final Boolean pseudoFlag 							= failureTypeValuePanel.getSelectedPseudoFlag();
         final Character category 							= failureTypeValuePanel.getSelectedCategory();

         final Boolean opmVisible 							= failureTypeValuePanel.getSelectedOpmVisible();
         final Boolean loopCountActive 					= failureTypeValuePanel.getSelectedLoopCounterActive();

         // All three numbers must be present and above zero. The first failing check shows a
         // warning and returns false before anything is written, so pending removals stay unsaved
         // as well. For example, a PPM value of 0 triggers the PPM warning, and the interval is
         // never checked.
         if(Objects.isNull(ppmValue) || ppmValue <= 0)
         {
            pnChooseList.pnStIn.setWarning(PnKapFehlart.TXT_INFO_NO_VALUE+" ["+KapFehlartTableModel.TXT_PPM_WERT+"]");
            return false;
         }

         if(Objects.isNull(ereignisAnzGes) || ereignisAnzGes <= 0)
         {
            pnChooseList.pnStIn.setWarning(PnKapFehlart.TXT_INFO_NO_VALUE+" ["+PnKapFehlart.TXT_INTERVAL+"]");
            return false;
         }

         if(Objects.isNull(consecutionFailureValue) || consecutionFailureValue <= 0)
         {
            pnChooseList.pnStIn.setWarning(PnKapFehlart.TXT_INFO_NO_VALUE+" ["+KapFehlartTableModel.TXT_MAX_FOLGEF+"]");
            return false;
         }

         // The same values and flags apply to every newly added failure type. The returned text is
         // appended to the status info.
         final String message = kapMain.getPnKapStation().getFailureTypePanel().addNewFehlart(newFailureTypes, ppmValue.intValue(), ereignisAnzGes.intValue(), consecutionFailureValue, pseudoFlag, opmVisible, loopCountActive, category);
         pnChooseList.pnStIn.setInfo(resPool.getString(56270)+": "+message);
      }

      if(!removedFailureTypes.isEmpty())
      {
         // If this runs after an addition, its info text replaces the addition message in the
         // status line.
         final String message = kapMain.getPnKapStation().getFailureTypePanel().removeFehlart(removedFailureTypes);
         pnChooseList.pnStIn.setInfo(resPool.getString(57150)+", "+message);
      }

      // Tabelle nach jeder Änderung neu laden
      kapMain.getPnKapStation().getFailureTypePanel().reloadKapFehlart();
      return true;
   }


   /**
    * Auf den Neu-Button geklickt. Es wird ein Eingabedialog geöffnet, auf dessen Basis eine
    * neue Fehlerart angelegt wird.
    */
   @MesToolBarListener(MesToolBarAction.New)
   public void openCreateFehlerartDialog()
   {
      // The dialog's text input becomes the short name of the new failure type.
      final StandardDialog dialog = new StandardDialog(MesContext.instance().getFrame());
      final String kurzbez = dialog.standardInputSet1("Bezeichnung eingeben", "Fehlerart anlegen");

      // The code object is filled before the dialog result is checked, but it is only sent to the
      // service when the user confirmed with OK.
      final QsCode neuerFehler = new QsCode();
      neuerFehler.setKurzbez(kurzbez);
      // Type 'F' and delete flag 'N' create the entry as an active failure type. The two blank
      // flags leave those options unset.
      neuerFehler.setTyp('F');
      neuerFehler.setUserId(MesContext.instance().getPersId());
      neuerFehler.setSchlupfBautLoet(' '); // no schlupf
      neuerFehler.setProzVer(' ');
      neuerFehler.setDelFlg('N'); // Fehlerart wird nicht auf gelöscht gesetzt

      if(dialog.exitBy() == StandardDialog.OK_OPTION)
      {
         try
         {
            final BasicService basicService = ServiceLocator.getService(BasicService.class);
            // The service takes an array, so the single new code is wrapped in a one-element
            // array.
            basicService.addQsCode(MesContext.instance().getSessionContext(), new QsCode[] {neuerFehler});
         }
         catch(Throwable th)
         {
            // Service errors are reported as server errors. The method returns normally either way
            // and gives no result to the caller.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         }
      }
   }
}
