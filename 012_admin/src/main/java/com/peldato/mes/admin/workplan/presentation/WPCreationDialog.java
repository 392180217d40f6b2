/*
 * Non-modal dialog for entering an info text, a valid-from date and an alternative chosen from a
 * combo box, backed by a WPCreationData model. setWPCreationData attaches the dialog as a property
 * listener of the model and fills the view from it, and later model events refresh the view. The
 * OK button, the Cancel button and closing the window each copy the text and date back into the
 * model. Each then fires an AppViewEvent, with command OK or CANCEL, to every registered
 * AppViewListener, and only OK also writes the alternative. A model must be set before the buttons
 * are used or the window is closed, because these handlers write into it without checking for
 * null.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.apptoolkit.event.AppViewEvent;
import com.peldato.gui.apptoolkit.event.AppViewListener;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.text.DBTextDocument;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.EventListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public class WPCreationDialog extends JDialog implements PropertyChangeListener {

   private static final long serialVersionUID = 3735170652709014967L;

   /**
    * Action command of the OK button, and also the command of the event fired when OK is pressed.
    */
   public static final String OK = "OK";

   /**
    * Action command of the Cancel button, and the command of the event fired both for Cancel and
    * for closing the window.
    */
   public static final String CANCEL = "CANCEL";

   // Resources-Pool
   protected final ResourcePool resPool = ResourcePool.getInstance();

   // Texts
   protected String TXT_DIALOG_TITLE = resPool.getString(57744);

   protected String TXT_ACTION_CANCEL = resPool.getString(56568);

   protected String TXT_ACTION_OK = resPool.getString(57123);

   /**
    * Header label text; like the other TXT_ fields, it is read from the resource pool once, when
    * the instance is created.
    */
   protected String TXT_USER_INFO = resPool.getString(57595);

   protected String TXT_VALID_FROM = resPool.getString(57025);

   // Dialog-Components
   protected JPanel pnDialog = new JPanel();

   protected BorderLayout lyDialog = new BorderLayout();

   protected JScrollPane spInfoText = new JScrollPane();

   protected JTextArea taInfoText = new JTextArea();

   protected JPanel pnFooter = new JPanel();

   protected BorderLayout lyFooter = new BorderLayout();

   protected JPanel pnButtons = new JPanel();

   protected GridBagLayout lyButtons = new GridBagLayout();

   protected JButton btnCancel = new JButton();

   protected JButton btnOk = new JButton();

   protected JPanel pnHeader = new JPanel();

   protected BorderLayout lyHeader = new BorderLayout();

   protected JLabel lbTitle = new JLabel();

   protected MesDateTimePicker dpValidFrom = new MesDateTimePicker();

   protected JPanel pnAlternativeAndDateInput = new JPanel();

   protected GridBagLayout lyDateInput = new GridBagLayout();

   protected JLabel lbValidFrom = new JLabel();

   // AP alternative selection
   protected JLabel lblAlternative = new JLabel("AP-Alternative"); //$NON-NLS-1$
   /**
    * Filled by setWPAlternativen; the selection helpers only treat entries that are
    * ErpAuftragsarten as real choices.
    */
   protected GuiComboBox cbAlternative = new GuiComboBox();
   /**
    * Holds the last non-empty list passed to setWPAlternativen.
    */
   protected List<ErpAuftragsarten> lstApAlternativen;

   protected boolean locked;

   // Model-Components
   protected WPCreationData wpCreationData;

   // Listeners
   protected EventListenerList actionListeners = new EventListenerList();

   public WPCreationDialog() {
	   // A null owner frame with modal false gives an ownerless dialog that does not block other
	   // windows.
	   super(((Frame) null), false);
      try {
         jbInit();
      }
      catch (Exception ex) {
         // A failure in jbInit is only printed, so the dialog may be shown only partly built.
         ex.printStackTrace();
      }
   }

   // Initialize GUI
   private void jbInit() throws Exception {
      // GUI-Title
      setTitle(TXT_DIALOG_TITLE);

      // pnDialog
      pnDialog.setLayout(lyDialog);

      // taInfoText
      taInfoText.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 12));
      taInfoText.setDocument(new DBTextDocument(255));

      // pnFooter
      pnFooter.setLayout(lyFooter);

      // pnButtons
      pnButtons.setLayout(lyButtons);

      // btnCancel
      btnCancel.setText(TXT_ACTION_CANCEL);
      btnCancel.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            WPCreationDialog.this.btnCancel_actionPerformed(e);
         }
      });
      btnCancel.setActionCommand(CANCEL);

      // btnOk
      btnOk.setText(TXT_ACTION_OK);
      btnOk.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            WPCreationDialog.this.btnOk_actionPerformed(e);
         }
      });
      btnOk.setActionCommand(OK);

      // pnButtons
      pnButtons.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

      // spInfoText
      spInfoText.setViewportBorder(BorderFactory.createLoweredBevelBorder());

      // pnHeader
      pnHeader.setLayout(lyHeader);

      // lbTitle
      lbTitle.setText(TXT_USER_INFO);

      // pnHeader
      pnHeader.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

      // datePicker
      pnAlternativeAndDateInput.setLayout(lyDateInput);
      addWindowListener(new WindowAdapter() {

         public void windowClosing(WindowEvent e) {
            this_windowClosing(e);
         }
      });
      // Closing the window does nothing by itself; it only runs this_windowClosing, which fires
      // CANCEL, and the listeners decide whether to hide or dispose the dialog.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

      lbValidFrom.setText(TXT_VALID_FROM);
      dpValidFrom.addChangeListener(new ChangeListener() {

         // Re-entrancy guard: dpValidFrom_stateChanged may call setDate, and if that fires another
         // change event while the handler runs, the flag drops it instead of recursing.
         private boolean isAdjusting;

         public void stateChanged(ChangeEvent e) {
            if (isAdjusting) {
               return;
            }
            isAdjusting = true;
            WPCreationDialog.this.dpValidFrom_stateChanged(e);
            isAdjusting = false;
         }
      });

      getContentPane().add(pnDialog);
      
      // Fixed size of 70 by 21 pixels, so the combo box does not grow or shrink with long or empty
      // entries.
      this.cbAlternative.setMinimumSize(new Dimension(70, 21));
      this.cbAlternative.setPreferredSize(new Dimension(70, 21));
      
      pnDialog.add(spInfoText, BorderLayout.CENTER);
      spInfoText.getViewport().add(taInfoText, null);
      pnDialog.add(pnFooter, BorderLayout.SOUTH);
      pnFooter.add(pnButtons, BorderLayout.SOUTH);
      // Cancel is placed at gridx 2 and OK at gridx 1, so OK appears left of Cancel with a 3-pixel
      // gap between them.
      pnButtons.add(btnCancel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.EAST, new Insets(0, 3, 0, 0), 0, 0));
      pnButtons.add(btnOk, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.EAST, new Insets(0, 0, 0, 0), 0, 0));
      pnFooter.add(pnAlternativeAndDateInput, BorderLayout.WEST);
      pnAlternativeAndDateInput.add(this.lblAlternative, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnAlternativeAndDateInput.add(this.cbAlternative, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
      pnAlternativeAndDateInput.add(lbValidFrom, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
      pnAlternativeAndDateInput.add(dpValidFrom, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnDialog.add(pnHeader, BorderLayout.NORTH);
      pnHeader.add(lbTitle, BorderLayout.WEST);

      setResizable(false);
      // Fixed 350 by 200 window that the user cannot resize.
      setSize(350, 200);
                  									
   }

   // Set/Get Model
   public void setWPCreationData(WPCreationData creationData) {
      // Detach from the previous model so that its property events no longer refresh this dialog.
      if (wpCreationData != null) {
         wpCreationData.removeAppDataModelListener(this);
      }

      wpCreationData = creationData;

      if (wpCreationData != null) {
         wpCreationData.addAppDataModelListener(this);
         // The preselection only works if setWPAlternativen has already filled the combo box;
         // otherwise there is nothing to match and nothing is selected.
         this.setSelectedUknInCbApAlternative(wpCreationData.getApAlternativeId());
      }
      
      // Runs for a null model too, which resets the view to empty text and the current time.
      updateWPCreationDataView();
   }



public void setWPAlternativen(List<ErpAuftragsarten> erpAuftragsArten){
	// A null or empty list is ignored, leaving the earlier combo entries and lstApAlternativen
	// unchanged.
	if(null == erpAuftragsArten || 0 == erpAuftragsArten.size()){
		return;
	}
	
	 // Entries are appended without clearing the model, so a second call with the same list adds
	 // duplicates.
	 for(ErpAuftragsarten data : erpAuftragsArten){
		cbAlternative.getModel().addValue(data);
	 }
	lstApAlternativen = erpAuftragsArten;
}

private String getSelectedUknFromCbApAlternative(){
	Object val = cbAlternative.getSelectedValue(); 
	
	if(val != null && val instanceof ErpAuftragsarten){
		return ((ErpAuftragsarten) val).getUkn(); 
	}
	// Empty string when nothing is selected or the selection is not an ErpAuftragsarten; OK stores
	// this as the alternative ID.
	return ""; 
}


private BdeWdupRefDO.APTYP getSelectedApTypFromCbApAlternative(){
	Object val = cbAlternative.getSelectedValue(); 
	
	if(val != null && val instanceof ErpAuftragsarten){
		// The getApTyp value is turned into a String with String.valueOf and then looked up with
		// APTYP.getForFlag.
		return BdeWdupRefDO.APTYP.getForFlag(String.valueOf(((ErpAuftragsarten) val).getApTyp())); 
	}
	// No selection gives a null type, which OK stores unchanged.
	return null; 
}

/**
 * Scans every entry and selects each one whose Ukn matches; with duplicates the last match stays
 * selected, and with no match the selection is left as it was.
 */
private void setSelectedUknInCbApAlternative(String anUkn){
	for(ErpAuftragsarten art : (List<ErpAuftragsarten>) this.cbAlternative.getModel().getValueList()){
		if(art.getUkn().equals(anUkn)){
			cbAlternative.setSelectedValue(art);
		}
	}
}
   protected void updateWPCreationDataView() {
      if (wpCreationData != null) {
         taInfoText.setText(wpCreationData.getInfoText());
         // The model keeps validFrom as epoch milliseconds, so it is wrapped in a Date for the
         // picker.
         dpValidFrom.setDate(new Date(wpCreationData.getValidFrom()));
      }
      else {
         taInfoText.setText("");
         dpValidFrom.setDate(new Date());
      }

      // Moves the caret to the start so that long text is shown from the top rather than scrolled
      // to the end.
      taInfoText.setCaretPosition(0);

      taInfoText.revalidate();
      taInfoText.repaint();
      dpValidFrom.revalidate();
      dpValidFrom.repaint();
   }

   // Action-Methods
   protected void this_windowClosing(WindowEvent e) {
      // Falls back to the current time if reading the picker fails; every Throwable from getDate
      // is swallowed.
      long validFrom = System.currentTimeMillis();

      try {
         validFrom = dpValidFrom.getDate().getTime();
      }
      catch (Throwable ex) {}

      // Edits are written back even when closing, so the model keeps them; the alternative is not
      // written here.
      wpCreationData.setInfoText(taInfoText.getText());
      wpCreationData.setValidFrom(validFrom);

      // The event carries the dialog, the command, the edited model and the original window event.
      AppViewEvent EVENT = new AppViewEvent(this, CANCEL, wpCreationData, e);
      fireAppViewEvent(EVENT);
   }

   /**
    * Keeps valid-from in the future: a chosen time at or before now is replaced by the current
    * time and focus goes back to the picker. For example, picking yesterday resets the date to
    * now, and the change event caused by that setDate is dropped by the guard in jbInit.
    */
   protected void dpValidFrom_stateChanged(ChangeEvent e) {
      final long CURRENT_TIME = System.currentTimeMillis();
      long validFrom = CURRENT_TIME;

      try {
         validFrom = dpValidFrom.getDate().getTime();
      }
      catch (Exception ex) {}

      // A failed read leaves validFrom equal to CURRENT_TIME, so it also takes this branch and
      // resets the picker.
      if (validFrom <= CURRENT_TIME) {
         dpValidFrom.setDate(new Date());
         dpValidFrom.requestFocus();
      }
   }

   protected void btnOk_actionPerformed(ActionEvent e) {
      long validFrom = System.currentTimeMillis();

      try {
         validFrom = dpValidFrom.getDate().getTime();
      }
      catch (Throwable ex) {}

      wpCreationData.setInfoText(taInfoText.getText());
      wpCreationData.setValidFrom(validFrom);
      // Only OK stores the alternative ID and type, as an empty string and null when nothing is
      // selected.
      wpCreationData.setApAlternativeId(this.getSelectedUknFromCbApAlternative());
      wpCreationData.setApTyp(this.getSelectedApTypFromCbApAlternative());

      AppViewEvent EVENT = new AppViewEvent(this, OK, wpCreationData, e);
      fireAppViewEvent(EVENT);
   }

   protected void btnCancel_actionPerformed(ActionEvent e) {
      long validFrom = System.currentTimeMillis();

      try {
         validFrom = dpValidFrom.getDate().getTime();
      }
      catch (Throwable ex) {}

      // As with closing the window, the text and date are kept in the model even though the event
      // reports CANCEL.
      wpCreationData.setInfoText(taInfoText.getText());
      wpCreationData.setValidFrom(validFrom);

      AppViewEvent EVENT = new AppViewEvent(this, CANCEL, wpCreationData, e);
      fireAppViewEvent(EVENT);
   }

   // PropertyChangeListener
   public void propertyChange(PropertyChangeEvent evt) {
      // Events from any other source, such as a model that was replaced, are ignored.
      if (evt.getSource() == wpCreationData) {
         updateWPCreationDataView();
      }
   }

   // Event-Listener handling
   public void addAppViewListener(AppViewListener l) {
      actionListeners.add(AppViewListener.class, l);
   }

   public void removeAppViewListener(AppViewListener l) {
      actionListeners.remove(AppViewListener.class, l);
   }

   protected void fireAppViewEvent(AppViewEvent e) {
      // Listeners are called one by one in the order getListeners returns them; an exception
      // thrown by one listener stops the calls to the rest.
      EventListener[] LISTENERS = actionListeners.getListeners(AppViewListener.class);
      final int LISTENER_COUNT = (LISTENERS != null) ? LISTENERS.length : 0;
      for (int l = 0; l < LISTENER_COUNT; l++) {
         ((AppViewListener) LISTENERS[l]).appViewEventTriggered(e);
      }
   }

}
