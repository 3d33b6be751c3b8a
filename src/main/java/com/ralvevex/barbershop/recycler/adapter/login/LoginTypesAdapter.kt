/*
 * Feeds the login screen's list of social providers and picks the row holder from the active login
 * template. addAll replaces the whole list and refreshes every row; onBindViewHolder then indexes
 * that list by position. Every holder gets the same callback, which receives the tapped
 * LoginTypeModel.
 */
package com.ralvevex.barbershop.recycler.adapter.login

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageLoginTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopLoginTemplate
import com.ralvevex.barbershop.util.extension.android.inflate

class LoginTypesAdapter(private val baseContract: BaseContract,
                        private val onSocialLoginClicked: (LoginTypeModel) -> Unit)
    : RecyclerView.Adapter<LoginSocialViewHolder>() {

    /**
     * Holds the filtered entries; callers change it only through addAll.
     */
    private val loginTypes = mutableListOf<LoginTypeModel>()

    fun addAll(loginTypes: List<LoginTypeModel>) {
        this.loginTypes.clear()
        // Twitter entries are never shown
        this.loginTypes.addAll(loginTypes.filter { loginType -> loginType.provider != "Twitter" })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): LoginSocialViewHolder {
        // The template is checked for every new holder and the second parameter is ignored, so all
        // rows share one layout. Food-and-beverage and fashion-shop templates both get the branded
        // card holder; any other template gets the generic one.
        return when (baseContract.loginTemplate) {
            is FoodBeverageLoginTemplate -> FoodBeverageSocialViewHolder(viewGroup.inflate(R.layout.item_social_login_beverage),
                    baseContract, onSocialLoginClicked)
            is FashionShopLoginTemplate -> FoodBeverageSocialViewHolder(viewGroup.inflate(R.layout.item_social_login_beverage),
                    baseContract, onSocialLoginClicked)
            else -> LoginSocialViewHolder(viewGroup.inflate(R.layout.item_social_login),
                    baseContract, onSocialLoginClicked)
        }
    }

    override fun onBindViewHolder(holder: LoginSocialViewHolder, position: Int) {
        holder.bind(loginTypes[position])
    }

    override fun getItemCount(): Int {
        return loginTypes.size
    }
}
