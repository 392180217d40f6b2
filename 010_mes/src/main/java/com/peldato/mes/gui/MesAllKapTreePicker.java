package com.peldato.mes.gui;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiPickerPopup;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Kapazitaetsbaum-Picker, der ueber eine ComboBox zwischen mehreren Baummodellen umschalten kann.
 */
public class MesAllKapTreePicker extends KapTreePicker implements LabelEnabled {

  private static final long serialVersionUID = 5212642512962824481L;

  /**
   * Baum mit Modell-Key 1309
   */
  static final Value2StringPair<Integer> KAP_TREE = new Value2StringPair<Integer>(Integer.valueOf(1309), new ResourceString(77473));
  /**
   * Baum mit Modell-Key 1312
   */
  static final Value2StringPair<Integer> RM_KAP_TREE = new Value2StringPair<Integer>(Integer.valueOf(1312), new ResourceString(77474));
  /**
   * Baum mit Modell-Key 1310
   */
  static final Value2StringPair<Integer> LINE_TREE = new Value2StringPair<Integer>(Integer.valueOf(1310), new ResourceString(77475));
  /**
   * Baum mit Modell-Key 1311
   */
  static final Value2StringPair<Integer> LINE_TREE_M = new Value2StringPair<Integer>(Integer.valueOf(1311), new ResourceString(77476));

  /**
   * Keys, fals in der ComboBox was anderes angezeigt werden möchte
   */
  public enum Keys {
    KAP_TREE(MesAllKapTreePicker.KAP_TREE), RM_KAP_TREE(MesAllKapTreePicker.RM_KAP_TREE), LINE_TREE(MesAllKapTreePicker.LINE_TREE), LINE_TREE_M(
        MesAllKapTreePicker.LINE_TREE_M);

    /**
     * Modell-Key und Anzeigetext des Keys
     */
    Value2StringPair<Integer> value = null;

    /**
     * Konstruktor, um den {@link #getKeyValue() Wert} in {@link #value} zusetzen
     */
    Keys(Value2StringPair<Integer> _value) {
      this.value = _value;
    }

    /**
     * Gibt den Wert zuruck
     * @return Gibt den Wert zuruck
     */
    public Value2StringPair<Integer> getKeyValue() {
      return this.value;
    }
  }// Keys

  /**
   * ComboBox fuer die Unterstutzung von mehreren Baumen
   */
  GuiComboBox cbx_choseModel = new GuiComboBox();

  /**
   * Liste, die alle uber die ComboBox anwahlbaren Baueme aufnehmen soll
   */
  private ArrayList<Keys> myKeys;

  /**
   * Standardkonstruktor
   */
  public MesAllKapTreePicker() {
    // Delegates with a null list, so the main constructor falls back to all four trees.
    this("", (ArrayList<Keys>) null);
  }// Konstruktor

  /**
   * Konstruktor
   * @param listi welche Baume sollen dargestellt werden ?<br>
   *          Wenn hier kein Objekt uebergeben wird, werden die {@link MesAllKapTreePicker #KAP_TREE,
   *          #RM_KAP_TREE,
   *          #LINE_TREE und #LINE_TREE_M} gewaehlt
   */
  public MesAllKapTreePicker(ArrayList<Keys> listi) {
    this("", listi);
  }// Konstruktor

  /**
   * Konstruktor
   * @param saveName Speichername zum Speichern der Modelldaten.
   */
  public MesAllKapTreePicker(String saveName) {
    this(saveName, null);
  }// Konstruktor

  /**
   * Konstruktor
   * @param saveName Speichername zum Speichern der Modelldaten.
   * @param listi welche Baume sollen dargestellt werden ?<br>
   *          Wenn hier kein Objekt uebergeben wird, werden die {@link MesAllKapTreePicker #KAP_TREE,
   *          #RM_KAP_TREE,
   *          #LINE_TREE und #LINE_TREE_M} gewaehlt
   */
  public MesAllKapTreePicker(String saveName, ArrayList<Keys> listi) {
    super(saveName);
    this.myKeys = listi;
    // A null or empty list is replaced by all four keys, so myKeys is never empty afterwards and
    // get(0) below cannot fail.
    if (this.myKeys == null || this.myKeys.size() == 0) {
      this.myKeys = new ArrayList<Keys>();

      this.myKeys.add(Keys.KAP_TREE);
      this.myKeys.add(Keys.RM_KAP_TREE);
      this.myKeys.add(Keys.LINE_TREE);
      this.myKeys.add(Keys.LINE_TREE_M);
    }
    // The combo box is filled only when there is a real choice; with a single tree it stays empty
    // and getModelKey falls back to myKeys.get(0).
    if (this.myKeys.size() > 1) {
      Iterator<Keys> iter = this.myKeys.iterator();
      while (iter.hasNext()) {
        this.cbx_choseModel.getModel().addValue(iter.next().getKeyValue());
      }
    }
    // setModelKey returns early if modelKey already equals the key, otherwise it only selects the
    // value in the combo box, so modelKey is assigned explicitly on the next line.
    this.setModelKey(this.myKeys.get(0));
    this.modelKey = this.myKeys.get(0).getKeyValue().getValue();
    // The tree model is built from the first listed key, so the first entry of the list decides
    // the initial tree.
    this.tree.setModel(MesModelFactory.getModel(this.modelKey, this));
    this.tree.expandRow(0);
  }// Konstruktor

