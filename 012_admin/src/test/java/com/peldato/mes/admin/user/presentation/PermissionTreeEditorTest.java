package com.peldato.mes.admin.user.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.mig.dataobjects.bde.PermissionGroup;

import org.junit.Test;

/**
 * Editing the permission bits of a group within the limits of the master permissions.
 */
public class PermissionTreeEditorTest {

	@Test
	public void applyingANodeToItsSubtreeSetsNoBitTheMasterLacks() {
		PermissionTreeEditor editor = new PermissionTreeEditor(null);
		PermissionTreeEditor.PermissionNode parent = editor.new PermissionNode(0, 1);
		parent.addNode(editor.new PermissionNode(0, 2));
		PermissionGroup master = new PermissionGroup();
		master.setId(PermissionGroup.MASTER_PERMISSIONS_ID);
		master.setPermissions(0, 1L << 1);
		PermissionGroup group = new PermissionGroup();
		group.setId(5);
		editor.permissionEvent(2, master);
		editor.permissionEvent(0, group);

		// what setColumn does once the user agrees to change the subtree too
		parent.setPermission(true, true);

		assertEquals(1L << 1, group.getPermissions(0));
	}
}
