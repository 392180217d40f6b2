/*
 * Modal dialog that asks for a quantity and a date, prefilled with the values passed in, and
 * appends the article number and name to its title. After the dialog closes, callers read the
 * entered values through getMenge and getDatum.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * DLG zum erzeugen einer Simulation (mit vororgabewerten)
 *
 *
 */
public class DlgCreateSimulationChild extends StandardDialog {
	private EWTextField edMenge = null;
	private GuiDatePicker datPicker = null;

	JLabel lbDatum = new JLabel();
	JLabel lbMenge = new JLabel();

	BedarfErpStruct bedarf = null;

	/**
	 * Konstruktor
	 *
	 * @param owner
	 *            Eltern komponente
	 */
	public DlgCreateSimulationChild(JFrame owner, String artikel, String artbez,
			BedarfErpStruct erpbedarf, double me, Date ltag) {
		super(owner);
		bedarf = erpbedarf;

		datPicker = new GuiDatePicker();
		setTitle(DSPResource.DlgCreateSimulationChild_TITLE_TXT + " ["+artikel + " - " +artbez +"]" );
		// The field is built for Double values, which is what getMenge expects to read back.
		edMenge = new EWTextField(true, Double.class);
		btn_ok.setText(DSPResource.DSP_BTN_OK);
		btn_cancel.setText(DSPResource.DSP_BTN_CANCEL);
		addBottom(btn_cancel, 2, 0);
		addBottom(btn_ok, 1, 0);
		lbDatum.setText(DSPResource.DlgCreateSimulationChild_TXT_DATUM);
		lbMenge.setText(DSPResource.DlgCreateSimulationChild_TXT_MENGE);

		// The quantity is boxed so the field starts with the given value.
		edMenge.setEditorObject(new Double(me));
		datPicker.setDate(ltag);
		addMiddle(lbMenge,0,1);
		addMiddle(edMenge,1,1);
		addMiddle(lbDatum,0,2);
		addMiddle(datPicker,1,2);

		setSize(new Dimension(400, 200));
		// Center dialog on screen.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Centers the dialog using the size set just above: a 400 x 200 dialog on a 1920 x 1080
		// screen is placed at (760, 440). This must come after setSize.
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		setModal(true);
		setResizable(false);


	}

	/**
	 * result abfrage
	 *
	 * @return
	 *
	 */
	public Date getDatum() {
		try {
			return datPicker.getDate();
		} catch (Exception e1) {
			// Any failure reading the picker is reported as null, not thrown.
			return null;
		}
	}

	/**
	 * result abfrage
	 *
	 * @return
	 *
	 */
	public double getMenge() {
		try {
			Object o = edMenge.getEditorObject();
			// Any Number subtype is accepted. Anything else, or any exception, gives -1, which
			// callers cannot tell apart from an entered -1.
			if(o instanceof Double) {

				return ((Double) o).doubleValue();
			} else if(o instanceof Number) {

				return ((Number) o).doubleValue();

			} else
				return -1;
		} catch (Exception e1) {
			return -1;
		}
	}

}
