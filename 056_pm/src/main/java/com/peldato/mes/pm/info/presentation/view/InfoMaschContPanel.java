package com.peldato.mes.pm.info.presentation.view;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Container of the machine info view in the card area of the BDE client; the machine panel sits
 * at its centre.
 */
public class InfoMaschContPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    public InfoMaschContPanel()
    {
        super(new BorderLayout());
        this.setName("InfoMaschContPanel");
    }
}
