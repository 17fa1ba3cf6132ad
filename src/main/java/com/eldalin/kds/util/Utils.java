/*
 * Static helpers: null-safe emptiness and number checks, quoted SQL IN lists, and a main-thread
 * test.
 */
package com.eldalin.kds.util;

import android.os.Looper;

import java.util.Collection;

public class Utils {

	public static boolean isEmpty(Collection<?> c) {
		return c == null ? true:c.isEmpty();
	}
	
	/**
	 * Nulls are never equal. Integer 1 and Long 1 differ.
	 */
	public static boolean isEqual(Number obj1, Number obj2) {
		if (obj1 == null) {
			return false;
		}
		if (obj2 == null) {
			return false;
		}
		return obj1.equals(obj2);
	}
	
	/**
	 * 转换成sql的 in 语句 {''}
	 */
	public static String toSqlInList(Collection<String> list) {
		if (Utils.isEmpty(list)) {
			return "";
		}
		String StrSql = "(";
		for (String itemStr : list) {
			// 单引号转义，防止SQL注入
			StrSql += "'" + String.valueOf(itemStr).replace("'", "''") + "',";
		}

		// Removes the trailing comma, so [a, b'c] gives ('a','b''c').
		StrSql = StrSql.substring(0, StrSql.length() - 1);
		StrSql += ")";
		return StrSql;
	}
	public static boolean isMainThread() {
		return Looper.getMainLooper() == Looper.myLooper();
	}
}
