package com.peldato.gui.tree;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextImage;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTableCell;
import com.peldato.gui.export.content.text.TextTitle;

/**
 * Makes the export content of the rows a tree shows: the cells of a tree column, or an indented
 * list.
 */
public class TreeContentProducer {

	private final JTree tree;

	public TreeContentProducer(JTree tree) {
		this.tree = tree;
	}

	public TreeContentProducer(GuiTree tree) {
		this(tree.getWrappedComponent());
	}

	private int levelOf(TreePath path) {
		return path.getPathCount() - (tree.isRootVisible() ? 0 : 1);
	}

	/**
	 * @return the deepest level of the rows shown (1 for top-level rows), at least 1
	 */
	public int calculateMaxDepth() {
		int max = 1;
		for (int row = 0; row < tree.getRowCount(); row++)
			max = Math.max(max, levelOf(tree.getPathForRow(row)));
		return max;
	}

	/**
	 * @return the cell of the row at the level: the row's icon and text at its own level, empty
	 *         at the others
	 */
	public TextTableCell produceCell(int row, int level) {
		TextTableCell cell = new TextTableCell();
		TreePath path = tree.getPathForRow(row);
		if (path == null || levelOf(path) != level)
			return cell;
		JLabel label = label(path, row);
		if (label != null) {
			if (label.getIcon() != null)
				cell.addElement(new TextImage(label.getIcon()));
			cell.addText(label.getText() == null ? "" : label.getText());
		} else {
			cell.addText(String.valueOf(path.getLastPathComponent()));
		}
		return cell;
	}

	private JLabel label(TreePath path, int row) {
		Object node = path.getLastPathComponent();
		Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, tree.isExpanded(path),
				tree.getModel().isLeaf(node), row, false);
		return c instanceof JLabel ? (JLabel) c : null;
	}

	/**
	 * Adds the title and the shown rows, indented by level, to the block.
	 */
	public void produceTree(TextBlock block, String title) {
		TextTitle heading = new TextTitle();
		heading.addText(title == null ? "" : title);
		block.addElement(heading);
		TextList list = new TextList();
		for (int row = 0; row < tree.getRowCount(); row++) {
			TreePath path = tree.getPathForRow(row);
			JLabel label = label(path, row);
			StringBuilder text = new StringBuilder();
			for (int i = 1; i < levelOf(path); i++)
				text.append("    ");
			text.append(label != null && label.getText() != null ? label.getText()
					: String.valueOf(path.getLastPathComponent()));
			list.addItem(new TextListItem().addToLabel(text.toString()));
		}
		block.addElement(list);
	}
}
