/*
 * Swing panel for picking a BOM from a search table and sending the user's choices to its
 * controller. Each button, checkbox and menu handler wraps the Swing event in a DTBActionEvent
 * that carries a command string and, where needed, a Context of parameters, then passes it to
 * dtbController. The controller reports back through propertyChange with a "dtbModel" event, which
 * fills the target BOM label and replaces the selection table's model. Double-clicking a part cell
 * opens the part dialog, and the popup trigger on the table's viewport shows a menu whose
 * add-alternative entry is enabled only when a row is selected. setViewLocked disables input while
 * locked and keeps the find-next button tied to the checkbox state.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BEBOMVersionController;
import com.peldato.mes.admin.bom.presentation.model.BEBOMVersionModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * This class is part of the view layer in the MVC design pattern. It contains all
 * required gui components and manages displaying them on the screen.
 */
public class BEBOMVersionView extends DTBBasicPanel implements PopupManager, MouseListener {
	/**
	 * Command names used as the action name of the DTBActionEvent sent by the find-next handler;
	 * the search, add-alternative and close constants below play the same role for their handlers.
	 */
	public static final String FIND_NEXT_PRODUCT_REV = "FIND_NEXT_PRODUCT_REV";

	public static final String REPLACE_BOM = "REPLACE_BOM";

	public static final String ADD_ALTERNATIVE = "ADD_ALTERNATIVE";

	public static final String SEARCH_BOMS = "SEARCH_BOMS";

	public static final String CLOSE_VIEW = "CLOSE_VIEW";

	/**
	 * Localized labels read from resPool by numeric key while the instance fields are initialized,
	 * so they are fixed for the lifetime of the view.
	 */
	protected final String TXT_VIEW_TITLE = resPool.getString(60143);

	protected final String TXT_TARGET_BOM = resPool.getString(60275);

	protected final String TXT_ACTION_NEXT_PROD_REV = resPool.getString(60245);

	protected final String TXT_BOM_SELECTION = resPool.getString(60213);

	protected final String TXT_PART_NUM_PATTERN = resPool.getString(60342);

	protected final String TXT_PART_NAME_PATTERN = resPool.getString(60334);

	protected final String TXT_ACTION_SEARCH_BOMS = resPool.getString(60467);

	protected final String TXT_ACTION_CLOSE_VIEW = resPool.getString(60137);

	protected final String TXT_ACTION_REPLACE_BOM = resPool.getString(60095);

	protected final String TXT_ACTION_ADD_BOM_ALTERNATIVE = resPool.getString(60368);

	protected final String TXT_OPTION_ALL_PROD_REVS = resPool.getString(60509);

	protected JPanel pnUserInput = new JPanel();

	protected BorderLayout lyUserInput = new BorderLayout();

	protected JPanel pnHeader = new JPanel();

	protected BorderLayout lyHeader = new BorderLayout();

	protected JLabel lbTargetBOM = new JLabel();

	protected TitledBorder boTargetBOM = new TitledBorder("");

	protected JPanel pnTargetBOMActions = new JPanel();

	protected BorderLayout lyTargetBOMActions = new BorderLayout();

	protected JPanel pnTargetBOMButtons = new JPanel();

	protected GridBagLayout lyTargetBOMButtons = new GridBagLayout();

	protected JButton btnFindNextProductRev = new JButton();

	protected JPanel pnBOMSelection = new JPanel();

	protected BorderLayout lyBOMSelection = new BorderLayout();

	protected TitledBorder boBOMSelection = new TitledBorder("");

	protected JScrollPane spBOMSelectionTable = new JScrollPane();

	protected JPanel pnBOMSelectionData = new JPanel();

	protected GridBagLayout lyBOMSelectionData = new GridBagLayout();

	protected JPanel pnPartNumber = new JPanel();

	protected BorderLayout lyPartNumber = new BorderLayout();

	protected JTextField tfPartNumber = new JTextField();

	protected TitledBorder boPartNumber = new TitledBorder("");

	protected JPanel pnPartName = new JPanel();

	protected BorderLayout lyPartName = new BorderLayout();

	protected JTextField tfPartName = new JTextField();

