package com.peldato.mes.datainterface.data.smt;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * collection of all lines and machines of a smt plant
 * 
 * 
 */
public class MachineList<T extends Machine>
{
	/**
	 * collection of all lines and machines
	 */
	private Hashtable<String, T> smtMachines;
	
	/**
	 * fast lookup table of all lines and machines
	 */
	private Hashtable<String, T> quickTable;
	
	/**
	 * ctor
	 */
	public MachineList()
	{
		// Both tables are Hashtables, so neither accepts null keys or values.
		smtMachines = new Hashtable<String, T>();
		quickTable = new Hashtable<String, T>();
	}
		
	
	/**
	 * adds a station, if a element with the same name is already in the stationfile a exception will be thrown
	 * @param machine the station to be added
	 * @throws Exception if a machine with the same name already exists
	 */
	public void add(T machine) throws Exception
	{
		// Names must be unique. A second machine with the same name is rejected, not replaced.
		if (smtMachines.containsKey(machine.getName()))
			throw new Exception("SmtMachine already contains a definition for machine '" + machine.getName() + "'!");
		
		// add machine with its unique name
		smtMachines.put(machine.getName(), machine);
	}
	
	/**
	 * tries to find the station that matches the parameters
	 * @param line pattern matching is done with this
	 * @param machineName pattern matching is done with this
	 * @param lane pattern matching is done with this
	 * @param module pattern matching is done with this
	 * @return matching station or <code>null</code> if not found
	 */
	public T getStation(String line, String machineName, String lane, String module)
	{
		// Results are cached per exact (line, machine, lane, module) combination. Later lookups
		// with the same values skip pattern matching.
		String machineKey = Machine.toString(line, machineName, lane, module);
		
		if (quickTable.containsKey(machineKey))
			return quickTable.get(machineKey);

		//not in quick lookup
		for (T machine : smtMachines.values())
		{
			boolean found = machine.matches(line, machineName, lane, module);
			if (found == true)
			{
				// save machine in quick lookup table
				quickTable.put(machineKey, machine);
				
				return machine;
			}
		}
		
		// nothing found, return null
		return null;
	}

	
	public Enumeration<T> values()
	{
		return smtMachines.elements();
	}

	/**
	 * Linear scan by exact, case-sensitive name. The result is the same entry that smtMachines
	 * holds under that key.
	 */
	public T get(String name)
	{
		for(T machine : smtMachines.values())
		{
			if (machine.getName().equals(name))
				return machine;
		}
		
		// no name found
		return null;
	}
	
	/**
	 * remove the machine from collection
	 * @param selectedMachine
	 */
	public void remove(Machine selectedMachine)
	{
		// Cached lookups pointing at the removed machine are dropped too; otherwise getStation
		// would keep returning it.
		smtMachines.remove(selectedMachine.getName());
		
		// delete it from quick lut as well
		quickTable.values().removeIf(machine -> machine == selectedMachine);
	}
	
	/**
	 * removes the machine identified with the given name from collection
	 * @param selectedMachineName
	 */
	public void remove(String selectedMachineName)
	{
		// Null or empty names are ignored.
		if (selectedMachineName == null || selectedMachineName.isEmpty())
			return;
		
		smtMachines.remove(selectedMachineName);
		
		// delete it from quick lut as well
		quickTable.values().removeIf(machine -> selectedMachineName.equals(machine.getName()));
	}

	public int size()
	{
		return smtMachines.size();
	}
}
