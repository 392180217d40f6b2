/*
 * Stand-in for the service implementations of the MES application server. It knows the service
 * interfaces of mes-client by their @ServiceDescription and answers every call from memory: data
 * objects handed over are kept by type, each under its own key, later calls returning that type get
 * them back (those holding the texts handed) and searches (SearchObject) get those meeting their
 * conditions; an insert answering a version of what it is handed (a history entry made from it)
 * keeps that version instead; a delete by plain arguments removes the kept object of the class its
 * name gives whose key is among them; it starts holding plant
 * 01, the client the logon proposes, with the wage type types F, G and M that the booking screens
 * name (the program edits wage type types but creates none), and the component type the code
 * names (code type K, which the BOM editor's components take; no program creates codes). Sign-in
 * calls get a session for the user and station given, licence checks are refused. Config service
 * calls go to StandInConfigService. A few answers are made from what is kept: the signed-in user
 * (the person kept under the login, else one holding every right) and the plants they may pick,
 * table settings, favourites, plant and BDE configuration items (saved, else their declared
 * defaults), descriptions and translations for the ids asked (without texts).
 */
package com.peldato.mes.standin;

import com.peldato.artes.ihap.serialize.ProtocolMapping;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.clientapi.domain.ClientApiResult;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nTranslation;
import com.peldato.mes.clientapi.domain.admin.i18n.filter.I18nTranslationFilter;
import com.peldato.util.preferences.TableColumnPreferences;
import com.peldato.util.preferences.TablePreferences;
import com.peldato.mes.core.config.domain.BdeConfigCode;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.PlantConfigCode;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.qm.domain.ConsolidationConfiguration;
import com.peldato.mes.util.constants.glo.ICode;
import com.peldato.mes.qm.domain.QmInfo;
import com.peldato.mes.qm.domain.QmInfoExtended;
import com.peldato.mes.core.domain.VersionInfo;
import com.peldato.mes.core.domain.mig.BasClientDescrStruct;
import com.peldato.mes.core.domain.mig.BasCompanyDescrStruct;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTablePreferencesDO;
import com.peldato.mes.core.domain.entity.BdeUserFavoritTreeDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.persistence.domain.search.SearchCondition;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.util.container.DataObject;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.FlaggedEnum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import javax.persistence.Column;
import javax.persistence.Id;
import java.util.stream.Stream;

class StandInServices {

	private static final byte[] MARKER = ("L" + ServiceDescription.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.US_ASCII);
	private static final Pattern LICENCE_CHECK = Pattern.compile("(?i).*(check|available|total|valid|verify|isLicen).*licen[cs]e.*|.*licen[cs]e.*(check|valid|available).*");

	/** service path (urlContext + serviceName) to the interfaces served there */
	private final Map<String, List<Class<?>>> interfaces = new HashMap<String, List<Class<?>>>();
	/** kept data objects by class, each by its key */
	private final Map<Class<?>, Map<Object, Object>> store = new LinkedHashMap<Class<?>, Map<Object, Object>>();
	private final Map<Long, String[]> sessions = new HashMap<Long, String[]>();
	private final Map<String, Long> personIds = new HashMap<String, Long>();
	private final AtomicLong nextId = new AtomicLong(1000);
	private final StandInConfigService configService = new StandInConfigService();
	/** services answered by classes of their own, each implementing the service interfaces it answers or declaring their methods */
	private final StandInPfdcService pfdc = new StandInPfdcService(this::kept);
	private final List<Object> implementations = List.of(configService, new StandInAuthenticationService(), new StandInImsApiMetaService(), new StandInModuleGroupService(), pfdc, new StandInShippingService(pfdc), new StandInShippingLotService(this::kept, this::keep), new StandInBomService(this::kept));
	/** the functions answering a Result_* object */
	final StandInImsApiService imsApi = new StandInImsApiService(this, configService);
	/** configuration items saved, by kind, code and plant or running number */
	private final Map<String, Object> configItems = new HashMap<String, Object>();

