/*
 * Declares a procedure that takes no arguments and has an empty body, so calling it has no effect.
 */
package net.mcreator.jjce.procedures;

public class MILESTHEBLACKONEProcedure {
	public static void execute() {
	}
}