	protected TitledBorder boPartName = new TitledBorder("");

	protected JButton btnSearchBOMs = new JButton();

	protected JPanel pnViewActions = new JPanel();

	protected BorderLayout lyViewActions = new BorderLayout();

	protected JPanel pnViewButtons = new JPanel();

	protected GridBagLayout lyViewButtons = new GridBagLayout();

	protected JButton btnCloseView = new JButton();

	/**
	 * Created in jbInit rather than here because it is built from dtbController, which the field
	 * initializers do not use.
	 */
	protected DTBTable bomSelectionTable;

	/**
	 * Holds only the add-alternative item; setViewLocked hides it whenever the lock state changes.
	 */
	protected JPopupMenu pmBOMTable = new SmartPopUpMenu();

	protected JMenuItem mniAddAlternative = new JMenuItem();

	protected JLabel lbTitle = new JLabel();

	protected JCheckBox cbxFindAllProdRevs = new JCheckBox();

	/**
	 * Attached to the table's scroll viewport in jbInit; showPopup compares against it to decide
	 * whether to show pmBOMTable.
	 */
	protected PopupTrigger ptBOMTable;

	/**
	 * Creates the view.
	 */
	public BEBOMVersionView(BEBOMVersionController controller) {
		// The superclass is built first, and jbInit runs after all field initializers, so every
		// component it configures already exists.
		super(controller);
		try {
			jbInit();
		} catch (Exception e) {
			// A failure during layout is only printed, so construction still succeeds and may
			// leave a partly built panel.
			e.printStackTrace();
		}
	}

