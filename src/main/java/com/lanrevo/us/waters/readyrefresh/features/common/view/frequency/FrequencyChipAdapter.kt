/*
 * Shows each frequency string as a chip and keeps a single selected value, which starts as
 * defaultFrequency. Binding highlights the chip whose string equals the selection and shows its
 * icon. Tapping a chip stores its string as the new selection, rebinds every row so the highlight
 * moves to that chip, and then passes the value to callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.frequency

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FrequencyChipBinding
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper
import java.util.Locale

class FrequencyChipAdapter(
  private val itemsList: List<String>,
  private val callback: (String) -> Unit,
  private var defaultFrequency: String
) : RecyclerView.Adapter<FrequencyChipAdapter.FrequencyViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
    val binding = FrequencyChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return FrequencyViewHolder(binding.root)
  }

  override fun getItemCount(): Int = itemsList.size

  override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
    val frequency = itemsList[position]
    with(FrequencyChipBinding.bind(holder.itemView)) {
      var hasSelectedItem = false
      with(root) {
        // The label is the formatFrequency result with underscores turned into spaces, lowercased
        // in the US locale, and then passed to capitalize.
        text = ProductFrequencyHelper.formatFrequency(frequency).replace("_", " ").toLowerCase(Locale.US).capitalize()
        // currentItem equals position only when this row's string matches the selection, so
        // duplicate matching strings would each be highlighted.
        val currentItem = if (frequency == defaultFrequency) position else -1

        if (position == currentItem) {
          hasSelectedItem = true
          chipBackgroundColor = ColorStateList.valueOf(context.getColor(R.color.colorPrimaryOverlay))
          chipStrokeColor = ColorStateList.valueOf(context.getColor(R.color.colorPrimaryOverlay))
        } else {
          chipBackgroundColor = ColorStateList.valueOf(context.getColor(R.color.whiteHighEmphasis))
          chipStrokeColor = ColorStateList.valueOf(context.getColor(R.color.grayInactive))
        }
        isChipIconVisible = hasSelectedItem
      }

      holder.itemView.setOnClickListener {
        // The selection has to change before notifyDataSetChanged, so that the full rebind clears
        // the old chip and highlights the tapped one.
        defaultFrequency = frequency
        notifyDataSetChanged()
        callback(defaultFrequency)
      }
    }
  }

  open class FrequencyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
