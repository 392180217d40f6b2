package com.peldato.mes.datainterface.ipc2547;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root element of an IPC-2547 event, holding the item process status, the
 * process step results and the repairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "IPC2547Event")
public class Ipc2547Event {
	/**
	 * Logger name passed to LogHandler; the simple class name keeps the debug lines of the repair
	 * merge grouped under this class.
	 */
	private static final String LOGGER = Ipc2547Event.class.getSimpleName();
	@XmlElement(name = "ProcessSessionStart")
	protected ProcessSessionStart processSessionStart;
	@XmlElement(name = "ItemProcessStatus")
	protected ItemProcessStatus itemProcessStatus;
	@XmlElement(name = "ProcessStepStatus")
	protected List<ProcessStepStatus> processStepStatus;
	@XmlElement(name = "ItemRepair")
	protected List<ItemRepair> itemRepair;
	/**
	 * Not a JAXB element under field access would still be bound unless transient; it is set only
	 * at the end of a fully successful applyRepairEvent, so a thrown exception leaves it false.
	 */
	private transient boolean repairApplied;

	/**
	 * Gets the value of the processSessionStart property.
	 * 
	 * @return possible object is {@link ProcessSessionStart }
	 * 
	 */
	public ProcessSessionStart getProcessSessionStart() {
		return processSessionStart;
	}

	/**
	 * Sets the value of the processSessionStart property.
	 * 
	 * @param value
	 *            allowed object is {@link ProcessSessionStart }
	 * 
	 */
	public void setProcessSessionStart(final ProcessSessionStart value) {
		this.processSessionStart = value;
	}

	/**
	 * Gets the value of the itemProcessStatus property.
	 * 
	 * @return possible object is {@link ItemProcessStatus }
	 * 
	 */
	public ItemProcessStatus getItemProcessStatus() {
		return itemProcessStatus;
	}

	/**
	 * Sets the value of the itemProcessStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link ItemProcessStatus }
	 * 
	 */
	public void setItemProcessStatus(final ItemProcessStatus value) {
		this.itemProcessStatus = value;
	}

	/**
	 * Gets the value of the processStepStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the processStepStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProcessStepStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link ProcessStepStatus }
	 * 
	 * 
	 */
	public List<ProcessStepStatus> getProcessStepStatus() {
		// Created lazily so callers and the repair merge never see null; an event without
		// ProcessStepStatus elements yields an empty list and the merge loop does nothing.
		if (processStepStatus == null) {
			processStepStatus = new ArrayList<ProcessStepStatus>();
		}
		return this.processStepStatus;
	}

	/**
	 * 
	 * @param processStepId
	 *            is a reference to the processStep (measurement)
	 * @return the processStepStatus object
	 * @throws Ipc2547Exception
	 *             when no such processStepStatus is found
	 */
	protected ProcessStepStatus getProcessStepStatus(final String processStepId) throws Ipc2547Exception {
		// Linear search returning the first match, so with duplicate ids only the first step is
		// ever found. processStepId must not be null or equals throws.
		for (final ProcessStepStatus tmpRepairProcessStepStatus : getProcessStepStatus()) {
			if (processStepId.equals(tmpRepairProcessStepStatus.getProcessStepId())) {
				return tmpRepairProcessStepStatus;
			}
		}
		// Throwing instead of returning null makes applyRepairEvent abort when the repair lacks
		// any step present in this event; steps that exist only in the repair are ignored.
		throw new Ipc2547Exception("No processStepStatus found for processStepId '" + processStepId + "'");
	}

	/**
	 * True only after applyRepairEvent ran to its end on this instance.
	 */
	public boolean isRepairApplied() {
		return this.repairApplied;
	}

	/**
	 * Gets the value of the itemRepair property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the itemRepair property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItemRepair().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link ItemRepair }
	 * 
	 * 
	 */
	public List<ItemRepair> getItemRepair() {
		if (itemRepair == null) {
			itemRepair = new ArrayList<ItemRepair>();
		}
		return this.itemRepair;
	}

