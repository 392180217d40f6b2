/*
 * Panel with a checkbox and an icon label that shows one selectable filter state held in a
 * DSPSelectableStateData. connect copies icon, text and selection from the model into the
 * components. After that, the STATE_SELECTED action writes each checkbox toggle back into the
 * model. propertyChange does nothing, so later model changes only show after connect is called
 * again.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Title: DSPSelectableStateView</p>
 * <p>Description: der Anzeigebereich fuer einen erweiterten Ansichtfilter
 * der einen selectierbaren status repraesentiert. 
 * </p>
 */
public class DSPSelectableStateView extends JPanel implements View {

	// <editor-fold defaultstate="collapsed" desc="FIELDS">
	public static final String STATE_SELECTED = "STATE_SELECTED";

	protected BorderLayout lyContent = new BorderLayout();
	protected JCheckBox cbxStateSelected = new JCheckBox();
	protected JLabel lbStateIcon = new JLabel();
	/** alle Actions fuer diese Komponente */
	protected ActionRegister actions = null;
	/**
	 * Default model, so the checkbox action has a DSPSelectableStateData to write into before
	 * connect supplies the real one.
	 */
	protected Model model = new DSPSelectableStateData("", null, "", true);
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="CONSTRUCTOR">
	/**
	 * <PRE>
	 * Konstruktor.
	 * </PRE>
	 */
	public DSPSelectableStateView() {
		// die Actions initialisieren
		getActions();
		// die Oberflaeche aufbauen
		try {
			// Runs after getActions, because jbInit reads the action register without a null
			// check.
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <PRE>
	 * UI-initialisieung.
	 * </PRE>
	 */
	private void jbInit() throws Exception {
		setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
		setLayout(lyContent);

		// The action has no name, so binding it leaves the checkbox without a label until connect
		// sets the text.
		cbxStateSelected.setAction(actions.getAction(STATE_SELECTED));

		// A fixed 25-pixel width keeps the icon column the same size whether or not an icon is
		// set; the height is left to the layout.
		lbStateIcon.setPreferredSize(new Dimension(25, 0));
		lbStateIcon.setIconTextGap(0);

		add(cbxStateSelected, BorderLayout.CENTER);
		add(lbStateIcon, BorderLayout.WEST);
	}

	/** Controller der Ansicht zurückgeben bzw. direkt Controller-Methoden aufrufen */
	public Controller getController() {
		// This view has no controller, so it always returns null.
		return null;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="GET/SET">
	@Override
	public void connect(Model model) {
		// The listener is registered for any model, but only a DSPSelectableStateData is stored
		// and copied into the components.
		model.addPropertyChangeListener(this);
		if (model instanceof DSPSelectableStateData) {
			// die Referenz auf das Model speichern
			this.model = model;
			// das Iconsetzen
			lbStateIcon.setIcon(((DSPSelectableStateData) this.model).getIcon());
			// den text setzen
			cbxStateSelected.setText(((DSPSelectableStateData) this.model).getText());
			// die Auswahl setzen
			cbxStateSelected.setSelected(((DSPSelectableStateData) this.model).isSelected());
		}
	}

	/**
	 * <PRE>
	 * kontrolliert das trennen der Verbindungen der View mit den Models
	 * </PRE>
	 * 
	 * @param model
	 *            Model
	 * @see Controller
	 */
	@Override
	public void disconnect(Model model) {
		// Only removes the listener; the stored model and the values shown stay unchanged.
		model.removePropertyChangeListener(this);
	}

	/**
	 * <PRE>
	 * Actions fuer den Controller zur Verfuegung stellen
	 * </PRE>
	 * 
	 * @return ActionRegister
	 */
	@Override
	public ActionRegister getActions() {
		// Lazy creation hands the constructor and any later caller the same register.
		if (actions == null) {
			actions = new DefaultActionRegister();
			((DefaultActionRegister) actions).put(STATE_SELECTED, new AbstractAction() {
				// Runs after Swing has already toggled the checkbox, so isSelected gives the new
				// state that is stored in the model.
				@Override
				public void actionPerformed(ActionEvent ae) {
					((DSPSelectableStateData) model).setSelected(cbxStateSelected.isSelected());
				}
			});
		}
		return (actions);
	}

	/**
	 * <PRE>
	 * Notifier-Mechanismenus
	 * </PRE>
	 * 
	 * @param al
	 *            ActionListener
	 */
	@Override
	public void addActionListener(ActionListener al) {
		// Uses the listenerList inherited from JComponent; this class never fires action events to
		// these listeners.
		listenerList.add(ActionListener.class, al);
	}

	/**
	 * <PRE>
	 * Notifier-Mechanismenus
	 * </PRE>
	 * 
	 * @param al
	 *            ActionListener
	 */
	public void removeActionListener(ActionListener al) {
		listenerList.remove(ActionListener.class, al);
	}

	/** hier muss ich nichts weiter tun, da ich die Daten schon gesetzt habe */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
	}

	// </editor-fold>

}
