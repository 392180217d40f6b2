/*
 * Builds a two-level Swing tree model of QS codes under a node labelled "root": one node per
 * top-level code and, below it, one node per direct child, with each level sorted by toString.
 * Before building, the constructor gathers codes of every depth through collect and passes them to
 * the translation cache in a single call, and it counts the nodes it inserts.
 */
package com.peldato.mes.gui.treemodel;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class FehlerartenBaum extends DefaultTreeModel {
	private DefaultMutableTreeNode kapAuswahlWurzel;
	/**
	 * Starts at 1 for the root, then adds the top-level count and each child list's size; three
	 * codes whose child lists hold 2, 0 and null give 1 + 3 + 2 = 6.
	 */
	private int anzahlKnoten = 1;

	/**
	 * The array and its elements must be non-null, and the array is sorted in place, so the caller
	 * sees the new order afterwards.
	 */
	public FehlerartenBaum(QsCode[] qsCodeDatenBasis) {
		super(new DefaultMutableTreeNode());

		I18nTranslationCache.translate(collect(Arrays.asList(qsCodeDatenBasis)));
		kapAuswahlWurzel = new DefaultMutableTreeNode("root");
		setRoot(kapAuswahlWurzel);
		
		anzahlKnoten += qsCodeDatenBasis.length;

		// sort Nodes
		Arrays.sort(qsCodeDatenBasis, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				return o1.toString().compareTo(o2.toString());
			}
		});

		for (int parentNr = 0; parentNr < qsCodeDatenBasis.length; parentNr++) {

			DefaultMutableTreeNode parentObj = new DefaultMutableTreeNode(qsCodeDatenBasis[parentNr]);
			insertNodeInto(parentObj, kapAuswahlWurzel, parentNr);

			// A code with a null child list gets a node without children; grandchildren are never
			// turned into nodes here.
			if (qsCodeDatenBasis[parentNr].getChildren() != null) {
				List childrenData;
				childrenData = qsCodeDatenBasis[parentNr].getChildren();

				// sort nodes
				Collections.sort(childrenData, new Comparator() {
					@Override
					public int compare(Object o1, Object o2) {
						return o1.toString().compareTo(o2.toString());
					}
				});

				anzahlKnoten += childrenData.size();
				// Iterator of the current Node
				Iterator iter = childrenData.iterator();
				int childNr = 0;
				while (iter.hasNext()) {
					DefaultMutableTreeNode childObj = new DefaultMutableTreeNode(iter.next());
					insertNodeInto(childObj, parentObj, childNr++);
				}
			}
		}
	}

	public int getAnzahlKnoten() {
		return anzahlKnoten;
	}

	/**
	 * Meant to find the TreePath for the given name.
	 * Not implemented yet, always returns null.
	 */
	public TreePath findByName(JTree tree, String name) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		return find2(tree, new TreePath(root), name, 0, true);
	}

	private TreePath find2(JTree tree, TreePath parent, String name, int depth, boolean byName) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		return null;
	}

	public class FehlerAuswahlDaten {
		public String knotenText = "Fehler";
		QsCode[] qsCode;
		int anzWerke;

		public FehlerAuswahlDaten(QsCode[] qsCode) {

		}

		public String toString() {
			return knotenText;
		}
	}
	/**
	 * Returns the given codes followed by all their descendants; [A with child B, B with child C,
	 * D] gives [A, D, B, C], and an empty input gives an empty list.
	 */
	List<QsCode> collect(List<QsCode> qsCodes) {		
		List<QsCode> result = new ArrayList<>(qsCodes);
		qsCodes.stream().filter(
				x -> x.getChildren() != null).forEach(qsCode -> result.addAll(collect(qsCode.getChildren())));
		return result;
	}

}