	/**
	 * Initializes the components.
	 */
	private void jbInit() throws Exception {
		this.setPreferredSize(new Dimension(450, 200));
		// The table has to exist before it is placed into the scroll pane's viewport further down.
		this.bomSelectionTable = new DTBTable(dtbController);
		this.pnUserInput.setLayout(this.lyUserInput);
		this.pnHeader.setLayout(this.lyHeader);

		this.lbTargetBOM.setBorder(this.boTargetBOM);
		this.lbTargetBOM.setMinimumSize(new Dimension(50, 41));
		// Placeholder text; propertyChange replaces it with the root node text once the controller
		// delivers a model.
		this.lbTargetBOM.setText("BOM Text");
		this.boTargetBOM.setTitle(TXT_TARGET_BOM);
		this.boTargetBOM.setBorder(BorderFactory.createLineBorder(Color.black));
		this.boTargetBOM.setTitleFont(new Font("Dialog", Font.PLAIN, 10));
		this.pnTargetBOMActions.setLayout(this.lyTargetBOMActions);
		this.pnTargetBOMButtons.setLayout(this.lyTargetBOMButtons);
		this.btnFindNextProductRev.setText(TXT_ACTION_NEXT_PROD_REV);
		// Each listener only delegates to a protected handler method, so subclasses can change the
		// behavior by overriding the handler.
		this.btnFindNextProductRev.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFindNextProductRev_actionPerformed(e);
			}
		});
		this.btnFindNextProductRev.setName("btnFindNextProductRev");
		this.pnBOMSelection.setLayout(this.lyBOMSelection);
		this.pnBOMSelection.setBorder(this.boBOMSelection);
		this.boBOMSelection.setTitle(TXT_BOM_SELECTION);
		this.boBOMSelection.setBorder(BorderFactory.createLineBorder(Color.black));
		this.boBOMSelection.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		this.spBOMSelectionTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		this.spBOMSelectionTable.setAutoscrolls(true);
		this.spBOMSelectionTable.setViewportView(this.bomSelectionTable);
		this.pnBOMSelectionData.setLayout(this.lyBOMSelectionData);
		this.pnPartNumber.setLayout(this.lyPartNumber);
		this.tfPartNumber.setMinimumSize(new Dimension(100, 21));
		this.tfPartNumber.setColumns(12);
		this.tfPartNumber.setName("BEBOMVersionView.tfPartNumber");
		this.pnBOMSelectionData.setBorder(BorderFactory.createEmptyBorder(0, 2, 5, 2));
		this.pnPartNumber.setBorder(this.boPartNumber);
		this.boPartNumber.setTitle(TXT_PART_NUM_PATTERN);
		this.boPartNumber.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		this.pnPartName.setLayout(this.lyPartName);
		this.tfPartName.setMinimumSize(new Dimension(125, 21));
		this.tfPartName.setColumns(15);
		this.tfPartName.setName("BEBOMVersionView.tfPartName");
		this.pnPartName.setBorder(this.boPartName);
		this.boPartName.setTitle(TXT_PART_NAME_PATTERN);
		this.boPartName.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		this.btnSearchBOMs.setText(TXT_ACTION_SEARCH_BOMS);
		this.btnSearchBOMs.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnSearchBOMs_actionPerformed(e);
			}
		});
		this.btnSearchBOMs.setName("BEBOMVersionView.btnSearchBOMs");
		this.pnTargetBOMActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		this.pnViewActions.setLayout(this.lyViewActions);
		this.pnViewButtons.setLayout(this.lyViewButtons);
		this.btnCloseView.setText(TXT_ACTION_CLOSE_VIEW);
		this.btnCloseView.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCloseView_actionPerformed(e);
			}
		});
		this.btnCloseView.setName("btnCloseView");
		this.pnViewActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		this.lbTitle.setFont(new java.awt.Font("Dialog", 1, 11));
		this.lbTitle.setHorizontalAlignment(SwingConstants.CENTER);
		this.lbTitle.setText(TXT_VIEW_TITLE);
		this.mniAddAlternative.setText(TXT_ACTION_ADD_BOM_ALTERNATIVE);
		this.mniAddAlternative.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniAddAlternative_actionPerformed(e);
			}
		});
		this.cbxFindAllProdRevs.setText(TXT_OPTION_ALL_PROD_REVS);
		// The qualified BEBOMVersionView.this call makes explicit that the handler belongs to the
		// view and not to the anonymous listener.
		this.cbxFindAllProdRevs.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				BEBOMVersionView.this.cbxFindAllProdRevs_actionPerformed(e);
			}
		});
		this.cbxFindAllProdRevs.setName("cbxFindAllProdRevs");

		// Add the components:
		this.add(this.pnUserInput, BorderLayout.CENTER);
		// The header at the top holds the title, the target BOM label and the action row; the
		// selection area fills the center and the close button sits at the bottom right.
		this.pnUserInput.add(this.pnHeader, BorderLayout.NORTH);
		this.pnHeader.add(this.lbTargetBOM, BorderLayout.CENTER);
		this.pnHeader.add(this.pnTargetBOMActions, BorderLayout.SOUTH);
		this.pnTargetBOMActions.add(this.pnTargetBOMButtons, BorderLayout.EAST);
		// The checkbox takes grid column 0 and the find-next button column 1, so the checkbox
		// appears to the left of the button.
		this.pnTargetBOMButtons.add(this.btnFindNextProductRev, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.pnTargetBOMButtons.add(this.cbxFindAllProdRevs, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.pnUserInput.add(this.pnBOMSelection, BorderLayout.CENTER);
		this.pnBOMSelection.add(this.spBOMSelectionTable, BorderLayout.CENTER);
		this.pnBOMSelection.add(this.pnBOMSelectionData, BorderLayout.NORTH);
		this.pnBOMSelectionData.add(this.pnPartNumber, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.pnPartNumber.add(this.tfPartNumber, BorderLayout.CENTER);
		this.pnBOMSelectionData.add(this.pnPartName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.pnPartName.add(this.tfPartName, BorderLayout.CENTER);
		// The left inset of 5 pixels keeps the search button apart from the part name field.
		this.pnBOMSelectionData.add(this.btnSearchBOMs, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		this.pnUserInput.add(this.pnViewActions, BorderLayout.SOUTH);
		this.pnViewActions.add(this.pnViewButtons, BorderLayout.EAST);
		this.pnViewButtons.add(this.btnCloseView, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.pmBOMTable.add(this.mniAddAlternative);
		this.pnHeader.add(this.lbTitle, BorderLayout.NORTH);
		// The trigger watches the viewport and calls back showPopup on this view, while the table
		// itself gets this view as mouse listener for double-click handling.
		this.ptBOMTable = new PopupTrigger(this.spBOMSelectionTable.getViewport(), this);
		this.bomSelectionTable.addMouseListener(this);
	}

	protected void btnFindNextProductRev_actionPerformed(ActionEvent ae) {
		// Carries only the command name, with no Context and no parameters.
		DTBActionEvent FIND_ACTION = new DTBActionEvent(ae, this, FIND_NEXT_PRODUCT_REV, "", null, false);
		// Exceptions from the controller are printed to standard output only; the user sees no
		// message and the view stays as it was.
		try {
			dtbController.dtbActionPerformed(FIND_ACTION);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	protected void btnSearchBOMs_actionPerformed(ActionEvent ae) {
		Context ACTION_CONTEXT = new DefaultContext();
		DTBActionEvent SEARCH_ACTION = new DTBActionEvent(ae, this, SEARCH_BOMS, "", ACTION_CONTEXT, false);
		// Both patterns are trimmed before sending, so " A12 " becomes "A12"; a blank field is
		// sent as an empty string.
		ACTION_CONTEXT.putParameter("PART_NUM_PATTERN", this.tfPartNumber.getText().trim());
		ACTION_CONTEXT.putParameter("PART_NAME_PATTERN", this.tfPartName.getText().trim());
		try {
			dtbController.dtbActionPerformed(SEARCH_ACTION);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	protected void mniAddAlternative_actionPerformed(ActionEvent ae) {
		Context ACTION_CONTEXT = new DefaultContext();
		DTBActionEvent ADD_ALTERNATIVE_ACTION = new DTBActionEvent(ae, this, ADD_ALTERNATIVE, "", ACTION_CONTEXT,
				false);
		// showPopup enables this item only when a row object is selected, so the value is normally
		// not null; the checkbox state travels with it, so the controller receives both pieces in
		// one action.
		ACTION_CONTEXT.putParameter("SELECTED_BOM_VERSION", this.bomSelectionTable.getSelectedRowObject());
		ACTION_CONTEXT.putParameter("ALL_PRODUCT_REVS", this.cbxFindAllProdRevs.isSelected());
		try {
			dtbController.dtbActionPerformed(ADD_ALTERNATIVE_ACTION);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	protected void btnCloseView_actionPerformed(ActionEvent ae) {
		// Like the find-next action, the close request carries no Context.
		DTBActionEvent CLOSE_ACTION = new DTBActionEvent(ae, this, CLOSE_VIEW, "", null, false);
		try {
			dtbController.dtbActionPerformed(CLOSE_ACTION);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	protected void cbxFindAllProdRevs_actionPerformed(ActionEvent e) {
		// The button "find next product rev" is only available if the checkbox for all prod revs is off:
		this.btnFindNextProductRev.setEnabled(!this.cbxFindAllProdRevs.isSelected());
		// The button is revalidated and repainted right away so the new enabled state shows
		// without waiting for another layout pass.
		this.btnFindNextProductRev.revalidate();
		this.btnFindNextProductRev.repaint();
	}

	public void setViewLocked(boolean locked) {
		// The superclass call has to come first because the lines below read this.locked rather
		// than the parameter.
		super.setViewLocked(locked);
		// Hiding the popup keeps a menu that was open before locking from being used while the
		// view is locked.
		this.pmBOMTable.setVisible(false);
		this.bomSelectionTable.setViewLocked(this.locked);
		this.btnCloseView.setEnabled(!this.locked);
		this.btnSearchBOMs.setEnabled(!this.locked);
		this.cbxFindAllProdRevs.setEnabled(!this.locked);
		// Enabled only when unlocked and the checkbox is off; unlocking with the checkbox ticked
		// leaves the button disabled, matching cbxFindAllProdRevs_actionPerformed.
		this.btnFindNextProductRev.setEnabled(!this.locked && !this.cbxFindAllProdRevs.isSelected());
		this.tfPartNumber.setEnabled(!this.locked);
		this.tfPartName.setEnabled(!this.locked);
		this.revalidate();
		this.repaint();
	}

	/**
	 * Catches update messages from the controller.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		// Events from any other source, and property names other than "dtbModel", are ignored.
		if (pce.getSource() instanceof BEBOMVersionController) {
			// The model changed:
			if (pce.getPropertyName().equals("dtbModel")) {
				// The cast assumes the controller sends a BEBOMVersionModel under this property
				// name; any other type would throw a ClassCastException here.
				BEBOMVersionModel NEW_MODEL = (BEBOMVersionModel) pce.getNewValue();
				// A null model leaves the previous label text and table model in place; for a
				// non-null one, line breaks in the root text become spaces so the label stays on
				// one line, e.g. "A\nB" shows as "A B".
				if (NEW_MODEL != null) {
					// Show the target BOM and the new selection table:
					this.lbTargetBOM.setText(NEW_MODEL.getRootNodeObject().getNodeObjectText().replace('\n', ' '));
					// Replacing the table model discards the old rows and any selection in them.
					this.bomSelectionTable.setModel(NEW_MODEL.getBOMSelectionTableModel());
					this.revalidate();
					this.repaint();
				}
			} // End if DTB MODEL changed

		} // End if given EVENT came from this VIEW's controller
	}

	public void mouseClicked(MouseEvent ev) {
		// Only double clicks are handled; single clicks only change the table selection.
		if (ev.getClickCount() == 2) {
			// The cell is taken from the table's current selection rather than from the mouse
			// position, which is the cell chosen by the first click of the double click.
			int numcol = this.bomSelectionTable.getSelectedColumn();
			int numrow = this.bomSelectionTable.getSelectedRow();
			// No cell selected
			if (numrow == -1 || numcol == -1) {
				// Nothing is selected, for example after the model was just replaced.
				return;
			}
			// Get the InputValue:
			Object inValue = this.bomSelectionTable.getValueAt(numrow, numcol);
			// ColorValue is unwrapped before ImageIconData, so a ColorValue holding an
			// ImageIconData holding a marker still reaches the marker; the opposite nesting would
			// stop at the ColorValue.
			if (inValue instanceof com.peldato.gui.util.ColorValue) {
				com.peldato.gui.util.ColorValue colorValue = (com.peldato.gui.util.ColorValue) inValue;
				inValue = colorValue.getValue();
			}
			if (inValue instanceof ImageIconData) {
				inValue = ((ImageIconData) inValue).getValue();
			}
			if (inValue instanceof ArtikelCellMarker) {
				// No part number, nothing to display:
				if (((ArtikelCellMarker) inValue).getArtikelNr().equals("")) {
					return;
				}
				// Check permissions to view a part:
				if (!((ArtikelCellMarker) inValue).hasArtikelPermission()) {
					return;
				}
				// The event is consumed only once a dialog is going to open; clicks on other cells
				// stay unconsumed.
				ev.consume();

				// Open the part dialog in view mode (3) or, with edit permission, in edit mode (1):
				int mode = 3;
				// Edit permission raises the mode from 3 to 1.
				if (((ArtikelCellMarker) inValue).hasArtikelEditPermision()) {
					mode = 1;
				}
				// The plant comes from the MesContext singleton and the customer from the marker;
				// the fourth argument is passed as null.
				CreateEditPartDialog dialog = new CreateEditPartDialog(((ArtikelCellMarker) inValue).getArtikelNr(),
						mode, MesContext.instance().getWerkId(), null, ((ArtikelCellMarker) inValue).getCustomerId());
				dialog.setVisible(true);
			}
		}
	}

	/**
	 * The remaining MouseListener methods have to exist for the interface and do nothing, because
	 * only double clicks matter here.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void showPopup(PopupTrigger pt, MouseEvent me) {
		// Calls from any other trigger are ignored and show no menu.
		if (pt == this.ptBOMTable) {
			// Check, if the "add as alternative" option is to be enabled (only if
			// a BOM is selected in the table):
			Object SELECTED_BOM_VERSION = this.bomSelectionTable.getSelectedRowObject();
			// The menu is then placed at the mouse position relative to the component that
			// received the event.
			this.mniAddAlternative.setEnabled(SELECTED_BOM_VERSION != null);
			// Show the popup menu:
			this.pmBOMTable.show(me.getComponent(), me.getX(), me.getY());
		}
	}
}
