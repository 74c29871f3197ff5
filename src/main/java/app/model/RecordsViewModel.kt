/*
 * An open, empty ViewModel that holds no state until a subclass adds some.
 */
package app.model

import androidx.lifecycle.ViewModel

open class RecordsViewModel : ViewModel()
