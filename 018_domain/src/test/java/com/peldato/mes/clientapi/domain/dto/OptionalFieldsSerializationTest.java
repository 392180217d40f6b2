/*
 * Checks that client API DTOs survive Java serialization with their Optional and OptionalInt
 * fields. The first test round-trips DTOs built by constructors and setters, compares them with
 * equals and then checks single field states. The second scans the class folders of three
 * packages. It fills every Optional field of each serializable non-enum class by reflection,
 * alternating present and empty values, and compares the bytes written by the original and by its
 * copy.
 */
package com.peldato.mes.clientapi.domain.dto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.clientapi.domain.admin.mdc.dto.MdcMessage;
import com.peldato.mes.clientapi.domain.maintenance.dto.SparePartInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

import org.junit.Test;

public class OptionalFieldsSerializationTest {

	/**
	 * Try-with-resources closes the stream, and so flushes it, before the bytes are taken, so the
	 * array is complete.
	 */
	private static byte[] serialize(Object aValue) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(aValue);
		}
		return bytes.toByteArray();
	}

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T aValue) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(serialize(aValue)))) {
			return (T) in.readObject();
		}
	}

	/** A value of the given type: a client API DTO as built by its no-argument constructor. */
	private static Object valueOf(Type aType) throws Exception {
		// For a generic type the first type argument is built recursively and then wrapped. List
		// gives a one-element list, any other raw type an Optional; for example
		// Optional<List<String>> gives Optional.of(singletonList("text")).
		if (aType instanceof ParameterizedType) {
			ParameterizedType type = (ParameterizedType) aType;
			Object element = valueOf(type.getActualTypeArguments()[0]);
			return type.getRawType() == List.class ? Collections.singletonList(element) : Optional.of(element);
		}
		Class<?> type = (Class<?>) aType;
		if (type.isEnum()) {
			return type.getEnumConstants()[0];
		} else if (type == String.class) {
			return "text";
		} else if (type == Boolean.class) {
			return Boolean.TRUE;
		} else if (Number.class.isAssignableFrom(type)) {
			// Numbers are built through their static valueOf(String), so Long gives 7L and Integer
			// 7; a Number class without that method throws NoSuchMethodException.
			return type.getMethod("valueOf", String.class).invoke(null, "7");
		} else if (type.getName().startsWith("com.peldato.mes.clientapi.")) {
			// Uses the declared no-argument constructor, opened with setAccessible so that a
			// non-public one works too.
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		// Any other class must offer a public constructor taking a Date, or getConstructor throws
		// NoSuchMethodException.
		return type.getConstructor(Date.class).newInstance(new Date(1700000000000L));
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
			// Needs an equals that compares fields on each listed DTO class; identity equals would
			// fail against the new copy.
			assertEquals(dto, roundTrip(dto));
		}

		// getName holds the constructor value, a description set to null reads back as
		// Optional.empty(), and getId reads back as null, the unset state.
		PartGroup group = roundTrip(new PartGroup("group", 8L).setDescription(null));
		assertEquals(Optional.of("group"), group.getName());
		assertEquals(Optional.empty(), group.getDescription());
		assertNull(group.getId());
		Carrier carrier = roundTrip(new Carrier("1", "C1", "X1", 6L).setRemainingUsage(3));
		// The remaining usage goes through the OptionalInt branch of OptionalFields; the count
		// usage was never set and stays null.
		assertEquals(OptionalInt.of(3), carrier.getRemainingUsage());
		assertNull(carrier.getCountUsage());
	}

	@Test
	public void roundTripsEveryDtoOfThePackagesWithItsOptionalFieldsSet() throws Exception {
		int dtos = 0;
		// One class from each package is used only to find that package's folder of compiled
		// classes.
		for (Class<?> member : new Class<?>[] { OptionalFields.class, MdcMessage.class, SparePartInfo.class }) {
			// Works only when the classes lie in a directory; for a class inside a jar the URI is
			// not a file URI and the File constructor throws.
			File folder = new File(member.getResource(member.getSimpleName() + ".class").toURI()).getParentFile();
			for (String name : folder.list()) {
				// Every file in the folder is taken as a class; a nested class file such as
				// Outer$Inner.class loads by that binary name as well.
				Class<?> type = Class.forName(member.getPackage().getName() + "." + name.replace(".class", ""));
				if (!Serializable.class.isAssignableFrom(type) || type.isEnum()) {
					continue;
				}
				Object dto = null;
				int index = 0;
				for (Field field : type.getDeclaredFields()) {
					Class<?> fieldType = field.getType();
					// Only instance fields declared exactly as Optional or OptionalInt are filled;
					// all other fields keep what the constructor set.
					if (Modifier.isStatic(field.getModifiers()) || (fieldType != Optional.class && fieldType != OptionalInt.class)) {
						continue;
					}
					// The DTO is built only when its first Optional field is met, so a class with
					// no such field is never constructed and not counted.
					if (dto == null) {
						dto = valueOf(type);
					}
					field.setAccessible(true);
					// Alternates by field order: the first, third and later odd fields get values,
					// the even ones are empty, so both states are written.
					boolean empty = index++ % 2 == 1;
					if (fieldType == OptionalInt.class) {
						field.set(dto, empty ? OptionalInt.empty() : OptionalInt.of(7));
					} else {
						field.set(dto, empty ? Optional.empty() : valueOf(field.getGenericType()));
					}
				}
				if (dto != null) {
					// Some DTOs have no equals, so the copy is compared by what it writes.
					assertArrayEquals(type.getName(), serialize(dto), serialize(roundTrip(dto)));
					dtos++;
				}
			}
		}
		// Guards against a scan that finds too few classes, for example from a wrong folder; more
		// than 200 DTOs must have been checked.
		assertTrue(dtos > 200);
	}
}