	StandInServices() {
		try {
			URL location = ServiceDescription.class.getProtectionDomain().getCodeSource().getLocation();
			Path clientClasses = Paths.get(location.toURI());
			scan(clientClasses);
			// class folders on the class path may hold further service interfaces
			for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
				Path path = Paths.get(entry);
				if (entry.length() > 0 && Files.isDirectory(path) && !path.toAbsolutePath().equals(clientClasses.toAbsolutePath())) {
					scan(path);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Unable to find the service interfaces", e);
		}
		// the plant the logon proposes, kept as the station administration writes plants
		AdmWerkData plant = new AdmWerkData();
		plant.WERK_NR = "01";
		plant.WERK_BEZ = "Plant 01";
		keep(plant);
		// its wage type types, which the program edits but does not create: those the booking screens name
		for (String code : new String[] { "F", "G", "M" }) {
			keep(new BdeLohnartTypeDO().setCode(code).setDescription(code).setPlantId(plant.WERK_ID));
		}
		// the component type (code type K) the BOM editor's components take, which no program creates: the one the code names
		keep(new AdmCodeData(ICode.CODE_KOMP_ART, "K", String.valueOf(ICode.CODE_KOMP_ART), 0, 0, 0, 0));
	}

	int getServiceCount() {
		return interfaces.size();
	}

	boolean isKnown(String servicePath) {
		return interfaces.containsKey(servicePath);
	}

	/**
	 * Reads the class files beside ServiceDescription and keeps the interfaces carrying it.
	 */
	private void scan(Path location) throws IOException {
		if (Files.isDirectory(location)) {
			try (Stream<Path> files = Files.walk(location)) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
					consider(location.relativize(file).toString().replace(File.separatorChar, '/'), Files.readAllBytes(file));
				}
			}
		} else {
			try (JarFile jar = new JarFile(location.toFile())) {
				for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
					JarEntry entry = entries.nextElement();
					if (entry.getName().endsWith(".class")) {
						try (InputStream in = jar.getInputStream(entry)) {
							consider(entry.getName(), in.readAllBytes());
						}
					}
				}
			}
		}
	}

	private void consider(String classFile, byte[] bytes) {
		if (!contains(bytes, MARKER)) {
			return;
		}
		String name = classFile.substring(0, classFile.length() - ".class".length()).replace('/', '.');
		try {
			Class<?> type = Class.forName(name, false, getClass().getClassLoader());
			ServiceDescription desc = type.getAnnotation(ServiceDescription.class);
			if (type.isInterface() && desc != null) {
				String path = desc.urlContext() + desc.serviceName();
				List<Class<?>> list = interfaces.get(path);
				if (list == null) {
					list = new ArrayList<Class<?>>();
					interfaces.put(path, list);
				}
				list.add(type);
			}
		} catch (Throwable t) {
			// a class that does not load is no service of this stand-in
		}
	}

	private static Method ownMethod(Object implementation, Method method) {
		try {
			return implementation.getClass().getDeclaredMethod(method.getName(), method.getParameterTypes());
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private static boolean contains(byte[] bytes, byte[] marker) {
		outer:
		for (int i = 0; i <= bytes.length - marker.length; i++) {
			for (int j = 0; j < marker.length; j++) {
				if (bytes[i + j] != marker[j]) {
					continue outer;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Finds the interface method whose overload name, as the protocol mapping writes it, is the one
	 * called.
	 */
	Method findMethod(String servicePath, String overloadName, ProtocolMapping mapping) {
		List<Class<?>> types = interfaces.get(servicePath);
		if (types != null) {
			for (Class<?> type : types) {
				for (Method method : type.getMethods()) {
					if (mapping.getOverloadMethodName(method).equals(overloadName)) {
						return method;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Answers one call from memory.
	 */
	synchronized Object invoke(Method method, Object[] args) throws Exception {
		String name = method.getName();
		String lower = name.toLowerCase(Locale.ENGLISH);
		Class<?> returnType = method.getReturnType();
		if (LICENCE_CHECK.matcher(name).matches()) {
			return refusal(returnType);
		}
		for (Object implementation : implementations) {
			// an implementation answers the service interfaces it implements, or the methods it declares alike
			Method own = method.getDeclaringClass().isInstance(implementation) ? method : ownMethod(implementation, method);
			if (own != null) {
				try {
					return own.invoke(implementation, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
		if (StandInImsApiService.answers(method)) {
			return imsApi.invoke(method, args);
		}
		if (lower.startsWith("login") || lower.startsWith("logon") || lower.startsWith("signin")) {
			return newSession(method, args);
		}
		if (lower.startsWith("logout") || lower.startsWith("logoff")) {
			for (Object arg : args) {
				Long sessionId = longField(arg, "sessionId");
				if (sessionId != null) {
					sessions.remove(sessionId);
				}
			}
			return emptyValue(method.getGenericReturnType());
		}
		if (lower.equals("getsessioncontext") || lower.contains("currentuser")) {
			return existingSession(method, args);
		}
		if (returnType == MesUser.class) {
			return mesUser(args);
		}
		if (returnType == BasPermDescriptionStruct.class) {
			return permittedPlants();
		}
		if (returnType == VersionInfo.class) {
			VersionInfo version = new VersionInfo();
			version.setVersion(getClass().getSimpleName());
			return version;
		}
		if (returnType == PlantConfigItem.class || returnType == BdeConfigItem.class || name.endsWith("BdeConfigItemList")
				|| name.equals("getPlantConfigItemList")) {
			return configItems(name, args);
		}
		if (returnType.isArray() && returnType.getSimpleName().endsWith("DescrStruct[]") && args.length > 1 && args[1] instanceof long[]) {
			// descriptions of the ids asked, one for each, in order; none kept beyond the id
			long[] ids = (long[]) args[1];
			Object result = Array.newInstance(returnType.getComponentType(), ids.length);
			for (int i = 0; i < ids.length; i++) {
				Object description = returnType.getComponentType().getConstructor().newInstance();
				for (Field field : fields(returnType.getComponentType())) {
					if (field.getType() == long.class && field.getName().endsWith("Id")) {
						field.setLong(description, ids[i]);
						break;
					}
				}
				Array.set(result, i, description);
			}
			return result;
		}
		if (returnType == AdmBdeKonfigData[].class) {
			// the declared settings of a code (and running number)
			List<AdmBdeKonfigData> rows = new ArrayList<AdmBdeKonfigData>();
			for (BdeConfigCode code : BdeConfigCode.getKnownCodes()) {
				if (code.getCode() == ((Long) args[1]).longValue() && (args.length < 3 || code.getCodeLfdNr() == ((Integer) args[2]).intValue())) {
					AdmBdeKonfigData row = new AdmBdeKonfigData();
					row.CODE = code.getCode();
					row.CODE_LFD_NR = (int) code.getCodeLfdNr();
					row.CODE_BEZ = code.getCodeBez();
					row.CODE_NUM_WERT = code.getCodeNumWert();
					row.CODE_WERT = code.getCodeWert();
					rows.add(row);
				}
			}
			return rows.toArray(new AdmBdeKonfigData[0]);
		}
		if (returnType == QmInfo.class) {
			// the stand-in's clock; the data warehouse transfers have no settings or timers yet
			QmInfo info = new QmInfo();
			info.setServerCalendar(java.util.Calendar.getInstance());
			info.setConsiDelQIE(emptyTransferInfo());
			info.setConsiQIE(emptyTransferInfo());
			info.setInitialQIE(emptyTransferInfo());
			info.setPeriodicalQIE(emptyTransferInfo());
			info.setQm2QIE(emptyTransferInfo());
			return info;
		}
		if (returnType == ConsolidationConfiguration.class) {
			// no consolidation is set up
			return new ConsolidationConfiguration();
		}
		if (returnType == TablePreferences.class) {
			return tablePreferences((Long) args[1], (String) args[2]);
		}
		if (name.equals("removeTablePreferences")) {
			for (Object column : tablePreferences((Long) args[1], (String) args[2]).getColumns()) {
				store.get(column.getClass()).remove(key(column));
			}
			return null;
		}
		if (name.equals("updateUserFavoritTree") && store.containsKey(BdeUserFavoritTreeDO.class)) {
			// the list handed over is the user's whole favourites tree
			store.get(BdeUserFavoritTreeDO.class).values().removeIf(favorite -> args[2].equals(((BdeUserFavoritTreeDO) favorite).getPersId()));
		}
		List<Object> dataObjects = new ArrayList<Object>();
		List<SearchObject> searches = new ArrayList<SearchObject>();
		for (Object arg : args) {
			collectDataObjects(arg, dataObjects);
			if (arg instanceof SearchObject || arg instanceof SearchObject[]) {
				searches.addAll(arg instanceof SearchObject ? List.of((SearchObject) arg) : List.of((SearchObject[]) arg));
			}
		}
		if (!searches.isEmpty() && searches.get(0).getDataObjectClass() != null) {
			List<Object> found = found(searches);
			return List.class.isAssignableFrom(returnType) ? found : found.isEmpty() ? null : found.get(0);
		}
		if (lower.startsWith("delete") || lower.startsWith("remove")) {
			for (Object dataObject : dataObjects) {
				Map<Object, Object> kept = store.get(dataObject.getClass());
				if (kept != null) {
					kept.remove(key(dataObject));
				}
			}
			Map<Object, Object> named = store.get(namedClass(name));
			if (dataObjects.isEmpty() && named != null) {
				// by plain arguments: the kept objects of the class the name gives whose key is one of them
				named.keySet().removeAll(java.util.Arrays.asList(args));
			}
			return emptyValue(method.getGenericReturnType());
		}
		if (lower.startsWith("insert") || lower.startsWith("create")) {
			for (int i = 0; i < dataObjects.size(); i++) {
				dataObjects.set(i, version(returnType, dataObjects.get(i)));
			}
		}
		dataObjects.forEach(this::keep);
		if ((returnType == long.class || returnType == Long.class) && dataObjects.size() == 1 && key(dataObjects.get(0)) instanceof Long) {
			// a data object written answers with its id
			return key(dataObjects.get(0));
		}
		if (returnType == ClientApiResult.class) {
			// return code 0 and the value; a translation query gets one entry for each id asked,
			// without texts, since none are kept
			Object value;
			if (args.length > 1 && args[1] instanceof I18nTranslationFilter) {
				List<I18nTranslation> translations = new ArrayList<I18nTranslation>();
				for (Map<String, Object> ids : ((I18nTranslationFilter) args[1]).getIds()) {
					I18nTranslation translation = new I18nTranslation();
					translation.getIds().putAll(ids);
					translations.add(translation);
				}
				value = translations;
			} else if (method.getGenericReturnType() instanceof ParameterizedType) {
				value = storedValue(((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0], dataObjects, args);
			} else {
				value = null;
			}
			ClientApiResult<Object> result = new ClientApiResult<Object>();
			Field valueField = ClientApiResult.class.getDeclaredField("value");
			valueField.setAccessible(true);
			valueField.set(result, value);
			return result;
		}
		return storedValue(method.getGenericReturnType(), dataObjects, args);
	}

	/**
	 * Kept objects of the type, or of its list, array or paging list; the empty value when none is
	 * kept.
	 */
	private Object storedValue(Type returnType, List<Object> handedOver, Object[] args) throws Exception {
		Class<?> raw = rawClass(returnType);
		if (isDataClass(raw)) {
			for (Object dataObject : handedOver) {
				if (raw.isInstance(dataObject)) {
					return dataObject;
				}
			}
			List<Object> kept = kept(raw);
			for (Object candidate : kept) {
				for (Object arg : args) {
					if (arg != null && !isDataClass(arg.getClass()) && arg.equals(key(candidate))) {
						return candidate;
					}
				}
			}
			return kept.isEmpty() ? null : kept.get(kept.size() - 1);
		}
		if (raw.isArray() && isDataClass(raw.getComponentType())) {
			List<Object> kept = holding(kept(raw.getComponentType()), args);
			Object array = Array.newInstance(raw.getComponentType(), kept.size());
			for (int i = 0; i < kept.size(); i++) {
				Array.set(array, i, kept.get(i));
			}
			return array;
		}
		Class<?> element = elementClass(returnType);
		if (element != null && isDataClass(element)) {
			List<Object> kept = holding(kept(element), args);
			if (Collection.class.isAssignableFrom(raw)) {
				@SuppressWarnings("unchecked")
				Collection<Object> result = (Collection<Object>) emptyValue(returnType);
				result.addAll(kept);
				return result;
			}
			if (raw.getSimpleName().contains("PagingList")) {
				return pagingList(raw, kept);
			}
		}
		return emptyValue(returnType);
	}

	/**
	 * Keeps the data object under its key.
	 */
	private void keep(Object dataObject) {
		try {
			store.computeIfAbsent(dataObject.getClass(), type -> new LinkedHashMap<Object, Object>()).put(key(dataObject), dataObject);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The kept objects of the type and its subclasses, the versions of it (made from it) aside.
	 */
	private List<Object> kept(Class<?> type) {
		List<Object> result = new ArrayList<Object>();
		for (Map.Entry<Class<?>, Map<Object, Object>> entry : store.entrySet()) {
			if (type.isAssignableFrom(entry.getKey()) && (entry.getKey() == type || madeFrom(entry.getKey(), type) == null)) {
				result.addAll(entry.getValue().values());
			}
		}
		return result;
	}

	/**
	 * The kept objects holding each text handed (not empty; * matches any text) in a text field of
	 * theirs. Numbers and flags are not matched: the class files keep no parameter names, and the
	 * callers do not always hand what the names say.
	 */
	private static List<Object> holding(List<Object> kept, Object[] args) throws IllegalAccessException {
		List<Object> result = new ArrayList<Object>(kept);
		for (Object arg : args) {
			if (arg instanceof String && !((String) arg).isEmpty()) {
				candidates:
				for (Object candidate : kept) {
					for (Field field : fields(candidate.getClass())) {
						if (field.getType() == String.class && like((String) arg, field.get(candidate))) {
							continue candidates;
						}
					}
					result.remove(candidate);
				}
			}
		}
		return result;
	}

	static boolean like(String pattern, Object value) {
		return value != null && Pattern.matches(Pattern.quote(pattern).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"), String.valueOf(value));
	}

	/**
	 * The kept class a method name gives: the longest simple name it holds, without DO, Data,
	 * Struct or DTO.
	 */
	private Class<?> namedClass(String methodName) {
		Class<?> named = null;
		int longest = 0;
		for (Class<?> type : store.keySet()) {
			String simple = type.getSimpleName().replaceFirst("(DO|Data|Struct|DTO|Dto)$", "");
			if (methodName.contains(simple) && simple.length() > longest) {
				named = type;
				longest = simple.length();
			}
		}
		return named;
	}

	/**
	 * What an insert keeps: the version of the object handed that the call answers, where that type
	 * is made from it (a history entry), new and with no workflow process yet (-1, as the code reads
	 * it); else the object itself.
	 */
	private static Object version(Class<?> answered, Object handed) throws Exception {
		Constructor<?> constructor = madeFrom(answered, handed.getClass());
		if (constructor == null) {
			return handed;
		}
		Object version = constructor.newInstance(handed);
		for (Field field : fields(answered)) {
			if (field.getType() == long.class && field.getName().endsWith("ProcessId") && field.getLong(version) == 0) {
				field.setLong(version, -1L);
			}
		}
		return version;
	}

	/**
	 * The constructor making a subclass from an object of its superclass, or null.
	 */
	private static Constructor<?> madeFrom(Class<?> version, Class<?> original) {
		try {
			return original != null && version != original && original.isAssignableFrom(version) ? version.getConstructor(original) : null;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	/**
	 * The kept objects of each search's class that meet all its conditions.
	 */
	private List<Object> found(List<SearchObject> searches) throws Exception {
		List<Object> result = new ArrayList<Object>();
		for (SearchObject search : searches) {
			candidates:
			for (Object candidate : kept(search.getDataObjectClass())) {
				for (SearchCondition condition : search.getConditions()) {
					if (!meets(columnValue(candidate, ((Enum<?>) condition.getColumn()).name()), condition)) {
						continue candidates;
					}
				}
				result.add(candidate);
			}
		}
		return result;
	}

	/**
	 * The value of the field a column names: the one annotated with that column, else the one
	 * of that name without underscores.
	 */
	private static Object columnValue(Object dataObject, String column) throws IllegalAccessException {
		for (Field field : fields(dataObject.getClass())) {
			Column annotation = field.getAnnotation(Column.class);
			if (annotation != null ? annotation.name().equalsIgnoreCase(column) : field.getName().equalsIgnoreCase(column.replace("_", ""))) {
				return field.get(dataObject);
			}
		}
		throw new IllegalArgumentException("No column " + column + " in " + dataObject.getClass().getName());
	}

	private static boolean meets(Object value, SearchCondition condition) {
		Serializable[] values = condition.getValues();
		switch (condition.getOperator()) {
		case IS_NULL:
			return value == null;
		case IS_NOT_NULL:
			return value != null;
		case LIKE:
			return like(String.valueOf(values[0]), value);
		case GREATER_EQUAL:
			return value != null && compare(value, values[0]) >= 0;
		case LESS_EQUAL:
			return value != null && compare(value, values[0]) <= 0;
		default:
			// EQUAL and IN
			for (Serializable wanted : values) {
				if (value != null && wanted != null && compare(value, wanted) == 0) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Compares a field value with a condition value: numbers by value, an enum by its flag or
	 * name, anything else as text.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object value, Object wanted) {
		if (wanted instanceof Enum) {
			wanted = wanted instanceof FlaggedEnum ? ((FlaggedEnum) wanted).getFlag() : ((Enum<?>) wanted).name();
		}
		if (value instanceof Enum && !(wanted instanceof Enum)) {
			value = value instanceof FlaggedEnum ? ((FlaggedEnum) value).getFlag() : ((Enum<?>) value).name();
		}
		if (value instanceof Number && wanted instanceof Number) {
			return new java.math.BigDecimal(value.toString()).compareTo(new java.math.BigDecimal(wanted.toString()));
		}
		if (value instanceof Comparable && value.getClass().isInstance(wanted)) {
			return ((Comparable) value).compareTo(wanted);
		}
		return String.valueOf(value).compareTo(String.valueOf(wanted));
	}

	private static Object pagingList(Class<?> raw, List<Object> list) throws Exception {
		try {
			return raw.getConstructor(List.class, boolean.class).newInstance(list, false);
		} catch (NoSuchMethodException e) {
			Object result = raw.getConstructor().newInstance();
			raw.getMethod("setList", List.class).invoke(result, list);
			return result;
		}
	}

	/**
	 * The empty value of a type: 0, false, "", an empty collection, map or array, else null.
	 */
	static Object emptyValue(Type type) throws Exception {
		Class<?> raw = rawClass(type);
		if (raw == void.class || raw == Void.class) {
			return null;
		}
		if (raw == boolean.class || raw == Boolean.class) {
			return Boolean.FALSE;
		}
		if (raw == char.class || raw == Character.class) {
			return Character.valueOf((char) 0);
		}
		if (raw.isPrimitive() || Number.class.isAssignableFrom(raw) && raw.getName().startsWith("java.lang.")) {
			return number(raw, 0);
		}
		if (raw == String.class) {
			return "";
		}
		if (raw.isArray()) {
			return Array.newInstance(raw.getComponentType(), 0);
		}
		if (raw.getSimpleName().endsWith("Daten") && !raw.isInterface()) {
			// a selection structure of the server: its lists empty
			Object result = raw.getConstructor().newInstance();
			for (Field field : fields(raw)) {
				if (field.getType().isArray() && field.get(result) == null) {
					field.set(result, Array.newInstance(field.getType().getComponentType(), 0));
				}
			}
			return result;
		}
		if (raw.isInterface() || Modifier.isAbstract(raw.getModifiers())) {
			if (SortedSet.class.isAssignableFrom(raw)) {
				return new TreeSet<Object>();
			}
			if (Set.class.isAssignableFrom(raw)) {
				return new HashSet<Object>();
			}
			if (Collection.class.isAssignableFrom(raw)) {
				return new ArrayList<Object>();
			}
			if (Map.class.isAssignableFrom(raw)) {
				return raw.isAssignableFrom(TreeMap.class) && !raw.isAssignableFrom(HashMap.class) ? new TreeMap<Object, Object>() : new HashMap<Object, Object>();
			}
			return null;
		}
		if (Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw) || raw.getSimpleName().contains("PagingList")) {
			return raw.getConstructor().newInstance();
		}
		return null;
	}

	private static Object number(Class<?> type, long value) {
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf((int) value);
		}
		if (type == long.class || type == Long.class) {
			return Long.valueOf(value);
		}
		if (type == short.class || type == Short.class) {
			return Short.valueOf((short) value);
		}
		if (type == byte.class || type == Byte.class) {
			return Byte.valueOf((byte) value);
		}
		if (type == float.class || type == Float.class) {
			return Float.valueOf(value);
		}
		return Double.valueOf(value);
	}

	/**
	 * A licence check always fails: false, 0, or an answer whose return code says no.
	 */
	private static Object refusal(Class<?> type) throws Exception {
		if (type == void.class) {
			throw new IllegalStateException("No licence");
		}
		if (type.isPrimitive() || type.getName().startsWith("java.")) {
			return emptyValue(type);
		}
		Object result = instantiate(type, 0);
		for (Field field : fields(type)) {
			String fieldName = field.getName().toLowerCase(Locale.ENGLISH);
			if (field.getType() == int.class && (fieldName.contains("return") || fieldName.contains("result") || fieldName.contains("error"))) {
				field.setInt(result, -1);
			}
		}
		return result;
	}

	/**
	 * A new session for the user and station given: user name, station number, session id and a
	 * person id that stays the same for the same user.
	 */
	private Object newSession(Method method, Object[] args) throws Exception {
		String[] who = new String[2];
		String[] names = parameterNames(method);
		for (int i = 0; i < args.length; i++) {
			if (args[i] instanceof String) {
				String param = names[i].toLowerCase(Locale.ENGLISH);
				if (param.contains("station")) {
					who[1] = (String) args[i];
				} else if (param.contains("user") || param.contains("login") || (who[0] == null && i == 0 && !param.contains("ip"))) {
					who[0] = (String) args[i];
					if (who[1] == null && method.getName().toLowerCase(Locale.ENGLISH).contains("station")) {
						// without parameter names the first text of a station logon names the station
						who[1] = (String) args[i];
					}
				}
			} else if (args[i] != null && !args[i].getClass().getName().startsWith("java.")) {
				// credentials or session structures handed over
				for (Field field : fields(args[i].getClass())) {
					Object value = field.get(args[i]);
					String fieldName = field.getName().toLowerCase(Locale.ENGLISH);
					if (value instanceof String && fieldName.contains("station") && who[1] == null) {
						who[1] = (String) value;
					} else if (value instanceof String && (fieldName.contains("user") || fieldName.contains("login")) && who[0] == null) {
						who[0] = (String) value;
					}
				}
			}
		}
		return newSession(method.getGenericReturnType(), who[0] != null ? who[0] : who[1] != null ? who[1] : "user", who[1]);
	}

	/**
	 * A new session for the user and station, in the type given.
	 */
	Object newSession(Type type, String user, String station) throws Exception {
		String[] who = { user, station };
		long sessionId = nextId.incrementAndGet();
		sessions.put(Long.valueOf(sessionId), who);
		return sessionValue(type, sessionId, who);
	}

	/**
	 * The session a context handed over belongs to, in the type the method returns.
	 */
	private Object existingSession(Method method, Object[] args) throws Exception {
		for (Object arg : args) {
			Long sessionId = longField(arg, "sessionId");
			if (sessionId != null && sessions.containsKey(sessionId)) {
				Object result = sessionValue(method.getGenericReturnType(), sessionId.longValue(), sessions.get(sessionId));
				copyFields(arg, result);
				return result;
			}
		}
		return emptyValue(method.getGenericReturnType());
	}

	/**
	 * The user of a session: the person kept under its login, else a new person holding every
	 * right; the first plant kept is the user's site.
	 */
	private MesUser mesUser(Object[] args) throws Exception {
		String[] who = null;
		for (Object arg : args) {
			Long sessionId = longField(arg, "sessionId");
			if (sessionId != null && sessions.containsKey(sessionId)) {
				who = sessions.get(sessionId);
			}
		}
		if (who == null) {
			return null;
		}
		BdePersStammDO person = null;
		for (Object kept : kept(BdePersStammDO.class)) {
			if (who[0].equalsIgnoreCase(((BdePersStammDO) kept).getBdeUserid())) {
				person = (BdePersStammDO) kept;
			}
		}
		if (person == null) {
			Long all = Long.valueOf(-1L);
			person = new BdePersStammDO().setBdeUserid(who[0]).setName(who[0]).setPersId(personIds.get(who[0])).setTeamId(0L)
				.setAdmBerechtigung(all).setTrBerechtigung(all).setBerechtigung(all).setMlBerechtigung(all)
				.setBerechtigung4(all).setArchivPermission(all).setApsPermission(all).setPermission7(all);
			keep(person);
		}
		List<BdeWerkDO> plants = plants();
		MesUser user = new MesUser();
		user.initialize(person, null, null, plants.isEmpty() ? null : plants.get(0));
		return user;
	}

	/**
	 * The plants kept, also those the station administration wrote as plant data.
	 */
	private List<BdeWerkDO> plants() {
		List<BdeWerkDO> plants = new ArrayList<BdeWerkDO>();
		for (Object kept : kept(BdeWerkDO.class)) {
			plants.add((BdeWerkDO) kept);
		}
		for (Object kept : kept(AdmWerkData.class)) {
			AdmWerkData data = (AdmWerkData) kept;
			plants.add(new BdeWerkDO().setWerkNr(data.WERK_NR).setWerkBez(data.WERK_BEZ).setWerkId_2(Long.valueOf(data.WERK_ID)));
		}
		return plants;
	}

	/**
	 * Every plant kept is permitted.
	 */
	private BasPermDescriptionStruct permittedPlants() {
		List<BasFactoryDescrStruct> factories = new ArrayList<BasFactoryDescrStruct>();
		Map<Long, BasCompanyDescrStruct> companies = new LinkedHashMap<Long, BasCompanyDescrStruct>();
		Map<Long, BasClientDescrStruct> clients = new LinkedHashMap<Long, BasClientDescrStruct>();
		for (BdeWerkDO plant : plants()) {
			BasFactoryDescrStruct factory = new BasFactoryDescrStruct().setFactoryNo(plant.getWerkNr()).setFactoryDescr(plant.getWerkBez());
			factory.factoryId = plant.getWerkId() == null ? 0L : plant.getWerkId().longValue();
			factory.companyId = plant.getCompanyId() == null ? 0L : plant.getCompanyId().longValue();
			factory.clientId = plant.getClientId() == null ? 0L : plant.getClientId().longValue();
			factories.add(factory);
			BasCompanyDescrStruct company = new BasCompanyDescrStruct();
			company.companyId = factory.companyId;
			company.clientId = factory.clientId;
			companies.putIfAbsent(Long.valueOf(company.companyId), company);
			BasClientDescrStruct client = new BasClientDescrStruct();
			client.clientId = factory.clientId;
			clients.putIfAbsent(Long.valueOf(client.clientId), client);
		}
		BasPermDescriptionStruct result = new BasPermDescriptionStruct();
		result.factoryDescritions = factories.toArray(new BasFactoryDescrStruct[0]);
		result.companyDescritions = companies.values().toArray(new BasCompanyDescrStruct[0]);
		result.clientDescritions = clients.values().toArray(new BasClientDescrStruct[0]);
		return result;
	}

	private static QmInfoExtended emptyTransferInfo() {
		QmInfoExtended info = new QmInfoExtended();
		info.setConfigItemList(new ArrayList<BdeConfigItem>());
		info.setTimerObjects(new HashMap<String, com.peldato.timer.domain.TimerConfigObject>());
		return info;
	}

	/**
	 * Configuration items: the one saved for a code (and plant), else the code's declared default.
	 */
	private Object configItems(String name, Object[] args) {
		if (name.equals("savePlantConfigItem")) {
			PlantConfigItem item = (PlantConfigItem) args[1];
			item.setCodeValue((String) args[3]);
			configItems.put("plant " + item.getCode() + " " + args[2], item);
			return item;
		}
		if (name.equals("saveBdeConfigItem")) {
			BdeConfigItem item = (BdeConfigItem) args[1];
			configItems.put("bde " + item.getBdeConfigCode().getCode() + " " + item.getBdeConfigCode().getCodeLfdNr(), item);
			return item;
		}
		if (name.equals("getPlantConfigItem")) {
			return plantConfigItem(((Long) args[1]).longValue(), ((Long) args[2]).longValue());
		}
		if (name.equals("getPlantConfigItemList")) {
			List<PlantConfigItem> items = new ArrayList<PlantConfigItem>();
			for (long code : (long[]) args[1]) {
				items.add(plantConfigItem(code, ((Long) args[2]).longValue()));
			}
			return items;
		}
		List<BdeConfigItem> items = new ArrayList<BdeConfigItem>();
		for (BdeConfigCode code : BdeConfigCode.getKnownCodes()) {
			boolean asked = name.equals("getBdeConfigItem") ? code == ((BdeConfigCodeEnum) args[1]).getItem()
					: !name.equals("getBdeConfigItemList") || code.getCode() == ((Long) args[1]).longValue();
			if (asked) {
				Object saved = configItems.get("bde " + code.getCode() + " " + code.getCodeLfdNr());
				items.add(saved != null ? (BdeConfigItem) saved : new BdeConfigItem(code));
			}
		}
		return name.equals("getBdeConfigItem") ? (items.isEmpty() ? null : items.get(0)) : items;
	}

	private PlantConfigItem plantConfigItem(long code, long plantId) {
		Object saved = configItems.get("plant " + code + " " + plantId);
		PlantConfigCode declared = PlantConfigCode.getPlantConfigEnumItem(code);
		return saved != null ? (PlantConfigItem) saved : declared != null ? new PlantConfigItem(declared, plantId) : null;
	}

	/**
	 * The column settings kept for a user's table.
	 */
	private BdeTablePreferencesDO tablePreferences(Long userId, String tableId) {
		BdeTablePreferencesDO preferences = new BdeTablePreferencesDO(tableId, userId);
		for (Object kept : kept(TableColumnPreferences.class)) {
			TableColumnPreferences column = (TableColumnPreferences) kept;
			if (tableId.equals(column.getTableId()) && (userId == null || userId.equals(column.getUserId()))) {
				preferences.addColumns(column);
			}
		}
		return preferences;
	}

	private Object sessionValue(Type type, long sessionId, String[] who) throws Exception {
		Class<?> raw = rawClass(type);
		if (raw == void.class || raw.isPrimitive() || raw.getName().startsWith("java.")) {
			return emptyValue(type);
		}
		Object result = instantiate(raw, sessionId);
		fillSession(result, type, sessionId, who, 0);
		return result;
	}

	/**
	 * Sets the session fields it finds by name; a field of a generic wrapper type gets the session
	 * object the type argument names.
	 */
	private void fillSession(Object target, Type type, long sessionId, String[] who, int depth) throws Exception {
		Long persId = personIds.get(who[0]);
		if (persId == null) {
			persId = Long.valueOf(nextId.incrementAndGet());
			personIds.put(who[0], persId);
		}
		for (Field field : fields(target.getClass())) {
			String name = field.getName().toLowerCase(Locale.ENGLISH);
			Class<?> fieldType = field.getType();
			if (fieldType == long.class || fieldType == Long.class) {
				if (name.equals("sessionid") || name.equals("id") && depth > 0) {
					field.set(target, Long.valueOf(sessionId));
				} else if (name.equals("persid") || name.equals("userid") || name.equals("personid")) {
					field.set(target, persId);
				}
			} else if (fieldType == String.class) {
				if (name.contains("station")) {
					field.set(target, who[1]);
				} else if (name.contains("user") || name.contains("login") || name.equals("name")) {
					field.set(target, who[0]);
				}
			} else if (fieldType == Date.class && (name.contains("logon") || name.contains("login"))) {
				field.set(target, new Date());
			} else if (name.contains("expiration")) {
				// tokens hold for an hour; the client renews them before that
				Date expiry = new Date(System.currentTimeMillis() + 3600000L);
				field.set(target, fieldType == Date.class ? expiry : fieldType.getConstructor(Date.class).newInstance(expiry));
			} else if (fieldType == Locale.class && field.get(target) == null) {
				field.set(target, Locale.getDefault());
			} else if (depth == 0 && field.getGenericType() instanceof java.lang.reflect.TypeVariable && type instanceof ParameterizedType) {
				Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
				Class<?> argumentClass = rawClass(argument);
				if (!argumentClass.getName().startsWith("java.")) {
					Object inner = instantiate(argumentClass, sessionId);
					fillSession(inner, argument, sessionId, who, depth + 1);
					field.set(target, inner);
				}
			}
		}
	}

	private static void copyFields(Object from, Object to) throws IllegalAccessException {
		Map<String, Field> targetFields = new HashMap<String, Field>();
		for (Field field : fields(to.getClass())) {
			targetFields.put(field.getName(), field);
		}
		for (Field field : fields(from.getClass())) {
			Field target = targetFields.get(field.getName());
			if (target != null && target.getType() == field.getType()) {
				Object value = field.get(from);
				Object current = target.get(to);
				if (current == null || current.equals(Long.valueOf(Long.MIN_VALUE))) {
					target.set(to, value);
				}
			}
		}
	}

	static String[] parameterNames(Method method) {
		java.lang.reflect.Parameter[] parameters = method.getParameters();
		String[] result = new String[parameters.length];
		for (int i = 0; i < parameters.length; i++) {
			// without -parameters the names are arg0..
			result[i] = parameters[i].isNamePresent() ? parameters[i].getName() : "arg" + i;
		}
		// names the interface gives through its method descriptor annotation
		for (java.lang.annotation.Annotation annotation : method.getAnnotations()) {
			if (annotation.annotationType().getSimpleName().equals("ItacMethodDescriptor")) {
				try {
					String[] argNames = (String[]) annotation.annotationType().getMethod("argNames").invoke(annotation);
					for (int i = 0; i < argNames.length && i < result.length; i++) {
						result[i] = argNames[i];
					}
				} catch (Exception e) {
					// no names
				}
			}
		}
		return result;
	}

	private static Long longField(Object obj, String name) throws IllegalAccessException {
		if (obj == null || obj.getClass().getName().startsWith("java.")) {
			return null;
		}
		for (Field field : fields(obj.getClass())) {
			if (field.getName().equals(name) && (field.getType() == long.class || field.getType() == Long.class)) {
				return (Long) field.get(obj);
			}
		}
		return null;
	}

	private static void collectDataObjects(Object arg, List<Object> result) {
		if (arg == null) {
			return;
		}
		if (arg instanceof Collection) {
			for (Object element : (Collection<?>) arg) {
				collectDataObjects(element, result);
			}
		} else if (arg.getClass().isArray() && !arg.getClass().getComponentType().isPrimitive()) {
			for (int i = 0; i < Array.getLength(arg); i++) {
				collectDataObjects(Array.get(arg, i), result);
			}
		} else if (isDataClass(arg.getClass())) {
			result.add(arg);
		}
	}

	/**
	 * A data object: of a class the code marks as one (DO, DataObject) or names so.
	 */
	static boolean isDataClass(Class<?> type) {
		if (type == null || type.isPrimitive() || type.isArray() || type.isEnum() || type.getName().startsWith("java.")) {
			return false;
		}
		String name = type.getSimpleName();
		return DO.class.isAssignableFrom(type) || DataObject.class.isAssignableFrom(type) || name.endsWith("DO") || name.endsWith("Data")
				|| name.endsWith("Struct") || name.endsWith("DTO") || name.endsWith("Dto");
	}

	/**
	 * The id of a data object: its field marked @Id (the values of all of them where there are
	 * several), else the field named id, else the first field ending in Id or _ID, from the topmost
	 * class down; an unset numeric id (none, or not above 0) gets the next free number. Without
	 * such a field the object is its own key. A version (made from its superclass) has the key of
	 * what it is made from.
	 */
	private Object key(Object dataObject) throws IllegalAccessException {
		Class<?> keyed = dataObject.getClass();
		while (madeFrom(keyed, keyed.getSuperclass()) != null) {
			keyed = keyed.getSuperclass();
		}
		List<Field> all = fields(keyed);
		List<Object> ids = new ArrayList<Object>();
		for (Field field : all) {
			if (field.isAnnotationPresent(Id.class)) {
				ids.add(field.get(dataObject));
			}
		}
		if (ids.size() > 1) {
			return ids;
		}
		// the topmost class's fields first, each class's in their order
		all.sort(java.util.Comparator.comparingInt(field -> -depth(field.getDeclaringClass())));
		Field idField = null;
		for (Field field : all) {
			if (field.isAnnotationPresent(Id.class) || field.getName().equalsIgnoreCase("id")) {
				idField = field;
				break;
			}
			if (idField == null && (field.getName().endsWith("Id") || field.getName().endsWith("_ID"))) {
				idField = field;
			}
		}
		if (idField == null) {
			return dataObject;
		}
		Object value = idField.get(dataObject);
		Class<?> type = idField.getType();
		boolean numeric = type == long.class || type == Long.class || type == int.class || type == Integer.class;
		if (numeric && (value == null || ((Number) value).longValue() <= 0)) {
			value = number(type, nextId.incrementAndGet());
			idField.set(dataObject, value);
		}
		return value == null ? dataObject : value;
	}

	private static int depth(Class<?> type) {
		return type == null ? 0 : 1 + depth(type.getSuperclass());
	}

	private static List<Field> fields(Class<?> type) {
		List<Field> result = new ArrayList<Field>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					try {
						field.setAccessible(true);
						result.add(field);
					} catch (RuntimeException e) {
						// not accessible: left out
					}
				}
			}
		}
		return result;
	}

	/**
	 * Creates an instance through the no-arg constructor, else through a (long) constructor with the
	 * given id, else through the shortest constructor with empty arguments.
	 */
	private static Object instantiate(Class<?> type, long id) throws Exception {
		Constructor<?> shortest = null;
		for (Constructor<?> constructor : type.getDeclaredConstructors()) {
			Class<?>[] params = constructor.getParameterTypes();
			if (params.length == 0) {
				constructor.setAccessible(true);
				return constructor.newInstance();
			}
			if (params.length == 1 && params[0] == long.class) {
				constructor.setAccessible(true);
				return constructor.newInstance(Long.valueOf(id));
			}
			if (shortest == null || params.length < shortest.getParameterCount()) {
				shortest = constructor;
			}
		}
		if (shortest == null) {
			throw new InstantiationException("No constructor of " + type.getName());
		}
		Object[] values = new Object[shortest.getParameterCount()];
		Class<?>[] params = shortest.getParameterTypes();
		for (int i = 0; i < params.length; i++) {
			values[i] = params[i].isPrimitive() ? emptyValue(params[i]) : null;
		}
		shortest.setAccessible(true);
		return shortest.newInstance(values);
	}

	private static Class<?> rawClass(Type type) {
		if (type instanceof Class) {
			return (Class<?>) type;
		}
		if (type instanceof ParameterizedType) {
			return (Class<?>) ((ParameterizedType) type).getRawType();
		}
		if (type instanceof GenericArrayType) {
			return Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
		}
		return Object.class;
	}

	private static Class<?> elementClass(Type type) {
		if (type instanceof ParameterizedType) {
			Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
			if (arguments.length == 1) {
				return rawClass(arguments[0]);
			}
		}
		return null;
	}

	/**
	 * The arguments of a call on one line: plain values as they are, other objects with their fields.
	 */
	static String describe(Object[] args) {
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; args != null && i < args.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			describe(args[i], sb, 0);
		}
		sb.append(")");
		return sb.length() > 1500 ? sb.substring(0, 1500) + "...)" : sb.toString();
	}

	private static List<Object> arrayElements(Object array) {
		List<Object> elements = new ArrayList<Object>();
		for (int i = 0; i < Array.getLength(array); i++) {
			elements.add(Array.get(array, i));
		}
		return elements;
	}

	private static void describe(Object value, StringBuilder sb, int depth) {
		if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof Character || value instanceof Date || value instanceof Enum || depth > 0) {
			if (value instanceof String) {
				sb.append('"').append(value).append('"');
			} else {
				sb.append(value instanceof Collection ? "[" + ((Collection<?>) value).size() + "]" : String.valueOf(value));
			}
			return;
		}
		if (value instanceof Collection || value.getClass().isArray()) {
			sb.append('[');
			boolean first = true;
			for (Object element : value instanceof Collection ? (Collection<?>) value : arrayElements(value)) {
				if (!first) {
					sb.append(", ");
				}
				first = false;
				describe(element, sb, 0);
			}
			sb.append(']');
			return;
		}
		sb.append(value.getClass().getSimpleName()).append('{');
		boolean first = true;
		for (Field field : fields(value.getClass())) {
			try {
				Object fieldValue = field.get(value);
				if (fieldValue == null) {
					continue;
				}
				if (!first) {
					sb.append(", ");
				}
				first = false;
				sb.append(field.getName()).append('=');
				describe(fieldValue, sb, depth + 1);
			} catch (IllegalAccessException e) {
				// left out
			}
		}
		sb.append('}');
	}
}
