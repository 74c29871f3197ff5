/*
 * Callback with one no-argument onClick method that returns nothing.
 */
package app.binding.state;

public interface OnPrimaryClickListener {
	void onClick();
}
