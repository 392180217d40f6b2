/*
 * Stand-in for the function-style APIs of the MES application server (IMSApiService, EWApiServices):
 * the functions that answer a Result_* object. regLogin opens a session like the other sign-ins;
 * the config functions read and write the store of StandInConfigService (parameters by their
 * PARAMETER_* keys, values under the CONFIG_* context); every other function keeps the values
 * handed to it (each argument under its name written as an IMS API key, e.g. stationNumber as
 * STATION_NUMBER, and each row of paired ...Keys/...Values arrays or KeyValue arrays) and answers
 * return value 0 with the result arrays its Result_* declares: the rows it was handed, or for a
 * function that reads (Get, Check) the kept rows that hold its arguments' values.
 * Values read from a file at start (readValues) are written by configUpdateValues as soon as
 * their parameter is created.
 */
package com.peldato.mes.standin;

import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionValidationStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_configUpdateValues;
import com.peldato.mes.imsapi.domain.container.Result_regLogin;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

class StandInImsApiService {

	private static final String ERROR_CODE = ImsApiKey.ERROR_CODE.name();
	private static final String PARAMETER_NAME = ImsApiKey.PARAMETER_NAME.name();
	private static final String PARAMETER_ID = ImsApiKey.PARAMETER_ID.name();
	private static final String CONFIG_VALUE = ImsApiKey.CONFIG_VALUE.name();
	private static final String CONFIG_KEY = ImsApiKey.CONFIG_KEY.name();
	/** answer of a row whose parameter is not known */
	private static final int NO_DATA_FOUND = 1;

	private final StandInServices services;
	private final StandInConfigService config;
	/** the rows handed to the functions that do not read, each with the function's name */
	private final List<Map<String, String>> kept = new ArrayList<Map<String, String>>();
	/** the lines read by readValues: pool, app type, app id, identity, parameter name, value text */
	private final List<String[]> fileValues = new ArrayList<String[]>();

	StandInImsApiService(StandInServices services, StandInConfigService config) {
		this.services = services;
		this.config = config;
	}

