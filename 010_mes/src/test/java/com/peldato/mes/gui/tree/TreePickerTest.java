/*
 * Tests that pressing the down arrow in the picker's text field on the last tree row keeps the
 * selection. The picker gets a tree and completes construction, and its inner JTree receives a
 * two-node model. The picker is then shown in a frame, and the key press is sent straight to the
 * text field.
 */
package com.peldato.mes.gui.tree;

import static org.junit.Assert.assertArrayEquals;

import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeFactory;
import com.peldato.gui.tree.view.GuiTreeNode;

import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

import org.junit.Test;

/**
 * The arrow keys typed into the picker's text field. Needs a display.
 */
public class TreePickerTest {

	@Test
	public void downOnTheLastRowKeepsTheSelection() {
		GuiTreeNode<String> root = new GuiTreeNode<String>("plant");
		root.add(new GuiTreeNode<String>("store"));
		TreePicker picker = new TreePicker();
		picker.setTree(new GuiTree(new GuiTreeFactory()));
		// Called after setTree, with the tree already in place.
		picker.completeConstruction();
		JTree tree = picker.getTree().getActualTree();
		// The root is expanded, so row 0 is plant and row 1 is store, the last row.
		tree.setModel(new DefaultTreeModel(root));
		// shown, so the key opens the tree's popup
		JFrame frame = new JFrame();
		frame.add(picker);
		frame.pack();
		frame.setVisible(true);
		try {
			tree.setSelectionRow(1);
			// A key press of VK_DOWN with no modifiers, sent directly to the text field.
			picker.stringRepresentationTextField.dispatchEvent(new KeyEvent(picker.stringRepresentationTextField, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
			// Row 1 is the last row, so down must leave the selection there instead of moving or
			// clearing it.
			assertArrayEquals(new int[] { 1 }, tree.getSelectionRows());
		} finally {
			frame.dispose();
		}
	}
}
