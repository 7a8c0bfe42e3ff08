/*
 * Binds a nullable list of NewHome entries to RecyclerView rows showing a region name and three
 * counts, with a checkbox shown in edit mode. getItemViewType returns the viewType field for every
 * position, so onCreateViewHolder inflates the loading layout only when that value equals
 * loadingViewType. NewHomeViewHolder.onClick routes clicks on a row's views to the
 * HomeActionListener by view id. In edit mode, a click on the whole row goes to onItemSelect
 * instead. setListener must be called before any click arrives.
 */
package app.sylaza

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.UiHelper
import com.home.optima.R
import com.home.optima.pojo.sylaza.NewHome
import app.listeners.HomeActionListener

class SylaZaAdapter(
    private val context: Context,
    private val homes: List<NewHome>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returned for every position by getItemViewType, so all rows share one view type.
     */
    private var viewType = 0
    /**
     * View type that onCreateViewHolder maps to the loading layout.
     */
    private val loadingViewType = 1
    /**
     * Read at bind time and again inside the row click lambda, so turning it off stops row
     * selection even on rows not yet rebound.
     */
    private var editMode = false

    /**
     * Dereferenced with !! in every click path, so a click before setListener throws a
     * NullPointerException.
     */
    private var listener: HomeActionListener? = null

    fun setListener(listener: HomeActionListener?) {
        this.listener = listener
    }

    /**
     * Does not notify the adapter. Rows already on screen keep their checkbox visibility and
     * margins until they are rebound.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never asked to read it.
        return homes?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is NewHomeViewHolder) {
            // Safe to force here only because getItemCount returned a positive size for a non-null
            // list.
            val home = homes!![position]
            try {
                viewHolder.getTotalCountView().text = home.total.toString()
                viewHolder.getNewHomeCountView().text = "${home.newHome}"
                viewHolder.getOpenCountView().text = "${home.newHomeLastLogin}"

                viewHolder.getRegionNameView().text = home.regionName

                val checkBox = viewHolder.getCheckBox()
                // Set from the model on every bind, so a recycled row does not keep a previous
                // item's tick.
                checkBox.isChecked = home.isSelected
                if (editMode) {
                    // Show the checkbox and shift the content so it makes room for it
                    checkBox.visibility = View.VISIBLE
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // A right margin of minus 40 dp, converted to pixels, lets the content extend
                    // past the row's right edge. The else branch resets it to zero, so recycled
                    // rows drop the offset.
                    params.setMargins(0, 0, -UiHelper.dpToPixels(40, context), 0)
                    viewHolder.getContentLayout().layoutParams = params
                    // The lambda captures the position at bind time. Child views with their own
                    // click listeners, such as the content layout, take clicks on their area
                    // first.
                    viewHolder.itemView.setOnClickListener { if (editMode) onItemClick(position) }
                } else {
                    checkBox.visibility = View.GONE
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(0, 0, 0, 0)
                    viewHolder.getContentLayout().layoutParams = params
                    // Clears the edit-mode row click so a recycled row does not keep it.
                    viewHolder.itemView.setOnClickListener(null)
                }
            } catch (ex: Exception) {
                // A failure while binding is only logged, leaving the row partly filled.
                ex.printStackTrace()
            }
        } else if (viewHolder is LoadingViewHolder) {

            // Loading rows only show an indeterminate spinner and have no data to bind.
            viewHolder.progressBar.isIndeterminate = true
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == loadingViewType) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_loading, viewGroup, false)
            LoadingViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_new_homes, viewGroup, false)
            NewHomeViewHolder(view)
        }
    }

    /**
     * Looks up the row's views once. Being an inner class, it can reach the adapter's listener
     * from onClick.
     */
    inner class NewHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private val checkBox: CheckBox
        private val contentLayout: ConstraintLayout
        private val mapImage: ImageView
        private val regionNameView: TextView
        private val openCountView: TextView
        private val sinceOpenLabel: TextView
        private val newHomeCountView: TextView
        private val newHomeLabel: TextView
        private val allHomesCountView: TextView
        private val allHomeLabel: TextView

        init {
            checkBox = itemView.findViewById(R.id.checkbox)
            contentLayout = itemView.findViewById(R.id.constraintlayout)
            mapImage = itemView.findViewById(R.id.ivMap)
            regionNameView = itemView.findViewById(R.id.tvRegionName)
            newHomeCountView = itemView.findViewById(R.id.tvNewHomeCount)
            newHomeLabel = itemView.findViewById(R.id.tvNewHome)
            allHomesCountView = itemView.findViewById(R.id.tvAllHomesCount)
            allHomeLabel = itemView.findViewById(R.id.tvAllHome)
            sinceOpenLabel = itemView.findViewById(R.id.tvSinceOpen)
            openCountView = itemView.findViewById(R.id.tvOpenCount)

            // The holder listens to eight views, not including the checkbox, and onClick tells
            // them apart by id.
            mapImage.setOnClickListener(this)
            newHomeLabel.setOnClickListener(this)
            newHomeCountView.setOnClickListener(this)
            contentLayout.setOnClickListener(this)
            allHomeLabel.setOnClickListener(this)
            allHomesCountView.setOnClickListener(this)
            sinceOpenLabel.setOnClickListener(this)
            openCountView.setOnClickListener(this)
        }

        fun getCheckBox(): CheckBox {
            return checkBox
        }

        fun getContentLayout(): ConstraintLayout {
            return contentLayout
        }

        /**
         * The total count is shown in the all-homes count view.
         */
        fun getTotalCountView(): TextView {
            return allHomesCountView
        }

        fun getNewHomeCountView(): TextView {
            return newHomeCountView
        }

        fun getOpenCountView(): TextView {
            return openCountView
        }

        fun getRegionNameView(): TextView {
            return regionNameView
        }

        /**
         * Maps the clicked view's id to one of four callbacks; ids not listed are ignored.
         * adapterPosition can be NO_POSITION (-1) while updates are pending. The map click passes
         * layoutPosition instead.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.tvNewHomeCount,
                R.id.tvNewHome,
                R.id.constraintlayout -> {
                    listener!!.onNewHomeClick(adapterPosition)
                }

                R.id.tvAllHomesCount,
                R.id.tvAllHome -> {
                    listener!!.onListedClick(adapterPosition)
                }

                R.id.tvSinceOpen,
                R.id.tvOpenCount -> {
                    listener!!.onViewClick(adapterPosition)
                }

                R.id.ivMap -> {
                    listener!!.onMapClick(layoutPosition)
                }
            }
        }
    }

    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    /**
     * Only reached from the edit-mode row click set in onBindViewHolder.
     */
    private fun onItemClick(position: Int) {
        listener!!.onItemSelect(position)
    }
}