	/**
	 * Reads the values of a file, one a line: {@code pool|app type|app id|identity|parameter name|value}
	 * (identity empty where the parameter has none, {@code \n} in the value a line break, a list one
	 * line per entry, {@code #} a comment); a line without these fields is reported and skipped.
	 */
	void readValues(File file) throws IOException {
		List<String> lines = Files.readAllLines(file.toPath());
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			String[] fields = line.split("\\|", 6);
			if (fields.length == 6 && !fields[0].isEmpty() && !fields[1].isEmpty() && !fields[2].isEmpty() && !fields[4].isEmpty()) {
				fields[5] = fields[5].replace("\\n", "\n");
				fileValues.add(fields);
			} else if (!line.isBlank() && !line.startsWith("#")) {
				System.out.println("[standin] " + file + " line " + (i + 1) + " not read (pool|app type|app id|identity|parameter name|value): " + line);
			}
		}
	}

	/**
	 * Writes the file's values of a parameter by configUpdateValues, one call for each context.
	 */
	private void writeFileValues(String parameterName) throws Exception {
		Map<List<String>, List<String>> byContext = new LinkedHashMap<List<String>, List<String>>();
		for (String[] line : fileValues) {
			if (line[4].equals(parameterName)) {
				byContext.computeIfAbsent(Arrays.asList(line).subList(0, 4), context -> new ArrayList<String>()).addAll(Arrays.asList(line[4], line[5]));
			}
		}
		for (Map.Entry<List<String>, List<String>> values : byContext.entrySet()) {
			List<KeyValue> context = new ArrayList<KeyValue>();
			String[] dims = { "CONFIG_CLUSTER", "CONFIG_APPTYPE", "CONFIG_APPID", "CONFIG_IDENTITY" };
			for (int i = 0; i < dims.length; i++) {
				if (!values.getKey().get(i).isEmpty()) {
					context.add(new KeyValue(dims[i], values.getKey().get(i)));
				}
			}
			Map<String, Object> arguments = new LinkedHashMap<String, Object>();
			arguments.put("configContext", context.toArray(new KeyValue[0]));
			arguments.put("uploadKeys", new String[] { PARAMETER_NAME, CONFIG_VALUE });
			arguments.put("uploadValues", values.getValue().toArray(new String[0]));
			configFunction("configUpdateValues", arguments, new Result_configUpdateValues());
		}
	}

	static boolean answers(Method method) {
		return method.getReturnType().getSimpleName().startsWith("Result_");
	}

	Object invoke(Method method, Object[] args) throws Exception {
		String name = method.getName();
		if (name.equals("regLogin")) {
			IMSApiSessionValidationStruct login = (IMSApiSessionValidationStruct) args[0];
			Result_regLogin result = new Result_regLogin();
			result.sessionContext = (IMSApiSessionContextStruct) services.newSession(IMSApiSessionContextStruct.class,
					login.user.isEmpty() ? login.stationNumber : login.user, login.stationNumber);
			return result;
		}
		Object result = method.getReturnType().getConstructor().newInstance();
		String[] names = StandInServices.parameterNames(method);
		Map<String, Object> arguments = new LinkedHashMap<String, Object>();
		for (int i = 0; i < args.length; i++) {
			arguments.put(names[i], args[i]);
		}
		List<String[]> rows;
		if (name.startsWith("config")) {
			rows = configFunction(name, arguments, result);
		} else {
			rows = keptRows(name, arguments);
		}
		fill(result, arguments, rows);
		return result;
	}

	/**
	 * Keeps the rows handed over; a reading function answers the kept rows that hold its
	 * arguments' values.
	 */
	private List<String[]> keptRows(String function, Map<String, Object> arguments) {
		Map<String, String> plain = new LinkedHashMap<String, String>();
		List<Map<String, String>> handed = new ArrayList<Map<String, String>>();
		for (Map.Entry<String, Object> argument : arguments.entrySet()) {
			Object value = argument.getValue();
			String argName = argument.getKey();
			if (value instanceof String || value instanceof Number || value instanceof Boolean) {
				plain.put(keyName(argName), String.valueOf(value));
			} else if (value instanceof KeyValue[] && !argName.equals("options")) {
				for (KeyValue keyValue : (KeyValue[]) value) {
					plain.put(keyValue.key, keyValue.value);
				}
			} else if (value instanceof String[] && argName.endsWith("Values") && arguments.get(argName.replaceAll("Values$", "Keys")) instanceof String[]) {
				String[] keys = (String[]) arguments.get(argName.replaceAll("Values$", "Keys"));
				String[] values = (String[]) value;
				for (int row = 0; keys.length > 0 && row + keys.length <= values.length; row += keys.length) {
					Map<String, String> record = new LinkedHashMap<String, String>();
					for (int i = 0; i < keys.length; i++) {
						record.put(keys[i], values[row + i]);
					}
					handed.add(record);
				}
			}
		}
		if (handed.isEmpty()) {
			handed.add(new LinkedHashMap<String, String>());
		}
		for (Map<String, String> record : handed) {
			record.putAll(plain);
			record.put(ERROR_CODE, "0");
		}
		if (!function.matches(".*(Get|Check|get|check).*")) {
			for (Map<String, String> record : handed) {
				record.put("", function);
				kept.add(record);
			}
			return toRows(handed);
		}
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> record : kept) {
			// every argument that the row holds has the value asked for, and it holds one at least
			boolean matches = true;
			boolean holds = false;
			for (Map.Entry<String, String> filter : plain.entrySet()) {
				String value = record.get(filter.getKey());
				matches &= value == null || value.equals(filter.getValue()) || filter.getValue().equals("*");
				holds |= value != null && !filter.getKey().equals(ERROR_CODE);
			}
			if (matches && holds) {
				found.add(record);
			}
		}
		return toRows(found);
	}

	private static List<String[]> toRows(List<Map<String, String>> records) {
		List<String[]> rows = new ArrayList<String[]>();
		for (Map<String, String> record : records) {
			List<String> row = new ArrayList<String>();
			for (Map.Entry<String, String> entry : record.entrySet()) {
				row.add(entry.getKey());
				row.add(entry.getValue());
			}
			rows.add(row.toArray(new String[0]));
		}
		return rows;
	}

	/**
	 * The IMS API key an argument name stands for: serialNumberPos gives SERIAL_NUMBER_POS.
	 */
	private static String keyName(String argName) {
		return argName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ENGLISH);
	}

	/**
	 * Sets return value 0 and each String[] field of the result from the rows: the values of the
	 * keys that the matching ...Keys argument asks for (e.g. parameterResultValues from
	 * parameterResultKeys), one after another.
	 */
	private static void fill(Object result, Map<String, Object> arguments, List<String[]> rows) throws IllegalAccessException {
		for (Field field : result.getClass().getFields()) {
			if (field.getType() != String[].class || field.get(result) != null && ((String[]) field.get(result)).length > 0) {
				continue;
			}
			Object keys = arguments.get(field.getName().replaceAll("Values$", "Keys"));
			if (!(keys instanceof String[])) {
				keys = arguments.get("resultKeys");
			}
			if (keys instanceof String[]) {
				List<String> values = new ArrayList<String>();
				for (String[] row : rows) {
					for (String key : (String[]) keys) {
						String value = "";
						for (int i = 0; i + 1 < row.length; i += 2) {
							if (row[i].equals(key)) {
								value = row[i + 1];
							}
						}
						values.add(value);
					}
				}
				field.set(result, values.toArray(new String[0]));
			}
		}
	}

	/**
	 * The config functions on the store of the config service; answers the rows (key, value, ...)
	 * of the parameters or values concerned and sets the return value when a row fails.
	 */
	private List<String[]> configFunction(String name, Map<String, Object> arguments, Object result) throws Exception {
		List<String[]> rows = new ArrayList<String[]>();
		String[] uploadKeys = (String[]) (arguments.containsKey("uploadKeys") ? arguments.get("uploadKeys") : arguments.get("parameterUploadKeys"));
		String[] uploadValues = (String[]) (arguments.containsKey("uploadValues") ? arguments.get("uploadValues") : arguments.get("parameterUploadValues"));
		KeyValue[] filter = (KeyValue[]) arguments.get("parameterFilter");
		ConfigContext context = context((KeyValue[]) arguments.get("configContext"));
		int returnValue = 0;
		if (name.equals("configGetDimensionValues")) {
			KeyValue wanted = ((KeyValue[]) arguments.get("dimensionFilter"))[0];
			ConfigDimension dim = ConfigDimension.parse(wanted.key.replaceFirst("^CONFIG_", ""));
			String scope = null;
			for (KeyValue option : (KeyValue[]) arguments.get("options")) {
				scope = option.key.equals(ImsApiKey.PARAMETER_SCOPE.name()) ? option.value : scope;
			}
			List<String> values = new ArrayList<String>();
			for (Map.Entry<String, DimensionValue> seen : config.dimensionValues.entrySet()) {
				DimensionValue value = seen.getValue();
				if (value.getDimension() == dim && (scope == null || seen.getKey().startsWith(scope + "|"))
						&& (wanted.value.equals("*") || wanted.value.equals(value.getValue())) && !values.contains(value.getValue())) {
					values.add(value.getValue());
				}
			}
			result.getClass().getField("resultValues").set(result, values.toArray(new String[0]));
			return rows;
		}
		if (name.equals("configCreateParameters") || name.equals("configUpdateParameters")) {
			for (int row = 0; row + uploadKeys.length <= uploadValues.length && uploadKeys.length > 0; row += uploadKeys.length) {
				Parameter parameter = new Parameter(uploadKeys, uploadValues, row);
				Parameter stored = config.parameters.get(parameter.getId());
				if (name.equals("configUpdateParameters")) {
					if (stored == null) {
						returnValue = NO_DATA_FOUND;
						rows.add(new String[] { ERROR_CODE, String.valueOf(NO_DATA_FOUND) });
						continue;
					}
					// the keys handed over replace those of the stored parameter
					String[] keys = parameterKeys();
					String[] values = parameterRow(stored, keys);
					for (int i = 0; i < keys.length; i++) {
						int handed = Arrays.asList(uploadKeys).indexOf(keys[i]);
						values[i] = handed >= 0 ? uploadValues[row + handed] : values[i];
					}
					parameter = new Parameter(keys, values, 0);
				} else {
					parameter.setId(0);
				}
				rows.add(row(config.mergeParameter(null, parameter)));
				if (name.equals("configCreateParameters")) {
					writeFileValues(parameter.getName());
				}
			}
		} else if (name.equals("configGetParameters") || name.equals("configDeleteParameters")) {
			List<Parameter> found = parameters(filter);
			for (Parameter parameter : found) {
				rows.add(row(parameter));
			}
			if (name.equals("configDeleteParameters")) {
				config.deleteParameters(null, found);
			}
		} else if (name.equals("configGetValues")) {
			for (Parameter parameter : parameters(filter)) {
				for (Map.Entry<DimensionSet, SortedMap<String, String>> stored : config.rows(parameter, context, true).entrySet()) {
					for (Map.Entry<String, String> entry : stored.getValue().entrySet()) {
						String[] row = row(parameter);
						row = Arrays.copyOf(row, row.length + 6);
						row[row.length - 6] = CONFIG_VALUE;
						row[row.length - 5] = entry.getValue();
						row[row.length - 4] = CONFIG_KEY;
						row[row.length - 3] = entry.getKey();
						row[row.length - 2] = ImsApiKey.CONFIG_DIMSET.name();
						row[row.length - 1] = stored.getKey().toString();
						rows.add(row);
					}
				}
			}
		} else if (name.equals("configUpdateValues") || name.equals("configDeleteValues")) {
			// the rows of one parameter together make its value: one text, or one for each entry
			Map<Parameter, SortedMap<String, String>> values = new LinkedHashMap<Parameter, SortedMap<String, String>>();
			List<String> keys = Arrays.asList(uploadKeys);
			for (int row = 0; row + uploadKeys.length <= uploadValues.length && uploadKeys.length > 0; row += uploadKeys.length) {
				List<KeyValue> byName = new ArrayList<KeyValue>();
				for (String key : new String[] { PARAMETER_ID, PARAMETER_NAME }) {
					if (keys.contains(key)) {
						byName.add(new KeyValue(key, uploadValues[row + keys.indexOf(key)]));
					}
				}
				List<Parameter> found = parameters(byName.toArray(new KeyValue[0]));
				if (found.isEmpty() || byName.isEmpty()) {
					returnValue = NO_DATA_FOUND;
					rows.add(new String[] { ERROR_CODE, String.valueOf(NO_DATA_FOUND) });
					continue;
				}
				SortedMap<String, String> texts = values.computeIfAbsent(found.get(0), parameter -> new TreeMap<String, String>());
				String key = keys.contains(CONFIG_KEY) ? uploadValues[row + keys.indexOf(CONFIG_KEY)] : String.format("%09d", texts.size());
				if (keys.contains(CONFIG_VALUE) && name.equals("configUpdateValues")) {
					texts.put(key, uploadValues[row + keys.indexOf(CONFIG_VALUE)]);
				}
				rows.add(new String[] { ERROR_CODE, "0", PARAMETER_ID, String.valueOf(found.get(0).getId()) });
			}
			for (Map.Entry<Parameter, SortedMap<String, String>> value : values.entrySet()) {
				config.putRows(value.getKey(), null, context, value.getValue(), true);
			}
		}
		result.getClass().getField("return_value").setInt(result, returnValue);
		return rows;
	}

	/**
	 * The stored parameters whose keys hold the values of the filter ("*" for any).
	 */
	private List<Parameter> parameters(KeyValue[] filter) {
		List<Parameter> result = new ArrayList<Parameter>();
		for (Parameter parameter : config.parameters.values()) {
			boolean matches = true;
			for (KeyValue wanted : filter == null ? new KeyValue[0] : filter) {
				String value = parameterRow(parameter, new String[] { wanted.key })[0];
				matches &= wanted.value.equals("*") || wanted.value.equals(value);
			}
			if (matches) {
				result.add(parameter);
			}
		}
		return result;
	}

	/**
	 * The keys of a parameter's row.
	 */
	private static String[] parameterKeys() {
		List<String> keys = new ArrayList<String>();
		for (ImsApiKey key : ImsApiKey.values()) {
			if (key.name().startsWith("PARAMETER_")) {
				keys.add(key.name());
			}
		}
		return keys.toArray(new String[0]);
	}

	private static String[] parameterRow(Parameter parameter, String[] keys) {
		String[] values = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			boolean noScope = keys[i].equals(ImsApiKey.PARAMETER_SCOPE.name()) && parameter.getScope() == null;
			values[i] = noScope ? "" : parameter.get(new String[] { keys[i] })[0];
		}
		return values;
	}

	/**
	 * A parameter as a row of keys and values, its parent named, without error.
	 */
	private String[] row(Parameter parameter) {
		String[] keys = parameterKeys();
		String[] values = parameterRow(parameter, keys);
		List<String> row = new ArrayList<String>(Arrays.asList(ERROR_CODE, "0"));
		for (int i = 0; i < keys.length; i++) {
			Parameter parent = config.parameters.get(parameter.getParentId());
			row.add(keys[i]);
			row.add(keys[i].equals(ImsApiKey.PARAMETER_PARENT_NAME.name()) && parent != null ? parent.getName() : values[i]);
		}
		return row.toArray(new String[0]);
	}

	/**
	 * The context of CONFIG_* keys (CONFIG_CLUSTER names the pool).
	 */
	private static ConfigContext context(KeyValue[] configContext) {
		ConfigContext context = new ConfigContext();
		for (KeyValue keyValue : configContext == null ? new KeyValue[0] : configContext) {
			try {
				context.setValue(ConfigDimension.parse(keyValue.key.replaceFirst("^CONFIG_", "")), keyValue.value);
			} catch (IllegalArgumentException e) {
				// no dimension, e.g. CONFIG_VALUE
			}
		}
		return context;
	}
}
