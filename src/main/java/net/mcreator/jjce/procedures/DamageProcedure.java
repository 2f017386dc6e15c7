/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.jjce.procedures;

public class DamageProcedure {
	public static void execute() {
	}
}
