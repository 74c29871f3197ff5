/*
 * Binds each CityEntity row of the b2f item layout: it writes the city name and shows the divider
 * only on row 0, and only when showEmptyHeader is true.
 */
package app.config.ui

import android.view.View
import app.city.model.CityEntity
import app.ui.adapter.multi.ItemAdapter
import app.ui.binding5.ItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yyy.zngjlxc.R

class CityAdapter(private val showEmptyHeader: Boolean = false) :
    ItemAdapter(R.layout.b2f) {

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val h = holder as BaseDataBindingHolder<*>
        val city = item as CityEntity
        (h.dataBinding as ItemBinding?)?.let { b ->
            b.cityName.text = city.name
            // With showEmptyHeader false the divider stays GONE on every row, position 0 included.
            b.divider.visibility =
                if (showEmptyHeader && h.adapterPosition == 0) View.VISIBLE else View.GONE
        }
    }
}
