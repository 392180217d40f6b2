/*
 * Adds search-and-complete behaviour to the message detection point editor. After the base
 * validation, initCompletionHandling makes one CompletionManager for each lookup field (station,
 * notification, resource, message class, cause and effect). It binds each manager to its text
 * field and value holder on the editor view. The notification and resource processors are kept as
 * fields because they depend on the chosen station. A listener on the station holder passes each
 * new station to both, and clears them and their holders when the station is removed.
 */
package com.peldato.mes.admin.detectionpoint.message;

import com.peldato.gui.editor.PresentationSupport;
import com.peldato.mes.admin.detectionpoint.messagecause.completion.MessageCauseCompletionListCellRenderer;
import com.peldato.mes.admin.detectionpoint.messagecause.completion.MessageCauseCompletionProcessor;
import com.peldato.mes.admin.detectionpoint.messageclass.completion.MessageClassCompletionListCellRenderer;
import com.peldato.mes.admin.detectionpoint.messageclass.completion.MessageClassCompletionProcessor;
import com.peldato.mes.admin.detectionpoint.messageeffect.completion.MessageEffectCompletionListCellRenderer;
import com.peldato.mes.admin.detectionpoint.messageeffect.completion.MessageEffectCompletionProcessor;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.detectionpoint.message.MessageDetectionPoint;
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
 * Editor Presenter fuer einen einzelnen Meldungserfassungspunkte.
 */
public class MessageDetectionPointEditorPresenter extends
		PresentationSupport<MessageDetectionPoint> {

	private StationNotificationCompletionProcessor notificationCompletionProcessor;
	private StationResourceCompletionProcessor resourceCompletionProcessor;
	

	public MessageDetectionPointEditorPresenter() {
		notificationCompletionProcessor = new StationNotificationCompletionProcessor();
		resourceCompletionProcessor = new StationResourceCompletionProcessor();
	}

	/**
	 * Diese Methode validiert und setzt die View, anschließend wird das Completion
	 * Handling initialisiert
	 */
	@Override
	protected void validateAndSetupView() {
		super.validateAndSetupView();
		initCompletionHandling();
	}

	private void initCompletionHandling() {
		// Completion is set up only when the detail view is the message editor. Otherwise nothing
		// is bound and no station listener is registered.
		if (detailView == null || !(detailView instanceof MessageDetectionPointEditorView)) {
			return;
		}

		MessageDetectionPointEditorView editorView = (MessageDetectionPointEditorView) detailView;

		// Kapazitaet
		// === Holder ===
		final BdeKastDO station = (BdeKastDO) editorView.stationHolder
				.getValue();

		// From here on, every change of the station holder's "value" property, including a change
		// to null, calls onStationCompletionValueChanged.
		ObjectHandler handler = Handlers.handler();
        handler.propertyChangeListener("value", this::onStationCompletionValueChanged).addTo(editorView.stationHolder);

		// === Komponenten ===
		CompletionManager stationCompletionManager = new CompletionManager(
				new StationCompletionProcessor(BdeKastDO.KAPTYP.M));
		// The station processor is built with BdeKastDO.KAPTYP.M as its argument. The renderer
		// only controls how the candidates are drawn.
		stationCompletionManager
				.setCompletionRenderer(new StationCompletionListCellRenderer());

		// === Zustand/Meldung ===
		// === Komponenten ===
		if (station != null) {
			// Gives the processor the station that is already in the holder at setup, because the
			// listener only reacts to later changes. With no station, setStation is not called
			// here.
			notificationCompletionProcessor.setStation(station);
		}

		CompletionManager notificationCompletionManager = new CompletionManager(
				notificationCompletionProcessor);
		notificationCompletionManager
				.setCompletionRenderer(new SeparatorAwareCompletionListCellRenderer(
						new StationNotificationCompletionListCellRenderer()));

		// === Ressourcen ===
		if (station != null) {
			resourceCompletionProcessor.setStation(station);
		}

		CompletionManager resourceCompletionManager = new CompletionManager(
				resourceCompletionProcessor);
		resourceCompletionManager
				.setCompletionRenderer(new StationResourceListCellRenderer());

		//Meldungsklasse
		CompletionManager messageClassCompletionManager = new CompletionManager(new MessageClassCompletionProcessor());
		// The class, cause and effect processors are created new on each setup and take no
		// station, so station changes do not affect them.
		messageClassCompletionManager.setCompletionRenderer(new MessageClassCompletionListCellRenderer());
		
		//Meldungsursache
		CompletionManager messageCauseCompletionManager = new CompletionManager(new MessageCauseCompletionProcessor());
		messageCauseCompletionManager.setCompletionRenderer(new MessageCauseCompletionListCellRenderer());

		//Meldungsauswirkung
		CompletionManager messageEffectCompletionManager = new CompletionManager(new MessageEffectCompletionProcessor());
		messageEffectCompletionManager.setCompletionRenderer(new MessageEffectCompletionListCellRenderer());
		
		// === Komponenten binden ===
		FieldSearchBindings.bind(editorView.stationField,
				editorView.stationHolder, stationCompletionManager);

		// Each field is bound to the same holder that the view fills in setTypeSpecificData and
		// reads back in getTypeSpecificData, so a completion choice ends up in the saved detection
		// point.
		FieldSearchBindings.bind(editorView.notificationField,
				editorView.notificationHolder, notificationCompletionManager);

		FieldSearchBindings.bind(editorView.resourceField,
				editorView.resourceHolder, resourceCompletionManager);

		FieldSearchBindings.bind(editorView.messageClassField,
				editorView.messageClassHolder, messageClassCompletionManager);

		FieldSearchBindings.bind(editorView.messageCauseField,
				editorView.messageCauseHolder, messageCauseCompletionManager);
		
		FieldSearchBindings.bind(editorView.messageEffectField,
				editorView.messageEffectHolder, messageEffectCompletionManager);
}
    /**
     * A new station is passed to both station-dependent processors. A null station resets both
     * processors and empties the notification and resource holders, so no notification or resource
     * picked for the removed station stays selected.
     */
    private void onStationCompletionValueChanged(PropertyChangeEvent changeEvent) {
		BdeKastDO station = (BdeKastDO) changeEvent.getNewValue();
		if (station != null) {
			notificationCompletionProcessor.setStation(station);
			resourceCompletionProcessor.setStation(station);
		} else {
			// This unchecked cast relies on the listener being registered only after the
			// instanceof check in initCompletionHandling.
			MessageDetectionPointEditorView editorView = (MessageDetectionPointEditorView) detailView;
			notificationCompletionProcessor.resetStation();
			editorView.notificationHolder.setValue(null);

			resourceCompletionProcessor.resetStation();
			editorView.resourceHolder.setValue(null);
		}
	}
}
