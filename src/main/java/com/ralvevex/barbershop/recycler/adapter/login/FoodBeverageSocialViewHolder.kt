/*
 * Renders one social-login option as a branded card, choosing its color and logo from the provider
 * name rather than from downloaded data. It reuses the base holder's click callback but overrides
 * bind without calling it, so the base's active/inactive background and icon download never run
 * here.
 */
package com.ralvevex.barbershop.recycler.adapter.login

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.databinding.ItemSocialLoginBeverageBinding
import com.ralvevex.barbershop.model.network.LoginTypeModel

class FoodBeverageSocialViewHolder(itemView: View,
                                   baseContract: BaseContract,
                                   listener: (LoginTypeModel) -> Unit)
    : LoginSocialViewHolder(itemView, baseContract, listener) {

    /**
     * Bound lazily on first bind, so the item must come from the beverage layout that
     * LoginTypesAdapter inflates for this holder.
     */
    private val binding: ItemSocialLoginBeverageBinding by lazy {
        ItemSocialLoginBeverageBinding.bind(itemView)
    }

    override fun bind(loginTypesModel: LoginTypeModel) {
        // Matching is exact and case-sensitive; any other provider changes neither background nor
        // logo, so a recycled card keeps the styling of its previous item.
        when (loginTypesModel.provider) {
            "Facebook" -> initFacebook()
            "Google" -> initGoogle()
            "Twitter" -> initTwitter()
            "Instagram" -> initInstagram()
        }
        // The whole card reacts to taps here, while the base holder only listens on the icon.
        itemView.setOnClickListener { listener(loginTypesModel) }
    }

    private fun initFacebook() {
        binding.cardRootView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.facebook_brand_color))
        binding.socialLoginIv.setImageResource(R.drawable.ic_facebook_logo)
    }

    private fun initGoogle() {
        binding.cardRootView.setCardBackgroundColor(Color.WHITE)
        binding.socialLoginIv.setImageResource(R.drawable.ic_google_logo)
    }

    private fun initTwitter() {
        binding.cardRootView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.twitter_brand_color))
        binding.socialLoginIv.setImageResource(R.drawable.ic_twitter_logo)
    }

    private fun initInstagram() {
        // Instagram swaps in a background drawable instead of tinting the card with one color.
        binding.cardRootView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_instagram_logo)
        binding.socialLoginIv.setImageResource(R.drawable.ic_instagram_logo)
    }
}
