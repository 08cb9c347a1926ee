package com.norteren.app.activity;

/**
 * Toggles the detail group. expanded starts false, so a first run passes true.
 */
final class ToggleRunnable implements Runnable
{
	final AppDetailPage	owner;
	boolean				expanded;

	ToggleRunnable(AppDetailPage owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		AppDetailPage.toggleGroup(this.owner, !this.expanded);
	}
}