  /**
   * return {@link #cbx_choseModel ausgewaehlten Model-Key}
   * @return Rueckgabe siehe Methodenbeschreibung
   */
  @Override
  public int getModelKey() {
    // The combo box selection wins; without one, the first configured tree is used, and KAP_TREE
    // only when myKeys is null.
    if (this.cbx_choseModel != null && this.cbx_choseModel.getSelectedValue() != null) {
      return ((Integer) this.cbx_choseModel.getSelectedValue()).intValue();
    } else
      if (this.myKeys == null) {
        return Keys.KAP_TREE.getKeyValue().getValue().intValue();
      } else
        return this.myKeys.get(0).getKeyValue().getValue().intValue();
  }// getModelKey

  /**
   * setzt einen {@link MesAllKapTreePicker#Keys}
   * @param val wert von {@link MesAllKapTreePicker#Keys}
   */
  public void setModelKey(Keys val) {
    // A key equal to the current modelKey is ignored, so selecting the active tree again triggers
    // nothing.
    if (this.modelKey == val.getKeyValue().getValue().intValue()) {
      return;
    }
    if (this.cbx_choseModel == null) {
      this.modelKey = val.getKeyValue().getValue().intValue();
      return;
    }
    // Only the combo box selection changes here; modelKey and the tree model are updated by the
    // selection listener of the dialog.
    this.cbx_choseModel.setSelectedValue(val.getKeyValue().getValue());
  }

  /**
   * @see com.peldato.gui.feature.LabelEnabled#getLabel()
   */
  @Override
  public ResourceString getLabel() {
    return new ResourceString(56510);
  }// getLabel

  /**
   * return {@link GuiDummyPopupALL}
   */
  @Override
  public GuiPickerPopup getPickerPopup() {
    if (myPopup == null) {
      myPopup = new GuiDummyPopupALL();
    }
    return myPopup;
  }// getPickerPopup

  /**
   * @see KapTreePicker#setTreeSelection(Object)
   */
  @Override
  public void setTreeSelection(Object value) {
    PersKapSelection data = (PersKapSelection) value;
    try {
      if (this.myKeys.size() >= 1) {
        if (data.getParent() != null && data.getParent().length() > 0) {
          // The model key is taken from the text after the first underscore in the parent, for
          // example "X_1310" gives 1310; without an underscore the whole string is parsed.
          String key = data.getParent().substring(data.getParent().indexOf("_") + 1);
          // A parent that does not end in a number throws here; the empty catch below swallows it
          // and the selection stays unchanged.
          this.modelKey = Integer.parseInt(key);
          this.cbx_choseModel.setSelectedValue(this.modelKey);
          this.tree.setModel(MesModelFactory.getModel(this.modelKey, this));
          super.setTreeSelection(value);
          return;
        } else {
          // Zuerst im aktuellen Modell suchen, danach alle Baeume durchprobieren
          super.setTreeSelection(value);
          // Nothing was found in the current tree, so each configured tree is tried in list order
          // until one yields a selection.
          if (getSelectedValues().length == 0) {
            int count = this.myKeys.size();
            int defModelKey = this.modelKey;
            for (int i = 0; i < count; i++) {
              setModelKey(this.myKeys.get(i));
              this.modelKey = this.myKeys.get(i).getKeyValue().getValue().intValue();
              this.tree.setModel(MesModelFactory.getModel(this.myKeys.get(i).getKeyValue().getValue().intValue(), this));
              super.setTreeSelection(value);
              if (getSelectedValues().length != 0) {
                break;
              }
            }
            // If no tree contains the value, the model key that was active before the search is
            // restored, so a failed search leaves the view as it was.
            if (getSelectedValues().length == 0) {
              // Wir finden trotz aller versuche keine Selektion, wieder auf Default stellen
              this.modelKey = defModelKey;
              this.cbx_choseModel.setSelectedValue(this.modelKey);
              this.tree.setModel(MesModelFactory.getModel(this.modelKey, this));
            }
          }
        }
      }
    } catch (Exception e) {
    }
  }// setTreeSelection

  /**
   * Standard Dummypopup fuer {@link MesAllKapTreePicker}
   */
  protected class GuiDummyPopupALL extends GuiDummyPopup {
    private static final long serialVersionUID = 598661440686197944L;

    public GuiDummyPopupALL() {
      super(false);
      // The ALL dialog replaces the standard one so that the model combo box can be shown inside
      // it.
      myDialog = new GuiTreePickerDialogALL(this);

    }// Konstruktor

  }// GuiDummyPopupALL

  /**
   * Standard Dialog fur {@link KapTreePicker}.
   */
  protected class GuiTreePickerDialogALL extends GuiTreePickerDialog {
    private static final long serialVersionUID = 2756134309512737226L;

    public GuiTreePickerDialogALL(GuiDummyPopupALL dummy) {
      super(dummy);
      // The combo box is only wired and shown when more than one tree is selectable, matching the
      // fill condition in the constructor.
      if (myKeys.size() > 1) {
        cbx_choseModel.addGuiActionListener(new GuiActionListener() {

          @Override
          public void doAction(GuiAction action) {
            if (action.equals(GuiComboBox.SELECTION_ACTION)) {
              // On every combo box selection the tree is rebuilt from the factory and its first
              // row expanded, so a tree's expansion state is not kept across switches.
              modelKey = ((Integer) cbx_choseModel.getSelectedValue()).intValue();
              tree.setModel(MesModelFactory.getModel(modelKey, MesAllKapTreePicker.this));
              tree.expandRow(0);

              tree.valuesChanged(tree.getModel());
            }

          }// doAction
        });
        pnl_Center.add(cbx_choseModel, new GuiGridBagConstraints(0, 0).weight(1, 0));
      }
    }// GuiTreePickerDialogALL

  }// GuiTreePickerDialogALL

}
