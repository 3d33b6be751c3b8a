/*
 * Supplies the Blueberry versions of the screens, list rows and styling used across the app's main
 * areas: profile tabs, chat, events, history, login, about and add-ons. Layout and drawable
 * getters return fixed resource ids. View-holder factories inflate a Blueberry layout into the
 * given parent with the project's inflate extension and wrap it in the matching Blueberry holder,
 * usually together with the MenuController. Fragment factories call each class's newInstance.
 * Colours are read from brandColor on the MenuController or BaseContract at the time of each call,
 * so styling follows whatever brand colour that object currently holds; the template keeps no
 * state of its own.
 */
package com.ralvevex.barbershop.model.template.blueberry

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
import com.ralvevex.barbershop.fragment.about.aboutus.BlueberryAboutUsFragment
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.account.editprofile.BlueberryEditProfileFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.BaseUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.BlueberryUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.fragment.addon.BaseAddonFragment
import com.ralvevex.barbershop.fragment.addon.BlueberryAddonFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.barbershop.fragment.chat.search.BlueberryChatSearchFragment
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.calendar.BlueberryEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.details.BlueberryEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BaseEventsFragment
import com.ralvevex.barbershop.fragment.events.list.BlueberryEventsFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BlueberryMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BlueberryMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.BlueberryMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BlueberryUserProfileFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BlueberryMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BlueberryMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BlueberryMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BlueberryMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BlueberryMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BlueberryMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BlueberrySomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BlueberrySomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BlueberrySomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BlueberrySomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BlueberrySomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.BlueberryEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.BlueberryMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BlueberryMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BlueberryMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.BaseMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.BlueberryMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.BaseItemSinglePageViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.BlueberryItemSinglePageViewHolder
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.inflate

class BlueberryMainTemplate : AbstractMainTemplate() {

    override fun getTabLayoutId(): Int = R.layout.item_my_tab_category_blueberry

    /**
     * Any category not matched above gets the wishes icon, so a new tab constant would show that
     * icon until it gets its own branch.
     */
    override fun getTabIcon(categoryType: Int): Int = when (categoryType) {
        BaseMyProfileFragment.TAB_FEEDS -> R.drawable.ic_profile_tab_feeds
        BaseMyProfileFragment.TAB_PURCHASES -> R.drawable.ic_profile_tab_purchases
        BaseMyProfileFragment.TAB_APPOINTMENTS -> R.drawable.ic_profile_tab_appointments
        else -> R.drawable.ic_profile_tab_wishes
    }

    /**
     * The !! makes a null parent throw; the inflated single-page section is handed to the holder
     * with the MenuController.
     */
    override fun getItemSinglePageViewHolder(menuController: MenuController, parent: ViewGroup?): BaseItemSinglePageViewHolder =
        BlueberryItemSinglePageViewHolder(parent!!.inflate(R.layout.item_single_page_section_blueberry), menuController)

    override fun getItemTextLinkLayoutId(): Int = R.layout.item_section_text_link_blueberry

    override fun getItemMultiSelectionLayoutId(): Int = R.layout.item_multi_section_layout_blueberry

    /**
     * Conversation rows in chat history and in chat search share one layout, so changing it
     * affects both lists.
     */
    override fun getConversationItemLayoutId(): Int = R.layout.item_blueberry_search_conversation

    override fun getChatSearchConversationItemLayoutId(): Int = R.layout.item_blueberry_search_conversation

    override fun getChatSearchUserItemLayoutId(): Int = R.layout.item_search_user_blueberry

    override fun getChatSearchDelimiterLayoutId(): Int = R.layout.item_chat_search_delimeter_blueberry

    override fun getChatRoomDateLayoutId(): Int = R.layout.item_chat_date_blueberry

    /**
     * Appointments, purchases, wishes and the own feed list all use this same recycler screen
     * layout, as the matching getters below show.
     */
    override fun getMyAppointmentsListFragmentLayoutId(): Int = R.layout.fragment_history_recycler_layout_blueberry

    override fun getMyAppointmentInfoServiceItemLayoutId(): Int = R.layout.item_my_appointment_info_service_blueberry

    override fun getMyAppointmentInfoStaffItemLayoutId(): Int = R.layout.item_my_appointment_info_staff_blueberry

    override fun getPurchaseInfoProductIngredientLayoutId(): Int = R.layout.item_purchase_info_ingredient_blueberry

    override fun getScheduleLayoutId(): Int = R.layout.item_blueberry_schedule

    override fun getPlaceholderImage(): Int = R.drawable.ic_blueberry_placeholder

    override fun getMyPurchaseListFragmentLayoutId(): Int = R.layout.fragment_history_recycler_layout_blueberry

    override fun getMyWishListFragmentLayoutId(): Int = R.layout.fragment_history_recycler_layout_blueberry

