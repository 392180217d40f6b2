/*
 * Swing panel that edits one PlacementRecipeCheck in place. A mode combo box switches a CardLayout
 * to one of five cards, and each card's widgets write their changes straight into the held check
 * object as they happen. setValue loads a check into the widgets, or a fresh one for null, and
 * getValue returns that same object, creating an empty one if none was loaded, so callers read the
 * edits back by reference rather than through a save step. The pattern card keeps a JList model
 * and the check's pattern list side by side, and the generate-pattern card previews its pattern
 * against fixed example values on each key release.
 */
package com.peldato.mes.datainterface.gui.smt;

import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeGeneratePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePatternType;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeType;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.mes.datainterface.gui.UIConstants;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own pattern list's selection so the Remove and Edit buttons are enabled only
 * while a row is selected.
 */
public class PlacementRecipeCheckEditor extends JPanel implements ListSelectionListener {
	private JComboBox<String> cbbRecipeType;
	private JPanel patternPanel;
	private JPanel cardPanel;
	private JPanel offPanel;
	/**
	 * Card names looked up by the mode combo's selected index, so this order must follow
	 * PlacementRecipeMode.values(). For example, selecting index 2 shows the card registered under
	 * CHECK_BY_PATTERN.
	 */
	private String[] panelNames = { PlacementRecipeMode.OFF.name(), PlacementRecipeMode.CHECK_BY_RECIPE.name(),
			PlacementRecipeMode.CHECK_BY_PATTERN.name(), PlacementRecipeMode.PROVIDE_BY_RECIPE.name(),
			PlacementRecipeMode.PROVIDE_BY_PATTERN.name() };
	private JButton btnAdd;
	private JButton btnRemove;
	private JList list;
	private JButton btnEdit;
	/**
	 * The object being edited. Every listener writes into it when it is non-null, and getValue
	 * hands out this same instance, so edits land on the caller's object.
	 */
	private PlacementRecipeCheck placementRecipeCheck;
	private DefaultListModel<PlacementRecipePattern> listModel;
	private JComboBox<String> comboBox;
	private JPanel provideRecipePanel;
	private JPanel providePatternPanel;
	private JTextField tfPattern;
	private JLabel lblExampleResult;
	/**
	 * Scratch generator used only for the live preview; the check's own generator gets the text
	 * only after the preview succeeds.
	 */
	private PlacementRecipeGeneratePattern placementRecipeGeneratePatternExample = new PlacementRecipeGeneratePattern();
	/**
	 * Sample inputs fed to the preview generator to render the example result label.
	 */
	private Object[] exampleValues = PlacementRecipePatternType.getExampleValues();
	private JComboBox<String> cbbProvideRecipe;

