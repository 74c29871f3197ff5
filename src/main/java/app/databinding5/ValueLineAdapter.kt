package app.databinding5

import app.crypto.decodeBase64
import app.databinding.page.WindItemBinding
import app.icon.map.WeatherStrings
import app.log.base.Logger2
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yyy.zngjlxc.R

/**
 * Adapter for drawing wind speed lines between neighboring forecast values.
 *
 * Each line view is given the current value and the values of its neighbors.
 */
class ValueLineAdapter : ItemAdapter<WindInfo, BaseDataBindingHolder<WindItemBinding>>(R.layout.m1g) {

    private var maxValue = 0
    private var minValue = 0

    /**
     * Converts wind data to text fields and line rendering state.
     */
    override fun convert(holder: BaseDataBindingHolder<WindItemBinding>, item: WindInfo) {
        holder.setIsRecyclable(false)
        val binding = holder.dataBinding
        if (binding != null) {
            binding.nameText.setText(item.name)
            // m/s to km/h
            val kmph: Int = (item.windSpeed * 3.6).toInt()
            binding.speedText.setText(context.getString(R.string.tc8, Integer.valueOf(kmph)))
            binding.directionText.setText(WeatherStrings.windDirectionName(item.windDirection.toFloat()))
            binding.arrowIcon.setRotation(item.windDirection.toFloat())
            bindLines(holder, binding)
        }
    }

    private fun bindLines(holder: BaseDataBindingHolder<WindItemBinding>?, dataBinding: WindItemBinding) {
        Logger2.log(decodeBase64(byteArrayOf(), 56), decodeBase64(byteArrayOf(), 43) + data.get(holder!!.getAdapterPosition()) + decodeBase64(byteArrayOf(), 85) + holder!!.getAdapterPosition())
        dataBinding.valueLine.setMaxValue(maxValue)
        dataBinding.valueLine.setMinValue(minValue)
        if (holder!!.getAdapterPosition() == 0) {
            dataBinding.valueLine.setDrawLeftLine(false)
        } else {
            dataBinding.valueLine.setDrawLeftLine(true)
            dataBinding.valueLine.setlastValue(data.get(holder!!.getAdapterPosition() - 1).windSpeed.toInt())
        }
        dataBinding.valueLine.setCurrentValue(data.get(holder!!.getAdapterPosition()).windSpeed.toInt())
        if (holder!!.getAdapterPosition() == data.size - 1) {
            dataBinding.valueLine.setDrawRightLine(false)
        } else {
            dataBinding.valueLine.setDrawRightLine(true)
            dataBinding.valueLine.setNextValue(data.get(holder!!.getAdapterPosition() + 1).windSpeed.toInt())
        }
    }

    /**
     * Sets the value range used by the line views.
     */
    fun setRange(max: Int, min: Int) {
        maxValue = max
        minValue = min
    }
}
