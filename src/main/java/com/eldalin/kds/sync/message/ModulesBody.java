/*
 * Holds a set of module name strings in one public field.
 */
package com.eldalin.kds.sync.message;

import java.util.Set;

public class ModulesBody {

    public Set<String> modules;

}
