/*
 * Callback with one no-argument, no-result onClick method.
 */
package app.binding.state;

public interface OnSecondaryClickListener {
	void onClick();
}
