/*
 * Supplies this template's profile, history, chat, event, account and add-on screens, together
 * with their row holders, layout and drawable ids, and brand-coloured styling. Row holders come
 * from inflating one fixed layout into the given parent and wrapping it with the menu controller.
 * The user's own chat messages also get the message-action callback. Fragment methods forward
 * their ids or data to newInstance. Styling methods read the brand colour or gradient from the
 * controller or contract passed in, and return early when either argument is null. The class holds
 * no fields, so calls are independent.
 */
package com.ralvevex.barbershop.model.template.substance

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.fragment.about.aboutus.SubstanceAboutUsFragment
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.account.editprofile.SubstanceEditProfileFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.logindialog.SubstanceLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.BaseUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.SubstanceUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.fragment.addon.BaseAddonFragment
import com.ralvevex.barbershop.fragment.addon.SubstanceAddonFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.history.SubstanceChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.room.SubstanceChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.barbershop.fragment.chat.search.SubstanceChatSearchFragment
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.calendar.SubstanceEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.details.SubstanceEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BaseEventsFragment
import com.ralvevex.barbershop.fragment.events.list.SubstanceEventsFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.SubstanceMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.SubstanceMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.substance.SubstanceMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.SubstanceUserProfileFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.SubstanceMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.SubstanceMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.SubstanceMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.SubstanceMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.SubstanceMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.SubstanceMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.SubstanceSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.SubstanceSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.SubstanceSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.SubstanceSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.SubstanceSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.SubstanceEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.SubstanceMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.SubstanceMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.SubstanceMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.BaseMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.SubstanceMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.BaseItemSinglePageViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.SubstanceItemSinglePageViewHolder
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceMainTemplate : AbstractMainTemplate() {

    /**
     * Only the tab layout id comes back; getTabIcon below chooses each tab's icon.
     */
    override fun getTabLayoutId(): Int = R.layout.item_my_tab_category_substance

    /**
     * Three tab constants have their own icon. Every other value, including any unknown one, falls
     * into else and gets the wishes icon, so a tab type added without its own branch shows the
     * wishes icon.
     */
    override fun getTabIcon(categoryType: Int): Int = when (categoryType) {
        BaseMyProfileFragment.TAB_FEEDS -> R.drawable.ic_profile_tab_feeds
        BaseMyProfileFragment.TAB_PURCHASES -> R.drawable.ic_profile_tab_purchases
        BaseMyProfileFragment.TAB_APPOINTMENTS -> R.drawable.ic_profile_tab_appointments
        else -> R.drawable.ic_profile_tab_wishes
    }

    /**
     * parent!! throws on null. menuController is non-null by type and goes straight to the holder.
     */
    override fun getItemSinglePageViewHolder(menuController: MenuController, parent: ViewGroup?): BaseItemSinglePageViewHolder =
        SubstanceItemSinglePageViewHolder(parent!!.inflate(R.layout.item_single_page_section_substance), menuController)

    override fun getItemTextLinkLayoutId(): Int = R.layout.item_section_text_link_substance

    override fun getItemMultiSelectionLayoutId(): Int = R.layout.item_multi_section_layout_substance

    /**
     * Conversation rows and chat-search conversation rows return the same layout, so a change to
     * that layout shows in both lists.
     */
    override fun getConversationItemLayoutId(): Int = R.layout.item_substance_search_conversation

    override fun getChatSearchConversationItemLayoutId(): Int = R.layout.item_substance_search_conversation

    override fun getChatSearchUserItemLayoutId(): Int = R.layout.item_search_user_substance

    override fun getChatSearchDelimiterLayoutId(): Int = R.layout.item_chat_search_delimeter_substance

    override fun getChatRoomDateLayoutId(): Int = R.layout.item_chat_date_substance

    /**
     * Appointments, purchases and the feed list all return this one recycler layout, so editing it
     * changes all three screens.
     */
    override fun getMyAppointmentsListFragmentLayoutId(): Int = R.layout.fragment_history_recycler_layout_substance

    override fun getMyAppointmentInfoServiceItemLayoutId(): Int = R.layout.item_my_appointment_info_service_substance

    override fun getMyAppointmentInfoStaffItemLayoutId(): Int = R.layout.item_my_appointment_info_staff_substance

    override fun getPurchaseInfoProductIngredientLayoutId(): Int = R.layout.item_purchase_info_ingredient_substance

    /**
     * Schedule rows use the blueberry layout rather than a substance one.
     */
    override fun getScheduleLayoutId(): Int = R.layout.item_blueberry_schedule

    /**
     * The placeholder drawable id is returned as-is.
     */
    override fun getPlaceholderImage(): Int = R.drawable.ic_substance_placeholder

    override fun getMyPurchaseListFragmentLayoutId(): Int = R.layout.fragment_history_recycler_layout_substance

    /**
     * The wish list has its own fragment layout instead of the shared history recycler layout.
     */
    override fun getMyWishListFragmentLayoutId(): Int = R.layout.fragment_my_wish_substance

    override fun getMyFeedListFragmentLayoutId(): Int = R.layout.fragment_history_recycler_layout_substance

    /**
     * Other people's plain text messages get only a layout id here. The user's own text messages
     * get a fully built holder below.
     */
    override fun getChatRoomSomebodyMessageLayoutId(): Int = R.layout.item_somebody_message_substance

    /**
     * An own-message holder takes three things: the inflated layout, the menu controller and the
     * message-action callback. parent!! throws on null. The five own-message holders after this
     * one follow the same shape, each with its own substance layout.
     */
    override fun getChatRoomMyMessageViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyMessageViewHolder =
        SubstanceMyMessageViewHolder(parent!!.inflate(R.layout.item_my_message_substance), menuController, onMessageItemClicked)

    override fun getChatRoomMySingleImageViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleImageMessageViewHolder =
        SubstanceMySingleImageMessageViewHolder(parent!!.inflate(R.layout.item_my_single_image_message_substance), menuController, onMessageItemClicked)

    override fun getChatRoomMySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleAudioMessageViewHolder =
        SubstanceMySingleAudioMessageViewHolder(parent!!.inflate(R.layout.item_my_single_audio_message_substance), menuController, onMessageItemClicked)

    override fun getChatRoomMyVideoViewHolder(menuController: MenuController, parent: ViewGroup?,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleVideoMessageViewHolder =
        SubstanceMySingleVideoMessageViewHolder(parent!!.inflate(R.layout.item_my_single_video_message_substance), menuController, onMessageItemClicked)

    override fun getChatRoomMySingleFileViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleFileMessageViewHolder =
        SubstanceMySingleFileMessageViewHolder(parent!!.inflate(R.layout.item_my_single_file_message_substance), menuController, onMessageItemClicked)

    override fun getChatRoomMyLocationViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                 onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyLocationMessageViewHolder =
        SubstanceMyLocationMessageViewHolder(parent!!.inflate(R.layout.item_my_location_message_substance), menuController, onMessageItemClicked)

    /**
     * Holders for other people's messages take no action callback, only the inflated layout and
     * the menu controller. parent!! throws on null. The four holders below match this shape.
     */
    override fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodyLocationMessageViewHolder =
        SubstanceSomebodyLocationMessageViewHolder(parent!!.inflate(R.layout.item_somebody_location_message_substance), menuController)

    override fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleImageMessageViewHolder =
        SubstanceSomebodySingleImageMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_image_message_substance), menuController)

    override fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleVideoMessageViewHolder =
        SubstanceSomebodySingleVideoMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_video_message_substance), menuController)

    override fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleAudioMessageViewHolder =
        SubstanceSomebodySingleAudioMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_audio_message_substance), menuController)

    override fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleFileMessageViewHolder =
        SubstanceSomebodySingleFileMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_file_message_substance), menuController)

    /**
     * A fixed colour is parsed on every call, and it stays the same whatever menuController holds,
     * so the brand colour never reaches other people's bubbles.
     */
    override fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int = Color.parseColor("#F2F2F2")

    /**
     * The edit box background and the two input icons are plain drawable ids.
     */
    override fun getChatRoomMessageEditTextBackground(): Int = R.drawable.bg_chat_edit_text

    override fun getChatRoomAttachmentIcon(): Int = R.drawable.ic_chat_attachment

    override fun getChatRoomMicroIcon(): Int = R.drawable.ic_chat_micro

    /**
     * Bubble backgrounds come in four shapes for each side: top, middle, bottom and single. The
     * eight getters below only return those ids.
     */
    override fun getChatRoomMineTopBgDrawable(): Int = R.drawable.bg_chat_mine_top

    override fun getChatRoomMineMiddleBgDrawable(): Int = R.drawable.bg_chat_mine_middle

    override fun getChatRoomMineBottomBgDrawable(): Int = R.drawable.bg_chat_mine_bottom

    override fun getChatRoomMineSingleBgDrawable(): Int = R.drawable.bg_chat_mine_single

    override fun getChatRoomOtherTopBgDrawable(): Int = R.drawable.bg_chat_other_top

    override fun getChatRoomOtherMiddleBgDrawable(): Int = R.drawable.bg_chat_other_middle

    override fun getChatRoomOtherBottomBgDrawable(): Int = R.drawable.bg_chat_other_bottom

    override fun getChatRoomOtherSingleBgDrawable(): Int = R.drawable.bg_chat_other_single

    /**
     * The radius is a constant 16 whatever context is passed.
     */
    override fun getChatRoomImgCornerRadiusDp(context: Context): Float = 16f

    /**
     * parent!! throws on null. The holder gets the substance calendar item layout.
     */
    override fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup?): BaseEventCalendarItemViewHolder =
        SubstanceEventCalendarItemViewHolder(parent!!.inflate(R.layout.item_event_calendar_substance), menuController)

    /**
     * This one is not template specific: the shared WebSocialLoginFragment receives the listener
     * directly.
     */
    override fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment =
        WebSocialLoginFragment.newInstance(onLoginCompletedListener)

    /**
     * The login dialog has no arguments and is built fresh on each call.
     */
    override fun createLoginPopupFragment(): BaseLoginDialogFragment = SubstanceLoginDialogFragment.newInstance()

    /**
     * parent is non-null by type here, so there is no !!. The holder is built from the inflated
     * layout alone.
     */
    override fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyAppointmentListViewHolder =
        SubstanceMyAppointmentListViewHolder(parent.inflate(R.layout.item_my_appointment_substance))

    /**
     * Only the parent is needed, since the purchase row holder takes no controller.
     */
    override fun createPurchaseListAdapterViewHolder(parent: ViewGroup): BaseMyPurchaseListViewHolder =
        SubstanceMyPurchaseListViewHolder(parent.inflate(R.layout.item_purchase_history_substance))

    /**
     * The wish row holder gets both the inflated layout and the controller.
     */
    override fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyWishListViewHolder =
        SubstanceMyWishListViewHolder(parent.inflate(R.layout.item_my_wish_substance), menuController)

    /**
     * Unlike its neighbours, both arguments here are nullable and asserted with !!, so either one
     * being null throws NullPointerException.
     */
    override fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseMyPurchaseInfoProductViewHolder =
        SubstanceMyPurchaseInfoProductViewHolder(parent!!.inflate(R.layout.item_purchase_info_product_substance), menuController!!)

    /**
     * The photo is hidden for every message, whether isMineMsg is true or false. A null userPhoto
     * does nothing.
     */
    override fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?) {
        userPhoto?.visibility = View.GONE
    }

    /**
     * userId goes to the fragment unchanged.
     */
    override fun createUserProfileFragment(userId: Int): BaseUserProfileFragment = SubstanceUserProfileFragment.newInstance(userId)

    override fun createEventsFragment(): BaseEventsFragment = SubstanceEventsFragment.newInstance()

    /**
     * appId is forwarded as given.
     */
    override fun createAboutUsFragment(appId: Int): BaseAboutUsFragment = SubstanceAboutUsFragment.newInstance(appId)

    override fun createChatHistoryFragment(): BaseChatHistoryFragment = SubstanceChatHistoryFragment.newInstance()

    override fun createChatSearchFragment(): BaseChatSearchFragment = SubstanceChatSearchFragment.newInstance()

    /**
     * Null conversation data yields null instead of a fragment, through ?.let, so the nullable
     * return has to be handled by whoever calls this.
     */
    override fun createChatRoomFragment(conversationData: ChatConversationData?): BaseChatRoomFragment? =
        conversationData?.let { SubstanceChatRoomFragment.newInstance(it) }

    /**
     * eventId is a Long, while the other ids in this class are Int.
     */
    override fun createEventDetailsFragment(eventId: Long): BaseEventDetailsFragment = SubstanceEventDetailsFragment.newInstance(eventId)

    override fun createEventCalendarFragment(): BaseEventCalendarFragment = SubstanceEventCalendarFragment.newInstance()

    /**
     * This is the same thin divider the wish list uses; a null context gives no decoration.
     */
    override fun createMyFeedListItemDecoration(context: Context?): RecyclerView.ItemDecoration? = lineDivider(context)

    /**
     * appointmentId and, below, purchaseId are forwarded without checks.
     */
    override fun createMyAppointmentInfoFragment(appointmentId: Int): BaseMyAppointmentInfoFragment =
        SubstanceMyAppointmentInfoFragment.newInstance(appointmentId)

    override fun createMyPurchaseInfoFragment(purchaseId: Int): BaseMyPurchaseInfoFragment = SubstanceMyPurchaseInfoFragment.newInstance(purchaseId)

    /**
     * It shares lineDivider with the feed list, so both lists change together.
     */
    override fun getMyWishListItemDecoration(context: Context?): RecyclerView.ItemDecoration? = lineDivider(context)

    /**
     * focusTab goes to newInstance unchanged.
     */
    override fun createMyProfileFragment(focusTab: Int): BaseMyProfileFragment = SubstanceMyProfileFragment.newInstance(focusTab)

    override fun createEditProfileFragment(): BaseEditProfileFragment = SubstanceEditProfileFragment.newInstance()

    override fun createUserNamePhonePopup(): BaseUserDataInputDialog = SubstanceUserDataInputDialog.newInstance()

    /**
     * itemId is forwarded unchanged to the add-on fragment.
     */
    override fun createAddonFragment(itemId: Int): BaseAddonFragment = SubstanceAddonFragment.newInstance(itemId)

    override fun getAppDataLayoutId(): Int = R.layout.item_substance_about_data

    /**
     * Outlined in the brand colour: the label and a thin rounded border take it.
     */
    override fun initStrokeButton(button: Button?, menuController: MenuController?) {
        // If either argument is null, the button is left as it was.
        if (button == null || menuController == null) return
        val brandColor = menuController.brandColor
        button.setTextColor(brandColor)
        // The new drawable has no fill colour, so only the brand-coloured stroke, 1 through the dp
        // helper, shows against what is behind it. The default rectangle shape with radius 24
        // gives the rounded outline. Assigning it replaces any background set by the layout.
        button.background = GradientDrawable().apply {
            setStroke(1.dp, brandColor)
            cornerRadius = 24.dp.toFloat()
        }
    }

    /**
     * Filled with the brand colour, with white text.
     */
    override fun initButton(button: Button?, menuController: MenuController?) {
        // This uses the same null guard as initStrokeButton.
        if (button == null || menuController == null) return
        button.setTextColor(Color.WHITE)
        // It has the same shape and radius as the stroke button but is filled instead of outlined,
        // so the two styles match in size and corners.
        button.background = GradientDrawable().apply {
            setColor(menuController.brandColor)
            cornerRadius = 24.dp.toFloat()
        }
    }

    override fun loadViewBackground(view: View?, baseContract: BaseContract?) {
        if (view == null || baseContract == null) return
        // The brand gradient's colors() run horizontally, with the first colour at the left edge
        // and the last at the right. A new drawable replaces the view's previous background.
        view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, baseContract.brandGradient.colors())
    }

    override fun initAddonSendByEmailCheckBox(checkedTextView: CheckedTextView?, menuController: MenuController?) {
        if (checkedTextView == null || menuController == null) return
        // valueOf gives a single-colour list, so the check mark shows the brand colour in every
        // state, checked or not.
        checkedTextView.checkMarkTintList = ColorStateList.valueOf(menuController.brandColor)
    }

    /**
     * This is shared by the feed list and the wish list, and returns null when there is no
     * context. The custom drawable is applied only if it resolves. When getDrawable returns null,
     * the vertical decoration keeps its default divider drawable.
     */
    private fun lineDivider(context: Context?): RecyclerView.ItemDecoration? = context?.let {
        DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(it, R.drawable.recycler_profile_line_divider_substance)?.let(::setDrawable)
        }
    }
}
