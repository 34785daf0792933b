// Stand-in for Bukkit's Event, cancellable.
package org.bukkit.event;

public abstract class Event {
	boolean cancelled;
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
