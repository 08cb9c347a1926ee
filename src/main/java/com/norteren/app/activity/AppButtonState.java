/*
 * Named states for an app's action button, from installed through resume.
 */
package com.norteren.app.activity;

enum AppButtonState
{
	installed,
	canUpdate,
	download,
	canInstall,
	resume
}
