package com.norteren.app.activity;

/**
 * Page modes. Only ignore switches the adapter to ignoredGroups.
 */
enum ListMode
{
	upgrade,
	batch,
	ignore
}
