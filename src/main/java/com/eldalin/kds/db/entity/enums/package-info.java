/**
 * Code values of the enums (INTEGER columns and JSON numbers; toString() gives the code, because
 * raw SQL and greenDAO where-values use it). StatusFlag VALID=1 INVALID=2 and MakeStatus WAIT=0
 * PREPARATION=1 PRODUCING=2 COMPLETED=3 INVALID=4 are the codes the program gives; the others
 * were chosen: every enum numbers its literals 1, 2, 3... in the order they are declared, except
 * DeviceType (UNKNOWN=0, PRODUCE=1, PASSDISH=2), DishType (SINGLE=0, COMBO=1, MEAL_SHELL=2,
 * BUFFET_COMBO_SHELL=3, EXTRA=4) and InvalidType (NULL=0, MODIFY_DISH=1 ... MOVE=5). Any other code
 * maps to __UNKNOWN__, which keeps the last such code.
 */
package com.eldalin.kds.db.entity.enums;
