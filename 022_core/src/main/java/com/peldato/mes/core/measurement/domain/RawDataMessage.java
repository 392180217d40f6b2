/*
 * Collects quality-state records for one message. State sources are kept in a list, and their
 * measurement and failure sources are filed in maps under each state's QsHaupt id. Separate lists
 * hold the states and failures queued for update and the measurements that were added. A staging
 * area for failures, one measurement and one head record is filled first, and
 * combineStatesWithTempData later attaches it to a state. Messages can be merged into one another
 * with addRawDataMessageData.
 */
package com.peldato.mes.core.measurement.domain;

import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatRefDO;
import com.peldato.mes.core.qm.domain.QmFailureSource;
import com.peldato.mes.core.qm.domain.QmMeasurementSource;
import com.peldato.mes.core.qm.domain.QmStateSource;
import com.peldato.mes.core.serialunit.domain.SerialUnitBookData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RawDataMessage implements Serializable {
	private static final long serialVersionUID = 76666456946213941L;
	List<QmStateSource> states = new ArrayList<>();
	/**
	 * Keyed by getQsHauptId of the state source, so sources created separately for the same head
	 * record share one list.
	 */
	Map<Long, List<QmMeasurementSource>> measurements = new HashMap<Long, List<QmMeasurementSource>>();
	Map<Long, List<QmFailureSource>> failures = new HashMap<Long, List<QmFailureSource>>();

	LinkedList<QmStateSource> updatedStates = new LinkedList<>();
	LinkedList<GloQsFehlerDO> updatedFailures = new LinkedList<>();
	List<GloQsMessdatRefDO> addedMeasurements = new ArrayList<>();
	QMDataSourceFactory sourceFactory = new QMDataSourceFactory();

	/**
	 * Staging fields, filled by addTempFailures, addTempMessdat and the temp branch of
	 * addStateToMessage, and read by combineStatesWithTempData.
	 */
	List<GloQsFehlerDO> tmpfailures = new ArrayList<>();
	GloQsMessdatRefDO tmpMessdat;
	GloQsHauptDO tmpQsHauptDO;

	
	
	public void addTempFailures(GloQsFehlerDO fehler) {
		tmpfailures.add(fehler);
	}

	/**
	 * Only one staged measurement is held, so a second call replaces the first.
	 */
	public void addTempMessdat(GloQsMessdatRefDO measurement) {
		this.tmpMessdat = measurement;
	}

	/**
	 * With temp, the staged data goes to the staged head record if one was set, and otherwise to
	 * the last state in the list. If neither exists, the staged data is dropped. The staged head
	 * record is not cleared, so later temp calls reuse it. Without temp, the staged data goes to
	 * qsHaupt.
	 */
	public void combineStatesWithTempData(GloQsHauptDO qsHaupt, boolean temp) {
		if (temp) {
			if(tmpQsHauptDO == null && !states.isEmpty()) {
				addStateToMessage(states.get(states.size()-1), tmpMessdat, tmpfailures);
			} else if(tmpQsHauptDO != null){
				addStateToMessage(tmpQsHauptDO, tmpMessdat, tmpfailures);
			}
			// Staging is reset in both branches so the same staged data is attached only once.
			tmpfailures = new ArrayList<>();
			tmpMessdat = null;
		} else {
			addStateToMessage(qsHaupt, tmpMessdat, tmpfailures);
			tmpfailures = new ArrayList<>();
			tmpMessdat = null;
		}
	}

	

	public List<GloQsMessdatRefDO> getAddedMeasurements() {
		return addedMeasurements;
	}

	public void setAddedMeasurements(List<GloQsMessdatRefDO> addedMeasurements) {
		this.addedMeasurements = addedMeasurements;
	}

	public void addAddedMeasurements(GloQsMessdatRefDO messdatRef) {
		this.addedMeasurements.add(messdatRef);
	}

	public void addFailureToState(GloQsHauptDO qsHauptDO, GloQsFehlerDO fehler) {
		// The state source serves only as a map key and is not added to states, so getStates will
		// not list it.
		final QmStateSource stateSource = sourceFactory.createQmStateSource(qsHauptDO, null,null);
		
		
		addFailures(stateSource, sourceFactory.createQmFailureSource(fehler, stateSource));
	}

	public void addMeasurementToState(GloQsHauptDO qsHauptDO, GloQsMessdatRefDO messdat) {
		final QmStateSource stateSource = sourceFactory.createQmStateSource(qsHauptDO, null,null);
		
		addMeasurement(stateSource, sourceFactory.createQmMeasurementSource(messdat,null));
	}

	/**
	 * Lists are appended without removing duplicates, but the maps use putAll, so for a QsHaupt id
	 * present in both messages the other message's list replaces this one. If this message holds
	 * two failures under id 5 and the other holds one, id 5 ends with that one.
	 */
	public void addRawDataMessageData(RawDataMessage message) {
		if (message.getUpdatedStates() != null && !message.getUpdatedStates().isEmpty())
			updatedStates.addAll(message.getUpdatedStates());
		if (message.getStates() != null && !message.getStates().isEmpty())
			states.addAll(message.getStates());
		if (message.getUpdatedFailures() != null && !message.getUpdatedFailures().isEmpty())
			updatedFailures.addAll(message.getUpdatedFailures());
		if (message.getAddedMeasurements() != null && !message.getAddedMeasurements().isEmpty())
			addedMeasurements.addAll(message.getAddedMeasurements());
		if (message.failures != null && !message.failures.isEmpty())
			failures.putAll(message.failures);
		if (message.measurements != null && !message.measurements.isEmpty())
			measurements.putAll(message.measurements);
	}

	public void addStatesToMessage(List<SerialUnitBookData> snrDatas) {
		snrDatas.forEach(snrData -> addStateToMessage(snrData));
	}

	public void addQsHauptForUpdate(GloQsHauptDO qsHaupt, Integer oldSeq) {
		QmStateSource stateSource = sourceFactory.createQmStateSource(qsHaupt, null,null);
		stateSource.setOldSeq(oldSeq);

		updatedStates.add(stateSource);
	}

	public void addQsFehlerUpdate(GloQsFehlerDO fehler) {
		updatedFailures.add(fehler);
	}

	public void addStateToMessage(GloQsHauptDO qsHaupt, GloQsMessdatRefDO messdatRef,
			List<GloQsFehlerDO> failureList) {
		addStateToMessage(qsHaupt, messdatRef, failureList, false);
	}

	public void addStateToMessage(GloQsHauptDO qsHaupt, GloQsMessdatRefDO messdatRef,
			List<GloQsFehlerDO> failureList, boolean temp) {
		// With temp, only the head record is staged for combineStatesWithTempData, and messdatRef
		// and failureList are ignored.
		if (!temp) {
			final QmStateSource stateSource = sourceFactory.createQmStateSource(qsHaupt, null,null);

			// The add is skipped when an equal source is already listed, yet the measurement and
			// failures are still filed under its id.
			if (!states.contains(stateSource)) {
				addState(stateSource);
			}
			if (messdatRef != null) {
				addMeasurement(stateSource, sourceFactory.createQmMeasurementSource(messdatRef,null));
			}
			if (failureList != null && !failureList.isEmpty()) {
				for (GloQsFehlerDO failure : failureList) {
					addFailures(stateSource, sourceFactory.createQmFailureSource(failure, stateSource));
				}
			}
		} else {
			this.tmpQsHauptDO = qsHaupt;
		}

	}

	public void addStateToMessage(QmStateSource stateSource, GloQsMessdatRefDO messdatRef,
			List<GloQsFehlerDO> failureList) {
		if (!states.contains(stateSource)) {
			addState(stateSource);
		}
		if (messdatRef != null) {
			addMeasurement(stateSource, sourceFactory.createQmMeasurementSource(messdatRef,null));
		}
		if (failureList != null && !failureList.isEmpty()) {
			for (GloQsFehlerDO failure : failureList) {
				addFailures(stateSource, sourceFactory.createQmFailureSource(failure, stateSource));
			}
		}

	}

	public RawDataMessage addState(QmStateSource state) {
		states.add(state);
		return this;
	}

	public List<QmStateSource> getStates() {
		return states;
	}

	public RawDataMessage addMeasurement(QmStateSource state, QmMeasurementSource measurement) {
		measurements.computeIfAbsent(state.getQsHauptId(), (id) -> new ArrayList<>()).add(measurement);
		return this;
	}

	/**
	 * A missing id gives a new empty list that is not stored, so adding to it does not change the
	 * message.
	 */
	public List<QmMeasurementSource> getMeasurements(QmStateSource state) {
		List<QmMeasurementSource> result = measurements.get(state.getQsHauptId());
		return result != null ? result : new ArrayList<>();
	}

	public RawDataMessage addFailures(QmStateSource state, QmFailureSource failure) {
		failures.computeIfAbsent(state.getQsHauptId(), (id) -> new ArrayList<>()).add(failure);
		return this;
	}

	public List<QmFailureSource> getFailures(QmStateSource state) {
		List<QmFailureSource> result = failures.get(state.getQsHauptId());
		return result != null ? result : new ArrayList<>();
	}

	public List<QmStateSource> getUpdatedStates() {
		return updatedStates;
	}

	public List<GloQsFehlerDO> getUpdatedFailures() {
		return updatedFailures;
	}

	public void addStateToMessage(SerialUnitBookData snrData) {
		// Updates are queued before the null check below, so they are kept even when there is no
		// head record.
		if (snrData.getUpdatedQsFehlerDos() != null && !snrData.getUpdatedQsFehlerDos().isEmpty()) {
			for (GloQsFehlerDO fehler : snrData.getUpdatedQsFehlerDos()) {
				addQsFehlerUpdate(fehler);
			}
		}
		if (snrData.getUpdatedQshauptDos() != null && !snrData.getUpdatedQshauptDos().isEmpty()) {
			for (GloQsHauptDO qsHauptDO : snrData.getUpdatedQshauptDos()) {
				// The old sequence passed is the record's own current seqNr.
				addQsHauptForUpdate(qsHauptDO, qsHauptDO.getSeqNr().intValue());
			}
		}
		if (snrData.getQsHauptDO() == null)
			return;

		final QmStateSource stateSource = sourceFactory.createQmStateSource(snrData.getQsHauptDO(), null, null);
		stateSource.setMerged(snrData.getMerged());
		// Unlike the other addStateToMessage overloads, this one makes no contains check, so the
		// same state can appear twice.
		addState(stateSource);
		if (snrData.getMessdatRefDO() != null) {
			addMeasurement(stateSource, sourceFactory.createQmMeasurementSource(snrData.getMessdatRefDO(),null));
		}
		if (snrData.getQsFehlerDos() != null && !snrData.getQsFehlerDos().isEmpty()) {
			for (GloQsFehlerDO failure : snrData.getQsFehlerDos()) {
				addFailures(stateSource, sourceFactory.createQmFailureSource(failure, stateSource));
			}
		}
	}
}
