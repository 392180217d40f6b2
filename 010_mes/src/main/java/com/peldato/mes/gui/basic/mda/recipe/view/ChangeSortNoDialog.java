/*
 * Shows a modal dialog in which the user reorders a given list with up and down buttons, then
 * reads the new order back. The constructors store the list and call init, which builds the panel
 * lazily. Building the list widget wraps each supported element in a Value2StringPair that carries
 * the element and its display label. doAction moves the selected pair inside the list model, and
 * getSortedList unwraps the pairs in their current model order. Elements of types that getModel
 * does not handle never reach the model, so they are missing from the sorted result.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiList;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeMesParamValueDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueFailureDO;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;

/**
 * 
 * Dialog für die Sortierung der Reihenfolge der übergebenen Liste<br>
 * 
 */

public class ChangeSortNoDialog<T> extends GuiDialog {

	/** eindeutige Serien-Nr. */
	private static final long serialVersionUID = 7869013175249993410L;

	/** Liste zum Anzeigen */
	private GuiList guiList;
	/** Haupt-Panel */
	private GuiGridBagPanel panel;
	/** Button-Panel */
	private GuiGridBagPanel btnpanel;

	/** Button zum Hochschieben */
	private GuiButton btnUp;
	/** Button zum Runterschieben */
	private GuiButton btnDown;

	/** UP-Action */
	private GuiActionId actUp;
	/** Down-Action */
	private GuiActionId actDown;

	/**
	 * Liste der Objekte, deren Sortierung veraendert werden soll ACHTUNG:
	 * Objekte MUESSEN equals Methoden ueberschreiben
	 */
	private List<T> objectList;

	/**
	 * Konstanten für die Dimension.
	 */
	private final Dimension DIM = new Dimension(350, 350);

	/**
	 * Konstruktor
	 * 
	 * @param aParentDialog
	 *            - JDialog
	 * @param aObjectList
	 *            - List<T>
	 */
	@SuppressWarnings("unchecked")
	public ChangeSortNoDialog(JDialog aParentDialog, List<?> aObjectList) {

		super(aParentDialog);
		// The list has to be stored before init, because init builds the list widget and its model
		// is filled from objectList at that moment; storing it afterwards would leave the dialog
		// empty.
		objectList = (List<T>) aObjectList;

		init();

		this.setModal(true);
		// pack runs after init so the dialog is sized from the finished content; it uses the
		// preferred size of 350 by 350 set in init.
		this.pack();

	}

	/**
	 * Konstruktor
	 * 
	 * @param aParentComponent
	 *            - JComponent
	 * @param aObjectList
	 *            - List<T>
	 */
	@SuppressWarnings("unchecked")
	public ChangeSortNoDialog(JComponent aParentComponent, List<?> aObjectList) {

		super(aParentComponent);
		objectList = (List<T>) aObjectList;

		init();

		this.setModal(true);
		this.pack();

	}

	/**
	 * Konstruktor
	 * 
	 * @param frame
	 *            - Frame
	 * @param aObjectList
	 *            - List<T>
	 */
	@SuppressWarnings("unchecked")
	public ChangeSortNoDialog(Frame frame, List<?> aObjectList) {

		super(frame);
		objectList = (List<T>) aObjectList;

		init();

		this.setModal(true);
		this.pack();

	}

	/**
	 * Initialisieren der Dialogs
	 */
	private void init() {
		this.add(getPanel());

		// Only OK and Cancel go through addButton; the up and down buttons sit in their own panel
		// next to the list.
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		this.setMinimumSize(DIM);
		this.setPreferredSize(DIM);
		// The title text and the window title both use the same text id.
		this.setTitleText(81831);
		this.setTitleTitle(81831);
	}

	/**
	 * liefere das Panel
	 * 
	 * @return GuiGridBagPanel
	 */
	private GuiGridBagPanel getPanel() {
		if (panel == null) {
			panel = new GuiGridBagPanel(2);

			// Weight 1 in both directions gives the list all extra space, so resizing grows the
			// list and not the button column.
			panel.add(this.getGuiList(), panel.weight(1d, 1d));

			panel.add(getBtnPanel());

		}
		return panel;
	}

