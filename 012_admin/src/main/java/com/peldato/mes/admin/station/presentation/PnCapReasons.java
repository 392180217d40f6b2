package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.util.swing.EWButton;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.FailureReason;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.lang.ArrayUtils;

/** PnCapReasons <br>
  * <br>
  * Panel, das 2 ListBoxes mit Buttons enthält für eine Implementierung der <br>
  * Formel "Mehrfachauswahl". <br>
  * Fehlerorte, deren Löschkennzeichen gesetzt ist, werden rot angezeigt und bleiben wählbar. <br>
  * <br>
  */
public class PnCapReasons extends GuiFormPanel implements ListSelectionListener, MouseListener
{
   /**
    * Fixed 30x30 size shared by all four transfer buttons so the middle column stays narrow.
    */
   private final Dimension DIM_BTNM = new Dimension(30,30);

   /** dml, das die Liste der aktuell verfügbaren Fehlerorte enthält */
   private DefaultListModel availableReasonsModel;

   /** dml, das die Liste der aktuell zugewiesenen Fehlerorte enthält */
   private DefaultListModel assignedReasonsModel;

   /** Liste der aktuell verfügbaren Fehlerorte */
   private JList lstAvailableReasons;

   /** Liste der aktuell zugewiesenen Fehlerorte */
   private JList lstAssignedReasons;

   /** Menge der neu hinzugefügten Fehlerorte (nicht gespeichert) */
   private Set<Object>	 addedReasonsSet;

   /** Menge der entfernten Fehlerorte (nicht gespeichert) */
   private Set<Object>	 removedReasonsSet;

   /** map: übersetzt KapFehlort in jeweils die richtige ID */
   private Map<String, FailureReason> reasonMap;

   /** id der aktuellen Kapazität */
   private long stationId;


