/*
 * Drives the model beans by reflection, so tests need no per-field code: fill puts seed-based
 * values in through every declared set method, and fields reads every declared get method into a
 * map for assertEquals. Only methods declared on the class itself are seen, not inherited ones.
 */
package com.miriria.db;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Test helper: fills models through their setters and reads them back through their getters.
 */
final class Models {

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Sets every String field to its name and the seed, and every int field to the seed. */
	static <T> T fill(T model, int seed) throws ReflectiveOperationException {
		for (Method method : model.getClass().getDeclaredMethods()) {
			if (method.getName().startsWith("set")) {
				// Any parameter that is not int gets a String, e.g. setEmpid with seed 2 gets
				// Empid2; a setter taking any other type would make invoke throw.
				boolean isInt = method.getParameterTypes()[0] == int.class;
				method.invoke(model, isInt ? (Object) seed : method.getName().substring(3) + seed);
			}
		}
		return model;
	}

	static Map<String, Object> fields(Object model) throws ReflectiveOperationException {
		// A TreeMap keys each value by the getter name without get, sorted, so a failing assertion
		// prints both sides in the same order.
		Map<String, Object> values = new TreeMap<String, Object>();
		for (Method method : model.getClass().getDeclaredMethods()) {
			if (method.getName().startsWith("get")) {
				values.put(method.getName().substring(3), method.invoke(model));
			}
		}
		return values;
	}

	static List<Map<String, Object>> fields(List<?> models) throws ReflectiveOperationException {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Object model : models) {
			rows.add(fields(model));
		}
		return rows;
	}
}
