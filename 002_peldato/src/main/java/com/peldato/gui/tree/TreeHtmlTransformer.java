package com.peldato.gui.tree;

import java.awt.Component;
import java.io.File;
import java.io.PrintStream;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.util.system.ExternalApplication;

/**
 * Writes the rows a tree shows as an HTML page: one nested list entry per row, with the text and
 * icon its renderer gives.
 */
public class TreeHtmlTransformer {

	private final JTree tree;

	public TreeHtmlTransformer(JTree tree) {
		this.tree = tree;
	}

	/**
	 * Writes the page into the container.
	 */
	public void streamPage(PrintStream out, HtmlContainer container) {
		HtmlContainer.streamHtmlHeader(out, "");
		int depth = 0;
		for (int row = 0; row < tree.getRowCount(); row++) {
			TreePath path = tree.getPathForRow(row);
			int level = path.getPathCount();
			for (; depth < level; depth++)
				out.println("<ul>");
			for (; depth > level; depth--)
				out.println("</ul>");
			out.println("<li>" + cell(path, row, container) + "</li>");
		}
		for (; depth > 0; depth--)
			out.println("</ul>");
		HtmlContainer.streamHtmlFooter(out);
	}

	private String cell(TreePath path, int row, HtmlContainer container) {
		Object node = path.getLastPathComponent();
		TreeModel model = tree.getModel();
		Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false,
				tree.isExpanded(path), model.isLeaf(node), row, false);
		if (c instanceof JLabel) {
			JLabel label = (JLabel) c;
			String text = label.getText() == null ? "" : label.getText();
			return container.createIcon("node", label.getIcon()) + CoreElement.escape(text);
		}
		return CoreElement.escape(tree.convertValueToText(node, false, tree.isExpanded(path), model.isLeaf(node), row,
				false));
	}

	private HtmlContainer writeTo(HtmlContainer container) {
		HtmlContainer target = container != null ? container : new HtmlContainer("tree.html");
		PrintStream out = target.createPrintStream("tree.html");
		streamPage(out, target);
		out.close();
		return target;
	}

	/**
	 * Shows the page in the web browser.
	 */
	public void exportToBrowser(HtmlContainer container) {
		BrowserRenderer.getInstance().render(writeTo(container));
	}

	/**
	 * Saves the page and opens it with the application; without an application in the browser.
	 */
	public void exportToApplication(String application) {
		HtmlContainer target = writeTo(null);
		if (application == null || application.trim().isEmpty()) {
			BrowserRenderer.getInstance().render(target);
			return;
		}
		File file = target.save(null);
		if (file != null)
			ExternalApplication.execute(application, file.getAbsolutePath());
	}
}
