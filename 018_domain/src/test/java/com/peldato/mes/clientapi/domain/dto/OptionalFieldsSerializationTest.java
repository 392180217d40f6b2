package com.peldato.mes.clientapi.domain.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Optional;
import java.util.OptionalInt;

import org.junit.Test;

public class OptionalFieldsSerializationTest {

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T aValue) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(aValue);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (T) in.readObject();
		}
	}

	@Test
	public void roundTripsTheDtosBuiltByTheirConstructorsAndSetters() throws Exception {
		Date time = new Date(1700000000000L);
		Object[] dtos = { new BomPosition("component", 1L, 2L, 3L, 4).setBomVersion(null),
				new BomPositionAlternative(5L).setBomVersion(2),
				new Carrier("1", "C1", "X1", 6L).setRemainingUsage(3),
				new ClientConfigItem(7L, "key").setDescription(null),
				new MaintenanceSchemeExec(1L, 2L, 3L),
				new MdcCondition(1L, 2L, MdcState.values()[0], "code", "name", MdcConditionType.values()[0]),
				new OperationHourCounter().setName("counter"),
				new PartGroup("group", 8L),
				new ProductionController().setCode("code"),
				new Resource("resource", 9L, 10L),
				new SerialNumber().setActive("1"),
				new SpecialTimeEquipmentGroupDaily(1L, 2L, time, time),
				new SpecialTimeEquipmentGroupWeekly(time, time, 1L, 2L),
				new SpecialTimeEquipmentMonthly(1L, 2L, time, time),
				new SpecialTimeEquipmentYearly(1L, 2L, time, time, 2023, 2024),
				new SpecialTimeLineMonthly(1L, 2L, time, time),
				new SpecialTimeSiteYearly(2L, time, time, 2023, 2024),
				new SpecialTimeStationDaily(1L, 2L, time, time) };
		for (Object dto : dtos) {
			assertEquals(dto, roundTrip(dto));
		}

		PartGroup group = roundTrip(new PartGroup("group", 8L).setDescription(null));
		assertEquals(Optional.of("group"), group.getName());
		assertEquals(Optional.empty(), group.getDescription());
		assertNull(group.getId());
		Carrier carrier = roundTrip(new Carrier("1", "C1", "X1", 6L).setRemainingUsage(3));
		assertEquals(OptionalInt.of(3), carrier.getRemainingUsage());
		assertNull(carrier.getCountUsage());
	}
}
