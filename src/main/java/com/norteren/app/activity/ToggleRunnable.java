package com.norteren.app.activity;

/**
 * Switches the detail tabs: secondTab false shows the first tab, true the second.
 */
final class ToggleRunnable implements Runnable
{
	final AppDetailPage	owner;
	boolean				secondTab;

	ToggleRunnable(AppDetailPage owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		AppDetailPage.switchTab(this.owner, !this.secondTab);
	}
}