	/**
	 * This method applies the settings of IPC2547Event <CODE>repair</CODE> to
	 * this current IPC2547Event.
	 * 
	 * @param repair
	 *            the repair-object containing at least the elements used for
	 *            update information
	 * @throws Ipc2547Exception
	 *             if the serial numbers or panel counts differ, or a process
	 *             step is missing in the repair event
	 * @throws NullPointerException
	 *             if one of the elements is not available or null
	 */
	public void applyRepairEvent(final Ipc2547Event repair) throws Ipc2547Exception {

		// Rejected before any state is touched, so a null repair leaves this event unchanged.
		if (repair == null) {
			throw new IllegalArgumentException("can not apply repair event null to board file");
		}

		// Both events are checked before comparing, so the get(0) and equals calls below cannot
		// hit a null id, status, count or an empty count list.
		checkPreconditions();
		repair.checkPreconditions();

		// Serial numbers must match exactly; the comparison is case sensitive.
		if (!getItemProcessStatus().getItemInstanceId().equals(repair.getItemProcessStatus().getItemInstanceId())) {
			throw new Ipc2547Exception("repair Serialnumber does not match error " + "serialnumber");
		}

		// Only the first ItemEventCount of each side is compared; further entries are not checked.
		// BigInteger equals compares value, so 3 and 3 match.
		if (!getItemProcessStatus().getItemEventCount().get(0).getCount()
				.equals(repair.getItemProcessStatus().getItemEventCount().get(0).getCount())) {
			throw new Ipc2547Exception("number of panels differ from board and repair file");
		}

		if (!getItemProcessStatus().getStatus().equals(repair.getItemProcessStatus().getStatus())) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "apply status from repair file  (" + repair.getItemProcessStatus().getStatus()
					+ ") to processStepStatus (" + getItemProcessStatus().getStatus() + ")");
			getItemProcessStatus().setStatus(repair.getItemProcessStatus().getStatus());
			// Marks the item status as changed; set only when the status really differs, so an
			// equal status leaves statusChanged as it was.
			getItemProcessStatus().setStatusChanged("JA");
		}

		// Repairs are appended, not replaced, so applying the same repair twice duplicates its
		// ItemRepair entries. Changes made before this point stay in place if a later step throws.
		getItemRepair().addAll(repair.getItemRepair());

		for (final ProcessStepStatus processStepStatus : getProcessStepStatus()) {
			// Throws for a step missing in the repair, after the item status and repairs above
			// were already updated, so a failure leaves the event partly merged.
			final ProcessStepStatus repairProcessStepStatus = repair.getProcessStepStatus(processStepStatus.getProcessStepId());
			// A null step status on this side throws NullPointerException here.
			if (!processStepStatus.getStatus().equals(repairProcessStepStatus.getStatus())) {
				LogHandler.log(LOGGER, LogLevel.DEBUG, " apply status from repairStep (" + repairProcessStepStatus.getStatus()
						+ ") to processStepStatus (" + processStepStatus.getStatus() + "), image "
						+ processStepStatus.getImageId());
				processStepStatus.setStatus(repairProcessStepStatus.getStatus());
				processStepStatus.setStatusChanged("JA");
			}

			for (int i = 0; i < processStepStatus.getMeasurement().size(); i++) {
				final Measurement thisMeasure = processStepStatus.getMeasurement().get(i);
				// Lookup by measurementId on the repair step; a null result means the repair has
				// no such measurement and this one is left untouched.
				final Measurement repairMeasureItem = repairProcessStepStatus.getMeasurement(thisMeasure.getMeasurementId());

				if (repairMeasureItem == null) {
					LogHandler.log(LOGGER, LogLevel.DEBUG, "repair item does not have measurements");
				} else {
					LogHandler.log(LOGGER, LogLevel.DEBUG, "apply status (" + repairMeasureItem.getStatus()
							+ ") from repair measurementId (" + thisMeasure.getMeasurementId() + ") to processStep measurement");
					// The repair status is copied even if it is null or equal.
					thisMeasure.setStatus(repairMeasureItem.getStatus());
					// Octets are replaced only when this measurement already had some; an empty
					// list here stays empty even if the repair carries octets.
					if (thisMeasure.getMeasuredOctet().size() > 0) {
						thisMeasure.getMeasuredOctet().clear();
						thisMeasure.getMeasuredOctet().addAll(repairMeasureItem.getMeasuredOctet());
					}
				}
			}
		}
		repairApplied = true;
	}

	/**
	 * Throws unchecked IllegalArgumentException, not Ipc2547Exception, so callers catching only
	 * the checked type will not see these failures.
	 */
	protected void checkPreconditions() throws IllegalArgumentException {
		if (getItemProcessStatus() == null || getItemProcessStatus().getItemInstanceId() == null) {
			throw new IllegalArgumentException("events itemInstanceId is null");
		}
		// Checked before get(0) below so that call cannot throw IndexOutOfBoundsException.
		if (getItemProcessStatus().getItemEventCount().size() == 0) {
			throw new IllegalArgumentException("itemEvents size is 0");
		}
		if (getItemProcessStatus().getStatus() == null) {
			throw new IllegalArgumentException("events itemProcessStatus is null");
		}
		if (getItemProcessStatus().getItemEventCount().get(0).getCount() == null) {
			throw new IllegalArgumentException("the firsts itemEventCount is not available");
		}
	}
}
