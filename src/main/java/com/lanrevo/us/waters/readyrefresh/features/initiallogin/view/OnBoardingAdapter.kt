/*
 * Binds onboarding pages into a RecyclerView, inflating one layout per page and filling its logo
 * background, title and description from an OnBoardingItemView. Items of any other type are left
 * unbound. The layout's own top margins are captured whenever a holder is created and put back for
 * position 0, while other positions take their margins from dimension resources. Because holders
 * are recycled, every bind resets spacing, so a holder that moves between the first page and the
 * rest shows the right margins.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.OnboardingItemBinding

class OnBoardingAdapter(
    private val items: List<Any>
) : RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>() {
    /**
     * Overwritten on each onCreateViewHolder with the margins of the freshly inflated layout.
     */
    private var defaultTitleTopMargin = 0
    private var defaultLogoTopMargin = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val context: Context = parent.context
        val itemBinding =
            OnboardingItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        defaultTitleTopMargin = (itemBinding.title.layoutParams as ConstraintLayout.LayoutParams).topMargin
        defaultLogoTopMargin = (itemBinding.logo.layoutParams as ConstraintLayout.LayoutParams).topMargin
        return OnBoardingViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        val item: Any = items[position]
        if (item is OnBoardingItemView) {
            val onboardingItem: OnBoardingItemView = item
            // Wraps the holder's existing views again on each bind instead of keeping a binding in
            // the holder.
            val binding = OnboardingItemBinding.bind(holder.itemView)
            // The drawable is set as the logo's background rather than its image; a null drawable
            // clears the background.
            binding.logo.background = onboardingItem.image
            binding.title.text = onboardingItem.title
            binding.description.text = onboardingItem.description

            applySpacing(binding.logo, binding.title, position)
        }
    }

    override fun getItemCount(): Int = items.size

    open class OnBoardingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // every page after the first gets its own top margins
    private fun applySpacing(logo: ImageView, title: MaterialTextView, position: Int) {
        /**
         * Position 0 gets the layout's own margins back. Position 2, for example, gets
         * spacing_20dp above the title and on_boarding_logo_margin above the logo.
         */
        if (position != 0) {
            setTopMargin(title, R.dimen.spacing_20dp)
            setTopMargin(logo, R.dimen.on_boarding_logo_margin)
        } else {
            (title.layoutParams as ConstraintLayout.LayoutParams).topMargin = defaultTitleTopMargin
            (logo.layoutParams as ConstraintLayout.LayoutParams).topMargin = defaultLogoTopMargin
            // The params were changed in place without being reassigned, so a layout pass must be
            // requested explicitly.
            title.requestLayout()
            logo.requestLayout()
        }
    }

    private fun setTopMargin(view: View, @DimenRes spacing: Int) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val context = view.context
        // getDimension returns pixels as a float and toInt truncates them, so 52.5 becomes 52.
        params.topMargin = context.resources.getDimension(spacing).toInt()
        view.layoutParams = params
        view.requestLayout()
    }
}
