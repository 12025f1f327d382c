/*
 * Unlike Bukkit's horse interface, this stub keeps its state in public fields, and its variant
 * enum lacks Bukkit's donkey and mule.
 */
package org.bukkit.entity;

/** Stand-in for Bukkit's horse. */
public class Horse implements Entity {
	public enum Variant {
		HORSE, SKELETON_HORSE, UNDEAD_HORSE
	}
	public Variant variant = Variant.HORSE;
	public boolean tamed;
	public Player owner;
	public void setVariant(Variant variant) {
		this.variant = variant;
	}
	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}
	public void setOwner(Player owner) {
		this.owner = owner;
	}
	@Override
	public String toString() {
		return tamed ? variant + " tamed by " + owner.getName() : variant.toString();
	}
}
