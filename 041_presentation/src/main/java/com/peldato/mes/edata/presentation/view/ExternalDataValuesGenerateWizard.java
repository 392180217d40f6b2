/*
 * Runs a three-step wizard that creates new external data values from a chosen number generator.
 * openWizard fills the generator list from the caller's records, clears the inputs, caps the count
 * at the list's remaining capacity and then shows the dialog. The steps share the outer fields:
 * the generator picked in the first step drives the base label and the preview in the second.
 * After OK, the caller reads generateValues and the inherited first/last choices. The step
 * constructors assign the GUI fields, so every method here relies on the wizard constructor having
 * run first.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.identifier.domain.IdGenerator;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Wizard for generating external data values
 *
 */
public class ExternalDataValuesGenerateWizard extends ExternalDataValuesWizard {

	/** List containing all possible number generators */
	GuiList generatorList;
	/** Label to show the selected number generator type */
	GuiLabel numberType;
	/** Input field for entering the start number */
	GuiTextField numberStart;
	/** Input field for the number of values to generate */
	GuiNumberIntegerField numberCount;
	/** List to display a preview of the generated values */
	GuiList numberPreview;

	/**
	 * Create the wizard to generate external data values
	 */
	public ExternalDataValuesGenerateWizard() {
		setTitleTitle(new ResourceString(85935));
		// Each step's constructor creates the outer-class fields that openWizard and
		// generateValues use, so these steps must be added before any of those methods can run.
		addStep(new GeneratorSelectionStep());
		addStep(new GeneratorNumberStep());
		addStep(new FirstLastSelectionStep());
		setSize(600, 400);
	}

	/**
	 * Open the wizard
	 *
	 * @param externalDataList	external data list DO
	 * @param generators 		List of all possible number generators
	 * @return true for OK
	 */
	public boolean openWizard(final GloExternalDataListDO externalDataList, final List<GloIdentGenDO> generators) {
		// Clearing first means that reopening the wizard shows only the generators passed in this
		// time, with no duplicates left over from an earlier call.
		generatorList.getModel().removeAllValues();
        for (GloIdentGenDO generator : generators) {
        	final String label = MessageFormat.format("{0} - {1}", generator.getName(), generator.getDescription());
            generatorList.getModel().addValue(new Value2StringPair<Object>(generator, label));
        }
        numberStart.setText("");
        numberCount.setText("");
        // A null maximum means no limit. Otherwise the remaining room is the maximum minus the
        // values already present: a maximum of 100 with 40 present allows at most 60 new values.
        final Integer maxElementCnt = externalDataList.getMaxElementCnt() == null ? Integer.MAX_VALUE : externalDataList.getMaxElementCnt();
       	numberCount.setMaximum(maxElementCnt - externalDataList.getCntTotal());
        selectStep(0);
        setVisible(true);
        // Read after the dialog has been shown, so the result tells the caller whether the user
        // finished with OK rather than cancelling.
        return hasExitValue(GuiButton.OK_ACTION_ID);
	}

	/**
	 * Generate values formated according to wizard settings
	 *
	 * @return values
	 */
	public List<String> generateValues() {
		// Reads the count field directly, so callers should use it only after OK, when the count
		// step has accepted the field.
		return generateValues(numberCount.getValue());
	}

	/**
	 * Generate given number of values formated according to wizard settings
	 *
	 * @param count 	number of values to generate
	 * @return values or empty list if validation failed
	 */
	List<String> generateValues(final int count) {
		final IdGenerator idGenerator = new IdGenerator();
		// The first step only validates when an entry is selected, so a generator is normally
		// present by the time values are generated.
		final GloIdentGenDO generator = (GloIdentGenDO) generatorList.getSelectedValue();
		try {
			// The typed start is passed through IdGenerator.decrement with step "1" and the
			// generator's number base before generateIds is called. Any ItacMesException from
			// either call, such as one caused by a start that does not fit the base, gives an
			// empty list instead of an error.
			final String startValue = IdGenerator.decrement(numberStart.getValue(), "1", generator.getNumIdentBase());
			return idGenerator.generateIds(
						startValue, null, count, generator,
						null, null,
						null, null, null, null,
						null, null, null, null,
						null, null, null, null, null);
		} catch (ItacMesException any) {
			return new ArrayList<String>();
		}
	}

