/*
 * Maps template type enums from the app style and menu settings to template objects for each
 * screen: menu, booking, booking v2, main, login, feed, shop, gallery and private login. Each
 * method builds a new instance on every call, so nothing is cached or shared between callers. Not
 * every style has every screen. Some types throw IllegalArgumentException and one falls back to a
 * default, so callers must pass types that the matching method accepts.
 */
package com.ralvevex.barbershop.model.template

import com.ralvevex.barbershop.model.settings.appstyle.FeedTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.PrivateLoginTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.ShopTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.TemplateType
import com.ralvevex.barbershop.model.settings.menu.MenuType
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryBookingTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryBookingV2Template
import com.ralvevex.barbershop.model.template.blueberry.BlueberryFeedTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryGalleryTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryMainTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryMenuTemplate
import com.ralvevex.barbershop.model.template.blueberry.BlueberryShopTemplate
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageMenuTemplate
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.model.template.login.BlueberryLoginTemplate
import com.ralvevex.barbershop.model.template.login.SubstanceLoginTemplate
import com.ralvevex.barbershop.model.template.privatelogin.LoginOneTemplate
import com.ralvevex.barbershop.model.template.privatelogin.LoginTwoTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceBookingTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceBookingV2Template
import com.ralvevex.barbershop.model.template.substance.SubstanceFeedTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceGalleryTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceMainTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceMenuTemplate
import com.ralvevex.barbershop.model.template.substance.SubstanceShopTemplate
import com.ralvevex.barbershop.model.template.violet.VioletBookingTemplate
import com.ralvevex.barbershop.model.template.violet.VioletBookingV2Template
import com.ralvevex.barbershop.model.template.violet.VioletFeedTemplate
import com.ralvevex.barbershop.model.template.violet.VioletGalleryTemplate
import com.ralvevex.barbershop.model.template.violet.VioletMenuTemplate
import com.ralvevex.barbershop.model.template.violet.VioletShopTemplate

object TemplateFactory {
    /**
     * This when is used as an expression, so it must cover every MenuType. A new MenuType constant
     * fails to compile until it gets a branch here.
     */
    fun createMenuTemplate(menuType : MenuType) : AbstractMenuTemplate {
        return when (menuType) {
            MenuType.ESSENTIAL -> BlueberryMenuTemplate()
            MenuType.SUBSTANCE -> SubstanceMenuTemplate()
            MenuType.VIOLET_DREAMS -> VioletMenuTemplate()
            MenuType.FOOD_N_BEVERAGE -> FoodBeverageMenuTemplate()
        }
    }

    /**
     * There is no else branch, so each listed TemplateType maps to its own booking template. A new
     * TemplateType constant needs a branch here and in every other method that takes TemplateType
     * without an else.
     */
    fun createBookingTemplate(typeId: TemplateType) : AbstractBookingTemplate {
        when (typeId) {
            TemplateType.BLUEBERRY -> return BlueberryBookingTemplate()
            TemplateType.SUBSTANCE -> return SubstanceBookingTemplate()
            TemplateType.VIOLET_DREAMS -> return VioletBookingTemplate()
        }
    }

    /**
     * Only BLUEBERRY and SUBSTANCE have a main template. VIOLET_DREAMS throws, so callers must
     * choose another type or handle the exception.
     */
    fun createMainTemplate(typeId: TemplateType) : AbstractMainTemplate {
        when (typeId) {
            TemplateType.BLUEBERRY -> return BlueberryMainTemplate()
            TemplateType.SUBSTANCE -> return SubstanceMainTemplate()
            TemplateType.VIOLET_DREAMS -> throw IllegalArgumentException("Main template type is not support")
        }
    }

    /**
     * Coverage matches createMainTemplate: VIOLET_DREAMS raises IllegalArgumentException instead
     * of returning a login template.
     */
    fun createLoginTemplate(typeId: TemplateType) : AbstractLoginTemplate {
        when (typeId) {
            TemplateType.BLUEBERRY -> return BlueberryLoginTemplate()
            TemplateType.SUBSTANCE -> return SubstanceLoginTemplate()
            TemplateType.VIOLET_DREAMS -> throw IllegalArgumentException("Login template type is not supported")
        }
    }

    /**
     * The else branch sends every FeedTemplateType other than the three listed to an
     * IllegalArgumentException. A new feed type therefore compiles but fails at run time until it
     * gets a branch.
     */
    fun createFeedTemplate(typeId : FeedTemplateType) : AbstractFeedTemplate {
        when (typeId) {
            FeedTemplateType.Blueberry -> return BlueberryFeedTemplate()
            FeedTemplateType.Substance -> return SubstanceFeedTemplate()
            FeedTemplateType.VioletDreams -> return VioletFeedTemplate()
            else -> throw IllegalArgumentException("Feed template type is not support")
        }
    }

    /**
     * Five shop types map to templates, and any other ShopTemplateType reaches else and throws.
     */
    fun createShopTemplate(typeId: ShopTemplateType) : AbstractShopTemplate {
        when (typeId) {
            ShopTemplateType.BLUEBERRY -> return BlueberryShopTemplate()
            ShopTemplateType.SUBSTANCE -> return SubstanceShopTemplate()
            ShopTemplateType.VIOLET_DREAMS -> return VioletShopTemplate()
            ShopTemplateType.FOOD_N_BEVERAGE -> return FoodBeverageShopTemplate()
            ShopTemplateType.FASHION -> return FashionShopTemplate()
            else -> throw IllegalArgumentException("Shop template is not supported")
        }
    }

    /**
     * Each of the three listed TemplateType values gets a gallery template, and there is no error
     * branch here.
     */
    fun createGalleryTemplate(typeId : TemplateType) : AbstractGalleryTemplate {
        when (typeId) {
            TemplateType.BLUEBERRY -> return BlueberryGalleryTemplate()
            TemplateType.SUBSTANCE -> return SubstanceGalleryTemplate()
            TemplateType.VIOLET_DREAMS -> return VioletGalleryTemplate()
        }
    }

    /**
     * Unlike the other TemplateType methods, this else branch falls back instead of throwing. Any
     * type other than BLUEBERRY or SUBSTANCE, VIOLET_DREAMS included, gets
     * VioletBookingV2Template. A new TemplateType would also land there without any error.
     */
    fun createBookingV2Template(typeId: TemplateType) : AbstractBookingV2Template {
        when (typeId) {
            TemplateType.BLUEBERRY -> return BlueberryBookingV2Template()
            TemplateType.SUBSTANCE -> return SubstanceBookingV2Template()
            else -> return VioletBookingV2Template()
        }
    }

    /**
     * Takes PrivateLoginTemplateType instead of TemplateType, and LOGIN_ONE and LOGIN_TWO each map
     * to their own template.
     */
    fun createPrivateLoginTemplate(typeId: PrivateLoginTemplateType) : AbstractPrivateLoginTemplate {
        when (typeId) {
            PrivateLoginTemplateType.LOGIN_ONE -> return LoginOneTemplate()
            PrivateLoginTemplateType.LOGIN_TWO -> return LoginTwoTemplate()
        }
    }
}
