package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Creates the views of the data interface window: a {@link WorkerPane} for a worker instance and,
 * for a machine simulation, the view whose {@link SimulationClass} names the simulation class (or
 * one of its super classes).
 */
public final class GuiFactory {

	private static final String LOGGER = GuiFactory.class.getSimpleName();

	private static final Class<?>[] SIMULATION_PANES = { SamsungPanel.class, FujiMessageVisualizePanel.class,
			CommonSmtPanel.class, CogiscanPanel.class, DatabaseSimulationPanel.class, TestCenterPane.class,
			YamahaPanel.class, LineDashboardPanel.class };

	private GuiFactory() {
	}

	public static IWorkerPane getWorkerPane(String instanceName) {
		return new WorkerPane(instanceName);
	}

	/**
	 * @return a new view for the simulation, titled with the instance name; null if no view
	 *         belongs to the simulation class
	 */
	public static IWorkerPane getMachineSimulationPane(Class<?> simulationClass, String instanceName) {
		for (Class<?> clazz = simulationClass; clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
			for (Class<?> paneClass : SIMULATION_PANES) {
				SimulationClass anno = paneClass.getAnnotation(SimulationClass.class);
				if (anno == null || !anno.name().equals(clazz.getSimpleName())) {
					continue;
				}
				try {
					IWorkerPane pane = (IWorkerPane) paneClass.getConstructor(String.class).newInstance(instanceName);
					pane.setSimulation(true);
					return pane;
				} catch (Exception e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "creating view " + paneClass.getSimpleName() + " failed", e);
					return null;
				}
			}
		}
		LogHandler.log(LOGGER, LogLevel.DEBUG, "no view for simulation " + simulationClass);
		return null;
	}
}
