/*
 * Row holders for the settings list. Each one stores the click and switch callbacks pushed in by
 * the adapter, and its bind writes an item's fields into the view binding and wires view events to
 * those callbacks. The callbacks are looked up when an event fires, not when bind runs. They
 * receive the item captured at bind together with the holder's adapterPosition at that moment.
 * Only the on/off holder reports switch changes.
 */
package settings

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.NormalSettingItemBinding
import app.ui.binding.OnOffSettingItemBinding
import com.fx.speedtest.data.model.MainSettingItem

sealed class SettingViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getClickListener(): ((View, MainSettingItem, Int) -> Unit)? =
        clickListener
    fun getSwitchListener(): ((View, MainSettingItem, Int, Boolean) -> Unit)? =
        switchListener

    private var clickListener: ((View, MainSettingItem, Int) -> Unit)? = null
    private var switchListener: ((View, MainSettingItem, Int, Boolean) -> Unit)? = null

    fun setClickListener(listener: ((View, MainSettingItem, Int) -> Unit)?) {
        clickListener = listener
    }

    fun setSwitchListener(listener: ((View, MainSettingItem, Int, Boolean) -> Unit)?) {
        switchListener = listener
    }

    class NormalSettingViewHolder(private val binding: NormalSettingItemBinding) : SettingViewHolder(binding) {
        fun bind(item: MainSettingItem.NormalSettingItem) {
            binding.icon.setImageDrawable(item.icon)
            binding.category.setText(item.title)

            binding.root.setOnClickListener { onItemClick(this, item, it) }
        }

        private fun onItemClick(viewHolder: NormalSettingViewHolder, item: MainSettingItem.NormalSettingItem, view: View) {
            // adapterPosition is read at click time, so it reflects moves made since bind; it is
            // RecyclerView.NO_POSITION while the row has no valid adapter position.
            viewHolder.getClickListener()?.invoke(view, item, viewHolder.adapterPosition)
        }
    }

    class OnOffSettingViewHolder(private val binding: OnOffSettingItemBinding) : SettingViewHolder(binding) {
        fun bind(item: MainSettingItem.OnOffSettingItem) {
            binding.title.setText(item.title)
            binding.description.isSelected = true
            binding.description.setText(item.description)
            binding.icon.setImageDrawable(item.icon)
            // The previous bind's listener is dropped first, so setting the checked state reports
            // no toggle for the earlier item.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = item.isChecked

            binding.root.setOnClickListener { onItemClick(this, item, it) }
            // This listener is attached only after isChecked is set, so bind itself never reports
            // a switch change. Later toggles by the user pass the new state to the switch
            // callback.
            binding.toggle.setOnCheckedChangeListener { view, isChecked -> onSwitchChanged(this, item, view, isChecked) }
        }

        private fun onItemClick(
            viewHolder: OnOffSettingViewHolder, item: MainSettingItem.OnOffSettingItem, view: View
        ) {
            viewHolder.getClickListener()?.invoke(view, item, viewHolder.adapterPosition)
        }

        private fun onSwitchChanged(
            viewHolder: OnOffSettingViewHolder, item: MainSettingItem.OnOffSettingItem, view: CompoundButton, isChecked: Boolean
        ) {
            viewHolder.getSwitchListener()?.invoke(view, item, viewHolder.adapterPosition, isChecked)
        }
    }
}