	/**
	 * liefere das Button-Panel
	 * 
	 * @return GuiGridBagPanel
	 */
	private GuiGridBagPanel getBtnPanel() {
		if (btnpanel == null) {
			btnpanel = new GuiGridBagPanel(1);

			btnpanel.add(getBtnUp());

			btnpanel.add(getBtnDown());

		}
		return btnpanel;
	}

	/**
	 * liefere den UpButton
	 * 
	 * @return GuiButton
	 */
	private GuiButton getBtnUp() {
		if (btnUp == null) {
			btnUp = new GuiButton(getActionUp());
			// Registering the dialog itself routes the click into doAction, where the action id is
			// compared with actUp.
			btnUp.addGuiActionListener(this);
		}
		return btnUp;
	}

	/**
	 * liefere den DownButton
	 * 
	 * @return GuiButton
	 */
	private GuiButton getBtnDown() {
		if (btnDown == null) {
			btnDown = new GuiButton(getActionDown());
			btnDown.addGuiActionListener(this);
		}
		return btnDown;
	}

	/**
	 * UP Verschiebe ein Element aus {@link #objectList} nach vorne
	 * 
	 * @return GuiActionId
	 */
	private GuiActionId getActionUp() {
		if (actUp == null) {
			// Created once and reused, so the button and the comparison in doAction use the same
			// id object.
			actUp = new GuiActionId(0, 67070);
		}
		return actUp;

	}