   /** <br>
     * Konstruktor. <br>
     *  <br>
     */
   public PnCapReasons()
   {
      // jbInit failures are reported rather than thrown, so the panel still exists but may be
      // missing components.
      super();
      try
      {
         jbInit();
      }
      catch(Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
   }


   /** <br>
     * Initialisiert alle GUI-Komponenten des Fensters. <br>
     *  <br>
     */
   private void jbInit()
   {
      // Both list columns are 300dlu wide, with the button column between them; the column indices
      // 0, 2 and 4 used in jbInit depend on this order.
      final ColumnSpec[] columnSpecs = new ColumnSpec[] {ColumnSpec.decode("300dlu"),
            FormSpecs.UNRELATED_GAP_COLSPEC,
            ColumnSpec.decode("20dlu"),
            FormSpecs.UNRELATED_GAP_COLSPEC,
            ColumnSpec.decode("300dlu")};

      // Rows 2, 4, 6 and 8 hold the four buttons; both scroll panes span rows 2 to 8, so adding or
      // removing a row shifts every button position.
      final RowSpec[] rowSpecs = new RowSpec[] {RowSpec.decode("fill:pref"), // 0 Label
         FormSpecs.RELATED_GAP_ROWSPEC, // 1
         RowSpec.decode("fill:20dlu"),  // 2 Scroll1 Buttons
         FormSpecs.RELATED_GAP_ROWSPEC, // 3
         RowSpec.decode("fill:20dlu"),  // 4 Buttons
         RowSpec.decode("fill:pref:grow"), // 5 Rest
         RowSpec.decode("fill:20dlu"),  // 6 Buttons
         FormSpecs.RELATED_GAP_ROWSPEC, // 7
         RowSpec.decode("fill:20dlu")}; // 8 Buttons

      setLayout(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout());

      /** Liste der aktuell verfügbaren Fehlerorte */
      availableReasonsModel = new DefaultListModel<Object>();
      // The same instance listens to both lists, and mouseClicked and valueChanged tell them apart
      // by event source.
      lstAvailableReasons = new JList<Object>(availableReasonsModel);
      lstAvailableReasons.addMouseListener(this);
      lstAvailableReasons.addListSelectionListener(this);

      EwScrollPane availableReasonsScrollPane = new EwScrollPane(lstAvailableReasons);

      /** Liste der aktuell zugewiesenen Fehlerorte */
      assignedReasonsModel = new DefaultListModel<Object>();
      lstAssignedReasons = new JList<Object>(assignedReasonsModel);
      lstAssignedReasons.addMouseListener(this);
      lstAssignedReasons.addListSelectionListener(this);

      EwScrollPane assignedReasonsScrollPane = new EwScrollPane(lstAssignedReasons);

      /** Fehlerort zuweisen */
      EWButton btnAdd 		= new EWButton(69467, this.DIM_BTNM, "btnAdd", action -> onButtonAddClicked());
      EWButton btnAddAll 	= new EWButton(69468, this.DIM_BTNM, "btnAddAll", action -> onButtonAddAllClicked());
      EWButton btnRemove 	= new EWButton(69470, this.DIM_BTNM, "btnRemove", action -> onButtonRemoveClicked());
      EWButton btnRemoveAll = new EWButton(69471, this.DIM_BTNM, "btnRemoveAll", action -> onButtonRemoveAllClicked());

      add(new JLabel(resPool.getString(56631)), new GuiFormPanel().xywh(0, 0, 1, 1));
      add(new JLabel(resPool.getString(57030)), new GuiFormPanel().xywh(4, 0, 1, 1));
      add(availableReasonsScrollPane, new GuiFormPanel().xywh(0, 2, 1, 7));
      add(btnAdd, new GuiFormPanel().xywh(2, 2, 1, 1));
      add(assignedReasonsScrollPane, new GuiFormPanel().xywh(4, 2, 1, 7));
      add(btnAddAll, new GuiFormPanel().xywh(2, 4, 1, 1));
      add(btnRemove, new GuiFormPanel().xywh(2, 6, 1, 1));
      add(btnRemoveAll, new GuiFormPanel().xywh(2, 8, 1, 1));
   }


   /** <br>
     * Nimmt die ausgewählten Fehlerorte von der linken in die rechte Liste. <br>
     * 'Add' <br>
     *  <br>
     */
   private void onButtonAddClicked()
   {
      List elementsList = lstAvailableReasons.getSelectedValuesList();
      addReasons(elementsList.toArray(new Object[elementsList.size()]));
   }


   /** <br>
     * Nimmt alle Fehlerorte von der linken in die rechte Liste. <br>
     *  <br>
     */
   private void onButtonAddAllClicked()
   {
      addReasons(availableReasonsModel.toArray());
   }


   /** <br>
     * Nimmt die ausgewählten Fehlerorte von der rechten in die linke Liste. <br>
     * 'Remove' <br>
     *  <br>
     */
   private void onButtonRemoveClicked()
   {
      List elementsList = lstAssignedReasons.getSelectedValuesList();
      removeReasons(elementsList.toArray(new Object[elementsList.size()]));
   }


   /** <br>
     * Nimmt alle Fehlerorte von der rechten in die linke Liste. <br>
     *  <br>
     */
   private void onButtonRemoveAllClicked()
   {
      removeReasons(assignedReasonsModel.toArray());
   }


   /**
    * Button 'Speichern' wurde gedrückt <br>
    *  <br>
    */
   public boolean onButtonSaveClicked()
   {
      return save();
   }


   /**
    * Wird aufgerufen, wenn der "cancel" Button geklickt wurde. <br>
    *  <br>
    */
   public void onButtonCancelClicked()
   {
      // Both sets must hold only Strings here, or toArray(String[]) fails with
      // ArrayStoreException; that holds because reloadLists fills the models with reason names
      // only.
      final String[] addedReasons = addedReasonsSet.toArray(new String[addedReasonsSet.size()]);
      final String[] removedReasons = removedReasonsSet.toArray(new String[removedReasonsSet.size()]);
      // remove all newly assigned reasons (without loosing the entered data in the db)
      removeReasons(addedReasons);
      // add all unassigned reasons again (without loosing the entered data in the db)
      addReasons(removedReasons);
      // the lists now match the stored state again, nothing is pending
      addedReasonsSet.clear();
      removedReasonsSet.clear();
   }


   /** <br>
     * Verschiebt die gegebenen Fehlerorte von der "verfügbar"-Liste in die "zugewiesen"-Liste. <br>
     *  <br>
     */
   private void addReasons(Object[] reasons)
   {
      // A reason pending removal just leaves that set; otherwise it joins the pending-add set, so
      // moving an entry back and forth before saving leaves no pending change.
      for(int i = 0; i < reasons.length; i++)
      {
         if(!removedReasonsSet.remove(reasons[i]))
            addedReasonsSet.add(reasons[i]);
         availableReasonsModel.removeElement(reasons[i]);

         // Inserts before the first entry that sorts after it, by plain String.compareTo, so case
         // matters and HTML-wrapped deleted entries sort by their markup prefix; for example, "B"
         // goes in front of "C" in ["A", "C"].
         for(int j = 0; j < assignedReasonsModel.getSize(); j++)
         {
            String addedReason = reasons[i].toString();
            String reason = assignedReasonsModel.getElementAt(j).toString();

            // compare reason names in order to maintain alphabetical order
            if(addedReason.compareTo(reason) < 0)
            {
               assignedReasonsModel.insertElementAt(reasons[i], j);
               break;
            }
         } // for(int j = 0; j < assignedReasonsModel.getSize(); j++)

         // Nothing sorted after the reason, so it is appended at the end; this also covers an
         // empty list.
         if(!assignedReasonsModel.contains(reasons[i]))
         {
            assignedReasonsModel.addElement(reasons[i]);
         } // if(!assignedReasonsModel.contains(reasons[i]))
      } // for(int i = 0; i < reasons.length; i++)
   }


   /** <br>
     * Holt zu den Fehlerorten deren reason_id. <br>
     *  <br>
     */
   private long[] getReasonIds(final Set<Object> reasonsSet)
   {
      // Every entry must be a key of reasonMap; an element without a mapping makes get return null
      // and the field access throws NullPointerException.
      return ArrayUtils.toPrimitive(reasonsSet.stream().
                                    map(reason -> reasonMap.get(reason).reasonId).
                                    collect(Collectors.toList()).stream().toArray(Long[]::new));
   }


   @Override
   /** <br>
     * Reagiert auf Doppelklick. <br>
     *  <br>
     */
   public void mouseClicked(MouseEvent ev)
   {
      // Only double clicks move entries; single clicks are left to normal list selection.
      if(ev.getClickCount() != 2)
         return;

      Object source = ev.getSource();

      if(source == lstAvailableReasons)
      {
         List elementsList = lstAvailableReasons.getSelectedValuesList();
         addReasons(elementsList.toArray(new Object[elementsList.size()]));
      }
      else if(source == lstAssignedReasons)
      {
         List elementsList = lstAssignedReasons.getSelectedValuesList();
         removeReasons(elementsList.toArray(new Object[elementsList.size()]));
      }
   }


   @Override
   public void mouseEntered(MouseEvent ev)
   {
      // do nothing
   }


   @Override
   public void mouseExited(MouseEvent ev)
   {
      // do nothing
   }


   @Override
   public void mousePressed(MouseEvent ev)
   {
      // do nothing
   }


   @Override
   public void mouseReleased(MouseEvent ev)
   {
      // do nothing
   }


   /** <br>
     * Initialisiert die aktuellen Listen. <br>
     * <code>availableReasons</code> enthält die verfügbaren Fehlerorte. <br>
     * <code>assignedReasons</code> enthält die tatsächlich zugewiesenen Fehlerorte. <br>
     *  <br>
     * @param     aCapId   ID der aktuellen Kapazität <br>
     * @param     availableReasons   list aller Fehlerorte aus der Datenbank <br>
     * @param     assignedReasons    list der zugehörigen Fehlerorte <br>
     *  <br>
     */
	public void reloadLists(long aCapId, FailureReason[] availableReasons, FailureReason[] assignedReasons)
	{
		this.stationId = aCapId;
		// reasonMap is keyed by the displayed string, including the HTML wrapper for deleted
		// entries, because the list models hold those strings rather than FailureReason objects.
		this.reasonMap = new HashMap<String, FailureReason>(availableReasons.length);

		// clear all
		this.addedReasonsSet = new HashSet<Object>();
		// New sets drop any pending changes from the previously loaded station.
		this.removedReasonsSet = new HashSet<Object>();

		// assign still assigned reasons to assignedReasonsModel
		// reasons flagged as deleted are shown in red
		assignedReasonsModel.clear();
		for(int i = 0; i < assignedReasons.length; i++)
		{
			// Deleted-flag reasons are wrapped in red HTML; the wrapped text becomes both the list
			// entry and the map key.
			if(assignedReasons[i].delFlag == 'Y')
			{
				assignedReasonsModel.addElement("<HTML><body color=\"red\">" + assignedReasons[i].reason + "</body></HTML>");
				this.reasonMap.put("<HTML><body color=\"red\">" + assignedReasons[i].reason + "</body></HTML>", assignedReasons[i]);
			}
			else
			{
				assignedReasonsModel.addElement(assignedReasons[i].reason);
				this.reasonMap.put(assignedReasons[i].reason, assignedReasons[i]);
			}
		}

		// assign all not yet assigned reasons to availableReasonsModel
		availableReasonsModel.clear();

		// A reason is offered only if its plain name is not already assigned; a red HTML entry
		// does not match its plain name, so a deleted assigned reason can show up in both lists.
		for(int i = 0; i < availableReasons.length; i++)
			if(!assignedReasonsModel.contains(availableReasons[i].reason))
			{
				availableReasonsModel.addElement(availableReasons[i].reason);
				this.reasonMap.put(availableReasons[i].reason, availableReasons[i]);
			}
	}


   /** <br>
     * Verschiebt die gegebenen Fehlerorte von der "zugewiesen"-Liste in die "verfügbar"-Liste. <br>
     *  <br>
	  * @param reasons Reasons, the be removed
     */
   private void removeReasons(Object[] reasons)
   {
      // Mirror of addReasons: cancels a pending add for the same entry, or otherwise records the
      // move as a pending removal.
      for(int i = 0; i < reasons.length; i++)
      {
         // in order to know what KapReasons that are removed from list but not written in the db
         if(!addedReasonsSet.remove(reasons[i]))
            removedReasonsSet.add(reasons[i]);

         assignedReasonsModel.removeElement(reasons[i]);

         // Same alphabetical insertion as addReasons, applied to the available list.
         for(int j = 0; j < availableReasonsModel.getSize(); j++)
         {
            String addedReason = reasons[i].toString();
            String reason = availableReasonsModel.getElementAt(j).toString();

            // compare reason names in order to maintain alphabetical order
            if(addedReason.compareTo(reason) < 0)
            {
               availableReasonsModel.insertElementAt(reasons[i], j);
               break;
            }
         } // for(int j = 0; j < availableReasonsModel.getSize(); j++)

         if(!availableReasonsModel.contains(reasons[i]))
         {
            availableReasonsModel.addElement(reasons[i]);
         } // if(!availableReasonsModel.contains(reasons[i]))
      } // for(int i = 0; i < reasons.length; i++)
   }


   /**
    * Methode wird über den Save-Button aufgerufen. <br>
    *  <br>
    */
   private boolean save()
   {
      try
      {
         // Additions are sent before removals; if the add call throws, neither set is cleared and
         // the removals are not sent.
         long[] addedReasonIds = getReasonIds(addedReasonsSet);

         // add new KapReasons
         if(addedReasonIds.length > 0)
         {
            final int cntRows = this.getAdminService().admAddCapFailureReasons(this.getSessionContext(),
                                                                               this.stationId,
                                                                               addedReasonIds,
                                                                               MesContext.instance().getPersId());
            // Each set is cleared only after its own service call succeeds, so a later failure
            // still leaves that set for another save attempt.
            addedReasonsSet.clear();
            LogHandler.info(cntRows+" failure reason(s) of kap_id "+this.stationId+" inserted into glo.qs_fehlurs", this);
         }

         long[] removedReasonIds = getReasonIds(removedReasonsSet);

         // remove former KapReasons
         if(removedReasonIds.length > 0)
         {
            final int cntRows = this.getAdminService().admRemoveCapFailureReasons(this.getSessionContext(),
                                                                                  this.stationId,
                                                                                  removedReasonIds);
            removedReasonsSet.clear();
            LogHandler.info(cntRows+" failure reason(s) of kap_id "+this.stationId+" removed from glo.qs_fehlurs", this);
         }

         // Also returns true when nothing was pending, because both blocks are skipped.
         return true;
      }
      catch(Throwable th)
      {
         // Any failure is reported and turned into false instead of reaching the caller.
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         return false;
      }
   }


   /**
    * Speichert alle zugewiesenen Fehlerorte für die gegebene Kapazität. <br>
    *  <br>
    */
   public void saveAllTemplateCapReasons(final long kapId)
   {
      try
      {
         // Writes every entry currently shown as assigned to the given kapId, not only the pending
         // additions, and removals are not sent.
         final int size = lstAssignedReasons.getModel().getSize();
         final Set<Object> set = new HashSet<Object>();

         for(int i=0; i<size; i++)
            set.add(lstAssignedReasons.getModel().getElementAt(i));

         long[] addedReasonIds = getReasonIds(set);

         // add new KapReasons
         if(addedReasonIds.length > 0)
         {
            this.getAdminService().admAddCapFailureReasons(this.getSessionContext(),
                                                           kapId,
                                                           addedReasonIds,
                                                           MesContext.instance().getPersId());
            // The pending-add set is cleared, but removedReasonsSet is left unchanged.
            addedReasonsSet.clear();
         }
      }
      catch(Throwable th)
      {
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
   }


   @Override
   /** listSelectionChanged <br>
     * <br>
     * Deselektiere die Einträge in der jeweils anderen Liste. <br>
     * <br>
     */
   public void valueChanged(ListSelectionEvent ev)
   {
      // if selection is still changing, do nothing
      if(ev.getValueIsAdjusting())
         return;

      // The listener is taken off the other list while its selection is cleared, so clearing it
      // does not fire valueChanged and clear this list in turn.
      Object source = ev.getSource();

      // if the selection in the available reasons list changes
      if(source == lstAvailableReasons)
      {
         // deselect all entries in the assigned reasons list
         lstAssignedReasons.removeListSelectionListener(this);
         lstAssignedReasons.clearSelection();
         lstAssignedReasons.addListSelectionListener(this);
      }
      // if the selection in the assigned reasons list changes
      else if(source == lstAssignedReasons)
      {
         // deselect all entries in the available reasons list
         lstAvailableReasons.removeListSelectionListener(this);
         lstAvailableReasons.clearSelection();
         lstAvailableReasons.addListSelectionListener(this);
      }
   }


   /**
    * <br>
    *  <br>
    * @return returns ADMIN service <br>
    * @throws LookupException LookupException <br>
    */
	private AdminService getAdminService() throws LookupException
	{
		return ServiceLocator.getService(AdminService.class);
   }


   /**
    * <br>
    *  <br>
    * @return session context of the current client. <br>
    */
	private ItacMesSessionContext getSessionContext()
	{
		return MesContext.instance().getSessionContext();
   }
}