	/** Wizard Step for selecting the Generator */
	class GeneratorSelectionStep extends GuiWizardStep {
		GeneratorSelectionStep() {
			super(new GuiFormLayout().addColumns(ColumnSpec.decode("80dlu:grow")).addRows(RowSpec.decode("default:grow")).finishLayout());
			initComponents();
			layoutComponents();
		}

		@Override
		protected void stepEnter() {
			super.stepEnter();
			setTitleText(85932);
		}

		public boolean isValidStep() {
			return generatorList.getSelectedObject() != null;
		}

		void initComponents() {
			generatorList = new GuiList();
			// Single selection keeps exactly one generator behind getSelectedValue.
			generatorList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			generatorList.createAddAction(GuiList.SELECT_ACTION, new GuiActionListener() {
				@Override
				public void doAction(final GuiAction action) {
					// Selecting an entry re-runs validation, which enables or disables moving to
					// the next step.
					validateStep();
				}
			});
		}

		void layoutComponents() {
			add(generatorList, "2, 2, fill, fill");
		}
	}

	/** Wizard Step for configuring the numbers */
	class GeneratorNumberStep extends GuiWizardStep implements GuiActionListener {
		GeneratorNumberStep() {
			super(new GuiFormLayout()
				.addColumns(
						FormSpecs.DEFAULT_COLSPEC,
						ColumnSpec.decode("80dlu:grow"))
				.addRows(
						FormSpecs.DEFAULT_ROWSPEC,     // 1
						FormSpecs.DEFAULT_ROWSPEC,     // 2
						FormSpecs.DEFAULT_ROWSPEC)     // 3
				.addRows(
						FormSpecs.DEFAULT_ROWSPEC,     // 4
						RowSpec.decode("default:grow"))                // 5
				.finishLayout());
			initComponents();
			layoutComponents();
		}

		@Override
		protected void stepEnter() {
			super.stepEnter();
			setTitleText(85931);
			final GloIdentGenDO generator = (GloIdentGenDO) generatorList.getSelectedValue();
			// Uses the generator chosen in the previous step, which that step's validation
			// guarantees is set.
			numberType.setText(generator.getNumIdentBase().toString());
			// Refreshes the preview once on entry, because no field has changed yet to trigger the
			// listener.
			doAction(null); // refresh preview
		}

		public boolean isValidStep() {
			try {
                // The return values are ignored. The calls only serve to find out whether either
                // field would raise FieldVerifierException.
                numberStart.getValue();
                numberCount.getValue();
				return true;
			} catch (FieldVerifierException fvEx) {
				return false;
			}
		}

		@Override
		public void doAction(final GuiAction action) {
			validateStep();
			if (isValidStep()) {
				// The preview shows at most 16 values. A count of 1000 previews 16 values and a
				// count of 5 previews 5, so a large count never generates its full list here.
				numberPreview.getModel().setValues(generateValues(Math.min(16, numberCount.getValue())));
			}
		}

		void initComponents() {
			numberType = new GuiLabel("?");
			numberStart = new GuiTextField();
			numberStart.setHorizontalAlignment(SwingConstants.RIGHT);
			numberStart.setMandatory(true);
			// This step is the listener for both fields, so each edit revalidates the step and
			// regenerates the preview.
			numberStart.createAddAction(GuiTextField.CHANGE_ACTION, this);
			// The range starts at 1 to Integer.MAX_VALUE; openWizard later lowers the maximum to
			// the list's remaining capacity.
			numberCount = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
			numberCount.createAddAction(GuiTextField.CHANGE_ACTION, this);
			numberPreview = new GuiList();
		}

		void layoutComponents() {
			add(new GuiLabel(85936), "2,  2");
			add(numberType, "4,  2");
			add(new GuiLabel(85930), "2,  4");
			add(numberStart, "4,  4");
			add(new GuiLabel(85934), "2,  6");
			add(numberCount, "4,  6");
			final String separator = resPool.getString(85933);
			add(new JXTitledSeparator(separator), "2,  8, 3, 1");
			add(numberPreview, "2, 10, 3, 1, default, fill");
		}
	}
}
