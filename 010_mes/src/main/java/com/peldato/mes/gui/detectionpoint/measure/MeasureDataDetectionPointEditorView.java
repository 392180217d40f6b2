/*
 * Builds the form section for a measure data detection point and moves data between its controls
 * and a MeasureDataDetectionPoint. The section holds station, resource and measure value search
 * fields plus a measure type combo box. The station, resource and measure value live in
 * ValueHolders, not in the field text; the presenter binds each field to its holder and listens on
 * the station holder. Loading fills the holders with the point's station, resource and
 * service-derived recipe, and saving reads them back, splitting the recipe into catalog id and
 * recipe id. In read-only mode the fields become read-only text fields, and a label takes the
 * combo box's cell.
 */
package com.peldato.mes.gui.detectionpoint.measure;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.detectionpoint.domain.MeasureDetectionPointRecipe;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointDO;
import com.peldato.mes.gui.detectionpoint.DetectionPointEditorView;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.mes.gui.detectionpoint.measure.model.MeasureDataDetectionPoint;
import com.peldato.resource.ResourcePool;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.validation.view.ValidationComponentUtils;

import java.util.List;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * The editor view for measure data detection point
 */
public class MeasureDataDetectionPointEditorView
    extends
    DetectionPointEditorView<MeasureDataDetectionPoint> {

    protected JGTextField stationField;
    protected JGTextField resourceField;

    /**
     * The trailing "*" marks the measure value as mandatory. It is rebuilt in
     * initTypeSpecificComponents and stripped in read-only mode before buildTypeSpecificContent
     * places it.
     */
    private String measureValueFieldLabelText =
        ResourcePool.getInstance().getString(99901, "Messwert") + ":" + "*";
    protected JGTextField measureValueField;
    protected GuiComboBox measureTypeField;
    protected JLabel measureTypeFieldLabel;

    protected ValueHolder stationHolder;
    protected ValueHolder resourceHolder;
    protected ValueHolder measureValueHolder;


    private DetectionPointService measureDataDetectionPointService;

    public MeasureDataDetectionPointEditorView(final DetectionPointService aMeasureDataDetectionPointService) {
        // The service is assigned before init() because initTypeSpecificComponents reads it for
        // the measure types.
        this.measureDataDetectionPointService = aMeasureDataDetectionPointService;

        this.init();
    }

    @Override
    protected void initTypeSpecificComponents() {
        final ResourcePool resourcePool = ResourcePool.getInstance();

        stationField = this.createTextFieldWithSearchIcon(resourcePool.getString(92743, "Kapazit\u00e4ten"));
        resourceField = this.createTextFieldWithSearchIcon(resourcePool.getString(99302));
        measureValueField =
            this.createTextFieldWithSearchIcon(resourcePool.getString(99901));
        measureValueFieldLabelText =
            resourcePool.getString(99901, "Messwert") + ":" + "*";
        // The combo box choices are whatever measure types the service returns, in that order, so
        // index 0 is the first of them.
        MultiValueModel<BdeMeasureDetectionPointDO.MEASURETYPE> measureTypeModel = new MultiValueModel();
        measureTypeModel.addAll(measureDataDetectionPointService.getMeasureTypes());
        measureTypeField = new GuiComboBox(measureTypeModel);
        // The label shares the combo box's grid cell and is only shown in read-only mode, where it
        // displays the stored measure type as text.
        measureTypeFieldLabel = new JLabel("");
        measureTypeFieldLabel.setVisible(false);

        // special ValueHolders
        stationHolder = new ValueHolder();
        resourceHolder = new ValueHolder();
        measureValueHolder = new ValueHolder();

    }

    @Override
    protected void initTypeSpecificValidationKeys() {
        super.initTypeSpecificValidationKeys();
        // This key ties validation messages for the measure value to this field.
        ValidationComponentUtils.setMessageKey(measureValueField, "measureDetectionPoint.measureValue");

    }

    @Override
    protected void setupFieldsAsReadOnly() {
        super.setupFieldsAsReadOnly();

        JGComponentFactory factory = JGComponentFactory.getCurrent();

        // This replaces the field references outright, so the layout and the presenter's bindings
        // use whichever instances are held when they run.
        stationField = factory.createReadOnlyTextField();
        resourceField = factory.createReadOnlyTextField();
        measureValueField = factory.createReadOnlyTextField();

        // Read-only mode drops the mandatory marker, so "label:*" becomes "label:".
        measureValueFieldLabelText = measureValueFieldLabelText.replace("*", "");

        // Only one of the two components in the shared cell is visible at a time.
        measureTypeField.setVisible(false);
        measureTypeFieldLabel.setVisible(true);

    }

    @Override
    protected void setTypeSpecificData(final MeasureDataDetectionPoint measureDataDetectionPoint) {

        stationHolder.setValue(measureDataDetectionPoint.getStation());
        resourceHolder.setValue(measureDataDetectionPoint.getResource());
        // The holder receives a recipe object that the service derives from the data point, not an
        // id, so the measure value completion can show and match it by name.
        measureValueHolder.setValue(measureDataDetectionPointService
            .getMeasureDetectionPointRecipeFromMeasureDataDetectionPoint(measureDataDetectionPoint));


        // With no stored type, the first model entry is selected. The read-only label keeps its
        // earlier text in that case.
        if (Objects.nonNull(measureDataDetectionPoint.getMeasureType())) {
            measureTypeField.setSelectedValue(measureDataDetectionPoint.getMeasureType());
            measureTypeFieldLabel.setText(measureDataDetectionPoint.getMeasureType().toString());
        }
        else {
            measureTypeField.setSelectedIndex(0);
        }

    }

    @Override
    protected MeasureDataDetectionPoint getTypeSpecificData(final MeasureDataDetectionPoint measureDataDetectionPoint) {

        measureDataDetectionPoint.setStation((BdeKastDO) stationHolder.getValue());
        measureDataDetectionPoint.setResource((BdeComponentDO) resourceHolder.getValue());
        // A null recipe means no measure value was chosen, and both rcCatalogId and rcId are then
        // written as null.
        MeasureDetectionPointRecipe measureDPRecipe = (MeasureDetectionPointRecipe) measureValueHolder.getValue();
        measureDataDetectionPoint
            .setRcCatalogId(Objects.nonNull(measureDPRecipe) ? measureDPRecipe.getRcCatalogId() : null);
        measureDataDetectionPoint
            .setRcId(Objects.nonNull(measureDPRecipe) ? measureDPRecipe.getRcId() : null);
        measureDataDetectionPoint
            .setMeasureType((BdeMeasureDetectionPointDO.MEASURETYPE) measureTypeField.getSelectedValue());

        // The passed-in instance is updated in place and returned.
        return measureDataDetectionPoint;
    }


    @Override
    protected void clearTypeSpecificFields() {
        stationField.setText("");
        resourceField.setText("");
        measureValueField.setText("");
        measureTypeField.setSelectedIndex(0);
    }

    @Override
    protected JComponent buildTypeSpecificContent() {

        ResourcePool resourcePool = ResourcePool.getInstance();

        // The label column is at least 74dlu and grows to its preferred width, and each field
        // spans the three columns from 3 to 5. The rows are one gap followed by five pairs of
        // content row and line gap, 1 + 5×2 = 11 rows, so content sits on even rows 2 to 10 with
        // the separator on row 2.
        return FormBuilder.create().columns("[74dlu, pref], $lcgap, 100dlu, 2dlu, 100dlu")
            .rows("$ugap, 5*(p, $lg)")

            .addSeparator(resourcePool.getString(99900, "Messwert")).xyw(1, 2, 5)

            .add(resourcePool.getString(57977, "Kapazit\u00e4t") + ":").xy(1, 4)
            .add(stationField).xyw(3, 4, 3)

            .add(resourcePool.getString(99301) + ":").xy(1, 6)
            .add(resourceField).xyw(3, 6, 3)

            .add(measureValueFieldLabelText).xy(1, 8)
            .add(measureValueField).xyw(3, 8, 3)

            .add(resourcePool.getString(96462) + ":").xy(1, 10)
            .add(measureTypeField).xyw(3, 10, 3)
            .add(measureTypeFieldLabel).xyw(3, 10, 3)

            .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<JComponent> getMandatoryFields() {
        List<JComponent> mandatoryFields = super.getMandatoryFields();
        // The measure value field is added to the list from the base class, matching the "*" on
        // its label. This requires the list returned by super to be modifiable.
        mandatoryFields.add(measureValueField);
        return mandatoryFields;
    }



}
