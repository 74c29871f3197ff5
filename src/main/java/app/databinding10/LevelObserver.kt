/*
 * Turns the UV index of an observed selection into a level number, three text resources and a
 * progress value on the progress fragment's binding. The index is rounded to an integer, and a
 * null anywhere in the chain gives 0. The value then picks one of five resource triples by range.
 */
package app.databinding10

import androidx.lifecycle.Observer
import app.databinding10.stats.databinding.FragmentProgressBinding
import app.source.model.WeatherResult as SourceSelection
import com.yyy.zngjlxc.R
import kotlin.math.roundToInt

class LevelObserver(val fragment: ProgressFragment) : Observer<SourceSelection?> {
    override fun onChanged(it: SourceSelection?) {
        // For example, an index of 5.6 rounds to 6 and lands in the 6..7 band, while a missing
        // index becomes 0 and uses the 0..2 band.
        var value = it?.weatherInfo?.lifeIndex?.ultraviolet?.index?.roundToInt() ?: 0
        // Negative values and values above 10 both fall through to the last triple.
        val (first, second, third) = when (value) {
            in 0..2 -> Triple(R.string.f0k, R.string.ug6, R.string.vsv)
            in 3..5 -> Triple(R.string.noc, R.string.m1n, R.string.fwq)
            in 6..7 -> Triple(R.string.wrh, R.string.jz4, R.string.c6z)
            in 8..10 -> Triple(R.string.tv4, R.string.b2y, R.string.pzy)
            else -> Triple(R.string.pgf, R.string.qhj, R.string.u75)
        }

        // 更新进度条和等级
        with(fragment.binding as FragmentProgressBinding) {
            levelNumber.text = value.toString()
            titleText.setText(first)
            subtitleText.setText(second)
            hintText.setText(third)
            // The progress is set to the raw level, and no maximum is set here.
            progressBar.progress = value
        }
    }
}
