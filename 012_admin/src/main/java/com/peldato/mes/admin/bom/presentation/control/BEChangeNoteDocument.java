/*
 * Change-note text document that only passes 512 to the BETextDocument constructor.
 */
package com.peldato.mes.admin.bom.presentation.control;

public class BEChangeNoteDocument extends BETextDocument {

    public BEChangeNoteDocument() {

        super(512);
    }
}