	/**
	 * DOWN Verschiebe ein Element aus {@link #objectList} nach hinten
	 * 
	 * @return GuiActionId
	 */
	private GuiActionId getActionDown() {
		if (actDown == null) {
			actDown = new GuiActionId(0, 67071);
		}
		return actDown;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(getActionUp())) {
			final int i = getGuiList().getSelectedIndex();
			if (i > 0) {
				@SuppressWarnings("unchecked")
				final T t = (T) getGuiList().getModel().getValue(i);
				// The element is removed by value and reinserted one index earlier; with [A, B, C]
				// and C selected at index 2, removal gives [A, B] and insertion at 1 gives [A, C,
				// B].
				getGuiList().getModel().removeValue(t);
				getGuiList().getModel().addValueAt(i - 1, t);
				// Reselecting the moved element lets repeated clicks keep moving it.
				getGuiList().setSelectedIndex(i - 1);

			}
			// Returning here keeps up and down clicks from reaching the OK and Cancel check below.
			return;
		} else if (action.getActionId().equals(getActionDown())) {
			final int i = getGuiList().getSelectedIndex();
			// Elements before the last two are reinserted at i+1 of the shortened list; with five
			// entries and i = 1, removal leaves four and insertion at 2 puts the element after its
			// former successor. A selection of -1 or of the last row matches neither branch, so
			// nothing moves.
			if (i != -1 && i < getGuiList().getModel().getSize() - 2) {
				@SuppressWarnings("unchecked")
				final T t = (T) getGuiList().getModel().getValue(i);
				getGuiList().getModel().removeValue(t);
				getGuiList().getModel().addValueAt(i + 1, t);
				getGuiList().setSelectedIndex(i + 1);

			} else if (i != -1 && i == getGuiList().getModel().getSize() - 2) {
				// The second-to-last element is appended instead; with five entries and i = 3,
				// removal leaves four and appending puts it at index 4, the last row.
				@SuppressWarnings("unchecked")
				final T t = (T) getGuiList().getModel().getValue(i);
				getGuiList().getModel().removeValue(t);
				getGuiList().getModel().addValue(t);
				getGuiList().setSelectedIndex(i + 1);

			}
			return;

		}
		// Only OK and Cancel are handed to the base class; any other action id is ignored.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)
				|| action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {

			super.doAction(action);
		}

	}

	/**
	 * liefere die Liste
	 * 
	 * @return List<T>
	 */
	@SuppressWarnings("unchecked")
	public List<T> getSortedList() {
		// The order is read from the model, not from objectList, which this class never reorders;
		// the method does not check whether OK or Cancel closed the dialog.
		final Object[] o = getGuiList().getModel().getValues();

		final LinkedList<T> tList = new LinkedList<T>();
		for (int i = 0; i < o.length; i++) {

			// Entries that are not pairs are skipped; each pair yields the wrapped object, so the
			// result holds the elements that getModel accepted.
			if (o[i] instanceof Value2StringPair<?>) {
				final Value2StringPair<T> object = (Value2StringPair<T>) o[i];
				tList.add(object.getValue());

			}

		}
		return tList;
	}

	/**
	 * liefere die GuiList
	 * 
	 * @return GuiList
	 */
	private GuiList getGuiList() {
		if (guiList == null) {
			guiList = new GuiList();
			guiList.setModel(getModel());
			// Single selection makes getSelectedIndex name exactly one row to move.
			guiList.getSelectionModel().setSelectionMode(
					ListSelectionModel.SINGLE_SELECTION);

		}
		return guiList;

	}

	/**
	 * Liefere das Model
	 * 
	 * @return MultiValueModel<Value2StringPair<T>
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private MultiValueModel<Value2StringPair<T>> getModel() {
		// A fresh model is built on each call; getGuiList calls this only once, when the list is
		// first created.
		final MultiValueModel<Value2StringPair<T>> model = new MultiValueModel<Value2StringPair<T>>();
		// A null or empty list gives an empty model, so the dialog shows no rows and getSortedList
		// returns an empty list.
		if (objectList != null && !objectList.isEmpty()) {
			for (final T object : objectList) {
				// The type checks are independent ifs: an element of none of these types is
				// skipped, and one matching several types is added once per match.
				if (object instanceof String) {
					final String s = (String) object;
					model.addValue(new Value2StringPair(s, s));
				}
				if (object instanceof GloTpaParamValueDO) {
					final GloTpaParamValueDO s = (GloTpaParamValueDO) object;
					final StringBuilder sb = new StringBuilder();
					// The label is the name, then the description only if it is non-empty, then
					// the major preset unless it is null, NO_PRESET or UNDEF; a name P1 with an
					// empty description and preset NO_PRESET shows just P1.
					sb.append(s.getName());
					if (s.getDescription() != null
							&& s.getDescription().length() > 0) {
						sb.append(" - ");
						sb.append(s.getDescription());
					}
					if (s.getMajorPreset() != null
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.NO_PRESET)
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.UNDEF)) {
						sb.append(" - ");
						sb.append(s.getMajorPreset().toString());
					}

					model.addValue(new Value2StringPair(s,
							sb.toString()));
				}
				if (object instanceof GloRcCatalogFailureDO) {
					final GloRcCatalogFailureDO s = (GloRcCatalogFailureDO) object;
					final StringBuilder sb = new StringBuilder();
					// The label starts with the violation and the QS code number, followed by the
					// preset under the same rule as for parameter values.
					sb.append(s.getRcViolation().toString());
					sb.append(" - ");
					sb.append(s.getQsCodeNr());
					if (s.getMajorPreset() != null
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.NO_PRESET)
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.UNDEF)) {
						sb.append(" - ");

						sb.append(s.getMajorPreset().toString());
					}
					model.addValue(new Value2StringPair(
							s, sb.toString()));
				}
				if (object instanceof GloRcDataFailureBaseDO) {
					final GloRcDataFailureBaseDO s = (GloRcDataFailureBaseDO) object;
					final StringBuilder sb = new StringBuilder();
					sb.append(s.getRcViolation().toString());
					sb.append(" - ");
					sb.append(s.getQsCodeNr());
					if (s.getMajorPreset() != null
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.NO_PRESET)
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.UNDEF)) {
						sb.append(" - ");
						sb.append(s.getMajorPreset().toString());
					}
					model.addValue(new Value2StringPair(
							s, sb.toString()));
				}
				if (object instanceof GloTpaDataValueDO) {
					final GloTpaDataValueDO s = (GloTpaDataValueDO) object;
					// Name and description are joined by string concatenation with no check, so a
					// null description appears as the text null.
					model.addValue(new Value2StringPair(s, s
							.getName() + " - " + s.getDescription()));
				}
				if (object instanceof GloTpaDataValueEditDO) {
					final GloTpaDataValueEditDO s = (GloTpaDataValueEditDO) object;
					model.addValue(new Value2StringPair(s
							, s.getName() + " - " + s.getDescription()
							));
				}
				if (object instanceof GloTpaDataValueFailureDO) {
					final GloTpaDataValueFailureDO s = (GloTpaDataValueFailureDO) object;
					final StringBuilder sb = new StringBuilder();
					// Failure labels use the QS code number and its short text, then the preset
					// under the same rule as above.
					sb.append(s.getQsCodeNr());
					sb.append(" - ");
					sb.append(s.getQsCodeKurzBez());
					if (s.getMajorPreset() != null
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.NO_PRESET)
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.UNDEF)) {
						sb.append(" - ");
						sb.append(s.getMajorPreset().toString());
					}

					model.addValue(new Value2StringPair(
							s, sb.toString()));
				}
				if (object instanceof GloTpaDataValueFailureEditDO) {
					final GloTpaDataValueFailureEditDO s = (GloTpaDataValueFailureEditDO) object;
					final StringBuilder sb = new StringBuilder();
					sb.append(s.getQsCodeNr());
					sb.append(" - ");
					sb.append(s.getQsCodeKurzBez());
					if (s.getMajorPreset() != null
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.NO_PRESET)
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.UNDEF)) {
						sb.append(" - ");
						sb.append(s.getMajorPreset().toString());
					}

					model.addValue(new Value2StringPair(
							s, sb.toString()));
				}
				if (object instanceof GloTpaParamValueFailureDO) {
					final GloTpaParamValueFailureDO s = (GloTpaParamValueFailureDO) object;
					final StringBuilder sb = new StringBuilder();
					sb.append(s.getQsCodeNr());
					sb.append(" - ");
					sb.append(s.getQsCodeKurzBez());
					if (s.getMajorPreset() != null
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.NO_PRESET)
							&& !s.getMajorPreset().equals(
									GloQsCodeDO.MAJORPRESET.UNDEF)) {
						sb.append(" - ");
						sb.append(s.getMajorPreset().toString());
					}

					model.addValue(new Value2StringPair(
							s, sb.toString()));
				}
				if (object instanceof GloIdentGenDO) {
					final GloIdentGenDO s = (GloIdentGenDO) object;
					final StringBuilder sb = new StringBuilder();
					sb.append(s.getName());
					sb.append(" - ");
					// Both validity bounds are appended in their string form, with no null check.
					sb.append(s.getValidFrom());
					sb.append(" - ");
					sb.append(s.getValidTo());
					model.addValue(new Value2StringPair(s, sb
							.toString()));
				}
				if (object instanceof BdeMesParamValueDO) {
					final BdeMesParamValueDO s = (BdeMesParamValueDO) object;
					final StringBuilder sb = new StringBuilder();
					// The label is the value followed by the description.
					sb.append(s.getValue());
					sb.append(" - ");
					sb.append(s.getDescription());
					model.addValue(new Value2StringPair(s,
							sb.toString()));
				}
			}
		}
		return model;
	}

	/**
	 * Main Methode
	 * 
	 * @param args
	 *            - String[]
	 */
	public static void main(String[] args) {
		// The five string entries go through the String branch of getModel, which uses each string
		// as its own label; constructing the dialog runs init and pack, but this method never
		// makes the dialog visible.
		final List<String> testList = new LinkedList<String>();
		testList.add("1. Eintrag");
		testList.add("2. Eintrag");
		testList.add("3. Eintrag");
		testList.add("4. Eintrag");
		testList.add("5. Eintrag");

		@SuppressWarnings("unused")
		final ChangeSortNoDialog<String> test = new ChangeSortNoDialog<String>(
				(Frame) null, testList);
	}
}