	/**
	 * Stand-alone demo that loads a CHECK_BY_PATTERN check with one pattern, shows the editor, and
	 * prints the edited value to standard error once the frame closes.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setBounds(10, 10, 400, 400);
		PlacementRecipeCheckEditor editor = new PlacementRecipeCheckEditor();
		frame.getContentPane().add(editor);

		PlacementRecipeCheck recipeCheck = new PlacementRecipeCheck();
		recipeCheck.setPlacementRecipeCheckMode(PlacementRecipeMode.CHECK_BY_PATTERN);
		recipeCheck.setPlacementRecipeType(PlacementRecipeType.PROCESS_VERSION);
		PlacementRecipePattern e = new PlacementRecipePattern();
		e.setPlacementRecipePatternType(PlacementRecipePatternType.INTERN_BOM_VERSION);
		e.setSearchPattern("asdfgert");
		e.setReplacePattern("$1");
		recipeCheck.getPlacementRecipePatternList().add(e);
		recipeCheck.getPlacementRecipeGeneratePattern().setPatternText("{0}_{4}");
		editor.setValue(recipeCheck);

		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		// DISPOSE_ON_CLOSE makes the frame invisible when closed, which ends this polling loop
		// every 10 ms so the edited value can be read back.
		while (frame.isVisible()) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e1) {
				// ignore this
			}
		}
		PlacementRecipeCheck x = editor.getValue();
		System.err.println("" + x.toString());
	}

	public PlacementRecipeCheckEditor() {
		setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
						RowSpec.decode("default:grow"), FormSpecs.RELATED_GAP_ROWSPEC, }));

		JLabel lblPlacementrecipecheckmode = ComponentFactory.createLabel("PlacementRecipeMode", 90525);
		add(lblPlacementrecipecheckmode, "2, 2, right, default");

		comboBox = new JComboBox<String>();
		comboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// The combo's items are built from PlacementRecipeMode.values(), so the selected
				// index maps to a card through panelNames and back to an enum constant through
				// values().
				int index = comboBox.getSelectedIndex();
				CardLayout cl = (CardLayout) cardPanel.getLayout();
				cl.show(cardPanel, panelNames[index]);
				// Before any value exists only the card switches; nothing is recorded.
				if (placementRecipeCheck != null) {
					placementRecipeCheck.setPlacementRecipeCheckMode(PlacementRecipeMode.values()[index]);
				}
			}
		});
		// Localized labels in enum order, keeping combo index equal to the enum ordinal.
		String[] listValues = new String[PlacementRecipeMode.values().length];
		int index = 0;
		for (PlacementRecipeMode prcType : PlacementRecipeMode.values()) {
			listValues[index++] = prcType.getLocalizedText();
		}
		comboBox.setModel(new DefaultComboBoxModel<String>(listValues));
		add(comboBox, "4, 2, fill, default");

		cardPanel = new JPanel();
		add(cardPanel, "2, 4, 3, 1, fill, fill");
		cardPanel.setLayout(new CardLayout(0, 0));

		offPanel = new JPanel();
		// The first card added is the one CardLayout shows initially, matching the combo's initial
		// index 0 for OFF.
		cardPanel.add(offPanel, PlacementRecipeMode.OFF.name());
		offPanel.setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));

		offPanel.add(ComponentFactory.createLabel("Do not check or generate Placement Recipe Name from machine at all.", 90527),
				"1, 2");

		JPanel recipePanel = new JPanel();
		cardPanel.add(recipePanel, PlacementRecipeMode.CHECK_BY_RECIPE.name());
		recipePanel.setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("default:grow"), },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));

		recipePanel.add(ComponentFactory.createLabel("Recipe Type to be checked", 90526), "1, 2, right, default");

		cbbRecipeType = new JComboBox<String>();
		cbbRecipeType.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// This combo and cbbProvideRecipe both write placementRecipeType. A change in one
				// is not mirrored in the other until the next setValue.
				int index = cbbRecipeType.getSelectedIndex();
				if (placementRecipeCheck != null) {
					placementRecipeCheck.setPlacementRecipeType(PlacementRecipeType.values()[index]);
				}
			}
		});
		listValues = new String[PlacementRecipeType.values().length];
		index = 0;
		for (PlacementRecipeType prcType : PlacementRecipeType.values()) {
			listValues[index++] = prcType.getLocalizedText();
		}
		cbbRecipeType.setModel(new DefaultComboBoxModel<String>(listValues));
		recipePanel.add(cbbRecipeType, "3, 2, fill, default");

		patternPanel = new JPanel();
		cardPanel.add(patternPanel, PlacementRecipeMode.CHECK_BY_PATTERN.name());
		patternPanel.setLayout(new FormLayout(
				new ColumnSpec[] { ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC,
						FormSpecs.DEFAULT_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("default:grow"), }));

		patternPanel.add(ComponentFactory.createLabel("add a number of criterias to be checked", 90528), "1, 2");

		btnAdd = ComponentFactory.createButton("add", 58682);
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The new pattern is filled from the editor's result only on OK; on any other
				// result nothing is added.
				final PlacementRecipePattern placementRecipePattern = new PlacementRecipePattern();
				PlacementRecipePatternEditor editor = new PlacementRecipePatternEditor(placementRecipePattern);
				// The dialog opens at the Add button's screen position, and its result is read as
				// soon as setVisible returns.
				editor.setLocation(btnAdd.getLocationOnScreen().x, btnAdd.getLocationOnScreen().y);
				editor.setVisible(true);
				if (editor.getResult() == JOptionPane.OK_OPTION) {
					PlacementRecipePattern editPattern = editor.getPattern();
					placementRecipePattern.setSearchPattern(editPattern.getSearchPattern());
					placementRecipePattern.setReplacePattern(editPattern.getReplacePattern());
					placementRecipePattern.setPlacementRecipePatternType(editPattern.getPlacementRecipePatternType());
					// New patterns show at the top of the visible list and are added to the
					// check's list through getValue, which creates a check if none was loaded.
					listModel.insertElementAt(placementRecipePattern, 0);
					getValue().getPlacementRecipePatternList().add(placementRecipePattern);
					list.revalidate();
				}
			}

		});

		listModel = new DefaultListModel<PlacementRecipePattern>();
		list = new JList<PlacementRecipePattern>(listModel);
		list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double-click on a selected row opens the same editor as the Edit button; a
				// click with no selection does nothing.
				if (e.getClickCount() == 2) {
					Object o = list.getSelectedValue();
					if (o == null) {
						return;
					}
					edit((PlacementRecipePattern) o);
				}
			}
		});
		// Single selection keeps Remove and Edit acting on exactly one pattern.
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setSelectedIndex(0);
		// The selection listener is registered after setSelectedIndex, so that call does not
		// toggle the buttons.
		list.addListSelectionListener(this);
		list.setVisibleRowCount(5);
		JScrollPane listScrollPane = new JScrollPane(list);
		patternPanel.add(listScrollPane, "1, 4, 1, 5, fill, fill");
		patternPanel.add(btnAdd, "3, 4");

		btnRemove = ComponentFactory.createButton("delete", 58735);
		btnRemove.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The same selected object is removed from both the display model and the check's
				// list by equality.
				Object o = list.getSelectedValue();
				listModel.removeElement(o);
				getValue().getPlacementRecipePatternList().remove(o);
			}

		});
		// Remains disabled until valueChanged sees a selection.
		btnRemove.setEnabled(false);
		patternPanel.add(btnRemove, "3, 6, default, top");

		btnEdit = ComponentFactory.createButton("edit", 58484);
		btnEdit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Object o = list.getSelectedValue();
				if (o == null) {
					return;
				}
				edit((PlacementRecipePattern) o);
			}
		});
		btnEdit.setEnabled(false);
		patternPanel.add(btnEdit, "3, 8, default, top");

		providePatternPanel = new JPanel();
		providePatternPanel.setName("lblExample");
		cardPanel.add(providePatternPanel, PlacementRecipeMode.PROVIDE_BY_PATTERN.name());
		providePatternPanel.setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));

		JLabel lblEnterPatternFor = ComponentFactory.createLabel("Pattern for placement recipe name", 90616);
		providePatternPanel.add(lblEnterPatternFor, "2, 2, right, default");

		tfPattern = ComponentFactory.createTextField("tfPattern");
		lblEnterPatternFor.setLabelFor(tfPattern);
		providePatternPanel.add(tfPattern, "4, 2, fill, default");
		// Recomputed on key release, after the field already holds the new text.
		tfPattern.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				super.keyTyped(e);
				try {
					placementRecipeGeneratePatternExample.setPatternText(tfPattern.getText());
					// Formats the example values with the typed pattern; the result is shown as a
					// preview only.
					String result = placementRecipeGeneratePatternExample.get(exampleValues);
					lblExampleResult.setText(result);
					lblExampleResult.setBackground(UIManager.getColor("Label.background"));
					tfPattern.setBackground(UIManager.getColor("TextField.background"));
					getValue().getPlacementRecipeGeneratePattern().setPatternText(tfPattern.getText());
				} catch (Exception ex) {
					lblExampleResult.setText(ResourcePool.getInstance().getString(91854));
					lblExampleResult.setBackground(UIConstants.COLOR_INVALID);
					tfPattern.setBackground(UIConstants.COLOR_INVALID);
					getValue().getPlacementRecipeGeneratePattern().setPatternText("");
				}
			}
		});
		providePatternPanel.add(ComponentFactory.createLabel("legende", 90512), "2, 4, default, top");

		JLabel lblDescription = ComponentFactory.createLabel("lblHtmlDescription", -1);
		// The legend's HTML comes from PlacementRecipePatternType, describing the placeholders a
		// pattern may use.
		lblDescription.setText(PlacementRecipePatternType.getHtmlDescription());
		providePatternPanel.add(lblDescription, "4, 4");

		providePatternPanel.add(ComponentFactory.createLabel("example", 90531), "2, 6");

		lblExampleResult = ComponentFactory.createLabel("exampleResult", 91828);
		providePatternPanel.add(lblExampleResult, "4, 6");

		provideRecipePanel = new JPanel();
		cardPanel.add(provideRecipePanel, PlacementRecipeMode.PROVIDE_BY_RECIPE.name());
		provideRecipePanel.setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("default:grow"), },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));

		provideRecipePanel.add(ComponentFactory.createLabel("Provide by recipe", 90529), "1, 2, right, default");

		cbbProvideRecipe = new JComboBox<String>();
		cbbProvideRecipe.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Same index-to-ordinal mapping as cbbRecipeType, writing the same
				// placementRecipeType property.
				int index = cbbProvideRecipe.getSelectedIndex();
				if (placementRecipeCheck != null) {
					placementRecipeCheck.setPlacementRecipeType(PlacementRecipeType.values()[index]);
				}
			}
		});

		provideRecipePanel.add(cbbProvideRecipe, "3, 2, fill, default");
		listValues = new String[PlacementRecipeType.values().length];
		index = 0;
		for (PlacementRecipeType prcType : PlacementRecipeType.values()) {
			listValues[index++] = prcType.getLocalizedText();
		}
		cbbProvideRecipe.setModel(new DefaultComboBoxModel<String>(listValues));

	}

	/**
	 * Edits the pattern object in place. The list model and the check's list hold the same
	 * instance, so copying the dialog's fields into it updates both on OK. The list is repainted
	 * because DefaultListModel is not notified of field changes.
	 */
	protected void edit(PlacementRecipePattern o) {
		PlacementRecipePatternEditor editor = new PlacementRecipePatternEditor(o);
		editor.setLocation(btnEdit.getLocationOnScreen().x, btnEdit.getLocationOnScreen().y);
		editor.setVisible(true);
		if (editor.getResult() == JOptionPane.OK_OPTION) {
			PlacementRecipePattern editPattern = editor.getPattern();
			o.setSearchPattern(editPattern.getSearchPattern());
			o.setReplacePattern(editPattern.getReplacePattern());
			o.setPlacementRecipePatternType(editPattern.getPlacementRecipePatternType());
			list.invalidate();
			list.repaint();
			list.revalidate();
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Both buttons follow selection presence, such as becoming disabled after the selected row
		// is removed.
		btnRemove.setEnabled(list.getSelectedValue() != null);
		btnEdit.setEnabled(list.getSelectedValue() != null);
	}

	/**
	 * Loads a check into every widget and keeps it as the object that later edits write into.
	 */
	public void setValue(PlacementRecipeCheck placementRecipeCheck) {
		if (placementRecipeCheck != null) {
			// The field is assigned before the combos are set, so the item events they fire write
			// the same values back into this new check rather than into the previous one.
			this.placementRecipeCheck = placementRecipeCheck;
			// Ordinals equal combo indexes because each combo was built from values() in order; a
			// selection equal to the current one fires no event.
			comboBox.setSelectedIndex(placementRecipeCheck.getPlacementRecipeCheckMode().ordinal());
			cbbRecipeType.setSelectedIndex(placementRecipeCheck.getPlacementRecipeType().ordinal());
			cbbProvideRecipe.setSelectedIndex(placementRecipeCheck.getPlacementRecipeType().ordinal());
			// The preview generator gets the stored text, but the example label is recomputed only
			// on the next key release.
			placementRecipeGeneratePatternExample
					.setPatternText(placementRecipeCheck.getPlacementRecipeGeneratePattern().getPatternText());
			tfPattern.setText(placementRecipeCheck.getPlacementRecipeGeneratePattern().getPatternText());
			if (placementRecipeCheck.getPlacementRecipePatternList() != null) {
				// Rows are cleared and refilled only when the check has a list; with a null list
				// the previous rows stay visible.
				listModel.removeAllElements();
				for (PlacementRecipePattern item : placementRecipeCheck.getPlacementRecipePatternList()) {
					listModel.addElement(item);
				}
			}
		} else {
			// A null argument is replaced by a fresh check, so the editor always holds an object
			// after this call.
			setValue(new PlacementRecipeCheck());
		}
		setChanged(false);
	}

	private void setChanged(boolean b) {
		System.err.println("set changed");

	}

	/**
	 * Creates an empty check on first use, which lets the Add, Remove and pattern handlers work
	 * even before setValue is called.
	 */
	public PlacementRecipeCheck getValue() {
		if (placementRecipeCheck == null) {
			placementRecipeCheck = new PlacementRecipeCheck();
		}
		return placementRecipeCheck;
	}
}
