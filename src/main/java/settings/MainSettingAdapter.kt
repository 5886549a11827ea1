/*
 * Shows setting items in a RecyclerView using two row kinds, plain and on/off. getItemViewType
 * maps each item's subtype to a layout id, onCreateViewHolder inflates the matching binding for
 * that id, and onBindViewHolder casts the item back to the subtype that holder expects. The click
 * and switch callbacks set on the adapter are stored here and pushed into each holder on every
 * bind, so a listener set later reaches a row only after it is bound again. SettingDiffCallback
 * lets submitted lists be diffed by title and by equality.
 */
package settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.NormalSettingItemBinding
import app.ui.binding.OnOffSettingItemBinding
import com.fx.speedtest.data.model.MainSettingItem
import speed.test.speedcheck.speedtest.R

class MainSettingAdapter : ListAdapter<MainSettingItem, SettingViewHolder>(SettingDiffCallback()) {

    private var itemClickListener: ((View, MainSettingItem, Int) -> Unit)? =
        null
    private var itemSwitchListener: ((View, MainSettingItem, Int,
            Boolean) -> Unit)? = null

    /**
     * Because the view type comes from the item subtype, a NormalSettingViewHolder is only ever
     * created for NormalSettingItem positions, so these casts match.
     */
    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        holder.setClickListener(itemClickListener)
        holder.setSwitchListener(itemSwitchListener)
        val item = getItem(position)
        if (holder is SettingViewHolder.NormalSettingViewHolder) {
            holder.bind(item as MainSettingItem.NormalSettingItem)
        } else if (holder is SettingViewHolder.OnOffSettingViewHolder) {
            holder.bind(item as MainSettingItem.OnOffSettingItem)
        }
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder switches on these
     * same two ids; any other id makes it throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MainSettingItem.NormalSettingItem -> {
                R.layout.item_normal_setting
            }
            is MainSettingItem.OnOffSettingItem -> {
                R.layout.item_onoff_setting
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        return when (viewType) {
            R.layout.item_normal_setting -> SettingViewHolder.NormalSettingViewHolder(
                NormalSettingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            R.layout.item_onoff_setting -> SettingViewHolder.OnOffSettingViewHolder(
                OnOffSettingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    class SettingDiffCallback : DiffUtil.ItemCallback<MainSettingItem>() {
        override fun areContentsTheSame(oldItem: MainSettingItem, newItem: MainSettingItem): Boolean {
            return if (oldItem is MainSettingItem.OnOffSettingItem && newItem is MainSettingItem.OnOffSettingItem) {
                oldItem == newItem
            } else if (oldItem is MainSettingItem.NormalSettingItem && newItem is MainSettingItem.NormalSettingItem) {
                oldItem == newItem
            } else false
        }

        /**
         * Items count as the same when they have the same subtype and the same title, so two items
         * of different kinds never match even with equal titles. Changes to other fields are then
         * caught by the equality check in areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: MainSettingItem, newItem: MainSettingItem): Boolean {
            return if (oldItem is MainSettingItem.NormalSettingItem && newItem is MainSettingItem.NormalSettingItem) {
                oldItem.title == newItem.title
            } else if (oldItem is MainSettingItem.OnOffSettingItem && newItem is MainSettingItem.OnOffSettingItem) {
                oldItem.title == newItem.title
            } else false
        }
    }

    fun setItemClickListener(listener: ((View, MainSettingItem, Int) -> Unit)?) {
        itemClickListener = listener
    }

    fun setItemSwitchListener(listener: ((View, MainSettingItem, Int, Boolean) -> Unit)?) {
        itemSwitchListener = listener
    }
}
