/*
 * Changes the case of a name's first character, leaving names whose first two characters are
 * uppercase, such as "URL", unchanged.
 */
package com.eldalin.kds.util;

public class Beans {

	public static String capitalize(String name) {
		if (name.length() > 1 && Character.isUpperCase(name.charAt(1))) {
			return name;
		}
		// Examples: "name" becomes "Name", "x" becomes "X", and "aB" stays "aB".
		return (name.length() > 1) ? Character.toUpperCase(name.charAt(0))
				+ name.substring(1) : name.toUpperCase();
	}

	public static String decapitalize(String name) {
		if (name == null || name.length() == 0) {
			return name;
		}
		if (name.length() > 1 && Character.isUpperCase(name.charAt(1))
				&& Character.isUpperCase(name.charAt(0))) {
			return name;
		}
		char chars[] = name.toCharArray();
		// Only the first character changes, so "Url" becomes "url".
		chars[0] = Character.toLowerCase(chars[0]);
		return new String(chars);
	}

}