    override fun getMyFeedListFragmentLayoutId(): Int = R.layout.fragment_history_recycler_layout_blueberry

    /**
     * Incoming text messages are given as a layout id, while every other message type below gets a
     * holder factory.
     */
    override fun getChatRoomSomebodyMessageLayoutId(): Int = R.layout.item_somebody_message_blueberry

    /**
     * Holders for the user's own messages also receive the adapter's MessagesActionCallback; the
     * holders for other people's messages further down are built without it.
     */
    override fun getChatRoomMyMessageViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyMessageViewHolder =
        BlueberryMyMessageViewHolder(parent!!.inflate(R.layout.item_my_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomMySingleImageViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleImageMessageViewHolder =
        BlueberryMySingleImageMessageViewHolder(parent!!.inflate(R.layout.item_my_single_image_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomMySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleAudioMessageViewHolder =
        BlueberryMySingleAudioMessageViewHolder(parent!!.inflate(R.layout.item_my_single_audio_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomMyVideoViewHolder(menuController: MenuController, parent: ViewGroup?,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleVideoMessageViewHolder =
        BlueberryMySingleVideoMessageViewHolder(parent!!.inflate(R.layout.item_my_single_video_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomMySingleFileViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleFileMessageViewHolder =
        BlueberryMySingleFileMessageViewHolder(parent!!.inflate(R.layout.item_my_single_file_message_blueberry), menuController, onMessageItemClicked)

    override fun getChatRoomMyLocationViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                 onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyLocationMessageViewHolder =
        BlueberryMyLocationMessageViewHolder(parent!!.inflate(R.layout.item_my_location_message_blueberry), menuController, onMessageItemClicked)

    /**
     * Each factory pairs one message layout with its holder; swapping a layout means keeping the
     * view ids that holder expects.
     */
    override fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodyLocationMessageViewHolder =
        BlueberrySomebodyLocationMessageViewHolder(parent!!.inflate(R.layout.item_somebody_location_message_blueberry), menuController)

    override fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleImageMessageViewHolder =
        BlueberrySomebodySingleImageMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_image_message_blueberry), menuController)

    override fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleVideoMessageViewHolder =
        BlueberrySomebodySingleVideoMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_video_message_blueberry), menuController)

    override fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleAudioMessageViewHolder =
        BlueberrySomebodySingleAudioMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_audio_message_blueberry), menuController)

    override fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleFileMessageViewHolder =
        BlueberrySomebodySingleFileMessageViewHolder(parent!!.inflate(R.layout.item_somebody_single_file_message_blueberry), menuController)

    /**
     * Other people's messages use the brand colour, read from the controller on every call.
     */
    override fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int = menuController.brandColor

    override fun getChatRoomMessageEditTextBackground(): Int = R.drawable.bg_chat_edit_text

    override fun getChatRoomAttachmentIcon(): Int = R.drawable.ic_chat_attachment

    override fun getChatRoomMicroIcon(): Int = R.drawable.ic_chat_micro

    /**
     * Eight bubble backgrounds: four for own messages and four for other people's, each named top,
     * middle, bottom and single.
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
     * Returns 4 for every context; the argument is not read.
     */
    override fun getChatRoomImgCornerRadiusDp(context: Context): Float = 4f

    override fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup?): BaseEventCalendarItemViewHolder =
        BlueberryEventCalendarItemViewHolder(parent!!.inflate(R.layout.item_event_calendar_blueberry), menuController)

    /**
     * The shared WebSocialLoginFragment is used as is, with the listener passed to its factory.
     */
    override fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment =
        WebSocialLoginFragment.newInstance(onLoginCompletedListener)

    override fun createLoginPopupFragment(): BaseLoginDialogFragment = BlueberryLoginDialogFragment.newInstance()

    /**
     * The appointment holder is built from the inflated view alone, while the wish-list holder
     * below also receives the controller.
     */
    override fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyAppointmentListViewHolder =
        BlueberryMyAppointmentListViewHolder(parent.inflate(R.layout.item_my_appointment_blueberry))

    override fun createPurchaseListAdapterViewHolder(parent: ViewGroup): BaseMyPurchaseListViewHolder =
        BlueberryMyPurchaseListViewHolder(parent.inflate(R.layout.item_purchase_history_blueberry))

    override fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyWishListViewHolder =
        BlueberryMyWishListViewHolder(parent.inflate(R.layout.item_my_wish_blueberry), menuController)

    /**
     * Both arguments are forced with !!, so a null parent or controller throws before the holder
     * is built.
     */
    override fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseMyPurchaseInfoProductViewHolder =
        BlueberryMyPurchaseInfoProductViewHolder(parent!!.inflate(R.layout.item_purchase_info_product_blueberry), menuController!!)

    /**
     * Own messages hide the sender photo with GONE, so it takes no space, while others show it; a
     * null card is ignored.
     */
    override fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?) {
        userPhoto?.visibility = if (isMineMsg) View.GONE else View.VISIBLE
    }

    override fun createUserProfileFragment(userId: Int): BaseUserProfileFragment = BlueberryUserProfileFragment.newInstance(userId)

    override fun createEventsFragment(): BaseEventsFragment = BlueberryEventsFragment.newInstance()

    override fun createAboutUsFragment(appId: Int): BaseAboutUsFragment = BlueberryAboutUsFragment.newInstance(appId)

    override fun createChatHistoryFragment(): BaseChatHistoryFragment = BlueberryChatHistoryFragment.newInstance()

    override fun createChatSearchFragment(): BaseChatSearchFragment = BlueberryChatSearchFragment.newInstance()

    /**
     * A null conversation yields a null fragment instead of throwing, unlike the !!-based
     * factories in this class.
     */
    override fun createChatRoomFragment(conversationData: ChatConversationData?): BaseChatRoomFragment? =
        conversationData?.let { BlueberryChatRoomFragment.newInstance(it) }

    override fun createEventDetailsFragment(eventId: Long): BaseEventDetailsFragment = BlueberryEventDetailsFragment.newInstance(eventId)

    override fun createEventCalendarFragment(): BaseEventCalendarFragment = BlueberryEventCalendarFragment.newInstance()

    /**
     * The profile feed list and the wish list share the divider built by lineDivider, and both get
     * null when the context is null.
     */
    override fun createMyFeedListItemDecoration(context: Context?): RecyclerView.ItemDecoration? = lineDivider(context)

    override fun createMyAppointmentInfoFragment(appointmentId: Int): BaseMyAppointmentInfoFragment =
        BlueberryMyAppointmentInfoFragment.newInstance(appointmentId)

    override fun createMyPurchaseInfoFragment(purchaseId: Int): BaseMyPurchaseInfoFragment = BlueberryMyPurchaseInfoFragment.newInstance(purchaseId)

    override fun getMyWishListItemDecoration(context: Context?): RecyclerView.ItemDecoration? = lineDivider(context)

    override fun createMyProfileFragment(focusTab: Int): BaseMyProfileFragment = BlueberryMyProfileFragment.newInstance(focusTab)

    override fun createEditProfileFragment(): BaseEditProfileFragment = BlueberryEditProfileFragment.newInstance()

    override fun createUserNamePhonePopup(): BaseUserDataInputDialog = BlueberryUserDataInputDialog.newInstance()

    override fun createAddonFragment(itemId: Int): BaseAddonFragment = BlueberryAddonFragment.newInstance(itemId)

    override fun getAppDataLayoutId(): Int = R.layout.item_blueberry_about_data

    /**
     * Outlined in the brand colour: the label and a thin rounded border take it.
     */
    override fun initStrokeButton(button: Button?, menuController: MenuController?) {
        // If either argument is null the method returns early and the button keeps its current
        // look.
        if (button == null || menuController == null) return
        val brandColor = menuController.brandColor
        button.setTextColor(brandColor)
        // A new drawable per call with a 1.dp brand-colour stroke, 4.dp corners and no fill colour
        // set, so the inside stays transparent.
        button.background = GradientDrawable().apply {
            setStroke(1.dp, brandColor)
            cornerRadius = 4.dp.toFloat()
        }
    }

    /**
     * Filled with the brand colour, with white text.
     */
    override fun initButton(button: Button?, menuController: MenuController?) {
        // Same 4.dp corners as initStrokeButton, but a solid brand-colour fill with no stroke and
        // white text.
        if (button == null || menuController == null) return
        button.setTextColor(Color.WHITE)
        button.background = GradientDrawable().apply {
            setColor(menuController.brandColor)
            cornerRadius = 4.dp.toFloat()
        }
    }

    /**
     * Fills the whole view with the brand colour; a null view or contract leaves it unchanged.
     */
    override fun loadViewBackground(view: View?, baseContract: BaseContract?) {
        if (view == null || baseContract == null) return
        view.setBackgroundColor(baseContract.brandColor)
    }

    /**
     * ColorStateList.valueOf gives one colour for every state, so the check mark is brand-coloured
     * whether checked or not; the text colour is untouched.
     */
    override fun initAddonSendByEmailCheckBox(checkedTextView: CheckedTextView?, menuController: MenuController?) {
        if (checkedTextView == null || menuController == null) return
        checkedTextView.checkMarkTintList = ColorStateList.valueOf(menuController.brandColor)
    }

    /**
     * A null context yields no decoration. If the divider drawable cannot be loaded, setDrawable
     * is skipped and the decoration keeps the default divider it took from the theme.
     */
    private fun lineDivider(context: Context?): RecyclerView.ItemDecoration? = context?.let {
        DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(it, R.drawable.recycler_profile_line_divider_blueberry)?.let(::setDrawable)
        }
    }
}
