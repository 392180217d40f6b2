/*
 * Builds a read-only master-detail panel for delete rules. On the left is a single-selection list,
 * then a thin coloured separator, then a detail area holding a header label and a CleanupRuleView
 * switched to show mode, with an edit button below it. The constructor creates every component,
 * including the detail panel. buildPanel only arranges them, and setData and the selection getters
 * work on the list.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.mes.core.domain.entity.BdeDeleteRuleDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.factories.Paddings;

import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

public class CleanupRuleHomeView {

	JPanel verticalSeparator;

	JList<BdeDeleteRuleDO> cleanupRuleList;

	JLabel listLabel;

	JLabel typeLabel;

	CleanupRuleView detailView;

	JComponent detailPanel;

	JButton editButton;

	public CleanupRuleHomeView() {
		this.initComponents();
	}

	private void initComponents() {
		ResourcePool rp = ResourcePool.getInstance();
		JGComponentFactory cf = JGComponentFactory.getCurrent();

		this.verticalSeparator = new JPanel();
		// The panel has no content and gets only this background; the 1dlu-wide column 4 in
		// buildPanel makes it look like a vertical line.
		this.verticalSeparator.setBackground(determineBorderColor());

		// The list starts empty and is filled later through setData.
		this.cleanupRuleList = cf.createList(new CleanupRuleListCellRenderer(),
				new BdeDeleteRuleDO[] {});
		this.cleanupRuleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		this.listLabel = cf.createLabel(rp.getString(99226) + ":");

		this.typeLabel = cf.createHeaderLabel("");
		// setupShowBehavior swaps the editable fields for read-only ones. It must run before
		// buildDetailPanel, because buildView lays out whichever field objects exist at that
		// moment.
		this.detailView = new CleanupRuleView().setupShowBehavior();
		this.editButton = cf.createButton(rp.getString(98838));
		
		// This must come after typeLabel and detailView exist, since the detail panel adds both.
		this.detailPanel = this.buildDetailPanel();
	}

	void setData(List<BdeDeleteRuleDO> foundRules) {
		// setListData installs a new model, which clears any current selection. A null list
		// throws, and an empty list leaves the list blank.
		this.cleanupRuleList.setListData(foundRules.toArray(new BdeDeleteRuleDO[foundRules.size()]));
	}
	
	BdeDeleteRuleDO getSelectedItem() {
		return this.cleanupRuleList.getSelectedValue();
	}
	
	boolean isItemSelected() {
		// getSelectedValue returns null when no row is selected.
		return this.getSelectedItem() != null;
	}

	public JComponent buildPanel() {
		JGComponentFactory cf = JGComponentFactory.getCurrent();

		// Columns 1–2 hold the list, at least 125dlu wide, and column 4 holds the separator.
		// Columns 6–7 hold the detail panel, which takes the extra width. The edit button sits in
		// column 7 of row 5, under the detail panel's right edge.
		return FormBuilder.create().background(Color.white).padding(Paddings.DIALOG)
				.columns(//
						"p, fill:[125dlu, pref], $ugap, 1dlu, $ugap, f:p:g, $button")//
				.rows("p, $rgap, fill:pref:grow, $rgap, p")//
				.honorsVisibility(false)//
				.add(this.listLabel).xy(1, 1)//
				.add(cf.createStrippedScrollPane(this.cleanupRuleList)).xyw(1, 3, 2)//
				.add(this.verticalSeparator).xy(4, 3)//
				.add(this.detailPanel).xyw(6, 3, 2)//
				.add(this.editButton).xy(7, 5)//
				.build();
	}

	JComponent buildDetailPanel() {
		return FormBuilder.create()//
				.columns("fill:pref:grow")//
				.rows("p, $ugap, f:p:g")//
				.add(this.typeLabel).xy(1, 1)//
				.add(this.detailView.buildView()).xy(1, 3)//
				.build();
	}

	private Color determineBorderColor() {
		// Reuses the look-and-feel's text-field border colour when that border is a LineBorder;
		// otherwise light gray is used.
		Object border = UIManager.get("TextField.border");
		if (border != null && border instanceof LineBorder) {
			return ((LineBorder) border).getLineColor();
		} else {
			return Color.LIGHT_GRAY;
		}
	}
}
