// Part of the stand-in: where the host mod's procedures record that they ran, for tests to read.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Runs {
	public record Run(String procedure, Entity entity) {
	}

	public static final List<Run> RUNS = new ArrayList<>();

	public static void record(String procedure, Entity entity) {
		RUNS.add(new Run(procedure, entity));
	}

	public static boolean ran(String procedure, Entity entity) {
		return RUNS.contains(new Run(procedure, entity));
	}
}
