// Stand-in for Minecraft's AdvancementProgress: done once every criterion is granted.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Set<String> criteria) {
		this.criteria = criteria;
	}

	public boolean m_8193_() {
		return !criteria.isEmpty() && granted.containsAll(criteria);
	}

	public Iterable<String> m_8219_() {
		return List.copyOf(criteria.stream().filter(c -> !granted.contains(c)).toList());
	}

	public boolean m_8196_(String criterion) {
		// Grants without recording when, unlike Minecraft, which stores the grant time.
		return criteria.contains(criterion) && granted.add(criterion);
	}
}
