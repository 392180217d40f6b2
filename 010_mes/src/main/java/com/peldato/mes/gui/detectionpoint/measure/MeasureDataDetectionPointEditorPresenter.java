/*
 * Wires search-as-you-type completion into the measure data detection point editor and keeps the
 * dependent completions in step with the chosen station. After the base setup, it reads the
 * current station from the view's station holder and primes the shared processors with it. It then
 * wraps each processor in a CompletionManager with its renderer and binds the station, resource
 * and measure value fields to their holders. A listener on the station holder retargets the
 * processors whenever the station changes, and clears the resource and measure value when the
 * station is cleared.
 */
package com.peldato.mes.gui.detectionpoint.measure;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.detectionpoint.measure.completion.MeasureValueCompletionListCellRenderer;
import com.peldato.mes.gui.detectionpoint.measure.completion.MeasureValueCompletionProcessor;
import com.peldato.mes.gui.detectionpoint.measure.model.MeasureDataDetectionPoint;
import com.peldato.mes.gui.detectionpoint.message.SeparatorAwareCompletionListCellRenderer;
import com.peldato.mes.gui.detectionpoint.message.StationResourceCompletionProcessor;
import com.peldato.mes.gui.detectionpoint.message.StationResourceListCellRenderer;
import com.peldato.mes.gui.station.completion.StationCompletionListCellRenderer;
import com.peldato.mes.gui.station.completion.StationCompletionProcessor;
import com.peldato.mes.gui.station.notification.completion.StationNotificationCompletionListCellRenderer;
import com.peldato.mes.gui.station.notification.completion.StationNotificationCompletionProcessor;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.framework.search.FieldSearchBindings;
import com.jgoodies.search.CompletionManager;

import java.beans.PropertyChangeEvent;

/**
 * Presenter to perform a search of all stations, resources, and measure values
 */
public class MeasureDataDetectionPointEditorPresenter extends PresentationSupport<MeasureDataDetectionPoint> {

    /**
     * Created once per presenter. The completion managers wrap these same instances and the
     * station listener later retargets them, so one setStation call changes what every bound field
     * offers. Constructing MeasureValueCompletionProcessor also looks up the detection point admin
     * service.
     */
    private StationNotificationCompletionProcessor notificationCompletionProcessor =
        new StationNotificationCompletionProcessor();
    private StationResourceCompletionProcessor resourceCompletionProcessor = new StationResourceCompletionProcessor();
    private MeasureValueCompletionProcessor measureValueCompletionProcessor = new MeasureValueCompletionProcessor();

    @Override
    protected void validateAndSetupView() {
        // Completion handling reads the view's holders and fields, so it runs only after the base
        // class has validated and set up the view.
        super.validateAndSetupView();
        initCompletionHandling();
    }

    /** Initializes the Completion Search handling for the station, resource and measure value fields. */
    private void initCompletionHandling() {

        // Any other view type, or none, leaves the editor without completion. Later code relies on
        // this check when it casts detailView without testing it again.
        if (detailView == null || !(detailView instanceof MeasureDataDetectionPointEditorView)) {
            return;
        }
        MeasureDataDetectionPointEditorView editorView = (MeasureDataDetectionPointEditorView) detailView;

        // This is the station held at setup time and may be null, for example for a new detection
        // point.
        BdeKastDO station = (BdeKastDO) editorView.stationHolder.getValue();

        ObjectHandler handler = Handlers.handler();
        // The listener is registered before the fields are bound, so a station picked through the
        // completion list or the search dialog is passed on to the dependent processors.
        handler.propertyChangeListener("value", this::onStationCompletionValueChanged)
            .addTo(editorView.stationHolder);

        // Init the Station Completion Manager
        CompletionManager stationCompletionManager = new CompletionManager(
            new StationCompletionProcessor(BdeKastDO.KAPTYP.T));
        stationCompletionManager.setCompletionRenderer(new StationCompletionListCellRenderer());

        // Init the Notification Completion Manager
        if (station != null) {
            // This is skipped when no station is held, because
            // MeasureValueCompletionProcessor.setStation immediately loads values through
            // station.getKapId().
            notificationCompletionProcessor.setStation(station);
        }
        CompletionManager notificationCompletionManager = new CompletionManager(notificationCompletionProcessor);
        notificationCompletionManager.setCompletionRenderer(
            new SeparatorAwareCompletionListCellRenderer(new StationNotificationCompletionListCellRenderer()));
        if (station != null) {
            resourceCompletionProcessor.setStation(station);
        }
        CompletionManager resourceCompletionManager = new CompletionManager(resourceCompletionProcessor);
        resourceCompletionManager.setCompletionRenderer(new StationResourceListCellRenderer());

        if (station != null) {
            measureValueCompletionProcessor.setStation(station);
        }
        CompletionManager measureValueCompletionManager = new CompletionManager(measureValueCompletionProcessor);
        measureValueCompletionManager.setCompletionRenderer(new MeasureValueCompletionListCellRenderer());

        // bind valueModel to field
        FieldSearchBindings.bind(editorView.stationField, editorView.stationHolder, stationCompletionManager);
        // Resource and measure value searches run against the station-specific lists that the
        // processors loaded above or in the station listener.
        FieldSearchBindings.bind(editorView.resourceField, editorView.resourceHolder, resourceCompletionManager);
        FieldSearchBindings.bind(editorView.measureValueField, editorView.measureValueHolder,
            measureValueCompletionManager);
    }

    /**
     * When a new Completion has been selected - either by Completion Manager or by Dialog, in the field, then
     * also the Notification, the resource and the measure value Completion Processors need to be aware of the new station.
     *
     * @param changeEvent the change event, which NewValue is a selected Station, if selected in respective search
     */
    private void onStationCompletionValueChanged(final PropertyChangeEvent changeEvent) {

        BdeKastDO station = (BdeKastDO) changeEvent.getNewValue();

        // A new station reloads all three processors. For the measure value processor, this means
        // one call to the admin service per change.
        if (station != null) {
            notificationCompletionProcessor.setStation(station);
            resourceCompletionProcessor.setStation(station);
            measureValueCompletionProcessor.setStation(station);
        }
        else {
            // The cast holds because this listener is only registered after initCompletionHandling
            // has confirmed the view type.
            MeasureDataDetectionPointEditorView editorView = (MeasureDataDetectionPointEditorView) detailView;

            // Reset resource control and measure value control
            resourceCompletionProcessor.resetStation();
            // The station's completions are reset before the holders are nulled. Without this, a
            // resource or measure value from the previous station would stay selected and be saved
            // with no station.
            editorView.resourceHolder.setValue(null);
            measureValueCompletionProcessor.resetStation();
            editorView.measureValueHolder.setValue(null);
        }

    }
}
